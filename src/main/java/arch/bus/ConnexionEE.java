package arch.bus;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Connexion entre deux cartes dont l'une accède à l'autre via le bus en entrée/sortie.
 */
public class ConnexionEE extends ConnexionEE_LILAS {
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
     * @param Ei_signal          Commande Entrée/Sortie (0 : Carte source -> Carte cible, 1 : Carte cible -> Carte source)
     * @param LE_signal          Commande multiplexeur (0 mémoire, 1 E/S)
     * @throws ExceptionLilas Exception LILAS.
     */
    public ConnexionEE(String nameInParentModule, Module parent, Signal<Integer> size_signal, Signal<StdLogic> valOut_signal, Signal<StdLogic> valIn_signal, Signal<StdLogic> valBus_signal, Signal<StdLogic> Mi_signal, Signal<StdLogic> Ei_signal, Signal<StdLogic> LE_signal) throws ExceptionLilas {
        // The arguments pass through unchanged. size must hold a non-null value; otherwise the
        // base constructor throws once the size port is created, before any other port exists.
        super(nameInParentModule, parent, size_signal, valOut_signal, valIn_signal, valBus_signal, Mi_signal, Ei_signal, LE_signal);
    }
}
