/*
 * Models a bank of eight identical ITD stages as one LILAS Module, wired as a chain from itd0 to
 * itd7. The constructor runs once and creates every port. These are the external inputs and
 * outputs, the per-stage internal signals and the fixed constants. It then instantiates the
 * stages, feeding each one the chain outputs of the stage before it. After that, activation splits
 * the 8-bit vectors masqueIn and actifRegIn into one signal per stage, and joins the per-stage
 * Mout and Areg signals back into masqueOut and actifOut. The awt and awt1 methods lay out the
 * stages' own views in Swing.
 */
package arch.nvic;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import lilas.awt.ImageSVG;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Abstract subclass of Module. Each StdLogic field holds the value that activation reads or
 * writes, and the matching Port field holds the port that createPort returns for the same signal
 * name.
 */
public abstract class NVIC2_LILAS extends Module {
  /**
   * The value fields are not set here or in the constructor. Activation reads and assigns these
   * fields rather than going through the port objects.
   */
  public StdLogic clk;
  public Port<StdLogic> clk_port;
  public StdLogic reset;
  public Port<StdLogic> reset_port;
  public StdLogic loadMasque;
  public Port<StdLogic> loadMasque_port;
  /**
   * masqueIn and actifRegIn are the two 8-bit inputs that activation slices into per-stage
   * signals, and masqueOut and actifOut are the 8-bit outputs it rebuilds from per-stage signals.
   */
  public StdLogic masqueIn;
  public Port<StdLogic> masqueIn_port;
  public StdLogic masqueOut;
  public Port<StdLogic> masqueOut_port;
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
  public StdLogic vecteurIT;
  public Port<StdLogic> vecteurIT_port;
  public StdLogic demandeIT;
  public Port<StdLogic> demandeIT_port;
  /**
   * The same nine value/port pairs repeat for each stage index from 7 down to 0. Ain and M receive
   * slices of the input vectors, Areg and Mout feed the output vectors, and noITout, AP and DV
   * carry results from one stage to the next.
   */
  public StdLogic Ain7;
  public Port<StdLogic> Ain7_port;
  public StdLogic Areg7;
  public Port<StdLogic> Areg7_port;
  public StdLogic IT7;
  public Port<StdLogic> IT7_port;
  public StdLogic M7;
  public Port<StdLogic> M7_port;
  public StdLogic Mout7;
  public Port<StdLogic> Mout7_port;
  public StdLogic noITout7;
  public Port<StdLogic> noITout7_port;
  public StdLogic ITSel7;
  public Port<StdLogic> ITSel7_port;
  public StdLogic AP7;
  public Port<StdLogic> AP7_port;
  public StdLogic DV7;
  public Port<StdLogic> DV7_port;
  public StdLogic Ain6;
  public Port<StdLogic> Ain6_port;
  public StdLogic Areg6;
  public Port<StdLogic> Areg6_port;
  public StdLogic IT6;
  public Port<StdLogic> IT6_port;
  public StdLogic M6;
  public Port<StdLogic> M6_port;
  public StdLogic Mout6;
  public Port<StdLogic> Mout6_port;
  public StdLogic noITout6;
  public Port<StdLogic> noITout6_port;
  public StdLogic ITSel6;
  public Port<StdLogic> ITSel6_port;
  public StdLogic AP6;
  public Port<StdLogic> AP6_port;
  public StdLogic DV6;
  public Port<StdLogic> DV6_port;
  public StdLogic Ain5;
  public Port<StdLogic> Ain5_port;
  public StdLogic Areg5;
  public Port<StdLogic> Areg5_port;
  public StdLogic IT5;
  public Port<StdLogic> IT5_port;
  public StdLogic M5;
  public Port<StdLogic> M5_port;
  public StdLogic Mout5;
  public Port<StdLogic> Mout5_port;
  public StdLogic noITout5;
  public Port<StdLogic> noITout5_port;
  public StdLogic ITSel5;
  public Port<StdLogic> ITSel5_port;
  public StdLogic AP5;
  public Port<StdLogic> AP5_port;
  public StdLogic DV5;
  public Port<StdLogic> DV5_port;
  public StdLogic Ain4;
  public Port<StdLogic> Ain4_port;
  public StdLogic Areg4;
  public Port<StdLogic> Areg4_port;
  public StdLogic IT4;
  public Port<StdLogic> IT4_port;
  public StdLogic M4;
  public Port<StdLogic> M4_port;
  public StdLogic Mout4;
  public Port<StdLogic> Mout4_port;
  public StdLogic noITout4;
  public Port<StdLogic> noITout4_port;
  public StdLogic ITSel4;
  public Port<StdLogic> ITSel4_port;
  public StdLogic AP4;
  public Port<StdLogic> AP4_port;
  public StdLogic DV4;
  public Port<StdLogic> DV4_port;
  public StdLogic Ain3;
  public Port<StdLogic> Ain3_port;
  public StdLogic Areg3;
  public Port<StdLogic> Areg3_port;
  public StdLogic IT3;
  public Port<StdLogic> IT3_port;
  public StdLogic M3;
  public Port<StdLogic> M3_port;
  public StdLogic Mout3;
  public Port<StdLogic> Mout3_port;
  public StdLogic noITout3;
  public Port<StdLogic> noITout3_port;
  public StdLogic ITSel3;
  public Port<StdLogic> ITSel3_port;
  public StdLogic AP3;
  public Port<StdLogic> AP3_port;
  public StdLogic DV3;
  public Port<StdLogic> DV3_port;
  public StdLogic Ain2;
  public Port<StdLogic> Ain2_port;
  public StdLogic Areg2;
  public Port<StdLogic> Areg2_port;
  public StdLogic IT2;
  public Port<StdLogic> IT2_port;
  public StdLogic M2;
  public Port<StdLogic> M2_port;
  public StdLogic Mout2;
  public Port<StdLogic> Mout2_port;
  public StdLogic noITout2;
  public Port<StdLogic> noITout2_port;
  public StdLogic ITSel2;
  public Port<StdLogic> ITSel2_port;
  public StdLogic AP2;
  public Port<StdLogic> AP2_port;
  public StdLogic DV2;
  public Port<StdLogic> DV2_port;
  public StdLogic Ain1;
  public Port<StdLogic> Ain1_port;
  public StdLogic Areg1;
  public Port<StdLogic> Areg1_port;
  public StdLogic IT1;
  public Port<StdLogic> IT1_port;
  public StdLogic M1;
  public Port<StdLogic> M1_port;
  public StdLogic Mout1;
  public Port<StdLogic> Mout1_port;
  public StdLogic noITout1;
  public Port<StdLogic> noITout1_port;
  public StdLogic ITSel1;
  public Port<StdLogic> ITSel1_port;
  public StdLogic AP1;
  public Port<StdLogic> AP1_port;
  public StdLogic DV1;
  public Port<StdLogic> DV1_port;
  public StdLogic Ain0;
  public Port<StdLogic> Ain0_port;
  public StdLogic Areg0;
  public Port<StdLogic> Areg0_port;
  public StdLogic IT0;
  public Port<StdLogic> IT0_port;
  public StdLogic M0;
  public Port<StdLogic> M0_port;
  public StdLogic Mout0;
  public Port<StdLogic> Mout0_port;
  public StdLogic noITout0;
  public Port<StdLogic> noITout0_port;
  public StdLogic ITSel0;
  public Port<StdLogic> ITSel0_port;
  public StdLogic AP0;
  public Port<StdLogic> AP0_port;
  public StdLogic DV0;
  public Port<StdLogic> DV0_port;
  /**
   * Unlike the other value fields, these are final and are assigned once in the constructor, from
   * the value held by the constant port of the same name.
   */
  public final StdLogic itd0_noIT_cte;
  public Port<StdLogic> itd0_noIT_cte_port;
  public final StdLogic itd0_noITin_cte;
  public Port<StdLogic> itd0_noITin_cte_port;
  public final StdLogic itd0_actifPrioritaireIn_cte;
  public Port<StdLogic> itd0_actifPrioritaireIn_cte_port;
  public final StdLogic itd0_demandeITvalideeIn_cte;
  public Port<StdLogic> itd0_demandeITvalideeIn_cte_port;
  public final StdLogic itd1_noIT_cte;
  public Port<StdLogic> itd1_noIT_cte_port;
  public final StdLogic itd2_noIT_cte;
  public Port<StdLogic> itd2_noIT_cte_port;
  public final StdLogic itd3_noIT_cte;
  public Port<StdLogic> itd3_noIT_cte_port;
  public final StdLogic itd4_noIT_cte;
  public Port<StdLogic> itd4_noIT_cte_port;
  public final StdLogic itd5_noIT_cte;
  public Port<StdLogic> itd5_noIT_cte_port;
  public final StdLogic itd6_noIT_cte;
  public Port<StdLogic> itd6_noIT_cte_port;
  public final StdLogic itd7_noIT_cte;
  public Port<StdLogic> itd7_noIT_cte_port;
  
  // composants
  public ITD itd0;
  public ITD itd1;
  public ITD itd2;
  public ITD itd3;
  public ITD itd4;
  public ITD itd5;
  public ITD itd6;
  public ITD itd7;
  
  /** constructeur */
  public NVIC2_LILAS(String nameInParentModule, Module parent, Signal<StdLogic> clk_signal, Signal<StdLogic> reset_signal, Signal<StdLogic> loadMasque_signal, Signal<StdLogic> masqueIn_signal, Signal<StdLogic> masqueOut_signal, Signal<StdLogic> lectureVecteurIT_signal, Signal<StdLogic> resetActifIT_signal, Signal<StdLogic> ecrActifReg_signal, Signal<StdLogic> actifRegIn_signal, Signal<StdLogic> actifOut_signal, Signal<StdLogic> vecteurIT_signal, Signal<StdLogic> demandeIT_signal, Signal<StdLogic> IT7_signal, Signal<StdLogic> IT6_signal, Signal<StdLogic> IT5_signal, Signal<StdLogic> IT4_signal, Signal<StdLogic> IT3_signal, Signal<StdLogic> IT2_signal, Signal<StdLogic> IT1_signal, Signal<StdLogic> IT0_signal) throws ExceptionLilas {
    // The parent constructor must run before any createPort or créerInstance call, because those
    // calls register ports and children on this module.
    super(nameInParentModule, parent);
    
    // déclarer les ports...
    // ...correspondants aux signaux du modèle VHDL en entrée et en sortie
    clk_port = createPort("clk", clk_signal, Port.Mode.IN);
    reset_port = createPort("reset", reset_signal, Port.Mode.IN);
    loadMasque_port = createPort("loadMasque", loadMasque_signal, Port.Mode.IN);
    // The trailing true is passed only to masqueIn and actifRegIn, and to the Ain, Areg, M and
    // Mout ports. These are exactly the signals that activation reads or writes slice by slice.
    // The masqueOut and actifOut outputs do not receive it.
    masqueIn_port = createPort("masqueIn", masqueIn_signal, Port.Mode.IN, true);
    // Each OUT port may be left unconnected by the caller. In that case a private Signal owned by
    // this module is created, so the port, and the stage wiring that uses it, always exists.
    if(masqueOut_signal != null) {
      masqueOut_port = createPort("masqueOut", masqueOut_signal, Port.Mode.OUT);
    }
    else {
      // The fallback signal starts from the literal 0x00, the same literal used for the actifOut
      // fallback.
      masqueOut_port = createPort("masqueOut", new Signal<StdLogic>(this, new StdLogic("0x00"), false), Port.Mode.OUT);
    }
    lectureVecteurIT_port = createPort("lectureVecteurIT", lectureVecteurIT_signal, Port.Mode.IN);
    resetActifIT_port = createPort("resetActifIT", resetActifIT_signal, Port.Mode.IN);
    ecrActifReg_port = createPort("ecrActifReg", ecrActifReg_signal, Port.Mode.IN);
    actifRegIn_port = createPort("actifRegIn", actifRegIn_signal, Port.Mode.IN, true);
    if(actifOut_signal != null) {
      actifOut_port = createPort("actifOut", actifOut_signal, Port.Mode.OUT);
    }
    else {
      actifOut_port = createPort("actifOut", new Signal<StdLogic>(this, new StdLogic("0x00"), false), Port.Mode.OUT);
    }
    if(vecteurIT_signal != null) {
      vecteurIT_port = createPort("vecteurIT", vecteurIT_signal, Port.Mode.OUT);
    }
    else {
      // vecteurIT's fallback uses the literal 0x0:3, which is also the initial literal of every
      // noITout port. That fits the fact that itd7 drives vecteurIT through the same slot where
      // the other stages drive their noITout.
      vecteurIT_port = createPort("vecteurIT", new Signal<StdLogic>(this, new StdLogic("0x0:3"), false), Port.Mode.OUT);
    }
    if(demandeIT_signal != null) {
      demandeIT_port = createPort("demandeIT", demandeIT_signal, Port.Mode.OUT);
    }
    else {
      // demandeIT falls back to 0b0, the same initial literal as the DV ports it takes the place
      // of for itd7.
      demandeIT_port = createPort("demandeIT", new Signal<StdLogic>(this, new StdLogic("0b0"), false), Port.Mode.OUT);
    }
    // There is one IT input per stage, and itdN receives ITN in slot 8 of its signal list.
    IT7_port = createPort("IT7", IT7_signal, Port.Mode.IN);
    IT6_port = createPort("IT6", IT6_signal, Port.Mode.IN);
    IT5_port = createPort("IT5", IT5_signal, Port.Mode.IN);
    IT4_port = createPort("IT4", IT4_signal, Port.Mode.IN);
    IT3_port = createPort("IT3", IT3_signal, Port.Mode.IN);
    IT2_port = createPort("IT2", IT2_signal, Port.Mode.IN);
    IT1_port = createPort("IT1", IT1_signal, Port.Mode.IN);
    IT0_port = createPort("IT0", IT0_signal, Port.Mode.IN);
    
    // ...correspondants aux signaux du modèle VHDL internes
    Ain7_port = createPort("Ain7", Port.Mode.INTERNAL, "0b0", true);
    Areg7_port = createPort("Areg7", Port.Mode.INTERNAL, "0b0", true);
    M7_port = createPort("M7", Port.Mode.INTERNAL, "0b0", true);
    Mout7_port = createPort("Mout7", Port.Mode.INTERNAL, "0b0", true);
    // noITout, ITSel, AP and DV are created without the trailing flag, since activation never
    // touches them. Only the ITD stages drive and read them.
    noITout7_port = createPort("noITout7", Port.Mode.INTERNAL, "0x0:3");
    ITSel7_port = createPort("ITSel7", Port.Mode.INTERNAL, "0b0");
    AP7_port = createPort("AP7", Port.Mode.INTERNAL, "0b0");
    DV7_port = createPort("DV7", Port.Mode.INTERNAL, "0b0");
    Ain6_port = createPort("Ain6", Port.Mode.INTERNAL, "0b0", true);
    Areg6_port = createPort("Areg6", Port.Mode.INTERNAL, "0b0", true);
    M6_port = createPort("M6", Port.Mode.INTERNAL, "0b0", true);
    Mout6_port = createPort("Mout6", Port.Mode.INTERNAL, "0b0", true);
    noITout6_port = createPort("noITout6", Port.Mode.INTERNAL, "0x0:3");
    ITSel6_port = createPort("ITSel6", Port.Mode.INTERNAL, "0b0");
    AP6_port = createPort("AP6", Port.Mode.INTERNAL, "0b0");
    DV6_port = createPort("DV6", Port.Mode.INTERNAL, "0b0");
    Ain5_port = createPort("Ain5", Port.Mode.INTERNAL, "0b0", true);
    Areg5_port = createPort("Areg5", Port.Mode.INTERNAL, "0b0", true);
    M5_port = createPort("M5", Port.Mode.INTERNAL, "0b0", true);
    Mout5_port = createPort("Mout5", Port.Mode.INTERNAL, "0b0", true);
    noITout5_port = createPort("noITout5", Port.Mode.INTERNAL, "0x0:3");
    ITSel5_port = createPort("ITSel5", Port.Mode.INTERNAL, "0b0");
    AP5_port = createPort("AP5", Port.Mode.INTERNAL, "0b0");
    DV5_port = createPort("DV5", Port.Mode.INTERNAL, "0b0");
    Ain4_port = createPort("Ain4", Port.Mode.INTERNAL, "0b0", true);
    Areg4_port = createPort("Areg4", Port.Mode.INTERNAL, "0b0", true);
    M4_port = createPort("M4", Port.Mode.INTERNAL, "0b0", true);
    Mout4_port = createPort("Mout4", Port.Mode.INTERNAL, "0b0", true);
    noITout4_port = createPort("noITout4", Port.Mode.INTERNAL, "0x0:3");
    ITSel4_port = createPort("ITSel4", Port.Mode.INTERNAL, "0b0");
    AP4_port = createPort("AP4", Port.Mode.INTERNAL, "0b0");
    DV4_port = createPort("DV4", Port.Mode.INTERNAL, "0b0");
    Ain3_port = createPort("Ain3", Port.Mode.INTERNAL, "0b0", true);
    Areg3_port = createPort("Areg3", Port.Mode.INTERNAL, "0b0", true);
    M3_port = createPort("M3", Port.Mode.INTERNAL, "0b0", true);
    Mout3_port = createPort("Mout3", Port.Mode.INTERNAL, "0b0", true);
    noITout3_port = createPort("noITout3", Port.Mode.INTERNAL, "0x0:3");
    ITSel3_port = createPort("ITSel3", Port.Mode.INTERNAL, "0b0");
    AP3_port = createPort("AP3", Port.Mode.INTERNAL, "0b0");
    DV3_port = createPort("DV3", Port.Mode.INTERNAL, "0b0");
    Ain2_port = createPort("Ain2", Port.Mode.INTERNAL, "0b0", true);
    Areg2_port = createPort("Areg2", Port.Mode.INTERNAL, "0b0", true);
    M2_port = createPort("M2", Port.Mode.INTERNAL, "0b0", true);
    Mout2_port = createPort("Mout2", Port.Mode.INTERNAL, "0b0", true);
    noITout2_port = createPort("noITout2", Port.Mode.INTERNAL, "0x0:3");
    ITSel2_port = createPort("ITSel2", Port.Mode.INTERNAL, "0b0");
    AP2_port = createPort("AP2", Port.Mode.INTERNAL, "0b0");
    DV2_port = createPort("DV2", Port.Mode.INTERNAL, "0b0");
    Ain1_port = createPort("Ain1", Port.Mode.INTERNAL, "0b0", true);
    Areg1_port = createPort("Areg1", Port.Mode.INTERNAL, "0b0", true);
    M1_port = createPort("M1", Port.Mode.INTERNAL, "0b0", true);
    Mout1_port = createPort("Mout1", Port.Mode.INTERNAL, "0b0", true);
    noITout1_port = createPort("noITout1", Port.Mode.INTERNAL, "0x0:3");
    ITSel1_port = createPort("ITSel1", Port.Mode.INTERNAL, "0b0");
    AP1_port = createPort("AP1", Port.Mode.INTERNAL, "0b0");
    DV1_port = createPort("DV1", Port.Mode.INTERNAL, "0b0");
    Ain0_port = createPort("Ain0", Port.Mode.INTERNAL, "0b0", true);
    Areg0_port = createPort("Areg0", Port.Mode.INTERNAL, "0b0", true);
    M0_port = createPort("M0", Port.Mode.INTERNAL, "0b0", true);
    Mout0_port = createPort("Mout0", Port.Mode.INTERNAL, "0b0", true);
    noITout0_port = createPort("noITout0", Port.Mode.INTERNAL, "0x0:3");
    ITSel0_port = createPort("ITSel0", Port.Mode.INTERNAL, "0b0");
    AP0_port = createPort("AP0", Port.Mode.INTERNAL, "0b0");
    DV0_port = createPort("DV0", Port.Mode.INTERNAL, "0b0");
    
    // ...correspondants aux signaux du modèle VHDL constants
    itd0_noIT_cte_port = createPort("itd0_noIT_cte", Port.Mode.CONSTANT, "0x0:3");
    // The value is read back from the constant port's signal right after creation and cast to
    // StdLogic, so the final field holds the same object the port exposes.
    itd0_noIT_cte = (StdLogic)itd0_noIT_cte_port.signal.getValue();
    itd0_noITin_cte_port = createPort("itd0_noITin_cte", Port.Mode.CONSTANT, "0x0:3");
    itd0_noITin_cte = (StdLogic)itd0_noITin_cte_port.signal.getValue();
    itd0_actifPrioritaireIn_cte_port = createPort("itd0_actifPrioritaireIn_cte", Port.Mode.CONSTANT, "0b0");
    itd0_actifPrioritaireIn_cte = (StdLogic)itd0_actifPrioritaireIn_cte_port.signal.getValue();
    itd0_demandeITvalideeIn_cte_port = createPort("itd0_demandeITvalideeIn_cte", Port.Mode.CONSTANT, "0b0");
    itd0_demandeITvalideeIn_cte = (StdLogic)itd0_demandeITvalideeIn_cte_port.signal.getValue();
    // Each stage gets its own noIT constant, 0x1:3 for itd1 up to 0x7:3 for itd7. Only itd0 shares
    // its literal 0x0:3 with its noITin constant.
    itd1_noIT_cte_port = createPort("itd1_noIT_cte", Port.Mode.CONSTANT, "0x1:3");
    itd1_noIT_cte = (StdLogic)itd1_noIT_cte_port.signal.getValue();
    itd2_noIT_cte_port = createPort("itd2_noIT_cte", Port.Mode.CONSTANT, "0x2:3");
    itd2_noIT_cte = (StdLogic)itd2_noIT_cte_port.signal.getValue();
    itd3_noIT_cte_port = createPort("itd3_noIT_cte", Port.Mode.CONSTANT, "0x3:3");
    itd3_noIT_cte = (StdLogic)itd3_noIT_cte_port.signal.getValue();
    itd4_noIT_cte_port = createPort("itd4_noIT_cte", Port.Mode.CONSTANT, "0x4:3");
    itd4_noIT_cte = (StdLogic)itd4_noIT_cte_port.signal.getValue();
    itd5_noIT_cte_port = createPort("itd5_noIT_cte", Port.Mode.CONSTANT, "0x5:3");
    itd5_noIT_cte = (StdLogic)itd5_noIT_cte_port.signal.getValue();
    itd6_noIT_cte_port = createPort("itd6_noIT_cte", Port.Mode.CONSTANT, "0x6:3");
    itd6_noIT_cte = (StdLogic)itd6_noIT_cte_port.signal.getValue();
    itd7_noIT_cte_port = createPort("itd7_noIT_cte", Port.Mode.CONSTANT, "0x7:3");
    itd7_noIT_cte = (StdLogic)itd7_noIT_cte_port.signal.getValue();
    
    // propagation de certaines valeurs après affectations portant sur des vecteurs partiels
    Ain7_port.propagate = Port.Propagate.PERMANENT;
    Ain6_port.propagate = Port.Propagate.PERMANENT;
    Ain5_port.propagate = Port.Propagate.PERMANENT;
    Ain4_port.propagate = Port.Propagate.PERMANENT;
    Ain3_port.propagate = Port.Propagate.PERMANENT;
    Ain2_port.propagate = Port.Propagate.PERMANENT;
    Ain1_port.propagate = Port.Propagate.PERMANENT;
    Ain0_port.propagate = Port.Propagate.PERMANENT;
    // actifOut and masqueOut are marked PERMANENT only when the caller supplied the signal. A
    // fallback signal created above keeps the port's default propagate setting.
    if(actifOut_signal != null) {
      actifOut_port.propagate = Port.Propagate.PERMANENT;
    }
    M7_port.propagate = Port.Propagate.PERMANENT;
    M6_port.propagate = Port.Propagate.PERMANENT;
    M5_port.propagate = Port.Propagate.PERMANENT;
    M4_port.propagate = Port.Propagate.PERMANENT;
    M3_port.propagate = Port.Propagate.PERMANENT;
    M2_port.propagate = Port.Propagate.PERMANENT;
    M1_port.propagate = Port.Propagate.PERMANENT;
    M0_port.propagate = Port.Propagate.PERMANENT;
    if(masqueOut_signal != null) {
      masqueOut_port.propagate = Port.Propagate.PERMANENT;
    }
    
    // The 19-entry signal list is positional and every call uses the same slot order: 0–2 clk,
    // reset, loadMasque; 3–4 M and Mout; 5 the stage's noIT constant; 6 noIT in; 7 noIT out; 8 IT;
    // 9 ITSel; 10–12 lectureVecteurIT, resetActifIT, ecrActifReg; 13–14 Ain and Areg; 15–16 AP in
    // and out; 17–18 DV in and out. Swapping two entries connects a stage to a different signal.
    créerInstance("arch.nvic.ITD", "itd0", new Signal[]{clk_port.signal, reset_port.signal, loadMasque_port.signal, M0_port.signal, Mout0_port.signal, itd0_noIT_cte_port.signal, itd0_noITin_cte_port.signal, noITout0_port.signal, IT0_port.signal, ITSel0_port.signal, lectureVecteurIT_port.signal, resetActifIT_port.signal, ecrActifReg_port.signal, Ain0_port.signal, Areg0_port.signal, itd0_actifPrioritaireIn_cte_port.signal, AP0_port.signal, itd0_demandeITvalideeIn_cte_port.signal, DV0_port.signal});
    // From itd1 on, slots 6, 15 and 17 take the previous stage's noITout, AP and DV. For example,
    // itd3 reads noITout2, AP2 and DV2 and produces noITout3, AP3 and DV3 for itd4.
    créerInstance("arch.nvic.ITD", "itd1", new Signal[]{clk_port.signal, reset_port.signal, loadMasque_port.signal, M1_port.signal, Mout1_port.signal, itd1_noIT_cte_port.signal, noITout0_port.signal, noITout1_port.signal, IT1_port.signal, ITSel1_port.signal, lectureVecteurIT_port.signal, resetActifIT_port.signal, ecrActifReg_port.signal, Ain1_port.signal, Areg1_port.signal, AP0_port.signal, AP1_port.signal, DV0_port.signal, DV1_port.signal});
    créerInstance("arch.nvic.ITD", "itd2", new Signal[]{clk_port.signal, reset_port.signal, loadMasque_port.signal, M2_port.signal, Mout2_port.signal, itd2_noIT_cte_port.signal, noITout1_port.signal, noITout2_port.signal, IT2_port.signal, ITSel2_port.signal, lectureVecteurIT_port.signal, resetActifIT_port.signal, ecrActifReg_port.signal, Ain2_port.signal, Areg2_port.signal, AP1_port.signal, AP2_port.signal, DV1_port.signal, DV2_port.signal});
    créerInstance("arch.nvic.ITD", "itd3", new Signal[]{clk_port.signal, reset_port.signal, loadMasque_port.signal, M3_port.signal, Mout3_port.signal, itd3_noIT_cte_port.signal, noITout2_port.signal, noITout3_port.signal, IT3_port.signal, ITSel3_port.signal, lectureVecteurIT_port.signal, resetActifIT_port.signal, ecrActifReg_port.signal, Ain3_port.signal, Areg3_port.signal, AP2_port.signal, AP3_port.signal, DV2_port.signal, DV3_port.signal});
    créerInstance("arch.nvic.ITD", "itd4", new Signal[]{clk_port.signal, reset_port.signal, loadMasque_port.signal, M4_port.signal, Mout4_port.signal, itd4_noIT_cte_port.signal, noITout3_port.signal, noITout4_port.signal, IT4_port.signal, ITSel4_port.signal, lectureVecteurIT_port.signal, resetActifIT_port.signal, ecrActifReg_port.signal, Ain4_port.signal, Areg4_port.signal, AP3_port.signal, AP4_port.signal, DV3_port.signal, DV4_port.signal});
    créerInstance("arch.nvic.ITD", "itd5", new Signal[]{clk_port.signal, reset_port.signal, loadMasque_port.signal, M5_port.signal, Mout5_port.signal, itd5_noIT_cte_port.signal, noITout4_port.signal, noITout5_port.signal, IT5_port.signal, ITSel5_port.signal, lectureVecteurIT_port.signal, resetActifIT_port.signal, ecrActifReg_port.signal, Ain5_port.signal, Areg5_port.signal, AP4_port.signal, AP5_port.signal, DV4_port.signal, DV5_port.signal});
    créerInstance("arch.nvic.ITD", "itd6", new Signal[]{clk_port.signal, reset_port.signal, loadMasque_port.signal, M6_port.signal, Mout6_port.signal, itd6_noIT_cte_port.signal, noITout5_port.signal, noITout6_port.signal, IT6_port.signal, ITSel6_port.signal, lectureVecteurIT_port.signal, resetActifIT_port.signal, ecrActifReg_port.signal, Ain6_port.signal, Areg6_port.signal, AP5_port.signal, AP6_port.signal, DV5_port.signal, DV6_port.signal});
    // itd7 closes the chain. Its noIT output slot is the external vecteurIT port and its DV output
    // slot is the external demandeIT port, so the module's outputs are the last stage's results
    // after the values pass through all eight stages.
    créerInstance("arch.nvic.ITD", "itd7", new Signal[]{clk_port.signal, reset_port.signal, loadMasque_port.signal, M7_port.signal, Mout7_port.signal, itd7_noIT_cte_port.signal, noITout6_port.signal, vecteurIT_port.signal, IT7_port.signal, ITSel7_port.signal, lectureVecteurIT_port.signal, resetActifIT_port.signal, ecrActifReg_port.signal, Ain7_port.signal, Areg7_port.signal, AP6_port.signal, AP7_port.signal, DV6_port.signal, demandeIT_port.signal});
    
  }
  
  /** activation : définir les règles de comportement combinatoire*/
  @Override protected void activation() throws ExceptionLilas {
    // The activation duration is reset to 1000 on every call, before any assignment.
    duréeActivation = 1000;
    // Each AinK takes the slice of actifRegIn at index K, always with the same length argument 1.
    // For example, Ain3 comes from index 3 and reaches itd3 through slot 13.
    Ain0 = StdLogic.extraction(actifRegIn, 1, 0);
    Ain1 = StdLogic.extraction(actifRegIn, 1, 1);
    Ain2 = StdLogic.extraction(actifRegIn, 1, 2);
    Ain3 = StdLogic.extraction(actifRegIn, 1, 3);
    Ain4 = StdLogic.extraction(actifRegIn, 1, 4);
    Ain5 = StdLogic.extraction(actifRegIn, 1, 5);
    Ain6 = StdLogic.extraction(actifRegIn, 1, 6);
    Ain7 = StdLogic.extraction(actifRegIn, 1, 7);
    // The eight Areg values are listed from Areg7 down to Areg0, the reverse of the 0 to 7 index
    // order used for the extractions above. Keeping this order pairs Areg3 with the position that
    // Ain3 was sliced from, provided concatenation places its first element at the highest index.
    actifOut = StdLogic.concatenation(new StdLogic[]{Areg7, Areg6, Areg5, Areg4, Areg3, Areg2, Areg1, Areg0});
    // The mask input is split into eight signals the same way as actifRegIn, with MK taken from
    // index K and passed to itdK in slot 3.
    M0 = StdLogic.extraction(masqueIn, 1, 0);
    M1 = StdLogic.extraction(masqueIn, 1, 1);
    M2 = StdLogic.extraction(masqueIn, 1, 2);
    M3 = StdLogic.extraction(masqueIn, 1, 3);
    M4 = StdLogic.extraction(masqueIn, 1, 4);
    M5 = StdLogic.extraction(masqueIn, 1, 5);
    M6 = StdLogic.extraction(masqueIn, 1, 6);
    M7 = StdLogic.extraction(masqueIn, 1, 7);
    // The Mout values are joined in the same Mout7-first order as actifOut, so masqueOut has the
    // same layout as masqueIn.
    masqueOut = StdLogic.concatenation(new StdLogic[]{Mout7, Mout6, Mout5, Mout4, Mout3, Mout2, Mout1, Mout0});
    
  }
  
  /**
   * Lays the eight stage views out in two columns, itd0–itd3 on the left and itd4–itd7 on the
   * right, inside a scroll pane.
   */
  @Override public JComponent awt() {
    JScrollPane jScrollPane1 = new JScrollPane();
    JPanel jPanel1 = new JPanel();
    // GridLayout with 0 rows and 2 columns adds rows as needed. Each of the two cells holds a
    // one-column panel of four stage views.
    jPanel1.setLayout(new GridLayout(0, 2));
    JPanel jPanel2 = new JPanel();
    jPanel2.setLayout(new GridLayout(0, 1));
    // Each view is fetched by the child's instance name followed by .awt, always with false as the
    // second argument.
    JComponent itd0Awt = getAwtInstance("itd0.awt", false);
    jPanel2.add(itd0Awt);
    JComponent itd1Awt = getAwtInstance("itd1.awt", false);
    jPanel2.add(itd1Awt);
    JComponent itd2Awt = getAwtInstance("itd2.awt", false);
    jPanel2.add(itd2Awt);
    JComponent itd3Awt = getAwtInstance("itd3.awt", false);
    jPanel2.add(itd3Awt);
    // The left column must be added before the right one, because GridLayout fills cells in
    // insertion order.
    jPanel1.add(jPanel2);
    JPanel jPanel3 = new JPanel();
    jPanel3.setLayout(new GridLayout(0, 1));
    JComponent itd4Awt = getAwtInstance("itd4.awt", false);
    jPanel3.add(itd4Awt);
    JComponent itd5Awt = getAwtInstance("itd5.awt", false);
    jPanel3.add(itd5Awt);
    JComponent itd6Awt = getAwtInstance("itd6.awt", false);
    jPanel3.add(itd6Awt);
    JComponent itd7Awt = getAwtInstance("itd7.awt", false);
    jPanel3.add(itd7Awt);
    jPanel1.add(jPanel3);
    // Wrapping the grid in a scroll pane keeps the whole view reachable when it is larger than the
    // space given to it.
    jScrollPane1.setViewportView(jPanel1);
    return jScrollPane1;
    
  }
  
  /**
   * Alternative layout: a single column of all eight stage views, itd0 at the top, framed by an
   * SVG drawing above and another below.
   */
  public JComponent awt1() {
    JScrollPane jScrollPane1 = new JScrollPane();
    JPanel jPanel1 = new JPanel();
    jPanel1.setLayout(new BorderLayout());
    JPanel jPanel2 = new JPanel();
    // The image is loaded by the resource name arch.nvic.dessinHaut and placed in the PAGE_START
    // region of the BorderLayout.
    ImageSVG imageSVG1 = new ImageSVG("arch.nvic.dessinHaut");
    jPanel2.add(imageSVG1);
    jPanel1.add(jPanel2, BorderLayout.PAGE_START);
    // jPanel3 keeps the default FlowLayout of JPanel, so the column of views keeps its preferred
    // size instead of being stretched to fill the CENTER region.
    JPanel jPanel3 = new JPanel();
    JPanel jPanel4 = new JPanel();
    jPanel4.setLayout(new GridLayout(0, 1));
    JComponent itd0Awt = getAwtInstance("itd0.awt", false);
    jPanel4.add(itd0Awt);
    JComponent itd1Awt = getAwtInstance("itd1.awt", false);
    jPanel4.add(itd1Awt);
    JComponent itd2Awt = getAwtInstance("itd2.awt", false);
    jPanel4.add(itd2Awt);
    JComponent itd3Awt = getAwtInstance("itd3.awt", false);
    jPanel4.add(itd3Awt);
    JComponent itd4Awt = getAwtInstance("itd4.awt", false);
    jPanel4.add(itd4Awt);
    JComponent itd5Awt = getAwtInstance("itd5.awt", false);
    jPanel4.add(itd5Awt);
    JComponent itd6Awt = getAwtInstance("itd6.awt", false);
    jPanel4.add(itd6Awt);
    JComponent itd7Awt = getAwtInstance("itd7.awt", false);
    jPanel4.add(itd7Awt);
    jPanel3.add(jPanel4);
    jPanel1.add(jPanel3, BorderLayout.CENTER);
    JPanel jPanel5 = new JPanel();
    // The second drawing, arch.nvic.dessinBas, goes in PAGE_END, below the stage column.
    ImageSVG imageSVG2 = new ImageSVG("arch.nvic.dessinBas");
    jPanel5.add(imageSVG2);
    jPanel1.add(jPanel5, BorderLayout.PAGE_END);
    // As in awt, the finished panel is returned inside a scroll pane rather than added to any
    // parent here.
    jScrollPane1.setViewportView(jPanel1);
    return jScrollPane1;
    
  }
  
}
