/*
 * Concrete programmable clock-enable generator whose constructor only forwards its five signals,
 * in order, to GenClockEnableParametrableSansPasAPas_LILAS. That parent builds the ports, the sm
 * state machine and the counter, and it rejects a null autoReloadSize value.
 */
package arch.audio;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * ceci est une classe surchargée du module
 */
public class GenClockEnableParametrableSansPasAPas extends GenClockEnableParametrableSansPasAPas_LILAS
{
	
	public GenClockEnableParametrableSansPasAPas(String nameInParentModule, Module parent,
		 Signal<Integer> autoReloadSize_signal,
		 Signal<StdLogic> reset_signal,
		 Signal<StdLogic> clk100M_signal,
		 Signal<StdLogic> autoReload_signal,
		 Signal<StdLogic> clkEn_signal) throws ExceptionLilas {
		
		super(nameInParentModule, parent, autoReloadSize_signal, reset_signal, clk100M_signal, autoReload_signal, clkEn_signal);
	}
}
