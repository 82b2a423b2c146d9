/*
 * Implements a three-state machine that raises `pret` when `LRCK` goes to '1' and drives it back
 * when `clrPret` is seen. The machine then waits for `LRCK` to return to '0' before it can raise
 * `pret` again. Each activation first checks `reset`, and then the `clk` edge in state `etat`. Any
 * input that is neither '0' nor '1' turns `pret` into X.
 */
package arch.audio;

import lilas.base.Coroutine;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

public abstract class RegPretSM_LILAS extends Module implements Coroutine {
    public StdLogic LRCK;
    public Port<StdLogic> LRCK_port;
    public StdLogic pret;
    public Port<StdLogic> pret_port;
    public StdLogic clrPret;
    public Port<StdLogic> clrPret_port;
    public StdLogic clk;
    public Port<StdLogic> clk_port;
    public StdLogic reset;
    public Port<StdLogic> reset_port;
    /**
     * Current state, held as one of the strings "attenteLRCK", "stPret" or "attenteFinLRCK" and
     * compared with `equals`.
     */
    public String etat;
    public Port<String> etat_port;
    public RegPretSM_LILAS(String nomMod, Module composanteDe, Signal<StdLogic> SiLRCK, Signal<StdLogic> Sipret, Signal<StdLogic> SiclrPret, Signal<StdLogic> Siclk, Signal<StdLogic> Sireset) throws ExceptionLilas{
        super(nomMod, composanteDe);

        LRCK_port = createPort("LRCK",SiLRCK, Port.Mode.IN);
        if (Sipret != null) {
            pret_port = createPort("pret",Sipret, Port.Mode.OUT);
        } else {
            pret_port = createPort("pret", new Signal<>(this, new StdLogic("0b0"), false), Port.Mode.OUT);
        }
        clrPret_port = createPort("clrPret",SiclrPret, Port.Mode.IN);
        clk_port = createPort("clk",Siclk, Port.Mode.IN, true);
        reset_port = createPort("reset",Sireset, Port.Mode.IN, true);
        // The state port is created with an empty string, and its initial value is then set to
        // "attenteLRCK" below, so the first clock edge starts in the waiting state.
        etat_port = createPort("etat", Port.Mode.INTERNAL, "");
        if (Sipret != null) {
        pret_port.propagate = Port.Propagate.PERMANENT;
        }
        etat_port.propagate = Port.Propagate.PERMANENT;
        etat_port.signal.setInitialValue("attenteLRCK");
        pret_port.signal.setInitialValue(new StdLogic("0b0"));
    }

@Override
    protected void activation() throws ExceptionLilas {
        duréeActivation = 1000L;
        StdLogic LRCKinverse;
        boolean errorActivation = false;
        // Inverse of `LRCK`, needed only in "attenteFinLRCK" to detect `LRCK` returning to '0'.
        LRCKinverse = StdLogic.not(this, LRCK);
        // `reset` is tested on every activation, before the clock, so a '1' reset forces the idle
        // state even without a `clk` edge.
        if (reset.equals(StdLogic.V1b)) {
            propagateOnce(etat_port, "attenteLRCK");
            propagateOnce(pret_port, new StdLogic("0b0"));
        } else if (!reset.equals(StdLogic.F1b)) {
            errorActivation = true;
        } else if (clk_port.isSelected() && clk.equals(StdLogic.V1b)) {
            if (etat.equals("attenteLRCK")) {
                if (LRCK.equals(StdLogic.V1b)) {
                    propagateOnce(etat_port, "stPret");
                    propagateOnce(pret_port, new StdLogic("0b1"));
                } else if (!LRCK.equals(StdLogic.F1b)) {
                    errorActivation = true;
                }
            } else if (etat.equals("stPret")) {
                if (clrPret.equals(StdLogic.V1b)) {
                    propagateOnce(etat_port, "attenteFinLRCK");
                    // In this state and the next, `pret` gets the literal "0:1" rather than the
                    // "0b0" used at reset.
                    propagateOnce(pret_port, new StdLogic("0:1"));
                } else if (!clrPret.equals(StdLogic.F1b)) {
                    errorActivation = true;
                }
            } else if (etat.equals("attenteFinLRCK")) {
                if (LRCKinverse.equals(StdLogic.V1b)) {
                    propagateOnce(etat_port, "attenteLRCK");
                    propagateOnce(pret_port, new StdLogic("0:1"));
                } else if (!LRCKinverse.equals(StdLogic.F1b)) {
                    errorActivation = true;
                }
            }
        } else if (clk_port.isSelected() && !clk.equals(StdLogic.F1b)) {
            errorActivation = true;
        }
        // On any error, `pret` becomes all-X at its current width while `etat` keeps its value.
        if (errorActivation) {
            propagateOnce(pret_port, new StdLogic(pret.getSize(), StdLogic.ValeurBit.X));
        }
}
}
