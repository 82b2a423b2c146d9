/*
 * Models a register file with two read ports and one write port, with a panel that shows its
 * contents. The constructor binds each port to a caller's signal and creates the internal mem
 * variable. It also gives dOut1 or dOut2 a local signal when the caller passes none. activation
 * reads clk, we, dIn, adr1, adr2 and mem, then assigns dOut1 and dOut2. panDisplayMem and pan
 * build Swing views over the same mem signal through ModeleMemoireRegistres, and pan also adds a
 * tree of the seven ports.
 */
package arch.cdd;

import java.awt.Dimension;
import java.awt.GridLayout;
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
import lilas.type.ArrayStdLogic;
import lilas.type.StdLogic;

public abstract class MemoireRegistres_LILAS extends Module {

	// signaux

	public StdLogic clk;
	public Port<StdLogic> clk_port;
	
	public StdLogic we;
	public Port<StdLogic> we_port;
	
	public StdLogic dIn;
	public Port<StdLogic> dIn_port;

	public StdLogic adr1;
	public Port<StdLogic> adr1_port;

	public StdLogic adr2;
	public Port<StdLogic> adr2_port;

	public StdLogic dOut1;
	public Port<StdLogic> dOut1_port;

	public StdLogic dOut2;
	public Port<StdLogic> dOut2_port;

	// variables
	
	public ArrayStdLogic mem;
	public Port<ArrayStdLogic> mem_port;

	// constructor

	public MemoireRegistres_LILAS(String nameInParentModule, Module parent, Signal<StdLogic> clk_signal,
			Signal<StdLogic> we_signal, Signal<StdLogic> dIn_signal, Signal<StdLogic> adr1_signal,
			Signal<StdLogic> adr2_signal, Signal<StdLogic> dOut1_signal, Signal<StdLogic> dOut2_signal)
			throws ExceptionLilas {
		super(nameInParentModule, parent);
		// signals
		clk_port	= this.createPort("clk", clk_signal, Port.Mode.IN, true);
		we_port	= this.createPort("we", we_signal, Port.Mode.IN, true);
		dIn_port	= this.createPort("dIn", dIn_signal, Port.Mode.IN, true);
		adr1_port	= this.createPort("adr1", adr1_signal, Port.Mode.IN, true);
		adr2_port	= this.createPort("adr2", adr2_signal, Port.Mode.IN, true);
		// When no signal is supplied for dOut1, the port gets a fresh signal owned by this module,
		// initialised to 0xUUUU, so activation can still assign dOut1; the same holds for dOut2
		// below.
		if (dOut1_signal != null)
			dOut1_port  = this.createPort("dOut1", dOut1_signal, Port.Mode.OUT);
		else
			dOut1_port  = this.createPort("dOut1", new Signal(this, new StdLogic("0xUUUU"), false), Port.Mode.OUT);
		if (dOut2_signal != null)
			dOut2_port  = this.createPort("dOut2", dOut2_signal, Port.Mode.OUT);
		else
			dOut2_port  = this.createPort("dOut2", new Signal(this, new StdLogic("0xUUUU"), false), Port.Mode.OUT);
		// variables
		mem_port = this.createPort("mem", Port.Mode.INTERNAL, "16:0xUUUU", true);
		// PERMANENT propagation is set only on outputs bound to caller-supplied signals; the local
		// fallback signals keep the port's default mode.
		if (dOut1_signal != null)
			dOut1_port.propagate = Port.Propagate.PERMANENT;
		if (dOut2_signal != null)
			dOut2_port.propagate = Port.Propagate.PERMANENT;
	}

	// evaluation/activation
	
	protected void activation() throws ExceptionLilas {
		duréeActivation = 1000;
		// A write needs the clock port selected in this activation and both clk and we at 1; adr1
		// serves as both the write address and the first read address, and a failed write only
		// prints a message.
		if (clk_port.isSelected() && clk.equals(StdLogic.V1b) && we.equals(StdLogic.V1b))
			try { mem.set(adr1.toInt(),dIn); }
			catch (Exception e) { System.out.println("Ecriture mémoire mem impossible à l'adresse "+adr1+" dans module "+this.longVarName()); } 
		// Reads run on every activation, clocked or not, and after the write, so for example with
		// clk selected, clk = 1, we = 1 and adr1 = 3, mem[3] takes dIn and dOut1 returns that same
		// dIn at once; if converting the address or reading mem throws, the output becomes all X
		// at the width of its current value.
		try { dOut1 = mem.get(adr1.toInt()); }
		catch (Exception e) { dOut1 = new StdLogic(dOut1.getSize(),StdLogic.ValeurBit.X); }
		try { dOut2 = mem.get(adr2.toInt()); }
		catch (Exception e) { dOut2 = new StdLogic(dOut2.getSize(),StdLogic.ValeurBit.X); }
	}

	// affiche la variable mem sous forme de table
	
	public Vector<MemoryDisplay<ArrayLilas>> awt_1488295738668 = new Vector<MemoryDisplay<ArrayLilas>>();
	/**
	 * Builds a one-column panel holding a MemoryDisplay of the mem signal, with
	 * ModeleMemoireRegistres as its model.
	 */
	public JComponent panDisplayMem() {
		JPanel panDisplayMem = new JPanel();
		panDisplayMem.setLayout(new GridLayout(0,1));
		panDisplayMem.setPreferredSize(new Dimension(150,200));
		MemoryDisplay memDisplay = new MemoryDisplay(
									getSignal("mem"),
									new ModeleMemoireRegistres(
											(Signal<ArrayLilas>) getSignal("mem")),
									this,0,0);
		panDisplayMem.add(memDisplay);
		panDisplayMem.setPreferredSize(new Dimension(150,200));
		return panDisplayMem;
	}
	
	// tab general (hierarchie)
	
	public Vector<MemoryDisplay<ArrayLilas>> awt_1488295738672 = new Vector<MemoryDisplay<ArrayLilas>>();
	/**
	 * Puts the same memory view above a tree listing the module's seven ports.
	 */
	public JComponent pan() {
		JPanel pan = new JPanel();
		pan.setLayout(new GridLayout(0,1));
		pan.setPreferredSize(new Dimension(1000,400));
		MemoryDisplay memDisplay = new MemoryDisplay(
									getSignal("mem"),
									new ModeleMemoireRegistres(
											(Signal<ArrayLilas>) getSignal("mem")),
									this,0,0);
		pan.add(memDisplay);

		Vector<TreeNode> stack = new Vector<TreeNode>();
		// The blank root is parked on the stack while a second blank node collects the port
		// entries; popping the root afterwards and adding that node under it gives a two-level
		// tree.
		TreeNode currentNode = new TreeNode("", true,"", "", null);
		stack.add(currentNode);
		currentNode = new TreeNode("", false,"", "", null);
		TreeNode tn;
		// Input ports are created with true as the second argument, the two outputs with false.
		tn = new TreeNode(getSignal("clk")    ,true,null,"clk");
		currentNode.add(tn);
		tn = new TreeNode(getSignal("we")    ,true,null,"we");
		currentNode.add(tn);
		tn = new TreeNode(getSignal("adr1")    ,true,null,"adr1");
		currentNode.add(tn);
		tn = new TreeNode(getSignal("adr2")    ,true,null,"adr2");
		currentNode.add(tn);
		tn = new TreeNode(getSignal("dIn")    ,true,null,"dIn");
		currentNode.add(tn);
		tn = new TreeNode(getSignal("dOut1")    ,false,null,"dOut1");
		currentNode.add(tn);
		tn = new TreeNode(getSignal("dOut2")    ,false,null,"dOut2");
		currentNode.add(tn);
		tn = stack.remove(stack.size()-1);
		tn.add(currentNode);
		currentNode = tn;
		LilasTreeModel model = new LilasTreeModel(currentNode,120,60,90,400);
		ListDisplay listDisplay = new ListDisplay();
		listDisplay.installModel(systemL, model);
		pan.add(listDisplay);
		pan.setPreferredSize(new Dimension(1000,400));
		return pan;
	}
	
}
