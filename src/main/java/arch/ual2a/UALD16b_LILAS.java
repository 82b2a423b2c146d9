/*
 * Combines a Decaleur shifter and a UAL16bMD arithmetic unit into one 16-bit unit, where the mode
 * input picks which of the two drives s and the flags. The constructor binds the external ports,
 * creates the internal result, function and flag ports, and wires both sub-instances. The shifter
 * receives y and cIn, and the ALU receives x, y and clk. activation() routes fct to the selected
 * unit, gives the other unit a zero function code, and then multiplexes s, C, N, Z and V from the
 * selected one.
 */
package arch.ual2a;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

public abstract class UALD16b_LILAS extends Module {
	
	// Port list
    public StdLogic x;
    /**
     * Value fields pair with Port fields of the same name. C, N, Z and V are the output flags, and
     * mode chooses between shifter and ALU.
     */
    public Port<StdLogic> x_port;
    public StdLogic y;
    public Port<StdLogic> y_port;
    public StdLogic cIn;
    public Port<StdLogic> cIn_port;
    public StdLogic C;
    public Port<StdLogic> C_port;
    public StdLogic N;
    public Port<StdLogic> N_port;
    public StdLogic Z;
    public Port<StdLogic> Z_port;
    public StdLogic V;
    public Port<StdLogic> V_port;
    public StdLogic s;
    public Port<StdLogic> s_port;
    public StdLogic mode;
    public Port<StdLogic> mode_port;
    public StdLogic fct;
    public Port<StdLogic> fct_port;
    public StdLogic clk;
    public Port<StdLogic> clk_port;
    
    
    // Variable list
    public StdLogic sDecal;
    /**
     * sDecal, sUAL and the decal and ual flag fields carry each unit's own results, while fctDecal
     * and fctUAL are the function codes activation() hands to each unit. The shifter side has no
     * overflow flag.
     */
    public Port<StdLogic> sDecal_port;
    public StdLogic sUAL;
    public Port<StdLogic> sUAL_port;
    public StdLogic fctDecal;
    public Port<StdLogic> fctDecal_port;
    public StdLogic fctUAL;
    public Port<StdLogic> fctUAL_port;
    public StdLogic ualCout;
    public Port<StdLogic> ualCout_port;
    public StdLogic ualNout;
    public Port<StdLogic> ualNout_port;
    public StdLogic ualZout;
    public Port<StdLogic> ualZout_port;
    public StdLogic ualVout;
    public Port<StdLogic> ualVout_port;
    public StdLogic decalCout;
    public Port<StdLogic> decalCout_port;
    public StdLogic decalNout;
    public Port<StdLogic> decalNout_port;
    public StdLogic decalZout;
    public Port<StdLogic> decalZout_port;
    
    /**
     * Field names match the instance names given to créerInstance in the constructor.
     */
    public Decaleur Decaleur_1488295738548;
    public UAL16bMD UAL16bMD_1488295738661;

	public UALD16b_LILAS(String nomInstance, Module parent, Signal<StdLogic> xSignal, Signal<StdLogic> ySignal, Signal<StdLogic> cInSignal, Signal<StdLogic> CSignal, Signal<StdLogic> NSignal,Signal<StdLogic> ZSignal,Signal<StdLogic> VSignal, Signal<StdLogic> sSignal,Signal<StdLogic> modeSignal, Signal<StdLogic> fctSignal, Signal<StdLogic> clkSignal) throws ExceptionLilas {
        super(nomInstance, parent);

		this.x_port      = createPort("x",      xSignal,      Port.Mode.IN);
		this.y_port      = createPort("y",      ySignal,      Port.Mode.IN);
		// cIn is wired only into the shifter below, so UAL16bMD receives no carry-in.
		this.cIn_port    = createPort("cIn",    cInSignal,    Port.Mode.IN);

        // Null output signals are replaced by local signals holding 0b0 (s gets 0xUUUU), and those
        // fallback ports are not made PERMANENT further down.
        if (CSignal != null)    this.C_port      = createPort("C",      CSignal,      Port.Mode.OUT);
        else                    this.C_port      = createPort("C",      new Signal(this,new StdLogic("0b0"),false),      Port.Mode.OUT);
        if (NSignal != null)    this.N_port      = createPort("N",      NSignal,      Port.Mode.OUT);
        else                    this.N_port      = createPort("N",      new Signal(this,new StdLogic("0b0"),false),      Port.Mode.OUT);
        if (ZSignal != null)    this.Z_port      = createPort("Z",      ZSignal,      Port.Mode.OUT);
        else                    this.Z_port      = createPort("Z",      new Signal(this,new StdLogic("0b0"),false),      Port.Mode.OUT);
        if (VSignal != null)    this.V_port      = createPort("V",      VSignal,      Port.Mode.OUT);
        else                    this.V_port      = createPort("V",      new Signal(this,new StdLogic("0b0"),false),      Port.Mode.OUT);
        if (sSignal != null)    this.s_port      = createPort("s",      sSignal,      Port.Mode.OUT);
        else                    this.s_port      = createPort("s",      new Signal(this,new StdLogic("0xUUUU"),false),      Port.Mode.OUT);


        this.mode_port    = createPort("mode",    modeSignal,    Port.Mode.IN, true);
		this.fct_port    = createPort("fct",    fctSignal,    Port.Mode.IN, true);
        // clk is passed only to UAL16bMD; neither the shifter nor this activation() reads it.
        this.clk_port    = createPort("clk",    clkSignal,    Port.Mode.IN);

        this.sDecal_port   = createPort("sDecal",   Port.Mode.INTERNAL,"0xUUUU",true);
        this.sUAL_port     = createPort("sUAL",     Port.Mode.INTERNAL,"0xUUUU",true);
        // fctDecal matches zeroBits3 and fct bits 2..0, which activation() routes into it, while
        // fctUAL matches zeroBits4.
        this.fctDecal_port = createPort("fctDecal", Port.Mode.INTERNAL,"0xU:3");
        this.fctUAL_port   = createPort("fctUAL",   Port.Mode.INTERNAL,"0xU");

        this.ualCout_port    = createPort("ualCout",    Port.Mode.INTERNAL,"0b0",true);
        this.ualNout_port    = createPort("ualNout",    Port.Mode.INTERNAL,"0b0",true);
        this.ualZout_port    = createPort("ualZout",    Port.Mode.INTERNAL,"0b0",true);
        this.ualVout_port    = createPort("ualVout",    Port.Mode.INTERNAL,"0b0",true);

        this.decalCout_port = createPort("decalCout", Port.Mode.INTERNAL,"0b0",true);
        this.decalNout_port = createPort("decalNout", Port.Mode.INTERNAL,"0b0",true);
        this.decalZout_port = createPort("decalZout", Port.Mode.INTERNAL,"0b0",true);
        
        // These zero constants are used by activation(): three bits for the idle shifter code,
        // four bits for the idle ALU code, and one bit for V in shifter mode.
        this.zeroBits3 = new StdLogic("0b000");
        this.zeroBits4 = new StdLogic("0b0000");
        this.zeroBit   = new StdLogic("0b0");


		// The two function-code ports are always PERMANENT, while the external outputs are
		// PERMANENT only when the caller supplied their signal.
		this.fctUAL_port.propagate   = Port.Propagate.PERMANENT;
		this.fctDecal_port.propagate = Port.Propagate.PERMANENT;

        if (sSignal != null)     this.s_port.propagate = Port.Propagate.PERMANENT;
        if (CSignal != null)     this.C_port.propagate = Port.Propagate.PERMANENT;
        if (NSignal != null)     this.N_port.propagate = Port.Propagate.PERMANENT;
        if (ZSignal != null)     this.Z_port.propagate = Port.Propagate.PERMANENT;
        if (VSignal != null)     this.V_port.propagate = Port.Propagate.PERMANENT;

        // Decaleur signal order is y, cIn, result, then C, Z and N (Z before N), then the function
        // code; x never reaches the shifter.
        créerInstance("arch.ual2a.Decaleur", "Decaleur_1488295738548", new Signal[] {this.y_port.signal, this.cIn_port.signal, this.sDecal_port.signal, this.decalCout_port.signal, this.decalZout_port.signal, this.decalNout_port.signal, this.fctDecal_port.signal});

        // UAL16bMD signal order is x, y, then C, N, Z, V, the result, the function code and clk.
        créerInstance("arch.ual2a.UAL16bMD", "UAL16bMD_1488295738661", new Signal[] {this.x_port.signal, this.y_port.signal, this.ualCout_port.signal, this.ualNout_port.signal, this.ualZout_port.signal, this.ualVout_port.signal, this.sUAL_port.signal, this.fctUAL_port.signal, this.clk_port.signal});

	}

    StdLogic zeroBits3;
    StdLogic zeroBits4;
    StdLogic zeroBit;

    
	// mode selects between the ALU (0) and the shifter (1)
	protected void activation() throws ExceptionLilas{

		// Each step resets duréeActivationInstruction and merges it into duréeActivation with max,
		// so the recorded duration is the largest step.
		duréeActivationInstruction = 0L;
		// multiplexeur yields its third operand when mode is 0 and its second when mode is 1
		// (compare s below). The unit not selected gets a zero function code. Example: mode = 0
		// with fct = 0b0110 gives fctUAL = 0b0110 and fctDecal = 0b000.
		this.fctUAL = StdLogic.multiplexeur(this, this.mode,this.zeroBits4, this.fct);
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		duréeActivationInstruction = 0L;
		// Only fct bits 2..0 reach the shifter. Example: mode = 1 with fct = 0b0101 gives fctDecal
		// = 0b101 and fctUAL = 0b0000.
		this.fctDecal = StdLogic.multiplexeur(this, this.mode,StdLogic.extractionFromDownto(this.fct, 2, 0), this.zeroBits3);
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		duréeActivationInstruction = 0L;
		// mode = 1 selects the shifter result sDecal, and mode = 0 selects the ALU result sUAL.
		this.s = StdLogic.multiplexeur(this, this.mode,this.sDecal, this.sUAL);
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		duréeActivationInstruction = 0L;
		// The flags follow the same selection; for example, with mode = 1 a shifter carry of 1
		// gives C = 1 whatever ualCout is.
		this.C = StdLogic.multiplexeur(this, this.mode,this.decalCout, this.ualCout);
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		duréeActivationInstruction = 0L;
		// N takes decalNout in shifter mode and ualNout otherwise; Z below follows the same
		// pattern.
		this.N = StdLogic.multiplexeur(this, this.mode,this.decalNout, this.ualNout);
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		duréeActivationInstruction = 0L;
		this.Z = StdLogic.multiplexeur(this, this.mode,this.decalZout, this.ualZout);
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);

		duréeActivationInstruction = 0L;
		// The shifter has no overflow flag, so mode = 1 forces V to 0 through zeroBit, while mode
		// = 0 passes ualVout.
		this.V = StdLogic.multiplexeur(this, this.mode,this.zeroBit, this.ualVout);
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);

	}

}
