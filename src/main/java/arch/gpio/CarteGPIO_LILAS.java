/*
 * Builds a GPIO board as a module that holds no logic of its own: the constructor turns the
 * caller's signals into ports, creates internal and constant ports, then instantiates a bus
 * interface ("ib"), a GPIO controller and a GPIO ("leGPIO") and wires them through those ports'
 * signals. Data passes from the external bus through ib over 16-bit internal lines to the
 * controller, then over 8-bit Din/Dout to the GPIO and its eight PortIO pins. Every port must
 * exist before the créerInstance calls, because they read each port's signal. debug() assembles a
 * Swing view from the AWT components of ib and leGPIO.
 */
package arch.gpio;

import arch.bus.InterfaceBus;

import etape3.ControleGPIO;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

/** 
 * Carte GPIO : interface de bus, contrôleur GPIO et GPIO.
 * Entity :  CarteGPIO_LILAS.
 * Module instancié LILASGEN.
 */
public abstract class CarteGPIO_LILAS extends Module {

	/**
	 * Each StdLogic field is paired with the Port that carries it; in this constructor only the
	 * five *_cte values are assigned, the rest stay null here.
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
	public StdLogic EiIntern;
	public Port<StdLogic> EiIntern_port;
	public StdLogic Din;
	public Port<StdLogic> Din_port;
	public StdLogic Dout;
	public Port<StdLogic> Dout_port;
	public StdLogic ceODR;
	public Port<StdLogic> ceODR_port;
	public StdLogic ceCR;
	public Port<StdLogic> ceCR_port;
	public StdLogic PortIO7;
	public Port<StdLogic> PortIO7_port;
	public StdLogic PortIO6;
	public Port<StdLogic> PortIO6_port;
	public StdLogic PortIO5;
	public Port<StdLogic> PortIO5_port;
	public StdLogic PortIO4;
	public Port<StdLogic> PortIO4_port;
	public StdLogic PortIO3;
	public Port<StdLogic> PortIO3_port;
	public StdLogic PortIO2;
	public Port<StdLogic> PortIO2_port;
	public StdLogic PortIO1;
	public Port<StdLogic> PortIO1_port;
	public StdLogic PortIO0;
	public Port<StdLogic> PortIO0_port;
	/**
	 * Final copies of the constant ports' values, each read back once from its signal right after
	 * the port is created.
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
	 * The instance names given to créerInstance ("ib", "ControleGPIO_1488295739255", "leGPIO")
	 * match these field names, and debug() looks components up by the same names.
	 */
	public InterfaceBus ib;
	public ControleGPIO ControleGPIO_1488295739255;
	public GPIO leGPIO;
	
	
	/** Constructeur : crée les ports et instancie les sous-modules. */
	@SuppressWarnings("unchecked")
	public CarteGPIO_LILAS(String nameInParentModule, Module parent, 
								Signal<StdLogic> clk_signal, 
								Signal<StdLogic> reset_signal, 
								Signal<StdLogic> BusAdresse_signal, 
								Signal<StdLogic> BusDonnee_signal, 
								Signal<StdLogic> BusLE_signal, 
								Signal<StdLogic> BusMO_signal, 
								Signal<StdLogic> BusBGi_signal, 
								Signal<StdLogic> AdresseCarte_signal,
								Signal<StdLogic> Masque_signal,
								Signal<StdLogic> Ei_signal,
								Signal<StdLogic> Mi_signal,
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
								Signal<StdLogic> PortIO7_signal,
								Signal<StdLogic> PortIO6_signal,  
								Signal<StdLogic> PortIO5_signal,  
								Signal<StdLogic> PortIO4_signal,  
								Signal<StdLogic> PortIO3_signal,  
								Signal<StdLogic> PortIO2_signal,  
								Signal<StdLogic> PortIO1_signal,  
								Signal<StdLogic> PortIO0_signal 
								)
									throws ExceptionLilas 
{
		// Must come first (Java rule), and registers this module under its parent before any port
		// is created on it.
		super(nameInParentModule, parent);
		
		// External ports reuse the caller's signals directly, so clk, reset and the bus lines are
		// shared with the parent module rather than copied.
		clk_port = createPort("clk", clk_signal, Port.Mode.IN);
		reset_port = createPort("reset", reset_signal, Port.Mode.IN);
		BusAdresse_port = createPort("BusAdresse", BusAdresse_signal, Port.Mode.INOUT);
		BusDonnee_port = createPort("BusDonnee", BusDonnee_signal, Port.Mode.INOUT);
		BusLE_port = createPort("BusLE", BusLE_signal, Port.Mode.INOUT);
		BusMO_port = createPort("BusMO", BusMO_signal, Port.Mode.INOUT);
		BusBGi_port = createPort("BusBGi", BusBGi_signal, Port.Mode.IN);
		AdresseCarte_port = createPort("AdresseCarte", AdresseCarte_signal, Port.Mode.IN);
		Masque_port = createPort("Masque", Masque_signal, Port.Mode.IN);
		
		/* Sorties non connectées : un signal local avec la valeur par défaut */
		if (Ei_signal != null) {
			Ei_port = createPort("Ei", Ei_signal, Port.Mode.OUT);
		} else {
			Ei_port = createPort("Ei", new Signal<StdLogic>(this, new StdLogic("0b0"), false), Port.Mode.OUT);
		}
		if (Mi_signal != null) {
			Mi_port = createPort("Mi", Mi_signal, Port.Mode.OUT);
		} else {
			Mi_port = createPort("Mi", new Signal<StdLogic>(this, new StdLogic("0b0"), false), Port.Mode.OUT);
		}
		// The *InvIn inputs have no null fallback and take the caller's signal as is.
		BusDRInvIn_port = createPort("BusDRInvIn", BusDRInvIn_signal, Port.Mode.IN);
		// Unlike Ei and Mi, the *InvOut outputs get a local signal at 0b1 when left unconnected.
		if (BusDRInvOut_signal != null) {
			BusDRInvOut_port = createPort("BusDRInvOut", BusDRInvOut_signal, Port.Mode.OUT);
		} else {
			BusDRInvOut_port = createPort("BusDRInvOut", new Signal<StdLogic>(this, new StdLogic("0b1"), false), Port.Mode.OUT);
		}
		BusDAInvIn_port = createPort("BusDAInvIn", BusDAInvIn_signal, Port.Mode.IN);
		if (BusDAInvOut_signal != null) {
			BusDAInvOut_port = createPort("BusDAInvOut", BusDAInvOut_signal, Port.Mode.OUT);
		} else {
			BusDAInvOut_port = createPort("BusDAInvOut", new Signal<StdLogic>(this, new StdLogic("0b1"), false), Port.Mode.OUT);
		}
		BusBRiInvIn_port = createPort("BusBRiInvIn", BusBRiInvIn_signal, Port.Mode.IN);
		if (BusBRiInvOut_signal != null) {
			BusBRiInvOut_port = createPort("BusBRiInvOut", BusBRiInvOut_signal, Port.Mode.OUT);
		} else {
			BusBRiInvOut_port = createPort("BusBRiInvOut", new Signal<StdLogic>(this, new StdLogic("0b1"), false), Port.Mode.OUT);
		}
		BusBBYInvIn_port = createPort("BusBBYInvIn", BusBBYInvIn_signal, Port.Mode.IN);
		if (BusBBYInvOut_signal != null) {
			BusBBYInvOut_port = createPort("BusBBYInvOut", BusBBYInvOut_signal, Port.Mode.OUT);
		} else {
			BusBBYInvOut_port = createPort("BusBBYInvOut", new Signal<StdLogic>(this, new StdLogic("0b1"), false), Port.Mode.OUT);
		}
		BusErrorInvIn_port = createPort("BusErrorInvIn", BusErrorInvIn_signal, Port.Mode.IN);
		if (BusErrorInvOut_signal != null) {
			BusErrorInvOut_port = createPort("BusErrorInvOut", BusErrorInvOut_signal, Port.Mode.OUT);
		} else {
			BusErrorInvOut_port = createPort("BusErrorInvOut", new Signal<StdLogic>(this, new StdLogic("0b1"), false), Port.Mode.OUT);
		}
		// The eight I/O pins are bidirectional and are handed unchanged to leGPIO below.
		PortIO7_port = createPort("PortIO7", PortIO7_signal, Port.Mode.INOUT);
		PortIO6_port = createPort("PortIO6", PortIO6_signal, Port.Mode.INOUT);
		PortIO5_port = createPort("PortIO5", PortIO5_signal, Port.Mode.INOUT);
		PortIO4_port = createPort("PortIO4", PortIO4_signal, Port.Mode.INOUT);
		PortIO3_port = createPort("PortIO3", PortIO3_signal, Port.Mode.INOUT);
		PortIO2_port = createPort("PortIO2", PortIO2_signal, Port.Mode.INOUT);
		PortIO1_port = createPort("PortIO1", PortIO1_signal, Port.Mode.INOUT);
		PortIO0_port = createPort("PortIO0", PortIO0_signal, Port.Mode.INOUT);
		
		// Internal ports link the submodules; their initial value also fixes their width, e.g.
		// "0x0000" is four hex digits, so 16 bits, while "0b0" is a single bit.
		OutAdresse_port = createPort("OutAdresse", Port.Mode.INTERNAL, "0x0000");
		InAdresse_port = createPort("InAdresse", Port.Mode.INTERNAL, "0x0000");
		OutDonnee_port = createPort("OutDonnee", Port.Mode.INTERNAL, "0x0000");
		InDonnee_port = createPort("InDonnee", Port.Mode.INTERNAL, "0x0000");
		InLE_port = createPort("InLE", Port.Mode.INTERNAL, "0b0");
		InMO_port = createPort("InMO", Port.Mode.INTERNAL, "0b0");
		InDR_port = createPort("InDR", Port.Mode.INTERNAL, "0b0");
		OutDA_port = createPort("OutDA", Port.Mode.INTERNAL, "0b0");
		InDA_port = createPort("InDA", Port.Mode.INTERNAL, "0b0");
		InBBY_port = createPort("InBBY", Port.Mode.INTERNAL, "0b0");
		OutBusError_port = createPort("OutBusError", Port.Mode.INTERNAL, "0b0");
		InBusError_port = createPort("InBusError", Port.Mode.INTERNAL, "0b0");
		EiIntern_port = createPort("EiIntern", Port.Mode.INTERNAL, "0b0");
		// Din and Dout are 8 bits wide ("0x00", two hex digits) and, together with ceODR and ceCR,
		// form the only link between the controller and leGPIO.
		Din_port = createPort("Din", Port.Mode.INTERNAL, "0x00");
		Dout_port = createPort("Dout", Port.Mode.INTERNAL, "0x00");
		ceODR_port = createPort("ceODR", Port.Mode.INTERNAL, "0b0");
		ceCR_port = createPort("ceCR", Port.Mode.INTERNAL, "0b0");
		
		// Constant ports tie five ib inputs (OutLE, OutMO, OutDR, OutBRi, ClrBBY) to 0b0, so this
		// board never drives those bus lines through them.
		ib_OutLE_cte_port = createPort("ib_OutLE_cte", Port.Mode.CONSTANT, "0b0");
		ib_OutLE_cte = (StdLogic)ib_OutLE_cte_port.signal.getValue();
		ib_OutMO_cte_port = createPort("ib_OutMO_cte", Port.Mode.CONSTANT, "0b0");
		ib_OutMO_cte = (StdLogic)ib_OutMO_cte_port.signal.getValue();
		ib_OutDR_cte_port = createPort("ib_OutDR_cte", Port.Mode.CONSTANT, "0b0");
		ib_OutDR_cte = (StdLogic)ib_OutDR_cte_port.signal.getValue();
		ib_OutBRi_cte_port = createPort("ib_OutBRi_cte", Port.Mode.CONSTANT, "0b0");
		ib_OutBRi_cte = (StdLogic)ib_OutBRi_cte_port.signal.getValue();
		ib_ClrBBY_cte_port = createPort("ib_ClrBBY_cte", Port.Mode.CONSTANT, "0b0");
		ib_ClrBBY_cte = (StdLogic)ib_ClrBBY_cte_port.signal.getValue();
		
		// Signals are passed positionally: the array order for ib mirrors the order leGPIO uses
		// for its own constructor parameters. ib receives the external bus, the constants, the
		// internal ports, clk/reset, EiIntern and the Mi output.
		créerInstance("arch.bus.InterfaceBus", "ib",
				new Signal[]{AdresseCarte_port.signal, Masque_port.signal, BusAdresse_port.signal,
				OutAdresse_port.signal, InAdresse_port.signal, BusDonnee_port.signal, OutDonnee_port.signal,
				InDonnee_port.signal, BusLE_port.signal, ib_OutLE_cte_port.signal, InLE_port.signal, BusMO_port.signal,
				ib_OutMO_cte_port.signal, InMO_port.signal, BusDRInvIn_port.signal, BusDRInvOut_port.signal,
				ib_OutDR_cte_port.signal, InDR_port.signal, BusDAInvIn_port.signal, BusDAInvOut_port.signal,
				OutDA_port.signal, InDA_port.signal, BusBRiInvIn_port.signal, BusBRiInvOut_port.signal,
				ib_OutBRi_cte_port.signal, BusBGi_port.signal, BusBBYInvIn_port.signal, BusBBYInvOut_port.signal,
				InBBY_port.signal, ib_ClrBBY_cte_port.signal, BusErrorInvIn_port.signal, BusErrorInvOut_port.signal,
				OutBusError_port.signal, InBusError_port.signal, clk_port.signal, reset_port.signal,
				EiIntern_port.signal, Mi_port.signal});
		
		// The controller sits between ib and leGPIO: it reads the internal address, data and
		// handshake ports on one side and drives Din/Dout/ceCR/ceODR on the other; unlike ib and
		// leGPIO, it receives no clk or reset.
		créerInstance("etape3.ControleGPIO", "ControleGPIO_1488295739255",
				new Signal[]{InAdresse_port.signal, OutDonnee_port.signal, InDonnee_port.signal, InLE_port.signal,
				InMO_port.signal, InDR_port.signal, OutDA_port.signal, InDA_port.signal, OutBusError_port.signal,
				InBusError_port.signal, EiIntern_port.signal, Din_port.signal, Dout_port.signal, ceCR_port.signal,
				ceODR_port.signal});
		
		// The array order matches one to one the signal parameters of the GPIO constructor (Din,
		// Dout, ceCR, ceODR, clk, reset, PortIO7 down to PortIO0), so reordering either side
		// miswires the pins.
		créerInstance("arch.gpio.GPIO", "leGPIO",
				new Signal[]{Din_port.signal, Dout_port.signal, ceCR_port.signal, ceODR_port.signal, clk_port.signal,
				reset_port.signal, PortIO7_port.signal, PortIO6_port.signal, PortIO5_port.signal, PortIO4_port.signal,
				PortIO3_port.signal, PortIO2_port.signal, PortIO1_port.signal, PortIO0_port.signal});

	} 
	
	/** Ce module n'a pas de comportement interne.
	 * On redéfinit donc la méthode du Module pour ne rien faire lors de
	 * l'activation qui est causée par les entrées du Module. */
	@Override
	protected void activation() throws ExceptionLilas {
	}

	/**
	 * Builds a BorderLayout panel with ib's bus display on the line-start side and leGPIO's
	 * display in the centre.
	 */
	@Override
	public JComponent debug() {

		JPanel debug = new JPanel();
		debug.setLayout(new BorderLayout());
		JPanel debug_line_start = new JPanel();
		// GridLayout(0,1) means a single column with as many rows as components added; here there
		// is just one.
		debug_line_start.setLayout(new GridLayout(0,1));
		// Components are found by path from this module's instance names, so renaming "ib" or
		// "leGPIO" in the constructor breaks this lookup.
		JComponent awtInterfaceBus = getAwtInstance("ib.busawt.pan", false);
		debug_line_start.add(awtInterfaceBus);
		debug.add(debug_line_start, BorderLayout.BEFORE_LINE_BEGINS);
		JPanel debug_centre = new JPanel();
		JComponent awtGPIO = getAwtInstance("leGPIO.awt", false);
		debug_centre.add(awtGPIO);
		debug.add(debug_centre, BorderLayout.CENTER);
		return debug;
	}
}
