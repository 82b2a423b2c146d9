/*
 * Concrete module class with no logic of its own: its constructor passes the name, parent and
 * signals x, y, cIn, cOut, ualC, ualN, ualZ, ualV, s and fct to UAL16b_LILAS unchanged, so callers
 * must keep this positional order.
 */
package arch.ual2a;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

public class UAL16b extends UAL16b_LILAS {
	public UAL16b(String nameInParentModule,Module parent,Signal<StdLogic> x_signal,Signal<StdLogic> y_signal,Signal<StdLogic> cIn_signal,Signal<StdLogic> cOut_signal,Signal<StdLogic> ualC_signal,Signal<StdLogic> ualN_signal,Signal<StdLogic> ualZ_signal,Signal<StdLogic> ualV_signal,Signal<StdLogic> s_signal,Signal<StdLogic> fct_signal) throws ExceptionLilas {
		super(nameInParentModule,parent,x_signal,y_signal,cIn_signal,cOut_signal,ualC_signal,ualN_signal,ualZ_signal,ualV_signal,s_signal,fct_signal);
	}// Constructeur de UAL16b
}// Class UAL16b
