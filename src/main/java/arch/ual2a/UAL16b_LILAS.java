/*
 * Models a 16-bit ALU as four 4-bit Add4bModifie slices chained through carries c1, c2 and c3,
 * with c4 as the final carry-out. The constructor binds the external ports, creates the internal
 * slice and carry ports, and instantiates the four slices, which all share the same fct signal.
 * activation() cuts x and y into the 4-bit slices x0..x3 and y0..y3, whose ports feed the slices.
 * It then joins the slice results s3..s0 back into s and derives cOut and the C, V, N and Z flags
 * from the top slices and c4.
 */
package arch.ual2a;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

public abstract class UAL16b_LILAS extends Module {    
    
    // Port list
    public StdLogic x;
    /**
     * Each external signal has a value field, read or written by activation(), and a Port field
     * the constructor creates under the same name. x, y and s are 16 bits wide, since activation()
     * slices and rebuilds them in four 4-bit parts.
     */
    public Port<StdLogic> x_port;
    public StdLogic y;
    public Port<StdLogic> y_port;
    public StdLogic cIn;
    public Port<StdLogic> cIn_port;
    public StdLogic cOut;
    public Port<StdLogic> cOut_port;
    public StdLogic ualC;
    public Port<StdLogic> ualC_port;
    public StdLogic ualN;
    public Port<StdLogic> ualN_port;
    public StdLogic ualZ;
    public Port<StdLogic> ualZ_port;
    public StdLogic ualV;
    public Port<StdLogic> ualV_port;
    public StdLogic s;
    public Port<StdLogic> s_port;
    public StdLogic fct;
    public Port<StdLogic> fct_port;
    
    
    // Variable list
    public StdLogic c1;
    /**
     * c1, c2 and c3 carry between consecutive slices, and c4 is the top slice's carry-out. x0..x3,
     * y0..y3 and s0..s3 are the 4-bit slices, with index 0 holding bits 3..0.
     */
    public Port<StdLogic> c1_port;
    public StdLogic c2;
    public Port<StdLogic> c2_port;
    public StdLogic c3;
    public Port<StdLogic> c3_port;
    public StdLogic c4;
    public Port<StdLogic> c4_port;
    public StdLogic x0;
    public Port<StdLogic> x0_port;
    public StdLogic x1;
    public Port<StdLogic> x1_port;
    public StdLogic x2;
    public Port<StdLogic> x2_port;
    public StdLogic x3;
    public Port<StdLogic> x3_port;
    public StdLogic y0;
    public Port<StdLogic> y0_port;
    public StdLogic y1;
    public Port<StdLogic> y1_port;
    public StdLogic y2;
    public Port<StdLogic> y2_port;
    public StdLogic y3;
    public Port<StdLogic> y3_port;
    public StdLogic s0;
    public Port<StdLogic> s0_port;
    public StdLogic s1;
    public Port<StdLogic> s1_port;
    public StdLogic s2;
    public Port<StdLogic> s2_port;
    public StdLogic s3;
    public Port<StdLogic> s3_port;
    

    
    /**
     * Field names match the instance names passed to créerInstance in the constructor; in
     * ascending suffix order they go from the slice on bits 3..0 to the slice on bits 15..12.
     */
    public Add4bModifie Add4bModifie_1488295738653;
    public Add4bModifie Add4bModifie_1488295738654;
    public Add4bModifie Add4bModifie_1488295738655;
    public Add4bModifie Add4bModifie_1488295738656;

    // 4-bit zero constant used for the Z flag
    StdLogic zeroBits4;
    
    
    
	/**
	 * Input signals are used as given, while any output whose signal is null gets a fresh local
	 * signal instead. Any ExceptionLilas raised while building ports or instances propagates to
	 * the caller.
	 */
	public UAL16b_LILAS(String nominstance, Module parent, Signal<StdLogic> xSignal, Signal<StdLogic> ySignal, Signal<StdLogic> cInSignal,
	                     Signal<StdLogic> cOutSignal, Signal<StdLogic> ualCSignal, Signal<StdLogic> ualNSignal, Signal<StdLogic> ualZSignal, Signal<StdLogic> ualVSignal, Signal<StdLogic> sSignal,
	                     Signal<StdLogic> fctSignal) throws ExceptionLilas {
        super(nominstance,parent);
        
		this.x_port      = createPort("x",      xSignal,      Port.Mode.IN, true);
		this.y_port      = createPort("y",      ySignal,      Port.Mode.IN, true);
		this.cIn_port    = createPort("cIn",    cInSignal,    Port.Mode.IN);

        // A null output signal is replaced by a local signal holding 0b0 (s below gets 0xUUUU).
        // Such fallback ports are left out of the PERMANENT setting further down.
        if (cOutSignal != null) this.cOut_port = createPort("cOut", cOutSignal, Port.Mode.OUT);
        else                  this.cOut_port = createPort("cOut", new Signal(this,new StdLogic("0b0"),false), Port.Mode.OUT);
    
        if (ualCSignal != null) this.ualC_port = createPort("ualC", ualCSignal, Port.Mode.OUT);
        else                  this.ualC_port = createPort("ualC", new Signal(this,new StdLogic("0b0"),false), Port.Mode.OUT);
        
        if (ualNSignal != null) this.ualN_port = createPort("ualN", ualNSignal, Port.Mode.OUT);
        else                  this.ualN_port = createPort("ualN", new Signal(this,new StdLogic("0b0"),false), Port.Mode.OUT);
        
        if (ualZSignal != null) this.ualZ_port = createPort("ualZ", ualZSignal, Port.Mode.OUT);
        else                  this.ualZ_port = createPort("ualZ", new Signal(this,new StdLogic("0b0"),false), Port.Mode.OUT);
        
        if (ualVSignal != null) this.ualV_port = createPort("ualV", ualVSignal, Port.Mode.OUT);
        else                  this.ualV_port = createPort("ualV", new Signal(this,new StdLogic("0b0"),false), Port.Mode.OUT);
        
        if (sSignal != null)    this.s_port      = createPort("s",      sSignal,      Port.Mode.OUT);
        else                  this.s_port      = createPort("s",      new Signal(this,new StdLogic("0xUUUU"),false),      Port.Mode.OUT);
        
       
        // fct goes unchanged to all four slices and is also read by activation(), which examines
        // only its bits 2..0 for the V and C flags.
        this.fct_port    = createPort("fct",    fctSignal,    Port.Mode.IN, true);
		
		// The carry chain starts at 0b0. c1..c3 join slice i's carry-out to slice i+1's carry-in,
		// and c4 is read by activation() for cOut and ualC.
		this.c1_port = createPort("c1", Port.Mode.INTERNAL, "0b0");
		this.c2_port = createPort("c2", Port.Mode.INTERNAL, "0b0");
		this.c3_port = createPort("c3", Port.Mode.INTERNAL, "0b0");
		this.c4_port = createPort("c4", Port.Mode.INTERNAL, "0b0", true);
		
		// The operand slice ports start with 0xU until activation() assigns them.
		this.x0_port = createPort("x0", Port.Mode.INTERNAL, "0xU");
		this.x1_port = createPort("x1", Port.Mode.INTERNAL, "0xU");
		this.x2_port = createPort("x2", Port.Mode.INTERNAL, "0xU");
		this.x3_port = createPort("x3", Port.Mode.INTERNAL, "0xU", true);
		
		this.y0_port = createPort("y0", Port.Mode.INTERNAL, "0xU");
		this.y1_port = createPort("y1", Port.Mode.INTERNAL, "0xU");
		this.y2_port = createPort("y2", Port.Mode.INTERNAL, "0xU");
		this.y3_port = createPort("y3", Port.Mode.INTERNAL, "0xU", true);

		// s0..s3 receive the four slice results, which activation() reads to build s and the
		// flags.
		this.s0_port = createPort("s0", Port.Mode.INTERNAL, "0xU", true);
		this.s1_port = createPort("s1", Port.Mode.INTERNAL, "0xU", true);
		this.s2_port = createPort("s2", Port.Mode.INTERNAL, "0xU", true);
		this.s3_port = createPort("s3", Port.Mode.INTERNAL, "0xU", true);
        
        this.zeroBits4= new StdLogic("0b0000");

		// The operand slice ports are always made PERMANENT. The external outputs below get that
		// setting only when the caller passed a signal, never for the local fallbacks created
		// above.
		this.x0_port.propagate  = Port.Propagate.PERMANENT;
		this.x1_port.propagate  = Port.Propagate.PERMANENT;
		this.x2_port.propagate  = Port.Propagate.PERMANENT;
		this.x3_port.propagate  = Port.Propagate.PERMANENT;

		this.y0_port.propagate  = Port.Propagate.PERMANENT;
		this.y1_port.propagate  = Port.Propagate.PERMANENT;
		this.y2_port.propagate  = Port.Propagate.PERMANENT;
		this.y3_port.propagate  = Port.Propagate.PERMANENT;


        if (sSignal != null)     this.s_port.propagate      = Port.Propagate.PERMANENT;
        if (ualVSignal != null)  this.ualV_port.propagate   = Port.Propagate.PERMANENT;
        if (ualCSignal != null)  this.ualC_port.propagate   = Port.Propagate.PERMANENT;
        if (cOutSignal != null)  this.cOut_port.propagate   = Port.Propagate.PERMANENT;
        if (ualNSignal != null)  this.ualN_port.propagate   = Port.Propagate.PERMANENT;
        if (ualZSignal != null)  this.ualZ_port.propagate   = Port.Propagate.PERMANENT;
        
		// Signal order per slice is x slice, y slice, carry-in, carry-out, sum slice, fct. The low
		// slice takes the external cIn, so carries ripple cIn to c1, c2, c3 and c4 across the four
		// calls.
		créerInstance("arch.ual2a.Add4bModifie", "Add4bModifie_1488295738653", new Signal[] {this.x0_port.signal, this.y0_port.signal, this.cIn_port.signal, this.c1_port.signal, s0_port.signal, fct_port.signal});

		// This is the second slice, on bits 7..4, with carry-in c1 from the low slice and
		// carry-out c2.
		créerInstance("arch.ual2a.Add4bModifie", "Add4bModifie_1488295738654", new Signal[] {this.x1_port.signal, this.y1_port.signal, this.c1_port.signal, this.c2_port.signal, s1_port.signal, fct_port.signal});

		// This is the third slice, on bits 11..8, with c2 in and c3 out.
		créerInstance("arch.ual2a.Add4bModifie", "Add4bModifie_1488295738655", new Signal[] {this.x2_port.signal, this.y2_port.signal, this.c2_port.signal, this.c3_port.signal, s2_port.signal, fct_port.signal});

		// This is the top slice, on bits 15..12; its carry-out c4 is the only carry activation()
		// reads, for cOut and ualC.
		créerInstance("arch.ual2a.Add4bModifie", "Add4bModifie_1488295738656", new Signal[] {this.x3_port.signal, this.y3_port.signal, this.c3_port.signal, this.c4_port.signal, s3_port.signal, fct_port.signal});
		}
   
	
	// Splits the operands into 4-bit slices, rebuilds the result and computes the flags
	@Override protected void activation() throws ExceptionLilas {
		
		// Each step zeroes duréeActivationInstruction and then folds it into duréeActivation with
		// max. The recorded duration is therefore the largest single-step value, not the sum of
		// the steps.
		duréeActivationInstruction = 0L;
		// extractionFromDownto(v, hi, lo) takes bits hi down to lo, so x = 0x1234 gives x0 = 0x4,
		// x1 = 0x3, x2 = 0x2 and x3 = 0x1. This slicing must come before the flag steps, which
		// read x3 and y3.
		this.x0 = StdLogic.extractionFromDownto(this.x, 3, 0);
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		duréeActivationInstruction = 0L;
		this.x1 = StdLogic.extractionFromDownto(this.x, 7, 4);
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		duréeActivationInstruction = 0L;
		this.x2 = StdLogic.extractionFromDownto(this.x, 11, 8);
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		duréeActivationInstruction = 0L;
		this.x3 = StdLogic.extractionFromDownto(this.x, 15, 12);
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		duréeActivationInstruction = 0L;
		// y is sliced the same way, and y3 (bits 15..12) supplies the sign bit of y for the
		// overflow terms.
		this.y0 = StdLogic.extractionFromDownto(this.y, 3, 0);
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		duréeActivationInstruction = 0L;
		this.y1 = StdLogic.extractionFromDownto(this.y, 7, 4);
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		duréeActivationInstruction = 0L;
		this.y2 = StdLogic.extractionFromDownto(this.y, 11, 8);
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		duréeActivationInstruction = 0L;
		this.y3 = StdLogic.extractionFromDownto(this.y, 15, 12);
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		duréeActivationInstruction = 0L;
		// s3 comes first, so it lands in bits 15..12 and s0 in bits 3..0. For example, s3 = 0x8
		// with the other slices at 0x0 gives s = 0x8000.
		this.s = StdLogic.concatenation(this.s3,this.s2,this.s1,this.s0);
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		duréeActivationInstruction = 0L;
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		// extraction(v, 1, 3) picks bit 3 of a slice, so on x3, y3 and s3 it reads bit 15, the
		// sign. Example: x = 0x7FFF, y = 0x0001 and s = 0x8000 give signs 0, 0 and 1, which match
		// the second term, so addV = 1.
		duréeActivationInstruction = 0L;
		
		// Overflow for addition: operands of same sign, result of the other sign
		final StdLogic addV = StdLogic.or(this,StdLogic.and(this,StdLogic.extraction(this.x3, 1, 3), StdLogic.extraction(this.y3, 1, 3), StdLogic.not(this,StdLogic.extraction(this.s3, 1, 3))), StdLogic.and(this,StdLogic.not(this, StdLogic.extraction(this.x3, 1, 3)), StdLogic.not(this,StdLogic.extraction(this.y3, 1, 3)), StdLogic.extraction(this.s3, 1, 3)));
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		duréeActivationInstruction = 0L;
		
		
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		// Example: x = 0x8000, y = 0x0001 and s = 0x7FFF give signs 1, 0 and 0, which match the
		// first term, so subV = 1. With x = 0x0001 and y = 0x0001, both terms fail and subV = 0.
		duréeActivationInstruction = 0L;
		
		// Overflow for subtraction: operands of different signs, result sign differs from x
		final StdLogic subV = StdLogic.or(this,StdLogic.and(this,StdLogic.extraction(this.x3, 1, 3), StdLogic.not(this,StdLogic.extraction(this.y3, 1, 3)), StdLogic.not(this,StdLogic.extraction(this.s3, 1, 3))), StdLogic.and(this,StdLogic.not(this,StdLogic.extraction(this.x3, 1, 3)), StdLogic.extraction(this.y3, 1, 3), StdLogic.extraction(this.s3, 1, 3)));
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		duréeActivationInstruction = 0L;
		// V is 0 whenever fct bit 2 is 1. Otherwise fct bit 1 picks addV (when bit 1 is 0) or subV
		// (when bit 1 is 1). Example: fct bits 2..0 = 010 with subV = 1 give ualV = 1, while 110
		// forces 0.
		this.ualV = StdLogic.and(this,StdLogic.not(this,StdLogic.extraction(this.fct, 1, 2)), StdLogic.or(this,StdLogic.and(this,StdLogic.not(this,StdLogic.extraction(this.fct, 1, 1)), addV), StdLogic.and(this,StdLogic.extraction(this.fct, 1, 1), subV)));
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		duréeActivationInstruction = 0L;
		// With fct bit 2 = 0, fct bits 1 and 0 choose the carry: 00 gives 0, 01 gives c4, 10 gives
		// not c4 and 11 gives 1; fct bit 2 = 1 always gives 0. Trace for 10: the first term is
		// (not c4 or 0) and the second term is 0, so ualC = not c4.
		this.ualC = StdLogic.and(this,StdLogic.not(this,StdLogic.extraction(this.fct, 1, 2)), StdLogic.or(this,StdLogic.and(this,StdLogic.extraction(this.fct, 1, 1), StdLogic.or(this,StdLogic.not(this, this.c4), StdLogic.extraction(this.fct, 1, 0))), StdLogic.and(this,StdLogic.extraction(this.fct, 1, 0), StdLogic.or(this,this.c4, StdLogic.extraction(this.fct, 1, 1)))));
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		duréeActivationInstruction = 0L;
		// cOut passes c4 unchanged whatever fct is, unlike ualC.
		this.cOut = this.c4;
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		duréeActivationInstruction = 0L;
		// N is the sign of the result, bit 15 of s.
		this.ualN = StdLogic.extraction(this.s3, 1, 3);
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		duréeActivationInstruction = 0L;
		// Z is 1 only when all four result slices equal 0b0000, that is when s = 0x0000. Each
		// boolean from equals is turned into a one-bit V1b or F1b before the four-input and.
		this.ualZ = StdLogic.and(this,this.s3.equals(this,zeroBits4) == true ? StdLogic.V1b : StdLogic.F1b, this.s2.equals(this,zeroBits4) == true ? StdLogic.V1b : StdLogic.F1b, this.s1.equals(this,zeroBits4) == true ? StdLogic.V1b : StdLogic.F1b, this.s0.equals(this,zeroBits4) == true ? StdLogic.V1b : StdLogic.F1b);
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		
	}
}
