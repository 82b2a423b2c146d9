/*
 * Fixed-priority bus arbiter. Each activation reads the 16-bit active-low request vector BRInv and
 * the single bit BBYInv, then recomputes the 16-bit grant vector BG from those current values. The
 * constructor binds the three ports, and activation turns the ports' values into BG with one chain
 * of gates. For 0/1 inputs, at most one grant bit is 1, and it goes to the lowest-numbered active
 * request.
 */
package arch.bus;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Arbitrage centralisé des demandes de bus.
 *
 * Partie fixe, générée par LILAS.
 */
public abstract class ArbitreCentralise_LILAS extends Module {
    /**
     * Entrée
     * demandes de bus
     * BRInv
     */
    public StdLogic BRInv;
    /**
     * activation extracts bits 0 to 15 from BRInv, so the bound signal must be at least 16 bits
     * wide.
     */
    public Port<StdLogic> BRInv_port;

    /**
     * Entrée
     * bus occupé
     * BBYInv
     */
    public StdLogic BBYInv;
    public Port<StdLogic> BBYInv_port;

    /**
     * Sortie
     * grant
     * BG
     */
    public StdLogic BG;
    /**
     * BG is assigned as a whole at the end of each activation and is never read back inside this
     * class.
     */
    public Port<StdLogic> BG_port;

    /**
     * Constructeur d'une liaison.
     *
     * @param nameInParentModule Nom de l'instance de cette classe.
     * @param parent             Module parent, le module qui instancie la liaison.
     * @param BRInv_signal       Demandes de bus
     * @param BBYInv_signal      Bus occupé
     * @param BG_signal          Grant
     * @throws ExceptionLilas Exception LILAS.
     */
    public ArbitreCentralise_LILAS(String nameInParentModule, Module parent, Signal<StdLogic> BRInv_signal, Signal<StdLogic> BBYInv_signal, Signal<StdLogic> BG_signal) throws ExceptionLilas {
        super(nameInParentModule, parent);

        BRInv_port = createPort("BRInv", BRInv_signal, Port.Mode.IN, true);
        BBYInv_port = createPort("BBYInv", BBYInv_signal, Port.Mode.IN, true);

        // With no BG signal supplied, the port is bound to a private signal owned by this module,
        // so activation can still assign BG.
        if (BG_signal != null) {
            BG_port = createPort("BG", BG_signal, Port.Mode.OUT);
        } else {
            // The private signal starts at 0x0000, meaning no grants, until the first activation
            // overwrites it.
            BG_port = createPort("BG", new Signal<>(this, new StdLogic("0x0000"), false), Port.Mode.OUT);
        }
        // The propagation mode is set only for a caller-supplied signal; the private signal keeps
        // the port's default mode.
        if (BG_signal != null) BG_port.propagate = Port.Propagate.PERMANENT;
    }

    /**
     * Activation du module.
     *
     * @throws ExceptionLilas Exception Lilas
     */
    @Override
    protected void activation() throws ExceptionLilas {
        // This is assigned on every call, so each activation declares the same duration of 1000.
        duréeActivation = 1000L;

        /**
         * demandes de bus
         * BRInv
         */
        StdLogic BR15 = StdLogic.not(this, StdLogic.extraction(BRInv, 1, 15));
        // Like BR15, each line extracts one bit of BRInv and inverts it, so request i is active
        // when bit i of BRInv is 0.
        StdLogic BR14 = StdLogic.not(this, StdLogic.extraction(BRInv, 1, 14));
        StdLogic BR13 = StdLogic.not(this, StdLogic.extraction(BRInv, 1, 13));
        StdLogic BR12 = StdLogic.not(this, StdLogic.extraction(BRInv, 1, 12));
        StdLogic BR11 = StdLogic.not(this, StdLogic.extraction(BRInv, 1, 11));
        StdLogic BR10 = StdLogic.not(this, StdLogic.extraction(BRInv, 1, 10));
        StdLogic BR9 = StdLogic.not(this, StdLogic.extraction(BRInv, 1, 9));
        StdLogic BR8 = StdLogic.not(this, StdLogic.extraction(BRInv, 1, 8));
        StdLogic BR7 = StdLogic.not(this, StdLogic.extraction(BRInv, 1, 7));
        StdLogic BR6 = StdLogic.not(this, StdLogic.extraction(BRInv, 1, 6));
        StdLogic BR5 = StdLogic.not(this, StdLogic.extraction(BRInv, 1, 5));
        StdLogic BR4 = StdLogic.not(this, StdLogic.extraction(BRInv, 1, 4));
        StdLogic BR3 = StdLogic.not(this, StdLogic.extraction(BRInv, 1, 3));
        StdLogic BR2 = StdLogic.not(this, StdLogic.extraction(BRInv, 1, 2));
        StdLogic BR1 = StdLogic.not(this, StdLogic.extraction(BRInv, 1, 1));
        StdLogic BR0 = StdLogic.not(this, StdLogic.extraction(BRInv, 1, 0));

        /**
         * grant
         * BG
         */
        StdLogic BG0 = StdLogic.and(this, BR0, BBYInv);
        // Each grant BGi needs request i, BBYInv at 1, and no grant on any lower index, so index 0
        // has the highest priority. With BBYInv at 0, every grant is 0 whatever the requests.
        StdLogic BG1 = StdLogic.and(this, BR1, BBYInv, StdLogic.not(this, BG0));
        StdLogic BG2 = StdLogic.and(this, BR2, BBYInv, StdLogic.not(this, StdLogic.or(this, BG0, BG1)));
        StdLogic BG3 = StdLogic.and(this, BR3, BBYInv, StdLogic.not(this, StdLogic.or(this, BG0, BG1, BG2)));
        StdLogic BG4 = StdLogic.and(this, BR4, BBYInv, StdLogic.not(this, StdLogic.or(this, BG0, BG1, BG2, BG3)));
        StdLogic BG5 = StdLogic.and(this, BR5, BBYInv, StdLogic.not(this, StdLogic.or(this, BG0, BG1, BG2, BG3, BG4)));
        StdLogic BG6 = StdLogic.and(this, BR6, BBYInv, StdLogic.not(this, StdLogic.or(this, BG0, BG1, BG2, BG3, BG4, BG5)));
        StdLogic BG7 = StdLogic.and(this, BR7, BBYInv, StdLogic.not(this, StdLogic.or(this, BG0, BG1, BG2, BG3, BG4, BG5, BG6)));
        StdLogic BG8 = StdLogic.and(this, BR8, BBYInv, StdLogic.not(this, StdLogic.or(this, BG0, BG1, BG2, BG3, BG4, BG5, BG6, BG7)));
        StdLogic BG9 = StdLogic.and(this, BR9, BBYInv, StdLogic.not(this, StdLogic.or(this, BG0, BG1, BG2, BG3, BG4, BG5, BG6, BG7, BG8)));
        StdLogic BG10 = StdLogic.and(this, BR10, BBYInv, StdLogic.not(this, StdLogic.or(this, BG0, BG1, BG2, BG3, BG4, BG5, BG6, BG7, BG8, BG9)));
        StdLogic BG11 = StdLogic.and(this, BR11, BBYInv, StdLogic.not(this, StdLogic.or(this, BG0, BG1, BG2, BG3, BG4, BG5, BG6, BG7, BG8, BG9, BG10)));
        StdLogic BG12 = StdLogic.and(this, BR12, BBYInv, StdLogic.not(this, StdLogic.or(this, BG0, BG1, BG2, BG3, BG4, BG5, BG6, BG7, BG8, BG9, BG10, BG11)));
        StdLogic BG13 = StdLogic.and(this, BR13, BBYInv, StdLogic.not(this, StdLogic.or(this, BG0, BG1, BG2, BG3, BG4, BG5, BG6, BG7, BG8, BG9, BG10, BG11, BG12)));
        StdLogic BG14 = StdLogic.and(this, BR14, BBYInv, StdLogic.not(this, StdLogic.or(this, BG0, BG1, BG2, BG3, BG4, BG5, BG6, BG7, BG8, BG9, BG10, BG11, BG12, BG13)));
        // BG15 needs all fifteen lower grants to be 0, so it is the last to be served.
        StdLogic BG15 = StdLogic.and(this, BR15, BBYInv, StdLogic.not(this, StdLogic.or(this, BG0, BG1, BG2, BG3, BG4, BG5, BG6, BG7, BG8, BG9, BG10, BG11, BG12, BG13, BG14)));

        // BG15 is passed first, so BG0 lands in the lowest position. For example, requests on 1
        // and 3 (BRInv = 0xFFF5) with BBYInv = 1 give BG1 = 1, which blocks BG3, so BG = 0x0002.
        BG = StdLogic.concatenation(BG15, BG14, BG13, BG12, BG11, BG10, BG9, BG8, BG7, BG6, BG5, BG4, BG3, BG2, BG1, BG0);


    }
}
