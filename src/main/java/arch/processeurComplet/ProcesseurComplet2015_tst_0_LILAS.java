/*
 * Abstract Module that wraps one instance of ProcesseurComplet2015_nexys3_pc behind a set of named
 * ports, and offers a small Swing view of some of those signals. The constructor must follow a
 * fixed order. The base Module is set up first. Each incoming Signal is then registered as a port.
 * Only after that are the port signals handed, by position, to the inner instance. One port is a
 * constant read once during construction, and every other port is INOUT. The awt method builds a
 * two-group tree of nine port signals for a ListDisplay, while awtSessionMIC3Tab returns an empty
 * tabbed pane.
 */
package arch.processeurComplet;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import lilas.awt.ListDisplay;
import lilas.awt.treetable.LilasTreeModel;
import lilas.awt.treetable.TreeNode;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

public abstract class ProcesseurComplet2015_tst_0_LILAS extends Module {

	/**
	 * Copied once from the constant port's signal in the constructor; it is never null after
	 * construction, because a null value aborts construction with ExceptionLilas.
	 */
	public final Boolean isRemoteExecution;
	/**
	 * Created with Port.Mode.CONSTANT, so its signal must already carry a value when the
	 * constructor runs.
	 */
	public Port<Boolean> isRemoteExecution_port; 
	/**
	 * Each signal below comes as a pair: a value field of the signal's type and the Port returned
	 * by createPort; the constructor assigns only the _port fields, in this same order.
	 */
	public StdLogic resetFromPC;
	public Port<StdLogic> resetFromPC_port; 
	public StdLogic clkMode;
	public Port<StdLogic> clkMode_port; 
	public StdLogic clkManual;
	public Port<StdLogic> clkManual_port; 
	public StdLogic Clk100M;
	public Port<StdLogic> Clk100M_port; 
	public StdLogic microPC;
	public Port<StdLogic> microPC_port; 
	public StdLogic BusErrorLed;
	public Port<StdLogic> BusErrorLed_port; 
	public StdLogic BusBBYLed;
	public Port<StdLogic> BusBBYLed_port; 
	public StdLogic LedsPins;
	public Port<StdLogic> LedsPins_port; 
	public StdLogic SwitchsPins;
	public Port<StdLogic> SwitchsPins_port; 
	public StdLogic ButtonsPins;
	public Port<StdLogic> ButtonsPins_port; 
	public StdLogic SegPins;
	public Port<StdLogic> SegPins_port; 
	public StdLogic ANPins;
	public Port<StdLogic> ANPins_port; 
	public StdLogic PmodC7;
	public Port<StdLogic> PmodC7_port; 
	public StdLogic PmodC1;
	public Port<StdLogic> PmodC1_port; 
	public StdLogic PmodC2;
	public Port<StdLogic> PmodC2_port; 
	public StdLogic PmodC3;
	public Port<StdLogic> PmodC3_port; 
	public StdLogic PmodC9;
	public Port<StdLogic> PmodC9_port; 
	public StdLogic PmodC10;
	public Port<StdLogic> PmodC10_port; 
	public StdLogic PmodC8;
	public Port<StdLogic> PmodC8_port; 
	public StdLogic PmodC4;
	public Port<StdLogic> PmodC4_port; 
	public StdLogic noZoneDebug;
	public Port<StdLogic> noZoneDebug_port; 
	public StdLogic dataDebugIn;
	public Port<StdLogic> dataDebugIn_port; 
	public StdLogic dataDebugOut;
	public Port<StdLogic> dataDebugOut_port; 
	public StdLogic PmodA10;
	public Port<StdLogic> PmodA10_port; 
	public StdLogic PmodA9;
	public Port<StdLogic> PmodA9_port; 
	public StdLogic PmodA8;
	public Port<StdLogic> PmodA8_port; 
	public StdLogic PmodA7;
	public Port<StdLogic> PmodA7_port; 
	public StdLogic PmodA4;
	public Port<StdLogic> PmodA4_port; 
	public StdLogic PmodA3;
	public Port<StdLogic> PmodA3_port; 
	public StdLogic PmodA2;
	public Port<StdLogic> PmodA2_port; 
	public StdLogic PmodA1;
	public Port<StdLogic> PmodA1_port; 
	public StdLogic CellRamAdr;
	public Port<StdLogic> CellRamAdr_port; 
	public StdLogic CellRamData;
	public Port<StdLogic> CellRamData_port; 
	public StdLogic CellRamOE;
	public Port<StdLogic> CellRamOE_port; 
	public StdLogic CellRamWE;
	public Port<StdLogic> CellRamWE_port; 
	public StdLogic CellRamCLK;
	public Port<StdLogic> CellRamCLK_port; 
	public StdLogic CellRamADV;
	public Port<StdLogic> CellRamADV_port; 
	public StdLogic CellRamCE;
	public Port<StdLogic> CellRamCE_port; 
	public StdLogic CellRamUB;
	public Port<StdLogic> CellRamUB_port; 
	public StdLogic CellRamLB;
	public Port<StdLogic> CellRamLB_port; 
	public StdLogic CellRamCRE;
	public Port<StdLogic> CellRamCRE_port; 
	/**
	 * The three String ports and the two Boolean tool ports are registered like the others but are
	 * not among the signals passed to the inner instance.
	 */
	public String cmdDebug;
	public Port<String> cmdDebug_port; 
	public String memDebug;
	public Port<String> memDebug_port; 
	public String memInitDebug;
	public Port<String> memInitDebug_port; 
	public Boolean toolStart;
	public Port<Boolean> toolStart_port; 
	public Boolean toolDone;
	public Port<Boolean> toolDone_port; 
	public ProcesseurComplet2015_nexys3_pc circuit;
	/**
	 * Parameters follow the field order; ExceptionLilas can come from port creation, from the
	 * constant check or from creating the inner instance, and in each case construction stops at
	 * that point.
	 */
	public ProcesseurComplet2015_tst_0_LILAS(String nameInParentModule, Module parent,
		Signal<Boolean> isRemoteExecution_signal, 
		Signal<StdLogic> resetFromPC_signal, 
		Signal<StdLogic> clkMode_signal, 
		Signal<StdLogic> clkManual_signal, 
		Signal<StdLogic> Clk100M_signal, 
		Signal<StdLogic> microPC_signal, 
		Signal<StdLogic> BusErrorLed_signal, 
		Signal<StdLogic> BusBBYLed_signal, 
		Signal<StdLogic> LedsPins_signal, 
		Signal<StdLogic> SwitchsPins_signal, 
		Signal<StdLogic> ButtonsPins_signal, 
		Signal<StdLogic> SegPins_signal, 
		Signal<StdLogic> ANPins_signal, 
		Signal<StdLogic> PmodC7_signal, 
		Signal<StdLogic> PmodC1_signal, 
		Signal<StdLogic> PmodC2_signal, 
		Signal<StdLogic> PmodC3_signal, 
		Signal<StdLogic> PmodC9_signal, 
		Signal<StdLogic> PmodC10_signal, 
		Signal<StdLogic> PmodC8_signal, 
		Signal<StdLogic> PmodC4_signal, 
		Signal<StdLogic> noZoneDebug_signal, 
		Signal<StdLogic> dataDebugIn_signal, 
		Signal<StdLogic> dataDebugOut_signal, 
		Signal<StdLogic> PmodA10_signal, 
		Signal<StdLogic> PmodA9_signal, 
		Signal<StdLogic> PmodA8_signal, 
		Signal<StdLogic> PmodA7_signal, 
		Signal<StdLogic> PmodA4_signal, 
		Signal<StdLogic> PmodA3_signal, 
		Signal<StdLogic> PmodA2_signal, 
		Signal<StdLogic> PmodA1_signal, 
		Signal<StdLogic> CellRamAdr_signal, 
		Signal<StdLogic> CellRamData_signal, 
		Signal<StdLogic> CellRamOE_signal, 
		Signal<StdLogic> CellRamWE_signal, 
		Signal<StdLogic> CellRamCLK_signal, 
		Signal<StdLogic> CellRamADV_signal, 
		Signal<StdLogic> CellRamCE_signal, 
		Signal<StdLogic> CellRamUB_signal, 
		Signal<StdLogic> CellRamLB_signal, 
		Signal<StdLogic> CellRamCRE_signal, 
		Signal<String> cmdDebug_signal, 
		Signal<String> memDebug_signal, 
		Signal<String> memInitDebug_signal, 
		Signal<Boolean> toolStart_signal, 
		Signal<Boolean> toolDone_signal
	) throws ExceptionLilas {
		super(nameInParentModule, parent);
		isRemoteExecution_port = createPort(
				"isRemoteExecution", 
				isRemoteExecution_signal, 
				Port.Mode.CONSTANT
		);
		// Reads the value through the freshly created port, so the constant is fixed during
		// construction; Boolean is immutable, so later changes to the signal do not reach this
		// final field.
		isRemoteExecution = isRemoteExecution_port.signal.getValue();
		// A missing value stops construction here, before any INOUT port has been created.
		if (isRemoteExecution == null)
			throw new ExceptionLilas("Constante 'isRemoteExecution' non initialis\u00e9e");
		// Every remaining port, whatever role its name suggests, is created with Port.Mode.INOUT,
		// so this wrapper fixes no direction for them.
		resetFromPC_port = createPort(
				"resetFromPC", 
				resetFromPC_signal, 
				Port.Mode.INOUT
		);
		clkMode_port = createPort(
				"clkMode", 
				clkMode_signal, 
				Port.Mode.INOUT
		);
		clkManual_port = createPort(
				"clkManual", 
				clkManual_signal, 
				Port.Mode.INOUT
		);
		Clk100M_port = createPort(
				"Clk100M", 
				Clk100M_signal, 
				Port.Mode.INOUT
		);
		microPC_port = createPort(
				"microPC", 
				microPC_signal, 
				Port.Mode.INOUT
		);
		BusErrorLed_port = createPort(
				"BusErrorLed", 
				BusErrorLed_signal, 
				Port.Mode.INOUT
		);
		BusBBYLed_port = createPort(
				"BusBBYLed", 
				BusBBYLed_signal, 
				Port.Mode.INOUT
		);
		LedsPins_port = createPort(
				"LedsPins", 
				LedsPins_signal, 
				Port.Mode.INOUT
		);
		SwitchsPins_port = createPort(
				"SwitchsPins", 
				SwitchsPins_signal, 
				Port.Mode.INOUT
		);
		ButtonsPins_port = createPort(
				"ButtonsPins", 
				ButtonsPins_signal, 
				Port.Mode.INOUT
		);
		SegPins_port = createPort(
				"SegPins", 
				SegPins_signal, 
				Port.Mode.INOUT
		);
		ANPins_port = createPort(
				"ANPins", 
				ANPins_signal, 
				Port.Mode.INOUT
		);
		PmodC7_port = createPort(
				"PmodC7", 
				PmodC7_signal, 
				Port.Mode.INOUT
		);
		PmodC1_port = createPort(
				"PmodC1", 
				PmodC1_signal, 
				Port.Mode.INOUT
		);
		PmodC2_port = createPort(
				"PmodC2", 
				PmodC2_signal, 
				Port.Mode.INOUT
		);
		PmodC3_port = createPort(
				"PmodC3", 
				PmodC3_signal, 
				Port.Mode.INOUT
		);
		PmodC9_port = createPort(
				"PmodC9", 
				PmodC9_signal, 
				Port.Mode.INOUT
		);
		PmodC10_port = createPort(
				"PmodC10", 
				PmodC10_signal, 
				Port.Mode.INOUT
		);
		PmodC8_port = createPort(
				"PmodC8", 
				PmodC8_signal, 
				Port.Mode.INOUT
		);
		PmodC4_port = createPort(
				"PmodC4", 
				PmodC4_signal, 
				Port.Mode.INOUT
		);
		noZoneDebug_port = createPort(
				"noZoneDebug", 
				noZoneDebug_signal, 
				Port.Mode.INOUT
		);
		dataDebugIn_port = createPort(
				"dataDebugIn", 
				dataDebugIn_signal, 
				Port.Mode.INOUT
		);
		dataDebugOut_port = createPort(
				"dataDebugOut", 
				dataDebugOut_signal, 
				Port.Mode.INOUT
		);
		PmodA10_port = createPort(
				"PmodA10", 
				PmodA10_signal, 
				Port.Mode.INOUT
		);
		PmodA9_port = createPort(
				"PmodA9", 
				PmodA9_signal, 
				Port.Mode.INOUT
		);
		PmodA8_port = createPort(
				"PmodA8", 
				PmodA8_signal, 
				Port.Mode.INOUT
		);
		PmodA7_port = createPort(
				"PmodA7", 
				PmodA7_signal, 
				Port.Mode.INOUT
		);
		PmodA4_port = createPort(
				"PmodA4", 
				PmodA4_signal, 
				Port.Mode.INOUT
		);
		PmodA3_port = createPort(
				"PmodA3", 
				PmodA3_signal, 
				Port.Mode.INOUT
		);
		PmodA2_port = createPort(
				"PmodA2", 
				PmodA2_signal, 
				Port.Mode.INOUT
		);
		PmodA1_port = createPort(
				"PmodA1", 
				PmodA1_signal, 
				Port.Mode.INOUT
		);
		CellRamAdr_port = createPort(
				"CellRamAdr", 
				CellRamAdr_signal, 
				Port.Mode.INOUT
		);
		CellRamData_port = createPort(
				"CellRamData", 
				CellRamData_signal, 
				Port.Mode.INOUT
		);
		CellRamOE_port = createPort(
				"CellRamOE", 
				CellRamOE_signal, 
				Port.Mode.INOUT
		);
		CellRamWE_port = createPort(
				"CellRamWE", 
				CellRamWE_signal, 
				Port.Mode.INOUT
		);
		CellRamCLK_port = createPort(
				"CellRamCLK", 
				CellRamCLK_signal, 
				Port.Mode.INOUT
		);
		CellRamADV_port = createPort(
				"CellRamADV", 
				CellRamADV_signal, 
				Port.Mode.INOUT
		);
		CellRamCE_port = createPort(
				"CellRamCE", 
				CellRamCE_signal, 
				Port.Mode.INOUT
		);
		CellRamUB_port = createPort(
				"CellRamUB", 
				CellRamUB_signal, 
				Port.Mode.INOUT
		);
		CellRamLB_port = createPort(
				"CellRamLB", 
				CellRamLB_signal, 
				Port.Mode.INOUT
		);
		CellRamCRE_port = createPort(
				"CellRamCRE", 
				CellRamCRE_signal, 
				Port.Mode.INOUT
		);
		cmdDebug_port = createPort(
				"cmdDebug", 
				cmdDebug_signal, 
				Port.Mode.INOUT
		);
		memDebug_port = createPort(
				"memDebug", 
				memDebug_signal, 
				Port.Mode.INOUT
		);
		memInitDebug_port = createPort(
				"memInitDebug", 
				memInitDebug_signal, 
				Port.Mode.INOUT
		);
		toolStart_port = createPort(
				"toolStart", 
				toolStart_signal, 
				Port.Mode.INOUT
		);
		toolDone_port = createPort(
				"toolDone", 
				toolDone_signal, 
				Port.Mode.INOUT
		);
		// Must run after all ports exist because it reads each _port.signal; called earlier, it
		// would dereference null fields. The array is positional and holds 41 signals, resetFromPC
		// through CellRamCRE in field order, so inserting or reordering an entry shifts every
		// later connection.
		créerInstance("arch.processeurComplet.ProcesseurComplet2015_nexys3_pc", 
				"circuit", 
				new Signal[] {resetFromPC_port.signal,clkMode_port.signal,clkManual_port.signal,Clk100M_port.signal,microPC_port.signal,BusErrorLed_port.signal,BusBBYLed_port.signal,LedsPins_port.signal,SwitchsPins_port.signal,ButtonsPins_port.signal,SegPins_port.signal,ANPins_port.signal,PmodC7_port.signal,PmodC1_port.signal,PmodC2_port.signal,PmodC3_port.signal,PmodC9_port.signal,PmodC10_port.signal,PmodC8_port.signal,PmodC4_port.signal,noZoneDebug_port.signal,dataDebugIn_port.signal,dataDebugOut_port.signal,PmodA10_port.signal,PmodA9_port.signal,PmodA8_port.signal,PmodA7_port.signal,PmodA4_port.signal,PmodA3_port.signal,PmodA2_port.signal,PmodA1_port.signal,CellRamAdr_port.signal,CellRamData_port.signal,CellRamOE_port.signal,CellRamWE_port.signal,CellRamCLK_port.signal,CellRamADV_port.signal,CellRamCE_port.signal,CellRamUB_port.signal,CellRamLB_port.signal,CellRamCRE_port.signal}
		);
	}

	/**
	 * Left empty, so this wrapper adds no behaviour of its own when the activation hook runs;
	 * subclasses may override it.
	 */
	@Override
	protected void activation() throws ExceptionLilas {
	}

	/**
	 * Uses a Vector as a stack: a parent is pushed, a group is filled, then the parent is popped,
	 * given the group as a child and pushed back if another group follows. The result is root,
	 * then one unnamed node, then the groups "Vers Nexys3" and "Depuis Nexys3" in that order.
	 */
	public JComponent awt() {
		JPanel awt = new JPanel();
		awt.setLayout(new BorderLayout());
		JPanel awt_center = new JPanel();
		// Stack of pending parent nodes; it sees three pushes and three matching pops, so it is
		// empty by the time the model is built.
		Vector<TreeNode> pile_awt_1488295742426 = new Vector<TreeNode>();
		// Root of the tree; it is pushed first so that it is the last node popped and the one
		// handed to the model.
		TreeNode currentNode_awt_1488295742426 = new TreeNode("", true, "", "", null);
		pile_awt_1488295742426.add(currentNode_awt_1488295742426);
		// Unnamed intermediate node that ends up holding both groups; it is created with false
		// where root and the groups use true.
		currentNode_awt_1488295742426 = new TreeNode("", false, "", "", null);
		pile_awt_1488295742426.add(currentNode_awt_1488295742426);
		// First group: its five signal nodes are built with true as the second argument, unlike
		// the four nodes of the second group.
		currentNode_awt_1488295742426 = new TreeNode("Vers Nexys3", true, "", "", null);

		// These names are the same strings registered through createPort in the constructor.
		TreeNode tn_awt_1488295742426 = new TreeNode(this.getSignal("resetFromPC"), true, null, "resetFromPC");
		currentNode_awt_1488295742426.add(tn_awt_1488295742426);
		tn_awt_1488295742426 = new TreeNode(this.getSignal("clkMode"), true, null, "clkMode");
		currentNode_awt_1488295742426.add(tn_awt_1488295742426);
		tn_awt_1488295742426 = new TreeNode(this.getSignal("clkManual"), true, null, "clkManual");
		currentNode_awt_1488295742426.add(tn_awt_1488295742426);
		tn_awt_1488295742426 = new TreeNode(this.getSignal("noZoneDebug"), true, null, "noZoneDebug");
		currentNode_awt_1488295742426.add(tn_awt_1488295742426);
		tn_awt_1488295742426 = new TreeNode(this.getSignal("dataDebugIn"), true, null, "dataDebugIn");
		currentNode_awt_1488295742426.add(tn_awt_1488295742426);
		// Pops the unnamed node, makes the finished first group its child and pushes it back so
		// the second group can be attached to the same parent.
		tn_awt_1488295742426 = pile_awt_1488295742426.remove(pile_awt_1488295742426.size()-1);
		tn_awt_1488295742426.add(currentNode_awt_1488295742426);
		currentNode_awt_1488295742426 = tn_awt_1488295742426;
		pile_awt_1488295742426.add(currentNode_awt_1488295742426);
		// Second group, started only after the first has been attached, so the two groups never
		// share children.
		currentNode_awt_1488295742426 = new TreeNode("Depuis Nexys3", true, "", "", null);

		// Signal nodes in this group pass false as the second argument, where the first group's
		// nodes pass true.
		tn_awt_1488295742426 = new TreeNode(this.getSignal("microPC"), false, null, "microPC");
		currentNode_awt_1488295742426.add(tn_awt_1488295742426);
		tn_awt_1488295742426 = new TreeNode(this.getSignal("BusErrorLed"), false, null, "BusErrorLed");
		currentNode_awt_1488295742426.add(tn_awt_1488295742426);
		tn_awt_1488295742426 = new TreeNode(this.getSignal("BusBBYLed"), false, null, "BusBBYLed");
		currentNode_awt_1488295742426.add(tn_awt_1488295742426);
		tn_awt_1488295742426 = new TreeNode(this.getSignal("dataDebugOut"), false, null, "dataDebugOut");
		currentNode_awt_1488295742426.add(tn_awt_1488295742426);
		// Attaches the second group to the unnamed node, which now has its two children in
		// insertion order.
		tn_awt_1488295742426 = pile_awt_1488295742426.remove(pile_awt_1488295742426.size()-1);
		tn_awt_1488295742426.add(currentNode_awt_1488295742426);
		currentNode_awt_1488295742426 = tn_awt_1488295742426;
		// Final pop returns root; the unnamed node becomes root's only child, and root is what the
		// model receives.
		tn_awt_1488295742426 = pile_awt_1488295742426.remove(pile_awt_1488295742426.size()-1);
		tn_awt_1488295742426.add(currentNode_awt_1488295742426);
		currentNode_awt_1488295742426 = tn_awt_1488295742426;
		LilasTreeModel model_awt_1488295742426 = new LilasTreeModel(currentNode_awt_1488295742426, 200, 0, 200, 0);
		ListDisplay awt_1488295742426 = new ListDisplay();

		// Binds the model to the display; only the nine signals placed in the two groups appear,
		// not every port of the module.
		awt_1488295742426.installModel(systemL, model_awt_1488295742426);

		// The list sits in an inner panel placed at BorderLayout.CENTER, so it is the only content
		// of the returned panel.
		awt_center.add(awt_1488295742426);		
		awt.add(awt_center, BorderLayout.CENTER);
		return awt;
	}

	/**
	 * Returns a new, empty tabbed pane on each call; no tabs are added.
	 */
	public JComponent awtSessionMIC3Tab() {
		JTabbedPane awtSessionMIC3Tab = new JTabbedPane();
		return awtSessionMIC3Tab;
	}
}
