package arch.ramDisk;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Adds nothing to SMRamDisk_LILAS; it only passes the ports of the state machine on.
 */
public class SMRamDisk extends SMRamDisk_LILAS {

	public SMRamDisk(String nomDansModuleParent, Module parent, Signal<StdLogic> clk_port,
			Signal<StdLogic> reset_port, Signal<StdLogic> outCmd_port, Signal<StdLogic> BusBGi_port,
			Signal<StdLogic> coutNoMot_port, Signal<StdLogic> InDA_port, Signal<StdLogic> validerCellRamWE_port, Signal<StdLogic> CellRamADV_port,
			Signal<StdLogic> CellRamCEInv_port, Signal<StdLogic> CellRamLBUBInv_port, Signal<StdLogic> status_port,
			Signal<StdLogic> ceNoMot_port, Signal<StdLogic> incrChgtNoMot_port, Signal<StdLogic> OutBRi_port,
			Signal<StdLogic> OutDR_port, Signal<StdLogic> ClrBBY_port, Signal<StdLogic> coutNoCycleAccess_port, Signal<StdLogic> incrChgtNoCycleAccess_port,
			Signal<StdLogic> ceNoCycleAccess_port) throws ExceptionLilas {
		// Every signal is forwarded unchanged and in the same order; the superclass parameter list
		// fixes that order.
		super(nomDansModuleParent, parent, clk_port, reset_port, outCmd_port, BusBGi_port, coutNoMot_port, InDA_port,
				validerCellRamWE_port, CellRamADV_port, CellRamCEInv_port, CellRamLBUBInv_port, status_port, ceNoMot_port,
				incrChgtNoMot_port, OutBRi_port, OutDR_port, ClrBBY_port, coutNoCycleAccess_port, incrChgtNoCycleAccess_port, ceNoCycleAccess_port) ;
	}
	
}
