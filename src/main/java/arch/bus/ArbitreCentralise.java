package arch.bus;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Arbitrage centralisé des demandes de bus.
 */
public class ArbitreCentralise extends ArbitreCentralise_LILAS {
    /**
     * Constructeur d'une liaison.
     *
     * @param nameInParentModule Nom de l'instance de cette classe.
     * @param parent             Module parent, le module qui instancie la liaison.
     * @param BRInv_signal       Demandes de bus
     * @param BBYInv_signal      Bus occupé
     * @param BG_signal          Grant
     * @throws ExceptionLilas Exception LILAS.
     */
    public ArbitreCentralise(String nameInParentModule, Module parent, Signal<StdLogic> BRInv_signal, Signal<StdLogic> BBYInv_signal, Signal<StdLogic> BG_signal) throws ExceptionLilas {
        // All ports and the priority logic are in the LILAS base class. This constructor only
        // forwards the three signals unchanged and in the same order.
        super(nameInParentModule, parent, BRInv_signal, BBYInv_signal, BG_signal);
    }
}
