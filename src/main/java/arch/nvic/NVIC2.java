/*
 * Concrete NVIC2 module with no behaviour beyond NVIC2_LILAS; its constructor forwards the name,
 * the parent and twenty StdLogic signals. Unlike NVIC, it takes no ITrequest signal but eight
 * separate lines, IT7 down to IT0.
 */
package arch.nvic;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

public class NVIC2 extends NVIC2_LILAS {

    /**
     * Order is purely positional and the types cannot catch a mistake. IT7 to IT0 are passed
     * highest first, so reversing them would compile but map each line to the wrong input.
     */
    public NVIC2(String nameInParentModule, Module parent, Signal<StdLogic> clk_signal, Signal<StdLogic> reset_signal, Signal<StdLogic> loadMasque_signal, Signal<StdLogic> masqueIn_signal, Signal<StdLogic> masqueOut_signal, Signal<StdLogic> lectureVecteurIT_signal, Signal<StdLogic> resetActifIT_signal, Signal<StdLogic> ecrActifReg_signal, Signal<StdLogic> actifRegIn_signal, Signal<StdLogic> actifOut_signal, Signal<StdLogic> vecteurIT_signal, Signal<StdLogic> demandeIT_signal, Signal<StdLogic> IT7_signal, Signal<StdLogic> IT6_signal, Signal<StdLogic> IT5_signal, Signal<StdLogic> IT4_signal, Signal<StdLogic> IT3_signal, Signal<StdLogic> IT2_signal, Signal<StdLogic> IT1_signal, Signal<StdLogic> IT0_signal) throws ExceptionLilas {
        super(nameInParentModule, parent, clk_signal, reset_signal, loadMasque_signal, masqueIn_signal, masqueOut_signal, lectureVecteurIT_signal, resetActifIT_signal, ecrActifReg_signal, actifRegIn_signal, actifOut_signal, vecteurIT_signal, demandeIT_signal, IT7_signal, IT6_signal, IT5_signal, IT4_signal, IT3_signal, IT2_signal, IT1_signal, IT0_signal);
    }
}
