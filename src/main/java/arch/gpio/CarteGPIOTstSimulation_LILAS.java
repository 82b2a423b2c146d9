/*
 * Drives a simulation of the GPIO test bench. The constructor creates one CarteGPIOTst instance
 * named circuit, the scripts set circuit signals by path and check register outputs, and awt
 * builds the window whose buttons start those scripts. Each script runs its steps in one try
 * block, logs a failure under its own name and always ends with traitementFinScript. Scripts build
 * on each other: both tests call Reset and PriseDuBus, and the bus scripts call Clk, so changing
 * Clk changes every test. activation runs a pending scriptCourant once, then clears it and removes
 * the date sensibility.
 */
package arch.gpio;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;

import lilas.awt.BoutonListeScripts;
import lilas.awt.BoutonScript;
import lilas.awt.BoutonSnapshot;
import lilas.awt.ImageSVG;
import lilas.awt.ListDisplay;
import lilas.awt.treetable.LilasTreeModel;
import lilas.awt.treetable.TreeNode;
import lilas.base.Coroutine;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Sensibility;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * 
 *
Simulation 
CarteGPIOTstSimulation
 *
*/ 
public  abstract class CarteGPIOTstSimulation_LILAS extends Module implements Coroutine {

  public  String currentScriptName;
  /**
   * Internal string port created as a field initializer, so it exists before the constructor body
   * runs; the constructor then opens its signal to several writers.
   */
  public  Port<String> currentScriptName_port = createPort("currentScriptName", Port.Mode.INTERNAL, "");

  /**
   * Clk reads circuit.clk_port directly, so this field must refer to the instance created under
   * the name circuit before any script runs. Every signal path in this class starts with that same
   * name.
   */
  public  CarteGPIOTst circuit;

  public  CarteGPIOTstSimulation_LILAS (
     String nameInParentModule,
     Module parent
    ) throws ExceptionLilas
  {
      super(nameInParentModule, parent);

      // Allows more than one writer on the signal of currentScriptName for the rest of the run.
      currentScriptName_port.signal.setWriteMultipleAuthorizedPermanently();

      // Composants et connectique
      créerInstance ("arch.gpio.CarteGPIOTst", "circuit", new Signal[0]);
  }

    
// Activation
    /** {@inheritDoc } */
      @Override
    protected void activation() throws ExceptionLilas{
        // Each setting of scriptCourant runs at most once: it is cleared after the call. The date
        // sensibility is removed whether the script returned normally or its exception was logged.
        if (scriptCourant != null) {
            try {
                scriptCourant.invoke(this, parameterScriptCourant);
            } catch (Exception e) {
                loggerSevere(Module.MSG.ErrActivateScript, e);
            }
            scriptCourant = null;

            systemL.getSignalDate().removeSensibility(sensibilityDate);
        }
    }

//  Scripts


  /**
   * Script de réinitialisation.
   */
  public void Reset() {

   try {
    // Clears the recorded history first, then holds reset at 1 until the circuit settles, and
    // returns it to 0 and settles again, so the circuit is out of reset when this script ends.
    loggerFineTraceScript(44, "clearHistoric");
    systemL.clearHistoric();
    yieldLilas();
    loggerFineTraceScript(45, "next");
    propagateOnce("circuit.reset", new StdLogic("0b1"));
    yieldLilas();
    // reset la sortie de l'IO-PORT et l'&Eacute;tat du GPIO
    loggerFineTraceScript(46, "waitStable");
    waitStable();
    loggerFineTraceScript(47, "next");
    propagateOnce("circuit.reset", new StdLogic("0b0"));
    yieldLilas();
    loggerFineTraceScript(48, "waitStable");
    waitStable();
   } catch (Exception e) {
    loggerSevere(Module.MSG.ErrActivateScriptName, e, "Reset" /*nomScript*/);
   }
   traitementFinScript("Reset");
  }
  /**
   * Script de pulsation de l'horloge.
   */
  public void Clk() {

   try {
    loggerFineTraceScript(52, "print");
    printMsg("Clk",true,Color.cyan);
    yieldLilas();
    loggerFineTraceScript(53, "ifValue");
    // If the clock is already 1, it is first driven to 0 so the next step is a real change from 0
    // to 1. Starting from 1 the sequence is 0, 1, 0; starting from 0 it is 1, 0. Both end with the
    // clock at 0.
    if (circuit.clk_port.signal.getValue().equals(new StdLogic("0b1"))) {
        loggerFineTraceScript(54, "next");
        propagateOnce("circuit.clk", new StdLogic("0b0"));
        yieldLilas();
        loggerFineTraceScript(55, "waitStable");
        waitStable();
    }
    loggerFineTraceScript(57, "next");
    propagateOnce("circuit.clk", new StdLogic("0b1"));
    yieldLilas();
    loggerFineTraceScript(58, "waitStable");
    waitStable();
    loggerFineTraceScript(59, "next");
    propagateOnce("circuit.clk", new StdLogic("0b0"));
    yieldLilas();
    loggerFineTraceScript(60, "waitStable");
    waitStable();
   } catch (Exception e) {
    loggerSevere(Module.MSG.ErrActivateScriptName, e, "Clk" /*nomScript*/);
   }
   traitementFinScript("Clk");
  }
  /**
   * Script de prise du Bus
   */
  public void PriseDuBus() {

   try {
    loggerFineTraceScript(64, "print");
    printMsg("Prise Du Bus",true,Color.orange);
    yieldLilas();
    loggerFineTraceScript(65, "next");
    // Raises the test master's bus request, then waits on BusBGiTST; the anonymous Sensibility
    // matches only when the value equals the 0b1 given to its constructor as sensibleValue.
    propagateOnce("circuit.OutBRiTST", new StdLogic("0b1"));
    yieldLilas();
    // on vient demander le Bus (BRi)
    loggerFineTraceScript(66, "waitValue");
    waitSensibility (
        this.getSignal("circuit.BusBGiTST"),
        new lilas.base.Sensibility<StdLogic>(this, new StdLogic("0b1")) {

            public boolean isSensible(StdLogic valueSignal) {
                return valueSignal.equals(sensibleValue);
            }
        }
    );
    // BGi est VRAI
    loggerFineTraceScript(67, "Clk");
    // Once the grant is seen, one full clock pulse is run before the request drops back to 0.
    Clk();

    yieldLilas();
    loggerFineTraceScript(68, "next");
    propagateOnce("circuit.OutBRiTST", new StdLogic("0b0"));
    yieldLilas();
    loggerFineTraceScript(69, "waitStable");
    waitStable();
   } catch (Exception e) {
    loggerSevere(Module.MSG.ErrActivateScriptName, e, "PriseDuBus" /*nomScript*/);
   }
   traitementFinScript("PriseDuBus");
  }
  /**
   * Script Liberation Du Bus
   */
  public void LiberationDuBus() {

   try {
    loggerFineTraceScript(73, "print");
    printMsg("Liberation Du Bus",true,Color.orange);
    yieldLilas();
    loggerFineTraceScript(74, "next");
    // ClrBBYTST is held at 1 across one complete clock pulse and only then returned to 0; the
    // waitStable before Clk lets that level settle first.
    propagateOnce("circuit.ClrBBYTST", new StdLogic("0b1"));
    yieldLilas();

    loggerFineTraceScript(75, "waitStable");
    waitStable();
    loggerFineTraceScript(76, "Clk");
    Clk();
    yieldLilas();
    loggerFineTraceScript(77, "next");
    propagateOnce("circuit.ClrBBYTST", new StdLogic("0b0"));
    yieldLilas();

    loggerFineTraceScript(78, "waitStable");
    waitStable();
   } catch (Exception e) {
    loggerSevere(Module.MSG.ErrActivateScriptName, e, "LiberationDuBus" /*nomScript*/);
   }
   traitementFinScript("LiberationDuBus");
  }
  /**
   * TestLoadODR
   */
  public void TestLoadODR() {

   try {
    loggerFineTraceScript(83, "print");
    printMsg("LoadODR",true,Color.black);
    yieldLilas();
    loggerFineTraceScript(84, "Reset");
    // Reset and PriseDuBus catch and log their own exceptions, so a failure inside them does not
    // stop this test, and the checks below still run.
    Reset();
    yieldLilas();
    loggerFineTraceScript(85, "PriseDuBus");
    PriseDuBus();
    yieldLilas();

    loggerFineTraceScript(86, "group");

    // All five bus signals are set before a single yield, so the circuit sees address, strobes and
    // data together. With 0x1234 written at address 0x3000, the checks expect ODR to hold 0x34,
    // the low byte, and CR to keep the 0x00 it has after Reset.
    propagateOnce("circuit.OutAdresseTST", new StdLogic("0x3000"));
    propagateOnce("circuit.OutLETST", new StdLogic("0b1"));
    propagateOnce("circuit.OutDRTST", new StdLogic("0b1"));
    propagateOnce("circuit.OutMOTST", new StdLogic("0b1"));
    propagateOnce("circuit.OutDonneeTST", new StdLogic("0x1234"));
    yieldLilas();

    loggerFineTraceScript(93, "waitStable");
    waitStable();
    loggerFineTraceScript(94, "Clk");
    Clk();
    yieldLilas();
    loggerFineTraceScript(95, "check");
    check(getSignal("circuit.carteGPIO.leGPIO.regODR.Q"), new StdLogic("0x34"), 95);
    yieldLilas();
    loggerFineTraceScript(96, "check");

    check(getSignal("circuit.carteGPIO.leGPIO.regCR.Q"), new StdLogic("0x00"), 96);
    yieldLilas();
    loggerFineTraceScript(97, "waitStable");
    waitStable();
   } catch (Exception e) {
    loggerSevere(Module.MSG.ErrActivateScriptName, e, "TestLoadODR" /*nomScript*/);
   }
   traitementFinScript("TestLoadODR");
  }
  /**
   * TestLoadCR
   */
  public void TestLoadCR() {

   try {
    loggerFineTraceScript(102, "print");
    printMsg("LoadCR",true,Color.black);
    yieldLilas();
    loggerFineTraceScript(103, "Reset");
    Reset();
    yieldLilas();
    loggerFineTraceScript(104, "PriseDuBus");
    PriseDuBus();
    yieldLilas();

    loggerFineTraceScript(105, "group");

    // Same steps as TestLoadODR, but with address 0x3002 and data 0x4321: CR must read 0x21, the
    // low byte, while ODR stays at its post-Reset 0x00.
    propagateOnce("circuit.OutAdresseTST", new StdLogic("0x3002"));
    propagateOnce("circuit.OutLETST", new StdLogic("0b1"));
    propagateOnce("circuit.OutDRTST", new StdLogic("0b1"));
    propagateOnce("circuit.OutMOTST", new StdLogic("0b1"));
    propagateOnce("circuit.OutDonneeTST", new StdLogic("0x4321"));
    yieldLilas();

    loggerFineTraceScript(112, "waitStable");
    waitStable();
    loggerFineTraceScript(113, "Clk");
    Clk();
    yieldLilas();
    loggerFineTraceScript(114, "check");
    check(getSignal("circuit.carteGPIO.leGPIO.regODR.Q"), new StdLogic("0x00"), 114);
    yieldLilas();
    loggerFineTraceScript(115, "check");

    check(getSignal("circuit.carteGPIO.leGPIO.regCR.Q"), new StdLogic("0x21"), 115);
    yieldLilas();
    loggerFineTraceScript(116, "waitStable");
    waitStable();
   } catch (Exception e) {
    loggerSevere(Module.MSG.ErrActivateScriptName, e, "TestLoadCR" /*nomScript*/);
   }
   traitementFinScript("TestLoadCR");
  }
  /**
   * Builds a BorderLayout window. The Before region (line start) stacks the two bus panels and the
   * SVG image above the signal list, Center holds the GPIO and port panels, and Last (page end)
   * holds the snapshot and script buttons. The external panels are looked up by circuit path
   * strings, so renaming an instance means updating those strings too.
   */
  public JComponent awt() {
    // JPanel awt
    JPanel awt = new JPanel();
    awt.setLayout(new BorderLayout());
    // JPanel (ligne 1 de awt)
    JPanel awt_line_start = new JPanel();
    awt_line_start.setLayout(new BorderLayout());
    // JPanel (ligne 1 de awt_line_start)
    JPanel awt_line_start_page_start = new JPanel();
    // Composant externe
    JComponent awt_1488295739159 = getAwtInstance("circuit.ibMaitre.busawtTst.pan", false);
    awt_line_start_page_start.add(awt_1488295739159);
    // Composant externe
    JComponent awt_1488295739160 = getAwtInstance("circuit.carteGPIO.ib.busawt.pan", false);
    awt_line_start_page_start.add(awt_1488295739160);
    // composant awt principal
    // Image vectorielle SVG
    ImageSVG awt_1488295739161 = new ImageSVG("arch.gpio.controleGPIO");
    awt_line_start_page_start.add(awt_1488295739161);
    awt_line_start.add(awt_line_start_page_start, "First");
    // JPanel (ligne 2 de awt_line_start)
    JPanel awt_line_start_center = new JPanel();
    // composant awt principal
    // Contenu graphique de type lilas.awt.ListDisplay
    // implémentation de la rubrique CD
    
    // Description des signaux
    Vector<TreeNode> pile_awt_1488295739163 = new Vector<>();
    // Same stack pattern as the other signal lists: the root is pushed, and a group node takes the
    // simulation date and message signals, then the named circuit and register signals in display
    // order. The popped root then receives that group.
    TreeNode currentNode_awt_1488295739163 = new TreeNode("", true, "", "", null);
    pile_awt_1488295739163.add(currentNode_awt_1488295739163);
    currentNode_awt_1488295739163 = new TreeNode("", false, "", "", null);
    currentNode_awt_1488295739163.add(new TreeNode(systemL.getSignalDate(), false, null));
    currentNode_awt_1488295739163.add(new TreeNode(systemL.getSignalMessages(), false, null));
    TreeNode tn_awt_1488295739163;
    tn_awt_1488295739163 = new TreeNode(getSignal("circuit.clk"), true, null, "clk");
    currentNode_awt_1488295739163.add(tn_awt_1488295739163);
    tn_awt_1488295739163 = new TreeNode(getSignal("circuit.reset"), true, null, "reset");
    currentNode_awt_1488295739163.add(tn_awt_1488295739163);
    tn_awt_1488295739163 = new TreeNode(getSignal("circuit.MiTST"), false, null, "Mi TST");
    currentNode_awt_1488295739163.add(tn_awt_1488295739163);
    tn_awt_1488295739163 = new TreeNode(getSignal("circuit.EiGPIO"), false, null, "Ei GPIO");
    currentNode_awt_1488295739163.add(tn_awt_1488295739163);
    tn_awt_1488295739163 = new TreeNode(getSignal("circuit.carteGPIO.InAdresse"), false, null, "adresse");
    currentNode_awt_1488295739163.add(tn_awt_1488295739163);
    tn_awt_1488295739163 = new TreeNode(getSignal("circuit.carteGPIO.ceCR"), false, null, "ceCR");
    currentNode_awt_1488295739163.add(tn_awt_1488295739163);
    tn_awt_1488295739163 = new TreeNode(getSignal("circuit.carteGPIO.ceODR"), false, null, "ceODR");
    currentNode_awt_1488295739163.add(tn_awt_1488295739163);
    tn_awt_1488295739163 = new TreeNode(getSignal("circuit.carteGPIO.Din"), false, null, "Din");
    currentNode_awt_1488295739163.add(tn_awt_1488295739163);
    tn_awt_1488295739163 = new TreeNode(getSignal("circuit.carteGPIO.Dout"), false, null, "Dout");
    currentNode_awt_1488295739163.add(tn_awt_1488295739163);
    tn_awt_1488295739163 = new TreeNode(getSignal("circuit.carteGPIO.leGPIO.regCR.Q"), false, null, "CR");
    currentNode_awt_1488295739163.add(tn_awt_1488295739163);
    tn_awt_1488295739163 = new TreeNode(getSignal("circuit.carteGPIO.leGPIO.regODR.Q"), false, null, "ODR");
    currentNode_awt_1488295739163.add(tn_awt_1488295739163);
    tn_awt_1488295739163 = pile_awt_1488295739163.remove(pile_awt_1488295739163.size() - 1);
    tn_awt_1488295739163.add(currentNode_awt_1488295739163);
    currentNode_awt_1488295739163 = tn_awt_1488295739163;
    LilasTreeModel model_awt_1488295739163;
    model_awt_1488295739163 = new LilasTreeModel(currentNode_awt_1488295739163, 120, 60, 90, 400);
    ListDisplay awt_1488295739163 = new ListDisplay();
    awt_1488295739163.installModel(systemL, model_awt_1488295739163);
    awt_line_start_center.add(awt_1488295739163);
    awt_line_start.add(awt_line_start_center, "Center");
    awt.add(awt_line_start, "Before");
    // JPanel (ligne 2 de awt)
    JPanel awt_center = new JPanel();
    // Composant externe
    JComponent awt_1488295739165 = getAwtInstance("circuit.carteGPIO.leGPIO.awt", false);
    awt_center.add(awt_1488295739165);
    // Composant externe
    JComponent awt_1488295739166 = getAwtInstance("circuit.portioLedSw.awt", false);
    awt_center.add(awt_1488295739166);
    awt.add(awt_center, "Center");
    // JPanel (ligne 3 de awt)
    JPanel awt_page_end = new JPanel();
    // composant awt principal
    // Bouton de snapshot
    BoutonSnapshot awt_1488295739168 = new BoutonSnapshot(systemL);
    awt_page_end.add(awt_1488295739168);
    // composant awt principal
    // Bouton de déclenchement d'un Script
    BoutonListeScripts awt_1488295739170 = new BoutonListeScripts(this, "TestLoadODR TestLoadCR PriseDuBus LiberationDuBus" /*nomScriptSelection*/);
    // The space-separated names are the test and bus scripts of this class; Reset and Clk get
    // their own buttons below. To keep a script reachable from the window, list it here or add a
    // button for it.
    awt_page_end.add(awt_1488295739170);
    // composant awt principal
    // Bouton de déclenchement d'un Script
    BoutonScript awt_1488295739171 = new BoutonScript(this, "Reset" /*nomScript*/);
    awt_page_end.add(awt_1488295739171);
    // composant awt principal
    // Bouton de déclenchement d'un Script
    BoutonScript awt_1488295739179 = new BoutonScript(this, "Clk" /*nomScript*/);
    awt_page_end.add(awt_1488295739179);
    awt.add(awt_page_end, "Last");
    return(awt);
    }

}

//EOF
