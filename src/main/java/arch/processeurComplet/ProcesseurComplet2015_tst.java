package arch.processeurComplet;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;

/**
 * Classe contenant le code du module ProcesseurComplet2015_tst_LILAS.
 */
public class ProcesseurComplet2015_tst extends ProcesseurComplet2015_tst_LILAS
{
	// -------------------------------------------------------------------------
	// ----------------------Constructeur Processus--------------------------
	// -------------------------------------------------------------------------
	public ProcesseurComplet2015_tst(	String nameInParentModule,
										Module parent,
										Signal<Boolean> isRemoteExecution_signal) throws ExceptionLilas
	{
		// Appel du constructeur de la classe parent ProcesseurComplet2015_tst_LILAS.
		super(nameInParentModule, parent, isRemoteExecution_signal);
	}
	
}
