/*
 * Drives the processor design on a Nexys3 board from the PC over JTAG. The constructor opens the
 * JTAG link. Each activation shifts a 91-bit control and debug word into the FPGA through USER3,
 * then reads the 94-bit result word through USER4 and propagates its microPC, bus-LED and debug
 * fields. While clkMode equals StdLogic.F1b, a low-priority thread keeps re-reading the result
 * word and pushes the fields through ModuleExternalEvent objects. Both paths lock on fpga, so
 * their JTAG sequences never interleave.
 */
package arch.processeurComplet;

import external.board.Nexys3;
import external.xilinx.Spartan6;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.ModuleExternalEvent;
import lilas.base.Signal;
import lilas.type.StdLogic;

public class ProcesseurComplet2015_nexys3_pc extends ProcesseurComplet2015_nexys3_pc_LILAS {

  /**
   * Board handle named after the FPGA-side design; every JTAG sequence in this class runs while
   * holding its monitor.
   */
  public Nexys3 fpga = new Nexys3("arch.processeurComplet.ProcesseurComplet2015_nexys3_fpga");//Package : external.board

  /**
   * Starts as a never-started Thread, so isAlive() is false and the first activation with clkMode
   * at F1b creates the real refresh thread without a null check.
   */
  Thread threadRefresh = new Thread();

  /**
   * Event sources for the four signals read back from the board; only refreshFromFPGA uses them.
   */
  ModuleExternalEvent ma_dataDebugOut;
  ModuleExternalEvent ma_BusBBYLed;
  ModuleExternalEvent ma_BusErrorLed;
  ModuleExternalEvent ma_microPC;

  public ProcesseurComplet2015_nexys3_pc(String nameInParentModule, Module parent, Signal<StdLogic> resetFromPC_signal, Signal<StdLogic> clkMode_signal, Signal<StdLogic> clkManual_signal, Signal<StdLogic> Clk100M_signal, Signal<StdLogic> microPC_signal, Signal<StdLogic> BusErrorLed_signal,
          Signal<StdLogic> BusBBYLed_signal, Signal<StdLogic> LedsPins_signal, Signal<StdLogic> SwitchsPins_signal, Signal<StdLogic> ButtonsPins_signal, Signal<StdLogic> SegPins_signal, Signal<StdLogic> ANPins_signal, Signal<StdLogic> PmodC7_signal, Signal<StdLogic> PmodC1_signal,
          Signal<StdLogic> PmodC2_signal, Signal<StdLogic> PmodC3_signal, Signal<StdLogic> PmodC9_signal, Signal<StdLogic> PmodC10_signal, Signal<StdLogic> PmodC8_signal, Signal<StdLogic> PmodC4_signal, Signal<StdLogic> noZoneDebug_signal, Signal<StdLogic> dataDebugIn_signal,
          Signal<StdLogic> dataDebugOut_signal, Signal<StdLogic> PmodA10_signal, Signal<StdLogic> PmodA9_signal, Signal<StdLogic> PmodA8_signal, Signal<StdLogic> PmodA7_signal, Signal<StdLogic> PmodA4_signal, Signal<StdLogic> PmodA3_signal, Signal<StdLogic> PmodA2_signal,
          Signal<StdLogic> PmodA1_signal, Signal<StdLogic> CellRamAdr_signal, Signal<StdLogic> CellRamData_signal, Signal<StdLogic> CellRamOE_signal, Signal<StdLogic> CellRamWE_signal, Signal<StdLogic> CellRamCLK_signal, Signal<StdLogic> CellRamADV_signal, Signal<StdLogic> CellRamCE_signal,
          Signal<StdLogic> CellRamUB_signal, Signal<StdLogic> CellRamLB_signal, Signal<StdLogic> CellRamCRE_signal) throws ExceptionLilas {

    super(nameInParentModule, parent, resetFromPC_signal, clkMode_signal, clkManual_signal, Clk100M_signal, microPC_signal, BusErrorLed_signal, BusBBYLed_signal, LedsPins_signal, SwitchsPins_signal, ButtonsPins_signal, SegPins_signal, ANPins_signal, PmodC7_signal, PmodC1_signal,
            PmodC2_signal, PmodC3_signal, PmodC9_signal, PmodC10_signal, PmodC8_signal, PmodC4_signal, noZoneDebug_signal, dataDebugIn_signal, dataDebugOut_signal, PmodA10_signal, PmodA9_signal, PmodA8_signal, PmodA7_signal, PmodA4_signal, PmodA3_signal, PmodA2_signal,
            PmodA1_signal, CellRamAdr_signal, CellRamData_signal, CellRamOE_signal, CellRamWE_signal, CellRamCLK_signal, CellRamADV_signal, CellRamCE_signal, CellRamUB_signal, CellRamLB_signal,
            CellRamCRE_signal);

    fpga.openJTAG();

    // création des ModulesExternalEvent

    ma_microPC = new ModuleExternalEvent(microPC_signal);
    ma_BusErrorLed = new ModuleExternalEvent(BusErrorLed_signal);
    ma_BusBBYLed = new ModuleExternalEvent(BusBBYLed_signal);
    ma_dataDebugOut = new ModuleExternalEvent(dataDebugOut_signal);

  }

  private void createThreadRefresh() {

    threadRefresh = new Thread() {

      public void run() {

        // clkMode is rechecked on every pass, so the thread ends once clkMode leaves F1b, and
        // activation starts a new thread when it returns to F1b.
        while (clkMode.equals(StdLogic.F1b)) {

          // The lock keeps this read from interleaving with activation's write-then-read sequence;
          // an exception is printed and polling continues.
          synchronized (fpga) {
            try {
              refreshFromFPGA();
            } catch (ExceptionLilas e) {
              System.out.println("Exception durant le refresh : " + e);
              e.printStackTrace();
            }
          }
          this.yield();
        }

      }
    };

    threadRefresh.setPriority(Thread.MIN_PRIORITY);
    threadRefresh.start();
  }

  private boolean notZero(int val) {
    return val != 0;

  }

  protected void activation() throws ExceptionLilas {

    // A new refresh thread is created only when the previous one has ended, so activation never
    // runs two at once.
    if (clkMode.equals(StdLogic.F1b) && !threadRefresh.isAlive()) {
      createThreadRefresh();
    }

    synchronized (fpga) {

      StdLogic dataToFpga = null;

      if (notZero(91)) {

        // Bit layout from the highest end: resetFromPC at 90, clkMode 89, clkManual 88,
        // noZoneDebug 84 to 87 and dataDebugIn 0 to 83, 91 bits in all, matching the FPGA-side
        // extraction.
        dataToFpga = StdLogic.concatenation(new StdLogic[] {resetFromPC, clkMode, clkManual, noZoneDebug, dataDebugIn});
        // Each transfer returns to Run-Test/Idle, loads the user instruction, then shifts the data
        // register.
        fpga.toRTI();
        fpga.setIRfromRTItoRTI(Spartan6.BSCMD_USER3);
        fpga.setDRfromRTItoRTI(dataToFpga);

      }

      StdLogic dataFromFPGA = null;

      if (notZero(94)) {

        fpga.toRTI();
        fpga.setIRfromRTItoRTI(Spartan6.BSCMD_USER4);
        dataFromFPGA = fpga.getDRfromRTItoRTI(94);

      }

      // Offsets mirror the FPGA packing: dataDebugOut is bits 0 to 83, BusBBYLed 84, BusErrorLed
      // 85 and microPC 86 to 93.
      propagateOnce("dataDebugOut", StdLogic.extraction(dataFromFPGA, 84, 0));
      propagateOnce("BusBBYLed", StdLogic.extraction(dataFromFPGA, 1, 84));
      propagateOnce("BusErrorLed", StdLogic.extraction(dataFromFPGA, 1, 85));
      propagateOnce("microPC", StdLogic.extraction(dataFromFPGA, 8, 86));
    }
  }

  /**
   * Performs the same read as activation, but sends the fields through the ModuleExternalEvent
   * objects because it runs on the refresh thread; the caller must hold the fpga lock, as the
   * refresh loop does.
   */
  private void refreshFromFPGA() throws ExceptionLilas {

    StdLogic dataFromFPGA = null;

    if (notZero(94)) {

      fpga.toRTI();
      fpga.setIRfromRTItoRTI(Spartan6.BSCMD_USER4);
      dataFromFPGA = fpga.getDRfromRTItoRTI(94);

    }

    ma_dataDebugOut.setValueFromAWT(StdLogic.extraction(dataFromFPGA, 84, 0));
    ma_BusBBYLed.setValueFromAWT(StdLogic.extraction(dataFromFPGA, 1, 84));
    ma_BusErrorLed.setValueFromAWT(StdLogic.extraction(dataFromFPGA, 1, 85));
    ma_microPC.setValueFromAWT(StdLogic.extraction(dataFromFPGA, 8, 86));
  }

}
