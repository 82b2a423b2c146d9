/*
 * Simulation module for one GPIO pin seen as an LED plus a switch. The constructor builds its
 * ports and wires a Buffer between the internal swIntern signal and the sw port. awt draws the pin
 * as an SVG image whose elements follow the module's signals, found by name, so construction must
 * come first. awt1 places that image, fetched through getAwtInstance, beside a SystemDisplay built
 * on systemL.
 */
package arch.gpio;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;

import lilas.awt.ElementSVG;
import lilas.awt.ImageSVG;
import lilas.awt.SystemDisplay;
import lilas.base.EventLilas;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.bib.awt.ElementSVG_StdLogic;
import lilas.bib.logique5E.Buffer;
import lilas.type.StdLogic;

public abstract class GPIOPortIO_LILAS extends lilas.base.Module {

    // ports and signals
    public StdLogic led;

    public StdLogic sw;

    public EventLilas gONsig;

    public EventLilas gOFFsig;

    public EventLilas zoneONsig;

    public EventLilas zoneOFFsig;

    public StdLogic ledZonesig;

    public StdLogic swIntern;

    /**
     * Read back from its constant port in the constructor and final, so it is fixed once the
     * module exists.
     */
    public final Integer Buffer_1488295739373_size_cte;

    public final StdLogic Buffer_1488295739373_sel_cte;

    /**
     * Set by the constructor through createPort; each port's signal is what the Buffer instance
     * and the SVG elements connect to.
     */
    public Port<StdLogic> led_port, sw_port;

    public Port<EventLilas> gONsig_port, gOFFsig_port, zoneONsig_port, zoneOFFsig_port;

    public Port<StdLogic> ledZonesig_port, swIntern_port;

    public Port<Integer> Buffer_1488295739373_size_cte_port;

    public Port<StdLogic> Buffer_1488295739373_sel_cte_port;

    //instances

    public Buffer Buffer_1488295739373;

    // SVG elements bound to the signals
    public Vector<ElementSVG> elSVGon = new Vector<>();

    /**
     * One vector per SVG element kind; every awt call appends a new element, so these grow if awt
     * runs more than once.
     */
    public Vector<ElementSVG> elSVGoff = new Vector<>();

    public Vector<ElementSVG> elSVGzoneon = new Vector<>();

    public Vector<ElementSVG> elSVGzoneoff = new Vector<>();

    public Vector<ElementSVG> elSVGled = new Vector<>();

    /**
     * @param nameInParentModule nom interne du module parent pour ce module
     * @param parent             module système ou module parent
     * @param led                parametre formel, corresponding to port
     * @param sw                 parametre formel, corresponding to port
     * @throws ExceptionLilas
     * @wbp.parser.entryPoint hide
     */
    public GPIOPortIO_LILAS(String nameInParentModule, lilas.base.Module parent, Signal<StdLogic> led, Signal<StdLogic> sw) throws ExceptionLilas {
        super(nameInParentModule, parent);

        // The led port is always bound to the caller's signal, unlike sw, which can fall back to a
        // local one.
        this.led_port = createPort("led", led, Port.Mode.IN, true);

        // A null sw means no outside signal is attached; the port then gets its own signal
        // starting at high impedance, so the Buffer still has a signal to connect to.
        if (sw != null)
            this.sw_port = createPort("sw", sw, Port.Mode.OUT);
        else
            // no external signal: use a local high-impedance signal
            this.sw_port = createPort("sw", new Signal<StdLogic>(this, new StdLogic("0bZ"), false), Port.Mode.OUT);

        // Event ports start with no value, since their initial value is null.
        this.gONsig_port = createPort("gONsig", Port.Mode.INTERNAL, null);

        this.gOFFsig_port = createPort("gOFFsig", Port.Mode.INTERNAL, null);

        this.zoneONsig_port = createPort("zoneONsig", Port.Mode.INTERNAL, null, true);

        this.zoneOFFsig_port = createPort("zoneOFFsig", Port.Mode.INTERNAL, null, true);

        // Internal logic signals start at logic 0.
        this.ledZonesig_port = createPort("ledZonesig", Port.Mode.INTERNAL, "0b0");

        this.swIntern_port = createPort("swIntern", Port.Mode.INTERNAL, "0b0", true);

        // Constant ports are parsed from strings: "1" becomes the Integer size and "0b1" the
        // StdLogic select, as the casts that follow require.
        this.Buffer_1488295739373_size_cte_port = createPort("Buffer_1488295739373_size_cte", Port.Mode.CONSTANT, "1");

        //use of the constant value
        this.Buffer_1488295739373_size_cte = (Integer) this.Buffer_1488295739373_size_cte_port.signal.getValue();

        this.Buffer_1488295739373_sel_cte_port = createPort("Buffer_1488295739373_sel_cte", Port.Mode.CONSTANT, "0b1");

        //use of the constant value
        this.Buffer_1488295739373_sel_cte = (StdLogic) this.Buffer_1488295739373_sel_cte_port.signal.getValue();

        // Must follow every createPort above, because it passes their signals positionally: size
        // and select constants, then swIntern and sw.
        créerInstance("lilas.bib.logique5E.Buffer", "Buffer_1488295739373"
                , this.Buffer_1488295739373_size_cte_port.signal, this.Buffer_1488295739373_sel_cte_port.signal

                , this.swIntern_port.signal, this.sw_port.signal);

    }


    /**
     * @return JComponent avec code awt pour ce module
     */
    public JComponent awt() {
        JPanel awt = new JPanel();
        // The image is loaded by name; each ElementSVG below ties one named element of it to a
        // signal of this module.
        ImageSVG awt_1488295739366 = new ImageSVG("arch.gpio.GPIOPortIO");

        // gON and gOFF switch their visibility attribute from the gONsig and gOFFsig events.
        ElementSVG elSVGon = new ElementSVG(awt_1488295739366, "gON", getSignal("gONsig"), "visibility", null, this);
        this.elSVGon.add(elSVGon);

        ElementSVG elSVGoff = new ElementSVG(awt_1488295739366, "gOFF", getSignal("gOFFsig"), "visibility", null, this);
        this.elSVGoff.add(elSVGoff);

        // The zone elements also receive "event", unlike gON and gOFF.
        ElementSVG elSVGzoneon = new ElementSVG(awt_1488295739366, "zoneON", getSignal("zoneONsig"), "visibility", "event", this);
        this.elSVGzoneon.add(elSVGzoneon);

        ElementSVG elSVGzoneoff = new ElementSVG(awt_1488295739366, "zoneOFF", getSignal("zoneOFFsig"), "visibility", "event", this);
        this.elSVGzoneoff.add(elSVGzoneoff);

        // ledZone follows the external led signal, not ledZonesig, and is given an empty attribute
        // name.
        ElementSVG_StdLogic elSVGled = new ElementSVG_StdLogic(awt_1488295739366, "ledZone", getSignal("led"), "", null, this);
        ((Vector) this.elSVGled).add(elSVGled);

        awt.add(awt_1488295739366);
        return awt;
    }

    /**
     * Collects every SystemDisplay made by awt1; the local variable there has the same name, so
     * the add goes through this.
     */
    public Vector<SystemDisplay> awt_1488295739370 = new Vector<>();

    /**
     * @return JComponent avec le code awt du module et l'affichage du système
     */
    public JComponent awt1() {
        JPanel awt1 = new JPanel();
        awt1.setLayout(new BorderLayout());
        JPanel awt1_center = new JPanel();

        // The module's own image comes from getAwtInstance with the name awt rather than a direct
        // call.
        JComponent awt_1488295739368 = getAwtInstance("awt", false);
        awt1_center.add(awt_1488295739368);
        awt1.add(awt1_center, BorderLayout.CENTER);

        JPanel awt1_line_end = new JPanel();

        // Built on systemL with four fixed integer settings.
        SystemDisplay awt_1488295739370 = new SystemDisplay(this.systemL,
                120, 60,
                90,
                400
        );

        this.awt_1488295739370.add(awt_1488295739370);
        awt1_line_end.add(awt_1488295739370);
        awt1.add(awt1_line_end, BorderLayout.LINE_END);
        return awt1;
    }
}//GPIOPortIO_LILAS
