package arch.coeur;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Only the five signals are forwarded. Sizes, storage and read/write behaviour all come from
 * MemoireRAMtranscode_LILAS.
 */
public class MemoireRAMtranscode extends MemoireRAMtranscode_LILAS { 
    // Module remplaçant le module généré => ne sera pas regénéré par _Svg (sauf grosse modif _Svg éventuelle)     
        
    public MemoireRAMtranscode(String nameInParentModule,Module parent,
                               Signal<StdLogic> clk_signal,
                               Signal<StdLogic> we_signal,
                               Signal<StdLogic> adr_signal,
                               Signal<StdLogic> dIn_signal,
                               Signal<StdLogic> dOut_signal
                             ) throws ExceptionLilas { // informations sur le module
                 super ( nameInParentModule,parent,
                         clk_signal,//port
                         we_signal,//port
                         adr_signal,//port
                         dIn_signal,//portIn
                         dOut_signal//portOut
                       );
    }    
}
