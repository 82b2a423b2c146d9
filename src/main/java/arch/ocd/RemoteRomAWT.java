package arch.ocd;

import lilas.base.Coroutine;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Sensibility;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * RomElémentTIM...
 * 
 */
public class RemoteRomAWT extends RemoteRomAWT_LILAS implements Coroutine
{
    /**
     * creator of RomAWT
     * 
     * @param nomDansModuleParent
     *            String
     * @param parent
     *            Module
     * @param sizeDataDebug_signal
     *            Signal<Integer>
     * @param sizeWord_signal
     *            Signal<Integer>
     * @param zone_signal
     *            Signal<StdLogic>
     * @param dataDebugIn_signal
     *            Signal<StdLogic>
     * @param dataDebugOut_signal
     *            Signal<StdLogic>
     * @param ackDebug_signal
     *            Signal<Boolean>
     * @param mem_signal
     *            Signal<RemoteArrayStdLogic>
     * @param hasToBeRefreshed_signal
     *            Signal<Boolean>
     * @param startRefresh_signal
     *            Signal<Boolean>
     * @throws ExceptionLilas
     */
    public RemoteRomAWT(String nomDansModuleParent, Module parent,

    Signal<Integer> sizeDataDebug_signal, Signal<Integer> sizeWord_signal, Signal<StdLogic> zone_signal,

    Signal<StdLogic> dataDebugIn_signal, Signal<StdLogic> dataDebugOut_signal,

    Signal<Boolean> ackDebug_signal,

    Signal<RemoteArrayStdLogic> mem_signal,

    // indique s'il reste des indices de la mémoire à rafraichir
    final Signal<Boolean> hasToBeRefreshed_signal,

    // Signal START_REFRESH en synchro avec Horloge
    final Signal<Boolean> startRefresh_signal

    ) throws ExceptionLilas
    {
        super(nomDansModuleParent, parent,

        sizeDataDebug_signal, sizeWord_signal, zone_signal,

        dataDebugIn_signal, dataDebugOut_signal,

        ackDebug_signal,

        mem_signal,

        // indique s'il reste des indices de la mémoire à rafraichir
        hasToBeRefreshed_signal,

        // Signal START_REFRESH en synchro avec Horloge
        startRefresh_signal

        );

        this.mem.setSignauxDebug(systemL, hasToBeRefreshed_signal);
    }

    /**
     * procedural behavior
     */
    @Override
    final protected void activation() throws ExceptionLilas
    {
        // ecritureOk decides whether the first index leaves the pending list. When it stays false
        // the index remains first, so the next activation replays the same index.
        boolean ecritureOk;
        // With nothing pending, activation returns at once, without yielding or driving the bus.
        if (mem.hasIndexToBeRefreshed())
        {
            // lire l'index de la mémoire à rafraichir 
            final int index = mem.getFirstIndexToBeRefreshed();
            // lire la valeur à réecrire 
            StdLogic value = mem.getFirstValueToBeRewrited();

            // écrire value à l'address index de la mémoire de la cible
            ecritureOk = false;
            // A null value marks a read, so the target word is fetched instead of written. The
            // frame, in concatenation order, is zero padding of sizeDataDebug - sizeWord - 9 bits,
            // a flag bit (F1b on read, V1b on write), sizeWord data bits (zeros on read), then 8
            // index bits. With sizes 32 and 16 this gives 7+1+16+8 = 32, so sizeDataDebug must be
            // at least sizeWord + 9.
            final boolean accèsLecture = (value == null);
            // dans un cycle moniteur, on doit toujours rejouer le même index
            if (accèsLecture)
            {
                // A read always counts as done, so its index is removed after a single exchange.
                ecritureOk = true;

                //set "zone" F et addresse sur bus debug
                propagateForceOnce("dataDebugIn", StdLogic.concatenation(new StdLogic("0b0:" + (sizeDataDebug - sizeWord - 8 - 1)),
                    StdLogic.F1b, new StdLogic("0b0:" + sizeWord), new StdLogic("" + index + ":8")));
            } else
            {
                //set "zone"=0 et addresse et value écriture V=1
                propagateForceOnce("dataDebugIn", StdLogic.concatenation(new StdLogic("0b0:" + (sizeDataDebug - sizeWord - 8 - 1)),
                    StdLogic.V1b, value, new StdLogic("" + index + ":8")));
            }

            // attendre un cycle puis mettre ackDebug
            yieldLilas();
            // ackDebug rises one cycle after the frame is forced. The wait below then holds until
            // startRefresh reads false before the reply is sampled.
            propagateOnce("ackDebug", Boolean.valueOf(true));

            /*
             * ... attendre un bon moment (jusque une levée de START_REFRESH) puis caper la valeur envoyé par le debugSystem
             * vérifier que value == vers UestRamData une fois courte période de temps passée
             */
            this.waitSensibility(this.getSignal("startRefresh"), new Sensibility<Boolean>(this, Boolean.valueOf(false))
            {
                // This is sensible only when startRefresh equals the false passed as
                // sensibleValue.
                @Override
                public boolean isSensible(Boolean value)
                {
                    return value.equals(sensibleValue);
                }
            }, true);

            // The reply is taken from dataDebugOut only after the wait on startRefresh.
            final StdLogic valueReceived = StdLogic.extraction(dataDebugOut, sizeWord, 0);
            if (!accèsLecture)
            {
                // A write counts only if the word echoed back equals the one sent. A mismatch is
                // printed and the index is retried on a later activation.
                ecritureOk = valueReceived.equals(value);
                if (!ecritureOk)
                    System.out.println("Erreur commmunication mémoire rom, @=" + index + " attendu=" + value + " reçu=" + valueReceived
                        + ", on re-essaye!");
            }
            // Read results update mem's debug copy; writes leave it untouched here.
            if (accèsLecture)
                //metre à jour la valeur "debug" de la ram (qui peut etre affiché par debugSystem)
                mem.maj(index, valueReceived);

            // Removal happens before hasToBeRefreshed is forced, so that flag reflects the
            // remaining list.
            if (ecritureOk)
            {
                // enlever cette index de la liste de modif : ainsi un autre cycle moniteur peut le faire
                mem.removeFirstIndex();
            }

            // met à jour hasToBeRefreshed
            propagateForceOnce("hasToBeRefreshed", mem.hasIndexToBeRefreshed());

            // enlever ackDebug
            yieldLilas();
            // ackDebug falls one cycle after the reply is handled, and the final yield leaves one
            // more cycle before the next access.
            propagateOnce("ackDebug", Boolean.valueOf(false));
            yieldLilas();
        }
    }
}
