/*
 * Concrete command register holding the BYPASS and FMT bits. Its port creation and clocked
 * behaviour come from RegistreCmd_LILAS, which this subclass only instantiates.
 */
package arch.audio.spi;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

/** Registre de commande 2 bits (BYPASS, FMT)*/
public class RegistreCmd extends RegistreCmd_LILAS {
public RegistreCmd( String nameInParentModule, Module parent,
		Signal <  StdLogic > cmd_signal,
		Signal <  StdLogic > en_signal,
		Signal <  StdLogic > FMT_signal,
		Signal <  StdLogic > BYPASS_signal,
		Signal <  StdLogic > clk_signal,
		Signal <  StdLogic > clr_signal) throws ExceptionLilas {

	// Signal order must match the superclass: cmd, en, FMT, BYPASS, clk, clr.
	super( nameInParentModule, parent, cmd_signal, en_signal,
		FMT_signal, BYPASS_signal, clk_signal, clr_signal);
}
}
