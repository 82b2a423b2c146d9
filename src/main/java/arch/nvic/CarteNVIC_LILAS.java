package arch.nvic;

import arch.bus.InterfaceBus;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import lilas.awt.ListDisplay;
import lilas.awt.treetable.LilasTreeModel;
import lilas.awt.treetable.TreeNode;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Each signal appears twice: as a StdLogic field, which activation() reads or assigns, and as the
 * Port created for it in the constructor. The port's signal is what gets handed to the
 * sub-instances.
 */
public abstract class CarteNVIC_LILAS extends Module
{
   /**
    * Interrupt request input; it is passed straight to the NVIC as its third signal and is not
    * read by activation().
    */
   public StdLogic ITrequest;
   public Port<StdLogic> ITrequest_port;

   /**
    * NVIC output (last signal of the nvic instance); when the caller gives no signal, a local one
    * starting at "0b0" is created so the NVIC always has something to drive.
    */
   public StdLogic demandeIT;
   public Port<StdLogic> demandeIT_port;

   /**
    * Shared bus lines, created INOUT and handed untouched to the bus interface, which is the only
    * code here that reads or drives them.
    */
   public StdLogic BusAdresse;
   public Port<StdLogic> BusAdresse_port;

   public StdLogic BusDonnee;
   public Port<StdLogic> BusDonnee_port;

   public StdLogic BusLE;
   public Port<StdLogic> BusLE_port;

   public StdLogic BusMO;
   public Port<StdLogic> BusMO_port;

   /**
    * Bus grant input, passed only to the bus interface.
    */
   public StdLogic BusBGi;
   public Port<StdLogic> BusBGi_port;

   /**
    * Programming inputs for the card; they are the first two signals given to the bus interface.
    */
   public StdLogic AdresseCarte;
   public Port<StdLogic> AdresseCarte_port;

   /**
    * Together with AdresseCarte, forwarded to the bus interface and never read by activation().
    */
   public StdLogic Masque;
   public Port<StdLogic> Masque_port;

   /**
    * Assigned from EiIntern in activation(), so it simply mirrors the bus interface's internal
    * select signal.
    */
   public StdLogic Ei;
   public Port<StdLogic> Ei_port;

   /**
    * Passed as the last signal of the bus interface, which drives it; activation() never assigns
    * it.
    */
   public StdLogic Mi;
   public Port<StdLogic> Mi_port;

   /**
    * Clock and reset are shared by both sub-instances.
    */
   public StdLogic clk;
   public Port<StdLogic> clk_port;

   public StdLogic reset;
   public Port<StdLogic> reset_port;

   /**
    * The invalidation-bus In/Out pairs are all passed to the bus interface; each Out side falls
    * back to a local "0b1" signal when the caller passes null.
    */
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
    * Internal bus-side signals between the bus interface and activation(): In* are produced by ib,
    * Out* are produced by activation() and read back by ib.
    */
   public StdLogic OutAdresse;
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

   /**
    * InDR, InDA and InBBY are passed to ib but never read by activation().
    */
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

   /**
    * Produced by the bus interface; every decoded strobe and both bus answers in activation() are
    * ANDed with it, so nothing fires while it is 0.
    */
   public StdLogic EiIntern;
   public Port<StdLogic> EiIntern_port;

   /**
    * Low byte of InDonnee; the NVIC instance receives this same signal twice, once next to
    * loadMasque and once next to ecrActifReg, so both registers load from the same byte.
    */
   public StdLogic InDonnee8b;
   public Port<StdLogic> InDonnee8b_port;

   /**
    * The four NVIC strobes computed in activation(); each is an AND of an address pattern,
    * EiIntern, the write/read sense of InLE and not InBusError.
    */
   public StdLogic loadMasque;
   public Port<StdLogic> loadMasque_port;

   public StdLogic resetActifIT;
   public Port<StdLogic> resetActifIT_port;

   public StdLogic ecrActifReg;
   public Port<StdLogic> ecrActifReg_port;

   public StdLogic lectureVecteurIT;
   public Port<StdLogic> lectureVecteurIT_port;

   /**
    * Register outputs of the NVIC; activation() zero-extends them and selects one onto OutDonnee.
    */
   public StdLogic masqueOut;
   public Port<StdLogic> masqueOut_port;

   public StdLogic actifOut;
   public Port<StdLogic> actifOut_port;

   public StdLogic vecteurIT;
   public Port<StdLogic> vecteurIT_port;

   /**
    * Constant ports fixed at "0b0"; their values are cached in final fields right after creation
    * and their signals fill fixed positions in the bus interface's signal list.
    */
   public final StdLogic ib_OutLE_cte;
   public Port<StdLogic> ib_OutLE_cte_port;

   public final StdLogic ib_OutMO_cte;
   public Port<StdLogic> ib_OutMO_cte_port;

   public final StdLogic ib_OutDR_cte;
   public Port<StdLogic> ib_OutDR_cte_port;

   public final StdLogic ib_OutBRi_cte;
   public Port<StdLogic> ib_OutBRi_cte_port;

   public final StdLogic ib_ClrBBY_cte;
   public Port<StdLogic> ib_ClrBBY_cte_port;

   public InterfaceBus ib;
   public NVIC nvic;

   /**
    * Zero padding built in the constructor: 8 bits for the byte registers and 13 bits for
    * vecteurIT.
    */
   StdLogic zeroByte;
   StdLogic zeroWord;

   /**
    * Ports must exist before the two createInstance calls at the end, because those calls take the
    * port signals as their wiring lists. The order of each list is positional, so reordering it
    * rewires the sub-instance.
    */
   public CarteNVIC_LILAS(String nameInParentModule, Module parent, Signal<StdLogic> ITrequest_signal, Signal<StdLogic> demandeIT_signal, Signal<StdLogic> BusAdresse_signal, Signal<StdLogic> BusDonnee_signal, Signal<StdLogic> BusLE_signal, Signal<StdLogic> BusMO_signal, Signal<StdLogic> BusBGi_signal, Signal<StdLogic> AdresseCarte_signal, Signal<StdLogic> Masque_signal, Signal<StdLogic> Ei_signal, Signal<StdLogic> Mi_signal, Signal<StdLogic> clk_signal, Signal<StdLogic> reset_signal, Signal<StdLogic> BusDRInvIn_signal, Signal<StdLogic> BusDRInvOut_signal, Signal<StdLogic> BusDAInvIn_signal, Signal<StdLogic> BusDAInvOut_signal, Signal<StdLogic> BusBRiInvIn_signal, Signal<StdLogic> BusBRiInvOut_signal, Signal<StdLogic> BusBBYInvIn_signal, Signal<StdLogic> BusBBYInvOut_signal, Signal<StdLogic> BusErrorInvIn_signal, Signal<StdLogic> BusErrorInvOut_signal) throws ExceptionLilas
   {
      //<editor-fold defaultstate="collapsed" desc="Création des ports">
      super(nameInParentModule, parent);

      // Demande d'interruption
      ITrequest_port =  createPort("ITrequest",  ITrequest_signal,  Port.Mode.IN);
      // Optional output: a null signal is replaced by a private default so the port and the NVIC
      // wiring stay valid.
      if (demandeIT_signal!=null)
         { demandeIT_port =  createPort("demandeIT",  demandeIT_signal,  Port.Mode.OUT); }
      else
         { demandeIT_port =  createPort("demandeIT",  new Signal<StdLogic>(this, new StdLogic("0b0"), false),  Port.Mode.OUT); }

      // Bus de la carte
      BusAdresse_port  =  createPort("BusAdresse", BusAdresse_signal, Port.Mode.INOUT);
      // Data and strobe lines are bidirectional because the card both reads and answers on the bus
      // through ib.
      BusDonnee_port   =  createPort("BusDonnee",  BusDonnee_signal,  Port.Mode.INOUT);
      BusLE_port       =  createPort("BusLE",      BusLE_signal,      Port.Mode.INOUT);
      BusMO_port       =  createPort("BusMO",      BusMO_signal,      Port.Mode.INOUT);
      BusBGi_port      =  createPort("BusBGi",     BusBGi_signal,     Port.Mode.IN);

      // Bloc de programmation externe
      AdresseCarte_port = createPort("AdresseCarte", AdresseCarte_signal, Port.Mode.IN);
      Masque_port       = createPort("Masque",       Masque_signal,       Port.Mode.IN);

      // Bus interne interruptions
      if (Ei_signal!=null)
         { Ei_port = createPort("Ei",       Ei_signal,       Port.Mode.OUT); }
      else
         { Ei_port = createPort("Ei",       new Signal<StdLogic>(this, new StdLogic("0b0"), false),       Port.Mode.OUT); }
      // Mi, like Ei and demandeIT, defaults to a local "0b0" signal when none is supplied.
      if (Mi_signal!=null)
         { Mi_port = createPort("Mi",       Mi_signal,       Port.Mode.OUT); }
      else
         { Mi_port = createPort("Mi",       new Signal<StdLogic>(this, new StdLogic("0b0"), false),       Port.Mode.OUT); }
      
      // Horloge, reset
      clk_port   =  createPort("clk",   clk_signal,   Port.Mode.IN);
      reset_port =  createPort("reset", reset_signal, Port.Mode.IN);

      // Bus d'invalidation
      BusDRInvIn_port     = createPort("BusDRInvIn",     BusDRInvIn_signal,     Port.Mode.IN);
      // Unlike the other outputs, the invalidation Out lines default to "0b1" when no signal is
      // supplied.
      if (BusDRInvOut_signal!=null)
         { BusDRInvOut_port  = createPort("BusDRInvOut",    BusDRInvOut_signal,    Port.Mode.OUT); }
      else
         { BusDRInvOut_port = createPort("BusDRInvOut",    new Signal<StdLogic>(this, new StdLogic("0b1"), false),    Port.Mode.OUT); }
      BusDAInvIn_port     = createPort("BusDAInvIn",     BusDAInvIn_signal,     Port.Mode.IN);
      if (BusDAInvOut_signal!=null)
         { BusDAInvOut_port  = createPort("BusDAInvOut",    BusDAInvOut_signal,    Port.Mode.OUT); }
      else
         { BusDAInvOut_port = createPort("BusDAInvOut",    new Signal<StdLogic>(this, new StdLogic("0b1"), false),    Port.Mode.OUT); }
      BusBRiInvIn_port  = createPort("BusBRiInvIn",    BusBRiInvIn_signal,     Port.Mode.IN);
      if (BusBRiInvOut_signal!=null)
         { BusBRiInvOut_port = createPort("BusBRiInvOut",    BusBRiInvOut_signal,    Port.Mode.OUT); }
      else
         { BusBRiInvOut_port = createPort("BusBRiInvOut",    new Signal<StdLogic>(this, new StdLogic("0b1"), false),    Port.Mode.OUT); }
      BusBBYInvIn_port     = createPort("BusBBYInvIn",     BusBBYInvIn_signal,     Port.Mode.IN);
      if (BusBBYInvOut_signal!=null)
         { BusBBYInvOut_port  = createPort("BusBBYInvOut",    BusBBYInvOut_signal,    Port.Mode.OUT); }
      else
         { BusBBYInvOut_port = createPort("BusBBYInvOut",    new Signal<StdLogic>(this, new StdLogic("0b1"), false),    Port.Mode.OUT); }
      BusErrorInvIn_port    = createPort("BusErrorInvIn",     BusErrorInvIn_signal,     Port.Mode.IN);
      if (BusErrorInvOut_signal!=null)
         { BusErrorInvOut_port = createPort("BusErrorInvOut",    BusErrorInvOut_signal,    Port.Mode.OUT); }
      else
         { BusErrorInvOut_port = createPort("BusErrorInvOut",    new Signal<StdLogic>(this, new StdLogic("0b1"), false),    Port.Mode.OUT); }

      // Signaux internes au niveau bus traversant l'interface bus
      OutAdresse_port = createPort("OutAdresse", Port.Mode.INTERNAL, "0x0000");
      // A trailing true is passed for exactly the internal signals activation() reads (InAdresse,
      // InDonnee, InLE, InMO, InBusError, EiIntern, masqueOut, actifOut, vecteurIT); the signals
      // it only writes omit it.
      InAdresse_port   = createPort("InAdresse", Port.Mode.INTERNAL, "0x0000", true);

      OutDonnee_port = createPort("OutDonnee", Port.Mode.INTERNAL, "0x0000");
      InDonnee_port   = createPort("InDonnee", Port.Mode.INTERNAL, "0x0000", true);

      InLE_port = createPort("InLE", Port.Mode.INTERNAL, "0b0", true);
      InMO_port = createPort("InMO", Port.Mode.INTERNAL, "0b0", true);

      // Created without the trailing flag, matching the fact that activation() never reads them.
      InDR_port  = createPort("InDR",    Port.Mode.INTERNAL, "0b0");
      OutDA_port = createPort("OutDA",   Port.Mode.INTERNAL, "0b0");
      InDA_port  = createPort("InDA",    Port.Mode.INTERNAL, "0b0");
      InBBY_port = createPort("InBBY",   Port.Mode.INTERNAL, "0b0");
      OutBusError_port = createPort("OutBusError", Port.Mode.INTERNAL, "0b0");
      InBusError_port = createPort("InBusError", Port.Mode.INTERNAL, "0b0", true);

      // Signal interne pour les interruptions
      EiIntern_port = createPort("EiIntern", Port.Mode.INTERNAL, "0b0", true);

      // One byte wide, matching the InDonnee[7 .. 0] slice assigned to it.
      InDonnee8b_port = createPort("InDonnee8b", Port.Mode.INTERNAL, "0x00");

      loadMasque_port = createPort("loadMasque", Port.Mode.INTERNAL, "0b0");
      resetActifIT_port = createPort("resetActifIT", Port.Mode.INTERNAL, "0b0");
      ecrActifReg_port = createPort("ecrActifReg", Port.Mode.INTERNAL, "0b0");
      lectureVecteurIT_port = createPort("lectureVecteurIT", Port.Mode.INTERNAL, "0b0");

      // Byte-wide NVIC outputs; with the 8-bit zeroByte in front, each forms a 16-bit word the
      // same width as OutDonnee's "0x0000".
      masqueOut_port = createPort("masqueOut", Port.Mode.INTERNAL, "0x00", true);
      actifOut_port = createPort("actifOut", Port.Mode.INTERNAL, "0x00", true);
      vecteurIT_port = createPort("vecteurIT", Port.Mode.INTERNAL, "0x0:3", true);

      // Signaux constants
      ib_OutLE_cte_port = createPort("ib_OutLE_cte", Port.Mode.CONSTANT, "0b0");
      // The constant value is read back from the port's signal and cast, so the final field holds
      // what the port carries rather than a separate copy built from the string.
      ib_OutLE_cte = (StdLogic) ib_OutLE_cte_port.signal.getValue();
      ib_OutMO_cte_port = createPort("ib_OutMO_cte", Port.Mode.CONSTANT, "0b0");
      ib_OutMO_cte = (StdLogic) ib_OutMO_cte_port.signal.getValue();
      ib_OutDR_cte_port = createPort("ib_OutDR_cte", Port.Mode.CONSTANT, "0b0");
      ib_OutDR_cte = (StdLogic) ib_OutDR_cte_port.signal.getValue();
      ib_OutBRi_cte_port = createPort("ib_OutBRi_cte", Port.Mode.CONSTANT, "0b0");
      ib_OutBRi_cte = (StdLogic) ib_OutBRi_cte_port.signal.getValue();
      ib_ClrBBY_cte_port = createPort("ib_ClrBBY_cte", Port.Mode.CONSTANT, "0b0");
      ib_ClrBBY_cte = (StdLogic) ib_ClrBBY_cte_port.signal.getValue();

      // Built once here instead of in activation(), which runs on every evaluation and reuses them
      // for padding.
      zeroByte = new StdLogic("0b00000000");
      zeroWord = new StdLogic("0b0000000000000");
      //</editor-fold>

      // Transparence des signaux non sensibles
      InDonnee8b_port.propagate = Port.Propagate.PERMANENT;

      loadMasque_port.propagate = Port.Propagate.PERMANENT;
      resetActifIT_port.propagate = Port.Propagate.PERMANENT;
      ecrActifReg_port.propagate = Port.Propagate.PERMANENT;
      lectureVecteurIT_port.propagate = Port.Propagate.PERMANENT;

      OutDonnee_port.propagate = Port.Propagate.PERMANENT;
      OutBusError_port.propagate = Port.Propagate.PERMANENT;

      // Only a caller-supplied Ei signal gets PERMANENT propagation; the local default created
      // when Ei_signal is null keeps the port's default setting.
      if (Ei_signal!=null)
         { Ei_port.propagate = Port.Propagate.PERMANENT; }

      // Last propagation setting before the two sub-instances are created from the port signals
      // built above.
      OutDA_port.propagate = Port.Propagate.PERMANENT;

      //<editor-fold defaultstate="collapsed" desc="Instanciation de l'interface bus">
      créerInstance("arch.bus.InterfaceBus", "ib", new Signal<?>[] { AdresseCarte_port.signal, Masque_port.signal, BusAdresse_port.signal, OutAdresse_port.signal, InAdresse_port.signal, BusDonnee_port.signal, OutDonnee_port.signal, InDonnee_port.signal, BusLE_port.signal, ib_OutLE_cte_port.signal, InLE_port.signal, BusMO_port.signal, ib_OutMO_cte_port.signal, InMO_port.signal, BusDRInvIn_port.signal, BusDRInvOut_port.signal, ib_OutDR_cte_port.signal, InDR_port.signal, BusDAInvIn_port.signal, BusDAInvOut_port.signal, OutDA_port.signal, InDA_port.signal, BusBRiInvIn_port.signal, BusBRiInvOut_port.signal, ib_OutBRi_cte_port.signal, BusBGi_port.signal, BusBBYInvIn_port.signal, BusBBYInvOut_port.signal, InBBY_port.signal, ib_ClrBBY_cte_port.signal, BusErrorInvIn_port.signal, BusErrorInvOut_port.signal, OutBusError_port.signal, InBusError_port.signal, clk_port.signal, reset_port.signal, EiIntern_port.signal, Mi_port.signal });
      //</editor-fold>

      //<editor-fold defaultstate="collapsed" desc="Instanciation du NVIC">
      créerInstance("arch.nvic.NVIC", "nvic", new Signal<?>[] { clk_port.signal, reset_port.signal, ITrequest_port.signal, loadMasque_port.signal, InDonnee8b_port.signal, masqueOut_port.signal, lectureVecteurIT_port.signal, resetActifIT_port.signal, ecrActifReg_port.signal, InDonnee8b_port.signal, actifOut_port.signal, vecteurIT_port.signal, demandeIT_port.signal });
      //</editor-fold>
   }

   //<editor-fold defaultstate="collapsed" desc="activation()">
   @Override
   protected void activation() throws ExceptionLilas
   {
      // Each call recomputes every output from the current inputs. For example, with EiIntern=1,
      // InLE=1, InBusError=0 and InAdresse[1 .. 0]=01, loadMasque is 1 and the other three strobes
      // are 0, so the NVIC loads InDonnee8b as its mask. With the same address bits at 00 and
      // InLE=0, only lectureVecteurIT rises. While EiIntern is 1, exactly one of OutDA (InMO=1) or
      // OutBusError (InMO=0) is 1.
      duréeActivation = 1000L;

      //<editor-fold defaultstate="collapsed" desc="Combinatoire">
      /** InDonnee8b << InDonnee[7 .. 0]   */
      InDonnee8b = StdLogic.extractionFromDownto(InDonnee, 7, 0);

      /** loadMasque << InAdresse[0] and not InAdresse[1] and EiIntern and InLE and (not InBusError) */
      loadMasque = StdLogic.and(this, new StdLogic[] { StdLogic.extraction(InAdresse, 1, 0), StdLogic.not(this, StdLogic.extraction(InAdresse, 1, 1)), EiIntern, InLE, StdLogic.not(this, InBusError) });

      /** resetActifIT << not InAdresse[1] and not InAdresse[0] and EiIntern and InLE and (not InBusError) */
      resetActifIT = StdLogic.and(this, new StdLogic[] { StdLogic.not(this, StdLogic.extraction(InAdresse, 1, 0)), StdLogic.not(this, StdLogic.extraction(InAdresse, 1, 1)), EiIntern, InLE, StdLogic.not(this, InBusError) });

      /** ecrActifReg << InAdresse[1] and not InAdresse[0] and EiIntern and InLE and (not InBusError) */
      ecrActifReg = StdLogic.and(this, new StdLogic[] { StdLogic.not(this, StdLogic.extraction(InAdresse, 1, 0)), StdLogic.extraction(InAdresse, 1, 1), EiIntern, InLE, StdLogic.not(this, InBusError) });

      /** lectureVecteurIT << (not InAdresse[1]) and (not InAdresse[0]) and EiIntern and (not InLE) and (not InBusError) */
      lectureVecteurIT = StdLogic.and(this, new StdLogic[] { StdLogic.not(this, StdLogic.extraction(InAdresse, 1, 0)), StdLogic.not(this, StdLogic.extraction(InAdresse, 1, 1)), EiIntern, StdLogic.not(this, InLE), StdLogic.not(this, InBusError) });

      /**   Le multiplexeur sélectionne selon InAdresse[1 .. 0] :
       *    OutDonnee << mux(InAdresse[1 .. 0],
       *    {0b00000000 & actifOut}, {0b00000000 & masqueOut},
       *    {0b0000000000000 & vecteurIT}) */
      StdLogic selectionAdresse = StdLogic.extractionFromDownto(InAdresse, 1, 0);
      // The three candidates are each zero-padded to the 16-bit width of OutDonnee, 8+8 bits for
      // the byte registers and 13 bits plus vecteurIT, and the two low address bits choose among
      // them.
      OutDonnee = StdLogic.multiplexeur(this, selectionAdresse, new StdLogic[] {  StdLogic.concatenation(new StdLogic[] { zeroByte, actifOut }),
                                                                                  StdLogic.concatenation(new StdLogic[] { zeroByte, masqueOut }),
                                                                                  StdLogic.concatenation(new StdLogic[] { zeroWord, vecteurIT }) });

      /** OutBusError << EiIntern and not InMO */
      OutBusError = StdLogic.and(this, new StdLogic[] { EiIntern, StdLogic.not(this, InMO) });

      /** Ei << EiIntern */
      Ei = EiIntern;

      /** OutDA << EiIntern and InMO */
      OutDA = StdLogic.and(this, new StdLogic[] { EiIntern, InMO });
      //</editor-fold>
   }//</editor-fold>

   //<editor-fold defaultstate="collapsed" desc="awt()">
   @Override
   public JComponent awt()
   {
      // Panneau principal de l'interface graphique
      JPanel awt = new JPanel();
      // BorderLayout lets the bus view and the NVIC view sit on the two horizontal sides.
      awt.setLayout(new BorderLayout());

      // Panneau de gauche
      JPanel awt_line_start = new JPanel();
      // A one-column grid makes the single child fill the side panel.
      awt_line_start.setLayout(new GridLayout(0, 1));
      // Sub-instance views are looked up by dotted path from this module, "ib.busawt.pan" for the
      // bus interface panel.
      JComponent busAwtPan = getAwtInstance("ib.busawt.pan", false);
      awt_line_start.add(busAwtPan);
      // "Before" and "After" are BorderLayout's line-begin and line-end constraints.
      awt.add(awt_line_start, "Before");
      // Fin de Panneau de gauche

      // Panneau de droite
      JPanel awt_line_end = new JPanel();
      awt_line_end.setLayout(new GridLayout(0, 1));
      // The NVIC view is fetched by instance name, like the bus panel above.
      JComponent nvicAwt = getAwtInstance("nvic.awt", false);
      awt_line_end.add(nvicAwt);
      awt.add(awt_line_end, "After");
      // Fin de Panneau de droite

      // Fin de Panneau principal de l'interface graphique
      return awt;
   }//</editor-fold>

   //<editor-fold defaultstate="collapsed" desc="debug()">
   @Override
   public JComponent debug()
   {
      // nv_0 holds the node being filled and nv_1 the child being attached or the parent popped
      // off nodeStack.
      TreeNode nv_0, nv_1;
      // Panneau principal de l'interface graphique
      JPanel debug = new JPanel();
      // Same left-hand bus panel as awt(), with a centre area holding the NVIC view above a signal
      // tree table.
      debug.setLayout(new BorderLayout());

      // Panneau de gauche : awt de l'interface bus
      JPanel debug_line_start = new JPanel();
      debug_line_start.setLayout(new GridLayout(0, 1));
      // The bus panel is looked up again here rather than shared with awt().
      JComponent busAwtPan = getAwtInstance("ib.busawt.pan", false);
      debug_line_start.add(busAwtPan);
      debug.add(debug_line_start, "Before");
      // Fin du panneau de gauche

      // Panneau central
      JPanel debug_center = new JPanel();
      debug_center.setLayout(new BorderLayout());

      // composé de l'awt du NVIC
      JScrollPane debug_center_page_start = new JScrollPane();
      // The NVIC view goes in a scroll pane with a fixed preferred size, so a large view scrolls
      // instead of pushing the tree table out of sight.
      debug_center_page_start.setPreferredSize(new Dimension(400, 400));
      JComponent nvicAwt = getAwtInstance("nvic.awt", false);
      debug_center_page_start.setViewportView(nvicAwt);
      // "First" is BorderLayout's before-first-line constraint, placing the NVIC view above the
      // tree table.
      debug_center.add(debug_center_page_start, "First");

      // et d'un treetable
      JPanel debug_center_center = new JPanel();
      debug_center_center.setLayout(new GridLayout(0, 1));

      // Construction du treeModel
      Vector<TreeNode> nodeStack = new Vector<TreeNode>();

      // Two nodes with the same label are pushed, the first with true and the second with false;
      // the pops below nest the second inside the first.
      nv_0 = new TreeNode("Module : arch.nvic.NVIC", true, "", "", null);
      nodeStack.add(nv_0);

      nv_0 = new TreeNode("Module : arch.nvic.NVIC", false, "", "", null);
      nodeStack.add(nv_0);

      // Group of the bus-side internal signals; it is built outside the stack and attached to its
      // parent when the stack is unwound.
      nv_0 = new TreeNode("Signaux Externes", true, "", "", null);

      // Each leaf is bound to a signal found by name with getSignal, so a renamed port must be
      // renamed here too.
      nv_1 = new TreeNode(getSignal("InAdresse"), true, null, "InAdresse");
      nv_0.add(nv_1);

      nv_1 = new TreeNode(getSignal("InDonnee"), true, null, "InDonnee");
      nv_0.add(nv_1);

      nv_1 = new TreeNode(getSignal("InLE"), true, null, "InLE");
      nv_0.add(nv_1);

      nv_1 = new TreeNode(getSignal("InMO"), true, null, "InMO");
      nv_0.add(nv_1);

      nv_1 = new TreeNode(getSignal("InDR"), true, null, "InDR");
      nv_0.add(nv_1);

      nv_1 = new TreeNode(getSignal("InDA"), true, null, "InDA");
      nv_0.add(nv_1);

      nv_1 = new TreeNode(getSignal("InBusError"), true, null, "InBusError");
      nv_0.add(nv_1);

      // Unwinding the stack: the group goes under the second pushed node, which becomes current.
      nv_1 = nodeStack.remove(nodeStack.size()-1);
      nv_1.add(nv_0);
      nv_0 = nv_1;

      // The second node goes under the first, so nv_0 ends as the root of the whole tree.
      nv_1 = nodeStack.remove(nodeStack.size()-1);
      nv_1.add(nv_0);
      nv_0 = nv_1;

      // The tree model is rooted at the first pushed node, which holds everything built above.
      LilasTreeModel treeModel = new LilasTreeModel(nv_0, 100, 0, 50, 600);

      // Construction du treeTable
      ListDisplay listDisplay = new ListDisplay();
      // The model is installed together with the systemL field, which is inherited rather than
      // declared in this class.
      listDisplay.installModel(systemL, treeModel);
      listDisplay.setDuréePixel(200000000L);
      // The tree table fills the one-column grid under the NVIC view.
      debug_center_center.add(listDisplay);

      // The tree table takes the centre of the middle panel, below the scrollable NVIC view.
      debug_center.add(debug_center_center, "Center");
      // Fin du panneau central

      debug.add(debug_center, "Center");

      // Fin du panneau principal de l'interface graphique
      return debug;
   }//</editor-fold>
}
