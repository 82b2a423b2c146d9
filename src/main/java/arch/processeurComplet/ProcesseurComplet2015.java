/*
 * Declares the full-processor module as a thin subclass of ProcesseurComplet2015_LILAS that adds
 * no behaviour of its own. Its only constructor takes a name, the parent module and one StdLogic
 * signal per external connection, and passes them on to the base class. Those connections are
 * reset and clock control, microPC, the bus LEDs, the board LEDs, switches and buttons, the Seg
 * and AN pins, the PmodC and PmodA pins, noZoneDebug with its two data channels, and the CellRam
 * lines.
 */
package arch.processeurComplet;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

@SuppressWarnings({"WeakerAccess", "unused"})
public class ProcesseurComplet2015 extends ProcesseurComplet2015_LILAS {

    // All these parameters share the type Signal<StdLogic> and are matched by position only, so
    // two swapped arguments here or at a call site still compile and silently wire the wrong pins.
    public ProcesseurComplet2015(String nameInParentModule, Module parent,
                                 Signal<StdLogic> resetFromPC_signal, Signal<StdLogic> clkMode_signal, Signal<StdLogic> clkManual_signal,
                                 Signal<StdLogic> Clk100M_signal, Signal<StdLogic> microPC_signal, Signal<StdLogic> BusErrorLed_signal, Signal<StdLogic> BusBBYLed_signal, Signal<StdLogic> LedsPins_signal, Signal<StdLogic> SwitchsPins_signal, Signal<StdLogic> ButtonsPins_signal, Signal<StdLogic> SegPins_signal, Signal<StdLogic> ANPins_signal, Signal<StdLogic> PmodC7_signal, Signal<StdLogic> PmodC1_signal, Signal<StdLogic> PmodC2_signal, Signal<StdLogic> PmodC3_signal, Signal<StdLogic> PmodC9_signal, Signal<StdLogic> PmodC10_signal, Signal<StdLogic> PmodC8_signal, Signal<StdLogic> PmodC4_signal, Signal<StdLogic> noZoneDebug_signal, Signal<StdLogic> dataDebugIn_signal, Signal<StdLogic> dataDebugOut_signal, Signal<StdLogic> PmodA10_signal, Signal<StdLogic> PmodA9_signal, Signal<StdLogic> PmodA8_signal, Signal<StdLogic> PmodA7_signal, Signal<StdLogic> PmodA4_signal, Signal<StdLogic> PmodA3_signal, Signal<StdLogic> PmodA2_signal, Signal<StdLogic> PmodA1_signal, Signal<StdLogic> CellRamAdr_signal, Signal<StdLogic> CellRamData_signal, Signal<StdLogic> CellRamOE_signal, Signal<StdLogic> CellRamWE_signal, Signal<StdLogic> CellRamCLK_signal, Signal<StdLogic> CellRamADV_signal, Signal<StdLogic> CellRamCE_signal, Signal<StdLogic> CellRamUB_signal, Signal<StdLogic> CellRamLB_signal, Signal<StdLogic> CellRamCRE_signal) throws ExceptionLilas {
        // Arguments go to the base class in exactly the received order; the base-class signature
        // alone decides which signal reaches which port.
        super(nameInParentModule, parent, resetFromPC_signal, clkMode_signal, clkManual_signal, Clk100M_signal, microPC_signal, BusErrorLed_signal, BusBBYLed_signal, LedsPins_signal, SwitchsPins_signal, ButtonsPins_signal, SegPins_signal, ANPins_signal, PmodC7_signal, PmodC1_signal, PmodC2_signal, PmodC3_signal, PmodC9_signal, PmodC10_signal, PmodC8_signal, PmodC4_signal, noZoneDebug_signal, dataDebugIn_signal, dataDebugOut_signal, PmodA10_signal, PmodA9_signal, PmodA8_signal, PmodA7_signal, PmodA4_signal, PmodA3_signal, PmodA2_signal, PmodA1_signal, CellRamAdr_signal, CellRamData_signal, CellRamOE_signal, CellRamWE_signal, CellRamCLK_signal, CellRamADV_signal, CellRamCE_signal, CellRamUB_signal, CellRamLB_signal, CellRamCRE_signal);
    }

}
