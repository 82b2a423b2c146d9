/*
 * Concrete processor data-path module with no members or behaviour of its own: its only
 * constructor forwards every argument to CheminDeDonnee2a_LILAS, which builds the ports, instances
 * and activation. The register bank exercised by MemoireRegistresTest, sixteen 16-bit registers,
 * is wired as it is in this data path.
 */
package arch.cdd;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Concrete data-path module whose constructor hands the size constant and the thirty signals, in
 * the same order, to CheminDeDonnee2a_LILAS.
 */
public class CheminDeDonnee2a extends CheminDeDonnee2a_LILAS {
	/**
	 * LILAS instances get their signals by position, so a parent that creates this module must
	 * list its signals in exactly this parameter order.
	 */
	public CheminDeDonnee2a(String nameInParentModule,Module parent,Signal<Integer> sizeMicroInst_signal,Signal<StdLogic> outMemControle_signal,Signal<StdLogic> BusAdr_signal,Signal<StdLogic> BusIn_signal,Signal<StdLogic> BusOut_signal,Signal<StdLogic> SelRegIn_signal,Signal<StdLogic> ALU1_signal,Signal<StdLogic> SelALU1_signal,Signal<StdLogic> SelALU2_signal,Signal<StdLogic> SelFct_signal,Signal<StdLogic> Fct_signal,Signal<StdLogic> SelRegAdr1_signal,Signal<StdLogic> RegAdr1_signal,Signal<StdLogic> RegAdr2_signal,Signal<StdLogic> SelRegAdr2_signal,Signal<StdLogic> LdReg_signal,Signal<StdLogic> SelCNZV_signal,Signal<StdLogic> LdCNZV_signal,Signal<StdLogic> SelIndic_signal,Signal<StdLogic> IndicALU_signal,Signal<StdLogic> LdRI_signal,Signal<StdLogic> SCO_signal,Signal<StdLogic> COP_signal,Signal<StdLogic> clk_signal,Signal<StdLogic> reset_signal,Signal<StdLogic> modeInit_signal,Signal<StdLogic> adrInitReg_signal,Signal<StdLogic> dataDebugCDDIn_signal,Signal<StdLogic> dataDebugCDDOut_signal,Signal<StdLogic> enWrData_signal,Signal<StdLogic> ModeAlu_signal) throws ExceptionLilas {
		// The order must match the parent constructor one for one. The arguments after the first
		// are all Signal<StdLogic>, so swapping two of them still compiles but miswires the data
		// path.
		super(nameInParentModule,parent,sizeMicroInst_signal,outMemControle_signal,BusAdr_signal,BusIn_signal,BusOut_signal,SelRegIn_signal,ALU1_signal,SelALU1_signal,SelALU2_signal,SelFct_signal,Fct_signal,SelRegAdr1_signal,RegAdr1_signal,RegAdr2_signal,SelRegAdr2_signal,LdReg_signal,SelCNZV_signal,LdCNZV_signal,SelIndic_signal,IndicALU_signal,LdRI_signal,SCO_signal,COP_signal,clk_signal,reset_signal,modeInit_signal,adrInitReg_signal,dataDebugCDDIn_signal,dataDebugCDDOut_signal,enWrData_signal,ModeAlu_signal);
	}// Constructeur de CheminDeDonnee2a
}// Class CheminDeDonnee2a
