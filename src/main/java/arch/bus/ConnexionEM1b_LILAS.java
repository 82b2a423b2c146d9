package arch.bus;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Connexion entre deux cartes dont l'une accède à l'autre via le bus en mémoire.
 * (Variante vecteur de un bit)
 *
 * Partie fixe, générée par LILAS.
 */
public abstract class ConnexionEM1b_LILAS extends Module {
    /**
     * Entrée
     * Valeur de sortie de la carte source.
     * valOut
     */
    public StdLogic valOut;
    public Port<StdLogic> valOut_port;

    /**
     * Sortie
     * Valeur d'entrée sur la carte source.
     * valIn
     */
    public StdLogic valIn;
    public Port<StdLogic> valIn_port;

    /**
     * Entrées/sorties
     * Valeur sur le bus
     * valBus
     */
    public StdLogic valBus;
    public Port<StdLogic> valBus_port;

    /**
     * Entrée
     * Commande Mémoire
     * Mi
     */
    public StdLogic Mi;
    public Port<StdLogic> Mi_port;
    /**
     * This is a one-bit Z, put on the bus whenever Mi is anything other than 1.
     */
    StdLogic highImpedance;

    /**
     * Constructeur d'une liaison.
     *
     * @param nameInParentModule Nom de l'instance de cette classe.
     * @param parent             Module parent, le module qui instancie la liaison.
     * @param valOut_signal      Valeur de sortie de la carte source.
     * @param valIn_signal       Valeur d'entrée sur la carte source.
     * @param valBus_signal      Valeur sur le bus. Connecter à la valeur entrante ou sortante sur le bus.
     * @param Mi_signal          Commande mémoire (0 : Carte source -> Carte cible, 1 : Carte cible -> Carte source)
     * @throws ExceptionLilas Exception LILAS.
     */
    public ConnexionEM1b_LILAS(String nameInParentModule, Module parent, Signal<StdLogic> valOut_signal, Signal<StdLogic> valIn_signal, Signal<StdLogic> valBus_signal, Signal<StdLogic> Mi_signal) throws ExceptionLilas {
        super(nameInParentModule, parent);

        valOut_port = createPort("valOut", valOut_signal, Port.Mode.IN, true);
        if (valIn_signal != null) {
            valIn_port = createPort("valIn", valIn_signal, Port.Mode.OUT);
        } else {
            // With no valIn signal, the output goes to a private one-bit U signal, which does not
            // get PERMANENT propagation.
            valIn_port = createPort("valIn", new Signal<>(this, new StdLogic("0bU"), false), Port.Mode.OUT);
        }
        valBus_port = createPort("valBus", valBus_signal, Port.Mode.INOUT, true);
        Mi_port = createPort("Mi", Mi_signal, Port.Mode.IN, true);
        highImpedance = new StdLogic("0bZ");

        if (valIn_signal != null) valIn_port.propagate = Port.Propagate.PERMANENT;

        valBus_port.propagate = Port.Propagate.PERMANENT;
    }

    /**
     * Activation du module.
     *
     * @throws ExceptionLilas Exception Lilas
     */
    @Override
    protected void activation() throws ExceptionLilas {
        duréeActivation = 1000L;

        // The bus is sampled before valBus is overwritten, so valIn reflects the bus as it was at
        // entry to this activation.
        valIn = valBus;
        // Only an exact 1 on Mi drives valOut. A 0, U or Z on Mi releases the bus to Z.
        if (Mi.equals(StdLogic.V1b)) {
            valBus = valOut;
        } else {
            valBus = highImpedance;
        }
    }
}
