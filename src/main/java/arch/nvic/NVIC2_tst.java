/*
 * Concrete NVIC2_tst module whose constructor only forwards the name, the parent and a Boolean
 * signal to NVIC2_tst_LILAS.
 */
package arch.nvic;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;

public class NVIC2_tst extends NVIC2_tst_LILAS {

    public NVIC2_tst(String nameInParentModule, Module parent, Signal<Boolean> isRemoteExecution_signal) throws ExceptionLilas {
        super(nameInParentModule, parent, isRemoteExecution_signal);
    }
}
