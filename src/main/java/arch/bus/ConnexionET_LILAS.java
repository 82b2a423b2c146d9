package arch.bus;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Connexion entre une carte maître et une carte esclave.
 *
 * Partie fixe, générée par LILAS.
 */
public abstract class ConnexionET_LILAS extends Module {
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
     * Entrée
     * Valeur invisée sur le bus.
     * valBusInvIn (invisée par rapport à valIn)
     */
    public StdLogic valBusInvIn;
    public Port<StdLogic> valBusInvIn_port;

    /**
     * Sortie
     * Valeur invisée sur le bus.
     * valBusInvOut (invisée par rapport à valOut)
     */
    public StdLogic valBusInvOut;
    public Port<StdLogic> valBusInvOut_port;

    /**
     * Constructeur d'une liaison.
     *
     * @param nameInParentModule Nom de l'instance de cette classe.
     * @param parent             Module parent, le module qui instancie la liaison.
     * @param valOut_signal      Valeur de sortie de la carte source.
     * @param valIn_signal       Valeur d'entrée sur la carte source.
     * @param valBusInvIn_signal Valeur entrante sur le bus. Connecter à la valeur sur le bus inversée.
     * @param valBusInvOut_signal Valeur sortante sur le bus. Connecter à la valeur sur le bus inversée.
     * @throws ExceptionLilas Exception LILAS.
     */
    public ConnexionET_LILAS(String nameInParentModule, Module parent, Signal<StdLogic> valOut_signal, Signal<StdLogic> valIn_signal, Signal<StdLogic> valBusInvIn_signal, Signal<StdLogic> valBusInvOut_signal) throws ExceptionLilas {
        super(nameInParentModule, parent);

        valOut_port = createPort("valOut", valOut_signal, Port.Mode.IN, true);
        if (valIn_signal != null) {
            valIn_port = createPort("valIn", valIn_signal, Port.Mode.OUT);
        } else {
            // An unconnected valIn writes into a private one-bit signal that starts at 1. That
            // signal is not set to PERMANENT propagation.
            valIn_port = createPort("valIn", new Signal<>(this, new StdLogic("0b1"), false), Port.Mode.OUT);
        }
        valBusInvIn_port = createPort("valBusInvIn", valBusInvIn_signal, Port.Mode.IN, true);
        if (valBusInvOut_signal != null) {
            valBusInvOut_port = createPort("valBusInvOut", valBusInvOut_signal, Port.Mode.OUT);
        } else {
            // An unconnected inverted output starts at 1, the value that not() produces when
            // valOut is 0.
            valBusInvOut_port = createPort("valBusInvOut", new Signal<>(this, new StdLogic("0b1"), false), Port.Mode.OUT);
        }


        // Only caller-supplied signals get PERMANENT propagation. The private fallback signals are
        // left as created.
        if (valBusInvOut_signal != null) valBusInvOut_port.propagate = Port.Propagate.PERMANENT;
        if (valIn_signal != null) valIn_port.propagate = Port.Propagate.PERMANENT;
    }

    /**
     * Activation du module.
     *
     * @throws ExceptionLilas Exception Lilas
     */
    @Override
    protected void activation() throws ExceptionLilas {
        duréeActivation = 1000L;

        // The line is inverted in both directions, with no tri-state. A valOut of 1 is written as
        // 0 on the bus, so this connection drives the bus on every activation.
        valBusInvOut = StdLogic.not(this, valOut);
        // A 0 read on the bus comes back as a valIn of 1, which undoes the inversion applied on
        // output.
        valIn = StdLogic.not(this, valBusInvIn);
    }
}
