package arch.bus;

import static lilas.base.Port.Mode.*;
import static lilas.type.StdLogic.*;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;

import lilas.awt.ListDisplay;
import lilas.awt.treetable.LilasTreeModel;
import lilas.awt.treetable.TreeNode;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Carte connectée au bus, simulée avec LILAS.
 * Classe abstraite : les sous-classes décrivent la réaction de la carte aux stimulis provenant du bus.
 */

public abstract class CarteBus_LILAS extends Module
{
	/**
	 * Width in bits of the debug words, read once from a CONSTANT port in the constructor; it
	 * sizes the default dataDebugOut signal, highZ and zeroPad.
	 */
	public final Integer sizeDataDebug;
	public Port<Integer> sizeDataDebug_port;
	/**
	 * Each StdLogic field holds the value of the port declared just after it; activation reads and
	 * assigns only these value fields, while the constructor works only with the *_port objects.
	 */
	public StdLogic clk;
	public Port<StdLogic> clk_port;
	public StdLogic reset;
	public Port<StdLogic> reset_port;
	public StdLogic noZoneDebug;
	public Port<StdLogic> noZoneDebug_port;
	public StdLogic dataDebugIn;
	public Port<StdLogic> dataDebugIn_port;
	public StdLogic dataDebugOut;
	public Port<StdLogic> dataDebugOut_port;
	public StdLogic E;
	public Port<StdLogic> E_port;
	public StdLogic M;
	public Port<StdLogic> M_port;
	public StdLogic BusAdresse;
	public Port<StdLogic> BusAdresse_port;
	public StdLogic BusDonnee;
	public Port<StdLogic> BusDonnee_port;
	public StdLogic BusLE;
	public Port<StdLogic> BusLE_port;
	public StdLogic BusMO;
	public Port<StdLogic> BusMO_port;
	public StdLogic BusBGi;
	public Port<StdLogic> BusBGi_port;
	public StdLogic AdresseCarte;
	public Port<StdLogic> AdresseCarte_port;
	public StdLogic Masque;
	public Port<StdLogic> Masque_port;
	public StdLogic Ei;
	public Port<StdLogic> Ei_port;
	public StdLogic Mi;
	public Port<StdLogic> Mi_port;
	public StdLogic BusDRInvIn;
	public Port<StdLogic> BusDRInvIn_port;
	public StdLogic BusDRInvOut;
	public Port<StdLogic> BusDRInvOut_port;
	public StdLogic BusDAInvIn;
	public Port<StdLogic> BusDAInvIn_port;
	public StdLogic BusDAInvOut;
	public Port<StdLogic> BusDAInvOut_port;
	public StdLogic BusBRiInvIn;
	public Port<StdLogic> BusBRiInvIn_port;
	public StdLogic BusBRiInvOut;
	public Port<StdLogic> BusBRiInvOut_port;
	public StdLogic BusBBYInvIn;
	public Port<StdLogic> BusBBYInvIn_port;
	public StdLogic BusBBYInvOut;
	public Port<StdLogic> BusBBYInvOut_port;
	public StdLogic BusErrorInvIn;
	public Port<StdLogic> BusErrorInvIn_port;
	public StdLogic BusErrorInvOut;
	public Port<StdLogic> BusErrorInvOut_port;
	public StdLogic OutAdresse;
	public Port<StdLogic> OutAdresse_port;
	public StdLogic InAdresse;
	public Port<StdLogic> InAdresse_port;
	public StdLogic OutDonnee;
	public Port<StdLogic> OutDonnee_port;
	public StdLogic InDonnee;
	public Port<StdLogic> InDonnee_port;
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
	public StdLogic InBBY;
	public Port<StdLogic> InBBY_port;
	public StdLogic OutBRi;
	public Port<StdLogic> OutBRi_port;
	public StdLogic ClrBBY;
	public Port<StdLogic> ClrBBY_port;
	public StdLogic OutBusError;
	public Port<StdLogic> OutBusError_port;
	public StdLogic InBusError;
	public Port<StdLogic> InBusError_port;
	/**
	 * Named "ib" in the créerInstance call at the end of the constructor; debug() reaches its
	 * panel through the path "ib.busawt.pan".
	 */
	public InterfaceBus ib;
	/**
	 * Built once in the constructor: zeroPad fills the upper part of dataDebugOut, zeroWord and
	 * zeroBit are the idle values of the Out* signals, and highZ is the released value of
	 * dataDebugOut.
	 */
	StdLogic zeroPad, zeroWord, highZ, zeroBit;


	/**
	 * Binds each given signal to a port with its direction, fills in private signals for optional
	 * outputs passed as null, creates the internal signals, marks the driven ports PERMANENT and
	 * finally creates ib from one positional array of signals. Reordering that array changes which
	 * signal each slot of the instance receives. Throws ExceptionLilas when sizeDataDebug carries
	 * no value.
	 */
	public CarteBus_LILAS(String nameInParentModule, Module parent, Signal<Integer> sizeDataDebug_signal, Signal<StdLogic> clk_signal, Signal<StdLogic> reset_signal, Signal<StdLogic> noZoneDebug_signal, Signal<StdLogic> dataDebugIn_signal, Signal<StdLogic> dataDebugOut_signal, Signal<StdLogic> E_signal, Signal<StdLogic> M_signal, Signal<StdLogic> BusAdresse_signal, Signal<StdLogic> BusDonnee_signal, Signal<StdLogic> BusLE_signal, Signal<StdLogic> BusMO_signal, Signal<StdLogic> BusBGi_signal, Signal<StdLogic> AdresseCarte_signal, Signal<StdLogic> Masque_signal, Signal<StdLogic> Ei_signal, Signal<StdLogic> Mi_signal, Signal<StdLogic> BusDRInvIn_signal, Signal<StdLogic> BusDRInvOut_signal, Signal<StdLogic> BusDAInvIn_signal, Signal<StdLogic> BusDAInvOut_signal, Signal<StdLogic> BusBRiInvIn_signal, Signal<StdLogic> BusBRiInvOut_signal, Signal<StdLogic> BusBBYInvIn_signal, Signal<StdLogic> BusBBYInvOut_signal, Signal<StdLogic> BusErrorInvIn_signal, Signal<StdLogic> BusErrorInvOut_signal)throws ExceptionLilas
	{
		super(nameInParentModule, parent);
		sizeDataDebug_port = createPort("sizeDataDebug", sizeDataDebug_signal, CONSTANT);
		sizeDataDebug = sizeDataDebug_port.signal.getValue();
		// Without this check, the unboxing in sizeDataDebug-72 further down would throw a
		// NullPointerException instead of a LILAS error.
		if (sizeDataDebug == null) throw new ExceptionLilas("Constante 'sizeDataDebug' non initialisée");
		clk_port = createPort("clk", clk_signal, IN);
		reset_port = createPort("reset", reset_signal, IN);
		// The trailing true is given to exactly the ports whose values activation reads:
		// noZoneDebug, dataDebugIn, E, M, BusBGi, BusBRiInvIn, BusBBYInvIn and every In* internal
		// except InBBY. Keep that pairing when activation starts reading another port.
		noZoneDebug_port = createPort("noZoneDebug", noZoneDebug_signal, IN, true);
		this.dataDebugIn_port = createPort("dataDebugIn", dataDebugIn_signal, IN, true);
		// With no dataDebugOut signal from the caller, the card creates its own, sizeDataDebug
		// bits wide and all Z; for example, sizeDataDebug 80 gives the literal "0bZ:80". Such a
		// private signal gets no PERMANENT driver below.
		if (dataDebugOut_signal != null) dataDebugOut_port = createPort("dataDebugOut", dataDebugOut_signal, OUT);
		else dataDebugOut_port = createPort("dataDebugOut", new Signal<StdLogic>(this, new StdLogic("0bZ:"+this.sizeDataDebug), false), OUT);
		E_port = createPort("E", E_signal, IN, true);
		M_port = createPort("M", M_signal, IN, true);
		BusAdresse_port = createPort("BusAdresse", BusAdresse_signal, INOUT);
		BusDonnee_port = createPort("BusDonnee", BusDonnee_signal, INOUT);
		BusLE_port = createPort("BusLE", BusLE_signal, INOUT);
		BusMO_port = createPort("BusMO", BusMO_signal, INOUT);
		BusBGi_port = createPort("BusBGi", BusBGi_signal, IN,true);
		AdresseCarte_port = createPort("AdresseCarte", AdresseCarte_signal, IN);
		Masque_port = createPort("Masque", Masque_signal, IN);
		Ei_port = createPort("Ei", Ei_signal, INOUT);
		Mi_port = createPort("Mi", Mi_signal, INOUT);
		BusDRInvIn_port = createPort("BusDRInvIn", BusDRInvIn_signal, IN);
		// Each optional *InvOut output falls back to a private one-bit signal holding 1 when the
		// caller passes null, so the slot in ib's signal array is never filled with null.
		if (BusDRInvOut_signal != null) BusDRInvOut_port = createPort("BusDRInvOut", BusDRInvOut_signal, OUT);
		else BusDRInvOut_port = createPort("BusDRInvOut", new Signal<StdLogic>(this, new StdLogic("0b1"), false), OUT);
		BusDAInvIn_port = createPort("BusDAInvIn", BusDAInvIn_signal, IN);
		if (BusDAInvOut_signal != null) BusDAInvOut_port = createPort("BusDAInvOut", BusDAInvOut_signal, OUT);
		else BusDAInvOut_port = createPort("BusDAInvOut", new Signal<StdLogic>(this, new StdLogic("0b1"), false), OUT);
		BusBRiInvIn_port = createPort("BusBRiInvIn", BusBRiInvIn_signal, IN, true);
		if (BusBRiInvOut_signal != null) BusBRiInvOut_port = createPort("BusBRiInvOut", BusBRiInvOut_signal, OUT);
		else BusBRiInvOut_port = createPort("BusBRiInvOut", new Signal<StdLogic>(this, new StdLogic("0b1"), false), OUT);
		BusBBYInvIn_port = createPort("BusBBYInvIn", BusBBYInvIn_signal, IN, true);
		if (BusBBYInvOut_signal != null) BusBBYInvOut_port = createPort("BusBBYInvOut", BusBBYInvOut_signal, OUT);
		else BusBBYInvOut_port = createPort("BusBBYInvOut", new Signal<StdLogic>(this, new StdLogic("0b1"), false), OUT);
		BusErrorInvIn_port = createPort("BusErrorInvIn", BusErrorInvIn_signal, IN);
		if (BusErrorInvOut_signal != null) BusErrorInvOut_port = createPort("BusErrorInvOut", BusErrorInvOut_signal, OUT);
		else BusErrorInvOut_port = createPort("BusErrorInvOut", new Signal<StdLogic>(this, new StdLogic("0b1"), false), OUT);
		// Internal links to ib: activation writes the Out* signals and reads the In* ones, while
		// InBBY is created and passed to ib but not read here. Address and data start as 16-bit
		// zero words, the flags as single zero bits.
		OutAdresse_port= createPort("OutAdresse", INTERNAL, "0x0000");
		InAdresse_port= createPort("InAdresse", INTERNAL, "0x0000", true);
		OutDonnee_port= createPort("OutDonnee", INTERNAL, "0x0000");
		InDonnee_port= createPort("InDonnee", INTERNAL, "0x0000", true);
		OutLE_port= createPort("OutLE", INTERNAL, "0b0");
		InLE_port= createPort("InLE", INTERNAL, "0b0", true);
		OutMO_port= createPort("OutMO", INTERNAL, "0b0");
		InMO_port= createPort("InMO", INTERNAL, "0b0", true);
		OutDR_port= createPort("OutDR", INTERNAL, "0b0");
		InDR_port= createPort("InDR", INTERNAL, "0b0", true);
		OutDA_port= createPort("OutDA", INTERNAL, "0b0");
		InDA_port= createPort("InDA", INTERNAL, "0b0", true);
		InBBY_port= createPort("InBBY", INTERNAL, "0b0");
		OutBRi_port= createPort("OutBRi", INTERNAL, "0b0");
		ClrBBY_port= createPort("ClrBBY", INTERNAL, "0b0");
		OutBusError_port= createPort("OutBusError", INTERNAL, "0b0");
		InBusError_port= createPort("InBusError", INTERNAL, "0b0", true);
		// zeroPad has sizeDataDebug-72 zero bits, so the packed debug word totals sizeDataDebug
		// bits when E, M and busSniffer span 72 bits together. With sizeDataDebug 80 the pad is 8
		// bits, and the arithmetic assumes sizeDataDebug is at least 72.
		zeroPad= new StdLogic("0:"+ (sizeDataDebug-72));
		zeroWord= new StdLogic("0b0000000000000000");
		// highZ spans the full debug width, so both choices for dataDebugOut in activation have
		// the same width.
		highZ= new StdLogic("0bZ:"+sizeDataDebug);
		zeroBit= new StdLogic("0b0");

// les lignes suivantes définissent des drivers pérennes sur les sorties de la carte.
// ===============================================================================================
if (dataDebugOut_signal != null) dataDebugOut_port.propagate = Port.Propagate.PERMANENT;
// Each value assigned in activation has its port marked PERMANENT here: ClrBBY and the eight Out*
// signals, plus dataDebugOut only when the caller supplied its signal. Keep this list in step with
// activation.
ClrBBY_port.propagate = Port.Propagate.PERMANENT;
OutLE_port.propagate = Port.Propagate.PERMANENT;
OutMO_port.propagate = Port.Propagate.PERMANENT;
OutDR_port.propagate = Port.Propagate.PERMANENT;
OutDA_port.propagate = Port.Propagate.PERMANENT;
OutBRi_port.propagate = Port.Propagate.PERMANENT;
OutBusError_port.propagate = Port.Propagate.PERMANENT;
OutDonnee_port.propagate = Port.Propagate.PERMANENT;
OutAdresse_port.propagate = Port.Propagate.PERMANENT;
// ===============================================================================================

		// Instanciations
		créerInstance("arch.bus.InterfaceBus", "ib", new Signal[]{AdresseCarte_port.signal,Masque_port.signal,BusAdresse_port.signal,OutAdresse_port.signal,InAdresse_port.signal,BusDonnee_port.signal,OutDonnee_port.signal,InDonnee_port.signal,BusLE_port.signal,OutLE_port.signal,InLE_port.signal,BusMO_port.signal,OutMO_port.signal,InMO_port.signal,BusDRInvIn_port.signal,BusDRInvOut_port.signal,OutDR_port.signal,InDR_port.signal,BusDAInvIn_port.signal,BusDAInvOut_port.signal,OutDA_port.signal,InDA_port.signal,BusBRiInvIn_port.signal,BusBRiInvOut_port.signal,OutBRi_port.signal,BusBGi_port.signal,BusBBYInvIn_port.signal,BusBBYInvOut_port.signal,InBBY_port.signal,ClrBBY_port.signal,BusErrorInvIn_port.signal,BusErrorInvOut_port.signal,OutBusError_port.signal,InBusError_port.signal,clk_port.signal,reset_port.signal, Ei_port.signal,Mi_port.signal});
	}

	/**
	 * Recomputes all ten card outputs from the current inputs. Every assignment uses the same
	 * select noZone0, so the card either serves all of them from the debug words or idles all of
	 * them together.
	 */
	@Override protected void activation()throws ExceptionLilas
	{
	// durée de l'activation de ce process :
	duréeActivation = 1000L;
	// noZone0 is 1 only when bits 3 to 0 of noZoneDebug are all 0. For example, a value ending in
	// 0000 gives an or of 0 and noZone0 = 1, while one ending in 0100 gives an or of 1 and noZone0
	// = 0. Bits above 3 play no part.
	StdLogic noZone0 = not(this, or(this, extraction(noZoneDebug,1,3), extraction(noZoneDebug,1,2), extraction(noZoneDebug,1,1), extraction(noZoneDebug,1,0)));
	// Packs the bus state in the order InBusError, BBY, BGi, BRi, DA, DR, MO, LE, data, address.
	// BBY and BRi are inverted from their *InvIn inputs before packing; BusBGi and the In* signals
	// go in as they are.
	StdLogic busSniffer = concatenation(InBusError, not(this,BusBBYInvIn), BusBGi, not(this,BusBRiInvIn), InDA, InDR, InMO, InLE, InDonnee, InAdresse);
		// noZone0 chooses between the word zeroPad, E, M, busSniffer and highZ, which releases the
		// debug output.
		dataDebugOut = multiplexeur(this,noZone0, concatenation(zeroPad, E, M, busSniffer), highZ);

		// dataDebugIn is unpacked at fixed bit positions: 38 ClrBBY, 37 OutLE, 36 OutMO, 35 OutDR,
		// 34 OutDA, 33 OutBRi, 32 OutBusError, 31..16 OutDonnee and 15..0 OutAdresse. Bits above
		// 38 are ignored, and the alternative choice is always zeroBit or zeroWord.
		ClrBBY = multiplexeur(this,noZone0, extraction(this.dataDebugIn,1,38), zeroBit);
		OutLE = multiplexeur(this,noZone0, extraction(this.dataDebugIn,1,37), zeroBit);
		OutMO = multiplexeur(this,noZone0, extraction(this.dataDebugIn,1,36), zeroBit);
		OutDR = multiplexeur(this,noZone0, extraction(this.dataDebugIn,1,35), zeroBit);
		OutDA = multiplexeur(this,noZone0, extraction(this.dataDebugIn,1,34), zeroBit);
		OutBRi = multiplexeur(this,noZone0, extraction(this.dataDebugIn,1,33), zeroBit);
		OutBusError = multiplexeur(this,noZone0, extraction(this.dataDebugIn,1,32), zeroBit);
		// extractionFromDownto(31,16) yields the 16 bits from 31 down to 16, matching zeroWord's
		// 16 bits, so both inputs of the multiplexer have equal width; the same holds for 15 down
		// to 0 below.
		OutDonnee = multiplexeur(this,noZone0, extractionFromDownto(this.dataDebugIn,31,16), zeroWord);
		OutAdresse = multiplexeur(this,noZone0, extractionFromDownto(this.dataDebugIn,15,0), zeroWord);
	}

	/**
	 * Returns a new panel on each call. Its left column holds ib's graphical panel, and its centre
	 * holds a ListDisplay timeline of the card's external and internal signals, each looked up by
	 * name with getSignal.
	 */
	@SuppressWarnings("unchecked")
	public JComponent debug()
	{
	// Construit le JComponent de debug : un panel AWT du type graphe, et un tableau de signaux pour
	// visualiser une chronologie.

		JPanel debug=new JPanel();
		debug.setLayout(new BorderLayout());

			JPanel debug_line_start=new JPanel();
			debug_line_start.setLayout(new BorderLayout());
			// BEFORE_LINE_BEGINS is the older name for LINE_START, so this column sits on the left
			// in a left-to-right layout.
			debug.add(debug_line_start,BorderLayout.BEFORE_LINE_BEGINS);

				JPanel debug_line_start_page_start=new JPanel();
				// GridLayout(0,1) gives one column with as many rows as components added.
				debug_line_start_page_start.setLayout(new GridLayout(0,1));
				debug_line_start.add(debug_line_start_page_start,BorderLayout.PAGE_START);

					// panel Awt :
					JComponent busAwtPanel=getAwtInstance("ib.busawt.pan",false);
					// The panel is looked up by its path inside the instance named "ib", so
					// renaming that instance in créerInstance breaks this lookup.
					debug_line_start_page_start.add(busAwtPanel);

			JPanel debug_center=new JPanel();
			debug_center.setLayout(new GridLayout(0,1));
			debug.add(debug_center, BorderLayout.CENTER);
				// définition d'un tableau de signaux pour en cascader la visualisation :
						TreeNode tn,currentNode;
						Vector<TreeNode> nodeStack=new Vector<TreeNode>();
							// Ouverture de la racine de l'arborescence :
							currentNode= new TreeNode("Module : arch.bus.CarteBus",true,"","",null);
							// The root and its first child carry the same label; both signal
							// groups hang under that child.
							nodeStack.add(currentNode);
								// noeud fils :
								currentNode= new TreeNode("Module : arch.bus.CarteBus",false,"","",null);
								nodeStack.add(currentNode);
									// noeud fils :
									currentNode= new TreeNode("Signaux Externes",false,"","",null);
									// le premier enfant de currentNode :
									tn= new TreeNode(this.getSignal("BusAdresse"),false,null,"BusAdresse");
									currentNode.add(tn);
									// deuxième enfant de currentNode :
									tn= new TreeNode(this.getSignal("BusDonnee"),false,null,"BusDonnee");
									currentNode.add(tn);
									// noeud fils :
									tn= new TreeNode(this.getSignal("BusLE"),false,null,"BusLE");
									currentNode.add(tn);
									// noeud fils :
									tn= new TreeNode(this.getSignal("BusMO"),false,null,"BusMO");
									currentNode.add(tn);
									// noeud fils :
									tn= new TreeNode(this.getSignal("BusDRInvIn"),false,null,"BusDRInvIn");
									currentNode.add(tn);
									// noeud fils :
									tn= new TreeNode(this.getSignal("BusDAInvIn"),false,null,"BusDAInvIn");
									currentNode.add(tn);
									// noeud fils :
									tn= new TreeNode(this.getSignal("BusBRiInvIn"),false,null,"BusBRiInvIn");
									currentNode.add(tn);
									// noeud fils :
									tn= new TreeNode(this.getSignal("BusBGi"),false,null,"BusBGi");
									currentNode.add(tn);
									// noeud fils :
									tn= new TreeNode(this.getSignal("BusBBYInvIn"),false,null,"BusBBYInvIn");
									currentNode.add(tn);
									// noeud fils :
									tn= new TreeNode(this.getSignal("BusErrorInvIn"),false,null,"BusErrorInvIn");
									currentNode.add(tn);
									// noeud fils :
									tn= new TreeNode(this.getSignal("Ei"),false,null,"Ei");
									currentNode.add(tn);
									// noeud fils :
									tn= new TreeNode(this.getSignal("Mi"),false,null,"Mi");
									currentNode.add(tn);
									// on rétablit le noeud précédent dans currentNode :
									tn= nodeStack.remove(nodeStack.size()-1);
									// on l'affecte à currentNode :
									tn.add(currentNode);
									// Back at the module child after attaching "Signaux Externes".
									// It is pushed again so the internal group can be attached to
									// it the same way.
									currentNode=tn;
									nodeStack.add(currentNode);
									// signaux internes de la carte
									currentNode= new TreeNode("Signaux Internes",true,"","",null);
									// le premier enfant de currentNode :
									tn= new TreeNode(this.getSignal("InAdresse"),false,null,"InAdresse");
									currentNode.add(tn);
									// deuxième enfant de currentNode :
									tn= new TreeNode(this.getSignal("OutAdresse"),true,null,"OutAdresse");
									currentNode.add(tn);
									// noeud fils :
									tn= new TreeNode(this.getSignal("InDonnee"),false,null,"InDonnee");
									currentNode.add(tn);
									// noeud fils :
									tn= new TreeNode(this.getSignal("OutDonnee"),true,null,"OutDonnee");
									currentNode.add(tn);
									// noeud fils :
									tn= new TreeNode(this.getSignal("InLE"),false,null,"InLE");
									currentNode.add(tn);
									// noeud fils :
									tn= new TreeNode(this.getSignal("OutLE"),true,null,"OutLE");
									currentNode.add(tn);
									// noeud fils :
									tn= new TreeNode(this.getSignal("InMO"),false,null,"InMO");
									currentNode.add(tn);
									// noeud fils :
									tn= new TreeNode(this.getSignal("OutMO"),true,null,"OutMO");
									currentNode.add(tn);
									// noeud fils :
									tn= new TreeNode(this.getSignal("InDR"),false,null,"InDR");
									currentNode.add(tn);
									// noeud fils :
									tn= new TreeNode(this.getSignal("OutDR"),true,null,"OutDR");
									currentNode.add(tn);
									// noeud fils :
									tn= new TreeNode(this.getSignal("InDA"),false,null,"InDA");
									currentNode.add(tn);
									// noeud fils :
									tn= new TreeNode(this.getSignal("OutBRi"),true,null,"OutBRi");
									currentNode.add(tn);
									// noeud fils :
									tn= new TreeNode(this.getSignal("OutDA"),true,null,"OutDA");
									currentNode.add(tn);
									// noeud fils :
									tn= new TreeNode(this.getSignal("InBBY"),false,null,"InBBY");
									currentNode.add(tn);
									// noeud fils :
									tn= new TreeNode(this.getSignal("ClrBBY"),true,null,"ClrBBY");
									currentNode.add(tn);
									// noeud fils :
									tn= new TreeNode(this.getSignal("InBusError"),false,null,"InBusError");
									currentNode.add(tn);
									// noeud fils :
									tn= new TreeNode(this.getSignal("OutBusError"),true,null,"OutBusError");
									currentNode.add(tn);
									// noeud fils :
									tn= new TreeNode(this.getSignal("Ei"),false,null,"Ei");
									currentNode.add(tn);
									// noeud fils :
									tn= new TreeNode(this.getSignal("Mi"),false,null,"Mi");
									currentNode.add(tn);
									// on rétablit le noeud précédent dans currentNode :
									tn= nodeStack.remove(nodeStack.size()-1);
									// on l'affecte à currentNode :
									tn.add(currentNode);
									// Internal group attached; currentNode is again the module
									// child, which the next pop hands to the root.
									currentNode=tn;
								// on rétablit le noeud précédent dans currentNode :
								tn= nodeStack.remove(nodeStack.size()-1);
								// on l'affecte à currentNode :
								tn.add(currentNode);
								// currentNode is now the root holding the whole tree, and the
								// LilasTreeModel is built on it.
								currentNode=tn;
						// création du modèle d'arborescence
						LilasTreeModel model= new LilasTreeModel(currentNode, 100,0,50,600);
						// création de la liste interactive pour l'affichage du modèle
						ListDisplay listDisplay= new ListDisplay();
						// installation du modèle dans la liste
						listDisplay.installModel(systemL, model);
						listDisplay.setDuréePixel(200000000L);
						// The timeline fills the single-column centre of the debug panel.
						debug_center.add(listDisplay);

		// The caller receives the assembled panel; none of its components are kept in fields of
		// this card.
		return debug;
	}
}
