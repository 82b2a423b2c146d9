/*
 * Simulates a word-addressed RAM as a Module. The constructor reads three constant signals,
 * rejects any that is null, then creates the clk, we, adr and dIn input ports, the dOut output
 * port and an internal mem array of sizeMem words. activation() first writes dIn at adr when the
 * clock condition and we hold, then always reads adr back into dOut. panDisplayMem() and pan()
 * build Swing views over the mem signal, and pan() also lists the ports in a tree.
 */
package arch.memoire;

import prinetia.PrinetiaMIC3;

import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;

import lilas.awt.ListDisplay;
import lilas.awt.MemoryDisplay;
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

public abstract class MemoireRAM_LILAS extends Module {

	/**
	La taille d'un mot en bits.
	*/
	public final Integer sizeWord;
	public Port<Integer> sizeWord_port;

	/**
	La taille de l'espace d'adressage.
	*/
	public final Integer sizeAdr;
	public Port<Integer> sizeAdr_port;

	/**
	La taille de la mémoire.
	*/
	public final Integer sizeMem;
	public Port<Integer> sizeMem_port;

	/**
	Horloge.
	*/
	public StdLogic clk;
	public Port<StdLogic> clk_port;

	/**
	Ecriture/lecture (v0b:lecture, 1b:écriture).
	*/
	public StdLogic we;
	public Port<StdLogic> we_port;

	/**
	Adresse mémoire.
	*/
	public StdLogic adr;
	public Port<StdLogic> adr_port;

	/**
	Bus de donnée en entrée.
	*/
	public StdLogic dIn;
	public Port<StdLogic> dIn_port;

	/**
	Bus de donnée en sortie.
	*/
	public StdLogic dOut;
	public Port<StdLogic> dOut_port;

	/**
	Table simulant la mémoire.
	*/
	public ArrayStdLogic mem;
	public Port<ArrayStdLogic> mem_port;

	/**
	 * The constants are read and checked before the ports are created, because the dOut fallback
	 * signal and the mem layout are both built from sizeWord and sizeMem.
	 */
	public MemoireRAM_LILAS(String nameInParentModule, Module parent, Signal<Integer> sizeWord_signal, Signal<Integer> sizeAdr_signal, Signal<Integer> sizeMem_signal, Signal<StdLogic> clk_signal, Signal<StdLogic> we_signal, Signal<StdLogic> adr_signal, Signal<StdLogic> dIn_signal, Signal<StdLogic> dOut_signal) throws ExceptionLilas {
		super(nameInParentModule, parent);
		sizeWord_port = createPort("sizeWord", sizeWord_signal, Port.Mode.CONSTANT);
		sizeWord = sizeWord_port.signal.getValue();
		if(sizeWord == null) throw new ExceptionLilas("Constante 'sizeWord' non initialisée");
		sizeAdr_port = createPort("sizeAdr", sizeAdr_signal, Port.Mode.CONSTANT);
		sizeAdr = sizeAdr_port.signal.getValue();
		if(sizeAdr == null) throw new ExceptionLilas("Constante 'sizeAdr' non initialisée");
		sizeMem_port = createPort("sizeMem", sizeMem_signal, Port.Mode.CONSTANT);
		sizeMem = sizeMem_port.signal.getValue();
		if(sizeMem == null) throw new ExceptionLilas("Constante 'sizeMem' non initialisée");
		// ports
		clk_port = createPort("clk", clk_signal, Port.Mode.IN, true);
		we_port = createPort("we", we_signal, Port.Mode.IN, true);
		adr_port = createPort("adr", adr_signal, Port.Mode.IN, true);
		dIn_port = createPort("dIn", dIn_signal, Port.Mode.IN, true);
		// With no external dOut signal, the module makes its own of sizeWord undefined bits, e.g.
		// sizeWord 16 gives the literal "0bU:16".
		if(dOut_signal != null) dOut_port = createPort("dOut", dOut_signal, Port.Mode.OUT);
		else dOut_port = createPort("dOut", new Signal<StdLogic>(this, new StdLogic("0bU:"+sizeWord), false), Port.Mode.OUT);
		// The init string is word count then word pattern, e.g. sizeMem 256 and sizeWord 16 give
		// "256:0bU:16", so every cell starts undefined; mem is dereferenced on the next line, so
		// this call must leave the field set.
		mem_port = createPort("mem", Port.Mode.INTERNAL, ""+sizeMem+":0bU:"+sizeWord, true);
		mem.setPrinetia(new PrinetiaMIC3());
		// Permanent propagation is set only when an outside signal was supplied; the private
		// fallback signal keeps the default.
		if(dOut_signal != null) dOut_port.propagate = Port.Propagate.PERMANENT;
	}

	protected void activation() throws ExceptionLilas {
		duréeActivation = 1_000;
		// A write needs all three: the activation selected the clk port, clk is 1 and we is 1; a
		// change on we, adr or dIn alone only refreshes dOut.
		if(clk_port.isSelected() && clk.equals(StdLogic.V1b) && we.equals(StdLogic.V1b)) {
			try {
				// Any exception, such as an adr that does not convert to an int or falls outside
				// mem, is reported on the console and leaves mem unchanged; the read below still
				// runs.
				mem.set(adr.toInt(), dIn);
			} catch(Exception e) {
				System.out.println("Ecriture mémoire mem impossible à l'adresse "+adr+" dans module "+longVarName());
			}
		}
		try {
			// The read follows the write in the same activation, so a freshly written word appears
			// on dOut at once.
			dOut = mem.get(adr.toInt());
		} catch(Exception e) {
			// On a failed read dOut keeps its current width but every bit becomes X, e.g. 16 bits
			// of X for a 16-bit word.
			dOut = new StdLogic(dOut.getSize(), StdLogic.ValeurBit.X);
		}
	}

	public Vector<MemoryDisplay<ArrayLilas>> awt_1488295739778 = new Vector<MemoryDisplay<ArrayLilas>>();
	public JComponent panDisplayMem() {
		JPanel panDisplayMem = new JPanel();
		panDisplayMem.setLayout(new java.awt.GridLayout(0, 1));
		// Shows the whole mem signal through the byte-address model.
		MemoryDisplay<ArrayLilas> awt_1488295739778 = new MemoryDisplay<ArrayLilas>(getSignal("mem"), new ModeleMemoireAdrOctet(getSignal("mem")), this, 0, 0);
		panDisplayMem.add((javax.swing.JComponent)awt_1488295739778);
		return panDisplayMem;
	}

	public Vector<MemoryDisplay<ArrayLilas>> awt_1488295739779 = new Vector<MemoryDisplay<ArrayLilas>>();
	public JComponent pan() {
		JPanel pan = new JPanel();
		pan.setLayout(new java.awt.GridLayout(0, 1));
		pan.setPreferredSize(new java.awt.Dimension(1000, 400));
		MemoryDisplay<ArrayLilas> awt_1488295739779 = new MemoryDisplay<ArrayLilas>(getSignal("mem"), new ModeleMemoireAdrOctet(getSignal("mem")), this, 0, 0);
		pan.add((javax.swing.JComponent)awt_1488295739779);
		// The tree is built with a stack: an empty root is pushed, a second node gathers the port
		// entries, then the root is popped and the second node attached beneath it.
		Vector<TreeNode> pile_awt_1488295739780 = new Vector<TreeNode>();
		TreeNode currentNode_awt_1488295739780 = new TreeNode("", true, "", "", null);
		pile_awt_1488295739780.add(currentNode_awt_1488295739780);
		currentNode_awt_1488295739780 = new TreeNode("", false, "", "", null);
		// Inputs clk, we, adr and dIn are added with true as second argument and the output dOut
		// with false.
		TreeNode tn_awt_1488295739780 = new TreeNode(getSignal("clk"), true, null, "clk");currentNode_awt_1488295739780.add(tn_awt_1488295739780);
		tn_awt_1488295739780 = new TreeNode(getSignal("we"), true, null, "we");currentNode_awt_1488295739780.add(tn_awt_1488295739780);
		tn_awt_1488295739780 = new TreeNode(getSignal("adr"), true, null, "adr");currentNode_awt_1488295739780.add(tn_awt_1488295739780);
		tn_awt_1488295739780 = new TreeNode(getSignal("dIn"), true, null, "dIn");currentNode_awt_1488295739780.add(tn_awt_1488295739780);
		tn_awt_1488295739780 = new TreeNode(getSignal("dOut"), false, null, "dOut");currentNode_awt_1488295739780.add(tn_awt_1488295739780);
		tn_awt_1488295739780 = pile_awt_1488295739780.remove(pile_awt_1488295739780.size()-1);
		tn_awt_1488295739780.add(currentNode_awt_1488295739780);
		currentNode_awt_1488295739780 = tn_awt_1488295739780;
		LilasTreeModel model_awt_1488295739780 = new LilasTreeModel(currentNode_awt_1488295739780, 120,60,90, 400);
		ListDisplay awt_1488295739780 = new ListDisplay();
		// systemL is inherited from Module and ties the list display to the running system.
		awt_1488295739780.installModel(systemL, model_awt_1488295739780);
		pan.add((javax.swing.JComponent)awt_1488295739780);
		pan.setPreferredSize(new java.awt.Dimension(1000, 400));
		return pan;
	}

}
