/*
 * Concrete NVIC module that adds no behaviour of its own to NVIC_LILAS. Its one constructor hands
 * the instance name, the parent module and thirteen StdLogic signals straight to the superclass.
 */
package arch.nvic;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

public class NVIC extends NVIC_LILAS {

 
    /**
     * Arguments must stay in the superclass order. Every signal has the same type, so a swapped
     * pair would still compile but wire the wrong signal.
     */
    public NVIC(String nameInParentModule, Module parent, Signal<StdLogic> clk_signal, Signal<StdLogic> reset_signal, Signal<StdLogic> ITrequest_signal, Signal<StdLogic> loadMasque_signal, Signal<StdLogic> masqueIn_signal, Signal<StdLogic> masqueOut_signal, Signal<StdLogic> lectureVecteurIT_signal, Signal<StdLogic> resetActifIT_signal, Signal<StdLogic> ecrActifReg_signal, Signal<StdLogic> actifRegIn_signal, Signal<StdLogic> actifOut_signal, Signal<StdLogic> vecteurIT_signal, Signal<StdLogic> demandeIT_signal) throws ExceptionLilas {
        super(nameInParentModule, parent, clk_signal, reset_signal, ITrequest_signal, loadMasque_signal, masqueIn_signal, masqueOut_signal, lectureVecteurIT_signal, resetActifIT_signal, ecrActifReg_signal, actifRegIn_signal, actifOut_signal, vecteurIT_signal, demandeIT_signal);
    }

}
