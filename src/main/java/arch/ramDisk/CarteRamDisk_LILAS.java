package arch.ramDisk;

import arch.bus.InterfaceBus;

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
import lilas.bib.logic.ctr.CtrUpDownARSL;
import lilas.bib.logique5E.Buffer;
import lilas.bib.logique5E.FDCE;
import lilas.type.StdLogic;

/**
 * Base of the board module; every pin and internal net is kept as a StdLogic value named like its
 * matching _port field, and the submodules are kept as fields.
 */
public abstract class CarteRamDisk_LILAS extends Module {


	/**
	 * Clock and reset inputs; both go to ib, sm and every register and counter, so all clocked
	 * parts share one clock and one reset.
	 */
	public StdLogic clk;
	public Port<StdLogic> clk_port;
	public StdLogic reset;
	public Port<StdLogic> reset_port;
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
	/**
	 * Board address and mask are inputs passed only to ib.
	 */
	public StdLogic AdresseCarte;
	public Port<StdLogic> AdresseCarte_port;
	public StdLogic Masque;
	public Port<StdLogic> Masque_port;
	/**
	 * Ei and Mi are optional outputs: Ei is reassigned each activation as a copy of EiIntern,
	 * while Mi is passed to ib and not assigned here.
	 */
	public StdLogic Ei;
	public Port<StdLogic> Ei_port;
	public StdLogic Mi;
	public Port<StdLogic> Mi_port;
	/**
	 * Each active-low bus handshake line comes as a separate In input and Out output; when the
	 * caller leaves an Out unconnected, the constructor backs it with a local signal held at 1.
	 */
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
	/**
	 * Internal nets shared with ib: activation reads InAdresse, InDonnee, InLE, InMO, InDR and
	 * InBusError, and assigns OutAdresse, OutDonnee, OutLE, OutMO, OutDA and OutBusError; the
	 * remaining ones are shared only between ib and sm.
	 */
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
	public StdLogic OutBRi;
	public Port<StdLogic> OutBRi_port;
	public StdLogic InBBY;
	public Port<StdLogic> InBBY_port;
	public StdLogic ClrBBY;
	public Port<StdLogic> ClrBBY_port;
	public StdLogic OutBusError;
	public Port<StdLogic> OutBusError_port;
	public StdLogic InBusError;
	public Port<StdLogic> InBusError_port;
	public StdLogic EiIntern;
	public Port<StdLogic> EiIntern_port;
	/**
	 * Interrupt output, taken each activation from bit 1 of status.
	 */
	public StdLogic itRamDisk;
	public Port<StdLogic> itRamDisk_port;
	/**
	 * Pins of the external RAM chip; activation assigns every one except CellRamData, which it
	 * reads and which Buffer drives, and CellRamADV, which is bound directly to sm.
	 */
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


	/**
	 * Control nets shared with sm: outCmd is the 2-bit regCmd output, while validerCellRamWE,
	 * CellRamCEInv and CellRamLBUBInv are read in activation but assigned by none of this class's
	 * code.
	 */
	public StdLogic outCmd;
	public Port<StdLogic> outCmd_port;
	public StdLogic coutNoMot;
	public Port<StdLogic> coutNoMot_port;
	public StdLogic validerCellRamWE;
	public Port<StdLogic> validerCellRamWE_port;
	public StdLogic CellRamCEInv;
	public Port<StdLogic> CellRamCEInv_port;
	public StdLogic CellRamLBUBInv;
	public Port<StdLogic> CellRamLBUBInv_port;
	/**
	 * 2-bit status net shared with sm; bit 1 becomes the interrupt, and the whole value,
	 * zero-extended, is what a bus read returns when EiIntern is 0.
	 */
	public StdLogic status;
	public Port<StdLogic> status_port;
	/**
	 * Enable, incrChgt input and carry out of ctrNoMot, all exchanged with sm rather than computed
	 * here.
	 */
	public StdLogic ceNoMot;
	public Port<StdLogic> ceNoMot_port;
	public StdLogic incrChgtNoMot;
	public Port<StdLogic> incrChgtNoMot_port;
	/**
	 * Each register has a clock enable, a data input and a Q output; activation computes ce and
	 * in, and the out value feeds either the RAM address or the bus address.
	 */
	public StdLogic ceNoBlocPoidsForts;
	public Port<StdLogic> ceNoBlocPoidsForts_port;
	public StdLogic inNoBlocPoidsForts;
	public Port<StdLogic> inNoBlocPoidsForts_port;
	public StdLogic outNoBlocPoidsForts;
	public Port<StdLogic> outNoBlocPoidsForts_port;
	public StdLogic ceNoBlocPoidsFaibles;
	public Port<StdLogic> ceNoBlocPoidsFaibles_port;
	public StdLogic inNoBlocPoidsFaibles;
	public Port<StdLogic> inNoBlocPoidsFaibles_port;
	public StdLogic outNoBlocPoidsFaibles;
	public Port<StdLogic> outNoBlocPoidsFaibles_port;
	public StdLogic ceAdrZone;
	public Port<StdLogic> ceAdrZone_port;
	public StdLogic inAdrZone;
	public Port<StdLogic> inAdrZone_port;
	public StdLogic outAdrZone;
	public Port<StdLogic> outAdrZone_port;
	public StdLogic ceCmd;
	public Port<StdLogic> ceCmd_port;
	public StdLogic inCmd;
	public Port<StdLogic> inCmd_port;
	public StdLogic ecrCellRamData;
	public Port<StdLogic> ecrCellRamData_port;
	/**
	 * Current word index from ctrNoMot, 3 bits wide; it forms the low bits of CellRamAdr and,
	 * doubled, the offset added to OutAdresse.
	 */
	public StdLogic NoMot;
	public Port<StdLogic> NoMot_port;
	/**
	 * Value, carry, incrChgt and enable of the 2-bit ctrCycleAccess; none of them is computed in
	 * activation.
	 */
	public StdLogic NoCycleAccess;
	public Port<StdLogic> NoCycleAccess_port;
	public StdLogic coutNoCycleAccess;
	public Port<StdLogic> coutNoCycleAccess_port;
	public StdLogic incrChgtNoCycleAccess;
	public Port<StdLogic> incrChgtNoCycleAccess_port;
	public StdLogic ceNoCycleAccess;
	public Port<StdLogic> ceNoCycleAccess_port;


	/**
	 * Each width constant is kept both as a CONSTANT port, so it can be passed to a submodule like
	 * any signal, and as a final value read back from that port.
	 */
	public final Integer regNoBlocPoidsForts_size_cte;

	public Port<Integer> regNoBlocPoidsForts_size_cte_port;

	public final Integer regNoBlocPoidsFaibles_size_cte;

	public Port<Integer> regNoBlocPoidsFaibles_size_cte_port;

	public final Integer regAdrZone_size_cte;

	public Port<Integer> regAdrZone_size_cte_port;

	public final Integer regCmd_size_cte;

	public Port<Integer> regCmd_size_cte_port;

	/**
	 * ctrNoMot parameters: width 3, ctrIn value 0 and up_down 1.
	 */
	public final Integer ctrNoMot_size_cte;

	public Port<Integer> ctrNoMot_size_cte_port;

	public final StdLogic ctrNoMot_ctrIn_cte;

	public Port<StdLogic> ctrNoMot_ctrIn_cte_port;

	public final StdLogic ctrNoMot_up_down_cte;

	public Port<StdLogic> ctrNoMot_up_down_cte_port;

	/**
	 * ctrCycleAccess parameters: width 2, ctrIn value 2 and up_down 0, so the two counters differ
	 * both in ctrIn value and in the up_down flag.
	 */
	public final Integer ctrCycleAccess_size_cte;

	public Port<Integer> ctrCycleAccess_size_cte_port;

	public final StdLogic ctrCycleAccess_ctrIn_cte;

	public Port<StdLogic> ctrCycleAccess_ctrIn_cte_port;

	public final StdLogic ctrCycleAccess_up_down_cte;

	public Port<StdLogic> ctrCycleAccess_up_down_cte_port;

	/**
	 * Width of the 16-bit Buffer placed between InDonnee and CellRamData.
	 */
	public final Integer Buffer_1488295741580_size_cte;

	public Port<Integer> Buffer_1488295741580_size_cte_port;


	/**
	 * Bus interface submodule; the constructor creates an instance named ib through créerInstance.
	 */
	public InterfaceBus ib;

	/**
	 * State machine submodule; the instance name sm is also used in the signal paths of debug and
	 * registresAWT.
	 */
	public SMRamDisk sm;

	/**
	 * 4-bit register forming the top of the RAM address, loaded from InDonnee bits 3..0.
	 */
	public FDCE regNoBlocPoidsForts;

	/**
	 * 16-bit register forming the middle of the RAM address, loaded from all of InDonnee.
	 */
	public FDCE regNoBlocPoidsFaibles;

	/**
	 * 16-bit register whose output is the base of OutAdresse.
	 */
	public FDCE regAdrZone;

	/**
	 * 2-bit command register; its two bits decide which RAM and bus control lines activation
	 * asserts.
	 */
	public FDCE regCmd;

	/**
	 * Word counter whose value is NoMot.
	 */
	public CtrUpDownARSL ctrNoMot;

	/**
	 * Counter whose value is NoCycleAccess and whose carry goes to sm.
	 */
	public CtrUpDownARSL ctrCycleAccess;

	/**
	 * 16-bit buffer enabled by ecrCellRamData, with InDonnee as input and CellRamData as output.
	 */
	public Buffer Buffer_1488295741580;

	/**
	 * Zero pads: 14 bits widen the 2-bit status to 16, and 12 bits plus zeroBit put the 3-bit
	 * NoMot at bits 3..1 of a 16-bit word.
	 */
	StdLogic zeros14;
	StdLogic zeros12;
	/**
	 * Single 0 bit, also used to tie CellRamCRE, CellRamCLK and OutMO low.
	 */
	StdLogic zeroBit;


	/**
	 * All ports are created before the submodules, because each créerInstance call reads port
	 * signals and would hit a null port otherwise. Required inputs and INOUT lines take the given
	 * signals as they are, while optional outputs accept null.
	 */
	public CarteRamDisk_LILAS(String nameInParentModule, Module parent,final Signal<StdLogic> clk_signal, final Signal<StdLogic> reset_signal, final Signal<StdLogic> BusAdresse_signal, final Signal<StdLogic> BusDonnee_signal, final Signal<StdLogic> BusLE_signal, final Signal<StdLogic> BusMO_signal, final Signal<StdLogic> BusBGi_signal, final Signal<StdLogic> AdresseCarte_signal, final Signal<StdLogic> Masque_signal, final Signal<StdLogic> Ei_signal, final Signal<StdLogic> Mi_signal, final Signal<StdLogic> BusDRInvIn_signal, final Signal<StdLogic> BusDRInvOut_signal, final Signal<StdLogic> BusDAInvIn_signal, final Signal<StdLogic> BusDAInvOut_signal, final Signal<StdLogic> BusBRiInvIn_signal, final Signal<StdLogic> BusBRiInvOut_signal, final Signal<StdLogic> BusBBYInvIn_signal, final Signal<StdLogic> BusBBYInvOut_signal, final Signal<StdLogic> BusErrorInvIn_signal, final Signal<StdLogic> BusErrorInvOut_signal, final Signal<StdLogic> itRamDisk_signal, final Signal<StdLogic> CellRamAdr_signal, final Signal<StdLogic> CellRamData_signal, final Signal<StdLogic> CellRamOE_signal, final Signal<StdLogic> CellRamWE_signal, final Signal<StdLogic> CellRamCLK_signal, final Signal<StdLogic> CellRamADV_signal, final Signal<StdLogic> CellRamCE_signal, final Signal<StdLogic> CellRamUB_signal, final Signal<StdLogic> CellRamLB_signal, final Signal<StdLogic> CellRamCRE_signal) throws ExceptionLilas {
		super(nameInParentModule, parent);
		// Inputs are bound directly to the caller's signals.
		clk_port = createPort("clk", clk_signal, Port.Mode.IN);
		reset_port = createPort("reset", reset_signal, Port.Mode.IN);
		BusAdresse_port = createPort("BusAdresse", BusAdresse_signal, Port.Mode.INOUT);
		BusDonnee_port = createPort("BusDonnee", BusDonnee_signal, Port.Mode.INOUT);
		BusLE_port = createPort("BusLE", BusLE_signal, Port.Mode.INOUT);
		BusMO_port = createPort("BusMO", BusMO_signal, Port.Mode.INOUT);
		BusBGi_port = createPort("BusBGi", BusBGi_signal, Port.Mode.IN);
		AdresseCarte_port = createPort("AdresseCarte", AdresseCarte_signal, Port.Mode.IN);
		Masque_port = createPort("Masque", Masque_signal, Port.Mode.IN);
		// A null optional output gets a local signal owned by this module with a default value, so
		// activation can still assign Ei and ib still gets a Mi net; both default to 0.
		if (Ei_signal!=null) Ei_port = createPort("Ei", Ei_signal, Port.Mode.OUT);
		else Ei_port = createPort("Ei", new Signal(this, new StdLogic("0b0"),false), Port.Mode.OUT);
		if (Mi_signal!=null) Mi_port = createPort("Mi", Mi_signal, Port.Mode.OUT);
		else Mi_port = createPort("Mi", new Signal(this, new StdLogic("0b0"),false), Port.Mode.OUT);
		BusDRInvIn_port = createPort("BusDRInvIn", BusDRInvIn_signal, Port.Mode.IN);
		// Inverted bus outputs default to 1 when unconnected, the inactive level of an active-low
		// line.
		if (BusDRInvOut_signal!=null) BusDRInvOut_port = createPort("BusDRInvOut", BusDRInvOut_signal, Port.Mode.OUT);
		else BusDRInvOut_port = createPort("BusDRInvOut", new Signal(this, new StdLogic("0b1"),false), Port.Mode.OUT);
		BusDAInvIn_port = createPort("BusDAInvIn", BusDAInvIn_signal, Port.Mode.IN);
		if (BusDAInvOut_signal!=null) BusDAInvOut_port = createPort("BusDAInvOut", BusDAInvOut_signal, Port.Mode.OUT);
		else BusDAInvOut_port = createPort("BusDAInvOut", new Signal(this, new StdLogic("0b1"),false), Port.Mode.OUT);
		BusBRiInvIn_port = createPort("BusBRiInvIn", BusBRiInvIn_signal, Port.Mode.IN);
		if (BusBRiInvOut_signal!=null) BusBRiInvOut_port = createPort("BusBRiInvOut", BusBRiInvOut_signal, Port.Mode.OUT);
		else BusBRiInvOut_port = createPort("BusBRiInvOut", new Signal(this, new StdLogic("0b1"),false), Port.Mode.OUT);
		BusBBYInvIn_port = createPort("BusBBYInvIn", BusBBYInvIn_signal, Port.Mode.IN);
		if (BusBBYInvOut_signal!=null) BusBBYInvOut_port = createPort("BusBBYInvOut", BusBBYInvOut_signal, Port.Mode.OUT);
		else BusBBYInvOut_port = createPort("BusBBYInvOut", new Signal(this, new StdLogic("0b1"),false), Port.Mode.OUT);
		BusErrorInvIn_port = createPort("BusErrorInvIn", BusErrorInvIn_signal, Port.Mode.IN);
		if (BusErrorInvOut_signal!=null) BusErrorInvOut_port = createPort("BusErrorInvOut", BusErrorInvOut_signal, Port.Mode.OUT);
		else BusErrorInvOut_port = createPort("BusErrorInvOut", new Signal(this, new StdLogic("0b1"),false), Port.Mode.OUT);
		if (itRamDisk_signal!=null) itRamDisk_port = createPort("itRamDisk", itRamDisk_signal, Port.Mode.OUT);
		else itRamDisk_port = createPort("itRamDisk", new Signal(this, new StdLogic("0b0"),false), Port.Mode.OUT);
		// Unconnected RAM pins default to undefined values; the address default is 23 bits wide,
		// matching the 4+16+3 bits that activation concatenates into CellRamAdr.
		if (CellRamAdr_signal!=null) CellRamAdr_port = createPort("CellRamAdr", CellRamAdr_signal, Port.Mode.OUT);
		else CellRamAdr_port = createPort("CellRamAdr", new Signal(this, new StdLogic("0xUU_UUUU:23"),false), Port.Mode.OUT);
		// CellRamData is the one RAM pin created as INOUT, since activation reads it and Buffer
		// drives it.
		CellRamData_port = createPort("CellRamData", CellRamData_signal, Port.Mode.INOUT, true);
		if (CellRamOE_signal!=null) CellRamOE_port = createPort("CellRamOE", CellRamOE_signal, Port.Mode.OUT);
		else CellRamOE_port = createPort("CellRamOE", new Signal(this, new StdLogic("0bU"),false), Port.Mode.OUT);
		if (CellRamWE_signal!=null) CellRamWE_port = createPort("CellRamWE", CellRamWE_signal, Port.Mode.OUT);
		else CellRamWE_port = createPort("CellRamWE", new Signal(this, new StdLogic("0bU"),false), Port.Mode.OUT);
		if (CellRamCLK_signal!=null) CellRamCLK_port = createPort("CellRamCLK", CellRamCLK_signal, Port.Mode.OUT);
		else CellRamCLK_port = createPort("CellRamCLK", new Signal(this, new StdLogic("0bU"),false), Port.Mode.OUT);
		if (CellRamADV_signal!=null) CellRamADV_port = createPort("CellRamADV", CellRamADV_signal, Port.Mode.OUT);
		else CellRamADV_port = createPort("CellRamADV", new Signal(this, new StdLogic("0bU"),false), Port.Mode.OUT);
		if (CellRamCE_signal!=null) CellRamCE_port = createPort("CellRamCE", CellRamCE_signal, Port.Mode.OUT);
		else CellRamCE_port = createPort("CellRamCE", new Signal(this, new StdLogic("0bU"),false), Port.Mode.OUT);
		if (CellRamUB_signal!=null) CellRamUB_port = createPort("CellRamUB", CellRamUB_signal, Port.Mode.OUT);
		else CellRamUB_port = createPort("CellRamUB", new Signal(this, new StdLogic("0bU"),false), Port.Mode.OUT);
		if (CellRamLB_signal!=null) CellRamLB_port = createPort("CellRamLB", CellRamLB_signal, Port.Mode.OUT);
		else CellRamLB_port = createPort("CellRamLB", new Signal(this, new StdLogic("0bU"),false), Port.Mode.OUT);
		if (CellRamCRE_signal!=null) CellRamCRE_port = createPort("CellRamCRE", CellRamCRE_signal, Port.Mode.OUT);
		else CellRamCRE_port = createPort("CellRamCRE", new Signal(this, new StdLogic("0bU"),false), Port.Mode.OUT);
		// Internal nets take their width from the initial literal: 16 bits for 0x0000, one bit for
		// 0b0, 2 bits for 0x0:2, 3 bits for 0x0:3 and 4 bits for the single hex digit of
		// inNoBlocPoidsForts.
		OutAdresse_port = createPort("OutAdresse", Port.Mode.INTERNAL, "0x0000");
		InAdresse_port = createPort("InAdresse", Port.Mode.INTERNAL, "0x0000", true);
		OutDonnee_port = createPort("OutDonnee", Port.Mode.INTERNAL, "0x0000");
		InDonnee_port = createPort("InDonnee", Port.Mode.INTERNAL, "0x0000", true);
		OutLE_port = createPort("OutLE", Port.Mode.INTERNAL, "0b0");
		InLE_port = createPort("InLE", Port.Mode.INTERNAL, "0b0", true);
		OutMO_port = createPort("OutMO", Port.Mode.INTERNAL, "0b0");
		InMO_port = createPort("InMO", Port.Mode.INTERNAL, "0b0", true);
		OutDR_port = createPort("OutDR", Port.Mode.INTERNAL, "0b0");
		InDR_port = createPort("InDR", Port.Mode.INTERNAL, "0b0", true);
		OutDA_port = createPort("OutDA", Port.Mode.INTERNAL, "0b0");
		InDA_port = createPort("InDA", Port.Mode.INTERNAL, "0b0");
		OutBRi_port = createPort("OutBRi", Port.Mode.INTERNAL, "0b0");
		InBBY_port = createPort("InBBY", Port.Mode.INTERNAL, "0b0");
		ClrBBY_port = createPort("ClrBBY", Port.Mode.INTERNAL, "0b0");
		OutBusError_port = createPort("OutBusError", Port.Mode.INTERNAL, "0b0");
		InBusError_port = createPort("InBusError", Port.Mode.INTERNAL, "0b0", true);
		EiIntern_port = createPort("EiIntern", Port.Mode.INTERNAL, "0b0", true);
		// With outCmd at its initial 00, activation yields CellRamWE 1, CellRamOE 1 and
		// ecrCellRamData 0, so no RAM access is requested until regCmd is loaded.
		outCmd_port = createPort("outCmd", Port.Mode.INTERNAL, "0x0:2", true);
		coutNoMot_port = createPort("coutNoMot", Port.Mode.INTERNAL, "0b0");
		validerCellRamWE_port = createPort("validerCellRamWE", Port.Mode.INTERNAL, "0b0", true);
		CellRamCEInv_port = createPort("CellRamCEInv", Port.Mode.INTERNAL, "0b0", true);
		CellRamLBUBInv_port = createPort("CellRamLBUBInv", Port.Mode.INTERNAL, "0b0", true);
		status_port = createPort("status", Port.Mode.INTERNAL, "0x0:2", true);
		ceNoMot_port = createPort("ceNoMot", Port.Mode.INTERNAL, "0b0");
		incrChgtNoMot_port = createPort("incrChgtNoMot", Port.Mode.INTERNAL, "0b0");
		ceNoBlocPoidsForts_port = createPort("ceNoBlocPoidsForts", Port.Mode.INTERNAL, "0b0");
		inNoBlocPoidsForts_port = createPort("inNoBlocPoidsForts", Port.Mode.INTERNAL, "0x0");
		outNoBlocPoidsForts_port = createPort("outNoBlocPoidsForts", Port.Mode.INTERNAL, "0x0", true);
		ceNoBlocPoidsFaibles_port = createPort("ceNoBlocPoidsFaibles", Port.Mode.INTERNAL, "0b0");
		inNoBlocPoidsFaibles_port = createPort("inNoBlocPoidsFaibles", Port.Mode.INTERNAL, "0x0000");
		outNoBlocPoidsFaibles_port = createPort("outNoBlocPoidsFaibles", Port.Mode.INTERNAL, "0x0000", true);
		ceAdrZone_port = createPort("ceAdrZone", Port.Mode.INTERNAL, "0b0");
		inAdrZone_port = createPort("inAdrZone", Port.Mode.INTERNAL, "0x0000");
		outAdrZone_port = createPort("outAdrZone", Port.Mode.INTERNAL, "0x0000", true);
		ceCmd_port = createPort("ceCmd", Port.Mode.INTERNAL, "0b0");
		inCmd_port = createPort("inCmd", Port.Mode.INTERNAL, "0x0:2");
		ecrCellRamData_port = createPort("ecrCellRamData", Port.Mode.INTERNAL, "0b0");
		// NoMot is 3 bits, the width ctrNoMot_size_cte gives the counter.
		NoMot_port = createPort("NoMot", Port.Mode.INTERNAL, "0x0:3", true);
		NoCycleAccess_port = createPort("NoCycleAccess", Port.Mode.INTERNAL, "0x0:2");
		coutNoCycleAccess_port = createPort("coutNoCycleAccess", Port.Mode.INTERNAL, "0b0");
		incrChgtNoCycleAccess_port = createPort("incrChgtNoCycleAccess", Port.Mode.INTERNAL, "0b0");
		ceNoCycleAccess_port = createPort("ceNoCycleAccess", Port.Mode.INTERNAL, "0b0");
		// Each constant is created as a port and its value cast back; the casts match the literal,
		// so decimal strings are read as Integer and 0x/0b strings as StdLogic, and a mismatch
		// would make the cast fail.
		regNoBlocPoidsForts_size_cte_port = createPort("regNoBlocPoidsForts_size_cte", Port.Mode.CONSTANT, "4");
		regNoBlocPoidsForts_size_cte = (Integer) regNoBlocPoidsForts_size_cte_port.signal.getValue();
		regNoBlocPoidsFaibles_size_cte_port = createPort("regNoBlocPoidsFaibles_size_cte", Port.Mode.CONSTANT, "16");
		regNoBlocPoidsFaibles_size_cte = (Integer) regNoBlocPoidsFaibles_size_cte_port.signal.getValue();
		regAdrZone_size_cte_port = createPort("regAdrZone_size_cte", Port.Mode.CONSTANT, "16");
		regAdrZone_size_cte = (Integer) regAdrZone_size_cte_port.signal.getValue();
		regCmd_size_cte_port = createPort("regCmd_size_cte", Port.Mode.CONSTANT, "2");
		regCmd_size_cte = (Integer) regCmd_size_cte_port.signal.getValue();
		ctrNoMot_size_cte_port = createPort("ctrNoMot_size_cte", Port.Mode.CONSTANT, "3");
		ctrNoMot_size_cte = (Integer) ctrNoMot_size_cte_port.signal.getValue();
		ctrNoMot_ctrIn_cte_port = createPort("ctrNoMot_ctrIn_cte", Port.Mode.CONSTANT, "0x0:3");
		ctrNoMot_ctrIn_cte = (StdLogic) ctrNoMot_ctrIn_cte_port.signal.getValue();
		ctrNoMot_up_down_cte_port = createPort("ctrNoMot_up_down_cte", Port.Mode.CONSTANT, "0b1");
		ctrNoMot_up_down_cte = (StdLogic) ctrNoMot_up_down_cte_port.signal.getValue();
		ctrCycleAccess_size_cte_port = createPort("ctrCycleAccess_size_cte", Port.Mode.CONSTANT, "2");
		ctrCycleAccess_size_cte = (Integer) ctrCycleAccess_size_cte_port.signal.getValue();
		ctrCycleAccess_ctrIn_cte_port = createPort("ctrCycleAccess_ctrIn_cte", Port.Mode.CONSTANT, "0x2:2");
		ctrCycleAccess_ctrIn_cte = (StdLogic) ctrCycleAccess_ctrIn_cte_port.signal.getValue();
		ctrCycleAccess_up_down_cte_port = createPort("ctrCycleAccess_up_down_cte", Port.Mode.CONSTANT, "0b0");
		ctrCycleAccess_up_down_cte = (StdLogic) ctrCycleAccess_up_down_cte_port.signal.getValue();
		Buffer_1488295741580_size_cte_port = createPort("Buffer_1488295741580_size_cte", Port.Mode.CONSTANT, "16");
		Buffer_1488295741580_size_cte = (Integer) Buffer_1488295741580_size_cte_port.signal.getValue();
		
		// Pads are built once here and reused on every activation.
		zeros14 = new StdLogic("0b00000000000000");
		zeros12 = new StdLogic("0b000000000000");
		zeroBit = new StdLogic("0b0");
		
		// Outputs are marked PERMANENT only when the caller supplied a signal; a locally created
		// default signal keeps the port's default propagate setting.
		if (CellRamCRE_signal!=null) CellRamCRE_port.propagate = Port.Propagate.PERMANENT;
		if (CellRamCLK_signal!=null) CellRamCLK_port.propagate = Port.Propagate.PERMANENT;
		if (CellRamWE_signal!=null) CellRamWE_port.propagate = Port.Propagate.PERMANENT;
		if (CellRamCE_signal!=null) CellRamCE_port.propagate = Port.Propagate.PERMANENT;
		if (itRamDisk_signal!=null) itRamDisk_port.propagate = Port.Propagate.PERMANENT;
		// Every internal net that activation assigns is marked PERMANENT regardless of what the
		// caller passed.
		ecrCellRamData_port.propagate = Port.Propagate.PERMANENT;
		ceNoBlocPoidsForts_port.propagate = Port.Propagate.PERMANENT;
		ceNoBlocPoidsFaibles_port.propagate = Port.Propagate.PERMANENT;
		ceAdrZone_port.propagate = Port.Propagate.PERMANENT;
		ceCmd_port.propagate = Port.Propagate.PERMANENT;
		inNoBlocPoidsForts_port.propagate = Port.Propagate.PERMANENT;
		inNoBlocPoidsFaibles_port.propagate = Port.Propagate.PERMANENT;
		inAdrZone_port.propagate = Port.Propagate.PERMANENT;
		inCmd_port.propagate = Port.Propagate.PERMANENT;
		OutAdresse_port.propagate = Port.Propagate.PERMANENT;
		OutLE_port.propagate = Port.Propagate.PERMANENT;
		OutMO_port.propagate = Port.Propagate.PERMANENT;
		OutDA_port.propagate = Port.Propagate.PERMANENT;
		OutBusError_port.propagate = Port.Propagate.PERMANENT;
		if (CellRamAdr_signal!=null) CellRamAdr_port.propagate = Port.Propagate.PERMANENT;
		if (CellRamUB_signal!=null) CellRamUB_port.propagate = Port.Propagate.PERMANENT;
		if (CellRamLB_signal!=null) CellRamLB_port.propagate = Port.Propagate.PERMANENT;
		if (CellRamOE_signal!=null) CellRamOE_port.propagate = Port.Propagate.PERMANENT;
		OutDonnee_port.propagate = Port.Propagate.PERMANENT;
		if (Ei_signal!=null) Ei_port.propagate = Port.Propagate.PERMANENT;


		// ib receives its signals as a positional array, so this order fixes which net each of its
		// pins is bound to; it gets the bus lines with their Out/In pairs, clk, reset, EiIntern
		// and Mi.
		créerInstance("arch.bus.InterfaceBus", "ib", new Signal[]{ AdresseCarte_port.signal,  Masque_port.signal,  BusAdresse_port.signal,  OutAdresse_port.signal,  InAdresse_port.signal,  BusDonnee_port.signal,  OutDonnee_port.signal,  InDonnee_port.signal,  BusLE_port.signal,  OutLE_port.signal,  InLE_port.signal,  BusMO_port.signal,  OutMO_port.signal,  InMO_port.signal,  BusDRInvIn_port.signal,  BusDRInvOut_port.signal,  OutDR_port.signal,  InDR_port.signal,  BusDAInvIn_port.signal,  BusDAInvOut_port.signal,  OutDA_port.signal,  InDA_port.signal,  BusBRiInvIn_port.signal,  BusBRiInvOut_port.signal,  OutBRi_port.signal,  BusBGi_port.signal,  BusBBYInvIn_port.signal,  BusBBYInvOut_port.signal,  InBBY_port.signal,  ClrBBY_port.signal,  BusErrorInvIn_port.signal,  BusErrorInvOut_port.signal,  OutBusError_port.signal,  InBusError_port.signal,  clk_port.signal,  reset_port.signal,  EiIntern_port.signal,  Mi_port.signal });

		// sm shares clock, reset, outCmd, BusBGi, both counter carries and InDA, plus the nets
		// validerCellRamWE, CellRamADV, CellRamCEInv, CellRamLBUBInv, status, the counter enables
		// and incrChgt lines, OutBRi, OutDR and ClrBBY.
		créerInstance("arch.ramDisk.SMRamDisk", "sm", new Signal[]{ clk_port.signal,  reset_port.signal,  outCmd_port.signal,  BusBGi_port.signal,  coutNoMot_port.signal,  InDA_port.signal,  validerCellRamWE_port.signal,  CellRamADV_port.signal,  CellRamCEInv_port.signal,  CellRamLBUBInv_port.signal,  status_port.signal,  ceNoMot_port.signal,  incrChgtNoMot_port.signal,  OutBRi_port.signal,  OutDR_port.signal,  ClrBBY_port.signal,  coutNoCycleAccess_port.signal,  incrChgtNoCycleAccess_port.signal,  ceNoCycleAccess_port.signal });

		// Each FDCE array lists width, clock, clock enable, reset, data in and Q in that order;
		// the four registers differ only in these nets.
		créerInstance("lilas.bib.logique5E.FDCE", "regNoBlocPoidsForts", new Signal[]{ regNoBlocPoidsForts_size_cte_port.signal,  clk_port.signal,  ceNoBlocPoidsForts_port.signal,  reset_port.signal,  inNoBlocPoidsForts_port.signal,  outNoBlocPoidsForts_port.signal });

		créerInstance("lilas.bib.logique5E.FDCE", "regNoBlocPoidsFaibles", new Signal[]{ regNoBlocPoidsFaibles_size_cte_port.signal,  clk_port.signal,  ceNoBlocPoidsFaibles_port.signal,  reset_port.signal,  inNoBlocPoidsFaibles_port.signal,  outNoBlocPoidsFaibles_port.signal });

		créerInstance("lilas.bib.logique5E.FDCE", "regAdrZone", new Signal[]{ regAdrZone_size_cte_port.signal,  clk_port.signal,  ceAdrZone_port.signal,  reset_port.signal,  inAdrZone_port.signal,  outAdrZone_port.signal });

		créerInstance("lilas.bib.logique5E.FDCE", "regCmd", new Signal[]{ regCmd_size_cte_port.signal,  clk_port.signal,  ceCmd_port.signal,  reset_port.signal,  inCmd_port.signal,  outCmd_port.signal });

		// Counter arrays bind width, value, clock, incrChgt*, the ctrIn constant, reset, ce*, the
		// up_down constant and carry out, in that order.
		créerInstance("lilas.bib.logic.ctr.CtrUpDownARSL", "ctrNoMot", new Signal[]{ ctrNoMot_size_cte_port.signal,  NoMot_port.signal,  clk_port.signal,  incrChgtNoMot_port.signal,  ctrNoMot_ctrIn_cte_port.signal,  reset_port.signal,  ceNoMot_port.signal,  ctrNoMot_up_down_cte_port.signal,  coutNoMot_port.signal });

		créerInstance("lilas.bib.logic.ctr.CtrUpDownARSL", "ctrCycleAccess", new Signal[]{ ctrCycleAccess_size_cte_port.signal,  NoCycleAccess_port.signal,  clk_port.signal,  incrChgtNoCycleAccess_port.signal,  ctrCycleAccess_ctrIn_cte_port.signal,  reset_port.signal,  ceNoCycleAccess_port.signal,  ctrCycleAccess_up_down_cte_port.signal,  coutNoCycleAccess_port.signal });

		// Buffer binds width, enable ecrCellRamData, input InDonnee and output CellRamData.
		créerInstance("lilas.bib.logique5E.Buffer", "Buffer_1488295741580", new Signal[]{ Buffer_1488295741580_size_cte_port.signal,  ecrCellRamData_port.signal,  InDonnee_port.signal,  CellRamData_port.signal });
		
	}

	/**
	 * Recomputes every combinational output from the current values and keeps no state between
	 * calls, so all memory lives in the registers, counters and sm; duréeActivation is set to 1000
	 * on each call.
	 */
	protected void activation() throws ExceptionLilas {
		duréeActivation = 1000L;
		StdLogic adr0, adr1, adr2, adr3;
		StdLogic erreur;
		
		// The RAM's CRE and CLK pins are held at 0.
		CellRamCRE = zeroBit;
		CellRamCLK = zeroBit;
		// Write enable is active low: it drops to 0 only when validerCellRamWE and outCmd bit 1
		// are both 1, so commands 10 and 11 can write and 00 and 01 never do.
		CellRamWE = StdLogic.not(this, StdLogic.and(this,
				new StdLogic[] { validerCellRamWE, StdLogic.extraction(outCmd, 1, 1) }));
		// Chip enable is the inverse of CellRamCEInv.
		CellRamCE = StdLogic.not(this, CellRamCEInv);
		// Only bit 1 of status reaches the interrupt; bit 0 is visible only through a status read
		// on the bus.
		itRamDisk = StdLogic.extraction(status, 1, 1);
		// Buffer drives CellRamData from InDonnee only for command 11; for 00, 01 and 10 the
		// buffer is not enabled.
		ecrCellRamData = StdLogic.and(this, new StdLogic[]{ StdLogic.extraction(outCmd, 1, 1), StdLogic.extraction(outCmd, 1, 0) });
		// The low four bits of the bus address pick the board register; bit 0 must be 0 for a
		// valid access.
		adr0 = StdLogic.extraction(InAdresse, 1, 0);
		adr1 = StdLogic.extraction(InAdresse, 1, 1);
		adr2 = StdLogic.extraction(InAdresse, 1, 2);
		adr3 = StdLogic.extraction(InAdresse, 1, 3);
		// Bus error for this board's accesses (EiIntern and InDR high) when the address is odd,
		// InMO is 1, a read hits offsets 0 to 7, a write hits 8 to 15, or adr3 is 1 with adr2 or
		// adr1 set. Only writes to 0, 2, 4, 6 and reads at 8 pass: for a read at 8, adr3=1, the
		// other bits 0 and InLE=0 make every term 0, while a write at 8 sets the adr3 AND InLE
		// term.
		erreur = StdLogic.and(this, new StdLogic[]{ EiIntern, InDR, StdLogic.or(this, new StdLogic[]{ StdLogic.and(this, new StdLogic[]{ adr3, StdLogic.or(this, new StdLogic[]{ adr2, adr1 }) }), adr0, StdLogic.and(this, new StdLogic[]{ StdLogic.not(this, adr3), StdLogic.not(this, InLE) }), StdLogic.and(this, new StdLogic[]{ adr3, InLE }), InMO }) });
		// A register load needs a write (InLE) from this board (EiIntern, InDR) with InBusError
		// low and adr3 low; adr2 and adr1 then pick one of four: 00 regNoBlocPoidsForts at offset
		// 0, 01 regNoBlocPoidsFaibles at 2, 10 regAdrZone at 4, 11 regCmd at 6, so at most one ce
		// is high at a time.
		ceNoBlocPoidsForts = StdLogic.and(this, new StdLogic[]{ EiIntern, InDR, InLE, StdLogic.not(this, InBusError), StdLogic.not(this, adr3), StdLogic.not(this, adr2), StdLogic.not(this, adr1) });
		ceNoBlocPoidsFaibles = StdLogic.and(this, new StdLogic[]{ EiIntern, InDR, InLE, StdLogic.not(this, InBusError), StdLogic.not(this, adr3), StdLogic.not(this, adr2), adr1 });
		ceAdrZone = StdLogic.and(this, new StdLogic[]{ EiIntern, InDR, InLE, StdLogic.not(this, InBusError), StdLogic.not(this, adr3), adr2, StdLogic.not(this, adr1) });
		ceCmd = StdLogic.and(this, new StdLogic[]{ EiIntern, InDR, InLE, StdLogic.not(this, InBusError), StdLogic.not(this, adr3), adr2, adr1 });
		// Every register gets the same bus data cut to its width, and only the one whose ce is
		// high keeps it: 4 low bits for the high block, 16 bits for the low block and the zone, 2
		// bits for the command.
		inNoBlocPoidsForts = StdLogic.extractionFromDownto(InDonnee, 3, 0);
		inNoBlocPoidsFaibles = InDonnee;
		inAdrZone = InDonnee;
		inCmd = StdLogic.extractionFromDownto(InDonnee, 1, 0);
		// The bus address is the zone base plus twice NoMot, since the padding puts NoMot at bits
		// 3..1: with outAdrZone 0x1000 and NoMot 5 the sum is 0x1000 + 0x000A = 0x100A.
		OutAdresse = StdLogic.plus(this, new StdLogic[]{ outAdrZone, StdLogic.concatenation(new StdLogic[]{ zeros12, NoMot, zeroBit }) });
		// OutLE follows validerCellRamWE only for commands 00 and 01, the ones with bit 1 clear,
		// so no command asserts both the bus write line and the RAM write enable.
		OutLE = StdLogic.and(this, new StdLogic[]{ validerCellRamWE, StdLogic.not(this, StdLogic.extraction(outCmd, 1, 1)) });
		// OutMO is fixed at 0.
		OutMO = zeroBit;
		// Acknowledge goes high for this board's requests only when neither the local decode nor
		// InBusError reports an error.
		OutDA = StdLogic.and(this, new StdLogic[]{ InDR, EiIntern, StdLogic.not(this, StdLogic.or(this, new StdLogic[]{ erreur, InBusError })) });
		OutBusError = erreur;
		// The RAM address runs high block, low block, word from the top: with regNoBlocPoidsForts
		// 0x3, regNoBlocPoidsFaibles 0x0012 and NoMot 5 the 23 bits are 0011, 0000000000010010,
		// 101.
		CellRamAdr = StdLogic.concatenation(new StdLogic[]{ outNoBlocPoidsForts, outNoBlocPoidsFaibles, NoMot });
		// Upper and lower byte enables always move together, both the inverse of CellRamLBUBInv.
		CellRamUB = StdLogic.not(this, CellRamLBUBInv);
		CellRamLB = StdLogic.not(this, CellRamLBUBInv);
		// Output enable, active low, drops to 0 only for command 01, where bit 1 = 0 and bit 0 = 1
		// make both OR terms 0; every other command keeps it at 1.
		CellRamOE = StdLogic.or(this, new StdLogic[]{ StdLogic.extraction(outCmd, 1, 1), StdLogic.not(this, StdLogic.extraction(outCmd, 1, 0)) });
		// EiIntern picks what goes back on the bus: with 0 the first entry, status padded to 16
		// bits (status 10 gives 0x0002); with 1 the current CellRamData.
		OutDonnee = StdLogic.multiplexeur(this, EiIntern, new StdLogic[]{ StdLogic.concatenation(new StdLogic[]{ zeros14, status }), CellRamData });
		// Ei mirrors EiIntern, a net that none of this class's code assigns and that is shared
		// with ib.
		Ei = EiIntern;
	}

	/**
	 * Builds the debug panel from the submodules' own views: ib's panel in a one-column grid on
	 * the line-start side, sm's view in the centre, each looked up by a dotted path through the
	 * instance names.
	 */
	public JComponent debug() {
		JPanel debug = new JPanel();
		debug.setLayout(new BorderLayout());
		JPanel debug_line_start = new JPanel();
		debug_line_start.setLayout(new GridLayout(0, 1));
		JComponent ibAwt = getAwtInstance("ib.busawt.pan", false);
		debug_line_start.add(ibAwt);
		debug.add(debug_line_start, BorderLayout.BEFORE_LINE_BEGINS);
		JPanel debug_center = new JPanel();
		JComponent smAwt = getAwtInstance("sm.smawt.awt", false);
		debug_center.add(smAwt);
		debug.add(debug_center, BorderLayout.CENTER);
		return debug;
	}

	/**
	 * Builds a list view of the simulation date and messages, clk, reset, the four register
	 * outputs and the ctrNoMot value, each found by its signal path.
	 */
	public JComponent display() {
		JPanel display = new JPanel();
		TreeNode tn;
		Vector<TreeNode> pileNodes = new Vector<TreeNode>();

		// pileNodes acts as a stack: the empty root is pushed, signal nodes gather under a second
		// node, then the root is popped and given that node as its only child.
		TreeNode currentNode = new TreeNode("", true, "", "", null);
		pileNodes.add(currentNode);
		currentNode = new TreeNode("", false, "", "", null);
		currentNode.add(new TreeNode(systemL.getSignalDate(), false, null));
		currentNode.add(new TreeNode(systemL.getSignalMessages(), false, null));
        // Paths such as regNoBlocPoidsForts.Q must match the instance names given to créerInstance
        // in the constructor.
        tn = new TreeNode(getSignal("clk"), true, null, "clk");
currentNode.add(tn);
        tn = new TreeNode(getSignal("reset"), true, null, "reset");
currentNode.add(tn);
        tn = new TreeNode(getSignal("regNoBlocPoidsForts.Q"), true, null, "regNoBlocPoidsForts");
currentNode.add(tn);
        tn = new TreeNode(getSignal("regNoBlocPoidsFaibles.Q"), true, null, "regNoBlocPoidsFaibles");
currentNode.add(tn);
        tn = new TreeNode(getSignal("regAdrZone.Q"), true, null, "regAdrZone");
currentNode.add(tn);
        tn = new TreeNode(getSignal("regCmd.Q"), true, null, "regCmd");
currentNode.add(tn);
        tn = new TreeNode(getSignal("ctrNoMot.valCtr"), true, null, "ctrNoMot");
currentNode.add(tn);
		// Popping the root makes it the model's top node, with the signal group beneath it.
		tn = pileNodes.remove((pileNodes.size()) - 1);
		tn.add(currentNode);
		currentNode = tn;
		LilasTreeModel model = new LilasTreeModel(currentNode, 120, 60, 90, 400);
		ListDisplay listDisplay = new ListDisplay();
		listDisplay.installModel(systemL, model);
		display.add(listDisplay);
		return display;
	}

	/**
	 * Uses the same tree construction as display, without the date, listing the registers, the sm
	 * state, ctrNoMot, the RAM pins and the cycle counter.
	 */
	public JComponent registresAWT() {
		JPanel registresAWT = new JPanel();
		TreeNode tn;
		Vector<TreeNode> pileNodes = new Vector<TreeNode>();

		TreeNode currentNode = new TreeNode("", true, "", "", null);
		pileNodes.add(currentNode);
		currentNode = new TreeNode("", false, "", "", null);
		currentNode.add(new TreeNode(systemL.getSignalMessages(), false, null));
        tn = new TreeNode(getSignal("regNoBlocPoidsForts.Q"), true, null, "regNoBlocPoidsForts");
currentNode.add(tn);
        tn = new TreeNode(getSignal("regNoBlocPoidsFaibles.Q"), true, null, "regNoBlocPoidsFaibles");
currentNode.add(tn);
        tn = new TreeNode(getSignal("regAdrZone.Q"), true, null, "regAdrZone");
currentNode.add(tn);
        tn = new TreeNode(getSignal("regCmd.Q"), true, null, "regCmd");
currentNode.add(tn);
        // sm.etatMoore is reached through the instance name sm, which must match the name given to
        // créerInstance.
        tn = new TreeNode(getSignal("sm.etatMoore"), false, null, "EtatSM");
currentNode.add(tn);
        tn = new TreeNode(getSignal("ctrNoMot.valCtr"), true, null, "ctrNoMot");
currentNode.add(tn);
        tn = new TreeNode(getSignal("CellRamCE"), false, null, "CellRamCE");
currentNode.add(tn);
        tn = new TreeNode(getSignal("CellRamWE"), false, null, "CellRamWE");
currentNode.add(tn);
        tn = new TreeNode(getSignal("CellRamOE"), false, null, "CellRamOE");
currentNode.add(tn);
        tn = new TreeNode(getSignal("CellRamAdr"), false, null, "CellRamAdr");
currentNode.add(tn);
        tn = new TreeNode(getSignal("CellRamUB"), false, null, "CellRamUB");
currentNode.add(tn);
        tn = new TreeNode(getSignal("CellRamData"), false, null, "CellRamData");
currentNode.add(tn);
        tn = new TreeNode(getSignal("NoCycleAccess"), false, null, "NoCycleAccess");
currentNode.add(tn);
        tn = new TreeNode(getSignal("coutNoCycleAccess"), false, null, "coutNoCycleAccess");
currentNode.add(tn);
		tn = pileNodes.remove((pileNodes.size()) - 1);
		tn.add(currentNode);
		currentNode = tn;
		LilasTreeModel model = new LilasTreeModel(currentNode, 150, 0, 100, 450);
		ListDisplay listDisplay = new ListDisplay();
		listDisplay.installModel(systemL, model);
		// Unlike display, this view also sets a pixel duration on the list before adding it.
		listDisplay.setDuréePixel(200000000L);
		registresAWT.add(listDisplay);
		return registresAWT;
	}

}
