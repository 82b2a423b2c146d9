/*
 * Register-file module whose constructor forwards its name, parent and seven signals unchanged to
 * MemoireRegistres_LILAS.
 */
package arch.cdd;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

public class MemoireRegistres extends MemoireRegistres_LILAS {

    /**
     * The parameter order clk, we, dIn, adr1, adr2, dOut1, dOut2 is the positional order the
     * datapath's "Registres" signal array follows.
     */
    public MemoireRegistres(String nameInParentModule,
                            Module parent,
                            Signal<StdLogic> clk_signal,
                            Signal<StdLogic> we_signal,
                            Signal<StdLogic> dIn_signal,
                            Signal<StdLogic> adr1_signal,
                            Signal<StdLogic> adr2_signal,
                            Signal<StdLogic> dOut1_signal,
                            Signal<StdLogic> dOut2_signal) throws ExceptionLilas {
        super(nameInParentModule, parent, clk_signal, we_signal, dIn_signal,
                adr1_signal, adr2_signal, dOut1_signal, dOut2_signal);
    }
}
