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
 */
public class RegisterEnACInit extends RegisterEnAC {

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
		super(nameInParentModule, parent, size_signal, clk_signal, en_signal, clr_signal, dIn_signal, dOut_signal);

		valInit_port = createPort("valInit", valInit_signal, Port.Mode.CONSTANT);
		valInit = (StdLogic) valInit_port.signal.getValue();
		valClr = valInit;

		// le registre part de valInit (et non de la valeur donnée au signal par l'appelant)
		dOut_port.signal.setInitialValue(valInit);
	}
}
