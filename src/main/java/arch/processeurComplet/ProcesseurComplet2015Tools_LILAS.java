/*
 * Defines an abstract lilas module for a complete processor: it wires its ports and builds the
 * Swing views used to watch it run. The constructor creates each port, copies constant values into
 * final fields, and instantiates a child module named awtZone0 fed with card labels and per-card
 * debug signals. awt() draws two SVG diagrams, some of whose elements follow the internal debug
 * ports, and embeds the child's card panel. debugAWT() gathers that view, the two subclass views
 * awtDump and awtAss, and a tree of signals into tabs. The public element lists are state shared
 * with awt(), which fills them.
 */
package arch.processeurComplet;

import arch.ocd.Zone0EMsimple;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

import lilas.awt.ElementSVG;
import lilas.awt.ImageSVG;
import lilas.awt.ListDisplay;
import lilas.awt.treetable.LilasTreeModel;
import lilas.awt.treetable.TreeNode;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.bib.awt.ElementSVG_StdLogic;
import lilas.type.StdLogic;

/**
 * Abstract so that subclasses supply awtDump and awtAss; ports, diagrams and the signal tree are
 * handled here. Each port field pairs with a value field of the same base name. The constructor
 * copies the values of constant-mode ports into their final fields, so later code reads them
 * without going through the signals.
 */
public abstract class ProcesseurComplet2015Tools_LILAS extends Module
{
  ////<editor-fold defaultstate="collapsed" desc="Déclaration des objets">
  // Déclaration des constantes
  public final Boolean isRemoteExecution;

  // Ports d'entrée / sortie
  public Port<Boolean> isRemoteExecution_port;
  /**
   * Ports for the start, cmd, mem and memInit inputs and the done output; the constructor makes a
   * done signal itself when the caller passes none.
   */
  public Boolean start;        public Port<Boolean> start_port;
  public String cmd;           public Port<String> cmd_port;
  public String mem;           public Port<String> mem_port;
  public String memInit;       public Port<String> memInit_port;
  public Boolean done;         public Port<Boolean> done_port;

  /**
   * These nine ports take the caller's signals in DUMMYEXTERN mode and are also the nine leaves at
   * the top of the signal tree built in debugAWT().
   */
  public StdLogic resetFromPC; public Port<StdLogic> resetFromPC_port;
  public StdLogic clkMode;     public Port<StdLogic> clkMode_port;
  public StdLogic clkManual;   public Port<StdLogic> clkManual_port;
  /**
   * microPC is the signal drawn by the adrMemControleTxt element of the sequencer diagram, rather
   * than the internal microPCDebug port.
   */
  public StdLogic microPC;     public Port<StdLogic> microPC_port;
  public StdLogic BusErrorLed; public Port<StdLogic> BusErrorLed_port;
  public StdLogic BusBBYLed;   public Port<StdLogic> BusBBYLed_port;
  public StdLogic noZoneDebug; public Port<StdLogic> noZoneDebug_port;
  public StdLogic dataDebugIn; public Port<StdLogic> dataDebugIn_port;
  public StdLogic dataDebugOut;public Port<StdLogic> dataDebugOut_port;

  //Ajout de variables pour le debuggage
  // - sorties du coeur
  public StdLogic adrRIDebug; public Port<StdLogic> adrRIDebug_port;
  /**
   * adrRIDebug and RIDebug start as four hex digits and feed the adrRi and riOutTxt texts of the
   * data-path diagram.
   */
  public StdLogic RIDebug;    public Port<StdLogic> RIDebug_port;
  // - valeurs indicateurs
  public StdLogic VDebug;     public Port<StdLogic> VDebug_port;
  /**
   * The four flag ports start as one binary digit and drive the Cval, Nval, Zval and Vval
   * elements.
   */
  public StdLogic ZDebug;     public Port<StdLogic> ZDebug_port;
  public StdLogic NDebug;     public Port<StdLogic> NDebug_port;
  public StdLogic CDebug;     public Port<StdLogic> CDebug_port;
  // - sorties de la sequence micro
  public StdLogic microPCDebug;     public Port<StdLogic> microPCDebug_port;
  /**
   * CTRDebug and microReturnDebug start as two hex digits, like microPCDebug, and appear as text
   * in the sequencer diagram; microPCDebug itself appears only in the signal tree.
   */
  public StdLogic CTRDebug;         public Port<StdLogic> CTRDebug_port;
  public StdLogic microReturnDebug; public Port<StdLogic> microReturnDebug_port;
   //Autre (Interruption, AluIndic Sélect):
  public StdLogic indicAluDebug; public Port<StdLogic> indicAluDebug_port;
  /**
   * indicAluDebug is bound in both diagrams (valIndicAlu and gIndicALU), while BGDebug, ITDebug
   * and DADebug drive valBG, valIT and valDA.
   */
  public StdLogic BGDebug;       public Port<StdLogic> BGDebug_port;
  public StdLogic ITDebug;       public Port<StdLogic> ITDebug_port;
  public StdLogic DADebug;       public Port<StdLogic> DADebug_port;

  // - entrées dans le bus
  public StdLogic InAdresseDebug; public Port<StdLogic> InAdresseDebug_port;
  /**
   * Of these bus ports only InLE, InMO, InDR, BusBRi, BusBBY and InBusError are drawn; InAdresse,
   * InDonnee, InDA and BusBGi can be seen only in the Debug Bus branch of the signal tree.
   */
  public StdLogic InDonneeDebug;  public Port<StdLogic> InDonneeDebug_port;
  public StdLogic InLEDebug;      public Port<StdLogic> InLEDebug_port;
  public StdLogic InMODebug;      public Port<StdLogic> InMODebug_port;
  public StdLogic InDRDebug;      public Port<StdLogic> InDRDebug_port;
  public StdLogic InDADebug;      public Port<StdLogic> InDADebug_port;
  public StdLogic BusBRiDebug;    public Port<StdLogic> BusBRiDebug_port;
  public StdLogic BusBGiDebug;    public Port<StdLogic> BusBGiDebug_port;
  public StdLogic BusBBYDebug;    public Port<StdLogic> BusBBYDebug_port;
  public StdLogic InBusErrorDebug;public Port<StdLogic> InBusErrorDebug_port;
  // - Sortie des cartes
  public StdLogic MDebug; public Port<StdLogic> MDebug_port;
  /**
   * MDebug and EDebug are listed only in the Debug Bus branch of the signal tree.
   */
  public StdLogic EDebug; public Port<StdLogic> EDebug_port;
  // - Signaux des zones
  public StdLogic EiRmtBusDebug;   public Port<StdLogic> EiRmtBusDebug_port;
  /**
   * The Ei and Mi ports, one pair per card, are passed to awtZone0; of these only MiCoeurDebug is
   * also drawn directly, by gMcoeur.
   */
  public StdLogic EiCoeurDebug;    public Port<StdLogic> EiCoeurDebug_port;
  public StdLogic EiRomDebug;      public Port<StdLogic> EiRomDebug_port;
  public StdLogic EiRamDebug;      public Port<StdLogic> EiRamDebug_port;
  public StdLogic EiNexys3IODebug; public Port<StdLogic> EiNexys3IODebug_port;
  public StdLogic EiAudioDebug;    public Port<StdLogic> EiAudioDebug_port;
  public StdLogic EiNvicDebug;     public Port<StdLogic> EiNvicDebug_port;
  public StdLogic EiGpioDebug;     public Port<StdLogic> EiGpioDebug_port;
  public StdLogic EiRamDiskDebug;  public Port<StdLogic> EiRamDiskDebug_port;
  public StdLogic MiRmtBusDebug;   public Port<StdLogic> MiRmtBusDebug_port;
  public StdLogic MiCoeurDebug;    public Port<StdLogic> MiCoeurDebug_port;
  public StdLogic MiRomDebug;      public Port<StdLogic> MiRomDebug_port;
  public StdLogic MiRamDebug;      public Port<StdLogic> MiRamDebug_port;
  public StdLogic MiNexys3IODebug; public Port<StdLogic> MiNexys3IODebug_port;
  public StdLogic MiAudioDebug;    public Port<StdLogic> MiAudioDebug_port;
  public StdLogic MiNvicDebug;     public Port<StdLogic> MiNvicDebug_port;
  public StdLogic MiGpioDebug;     public Port<StdLogic> MiGpioDebug_port;
  public StdLogic MiRamDiskDebug;  public Port<StdLogic> MiRamDiskDebug_port;

  // Constantes de mise en page pour les awts
  public final Integer heightMemoryDisplay;               public Port<Integer> heightMemoryDisplay_port;
  /**
   * Each label is a CONSTANT port with a default string naming one card; the nine labels go to
   * awtZone0 first, in index order 0 to 8, ahead of the Ei/Mi pairs.
   */
  public final String awtZone0_txtCarte0simple_cte;       public Port<String> awtZone0_txtCarte0simple_cte_port;
  public final String awtZone0_txtCarte1simple_cte;       public Port<String> awtZone0_txtCarte1simple_cte_port;
  public final String awtZone0_txtCarte2simple_cte;       public Port<String> awtZone0_txtCarte2simple_cte_port;
  public final String awtZone0_txtCarte3simple_cte;       public Port<String> awtZone0_txtCarte3simple_cte_port;
  public final String awtZone0_txtCarte4simple_cte;       public Port<String> awtZone0_txtCarte4simple_cte_port;
  public final String awtZone0_txtCarte5simple_cte;       public Port<String> awtZone0_txtCarte5simple_cte_port;
  public final String awtZone0_txtCarte6simple_cte;       public Port<String> awtZone0_txtCarte6simple_cte_port;
  public final String awtZone0_txtCarte7simple_cte;       public Port<String> awtZone0_txtCarte7simple_cte_port;
  public final String awtZone0_txtCarte8simple_cte;       public Port<String> awtZone0_txtCarte8simple_cte_port;


  // ---- Sous-module d'affichage des zones
    public Zone0EMsimple awtZone0;


  // ---- Zone de déclaration des élements SVG
 
  // Ensemble de variable contenant les élements à grapher
  // UniteSeqMicroProg
  // - Data Path seq Micro Prog
  public Vector<ElementSVG> valAdrSuivanteList= new Vector<ElementSVG>();
  /**
   * Each list is public and receives one element per awt() call, so after building the panel twice
   * every list holds two elements.
   */
  public Vector<ElementSVG> valSelectAdrList= new Vector<ElementSVG>();
  public Vector<ElementSVG> valAdrExterneList= new Vector<ElementSVG>();
  public Vector<ElementSVG> valCtrZeroList= new Vector<ElementSVG>();
  public Vector<ElementSVG> valDAList= new Vector<ElementSVG>();
  public Vector<ElementSVG> valITList= new Vector<ElementSVG>();
  public Vector<ElementSVG> valBGList= new Vector<ElementSVG>();
  public Vector<ElementSVG> valIndicAluList= new Vector<ElementSVG>();
  public Vector<ElementSVG> valSelIndicList= new Vector<ElementSVG>();
  public Vector<ElementSVG> gselAdr0List= new Vector<ElementSVG>();
  public Vector<ElementSVG> gselAdr1List= new Vector<ElementSVG>();
  public Vector<ElementSVG> genCtrList= new Vector<ElementSVG>();
  public Vector<ElementSVG> gdecrLdCtrList= new Vector<ElementSVG>();
  public Vector<ElementSVG> gldRetList= new Vector<ElementSVG>();
  public Vector<ElementSVG> goutSelectList= new Vector<ElementSVG>();
  public Vector<ElementSVG> outMicroReturnTxtList= new Vector<ElementSVG>();
  public Vector<ElementSVG> adrMemPlus1TxtList= new Vector<ElementSVG>();
  public Vector<ElementSVG> textCOPSCOList= new Vector<ElementSVG>();
  public Vector<ElementSVG> outCtrTxtList= new Vector<ElementSVG>();
  // - Data Memoire Controle
  public Vector<ElementSVG> adrMemControleTxtInList= new Vector<ElementSVG>();
  public Vector<ElementSVG> adrMemControleTxtList= new Vector<ElementSVG>();
  public Vector<ElementSVG> outMemControleTxtList= new Vector<ElementSVG>();
  /**
   * Holds the gUndoMem element; awt() has to write this.undo because its local variable carries
   * the same name.
   */
  public Vector<ElementSVG> undo= new Vector<ElementSVG>();
  /**
   * The only list whose element is created with the event mode; awt() also reaches it through
   * this. because a local variable shadows it.
   */
  public Vector<ElementSVG> rectRomMicrocode= new Vector<ElementSVG>();
  public Vector<ElementSVG> gPlusUnMemList= new Vector<ElementSVG>();
  public Vector<ElementSVG> gMoinsUnMemList= new Vector<ElementSVG>();
  public Vector<ElementSVG> gMOList= new Vector<ElementSVG>();
  public Vector<ElementSVG> gLEList= new Vector<ElementSVG>();
  public Vector<ElementSVG> gDRList= new Vector<ElementSVG>();
  public Vector<ElementSVG> gClrBBYList= new Vector<ElementSVG>();
  public Vector<ElementSVG> gBRList= new Vector<ElementSVG>();
  public Vector<ElementSVG> gBusBBYList= new Vector<ElementSVG>();
  public Vector<ElementSVG> gBusErrorList= new Vector<ElementSVG>();
  public Vector<ElementSVG> gMcoeurList= new Vector<ElementSVG>();
  // ChemanDeDonnée
  public Vector<ElementSVG> SelRegInTxtList= new Vector<ElementSVG>();
  /**
   * Typed as ElementSVG lists but filled with ElementSVG_StdLogic objects through a raw Vector
   * cast in awt().
   */
  public Vector<ElementSVG> gSelFctList= new Vector<ElementSVG>();
  public Vector<ElementSVG> gModeAluList= new Vector<ElementSVG>();
  public Vector<ElementSVG> fctTxtList= new Vector<ElementSVG>();
  public Vector<ElementSVG> SelRegAdr1TxtList= new Vector<ElementSVG>();
  public Vector<ElementSVG> RegAdr1TxtList= new Vector<ElementSVG>();
  public Vector<ElementSVG> SelRegAdr2TxtList= new Vector<ElementSVG>();
  public Vector<ElementSVG> RegAdr2TxtList= new Vector<ElementSVG>();
  public Vector<ElementSVG> fctSCOTxtList= new Vector<ElementSVG>();
  public Vector<ElementSVG> ALU1TxtList= new Vector<ElementSVG>();
  public Vector<ElementSVG> SelIndicTxtList= new Vector<ElementSVG>();
  public Vector<ElementSVG> selIndicSCOTxtList= new Vector<ElementSVG>();
  public Vector<ElementSVG> adrRiList= new Vector<ElementSVG>();
  public Vector<ElementSVG> riOutTxtList= new Vector<ElementSVG>();
  public Vector<ElementSVG> adr1TxtList= new Vector<ElementSVG>();
  public Vector<ElementSVG> adr2TxtList= new Vector<ElementSVG>();
  public Vector<ElementSVG> in1TxtList= new Vector<ElementSVG>();
  public Vector<ElementSVG> CNZVinTxtList= new Vector<ElementSVG>();
  public Vector<ElementSVG> CNZVTxtList= new Vector<ElementSVG>();
  /**
   * Each of these four lists gets one ElementSVG_StdLogic, bound to CDebug, NDebug, ZDebug or
   * VDebug.
   */
  public Vector<ElementSVG> CvalList= new Vector<ElementSVG>();
  public Vector<ElementSVG> NvalList= new Vector<ElementSVG>();
  public Vector<ElementSVG> ZvalList= new Vector<ElementSVG>();
  public Vector<ElementSVG> VvalList= new Vector<ElementSVG>();
  public Vector<ElementSVG> gIndicALUList= new Vector<ElementSVG>();
  public Vector<ElementSVG> COPSCOTxtList= new Vector<ElementSVG>();
  public Vector<ElementSVG> SCOTxtList= new Vector<ElementSVG>();
  public Vector<ElementSVG> BusAdrTxtList= new Vector<ElementSVG>();
  public Vector<ElementSVG> BusAdrTxtBisList= new Vector<ElementSVG>();
  public Vector<ElementSVG> BusInTxtList= new Vector<ElementSVG>();
  public Vector<ElementSVG> BusOutTxtList= new Vector<ElementSVG>();
  public Vector<ElementSVG> out1TxtList= new Vector<ElementSVG>();
  public Vector<ElementSVG> gSelALU1List= new Vector<ElementSVG>();
  public Vector<ElementSVG> gSelALU2List= new Vector<ElementSVG>();
  public Vector<ElementSVG> gLdRegList= new Vector<ElementSVG>();
  public Vector<ElementSVG> gSelCNZVList= new Vector<ElementSVG>();
  public Vector<ElementSVG> gLdCNZVList= new Vector<ElementSVG>();
  public Vector<ElementSVG> gLdRIList= new Vector<ElementSVG>();
  public Vector<ElementSVG> AluATxtList= new Vector<ElementSVG>();
  public Vector<ElementSVG> AluBTxtList= new Vector<ElementSVG>();

/**
 * Callers pass signals in parameter order; done_signal may be null, and the others are handed to
 * createPort as given. isRemoteExecution is checked right after its port exists, so a missing
 * value aborts construction with ExceptionLilas before any other port is created.
 */
public ProcesseurComplet2015Tools_LILAS(String nameInParentModule, Module parent
  , Signal<Boolean> isRemoteExecution_signal
  , Signal<Boolean> start_signal
  , Signal<String> cmd_signal
  , Signal<String> mem_signal
  , Signal<String> memInit_signal
  , Signal<Boolean> done_signal
  ,Signal<StdLogic> resetFromPC_signal
  ,Signal<StdLogic> clkMode_signal
  ,Signal<StdLogic> clkManual_signal
  ,Signal<StdLogic> microPC_signal
  ,Signal<StdLogic> BusErrorLed_signal
  ,Signal<StdLogic> BusBBYLed_signal
  ,Signal<StdLogic> noZoneDebug_signal
  ,Signal<StdLogic> dataDebugIn_signal
  ,Signal<StdLogic> dataDebugOut_signal
 )
throws ExceptionLilas{
 // Name and parent are set first; every createPort and créerInstance call below acts on the module
 // set up by this call.
 super(nameInParentModule,parent);
/////<editor-fold defaultstate="collapsed" desc="Associations des ports">
 isRemoteExecution_port =   createPort("isRemoteExecution", isRemoteExecution_signal, Port.Mode.CONSTANT );
 // Read once into a final field; Boolean is immutable, so later changes to the signal are not seen
 // through isRemoteExecution.
 isRemoteExecution =  isRemoteExecution_port.signal.<Boolean>getValue();
 // A null value means the caller's signal carried no value; the constructor throws rather than
 // leave the final field null.
 if(isRemoteExecution==null) throw new ExceptionLilas("Constante 'isRemoteExecution' non initialisée");
 // start is created with an extra true argument; dataDebugOut is the only other port given one.
 start_port =   createPort("start", start_signal, Port.Mode.IN, true );
 cmd_port =   createPort("cmd", cmd_signal, Port.Mode.IN );
 mem_port =   createPort("mem", mem_signal, Port.Mode.IN );
 memInit_port =   createPort("memInit", memInit_signal, Port.Mode.IN );
 // Without a caller signal the module makes its own, created with this module and false as its
 // value, so done_port is never built on a null signal.
 if (done_signal != null)
      done_port =   createPort("done", done_signal, Port.Mode.OUT );
    else done_port =   createPort("done", new Signal<Boolean>(this,new Boolean("false"), false), Port.Mode.OUT );
 // These nine ports use DUMMYEXTERN mode with the caller's signals as given.
 resetFromPC_port =   createPort("resetFromPC", resetFromPC_signal, Port.Mode.DUMMYEXTERN );
 clkMode_port =   createPort("clkMode", clkMode_signal, Port.Mode.DUMMYEXTERN );
 clkManual_port =   createPort("clkManual", clkManual_signal, Port.Mode.DUMMYEXTERN );
 microPC_port =   createPort("microPC", microPC_signal, Port.Mode.DUMMYEXTERN );
 BusErrorLed_port =   createPort("BusErrorLed", BusErrorLed_signal, Port.Mode.DUMMYEXTERN );
 BusBBYLed_port =   createPort("BusBBYLed", BusBBYLed_signal, Port.Mode.DUMMYEXTERN );
 noZoneDebug_port =   createPort("noZoneDebug", noZoneDebug_signal, Port.Mode.DUMMYEXTERN );
 dataDebugIn_port =   createPort("dataDebugIn", dataDebugIn_signal, Port.Mode.DUMMYEXTERN );
 // Second port created with the extra true argument, after start.
 dataDebugOut_port =   createPort("dataDebugOut", dataDebugOut_signal, Port.Mode.DUMMYEXTERN, true );

 // Ajout de variables pour le debuggage
  adrRIDebug_port =   createPort("adrRIDebug", Port.Mode.INTERNAL, "0x0000" );
  // Internal ports take no caller signal; each gets a string initial value: four hex digits for
  // address and data words, two hex digits for sequencer values, one binary digit for single
  // lines. These names are the keys later passed to getSignal in awt() and debugAWT(), so a rename
  // here must be repeated there.
  RIDebug_port =   createPort("RIDebug", Port.Mode.INTERNAL, "0x0000" );
  VDebug_port =   createPort("VDebug", Port.Mode.INTERNAL, "0b0" );
  ZDebug_port =   createPort("ZDebug", Port.Mode.INTERNAL, "0b0" );
  NDebug_port =   createPort("NDebug", Port.Mode.INTERNAL, "0b0" );
  CDebug_port =   createPort("CDebug", Port.Mode.INTERNAL, "0b0" );
  microPCDebug_port =   createPort("microPCDebug", Port.Mode.INTERNAL, "0x00" );
  CTRDebug_port =   createPort("CTRDebug", Port.Mode.INTERNAL, "0x00" );
  microReturnDebug_port =   createPort("microReturnDebug", Port.Mode.INTERNAL, "0x00" );
  indicAluDebug_port =   createPort("indicAluDebug", Port.Mode.INTERNAL, "0b0" );
  BGDebug_port =   createPort("BGDebug", Port.Mode.INTERNAL, "0b0" );
  ITDebug_port =   createPort("ITDebug", Port.Mode.INTERNAL, "0b0" );
  DADebug_port =   createPort("DADebug", Port.Mode.INTERNAL, "0b0" );
  InAdresseDebug_port =   createPort("InAdresseDebug", Port.Mode.INTERNAL, "0x0000" );
  InDonneeDebug_port =   createPort("InDonneeDebug", Port.Mode.INTERNAL, "0x0000" );
  InLEDebug_port =   createPort("InLEDebug", Port.Mode.INTERNAL, "0b0" );
  InMODebug_port =   createPort("InMODebug", Port.Mode.INTERNAL, "0b0" );
  InDRDebug_port =   createPort("InDRDebug", Port.Mode.INTERNAL, "0b0" );
  InDADebug_port =   createPort("InDADebug", Port.Mode.INTERNAL, "0b0" );
  BusBRiDebug_port =   createPort("BusBRiDebug", Port.Mode.INTERNAL, "0b0" );
  BusBGiDebug_port =   createPort("BusBGiDebug", Port.Mode.INTERNAL, "0b0" );
  BusBBYDebug_port =   createPort("BusBBYDebug", Port.Mode.INTERNAL, "0b0" );
  InBusErrorDebug_port =   createPort("InBusErrorDebug", Port.Mode.INTERNAL, "0b0" );
  // MDebug and EDebug start like the bus address and data ports, at four hex digits.
  MDebug_port =   createPort("MDebug", Port.Mode.INTERNAL, "0x0000" );
  EDebug_port =   createPort("EDebug", Port.Mode.INTERNAL, "0x0000" );
  // Eighteen one-bit ports, an Ei and an Mi for each of the nine cards, all passed to awtZone0
  // below.
  EiRmtBusDebug_port =   createPort("EiRmtBusDebug", Port.Mode.INTERNAL, "0b0" );
  EiCoeurDebug_port =   createPort("EiCoeurDebug", Port.Mode.INTERNAL, "0b0" );
  EiRomDebug_port =   createPort("EiRomDebug", Port.Mode.INTERNAL, "0b0" );
  EiRamDebug_port =   createPort("EiRamDebug", Port.Mode.INTERNAL, "0b0" );
  EiNexys3IODebug_port =   createPort("EiNexys3IODebug", Port.Mode.INTERNAL, "0b0" );
  EiAudioDebug_port =   createPort("EiAudioDebug", Port.Mode.INTERNAL, "0b0" );
  EiNvicDebug_port =   createPort("EiNvicDebug", Port.Mode.INTERNAL, "0b0" );
  EiGpioDebug_port =   createPort("EiGpioDebug", Port.Mode.INTERNAL, "0b0" );
  EiRamDiskDebug_port =   createPort("EiRamDiskDebug", Port.Mode.INTERNAL, "0b0" );
  MiRmtBusDebug_port =   createPort("MiRmtBusDebug", Port.Mode.INTERNAL, "0b0" );
  MiCoeurDebug_port =   createPort("MiCoeurDebug", Port.Mode.INTERNAL, "0b0" );
  MiRomDebug_port =   createPort("MiRomDebug", Port.Mode.INTERNAL, "0b0" );
  MiRamDebug_port =   createPort("MiRamDebug", Port.Mode.INTERNAL, "0b0" );
  MiNexys3IODebug_port =   createPort("MiNexys3IODebug", Port.Mode.INTERNAL, "0b0" );
  MiAudioDebug_port =   createPort("MiAudioDebug", Port.Mode.INTERNAL, "0b0" );
  MiNvicDebug_port =   createPort("MiNvicDebug", Port.Mode.INTERNAL, "0b0" );
  MiGpioDebug_port =   createPort("MiGpioDebug", Port.Mode.INTERNAL, "0b0" );
  MiRamDiskDebug_port =   createPort("MiRamDiskDebug", Port.Mode.INTERNAL, "0b0" );




// constantes de mise en page
  heightMemoryDisplay_port =   createPort("heightMemoryDisplay", Port.Mode.CONSTANT, "120" );
  // The default is given as the string 120 and read back once, through getValue, as an Integer.
  heightMemoryDisplay =  heightMemoryDisplay_port.signal.<Integer>getValue();

  // Each card label takes the same two steps: create a CONSTANT port with a default string, then
  // copy its value into the matching final field.
  awtZone0_txtCarte0simple_cte_port =   createPort("awtZone0_txtCarte0simple_cte", Port.Mode.CONSTANT, "Remote Bus" );
  awtZone0_txtCarte0simple_cte =  awtZone0_txtCarte0simple_cte_port.signal.<String>getValue();


  awtZone0_txtCarte1simple_cte_port =   createPort("awtZone0_txtCarte1simple_cte", Port.Mode.CONSTANT, "Carte Coeur" );
  awtZone0_txtCarte1simple_cte =  awtZone0_txtCarte1simple_cte_port.signal.<String>getValue();


  awtZone0_txtCarte2simple_cte_port =   createPort("awtZone0_txtCarte2simple_cte", Port.Mode.CONSTANT, "Carte Rom" );
  awtZone0_txtCarte2simple_cte =  awtZone0_txtCarte2simple_cte_port.signal.<String>getValue();


  awtZone0_txtCarte3simple_cte_port =   createPort("awtZone0_txtCarte3simple_cte", Port.Mode.CONSTANT, "Carte Ram" );
  awtZone0_txtCarte3simple_cte =  awtZone0_txtCarte3simple_cte_port.signal.<String>getValue();


  awtZone0_txtCarte4simple_cte_port =   createPort("awtZone0_txtCarte4simple_cte", Port.Mode.CONSTANT, "Carte Nexys3IO" );
  awtZone0_txtCarte4simple_cte =  awtZone0_txtCarte4simple_cte_port.signal.<String>getValue();


  awtZone0_txtCarte5simple_cte_port =   createPort("awtZone0_txtCarte5simple_cte", Port.Mode.CONSTANT, "Carte Audio" );
  awtZone0_txtCarte5simple_cte =  awtZone0_txtCarte5simple_cte_port.signal.<String>getValue();


  awtZone0_txtCarte6simple_cte_port =   createPort("awtZone0_txtCarte6simple_cte", Port.Mode.CONSTANT, "Carte NVIC" );
  awtZone0_txtCarte6simple_cte =  awtZone0_txtCarte6simple_cte_port.signal.<String>getValue();


  awtZone0_txtCarte7simple_cte_port =   createPort("awtZone0_txtCarte7simple_cte", Port.Mode.CONSTANT, "Carte GPIO" );
  awtZone0_txtCarte7simple_cte =  awtZone0_txtCarte7simple_cte_port.signal.<String>getValue();


  // Card 8 is the last label; the nine labels fill indices 0 to 8 of the array passed to awtZone0.
  awtZone0_txtCarte8simple_cte_port =   createPort("awtZone0_txtCarte8simple_cte", Port.Mode.CONSTANT, "Carte RamDisk" );
  awtZone0_txtCarte8simple_cte =  awtZone0_txtCarte8simple_cte_port.signal.<String>getValue();


   // Creates the child by class name and instance name; awt() later uses awtZone0 as the prefix of
   // awtZone0.panEMsimple, so both strings must change together. The array passes the nine label
   // signals first, then the Ei and Mi signals interleaved card by card (Ei then Mi for RmtBus,
   // Coeur, Rom and so on). That order differs from the field declarations and must stay matched
   // to what Zone0EMsimple expects.
   créerInstance("arch.ocd.Zone0EMsimple", "awtZone0", new Signal<?>[]{
    awtZone0_txtCarte0simple_cte_port.signal,
    awtZone0_txtCarte1simple_cte_port.signal,
    awtZone0_txtCarte2simple_cte_port.signal,
    awtZone0_txtCarte3simple_cte_port.signal,
    awtZone0_txtCarte4simple_cte_port.signal,
    awtZone0_txtCarte5simple_cte_port.signal,
    awtZone0_txtCarte6simple_cte_port.signal,
    awtZone0_txtCarte7simple_cte_port.signal,
    awtZone0_txtCarte8simple_cte_port.signal,
        EiRmtBusDebug_port.signal,
        MiRmtBusDebug_port.signal,
        EiCoeurDebug_port.signal,
        MiCoeurDebug_port.signal,
        EiRomDebug_port.signal,
        MiRomDebug_port.signal,
        EiRamDebug_port.signal,
        MiRamDebug_port.signal,
        EiNexys3IODebug_port.signal,
        MiNexys3IODebug_port.signal,
        EiAudioDebug_port.signal,
        MiAudioDebug_port.signal,
        EiNvicDebug_port.signal,
        MiNvicDebug_port.signal,
        EiGpioDebug_port.signal,
        MiGpioDebug_port.signal,
        EiRamDiskDebug_port.signal,
        MiRamDiskDebug_port.signal,
  });

/////</editor-fold>

};

/**
 * Fonction dump d'affichage d'un secteur mémoire
 * @return le composant principal de l'awt
 */
  public abstract JComponent awtDump();
/**
 * Fonction Prinetia d'affichage d'un secteur mémoire sous forme de code prinetia
 * @return le composant principal de l'awt
 */
 public abstract JComponent awtAss();

/**
 * Fonction d'affichage de zones de Debug
 * @return le composant principal de l'awt
 */
  public JComponent debugAWT()
  {
    //Creation du Tabbed Panel
    JTabbedPane debugAWT = new JTabbedPane();

    //Creation des conteneurs principaux
    JComponent remoteAwt;
    // Each of the first three tabs wraps one component from getAwtInstance in its own scroll pane.
    JScrollPane remoteScroll;

    // Tabs appear in the order Remote, Dump, Prinetia, Signaux. The strings given to
    // getAwtInstance are the names of this class's methods awt, awtDump and awtAss, and subclasses
    // supply the last two.
    remoteScroll = new JScrollPane();
    // The same false flag is passed for all three lookups in this method and for the awtZone0
    // lookup in awt().
    remoteAwt=getAwtInstance("awt",false);
    remoteScroll.setViewportView(remoteAwt);
    debugAWT.addTab("Remote",remoteScroll);

    JScrollPane dumpScroll;
    JComponent dumpAwt;

    // A fresh JScrollPane per tab is needed, since a Swing component has only one parent and
    // adding it to a second container removes it from the first.
    dumpScroll = new JScrollPane();
    dumpAwt=getAwtInstance("awtDump",false);
    dumpScroll.setViewportView(dumpAwt);
    debugAWT.addTab("Dump",dumpScroll);

    JScrollPane assScroll;
    JComponent assAwt;

    assScroll = new JScrollPane();
    assAwt=getAwtInstance("awtAss",false);
    assScroll.setViewportView(assAwt);
    debugAWT.addTab("Prinetia",assScroll);

    //Instanciation de la liste des signaux
    JPanel signalsPanel=new JPanel();
    // Zero rows with one column lets the grid grow a row per added component, each spanning the
    // full width.
    signalsPanel.setLayout(new java.awt.GridLayout(0,1));

    //Creation d'un modele lilas pour treetableModel pour Debug

    //- zone générique (reset, horloge, sortie micro prog)
    Vector<TreeNode> pile = new Vector<TreeNode>();
    // pile acts as a stack of open parents: a node is pushed before its children are created, then
    // popped and given the finished child. This first node has an empty label and ends up as the
    // root left in currentNode.
    TreeNode currentNode=new TreeNode("",true,"","",null);
    pile.add(currentNode);
    // Generic branch, also unlabelled; it receives the nine DUMMYEXTERN signals as direct leaves.
    currentNode=new TreeNode("",false,"","",null);
     // Each leaf looks up its signal by port name, so the string must equal a name given to
     // createPort. The boolean argument is true only for resetFromPC, clkMode, clkManual,
     // noZoneDebug and dataDebugIn.
     TreeNode node=new TreeNode(getSignal("resetFromPC"),true,null,"resetFromPC");currentNode.add(node);
     node=new TreeNode(getSignal("clkMode"),true,null,"clkMode");currentNode.add(node);
     node=new TreeNode(getSignal("clkManual"),true,null,"clkManual");currentNode.add(node);
     node=new TreeNode(getSignal("microPC"),false,null,"microPC");currentNode.add(node);
     node=new TreeNode(getSignal("BusErrorLed"),false,null,"BusErrorLed");currentNode.add(node);
     node=new TreeNode(getSignal("BusBBYLed"),false,null,"BusBBYLed");currentNode.add(node);
     node=new TreeNode(getSignal("noZoneDebug"),true,null,"noZoneDebug");currentNode.add(node);
     node=new TreeNode(getSignal("dataDebugIn"),true,null,"dataDebugIn");currentNode.add(node);
     node=new TreeNode(getSignal("dataDebugOut"),false,null,"dataDebugOut");currentNode.add(node);
    // Pushes the generic node and opens Debug Coeur, so that branch becomes a child of the generic
    // node, not of the root.
    pile.add(currentNode);currentNode=new TreeNode("Debug Coeur",true,"","",null);
     node=new TreeNode(getSignal("adrRIDebug"),false,null,"adrRIDebug");currentNode.add(node);
     node=new TreeNode(getSignal("RIDebug"),false,null,"RIDebug");currentNode.add(node);
     node=new TreeNode(getSignal("VDebug"),false,null,"VDebug");currentNode.add(node);
     node=new TreeNode(getSignal("ZDebug"),false,null,"ZDebug");currentNode.add(node);
     node=new TreeNode(getSignal("NDebug"),false,null,"NDebug");currentNode.add(node);
     node=new TreeNode(getSignal("CDebug"),false,null,"CDebug");currentNode.add(node);
     node=new TreeNode(getSignal("microPCDebug"),false,null,"microPCDebug");currentNode.add(node);
     node=new TreeNode(getSignal("CTRDebug"),false,null,"CTRDebug");currentNode.add(node);
     node=new TreeNode(getSignal("microReturnDebug"),false,null,"microReturnDebug");currentNode.add(node);
     node=new TreeNode(getSignal("indicAluDebug"),false,null,"indicAluDebug");currentNode.add(node);
     node=new TreeNode(getSignal("BGDebug"),false,null,"BGDebug");currentNode.add(node);
     node=new TreeNode(getSignal("ITDebug"),false,null,"ITDebug");currentNode.add(node);
     node=new TreeNode(getSignal("DADebug"),false,null,"DADebug");currentNode.add(node);
    // Pops the generic node, attaches the 13-leaf Debug Coeur branch to it and makes it current
    // again.
    node=pile.remove(pile.size()-1);node.add(currentNode);currentNode=node;
    // Same pattern for Debug Bus: push the generic node, open the branch, then fill it with twelve
    // bus and card signals.
    pile.add(currentNode);currentNode=new TreeNode("Debug Bus",false,"","",null);
     node=new TreeNode(getSignal("InAdresseDebug"),false,null,"InAdresseDebug");currentNode.add(node);
     node=new TreeNode(getSignal("InDonneeDebug"),false,null,"InDonneeDebug");currentNode.add(node);
     node=new TreeNode(getSignal("InLEDebug"),false,null,"InLEDebug");currentNode.add(node);
     node=new TreeNode(getSignal("InMODebug"),false,null,"InMODebug");currentNode.add(node);
     node=new TreeNode(getSignal("InDRDebug"),false,null,"InDRDebug");currentNode.add(node);
     node=new TreeNode(getSignal("InDADebug"),false,null,"InDADebug");currentNode.add(node);
     node=new TreeNode(getSignal("BusBRiDebug"),false,null,"BusBRiDebug");currentNode.add(node);
     node=new TreeNode(getSignal("BusBGiDebug"),false,null,"BusBGiDebug");currentNode.add(node);
     node=new TreeNode(getSignal("BusBBYDebug"),false,null,"BusBBYDebug");currentNode.add(node);
     node=new TreeNode(getSignal("InBusErrorDebug"),false,null,"InBusErrorDebug");currentNode.add(node);
     node=new TreeNode(getSignal("MDebug"),false,null,"MDebug");currentNode.add(node);
     node=new TreeNode(getSignal("EDebug"),false,null,"EDebug");currentNode.add(node);
    // Closes Debug Bus under the generic node.
    node=pile.remove(pile.size()-1);node.add(currentNode);currentNode=node;
    // The last pop takes the root. Afterwards pile is empty and currentNode is the root, whose
    // single child, the generic node, holds nine leaves followed by the Debug Coeur and Debug Bus
    // branches. A push without its matching pop would leave currentNode at an inner node instead.
    node=pile.remove(pile.size()-1);node.add(currentNode);currentNode=node;

    LilasTreeModel model = new LilasTreeModel(currentNode,200,0,100,400);
    ListDisplay signalsDisplay=new ListDisplay();
    // The display receives the model together with systemL, which is inherited rather than
    // declared in this class.
    signalsDisplay.installModel(systemL,model);
    signalsPanel.add(signalsDisplay);

    debugAWT.addTab("Signaux",signalsPanel);
    // Each call builds a new tabbed pane, new scroll panes and a new tree; nothing is cached
    // between calls.
    return debugAWT;
  }

/**
 * Fonction awt du processeur qui affiche les différents k-modules
 * @return le composant principal de l'awt
 */
  public JComponent awt()
  {
    // The outer panel uses BorderLayout with only its CENTER slot filled, so the content takes all
    // the space it is given.
    JPanel awtPanel=new JPanel();
    awtPanel.setLayout(new BorderLayout());
    // centerPanel keeps JPanel's default FlowLayout, so the sequencer column and the data-path
    // image sit side by side and wrap to a new row when the width runs short.
    JPanel centerPanel=new JPanel();
    
    // UniteSeqMicroProg  
    JPanel uniteSeqPanel=new JPanel();
    // Sequencer column: its diagram goes in CENTER and the awtZone0 card panel in PAGE_END, which
    // places the cards below the diagram.
    uniteSeqPanel.setLayout(new BorderLayout());
    JPanel uniteSeqCenterPanel = new JPanel();
    // Every ElementSVG created below names an element of this image by the id given as its second
    // argument.
    ImageSVG uniteSeqImage = new ImageSVG("arch.seqMicroProg.UniteSeqMicroProg2a");

    // Elements built with a null signal and the remove mode are tied to no port; those given a
    // signal follow that port. Each new element is appended to its public list, so every list
    // grows by one per awt() call.
    ElementSVG valAdrSuivante=new ElementSVG(uniteSeqImage, "valAdrSuivante", null, "", "remove", this ); valAdrSuivanteList.add(valAdrSuivante);
    ElementSVG valSelectAdr=new ElementSVG(uniteSeqImage, "valSelectAdr", null, "", "remove", this ); valSelectAdrList.add(valSelectAdr);
    ElementSVG valAdrExterne=new ElementSVG(uniteSeqImage, "valAdrExterne", null, "", "remove", this ); valAdrExterneList.add(valAdrExterne);
    ElementSVG valCtrZero=new ElementSVG(uniteSeqImage, "valCtrZero", null, "", "remove", this ); valCtrZeroList.add(valCtrZero);
    // ElementSVG_StdLogic elements bound to one-bit debug ports; the raw Vector cast lets them go
    // into a Vector<ElementSVG> without a compile-time element check.
    ElementSVG_StdLogic valDA=new ElementSVG_StdLogic(uniteSeqImage, "valDA", getSignal("DADebug"), "", null, this ); ((Vector) valDAList).add(valDA);
    ElementSVG_StdLogic valIT=new ElementSVG_StdLogic(uniteSeqImage, "valIT", getSignal("ITDebug"), "", null, this ); ((Vector) valITList).add(valIT);
    ElementSVG_StdLogic valBG=new ElementSVG_StdLogic(uniteSeqImage, "valBG", getSignal("BGDebug"), "", null, this ); ((Vector) valBGList).add(valBG);
    ElementSVG_StdLogic valIndicAlu=new ElementSVG_StdLogic(uniteSeqImage, "valIndicAlu", getSignal("indicAluDebug"), "", null, this ); ((Vector) valIndicAluList).add(valIndicAlu);
    ElementSVG valSelIndic=new ElementSVG(uniteSeqImage, "valSelIndic", null, "", "remove", this ); valSelIndicList.add(valSelIndic);
    ElementSVG gselAdr0=new ElementSVG(uniteSeqImage, "gselAdr0", null, "", "remove", this ); gselAdr0List.add(gselAdr0);
    ElementSVG gselAdr1=new ElementSVG(uniteSeqImage, "gselAdr1", null, "", "remove", this ); gselAdr1List.add(gselAdr1);
    ElementSVG genCtr=new ElementSVG(uniteSeqImage, "genCtr", null, "", "remove", this ); genCtrList.add(genCtr);
    ElementSVG gdecrLdCtr=new ElementSVG(uniteSeqImage, "gdecrLdCtr", null, "", "remove", this ); gdecrLdCtrList.add(gdecrLdCtr);
    ElementSVG gldRet=new ElementSVG(uniteSeqImage, "gldRet", null, "", "remove", this ); gldRetList.add(gldRet);
    ElementSVG goutSelect=new ElementSVG(uniteSeqImage, "goutSelect", null, "", "remove", this ); goutSelectList.add(goutSelect);
    // The texte mode is used only here and for outCtrTxt, both bound to two-hex-digit ports.
    ElementSVG outMicroReturnTxt=new ElementSVG(uniteSeqImage, "outMicroReturnTxt", getSignal("microReturnDebug"), "", "texte", this ); outMicroReturnTxtList.add(outMicroReturnTxt);
    ElementSVG adrMemPlus1Txt=new ElementSVG(uniteSeqImage, "adrMemPlus1Txt", null, "", "remove", this ); adrMemPlus1TxtList.add(adrMemPlus1Txt);
    ElementSVG textCOPSCO=new ElementSVG(uniteSeqImage, "textCOPSCO", null, "", "remove", this ); textCOPSCOList.add(textCOPSCO);
    ElementSVG outCtrTxt=new ElementSVG(uniteSeqImage, "outCtrTxt", getSignal("CTRDebug"), "", "texte", this ); outCtrTxtList.add(outCtrTxt);
    ElementSVG adrMemControleTxtIn=new ElementSVG(uniteSeqImage, "adrMemControleTxtIn", null, "", "remove", this ); adrMemControleTxtInList.add(adrMemControleTxtIn);
    // Bound to the caller's microPC signal with a null mode, rather than to the internal
    // microPCDebug port.
    ElementSVG adrMemControleTxt=new ElementSVG(uniteSeqImage, "adrMemControleTxt", getSignal("microPC"), "", null, this ); adrMemControleTxtList.add(adrMemControleTxt);
    ElementSVG outMemControleTxt=new ElementSVG(uniteSeqImage, "outMemControleTxt", null, "", "remove", this ); outMemControleTxtList.add(outMemControleTxt);
    // The local variable shares the field's name, so this.undo is needed to reach the list; the
    // SVG id is gUndoMem, not undo.
    ElementSVG undo=new ElementSVG(uniteSeqImage, "gUndoMem", null, "", "remove", this ); this.undo.add(undo);
    // The only element created with the event mode; as with undo, the local shadows the field of
    // the same name.
    ElementSVG rectRomMicrocode=new ElementSVG(uniteSeqImage, "rectRomMicrocode", null, "", "event", this ); this.rectRomMicrocode.add(rectRomMicrocode);
    ElementSVG gPlusUnMem=new ElementSVG(uniteSeqImage, "gPlusUnMem", null, "", "remove", this ); gPlusUnMemList.add(gPlusUnMem);
    ElementSVG gMoinsUnMem=new ElementSVG(uniteSeqImage, "gMoinsUnMem", null, "", "remove", this ); gMoinsUnMemList.add(gMoinsUnMem);
    // Bus control lines read from the internal bus debug ports; gClrBBY is the exception, built
    // with no signal and the remove mode.
    ElementSVG_StdLogic gMO=new ElementSVG_StdLogic(uniteSeqImage, "gMO", getSignal("InMODebug"), "", null, this ); ((Vector) gMOList).add(gMO);
    ElementSVG_StdLogic gLE=new ElementSVG_StdLogic(uniteSeqImage, "gLE", getSignal("InLEDebug"), "", null, this ); ((Vector) gLEList).add(gLE);
    ElementSVG_StdLogic gDR=new ElementSVG_StdLogic(uniteSeqImage, "gDR", getSignal("InDRDebug"), "", null, this ); ((Vector) gDRList).add(gDR);
    ElementSVG_StdLogic gClrBBY=new ElementSVG_StdLogic(uniteSeqImage, "gClrBBY", null, "", "remove", this ); ((Vector) gClrBBYList).add(gClrBBY);
    ElementSVG_StdLogic gBR=new ElementSVG_StdLogic(uniteSeqImage, "gBR", getSignal("BusBRiDebug"), "", null, this ); ((Vector) gBRList).add(gBR);
    ElementSVG_StdLogic gBusBBY=new ElementSVG_StdLogic(uniteSeqImage, "gBusBBY", getSignal("BusBBYDebug"), "", null, this ); ((Vector) gBusBBYList).add(gBusBBY);
    ElementSVG_StdLogic gBusError=new ElementSVG_StdLogic(uniteSeqImage, "gBusError", getSignal("InBusErrorDebug"), "", null, this ); ((Vector) gBusErrorList).add(gBusError);
    // gMcoeur reads MiCoeurDebug, which is also among the signals passed to awtZone0.
    ElementSVG_StdLogic gMcoeur=new ElementSVG_StdLogic(uniteSeqImage, "gMcoeur", getSignal("MiCoeurDebug"), "", null, this ); ((Vector) gMcoeurList).add(gMcoeur);

    // The image goes into an intermediate FlowLayout panel before taking the BorderLayout CENTER
    // slot, so it keeps its preferred size instead of being stretched.
    uniteSeqCenterPanel.add(uniteSeqImage);
    uniteSeqPanel.add(uniteSeqCenterPanel,BorderLayout.CENTER);

    // Zones des cartes (awtZone0)
    JPanel uniteSeqEndPanel=new JPanel();
    // Fetched from the child instance through a dotted path, instance name then view method name,
    // and wrapped in a FlowLayout panel for the same reason as the diagram.
    JComponent panEMsimpleAwt=getAwtInstance("awtZone0.panEMsimple",false);
    uniteSeqEndPanel.add(panEMsimpleAwt);
    uniteSeqPanel.add(uniteSeqEndPanel,BorderLayout.PAGE_END);
    centerPanel.add(uniteSeqPanel);
        
    
    // ChemanDeDonnées
    ImageSVG cheminDeDonneeImage = new ImageSVG("arch.cdd.CheminDeDonnee2a");

    // Data-path diagram: most elements get no signal and the remove mode; only adrRi, riOutTxt,
    // the four flag values and gIndicALU follow debug ports.
    ElementSVG SelRegInTxt=new ElementSVG(cheminDeDonneeImage, "SelRegInTxt", null, "", "remove", this ); SelRegInTxtList.add(SelRegInTxt);
    ElementSVG_StdLogic gSelFct=new ElementSVG_StdLogic(cheminDeDonneeImage, "gSelFct", null, "", "remove", this ); ((Vector) gSelFctList).add(gSelFct);
    ElementSVG_StdLogic gModeAlu=new ElementSVG_StdLogic(cheminDeDonneeImage, "gModeAlu", null, "", "remove", this ); ((Vector) gModeAluList).add(gModeAlu);
    ElementSVG fctTxt=new ElementSVG(cheminDeDonneeImage, "fctTxt", null, "", "remove", this ); fctTxtList.add(fctTxt);
    ElementSVG SelRegAdr1Txt=new ElementSVG(cheminDeDonneeImage, "SelRegAdr1Txt", null, "", "remove", this ); SelRegAdr1TxtList.add(SelRegAdr1Txt);
    ElementSVG RegAdr1Txt=new ElementSVG(cheminDeDonneeImage, "RegAdr1Txt", null, "", "remove", this ); RegAdr1TxtList.add(RegAdr1Txt);
    ElementSVG SelRegAdr2Txt=new ElementSVG(cheminDeDonneeImage, "SelRegAdr2Txt", null, "", "remove", this ); SelRegAdr2TxtList.add(SelRegAdr2Txt);
    ElementSVG RegAdr2Txt=new ElementSVG(cheminDeDonneeImage, "RegAdr2Txt", null, "", "remove", this ); RegAdr2TxtList.add(RegAdr2Txt);
    ElementSVG fctSCOTxt=new ElementSVG(cheminDeDonneeImage, "fctSCOTxt", null, "", "remove", this ); fctSCOTxtList.add(fctSCOTxt);
    ElementSVG ALU1Txt=new ElementSVG(cheminDeDonneeImage, "ALU1Txt", null, "", "remove", this ); ALU1TxtList.add(ALU1Txt);
    ElementSVG SelIndicTxt=new ElementSVG(cheminDeDonneeImage, "SelIndicTxt", null, "", "remove", this ); SelIndicTxtList.add(SelIndicTxt);
    ElementSVG selIndicSCOTxt=new ElementSVG(cheminDeDonneeImage, "selIndicSCOTxt", null, "", "remove", this ); selIndicSCOTxtList.add(selIndicSCOTxt);
    // adrRi and riOutTxt pass a null mode and show the four-hex-digit adrRIDebug and RIDebug
    // values.
    ElementSVG adrRi=new ElementSVG(cheminDeDonneeImage, "adrRi", getSignal("adrRIDebug"), "", null, this ); adrRiList.add(adrRi);
    ElementSVG riOutTxt=new ElementSVG(cheminDeDonneeImage, "riOutTxt", getSignal("RIDebug"), "", null, this ); riOutTxtList.add(riOutTxt);
    ElementSVG adr1Txt=new ElementSVG(cheminDeDonneeImage, "adr1Txt", null, "", "remove", this ); adr1TxtList.add(adr1Txt);
    ElementSVG adr2Txt=new ElementSVG(cheminDeDonneeImage, "adr2Txt", null, "", "remove", this ); adr2TxtList.add(adr2Txt);
    ElementSVG in1Txt=new ElementSVG(cheminDeDonneeImage, "in1Txt", null, "", "remove", this ); in1TxtList.add(in1Txt);
    ElementSVG CNZVinTxt=new ElementSVG(cheminDeDonneeImage, "CNZVinTxt", null, "", "remove", this ); CNZVinTxtList.add(CNZVinTxt);
    ElementSVG CNZVTxt=new ElementSVG(cheminDeDonneeImage, "CNZVTxt", null, "", "remove", this ); CNZVTxtList.add(CNZVTxt);
    // One-bit flag elements bound to CDebug, NDebug, ZDebug and VDebug, in that order.
    ElementSVG_StdLogic Cval=new ElementSVG_StdLogic(cheminDeDonneeImage, "Cval", getSignal("CDebug"), "", null, this ); ((Vector) CvalList).add(Cval);
    ElementSVG_StdLogic Nval=new ElementSVG_StdLogic(cheminDeDonneeImage, "Nval", getSignal("NDebug"), "", null, this ); ((Vector) NvalList).add(Nval);
    ElementSVG_StdLogic Zval=new ElementSVG_StdLogic(cheminDeDonneeImage, "Zval", getSignal("ZDebug"), "", null, this ); ((Vector) ZvalList).add(Zval);
    ElementSVG_StdLogic Vval=new ElementSVG_StdLogic(cheminDeDonneeImage, "Vval", getSignal("VDebug"), "", null, this ); ((Vector) VvalList).add(Vval);
    // indicAluDebug is already bound to valIndicAlu in the sequencer diagram; this second element
    // shows the same signal in the data path.
    ElementSVG_StdLogic gIndicALU=new ElementSVG_StdLogic(cheminDeDonneeImage, "gIndicALU", getSignal("indicAluDebug"), "", null, this ); ((Vector) gIndicALUList).add(gIndicALU);
    ElementSVG COPSCOTxt=new ElementSVG(cheminDeDonneeImage, "COPSCOTxt", null, "", "remove", this ); COPSCOTxtList.add(COPSCOTxt);
    ElementSVG SCOTxt=new ElementSVG(cheminDeDonneeImage, "SCOTxt", null, "", "remove", this ); SCOTxtList.add(SCOTxt);
    ElementSVG BusAdrTxt=new ElementSVG(cheminDeDonneeImage, "BusAdrTxt", null, "", "remove", this ); BusAdrTxtList.add(BusAdrTxt);
    ElementSVG BusAdrTxtBis=new ElementSVG(cheminDeDonneeImage, "BusAdrTxtBis", null, "", "remove", this ); BusAdrTxtBisList.add(BusAdrTxtBis);
    ElementSVG BusInTxt=new ElementSVG(cheminDeDonneeImage, "BusInTxt", null, "", "remove", this ); BusInTxtList.add(BusInTxt);
    ElementSVG BusOutTxt=new ElementSVG(cheminDeDonneeImage, "BusOutTxt", null, "", "remove", this ); BusOutTxtList.add(BusOutTxt);
    ElementSVG out1Txt=new ElementSVG(cheminDeDonneeImage, "out1Txt", null, "", "remove", this ); out1TxtList.add(out1Txt);
    ElementSVG gSelALU1=new ElementSVG(cheminDeDonneeImage, "gSelALU1", null, "", "remove", this ); gSelALU1List.add(gSelALU1);
    ElementSVG gSelALU2=new ElementSVG(cheminDeDonneeImage, "gSelALU2", null, "", "remove", this ); gSelALU2List.add(gSelALU2);
    ElementSVG gLdReg=new ElementSVG(cheminDeDonneeImage, "gLdReg", null, "", "remove", this ); gLdRegList.add(gLdReg);
    ElementSVG gSelCNZV=new ElementSVG(cheminDeDonneeImage, "gSelCNZV", null, "", "remove", this ); gSelCNZVList.add(gSelCNZV);
    ElementSVG gLdCNZV=new ElementSVG(cheminDeDonneeImage, "gLdCNZV", null, "", "remove", this ); gLdCNZVList.add(gLdCNZV);
    ElementSVG gLdRI=new ElementSVG(cheminDeDonneeImage, "gLdRI", null, "", "remove", this ); gLdRIList.add(gLdRI);
    ElementSVG AluATxt=new ElementSVG(cheminDeDonneeImage, "AluATxt", null, "", "remove", this ); AluATxtList.add(AluATxt);
    ElementSVG AluBTxt=new ElementSVG(cheminDeDonneeImage, "AluBTxt", null, "", "remove", this ); AluBTxtList.add(AluBTxt);

    // Added straight to centerPanel, unlike the sequencer image, which sits inside its own
    // BorderLayout column.
    centerPanel.add(cheminDeDonneeImage);
    awtPanel.add(centerPanel,BorderLayout.CENTER);

    // A new panel is returned on each call, while the element lists keep every element created so
    // far.
    return awtPanel;
  }
}
