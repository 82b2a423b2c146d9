/*
 * Drives a LILAS simulation module as a small state machine, stored as text in the internal
 * "state" port. When idle, it waits for a reset, a clock-stop or clock-event input, or one of five
 * refresh requests. The first input that fires moves it to a matching start state. Each start
 * state raises scriptRunning, hands a script name to the subclass through runScriptParent, then
 * moves to waitScriptDone. From there it returns to idle once scriptRunning reads false. The
 * constructor wires the ports and sensibilities and asks to be activated at launch, and every
 * later step happens inside activation.
 */
package arch.ocd;

import lilas.Main;
import lilas.base.Coroutine;
import lilas.base.EventLilas;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Sensibility;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Subclasses only have to supply runScriptParent; all port wiring and state transitions are done
 * here.
 */
public abstract class RemoteOCDSM2aV1a_LILAS extends Module implements Coroutine {
	public StdLogic reset;
	public Port<StdLogic> reset_port;
	public Boolean scriptRunning;
	public Port<Boolean> scriptRunning_port;
	public Boolean remoteRomCtrltoBeRefreshed;
	public Port<Boolean> remoteRomCtrltoBeRefreshed_port;
	public Boolean remoteRegistrestoBeRefreshed;
	public Port<Boolean> remoteRegistrestoBeRefreshed_port;
	public Boolean remoteRomTranscodetoBeRefreshed;
	public Port<Boolean> remoteRomTranscodetoBeRefreshed_port;
	public Boolean remoteRomtoBeRefreshed;
	public Port<Boolean> remoteRomtoBeRefreshed_port;
	public Boolean remoteRamtoBeRefreshed;
	public Port<Boolean> remoteRamtoBeRefreshed_port;
	public EventLilas clkEvent;
	public Port<EventLilas> clkEvent_port;
	public StdLogic noClk;
	public Port<StdLogic> noClk_port;
	public StdLogic microPCstop;
	public Port<StdLogic> microPCstop_port;
	public String state;
	public Port<String> state_port;
	public Boolean smReset;
	public Port<Boolean> smReset_port;
	/**
	 * Sensibility fields are named after the state that uses them and the position of their test
	 * in that state's priority order; state_sensibility belongs to no single state.
	 */
	Sensibility<StdLogic> idle_0_reset_sensibility;
	Sensibility<StdLogic> idle_1_noClk_sensibility;
	Sensibility<StdLogic> idle_2_microPCstop_sensibility;
	Sensibility<EventLilas> idle_3_clkEvent_sensibility;
	Sensibility<Boolean> idle_4_remoteRomCtrltoBeRefreshed_sensibility;
	Sensibility<Boolean> idle_5_remoteRegistrestoBeRefreshed_sensibility;
	Sensibility<Boolean> idle_6_remoteRomTranscodetoBeRefreshed_sensibility;
	Sensibility<Boolean> idle_7_remoteRomtoBeRefreshed_sensibility;
	Sensibility<Boolean> idle_8_remoteRamtoBeRefreshed_sensibility;
	Sensibility<Boolean> waitScriptDone_0_scriptRunning_sensibility;
	Sensibility<String> state_sensibility;
	public RemoteOCDSM2aV1a_LILAS(String nameInParentModule, Module parent, Signal<StdLogic> reset_signal, Signal<Boolean> scriptRunning_signal, Signal<Boolean> remoteRomCtrltoBeRefreshed_signal, Signal<Boolean> remoteRegistrestoBeRefreshed_signal, Signal<Boolean> remoteRomTranscodetoBeRefreshed_signal, Signal<Boolean> remoteRomtoBeRefreshed_signal, Signal<Boolean> remoteRamtoBeRefreshed_signal, Signal<EventLilas> clkEvent_signal, Signal<StdLogic> noClk_signal, Signal<StdLogic> microPCstop_signal) throws ExceptionLilas, ExceptionLilas {
		super(nameInParentModule, parent);
		reset_port = createPort("reset", reset_signal, Port.Mode.IN);
		// scriptRunning is the only INOUT signal because activation both writes true into it and
		// later waits for it to read false.
		scriptRunning_port = createPort("scriptRunning", scriptRunning_signal, Port.Mode.INOUT);
		remoteRomCtrltoBeRefreshed_port = createPort("remoteRomCtrltoBeRefreshed", remoteRomCtrltoBeRefreshed_signal, Port.Mode.IN);
		remoteRegistrestoBeRefreshed_port = createPort("remoteRegistrestoBeRefreshed", remoteRegistrestoBeRefreshed_signal, Port.Mode.IN);
		remoteRomTranscodetoBeRefreshed_port = createPort("remoteRomTranscodetoBeRefreshed", remoteRomTranscodetoBeRefreshed_signal, Port.Mode.IN);
		remoteRomtoBeRefreshed_port = createPort("remoteRomtoBeRefreshed", remoteRomtoBeRefreshed_signal, Port.Mode.IN);
		remoteRamtoBeRefreshed_port = createPort("remoteRamtoBeRefreshed", remoteRamtoBeRefreshed_signal, Port.Mode.IN);
		clkEvent_port = createPort("clkEvent", clkEvent_signal, Port.Mode.IN);
		noClk_port = createPort("noClk", noClk_signal, Port.Mode.IN);
		microPCstop_port = createPort("microPCstop", microPCstop_signal, Port.Mode.IN);
		// The state port starts at "idle", so the first activation takes the idle branch.
		state_port = createPort("state", Port.Mode.INTERNAL, "idle");
		smReset_port = createPort("smReset", Port.Mode.INTERNAL, "false");
		// Fires only when reset equals StdLogic.V1b. It is not attached here; the idle branch
		// attaches it while waiting and detaches it once a transition is taken.
		idle_0_reset_sensibility = new Sensibility<StdLogic>(this, StdLogic.class) {
			public boolean isSensible(StdLogic val) {
				return val.equals(StdLogic.V1b);
			}
		};
		// Accepts every value and is attached for good, so any change on noClk selects the port.
		// Activation tests it with isSelected rather than checkSensibility for that reason.
		idle_1_noClk_sensibility = new Sensibility<StdLogic>(this, StdLogic.class) {
			public boolean isSensible(StdLogic val) {
				return true;
			}
		};
		getPort("noClk").addSensibility(idle_1_noClk_sensibility);
		idle_2_microPCstop_sensibility = new Sensibility<StdLogic>(this, StdLogic.class) {
			public boolean isSensible(StdLogic val) {
				return true;
			}
		};
		getPort("microPCstop").addSensibility(idle_2_microPCstop_sensibility);
		// Like noClk and microPCstop, clkEvent reacts to any event and stays attached for the
		// module's whole life.
		idle_3_clkEvent_sensibility = new Sensibility<EventLilas>(this, EventLilas.class) {
			public boolean isSensible(EventLilas val) {
				return true;
			}
		};
		getPort("clkEvent").addSensibility(idle_3_clkEvent_sensibility);
		// The five refresh sensibilities fire only on true, and like reset they are attached only
		// while idle is waiting.
		idle_4_remoteRomCtrltoBeRefreshed_sensibility = new Sensibility<Boolean>(this, Boolean.class) {
			public boolean isSensible(Boolean val) {
				return val.equals(true);
			}
		};
		idle_5_remoteRegistrestoBeRefreshed_sensibility = new Sensibility<Boolean>(this, Boolean.class) {
			public boolean isSensible(Boolean val) {
				return val.equals(true);
			}
		};
		idle_6_remoteRomTranscodetoBeRefreshed_sensibility = new Sensibility<Boolean>(this, Boolean.class) {
			public boolean isSensible(Boolean val) {
				return val.equals(true);
			}
		};
		idle_7_remoteRomtoBeRefreshed_sensibility = new Sensibility<Boolean>(this, Boolean.class) {
			public boolean isSensible(Boolean val) {
				return val.equals(true);
			}
		};
		idle_8_remoteRamtoBeRefreshed_sensibility = new Sensibility<Boolean>(this, Boolean.class) {
			public boolean isSensible(Boolean val) {
				return val.equals(true);
			}
		};
		// Fires on false, meaning the launched script has cleared scriptRunning.
		waitScriptDone_0_scriptRunning_sensibility = new Sensibility<Boolean>(this, Boolean.class) {
			public boolean isSensible(Boolean val) {
				return val.equals(false);
			}
		};
		// Accepts any state value and is attached permanently, so a write to state can wake the
		// module again and carry it from a start state on to waitScriptDone.
		state_sensibility = new Sensibility<String>(this, String.class) {
			public boolean isSensible(String val) {
				return true;
			}
		};
		getPort("state").addSensibility(state_sensibility);
		// Launch-time activation runs the idle branch once with nothing selected, which reaches
		// the else branch and arms the conditional idle sensibilities.
		systemL.moduleAActiverAuLancement(this);
	}
	/**
	 * Dispatches on the current state string and takes at most one transition per call. A state
	 * name matching no branch stops the simulation with a state-machine error.
	 */
	protected void activation() throws ExceptionLilas {
		duréeActivation = 1L;
		if(getField("state").equals("idle")) {
			boolean sensibilityToBeRemoved = false;
			// Tests run in a fixed priority: reset, noClk, microPCstop, clkEvent, then refresh
			// requests for RomCtrl, Registres, RomTranscode, Rom and Ram. If both the Rom and Ram
			// requests are true, for example, startInitRom is chosen, and Ram is considered only
			// on a later activation.
			if(getPort("reset").checkSensibility(idle_0_reset_sensibility)) {
				sensibilityToBeRemoved = true;
				propagateOnce("state", "startReset");
			} else
				if(getPort("noClk").isSelected()) {
				propagateOnce("state", "startSetNoClk");
			} else
				if(getPort("microPCstop").isSelected()) {
				propagateOnce("state", "startSetNoClk");
			} else
				if(getPort("clkEvent").isSelected()) {
				propagateOnce("state", "startClkEvent");
			} else
				if(getPort("remoteRomCtrltoBeRefreshed").checkSensibility(idle_4_remoteRomCtrltoBeRefreshed_sensibility)) {
				sensibilityToBeRemoved = true;
				propagateOnce("state", "startInitRomMicrocode");
			} else
				if(getPort("remoteRegistrestoBeRefreshed").checkSensibility(idle_5_remoteRegistrestoBeRefreshed_sensibility)) {
				sensibilityToBeRemoved = true;
				propagateOnce("state", "startInitRegistres");
			} else
				if(getPort("remoteRomTranscodetoBeRefreshed").checkSensibility(idle_6_remoteRomTranscodetoBeRefreshed_sensibility)) {
				sensibilityToBeRemoved = true;
				propagateOnce("state", "startInitRomTranscode");
			} else
				if(getPort("remoteRomtoBeRefreshed").checkSensibility(idle_7_remoteRomtoBeRefreshed_sensibility)) {
				sensibilityToBeRemoved = true;
				propagateOnce("state", "startInitRom");
			} else
				if(getPort("remoteRamtoBeRefreshed").checkSensibility(idle_8_remoteRamtoBeRefreshed_sensibility)) {
				sensibilityToBeRemoved = true;
				propagateOnce("state", "startInitRam");
			} else {
				// Nothing matched, so the six conditional sensibilities are armed and the module
				// can be woken by reset going to V1b or by a refresh flag going true.
				getPort("reset").addSensibility(idle_0_reset_sensibility);
				getPort("remoteRomCtrltoBeRefreshed").addSensibility(idle_4_remoteRomCtrltoBeRefreshed_sensibility);
				getPort("remoteRegistrestoBeRefreshed").addSensibility(idle_5_remoteRegistrestoBeRefreshed_sensibility);
				getPort("remoteRomTranscodetoBeRefreshed").addSensibility(idle_6_remoteRomTranscodetoBeRefreshed_sensibility);
				getPort("remoteRomtoBeRefreshed").addSensibility(idle_7_remoteRomtoBeRefreshed_sensibility);
				getPort("remoteRamtoBeRefreshed").addSensibility(idle_8_remoteRamtoBeRefreshed_sensibility);
			}
			// Set only by the reset and refresh branches. Those branches detach all six
			// conditional sensibilities so they stay off until idle next finds nothing to do. The
			// noClk, microPCstop and clkEvent branches leave them attached.
			if(sensibilityToBeRemoved) {
				getPort("reset").removeSensibility(idle_0_reset_sensibility);
				getPort("remoteRomCtrltoBeRefreshed").removeSensibility(idle_4_remoteRomCtrltoBeRefreshed_sensibility);
				getPort("remoteRegistrestoBeRefreshed").removeSensibility(idle_5_remoteRegistrestoBeRefreshed_sensibility);
				getPort("remoteRomTranscodetoBeRefreshed").removeSensibility(idle_6_remoteRomTranscodetoBeRefreshed_sensibility);
				getPort("remoteRomtoBeRefreshed").removeSensibility(idle_7_remoteRomtoBeRefreshed_sensibility);
				getPort("remoteRamtoBeRefreshed").removeSensibility(idle_8_remoteRamtoBeRefreshed_sensibility);
			}
		} else
			if(getField("state").equals("waitScriptDone")) {
			boolean sensibilityToBeRemoved = false;
			// Returns to idle only once scriptRunning reads false; otherwise it arms the
			// sensibility and waits for that change.
			if(getPort("scriptRunning").checkSensibility(waitScriptDone_0_scriptRunning_sensibility)) {
				sensibilityToBeRemoved = true;
				propagateOnce("state", "idle");
			} else {
				getPort("scriptRunning").addSensibility(waitScriptDone_0_scriptRunning_sensibility);
			}
			if(sensibilityToBeRemoved) {
				getPort("scriptRunning").removeSensibility(waitScriptDone_0_scriptRunning_sensibility);
			}
		} else
			if(getField("state").equals("startReset")) {
			// The eight start states share one pattern: raise scriptRunning, run the named script,
			// then wait. Because the flag is raised before the script is launched, waitScriptDone
			// holds until something drives it back to false.
			propagateOnce("scriptRunning", getSignal("scriptRunning").createVal("true"));
			this.runScriptParent("runReset");
			boolean sensibilityToBeRemoved = false;
			propagateOnce("state", "waitScriptDone");
		} else
			if(getField("state").equals("startSetNoClk")) {
			propagateOnce("scriptRunning", getSignal("scriptRunning").createVal("true"));
			this.runScriptParent("runSetNoClk");
			boolean sensibilityToBeRemoved = false;
			propagateOnce("state", "waitScriptDone");
		} else
			if(getField("state").equals("startClkEvent")) {
			propagateOnce("scriptRunning", getSignal("scriptRunning").createVal("true"));
			this.runScriptParent("runClkEvent");
			boolean sensibilityToBeRemoved = false;
			propagateOnce("state", "waitScriptDone");
		} else
			if(getField("state").equals("startInitRomMicrocode")) {
			propagateOnce("scriptRunning", getSignal("scriptRunning").createVal("true"));
			this.runScriptParent("runInitRomMicrocode");
			boolean sensibilityToBeRemoved = false;
			propagateOnce("state", "waitScriptDone");
		} else
			if(getField("state").equals("startInitRegistres")) {
			propagateOnce("scriptRunning", getSignal("scriptRunning").createVal("true"));
			this.runScriptParent("runInitRegistres");
			boolean sensibilityToBeRemoved = false;
			propagateOnce("state", "waitScriptDone");
		} else
			if(getField("state").equals("startInitRomTranscode")) {
			propagateOnce("scriptRunning", getSignal("scriptRunning").createVal("true"));
			this.runScriptParent("runInitRomTranscode");
			boolean sensibilityToBeRemoved = false;
			propagateOnce("state", "waitScriptDone");
		} else
			if(getField("state").equals("startInitRom")) {
			propagateOnce("scriptRunning", getSignal("scriptRunning").createVal("true"));
			// The script name here is "runInitCarteRom", not "runInitRom", and startInitRam below
			// likewise passes "runInitCarteRam".
			this.runScriptParent("runInitCarteRom");
			boolean sensibilityToBeRemoved = false;
			propagateOnce("state", "waitScriptDone");
		} else
			if(getField("state").equals("startInitRam")) {
			propagateOnce("scriptRunning", getSignal("scriptRunning").createVal("true"));
			this.runScriptParent("runInitCarteRam");
			boolean sensibilityToBeRemoved = false;
			propagateOnce("state", "waitScriptDone");
		} else {
			// The message gets the offending state value, this module and its runtime class name.
			Main.arrêtSurErreur(Module.MSG.MsgErrStateMachine.getMsg(new Object[]{getField("state"), this, this.getClass().getName()}), systemL);
		}
	}
	/**
	 * Called synchronously from activation with one of eight names: runReset, runSetNoClk,
	 * runClkEvent, runInitRomMicrocode, runInitRegistres, runInitRomTranscode, runInitCarteRom or
	 * runInitCarteRam.
	 */
	protected abstract void runScriptParent(String scriptName) throws ExceptionLilas;
}
