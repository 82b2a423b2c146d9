/*
 * Gives CarteNVIC_LILAS a public subclass whose constructor only forwards its arguments; unlike
 * CarteNexys3IO it takes P_LesIT and P_demandeIT ahead of the same P_ABus to P_BReou signals and
 * has no digitsG, leds, buttons or switchs.
 */
package arch.nvic;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

public class CarteNVIC extends CarteNVIC_LILAS
{

	public CarteNVIC(String nomInstance, Module parent, Signal<StdLogic> P_LesIT, Signal<StdLogic> P_demandeIT, Signal<StdLogic> P_ABus, Signal<StdLogic> P_DBus, Signal<StdLogic> P_LEs, Signal<StdLogic> P_MOs, Signal<StdLogic> P_BGi, Signal<StdLogic> adrUC, Signal<StdLogic> nBADR0, Signal<StdLogic> P_Es, Signal<StdLogic> P_Ms, Signal<StdLogic> clk, Signal<StdLogic> reset, Signal<StdLogic> P_BDRin, Signal<StdLogic> P_BDRou, Signal<StdLogic> P_BDAin, Signal<StdLogic> P_BDAou, Signal<StdLogic> P_BRiin, Signal<StdLogic> P_BRiou, Signal<StdLogic> P_BBYin, Signal<StdLogic> P_BBYou, Signal<StdLogic> P_BRein, Signal<StdLogic> P_BReou) throws ExceptionLilas
	{
		// Every signal has the same type, so reordering either parameter list would silently
		// miswire them; ExceptionLilas propagates to the caller.
		super(nomInstance, parent, P_LesIT, P_demandeIT, P_ABus, P_DBus, P_LEs, P_MOs, P_BGi, adrUC, nBADR0, P_Es, P_Ms, clk, reset, P_BDRin, P_BDRou, P_BDAin, P_BDAou, P_BRiin, P_BRiou, P_BBYin, P_BBYou, P_BRein, P_BReou);
	}

}
