/*
 * Models a 16-bit RAM card attached to a simulated bus. The constructor binds the caller's bus
 * signals to ports, adds internal and constant ports, then creates two sub-modules: an
 * InterfaceBus "ib" facing the bus and a 256-word MemoireRAM "laram". The two sub-modules are
 * joined only through these port signals. activation() is the glue logic between them: it turns
 * ib's byte address into a word address and a byte select, sign-extends a byte read out of the
 * memory word, merges a written byte into the stored word, and derives acknowledge, memory enable
 * and bus error. debug() and memoireRam() build Swing views of the memory and of selected signals.
 */
package arch.memoire;

import arch.bus.InterfaceBus;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;

import lilas.awt.BoutonsLoadSaveMem;
import lilas.awt.ListDisplay;
import lilas.awt.MemoryDisplay;
import lilas.awt.treetable.LilasTreeModel;
import lilas.awt.treetable.TreeNode;
import lilas.base.ArrayLilas;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Each signal is kept twice: a value field that activation() reads or assigns, and the Port that
 * ties it to a Signal. The Signal arrays passed to créerInstance in the constructor are matched by
 * position, so their order has to follow each sub-module's port order.
 */
public abstract class CarteRam_LILAS extends Module {


  /**
   * Déclaration des Signaux Externes
   */
  public StdLogic BusAdresse;
  public Port<StdLogic> BusAdresse_port;

  public StdLogic BusDonnee;
  public Port<StdLogic> BusDonnee_port;

  public StdLogic BusLE;
  public Port<StdLogic> BusLE_port;

  public StdLogic BusMO;
  public Port<StdLogic> BusMO_port;

  public StdLogic BusBGi;
  public Port<StdLogic> BusBGi_port;

  public StdLogic AdresseCarte;
  public Port<StdLogic> AdresseCarte_port;

  public StdLogic Masque;
  public Port<StdLogic> Masque_port;

  public StdLogic Ei;
  public Port<StdLogic> Ei_port;

  public StdLogic Mi;
  public Port<StdLogic> Mi_port;

  public StdLogic clk;
  public Port<StdLogic> clk_port;

  public StdLogic reset;
  public Port<StdLogic> reset_port;

  public StdLogic BusDRInvIn;
  public Port<StdLogic> BusDRInvIn_port;

  public StdLogic BusDRInvOut;
  public Port<StdLogic> BusDRInvOut_port;

  public StdLogic BusDAInvIn;
  public Port<StdLogic> BusDAInvIn_port;

  public StdLogic BusDAInvOut;
  public Port<StdLogic> BusDAInvOut_port;

  public StdLogic BusBRiInvIn;
  public Port<StdLogic> BusBRiInvIn_port;

  public StdLogic BusBRiInvOut;
  public Port<StdLogic> BusBRiInvOut_port;

  public StdLogic BusBBYInvIn;
  public Port<StdLogic> BusBBYInvIn_port;

  public StdLogic BusBBYInvOut;
  public Port<StdLogic> BusBBYInvOut_port;

  public StdLogic BusErrorInvIn;
  public Port<StdLogic> BusErrorInvIn_port;

  public StdLogic BusErrorInvOut;
  public Port<StdLogic> BusErrorInvOut_port;

  /**
   * Déclaration des Signaux Internes
   */
  public StdLogic OutAdresse;
  /**
   * These internal signals run between the card's logic and its sub-modules: adr81, inD, outD,
   * rwMem and clk go to laram, and the rest are wired into ib.
   */
  public Port<StdLogic> OutAdresse_port;

  public StdLogic InAdresse;
  public Port<StdLogic> InAdresse_port;

  public StdLogic OutDonnee;
  public Port<StdLogic> OutDonnee_port;

  public StdLogic InDonnee;
  public Port<StdLogic> InDonnee_port;

  public StdLogic InLE;
  public Port<StdLogic> InLE_port;

  public StdLogic InMO;
  public Port<StdLogic> InMO_port;

  public StdLogic InDR;
  public Port<StdLogic> InDR_port;

  public StdLogic OutDA;
  public Port<StdLogic> OutDA_port;

  public StdLogic InDA;
  public Port<StdLogic> InDA_port;

  public StdLogic InBBY;
  public Port<StdLogic> InBBY_port;

  public StdLogic OutBusError;
  public Port<StdLogic> OutBusError_port;

  public StdLogic InBusError;
  public Port<StdLogic> InBusError_port;

  public StdLogic rwMem;
  public Port<StdLogic> rwMem_port;

  public StdLogic inD;
  public Port<StdLogic> inD_port;

  public StdLogic outD;
  public Port<StdLogic> outD_port;

  public StdLogic adr81;
  public Port<StdLogic> adr81_port;

  public StdLogic EiIntern;
  public Port<StdLogic> EiIntern_port;

  /**
   * Déclaration des Signaux de Constantes
   */
  public final StdLogic ib_OutLE_cte;

  /**
   * Constants are created as CONSTANT ports so they can sit in a sub-module's signal array like
   * any other signal; each final field keeps the value read back from its port.
   */
  public Port<StdLogic> ib_OutLE_cte_port;

  public final StdLogic ib_OutMO_cte;

  public Port<StdLogic> ib_OutMO_cte_port;

  public final StdLogic ib_OutDR_cte;

  public Port<StdLogic> ib_OutDR_cte_port;

  public final StdLogic ib_OutBRi_cte;

  public Port<StdLogic> ib_OutBRi_cte_port;

  public final StdLogic ib_ClrBBY_cte;

  public Port<StdLogic> ib_ClrBBY_cte_port;

  public final Integer laram_sizeWord_cte;

  public Port<Integer> laram_sizeWord_cte_port;

  public final Integer laram_sizeAdr_cte;

  public Port<Integer> laram_sizeAdr_cte_port;

  public final Integer laram_sizeMem_cte;

  public Port<Integer> laram_sizeMem_cte_port;

  /**
   * Déclaration des instances de composants
   */
  public InterfaceBus ib;

  public MemoireRAM laram;

  /**
   * Sixteen zero bits that activation() assigns to OutAdresse on every pass, so the card never
   * presents an address of its own on ib's outgoing address signal.
   */
  StdLogic zeroAdresse;

  /**
   * Constructeur
   */
  
  public CarteRam_LILAS(String nameInParentModule, Module parent, Signal<StdLogic> BusAdresse_signal, Signal<StdLogic> BusDonnee_signal, Signal<StdLogic> BusLE_signal, Signal<StdLogic> BusMO_signal, Signal<StdLogic> BusBGi_signal, Signal<StdLogic> AdresseCarte_signal, Signal<StdLogic> Masque_signal, Signal<StdLogic> Ei_signal, Signal<StdLogic> Mi_signal, Signal<StdLogic> clk_signal, Signal<StdLogic> reset_signal, Signal<StdLogic> BusDRInvIn_signal, Signal<StdLogic> BusDRInvOut_signal, Signal<StdLogic> BusDAInvIn_signal, Signal<StdLogic> BusDAInvOut_signal, Signal<StdLogic> BusBRiInvIn_signal, Signal<StdLogic> BusBRiInvOut_signal, Signal<StdLogic> BusBBYInvIn_signal, Signal<StdLogic> BusBBYInvOut_signal, Signal<StdLogic> BusErrorInvIn_signal, Signal<StdLogic> BusErrorInvOut_signal) throws ExceptionLilas {
    super(nameInParentModule, parent);

    /*  Ports et connexions */
    this.BusAdresse_port = createPort("BusAdresse", BusAdresse_signal, Port.Mode.INOUT);
    this.BusDonnee_port = createPort("BusDonnee", BusDonnee_signal, Port.Mode.INOUT);
    this.BusLE_port = createPort("BusLE", BusLE_signal, Port.Mode.INOUT);
    this.BusMO_port = createPort("BusMO", BusMO_signal, Port.Mode.INOUT);
    this.BusBGi_port = createPort("BusBGi", BusBGi_signal, Port.Mode.IN);
    this.AdresseCarte_port = createPort("AdresseCarte", AdresseCarte_signal, Port.Mode.IN);
    this.Masque_port = createPort("Masque", Masque_signal, Port.Mode.IN);
    // Ei, Mi and the five *InvOut outputs may be passed as null. Each then gets a private Signal
    // owned by this module, so the port still exists and can be driven without touching any
    // outside signal. Ei and Mi start at 0, while the *InvOut fallbacks start at 1.
    if (Ei_signal != null) {
      this.Ei_port = createPort("Ei", Ei_signal, Port.Mode.OUT);
    } else {
      this.Ei_port = createPort("Ei", new Signal<StdLogic>(this, new StdLogic("0b0"),false), Port.Mode.OUT);
    }
    if (Mi_signal != null) {
      this.Mi_port = createPort("Mi", Mi_signal, Port.Mode.OUT);
    } else {
      this.Mi_port = createPort("Mi", new Signal<StdLogic>(this, new StdLogic("0b0"),false), Port.Mode.OUT);
    }
    this.clk_port = createPort("clk", clk_signal, Port.Mode.IN);
    this.reset_port = createPort("reset", reset_signal, Port.Mode.IN);
    this.BusDRInvIn_port = createPort("BusDRInvIn", BusDRInvIn_signal, Port.Mode.IN);
    if (BusDRInvOut_signal != null) {
      this.BusDRInvOut_port = createPort("BusDRInvOut", BusDRInvOut_signal, Port.Mode.OUT);
    } else {
      this.BusDRInvOut_port = createPort("BusDRInvOut", new Signal<StdLogic>(this, new StdLogic("0b1"),false), Port.Mode.OUT);
    }
    this.BusDAInvIn_port = createPort("BusDAInvIn", BusDAInvIn_signal, Port.Mode.IN);
    if (BusDAInvOut_signal != null) {
      this.BusDAInvOut_port = createPort("BusDAInvOut", BusDAInvOut_signal, Port.Mode.OUT);
    } else {
      this.BusDAInvOut_port = createPort("BusDAInvOut", new Signal<StdLogic>(this, new StdLogic("0b1"),false), Port.Mode.OUT);
    }
    this.BusBRiInvIn_port = createPort("BusBRiInvIn", BusBRiInvIn_signal, Port.Mode.IN);
    if (BusBRiInvOut_signal != null) {
      this.BusBRiInvOut_port = createPort("BusBRiInvOut", BusBRiInvOut_signal, Port.Mode.OUT);
    } else {
      this.BusBRiInvOut_port = createPort("BusBRiInvOut", new Signal<StdLogic>(this, new StdLogic("0b1"),false), Port.Mode.OUT);
    }
    this.BusBBYInvIn_port = createPort("BusBBYInvIn", BusBBYInvIn_signal, Port.Mode.IN);
    if (BusBBYInvOut_signal != null) {
      this.BusBBYInvOut_port = createPort("BusBBYInvOut", BusBBYInvOut_signal, Port.Mode.OUT);
    } else {
      this.BusBBYInvOut_port = createPort("BusBBYInvOut", new Signal<StdLogic>(this, new StdLogic("0b1"),false), Port.Mode.OUT);
    }
    this.BusErrorInvIn_port = createPort("BusErrorInvIn", BusErrorInvIn_signal, Port.Mode.IN);
    if (BusErrorInvOut_signal != null) {
      this.BusErrorInvOut_port = createPort("BusErrorInvOut", BusErrorInvOut_signal, Port.Mode.OUT);
    } else {
      this.BusErrorInvOut_port = createPort("BusErrorInvOut", new Signal<StdLogic>(this, new StdLogic("0b1"),false), Port.Mode.OUT);
    }
    // Initial values set each port's width: 16 bits for address and data, 8 bits for adr81, one
    // bit for control lines.
    this.OutAdresse_port = createPort("OutAdresse", Port.Mode.INTERNAL, "0x0000");
    // The ports created with a trailing true are exactly the eight signals activation() reads:
    // InAdresse, InDonnee, InLE, InMO, InDR, InBusError, outD and EiIntern. Keep that pairing when
    // activation() gains a new input.
    this.InAdresse_port = createPort("InAdresse", Port.Mode.INTERNAL, "0x0000", true);
    this.OutDonnee_port = createPort("OutDonnee", Port.Mode.INTERNAL, "0x0000");
    this.InDonnee_port = createPort("InDonnee", Port.Mode.INTERNAL, "0x0000", true);
    this.InLE_port = createPort("InLE", Port.Mode.INTERNAL, "0b0", true);
    this.InMO_port = createPort("InMO", Port.Mode.INTERNAL, "0b0", true);
    this.InDR_port = createPort("InDR", Port.Mode.INTERNAL, "0b0", true);
    this.OutDA_port = createPort("OutDA", Port.Mode.INTERNAL, "0b0");
    this.InDA_port = createPort("InDA", Port.Mode.INTERNAL, "0b0");
    this.InBBY_port = createPort("InBBY", Port.Mode.INTERNAL, "0b0");
    this.OutBusError_port = createPort("OutBusError", Port.Mode.INTERNAL, "0b0");
    this.InBusError_port = createPort("InBusError", Port.Mode.INTERNAL, "0b0", true);
    this.rwMem_port = createPort("rwMem", Port.Mode.INTERNAL, "0b0");
    this.inD_port = createPort("inD", Port.Mode.INTERNAL, "0x0000");
    this.outD_port = createPort("outD", Port.Mode.INTERNAL, "0x0000", true);
    this.adr81_port = createPort("adr81", Port.Mode.INTERNAL, "0x00");
    this.EiIntern_port = createPort("EiIntern", Port.Mode.INTERNAL, "0b0", true);

    // All five ib_* constants are 0 and are wired only into ib, next to the bus lines of the same
    // name.
    this.ib_OutLE_cte_port = createPort("ib_OutLE_cte", Port.Mode.CONSTANT, "0b0");
    this.ib_OutLE_cte = (StdLogic) this.ib_OutLE_cte_port.signal.getValue();

    this.ib_OutMO_cte_port = createPort("ib_OutMO_cte", Port.Mode.CONSTANT, "0b0");
    this.ib_OutMO_cte = (StdLogic) this.ib_OutMO_cte_port.signal.getValue();

    this.ib_OutDR_cte_port = createPort("ib_OutDR_cte", Port.Mode.CONSTANT, "0b0");
    this.ib_OutDR_cte = (StdLogic) this.ib_OutDR_cte_port.signal.getValue();

    this.ib_OutBRi_cte_port = createPort("ib_OutBRi_cte", Port.Mode.CONSTANT, "0b0");
    this.ib_OutBRi_cte = (StdLogic) this.ib_OutBRi_cte_port.signal.getValue();

    this.ib_ClrBBY_cte_port = createPort("ib_ClrBBY_cte", Port.Mode.CONSTANT, "0b0");
    this.ib_ClrBBY_cte = (StdLogic) this.ib_ClrBBY_cte_port.signal.getValue();

    // The geometry has to stay consistent: an 8-bit address selects one of 2^8 = 256 words, and
    // each word is 16 bits wide, the width of InDonnee and outD. Changing sizeAdr also means
    // changing the bit range taken for adr81 in activation().
    this.laram_sizeWord_cte_port = createPort("laram_sizeWord_cte", Port.Mode.CONSTANT, "16");
    this.laram_sizeWord_cte = (Integer) this.laram_sizeWord_cte_port.signal.getValue();

    this.laram_sizeAdr_cte_port = createPort("laram_sizeAdr_cte", Port.Mode.CONSTANT, "8");
    this.laram_sizeAdr_cte = (Integer) this.laram_sizeAdr_cte_port.signal.getValue();

    this.laram_sizeMem_cte_port = createPort("laram_sizeMem_cte", Port.Mode.CONSTANT, "256");
    this.laram_sizeMem_cte = (Integer) this.laram_sizeMem_cte_port.signal.getValue();

    // It is written with sixteen binary digits so that its width equals the 16-bit OutAdresse port
    // it is assigned to.
    this.zeroAdresse = new StdLogic("0b0000000000000000");

    /* propagate = PERMANENT */
    OutDA_port.propagate = Port.Propagate.PERMANENT;
    // The PERMANENT ports are exactly those that activation() assigns: OutDA, OutAdresse, adr81,
    // OutDonnee, inD, rwMem, OutBusError and Ei. A new output of activation() belongs in this
    // list.
    OutAdresse_port.propagate = Port.Propagate.PERMANENT;
    adr81_port.propagate = Port.Propagate.PERMANENT;
    OutDonnee_port.propagate = Port.Propagate.PERMANENT;
    inD_port.propagate = Port.Propagate.PERMANENT;
    rwMem_port.propagate = Port.Propagate.PERMANENT;
    OutBusError_port.propagate = Port.Propagate.PERMANENT;
    // Ei is marked PERMANENT only when the caller supplied a signal; the private fallback created
    // in the null branch keeps its default setting.
    if (Ei_signal != null) {
      this.Ei_port.propagate = Port.Propagate.PERMANENT;
    }

    /* On crée l'instance de arch.bus.InterfaceBus. */
    /* Les constantes connectées aux ports de cette instance */
    /* portent le nom de l'instance suivi de "_" puis du nom du port */
    créerInstance("arch.bus.InterfaceBus", "ib", new Signal[] { this.AdresseCarte_port.signal, this.Masque_port.signal, this.BusAdresse_port.signal, this.OutAdresse_port.signal, this.InAdresse_port.signal, this.BusDonnee_port.signal, this.OutDonnee_port.signal, this.InDonnee_port.signal, this.BusLE_port.signal, this.ib_OutLE_cte_port.signal, this.InLE_port.signal, this.BusMO_port.signal, this.ib_OutMO_cte_port.signal, this.InMO_port.signal, this.BusDRInvIn_port.signal, this.BusDRInvOut_port.signal, this.ib_OutDR_cte_port.signal, this.InDR_port.signal, this.BusDAInvIn_port.signal, this.BusDAInvOut_port.signal, this.OutDA_port.signal, this.InDA_port.signal, this.BusBRiInvIn_port.signal, this.BusBRiInvOut_port.signal, this.ib_OutBRi_cte_port.signal, this.BusBGi_port.signal, this.BusBBYInvIn_port.signal, this.BusBBYInvOut_port.signal, this.InBBY_port.signal, this.ib_ClrBBY_cte_port.signal, this.BusErrorInvIn_port.signal, this.BusErrorInvOut_port.signal, this.OutBusError_port.signal, this.InBusError_port.signal, this.clk_port.signal, this.reset_port.signal, this.EiIntern_port.signal, this.Mi_port.signal });

    /*  On crée l'instance de arch.memoire.MemoireRAM.   */
    créerInstance("arch.memoire.MemoireRAM", "laram", new Signal[] { this.laram_sizeWord_cte_port.signal, this.laram_sizeAdr_cte_port.signal, this.laram_sizeMem_cte_port.signal, this.clk_port.signal, this.rwMem_port.signal, this.adr81_port.signal, this.inD_port.signal, this.outD_port.signal });

  }





  /////////////////////////////////////////////////////////////////
  // Description structurelle & comportementale de la carte RAM  //
  /////////////////////////////////////////////////////////////////

  // L'interface avec le bus se fait au travers du module InterfaceBus //

  protected void activation() throws ExceptionLilas {

    /*---------------------------------------------------------------------*/
    /* Delai minimal au bout duquel une nouvelle entrée sera prise en compte
    /*---------------------------------------------------------------------*/

    duréeActivation = 1000;

    /*---------------------------------------------------------------------*/
    /*          Emission de l'acquittement de bus                          */
    /*---------------------------------------------------------------------*/

    OutDA = StdLogic.and(this, new StdLogic[] { EiIntern, InDR });

    /*---------------------------------------------------------------------*/
    /* définition des entrées sorties de la RAM à partir du bus            */
    /*---------------------------------------------------------------------*/
    OutAdresse = zeroAdresse;
    
    // adr81 takes bits 8 down to 1 of the byte address as the word index, and adr0 is bit 0, the
    // byte within that word. For example, byte address 0x0013 gives adr81 = 0x09 and adr0 = 1.
    // Address bits above bit 8 play no part here.
    adr81  = StdLogic.extractionFromDownto(InAdresse, 8, 1);
    StdLogic adr0 = StdLogic.extraction(InAdresse, 1, 0);
      
   // outD is the word laram presents for adr81. It feeds both the read path below and the write
   // merge further down, so a byte write keeps the other half of the word exactly as outD shows
   // it.
   StdLogic outDFort = StdLogic.extractionFromDownto(outD,15, 8);
   StdLogic outDfaible = StdLogic.extractionFromDownto(outD,7, 0);
   
   // Bits 15 and 7 are the top bits of the upper and lower bytes, used as the extension bit.
   StdLogic SH = StdLogic.extraction(outD,1, 15);
   StdLogic SL = StdLogic.extraction(outD,1, 7);
   
   // en mode octet, le bit de poids fort de l'octet lu est répété
   // sur les 8 bits de poids fort
   StdLogic outDFort16b = StdLogic.concatenation(new StdLogic[] { SH,SH,SH,SH,SH,SH,SH,SH,outDFort });
   // Example: with outD = 0x807F, SH = 1 gives outDFort16b = 0xFF80, and SL = 0 gives
   // outDfaible16b = 0x007F.
   StdLogic outDfaible16b = StdLogic.concatenation(new StdLogic[] { SL,SL,SL,SL,SL,SL,SL,SL,outDfaible });
      
   // Writes below use the same two-entry order under adr0, so a byte is read back from the same
   // half of the word it was written into.
   StdLogic outOctet = StdLogic.multiplexeur(this, adr0, new StdLogic[] { outDFort16b, outDfaible16b });
   
   // inD below uses the same select order on InMO, so reads and writes agree on which InMO value
   // means byte access and which means a whole word.
   OutDonnee = StdLogic.multiplexeur(this, InMO, new StdLogic[] { outOctet, outD });

  
  // en écriture d'un octet, l'octet reçu remplace une moitié du mot
  // mémorisé et l'autre moitié est conservée

  StdLogic InDonnee8b = StdLogic.extractionFromDownto(InDonnee,7, 0);
  // Example: with outD = 0x1234 and InDonnee ending in 0xAB, InFort16b = 0xAB34 and InFaible16b =
  // 0x12AB. Only bits 7..0 of InDonnee are used, whatever its upper byte holds.
  StdLogic InFort16b = StdLogic.concatenation(new StdLogic[] { InDonnee8b,outDfaible });
  StdLogic InFaible16b = StdLogic.concatenation(new StdLogic[] { outDFort,InDonnee8b });
  
  // adr0 désigne l'octet de poids fort ou de poids faible
  
  StdLogic InOctet = StdLogic.multiplexeur(this, adr0, new StdLogic[] { InFort16b,InFaible16b });

  // en fonction du mode octet/mot (InMO), on sélectionne InOctet ou InDonnee
  inD = StdLogic.multiplexeur(this, InMO, new StdLogic[] { InOctet, InDonnee });


    /*---------------------------------------------------------------------*/
    /* read write de la laram                                              */
    /*---------------------------------------------------------------------*/
    rwMem = StdLogic.and(this, new StdLogic[] { EiIntern, InDR, InLE, StdLogic.not(this, InBusError) });
    
    // This uses the same EiIntern and InDR terms as OutDA, so an acknowledge and an error can both
    // be 1 in one activation. The error is raised when InMO is 0 and the byte address is odd (adr0
    // = 1).
    OutBusError = StdLogic.and(this, new StdLogic[] { EiIntern, InDR, StdLogic.not(this, InMO), adr0 });

    // Forwards EiIntern, the signal shared with ib, to the card's external Ei port.
    Ei = EiIntern;

  }

  public Vector<MemoryDisplay<ArrayLilas>> awt_1488295739716 = new Vector<MemoryDisplay<ArrayLilas>>();

  /**
   * Builds the debugging panel. On the left it places ib's own bus panel above a memory table of
   * laram.mem with load/save buttons. In the centre it shows a ListDisplay of internal signals.
   * Each call creates new components.
   */
  public JComponent debug() {
    JPanel debug = new JPanel();
    debug.setLayout(new BorderLayout());
    {
      JPanel debug_line_start = new JPanel();
      debug_line_start.setLayout(new BorderLayout());
      {
        JPanel debug_line_start_page_start = new JPanel();
        debug_line_start_page_start.setLayout(new GridLayout(0, 1));
        {
          JComponent ibBusAwt = (JComponent) getAwtInstance("ib.busawt.pan", false);
          debug_line_start_page_start.add(ibBusAwt);
        }
        debug_line_start.add(debug_line_start_page_start, BorderLayout.PAGE_START);
      }
      {
        JPanel debug_line_start_center = new JPanel();
        debug_line_start_center.setLayout(new BorderLayout());
        debug_line_start_center.setPreferredSize(new Dimension(10, 10));
        {
          JPanel debug_line_start_center_center = new JPanel();
          debug_line_start_center_center.setLayout(new GridLayout(0, 1));
          {
            // The table, its ModeleRamAdrOctet model and the load/save buttons all use the signal
            // named "laram.mem", which belongs to the sub-module created under the name laram.
            MemoryDisplay<ArrayLilas> ramDisplay = new MemoryDisplay<ArrayLilas>(getSignal("laram.mem"), new ModeleRamAdrOctet(getSignal("laram.mem")), this, 30, 60);
            debug_line_start_center_center.add(ramDisplay);
          }
          debug_line_start_center.add(debug_line_start_center_center, BorderLayout.CENTER);

          JPanel debug_line_start_center_page_end = new JPanel();
          {
            BoutonsLoadSaveMem boutonsRam = new BoutonsLoadSaveMem(systemL, getSignal("laram.mem"), "RamProgramme", "");
            debug_line_start_center_page_end.add(boutonsRam);
          }
          debug_line_start_center.add(debug_line_start_center_page_end, BorderLayout.PAGE_END);
        }
        debug_line_start.add(debug_line_start_center, BorderLayout.CENTER);
      }
      debug.add(debug_line_start, BorderLayout.LINE_START);
    }
    {
      JPanel debug_center = new JPanel();
      debug_center.setLayout(new GridLayout(0, 1));
      {
        // pile is a stack of parent nodes. The root is pushed, then a second node with the same
        // title; the signal group is filled next, and the pops at the end nest the tree as root,
        // second node, group, signals.
        Vector<TreeNode> pile = new Vector<TreeNode>();
        TreeNode currentNode = new TreeNode("Module : arch.memoire.CarteRam", true, "", "", null);
        pile.add(currentNode);
        {
          TreeNode currentNode2 = new TreeNode("Module : arch.memoire.CarteRam", false, "", "", null); 
          pile.add(currentNode2);
        }
        currentNode = new TreeNode("Signaux Externes", true, "", "", null);
        // Each name given to getSignal here is one of the internal ports created in the
        // constructor, so renaming a port means renaming it here too.
        TreeNode tn = new TreeNode(getSignal("InAdresse"), true, null, "InAdresse");
        currentNode.add(tn);
        tn = new TreeNode(getSignal("InDonnee"), true, null, "InDonnee");
        currentNode.add(tn);
        tn = new TreeNode(getSignal("InLE"), true, null, "InLE");
        currentNode.add(tn);
        tn = new TreeNode(getSignal("InMO"), true, null, "InMO");
        currentNode.add(tn);
        tn = new TreeNode(getSignal("InDR"), true, null, "InDR");
        currentNode.add(tn);
        tn = new TreeNode(getSignal("InDA"), true, null, "InDA");
        currentNode.add(tn);
        tn = new TreeNode(getSignal("InBusError"), true, null, "InBusError");
        currentNode.add(tn);
        tn = new TreeNode(getSignal("inD"), true, null, "inD");
        currentNode.add(tn);
        tn = new TreeNode(getSignal("outD"), true, null, "outD");
        currentNode.add(tn);
        tn = new TreeNode(getSignal("adr81"), true, null, "adr81");
        currentNode.add(tn);
        tn = new TreeNode(getSignal("EiIntern"), true, null, "EiIntern");
        currentNode.add(tn);
        tn = new TreeNode(getSignal("rwMem"), true, null, "rwMem");
        currentNode.add(tn);
        // The first pop returns the second node, which takes the group. The second pop returns the
        // root, which takes the second node, leaving currentNode as the root given to the model.
        tn = pile.remove(pile.size() - 1);
        tn.add(currentNode);
        currentNode = tn;
        tn = pile.remove(pile.size() - 1);
        tn.add(currentNode);
        currentNode = tn;
        LilasTreeModel model = new LilasTreeModel(currentNode, 100, 0, 50, 600);
        ListDisplay listDisplay = new ListDisplay();
        listDisplay.installModel(systemL, model);
        listDisplay.setDuréePixel(200000000);
        debug_center.add(listDisplay);
      }
      debug.add(debug_center, BorderLayout.CENTER);
    }
    return debug;                                                     
  }
  
  public Vector<MemoryDisplay<ArrayLilas>> awt_1488295739722 = new Vector<MemoryDisplay<ArrayLilas>>();

  /**
   * Builds a reduced view holding only the memory table and load/save buttons from debug(), over
   * the same "laram.mem" signal, without the bus panel or the signal list.
   */
  public JComponent memoireRam() {
    JPanel memoireRam = new JPanel();
    memoireRam.setLayout(new BorderLayout());
    {
      JPanel memoireRam_center = new JPanel();
      memoireRam_center.setLayout(new GridLayout(0, 1));
      {
        MemoryDisplay<ArrayLilas> ramDisplay = new MemoryDisplay<ArrayLilas>(getSignal("laram.mem"), new ModeleRamAdrOctet(getSignal("laram.mem")), this, 30, 60);
        memoireRam_center.add(ramDisplay);
      }
      memoireRam.add(memoireRam_center, BorderLayout.CENTER);

      JPanel memoireRam_page_end = new JPanel();
      {
        BoutonsLoadSaveMem boutonsRam = new BoutonsLoadSaveMem(systemL, getSignal("laram.mem"), "RamProgramme", "");
        memoireRam_page_end.add(boutonsRam);
      }
      memoireRam.add(memoireRam_page_end, BorderLayout.PAGE_END);
    }
    return memoireRam;
  }

  
}
