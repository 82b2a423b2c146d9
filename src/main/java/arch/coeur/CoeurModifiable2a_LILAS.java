/*
 * Simulates the core of a microprogrammed processor as a LILAS module, wiring together a microcode
 * memory, a transcoding memory, a micro-sequencer, a data path and a display component. The
 * microcode memory outputs the current 68-bit micro-instruction on microInstCourante, which the
 * sequencer and data path read and activation() slices into control fields. The data path's COP
 * and SCO fields are joined into the transcoding memory's address. That memory's output adrExterne
 * goes back to the sequencer, whose next address is routed through a multiplexer to the microcode
 * memory. A 4-bit debug zone number on noZoneDebug decides whether dataDebugIn loads microcode,
 * transcode words or registers. It also decides which internal value is placed on dataDebugOut.
 * awt() builds the Swing panel that shows both memories and the register file, and subclasses must
 * supply accesCadreCarteRom() for part of it.
 */
package arch.coeur;

import arch.cdd.CheminDeDonnee2a;
import arch.cdd.ModeleMemoireRegistres;
import arch.seqMicroProg.SeqMicroProg;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;

import lilas.awt.BoutonsLoadSaveMem;
import lilas.awt.MemoryDisplay;
import lilas.awt.MemoryModel;
import lilas.base.ArrayLilas;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.bib.logic.memoire.ModeleMemoireStdLogic;
import lilas.type.StdLogic;

/**
coeur.vhd étudiant :
	LILAS.bib.LILAS.modules.Coeur partie modifable par les étudiants
	On y trouve les composants suivants :
		ROMs, séquenceur, registres divers (registre instruction par ex.)
*/
@SuppressWarnings(value="unchecked")
public abstract class CoeurModifiable2a_LILAS extends Module {

	/**
	 * Width of the debug bus, read once from the caller's constant signal. activation() reads bit
	 * sizeMicroInst+8 = 76 of dataDebugIn and pads with sizeDataDebug-66 zeros, so the bus needs
	 * at least 77 bits.
	 */
	public final Integer sizeDataDebug;
	public Port<Integer> sizeDataDebug_port;
	/**
	 * Micro-instruction width, fixed to 68 by the constant port created in the constructor. The
	 * bit slicing in activation() assumes this value.
	 */
	public final Integer sizeMicroInst;
	public Port<Integer> sizeMicroInst_port;
	//ports réels
	public StdLogic DataIn ;
	public Port<StdLogic> DataIn_port;
	public StdLogic DataOut ;
	public Port<StdLogic> DataOut_port;
	public StdLogic Adr ;
	public Port<StdLogic> Adr_port;
	public StdLogic LE ;
	public Port<StdLogic> LE_port;
	public StdLogic MO ;
	public Port<StdLogic> MO_port;
	public StdLogic IT;
	public Port<StdLogic> IT_port;
	public StdLogic BR ;
	public Port<StdLogic> BR_port;
	public StdLogic BG;
	public Port<StdLogic> BG_port;
	public StdLogic InBusError;
	public Port<StdLogic> InBusError_port;
	public StdLogic ClrBBY ;
	public Port<StdLogic> ClrBBY_port;
	public StdLogic OutDR ;
	public Port<StdLogic> OutDR_port;
	public StdLogic InDA;
	public Port<StdLogic> InDA_port;
	public StdLogic reset ;
	public Port<StdLogic> reset_port;
	public StdLogic clk ;
	public Port<StdLogic> clk_port;
	public StdLogic adrInit ;
	public Port<StdLogic> adrInit_port;
	public StdLogic adrInitReg ;
	public Port<StdLogic> adrInitReg_port;
	public StdLogic dataDebugIn ;
	public Port<StdLogic> dataDebugIn_port;
	public StdLogic dataDebugOut ;
	public Port<StdLogic> dataDebugOut_port;
	public StdLogic noZoneDebug ;
	public Port<StdLogic> noZoneDebug_port;
	public StdLogic enWrData ;
	public Port<StdLogic> enWrData_port;
	public StdLogic Mcoeur ;
	public Port<StdLogic> Mcoeur_port;
	public StdLogic BusBBY ;
	public Port<StdLogic> BusBBY_port;

	public StdLogic dataInitMicroInst ;
	public Port<StdLogic> dataInitMicroInst_port;
	public StdLogic microPC;
	public Port<StdLogic> microPC_port;
	public StdLogic modeInit ;
	public Port<StdLogic> modeInit_port;
	//ports internes supplémentaires de SeqMicroprog
	public StdLogic adrExterne ;
	public Port<StdLogic> adrExterne_port;
	public StdLogic adrSuivante ;
	public Port<StdLogic> adrSuivante_port;
	public StdLogic indic ;
	public Port<StdLogic> indic_port;
	public StdLogic adrMemControleInterne ;
	public Port<StdLogic> adrMemControleInterne_port;
	public StdLogic adrMemControleInterneBis ;
	public Port<StdLogic> adrMemControleInterneBis_port;
	public StdLogic adrMemTranscodeBis ;
	public Port<StdLogic> adrMemTranscodeBis_port;
	//ports internes supplémentaires de SeqCtrl
	public StdLogic selAdr0 ;
	public Port<StdLogic> selAdr0_port;
	public StdLogic selAdr1 ;
	public Port<StdLogic> selAdr1_port;
	public StdLogic selIndic ;
	public Port<StdLogic> selIndic_port;
	public StdLogic enCtr ;
	public Port<StdLogic> enCtr_port;
	public StdLogic decrLdCtr ;
	public Port<StdLogic> decrLdCtr_port;
	public StdLogic ldRet ;
	public Port<StdLogic> ldRet_port;
	//ports internes supplémentaires de CddFinal
	public StdLogic SelRegIn ;
	public Port<StdLogic> SelRegIn_port;
	public StdLogic ALU1 ;
	public Port<StdLogic> ALU1_port;
	public StdLogic SelALU1 ;
	public Port<StdLogic> SelALU1_port;
	public StdLogic SelALU2 ;
	public Port<StdLogic> SelALU2_port;
	public StdLogic SelFct ;
	public Port<StdLogic> SelFct_port;
	public StdLogic ModeAlu ;
	public Port<StdLogic> ModeAlu_port;
	public StdLogic fct ;
	public Port<StdLogic> fct_port;
	public StdLogic SelRegAdr1 ;
	public Port<StdLogic> SelRegAdr1_port;
	public StdLogic RegAdr1 ;
	public Port<StdLogic> RegAdr1_port;
	public StdLogic RegAdr2 ;
	public Port<StdLogic> RegAdr2_port;
	public StdLogic SelRegAdr2 ;
	public Port<StdLogic> SelRegAdr2_port;
	public StdLogic LdReg ;
	public Port<StdLogic> LdReg_port;
	public StdLogic SelCNZV ;
	public Port<StdLogic> SelCNZV_port;
	public StdLogic LdCNZV ;
	public Port<StdLogic> LdCNZV_port;
	public StdLogic SelIndicALU ;
	public Port<StdLogic> SelIndicALU_port;
	public StdLogic IndicALU ;
	public Port<StdLogic> IndicALU_port;
	public StdLogic CNZVi ;
	public Port<StdLogic> CNZVi_port;
	public StdLogic LdRI ;
	public Port<StdLogic> LdRI_port;
	public StdLogic SCO ;
	public Port<StdLogic> SCO_port;
	public StdLogic COP ;
	public Port<StdLogic> COP_port;
	public StdLogic COPSCO ;
	public Port<StdLogic> COPSCO_port;
	public StdLogic microInstCourante ;
	/**
	 * Carries the micro-instruction read from laRomCtl. seqCtrl and cdd both receive this signal,
	 * and activation() decodes it into the control ports declared below.
	 */
	public Port<StdLogic> microInstCourante_port;
	public StdLogic dataDebugCDDIn ;
	public Port<StdLogic> dataDebugCDDIn_port;
	public StdLogic dataDebugCDDOut ;
	public Port<StdLogic> dataDebugCDDOut_port;
	public StdLogic dataDumpCoeur ;
	/**
	 * Debug dump of the sequencer and data path state. It is built to exactly sizeDataDebug bits:
	 * sizeDataDebug-66 zeros, then 30 bits of dumpSeqCtrl, then 36 bits of dataDebugCDDOut.
	 */
	public Port<StdLogic> dataDumpCoeur_port;
	public StdLogic wrMemRegistre ;
	public Port<StdLogic> wrMemRegistre_port;
	//ports internes pour commandes de ROM et Transcodeur
	public StdLogic wrRomMicrocode ;
	public Port<StdLogic> wrRomMicrocode_port;
	public StdLogic wrRomTranscode ;
	public Port<StdLogic> wrRomTranscode_port;
	public StdLogic dataInitTranscode ;
	public Port<StdLogic> dataInitTranscode_port;
	//signaux tri-statés
	public StdLogic LEintern ;
	public Port<StdLogic> LEintern_port;
	public StdLogic BRintern ;
	public Port<StdLogic> BRintern_port;
	public StdLogic MOintern ;
	public Port<StdLogic> MOintern_port;
	public StdLogic AdrMemControle ;
	/**
	 * Receives the sequencer's address as it stood when activation() started; it is not taken from
	 * the multiplexed address used in init mode.
	 */
	public Port<StdLogic> AdrMemControle_port;
	public StdLogic enMicroCode ;
	public Port<StdLogic> enMicroCode_port;
	public StdLogic dumpSeqCtrl ;
	public Port<StdLogic> dumpSeqCtrl_port;

	public final Integer heightMemoryDisplay;
	public Port<Integer> heightMemoryDisplay_port;
	public final Integer coeurAWT_sizeAdrMicroCode_cte;
	public Port<Integer> coeurAWT_sizeAdrMicroCode_cte_port;
	public final Integer coeurAWT_sizeMemMicroCode_cte;
	public Port<Integer> coeurAWT_sizeMemMicroCode_cte_port;
	public final Integer coeurAWT_sizeWordTranscode_cte;
	public Port<Integer> coeurAWT_sizeWordTranscode_cte_port;
	public final Integer coeurAWT_sizeAdrTranscode_cte;
	public Port<Integer> coeurAWT_sizeAdrTranscode_cte_port;
	public final Integer coeurAWT_sizeMemTranscode_cte;
	public Port<Integer> coeurAWT_sizeMemTranscode_cte_port;

	// Composants du coeur
	public MemoireRAMmicrocode laRomCtl;
	public MemoireRAMtranscode laRomTranscode;
	/**
	 * The component fields are filled by the créerInstance calls at the end of the constructor,
	 * which name each field by its second argument. Code that reads them, such as the coeurAWT
	 * instantiation, must run after those calls.
	 */
	public SeqMicroProg seqCtrl;
	public CheminDeDonnee2a cdd;
	public CoeurAWT2a coeurAWT;

	/**
	 * Signaux à zéro évitant de créer un grand nombre d'objets à l'exécution.
	 */
	StdLogic zeroPad8, zeroPad66, zeroPadMicroInst, zeroPad16, highZDebug, zeroBit;
	
	/**
	 * Binds the caller's signals to ports and creates the internal ports with undefined or zero
	 * start values. It then marks the ports written by activation() for permanent propagation,
	 * computes the zero pads, and instantiates the components. The order matters: sizeDataDebug
	 * must be read before any width that depends on it, and coeurAWT must be created last because
	 * its signal list reads ports of the other components.
	 */
	public CoeurModifiable2a_LILAS(String nameInParentModule, Module parent, 
		Signal<Integer> sizeDataDebug_signal, 
		Signal<StdLogic> DataIn_signal, 
		Signal<StdLogic> DataOut_signal, 
		Signal<StdLogic> Adr_signal, 
		Signal<StdLogic> LE_signal, 
		Signal<StdLogic> MO_signal, 
		Signal<StdLogic> IT_signal, 
		Signal<StdLogic> BR_signal, 
		Signal<StdLogic> BG_signal, 
		Signal<StdLogic> InBusError_signal, 
		Signal<StdLogic> ClrBBY_signal, 
		Signal<StdLogic> OutDR_signal, 
		Signal<StdLogic> InDA_signal, 
		Signal<StdLogic> reset_signal, 
		Signal<StdLogic> clk_signal, 
		Signal<StdLogic> dataDebugIn_signal, 
		Signal<StdLogic> dataDebugOut_signal, 
		Signal<StdLogic> noZoneDebug_signal, 
		Signal<StdLogic> Mcoeur_signal, 
		Signal<StdLogic> BusBBY_signal, 
		Signal<StdLogic> microPC_signal) throws ExceptionLilas {
		super(nameInParentModule, parent);
		
		sizeDataDebug_port	= createPort("sizeDataDebug", sizeDataDebug_signal, Port.Mode.CONSTANT);
		sizeDataDebug		= sizeDataDebug_port.signal.getValue();
		// A missing width is rejected here, before the dataDebugOut default, dataDumpCoeur and the
		// zero pads compute "sizeDataDebug-N" widths from it.
		if(sizeDataDebug == null)
			throw new ExceptionLilas("Constante 'sizeDataDebug' non initialisée");
		DataIn_port			= createPort("DataIn", DataIn_signal, Port.Mode.IN);
		// Outputs may be left unconnected by the caller. In that case a private signal holding
		// undefined bits of the same width is created, so activation() can still assign the field.
		// Such ports are not given permanent propagation later.
		if(DataOut_signal != null)
			DataOut_port		= createPort("DataOut", DataOut_signal, Port.Mode.OUT);
		else
			DataOut_port		= createPort("DataOut", new Signal<StdLogic>(this, new StdLogic("0xUUUU"), false), Port.Mode.OUT);
		if(Adr_signal != null)
			Adr_port		= createPort("Adr", Adr_signal, Port.Mode.OUT);
		else
			Adr_port		= createPort("Adr", new Signal<StdLogic>(this, new StdLogic("0xUUUU"), false), Port.Mode.OUT);
		if(LE_signal != null)
			LE_port			= createPort("LE", LE_signal, Port.Mode.OUT);
		else
			LE_port			= createPort("LE", new Signal<StdLogic>(this, new StdLogic("0bU"), false), Port.Mode.OUT);
		if(MO_signal != null)
			MO_port			= createPort("MO", MO_signal, Port.Mode.OUT);
		else
			MO_port			= createPort("MO", new Signal<StdLogic>(this, new StdLogic("0bU"), false), Port.Mode.OUT);
		IT_port				= createPort("IT", IT_signal, Port.Mode.IN, true);
		if(BR_signal != null)
			BR_port			= createPort("BR", BR_signal, Port.Mode.OUT);
		else
			BR_port			= createPort("BR", new Signal<StdLogic>(this, new StdLogic("0bU"), false), Port.Mode.OUT);
		BG_port				= createPort("BG", BG_signal, Port.Mode.IN, true);
		InBusError_port		= createPort("InBusError", InBusError_signal, Port.Mode.IN);
		if(ClrBBY_signal != null)
			ClrBBY_port			= createPort("ClrBBY", ClrBBY_signal, Port.Mode.OUT, true);
		else
			ClrBBY_port			= createPort("ClrBBY", new Signal<StdLogic>(this, new StdLogic("0bU"), false), Port.Mode.OUT, true);
		if(OutDR_signal != null)
			OutDR_port			= createPort("OutDR", OutDR_signal, Port.Mode.OUT, true);
		else
			OutDR_port			= createPort("OutDR", new Signal<StdLogic>(this, new StdLogic("0bU"), false), Port.Mode.OUT, true);
		InDA_port			= createPort("InDA", InDA_signal, Port.Mode.IN, true);
		reset_port			= createPort("reset", reset_signal, Port.Mode.IN);
		clk_port			= createPort("clk", clk_signal, Port.Mode.IN);
		dataDebugIn_port	= createPort("dataDebugIn", dataDebugIn_signal, Port.Mode.IN, true);
		if(dataDebugOut_signal != null)
			dataDebugOut_port	= createPort("dataDebugOut", dataDebugOut_signal, Port.Mode.OUT);
		else
			dataDebugOut_port	= createPort("dataDebugOut", new Signal<StdLogic>(this, new StdLogic("0bZ:"+sizeDataDebug), false), Port.Mode.OUT);
		noZoneDebug_port	= createPort("noZoneDebug", noZoneDebug_signal, Port.Mode.IN, true);
		Mcoeur_port			= createPort("Mcoeur", Mcoeur_signal, Port.Mode.IN);
		BusBBY_port			= createPort("BusBBY", BusBBY_signal, Port.Mode.IN);
		if(microPC_signal != null)
			microPC_port		= createPort("microPC", microPC_signal, Port.Mode.OUT);
		else
			microPC_port		= createPort("microPC", new Signal<StdLogic>(this, new StdLogic("0x00"), false), Port.Mode.OUT);
		//Ports constants utilisés pour l'instantiation des composants
		sizeMicroInst_port	= createPort("sizeMicroInst", Port.Mode.CONSTANT, "68");
		// Read back from the constant port so the same value serves the slicing in activation()
		// and the sizeMicroInst signal passed to seqCtrl, cdd and coeurAWT.
		sizeMicroInst		= sizeMicroInst_port.signal.getValue();
		//Ports Internes
		adrInit_port		= createPort("adrInit", Port.Mode.INTERNAL, "0xUU", true);
		adrInitReg_port		= createPort("adrInitReg", Port.Mode.INTERNAL, "0xU");
		enWrData_port		= createPort("enWrData", Port.Mode.INTERNAL, "0b0", true);
		dataInitMicroInst_port	= createPort("dataInitMicroInst", Port.Mode.INTERNAL, "0bU:68", true);
		modeInit_port		= createPort("modeInit", Port.Mode.INTERNAL, "0b0", true);
		adrExterne_port		= createPort("adrExterne", Port.Mode.INTERNAL, "0xUU", true);
		adrSuivante_port	= createPort("adrSuivante", Port.Mode.INTERNAL, "0xUU", true);
		indic_port			= createPort("indic", Port.Mode.INTERNAL, "0xUU:6");
		adrMemControleInterne_port = createPort("adrMemControleInterne", Port.Mode.INTERNAL, "0xUU", true);
		adrMemControleInterneBis_port = createPort("adrMemControleInterneBis", Port.Mode.INTERNAL, "0xUU", true);
		adrMemTranscodeBis_port = createPort("adrMemTranscodeBis", Port.Mode.INTERNAL, "0xUU");
		selAdr0_port		= createPort("selAdr0", Port.Mode.INTERNAL, "0bU", true);
		selAdr1_port		= createPort("selAdr1", Port.Mode.INTERNAL, "0bU", true);
		selIndic_port		= createPort("selIndic", Port.Mode.INTERNAL, "0xU:3", true);
		enCtr_port			= createPort("enCtr", Port.Mode.INTERNAL, "0bU", true);
		decrLdCtr_port		= createPort("decrLdCtr", Port.Mode.INTERNAL, "0bU", true);
		ldRet_port			= createPort("ldRet", Port.Mode.INTERNAL, "0bU", true);
		SelRegIn_port		= createPort("SelRegIn", Port.Mode.INTERNAL, "0xU:2", true);
		ALU1_port			= createPort("ALU1", Port.Mode.INTERNAL, "0xUUUU", true);
		SelALU1_port		= createPort("SelALU1", Port.Mode.INTERNAL, "0bU", true);
		SelALU2_port		= createPort("SelALU2", Port.Mode.INTERNAL, "0bU", true);
		SelFct_port			= createPort("SelFct", Port.Mode.INTERNAL, "0bU", true);
		ModeAlu_port		= createPort("ModeAlu", Port.Mode.INTERNAL, "0b0", true);
		fct_port			= createPort("fct", Port.Mode.INTERNAL, "0xU", true);
		SelRegAdr1_port		= createPort("SelRegAdr1", Port.Mode.INTERNAL, "0xU:2", true);
		RegAdr1_port		= createPort("RegAdr1", Port.Mode.INTERNAL, "0xU", true);
		RegAdr2_port		= createPort("RegAdr2", Port.Mode.INTERNAL, "0xU", true);
		SelRegAdr2_port		= createPort("SelRegAdr2", Port.Mode.INTERNAL, "0xU:2", true);
		LdReg_port			= createPort("LdReg", Port.Mode.INTERNAL, "0bU", true);
		SelCNZV_port		= createPort("SelCNZV", Port.Mode.INTERNAL, "0bU", true);
		LdCNZV_port			= createPort("LdCNZV", Port.Mode.INTERNAL, "0bU", true);
		SelIndicALU_port	= createPort("SelIndicALU", Port.Mode.INTERNAL, "0xU:3", true);
		IndicALU_port		= createPort("IndicALU", Port.Mode.INTERNAL, "0bU", true);
		CNZVi_port			= createPort("CNZVi", Port.Mode.INTERNAL, "0xU");
		LdRI_port			= createPort("LdRI", Port.Mode.INTERNAL, "0bU", true);
		SCO_port			= createPort("SCO", Port.Mode.INTERNAL, "0xU", true);
		COP_port			= createPort("COP", Port.Mode.INTERNAL, "0xU", true);
		COPSCO_port			= createPort("COPSCO", Port.Mode.INTERNAL, "0xUU", true);
		microInstCourante_port = createPort("microInstCourante", Port.Mode.INTERNAL, "0:68", true);
		dataDebugCDDIn_port	= createPort("dataDebugCDDIn", Port.Mode.INTERNAL, "0xUUUU");
		// Thirteen hex digits make this port 52 bits wide. activation() sends its low 16 bits to
		// one debug zone and bits 51..16 into dataDumpCoeur.
		dataDebugCDDOut_port= createPort("dataDebugCDDOut", Port.Mode.INTERNAL, "0xU_UUUU_UUUU_UUUU", true);
		dataDumpCoeur_port	= createPort("dataDumpCoeur", Port.Mode.INTERNAL, "0bU:"+sizeDataDebug, true);
		wrMemRegistre_port	= createPort("wrMemRegistre", Port.Mode.INTERNAL, "0bU");
		wrRomMicrocode_port	= createPort("wrRomMicrocode", Port.Mode.INTERNAL, "0bU");
		wrRomTranscode_port	= createPort("wrRomTranscode", Port.Mode.INTERNAL, "0bU");
		dataInitTranscode_port = createPort("dataInitTranscode", Port.Mode.INTERNAL, "0xUU", true);
		LEintern_port		= createPort("LEintern", Port.Mode.INTERNAL, "0bU", true);
		BRintern_port		= createPort("BRintern", Port.Mode.INTERNAL, "0bU", true);
		MOintern_port		= createPort("MOintern", Port.Mode.INTERNAL, "0bU", true);
		AdrMemControle_port	= createPort("AdrMemControle", Port.Mode.INTERNAL, "0xUU");
		enMicroCode_port	= createPort("enMicroCode", Port.Mode.INTERNAL, "0bU");
		// Thirty bits wide, matching the 30 bits dataDumpCoeur expects between the 66-bit boundary
		// and the 36 data-path bits.
		dumpSeqCtrl_port	= createPort("dumpSeqCtrl", Port.Mode.INTERNAL, "0xUUUU_UUUU:30", true);

		//ports constants
		heightMemoryDisplay_port = createPort("heightMemoryDisplay", Port.Mode.CONSTANT, "120");
		// Base height for the memory views in awt(). The register view and the right panel use
		// this value plus 45.
		heightMemoryDisplay	= heightMemoryDisplay_port.signal.getValue();
		coeurAWT_sizeAdrMicroCode_cte_port = createPort("coeurAWT_sizeAdrMicroCode_cte", Port.Mode.CONSTANT, "8");
		coeurAWT_sizeAdrMicroCode_cte	= coeurAWT_sizeAdrMicroCode_cte_port.signal.getValue();
		coeurAWT_sizeMemMicroCode_cte_port = createPort("coeurAWT_sizeMemMicroCode_cte", Port.Mode.CONSTANT, "256");
		coeurAWT_sizeMemMicroCode_cte	= coeurAWT_sizeMemMicroCode_cte_port.signal.getValue();
		coeurAWT_sizeWordTranscode_cte_port = createPort("coeurAWT_sizeWordTranscode_cte", Port.Mode.CONSTANT, "8");
		coeurAWT_sizeWordTranscode_cte	= coeurAWT_sizeWordTranscode_cte_port.signal.getValue();
		coeurAWT_sizeAdrTranscode_cte_port = createPort("coeurAWT_sizeAdrTranscode_cte", Port.Mode.CONSTANT, "8");
		coeurAWT_sizeAdrTranscode_cte	= coeurAWT_sizeAdrTranscode_cte_port.signal.getValue();
		coeurAWT_sizeMemTranscode_cte_port = createPort("coeurAWT_sizeMemTranscode_cte", Port.Mode.CONSTANT, "256");
		coeurAWT_sizeMemTranscode_cte	= coeurAWT_sizeMemTranscode_cte_port.signal.getValue();

		/* Signaux à zéro évitant de créer un grand nombre d'objets à l'exécution */
		zeroPad8 = new StdLogic("0b0:"+(sizeDataDebug-8));
		zeroPad66 = new StdLogic("0b0:"+(sizeDataDebug-66));
		zeroPadMicroInst = new StdLogic("0b0:"+(sizeDataDebug-sizeMicroInst));
		zeroPad16 = new StdLogic("0b0:"+(sizeDataDebug-16));
		highZDebug = new StdLogic("0bZ:"+sizeDataDebug);
		zeroBit = new StdLogic("0b0");


		//commande pour l'instantiation
		dataInitMicroInst_port.propagate = Port.Propagate.PERMANENT;
		// Each port set to PERMANENT here is one that activation() assigns. Every output that
		// depends on a caller-supplied signal is marked only when that signal was given.
		adrInit_port.propagate = Port.Propagate.PERMANENT;
		dataInitTranscode_port.propagate = Port.Propagate.PERMANENT;
		adrInitReg_port.propagate = Port.Propagate.PERMANENT;
		dataDebugCDDIn_port.propagate = Port.Propagate.PERMANENT;
		enWrData_port.propagate = Port.Propagate.PERMANENT;
		enMicroCode_port.propagate = Port.Propagate.PERMANENT;
		modeInit_port.propagate = Port.Propagate.PERMANENT;
		wrRomMicrocode_port.propagate = Port.Propagate.PERMANENT;
		wrRomTranscode_port.propagate = Port.Propagate.PERMANENT;
		wrMemRegistre_port.propagate = Port.Propagate.PERMANENT;
		dataDumpCoeur_port.propagate = Port.Propagate.PERMANENT;
		// When the caller gave no signal, the private default created above keeps its normal
		// propagation setting.
		if(dataDebugOut_signal != null)
			dataDebugOut_port.propagate = Port.Propagate.PERMANENT;
		AdrMemControle_port.propagate = Port.Propagate.PERMANENT;
		if(LE_signal != null)
			LE_port.propagate = Port.Propagate.PERMANENT;
		if(BR_signal != null)
			BR_port.propagate = Port.Propagate.PERMANENT;
		if(MO_signal != null)
			MO_port.propagate = Port.Propagate.PERMANENT;
		adrMemControleInterneBis_port.propagate = Port.Propagate.PERMANENT;
		COPSCO_port.propagate = Port.Propagate.PERMANENT;
		adrMemTranscodeBis_port.propagate = Port.Propagate.PERMANENT;
		ModeAlu_port.propagate = Port.Propagate.PERMANENT;
		SelRegIn_port.propagate = Port.Propagate.PERMANENT;
		SelALU1_port.propagate = Port.Propagate.PERMANENT;
		SelALU2_port.propagate = Port.Propagate.PERMANENT;
		SelFct_port.propagate = Port.Propagate.PERMANENT;
		fct_port.propagate = Port.Propagate.PERMANENT;
		ALU1_port.propagate = Port.Propagate.PERMANENT;
		SelRegAdr1_port.propagate = Port.Propagate.PERMANENT;
		RegAdr1_port.propagate = Port.Propagate.PERMANENT;
		RegAdr2_port.propagate = Port.Propagate.PERMANENT;
		SelRegAdr2_port.propagate = Port.Propagate.PERMANENT;
		LdReg_port.propagate = Port.Propagate.PERMANENT;
		SelIndicALU_port.propagate = Port.Propagate.PERMANENT;
		SelCNZV_port.propagate = Port.Propagate.PERMANENT;
		LdCNZV_port.propagate = Port.Propagate.PERMANENT;
		LdRI_port.propagate = Port.Propagate.PERMANENT;
		LEintern_port.propagate = Port.Propagate.PERMANENT;
		MOintern_port.propagate = Port.Propagate.PERMANENT;
		if(OutDR_signal != null)
			OutDR_port.propagate = Port.Propagate.PERMANENT;
		if(ClrBBY_signal != null)
			ClrBBY_port.propagate = Port.Propagate.PERMANENT;
		BRintern_port.propagate = Port.Propagate.PERMANENT;
		enCtr_port.propagate = Port.Propagate.PERMANENT;
		decrLdCtr_port.propagate = Port.Propagate.PERMANENT;
		ldRet_port.propagate = Port.Propagate.PERMANENT;
		selAdr1_port.propagate = Port.Propagate.PERMANENT;
		selAdr0_port.propagate = Port.Propagate.PERMANENT;
		selIndic_port.propagate = Port.Propagate.PERMANENT;
		adrSuivante_port.propagate = Port.Propagate.PERMANENT;
		indic_port.propagate = Port.Propagate.PERMANENT;
		if(microPC_signal != null)
			microPC_port.propagate = Port.Propagate.PERMANENT;


		//Instantiation de tous les composants faisant partie du coeur (les champs sont renseignés par leur nom)
		créerInstance("arch.coeur.MemoireRAMmicrocode", "laRomCtl", new Signal[]{clk_port.signal, wrRomMicrocode_port.signal, adrMemControleInterneBis_port.signal, dataInitMicroInst_port.signal, microInstCourante_port.signal});
		// The transcoding memory is addressed by adrMemTranscodeBis, which is either the debug
		// init address or COP:SCO. Its output adrExterne is passed on to seqCtrl and to the
		// display.
		créerInstance("arch.coeur.MemoireRAMtranscode", "laRomTranscode", new Signal[]{clk_port.signal, wrRomTranscode_port.signal, adrMemTranscodeBis_port.signal, dataInitTranscode_port.signal, adrExterne_port.signal});
		// Each array is positional and must follow the component's signal parameters in order. For
		// the sequencer, adrMemControleInterne is its address output, which activation()
		// multiplexes before it reaches laRomCtl.
		créerInstance("arch.seqMicroProg.SeqMicroProg", "seqCtrl", new Signal[]{sizeMicroInst_port.signal, adrExterne_port.signal, adrSuivante_port.signal, indic_port.signal, adrMemControleInterne_port.signal, microInstCourante_port.signal, dumpSeqCtrl_port.signal, selAdr0_port.signal, selAdr1_port.signal, selIndic_port.signal, enCtr_port.signal, decrLdCtr_port.signal, ldRet_port.signal, enMicroCode_port.signal, reset_port.signal, clk_port.signal});
		// The data path takes the same microInstCourante signal as the sequencer, plus the decoded
		// control ports. It returns SCO and COP, which form the transcoding address, and IndicALU,
		// which goes into indic.
		créerInstance("arch.cdd.CheminDeDonnee2a", "cdd", new Signal[]{sizeMicroInst_port.signal, microInstCourante_port.signal, Adr_port.signal, DataIn_port.signal, DataOut_port.signal, SelRegIn_port.signal, ALU1_port.signal, SelALU1_port.signal, SelALU2_port.signal, SelFct_port.signal, fct_port.signal, SelRegAdr1_port.signal, RegAdr1_port.signal, RegAdr2_port.signal, SelRegAdr2_port.signal, LdReg_port.signal, SelCNZV_port.signal, LdCNZV_port.signal, SelIndicALU_port.signal, IndicALU_port.signal, LdRI_port.signal, SCO_port.signal, COP_port.signal, clk_port.signal, reset_port.signal, modeInit_port.signal, adrInitReg_port.signal, dataDebugCDDIn_port.signal, dataDebugCDDOut_port.signal, wrMemRegistre_port.signal, ModeAlu_port.signal});
		// This call must stay last because it reads fields of laRomCtl, laRomTranscode, seqCtrl
		// and cdd, which are only set by the three calls above. Moving it earlier would
		// dereference fields that are not yet assigned.
		créerInstance("arch.coeur.CoeurAWT2a", "coeurAWT", new Signal[]{sizeMicroInst_port.signal, coeurAWT_sizeAdrMicroCode_cte_port.signal, coeurAWT_sizeMemMicroCode_cte_port.signal, coeurAWT_sizeWordTranscode_cte_port.signal, coeurAWT_sizeAdrTranscode_cte_port.signal, coeurAWT_sizeMemTranscode_cte_port.signal, laRomCtl.mem_port.signal, laRomTranscode.mem_port.signal, seqCtrl.microPC.dOut_port.signal, microInstCourante_port.signal, modeInit_port.signal, cdd.regRI.dOut_port.signal, cdd.AdrRiOut_port.signal, cdd.adr1_port.signal, cdd.adr2_port.signal, cdd.in1_port.signal, cdd.CNZVin_port.signal,  IndicALU_port.signal, cdd.CNZVinterne_port.signal, cdd.regC.dOut_port.signal, cdd.regN.dOut_port.signal, cdd.regZ.dOut_port.signal, cdd.regV.dOut_port.signal, COPSCO_port.signal, SCO_port.signal, Adr_port.signal, DataIn_port.signal, DataOut_port.signal, cdd.out1_port.signal, cdd.inA_port.signal, cdd.inB_port.signal, Mcoeur_port.signal, BusBBY_port.signal, InBusError_port.signal, seqCtrl.microPCin_port.signal, seqCtrl.adrMemPlus1_port.signal, seqCtrl.microReturn.dOut_port.signal, seqCtrl.ctr.dOut_port.signal, seqCtrl.coutCtr_port.signal, InDA_port.signal, IT_port.signal, BG_port.signal, seqCtrl.outSelect_port.signal, seqCtrl.selectAdr_port.signal, adrExterne_port.signal});
	}

	/**
		Simulation behaviorale du coeur sur le cycle d'instruction .
	 */
	protected void activation() throws ExceptionLilas {
		// Set on every call before any port is computed.
		duréeActivation = 1000;

		//initialisation à partir de la zone de débug
		StdLogic dataInitMicroInstBrut = StdLogic.extractionFromDownto(dataDebugIn, sizeMicroInst+8-1, 0);
		// In the microcode loading layout, bits 7..0 of dataDebugIn hold the target address and
		// bits 75..8 hold the 68-bit micro-instruction. extraction takes (source, width, lowest
		// bit).
		adrInit = StdLogic.extraction(dataInitMicroInstBrut, 8, 0);
		dataInitMicroInst = StdLogic.extraction(dataInitMicroInstBrut, sizeMicroInst, 8);
		StdLogic dataInitTranscodeBrut = StdLogic.extractionFromDownto(dataDebugIn, 8+8-1, 0);
		// adrInit is taken again from bits 7..0, so the microcode and transcode loads share one
		// address field. The transcode word itself is bits 15..8.
		adrInit = StdLogic.extraction(dataInitTranscodeBrut, 8, 0);
		dataInitTranscode = StdLogic.extraction(dataInitTranscodeBrut, 8, 8);
		// For register loading, bits 3..0 select the register and bits 23..8 give the 16-bit
		// value.
		adrInitReg = StdLogic.extractionFromDownto(dataDebugIn, 3, 0);
		dataDebugCDDIn = StdLogic.extractionFromDownto(dataDebugIn, 23, 8);
		// Only three entries of the 16-way multiplexer on noZoneDebug can be non-zero: bits 24, 16
		// and 76 of dataDebugIn. Each sits just above its zone's data: after the 24 register bits,
		// the 16 transcode bits and the 76 microcode bits. Every other zone number yields zero, so
		// no write can be enabled.
		enWrData = StdLogic.multiplexeur(this, noZoneDebug, new StdLogic[]{zeroBit, zeroBit, zeroBit, zeroBit, zeroBit, zeroBit, zeroBit, zeroBit, zeroBit, zeroBit, StdLogic.extraction(dataDebugIn,1,24), zeroBit, StdLogic.extraction(dataDebugIn,1,16), StdLogic.extraction(dataDebugIn,1, sizeMicroInst+8), zeroBit, zeroBit});

		// Décodage des zones de débug
		enMicroCode = StdLogic.and(this, StdLogic.not(this, StdLogic.extraction(noZoneDebug,1,3)), StdLogic.not(this, StdLogic.extraction(noZoneDebug,1,2)), StdLogic.not(this, StdLogic.extraction(noZoneDebug,1,1)), StdLogic.not(this, StdLogic.extraction(noZoneDebug,1,0)));
		// The zone decodes test exact 4-bit patterns: zone 2 is 0010, zone 3 is 0011 and zone 5 is
		// 0101. enMicroCode, just above, is true only for zone 0000. These three zones put the
		// core into init mode, and each one gates its own write strobe with enWrData.
		StdLogic noZone2 = StdLogic.and(this, StdLogic.not(this, StdLogic.extraction(noZoneDebug,1,3)), StdLogic.not(this, StdLogic.extraction(noZoneDebug,1,2)), StdLogic.extraction(noZoneDebug,1,1), StdLogic.not(this, StdLogic.extraction(noZoneDebug,1,0)));
		StdLogic noZone3 = StdLogic.and(this, StdLogic.not(this, StdLogic.extraction(noZoneDebug,1,3)), StdLogic.not(this, StdLogic.extraction(noZoneDebug,1,2)), StdLogic.extraction(noZoneDebug,1,1), StdLogic.extraction(noZoneDebug,1,0));
		StdLogic noZone5 = StdLogic.and(this, StdLogic.not(this, StdLogic.extraction(noZoneDebug,1,3)), StdLogic.extraction(noZoneDebug,1,2), StdLogic.not(this, StdLogic.extraction(noZoneDebug,1,1)), StdLogic.extraction(noZoneDebug,1,0));
		// mode Init ssi zone 2, 3 ou 5
		modeInit = StdLogic.or(this, noZone2, noZone3, noZone5);
		// ecriture ROM si enWrData et zone 2
		wrRomMicrocode = StdLogic.and(this, enWrData, noZone2);
		// ecriture Transco si enWrData et zone 3
		wrRomTranscode = StdLogic.and(this, enWrData, noZone3);
		// ecriture mem Registre si enWrData et zone 5
		wrMemRegistre = StdLogic.and(this, enWrData, noZone5);
		// DataDebugOutBis qui prépare vers les diff. zones débugs
		dataDumpCoeur = StdLogic.concatenation(zeroPad66, dumpSeqCtrl, StdLogic.extractionFromDownto(dataDebugCDDOut, 51, 16));
		// The debug output depends on the zone. The entries at positions 10 to 13 return the low
		// 16 bits of dataDebugCDDOut, the full dataDumpCoeur, the transcoding output adrExterne,
		// and the current micro-instruction, each padded to sizeDataDebug. All other positions
		// drive high impedance on the whole bus.
		StdLogic dataDebugOutBis = StdLogic.multiplexeur(this, noZoneDebug, new StdLogic[]{highZDebug, highZDebug, highZDebug, highZDebug, highZDebug, highZDebug, highZDebug, highZDebug, highZDebug, highZDebug, StdLogic.concatenation(zeroPad16, StdLogic.extractionFromDownto(dataDebugCDDOut, 15, 0)), dataDumpCoeur, StdLogic.concatenation(zeroPad8, adrExterne), StdLogic.concatenation(zeroPadMicroInst, microInstCourante), highZDebug, highZDebug});
		dataDebugOut = dataDebugOutBis;

		//calcul du sous-séquenceur
		AdrMemControle = adrMemControleInterne;
		LE = LEintern;
		BR = BRintern;
		MO = MOintern;

		// In init mode the microcode memory is addressed by the debug-loaded adrInit instead of
		// the sequencer's address, so a zone 2 write lands at the address given in bits 7..0.
		adrMemControleInterneBis = StdLogic.multiplexeur(this, modeInit, adrInit, adrMemControleInterne);
		// Joins the two 4-bit fields from the data path into the 8-bit address of the 256-entry
		// transcoding memory.
		COPSCO = StdLogic.concatenation(COP,SCO);
		adrMemTranscodeBis = StdLogic.multiplexeur(this, modeInit, adrInit, COPSCO);
		// Extraction des bits de contrôles de MicroInstCourante
		StdLogic microInstCourante_ = StdLogic.extractionFromDownto(microInstCourante, sizeMicroInst-3, 0);
		// Only bits 65..0 are decoded, since sizeMicroInst-3 = 65, so bits 66 and 67 of the
		// micro-instruction drive nothing here. The layout from bit 0 up is: next address (8
		// bits), condition select (3), two address selects, the return-register load, counter
		// control, then the bus controls starting at bit 16.
		adrSuivante = StdLogic.extraction(microInstCourante_, 8, 0);
		selIndic = StdLogic.extraction(microInstCourante_, 3, 8);
		selAdr0 = StdLogic.extraction(microInstCourante_, 1, 11);
		selAdr1 = StdLogic.extraction(microInstCourante_, 1, 12);
		ldRet = StdLogic.extraction(microInstCourante_, 1, 13);
		decrLdCtr = StdLogic.extraction(microInstCourante_, 1, 14);
		enCtr = StdLogic.extraction(microInstCourante_, 1, 15);
		// Bits 16 to 20 are the bus controls. BR, MO and LE go through their intern ports, while
		// ClrBBY and OutDR are written directly.
		BRintern = StdLogic.extraction(microInstCourante_, 1, 16);
		ClrBBY = StdLogic.extraction(microInstCourante_, 1, 17);
		OutDR = StdLogic.extraction(microInstCourante_, 1, 18);
		MOintern = StdLogic.extraction(microInstCourante_, 1, 19);
		LEintern = StdLogic.extraction(microInstCourante_, 1, 20);
		LdRI = StdLogic.extraction(microInstCourante_, 1, 21);
		LdCNZV = StdLogic.extraction(microInstCourante_, 1, 22);
		SelCNZV = StdLogic.extraction(microInstCourante_, 1, 23);
		// Bits 21 to 39 load RI and the flags, select the ALU flag source, load a register, and
		// give the two register addresses (4 bits each) with their 2-bit selectors.
		SelIndicALU = StdLogic.extraction(microInstCourante_, 3, 24);
		LdReg = StdLogic.extraction(microInstCourante_, 1, 27);
		SelRegAdr2 = StdLogic.extraction(microInstCourante_, 2, 28);
		RegAdr2 = StdLogic.extraction(microInstCourante_, 4, 30);
		RegAdr1 = StdLogic.extraction(microInstCourante_, 4, 34);
		SelRegAdr1 = StdLogic.extraction(microInstCourante_, 2, 38);
		// Bits 40 to 55 form a 16-bit ALU operand value. Bits 56 to 65 then hold the function
		// code, the function and operand selects, the register-input select and the ALU mode.
		ALU1 = StdLogic.extraction(microInstCourante_, 16, 40);
		fct = StdLogic.extraction(microInstCourante_, 4, 56);
		SelFct = StdLogic.extraction(microInstCourante_, 1, 60);
		SelALU2 = StdLogic.extraction(microInstCourante_, 1, 61);
		SelALU1 = StdLogic.extraction(microInstCourante_, 1, 62);
		SelRegIn = StdLogic.extraction(microInstCourante_, 2, 63);
		// ModeAlu at bit 65 is the highest bit decoded, matching the 65..0 slice above.
		ModeAlu = StdLogic.extraction(microInstCourante_, 1, 65);
		//Mise à jour du registre de conditions
		indic = StdLogic.concatenation(InDA, IT, BG, zeroBit, zeroBit, IndicALU);
		// Unlike the outputs assigned earlier, microPC is set after the multiplexer, so it shows
		// this activation's address, including adrInit while in init mode.
		microPC = adrMemControleInterneBis;
	}

	/*
	 * Définition de l'AWT
	 */

	public abstract JComponent accesCadreCarteRom();

	public Vector<MemoryDisplay<ArrayLilas>> memoryDisplays = new Vector<MemoryDisplay<ArrayLilas>>();

	/**
	 * Builds a BorderLayout panel. The top row shows the microcode memory, the transcoding memory
	 * (each with load/save buttons), the register file, and a right-hand column filled from
	 * accesCadreCarteRom. The middle holds the micro-sequencer and data path panels taken from
	 * coeurAWT. Memory signals are looked up by hierarchical names such as "laRomCtl.mem", so it
	 * must run after the constructor has created the components.
	 */
	public JComponent awt() {
		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
			JPanel pageStart = new JPanel();
			{
				JPanel romCtlPanel = new JPanel();
				romCtlPanel.setLayout(new BorderLayout());
					JPanel romCtlTopPanel = new JPanel();
					{
						// The view of the microcode memory uses the shared heightMemoryDisplay. It
						// is wider (400 and 418) than the transcode view to fit the 68-bit words.
						MemoryDisplay<ArrayLilas> memoryDisplay = new MemoryDisplay<ArrayLilas>(getSignal("laRomCtl.mem"), (MemoryModel) new ModeleMemoireStdLogic(getSignal("laRomCtl.mem")), this, 50, 400, 418, heightMemoryDisplay);
						romCtlTopPanel.add(memoryDisplay);
					}
				romCtlPanel.add(romCtlTopPanel, BorderLayout.PAGE_START);
					JPanel romCtlBottomPanel = new JPanel();
					{
						// The label "RomMicrocode" is passed to the load/save buttons alongside
						// the same memory signal the view above displays.
						JComponent boutonsLoadSaveMem = new BoutonsLoadSaveMem(systemL, getSignal("laRomCtl.mem"), "RomMicrocode", "");
						romCtlBottomPanel.add(boutonsLoadSaveMem);
					}
				romCtlPanel.add(romCtlBottomPanel, BorderLayout.PAGE_END);
				pageStart.add(romCtlPanel);
			}

			JPanel transcodePanel = new JPanel();
			transcodePanel.setLayout(new BorderLayout());
				JPanel transcodeTopPanel = new JPanel();
				{
					// The transcoding memory view uses the narrower 150/200 widths because its
					// words are 8 bits.
					MemoryDisplay<ArrayLilas> memoryDisplay = new MemoryDisplay<ArrayLilas>(getSignal("laRomTranscode.mem"), (MemoryModel) new ModeleMemoireStdLogic(getSignal("laRomTranscode.mem")), this, 50, 150, 200, heightMemoryDisplay);
					transcodeTopPanel.add(memoryDisplay);
				}
			transcodePanel.add(transcodeTopPanel, BorderLayout.CENTER);
				JPanel transcodeBottomPanel = new JPanel();
				{
					JComponent boutonsLoadSaveMem = new BoutonsLoadSaveMem(systemL, getSignal("laRomTranscode.mem"), "RomTranscode", "");
					transcodeBottomPanel.add(boutonsLoadSaveMem);
				}
			transcodePanel.add(transcodeBottomPanel, BorderLayout.PAGE_END);
			pageStart.add(transcodePanel);

			// The register file is displayed through ModeleMemoireRegistres instead of the
			// standard logic model. Its height is heightMemoryDisplay+45, matching the right
			// panel.
			MemoryDisplay<ArrayLilas> memoryDisplay = new MemoryDisplay<ArrayLilas>(getSignal("cdd.Registres.mem"), new ModeleMemoireRegistres(getSignal("cdd.Registres.mem")), this, 50, 150, 150, heightMemoryDisplay+45);
			pageStart.add(memoryDisplay);

			JPanel rightPanel = new JPanel();
			{
				rightPanel.setLayout(new GridLayout(0, 1));
				// Giving this column a preferred height equal to the register view keeps the top
				// row aligned.
				rightPanel.setPreferredSize(new Dimension (300, heightMemoryDisplay+45));
				// The component is taken by method name from the abstract accesCadreCarteRom(), so
				// each subclass decides what appears in this column.
				JComponent carteRomCadre = getAwtInstance("accesCadreCarteRom", false);
				rightPanel.add(carteRomCadre);
			}
			pageStart.add(rightPanel);
		panel.add(pageStart, BorderLayout.PAGE_START);
			JPanel pageMiddle = new JPanel();
			{
				JPanel microseqPanel = new JPanel();
				microseqPanel.setLayout(new BorderLayout());
					JPanel microseqTopPanel = new JPanel();
					{
						// The sequencer panel is fetched by its path inside the coeurAWT
						// component, which relies on the field having been set during
						// construction.
						JComponent panMicroseq = getAwtInstance("coeurAWT.panMicroseq", false);
						microseqTopPanel.add(panMicroseq);
					}
				microseqPanel.add(microseqTopPanel, BorderLayout.CENTER);
					JPanel microseqBottomPanel = new JPanel();
				microseqPanel.add(microseqBottomPanel, BorderLayout.PAGE_END);
			pageMiddle.add(microseqPanel);

			// The data path panel is fetched the same way and placed beside the sequencer in the
			// middle row.
			JComponent panCddEditeur = getAwtInstance("coeurAWT.panCdd", false);
			pageMiddle.add(panCddEditeur);
			}
		panel.add(pageMiddle, BorderLayout.CENTER);

		// The caller gets a fresh panel on each call; the memory views and buttons are rebuilt
		// every time.
		return panel;
	}
}
