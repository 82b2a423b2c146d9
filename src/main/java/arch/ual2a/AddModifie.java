/*
 * Concrete module class with no logic of its own: its constructor passes the name, parent and
 * signals xi, yi, ci, ciplus1, si and fct to AddModifie_LILAS in the same order.
 */
package arch.ual2a;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

public class AddModifie extends AddModifie_LILAS {
	public AddModifie(String nameInParentModule,Module parent,Signal<StdLogic> xi_signal,Signal<StdLogic> yi_signal,Signal<StdLogic> ci_signal,Signal<StdLogic> ciplus1_signal,Signal<StdLogic> si_signal,Signal<StdLogic> fct_signal) throws ExceptionLilas {
		super(nameInParentModule,parent,xi_signal,yi_signal,ci_signal,ciplus1_signal,si_signal,fct_signal);
	}// Constructeur de AddModifie
}// Class AddModifie
