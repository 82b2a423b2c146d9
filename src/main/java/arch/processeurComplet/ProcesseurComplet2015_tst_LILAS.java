/*
 * Builds a test bench around a processor circuit model and defines the scripts that drive it. The
 * constructor creates every shared signal as a port. It then builds a clock generator, a button
 * child, a tool module and one of two circuit variants, choosing the variant from the
 * isRemoteExecution constant, and all of these children share the same signal objects. Each script
 * is a public void method that writes signals with propagateOnce, hands control back with
 * yieldLilas, waits with waitStable or waitSensibility, and ends with traitementFinScript under
 * its own name. Memories are loaded or dumped either through runTool, a start/done handshake read
 * by the tool module, or, in local mode, by direct load calls on the memory signals. The panel
 * methods wrap the chosen variant's views with buttons that start these scripts by name.
 */
package arch.processeurComplet;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import lilas.awt.BoutonListeScripts;
import lilas.awt.BoutonPasAPas;
import lilas.awt.BoutonScript;
import lilas.awt.MemoryDisplayable;
import lilas.base.Coroutine;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Sensibility;
import lilas.base.Signal;
import lilas.bib.awt.BoutonAvance;
import lilas.bib.logic.clock.ClkGenAWT;
import lilas.type.StdLogic;
import lilas.util.LilasPath;

/**
 * Abstract, so only subclasses are instantiated. It extends Module for its ports and children and
 * implements Coroutine. Its scripts call yieldLilas, waitStable and waitSensibility between steps
 * instead of running straight through. For each signal the class keeps a value field and the Port
 * that owns the signal.
 */
public abstract class ProcesseurComplet2015_tst_LILAS extends Module implements Coroutine {
  // déclaration + initialisation des constantes
  public final Boolean isRemoteExecution;
  /**
   * From here on, fields come in pairs: a field named after the signal and a _port field. For the
   * non-constant signals the constructor assigns only the _port field. Scripts reach these signals
   * through propagateOnce and getSignal by name, not through the value fields.
   */
  public Port<Boolean> isRemoteExecution_port;
  // déclaration des signaux
  public StdLogic resetFromPC;
  public Port<StdLogic> resetFromPC_port;
  public StdLogic clkMode;
  public Port<StdLogic> clkMode_port;
  public StdLogic clkManual;
  public Port<StdLogic> clkManual_port;
  public StdLogic Clk100M;
  public Port<StdLogic> Clk100M_port;
  public StdLogic microPC;
  public Port<StdLogic> microPC_port;
  public StdLogic BusErrorLed;
  public Port<StdLogic> BusErrorLed_port;
  public StdLogic BusBBYLed;
  public Port<StdLogic> BusBBYLed_port;
  public StdLogic LedsPins;
  public Port<StdLogic> LedsPins_port;
  public StdLogic SwitchsPins;
  public Port<StdLogic> SwitchsPins_port;
  public StdLogic ButtonsPins;
  public Port<StdLogic> ButtonsPins_port;
  public StdLogic SegPins;
  public Port<StdLogic> SegPins_port;
  public StdLogic ANPins;
  public Port<StdLogic> ANPins_port;
  public StdLogic PmodC7;
  public Port<StdLogic> PmodC7_port;
  public StdLogic PmodC1;
  public Port<StdLogic> PmodC1_port;
  public StdLogic PmodC2;
  public Port<StdLogic> PmodC2_port;
  public StdLogic PmodC3;
  public Port<StdLogic> PmodC3_port;
  public StdLogic PmodC9;
  public Port<StdLogic> PmodC9_port;
  public StdLogic PmodC10;
  public Port<StdLogic> PmodC10_port;
  public StdLogic PmodC8;
  public Port<StdLogic> PmodC8_port;
  public StdLogic PmodC4;
  public Port<StdLogic> PmodC4_port;
  public StdLogic noZoneDebug;
  public Port<StdLogic> noZoneDebug_port;
  public StdLogic dataDebugIn;
  public Port<StdLogic> dataDebugIn_port;
  public StdLogic dataDebugOut;
  public Port<StdLogic> dataDebugOut_port;
  public StdLogic PmodA10;
  public Port<StdLogic> PmodA10_port;
  public StdLogic PmodA9;
  public Port<StdLogic> PmodA9_port;
  public StdLogic PmodA8;
  public Port<StdLogic> PmodA8_port;
  public StdLogic PmodA7;
  public Port<StdLogic> PmodA7_port;
  public StdLogic PmodA4;
  public Port<StdLogic> PmodA4_port;
  public StdLogic PmodA3;
  public Port<StdLogic> PmodA3_port;
  public StdLogic PmodA2;
  public Port<StdLogic> PmodA2_port;
  public StdLogic PmodA1;
  public Port<StdLogic> PmodA1_port;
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
  public String cmdDebug;
  public Port<String> cmdDebug_port;
  public String memDebug;
  public Port<String> memDebug_port;
  public String memInitDebug;
  public Port<String> memInitDebug_port;
  public Boolean toolStart;
  public Port<Boolean> toolStart_port;
  public Boolean toolDone;
  public Port<Boolean> toolDone_port;
  /**
   * Final script constants follow the pattern script_role_cte_index. The roles repeat as cmd, mem,
   * memInit, and the index keeps counting across triples. For example,
   * modeClkPermanentWhenNoWindow uses 0 to 2, and initEtape1 uses 0 to 2, 3 to 5 and 6 to 8 for
   * its three runTool calls. The constructor fills each field from its own CONSTANT port. runTool
   * is handed the ports, not these fields.
   */
  public final String modeClkPermanentWhenNoWindow_cmd_cte_0;
  public Port<String> modeClkPermanentWhenNoWindow_cmd_cte_0_port;
  public final String modeClkPermanentWhenNoWindow_mem_cte_1;
  public Port<String> modeClkPermanentWhenNoWindow_mem_cte_1_port;
  public final String modeClkPermanentWhenNoWindow_memInit_cte_2;
  public Port<String> modeClkPermanentWhenNoWindow_memInit_cte_2_port;
  /**
   * The initEtape1 to initEtape4 groups, and initSession below, each hold nine constants: three
   * load triples, for RomMicrocode, RomTranscode and RomProgramme in that order.
   */
  public final String initEtape1_cmd_cte_0;
  public Port<String> initEtape1_cmd_cte_0_port;
  public final String initEtape1_mem_cte_1;
  public Port<String> initEtape1_mem_cte_1_port;
  public final String initEtape1_memInit_cte_2;
  public Port<String> initEtape1_memInit_cte_2_port;
  public final String initEtape1_cmd_cte_3;
  public Port<String> initEtape1_cmd_cte_3_port;
  public final String initEtape1_mem_cte_4;
  public Port<String> initEtape1_mem_cte_4_port;
  public final String initEtape1_memInit_cte_5;
  public Port<String> initEtape1_memInit_cte_5_port;
  public final String initEtape1_cmd_cte_6;
  public Port<String> initEtape1_cmd_cte_6_port;
  public final String initEtape1_mem_cte_7;
  public Port<String> initEtape1_mem_cte_7_port;
  public final String initEtape1_memInit_cte_8;
  public Port<String> initEtape1_memInit_cte_8_port;
  public final String initEtape2_cmd_cte_0;
  public Port<String> initEtape2_cmd_cte_0_port;
  public final String initEtape2_mem_cte_1;
  public Port<String> initEtape2_mem_cte_1_port;
  public final String initEtape2_memInit_cte_2;
  public Port<String> initEtape2_memInit_cte_2_port;
  public final String initEtape2_cmd_cte_3;
  public Port<String> initEtape2_cmd_cte_3_port;
  public final String initEtape2_mem_cte_4;
  public Port<String> initEtape2_mem_cte_4_port;
  public final String initEtape2_memInit_cte_5;
  public Port<String> initEtape2_memInit_cte_5_port;
  public final String initEtape2_cmd_cte_6;
  public Port<String> initEtape2_cmd_cte_6_port;
  public final String initEtape2_mem_cte_7;
  public Port<String> initEtape2_mem_cte_7_port;
  public final String initEtape2_memInit_cte_8;
  public Port<String> initEtape2_memInit_cte_8_port;
  public final String initEtape3_cmd_cte_0;
  public Port<String> initEtape3_cmd_cte_0_port;
  public final String initEtape3_mem_cte_1;
  public Port<String> initEtape3_mem_cte_1_port;
  public final String initEtape3_memInit_cte_2;
  public Port<String> initEtape3_memInit_cte_2_port;
  public final String initEtape3_cmd_cte_3;
  public Port<String> initEtape3_cmd_cte_3_port;
  public final String initEtape3_mem_cte_4;
  public Port<String> initEtape3_mem_cte_4_port;
  public final String initEtape3_memInit_cte_5;
  public Port<String> initEtape3_memInit_cte_5_port;
  public final String initEtape3_cmd_cte_6;
  public Port<String> initEtape3_cmd_cte_6_port;
  public final String initEtape3_mem_cte_7;
  public Port<String> initEtape3_mem_cte_7_port;
  public final String initEtape3_memInit_cte_8;
  public Port<String> initEtape3_memInit_cte_8_port;
  public final String initEtape4_cmd_cte_0;
  public Port<String> initEtape4_cmd_cte_0_port;
  public final String initEtape4_mem_cte_1;
  public Port<String> initEtape4_mem_cte_1_port;
  public final String initEtape4_memInit_cte_2;
  public Port<String> initEtape4_memInit_cte_2_port;
  public final String initEtape4_cmd_cte_3;
  public Port<String> initEtape4_cmd_cte_3_port;
  public final String initEtape4_mem_cte_4;
  public Port<String> initEtape4_mem_cte_4_port;
  public final String initEtape4_memInit_cte_5;
  public Port<String> initEtape4_memInit_cte_5_port;
  public final String initEtape4_cmd_cte_6;
  public Port<String> initEtape4_cmd_cte_6_port;
  public final String initEtape4_mem_cte_7;
  public Port<String> initEtape4_mem_cte_7_port;
  public final String initEtape4_memInit_cte_8;
  public Port<String> initEtape4_memInit_cte_8_port;
  public final String initSession_cmd_cte_0;
  public Port<String> initSession_cmd_cte_0_port;
  public final String initSession_mem_cte_1;
  public Port<String> initSession_mem_cte_1_port;
  public final String initSession_memInit_cte_2;
  public Port<String> initSession_memInit_cte_2_port;
  public final String initSession_cmd_cte_3;
  public Port<String> initSession_cmd_cte_3_port;
  public final String initSession_mem_cte_4;
  public Port<String> initSession_mem_cte_4_port;
  public final String initSession_memInit_cte_5;
  public Port<String> initSession_memInit_cte_5_port;
  public final String initSession_cmd_cte_6;
  public Port<String> initSession_cmd_cte_6_port;
  public final String initSession_mem_cte_7;
  public Port<String> initSession_mem_cte_7_port;
  public final String initSession_memInit_cte_8;
  public Port<String> initSession_memInit_cte_8_port;
  /**
   * initProg2 has six triples. Triples 0 to 8 are sent in remote mode and 9 to 17 in local mode.
   * The two halves hold identical values.
   */
  public final String initProg2_cmd_cte_0;
  public Port<String> initProg2_cmd_cte_0_port;
  public final String initProg2_mem_cte_1;
  public Port<String> initProg2_mem_cte_1_port;
  public final String initProg2_memInit_cte_2;
  public Port<String> initProg2_memInit_cte_2_port;
  public final String initProg2_cmd_cte_3;
  public Port<String> initProg2_cmd_cte_3_port;
  public final String initProg2_mem_cte_4;
  public Port<String> initProg2_mem_cte_4_port;
  public final String initProg2_memInit_cte_5;
  public Port<String> initProg2_memInit_cte_5_port;
  public final String initProg2_cmd_cte_6;
  public Port<String> initProg2_cmd_cte_6_port;
  public final String initProg2_mem_cte_7;
  public Port<String> initProg2_mem_cte_7_port;
  public final String initProg2_memInit_cte_8;
  public Port<String> initProg2_memInit_cte_8_port;
  public final String initProg2_cmd_cte_9;
  public Port<String> initProg2_cmd_cte_9_port;
  public final String initProg2_mem_cte_10;
  public Port<String> initProg2_mem_cte_10_port;
  public final String initProg2_memInit_cte_11;
  public Port<String> initProg2_memInit_cte_11_port;
  public final String initProg2_cmd_cte_12;
  public Port<String> initProg2_cmd_cte_12_port;
  public final String initProg2_mem_cte_13;
  public Port<String> initProg2_mem_cte_13_port;
  public final String initProg2_memInit_cte_14;
  public Port<String> initProg2_memInit_cte_14_port;
  public final String initProg2_cmd_cte_15;
  public Port<String> initProg2_cmd_cte_15_port;
  public final String initProg2_mem_cte_16;
  public Port<String> initProg2_mem_cte_16_port;
  public final String initProg2_memInit_cte_17;
  public Port<String> initProg2_memInit_cte_17_port;
  /**
   * Each dump script has a single triple: the dump command, the memory name, and one extra
   * argument in the memInit slot.
   */
  public final String dumpRegistres_cmd_cte_0;
  public Port<String> dumpRegistres_cmd_cte_0_port;
  public final String dumpRegistres_mem_cte_1;
  public Port<String> dumpRegistres_mem_cte_1_port;
  public final String dumpRegistres_memInit_cte_2;
  public Port<String> dumpRegistres_memInit_cte_2_port;
  public final String dumpCoeur_cmd_cte_0;
  public Port<String> dumpCoeur_cmd_cte_0_port;
  public final String dumpCoeur_mem_cte_1;
  public Port<String> dumpCoeur_mem_cte_1_port;
  public final String dumpCoeur_memInit_cte_2;
  public Port<String> dumpCoeur_memInit_cte_2_port;
  public final String dumpPile_cmd_cte_0;
  public Port<String> dumpPile_cmd_cte_0_port;
  public final String dumpPile_mem_cte_1;
  public Port<String> dumpPile_mem_cte_1_port;
  public final String dumpPile_memInit_cte_2;
  public Port<String> dumpPile_memInit_cte_2_port;
  public final String dumpBus_cmd_cte_0;
  public Port<String> dumpBus_cmd_cte_0_port;
  public final String dumpBus_mem_cte_1;
  public Port<String> dumpBus_mem_cte_1_port;
  public final String dumpBus_memInit_cte_2;
  public Port<String> dumpBus_memInit_cte_2_port;
  /**
   * initTest has three triples. The first two are used only in remote mode; the third, the program
   * load, is sent in both modes.
   */
  public final String initTest_cmd_cte_0;
  public Port<String> initTest_cmd_cte_0_port;
  public final String initTest_mem_cte_1;
  public Port<String> initTest_mem_cte_1_port;
  public final String initTest_memInit_cte_2;
  public Port<String> initTest_memInit_cte_2_port;
  public final String initTest_cmd_cte_3;
  public Port<String> initTest_cmd_cte_3_port;
  public final String initTest_mem_cte_4;
  public Port<String> initTest_mem_cte_4_port;
  public final String initTest_memInit_cte_5;
  public Port<String> initTest_memInit_cte_5_port;
  public final String initTest_cmd_cte_6;
  public Port<String> initTest_cmd_cte_6_port;
  public final String initTest_mem_cte_7;
  public Port<String> initTest_mem_cte_7_port;
  public final String initTest_memInit_cte_8;
  public Port<String> initTest_memInit_cte_8_port;
  /**
   * demo1, demo2 and demo3 each carry one triple that loads only RomProgramme. demo further down
   * carries three triples like initProg2's remote half.
   */
  public final String demo1_cmd_cte_0;
  public Port<String> demo1_cmd_cte_0_port;
  public final String demo1_mem_cte_1;
  public Port<String> demo1_mem_cte_1_port;
  public final String demo1_memInit_cte_2;
  public Port<String> demo1_memInit_cte_2_port;
  public final String demo2_cmd_cte_0;
  public Port<String> demo2_cmd_cte_0_port;
  public final String demo2_mem_cte_1;
  public Port<String> demo2_mem_cte_1_port;
  public final String demo2_memInit_cte_2;
  public Port<String> demo2_memInit_cte_2_port;
  public final String demo3_cmd_cte_0;
  public Port<String> demo3_cmd_cte_0_port;
  public final String demo3_mem_cte_1;
  public Port<String> demo3_mem_cte_1_port;
  public final String demo3_memInit_cte_2;
  public Port<String> demo3_memInit_cte_2_port;
  public final String demo_cmd_cte_0;
  public Port<String> demo_cmd_cte_0_port;
  public final String demo_mem_cte_1;
  public Port<String> demo_mem_cte_1_port;
  public final String demo_memInit_cte_2;
  public Port<String> demo_memInit_cte_2_port;
  public final String demo_cmd_cte_3;
  public Port<String> demo_cmd_cte_3_port;
  public final String demo_mem_cte_4;
  public Port<String> demo_mem_cte_4_port;
  public final String demo_memInit_cte_5;
  public Port<String> demo_memInit_cte_5_port;
  public final String demo_cmd_cte_6;
  public Port<String> demo_cmd_cte_6_port;
  public final String demo_mem_cte_7;
  public Port<String> demo_mem_cte_7_port;
  public final String demo_memInit_cte_8;
  public Port<String> demo_memInit_cte_8_port;
  /**
   * Starts empty. The constructor marks its signal to accept writes from several places for its
   * whole life, unlike the other internal signals.
   */
  public String currentScriptName;
  public Port<String> currentScriptName_port;
  /**
   * Delay text handed to the BoutonAvance child, which is created in the constructor with only
   * this signal.
   */
  public final String btn_delaiInit_cte;
  public Port<String> btn_delaiInit_cte_port;

  /**
   * The children stored in these four fields are created in the constructor by class name or by
   * new with a name. Their panels are reached by path through getAwtInstance, except for
   * instanceVariable, which the panel methods cast to one of the two variants.
   */
  public ClkGenAWT instAWT;
  public BoutonAvance btn;
  public ProcesseurComplet2015Tools instTool;
  public Module instanceVariable;

  // Constructeur 
  public ProcesseurComplet2015_tst_LILAS(String nameInParentModule,
      Module parent,
      Signal<Boolean> isRemoteExecution_signal) throws ExceptionLilas {
    // super must run before any createPort call, because ports are created on this module with the
    // name and parent given here.
    super(nameInParentModule, parent);

    // ports + signaux
    isRemoteExecution_port = createPort("isRemoteExecution", isRemoteExecution_signal, Port.Mode.CONSTANT);
    // The CONSTANT port wraps the signal the caller passed in. Its current value is cast to
    // Boolean and kept in the final field. Any exception from the cast propagates, because the
    // constructor declares ExceptionLilas but catches nothing.
    isRemoteExecution = (Boolean)isRemoteExecution_port.signal.getValue();
    // Checked here because the if that picks the circuit variant unboxes this Boolean, and a null
    // would fail there with a less explicit error.
    if (isRemoteExecution == null) throw new ExceptionLilas("Constante 'isRemoteExecution' non initialisée");
    // Each internal signal gets its initial value as text. resetFromPC, clkMode and clkManual all
    // start at one bit 0, so the circuit starts with reset released and clkMode at 0, the same
    // level the permanent script writes.
    resetFromPC_port = createPort("resetFromPC",Port.Mode.INTERNAL,"0b0");
    clkMode_port = createPort("clkMode",Port.Mode.INTERNAL,"0b0");
    clkManual_port = createPort("clkManual",Port.Mode.INTERNAL,"0b0");
    Clk100M_port = createPort("Clk100M",Port.Mode.INTERNAL,"0b0");
    // microPC starts at 0x00. The scripts do not read this port but
    // instanceVariable.circuit.microPC, by hierarchical name.
    microPC_port = createPort("microPC",Port.Mode.INTERNAL,"0x00");
    BusErrorLed_port = createPort("BusErrorLed",Port.Mode.INTERNAL,"0b0");
    BusBBYLed_port = createPort("BusBBYLed",Port.Mode.INTERNAL,"0b0");
    LedsPins_port = createPort("LedsPins",Port.Mode.INTERNAL,"0x00");
    SwitchsPins_port = createPort("SwitchsPins",Port.Mode.INTERNAL,"0x00");
    // The initial-value text here carries a colon suffix, as CellRamAdr's does further down.
    // createPort receives it exactly as written.
    ButtonsPins_port = createPort("ButtonsPins",Port.Mode.INTERNAL,"0x00:5");
    SegPins_port = createPort("SegPins",Port.Mode.INTERNAL,"0x00");
    ANPins_port = createPort("ANPins",Port.Mode.INTERNAL,"0x0");
    PmodC7_port = createPort("PmodC7",Port.Mode.INTERNAL,"0b0");
    PmodC1_port = createPort("PmodC1",Port.Mode.INTERNAL,"0b0");
    PmodC2_port = createPort("PmodC2",Port.Mode.INTERNAL,"0b0");
    PmodC3_port = createPort("PmodC3",Port.Mode.INTERNAL,"0b0");
    PmodC9_port = createPort("PmodC9",Port.Mode.INTERNAL,"0b0");
    PmodC10_port = createPort("PmodC10",Port.Mode.INTERNAL,"0b0");
    PmodC8_port = createPort("PmodC8",Port.Mode.INTERNAL,"0b0");
    PmodC4_port = createPort("PmodC4",Port.Mode.INTERNAL,"0b0");
    // noZoneDebug starts at 0x0 and is the signal that ClkRefresh, FetchRefresh and DecodeRefresh
    // pulse to 0x4 and back.
    noZoneDebug_port = createPort("noZoneDebug",Port.Mode.INTERNAL,"0x0");
    // dataDebugIn starts at all zeros while dataDebugOut, with the same digit grouping, starts at
    // all Z, the std_logic high-impedance level. Both are handed to the tool module and to the
    // circuit variant.
    dataDebugIn_port = createPort("dataDebugIn",Port.Mode.INTERNAL,"0x0_0000_0000_0000_0000_0000");
    dataDebugOut_port = createPort("dataDebugOut",Port.Mode.INTERNAL,"0xZ_ZZZZ_ZZZZ_ZZZZ_ZZZZ_ZZZZ");
    // The eight PmodA pins start at Z, the std_logic high-impedance level, whereas the PmodC pins
    // above start at 0.
    PmodA10_port = createPort("PmodA10",Port.Mode.INTERNAL,"0bZ");
    PmodA9_port = createPort("PmodA9",Port.Mode.INTERNAL,"0bZ");
    PmodA8_port = createPort("PmodA8",Port.Mode.INTERNAL,"0bZ");
    PmodA7_port = createPort("PmodA7",Port.Mode.INTERNAL,"0bZ");
    PmodA4_port = createPort("PmodA4",Port.Mode.INTERNAL,"0bZ");
    PmodA3_port = createPort("PmodA3",Port.Mode.INTERNAL,"0bZ");
    PmodA2_port = createPort("PmodA2",Port.Mode.INTERNAL,"0bZ");
    PmodA1_port = createPort("PmodA1",Port.Mode.INTERNAL,"0bZ");
    // CellRamAdr starts at zero. CellRamData starts at Z, and the CellRam control lines that
    // follow start at U, the std_logic uninitialised level.
    CellRamAdr_port = createPort("CellRamAdr",Port.Mode.INTERNAL,"0x00_0000:23");
    CellRamData_port = createPort("CellRamData",Port.Mode.INTERNAL,"0xZZZZ");
    CellRamOE_port = createPort("CellRamOE",Port.Mode.INTERNAL,"0bU");
    CellRamWE_port = createPort("CellRamWE",Port.Mode.INTERNAL,"0bU");
    CellRamCLK_port = createPort("CellRamCLK",Port.Mode.INTERNAL,"0bU");
    CellRamADV_port = createPort("CellRamADV",Port.Mode.INTERNAL,"0bU");
    CellRamCE_port = createPort("CellRamCE",Port.Mode.INTERNAL,"0bU");
    CellRamUB_port = createPort("CellRamUB",Port.Mode.INTERNAL,"0bU");
    CellRamLB_port = createPort("CellRamLB",Port.Mode.INTERNAL,"0bU");
    CellRamCRE_port = createPort("CellRamCRE",Port.Mode.INTERNAL,"0bU");
    // The three command strings start empty. runTool overwrites all three together with toolStart
    // for each request, and the same three signals are handed to the tool module in the
    // constructor.
    cmdDebug_port = createPort("cmdDebug",Port.Mode.INTERNAL,"");
    memDebug_port = createPort("memDebug",Port.Mode.INTERNAL,"");
    memInitDebug_port = createPort("memInitDebug",Port.Mode.INTERNAL,"");
    // Both flags start false, the idle state runTool assumes: each call raises toolStart, waits
    // for toolDone to become true, drops toolStart and waits for toolDone to become false again.
    toolStart_port = createPort("toolStart",Port.Mode.INTERNAL,"false");
    toolDone_port = createPort("toolDone",Port.Mode.INTERNAL,"false");

    // Every constant is created as a CONSTANT port from a literal, and its value is copied into
    // the matching final field; Java requires a final field to be set in the constructor, which is
    // why each pair sits here. This triple, remoteResetAndStart with two empty strings, is what
    // modeClkPermanentWhenNoWindow sends through runTool.
    modeClkPermanentWhenNoWindow_cmd_cte_0_port = createPort("modeClkPermanentWhenNoWindow_cmd_cte_0",
      Port.Mode.CONSTANT, "remoteResetAndStart");
    modeClkPermanentWhenNoWindow_cmd_cte_0 = (String)modeClkPermanentWhenNoWindow_cmd_cte_0_port.signal.getValue();
    modeClkPermanentWhenNoWindow_mem_cte_1_port = createPort("modeClkPermanentWhenNoWindow_mem_cte_1",
      Port.Mode.CONSTANT, "");
    modeClkPermanentWhenNoWindow_mem_cte_1 = (String)modeClkPermanentWhenNoWindow_mem_cte_1_port.signal.getValue();
    modeClkPermanentWhenNoWindow_memInit_cte_2_port = createPort("modeClkPermanentWhenNoWindow_memInit_cte_2",
      Port.Mode.CONSTANT, "");
    modeClkPermanentWhenNoWindow_memInit_cte_2 = (String)modeClkPermanentWhenNoWindow_memInit_cte_2_port.signal.getValue();
    // Each load triple pairs the command load, a memory name and a resource name that starts with
    // the stage prefix. For initEtape1 the prefix is etape1, so RomMicrocode gets
    // etape1.RomMicrocode.
    initEtape1_cmd_cte_0_port = createPort("initEtape1_cmd_cte_0", Port.Mode.CONSTANT, "load");
    initEtape1_cmd_cte_0 = (String)initEtape1_cmd_cte_0_port.signal.getValue();
    initEtape1_mem_cte_1_port = createPort("initEtape1_mem_cte_1", Port.Mode.CONSTANT,
      "RomMicrocode");
    initEtape1_mem_cte_1 = (String)initEtape1_mem_cte_1_port.signal.getValue();
    initEtape1_memInit_cte_2_port = createPort("initEtape1_memInit_cte_2", Port.Mode.CONSTANT,
      "etape1.RomMicrocode");
    initEtape1_memInit_cte_2 = (String)initEtape1_memInit_cte_2_port.signal.getValue();
    initEtape1_cmd_cte_3_port = createPort("initEtape1_cmd_cte_3", Port.Mode.CONSTANT, "load");
    initEtape1_cmd_cte_3 = (String)initEtape1_cmd_cte_3_port.signal.getValue();
    initEtape1_mem_cte_4_port = createPort("initEtape1_mem_cte_4", Port.Mode.CONSTANT,
      "RomTranscode");
    initEtape1_mem_cte_4 = (String)initEtape1_mem_cte_4_port.signal.getValue();
    initEtape1_memInit_cte_5_port = createPort("initEtape1_memInit_cte_5", Port.Mode.CONSTANT,
      "etape1.RomTranscode");
    initEtape1_memInit_cte_5 = (String)initEtape1_memInit_cte_5_port.signal.getValue();
    initEtape1_cmd_cte_6_port = createPort("initEtape1_cmd_cte_6", Port.Mode.CONSTANT, "load");
    initEtape1_cmd_cte_6 = (String)initEtape1_cmd_cte_6_port.signal.getValue();
    initEtape1_mem_cte_7_port = createPort("initEtape1_mem_cte_7", Port.Mode.CONSTANT,
      "RomProgramme");
    initEtape1_mem_cte_7 = (String)initEtape1_mem_cte_7_port.signal.getValue();
    initEtape1_memInit_cte_8_port = createPort("initEtape1_memInit_cte_8", Port.Mode.CONSTANT,
      "etape1.RomProgramme");
    initEtape1_memInit_cte_8 = (String)initEtape1_memInit_cte_8_port.signal.getValue();
    // Same three loads as initEtape1, with the etape2 prefix.
    initEtape2_cmd_cte_0_port = createPort("initEtape2_cmd_cte_0", Port.Mode.CONSTANT, "load");
    initEtape2_cmd_cte_0 = (String)initEtape2_cmd_cte_0_port.signal.getValue();
    initEtape2_mem_cte_1_port = createPort("initEtape2_mem_cte_1", Port.Mode.CONSTANT,
      "RomMicrocode");
    initEtape2_mem_cte_1 = (String)initEtape2_mem_cte_1_port.signal.getValue();
    initEtape2_memInit_cte_2_port = createPort("initEtape2_memInit_cte_2", Port.Mode.CONSTANT,
      "etape2.RomMicrocode");
    initEtape2_memInit_cte_2 = (String)initEtape2_memInit_cte_2_port.signal.getValue();
    initEtape2_cmd_cte_3_port = createPort("initEtape2_cmd_cte_3", Port.Mode.CONSTANT, "load");
    initEtape2_cmd_cte_3 = (String)initEtape2_cmd_cte_3_port.signal.getValue();
    initEtape2_mem_cte_4_port = createPort("initEtape2_mem_cte_4", Port.Mode.CONSTANT,
      "RomTranscode");
    initEtape2_mem_cte_4 = (String)initEtape2_mem_cte_4_port.signal.getValue();
    initEtape2_memInit_cte_5_port = createPort("initEtape2_memInit_cte_5", Port.Mode.CONSTANT,
      "etape2.RomTranscode");
    initEtape2_memInit_cte_5 = (String)initEtape2_memInit_cte_5_port.signal.getValue();
    initEtape2_cmd_cte_6_port = createPort("initEtape2_cmd_cte_6", Port.Mode.CONSTANT, "load");
    initEtape2_cmd_cte_6 = (String)initEtape2_cmd_cte_6_port.signal.getValue();
    initEtape2_mem_cte_7_port = createPort("initEtape2_mem_cte_7", Port.Mode.CONSTANT,
      "RomProgramme");
    initEtape2_mem_cte_7 = (String)initEtape2_mem_cte_7_port.signal.getValue();
    initEtape2_memInit_cte_8_port = createPort("initEtape2_memInit_cte_8", Port.Mode.CONSTANT,
      "etape2.RomProgramme");
    initEtape2_memInit_cte_8 = (String)initEtape2_memInit_cte_8_port.signal.getValue();
    // Same three loads, with the etape3 prefix.
    initEtape3_cmd_cte_0_port = createPort("initEtape3_cmd_cte_0", Port.Mode.CONSTANT, "load");
    initEtape3_cmd_cte_0 = (String)initEtape3_cmd_cte_0_port.signal.getValue();
    initEtape3_mem_cte_1_port = createPort("initEtape3_mem_cte_1", Port.Mode.CONSTANT,
      "RomMicrocode");
    initEtape3_mem_cte_1 = (String)initEtape3_mem_cte_1_port.signal.getValue();
    initEtape3_memInit_cte_2_port = createPort("initEtape3_memInit_cte_2", Port.Mode.CONSTANT,
      "etape3.RomMicrocode");
    initEtape3_memInit_cte_2 = (String)initEtape3_memInit_cte_2_port.signal.getValue();
    initEtape3_cmd_cte_3_port = createPort("initEtape3_cmd_cte_3", Port.Mode.CONSTANT, "load");
    initEtape3_cmd_cte_3 = (String)initEtape3_cmd_cte_3_port.signal.getValue();
    initEtape3_mem_cte_4_port = createPort("initEtape3_mem_cte_4", Port.Mode.CONSTANT,
      "RomTranscode");
    initEtape3_mem_cte_4 = (String)initEtape3_mem_cte_4_port.signal.getValue();
    initEtape3_memInit_cte_5_port = createPort("initEtape3_memInit_cte_5", Port.Mode.CONSTANT,
      "etape3.RomTranscode");
    initEtape3_memInit_cte_5 = (String)initEtape3_memInit_cte_5_port.signal.getValue();
    initEtape3_cmd_cte_6_port = createPort("initEtape3_cmd_cte_6", Port.Mode.CONSTANT, "load");
    initEtape3_cmd_cte_6 = (String)initEtape3_cmd_cte_6_port.signal.getValue();
    initEtape3_mem_cte_7_port = createPort("initEtape3_mem_cte_7", Port.Mode.CONSTANT,
      "RomProgramme");
    initEtape3_mem_cte_7 = (String)initEtape3_mem_cte_7_port.signal.getValue();
    initEtape3_memInit_cte_8_port = createPort("initEtape3_memInit_cte_8", Port.Mode.CONSTANT,
      "etape3.RomProgramme");
    initEtape3_memInit_cte_8 = (String)initEtape3_memInit_cte_8_port.signal.getValue();
    // Same three loads, with the etape4 prefix.
    initEtape4_cmd_cte_0_port = createPort("initEtape4_cmd_cte_0", Port.Mode.CONSTANT, "load");
    initEtape4_cmd_cte_0 = (String)initEtape4_cmd_cte_0_port.signal.getValue();
    initEtape4_mem_cte_1_port = createPort("initEtape4_mem_cte_1", Port.Mode.CONSTANT,
      "RomMicrocode");
    initEtape4_mem_cte_1 = (String)initEtape4_mem_cte_1_port.signal.getValue();
    initEtape4_memInit_cte_2_port = createPort("initEtape4_memInit_cte_2", Port.Mode.CONSTANT,
      "etape4.RomMicrocode");
    initEtape4_memInit_cte_2 = (String)initEtape4_memInit_cte_2_port.signal.getValue();
    initEtape4_cmd_cte_3_port = createPort("initEtape4_cmd_cte_3", Port.Mode.CONSTANT, "load");
    initEtape4_cmd_cte_3 = (String)initEtape4_cmd_cte_3_port.signal.getValue();
    initEtape4_mem_cte_4_port = createPort("initEtape4_mem_cte_4", Port.Mode.CONSTANT,
      "RomTranscode");
    initEtape4_mem_cte_4 = (String)initEtape4_mem_cte_4_port.signal.getValue();
    initEtape4_memInit_cte_5_port = createPort("initEtape4_memInit_cte_5", Port.Mode.CONSTANT,
      "etape4.RomTranscode");
    initEtape4_memInit_cte_5 = (String)initEtape4_memInit_cte_5_port.signal.getValue();
    initEtape4_cmd_cte_6_port = createPort("initEtape4_cmd_cte_6", Port.Mode.CONSTANT, "load");
    initEtape4_cmd_cte_6 = (String)initEtape4_cmd_cte_6_port.signal.getValue();
    initEtape4_mem_cte_7_port = createPort("initEtape4_mem_cte_7", Port.Mode.CONSTANT,
      "RomProgramme");
    initEtape4_mem_cte_7 = (String)initEtape4_mem_cte_7_port.signal.getValue();
    initEtape4_memInit_cte_8_port = createPort("initEtape4_memInit_cte_8", Port.Mode.CONSTANT,
      "etape4.RomProgramme");
    initEtape4_memInit_cte_8 = (String)initEtape4_memInit_cte_8_port.signal.getValue();
    // Same three loads, with the session prefix instead of a stage prefix.
    initSession_cmd_cte_0_port = createPort("initSession_cmd_cte_0", Port.Mode.CONSTANT, "load");
    initSession_cmd_cte_0 = (String)initSession_cmd_cte_0_port.signal.getValue();
    initSession_mem_cte_1_port = createPort("initSession_mem_cte_1", Port.Mode.CONSTANT,
      "RomMicrocode");
    initSession_mem_cte_1 = (String)initSession_mem_cte_1_port.signal.getValue();
    initSession_memInit_cte_2_port = createPort("initSession_memInit_cte_2", Port.Mode.CONSTANT,
      "session.RomMicrocode");
    initSession_memInit_cte_2 = (String)initSession_memInit_cte_2_port.signal.getValue();
    initSession_cmd_cte_3_port = createPort("initSession_cmd_cte_3", Port.Mode.CONSTANT, "load");
    initSession_cmd_cte_3 = (String)initSession_cmd_cte_3_port.signal.getValue();
    initSession_mem_cte_4_port = createPort("initSession_mem_cte_4", Port.Mode.CONSTANT,
      "RomTranscode");
    initSession_mem_cte_4 = (String)initSession_mem_cte_4_port.signal.getValue();
    initSession_memInit_cte_5_port = createPort("initSession_memInit_cte_5", Port.Mode.CONSTANT,
      "session.RomTranscode");
    initSession_memInit_cte_5 = (String)initSession_memInit_cte_5_port.signal.getValue();
    initSession_cmd_cte_6_port = createPort("initSession_cmd_cte_6", Port.Mode.CONSTANT, "load");
    initSession_cmd_cte_6 = (String)initSession_cmd_cte_6_port.signal.getValue();
    initSession_mem_cte_7_port = createPort("initSession_mem_cte_7", Port.Mode.CONSTANT,
      "RomProgramme");
    initSession_mem_cte_7 = (String)initSession_mem_cte_7_port.signal.getValue();
    initSession_memInit_cte_8_port = createPort("initSession_memInit_cte_8", Port.Mode.CONSTANT,
      "session.RomProgramme");
    initSession_memInit_cte_8 = (String)initSession_memInit_cte_8_port.signal.getValue();
    // initProg2 reuses the etape1 microcode and transcode resources but points the program memory
    // at etape1.prog2 instead of etape1.RomProgramme.
    initProg2_cmd_cte_0_port = createPort("initProg2_cmd_cte_0", Port.Mode.CONSTANT, "load");
    initProg2_cmd_cte_0 = (String)initProg2_cmd_cte_0_port.signal.getValue();
    initProg2_mem_cte_1_port = createPort("initProg2_mem_cte_1", Port.Mode.CONSTANT,
      "RomMicrocode");
    initProg2_mem_cte_1 = (String)initProg2_mem_cte_1_port.signal.getValue();
    initProg2_memInit_cte_2_port = createPort("initProg2_memInit_cte_2", Port.Mode.CONSTANT,
      "etape1.RomMicrocode");
    initProg2_memInit_cte_2 = (String)initProg2_memInit_cte_2_port.signal.getValue();
    initProg2_cmd_cte_3_port = createPort("initProg2_cmd_cte_3", Port.Mode.CONSTANT, "load");
    initProg2_cmd_cte_3 = (String)initProg2_cmd_cte_3_port.signal.getValue();
    initProg2_mem_cte_4_port = createPort("initProg2_mem_cte_4", Port.Mode.CONSTANT,
      "RomTranscode");
    initProg2_mem_cte_4 = (String)initProg2_mem_cte_4_port.signal.getValue();
    initProg2_memInit_cte_5_port = createPort("initProg2_memInit_cte_5", Port.Mode.CONSTANT,
      "etape1.RomTranscode");
    initProg2_memInit_cte_5 = (String)initProg2_memInit_cte_5_port.signal.getValue();
    initProg2_cmd_cte_6_port = createPort("initProg2_cmd_cte_6", Port.Mode.CONSTANT, "load");
    initProg2_cmd_cte_6 = (String)initProg2_cmd_cte_6_port.signal.getValue();
    initProg2_mem_cte_7_port = createPort("initProg2_mem_cte_7", Port.Mode.CONSTANT,
      "RomProgramme");
    initProg2_mem_cte_7 = (String)initProg2_mem_cte_7_port.signal.getValue();
    // This program resource, etape1.prog2, is also the one loaded by initTest's third triple and
    // demo's third triple.
    initProg2_memInit_cte_8_port = createPort("initProg2_memInit_cte_8", Port.Mode.CONSTANT,
      "etape1.prog2");
    initProg2_memInit_cte_8 = (String)initProg2_memInit_cte_8_port.signal.getValue();
    initProg2_cmd_cte_9_port = createPort("initProg2_cmd_cte_9", Port.Mode.CONSTANT, "load");
    initProg2_cmd_cte_9 = (String)initProg2_cmd_cte_9_port.signal.getValue();
    initProg2_mem_cte_10_port = createPort("initProg2_mem_cte_10", Port.Mode.CONSTANT,
      "RomMicrocode");
    initProg2_mem_cte_10 = (String)initProg2_mem_cte_10_port.signal.getValue();
    initProg2_memInit_cte_11_port = createPort("initProg2_memInit_cte_11", Port.Mode.CONSTANT,
      "etape1.RomMicrocode");
    initProg2_memInit_cte_11 = (String)initProg2_memInit_cte_11_port.signal.getValue();
    initProg2_cmd_cte_12_port = createPort("initProg2_cmd_cte_12", Port.Mode.CONSTANT, "load");
    initProg2_cmd_cte_12 = (String)initProg2_cmd_cte_12_port.signal.getValue();
    initProg2_mem_cte_13_port = createPort("initProg2_mem_cte_13", Port.Mode.CONSTANT,
      "RomTranscode");
    initProg2_mem_cte_13 = (String)initProg2_mem_cte_13_port.signal.getValue();
    initProg2_memInit_cte_14_port = createPort("initProg2_memInit_cte_14", Port.Mode.CONSTANT,
      "etape1.RomTranscode");
    initProg2_memInit_cte_14 = (String)initProg2_memInit_cte_14_port.signal.getValue();
    initProg2_cmd_cte_15_port = createPort("initProg2_cmd_cte_15", Port.Mode.CONSTANT, "load");
    initProg2_cmd_cte_15 = (String)initProg2_cmd_cte_15_port.signal.getValue();
    initProg2_mem_cte_16_port = createPort("initProg2_mem_cte_16", Port.Mode.CONSTANT,
      "RomProgramme");
    initProg2_mem_cte_16 = (String)initProg2_mem_cte_16_port.signal.getValue();
    initProg2_memInit_cte_17_port = createPort("initProg2_memInit_cte_17", Port.Mode.CONSTANT,
      "etape1.prog2");
    initProg2_memInit_cte_17 = (String)initProg2_memInit_cte_17_port.signal.getValue();
    // The dump triples use the command dump. They name the memory to dump as Registres, Coeur,
    // Pile or Bus.
    dumpRegistres_cmd_cte_0_port = createPort("dumpRegistres_cmd_cte_0", Port.Mode.CONSTANT, "dump");
    dumpRegistres_cmd_cte_0 = (String)dumpRegistres_cmd_cte_0_port.signal.getValue();
    dumpRegistres_mem_cte_1_port = createPort("dumpRegistres_mem_cte_1", Port.Mode.CONSTANT,
      "Registres");
    dumpRegistres_mem_cte_1 = (String)dumpRegistres_mem_cte_1_port.signal.getValue();
    // Registres gets the argument 0:15, passed to the tool as text. Coeur and Bus get an empty
    // argument, and Pile gets the argument pile.
    dumpRegistres_memInit_cte_2_port = createPort("dumpRegistres_memInit_cte_2", Port.Mode.CONSTANT,
      "0:15");
    dumpRegistres_memInit_cte_2 = (String)dumpRegistres_memInit_cte_2_port.signal.getValue();
    dumpCoeur_cmd_cte_0_port = createPort("dumpCoeur_cmd_cte_0", Port.Mode.CONSTANT, "dump");
    dumpCoeur_cmd_cte_0 = (String)dumpCoeur_cmd_cte_0_port.signal.getValue();
    dumpCoeur_mem_cte_1_port = createPort("dumpCoeur_mem_cte_1", Port.Mode.CONSTANT,
      "Coeur");
    dumpCoeur_mem_cte_1 = (String)dumpCoeur_mem_cte_1_port.signal.getValue();
    dumpCoeur_memInit_cte_2_port = createPort("dumpCoeur_memInit_cte_2", Port.Mode.CONSTANT,
      "");
    dumpCoeur_memInit_cte_2 = (String)dumpCoeur_memInit_cte_2_port.signal.getValue();
    dumpPile_cmd_cte_0_port = createPort("dumpPile_cmd_cte_0", Port.Mode.CONSTANT, "dump");
    dumpPile_cmd_cte_0 = (String)dumpPile_cmd_cte_0_port.signal.getValue();
    dumpPile_mem_cte_1_port = createPort("dumpPile_mem_cte_1", Port.Mode.CONSTANT,
      "Pile");
    dumpPile_mem_cte_1 = (String)dumpPile_mem_cte_1_port.signal.getValue();
    dumpPile_memInit_cte_2_port = createPort("dumpPile_memInit_cte_2", Port.Mode.CONSTANT,
      "pile");
    dumpPile_memInit_cte_2 = (String)dumpPile_memInit_cte_2_port.signal.getValue();
    dumpBus_cmd_cte_0_port = createPort("dumpBus_cmd_cte_0", Port.Mode.CONSTANT, "dump");
    dumpBus_cmd_cte_0 = (String)dumpBus_cmd_cte_0_port.signal.getValue();
    dumpBus_mem_cte_1_port = createPort("dumpBus_mem_cte_1", Port.Mode.CONSTANT,
      "Bus");
    dumpBus_mem_cte_1 = (String)dumpBus_mem_cte_1_port.signal.getValue();
    dumpBus_memInit_cte_2_port = createPort("dumpBus_memInit_cte_2", Port.Mode.CONSTANT,
      "");
    dumpBus_memInit_cte_2 = (String)dumpBus_memInit_cte_2_port.signal.getValue();
    // initTest's first two triples match initEtape1's microcode and transcode loads.
    initTest_cmd_cte_0_port = createPort("initTest_cmd_cte_0", Port.Mode.CONSTANT, "load");
    initTest_cmd_cte_0 = (String)initTest_cmd_cte_0_port.signal.getValue();
    initTest_mem_cte_1_port = createPort("initTest_mem_cte_1", Port.Mode.CONSTANT,
      "RomMicrocode");
    initTest_mem_cte_1 = (String)initTest_mem_cte_1_port.signal.getValue();
    initTest_memInit_cte_2_port = createPort("initTest_memInit_cte_2", Port.Mode.CONSTANT,
      "etape1.RomMicrocode");
    initTest_memInit_cte_2 = (String)initTest_memInit_cte_2_port.signal.getValue();
    initTest_cmd_cte_3_port = createPort("initTest_cmd_cte_3", Port.Mode.CONSTANT, "load");
    initTest_cmd_cte_3 = (String)initTest_cmd_cte_3_port.signal.getValue();
    initTest_mem_cte_4_port = createPort("initTest_mem_cte_4", Port.Mode.CONSTANT,
      "RomTranscode");
    initTest_mem_cte_4 = (String)initTest_mem_cte_4_port.signal.getValue();
    initTest_memInit_cte_5_port = createPort("initTest_memInit_cte_5", Port.Mode.CONSTANT,
      "etape1.RomTranscode");
    initTest_memInit_cte_5 = (String)initTest_memInit_cte_5_port.signal.getValue();
    initTest_cmd_cte_6_port = createPort("initTest_cmd_cte_6", Port.Mode.CONSTANT, "load");
    initTest_cmd_cte_6 = (String)initTest_cmd_cte_6_port.signal.getValue();
    initTest_mem_cte_7_port = createPort("initTest_mem_cte_7", Port.Mode.CONSTANT,
      "RomProgramme");
    initTest_mem_cte_7 = (String)initTest_mem_cte_7_port.signal.getValue();
    // The third triple loads etape1.prog2. initTest sends it through runTool in both modes, not
    // only in remote mode.
    initTest_memInit_cte_8_port = createPort("initTest_memInit_cte_8", Port.Mode.CONSTANT,
      "etape1.prog2");
    initTest_memInit_cte_8 = (String)initTest_memInit_cte_8_port.signal.getValue();
    // The three demo constants differ only in the program resource: etape1.AudioFiltre,
    // etape1.gammeTemperee and etape1.prog2bibi. The microcode and transcode memories are not
    // reloaded by these scripts.
    demo1_cmd_cte_0_port = createPort("demo1_cmd_cte_0", Port.Mode.CONSTANT, "load");
    demo1_cmd_cte_0 = (String)demo1_cmd_cte_0_port.signal.getValue();
    demo1_mem_cte_1_port = createPort("demo1_mem_cte_1", Port.Mode.CONSTANT,
      "RomProgramme");
    demo1_mem_cte_1 = (String)demo1_mem_cte_1_port.signal.getValue();
    demo1_memInit_cte_2_port = createPort("demo1_memInit_cte_2", Port.Mode.CONSTANT,
      "etape1.AudioFiltre");
    demo1_memInit_cte_2 = (String)demo1_memInit_cte_2_port.signal.getValue();
    demo2_cmd_cte_0_port = createPort("demo2_cmd_cte_0", Port.Mode.CONSTANT, "load");
    demo2_cmd_cte_0 = (String)demo2_cmd_cte_0_port.signal.getValue();
    demo2_mem_cte_1_port = createPort("demo2_mem_cte_1", Port.Mode.CONSTANT,
      "RomProgramme");
    demo2_mem_cte_1 = (String)demo2_mem_cte_1_port.signal.getValue();
    demo2_memInit_cte_2_port = createPort("demo2_memInit_cte_2", Port.Mode.CONSTANT,
      "etape1.gammeTemperee");
    demo2_memInit_cte_2 = (String)demo2_memInit_cte_2_port.signal.getValue();
    demo3_cmd_cte_0_port = createPort("demo3_cmd_cte_0", Port.Mode.CONSTANT, "load");
    demo3_cmd_cte_0 = (String)demo3_cmd_cte_0_port.signal.getValue();
    demo3_mem_cte_1_port = createPort("demo3_mem_cte_1", Port.Mode.CONSTANT,
      "RomProgramme");
    demo3_mem_cte_1 = (String)demo3_mem_cte_1_port.signal.getValue();
    demo3_memInit_cte_2_port = createPort("demo3_memInit_cte_2", Port.Mode.CONSTANT,
      "etape1.prog2bibi");
    demo3_memInit_cte_2 = (String)demo3_memInit_cte_2_port.signal.getValue();
    // demo's three triples hold the same values as initProg2's first three: etape1 microcode,
    // etape1 transcode and etape1.prog2.
    demo_cmd_cte_0_port = createPort("demo_cmd_cte_0", Port.Mode.CONSTANT, "load");
    demo_cmd_cte_0 = (String)demo_cmd_cte_0_port.signal.getValue();
    demo_mem_cte_1_port = createPort("demo_mem_cte_1", Port.Mode.CONSTANT,
      "RomMicrocode");
    demo_mem_cte_1 = (String)demo_mem_cte_1_port.signal.getValue();
    demo_memInit_cte_2_port = createPort("demo_memInit_cte_2", Port.Mode.CONSTANT,
      "etape1.RomMicrocode");
    demo_memInit_cte_2 = (String)demo_memInit_cte_2_port.signal.getValue();
    demo_cmd_cte_3_port = createPort("demo_cmd_cte_3", Port.Mode.CONSTANT, "load");
    demo_cmd_cte_3 = (String)demo_cmd_cte_3_port.signal.getValue();
    demo_mem_cte_4_port = createPort("demo_mem_cte_4", Port.Mode.CONSTANT,
      "RomTranscode");
    demo_mem_cte_4 = (String)demo_mem_cte_4_port.signal.getValue();
    demo_memInit_cte_5_port = createPort("demo_memInit_cte_5", Port.Mode.CONSTANT,
      "etape1.RomTranscode");
    demo_memInit_cte_5 = (String)demo_memInit_cte_5_port.signal.getValue();
    demo_cmd_cte_6_port = createPort("demo_cmd_cte_6", Port.Mode.CONSTANT, "load");
    demo_cmd_cte_6 = (String)demo_cmd_cte_6_port.signal.getValue();
    demo_mem_cte_7_port = createPort("demo_mem_cte_7", Port.Mode.CONSTANT,
      "RomProgramme");
    demo_mem_cte_7 = (String)demo_mem_cte_7_port.signal.getValue();
    demo_memInit_cte_8_port = createPort("demo_memInit_cte_8", Port.Mode.CONSTANT,
      "etape1.prog2");
    demo_memInit_cte_8 = (String)demo_memInit_cte_8_port.signal.getValue();
    // currentScriptName is the only internal signal created after the constants, with an empty
    // initial value.
    currentScriptName_port = createPort("currentScriptName", Port.Mode.INTERNAL,"");
    // Called right after creation, so the permission is in place before any child is built.
    currentScriptName_port.signal.setWriteMultipleAuthorizedPermanently();
    // The delay text 10ns is read back into the final field. The same signal object is the only
    // one handed to the btn child below.
    btn_delaiInit_cte_port = createPort("btn_delaiInit_cte", Port.Mode.CONSTANT, "10ns");
    btn_delaiInit_cte = (String)btn_delaiInit_cte_port.signal.getValue();
    //Instance et liaison
    créerInstance("lilas.bib.logic.clock.ClkGenAWT","instAWT",new Signal[]{clkMode_port.signal, clkManual_port.signal});
    // The btn child receives only the delay constant's signal. The panel methods later embed its
    // btn.awt panel.
    créerInstance("lilas.bib.awt.BoutonAvance","btn",new Signal[]{btn_delaiInit_cte_port.signal});
    // The tool module gets the isRemoteExecution constant, the handshake flags and the three
    // command strings, plus reset, clock control, microPC, bus LED and debug data signals. These
    // are the same signal objects that the circuit variant below receives.
    créerInstance("arch.processeurComplet.ProcesseurComplet2015Tools","instTool",new Signal[]{isRemoteExecution_port.signal, toolStart_port.signal, cmdDebug_port.signal, memDebug_port.signal, memInitDebug_port.signal, toolDone_port.signal, resetFromPC_port.signal, clkMode_port.signal, clkManual_port.signal, microPC_port.signal, BusErrorLed_port.signal, BusBBYLed_port.signal, noZoneDebug_port.signal, dataDebugIn_port.signal, dataDebugOut_port.signal});
    // Both variants are created under the name instanceVariable with this module as parent.
    // Hierarchical paths in the scripts, such as instanceVariable.circuit.microPC, therefore
    // resolve whichever variant was built. A true constant selects _tst_0 and false selects
    // _tst_1.
    if (isRemoteExecution) {
      // After the name and parent, the arguments are the isRemoteExecution signal followed by
      // every internal signal in the order its port was created, from resetFromPC through
      // toolDone.
      new ProcesseurComplet2015_tst_0("instanceVariable",this,isRemoteExecution_port.signal,resetFromPC_port.signal,clkMode_port.signal,clkManual_port.signal,Clk100M_port.signal,microPC_port.signal,BusErrorLed_port.signal,BusBBYLed_port.signal,LedsPins_port.signal,SwitchsPins_port.signal,ButtonsPins_port.signal,SegPins_port.signal,ANPins_port.signal,PmodC7_port.signal,PmodC1_port.signal,PmodC2_port.signal,PmodC3_port.signal,PmodC9_port.signal,PmodC10_port.signal,PmodC8_port.signal,PmodC4_port.signal,noZoneDebug_port.signal,dataDebugIn_port.signal,dataDebugOut_port.signal,PmodA10_port.signal,PmodA9_port.signal,PmodA8_port.signal,PmodA7_port.signal,PmodA4_port.signal,PmodA3_port.signal,PmodA2_port.signal,PmodA1_port.signal,CellRamAdr_port.signal,CellRamData_port.signal,CellRamOE_port.signal,CellRamWE_port.signal,CellRamCLK_port.signal,CellRamADV_port.signal,CellRamCE_port.signal,CellRamUB_port.signal,CellRamLB_port.signal,CellRamCRE_port.signal,cmdDebug_port.signal, memDebug_port.signal, memInitDebug_port.signal, toolStart_port.signal, toolDone_port.signal);
    } else {
      // Receives exactly the same argument list as _tst_0 above; only the class differs.
      new ProcesseurComplet2015_tst_1("instanceVariable",this,isRemoteExecution_port.signal,resetFromPC_port.signal,clkMode_port.signal,clkManual_port.signal,Clk100M_port.signal,microPC_port.signal,BusErrorLed_port.signal,BusBBYLed_port.signal,LedsPins_port.signal,SwitchsPins_port.signal,ButtonsPins_port.signal,SegPins_port.signal,ANPins_port.signal,PmodC7_port.signal,PmodC1_port.signal,PmodC2_port.signal,PmodC3_port.signal,PmodC9_port.signal,PmodC10_port.signal,PmodC8_port.signal,PmodC4_port.signal,noZoneDebug_port.signal,dataDebugIn_port.signal,dataDebugOut_port.signal,PmodA10_port.signal,PmodA9_port.signal,PmodA8_port.signal,PmodA7_port.signal,PmodA4_port.signal,PmodA3_port.signal,PmodA2_port.signal,PmodA1_port.signal,CellRamAdr_port.signal,CellRamData_port.signal,CellRamOE_port.signal,CellRamWE_port.signal,CellRamCLK_port.signal,CellRamADV_port.signal,CellRamCE_port.signal,CellRamUB_port.signal,CellRamLB_port.signal,CellRamCRE_port.signal,cmdDebug_port.signal, memDebug_port.signal, memInitDebug_port.signal, toolStart_port.signal, toolDone_port.signal);
    }
  }

  // Appel du script "d'entrée"
  protected void activation() throws ExceptionLilas {
    // Runs the entry script at most once per setting of scriptCourant. The script is invoked
    // reflectively on this module with parameterScriptCourant.
    if (scriptCourant != null) {
      try {
        // Any exception from the invoked script is logged here rather than rethrown.
        scriptCourant.invoke(this, parameterScriptCourant);
      } catch(Exception e) {
        loggerSevere(Module.MSG.ErrActivateScript, e);
      }
      // Runs whether or not the script threw. Clearing scriptCourant and removing sensibilityDate
      // from the system date signal mean a later pass through activation finds nothing to run.
      scriptCourant = null;
      systemL.getSignalDate().removeSensibility(sensibilityDate);
    }
  }

  /**
   * Pulses resetFromPC: writes 1, yields, waits with waitStable, then writes 0 and yields. Almost
   * every init, demo and test script calls it, often twice. No waitStable follows the final 0, so
   * the caller continues right after the release has been written.
   */
  public void Reset() {
    try {
      // The first argument of each loggerFineTraceScript call is a fixed step number and the
      // second the kind of step, such as next, waitStable, group or a called script name. check
      // receives the same step number as the trace call before it.
      loggerFineTraceScript(277, "next");
      // The high and low levels are written in separate steps, each followed by yieldLilas, with
      // waitStable between them.
      propagateOnce("resetFromPC",new StdLogic("0b1"));
      yieldLilas();
      loggerFineTraceScript(278, "waitStable");
      waitStable();
      loggerFineTraceScript(279, "next");
      propagateOnce("resetFromPC",new StdLogic("0b0"));
      yieldLilas();
    } catch(Exception e) {
      // Every script has this shape: any Exception is logged under the script's name, and
      // traitementFinScript runs after the try. Nested calls such as Reset inside initEtape1
      // therefore swallow their own failures, and the outer script carries on with its next step.
      loggerSevere(Module.MSG.ErrActivateScriptName, e, "Reset");
    }
    traitementFinScript("Reset");
  }

  /**
   * Produces one full manual clock period. It writes clkMode 1, raises clkManual, waits with
   * waitStable, lowers clkManual and waits again. Because clkMode is written on every call, a Clk
   * after permanent puts clkMode back to 1.
   */
  public void Clk() {
    try {
      loggerFineTraceScript(284, "next");
      propagateOnce("clkMode",new StdLogic("0b1"));
      yieldLilas();
      loggerFineTraceScript(285, "next");
      propagateOnce("clkManual",new StdLogic("0b1"));
      yieldLilas();
      loggerFineTraceScript(286, "waitStable");
      // Waiting after both edges means callers such as Fetch and tstPhaseInit read microPC and the
      // checked signals only after waitStable has returned following the falling edge.
      waitStable();
      loggerFineTraceScript(287, "next");
      propagateOnce("clkManual",new StdLogic("0b0"));
      yieldLilas();
      loggerFineTraceScript(288, "waitStable");
      waitStable();
    } catch(Exception e) {
      loggerSevere(Module.MSG.ErrActivateScriptName, e, "Clk");
    }
    traitementFinScript("Clk");
  }

  /**
   * Sends remoteResetAndStart with two empty arguments through runTool. In the shown scripts it is
   * called only from the remote branches of the init and demo scripts, after their loads.
   */
  public void modeClkPermanentWhenNoWindow() {
    try {
      loggerFineTraceScript(292, "runTool");
      runTool(modeClkPermanentWhenNoWindow_cmd_cte_0_port, modeClkPermanentWhenNoWindow_mem_cte_1_port, modeClkPermanentWhenNoWindow_memInit_cte_2_port);
      yieldLilas();
    } catch(Exception e) {
      loggerSevere(Module.MSG.ErrActivateScriptName, e, "modeClkPermanentWhenNoWindow");
    }
    traitementFinScript("modeClkPermanentWhenNoWindow");
  }

  /**
   * One manual clock period like Clk, followed by a noZoneDebug pulse. Unlike Clk, the first step
   * is a group in which three writes share a single yield.
   */
  public void ClkRefresh() {
    try {
      loggerFineTraceScript(297, "group");
      // noZoneDebug is forced back to 0 in the same step as the rising edge, so the pulse below
      // always starts from 0.
      propagateOnce("noZoneDebug",new StdLogic("0x0"));
      propagateOnce("clkMode",new StdLogic("0b1"));
      propagateOnce("clkManual",new StdLogic("0b1"));
      yieldLilas();
      loggerFineTraceScript(302, "waitStable");
      waitStable();
      loggerFineTraceScript(303, "next");
      propagateOnce("clkManual",new StdLogic("0b0"));
      yieldLilas();
      loggerFineTraceScript(304, "waitStable");
      waitStable();
      loggerFineTraceScript(305, "next");
      // After the falling edge, noZoneDebug goes to 0x4 and then back to 0x0, each level followed
      // by waitStable. noZoneDebug is one of the signals shared with the tool module, whose debug
      // panel sits beside this script's button in debugAWT.
      propagateOnce("noZoneDebug",new StdLogic("0x4"));
      yieldLilas();
      loggerFineTraceScript(306, "waitStable");
      waitStable();
      loggerFineTraceScript(307, "next");
      propagateOnce("noZoneDebug",new StdLogic("0x0"));
      yieldLilas();
      loggerFineTraceScript(308, "waitStable");
      waitStable();
    } catch(Exception e) {
      loggerSevere(Module.MSG.ErrActivateScriptName, e, "ClkRefresh");
    }
    traitementFinScript("ClkRefresh");
  }

  /**
   * Clocks the circuit until microPC next arrives at 0xF0, then pulses noZoneDebug to 0x4 and back
   * as ClkRefresh does, and prints Fetch in cyan.
   */
  public void FetchRefresh() {
    try {
      loggerFineTraceScript(312, "whileValue");
      // microPC is read from the circuit by its hierarchical name and compared with a fresh
      // StdLogic on each turn. This first loop steps off 0xF0 if microPC is already there, so the
      // next loop stops at a new arrival instead of at once.
      while (getSignal("instanceVariable.circuit.microPC").getValue().equals(new StdLogic("0xF0"))) {
        loggerFineTraceScript(313, "Clk");
        // Each Clk is a nested script with its own end-of-script handling. An exception inside Clk
        // is logged there and does not end this loop.
        Clk();
        yieldLilas();
      }
      loggerFineTraceScript(315, "whileValue");
      // Trace: starting at 0xF0, the first loop clocks until microPC changes, and this loop clocks
      // until it equals 0xF0 again. Starting elsewhere, the first loop does nothing. Neither loop
      // has a bound, so clocking continues for as long as microPC does not reach the tested value.
      while (!getSignal("instanceVariable.circuit.microPC").getValue().equals(new StdLogic("0xF0"))) {
        loggerFineTraceScript(316, "Clk");
        Clk();
        yieldLilas();
      }
      loggerFineTraceScript(318, "next");
      propagateOnce("noZoneDebug",new StdLogic("0x4"));
      yieldLilas();
      loggerFineTraceScript(319, "waitStable");
      waitStable();
      loggerFineTraceScript(320, "next");
      propagateOnce("noZoneDebug",new StdLogic("0x0"));
      yieldLilas();
      loggerFineTraceScript(321, "waitStable");
      waitStable();
      loggerFineTraceScript(322, "print");
      // The true flag and the colour are passed to printMsg; Color(0,255,255) is cyan, the same
      // colour Fetch, Decode and DecodeRefresh use.
      printMsg("Fetch",true,new Color(0,255,255));
      yieldLilas();
    } catch(Exception e) {
      loggerSevere(Module.MSG.ErrActivateScriptName, e, "FetchRefresh");
    }
    traitementFinScript("FetchRefresh");
  }

  /**
   * Same clocking as FetchRefresh without the noZoneDebug pulse. FetchPause calls it repeatedly,
   * once per turn of its loop.
   */
  public void Fetch() {
    try {
      loggerFineTraceScript(326, "whileValue");
      while (getSignal("instanceVariable.circuit.microPC").getValue().equals(new StdLogic("0xF0"))) {
        loggerFineTraceScript(327, "Clk");
        Clk();
        yieldLilas();
      }
      loggerFineTraceScript(329, "whileValue");
      // Stops as soon as microPC equals 0xF0, so Fetch returns at the clock period on which the
      // circuit reaches that value.
      while (!getSignal("instanceVariable.circuit.microPC").getValue().equals(new StdLogic("0xF0"))) {
        loggerFineTraceScript(330, "Clk");
        Clk();
        yieldLilas();
      }
      loggerFineTraceScript(332, "print");
      // The message is printed only after both loops end. A run that never reaches 0xF0 therefore
      // never prints it.
      printMsg("Fetch",true,new Color(0,255,255));
      yieldLilas();
    } catch(Exception e) {
      loggerSevere(Module.MSG.ErrActivateScriptName, e, "Fetch");
    }
    traitementFinScript("Fetch");
  }

  /**
   * Same structure as FetchRefresh, but the target value is 0xFF and the message is Decode.
   */
  public void DecodeRefresh() {
    try {
      loggerFineTraceScript(336, "whileValue");
      // The first loop leaves 0xFF if microPC is already there, so the second loop stops at a new
      // arrival at 0xFF.
      while (getSignal("instanceVariable.circuit.microPC").getValue().equals(new StdLogic("0xFF"))) {
        loggerFineTraceScript(337, "Clk");
        Clk();
        yieldLilas();
      }
      loggerFineTraceScript(339, "whileValue");
      while (!getSignal("instanceVariable.circuit.microPC").getValue().equals(new StdLogic("0xFF"))) {
        loggerFineTraceScript(340, "Clk");
        Clk();
        yieldLilas();
      }
      loggerFineTraceScript(342, "next");
      // The same 0x4-then-0 noZoneDebug pulse as ClkRefresh, issued only after microPC has reached
      // 0xFF.
      propagateOnce("noZoneDebug",new StdLogic("0x4"));
      yieldLilas();
      loggerFineTraceScript(343, "waitStable");
      waitStable();
      loggerFineTraceScript(344, "next");
      propagateOnce("noZoneDebug",new StdLogic("0x0"));
      yieldLilas();
      loggerFineTraceScript(345, "waitStable");
      waitStable();
      loggerFineTraceScript(346, "print");
      printMsg("Decode",true,new Color(0,255,255));
      yieldLilas();
    } catch(Exception e) {
      loggerSevere(Module.MSG.ErrActivateScriptName, e, "DecodeRefresh");
    }
    traitementFinScript("DecodeRefresh");
  }

  /**
   * Same clocking as DecodeRefresh without the noZoneDebug pulse.
   */
  public void Decode() {
    try {
      loggerFineTraceScript(350, "whileValue");
      // Same two-loop pattern as Fetch with 0xFF. Starting at 0xFF, at least one Clk runs before
      // the script can stop.
      while (getSignal("instanceVariable.circuit.microPC").getValue().equals(new StdLogic("0xFF"))) {
        loggerFineTraceScript(351, "Clk");
        Clk();
        yieldLilas();
      }
      loggerFineTraceScript(353, "whileValue");
      while (!getSignal("instanceVariable.circuit.microPC").getValue().equals(new StdLogic("0xFF"))) {
        loggerFineTraceScript(354, "Clk");
        Clk();
        yieldLilas();
      }
      loggerFineTraceScript(356, "print");
      printMsg("Decode",true,new Color(0,255,255));
      yieldLilas();
    } catch(Exception e) {
      loggerSevere(Module.MSG.ErrActivateScriptName, e, "Decode");
    }
    traitementFinScript("Decode");
  }

  /**
   * Repeats Fetch until test on the register memory, called with index 15 and the value 0x0004,
   * returns true. It then runs one more Fetch and prints Fetch Pause in blue.
   */
  public void FetchPause() {
    try {
      loggerFineTraceScript(361, "whileValue");
      // The compared value is built by the memory object itself through createVal from the text
      // 0x0004, so it has that memory's own value type. The condition is evaluated before the
      // first Fetch, and again after each Fetch, when microPC has just reached 0xF0.
      while (!test(getSignal("instanceVariable.circuit.carteCoeur.coeur.cdd.Registres.mem"),15,((MemoryDisplayable)getSignal("instanceVariable.circuit.carteCoeur.coeur.cdd.Registres.mem").getValue()).createVal("0x0004"))) {
        loggerFineTraceScript(362, "Fetch");
        Fetch();
        yieldLilas();
      }
      loggerFineTraceScript(364, "Fetch");
      // Runs after the condition holds, so the script stops one fetch beyond the point where the
      // test first succeeded. This holds even if the test was already true before any Fetch.
      Fetch();
      yieldLilas();
      loggerFineTraceScript(365, "print");
      printMsg("Fetch Pause",true,new Color(0,0,255));
      yieldLilas();
    } catch(Exception e) {
      loggerSevere(Module.MSG.ErrActivateScriptName, e, "FetchPause");
    }
    traitementFinScript("FetchPause");
  }

  /**
   * Runs its checks only when the constant is false; with true it only traces and ends. It resets
   * the circuit and checks the sequencer's selIndic and adrSuivante before and after the first
   * clock. After four more clocks it checks that microPC is 0xF0 and BusBBYInv is 1.
   */
  public void tstPhaseInit() {
    try {
      loggerFineTraceScript(369, "ifValue");
      // Compares the port's current value with a value the same signal builds from the text false.
      // The other scripts use this pattern with true for their remote branches.
      if (isRemoteExecution_port.signal.getValue().equals(getSignal("isRemoteExecution").createVal("false"))) {
        loggerFineTraceScript(370, "Reset");
        Reset();
        yieldLilas();
        loggerFineTraceScript(371, "check");
        // Right after Reset, with no clock yet, selIndic is expected at 0x4:3 and adrSuivante at
        // 0x00. Both are read from the variant's sequencer by hierarchical path.
        check(getSignal("instanceVariable.circuit.carteCoeur.coeur.seqCtrl.selIndic"),new StdLogic("0x4:3"),371);
        yieldLilas();
        loggerFineTraceScript(372, "check");
        check(getSignal("instanceVariable.circuit.carteCoeur.coeur.seqCtrl.adrSuivante"),new StdLogic("0x00"),372);
        yieldLilas();
        loggerFineTraceScript(373, "Clk");
        // One Clk, after which selIndic is expected at 0x6:3 and adrSuivante at 0x01.
        Clk();
        yieldLilas();
        loggerFineTraceScript(374, "check");
        check(getSignal("instanceVariable.circuit.carteCoeur.coeur.seqCtrl.selIndic"),new StdLogic("0x6:3"),374);
        yieldLilas();
        loggerFineTraceScript(375, "check");
        check(getSignal("instanceVariable.circuit.carteCoeur.coeur.seqCtrl.adrSuivante"),new StdLogic("0x01"),375);
        yieldLilas();
        loggerFineTraceScript(376, "for");
        // i takes the values 2, 3, 4 and 5, giving four more Clk calls. Counted from Reset,
        // microPC is therefore checked at 0xF0 after five clock periods.
        for( int i  = 2 ; i <=  5; i ++) {
          loggerFineTraceScript(377, "Clk");
          Clk();
          yieldLilas();
        }
        loggerFineTraceScript(379, "check");
        check(getSignal("instanceVariable.circuit.microPC"),new StdLogic("0xF0"),379);
        yieldLilas();
        loggerFineTraceScript(380, "check");
        // BusBBYInv is read from the circuit by path; it is not one of the ports this module
        // creates.
        check(getSignal("instanceVariable.circuit.BusBBYInv"),new StdLogic("0b1"),380);
        yieldLilas();
      }
    } catch(Exception e) {
      loggerSevere(Module.MSG.ErrActivateScriptName, e, "tstPhaseInit");
    }
    traitementFinScript("tstPhaseInit");
  }

  /**
   * Prepares the circuit for a stage. It selects clkMode 1 and resets, loads the microcode,
   * transcode and program memories from etape1 resources, then resets again once the loads are
   * done. Remote mode sends the loads as three runTool commands and then
   * modeClkPermanentWhenNoWindow. Local mode loads each memory signal directly.
   */
  public void initEtape1() {
    try {
      loggerFineTraceScript(385, "next");
      // clkMode is set to 1, the level Clk and manual write, before the first Reset, as opposed to
      // the 0 written by permanent.
      propagateOnce("clkMode",new StdLogic("0b1"));
      yieldLilas();
      loggerFineTraceScript(386, "Reset");
      Reset();
      yieldLilas();
      loggerFineTraceScript(387, "ifValue");
      // The remote branch sends each load as a tool command. runTool returns only after the tool
      // has answered both halves of the handshake, so the three loads run one after another.
      if (isRemoteExecution_port.signal.getValue().equals(getSignal("isRemoteExecution").createVal("true"))) {
        loggerFineTraceScript(389, "runTool");
        runTool(initEtape1_cmd_cte_0_port, initEtape1_mem_cte_1_port, initEtape1_memInit_cte_2_port);
        yieldLilas();
        loggerFineTraceScript(390, "runTool");
        runTool(initEtape1_cmd_cte_3_port, initEtape1_mem_cte_4_port, initEtape1_memInit_cte_5_port);
        yieldLilas();
        loggerFineTraceScript(391, "runTool");
        runTool(initEtape1_cmd_cte_6_port, initEtape1_mem_cte_7_port, initEtape1_memInit_cte_8_port);
        yieldLilas();
        loggerFineTraceScript(392, "modeClkPermanentWhenNoWindow");
        // Sent after all three loads, so remoteResetAndStart reaches the tool only once the
        // memories have been requested.
        modeClkPermanentWhenNoWindow();
        yieldLilas();
      } else  {
        // Local loading calls load on the MemoryDisplayable found on each signal, with
        // systemL.frame and the resource name, then writes that same object back with
        // propagateOnce. The pairing is laRomCtl with RomMicrocode, laRomTranscode with
        // RomTranscode, and carteRom.larom with RomProgramme.
        loggerFineTraceScript(398, "load");
        ((MemoryDisplayable)getSignal("instanceVariable.circuit.carteCoeur.coeur.laRomCtl.mem").getValue()).load(systemL.frame,"etape1.RomMicrocode");
        // The write-back goes through the signal by the same path the memory was read from.
        // Without it the signal would not be written with the reloaded memory.
        propagateOnce("instanceVariable.circuit.carteCoeur.coeur.laRomCtl.mem",(MemoryDisplayable)getSignal("instanceVariable.circuit.carteCoeur.coeur.laRomCtl.mem").getValue());
        loggerFineTraceScript(399, "load");
        ((MemoryDisplayable)getSignal("instanceVariable.circuit.carteCoeur.coeur.laRomTranscode.mem").getValue()).load(systemL.frame,"etape1.RomTranscode");
        propagateOnce("instanceVariable.circuit.carteCoeur.coeur.laRomTranscode.mem",(MemoryDisplayable)getSignal("instanceVariable.circuit.carteCoeur.coeur.laRomTranscode.mem").getValue());
        loggerFineTraceScript(400, "load");
        ((MemoryDisplayable)getSignal("instanceVariable.circuit.carteRom.larom.mem").getValue()).load(systemL.frame,"etape1.RomProgramme");
        propagateOnce("instanceVariable.circuit.carteRom.larom.mem",(MemoryDisplayable)getSignal("instanceVariable.circuit.carteRom.larom.mem").getValue());
      }
      // Runs in both modes after the branch. In remote mode it follows the remoteResetAndStart
      // command.
      loggerFineTraceScript(403, "Reset");
      Reset();
      yieldLilas();
    } catch(Exception e) {
      loggerSevere(Module.MSG.ErrActivateScriptName, e, "initEtape1");
    }
    traitementFinScript("initEtape1");
  }

  /**
   * Identical to initEtape1 but uses the initEtape2 constants and the etape2 resources.
   */
  public void initEtape2() {
    try {
      loggerFineTraceScript(407, "next");
      propagateOnce("clkMode",new StdLogic("0b1"));
      yieldLilas();
      loggerFineTraceScript(408, "Reset");
      Reset();
      yieldLilas();
      loggerFineTraceScript(409, "ifValue");
      if (isRemoteExecution_port.signal.getValue().equals(getSignal("isRemoteExecution").createVal("true"))) {
        loggerFineTraceScript(411, "runTool");
        runTool(initEtape2_cmd_cte_0_port, initEtape2_mem_cte_1_port, initEtape2_memInit_cte_2_port);
        yieldLilas();
        loggerFineTraceScript(412, "runTool");
        runTool(initEtape2_cmd_cte_3_port, initEtape2_mem_cte_4_port, initEtape2_memInit_cte_5_port);
        yieldLilas();
        loggerFineTraceScript(413, "runTool");
        runTool(initEtape2_cmd_cte_6_port, initEtape2_mem_cte_7_port, initEtape2_memInit_cte_8_port);
        yieldLilas();
        loggerFineTraceScript(414, "modeClkPermanentWhenNoWindow");
        modeClkPermanentWhenNoWindow();
        yieldLilas();
      } else  {
        loggerFineTraceScript(417, "load");
        ((MemoryDisplayable)getSignal("instanceVariable.circuit.carteCoeur.coeur.laRomCtl.mem").getValue()).load(systemL.frame,"etape2.RomMicrocode");
        propagateOnce("instanceVariable.circuit.carteCoeur.coeur.laRomCtl.mem",(MemoryDisplayable)getSignal("instanceVariable.circuit.carteCoeur.coeur.laRomCtl.mem").getValue());
        loggerFineTraceScript(418, "load");
        ((MemoryDisplayable)getSignal("instanceVariable.circuit.carteCoeur.coeur.laRomTranscode.mem").getValue()).load(systemL.frame,"etape2.RomTranscode");
        propagateOnce("instanceVariable.circuit.carteCoeur.coeur.laRomTranscode.mem",(MemoryDisplayable)getSignal("instanceVariable.circuit.carteCoeur.coeur.laRomTranscode.mem").getValue());
        loggerFineTraceScript(419, "load");
        ((MemoryDisplayable)getSignal("instanceVariable.circuit.carteRom.larom.mem").getValue()).load(systemL.frame,"etape2.RomProgramme");
        propagateOnce("instanceVariable.circuit.carteRom.larom.mem",(MemoryDisplayable)getSignal("instanceVariable.circuit.carteRom.larom.mem").getValue());
      }
      loggerFineTraceScript(422, "Reset");
      Reset();
      yieldLilas();
    } catch(Exception e) {
      loggerSevere(Module.MSG.ErrActivateScriptName, e, "initEtape2");
    }
    traitementFinScript("initEtape2");
  }

  /**
   * Identical to initEtape1 but uses the initEtape3 constants and the etape3 resources.
   */
  public void initEtape3() {
    try {
      loggerFineTraceScript(426, "next");
      propagateOnce("clkMode",new StdLogic("0b1"));
      yieldLilas();
      loggerFineTraceScript(427, "Reset");
      Reset();
      yieldLilas();
      loggerFineTraceScript(428, "ifValue");
      if (isRemoteExecution_port.signal.getValue().equals(getSignal("isRemoteExecution").createVal("true"))) {
        loggerFineTraceScript(430, "runTool");
        runTool(initEtape3_cmd_cte_0_port, initEtape3_mem_cte_1_port, initEtape3_memInit_cte_2_port);
        yieldLilas();
        loggerFineTraceScript(431, "runTool");
        runTool(initEtape3_cmd_cte_3_port, initEtape3_mem_cte_4_port, initEtape3_memInit_cte_5_port);
        yieldLilas();
        loggerFineTraceScript(432, "runTool");
        runTool(initEtape3_cmd_cte_6_port, initEtape3_mem_cte_7_port, initEtape3_memInit_cte_8_port);
        yieldLilas();
        loggerFineTraceScript(433, "modeClkPermanentWhenNoWindow");
        modeClkPermanentWhenNoWindow();
        yieldLilas();
      } else  {
        loggerFineTraceScript(436, "load");
        ((MemoryDisplayable)getSignal("instanceVariable.circuit.carteCoeur.coeur.laRomCtl.mem").getValue()).load(systemL.frame,"etape3.RomMicrocode");
        propagateOnce("instanceVariable.circuit.carteCoeur.coeur.laRomCtl.mem",(MemoryDisplayable)getSignal("instanceVariable.circuit.carteCoeur.coeur.laRomCtl.mem").getValue());
        loggerFineTraceScript(437, "load");
        ((MemoryDisplayable)getSignal("instanceVariable.circuit.carteCoeur.coeur.laRomTranscode.mem").getValue()).load(systemL.frame,"etape3.RomTranscode");
        propagateOnce("instanceVariable.circuit.carteCoeur.coeur.laRomTranscode.mem",(MemoryDisplayable)getSignal("instanceVariable.circuit.carteCoeur.coeur.laRomTranscode.mem").getValue());
        loggerFineTraceScript(438, "load");
        ((MemoryDisplayable)getSignal("instanceVariable.circuit.carteRom.larom.mem").getValue()).load(systemL.frame,"etape3.RomProgramme");
        propagateOnce("instanceVariable.circuit.carteRom.larom.mem",(MemoryDisplayable)getSignal("instanceVariable.circuit.carteRom.larom.mem").getValue());
      }
      loggerFineTraceScript(441, "Reset");
      Reset();
      yieldLilas();
    } catch(Exception e) {
      loggerSevere(Module.MSG.ErrActivateScriptName, e, "initEtape3");
    }
    traitementFinScript("initEtape3");
  }

  /**
   * Identical to initEtape1 but uses the initEtape4 constants and the etape4 resources.
   */
  public void initEtape4() {
    try {
      loggerFineTraceScript(445, "next");
      propagateOnce("clkMode",new StdLogic("0b1"));
      yieldLilas();
      loggerFineTraceScript(446, "Reset");
      Reset();
      yieldLilas();
      loggerFineTraceScript(447, "ifValue");
      if (isRemoteExecution_port.signal.getValue().equals(getSignal("isRemoteExecution").createVal("true"))) {
        loggerFineTraceScript(449, "runTool");
        runTool(initEtape4_cmd_cte_0_port, initEtape4_mem_cte_1_port, initEtape4_memInit_cte_2_port);
        yieldLilas();
        loggerFineTraceScript(450, "runTool");
        runTool(initEtape4_cmd_cte_3_port, initEtape4_mem_cte_4_port, initEtape4_memInit_cte_5_port);
        yieldLilas();
        loggerFineTraceScript(451, "runTool");
        runTool(initEtape4_cmd_cte_6_port, initEtape4_mem_cte_7_port, initEtape4_memInit_cte_8_port);
        yieldLilas();
        loggerFineTraceScript(452, "modeClkPermanentWhenNoWindow");
        modeClkPermanentWhenNoWindow();
        yieldLilas();
      } else  {
        loggerFineTraceScript(455, "load");
        ((MemoryDisplayable)getSignal("instanceVariable.circuit.carteCoeur.coeur.laRomCtl.mem").getValue()).load(systemL.frame,"etape4.RomMicrocode");
        propagateOnce("instanceVariable.circuit.carteCoeur.coeur.laRomCtl.mem",(MemoryDisplayable)getSignal("instanceVariable.circuit.carteCoeur.coeur.laRomCtl.mem").getValue());
        loggerFineTraceScript(456, "load");
        ((MemoryDisplayable)getSignal("instanceVariable.circuit.carteCoeur.coeur.laRomTranscode.mem").getValue()).load(systemL.frame,"etape4.RomTranscode");
        propagateOnce("instanceVariable.circuit.carteCoeur.coeur.laRomTranscode.mem",(MemoryDisplayable)getSignal("instanceVariable.circuit.carteCoeur.coeur.laRomTranscode.mem").getValue());
        loggerFineTraceScript(457, "load");
        ((MemoryDisplayable)getSignal("instanceVariable.circuit.carteRom.larom.mem").getValue()).load(systemL.frame,"etape4.RomProgramme");
        propagateOnce("instanceVariable.circuit.carteRom.larom.mem",(MemoryDisplayable)getSignal("instanceVariable.circuit.carteRom.larom.mem").getValue());
      }
      loggerFineTraceScript(460, "Reset");
      Reset();
      yieldLilas();
    } catch(Exception e) {
      loggerSevere(Module.MSG.ErrActivateScriptName, e, "initEtape4");
    }
    traitementFinScript("initEtape4");
  }

  /**
   * Identical to initEtape1 but uses the initSession constants and the session resources.
   */
  public void initSession() {
    try {
      loggerFineTraceScript(464, "next");
      propagateOnce("clkMode",new StdLogic("0b1"));
      yieldLilas();
      loggerFineTraceScript(465, "Reset");
      Reset();
      yieldLilas();
      loggerFineTraceScript(466, "ifValue");
      if (isRemoteExecution_port.signal.getValue().equals(getSignal("isRemoteExecution").createVal("true"))) {
        loggerFineTraceScript(468, "runTool");
        runTool(initSession_cmd_cte_0_port, initSession_mem_cte_1_port, initSession_memInit_cte_2_port);
        yieldLilas();
        loggerFineTraceScript(469, "runTool");
        runTool(initSession_cmd_cte_3_port, initSession_mem_cte_4_port, initSession_memInit_cte_5_port);
        yieldLilas();
        loggerFineTraceScript(470, "runTool");
        runTool(initSession_cmd_cte_6_port, initSession_mem_cte_7_port, initSession_memInit_cte_8_port);
        yieldLilas();
        loggerFineTraceScript(471, "modeClkPermanentWhenNoWindow");
        modeClkPermanentWhenNoWindow();
        yieldLilas();
      } else  {
        loggerFineTraceScript(474, "load");
        ((MemoryDisplayable)getSignal("instanceVariable.circuit.carteCoeur.coeur.laRomCtl.mem").getValue()).load(systemL.frame,"session.RomMicrocode");
        propagateOnce("instanceVariable.circuit.carteCoeur.coeur.laRomCtl.mem",(MemoryDisplayable)getSignal("instanceVariable.circuit.carteCoeur.coeur.laRomCtl.mem").getValue());
        loggerFineTraceScript(475, "load");
        ((MemoryDisplayable)getSignal("instanceVariable.circuit.carteCoeur.coeur.laRomTranscode.mem").getValue()).load(systemL.frame,"session.RomTranscode");
        propagateOnce("instanceVariable.circuit.carteCoeur.coeur.laRomTranscode.mem",(MemoryDisplayable)getSignal("instanceVariable.circuit.carteCoeur.coeur.laRomTranscode.mem").getValue());
        loggerFineTraceScript(476, "load");
        ((MemoryDisplayable)getSignal("instanceVariable.circuit.carteRom.larom.mem").getValue()).load(systemL.frame,"session.RomProgramme");
        propagateOnce("instanceVariable.circuit.carteRom.larom.mem",(MemoryDisplayable)getSignal("instanceVariable.circuit.carteRom.larom.mem").getValue());
      }
      loggerFineTraceScript(479, "Reset");
      Reset();
      yieldLilas();
    } catch(Exception e) {
      loggerSevere(Module.MSG.ErrActivateScriptName, e, "initSession");
    }
    traitementFinScript("initSession");
  }

  /**
   * Runs a four-phase handshake with the tool module. It raises toolStart with the three command
   * strings and waits for toolDone to become true. It then drops toolStart and waits for toolDone
   * to become false before reporting. A following runTool therefore never starts before the
   * previous request has been answered both ways.
   */
  public void runTool(Port<String> cmd, Port<String> mem, Port<String> memInit) {
    try {
      loggerFineTraceScript(483, "param");
      loggerFineTraceScript(488, "group");
      // The four writes form one group ended by a single yield. The command strings are written in
      // the same step as the start request, not after it.
      propagateOnce("toolStart",getSignal("toolStart").createVal("true"));
      // Values are read from the given ports at call time. Any constant triple built in the
      // constructor can be passed.
      propagateOnce("cmdDebug",cmd.signal.getValue());
      propagateOnce("memDebug",mem.signal.getValue());
      propagateOnce("memInitDebug",memInit.signal.getValue());
      yieldLilas();
      loggerFineTraceScript(494, "waitValue");
      // waitSensibility holds the script until toolDone takes the value given to the Sensibility;
      // the anonymous class compares with equals. If the tool never raises toolDone, the script
      // stays here.
      waitSensibility(getSignal("toolDone"),new Sensibility<Boolean>(this,new Boolean("true")) {
        public boolean isSensible(Boolean value) {
          return value.equals(sensibleValue);
        }
      });
      loggerFineTraceScript(495, "next");
      // toolStart is dropped only after toolDone has risen.
      propagateOnce("toolStart",getSignal("toolStart").createVal("false"));
      yieldLilas();
      loggerFineTraceScript(496, "waitValue");
      // Waiting for toolDone to fall returns both flags to false, the idle state the next runTool
      // call starts from.
      waitSensibility(getSignal("toolDone"),new Sensibility<Boolean>(this,new Boolean("false")) {
        public boolean isSensible(Boolean value) {
          return value.equals(sensibleValue);
        }
      });
      loggerFineTraceScript(497, "print");
      // Example: initEtape1's first call prints runTool load  RomMicrocode  etape1.RomMicrocode
      // terminé !, with two spaces between the three values.
      printMsg("runTool " + cmd.signal.getValue() + "  " + mem.signal.getValue() + "  " + memInit.signal.getValue() + " terminé !",false,Color.BLACK);
      yieldLilas();
    } catch(Exception e) {
      loggerSevere(Module.MSG.ErrActivateScriptName, e, "runTool");
    }
    // runTool ends like a script, so each call also triggers traitementFinScript under the name
    // runTool inside the calling script.
    traitementFinScript("runTool");
  }

  /**
   * Unlike initEtape1, both branches load through runTool, with the same three commands. Remote
   * mode then sends modeClkPermanentWhenNoWindow, while local mode resets. No Reset follows the
   * branch.
   */
  public void initProg2() {
    try {
      loggerFineTraceScript(501, "next");
      propagateOnce("clkMode",new StdLogic("0b1"));
      yieldLilas();
      loggerFineTraceScript(502, "Reset");
      Reset();
      yieldLilas();
      loggerFineTraceScript(503, "ifValue");
      if (isRemoteExecution_port.signal.getValue().equals(getSignal("isRemoteExecution").createVal("true"))) {
        loggerFineTraceScript(505, "runTool");
        runTool(initProg2_cmd_cte_0_port, initProg2_mem_cte_1_port, initProg2_memInit_cte_2_port);
        yieldLilas();
        loggerFineTraceScript(506, "runTool");
        runTool(initProg2_cmd_cte_3_port, initProg2_mem_cte_4_port, initProg2_memInit_cte_5_port);
        yieldLilas();
        loggerFineTraceScript(507, "runTool");
        runTool(initProg2_cmd_cte_6_port, initProg2_mem_cte_7_port, initProg2_memInit_cte_8_port);
        yieldLilas();
        loggerFineTraceScript(508, "modeClkPermanentWhenNoWindow");
        modeClkPermanentWhenNoWindow();
        yieldLilas();
      } else  {
        loggerFineTraceScript(511, "runTool");
        // Constants 9 to 17 hold the same load triples as 0 to 8, so the local branch sends
        // exactly the remote branch's three commands.
        runTool(initProg2_cmd_cte_9_port, initProg2_mem_cte_10_port, initProg2_memInit_cte_11_port);
        yieldLilas();
        loggerFineTraceScript(512, "runTool");
        runTool(initProg2_cmd_cte_12_port, initProg2_mem_cte_13_port, initProg2_memInit_cte_14_port);
        yieldLilas();
        loggerFineTraceScript(513, "runTool");
        runTool(initProg2_cmd_cte_15_port, initProg2_mem_cte_16_port, initProg2_memInit_cte_17_port);
        yieldLilas();
        loggerFineTraceScript(514, "Reset");
        // The only Reset after loading is in the local branch. In remote mode the last step is the
        // remoteResetAndStart command.
        Reset();
        yieldLilas();
      }
    } catch(Exception e) {
      loggerSevere(Module.MSG.ErrActivateScriptName, e, "initProg2");
    }
    traitementFinScript("initProg2");
  }

  /**
   * In local mode, saves the microcode and transcode memories, each only if it reports a
   * modification, then prints Save ok. The final exit message prints in both modes.
   */
  public void exit() {
    try {
      loggerFineTraceScript(523, "ifValue");
      // Saving is done only in local mode. In remote mode only the closing message is printed.
      if (isRemoteExecution_port.signal.getValue().equals(getSignal("isRemoteExecution").createVal("false"))) {
        loggerFineTraceScript(524, "print");
        printMsg("sauvegarde sur exit !",false,new Color(0,0,0));
        yieldLilas();
        loggerFineTraceScript(525, "saveWhenModified");
        // getModifiedStatus gates each save separately, so an unchanged memory is skipped while
        // the other can still be written. The target file is looked up by
        // LilasPath.findRessourceFile with the name etape1.SaveRomMicrocode, the mem argument and
        // true.
        if (((MemoryDisplayable)getSignal("instanceVariable.circuit.carteCoeur.coeur.laRomCtl.mem").getValue()).getModifiedStatus()) ((MemoryDisplayable)getSignal("instanceVariable.circuit.carteCoeur.coeur.laRomCtl.mem").getValue()).save(systemL.frame,LilasPath.findRessourceFile("etape1.SaveRomMicrocode","mem",true));
        loggerFineTraceScript(526, "saveWhenModified");
        // The transcode memory goes to etape1.SaveRomTranscode. No save step exists for the
        // program memory, and Save ok is printed whether or not either save ran.
        if (((MemoryDisplayable)getSignal("instanceVariable.circuit.carteCoeur.coeur.laRomTranscode.mem").getValue()).getModifiedStatus()) ((MemoryDisplayable)getSignal("instanceVariable.circuit.carteCoeur.coeur.laRomTranscode.mem").getValue()).save(systemL.frame,LilasPath.findRessourceFile("etape1.SaveRomTranscode","mem",true));
        loggerFineTraceScript(527, "print");
        printMsg("Save ok",false,new Color(0,0,0));
        yieldLilas();
      }
      loggerFineTraceScript(529, "print");
      printMsg("!!!exit !",false,new Color(0,0,0));
      yieldLilas();
    } catch(Exception e) {
      loggerSevere(Module.MSG.ErrActivateScriptName, e, "exit");
    }
    traitementFinScript("exit");
  }

  /**
   * Selects clkMode 1 and runs Reset twice in a row. It loads nothing and has no remote test.
   */
  public void initRemoteCtr() {
    try {
      loggerFineTraceScript(533, "next");
      propagateOnce("clkMode",new StdLogic("0b1"));
      yieldLilas();
      loggerFineTraceScript(534, "Reset");
      Reset();
      yieldLilas();
      loggerFineTraceScript(536, "Reset");
      Reset();
      yieldLilas();
    } catch(Exception e) {
      loggerSevere(Module.MSG.ErrActivateScriptName, e, "initRemoteCtr");
    }
    traitementFinScript("initRemoteCtr");
  }

  /**
   * Selects clkMode 1. In local mode it loads etape1.RomMicrocodeCtr into the microcode memory; in
   * remote mode it only prints a message. Reset follows in both modes, and the transcode and
   * program memories keep their current content.
   */
  public void initSimuCtr() {
    try {
      loggerFineTraceScript(540, "next");
      propagateOnce("clkMode",new StdLogic("0b1"));
      yieldLilas();
      loggerFineTraceScript(541, "ifValue");
      // When the constant is true, nothing is loaded.
      if (isRemoteExecution_port.signal.getValue().equals(getSignal("isRemoteExecution").createVal("true"))) {
        loggerFineTraceScript(543, "print");
        printMsg("Désolé, ce script n\'est utilisable qu\'en mode test uniquement!",false,new Color(0,0,0));
        yieldLilas();
      } else  {
        // Same load-then-write-back pattern as the init scripts, applied to laRomCtl alone.
        loggerFineTraceScript(546, "load");
        ((MemoryDisplayable)getSignal("instanceVariable.circuit.carteCoeur.coeur.laRomCtl.mem").getValue()).load(systemL.frame,"etape1.RomMicrocodeCtr");
        propagateOnce("instanceVariable.circuit.carteCoeur.coeur.laRomCtl.mem",(MemoryDisplayable)getSignal("instanceVariable.circuit.carteCoeur.coeur.laRomCtl.mem").getValue());
      }
      loggerFineTraceScript(549, "Reset");
      Reset();
      yieldLilas();
    } catch(Exception e) {
      loggerSevere(Module.MSG.ErrActivateScriptName, e, "initSimuCtr");
    }
    traitementFinScript("initSimuCtr");
  }

  public void main2() {
    try {
      loggerFineTraceScript(553, "ifValue");
      if (isRemoteExecution_port.signal.getValue().equals(getSignal("isRemoteExecution").createVal("true"))) {
      }
    } catch(Exception e) {
      loggerSevere(Module.MSG.ErrActivateScriptName, e, "main2");
    }
    traitementFinScript("main2");
  }

  /**
   * Asks the tool module, through runTool, to dump Registres with the argument 0:15.
   */
  public void dumpRegistres() {
    try {
      loggerFineTraceScript(564, "runTool");
      runTool(dumpRegistres_cmd_cte_0_port, dumpRegistres_mem_cte_1_port, dumpRegistres_memInit_cte_2_port);
      yieldLilas();
    } catch(Exception e) {
      loggerSevere(Module.MSG.ErrActivateScriptName, e, "dumpRegistres");
    }
    traitementFinScript("dumpRegistres");
  }

  /**
   * Dumps Coeur through runTool with an empty argument.
   */
  public void dumpCoeur() {
    try {
      loggerFineTraceScript(568, "runTool");
      runTool(dumpCoeur_cmd_cte_0_port, dumpCoeur_mem_cte_1_port, dumpCoeur_memInit_cte_2_port);
      yieldLilas();
    } catch(Exception e) {
      loggerSevere(Module.MSG.ErrActivateScriptName, e, "dumpCoeur");
    }
    traitementFinScript("dumpCoeur");
  }

  /**
   * Passes Pile with the argument pile, unlike the other dumps, whose argument is a range or
   * empty.
   */
  public void dumpPile() {
    try {
      loggerFineTraceScript(572, "runTool");
      // Dumps the stack (zone Pile).
      runTool(dumpPile_cmd_cte_0_port, dumpPile_mem_cte_1_port, dumpPile_memInit_cte_2_port);
      yieldLilas();
    } catch(Exception e) {
      loggerSevere(Module.MSG.ErrActivateScriptName, e, "dumpPile");
    }
    traitementFinScript("dumpPile");
  }

  /**
   * Dumps Bus through runTool with an empty argument, like dumpCoeur.
   */
  public void dumpBus() {
    try {
      loggerFineTraceScript(576, "runTool");
      runTool(dumpBus_cmd_cte_0_port, dumpBus_mem_cte_1_port, dumpBus_memInit_cte_2_port);
      yieldLilas();
    } catch(Exception e) {
      loggerSevere(Module.MSG.ErrActivateScriptName, e, "dumpBus");
    }
    traitementFinScript("dumpBus");
  }

  /**
   * Writes clkMode 0, the opposite of manual and Clk, then resets. The demo scripts call it after
   * their loads and before printing.
   */
  public void permanent() {
    try {
      loggerFineTraceScript(580, "next");
      // Only clkMode changes here. clkManual is left at whatever level the last Clk or ClkRefresh
      // wrote, which is 0 after a completed call.
      propagateOnce("clkMode",new StdLogic("0b0"));
      yieldLilas();
      loggerFineTraceScript(581, "Reset");
      Reset();
      yieldLilas();
    } catch(Exception e) {
      loggerSevere(Module.MSG.ErrActivateScriptName, e, "permanent");
    }
    traitementFinScript("permanent");
  }

  /**
   * Only writes clkMode 1, with no reset, so the circuit keeps its state. Clk also writes this
   * level on every call.
   */
  public void manual() {
    try {
      loggerFineTraceScript(585, "next");
      propagateOnce("clkMode",new StdLogic("0b1"));
      yieldLilas();
    } catch(Exception e) {
      loggerSevere(Module.MSG.ErrActivateScriptName, e, "manual");
    }
    traitementFinScript("manual");
  }

  /**
   * Remote mode loads microcode and transcode through runTool, while local mode loads them
   * directly. In both modes the third runTool then loads etape1.prog2 into RomProgramme. No Reset
   * and no modeClkPermanentWhenNoWindow follow.
   */
  public void initTest() {
    try {
      loggerFineTraceScript(589, "next");
      propagateOnce("clkMode",new StdLogic("0b1"));
      yieldLilas();
      loggerFineTraceScript(590, "Reset");
      Reset();
      yieldLilas();
      loggerFineTraceScript(591, "ifValue");
      if (isRemoteExecution_port.signal.getValue().equals(getSignal("isRemoteExecution").createVal("true"))) {
        loggerFineTraceScript(593, "runTool");
        runTool(initTest_cmd_cte_0_port, initTest_mem_cte_1_port, initTest_memInit_cte_2_port);
        yieldLilas();
        loggerFineTraceScript(594, "runTool");
        runTool(initTest_cmd_cte_3_port, initTest_mem_cte_4_port, initTest_memInit_cte_5_port);
        yieldLilas();
      } else  {
        // Local branch: the same direct load and write-back as initEtape1 for laRomCtl and
        // laRomTranscode only.
        loggerFineTraceScript(600, "load");
        ((MemoryDisplayable)getSignal("instanceVariable.circuit.carteCoeur.coeur.laRomCtl.mem").getValue()).load(systemL.frame,"etape1.RomMicrocode");
        propagateOnce("instanceVariable.circuit.carteCoeur.coeur.laRomCtl.mem",(MemoryDisplayable)getSignal("instanceVariable.circuit.carteCoeur.coeur.laRomCtl.mem").getValue());
        loggerFineTraceScript(601, "load");
        ((MemoryDisplayable)getSignal("instanceVariable.circuit.carteCoeur.coeur.laRomTranscode.mem").getValue()).load(systemL.frame,"etape1.RomTranscode");
        propagateOnce("instanceVariable.circuit.carteCoeur.coeur.laRomTranscode.mem",(MemoryDisplayable)getSignal("instanceVariable.circuit.carteCoeur.coeur.laRomTranscode.mem").getValue());
      }
      // Runs after the branch in both modes, so the program load always goes through the tool
      // handshake.
      loggerFineTraceScript(604, "runTool");
      runTool(initTest_cmd_cte_6_port, initTest_mem_cte_7_port, initTest_memInit_cte_8_port);
      yieldLilas();
    } catch(Exception e) {
      loggerSevere(Module.MSG.ErrActivateScriptName, e, "initTest");
    }
    traitementFinScript("initTest");
  }

  /**
   * Resets in clkMode 1, and in remote mode loads etape1.AudioFiltre into the program memory
   * through the tool. It then calls permanent, which writes clkMode 0 and resets again, and prints
   * the program's description.
   */
  public void demo1() {
    try {
      loggerFineTraceScript(608, "next");
      propagateOnce("clkMode",new StdLogic("0b1"));
      yieldLilas();
      loggerFineTraceScript(609, "Reset");
      Reset();
      yieldLilas();
      loggerFineTraceScript(610, "ifValue");
      // In local mode no load happens, so the program memory keeps its current content when
      // permanent starts the clock.
      if (isRemoteExecution_port.signal.getValue().equals(getSignal("isRemoteExecution").createVal("true"))) {
        loggerFineTraceScript(612, "runTool");
        runTool(demo1_cmd_cte_0_port, demo1_mem_cte_1_port, demo1_memInit_cte_2_port);
        yieldLilas();
        loggerFineTraceScript(613, "modeClkPermanentWhenNoWindow");
        modeClkPermanentWhenNoWindow();
        yieldLilas();
      }
      loggerFineTraceScript(616, "permanent");
      // Called in both modes; it writes clkMode 0 and performs the second Reset.
      permanent();
      yieldLilas();
      loggerFineTraceScript(617, "print");
      printMsg("Programme Audio Filtre (filtre si la clé 0 est levée)",false,new Color(0,0,0));
      yieldLilas();
    } catch(Exception e) {
      loggerSevere(Module.MSG.ErrActivateScriptName, e, "demo1");
    }
    traitementFinScript("demo1");
  }

  /**
   * Same sequence as demo1 with etape1.gammeTemperee as the program and its own message.
   */
  public void demo2() {
    try {
      loggerFineTraceScript(621, "next");
      propagateOnce("clkMode",new StdLogic("0b1"));
      yieldLilas();
      loggerFineTraceScript(622, "Reset");
      Reset();
      yieldLilas();
      loggerFineTraceScript(623, "ifValue");
      if (isRemoteExecution_port.signal.getValue().equals(getSignal("isRemoteExecution").createVal("true"))) {
        loggerFineTraceScript(625, "runTool");
        runTool(demo2_cmd_cte_0_port, demo2_mem_cte_1_port, demo2_memInit_cte_2_port);
        yieldLilas();
        loggerFineTraceScript(626, "modeClkPermanentWhenNoWindow");
        modeClkPermanentWhenNoWindow();
        yieldLilas();
      }
      loggerFineTraceScript(629, "permanent");
      permanent();
      yieldLilas();
      loggerFineTraceScript(630, "print");
      printMsg("Programme Gamme tempérée",false,new Color(0,0,0));
      yieldLilas();
    } catch(Exception e) {
      loggerSevere(Module.MSG.ErrActivateScriptName, e, "demo2");
    }
    traitementFinScript("demo2");
  }

  /**
   * Same sequence as demo1 with etape1.prog2bibi as the program and its own message.
   */
  public void demo3() {
    try {
      loggerFineTraceScript(634, "next");
      propagateOnce("clkMode",new StdLogic("0b1"));
      yieldLilas();
      loggerFineTraceScript(635, "Reset");
      Reset();
      yieldLilas();
      loggerFineTraceScript(636, "ifValue");
      if (isRemoteExecution_port.signal.getValue().equals(getSignal("isRemoteExecution").createVal("true"))) {
        loggerFineTraceScript(638, "runTool");
        runTool(demo3_cmd_cte_0_port, demo3_mem_cte_1_port, demo3_memInit_cte_2_port);
        yieldLilas();
        loggerFineTraceScript(639, "modeClkPermanentWhenNoWindow");
        modeClkPermanentWhenNoWindow();
        yieldLilas();
      }
      loggerFineTraceScript(642, "permanent");
      permanent();
      yieldLilas();
      loggerFineTraceScript(643, "print");
      printMsg("Programme Compteur bibinaire",false,new Color(0,0,0));
      yieldLilas();
    } catch(Exception e) {
      loggerSevere(Module.MSG.ErrActivateScriptName, e, "demo3");
    }
    traitementFinScript("demo3");
  }

  /**
   * In remote mode, loads microcode, transcode and etape1.prog2 and sends
   * modeClkPermanentWhenNoWindow. In both modes it then switches to permanent and prints a menu
   * naming demo1 to demo3.
   */
  public void demo() {
    try {
      loggerFineTraceScript(647, "next");
      propagateOnce("clkMode",new StdLogic("0b1"));
      yieldLilas();
      loggerFineTraceScript(648, "Reset");
      Reset();
      yieldLilas();
      loggerFineTraceScript(649, "ifValue");
      if (isRemoteExecution_port.signal.getValue().equals(getSignal("isRemoteExecution").createVal("true"))) {
        loggerFineTraceScript(651, "runTool");
        runTool(demo_cmd_cte_0_port, demo_mem_cte_1_port, demo_memInit_cte_2_port);
        yieldLilas();
        loggerFineTraceScript(652, "runTool");
        runTool(demo_cmd_cte_3_port, demo_mem_cte_4_port, demo_memInit_cte_5_port);
        yieldLilas();
        loggerFineTraceScript(653, "runTool");
        runTool(demo_cmd_cte_6_port, demo_mem_cte_7_port, demo_memInit_cte_8_port);
        yieldLilas();
        loggerFineTraceScript(654, "modeClkPermanentWhenNoWindow");
        modeClkPermanentWhenNoWindow();
        yieldLilas();
      }
      // permanent runs in both modes, after the loads in remote mode and straight after the first
      // Reset in local mode.
      loggerFineTraceScript(657, "permanent");
      permanent();
      yieldLilas();
      loggerFineTraceScript(658, "print");
      // The menu is printed as five messages, each followed by its own yield, so each appears as a
      // separate step.
      printMsg("================================",false,new Color(0,0,0));
      yieldLilas();
      loggerFineTraceScript(659, "print");
      printMsg("demo1 : Programme Audio Filtre",false,new Color(0,0,0));
      yieldLilas();
      loggerFineTraceScript(660, "print");
      printMsg("demo2 : Programme Gamme tempérée",false,new Color(0,0,0));
      yieldLilas();
      loggerFineTraceScript(661, "print");
      printMsg("demo3 : Programme Compteur bibinaire",false,new Color(0,0,0));
      yieldLilas();
      loggerFineTraceScript(662, "print");
      printMsg("================================",false,new Color(0,0,0));
      yieldLilas();
    } catch(Exception e) {
      loggerSevere(Module.MSG.ErrActivateScriptName, e, "demo");
    }
    traitementFinScript("demo");
  }


  /**
   * Builds the main view. The centre holds the chosen variant's own panel. The bottom bar holds a
   * step button, a script list, Reset and Clk buttons, and the panels of the clock generator and
   * the btn child.
   */
  public JComponent awt() {
    JPanel awt = new JPanel();
    awt.setLayout(new BorderLayout());
    JPanel awt_center = new JPanel();
    // GridLayout(0,1) gives one column with as many rows as components; here there is one row, the
    // variant's panel.
    awt_center.setLayout(new GridLayout(0,1));
      // The cast is chosen by runtime type. A _tst_0 uses its own awt method, and any other value
      // is cast to _tst_1, the other variant the constructor can build.
      JComponent moduleAwt = instanceVariable instanceof ProcesseurComplet2015_tst_0 ? ((ProcesseurComplet2015_tst_0)instanceVariable).awt() : ((ProcesseurComplet2015_tst_1)instanceVariable).awt();
      awt_center.add(moduleAwt);
    awt.add(awt_center,BorderLayout.CENTER);
    JPanel awt_page_end = new JPanel();
      // The step button gets systemL and an empty text. Every panel method here adds one.
      BoutonPasAPas pasAPasButton = new BoutonPasAPas(systemL,"");
      awt_page_end.add(pasAPasButton);
      // The four script names Decode, Fetch, FetchPause and tstPhaseInit are passed to the list
      // button as one string.
      BoutonListeScripts scriptListButton = new BoutonListeScripts(this,"Decode Fetch FetchPause tstPhaseInit");
      awt_page_end.add(scriptListButton);
      BoutonScript resetButton = new BoutonScript(this, "Reset");
      awt_page_end.add(resetButton);
      BoutonScript clkButton = new BoutonScript(this, "Clk");
      awt_page_end.add(clkButton);
      // Child panels are requested by a path made of the instance name and its panel method, with
      // false as the second argument. The same two requests end the bottom bar in every panel
      // method here.
      JComponent instAWTAwt = getAwtInstance("instAWT.awt",false);
      awt_page_end.add(instAWTAwt);
      JComponent btnAwt = getAwtInstance("btn.awt",false);
      awt_page_end.add(btnAwt);
    awt.add(awt_page_end,BorderLayout.PAGE_END);
    return awt;
  }

  /**
   * Same bottom bar as awt. The centre is a scroll pane showing the circuit's awtEtape1 view,
   * reached through the variant's circuit field.
   */
  public JComponent awtEtape1() {
    JPanel awtEtape1 = new JPanel();
    awtEtape1.setLayout(new BorderLayout());
    // A JScrollPane is used here instead of awt's one-column grid, so the stage view can be
    // scrolled when it is larger than the window.
    JScrollPane awtEtape1_center = new JScrollPane();
      // The cast follows the same runtime-type rule as awt, but goes one level down, to the
      // variant's circuit.
      JComponent circuitAwt = instanceVariable instanceof ProcesseurComplet2015_tst_0 ? ((ProcesseurComplet2015_tst_0)instanceVariable).circuit.awtEtape1() : ((ProcesseurComplet2015_tst_1)instanceVariable).circuit.awtEtape1();
      awtEtape1_center.setViewportView(circuitAwt);
    awtEtape1.add(awtEtape1_center,BorderLayout.CENTER);
    JPanel awtEtape1_page_end = new JPanel();
      BoutonPasAPas pasAPasButton = new BoutonPasAPas(systemL,"");
      awtEtape1_page_end.add(pasAPasButton);
      BoutonListeScripts scriptListButton = new BoutonListeScripts(this,"Decode Fetch FetchPause tstPhaseInit");
      awtEtape1_page_end.add(scriptListButton);
      BoutonScript resetButton = new BoutonScript(this, "Reset");
      awtEtape1_page_end.add(resetButton);
      BoutonScript clkButton = new BoutonScript(this, "Clk");
      awtEtape1_page_end.add(clkButton);
      JComponent instAWTAwt = getAwtInstance("instAWT.awt",false);
      awtEtape1_page_end.add(instAWTAwt);
      JComponent btnAwt = getAwtInstance("btn.awt",false);
      awtEtape1_page_end.add(btnAwt);
    awtEtape1.add(awtEtape1_page_end,BorderLayout.PAGE_END);
    return awtEtape1;
  }

  /**
   * Same layout as awtEtape1, showing the circuit's awtEtape2 view.
   */
  public JComponent awtEtape2() {
    JPanel awtEtape2 = new JPanel();
    awtEtape2.setLayout(new BorderLayout());
    JScrollPane awtEtape2_center = new JScrollPane();
      JComponent circuitAwt = instanceVariable instanceof ProcesseurComplet2015_tst_0 ? ((ProcesseurComplet2015_tst_0)instanceVariable).circuit.awtEtape2() : ((ProcesseurComplet2015_tst_1)instanceVariable).circuit.awtEtape2();
      awtEtape2_center.setViewportView(circuitAwt);
    awtEtape2.add(awtEtape2_center,BorderLayout.CENTER);
    JPanel awtEtape2_page_end = new JPanel();
      BoutonPasAPas pasAPasButton = new BoutonPasAPas(systemL,"");
      awtEtape2_page_end.add(pasAPasButton);
      BoutonListeScripts scriptListButton = new BoutonListeScripts(this,"Decode Fetch FetchPause tstPhaseInit");
      awtEtape2_page_end.add(scriptListButton);
      BoutonScript resetButton = new BoutonScript(this, "Reset");
      awtEtape2_page_end.add(resetButton);
      BoutonScript clkButton = new BoutonScript(this, "Clk");
      awtEtape2_page_end.add(clkButton);
      JComponent instAWTAwt = getAwtInstance("instAWT.awt",false);
      awtEtape2_page_end.add(instAWTAwt);
      JComponent btnAwt = getAwtInstance("btn.awt",false);
      awtEtape2_page_end.add(btnAwt);
    awtEtape2.add(awtEtape2_page_end,BorderLayout.PAGE_END);
    return awtEtape2;
  }

  /**
   * Same layout as awtEtape1, showing the circuit's awtEtape3 view.
   */
  public JComponent awtEtape3() {
    JPanel awtEtape3 = new JPanel();
    awtEtape3.setLayout(new BorderLayout());
    JScrollPane awtEtape3_center = new JScrollPane();
      JComponent circuitAwt = instanceVariable instanceof ProcesseurComplet2015_tst_0 ? ((ProcesseurComplet2015_tst_0)instanceVariable).circuit.awtEtape3() : ((ProcesseurComplet2015_tst_1)instanceVariable).circuit.awtEtape3();
      awtEtape3_center.setViewportView(circuitAwt);
    awtEtape3.add(awtEtape3_center,BorderLayout.CENTER);
    JPanel awtEtape3_page_end = new JPanel();
      BoutonPasAPas pasAPasButton = new BoutonPasAPas(systemL,"");
      awtEtape3_page_end.add(pasAPasButton);
      BoutonListeScripts scriptListButton = new BoutonListeScripts(this,"Decode Fetch FetchPause tstPhaseInit");
      awtEtape3_page_end.add(scriptListButton);
      BoutonScript resetButton = new BoutonScript(this, "Reset");
      awtEtape3_page_end.add(resetButton);
      BoutonScript clkButton = new BoutonScript(this, "Clk");
      awtEtape3_page_end.add(clkButton);
      JComponent instAWTAwt = getAwtInstance("instAWT.awt",false);
      awtEtape3_page_end.add(instAWTAwt);
      JComponent btnAwt = getAwtInstance("btn.awt",false);
      awtEtape3_page_end.add(btnAwt);
    awtEtape3.add(awtEtape3_page_end,BorderLayout.PAGE_END);
    return awtEtape3;
  }

  /**
   * Same layout as awtEtape1, showing the circuit's awtEtape4 view.
   */
  public JComponent awtEtape4() {
    JPanel awtEtape4 = new JPanel();
    awtEtape4.setLayout(new BorderLayout());
    JScrollPane awtEtape4_center = new JScrollPane();
      JComponent circuitAwt = instanceVariable instanceof ProcesseurComplet2015_tst_0 ? ((ProcesseurComplet2015_tst_0)instanceVariable).circuit.awtEtape4() : ((ProcesseurComplet2015_tst_1)instanceVariable).circuit.awtEtape4();
      awtEtape4_center.setViewportView(circuitAwt);
    awtEtape4.add(awtEtape4_center,BorderLayout.CENTER);
    JPanel awtEtape4_page_end = new JPanel();
      BoutonPasAPas pasAPasButton = new BoutonPasAPas(systemL,"");
      awtEtape4_page_end.add(pasAPasButton);
      BoutonListeScripts scriptListButton = new BoutonListeScripts(this,"Decode Fetch FetchPause tstPhaseInit");
      awtEtape4_page_end.add(scriptListButton);
      BoutonScript resetButton = new BoutonScript(this, "Reset");
      awtEtape4_page_end.add(resetButton);
      BoutonScript clkButton = new BoutonScript(this, "Clk");
      awtEtape4_page_end.add(clkButton);
      JComponent instAWTAwt = getAwtInstance("instAWT.awt",false);
      awtEtape4_page_end.add(instAWTAwt);
      JComponent btnAwt = getAwtInstance("btn.awt",false);
      awtEtape4_page_end.add(btnAwt);
    awtEtape4.add(awtEtape4_page_end,BorderLayout.PAGE_END);
    return awtEtape4;
  }

  /**
   * Same bottom bar as awt. The scrolled centre shows awtSessionMIC3Tab, which is called on the
   * variant itself rather than on its circuit.
   */
  public JComponent awtSessionMIC3() {
    JPanel awtSessionMIC3 = new JPanel();
    awtSessionMIC3.setLayout(new BorderLayout());
    JScrollPane awtSessionMIC3_center = new JScrollPane();
      // Same runtime-type choice as the other panels: anything that is not a _tst_0 is cast to
      // _tst_1.
      JComponent sessionTabAwt = instanceVariable instanceof ProcesseurComplet2015_tst_0 ? ((ProcesseurComplet2015_tst_0)instanceVariable).awtSessionMIC3Tab() : ((ProcesseurComplet2015_tst_1)instanceVariable).awtSessionMIC3Tab();
      awtSessionMIC3_center.setViewportView(sessionTabAwt);
    awtSessionMIC3.add(awtSessionMIC3_center,BorderLayout.CENTER);
    JPanel awtSessionMIC3_page_end = new JPanel();
      BoutonPasAPas pasAPasButton = new BoutonPasAPas(systemL,"");
      awtSessionMIC3_page_end.add(pasAPasButton);
      BoutonListeScripts scriptListButton = new BoutonListeScripts(this,"Decode Fetch FetchPause tstPhaseInit");
      awtSessionMIC3_page_end.add(scriptListButton);
      BoutonScript resetButton = new BoutonScript(this, "Reset");
      awtSessionMIC3_page_end.add(resetButton);
      BoutonScript clkButton = new BoutonScript(this, "Clk");
      awtSessionMIC3_page_end.add(clkButton);
      JComponent instAWTAwt = getAwtInstance("instAWT.awt",false);
      awtSessionMIC3_page_end.add(instAWTAwt);
      JComponent btnAwt = getAwtInstance("btn.awt",false);
      awtSessionMIC3_page_end.add(btnAwt);
    awtSessionMIC3.add(awtSessionMIC3_page_end,BorderLayout.PAGE_END);
    return awtSessionMIC3;
  }

  /**
   * Scrolled view of the circuit's coeurAWT panel. Its bottom bar has no script list, only
   * stepping, Reset, Clk and the two child panels.
   */
  public JComponent coeurAWT() {
    JPanel coeurAWT = new JPanel();
    coeurAWT.setLayout(new BorderLayout());
    JScrollPane coeurAWT_center = new JScrollPane();
      JComponent circuitAwt = instanceVariable instanceof ProcesseurComplet2015_tst_0 ? ((ProcesseurComplet2015_tst_0)instanceVariable).circuit.coeurAWT() : ((ProcesseurComplet2015_tst_1)instanceVariable).circuit.coeurAWT();
      coeurAWT_center.setViewportView(circuitAwt);
    coeurAWT.add(coeurAWT_center,BorderLayout.CENTER);
    JPanel coeurAWT_page_end = new JPanel();
      BoutonPasAPas pasAPasButton = new BoutonPasAPas(systemL,"");
      coeurAWT_page_end.add(pasAPasButton);
      // Reset and Clk are started by name, so renaming either script also requires changing these
      // strings.
      BoutonScript resetButton = new BoutonScript(this, "Reset");
      coeurAWT_page_end.add(resetButton);
      BoutonScript clkButton = new BoutonScript(this, "Clk");
      coeurAWT_page_end.add(clkButton);
      JComponent instAWTAwt = getAwtInstance("instAWT.awt",false);
      coeurAWT_page_end.add(instAWTAwt);
      JComponent btnAwt = getAwtInstance("btn.awt",false);
      coeurAWT_page_end.add(btnAwt);
    coeurAWT.add(coeurAWT_page_end,BorderLayout.PAGE_END);
    return coeurAWT;
  }

  /**
   * The centre holds the tool module's debugAWT panel, fetched by path rather than through a cast.
   * The bottom bar has no script list.
   */
  public JComponent debugAWT() {
    JPanel debugAWT = new JPanel();
    debugAWT.setLayout(new BorderLayout());
    JPanel debugAWT_center = new JPanel();
    debugAWT_center.setLayout(new GridLayout(0,1));
      // instTool.debugAWT is the panel of the tool module created in the constructor, which shares
      // noZoneDebug and the debug data signals with the circuit.
      JComponent toolDebugAwt = getAwtInstance("instTool.debugAWT",false);
      debugAWT_center.add(toolDebugAwt);
    debugAWT.add(debugAWT_center,BorderLayout.CENTER);
    JPanel debugAWT_page_end = new JPanel();
      BoutonPasAPas pasAPasButton = new BoutonPasAPas(systemL,"");
      debugAWT_page_end.add(pasAPasButton);
      BoutonScript resetButton = new BoutonScript(this, "Reset");
      debugAWT_page_end.add(resetButton);
      // ClkRefresh and DecodeRefresh take the place of Clk. Both pulse noZoneDebug to 0x4 and back
      // after clocking, unlike Clk and Decode.
      BoutonScript clkRefreshButton = new BoutonScript(this, "ClkRefresh");
      debugAWT_page_end.add(clkRefreshButton);
      BoutonScript decodeRefreshButton = new BoutonScript(this, "DecodeRefresh");
      debugAWT_page_end.add(decodeRefreshButton);
      JComponent instAWTAwt = getAwtInstance("instAWT.awt",false);
      debugAWT_page_end.add(instAWTAwt);
      JComponent btnAwt = getAwtInstance("btn.awt",false);
      debugAWT_page_end.add(btnAwt);
    debugAWT.add(debugAWT_page_end,BorderLayout.PAGE_END);
    return debugAWT;
  }

}
