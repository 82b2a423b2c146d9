// Stand-in for the simulator library's register with enable, asynchronous clear and initial value
// (lilas.bib.logic.register.RegisterEnACInit), written for this project from its callers:
// the four 7-segment digit registers ChG0..ChG3 of CarteNexys3IO (valInit 0xFF, all segments off).
package lilas.bib.logic.register;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Registre de size bits avec autorisation (en), effacement asynchrone (clr) et valeur initiale.
 * Comme RegisterEnAC, mais clr à 1 charge valInit au lieu de 0, et dOut part de valInit.
 * Une écriture de dOut venue de l'extérieur devient la valeur du registre.
 */
public class RegisterEnACInit extends Module {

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

	public final StdLogic valInit;
	public Port<StdLogic> valInit_port;

	public RegisterEnACInit(String nameInParentModule, Module parent,
			Signal<Integer> size_signal,
			Signal<StdLogic> clk_signal,
			Signal<StdLogic> en_signal,
			Signal<StdLogic> clr_signal,
			Signal<StdLogic> dIn_signal,
			Signal<StdLogic> dOut_signal,
			Signal<StdLogic> valInit_signal) throws ExceptionLilas {
		super(nameInParentModule, parent);

		size_port = createPort("size", size_signal, Port.Mode.CONSTANT);
		size = (Integer) size_port.signal.getValue();
		if (size == null) throw new ExceptionLilas("Constante 'size' non initialisée");

		valInit_port = createPort("valInit", valInit_signal, Port.Mode.CONSTANT);
		valInit = (StdLogic) valInit_port.signal.getValue();
		if (valInit == null) throw new ExceptionLilas("Constante 'valInit' non initialisée");

		clk_port = createPort("clk", clk_signal, Port.Mode.IN, true);
		en_port = createPort("en", en_signal, Port.Mode.IN, true);
		clr_port = createPort("clr", clr_signal, Port.Mode.IN, true);
		dIn_port = createPort("dIn", dIn_signal, Port.Mode.IN, true);
		if (dOut_signal != null)
			dOut_port = createPort("dOut", dOut_signal, Port.Mode.OUT, true);
		else
			dOut_port = createPort("dOut", new Signal<StdLogic>(this, new StdLogic("0bU:" + size), false), Port.Mode.OUT, true);

		// le registre part de valInit (et non de la valeur donnée au signal par l'appelant)
		dOut_port.signal.setInitialValue(valInit);

		if (dOut_signal != null) dOut_port.propagate = Port.Propagate.PERMANENT;
	}

	protected void activation() throws ExceptionLilas {
		duréeActivation = 1000L;
		StdLogic surSignal = dOut_port.signal.getValue();
		// dOut écrit de l'extérieur (script, élément graphique éditable) : le registre reprend la valeur
		if (dOut_port.isSelected()) dOut = surSignal;
		// effacement asynchrone, prioritaire sur l'horloge
		if (clr.equals(StdLogic.V1b)) dOut = valInit;
		// chargement sur front montant
		else if (clk_port.isSelected() && clk.equals(StdLogic.V1b) && en.equals(StdLogic.V1b)) dOut = dIn;
		// publiée aussi quand elle ne diffère que d'une valeur écrite de l'extérieur
		if (dOut != null && !dOut.equals(surSignal)) propagateOnce(dOut_port, dOut);
	}
}
