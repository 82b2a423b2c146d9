/*
 * Simulates an addressable RAM of fixed size whose words live in the internal mem port. Each
 * activation writes dIn at adr when clk's port is selected and both clk and we read V1b, then
 * always reads the word at adr onto dOut. panDisplayMem and pan each build a fresh Swing panel
 * showing the memory, and pan adds a tree list of the five ports.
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

//classe générique du module, qui pourra éventuellement être incorporée dans la classe générée pour _Svg :
public abstract class MemoireRAMmicrocode_LILAS extends Module {        

	//final => valeur donnée lors de la génération du module, mais non modifiable ensuite
	public final Integer sizeWord; public Port<Integer> sizeWord_port;
	/**
	 * Like sizeWord, sizeAdr and sizeMem are fixed in the constructor from constant ports and read
	 * back from those ports' signals. An 8-bit address reaches 2^8 = 256 words, the same count as
	 * sizeMem.
	 */
	public final Integer sizeAdr; public Port<Integer> sizeAdr_port;
	public final Integer sizeMem; public Port<Integer> sizeMem_port;	
	
    /**
     * Input values read by activation: clk and we gate writes, adr selects the word, and dIn is
     * the data written.
     */
    public StdLogic clk; public Port<StdLogic> clk_port; //IN => Signal<StdLogic> clk_signal
    public StdLogic we; public Port<StdLogic> we_port; //IN => Signal<StdLogic> we_signal
    public StdLogic adr; public Port<StdLogic> adr_port; //IN => Signal<StdLogic> adr_signal
    public StdLogic dIn; public Port<StdLogic> dIn_port; //IN => Signal<StdLogic> dIn_signal
    /**
     * Output assigned on every activation. When the read fails, it becomes a word of all X bits
     * with the size dOut already had.
     */
    public StdLogic dOut; public Port<StdLogic> dOut_port; 
    /**
     * Memory contents, one StdLogic per address, held on an internal port rather than wired to the
     * outside.
     */
    public ArrayStdLogic mem; public Port<ArrayStdLogic> mem_port;
    
    /**
     * The four inputs are created with the same trailing true flag. dOut uses the caller's signal
     * when one is given, otherwise a new signal built from a literal, so the module also works
     * with nothing connected to dOut.
     */
    public MemoireRAMmicrocode_LILAS(String nameInParentModule,Module parent,
                               Signal<StdLogic> clk_signal,
                               Signal<StdLogic> we_signal,
                               Signal<StdLogic> adr_signal,
                               Signal<StdLogic> dIn_signal,
                               Signal<StdLogic> dOut_signal
                             ) throws ExceptionLilas { // informations sur le module parent
        super (nameInParentModule,parent);
        clk_port=createPort("clk",clk_signal,Port.Mode.IN,true);
        we_port=createPort("we",we_signal,Port.Mode.IN,true);
        adr_port=createPort("adr",adr_signal,Port.Mode.IN,true);
        dIn_port=createPort("dIn",dIn_signal,Port.Mode.IN,true);
        if ( dOut_signal != null) dOut_port=createPort("dOut",dOut_signal,Port.Mode.OUT);
        else dOut_port=createPort("dOut",new Signal(this,new StdLogic("0bU:68"),false),Port.Mode.OUT); //création d'un nouveau signal
        sizeWord_port=createPort("sizeWord",Port.Mode.CONSTANT,"68"); sizeWord=(Integer)sizeWord_port.signal.getValue();
        sizeAdr_port=createPort("sizeAdr",Port.Mode.CONSTANT,"8"); sizeAdr=(Integer)sizeAdr_port.signal.getValue();
        sizeMem_port=createPort("sizeMem",Port.Mode.CONSTANT,"256"); sizeMem=(Integer)sizeMem_port.signal.getValue();
        mem_port=createPort("mem",Port.Mode.INTERNAL,"256:0x0_0000_0000_0000_0000",true);
        // PERMANENT propagation is requested only when dOut is wired to an outside signal; the
        // locally created signal is left unflagged here.
        if ( dOut_signal != null) dOut_port.propagate=Port.Propagate.PERMANENT;
    }
    
    protected void activation() throws ExceptionLilas{ // méthode pour gérer l'activation (appelée par le noyau Lilas si activation à faire)
    	// The same activation delay of 1000 is set on every call.
    	duréeActivation = 1000L; // délai de l'activation du processus
    	// If adr cannot be converted, the write fails, a console message names the address and
    	// module, and memory stays unchanged.
    	if (clk_port.isSelected () && clk.equals(StdLogic.V1b) && we.equals(StdLogic.V1b) ) {
            try { mem.set(adr.toInt(),dIn);} //écriture en mémoire de dIn à l'adresse adr
            catch (Exception e) {System.out.println("Ecriture mémoire mem impossible à l'adresse "+adr+" dans module "+longVarName());}              
        }
        // The read runs on every activation after any write, so dOut follows adr without a clock
        // and shows a word written in this same call. For example, writing dIn = 5 at adr = 3
        // makes dOut 5 in that activation.
        try { dOut=mem.get(adr.toInt()); } //lecture en mémoire => dOut
        catch (Exception e) { dOut=new StdLogic(dOut.getSize(),StdLogic.ValeurBit.X);} // mise à X en cas d'échec de la lecture
    }
    
    public Vector<MemoryDisplay<ArrayLilas>> awt_1488295738842=new Vector<MemoryDisplay<ArrayLilas>>();       
   
    /**
     * Builds a new one-column panel holding a single MemoryDisplay of the mem signal; every call
     * creates new components.
     */
    public JComponent panDisplayMem() {     
        JPanel panDisplayMem=new JPanel();              
              panDisplayMem.setLayout(new GridLayout (0,1));
       
              MemoryDisplay<ArrayLilas> awt_1488295738842=new MemoryDisplay(this.getSignal("mem"),
               (MemoryModel)new ModeleMemoireAdrOctet(this.getSignal("mem")),
               this, 0,0);
               // le modèle ModeleMemoireAdrOctet permet de l'afficher avec une adresse qui représente l'octet
           
        panDisplayMem.add(awt_1488295738842);
        
        return panDisplayMem;
    }   
   
    public Vector<MemoryDisplay<ArrayLilas>> awt_1488295738843=new Vector<MemoryDisplay<ArrayLilas>>();       
    
    /**
     * Builds a new one-column panel, preferred size 1000 by 400, holding a MemoryDisplay of mem
     * and a ListDisplay tree of the ports.
     */
    public JComponent pan() {               
        JPanel pan=new JPanel();              
                pan.setLayout(new GridLayout(0,1));
                pan.setPreferredSize(new Dimension (1000,400));
       
               MemoryDisplay<ArrayLilas> awt_1488295738843=new MemoryDisplay(this.getSignal("mem"),
               (MemoryModel)new ModeleMemoireAdrOctet(this.getSignal("mem")),
               this, 0,0);
               // le modèle ModeleMemoireAdrOctet permet de l'afficher avec une adresse qui représente l'octet
          pan.add(awt_1488295738843);
	//TreeTable Model :
		Vector<TreeNode> pile_awt_1488295738844=new Vector<TreeNode>();
        // The tree is built with a stack. An unnamed root is pushed, and a second unnamed node
        // collects one leaf per port, with flag true for clk, we, adr and dIn and false for dOut.
        TreeNode currentNode_awt_1488295738844, tn_awt_1488295738844;
        currentNode_awt_1488295738844=new TreeNode("",true,"","",null);
        pile_awt_1488295738844.add(currentNode_awt_1488295738844);
        currentNode_awt_1488295738844=new TreeNode("",false,"","",null);        
        tn_awt_1488295738844=new TreeNode(this.getSignal("clk"),true,null,"clk");
        currentNode_awt_1488295738844.add(tn_awt_1488295738844);
        tn_awt_1488295738844=new TreeNode(this.getSignal("we"),true,null,"we");
        currentNode_awt_1488295738844.add(tn_awt_1488295738844);
        tn_awt_1488295738844=new TreeNode(this.getSignal("adr"),true,null,"adr");
        currentNode_awt_1488295738844.add(tn_awt_1488295738844);
        tn_awt_1488295738844=new TreeNode(this.getSignal("dIn"),true,null,"dIn");
        currentNode_awt_1488295738844.add(tn_awt_1488295738844);
        tn_awt_1488295738844=new TreeNode(this.getSignal("dOut"),false,null,"dOut");
        currentNode_awt_1488295738844.add(tn_awt_1488295738844);
        // Pop the root and attach the filled node as its only child; currentNode then points at
        // the root handed to LilasTreeModel.
        tn_awt_1488295738844=pile_awt_1488295738844.remove(pile_awt_1488295738844.size()-1);
        tn_awt_1488295738844.add(currentNode_awt_1488295738844);
        currentNode_awt_1488295738844=tn_awt_1488295738844;
        LilasTreeModel model_awt_1488295738844=
            new LilasTreeModel(currentNode_awt_1488295738844,120,60,90,400);
        ListDisplay awt_1488295738844=new ListDisplay();
        // The list display is bound to this module's systemL and to the model before it is added
        // to the panel.
        awt_1488295738844.installModel(systemL,model_awt_1488295738844);
		pan.add(awt_1488295738844);
		pan.setPreferredSize(new Dimension (1000,400));
        
        return pan;
    }
}
