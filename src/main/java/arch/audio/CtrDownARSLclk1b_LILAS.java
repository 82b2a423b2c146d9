/*
 * One-bit counter model. The constructor wires q as an output and five inputs, fixes size at 1 and
 * prepares the reset value. Each activation() then updates valCtr from clr, clk, ce and load, and
 * copies it to q.
 */
package arch.audio;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

public abstract class CtrDownARSLclk1b_LILAS extends Module {

	//-----------------------------------------------------------------------
	// Parametres generiques du systeme (normalement constants)
	//-----------------------------------------------------------------------

	public final Integer size;
	public Port<Integer> size_port;

	//-----------------------------------------------------------------------
	// Signaux d'entree-sortie du systeme
	//-----------------------------------------------------------------------

	public StdLogic q;
	public Port<StdLogic> q_port;

	public StdLogic clk;
	public Port<StdLogic> clk_port;

	public StdLogic load;
	public Port<StdLogic> load_port;

	public StdLogic ctrIn;
	public Port<StdLogic> ctrIn_port;

	public StdLogic clr;
	public Port<StdLogic> clr_port;

	public StdLogic ce;
	public Port<StdLogic> ce_port;

	//-----------------------------------------------------------------------
	// Signaux logiques internes du sytsteme
	//-----------------------------------------------------------------------

	public StdLogic valCtr;	  // valeur courante du compteur
	public Port<StdLogic> valCtr_port;

	//-----------------------------------------------------------------------
	// Constantes
	//-----------------------------------------------------------------------

	StdLogic valCtrInit;	// val de init du compteur

	public CtrDownARSLclk1b_LILAS(String nameInParentModule, Module parent, Signal<StdLogic> q_signal,
			Signal<StdLogic> clk_signal, Signal<StdLogic> load_signal, Signal<StdLogic> ctrIn_signal,
			Signal<StdLogic> clr_signal, Signal<StdLogic> ce_signal) throws ExceptionLilas {
		super(nameInParentModule, parent);

		if (q_signal != null) {
			q_port = createPort("q", q_signal, Port.Mode.OUT);
		} else {
			// With no external q signal, a local signal is created so q_port still exists. The
			// PERMANENT setting further down is applied only when q was supplied from outside.
			q_port = createPort("q", new Signal<StdLogic>(this, new StdLogic("0bU:"+1), false), Port.Mode.OUT);			
		}

		clk_port = createPort("clk", clk_signal, Port.Mode.IN, true);

		load_port = createPort("load", load_signal, Port.Mode.IN, true);

		ctrIn_port = createPort("ctrIn", ctrIn_signal, Port.Mode.IN, true);

		clr_port = createPort("clr", clr_signal, Port.Mode.IN, true);

		ce_port = createPort("ce", ce_signal, Port.Mode.IN, true);

		// Generic Map load
		this.size_port = createPort("size", Port.Mode.CONSTANT, "1");
		// size is read back from the constant port just created, so it is 1 here; valCtrInit below
		// needs it set first. With size 1, "0".repeat(1) yields "0b0", the value clr restores.
		this.size = (Integer) size_port.signal.getValue();

		valCtr_port = createPort("valCtr", Port.Mode.INTERNAL, "0bU:"+1, true);
		valCtrInit = new StdLogic ("0b" + "0".repeat(size));
		valCtr_port.propagate = Port.Propagate.PERMANENT;

		if (q_signal != null) {
			q_port.propagate = Port.Propagate.PERMANENT;
		}
	} 

	protected void activation() throws ExceptionLilas {

		duréeActivationInstruction = 0;

		// reset asynchrone, puis chargement ou inversion sur front d'horloge si enable
		if (clr.equals(StdLogic.V1b)) {
			// clr is tested before the clock, so while clr equals V1b the counter is held at
			// valCtrInit whatever clk, ce or load are.
			valCtr = valCtrInit;
		}
		else 
			if (clk_port.isSelected() && clk.equals(StdLogic.V1b) && ce.equals(StdLogic.V1b)) {
				if (load.equals(StdLogic.V1b))
					valCtr = ctrIn;
				else
					valCtr = StdLogic.not(this, valCtr);
			}

		// duréeActivation keeps the largest step duration seen, and duréeActivationInstruction is
		// zeroed so the next step is measured on its own.
		duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);
		duréeActivationInstruction = 0;
		// q is written on every activation, so it follows valCtr even when no branch changed it.
		q = valCtr;
		duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);
	}

}
