/*
 * Declares an abstract simulation module for the board interface. Its constructor gives every
 * caller-supplied signal a named port, creating the ports in the order they are written. Inputs,
 * the Pmod A lines and the CellRam data bus take the supplied signal directly. Each output instead
 * accepts null: the constructor then builds a signal owned by this module with a fixed starting
 * StdLogic value, so every output port field is set once construction ends. Subclasses must supply
 * activation(), and the public panel methods hand back fresh empty Swing panels unless a subclass
 * overrides them.
 */
package arch.processeurComplet;

import javax.swing.JComponent;
import javax.swing.JPanel;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

public abstract class ProcesseurComplet2015_nexys3_pc_LILAS extends Module
{
	// ports de l'interface-------------------------------------------
	public StdLogic resetFromPC;
	/**
	 * Each _port field is assigned exactly once in the constructor from the Port returned by
	 * createPort; before the constructor runs it is null, and the paired StdLogic field beside it
	 * is not written by the code here.
	 */
	public Port<StdLogic> resetFromPC_port;
	public StdLogic clkMode;
	public Port<StdLogic> clkMode_port;
	public StdLogic clkManual;
	public Port<StdLogic> clkManual_port;
	public StdLogic Clk100M;
	public Port<StdLogic> Clk100M_port;
	public StdLogic microPC;
	public Port<StdLogic> microPC_port;
	public StdLogic BusErrorLed;
	public Port<StdLogic> BusErrorLed_port;
	public StdLogic BusBBYLed;
	public Port<StdLogic> BusBBYLed_port;
	public StdLogic LedsPins;
	public Port<StdLogic> LedsPins_port;
	public StdLogic SwitchsPins;
	public Port<StdLogic> SwitchsPins_port;
	public StdLogic ButtonsPins;
	public Port<StdLogic> ButtonsPins_port;
	public StdLogic SegPins;
	public Port<StdLogic> SegPins_port;
	public StdLogic ANPins;
	public Port<StdLogic> ANPins_port;
	public StdLogic PmodC7;
	public Port<StdLogic> PmodC7_port;
	public StdLogic PmodC1;
	public Port<StdLogic> PmodC1_port;
	public StdLogic PmodC2;
	public Port<StdLogic> PmodC2_port;
	public StdLogic PmodC3;
	public Port<StdLogic> PmodC3_port;
	public StdLogic PmodC9;
	public Port<StdLogic> PmodC9_port;
	public StdLogic PmodC10;
	public Port<StdLogic> PmodC10_port;
	public StdLogic PmodC8;
	public Port<StdLogic> PmodC8_port;
	public StdLogic PmodC4;
	public Port<StdLogic> PmodC4_port;
	public StdLogic noZoneDebug;
	public Port<StdLogic> noZoneDebug_port;
	public StdLogic dataDebugIn;
	public Port<StdLogic> dataDebugIn_port;
	public StdLogic dataDebugOut;
	public Port<StdLogic> dataDebugOut_port;
	public StdLogic PmodA10;
	public Port<StdLogic> PmodA10_port;
	public StdLogic PmodA9;
	public Port<StdLogic> PmodA9_port;
	public StdLogic PmodA8;
	public Port<StdLogic> PmodA8_port;
	public StdLogic PmodA7;
	public Port<StdLogic> PmodA7_port;
	public StdLogic PmodA4;
	public Port<StdLogic> PmodA4_port;
	public StdLogic PmodA3;
	public Port<StdLogic> PmodA3_port;
	public StdLogic PmodA2;
	public Port<StdLogic> PmodA2_port;
	public StdLogic PmodA1;
	public Port<StdLogic> PmodA1_port;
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
	// Architecture---------------------------------------------------
	public ProcesseurComplet2015_nexys3_pc_LILAS(
	String nameInParentModule,
	Module parent,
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
	Signal<StdLogic> CellRamCRE_signal
	) throws ExceptionLilas
	{
		// The parent constructor must run before any createPort call, because every port and every
		// fallback signal below is created on, or owned by, this module.
		super(nameInParentModule, parent);
		// ports de l'interface-------------------------------------------
		resetFromPC_port = createPort("resetFromPC", resetFromPC_signal, Port.Mode.IN , true );
		// Input ports take the signal as given, with no null fallback, and pass the extra true
		// argument to createPort; only the IN ports in this constructor pass that argument.
		clkMode_port = createPort("clkMode", clkMode_signal, Port.Mode.IN , true );
		clkManual_port = createPort("clkManual", clkManual_signal, Port.Mode.IN , true );
		Clk100M_port = createPort("Clk100M", Clk100M_signal, Port.Mode.IN , true );
		
		// When no signal is supplied, a local signal is created with this module as owner, the
		// all-zero hex literal 0x00 as its start value and false as its last argument. The port
		// therefore exists even if nothing outside reads it.
		if (microPC_signal != null)
		microPC_port = createPort("microPC", microPC_signal, Port.Mode.OUT);
		else microPC_port = createPort("microPC", new Signal(this, new StdLogic("0x00"), false ), Port.Mode.OUT);
		
		// Single-line outputs such as this LED fall back to the one-bit literal 0b0 rather than a
		// hex value.
		if (BusErrorLed_signal != null)
		BusErrorLed_port = createPort("BusErrorLed", BusErrorLed_signal, Port.Mode.OUT);
		else BusErrorLed_port = createPort("BusErrorLed", new Signal(this, new StdLogic("0b0"), false ), Port.Mode.OUT);
		
		if (BusBBYLed_signal != null)
		BusBBYLed_port = createPort("BusBBYLed", BusBBYLed_signal, Port.Mode.OUT);
		else BusBBYLed_port = createPort("BusBBYLed", new Signal(this, new StdLogic("0b0"), false ), Port.Mode.OUT);
		
		// Same fallback rule as microPC: a null LedsPins signal gets a local 0x00 signal.
		if (LedsPins_signal != null)
		LedsPins_port = createPort("LedsPins", LedsPins_signal, Port.Mode.OUT);
		else LedsPins_port = createPort("LedsPins", new Signal(this, new StdLogic("0x00"), false ), Port.Mode.OUT);
		
		// Switches and buttons are inputs, so a null signal here reaches createPort unchanged.
		SwitchsPins_port = createPort("SwitchsPins", SwitchsPins_signal, Port.Mode.IN , true );
		ButtonsPins_port = createPort("ButtonsPins", ButtonsPins_signal, Port.Mode.IN , true );
		
		// SegPins falls back to 0x00, while ANPins just below uses the shorter literal 0x0, so the
		// two defaults differ in length.
		if (SegPins_signal != null)
		SegPins_port = createPort("SegPins", SegPins_signal, Port.Mode.OUT);
		else SegPins_port = createPort("SegPins", new Signal(this, new StdLogic("0x00"), false ), Port.Mode.OUT);
		
		if (ANPins_signal != null)
		ANPins_port = createPort("ANPins", ANPins_signal, Port.Mode.OUT);
		else ANPins_port = createPort("ANPins", new Signal(this, new StdLogic("0x0"), false ), Port.Mode.OUT);
		
		// The PmodC outputs each fall back to 0b0 when their signal is null.
		if (PmodC7_signal != null)
		PmodC7_port = createPort("PmodC7", PmodC7_signal, Port.Mode.OUT);
		else PmodC7_port = createPort("PmodC7", new Signal(this, new StdLogic("0b0"), false ), Port.Mode.OUT);
		
		if (PmodC1_signal != null)
		PmodC1_port = createPort("PmodC1", PmodC1_signal, Port.Mode.OUT);
		else PmodC1_port = createPort("PmodC1", new Signal(this, new StdLogic("0b0"), false ), Port.Mode.OUT);
		
		if (PmodC2_signal != null)
		PmodC2_port = createPort("PmodC2", PmodC2_signal, Port.Mode.OUT);
		else PmodC2_port = createPort("PmodC2", new Signal(this, new StdLogic("0b0"), false ), Port.Mode.OUT);
		
		// PmodC3 is the only PmodC line created as an input, so unlike its neighbours it has no
		// null fallback.
		PmodC3_port = createPort("PmodC3", PmodC3_signal, Port.Mode.IN , true );
		
		if (PmodC9_signal != null)
		PmodC9_port = createPort("PmodC9", PmodC9_signal, Port.Mode.OUT);
		else PmodC9_port = createPort("PmodC9", new Signal(this, new StdLogic("0b0"), false ), Port.Mode.OUT);
		
		// Same one-bit 0b0 fallback as the other PmodC outputs.
		if (PmodC10_signal != null)
		PmodC10_port = createPort("PmodC10", PmodC10_signal, Port.Mode.OUT);
		else PmodC10_port = createPort("PmodC10", new Signal(this, new StdLogic("0b0"), false ), Port.Mode.OUT);
		
		if (PmodC8_signal != null)
		PmodC8_port = createPort("PmodC8", PmodC8_signal, Port.Mode.OUT);
		else PmodC8_port = createPort("PmodC8", new Signal(this, new StdLogic("0b0"), false ), Port.Mode.OUT);
		
		// PmodC4 is the last PmodC output; the debug ports follow.
		if (PmodC4_signal != null)
		PmodC4_port = createPort("PmodC4", PmodC4_signal, Port.Mode.OUT);
		else PmodC4_port = createPort("PmodC4", new Signal(this, new StdLogic("0b0"), false ), Port.Mode.OUT);
		
		// Both debug lines entering the module are inputs and use the same direct path as the
		// clocks and reset.
		noZoneDebug_port = createPort("noZoneDebug", noZoneDebug_signal, Port.Mode.IN , true );
		dataDebugIn_port = createPort("dataDebugIn", dataDebugIn_signal, Port.Mode.IN , true );
		
		// The debug output falls back to a literal made only of Z (high-impedance) digits, grouped
		// with underscores, instead of zeros.
		if (dataDebugOut_signal != null)
		dataDebugOut_port = createPort("dataDebugOut", dataDebugOut_signal, Port.Mode.OUT);
		else dataDebugOut_port = createPort("dataDebugOut", new Signal(this, new StdLogic("0xZ_ZZZZ_ZZZZ_ZZZZ_ZZZZ_ZZZZ"), false ), Port.Mode.OUT);

		// The eight Pmod A lines are bidirectional: they take the signal directly, with neither a
		// null fallback nor the extra flag used for inputs.
		PmodA10_port = createPort("PmodA10", PmodA10_signal, Port.Mode.INOUT);
		PmodA9_port = createPort("PmodA9", PmodA9_signal, Port.Mode.INOUT);
		PmodA8_port = createPort("PmodA8", PmodA8_signal, Port.Mode.INOUT);
		PmodA7_port = createPort("PmodA7", PmodA7_signal, Port.Mode.INOUT);
		PmodA4_port = createPort("PmodA4", PmodA4_signal, Port.Mode.INOUT);
		PmodA3_port = createPort("PmodA3", PmodA3_signal, Port.Mode.INOUT);
		PmodA2_port = createPort("PmodA2", PmodA2_signal, Port.Mode.INOUT);
		PmodA1_port = createPort("PmodA1", PmodA1_signal, Port.Mode.INOUT);

		// The CellRam address falls back to a literal of U (uninitialised) digits with an explicit
		// suffix after the colon, unlike the zero defaults of the board outputs.
		if (CellRamAdr_signal != null)
		CellRamAdr_port = createPort("CellRamAdr", CellRamAdr_signal, Port.Mode.OUT);
		else CellRamAdr_port = createPort("CellRamAdr", new Signal(this, new StdLogic("0xUU_UUUU:23"), false ), Port.Mode.OUT);
		
		// The CellRam data bus is INOUT, so it follows the Pmod A rule: no fallback signal is
		// created for a null argument.
		CellRamData_port = createPort("CellRamData", CellRamData_signal, Port.Mode.INOUT);
		
		// Each CellRam control output falls back to the one-bit uninitialised value 0bU.
		if (CellRamOE_signal != null)
		CellRamOE_port = createPort("CellRamOE", CellRamOE_signal, Port.Mode.OUT);
		else CellRamOE_port = createPort("CellRamOE", new Signal(this, new StdLogic("0bU"), false ), Port.Mode.OUT);
		
		if (CellRamWE_signal != null)
		CellRamWE_port = createPort("CellRamWE", CellRamWE_signal, Port.Mode.OUT);
		else CellRamWE_port = createPort("CellRamWE", new Signal(this, new StdLogic("0bU"), false ), Port.Mode.OUT);
		
		// Same 0bU fallback as the other CellRam control lines.
		if (CellRamCLK_signal != null)
		CellRamCLK_port = createPort("CellRamCLK", CellRamCLK_signal, Port.Mode.OUT);
		else CellRamCLK_port = createPort("CellRamCLK", new Signal(this, new StdLogic("0bU"), false ), Port.Mode.OUT);
		
		if (CellRamADV_signal != null)
		CellRamADV_port = createPort("CellRamADV", CellRamADV_signal, Port.Mode.OUT);
		else CellRamADV_port = createPort("CellRamADV", new Signal(this, new StdLogic("0bU"), false ), Port.Mode.OUT);
		
		// Same 0bU fallback as the other CellRam control lines.
		if (CellRamCE_signal != null)
		CellRamCE_port = createPort("CellRamCE", CellRamCE_signal, Port.Mode.OUT);
		else CellRamCE_port = createPort("CellRamCE", new Signal(this, new StdLogic("0bU"), false ), Port.Mode.OUT);
		
		if (CellRamUB_signal != null)
		CellRamUB_port = createPort("CellRamUB", CellRamUB_signal, Port.Mode.OUT);
		else CellRamUB_port = createPort("CellRamUB", new Signal(this, new StdLogic("0bU"), false ), Port.Mode.OUT);
		
		// Same 0bU fallback as the other CellRam control lines.
		if (CellRamLB_signal != null)
		CellRamLB_port = createPort("CellRamLB", CellRamLB_signal, Port.Mode.OUT);
		else CellRamLB_port = createPort("CellRamLB", new Signal(this, new StdLogic("0bU"), false ), Port.Mode.OUT);
		
		// CellRamCRE is the last port created, closing the fixed creation order.
		if (CellRamCRE_signal != null)
		CellRamCRE_port = createPort("CellRamCRE", CellRamCRE_signal, Port.Mode.OUT);
		else CellRamCRE_port = createPort("CellRamCRE", new Signal(this, new StdLogic("0bU"), false ), Port.Mode.OUT);
		
	}

	/**
	 * Concrete subclasses must provide this behaviour; it declares ExceptionLilas so
	 * implementations may raise it.
	 */
	protected abstract void activation() throws ExceptionLilas;

	// AWT methods
  public JComponent panelCarteCoeur()
  {
    // Each call builds and returns a new, empty JPanel, so two calls never return the same
    // component and the panel holds nothing tied to the ports above.
    JPanel panelCarteCoeur = new JPanel();
    return panelCarteCoeur;
  }
  /**
   * Same pattern: a new empty panel on every call.
   */
  public JComponent panelSignauxCoeur()
  {
    JPanel panelSignauxCoeur = new JPanel();
    return panelSignauxCoeur;
  }
  /**
   * Same pattern: a new empty panel on every call.
   */
  public JComponent panelRamDisk()
  {
    JPanel panelRamDisk = new JPanel();
    return panelRamDisk;
  }
  public JComponent panelSignauxScript()
  {
    JPanel panelSignauxScript = new JPanel();
    return panelSignauxScript;
  }
  /**
   * The four numbered step methods each return their own new empty panel on every call.
   */
  public JComponent awtEtape1()
  {
    JPanel awtEtape1 = new JPanel();
    return awtEtape1;
  }
  public JComponent awtEtape2()
  {
    JPanel awtEtape2 = new JPanel();
    return awtEtape2;
  }
  public JComponent awtEtape3()
  {
    JPanel awtEtape3 = new JPanel();
    return awtEtape3;
  }
  public JComponent awtEtape4()
  {
    JPanel awtEtape4 = new JPanel();
    return awtEtape4;
  }
  /**
   * Returns a new empty panel per call, with nothing shared with the other panel methods.
   */
  public JComponent awt()
  {
    JPanel awt = new JPanel();
    return awt;
  }
  public JComponent coeurAWT()
  {
    JPanel coeurAWT = new JPanel();
    return coeurAWT;
  }
  /**
   * Last panel method; like the others it returns a new empty JPanel on each call.
   */
  public JComponent remoteAWT()
  {
    JPanel remoteAWT = new JPanel();
    return remoteAWT;
  }
  // End of AWT methods

}
