/*
 * Describes, as an abstract simulation module, a zone panel that links a fixed set of ports to
 * signals and draws them in two SVG views. The constructor binds external signals to ports, falls
 * back to local signals for three optional outputs, and creates internal ports with initial values
 * plus constant text labels. pan() and panEM() each load an SVG image and bind named SVG elements
 * to those ports' signals by name, storing each element in a matching public Vector field. The
 * constructor must run before either view is built, because the views look up signals that only
 * exist once the ports are created; activation() is left to subclasses.
 */
package arch.ocd;

import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;

import lilas.awt.ElementSVG;
import lilas.awt.ImageSVG;
import lilas.base.EventLilas;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.bib.awt.ElementSVG_StdLogic;
import lilas.type.StdLogic;

/**
 * Abstract Module subclass that fixes the port layout and both SVG views of the zone and leaves
 * activation() to a concrete subclass. Each port gets a pair of fields: a Port handle set in the
 * constructor, and a value field of the same name next to it. The constructor sets the value
 * fields only for the constants (sizeDataDebug and the txtCarte labels); it never assigns the
 * StdLogic and EventLilas value fields.
 */
public abstract class Zone0AWT_LILAS extends Module {
    /**
     * Width constant read once from its CONSTANT port in the constructor; it is final, so it
     * cannot change after construction. It must be non-null, and it sizes the fallback dataDebugIn
     * signal.
     */
    public final Integer	sizeDataDebug;
    public Port<Integer> sizeDataDebug_port;
    // ports database
    public StdLogic noClk;
    /**
     * Port handles are assigned only in the constructor. The getSignal calls in pan() and panEM()
     * find their signals by the same string names, so renaming a port means renaming its lookup
     * string too.
     */
    public Port<StdLogic> noClk_port;
    public StdLogic modePasAPasIn;
    public Port<StdLogic> modePasAPasIn_port;
    public StdLogic noZoneDebug;
    public Port<StdLogic> noZoneDebug_port;
    public StdLogic cmdGenClk;
    public Port<StdLogic> cmdGenClk_port;
    public StdLogic dataDebugIn;
    public Port<StdLogic> dataDebugIn_port;
    public StdLogic dataDebugOut;
    public Port<StdLogic> dataDebugOut_port;
    public StdLogic reset;
    public Port<StdLogic> reset_port;
    public StdLogic OutLE;
    public Port<StdLogic> OutLE_port;
    public StdLogic InLE;
    public Port<StdLogic> InLE_port;
    public StdLogic OutMO;
    public Port<StdLogic> OutMO_port;
    public StdLogic InMO;
    public Port<StdLogic> InMO_port;
    public StdLogic OutDR;
    public Port<StdLogic> OutDR_port;
    public StdLogic InDR;
    public Port<StdLogic> InDR_port;
    public StdLogic OutDA;
    public Port<StdLogic> OutDA_port;
    public StdLogic InDA;
    public Port<StdLogic> InDA_port;
    public StdLogic OutBRi;
    public Port<StdLogic> OutBRi_port;
    public StdLogic BusBRi;
    public Port<StdLogic> BusBRi_port;
    public StdLogic BusBGi;
    public Port<StdLogic> BusBGi_port;
    public StdLogic ClrBBY;
    public Port<StdLogic> ClrBBY_port;
    public StdLogic BusBBY;
    public Port<StdLogic> BusBBY_port;
    public StdLogic OutBusError;
    public Port<StdLogic> OutBusError_port;
    public StdLogic InBusError;
    public Port<StdLogic> InBusError_port;
    public StdLogic OutAdresse;
    public Port<StdLogic> OutAdresse_port;
    public StdLogic OutDonnee;
    public Port<StdLogic> OutDonnee_port;
    public StdLogic InAdresse;
    public Port<StdLogic> InAdresse_port;
    public StdLogic InDonnee;
    public Port<StdLogic> InDonnee_port;
    public StdLogic E0;
    public Port<StdLogic> E0_port;
    public StdLogic M0;
    public Port<StdLogic> M0_port;
    public StdLogic E1;
    public Port<StdLogic> E1_port;
    public StdLogic M1;
    public Port<StdLogic> M1_port;
    public StdLogic E2;
    public Port<StdLogic> E2_port;
    public StdLogic M2;
    public Port<StdLogic> M2_port;
    public StdLogic E3;
    public Port<StdLogic> E3_port;
    public StdLogic M3;
    public Port<StdLogic> M3_port;
    public StdLogic E4;
    public Port<StdLogic> E4_port;
    public StdLogic M4;
    public Port<StdLogic> M4_port;
    public StdLogic E5;
    public Port<StdLogic> E5_port;
    public StdLogic M5;
    public Port<StdLogic> M5_port;
    public StdLogic E6;
    public Port<StdLogic> E6_port;
    public StdLogic M6;
    public Port<StdLogic> M6_port;
    public StdLogic E7;
    public Port<StdLogic> E7_port;
    public StdLogic M7;
    public Port<StdLogic> M7_port;
    public StdLogic E8;
    public Port<StdLogic> E8_port;
    public StdLogic M8;
    public Port<StdLogic> M8_port;
    public StdLogic E9;
    public Port<StdLogic> E9_port;
    public StdLogic M9;
    public Port<StdLogic> M9_port;
    public StdLogic EA;
    public Port<StdLogic> EA_port;
    public StdLogic MA;
    public Port<StdLogic> MA_port;
    public StdLogic EB;
    public Port<StdLogic> EB_port;
    public StdLogic MB;
    public Port<StdLogic> MB_port;
    public StdLogic EC;
    public Port<StdLogic> EC_port;
    public StdLogic MC;
    public Port<StdLogic> MC_port;
    public StdLogic ED;
    public Port<StdLogic> ED_port;
    public StdLogic MD;
    public Port<StdLogic> MD_port;
    public StdLogic EE;
    public Port<StdLogic> EE_port;
    public StdLogic ME;
    public Port<StdLogic> ME_port;
    public StdLogic EF;
    public Port<StdLogic> EF_port;
    public StdLogic MF;
    public Port<StdLogic> MF_port;
    /**
     * Label constants for the five cards. Each one is cast from its CONSTANT port's signal value
     * in the constructor, and the same signals are bound to the "text-Carte" elements in both
     * views.
     */
    public final String txtCarte0;
    public Port<String> txtCarte0_port;
    public final String txtCarte1;
    public Port<String> txtCarte1_port;
    public final String txtCarte2;
    public Port<String> txtCarte2_port;
    public final String txtCarte3;
    public Port<String> txtCarte3_port;
    public final String txtCarte4;
    public Port<String> txtCarte4_port;
    /**
     * Event-typed ports. refreshEM and refresh come in as IN ports, and clkEvent and pasApasEvent
     * go out as OUT ports. refreshEvent is internal to this module and starts with a null value.
     */
    public EventLilas refreshEM;
    public Port<EventLilas> refreshEM_port;
    public EventLilas refresh;
    public Port<EventLilas> refresh_port;
    public EventLilas refreshEvent;
    public Port<EventLilas> refreshEvent_port;
    public EventLilas clkEvent;
    public Port<EventLilas> clkEvent_port;
    public EventLilas pasApasEvent;
    public Port<EventLilas> pasApasEvent_port;
    // variable pour l'imageSVG (base)
    public Vector<ElementSVG> el_OutAdresse = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_InAdresse = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_OutDonnee = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_InDonnee = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_text_OutLE = new Vector<ElementSVG>();
    public Vector<ElementSVG> svgInLE = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_text_OutMO = new Vector<ElementSVG>();
    public Vector<ElementSVG> svgInMO = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_text_OutDR = new Vector<ElementSVG>();
    public Vector<ElementSVG> svgInDR = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_text_OutDA = new Vector<ElementSVG>();
    public Vector<ElementSVG> svgInDA = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_text_OutBRi = new Vector<ElementSVG>();
    public Vector<ElementSVG> svgBusBRi = new Vector<ElementSVG>();
    public Vector<ElementSVG> svgBusBGi = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_text_ClrBBY = new Vector<ElementSVG>();
    public Vector<ElementSVG> svgBusBBY = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_text_OutBusError = new Vector<ElementSVG>();
    public Vector<ElementSVG> svgInBusError = new Vector<ElementSVG>();
    public Vector<ElementSVG> svgReset = new Vector<ElementSVG>();
    public Vector<ElementSVG> svgClk = new Vector<ElementSVG>();
    public Vector<ElementSVG> svgRefresh = new Vector<ElementSVG>();
    /**
     * These numerically named vectors hold the five card-label text elements built by pan(), one
     * vector per label in order, from txtCarte0 to txtCarte4.
     */
    public Vector<ElementSVG> ElementSVG_1488295740567 = new Vector<ElementSVG>();
    public Vector<ElementSVG> ElementSVG_1488295740568 = new Vector<ElementSVG>();
    public Vector<ElementSVG> ElementSVG_1488295740569 = new Vector<ElementSVG>();
    public Vector<ElementSVG> ElementSVG_1488295740570 = new Vector<ElementSVG>();
    public Vector<ElementSVG> ElementSVG_1488295740571 = new Vector<ElementSVG>();
    /**
     * Base-view rectangles for the E0..EF and M0..MF single-bit ports. There is one vector per
     * port, each filled by pan() with the element that has the matching "rect-" id.
     */
    public Vector<ElementSVG> el_rect_E0 = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_M0 = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_E1 = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_M1 = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_E2 = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_M2 = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_E3 = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_M3 = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_E4 = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_M4 = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_E5 = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_M5 = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_E6 = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_M6 = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_E7 = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_M7 = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_E8 = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_M8 = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_E9 = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_M9 = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_EA = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_MA = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_EB = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_MB = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_EC = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_MC = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_ED = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_MD = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_EE = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_ME = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_EF = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_MF = new Vector<ElementSVG>();
    // variable pour l'imageSVG (EngineeringMode)
    public Vector<ElementSVG> ElementSVG_1488295740573 = new Vector<ElementSVG>();
    /**
     * Counterparts of the label vectors above for the EngineeringMode view; panEM() fills them
     * with the "text-Carte" elements of the Zone0EM image.
     */
    public Vector<ElementSVG> ElementSVG_1488295740574 = new Vector<ElementSVG>();
    public Vector<ElementSVG> ElementSVG_1488295740575 = new Vector<ElementSVG>();
    public Vector<ElementSVG> ElementSVG_1488295740576 = new Vector<ElementSVG>();
    public Vector<ElementSVG> ElementSVG_1488295740577 = new Vector<ElementSVG>();
    /**
     * Holds the clock-selection menu element built by panEM() and bound to the noClk signal.
     */
    public Vector<ElementSVG> svgHorloge = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_path_clk = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_path_PasAPas = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_path_reset = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_refresh = new Vector<ElementSVG>();
    /**
     * The "bis" vectors hold panEM()'s rectangles for the same E/M ports that pan() draws. Both
     * views stay in step because each pair of elements is bound to the same signal.
     */
    public Vector<ElementSVG> el_rect_E0bis = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_M0bis = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_E1bis = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_M1bis = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_E2bis = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_M2bis = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_E3bis = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_M3bis = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_E4bis = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_M4bis = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_E5bis = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_M5bis = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_E6bis = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_M6bis = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_E7bis = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_M7bis = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_E8bis = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_M8bis = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_E9bis = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_M9bis = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_EAbis = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_MAbis = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_EBbis = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_MBbis = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_ECbis = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_MCbis = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_EDbis = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_MDbis = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_EEbis = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_MEbis = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_EFbis = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_MFbis = new Vector<ElementSVG>();

    /**
     * Builds every port in a set order: constants first, then external IN/OUT/DUMMYEXTERN ports,
     * then INTERNAL ports, then constant labels, then the internal refresh event. Any
     * ExceptionLilas from port creation, or a missing sizeDataDebug value, stops construction.
     */
    public Zone0AWT_LILAS(String nameInParentModule, Module parent,
                         Signal<Integer> sizeDataDebug_signal,
                         Signal<StdLogic> noClk_signal,
                         Signal<StdLogic> modePasAPasIn_signal,
                         Signal<StdLogic> noZoneDebug_signal,
                         Signal<StdLogic> cmdGenClk_signal,
                         Signal<StdLogic> dataDebugIn_signal,
                         Signal<StdLogic> dataDebugOut_signal,
                         Signal<StdLogic> reset_signal,
                         Signal<EventLilas> refreshEM_signal,
                         Signal<EventLilas> refresh_signal,
                         Signal<EventLilas> clkEvent_signal,
                         Signal<EventLilas> pasApasEvent_signal) throws ExceptionLilas {
        // The Module base must be set up with its name and parent before createPort is called on
        // it.
        super(nameInParentModule, parent);
        // ports database

        sizeDataDebug_port = createPort("sizeDataDebug", sizeDataDebug_signal, Port.Mode.CONSTANT);
        // The width is read right away, before any other port is created, because the fallback for
        // dataDebugIn below builds its initial value from this number.
        sizeDataDebug = (Integer)sizeDataDebug_port.signal.getValue();
        // A CONSTANT port whose signal holds no value is rejected here, so an instance never holds
        // a null width. The message names the missing constant.
        if (sizeDataDebug == null)
            throw new ExceptionLilas("Constante '" + "sizeDataDebug" + "' non initialisée");

        // IN ports take the caller's signal directly, with no null fallback here, unlike the three
        // OUT ports below.
        noClk_port = createPort("noClk", noClk_signal, Port.Mode.IN);

        // The trailing true flag is given to modePasAPasIn, refreshEM, refresh, the two event
        // outputs, the bus-level internal ports and refreshEvent, but not to the E/M ports or the
        // constants.
        modePasAPasIn_port = createPort("modePasAPasIn", modePasAPasIn_signal, Port.Mode.IN, true);

        noZoneDebug_port = createPort("noZoneDebug", noZoneDebug_signal, Port.Mode.IN);

        // cmdGenClk and reset use Port.Mode.DUMMYEXTERN instead of IN or OUT. reset is the only
        // one of the two bound to SVG elements in the views.
        cmdGenClk_port = createPort("cmdGenClk", cmdGenClk_signal, Port.Mode.DUMMYEXTERN);

        // dataDebugIn is optional: when the caller passes null, a local signal owned by this
        // module backs the port, so the port is always created.
        if(dataDebugIn_signal != null) {
        	dataDebugIn_port = createPort("dataDebugIn", dataDebugIn_signal, Port.Mode.OUT);
        } else {
        	// The fallback's StdLogic is built from the string "0:" plus the width. For example,
        	// with sizeDataDebug equal to 16 the string is "0:16". This depends on sizeDataDebug
        	// having been read and checked above.
        	dataDebugIn_port = createPort("dataDebugIn", new Signal<StdLogic>(this, new StdLogic("0:"+sizeDataDebug), false), Port.Mode.OUT);
        }

        dataDebugOut_port = createPort("dataDebugOut", dataDebugOut_signal, Port.Mode.IN);

        reset_port = createPort("reset", reset_signal, Port.Mode.DUMMYEXTERN);

        refreshEM_port = createPort("refreshEM", refreshEM_signal, Port.Mode.IN, true);

        refresh_port = createPort("refresh", refresh_signal, Port.Mode.IN, true);

        // clkEvent and pasApasEvent follow the same pattern as dataDebugIn. With a null argument,
        // each gets its own Signal holding new EventLilas(null), so the event elements in panEM()
        // and pan() always find a signal under these names.
        if(clkEvent_signal != null) {
        	clkEvent_port = createPort("clkEvent", clkEvent_signal, Port.Mode.OUT, true);
        } else {
        	clkEvent_port = createPort("clkEvent", new Signal<EventLilas>(this, new EventLilas(null), false), Port.Mode.OUT, true);
        }

        if(pasApasEvent_signal != null) {
        	pasApasEvent_port = createPort("pasApasEvent", pasApasEvent_signal, Port.Mode.OUT, true);
        } else {
        	pasApasEvent_port = createPort("pasApasEvent", new Signal<EventLilas>(this, new EventLilas(null), false), Port.Mode.OUT, true);
        }

        // INTERNAL ports take an initial value string instead of a signal. For the handshake and
        // bus lines that value is "0b0", one binary digit at zero.
        OutLE_port = createPort("OutLE", Port.Mode.INTERNAL, "0b0", true);

        InLE_port = createPort("InLE", Port.Mode.INTERNAL, "0b0", true);

        OutMO_port = createPort("OutMO", Port.Mode.INTERNAL, "0b0", true);

        InMO_port = createPort("InMO", Port.Mode.INTERNAL, "0b0", true);

        OutDR_port = createPort("OutDR", Port.Mode.INTERNAL, "0b0", true);

        InDR_port = createPort("InDR", Port.Mode.INTERNAL, "0b0", true);

        OutDA_port = createPort("OutDA", Port.Mode.INTERNAL, "0b0", true);

        InDA_port = createPort("InDA", Port.Mode.INTERNAL, "0b0", true);

        OutBRi_port = createPort("OutBRi", Port.Mode.INTERNAL, "0b0", true);

        BusBRi_port = createPort("BusBRi", Port.Mode.INTERNAL, "0b0", true);

        BusBGi_port = createPort("BusBGi", Port.Mode.INTERNAL, "0b0", true);

        ClrBBY_port = createPort("ClrBBY", Port.Mode.INTERNAL, "0b0", true);

        BusBBY_port = createPort("BusBBY", Port.Mode.INTERNAL, "0b0", true);

        OutBusError_port = createPort("OutBusError", Port.Mode.INTERNAL, "0b0", true);

        InBusError_port = createPort("InBusError", Port.Mode.INTERNAL, "0b0", true);

        // The address and data ports start from "0x0000", four hex digits, instead of the one-bit
        // "0b0" used for the control lines above.
        OutAdresse_port = createPort("OutAdresse", Port.Mode.INTERNAL, "0x0000", true);

        OutDonnee_port = createPort("OutDonnee", Port.Mode.INTERNAL, "0x0000", true);

        InAdresse_port = createPort("InAdresse", Port.Mode.INTERNAL, "0x0000", true);

        InDonnee_port = createPort("InDonnee", Port.Mode.INTERNAL, "0x0000", true);

        // The E0..EF and M0..MF ports are created without the trailing flag. Each one is drawn
        // twice, once in each view.
        E0_port = createPort("E0", Port.Mode.INTERNAL, "0b0");

        M0_port = createPort("M0", Port.Mode.INTERNAL, "0b0");

        E1_port = createPort("E1", Port.Mode.INTERNAL, "0b0");

        M1_port = createPort("M1", Port.Mode.INTERNAL, "0b0");

        E2_port = createPort("E2", Port.Mode.INTERNAL, "0b0");

        M2_port = createPort("M2", Port.Mode.INTERNAL, "0b0");

        E3_port = createPort("E3", Port.Mode.INTERNAL, "0b0");

        M3_port = createPort("M3", Port.Mode.INTERNAL, "0b0");

        E4_port = createPort("E4", Port.Mode.INTERNAL, "0b0");

        M4_port = createPort("M4", Port.Mode.INTERNAL, "0b0");

        E5_port = createPort("E5", Port.Mode.INTERNAL, "0b0");

        M5_port = createPort("M5", Port.Mode.INTERNAL, "0b0");

        E6_port = createPort("E6", Port.Mode.INTERNAL, "0b0");

        M6_port = createPort("M6", Port.Mode.INTERNAL, "0b0");

        E7_port = createPort("E7", Port.Mode.INTERNAL, "0b0");

        M7_port = createPort("M7", Port.Mode.INTERNAL, "0b0");

        E8_port = createPort("E8", Port.Mode.INTERNAL, "0b0");

        M8_port = createPort("M8", Port.Mode.INTERNAL, "0b0");

        E9_port = createPort("E9", Port.Mode.INTERNAL, "0b0");

        M9_port = createPort("M9", Port.Mode.INTERNAL, "0b0");

        EA_port = createPort("EA", Port.Mode.INTERNAL, "0b0");

        MA_port = createPort("MA", Port.Mode.INTERNAL, "0b0");

        EB_port = createPort("EB", Port.Mode.INTERNAL, "0b0");

        MB_port = createPort("MB", Port.Mode.INTERNAL, "0b0");

        EC_port = createPort("EC", Port.Mode.INTERNAL, "0b0");

        MC_port = createPort("MC", Port.Mode.INTERNAL, "0b0");

        ED_port = createPort("ED", Port.Mode.INTERNAL, "0b0");

        MD_port = createPort("MD", Port.Mode.INTERNAL, "0b0");

        EE_port = createPort("EE", Port.Mode.INTERNAL, "0b0");

        ME_port = createPort("ME", Port.Mode.INTERNAL, "0b0");

        EF_port = createPort("EF", Port.Mode.INTERNAL, "0b0");

        MF_port = createPort("MF", Port.Mode.INTERNAL, "0b0");

        // Each label constant is created with a default text and then read back through its
        // signal, so the final field always matches what the port's signal holds at construction
        // time.
        txtCarte0_port = createPort("txtCarte0", Port.Mode.CONSTANT, "Remote Bus");
        txtCarte0 = (String)txtCarte0_port.signal.getValue();

        txtCarte1_port = createPort("txtCarte1", Port.Mode.CONSTANT, "Coeur");
        txtCarte1 = (String)txtCarte1_port.signal.getValue();

        txtCarte2_port = createPort("txtCarte2", Port.Mode.CONSTANT, "Rom Prog");
        txtCarte2 = (String)txtCarte2_port.signal.getValue();

        txtCarte3_port = createPort("txtCarte3", Port.Mode.CONSTANT, "Ram Prog");
        txtCarte3 = (String)txtCarte3_port.signal.getValue();

        txtCarte4_port = createPort("txtCarte4", Port.Mode.CONSTANT, "NexysIO");
        txtCarte4 = (String)txtCarte4_port.signal.getValue();

        // The refresh event port starts with a null value. Both views bind their refresh element
        // to it under the name "refreshEvent".
        refreshEvent_port = createPort("refreshEvent", Port.Mode.INTERNAL, null, true);
    }
    /**
     * Supplied by each concrete subclass; this class neither calls it nor sets the value fields
     * that such code would use.
     */
    protected abstract void activation() throws ExceptionLilas;
    /**
     * Builds the base view: it loads the "arch.ocd.Zone0" image, creates one element per SVG id
     * bound to the signal of the named port, appends each element to the field of the same name,
     * and returns the image in a new JPanel. Every call creates new elements and appends them
     * again, so after n calls each vector holds n elements.
     */
    public JComponent pan() {
        //********** declaration **********
        JPanel pan = new JPanel();
        // The image is identified by the string "arch.ocd.Zone0", and each element below is looked
        // up in it by its SVG id string, such as "text-OutAdresse" or "rect-E0".
        ImageSVG	imageZone		= new ImageSVG("arch.ocd.Zone0");
        // The fifth argument differs between pairs: the Out* elements pass "default" while their
        // In* partners pass null. Events pass "event", labels pass "java.lang.String", and the
        // clock menu in panEM() passes "menu".
        ElementSVG el_OutAdresse = new ElementSVG(imageZone, "text-OutAdresse", getSignal("OutAdresse"), "", "default", this);
        // The local variable hides the field of the same name, so "this." is needed to reach the
        // Vector. Without it, add would fail to compile on an ElementSVG.
        this.el_OutAdresse.add(el_OutAdresse);
        ElementSVG el_InAdresse = new ElementSVG(imageZone, "text-InAdresse", getSignal("InAdresse"), "", null, this);
        this.el_InAdresse.add(el_InAdresse);
        ElementSVG el_OutDonnee = new ElementSVG(imageZone, "text-OutDonnee", getSignal("OutDonnee"), "", "default", this);
        this.el_OutDonnee.add(el_OutDonnee);
        ElementSVG el_InDonnee = new ElementSVG(imageZone, "text-InDonnee", getSignal("InDonnee"), "", null, this);
        this.el_InDonnee.add(el_InDonnee);
        // Single-bit lines use ElementSVG_StdLogic, while the address and data text above, the
        // events and the labels use plain ElementSVG.
        ElementSVG_StdLogic el_text_OutLE = new ElementSVG_StdLogic(imageZone, "gOutLE", getSignal("OutLE"), "", "default", this);
        this.el_text_OutLE.add(el_text_OutLE);
        ElementSVG_StdLogic svgInLE = new ElementSVG_StdLogic(imageZone, "gInLE", getSignal("InLE"), "", null, this);
        this.svgInLE.add(svgInLE);
        ElementSVG_StdLogic el_text_OutMO = new ElementSVG_StdLogic(imageZone, "gOutMO", getSignal("OutMO"), "", "default", this);
        this.el_text_OutMO.add(el_text_OutMO);
        ElementSVG_StdLogic svgInMO = new ElementSVG_StdLogic(imageZone, "gInMO", getSignal("InMO"), "", null, this);
        this.svgInMO.add(svgInMO);
        ElementSVG_StdLogic el_text_OutDR = new ElementSVG_StdLogic(imageZone, "gOutDR", getSignal("OutDR"), "", "default", this);
        this.el_text_OutDR.add(el_text_OutDR);
        ElementSVG_StdLogic svgInDR = new ElementSVG_StdLogic(imageZone, "gInDR", getSignal("InDR"), "", null, this);
        this.svgInDR.add(svgInDR);
        ElementSVG_StdLogic el_text_OutDA = new ElementSVG_StdLogic(imageZone, "gOutDA", getSignal("OutDA"), "", "default", this);
        this.el_text_OutDA.add(el_text_OutDA);
        ElementSVG_StdLogic svgInDA = new ElementSVG_StdLogic(imageZone, "gInDA", getSignal("InDA"), "", null, this);
        this.svgInDA.add(svgInDA);
        ElementSVG_StdLogic el_text_OutBRi = new ElementSVG_StdLogic(imageZone, "gOutBRi", getSignal("OutBRi"), "", "default", this);
        this.el_text_OutBRi.add(el_text_OutBRi);
        ElementSVG_StdLogic svgBusBRi = new ElementSVG_StdLogic(imageZone, "gBusBRi", getSignal("BusBRi"), "", null, this);
        this.svgBusBRi.add(svgBusBRi);
        ElementSVG_StdLogic svgBusBGi = new ElementSVG_StdLogic(imageZone, "gBusBGi", getSignal("BusBGi"), "", null, this);
        this.svgBusBGi.add(svgBusBGi);
        ElementSVG_StdLogic el_text_ClrBBY = new ElementSVG_StdLogic(imageZone, "gClrBBY", getSignal("ClrBBY"), "", "default", this);
        this.el_text_ClrBBY.add(el_text_ClrBBY);
        ElementSVG_StdLogic svgBusBBY = new ElementSVG_StdLogic(imageZone, "gBusBBY", getSignal("BusBBY"), "", null, this);
        this.svgBusBBY.add(svgBusBBY);
        ElementSVG_StdLogic el_text_OutBusError = new ElementSVG_StdLogic(imageZone, "gOutBusError", getSignal("OutBusError"), "", "default", this);
        this.el_text_OutBusError.add(el_text_OutBusError);
        ElementSVG_StdLogic svgInBusError = new ElementSVG_StdLogic(imageZone, "gInBusError", getSignal("InBusError"), "", null, this);
        this.svgInBusError.add(svgInBusError);
        // This element's id "gReset" is bound to the port named "reset" in lower case. The lookup
        // string must match the name given in createPort exactly.
        ElementSVG_StdLogic svgReset = new ElementSVG_StdLogic(imageZone, "gReset", getSignal("reset"), "", "default", this);
        this.svgReset.add(svgReset);
        // Both event elements find their signals under "clkEvent" and "refreshEvent". The
        // constructor always creates these, whether or not the caller supplied a signal.
        ElementSVG svgClk = new ElementSVG(imageZone, "gClk", getSignal("clkEvent"), "", "event", this);
        this.svgClk.add(svgClk);
        ElementSVG svgRefresh = new ElementSVG(imageZone, "gRefresh", getSignal("refreshEvent"), "", "event", this);
        this.svgRefresh.add(svgRefresh);
        // The five card labels are bound to the constant txtCarte signals and typed
        // "java.lang.String". Each is stored in the numerically named vector declared for it, in
        // order 0 to 4.
        ElementSVG el_text_Carte0 = new ElementSVG(imageZone, "text-Carte0", getSignal("txtCarte0"), "", "java.lang.String", this);
        this.ElementSVG_1488295740567.add(el_text_Carte0);
        ElementSVG el_text_Carte1 = new ElementSVG(imageZone, "text-Carte1", getSignal("txtCarte1"), "", "java.lang.String", this);
        this.ElementSVG_1488295740568.add(el_text_Carte1);
        ElementSVG el_text_Carte2 = new ElementSVG(imageZone, "text-Carte2", getSignal("txtCarte2"), "", "java.lang.String", this);
        this.ElementSVG_1488295740569.add(el_text_Carte2);
        ElementSVG el_text_Carte3 = new ElementSVG(imageZone, "text-Carte3", getSignal("txtCarte3"), "", "java.lang.String", this);
        this.ElementSVG_1488295740570.add(el_text_Carte3);
        ElementSVG el_text_Carte4 = new ElementSVG(imageZone, "text-Carte4", getSignal("txtCarte4"), "", "java.lang.String", this);
        this.ElementSVG_1488295740571.add(el_text_Carte4);
        // One rectangle per E/M port, in the same pairing order as the ports were created: E0, M0,
        // E1, M1, up to EF, MF. All of them pass null as the fifth argument.
        ElementSVG_StdLogic el_rect_E0 = new ElementSVG_StdLogic(imageZone, "rect-E0", getSignal("E0"), "", null, this);
        this.el_rect_E0.add(el_rect_E0);
        ElementSVG_StdLogic el_rect_M0 = new ElementSVG_StdLogic(imageZone, "rect-M0", getSignal("M0"), "", null, this);
        this.el_rect_M0.add(el_rect_M0);
        ElementSVG_StdLogic el_rect_E1 = new ElementSVG_StdLogic(imageZone, "rect-E1", getSignal("E1"), "", null, this);
        this.el_rect_E1.add(el_rect_E1);
        ElementSVG_StdLogic el_rect_M1 = new ElementSVG_StdLogic(imageZone, "rect-M1", getSignal("M1"), "", null, this);
        this.el_rect_M1.add(el_rect_M1);
        ElementSVG_StdLogic el_rect_E2 = new ElementSVG_StdLogic(imageZone, "rect-E2", getSignal("E2"), "", null, this);
        this.el_rect_E2.add(el_rect_E2);
        ElementSVG_StdLogic el_rect_M2 = new ElementSVG_StdLogic(imageZone, "rect-M2", getSignal("M2"), "", null, this);
        this.el_rect_M2.add(el_rect_M2);
        ElementSVG_StdLogic el_rect_E3 = new ElementSVG_StdLogic(imageZone, "rect-E3", getSignal("E3"), "", null, this);
        this.el_rect_E3.add(el_rect_E3);
        ElementSVG_StdLogic el_rect_M3 = new ElementSVG_StdLogic(imageZone, "rect-M3", getSignal("M3"), "", null, this);
        this.el_rect_M3.add(el_rect_M3);
        ElementSVG_StdLogic el_rect_E4 = new ElementSVG_StdLogic(imageZone, "rect-E4", getSignal("E4"), "", null, this);
        this.el_rect_E4.add(el_rect_E4);
        ElementSVG_StdLogic el_rect_M4 = new ElementSVG_StdLogic(imageZone, "rect-M4", getSignal("M4"), "", null, this);
        this.el_rect_M4.add(el_rect_M4);
        ElementSVG_StdLogic el_rect_E5 = new ElementSVG_StdLogic(imageZone, "rect-E5", getSignal("E5"), "", null, this);
        this.el_rect_E5.add(el_rect_E5);
        ElementSVG_StdLogic el_rect_M5 = new ElementSVG_StdLogic(imageZone, "rect-M5", getSignal("M5"), "", null, this);
        this.el_rect_M5.add(el_rect_M5);
        ElementSVG_StdLogic el_rect_E6 = new ElementSVG_StdLogic(imageZone, "rect-E6", getSignal("E6"), "", null, this);
        this.el_rect_E6.add(el_rect_E6);
        ElementSVG_StdLogic el_rect_M6 = new ElementSVG_StdLogic(imageZone, "rect-M6", getSignal("M6"), "", null, this);
        this.el_rect_M6.add(el_rect_M6);
        ElementSVG_StdLogic el_rect_E7 = new ElementSVG_StdLogic(imageZone, "rect-E7", getSignal("E7"), "", null, this);
        this.el_rect_E7.add(el_rect_E7);
        ElementSVG_StdLogic el_rect_M7 = new ElementSVG_StdLogic(imageZone, "rect-M7", getSignal("M7"), "", null, this);
        this.el_rect_M7.add(el_rect_M7);
        ElementSVG_StdLogic el_rect_E8 = new ElementSVG_StdLogic(imageZone, "rect-E8", getSignal("E8"), "", null, this);
        this.el_rect_E8.add(el_rect_E8);
        ElementSVG_StdLogic el_rect_M8 = new ElementSVG_StdLogic(imageZone, "rect-M8", getSignal("M8"), "", null, this);
        this.el_rect_M8.add(el_rect_M8);
        ElementSVG_StdLogic el_rect_E9 = new ElementSVG_StdLogic(imageZone, "rect-E9", getSignal("E9"), "", null, this);
        this.el_rect_E9.add(el_rect_E9);
        ElementSVG_StdLogic el_rect_M9 = new ElementSVG_StdLogic(imageZone, "rect-M9", getSignal("M9"), "", null, this);
        this.el_rect_M9.add(el_rect_M9);
        ElementSVG_StdLogic el_rect_EA = new ElementSVG_StdLogic(imageZone, "rect-EA", getSignal("EA"), "", null, this);
        this.el_rect_EA.add(el_rect_EA);
        ElementSVG_StdLogic el_rect_MA = new ElementSVG_StdLogic(imageZone, "rect-MA", getSignal("MA"), "", null, this);
        this.el_rect_MA.add(el_rect_MA);
        ElementSVG_StdLogic el_rect_EB = new ElementSVG_StdLogic(imageZone, "rect-EB", getSignal("EB"), "", null, this);
        this.el_rect_EB.add(el_rect_EB);
        ElementSVG_StdLogic el_rect_MB = new ElementSVG_StdLogic(imageZone, "rect-MB", getSignal("MB"), "", null, this);
        this.el_rect_MB.add(el_rect_MB);
        ElementSVG_StdLogic el_rect_EC = new ElementSVG_StdLogic(imageZone, "rect-EC", getSignal("EC"), "", null, this);
        this.el_rect_EC.add(el_rect_EC);
        ElementSVG_StdLogic el_rect_MC = new ElementSVG_StdLogic(imageZone, "rect-MC", getSignal("MC"), "", null, this);
        this.el_rect_MC.add(el_rect_MC);
        ElementSVG_StdLogic el_rect_ED = new ElementSVG_StdLogic(imageZone, "rect-ED", getSignal("ED"), "", null, this);
        this.el_rect_ED.add(el_rect_ED);
        ElementSVG_StdLogic el_rect_MD = new ElementSVG_StdLogic(imageZone, "rect-MD", getSignal("MD"), "", null, this);
        this.el_rect_MD.add(el_rect_MD);
        ElementSVG_StdLogic el_rect_EE = new ElementSVG_StdLogic(imageZone, "rect-EE", getSignal("EE"), "", null, this);
        this.el_rect_EE.add(el_rect_EE);
        ElementSVG_StdLogic el_rect_ME = new ElementSVG_StdLogic(imageZone, "rect-ME", getSignal("ME"), "", null, this);
        this.el_rect_ME.add(el_rect_ME);
        ElementSVG_StdLogic el_rect_EF = new ElementSVG_StdLogic(imageZone, "rect-EF", getSignal("EF"), "", null, this);
        this.el_rect_EF.add(el_rect_EF);
        ElementSVG_StdLogic el_rect_MF = new ElementSVG_StdLogic(imageZone, "rect-MF", getSignal("MF"), "", null, this);
        this.el_rect_MF.add(el_rect_MF);
        //********** imageZone **********
        pan.add(imageZone);

        // The panel returned holds only the SVG image. The element vectors remain the way to reach
        // individual elements after this call.
        return pan;
    }
    /**
     * Builds the EngineeringMode view from the "arch.ocd.Zone0EM" image. It reuses the same SVG
     * ids as pan() for the labels and E/M rectangles but binds them in a separate image, so both
     * views can be live at once. Like pan(), it appends to its vectors on every call.
     */
    public JComponent panEM() {
        //********** declaration **********
        JPanel panEM = new JPanel();
        // A separate ImageSVG instance is created here, so the elements below belong to this image
        // and not to the one built in pan().
        ImageSVG	imageZoneEM		= new ImageSVG("arch.ocd.Zone0EM");
        // These label elements use the same "text-Carte" ids and txtCarte signals as in pan();
        // only the image and the target vectors differ.
        ElementSVG el_text_CarteBis0 = new ElementSVG(imageZoneEM, "text-Carte0", getSignal("txtCarte0"), "", "java.lang.String", this);
        this.ElementSVG_1488295740573.add(el_text_CarteBis0);
        ElementSVG el_text_CarteBis1 = new ElementSVG(imageZoneEM, "text-Carte1", getSignal("txtCarte1"), "", "java.lang.String", this);
        this.ElementSVG_1488295740574.add(el_text_CarteBis1);
        ElementSVG el_text_CarteBis2 = new ElementSVG(imageZoneEM, "text-Carte2", getSignal("txtCarte2"), "", "java.lang.String", this);
        this.ElementSVG_1488295740575.add(el_text_CarteBis2);
        ElementSVG el_text_CarteBis3 = new ElementSVG(imageZoneEM, "text-Carte3", getSignal("txtCarte3"), "", "java.lang.String", this);
        this.ElementSVG_1488295740576.add(el_text_CarteBis3);
        ElementSVG el_text_CarteBis4 = new ElementSVG(imageZoneEM, "text-Carte4", getSignal("txtCarte4"), "", "java.lang.String", this);
        this.ElementSVG_1488295740577.add(el_text_CarteBis4);
        // This element is bound to the noClk IN port with the "menu" kind, and it is the only
        // element in either view that gets a list of choices.
        ElementSVG svgHorloge = new ElementSVG(imageZoneEM, "texteHorloge", getSignal("noClk"), "", "menu", this);
        {
        // The two arrays are read as pairs by index, so they must stay the same length and in the
        // same order. For example, index 1 pairs "0x1:2" with the text "33 Mhz".
        String[] svgHorloge_lstValeurs = {"0x0:2","0x1:2","0x2:2"};
        String[] svgHorloge_lstTextes  = {"50 Mhz","33 Mhz","25 Mhz"};
        // The choice list is set before the element is stored, inside a block so the two array
        // names stay local to it.
        svgHorloge.setListeValeurs(svgHorloge_lstValeurs,svgHorloge_lstTextes);
        }
        this.svgHorloge.add(svgHorloge);
        // The clock and step events are bound as "event" elements to the OUT ports that the
        // constructor guarantees to exist.
        ElementSVG el_path_clk = new ElementSVG(imageZoneEM, "path-Clk", getSignal("clkEvent"), "", "event", this);
        this.el_path_clk.add(el_path_clk);
        ElementSVG el_path_PasAPas = new ElementSVG(imageZoneEM, "path-PasAPas", getSignal("pasApasEvent"), "", "event", this);
        this.el_path_PasAPas.add(el_path_PasAPas);
        // The reset path is bound to the same "reset" signal as the base view's "gReset" group, so
        // both show the same level.
        ElementSVG_StdLogic el_path_reset = new ElementSVG_StdLogic(imageZoneEM, "path-Reset", getSignal("reset"), "", "default", this);
        this.el_path_reset.add(el_path_reset);
        // The refresh rectangle is bound to the internal refreshEvent port, the same signal as the
        // "gRefresh" element in pan().
        ElementSVG el_rect_refresh = new ElementSVG(imageZoneEM, "rect-Refresh", getSignal("refreshEvent"), "", "event", this);
        this.el_rect_refresh.add(el_rect_refresh);
        // These repeat the base view's E/M rectangles under the same "rect-" ids in the Zone0EM
        // image, each bound to the same signal as its counterpart in pan().
        ElementSVG_StdLogic el_rect_E0bis = new ElementSVG_StdLogic(imageZoneEM, "rect-E0", getSignal("E0"), "", null, this);
        this.el_rect_E0bis.add(el_rect_E0bis);
        ElementSVG_StdLogic el_rect_M0bis = new ElementSVG_StdLogic(imageZoneEM, "rect-M0", getSignal("M0"), "", null, this);
        this.el_rect_M0bis.add(el_rect_M0bis);
        ElementSVG_StdLogic el_rect_E1bis = new ElementSVG_StdLogic(imageZoneEM, "rect-E1", getSignal("E1"), "", null, this);
        this.el_rect_E1bis.add(el_rect_E1bis);
        ElementSVG_StdLogic el_rect_M1bis = new ElementSVG_StdLogic(imageZoneEM, "rect-M1", getSignal("M1"), "", null, this);
        this.el_rect_M1bis.add(el_rect_M1bis);
        ElementSVG_StdLogic el_rect_E2bis = new ElementSVG_StdLogic(imageZoneEM, "rect-E2", getSignal("E2"), "", null, this);
        this.el_rect_E2bis.add(el_rect_E2bis);
        ElementSVG_StdLogic el_rect_M2bis = new ElementSVG_StdLogic(imageZoneEM, "rect-M2", getSignal("M2"), "", null, this);
        this.el_rect_M2bis.add(el_rect_M2bis);
        ElementSVG_StdLogic el_rect_E3bis = new ElementSVG_StdLogic(imageZoneEM, "rect-E3", getSignal("E3"), "", null, this);
        this.el_rect_E3bis.add(el_rect_E3bis);
        ElementSVG_StdLogic el_rect_M3bis = new ElementSVG_StdLogic(imageZoneEM, "rect-M3", getSignal("M3"), "", null, this);
        this.el_rect_M3bis.add(el_rect_M3bis);
        ElementSVG_StdLogic el_rect_E4bis = new ElementSVG_StdLogic(imageZoneEM, "rect-E4", getSignal("E4"), "", null, this);
        this.el_rect_E4bis.add(el_rect_E4bis);
        ElementSVG_StdLogic el_rect_M4bis = new ElementSVG_StdLogic(imageZoneEM, "rect-M4", getSignal("M4"), "", null, this);
        this.el_rect_M4bis.add(el_rect_M4bis);
        ElementSVG_StdLogic el_rect_E5bis = new ElementSVG_StdLogic(imageZoneEM, "rect-E5", getSignal("E5"), "", null, this);
        this.el_rect_E5bis.add(el_rect_E5bis);
        ElementSVG_StdLogic el_rect_M5bis = new ElementSVG_StdLogic(imageZoneEM, "rect-M5", getSignal("M5"), "", null, this);
        this.el_rect_M5bis.add(el_rect_M5bis);
        ElementSVG_StdLogic el_rect_E6bis = new ElementSVG_StdLogic(imageZoneEM, "rect-E6", getSignal("E6"), "", null, this);
        this.el_rect_E6bis.add(el_rect_E6bis);
        ElementSVG_StdLogic el_rect_M6bis = new ElementSVG_StdLogic(imageZoneEM, "rect-M6", getSignal("M6"), "", null, this);
        this.el_rect_M6bis.add(el_rect_M6bis);
        ElementSVG_StdLogic el_rect_E7bis = new ElementSVG_StdLogic(imageZoneEM, "rect-E7", getSignal("E7"), "", null, this);
        this.el_rect_E7bis.add(el_rect_E7bis);
        ElementSVG_StdLogic el_rect_M7bis = new ElementSVG_StdLogic(imageZoneEM, "rect-M7", getSignal("M7"), "", null, this);
        this.el_rect_M7bis.add(el_rect_M7bis);
        ElementSVG_StdLogic el_rect_E8bis = new ElementSVG_StdLogic(imageZoneEM, "rect-E8", getSignal("E8"), "", null, this);
        this.el_rect_E8bis.add(el_rect_E8bis);
        ElementSVG_StdLogic el_rect_M8bis = new ElementSVG_StdLogic(imageZoneEM, "rect-M8", getSignal("M8"), "", null, this);
        this.el_rect_M8bis.add(el_rect_M8bis);
        ElementSVG_StdLogic el_rect_E9bis = new ElementSVG_StdLogic(imageZoneEM, "rect-E9", getSignal("E9"), "", null, this);
        this.el_rect_E9bis.add(el_rect_E9bis);
        ElementSVG_StdLogic el_rect_M9bis = new ElementSVG_StdLogic(imageZoneEM, "rect-M9", getSignal("M9"), "", null, this);
        this.el_rect_M9bis.add(el_rect_M9bis);
        ElementSVG_StdLogic el_rect_EAbis = new ElementSVG_StdLogic(imageZoneEM, "rect-EA", getSignal("EA"), "", null, this);
        this.el_rect_EAbis.add(el_rect_EAbis);
        ElementSVG_StdLogic el_rect_MAbis = new ElementSVG_StdLogic(imageZoneEM, "rect-MA", getSignal("MA"), "", null, this);
        this.el_rect_MAbis.add(el_rect_MAbis);
        ElementSVG_StdLogic el_rect_EBbis = new ElementSVG_StdLogic(imageZoneEM, "rect-EB", getSignal("EB"), "", null, this);
        this.el_rect_EBbis.add(el_rect_EBbis);
        ElementSVG_StdLogic el_rect_MBbis = new ElementSVG_StdLogic(imageZoneEM, "rect-MB", getSignal("MB"), "", null, this);
        this.el_rect_MBbis.add(el_rect_MBbis);
        ElementSVG_StdLogic el_rect_ECbis = new ElementSVG_StdLogic(imageZoneEM, "rect-EC", getSignal("EC"), "", null, this);
        this.el_rect_ECbis.add(el_rect_ECbis);
        ElementSVG_StdLogic el_rect_MCbis = new ElementSVG_StdLogic(imageZoneEM, "rect-MC", getSignal("MC"), "", null, this);
        this.el_rect_MCbis.add(el_rect_MCbis);
        ElementSVG_StdLogic el_rect_EDbis = new ElementSVG_StdLogic(imageZoneEM, "rect-ED", getSignal("ED"), "", null, this);
        this.el_rect_EDbis.add(el_rect_EDbis);
        ElementSVG_StdLogic el_rect_MDbis = new ElementSVG_StdLogic(imageZoneEM, "rect-MD", getSignal("MD"), "", null, this);
        this.el_rect_MDbis.add(el_rect_MDbis);
        ElementSVG_StdLogic el_rect_EEbis = new ElementSVG_StdLogic(imageZoneEM, "rect-EE", getSignal("EE"), "", null, this);
        this.el_rect_EEbis.add(el_rect_EEbis);
        ElementSVG_StdLogic el_rect_MEbis = new ElementSVG_StdLogic(imageZoneEM, "rect-ME", getSignal("ME"), "", null, this);
        this.el_rect_MEbis.add(el_rect_MEbis);
        ElementSVG_StdLogic el_rect_EFbis = new ElementSVG_StdLogic(imageZoneEM, "rect-EF", getSignal("EF"), "", null, this);
        this.el_rect_EFbis.add(el_rect_EFbis);
        ElementSVG_StdLogic el_rect_MFbis = new ElementSVG_StdLogic(imageZoneEM, "rect-MF", getSignal("MF"), "", null, this);
        this.el_rect_MFbis.add(el_rect_MFbis);
        //********** imageZone **********
        panEM.add(imageZoneEM);

        // As with pan(), the returned panel wraps just the image; its elements stay reachable
        // through the "bis", label and menu vectors.
        return panEM;
    }
}
