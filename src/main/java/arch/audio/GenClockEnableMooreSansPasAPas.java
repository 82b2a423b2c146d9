/*
 * Concrete state-machine module that the clock-enable generators create by the name
 * arch.audio.GenClockEnableMooreSansPasAPas. Its constructor forwards the eight signals unchanged,
 * in the positional order that créerInstance supplies, so both orders must stay aligned.
 */
package arch.audio;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * ceci est une classe surchargée du module
 */
public class GenClockEnableMooreSansPasAPas extends GenClockEnableMooreSansPasAPas_LILAS
{

	public GenClockEnableMooreSansPasAPas(String nameInParentModule, Module parent,
		 Signal<Integer> autoReloadSize_signal,
		 Signal<StdLogic> reset_signal,
		 Signal<StdLogic> clk100M_signal,
		 Signal<StdLogic> autoReloadZero_signal,
		 Signal<StdLogic> valCtrUn_signal,
		 Signal<StdLogic> clkEn_signal,
		 Signal<StdLogic> enCtr_signal,
		 Signal<StdLogic> loadCtr_signal) throws ExceptionLilas {

		super(nameInParentModule, parent, autoReloadSize_signal, reset_signal, clk100M_signal, autoReloadZero_signal, valCtrUn_signal, clkEn_signal, enCtr_signal, loadCtr_signal);
	}
}
