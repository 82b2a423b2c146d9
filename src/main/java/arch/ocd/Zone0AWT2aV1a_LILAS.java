/*
 * Declares an abstract simulation module that exposes logic, text and event signals through named
 * ports and draws them on two SVG views. The constructor must run first: it binds the caller's
 * signals to ports, checks that the sizeDataDebug constant is set, creates local signals for three
 * optional outputs and registers the internal ports with their starting values. pan() and panEM()
 * each load an SVG image, bind elements of it to those ports by the names registered in the
 * constructor, record each element in a matching public list, and return a panel holding the
 * image. The behaviour itself is left to subclasses through activation().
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
 * Subclasses supply activation(); every _port field of this class is assigned in the constructor,
 * so a subclass can use any of them once super(...) has returned without an exception.
 */
public abstract class Zone0AWT2aV1a_LILAS extends Module {

	// Signal List
	public final Integer  sizeDataDebug;
	/**
	 * Each signal is kept as a pair of a value field and a _port field; pan() and panEM() find
	 * ports through getSignal by the name string given to createPort, so that string, not the
	 * field name, is what links a port to the SVG views.
	 */
	public Port<Integer>  sizeDataDebug_port;
	public StdLogic  clkNexys3;
	public Port<StdLogic>  clkNexys3_port;
	public StdLogic  noClk;
	public Port<StdLogic>  noClk_port;
	public StdLogic  noZoneDebug;
	public Port<StdLogic>  noZoneDebug_port;
	public StdLogic  cmdGenClk;
	public Port<StdLogic>  cmdGenClk_port;
	public StdLogic  dataDebugIn;
	public Port<StdLogic>  dataDebugIn_port;
	public StdLogic  dataDebugOut;
	public Port<StdLogic>  dataDebugOut_port;
	public StdLogic  reset;
	public Port<StdLogic>  reset_port;
	public StdLogic  OutLE;
	public Port<StdLogic>  OutLE_port;
	public StdLogic  InLE;
	public Port<StdLogic>  InLE_port;
	public StdLogic  OutMO;
	public Port<StdLogic>  OutMO_port;
	public StdLogic  InMO;
	public Port<StdLogic>  InMO_port;
	public StdLogic  OutDR;
	public Port<StdLogic>  OutDR_port;
	public StdLogic  InDR;
	public Port<StdLogic>  InDR_port;
	public StdLogic  OutDA;
	public Port<StdLogic>  OutDA_port;
	public StdLogic  InDA;
	public Port<StdLogic>  InDA_port;
	public StdLogic  OutBRi;
	public Port<StdLogic>  OutBRi_port;
	public StdLogic  BusBRi;
	public Port<StdLogic>  BusBRi_port;
	public StdLogic  BusBGi;
	public Port<StdLogic>  BusBGi_port;
	public StdLogic  ClrBBY;
	public Port<StdLogic>  ClrBBY_port;
	public StdLogic  BusBBY;
	public Port<StdLogic>  BusBBY_port;
	public StdLogic  OutBusError;
	public Port<StdLogic>  OutBusError_port;
	public StdLogic  InBusError;
	public Port<StdLogic>  InBusError_port;
	public StdLogic  OutAdresse;
	public Port<StdLogic>  OutAdresse_port;
	public StdLogic  OutDonnee;
	public Port<StdLogic>  OutDonnee_port;
	public StdLogic  InAdresse;
	public Port<StdLogic>  InAdresse_port;
	public StdLogic  InDonnee;
	public Port<StdLogic>  InDonnee_port;
	public StdLogic  E0;
	public Port<StdLogic>  E0_port;
	public StdLogic  M0;
	public Port<StdLogic>  M0_port;
	public StdLogic  E1;
	public Port<StdLogic>  E1_port;
	public StdLogic  M1;
	public Port<StdLogic>  M1_port;
	public StdLogic  E2;
	public Port<StdLogic>  E2_port;
	public StdLogic  M2;
	public Port<StdLogic>  M2_port;
	public StdLogic  E3;
	public Port<StdLogic>  E3_port;
	public StdLogic  M3;
	public Port<StdLogic>  M3_port;
	public StdLogic  E4;
	public Port<StdLogic>  E4_port;
	public StdLogic  M4;
	public Port<StdLogic>  M4_port;
	public StdLogic  E5;
	public Port<StdLogic>  E5_port;
	public StdLogic  M5;
	public Port<StdLogic>  M5_port;
	public StdLogic  E6;
	public Port<StdLogic>  E6_port;
	public StdLogic  M6;
	public Port<StdLogic>  M6_port;
	public StdLogic  E7;
	public Port<StdLogic>  E7_port;
	public StdLogic  M7;
	public Port<StdLogic>  M7_port;
	public StdLogic  E8;
	public Port<StdLogic>  E8_port;
	public StdLogic  M8;
	public Port<StdLogic>  M8_port;
	public StdLogic  E9;
	public Port<StdLogic>  E9_port;
	public StdLogic  M9;
	public Port<StdLogic>  M9_port;
	public StdLogic  EA;
	public Port<StdLogic>  EA_port;
	public StdLogic  MA;
	public Port<StdLogic>  MA_port;
	public StdLogic  EB;
	public Port<StdLogic>  EB_port;
	public StdLogic  MB;
	public Port<StdLogic>  MB_port;
	public StdLogic  EC;
	public Port<StdLogic>  EC_port;
	public StdLogic  MC;
	public Port<StdLogic>  MC_port;
	public StdLogic  ED;
	public Port<StdLogic>  ED_port;
	public StdLogic  MD;
	public Port<StdLogic>  MD_port;
	public StdLogic  EE;
	public Port<StdLogic>  EE_port;
	public StdLogic  ME;
	public Port<StdLogic>  ME_port;
	public StdLogic  EF;
	public Port<StdLogic>  EF_port;
	public StdLogic  MF;
	public Port<StdLogic>  MF_port;
	/**
	 * The five txtCarte constants are final, so each gets its single assignment in the constructor
	 * by reading back the value its CONSTANT port was created with.
	 */
	public final String  txtCarte0;
	public Port<String>  txtCarte0_port;
	public final String  txtCarte1;
	public Port<String>  txtCarte1_port;
	public final String  txtCarte2;
	public Port<String>  txtCarte2_port;
	public final String  txtCarte3;
	public Port<String>  txtCarte3_port;
	public final String  txtCarte4;
	public Port<String>  txtCarte4_port;
	/**
	 * Event-typed signals: refreshEM, refresh, clkEvent and pasApasEvent come from the caller,
	 * while refreshEvent is an internal port that starts with a null value.
	 */
	public EventLilas  refreshEM;
	public Port<EventLilas>  refreshEM_port;
	public EventLilas  refresh;
	public Port<EventLilas>  refresh_port;
	public EventLilas  refreshEvent;
	public Port<EventLilas>  refreshEvent_port;
	public EventLilas  clkEvent;
	public Port<EventLilas>  clkEvent_port;
	public EventLilas  pasApasEvent;
	public Port<EventLilas>  pasApasEvent_port;
	/**
	 * Unlike the txtCarte strings, mode is not final and is created as an INTERNAL port rather
	 * than a CONSTANT one.
	 */
	public String  mode;
	public Port<String>  mode_port;
	/**
	 * Within this class, boutonClk is bound to a view only through el_bouton_clk in panEM().
	 */
	public StdLogic  boutonClk;
	public Port<StdLogic>  boutonClk_port;


	// Element list
	public Vector<ElementSVG> el_OutAdresse = new Vector<ElementSVG>();
	/**
	 * Each list collects the display elements that pan() or panEM() bind to one signal; the lists
	 * start empty and each call of the method appends one element, so calling pan() twice leaves
	 * two entries in each of its lists.
	 */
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
	 * These five lists receive the card title elements built by pan(), matched by order: txtCarte0
	 * goes to the first and txtCarte4 to the last.
	 */
	public Vector<ElementSVG> ElementSVG_1488295740960 = new Vector<ElementSVG>();
	public Vector<ElementSVG> ElementSVG_1488295740961 = new Vector<ElementSVG>();
	public Vector<ElementSVG> ElementSVG_1488295740962 = new Vector<ElementSVG>();
	public Vector<ElementSVG> ElementSVG_1488295740963 = new Vector<ElementSVG>();
	public Vector<ElementSVG> ElementSVG_1488295740964 = new Vector<ElementSVG>();
	/**
	 * el_rect_E0 to el_rect_MF hold the pan() elements for the E and M ports; the lists with the
	 * bis suffix further down hold the panEM() elements for the same ports.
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
	/**
	 * Filled by panEM() with its own title elements for txtCarte0 to txtCarte4, kept apart from
	 * the pan() title lists because they belong to a different image.
	 */
	public Vector<ElementSVG> ElementSVG_1488295740966 = new Vector<ElementSVG>();
	public Vector<ElementSVG> ElementSVG_1488295740967 = new Vector<ElementSVG>();
	public Vector<ElementSVG> ElementSVG_1488295740968 = new Vector<ElementSVG>();
	public Vector<ElementSVG> ElementSVG_1488295740969 = new Vector<ElementSVG>();
	public Vector<ElementSVG> ElementSVG_1488295740970 = new Vector<ElementSVG>();
	/**
	 * Holds the panEM() element for refreshEvent, the same signal that pan() binds through
	 * svgRefresh.
	 */
	public Vector<ElementSVG> el_rect_refresh = new Vector<ElementSVG>();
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
	 * svgMode and svgHorloge hold the two "menu" elements built in panEM(), bound to mode and
	 * noClk.
	 */
	public Vector<ElementSVG> svgMode = new Vector<ElementSVG>();
	public Vector<ElementSVG> svgHorloge = new Vector<ElementSVG>();
	/**
	 * Both this list and el_bouton_clk get an element on the SVG id "path-Clk" in panEM().
	 */
	public Vector<ElementSVG> el_path_clk = new Vector<ElementSVG>();
	public Vector<ElementSVG> el_bouton_clk = new Vector<ElementSVG>();
	/**
	 * Holds the panEM() element for reset; pan() binds the same reset signal to svgReset, so that
	 * one signal has an element in each view.
	 */
	public Vector<ElementSVG> el_bouton_reset = new Vector<ElementSVG>();
 
	// Constructor
	public Zone0AWT2aV1a_LILAS(String nameInParentModule, Module parent, 
		Signal<Integer> sizeDataDebug_signal, 
		Signal<StdLogic> clkNexys3_signal, 
		Signal<StdLogic> noClk_signal, 
		Signal<StdLogic> noZoneDebug_signal, 
		Signal<StdLogic> cmdGenClk_signal, 
		Signal<StdLogic> dataDebugIn_signal, 
		Signal<StdLogic> dataDebugOut_signal, 
		Signal<StdLogic> reset_signal, 
		Signal<EventLilas> refreshEM_signal, 
		Signal<EventLilas> refresh_signal, 
		Signal<EventLilas> clkEvent_signal, 
		Signal<EventLilas> pasApasEvent_signal
	) throws ExceptionLilas {
		
		// Java requires this call first, so the Module state that createPort works on is set up
		// before any port is made.
		super(nameInParentModule, parent);

		// Création des ports d'entrée/sortie
		sizeDataDebug_port = createPort("sizeDataDebug", sizeDataDebug_signal, Port.Mode.CONSTANT);
		// The constant is read at once because the dataDebugIn fallback below builds its text from
		// it; with sizeDataDebug set to 8, that text is "0:8".
		sizeDataDebug = (Integer) sizeDataDebug_port.signal.getValue();
		// A missing constant stops construction with ExceptionLilas; without this check, the
		// string concatenation below would produce "0:null".
		if (sizeDataDebug == null) {
			throw new ExceptionLilas("Constante 'sizeDataDebug' non initialisée");
		}
		// clkNexys3 is the one caller-supplied port created INOUT, and it takes the same trailing
		// true flag as refreshEM, refresh, clkEvent and pasApasEvent.
		clkNexys3_port = createPort("clkNexys3", clkNexys3_signal, Port.Mode.INOUT, true);
		noClk_port = createPort("noClk", noClk_signal, Port.Mode.IN);
		noZoneDebug_port = createPort("noZoneDebug", noZoneDebug_signal, Port.Mode.IN);
		cmdGenClk_port = createPort("cmdGenClk", cmdGenClk_signal, Port.Mode.DUMMYEXTERN);
		// dataDebugIn, clkEvent and pasApasEvent are outputs the caller may pass as null; in that
		// case a Signal owned by this module is created, so the port, and the later
		// getSignal("clkEvent") lookups in pan() and panEM(), still have a signal.
		if (dataDebugIn_signal != null) {
			dataDebugIn_port = createPort("dataDebugIn", dataDebugIn_signal, Port.Mode.OUT);
		} else {
			// The fallback value is a StdLogic built from "0:" followed by sizeDataDebug, the same
			// text-colon-suffix shape as the clock menu values in panEM().
			dataDebugIn_port = createPort("dataDebugIn", new Signal<StdLogic>(this, new StdLogic("0:" + sizeDataDebug), false), Port.Mode.OUT);
		}
		// dataDebugOut, like noClk and noZoneDebug, takes the caller's signal as given, with no
		// null fallback.
		dataDebugOut_port = createPort("dataDebugOut", dataDebugOut_signal, Port.Mode.IN);
		reset_port = createPort("reset", reset_signal, Port.Mode.DUMMYEXTERN);
		// refreshEM and refresh are event inputs with the trailing true flag; unlike the three
		// outputs, they have no fallback and use whatever signal the caller passes.
		refreshEM_port = createPort("refreshEM", refreshEM_signal, Port.Mode.IN, true);
		refresh_port = createPort("refresh", refresh_signal, Port.Mode.IN, true);
		if (clkEvent_signal != null) {
			clkEvent_port = createPort("clkEvent", clkEvent_signal, Port.Mode.OUT, true);
		} else {
			// The fallback event starts as EventLilas(null), the same null start value that
			// refreshEvent is given further down.
			clkEvent_port = createPort("clkEvent", new Signal<EventLilas>(this, new EventLilas(null), false), Port.Mode.OUT, true);
		}
		if (pasApasEvent_signal != null) {
			pasApasEvent_port = createPort("pasApasEvent", pasApasEvent_signal, Port.Mode.OUT, true);
		} else {
			pasApasEvent_port = createPort("pasApasEvent", new Signal<EventLilas>(this, new EventLilas(null), false), Port.Mode.OUT, true);
		}

		// Création des ports privés
		OutLE_port = createPort("OutLE", Port.Mode.INTERNAL, "0b0", true);
		// The single-bit internal ports from OutLE to InBusError start at the binary string "0b0"
		// and are all created with the trailing true flag.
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
		// The four address and data ports start at the hex string "0x0000" instead of a single
		// bit, and pan() shows them through plain ElementSVG elements rather than
		// ElementSVG_StdLogic.
		OutAdresse_port = createPort("OutAdresse", Port.Mode.INTERNAL, "0x0000", true);
		OutDonnee_port = createPort("OutDonnee", Port.Mode.INTERNAL, "0x0000", true);
		InAdresse_port = createPort("InAdresse", Port.Mode.INTERNAL, "0x0000", true);
		InDonnee_port = createPort("InDonnee", Port.Mode.INTERNAL, "0x0000", true);
		// The 32 E and M ports start at "0b0" like the bits above but are created without the
		// trailing true flag; each one is bound twice, once by pan() and once by panEM().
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
		// Each card title is a CONSTANT port seeded with its text and read back at once into the
		// matching final field; both pan() and panEM() bind these five ports with the
		// "java.lang.String" kind.
		txtCarte0_port = createPort("txtCarte0", Port.Mode.CONSTANT, "Remote Bus");
		txtCarte0 = (String) txtCarte0_port.signal.getValue();
		txtCarte1_port = createPort("txtCarte1", Port.Mode.CONSTANT, "Coeur");
		txtCarte1 = (String) txtCarte1_port.signal.getValue();
		txtCarte2_port = createPort("txtCarte2", Port.Mode.CONSTANT, "Rom Prog");
		txtCarte2 = (String) txtCarte2_port.signal.getValue();
		txtCarte3_port = createPort("txtCarte3", Port.Mode.CONSTANT, "Ram Prog");
		txtCarte3 = (String) txtCarte3_port.signal.getValue();
		txtCarte4_port = createPort("txtCarte4", Port.Mode.CONSTANT, "NexysIO");
		txtCarte4 = (String) txtCarte4_port.signal.getValue();
		// refreshEvent has no caller signal and a null start value; pan() binds it to svgRefresh
		// and panEM() binds it to el_rect_refresh.
		refreshEvent_port = createPort("refreshEvent", Port.Mode.INTERNAL, null, true);
		// The start string "Pas de Clk" is the same text as the first entry of svgMode_lstValeurs
		// in panEM().
		mode_port = createPort("mode", Port.Mode.INTERNAL, "Pas de Clk", true);
		// boutonClk starts at "0b0" without the trailing flag, like the E and M ports.
		boutonClk_port = createPort("boutonClk", Port.Mode.INTERNAL, "0b0");
	}

	//method implemented in each prog
	protected abstract void activation() throws ExceptionLilas;
      
	/**
	 * Builds the main view: it loads the image named by file, creates one element per SVG id,
	 * binds each to the port registered under the given name, appends it to the list field of the
	 * same name and returns a new JPanel holding the image. Each call makes a new image and panel
	 * and appends to the lists again.
	 */
	public JComponent pan() {
        JPanel pan = new JPanel();

		// The image is found by this dotted name, and the ids passed below, such as
		// "text-OutAdresse", "gOutLE" and "rect-E0", refer to parts inside that image.
		String file = "arch.ocd.Zone0";
		ImageSVG imgZone0 = new ImageSVG(file);
		// The local variable has the same name as the list field, so this. is needed to reach the
		// list; without it, the add call would go to the local element instead.
		ElementSVG el_OutAdresse = new ElementSVG(imgZone0, "text-OutAdresse", getSignal("OutAdresse"), "", "default", this);
      	this.el_OutAdresse.add(el_OutAdresse);
		// Output-side signals get the kind "default" and input-side ones get null; the same split
		// runs through the bit groups below, with ClrBBY and reset on the "default" side and
		// BusBRi, BusBGi and BusBBY on the null side.
		ElementSVG el_InAdresse = new ElementSVG(imgZone0, "text-InAdresse", getSignal("InAdresse"), "", null, this);
      	this.el_InAdresse.add(el_InAdresse);
		ElementSVG el_OutDonnee = new ElementSVG(imgZone0, "text-OutDonnee", getSignal("OutDonnee"), "", "default", this);
      	this.el_OutDonnee.add(el_OutDonnee);
		ElementSVG el_InDonnee = new ElementSVG(imgZone0, "text-InDonnee", getSignal("InDonnee"), "", null, this);
      	this.el_InDonnee.add(el_InDonnee);
		// The single-bit ports use ElementSVG_StdLogic, which must be a subtype of ElementSVG
		// since it goes into a Vector<ElementSVG>, and bind to the "g" prefixed groups of the
		// image.
		ElementSVG_StdLogic el_text_OutLE = new ElementSVG_StdLogic(imgZone0, "gOutLE", getSignal("OutLE"), "", "default", this);
      	this.el_text_OutLE.add(el_text_OutLE);
		ElementSVG_StdLogic svgInLE = new ElementSVG_StdLogic(imgZone0, "gInLE", getSignal("InLE"), "", null, this);
      	this.svgInLE.add(svgInLE);
		ElementSVG_StdLogic el_text_OutMO = new ElementSVG_StdLogic(imgZone0, "gOutMO", getSignal("OutMO"), "", "default", this);
      	this.el_text_OutMO.add(el_text_OutMO);
		ElementSVG_StdLogic svgInMO = new ElementSVG_StdLogic(imgZone0, "gInMO", getSignal("InMO"), "", null, this);
      	this.svgInMO.add(svgInMO);
		ElementSVG_StdLogic el_text_OutDR = new ElementSVG_StdLogic(imgZone0, "gOutDR", getSignal("OutDR"), "", "default", this);
      	this.el_text_OutDR.add(el_text_OutDR);
		ElementSVG_StdLogic svgInDR = new ElementSVG_StdLogic(imgZone0, "gInDR", getSignal("InDR"), "", null, this);
      	this.svgInDR.add(svgInDR);
		ElementSVG_StdLogic el_text_OutDA = new ElementSVG_StdLogic(imgZone0, "gOutDA", getSignal("OutDA"), "", "default", this);
      	this.el_text_OutDA.add(el_text_OutDA);
		ElementSVG_StdLogic svgInDA = new ElementSVG_StdLogic(imgZone0, "gInDA", getSignal("InDA"), "", null, this);
      	this.svgInDA.add(svgInDA);
		ElementSVG_StdLogic el_text_OutBRi = new ElementSVG_StdLogic(imgZone0, "gOutBRi", getSignal("OutBRi"), "", "default", this);
      	this.el_text_OutBRi.add(el_text_OutBRi);
		ElementSVG_StdLogic svgBusBRi = new ElementSVG_StdLogic(imgZone0, "gBusBRi", getSignal("BusBRi"), "", null, this);
      	this.svgBusBRi.add(svgBusBRi);
		ElementSVG_StdLogic svgBusBGi = new ElementSVG_StdLogic(imgZone0, "gBusBGi", getSignal("BusBGi"), "", null, this);
      	this.svgBusBGi.add(svgBusBGi);
		ElementSVG_StdLogic el_text_ClrBBY = new ElementSVG_StdLogic(imgZone0, "gClrBBY", getSignal("ClrBBY"), "", "default", this);
      	this.el_text_ClrBBY.add(el_text_ClrBBY);
		ElementSVG_StdLogic svgBusBBY = new ElementSVG_StdLogic(imgZone0, "gBusBBY", getSignal("BusBBY"), "", null, this);
      	this.svgBusBBY.add(svgBusBBY);
		ElementSVG_StdLogic el_text_OutBusError = new ElementSVG_StdLogic(imgZone0, "gOutBusError", getSignal("OutBusError"), "", "default", this);
      	this.el_text_OutBusError.add(el_text_OutBusError);
		ElementSVG_StdLogic svgInBusError = new ElementSVG_StdLogic(imgZone0, "gInBusError", getSignal("InBusError"), "", null, this);
      	this.svgInBusError.add(svgInBusError);
		// reset is looked up by its lowercase port name; a getSignal string must match exactly the
		// name given to createPort in the constructor, not the element id.
		ElementSVG_StdLogic svgReset = new ElementSVG_StdLogic(imgZone0, "gReset", getSignal("reset"), "", "default", this);
      	this.svgReset.add(svgReset);
		// svgClk and svgRefresh use the "event" kind on event-typed ports; clkEvent may be the
		// fallback signal created in the constructor when the caller passed null.
		ElementSVG svgClk = new ElementSVG(imgZone0, "gClk", getSignal("clkEvent"), "", "event", this);
      	this.svgClk.add(svgClk);
		ElementSVG svgRefresh = new ElementSVG(imgZone0, "gRefresh", getSignal("refreshEvent"), "", "event", this);
      	this.svgRefresh.add(svgRefresh);
		// The card titles go into the lists ElementSVG_1488295740960 to ElementSVG_1488295740964,
		// matched by order: Carte0 goes to the first and Carte4 to the last.
		ElementSVG el_text_Carte0 = new ElementSVG(imgZone0, "text-Carte0", getSignal("txtCarte0"), "", "java.lang.String", this);
      	this.ElementSVG_1488295740960.add(el_text_Carte0);
		ElementSVG el_text_Carte1 = new ElementSVG(imgZone0, "text-Carte1", getSignal("txtCarte1"), "", "java.lang.String", this);
      	this.ElementSVG_1488295740961.add(el_text_Carte1);
		ElementSVG el_text_Carte2 = new ElementSVG(imgZone0, "text-Carte2", getSignal("txtCarte2"), "", "java.lang.String", this);
      	this.ElementSVG_1488295740962.add(el_text_Carte2);
		ElementSVG el_text_Carte3 = new ElementSVG(imgZone0, "text-Carte3", getSignal("txtCarte3"), "", "java.lang.String", this);
      	this.ElementSVG_1488295740963.add(el_text_Carte3);
		ElementSVG el_text_Carte4 = new ElementSVG(imgZone0, "text-Carte4", getSignal("txtCarte4"), "", "java.lang.String", this);
      	this.ElementSVG_1488295740964.add(el_text_Carte4);
		// Each E and M port gets one "rect-" element here; panEM() binds the same ids on its own
		// image into the bis lists, so each of these signals ends up with two elements.
		ElementSVG_StdLogic el_rect_E0 = new ElementSVG_StdLogic(imgZone0, "rect-E0", getSignal("E0"), "", null, this);
      	this.el_rect_E0.add(el_rect_E0);
		ElementSVG_StdLogic el_rect_M0 = new ElementSVG_StdLogic(imgZone0, "rect-M0", getSignal("M0"), "", null, this);
      	this.el_rect_M0.add(el_rect_M0);
		ElementSVG_StdLogic el_rect_E1 = new ElementSVG_StdLogic(imgZone0, "rect-E1", getSignal("E1"), "", null, this);
      	this.el_rect_E1.add(el_rect_E1);
		ElementSVG_StdLogic el_rect_M1 = new ElementSVG_StdLogic(imgZone0, "rect-M1", getSignal("M1"), "", null, this);
      	this.el_rect_M1.add(el_rect_M1);
		ElementSVG_StdLogic el_rect_E2 = new ElementSVG_StdLogic(imgZone0, "rect-E2", getSignal("E2"), "", null, this);
      	this.el_rect_E2.add(el_rect_E2);
		ElementSVG_StdLogic el_rect_M2 = new ElementSVG_StdLogic(imgZone0, "rect-M2", getSignal("M2"), "", null, this);
      	this.el_rect_M2.add(el_rect_M2);
		ElementSVG_StdLogic el_rect_E3 = new ElementSVG_StdLogic(imgZone0, "rect-E3", getSignal("E3"), "", null, this);
      	this.el_rect_E3.add(el_rect_E3);
		ElementSVG_StdLogic el_rect_M3 = new ElementSVG_StdLogic(imgZone0, "rect-M3", getSignal("M3"), "", null, this);
      	this.el_rect_M3.add(el_rect_M3);
		ElementSVG_StdLogic el_rect_E4 = new ElementSVG_StdLogic(imgZone0, "rect-E4", getSignal("E4"), "", null, this);
      	this.el_rect_E4.add(el_rect_E4);
		ElementSVG_StdLogic el_rect_M4 = new ElementSVG_StdLogic(imgZone0, "rect-M4", getSignal("M4"), "", null, this);
      	this.el_rect_M4.add(el_rect_M4);
		ElementSVG_StdLogic el_rect_E5 = new ElementSVG_StdLogic(imgZone0, "rect-E5", getSignal("E5"), "", null, this);
      	this.el_rect_E5.add(el_rect_E5);
		ElementSVG_StdLogic el_rect_M5 = new ElementSVG_StdLogic(imgZone0, "rect-M5", getSignal("M5"), "", null, this);
      	this.el_rect_M5.add(el_rect_M5);
		ElementSVG_StdLogic el_rect_E6 = new ElementSVG_StdLogic(imgZone0, "rect-E6", getSignal("E6"), "", null, this);
      	this.el_rect_E6.add(el_rect_E6);
		ElementSVG_StdLogic el_rect_M6 = new ElementSVG_StdLogic(imgZone0, "rect-M6", getSignal("M6"), "", null, this);
      	this.el_rect_M6.add(el_rect_M6);
		ElementSVG_StdLogic el_rect_E7 = new ElementSVG_StdLogic(imgZone0, "rect-E7", getSignal("E7"), "", null, this);
      	this.el_rect_E7.add(el_rect_E7);
		ElementSVG_StdLogic el_rect_M7 = new ElementSVG_StdLogic(imgZone0, "rect-M7", getSignal("M7"), "", null, this);
      	this.el_rect_M7.add(el_rect_M7);
		ElementSVG_StdLogic el_rect_E8 = new ElementSVG_StdLogic(imgZone0, "rect-E8", getSignal("E8"), "", null, this);
      	this.el_rect_E8.add(el_rect_E8);
		ElementSVG_StdLogic el_rect_M8 = new ElementSVG_StdLogic(imgZone0, "rect-M8", getSignal("M8"), "", null, this);
      	this.el_rect_M8.add(el_rect_M8);
		ElementSVG_StdLogic el_rect_E9 = new ElementSVG_StdLogic(imgZone0, "rect-E9", getSignal("E9"), "", null, this);
      	this.el_rect_E9.add(el_rect_E9);
		ElementSVG_StdLogic el_rect_M9 = new ElementSVG_StdLogic(imgZone0, "rect-M9", getSignal("M9"), "", null, this);
      	this.el_rect_M9.add(el_rect_M9);
		ElementSVG_StdLogic el_rect_EA = new ElementSVG_StdLogic(imgZone0, "rect-EA", getSignal("EA"), "", null, this);
      	this.el_rect_EA.add(el_rect_EA);
		ElementSVG_StdLogic el_rect_MA = new ElementSVG_StdLogic(imgZone0, "rect-MA", getSignal("MA"), "", null, this);
      	this.el_rect_MA.add(el_rect_MA);
		ElementSVG_StdLogic el_rect_EB = new ElementSVG_StdLogic(imgZone0, "rect-EB", getSignal("EB"), "", null, this);
      	this.el_rect_EB.add(el_rect_EB);
		ElementSVG_StdLogic el_rect_MB = new ElementSVG_StdLogic(imgZone0, "rect-MB", getSignal("MB"), "", null, this);
      	this.el_rect_MB.add(el_rect_MB);
		ElementSVG_StdLogic el_rect_EC = new ElementSVG_StdLogic(imgZone0, "rect-EC", getSignal("EC"), "", null, this);
      	this.el_rect_EC.add(el_rect_EC);
		ElementSVG_StdLogic el_rect_MC = new ElementSVG_StdLogic(imgZone0, "rect-MC", getSignal("MC"), "", null, this);
      	this.el_rect_MC.add(el_rect_MC);
		ElementSVG_StdLogic el_rect_ED = new ElementSVG_StdLogic(imgZone0, "rect-ED", getSignal("ED"), "", null, this);
      	this.el_rect_ED.add(el_rect_ED);
		ElementSVG_StdLogic el_rect_MD = new ElementSVG_StdLogic(imgZone0, "rect-MD", getSignal("MD"), "", null, this);
      	this.el_rect_MD.add(el_rect_MD);
		ElementSVG_StdLogic el_rect_EE = new ElementSVG_StdLogic(imgZone0, "rect-EE", getSignal("EE"), "", null, this);
      	this.el_rect_EE.add(el_rect_EE);
		ElementSVG_StdLogic el_rect_ME = new ElementSVG_StdLogic(imgZone0, "rect-ME", getSignal("ME"), "", null, this);
      	this.el_rect_ME.add(el_rect_ME);
		ElementSVG_StdLogic el_rect_EF = new ElementSVG_StdLogic(imgZone0, "rect-EF", getSignal("EF"), "", null, this);
      	this.el_rect_EF.add(el_rect_EF);
		ElementSVG_StdLogic el_rect_MF = new ElementSVG_StdLogic(imgZone0, "rect-MF", getSignal("MF"), "", null, this);
      	this.el_rect_MF.add(el_rect_MF);
		// The image is the panel's only child; the elements are not added to the panel themselves.
		pan.add(imgZone0);
		return pan;
	}

	/**
	 * Builds the second view from a different image. It repeats the card titles, the refresh
	 * binding and the E and M bindings of pan() on new elements stored in separate lists, and adds
	 * the mode and clock menus and the boutonClk element, which pan() does not bind. Like pan(),
	 * each call builds a fresh image and panel and appends to the lists.
	 */
	public JComponent panEM() {
        JPanel panEM = new JPanel();

		// The ids below reuse names from pan(), such as "text-Carte0" and "rect-E0", but they are
		// looked up in this other image.
		String fileEM = "arch.ocd.Zone0EM2aV1";
		ImageSVG imgZone0EM = new ImageSVG(fileEM);
		ElementSVG el_textEM_Carte0 = new ElementSVG(imgZone0EM, "text-Carte0", getSignal("txtCarte0"), "", "java.lang.String", this);
      	this.ElementSVG_1488295740966.add(el_textEM_Carte0);
		ElementSVG el_textEM_Carte1 = new ElementSVG(imgZone0EM, "text-Carte1", getSignal("txtCarte1"), "", "java.lang.String", this);
      	this.ElementSVG_1488295740967.add(el_textEM_Carte1);
		ElementSVG el_textEM_Carte2 = new ElementSVG(imgZone0EM, "text-Carte2", getSignal("txtCarte2"), "", "java.lang.String", this);
      	this.ElementSVG_1488295740968.add(el_textEM_Carte2);
		ElementSVG el_textEM_Carte3 = new ElementSVG(imgZone0EM, "text-Carte3", getSignal("txtCarte3"), "", "java.lang.String", this);
      	this.ElementSVG_1488295740969.add(el_textEM_Carte3);
		ElementSVG el_textEM_Carte4 = new ElementSVG(imgZone0EM, "text-Carte4", getSignal("txtCarte4"), "", "java.lang.String", this);
      	this.ElementSVG_1488295740970.add(el_textEM_Carte4);
		// el_rect_refresh binds refreshEvent with the "event" kind, as svgRefresh does in pan().
		ElementSVG el_rect_refresh = new ElementSVG(imgZone0EM, "rect-Refresh", getSignal("refreshEvent"), "", "event", this);
      	this.el_rect_refresh.add(el_rect_refresh);
		// The bis elements mirror the E and M rectangles of pan() one for one, 32 in all, each
		// stored in the list with the bis suffix.
		ElementSVG_StdLogic el_rect_E0bis = new ElementSVG_StdLogic(imgZone0EM, "rect-E0", getSignal("E0"), "", null, this);
      	this.el_rect_E0bis.add(el_rect_E0bis);
		ElementSVG_StdLogic el_rect_M0bis = new ElementSVG_StdLogic(imgZone0EM, "rect-M0", getSignal("M0"), "", null, this);
      	this.el_rect_M0bis.add(el_rect_M0bis);
		ElementSVG_StdLogic el_rect_E1bis = new ElementSVG_StdLogic(imgZone0EM, "rect-E1", getSignal("E1"), "", null, this);
      	this.el_rect_E1bis.add(el_rect_E1bis);
		ElementSVG_StdLogic el_rect_M1bis = new ElementSVG_StdLogic(imgZone0EM, "rect-M1", getSignal("M1"), "", null, this);
      	this.el_rect_M1bis.add(el_rect_M1bis);
		ElementSVG_StdLogic el_rect_E2bis = new ElementSVG_StdLogic(imgZone0EM, "rect-E2", getSignal("E2"), "", null, this);
      	this.el_rect_E2bis.add(el_rect_E2bis);
		ElementSVG_StdLogic el_rect_M2bis = new ElementSVG_StdLogic(imgZone0EM, "rect-M2", getSignal("M2"), "", null, this);
      	this.el_rect_M2bis.add(el_rect_M2bis);
		ElementSVG_StdLogic el_rect_E3bis = new ElementSVG_StdLogic(imgZone0EM, "rect-E3", getSignal("E3"), "", null, this);
      	this.el_rect_E3bis.add(el_rect_E3bis);
		ElementSVG_StdLogic el_rect_M3bis = new ElementSVG_StdLogic(imgZone0EM, "rect-M3", getSignal("M3"), "", null, this);
      	this.el_rect_M3bis.add(el_rect_M3bis);
		ElementSVG_StdLogic el_rect_E4bis = new ElementSVG_StdLogic(imgZone0EM, "rect-E4", getSignal("E4"), "", null, this);
      	this.el_rect_E4bis.add(el_rect_E4bis);
		ElementSVG_StdLogic el_rect_M4bis = new ElementSVG_StdLogic(imgZone0EM, "rect-M4", getSignal("M4"), "", null, this);
      	this.el_rect_M4bis.add(el_rect_M4bis);
		ElementSVG_StdLogic el_rect_E5bis = new ElementSVG_StdLogic(imgZone0EM, "rect-E5", getSignal("E5"), "", null, this);
      	this.el_rect_E5bis.add(el_rect_E5bis);
		ElementSVG_StdLogic el_rect_M5bis = new ElementSVG_StdLogic(imgZone0EM, "rect-M5", getSignal("M5"), "", null, this);
      	this.el_rect_M5bis.add(el_rect_M5bis);
		ElementSVG_StdLogic el_rect_E6bis = new ElementSVG_StdLogic(imgZone0EM, "rect-E6", getSignal("E6"), "", null, this);
      	this.el_rect_E6bis.add(el_rect_E6bis);
		ElementSVG_StdLogic el_rect_M6bis = new ElementSVG_StdLogic(imgZone0EM, "rect-M6", getSignal("M6"), "", null, this);
      	this.el_rect_M6bis.add(el_rect_M6bis);
		ElementSVG_StdLogic el_rect_E7bis = new ElementSVG_StdLogic(imgZone0EM, "rect-E7", getSignal("E7"), "", null, this);
      	this.el_rect_E7bis.add(el_rect_E7bis);
		ElementSVG_StdLogic el_rect_M7bis = new ElementSVG_StdLogic(imgZone0EM, "rect-M7", getSignal("M7"), "", null, this);
      	this.el_rect_M7bis.add(el_rect_M7bis);
		ElementSVG_StdLogic el_rect_E8bis = new ElementSVG_StdLogic(imgZone0EM, "rect-E8", getSignal("E8"), "", null, this);
      	this.el_rect_E8bis.add(el_rect_E8bis);
		ElementSVG_StdLogic el_rect_M8bis = new ElementSVG_StdLogic(imgZone0EM, "rect-M8", getSignal("M8"), "", null, this);
      	this.el_rect_M8bis.add(el_rect_M8bis);
		ElementSVG_StdLogic el_rect_E9bis = new ElementSVG_StdLogic(imgZone0EM, "rect-E9", getSignal("E9"), "", null, this);
      	this.el_rect_E9bis.add(el_rect_E9bis);
		ElementSVG_StdLogic el_rect_M9bis = new ElementSVG_StdLogic(imgZone0EM, "rect-M9", getSignal("M9"), "", null, this);
      	this.el_rect_M9bis.add(el_rect_M9bis);
		ElementSVG_StdLogic el_rect_EAbis = new ElementSVG_StdLogic(imgZone0EM, "rect-EA", getSignal("EA"), "", null, this);
      	this.el_rect_EAbis.add(el_rect_EAbis);
		ElementSVG_StdLogic el_rect_MAbis = new ElementSVG_StdLogic(imgZone0EM, "rect-MA", getSignal("MA"), "", null, this);
      	this.el_rect_MAbis.add(el_rect_MAbis);
		ElementSVG_StdLogic el_rect_EBbis = new ElementSVG_StdLogic(imgZone0EM, "rect-EB", getSignal("EB"), "", null, this);
      	this.el_rect_EBbis.add(el_rect_EBbis);
		ElementSVG_StdLogic el_rect_MBbis = new ElementSVG_StdLogic(imgZone0EM, "rect-MB", getSignal("MB"), "", null, this);
      	this.el_rect_MBbis.add(el_rect_MBbis);
		ElementSVG_StdLogic el_rect_ECbis = new ElementSVG_StdLogic(imgZone0EM, "rect-EC", getSignal("EC"), "", null, this);
      	this.el_rect_ECbis.add(el_rect_ECbis);
		ElementSVG_StdLogic el_rect_MCbis = new ElementSVG_StdLogic(imgZone0EM, "rect-MC", getSignal("MC"), "", null, this);
      	this.el_rect_MCbis.add(el_rect_MCbis);
		ElementSVG_StdLogic el_rect_EDbis = new ElementSVG_StdLogic(imgZone0EM, "rect-ED", getSignal("ED"), "", null, this);
      	this.el_rect_EDbis.add(el_rect_EDbis);
		ElementSVG_StdLogic el_rect_MDbis = new ElementSVG_StdLogic(imgZone0EM, "rect-MD", getSignal("MD"), "", null, this);
      	this.el_rect_MDbis.add(el_rect_MDbis);
		ElementSVG_StdLogic el_rect_EEbis = new ElementSVG_StdLogic(imgZone0EM, "rect-EE", getSignal("EE"), "", null, this);
      	this.el_rect_EEbis.add(el_rect_EEbis);
		ElementSVG_StdLogic el_rect_MEbis = new ElementSVG_StdLogic(imgZone0EM, "rect-ME", getSignal("ME"), "", null, this);
      	this.el_rect_MEbis.add(el_rect_MEbis);
		ElementSVG_StdLogic el_rect_EFbis = new ElementSVG_StdLogic(imgZone0EM, "rect-EF", getSignal("EF"), "", null, this);
      	this.el_rect_EFbis.add(el_rect_EFbis);
		ElementSVG_StdLogic el_rect_MFbis = new ElementSVG_StdLogic(imgZone0EM, "rect-MF", getSignal("MF"), "", null, this);
      	this.el_rect_MFbis.add(el_rect_MFbis);
		// The mode element has the "menu" kind and gets its choices through setListeValeurs below.
		ElementSVG svgMode = new ElementSVG(imgZone0EM, "texteMode", getSignal("mode"), "", "menu", this);
		// Values and texts are parallel arrays of length five, paired by index; here they are
		// identical, so index 2 pairs "Clk pulse" with "Clk pulse".
		String[] svgMode_lstValeurs = {"Pas de Clk", "Clk permanent", "Clk pulse", "Clk manuel", "Soft reset"};
		String[] svgMode_lstTextes = {"Pas de Clk", "Clk permanent", "Clk pulse", "Clk manuel", "Soft reset"};
		svgMode.setListeValeurs(svgMode_lstValeurs, svgMode_lstTextes);
	  	this.svgMode.add(svgMode);
		// The clock menu is bound to noClk, an IN port whose signal comes from the caller, so it
		// works on the caller's signal object rather than on one made here.
		ElementSVG svgHorloge = new ElementSVG(imgZone0EM, "texteHorloge", getSignal("noClk"), "", "menu", this);
		// Unlike the mode menu, the values and texts differ here and are paired by index; for
		// example, index 1 pairs "0x1:2" with "33 Mhz".
		String[] svgHorloge_lstValeurs = {"0x0:2", "0x1:2", "0x2:2", "0x3:2"};
		String[] svgHorloge_lstTextes = {"50 Mhz", "33 Mhz", "25 Mhz", "20 Mhz"};
		// Both arrays hold four entries, so adding a clock choice means extending both at the same
		// index.
		svgHorloge.setListeValeurs(svgHorloge_lstValeurs, svgHorloge_lstTextes);
	  	this.svgHorloge.add(svgHorloge);
		// el_path_clk and el_bouton_clk share the id "path-Clk": the first is a plain ElementSVG
		// with the "event" kind on clkEvent, and the second is an ElementSVG_StdLogic on boutonClk
		// with a null kind.
		ElementSVG el_path_clk = new ElementSVG(imgZone0EM, "path-Clk", getSignal("clkEvent"), "", "event", this);
      	this.el_path_clk.add(el_path_clk);
		ElementSVG_StdLogic el_bouton_clk = new ElementSVG_StdLogic(imgZone0EM, "path-Clk", getSignal("boutonClk"), "", null, this);
      	this.el_bouton_clk.add(el_bouton_clk);
		// reset is bound a second time here through "path-reset" with the "default" kind, matching
		// svgReset in pan().
		ElementSVG_StdLogic el_bouton_reset = new ElementSVG_StdLogic(imgZone0EM, "path-reset", getSignal("reset"), "", "default", this);
      	this.el_bouton_reset.add(el_bouton_reset);
		// As in pan(), only the image is placed in the returned panel.
		panEM.add(imgZone0EM);
		return panEM;
	}

}
