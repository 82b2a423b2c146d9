/*
 * Abstract base module that declares the ports of a communication display and builds its Swing
 * view from an SVG image. The constructor binds the sizeDataDebug constant, three DUMMYEXTERN
 * ports and an internal bidon port. awt() then creates SVG elements tied to those signals and
 * records them in six vectors, which a subclass's activation restyles.
 */
package arch.ocd;

import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;

import lilas.awt.ElementSVG;
import lilas.awt.ImageSVG;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

public abstract class RemoteCommAWT_LILAS extends Module {

	public final Integer                        sizeDataDebug;
	public Port<Integer>                 sizeDataDebug_port;

	public String                        state;
	public Port<String>                 state_port;

	public StdLogic                        dataDebugIn;
	public Port<StdLogic>                 dataDebugIn_port;

	public StdLogic                        dataDebugOut;
	public Port<StdLogic>                 dataDebugOut_port;

	public Integer                        bidon;
	public Port<Integer>                 bidon_port;

	public Vector<ElementSVG> commStatus = new Vector<ElementSVG>();
	public Vector<ElementSVG> commReceive = new Vector<ElementSVG>();
    public Vector<ElementSVG> commSend = new Vector<ElementSVG>();
    public Vector<ElementSVG> commRectStatus = new Vector<ElementSVG>();
	public Vector<ElementSVG> commRectSend = new Vector<ElementSVG>();
	public Vector<ElementSVG> commRectReceive = new Vector<ElementSVG>();


     public RemoteCommAWT_LILAS(String nameInParentModule, Module parent, Signal<Integer> sizeDataDebug_signal, Signal<String> state_signal, Signal<StdLogic> dataDebugIn_signal, Signal<StdLogic> dataDebugOut_signal) throws ExceptionLilas {
        super(nameInParentModule, parent);

        //définition des ports
        sizeDataDebug_port = createPort("sizeDataDebug", sizeDataDebug_signal, Port.Mode.CONSTANT);
        // The constant is read once at construction, so sizeDataDebug can be final, and a missing
        // value aborts creation with ExceptionLilas.
        sizeDataDebug = sizeDataDebug_port.signal.getValue();
        if (sizeDataDebug==null) throw new ExceptionLilas("Constante 'sizeDataDebug' non initialisée");

        state_port = createPort("state", state_signal, Port.Mode.DUMMYEXTERN, true);
        dataDebugIn_port = createPort("dataDebugIn", dataDebugIn_signal, Port.Mode.DUMMYEXTERN, true);
        dataDebugOut_port = createPort("dataDebugOut", dataDebugOut_signal, Port.Mode.DUMMYEXTERN, true);

        //définition de signaux internes au module
        bidon_port = createPort("bidon", Port.Mode.INTERNAL, null);
     }
	abstract protected void activation() throws ExceptionLilas ;

    /**
     * Each call builds a fresh image and appends one element to every vector. Calling it twice
     * therefore leaves two entries per vector, and activation restyles both sets.
     */
    public JComponent awt() {
        JPanel awt = new JPanel();
		ImageSVG imageSVG = new ImageSVG("arch.ocd.ZoneCommunication");
		// The text elements show live signals: state in text-state, dataDebugOut in text-receive
		// and dataDebugIn in text-send.
		lilas.awt.ElementSVG commStatus = new lilas.awt.ElementSVG(imageSVG, "text-state",getSignal("state"),"",null,this);
		this.commStatus.add(commStatus);

		// ajout via le type brut du vecteur
		lilas.bib.awt.ElementSVG_StdLogic commReceive = new lilas.bib.awt.ElementSVG_StdLogic(imageSVG, "text-receive",getSignal("dataDebugOut"),"",null,this);
		((Vector) this.commReceive).add(commReceive);

		lilas.bib.awt.ElementSVG_StdLogic commSend = new lilas.bib.awt.ElementSVG_StdLogic(imageSVG, "text-send",getSignal("dataDebugIn"),"",null,this);
		((Vector) this.commSend).add(commSend);

		// All three rectangles are bound to bidon, and their fill is set by the subclass's
		// activation.
		lilas.awt.ElementSVG commRectStatus = new lilas.awt.ElementSVG(imageSVG, "rect-state",getSignal("bidon"),"",null,this);
		this.commRectStatus.add(commRectStatus);

		lilas.awt.ElementSVG commRectSend = new lilas.awt.ElementSVG(imageSVG, "rect-send",getSignal("bidon"),"",null,this);
		this.commRectSend.add(commRectSend);

		lilas.awt.ElementSVG commRectReceive = new lilas.awt.ElementSVG(imageSVG, "rect-receive",getSignal("bidon"),"",null,this);
		this.commRectReceive.add(commRectReceive);


        // Ajout au panneau principal
		awt.add(imageSVG);

        return awt;
    }

}
