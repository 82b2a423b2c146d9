/*
 * Runs a test bench around a CarteRamDiskTst instance named "circuit". The bench drives that
 * instance through named scripts and builds a Swing control panel for it. The constructor creates
 * the circuit and calls runScript("main"), and activation then invokes whichever script is
 * pending, exactly once. Scripts are built in layers. Reset and Clk toggle single signals,
 * PriseDuBus and LiberationDuBus each pulse one control line across a clock cycle, and versRamDisk
 * and depuisRamDisk run the InDRM/OutDAM handshake. TestEcriture and TestLecture combine all of
 * these. Every script ends in traitementFinScript with its own name, even when it threw.
 */
package arch.ramDisk;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.JPanel;

import lilas.awt.BoutonListeScripts;
import lilas.awt.BoutonPasAPas;
import lilas.awt.BoutonScript;
import lilas.awt.BoutonSnapshot;
import lilas.base.Coroutine;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.type.StdLogic;

public abstract class CarteRamDiskTstSimulation_LILAS
  extends Module  implements Coroutine
{
//@begin=classInstanciation
  public StdLogic tmp;
  /**
   * Scratch port used by TestEcriture as the argument to versRamDisk, so that a computed value can
   * travel as a Port.
   */
  public Port<StdLogic> tmp_port = createPort("tmp", Port.Mode.INTERNAL,
  "0xUUUU");
// @begin=String
  public String currentScriptName;
  /**
   * Internal port holding a script name; its signal is made writable by several writers in the
   * constructor.
   */
  public Port<String> currentScriptName_port = createPort("currentScriptName",Port.Mode.INTERNAL,
  "");
// @end

  public CarteRamDiskTst circuit;
//@end
  


  public CarteRamDiskTstSimulation_LILAS(String nomInstance, Module parent) throws ExceptionLilas 
  { 
    super(nomInstance, parent);
// Must run before any script starts, because any writer may then update this signal repeatedly
// without a conflict.
currentScriptName_port.signal.setWriteMultipleAuthorizedPermanently();
    // Creates the device under test under the name "circuit". Every script addresses its signals
    // through the "circuit." prefix and reads circuit.clk_port.
    créerInstance("arch.ramDisk.CarteRamDiskTst", 
       "circuit");
    // Requests main last, after the circuit exists, because main's Reset drives circuit.reset.
    runScript("main");
  }

  protected void activation() throws ExceptionLilas 
  {
    // Null means no script is pending, so an activation with nothing queued does nothing.
    if(scriptCourant != null) // Y-a-t-il quelque chose a faire
    {
      try
      {
        // Runs the pending script on this object with its stored parameter. An exception from it
        // is logged rather than rethrown, so one failing script does not stop the simulation.
        scriptCourant.invoke(this,parameterScriptCourant);
      }
      catch (Exception e)
      {
        loggerSevere(MSG.ErrActivateScript,e);
      }
      // Clears the request after the call whether it succeeded or failed. A failing script is
      // therefore not retried on the next activation.
      scriptCourant = null;
      // Drops the sensitivity on the simulation date signal once the script has run, so time
      // advancing no longer re-triggers activation.
      systemL.getSignalDate().removeSensibility(sensibilityDate);
    }  
  
  }
// @begin=script

  public void main()
  {
    // Default script queued by the constructor; it performs only a Reset.
    try
    {
      loggerFineTraceScript(34, "Reset");
Reset();
yieldLilas();
    }
    catch(Exception e)
    {
      loggerSevere(MSG.ErrActivateScriptName, e, "main");
    }
    // Sits outside the try, so end-of-script handling runs even after a logged exception; every
    // script below follows this pattern.
    traitementFinScript("main");
  }

  public void Reset()
  {
    // Clears the recorded history and then pulses reset high and back low. It waits for stability
    // after each edge, so the circuit settles in reset before it is released.
    try
    {
      loggerFineTraceScript(38, "clearHistoric");
systemL.clearHistoric();
yieldLilas();
      loggerFineTraceScript(39, "next");
propagateOnce("circuit.reset", new StdLogic("0b1"));
yieldLilas();
      loggerFineTraceScript(40, "waitStable");
waitStable();
      loggerFineTraceScript(41, "next");
propagateOnce("circuit.reset", new StdLogic("0b0"));
yieldLilas();
      loggerFineTraceScript(42, "waitStable");
waitStable();
    }
    catch(Exception e)
    {
      loggerSevere(MSG.ErrActivateScriptName, e, "Reset");
    }
    traitementFinScript("Reset");
  }

  public void Clk()
  {
    // Produces exactly one rising edge and leaves the clock low, with a 10000 delay after each
    // change. When the clock is already 1 it is first pulled to 0. For example, starting from 1
    // the sequence is 0,1,0 and takes 30000, while starting from 0 it is 1,0 and takes 20000.
    try
    {
      loggerFineTraceScript(46, "ifValue");
      // Without this step a clock already at 1 would get no rising edge from the next assignment
      // of 1.
      if(((StdLogic)circuit.clk_port.signal.getValue()).equals(new StdLogic("0b1"))) // @line 46
      { 
        loggerFineTraceScript(47, "next");
propagateOnce("circuit.clk", new StdLogic("0b0"));
yieldLilas();
        loggerFineTraceScript(48, "waitD\u00e9lai");
waitDélai(10000);
      }
      loggerFineTraceScript(50, "next");
propagateOnce("circuit.clk", new StdLogic("0b1"));
yieldLilas();
      loggerFineTraceScript(51, "waitD\u00e9lai");
waitDélai(10000);
      loggerFineTraceScript(52, "next");
propagateOnce("circuit.clk", new StdLogic("0b0"));
yieldLilas();
      loggerFineTraceScript(53, "waitD\u00e9lai");
waitDélai(10000);
    }
    catch(Exception e)
    {
      loggerSevere(MSG.ErrActivateScriptName, e, "Clk");
    }
    traitementFinScript("Clk");
  }

  public void Clk1()
  {
    // Same edge sequence as Clk, but each change waits for the signals to settle instead of a
    // fixed delay, so its duration depends on the circuit.
    try
    {
      loggerFineTraceScript(57, "ifValue");
      if(((StdLogic)circuit.clk_port.signal.getValue()).equals(new StdLogic("0b1"))) // @line 57
      { 
        loggerFineTraceScript(58, "next");
propagateOnce("circuit.clk", new StdLogic("0b0"));
yieldLilas();
        loggerFineTraceScript(59, "waitStable");
waitStable();
      }
      loggerFineTraceScript(61, "next");
propagateOnce("circuit.clk", new StdLogic("0b1"));
yieldLilas();
      loggerFineTraceScript(62, "waitStable");
waitStable();
      loggerFineTraceScript(63, "next");
propagateOnce("circuit.clk", new StdLogic("0b0"));
yieldLilas();
      loggerFineTraceScript(64, "waitStable");
waitStable();
    }
    catch(Exception e)
    {
      loggerSevere(MSG.ErrActivateScriptName, e, "Clk1");
    }
    traitementFinScript("Clk1");
  }

  public void PriseDuBus()
  {
    // Holds OutBRiM high for one full Clk cycle, so the circuit sees it at a rising edge, then
    // lowers it and waits for stability.
    try
    {
      loggerFineTraceScript(68, "next");
propagateOnce("circuit.OutBRiM", new StdLogic("0b1"));
yieldLilas();
      loggerFineTraceScript(69, "waitStable");
waitStable();
      loggerFineTraceScript(70, "Clk");
Clk();
yieldLilas();
      loggerFineTraceScript(71, "next");
propagateOnce("circuit.OutBRiM", new StdLogic("0b0"));
yieldLilas();
      loggerFineTraceScript(72, "waitStable");
waitStable();
    }
    catch(Exception e)
    {
      loggerSevere(MSG.ErrActivateScriptName, e, "PriseDuBus");
    }
    traitementFinScript("PriseDuBus");
  }

  public void LiberationDuBus()
  {
    // Pulses ClrBBYM across one Clk cycle, in the same way PriseDuBus pulses OutBRiM.
    try
    {
      loggerFineTraceScript(76, "next");
propagateOnce("circuit.ClrBBYM", new StdLogic("0b1"));
yieldLilas();
      loggerFineTraceScript(77, "waitStable");
waitStable();
      loggerFineTraceScript(78, "Clk");
Clk();
yieldLilas();
      loggerFineTraceScript(79, "next");
propagateOnce("circuit.ClrBBYM", new StdLogic("0b0"));
yieldLilas();
      loggerFineTraceScript(80, "waitStable");
waitStable();
    }
    catch(Exception e)
    {
      loggerSevere(MSG.ErrActivateScriptName, e, "LiberationDuBus");
    }
    traitementFinScript("LiberationDuBus");
  }

  /**
   * Sends one value through the handshake. It clocks until InDRM leaves 0b0, then drives the data
   * with OutDAM high for one cycle, then clocks until InDRM leaves 0b1. The first loop exits on
   * any value other than exactly 0b0, including an undefined one.
   */
  public void versRamDisk(Port<StdLogic> val)
  {
    try
    {
      loggerFineTraceScript(85, "param");
      loggerFineTraceScript(89, "whileValue");
      while(getSignal("circuit.InDRM").getValue().equals(new StdLogic("0b0")))
      {
        loggerFineTraceScript(90, "Clk");
Clk();
yieldLilas();
      }
      loggerFineTraceScript(93, "print");
// Reads val at call time both for the message and for the drive below, so the printed value and
// the sent value match only while val is not changed in between.
printMsg("Envoie valeur "+val.signal.getValue()+" depuis adresse",true, Color.green);
yieldLilas();
      loggerFineTraceScript(94, "group");
// Data and OutDAM are set in one group before a single yieldLilas, so the data is present when the
// acknowledge rises.
propagateOnce("circuit.OutDonneeM", val.signal.getValue());
propagateOnce("circuit.OutDAM", new StdLogic("0b1"));
yieldLilas();
      loggerFineTraceScript(98, "waitStable");
waitStable();
      loggerFineTraceScript(99, "Clk");
Clk();
yieldLilas();
      loggerFineTraceScript(100, "next");
propagateOnce("circuit.OutDAM", new StdLogic("0b0"));
yieldLilas();
      loggerFineTraceScript(101, "whileValue");
      // Waits for the circuit to drop its request before returning. The next call therefore starts
      // from a fresh request rather than the one just served.
      while(getSignal("circuit.InDRM").getValue().equals(new StdLogic("0b1")))
      {
        loggerFineTraceScript(102, "Clk");
Clk();
yieldLilas();
      }
      loggerFineTraceScript(105, "waitStable");
waitStable();
    }
    catch(Exception e)
    {
      loggerSevere(MSG.ErrActivateScriptName, e, "versRamDisk");
    }
    traitementFinScript("versRamDisk");
  }

  public void depuisRamDisk()
  {
    // Same handshake as versRamDisk but without driving OutDonneeM, so only OutDAM is pulsed once
    // InDRM is raised.
    try
    {
      loggerFineTraceScript(110, "whileValue");
      while(getSignal("circuit.InDRM").getValue().equals(new StdLogic("0b0")))
      {
        loggerFineTraceScript(111, "Clk");
Clk();
yieldLilas();
      }
      loggerFineTraceScript(114, "print");
printMsg("Envoie valeur sur adresse",true, Color.green);
yieldLilas();
      loggerFineTraceScript(115, "group");
propagateOnce("circuit.OutDAM", new StdLogic("0b1"));
yieldLilas();
      loggerFineTraceScript(118, "waitStable");
waitStable();
      loggerFineTraceScript(119, "Clk");
Clk();
yieldLilas();
      loggerFineTraceScript(120, "next");
propagateOnce("circuit.OutDAM", new StdLogic("0b0"));
yieldLilas();
      loggerFineTraceScript(121, "whileValue");
      while(getSignal("circuit.InDRM").getValue().equals(new StdLogic("0b1")))
      {
        loggerFineTraceScript(122, "Clk");
Clk();
yieldLilas();
      }
      loggerFineTraceScript(125, "waitStable");
waitStable();
    }
    catch(Exception e)
    {
      loggerSevere(MSG.ErrActivateScriptName, e, "depuisRamDisk");
    }
    traitementFinScript("depuisRamDisk");
  }

  public void TestEcriture()
  {
    // Resets, takes the bus and writes four words at 0x5000, 0x5002, 0x5004 and 0x5006. Each write
    // holds OutLEM and OutDRM high for one Clk. It then lowers both lines, releases the bus and
    // sends eight values through versRamDisk. Finally it takes the bus again to write 0x0000 at
    // 0x5006 and releases it.
    try
    {
      loggerFineTraceScript(128, "Reset");
Reset();
yieldLilas();
      loggerFineTraceScript(129, "PriseDuBus");
PriseDuBus();
yieldLilas();
      loggerFineTraceScript(131, "group");
// Address, data, OutLEM and OutDRM change together in one group. The following waitStable and Clk
// then latch all four on the same rising edge.
propagateOnce("circuit.OutAdresseM", new StdLogic("0x5000"));
propagateOnce("circuit.OutDonneeM", new StdLogic("0x0002"));
propagateOnce("circuit.OutLEM", new StdLogic("0b1"));
propagateOnce("circuit.OutDRM", new StdLogic("0b1"));
yieldLilas();
      loggerFineTraceScript(137, "waitStable");
waitStable();
      loggerFineTraceScript(138, "Clk");
Clk();
yieldLilas();
      loggerFineTraceScript(139, "group");
propagateOnce("circuit.OutAdresseM", new StdLogic("0x5002"));
propagateOnce("circuit.OutDonneeM", new StdLogic("0x0002"));
propagateOnce("circuit.OutLEM", new StdLogic("0b1"));
propagateOnce("circuit.OutDRM", new StdLogic("0b1"));
yieldLilas();
      loggerFineTraceScript(145, "waitStable");
waitStable();
      loggerFineTraceScript(146, "Clk");
Clk();
yieldLilas();
      loggerFineTraceScript(147, "group");
propagateOnce("circuit.OutAdresseM", new StdLogic("0x5004"));
propagateOnce("circuit.OutDonneeM", new StdLogic("0x0004"));
propagateOnce("circuit.OutLEM", new StdLogic("0b1"));
propagateOnce("circuit.OutDRM", new StdLogic("0b1"));
yieldLilas();
      loggerFineTraceScript(153, "waitStable");
waitStable();
      loggerFineTraceScript(154, "Clk");
Clk();
yieldLilas();
      loggerFineTraceScript(155, "group");
propagateOnce("circuit.OutAdresseM", new StdLogic("0x5006"));
propagateOnce("circuit.OutDonneeM", new StdLogic("0x0003"));
propagateOnce("circuit.OutLEM", new StdLogic("0b1"));
propagateOnce("circuit.OutDRM", new StdLogic("0b1"));
yieldLilas();
      loggerFineTraceScript(161, "waitStable");
waitStable();
      loggerFineTraceScript(162, "Clk");
Clk();
yieldLilas();
      loggerFineTraceScript(163, "next");
// OutLEM and OutDRM are lowered in separate steps after the last write, and the bus is released
// only after they settle.
propagateOnce("circuit.OutLEM", new StdLogic("0b0"));
yieldLilas();
      loggerFineTraceScript(164, "next");
propagateOnce("circuit.OutDRM", new StdLogic("0b0"));
yieldLilas();
      loggerFineTraceScript(165, "waitStable");
waitStable();
      loggerFineTraceScript(166, "LiberationDuBus");
LiberationDuBus();
yieldLilas();
      loggerFineTraceScript(167, "for");
      // Inclusive bound, so eight values are sent, for i from 0 to 7.
      for(int i=0;i<=7;i++) 
      { 
        loggerFineTraceScript(168, "next");
// Concatenates the digit four times, e.g. i=3 gives "0x3333". Because i never exceeds 7, each
// repetition is a single hex digit and the value stays four digits long.
propagateOnce("tmp", new StdLogic("0x"+i+i+i+i));
yieldLilas();
        loggerFineTraceScript(169, "versRamDisk");
// Passes tmp_port itself, and versRamDisk reads the value just propagated to it.
versRamDisk(tmp_port);
yieldLilas();
      }
      loggerFineTraceScript(171, "PriseDuBus");
PriseDuBus();
yieldLilas();
      loggerFineTraceScript(172, "group");
// Second bus session after the transfers; it writes 0x0000 to 0x5006 and then releases the bus.
propagateOnce("circuit.OutAdresseM", new StdLogic("0x5006"));
propagateOnce("circuit.OutDonneeM", new StdLogic("0x0000"));
propagateOnce("circuit.OutLEM", new StdLogic("0b1"));
propagateOnce("circuit.OutDRM", new StdLogic("0b1"));
yieldLilas();
      loggerFineTraceScript(178, "waitStable");
waitStable();
      loggerFineTraceScript(179, "Clk");
Clk();
yieldLilas();
      loggerFineTraceScript(180, "next");
propagateOnce("circuit.OutLEM", new StdLogic("0b0"));
yieldLilas();
      loggerFineTraceScript(181, "next");
propagateOnce("circuit.OutDRM", new StdLogic("0b0"));
yieldLilas();
      loggerFineTraceScript(182, "LiberationDuBus");
LiberationDuBus();
yieldLilas();
    }
    catch(Exception e)
    {
      loggerSevere(MSG.ErrActivateScriptName, e, "TestEcriture");
    }
    traitementFinScript("TestEcriture");
  }

  public void TestLecture()
  {
    // Mirrors TestEcriture except for two points. The third and fourth setup writes carry 0x0210
    // and 0x0001, and the eight transfers use depuisRamDisk, so the bench drives no data during
    // them.
    try
    {
      loggerFineTraceScript(188, "Reset");
Reset();
yieldLilas();
      loggerFineTraceScript(189, "PriseDuBus");
PriseDuBus();
yieldLilas();
      loggerFineTraceScript(191, "group");
propagateOnce("circuit.OutAdresseM", new StdLogic("0x5000"));
propagateOnce("circuit.OutDonneeM", new StdLogic("0x0002"));
propagateOnce("circuit.OutLEM", new StdLogic("0b1"));
propagateOnce("circuit.OutDRM", new StdLogic("0b1"));
yieldLilas();
      loggerFineTraceScript(197, "waitStable");
waitStable();
      loggerFineTraceScript(198, "Clk");
Clk();
yieldLilas();
      loggerFineTraceScript(199, "group");
propagateOnce("circuit.OutAdresseM", new StdLogic("0x5002"));
propagateOnce("circuit.OutDonneeM", new StdLogic("0x0002"));
propagateOnce("circuit.OutLEM", new StdLogic("0b1"));
propagateOnce("circuit.OutDRM", new StdLogic("0b1"));
yieldLilas();
      loggerFineTraceScript(205, "waitStable");
waitStable();
      loggerFineTraceScript(206, "Clk");
Clk();
yieldLilas();
      loggerFineTraceScript(207, "group");
propagateOnce("circuit.OutAdresseM", new StdLogic("0x5004"));
// This word and the one at 0x5006 are the only setup values that differ from TestEcriture.
propagateOnce("circuit.OutDonneeM", new StdLogic("0x0210"));
propagateOnce("circuit.OutLEM", new StdLogic("0b1"));
propagateOnce("circuit.OutDRM", new StdLogic("0b1"));
yieldLilas();
      loggerFineTraceScript(213, "waitStable");
waitStable();
      loggerFineTraceScript(214, "Clk");
Clk();
yieldLilas();
      loggerFineTraceScript(215, "group");
propagateOnce("circuit.OutAdresseM", new StdLogic("0x5006"));
propagateOnce("circuit.OutDonneeM", new StdLogic("0x0001"));
propagateOnce("circuit.OutLEM", new StdLogic("0b1"));
propagateOnce("circuit.OutDRM", new StdLogic("0b1"));
yieldLilas();
      loggerFineTraceScript(221, "waitStable");
waitStable();
      loggerFineTraceScript(222, "Clk");
Clk();
yieldLilas();
      loggerFineTraceScript(223, "next");
propagateOnce("circuit.OutLEM", new StdLogic("0b0"));
yieldLilas();
      loggerFineTraceScript(224, "next");
propagateOnce("circuit.OutDRM", new StdLogic("0b0"));
yieldLilas();
      loggerFineTraceScript(225, "waitStable");
waitStable();
      loggerFineTraceScript(226, "LiberationDuBus");
LiberationDuBus();
yieldLilas();
      loggerFineTraceScript(227, "for");
      // Runs depuisRamDisk eight times (i from 0 to 7), and i is not used inside the loop.
      for(int i=0;i<=7;i++) 
      { 
        loggerFineTraceScript(228, "depuisRamDisk");
depuisRamDisk();
yieldLilas();
      }
      loggerFineTraceScript(230, "PriseDuBus");
PriseDuBus();
yieldLilas();
      loggerFineTraceScript(231, "group");
propagateOnce("circuit.OutAdresseM", new StdLogic("0x5006"));
propagateOnce("circuit.OutDonneeM", new StdLogic("0x0000"));
propagateOnce("circuit.OutLEM", new StdLogic("0b1"));
propagateOnce("circuit.OutDRM", new StdLogic("0b1"));
yieldLilas();
      loggerFineTraceScript(237, "waitStable");
waitStable();
      loggerFineTraceScript(238, "Clk");
Clk();
yieldLilas();
      loggerFineTraceScript(239, "next");
propagateOnce("circuit.OutLEM", new StdLogic("0b0"));
yieldLilas();
      loggerFineTraceScript(240, "next");
propagateOnce("circuit.OutDRM", new StdLogic("0b0"));
yieldLilas();
      loggerFineTraceScript(241, "LiberationDuBus");
LiberationDuBus();
yieldLilas();
    }
    catch(Exception e)
    {
      loggerSevere(MSG.ErrActivateScriptName, e, "TestLecture");
    }
    traitementFinScript("TestLecture");
  }
// @end

// @begin=awt
  public JComponent awt()
  { 
    // Builds the control panel with nested BorderLayouts. The left column shows two bus views
    // above one more circuit view. The centre shows the laRamDisk view above the register view.
    // The bottom row holds the buttons.
    JPanel awt = new JPanel();
    awt.setLayout(new BorderLayout());
    JPanel awt_line_start = new JPanel(); 
    awt_line_start.setLayout(new BorderLayout());
    JPanel awt_line_start_page_start = new JPanel(); 
    awt_line_start_page_start.setLayout(new BorderLayout());
    JPanel awt_line_start_page_start_page_start = new JPanel();
    // Each view is looked up by its dotted instance path, so renaming a submodule of the circuit
    // requires changing the matching path here.
    JComponent awt_1488295742827 = getAwtInstance("circuit.ibMaitre.busawtTst.pan",false);
    awt_line_start_page_start_page_start.add(awt_1488295742827);
    JComponent awt_1488295742828 = getAwtInstance("circuit.carteRamDisk.ib.busawt.pan",false);
    awt_line_start_page_start_page_start.add(awt_1488295742828);
    awt_line_start_page_start.add(awt_line_start_page_start_page_start, BorderLayout.PAGE_START);
    JPanel awt_line_start_page_start_page_end = new JPanel();
    JComponent awt_1488295742830 = getAwtInstance("circuit.carteRamDisk.sm.smawt.awt",false);
    awt_line_start_page_start_page_end.add(awt_1488295742830);
    awt_line_start_page_start.add(awt_line_start_page_start_page_end, BorderLayout.PAGE_END);
    awt_line_start.add(awt_line_start_page_start, BorderLayout.PAGE_START);
    awt.add(awt_line_start, BorderLayout.LINE_START);
    JPanel awt_center = new JPanel();
    awt_center.setLayout(new BorderLayout());
    JPanel awt_center_page_start = new JPanel();
    JComponent awt_1488295742833 = getAwtInstance("circuit.laRamDisk.awt",false);
    awt_center_page_start.add(awt_1488295742833);
    awt_center.add(awt_center_page_start, BorderLayout.PAGE_START);
    JPanel awt_center_center = new JPanel();
    JComponent awt_1488295742835 = getAwtInstance("circuit.carteRamDisk.registresAWT",false);
    awt_center_center.add(awt_1488295742835);
    awt_center.add(awt_center_center, BorderLayout.CENTER);
    awt.add(awt_center, BorderLayout.CENTER);
    JPanel awt_page_end = new JPanel();
    // Snapshot and step buttons act on the simulation system itself, not on this bench.
    BoutonSnapshot bouton1488295742837 = new BoutonSnapshot(systemL);
    JComponent awt_1488295742837 = bouton1488295742837;
    awt_page_end.add(awt_1488295742837);
    BoutonPasAPas bouton1488295742838 = new BoutonPasAPas(systemL,"");
    JComponent awt_1488295742838 = bouton1488295742838;
    awt_page_end.add(awt_1488295742838);
    // The space-separated names match public script methods of this class; a name missing from
    // this string does not appear in the list.
    BoutonListeScripts bouton1488295742839 = new BoutonListeScripts(this,"TestEcriture TestLecture PriseDuBus LiberationDuBus");
    JComponent awt_1488295742839 = bouton1488295742839;
    awt_page_end.add(awt_1488295742839);
    // Reset and Clk get direct buttons so a clock edge or reset can be applied by hand between
    // scripts.
    JComponent awt_1488295742840 = new BoutonScript(this,"Reset");
    awt_page_end.add(awt_1488295742840);
    JComponent awt_1488295742841 = new BoutonScript(this,"Clk");
    awt_page_end.add(awt_1488295742841);
    awt.add(awt_page_end, BorderLayout.PAGE_END);
    return awt;
  }
// @end
}
