package arch.memoire;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Concrete RAM card. It passes every bus, selection, clock, reset and inverted in/out signal
 * unchanged to CarteRam_LILAS.
 */
public class CarteRam extends CarteRam_LILAS {

    /**
     * Constructor only of formal and ports parametres
     *
     * @param nameInParentModule nom interne du module parent pour ce module
     * @param parent             module système ou module parent
     * @param BusAdresse
     * @param BusDonnee
     * @param BusLE
     * @param BusMO
     * @param BusBGi
     * @param AdresseCarte
     * @param Masque
     * @param Ei
     * @param Mi
     * @param clk
     * @param reset
     * @param BusDRInvIn
     * @param BusDRInvOut
     * @param BusDAInvIn
     * @param BusDAInvOut
     * @param BusBRiInvIn
     * @param BusBRiInvOut
     * @param BusBBYInvIn
     * @param BusBBYInvOut
     * @param BusErrorInvIn
     * @param BusErrorInvOut
     * @throws ExceptionLilas
     * @wbp.parser.entryPoint hide
     */
    public CarteRam(String nameInParentModule, Module parent, Signal<StdLogic> BusAdresse, Signal<StdLogic> BusDonnee, Signal<StdLogic> BusLE, Signal<StdLogic> BusMO, Signal<StdLogic> BusBGi, Signal<StdLogic> AdresseCarte, Signal<StdLogic> Masque, Signal<StdLogic> Ei, Signal<StdLogic> Mi, Signal<StdLogic> clk, Signal<StdLogic> reset, Signal<StdLogic> BusDRInvIn, Signal<StdLogic> BusDRInvOut, Signal<StdLogic> BusDAInvIn, Signal<StdLogic> BusDAInvOut, Signal<StdLogic> BusBRiInvIn, Signal<StdLogic> BusBRiInvOut, Signal<StdLogic> BusBBYInvIn, Signal<StdLogic> BusBBYInvOut, Signal<StdLogic> BusErrorInvIn, Signal<StdLogic> BusErrorInvOut) throws ExceptionLilas {
        // The order must match CarteRam_LILAS exactly. Every argument is a Signal<StdLogic>, so
        // swapping two of them still compiles but miswires the card.
        super(nameInParentModule, parent
                , BusAdresse, BusDonnee, BusLE, BusMO, BusBGi, AdresseCarte, Masque, Ei, Mi, clk, reset, BusDRInvIn, BusDRInvOut, BusDAInvIn, BusDAInvOut, BusBRiInvIn, BusBRiInvOut, BusBBYInvIn, BusBBYInvOut, BusErrorInvIn, BusErrorInvOut);
    }
}
