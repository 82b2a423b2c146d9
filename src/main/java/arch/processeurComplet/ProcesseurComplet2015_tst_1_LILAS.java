/*
 * Builds a test bench for the ProcesseurComplet2015 processor as a LILAS Module. Every external
 * signal passed to the constructor is wrapped in a port of this module. The bench then creates
 * three instances on those shared signals: the processor under test, a Ram128Mb memory model and a
 * GPIOPortIO4Led4SW peripheral. The memory model shares the ten CellRam signals with the
 * processor, and the GPIO peripheral shares eight of its PmodA signals, so the two models see
 * whatever the processor drives. Two methods build Swing views by looking up the views of these
 * instances through dotted paths that start with their instance names, so they only work after the
 * constructor has created the instances.
 */
package arch.processeurComplet;

import arch.gpio.GPIOPortIO4Led4SW;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.bib.nexys3.ram128Mb.Ram128Mb;
import lilas.type.StdLogic;

/**
 * Définition du test du circuit ProcesseurComplet2015
 */
public abstract class ProcesseurComplet2015_tst_1_LILAS extends Module {

    /**
     * Read once in the constructor from a constant-mode port and final afterwards; a fully built
     * object always holds a non-null value here, because a null constant aborts construction.
     */
    public final Boolean isRemoteExecution;
    /**
     * Port created with Port.Mode.CONSTANT, unlike every other port of this bench, which uses
     * INOUT.
     */
    public Port<Boolean> isRemoteExecution_port;

    /**
     * For this and the other StdLogic, String and Boolean signals below, the constructor assigns
     * only the matching _port field; values travel through the port's signal, which is shared with
     * the instances created in the constructor.
     */
    public StdLogic resetFromPC;
    public Port<StdLogic> resetFromPC_port;

    public StdLogic clkMode;
    public Port<StdLogic> clkMode_port;

    public StdLogic clkManual;
    public Port<StdLogic> clkManual_port;

    public StdLogic Clk100M;
    public Port<StdLogic> Clk100M_port;

    /**
     * Passed to the processor in fifth position, after the four reset and clock signals.
     */
    public StdLogic microPC;
    public Port<StdLogic> microPC_port;

    /**
     * Passed to the processor just before BusBBYLed; both precede the Nexys board pins in its
     * signal array.
     */
    public StdLogic BusErrorLed;
    public Port<StdLogic> BusErrorLed_port;

    public StdLogic BusBBYLed;
    public Port<StdLogic> BusBBYLed_port;

    /** Entrée/sortie testée */
    public StdLogic LedsPins;
    public Port<StdLogic> LedsPins_port;

    /** Entrée/sortie testée */
    public StdLogic SwitchsPins;
    public Port<StdLogic> SwitchsPins_port;

    /** Entrée/sortie testée */
    public StdLogic ButtonsPins;
    public Port<StdLogic> ButtonsPins_port;

    /** Entrée/sortie testée */
    public StdLogic SegPins;
    public Port<StdLogic> SegPins_port;

    /** Entrée/sortie testée */
    public StdLogic ANPins;
    public Port<StdLogic> ANPins_port;

    /** Entrée/sortie testée */
    public StdLogic PmodC7;
    /**
     * The PmodC ports are declared and passed to the processor in the order C7, C1, C2, C3, C9,
     * C10, C8, C4, not in numeric order.
     */
    public Port<StdLogic> PmodC7_port;

    /** Entrée/sortie testée */
    public StdLogic PmodC1;
    public Port<StdLogic> PmodC1_port;

    /** Entrée/sortie testée */
    public StdLogic PmodC2;
    public Port<StdLogic> PmodC2_port;

    /** Entrée/sortie testée */
    public StdLogic PmodC3;
    public Port<StdLogic> PmodC3_port;

    /** Entrée/sortie testée */
    public StdLogic PmodC9;
    public Port<StdLogic> PmodC9_port;

    /** Entrée/sortie testée */
    public StdLogic PmodC10;
    public Port<StdLogic> PmodC10_port;

    /** Entrée/sortie testée */
    public StdLogic PmodC8;
    public Port<StdLogic> PmodC8_port;

    /** Entrée/sortie testée */
    public StdLogic PmodC4;
    public Port<StdLogic> PmodC4_port;

    /** Entrée/sortie testée */
    public StdLogic noZoneDebug;
    public Port<StdLogic> noZoneDebug_port;

    /** Entrée/sortie testée */
    public StdLogic dataDebugIn;
    public Port<StdLogic> dataDebugIn_port;

    /** Entrée/sortie testée */
    public StdLogic dataDebugOut;
    public Port<StdLogic> dataDebugOut_port;

    /** Entrée/sortie testée */
    public StdLogic PmodA10;
    /**
     * The PmodA ports go to the processor from A10 down to A1, and to the GPIO peripheral in a
     * different order, so both orders matter when editing.
     */
    public Port<StdLogic> PmodA10_port;

    /** Entrée/sortie testée */
    public StdLogic PmodA9;
    public Port<StdLogic> PmodA9_port;

    /** Entrée/sortie testée */
    public StdLogic PmodA8;
    public Port<StdLogic> PmodA8_port;

    /** Entrée/sortie testée */
    public StdLogic PmodA7;
    public Port<StdLogic> PmodA7_port;

    /** Entrée/sortie testée */
    public StdLogic PmodA4;
    public Port<StdLogic> PmodA4_port;

    /** Entrée/sortie testée */
    public StdLogic PmodA3;
    public Port<StdLogic> PmodA3_port;

    /** Entrée/sortie testée */
    public StdLogic PmodA2;
    public Port<StdLogic> PmodA2_port;

    /** Entrée/sortie testée */
    public StdLogic PmodA1;
    public Port<StdLogic> PmodA1_port;

    /** Entrée/sortie testée */
    public StdLogic CellRamAdr;
    /**
     * First of the ten CellRam signals; all ten, from CellRamAdr to CellRamCRE, are shared by the
     * processor and the laRamDisk memory model.
     */
    public Port<StdLogic> CellRamAdr_port;

    /** Entrée/sortie testée */
    public StdLogic CellRamData;
    public Port<StdLogic> CellRamData_port;

    /** Entrée/sortie testée */
    public StdLogic CellRamOE;
    public Port<StdLogic> CellRamOE_port;

    /** Entrée/sortie testée */
    public StdLogic CellRamWE;
    public Port<StdLogic> CellRamWE_port;

    /** Entrée/sortie testée */
    public StdLogic CellRamCLK;
    public Port<StdLogic> CellRamCLK_port;

    /** Entrée/sortie testée */
    public StdLogic CellRamADV;
    public Port<StdLogic> CellRamADV_port;

    /** Entrée/sortie testée */
    public StdLogic CellRamCE;
    public Port<StdLogic> CellRamCE_port;

    /** Entrée/sortie testée */
    public StdLogic CellRamUB;
    public Port<StdLogic> CellRamUB_port;

    /** Entrée/sortie testée */
    public StdLogic CellRamLB;
    public Port<StdLogic> CellRamLB_port;

    /** Entrée/sortie testée */
    public StdLogic CellRamCRE;
    public Port<StdLogic> CellRamCRE_port;

    /**
     * String-valued signal, wrapped in an INOUT port like the StdLogic ones.
     */
    public String cmdDebug;
    public Port<String> cmdDebug_port;

    public String memDebug;
    public Port<String> memDebug_port;

    public String memInitDebug;
    public Port<String> memInitDebug_port;

    /**
     * Boolean signal, wrapped in an INOUT port and not read by the constructor, unlike
     * isRemoteExecution.
     */
    public Boolean toolStart;
    public Port<Boolean> toolStart_port;

    public Boolean toolDone;
    public Port<Boolean> toolDone_port;

    /** Entité testée */
    public ProcesseurComplet2015 circuit;

    /**
     * External memory model, created under the name "laRamDisk" on the ten CellRam signals; its
     * view appears in the RamDisk tab.
     */
    public Ram128Mb laRamDisk;

    /**
     * External GPIO peripheral, created under the name "portioLedSw" on eight PmodA signals; its
     * view is shown next to the processor's own GPIO view.
     */
    public GPIOPortIO4Led4SW portioLedSw;

    /**
     * Takes the parent module and one signal per port, in the same order as the port fields. It
     * throws ExceptionLilas when the isRemoteExecution constant has no value, or when port or
     * instance creation fails.
     */
    public ProcesseurComplet2015_tst_1_LILAS (
        String nameInParentModule, Module parent,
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
            Signal<Boolean> toolDone_signal)
        throws ExceptionLilas {
        // Must run first so the module exists under its name in the parent before createPort and
        // créerInstance register anything on it.
        super(nameInParentModule, parent);
        // The constant is checked right away: a null value stops construction before any other
        // port or instance is created.
        this.isRemoteExecution_port = createPort("isRemoteExecution", isRemoteExecution_signal, Port.Mode.CONSTANT);
        this.isRemoteExecution = (Boolean) this.isRemoteExecution_port.signal.getValue();
        if(this.isRemoteExecution == null) {
            throw new ExceptionLilas("Constante 'isRemoteExecution' non initialisée");
        }
        // Every remaining port is INOUT, so the bench itself puts no direction on a signal; the
        // instances sharing it decide who drives it.
        this.resetFromPC_port = createPort("resetFromPC", resetFromPC_signal, Port.Mode.INOUT);
        this.clkMode_port = createPort("clkMode", clkMode_signal, Port.Mode.INOUT);
        this.clkManual_port = createPort("clkManual", clkManual_signal, Port.Mode.INOUT);
        this.Clk100M_port = createPort("Clk100M", Clk100M_signal, Port.Mode.INOUT);
        this.microPC_port = createPort("microPC", microPC_signal, Port.Mode.INOUT);
        this.BusErrorLed_port = createPort("BusErrorLed", BusErrorLed_signal, Port.Mode.INOUT);
        this.BusBBYLed_port = createPort("BusBBYLed", BusBBYLed_signal, Port.Mode.INOUT);
        this.LedsPins_port = createPort("LedsPins", LedsPins_signal, Port.Mode.INOUT);
        this.SwitchsPins_port = createPort("SwitchsPins", SwitchsPins_signal, Port.Mode.INOUT);
        this.ButtonsPins_port = createPort("ButtonsPins", ButtonsPins_signal, Port.Mode.INOUT);
        this.SegPins_port = createPort("SegPins", SegPins_signal, Port.Mode.INOUT);
        this.ANPins_port = createPort("ANPins", ANPins_signal, Port.Mode.INOUT);
        this.PmodC7_port = createPort("PmodC7", PmodC7_signal, Port.Mode.INOUT);
        this.PmodC1_port = createPort("PmodC1", PmodC1_signal, Port.Mode.INOUT);
        this.PmodC2_port = createPort("PmodC2", PmodC2_signal, Port.Mode.INOUT);
        this.PmodC3_port = createPort("PmodC3", PmodC3_signal, Port.Mode.INOUT);
        this.PmodC9_port = createPort("PmodC9", PmodC9_signal, Port.Mode.INOUT);
        this.PmodC10_port = createPort("PmodC10", PmodC10_signal, Port.Mode.INOUT);
        this.PmodC8_port = createPort("PmodC8", PmodC8_signal, Port.Mode.INOUT);
        this.PmodC4_port = createPort("PmodC4", PmodC4_signal, Port.Mode.INOUT);
        this.noZoneDebug_port = createPort("noZoneDebug", noZoneDebug_signal, Port.Mode.INOUT);
        this.dataDebugIn_port = createPort("dataDebugIn", dataDebugIn_signal, Port.Mode.INOUT);
        this.dataDebugOut_port = createPort("dataDebugOut", dataDebugOut_signal, Port.Mode.INOUT);
        this.PmodA10_port = createPort("PmodA10", PmodA10_signal, Port.Mode.INOUT);
        this.PmodA9_port = createPort("PmodA9", PmodA9_signal, Port.Mode.INOUT);
        this.PmodA8_port = createPort("PmodA8", PmodA8_signal, Port.Mode.INOUT);
        this.PmodA7_port = createPort("PmodA7", PmodA7_signal, Port.Mode.INOUT);
        this.PmodA4_port = createPort("PmodA4", PmodA4_signal, Port.Mode.INOUT);
        this.PmodA3_port = createPort("PmodA3", PmodA3_signal, Port.Mode.INOUT);
        this.PmodA2_port = createPort("PmodA2", PmodA2_signal, Port.Mode.INOUT);
        this.PmodA1_port = createPort("PmodA1", PmodA1_signal, Port.Mode.INOUT);
        this.CellRamAdr_port = createPort("CellRamAdr", CellRamAdr_signal, Port.Mode.INOUT);
        this.CellRamData_port = createPort("CellRamData", CellRamData_signal, Port.Mode.INOUT);
        this.CellRamOE_port = createPort("CellRamOE", CellRamOE_signal, Port.Mode.INOUT);
        this.CellRamWE_port = createPort("CellRamWE", CellRamWE_signal, Port.Mode.INOUT);
        this.CellRamCLK_port = createPort("CellRamCLK", CellRamCLK_signal, Port.Mode.INOUT);
        this.CellRamADV_port = createPort("CellRamADV", CellRamADV_signal, Port.Mode.INOUT);
        this.CellRamCE_port = createPort("CellRamCE", CellRamCE_signal, Port.Mode.INOUT);
        this.CellRamUB_port = createPort("CellRamUB", CellRamUB_signal, Port.Mode.INOUT);
        this.CellRamLB_port = createPort("CellRamLB", CellRamLB_signal, Port.Mode.INOUT);
        this.CellRamCRE_port = createPort("CellRamCRE", CellRamCRE_signal, Port.Mode.INOUT);
        this.cmdDebug_port = createPort("cmdDebug", cmdDebug_signal, Port.Mode.INOUT);
        this.memDebug_port = createPort("memDebug", memDebug_signal, Port.Mode.INOUT);
        this.memInitDebug_port = createPort("memInitDebug", memInitDebug_signal, Port.Mode.INOUT);
        this.toolStart_port = createPort("toolStart", toolStart_signal, Port.Mode.INOUT);
        this.toolDone_port = createPort("toolDone", toolDone_signal, Port.Mode.INOUT);
        // The processor receives 41 signals, from resetFromPC to CellRamCRE. The array carries no
        // names, so its order is what pairs each signal with the processor's ports; adding or
        // moving a port of the processor means editing this array to match. Passing the port
        // signals, not fresh ones, is what links the processor to the other two instances and to
        // the bench's caller.
        créerInstance("arch.processeurComplet.ProcesseurComplet2015", "circuit", new Signal[] {
                resetFromPC_port.signal, clkMode_port.signal, clkManual_port.signal, Clk100M_port.signal, microPC_port.signal, BusErrorLed_port.signal, BusBBYLed_port.signal, LedsPins_port.signal, SwitchsPins_port.signal, ButtonsPins_port.signal, SegPins_port.signal, ANPins_port.signal, PmodC7_port.signal, PmodC1_port.signal, PmodC2_port.signal, PmodC3_port.signal, PmodC9_port.signal, PmodC10_port.signal, PmodC8_port.signal, PmodC4_port.signal, noZoneDebug_port.signal, dataDebugIn_port.signal, dataDebugOut_port.signal, PmodA10_port.signal, PmodA9_port.signal, PmodA8_port.signal, PmodA7_port.signal, PmodA4_port.signal, PmodA3_port.signal, PmodA2_port.signal, PmodA1_port.signal, CellRamAdr_port.signal, CellRamData_port.signal, CellRamOE_port.signal, CellRamWE_port.signal, CellRamCLK_port.signal, CellRamADV_port.signal, CellRamCE_port.signal, CellRamUB_port.signal, CellRamLB_port.signal, CellRamCRE_port.signal
        });
        // The same ten CellRam signal objects as the tail of the processor's array and in the same
        // order, so the memory model reads and drives the exact lines the processor uses for its
        // memory interface.
        créerInstance("lilas.bib.nexys3.ram128Mb.Ram128Mb", "laRamDisk", new Signal[] {
                CellRamAdr_port.signal, CellRamData_port.signal, CellRamOE_port.signal, CellRamWE_port.signal, CellRamCLK_port.signal, CellRamADV_port.signal, CellRamCE_port.signal, CellRamUB_port.signal, CellRamLB_port.signal, CellRamCRE_port.signal
        });
        // The PmodA signals go in the order A1, A3, A7, A9, then A2, A4, A8, A10, which differs
        // from the A10-to-A1 order given to the processor. Because the pairing is by position,
        // reordering this array changes which PmodA line reaches each input of the GPIO
        // peripheral.
        créerInstance("arch.gpio.GPIOPortIO4Led4SW", "portioLedSw", new Signal[] {
                PmodA1_port.signal, PmodA3_port.signal, PmodA7_port.signal, PmodA9_port.signal, PmodA2_port.signal, PmodA4_port.signal, PmodA8_port.signal, PmodA10_port.signal
        });
    }

    /**
     * Left empty: the bench has no behaviour of its own, since all activity comes from the three
     * instances sharing its signals.
     */
    protected void activation()  throws ExceptionLilas{
    }

    /**
     * Builds a tabbed pane with ten tabs, each a one-column GridLayout panel holding views fetched
     * by path from the instances. A path is resolved from this module, so it starts with an
     * instance name ("circuit", "laRamDisk" or "portioLedSw") followed by the names of nested
     * parts; renaming an instance in the constructor breaks the matching paths here.
     */
    public JComponent awtSessionMIC3Tab() {
        JTabbedPane awtSessionMIC3Tab = new JTabbedPane();
        JPanel awtSessionMIC3Tab_0 = new JPanel();
        awtSessionMIC3Tab_0.setLayout(new GridLayout(0, 1));
        // The first seven tabs each hold a single view of the processor or of one of its cards;
        // the GPIO and RamDisk tabs combine several views.
        JComponent awt_1488295742474 = getAwtInstance("circuit.panelCarteCoeur", false);
        awtSessionMIC3Tab_0.add(awt_1488295742474);
        awtSessionMIC3Tab.addTab("Carte coeur", awtSessionMIC3Tab_0);
        JPanel awtSessionMIC3Tab_1 = new JPanel();
        awtSessionMIC3Tab_1.setLayout(new GridLayout(0, 1));
        JComponent awt_1488295742476 = getAwtInstance("circuit.panelSignauxCoeur", false);
        awtSessionMIC3Tab_1.add(awt_1488295742476);
        awtSessionMIC3Tab.addTab("Signaux coeur", awtSessionMIC3Tab_1);
        JPanel awtSessionMIC3Tab_2 = new JPanel();
        awtSessionMIC3Tab_2.setLayout(new GridLayout(0, 1));
        JComponent awt_1488295742478 = getAwtInstance("circuit.carteAudio.debug", false);
        awtSessionMIC3Tab_2.add(awt_1488295742478);
        awtSessionMIC3Tab.addTab("Carte Audio", awtSessionMIC3Tab_2);
        JPanel awtSessionMIC3Tab_3 = new JPanel();
        awtSessionMIC3Tab_3.setLayout(new GridLayout(0, 1));
        JComponent awt_1488295742480 = getAwtInstance("circuit.carteNexys3IO.debug", false);
        awtSessionMIC3Tab_3.add(awt_1488295742480);
        awtSessionMIC3Tab.addTab("Carte Nexys IO", awtSessionMIC3Tab_3);
        JPanel awtSessionMIC3Tab_4 = new JPanel();
        awtSessionMIC3Tab_4.setLayout(new GridLayout(0, 1));
        JComponent awt_1488295742482 = getAwtInstance("circuit.carteRom.debug", false);
        awtSessionMIC3Tab_4.add(awt_1488295742482);
        awtSessionMIC3Tab.addTab("Carte ROM", awtSessionMIC3Tab_4);
        JPanel awtSessionMIC3Tab_5 = new JPanel();
        awtSessionMIC3Tab_5.setLayout(new GridLayout(0, 1));
        JComponent awt_1488295742484 = getAwtInstance("circuit.carteRam.debug", false);
        awtSessionMIC3Tab_5.add(awt_1488295742484);
        awtSessionMIC3Tab.addTab("Carte RAM", awtSessionMIC3Tab_5);
        JPanel awtSessionMIC3Tab_6 = new JPanel();
        awtSessionMIC3Tab_6.setLayout(new GridLayout(0, 1));
        JComponent awt_1488295742486 = getAwtInstance("circuit.carteBus.debug", false);
        awtSessionMIC3Tab_6.add(awt_1488295742486);
        awtSessionMIC3Tab.addTab("Carte Bus", awtSessionMIC3Tab_6);
        JPanel awtSessionMIC3Tab_7 = new JPanel();
        awtSessionMIC3Tab_7.setLayout(new GridLayout(0, 1));
        JComponent awt_1488295742488 = getAwtInstance("circuit.carteNvic.debug", false);
        awtSessionMIC3Tab_7.add(awt_1488295742488);
        awtSessionMIC3Tab.addTab("Carte NVIC", awtSessionMIC3Tab_7);
        JPanel awtSessionMIC3Tab_8 = new JPanel();
        awtSessionMIC3Tab_8.setLayout(new GridLayout(0, 1));
        // GPIO tab: a BorderLayout panel with the bus view on the line-start side ("Before") and a
        // centre panel holding two views.
        JPanel awt_1488295742490 = new JPanel();
        awt_1488295742490.setLayout(new BorderLayout());
        JPanel awt_1488295742490_line_start = new JPanel();
        awt_1488295742490_line_start.setLayout(new GridLayout(0, 1));
        JComponent awt_1488295742492 = getAwtInstance("circuit.carteGpio.ib.busawt.pan", false);
        awt_1488295742490_line_start.add(awt_1488295742492);
        awt_1488295742490.add(awt_1488295742490_line_start, "Before");
        // Left with the JPanel default FlowLayout, so the processor's GPIO view and the external
        // peripheral's view sit side by side.
        JPanel awt_1488295742490_center = new JPanel();
        JComponent awt_1488295742494 = getAwtInstance("circuit.carteGpio.leGPIO.awt", false);
        awt_1488295742490_center.add(awt_1488295742494);
        // No "circuit." prefix, because portioLedSw is a sibling of the processor created directly
        // in this bench.
        JComponent awt_1488295742495 = getAwtInstance("portioLedSw.awt", false);
        awt_1488295742490_center.add(awt_1488295742495);
        awt_1488295742490.add(awt_1488295742490_center, "Center");
        awtSessionMIC3Tab_8.add(awt_1488295742490);
        awtSessionMIC3Tab.addTab("Carte GPIO", awtSessionMIC3Tab_8);
        JPanel awtSessionMIC3Tab_9 = new JPanel();
        awtSessionMIC3Tab_9.setLayout(new GridLayout(0, 1));
        // RamDisk tab: a BorderLayout whose line-start column stacks the card's bus view above its
        // state-machine view, and whose centre stacks the memory model's view above the card's
        // register view. Each stack uses "First" (page start) for the upper view and "Center" for
        // the lower one.
        JPanel awt_1488295742497 = new JPanel();
        awt_1488295742497.setLayout(new BorderLayout());
        JPanel awt_1488295742497_line_start = new JPanel();
        awt_1488295742497_line_start.setLayout(new BorderLayout());
        JPanel awt_1488295742497_line_start_page_start = new JPanel();
        awt_1488295742497_line_start_page_start.setLayout(new BorderLayout());
        JPanel awt_1488295742497_line_start_page_start_page_start = new JPanel();
        JComponent awt_1488295742501 = getAwtInstance("circuit.carteRamDisk.ib.busawt.pan", false);
        awt_1488295742497_line_start_page_start_page_start.add(awt_1488295742501);
        awt_1488295742497_line_start_page_start.add(awt_1488295742497_line_start_page_start_page_start, "First");
        JPanel awt_1488295742497_line_start_page_start_center = new JPanel();
        JComponent awt_1488295742503 = getAwtInstance("circuit.carteRamDisk.sm.smawt.awt", false);
        awt_1488295742497_line_start_page_start_center.add(awt_1488295742503);
        awt_1488295742497_line_start_page_start.add(awt_1488295742497_line_start_page_start_center, "Center");
        awt_1488295742497_line_start.add(awt_1488295742497_line_start_page_start, "First");
        awt_1488295742497.add(awt_1488295742497_line_start, "Before");
        JPanel awt_1488295742497_center = new JPanel();
        awt_1488295742497_center.setLayout(new BorderLayout());
        JPanel awt_1488295742497_center_page_start = new JPanel();
        // The only view in this tab taken from outside the processor: it belongs to the laRamDisk
        // memory model wired to the CellRam signals.
        JComponent awt_1488295742506 = getAwtInstance("laRamDisk.awt", false);
        awt_1488295742497_center_page_start.add(awt_1488295742506);
        awt_1488295742497_center.add(awt_1488295742497_center_page_start, "First");
        JPanel awt_1488295742497_center_center = new JPanel();
        JComponent awt_1488295742508 = getAwtInstance("circuit.carteRamDisk.registresAWT", false);
        awt_1488295742497_center_center.add(awt_1488295742508);
        awt_1488295742497_center.add(awt_1488295742497_center_center, "Center");
        awt_1488295742497.add(awt_1488295742497_center, "Center");
        awtSessionMIC3Tab_9.add(awt_1488295742497);
        awtSessionMIC3Tab.addTab("Carte RamDisk", awtSessionMIC3Tab_9);
        // The pane is returned bare, and the caller decides where to place it.
        return awtSessionMIC3Tab;
    }

    /**
     * Returns the processor's whole view inside a scroll pane, so it can be scrolled when it is
     * larger than the space given to it.
     */
    public JComponent awt () {
        JScrollPane awt = new JScrollPane();
        JComponent awt_1488295742509 = getAwtInstance("circuit.awt", false);
        // Set as the viewport view, not added as a child, so that the scroll pane's scroll bars
        // follow the size of this component.
        awt.setViewportView(awt_1488295742509);
        return awt;
    }

}
