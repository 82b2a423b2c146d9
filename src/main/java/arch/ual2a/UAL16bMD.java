/*
 * Concrete module class with no logic of its own: it forwards the name, parent and signals x, y,
 * ualC, ualN, ualZ, ualV, s, fct and clk to UAL16bMD_LILAS in that order, taking a clock and no
 * cIn or cOut.
 */
package arch.ual2a;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

public class UAL16bMD extends UAL16bMD_LILAS {
	public UAL16bMD(String nameInParentModule,Module parent,Signal<StdLogic> x_signal,Signal<StdLogic> y_signal,Signal<StdLogic> ualC_signal,Signal<StdLogic> ualN_signal,Signal<StdLogic> ualZ_signal,Signal<StdLogic> ualV_signal,Signal<StdLogic> s_signal,Signal<StdLogic> fct_signal,Signal<StdLogic> clk_signal) throws ExceptionLilas {
		super(nameInParentModule,parent,x_signal,y_signal,ualC_signal,ualN_signal,ualZ_signal,ualV_signal,s_signal,fct_signal,clk_signal);
	}// Constructeur de UAL16bMD
}// Class UAL16bMD
