package arch.bus;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Connexion entre deux cartes dont l'une accède à l'autre via le bus en mémoire.
 *
 * Partie fixe, générée par LILAS.
 */
public abstract class ConnexionEM_LILAS extends Module {
    /**
     * Constante 'size'
     * Taille des données sur la liaison.
     */
    public final Integer size;
    public Port<Integer> size_port;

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
     * This is an all-Z vector of width size, created once and driven on the bus whenever Mi is not
     * 1.
     */
    StdLogic highImpedance;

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
    public ConnexionEM_LILAS(String nameInParentModule, Module parent, Signal<Integer> size_signal, Signal<StdLogic> valOut_signal, Signal<StdLogic> valIn_signal, Signal<StdLogic> valBus_signal, Signal<StdLogic> Mi_signal) throws ExceptionLilas {
        super(nameInParentModule, parent);

        size_port = createPort("size", size_signal, Port.Mode.CONSTANT);
        // size is read once at construction. A null value aborts construction, since both the Z
        // value and the fallback U value need a width.
        size = (Integer) size_port.signal.getValue();
        if (size == null)
            throw new ExceptionLilas("Constante 'size' non initialisée");

        valOut_port = createPort("valOut", valOut_signal, Port.Mode.IN, true);
        if (valIn_signal != null) {
            valIn_port = createPort("valIn", valIn_signal, Port.Mode.OUT);
        } else {
            // With no valIn signal, the output goes to a private signal of size undefined bits,
            // without PERMANENT propagation.
            valIn_port = createPort("valIn", new Signal<>(this, new StdLogic("0bU:" + size), false), Port.Mode.OUT);
        }
        valBus_port = createPort("valBus", valBus_signal, Port.Mode.INOUT, true);
        Mi_port = createPort("Mi", Mi_signal, Port.Mode.IN, true);
        highImpedance = new StdLogic("0bZ:" + size);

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

        // The bus is read into valIn before valBus is rewritten, so the value seen is the one
        // present at entry to this activation.
        valIn = valBus;
        // Only an exact 1 on Mi drives valOut onto the bus. Any other value, including U or Z,
        // releases it to Z.
        if (Mi.equals(StdLogic.V1b)) {
            valBus = valOut;
        } else {
            valBus = highImpedance;
        }

    }
}
