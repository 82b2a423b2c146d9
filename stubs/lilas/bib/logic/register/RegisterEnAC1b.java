// Stand-in for the simulator library's 1-bit register with enable and asynchronous clear
// (lilas.bib.logic.register.RegisterEnAC1b), written for this project from its caller:
// the bus-busy flag DeBBY of every InterfaceBus.
package lilas.bib.logic.register;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.bib.logic.flipflop.DEnAC;
import lilas.type.StdLogic;

/**
 * Registre d'un bit avec autorisation (en) et effacement asynchrone (clr) : la bascule DEnAC,
 * dont l'entrée dIn est le port d.
 */
public class RegisterEnAC1b extends DEnAC {

	public RegisterEnAC1b(String nameInParentModule, Module parent,
			Signal<StdLogic> clk_signal,
			Signal<StdLogic> en_signal,
			Signal<StdLogic> clr_signal,
			Signal<StdLogic> dIn_signal,
			Signal<StdLogic> dOut_signal) throws ExceptionLilas {
		super(nameInParentModule, parent, clk_signal, en_signal, clr_signal, dIn_signal, dOut_signal);
	}
}
