/*
 * Generates audio clock waveforms and their enable pulses. Three clock-enable generator instances
 * each drive one internal enable signal from `reset`, `clk100M` and fixed reload constants. On
 * each selected `clk100M` activation at '1', `activation` flips the `SCKIintern`, `BCKintern` and
 * `LRCKintern` registers whose enable is '1', or clears all three while `reset` is '1'. It then
 * derives every output from those registers and enables. The public fields named like the ports
 * are the values `activation` reads and writes; the constructor must create every port before the
 * instances are wired to their signals.
 */
package arch.audio;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Abstract, so a concrete subclass is what gets instantiated; all signal plumbing and the clock
 * logic live here.
 */
public abstract class GenerateurHorlogesAudio_LILAS extends Module {
    public StdLogic razCNT;
    public Port<StdLogic> razCNT_port;
    public StdLogic SCKI;
    public Port<StdLogic> SCKI_port;
    public StdLogic enSCKI;
    public Port<StdLogic> enSCKI_port;
    public StdLogic BCK;
    public Port<StdLogic> BCK_port;
    public StdLogic enBCK;
    public Port<StdLogic> enBCK_port;
    public StdLogic LRCK;
    public Port<StdLogic> LRCK_port;
    public StdLogic enLRCK;
    public Port<StdLogic> enLRCK_port;
    public StdLogic enLRCKinv;
    public Port<StdLogic> enLRCKinv_port;
    public StdLogic reset;
    public Port<StdLogic> reset_port;
    public StdLogic clk100M;
    public Port<StdLogic> clk100M_port;
    public StdLogic LRCKintern;
    public Port<StdLogic> LRCKintern_port;
    public StdLogic SCKIintern;
    public Port<StdLogic> SCKIintern_port;
    public StdLogic BCKintern;
    public Port<StdLogic> BCKintern_port;
    public StdLogic enLRCKintern;
    public Port<StdLogic> enLRCKintern_port;
    public StdLogic enSCKIintern;
    public Port<StdLogic> enSCKIintern_port;
    public StdLogic enBCKintern;
    public Port<StdLogic> enBCKintern_port;
    public final StdLogic GenClockEnableParametrableSansPasAPas1b_1488295737059_autoReload_cte;
    public Port<StdLogic> GenClockEnableParametrableSansPasAPas1b_1488295737059_autoReload_cte_port;
    public final Integer GenClockEnableParametrableSansPasAPas_1488295737100_autoReloadSize_cte;
    public Port<Integer> GenClockEnableParametrableSansPasAPas_1488295737100_autoReloadSize_cte_port;
    public final StdLogic GenClockEnableParametrableSansPasAPas_1488295737100_autoReload_cte;
    public Port<StdLogic> GenClockEnableParametrableSansPasAPas_1488295737100_autoReload_cte_port;
    public final Integer GenClockEnableParametrableSansPasAPas_1488295737101_autoReloadSize_cte;
    public Port<Integer> GenClockEnableParametrableSansPasAPas_1488295737101_autoReloadSize_cte_port;
    public final StdLogic GenClockEnableParametrableSansPasAPas_1488295737101_autoReload_cte;
    public Port<StdLogic> GenClockEnableParametrableSansPasAPas_1488295737101_autoReload_cte_port;
    public GenClockEnableParametrableSansPasAPas1b GenClockEnableParametrableSansPasAPas1b_1488295737059;
    public GenClockEnableParametrableSansPasAPas GenClockEnableParametrableSansPasAPas_1488295737100;
    public GenClockEnableParametrableSansPasAPas GenClockEnableParametrableSansPasAPas_1488295737101;
    /**
     * Constant '0' assigned to the three toggle registers while `reset` is '1'; it is built once
     * in the constructor and not rebuilt per activation.
     */
    StdLogic niveauBas;
    /**
     * Any output signal may be passed as null, and the module then drives a private signal of its
     * own, while `reset` and `clk100M` are always bound to the caller's signals.
     */
    public GenerateurHorlogesAudio_LILAS(String nomMod, Module composanteDe, Signal<StdLogic> SiRazCNT, Signal<StdLogic> SiSCKI, Signal<StdLogic> SienSCKI, Signal<StdLogic> SiBCK, Signal<StdLogic> SienBCK, Signal<StdLogic> SiLRCK, Signal<StdLogic> SienLRCK, Signal<StdLogic> SienLRCKinv, Signal<StdLogic> Sireset, Signal<StdLogic> Siclk100M) throws ExceptionLilas{
        super(nomMod, composanteDe);

        // Each null output gets a fresh local signal starting at "0bU", so the module still has a
        // port to write even when nobody listens.
        if (SiRazCNT != null) {
            razCNT_port = createPort("razCNT",SiRazCNT, Port.Mode.OUT);
        } else {
            razCNT_port = createPort("razCNT", new Signal<>(this, new StdLogic("0bU"), false), Port.Mode.OUT);
        }
        if (SiSCKI != null) {
            SCKI_port = createPort("SCKI",SiSCKI, Port.Mode.OUT);
        } else {
            SCKI_port = createPort("SCKI", new Signal<>(this, new StdLogic("0bU"), false), Port.Mode.OUT);
        }
        if (SienSCKI != null) {
            enSCKI_port = createPort("enSCKI",SienSCKI, Port.Mode.OUT);
        } else {
            enSCKI_port = createPort("enSCKI", new Signal<>(this, new StdLogic("0bU"), false), Port.Mode.OUT);
        }
        if (SiBCK != null) {
            BCK_port = createPort("BCK",SiBCK, Port.Mode.OUT);
        } else {
            BCK_port = createPort("BCK", new Signal<>(this, new StdLogic("0bU"), false), Port.Mode.OUT);
        }
        if (SienBCK != null) {
            enBCK_port = createPort("enBCK",SienBCK, Port.Mode.OUT);
        } else {
            enBCK_port = createPort("enBCK", new Signal<>(this, new StdLogic("0bU"), false), Port.Mode.OUT);
        }
        if (SiLRCK != null) {
            LRCK_port = createPort("LRCK",SiLRCK, Port.Mode.OUT);
        } else {
            LRCK_port = createPort("LRCK", new Signal<>(this, new StdLogic("0bU"), false), Port.Mode.OUT);
        }
        if (SienLRCK != null) {
            enLRCK_port = createPort("enLRCK",SienLRCK, Port.Mode.OUT);
        } else {
            enLRCK_port = createPort("enLRCK", new Signal<>(this, new StdLogic("0bU"), false), Port.Mode.OUT);
        }
        if (SienLRCKinv != null) {
            enLRCKinv_port = createPort("enLRCKinv",SienLRCKinv, Port.Mode.OUT);
        } else {
            enLRCKinv_port = createPort("enLRCKinv", new Signal<>(this, new StdLogic("0bU"), false), Port.Mode.OUT);
        }
        // The inputs have no null fallback, unlike the outputs above.
        reset_port = createPort("reset",Sireset, Port.Mode.IN, true);
        clk100M_port = createPort("clk100M",Siclk100M, Port.Mode.IN, true);
        // Internal registers and enables start at "0b0", so the toggles begin from a known level.
        LRCKintern_port = createPort("LRCKintern", Port.Mode.INTERNAL, "0b0", true);
        SCKIintern_port = createPort("SCKIintern", Port.Mode.INTERNAL, "0b0", true);
        BCKintern_port = createPort("BCKintern", Port.Mode.INTERNAL, "0b0", true);
        enLRCKintern_port = createPort("enLRCKintern", Port.Mode.INTERNAL, "0b0", true);
        enSCKIintern_port = createPort("enSCKIintern", Port.Mode.INTERNAL, "0b0", true);
        enBCKintern_port = createPort("enBCKintern", Port.Mode.INTERNAL, "0b0", true);
        // Each constant port is created first and its field is read back from the port's signal,
        // so the field and the value wired into the generator are the same object.
        GenClockEnableParametrableSansPasAPas1b_1488295737059_autoReload_cte_port = createPort("GenClockEnableParametrableSansPasAPas1b_1488295737059_autoReload_cte", Port.Mode.CONSTANT, "0b1");
        GenClockEnableParametrableSansPasAPas1b_1488295737059_autoReload_cte = (StdLogic) GenClockEnableParametrableSansPasAPas1b_1488295737059_autoReload_cte_port.signal.getValue();
        GenClockEnableParametrableSansPasAPas_1488295737100_autoReloadSize_cte_port = createPort("GenClockEnableParametrableSansPasAPas_1488295737100_autoReloadSize_cte", Port.Mode.CONSTANT, "5");
        GenClockEnableParametrableSansPasAPas_1488295737100_autoReloadSize_cte = (Integer) GenClockEnableParametrableSansPasAPas_1488295737100_autoReloadSize_cte_port.signal.getValue();
        GenClockEnableParametrableSansPasAPas_1488295737100_autoReload_cte_port = createPort("GenClockEnableParametrableSansPasAPas_1488295737100_autoReload_cte", Port.Mode.CONSTANT, "0x1F:5");
        GenClockEnableParametrableSansPasAPas_1488295737100_autoReload_cte = (StdLogic) GenClockEnableParametrableSansPasAPas_1488295737100_autoReload_cte_port.signal.getValue();
        GenClockEnableParametrableSansPasAPas_1488295737101_autoReloadSize_cte_port = createPort("GenClockEnableParametrableSansPasAPas_1488295737101_autoReloadSize_cte", Port.Mode.CONSTANT, "10");
        GenClockEnableParametrableSansPasAPas_1488295737101_autoReloadSize_cte = (Integer) GenClockEnableParametrableSansPasAPas_1488295737101_autoReloadSize_cte_port.signal.getValue();
        GenClockEnableParametrableSansPasAPas_1488295737101_autoReload_cte_port = createPort("GenClockEnableParametrableSansPasAPas_1488295737101_autoReload_cte", Port.Mode.CONSTANT, "0x3FF:10");
        GenClockEnableParametrableSansPasAPas_1488295737101_autoReload_cte = (StdLogic) GenClockEnableParametrableSansPasAPas_1488295737101_autoReload_cte_port.signal.getValue();
        niveauBas = new StdLogic("0b0");
        // The three toggle registers always propagate, since `activation` rewrites them on every
        // call and their values must reach the derived outputs.
        BCKintern_port.propagate = Port.Propagate.PERMANENT;
        SCKIintern_port.propagate = Port.Propagate.PERMANENT;
        LRCKintern_port.propagate = Port.Propagate.PERMANENT;
        // Outputs get permanent propagation only when the caller supplied the signal; a locally
        // created fallback signal is left as it is.
        if (SiSCKI != null) {
        SCKI_port.propagate = Port.Propagate.PERMANENT;
        }
        if (SiBCK != null) {
        BCK_port.propagate = Port.Propagate.PERMANENT;
        }
        if (SiLRCK != null) {
        LRCK_port.propagate = Port.Propagate.PERMANENT;
        }
        if (SienSCKI != null) {
        enSCKI_port.propagate = Port.Propagate.PERMANENT;
        }
        if (SienBCK != null) {
        enBCK_port.propagate = Port.Propagate.PERMANENT;
        }
        if (SienLRCK != null) {
        enLRCK_port.propagate = Port.Propagate.PERMANENT;
        }
        if (SienLRCKinv != null) {
        enLRCKinv_port.propagate = Port.Propagate.PERMANENT;
        }
        if (SiRazCNT != null) {
        razCNT_port.propagate = Port.Propagate.PERMANENT;
        }
        // This generator receives `reset`, the clock and a single reload constant, with no size
        // constant, and writes `enSCKIintern`.
        créerInstance("arch.audio.GenClockEnableParametrableSansPasAPas1b", "GenClockEnableParametrableSansPasAPas1b_1488295737059", new Signal[]{reset_port.signal, clk100M_port.signal, GenClockEnableParametrableSansPasAPas1b_1488295737059_autoReload_cte_port.signal, enSCKIintern_port.signal});
        // The argument order is size constant, `reset`, clock, reload constant, output; this
        // instance writes `enBCKintern` using the size-5 constant.
        créerInstance("arch.audio.GenClockEnableParametrableSansPasAPas", "GenClockEnableParametrableSansPasAPas_1488295737100", new Signal[]{GenClockEnableParametrableSansPasAPas_1488295737100_autoReloadSize_cte_port.signal, reset_port.signal, clk100M_port.signal, GenClockEnableParametrableSansPasAPas_1488295737100_autoReload_cte_port.signal, enBCKintern_port.signal});
        // Same argument layout as the previous instance, but with the size-10 constant, and it
        // writes `enLRCKintern`.
        créerInstance("arch.audio.GenClockEnableParametrableSansPasAPas", "GenClockEnableParametrableSansPasAPas_1488295737101", new Signal[]{GenClockEnableParametrableSansPasAPas_1488295737101_autoReloadSize_cte_port.signal, reset_port.signal, clk100M_port.signal, GenClockEnableParametrableSansPasAPas_1488295737101_autoReload_cte_port.signal, enLRCKintern_port.signal});
    }

@Override
    protected void activation() throws ExceptionLilas {
        duréeActivation = 1000L;
        // Register updates happen only when the clock port triggered this activation and the clock
        // reads '1'; any other activation only recomputes the outputs below.
        if (clk100M_port.isSelected() && clk100M.equals(StdLogic.V1b)) { {
            // `reset` takes priority over the enable, and each enable pulse flips a register once,
            // so a register whose enable is '1' once every N clock edges gives a square wave with
            // period 2N (N = 4 gives 8 clock edges).
            if (reset.equals(StdLogic.V1b)) { BCKintern = niveauBas; } else { if (enBCKintern.equals(StdLogic.V1b)) { BCKintern = StdLogic.not(this, BCKintern); } } ;
            if (reset.equals(StdLogic.V1b)) { SCKIintern = niveauBas; } else { if (enSCKIintern.equals(StdLogic.V1b)) { SCKIintern = StdLogic.not(this, SCKIintern); } } ;
            if (reset.equals(StdLogic.V1b)) { LRCKintern = niveauBas; } else { if (enLRCKintern.equals(StdLogic.V1b)) { LRCKintern = StdLogic.not(this, LRCKintern); } } ;
        }}

        // These derived outputs are recomputed on every activation and use the register values
        // just written above, not the values from before this clock edge.
        SCKI = SCKIintern;
        // `BCK` and `LRCK` are the inverse of their registers, while `SCKI` follows its register
        // directly.
        BCK = StdLogic.not(this, BCKintern);
        LRCK = StdLogic.not(this, LRCKintern);

        // Each enable output is '1' only when its internal enable is '1' and its register is now
        // '1'; for example, `SCKIintern` toggled from '0' to '1' with `enSCKIintern` at '1' gives
        // `enSCKI` = '1'.
        enSCKI = StdLogic.and(this, enSCKIintern, SCKIintern);
        // Because `BCK` is inverted, `enBCK` fires while `BCKintern` is '1', that is while the
        // `BCK` output is '0'.
        enBCK = StdLogic.and(this, enBCKintern, BCKintern);
        enLRCK = StdLogic.and(this, enLRCKintern, LRCKintern);
        // `enLRCK` and `enLRCKinv` split each LRCK enable pulse by register level, so for a given
        // value of `LRCKintern` at most one of them is '1'.
        enLRCKinv = StdLogic.and(this, enLRCKintern, StdLogic.not(this, LRCKintern));
        // The counter-clear output simply mirrors the LRCK enable.
        razCNT = enLRCKintern;
    }
}
