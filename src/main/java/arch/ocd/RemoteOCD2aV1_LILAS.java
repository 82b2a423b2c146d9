/*
 * Builds a simulated remote OCD inside a LILAS module tree and drives it with coroutine scripts.
 * The constructor creates the external ports, the internal handshake signals and the child display
 * and state-machine instances, passing each child the shared signals it reads or writes. The
 * script methods then issue ordered writes to cmdGenClk, noZoneDebug and dataDebugIn, pausing on
 * dataDebugOut or on an ack flag between steps. Each memory refresh is a loop that raises and
 * lowers a startRefresh flag and waits for the matching ackDebug flag for as long as its
 * toBeRefreshed flag stays true. Every run* script ends by clearing scriptRunning, and pan1 lays
 * out the Swing tabs over the same memory signals.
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
 * Abstract because subclasses must supply priseDuBus, refreshRegistersDisplay and setRefreshing,
 * which the scripts call at fixed points in their sequences. As a Coroutine, each script gives up
 * control at every yieldLilas, waitValue, waitSensibility or waitDélai and resumes once the
 * awaited condition holds.
 */
public abstract class RemoteOCD2aV1_LILAS extends Module implements Coroutine
{ 
  
  /**
   * Runs the pending script, if one is set, by reflective invocation on this module with its
   * stored parameters. A failure is logged rather than propagated, so activation itself never
   * throws from the script body.
   */
  protected void activation() throws ExceptionLilas
  {
	if (scriptCourant != null)
	{
		// Exécution du script courant puis retrait de la sensibilité à la date
		try { scriptCourant.invoke(this, parameterScriptCourant); }
		catch (Exception e)
		{ loggerSevere(Module.MSG.ErrActivateScript, e); }
		// Cleared before the sensibility is removed so that a later activation does not start the
		// same script again.
		scriptCourant = null;
		  
		systemL.getSignalDate().removeSensibility(sensibilityDate);
	}
  }
  
  // Modules, Ports, et Signaux
  public final Integer sizeDataDebug;
  /**
   * Constant port, so its value is read once into the final field; it is also the bit width used
   * to build the zero values written to dataDebugIn.
   */
  public Port<Integer> sizeDataDebug_port;
  /**
   * Fixed to 68 in the constructor; it is passed to the control-ROM display in the same position
   * where the other ROM displays get their word-size constant.
   */
  public final Integer sizeMicroInst;
  public Port<Integer> sizeMicroInst_port;
  // Les ports et signaux de connexion de la remote OCD
  public StdLogic modePasAPasFPGA;
  /**
   * External input read by runPasApasEvent to choose between entering and leaving step mode; also
   * passed to Zone0AWT and to remoteOcdSm.
   */
  public Port<StdLogic> modePasAPasFPGA_port;
  /**
   * Command word written by every script, usually built by joining a two-bit prefix with the
   * two-bit noClk value, so e.g. prefix 0b10 and noClk 0b00 give a four-bit word, the same width
   * as the 0xC and 0xF literals used elsewhere.
   */
  public StdLogic cmdGenClk;
  public Port<StdLogic> cmdGenClk_port;
  /**
   * INOUT port shared with Zone4AWT and remoteOcdSm; the scripts here never write it.
   */
  public StdLogic microPCstop;
  public Port<StdLogic> microPCstop_port;
  /**
   * Selects which zone the debug exchange targets; the values written by the refresh loops (0x1,
   * 0x2, 0x3, 0x5) equal the zone constants given to the matching display instances.
   */
  public StdLogic noZoneDebug;
  public Port<StdLogic> noZoneDebug_port;
  /**
   * Data sent toward the remote side; OUT port, replaced by a local zero signal of sizeDataDebug
   * bits when the caller passes none.
   */
  public StdLogic dataDebugIn;
  public Port<StdLogic> dataDebugIn_port;
  /**
   * Response signal the scripts wait on after each command group before moving to the next step.
   */
  public StdLogic dataDebugOut;
  public Port<StdLogic> dataDebugOut_port;
  /**
   * Internal copy of the step-mode state: runPasApasEvent sets it to 0b1 or back to 0b0, and
   * endScriptWithRefreshZone04, runReset, runInitRegistres and runInitCarteRam test it to pick
   * their clock command; also fed to remoteOcdSm.
   */
  public StdLogic currentVal_modePasAPasFPGA;
  public Port<StdLogic> currentVal_modePasAPasFPGA_port;
  /**
   * Internal reset line, lowered again at the end of runReset and shared with Zone0AWT and
   * remoteOcdSm.
   */
  public StdLogic reset;
  public Port<StdLogic> reset_port;
  public StdLogic clk;
  public Port<StdLogic> clk_port;
  public StdLogic clkDebug;
  public Port<StdLogic> clkDebug_port;
  public StdLogic readyDebug;
  public Port<StdLogic> readyDebug_port;
  public StdLogic ackDebug;
  public Port<StdLogic> ackDebug_port;
  public StdLogic modePasAPasIn;
  public Port<StdLogic> modePasAPasIn_port;
  public StdLogic modePasAPasOut;
  public Port<StdLogic> modePasAPasOut_port;
  /**
   * Two-bit internal value ("0x0:2") appended to the prefix of most cmdGenClk writes; shared with
   * Zone0AWT and remoteOcdSm.
   */
  public StdLogic noClk;
  public Port<StdLogic> noClk_port;
  public StdLogic ackFPGA;
  public Port<StdLogic> ackFPGA_port;
  // Variables partagées avec la Remote OCD SM
  public Boolean scriptRunning;
  /**
   * Cleared at the end of every run* script; passed to remoteOcdSm, which shares this flag with
   * the scripts.
   */
  public Port<Boolean> scriptRunning_port;
  /**
   * 256-entry memory image for the program ROM, shown in the Remote ROM tab and loaded or saved
   * through its buttons.
   */
  public RemoteArrayStdLogic memRemoteCarteRom;
  public Port<RemoteArrayStdLogic> memRemoteCarteRom_port;
  /**
   * Loop condition of runInitCarteRom; no script in this class writes it, so the loop ends only
   * when another holder of the signal sets it to false.
   */
  public Boolean remoteRomtoBeRefreshed;
  public Port<Boolean> remoteRomtoBeRefreshed_port;
  /**
   * Raised at the start of each refresh iteration and lowered at its end, forming the request side
   * of the handshake with awtRemoteRom.
   */
  public Boolean startRefreshRemoteRom;
  public Port<Boolean> startRefreshRemoteRom_port;
  /**
   * Answer side of the handshake: the script waits for true after raising the request and for
   * false after lowering it.
   */
  public Boolean ackDebugRemoteRom;
  public Port<Boolean> ackDebugRemoteRom_port;
  /**
   * RAM image, refreshed by runInitCarteRam with the same request and acknowledge pattern as the
   * ROM image.
   */
  public RemoteArrayStdLogic memRemoteCarteRam;
  public Port<RemoteArrayStdLogic> memRemoteCarteRam_port;
  public Boolean remoteRamtoBeRefreshed;
  public Port<Boolean> remoteRamtoBeRefreshed_port;
  public Boolean startRefreshRemoteRam;
  public Port<Boolean> startRefreshRemoteRam_port;
  public Boolean ackDebugRemoteRam;
  public Port<Boolean> ackDebugRemoteRam_port;
  /**
   * Control-memory image, refreshed by runInitRomMicrocode through zone 0x2.
   */
  public RemoteArrayStdLogic memRemoteRomCtrl;
  public Port<RemoteArrayStdLogic> memRemoteRomCtrl_port;
  public Boolean remoteRomCtrltoBeRefreshed;
  public Port<Boolean> remoteRomCtrltoBeRefreshed_port;
  public Boolean startRefreshRemoteRomCtrl;
  public Port<Boolean> startRefreshRemoteRomCtrl_port;
  public Boolean ackDebugRemoteRomCtrl;
  public Port<Boolean> ackDebugRemoteRomCtrl_port;
  /**
   * Transcode-memory image, 256 entries, refreshed by runInitRomTranscode through zone 0x3.
   */
  public RemoteArrayStdLogic memRemoteRomTranscode;
  public Port<RemoteArrayStdLogic> memRemoteRomTranscode_port;
  public Boolean remoteRomTranscodetoBeRefreshed;
  public Port<Boolean> remoteRomTranscodetoBeRefreshed_port;
  public Boolean startRefreshRemoteRomTranscode;
  public Port<Boolean> startRefreshRemoteRomTranscode_port;
  public Boolean ackDebugRemoteRomTranscode;
  public Port<Boolean> ackDebugRemoteRomTranscode_port;
  /**
   * 16-entry register image, refreshed through zone 0x5 by both refreshRegistres and
   * runInitRegistres and shown in two tabs.
   */
  public RemoteArrayStdLogic memRemoteRegistres;
  public Port<RemoteArrayStdLogic> memRemoteRegistres_port;
  public Boolean remoteRegistrestoBeRefreshed;
  public Port<Boolean> remoteRegistrestoBeRefreshed_port;
  public Boolean startRefreshRemoteRegistres;
  public Port<Boolean> startRefreshRemoteRegistres_port;
  public Boolean ackDebugRemoteRegistres;
  public Port<Boolean> ackDebugRemoteRegistres_port;
  /**
   * Event port created with no initial value and handed to Zone0AWT together with the
   * awtZone0_refresh_cte constant.
   */
  public EventLilas refreshEM;
  public Port<EventLilas> refreshEM_port;
  public Boolean remoteZone4toBeRefreshed;
  public Port<Boolean> remoteZone4toBeRefreshed_port;
  public Boolean startRefreshRemoteZone4;
  public Port<Boolean> startRefreshRemoteZone4_port;
  /**
   * Events handed both to Zone0AWT and to remoteOcdSm, giving the two instances a shared signal.
   */
  public EventLilas clkEvent;
  public Port<EventLilas> clkEvent_port;
  public EventLilas pasApasEvent;
  public Port<EventLilas> pasApasEvent_port;
  /**
   * Name of the running script; its signal is made writable several times in the constructor.
   */
  public String currentScriptName;
  public Port<String> currentScriptName_port;
  
  /**
   * Word sizes and zone numbers given to the display instances; they are constant ports, so each
   * value is fixed once the constructor has read it.
   */
  public final Integer awtRemoteRom_sizeWord_cte;
  public Port<Integer> awtRemoteRom_sizeWord_cte_port;
  
  public final StdLogic awtRemoteRom_zone_cte;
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
  
  public final EventLilas awtZone0_refresh_cte;
  public Port<EventLilas> awtZone0_refresh_cte_port;
  
  /**
   * Child instances created by créerInstance under these names; rmtCommAwt is built from
   * remoteOcdSm.state_port, so remoteOcdSm must already be set when that line runs.
   */
  public RemoteRomAWT awtRemoteRom;
  public RemoteRamAWT awtRemoteRam;
  public RemoteRomAWT awtRemoteRomCtrl;
  public RemoteRomAWT awtRemoteRomTranscode;
  public RemoteRomAWT awtRemoteRegistres;
  public Zone0AWT awtZone0;
  public Zone4AWT awtZone4;
  public RemoteOCDSM remoteOcdSm;
  public RemoteCommAWT rmtCommAwt;
  

  /**
   * Creates the ports in a fixed order: sizeDataDebug first because later default values depend on
   * it, then the external ports, internal signals and constants, and finally the child instances
   * that receive them.
   */
  public RemoteOCD2aV1_LILAS(
    String nameInParentModule,
    Module parent,
    Signal<Integer> sizeDataDebug_signal,
    Signal<StdLogic> modePasAPasFPGA_signal,
    Signal<StdLogic> cmdGenClk_signal,
    Signal<StdLogic> microPCstop_signal,
    Signal<StdLogic> noZoneDebug_signal,
    Signal<StdLogic> dataDebugIn_signal,
    Signal<StdLogic> dataDebugOut_signal,
    Signal<StdLogic> clkDebug_signal
  ) throws ExceptionLilas { 
    // The parent registration must happen before any createPort call, since every port is created
    // on this module.
    super(nameInParentModule, parent);
    // The port value is copied into the final field right away; a missing value aborts
    // construction with an exception.
    sizeDataDebug_port = createPort("sizeDataDebug", sizeDataDebug_signal, Port.Mode.CONSTANT);
    sizeDataDebug = sizeDataDebug_port.signal.getValue();
    // Checked here because sizeDataDebug is concatenated into the default dataDebugIn value below,
    // which would otherwise embed a null width.
    if (sizeDataDebug == null) {
      throw new ExceptionLilas("Constante 'sizeDataDebug' non initialisée");
    }
    // Mandatory input; no local default is created for it, unlike the optional OUT ports.
    modePasAPasFPGA_port = createPort("modePasAPasFPGA", modePasAPasFPGA_signal, Port.Mode.IN);
    // cmdGenClk, dataDebugIn and clkDebug are optional: when the caller passes null, a signal
    // owned by this module with a default value takes their place, so the scripts can always write
    // them.
    if(cmdGenClk_signal != null) {
      cmdGenClk_port = createPort("cmdGenClk", cmdGenClk_signal, Port.Mode.OUT);
    } else {
      // Signal local par défaut si aucun signal n'est fourni
      cmdGenClk_port = createPort("cmdGenClk", new Signal<StdLogic>(this, new StdLogic("0x0"), false), Port.Mode.OUT);
    }
    // INOUT ports shared with the child instances; both are passed to Zone4AWT and the instance
    // constructors below.
    microPCstop_port = createPort("microPCstop", microPCstop_signal, Port.Mode.INOUT);
    noZoneDebug_port = createPort("noZoneDebug", noZoneDebug_signal, Port.Mode.INOUT);
    if(dataDebugIn_signal != null) {
      dataDebugIn_port = createPort("dataDebugIn", dataDebugIn_signal, Port.Mode.OUT);
    } else {
      // Signal local par défaut si aucun signal n'est fourni
      dataDebugIn_port = createPort("dataDebugIn", new Signal<StdLogic>(this, new StdLogic("0b0:"+sizeDataDebug), false), Port.Mode.OUT);
    }
    dataDebugOut_port = createPort("dataDebugOut", dataDebugOut_signal, Port.Mode.IN);
    if(clkDebug_signal != null) {
      clkDebug_port = createPort("clkDebug", clkDebug_signal, Port.Mode.OUT);
    } else {
      // Signal local par défaut si aucun signal n'est fourni
      clkDebug_port = createPort("clkDebug", new Signal<StdLogic>(this, new StdLogic("0bU"), false), Port.Mode.OUT);
    }
    // Created from a literal rather than from a caller signal, then read back into the final field
    // like sizeDataDebug.
    sizeMicroInst_port = createPort("sizeMicroInst", Port.Mode.CONSTANT, "68");
    sizeMicroInst = sizeMicroInst_port.signal.getValue();
    // Internal signals start from the literal given here; the scripts overwrite them later with
    // propagateOnce or propagateForceOnce.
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
    // The memory image is declared as 256 words of undefined value until a load or refresh fills
    // it.
    memRemoteCarteRom_port = createPort("memRemoteCarteRom", Port.Mode.INTERNAL, "256:0xUUUU");
    // Relies on createPort having filled the memRemoteCarteRom field, since nothing else in this
    // constructor assigns it before the call.
    memRemoteCarteRom.setPrinetia(new PrinetiaMIC3());
    remoteRomtoBeRefreshed_port = createPort("remoteRomtoBeRefreshed", Port.Mode.INTERNAL, "false");
    startRefreshRemoteRom_port = createPort("startRefreshRemoteRom", Port.Mode.INTERNAL, "false");
    ackDebugRemoteRom_port = createPort("ackDebugRemoteRom", Port.Mode.INTERNAL, "false");
    memRemoteCarteRam_port = createPort("memRemoteCarteRam", Port.Mode.INTERNAL, "256:0xUUUU");
    memRemoteCarteRam.setPrinetia(new PrinetiaMIC3());
    remoteRamtoBeRefreshed_port = createPort("remoteRamtoBeRefreshed", Port.Mode.INTERNAL, "false");
    startRefreshRemoteRam_port = createPort("startRefreshRemoteRam", Port.Mode.INTERNAL, "false");
    ackDebugRemoteRam_port = createPort("ackDebugRemoteRam", Port.Mode.INTERNAL, "false");
    // The control-memory image uses a wider word literal than the other images, matching the
    // sizeMicroInst width passed to its display.
    memRemoteRomCtrl_port = createPort("memRemoteRomCtrl", Port.Mode.INTERNAL, "256:0xU_UUUU_UUUU_UUUU_UUUU");
    remoteRomCtrltoBeRefreshed_port = createPort("remoteRomCtrltoBeRefreshed", Port.Mode.INTERNAL, "false");
    startRefreshRemoteRomCtrl_port = createPort("startRefreshRemoteRomCtrl", Port.Mode.INTERNAL, "false");
    ackDebugRemoteRomCtrl_port = createPort("ackDebugRemoteRomCtrl", Port.Mode.INTERNAL, "false");
    memRemoteRomTranscode_port = createPort("memRemoteRomTranscode", Port.Mode.INTERNAL, "256:0xUU");
    remoteRomTranscodetoBeRefreshed_port = createPort("remoteRomTranscodetoBeRefreshed", Port.Mode.INTERNAL, "false");
    startRefreshRemoteRomTranscode_port = createPort("startRefreshRemoteRomTranscode", Port.Mode.INTERNAL, "false");
    ackDebugRemoteRomTranscode_port = createPort("ackDebugRemoteRomTranscode", Port.Mode.INTERNAL, "false");
    // Only 16 entries, unlike the 256-entry memory images.
    memRemoteRegistres_port = createPort("memRemoteRegistres", Port.Mode.INTERNAL, "16:0xUUUU");
    remoteRegistrestoBeRefreshed_port = createPort("remoteRegistrestoBeRefreshed", Port.Mode.INTERNAL, "false");
    startRefreshRemoteRegistres_port = createPort("startRefreshRemoteRegistres", Port.Mode.INTERNAL, "false");
    ackDebugRemoteRegistres_port = createPort("ackDebugRemoteRegistres", Port.Mode.INTERNAL, "false");
    // Event ports start with a null literal; they carry events rather than levels.
    refreshEM_port = createPort("refreshEM", Port.Mode.INTERNAL, null);
    remoteZone4toBeRefreshed_port = createPort("remoteZone4toBeRefreshed", Port.Mode.INTERNAL, "false");
    startRefreshRemoteZone4_port = createPort("startRefreshRemoteZone4", Port.Mode.INTERNAL, "false");
    clkEvent_port = createPort("clkEvent", Port.Mode.INTERNAL, null);
    pasApasEvent_port = createPort("pasApasEvent", Port.Mode.INTERNAL, null);
    currentScriptName_port = createPort("currentScriptName", Port.Mode.INTERNAL, "");
    // Le nom du script en cours peut être écrit plusieurs fois
    currentScriptName_port.signal.setWriteMultipleAuthorizedPermanently();
    // Each constant is turned into a port first and then read back into its final field, so the
    // children and this class see the same value.
    awtRemoteRom_sizeWord_cte_port = createPort("awtRemoteRom_sizeWord_cte", Port.Mode.CONSTANT, "16");
    awtRemoteRom_sizeWord_cte = awtRemoteRom_sizeWord_cte_port.signal.getValue();
    awtRemoteRom_zone_cte_port = createPort("awtRemoteRom_zone_cte", Port.Mode.CONSTANT, "0x1");
    awtRemoteRom_zone_cte = awtRemoteRom_zone_cte_port.signal.getValue();
    awtRemoteRam_sizeWord_cte_port = createPort("awtRemoteRam_sizeWord_cte", Port.Mode.CONSTANT, "16");
    awtRemoteRam_sizeWord_cte = awtRemoteRam_sizeWord_cte_port.signal.getValue();
    awtRemoteRomCtrl_zone_cte_port = createPort("awtRemoteRomCtrl_zone_cte", Port.Mode.CONSTANT, "0x2");
    awtRemoteRomCtrl_zone_cte = awtRemoteRomCtrl_zone_cte_port.signal.getValue();
    awtRemoteRomTranscode_sizeWord_cte_port = createPort("awtRemoteRomTranscode_sizeWord_cte", Port.Mode.CONSTANT, "8");
    awtRemoteRomTranscode_sizeWord_cte = awtRemoteRomTranscode_sizeWord_cte_port.signal.getValue();
    awtRemoteRomTranscode_zone_cte_port = createPort("awtRemoteRomTranscode_zone_cte", Port.Mode.CONSTANT, "0x3");
    awtRemoteRomTranscode_zone_cte = awtRemoteRomTranscode_zone_cte_port.signal.getValue();
    awtRemoteRegistres_sizeWord_cte_port = createPort("awtRemoteRegistres_sizeWord_cte", Port.Mode.CONSTANT, "16");
    awtRemoteRegistres_sizeWord_cte = awtRemoteRegistres_sizeWord_cte_port.signal.getValue();
    awtRemoteRegistres_zone_cte_port = createPort("awtRemoteRegistres_zone_cte", Port.Mode.CONSTANT, "0x5");
    awtRemoteRegistres_zone_cte = awtRemoteRegistres_zone_cte_port.signal.getValue();
    awtZone0_refresh_cte_port = createPort("awtZone0_refresh_cte", Port.Mode.CONSTANT, "lilas.base.EventLilas@f5b81f4");
    // The instance creations below pass positional signal arrays, so each array order must match
    // what the instance class expects. The four RemoteRomAWT instances get the data width, a word
    // size, a zone constant, the data signals, then their ack, memory, toBeRefreshed and
    // startRefresh signals; RemoteRamAWT gets cmdGenClk and noZoneDebug in place of a zone
    // constant. remoteOcdSm must be created before rmtCommAwt, which reads its state port.
    awtZone0_refresh_cte = awtZone0_refresh_cte_port.signal.getValue();
    // instanciation de awt de remoteRom
    créerInstance(
      "arch.ocd.RemoteRomAWT",
      "awtRemoteRom",
      new Signal[] {
        sizeDataDebug_port.signal,
        awtRemoteRom_sizeWord_cte_port.signal,
        awtRemoteRom_zone_cte_port.signal,
        dataDebugIn_port.signal,
        dataDebugOut_port.signal,
        ackDebugRemoteRom_port.signal,
        memRemoteCarteRom_port.signal,
        remoteRomtoBeRefreshed_port.signal,
        startRefreshRemoteRom_port.signal,
      }
    );
    // instanciation de awt de remoteRam
    créerInstance(
      "arch.ocd.RemoteRamAWT",
      "awtRemoteRam",
      new Signal[] {
        sizeDataDebug_port.signal,
        awtRemoteRam_sizeWord_cte_port.signal,
        dataDebugIn_port.signal,
        dataDebugOut_port.signal,
        ackDebugRemoteRam_port.signal,
        cmdGenClk_port.signal,
        noZoneDebug_port.signal,
        memRemoteCarteRam_port.signal,
        remoteRamtoBeRefreshed_port.signal,
        startRefreshRemoteRam_port.signal,
      }
    );
    // instanciation de awt de remoteRomCtrl
    créerInstance(
      "arch.ocd.RemoteRomAWT",
      "awtRemoteRomCtrl",
      new Signal[] {
        sizeDataDebug_port.signal,
        sizeMicroInst_port.signal,
        awtRemoteRomCtrl_zone_cte_port.signal,
        dataDebugIn_port.signal,
        dataDebugOut_port.signal,
        ackDebugRemoteRomCtrl_port.signal,
        memRemoteRomCtrl_port.signal,
        remoteRomCtrltoBeRefreshed_port.signal,
        startRefreshRemoteRomCtrl_port.signal,
      }
    );
    // instanciation de awt de remoteRomTranscode
    créerInstance(
      "arch.ocd.RemoteRomAWT",
      "awtRemoteRomTranscode",
      new Signal[] {
        sizeDataDebug_port.signal,
        awtRemoteRomTranscode_sizeWord_cte_port.signal,
        awtRemoteRomTranscode_zone_cte_port.signal,
        dataDebugIn_port.signal,
        dataDebugOut_port.signal,
        ackDebugRemoteRomTranscode_port.signal,
        memRemoteRomTranscode_port.signal,
        remoteRomTranscodetoBeRefreshed_port.signal,
        startRefreshRemoteRomTranscode_port.signal,
      }
    );
    // instanciation de awt de remoteRegistres
    créerInstance(
      "arch.ocd.RemoteRomAWT",
      "awtRemoteRegistres",
      new Signal[] {
        sizeDataDebug_port.signal,
        awtRemoteRegistres_sizeWord_cte_port.signal,
        awtRemoteRegistres_zone_cte_port.signal,
        dataDebugIn_port.signal,
        dataDebugOut_port.signal,
        ackDebugRemoteRegistres_port.signal,
        memRemoteRegistres_port.signal,
        remoteRegistrestoBeRefreshed_port.signal,
        startRefreshRemoteRegistres_port.signal,
      }
    );
    // instanciation de awt de Zone0
    créerInstance(
      "arch.ocd.Zone0AWT",
      "awtZone0",
      new Signal[] {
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
      }
    );
    // instanciation de awt de Zone4
    créerInstance(
      "arch.ocd.Zone4AWT",
      "awtZone4",
      new Signal[] {
        sizeDataDebug_port.signal,
        microPCstop_port.signal,
        noZoneDebug_port.signal,
        dataDebugOut_port.signal
      }
    );
    // instanciation de remoteOcdSm
    créerInstance(
      "arch.ocd.RemoteOCDSM",
      "remoteOcdSm",
      new Signal[] {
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
      }
    );
    // instanciation de rmtCommAwt
    créerInstance(
      "arch.ocd.RemoteCommAWT",
      "rmtCommAwt",
      new Signal[] {
        sizeDataDebug_port.signal,
        remoteOcdSm.state_port.signal,
        dataDebugIn_port.signal,
        dataDebugOut_port.signal
      }
    );
    
  }
  
  /**
   * Closes a debug sequence: writes a zero on dataDebugIn with zone 0x0, waits for dataDebugOut,
   * then sends a zone 0x4 command and waits again before refreshing the register display. Other
   * scripts call it as a plain method, so its trailing traitementFinScript also runs in the middle
   * of those scripts.
   */
  public void endScriptWithRefreshZone04() { try {// Fin séquence

	  
	  // Envoi d'un zéro sur dataDebugIn
	  
	  loggerFineTraceScript(145, "ifValue");
	  // The clock command depends on step mode: with currentVal_modePasAPasFPGA at 0b0 the prefix
	  // 0b00 is joined with noClk, otherwise the fixed word 0xC is sent.
	  if(currentVal_modePasAPasFPGA_port.signal.getValue().equals(new StdLogic("0b0"))){
	    loggerFineTraceScript(147, "group");
	    propagateForceOnce("cmdGenClk", StdLogic.concatenation(new StdLogic("0b00"),noClk));
	    // Builds a zero of exactly sizeDataDebug bits through the signal itself, so the written
	    // value fits the port width.
	    propagateForceOnce("dataDebugIn", getSignal("dataDebugIn").createVal("0b0:"+sizeDataDebug+""));
	    propagateForceOnce("noZoneDebug", new StdLogic("0x0"));
	    yieldLilas();
	  }
	  else{
	    loggerFineTraceScript(154, "group");
	    propagateForceOnce("cmdGenClk", new StdLogic("0xC"));
	    propagateForceOnce("dataDebugIn", getSignal("dataDebugIn").createVal("0b0:"+sizeDataDebug+""));
	    propagateForceOnce("noZoneDebug", new StdLogic("0x0"));
	    yieldLilas();
	  }
	    
	    
	  loggerFineTraceScript(161, "waitValue");
	  // Blocks until the dataDebugOut condition holds, so the zone 0x4 command below is not sent
	  // before the remote side has answered.
	  waitValue(getSignal("dataDebugOut"),false, false);
	  
	  loggerFineTraceScript(163, "ifValue");
	  // Same step-mode test as above, but the non-step branch now sends the 0b11 prefix with noClk
	  // instead of 0xC.
	  if(currentVal_modePasAPasFPGA_port.signal.getValue().equals(new StdLogic("0b0"))){
	    loggerFineTraceScript(165, "group");
	    propagateForceOnce("cmdGenClk", StdLogic.concatenation(new StdLogic("0b00"),noClk));
	    propagateForceOnce("noZoneDebug", new StdLogic("0x4"));
	    yieldLilas();
	  }
	  else{
	    loggerFineTraceScript(171, "group");
	    propagateForceOnce("cmdGenClk", StdLogic.concatenation(new StdLogic("0b11"),noClk));
	    propagateForceOnce("noZoneDebug", new StdLogic("0x4"));
	    yieldLilas();
	  }
	  loggerFineTraceScript(177, "waitValue");
	  waitValue(getSignal("dataDebugOut"),false, false);
	  loggerFineTraceScript(178, "callMethod");
	  // Implemented by the subclass; called only after both exchanges have been answered.
	  refreshRegistersDisplay(); yieldLilas();
  } catch (Exception e) {
    loggerSevere(Module.MSG.ErrActivateScriptName, e, "endScriptWithRefreshZone04");
  }
  // Placed after the try/catch so end-of-script handling runs even when a step threw and was
  // logged.
  traitementFinScript("endScriptWithRefreshZone04");

  }public void runSetNoClk() { try {loggerFineTraceScript(182, "endScriptWithRefreshZone04"); endScriptWithRefreshZone04(); yieldLilas();
// runSetNoClk is just the end-of-script sequence followed by clearing scriptRunning.
loggerFineTraceScript(183, "next");
propagateOnce("scriptRunning", getSignal("scriptRunning").createVal("false"));
yieldLilas();
} catch (Exception e) {
  loggerSevere(Module.MSG.ErrActivateScriptName, e, "runSetNoClk");
}
traitementFinScript("runSetNoClk");

  }public void runClkEvent() { try {loggerFineTraceScript(187, "group");
// Sends prefix 0b01 with noClk on zone 0x4, waits for the answer, then runs the closing sequence
// before clearing scriptRunning.
propagateForceOnce("cmdGenClk", StdLogic.concatenation(new StdLogic("0b01"),noClk));
propagateForceOnce("noZoneDebug", new StdLogic("0x4"));
yieldLilas();
loggerFineTraceScript(191, "waitValue");
waitValue(getSignal("dataDebugOut"),false, false);

loggerFineTraceScript(192, "endScriptWithRefreshZone04"); endScriptWithRefreshZone04();yieldLilas();
loggerFineTraceScript(193, "next");
propagateOnce("scriptRunning", getSignal("scriptRunning").createVal("false"));
yieldLilas();
} catch (Exception e) {
  loggerSevere(Module.MSG.ErrActivateScriptName, e, "runClkEvent");
}
traitementFinScript("runClkEvent");

  }public void runPasApasEvent() { try {loggerFineTraceScript(197, "ifValue");
// Chooses by the external modePasAPasFPGA input, not by the internal copy: at 0b0 the script
// enters step mode and leaves it again, otherwise it reads the registers and runs the exit
// sequence.
if(modePasAPasFPGA_port.signal.getValue().equals(new StdLogic("0b0"))){
  loggerFineTraceScript(199, "group");
  propagateOnce("cmdGenClk", new StdLogic("0xC"));
  propagateOnce("noZoneDebug", new StdLogic("0x4"));
  propagateOnce("currentVal_modePasAPasFPGA", new StdLogic("0b1"));// mode PAS A PAS pour Remote 
  yieldLilas();
  loggerFineTraceScript(204, "waitValue");
  // The exit group below is sent only after this answer, so the remote side sees the step-mode
  // entry and exit as two separate exchanges.
  waitValue(getSignal("dataDebugOut"),false, false);
  
  loggerFineTraceScript(206, "group");
  // Leaves step mode by sending the 0b11 prefix on zone 0x0 and resetting the internal copy to
  // 0b0.
  propagateOnce("cmdGenClk", StdLogic.concatenation(new StdLogic("0b11"),noClk));
  propagateOnce("noZoneDebug", new StdLogic("0x0"));
  propagateOnce("currentVal_modePasAPasFPGA", new StdLogic("0b0"));// redevient normal
  yieldLilas();
  // => Fin Pas à pas
  loggerFineTraceScript(211, "waitValue");
  waitValue(getSignal("dataDebugOut"),false, false);
}
else{
  // Lecture des registres
  loggerFineTraceScript(216, "refreshRegistres");
  // Called as a plain method, so its messages, its refresh loop and its own traitementFinScript
  // happen inside this script.
  refreshRegistres(); yieldLilas();
  
  // Fin de séquence clk à 1 / mode PAS à PAS
  loggerFineTraceScript(219, "group");
  // Sends the 0b01 prefix on zone 0x4 and waits for the answer before the 0b11 group below.
  propagateOnce("cmdGenClk", StdLogic.concatenation(new StdLogic("0b01"),noClk));
  propagateOnce("noZoneDebug", new StdLogic("0x4"));
  yieldLilas();
  
  loggerFineTraceScript(223, "waitValue");
  waitValue(getSignal("dataDebugOut"),false, false);
  loggerFineTraceScript(224, "group");
  propagateOnce("cmdGenClk", StdLogic.concatenation(new StdLogic("0b11"),noClk));// clk à 1 / désactivation du mode PAS à PAS de la zone et du Remote
  propagateOnce("noZoneDebug", new StdLogic("0x4"));
  propagateOnce("currentVal_modePasAPasFPGA", new StdLogic("0b0"));// redevient normal
  yieldLilas();
  // => Fin Pas à pas
  loggerFineTraceScript(229, "waitValue");
  waitValue(getSignal("dataDebugOut"),false, false);
  
  
  // Fin séquence clk à 0
  loggerFineTraceScript(231, "group");
  // Last exchange of this branch: prefix 0b00 on zone 0x0, with the internal step-mode copy set to
  // 0b0 once more.
  propagateOnce("cmdGenClk", StdLogic.concatenation(new StdLogic("0b00"),noClk));
  propagateOnce("noZoneDebug", new StdLogic("0x0"));
  propagateOnce("currentVal_modePasAPasFPGA", new StdLogic("0b0"));// redevient normal
  yieldLilas();
  loggerFineTraceScript(236, "waitValue");
  waitValue(getSignal("dataDebugOut"),false, false);
}
loggerFineTraceScript(239, "next");
// Both branches meet here, so scriptRunning is cleared whichever path was taken.
propagateOnce("scriptRunning", getSignal("scriptRunning").createVal("false"));
yieldLilas();
} catch (Exception e) {
  loggerSevere(Module.MSG.ErrActivateScriptName, e, "runPasApasEvent");
}
traitementFinScript("runPasApasEvent");

  }public void runReset() { try {loggerFineTraceScript(243, "group");
// Starts with the fixed word 0xF on zone 0x0 and waits for the answer before choosing the
// follow-up clock command.
propagateOnce("cmdGenClk", new StdLogic("0xF"));// Clk à 1
propagateForceOnce("noZoneDebug", new StdLogic("0x0"));// le module Reset
yieldLilas();
loggerFineTraceScript(247, "waitValue");
waitValue(getSignal("dataDebugOut"),false, false);
loggerFineTraceScript(248, "ifValue");
// With the internal step-mode copy at 0b0 the clock word drops to 0x0, otherwise it becomes 0xC,
// still on zone 0x0.
if(currentVal_modePasAPasFPGA_port.signal.getValue().equals(new StdLogic("0b0"))){
  loggerFineTraceScript(250, "group");
  propagateOnce("cmdGenClk", new StdLogic("0x0"));// Clk à 0
  propagateForceOnce("noZoneDebug", new StdLogic("0x0"));// le module Reset
  yieldLilas();
}
else {
  loggerFineTraceScript(256, "group");
  propagateOnce("cmdGenClk", new StdLogic("0xC"));// Clk à 1
  propagateForceOnce("noZoneDebug", new StdLogic("0x0"));// le module Reset
  yieldLilas();
}
loggerFineTraceScript(262, "waitValue");
waitValue(getSignal("dataDebugOut"),false, false);
loggerFineTraceScript(263, "next");
// The reset line is lowered only after the second answer, so it stays set for the whole command
// sequence.
propagateOnce("reset", new StdLogic("0b0"));
yieldLilas();
loggerFineTraceScript(264, "next");
propagateOnce("scriptRunning", getSignal("scriptRunning").createVal("false"));
yieldLilas();
} catch (Exception e) {
  loggerSevere(Module.MSG.ErrActivateScriptName, e, "runReset");
}
traitementFinScript("runReset");

  }public void runInitRomMicrocode() { try {loggerFineTraceScript(268, "callMethod");
// Loads the control memory: setRefreshing switches its image to refresh, the handshake loop runs
// until the refresh flag clears, then the closing sequence runs and refresh is switched off.
setRefreshing("memRemoteRomCtrl", "on"); yieldLilas();
loggerFineTraceScript(269, "whileValue");
// This class never writes the flag it tests, so the loop ends only when another holder of the
// signal sets it to false.
while(getSignal("remoteRomCtrltoBeRefreshed").getValue().equals(new Boolean("true"))){
  loggerFineTraceScript(270, "waitDélai");
  waitDélai(1L*1L);
  loggerFineTraceScript(271, "next");
  // Raises the request; the short delay above separates it from the previous iteration's lowered
  // request.
  propagateOnce("startRefreshRemoteRomCtrl", getSignal("startRefreshRemoteRomCtrl").createVal("true"));
  yieldLilas();
  loggerFineTraceScript(272, "waitValue");
  // The anonymous sensibility matches when the ack value equals the Boolean given to its
  // constructor, here true.
  waitSensibility(getSignal("ackDebugRemoteRomCtrl"),
    new Sensibility<Boolean>(this, new Boolean("true")){
      @Override
      public boolean isSensible(Boolean value){
        return value.equals(sensibleValue);
      }
    }
  );
  loggerFineTraceScript(273, "group");
  // Prefix 0b10 with noClk on zone 0x2, the zone number also given to awtRemoteRomCtrl as its
  // constant.
  propagateOnce("cmdGenClk", StdLogic.concatenation(new StdLogic("0b10"),noClk));// clk à 1 - remoteRomCtrl
  propagateOnce("noZoneDebug", new StdLogic("0x2"));// activation addr remoteRomCtrl
  yieldLilas();
  loggerFineTraceScript(277, "waitDélai");
  waitDélai(1L*1L);
  loggerFineTraceScript(278, "next");
  
  // Lowering the request and then waiting for the ack to fall returns both flags to false, so the
  // next iteration starts from the same state.
  propagateOnce("startRefreshRemoteRomCtrl", getSignal("startRefreshRemoteRomCtrl").createVal("false"));
  yieldLilas();
  loggerFineTraceScript(279, "waitValue");
  waitSensibility(getSignal("ackDebugRemoteRomCtrl"),
    new Sensibility<Boolean>(this, new Boolean("false")){
      @Override
      public boolean isSensible(Boolean value){
        return value.equals(sensibleValue);
      }
    }
  );
}
// The closing sequence runs once, after the whole memory has been sent.
loggerFineTraceScript(281, "endScriptWithRefreshZone04"); endScriptWithRefreshZone04(); yieldLilas();
loggerFineTraceScript(282, "callMethod");
setRefreshing("memRemoteRomCtrl", "off"); yieldLilas();
loggerFineTraceScript(283, "waitStable");
// Waits for the simulation to settle before scriptRunning is cleared, so the flag falls only after
// the last writes are propagated.
waitStable();

loggerFineTraceScript(284, "next");
propagateOnce("scriptRunning", getSignal("scriptRunning").createVal("false"));
yieldLilas();
} catch (Exception e) {
  loggerSevere(Module.MSG.ErrActivateScriptName, e, "runInitRomMicrocode");
}
traitementFinScript("runInitRomMicrocode");

  }public void refreshRegistres() { try {loggerFineTraceScript(288, "print");
// Refreshes the register image through zone 0x5 and prints start and end messages; it uses the
// "force" state instead of "on" and does not clear scriptRunning, since runPasApasEvent calls it
// as a step.
printMsg("Refresh registres", false, Color.black);
yieldLilas();
loggerFineTraceScript(289, "callMethod");
setRefreshing("memRemoteRegistres", "force"); yieldLilas();
loggerFineTraceScript(290, "waitDélai");
// Extra delay before the first test of the loop condition, which runInitRegistres does not have.
waitDélai(1L*1L);
loggerFineTraceScript(291, "whileValue");
// Same handshake as the other refresh loops: request true, ack true, command, request false, ack
// false.
while(getSignal("remoteRegistrestoBeRefreshed").getValue().equals(new Boolean("true"))){
  //  DEBUT CYCLE DEBUG
  loggerFineTraceScript(292, "waitDélai");
  waitDélai(1L*1L);
  loggerFineTraceScript(293, "next");
  propagateOnce("startRefreshRemoteRegistres", getSignal("startRefreshRemoteRegistres").createVal("true"));
  yieldLilas();
  loggerFineTraceScript(294, "waitValue");
  waitSensibility(getSignal("ackDebugRemoteRegistres"),
    new Sensibility<Boolean>(this, new Boolean("true")){
      @Override
      public boolean isSensible(Boolean value){
        return value.equals(sensibleValue);
      }
    }
  );
  loggerFineTraceScript(295, "group");
  propagateOnce("cmdGenClk", StdLogic.concatenation(new StdLogic("0b10"),noClk));
  // Zone 0x5 equals the zone constant given to awtRemoteRegistres.
  propagateOnce("noZoneDebug", new StdLogic("0x5"));// remoteRegistres
  yieldLilas();
  loggerFineTraceScript(299, "waitDélai");
  waitDélai(1L*1L);
  loggerFineTraceScript(300, "next");
  propagateOnce("startRefreshRemoteRegistres", getSignal("startRefreshRemoteRegistres").createVal("false"));
  yieldLilas();
  loggerFineTraceScript(301, "waitValue");
  waitSensibility(getSignal("ackDebugRemoteRegistres"),
    new Sensibility<Boolean>(this, new Boolean("false")){
      @Override
      public boolean isSensible(Boolean value){
        return value.equals(sensibleValue);
      }
    }
  );
}
loggerFineTraceScript(303, "callMethod");
// Refresh is switched off only after the loop has ended.
setRefreshing("memRemoteRegistres", "off"); yieldLilas();
loggerFineTraceScript(304, "print");
printMsg("Fin Refresh registres", false, Color.black);
yieldLilas();
} catch (Exception e) {
  loggerSevere(Module.MSG.ErrActivateScriptName, e, "refreshRegistres");
}
traitementFinScript("refreshRegistres");

  }public void runInitRegistres() { try {loggerFineTraceScript(308, "callMethod");
// Writes the register image with the same handshake as refreshRegistres but ends with its own
// single zone 0x4 exchange instead of the shared closing sequence, so the register display is not
// refreshed here.
setRefreshing("memRemoteRegistres", "on"); yieldLilas();
// BOUCLE WRITEDEBUG
loggerFineTraceScript(311, "whileValue");
while(getSignal("remoteRegistrestoBeRefreshed").getValue().equals(new Boolean("true"))){
  //  DEBUT CYCLE DEBUG
  loggerFineTraceScript(312, "waitDélai");
  waitDélai(1L*1L);
  loggerFineTraceScript(313, "next");
  propagateOnce("startRefreshRemoteRegistres", getSignal("startRefreshRemoteRegistres").createVal("true"));
  yieldLilas();
  loggerFineTraceScript(314, "waitValue");
  waitSensibility(getSignal("ackDebugRemoteRegistres"),
    new Sensibility<Boolean>(this, new Boolean("true")){
      @Override
      public boolean isSensible(Boolean value){
        return value.equals(sensibleValue);
      }
    }
  );
  loggerFineTraceScript(315, "group");
  propagateOnce("cmdGenClk", StdLogic.concatenation(new StdLogic("0b10"),noClk));
  propagateOnce("noZoneDebug", new StdLogic("0x5"));// remoteRegistres
  yieldLilas();
  
  loggerFineTraceScript(319, "waitDélai");
  waitDélai(1L*1L);
  loggerFineTraceScript(320, "next");
  propagateOnce("startRefreshRemoteRegistres", getSignal("startRefreshRemoteRegistres").createVal("false"));
  yieldLilas();
  loggerFineTraceScript(321, "waitValue");
  waitSensibility(getSignal("ackDebugRemoteRegistres"),
    new Sensibility<Boolean>(this, new Boolean("false")){
      @Override
      public boolean isSensible(Boolean value){
        return value.equals(sensibleValue);
      }
    }
  );
}//while end
loggerFineTraceScript(323, "ifValue");
// With the internal step-mode copy at 0b0 the command is prefix 0b00, otherwise 0b11, both joined
// with noClk.
if(currentVal_modePasAPasFPGA_port.signal.getValue().equals(new StdLogic("0b0"))){
  loggerFineTraceScript(325, "group");
  propagateOnce("cmdGenClk", StdLogic.concatenation(new StdLogic("0b00"),noClk));
  propagateOnce("noZoneDebug", new StdLogic("0x4"));
  yieldLilas();
}
else{
  loggerFineTraceScript(331, "group");
  propagateOnce("cmdGenClk", StdLogic.concatenation(new StdLogic("0b11"),noClk));
  propagateOnce("noZoneDebug", new StdLogic("0x4"));
  yieldLilas();
}
loggerFineTraceScript(337, "waitValue");
// Refresh is switched off and scriptRunning cleared only after this answer.
waitValue(getSignal("dataDebugOut"),false, false);
//fin initialisation

loggerFineTraceScript(338, "callMethod");
setRefreshing("memRemoteRegistres", "off"); yieldLilas();
loggerFineTraceScript(339, "waitStable");
waitStable();
loggerFineTraceScript(340, "next");
propagateOnce("scriptRunning", getSignal("scriptRunning").createVal("false"));
yieldLilas();
} catch (Exception e) {
  loggerSevere(Module.MSG.ErrActivateScriptName, e, "runInitRegistres");
}
traitementFinScript("runInitRegistres");

  }public void runInitRomTranscode() { try {loggerFineTraceScript(344, "callMethod");
// Loads the transcode memory through zone 0x3, then runs the shared closing sequence.
setRefreshing("memRemoteRomTranscode", "on"); yieldLilas();
// BOUCLE WRITEDEBUG
loggerFineTraceScript(345, "whileValue");
while(getSignal("remoteRomTranscodetoBeRefreshed").getValue().equals(new Boolean("true"))){
  //  DEBUT CYCLE DEBUG
  loggerFineTraceScript(346, "waitDélai");
  waitDélai(1L*1L);
  loggerFineTraceScript(347, "next");
  propagateOnce("startRefreshRemoteRomTranscode", getSignal("startRefreshRemoteRomTranscode").createVal("true"));
  yieldLilas();
  loggerFineTraceScript(348, "waitValue");
  waitSensibility(getSignal("ackDebugRemoteRomTranscode"),
    new Sensibility<Boolean>(this, new Boolean("true")){
      @Override
      public boolean isSensible(Boolean value){
        return value.equals(sensibleValue);
      }
    }
  );
  loggerFineTraceScript(349, "group");
  propagateOnce("cmdGenClk", StdLogic.concatenation(new StdLogic("0b10"),noClk));
  // Zone 0x3 equals the zone constant given to awtRemoteRomTranscode.
  propagateOnce("noZoneDebug", new StdLogic("0x3"));// remoteRomTranscode
  yieldLilas();
  
  loggerFineTraceScript(353, "waitDélai");
  waitDélai(1L*1L);
  loggerFineTraceScript(354, "next");
  propagateOnce("startRefreshRemoteRomTranscode", getSignal("startRefreshRemoteRomTranscode").createVal("false"));
  yieldLilas();
  loggerFineTraceScript(355, "waitValue");
  waitSensibility(getSignal("ackDebugRemoteRomTranscode"),
    new Sensibility<Boolean>(this, new Boolean("false")){
      @Override
      public boolean isSensible(Boolean value){
        return value.equals(sensibleValue);
      }
    }
  );
}//while end
loggerFineTraceScript(357, "endScriptWithRefreshZone04"); endScriptWithRefreshZone04(); yieldLilas();
//fin initialisation

loggerFineTraceScript(358, "callMethod");
setRefreshing("memRemoteRomTranscode", "off"); yieldLilas();
loggerFineTraceScript(359, "waitStable");
waitStable();
loggerFineTraceScript(360, "next");
propagateOnce("scriptRunning", getSignal("scriptRunning").createVal("false"));
yieldLilas();
} catch (Exception e) {
  loggerSevere(Module.MSG.ErrActivateScriptName, e, "runInitRomTranscode");
}
traitementFinScript("runInitRomTranscode");

  }public void runInitCarteRom() { try {loggerFineTraceScript(364, "callMethod");
// Loads the program ROM image through zone 0x1, then runs the shared closing sequence.
setRefreshing("memRemoteCarteRom", "on"); yieldLilas();
// BOUCLE WRITEDEBUG
loggerFineTraceScript(365, "whileValue");
while(getSignal("remoteRomtoBeRefreshed").getValue().equals(new Boolean("true"))){
  //  DEBUT CYCLE DEBUG
  loggerFineTraceScript(366, "waitDélai");
  waitDélai(1L*1L);
  loggerFineTraceScript(367, "next");
  propagateOnce("startRefreshRemoteRom", getSignal("startRefreshRemoteRom").createVal("true"));
  yieldLilas();
  loggerFineTraceScript(368, "waitValue");
  waitSensibility(getSignal("ackDebugRemoteRom"),
    new Sensibility<Boolean>(this, new Boolean("true")){
      @Override
      public boolean isSensible(Boolean value){
        return value.equals(sensibleValue);
      }
    }
  );
  loggerFineTraceScript(369, "group");
  propagateOnce("cmdGenClk", StdLogic.concatenation(new StdLogic("0b10"),noClk));
  // Zone 0x1 equals the zone constant given to awtRemoteRom.
  propagateOnce("noZoneDebug", new StdLogic("0x1"));// remoteRom
  yieldLilas();
  loggerFineTraceScript(373, "waitDélai");
  waitDélai(1L*1L);
  loggerFineTraceScript(374, "next");
  
  propagateOnce("startRefreshRemoteRom", getSignal("startRefreshRemoteRom").createVal("false"));
  yieldLilas();
  loggerFineTraceScript(375, "waitValue");
  waitSensibility(getSignal("ackDebugRemoteRom"),
    new Sensibility<Boolean>(this, new Boolean("false")){
      @Override
      public boolean isSensible(Boolean value){
        return value.equals(sensibleValue);
      }
    }
  );
}//while end
loggerFineTraceScript(377, "endScriptWithRefreshZone04"); endScriptWithRefreshZone04(); yieldLilas();
//fin initialisation

loggerFineTraceScript(378, "callMethod");
setRefreshing("memRemoteCarteRom", "off"); yieldLilas();
loggerFineTraceScript(379, "waitStable");
waitStable();
loggerFineTraceScript(380, "next");
propagateOnce("scriptRunning", getSignal("scriptRunning").createVal("false"));
yieldLilas();
} catch (Exception e) {
  loggerSevere(Module.MSG.ErrActivateScriptName, e, "runInitCarteRom");
}
traitementFinScript("runInitCarteRom");

  }abstract void priseDuBus()  throws ExceptionLilas;public void runInitCarteRam() { try {loggerFineTraceScript(385, "callMethod");
// Loads the RAM image; unlike the ROM loaders it calls priseDuBus before the loop and sends extra
// data and clock writes before the closing sequence.
setRefreshing("memRemoteCarteRam", "on"); yieldLilas();
loggerFineTraceScript(387, "callMethod");
// The subclass hook runs once, after refresh is switched on and before the first handshake.
priseDuBus(); yieldLilas();
// BOUCLE WRITEDEBUG
loggerFineTraceScript(388, "whileValue");
while(getSignal("remoteRamtoBeRefreshed").getValue().equals(new Boolean("true"))){
  //  DEBUT CYCLE DEBUG
  loggerFineTraceScript(389, "waitDélai");
  waitDélai(1L*1L);
  loggerFineTraceScript(390, "next");
  propagateOnce("startRefreshRemoteRam", getSignal("startRefreshRemoteRam").createVal("true"));
  yieldLilas();
  loggerFineTraceScript(391, "waitValue");
  waitSensibility(getSignal("ackDebugRemoteRam"),
    new Sensibility<Boolean>(this, new Boolean("true")){
      @Override
      public boolean isSensible(Boolean value){
        return value.equals(sensibleValue);
      }
    }
  );
  loggerFineTraceScript(392, "group");
  propagateOnce("cmdGenClk", StdLogic.concatenation(new StdLogic("0b10"),noClk));
  // Zone 0x0 here; the RAM display has no zone constant but receives noZoneDebug and cmdGenClk
  // directly.
  propagateOnce("noZoneDebug", new StdLogic("0x0"));
  yieldLilas();
  loggerFineTraceScript(396, "waitDélai");
  waitDélai(1L*1L);
  loggerFineTraceScript(397, "next");
  propagateOnce("startRefreshRemoteRam", getSignal("startRefreshRemoteRam").createVal("false"));
  yieldLilas();
  loggerFineTraceScript(398, "waitValue");
  waitSensibility(getSignal("ackDebugRemoteRam"),
    new Sensibility<Boolean>(this, new Boolean("false")){
      @Override
      public boolean isSensible(Boolean value){
        return value.equals(sensibleValue);
      }
    }
  );
}//while end
loggerFineTraceScript(401, "ifValue");
// The dataDebugIn value is the same in both branches; only the clock word changes with the
// internal step-mode copy, prefix 0b00 with noClk or the fixed word 0xC.
if(currentVal_modePasAPasFPGA_port.signal.getValue().equals(new StdLogic("0b0"))){
  loggerFineTraceScript(403, "group");
  propagateOnce("dataDebugIn", new StdLogic("0x0_0000_0000_0040_0000_0000"));// Mise en position NOP de l'opcode programme
  propagateOnce("cmdGenClk", StdLogic.concatenation(new StdLogic("0b00"),noClk));// clk à 0
  propagateOnce("noZoneDebug", new StdLogic("0x0"));
  yieldLilas();
}
else {
  loggerFineTraceScript(410, "group");
  propagateOnce("dataDebugIn", new StdLogic("0x0_0000_0000_0040_0000_0000"));// Mise en position NOP de l'opcode programme
  propagateOnce("cmdGenClk", new StdLogic("0xC"));// clk à 1
  propagateOnce("noZoneDebug", new StdLogic("0x0"));
  yieldLilas();
}
// redéclenchement du microPC
loggerFineTraceScript(417, "waitValue");
// The closing sequence waits for this answer first, so its own zero write on dataDebugIn does not
// overlap this one.
waitValue(getSignal("dataDebugOut"),false, false);

loggerFineTraceScript(418, "endScriptWithRefreshZone04"); endScriptWithRefreshZone04();yieldLilas();
// fin refresh

loggerFineTraceScript(419, "callMethod");
setRefreshing("memRemoteCarteRam", "off"); yieldLilas();
loggerFineTraceScript(421, "waitStable");
waitStable();
loggerFineTraceScript(422, "next");
propagateOnce("scriptRunning", getSignal("scriptRunning").createVal("false"));
yieldLilas();
} catch (Exception e) {
  loggerSevere(Module.MSG.ErrActivateScriptName, e, "runInitCarteRam");
}
traitementFinScript("runInitCarteRam");

  }
  
  
  
  /**
   * Subclass hook called at the end of endScriptWithRefreshZone04, after both of its exchanges.
   */
  abstract void refreshRegistersDisplay() throws ExceptionLilas;
  /**
   * Subclass hook called with a memory signal name and one of the states "on", "off" or "force"
   * around each refresh loop.
   */
  abstract void setRefreshing(final String remoteArrayStdLogicName, final String state)  throws ExceptionLilas;
  
  
  
    public Vector<MemoryDisplay<ArrayLilas>> awt_1488295740512 = new Vector<MemoryDisplay<ArrayLilas>>();
    public Vector<MemoryDisplay<ArrayLilas>> awt_1488295740517 = new Vector<MemoryDisplay<ArrayLilas>>();
    public Vector<MemoryDisplay<ArrayLilas>> awt_1488295740522 = new Vector<MemoryDisplay<ArrayLilas>>();
    public Vector<MemoryDisplay<ArrayLilas>> awt_1488295740527 = new Vector<MemoryDisplay<ArrayLilas>>();
    public Vector<MemoryDisplay<ArrayLilas>> awt_1488295740532 = new Vector<MemoryDisplay<ArrayLilas>>();
    public Vector<MemoryDisplay<ArrayLilas>> awt_1488295740537 = new Vector<MemoryDisplay<ArrayLilas>>();
    
    /**
     * Builds the user interface: the comm panel at the bottom and a tabbed pane in the centre,
     * with one tab for core and bus views and one per memory image; displays and load/save buttons
     * are bound to the same memory signals the scripts refresh.
     */
    public JComponent pan1(){
                              
      JPanel pan1 = new JPanel();

      pan1.setLayout(new BorderLayout());

      JPanel pan1_page_end = new JPanel();

      // Child components are fetched by instance name and component field name, so they exist only
      // after the constructor has created those instances.
      JComponent awt_1488295740503 = getAwtInstance("rmtCommAwt.awt", false);
                              pan1_page_end.add(awt_1488295740503);

      // "Last" is the BorderLayout string for PAGE_END, placing the comm panel at the bottom.
      pan1.add(pan1_page_end, "Last");

      JTabbedPane pan1_center = new JTabbedPane();

      JPanel pan1_center_0 = new JPanel();

      pan1_center_0.setLayout(new BorderLayout());

      JPanel pan1_center_0_line_end = new JPanel();

      JComponent awt_1488295740507 = getAwtInstance("awtZone0.panEM", false);
                              pan1_center_0_line_end.add(awt_1488295740507);

      // "After" is BorderLayout LINE_END, so the Zone0 panel sits beside the core view.
      pan1_center_0.add(pan1_center_0_line_end, "After");

      JPanel pan1_center_0_center = new JPanel();

      pan1_center_0_center.setLayout(new BorderLayout());

      JPanel pan1_center_0_center_page_start = new JPanel();

      JComponent awt_1488295740510 = getAwtInstance("awtZone4.pan", false);
                              pan1_center_0_center_page_start.add(awt_1488295740510);

      // "First" is BorderLayout PAGE_START, putting the Zone4 panel above the register display.
      pan1_center_0_center.add(pan1_center_0_center_page_start, "First");

      JPanel pan1_center_0_center_center = new JPanel();

      // Register display on the core tab with four size arguments, while the other displays here
      // pass only two.
      MemoryDisplay<ArrayLilas> awt_1488295740512 = new MemoryDisplay<ArrayLilas>(getSignal("memRemoteRegistres"), new ModeleMemoireRegistres(getSignal("memRemoteRegistres")),this , 20, 50, 300, 280);                        pan1_center_0_center_center.add(awt_1488295740512);

      pan1_center_0_center.add(pan1_center_0_center_center, "Center");

      pan1_center_0.add(pan1_center_0_center, "Center");

      // Tab 0; the tabs are added in order, so their indexes follow the order of the addTab calls.
      pan1_center.addTab("Remote Coeur", pan1_center_0);

      JPanel pan1_center_1 = new JPanel();

      // GridLayout(0,1) gives a single column with as many rows as components.
      pan1_center_1.setLayout(new GridLayout(0,1));

      JComponent awt_1488295740514 = getAwtInstance("awtZone0.pan", false);
                              pan1_center_1.add(awt_1488295740514);

      pan1_center.addTab("Remote BUS", pan1_center_1);

      JPanel pan1_center_2 = new JPanel();

      pan1_center_2.setLayout(new BorderLayout());

      JPanel pan1_center_2_center = new JPanel();

      pan1_center_2_center.setLayout(new GridLayout(0,1));

      // The ROM image is shown with a byte-address model wrapping the same signal the refresh loop
      // sends.
      MemoryDisplay<ArrayLilas> awt_1488295740517 = new MemoryDisplay<ArrayLilas>(getSignal("memRemoteCarteRom"), new ModeleRomAdrOctet(getSignal("memRemoteCarteRom")), this, 20,50);                        pan1_center_2_center.add(awt_1488295740517);

      pan1_center_2.add(pan1_center_2_center, "Center");

      JPanel pan1_center_2_page_end = new JPanel();

      // Load and save buttons act on memRemoteCarteRom, so a load changes the data runInitCarteRom
      // later sends.
      BoutonsLoadSaveMem awt_1488295740519 = new BoutonsLoadSaveMem(systemL, getSignal("memRemoteCarteRom"), "Carte Rom Programme","");
                                                                       pan1_center_2_page_end.add(awt_1488295740519);

      pan1_center_2.add(pan1_center_2_page_end, "Last");

      pan1_center.addTab("Remote ROM", pan1_center_2);

      JPanel pan1_center_3 = new JPanel();

      pan1_center_3.setLayout(new BorderLayout());

      JPanel pan1_center_3_center = new JPanel();

      pan1_center_3_center.setLayout(new GridLayout(0,1));

      // RAM image with its own byte-address model, paired below with load and save buttons.
      MemoryDisplay<ArrayLilas> awt_1488295740522 = new MemoryDisplay<ArrayLilas>(getSignal("memRemoteCarteRam"), new ModeleRamAdrOctet(getSignal("memRemoteCarteRam")), this, 20,50);                        pan1_center_3_center.add(awt_1488295740522);

      pan1_center_3.add(pan1_center_3_center, "Center");

      JPanel pan1_center_3_page_end = new JPanel();

      BoutonsLoadSaveMem awt_1488295740524 = new BoutonsLoadSaveMem(systemL, getSignal("memRemoteCarteRam"), "Carte Ram Programme","");
                                                                       pan1_center_3_page_end.add(awt_1488295740524);

      pan1_center_3.add(pan1_center_3_page_end, "Last");

      pan1_center.addTab("Remote RAM", pan1_center_3);

      JPanel pan1_center_4 = new JPanel();

      pan1_center_4.setLayout(new BorderLayout());

      JPanel pan1_center_4_center = new JPanel();

      pan1_center_4_center.setLayout(new GridLayout(0,1));

      // The generic std-logic model is cast to MemoryModel to fit the display constructor; the
      // same pattern is used for the transcode image.
      MemoryDisplay<ArrayLilas> awt_1488295740527 = new MemoryDisplay<ArrayLilas>(getSignal("memRemoteRomCtrl"), (MemoryModel) new ModeleMemoireStdLogic(getSignal("memRemoteRomCtrl")), this, 20,50);                        pan1_center_4_center.add(awt_1488295740527);

      pan1_center_4.add(pan1_center_4_center, "Center");

      JPanel pan1_center_4_page_end = new JPanel();

      BoutonsLoadSaveMem awt_1488295740529 = new BoutonsLoadSaveMem(systemL, getSignal("memRemoteRomCtrl"), "M\u00e9moire de contr\u00f4le","");
                                                                       pan1_center_4_page_end.add(awt_1488295740529);

      pan1_center_4.add(pan1_center_4_page_end, "Last");

      pan1_center.addTab("Remote Rom Controle", pan1_center_4);

      JPanel pan1_center_5 = new JPanel();

      pan1_center_5.setLayout(new BorderLayout());

      JPanel pan1_center_5_center = new JPanel();

      pan1_center_5_center.setLayout(new GridLayout(0,1));

      // Transcode memory display, bound to the image refreshed through zone 0x3.
      MemoryDisplay<ArrayLilas> awt_1488295740532 = new MemoryDisplay<ArrayLilas>(getSignal("memRemoteRomTranscode"), (MemoryModel) new ModeleMemoireStdLogic(getSignal("memRemoteRomTranscode")), this, 20,50);                        pan1_center_5_center.add(awt_1488295740532);

      pan1_center_5.add(pan1_center_5_center, "Center");

      JPanel pan1_center_5_page_end = new JPanel();

      BoutonsLoadSaveMem awt_1488295740534 = new BoutonsLoadSaveMem(systemL, getSignal("memRemoteRomTranscode"), "M\u00e9moire Transcode","");
                                                                       pan1_center_5_page_end.add(awt_1488295740534);

      pan1_center_5.add(pan1_center_5_page_end, "Last");

      pan1_center.addTab("Remote Rom Transcode", pan1_center_5);

      JPanel pan1_center_6 = new JPanel();

      pan1_center_6.setLayout(new BorderLayout());

      JPanel pan1_center_6_center = new JPanel();

      pan1_center_6_center.setLayout(new GridLayout(0,1));

      // Second display of the register image, this one with load and save buttons; both register
      // views read memRemoteRegistres.
      MemoryDisplay<ArrayLilas> awt_1488295740537 = new MemoryDisplay<ArrayLilas>(getSignal("memRemoteRegistres"), new ModeleMemoireRegistres(getSignal("memRemoteRegistres")), this, 20,50);                        pan1_center_6_center.add(awt_1488295740537);

      pan1_center_6.add(pan1_center_6_center, "Center");

      JPanel pan1_center_6_page_end = new JPanel();

      BoutonsLoadSaveMem awt_1488295740539 = new BoutonsLoadSaveMem(systemL, getSignal("memRemoteRegistres"), "Registres","");
                                                                       pan1_center_6_page_end.add(awt_1488295740539);

      pan1_center_6.add(pan1_center_6_page_end, "Last");

      pan1_center.addTab("Remote Registres", pan1_center_6);

      pan1.add(pan1_center, "Center");

      
      // The caller receives the root panel; nothing is kept in fields by this method.
      return pan1;
    }
    
  

}
