/*
 * Describes the FPGA-side top level of the processor design for a Nexys3 board as a LILAS module.
 * The constructor binds the board pins to ports, declares the two JTAG transfer widths (91 bits
 * received, 94 bits sent) and the internal signals. It then instantiates a ToFPGA receiver, a
 * FromFPGA sender and the ProcesseurComplet2015 core wired to them. On each activation, the 91-bit
 * word received from the PC is split into the reset, clock-mode, manual-clock, debug-zone and
 * debug-input signals fed to the core. The core's micro-PC, two bus LEDs and 84-bit debug output
 * are packed into the 94-bit word sent back, with the same bit layout that
 * ProcesseurComplet2015_nexys3_pc uses.
 */
package arch.processeurComplet;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.bib.logic.jtag.FromFPGA;
import lilas.bib.logic.jtag.ToFPGA;
import lilas.type.StdLogic;

public abstract class ProcesseurComplet2015_nexys3_fpga_LILAS extends Module {
  // Constantes :
  public final Integer transfertSizeToFPGA;
  /**
   * Constant port holding the receive width 91, which equals the 84 + 4 + 1 + 1 + 1 bits that
   * activation slices out of dataToFPGA; the constructor also copies its value into
   * transfertSizeToFPGA.
   */
  public Port<Integer> transfertSizeToFPGA_port;
  /**
   * Send width 94: the 8-bit microPC, the two 1-bit bus LEDs and the 84-bit dataDebugOut
   * concatenated in activation, 8 + 1 + 1 + 84.
   */
  public final Integer transfertSizeFromFPGA;
  public Port<Integer> transfertSizeFromFPGA_port;
  // Pins :
  public StdLogic SegPins;
  /**
   * Board pins come in value/port pairs; the constructor creates every port, and output ports fall
   * back to a locally created signal when the caller passes null.
   */
  public Port<StdLogic> SegPins_port;
  public StdLogic ANPins;
  public Port<StdLogic> ANPins_port;
  public StdLogic LedsPins;
  public Port<StdLogic> LedsPins_port;
  public StdLogic SwitchsPins;
  public Port<StdLogic> SwitchsPins_port;
  public StdLogic ButtonsPins;
  public Port<StdLogic> ButtonsPins_port;
  public StdLogic Clk100M;
  public Port<StdLogic> Clk100M_port;
  public StdLogic PmodA1;
  public Port<StdLogic> PmodA1_port;
  public StdLogic PmodA2;
  public Port<StdLogic> PmodA2_port;
  public StdLogic PmodA3;
  public Port<StdLogic> PmodA3_port;
  public StdLogic PmodA4;
  public Port<StdLogic> PmodA4_port;
  public StdLogic PmodA7;
  public Port<StdLogic> PmodA7_port;
  public StdLogic PmodA8;
  public Port<StdLogic> PmodA8_port;
  public StdLogic PmodA9;
  public Port<StdLogic> PmodA9_port;
  public StdLogic PmodA10;
  public Port<StdLogic> PmodA10_port;
  public StdLogic PmodC1;
  public Port<StdLogic> PmodC1_port;
  public StdLogic PmodC2;
  public Port<StdLogic> PmodC2_port;
  public StdLogic PmodC3;
  public Port<StdLogic> PmodC3_port;
  public StdLogic PmodC4;
  public Port<StdLogic> PmodC4_port;
  public StdLogic PmodC7;
  public Port<StdLogic> PmodC7_port;
  public StdLogic PmodC8;
  public Port<StdLogic> PmodC8_port;
  public StdLogic PmodC9;
  public Port<StdLogic> PmodC9_port;
  public StdLogic PmodC10;
  public Port<StdLogic> PmodC10_port;
  public StdLogic CellRamAdr;
  public Port<StdLogic> CellRamAdr_port;
  public StdLogic CellRamData;
  public Port<StdLogic> CellRamData_port;
  public StdLogic CellRamOE;
  public Port<StdLogic> CellRamOE_port;
  public StdLogic CellRamWE;
  public Port<StdLogic> CellRamWE_port;
  public StdLogic CellRamCLK;
  public Port<StdLogic> CellRamCLK_port;
  public StdLogic CellRamADV;
  public Port<StdLogic> CellRamADV_port;
  public StdLogic CellRamCE;
  public Port<StdLogic> CellRamCE_port;
  public StdLogic CellRamUB;
  public Port<StdLogic> CellRamUB_port;
  public StdLogic CellRamLB;
  public Port<StdLogic> CellRamLB_port;
  public StdLogic CellRamCRE;
  public Port<StdLogic> CellRamCRE_port;
  // Signals :
  public StdLogic dataFromFPGA;
  /**
   * Internal signals also come in value/port pairs; activation reads dataToFPGA and the core
   * outputs, and writes the decoded control fields and dataFromFPGA.
   */
  public Port<StdLogic> dataFromFPGA_port;
  public StdLogic dataToFPGA;
  public Port<StdLogic> dataToFPGA_port;
  public StdLogic resetFromPC;
  public Port<StdLogic> resetFromPC_port;
  public StdLogic clkMode;
  public Port<StdLogic> clkMode_port;
  public StdLogic clkManual;
  public Port<StdLogic> clkManual_port;
  public StdLogic microPC;
  public Port<StdLogic> microPC_port;
  public StdLogic BusErrorLed;
  public Port<StdLogic> BusErrorLed_port;
  public StdLogic BusBBYLed;
  public Port<StdLogic> BusBBYLed_port;
  public StdLogic noZoneDebug;
  public Port<StdLogic> noZoneDebug_port;
  public StdLogic dataDebugIn;
  public Port<StdLogic> dataDebugIn_port;
  public StdLogic dataDebugOut;
  public Port<StdLogic> dataDebugOut_port;
  // Instances :
  public ToFPGA ToFPGA_1488295742707;
  public FromFPGA FromFPGA_1488295742721;
  public ProcesseurComplet2015 ProcesseurComplet2015_1488295742722;

  // Module :
  public ProcesseurComplet2015_nexys3_fpga_LILAS(String nameInParentModule, Module parent, Signal<StdLogic> SegPins_signal, 
      Signal<StdLogic> ANPins_signal, Signal<StdLogic> LedsPins_signal, Signal<StdLogic> SwitchsPins_signal, Signal<StdLogic> ButtonsPins_signal, 
      Signal<StdLogic> Clk100M_signal, Signal<StdLogic> PmodA1_signal, Signal<StdLogic> PmodA2_signal, Signal<StdLogic> PmodA3_signal, 
      Signal<StdLogic> PmodA4_signal, Signal<StdLogic> PmodA7_signal, Signal<StdLogic> PmodA8_signal, Signal<StdLogic> PmodA9_signal, 
      Signal<StdLogic> PmodA10_signal, Signal<StdLogic> PmodC1_signal, Signal<StdLogic> PmodC2_signal, Signal<StdLogic> PmodC3_signal, 
      Signal<StdLogic> PmodC4_signal, Signal<StdLogic> PmodC7_signal, Signal<StdLogic> PmodC8_signal, Signal<StdLogic> PmodC9_signal, 
      Signal<StdLogic> PmodC10_signal, Signal<StdLogic> CellRamAdr_signal, Signal<StdLogic> CellRamData_signal, 
      Signal<StdLogic> CellRamOE_signal, Signal<StdLogic> CellRamWE_signal, Signal<StdLogic> CellRamCLK_signal, 
      Signal<StdLogic> CellRamADV_signal, Signal<StdLogic> CellRamCE_signal, Signal<StdLogic> CellRamUB_signal, 
      Signal<StdLogic> CellRamLB_signal, Signal<StdLogic> CellRamCRE_signal) throws ExceptionLilas {
   super(nameInParentModule, parent);
   // An output pin takes the caller's signal when one is given; otherwise a new signal owned by
   // this module is created with a zero value of the pin's width, so the port is never bound to
   // null.
   if (SegPins_signal != null) {
     this.SegPins_port = createPort("SegPins", SegPins_signal, Port.Mode.OUT);
   } else {
     this.SegPins_port = createPort("SegPins", new Signal<StdLogic>(this, new StdLogic("0x00"), false), Port.Mode.OUT);
   }
   if (ANPins_signal != null) {
     this.ANPins_port = createPort("ANPins", ANPins_signal, Port.Mode.OUT);
   } else {
     this.ANPins_port = createPort("ANPins", new Signal<StdLogic>(this, new StdLogic("0x0"), false), Port.Mode.OUT);
   }
   if (LedsPins_signal != null) {
     this.LedsPins_port = createPort("LedsPins", LedsPins_signal, Port.Mode.OUT);
   } else {
     this.LedsPins_port = createPort("LedsPins", new Signal<StdLogic>(this, new StdLogic("0x00"), false), Port.Mode.OUT);
   }
   // Inputs, the Pmod lines and CellRamData are bound to the caller's signals with no fallback.
   this.SwitchsPins_port = createPort("SwitchsPins", SwitchsPins_signal, Port.Mode.IN);
   this.ButtonsPins_port = createPort("ButtonsPins", ButtonsPins_signal, Port.Mode.IN);
   this.Clk100M_port = createPort("Clk100M", Clk100M_signal, Port.Mode.IN);
   this.PmodA1_port = createPort("PmodA1", PmodA1_signal, Port.Mode.INOUT);
   this.PmodA2_port = createPort("PmodA2", PmodA2_signal, Port.Mode.INOUT);
   this.PmodA3_port = createPort("PmodA3", PmodA3_signal, Port.Mode.INOUT);
   this.PmodA4_port = createPort("PmodA4", PmodA4_signal, Port.Mode.INOUT);
   this.PmodA7_port = createPort("PmodA7", PmodA7_signal, Port.Mode.INOUT);
   this.PmodA8_port = createPort("PmodA8", PmodA8_signal, Port.Mode.INOUT);
   this.PmodA9_port = createPort("PmodA9", PmodA9_signal, Port.Mode.INOUT);
   this.PmodA10_port = createPort("PmodA10", PmodA10_signal, Port.Mode.INOUT);
   this.PmodC1_port = createPort("PmodC1", PmodC1_signal, Port.Mode.INOUT);
   this.PmodC2_port = createPort("PmodC2", PmodC2_signal, Port.Mode.INOUT);
   this.PmodC3_port = createPort("PmodC3", PmodC3_signal, Port.Mode.INOUT);
   this.PmodC4_port = createPort("PmodC4", PmodC4_signal, Port.Mode.INOUT);
   this.PmodC7_port = createPort("PmodC7", PmodC7_signal, Port.Mode.INOUT);
   this.PmodC8_port = createPort("PmodC8", PmodC8_signal, Port.Mode.INOUT);
   this.PmodC9_port = createPort("PmodC9", PmodC9_signal, Port.Mode.INOUT);
   this.PmodC10_port = createPort("PmodC10", PmodC10_signal, Port.Mode.INOUT);
   if (CellRamAdr_signal != null) {
     this.CellRamAdr_port = createPort("CellRamAdr", CellRamAdr_signal, Port.Mode.OUT);
   } else {
     this.CellRamAdr_port = createPort("CellRamAdr", new Signal<StdLogic>(this, new StdLogic("0x00_0000:23"), false), Port.Mode.OUT);
   }
   this.CellRamData_port = createPort("CellRamData", CellRamData_signal, Port.Mode.INOUT);
   if (CellRamOE_signal != null) {
     this.CellRamOE_port = createPort("CellRamOE", CellRamOE_signal, Port.Mode.OUT);
   } else {
     this.CellRamOE_port = createPort("CellRamOE", new Signal<StdLogic>(this, new StdLogic("0b0"), false), Port.Mode.OUT);
   }
   if (CellRamWE_signal != null) {
     this.CellRamWE_port = createPort("CellRamWE", CellRamWE_signal, Port.Mode.OUT);
   } else {
     this.CellRamWE_port = createPort("CellRamWE", new Signal<StdLogic>(this, new StdLogic("0b0"), false), Port.Mode.OUT);
   }
   if (CellRamCLK_signal != null) {
     this.CellRamCLK_port = createPort("CellRamCLK", CellRamCLK_signal, Port.Mode.OUT);
   } else {
     this.CellRamCLK_port = createPort("CellRamCLK", new Signal<StdLogic>(this, new StdLogic("0b0"), false), Port.Mode.OUT);
   }
   if (CellRamADV_signal != null) {
     this.CellRamADV_port = createPort("CellRamADV", CellRamADV_signal, Port.Mode.OUT);
   } else {
     this.CellRamADV_port = createPort("CellRamADV", new Signal<StdLogic>(this, new StdLogic("0b0"), false), Port.Mode.OUT);
   }
   if (CellRamCE_signal != null) {
     this.CellRamCE_port = createPort("CellRamCE", CellRamCE_signal, Port.Mode.OUT);
   } else {
     this.CellRamCE_port = createPort("CellRamCE", new Signal<StdLogic>(this, new StdLogic("0b0"), false), Port.Mode.OUT);
   }
   if (CellRamUB_signal != null) {
     this.CellRamUB_port = createPort("CellRamUB", CellRamUB_signal, Port.Mode.OUT);
   } else {
     this.CellRamUB_port = createPort("CellRamUB", new Signal<StdLogic>(this, new StdLogic("0b0"), false), Port.Mode.OUT);
   }
   if (CellRamLB_signal != null) {
     this.CellRamLB_port = createPort("CellRamLB", CellRamLB_signal, Port.Mode.OUT);
   } else {
     this.CellRamLB_port = createPort("CellRamLB", new Signal<StdLogic>(this, new StdLogic("0b0"), false), Port.Mode.OUT);
   }
   if (CellRamCRE_signal != null) {
     this.CellRamCRE_port = createPort("CellRamCRE", CellRamCRE_signal, Port.Mode.OUT);
   } else {
     this.CellRamCRE_port = createPort("CellRamCRE", new Signal<StdLogic>(this, new StdLogic("0b0"), false), Port.Mode.OUT);
   }
   // Constant ports are created from their literal text and read back as Integer, so
   // transfertSizeToFPGA becomes 91 and transfertSizeFromFPGA becomes 94.
   this.transfertSizeToFPGA_port = createPort("transfertSizeToFPGA", Port.Mode.CONSTANT, "91");
   this.transfertSizeToFPGA = (Integer) this.transfertSizeToFPGA_port.signal.getValue();
   this.transfertSizeFromFPGA_port = createPort("transfertSizeFromFPGA", Port.Mode.CONSTANT, "94");
   this.transfertSizeFromFPGA = (Integer) this.transfertSizeFromFPGA_port.signal.getValue();
   // Internal signals are sized by their initial literals: dataFromFPGA and dataToFPGA carry the
   // suffixes ':94' and ':91', matching the two transfer widths. microPC '0x00' is 8 bits and
   // noZoneDebug '0x0' is 4 bits. dataDebugIn and dataDebugOut have 21 hex digits, so 84 bits
   // each, with dataDebugOut starting at all Z (high impedance). The rest are single bits.
   this.dataFromFPGA_port = createPort("dataFromFPGA", Port.Mode.INTERNAL, "0:94");
   this.dataToFPGA_port = createPort("dataToFPGA", Port.Mode.INTERNAL, "0:91", true);
   this.resetFromPC_port = createPort("resetFromPC", Port.Mode.INTERNAL, "0b0", true);
   this.clkMode_port = createPort("clkMode", Port.Mode.INTERNAL, "0b0", true);
   this.clkManual_port = createPort("clkManual", Port.Mode.INTERNAL, "0b0", true);
   this.microPC_port = createPort("microPC", Port.Mode.INTERNAL, "0x00", true);
   this.BusErrorLed_port = createPort("BusErrorLed", Port.Mode.INTERNAL, "0b0", true);
   this.BusBBYLed_port = createPort("BusBBYLed", Port.Mode.INTERNAL, "0b0", true);
   this.noZoneDebug_port = createPort("noZoneDebug", Port.Mode.INTERNAL, "0x0", true);
   this.dataDebugIn_port = createPort("dataDebugIn", Port.Mode.INTERNAL, "0x0_0000_0000_0000_0000_0000", true);
   this.dataDebugOut_port = createPort("dataDebugOut", Port.Mode.INTERNAL, "0xZ_ZZZZ_ZZZZ_ZZZZ_ZZZZ_ZZZZ", true);
   // Ports statiques :
   this.resetFromPC_port.propagate = Port.Propagate.PERMANENT;
   this.clkMode_port.propagate = Port.Propagate.PERMANENT;
   this.clkManual_port.propagate = Port.Propagate.PERMANENT;
   this.noZoneDebug_port.propagate = Port.Propagate.PERMANENT;
   this.dataDebugIn_port.propagate = Port.Propagate.PERMANENT;
   this.dataFromFPGA_port.propagate = Port.Propagate.PERMANENT;
   // ToFPGA is given the 91-bit width constant and dataToFPGA, the signal that activation decodes.
   créerInstance("lilas.bib.logic.jtag.ToFPGA", "ToFPGA_1488295742707", 
       new Signal<?>[] {this.transfertSizeToFPGA_port.signal, 
       this.dataToFPGA_port.signal});
   // FromFPGA is given the 94-bit width constant and dataFromFPGA, the signal that activation
   // packs.
   créerInstance("lilas.bib.logic.jtag.FromFPGA", "FromFPGA_1488295742721", 
       new Signal<?>[] {this.transfertSizeFromFPGA_port.signal, 
       this.dataFromFPGA_port.signal});
   // The core's signal array follows the same order as the ProcesseurComplet2015_nexys3_pc
   // constructor parameters, from resetFromPC to CellRamCRE. The control, debug, bus-LED and
   // microPC entries are internal signals tied to the two transfer words, not board pins.
   créerInstance("arch.processeurComplet.ProcesseurComplet2015", 
       "ProcesseurComplet2015_1488295742722", new Signal<?>[] {this.resetFromPC_port.signal, 
       this.clkMode_port.signal, this.clkManual_port.signal, this.Clk100M_port.signal, this.microPC_port.signal, 
       this.BusErrorLed_port.signal, this.BusBBYLed_port.signal, this.LedsPins_port.signal, this.SwitchsPins_port.signal, 
       this.ButtonsPins_port.signal, this.SegPins_port.signal, this.ANPins_port.signal, 
       this.PmodC7_port.signal, this.PmodC1_port.signal, this.PmodC2_port.signal, this.PmodC3_port.signal, this.PmodC9_port.signal, 
       this.PmodC10_port.signal, this.PmodC8_port.signal, this.PmodC4_port.signal, this.noZoneDebug_port.signal, 
       this.dataDebugIn_port.signal, this.dataDebugOut_port.signal, this.PmodA10_port.signal, 
       this.PmodA9_port.signal, this.PmodA8_port.signal, this.PmodA7_port.signal, 
       this.PmodA4_port.signal, this.PmodA3_port.signal, this.PmodA2_port.signal, 
       this.PmodA1_port.signal, this.CellRamAdr_port.signal, this.CellRamData_port.signal, 
       this.CellRamOE_port.signal, this.CellRamWE_port.signal, this.CellRamCLK_port.signal, 
       this.CellRamADV_port.signal, this.CellRamCE_port.signal, this.CellRamUB_port.signal, 
       this.CellRamLB_port.signal, this.CellRamCRE_port.signal});
  }

  // activation :
  protected void activation() throws ExceptionLilas {
    // Each step resets duréeActivationInstruction and folds it into duréeActivation as a running
    // maximum. Every step here contributes 0, so this method leaves duréeActivation at whatever it
    // already held.
    duréeActivationInstruction = 0;
    duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);
    duréeActivationInstruction = 0;
    // dataToFPGA is 91 bits wide, so bits 90 downto 0 keep the whole received word.
    StdLogic dataToFPGALow = StdLogic.extractionFromDownto(this.dataToFPGA, 90, 0);
    duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);
    duréeActivationInstruction = 0;
    // Fields are taken as (width, offset): dataDebugIn is bits 0 to 83, noZoneDebug 84 to 87,
    // clkManual 88, clkMode 89 and resetFromPC 90. The PC side produces this word by concatenating
    // resetFromPC, clkMode, clkManual, noZoneDebug and dataDebugIn, with the first element
    // highest.
    this.dataDebugIn = StdLogic.extraction(dataToFPGALow, 84, 0);
    this.noZoneDebug = StdLogic.extraction(dataToFPGALow, 4, 84);
    this.clkManual = StdLogic.extraction(dataToFPGALow, 1, 88);
    this.clkMode = StdLogic.extraction(dataToFPGALow, 1, 89);
    this.resetFromPC = StdLogic.extraction(dataToFPGALow, 1, 90);
    duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);
    duréeActivationInstruction = 0;
    // The first element lands in the highest bits: microPC occupies 86 to 93, BusErrorLed 85,
    // BusBBYLed 84 and dataDebugOut 0 to 83. These are the offsets the PC side extracts, and the
    // total of 94 is the send width.
    this.dataFromFPGA = StdLogic.concatenation(new StdLogic[] {this.microPC, this.BusErrorLed, this.BusBBYLed, this.dataDebugOut});
    duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);
  }
}
