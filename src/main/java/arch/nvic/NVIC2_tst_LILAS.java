/*
 * Abstract test-bench module that drives an NVIC2 instance through internal signals and shows
 * those signals in Swing panels. The constructor reads the isRemoteExecution constant and rejects
 * a null value. It then creates one internal port per NVIC2 connection, instantiates NVIC2 and a
 * BoutonAvance on those ports' signals, and finally starts the "main" script. That script sets
 * every input with reset held high, waits for the model to settle, then releases reset and waits
 * again. activation() runs whichever script is pending and then clears it. The awt* and simple
 * methods build alternative views over the same signals by name, so they work only after
 * construction has created those ports.
 */
package arch.nvic;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import lilas.awt.BoutonListeScripts;
import lilas.awt.BoutonPasAPas;
import lilas.awt.ListDisplay;
import lilas.awt.SystemDisplay;
import lilas.awt.treetable.LilasTreeModel;
import lilas.awt.treetable.TreeNode;
import lilas.base.Coroutine;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.bib.awt.BoutonAvance;
import lilas.type.StdLogic;

//##################################################################
//  Module de test NVIC2
//##################################################################
public abstract class NVIC2_tst_LILAS extends Module implements Coroutine 
{
	//----------------------------------------------------------------------------
	// parametres
	//----------------------------------------------------------------------------
	public final Boolean isRemoteExecution;
	/**
	 * Port through which the constant arrives; the constructor copies its value into the final
	 * field above.
	 */
	public Port<Boolean> isRemoteExecution_port; 

	//----------------------------------------------------------------------------
	// interface
	//----------------------------------------------------------------------------

	// ports d'entrees
	public StdLogic clk;
	public Port<StdLogic> clk_port;
	public StdLogic reset;
	public Port<StdLogic> reset_port;
	public StdLogic loadMasque;
	public Port<StdLogic> loadMasque_port;
	public StdLogic masqueIn;
	public Port<StdLogic> masqueIn_port;
	public StdLogic lectureVecteurIT;
	public Port<StdLogic> lectureVecteurIT_port;
	public StdLogic resetActifIT;
	public Port<StdLogic> resetActifIT_port;
	public StdLogic ecrActifReg;
	public Port<StdLogic> ecrActifReg_port;
	public StdLogic actifRegIn;
	public Port<StdLogic> actifRegIn_port;
	public StdLogic IT7;
	public Port<StdLogic> IT7_port;
	public StdLogic IT6;
	public Port<StdLogic> IT6_port;
	public StdLogic IT5;
	public Port<StdLogic> IT5_port;
	public StdLogic IT4;
	public Port<StdLogic> IT4_port;
	public StdLogic IT3;
	public Port<StdLogic> IT3_port;
	public StdLogic IT2;
	public Port<StdLogic> IT2_port;
	public StdLogic IT1;
	public Port<StdLogic> IT1_port;
	public StdLogic IT0;
	public Port<StdLogic> IT0_port;

	// ports de sortie
	public StdLogic masqueOut;
	public Port<StdLogic> masqueOut_port;
	public StdLogic actifOut;
	public Port<StdLogic> actifOut_port;
	public StdLogic vecteurIT;
	public Port<StdLogic> vecteurIT_port;
	public StdLogic demandeIT;
	public Port<StdLogic> demandeIT_port;

	// ports internes et signaux recepteurs
	public String currentScriptName;
	public Port<String> currentScriptName_port;

	// constantes
	public final String btn_delaiInit_cte;
	public Port<String> btn_delaiInit_cte_port;

	// composants
	public NVIC2 instNVIC2;
	public BoutonAvance btn;

	//----------------------------------------------------------------------------
	// constructeur
	//----------------------------------------------------------------------------
	public NVIC2_tst_LILAS(
		final String nameInParentModule,
		final Module parent,
		final Signal<Boolean> isRemoteExecution_signal 
	) throws ExceptionLilas
	{
		super(nameInParentModule,parent); 

		// recuperation des parametres
		isRemoteExecution_port = createPort("isRemoteExecution", isRemoteExecution_signal, Port.Mode.CONSTANT);
		// The value is taken once here, so the final field keeps the value the signal held during
		// construction.
		isRemoteExecution = isRemoteExecution_port.signal.getValue();
		if(isRemoteExecution==null)
		{
			// Construction stops here if the constant carries no value, so no port or component
			// below is created for such a module.
			throw new ExceptionLilas("Constante 'isRemoteExecution' non initialisée");
		}

		// creation des ports d'entree et de sortie
		clk_port = createPort("clk", Port.Mode.INTERNAL, "0b0");
		reset_port = createPort("reset", Port.Mode.INTERNAL, "0b0");
		loadMasque_port = createPort("loadMasque", Port.Mode.INTERNAL, "0b0");
		masqueIn_port = createPort("masqueIn", Port.Mode.INTERNAL, "0x00");
		masqueOut_port = createPort("masqueOut", Port.Mode.INTERNAL, "0x00");
		lectureVecteurIT_port = createPort("lectureVecteurIT", Port.Mode.INTERNAL, "0b0");
		resetActifIT_port = createPort("resetActifIT", Port.Mode.INTERNAL, "0b0");
		ecrActifReg_port = createPort("ecrActifReg", Port.Mode.INTERNAL, "0b0");
		actifRegIn_port = createPort("actifRegIn", Port.Mode.INTERNAL, "0x00");
		actifOut_port = createPort("actifOut", Port.Mode.INTERNAL, "0x00");
		// vecteurIT is given an initial-value string in a different form from the single-bit and
		// byte-wide ports around it; keep it as is.
		vecteurIT_port = createPort("vecteurIT", Port.Mode.INTERNAL, "0x0:3");
		demandeIT_port = createPort("demandeIT", Port.Mode.INTERNAL, "0b0");
		IT7_port = createPort("IT7", Port.Mode.INTERNAL, "0b0");
		IT6_port = createPort("IT6", Port.Mode.INTERNAL, "0b0");
		IT5_port = createPort("IT5", Port.Mode.INTERNAL, "0b0");
		IT4_port = createPort("IT4", Port.Mode.INTERNAL, "0b0");
		IT3_port = createPort("IT3", Port.Mode.INTERNAL, "0b0");
		IT2_port = createPort("IT2", Port.Mode.INTERNAL, "0b0");
		IT1_port = createPort("IT1", Port.Mode.INTERNAL, "0b0");
		IT0_port = createPort("IT0", Port.Mode.INTERNAL, "0b0");

		// creation des ports de communication
		currentScriptName_port = createPort("currentScriptName", Port.Mode.INTERNAL, "");
		// Applied right after creation and before any script runs, so every later write to the
		// current script name sees this setting.
		currentScriptName_port.signal.setWriteMultipleAuthorizedPermanently();

		// initialisation des constantes
		btn_delaiInit_cte_port = createPort("btn_delaiInit_cte", Port.Mode.CONSTANT, "10ns");
		// The string read from this constant port ("10ns" as created above) is the BoutonAvance's
		// only input at its instantiation below.
		btn_delaiInit_cte = btn_delaiInit_cte_port.signal.getValue();

		// instanciation des composants
		créerInstance("arch.nvic.NVIC2", "instNVIC2", new Signal<?>[] {
			clk_port.signal, reset_port.signal, loadMasque_port.signal, masqueIn_port.signal,
			masqueOut_port.signal, lectureVecteurIT_port.signal, resetActifIT_port.signal, ecrActifReg_port.signal,
			actifRegIn_port.signal, actifOut_port.signal, vecteurIT_port.signal, demandeIT_port.signal,
			IT7_port.signal, IT6_port.signal, IT5_port.signal, IT4_port.signal, IT3_port.signal, IT2_port.signal,
			IT1_port.signal, IT0_port.signal});
		créerInstance("lilas.bib.awt.BoutonAvance", "btn", new Signal<?>[] {btn_delaiInit_cte_port.signal});

		// Started last because the script propagates values onto ports by name, and every port and
		// both components must already exist.
		runScript("main"); 
	}

	//---------------------------------------------------------------------------------------------
	//    gestion interne de la coroutine
	//---------------------------------------------------------------------------------------------
	protected void activation() throws ExceptionLilas
	{
		// Nothing is pending unless a script has been scheduled; in that case activation does
		// nothing.
		if(scriptCourant!=null)
		{
			try
			{
				// Runs the pending script on this module with the parameter stored alongside it.
				scriptCourant.invoke(this, parameterScriptCourant) ;
			}
			catch (Exception e) 
			{
				// A failing script is logged, not rethrown, so activation still reaches the
				// cleanup below.
				loggerSevere(Module.MSG.ErrActivateScript,e) ;
			}
			// Clearing the pending script stops a later activation from running the same script
			// again.
			scriptCourant = null ;
			// Drops this module's registration on the simulation date signal once its script has
			// run, on both the success and the failure path.
			systemL.getSignalDate().removeSensibility(sensibilityDate)  ;
		}
	}

	//---------------------------------------------------------------------------------------------
	//   Scripts
	//---------------------------------------------------------------------------------------------

	@SuppressWarnings("static-access")
	public void main()
	{
		try 
		{
			// Each trace call labels the step that follows it with a number and a step name.
			loggerFineTraceScript (146 , "group");
				// All inputs are written before control is handed back, so the instance first sees
				// a complete set: clock low, reset high, every IT line, load, read and write
				// strobe at 0, and both byte inputs at 0x00.
				propagateOnce("clk", new StdLogic("0b0"));
				propagateOnce("reset", new StdLogic("0b1"));
				propagateOnce("IT7", new StdLogic("0b0"));
				propagateOnce("IT6", new StdLogic("0b0"));
				propagateOnce("IT5", new StdLogic("0b0"));
				propagateOnce("IT4", new StdLogic("0b0"));
				propagateOnce("IT3", new StdLogic("0b0"));
				propagateOnce("IT2", new StdLogic("0b0"));
				propagateOnce("IT1", new StdLogic("0b0"));
				propagateOnce("IT0", new StdLogic("0b0"));
				propagateOnce("loadMasque", new StdLogic("0b0"));
				propagateOnce("masqueIn", new StdLogic("0x00"));
				propagateOnce("lectureVecteurIT", new StdLogic("0b0"));
				propagateOnce("resetActifIT", new StdLogic("0b0"));
				propagateOnce("ecrActifReg", new StdLogic("0b0"));
				propagateOnce("actifRegIn", new StdLogic("0x00"));
			// Yielding hands control back to the simulator so the propagated values take effect
			// before the next wait.
			yieldLilas();

			loggerFineTraceScript (164 , "waitStable");
			// Waits for the design to settle while reset is still asserted, so the instance starts
			// from its reset state.
			waitStable();
			loggerFineTraceScript (165 , "next");
				// Only reset changes here; every other input keeps the value set in the first
				// group.
				propagateOnce("reset", new StdLogic("0b0"));
			yieldLilas();

			loggerFineTraceScript (166 , "waitStable");
			// Second settle point, after reset is released; the script ends here with clk never
			// toggled.
			waitStable();

		}
		catch(Exception e) 
		{
			// Any failure is logged with the script name, and execution falls through to the
			// end-of-script handling.
			loggerSevere(Module.MSG.ErrActivateScriptName,e,"main");
		}
		// Called on both the normal and the failing path, because the catch above does not return.
		traitementFinScript("main") ;
	 }

	//---------------------------------------------------------------------------------------------
	//   Fenetres AWT
	//---------------------------------------------------------------------------------------------

	public javax.swing.JComponent awt1()
	{
		// Single column that holds only the NVIC2 instance's own awt1 panel, placed at the left
		// edge.
		JPanel awt1 = new JPanel();
		awt1.setLayout(new BorderLayout());
		JPanel awt1_line_start = new JPanel();
		awt1_line_start.setLayout(new GridLayout(0,1));
			JComponent awt1Instance = getAwtInstance("instNVIC2.awt1",false);
			awt1_line_start.add(awt1Instance);
		awt1.add(awt1_line_start, BorderLayout.LINE_START);
		return awt1;
	}

	public javax.swing.JComponent awt()
	{
		JPanel awt = new JPanel();
		awt.setLayout(new BorderLayout());
		JPanel awt_line_start = new JPanel();
		awt_line_start.setLayout(new GridLayout(0,1));
			// Same left column as awt1, with a signal list added in the centre.
			JComponent awtInstance = getAwtInstance("instNVIC2.awt1",false);
			awt_line_start.add(awtInstance);
		awt.add(awt_line_start, BorderLayout.LINE_START);
		JPanel awt_center = new JPanel();
		awt_center.setLayout(new GridLayout(0,1));
			Vector<TreeNode> nodeStack = new Vector<TreeNode>();
			// The tree is built with a one-element stack: the root is pushed, filled elsewhere,
			// then popped and given the module node as its child.
			TreeNode root = new TreeNode("Module : arch.nvic.NVIC2", true, "", "", null);
			nodeStack.add(root);
			{
				TreeNode currentNode = new TreeNode("Module : arch.nvic.NVIC2", false, "", "", null);
				{
					// In this tree nodes for input signals get true as the second argument, and
					// the two output nodes below get false.
					TreeNode treeNode = new TreeNode(getSignal("IT0"), true, null, "IT0");
					currentNode.add(treeNode);
					treeNode = new TreeNode(getSignal("IT1"), true, null, "IT1");
					currentNode.add(treeNode);
					treeNode = new TreeNode(getSignal("IT2"), true, null, "IT2");
					currentNode.add(treeNode);
					treeNode = new TreeNode(getSignal("IT3"), true, null, "IT3");
					currentNode.add(treeNode);
					treeNode = new TreeNode(getSignal("IT4"), true, null, "IT4");
					currentNode.add(treeNode);
					treeNode = new TreeNode(getSignal("IT5"), true, null, "IT5");
					currentNode.add(treeNode);
					treeNode = new TreeNode(getSignal("IT6"), true, null, "IT6");
					currentNode.add(treeNode);
					treeNode = new TreeNode(getSignal("IT7"), true, null, "IT7");
					currentNode.add(treeNode);

					treeNode = new TreeNode(getSignal("reset"), true, null, "reset");
					currentNode.add(treeNode);

					treeNode = new TreeNode(getSignal("loadMasque"), true, null, "loadMasque");
					currentNode.add(treeNode);
					treeNode = new TreeNode(getSignal("masqueIn"), true, null, "masqueIn");
					currentNode.add(treeNode);

					treeNode = new TreeNode(getSignal("lectureVecteurIT"), true, null, "lectureVecteurIT");
					currentNode.add(treeNode);
					treeNode = new TreeNode(getSignal("resetActifIT"), true, null, "resetActifIT");
					currentNode.add(treeNode);

					treeNode = new TreeNode(getSignal("ecrActifReg"), true, null, "ecrActifReg");
					currentNode.add(treeNode);
					treeNode = new TreeNode(getSignal("clk"), true, null, "clk");
					currentNode.add(treeNode);
				}

				// node out : Signaux
				TreeNode treeNode = new TreeNode(getSignal("vecteurIT"), false, null, "vecteurIT");
				currentNode.add(treeNode);
				treeNode = new TreeNode(getSignal("demandeIT"), false, null, "demandeIT");
				currentNode.add(treeNode);

				// Pops the root, the stack's only element, and attaches the filled module node to
				// it; the stack is then empty and not used again.
				treeNode = nodeStack.remove(nodeStack.size() - 1);
				treeNode.add(currentNode);
			}
			LilasTreeModel model = new LilasTreeModel(root, 120,0,90,0);
			ListDisplay listDisplay = new ListDisplay();
			// The model is installed together with the simulation system, so the list is bound to
			// this module's running system.
			listDisplay.installModel(systemL,model);
			awt_center.add(listDisplay);
		awt.add(awt_center, BorderLayout.CENTER);
		return awt;
	}

	/**
	 * Each awtXX call appends the SystemDisplay it creates, so the vector grows by one per call.
	 * Entries are never removed here.
	 */
	public Vector<SystemDisplay> awt_1488295740292 = new Vector<SystemDisplay>();

	/**
	 * Two-tab view: a signal list and a full-system display, with script, step and button controls
	 * along the bottom.
	 */
	public javax.swing.JComponent awtXX()
	{
		JPanel awtXX = new JPanel();
		awtXX.setLayout(new BorderLayout());
		JTabbedPane awtXX_center = new JTabbedPane();
		{
			JPanel awtXX_center_0 = new JPanel();
			awtXX_center_0.setLayout(new GridLayout(0,1));
			Vector<TreeNode> nodeStack = new Vector<TreeNode>();
			TreeNode root = new TreeNode("Module : arch.nvic.NVIC2", true, "", "", null);
			nodeStack.add(root);
			{
				TreeNode currentNode = new TreeNode("Module : arch.nvic.NVIC2", false, "", "", null);
				// This view also lists the system's date and message signals directly under the
				// module node, ahead of the external-signal group.
				currentNode.add(new TreeNode(systemL.getSignalDate(), false, null));
				currentNode.add(new TreeNode(systemL.getSignalMessages(), false, null));
				// Stack discipline: a node is pushed when its group opens and, when the group
				// closes, popped and attached to the new top. Here the stack becomes root, module,
				// then the external group.
				nodeStack.add(currentNode);
				{
					// node  : Signaux Externes
					currentNode = new TreeNode("Signaux Externes", true, "", "", null);
					nodeStack.add(currentNode);
					{
						TreeNode treeNode = new TreeNode(getSignal("clk"), true, null, "clk");
						currentNode.add(treeNode);
						treeNode = new TreeNode(getSignal("reset"), true, null, "reset");
						currentNode.add(treeNode);

						treeNode = new TreeNode(getSignal("loadMasque"), true, null, "loadMasque");
						currentNode.add(treeNode);
						treeNode = new TreeNode(getSignal("masqueIn"), true, null, "masqueIn");
						currentNode.add(treeNode);
						// Ports written by the instance (masqueOut, actifOut, vecteurIT,
						// demandeIT) are added with false; stimulus ports are added with true.
						treeNode = new TreeNode(getSignal("masqueOut"), false, null, "masqueOut");
						currentNode.add(treeNode);

						treeNode = new TreeNode(getSignal("lectureVecteurIT"), true, null, "lectureVecteurIT");
						currentNode.add(treeNode);
						treeNode = new TreeNode(getSignal("resetActifIT"), true, null, "resetActifIT");
						currentNode.add(treeNode);

						treeNode = new TreeNode(getSignal("ecrActifReg"), true, null, "ecrActifReg");
						currentNode.add(treeNode);
						treeNode = new TreeNode(getSignal("actifRegIn"), true, null, "actifRegIn");
						currentNode.add(treeNode);
						treeNode = new TreeNode(getSignal("actifOut"), false, null, "actifOut");
						currentNode.add(treeNode);

						treeNode = new TreeNode(getSignal("vecteurIT"), false, null, "vecteurIT");
						currentNode.add(treeNode);
						treeNode = new TreeNode(getSignal("demandeIT"), false, null, "demandeIT");
						currentNode.add(treeNode);
						treeNode = new TreeNode(getSignal("IT7"), true, null, "IT7");
						currentNode.add(treeNode);
						treeNode = new TreeNode(getSignal("IT6"), true, null, "IT6");
						currentNode.add(treeNode);
						treeNode = new TreeNode(getSignal("IT5"), true, null, "IT5");
						currentNode.add(treeNode);
						treeNode = new TreeNode(getSignal("IT4"), true, null, "IT4");
						currentNode.add(treeNode);
						treeNode = new TreeNode(getSignal("IT3"), true, null, "IT3");
						currentNode.add(treeNode);
						treeNode = new TreeNode(getSignal("IT2"), true, null, "IT2");
						currentNode.add(treeNode);
						treeNode = new TreeNode(getSignal("IT1"), true, null, "IT1");
						currentNode.add(treeNode);
						treeNode = new TreeNode(getSignal("IT0"), true, null, "IT0");
						currentNode.add(treeNode);

						// Closing the external group: stack root, module, group becomes root,
						// module, and the group is attached to the module node.
						currentNode = nodeStack.remove(nodeStack.size() - 1);
						treeNode = nodeStack.get(nodeStack.size() - 1);
						treeNode.add(currentNode);

					}

					// Closing the module group: stack becomes just the root, and the module node
					// is attached to it, giving root → module → external signals.
					currentNode = nodeStack.remove(nodeStack.size() - 1);
					TreeNode treeNode = nodeStack.get(nodeStack.size() - 1);
					treeNode.add(currentNode);
				}
			}
			LilasTreeModel model = new LilasTreeModel(root, 100,100,100,600);
			ListDisplay listDisplay = new ListDisplay();
			listDisplay.installModel(systemL,model);
			// Sets the time span shown per pixel in this signal list; the other views keep the
			// default.
			listDisplay.setDuréePixel(2000000L);
			awtXX_center_0.add(listDisplay);
			awtXX_center.addTab("signaux", awtXX_center_0);
		}
		{
			JPanel awtXX_center_1 = new JPanel();
			awtXX_center_1.setLayout(new GridLayout(0,1));
			// The display is both registered in the shared vector above and placed in the second
			// tab.
			SystemDisplay systemDisplay = new SystemDisplay(systemL,120, 60,90,400);
			awt_1488295740292.add(systemDisplay);
			awtXX_center_1.add(systemDisplay);
			awtXX_center.addTab("full system", awtXX_center_1);
		}
		awtXX.add(awtXX_center, BorderLayout.CENTER);
		JPanel awtXX_page_end = new JPanel();
			// Script selector bound to this module with "main" as its entry, the one script this
			// class defines.
			BoutonListeScripts scriptListButton = new BoutonListeScripts(this, "main");
			awtXX_page_end.add(scriptListButton);
			// Step-by-step control driving the simulation system itself, not this module.
			BoutonPasAPas stepButton = new BoutonPasAPas(systemL, "");
			awtXX_page_end.add(stepButton);
			// Takes the panel the BoutonAvance component exposes as "btn.awt", so that component
			// must have been instantiated by the constructor.
			JComponent btnAwt = getAwtInstance("btn.awt",false);
			awtXX_page_end.add(btnAwt);
		awtXX.add(awtXX_page_end, BorderLayout.PAGE_END);
		return awtXX;
	}

	/**
	 * Same layout as awtXX but with only the signal tab: no date or message nodes, no
	 * time-per-pixel setting, and no SystemDisplay.
	 */
	public javax.swing.JComponent simple()
	{
		JPanel simple = new JPanel();
		simple.setLayout(new BorderLayout());
		JTabbedPane simple_center = new JTabbedPane();
		{
			JPanel simple_center_0 = new JPanel();
			simple_center_0.setLayout(new GridLayout(0,1));
			Vector<TreeNode> nodeStack = new Vector<TreeNode>();
			TreeNode root = new TreeNode("Module : arch.nvic.NVIC2", true, "", "", null);
			nodeStack.add(root);
			{
				TreeNode currentNode = new TreeNode("Module : arch.nvic.NVIC2", false, "", "", null);
				// Pushed like in awtXX, so the two closing steps below attach the external group
				// to the module node and the module node to the root.
				nodeStack.add(currentNode);
				{
					// node  : Signaux Externes
					currentNode = new TreeNode("Signaux Externes", true, "", "", null);
					nodeStack.add(currentNode);
					{
						TreeNode treeNode = new TreeNode(getSignal("clk"), true, null, "clk");
						currentNode.add(treeNode);
						treeNode = new TreeNode(getSignal("reset"), true, null, "reset");
						currentNode.add(treeNode);

						treeNode = new TreeNode(getSignal("loadMasque"), true, null, "loadMasque");
						currentNode.add(treeNode);
						treeNode = new TreeNode(getSignal("masqueIn"), true, null, "masqueIn");
						currentNode.add(treeNode);
						treeNode = new TreeNode(getSignal("masqueOut"), false, null, "masqueOut");
						currentNode.add(treeNode);

						treeNode = new TreeNode(getSignal("lectureVecteurIT"), true, null, "lectureVecteurIT");
						currentNode.add(treeNode);
						treeNode = new TreeNode(getSignal("resetActifIT"), true, null, "resetActifIT");
						currentNode.add(treeNode);

						treeNode = new TreeNode(getSignal("ecrActifReg"), true, null, "ecrActifReg");
						currentNode.add(treeNode);
						treeNode = new TreeNode(getSignal("actifRegIn"), true, null, "actifRegIn");
						currentNode.add(treeNode);
						treeNode = new TreeNode(getSignal("actifOut"), false, null, "actifOut");
						currentNode.add(treeNode);

						treeNode = new TreeNode(getSignal("vecteurIT"), false, null, "vecteurIT");
						currentNode.add(treeNode);
						treeNode = new TreeNode(getSignal("demandeIT"), false, null, "demandeIT");
						currentNode.add(treeNode);
						treeNode = new TreeNode(getSignal("IT7"), true, null, "IT7");
						currentNode.add(treeNode);
						treeNode = new TreeNode(getSignal("IT6"), true, null, "IT6");
						currentNode.add(treeNode);
						treeNode = new TreeNode(getSignal("IT5"), true, null, "IT5");
						currentNode.add(treeNode);
						treeNode = new TreeNode(getSignal("IT4"), true, null, "IT4");
						currentNode.add(treeNode);
						treeNode = new TreeNode(getSignal("IT3"), true, null, "IT3");
						currentNode.add(treeNode);
						treeNode = new TreeNode(getSignal("IT2"), true, null, "IT2");
						currentNode.add(treeNode);
						treeNode = new TreeNode(getSignal("IT1"), true, null, "IT1");
						currentNode.add(treeNode);
						treeNode = new TreeNode(getSignal("IT0"), true, null, "IT0");
						currentNode.add(treeNode);

						// Pops the external group and adds it to the module node, which is now on
						// top of the stack.
						currentNode = nodeStack.remove(nodeStack.size() - 1);
						treeNode = nodeStack.get(nodeStack.size() - 1);
						treeNode.add(currentNode);

					}

					// Pops the module node and attaches it to the root, leaving the root alone on
					// the stack.
					currentNode = nodeStack.remove(nodeStack.size() - 1);
					TreeNode treeNode = nodeStack.get(nodeStack.size() - 1);
					treeNode.add(currentNode);
				}
			}
			// Column settings differ from awtXX's model (100,100,100,600); only the signal tree
			// itself is the same.
			LilasTreeModel model = new LilasTreeModel(root, 100,0,100,0);
			ListDisplay listDisplay = new ListDisplay();
			listDisplay.installModel(systemL,model);
			simple_center_0.add(listDisplay);
			simple_center.addTab("signaux", simple_center_0);
		}
		simple.add(simple_center, BorderLayout.CENTER);
		JPanel simple_page_end = new JPanel();
			BoutonListeScripts scriptListButton = new BoutonListeScripts(this, "main");
			simple_page_end.add(scriptListButton);
			BoutonPasAPas stepButton = new BoutonPasAPas(systemL, "");
			simple_page_end.add(stepButton);
			JComponent btnAwt = getAwtInstance("btn.awt",false);
			simple_page_end.add(btnAwt);
		simple.add(simple_page_end, BorderLayout.PAGE_END);
		return simple;
	}

}
