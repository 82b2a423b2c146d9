/*
 * Concrete full-adder module that only forwards its name, parent and five StdLogic signals to the
 * abstract base, which holds all the logic.
 */
package arch.ual2a.add;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

public class AddComplet extends AddComplet_LILAS {

	public AddComplet(String nameInParentModule, Module parent, Signal<StdLogic> a_signal, Signal<StdLogic> b_signal,
			Signal<StdLogic> c_signal, Signal<StdLogic> r_signal, Signal<StdLogic> s_signal) throws ExceptionLilas {
		super(nameInParentModule, parent, a_signal, b_signal, c_signal, r_signal, s_signal);
    }
}
