/*
 * GPIO module: it adds no behaviour and only forwards its fourteen signals unchanged to
 * GPIO_LILAS. Its parameter order is the one CarteGPIO_LILAS relies on when it creates "leGPIO"
 * from a positional signal array.
 */
package arch.gpio;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

/** Module GPIO.
* Entity :  GPIO
* Module instancié LILASGEN.
 */
public class GPIO extends GPIO_LILAS {


	/**
	 * The parameters go to super in the same order they arrive, so callers must keep the Din,
	 * Dout, ceCR, ceODR, clk, reset, PortIO7 down to PortIO0 sequence.
	 */
	public GPIO(String nameInParentModule, Module parent, Signal<StdLogic> Din_signal, Signal<StdLogic> Dout_signal, Signal<StdLogic> ceCR_signal, Signal<StdLogic> ceODR_signal, Signal<StdLogic> clk_signal, Signal<StdLogic> reset_signal, Signal<StdLogic> PortIO7_signal, Signal<StdLogic> PortIO6_signal, Signal<StdLogic> PortIO5_signal, Signal<StdLogic> PortIO4_signal, Signal<StdLogic> PortIO3_signal, Signal<StdLogic> PortIO2_signal, Signal<StdLogic> PortIO1_signal, Signal<StdLogic> PortIO0_signal) throws ExceptionLilas {
		super(nameInParentModule, parent, Din_signal, Dout_signal, ceCR_signal, ceODR_signal, clk_signal, reset_signal, PortIO7_signal, PortIO6_signal, PortIO5_signal, PortIO4_signal, PortIO3_signal, PortIO2_signal, PortIO1_signal, PortIO0_signal);

	}

}
