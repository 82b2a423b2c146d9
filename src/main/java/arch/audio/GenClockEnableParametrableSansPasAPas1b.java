/*
 * Concrete one-bit clock-enable generator that forwards reset, clk100M, autoReload and clkEn
 * unchanged to its parent. It takes no size signal because the parent fixes autoReloadSize at 1.
 */
package arch.audio;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * ceci est une classe surchargée du module
 */
public class GenClockEnableParametrableSansPasAPas1b extends GenClockEnableParametrableSansPasAPas1b_LILAS
{
	
	public GenClockEnableParametrableSansPasAPas1b(String nameInParentModule, Module parent,
		 Signal<StdLogic> reset_signal,
		 Signal<StdLogic> clk100M_signal,
		 Signal<StdLogic> autoReload_signal,
		 Signal<StdLogic> clkEn_signal) throws ExceptionLilas {
		
		super(nameInParentModule, parent, reset_signal, clk100M_signal, autoReload_signal, clkEn_signal);
	}
}
