/*
 * Models a down-counter of width size: each activation first updates the internal valCtr register,
 * then copies it to the q output. The constructor binds the size constant and the clk, load,
 * ctrIn, clr and ce inputs to ports, and it throws ExceptionLilas when size has no value. valCtr
 * always propagates permanently, and q does so only when a q signal was supplied. The class is
 * abstract, so a concrete subclass is what gets built.
 */
package arch.audio;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

public abstract class CtrDownARSLclk_LILAS extends Module
{	
	// port déclarations
	public final Integer size;
	public Port<Integer> size_port;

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

	public StdLogic valCtr;
	public Port<StdLogic> valCtr_port;


	StdLogic zero;
	StdLogic one;

	public CtrDownARSLclk_LILAS(String nameInParentModule, Module parent,
		 Signal<Integer> size_signal,
		 Signal<StdLogic> q_signal,
		 Signal<StdLogic> clk_signal,
		 Signal<StdLogic> load_signal,
		 Signal<StdLogic> ctrIn_signal,
		 Signal<StdLogic> clr_signal,
		 Signal<StdLogic> ce_signal) throws ExceptionLilas {

		super(nameInParentModule, parent);

		size_port = createPort("size", size_signal, Port.Mode.CONSTANT);
		// size is read once here and fixes the width of q, valCtr and zero; for example, size 8
		// gives 8-bit values.
		size = size_port.signal.getValue();

		// verifier que les constantes sont bien initialisees
		if (size == null) throw new ExceptionLilas("Constante 'size' non initialisée");

		// With no q signal, q gets a private signal of size U bits owned by this module, so
		// counting still runs but no other module's port shares that signal.
		if (q_signal != null)
			q_port = createPort("q", q_signal, Port.Mode.OUT);
		else
			q_port = createPort("q", new Signal<StdLogic>(this, new StdLogic("0bU:" + size), false), Port.Mode.OUT);

		clk_port = createPort("clk", clk_signal, Port.Mode.IN, true);

		load_port = createPort("load", load_signal, Port.Mode.IN, true);

		ctrIn_port = createPort("ctrIn", ctrIn_signal, Port.Mode.IN, true);

		clr_port = createPort("clr", clr_signal, Port.Mode.IN, true);

		ce_port = createPort("ce", ce_signal, Port.Mode.IN, true);

		valCtr_port = createPort("valCtr", Port.Mode.INTERNAL, "0bU:" + size, true);

		zero = new StdLogic("0:" + size);
		one = new StdLogic("0b1");

		valCtr_port.propagate = Port.Propagate.PERMANENT;

		if (q_signal != null)
			q_port.propagate = Port.Propagate.PERMANENT;
	}

	protected void activation() throws ExceptionLilas {

		// clr at 1 is tested first, so it clears valCtr whatever clk, ce or load hold. Otherwise
		// valCtr changes only when clk_port is selected and clk and ce are both 1: it loads ctrIn
		// if load is 1, or else subtracts one, so 0101 becomes 0100.
		duréeActivationInstruction = 0L;
					// asynchronous reset with synchronous counting
					if (clr.equals(StdLogic.V1b)) valCtr = zero; else
					if (clk_port.isSelected() && clk.equals(StdLogic.V1b) && ce.equals(StdLogic.V1b)) if (load.equals(StdLogic.V1b)) valCtr = ctrIn; else valCtr = StdLogic.minus(this, new StdLogic[] {valCtr, one});
					duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);

		// q is assigned after valCtr, so it shows the value computed in this same activation.
		duréeActivationInstruction = 0L;
					// assigning valCtr to q
					{q = valCtr; duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);}
	}
}
