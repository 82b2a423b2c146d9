/*
 * Simulates a clocked Moore state machine as a lilas module. The constructor binds input and
 * output ports to the caller's signals and seeds the initial output values. It also creates an
 * SMRamDiskAWT instance that receives most of the same signals. On each call, activation reads the
 * input value fields, picks the next state from the string in the internal etatMoore port and
 * writes that state's outputs through propagateOnce. A high reset forces the Attente state
 * regardless of the clock; otherwise the state moves only when the clock port is selected with clk
 * at 1, and values other than 0 or 1 where a decision needs one drive every output to X.
 */
package arch.ramDisk;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.type.StdLogic;

/**
 * Each signal has a StdLogic value field and a Port field: activation reads the value fields to
 * decide and writes new values only through the Port fields, and the error path sizes its X values
 * from the value fields.
 */
public abstract class SMRamDisk_LILAS extends lilas.base.Module implements lilas.base.Coroutine {

  public StdLogic clk;
  public lilas.base.Port<StdLogic> clk_port;
  public StdLogic reset;
  public lilas.base.Port<StdLogic> reset_port;
  public StdLogic outCmd;
  public lilas.base.Port<StdLogic> outCmd_port;
  public StdLogic BusBGi;
  public lilas.base.Port<StdLogic> BusBGi_port;
  public StdLogic coutNoMot;
  public lilas.base.Port<StdLogic> coutNoMot_port;
  public StdLogic InDA;
  public lilas.base.Port<StdLogic> InDA_port;
  public StdLogic validerCellRamWE;
  public lilas.base.Port<StdLogic> validerCellRamWE_port;
  public StdLogic CellRamADV;
  public lilas.base.Port<StdLogic> CellRamADV_port;
  public StdLogic CellRamCEInv;
  public lilas.base.Port<StdLogic> CellRamCEInv_port;
  public StdLogic CellRamLBUBInv;
  public lilas.base.Port<StdLogic> CellRamLBUBInv_port;
  public StdLogic status;
  public lilas.base.Port<StdLogic> status_port;
  public StdLogic ceNoMot;
  public lilas.base.Port<StdLogic> ceNoMot_port;
  public StdLogic incrChgtNoMot;
  public lilas.base.Port<StdLogic> incrChgtNoMot_port;
  public StdLogic OutBRi;
  public lilas.base.Port<StdLogic> OutBRi_port;
  public StdLogic OutDR;
  public lilas.base.Port<StdLogic> OutDR_port;
  public StdLogic ClrBBY;
  public lilas.base.Port<StdLogic> ClrBBY_port;
  public StdLogic coutNoCycleAccess;
  public lilas.base.Port<StdLogic> coutNoCycleAccess_port;
  public StdLogic incrChgtNoCycleAccess;
  public lilas.base.Port<StdLogic> incrChgtNoCycleAccess_port;
  public StdLogic ceNoCycleAccess;
  public lilas.base.Port<StdLogic> ceNoCycleAccess_port;

  /**
   * Current state name, compared with equals against Attente, PriseDuBus, Echange, Echange1,
   * SuiteEchange and FinEchange; a name matching none of them makes a clock edge change nothing.
   */
  public String etatMoore;
  public lilas.base.Port<String> etatMoore_port;

  public SMRamDiskAWT smawt;


  /**
   * Input ports are bound directly to the given signals. For each output, a null signal is
   * replaced by a new signal owned by this module and holding a zero default, so that output can
   * be left unconnected. Only outputs given a caller signal get PERMANENT propagation.
   */
  public SMRamDisk_LILAS(String nameInParentModule, Module parent,
          lilas.base.Signal<StdLogic> clk_signal,
          lilas.base.Signal<StdLogic> reset_signal,
          lilas.base.Signal<StdLogic> outCmd_signal,
          lilas.base.Signal<StdLogic> BusBGi_signal,
          lilas.base.Signal<StdLogic> coutNoMot_signal,
          lilas.base.Signal<StdLogic> InDA_signal,
          lilas.base.Signal<StdLogic> validerCellRamWE_signal,
          lilas.base.Signal<StdLogic> CellRamADV_signal,
          lilas.base.Signal<StdLogic> CellRamCEInv_signal,
          lilas.base.Signal<StdLogic> CellRamLBUBInv_signal,
          lilas.base.Signal<StdLogic> status_signal,
          lilas.base.Signal<StdLogic> ceNoMot_signal,
          lilas.base.Signal<StdLogic> incrChgtNoMot_signal,
          lilas.base.Signal<StdLogic> OutBRi_signal,
          lilas.base.Signal<StdLogic> OutDR_signal,
          lilas.base.Signal<StdLogic> ClrBBY_signal,
          lilas.base.Signal<StdLogic> coutNoCycleAccess_signal,
          lilas.base.Signal<StdLogic> incrChgtNoCycleAccess_signal,
          lilas.base.Signal<StdLogic> ceNoCycleAccess_signal
  ) throws lilas.base.ExceptionLilas {
    super(nameInParentModule, parent);

    clk_port = createPort("clk", clk_signal, lilas.base.Port.Mode.IN, true);
    reset_port = createPort("reset", reset_signal, lilas.base.Port.Mode.IN, true);
    outCmd_port = createPort("outCmd", outCmd_signal, lilas.base.Port.Mode.IN);
    BusBGi_port = createPort("BusBGi", BusBGi_signal, lilas.base.Port.Mode.IN);
    coutNoMot_port = createPort("coutNoMot", coutNoMot_signal, lilas.base.Port.Mode.IN);
    InDA_port = createPort("InDA", InDA_signal, lilas.base.Port.Mode.IN);
    if (validerCellRamWE_signal != null)
      validerCellRamWE_port = createPort("validerCellRamWE", validerCellRamWE_signal, lilas.base.Port.Mode.OUT);
    else
      validerCellRamWE_port = createPort("validerCellRamWE", new lilas.base.Signal<StdLogic>(this, new StdLogic("0b0"), false), lilas.base.Port.Mode.OUT);
    if (CellRamADV_signal != null)
      CellRamADV_port = createPort("CellRamADV", CellRamADV_signal, lilas.base.Port.Mode.OUT);
    else
      CellRamADV_port = createPort("CellRamADV", new lilas.base.Signal<StdLogic>(this, new StdLogic("0b0"), false), lilas.base.Port.Mode.OUT);
    if (CellRamCEInv_signal != null)
      CellRamCEInv_port = createPort("CellRamCEInv", CellRamCEInv_signal, lilas.base.Port.Mode.OUT);
    else
      CellRamCEInv_port = createPort("CellRamCEInv", new lilas.base.Signal<StdLogic>(this, new StdLogic("0b0"), false), lilas.base.Port.Mode.OUT);
    if (CellRamLBUBInv_signal != null)
      CellRamLBUBInv_port = createPort("CellRamLBUBInv", CellRamLBUBInv_signal, lilas.base.Port.Mode.OUT);
    else
      CellRamLBUBInv_port = createPort("CellRamLBUBInv", new lilas.base.Signal<StdLogic>(this, new StdLogic("0b0"), false), lilas.base.Port.Mode.OUT);
    // status is the only multi-bit output, so its default is built from a different literal than
    // the one-bit outputs; its transitions write two-bit values such as 0b01 and 0b10.
    if (status_signal != null)
      status_port = createPort("status", status_signal, lilas.base.Port.Mode.OUT);
    else
      status_port = createPort("status", new lilas.base.Signal<StdLogic>(this, new StdLogic("0x0:2"), false), lilas.base.Port.Mode.OUT);
    if (ceNoMot_signal != null)
      ceNoMot_port = createPort("ceNoMot", ceNoMot_signal, lilas.base.Port.Mode.OUT);
    else
      ceNoMot_port = createPort("ceNoMot", new lilas.base.Signal<StdLogic>(this, new StdLogic("0b0"), false), lilas.base.Port.Mode.OUT);
    if (incrChgtNoMot_signal != null)
      incrChgtNoMot_port = createPort("incrChgtNoMot", incrChgtNoMot_signal, lilas.base.Port.Mode.OUT);
    else
      incrChgtNoMot_port = createPort("incrChgtNoMot", new lilas.base.Signal<StdLogic>(this, new StdLogic("0b0"), false), lilas.base.Port.Mode.OUT);
    if (OutBRi_signal != null)
      OutBRi_port = createPort("OutBRi", OutBRi_signal, lilas.base.Port.Mode.OUT);
    else
      OutBRi_port = createPort("OutBRi", new lilas.base.Signal<StdLogic>(this, new StdLogic("0b0"), false), lilas.base.Port.Mode.OUT);
    if (OutDR_signal != null)
      OutDR_port = createPort("OutDR", OutDR_signal, lilas.base.Port.Mode.OUT);
    else
      OutDR_port = createPort("OutDR", new lilas.base.Signal<StdLogic>(this, new StdLogic("0b0"), false), lilas.base.Port.Mode.OUT);
    if (ClrBBY_signal != null)
      ClrBBY_port = createPort("ClrBBY", ClrBBY_signal, lilas.base.Port.Mode.OUT);
    else
      ClrBBY_port = createPort("ClrBBY", new lilas.base.Signal<StdLogic>(this, new StdLogic("0b0"), false), lilas.base.Port.Mode.OUT);
    // coutNoCycleAccess is an input, read only in the Echange state.
    coutNoCycleAccess_port = createPort("coutNoCycleAccess", coutNoCycleAccess_signal, lilas.base.Port.Mode.IN);
    if (incrChgtNoCycleAccess_signal != null)
      incrChgtNoCycleAccess_port = createPort("incrChgtNoCycleAccess", incrChgtNoCycleAccess_signal, lilas.base.Port.Mode.OUT);
    else
      incrChgtNoCycleAccess_port = createPort("incrChgtNoCycleAccess", new lilas.base.Signal<StdLogic>(this, new StdLogic("0b0"), false), lilas.base.Port.Mode.OUT);
    if (ceNoCycleAccess_signal != null)
      ceNoCycleAccess_port = createPort("ceNoCycleAccess", ceNoCycleAccess_signal, lilas.base.Port.Mode.OUT);
    else
      ceNoCycleAccess_port = createPort("ceNoCycleAccess", new lilas.base.Signal<StdLogic>(this, new StdLogic("0b0"), false), lilas.base.Port.Mode.OUT);
    // The state port is internal rather than IN or OUT and is created empty; its starting state is
    // set further down.
    etatMoore_port = createPort("etatMoore", lilas.base.Port.Mode.INTERNAL, "");

    // Applied only when the caller supplied the signal, so the locally created fallback signals
    // keep the port's default propagation.
    if (validerCellRamWE_signal != null) {
      validerCellRamWE_port.propagate = lilas.base.Port.Propagate.PERMANENT;
    }
    if (CellRamADV_signal != null) {
      CellRamADV_port.propagate = lilas.base.Port.Propagate.PERMANENT;
    }
    if (CellRamCEInv_signal != null) {
      CellRamCEInv_port.propagate = lilas.base.Port.Propagate.PERMANENT;
    }
    if (CellRamLBUBInv_signal != null) {
      CellRamLBUBInv_port.propagate = lilas.base.Port.Propagate.PERMANENT;
    }
    if (status_signal != null) {
      status_port.propagate = lilas.base.Port.Propagate.PERMANENT;
    }
    if (ceNoMot_signal != null) {
      ceNoMot_port.propagate = lilas.base.Port.Propagate.PERMANENT;
    }
    if (incrChgtNoMot_signal != null) {
      incrChgtNoMot_port.propagate = lilas.base.Port.Propagate.PERMANENT;
    }
    if (OutBRi_signal != null) {
      OutBRi_port.propagate = lilas.base.Port.Propagate.PERMANENT;
    }
    if (OutDR_signal != null) {
      OutDR_port.propagate = lilas.base.Port.Propagate.PERMANENT;
    }
    if (ClrBBY_signal != null) {
      ClrBBY_port.propagate = lilas.base.Port.Propagate.PERMANENT;
    }
    if (incrChgtNoCycleAccess_signal != null) {
      incrChgtNoCycleAccess_port.propagate = lilas.base.Port.Propagate.PERMANENT;
    }
    if (ceNoCycleAccess_signal != null) {
      ceNoCycleAccess_port.propagate = lilas.base.Port.Propagate.PERMANENT;
    }

    // Attente is both the initial and the reset state, and the initial outputs below are exactly
    // the ones the reset branch writes, so a fresh module and a reset one start alike.
    etatMoore_port.signal.setInitialValue("Attente");

    validerCellRamWE_port.signal.setInitialValue(new StdLogic("0b0"));
    CellRamADV_port.signal.setInitialValue(new StdLogic("0b0"));
    CellRamCEInv_port.signal.setInitialValue(new StdLogic("0b0"));
    CellRamLBUBInv_port.signal.setInitialValue(new StdLogic("0b0"));
    status_port.signal.setInitialValue(new StdLogic("0x0:2"));
    // ceNoMot, incrChgtNoMot and ClrBBY start at 1 because these are the outputs held high in
    // Attente; every transition back to Attente writes them as 1 again.
    ceNoMot_port.signal.setInitialValue(new StdLogic("0b1"));
    incrChgtNoMot_port.signal.setInitialValue(new StdLogic("0b1"));
    OutBRi_port.signal.setInitialValue(new StdLogic("0b0"));
    OutDR_port.signal.setInitialValue(new StdLogic("0b0"));
    ClrBBY_port.signal.setInitialValue(new StdLogic("0b1"));
    incrChgtNoCycleAccess_port.signal.setInitialValue(new StdLogic("0b0"));
    ceNoCycleAccess_port.signal.setInitialValue(new StdLogic("0b0"));


    // The signal array is positional, so reordering it changes which signal SMRamDiskAWT receives
    // in each slot. It includes the state signal but not clk or reset.
    créerInstance("arch.ramDisk.SMRamDiskAWT", "smawt",
            new lilas.base.Signal[]{
              outCmd_port.signal,
              BusBGi_port.signal,
              coutNoMot_port.signal,
              InDA_port.signal,
              validerCellRamWE_port.signal,
              CellRamADV_port.signal,
              CellRamCEInv_port.signal,
              CellRamLBUBInv_port.signal,
              status_port.signal,
              ceNoMot_port.signal,
              incrChgtNoMot_port.signal,
              OutBRi_port.signal,
              OutDR_port.signal,
              ClrBBY_port.signal,
              etatMoore_port.signal
            });
  }

  /**
   * Each state branch compares one derived or input value with V1b and F1b: V1b takes the
   * transition, F1b keeps the state without writing anything, and any other value sets
   * errorActivation. SuiteEchange is the one state without this three-way split.
   */
  protected void activation() throws ExceptionLilas {

    // Set at the start of every activation, whichever branch follows.
    duréeActivation = 1000l;

    // The slice selected by extraction(outCmd, 1, 0) is what Attente tests to start a transfer.
    StdLogic outCmdBit = StdLogic.extraction(outCmd, 1, 0);
    // Negated slice tested in PriseDuBus, so a 1 here means the selected part of outCmd has
    // dropped to 0.
    StdLogic outCmdBitNot =
            StdLogic.not(this, StdLogic.extraction(outCmd, 1, 0));
    // Used only in SuiteEchange, where a 1 means coutNoMot is 0.
    StdLogic coutNoMotNot =
            StdLogic.not(this, coutNoMot);
    // Same value as outCmdBitNot, computed again and used only by FinEchange.
    StdLogic outCmdBitNotAgain =
            StdLogic.not(this, StdLogic.extraction(outCmd, 1, 0));


    //RAZ
    boolean errorActivation = false;

    //Reset asynchrone
    if (reset.equals(StdLogic.V1b)) {
      // Checked before the clock, so a high reset rewrites the Attente state and outputs even when
      // clk has not changed.
      propagateOnce(etatMoore_port, "Attente");
      propagateOnce(validerCellRamWE_port, new StdLogic("0b0"));
      propagateOnce(CellRamADV_port, new StdLogic("0b0"));
      propagateOnce(CellRamCEInv_port, new StdLogic("0b0"));
      propagateOnce(CellRamLBUBInv_port, new StdLogic("0b0"));
      propagateOnce(status_port, new StdLogic("0x0:2"));
      propagateOnce(ceNoMot_port, new StdLogic("0b1"));
      propagateOnce(incrChgtNoMot_port, new StdLogic("0b1"));
      propagateOnce(OutBRi_port, new StdLogic("0b0"));
      propagateOnce(OutDR_port, new StdLogic("0b0"));
      propagateOnce(ClrBBY_port, new StdLogic("0b1"));
      propagateOnce(incrChgtNoCycleAccess_port, new StdLogic("0b0"));
      propagateOnce(ceNoCycleAccess_port, new StdLogic("0b0"));

    } else if (reset.equals(StdLogic.F1b)) {
      // Only a selected clock port with clk at 1 moves the machine; a selected clock at 0 passes
      // through both tests and does nothing, and activations without a clock event leave state and
      // outputs untouched.
      if ((clk_port.isSelected()) && (clk).equals(StdLogic.V1b)) {
        // Every transition writes the target state plus all twelve outputs for that state, so
        // outputs depend on the state alone. Staying in a state writes nothing, and the outputs
        // keep the values written on entry.
        if (etatMoore.equals("Attente")) {
          if (outCmdBit.equals(StdLogic.V1b)) {
            // Entering PriseDuBus raises OutBRi, incrChgtNoCycleAccess and ceNoCycleAccess and
            // sets status to 0b01; SuiteEchange writes the identical set when it returns here.
            propagateOnce(etatMoore_port, "PriseDuBus");
            propagateOnce(validerCellRamWE_port, new StdLogic("0:1"));
            propagateOnce(CellRamADV_port, new StdLogic("0:1"));
            propagateOnce(CellRamCEInv_port, new StdLogic("0:1"));
            propagateOnce(CellRamLBUBInv_port, new StdLogic("0:1"));
            propagateOnce(status_port, new StdLogic("0b01"));
            propagateOnce(ceNoMot_port, new StdLogic("0:1"));
            propagateOnce(incrChgtNoMot_port, new StdLogic("0:1"));
            propagateOnce(OutBRi_port, new StdLogic("0b1"));
            propagateOnce(OutDR_port, new StdLogic("0:1"));
            propagateOnce(ClrBBY_port, new StdLogic("0:1"));
            propagateOnce(incrChgtNoCycleAccess_port, new StdLogic("0b1"));
            propagateOnce(ceNoCycleAccess_port, new StdLogic("0b1"));

          } else if (outCmdBit.equals(StdLogic.F1b)) {
            //On ne change pas d'etat
          } else {
            errorActivation = true;
          }

        } else if (etatMoore.equals("PriseDuBus")) {
          // Order matters: the outCmd drop is tested before BusBGi, so if both are 1 the machine
          // goes back to Attente instead of Echange. Staying needs both at 0; for example,
          // outCmdBitNot 0 with BusBGi X falls to the error branch.
          if (outCmdBitNot.equals(StdLogic.V1b)) {
            propagateOnce(etatMoore_port, "Attente");
            propagateOnce(validerCellRamWE_port, new StdLogic("0:1"));
            propagateOnce(CellRamADV_port, new StdLogic("0:1"));
            propagateOnce(CellRamCEInv_port, new StdLogic("0:1"));
            propagateOnce(CellRamLBUBInv_port, new StdLogic("0:1"));
            propagateOnce(status_port, new StdLogic("0:2"));
            propagateOnce(ceNoMot_port, new StdLogic("0b1"));
            propagateOnce(incrChgtNoMot_port, new StdLogic("0b1"));
            propagateOnce(OutBRi_port, new StdLogic("0:1"));
            propagateOnce(OutDR_port, new StdLogic("0:1"));
            propagateOnce(ClrBBY_port, new StdLogic("0b1"));
            propagateOnce(incrChgtNoCycleAccess_port, new StdLogic("0:1"));
            propagateOnce(ceNoCycleAccess_port, new StdLogic("0:1"));

          } else if (BusBGi.equals(StdLogic.V1b)) {
            // Echange keeps ceNoCycleAccess at 1 from PriseDuBus, raises CellRamCEInv and
            // CellRamLBUBInv and drops OutBRi and incrChgtNoCycleAccess.
            propagateOnce(etatMoore_port, "Echange");
            propagateOnce(validerCellRamWE_port, new StdLogic("0:1"));
            propagateOnce(CellRamADV_port, new StdLogic("0:1"));
            propagateOnce(CellRamCEInv_port, new StdLogic("0b1"));
            propagateOnce(CellRamLBUBInv_port, new StdLogic("0b1"));
            propagateOnce(status_port, new StdLogic("0b01"));
            propagateOnce(ceNoMot_port, new StdLogic("0:1"));
            propagateOnce(incrChgtNoMot_port, new StdLogic("0:1"));
            propagateOnce(OutBRi_port, new StdLogic("0:1"));
            propagateOnce(OutDR_port, new StdLogic("0:1"));
            propagateOnce(ClrBBY_port, new StdLogic("0:1"));
            propagateOnce(incrChgtNoCycleAccess_port, new StdLogic("0:1"));
            propagateOnce(ceNoCycleAccess_port, new StdLogic("0b1"));

          } else if (outCmdBitNot.equals(StdLogic.F1b) && BusBGi.equals(StdLogic.F1b)) {
            //On ne change pas d'etat
          } else {
            errorActivation = true;
          }

        } else if (etatMoore.equals("Echange")) {
          // Leaving Echange raises validerCellRamWE and OutDR alongside the two CellRam bits, and
          // clears ceNoCycleAccess.
          if (coutNoCycleAccess.equals(StdLogic.V1b)) { // coutNoCycleAccess == '1'
            propagateOnce(etatMoore_port, "Echange1");
            propagateOnce(validerCellRamWE_port, new StdLogic("0b1"));
            propagateOnce(CellRamADV_port, new StdLogic("0:1"));
            propagateOnce(CellRamCEInv_port, new StdLogic("0b1"));
            propagateOnce(CellRamLBUBInv_port, new StdLogic("0b1"));
            propagateOnce(status_port, new StdLogic("0b01"));
            propagateOnce(ceNoMot_port, new StdLogic("0:1"));
            propagateOnce(incrChgtNoMot_port, new StdLogic("0:1"));
            propagateOnce(OutBRi_port, new StdLogic("0:1"));
            propagateOnce(OutDR_port, new StdLogic("0b1"));
            propagateOnce(ClrBBY_port, new StdLogic("0:1"));
            propagateOnce(incrChgtNoCycleAccess_port, new StdLogic("0:1"));
            propagateOnce(ceNoCycleAccess_port, new StdLogic("0:1"));

          } else if (coutNoCycleAccess.equals(StdLogic.F1b)) {
            //On ne change pas d'etat
          } else {
            errorActivation = true;
          }

        } else if (etatMoore.equals("Echange1")) {
          // Entering SuiteEchange drops validerCellRamWE and the CellRam bits while raising
          // ceNoMot and ClrBBY and keeping OutDR at 1.
          if (InDA.equals(StdLogic.V1b)) { // InDA == '1'
            propagateOnce(etatMoore_port, "SuiteEchange");
            propagateOnce(validerCellRamWE_port, new StdLogic("0:1"));
            propagateOnce(CellRamADV_port, new StdLogic("0:1"));
            propagateOnce(CellRamCEInv_port, new StdLogic("0:1"));
            propagateOnce(CellRamLBUBInv_port, new StdLogic("0:1"));
            propagateOnce(status_port, new StdLogic("0b01"));
            propagateOnce(ceNoMot_port, new StdLogic("0b1"));
            propagateOnce(incrChgtNoMot_port, new StdLogic("0:1"));
            propagateOnce(OutBRi_port, new StdLogic("0:1"));
            propagateOnce(OutDR_port, new StdLogic("0b1"));
            propagateOnce(ClrBBY_port, new StdLogic("0b1"));
            propagateOnce(incrChgtNoCycleAccess_port, new StdLogic("0:1"));
            propagateOnce(ceNoCycleAccess_port, new StdLogic("0:1"));

          } else if (InDA.equals(StdLogic.F1b)) {
            //On ne change pas d'etat
          } else {
            errorActivation = true;
          }

        } else if (etatMoore.equals("SuiteEchange")) {
          // SuiteEchange decides on every clock edge, with no stay or error branch. coutNoMot at 0
          // loops back to PriseDuBus for another bus request. Any other value of coutNoMotNot,
          // including X, goes to FinEchange.
          if (coutNoMotNot.equals(StdLogic.V1b)) {// coutNoMot == '0'

            propagateOnce(etatMoore_port, "PriseDuBus");
            propagateOnce(validerCellRamWE_port, new StdLogic("0:1"));
            propagateOnce(CellRamADV_port, new StdLogic("0:1"));
            propagateOnce(CellRamCEInv_port, new StdLogic("0:1"));
            propagateOnce(CellRamLBUBInv_port, new StdLogic("0:1"));
            propagateOnce(status_port, new StdLogic("0b01"));
            propagateOnce(ceNoMot_port, new StdLogic("0:1"));
            propagateOnce(incrChgtNoMot_port, new StdLogic("0:1"));
            propagateOnce(OutBRi_port, new StdLogic("0b1"));
            propagateOnce(OutDR_port, new StdLogic("0:1"));
            propagateOnce(ClrBBY_port, new StdLogic("0:1"));
            propagateOnce(incrChgtNoCycleAccess_port, new StdLogic("0b1"));
            propagateOnce(ceNoCycleAccess_port, new StdLogic("0b1"));

          } else {
            // FinEchange is the only state with status 0b10; every other output is written as the
            // "0:1" literal.
            propagateOnce(etatMoore_port, "FinEchange");
            propagateOnce(validerCellRamWE_port, new StdLogic("0:1"));
            propagateOnce(CellRamADV_port, new StdLogic("0:1"));
            propagateOnce(CellRamCEInv_port, new StdLogic("0:1"));
            propagateOnce(CellRamLBUBInv_port, new StdLogic("0:1"));
            propagateOnce(status_port, new StdLogic("0b10"));
            propagateOnce(ceNoMot_port, new StdLogic("0:1"));
            propagateOnce(incrChgtNoMot_port, new StdLogic("0:1"));
            propagateOnce(OutBRi_port, new StdLogic("0:1"));
            propagateOnce(OutDR_port, new StdLogic("0:1"));
            propagateOnce(ClrBBY_port, new StdLogic("0:1"));
            propagateOnce(incrChgtNoCycleAccess_port, new StdLogic("0:1"));
            propagateOnce(ceNoCycleAccess_port, new StdLogic("0:1"));
          }
        } else if (etatMoore.equals("FinEchange")) {
          // FinEchange waits for the selected part of outCmd to drop, then returns to Attente with
          // the same outputs that PriseDuBus writes on its own return.
          if (outCmdBitNotAgain.equals(StdLogic.V1b)) {
            propagateOnce(etatMoore_port, "Attente");
            propagateOnce(validerCellRamWE_port, new StdLogic("0:1"));
            propagateOnce(CellRamADV_port, new StdLogic("0:1"));
            propagateOnce(CellRamCEInv_port, new StdLogic("0:1"));
            propagateOnce(CellRamLBUBInv_port, new StdLogic("0:1"));
            propagateOnce(status_port, new StdLogic("0:2"));
            propagateOnce(ceNoMot_port, new StdLogic("0b1"));
            propagateOnce(incrChgtNoMot_port, new StdLogic("0b1"));
            propagateOnce(OutBRi_port, new StdLogic("0:1"));
            propagateOnce(OutDR_port, new StdLogic("0:1"));
            propagateOnce(ClrBBY_port, new StdLogic("0b1"));
            propagateOnce(incrChgtNoCycleAccess_port, new StdLogic("0:1"));
            propagateOnce(ceNoCycleAccess_port, new StdLogic("0:1"));

          } else if (outCmdBitNotAgain.equals(StdLogic.F1b)) {
            //On ne change pas d'etat
          } else {
            errorActivation = true;
          }

        }

      } else if ((clk_port.isSelected()) && !((clk).equals(StdLogic.F1b))) {
        // A selected clock whose value is neither 1 nor 0 is treated as an error rather than
        // ignored.
        errorActivation = true;
      }
    } else {
      // A reset that is neither 1 nor 0 also takes the error path, even without a clock event.
      errorActivation = true;
    }  //If reset

    //Gestion des erreurs
    if (errorActivation == true) {

      // errorActivation is set only in branches that propagated nothing, so these are the only
      // writes in such an activation. Each output becomes all X at the width of its current value;
      // for example, status after a 0b01 write becomes two X bits. etatMoore is not written, so
      // the next valid clock edge continues from the unchanged state.
      propagateOnce(ceNoCycleAccess_port,
              new StdLogic(ceNoCycleAccess.getSize(), StdLogic.ValeurBit.X));
      propagateOnce(incrChgtNoCycleAccess_port,
              new StdLogic(incrChgtNoCycleAccess.getSize(), StdLogic.ValeurBit.X));
      propagateOnce(ClrBBY_port,
              new StdLogic(ClrBBY.getSize(), StdLogic.ValeurBit.X));
      propagateOnce(OutDR_port,
              new StdLogic(OutDR.getSize(), StdLogic.ValeurBit.X));
      propagateOnce(OutBRi_port,
              new StdLogic(OutBRi.getSize(), StdLogic.ValeurBit.X));
      propagateOnce(incrChgtNoMot_port,
              new StdLogic(incrChgtNoMot.getSize(), StdLogic.ValeurBit.X));
      propagateOnce(ceNoMot_port,
              new StdLogic(ceNoMot.getSize(), StdLogic.ValeurBit.X));
      propagateOnce(status_port,
              new StdLogic(status.getSize(), StdLogic.ValeurBit.X));
      propagateOnce(CellRamLBUBInv_port,
              new StdLogic(CellRamLBUBInv.getSize(), StdLogic.ValeurBit.X));
      propagateOnce(CellRamCEInv_port,
              new StdLogic(CellRamCEInv.getSize(), StdLogic.ValeurBit.X));
      propagateOnce(CellRamADV_port,
              new StdLogic(CellRamADV.getSize(), StdLogic.ValeurBit.X));
      propagateOnce(validerCellRamWE_port,
              new StdLogic(validerCellRamWE.getSize(), StdLogic.ValeurBit.X));

    }


  }//activation
}//class SMRamDisk_LILAS
