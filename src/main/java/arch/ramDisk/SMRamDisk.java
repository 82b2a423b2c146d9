/*
 * Concrete state machine for the RAM-disk card that adds no behaviour of its own. It forwards the
 * module name, the parent and all nineteen Signals unchanged, in the same order, to
 * SMRamDisk_LILAS. Because the arguments are matched by position, any change to this parameter
 * list has to be mirrored in the super call.
 */
package arch.ramDisk;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

public class SMRamDisk extends SMRamDisk_LILAS {

	public SMRamDisk(String nomDansModuleParent, Module parent, Signal<StdLogic> clk_signal,
			Signal<StdLogic> reset_signal, Signal<StdLogic> outCmd_signal, Signal<StdLogic> BusBGi_signal,
			Signal<StdLogic> coutNoMot_signal, Signal<StdLogic> InDA_signal, Signal<StdLogic> validerCellRamWE_signal, Signal<StdLogic> CellRamADV_signal,
			Signal<StdLogic> CellRamCEInv_signal, Signal<StdLogic> CellRamLBUBInv_signal, Signal<StdLogic> status_signal,
			Signal<StdLogic> ceNoMot_signal, Signal<StdLogic> incrChgtNoMot_signal, Signal<StdLogic> OutBRi_signal,
			Signal<StdLogic> OutDR_signal, Signal<StdLogic> ClrBBY_signal, Signal<StdLogic> coutNoCycleAccess_signal, Signal<StdLogic> incrChgtNoCycleAccess_signal,
			Signal<StdLogic> ceNoCycleAccess_signal) throws ExceptionLilas {
		super(nomDansModuleParent, parent, clk_signal, reset_signal, outCmd_signal, BusBGi_signal, coutNoMot_signal, InDA_signal,
				validerCellRamWE_signal, CellRamADV_signal, CellRamCEInv_signal, CellRamLBUBInv_signal, status_signal, ceNoMot_signal,
				incrChgtNoMot_signal, OutBRi_signal, OutDR_signal, ClrBBY_signal, coutNoCycleAccess_signal, incrChgtNoCycleAccess_signal, ceNoCycleAccess_signal) ;
	}
	
}
