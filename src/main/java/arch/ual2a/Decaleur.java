/*
 * Concrete module class with no logic of its own: its constructor passes the name, parent and
 * signals inDecal, cin, outDecal, cout, zout, nout and fct to Decaleur_LILAS in that order.
 */
package arch.ual2a;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

public class Decaleur extends Decaleur_LILAS {
	public Decaleur(String nameInParentModule,Module parent,Signal<StdLogic> inDecal_signal,Signal<StdLogic> cin_signal,Signal<StdLogic> outDecal_signal,Signal<StdLogic> cout_signal,Signal<StdLogic> zout_signal,Signal<StdLogic> nout_signal,Signal<StdLogic> fct_signal) throws ExceptionLilas {
		super(nameInParentModule,parent,inDecal_signal,cin_signal,outDecal_signal,cout_signal,zout_signal,nout_signal,fct_signal);
	}// Constructeur de Decaleur
}// Class Decaleur
