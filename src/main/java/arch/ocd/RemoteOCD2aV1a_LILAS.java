/*
 * Models a remote debug unit as a LILAS module: it declares the ports that link it to the board
 * side, wires internal signals between them, and builds sub-modules that each mirror one remote
 * memory or zone into a local array signal. Scripts run as coroutine steps. They select a debug
 * zone on noZoneDebug, drive cmdGenClk and dataDebugIn, then wait for dataDebugOut or for a
 * sub-module handshake before the next step. Every memory refresh repeats one loop over a
 * toBeRefreshed flag, a startRefresh request and an ackDebug reply, and the zone it selects equals
 * the zone constant given to that memory's sub-module. Every script whose name starts with run
 * ends by setting scriptRunning to false, and pan1 assembles a tabbed Swing view of the
 * sub-modules' panels and the mirrored memories.
 */
package arch.ocd;

import arch.cdd.ModeleMemoireRegistres;
import arch.memoire.ModeleRamAdrOctet;
import arch.memoire.ModeleRomAdrOctet;

import prinetia.PrinetiaMIC3;

import java.awt.BorderLayout;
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
 * Concrete subclasses supply the three abstract hooks. The scripts below call them between yields,
 * so each hook runs inside a coroutine step. Any ExceptionLilas it throws is caught and logged by
 * the calling script, which then skips its remaining steps but still reaches traitementFinScript.
 */
public  abstract class RemoteOCD2aV1a_LILAS extends Module implements Coroutine
{	
	/**
	 * Called only by runInitCarteRam, once, after RAM refreshing is switched on and before its
	 * refresh loop starts.
	 */
	abstract void priseDuBus() throws ExceptionLilas;

	/**
	 * Called as the last step of endScriptWithRefreshZone04, after the exchange with zone 0x4 has
	 * been answered on dataDebugOut.
	 */
	abstract void refreshRegistersDisplay() throws ExceptionLilas;

	/**
	 * Takes the port name of a mirrored memory and a mode string. The scripts here pass "on",
	 * "force" and "off", and each script that turns a memory on or forces it later turns the same
	 * memory "off".
	 */
	abstract void setRefreshing(String memory,String mode) throws ExceptionLilas;
		
	//Constante de l'architecture
	public final Integer sizeDataDebug;
	/**
	 * The value behind this port is read once into sizeDataDebug, and the constructor throws if
	 * the supplied signal holds none. It sizes the default dataDebugIn and is passed first to
	 * every sub-module except remoteOcdSm.
	 */
	public Port<Integer> sizeDataDebug_port;
	
	public final Integer sizeMicroInst;
	/**
	 * Fixed at "68" by the constructor. It serves as the word width for awtRemoteRomCtrl, and it
	 * matches the 17 hex digits (17 × 4 = 68 bits) of memRemoteRomCtrl's initial value.
	 */
	public Port<Integer> sizeMicroInst_port;
	
	//Interface avec la fpga
	public  StdLogic clkNexys3;
	/**
	 * An INOUT port that is handed only to awtZone0. No script in this class reads or writes it.
	 */
	public Port<StdLogic> clkNexys3_port;
	
	public  StdLogic cmdGenClk;
	/**
	 * A four-bit command written by the scripts: 0xC, 0x1 and 0x0, or the two bits 10 or 00 joined
	 * with the two-bit noClk. When the caller passes no signal, a local one starting at 0x0 is
	 * used.
	 */
	public Port<StdLogic> cmdGenClk_port;

	public  StdLogic microPCstop;
	/**
	 * Shared with awtZone4 and remoteOcdSm. This class itself never drives it.
	 */
	public Port<StdLogic> microPCstop_port;
	
	public  StdLogic noZoneDebug;
	/**
	 * Selects the remote zone each exchange talks to. The scripts write 0x0 (RAM and the
	 * end-of-script step), 0x1 (program ROM), 0x2 (control ROM), 0x3 (transcode ROM), 0x4 and 0x5
	 * (registers).
	 */
	public Port<StdLogic> noZoneDebug_port;
	
	public  StdLogic dataDebugIn;
	/**
	 * Outbound data shared by every data-carrying sub-module. endScriptWithRefreshZone04 clears it
	 * to all zeros of width sizeDataDebug before selecting zone 0x0.
	 */
	public Port<StdLogic> dataDebugIn_port;

	public  StdLogic dataDebugOut;
	/**
	 * Inbound data read by all sub-modules except remoteOcdSm. Scripts wait on it after each zone
	 * command, and that wait gates their next step.
	 */
	public Port<StdLogic> dataDebugOut_port;
	
	//Signaux internes
	public  StdLogic reset;
	/**
	 * Internal signal shared by awtZone0 and remoteOcdSm. runReset writes 0b0 to it.
	 */
	public Port<StdLogic> reset_port;
	
	public  StdLogic clk;
	public Port<StdLogic> clk_port;
	
	public  StdLogic clkDebug;
	/**
	 * Created from the caller's signal when one is given. Otherwise it is a local signal starting
	 * at 0bU.
	 */
	public Port<StdLogic> clkDebug_port;

	public  StdLogic readyDebug;
	public Port<StdLogic> readyDebug_port;
	
	public  StdLogic ackDebug;
	public Port<StdLogic> ackDebug_port;
	
	public  StdLogic noClk;
	/**
	 * A two-bit internal signal, starting at "0x0:2" and shared with awtZone0 and remoteOcdSm.
	 * Scripts only read it, as the low two bits of the cmdGenClk commands.
	 */
	public Port<StdLogic> noClk_port;
	
	public  StdLogic ackFPGA;
	public Port<StdLogic> ackFPGA_port;
	
	public  Boolean scriptRunning;
	/**
	 * Given to remoteOcdSm. Each run script sets it to false as its final step.
	 */
	public Port<Boolean> scriptRunning_port;
	
	public  StdLogic cmdGenClkInterface;
	/**
	 * Handed to awtZone0. Scripts copy its current value back onto cmdGenClk to leave their own
	 * 0xC or 0x1 command.
	 */
	public Port<StdLogic> cmdGenClkInterface_port;
	
	//Echanges de données avec les Screeners
	public  RemoteArrayStdLogic memRemoteCarteRom;
	/**
	 * First of a group of four signals kept for each mirrored memory: the array, the toBeRefreshed
	 * flag that the refresh loop tests, the startRefresh request the script raises and lowers, and
	 * the ackDebug reply from the memory's sub-module.
	 */
	public Port<RemoteArrayStdLogic> memRemoteCarteRom_port;
	
	public  Boolean remoteRomtoBeRefreshed;
	/**
	 * Read as the loop condition in runInitCarteRom and also passed to remoteOcdSm. Only its
	 * initial false is written in this class, so the loop ends only when another module lowers it.
	 */
	public Port<Boolean> remoteRomtoBeRefreshed_port;
	
	public  Boolean startRefreshRemoteRom;
	/**
	 * Raised to true and then lowered to false once per refresh loop pass. It is the request half
	 * of the handshake with awtRemoteRom.
	 */
	public Port<Boolean> startRefreshRemoteRom_port;
	
	public  Boolean ackDebugRemoteRom;
	/**
	 * awtRemoteRom's reply. The script waits for it to become true after the request goes up, and
	 * for it to become false after the request goes down.
	 */
	public Port<Boolean> ackDebugRemoteRom_port;
		
	public  RemoteArrayStdLogic memRemoteCarteRam;
	public Port<RemoteArrayStdLogic> memRemoteCarteRam_port;
	
	public  Boolean remoteRamtoBeRefreshed;
	public Port<Boolean> remoteRamtoBeRefreshed_port;
	
	public  Boolean startRefreshRemoteRam;
	public Port<Boolean> startRefreshRemoteRam_port;
	
	public  Boolean ackDebugRemoteRam;
	public Port<Boolean> ackDebugRemoteRam_port;
		
	public  RemoteArrayStdLogic memRemoteRomCtrl;
	public Port<RemoteArrayStdLogic> memRemoteRomCtrl_port;
	
	public  Boolean remoteRomCtrltoBeRefreshed;
	public Port<Boolean> remoteRomCtrltoBeRefreshed_port;
	
	public  Boolean startRefreshRemoteRomCtrl;
	public Port<Boolean> startRefreshRemoteRomCtrl_port;
	
	public  Boolean ackDebugRemoteRomCtrl;
	public Port<Boolean> ackDebugRemoteRomCtrl_port;

	public  RemoteArrayStdLogic memRemoteRomTranscode;
	public Port<RemoteArrayStdLogic> memRemoteRomTranscode_port;
	
	public  Boolean remoteRomTranscodetoBeRefreshed;
	public Port<Boolean> remoteRomTranscodetoBeRefreshed_port;
	
	public  Boolean startRefreshRemoteRomTranscode;
	public Port<Boolean> startRefreshRemoteRomTranscode_port;
	
	public  Boolean ackDebugRemoteRomTranscode;
	public Port<Boolean> ackDebugRemoteRomTranscode_port;
	
	public  RemoteArrayStdLogic memRemoteRegistres;
	public Port<RemoteArrayStdLogic> memRemoteRegistres_port;
	
	public  Boolean remoteRegistrestoBeRefreshed;
	public Port<Boolean> remoteRegistrestoBeRefreshed_port;
	
	public  Boolean startRefreshRemoteRegistres;
	public Port<Boolean> startRefreshRemoteRegistres_port;
	
	public  Boolean ackDebugRemoteRegistres;
	public Port<Boolean> ackDebugRemoteRegistres_port;
	
	/**
	 * Event signal created without an initial value and handed only to awtZone0.
	 */
	public EventLilas refreshEM;
	public Port<EventLilas> refreshEM_port;
	
	public  Boolean remoteZone4toBeRefreshed;
	public Port<Boolean> remoteZone4toBeRefreshed_port;
	
	public  Boolean startRefreshRemoteZone4;
	public Port<Boolean> startRefreshRemoteZone4_port;
	
	public EventLilas clkEvent;
	/**
	 * Event signal created without an initial value and shared by awtZone0 and remoteOcdSm.
	 */
	public Port<EventLilas> clkEvent_port;
	
	public  String currentScriptName;
	/**
	 * The constructor marks this signal as writable by several writers for its whole life.
	 */
	public Port<String> currentScriptName_port;
	
	//Taille des tableaux hors microcode pour le transfert
	public final Integer awtRemoteRom_sizeWord_cte;
	/**
	 * Word widths in bits of the memories moved over dataDebugIn and dataDebugOut: 16 for program
	 * ROM, RAM and registers, 8 for transcode. The control ROM uses sizeMicroInst instead.
	 */
	public Port<Integer> awtRemoteRom_sizeWord_cte_port;
	
	public final StdLogic awtRemoteRom_zone_cte;
	/**
	 * Zone numbers handed to the ROM-like sub-modules. They equal the noZoneDebug values their
	 * refresh loops write: 0x1, 0x2, 0x3 and 0x5.
	 */
	public Port<StdLogic> awtRemoteRom_zone_cte_port;
	
	public final Integer awtRemoteRam_sizeWord_cte;
	public Port<Integer> awtRemoteRam_sizeWord_cte_port;
	
	public final StdLogic awtRemoteRomCtrl_zone_cte;
	public Port<StdLogic> awtRemoteRomCtrl_zone_cte_port;
	
	public final Integer awtRemoteRomTranscode_sizeWord_cte;
	public Port<Integer> awtRemoteRomTranscode_sizeWord_cte_port;
	
	public final StdLogic awtRemoteRomTranscode_zone_cte;
	public Port<StdLogic> awtRemoteRomTranscode_zone_cte_port;
	
	public final Integer awtRemoteRegistres_sizeWord_cte;
	public Port<Integer> awtRemoteRegistres_sizeWord_cte_port;
	
	public final StdLogic awtRemoteRegistres_zone_cte;
	public Port<StdLogic> awtRemoteRegistres_zone_cte_port;
	
	//Pour l'activation des zones de la FPGA
	public final EventLilas awtZone0_refresh_cte;	
	/**
	 * Both event constants are built from fixed strings and cast to EventLilas. They are handed to
	 * awtZone0 beside the refreshEM and clkEvent signals.
	 */
	public Port<EventLilas> awtZone0_refresh_cte_port;
	
	public final EventLilas awtZone0_pasApasEvent_cte;
	public Port<EventLilas> awtZone0_pasApasEvent_cte_port;
	
	//Les sous modules
	public RemoteRomAWT awtRemoteRom;
	public RemoteRamAWT awtRemoteRam;
	public RemoteRomAWT awtRemoteRomCtrl;
	public RemoteRomAWT awtRemoteRomTranscode;
	public RemoteRomAWT awtRemoteRegistres;
	public Zone0AWT2aV1a awtZone0;
	public Zone4AWT awtZone4;
	public RemoteOCDSM2aV1a remoteOcdSm;
	public RemoteCommAWT rmtCommAwt;
	
	
	/**
	 * Creates every port before any sub-module, because créerInstance receives the ports' signals
	 * in positional arrays. It throws ExceptionLilas when sizeDataDebug has no value. cmdGenClk,
	 * dataDebugIn and clkDebug are optional: null gets a module-local signal.
	 */
	public RemoteOCD2aV1a_LILAS(String nameInParentModule, Module parent, 
		Signal<Integer> sizeDataDebug_signal,
		Signal<StdLogic> clkNexys3_signal,
		Signal<StdLogic> cmdGenClk_signal,
		Signal<StdLogic> microPCstop_signal,
		Signal<StdLogic> noZoneDebug_signal,
		Signal<StdLogic> dataDebugIn_signal,
		Signal<StdLogic> dataDebugOut_signal,
		Signal<StdLogic> clkDebug_signal) throws ExceptionLilas
	{
		super(nameInParentModule, parent);
		
		sizeDataDebug_port=createPort("sizeDataDebug",sizeDataDebug_signal,Port.Mode.CONSTANT);
		this.sizeDataDebug =sizeDataDebug_port.signal.getValue();
		// Checked at once because sizeDataDebug is concatenated into the default dataDebugIn below
		// and is passed to almost every sub-module.
		if (this.sizeDataDebug==null)
			throw new ExceptionLilas("Constante 'sizeDataDebug' non initialisée");

		clkNexys3_port=createPort("clkNexys3",clkNexys3_signal,Port.Mode.INOUT);
		// A null caller signal gets a local OUT signal starting at 0x0, so scripts can write
		// cmdGenClk either way.
		if (cmdGenClk_signal!=null)
			cmdGenClk_port=createPort("cmdGenClk",cmdGenClk_signal,Port.Mode.OUT);
		else
			cmdGenClk_port=createPort("cmdGenClk",new Signal<StdLogic>(this,new StdLogic("0x0"),false),Port.Mode.OUT);
		microPCstop_port=createPort("microPCstop",microPCstop_signal,Port.Mode.INOUT);
		noZoneDebug_port=createPort("noZoneDebug",noZoneDebug_signal,Port.Mode.INOUT);
		// The default width follows sizeDataDebug. With a value of 32, the initial string becomes
		// "0b0:32".
		if (dataDebugIn_signal!=null)
			dataDebugIn_port=createPort("dataDebugIn",dataDebugIn_signal,Port.Mode.OUT);
		else
			dataDebugIn_port=createPort("dataDebugIn",new Signal<StdLogic>(this,new StdLogic("0b0:"+this.sizeDataDebug),false),Port.Mode.OUT);
		dataDebugOut_port=createPort("dataDebugOut",dataDebugOut_signal,Port.Mode.IN);
		if (clkDebug_signal!=null)
			clkDebug_port=createPort("clkDebug",clkDebug_signal,Port.Mode.OUT);
		else
			clkDebug_port=createPort("clkDebug",new Signal<StdLogic>(this,new StdLogic("0bU"),false),Port.Mode.OUT);
		// Built from a literal, so unlike sizeDataDebug it needs no null check.
		sizeMicroInst_port=createPort("sizeMicroInst",Port.Mode.CONSTANT,"68");
		this.sizeMicroInst=sizeMicroInst_port.signal.getValue();
		reset_port=createPort("reset",Port.Mode.INTERNAL,"0b0");
		clk_port=createPort("clk",Port.Mode.INTERNAL,"0b0");
		readyDebug_port=createPort("readyDebug",Port.Mode.INTERNAL,"0b0");
		ackDebug_port=createPort("ackDebug",Port.Mode.INTERNAL,"0b0");
		// The ":2" suffix follows the same pattern as the "0b0:" + size string used for
		// dataDebugIn.
		noClk_port=createPort("noClk",Port.Mode.INTERNAL,"0x0:2");
		ackFPGA_port=createPort("ackFPGA",Port.Mode.INTERNAL,"0b0");
		scriptRunning_port=createPort("scriptRunning",Port.Mode.INTERNAL,"false");
		cmdGenClkInterface_port=createPort("cmdGenClkInterface",Port.Mode.INTERNAL,"0x0"); 
		// The four hex digits of each entry (4 × 4 = 16 bits) match awtRemoteRom_sizeWord_cte, 16.
		memRemoteCarteRom_port=createPort("memRemoteCarteRom",Port.Mode.INTERNAL,"256:0xUUUU"); 
			this.memRemoteCarteRom.setPrinetia(new  PrinetiaMIC3());
		remoteRomtoBeRefreshed_port =createPort("remoteRomtoBeRefreshed",Port.Mode.INTERNAL,"false");
		startRefreshRemoteRom_port=createPort("startRefreshRemoteRom",Port.Mode.INTERNAL,"false");
		ackDebugRemoteRom_port=createPort("ackDebugRemoteRom",Port.Mode.INTERNAL,"false"); 
		memRemoteCarteRam_port=createPort("memRemoteCarteRam",Port.Mode.INTERNAL,"256:0xUUUU"); 
		this.memRemoteCarteRam.setPrinetia(new  PrinetiaMIC3());
		remoteRamtoBeRefreshed_port =createPort("remoteRamtoBeRefreshed",Port.Mode.INTERNAL,"false");
		startRefreshRemoteRam_port=createPort("startRefreshRemoteRam",Port.Mode.INTERNAL,"false");
		ackDebugRemoteRam_port=createPort("ackDebugRemoteRam",Port.Mode.INTERNAL,"false"); 	
		// This initial value has 17 hex digits, so 68 bits, which is the same figure as
		// sizeMicroInst.
		memRemoteRomCtrl_port=createPort("memRemoteRomCtrl",Port.Mode.INTERNAL,"256:0xU_UUUU_UUUU_UUUU_UUUU"); 
		
		remoteRomCtrltoBeRefreshed_port =createPort("remoteRomCtrltoBeRefreshed",Port.Mode.INTERNAL,"false");
		startRefreshRemoteRomCtrl_port=createPort("startRefreshRemoteRomCtrl",Port.Mode.INTERNAL,"false");
		ackDebugRemoteRomCtrl_port=createPort("ackDebugRemoteRomCtrl",Port.Mode.INTERNAL,"false"); 
		// Two hex digits per entry (8 bits) match awtRemoteRomTranscode_sizeWord_cte, 8.
		memRemoteRomTranscode_port=createPort("memRemoteRomTranscode",Port.Mode.INTERNAL,"256:0xUU"); 
		remoteRomTranscodetoBeRefreshed_port =createPort("remoteRomTranscodetoBeRefreshed",Port.Mode.INTERNAL,"false");
		startRefreshRemoteRomTranscode_port=createPort("startRefreshRemoteRomTranscode",Port.Mode.INTERNAL,"false");
		ackDebugRemoteRomTranscode_port=createPort("ackDebugRemoteRomTranscode",Port.Mode.INTERNAL,"false"); 
		
		// Register mirror. It is shown twice in pan1, once in the core tab and once in the
		// registers tab.
		memRemoteRegistres_port=createPort("memRemoteRegistres",Port.Mode.INTERNAL,"16:0xUUUU");
		remoteRegistrestoBeRefreshed_port=createPort("remoteRegistrestoBeRefreshed",Port.Mode.INTERNAL,"false");
		startRefreshRemoteRegistres_port=createPort("startRefreshRemoteRegistres",Port.Mode.INTERNAL,"false");
		ackDebugRemoteRegistres_port=createPort("ackDebugRemoteRegistres",Port.Mode.INTERNAL,"false"); 
		// Created with a null initial value, like clkEvent below, because it carries events rather
		// than levels.
		refreshEM_port=createPort("refreshEM",Port.Mode.INTERNAL,null); 
		remoteZone4toBeRefreshed_port=createPort("remoteZone4toBeRefreshed",Port.Mode.INTERNAL,"false");
		startRefreshRemoteZone4_port=createPort("startRefreshRemoteZone4",Port.Mode.INTERNAL,"false"); 
		clkEvent_port=createPort("clkEvent",Port.Mode.INTERNAL,null); 
		currentScriptName_port=createPort("currentScriptName",Port.Mode.INTERNAL,""); 
			this.currentScriptName_port.signal.setWriteMultipleAuthorizedPermanently();
		
		// Each constant port is created and then immediately read back into its final field.
		awtRemoteRom_sizeWord_cte_port = createPort("awtRemoteRom_sizeWord_cte",Port.Mode.CONSTANT,"16"); 	
		this.awtRemoteRom_sizeWord_cte = awtRemoteRom_sizeWord_cte_port.signal.getValue();
		awtRemoteRom_zone_cte_port = createPort("awtRemoteRom_zone_cte",Port.Mode.CONSTANT,"0x1"); 
		this.awtRemoteRom_zone_cte = awtRemoteRom_zone_cte_port.signal.getValue();
		
		awtRemoteRam_sizeWord_cte_port = createPort("awtRemoteRam_sizeWord_cte",Port.Mode.CONSTANT,"16"); 	
		this.awtRemoteRam_sizeWord_cte = awtRemoteRam_sizeWord_cte_port.signal.getValue();
		
		// The control ROM gets only a zone constant. Its word width comes from sizeMicroInst.
		awtRemoteRomCtrl_zone_cte_port = createPort("awtRemoteRomCtrl_zone_cte",Port.Mode.CONSTANT,"0x2"); 
		this.awtRemoteRomCtrl_zone_cte = awtRemoteRomCtrl_zone_cte_port.signal.getValue();
		
		awtRemoteRomTranscode_sizeWord_cte_port = createPort("awtRemoteRomTranscode_sizeWord_cte",Port.Mode.CONSTANT,"8"); 	
		this.awtRemoteRomTranscode_sizeWord_cte = awtRemoteRomTranscode_sizeWord_cte_port.signal.getValue();
		awtRemoteRomTranscode_zone_cte_port = createPort("awtRemoteRomTranscode_zone_cte",Port.Mode.CONSTANT,"0x3"); 
		this.awtRemoteRomTranscode_zone_cte = awtRemoteRomTranscode_zone_cte_port.signal.getValue();
		
		awtRemoteRegistres_sizeWord_cte_port = createPort("awtRemoteRegistres_sizeWord_cte",Port.Mode.CONSTANT,"16"); 	
		this.awtRemoteRegistres_sizeWord_cte = awtRemoteRegistres_sizeWord_cte_port.signal.getValue();
		awtRemoteRegistres_zone_cte_port = createPort("awtRemoteRegistres_zone_cte",Port.Mode.CONSTANT,"0x5"); 
		this.awtRemoteRegistres_zone_cte = awtRemoteRegistres_zone_cte_port.signal.getValue();
		
		// The awtZone0 event constants are read through a cast because the port's declared signal
		// type is EventLilas.
		awtZone0_refresh_cte_port = createPort("awtZone0_refresh_cte",Port.Mode.CONSTANT,
			"lilas.base.EventLilas@73f506d7"); 
		this.awtZone0_refresh_cte = (EventLilas) awtZone0_refresh_cte_port.signal.getValue();
		awtZone0_pasApasEvent_cte_port = createPort("awtZone0_pasApasEvent_cte",Port.Mode.CONSTANT,
			"lilas.base.EventLilas@2a71d430"); 
		this.awtZone0_pasApasEvent_cte = (EventLilas) awtZone0_pasApasEvent_cte_port.signal.getValue();
			
						
		// For the ROM-like instances the array order is: sizeDataDebug, word width, zone,
		// dataDebugIn, dataDebugOut, ack, memory, toBeRefreshed, startRefresh. The four
		// RemoteRomAWT instances must keep this order.
		créerInstance("arch.ocd.RemoteRomAWT", "awtRemoteRom",new Signal<?>[] {
			this.sizeDataDebug_port.signal, 
			this.awtRemoteRom_sizeWord_cte_port.signal, 
			this.awtRemoteRom_zone_cte_port.signal, 
			this.dataDebugIn_port.signal, 
			this.dataDebugOut_port.signal, 
			this.ackDebugRemoteRom_port.signal, 
			this.memRemoteCarteRom_port.signal, 
			this.remoteRomtoBeRefreshed_port.signal, 
			this.startRefreshRemoteRom_port.signal});
			
		// RemoteRamAWT takes no zone constant. Instead it receives cmdGenClk and noZoneDebug
		// between the ack signal and the memory, so its order differs from the ROM-like instances.
		créerInstance("arch.ocd.RemoteRamAWT", "awtRemoteRam", new Signal<?>[] {
			this.sizeDataDebug_port.signal,	
			this.awtRemoteRam_sizeWord_cte_port.signal, 
			this.dataDebugIn_port.signal, 
			this.dataDebugOut_port.signal, 
			this.ackDebugRemoteRam_port.signal, 
			this.cmdGenClk_port.signal, 
			this.noZoneDebug_port.signal, 
			this.memRemoteCarteRam_port.signal, 
			this.remoteRamtoBeRefreshed_port.signal, 
			this.startRefreshRemoteRam_port.signal});
			
		// The word-width slot receives sizeMicroInst (68) rather than a sizeWord constant.
		créerInstance("arch.ocd.RemoteRomAWT", "awtRemoteRomCtrl",new Signal<?>[] {
			this.sizeDataDebug_port.signal, 
			this.sizeMicroInst_port.signal,	
			this.awtRemoteRomCtrl_zone_cte_port.signal, 
			this.dataDebugIn_port.signal, 
			this.dataDebugOut_port.signal, 
			this.ackDebugRemoteRomCtrl_port.signal, 
			this.memRemoteRomCtrl_port.signal, 
			this.remoteRomCtrltoBeRefreshed_port.signal, 
			this.startRefreshRemoteRomCtrl_port.signal});
			
		créerInstance("arch.ocd.RemoteRomAWT", "awtRemoteRomTranscode",new Signal<?>[] {
			this.sizeDataDebug_port.signal, 
			this.awtRemoteRomTranscode_sizeWord_cte_port.signal,	
			this.awtRemoteRomTranscode_zone_cte_port.signal, 
			this.dataDebugIn_port.signal, 
			this.dataDebugOut_port.signal, 
			this.ackDebugRemoteRomTranscode_port.signal, 
			this.memRemoteRomTranscode_port.signal, 
			this.remoteRomTranscodetoBeRefreshed_port.signal, 
			this.startRefreshRemoteRomTranscode_port.signal});
			
		créerInstance("arch.ocd.RemoteRomAWT", "awtRemoteRegistres",new Signal<?>[] {
			this.sizeDataDebug_port.signal, 
			this.awtRemoteRegistres_sizeWord_cte_port.signal,	
			this.awtRemoteRegistres_zone_cte_port.signal, 
			this.dataDebugIn_port.signal, 
			this.dataDebugOut_port.signal, 
			this.ackDebugRemoteRegistres_port.signal, 
			this.memRemoteRegistres_port.signal, 
			this.remoteRegistrestoBeRefreshed_port.signal, 
			this.startRefreshRemoteRegistres_port.signal});

		// awtZone0 gets the clock, noClk, the zone selector, cmdGenClkInterface, both data lines,
		// reset and the four event signals.
		créerInstance("arch.ocd.Zone0AWT2aV1a", "awtZone0",new Signal<?>[] {
			this.sizeDataDebug_port.signal, 
			this.clkNexys3_port.signal, 
			this.noClk_port.signal, 
			this.noZoneDebug_port.signal, 
			this.cmdGenClkInterface_port.signal, 
			this.dataDebugIn_port.signal, 
			this.dataDebugOut_port.signal, 
			this.reset_port.signal, 
			this.refreshEM_port.signal, 
			this.awtZone0_refresh_cte_port.signal, 
			this.clkEvent_port.signal, 
			this.awtZone0_pasApasEvent_cte_port.signal});
				
		// awtZone4 receives microPCstop, the zone selector and dataDebugOut, but not dataDebugIn.
		créerInstance("arch.ocd.Zone4AWT", "awtZone4",new Signal<?>[] {
			this.sizeDataDebug_port.signal, 
			this.microPCstop_port.signal, 
			this.noZoneDebug_port.signal, 
			this.dataDebugOut_port.signal});
		
	
		// remoteOcdSm sees no data lines. It gets reset, scriptRunning and the five toBeRefreshed
		// flags in the order control ROM, registers, transcode, program ROM, RAM, followed by
		// clkEvent, noClk and microPCstop.
		créerInstance("arch.ocd.RemoteOCDSM2aV1a", "remoteOcdSm",new Signal<?>[] {
			this.reset_port.signal, 
			this.scriptRunning_port.signal, 
			this.remoteRomCtrltoBeRefreshed_port.signal, 
			this.remoteRegistrestoBeRefreshed_port.signal, 
			this.remoteRomTranscodetoBeRefreshed_port.signal, 
			this.remoteRomtoBeRefreshed_port.signal, 
			this.remoteRamtoBeRefreshed_port.signal, 
			this.clkEvent_port.signal, 
			this.noClk_port.signal, 
			this.microPCstop_port.signal});
			
		// Reads remoteOcdSm.state_port, so this instance must stay after remoteOcdSm's
		// créerInstance.
		créerInstance("arch.ocd.RemoteCommAWT", "rmtCommAwt",new Signal<?>[] {
			this.sizeDataDebug_port.signal, 
			this.remoteOcdSm.state_port.signal, 
			this.dataDebugIn_port.signal, 
			this.dataDebugOut_port.signal});

	}
	
	/**
	 * When a script is pending it runs on this module with its stored parameters. Any exception is
	 * logged rather than rethrown, and the pending script is cleared whether or not it succeeded.
	 */
	@Override
	protected void activation() throws ExceptionLilas
	{
		// Programme de la fonction activate de ce module
		if (scriptCourant!=null)
		{
			try {
				// Invoked reflectively. A failure inside the script surfaces here as an exception
				// and is only logged.
				scriptCourant.invoke(this,parameterScriptCourant);
			} catch (Exception e) {
				loggerSevere(MSG.ErrActivateScript,e);
			}
			// Clearing the pending script and dropping the date sensibility keep the same script
			// from running again on the next activation.
			scriptCourant=null;
			systemL.getSignalDate().removeSensibility(sensibilityDate);
		}
	}

	/**
	 * Sends the 0xC command to zone 0x0 with dataDebugIn cleared and waits for the reply. It then
	 * restores cmdGenClk from cmdGenClkInterface, selects zone 0x4, waits again and refreshes the
	 * register display. Other scripts call it as a sub-step.
	 */
	public void endScriptWithRefreshZone04()
		{
			try
			{
						{
            loggerFineTraceScript(141,"next");
            // Forced so the 0xC command replaces whatever cmdGenClk currently holds, before zone
            // 0x0 is selected.
            propagateForceOnce("cmdGenClk",new StdLogic("0xC")); 
            yieldLilas();
            
                        }
            
            {
            loggerFineTraceScript(142,"next");
            // The zero value is sized by sizeDataDebug. With 16 it is built from "0b0:16".
            propagateForceOnce("dataDebugIn",getSignal("dataDebugIn").createVal("0b0:"+this.sizeDataDebug+""));
            
            yieldLilas();
                        }
            
                        {
            loggerFineTraceScript(143,"next");
            propagateForceOnce("noZoneDebug",new StdLogic("0x0"));
            
            yieldLilas();
                        }
            
            {
            loggerFineTraceScript(144,"waitValue");
// The zone's answer on dataDebugOut must arrive before cmdGenClk is restored. Otherwise zone 0x4
// would be selected while zone 0x0 is still busy.
waitValue(getSignal("dataDebugOut"),false,false);            
            
                        }
            
                        {
            // The two writes in this group come before a single yield, so the restored command and
            // zone 0x4 are issued together.
            loggerFineTraceScript(146,"group");
                        {
            propagateForceOnce("cmdGenClk",cmdGenClkInterface); 
            
                        }
            
            {
            propagateForceOnce("noZoneDebug",new StdLogic("0x4"));
            
            yieldLilas();
                        }
            
                      } 
                        {
            loggerFineTraceScript(150,"waitValue");
waitValue(getSignal("dataDebugOut"),false,false);            
            
                        }
            
                        {
            loggerFineTraceScript(151,"callMethod");
            // Runs only after zone 0x4 has answered, so the display reflects the values that
            // exchange returned.
            refreshRegistersDisplay();
            yieldLilas();
                        }
            
            
			}
			catch(Exception e)
			{
				loggerSevere(MSG.ErrActivateScriptName, e, "endScriptWithRefreshZone04");
			}
			// Outside the try, so it runs after an exception as well as after normal completion.
			traitementFinScript("endScriptWithRefreshZone04");
		}
		
	/**
	 * Runs the end-of-script zone exchange and then marks the script as finished by clearing
	 * scriptRunning.
	 */
	public void runSetNoClk()
		{
			try
			{
						{
            loggerFineTraceScript(155,"endScriptWithRefreshZone04");
            endScriptWithRefreshZone04();
            yieldLilas();
                        }
            
            
            {
            loggerFineTraceScript(156,"next");
            // Cleared only after the nested zone exchange has finished.
            propagateOnce("scriptRunning",getSignal("scriptRunning").createVal("false"));
            
            yieldLilas();
                        }
            
            
			}
			catch(Exception e)
			{
				loggerSevere(MSG.ErrActivateScriptName, e, "runSetNoClk");
			}
			traitementFinScript("runSetNoClk");
		}
		
	/**
	 * Issues a clock command built from noClk to zone 0x4, performs the end-of-script exchange,
	 * sends command 0x0 to zone 0x4 and waits for it, then clears scriptRunning.
	 */
	public void runClkEvent()
		{
			try
			{
						{
            loggerFineTraceScript(161,"group");
                        {
            // Joins 10 with the two bits of noClk into four bits. With noClk at 0b01 the two parts
            // are 10 and 01, and 2 + 2 bits fit the four-bit width of cmdGenClk.
            propagateForceOnce("cmdGenClk",StdLogic.concatenation(new StdLogic("0b10"),noClk)); 
            
                        }
            
            {
            propagateForceOnce("noZoneDebug",new StdLogic("0x4"));
            
            yieldLilas();
                        }
            
                      } 
                        {
            loggerFineTraceScript(165,"waitValue");
waitValue(getSignal("dataDebugOut"),false,false);            
            
                        }
            
                        {
            loggerFineTraceScript(166,"endScriptWithRefreshZone04");
            // This nested call performs its own traitementFinScript before returning here.
            endScriptWithRefreshZone04();
            yieldLilas();
                        }
            
            
                        {
            loggerFineTraceScript(168,"group");
                        {
            // Command 0x0 goes to the same zone 0x4 as the clock command above.
            propagateForceOnce("cmdGenClk",new StdLogic("0x0")); 
            
                        }
            
            {
            propagateForceOnce("noZoneDebug",new StdLogic("0x4"));
            
            yieldLilas();
                        }
            
                      } 
                        {
            loggerFineTraceScript(172,"waitValue");
waitValue(getSignal("dataDebugOut"),false,false);            
            
                        }
            
                        {
            loggerFineTraceScript(174,"next");
            propagateOnce("scriptRunning",getSignal("scriptRunning").createVal("false"));
            
            yieldLilas();
                        }
            
            
			}
			catch(Exception e)
			{
				loggerSevere(MSG.ErrActivateScriptName, e, "runClkEvent");
			}
			traitementFinScript("runClkEvent");
		}
		
	/**
	 * Does nothing but clear scriptRunning, so the single-step event ends immediately from this
	 * module's side.
	 */
	public void runPasApasEvent()
		{
			try
			{
						{
            loggerFineTraceScript(179,"next");
            propagateOnce("scriptRunning",getSignal("scriptRunning").createVal("false"));
            
            yieldLilas();
                        }
            
            
			}
			catch(Exception e)
			{
				loggerSevere(MSG.ErrActivateScriptName, e, "runPasApasEvent");
			}
			traitementFinScript("runPasApasEvent");
		}
		
	/**
	 * Writes reset to 0b0 and command 0x1 together, forces zone 0x0 and waits. It then restores
	 * the command from cmdGenClkInterface, forces zone 0x0 again, waits, and clears scriptRunning.
	 */
	public void runReset()
		{
			try
			{
						{
            loggerFineTraceScript(184,"group");
                        {
            propagateOnce("reset",new StdLogic("0b0")); 
            
                        }
            
            {
            propagateOnce("cmdGenClk",new StdLogic("0x1")); 
            
                        }
            
                      } 
                        {
            // Zone 0x0 is forced here and again below, so each of the two commands gets its own
            // exchange and its own wait.
            propagateForceOnce("noZoneDebug",new StdLogic("0x0"));
            
            yieldLilas();
                        }
            
            
                        {
            loggerFineTraceScript(189,"waitValue");
waitValue(getSignal("dataDebugOut"),false,false);            
            
                        }
            
                        {
            loggerFineTraceScript(191,"group");
                        {
            
            // Undoes the 0x1 command only after zone 0x0 has answered it.
            propagateOnce("cmdGenClk",cmdGenClkInterface); 
            
                        }
            
                      } 
                        {
            propagateForceOnce("noZoneDebug",new StdLogic("0x0"));
            
            yieldLilas();
                        }
            
            
                        {
            loggerFineTraceScript(196,"waitValue");
waitValue(getSignal("dataDebugOut"),false,false);            
            
                        }
            
                        {
            loggerFineTraceScript(197,"next");
            propagateOnce("scriptRunning",getSignal("scriptRunning").createVal("false"));
            
            yieldLilas();
                        }
            
            
			}
			catch(Exception e)
			{
				loggerSevere(MSG.ErrActivateScriptName, e, "runReset");
			}
			traitementFinScript("runReset");
		}
		
	/**
	 * Switches control-ROM refreshing on and runs the handshake loop for zone 0x2 while
	 * remoteRomCtrltoBeRefreshed stays true. It then performs the end-of-script exchange, switches
	 * refreshing off, waits for stability and clears scriptRunning.
	 */
	public void runInitRomMicrocode()
		{
			try
			{
						{
            loggerFineTraceScript(202,"callMethod");
            setRefreshing("memRemoteRomCtrl","on");
            
            yieldLilas();
                        }
            
            
                        {
            loggerFineTraceScript(203,"whileValue");
// A null value here would make equals throw NullPointerException, which the catch below logs. The
// loop exits only after another module lowers the flag.
while(getSignal("remoteRomCtrltoBeRefreshed").getValue().equals(new Boolean("true")))
	{
            {
            loggerFineTraceScript(204,"waitDélai");
            // Leaves one time unit between passes, and between the end of one handshake and the
            // next request.
            waitDélai((long)(1));
                        }
            
            {
            loggerFineTraceScript(205,"next");
            // Raises the request that awtRemoteRomCtrl answers on ackDebugRemoteRomCtrl.
            propagateOnce("startRefreshRemoteRomCtrl",getSignal("startRefreshRemoteRomCtrl").createVal("true"));
            
            yieldLilas();
                        }
            
            {
            loggerFineTraceScript(206,"waitValue");
// The anonymous Sensibility matches only a value equal to true, so the coroutine resumes only once
// the ack goes high.
waitSensibility(getSignal("ackDebugRemoteRomCtrl"),new Sensibility<Boolean>(this,new Boolean("true"))
		{
			@Override
			public boolean isSensible(Boolean value)
			{
				return value.equals(this.sensibleValue);
			}});            
            
                        }
            
                        {
            loggerFineTraceScript(207,"group");
                        {
            
            // Sends the clock command built from noClk, and zone 0x2, which equals
            // awtRemoteRomCtrl_zone_cte. The single yield follows both writes.
            propagateOnce("cmdGenClk",StdLogic.concatenation(new StdLogic("0b10"),noClk)); 
            
                        }
            
                        {
            propagateOnce("noZoneDebug",new StdLogic("0x2")); 
            
                        }
            
                      } 
                        {
            yieldLilas();
                        }
            
            
                        {
            loggerFineTraceScript(211,"waitDélai");
            waitDélai((long)(1));
                        }
            
            {
            loggerFineTraceScript(212,"next");
            // Lowering the request starts the return half of the handshake.
            propagateOnce("startRefreshRemoteRomCtrl",getSignal("startRefreshRemoteRomCtrl").createVal("false"));
            
            yieldLilas();
                        }
            
            {
            loggerFineTraceScript(213,"waitValue");
// Waiting for the ack to drop leaves the request and the ack both low before the next pass raises
// the request again.
waitSensibility(getSignal("ackDebugRemoteRomCtrl"),new Sensibility<Boolean>(this,new Boolean("false"))
		{
			@Override
			public boolean isSensible(Boolean value)
			{
				return value.equals(this.sensibleValue);
			}});            
            
                        }
            
            }
                        }
            
                        {
            loggerFineTraceScript(215,"endScriptWithRefreshZone04");
            endScriptWithRefreshZone04();
            yieldLilas();
                        }
            
            
                        {
            loggerFineTraceScript(216,"callMethod");
            // Refreshing goes off only after the loop and the end-of-script exchange have
            // completed.
            setRefreshing("memRemoteRomCtrl","off");
            
            yieldLilas();
                        }
            
            
                        {
            loggerFineTraceScript(217,"waitStable");
            // Waits for signal activity to settle before scriptRunning is cleared.
            waitStable();
                        }
            
                        {
            loggerFineTraceScript(218,"next");
            propagateOnce("scriptRunning",getSignal("scriptRunning").createVal("false"));
            
            yieldLilas();
                        }
            
            
			}
			catch(Exception e)
			{
				loggerSevere(MSG.ErrActivateScriptName, e, "runInitRomMicrocode");
			}
			traitementFinScript("runInitRomMicrocode");
		}
		
	/**
	 * Forces a register refresh and runs the zone 0x5 handshake loop, then switches refreshing
	 * off. Unlike the run scripts, it performs no end-of-script exchange and leaves scriptRunning
	 * untouched.
	 */
	public void refreshRegistres()
		{
			try
			{
						{
            loggerFineTraceScript(223,"callMethod");
            // Uses the "force" mode, whereas runInitRegistres uses "on".
            setRefreshing("memRemoteRegistres","force");
            yieldLilas();
                        }
            
            
                        {
            loggerFineTraceScript(224,"waitDélai");
            // Gives the forced refresh one time unit before the flag is first tested.
            waitDélai((long)(1));
                        }
            
            {
            loggerFineTraceScript(225,"whileValue");
// Same loop shape as the other memories, driven by remoteRegistrestoBeRefreshed and
// ackDebugRemoteRegistres.
while(getSignal("remoteRegistrestoBeRefreshed").getValue().equals(new Boolean("true")))
	{
            {
            loggerFineTraceScript(226,"waitDélai");
            waitDélai((long)(1));
                        }
            
            {
            loggerFineTraceScript(227,"next");
            propagateOnce("startRefreshRemoteRegistres",getSignal("startRefreshRemoteRegistres").createVal("true"));
            
            yieldLilas();
                        }
            
            {
            loggerFineTraceScript(228,"waitValue");
waitSensibility(getSignal("ackDebugRemoteRegistres"),new Sensibility<Boolean>(this,new Boolean("true"))
		{
			@Override
			public boolean isSensible(Boolean value)
			{
				return value.equals(this.sensibleValue);
			}});            
            
                        }
            
                        {
            loggerFineTraceScript(229,"group");
                        {
            
            propagateOnce("cmdGenClk",StdLogic.concatenation(new StdLogic("0b10"),noClk)); 
            
                        }
            
                        {
            // Zone 0x5 matches awtRemoteRegistres_zone_cte.
            propagateOnce("noZoneDebug",new StdLogic("0x5")); 
            
                        }
            
                      } 
                        {
            yieldLilas();
                        }
            
            
                        {
            loggerFineTraceScript(233,"waitDélai");
            waitDélai((long)(1));
                        }
            
            {
            loggerFineTraceScript(234,"next");
            propagateOnce("startRefreshRemoteRegistres",getSignal("startRefreshRemoteRegistres").createVal("false"));
            
            yieldLilas();
                        }
            
            {
            loggerFineTraceScript(235,"waitValue");
waitSensibility(getSignal("ackDebugRemoteRegistres"),new Sensibility<Boolean>(this,new Boolean("false"))
		{
			@Override
			public boolean isSensible(Boolean value)
			{
				return value.equals(this.sensibleValue);
			}});            
            
                        }
            
            }
                        }
            
                        {
            loggerFineTraceScript(237,"callMethod");
            // Switched off right after the loop, without waiting for stability.
            setRefreshing("memRemoteRegistres","off");
            
            yieldLilas();
                        }
            
            
			}
			catch(Exception e)
			{
				loggerSevere(MSG.ErrActivateScriptName, e, "refreshRegistres");
			}
			traitementFinScript("refreshRegistres");
		}
		
	/**
	 * Switches register refreshing on and runs the zone 0x5 loop. It then sends the command 00
	 * joined with noClk to zone 0x4 and waits, switches refreshing off, waits for stability and
	 * clears scriptRunning.
	 */
	public void runInitRegistres()
		{
			try
			{
						{
            loggerFineTraceScript(242,"callMethod");
            // The yield sits in its own block, but it still follows the switch-on before the
            // loop's first test.
            setRefreshing("memRemoteRegistres","on");
            
                        }
            
            
                        {
            yieldLilas();
                        }
            
            
                        {
            loggerFineTraceScript(245,"whileValue");
while(getSignal("remoteRegistrestoBeRefreshed").getValue().equals(new Boolean("true")))
	{
            {
            loggerFineTraceScript(246,"waitDélai");
            waitDélai((long)(1));
                        }
            
            {
            loggerFineTraceScript(247,"next");
            propagateOnce("startRefreshRemoteRegistres",getSignal("startRefreshRemoteRegistres").createVal("true"));
            
            yieldLilas();
                        }
            
            {
            loggerFineTraceScript(248,"waitValue");
waitSensibility(getSignal("ackDebugRemoteRegistres"),new Sensibility<Boolean>(this,new Boolean("true"))
		{
			@Override
			public boolean isSensible(Boolean value)
			{
				return value.equals(this.sensibleValue);
			}});            
            
                        }
            
                        {
            loggerFineTraceScript(249,"group");
                        {
            
            propagateOnce("cmdGenClk",StdLogic.concatenation(new StdLogic("0b10"),noClk)); 
            
                        }
            
                        {
            propagateOnce("noZoneDebug",new StdLogic("0x5")); 
            
                        }
            
                      } 
                        {
            yieldLilas();
                        }
            
            
                        {
            loggerFineTraceScript(253,"waitDélai");
            waitDélai((long)(1));
                        }
            
            {
            loggerFineTraceScript(254,"next");
            propagateOnce("startRefreshRemoteRegistres",getSignal("startRefreshRemoteRegistres").createVal("false"));
            
            yieldLilas();
                        }
            
            {
            loggerFineTraceScript(255,"waitValue");
waitSensibility(getSignal("ackDebugRemoteRegistres"),new Sensibility<Boolean>(this,new Boolean("false"))
		{
			@Override
			public boolean isSensible(Boolean value)
			{
				return value.equals(this.sensibleValue);
			}});            
            
                        }
            
            }
                        }
            
                        {
            loggerFineTraceScript(257,"group");
                        {
            
            // After the loop it sends 00 rather than 10 as the high bits, together with zone 0x4,
            // in place of the end-of-script exchange used by the ROM scripts.
            propagateOnce("cmdGenClk",StdLogic.concatenation(new StdLogic("0b00"),noClk)); 
            
                        }
            
                        {
            propagateOnce("noZoneDebug",new StdLogic("0x4")); 
            
            yieldLilas();
                        }
            
                      } 
                        {
            loggerFineTraceScript(261,"waitValue");
waitValue(getSignal("dataDebugOut"),false,false);            
            
                        }
            
                        {
            loggerFineTraceScript(262,"callMethod");
            // Turned off only after zone 0x4 has answered.
            setRefreshing("memRemoteRegistres","off");
            
            yieldLilas();
                        }
            
            
                        {
            loggerFineTraceScript(263,"waitStable");
            waitStable();
                        }
            
                        {
            loggerFineTraceScript(264,"next");
            propagateOnce("scriptRunning",getSignal("scriptRunning").createVal("false"));
            
            yieldLilas();
                        }
            
            
			}
			catch(Exception e)
			{
				loggerSevere(MSG.ErrActivateScriptName, e, "runInitRegistres");
			}
			traitementFinScript("runInitRegistres");
		}
		
	/**
	 * Same sequence as runInitRomMicrocode, applied to the transcode memory with zone 0x3.
	 */
	public void runInitRomTranscode()
		{
			try
			{
						{
            loggerFineTraceScript(268,"callMethod");
            setRefreshing("memRemoteRomTranscode","on");
            
            yieldLilas();
                        }
            
            
                        {
            loggerFineTraceScript(269,"whileValue");
while(getSignal("remoteRomTranscodetoBeRefreshed").getValue().equals(new Boolean("true")))
	{
            {
            loggerFineTraceScript(270,"waitDélai");
            waitDélai((long)(1));
                        }
            
            {
            loggerFineTraceScript(271,"next");
            propagateOnce("startRefreshRemoteRomTranscode",getSignal("startRefreshRemoteRomTranscode").createVal("true"));
            
            yieldLilas();
                        }
            
            {
            loggerFineTraceScript(272,"waitValue");
waitSensibility(getSignal("ackDebugRemoteRomTranscode"),new Sensibility<Boolean>(this,new Boolean("true"))
		{
			@Override
			public boolean isSensible(Boolean value)
			{
				return value.equals(this.sensibleValue);
			}});            
            
                        }
            
                        {
            loggerFineTraceScript(273,"group");
                        {
            
            propagateOnce("cmdGenClk",StdLogic.concatenation(new StdLogic("0b10"),noClk)); 
            
                        }
            
                        {
            // Zone 0x3 matches awtRemoteRomTranscode_zone_cte.
            propagateOnce("noZoneDebug",new StdLogic("0x3")); 
            
                        }
            
                      } 
                        {
            yieldLilas();
                        }
            
            
                        {
            loggerFineTraceScript(277,"waitDélai");
            waitDélai((long)(1));
                        }
            
            {
            loggerFineTraceScript(278,"next");
            propagateOnce("startRefreshRemoteRomTranscode",getSignal("startRefreshRemoteRomTranscode").createVal("false"));
            
            yieldLilas();
                        }
            
            {
            loggerFineTraceScript(279,"waitValue");
waitSensibility(getSignal("ackDebugRemoteRomTranscode"),new Sensibility<Boolean>(this,new Boolean("false"))
		{
			@Override
			public boolean isSensible(Boolean value)
			{
				return value.equals(this.sensibleValue);
			}});            
            
                        }
            
            }
                        }
            
                        {
            loggerFineTraceScript(281,"endScriptWithRefreshZone04");
            endScriptWithRefreshZone04();
            yieldLilas();
                        }
            
            
                        {
            loggerFineTraceScript(282,"callMethod");
            setRefreshing("memRemoteRomTranscode","off");
            
            yieldLilas();
                        }
            
            
                        {
            loggerFineTraceScript(283,"waitStable");
            waitStable();
                        }
            
                        {
            loggerFineTraceScript(284,"next");
            propagateOnce("scriptRunning",getSignal("scriptRunning").createVal("false"));
            
            yieldLilas();
                        }
            
            
			}
			catch(Exception e)
			{
				loggerSevere(MSG.ErrActivateScriptName, e, "runInitRomTranscode");
			}
			traitementFinScript("runInitRomTranscode");
		}
		
	/**
	 * Same sequence as runInitRomMicrocode, applied to the program ROM with zone 0x1.
	 */
	public void runInitCarteRom()
		{
			try
			{
						{
            loggerFineTraceScript(288,"callMethod");
            setRefreshing("memRemoteCarteRom","on");
            
            yieldLilas();
                        }
            
            
                        {
            loggerFineTraceScript(289,"whileValue");
while(getSignal("remoteRomtoBeRefreshed").getValue().equals(new Boolean("true")))
	{
            {
            loggerFineTraceScript(290,"waitDélai");
            waitDélai((long)(1));
                        }
            
            {
            loggerFineTraceScript(291,"next");
            propagateOnce("startRefreshRemoteRom",getSignal("startRefreshRemoteRom").createVal("true"));
            
            yieldLilas();
                        }
            
            {
            loggerFineTraceScript(292,"waitValue");
waitSensibility(getSignal("ackDebugRemoteRom"),new Sensibility<Boolean>(this,new Boolean("true"))
		{
			@Override
			public boolean isSensible(Boolean value)
			{
				return value.equals(this.sensibleValue);
			}});            
            
                        }
            
                        {
            loggerFineTraceScript(293,"group");
                        {
            
            propagateOnce("cmdGenClk",StdLogic.concatenation(new StdLogic("0b10"),noClk)); 
            
                        }
            
                        {
            // Zone 0x1 matches awtRemoteRom_zone_cte.
            propagateOnce("noZoneDebug",new StdLogic("0x1")); 
            
                        }
            
                      } 
                        {
            yieldLilas();
                        }
            
            
                        {
            loggerFineTraceScript(297,"waitDélai");
            waitDélai((long)(1));
                        }
            
            {
            loggerFineTraceScript(298,"next");
            propagateOnce("startRefreshRemoteRom",getSignal("startRefreshRemoteRom").createVal("false"));
            
            yieldLilas();
                        }
            
            {
            loggerFineTraceScript(299,"waitValue");
waitSensibility(getSignal("ackDebugRemoteRom"),new Sensibility<Boolean>(this,new Boolean("false"))
		{
			@Override
			public boolean isSensible(Boolean value)
			{
				return value.equals(this.sensibleValue);
			}});            
            
                        }
            
            }
                        }
            
                        {
            loggerFineTraceScript(301,"endScriptWithRefreshZone04");
            endScriptWithRefreshZone04();
            yieldLilas();
                        }
            
            
                        {
            loggerFineTraceScript(302,"callMethod");
            setRefreshing("memRemoteCarteRom","off");
            
            yieldLilas();
                        }
            
            
                        {
            loggerFineTraceScript(303,"waitStable");
            waitStable();
                        }
            
                        {
            loggerFineTraceScript(304,"next");
            propagateOnce("scriptRunning",getSignal("scriptRunning").createVal("false"));
            
            yieldLilas();
                        }
            
            
			}
			catch(Exception e)
			{
				loggerSevere(MSG.ErrActivateScriptName, e, "runInitCarteRom");
			}
			traitementFinScript("runInitCarteRom");
		}
		
	/**
	 * Switches RAM refreshing on and calls priseDuBus, then runs the zone 0x0 handshake loop.
	 * Afterwards it writes a fixed dataDebugIn value with the command 00 joined with noClk to zone
	 * 0x0, waits, performs the end-of-script exchange, switches refreshing off, waits for
	 * stability and clears scriptRunning.
	 */
	public void runInitCarteRam()
		{
			try
			{
						{
            loggerFineTraceScript(309,"callMethod");
            setRefreshing("memRemoteCarteRam","on");
            
            yieldLilas();
                        }
            
            
                        {
            loggerFineTraceScript(311,"callMethod");
            // Runs before the first request, so every RAM handshake happens after it returns.
            priseDuBus();
            yieldLilas();
                        }
            
                        {
            loggerFineTraceScript(312,"whileValue");
while(getSignal("remoteRamtoBeRefreshed").getValue().equals(new Boolean("true")))
	{
            {
            loggerFineTraceScript(313,"waitDélai");
            waitDélai((long)(1));
                        }
            
            {
            loggerFineTraceScript(314,"next");
            propagateOnce("startRefreshRemoteRam",getSignal("startRefreshRemoteRam").createVal("true"));
            
            yieldLilas();
                        }
            
            {
            loggerFineTraceScript(315,"waitValue");
waitSensibility(getSignal("ackDebugRemoteRam"),new Sensibility<Boolean>(this,new Boolean("true"))
		{
			@Override
			public boolean isSensible(Boolean value)
			{
				return value.equals(this.sensibleValue);
			}});            
            
                        }
            
                        {
            loggerFineTraceScript(316,"group");
                        {
            
            propagateOnce("cmdGenClk",StdLogic.concatenation(new StdLogic("0b10"),noClk)); 
            
                        }
            
                        {
            // RAM uses zone 0x0. RemoteRamAWT receives noZoneDebug itself rather than a zone
            // constant.
            propagateOnce("noZoneDebug",new StdLogic("0x0")); 
            
                        }
            
                      } 
                        {
            yieldLilas();
                        }
            
            
                        {
            loggerFineTraceScript(320,"waitDélai");
            waitDélai((long)(1));
                        }
            
            {
            loggerFineTraceScript(321,"next");
            propagateOnce("startRefreshRemoteRam",getSignal("startRefreshRemoteRam").createVal("false"));
            
            yieldLilas();
                        }
            
            {
            loggerFineTraceScript(322,"waitValue");
waitSensibility(getSignal("ackDebugRemoteRam"),new Sensibility<Boolean>(this,new Boolean("false"))
		{
			@Override
			public boolean isSensible(Boolean value)
			{
				return value.equals(this.sensibleValue);
			}});            
            
                        }
            
            }
                        }
            
                        {
            loggerFineTraceScript(325,"group");
                        {
            
            // This value, the command and zone 0x0 are written together and yielded once. The
            // following wait on dataDebugOut covers all three.
            propagateOnce("dataDebugIn",new StdLogic("0x0_0000_0000_0040_0000_0000")); 
            
                        }
            
                        {
            
            propagateOnce("cmdGenClk",StdLogic.concatenation(new StdLogic("0b00"),noClk)); 
            
                        }
            
                        {
            propagateOnce("noZoneDebug",new StdLogic("0x0")); 
            
            yieldLilas();
                        }
            
                      } 
                        {
            loggerFineTraceScript(330,"waitValue");
waitValue(getSignal("dataDebugOut"),false,false);            
            
                        }
            
                        {
            loggerFineTraceScript(331,"endScriptWithRefreshZone04");
            endScriptWithRefreshZone04();
            yieldLilas();
                        }
            
            
                        {
            loggerFineTraceScript(332,"callMethod");
            setRefreshing("memRemoteCarteRam","off");
            
            yieldLilas();
                        }
            
            
                        {
            loggerFineTraceScript(334,"waitStable");
            waitStable();
                        }
            
                        {
            loggerFineTraceScript(335,"next");
            propagateOnce("scriptRunning",getSignal("scriptRunning").createVal("false"));
            
            yieldLilas();
                        }
            
            
			}
			catch(Exception e)
			{
				loggerSevere(MSG.ErrActivateScriptName, e, "runInitCarteRam");
			}
			traitementFinScript("runInitCarteRam");
		}
		


public Vector<MemoryDisplay<ArrayLilas>> awt_1488295741189 = new Vector<MemoryDisplay<ArrayLilas>>();
public Vector<MemoryDisplay<ArrayLilas>> awt_1488295741194 = new Vector<MemoryDisplay<ArrayLilas>>();
public Vector<MemoryDisplay<ArrayLilas>> awt_1488295741199 = new Vector<MemoryDisplay<ArrayLilas>>();
public Vector<MemoryDisplay<ArrayLilas>> awt_1488295741204 = new Vector<MemoryDisplay<ArrayLilas>>();
public Vector<MemoryDisplay<ArrayLilas>> awt_1488295741209 = new Vector<MemoryDisplay<ArrayLilas>>();
public Vector<MemoryDisplay<ArrayLilas>> awt_1488295741214 = new Vector<MemoryDisplay<ArrayLilas>>();

/**
 * Builds the module's Swing view. The communication panel goes at the bottom and a tabbed pane
 * fills the centre. Sub-module panels are fetched by "instance.member" names, and each mirrored
 * memory gets a MemoryDisplay over its signal, with load and save buttons in every memory tab
 * except the first.
 */
public JComponent  pan1 () {
		JPanel pan1 = new JPanel();
		pan1.setLayout( new BorderLayout());
			JPanel pan1_page_end = new JPanel();
				// The path names the sub-module instance and one of its members. The false
				// argument is passed through as given.
				JComponent awt_1488295741180 = (JComponent) getAwtInstance("rmtCommAwt.awt",false);
				pan1_page_end.add(awt_1488295741180);
			// "Last" is the string value of BorderLayout.PAGE_END.
			pan1.add(pan1_page_end,"Last");
			JTabbedPane pan1_center = new JTabbedPane();
					JPanel pan1_center_0 = new JPanel();
						pan1_center_0.setLayout( new BorderLayout());
							JPanel pan1_center_0_line_end = new JPanel();
								JComponent awt_1488295741184 = (JComponent) getAwtInstance("awtZone0.panEM",false);
								pan1_center_0_line_end.add(awt_1488295741184);
							// "After" is the string value of BorderLayout.LINE_END.
							pan1_center_0.add(pan1_center_0_line_end,"After");
							JPanel pan1_center_0_center = new JPanel();
								pan1_center_0_center.setLayout( new BorderLayout());
									JPanel pan1_center_0_center_page_start = new JPanel();
										JComponent awt_1488295741187 = (JComponent) getAwtInstance("awtZone4.pan",false);
										pan1_center_0_center_page_start.add(awt_1488295741187);
									// "First" is the string value of BorderLayout.PAGE_START.
									pan1_center_0_center.add(pan1_center_0_center_page_start,"First");
									JPanel pan1_center_0_center_center = new JPanel();
										// The register mirror in the core tab takes four numeric
										// arguments, where the other memory displays take two.
										MemoryDisplay<ArrayLilas> awt_1488295741189 = new MemoryDisplay<ArrayLilas>(getSignal("memRemoteRegistres"),new ModeleMemoireRegistres(getSignal("memRemoteRegistres")),this, 20,50,300,280);
										pan1_center_0_center_center.add(awt_1488295741189);
									pan1_center_0_center.add(pan1_center_0_center_center,"Center");
								pan1_center_0.add(pan1_center_0_center,"Center");
						pan1_center.addTab("Remote Coeur",pan1_center_0);
					JPanel pan1_center_1 = new JPanel();
						// A GridLayout with zero rows and one column stacks any number of
						// components vertically.
						pan1_center_1.setLayout( new GridLayout(0,1));
							JComponent awt_1488295741191 = (JComponent) getAwtInstance("awtZone0.pan",false);
							pan1_center_1.add(awt_1488295741191);
					pan1_center.addTab("Remote BUS",pan1_center_1);
					JPanel pan1_center_2 = new JPanel();
						pan1_center_2.setLayout( new BorderLayout());
							JPanel pan1_center_2_center = new JPanel();
								pan1_center_2_center.setLayout( new GridLayout(0,1));
									// ROM and RAM use byte-addressed models, ModeleRomAdrOctet
									// here and ModeleRamAdrOctet for RAM, while both control
									// memories use ModeleMemoireStdLogic.
									MemoryDisplay<ArrayLilas> awt_1488295741194 = new MemoryDisplay<ArrayLilas>(getSignal("memRemoteCarteRom"),new ModeleRomAdrOctet(getSignal("memRemoteCarteRom")),this, 20,50);
									pan1_center_2_center.add(awt_1488295741194);
								pan1_center_2.add(pan1_center_2_center,"Center");
							JPanel pan1_center_2_page_end = new JPanel();
								// The buttons act on the same signal the display above shows, so a
								// load or save affects the memory currently shown.
								BoutonsLoadSaveMem awt_1488295741196 = new BoutonsLoadSaveMem(systemL,getSignal("memRemoteCarteRom"),"Carte Rom Programme","");
								pan1_center_2_page_end.add(awt_1488295741196);
							pan1_center_2.add(pan1_center_2_page_end,"Last");
						pan1_center.addTab("Remote ROM",pan1_center_2);
					JPanel pan1_center_3 = new JPanel();
						pan1_center_3.setLayout( new BorderLayout());
							JPanel pan1_center_3_center = new JPanel();
								pan1_center_3_center.setLayout( new GridLayout(0,1));
									MemoryDisplay<ArrayLilas> awt_1488295741199 = new MemoryDisplay<ArrayLilas>(getSignal("memRemoteCarteRam"),new ModeleRamAdrOctet(getSignal("memRemoteCarteRam")),this, 20,50);
									pan1_center_3_center.add(awt_1488295741199);
								pan1_center_3.add(pan1_center_3_center,"Center");
							JPanel pan1_center_3_page_end = new JPanel();
								BoutonsLoadSaveMem awt_1488295741201 = new BoutonsLoadSaveMem(systemL,getSignal("memRemoteCarteRam"),"Carte Ram Programme","");
								pan1_center_3_page_end.add(awt_1488295741201);
							pan1_center_3.add(pan1_center_3_page_end,"Last");
						pan1_center.addTab("Remote RAM",pan1_center_3);
					JPanel pan1_center_4 = new JPanel();
						pan1_center_4.setLayout( new BorderLayout());
							JPanel pan1_center_4_center = new JPanel();
								pan1_center_4_center.setLayout( new GridLayout(0,1));
									// The generic StdLogic model is cast to MemoryModel to fit the
									// MemoryDisplay constructor.
									MemoryDisplay<ArrayLilas> awt_1488295741204 = new MemoryDisplay<ArrayLilas>(getSignal("memRemoteRomCtrl"),(MemoryModel)new ModeleMemoireStdLogic(getSignal("memRemoteRomCtrl")),this, 20,50);
									pan1_center_4_center.add(awt_1488295741204);
								pan1_center_4.add(pan1_center_4_center,"Center");
							JPanel pan1_center_4_page_end = new JPanel();
								BoutonsLoadSaveMem awt_1488295741206 = new BoutonsLoadSaveMem(systemL,getSignal("memRemoteRomCtrl"),"Mémoire de contrôle","");
								pan1_center_4_page_end.add(awt_1488295741206);
							pan1_center_4.add(pan1_center_4_page_end,"Last");
						pan1_center.addTab("Remote Rom Controle",pan1_center_4);
					JPanel pan1_center_5 = new JPanel();
						pan1_center_5.setLayout( new BorderLayout());
							JPanel pan1_center_5_center = new JPanel();
								pan1_center_5_center.setLayout( new GridLayout(0,1));
									MemoryDisplay<ArrayLilas> awt_1488295741209 = new MemoryDisplay<ArrayLilas>(getSignal("memRemoteRomTranscode"),(MemoryModel)new ModeleMemoireStdLogic(getSignal("memRemoteRomTranscode")),this, 20,50);
									pan1_center_5_center.add(awt_1488295741209);
								pan1_center_5.add(pan1_center_5_center,"Center");
							JPanel pan1_center_5_page_end = new JPanel();
								BoutonsLoadSaveMem awt_1488295741211 = new BoutonsLoadSaveMem(systemL,getSignal("memRemoteRomTranscode"),"Mémoire Transcode","");
								pan1_center_5_page_end.add(awt_1488295741211);
							pan1_center_5.add(pan1_center_5_page_end,"Last");
						pan1_center.addTab("Remote Rom Transcode",pan1_center_5);
					JPanel pan1_center_6 = new JPanel();
						pan1_center_6.setLayout( new BorderLayout());
							JPanel pan1_center_6_center = new JPanel();
								pan1_center_6_center.setLayout( new GridLayout(0,1));
									// A second display on memRemoteRegistres with the same
									// register model. Both views read one signal.
									MemoryDisplay<ArrayLilas> awt_1488295741214 = new MemoryDisplay<ArrayLilas>(getSignal("memRemoteRegistres"),new ModeleMemoireRegistres(getSignal("memRemoteRegistres")),this, 20,50);
									pan1_center_6_center.add(awt_1488295741214);
								pan1_center_6.add(pan1_center_6_center,"Center");
							JPanel pan1_center_6_page_end = new JPanel();
								BoutonsLoadSaveMem awt_1488295741216 = new BoutonsLoadSaveMem(systemL,getSignal("memRemoteRegistres"),"Registres","");
								pan1_center_6_page_end.add(awt_1488295741216);
							pan1_center_6.add(pan1_center_6_page_end,"Last");
						pan1_center.addTab("Remote Registres",pan1_center_6);
			// The tabs appear in this order: core, bus, ROM, RAM, control ROM, transcode ROM,
			// registers.
			pan1.add(pan1_center,"Center");
		return pan1;
	}
	
}
