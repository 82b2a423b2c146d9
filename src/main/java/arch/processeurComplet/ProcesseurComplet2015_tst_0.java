/*
 * Concrete module that forwards every constructor argument, unchanged and in the same order, to
 * ProcesseurComplet2015_tst_0_LILAS, and adds no fields of its own. Its activation is final and
 * empty, so the module's behaviour comes only from what the parent does during construction.
 */
package arch.processeurComplet;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Holds no state; the public ports and signals it exposes are those set up by the parent class.
 */
public class ProcesseurComplet2015_tst_0 extends ProcesseurComplet2015_tst_0_LILAS
{
  /**
   * Takes the remote-execution flag first, then the board signals, then three String debug signals
   * and two Boolean tool signals.
   */
  public ProcesseurComplet2015_tst_0(
  String nameInParentModule,
  Module parent,
  Signal<Boolean> isRemoteExecution_signal,
  Signal<StdLogic> resetFromPC_signal,
  Signal<StdLogic> clkMode_signal,
  Signal<StdLogic> clkManual_signal,
  Signal<StdLogic> Clk100M_signal,
  Signal<StdLogic> microPC_signal,
  Signal<StdLogic> BusErrorLed_signal,
  Signal<StdLogic> BusBBYLed_signal,
  Signal<StdLogic> LedsPins_signal,
  Signal<StdLogic> SwitchsPins_signal,
  Signal<StdLogic> ButtonsPins_signal,
  Signal<StdLogic> SegPins_signal,
  Signal<StdLogic> ANPins_signal,
  Signal<StdLogic> PmodC7_signal,
  Signal<StdLogic> PmodC1_signal,
  Signal<StdLogic> PmodC2_signal,
  Signal<StdLogic> PmodC3_signal,
  Signal<StdLogic> PmodC9_signal,
  Signal<StdLogic> PmodC10_signal,
  Signal<StdLogic> PmodC8_signal,
  Signal<StdLogic> PmodC4_signal,
  Signal<StdLogic> noZoneDebug_signal,
  Signal<StdLogic> dataDebugIn_signal,
  Signal<StdLogic> dataDebugOut_signal,
  Signal<StdLogic> PmodA10_signal,
  Signal<StdLogic> PmodA9_signal,
  Signal<StdLogic> PmodA8_signal,
  Signal<StdLogic> PmodA7_signal,
  Signal<StdLogic> PmodA4_signal,
  Signal<StdLogic> PmodA3_signal,
  Signal<StdLogic> PmodA2_signal,
  Signal<StdLogic> PmodA1_signal,
  Signal<StdLogic> CellRamAdr_signal,
  Signal<StdLogic> CellRamData_signal,
  Signal<StdLogic> CellRamOE_signal,
  Signal<StdLogic> CellRamWE_signal,
  Signal<StdLogic> CellRamCLK_signal,
  Signal<StdLogic> CellRamADV_signal,
  Signal<StdLogic> CellRamCE_signal,
  Signal<StdLogic> CellRamUB_signal,
  Signal<StdLogic> CellRamLB_signal,
  Signal<StdLogic> CellRamCRE_signal,
  Signal<String> cmdDebug_signal,
  Signal<String> memDebug_signal,
  Signal<String> memInitDebug_signal,
  Signal<Boolean> toolStart_signal,
  Signal<Boolean> toolDone_signal)throws ExceptionLilas
  {
    // The arguments must stay in the parent's exact order: most share the type Signal<StdLogic>,
    // so swapping two of them still compiles but wires the wrong signals.
    super(nameInParentModule, 
		  parent, 
		  isRemoteExecution_signal,
		  resetFromPC_signal,
		  clkMode_signal,
		  clkManual_signal,
		  Clk100M_signal,
		  microPC_signal,
		  BusErrorLed_signal,
		  BusBBYLed_signal,
		  LedsPins_signal,
		  SwitchsPins_signal,
		  ButtonsPins_signal,
		  SegPins_signal,
		  ANPins_signal,
		  PmodC7_signal,
		  PmodC1_signal,
		  PmodC2_signal,
		  PmodC3_signal,
		  PmodC9_signal,
		  PmodC10_signal,
		  PmodC8_signal,
		  PmodC4_signal,
		  noZoneDebug_signal,
		  dataDebugIn_signal,
		  dataDebugOut_signal,
		  PmodA10_signal,
		  PmodA9_signal,
		  PmodA8_signal,
		  PmodA7_signal,
		  PmodA4_signal,
		  PmodA3_signal,
		  PmodA2_signal,
		  PmodA1_signal,
		  CellRamAdr_signal,
		  CellRamData_signal,
		  CellRamOE_signal,
		  CellRamWE_signal,
		  CellRamCLK_signal,
		  CellRamADV_signal,
		  CellRamCE_signal,
		  CellRamUB_signal,
		  CellRamLB_signal,
		  CellRamCRE_signal,
		  cmdDebug_signal, 
		  memDebug_signal, 
		  memInitDebug_signal, 
		  toolStart_signal, 
		  toolDone_signal);
  }
  
  /**
   * Declared final so no subclass can replace it; its empty body means this module adds no
   * behaviour when activated.
   */
  @Override
  protected final void activation() throws ExceptionLilas 
  {      
    
  }
}
