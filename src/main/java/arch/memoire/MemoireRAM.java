/*
 * Concrete RAM module with no behaviour of its own: the constructor hands the name, parent, the
 * three size constants and the clk, we, adr, dIn and dOut signals straight to MemoireRAM_LILAS.
 */
package arch.memoire;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

public class MemoireRAM extends MemoireRAM_LILAS {
	public MemoireRAM(String nameInParentModule, Module parent, Signal<Integer> sizeWord_signal, Signal<Integer> sizeAdr_signal, Signal<Integer> sizeMem_signal, Signal<StdLogic> clk_signal, Signal<StdLogic> we_signal, Signal<StdLogic> adr_signal, Signal<StdLogic> dIn_signal, Signal<StdLogic> dOut_signal) throws ExceptionLilas {
		super(nameInParentModule, parent, sizeWord_signal, sizeAdr_signal, sizeMem_signal, clk_signal, we_signal, adr_signal, dIn_signal, dOut_signal);
	}
}
