package arch.bus;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Connexion entre une carte maître et une carte esclave.
 */
public class ConnexionET extends ConnexionET_LILAS {
    /**
     * Constructeur d'une liaison.
     *
     * @param nameInParentModule Nom de l'instance de cette classe.
     * @param parent             Module parent, le module qui instancie la liaison.
     * @param valOut_signal      Valeur de sortie de la carte source.
     * @param valIn_signal       Valeur d'entrée sur la carte source.
     * @param valBusInvIn_signal      Valeur sur le bus invisée en entrée.
     * @param valBusInvOut_signal      Valeur sur le bus invisée en sortie.
     * @throws ExceptionLilas Exception LILAS.
     */
    public ConnexionET(String nameInParentModule, Module parent, Signal<StdLogic> valOut_signal, Signal<StdLogic> valIn_signal, Signal<StdLogic> valBusInvIn_signal, Signal<StdLogic> valBusInvOut_signal) throws ExceptionLilas {
        // The arguments are forwarded unchanged. The two bus signals are inverted lines, one read
        // and one written, so there is no high-impedance value here.
        super(nameInParentModule, parent, valOut_signal, valIn_signal, valBusInvIn_signal, valBusInvOut_signal);
    }
}
