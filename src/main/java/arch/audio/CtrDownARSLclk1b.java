/*
 * One-bit counterpart of CtrDownARSLclk, a thin subclass that hands six signals to
 * CtrDownARSLclk1b_LILAS. That base class fixes the width at 1 and holds all the behaviour.
 */
package arch.audio;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

//=================================================================
//Module CtrDownARSLclk1b
//Compteur mono bit vers le bas asynchrone reset, sync load, sync clock, enable
//=================================================================

public class CtrDownARSLclk1b extends CtrDownARSLclk1b_LILAS {

	public CtrDownARSLclk1b(String nameInParentModule, Module parent, Signal<StdLogic> q_signal,
			Signal<StdLogic> clk_signal, Signal<StdLogic> load_signal, Signal<StdLogic> ctrIn_signal,
			Signal<StdLogic> clr_signal, Signal<StdLogic> ce_signal) throws ExceptionLilas {
		// No size argument is passed, because the base class creates size itself as a constant
		// port.
		super(nameInParentModule, parent, q_signal, clk_signal, load_signal, ctrIn_signal, clr_signal,
				ce_signal);
	}
	
}
