/*
 * Concrete audio clock generator module whose constructor forwards its ten signals, razCNT through
 * clk100M, unchanged and in order to GenerateurHorlogesAudio_LILAS, and adds nothing else.
 * Arguments are matched by position, so a change to the signal list must be made in both
 * constructors together.
 */
package arch.audio;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * ceci est une classe surchargée du module
 */
public class GenerateurHorlogesAudio extends GenerateurHorlogesAudio_LILAS
{
	
	public GenerateurHorlogesAudio(String nameInParentModule, Module parent,
		 Signal<StdLogic> razCNT_signal,
		 Signal<StdLogic> SCKI_signal,
		 Signal<StdLogic> enSCKI_signal,
		 Signal<StdLogic> BCK_signal,
		 Signal<StdLogic> enBCK_signal,
		 Signal<StdLogic> LRCK_signal,
		 Signal<StdLogic> enLRCK_signal,
		 Signal<StdLogic> enLRCKinv_signal,
		 Signal<StdLogic> reset_signal,
		 Signal<StdLogic> clk100M_signal) throws ExceptionLilas {
		
		super(nameInParentModule, parent, razCNT_signal, SCKI_signal, enSCKI_signal, BCK_signal, enBCK_signal, LRCK_signal, enLRCK_signal, enLRCKinv_signal, reset_signal, clk100M_signal);
	}
}
