/*
 * GPIO card module that passes its 29 bus, control and I/O signals to CarteGPIO_LILAS unchanged
 * and in the same order. Its activation is empty and final, so the card does nothing in its own
 * activation and subclasses cannot add behaviour there.
 */
package arch.gpio;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

public class CarteGPIO 
extends CarteGPIO_LILAS {

    /**
     * The signals are matched by position, not by name. Every signal parameter is a
     * Signal<StdLogic>, so swapping two arguments still compiles and silently rewires the card.
     */
    public CarteGPIO(
            final String nameInParentModule,
            Module parent,
            Signal<StdLogic> clk_signal,
            Signal<StdLogic> reset_signal,
            Signal<StdLogic> BusAdresse_signal,
            Signal<StdLogic> BusDonnee_signal,
            Signal<StdLogic> BusLE_signal,
            Signal<StdLogic> BusMO_signal,
            Signal<StdLogic> BusBGi_signal,
            Signal<StdLogic> AdresseCarte_signal,
            Signal<StdLogic> Masque_signal,
            Signal<StdLogic> Ei_signal,
            Signal<StdLogic> Mi_signal,
            Signal<StdLogic> BusDRInvIn_signal,
            Signal<StdLogic> BusDRInvOut_signal,
            Signal<StdLogic> BusDAInvIn_signal,
            Signal<StdLogic> BusDAInvOut_signal,
            Signal<StdLogic> BusBRiInvIn_signal,
            Signal<StdLogic> BusBRiInvOut_signal,
            Signal<StdLogic> BusBBYInvIn_signal,
            Signal<StdLogic> BusBBYInvOut_signal,
            Signal<StdLogic> BusErrorInvIn_signal,
            Signal<StdLogic> BusErrorInvOut_signal,
            Signal<StdLogic> PortIO7_signal,
            Signal<StdLogic> PortIO6_signal,
            Signal<StdLogic> PortIO5_signal,
            Signal<StdLogic> PortIO4_signal,
            Signal<StdLogic> PortIO3_signal,
            Signal<StdLogic> PortIO2_signal,
            Signal<StdLogic> PortIO1_signal,
            Signal<StdLogic> PortIO0_signal
            ) throws ExceptionLilas {
        // This argument order must stay identical to the parameter list of CarteGPIO_LILAS, which
        // sees only positions; the PortIO signals run from PortIO7 down to PortIO0.
        super(
                nameInParentModule,
                parent,
                clk_signal,
                reset_signal,
                BusAdresse_signal,
                BusDonnee_signal,
                BusLE_signal,
                BusMO_signal,
                BusBGi_signal,
                AdresseCarte_signal,
                Masque_signal,
                Ei_signal,
                Mi_signal,
                BusDRInvIn_signal,
                BusDRInvOut_signal,
                BusDAInvIn_signal,
                BusDAInvOut_signal,
                BusBRiInvIn_signal,
                BusBRiInvOut_signal,
                BusBBYInvIn_signal,
                BusBBYInvOut_signal,
                BusErrorInvIn_signal,
                BusErrorInvOut_signal,
                PortIO7_signal,
                PortIO6_signal,
                PortIO5_signal,
                PortIO4_signal,
                PortIO3_signal,
                PortIO2_signal,
                PortIO1_signal,
                PortIO0_signal
                );
    }

    /**
     * Activation du module.
     */
    @Override
    final protected void activation() throws ExceptionLilas {
        
    }
}
