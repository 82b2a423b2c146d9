/*
 * Simulates an eight-pin GPIO-style module: a shared input Din feeds two FDCE instances, regCR and
 * regODR, which get the same clk, reset and Din but separate enables, ceCR and ceODR. The
 * constructor creates every port first and only then wires the sub-instances, because each
 * instance takes port signals that must already exist. On each call, activation splits the
 * instances' byte-wide results qCR and qODR into eight single-bit fields, which feed eight
 * Buffer1b instances along with the pins PortIO7 to PortIO0, and it packs those pins back into
 * Dout. awt draws an SVG picture whose elements follow these signals, and awt1 places that picture
 * beside a list of the boundary signals.
 */
package arch.gpio;

import java.util.Vector;

import lilas.base.ExceptionLilas;
import lilas.base.Port.Mode;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Module holding the ports, sub-instances and display elements of the GPIO model; being abstract,
 * it can only be created through a subclass, which receives every signal through the constructor
 * below.
 */
public abstract class GPIO_LILAS extends lilas.base.Module {
  
    /**
     * Value of the shared data input; activation never reads it, since Din reaches the module only
     * as the fifth signal handed to both FDCE instances.
     */
    public lilas.type.StdLogic Din;
    public lilas.base.Port<lilas.type.StdLogic> Din_port;
  
    /**
     * Byte assembled by activation from the eight pin values, with PortIO7 placed first and
     * PortIO0 last in the concatenation.
     */
    public lilas.type.StdLogic Dout;
    public lilas.base.Port<lilas.type.StdLogic> Dout_port;
  
    /**
     * Enable-named input given only to regCR; ceODR below is the matching input for regODR, so the
     * two instances share everything except this signal and their result.
     */
    public lilas.type.StdLogic ceCR;
    public lilas.base.Port<lilas.type.StdLogic> ceCR_port;
  
    public lilas.type.StdLogic ceODR;
    public lilas.base.Port<lilas.type.StdLogic> ceODR_port;
  
    /**
     * Clock and reset are both shared by regCR and regODR, so one reset acts on both instances at
     * once.
     */
    public lilas.type.StdLogic clk;
    public lilas.base.Port<lilas.type.StdLogic> clk_port;
  
    public lilas.type.StdLogic reset;
    public lilas.base.Port<lilas.type.StdLogic> reset_port;
  
    /**
     * Bidirectional pin values, one per bit, numbered 7 down to 0; each pin n is the third signal
     * of the Buffer1b instance built for bit n and is also read by activation to form Dout.
     */
    public lilas.type.StdLogic PortIO7;
    public lilas.base.Port<lilas.type.StdLogic> PortIO7_port;
  
    public lilas.type.StdLogic PortIO6;
    public lilas.base.Port<lilas.type.StdLogic> PortIO6_port;
  
    public lilas.type.StdLogic PortIO5;
    public lilas.base.Port<lilas.type.StdLogic> PortIO5_port;
  
    public lilas.type.StdLogic PortIO4;
    public lilas.base.Port<lilas.type.StdLogic> PortIO4_port;
  
    public lilas.type.StdLogic PortIO3;
    public lilas.base.Port<lilas.type.StdLogic> PortIO3_port;
  
    public lilas.type.StdLogic PortIO2;
    public lilas.base.Port<lilas.type.StdLogic> PortIO2_port;
  
    public lilas.type.StdLogic PortIO1;
    public lilas.base.Port<lilas.type.StdLogic> PortIO1_port;
  
    public lilas.type.StdLogic PortIO0;
    public lilas.base.Port<lilas.type.StdLogic> PortIO0_port;
  
    /**
     * Whole byte from regCR, the last signal in its instance list; activation reads it and never
     * writes it.
     */
    public lilas.type.StdLogic qCR;
    public lilas.base.Port<lilas.type.StdLogic> qCR_port;
  
    /**
     * Single-bit slices of qCR written by activation; the number in each name is the position
     * passed to extraction, so qCR7 comes from position 7 and qCR0 from position 0.
     */
    public lilas.type.StdLogic qCR7;
    public lilas.base.Port<lilas.type.StdLogic> qCR7_port;
  
    public lilas.type.StdLogic qCR6;
    public lilas.base.Port<lilas.type.StdLogic> qCR6_port;
  
    public lilas.type.StdLogic qCR5;
    public lilas.base.Port<lilas.type.StdLogic> qCR5_port;
  
    public lilas.type.StdLogic qCR4;
    public lilas.base.Port<lilas.type.StdLogic> qCR4_port;
  
    public lilas.type.StdLogic qCR3;
    public lilas.base.Port<lilas.type.StdLogic> qCR3_port;
  
    public lilas.type.StdLogic qCR2;
    public lilas.base.Port<lilas.type.StdLogic> qCR2_port;
  
    public lilas.type.StdLogic qCR1;
    public lilas.base.Port<lilas.type.StdLogic> qCR1_port;
  
    public lilas.type.StdLogic qCR0;
    public lilas.base.Port<lilas.type.StdLogic> qCR0_port;
  
    /**
     * Whole byte from regODR, read by activation in the same way as qCR and split into qODR7 to
     * qODR0.
     */
    public lilas.type.StdLogic qODR;
    public lilas.base.Port<lilas.type.StdLogic> qODR_port;
  
    /**
     * Single-bit slices of qODR, each being the second signal given to the Buffer1b for the same
     * bit number.
     */
    public lilas.type.StdLogic qODR7;
    public lilas.base.Port<lilas.type.StdLogic> qODR7_port;
  
    public lilas.type.StdLogic qODR6;
    public lilas.base.Port<lilas.type.StdLogic> qODR6_port;
  
    public lilas.type.StdLogic qODR5;
    public lilas.base.Port<lilas.type.StdLogic> qODR5_port;
  
    public lilas.type.StdLogic qODR4;
    public lilas.base.Port<lilas.type.StdLogic> qODR4_port;
  
    public lilas.type.StdLogic qODR3;
    public lilas.base.Port<lilas.type.StdLogic> qODR3_port;
  
    public lilas.type.StdLogic qODR2;
    public lilas.base.Port<lilas.type.StdLogic> qODR2_port;
  
    public lilas.type.StdLogic qODR1;
    public lilas.base.Port<lilas.type.StdLogic> qODR1_port;
  
    public lilas.type.StdLogic qODR0;
    public lilas.base.Port<lilas.type.StdLogic> qODR0_port;
  
    /**
     * Width constant, read once from its CONSTANT port in the constructor and final afterwards; it
     * is the first signal given to regCR, and its value 8 matches the eight bit positions 0 to 7
     * that activation extracts.
     */
    public final java.lang.Integer regCR_size_cte;
    public lilas.base.Port<Integer> regCR_size_cte_port;
  
    /**
     * Width constant for regODR, built and read exactly like regCR_size_cte and also set to 8.
     */
    public final java.lang.Integer regODR_size_cte;
    public lilas.base.Port<Integer> regODR_size_cte_port;
  
    /**
     * Fields bearing the same names as the strings "regCR" and "regODR" passed to créerInstance in
     * the constructor.
     */
    public lilas.bib.logique5E.FDCE regCR;
    public lilas.bib.logique5E.FDCE regODR;
    /**
     * One field per Buffer1b instance; by the constructor calls, the suffix 358 belongs to pin 7
     * and each following number to the next lower pin, ending with 365 for pin 0.
     */
    public lilas.bib.logique5E.Buffer1b Buffer1b_1488295739358;
    public lilas.bib.logique5E.Buffer1b Buffer1b_1488295739359;
    public lilas.bib.logique5E.Buffer1b Buffer1b_1488295739360;
    public lilas.bib.logique5E.Buffer1b Buffer1b_1488295739361;
    public lilas.bib.logique5E.Buffer1b Buffer1b_1488295739362;
    public lilas.bib.logique5E.Buffer1b Buffer1b_1488295739363;
    public lilas.bib.logique5E.Buffer1b Buffer1b_1488295739364;
    public lilas.bib.logique5E.Buffer1b Buffer1b_1488295739365;
    /**
     * Builds the module under its parent by first creating every boundary, internal and constant
     * port, then setting the propagation mode of the bit ports, and finally creating the two FDCE
     * and eight Buffer1b instances from those ports' signals; a caller may pass null for
     * Dout_signal but must supply the other signals.
     */
    public GPIO_LILAS(String nameInParentModule, lilas.base.Module parent, lilas.base.Signal<StdLogic> Din_signal, lilas.base.Signal<StdLogic> Dout_signal, lilas.base.Signal<StdLogic> ceCR_signal, lilas.base.Signal<StdLogic> ceODR_signal, lilas.base.Signal<StdLogic> clk_signal, lilas.base.Signal<StdLogic> reset_signal, lilas.base.Signal<StdLogic> PortIO7_signal, lilas.base.Signal<StdLogic> PortIO6_signal, lilas.base.Signal<StdLogic> PortIO5_signal, lilas.base.Signal<StdLogic> PortIO4_signal, lilas.base.Signal<StdLogic> PortIO3_signal, lilas.base.Signal<StdLogic> PortIO2_signal, lilas.base.Signal<StdLogic> PortIO1_signal, lilas.base.Signal<StdLogic> PortIO0_signal) throws ExceptionLilas
    {
        // The super call must come first in Java, and it registers the module under
        // nameInParentModule in parent before any port is created on it.
        super(nameInParentModule, parent);
        // Din is attached in IN mode to the caller's signal; the same signal object later goes to
        // both FDCE instances, so they see one shared input.
        Din_port = createPort("Din", Din_signal, Mode.IN);
        // Dout is the only optional connection: when no signal is given, the port gets a fresh
        // signal owned by this module with the literal "0x00" and false, so the module still has a
        // Dout to write.
        if(Dout_signal!=null)
            Dout_port = createPort("Dout", Dout_signal, Mode.OUT);
        else
            Dout_port = createPort("Dout", new Signal(this, new lilas.type.StdLogic("0x00"), false), Mode.OUT);
        // The enable, clock and reset inputs are attached as given, with no null fallback, unlike
        // Dout.
        ceCR_port = createPort("ceCR", ceCR_signal, Mode.IN);
        ceODR_port = createPort("ceODR", ceODR_signal, Mode.IN);
        clk_port = createPort("clk", clk_signal, Mode.IN);
        reset_port = createPort("reset", reset_signal, Mode.IN);
        // Each pin is attached in INOUT mode with the extra true flag, because the module both
        // reads the pin, to build Dout, and hands it to a Buffer1b as that instance's third
        // signal.
        PortIO7_port = createPort("PortIO7", PortIO7_signal,
          Mode.INOUT, true);
        PortIO6_port = createPort("PortIO6", PortIO6_signal,
          Mode.INOUT, true);
        PortIO5_port = createPort("PortIO5", PortIO5_signal,
          Mode.INOUT, true);
        PortIO4_port = createPort("PortIO4", PortIO4_signal,
          Mode.INOUT, true);
        PortIO3_port = createPort("PortIO3", PortIO3_signal,
          Mode.INOUT, true);
        PortIO2_port = createPort("PortIO2", PortIO2_signal,
          Mode.INOUT, true);
        PortIO1_port = createPort("PortIO1", PortIO1_signal,
          Mode.INOUT, true);
        PortIO0_port = createPort("PortIO0", PortIO0_signal,
          Mode.INOUT, true);
        // Internal ports get no caller signal: each is created from a literal starting value, a
        // hex-form literal for the whole bytes qCR and qODR and a binary-form literal for each
        // single bit.
        qCR_port = createPort("qCR",
          Mode.INTERNAL, "0xUU", true);
        // The eight qCR bit ports are separate internal signals so that each Buffer1b can be given
        // one bit rather than the whole byte.
        qCR7_port = createPort("qCR7",
          Mode.INTERNAL, "0bU", true);
        qCR6_port = createPort("qCR6",
          Mode.INTERNAL, "0bU", true);
        qCR5_port = createPort("qCR5",
          Mode.INTERNAL, "0bU", true);
        qCR4_port = createPort("qCR4",
          Mode.INTERNAL, "0bU", true);
        qCR3_port = createPort("qCR3",
          Mode.INTERNAL, "0bU", true);
        qCR2_port = createPort("qCR2",
          Mode.INTERNAL, "0bU", true);
        qCR1_port = createPort("qCR1",
          Mode.INTERNAL, "0bU", true);
        qCR0_port = createPort("qCR0",
          Mode.INTERNAL, "0bU", true);
        // Mirrors the qCR block for the output-data byte and its eight bits, in the same order
        // from 7 down to 0.
        qODR_port = createPort("qODR",
          Mode.INTERNAL, "0xUU", true);
        qODR7_port = createPort("qODR7",
          Mode.INTERNAL, "0bU", true);
        qODR6_port = createPort("qODR6",
          Mode.INTERNAL, "0bU", true);
        qODR5_port = createPort("qODR5",
          Mode.INTERNAL, "0bU", true);
        qODR4_port = createPort("qODR4",
          Mode.INTERNAL, "0bU", true);
        qODR3_port = createPort("qODR3",
          Mode.INTERNAL, "0bU", true);
        qODR2_port = createPort("qODR2",
          Mode.INTERNAL, "0bU", true);
        qODR1_port = createPort("qODR1",
          Mode.INTERNAL, "0bU", true);
        qODR0_port = createPort("qODR0",
          Mode.INTERNAL, "0bU", true);
        // A CONSTANT port is created from the text "8" and its value is read back right away; the
        // cast to Integer assumes the port's signal holds an Integer, and any other type would
        // throw ClassCastException here.
        regCR_size_cte_port = createPort("regCR_size_cte",
          Mode.CONSTANT, "8");
        regCR_size_cte = (java.lang.Integer) regCR_size_cte_port.signal.getValue();
        // The same pattern sets regODR_size_cte, so both FDCE instances get a width of 8.
        regODR_size_cte_port = createPort("regODR_size_cte",
          Mode.CONSTANT, "8");
        regODR_size_cte = (java.lang.Integer) regODR_size_cte_port.signal.getValue();
        // Only the sixteen single-bit internal ports, which are exactly the ones given to the
        // Buffer1b instances, are set to PERMANENT propagation; the byte-wide qCR and qODR ports
        // keep the mode chosen by createPort.
        qCR7_port.propagate = lilas.base.Port.Propagate.PERMANENT;
        qCR6_port.propagate = lilas.base.Port.Propagate.PERMANENT;
        qCR5_port.propagate = lilas.base.Port.Propagate.PERMANENT;
        qCR4_port.propagate = lilas.base.Port.Propagate.PERMANENT;
        qCR3_port.propagate = lilas.base.Port.Propagate.PERMANENT;
        qCR2_port.propagate = lilas.base.Port.Propagate.PERMANENT;
        qCR1_port.propagate = lilas.base.Port.Propagate.PERMANENT;
        qCR0_port.propagate = lilas.base.Port.Propagate.PERMANENT;
        qODR7_port.propagate = lilas.base.Port.Propagate.PERMANENT;
        qODR6_port.propagate = lilas.base.Port.Propagate.PERMANENT;
        qODR5_port.propagate = lilas.base.Port.Propagate.PERMANENT;
        qODR4_port.propagate = lilas.base.Port.Propagate.PERMANENT;
        qODR3_port.propagate = lilas.base.Port.Propagate.PERMANENT;
        qODR2_port.propagate = lilas.base.Port.Propagate.PERMANENT;
        qODR1_port.propagate = lilas.base.Port.Propagate.PERMANENT;
        qODR0_port.propagate = lilas.base.Port.Propagate.PERMANENT;
        // Dout gets PERMANENT propagation only when a caller signal was supplied; the module's own
        // fallback signal keeps its default mode.
        if(Dout_signal!=null)
          Dout_port.propagate = lilas.base.Port.Propagate.PERMANENT;
      // The instance is created by class name, with signals in a fixed order: width constant, clk,
      // enable, reset, Din, and the qCR result last; every port used here was created above, so
      // moving these calls earlier would read a null port and throw NullPointerException.
      créerInstance("lilas.bib.logique5E.FDCE","regCR",new Signal[]{regCR_size_cte_port.signal,clk_port.signal,ceCR_port.signal,reset_port.signal,Din_port.signal,qCR_port.signal});
      // Same class and order as regCR, but with ceODR as the enable and qODR as the last signal,
      // so each instance's result lands on its own internal byte port.
      créerInstance("lilas.bib.logique5E.FDCE","regODR",new Signal[]{regODR_size_cte_port.signal,clk_port.signal,ceODR_port.signal,reset_port.signal,Din_port.signal,qODR_port.signal});
      // Each Buffer1b gets three signals in the order qCRn, qODRn, PortIOn, all with the same bit
      // number n; this call wires bit 7, and the following calls wire bits 6 down to 0.
      créerInstance("lilas.bib.logique5E.Buffer1b","Buffer1b_1488295739358",new Signal[]{qCR7_port.signal,qODR7_port.signal,PortIO7_port.signal});
      créerInstance("lilas.bib.logique5E.Buffer1b","Buffer1b_1488295739359",new Signal[]{qCR6_port.signal,qODR6_port.signal,PortIO6_port.signal});
      créerInstance("lilas.bib.logique5E.Buffer1b","Buffer1b_1488295739360",new Signal[]{qCR5_port.signal,qODR5_port.signal,PortIO5_port.signal});
      créerInstance("lilas.bib.logique5E.Buffer1b","Buffer1b_1488295739361",new Signal[]{qCR4_port.signal,qODR4_port.signal,PortIO4_port.signal});
      créerInstance("lilas.bib.logique5E.Buffer1b","Buffer1b_1488295739362",new Signal[]{qCR3_port.signal,qODR3_port.signal,PortIO3_port.signal});
      créerInstance("lilas.bib.logique5E.Buffer1b","Buffer1b_1488295739363",new Signal[]{qCR2_port.signal,qODR2_port.signal,PortIO2_port.signal});
      créerInstance("lilas.bib.logique5E.Buffer1b","Buffer1b_1488295739364",new Signal[]{qCR1_port.signal,qODR1_port.signal,PortIO1_port.signal});
      // Bit 0 is wired last, so the eight calls cover each pin from 7 to 0 exactly once.
      créerInstance("lilas.bib.logique5E.Buffer1b","Buffer1b_1488295739365",new Signal[]{qCR0_port.signal,qODR0_port.signal,PortIO0_port.signal});
    }
    /**
     * Per-activation step: copies qCR and qODR, splits each into eight single-bit fields, then
     * packs the eight pin values into Dout; nothing is kept between calls except these fields.
     */
    protected void activation() throws ExceptionLilas {
      // Sets the inherited duréeActivation to 1000 each time, so this value holds even if other
      // code changed the field between activations.
      duréeActivation = 1000L;
      // Each byte is copied once into a local, so all eight extraction calls read the same value.
      lilas.type.StdLogic qCRValue= qCR;
        // Every call passes the constant 1 and a position that equals the field's number, so for
        // qCR5 the call is extraction(qCRValue,1,5), and editing one position moves that bit onto
        // a different Buffer1b.
        qCR0 = lilas.type.StdLogic.extraction(qCRValue,1,0);
        qCR1 = lilas.type.StdLogic.extraction(qCRValue,1,1);
        qCR2 = lilas.type.StdLogic.extraction(qCRValue,1,2);
        qCR3 = lilas.type.StdLogic.extraction(qCRValue,1,3);
        qCR4 = lilas.type.StdLogic.extraction(qCRValue,1,4);
        qCR5 = lilas.type.StdLogic.extraction(qCRValue,1,5);
        qCR6 = lilas.type.StdLogic.extraction(qCRValue,1,6);
        qCR7 = lilas.type.StdLogic.extraction(qCRValue,1,7);
      // The same eight-way split is applied to qODR, with positions 0 to 7 written into qODR0 to
      // qODR7.
      lilas.type.StdLogic qODRValue= qODR;
        qODR0 = lilas.type.StdLogic.extraction(qODRValue,1,0);
        qODR1 = lilas.type.StdLogic.extraction(qODRValue,1,1);
        qODR2 = lilas.type.StdLogic.extraction(qODRValue,1,2);
        qODR3 = lilas.type.StdLogic.extraction(qODRValue,1,3);
        qODR4 = lilas.type.StdLogic.extraction(qODRValue,1,4);
        qODR5 = lilas.type.StdLogic.extraction(qODRValue,1,5);
        qODR6 = lilas.type.StdLogic.extraction(qODRValue,1,6);
        qODR7 = lilas.type.StdLogic.extraction(qODRValue,1,7);
      // The array order decides each pin's place in Dout: PortIO7 is the first element and PortIO0
      // the last, so swapping two entries swaps those pins' places in Dout.
      Dout = lilas.type.StdLogic.concatenation(new lilas.type.StdLogic[]{PortIO7,PortIO6,PortIO5,PortIO4,PortIO3,PortIO2,PortIO1,PortIO0});
    }
    /**
     * Collections of display elements, one per element built in awt; awt adds to them on every
     * call and never clears them, so a second call leaves two entries in each.
     */
    public Vector<lilas.awt.ElementSVG> ElementSVG_1488295739291 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_1488295739292 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_1488295739293 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_1488295739294 = new Vector<lilas.awt.ElementSVG>();
    /**
     * One list per signal-bound element of the picture, listed in the order awt creates them, from
     * the clock and reset marks to the pin 7 elements.
     */
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739295 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739296 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739297 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739298 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739299 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739300 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739301 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739302 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739303 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739304 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739305 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739306 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739307 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739308 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739309 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739310 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739311 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739312 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739313 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739314 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739315 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739316 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739317 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739318 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739319 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739320 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739321 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739322 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739323 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739324 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739325 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739326 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739327 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739328 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739329 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739330 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739331 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739332 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739333 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739334 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739335 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739336 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739337 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739338 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739339 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739340 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739341 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739342 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739343 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739344 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739345 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739346 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739347 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739348 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739349 = new Vector<lilas.awt.ElementSVG>();
    public Vector<lilas.awt.ElementSVG> ElementSVG_StdLogic_1488295739350 = new Vector<lilas.awt.ElementSVG>();
  /**
   * Builds the picture view: it loads the SVG image named "arch.gpio.moduleGPIO", creates one
   * display element per named image part, binding each to a signal looked up by name, and returns
   * a panel that holds the image.
   */
  public  javax.swing.JComponent awt(){
    javax.swing.JPanel awt  = new javax.swing.JPanel();
    // GridLayout with 0 rows and 1 column stacks components in a single column with as many rows
    // as needed; only the image is added here.
    awt.setLayout(new java.awt.GridLayout(0, 1));
    // Every element below is given this same image object as its first argument, so all of them
    // act on parts of one picture.
    lilas.awt.ImageSVG awt_1488295739290 = new  lilas.awt.ImageSVG("arch.gpio.moduleGPIO");
    // Text elements for Din and Dout take the module's own signals by name, with an empty string
    // and null as the last two settings.
    lilas.awt.ElementSVG ElementSVG_1488295739291 = new lilas.awt.ElementSVG(awt_1488295739290,"textValeurDin",getSignal("Din"),"",null, this);
    // The local variable hides the field of the same name, so this.ElementSVG_... names the Vector
    // field while the argument is the element just built.
    this.ElementSVG_1488295739291.add(ElementSVG_1488295739291);
    lilas.awt.ElementSVG ElementSVG_1488295739292 = new lilas.awt.ElementSVG(awt_1488295739290,"textValeurDout",getSignal("Dout"),"",null, this);
    this.ElementSVG_1488295739292.add(ElementSVG_1488295739292);
    // The two register text elements read the signal named "regCR.Q" or "regODR.Q" through the
    // sub-instance's name, so they depend on the instance names passed to créerInstance in the
    // constructor.
    lilas.awt.ElementSVG ElementSVG_1488295739293 = new lilas.awt.ElementSVG(awt_1488295739290,"valeurCRtxt",getSignal("regCR.Q"),"","default", this);
    this.ElementSVG_1488295739293.add(ElementSVG_1488295739293);
    lilas.awt.ElementSVG ElementSVG_1488295739294 = new lilas.awt.ElementSVG(awt_1488295739290,"valeurODRtxt",getSignal("regODR.Q"),"","default", this);
    this.ElementSVG_1488295739294.add(ElementSVG_1488295739294);
    // Clock marks: three image parts follow clk, two with the "stroke" setting and the third with
    // "stroke fill".
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739295 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"clka",getSignal("clk"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739295.add(ElementSVG_StdLogic_1488295739295);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739296 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"clkb",getSignal("clk"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739296.add(ElementSVG_StdLogic_1488295739296);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739297 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"clkc",getSignal("clk"),"stroke fill","standard" , this);
    this.ElementSVG_StdLogic_1488295739297.add(ElementSVG_StdLogic_1488295739297);
    // Reset follows the same three-part pattern as clk, with only the third part using "stroke
    // fill".
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739298 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"reseta",getSignal("reset"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739298.add(ElementSVG_StdLogic_1488295739298);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739299 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"resetb",getSignal("reset"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739299.add(ElementSVG_StdLogic_1488295739299);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739300 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"resetc",getSignal("reset"),"stroke fill","standard" , this);
    this.ElementSVG_StdLogic_1488295739300.add(ElementSVG_StdLogic_1488295739300);
    // Each enable input drives one image part with the "stroke" setting.
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739301 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"ceODR",getSignal("ceODR"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739301.add(ElementSVG_StdLogic_1488295739301);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739302 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"ceCR",getSignal("ceCR"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739302.add(ElementSVG_StdLogic_1488295739302);
    // From here on, each bit n gets six elements in a fixed pattern: odrn follows qODRn, seln
    // follows qCRn, and pna, pnb, rn and idrn all follow PortIOn, with rn the only one using
    // "stroke fill"; this group is bit 0.
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739303 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"odr0",getSignal("qODR0"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739303.add(ElementSVG_StdLogic_1488295739303);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739304 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"sel0",getSignal("qCR0"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739304.add(ElementSVG_StdLogic_1488295739304);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739305 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"p0a",getSignal("PortIO0"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739305.add(ElementSVG_StdLogic_1488295739305);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739306 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"p0b",getSignal("PortIO0"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739306.add(ElementSVG_StdLogic_1488295739306);
    // The rn element is the only per-bit part with "stroke fill", so it is the one whose fill
    // follows the pin value.
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739307 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"r0",getSignal("PortIO0"),"stroke fill","standard" , this);
    this.ElementSVG_StdLogic_1488295739307.add(ElementSVG_StdLogic_1488295739307);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739308 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"idr0",getSignal("PortIO0"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739308.add(ElementSVG_StdLogic_1488295739308);
    // Bit 1 repeats the six-element pattern; if a bit's element ids and signal names go out of
    // step, the image shows another bit's value.
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739309 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"odr1",getSignal("qODR1"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739309.add(ElementSVG_StdLogic_1488295739309);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739310 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"sel1",getSignal("qCR1"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739310.add(ElementSVG_StdLogic_1488295739310);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739311 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"p1a",getSignal("PortIO1"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739311.add(ElementSVG_StdLogic_1488295739311);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739312 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"p1b",getSignal("PortIO1"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739312.add(ElementSVG_StdLogic_1488295739312);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739313 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"r1",getSignal("PortIO1"),"stroke fill","standard" , this);
    this.ElementSVG_StdLogic_1488295739313.add(ElementSVG_StdLogic_1488295739313);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739314 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"idr1",getSignal("PortIO1"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739314.add(ElementSVG_StdLogic_1488295739314);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739315 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"odr2",getSignal("qODR2"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739315.add(ElementSVG_StdLogic_1488295739315);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739316 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"sel2",getSignal("qCR2"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739316.add(ElementSVG_StdLogic_1488295739316);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739317 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"p2a",getSignal("PortIO2"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739317.add(ElementSVG_StdLogic_1488295739317);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739318 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"p2b",getSignal("PortIO2"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739318.add(ElementSVG_StdLogic_1488295739318);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739319 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"r2",getSignal("PortIO2"),"stroke fill","standard" , this);
    this.ElementSVG_StdLogic_1488295739319.add(ElementSVG_StdLogic_1488295739319);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739320 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"idr2",getSignal("PortIO2"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739320.add(ElementSVG_StdLogic_1488295739320);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739321 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"odr3",getSignal("qODR3"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739321.add(ElementSVG_StdLogic_1488295739321);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739322 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"sel3",getSignal("qCR3"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739322.add(ElementSVG_StdLogic_1488295739322);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739323 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"p3a",getSignal("PortIO3"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739323.add(ElementSVG_StdLogic_1488295739323);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739324 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"p3b",getSignal("PortIO3"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739324.add(ElementSVG_StdLogic_1488295739324);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739325 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"r3",getSignal("PortIO3"),"stroke fill","standard" , this);
    this.ElementSVG_StdLogic_1488295739325.add(ElementSVG_StdLogic_1488295739325);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739326 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"idr3",getSignal("PortIO3"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739326.add(ElementSVG_StdLogic_1488295739326);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739327 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"odr4",getSignal("qODR4"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739327.add(ElementSVG_StdLogic_1488295739327);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739328 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"sel4",getSignal("qCR4"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739328.add(ElementSVG_StdLogic_1488295739328);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739329 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"p4a",getSignal("PortIO4"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739329.add(ElementSVG_StdLogic_1488295739329);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739330 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"p4b",getSignal("PortIO4"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739330.add(ElementSVG_StdLogic_1488295739330);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739331 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"r4",getSignal("PortIO4"),"stroke fill","standard" , this);
    this.ElementSVG_StdLogic_1488295739331.add(ElementSVG_StdLogic_1488295739331);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739332 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"idr4",getSignal("PortIO4"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739332.add(ElementSVG_StdLogic_1488295739332);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739333 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"odr5",getSignal("qODR5"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739333.add(ElementSVG_StdLogic_1488295739333);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739334 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"sel5",getSignal("qCR5"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739334.add(ElementSVG_StdLogic_1488295739334);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739335 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"p5a",getSignal("PortIO5"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739335.add(ElementSVG_StdLogic_1488295739335);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739336 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"p5b",getSignal("PortIO5"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739336.add(ElementSVG_StdLogic_1488295739336);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739337 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"r5",getSignal("PortIO5"),"stroke fill","standard" , this);
    this.ElementSVG_StdLogic_1488295739337.add(ElementSVG_StdLogic_1488295739337);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739338 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"idr5",getSignal("PortIO5"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739338.add(ElementSVG_StdLogic_1488295739338);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739339 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"odr6",getSignal("qODR6"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739339.add(ElementSVG_StdLogic_1488295739339);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739340 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"sel6",getSignal("qCR6"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739340.add(ElementSVG_StdLogic_1488295739340);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739341 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"p6a",getSignal("PortIO6"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739341.add(ElementSVG_StdLogic_1488295739341);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739342 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"p6b",getSignal("PortIO6"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739342.add(ElementSVG_StdLogic_1488295739342);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739343 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"r6",getSignal("PortIO6"),"stroke fill","standard" , this);
    this.ElementSVG_StdLogic_1488295739343.add(ElementSVG_StdLogic_1488295739343);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739344 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"idr6",getSignal("PortIO6"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739344.add(ElementSVG_StdLogic_1488295739344);
    // Bit 7 is the last group and binds qODR7, qCR7 and PortIO7 like the groups before it.
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739345 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"odr7",getSignal("qODR7"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739345.add(ElementSVG_StdLogic_1488295739345);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739346 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"sel7",getSignal("qCR7"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739346.add(ElementSVG_StdLogic_1488295739346);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739347 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"p7a",getSignal("PortIO7"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739347.add(ElementSVG_StdLogic_1488295739347);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739348 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"p7b",getSignal("PortIO7"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739348.add(ElementSVG_StdLogic_1488295739348);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739349 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"r7",getSignal("PortIO7"),"stroke fill","standard" , this);
    this.ElementSVG_StdLogic_1488295739349.add(ElementSVG_StdLogic_1488295739349);
    lilas.bib.awt.ElementSVG_StdLogic ElementSVG_StdLogic_1488295739350 = new lilas.bib.awt.ElementSVG_StdLogic(awt_1488295739290,"idr7",getSignal("PortIO7"),"stroke","standard" , this);
    this.ElementSVG_StdLogic_1488295739350.add(ElementSVG_StdLogic_1488295739350);
    // The image is added only after all elements are built, and it is the only component placed on
    // the panel.
    awt.add(awt_1488295739290);
    return awt;
    }
  /**
   * Builds the combined view: the picture from awt in the center and, at the line end, a list of
   * the boundary signals clk, reset, Din, ceCR, ceODR and Dout.
   */
  public  javax.swing.JComponent awt1(){
    javax.swing.JPanel awt1  = new javax.swing.JPanel();
    // BorderLayout takes the picture panel as "Center" and the list panel as "After", the string
    // value of BorderLayout.AFTER_LINE_ENDS.
    awt1.setLayout(new java.awt.BorderLayout());
    javax.swing.JPanel awt1_center = new javax.swing.JPanel();
    // The picture is requested by the view name "awt" through getAwtInstance instead of by calling
    // awt() directly, with false as the second argument.
    javax.swing.JComponent awt_1488295739352 = getAwtInstance("awt",false);
    awt1_center.add(awt_1488295739352);
    awt1.add(awt1_center,"Center");
    javax.swing.JPanel awt1_line_end=new javax.swing.JPanel();
    // A Vector serves as a stack: the root node goes in first, and the group node that collects
    // the signal entries is later attached under it.
    Vector<lilas.awt.treetable.TreeNode> pile_awt_1488295739354=new Vector<lilas.awt.treetable.TreeNode>();
    // Root node with empty labels and true; it is popped back off the stack once the group is
    // complete.
    lilas.awt.treetable.TreeNode currentNode_awt_1488295739354=new lilas.awt.treetable.TreeNode("",true,"","",null);
    pile_awt_1488295739354.add(currentNode_awt_1488295739354);
    // Group node with false as its second argument; the six signal nodes below are added to it in
    // display order.
    currentNode_awt_1488295739354=new lilas.awt.treetable.TreeNode("",false,"","",null);
lilas.awt.treetable.TreeNode tn_awt_1488295739354;
 // Each signal node gets the signal by name, a null third argument and a label; clk, reset, Din,
 // ceCR and ceODR, all created in IN mode, are passed true.
 tn_awt_1488295739354 = new lilas.awt.treetable.TreeNode(getSignal("clk"),true,null,"clk");
 currentNode_awt_1488295739354.add(tn_awt_1488295739354);
 tn_awt_1488295739354 = new lilas.awt.treetable.TreeNode(getSignal("reset"),true,null,"reset");
 currentNode_awt_1488295739354.add(tn_awt_1488295739354);
 tn_awt_1488295739354 = new lilas.awt.treetable.TreeNode(getSignal("Din"),true,null,"Din");
 currentNode_awt_1488295739354.add(tn_awt_1488295739354);
 tn_awt_1488295739354 = new lilas.awt.treetable.TreeNode(getSignal("ceCR"),true,null,"ceCR");
 currentNode_awt_1488295739354.add(tn_awt_1488295739354);
 tn_awt_1488295739354 = new lilas.awt.treetable.TreeNode(getSignal("ceODR"),true,null,"ceODR");
 currentNode_awt_1488295739354.add(tn_awt_1488295739354);
 // Dout, the one OUT port in the list, is the only signal node passed false, matching the IN and
 // OUT modes its port received in the constructor.
 tn_awt_1488295739354 = new lilas.awt.treetable.TreeNode(getSignal("Dout"),false,null,"Dout");
 currentNode_awt_1488295739354.add(tn_awt_1488295739354);
 // Pops the root off the stack, attaches the finished group under it and makes the root current,
 // so the model below receives the whole tree.
 tn_awt_1488295739354 = pile_awt_1488295739354.remove(pile_awt_1488295739354.size() - 1);
      tn_awt_1488295739354.add(currentNode_awt_1488295739354);
      currentNode_awt_1488295739354 = tn_awt_1488295739354;
    // The model is built over the root with the fixed numbers 120, 60, 90 and 400, which are
    // passed on as given.
    lilas.awt.treetable.LilasTreeModel model_awt_1488295739354= new lilas.awt.treetable.LilasTreeModel(currentNode_awt_1488295739354,120,60,90,400);
    lilas.awt.ListDisplay awt_1488295739354 = new lilas.awt.ListDisplay();
    // Attaches the tree model to the ListDisplay together with the inherited systemL before the
    // display is put on the panel.
    awt_1488295739354.installModel(systemL,model_awt_1488295739354);
    awt1_line_end.add(awt_1488295739354);
    // The list panel goes at the line end and the picture in the center; the method returns a new
    // panel each call.
    awt1.add(awt1_line_end,"After");
    return awt1;
    }
}
