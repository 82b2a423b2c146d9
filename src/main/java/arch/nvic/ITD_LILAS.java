/*
 * Models one cell as a LILAS module. Two DEnAC instances hold its state: msk, whose output is
 * masqueInterne, and it, whose output is actifOutInterne. Gates around them decide whether the
 * cell's request is pending, passed on and selected. The constructor turns the supplied signals
 * into ports, creates the internal ports and wires both registers. activation() then recomputes
 * every output and internal value from the inputs and the two register outputs. Cells chain
 * through the paired In/Out signals (noIT, demandeITvalidee, actifPrioritaire), each passing on
 * what it receives ORed with its own contribution. awt() binds the elements of an SVG drawing to
 * these signals.
 */
package arch.nvic;

import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;

import lilas.awt.ElementSVG;
import lilas.awt.ImageSVG;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.bib.awt.ElementSVG_StdLogic;
import lilas.bib.logic.flipflop.DEnAC;
import lilas.type.StdLogic;

public abstract class ITD_LILAS extends Module {

    //signaux de base
    // ==========================
    public StdLogic clk;
    /**
     * Each StdLogic field is the value activation() reads or assigns. The matching _port field is
     * the port created for it in the constructor.
     */
    public Port<StdLogic> clk_port;

    public StdLogic reset;
    public Port<StdLogic> reset_port;

    //signaux
    // ===========================
    public StdLogic loadMasque;
    public Port<StdLogic> loadMasque_port;

    public StdLogic masqueIn;
    public Port<StdLogic> masqueIn_port;

    public StdLogic masqueOut;
    public Port<StdLogic> masqueOut_port;

    /**
     * Output of the msk register. It gates requeteExterne into itPending and is copied to
     * masqueOut.
     */
    public StdLogic masqueInterne;
    public Port<StdLogic> masqueInterne_port;


    public StdLogic noIT;
    public Port<StdLogic> noIT_port;

    public StdLogic noITin;
    public Port<StdLogic> noITin_port;

    public StdLogic noITout;
    public Port<StdLogic> noITout_port;


    public StdLogic requeteExterne;
    public Port<StdLogic> requeteExterne_port;


    public StdLogic actifSelectionne;
    public Port<StdLogic> actifSelectionne_port;

    /**
     * actifEn AND actifIn, copied to actifSelectionne. It is replicated into
     * actifSelectionneEtendu to gate noIT into the chain.
     */
    public StdLogic actifSelectionneInterne;
    public Port<StdLogic> actifSelectionneInterne_port;


    public StdLogic lectureVecteurIT;
    public Port<StdLogic> lectureVecteurIT_port;

    public StdLogic resetActifIT;
    public Port<StdLogic> resetActifIT_port;

    public StdLogic ecrActifReg;
    public Port<StdLogic> ecrActifReg_port;

    public StdLogic actifRegIn;
    public Port<StdLogic> actifRegIn_port;

    public StdLogic actifOut;
    public Port<StdLogic> actifOut_port;

    public StdLogic actifPrioritaireIn;
    public Port<StdLogic> actifPrioritaireIn_port;

    public StdLogic actifPrioritaireOut;
    public Port<StdLogic> actifPrioritaireOut_port;

    /**
     * Set when this cell's it register is set or actifPrioritaireIn is set. It stops this cell's
     * own request from reaching demandeITvalideeOut and is forwarded as actifPrioritaireOut.
     */
    public StdLogic actifPrioritaireInterne;
    public Port<StdLogic> actifPrioritaireInterne_port;


    public StdLogic demandeITvalideeIn;
    public Port<StdLogic> demandeITvalideeIn_port;

    public StdLogic demandeITvalideeOut;
    public Port<StdLogic> demandeITvalideeOut_port;


    /**
     * Three copies of actifSelectionneInterne, so that it can be ANDed bit by bit with noIT.
     */
    public StdLogic actifSelectionneEtendu;
    public Port<StdLogic> actifSelectionneEtendu_port;

    /**
     * masqueInterne AND requeteExterne.
     */
    public StdLogic itPending;
    public Port<StdLogic> itPending_port;

    public StdLogic actifInv;
    public Port<StdLogic> actifInv_port;

    public StdLogic actifIn;
    public Port<StdLogic> actifIn_port;

    public StdLogic actifEn;
    public Port<StdLogic> actifEn_port;

    /**
     * Data input of the it register, chosen by ecrActifReg between actifRegIn and actifIn.
     */
    public StdLogic ARin;
    public Port<StdLogic> ARin_port;

    /**
     * Output of the it register. activation() reads it to block lower requests, and the actifOut
     * drawing elements display it.
     */
    public StdLogic actifOutInterne;
    public Port<StdLogic> actifOutInterne_port;

    //registres
    // ==========================
    public DEnAC msk;
    public DEnAC it;


    //tableaux pour les éléments graphiques.
    public Vector<ElementSVG> el_masqueIn = new Vector<ElementSVG>();
    /**
     * Each vector collects the SVG elements that awt() binds for one drawing id. Every call to
     * awt() appends one more element, so repeated calls make the vectors grow.
     */
    public Vector<ElementSVG> el_masqueOut = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_masqueOutTxt = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_itPending1 = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_itPending2 = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_itPending3 = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_demandeITvalideeIn1 = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_demandeITvalideeIn2 = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_demandeITvalideeIn3 = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_demandeITvalideeOut = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_actifPrioritaireIn1 = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_actifPrioritaireIn2 = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_actifPrioritaireIn3 = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_actifPrioritaireOut1 = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_actifPrioritaireOut2 = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_actifIn = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_actifOut1 = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_actifOut2 = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_actifOut3 = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_actifOutTxt = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_actifEn = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_requeteExterne = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rectM = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rectActif = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_noITin = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_noITout = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_noIT = new Vector<ElementSVG>();



    //Constructeur
    // ==============================


    public ITD_LILAS(final String nameInParentModule, final Module parent,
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

        // Ports are created only after the Module base is set up, since createPort attaches them
        // to this module.
        super(nameInParentModule, parent);


//     signaux de base
        clk_port = createPort("clk", clk_signal, Port.Mode.IN);
        reset_port = createPort("reset", reset_signal, Port.Mode.IN);

//      signaux
        loadMasque_port = createPort("loadMasque", loadMasque_signal, Port.Mode.IN);
        masqueIn_port = createPort("masqueIn", masqueIn_signal, Port.Mode.IN);
        // When the caller passes null for an output, a new signal owned by this module and
        // initialized to 0b0 is created. The port therefore always has a signal for activation()
        // to drive.
        if (masqueOut_signal != null)
            masqueOut_port = createPort("masqueOut", masqueOut_signal, Port.Mode.OUT);
        else
            masqueOut_port = createPort("masqueOut", new Signal(this, new StdLogic("0b0"), false), Port.Mode.OUT);
        noIT_port = createPort("noIT", noIT_signal, Port.Mode.IN, true);
        noITin_port = createPort("noITin", noITin_signal, Port.Mode.IN, true);
        // noITout gets the same initial literal as actifSelectionneEtendu. This is because
        // activation() combines noITout bit by bit with that value and with noIT and noITin.
        if (noITout_signal != null)
            noITout_port = createPort("noITout", noITout_signal, Port.Mode.OUT);
        else
            noITout_port = createPort("noITout", new Signal(this, new StdLogic("0x0:3"), false), Port.Mode.OUT);
        requeteExterne_port = createPort("requeteExterne", requeteExterne_signal, Port.Mode.IN, true);
        if (actifSelectionne_signal != null)
            actifSelectionne_port = createPort("actifSelectionne", actifSelectionne_signal, Port.Mode.OUT);
        else
            actifSelectionne_port = createPort("actifSelectionne", new Signal(this, new StdLogic("0b0"), false), Port.Mode.OUT);
        lectureVecteurIT_port = createPort("lectureVecteurIT", lectureVecteurIT_signal, Port.Mode.IN, true);
        resetActifIT_port = createPort("resetActifIT", resetActifIT_signal, Port.Mode.IN, true);
        ecrActifReg_port = createPort("ecrActifReg", ecrActifReg_signal, Port.Mode.IN, true);
        actifRegIn_port = createPort("actifRegIn", actifRegIn_signal, Port.Mode.IN, true);
        if (actifOut_signal != null)
            actifOut_port = createPort("actifOut", actifOut_signal, Port.Mode.OUT);
        else
            actifOut_port = createPort("actifOut", new Signal(this, new StdLogic("0b0"), false), Port.Mode.OUT);
        actifPrioritaireIn_port = createPort("actifPrioritaireIn", actifPrioritaireIn_signal, Port.Mode.IN, true);
        if (actifPrioritaireOut_signal != null)
            actifPrioritaireOut_port = createPort("actifPrioritaireOut", actifPrioritaireOut_signal, Port.Mode.OUT);
        else
            actifPrioritaireOut_port = createPort("actifPrioritaireOut", new Signal(this, new StdLogic("0b0"), false), Port.Mode.OUT);
        demandeITvalideeIn_port = createPort("demandeITvalideeIn", demandeITvalideeIn_signal, Port.Mode.IN, true);
        if (demandeITvalideeOut_signal != null)
            demandeITvalideeOut_port = createPort("demandeITvalideeOut", demandeITvalideeOut_signal, Port.Mode.OUT);
        else
            demandeITvalideeOut_port = createPort("demandeITvalideeOut", new Signal(this, new StdLogic("0b0"), false), Port.Mode.OUT);


//signaux interne
        masqueInterne_port = createPort("masqueInterne", Port.Mode.INTERNAL, "0b0", true);
        actifSelectionneInterne_port = createPort("actifSelectionneInterne", Port.Mode.INTERNAL, "0b0", true);
        actifPrioritaireInterne_port = createPort("actifPrioritaireInterne", Port.Mode.INTERNAL, "0b0", true);
        actifSelectionneEtendu_port = createPort("actifSelectionneEtendu", Port.Mode.INTERNAL, "0x0:3", true);
        itPending_port = createPort("itPending", Port.Mode.INTERNAL, "0b0", true);
        actifInv_port = createPort("actifInv", Port.Mode.INTERNAL, "0b0", true);
        actifIn_port = createPort("actifIn", Port.Mode.INTERNAL, "0b0", true);
        actifEn_port = createPort("actifEn", Port.Mode.INTERNAL, "0b0", true);
        ARin_port = createPort("ARin", Port.Mode.INTERNAL, "0b0");
        actifOutInterne_port = createPort("actifOutInterne", Port.Mode.INTERNAL, "0b0", true);
        // PERMANENT propagation is set on an output port only when the caller supplied its signal.
        // Among the internal ports, masqueInterne and actifOutInterne are the only ones not set
        // here.
        if (actifOut_signal != null)
            actifOut_port.propagate = Port.Propagate.PERMANENT;
        actifSelectionneEtendu_port.propagate = Port.Propagate.PERMANENT;
        if (noITout_signal != null)
            noITout_port.propagate = Port.Propagate.PERMANENT;
        itPending_port.propagate = Port.Propagate.PERMANENT;
        if (demandeITvalideeOut_signal != null)
            demandeITvalideeOut_port.propagate = Port.Propagate.PERMANENT;
        ARin_port.propagate = Port.Propagate.PERMANENT;
        actifSelectionneInterne_port.propagate = Port.Propagate.PERMANENT;
        if (actifSelectionne_signal != null)
            actifSelectionne_port.propagate = Port.Propagate.PERMANENT;
        actifIn_port.propagate = Port.Propagate.PERMANENT;
        actifEn_port.propagate = Port.Propagate.PERMANENT;
        actifPrioritaireInterne_port.propagate = Port.Propagate.PERMANENT;
        if (actifPrioritaireOut_signal != null)
            actifPrioritaireOut_port.propagate = Port.Propagate.PERMANENT;
        actifInv_port.propagate = Port.Propagate.PERMANENT;
        if (masqueOut_signal != null)
            masqueOut_port.propagate = Port.Propagate.PERMANENT;

//registre msk
        créerInstance("lilas.bib.logic.flipflop.DEnAC", "msk", new Signal[]{
                clk_port.signal,
                loadMasque_port.signal,
                reset_port.signal,
                masqueIn_port.signal,
                masqueInterne_port.signal});

        // it is wired like msk: clock first, then actifEn where msk takes loadMasque, then reset,
        // then ARin and actifOutInterne where msk takes masqueIn and masqueInterne. awt() reads
        // these outputs back as msk.dOut and it.dOut.
        créerInstance("lilas.bib.logic.flipflop.DEnAC", "it", new Signal[]{
                clk_port.signal,
                actifEn_port.signal,
                reset_port.signal,
                ARin_port.signal,
                actifOutInterne_port.signal});



    }//fin constructeur
    // ===========================

    //activation
    //================================

    protected void activation() throws ExceptionLilas {

        duréeActivation = 1000L;


        // actifOut mirrors the it register output. Every internal use reads actifOutInterne, so an
        // unconnected actifOut changes nothing inside the cell.
        actifOut = actifOutInterne;
        // With actifSelectionneInterne at 1 this gives 111; at 0 it gives 000.
        actifSelectionneEtendu = StdLogic.concatenation(new StdLogic[]{actifSelectionneInterne, actifSelectionneInterne, actifSelectionneInterne});

        // noIT joins the chain only while this cell is selected. With selection 1 and noITin 000,
        // noITout equals noIT. With selection 0, noITout is just noITin.
        noITout = StdLogic.or(this, new StdLogic[]{StdLogic.and(this, new StdLogic[]{noIT, actifSelectionneEtendu}), noITin});

        // A request counts as pending only while the msk register holds 1.
        itPending = StdLogic.and(this, new StdLogic[]{masqueInterne, requeteExterne});

        // Passes on the upstream demande, or raises it for this cell's own pending request when
        // neither this cell nor actifPrioritaireIn is active. For example, itPending 1 with
        // actifPrioritaireInterne 0 gives 1 whatever demandeITvalideeIn is.
        demandeITvalideeOut = StdLogic.or(this, new StdLogic[]{demandeITvalideeIn, StdLogic.and(this, new StdLogic[]{itPending, StdLogic.not(this, actifPrioritaireInterne)})});

        // Chooses which value the it register will load when actifEn enables it: the directly
        // written actifRegIn or the computed actifIn.
        ARin = StdLogic.multiplexeur(this, ecrActifReg, new StdLogic[]{actifRegIn, actifIn});

        // actifEn and actifIn are read here before they are reassigned further down in this
        // method.
        actifSelectionneInterne = StdLogic.and(this, new StdLogic[]{actifEn, actifIn});

        actifSelectionne = actifSelectionneInterne;

        // By De Morgan, actifIn is 1 only when itPending is 1 and demandeITvalideeIn,
        // actifOutInterne and actifPrioritaireIn are all 0. A pending request with an upstream
        // demande therefore gives 0.
        actifIn = StdLogic.not(this,
                StdLogic.or(this,
                        new StdLogic[]{StdLogic.not(this, itPending), demandeITvalideeIn, actifOutInterne, actifPrioritaireIn}));

        // The it register loads in three cases. The first is an explicit write through
        // ecrActifReg. The second is a lectureVecteurIT while this cell is inactive, its request
        // is pending and actifPrioritaireIn is 0. The third is a resetActifIT while this cell is
        // active and actifPrioritaireIn is 0. In that third case actifIn is 0, because
        // actifOutInterne is 1.
        actifEn = StdLogic.or(this, new StdLogic[]{
                ecrActifReg,
                StdLogic.and(this, new StdLogic[]{StdLogic.not(this, actifPrioritaireIn), actifInv, lectureVecteurIT, itPending}),
                StdLogic.and(this, new StdLogic[]{StdLogic.not(this, actifPrioritaireIn), actifOutInterne, resetActifIT})});

        // A cell that is active, or below an active one, reports priority downstream and
        // suppresses its own demande.
        actifPrioritaireInterne = StdLogic.or(this, new StdLogic[]{actifOutInterne, actifPrioritaireIn});

        actifPrioritaireOut = actifPrioritaireInterne;

        // Used by the second actifEn case, so that a vector read only loads a cell that is not
        // already active.
        actifInv = StdLogic.not(this, actifOutInterne);

        // masqueOut exposes the msk register content.
        masqueOut = masqueInterne;
    }//fin activation

    /**
     * Builds a new panel on each call. It loads the SVG image named after ITD, binds each drawing
     * element id to a signal looked up by name on this module, and records each binding in the
     * matching public vector.
     */
    public JComponent awt() {
        JPanel awt = new JPanel();
        ImageSVG imageSVG = new ImageSVG("arch.nvic.ITD");

        ElementSVG_StdLogic el_masqueIn = new ElementSVG_StdLogic(imageSVG, "masqueIn", getSignal("masqueIn"), "stroke", null, this);
        this.el_masqueIn.add(el_masqueIn);

        ElementSVG_StdLogic el_masqueOut = new ElementSVG_StdLogic(imageSVG, "masqueOut", getSignal("masqueOut"), "stroke fill", null, this);
        this.el_masqueOut.add(el_masqueOut);

        ElementSVG_StdLogic el_masqueOutTxt = new ElementSVG_StdLogic(imageSVG, "masqueOutTxt", getSignal("masqueOut"), "stroke fill", null, this);
        this.el_masqueOutTxt.add(el_masqueOutTxt);

        // Three drawing ids share the itPending signal, so one value drives several elements.
        ElementSVG_StdLogic el_itPending1 = new ElementSVG_StdLogic(imageSVG, "itPending1", getSignal("itPending"), "stroke", null, this);
        this.el_itPending1.add(el_itPending1);

        ElementSVG_StdLogic el_itPending2 = new ElementSVG_StdLogic(imageSVG, "itPending2", getSignal("itPending"), "stroke", null, this);
        this.el_itPending2.add(el_itPending2);

        ElementSVG_StdLogic el_itPending3 = new ElementSVG_StdLogic(imageSVG, "itPending3", getSignal("itPending"), "stroke", null, this);
        this.el_itPending3.add(el_itPending3);

        // The same pattern of several ids on one signal repeats for demandeITvalideeIn,
        // actifPrioritaireIn, actifPrioritaireOut and actifOutInterne.
        ElementSVG_StdLogic el_demandeITvalideeIn1 = new ElementSVG_StdLogic(imageSVG, "demandeITvalideeIn1", getSignal("demandeITvalideeIn"), "stroke", null, this);
        this.el_demandeITvalideeIn1.add(el_demandeITvalideeIn1);

        ElementSVG_StdLogic el_demandeITvalideeIn2 = new ElementSVG_StdLogic(imageSVG, "demandeITvalideeIn2", getSignal("demandeITvalideeIn"), "stroke", null, this);
        this.el_demandeITvalideeIn2.add(el_demandeITvalideeIn2);

        ElementSVG_StdLogic el_demandeITvalideeIn3 = new ElementSVG_StdLogic(imageSVG, "demandeITvalideeIn3", getSignal("demandeITvalideeIn"), "stroke", null, this);
        this.el_demandeITvalideeIn3.add(el_demandeITvalideeIn3);

        ElementSVG_StdLogic el_demandeITvalideeOut = new ElementSVG_StdLogic(imageSVG, "demandeITvalideeOut", getSignal("demandeITvalideeOut"), "stroke", null, this);
        this.el_demandeITvalideeOut.add(el_demandeITvalideeOut);

        ElementSVG_StdLogic el_actifPrioritaireIn1 = new ElementSVG_StdLogic(imageSVG, "actifPrioritaireIn1", getSignal("actifPrioritaireIn"), "stroke", null, this);
        this.el_actifPrioritaireIn1.add(el_actifPrioritaireIn1);

        ElementSVG_StdLogic el_actifPrioritaireIn2 = new ElementSVG_StdLogic(imageSVG, "actifPrioritaireIn2", getSignal("actifPrioritaireIn"), "stroke", null, this);
        this.el_actifPrioritaireIn2.add(el_actifPrioritaireIn2);

        ElementSVG_StdLogic el_actifPrioritaireIn3 = new ElementSVG_StdLogic(imageSVG, "actifPrioritaireIn3", getSignal("actifPrioritaireIn"), "stroke", null, this);
        this.el_actifPrioritaireIn3.add(el_actifPrioritaireIn3);

        ElementSVG_StdLogic el_actifPrioritaireOut1 = new ElementSVG_StdLogic(imageSVG, "actifPrioritaireOut1", getSignal("actifPrioritaireOut"), "stroke", null, this);
        this.el_actifPrioritaireOut1.add(el_actifPrioritaireOut1);

        ElementSVG_StdLogic el_actifPrioritaireOut2 = new ElementSVG_StdLogic(imageSVG, "actifPrioritaireOut2", getSignal("actifPrioritaireOut"), "stroke", null, this);
        this.el_actifPrioritaireOut2.add(el_actifPrioritaireOut2);

        ElementSVG_StdLogic el_actifIn = new ElementSVG_StdLogic(imageSVG, "actifIn", getSignal("actifIn"), "stroke fill", null, this);
        this.el_actifIn.add(el_actifIn);

        // These elements read actifOutInterne rather than actifOut, so they follow the register
        // even when no actifOut signal was supplied.
        ElementSVG_StdLogic el_actifOut1 = new ElementSVG_StdLogic(imageSVG, "actifOut1", getSignal("actifOutInterne"), "stroke", null, this);
        this.el_actifOut1.add(el_actifOut1);

        ElementSVG_StdLogic el_actifOut2 = new ElementSVG_StdLogic(imageSVG, "actifOut2", getSignal("actifOutInterne"), "stroke", null, this);
        this.el_actifOut2.add(el_actifOut2);

        ElementSVG_StdLogic el_actifOut3 = new ElementSVG_StdLogic(imageSVG, "actifOut3", getSignal("actifOutInterne"), "stroke", null, this);
        this.el_actifOut3.add(el_actifOut3);

        ElementSVG_StdLogic el_actifOutTxt = new ElementSVG_StdLogic(imageSVG, "actifOutTxt", getSignal("actifOutInterne"), "stroke", null, this);
        this.el_actifOutTxt.add(el_actifOutTxt);

        ElementSVG_StdLogic el_actifEn = new ElementSVG_StdLogic(imageSVG, "actifEn", getSignal("actifEn"), "stroke", null, this);
        this.el_actifEn.add(el_actifEn);

        // requeteExterne, rectM and rectActif are the only elements bound with "default" as fifth
        // argument.
        ElementSVG_StdLogic el_requeteExterne = new ElementSVG_StdLogic(imageSVG, "requeteExterne", getSignal("requeteExterne"), "stroke", "default", this);
        this.el_requeteExterne.add(el_requeteExterne);

        // Hierarchical names reach the outputs of the msk and it instances created in the
        // constructor.
        ElementSVG_StdLogic el_rectM = new ElementSVG_StdLogic(imageSVG, "rectM", getSignal("msk.dOut"), "", "default", this);
        this.el_rectM.add(el_rectM);

        ElementSVG_StdLogic el_rectActif = new ElementSVG_StdLogic(imageSVG, "rectActif", getSignal("it.dOut"), "", "default", this);
        this.el_rectActif.add(el_rectActif);

        // The three noIT values are bound to text elements with an empty attribute list.
        ElementSVG_StdLogic el_noITin = new ElementSVG_StdLogic(imageSVG, "textNoITin", getSignal("noITin"), "", null, this);
        this.el_noITin.add(el_noITin);

        ElementSVG_StdLogic el_noITout = new ElementSVG_StdLogic(imageSVG, "textNoITout", getSignal("noITout"), "", null, this);
        this.el_noITout.add(el_noITout);

        ElementSVG_StdLogic el_noIT = new ElementSVG_StdLogic(imageSVG, "text-NoIT", getSignal("noIT"), "", null, this);
        this.el_noIT.add(el_noIT);

        // The image is the only child added to the panel.
        awt.add(imageSVG);
        return awt;

    }
}
