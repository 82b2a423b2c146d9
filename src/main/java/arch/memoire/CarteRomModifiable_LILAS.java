/*
 * Models a program-memory card on a simulated bus, built from an InterfaceBus instance "ib" and a
 * MemoireRAM instance "larom" that holds 256 words of 16 bits behind an 8-bit word address. The
 * constructor creates every port first, reads the constants, and then hands the port signals to
 * the two instances. Each activation() recomputes the card's outputs from the current values of
 * those ports. On the bus side, the memory word, or one sign-extended byte of it, is driven toward
 * the bus, and a bus error is raised for disallowed accesses. On the debug side, when zone 1 is
 * selected, dataDebugIn takes over the memory's address and write lines and dataDebugOut echoes
 * the addressed word. cadre() and debug() build Swing views of larom.mem and of the internal
 * signals.
 */
package arch.memoire;

import arch.bus.InterfaceBus;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;

import lilas.awt.BoutonsLoadSaveMem;
import lilas.awt.ListDisplay;
import lilas.awt.MemoryDisplay;
import lilas.awt.treetable.LilasTreeModel;
import lilas.awt.treetable.TreeNode;
import lilas.base.ArrayLilas;
import lilas.base.ExceptionLilas;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

/*
 * Carte ROM modifiable
 * Cette carte contient la mémoire de programme de la machine, lue à travers l'interface bus.
 * Son contenu peut être écrit par l'interface de déboggage lorsque la zone de débug 1 est sélectionnée.
 */

public abstract class CarteRomModifiable_LILAS extends lilas.base.Module{
/* Ports */

	/*Bus externe*/
	public StdLogic BusAdresse;
	/**
	 * Every value field is paired with a _port field. The port holds the signal wired at
	 * construction, and activation() reads and assigns only the value fields.
	 */
	public lilas.base.Port<StdLogic> BusAdresse_port;
	public StdLogic BusDonnee;
	public lilas.base.Port<StdLogic> BusDonnee_port;
	public StdLogic BusLE;
	public lilas.base.Port<StdLogic> BusLE_port;
	public StdLogic BusMO;
	public lilas.base.Port<StdLogic> BusMO_port;
	public StdLogic BusBGi;
	public lilas.base.Port<StdLogic> BusBGi_port;
	public StdLogic AdresseCarte;
	public lilas.base.Port<StdLogic> AdresseCarte_port;
	public StdLogic Masque;
	public lilas.base.Port<StdLogic> Masque_port;
	public StdLogic Ei;
	public lilas.base.Port<StdLogic> Ei_port;
	public StdLogic Mi;
	public lilas.base.Port<StdLogic> Mi_port;
	public StdLogic clk;
	public lilas.base.Port<StdLogic> clk_port;
	public StdLogic reset;
	public lilas.base.Port<StdLogic> reset_port;
	/* propre aux connecteurs inverseurs */
	public StdLogic BusDRInvIn;
	public lilas.base.Port<StdLogic> BusDRInvIn_port;
	public StdLogic BusDRInvOut;
	public lilas.base.Port<StdLogic> BusDRInvOut_port;
	public StdLogic BusDAInvIn;
	public lilas.base.Port<StdLogic> BusDAInvIn_port;
	public StdLogic BusDAInvOut;
	public lilas.base.Port<StdLogic> BusDAInvOut_port;
	public StdLogic BusBRiInvIn;
	public lilas.base.Port<StdLogic> BusBRiInvIn_port;
	public StdLogic BusBRiInvOut;
	public lilas.base.Port<StdLogic> BusBRiInvOut_port;
	public StdLogic BusBBYInvIn;
	public lilas.base.Port<StdLogic> BusBBYInvIn_port;
	public StdLogic BusBBYInvOut;
	public lilas.base.Port<StdLogic> BusBBYInvOut_port;
	public StdLogic BusErrorInvIn;
	public lilas.base.Port<StdLogic> BusErrorInvIn_port;
	public StdLogic BusErrorInvOut;
	public lilas.base.Port<StdLogic> BusErrorInvOut_port;

	/*Ports pour instances*/
	// InterfaceBus
	public StdLogic OutAdresse;
	public lilas.base.Port<StdLogic> OutAdresse_port;
	public StdLogic InAdresse;
	public lilas.base.Port<StdLogic> InAdresse_port;
	public StdLogic OutDonnee;
	public lilas.base.Port<StdLogic> OutDonnee_port;
	public StdLogic InDonnee;
	public lilas.base.Port<StdLogic> InDonnee_port;	
	public StdLogic InLE;
	public lilas.base.Port<StdLogic> InLE_port;
	public StdLogic InMO;
	public lilas.base.Port<StdLogic> InMO_port;
	public StdLogic InDR;
	public lilas.base.Port<StdLogic> InDR_port;
	public StdLogic InBBY;
	public lilas.base.Port<StdLogic> InBBY_port;
	public StdLogic OutDA;
	public lilas.base.Port<StdLogic> OutDA_port;
	public StdLogic InDA;
	public lilas.base.Port<StdLogic> InDA_port;	
	public StdLogic OutBusError;
	public lilas.base.Port<StdLogic> OutBusError_port;
	public StdLogic InBusError;
	public lilas.base.Port<StdLogic> InBusError_port;
	// MemoireRAM
	public StdLogic inD;
	public lilas.base.Port<StdLogic> inD_port;
	public StdLogic outD;
	public lilas.base.Port<StdLogic> outD_port;
	//signaux internes
	public StdLogic adr81;
	public lilas.base.Port<StdLogic> adr81_port;
	public StdLogic EiIntern;
	public lilas.base.Port<StdLogic> EiIntern_port;	
	public StdLogic adr81bis;
	public lilas.base.Port<StdLogic> adr81bis_port;	
	public StdLogic dataInit150;
	public lilas.base.Port<StdLogic> dataInit150_port;
	public StdLogic wrRomProgramme;
	public lilas.base.Port<StdLogic> wrRomProgramme_port;
	public StdLogic adrInit;
	public lilas.base.Port<StdLogic> adrInit_port;
	public StdLogic dataInit;
	public lilas.base.Port<StdLogic> dataInit_port;	
	public StdLogic enWrData;
	public lilas.base.Port<StdLogic> enWrData_port;	
	/**
	 * Width in bits of dataDebugOut. It is read once from a constant signal in the constructor and
	 * fixes the width of zDebugPattern and zeroPadDebug.
	 */
	public final Integer sizeDataDebug;
	public lilas.base.Port<Integer> sizeDataDebug_port;
	public StdLogic noZoneDebug;
	public lilas.base.Port<StdLogic> noZoneDebug_port;
	public StdLogic dataDebugIn;
	public lilas.base.Port<StdLogic> dataDebugIn_port;
	public StdLogic dataDebugOut;
	public lilas.base.Port<StdLogic> dataDebugOut_port;

	// Constantes
	// InterfaceBus 
	public final StdLogic ib_OutLE_cte;
	public lilas.base.Port<StdLogic> ib_OutLE_cte_port;
	public final StdLogic ib_OutMO_cte;
	public lilas.base.Port<StdLogic> ib_OutMO_cte_port;
	public final StdLogic ib_OutDR_cte;
	public lilas.base.Port<StdLogic> ib_OutDR_cte_port;
	public final StdLogic ib_OutBRi_cte;
	public lilas.base.Port<StdLogic> ib_OutBRi_cte_port;
	public final StdLogic ib_ClrBBY_cte;
	public lilas.base.Port<StdLogic> ib_ClrBBY_cte_port;
	// MemoireRAM 
	public final Integer larom_sizeWord_cte;
	public lilas.base.Port<Integer> larom_sizeWord_cte_port;
	public final Integer larom_sizeAdr_cte;
	public lilas.base.Port<Integer> larom_sizeAdr_cte_port;
	public final Integer larom_sizeMem_cte;
	public lilas.base.Port<Integer> larom_sizeMem_cte_port;

/* Instances */
	public InterfaceBus ib;
	public MemoireRAM larom;

	/**
	 * All-Z pattern sizeDataDebug bits wide, driven on dataDebugOut whenever zone 1 is not
	 * selected.
	 */
	StdLogic zDebugPattern;
	/**
	 * 16-bit zero written to OutAdresse on every activation, because this card never emits an
	 * address.
	 */
	StdLogic zeroWord;
	/**
	 * Zero bits that widen the 16-bit memory word to sizeDataDebug bits. For example, with
	 * sizeDataDebug = 32 this holds 16 zeros, and 16 zeros followed by outD gives 32 bits.
	 */
	StdLogic zeroPadDebug;
	
	/*Constructeur*/
	// N.B. Les booléins indiquent si l'utilisateur (testbench) peut provoquer une modif après une action_simulation_init
	public CarteRomModifiable_LILAS(	
			String nameInParentModule,
			lilas.base.Module parent,
			lilas.base.Signal<StdLogic> BusAdresse_signal,
			lilas.base.Signal<StdLogic> BusDonnee_signal,
			lilas.base.Signal<StdLogic> BusLE_signal,
			lilas.base.Signal<StdLogic> BusMO_signal,
			lilas.base.Signal<StdLogic> BusBGi_signal,
			lilas.base.Signal<StdLogic> AdresseCarte_signal,
			lilas.base.Signal<StdLogic> Masque_signal,
			lilas.base.Signal<StdLogic> Ei_signal,
			lilas.base.Signal<StdLogic> Mi_signal,
			lilas.base.Signal<StdLogic> clk_signal,
			lilas.base.Signal<StdLogic> reset_signal,
			lilas.base.Signal<StdLogic> BusDRInvIn_signal,
			lilas.base.Signal<StdLogic> BusDRInvOut_signal,
			lilas.base.Signal<StdLogic> BusDAInvIn_signal,
			lilas.base.Signal<StdLogic> BusDAInvOut_signal,
			lilas.base.Signal<StdLogic> BusBRiInvIn_signal,
			lilas.base.Signal<StdLogic> BusBRiInvOut_signal,
			lilas.base.Signal<StdLogic> BusBBYInvIn_signal,
			lilas.base.Signal<StdLogic> BusBBYInvOut_signal,
			lilas.base.Signal<StdLogic> BusErrorInvIn_signal,
			lilas.base.Signal<StdLogic> BusErrorInvOut_signal,
			lilas.base.Signal<Integer> sizeDataDebug_signal,
			lilas.base.Signal<StdLogic> noZoneDebug_signal,
			lilas.base.Signal<StdLogic> dataDebugIn_signal,
			lilas.base.Signal<StdLogic> dataDebugOut_signal) throws ExceptionLilas {

		// Ports must all exist before the créerInstance calls at the end of the constructor, since
		// those calls receive the ports' signals.
		super(nameInParentModule,parent);

		// Ports
		//Bus externe
		BusAdresse_port = createPort("BusAdresse", BusAdresse_signal ,Port.Mode.INOUT);
		BusDonnee_port = createPort("BusDonnee", BusDonnee_signal ,Port.Mode.INOUT);
		BusLE_port = createPort("BusLE", BusLE_signal ,Port.Mode.INOUT);
		BusMO_port = createPort("BusMO", BusMO_signal ,Port.Mode.INOUT);
		BusBGi_port = createPort("BusBGi", BusBGi_signal ,Port.Mode.IN);
		AdresseCarte_port = createPort("AdresseCarte", AdresseCarte_signal ,Port.Mode.IN);
		Masque_port = createPort("Masque", Masque_signal ,Port.Mode.IN);
		// When the caller passes no signal for an output such as Ei or Mi, a private signal
		// initialised to 0 is created, so the port and the instance wiring always have a signal to
		// drive.
		if(Ei_signal!=null){
			Ei_port = createPort("Ei", Ei_signal ,Port.Mode.OUT);
		}
		else{ // dans le cas d'une port inutilisé, si on souhaite qu'il fonctionne il faut passer un signal initialisé
			Ei_port = createPort("Ei", new Signal(this, new StdLogic("0b0"), false), Port.Mode.OUT);
		}
		if(Mi_signal!=null){
			Mi_port = createPort("Mi", Mi_signal ,Port.Mode.OUT);
		}
		else{ // dans le cas d'une port inutilisé, si on souhaite qu'il fonctionne il faut passer un signal initialisé
			Mi_port = createPort("Mi", new Signal(this, new StdLogic("0b0"), false), Port.Mode.OUT);
		}		
		clk_port = createPort("clk", clk_signal ,Port.Mode.IN);
		reset_port = createPort("reset", reset_signal ,Port.Mode.IN);
		//propre aux connecteurs inverseurs
		BusDRInvIn_port = createPort("BusDRInvIn", BusDRInvIn_signal ,Port.Mode.IN);
		// The inverted-bus outputs fall back to a private signal initialised to 1, not 0, when no
		// signal is given.
		if(BusDRInvOut_signal!=null){
			BusDRInvOut_port = createPort("BusDRInvOut", BusDRInvOut_signal ,Port.Mode.OUT);
		}
		else{
			BusDRInvOut_port = createPort("BusDRInvOut", new Signal(this, new StdLogic("0b1"), false), Port.Mode.OUT);
		}
		BusDAInvIn_port = createPort("BusDAInvIn", BusDAInvIn_signal ,Port.Mode.IN);
		if(BusDAInvOut_signal!=null){
			BusDAInvOut_port = createPort("BusDAInvOut", BusDAInvOut_signal ,Port.Mode.OUT);
		}
		else{
			BusDAInvOut_port = createPort("BusDAInvOut", new Signal(this, new StdLogic("0b1"), false), Port.Mode.OUT);
		}
		BusBRiInvIn_port = createPort("BusBRiInvIn", BusBRiInvIn_signal ,Port.Mode.IN);
		if(BusBRiInvOut_signal!=null){
			BusBRiInvOut_port = createPort("BusBRiInvOut", BusBRiInvOut_signal ,Port.Mode.OUT);
		}
		else{
			BusBRiInvOut_port = createPort("BusBRiInvOut", new Signal(this, new StdLogic("0b1"), false), Port.Mode.OUT);
		}
		BusBBYInvIn_port = createPort("BusBBYInvIn", BusBBYInvIn_signal ,Port.Mode.IN);
		if(BusBBYInvOut_signal!=null){
			BusBBYInvOut_port = createPort("BusBBYInvOut", BusBBYInvOut_signal ,Port.Mode.OUT);
		}
		else{
			BusBBYInvOut_port = createPort("BusBBYInvOut", new Signal(this, new StdLogic("0b1"), false), Port.Mode.OUT);
		}
		BusErrorInvIn_port = createPort("BusErrorInvIn", BusErrorInvIn_signal ,Port.Mode.IN);
		if(BusErrorInvOut_signal!=null){
			BusErrorInvOut_port = createPort("BusErrorInvOut", BusErrorInvOut_signal ,Port.Mode.OUT);
		}
		else{
			BusErrorInvOut_port = createPort("BusErrorInvOut", new Signal(this, new StdLogic("0b1"), false), Port.Mode.OUT);
		}

		/******************************************************************/
		/************************* Interface debug ************************/
		/******************************************************************/

		// mémoire d'instructions
		sizeDataDebug_port = createPort("sizeDataDebug", sizeDataDebug_signal ,Port.Mode.CONSTANT);
		// Must be read here, before the dataDebugOut default below and zDebugPattern, because both
		// build their width from it.
		sizeDataDebug = (Integer)sizeDataDebug_port.signal.getValue();	
		// A constant signal with no value stops construction, since every later width computation
		// would fail on a null Integer.
		if (sizeDataDebug == null) throw new ExceptionLilas("Constante 'sizeDataDebug' non initialisée");
		
		noZoneDebug_port = createPort("noZoneDebug", noZoneDebug_signal ,Port.Mode.IN,true); 
		dataDebugIn_port = createPort("dataDebugIn", dataDebugIn_signal ,Port.Mode.IN,true); 
		if(dataDebugOut_signal!=null){
			dataDebugOut_port = createPort("dataDebugOut", dataDebugOut_signal ,Port.Mode.OUT); 
		}
		else{
			// The default dataDebugOut signal is all-Z at sizeDataDebug bits, the same value
			// activation() drives outside zone 1.
			dataDebugOut_port = createPort("dataDebugOut", new Signal(this, new StdLogic("0bZ:"+sizeDataDebug), false), Port.Mode.OUT);
		}
		/******************************************************************/

		//Ports pour instances
		// InterfaceBus
		OutAdresse_port = createPort("OutAdresse", Port.Mode.INTERNAL ,"0x0000");
		// Internal signals shared with the InterfaceBus instance. Address and data are 16 bits
		// wide ("0x0000"), and the handshake lines are single bits.
		InAdresse_port = createPort("InAdresse", Port.Mode.INTERNAL ,"0x0000",true);
		OutDonnee_port = createPort("OutDonnee", Port.Mode.INTERNAL ,"0x0000");
		InDonnee_port = createPort("InDonnee", Port.Mode.INTERNAL ,"0x0000");
		InLE_port = createPort("InLE", Port.Mode.INTERNAL ,"0b0",true);
		InMO_port = createPort("InMO", Port.Mode.INTERNAL ,"0b0",true);
		InDR_port = createPort("InDR", Port.Mode.INTERNAL ,"0b0",true);
		InBBY_port = createPort("InBBY", Port.Mode.INTERNAL ,"0b0");
		OutDA_port = createPort("OutDA", Port.Mode.INTERNAL ,"0b0");
		InDA_port = createPort("InDA", Port.Mode.INTERNAL ,"0b0");
		OutBusError_port = createPort("OutBusError", Port.Mode.INTERNAL ,"0b0");
		InBusError_port = createPort("InBusError", Port.Mode.INTERNAL ,"0b0");

		// MemoireRAM
		inD_port = createPort("inD", Port.Mode.INTERNAL ,"0x0000");
		outD_port = createPort("outD", Port.Mode.INTERNAL ,"0x0000",true);

		// signaux internes
		adr81_port = createPort("adr81", Port.Mode.INTERNAL ,"0x00",true);
		EiIntern_port = createPort("EiIntern", Port.Mode.INTERNAL ,"0b0",true);
		adr81bis_port = createPort("adr81bis", Port.Mode.INTERNAL ,"0x00");
		dataInit150_port = createPort("dataInit150", Port.Mode.INTERNAL ,"0x0000");
		wrRomProgramme_port = createPort("wrRomProgramme", Port.Mode.INTERNAL ,"0b0");
		adrInit_port = createPort("adrInit", Port.Mode.INTERNAL ,"0x00",true);
		dataInit_port = createPort("dataInit", Port.Mode.INTERNAL ,"0x0000",true);
		enWrData_port = createPort("enWrData", Port.Mode.INTERNAL ,"0b0",true);

		// Constantes
		ib_OutLE_cte_port = createPort("ib_OutLE_cte", Port.Mode.CONSTANT ,"0b0");
		// Every ib_*_cte constant is a single 0 bit that tells InterfaceBus this card never drives
		// LE, MO, DR or BRi itself and never clears BBY.
		ib_OutLE_cte = (StdLogic)ib_OutLE_cte_port.signal.getValue();
		ib_OutMO_cte_port = createPort("ib_OutMO_cte", Port.Mode.CONSTANT ,"0b0");
		ib_OutMO_cte = (StdLogic)ib_OutMO_cte_port.signal.getValue();
		ib_OutDR_cte_port = createPort("ib_OutDR_cte", Port.Mode.CONSTANT ,"0b0");
		ib_OutDR_cte = (StdLogic)ib_OutDR_cte_port.signal.getValue();
		ib_OutBRi_cte_port = createPort("ib_OutBRi_cte", Port.Mode.CONSTANT ,"0b0");
		ib_OutBRi_cte = (StdLogic)ib_OutBRi_cte_port.signal.getValue();
		ib_ClrBBY_cte_port = createPort("ib_ClrBBY_cte", Port.Mode.CONSTANT ,"0b0");
		ib_ClrBBY_cte = (StdLogic)ib_ClrBBY_cte_port.signal.getValue();
		// Memory geometry is fixed here: 16-bit words and an 8-bit address. That gives the 256
		// words of larom_sizeMem_cte, since 2^8 = 256.
		larom_sizeWord_cte_port = createPort("larom_sizeWord_cte", Port.Mode.CONSTANT ,"16");
		larom_sizeWord_cte = (Integer)larom_sizeWord_cte_port.signal.getValue();
		larom_sizeAdr_cte_port = createPort("larom_sizeAdr_cte", Port.Mode.CONSTANT ,"8");
		larom_sizeAdr_cte = (Integer)larom_sizeAdr_cte_port.signal.getValue();
		larom_sizeMem_cte_port = createPort("larom_sizeMem_cte", Port.Mode.CONSTANT ,"256");
		larom_sizeMem_cte = (Integer)larom_sizeMem_cte_port.signal.getValue();

		zDebugPattern = new StdLogic("0bZ:"+sizeDataDebug);
		zeroWord = new StdLogic("0b0000000000000000");
		// Built from sizeDataDebug - 16, so its width plus the 16-bit outD equals sizeDataDebug.
		zeroPadDebug = new StdLogic("0:"+(sizeDataDebug-16));
		
		// instanciation
		//déclaration des connexions particulières
		OutDA_port.propagate = Port.Propagate.PERMANENT;
		OutAdresse_port.propagate = Port.Propagate.PERMANENT;
		adr81_port.propagate = Port.Propagate.PERMANENT;
		OutDonnee_port.propagate = Port.Propagate.PERMANENT;
		OutBusError_port.propagate = Port.Propagate.PERMANENT;
		// Ei is only marked permanent when the caller supplied a signal. The fallback signal
		// created above gets the default propagation.
		if(Ei_signal!=null){Ei_port.propagate = Port.Propagate.PERMANENT;} // si je ne l'utilise pas je ne peux rien mettre
		enWrData_port.propagate = Port.Propagate.PERMANENT;
		dataInit_port.propagate = Port.Propagate.PERMANENT;
		adrInit_port.propagate = Port.Propagate.PERMANENT;
		adr81bis_port.propagate = Port.Propagate.PERMANENT;
		wrRomProgramme_port.propagate = Port.Propagate.PERMANENT;
		// The same rule applies to dataDebugOut. After this line the instances are created with
		// positional signal arrays, which carry no names, so reordering an entry changes which
		// instance port receives it.
		if(dataDebugOut_signal!=null){dataDebugOut_port.propagate = Port.Propagate.PERMANENT;}
	
		// VERSION PAR DEFAUT BUS D'ADRESSE DISCONTINU
		créerInstance("arch.bus.InterfaceBus", "ib",
				new Signal[]{ 
				AdresseCarte_port.signal,
				Masque_port.signal,
				BusAdresse_port.signal,
				OutAdresse_port.signal,
				InAdresse_port.signal,
				BusDonnee_port.signal,
				OutDonnee_port.signal,
				InDonnee_port.signal,		
				BusLE_port.signal,
				ib_OutLE_cte_port.signal,
				InLE_port.signal,
				BusMO_port.signal,
				ib_OutMO_cte_port.signal,
				InMO_port.signal,
				BusDRInvIn_port.signal,
				BusDRInvOut_port.signal,
				ib_OutDR_cte_port.signal,
				InDR_port.signal,
				BusDAInvIn_port.signal,			
				BusDAInvOut_port.signal,
				OutDA_port.signal,
				InDA_port.signal,
				BusBRiInvIn_port.signal,
				BusBRiInvOut_port.signal,
				ib_OutBRi_cte_port.signal,
				BusBGi_port.signal,
				BusBBYInvIn_port.signal,
				BusBBYInvOut_port.signal,
				InBBY_port.signal,
				ib_ClrBBY_cte_port.signal,
				BusErrorInvIn_port.signal,
				BusErrorInvOut_port.signal,
				OutBusError_port.signal,
				InBusError_port.signal,		
				clk_port.signal,
				reset_port.signal,
				EiIntern_port.signal,
				Mi_port.signal		
			});	
		
		// instance mémoire ROM 
		créerInstance(
				"arch.memoire.MemoireRAM",
				"larom",
				new Signal[]{
						larom_sizeWord_cte_port.signal,
						larom_sizeAdr_cte_port.signal,
						larom_sizeMem_cte_port.signal,	
						clk_port.signal,
						wrRomProgramme_port.signal,
						adr81bis_port.signal,
						dataInit_port.signal,
						outD_port.signal
				});	
		


	} // fin constructeur

	
	//Algo d'activation INTERFACE BUS D'ADRESSES 'DISCONTINUE'
	// Pour l'instant pas de différentiation octet en ecriture
	protected void activation() throws ExceptionLilas {

		// Each activation first computes the bus-facing outputs (OutDA, OutAdresse, OutDonnee,
		// OutBusError, Ei) from EiIntern and the In* lines. It then computes the debug-controlled
		// memory address, write enable and dataDebugOut. OutDA is the AND of EiIntern and InDR.
		duréeActivation=((long)(1000));

		//Génération des Bgi de la carte
		OutDA = StdLogic.and(this, new StdLogic[]{ EiIntern, InDR });

		// With InAdresse split, adr81 = bits 8..1 is the word address and adr0 = bit 0 picks the
		// byte. For example, InAdresse 0x0013 gives adr81 = 0x09 and adr0 = 1.
		OutAdresse = zeroWord; // pas d'adresses en émission
		// partie supplémentaire adresse pour les mots
		adr81 =  StdLogic.extractionFromDownto(InAdresse, 8, 1);
		// adr0 also feeds the bus-error term, where a word access at an odd byte address is
		// rejected.
		StdLogic adr0 =  StdLogic.extraction(InAdresse, 1, 0);

		// lettre forte/faible données ... si le bit0 de l'adresse est à 1 je lis l'octet fort ...
		StdLogic outDFort = StdLogic.extractionFromDownto(outD, 15, 8);
		// outD is the 16-bit word larom returns for adr81bis, split here into its high and low
		// bytes.
		StdLogic outDfaible = StdLogic.extractionFromDownto(outD, 7, 0);

		// SH and SL are bit 15 and bit 7 of outD, the sign bits of the high and low byte.
		StdLogic SH = StdLogic.extraction(outD, 1,15);
		StdLogic SL = StdLogic.extraction(outD, 1,7);
		// Sign extension: outD 0x80F3 gives SH = 1, so the high byte 0x80 becomes 0xFF80, while a
		// high byte 0x12 would become 0x0012.
		StdLogic outDFort16b = StdLogic.concatenation(new StdLogic[]{SH,SH,SH,SH,SH,SH,SH,SH,outDFort}); // complète par des bit de signe à gauche (0xxxxxx-ou-1xxxxx)
		// Same for the low byte. With outD 0x80F3, SL = 1, so 0xF3 becomes 0xFFF3.
		StdLogic outDfaible16b = StdLogic.concatenation(new StdLogic[]{SL,SL,SL,SL,SL,SL,SL,SL,outDfaible}); // complète par des bit de signe à gauche (0xxxxxx-ou-1xxxxx)
		// The first array entry is taken when the selector is 1, as the byte comment above states.
		// adr0 = 1 therefore gives the extended high byte and adr0 = 0 the extended low byte.
		StdLogic outOctet = StdLogic.multiplexeur(this, adr0, new StdLogic[]{outDFort16b, outDfaible16b});	

		// By the same ordering, InMO = 1 sends the selected sign-extended byte and InMO = 0 sends
		// the whole 16-bit word outD. For example, outD 0x80F3 with adr0 = 1 and InMO = 1 yields
		// 0xFF80.
		OutDonnee = StdLogic.multiplexeur(this, InMO, new StdLogic[]{outOctet, outD });	
		// An error is only signalled when the card is selected (EiIntern) and InDR is 1. It then
		// fires if InLE is 1, or if a word access (InMO = 0) targets an odd address (adr0 = 1).
		OutBusError = StdLogic.and(this, new StdLogic[]{ EiIntern, InDR, StdLogic.or(this, new StdLogic[]{ InLE,StdLogic.and(this, new StdLogic[]{StdLogic.not(this, InMO), adr0}) })});
		Ei = EiIntern;

		// MEMOIRE ROM MODIFIABLE ********************************
		StdLogic noZone1 = StdLogic.and(this, new StdLogic[]{
				StdLogic.not(this, StdLogic.extraction(noZoneDebug, 1, 3)),
				StdLogic.not(this, StdLogic.extraction(noZoneDebug, 1, 2)),
				StdLogic.not(this, StdLogic.extraction(noZoneDebug, 1, 1)),
				StdLogic.extraction(noZoneDebug, 1, 0)
		});	// vrai si les 4 bits de poids faible de noZoneDebug valent 0001
		// bits 7..0 : adresse, bits 23..8 : donnée, bit 24 : validation d'écriture
		StdLogic dataDebugInWord = StdLogic.extractionFromDownto(dataDebugIn, 24, 0);
		// noZone1 is true only when the low four bits of noZoneDebug are 0001. dataDebugIn is read
		// through bits 24..0. For example, dataDebugIn 0x1ABCD05 gives adrInit 0x05, dataInit
		// 0xABCD and enWrData 1.
		adrInit =  StdLogic.extraction(dataDebugInWord,8,0);
		// dataInit is the only data input wired to larom, so the memory's content can only change
		// through this debug path, never from the bus.
		dataInit =  StdLogic.extraction(dataDebugInWord,16,8);
		enWrData =  StdLogic.extraction(dataDebugInWord,1,24);
		// In zone 1 the memory is addressed by adrInit. Otherwise it is addressed by the bus word
		// address adr81. While zone 1 is active, a bus read therefore returns the word at adrInit.
		adr81bis = StdLogic.multiplexeur(this, noZone1, new StdLogic[]{adrInit, adr81 }); 
		// Writing needs both zone 1 and bit 24 of dataDebugIn. Outside zone 1, enWrData is ignored
		// and the memory is only read.
		wrRomProgramme = StdLogic.and(this, new StdLogic[]{noZone1,enWrData});



		// In zone 1, dataDebugOut carries zeroPadDebug followed by outD, the word at adrInit.
		// Otherwise it is released to high impedance.
		dataDebugOut = StdLogic.multiplexeur(this, noZone1,
				new StdLogic[]{ 
				StdLogic.concatenation(new StdLogic[]{ zeroPadDebug, outD }), 
				zDebugPattern
		});

	}

	/********************************************************************/
	/*************************** surcharges LilAS ***********************/
	/********************************************************************/

	public Vector<MemoryDisplay<ArrayLilas>> affichagesCadre = new Vector<MemoryDisplay<ArrayLilas>>();

	/**
	 * Builds a new panel on each call: a memory view of larom.mem shown through ModeleRomAdrOctet
	 * in the center, with load and save buttons for that same signal under the label
	 * "RomProgramme" at the bottom.
	 */
	@Override
	public JComponent cadre(){
		JPanel cadre = new JPanel();
		cadre.setLayout(new BorderLayout());
		JPanel cadre_center = new JPanel();
		cadre_center.setLayout(new GridLayout(0,1));
		// getSignal looks up the memory through the instance path "larom.mem", so this depends on
		// the instance name given to créerInstance.
		MemoryDisplay<ArrayLilas> afficheurRom =  new MemoryDisplay<ArrayLilas>(getSignal("larom.mem"),new ModeleRomAdrOctet(getSignal("larom.mem")),this,30,60);
		cadre_center.add(afficheurRom);
		cadre.add(cadre_center,BorderLayout.CENTER);
		JPanel cadre_page_end = new JPanel();		 
		BoutonsLoadSaveMem boutonsRom = new BoutonsLoadSaveMem(systemL, getSignal("larom.mem"), "RomProgramme","");
		cadre_page_end.add(boutonsRom);
		cadre.add(cadre_page_end,BorderLayout.PAGE_END);
		return cadre;
	}


	public Vector<MemoryDisplay<ArrayLilas>> affichagesDebug = new Vector<MemoryDisplay<ArrayLilas>>();

	/**
	 * Builds the debug view. On the left are the bus panel of instance ib above a second memory
	 * view with load and save buttons. In the center is a scrollable tree of this card's internal
	 * signals.
	 */
	@Override	
	public JComponent debug(){

		JPanel debug = new JPanel();
		debug.setLayout(new BorderLayout());

		   JPanel debug_line_start = new JPanel();
		   debug_line_start.setLayout(new BorderLayout());
		      JPanel debug_line_start_page_start = new JPanel();
		      debug_line_start_page_start.setLayout(new GridLayout(0,1));
		         JComponent panneauBus = getAwtInstance("ib.busawt.pan",false);
		         debug_line_start_page_start.add(panneauBus);
		      debug_line_start.add(debug_line_start_page_start,BorderLayout.PAGE_START);
		      JPanel debug_line_start_center = new JPanel();
		      debug_line_start_center.setLayout(new BorderLayout());
		      // Inside a LINE_START region, BorderLayout gives the column its preferred width.
		      // Shrinking this center's preferred size lets the bus panel, not the memory view,
		      // decide how wide the left column is.
		      debug_line_start_center.setPreferredSize(new Dimension(10,10));
		         JPanel debug_line_start_center_center = new JPanel();
		         debug_line_start_center_center.setLayout(new GridLayout(0,1));
		         MemoryDisplay<ArrayLilas> afficheurDebug =  new MemoryDisplay<ArrayLilas>(getSignal("larom.mem"),new ModeleRomAdrOctet(getSignal("larom.mem")),this,30,60);
		         debug_line_start_center_center.add(afficheurDebug);
		      debug_line_start_center.add(debug_line_start_center_center,BorderLayout.CENTER);
		      JPanel debug_line_start_center_page_end = new JPanel();		 
		      BoutonsLoadSaveMem boutonsDebug = new BoutonsLoadSaveMem(systemL, getSignal("larom.mem"), "RomProgramme","");
		         debug_line_start_center_page_end.add(boutonsDebug);
		      debug_line_start_center.add(debug_line_start_center_page_end,BorderLayout.PAGE_END);
		   debug_line_start.add(debug_line_start_center,BorderLayout.CENTER);
		debug.add(debug_line_start,BorderLayout.LINE_START);
		
		JPanel debug_center = new JPanel();
		debug_center.setLayout(new GridLayout(0,1));
		// pileNoeuds is used as a stack of parent nodes. A node is pushed before its children are
		// built, then popped to attach the finished child group, so the nesting is root, then
		// module node, then the signal group.
		Vector<TreeNode> pileNoeuds = new Vector<TreeNode>();
		TreeNode noeudCourant = new TreeNode("Module : arch.memoire.CarteRomModifiable",true,"","",null);
		pileNoeuds.add(noeudCourant);
			noeudCourant = new TreeNode("Module : arch.memoire.CarteRomModifiable",false,"","",null);
			pileNoeuds.add(noeudCourant);
			noeudCourant = new TreeNode("Signaux Externes",true,"","",null);
				// Each leaf binds a signal found by name, so a name here must match a port name
				// passed to createPort in the constructor.
				TreeNode noeudTmp = new TreeNode(getSignal("InAdresse"),true,null,"InAdresse");
				noeudCourant.add(noeudTmp);
				noeudTmp = new TreeNode(getSignal("InDonnee"),true,null,"InDonnee");
				noeudCourant.add(noeudTmp);
				noeudTmp = new TreeNode(getSignal("InLE"),true,null,"InLE");
				noeudCourant.add(noeudTmp);
				noeudTmp = new TreeNode(getSignal("InMO"),true,null,"InMO");
				noeudCourant.add(noeudTmp);
				noeudTmp = new TreeNode(getSignal("InDR"),true,null,"InDR");
				noeudCourant.add(noeudTmp);
				noeudTmp = new TreeNode(getSignal("InDA"),true,null,"InDA");
				noeudCourant.add(noeudTmp);
				noeudTmp = new TreeNode(getSignal("InBusError"),true,null,"InBusError");
				noeudCourant.add(noeudTmp);
				noeudTmp = new TreeNode(getSignal("inD"),true,null,"inD");
				noeudCourant.add(noeudTmp);
				noeudTmp = new TreeNode(getSignal("outD"),true,null,"outD");
				noeudCourant.add(noeudTmp);
				noeudTmp = new TreeNode(getSignal("adr81"),true,null,"adr81");
				noeudCourant.add(noeudTmp);
				noeudTmp = new TreeNode(getSignal("EiIntern"),true,null,"EiIntern");
				noeudCourant.add(noeudTmp);
				noeudTmp = new TreeNode(getSignal("adr81bis"),true,null,"adr81bis");
				noeudCourant.add(noeudTmp);
				noeudTmp = new TreeNode(getSignal("dataInit150"),true,null,"dataInit150");
				noeudCourant.add(noeudTmp);
				noeudTmp = new TreeNode(getSignal("wrRomProgramme"),true,null,"wrRomProgramme");
				noeudCourant.add(noeudTmp);
				noeudTmp = new TreeNode(getSignal("adrInit"),true,null,"adrInit");
				noeudCourant.add(noeudTmp);
				noeudTmp = new TreeNode(getSignal("dataInit"),true,null,"dataInit");
				noeudCourant.add(noeudTmp);
				noeudTmp = new TreeNode(getSignal("enWrData"),true,null,"enWrData");
				noeudCourant.add(noeudTmp);
				noeudTmp = new TreeNode(getSignal("noZoneDebug"),true,null,"noZoneDebug");
				noeudCourant.add(noeudTmp);
				noeudTmp = new TreeNode(getSignal("dataDebugIn"),true,null,"dataDebugIn");
				noeudCourant.add(noeudTmp);
				noeudTmp = new TreeNode(getSignal("dataDebugOut"),false,null,"dataDebugOut");
				noeudCourant.add(noeudTmp);
			// First pop attaches the signal group to the inner module node. The second pop below
			// attaches that to the root, which becomes noeudCourant for the model.
			noeudTmp = pileNoeuds.remove(pileNoeuds.size()-1);
			noeudTmp.add(noeudCourant);	
			noeudCourant = noeudTmp;
		noeudTmp = pileNoeuds.remove(pileNoeuds.size()-1);
		noeudTmp.add(noeudCourant);				
		noeudCourant = noeudTmp;
		// The tree model is rooted at the outer module node and installed into a ListDisplay tied
		// to systemL.
		LilasTreeModel modeleArbre= new LilasTreeModel(noeudCourant,100,0,50,600);
		ListDisplay listeArbre = new ListDisplay();
		listeArbre.installModel(systemL,modeleArbre);
		listeArbre.setDuréePixel(200000000);
		debug_center.add(listeArbre);
		debug.add(debug_center, BorderLayout.CENTER);

		return debug;
	}
	

	
}
