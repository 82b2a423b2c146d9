package arch.ocd;

import lilas.Main;
import lilas.base.Coroutine;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Sensibility;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Abstract state machine that turns debug requests into named scripts run by the subclass through
 * runScriptParent. From idle it takes one request per activation, sets scriptRunning to true,
 * launches the matching script, then stays in waitScriptDone until scriptRunning is false again
 * before it accepts another request.
 */
public abstract class RemoteOCDSM_LILAS extends Module implements Coroutine{
	
	public lilas.type.StdLogic reset;
	public Port<lilas.type.StdLogic> reset_port;
	
	public java.lang.Boolean scriptRunning;
	public Port<java.lang.Boolean> scriptRunning_port;
	
	public java.lang.Boolean remoteRomCtrltoBeRefreshed;
	public Port<java.lang.Boolean> remoteRomCtrltoBeRefreshed_port;
	
	public java.lang.Boolean remoteRegistrestoBeRefreshed;
	public Port<java.lang.Boolean> remoteRegistrestoBeRefreshed_port;
	
	public java.lang.Boolean remoteRomTranscodetoBeRefreshed;
	public Port<java.lang.Boolean> remoteRomTranscodetoBeRefreshed_port;
	
	public java.lang.Boolean remoteRomtoBeRefreshed;
	public Port<java.lang.Boolean> remoteRomtoBeRefreshed_port;
	
	public java.lang.Boolean remoteRamtoBeRefreshed;
	public Port<java.lang.Boolean> remoteRamtoBeRefreshed_port;
	
	public lilas.base.EventLilas clkEvent;
	public Port<lilas.base.EventLilas> clkEvent_port;
	
	public lilas.base.EventLilas pasApasEvent;
	public Port<lilas.base.EventLilas> pasApasEvent_port;
	
	public lilas.type.StdLogic noClk;
	public Port<lilas.type.StdLogic> noClk_port;
	
	public lilas.type.StdLogic microPCstop;
	public Port<lilas.type.StdLogic> microPCstop_port;
	
	public lilas.type.StdLogic modePasAPasFPGA;
	public Port<lilas.type.StdLogic> modePasAPasFPGA_port;
	
	public lilas.type.StdLogic currentVal_modePasAPasFPGA;
	public Port<lilas.type.StdLogic> currentVal_modePasAPasFPGA_port;
	
	public java.lang.String state;
	public Port<java.lang.String> state_port;
	
	public java.lang.Boolean smReset;
	public Port<java.lang.Boolean> smReset_port;

	/**
	* Cette méthode est appelé pour faire exécuter un script en dehors de la machine à états,
	* Ce script doit correspondre au nom passé en paramètre
	* */
	protected abstract void runScriptParent(java.lang.String scriptName)throws ExceptionLilas;
	/**
	 * Only currentVal_modePasAPasFPGA_signal is tested for null here; every other port is built
	 * directly from the signal it is given.
	 */
	public RemoteOCDSM_LILAS(String nameInParentModule, Module parent, 
						lilas.base.Signal<lilas.type.StdLogic> reset_signal,
						lilas.base.Signal<java.lang.Boolean> scriptRunning_signal,
						lilas.base.Signal<java.lang.Boolean> remoteRomCtrltoBeRefreshed_signal,
						lilas.base.Signal<java.lang.Boolean> remoteRegistrestoBeRefreshed_signal,
						lilas.base.Signal<java.lang.Boolean> remoteRomTranscodetoBeRefreshed_signal,
						lilas.base.Signal<java.lang.Boolean> remoteRomtoBeRefreshed_signal,
						lilas.base.Signal<java.lang.Boolean> remoteRamtoBeRefreshed_signal,
						lilas.base.Signal<lilas.base.EventLilas> clkEvent_signal,
						lilas.base.Signal<lilas.base.EventLilas> pasApasEvent_signal,
						lilas.base.Signal<lilas.type.StdLogic> noClk_signal,
						lilas.base.Signal<lilas.type.StdLogic> microPCstop_signal,
						lilas.base.Signal<lilas.type.StdLogic> modePasAPasFPGA_signal,
						lilas.base.Signal<lilas.type.StdLogic> currentVal_modePasAPasFPGA_signal
						)throws ExceptionLilas{
		super(nameInParentModule, parent);
		reset_port = createPort( "reset", reset_signal, Port.Mode.IN);
		scriptRunning_port = createPort( "scriptRunning", scriptRunning_signal, Port.Mode.INOUT);
		remoteRomCtrltoBeRefreshed_port = createPort( "remoteRomCtrltoBeRefreshed", remoteRomCtrltoBeRefreshed_signal, Port.Mode.IN);
		remoteRegistrestoBeRefreshed_port = createPort( "remoteRegistrestoBeRefreshed", remoteRegistrestoBeRefreshed_signal, Port.Mode.IN);
		remoteRomTranscodetoBeRefreshed_port = createPort( "remoteRomTranscodetoBeRefreshed", remoteRomTranscodetoBeRefreshed_signal, Port.Mode.IN);
		remoteRomtoBeRefreshed_port = createPort( "remoteRomtoBeRefreshed", remoteRomtoBeRefreshed_signal, Port.Mode.IN);
		remoteRamtoBeRefreshed_port = createPort( "remoteRamtoBeRefreshed", remoteRamtoBeRefreshed_signal, Port.Mode.IN);
		clkEvent_port = createPort( "clkEvent", clkEvent_signal, Port.Mode.IN);
		pasApasEvent_port = createPort( "pasApasEvent", pasApasEvent_signal, Port.Mode.IN);
		noClk_port = createPort( "noClk", noClk_signal, Port.Mode.IN);
		microPCstop_port = createPort( "microPCstop", microPCstop_signal, Port.Mode.IN);
		modePasAPasFPGA_port = createPort( "modePasAPasFPGA", modePasAPasFPGA_signal, Port.Mode.IN);
		if(currentVal_modePasAPasFPGA_signal != null){
			currentVal_modePasAPasFPGA_port = createPort( "currentVal_modePasAPasFPGA", currentVal_modePasAPasFPGA_signal, Port.Mode.OUT);
		}else{
			// With no signal supplied, the output is bound to a local signal that starts at 0, so
			// idle can always propagate to it.
			currentVal_modePasAPasFPGA_port = createPort( "currentVal_modePasAPasFPGA", new Signal<StdLogic>( this, new StdLogic("0b0") , false ), Port.Mode.OUT);
		}
		// The machine starts in idle. State names are plain strings that must match the tests in
		// activation, or activation stops the run with a state machine error.
		state_port = createPort( "state", Port.Mode.INTERNAL, "idle");
		// smReset is declared with the initial value false, but activation never reads or writes
		// it.
		smReset_port = createPort( "smReset", Port.Mode.INTERNAL, "false");
		// Reset fires a transition only on a 1; any other value leaves the machine in idle. This
		// sensibility is not attached here; idle attaches it only while it is waiting.
		idle_0_reset_sensibility = new Sensibility<lilas.type.StdLogic>(this, lilas.type.StdLogic.class){
			public boolean isSensible(lilas.type.StdLogic value){
				return value.equals(lilas.type.StdLogic.V1b);
			};
		};
		// noClk, microPCstop, clkEvent and pasApasEvent accept every value and stay attached for
		// the whole run. Idle tests them with isSelected, so any activity on them starts a script,
		// whatever the value.
		idle_1_noClk_sensibility = new Sensibility<lilas.type.StdLogic>(this, lilas.type.StdLogic.class){
			public boolean isSensible(lilas.type.StdLogic value){
				return true;
			};
		};
		getPort("noClk").addSensibility(idle_1_noClk_sensibility);
		idle_2_microPCstop_sensibility = new Sensibility<lilas.type.StdLogic>(this, lilas.type.StdLogic.class){
			public boolean isSensible(lilas.type.StdLogic value){
				return true;
			};
		};
		getPort("microPCstop").addSensibility(idle_2_microPCstop_sensibility);
		idle_3_clkEvent_sensibility = new Sensibility<lilas.base.EventLilas>(this, lilas.base.EventLilas.class){
			public boolean isSensible(lilas.base.EventLilas value){
				return true;
			};
		};
		getPort("clkEvent").addSensibility(idle_3_clkEvent_sensibility);
		idle_4_pasApasEvent_sensibility = new Sensibility<lilas.base.EventLilas>(this, lilas.base.EventLilas.class){
			public boolean isSensible(lilas.base.EventLilas value){
				return true;
			};
		};
		getPort("pasApasEvent").addSensibility(idle_4_pasApasEvent_sensibility);
		// The five refresh flags count only when they become true. Like reset, they are attached
		// only while idle has nothing to do.
		idle_5_remoteRomCtrltoBeRefreshed_sensibility = new Sensibility<java.lang.Boolean>(this, java.lang.Boolean.class){
			public boolean isSensible(java.lang.Boolean value){
				return value.equals(true);
			};
		};
		idle_6_remoteRegistrestoBeRefreshed_sensibility = new Sensibility<java.lang.Boolean>(this, java.lang.Boolean.class){
			public boolean isSensible(java.lang.Boolean value){
				return value.equals(true);
			};
		};
		idle_7_remoteRomTranscodetoBeRefreshed_sensibility = new Sensibility<java.lang.Boolean>(this, java.lang.Boolean.class){
			public boolean isSensible(java.lang.Boolean value){
				return value.equals(true);
			};
		};
		idle_8_remoteRomtoBeRefreshed_sensibility = new Sensibility<java.lang.Boolean>(this, java.lang.Boolean.class){
			public boolean isSensible(java.lang.Boolean value){
				return value.equals(true);
			};
		};
		idle_9_remoteRamtoBeRefreshed_sensibility = new Sensibility<java.lang.Boolean>(this, java.lang.Boolean.class){
			public boolean isSensible(java.lang.Boolean value){
				return value.equals(true);
			};
		};
		// Ends waitScriptDone only when scriptRunning reads false.
		waitScriptDone_0_scriptRunning_sensibility = new Sensibility<java.lang.Boolean>(this, java.lang.Boolean.class){
			public boolean isSensible(java.lang.Boolean value){
				return value.equals(false);
			};
		};
		// Every state value is accepted, so each propagated state change activates the module
		// again. A start state therefore runs its script right after idle selects it, and then
		// moves on to waitScriptDone.
		state_sensibility = new Sensibility<java.lang.String>(this, java.lang.String.class){
			public boolean isSensible(java.lang.String value){
				return true;
			};
		};
		getPort("state").addSensibility(state_sensibility);
		// Idle attaches the reset and refresh sensibilities only from inside activation, so the
		// module needs a first activation before any of those inputs can wake it.
		systemL.moduleAActiverAuLancement(this);
	}
	//Sensibilités du port reset: idle
	Sensibility<lilas.type.StdLogic> idle_0_reset_sensibility;
	//Sensibilités du port noClk: idle
	Sensibility<lilas.type.StdLogic> idle_1_noClk_sensibility;
	//Sensibilités du port microPCstop: idle
	Sensibility<lilas.type.StdLogic> idle_2_microPCstop_sensibility;
	//Sensibilités du port clkEvent: idle
	Sensibility<lilas.base.EventLilas> idle_3_clkEvent_sensibility;
	//Sensibilités du port pasApasEvent: idle
	Sensibility<lilas.base.EventLilas> idle_4_pasApasEvent_sensibility;
	//Sensibilités du port remoteRomCtrltoBeRefreshed: idle
	Sensibility<java.lang.Boolean> idle_5_remoteRomCtrltoBeRefreshed_sensibility;
	//Sensibilités du port remoteRegistrestoBeRefreshed: idle
	Sensibility<java.lang.Boolean> idle_6_remoteRegistrestoBeRefreshed_sensibility;
	//Sensibilités du port remoteRomTranscodetoBeRefreshed: idle
	Sensibility<java.lang.Boolean> idle_7_remoteRomTranscodetoBeRefreshed_sensibility;
	//Sensibilités du port remoteRomtoBeRefreshed: idle
	Sensibility<java.lang.Boolean> idle_8_remoteRomtoBeRefreshed_sensibility;
	//Sensibilités du port remoteRamtoBeRefreshed: idle
	Sensibility<java.lang.Boolean> idle_9_remoteRamtoBeRefreshed_sensibility;
	//Sensibilités du port scriptRunning: waitScriptDone
	Sensibility<java.lang.Boolean> waitScriptDone_0_scriptRunning_sensibility;
	//Sensibilités du port state: state
	Sensibility<java.lang.String> state_sensibility;
	
	//------- Mon activation --------
	@Override
	protected  void activation() throws ExceptionLilas{
		// Each activation dispatches on the current state string. A value that matches none of the
		// states stops the run through Main.arrêtSurErreur, with a message naming that state.
		duréeActivation = 1;
		//------ Traitement de la sensibilité actuelle, selon l'état courant....
		if(getField("state").equals("idle")){//-- Etat actuel: idle --
			//Sensibilité specifique, suivant l'état
			propagateOnce("currentVal_modePasAPasFPGA", modePasAPasFPGA);
			// currentVal_modePasAPasFPGA has just been copied from modePasAPasFPGA. This copy is
			// made only in idle, so the output keeps its last value while a script runs. The order
			// of the tests below is the priority: reset, noClk, microPCstop, clkEvent,
			// pasApasEvent, then the flags for ROM control, registres, ROM transcode, ROM and RAM.
			// Only one transition is taken per activation. noClk and microPCstop both lead to
			// startSetNoClk.
			boolean sensibilityToBeRemoved=false;
			//	 Prise en compte du changement d'état si necessaire
			// transition #0: Changement d'état, le nouvel état sera: startReset
			if(getPort("reset").checkSensibility(idle_0_reset_sensibility)){
				// Reset wins over every other pending request.
				sensibilityToBeRemoved=true;
				//------Execution de la transition #0 vers startReset----
				//============ISSUE+CONDITION POSITIVE: sans ?==========
				//Signalement de la prochaine étape
				//------ Affect
				propagateOnce("state", "startReset");
			}else
			// 	Attente d'un évènement déclenchant un changement d'état
			// transition #1: Changement d'état, le nouvel état sera: startSetNoClk
			if(getPort("noClk").isSelected()){
				//------Execution de la transition #1 vers startSetNoClk----
				//============ISSUE+CONDITION POSITIVE: sans ?==========
				//Signalement de la prochaine étape
				//------ Affect
				propagateOnce("state", "startSetNoClk");
			}else
			// transition #2: Changement d'état, le nouvel état sera: startSetNoClk
			if(getPort("microPCstop").isSelected()){
				//------Execution de la transition #2 vers startSetNoClk----
				//============ISSUE+CONDITION POSITIVE: sans ?==========
				//Signalement de la prochaine étape
				//------ Affect
				propagateOnce("state", "startSetNoClk");
			}else
			// transition #3: Changement d'état, le nouvel état sera: startClkEvent
			if(getPort("clkEvent").isSelected()){
				//------Execution de la transition #3 vers startClkEvent----
				//============ISSUE+CONDITION POSITIVE: sans ?==========
				//Signalement de la prochaine étape
				//------ Affect
				propagateOnce("state", "startClkEvent");
			}else
			// transition #4: Changement d'état, le nouvel état sera: startPasApasEvent
			if(getPort("pasApasEvent").isSelected()){
				//------Execution de la transition #4 vers startPasApasEvent----
				//============ISSUE+CONDITION POSITIVE: sans ?==========
				//Signalement de la prochaine étape
				//------ Affect
				propagateOnce("state", "startPasApasEvent");
			}else
			// transition #5: Changement d'état, le nouvel état sera: startInitRomMicrocode
			if(getPort("remoteRomCtrltoBeRefreshed").checkSensibility(idle_5_remoteRomCtrltoBeRefreshed_sensibility)){
				// The refresh flags are checked only after all four event inputs have been found
				// idle.
				sensibilityToBeRemoved=true;
				//------Execution de la transition #5 vers startInitRomMicrocode----
				//============ISSUE+CONDITION POSITIVE: sans ?==========
				//Signalement de la prochaine étape
				//------ Affect
				propagateOnce("state", "startInitRomMicrocode");
			}else
			// transition #6: Changement d'état, le nouvel état sera: startInitRegistres
			if(getPort("remoteRegistrestoBeRefreshed").checkSensibility(idle_6_remoteRegistrestoBeRefreshed_sensibility)){
				sensibilityToBeRemoved=true;
				//------Execution de la transition #6 vers startInitRegistres----
				//============ISSUE+CONDITION POSITIVE: sans ?==========
				//Signalement de la prochaine étape
				//------ Affect
				propagateOnce("state", "startInitRegistres");
			}else
			// transition #7: Changement d'état, le nouvel état sera: startInitRomTranscode
			if(getPort("remoteRomTranscodetoBeRefreshed").checkSensibility(idle_7_remoteRomTranscodetoBeRefreshed_sensibility)){
				sensibilityToBeRemoved=true;
				//------Execution de la transition #7 vers startInitRomTranscode----
				//============ISSUE+CONDITION POSITIVE: sans ?==========
				//Signalement de la prochaine étape
				//------ Affect
				propagateOnce("state", "startInitRomTranscode");
			}else
			// transition #8: Changement d'état, le nouvel état sera: startInitRom
			if(getPort("remoteRomtoBeRefreshed").checkSensibility(idle_8_remoteRomtoBeRefreshed_sensibility)){
				sensibilityToBeRemoved=true;
				//------Execution de la transition #8 vers startInitRom----
				//============ISSUE+CONDITION POSITIVE: sans ?==========
				//Signalement de la prochaine étape
				//------ Affect
				propagateOnce("state", "startInitRom");
			}else
			// transition #9: Changement d'état, le nouvel état sera: startInitRam
			if(getPort("remoteRamtoBeRefreshed").checkSensibility(idle_9_remoteRamtoBeRefreshed_sensibility)){
				// RAM refresh has the lowest priority of all idle requests.
				sensibilityToBeRemoved=true;
				//------Execution de la transition #9 vers startInitRam----
				//============ISSUE+CONDITION POSITIVE: sans ?==========
				//Signalement de la prochaine étape
				//------ Affect
				propagateOnce("state", "startInitRam");
			}else {
				//Et les sensibilités nécessaires
				getPort("reset").addSensibility(idle_0_reset_sensibility);
				// Reached only when no request was pending. The reset and refresh sensibilities
				// are attached so that a 1 on reset or a true flag wakes the module.
				getPort("remoteRomCtrltoBeRefreshed").addSensibility(idle_5_remoteRomCtrltoBeRefreshed_sensibility);
				getPort("remoteRegistrestoBeRefreshed").addSensibility(idle_6_remoteRegistrestoBeRefreshed_sensibility);
				getPort("remoteRomTranscodetoBeRefreshed").addSensibility(idle_7_remoteRomTranscodetoBeRefreshed_sensibility);
				getPort("remoteRomtoBeRefreshed").addSensibility(idle_8_remoteRomtoBeRefreshed_sensibility);
				getPort("remoteRamtoBeRefreshed").addSensibility(idle_9_remoteRamtoBeRefreshed_sensibility);
			}
			//Retrait des sensibilités inutiles
			if(sensibilityToBeRemoved){
				// Set only by the reset and refresh transitions; all six waiting sensibilities are
				// then detached together, so none of them wakes the module while a script runs.
				// Transitions #1 to #4 leave them as they were.
				getPort("reset").removeSensibility(idle_0_reset_sensibility);
				getPort("remoteRomCtrltoBeRefreshed").removeSensibility(idle_5_remoteRomCtrltoBeRefreshed_sensibility);
				getPort("remoteRegistrestoBeRefreshed").removeSensibility(idle_6_remoteRegistrestoBeRefreshed_sensibility);
				getPort("remoteRomTranscodetoBeRefreshed").removeSensibility(idle_7_remoteRomTranscodetoBeRefreshed_sensibility);
				getPort("remoteRomtoBeRefreshed").removeSensibility(idle_8_remoteRomtoBeRefreshed_sensibility);
				getPort("remoteRamtoBeRefreshed").removeSensibility(idle_9_remoteRamtoBeRefreshed_sensibility);
			}}else
if(getField("state").equals("waitScriptDone")){//-- Etat actuel: waitScriptDone --
			//Sensibilité specifique, suivant l'état
			// 	Attente d'un évènement déclenchant un changement d'état
			boolean sensibilityToBeRemoved=false;
			// transition #0: Changement d'état, le nouvel état sera: idle
			if(getPort("scriptRunning").checkSensibility(waitScriptDone_0_scriptRunning_sensibility)){
				// scriptRunning is INOUT. The start states set it to true, and only a false value
				// found here returns the machine to idle. Otherwise the sensibility is attached
				// and the state is unchanged.
				sensibilityToBeRemoved=true;
				//------Execution de la transition #0 vers idle----
				//Signalement de la prochaine étape
				//------ Affect
				propagateOnce("state", "idle");
			}else {
				//Et les sensibilités nécessaires
				getPort("scriptRunning").addSensibility(waitScriptDone_0_scriptRunning_sensibility);
			}
			//Retrait des sensibilités inutiles
			if(sensibilityToBeRemoved){
				// Detached once the machine leaves waitScriptDone, so a later false on
				// scriptRunning does not wake it again.
				getPort("scriptRunning").removeSensibility(waitScriptDone_0_scriptRunning_sensibility);
			}}else
if(getField("state").equals("startReset")){//-- Etat actuel: startReset --
			//Sensibilité specifique, suivant l'état
			//			Service: runReset
			//(sous-service du service OCD --> lance un script sur la machine Remote)
			//============ISSUE: sans ?==========
			//Signalement de la prochaine étape
			//------ Affect
			propagateOnce("scriptRunning", getSignal("scriptRunning").createVal("true"));
			//------ Sous-service - Résolution dynamique - Conditions adaptées aux arguments
			runScriptParent("runReset");
			// scriptRunning has been set to true and the script launched. Moving to waitScriptDone
			// holds the machine there until scriptRunning is false again. Every start state below
			// follows this pattern; only the script name changes.
			boolean sensibilityToBeRemoved=false;
			//Signalement de la prochaine étape
			//------ Affect
			propagateOnce("state", "waitScriptDone");
		}else
if(getField("state").equals("startSetNoClk")){//-- Etat actuel: startSetNoClk --
			//Sensibilité specifique, suivant l'état
			//			Service: runSetNoClk
			//(sous-service du service OCD --> lance un script sur la machine Remote)
			//============ISSUE: sans ?==========
			//Signalement de la prochaine étape
			//------ Affect
			propagateOnce("scriptRunning", getSignal("scriptRunning").createVal("true"));
			//------ Sous-service - Résolution dynamique - Conditions adaptées aux arguments
			runScriptParent("runSetNoClk");
			boolean sensibilityToBeRemoved=false;
			//Signalement de la prochaine étape
			//------ Affect
			propagateOnce("state", "waitScriptDone");
		}else
if(getField("state").equals("startClkEvent")){//-- Etat actuel: startClkEvent --
			//Sensibilité specifique, suivant l'état
			//			Service: runClkEvent
			//(sous-service du service OCD --> lance un script sur la machine Remote)
			//============ISSUE: sans ?==========
			//Signalement de la prochaine étape
			//------ Affect
			propagateOnce("scriptRunning", getSignal("scriptRunning").createVal("true"));
			//------ Sous-service - Résolution dynamique - Conditions adaptées aux arguments
			runScriptParent("runClkEvent");
			boolean sensibilityToBeRemoved=false;
			//Signalement de la prochaine étape
			//------ Affect
			propagateOnce("state", "waitScriptDone");
		}else
if(getField("state").equals("startPasApasEvent")){//-- Etat actuel: startPasApasEvent --
			//Sensibilité specifique, suivant l'état
			//			Service: runPasApasEvent
			//(sous-service du service OCD --> lance un script sur la machine Remote)
			//============ISSUE: sans ?==========
			//Signalement de la prochaine étape
			//------ Affect
			propagateOnce("scriptRunning", getSignal("scriptRunning").createVal("true"));
			//------ Sous-service - Résolution dynamique - Conditions adaptées aux arguments
			runScriptParent("runPasApasEvent");
			boolean sensibilityToBeRemoved=false;
			//Signalement de la prochaine étape
			//------ Affect
			propagateOnce("state", "waitScriptDone");
		}else
if(getField("state").equals("startInitRomMicrocode")){//-- Etat actuel: startInitRomMicrocode --
			//Sensibilité specifique, suivant l'état
			//			Service: runInitRomMicrocode
			//(sous-service du service OCD --> lance un script sur la machine Remote)
			//============ISSUE: sans ?==========
			//Signalement de la prochaine étape
			//------ Affect
			propagateOnce("scriptRunning", getSignal("scriptRunning").createVal("true"));
			//------ Sous-service - Résolution dynamique - Conditions adaptées aux arguments
			runScriptParent("runInitRomMicrocode");
			boolean sensibilityToBeRemoved=false;
			//Signalement de la prochaine étape
			//------ Affect
			propagateOnce("state", "waitScriptDone");
		}else
if(getField("state").equals("startInitRegistres")){//-- Etat actuel: startInitRegistres --
			//Sensibilité specifique, suivant l'état
			//			Service: runInitRegistres
			//(sous-service du service OCD --> lance un script sur la machine Remote)
			//============ISSUE: sans ?==========
			//Signalement de la prochaine étape
			//------ Affect
			propagateOnce("scriptRunning", getSignal("scriptRunning").createVal("true"));
			//------ Sous-service - Résolution dynamique - Conditions adaptées aux arguments
			runScriptParent("runInitRegistres");
			boolean sensibilityToBeRemoved=false;
			//Signalement de la prochaine étape
			//------ Affect
			propagateOnce("state", "waitScriptDone");
		}else
if(getField("state").equals("startInitRomTranscode")){//-- Etat actuel: startInitRomTranscode --
			//Sensibilité specifique, suivant l'état
			//			Service: runInitRomTranscode
			//(sous-service du service OCD --> lance un script sur la machine Remote)
			//============ISSUE: sans ?==========
			//Signalement de la prochaine étape
			//------ Affect
			propagateOnce("scriptRunning", getSignal("scriptRunning").createVal("true"));
			//------ Sous-service - Résolution dynamique - Conditions adaptées aux arguments
			runScriptParent("runInitRomTranscode");
			boolean sensibilityToBeRemoved=false;
			//Signalement de la prochaine étape
			//------ Affect
			propagateOnce("state", "waitScriptDone");
		}else
if(getField("state").equals("startInitRom")){//-- Etat actuel: startInitRom --
			//Sensibilité specifique, suivant l'état
			//			Service: runInitCarteRom
			//(sous-service du service OCD --> lance un script sur la machine Remote)
			//============ISSUE: sans ?==========
			//Signalement de la prochaine étape
			//------ Affect
			propagateOnce("scriptRunning", getSignal("scriptRunning").createVal("true"));
			//------ Sous-service - Résolution dynamique - Conditions adaptées aux arguments
			runScriptParent("runInitCarteRom");
			// startInitRom launches runInitCarteRom, a name that differs from the state name.
			boolean sensibilityToBeRemoved=false;
			//Signalement de la prochaine étape
			//------ Affect
			propagateOnce("state", "waitScriptDone");
		}else
if(getField("state").equals("startInitRam")){//-- Etat actuel: startInitRam --
			//Sensibilité specifique, suivant l'état
			//			Service: runInitCarteRam
			//(sous-service du service OCD --> lance un script sur la machine Remote)
			//============ISSUE: sans ?==========
			//Signalement de la prochaine étape
			//------ Affect
			propagateOnce("scriptRunning", getSignal("scriptRunning").createVal("true"));
			//------ Sous-service - Résolution dynamique - Conditions adaptées aux arguments
			runScriptParent("runInitCarteRam");
			// startInitRam launches runInitCarteRam, a name that differs from the state name.
			boolean sensibilityToBeRemoved=false;
			//Signalement de la prochaine étape
			//------ Affect
			propagateOnce("state", "waitScriptDone");
		}else Main.arrêtSurErreur(MSG.MsgErrStateMachine.getMsg(getField("state"), this, this.getClass().getName() ), systemL);
	}//--- Fin de mon activation ---
}
