/*
 * Makes the abstract GPIO bus-control module instantiable without changing its behaviour: the
 * constructor forwards every signal to the parent, which builds the ports, substitutes default
 * signals for null outputs and computes the outputs in its activation.
 */
package etape3;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

public class ControleGPIO extends ControleGPIO_LILAS {

	public ControleGPIO(String nameInParentModule, Module parent, Signal<StdLogic> InAdresse_signal, Signal<StdLogic> OutDonnee_signal, Signal<StdLogic> InDonnee_signal, Signal<StdLogic> InLE_signal, Signal<StdLogic> InMO_signal, Signal<StdLogic> InDR_signal, Signal<StdLogic> OutDA_signal, Signal<StdLogic> InDA_signal, Signal<StdLogic> OutBusError_signal, Signal<StdLogic> InBusError_signal, Signal<StdLogic> Ei_signal, Signal<StdLogic> Din_signal, Signal<StdLogic> Dout_signal, Signal<StdLogic> ceCR_signal, Signal<StdLogic> ceODR_signal) throws ExceptionLilas {
        // Arguments must keep the parent's order; a null output signal gets an internal default
        // signal whose port is not switched to permanent propagation.
        super(nameInParentModule, parent, InAdresse_signal, OutDonnee_signal, InDonnee_signal, InLE_signal, InMO_signal, InDR_signal, OutDA_signal, InDA_signal, OutBusError_signal, InBusError_signal, Ei_signal, Din_signal, Dout_signal, ceCR_signal, ceODR_signal);

	}

}
