/*
 * Drives clkEn, loadCtr and enCtr from a three-state machine whose state is the string port
 * etatCourant (stReset, normalPulse, normalAttente). Reset at 1 forces stReset with all outputs at
 * 0. On a selected clk100M at 1, stReset goes to normalPulse with all outputs at 1, and
 * normalPulse goes to normalAttente when autoReloadZero is 0. normalAttente returns to normalPulse
 * once valCtrUn is 1. The enclosing generators compute autoReloadZero and valCtrUn and feed enCtr
 * and loadCtr into a counter. State and outputs are written with propagateOnce, not by assigning
 * fields.
 */
package arch.audio;

import lilas.Parameter;
import lilas.base.Coroutine;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

public abstract class GenClockEnableMooreSansPasAPas_LILAS extends Module implements Coroutine
{	
	// port déclarations
	public final Integer autoReloadSize;
	public Port<Integer> autoReloadSize_port;

	public StdLogic reset;
	public Port<StdLogic> reset_port;

	public StdLogic clk100M;
	public Port<StdLogic> clk100M_port;

	public StdLogic autoReloadZero;
	public Port<StdLogic> autoReloadZero_port;

	public StdLogic valCtrUn;
	public Port<StdLogic> valCtrUn_port;

	/**
	 * Any string other than the three state names matches no branch, so the activation leaves
	 * state and outputs untouched.
	 */
	public String etatCourant;
	public Port<String> etatCourant_port;

	public StdLogic ctr;
	public Port<StdLogic> ctr_port;

	public StdLogic etat;
	public Port<StdLogic> etat_port;


	public StdLogic clkEn;
	public Port<StdLogic> clkEn_port;

	public StdLogic enCtr;
	public Port<StdLogic> enCtr_port;

	public StdLogic loadCtr;
	public Port<StdLogic> loadCtr_port;


	public GenClockEnableMooreSansPasAPas_LILAS(String nameInParentModule, Module parent,
		 Signal<Integer> autoReloadSize_signal,
		 Signal<StdLogic> reset_signal,
		 Signal<StdLogic> clk100M_signal,
		 Signal<StdLogic> autoReloadZero_signal,
		 Signal<StdLogic> valCtrUn_signal,
		 Signal<StdLogic> clkEn_signal,
		 Signal<StdLogic> enCtr_signal,
		 Signal<StdLogic> loadCtr_signal) throws ExceptionLilas {

		super(nameInParentModule, parent);

		autoReloadSize_port = createPort("autoReloadSize", autoReloadSize_signal, Port.Mode.CONSTANT);
		autoReloadSize = autoReloadSize_port.signal.getValue();

		// verifier que les constantes sont bien initialisees
		if (autoReloadSize == null) throw new ExceptionLilas("Constante 'autoReloadSize' non initialisée");

		reset_port = createPort("reset", reset_signal, Port.Mode.IN, true);

		clk100M_port = createPort("clk100M", clk100M_signal, Port.Mode.IN, true);

		autoReloadZero_port = createPort("autoReloadZero", autoReloadZero_signal, Port.Mode.IN);

		valCtrUn_port = createPort("valCtrUn", valCtrUn_signal, Port.Mode.IN);

		if (clkEn_signal != null)
			clkEn_port = createPort("clkEn", clkEn_signal, Port.Mode.OUT);
		else
			clkEn_port = createPort("clkEn", new Signal<StdLogic>(this, new StdLogic("0b0"), false), Port.Mode.OUT);

		if (enCtr_signal != null)
			enCtr_port = createPort("enCtr", enCtr_signal, Port.Mode.OUT);
		else
			enCtr_port = createPort("enCtr", new Signal<StdLogic>(this, new StdLogic("0b0"), false), Port.Mode.OUT);

		if (loadCtr_signal != null)
			loadCtr_port = createPort("loadCtr", loadCtr_signal, Port.Mode.OUT);
		else
			loadCtr_port = createPort("loadCtr", new Signal<StdLogic>(this, new StdLogic("0b0"), false), Port.Mode.OUT);

		etatCourant_port = createPort("etatCourant", Port.Mode.INTERNAL, "");

		ctr_port = createPort("ctr", Port.Mode.INTERNAL, "0b0");

		etat_port = createPort("etat", Port.Mode.INTERNAL, "0x0:3");


		// Only outputs bound to a caller's signal are made permanent; the private default signals
		// created above keep the framework's default propagation.
		if (clkEn_signal != null)
			clkEn_port.propagate = Port.Propagate.PERMANENT;

		if (loadCtr_signal != null)
			loadCtr_port.propagate = Port.Propagate.PERMANENT;

		if (enCtr_signal != null)
			enCtr_port.propagate = Port.Propagate.PERMANENT;

		etatCourant_port.propagate = Port.Propagate.PERMANENT;

		// These initial values start the machine in stReset with every output at 0, the same
		// result as an active reset.
		etatCourant_port.signal.setInitialValue("stReset");

		clkEn_port.signal.setInitialValue(new StdLogic("0b0"));

		loadCtr_port.signal.setInitialValue(new StdLogic("0b0"));

		enCtr_port.signal.setInitialValue(new StdLogic("0b0"));
	}

	protected void activation() throws ExceptionLilas {

		// Each instruction restarts duréeActivationInstruction at 0 and folds it into
		// duréeActivation with max, so the activation lasts as long as its slowest instruction
		// rather than their sum.
		duréeActivationInstruction = 0L;
					duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);

		// -------------------- sequential instructions --------------------
		duréeActivationInstruction = 0L;
					StdLogic not_autoReloadZero = (StdLogic.not(this, autoReloadZero));
					duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);
					duréeActivationInstruction = 0L;
		// Set when an input that the taken branch depends on is neither 0 nor 1, for example reset
		// at U, or valCtrUn at X while in normalAttente.
		boolean errorActivation = false;
					// In normalPulse, autoReloadZero at 0 leads to normalAttente, where clkEn and
					// loadCtr take the "0:1" literal and enCtr stays 1. autoReloadZero at 1 keeps
					// the machine in normalPulse and writes no output. A non-selected clock, or
					// clk100M at 0, changes nothing.
					if (reset.equals(StdLogic.V1b)) { propagateOnce(etatCourant_port, "stReset"); propagateOnce(clkEn_port, new StdLogic("0b0")); propagateOnce(loadCtr_port, new StdLogic("0b0")); propagateOnce(enCtr_port, new StdLogic("0b0")); } else
					if (reset.equals(StdLogic.F1b)) { if (clk100M_port.isSelected() && clk100M.equals(StdLogic.V1b)) { if (etatCourant.equals("stReset")) { propagateOnce(etatCourant_port, "normalPulse"); propagateOnce(clkEn_port, new StdLogic("0b1")); propagateOnce(loadCtr_port, new StdLogic("0b1")); propagateOnce(enCtr_port, new StdLogic("0b1")); } else if (etatCourant.equals("normalPulse")) { if (not_autoReloadZero.equals(StdLogic.V1b)) { propagateOnce(etatCourant_port, "normalAttente"); propagateOnce(clkEn_port, new StdLogic("0:1")); propagateOnce(loadCtr_port, new StdLogic("0:1")); propagateOnce(enCtr_port, new StdLogic("0b1")); } else if (!not_autoReloadZero.equals(StdLogic.F1b)) { errorActivation = true; } } else if (etatCourant.equals("normalAttente")) { if (valCtrUn.equals(StdLogic.V1b)) { propagateOnce(etatCourant_port, "normalPulse"); propagateOnce(clkEn_port, new StdLogic("0b1")); propagateOnce(loadCtr_port, new StdLogic("0b1")); propagateOnce(enCtr_port, new StdLogic("0b1")); } else if (!valCtrUn.equals(StdLogic.F1b)) { errorActivation = true; } } } else if (clk100M_port.isSelected() && !clk100M.equals(StdLogic.F1b)) { errorActivation = true; } } else { errorActivation = true; }
					// On error, the three outputs become X at their current widths while
					// etatCourant keeps its value, so the next clean clock continues from the same
					// state.
					if (errorActivation) {propagateOnce(enCtr_port, new StdLogic(enCtr.getSize(), StdLogic.ValeurBit.X)); propagateOnce(loadCtr_port, new StdLogic(loadCtr.getSize(), StdLogic.ValeurBit.X)); propagateOnce(clkEn_port, new StdLogic(clkEn.getSize(), StdLogic.ValeurBit.X)); }
					// Delay charged for the state logic: elementaryGateDelay × 2 × log2sup(3),
					// where 3 matches the number of states compared above.
					duréeActivationInstruction += Parameter.elementaryGateDelay * 2L * StdLogic.log2sup(3);
					duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);
	}
}
