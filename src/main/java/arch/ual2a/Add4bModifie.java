/*
 * Concrete module class with no logic of its own: its constructor passes the name, parent and
 * signals xi, yi, ci, ciplus1, si and fct to Add4bModifie_LILAS unchanged and in that order.
 */
package arch.ual2a;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

public class Add4bModifie extends Add4bModifie_LILAS {
	public Add4bModifie(String nameInParentModule,Module parent,Signal<StdLogic> xi_signal,Signal<StdLogic> yi_signal,Signal<StdLogic> ci_signal,Signal<StdLogic> ciplus1_signal,Signal<StdLogic> si_signal,Signal<StdLogic> fct_signal) throws ExceptionLilas {
		super(nameInParentModule,parent,xi_signal,yi_signal,ci_signal,ciplus1_signal,si_signal,fct_signal);
	}// Constructeur de Add4bModifie
}// Class Add4bModifie
