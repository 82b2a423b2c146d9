/*
 * Concrete card module that adds no behaviour of its own: its single constructor forwards the
 * instance name, the parent module and every address, data, control, clock, reset, inverter-chain
 * and debug signal unchanged to CarteRomModifiable_LILAS, which does all the work.
 */
package arch.memoire;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

public class CarteRomModifiable extends CarteRomModifiable_LILAS {
	/**
	 * Most parameters share the type Signal<StdLogic>, so the compiler cannot catch a swapped
	 * argument; the order here must match the superclass signature exactly or a signal is silently
	 * wired to the wrong port.
	 */
	public CarteRomModifiable(String nameInParentModule, Module parent, Signal<StdLogic> BusAdresse_signal, Signal<StdLogic> BusDonnee_signal, Signal<StdLogic> BusLE_signal, Signal<StdLogic> BusMO_signal, Signal<StdLogic> BusBGi_signal, Signal<StdLogic> AdresseCarte_signal, Signal<StdLogic> Masque_signal, Signal<StdLogic> Ei_signal, Signal<StdLogic> Mi_signal, Signal<StdLogic> clk_signal, Signal<StdLogic> reset_signal, Signal<StdLogic> BusDRInvIn_signal, Signal<StdLogic> BusDRInvOut_signal, Signal<StdLogic> BusDAInvIn_signal, Signal<StdLogic> BusDAInvOut_signal, Signal<StdLogic> BusBRiInvIn_signal, Signal<StdLogic> BusBRiInvOut_signal, Signal<StdLogic> BusBBYInvIn_signal, Signal<StdLogic> BusBBYInvOut_signal, Signal<StdLogic> BusErrorInvIn_signal, Signal<StdLogic> BusErrorInvOut_signal, Signal<Integer> sizeDataDebug_signal, Signal<StdLogic> noZoneDebug_signal, Signal<StdLogic> dataDebugIn_signal, Signal<StdLogic> dataDebugOut_signal) throws ExceptionLilas {
		super(nameInParentModule, parent, BusAdresse_signal, BusDonnee_signal, BusLE_signal, BusMO_signal, BusBGi_signal, AdresseCarte_signal, Masque_signal, Ei_signal, Mi_signal, clk_signal, reset_signal, BusDRInvIn_signal, BusDRInvOut_signal, BusDAInvIn_signal, BusDAInvOut_signal, BusBRiInvIn_signal, BusBRiInvOut_signal, BusBBYInvIn_signal, BusBBYInvOut_signal, BusErrorInvIn_signal, BusErrorInvOut_signal, sizeDataDebug_signal, noZoneDebug_signal, dataDebugIn_signal, dataDebugOut_signal);
	}
}
