/*
 * Simulates a synchronous RAM as a LILAS module. The constructor connects four input ports and one
 * output port to the caller's signals, creates constant size ports, and builds an internal memory
 * array sized from them. On each activation the module first writes dIn at address adr when the
 * selected clock is at 1 and we is at 1. It then always reads the cell at adr into dOut, so a word
 * written in this activation already appears on dOut. panDisplayMem and pan build Swing views of
 * the memory and of the port signals.
 */
package arch.coeur;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;

import lilas.awt.ListDisplay;
import lilas.awt.MemoryDisplay;
import lilas.awt.MemoryModel;
import lilas.awt.treetable.LilasTreeModel;
import lilas.awt.treetable.TreeNode;
import lilas.base.ArrayLilas;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.bib.logic.memoire.ModeleMemoireAdrOctet;
import lilas.type.ArrayStdLogic;
import lilas.type.StdLogic;

public abstract class  MemoireRAMtranscode_LILAS
           extends Module {
 // Paramètres
      public final Integer  sizeWord;
      /**
       * Constant ports created from text in the constructor; their signal values are cast to
       * Integer, so sizeWord, sizeAdr and sizeMem hold 8, 8 and 256.
       */
      public Port<Integer>  sizeWord_port;
      public final Integer  sizeAdr;
      public Port<Integer>  sizeAdr_port;
      public final Integer  sizeMem;
      public Port<Integer>  sizeMem_port;

 // Ports & Signaux
      // Horloge
      public StdLogic  clk;
      /**
       * activation reads clk, we, adr and dIn, and assigns dOut and mem, as the current values of
       * the ports with the same names.
       */
      public Port<StdLogic>  clk_port;

      // Ecriture mémoire
      public StdLogic  we;
      public Port<StdLogic>  we_port;

      // Adresse
      public StdLogic  adr;
      public Port<StdLogic>  adr_port;

      // Donnée entrée
      public StdLogic  dIn;
      public Port<StdLogic>  dIn_port;

      // Donnée sortie
      public StdLogic  dOut;
      public Port<StdLogic>  dOut_port;

      // Mémoire
      public  ArrayStdLogic  mem;
      /**
       * Internal array port holding sizeMem cells of sizeWord bits; activation indexes it with
       * adr.toInt().
       */
      public Port<  ArrayStdLogic>  mem_port;

 // Constructeur
      public  MemoireRAMtranscode_LILAS (
          String        nameInParentModule,
          Module        parent,
          Signal<StdLogic> clk_signal,
          Signal<StdLogic> we_signal,
          Signal<StdLogic> adr_signal,
          Signal<StdLogic> dIn_signal,
          Signal<StdLogic> dOut_signal
      )
        throws ExceptionLilas
      {
          super(nameInParentModule, parent);
          // Ports & Signaux
          // Horloge
          clk_port = createPort("clk", clk_signal, Port.Mode.IN,true);
          // Ecriture mémoire
          we_port = createPort("we", we_signal, Port.Mode.IN,true);
          // Adresse
          adr_port = createPort("adr", adr_signal, Port.Mode.IN,true);
          // Donnée entrée
          dIn_port = createPort("dIn", dIn_signal, Port.Mode.IN,true);
          // Donnée sortie
          if (dOut_signal != null) {
            dOut_port = createPort("dOut", dOut_signal, Port.Mode.OUT);
          } else {
            // When no output signal is given, a signal owned by this module is created, so
            // dOut_port always exists and dOut has a width that the read-failure path in
            // activation can use through getSize().
            dOut_port = createPort("dOut", new Signal(this,new StdLogic("0bU:8"),false), Port.Mode.OUT);
          }

          // Taille du mot mémoire
          sizeWord_port = createPort("sizeWord", Port.Mode.CONSTANT, "8");
          sizeWord = (Integer)sizeWord_port.signal.getValue();
          // Taille de l'adresse
          sizeAdr_port = createPort("sizeAdr", Port.Mode.CONSTANT, "8");
          sizeAdr = (Integer)sizeAdr_port.signal.getValue();
          // Taille de la mémoiree
          sizeMem_port = createPort("sizeMem", Port.Mode.CONSTANT, "256");
          sizeMem = (Integer)sizeMem_port.signal.getValue();
          // Mémoire
          mem_port = createPort("mem", Port.Mode.INTERNAL, "" + sizeMem + ":0bU:" + sizeWord, true);
          if (dOut_signal != null) {
            // PERMANENT propagation is set only for an output signal supplied by the caller; the
            // signal created locally in the null case keeps the default mode.
            dOut_port.propagate = Port.Propagate.PERMANENT;
          }
      }


 // Activation
      protected void activation()
        throws ExceptionLilas
      {

          // Durée
          duréeActivation = 1000L; // Durée implicite
          // Ecriture si WE à 1 et CLK à 1
          if (clk_port.isSelected() && clk.equals(StdLogic.V1b) && we.equals(StdLogic.V1b)) {
               // A write needs clk_port flagged by isSelected and both clk and we equal to V1b, so
               // a change on we, adr or dIn alone never stores data. A failing write only prints a
               // message, and the read below still runs. If that read fails, dOut becomes all X
               // with its previous width.
               try { mem.set(adr.toInt(), dIn); } catch (Exception e) {
                 // On ne pas traiter les exceptions comme cela :
                 System.out.println("Ecriture mémoire mem impossible à l'adresse " + adr + " dans module " + longVarName());
              }
          }
          // Toujours lire
          try { dOut = mem.get(adr.toInt()); } catch (Exception e) {
            // On ne pas traiter les exceptions comme cela :
            dOut = new StdLogic(dOut.getSize(), StdLogic.ValeurBit.X);
         }

      }

 // Awt
     // Composant Awt  : MemoryDisplay //
      // Mémoire

      public Vector<MemoryDisplay<ArrayLilas>> awt_1488295738878 = new Vector<MemoryDisplay<ArrayLilas>>();

      /**
       * Builds a one-column panel with one MemoryDisplay of the mem signal, seen through
       * ModeleMemoireAdrOctet; every call creates new components.
       */
      public JComponent panDisplayMem() {
           // JPanel panDisplayMem
           JPanel panDisplayMem = new JPanel();
           panDisplayMem.setLayout(new GridLayout(0,1));

          MemoryDisplay<ArrayLilas> awt_1488295738878 = new MemoryDisplay(getSignal("mem"), (MemoryModel) new ModeleMemoireAdrOctet(getSignal("mem")), this, 0, 0);
          // ligne 1 de panDisplayMem
          panDisplayMem.add(awt_1488295738878);
           return panDisplayMem;
      }

    public Vector<MemoryDisplay<ArrayLilas>> awt_1488295738879 = new Vector<>();

    // JPanel MemoireRAMtranscode_LILAS
    public JComponent pan() {
        JPanel pan = new JPanel();
        pan.setLayout(new GridLayout(0, 1));
        pan.setPreferredSize(new Dimension(1000, 400));

        MemoryDisplay<ArrayLilas> awt_1488295738879 = new MemoryDisplay(getSignal("mem"), (MemoryModel) new ModeleMemoireAdrOctet(getSignal("mem")), this, 0, 0 );
        pan.add(awt_1488295738879);

        // ligne 1 de MemoireRAMtranscode_LILAS
            // Contenu graphique de type lilas.awt.ListDisplay
            // implémentation de la rubrique CD
            
            // Description des signaux
            Vector<TreeNode> pile_awt_1488295738880 = new Vector<>();
            // The signal list is built with a stack: the root is pushed, a group node collects one
            // leaf per port, then the root is popped and given the group. The model therefore
            // receives a root with a single child listing clk, we, adr, dIn and dOut in that
            // order.
            TreeNode currentNode_awt_1488295738880 = new TreeNode("", true, "", "", null);
            pile_awt_1488295738880.add(currentNode_awt_1488295738880);
            currentNode_awt_1488295738880 = new TreeNode("", false, "", "", null);
            TreeNode tn_awt_1488295738880;
            tn_awt_1488295738880 = new TreeNode(getSignal("clk"), true, null, "clk");
            currentNode_awt_1488295738880.add(tn_awt_1488295738880);
            tn_awt_1488295738880 = new TreeNode(getSignal("we"), true, null, "we");
            currentNode_awt_1488295738880.add(tn_awt_1488295738880);
            tn_awt_1488295738880 = new TreeNode(getSignal("adr"), true, null, "adr");
            currentNode_awt_1488295738880.add(tn_awt_1488295738880);
            tn_awt_1488295738880 = new TreeNode(getSignal("dIn"), true, null, "dIn");
            currentNode_awt_1488295738880.add(tn_awt_1488295738880);
            tn_awt_1488295738880 = new TreeNode(getSignal("dOut"), false, null, "dOut");
            currentNode_awt_1488295738880.add(tn_awt_1488295738880);
            tn_awt_1488295738880 = pile_awt_1488295738880.remove(pile_awt_1488295738880.size() - 1);
            tn_awt_1488295738880.add(currentNode_awt_1488295738880);
            currentNode_awt_1488295738880 = tn_awt_1488295738880;
            LilasTreeModel model_awt_1488295738880;
            model_awt_1488295738880 = new LilasTreeModel(currentNode_awt_1488295738880, 120, 60, 90, 400);
            ListDisplay awt_1488295738880 = new ListDisplay();
            awt_1488295738880.installModel(systemL, model_awt_1488295738880);
        pan.add(awt_1488295738880);

        pan.setPreferredSize(new Dimension(1000, 400));
        return (pan);
    }

} // classe MemoireRAMtranscode_LILAS
