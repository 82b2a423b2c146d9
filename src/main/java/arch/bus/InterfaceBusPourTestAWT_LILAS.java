/*
 * Declares the ports, value fields and SVG element lists of the bus test interface and builds its
 * display. The constructor binds 22 external ports to the given StdLogic signals. It also creates
 * 8 internal ports: two carry click events (EventLilas) and six carry text strings. pan() builds a
 * panel around one SVG image and creates one element per drawn item, each tied to one of those
 * signals. Each element is also stored in an el_ vector, which the concrete subclass walks in
 * activation. Port names are plain strings, and the same strings are used later by getPort,
 * getField and getSignal, so they must stay identical everywhere.
 */
package arch.bus;

import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;

import lilas.awt.ElementSVG;
import lilas.awt.ImageSVG;
import lilas.base.EventLilas;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.bib.awt.ElementSVG_StdLogic;
import lilas.type.StdLogic;

/**
 * Classe d'interface VHDL<->Lilas
 */
public abstract class InterfaceBusPourTestAWT_LILAS extends Module
{

    /**
     * Each bus line has a value field, which the subclass reads as the current value, and a Port
     * field that keeps the result of createPort. Field and port names are the same, so string
     * lookups in the subclass resolve to these.
     */
    public StdLogic OutLE;
    public Port<StdLogic> OutLE_port;
    public StdLogic InLE;
    public Port<StdLogic> InLE_port;
    public StdLogic OutMO;
    public Port<StdLogic> OutMO_port;
    public StdLogic InMO;
    public Port<StdLogic> InMO_port;
    public StdLogic OutDR;
    public Port<StdLogic> OutDR_port;
    public StdLogic InDR;
    public Port<StdLogic> InDR_port;
    public StdLogic OutDA;
    public Port<StdLogic> OutDA_port;
    public StdLogic InDA;
    public Port<StdLogic> InDA_port;
    public StdLogic OutBRi;
    public Port<StdLogic> OutBRi_port;
    public StdLogic BusBGi;
    public Port<StdLogic> BusBGi_port;
    public StdLogic ClrBBY;
    public Port<StdLogic> ClrBBY_port;
    public StdLogic InBBY;
    public Port<StdLogic> InBBY_port;
    public StdLogic OutBusError;
    public Port<StdLogic> OutBusError_port;
    public StdLogic InBusError;
    public Port<StdLogic> InBusError_port;
    public StdLogic Ei;
    public Port<StdLogic> Ei_port;
    /**
     * Click events from the Ei rectangle. The subclass reads the value string of the event to
     * decide between toggling and setting.
     */
    public EventLilas rect_Ei;
    public Port<EventLilas> rect_Ei_port;
    public StdLogic Mi;
    public Port<StdLogic> Mi_port;
    public EventLilas rect_Mi;
    public Port<EventLilas> rect_Mi_port;
    public StdLogic OutAdresse;
    public Port<StdLogic> OutAdresse_port;
    /**
     * Text entered in the OutAdresse field. The subclass turns it into a StdLogic with the string
     * constructor.
     */
    public String txtOutAdresse;
    public Port<String> txtOutAdresse_port;
    public StdLogic InAdresse;
    public Port<StdLogic> InAdresse_port;
    /**
     * Declared and given a port, but the subclass has no branch that propagates it.
     */
    public String txtInAdresse;
    public Port<String> txtInAdresse_port;
    public StdLogic OutDonnee;
    public Port<StdLogic> OutDonnee_port;
    public String txtOutDonnee;
    public Port<String> txtOutDonnee_port;
    public StdLogic InDonnee;
    public Port<StdLogic> InDonnee_port;
    public String txtInDonnee;
    public Port<String> txtInDonnee_port;
    public StdLogic Masque;
    public Port<StdLogic> Masque_port;
    public String text_Masque;
    public Port<String> text_Masque_port;
    public StdLogic AdresseCarte;
    public Port<StdLogic> AdresseCarte_port;
    public String text_AdresseCarte;
    public Port<String> text_AdresseCarte_port;

    /**
     * One list per drawn item. Each list is empty until pan() runs, and each call of pan() appends
     * one more element. A second call therefore leaves two elements per list, and activation
     * updates both.
     */
    public Vector<ElementSVG> el_OutAdresse = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_InAdresse = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_OutDonnee = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_InDonnee = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_Masque = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_AdresseCarte = new Vector<ElementSVG>();
    /**
     * Lists for the single-bit lines. pan() fills them, but the activation shown reads only the
     * el_rect_ lists among these.
     */
    public Vector<ElementSVG> el_text_OutLE = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_text_InLE = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_text_OutMO = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_text_InMO = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_text_OutDR = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_text_InDR = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_text_OutDA = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_text_InDA = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_text_OutBRi = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_text_BusBGi = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_text_ClrBBY = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_text_InBBY = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_text_OutBusError = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_text_InBusError = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_Ei = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_Mi = new Vector<ElementSVG>();


    /**
     * Constructeur
     */
    public InterfaceBusPourTestAWT_LILAS(String nameInParentModule,
        Module parent,
        Signal<StdLogic> OutLE_signal,
        Signal<StdLogic> InLE_signal,
        Signal<StdLogic> OutMO_signal,
        Signal<StdLogic> InMO_signal,
        Signal<StdLogic> OutDR_signal,
        Signal<StdLogic> InDR_signal,
        Signal<StdLogic> OutDA_signal,
        Signal<StdLogic> InDA_signal,
        Signal<StdLogic> OutBRi_signal,
        Signal<StdLogic> BusBGi_signal,
        Signal<StdLogic> ClrBBY_signal,
        Signal<StdLogic> InBBY_signal,
        Signal<StdLogic> OutBusError_signal,
        Signal<StdLogic> InBusError_signal,
        Signal<StdLogic> Ei_signal,
        Signal<StdLogic> Mi_signal,
        Signal<StdLogic> OutAdresse_signal,
        Signal<StdLogic> InAdresse_signal,
        Signal<StdLogic> OutDonnee_signal,
        Signal<StdLogic> InDonnee_signal,
        Signal<StdLogic> Masque_signal,
        Signal<StdLogic> AdresseCarte_signal
    ) throws ExceptionLilas
    {
        // The module must be built by Module first, since createPort registers ports on it.
        super(nameInParentModule, parent);

        // External ports wrap the signals passed in, in the same order as the constructor
        // parameters. The subclass passes them on unchanged.
        OutLE_port = createPort("OutLE", OutLE_signal, Port.Mode.DUMMYEXTERN, true);
        InLE_port = createPort("InLE", InLE_signal, Port.Mode.DUMMYEXTERN, true);
        OutMO_port = createPort("OutMO", OutMO_signal, Port.Mode.DUMMYEXTERN, true);
        InMO_port = createPort("InMO", InMO_signal, Port.Mode.DUMMYEXTERN, true);
        OutDR_port = createPort("OutDR", OutDR_signal, Port.Mode.DUMMYEXTERN, true);
        InDR_port = createPort("InDR", InDR_signal, Port.Mode.DUMMYEXTERN, true);
        OutDA_port = createPort("OutDA", OutDA_signal, Port.Mode.DUMMYEXTERN, true);
        InDA_port = createPort("InDA", InDA_signal, Port.Mode.DUMMYEXTERN, true);
        OutBRi_port = createPort("OutBRi", OutBRi_signal, Port.Mode.DUMMYEXTERN, true);
        BusBGi_port = createPort("BusBGi", BusBGi_signal, Port.Mode.DUMMYEXTERN, true);
        ClrBBY_port = createPort("ClrBBY", ClrBBY_signal, Port.Mode.DUMMYEXTERN, true);
        InBBY_port = createPort("InBBY", InBBY_signal, Port.Mode.DUMMYEXTERN, true);
        OutBusError_port = createPort("OutBusError", OutBusError_signal, Port.Mode.DUMMYEXTERN, true);
        InBusError_port = createPort("InBusError", InBusError_signal, Port.Mode.DUMMYEXTERN, true);
        Ei_port = createPort("Ei", Ei_signal, Port.Mode.DUMMYEXTERN, true);
        Mi_port = createPort("Mi", Mi_signal, Port.Mode.DUMMYEXTERN, true);
        OutAdresse_port = createPort("OutAdresse", OutAdresse_signal, Port.Mode.DUMMYEXTERN, true);
        InAdresse_port = createPort("InAdresse", InAdresse_signal, Port.Mode.DUMMYEXTERN, true);
        OutDonnee_port = createPort("OutDonnee", OutDonnee_signal, Port.Mode.DUMMYEXTERN, true);
        InDonnee_port = createPort("InDonnee", InDonnee_signal, Port.Mode.DUMMYEXTERN, true);
        Masque_port = createPort("Masque", Masque_signal, Port.Mode.DUMMYEXTERN, true);
        AdresseCarte_port = createPort("AdresseCarte", AdresseCarte_signal, Port.Mode.DUMMYEXTERN, true);
        // The rectangle ports have no outer signal. They are created with a null value argument,
        // and pan() later reaches them with getSignal("rect_Ei").
        rect_Ei_port = createPort("rect_Ei", Port.Mode.DUMMYINTERN, null, true);
        rect_Mi_port = createPort("rect_Mi", Port.Mode.DUMMYINTERN, null, true);
        // The six text ports are internal too, and are created with an empty string as their value
        // argument. Their names must match the getSignal calls in pan() and the varName checks in
        // refreshElement.
        txtOutAdresse_port = createPort("txtOutAdresse", Port.Mode.DUMMYINTERN, "", true);
        txtInAdresse_port = createPort("txtInAdresse", Port.Mode.DUMMYINTERN, "", true);
        txtOutDonnee_port = createPort("txtOutDonnee", Port.Mode.DUMMYINTERN, "", true);
        txtInDonnee_port = createPort("txtInDonnee", Port.Mode.DUMMYINTERN, "", true);
        text_Masque_port = createPort("text_Masque", Port.Mode.DUMMYINTERN, "", true);
        text_AdresseCarte_port = createPort("text_AdresseCarte", Port.Mode.DUMMYINTERN, "", true);
    }


    /**
     * Activation du module
     */
    protected abstract void activation() throws ExceptionLilas;


    /**
     * Crée le JPanel du module
     */
    public JComponent pan()
    {
        // Builds a new panel on each call. The element lists are never cleared here.
        JPanel pan = new JPanel();

        // A single image is shared by every element below. Each element picks its part of the
        // drawing by the id string given as its second argument.
        ImageSVG awt_1488295736896 = new ImageSVG("arch.bus.InterfaceBusPourTest");
        // Each element ties an id in the drawing to a signal and to this module. The fifth
        // argument is "default" for the four texts that activation propagates back to a signal,
        // "none" for the two In texts, null for the In lines and "event" for the clickable
        // rectangles.
        ElementSVG el_OutAdresse = new ElementSVG(awt_1488295736896, "text-OutAdresse", getSignal("txtOutAdresse"), 
                ""+"", "default", this);
        // The local variable hides the field, so this. is needed to add to the list rather than to
        // the element.
        this.el_OutAdresse.add(el_OutAdresse);
        ElementSVG el_InAdresse = new ElementSVG(awt_1488295736896, "text-InAdresse", getSignal("txtInAdresse"), 
                ""+"", "none", this);
        this.el_InAdresse.add(el_InAdresse);
        ElementSVG el_OutDonnee = new ElementSVG(awt_1488295736896, "text-OutDonnee", getSignal("txtOutDonnee"), 
                ""+"", "default", this);
        this.el_OutDonnee.add(el_OutDonnee);
        ElementSVG el_InDonnee = new ElementSVG(awt_1488295736896, "text-InDonnee", getSignal("txtInDonnee"), 
                ""+"", "none", this);
        this.el_InDonnee.add(el_InDonnee);
        ElementSVG el_Masque = new ElementSVG(awt_1488295736896, "text-Masque", getSignal("text_Masque"), 
                ""+"", "default", this);
        this.el_Masque.add(el_Masque);
        ElementSVG el_AdresseCarte = new ElementSVG(awt_1488295736896, "text-AdresseCarte", getSignal("text_AdresseCarte"), 
                ""+"", "default", this);
        this.el_AdresseCarte.add(el_AdresseCarte);
        // Single-bit lines use ElementSVG_StdLogic and are bound directly to the line's own
        // signal, not to an internal port.
        ElementSVG_StdLogic el_text_OutLE = new ElementSVG_StdLogic(awt_1488295736896, "gOutLE", getSignal("OutLE"), 
                ""+"", "default", this);
        this.el_text_OutLE.add(el_text_OutLE);
        // Incoming lines are given a null fifth argument where the outgoing lines use "default".
        ElementSVG_StdLogic el_text_InLE = new ElementSVG_StdLogic(awt_1488295736896, "gInLE", getSignal("InLE"), 
                ""+"", null, this);
        this.el_text_InLE.add(el_text_InLE);
        ElementSVG_StdLogic el_text_OutMO = new ElementSVG_StdLogic(awt_1488295736896, "gOutMO", getSignal("OutMO"), 
                ""+"", "default", this);
        this.el_text_OutMO.add(el_text_OutMO);
        ElementSVG_StdLogic el_text_InMO = new ElementSVG_StdLogic(awt_1488295736896, "gInMO", getSignal("InMO"), 
                ""+"", null, this);
        this.el_text_InMO.add(el_text_InMO);
        ElementSVG_StdLogic el_text_OutDR = new ElementSVG_StdLogic(awt_1488295736896, "gOutDR", getSignal("OutDR"), 
                ""+"", "default", this);
        this.el_text_OutDR.add(el_text_OutDR);
        ElementSVG_StdLogic el_text_InDR = new ElementSVG_StdLogic(awt_1488295736896, "gInDR", getSignal("InDR"), 
                ""+"", null, this);
        this.el_text_InDR.add(el_text_InDR);
        ElementSVG_StdLogic el_text_OutDA = new ElementSVG_StdLogic(awt_1488295736896, "gOutDA", getSignal("OutDA"), 
                ""+"", "default", this);
        this.el_text_OutDA.add(el_text_OutDA);
        ElementSVG_StdLogic el_text_InDA = new ElementSVG_StdLogic(awt_1488295736896, "gInDA", getSignal("InDA"), 
                ""+"", null, this);
        this.el_text_InDA.add(el_text_InDA);
        ElementSVG_StdLogic el_text_OutBRi = new ElementSVG_StdLogic(awt_1488295736896, "gOutBRi", getSignal("OutBRi"), 
                ""+"", "default", this);
        this.el_text_OutBRi.add(el_text_OutBRi);
        ElementSVG_StdLogic el_text_BusBGi = new ElementSVG_StdLogic(awt_1488295736896, "gBusBGi", getSignal("BusBGi"), 
                ""+"", null, this);
        this.el_text_BusBGi.add(el_text_BusBGi);
        ElementSVG_StdLogic el_text_ClrBBY = new ElementSVG_StdLogic(awt_1488295736896, "gClrBBY", getSignal("ClrBBY"), 
                ""+"", "default", this);
        this.el_text_ClrBBY.add(el_text_ClrBBY);
        ElementSVG_StdLogic el_text_InBBY = new ElementSVG_StdLogic(awt_1488295736896, "gInBBY", getSignal("InBBY"), 
                ""+"", null, this);
        this.el_text_InBBY.add(el_text_InBBY);
        ElementSVG_StdLogic el_text_OutBusError = new ElementSVG_StdLogic(awt_1488295736896, "gOutBusError", getSignal("OutBusError"), 
                ""+"", "default", this);
        this.el_text_OutBusError.add(el_text_OutBusError);
        ElementSVG_StdLogic el_text_InBusError = new ElementSVG_StdLogic(awt_1488295736896, "gInBusError", getSignal("InBusError"), 
                ""+"", null, this);
        this.el_text_InBusError.add(el_text_InBusError);
        // The Ei rectangle is bound to the rect_Ei event port. Clicks there reach activation,
        // which toggles or sets Ei and recolours this element.
        ElementSVG el_rect_Ei = new ElementSVG(awt_1488295736896, "rect-Ei", getSignal("rect_Ei"), 
                ""+"", "event", this);
        this.el_rect_Ei.add(el_rect_Ei);
        // Same event binding for the Mi rectangle, handled by the rect_Mi branch of activation.
        ElementSVG el_rect_Mi = new ElementSVG(awt_1488295736896, "rect-Mi", getSignal("rect_Mi"), 
                ""+"", "event", this);
        this.el_rect_Mi.add(el_rect_Mi);
        // Only the image is placed in the panel. The elements live inside it and in the lists.
        pan.add(awt_1488295736896);

        return pan;
    }
}
