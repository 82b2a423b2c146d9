/*
 * Models a four-channel block of LED and switch lines as a simulation module and gives it a
 * graphical view. The constructor creates every port: the LED and switch lines come from signals
 * passed in, and the rest are internal or constant ports made from literal strings. It then
 * creates four Buffer instances, each tied to one pair of internal and external switch signals.
 * awt() builds an SVG image and binds its named elements to signals looked up by the same names
 * the constructor gave the ports, so the constructor must run before any view is built. awt1()
 * places that image beside a SystemDisplay.
 */
package arch.gpio;

import java.awt.BorderLayout;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;

/**
 * Each signal is declared as a value field and a Port field on the same line; the constructor
 * fills the Port fields, and the four pairs marked final also get their value read back from the
 * port.
 */
public abstract class GPIOPortIO4Led4SW_LILAS extends Module {

  /**
   * LED ports are the only ports bound to caller signals that also pass the extra true flag to
   * createPort; the switch ports below omit it.
   */
  public lilas.type.StdLogic led_0; public lilas.base.Port<lilas.type.StdLogic> led_0_port ;
  public lilas.type.StdLogic led_1; public lilas.base.Port<lilas.type.StdLogic> led_1_port ;
  public lilas.type.StdLogic led_2; public lilas.base.Port<lilas.type.StdLogic> led_2_port ;
  public lilas.type.StdLogic led_3; public lilas.base.Port<lilas.type.StdLogic> led_3_port ;
  /**
   * Each switch signal is also the fourth signal given to the Buffer for its channel, so it is
   * shared between the caller and that Buffer.
   */
  public lilas.type.StdLogic sw_0; public lilas.base.Port<lilas.type.StdLogic> sw_0_port ;
  public lilas.type.StdLogic sw_1; public lilas.base.Port<lilas.type.StdLogic> sw_1_port ;
  public lilas.type.StdLogic sw_2; public lilas.base.Port<lilas.type.StdLogic> sw_2_port ;
  public lilas.type.StdLogic sw_3; public lilas.base.Port<lilas.type.StdLogic> sw_3_port ;
  /**
   * Channel 0 has five internal ports: gON and gOFF events, zoneON and zoneOFF events, and a
   * ledZone logic value; channels 1 to 3 repeat the same set with their own suffix.
   */
  public lilas.base.EventLilas gONsig_0; public lilas.base.Port<lilas.base.EventLilas> gONsig_0_port ;
  public lilas.base.EventLilas gOFFsig_0; public lilas.base.Port<lilas.base.EventLilas> gOFFsig_0_port ;
  public lilas.base.EventLilas zoneONsig_0; public lilas.base.Port<lilas.base.EventLilas> zoneONsig_0_port ;
  public lilas.base.EventLilas zoneOFFsig_0; public lilas.base.Port<lilas.base.EventLilas> zoneOFFsig_0_port ;
  public lilas.type.StdLogic ledZonesig_0; public lilas.base.Port<lilas.type.StdLogic> ledZonesig_0_port ;
  public lilas.base.EventLilas gONsig_1; public lilas.base.Port<lilas.base.EventLilas> gONsig_1_port ;
  public lilas.base.EventLilas gOFFsig_1; public lilas.base.Port<lilas.base.EventLilas> gOFFsig_1_port ;
  public lilas.base.EventLilas zoneONsig_1; public lilas.base.Port<lilas.base.EventLilas> zoneONsig_1_port ;
  public lilas.base.EventLilas zoneOFFsig_1; public lilas.base.Port<lilas.base.EventLilas> zoneOFFsig_1_port ;
  public lilas.type.StdLogic ledZonesig_1; public lilas.base.Port<lilas.type.StdLogic> ledZonesig_1_port ;
  public lilas.base.EventLilas gONsig_2; public lilas.base.Port<lilas.base.EventLilas> gONsig_2_port ;
  public lilas.base.EventLilas gOFFsig_2; public lilas.base.Port<lilas.base.EventLilas> gOFFsig_2_port ;
  public lilas.base.EventLilas zoneONsig_2; public lilas.base.Port<lilas.base.EventLilas> zoneONsig_2_port ;
  public lilas.base.EventLilas zoneOFFsig_2; public lilas.base.Port<lilas.base.EventLilas> zoneOFFsig_2_port ;
  public lilas.type.StdLogic ledZonesig_2; public lilas.base.Port<lilas.type.StdLogic> ledZonesig_2_port ;
  public lilas.base.EventLilas gONsig_3; public lilas.base.Port<lilas.base.EventLilas> gONsig_3_port ;
  public lilas.base.EventLilas gOFFsig_3; public lilas.base.Port<lilas.base.EventLilas> gOFFsig_3_port ;
  public lilas.base.EventLilas zoneONsig_3; public lilas.base.Port<lilas.base.EventLilas> zoneONsig_3_port ;
  public lilas.base.EventLilas zoneOFFsig_3; public lilas.base.Port<lilas.base.EventLilas> zoneOFFsig_3_port ;
  public lilas.type.StdLogic ledZonesig_3; public lilas.base.Port<lilas.type.StdLogic> ledZonesig_3_port ;
  /**
   * Internal switch values start at "0b0" and each one is the third signal given to the Buffer of
   * the same channel.
   */
  public lilas.type.StdLogic swIntern_0; public lilas.base.Port<lilas.type.StdLogic> swIntern_0_port ;
  public lilas.type.StdLogic swIntern_1; public lilas.base.Port<lilas.type.StdLogic> swIntern_1_port ;
  public lilas.type.StdLogic swIntern_2; public lilas.base.Port<lilas.type.StdLogic> swIntern_2_port ;
  public lilas.type.StdLogic swIntern_3; public lilas.base.Port<lilas.type.StdLogic> swIntern_3_port ;
  /**
   * Read once in the constructor from a CONSTANT port and never reassigned: every size value comes
   * from "1" and every select value from "0b1".
   */
  public final Integer Buffer_1488295739644_size_cte; public lilas.base.Port<Integer> Buffer_1488295739644_size_cte_port ;
  public final lilas.type.StdLogic Buffer_1488295739644_sel_cte; public lilas.base.Port<lilas.type.StdLogic> Buffer_1488295739644_sel_cte_port ;
  public final Integer Buffer_1488295739645_size_cte; public lilas.base.Port<Integer> Buffer_1488295739645_size_cte_port ;
  public final lilas.type.StdLogic Buffer_1488295739645_sel_cte; public lilas.base.Port<lilas.type.StdLogic> Buffer_1488295739645_sel_cte_port ;
  public final Integer Buffer_1488295739646_size_cte; public lilas.base.Port<Integer> Buffer_1488295739646_size_cte_port ;
  public final lilas.type.StdLogic Buffer_1488295739646_sel_cte; public lilas.base.Port<lilas.type.StdLogic> Buffer_1488295739646_sel_cte_port ;
  public final Integer Buffer_1488295739650_size_cte; public lilas.base.Port<Integer> Buffer_1488295739650_size_cte_port ;
  public final lilas.type.StdLogic Buffer_1488295739650_sel_cte; public lilas.base.Port<lilas.type.StdLogic> Buffer_1488295739650_sel_cte_port ;

  public lilas.bib.logique5E.Buffer Buffer_1488295739644;
  public lilas.bib.logique5E.Buffer Buffer_1488295739645;
  public lilas.bib.logique5E.Buffer Buffer_1488295739646;
  public lilas.bib.logique5E.Buffer Buffer_1488295739650;

  /**
   * Each awt() call appends one element to each of these twenty vectors, so after two calls each
   * vector holds two elements bound to the same signal.
   */
  public java.util.Vector<lilas.awt.ElementSVG> elSVGon_0 = new java.util.Vector<>();
  public java.util.Vector<lilas.awt.ElementSVG> elSVGoff_0 = new java.util.Vector<>();
  public java.util.Vector<lilas.awt.ElementSVG> elSVGzoneon_0 = new java.util.Vector<>();
  public java.util.Vector<lilas.awt.ElementSVG> elSVGzoneoff_0 = new java.util.Vector<>();
  public java.util.Vector<lilas.awt.ElementSVG> elSVGled_0 = new java.util.Vector<>();
  public java.util.Vector<lilas.awt.ElementSVG> elSVGon_1 = new java.util.Vector<>();
  public java.util.Vector<lilas.awt.ElementSVG> elSVGoff_1 = new java.util.Vector<>();
  public java.util.Vector<lilas.awt.ElementSVG> elSVGzoneon_1 = new java.util.Vector<>();
  public java.util.Vector<lilas.awt.ElementSVG> elSVGzoneoff_1 = new java.util.Vector<>();
  public java.util.Vector<lilas.awt.ElementSVG> elSVGled_1 = new java.util.Vector<>();
  public java.util.Vector<lilas.awt.ElementSVG> elSVGon_2 = new java.util.Vector<>();
  public java.util.Vector<lilas.awt.ElementSVG> elSVGoff_2 = new java.util.Vector<>();
  public java.util.Vector<lilas.awt.ElementSVG> elSVGzoneon_2 = new java.util.Vector<>();
  public java.util.Vector<lilas.awt.ElementSVG> elSVGzoneoff_2 = new java.util.Vector<>();
  public java.util.Vector<lilas.awt.ElementSVG> elSVGled_2 = new java.util.Vector<>();
  public java.util.Vector<lilas.awt.ElementSVG> elSVGon_3 = new java.util.Vector<>();
  public java.util.Vector<lilas.awt.ElementSVG> elSVGoff_3 = new java.util.Vector<>();
  public java.util.Vector<lilas.awt.ElementSVG> elSVGzoneon_3 = new java.util.Vector<>();
  public java.util.Vector<lilas.awt.ElementSVG> elSVGzoneoff_3 = new java.util.Vector<>();
  public java.util.Vector<lilas.awt.ElementSVG> elSVGled_3 = new java.util.Vector<>();

  /**
   * The eight signals are bound in order to led_0..led_3 and then sw_0..sw_3; passing them in a
   * different order swaps lines silently, since all share one type.
   */
  public GPIOPortIO4Led4SW_LILAS(String nameInParentModule, Module parent, Signal<lilas.type.StdLogic> led_0_signal, Signal<lilas.type.StdLogic> led_1_signal, Signal<lilas.type.StdLogic> led_2_signal, Signal<lilas.type.StdLogic> led_3_signal, Signal<lilas.type.StdLogic> sw_0_signal, Signal<lilas.type.StdLogic> sw_1_signal, Signal<lilas.type.StdLogic> sw_2_signal, Signal<lilas.type.StdLogic> sw_3_signal) throws ExceptionLilas {
    // The parent constructor runs first, as Java requires, so createPort and créerInstance below
    // work on an initialised module.
    super(nameInParentModule, parent);
// Ports are created before the constants and the Buffer instances, because créerInstance reads the
// signal objects of these ports.
led_0_port = createPort("led_0", led_0_signal, lilas.base.Port.Mode.INOUT, true);
led_1_port = createPort("led_1", led_1_signal, lilas.base.Port.Mode.INOUT, true);
led_2_port = createPort("led_2", led_2_signal, lilas.base.Port.Mode.INOUT, true);
led_3_port = createPort("led_3", led_3_signal, lilas.base.Port.Mode.INOUT, true);
sw_0_port = createPort("sw_0", sw_0_signal, lilas.base.Port.Mode.INOUT);
sw_1_port = createPort("sw_1", sw_1_signal, lilas.base.Port.Mode.INOUT);
sw_2_port = createPort("sw_2", sw_2_signal, lilas.base.Port.Mode.INOUT);
sw_3_port = createPort("sw_3", sw_3_signal, lilas.base.Port.Mode.INOUT);
// Event ports get a null initial value, while the logic ports further down start from the literal
// "0b0".
gONsig_0_port = createPort("gONsig_0", lilas.base.Port.Mode.INTERNAL, null);
gOFFsig_0_port = createPort("gOFFsig_0", lilas.base.Port.Mode.INTERNAL, null);
// Zone events pass the extra true flag, but the gON and gOFF events above do not.
zoneONsig_0_port = createPort("zoneONsig_0", lilas.base.Port.Mode.INTERNAL, null, true);
zoneOFFsig_0_port = createPort("zoneOFFsig_0", lilas.base.Port.Mode.INTERNAL, null, true);
// ledZonesig_0 starts at "0b0"; the SVG element named ledZone-0 in awt() is bound to led_0, not to
// this port.
ledZonesig_0_port = createPort("ledZonesig_0", lilas.base.Port.Mode.INTERNAL, "0b0");
gONsig_1_port = createPort("gONsig_1", lilas.base.Port.Mode.INTERNAL, null);
gOFFsig_1_port = createPort("gOFFsig_1", lilas.base.Port.Mode.INTERNAL, null);
zoneONsig_1_port = createPort("zoneONsig_1", lilas.base.Port.Mode.INTERNAL, null, true);
zoneOFFsig_1_port = createPort("zoneOFFsig_1", lilas.base.Port.Mode.INTERNAL, null, true);
ledZonesig_1_port = createPort("ledZonesig_1", lilas.base.Port.Mode.INTERNAL, "0b0");
gONsig_2_port = createPort("gONsig_2", lilas.base.Port.Mode.INTERNAL, null);
gOFFsig_2_port = createPort("gOFFsig_2", lilas.base.Port.Mode.INTERNAL, null);
zoneONsig_2_port = createPort("zoneONsig_2", lilas.base.Port.Mode.INTERNAL, null, true);
zoneOFFsig_2_port = createPort("zoneOFFsig_2", lilas.base.Port.Mode.INTERNAL, null, true);
ledZonesig_2_port = createPort("ledZonesig_2", lilas.base.Port.Mode.INTERNAL, "0b0");
gONsig_3_port = createPort("gONsig_3", lilas.base.Port.Mode.INTERNAL, null);
gOFFsig_3_port = createPort("gOFFsig_3", lilas.base.Port.Mode.INTERNAL, null);
zoneONsig_3_port = createPort("zoneONsig_3", lilas.base.Port.Mode.INTERNAL, null, true);
zoneOFFsig_3_port = createPort("zoneOFFsig_3", lilas.base.Port.Mode.INTERNAL, null, true);
ledZonesig_3_port = createPort("ledZonesig_3", lilas.base.Port.Mode.INTERNAL, "0b0");
// Internal switch ports pass both the "0b0" initial value and the true flag.
swIntern_0_port = createPort("swIntern_0", lilas.base.Port.Mode.INTERNAL, "0b0", true);
swIntern_1_port = createPort("swIntern_1", lilas.base.Port.Mode.INTERNAL, "0b0", true);
swIntern_2_port = createPort("swIntern_2", lilas.base.Port.Mode.INTERNAL, "0b0", true);
swIntern_3_port = createPort("swIntern_3", lilas.base.Port.Mode.INTERNAL, "0b0", true);
// The constant port is built from the text "1" and its value is read straight back; the Integer
// cast only succeeds if the port turned that text into an Integer, otherwise construction fails
// with a ClassCastException.
Buffer_1488295739644_size_cte_port = createPort("Buffer_1488295739644_size_cte", lilas.base.Port.Mode.CONSTANT, "1");
Buffer_1488295739644_size_cte = (Integer)Buffer_1488295739644_size_cte_port.signal.getValue();
// The select constant is built from "0b1" and cast to StdLogic the same way, so each Buffer gets
// select 0b1 and size 1.
Buffer_1488295739644_sel_cte_port = createPort("Buffer_1488295739644_sel_cte", lilas.base.Port.Mode.CONSTANT, "0b1");
Buffer_1488295739644_sel_cte = (lilas.type.StdLogic)Buffer_1488295739644_sel_cte_port.signal.getValue();
Buffer_1488295739645_size_cte_port = createPort("Buffer_1488295739645_size_cte", lilas.base.Port.Mode.CONSTANT, "1");
Buffer_1488295739645_size_cte = (Integer)Buffer_1488295739645_size_cte_port.signal.getValue();
Buffer_1488295739645_sel_cte_port = createPort("Buffer_1488295739645_sel_cte", lilas.base.Port.Mode.CONSTANT, "0b1");
Buffer_1488295739645_sel_cte = (lilas.type.StdLogic)Buffer_1488295739645_sel_cte_port.signal.getValue();
Buffer_1488295739646_size_cte_port = createPort("Buffer_1488295739646_size_cte", lilas.base.Port.Mode.CONSTANT, "1");
Buffer_1488295739646_size_cte = (Integer)Buffer_1488295739646_size_cte_port.signal.getValue();
Buffer_1488295739646_sel_cte_port = createPort("Buffer_1488295739646_sel_cte", lilas.base.Port.Mode.CONSTANT, "0b1");
Buffer_1488295739646_sel_cte = (lilas.type.StdLogic)Buffer_1488295739646_sel_cte_port.signal.getValue();
Buffer_1488295739650_size_cte_port = createPort("Buffer_1488295739650_size_cte", lilas.base.Port.Mode.CONSTANT, "1");
Buffer_1488295739650_size_cte = (Integer)Buffer_1488295739650_size_cte_port.signal.getValue();
Buffer_1488295739650_sel_cte_port = createPort("Buffer_1488295739650_sel_cte", lilas.base.Port.Mode.CONSTANT, "0b1");
Buffer_1488295739650_sel_cte = (lilas.type.StdLogic)Buffer_1488295739650_sel_cte_port.signal.getValue();
 // The signal array is positional: size constant, select constant, internal switch, external
 // switch; for channel 0 that is size 1, select 0b1, swIntern_0, sw_0, and swapping entries
 // changes which signal fills which Buffer slot.
 créerInstance("lilas.bib.logique5E.Buffer", "Buffer_1488295739644", new  lilas.base.Signal[]{Buffer_1488295739644_size_cte_port.signal ,Buffer_1488295739644_sel_cte_port.signal ,swIntern_0_port.signal ,sw_0_port.signal});
 // Channels 1 to 3 repeat the channel 0 wiring, each with its own constants and its own pair of
 // switch signals.
 créerInstance("lilas.bib.logique5E.Buffer", "Buffer_1488295739645", new  lilas.base.Signal[]{Buffer_1488295739645_size_cte_port.signal ,Buffer_1488295739645_sel_cte_port.signal ,swIntern_1_port.signal ,sw_1_port.signal});
 créerInstance("lilas.bib.logique5E.Buffer", "Buffer_1488295739646", new  lilas.base.Signal[]{Buffer_1488295739646_size_cte_port.signal ,Buffer_1488295739646_sel_cte_port.signal ,swIntern_2_port.signal ,sw_2_port.signal});
 créerInstance("lilas.bib.logique5E.Buffer", "Buffer_1488295739650", new  lilas.base.Signal[]{Buffer_1488295739650_size_cte_port.signal ,Buffer_1488295739650_sel_cte_port.signal ,swIntern_3_port.signal ,sw_3_port.signal});

  }
  @Override
  protected void activation() throws lilas.base.ExceptionLilas {
  }


  /**
   * Builds a new panel and a new SVG image on every call, and adds the elements it creates to the
   * field vectors without clearing them first.
   */
  public javax.swing.JComponent awt(){
	javax.swing.JPanel awt = new javax.swing.JPanel();
	 //Builds the associated SVG
	lilas.awt.ImageSVG awt_1488295739639 = new lilas.awt.ImageSVG("arch.gpio."+"GPIOPortIO4Led4SWv1");	
	
	// Each element links one SVG id, such as gON-0, to one signal and the attribute "visibility";
	// the local variable has the same name as the vector field, so this. is needed to reach the
	// field.
	lilas.awt.ElementSVG elSVGon_0 = new lilas.awt.ElementSVG(awt_1488295739639,"gON-0",getSignal("gONsig_0"), "visibility", null, this); 
	this.elSVGon_0.add((elSVGon_0));
	lilas.awt.ElementSVG elSVGoff_0 = new lilas.awt.ElementSVG(awt_1488295739639,"gOFF-0",getSignal("gOFFsig_0"), "visibility", null, this); 
	this.elSVGoff_0.add((elSVGoff_0));
	// Zone elements differ from the gON and gOFF elements only in passing "event" where those pass
	// null.
	lilas.awt.ElementSVG elSVGzoneon_0 = new lilas.awt.ElementSVG(awt_1488295739639,"zoneON-0",getSignal("zoneONsig_0"), "visibility", "event", this); 
	this.elSVGzoneon_0.add((elSVGzoneon_0));
	lilas.awt.ElementSVG elSVGzoneoff_0 = new lilas.awt.ElementSVG(awt_1488295739639,"zoneOFF-0",getSignal("zoneOFFsig_0"), "visibility", "event", this); 
	this.elSVGzoneoff_0.add((elSVGzoneoff_0));
	// The LED element is an ElementSVG_StdLogic with an empty attribute string, bound to the
	// external led_0 signal.
	lilas.bib.awt.ElementSVG_StdLogic elSVGled_0 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739639,"ledZone-0",getSignal("led_0"), "", null, this); 
	((java.util.Vector) this.elSVGled_0).add((elSVGled_0));
		
	// Channel 1 repeats the channel 0 bindings with ids and signal names ending in 1.
	lilas.awt.ElementSVG elSVGon_1 = new lilas.awt.ElementSVG(awt_1488295739639,"gON-1",getSignal("gONsig_1"), "visibility", null, this); 
	this.elSVGon_1.add((elSVGon_1));
	lilas.awt.ElementSVG elSVGoff_1 = new lilas.awt.ElementSVG(awt_1488295739639,"gOFF-1",getSignal("gOFFsig_1"), "visibility", null, this); 
	this.elSVGoff_1.add((elSVGoff_1));
	lilas.awt.ElementSVG elSVGzoneon_1 = new lilas.awt.ElementSVG(awt_1488295739639,"zoneON-1",getSignal("zoneONsig_1"), "visibility", "event", this); 
	this.elSVGzoneon_1.add((elSVGzoneon_1));
	lilas.awt.ElementSVG elSVGzoneoff_1 = new lilas.awt.ElementSVG(awt_1488295739639,"zoneOFF-1",getSignal("zoneOFFsig_1"), "visibility", "event", this); 
	this.elSVGzoneoff_1.add((elSVGzoneoff_1));
	lilas.bib.awt.ElementSVG_StdLogic elSVGled_1 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739639,"ledZone-1",getSignal("led_1"), "", null, this); 
	((java.util.Vector) this.elSVGled_1).add((elSVGled_1));
		
	// Channel 2 repeats the same five bindings with the suffix 2.
	lilas.awt.ElementSVG elSVGon_2 = new lilas.awt.ElementSVG(awt_1488295739639,"gON-2",getSignal("gONsig_2"), "visibility", null, this); 
	this.elSVGon_2.add((elSVGon_2));
	lilas.awt.ElementSVG elSVGoff_2 = new lilas.awt.ElementSVG(awt_1488295739639,"gOFF-2",getSignal("gOFFsig_2"), "visibility", null, this); 
	this.elSVGoff_2.add((elSVGoff_2));
	lilas.awt.ElementSVG elSVGzoneon_2 = new lilas.awt.ElementSVG(awt_1488295739639,"zoneON-2",getSignal("zoneONsig_2"), "visibility", "event", this); 
	this.elSVGzoneon_2.add((elSVGzoneon_2));
	lilas.awt.ElementSVG elSVGzoneoff_2 = new lilas.awt.ElementSVG(awt_1488295739639,"zoneOFF-2",getSignal("zoneOFFsig_2"), "visibility", "event", this); 
	this.elSVGzoneoff_2.add((elSVGzoneoff_2));
	lilas.bib.awt.ElementSVG_StdLogic elSVGled_2 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739639,"ledZone-2",getSignal("led_2"), "", null, this); 
	((java.util.Vector) this.elSVGled_2).add((elSVGled_2));
		
	// Channel 3 repeats the same five bindings with the suffix 3.
	lilas.awt.ElementSVG elSVGon_3 = new lilas.awt.ElementSVG(awt_1488295739639,"gON-3",getSignal("gONsig_3"), "visibility", null, this); 
	this.elSVGon_3.add((elSVGon_3));
	lilas.awt.ElementSVG elSVGoff_3 = new lilas.awt.ElementSVG(awt_1488295739639,"gOFF-3",getSignal("gOFFsig_3"), "visibility", null, this); 
	this.elSVGoff_3.add((elSVGoff_3));
	lilas.awt.ElementSVG elSVGzoneon_3 = new lilas.awt.ElementSVG(awt_1488295739639,"zoneON-3",getSignal("zoneONsig_3"), "visibility", "event", this); 
	this.elSVGzoneon_3.add((elSVGzoneon_3));
	lilas.awt.ElementSVG elSVGzoneoff_3 = new lilas.awt.ElementSVG(awt_1488295739639,"zoneOFF-3",getSignal("zoneOFFsig_3"), "visibility", "event", this); 
	this.elSVGzoneoff_3.add((elSVGzoneoff_3));
	lilas.bib.awt.ElementSVG_StdLogic elSVGled_3 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739639,"ledZone-3",getSignal("led_3"), "", null, this); 
	((java.util.Vector) this.elSVGled_3).add((elSVGled_3));
		
						
	// The image goes into the panel only after all twenty elements have been bound to it.
	awt.add(awt_1488295739639);
	return awt;	
  }
  /**
   * Holds every SystemDisplay made by awt1(), one more per call; inside awt1() a local variable of
   * the same name hides this field.
   */
  public java.util.Vector<lilas.awt.SystemDisplay> awt_1488295739643 = new java.util.Vector<>();  public javax.swing.JComponent awt1(){
    javax.swing.JPanel awt1 = new javax.swing.JPanel();
  // BorderLayout puts the SVG view in the centre and the system display on the line-end side.
  awt1.setLayout( new java.awt.BorderLayout());
  javax.swing.JPanel awt1_center = new javax.swing.JPanel();
  // Asks the module for the view named "awt", the same name as the method above, with false as the
  // second argument.
  javax.swing.JComponent awt_1488295739641 = getAwtInstance( "awt", false);
  awt1_center.add(awt_1488295739641); awt1.add(awt1_center,BorderLayout.CENTER);
  javax.swing.JPanel awt1_line_end = new javax.swing.JPanel();
 // The display is built from systemL and four fixed integer arguments.
 lilas.awt.SystemDisplay awt_1488295739643 = new lilas.awt.SystemDisplay(systemL, 120, 60, 90, 400);
   // this. refers to the field vector, because the local on the previous line has the same name;
   // the display is then added to the line-end panel, which goes into the outer panel.
   this.awt_1488295739643.add(awt_1488295739643); awt1_line_end.add(awt_1488295739643); awt1.add(awt1_line_end,BorderLayout.LINE_END);
return awt1;
  }

}
