/*
 * Multi-bit down counter module that only forwards its width signal and six StdLogic signals to
 * CtrDownARSLclk_LILAS, which holds the ports and behaviour.
 */
package arch.audio;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

public class CtrDownARSLclk extends CtrDownARSLclk_LILAS {
//=================================================================
//Module CtrDownARSLclk
//Compteur multi bits vers le bas asynchrone reset, sync load, sync clock, enable
//=================================================================

	public CtrDownARSLclk(String nameInParentModule, Module parent, Signal<Integer> size_signal, Signal<StdLogic> q_signal,
			Signal<StdLogic> clk_signal, Signal<StdLogic> load_signal, Signal<StdLogic> ctrIn_signal, Signal<StdLogic> clr_signal,
			Signal<StdLogic> ce_signal) throws ExceptionLilas {
		// Unlike the one-bit variant, the width arrives here as a Signal<Integer> rather than
		// being fixed inside the base class.
		super(nameInParentModule, parent, size_signal, q_signal,
				clk_signal, load_signal, ctrIn_signal, clr_signal,
				ce_signal);
	}

}
