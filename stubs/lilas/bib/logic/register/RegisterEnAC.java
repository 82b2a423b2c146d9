// Stand-in for the simulator library's register with enable and asynchronous clear
// (lilas.bib.logic.register.RegisterEnAC), written for this project from its callers:
// microPC, microReturn, RI, AdrRI, the SPI DR and the LED register.
package lilas.bib.logic.register;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Registre de size bits avec autorisation (en) et effacement asynchrone (clr).
 * clr à 1 met dOut à 0 à toute activation ; sinon, sur un front montant de clk avec en à 1,
 * dOut prend dIn.
 * La valeur mémorisée est celle de dOut ; une écriture de dOut venue de l'extérieur (script,
 * élément graphique éditable) devient la valeur du registre.
 */
public class RegisterEnAC extends Module {

	public final Integer size;
	public Port<Integer> size_port;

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

	/** Valeur chargée par clr : 0, valInit pour RegisterEnACInit */
	StdLogic valClr;

	public RegisterEnAC(String nameInParentModule, Module parent,
			Signal<Integer> size_signal,
			Signal<StdLogic> clk_signal,
			Signal<StdLogic> en_signal,
			Signal<StdLogic> clr_signal,
			Signal<StdLogic> dIn_signal,
			Signal<StdLogic> dOut_signal) throws ExceptionLilas {
		super(nameInParentModule, parent);

		size_port = createPort("size", size_signal, Port.Mode.CONSTANT);
		size = (Integer) size_port.signal.getValue();

		clk_port = createPort("clk", clk_signal, Port.Mode.IN, true);
		en_port = createPort("en", en_signal, Port.Mode.IN, true);
		clr_port = createPort("clr", clr_signal, Port.Mode.IN, true);
		dIn_port = createPort("dIn", dIn_signal, Port.Mode.IN, true);
		dOut_port = createPort("dOut", dOut_signal, Port.Mode.OUT, true);

		valClr = new StdLogic("0:" + size);

		dOut_port.propagate = Port.Propagate.PERMANENT;
	}

	protected void activation() throws ExceptionLilas {
		duréeActivation = 1000L;
		StdLogic surSignal = dOut_port.signal.getValue();
		// dOut écrit de l'extérieur (script, élément graphique éditable) : le registre reprend la valeur
		if (dOut_port.isSelected()) dOut = surSignal;
		// effacement asynchrone, prioritaire sur l'horloge
		if (clr.equals(StdLogic.V1b)) dOut = valClr;
		// chargement sur front montant
		else if (clk_port.isSelected() && clk.equals(StdLogic.V1b) && en.equals(StdLogic.V1b)) dOut = dIn;
		// publiée aussi quand elle ne diffère que d'une valeur écrite de l'extérieur
		if (dOut != null && !dOut.equals(surSignal)) propagateOnce(dOut_port, dOut);
	}
}
