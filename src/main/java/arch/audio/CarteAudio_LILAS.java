/*
 * Simulates an audio card as a module on a shared bus, gluing a bus interface, an audio clock
 * generator, an SPI input block, a PWM output block and an AudioAWT view into one unit. The
 * constructor binds every port first, then the constant ports, propagation flags and the five
 * submodules, which are all fed port signals. activation then recomputes the glue logic from the
 * current field values: it decodes the low two address bits into command, data and status
 * accesses, and builds the 16-bit word returned on reads. debug assembles a Swing panel from the
 * bus and audio views and a signal tree.
 */
package arch.audio;

import arch.audio.pwm.PWM;
import arch.audio.spi.SPI;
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
import lilas.base.Port.Mode;
import lilas.base.Port.Propagate;
import lilas.base.Signal;
import lilas.type.StdLogic;

public abstract class CarteAudio_LILAS extends Module {
	/**
	 * Each StdLogic field is paired with a Port named the same plus _port. The constructor fills
	 * only the ports, while activation reads and assigns the plain fields.
	 */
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
	public StdLogic clk;
	public Port<StdLogic> clk_port;
	public StdLogic reset;
	public Port<StdLogic> reset_port;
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
	public StdLogic itAudio;
	public Port<StdLogic> itAudio_port;
	public StdLogic OutAdresse;
	public Port<StdLogic> OutAdresse_port;
	public StdLogic InAdresse;
	public Port<StdLogic> InAdresse_port;
	public StdLogic OutDonnee;
	public Port<StdLogic> OutDonnee_port;
	public StdLogic InDonnee;
	public Port<StdLogic> InDonnee_port;
	public StdLogic InLE;
	public Port<StdLogic> InLE_port;
	public StdLogic InMO;
	public Port<StdLogic> InMO_port;
	public StdLogic InDR;
	public Port<StdLogic> InDR_port;
	public StdLogic OutDA;
	public Port<StdLogic> OutDA_port;
	public StdLogic InDA;
	public Port<StdLogic> InDA_port;
	public StdLogic InBBY;
	public Port<StdLogic> InBBY_port;
	public StdLogic OutBusError;
	public Port<StdLogic> OutBusError_port;
	public StdLogic InBusError;
	public Port<StdLogic> InBusError_port;
	public StdLogic spiData;
	public Port<StdLogic> spiData_port;
	public StdLogic spiPret;
	public Port<StdLogic> spiPret_port;
	public StdLogic spiClrPret;
	public Port<StdLogic> spiClrPret_port;
	public StdLogic clrPret;
	public Port<StdLogic> clrPret_port;
	public StdLogic pwmClrPret;
	public Port<StdLogic> pwmClrPret_port;
	public StdLogic pwmPret;
	public Port<StdLogic> pwmPret_port;
	public StdLogic razCNT;
	public Port<StdLogic> razCNT_port;
	public StdLogic SCKIintern;
	public Port<StdLogic> SCKIintern_port;
	public StdLogic SCKI;
	public Port<StdLogic> SCKI_port;
	public StdLogic enSCKI;
	public Port<StdLogic> enSCKI_port;
	public StdLogic BCK;
	public Port<StdLogic> BCK_port;
	public StdLogic enBCK;
	public Port<StdLogic> enBCK_port;
	public StdLogic LRCKintern;
	public Port<StdLogic> LRCKintern_port;
	public StdLogic LRCK;
	public Port<StdLogic> LRCK_port;
	public StdLogic enLRCK;
	public Port<StdLogic> enLRCK_port;
	public StdLogic enLRCKinv;
	public Port<StdLogic> enLRCKinv_port;
	public StdLogic ldData;
	public Port<StdLogic> ldData_port;
	public StdLogic AUDIOin;
	public Port<StdLogic> AUDIOin_port;
	public StdLogic AUDIOout1;
	public Port<StdLogic> AUDIOout1_port;
	public StdLogic AUDIOout2;
	public Port<StdLogic> AUDIOout2_port;
	public StdLogic AUDIOoutintern;
	public Port<StdLogic> AUDIOoutintern_port;
	public StdLogic AUDIOoutinternD;
	public Port<StdLogic> AUDIOoutinternD_port;
	public StdLogic clk100M;
	public Port<StdLogic> clk100M_port;
	public StdLogic FMT;
	public Port<StdLogic> FMT_port;
	public StdLogic BYPASS;
	public Port<StdLogic> BYPASS_port;
	public StdLogic BYPASS1;
	public Port<StdLogic> BYPASS1_port;
	public StdLogic cmd;
	public Port<StdLogic> cmd_port;
	public StdLogic ldCmd;
	public Port<StdLogic> ldCmd_port;
	public StdLogic outDecal;
	public Port<StdLogic> outDecal_port;
	public StdLogic regDrOut;
	public Port<StdLogic> regDrOut_port;
	public StdLogic valCNT8b;
	public Port<StdLogic> valCNT8b_port;
	public StdLogic EiIntern;
	public Port<StdLogic> EiIntern_port;
	/**
	 * These final constants are read once from their CONSTANT ports in the constructor. They are
	 * only wired into the bus interface, where they tie its OutLE, OutMO, OutDR, OutBRi and ClrBBY
	 * inputs to 0.
	 */
	public final StdLogic ib_OutLE_cte;
	public Port<StdLogic> ib_OutLE_cte_port;
	public final StdLogic ib_OutMO_cte;
	public Port<StdLogic> ib_OutMO_cte_port;
	public final StdLogic ib_OutDR_cte;
	public Port<StdLogic> ib_OutDR_cte_port;
	public final StdLogic ib_OutBRi_cte;
	public Port<StdLogic> ib_OutBRi_cte_port;
	public final StdLogic ib_ClrBBY_cte;
	public Port<StdLogic> ib_ClrBBY_cte_port;
	/**
	 * The créerInstance calls in the constructor pass these field names as instance names. The
	 * AudioAWT creation then reads instSPI.regDR and instPWM.regDin.
	 */
	public InterfaceBus ib;
	public GenerateurHorlogesAudio GenerateurHorlogesAudio_1488295737102;
	public SPI instSPI;
	public PWM instPWM;
	public AudioAWT audioAwt;
	/**
	 * Filled once in the constructor. zeroes14Bits pads the two status bits out to a 16-bit read
	 * word, and zeroes16Bits is the value activation always puts on OutAdresse.
	 */
	StdLogic zeroes14Bits;
	StdLogic zeroes16Bits;

	/**
	 * Ports must exist before the créerInstance calls at the end, because every submodule is
	 * handed port signals rather than the raw constructor arguments.
	 */
	public CarteAudio_LILAS (String nameInParentModule, Module parent, Signal<StdLogic> BusAdresse_signal, Signal<StdLogic> BusDonnee_signal, Signal<StdLogic> BusLE_signal, 
	 Signal<StdLogic> BusMO_signal, Signal<StdLogic> BusBGi_signal, Signal<StdLogic> AdresseCarte_signal, Signal<StdLogic> Masque_signal, Signal<StdLogic> Ei_signal, 
	 Signal<StdLogic> Mi_signal, Signal<StdLogic> clk_signal, Signal<StdLogic> reset_signal, Signal<StdLogic> BusDRInvIn_signal, Signal<StdLogic> BusDRInvOut_signal, 
	 Signal<StdLogic> BusDAInvIn_signal, Signal<StdLogic> BusDAInvOut_signal, Signal<StdLogic> BusBRiInvIn_signal, Signal<StdLogic> BusBRiInvOut_signal, Signal<StdLogic> BusBBYInvIn_signal, 
	 Signal<StdLogic> BusBBYInvOut_signal, Signal<StdLogic> BusErrorInvIn_signal, Signal<StdLogic> BusErrorInvOut_signal, Signal<StdLogic> itAudio_signal, Signal<StdLogic> SCKI_signal, 
	 Signal<StdLogic> BCK_signal, Signal<StdLogic> LRCK_signal, Signal<StdLogic> AUDIOin_signal, Signal<StdLogic> AUDIOout1_signal, Signal<StdLogic> AUDIOout2_signal, 
	 Signal<StdLogic> clk100M_signal, Signal<StdLogic> FMT_signal, Signal<StdLogic> BYPASS_signal) throws ExceptionLilas {
		super(nameInParentModule, parent);
		// The four bus lines are INOUT because the card both samples and drives them through the
		// bus interface.
		BusAdresse_port = createPort("BusAdresse", BusAdresse_signal, Mode.INOUT);
		BusDonnee_port = createPort("BusDonnee", BusDonnee_signal, Mode.INOUT);
		BusLE_port = createPort("BusLE", BusLE_signal, Mode.INOUT);
		BusMO_port = createPort("BusMO", BusMO_signal, Mode.INOUT);
		BusBGi_port = createPort("BusBGi", BusBGi_signal, Mode.IN);
		AdresseCarte_port = createPort("AdresseCarte", AdresseCarte_signal, Mode.IN);
		Masque_port = createPort("Masque", Masque_signal, Mode.IN);
		// A null signal leaves an optional output unconnected. The port then gets a private signal
		// owned by this module, starting at 0, so later code can always use Ei_port.signal.
		if ( Ei_signal!=null ) {
			Ei_port = createPort("Ei", Ei_signal, Mode.OUT);
		} else { Ei_port = createPort("Ei", new Signal<StdLogic>(this, new StdLogic("0b0"), false), Mode.OUT); }
		if ( Mi_signal!=null ) {
			Mi_port = createPort("Mi", Mi_signal, Mode.OUT);
		} else { Mi_port = createPort("Mi", new Signal<StdLogic>(this, new StdLogic("0b0"), false), Mode.OUT); }
		clk_port = createPort("clk", clk_signal, Mode.IN);
		reset_port = createPort("reset", reset_signal, Mode.IN);
		BusDRInvIn_port = createPort("BusDRInvIn", BusDRInvIn_signal, Mode.IN);
		// The inverted bus outputs fall back to 1 instead of 0 when no signal is supplied.
		if ( BusDRInvOut_signal!=null ) {
			BusDRInvOut_port = createPort("BusDRInvOut", BusDRInvOut_signal, Mode.OUT);
		} else { BusDRInvOut_port = createPort("BusDRInvOut", new Signal<StdLogic>(this, new StdLogic("0b1"), false), Mode.OUT); }
		BusDAInvIn_port = createPort("BusDAInvIn", BusDAInvIn_signal, Mode.IN);
		if ( BusDAInvOut_signal!=null ) {
			BusDAInvOut_port = createPort("BusDAInvOut", BusDAInvOut_signal, Mode.OUT);
		} else { BusDAInvOut_port = createPort("BusDAInvOut", new Signal<StdLogic>(this, new StdLogic("0b1"), false), Mode.OUT); }
		BusBRiInvIn_port = createPort("BusBRiInvIn", BusBRiInvIn_signal, Mode.IN);
		if ( BusBRiInvOut_signal!=null ) {
			BusBRiInvOut_port = createPort("BusBRiInvOut", BusBRiInvOut_signal, Mode.OUT);
		} else { BusBRiInvOut_port = createPort("BusBRiInvOut", new Signal<StdLogic>(this, new StdLogic("0b1"), false), Mode.OUT); }
		BusBBYInvIn_port = createPort("BusBBYInvIn", BusBBYInvIn_signal, Mode.IN);
		if ( BusBBYInvOut_signal!=null ) {
			BusBBYInvOut_port = createPort("BusBBYInvOut", BusBBYInvOut_signal, Mode.OUT);
		} else { BusBBYInvOut_port = createPort("BusBBYInvOut", new Signal<StdLogic>(this, new StdLogic("0b1"), false), Mode.OUT); }
		BusErrorInvIn_port = createPort("BusErrorInvIn", BusErrorInvIn_signal, Mode.IN);
		if ( BusErrorInvOut_signal!=null ) {
			BusErrorInvOut_port = createPort("BusErrorInvOut", BusErrorInvOut_signal, Mode.OUT);
		} else { BusErrorInvOut_port = createPort("BusErrorInvOut", new Signal<StdLogic>(this, new StdLogic("0b1"), false), Mode.OUT); }
		if ( itAudio_signal!=null ) {
			itAudio_port = createPort("itAudio", itAudio_signal, Mode.OUT);
		} else { itAudio_port = createPort("itAudio", new Signal<StdLogic>(this, new StdLogic("0b0"), false), Mode.OUT); }
		if ( SCKI_signal!=null ) {
			SCKI_port = createPort("SCKI", SCKI_signal, Mode.OUT);
		} else { SCKI_port = createPort("SCKI", new Signal<StdLogic>(this, new StdLogic("0b0"), false), Mode.OUT); }
		if ( BCK_signal!=null ) {
			BCK_port = createPort("BCK", BCK_signal, Mode.OUT);
		} else { BCK_port = createPort("BCK", new Signal<StdLogic>(this, new StdLogic("0b0"), false), Mode.OUT); }
		if ( LRCK_signal!=null ) {
			LRCK_port = createPort("LRCK", LRCK_signal, Mode.OUT);
		} else { LRCK_port = createPort("LRCK", new Signal<StdLogic>(this, new StdLogic("0b0"), false), Mode.OUT); }
		AUDIOin_port = createPort("AUDIOin", AUDIOin_signal, Mode.IN);
		if ( AUDIOout1_signal!=null ) {
			AUDIOout1_port = createPort("AUDIOout1", AUDIOout1_signal, Mode.OUT);
		} else { AUDIOout1_port = createPort("AUDIOout1", new Signal<StdLogic>(this, new StdLogic("0b0"), false), Mode.OUT); }
		if ( AUDIOout2_signal!=null ) {
			AUDIOout2_port = createPort("AUDIOout2", AUDIOout2_signal, Mode.OUT);
		} else { AUDIOout2_port = createPort("AUDIOout2", new Signal<StdLogic>(this, new StdLogic("0b0"), false), Mode.OUT); }
		clk100M_port = createPort("clk100M", clk100M_signal, Mode.IN);
		if ( FMT_signal!=null ) {
			FMT_port = createPort("FMT", FMT_signal, Mode.OUT);
		} else { FMT_port = createPort("FMT", new Signal<StdLogic>(this, new StdLogic("0b0"), false), Mode.OUT); }
		if ( BYPASS_signal!=null ) {
			BYPASS_port = createPort("BYPASS", BYPASS_signal, Mode.OUT);
		} else { BYPASS_port = createPort("BYPASS", new Signal<StdLogic>(this, new StdLogic("0b0"), false), Mode.OUT); }
		// Internal ports have no outside signal, and their initial value sets the width. 0x0000
		// gives 16-bit address and data words, 0x00 gives the 8-bit spiData, and 0b0 gives single
		// lines.
		OutAdresse_port = createPort("OutAdresse", Mode.INTERNAL, "0x0000");
		InAdresse_port = createPort("InAdresse", Mode.INTERNAL, "0x0000", true);
		OutDonnee_port = createPort("OutDonnee", Mode.INTERNAL, "0x0000");
		InDonnee_port = createPort("InDonnee", Mode.INTERNAL, "0x0000", true);
		InLE_port = createPort("InLE", Mode.INTERNAL, "0b0", true);
		InMO_port = createPort("InMO", Mode.INTERNAL, "0b0", true);
		InDR_port = createPort("InDR", Mode.INTERNAL, "0b0", true);
		OutDA_port = createPort("OutDA", Mode.INTERNAL, "0b0");
		InDA_port = createPort("InDA", Mode.INTERNAL, "0b0");
		InBBY_port = createPort("InBBY", Mode.INTERNAL, "0b0");
		OutBusError_port = createPort("OutBusError", Mode.INTERNAL, "0b0");
		InBusError_port = createPort("InBusError", Mode.INTERNAL, "0b0", true);
		spiData_port = createPort("spiData", Mode.INTERNAL, "0x00", true);
		spiPret_port = createPort("spiPret", Mode.INTERNAL, "0b0", true);
		spiClrPret_port = createPort("spiClrPret", Mode.INTERNAL, "0b0");
		clrPret_port = createPort("clrPret", Mode.INTERNAL, "0b0");
		pwmClrPret_port = createPort("pwmClrPret", Mode.INTERNAL, "0b0");
		pwmPret_port = createPort("pwmPret", Mode.INTERNAL, "0b0", true);
		razCNT_port = createPort("razCNT", Mode.INTERNAL, "0b0");
		SCKIintern_port = createPort("SCKIintern", Mode.INTERNAL, "0b0", true);
		enSCKI_port = createPort("enSCKI", Mode.INTERNAL, "0b0");
		enBCK_port = createPort("enBCK", Mode.INTERNAL, "0b0");
		LRCKintern_port = createPort("LRCKintern", Mode.INTERNAL, "0b0", true);
		enLRCK_port = createPort("enLRCK", Mode.INTERNAL, "0b0");
		enLRCKinv_port = createPort("enLRCKinv", Mode.INTERNAL, "0b0");
		ldData_port = createPort("ldData", Mode.INTERNAL, "0b0");
		AUDIOoutintern_port = createPort("AUDIOoutintern", Mode.INTERNAL, "0b0", true);
		AUDIOoutinternD_port = createPort("AUDIOoutinternD", Mode.INTERNAL, "0b0");
		BYPASS1_port = createPort("BYPASS1", Mode.INTERNAL, "0b0", true);
		cmd_port = createPort("cmd", Mode.INTERNAL, "0x0:2");
		ldCmd_port = createPort("ldCmd", Mode.INTERNAL, "0b0");
		// These three start with every bit U, the std_logic uninitialised value, rather than a
		// defined level.
		outDecal_port = createPort("outDecal", Mode.INTERNAL, "0xUUUU");
		regDrOut_port = createPort("regDrOut", Mode.INTERNAL, "0xUU");
		valCNT8b_port = createPort("valCNT8b", Mode.INTERNAL, "0xUU");
		EiIntern_port = createPort("EiIntern", Mode.INTERNAL, "0b0", true);
		// Each constant is created and then read back immediately, so the final field holds the
		// exact StdLogic the port carries.
		ib_OutLE_cte_port = createPort("ib_OutLE_cte", Mode.CONSTANT, "0b0");
		ib_OutLE_cte = (StdLogic) ib_OutLE_cte_port.signal.getValue();
		ib_OutMO_cte_port = createPort("ib_OutMO_cte", Mode.CONSTANT, "0b0");
		ib_OutMO_cte = (StdLogic) ib_OutMO_cte_port.signal.getValue();
		ib_OutDR_cte_port = createPort("ib_OutDR_cte", Mode.CONSTANT, "0b0");
		ib_OutDR_cte = (StdLogic) ib_OutDR_cte_port.signal.getValue();
		ib_OutBRi_cte_port = createPort("ib_OutBRi_cte", Mode.CONSTANT, "0b0");
		ib_OutBRi_cte = (StdLogic) ib_OutBRi_cte_port.signal.getValue();
		ib_ClrBBY_cte_port = createPort("ib_ClrBBY_cte", Mode.CONSTANT, "0b0");
		ib_ClrBBY_cte = (StdLogic) ib_ClrBBY_cte_port.signal.getValue();
		// Built once here, so activation reuses the same objects instead of allocating them on
		// each call.
		zeroes14Bits = new StdLogic("0b00000000000000");
		zeroes16Bits = new StdLogic("0b0000000000000000");
		// Optional outputs are marked PERMANENT only when the caller supplied a signal, so the
		// private fallback signals keep their default. The internal control and bus-facing ports
		// below are marked in every case. Mi and the inverted bus outputs are not marked here.
		if ( SCKI_signal!=null ) {SCKI_port.propagate = Propagate.PERMANENT;}
		if ( LRCK_signal!=null ) {LRCK_port.propagate = Propagate.PERMANENT;}
		if ( AUDIOout1_signal!=null ) {AUDIOout1_port.propagate = Propagate.PERMANENT;}
		if ( AUDIOout2_signal!=null ) {AUDIOout2_port.propagate = Propagate.PERMANENT;}
		OutDA_port.propagate = Propagate.PERMANENT;
		if ( itAudio_signal!=null ) {itAudio_port.propagate = Propagate.PERMANENT;}
		if ( BYPASS_signal!=null ) {BYPASS_port.propagate = Propagate.PERMANENT;}
		ldCmd_port.propagate = Propagate.PERMANENT;
		cmd_port.propagate = Propagate.PERMANENT;
		ldData_port.propagate = Propagate.PERMANENT;
		clrPret_port.propagate = Propagate.PERMANENT;
		spiClrPret_port.propagate = Propagate.PERMANENT;
		OutDonnee_port.propagate = Propagate.PERMANENT;
		OutBusError_port.propagate = Propagate.PERMANENT;
		OutAdresse_port.propagate = Propagate.PERMANENT;
		if ( Ei_signal!=null ) {Ei_port.propagate = Propagate.PERMANENT;}
			// The array lists signals by position only. Moving one entry shifts every later
			// binding inside InterfaceBus. The constant ports fill the OutLE, OutMO, OutDR, OutBRi
			// and ClrBBY slots, and EiIntern and Mi are the last two entries.
			this.créerInstance("arch.bus.InterfaceBus", "ib", new Signal[] {AdresseCarte_port.signal, Masque_port.signal, BusAdresse_port.signal, OutAdresse_port.signal, 
			 InAdresse_port.signal, BusDonnee_port.signal, OutDonnee_port.signal, InDonnee_port.signal, BusLE_port.signal, ib_OutLE_cte_port.signal, 
			 InLE_port.signal, BusMO_port.signal, ib_OutMO_cte_port.signal, InMO_port.signal, BusDRInvIn_port.signal, BusDRInvOut_port.signal, 
			 ib_OutDR_cte_port.signal, InDR_port.signal, BusDAInvIn_port.signal, BusDAInvOut_port.signal, OutDA_port.signal, InDA_port.signal, 
			 BusBRiInvIn_port.signal, BusBRiInvOut_port.signal, ib_OutBRi_cte_port.signal, BusBGi_port.signal, BusBBYInvIn_port.signal, BusBBYInvOut_port.signal, 
			 InBBY_port.signal, ib_ClrBBY_cte_port.signal, BusErrorInvIn_port.signal, BusErrorInvOut_port.signal, OutBusError_port.signal, InBusError_port.signal, 
			 clk_port.signal, reset_port.signal, EiIntern_port.signal, Mi_port.signal});
			// The clock generator gets razCNT, the internal SCKI and LRCK signals, their enables,
			// BCK taken straight from the outer port, and reset and clk100M. SCKI and LRCK differ
			// from BCK because activation copies them from the internal signals.
			this.créerInstance("arch.audio.GenerateurHorlogesAudio", "GenerateurHorlogesAudio_1488295737102", new Signal[] {razCNT_port.signal, SCKIintern_port.signal, 
			 enSCKI_port.signal, BCK_port.signal, enBCK_port.signal, LRCKintern_port.signal, enLRCK_port.signal, enLRCKinv_port.signal, reset_port.signal, 
			 clk100M_port.signal});
			// activation writes cmd, ldCmd and spiClrPret and reads spiData, spiPret and BYPASS1,
			// so these are the SPI's only link to the bus side. enBCK, LRCKintern and enLRCK are
			// shared with the clock generator.
			this.créerInstance("arch.audio.spi.SPI", "instSPI", new Signal[] {enBCK_port.signal, LRCKintern_port.signal, enLRCK_port.signal, AUDIOin_port.signal, 
			 spiData_port.signal, cmd_port.signal, ldCmd_port.signal, spiPret_port.signal, spiClrPret_port.signal, FMT_port.signal, BYPASS1_port.signal, 
			 clk_port.signal, clk100M_port.signal, reset_port.signal, outDecal_port.signal});
			// activation writes clrPret and ldData and reads pwmPret and AUDIOoutintern. InDonnee
			// hands the PWM the data word written on the bus. LRCKintern, enLRCK, enSCKI,
			// SCKIintern and razCNT are the same signals the clock generator gets.
			this.créerInstance("arch.audio.pwm.PWM", "instPWM", new Signal[] {pwmPret_port.signal, clrPret_port.signal, LRCKintern_port.signal, enLRCK_port.signal, 
			 enSCKI_port.signal, SCKIintern_port.signal, razCNT_port.signal, InDonnee_port.signal, ldData_port.signal, AUDIOoutintern_port.signal, 
			 clk_port.signal, clk100M_port.signal, reset_port.signal, regDrOut_port.signal, valCNT8b_port.signal});
			// This call dereferences instSPI and instPWM, so it has to stay after both of their
			// créerInstance calls.
			this.créerInstance("arch.audio.AudioAWT", "audioAwt", new Signal[] {instSPI.regDR.dOut_port.signal, spiPret_port.signal, BYPASS_port.signal, 
			 FMT_port.signal, cmd_port.signal, pwmPret_port.signal, instPWM.regDin.dOut_port.signal, InDonnee_port.signal, AUDIOin_port.signal, 
			 AUDIOoutintern_port.signal, outDecal_port.signal, valCNT8b_port.signal, regDrOut_port.signal});
	}

	/**
	 * The logic is recomputed from scratch on each call; no field is carried from one call to the
	 * next. Bits 1 and 0 of InAdresse pick the access: 11 written loads cmd, 01 written loads PWM
	 * data, 00 read clears the SPI ready flag, and adr1 picks the read word.
	 */
	protected void activation() throws ExceptionLilas {
		duréeActivation = 1000;
		// SCKI and LRCK mirror the internal generator signals, and both audio outputs carry the
		// same PWM output.
		SCKI = SCKIintern;
		LRCK = LRCKintern;
		AUDIOout1 = AUDIOoutintern;
		AUDIOout2 = AUDIOoutintern;
		// The data acknowledge rises only while the card is selected (EiIntern) and the bus
		// requests data (InDR).
		OutDA = StdLogic.and(this, new StdLogic[] {EiIntern, InDR});
		// The interrupt follows the SPI ready flag directly. It drops once a read at address 00
		// pulses spiClrPret.
		itAudio = spiPret;
		// BYPASS is driven as the inverse of the BYPASS1 value.
		BYPASS = StdLogic.not(this, BYPASS1);
		// Each extraction takes a one-bit slice of InAdresse, at index 0 for adr0 and index 1 for
		// adr1.
		StdLogic adr0 = StdLogic.extraction(InAdresse, 1, 0);
		StdLogic adr1 = StdLogic.extraction(InAdresse, 1, 1);
		// Example: address 11 with InLE at 1, the card selected and no bus error gives ldCmd 1.
		// Every other address, a read, or InBusError at 1 gives 0.
		ldCmd = StdLogic.and(this, new StdLogic[] {adr0, adr1, EiIntern, InLE, StdLogic.not(this, InBusError)});
		// Only bits 1 down to 0 of the written word reach the SPI as cmd. The upper 14 bits are
		// ignored.
		cmd = StdLogic.extractionFromDownto(InDonnee, 1, 0);
		// Address 01 written pulses one strobe that serves as both ldData and clrPret, so loading
		// a PWM sample and clearing its ready flag happen on the same activation.
		StdLogic ld = StdLogic.and(this, new StdLogic[] {StdLogic.not(this, adr1), adr0, EiIntern,
				InLE, StdLogic.not(this, InBusError)});
		ldData = ld;
		clrPret = ld;
		// A read at address 00 clears the SPI ready flag. Unlike the two loads, this needs InLE at
		// 0.
		spiClrPret = StdLogic.and(this, new StdLogic[] {StdLogic.not(this, adr1), StdLogic.not(this, adr0), EiIntern,
				StdLogic.not(this, InLE), StdLogic.not(this, InBusError)});
		// SL is the one-bit slice of spiData at index 7. It is repeated eight times ahead of the
		// byte below to widen it to 16 bits.
		StdLogic SL = StdLogic.extraction(spiData, 1, 7);
		// adr1 chooses between the status word (14 zeros, pwmPret, spiPret) and the widened SPI
		// byte, listed in that order. Example: a read at 00 with pwmPret 1 and spiPret 0 returns a
		// word whose two low bits are 1 then 0.
		OutDonnee = StdLogic.multiplexeur(this, adr1, new StdLogic[] {StdLogic.concatenation(new StdLogic[] {zeroes14Bits, pwmPret, spiPret}), StdLogic.concatenation(new StdLogic[] {SL, SL, SL, SL, SL, SL, SL, SL, spiData})});
		// While the card is selected, an error is raised when InMO is 0 or when InLE differs from
		// adr0. Example: reading address 01 (InLE 0, adr0 1) or writing 10 (InLE 1, adr0 0) sets
		// OutBusError. Writing 11 or reading 00 does not.
		OutBusError = StdLogic.and(this, new StdLogic[] {EiIntern, StdLogic.or(this, new StdLogic[] {StdLogic.not(this, InMO), StdLogic.xor(this, new StdLogic[] {InLE, adr0})})});
		// The card never drives an address of its own, so OutAdresse stays all zero.
		OutAdresse = zeroes16Bits;
		// Ei reports the selection decided by the bus interface.
		Ei = EiIntern;
	}

	/**
	 * The panel places the bus view on the leading edge and the audio view at the top centre. A
	 * waveform list of chosen signals fills the rest. Each submodule view is looked up by its
	 * instance path.
	 */
	public javax.swing.JComponent debug() {
		JPanel debug = new JPanel();
		debug.setLayout(new BorderLayout());
		JPanel debug_line_start = new JPanel();
		debug_line_start.setLayout(new GridLayout(0, 1));
		JComponent busPanel = this.getAwtInstance("ib.busawt.pan", false);
		debug_line_start.add(busPanel);
		// The string Before is BorderLayout's BEFORE_LINE_BEGINS, the line-start edge. First, used
		// below, is BEFORE_FIRST_LINE, the page-start edge.
		debug.add(debug_line_start, "Before");
		JPanel debug_center = new JPanel();
		debug_center.setLayout(new BorderLayout());
		JPanel debug_center_page_start = new JPanel();
		debug_center_page_start.setLayout(new GridLayout(0, 1));
		JComponent audioPanel = this.getAwtInstance("audioAwt.pan", false);
		debug_center_page_start.add(audioPanel);
		debug_center.add(debug_center_page_start, "First");
		JPanel debug_center_center = new JPanel();
		debug_center_center.setLayout(new GridLayout(0, 1));
		// nodeStack holds the open parents. Start: [root, module], with Bus as the current node.
		// After Bus is filled, module is popped, given Bus and pushed back. Clk audio is then
		// attached to module, and module is attached to root, which leaves the stack empty and
		// root current.
		Vector<TreeNode> nodeStack = new Vector<TreeNode>();
		TreeNode currentNode = new TreeNode ("Module : arch.audio.CarteAudio", true, "", "", null);
		nodeStack.add(currentNode);			currentNode = new TreeNode ("Module : arch.audio.CarteAudio", false, "", "", null);
		nodeStack.add(currentNode);				currentNode = new TreeNode ("Bus", false, "", "", null);
		TreeNode treeNode = new TreeNode(this.getSignal("InAdresse"), true, null, "InAdresse");
		currentNode.add(treeNode);
		treeNode = new TreeNode(this.getSignal("InDonnee"), true, null, "InDonnee");
		currentNode.add(treeNode);
		treeNode = new TreeNode(this.getSignal("InLE"), true, null, "InLE");
		currentNode.add(treeNode);
		treeNode = new TreeNode(this.getSignal("InMO"), true, null, "InMO");
		currentNode.add(treeNode);
		treeNode = new TreeNode(this.getSignal("InDR"), true, null, "InDR");
		currentNode.add(treeNode);
		treeNode = new TreeNode(this.getSignal("InDA"), true, null, "InDA");
		currentNode.add(treeNode);
		treeNode = new TreeNode(this.getSignal("InBusError"), true, null, "InBusError");
		currentNode.add(treeNode);
		treeNode = new TreeNode(this.getSignal("EiIntern"), true, null, "EiIntern");
		currentNode.add(treeNode);
		// Pop the module node, attach the finished Bus group to it, and push it again so the next
		// group can join the same parent.
		treeNode = nodeStack.remove(nodeStack.size()-1);
		treeNode.add(currentNode); currentNode = treeNode; nodeStack.add(currentNode);
		currentNode = new TreeNode ("Clk audio", true, "", "", null);
		treeNode = new TreeNode(this.getSignal("LRCK"), true, null, "LRCK");
		currentNode.add(treeNode);
		treeNode = new TreeNode(this.getSignal("clk"), true, null, "clk");
		currentNode.add(treeNode);
		treeNode = new TreeNode(this.getSignal("pwmPret"), true, null, "pwmPret");
		currentNode.add(treeNode);
		treeNode = new TreeNode(this.getSignal("clrPret"), true, null, "clrPret");
		currentNode.add(treeNode);
		// Signals are looked up by dotted path, so this entry reaches a state signal inside the
		// PWM submodule.
		treeNode = new TreeNode(this.getSignal("instPWM.regPretSM.etat"), false, null, "instPWM.regPretSM.etat");
		currentNode.add(treeNode);
		treeNode = new TreeNode(this.getSignal("clrPret"), false, null, "clrPret");
		currentNode.add(treeNode);
		treeNode = new TreeNode(this.getSignal("ldData"), true, null, "ldData");
		currentNode.add(treeNode);
		treeNode = new TreeNode(this.getSignal("InDonnee"), true, null, "InDonnee");
		currentNode.add(treeNode);
		treeNode = new TreeNode(this.getSignal("spiPret"), true, null, "spiPret");
		currentNode.add(treeNode);
		treeNode = new TreeNode(this.getSignal("pwmPret"), true, null, "pwmPret");
		currentNode.add(treeNode);
		// Both remaining levels are closed here: Clk audio joins the module node, and that node
		// joins the root. currentNode ends as the root passed to the model.
		treeNode = nodeStack.remove(nodeStack.size()-1);
		treeNode.add(currentNode); currentNode = treeNode;
		treeNode = nodeStack.remove(nodeStack.size()-1);
		treeNode.add(currentNode); currentNode = treeNode;
		LilasTreeModel model = new LilasTreeModel(currentNode, 100, 0, 50, 600);
		ListDisplay display = new ListDisplay();
		// systemL is the module's inherited field. It is handed to the display together with the
		// tree model built above.
		display.installModel(systemL, model);
		display.setDuréePixel(200000000);
		debug_center_center.add(display);
		debug_center.add(debug_center_center, "Center");
		debug.add(debug_center, "Center");
		return debug;
	}
}
