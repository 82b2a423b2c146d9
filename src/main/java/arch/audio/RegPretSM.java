/*
 * Concrete `RegPretSM` module that adds nothing and passes its name, parent and five signals
 * unchanged to `RegPretSM_LILAS`.
 */
package arch.audio;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

public class RegPretSM extends RegPretSM_LILAS {

    public RegPretSM(String nomMod, Module composanteDe, Signal<StdLogic> SiLRCK, Signal<StdLogic> Sipret, Signal<StdLogic> SiclrPret, Signal<StdLogic> Siclk, Signal<StdLogic> Sireset) throws ExceptionLilas{
        super(nomMod, composanteDe, SiLRCK, Sipret, SiclrPret, Siclk, Sireset);
    }
}
