package arch.bus;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Connexion entre deux cartes dont l'une accède à l'autre via le bus en mémoire.
 */
public class ConnexionEM extends ConnexionEM_LILAS {
    /**
     * Constructeur d'une liaison.
     *
     * @param nameInParentModule Nom de l'instance de cette classe.
     * @param parent             Module parent, le module qui instancie la liaison.
     * @param size_signal        Taille des données sur la liaison.
     * @param valOut_signal      Valeur de sortie de la carte source.
     * @param valIn_signal       Valeur d'entrée sur la carte source.
     * @param valBus_signal      Valeur sur le bus. Connecter à la valeur entrante ou sortante sur le bus.
     * @param Mi_signal          Commande mémoire (0 : Carte source -> Carte cible, 1 : Carte cible -> Carte source)
     * @throws ExceptionLilas Exception LILAS.
     */
    public ConnexionEM(String nameInParentModule, Module parent, Signal<Integer> size_signal, Signal<StdLogic> valOut_signal, Signal<StdLogic> valIn_signal, Signal<StdLogic> valBus_signal, Signal<StdLogic> Mi_signal) throws ExceptionLilas {
        // The arguments are forwarded unchanged. There is no Ei or LE here, so the bus direction
        // depends on Mi alone, and size must not be null.
        super(nameInParentModule, parent, size_signal, valOut_signal, valIn_signal, valBus_signal, Mi_signal);
    }
}
