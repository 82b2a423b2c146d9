/*
 * Models a one-bit full adder as a Module. The constructor binds three input ports (a, b, c) and
 * two output ports (r, s) to signals. activation recomputes s as the XOR of the three inputs and r
 * as their majority, meaning at least two of them are set. Each output is timed as a separate
 * instruction, and duréeActivation keeps the longest.
 */
package arch.ual2a.add;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

public abstract class AddComplet_LILAS extends Module {

	public StdLogic a;
	public Port<StdLogic> a_port;
	public StdLogic b;
	public Port<StdLogic> b_port;
	public StdLogic c;
	public Port<StdLogic> c_port;
	public StdLogic r;
	public Port<StdLogic> r_port;
	public StdLogic s;
	public Port<StdLogic> s_port;

	public AddComplet_LILAS(String nameInParentModule, Module parent, Signal<StdLogic> a_signal,
			Signal<StdLogic> b_signal, Signal<StdLogic> c_signal, Signal<StdLogic> r_signal, Signal<StdLogic> s_signal)
			throws ExceptionLilas {
		super(nameInParentModule, parent);
		a_port = createPort("a", a_signal, Port.Mode.IN, true);
		b_port = createPort("b", b_signal, Port.Mode.IN, true);
		c_port = createPort("c", c_signal, Port.Mode.IN, true);

		// Without a caller signal, the port is attached to a fresh internal signal initialised to
		// 0b0, so r_port and s_port are always created.
		if (r_signal != null) {
			r_port = createPort("r", r_signal, Port.Mode.OUT);
		} else {
			r_port = createPort("r", new Signal<StdLogic>(this, new StdLogic("0b0"), false), Port.Mode.OUT);
		}
		if (s_signal != null) {
			s_port = createPort("s", s_signal, Port.Mode.OUT);
		} else {
			s_port = createPort("s", new Signal<StdLogic>(this, new StdLogic("0b0"), false), Port.Mode.OUT);
		}

		// Only outputs bound to a caller-supplied signal get PERMANENT propagation; placeholder
		// signals keep whatever mode createPort gave them.
		if (s_signal != null) {
			s_port.propagate = Port.Propagate.PERMANENT;
		}
		if (r_signal != null) {
			r_port.propagate = Port.Propagate.PERMANENT;
		}
	}

	@Override
	protected void activation() throws ExceptionLilas {
		// The counter is reset before each expression, so the module's duration is the slower of
		// the two outputs, not their sum.
		duréeActivationInstruction = 0;
		s = StdLogic.xor(this, new StdLogic[] { a, b, c });
		duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);
		duréeActivationInstruction = 0;
		// Majority via pairwise ANDs: a=1, b=1, c=0 gives s=0 and r=1; a=1, b=0, c=0 gives s=1 and
		// r=0.
		r = StdLogic.or(this,
				new StdLogic[] { StdLogic.and(this, new StdLogic[] { a, b }),
						StdLogic.and(this, new StdLogic[] { a, c }),
						StdLogic.and(this, new StdLogic[] { b, c }) });
		duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);
	}
}
