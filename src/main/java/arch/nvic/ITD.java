/*
 * Builds a module that adds no behaviour of its own: it hands its name, its parent and its
 * nineteen signals, in the same order, to ITD_LILAS. ITD_LILAS creates the ports, the two
 * registers and the logic. What an instance simulates and draws is therefore defined entirely
 * there.
 */
package arch.nvic;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Being concrete lets the abstract ITD_LILAS be instantiated. awt() in ITD_LILAS loads its SVG
 * image under this class's qualified name.
 */
public class ITD extends arch.nvic.ITD_LILAS {

    /**
     * Any of the six output signals may be null. ITD_LILAS then creates a local signal for that
     * port. Input signals go to createPort unchanged.
     */
    public ITD(final String nameInParentModule, final Module parent,
               final Signal<StdLogic> clk_signal,
               final Signal<StdLogic> reset_signal,
               final Signal<StdLogic> loadMasque_signal,
               final Signal<StdLogic> masqueIn_signal,
               final Signal<StdLogic> masqueOut_signal,
               final Signal<StdLogic> noIT_signal,
               final Signal<StdLogic> noITin_signal,
               final Signal<StdLogic> noITout_signal,
               final Signal<StdLogic> requeteExterne_signal,
               final Signal<StdLogic> actifSelectionne_signal,
               final Signal<StdLogic> lectureVecteurIT_signal,
               final Signal<StdLogic> resetActifIT_signal,
               final Signal<StdLogic> ecrActifReg_signal,
               final Signal<StdLogic> actifRegIn_signal,
               final Signal<StdLogic> actifOut_signal,
               final Signal<StdLogic> actifPrioritaireIn_signal,
               final Signal<StdLogic> actifPrioritaireOut_signal,
               final Signal<StdLogic> demandeITvalideeIn_signal,
               final Signal<StdLogic> demandeITvalideeOut_signal) throws ExceptionLilas {

        // All nineteen signals share the type Signal<StdLogic>, so two swapped arguments would
        // still compile. The order must match the ITD_LILAS constructor exactly.
        super(nameInParentModule, parent, clk_signal, reset_signal,
                loadMasque_signal, masqueIn_signal, masqueOut_signal,
                noIT_signal, noITin_signal, noITout_signal,
                requeteExterne_signal, actifSelectionne_signal,
                lectureVecteurIT_signal, resetActifIT_signal,
                ecrActifReg_signal, actifRegIn_signal, actifOut_signal,
                actifPrioritaireIn_signal, actifPrioritaireOut_signal,
                demandeITvalideeIn_signal, demandeITvalideeOut_signal);

    }

}
