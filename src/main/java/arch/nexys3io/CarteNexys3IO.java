/*
 * Exposes CarteNexys3IO_LILAS under a plain class name, adding no state or behaviour of its own;
 * the instance name, parent module and every signal are handed straight to the superclass.
 */
package arch.nexys3io;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

public class CarteNexys3IO extends CarteNexys3IO_LILAS
{

	public CarteNexys3IO(String nomInstance, Module parent, Signal<StdLogic> P_ABus, Signal<StdLogic> P_DBus, Signal<StdLogic> P_LEs, Signal<StdLogic> P_MOs, Signal<StdLogic> P_BGi, Signal<StdLogic> adrUC, Signal<StdLogic> nBADR0, Signal<StdLogic> P_Es, Signal<StdLogic> P_Ms, Signal<StdLogic> clk, Signal<StdLogic> reset, Signal<StdLogic> P_BDRin, Signal<StdLogic> P_BDRou, Signal<StdLogic> P_BDAin, Signal<StdLogic> P_BDAou, Signal<StdLogic> P_BRiin, Signal<StdLogic> P_BRiou, Signal<StdLogic> P_BBYin, Signal<StdLogic> P_BBYou, Signal<StdLogic> P_BRein, Signal<StdLogic> P_BReou, Signal<StdLogic> digitsG, Signal<StdLogic> leds, Signal<StdLogic> buttons, Signal<StdLogic> switchs) throws ExceptionLilas
	{
		// Arguments are positional and all share the type Signal<StdLogic>, so the compiler cannot
		// catch a swapped order; an ExceptionLilas from the superclass propagates unchanged.
		super(nomInstance, parent, P_ABus, P_DBus, P_LEs, P_MOs, P_BGi, adrUC, nBADR0, P_Es, P_Ms, clk, reset, P_BDRin, P_BDRou, P_BDAin, P_BDAou, P_BRiin, P_BRiou, P_BBYin, P_BBYou, P_BRein, P_BReou, digitsG, leds, buttons, switchs);
	}
}
