/*
 * Concrete shifter-ALU module with no behaviour of its own: its constructor passes every argument,
 * in the same order, to UALD16b_LILAS, which builds the ports, the sub-instances and the
 * activation logic.
 */
package arch.ual2a;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

public class UALD16b extends UALD16b_LILAS {
	
	public UALD16b (String nomInstance, Module parent, Signal<StdLogic> xSignal, Signal<StdLogic> ySignal, Signal<StdLogic> cInSignal, Signal<StdLogic> CSignal, Signal<StdLogic> NSignal,Signal<StdLogic> ZSignal,Signal<StdLogic> VSignal, Signal<StdLogic> sSignal,Signal<StdLogic> modeSignal, Signal<StdLogic> fctSignal, Signal<StdLogic> clkSignal) throws ExceptionLilas{
		super(nomInstance, parent, xSignal, ySignal, cInSignal, CSignal, NSignal,  ZSignal, VSignal, sSignal, modeSignal, fctSignal, clkSignal);
	}

	
}
