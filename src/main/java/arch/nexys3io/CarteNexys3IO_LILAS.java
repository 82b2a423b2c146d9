/*
 * Models a bus-attached I/O board in the LILAS simulation framework: a bus interface instance,
 * four 8-bit display registers, an 8-bit LED register, a one-bit mode flip-flop and a board
 * front-panel view, all joined through shared signals. The constructor binds the caller's signals
 * to ports, backing some absent optional outputs with local signals. It then creates the internal
 * signals and constants, marks which ports propagate, and instantiates the subcomponents.
 * activation() is the combinational logic. From the interface's decoded address, data and
 * handshake signals it computes the register inputs and write enables, the read-back data and the
 * error flag, and it copies the interrupt enable out. debug() assembles a Swing panel from the bus
 * view, the board view and a signal trace tree.
 */
package arch.nexys3io;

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
import lilas.bib.logic.flipflop.DEnAC;
import lilas.bib.logic.register.RegisterEnAC;
import lilas.bib.logic.register.RegisterEnACInit;
import lilas.bib.nexys3.Nexys3IOAWT;
import lilas.type.StdLogic;

// Hexa7 spécifique à la Nexys3

public abstract class CarteNexys3IO_LILAS extends Module{
	
	////////////////////////////////////////////////////////////
   // Ports
	public StdLogic BusAdresse;
	/**
	 * The address bus is bound INOUT and handed only to the bus interface instance; activation()
	 * never reads or writes the BusAdresse value itself.
	 */
	public Port<StdLogic> BusAdresse_port;

	/**
	 * The data bus, like the address bus, goes only to the bus interface; this module sees its
	 * contents through InDonnee and answers through OutDonnee.
	 */
	public StdLogic BusDonnee;
	public Port<StdLogic> BusDonnee_port;

	public StdLogic BusLE;
	public Port<StdLogic> BusLE_port;

	public StdLogic BusMO;
	public Port<StdLogic> BusMO_port;

	public StdLogic BusBGi;
	public Port<StdLogic> BusBGi_port;

	/**
	 * AdresseCarte and Masque are pure inputs forwarded unchanged to the bus interface instance;
	 * nothing in activation() reads them.
	 */
	public StdLogic AdresseCarte;
	public Port<StdLogic> AdresseCarte_port;

	public StdLogic Masque;
	public Port<StdLogic> Masque_port;

	/**
	 * The Ei value is written at the end of activation() from EiIntern; when the caller passes no
	 * Ei signal, the port is backed by a local signal starting at 0b0.
	 */
	public StdLogic Ei;
	public Port<StdLogic> Ei_port;

	/**
	 * Mi is wired straight to the bus interface instance as one of its outputs; activation() does
	 * not assign it.
	 */
	public StdLogic Mi;
	public Port<StdLogic> Mi_port;

	public StdLogic clk;
	public Port<StdLogic> clk_port;

	public StdLogic reset;
	public Port<StdLogic> reset_port;

	/**
	 * Each Bus*InvIn is an input and each Bus*InvOut an output of the bus interface instance; an
	 * absent Out signal is replaced by a local signal starting at 0b1, not 0b0.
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
	 * digitsG carries the four display register outputs joined together, which is why its default
	 * literal is 32 bits wide.
	 */
	public StdLogic digitsG;
	public Port<StdLogic> digitsG_port;

	/**
	 * leds is driven by the Led8b register output and read by the board view; activation() never
	 * writes it directly.
	 */
	public StdLogic leds;
	public Port<StdLogic> leds_port;

	/**
	 * buttons and switchs are read in activation() to build the read-back data word.
	 */
	public StdLogic buttons;
	public Port<StdLogic> buttons_port;

	public StdLogic switchs;
	public Port<StdLogic> switchs_port;


   ////////////////////////////////////////////////////////////
   // Signaux
	public StdLogic OutAdresse;
	/**
	 * OutAdresse is reassigned to a 16-bit zero on every activation.
	 */
	public Port<StdLogic> OutAdresse_port;

	/**
	 * Only bits 3..0 of InAdresse are examined in activation(); they select which register is
	 * written and which data is read back.
	 */
	public StdLogic InAdresse;
	public Port<StdLogic> InAdresse_port;

	public StdLogic OutDonnee;
	public Port<StdLogic> OutDonnee_port;

	/**
	 * InDonnee is the 16-bit word written to this board; every register input is derived from it.
	 */
	public StdLogic InDonnee;
	public Port<StdLogic> InDonnee_port;

	public StdLogic InLE;
	public Port<StdLogic> InLE_port;

	public StdLogic InMO;
	public Port<StdLogic> InMO_port;

	/**
	 * InDR, ANDed with EiIntern, gates the register writes, OutDA and OutBusError.
	 */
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

	/**
	 * EiIntern comes out of the bus interface instance; every write enable, OutDA and OutBusError
	 * are ANDed with it, and Ei copies it.
	 */
	public StdLogic EiIntern;
	public Port<StdLogic> EiIntern_port;

	/**
	 * The ChG*in values are the next contents offered to the display registers; the ChG*out values
	 * are what the registers currently hold.
	 */
	public StdLogic ChG3in;
	public Port<StdLogic> ChG3in_port;

	public StdLogic ChG2in;
	public Port<StdLogic> ChG2in_port;

	public StdLogic ChG1in;
	public Port<StdLogic> ChG1in_port;

	public StdLogic ChG0in;
	public Port<StdLogic> ChG0in_port;

	public StdLogic ChG0out;
	public Port<StdLogic> ChG0out_port;

	public StdLogic ChG1out;
	public Port<StdLogic> ChG1out_port;

	public StdLogic ChG2out;
	public Port<StdLogic> ChG2out_port;

	public StdLogic ChG3out;
	public Port<StdLogic> ChG3out_port;

	/**
	 * InMode1b is the bit offered to the Mode1b flip-flop, whose output comes back as modeVal.
	 */
	public StdLogic InMode1b;
	public Port<StdLogic> InMode1b_port;

	public StdLogic InDonneeLed;
	public Port<StdLogic> InDonneeLed_port;

	public StdLogic InDonnee8bH;
	public Port<StdLogic> InDonnee8bH_port;

	public StdLogic InDonnee8bL;
	public Port<StdLogic> InDonnee8bL_port;

	/**
	 * modeVal is the stored mode bit; activation() uses it to choose between a raw inverted byte
	 * and a seven-segment code for each display register.
	 */
	public StdLogic modeVal;
	public Port<StdLogic> modeVal_port;

	/**
	 * The enChG*, enLed8b and enMode1b values are the per-register write enables decoded from
	 * InAdresse in activation().
	 */
	public StdLogic enChG0;
	public Port<StdLogic> enChG0_port;

	public StdLogic enChG1;
	public Port<StdLogic> enChG1_port;

	public StdLogic enChG2;
	public Port<StdLogic> enChG2_port;

	public StdLogic enChG3;
	public Port<StdLogic> enChG3_port;

	public StdLogic enLed8b;
	public Port<StdLogic> enLed8b_port;

	public StdLogic enMode1b;
	public Port<StdLogic> enMode1b_port;


   ////////////////////////////////////////////////////////////
   // Constantes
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
	 * Each display register is given width 8 and reset value 0xFF; Led8b gets a width but no reset
	 * value.
	 */
	public final Integer ChG0_size_cte;
	public Port<Integer> ChG0_size_cte_port;

	public final StdLogic ChG0_valInit_cte;
	public Port<StdLogic> ChG0_valInit_cte_port;

	public final Integer ChG1_size_cte;
	public Port<Integer> ChG1_size_cte_port;

	public final StdLogic ChG1_valInit_cte;
	public Port<StdLogic> ChG1_valInit_cte_port;

	public final Integer ChG2_size_cte;
	public Port<Integer> ChG2_size_cte_port;

	public final StdLogic ChG2_valInit_cte;
	public Port<StdLogic> ChG2_valInit_cte_port;

	public final Integer ChG3_size_cte;
	public Port<Integer> ChG3_size_cte_port;

	public final StdLogic ChG3_valInit_cte;
	public Port<StdLogic> ChG3_valInit_cte_port;

	public final Integer Led8b_size_cte;
	public Port<Integer> Led8b_size_cte_port;




   ////////////////////////////////////////////////////////////
   // Components
		public InterfaceBus ib;
		/**
		 * ChG0 to ChG3 are instantiated in the constructor with clk, their own enable, reset,
		 * their ChG*in input and ChG*out output.
		 */
		public RegisterEnACInit ChG0;
		public RegisterEnACInit ChG1;
		public RegisterEnACInit ChG2;
		public RegisterEnACInit ChG3;
		/**
		 * Led8b loads InDonneeLed when enLed8b is set and drives the leds port directly.
		 */
		public RegisterEnAC Led8b;
		/**
		 * Mode1b stores InMode1b under enMode1b and outputs modeVal.
		 */
		public DEnAC Mode1b;
		public Nexys3IOAWT nexys3ioAwt;

   ////////////////////////////////////////////////////////////
   // Constructeur
   public CarteNexys3IO_LILAS(
        String nameInParentModule,
        Module parent,
			Signal<StdLogic> BusAdresse_signal,
			Signal<StdLogic> BusDonnee_signal,
			Signal<StdLogic> BusLE_signal,
			Signal<StdLogic> BusMO_signal,
			Signal<StdLogic> BusBGi_signal,
			Signal<StdLogic> AdresseCarte_signal,
			Signal<StdLogic> Masque_signal,
			Signal<StdLogic> Ei_signal,
			Signal<StdLogic> Mi_signal,
			Signal<StdLogic> clk_signal,
			Signal<StdLogic> reset_signal,
			Signal<StdLogic> BusDRInvIn_signal,
			Signal<StdLogic> BusDRInvOut_signal,
			Signal<StdLogic> BusDAInvIn_signal,
			Signal<StdLogic> BusDAInvOut_signal,
			Signal<StdLogic> BusBRiInvIn_signal,
			Signal<StdLogic> BusBRiInvOut_signal,
			Signal<StdLogic> BusBBYInvIn_signal,
			Signal<StdLogic> BusBBYInvOut_signal,
			Signal<StdLogic> BusErrorInvIn_signal,
			Signal<StdLogic> BusErrorInvOut_signal,
			Signal<StdLogic> digitsG_signal,
			Signal<StdLogic> leds_signal,
			Signal<StdLogic> buttons_signal,
			Signal<StdLogic> switchs_signal

      ) throws lilas.base.ExceptionLilas {
      // Java requires the superclass call first; every createPort below registers with this
      // module.
      super(nameInParentModule, parent);
   
			////////////////////////////////////////////////////////
			// Initialisation des Ports
			BusAdresse_port = createPort("BusAdresse", BusAdresse_signal, Port.Mode.INOUT);
			BusDonnee_port = createPort("BusDonnee", BusDonnee_signal, Port.Mode.INOUT);
			BusLE_port = createPort("BusLE", BusLE_signal, Port.Mode.INOUT);
			BusMO_port = createPort("BusMO", BusMO_signal, Port.Mode.INOUT);
			BusBGi_port = createPort("BusBGi", BusBGi_signal, Port.Mode.IN);
			AdresseCarte_port = createPort("AdresseCarte", AdresseCarte_signal, Port.Mode.IN);
			Masque_port = createPort("Masque", Masque_signal, Port.Mode.IN);
			// Optional outputs fall back to a local signal so that each port field is non-null
			// after construction, whatever the caller passed.
			if (Ei_signal != null) {
				Ei_port = createPort("Ei", Ei_signal, Port.Mode.OUT);
			}
			else {
				Ei_port = createPort("Ei", new Signal<StdLogic>(this, new StdLogic("0b0"), false), Port.Mode.OUT);
			}
			if (Mi_signal != null) {
				Mi_port = createPort("Mi", Mi_signal, Port.Mode.OUT);
			}
			else {
				Mi_port = createPort("Mi", new Signal<StdLogic>(this, new StdLogic("0b0"), false), Port.Mode.OUT);
			}
			clk_port = createPort("clk", clk_signal, Port.Mode.IN);
			reset_port = createPort("reset", reset_signal, Port.Mode.IN);
			BusDRInvIn_port = createPort("BusDRInvIn", BusDRInvIn_signal, Port.Mode.IN);
			if (BusDRInvOut_signal != null) {
				BusDRInvOut_port = createPort("BusDRInvOut", BusDRInvOut_signal, Port.Mode.OUT);
			}
			else {
				// The inverted-line outputs default to 0b1, unlike Ei and Mi, which default to
				// 0b0.
				BusDRInvOut_port = createPort("BusDRInvOut", new Signal<StdLogic>(this, new StdLogic("0b1"), false), Port.Mode.OUT);
			}
			BusDAInvIn_port = createPort("BusDAInvIn", BusDAInvIn_signal, Port.Mode.IN);
			if (BusDAInvOut_signal != null) {
				BusDAInvOut_port = createPort("BusDAInvOut", BusDAInvOut_signal, Port.Mode.OUT);
			}
			else {
				BusDAInvOut_port = createPort("BusDAInvOut", new Signal<StdLogic>(this, new StdLogic("0b1"), false), Port.Mode.OUT);
			}
			BusBRiInvIn_port = createPort("BusBRiInvIn", BusBRiInvIn_signal, Port.Mode.IN);
			if (BusBRiInvOut_signal != null) {
				BusBRiInvOut_port = createPort("BusBRiInvOut", BusBRiInvOut_signal, Port.Mode.OUT);
			}
			else {
				BusBRiInvOut_port = createPort("BusBRiInvOut", new Signal<StdLogic>(this, new StdLogic("0b1"), false), Port.Mode.OUT);
			}
			BusBBYInvIn_port = createPort("BusBBYInvIn", BusBBYInvIn_signal, Port.Mode.IN);
			if (BusBBYInvOut_signal != null) {
				BusBBYInvOut_port = createPort("BusBBYInvOut", BusBBYInvOut_signal, Port.Mode.OUT);
			}
			else {
				BusBBYInvOut_port = createPort("BusBBYInvOut", new Signal<StdLogic>(this, new StdLogic("0b1"), false), Port.Mode.OUT);
			}
			BusErrorInvIn_port = createPort("BusErrorInvIn", BusErrorInvIn_signal, Port.Mode.IN);
			if (BusErrorInvOut_signal != null) {
				BusErrorInvOut_port = createPort("BusErrorInvOut", BusErrorInvOut_signal, Port.Mode.OUT);
			}
			else {
				BusErrorInvOut_port = createPort("BusErrorInvOut", new Signal<StdLogic>(this, new StdLogic("0b1"), false), Port.Mode.OUT);
			}
			if (digitsG_signal != null) {
				digitsG_port = createPort("digitsG", digitsG_signal, Port.Mode.OUT);
			}
			else {
				// The 32-bit default matches the width of four 8-bit register outputs concatenated
				// in activation().
				digitsG_port = createPort("digitsG", new Signal<StdLogic>(this, new StdLogic("0x0000_0000"), false), Port.Mode.OUT);
			}
			if (leds_signal != null) {
				leds_port = createPort("leds", leds_signal, Port.Mode.OUT);
			}
			else {
				leds_port = createPort("leds", new Signal<StdLogic>(this, new StdLogic("0x00"), false), Port.Mode.OUT);
			}
			// buttons and switchs are the only external ports created with the extra true flag.
			buttons_port = createPort("buttons", buttons_signal, Port.Mode.IN, true);
			switchs_port = createPort("switchs", switchs_signal, Port.Mode.IN, true);

			////////////////////////////////////////////////////////
			// Initialisation des Signaux
			OutAdresse_port = createPort("OutAdresse", Port.Mode.INTERNAL, "0x0000");
			// The initial literals set each internal value: 16-bit for address and data, 8-bit for
			// register bytes, 1-bit for control lines.
			InAdresse_port = createPort("InAdresse", Port.Mode.INTERNAL, "0x0000", true);
			OutDonnee_port = createPort("OutDonnee", Port.Mode.INTERNAL, "0x0000");
			InDonnee_port = createPort("InDonnee", Port.Mode.INTERNAL, "0x0000", true);
			InLE_port = createPort("InLE", Port.Mode.INTERNAL, "0b0", true);
			InMO_port = createPort("InMO", Port.Mode.INTERNAL, "0b0", true);
			InDR_port = createPort("InDR", Port.Mode.INTERNAL, "0b0", true);
			OutDA_port = createPort("OutDA", Port.Mode.INTERNAL, "0b0");
			InDA_port = createPort("InDA", Port.Mode.INTERNAL, "0b0");
			InBBY_port = createPort("InBBY", Port.Mode.INTERNAL, "0b0");
			OutBusError_port = createPort("OutBusError", Port.Mode.INTERNAL, "0b0");
			InBusError_port = createPort("InBusError", Port.Mode.INTERNAL, "0b0", true);
			EiIntern_port = createPort("EiIntern", Port.Mode.INTERNAL, "0b0", true);
			ChG3in_port = createPort("ChG3in", Port.Mode.INTERNAL, "0x00");
			ChG2in_port = createPort("ChG2in", Port.Mode.INTERNAL, "0x00");
			ChG1in_port = createPort("ChG1in", Port.Mode.INTERNAL, "0x00");
			ChG0in_port = createPort("ChG0in", Port.Mode.INTERNAL, "0x00");
			ChG0out_port = createPort("ChG0out", Port.Mode.INTERNAL, "0x00", true);
			ChG1out_port = createPort("ChG1out", Port.Mode.INTERNAL, "0x00", true);
			ChG2out_port = createPort("ChG2out", Port.Mode.INTERNAL, "0x00", true);
			ChG3out_port = createPort("ChG3out", Port.Mode.INTERNAL, "0x00", true);
			InMode1b_port = createPort("InMode1b", Port.Mode.INTERNAL, "0b0");
			InDonneeLed_port = createPort("InDonneeLed", Port.Mode.INTERNAL, "0x00");
			InDonnee8bH_port = createPort("InDonnee8bH", Port.Mode.INTERNAL, "0x00");
			InDonnee8bL_port = createPort("InDonnee8bL", Port.Mode.INTERNAL, "0x00");
			modeVal_port = createPort("modeVal", Port.Mode.INTERNAL, "0b0", true);
			enChG0_port = createPort("enChG0", Port.Mode.INTERNAL, "0b0");
			enChG1_port = createPort("enChG1", Port.Mode.INTERNAL, "0b0");
			enChG2_port = createPort("enChG2", Port.Mode.INTERNAL, "0b0");
			enChG3_port = createPort("enChG3", Port.Mode.INTERNAL, "0b0");
			enLed8b_port = createPort("enLed8b", Port.Mode.INTERNAL, "0b0");
			enMode1b_port = createPort("enMode1b", Port.Mode.INTERNAL, "0b0");

			////////////////////////////////////////////////////////
			// Initialisation des Constantes
			ib_OutLE_cte_port = createPort("ib_OutLE_cte", Port.Mode.CONSTANT, "0b0");
			// The constant is read back right after its port exists and kept in a final field; the
			// cast to StdLogic or Integer must match the literal's kind.
			ib_OutLE_cte = (StdLogic)ib_OutLE_cte_port.signal.getValue();
			ib_OutMO_cte_port = createPort("ib_OutMO_cte", Port.Mode.CONSTANT, "0b0");
			ib_OutMO_cte = (StdLogic)ib_OutMO_cte_port.signal.getValue();
			ib_OutDR_cte_port = createPort("ib_OutDR_cte", Port.Mode.CONSTANT, "0b0");
			ib_OutDR_cte = (StdLogic)ib_OutDR_cte_port.signal.getValue();
			ib_OutBRi_cte_port = createPort("ib_OutBRi_cte", Port.Mode.CONSTANT, "0b0");
			ib_OutBRi_cte = (StdLogic)ib_OutBRi_cte_port.signal.getValue();
			ib_ClrBBY_cte_port = createPort("ib_ClrBBY_cte", Port.Mode.CONSTANT, "0b0");
			ib_ClrBBY_cte = (StdLogic)ib_ClrBBY_cte_port.signal.getValue();
			// The plain literal "8" yields an Integer constant, hence the different cast from the
			// StdLogic constants.
			ChG0_size_cte_port = createPort("ChG0_size_cte", Port.Mode.CONSTANT, "8");
			ChG0_size_cte = (Integer)ChG0_size_cte_port.signal.getValue();
			ChG0_valInit_cte_port = createPort("ChG0_valInit_cte", Port.Mode.CONSTANT, "0xFF");
			ChG0_valInit_cte = (StdLogic)ChG0_valInit_cte_port.signal.getValue();
			ChG1_size_cte_port = createPort("ChG1_size_cte", Port.Mode.CONSTANT, "8");
			ChG1_size_cte = (Integer)ChG1_size_cte_port.signal.getValue();
			ChG1_valInit_cte_port = createPort("ChG1_valInit_cte", Port.Mode.CONSTANT, "0xFF");
			ChG1_valInit_cte = (StdLogic)ChG1_valInit_cte_port.signal.getValue();
			ChG2_size_cte_port = createPort("ChG2_size_cte", Port.Mode.CONSTANT, "8");
			ChG2_size_cte = (Integer)ChG2_size_cte_port.signal.getValue();
			ChG2_valInit_cte_port = createPort("ChG2_valInit_cte", Port.Mode.CONSTANT, "0xFF");
			ChG2_valInit_cte = (StdLogic)ChG2_valInit_cte_port.signal.getValue();
			ChG3_size_cte_port = createPort("ChG3_size_cte", Port.Mode.CONSTANT, "8");
			ChG3_size_cte = (Integer)ChG3_size_cte_port.signal.getValue();
			ChG3_valInit_cte_port = createPort("ChG3_valInit_cte", Port.Mode.CONSTANT, "0xFF");
			ChG3_valInit_cte = (StdLogic)ChG3_valInit_cte_port.signal.getValue();
			Led8b_size_cte_port = createPort("Led8b_size_cte", Port.Mode.CONSTANT, "8");
			Led8b_size_cte = (Integer)Led8b_size_cte_port.signal.getValue();


		////////////////////////////////////////////////////////
		// Initialisation des valeurs constantes locales
		// Créées une seule fois pour éviter les allocations à chaque activation
		segmentCode8 = new StdLogic("0b00011111");
		segmentCode13 = new StdLogic("0b00100101");
		// zeroBits3 pads buttons so that outBoutons can share multiplexers with zeroByte and
		// switchs in activation().
		zeroBits3 = new StdLogic("0b000");
		segmentCode12 = new StdLogic("0b00001101");
		segmentCode3 = new StdLogic("0b01100011");
		segmentCode9 = new StdLogic("0b01000001");
		segmentCode7 = new StdLogic("0b00000001");
		// zeroByte and zeroWord16 are the fixed read-back high byte and the fixed OutAdresse
		// value.
		zeroByte = new StdLogic("0b00000000");
		segmentCode2 = new StdLogic("0b10000101");
		segmentCode10 = new StdLogic("0b01001001");
		segmentCode0 = new StdLogic("0b01110001");
		segmentCode6 = new StdLogic("0b00001001");
		segmentCode14 = new StdLogic("0b10011111");
		segmentCode11 = new StdLogic("0b10011001");
		segmentCode15 = new StdLogic("0b00000011");
		segmentCode4 = new StdLogic("0b11000001");
		zeroWord16 = new StdLogic("0b0000000000000000");
		segmentCode1 = new StdLogic("0b01100001");
		segmentCode5 = new StdLogic("0b00010001");

		////////////////////////////////////////////////////////
		// Positionnement de la propagation
		InMode1b_port.propagate = Port.Propagate.PERMANENT;
		ChG0in_port.propagate = Port.Propagate.PERMANENT;
		ChG1in_port.propagate = Port.Propagate.PERMANENT;
		ChG2in_port.propagate = Port.Propagate.PERMANENT;
		ChG3in_port.propagate = Port.Propagate.PERMANENT;
		if (digitsG_signal != null) {digitsG_port.propagate = Port.Propagate.PERMANENT;}
		InDonneeLed_port.propagate = Port.Propagate.PERMANENT;
		InDonnee8bL_port.propagate = Port.Propagate.PERMANENT;
		InDonnee8bH_port.propagate = Port.Propagate.PERMANENT;
		enChG0_port.propagate = Port.Propagate.PERMANENT;
		enChG1_port.propagate = Port.Propagate.PERMANENT;
		enChG2_port.propagate = Port.Propagate.PERMANENT;
		enChG3_port.propagate = Port.Propagate.PERMANENT;
		enMode1b_port.propagate = Port.Propagate.PERMANENT;
		enLed8b_port.propagate = Port.Propagate.PERMANENT;
		OutDA_port.propagate = Port.Propagate.PERMANENT;
		OutAdresse_port.propagate = Port.Propagate.PERMANENT;
		OutDonnee_port.propagate = Port.Propagate.PERMANENT;
		OutBusError_port.propagate = Port.Propagate.PERMANENT;
		if (Ei_signal != null) {Ei_port.propagate = Port.Propagate.PERMANENT;}

		////////////////////////////////////////////////////////
		// Declaration des composants
		créerInstance("arch.bus.InterfaceBus", "ib", 
			AdresseCarte_port.signal, Masque_port.signal, BusAdresse_port.signal, OutAdresse_port.signal, InAdresse_port.signal, 
         BusDonnee_port.signal, OutDonnee_port.signal, InDonnee_port.signal, BusLE_port.signal, ib_OutLE_cte_port.signal, 
         InLE_port.signal, BusMO_port.signal, ib_OutMO_cte_port.signal, InMO_port.signal, BusDRInvIn_port.signal, 
         BusDRInvOut_port.signal, ib_OutDR_cte_port.signal, InDR_port.signal, BusDAInvIn_port.signal, BusDAInvOut_port.signal, 
         OutDA_port.signal, InDA_port.signal, BusBRiInvIn_port.signal, BusBRiInvOut_port.signal, ib_OutBRi_cte_port.signal, 
         BusBGi_port.signal, BusBBYInvIn_port.signal, BusBBYInvOut_port.signal, InBBY_port.signal, ib_ClrBBY_cte_port.signal, 
         BusErrorInvIn_port.signal, BusErrorInvOut_port.signal, OutBusError_port.signal, InBusError_port.signal, clk_port.signal, 
         reset_port.signal, EiIntern_port.signal, Mi_port.signal
		);
		// ChG0 receives, in order, its size constant, clk, enChG0, reset, ChG0in, ChG0out and the
		// 0xFF initial-value constant; ChG1 to ChG3 follow the same pattern.
		créerInstance("lilas.bib.logic.register.RegisterEnACInit", "ChG0", 
			ChG0_size_cte_port.signal, clk_port.signal, enChG0_port.signal, reset_port.signal, ChG0in_port.signal, 
         ChG0out_port.signal, ChG0_valInit_cte_port.signal
		);
		créerInstance("lilas.bib.logic.register.RegisterEnACInit", "ChG1", 
			ChG1_size_cte_port.signal, clk_port.signal, enChG1_port.signal, reset_port.signal, ChG1in_port.signal, 
         ChG1out_port.signal, ChG1_valInit_cte_port.signal
		);
		créerInstance("lilas.bib.logic.register.RegisterEnACInit", "ChG2", 
			ChG2_size_cte_port.signal, clk_port.signal, enChG2_port.signal, reset_port.signal, ChG2in_port.signal, 
         ChG2out_port.signal, ChG2_valInit_cte_port.signal
		);
		créerInstance("lilas.bib.logic.register.RegisterEnACInit", "ChG3", 
			ChG3_size_cte_port.signal, clk_port.signal, enChG3_port.signal, reset_port.signal, ChG3in_port.signal, 
         ChG3out_port.signal, ChG3_valInit_cte_port.signal
		);
		// Led8b's output signal is leds_port.signal itself, so the LEDs show the register contents
		// without any copy in activation().
		créerInstance("lilas.bib.logic.register.RegisterEnAC", "Led8b", 
			Led8b_size_cte_port.signal, clk_port.signal, enLed8b_port.signal, reset_port.signal, InDonneeLed_port.signal, 
         leds_port.signal
		);
		// The flip-flop's output modeVal is read by the next activation(), so a mode change
		// affects register inputs only after it is clocked in.
		créerInstance("lilas.bib.logic.flipflop.DEnAC", "Mode1b", 
			clk_port.signal, enMode1b_port.signal, reset_port.signal, InMode1b_port.signal, modeVal_port.signal
		);
		// The board view shares digitsG, leds, buttons and switchs with this module, showing the
		// register outputs and feeding the inputs.
		créerInstance("lilas.bib.nexys3.Nexys3IOAWT", "nexys3ioAwt", 
			digitsG_port.signal, leds_port.signal, buttons_port.signal, switchs_port.signal
		);
    }

	////////////////////////////////////////////////////////
 	// Déclaration des valeurs constantes locales
	StdLogic segmentCode8;
	StdLogic segmentCode13;
	StdLogic zeroBits3;
	StdLogic segmentCode7;
	StdLogic segmentCode3;
	StdLogic segmentCode6;
	StdLogic segmentCode4;
	StdLogic zeroByte;
	StdLogic segmentCode2;
	StdLogic segmentCode10;
	StdLogic segmentCode0;
	StdLogic segmentCode5;
	StdLogic segmentCode11;
	StdLogic segmentCode12;
	StdLogic segmentCode15;
	StdLogic segmentCode9;
	StdLogic zeroWord16;
	StdLogic segmentCode1;
	StdLogic segmentCode14;
	


	////////////////////////////////////////////////////////
 	// Activation de la méthode (déclarations des variables locales)
	
 	protected void activation() throws lilas.base.ExceptionLilas{

 		// The activation duration is reset to 1000 on each call; its unit is whatever the
 		// framework uses.
 		this.duréeActivation = 1000;
		// déclaration des signaux intermédiaires et calcul de leur valeur
		StdLogic rwReg = StdLogic.and(this, EiIntern, InDR, InLE, StdLogic.not(this, InBusError));
		
 		// conversion en code 7 segments des quartets de InDonnee
		StdLogic nibble3 = StdLogic.extractionFromDownto(InDonnee, 15, 12);
		// A nibble of value n selects segmentCode(15-n), and this one comes from bits 15..12. For
		// InDonnee = 0x12AB with modeVal high, ChG3 to ChG0 receive segmentCode14, segmentCode13,
		// segmentCode5 and segmentCode4.
		StdLogic ChG3Hexa = StdLogic.multiplexeur(this, nibble3, segmentCode0, segmentCode1, segmentCode2, segmentCode3, segmentCode4, segmentCode5, segmentCode6, segmentCode7, segmentCode8, segmentCode9, segmentCode10, segmentCode11, segmentCode12, segmentCode13, segmentCode14, segmentCode15);
		// Bits 11..8, 7..4 and 3..0 go through the same 16-entry segment table, giving ChG2Hexa,
		// ChG1Hexa and ChG0Hexa.
		StdLogic nibble2 = StdLogic.extractionFromDownto(InDonnee, 11, 8);
		StdLogic ChG2Hexa = StdLogic.multiplexeur(this, nibble2, segmentCode0, segmentCode1, segmentCode2, segmentCode3, segmentCode4, segmentCode5, segmentCode6, segmentCode7, segmentCode8, segmentCode9, segmentCode10, segmentCode11, segmentCode12, segmentCode13, segmentCode14, segmentCode15);
		StdLogic nibble1 = StdLogic.extractionFromDownto(InDonnee, 7, 4);
		StdLogic ChG1Hexa = StdLogic.multiplexeur(this, nibble1, segmentCode0, segmentCode1, segmentCode2, segmentCode3, segmentCode4, segmentCode5, segmentCode6, segmentCode7, segmentCode8, segmentCode9, segmentCode10, segmentCode11, segmentCode12, segmentCode13, segmentCode14, segmentCode15);
		StdLogic nibble0 = StdLogic.extractionFromDownto(InDonnee, 3, 0);
		StdLogic ChG0Hexa = StdLogic.multiplexeur(this, nibble0, segmentCode0, segmentCode1, segmentCode2, segmentCode3, segmentCode4, segmentCode5, segmentCode6, segmentCode7, segmentCode8, segmentCode9, segmentCode10, segmentCode11, segmentCode12, segmentCode13, segmentCode14, segmentCode15);
		// The bit comes from bit 8 of InDonnee while InMO is low, and from bit 0 while it is high.
		this.InMode1b = StdLogic.multiplexeur(this, InMO, StdLogic.extraction(InDonnee, 1, 0), StdLogic.extraction(InDonnee, 1, 8));
		// ChG0in is either the bitwise inverse of the low data byte or the segment code of
		// nibble0, chosen by modeVal; for InDonnee = 0x12AB the inverted byte is 0x54.
		this.ChG0in = StdLogic.multiplexeur(this, modeVal, StdLogic.not(this, StdLogic.extractionFromDownto(InDonnee, 7, 0)), ChG0Hexa);
		// Octet choisi selon InMO, partagé par ChG1in et ChG3in
		StdLogic octetChoisi = StdLogic.multiplexeur(this, InMO, StdLogic.extractionFromDownto(InDonnee, 7, 0), StdLogic.extractionFromDownto(InDonnee, 15, 8));
		this.ChG1in = StdLogic.multiplexeur(this, modeVal, StdLogic.not(this, octetChoisi), ChG1Hexa);
		// ChG2in, like ChG0in, always inverts the low byte, whereas ChG1in and ChG3in use
		// octetChoisi.
		this.ChG2in = StdLogic.multiplexeur(this, modeVal, StdLogic.not(this, StdLogic.extractionFromDownto(InDonnee, 7, 0)), ChG2Hexa);
		this.ChG3in = StdLogic.multiplexeur(this, modeVal, StdLogic.not(this, octetChoisi), ChG3Hexa);
		// digitsG is built from the register outputs rather than the ChG*in values, so a write
		// appears on the display only once the register has loaded it.
		this.digitsG = StdLogic.concatenation(ChG3out, ChG2out, ChG1out, ChG0out);
		// InDonneeLed is the low data byte regardless of modeVal or InMO.
		this.InDonneeLed = StdLogic.extractionFromDownto(InDonnee, 7, 0);
		this.InDonnee8bL = StdLogic.multiplexeur(this, modeVal, StdLogic.extractionFromDownto(InDonnee, 7, 0), ChG0Hexa);
		this.InDonnee8bH = StdLogic.multiplexeur(this, modeVal, StdLogic.extractionFromDownto(InDonnee, 15, 8), ChG3Hexa);
		this.InMode1b = StdLogic.multiplexeur(this, InMO, StdLogic.extraction(InDonnee, 1, 0), StdLogic.extraction(InDonnee, 1, 8));
		// enDigit16b is true when InAdresse bits 3..1 are 0,1,0, that is for low addresses 4 and
		// 5, and it opens all four display registers at once.
		StdLogic enDigit16b = StdLogic.and(this, StdLogic.not(this,StdLogic.extraction(InAdresse, 1, 3)), StdLogic.extraction(InAdresse, 1, 2), StdLogic.not(this,StdLogic.extraction(InAdresse, 1, 1)));
		// Besides addresses 4 and 5, ChG0 is written at address 6, and also at 7 when InMO is low.
		// For example, with InMO low, a write to 6 loads both ChG0 and ChG1.
		this.enChG0 = StdLogic.and(this, rwReg, StdLogic.or(this, 
			enDigit16b,
			StdLogic.and(this, StdLogic.not(this,StdLogic.extraction(InAdresse, 1, 3)), StdLogic.extraction(InAdresse, 1, 2), StdLogic.extraction(InAdresse, 1, 1), 
				StdLogic.or(this, StdLogic.not(this,StdLogic.extraction(InAdresse, 1, 0)), StdLogic.not(this, InMO))
			)
			));
		// ChG1 shares the 011x address pair with ChG0: it is written at 7, and also at 6 when InMO
		// is low.
		this.enChG1 = StdLogic.and(this, rwReg, StdLogic.or(this, 
		enDigit16b,	
		StdLogic.and(this, StdLogic.not(this,StdLogic.extraction(InAdresse, 1, 3)), StdLogic.extraction(InAdresse, 1, 2), StdLogic.extraction(InAdresse, 1, 1), 
			StdLogic.or(this, StdLogic.extraction(InAdresse, 1, 0), StdLogic.not(this,InMO))
		)
		));
		// ChG2 is decoded from 100x: address 8, and also 9 when InMO is low.
		this.enChG2 = StdLogic.and(this, rwReg, StdLogic.or(this, 
		enDigit16b,	
		StdLogic.and(this, StdLogic.extraction(InAdresse, 1, 3), StdLogic.not(this,StdLogic.extraction(InAdresse, 1, 2)), StdLogic.not(this,StdLogic.extraction(InAdresse, 1, 1)),
			StdLogic.or(this, StdLogic.not(this,StdLogic.extraction(InAdresse, 1, 0)), StdLogic.not(this,InMO))
		)
		));
		// ChG3 is written at address 9, and also at 8 when InMO is low, mirroring ChG1 against
		// ChG0.
		this.enChG3 = StdLogic.and(this, rwReg, StdLogic.or(this, 
		enDigit16b,	
		StdLogic.and(this, StdLogic.extraction(InAdresse, 1, 3), StdLogic.not(this,StdLogic.extraction(InAdresse, 1, 2)), StdLogic.not(this,StdLogic.extraction(InAdresse, 1, 1)),
			StdLogic.or(this, StdLogic.extraction(InAdresse, 1, 0), StdLogic.not(this,InMO))
		)
		));
		// Mode1b is decoded from 001x: address 3, and also 2 when InMO is low.
		this.enMode1b = StdLogic.and(this, rwReg, StdLogic.not(this,StdLogic.extraction(InAdresse, 1, 3)), StdLogic.not(this,StdLogic.extraction(InAdresse, 1, 2)), StdLogic.extraction(InAdresse, 1, 1),
			StdLogic.or(this, StdLogic.extraction(InAdresse, 1, 0), StdLogic.not(this,InMO))
		);
		// Led8b is written only at address 2, so with InMO low a write to 2 loads both the LEDs
		// and the mode bit.
		this.enLed8b = StdLogic.and(this, rwReg, StdLogic.not(this,StdLogic.extraction(InAdresse, 1, 3)), StdLogic.not(this,StdLogic.extraction(InAdresse, 1, 2)), StdLogic.extraction(InAdresse, 1, 1),
			StdLogic.not(this, StdLogic.extraction(InAdresse, 1, 0))
		);
		// OutDA depends only on EiIntern and InDR, not on InLE, InBusError or the address.
		this.OutDA= StdLogic.and(this, EiIntern, InDR);
		this.OutAdresse = zeroWord16;
		// outBoutons is the padded buttons value, used in both halves of the read-back word.
		StdLogic outBoutons = StdLogic.concatenation(zeroBits3, buttons);
		// choixHbt is InMO OR address bit 0; it decides whether the high read-back byte is
		// zeroByte or outBoutons.
		StdLogic choixHbt = StdLogic.or(this, InMO, StdLogic.extraction(InAdresse, 1, 0));
		StdLogic outDonneeH = StdLogic.multiplexeur(this, choixHbt, zeroByte, outBoutons);
		StdLogic adrBit0 = StdLogic.extraction(InAdresse, 1, 0);
		// Address bit 0 picks outBoutons or switchs for the low read-back byte.
		StdLogic outDonneeL = StdLogic.multiplexeur(this, adrBit0, outBoutons, switchs);
		// OutDonnee joins outDonneeH and outDonneeL in that order, matching the 16-bit width of
		// its initial value.
		this.OutDonnee = StdLogic.concatenation(outDonneeH, outDonneeL);
		// adrInvalide is true for low addresses 12 to 15 (bits 3 and 2 set) and for 10 and 11 (bit
		// 3 set, bit 2 clear, bit 1 set).
		StdLogic adrInvalide = StdLogic.or(this,
						StdLogic.and(this, StdLogic.extraction(InAdresse, 1, 3), StdLogic.extraction(InAdresse, 1, 2)),
						StdLogic.and(this, StdLogic.extraction(InAdresse, 1, 3), StdLogic.not(this, StdLogic.extraction(InAdresse, 1, 2)), StdLogic.extraction(InAdresse, 1, 1))
					);
		// OutBusError needs EiIntern and InDR, plus an invalid address or an odd address while
		// InMO is low. For example, with InMO low, address 5 flags an error, and address 10 flags
		// one under any InMO.
		this.OutBusError = StdLogic.and(this, 
									EiIntern, InDR, 
									StdLogic.or(this,
										StdLogic.and(this, StdLogic.not(this, InMO), StdLogic.extraction(InAdresse, 1, 0)),
										adrInvalide
									)
					);
		// Ei is assigned last from EiIntern; its port propagates permanently only when an external
		// Ei signal was given.
		Ei = EiIntern;
	}

	/**
	 * The panel is built fresh on each call. Its left column stacks the bus interface panel above
	 * the board panel, both fetched by path from the subinstances; the center holds the signal
	 * trace list.
	 */
	public JComponent debug() {
	      JPanel debug = new JPanel();
	      debug.setLayout(new BorderLayout());
	
	      JPanel debug_line_start = new JPanel();
	      debug_line_start.setLayout(new BorderLayout());
	
	      JPanel debug_line_start_page_start = new JPanel();
	      debug_line_start_page_start.setLayout(new GridLayout(0,1));
	      JComponent busPanel = this.getAwtInstance("ib.busawt.pan", false);
	      debug_line_start_page_start.add(busPanel);
	      debug_line_start.add(debug_line_start_page_start, BorderLayout.PAGE_START);
	
			JPanel debug_line_start_center = new JPanel();
	      JComponent nexysPanel = this.getAwtInstance("nexys3ioAwt.awt", false);
			debug_line_start_center.add(nexysPanel);
	      debug_line_start.add(debug_line_start_center, BorderLayout.CENTER);
	
	      debug.add(debug_line_start, BorderLayout.LINE_START);
	
	      JPanel debug_center = new JPanel();
	      debug_center.setLayout(new GridLayout(0,1));
	
	 		// Two module nodes are pushed, then a group node is filled with signal leaves. Popping
	 		// in reverse nests the group under the second node and that node under the first,
	 		// leaving the first as the root in currentNode.
	 		Vector<TreeNode> nodeStack = new Vector<>();
			TreeNode currentNode = new TreeNode("Module : arch.nexysz3IO.CarteNexys3IO", true, "", "", null);
			nodeStack.add(currentNode);
			currentNode = new TreeNode("Module : arch.nexysz3IO.CarteNexys3IO", false, "", "", null);
			nodeStack.add(currentNode);
			currentNode = new TreeNode("Signaux Externes", true, "", "", null);
			// Each leaf looks up its signal by the same name given to createPort in the
			// constructor.
			TreeNode childNode = new TreeNode(this.getSignal("InAdresse"), true, null, "InAdresse");
			currentNode.add(childNode);
			childNode = new TreeNode(this.getSignal("InDonnee"), true, null, "InDonnee");
			currentNode.add(childNode);
			childNode = new TreeNode(this.getSignal("InLE"), true, null, "InLE");
			currentNode.add(childNode);
			childNode = new TreeNode(this.getSignal("InMO"), true, null, "InMO");
			currentNode.add(childNode);
			childNode = new TreeNode(this.getSignal("InDR"), true, null, "InDR");
			currentNode.add(childNode);
			childNode = new TreeNode(this.getSignal("InDA"), true, null, "InDA");
			currentNode.add(childNode);
			childNode = new TreeNode(this.getSignal("InBusError"), true, null, "InBusError");
			currentNode.add(childNode);
			childNode = new TreeNode(this.getSignal("buttons"), true, null, "buttons");
			currentNode.add(childNode);
			childNode = nodeStack.remove(nodeStack.size()-1);
			childNode.add(currentNode);
			currentNode = childNode;
			childNode = nodeStack.remove(nodeStack.size()-1);
			childNode.add(currentNode);
			currentNode = childNode;
			//ajout modele treetable 	      
	      LilasTreeModel treeModel = new LilasTreeModel(currentNode, 100, 0, 50, 600);
	      ListDisplay listDisplay = new ListDisplay();
	      listDisplay.installModel( systemL, treeModel );
	      listDisplay.setDuréePixel(200_000_000L);
	      debug_center.add(listDisplay);
	
	
	      debug.add(debug_center, BorderLayout.CENTER);
	
	      // The caller receives the composed panel; nothing is stored on this module.
	      return debug;
	   }
}
