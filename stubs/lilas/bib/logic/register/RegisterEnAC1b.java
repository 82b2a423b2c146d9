// Stand-in for the simulator library's 1-bit register with enable and asynchronous clear
// (lilas.bib.logic.register.RegisterEnAC1b), written for this project from its caller:
// the bus-busy flag DeBBY of every InterfaceBus.
package lilas.bib.logic.register;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Registre d'un bit avec autorisation (en) et effacement asynchrone (clr).
 * clr à 1 met dOut à 0 à toute activation ; sinon, sur un front montant de clk avec en à 1,
 * dOut prend dIn.
 * La valeur mémorisée est celle de dOut ; une écriture de dOut venue de l'extérieur (script,
 * élément graphique éditable) devient la valeur du registre.
 */
public class RegisterEnAC1b extends Module {

	public StdLogic clk;
	public Port<StdLogic> clk_port;

	public StdLogic en;
	public Port<StdLogic> en_port;

	public StdLogic clr;
	public Port<StdLogic> clr_port;

	public StdLogic dIn;
	public Port<StdLogic> dIn_port;

	public StdLogic dOut;
	public Port<StdLogic> dOut_port;

	StdLogic zero;

	public RegisterEnAC1b(String nameInParentModule, Module parent,
			Signal<StdLogic> clk_signal,
			Signal<StdLogic> en_signal,
			Signal<StdLogic> clr_signal,
			Signal<StdLogic> dIn_signal,
			Signal<StdLogic> dOut_signal) throws ExceptionLilas {
		super(nameInParentModule, parent);

		clk_port = createPort("clk", clk_signal, Port.Mode.IN, true);
		en_port = createPort("en", en_signal, Port.Mode.IN, true);
		clr_port = createPort("clr", clr_signal, Port.Mode.IN, true);
		dIn_port = createPort("dIn", dIn_signal, Port.Mode.IN, true);
		if (dOut_signal != null)
			dOut_port = createPort("dOut", dOut_signal, Port.Mode.OUT, true);
		else
			dOut_port = createPort("dOut", new Signal<StdLogic>(this, new StdLogic("0bU"), false), Port.Mode.OUT, true);

		zero = new StdLogic("0b0");

		if (dOut_signal != null) dOut_port.propagate = Port.Propagate.PERMANENT;
	}

	protected void activation() throws ExceptionLilas {
		duréeActivation = 1000L;
		StdLogic surSignal = dOut_port.signal.getValue();
		// dOut écrit de l'extérieur (script, élément graphique éditable) : le registre reprend la valeur
		if (dOut_port.isSelected()) dOut = surSignal;
		// effacement asynchrone, prioritaire sur l'horloge
		if (clr.equals(StdLogic.V1b)) dOut = zero;
		// chargement sur front montant
		else if (clk_port.isSelected() && clk.equals(StdLogic.V1b) && en.equals(StdLogic.V1b)) dOut = dIn;
		// publiée aussi quand elle ne diffère que d'une valeur écrite de l'extérieur
		if (dOut != null && !dOut.equals(surSignal)) propagateOnce(dOut_port, dOut);
	}
}
