/*
 * Declares an abstract simulation module that exposes nine constant text values and thirty-two
 * StdLogic signals, and draws them on one SVG image inside a Swing panel. The constructor runs
 * first. It binds each incoming signal to a named port, copies the nine constant strings into
 * final fields and rejects any that is null. It then creates eighteen StdLogic ports wired to
 * caller signals and fourteen internal ones. panEMsimple later builds the view by looking those
 * signals up again by the same port names and attaching one SVG element per signal, while concrete
 * subclasses supply activation.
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
import lilas.bib.awt.ElementSVG_StdLogic;
import lilas.type.StdLogic;

public abstract class Zone0EMsimple_LILAS extends Module {
    /**
     * Each constant text value is held twice: as a final String read once at construction, and as
     * the CONSTANT port it came from. panEMsimple does not use this String field; it looks the
     * signal up by the port name instead.
     */
    public final String txtCarte0simple;
    public Port<String>  txtCarte0simple_port;
    public final String txtCarte1simple;
    public Port<String>  txtCarte1simple_port;
    public final String txtCarte2simple;
    public Port<String>  txtCarte2simple_port;
    public final String txtCarte3simple;
    public Port<String>  txtCarte3simple_port;
    public final String txtCarte4simple;
    public Port<String>  txtCarte4simple_port;
    public final String txtCarte5simple;
    public Port<String>  txtCarte5simple_port;
    public final String txtCarte6simple;
    public Port<String>  txtCarte6simple_port;
    public final String txtCarte7simple;
    public Port<String>  txtCarte7simple_port;
    public final String txtCarte8simple;
    public Port<String>  txtCarte8simple_port;
    
    /**
     * StdLogic fields come in pairs with their ports, in the order E then M for each index 0 to 9
     * and A to F. Pairs 0 to 8 are wired to caller signals and pairs 9 to F to internal ports, and
     * panEMsimple draws all thirty-two.
     */
    public StdLogic E0;
    public Port<StdLogic>   E0_port;
    public StdLogic M0;
    public Port<StdLogic>   M0_port;
    public StdLogic E1;
    public Port<StdLogic>   E1_port;
    public StdLogic M1;
    public Port<StdLogic>   M1_port;
    public StdLogic E2;
    public Port<StdLogic>   E2_port;
    public StdLogic M2;
    public Port<StdLogic>   M2_port;
    public StdLogic E3;
    public Port<StdLogic>   E3_port;
    public StdLogic M3;
    public Port<StdLogic>   M3_port;
    public StdLogic E4;
    public Port<StdLogic>   E4_port;
    public StdLogic M4;
    public Port<StdLogic>   M4_port;
    public StdLogic E5;
    public Port<StdLogic>   E5_port;
    public StdLogic M5;
    public Port<StdLogic>   M5_port;
    public StdLogic E6;
    public Port<StdLogic>   E6_port;
    public StdLogic M6;
    public Port<StdLogic>   M6_port;
    public StdLogic E7;
    public Port<StdLogic>   E7_port;
    public StdLogic M7;
    public Port<StdLogic>   M7_port;
    public StdLogic E8;
    public Port<StdLogic>   E8_port;
    public StdLogic M8;
    public Port<StdLogic>   M8_port;
    public StdLogic E9;
    public Port<StdLogic>   E9_port;
    public StdLogic M9;
    public Port<StdLogic>   M9_port;
    public StdLogic EA;
    public Port<StdLogic>   EA_port;
    public StdLogic MA;
    public Port<StdLogic>   MA_port;
    public StdLogic EB;
    public Port<StdLogic>   EB_port;
    public StdLogic MB;
    public Port<StdLogic>   MB_port;
    public StdLogic EC;
    public Port<StdLogic>   EC_port;
    public StdLogic MC;
    public Port<StdLogic>   MC_port;
    public StdLogic ED;
    public Port<StdLogic>   ED_port;
    public StdLogic MD;
    public Port<StdLogic>   MD_port;
    public StdLogic EE;
    public Port<StdLogic>   EE_port;
    public StdLogic ME;
    public Port<StdLogic>   ME_port;
    public StdLogic EF;
    public Port<StdLogic>   EF_port;
    public StdLogic MF;
    public Port<StdLogic>   MF_port;
    
    /**
     * These nine vectors receive, in declaration order, the text elements for Carte0 through
     * Carte8. Each call of panEMsimple appends one element to each of them.
     */
    public Vector<ElementSVG> ElementSVG_1488295740411 = new Vector<ElementSVG>();
    public Vector<ElementSVG> ElementSVG_1488295740412 = new Vector<ElementSVG>();
    public Vector<ElementSVG> ElementSVG_1488295740413 = new Vector<ElementSVG>();
    public Vector<ElementSVG> ElementSVG_1488295740414 = new Vector<ElementSVG>();
    public Vector<ElementSVG> ElementSVG_1488295740415 = new Vector<ElementSVG>();
    public Vector<ElementSVG> ElementSVG_1488295740416 = new Vector<ElementSVG>();
    public Vector<ElementSVG> ElementSVG_1488295740417 = new Vector<ElementSVG>();
    public Vector<ElementSVG> ElementSVG_1488295740418 = new Vector<ElementSVG>();
    public Vector<ElementSVG> ElementSVG_1488295740419 = new Vector<ElementSVG>();
    /**
     * There is one vector per StdLogic rectangle, in the same E/M order as the ports. panEMsimple
     * reaches them as this.name because its local variables reuse these exact names.
     */
    public Vector<ElementSVG> el_rect_E0simple = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_M0simple = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_E1simple = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_M1simple = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_E2simple = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_M2simple = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_E3simple = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_M3simple = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_E4simple = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_M4simple = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_E5simple = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_M5simple = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_E6simple = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_M6simple = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_E7simple = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_M7simple = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_E8simple = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_M8simple = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_E9simple = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_M9simple = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_EAsimple = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_MAsimple = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_EBsimple = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_MBsimple = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_ECsimple = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_MCsimple = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_EDsimple = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_MDsimple = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_EEsimple = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_MEsimple = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_EFsimple = new Vector<ElementSVG>();
    public Vector<ElementSVG> el_rect_MFsimple = new Vector<ElementSVG>();
    
    
    
    /**
     * Takes the nine text signals, then the eighteen StdLogic signals for pairs 0 to 8, by
     * position. Every parameter of a kind has the same type, so a swapped argument still compiles
     * and silently binds the wrong port. Throws ExceptionLilas as soon as one text constant's
     * signal holds null, and the ports after that one are then never created.
     */
    public Zone0EMsimple_LILAS(String nameInParentModule, Module parent, 
            Signal<String> txtCarte0simple_signal,  Signal<String> txtCarte1simple_signal,  Signal<String> txtCarte2simple_signal,  Signal<String> txtCarte3simple_signal,  Signal<String> txtCarte4simple_signal,  Signal<String> txtCarte5simple_signal,  Signal<String> txtCarte6simple_signal,  Signal<String> txtCarte7simple_signal,  Signal<String> txtCarte8simple_signal,  Signal<StdLogic> E0_signal,  Signal<StdLogic> M0_signal,  Signal<StdLogic> E1_signal,  Signal<StdLogic> M1_signal,  Signal<StdLogic> E2_signal,  Signal<StdLogic> M2_signal,  Signal<StdLogic> E3_signal,  Signal<StdLogic> M3_signal,  Signal<StdLogic> E4_signal,  Signal<StdLogic> M4_signal,  Signal<StdLogic> E5_signal,  Signal<StdLogic> M5_signal,  Signal<StdLogic> E6_signal,  Signal<StdLogic> M6_signal,  Signal<StdLogic> E7_signal,  Signal<StdLogic> M7_signal,  Signal<StdLogic> E8_signal,  Signal<StdLogic> M8_signal)
            throws ExceptionLilas
    {
        // Java requires the parent constructor to run first. createPort here and getSignal in
        // panEMsimple are inherited from Module, not defined in this class.
        super(nameInParentModule,parent);
        // The port is created in CONSTANT mode and its value is read on the very next line, so the
        // signal must already carry its value when the module is built. For example, if this
        // signal holds null, the test below throws before txtCarte1simple_port is ever created.
        txtCarte0simple_port = createPort("txtCarte0simple", txtCarte0simple_signal, Port.Mode.CONSTANT);
        // The final field is assigned exactly once on every path, before the null test. This
        // satisfies Java's definite-assignment rule even when the constructor then throws.
        txtCarte0simple =  (String) txtCarte0simple_port.signal.getValue();
        if (txtCarte0simple == null) 
            throw new ExceptionLilas ("Constante 'txtCarte0simple' non initialisée");
        // The same create, read and check steps repeat for each constant. Their order decides
        // which missing constant is reported when several are null, because only the first one is
        // reached.
        txtCarte1simple_port = createPort("txtCarte1simple", txtCarte1simple_signal, Port.Mode.CONSTANT);
        txtCarte1simple =  (String) txtCarte1simple_port.signal.getValue();
        if (txtCarte1simple == null) 
            throw new ExceptionLilas ("Constante 'txtCarte1simple' non initialisée");
        txtCarte2simple_port = createPort("txtCarte2simple", txtCarte2simple_signal, Port.Mode.CONSTANT);
        txtCarte2simple =  (String) txtCarte2simple_port.signal.getValue();
        if (txtCarte2simple == null) 
            throw new ExceptionLilas ("Constante 'txtCarte2simple' non initialisée");
        txtCarte3simple_port = createPort("txtCarte3simple", txtCarte3simple_signal, Port.Mode.CONSTANT);
        txtCarte3simple =  (String) txtCarte3simple_port.signal.getValue();
        if (txtCarte3simple == null) 
            throw new ExceptionLilas ("Constante 'txtCarte3simple' non initialisée");
        txtCarte4simple_port = createPort("txtCarte4simple", txtCarte4simple_signal, Port.Mode.CONSTANT);
        txtCarte4simple =  (String) txtCarte4simple_port.signal.getValue();
        if (txtCarte4simple == null) 
            throw new ExceptionLilas ("Constante 'txtCarte4simple' non initialisée");
        txtCarte5simple_port = createPort("txtCarte5simple", txtCarte5simple_signal, Port.Mode.CONSTANT);
        txtCarte5simple =  (String) txtCarte5simple_port.signal.getValue();
        if (txtCarte5simple == null) 
            throw new ExceptionLilas ("Constante 'txtCarte5simple' non initialisée");
        txtCarte6simple_port = createPort("txtCarte6simple", txtCarte6simple_signal, Port.Mode.CONSTANT);
        txtCarte6simple =  (String) txtCarte6simple_port.signal.getValue();
        if (txtCarte6simple == null) 
            throw new ExceptionLilas ("Constante 'txtCarte6simple' non initialisée");
        txtCarte7simple_port = createPort("txtCarte7simple", txtCarte7simple_signal, Port.Mode.CONSTANT);
        txtCarte7simple =  (String) txtCarte7simple_port.signal.getValue();
        if (txtCarte7simple == null) 
            throw new ExceptionLilas ("Constante 'txtCarte7simple' non initialisée");
        // This is the last constant. Construction moves on to the StdLogic ports only after all
        // nine constants pass their checks.
        txtCarte8simple_port = createPort("txtCarte8simple", txtCarte8simple_signal, Port.Mode.CONSTANT);
        txtCarte8simple =  (String) txtCarte8simple_port.signal.getValue();
        if (txtCarte8simple == null) 
            throw new ExceptionLilas ("Constante 'txtCarte8simple' non initialisée");
        
        // Pairs 0 to 8 use DUMMYEXTERN mode with the caller's signals, and every StdLogic port in
        // this constructor also gets the boolean argument true. The name strings given here are
        // the keys panEMsimple passes to getSignal, so a port name and its lookup must always be
        // renamed together.
        E0_port     = createPort("E0", E0_signal, Port.Mode.DUMMYEXTERN, true);
        M0_port     = createPort("M0", M0_signal, Port.Mode.DUMMYEXTERN, true);
        E1_port     = createPort("E1", E1_signal, Port.Mode.DUMMYEXTERN, true);
        M1_port     = createPort("M1", M1_signal, Port.Mode.DUMMYEXTERN, true);
        E2_port     = createPort("E2", E2_signal, Port.Mode.DUMMYEXTERN, true);
        M2_port     = createPort("M2", M2_signal, Port.Mode.DUMMYEXTERN, true);
        E3_port     = createPort("E3", E3_signal, Port.Mode.DUMMYEXTERN, true);
        M3_port     = createPort("M3", M3_signal, Port.Mode.DUMMYEXTERN, true);
        E4_port     = createPort("E4", E4_signal, Port.Mode.DUMMYEXTERN, true);
        M4_port     = createPort("M4", M4_signal, Port.Mode.DUMMYEXTERN, true);
        E5_port     = createPort("E5", E5_signal, Port.Mode.DUMMYEXTERN, true);
        M5_port     = createPort("M5", M5_signal, Port.Mode.DUMMYEXTERN, true);
        E6_port     = createPort("E6", E6_signal, Port.Mode.DUMMYEXTERN, true);
        M6_port     = createPort("M6", M6_signal, Port.Mode.DUMMYEXTERN, true);
        E7_port     = createPort("E7", E7_signal, Port.Mode.DUMMYEXTERN, true);
        M7_port     = createPort("M7", M7_signal, Port.Mode.DUMMYEXTERN, true);
        E8_port     = createPort("E8", E8_signal, Port.Mode.DUMMYEXTERN, true);
        M8_port     = createPort("M8", M8_signal, Port.Mode.DUMMYEXTERN, true);
        // ports 9 to F are not wired from outside: internal, initialised to 0
        E9_port     = createPort("E9", Port.Mode.INTERNAL, "0b0", true);
        M9_port     = createPort("M9", Port.Mode.INTERNAL, "0b0", true);
        EA_port     = createPort("EA", Port.Mode.INTERNAL, "0b0", true);
        MA_port     = createPort("MA", Port.Mode.INTERNAL, "0b0", true);
        EB_port     = createPort("EB", Port.Mode.INTERNAL, "0b0", true);
        MB_port     = createPort("MB", Port.Mode.INTERNAL, "0b0", true);
        EC_port     = createPort("EC", Port.Mode.INTERNAL, "0b0", true);
        MC_port     = createPort("MC", Port.Mode.INTERNAL, "0b0", true);
        ED_port     = createPort("ED", Port.Mode.INTERNAL, "0b0", true);
        MD_port     = createPort("MD", Port.Mode.INTERNAL, "0b0", true);
        EE_port     = createPort("EE", Port.Mode.INTERNAL, "0b0", true);
        ME_port     = createPort("ME", Port.Mode.INTERNAL, "0b0", true);
        EF_port     = createPort("EF", Port.Mode.INTERNAL, "0b0", true); 
        // After this call, all fourteen internal ports and all eighteen externally wired ones
        // exist. panEMsimple looks up every one of them by name.
        MF_port     = createPort("MF", Port.Mode.INTERNAL, "0b0", true);
    }

    /**
     * Concrete subclasses provide the module's behaviour here. Nothing in this class calls it, and
     * the constructor in particular does not.
     */
    protected abstract void activation() throws ExceptionLilas;

    
    /**
     * Builds a fresh view on each call: a new panel, a new ImageSVG, nine text elements and
     * thirty-two rectangle elements, all bound to this module. Every element is also appended to
     * its field vector. Two calls therefore leave two elements in each vector, and the first of
     * them is bound to the earlier image.
     */
    public JComponent panEMsimple() {

        JPanel panEMsimple = new JPanel();

        // The image is named by the string arch.ocd.Zone0EMsimple. Every element below pairs this
        // image with an id string, such as text-Carte0 or rect-E0, and with a signal looked up by
        // its port name.
        ImageSVG imageSVG = new ImageSVG("arch.ocd.Zone0EMsimple");

        // Text elements take the signal of a CONSTANT port plus the type name java.lang.String.
        // Every element built in this method receives the same empty string as its fourth
        // argument.
        ElementSVG elementCarte0 = new ElementSVG(imageSVG, "text-Carte0", getSignal("txtCarte0simple"), "","java.lang.String", this);
        // Storing the element in its field keeps it reachable after the method returns; the local
        // variable alone would not.
        ElementSVG_1488295740411.add(elementCarte0);
        ElementSVG elementCarte1 = new ElementSVG(imageSVG, "text-Carte1", getSignal("txtCarte1simple"), "","java.lang.String", this);
        ElementSVG_1488295740412.add(elementCarte1);
        ElementSVG elementCarte2 = new ElementSVG(imageSVG, "text-Carte2", getSignal("txtCarte2simple"), "","java.lang.String", this);
        ElementSVG_1488295740413.add(elementCarte2);
        ElementSVG elementCarte3 = new ElementSVG(imageSVG, "text-Carte3", getSignal("txtCarte3simple"), "","java.lang.String", this);
        ElementSVG_1488295740414.add(elementCarte3);
        ElementSVG elementCarte4 = new ElementSVG(imageSVG, "text-Carte4", getSignal("txtCarte4simple"), "","java.lang.String", this);
        ElementSVG_1488295740415.add(elementCarte4);
        ElementSVG elementCarte5 = new ElementSVG(imageSVG, "text-Carte5", getSignal("txtCarte5simple"), "","java.lang.String", this);
        ElementSVG_1488295740416.add(elementCarte5);
        ElementSVG elementCarte6 = new ElementSVG(imageSVG, "text-Carte6", getSignal("txtCarte6simple"), "","java.lang.String", this);
        ElementSVG_1488295740417.add(elementCarte6);
        ElementSVG elementCarte7 = new ElementSVG(imageSVG, "text-Carte7", getSignal("txtCarte7simple"), "","java.lang.String", this);
        ElementSVG_1488295740418.add(elementCarte7);
        ElementSVG elementCarte8 = new ElementSVG(imageSVG, "text-Carte8", getSignal("txtCarte8simple"), "","java.lang.String", this);
        ElementSVG_1488295740419.add(elementCarte8);

        // The local variable has the same name as the field, so the field is reached through this.
        // The raw Vector cast lets add accept the element whatever the declared relation between
        // ElementSVG_StdLogic and ElementSVG.
        ElementSVG_StdLogic el_rect_E0simple = new ElementSVG_StdLogic(imageSVG, "rect-E0", getSignal("E0"), "",null,this);
        ((Vector) this.el_rect_E0simple).add(el_rect_E0simple);
        ElementSVG_StdLogic el_rect_M0simple = new ElementSVG_StdLogic(imageSVG, "rect-M0", getSignal("M0"), "","default",this);
        ((Vector) this.el_rect_M0simple).add(el_rect_M0simple);
        ElementSVG_StdLogic el_rect_E1simple = new ElementSVG_StdLogic(imageSVG, "rect-E1", getSignal("E1"), "",null,this);
        ((Vector) this.el_rect_E1simple).add(el_rect_E1simple);
        ElementSVG_StdLogic el_rect_M1simple = new ElementSVG_StdLogic(imageSVG, "rect-M1", getSignal("M1"), "","default",this);
        ((Vector) this.el_rect_M1simple).add(el_rect_M1simple);
        ElementSVG_StdLogic el_rect_E2simple = new ElementSVG_StdLogic(imageSVG, "rect-E2", getSignal("E2"), "",null,this);
        ((Vector) this.el_rect_E2simple).add(el_rect_E2simple);
        ElementSVG_StdLogic el_rect_M2simple = new ElementSVG_StdLogic(imageSVG, "rect-M2", getSignal("M2"), "",null,this);
        ((Vector) this.el_rect_M2simple).add(el_rect_M2simple);
        ElementSVG_StdLogic el_rect_E3simple = new ElementSVG_StdLogic(imageSVG, "rect-E3", getSignal("E3"), "",null,this);
        ((Vector) this.el_rect_E3simple).add(el_rect_E3simple);
        ElementSVG_StdLogic el_rect_M3simple = new ElementSVG_StdLogic(imageSVG, "rect-M3", getSignal("M3"), "",null,this);
        ((Vector) this.el_rect_M3simple).add(el_rect_M3simple);
        ElementSVG_StdLogic el_rect_E4simple = new ElementSVG_StdLogic(imageSVG, "rect-E4", getSignal("E4"), "",null,this);
        ((Vector) this.el_rect_E4simple).add(el_rect_E4simple);
        ElementSVG_StdLogic el_rect_M4simple = new ElementSVG_StdLogic(imageSVG, "rect-M4", getSignal("M4"), "",null,this);
        ((Vector) this.el_rect_M4simple).add(el_rect_M4simple);
        ElementSVG_StdLogic el_rect_E5simple = new ElementSVG_StdLogic(imageSVG, "rect-E5", getSignal("E5"), "",null,this);
        ((Vector) this.el_rect_E5simple).add(el_rect_E5simple);
        ElementSVG_StdLogic el_rect_M5simple = new ElementSVG_StdLogic(imageSVG, "rect-M5", getSignal("M5"), "",null,this);
        ((Vector) this.el_rect_M5simple).add(el_rect_M5simple);
        ElementSVG_StdLogic el_rect_E6simple = new ElementSVG_StdLogic(imageSVG, "rect-E6", getSignal("E6"), "",null,this);
        ((Vector) this.el_rect_E6simple).add(el_rect_E6simple);
        ElementSVG_StdLogic el_rect_M6simple = new ElementSVG_StdLogic(imageSVG, "rect-M6", getSignal("M6"), "",null,this);
        ((Vector) this.el_rect_M6simple).add(el_rect_M6simple);
        ElementSVG_StdLogic el_rect_E7simple = new ElementSVG_StdLogic(imageSVG, "rect-E7", getSignal("E7"), "",null,this);
        ((Vector) this.el_rect_E7simple).add(el_rect_E7simple);
        ElementSVG_StdLogic el_rect_M7simple = new ElementSVG_StdLogic(imageSVG, "rect-M7", getSignal("M7"), "",null,this);
        ((Vector) this.el_rect_M7simple).add(el_rect_M7simple);
        ElementSVG_StdLogic el_rect_E8simple = new ElementSVG_StdLogic(imageSVG, "rect-E8", getSignal("E8"), "",null,this);
        ((Vector) this.el_rect_E8simple).add(el_rect_E8simple);
        ElementSVG_StdLogic el_rect_M8simple = new ElementSVG_StdLogic(imageSVG, "rect-M8", getSignal("M8"), "",null,this);
        ((Vector) this.el_rect_M8simple).add(el_rect_M8simple);
        // Rectangles for pairs 9 to F look up the internal ports by name, exactly as the
        // externally wired ones are looked up. The code therefore treats both kinds of port the
        // same way once construction is done.
        ElementSVG_StdLogic el_rect_E9simple = new ElementSVG_StdLogic(imageSVG, "rect-E9", getSignal("E9"), "",null,this);
        ((Vector) this.el_rect_E9simple).add(el_rect_E9simple);
        ElementSVG_StdLogic el_rect_M9simple = new ElementSVG_StdLogic(imageSVG, "rect-M9", getSignal("M9"), "",null,this);
        ((Vector) this.el_rect_M9simple).add(el_rect_M9simple);
        ElementSVG_StdLogic el_rect_EAsimple = new ElementSVG_StdLogic(imageSVG, "rect-EA", getSignal("EA"), "",null,this);
        ((Vector) this.el_rect_EAsimple).add(el_rect_EAsimple);
        ElementSVG_StdLogic el_rect_MAsimple = new ElementSVG_StdLogic(imageSVG, "rect-MA", getSignal("MA"), "",null,this);
        ((Vector) this.el_rect_MAsimple).add(el_rect_MAsimple);
        ElementSVG_StdLogic el_rect_EBsimple = new ElementSVG_StdLogic(imageSVG, "rect-EB", getSignal("EB"), "",null,this);
        ((Vector) this.el_rect_EBsimple).add(el_rect_EBsimple);
        ElementSVG_StdLogic el_rect_MBsimple = new ElementSVG_StdLogic(imageSVG, "rect-MB", getSignal("MB"), "",null,this);
        ((Vector) this.el_rect_MBsimple).add(el_rect_MBsimple);
        ElementSVG_StdLogic el_rect_ECsimple = new ElementSVG_StdLogic(imageSVG, "rect-EC", getSignal("EC"), "",null,this);
        ((Vector) this.el_rect_ECsimple).add(el_rect_ECsimple);
        ElementSVG_StdLogic el_rect_MCsimple = new ElementSVG_StdLogic(imageSVG, "rect-MC", getSignal("MC"), "",null,this);
        ((Vector) this.el_rect_MCsimple).add(el_rect_MCsimple);
        ElementSVG_StdLogic el_rect_EDsimple = new ElementSVG_StdLogic(imageSVG, "rect-ED", getSignal("ED"), "",null,this);
        ((Vector) this.el_rect_EDsimple).add(el_rect_EDsimple);
        ElementSVG_StdLogic el_rect_MDsimple = new ElementSVG_StdLogic(imageSVG, "rect-MD", getSignal("MD"), "",null,this);
        ((Vector) this.el_rect_MDsimple).add(el_rect_MDsimple);
        ElementSVG_StdLogic el_rect_EEsimple = new ElementSVG_StdLogic(imageSVG, "rect-EE", getSignal("EE"), "",null,this);
        ((Vector) this.el_rect_EEsimple).add(el_rect_EEsimple);
        ElementSVG_StdLogic el_rect_MEsimple = new ElementSVG_StdLogic(imageSVG, "rect-ME", getSignal("ME"), "",null,this);
        ((Vector) this.el_rect_MEsimple).add(el_rect_MEsimple);
        ElementSVG_StdLogic el_rect_EFsimple = new ElementSVG_StdLogic(imageSVG, "rect-EF", getSignal("EF"), "",null,this);
        ((Vector) this.el_rect_EFsimple).add(el_rect_EFsimple);
        // This is the last of the thirty-two rectangles; the E/M order follows the port creation
        // order in the constructor.
        ElementSVG_StdLogic el_rect_MFsimple = new ElementSVG_StdLogic(imageSVG, "rect-MF", getSignal("MF"), "",null,this);
        ((Vector) this.el_rect_MFsimple).add(el_rect_MFsimple);

        // Only the image is added to the panel. The elements reach the image through their
        // constructor argument and are never added to the panel themselves.
        panEMsimple.add(imageSVG);        
        // The panel is returned typed as JComponent, so callers see only the general Swing
        // component interface.
        return panEMsimple;
    }
  
   
}
