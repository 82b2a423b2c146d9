/*
 * Drives a remote debug link through cmdGenClk, noZoneDebug, dataDebugIn and dataDebugOut, and
 * keeps internal signals that mirror remote memories for display. The constructor creates every
 * port, then the display instances, the state machine remoteOcdSm and rmtCommAwt, wiring each one
 * to shared signals. Each script is a sequence of coroutine steps: it drives cmdGenClk,
 * noZoneDebug and sometimes dataDebugIn, yields, waits on dataDebugOut, and most end by clearing
 * scriptRunning and calling traitementFinScript. The memory load scripts repeat a start/ack
 * handshake with the matching display instance while its toBeRefreshed flag stays true. Subclasses
 * supply priseDuBus, refreshRegistersDisplay and setRefreshing, and pan1 builds the Swing view
 * over the same signals.
 */
package arch.ocd;

import arch.cdd.ModeleMemoireRegistres;
import arch.memoire.ModeleRamAdrOctet;
import arch.memoire.ModeleRomAdrOctet;

import prinetia.PrinetiaMIC3;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import lilas.awt.BoutonsLoadSaveMem;
import lilas.awt.MemoryDisplay;
import lilas.awt.MemoryModel;
import lilas.base.ArrayLilas;
import lilas.base.Coroutine;
import lilas.base.EventLilas;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Sensibility;
import lilas.base.Signal;
import lilas.bib.logic.memoire.ModeleMemoireStdLogic;
import lilas.type.StdLogic;

/**
 * Extends Module for ports, signals, logging and the wait calls used by the scripts, and
 * implements Coroutine so that each script method can pause at yieldLilas or a wait and resume
 * once the signals it depends on have moved.
 */
public abstract class RemoteOCD_LILAS extends Module implements Coroutine {

/*****************************
* Description des paramètres *
*****************************/

	public Port<Integer> sizeDataDebug_port;
	/**
	 * Read once from its constant port in the constructor. It sets the width of the default
	 * dataDebugIn value and of the zero word written by endScriptWithRefreshZone04: a value of 16
	 * gives the literal "0b0:16".
	 */
	public final Integer sizeDataDebug;

	public Port<Integer> sizeMicroInst_port;
	/**
	 * Fixed at 68 by the constructor. awtRemoteRomCtrl receives it in the slot where the other
	 * display instances get a sizeWord constant, and it matches the 17 hex digits (68 bits) of the
	 * memRemoteRomCtrl initial pattern.
	 */
	public final Integer sizeMicroInst;

	public Port<StdLogic> modePasAPasFPGA_port;
	/**
	 * Input that runPasApasEvent reads to choose its branch. The other scripts test
	 * currentVal_modePasAPasFPGA instead.
	 */
	public StdLogic modePasAPasFPGA;

	public Port<StdLogic> cmdGenClk_port;
	/**
	 * Output command word. Scripts either write a literal (0x0, 0xC or 0xF) or build it from a
	 * two-bit prefix such as 0b10 followed by the current noClk field.
	 */
	public StdLogic cmdGenClk;

	public Port<StdLogic> microPCstop_port;
	/**
	 * Shared by awtZone4 and remoteOcdSm. No script in this class writes it.
	 */
	public StdLogic microPCstop;

	public Port<StdLogic> noZoneDebug_port;
	/**
	 * Selects the target of each exchange. The load scripts write the same value that the matching
	 * display instance received as its zone constant: 0x1 for program ROM, 0x2 for control ROM,
	 * 0x3 for transcode ROM and 0x5 for registers. Zones 0x0 and 0x4 are used by the closing and
	 * step sequences.
	 */
	public StdLogic noZoneDebug;

	public Port<StdLogic> dataDebugIn_port;
	/**
	 * Data sent on the link. When the caller supplies no signal, it starts as an all-zero word of
	 * sizeDataDebug bits.
	 */
	public StdLogic dataDebugIn;

	public Port<StdLogic> dataDebugOut_port;
	/**
	 * Every exchange step yields and then waits on this input, so script progress is paced by what
	 * comes back on it.
	 */
	public StdLogic dataDebugOut;

	public Port<StdLogic> clkDebug_port;
	/**
	 * Created with the undefined value 0bU when no signal is supplied. No script in this class
	 * writes it.
	 */
	public StdLogic clkDebug;

/****************************
 ****************************
 * Déclaration des signaux
 ****************************
 ****************************/

public Port<StdLogic> currentVal_modePasAPasFPGA_port;
/**
 * Internal step-mode value that most scripts branch on. runPasApasEvent sets it to 0b1 during its
 * first exchange and back to 0b0 afterwards, and remoteOcdSm also receives it.
 */
public StdLogic currentVal_modePasAPasFPGA;

public Port<StdLogic> reset_port;
/**
 * Set to 0b0 as the last signal step of runReset. It is also wired into awtZone0 and remoteOcdSm.
 */
public StdLogic reset;

public Port<StdLogic> clk_port;
public StdLogic clk;

public Port<StdLogic> readyDebug_port;
public StdLogic  readyDebug;

public Port<StdLogic> ackDebug_port;
public StdLogic  ackDebug;

public Port<StdLogic> modePasAPasIn_port;
public StdLogic  modePasAPasIn;

public Port<StdLogic> modePasAPasOut_port;
public StdLogic  modePasAPasOut;

public Port<StdLogic> noClk_port;
/**
 * The scripts read this field, not its port, when they concatenate cmdGenClk. It starts from
 * "0x0:2" and is shared with awtZone0 and remoteOcdSm.
 */
public StdLogic noClk;

public Port<StdLogic> ackFPGA_port;
public StdLogic ackFPGA;


public Port<Boolean> scriptRunning_port;
/**
 * Each top-level run script sets this back to false as its last step. refreshRegistres and
 * endScriptWithRefreshZone04 leave it unchanged because their callers clear it afterwards.
 */
public Boolean scriptRunning;

public Port<RemoteArrayStdLogic> memRemoteCarteRom_port;
/**
 * Each remote memory has four signals: the memory shown by a display, a toBeRefreshed flag that
 * keeps its load loop going, a startRefresh request that the script raises, and an ackDebug answer
 * that the script waits on. All four are passed to that memory's display instance.
 */
public RemoteArrayStdLogic memRemoteCarteRom;
public Port<Boolean> remoteRomtoBeRefreshed_port;
public Boolean remoteRomtoBeRefreshed;
public Port<Boolean> startRefreshRemoteRom_port;
public Boolean startRefreshRemoteRom;
public Port<Boolean> ackDebugRemoteRom_port;
public Boolean ackDebugRemoteRom;

public Port<RemoteArrayStdLogic> memRemoteCarteRam_port;
public RemoteArrayStdLogic memRemoteCarteRam;
public Port<Boolean> remoteRamtoBeRefreshed_port;
public Boolean remoteRamtoBeRefreshed;
public Port<Boolean> startRefreshRemoteRam_port;
public Boolean startRefreshRemoteRam;
public Port<Boolean> ackDebugRemoteRam_port;
public Boolean ackDebugRemoteRam;

public Port<RemoteArrayStdLogic> memRemoteRomCtrl_port;
public RemoteArrayStdLogic memRemoteRomCtrl;
public Port<Boolean> remoteRomCtrltoBeRefreshed_port;
public Boolean remoteRomCtrltoBeRefreshed;
public Port<Boolean> startRefreshRemoteRomCtrl_port;
public Boolean startRefreshRemoteRomCtrl;
public Port<Boolean> ackDebugRemoteRomCtrl_port;
public Boolean ackDebugRemoteRomCtrl;

public Port<RemoteArrayStdLogic> memRemoteRomTranscode_port;
public RemoteArrayStdLogic memRemoteRomTranscode;
public Port<Boolean> remoteRomTranscodetoBeRefreshed_port;
public Boolean remoteRomTranscodetoBeRefreshed;
public Port<Boolean> startRefreshRemoteRomTranscode_port;
public Boolean startRefreshRemoteRomTranscode;
public Port<Boolean> ackDebugRemoteRomTranscode_port;
public Boolean ackDebugRemoteRomTranscode;

public Port<RemoteArrayStdLogic> memRemoteRegistres_port;
public RemoteArrayStdLogic memRemoteRegistres;
public Port<Boolean> remoteRegistrestoBeRefreshed_port;
public Boolean remoteRegistrestoBeRefreshed;
public Port<Boolean> startRefreshRemoteRegistres_port;
public Boolean startRefreshRemoteRegistres;
public Port<Boolean> ackDebugRemoteRegistres_port;
public Boolean ackDebugRemoteRegistres;

public Port<EventLilas> refreshEM_port;
public EventLilas refreshEM;

public Port<Boolean> remoteZone4toBeRefreshed_port;
public Boolean remoteZone4toBeRefreshed;

public Port<Boolean> startRefreshRemoteZone4_port;
public Boolean startRefreshRemoteZone4;

public Port<EventLilas> clkEvent_port;
/**
 * clkEvent and pasApasEvent are shared by awtZone0 and remoteOcdSm. The runClkEvent and
 * runPasApasEvent scripts are named after them.
 */
public EventLilas clkEvent;

public Port<EventLilas> pasApasEvent_port;
public EventLilas pasApasEvent;

public Port<String> currentScriptName_port;
/**
 * In the constructor, its signal is marked as writable by more than one writer for good.
 */
public String currentScriptName;

/**************************************************************************************************
 ***************************************************************************************************
 *
 *                  Déclaration des signaux et du systemL pour l'affichage IHM
 *
 *                          SYSTEM D4 : awtRemoteRomCtrl
 ***************************************************************************************************
**************************************************************************************************/

/* Parametre sizeWord_cte */


public final Integer awtRemoteRom_sizeWord_cte;
/**
 * Each display parameter is a constant port whose value is read back into its final field right
 * after creation, so the text "16" becomes the Integer 16.
 */
public Port<Integer> awtRemoteRom_sizeWord_cte_port;

/* Parametre zone_cte */


public final StdLogic awtRemoteRom_zone_cte;
public Port<StdLogic> awtRemoteRom_zone_cte_port;

/* Parametre sizeWord_cte */


public final Integer awtRemoteRam_sizeWord_cte;
public Port<Integer> awtRemoteRam_sizeWord_cte_port;

/* Parametre zone_cte */


public final StdLogic awtRemoteRomCtrl_zone_cte;
public Port<StdLogic> awtRemoteRomCtrl_zone_cte_port;

/* Parametre sizeWord_cte */


public final Integer awtRemoteRomTranscode_sizeWord_cte;
public Port<Integer> awtRemoteRomTranscode_sizeWord_cte_port;

/* Parametre zone_cte */


public final StdLogic awtRemoteRomTranscode_zone_cte;
public Port<StdLogic> awtRemoteRomTranscode_zone_cte_port;

/* Parametre sizeWord_cte */


public final Integer awtRemoteRegistres_sizeWord_cte;
public Port<Integer> awtRemoteRegistres_sizeWord_cte_port;

/* Parametre zone_cte */


public final StdLogic awtRemoteRegistres_zone_cte;
public Port<StdLogic> awtRemoteRegistres_zone_cte_port;

/* Parametre refresh_cte */


public final EventLilas awtZone0_refresh_cte;
public Port<EventLilas> awtZone0_refresh_cte_port;

/*
 * AWT components déclarations
 */

public RemoteRomAWT awtRemoteRom;
public RemoteRamAWT awtRemoteRam;
public RemoteRomAWT awtRemoteRomCtrl;
public RemoteRomAWT awtRemoteRomTranscode;
public RemoteRomAWT awtRemoteRegistres;
public Zone0AWT awtZone0;
/**
 * Display instances with these names are created by créerInstance in the constructor. pan1 reaches
 * their panels by name through getAwtInstance, not through these fields.
 */
public Zone4AWT awtZone4;

/*********************
 * Instances de STATE MACHINES *
 ********************/

public RemoteOCDSM remoteOcdSm;

/*******************
 *  Instances SYSTEM L *
 ******************/

public RemoteCommAWT rmtCommAwt;

/*******************************************************************************************************
********************************************************************************************************

                                        Constructor qualifié

*********************************************************************************************************
********************************************************************************************************/


	public RemoteOCD_LILAS(String nameInParentModule, Module parent, Signal<Integer> sizeDataDebug_signal, Signal<StdLogic> modePasAPasFPGA_signal, Signal<StdLogic> cmdGenClk_signal, Signal<StdLogic> microPCstop_signal, Signal<StdLogic> noZoneDebug_signal, Signal<StdLogic> dataDebugIn_signal, Signal<StdLogic> dataDebugOut_signal, Signal<StdLogic> clkDebug_signal) throws ExceptionLilas {
		// Ports are created in dependency order. Constants come first, because sizeDataDebug sets
		// the default dataDebugIn width. Internal signals and display constants follow, and the
		// instances that take those signals come last.
		super(nameInParentModule, parent);

		sizeDataDebug_port = createPort("sizeDataDebug", sizeDataDebug_signal, Port.Mode.CONSTANT);
		// Read from the caller's signal. If the value is missing, the next line aborts
		// construction with ExceptionLilas before any width is built from it.
		sizeDataDebug = (Integer) sizeDataDebug_port.signal.getValue();

		if ( sizeDataDebug == null ) throw new ExceptionLilas("Constante 'sizeDataDebug' non initialisée");

		modePasAPasFPGA_port = createPort("modePasAPasFPGA", modePasAPasFPGA_signal, Port.Mode.IN);

		// cmdGenClk, dataDebugIn and clkDebug are optional outputs. When the caller passes null, a
		// signal owned by this module with a default value is created, so the scripts still have a
		// port to write.
		if ( cmdGenClk_signal != null )
			cmdGenClk_port = createPort("cmdGenClk", cmdGenClk_signal, Port.Mode.OUT);
		else
			cmdGenClk_port = createPort("cmdGenClk", new Signal<StdLogic>(this, new StdLogic("0x0"), false), Port.Mode.OUT);

		microPCstop_port = createPort("microPCstop", microPCstop_signal, Port.Mode.INOUT);

		noZoneDebug_port = createPort("noZoneDebug", noZoneDebug_signal, Port.Mode.INOUT);

		if ( dataDebugIn_signal != null )
			dataDebugIn_port = createPort("dataDebugIn", dataDebugIn_signal, Port.Mode.OUT);
		else
			dataDebugIn_port = createPort("dataDebugIn", new Signal<StdLogic>(this, new StdLogic("0b0:"+sizeDataDebug), false), Port.Mode.OUT);

		dataDebugOut_port = createPort("dataDebugOut", dataDebugOut_signal, Port.Mode.IN);

		if ( clkDebug_signal != null )
			clkDebug_port = createPort("clkDebug", clkDebug_signal, Port.Mode.OUT);
		else
			clkDebug_port = createPort("clkDebug", new Signal<StdLogic>(this, new StdLogic("0bU"), false), Port.Mode.OUT);


		// Not taken from the caller: the micro-instruction width is a fixed constant of 68.
		sizeMicroInst_port = createPort("sizeMicroInst", Port.Mode.CONSTANT, "68");
		sizeMicroInst = (Integer) sizeMicroInst_port.signal.getValue();

// signaux internes
		currentVal_modePasAPasFPGA_port = createPort("currentVal_modePasAPasFPGA", Port.Mode.INTERNAL, "0b0");

		reset_port = createPort("reset", Port.Mode.INTERNAL, "0b0");

		clk_port = createPort("clk", Port.Mode.INTERNAL, "0b0");

		readyDebug_port = createPort("readyDebug", Port.Mode.INTERNAL, "0b0");

		ackDebug_port = createPort("ackDebug", Port.Mode.INTERNAL, "0b0");

		modePasAPasIn_port = createPort("modePasAPasIn", Port.Mode.INTERNAL, "0b0");

		modePasAPasOut_port = createPort("modePasAPasOut", Port.Mode.INTERNAL, "0b0");

		noClk_port = createPort("noClk", Port.Mode.INTERNAL, "0x0:2");

		ackFPGA_port = createPort("ackFPGA", Port.Mode.INTERNAL, "0b0");

		scriptRunning_port = createPort("scriptRunning", Port.Mode.INTERNAL, "false");

		memRemoteCarteRom_port = createPort("memRemoteCarteRom", Port.Mode.INTERNAL, "256:0xUUUU");
		// memRemoteCarteRom is used here without being assigned in this constructor, so this line
		// depends on createPort having set the field of the same name. Only the program ROM and
		// RAM get a PrinetiaMIC3 attached.
		memRemoteCarteRom.setPrinetia(new PrinetiaMIC3());

		remoteRomtoBeRefreshed_port = createPort("remoteRomtoBeRefreshed", Port.Mode.INTERNAL, "false");

		startRefreshRemoteRom_port = createPort("startRefreshRemoteRom", Port.Mode.INTERNAL, "false");

		ackDebugRemoteRom_port = createPort("ackDebugRemoteRom", Port.Mode.INTERNAL, "false");

		memRemoteCarteRam_port = createPort("memRemoteCarteRam", Port.Mode.INTERNAL, "256:0xUUUU");
		memRemoteCarteRam.setPrinetia(new PrinetiaMIC3());

		remoteRamtoBeRefreshed_port = createPort("remoteRamtoBeRefreshed", Port.Mode.INTERNAL, "false");

		startRefreshRemoteRam_port = createPort("startRefreshRemoteRam", Port.Mode.INTERNAL, "false");

		ackDebugRemoteRam_port = createPort("ackDebugRemoteRam", Port.Mode.INTERNAL, "false");

		// 256 words of 17 hex digits, which is 68 bits, the same width as sizeMicroInst.
		memRemoteRomCtrl_port = createPort("memRemoteRomCtrl", Port.Mode.INTERNAL, "256:0xU_UUUU_UUUU_UUUU_UUUU");

		remoteRomCtrltoBeRefreshed_port = createPort("remoteRomCtrltoBeRefreshed", Port.Mode.INTERNAL, "false");

		startRefreshRemoteRomCtrl_port = createPort("startRefreshRemoteRomCtrl", Port.Mode.INTERNAL, "false");

		ackDebugRemoteRomCtrl_port = createPort("ackDebugRemoteRomCtrl", Port.Mode.INTERNAL, "false");

		// 256 words of two hex digits, which is 8 bits, matching
		// awtRemoteRomTranscode_sizeWord_cte.
		memRemoteRomTranscode_port = createPort("memRemoteRomTranscode", Port.Mode.INTERNAL, "256:0xUU");

		remoteRomTranscodetoBeRefreshed_port = createPort("remoteRomTranscodetoBeRefreshed", Port.Mode.INTERNAL, "false");

		startRefreshRemoteRomTranscode_port = createPort("startRefreshRemoteRomTranscode", Port.Mode.INTERNAL, "false");

		ackDebugRemoteRomTranscode_port = createPort("ackDebugRemoteRomTranscode", Port.Mode.INTERNAL, "false");

		// 16 registers of four hex digits, which is 16 bits, matching
		// awtRemoteRegistres_sizeWord_cte.
		memRemoteRegistres_port = createPort("memRemoteRegistres", Port.Mode.INTERNAL, "16:0xUUUU");

		remoteRegistrestoBeRefreshed_port = createPort("remoteRegistrestoBeRefreshed", Port.Mode.INTERNAL, "false");

		startRefreshRemoteRegistres_port = createPort("startRefreshRemoteRegistres", Port.Mode.INTERNAL, "false");

		ackDebugRemoteRegistres_port = createPort("ackDebugRemoteRegistres", Port.Mode.INTERNAL, "false");

		refreshEM_port = createPort("refreshEM", Port.Mode.INTERNAL, null);

		remoteZone4toBeRefreshed_port = createPort("remoteZone4toBeRefreshed", Port.Mode.INTERNAL, "false");

		startRefreshRemoteZone4_port = createPort("startRefreshRemoteZone4", Port.Mode.INTERNAL, "false");

		clkEvent_port = createPort("clkEvent", Port.Mode.INTERNAL, null);

		pasApasEvent_port = createPort("pasApasEvent", Port.Mode.INTERNAL, null);

		currentScriptName_port = createPort("currentScriptName", Port.Mode.INTERNAL, "");
		// Without this, only one writer could set currentScriptName.
		currentScriptName_port.signal.setWriteMultipleAuthorizedPermanently();

/**************************************************************************************************
 ***************************************************************************************************
 *
 *                  Instanciations des signaux et du systemL pour l'affichage IHM
 *
 *                          SYSTEM D4 : awtRemoteRomCtrl
 ***************************************************************************************************
 **************************************************************************************************/

/* Parametre sizeWord_cte */


awtRemoteRom_sizeWord_cte_port = createPort("awtRemoteRom_sizeWord_cte", Port.Mode.CONSTANT, "16");
// These constants are created before the instances below because their signals are passed to those
// instances.
awtRemoteRom_sizeWord_cte = (Integer) awtRemoteRom_sizeWord_cte_port.signal.getValue();

/* Parametre zone_cte */


awtRemoteRom_zone_cte_port = createPort("awtRemoteRom_zone_cte", Port.Mode.CONSTANT, "0x1");
// 0x1 is the zone that runInitCarteRom writes to noZoneDebug during its handshake.
awtRemoteRom_zone_cte = (StdLogic) awtRemoteRom_zone_cte_port.signal.getValue();

/* Parametre sizeWord_cte */


awtRemoteRam_sizeWord_cte_port = createPort("awtRemoteRam_sizeWord_cte", Port.Mode.CONSTANT, "16");
awtRemoteRam_sizeWord_cte = (Integer) awtRemoteRam_sizeWord_cte_port.signal.getValue();

/* Parametre zone_cte */


awtRemoteRomCtrl_zone_cte_port = createPort("awtRemoteRomCtrl_zone_cte", Port.Mode.CONSTANT, "0x2");
// 0x2 is the zone that runInitRomMicrocode writes during its handshake.
awtRemoteRomCtrl_zone_cte = (StdLogic) awtRemoteRomCtrl_zone_cte_port.signal.getValue();

/* Parametre sizeWord_cte */


awtRemoteRomTranscode_sizeWord_cte_port = createPort("awtRemoteRomTranscode_sizeWord_cte", Port.Mode.CONSTANT, "8");
awtRemoteRomTranscode_sizeWord_cte = (Integer) awtRemoteRomTranscode_sizeWord_cte_port.signal.getValue();

/* Parametre zone_cte */


awtRemoteRomTranscode_zone_cte_port = createPort("awtRemoteRomTranscode_zone_cte", Port.Mode.CONSTANT, "0x3");
// 0x3 is the zone that runInitRomTranscode writes during its handshake.
awtRemoteRomTranscode_zone_cte = (StdLogic) awtRemoteRomTranscode_zone_cte_port.signal.getValue();

/* Parametre sizeWord_cte */


awtRemoteRegistres_sizeWord_cte_port = createPort("awtRemoteRegistres_sizeWord_cte", Port.Mode.CONSTANT, "16");
awtRemoteRegistres_sizeWord_cte = (Integer) awtRemoteRegistres_sizeWord_cte_port.signal.getValue();

/* Parametre zone_cte */


awtRemoteRegistres_zone_cte_port = createPort("awtRemoteRegistres_zone_cte", Port.Mode.CONSTANT, "0x5");
// 0x5 is the zone that runInitRegistres and refreshRegistres write during their handshake.
awtRemoteRegistres_zone_cte = (StdLogic) awtRemoteRegistres_zone_cte_port.signal.getValue();

/* Parametre refresh_cte */


awtZone0_refresh_cte_port = createPort("awtZone0_refresh_cte", Port.Mode.CONSTANT, "lilas.base.EventLilas@70b2de98");
awtZone0_refresh_cte = (EventLilas) awtZone0_refresh_cte_port.signal.getValue();

/*****************
 * Instanciation des AWT
 ****************/

	créerInstance("arch.ocd.RemoteRomAWT", "awtRemoteRom", new Signal<?>[] {
		sizeDataDebug_port.signal,
		awtRemoteRom_sizeWord_cte_port.signal,
		awtRemoteRom_zone_cte_port.signal,
		dataDebugIn_port.signal,
		dataDebugOut_port.signal,
		ackDebugRemoteRom_port.signal,
		memRemoteCarteRom_port.signal,
		remoteRomtoBeRefreshed_port.signal,
		startRefreshRemoteRom_port.signal
	});

	// The RAM display gets no zone constant. It receives cmdGenClk and noZoneDebug themselves
	// instead, and runInitCarteRam uses zone 0x0 for its handshake.
	créerInstance("arch.ocd.RemoteRamAWT", "awtRemoteRam", new Signal<?>[] {
		sizeDataDebug_port.signal,
		awtRemoteRam_sizeWord_cte_port.signal,
		dataDebugIn_port.signal,
		dataDebugOut_port.signal,
		ackDebugRemoteRam_port.signal,
		cmdGenClk_port.signal,
		noZoneDebug_port.signal,
		memRemoteCarteRam_port.signal,
		remoteRamtoBeRefreshed_port.signal,
		startRefreshRemoteRam_port.signal
	});

	// Gets sizeMicroInst where the other ROM displays get a sizeWord constant, so its words are 68
	// bits wide.
	créerInstance("arch.ocd.RemoteRomAWT", "awtRemoteRomCtrl", new Signal<?>[] {
		sizeDataDebug_port.signal,
		sizeMicroInst_port.signal,
		awtRemoteRomCtrl_zone_cte_port.signal,
		dataDebugIn_port.signal,
		dataDebugOut_port.signal,
		ackDebugRemoteRomCtrl_port.signal,
		memRemoteRomCtrl_port.signal,
		remoteRomCtrltoBeRefreshed_port.signal,
		startRefreshRemoteRomCtrl_port.signal
	});

	créerInstance("arch.ocd.RemoteRomAWT", "awtRemoteRomTranscode", new Signal<?>[] {
		sizeDataDebug_port.signal,
		awtRemoteRomTranscode_sizeWord_cte_port.signal,
		awtRemoteRomTranscode_zone_cte_port.signal,
		dataDebugIn_port.signal,
		dataDebugOut_port.signal,
		ackDebugRemoteRomTranscode_port.signal,
		memRemoteRomTranscode_port.signal,
		remoteRomTranscodetoBeRefreshed_port.signal,
		startRefreshRemoteRomTranscode_port.signal
	});

	créerInstance("arch.ocd.RemoteRomAWT", "awtRemoteRegistres", new Signal<?>[] {
		sizeDataDebug_port.signal,
		awtRemoteRegistres_sizeWord_cte_port.signal,
		awtRemoteRegistres_zone_cte_port.signal,
		dataDebugIn_port.signal,
		dataDebugOut_port.signal,
		ackDebugRemoteRegistres_port.signal,
		memRemoteRegistres_port.signal,
		remoteRegistrestoBeRefreshed_port.signal,
		startRefreshRemoteRegistres_port.signal
	});

	// awtZone0 shares reset, noClk, clkEvent and pasApasEvent with remoteOcdSm, and it also sees
	// cmdGenClk, noZoneDebug and both data lines.
	créerInstance("arch.ocd.Zone0AWT", "awtZone0", new Signal<?>[] {
		sizeDataDebug_port.signal,
		noClk_port.signal,
		modePasAPasFPGA_port.signal,
		noZoneDebug_port.signal,
		cmdGenClk_port.signal,
		dataDebugIn_port.signal,
		dataDebugOut_port.signal,
		reset_port.signal,
		refreshEM_port.signal,
		awtZone0_refresh_cte_port.signal,
		clkEvent_port.signal,
		pasApasEvent_port.signal
	});

	// awtZone4 receives only microPCstop, noZoneDebug, dataDebugOut and the data width.
	créerInstance("arch.ocd.Zone4AWT", "awtZone4", new Signal<?>[] {
		sizeDataDebug_port.signal,
		microPCstop_port.signal,
		noZoneDebug_port.signal,
		dataDebugOut_port.signal
	});

	// The state machine receives every toBeRefreshed flag, scriptRunning and both step-mode
	// signals. Its state_port is read by the next call, so this call must stay first.
	créerInstance("arch.ocd.RemoteOCDSM", "remoteOcdSm", new Signal<?>[] {
		reset_port.signal,
		scriptRunning_port.signal,
		remoteRomCtrltoBeRefreshed_port.signal,
		remoteRegistrestoBeRefreshed_port.signal,
		remoteRomTranscodetoBeRefreshed_port.signal,
		remoteRomtoBeRefreshed_port.signal,
		remoteRamtoBeRefreshed_port.signal,
		clkEvent_port.signal,
		pasApasEvent_port.signal,
		noClk_port.signal,
		microPCstop_port.signal,
		modePasAPasFPGA_port.signal,
		currentVal_modePasAPasFPGA_port.signal
	});

	// Reading remoteOcdSm.state_port requires the previous call to have set the remoteOcdSm field.
	créerInstance("arch.ocd.RemoteCommAWT", "rmtCommAwt", new Signal<?>[] {
		sizeDataDebug_port.signal,
		remoteOcdSm.state_port.signal,
		dataDebugIn_port.signal,
		dataDebugOut_port.signal
	});

}


/*********************************************************************************
 * Call-back de lancement de processus
 *********************************************************************************/

protected void activation() throws ExceptionLilas {
	// Runs the pending script, if there is one. It is invoked on this module with
	// parameterScriptCourant, and any exception is logged rather than thrown. The script is then
	// cleared and the date sensitivity removed, so a later activation with no new script does
	// nothing.
	if ( scriptCourant != null )
	{
		try
		{
			scriptCourant.invoke(this, parameterScriptCourant);
		}
		catch (Exception e) {
			loggerSevere(Module.MSG.ErrActivateScript, e, new Object[0]);
		}

		// Cleared even when the script threw, because the catch above does not return.
		scriptCourant = null;
		systemL.getSignalDate().removeSensibility(sensibilityDate);

	}

}

/*----------------------------------------------------------------*/

public void endScriptWithRefreshZone04()
 {
 	// Runs two exchanges, each followed by a wait on dataDebugOut: first zone 0 with a zero data
 	// word, then zone 4, after which refreshRegistersDisplay updates the view. With
 	// currentVal_modePasAPasFPGA at 0b0, both steps send 0b00 before noClk. Otherwise the first
 	// step sends 0xC and the second sends 0b11 before noClk. Most run scripts use this as their
 	// closing step, and it calls traitementFinScript itself before returning to them.
 	try
 	{
 			/* gestion pas à pas fin de script */
				loggerFineTraceScript(145, "ifValue");
			if ((currentVal_modePasAPasFPGA_port.signal.getValue().equals(new StdLogic("0b0")))) {
				loggerFineTraceScript(147, "group");
				propagateForceOnce("cmdGenClk", StdLogic.concatenation(new StdLogic[] {new StdLogic("0b00"), noClk}));
				// The zero word is built from text at the current width: "0b0:16" when
				// sizeDataDebug is 16.
				propagateForceOnce("dataDebugIn", getSignal("dataDebugIn").createVal("0b0:"+sizeDataDebug+""));
				propagateForceOnce("noZoneDebug", new StdLogic("0x0"));
				// Yielding lets the three forced values go out before the wait on dataDebugOut.
				yieldLilas();
			}
			 else {
				loggerFineTraceScript(154, "group");
				propagateForceOnce("cmdGenClk", new StdLogic("0xC"));
				propagateForceOnce("dataDebugIn", getSignal("dataDebugIn").createVal("0b0:"+sizeDataDebug+""));
				propagateForceOnce("noZoneDebug", new StdLogic("0x0"));
				yieldLilas();
			}
				loggerFineTraceScript(161, "waitValue");
				// The second exchange is not sent until this wait on dataDebugOut returns.
				waitValue(getSignal("dataDebugOut"), false, false);
			// fin de l'opération
				loggerFineTraceScript(163, "ifValue");
			if ((currentVal_modePasAPasFPGA_port.signal.getValue().equals(new StdLogic("0b0")))) {
				loggerFineTraceScript(165, "group");
				propagateForceOnce("cmdGenClk", StdLogic.concatenation(new StdLogic[] {new StdLogic("0b00"), noClk}));
				propagateForceOnce("noZoneDebug", new StdLogic("0x4"));
				yieldLilas();
			}
			 else {
				loggerFineTraceScript(171, "group");
				// In step mode the prefix becomes 0b11, while noClk still supplies the remaining
				// bits.
				propagateForceOnce("cmdGenClk", StdLogic.concatenation(new StdLogic[] {new StdLogic("0b11"), noClk}));
				propagateForceOnce("noZoneDebug", new StdLogic("0x4"));
				yieldLilas();
			}
				loggerFineTraceScript(177, "waitValue");
				waitValue(getSignal("dataDebugOut"), false, false);
				loggerFineTraceScript(178, "callMethod");
				   // Subclass hook, called only once the zone-4 exchange has been awaited.
				   refreshRegistersDisplay();
				yieldLilas();
	}

		catch (Exception e) {
			loggerSevere(Module.MSG.ErrActivateScriptName, e, new Object[] {"endScriptWithRefreshZone04"});
		}

		// Outside the try, so it runs even when a step threw and the error was only logged.
		traitementFinScript("endScriptWithRefreshZone04");
 }
/*----------------------------------------------------------------*/

public void runSetNoClk()
 {
 	// Only replays the closing sequence, which rebuilds cmdGenClk from the current noClk field,
 	// then clears scriptRunning.
 	try
 	{
 			/* Script : Modifier no clk */
				loggerFineTraceScript(182, "endScriptWithRefreshZone04");
				endScriptWithRefreshZone04();
				yieldLilas();
			// Fin
				loggerFineTraceScript(183, "next");
				propagateOnce("scriptRunning", getSignal("scriptRunning").createVal("false"));
				yieldLilas();
	}

		catch (Exception e) {
			loggerSevere(Module.MSG.ErrActivateScriptName, e, new Object[] {"runSetNoClk"});
		}

		traitementFinScript("runSetNoClk");
 }
/*----------------------------------------------------------------*/

public void runClkEvent()
 {
 	try
 	{
 			/* Script : Event */
				loggerFineTraceScript(187, "group");
				// A single zone-4 exchange with prefix 0b01 before noClk, awaited on dataDebugOut
				// before the closing sequence.
				propagateForceOnce("cmdGenClk", StdLogic.concatenation(new StdLogic[] {new StdLogic("0b01"), noClk}));
				propagateForceOnce("noZoneDebug", new StdLogic("0x4"));
				yieldLilas();
				loggerFineTraceScript(191, "waitValue");
				waitValue(getSignal("dataDebugOut"), false, false);
				loggerFineTraceScript(192, "endScriptWithRefreshZone04");
				endScriptWithRefreshZone04();
				yieldLilas();
			// Fin
				loggerFineTraceScript(193, "next");
				propagateOnce("scriptRunning", getSignal("scriptRunning").createVal("false"));
				yieldLilas();
	}

		catch (Exception e) {
			loggerSevere(Module.MSG.ErrActivateScriptName, e, new Object[] {"runClkEvent"});
		}

		traitementFinScript("runClkEvent");
 }
/*----------------------------------------------------------------*/

public void runPasApasEvent()
 {
 	try
 	{
 			/* Script : Event */
			loggerFineTraceScript(197, "ifValue");
		// Branches on the modePasAPasFPGA input itself. When it is 0b0, there are two exchanges:
		// 0xC to zone 4 with currentVal_modePasAPasFPGA set to 0b1, then 0b11 before noClk to zone
		// 0 with the value restored to 0b0.
		if ((modePasAPasFPGA_port.signal.getValue().equals(new StdLogic("0b0")))) {
			loggerFineTraceScript(199, "group");
			propagateOnce("cmdGenClk", new StdLogic("0xC"));
			propagateOnce("noZoneDebug", new StdLogic("0x4"));
			propagateOnce("currentVal_modePasAPasFPGA", new StdLogic("0b1"));
			yieldLilas();
			loggerFineTraceScript(204, "waitValue");
			waitValue(getSignal("dataDebugOut"), false, false);
			loggerFineTraceScript(206, "group");
			propagateOnce("cmdGenClk", StdLogic.concatenation(new StdLogic[] {new StdLogic("0b11"), noClk}));
			propagateOnce("noZoneDebug", new StdLogic("0x0"));
			propagateOnce("currentVal_modePasAPasFPGA", new StdLogic("0b0"));
			yieldLilas();
			loggerFineTraceScript(211, "waitValue");
			waitValue(getSignal("dataDebugOut"), false, false);
		}
		else
		{
			// Otherwise the registers are refreshed first, and three exchanges follow: 0b01 to
			// zone 4, 0b11 to zone 4, then 0b00 to zone 0. Each has noClk appended and each is
			// awaited on dataDebugOut, so currentVal_modePasAPasFPGA ends at 0b0 in both branches.
			loggerFineTraceScript(216, "refreshRegistres");
			refreshRegistres();
			yieldLilas();
			loggerFineTraceScript(219, "group");
			propagateOnce("cmdGenClk", StdLogic.concatenation(new StdLogic[] {new StdLogic("0b01"), noClk}));
			propagateOnce("noZoneDebug", new StdLogic("0x4"));
			yieldLilas();
			loggerFineTraceScript(223, "waitValue");
			waitValue(getSignal("dataDebugOut"), false, false);
			loggerFineTraceScript(224, "group");
			propagateOnce("cmdGenClk", StdLogic.concatenation(new StdLogic[] {new StdLogic("0b11"), noClk}));
			propagateOnce("noZoneDebug", new StdLogic("0x4"));
			propagateOnce("currentVal_modePasAPasFPGA", new StdLogic("0b0"));
			yieldLilas();
			loggerFineTraceScript(229, "waitValue");
			waitValue(getSignal("dataDebugOut"), false, false);
			loggerFineTraceScript(231, "group");
			propagateOnce("cmdGenClk", StdLogic.concatenation(new StdLogic[] {new StdLogic("0b00"), noClk}));
			propagateOnce("noZoneDebug", new StdLogic("0x0"));
			propagateOnce("currentVal_modePasAPasFPGA", new StdLogic("0b0"));
			yieldLilas();
			loggerFineTraceScript(236, "waitValue");
			waitValue(getSignal("dataDebugOut"), false, false);
		}
			loggerFineTraceScript(239, "next");
			// Cleared after either branch. This script does not call endScriptWithRefreshZone04.
			propagateOnce("scriptRunning", getSignal("scriptRunning").createVal("false"));
			yieldLilas();
	}

		catch (Exception e) {
			loggerSevere(Module.MSG.ErrActivateScriptName, e, new Object[] {"runPasApasEvent"});
		}

		traitementFinScript("runPasApasEvent");
 }
/*----------------------------------------------------------------*/

public void runReset()
 {
 	// Sends 0xF to zone 0 and waits, then sends 0x0 or 0xC depending on currentVal_modePasAPasFPGA
 	// and waits again. It finally sets the internal reset to 0b0 and clears scriptRunning, without
 	// refreshing the register display.
 	try
 	{
 			/* Script : Reset */
				loggerFineTraceScript(243, "group");
				propagateOnce("cmdGenClk", new StdLogic("0xF"));
				propagateForceOnce("noZoneDebug", new StdLogic("0x0"));
				yieldLilas();
			// Start
				loggerFineTraceScript(247, "waitValue");
				waitValue(getSignal("dataDebugOut"), false, false);
				loggerFineTraceScript(248, "ifValue");
			// The second command depends on the step-mode copy: 0b0 selects 0x0, and any other
			// value selects 0xC.
			if ((currentVal_modePasAPasFPGA_port.signal.getValue().equals(new StdLogic("0b0")))) {
				loggerFineTraceScript(250, "group");
				propagateOnce("cmdGenClk", new StdLogic("0x0"));
				propagateForceOnce("noZoneDebug", new StdLogic("0x0"));
				yieldLilas();
			}
			 else {
				loggerFineTraceScript(256, "group");
				propagateOnce("cmdGenClk", new StdLogic("0xC"));
				propagateForceOnce("noZoneDebug", new StdLogic("0x0"));
				yieldLilas();
			}
				loggerFineTraceScript(262, "waitValue");
				waitValue(getSignal("dataDebugOut"), false, false);
				loggerFineTraceScript(263, "next");
				propagateOnce("reset", new StdLogic("0b0"));
				yieldLilas();
				loggerFineTraceScript(264, "next");
				propagateOnce("scriptRunning", getSignal("scriptRunning").createVal("false"));
				yieldLilas();
	}

		catch (Exception e) {
			loggerSevere(Module.MSG.ErrActivateScriptName, e, new Object[] {"runReset"});
		}

		traitementFinScript("runReset");
 }
/*----------------------------------------------------------------*/

public void runInitRomMicrocode()
 {
 	// Loads the control ROM. Refreshing is switched on for memRemoteRomCtrl, then each loop round
 	// performs one handshake with awtRemoteRomCtrl until remoteRomCtrltoBeRefreshed is false.
 	try
 	{
 			/* Script : Init ROM microcode */
				loggerFineTraceScript(268, "callMethod");
				   setRefreshing("memRemoteRomCtrl","on");
				yieldLilas();
				loggerFineTraceScript(269, "whileValue");
			// The flag is re-read before each round, so the loop ends only after something else
			// clears it. If the flag is already false, the script goes straight to the closing
			// sequence.
			while (getSignal("remoteRomCtrltoBeRefreshed").getValue().equals(new Boolean("true"))){
				loggerFineTraceScript(270, "waitDélai");
				waitDélai(1);
				loggerFineTraceScript(271, "next");
				// Raises the request, then the script waits until ackDebugRemoteRomCtrl reads
				// true.
				propagateOnce("startRefreshRemoteRomCtrl", getSignal("startRefreshRemoteRomCtrl").createVal("true"));
				yieldLilas();
				loggerFineTraceScript(272, "waitValue");
				// The anonymous Sensibility matches only when the value equals sensibleValue,
				// which is built here from true.
				waitSensibility(getSignal("ackDebugRemoteRomCtrl"), new Sensibility<Boolean>(this, new Boolean("true")) {
					public boolean isSensible(Boolean value)
					{
						return(value.equals(sensibleValue));
					}
				});
				loggerFineTraceScript(273, "group");
				// After the ack, 0b10 before noClk is sent for zone 0x2, the zone constant given
				// to awtRemoteRomCtrl.
				propagateOnce("cmdGenClk", StdLogic.concatenation(new StdLogic[] {new StdLogic("0b10"), noClk}));
				propagateOnce("noZoneDebug", new StdLogic("0x2"));
				yieldLilas();
				loggerFineTraceScript(277, "waitDélai");
				waitDélai(1);
				loggerFineTraceScript(278, "next");
				// Dropping the request and waiting for the ack to return to false completes a
				// four-phase handshake, so the next round starts with both signals low.
				propagateOnce("startRefreshRemoteRomCtrl", getSignal("startRefreshRemoteRomCtrl").createVal("false"));
				yieldLilas();
				loggerFineTraceScript(279, "waitValue");
				waitSensibility(getSignal("ackDebugRemoteRomCtrl"), new Sensibility<Boolean>(this, new Boolean("false")) {
					public boolean isSensible(Boolean value)
					{
						return(value.equals(sensibleValue));
					}
				});
			}
				loggerFineTraceScript(281, "endScriptWithRefreshZone04");
				endScriptWithRefreshZone04();
				yieldLilas();
				loggerFineTraceScript(282, "callMethod");
				   // Refreshing is switched off only after the closing sequence, so the zone-0 and
				   // zone-4 exchanges still run while it is on.
				   setRefreshing("memRemoteRomCtrl","off");
				yieldLilas();
				loggerFineTraceScript(283, "waitStable");
				// scriptRunning is cleared only after waitStable returns.
				waitStable();
				loggerFineTraceScript(284, "next");
				propagateOnce("scriptRunning", getSignal("scriptRunning").createVal("false"));
				yieldLilas();
	}

		catch (Exception e) {
			loggerSevere(Module.MSG.ErrActivateScriptName, e, new Object[] {"runInitRomMicrocode"});
		}

		traitementFinScript("runInitRomMicrocode");
 }
/*----------------------------------------------------------------*/

public void refreshRegistres()
 {
 	// Sub-script used by runPasApasEvent. It forces a register refresh and runs the same handshake
 	// loop as the load scripts with zone 0x5, then switches refreshing off. It prints start and
 	// end messages but does not clear scriptRunning or run the closing sequence.
 	try
 	{
 			/* Script : Sub-script */
				loggerFineTraceScript(288, "print");
				printMsg("Refresh registres", false, Color.black);
				yieldLilas();
				loggerFineTraceScript(289, "callMethod");
				   // Uses mode "force", whereas runInitRegistres uses "on" for the same target.
				   setRefreshing("memRemoteRegistres","force");
				yieldLilas();
				loggerFineTraceScript(290, "waitDélai");
				// An extra delay before the first test of remoteRegistrestoBeRefreshed, which the
				// load scripts do not have.
				waitDélai(1);
				loggerFineTraceScript(291, "whileValue");
			while (getSignal("remoteRegistrestoBeRefreshed").getValue().equals(new Boolean("true"))){
				loggerFineTraceScript(292, "waitDélai");
				waitDélai(1);
				loggerFineTraceScript(293, "next");
				propagateOnce("startRefreshRemoteRegistres", getSignal("startRefreshRemoteRegistres").createVal("true"));
				yieldLilas();
				loggerFineTraceScript(294, "waitValue");
				waitSensibility(getSignal("ackDebugRemoteRegistres"), new Sensibility<Boolean>(this, new Boolean("true")) {
					public boolean isSensible(Boolean value)
					{
						return(value.equals(sensibleValue));
					}
				});
				loggerFineTraceScript(295, "group");
				propagateOnce("cmdGenClk", StdLogic.concatenation(new StdLogic[] {new StdLogic("0b10"), noClk}));
				// 0x5 is the zone constant given to awtRemoteRegistres.
				propagateOnce("noZoneDebug", new StdLogic("0x5"));
				yieldLilas();
				loggerFineTraceScript(299, "waitDélai");
				waitDélai(1);
				loggerFineTraceScript(300, "next");
				propagateOnce("startRefreshRemoteRegistres", getSignal("startRefreshRemoteRegistres").createVal("false"));
				yieldLilas();
				loggerFineTraceScript(301, "waitValue");
				waitSensibility(getSignal("ackDebugRemoteRegistres"), new Sensibility<Boolean>(this, new Boolean("false")) {
					public boolean isSensible(Boolean value)
					{
						return(value.equals(sensibleValue));
					}
				});
			}
				loggerFineTraceScript(303, "callMethod");
				   setRefreshing("memRemoteRegistres","off");
				yieldLilas();
				loggerFineTraceScript(304, "print");
				printMsg("Fin Refresh registres", false, Color.black);
				yieldLilas();
	}

		catch (Exception e) {
			loggerSevere(Module.MSG.ErrActivateScriptName, e, new Object[] {"refreshRegistres"});
		}

		// Called here too, so traitementFinScript runs for this sub-script before runPasApasEvent
		// makes its own call.
		traitementFinScript("refreshRegistres");
 }
/*----------------------------------------------------------------*/

public void runInitRegistres()
 {
 	// Same handshake loop as refreshRegistres, with mode "on" and no leading delay. A single
 	// zone-4 exchange follows in place of endScriptWithRefreshZone04, so refreshRegistersDisplay
 	// is not called.
 	try
 	{
 			/* Script : Init Registres */
				loggerFineTraceScript(308, "callMethod");
				   setRefreshing("memRemoteRegistres","on");
				yieldLilas();
				loggerFineTraceScript(311, "whileValue");
			while (getSignal("remoteRegistrestoBeRefreshed").getValue().equals(new Boolean("true"))){
				loggerFineTraceScript(312, "waitDélai");
				waitDélai(1);
				loggerFineTraceScript(313, "next");
				propagateOnce("startRefreshRemoteRegistres", getSignal("startRefreshRemoteRegistres").createVal("true"));
				yieldLilas();
				loggerFineTraceScript(314, "waitValue");
				waitSensibility(getSignal("ackDebugRemoteRegistres"), new Sensibility<Boolean>(this, new Boolean("true")) {
					public boolean isSensible(Boolean value)
					{
						return(value.equals(sensibleValue));
					}
				});
				loggerFineTraceScript(315, "group");
				propagateOnce("cmdGenClk", StdLogic.concatenation(new StdLogic[] {new StdLogic("0b10"), noClk}));
				propagateOnce("noZoneDebug", new StdLogic("0x5"));
				yieldLilas();
				loggerFineTraceScript(319, "waitDélai");
				waitDélai(1);
				loggerFineTraceScript(320, "next");
				propagateOnce("startRefreshRemoteRegistres", getSignal("startRefreshRemoteRegistres").createVal("false"));
				yieldLilas();
				loggerFineTraceScript(321, "waitValue");
				waitSensibility(getSignal("ackDebugRemoteRegistres"), new Sensibility<Boolean>(this, new Boolean("false")) {
					public boolean isSensible(Boolean value)
					{
						return(value.equals(sensibleValue));
					}
				});
			}
				loggerFineTraceScript(323, "ifValue");
			// The prefix before noClk is 0b00 when currentVal_modePasAPasFPGA is 0b0, and 0b11
			// otherwise.
			if ((currentVal_modePasAPasFPGA_port.signal.getValue().equals(new StdLogic("0b0")))) {
				loggerFineTraceScript(325, "group");
				propagateOnce("cmdGenClk", StdLogic.concatenation(new StdLogic[] {new StdLogic("0b00"), noClk}));
				propagateOnce("noZoneDebug", new StdLogic("0x4"));
				yieldLilas();
			}
			 else {
				loggerFineTraceScript(331, "group");
				propagateOnce("cmdGenClk", StdLogic.concatenation(new StdLogic[] {new StdLogic("0b11"), noClk}));
				propagateOnce("noZoneDebug", new StdLogic("0x4"));
				yieldLilas();
			}
				loggerFineTraceScript(337, "waitValue");
				waitValue(getSignal("dataDebugOut"), false, false);
				loggerFineTraceScript(338, "callMethod");
				   setRefreshing("memRemoteRegistres","off");
				yieldLilas();
				loggerFineTraceScript(339, "waitStable");
				waitStable();
				loggerFineTraceScript(340, "next");
				propagateOnce("scriptRunning", getSignal("scriptRunning").createVal("false"));
				yieldLilas();
	}

		catch (Exception e) {
			loggerSevere(Module.MSG.ErrActivateScriptName, e, new Object[] {"runInitRegistres"});
		}

		traitementFinScript("runInitRegistres");
 }
/*----------------------------------------------------------------*/

public void runInitRomTranscode()
 {
 	// Same structure as runInitRomMicrocode, applied to the transcode ROM with its own flag,
 	// request and ack signals.
 	try
 	{
 			/* Script : Init Transcode */
				loggerFineTraceScript(344, "callMethod");
				   setRefreshing("memRemoteRomTranscode","on");
				yieldLilas();
				loggerFineTraceScript(345, "whileValue");
			while (getSignal("remoteRomTranscodetoBeRefreshed").getValue().equals(new Boolean("true"))){
				loggerFineTraceScript(346, "waitDélai");
				waitDélai(1);
				loggerFineTraceScript(347, "next");
				propagateOnce("startRefreshRemoteRomTranscode", getSignal("startRefreshRemoteRomTranscode").createVal("true"));
				yieldLilas();
				loggerFineTraceScript(348, "waitValue");
				waitSensibility(getSignal("ackDebugRemoteRomTranscode"), new Sensibility<Boolean>(this, new Boolean("true")) {
					public boolean isSensible(Boolean value)
					{
						return(value.equals(sensibleValue));
					}
				});
				loggerFineTraceScript(349, "group");
				propagateOnce("cmdGenClk", StdLogic.concatenation(new StdLogic[] {new StdLogic("0b10"), noClk}));
				// 0x3 is the zone constant given to awtRemoteRomTranscode.
				propagateOnce("noZoneDebug", new StdLogic("0x3"));
				yieldLilas();
				loggerFineTraceScript(353, "waitDélai");
				waitDélai(1);
				loggerFineTraceScript(354, "next");
				propagateOnce("startRefreshRemoteRomTranscode", getSignal("startRefreshRemoteRomTranscode").createVal("false"));
				yieldLilas();
				loggerFineTraceScript(355, "waitValue");
				waitSensibility(getSignal("ackDebugRemoteRomTranscode"), new Sensibility<Boolean>(this, new Boolean("false")) {
					public boolean isSensible(Boolean value)
					{
						return(value.equals(sensibleValue));
					}
				});
			}
				loggerFineTraceScript(357, "endScriptWithRefreshZone04");
				endScriptWithRefreshZone04();
				yieldLilas();
				loggerFineTraceScript(358, "callMethod");
				   setRefreshing("memRemoteRomTranscode","off");
				yieldLilas();
				loggerFineTraceScript(359, "waitStable");
				waitStable();
				loggerFineTraceScript(360, "next");
				propagateOnce("scriptRunning", getSignal("scriptRunning").createVal("false"));
				yieldLilas();
	}

		catch (Exception e) {
			loggerSevere(Module.MSG.ErrActivateScriptName, e, new Object[] {"runInitRomTranscode"});
		}

		traitementFinScript("runInitRomTranscode");
 }
/*----------------------------------------------------------------*/

public void runInitCarteRom()
 {
 	// Same structure as runInitRomMicrocode, applied to the program ROM and the signals wired to
 	// awtRemoteRom.
 	try
 	{
 			/* Script : Init ROM programme */
				loggerFineTraceScript(364, "callMethod");
				   setRefreshing("memRemoteCarteRom","on");
				yieldLilas();
				loggerFineTraceScript(365, "whileValue");
			while (getSignal("remoteRomtoBeRefreshed").getValue().equals(new Boolean("true"))){
				loggerFineTraceScript(366, "waitDélai");
				waitDélai(1);
				loggerFineTraceScript(367, "next");
				propagateOnce("startRefreshRemoteRom", getSignal("startRefreshRemoteRom").createVal("true"));
				yieldLilas();
				loggerFineTraceScript(368, "waitValue");
				waitSensibility(getSignal("ackDebugRemoteRom"), new Sensibility<Boolean>(this, new Boolean("true")) {
					public boolean isSensible(Boolean value)
					{
						return(value.equals(sensibleValue));
					}
				});
				loggerFineTraceScript(369, "group");
				propagateOnce("cmdGenClk", StdLogic.concatenation(new StdLogic[] {new StdLogic("0b10"), noClk}));
				// 0x1 is the zone constant given to awtRemoteRom.
				propagateOnce("noZoneDebug", new StdLogic("0x1"));
				yieldLilas();
				loggerFineTraceScript(373, "waitDélai");
				waitDélai(1);
				loggerFineTraceScript(374, "next");
				propagateOnce("startRefreshRemoteRom", getSignal("startRefreshRemoteRom").createVal("false"));
				yieldLilas();
				loggerFineTraceScript(375, "waitValue");
				waitSensibility(getSignal("ackDebugRemoteRom"), new Sensibility<Boolean>(this, new Boolean("false")) {
					public boolean isSensible(Boolean value)
					{
						return(value.equals(sensibleValue));
					}
				});
			}
				loggerFineTraceScript(377, "endScriptWithRefreshZone04");
				endScriptWithRefreshZone04();
				yieldLilas();
				loggerFineTraceScript(378, "callMethod");
				   setRefreshing("memRemoteCarteRom","off");
				yieldLilas();
				loggerFineTraceScript(379, "waitStable");
				waitStable();
				loggerFineTraceScript(380, "next");
				propagateOnce("scriptRunning", getSignal("scriptRunning").createVal("false"));
				yieldLilas();
	}

		catch (Exception e) {
			loggerSevere(Module.MSG.ErrActivateScriptName, e, new Object[] {"runInitCarteRom"});
		}

		traitementFinScript("runInitCarteRom");
 }
/*----------------------------------------------------------------*/

public void runInitCarteRam()
 {
 	// Program RAM load. It runs like the ROM scripts, but priseDuBus is called after refreshing is
 	// switched on and before the loop, the handshake uses zone 0x0, and one more exchange with a
 	// fixed data word precedes the closing sequence.
 	try
 	{
 			/* Script : Init RAM programme */
				loggerFineTraceScript(385, "callMethod");
				   setRefreshing("memRemoteCarteRam","on");
				yieldLilas();
				loggerFineTraceScript(387, "callMethod");
				   // Subclass hook, run once before any handshake round.
				   priseDuBus();
				yieldLilas();
				loggerFineTraceScript(388, "whileValue");
			while (getSignal("remoteRamtoBeRefreshed").getValue().equals(new Boolean("true"))){
				loggerFineTraceScript(389, "waitDélai");
				waitDélai(1);
				loggerFineTraceScript(390, "next");
				propagateOnce("startRefreshRemoteRam", getSignal("startRefreshRemoteRam").createVal("true"));
				yieldLilas();
				loggerFineTraceScript(391, "waitValue");
				waitSensibility(getSignal("ackDebugRemoteRam"), new Sensibility<Boolean>(this, new Boolean("true")) {
					public boolean isSensible(Boolean value)
					{
						return(value.equals(sensibleValue));
					}
				});
				loggerFineTraceScript(392, "group");
				propagateOnce("cmdGenClk", StdLogic.concatenation(new StdLogic[] {new StdLogic("0b10"), noClk}));
				// Zone 0x0 here, since the RAM display has no zone constant.
				propagateOnce("noZoneDebug", new StdLogic("0x0"));
				yieldLilas();
				loggerFineTraceScript(396, "waitDélai");
				waitDélai(1);
				loggerFineTraceScript(397, "next");
				propagateOnce("startRefreshRemoteRam", getSignal("startRefreshRemoteRam").createVal("false"));
				yieldLilas();
				loggerFineTraceScript(398, "waitValue");
				waitSensibility(getSignal("ackDebugRemoteRam"), new Sensibility<Boolean>(this, new Boolean("false")) {
					public boolean isSensible(Boolean value)
					{
						return(value.equals(sensibleValue));
					}
				});
			}
				loggerFineTraceScript(401, "ifValue");
			if ((currentVal_modePasAPasFPGA_port.signal.getValue().equals(new StdLogic("0b0")))) {
				loggerFineTraceScript(403, "group");
				// The same data word is sent in both branches. Only cmdGenClk differs: 0b00 before
				// noClk when currentVal_modePasAPasFPGA is 0b0, and 0xC otherwise.
				propagateOnce("dataDebugIn", new StdLogic("0x0_0000_0000_0040_0000_0000"));
				propagateOnce("cmdGenClk", StdLogic.concatenation(new StdLogic[] {new StdLogic("0b00"), noClk}));
				propagateOnce("noZoneDebug", new StdLogic("0x0"));
				yieldLilas();
			}
			 else {
				loggerFineTraceScript(410, "group");
				propagateOnce("dataDebugIn", new StdLogic("0x0_0000_0000_0040_0000_0000"));
				propagateOnce("cmdGenClk", new StdLogic("0xC"));
				propagateOnce("noZoneDebug", new StdLogic("0x0"));
				yieldLilas();
			}
				loggerFineTraceScript(417, "waitValue");
				waitValue(getSignal("dataDebugOut"), false, false);
				loggerFineTraceScript(418, "endScriptWithRefreshZone04");
				// Runs only after the fixed-word exchange above has been awaited on dataDebugOut.
				endScriptWithRefreshZone04();
				yieldLilas();
				loggerFineTraceScript(419, "callMethod");
				   setRefreshing("memRemoteCarteRam","off");
				yieldLilas();
				loggerFineTraceScript(421, "waitStable");
				waitStable();
				loggerFineTraceScript(422, "next");
				propagateOnce("scriptRunning", getSignal("scriptRunning").createVal("false"));
				yieldLilas();
	}

		catch (Exception e) {
			loggerSevere(Module.MSG.ErrActivateScriptName, e, new Object[] {"runInitCarteRam"});
		}

		traitementFinScript("runInitCarteRam");
 }
/*----------------------------------------------------------------*/

 abstract void priseDuBus() throws ExceptionLilas;

 /**
  * Called from endScriptWithRefreshZone04 after its zone-4 exchange.
  */
 abstract void refreshRegistersDisplay() throws ExceptionLilas;

 /**
  * In the calls here, cible names a memory signal (memRemoteRomCtrl, memRemoteRegistres,
  * memRemoteRomTranscode, memRemoteCarteRom or memRemoteCarteRam), and mode is "on", "off" or
  * "force".
  */
 abstract void setRefreshing(String cible, String mode) throws ExceptionLilas;

/*******************************************************************************************************
********************************************************************************************************

                                        AWT principal

*********************************************************************************************************
********************************************************************************************************/

public Vector<MemoryDisplay<ArrayLilas>> awt_1488295741339 = new Vector<MemoryDisplay<ArrayLilas>>();
public Vector<MemoryDisplay<ArrayLilas>> awt_1488295741344 = new Vector<MemoryDisplay<ArrayLilas>>();
public Vector<MemoryDisplay<ArrayLilas>> awt_1488295741349 = new Vector<MemoryDisplay<ArrayLilas>>();
public Vector<MemoryDisplay<ArrayLilas>> awt_1488295741354 = new Vector<MemoryDisplay<ArrayLilas>>();
public Vector<MemoryDisplay<ArrayLilas>> awt_1488295741359 = new Vector<MemoryDisplay<ArrayLilas>>();
public Vector<MemoryDisplay<ArrayLilas>> awt_1488295741364 = new Vector<MemoryDisplay<ArrayLilas>>();



	/**
	 * Builds the main view: a BorderLayout panel with the rmtCommAwt panel at the bottom and a
	 * seven-tab pane in the center. Panels of display instances are fetched by name with
	 * getAwtInstance. Memory views are built here as MemoryDisplay objects on the same memory
	 * signals the scripts refresh, and the last five tabs pair a view with load/save buttons.
	 */
	public JComponent pan1()
	{
	JPanel pan1 = new JPanel();

	pan1.setLayout(new BorderLayout());

		/* Partie page_end : Objet de namme : awt_1488295741330 */
		JPanel pan1_page_end = new JPanel();

			// The name is the instance rmtCommAwt followed by one of its members after the dot.
			// The same form is used for awtZone0 and awtZone4 below.
			JComponent awt_1488295741330 = getAwtInstance("rmtCommAwt.awt", false);
			pan1_page_end.add(awt_1488295741330);

		// "Last" is BorderLayout's PAGE_END constraint, so this panel sits at the bottom. "First",
		// "After" and "Center" below are PAGE_START, LINE_END and CENTER.
		pan1.add(pan1_page_end, "Last");

		/* Partie center : Objet de namme : awt_1488295741331 */
		JTabbedPane pan1_center = new JTabbedPane();

			JPanel pan1_center_0 = new JPanel();

			pan1_center_0.setLayout(new BorderLayout());

				/* Partie line_end : Objet de namme : awt_1488295741333 */
				JPanel pan1_center_0_line_end = new JPanel();

					// awtZone0 supplies two panels: panEM at the right of the first tab here, and
					// pan as the whole second tab.
					JComponent awt_1488295741334 = getAwtInstance("awtZone0.panEM", false);
					pan1_center_0_line_end.add(awt_1488295741334);

				pan1_center_0.add(pan1_center_0_line_end, "After");

				/* Partie center : Objet de namme : awt_1488295741335 */
				JPanel pan1_center_0_center = new JPanel();

				pan1_center_0_center.setLayout(new BorderLayout());

					/* Partie page_start : Objet de namme : awt_1488295741336 */
					JPanel pan1_center_0_center_page_start = new JPanel();

						JComponent awt_1488295741337 = getAwtInstance("awtZone4.pan", false);
						pan1_center_0_center_page_start.add(awt_1488295741337);

					pan1_center_0_center.add(pan1_center_0_center_page_start, "First");

					/* Partie center : Objet de namme : awt_1488295741338 */
					JPanel pan1_center_0_center_center = new JPanel();

						// The register view appears twice: here with extra size arguments, and
						// again in the last tab. Both are built on the same memRemoteRegistres
						// signal and model class.
						MemoryDisplay<ArrayLilas> awt_1488295741339 = new MemoryDisplay<ArrayLilas>(getSignal("memRemoteRegistres"), new ModeleMemoireRegistres(getSignal("memRemoteRegistres")), this, 20, 50, 300, 280);
						pan1_center_0_center_center.add(awt_1488295741339);

					pan1_center_0_center.add(pan1_center_0_center_center, "Center");

				pan1_center_0.add(pan1_center_0_center, "Center");

			pan1_center.addTab("Remote Coeur", pan1_center_0);

			JPanel pan1_center_1 = new JPanel();

			// GridLayout(0, 1) stacks its children in one column, with as many rows as needed.
			pan1_center_1.setLayout(new GridLayout(0, 1));

				JComponent awt_1488295741341 = getAwtInstance("awtZone0.pan", false);
				pan1_center_1.add(awt_1488295741341);

			pan1_center.addTab("Remote BUS", pan1_center_1);

			JPanel pan1_center_2 = new JPanel();

			pan1_center_2.setLayout(new BorderLayout());

				/* Partie center : Objet de namme : awt_1488295741343 */
				JPanel pan1_center_2_center = new JPanel();

				pan1_center_2_center.setLayout(new GridLayout(0, 1));


					// The program ROM and RAM each use their own model class, while the control
					// and transcode ROMs share ModeleMemoireStdLogic.
					MemoryDisplay<ArrayLilas> awt_1488295741344 = new MemoryDisplay<ArrayLilas>(getSignal("memRemoteCarteRom"), new ModeleRomAdrOctet(getSignal("memRemoteCarteRom")), this, 20, 50);
					pan1_center_2_center.add(awt_1488295741344);

				pan1_center_2.add(pan1_center_2_center, "Center");

				/* Partie page_end : Objet de namme : awt_1488295741345 */
				JPanel pan1_center_2_page_end = new JPanel();

					// The buttons are given systemL and the same memRemoteCarteRom signal as the
					// view above.
					BoutonsLoadSaveMem awt_1488295741346 = new BoutonsLoadSaveMem(systemL,getSignal("memRemoteCarteRom"), "Carte Rom Programme", "");
				pan1_center_2_page_end.add(awt_1488295741346);

				pan1_center_2.add(pan1_center_2_page_end, "Last");

			pan1_center.addTab("Remote ROM", pan1_center_2);

			JPanel pan1_center_3 = new JPanel();

			pan1_center_3.setLayout(new BorderLayout());

				/* Partie center : Objet de namme : awt_1488295741348 */
				JPanel pan1_center_3_center = new JPanel();

				pan1_center_3_center.setLayout(new GridLayout(0, 1));

					MemoryDisplay<ArrayLilas> awt_1488295741349 = new MemoryDisplay<ArrayLilas>(getSignal("memRemoteCarteRam"), new ModeleRamAdrOctet(getSignal("memRemoteCarteRam")), this, 20, 50);
					pan1_center_3_center.add(awt_1488295741349);

				pan1_center_3.add(pan1_center_3_center, "Center");

				/* Partie page_end : Objet de namme : awt_1488295741350 */
				JPanel pan1_center_3_page_end = new JPanel();

					BoutonsLoadSaveMem awt_1488295741351 = new BoutonsLoadSaveMem(systemL,getSignal("memRemoteCarteRam"), "Carte Ram Programme", "");
				pan1_center_3_page_end.add(awt_1488295741351);

				pan1_center_3.add(pan1_center_3_page_end, "Last");

			pan1_center.addTab("Remote RAM", pan1_center_3);

			JPanel pan1_center_4 = new JPanel();

			pan1_center_4.setLayout(new BorderLayout());

				/* Partie center : Objet de namme : awt_1488295741353 */
				JPanel pan1_center_4_center = new JPanel();

				pan1_center_4_center.setLayout(new GridLayout(0, 1));

				// The generic model is cast to the raw MemoryModel type so that it fits the
				// MemoryDisplay constructor.
				MemoryDisplay<ArrayLilas> awt_1488295741354 = new MemoryDisplay<ArrayLilas>(getSignal("memRemoteRomCtrl"), (MemoryModel)new ModeleMemoireStdLogic(getSignal("memRemoteRomCtrl")), this, 20, 50);
					pan1_center_4_center.add(awt_1488295741354);

				pan1_center_4.add(pan1_center_4_center, "Center");

				/* Partie page_end : Objet de namme : awt_1488295741355 */
				JPanel pan1_center_4_page_end = new JPanel();

					BoutonsLoadSaveMem awt_1488295741356 = new BoutonsLoadSaveMem(systemL,getSignal("memRemoteRomCtrl"),"Mémoire de contrôle", "");
				pan1_center_4_page_end.add(awt_1488295741356);

				pan1_center_4.add(pan1_center_4_page_end, "Last");

			pan1_center.addTab("Remote Rom Controle", pan1_center_4);

			JPanel pan1_center_5 = new JPanel();

			pan1_center_5.setLayout(new BorderLayout());

				/* Partie center : Objet de namme : awt_1488295741358 */
				JPanel pan1_center_5_center = new JPanel();

				pan1_center_5_center.setLayout(new GridLayout(0, 1));

				MemoryDisplay<ArrayLilas> awt_1488295741359 = new MemoryDisplay<ArrayLilas>(getSignal("memRemoteRomTranscode"), (MemoryModel)new ModeleMemoireStdLogic(getSignal("memRemoteRomTranscode")), this, 20, 50);
					pan1_center_5_center.add(awt_1488295741359);

				pan1_center_5.add(pan1_center_5_center, "Center");

				/* Partie page_end : Objet de namme : awt_1488295741360 */
				JPanel pan1_center_5_page_end = new JPanel();

					BoutonsLoadSaveMem awt_1488295741361 = new BoutonsLoadSaveMem(systemL,getSignal("memRemoteRomTranscode"),"Mémoire Transcode", "");
				pan1_center_5_page_end.add(awt_1488295741361);

				pan1_center_5.add(pan1_center_5_page_end, "Last");

			pan1_center.addTab("Remote Rom Transcode", pan1_center_5);

			JPanel pan1_center_6 = new JPanel();

			pan1_center_6.setLayout(new BorderLayout());

				/* Partie center : Objet de namme : awt_1488295741363 */
				JPanel pan1_center_6_center = new JPanel();

				pan1_center_6_center.setLayout(new GridLayout(0, 1));

				MemoryDisplay<ArrayLilas> awt_1488295741364 = new MemoryDisplay<ArrayLilas>(getSignal("memRemoteRegistres"), new ModeleMemoireRegistres(getSignal("memRemoteRegistres")), this, 20, 50);
					pan1_center_6_center.add(awt_1488295741364);

				pan1_center_6.add(pan1_center_6_center, "Center");

				/* Partie page_end : Objet de namme : awt_1488295741365 */
				JPanel pan1_center_6_page_end = new JPanel();

					BoutonsLoadSaveMem awt_1488295741366 = new BoutonsLoadSaveMem(systemL,getSignal("memRemoteRegistres"), "Registres", "");
				pan1_center_6_page_end.add(awt_1488295741366);

				pan1_center_6.add(pan1_center_6_page_end, "Last");

			pan1_center.addTab("Remote Registres", pan1_center_6);

		pan1.add(pan1_center, "Center");

	// Each call builds a new component tree, including new MemoryDisplay and button objects.
	return pan1;
	}




	}
