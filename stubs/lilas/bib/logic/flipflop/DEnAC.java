// Stand-in for the simulator library's D flip-flop with enable and asynchronous clear
// (lilas.bib.logic.flipflop.DEnAC), written for this project from its callers:
// the C/N/Z/V flags, the NVIC mask and pending bits, the Nexys3IO display mode.
package lilas.bib.logic.flipflop;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Bascule D avec autorisation (en) et effacement asynchrone (clr).
 * clr à 1 met dOut à 0 à toute activation ; sinon, sur un front montant de clk avec en à 1,
 * dOut prend d.
 * La valeur mémorisée est celle de dOut ; une écriture de dOut venue de l'extérieur (script,
 * élément graphique éditable) devient la valeur du registre.
 */
public class DEnAC extends Module {

	public StdLogic clk;
	public Port<StdLogic> clk_port;

	public StdLogic en;
	public Port<StdLogic> en_port;

	public StdLogic clr;
	public Port<StdLogic> clr_port;

	public StdLogic d;
	public Port<StdLogic> d_port;

	public StdLogic dOut;
	public Port<StdLogic> dOut_port;

	StdLogic zero;

	public DEnAC(String nameInParentModule, Module parent,
			Signal<StdLogic> clk_signal,
			Signal<StdLogic> en_signal,
			Signal<StdLogic> clr_signal,
			Signal<StdLogic> d_signal,
			Signal<StdLogic> dOut_signal) throws ExceptionLilas {
		super(nameInParentModule, parent);

		clk_port = createPort("clk", clk_signal, Port.Mode.IN, true);
		en_port = createPort("en", en_signal, Port.Mode.IN, true);
		clr_port = createPort("clr", clr_signal, Port.Mode.IN, true);
		d_port = createPort("d", d_signal, Port.Mode.IN, true);
		dOut_port = createPort("dOut", dOut_signal, Port.Mode.OUT, true);

		zero = new StdLogic("0b0");

		dOut_port.propagate = Port.Propagate.PERMANENT;
	}

	protected void activation() throws ExceptionLilas {
		duréeActivation = 1000L;
		StdLogic surSignal = dOut_port.signal.getValue();
		// dOut écrit de l'extérieur (script, élément graphique éditable) : le registre reprend la valeur
		if (dOut_port.isSelected()) dOut = surSignal;
		// effacement asynchrone, prioritaire sur l'horloge
		if (clr.equals(StdLogic.V1b)) dOut = zero;
		// chargement sur front montant
		else if (clk_port.isSelected() && clk.equals(StdLogic.V1b) && en.equals(StdLogic.V1b)) dOut = d;
		// publiée aussi quand elle ne diffère que d'une valeur écrite de l'extérieur
		if (dOut != null && !dOut.equals(surSignal)) propagateOnce(dOut_port, dOut);
	}
}
