package arch.ocd;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * RomElémentTIM...
 * 
 */
public abstract class RemoteRomAWT_LILAS extends Module
{
    /** taille en bit des mots de données du bus debug. */
    public final Integer sizeDataDebug;
    /** Port de sizeDataDebug */
    public Port<Integer> sizeDataDebug_port;

    /** taille en bit des mots dans la ram. */
    public final Integer sizeWord;
    /** Port de sizeWord */
    public Port<Integer> sizeWord_port;

    /** signal debug (lecture uniquement ici) pour affichage de la zone dans la fenêtre du bus debug. */
    public StdLogic zone;
    /** Port de zone */
    public Port<StdLogic> zone_port;

    /** accès à la ram sur le bus debug. InUestLoade. */
    public StdLogic dataDebugIn;
    /** Port de dataDebugIn */
    public Port<StdLogic> dataDebugIn_port;

    /** accès à la ram sur le bus debug. OutUestReceive. */
    public StdLogic dataDebugOut;
    /** Port de dataDebugOut */
    public Port<StdLogic> dataDebugOut_port;

    /** écriture valide à la ram sur le bus debug. openDebugSys */
    public Boolean ackDebug;
    /** Port de ackDebug */
    public Port<Boolean> ackDebug_port;

    /** SourceTest gère la mémoire externe à l'aide d'un objet "mémoire délocalisé". */
    public RemoteArrayStdLogic mem;
    /** Port de mem */
    public Port<RemoteArrayStdLogic> mem_port;

    /** indique s'il reste des indices de la mémoire à rafraichir */
    public Boolean hasToBeRefreshed;
    /** Port de hasToBeRefreshed */
    public Port<Boolean> hasToBeRefreshed_port;

    /** Signal START_REFRESH en synchro avec Horloge */
    public Boolean startRefresh;
    /** Port de startRefresh */
    public Port<Boolean> startRefresh_port;


    /**
     * creator
     * 
     * @param nameInParentModule
     * @param parent
     * @param sizeDataDebug_signal
     * @param sizeWord_signal
     * @param zone_signal
     * @param dataDebugIn_signal
     * @param dataDebugOut_signal
     * @param ackDebug_signal
     * @param mem_signal
     * @param hasToBeRefreshed_signal
     * @param startRefresh_signal
     * @throws ExceptionLilas
     */
    public RemoteRomAWT_LILAS(String nameInParentModule, Module parent,

    // taille en bit des mots de données du bus debug.
    final Signal<Integer> sizeDataDebug_signal,

    // taille en bit des mots dans la ram.
    final Signal<Integer> sizeWord_signal,

    // signal debug (lecture uniquement ici) pour affichage de la zone dans la fenêtre du bus debug.
    final Signal<StdLogic> zone_signal,

    // accès à la ram sur le bus debug. InUestLoade.
    final Signal<StdLogic> dataDebugIn_signal,

    // accès à la ram sur le bus debug. OutUestReceive.
    final Signal<StdLogic> dataDebugOut_signal,

    // écriture valide à la ram sur le bus debug. openDebugSys
    final Signal<Boolean> ackDebug_signal,

    // SourceTest gère la mémoire externe à l'aide d'un objet "mémoire délocalisé".
    final Signal<RemoteArrayStdLogic> mem_signal,

    // indique s'il reste des indices de la mémoire à rafraichir
    final Signal<Boolean> hasToBeRefreshed_signal,

    // Signal START_REFRESH en synchro avec Horloge
    final Signal<Boolean> startRefresh_signal

    ) throws ExceptionLilas
    {

        // Java requires this call first, and every createPort call below is made on the module it
        // sets up.
        super(nameInParentModule, parent);

        // taille en bit des mots de données du bus debug.
        sizeDataDebug_port = createPort("sizeDataDebug", sizeDataDebug_signal, Port.Mode.CONSTANT);
        // Both sizes are read once from CONSTANT ports into final fields. RemoteRomAWT builds
        // every debug frame width from them.
        sizeDataDebug = (Integer) sizeDataDebug_port.signal.getValue();
        // A constant signal with no value stops construction with ExceptionLilas, so subclasses
        // never unbox a null size.
        if (sizeDataDebug == null)
        {
            throw new ExceptionLilas("Constante 'sizeDataDebug' non initialisée");
        }

        // taille en bit des mots dans la ram.
        sizeWord_port = createPort("sizeWord", sizeWord_signal, Port.Mode.CONSTANT);
        // This follows the same rule as sizeDataDebug: it is read once and must be non-null.
        sizeWord = (Integer) sizeWord_port.signal.getValue();
        if (sizeWord == null)
        {
            throw new ExceptionLilas("Constante 'sizeWord' non initialisée");
        }

        // signal debug (lecture uniquement ici) pour affichage de la zone dans la fenêtre du bus debug.
        zone_port = createPort("zone", zone_signal, Port.Mode.IN);
        // accès à la ram sur le bus debug. InUestLoade.
        dataDebugIn_port = createPort("dataDebugIn", dataDebugIn_signal, Port.Mode.DUMMYEXTERN);

        // accès à la ram sur le bus debug. OutUestReceive.
        dataDebugOut_port = createPort("dataDebugOut", dataDebugOut_signal, Port.Mode.IN);

        // écriture valide à la ram sur le bus debug. openDebugSys
        if (ackDebug_signal != null)
        {
            // For OUT ports a missing signal is allowed. The caller's signal is used when given,
            // otherwise a private one is made so the port always has a signal to drive.
            ackDebug_port = createPort("ackDebug", ackDebug_signal, Port.Mode.OUT);
        } else
        {
            // sans signal fourni, un signal local est créé
            final Signal<Boolean> sig = new Signal<Boolean>(this, new Boolean("false"), false);
            // A local ackDebug signal starts at false.
            ackDebug_port = createPort("ackDebug", sig, Port.Mode.OUT);
        }
        // SourceTest gère la mémoire externe à l'aide d'un objet "mémoire délocalisé".
        mem_port = createPort("mem", mem_signal, Port.Mode.DUMMYEXTERN);

        // indique s'il reste des indices de la mémoire à rafraichir
        if (hasToBeRefreshed_signal != null)
        {
            hasToBeRefreshed_port = createPort("hasToBeRefreshed", hasToBeRefreshed_signal, Port.Mode.OUT);
        } else
        {
            // sans signal fourni, un signal local est créé
            final Signal<Boolean> sig = new Signal<Boolean>(this, new Boolean((String) null), false);
            // new Boolean((String) null) is false, so a local hasToBeRefreshed signal also starts
            // at false.
            hasToBeRefreshed_port = createPort("hasToBeRefreshed", sig, Port.Mode.OUT);
        }

        // Signal START_REFRESH en synchro avec Horloge
        startRefresh_port = createPort("startRefresh", startRefresh_signal, Port.Mode.IN, true);
    }

    /**
     * activation
     */
    protected abstract void activation() throws ExceptionLilas;
}
