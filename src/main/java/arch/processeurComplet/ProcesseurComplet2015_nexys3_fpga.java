/*
 * Declares the Nexys3 board module as a subclass of ProcesseurComplet2015_nexys3_fpga_LILAS that
 * adds nothing beyond its constructor. The constructor receives the board-side signals (Seg and AN
 * pins, LEDs, switches, buttons, Clk100M, the PmodA and PmodC pins and the CellRam lines) and
 * forwards them in the same order to the base class.
 */
package arch.processeurComplet;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

@SuppressWarnings({"WeakerAccess", "unused"})
public class ProcesseurComplet2015_nexys3_fpga extends ProcesseurComplet2015_nexys3_fpga_LILAS {
    // The order differs from ProcesseurComplet2015's constructor, which starts with reset and
    // clock control and lists the Pmod pins in another order. When wiring the two together, match
    // signals by name, not by position.
    public ProcesseurComplet2015_nexys3_fpga(String nameInParentModule, Module parent, Signal<StdLogic> SegPins_signal, Signal<StdLogic> ANPins_signal, Signal<StdLogic> LedsPins_signal, Signal<StdLogic> SwitchsPins_signal, Signal<StdLogic> ButtonsPins_signal, Signal<StdLogic> Clk100M_signal, Signal<StdLogic> PmodA1_signal, Signal<StdLogic> PmodA2_signal, Signal<StdLogic> PmodA3_signal, Signal<StdLogic> PmodA4_signal, Signal<StdLogic> PmodA7_signal, Signal<StdLogic> PmodA8_signal, Signal<StdLogic> PmodA9_signal, Signal<StdLogic> PmodA10_signal, Signal<StdLogic> PmodC1_signal, Signal<StdLogic> PmodC2_signal, Signal<StdLogic> PmodC3_signal, Signal<StdLogic> PmodC4_signal, Signal<StdLogic> PmodC7_signal, Signal<StdLogic> PmodC8_signal, Signal<StdLogic> PmodC9_signal, Signal<StdLogic> PmodC10_signal, Signal<StdLogic> CellRamAdr_signal, Signal<StdLogic> CellRamData_signal, Signal<StdLogic> CellRamOE_signal, Signal<StdLogic> CellRamWE_signal, Signal<StdLogic> CellRamCLK_signal, Signal<StdLogic> CellRamADV_signal, Signal<StdLogic> CellRamCE_signal, Signal<StdLogic> CellRamUB_signal, Signal<StdLogic> CellRamLB_signal, Signal<StdLogic> CellRamCRE_signal) throws ExceptionLilas {
        super(nameInParentModule, parent, SegPins_signal, ANPins_signal, LedsPins_signal, SwitchsPins_signal, ButtonsPins_signal, Clk100M_signal, PmodA1_signal, PmodA2_signal, PmodA3_signal, PmodA4_signal, PmodA7_signal, PmodA8_signal, PmodA9_signal, PmodA10_signal, PmodC1_signal, PmodC2_signal, PmodC3_signal, PmodC4_signal, PmodC7_signal, PmodC8_signal, PmodC9_signal, PmodC10_signal, CellRamAdr_signal, CellRamData_signal, CellRamOE_signal, CellRamWE_signal, CellRamCLK_signal, CellRamADV_signal, CellRamCE_signal, CellRamUB_signal, CellRamLB_signal, CellRamCRE_signal);
    }
}
