/*
 * Shifts or rotates the 16-bit word inDecal in one of eight ways chosen by fct. It reports the bit
 * moved out on cout, the result on outDecal, a zero flag on zout and the top result bit on nout.
 * cout and the result come from two multiplexeur calls whose eight alternatives are listed in the
 * same order, so a given fct selects matching entries in both. Outputs passed as null are replaced
 * by placeholder signals owned by this module, and only outputs the caller supplied get PERMANENT
 * propagation.
 */
package arch.ual2a;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

public abstract class Decaleur_LILAS extends Module {
	public StdLogic inDecal;
	public Port<StdLogic> inDecal_port;
	public StdLogic cin;
	public Port<StdLogic> cin_port;
	public StdLogic outDecal;
	public Port<StdLogic> outDecal_port;
	public StdLogic cout;
	public Port<StdLogic> cout_port;
	public StdLogic zout;
	public Port<StdLogic> zout_port;
	public StdLogic nout;
	public Port<StdLogic> nout_port;
	public StdLogic fct;
	public Port<StdLogic> fct_port;
	/**
	 * These constants are built once in the constructor and reused by every activation: zero16
	 * serves the zero test, and zero1 is the bit shifted into vacated positions.
	 */
	StdLogic zero16;
	StdLogic zero1;
	
	public Decaleur_LILAS(String nameInParentModule,Module parent,Signal<StdLogic> inDecal_signal,Signal<StdLogic> cin_signal,Signal<StdLogic> outDecal_signal,Signal<StdLogic> cout_signal,Signal<StdLogic> zout_signal,Signal<StdLogic> nout_signal,Signal<StdLogic> fct_signal) throws ExceptionLilas {
		super(nameInParentModule, parent);
		this.inDecal_port = this.createPort("inDecal",inDecal_signal, Port.Mode.IN,true);
		this.cin_port = this.createPort("cin",cin_signal, Port.Mode.IN,true);
		if(outDecal_signal==null){			
			this.outDecal_port = this.createPort("outDecal",new Signal<StdLogic>(this, new StdLogic("0xUUUU"), false), Port.Mode.OUT);
		}else {
			this.outDecal_port = this.createPort("outDecal",outDecal_signal, Port.Mode.OUT);
		}// else
		if(cout_signal==null){			
			this.cout_port = this.createPort("cout",new Signal<StdLogic>(this, new StdLogic("0bU"), false), Port.Mode.OUT);
		}else {
			this.cout_port = this.createPort("cout",cout_signal, Port.Mode.OUT);
		}// else
		if(zout_signal==null){			
			this.zout_port = this.createPort("zout",new Signal<StdLogic>(this, new StdLogic("0bU"), false), Port.Mode.OUT);
		}else {
			this.zout_port = this.createPort("zout",zout_signal, Port.Mode.OUT);
		}// else
		if(nout_signal==null){			
			this.nout_port = this.createPort("nout",new Signal<StdLogic>(this, new StdLogic("0bU"), false), Port.Mode.OUT);
		}else {
			this.nout_port = this.createPort("nout",nout_signal, Port.Mode.OUT);
		}// else
		this.fct_port = this.createPort("fct",fct_signal, Port.Mode.IN,true);
		this.zero16 = new StdLogic("0b0000000000000000");
		this.zero1 = new StdLogic("0b0");
		if(cout_signal!=null) {
			this.cout_port.propagate = Port.Propagate.PERMANENT;
		}// if
		if(outDecal_signal!=null) {
			this.outDecal_port.propagate = Port.Propagate.PERMANENT;
		}// if
		if(zout_signal!=null) {
			this.zout_port.propagate = Port.Propagate.PERMANENT;
		}// if
		if(nout_signal!=null) {
			this.nout_port.propagate = Port.Propagate.PERMANENT;
		}// if
	}// Constructeur de Decaleur_LILAS

	protected void activation() throws ExceptionLilas {
		duréeActivationInstruction=0;
		// Each entry is the bit that the matching outDecal alternative pushes out: bit 15 for the
		// left shifts and the left rotate, bit 0 for the right ones, and bit 14 for the fifth
		// entry, which keeps bit 15 in place and loses bit 14 instead.
		this.cout = StdLogic.multiplexeur(this,fct,StdLogic.extraction(inDecal, 1, 15),StdLogic.extraction(inDecal, 1, 0),StdLogic.extraction(inDecal, 1, 15),StdLogic.extraction(inDecal, 1, 0),StdLogic.extraction(inDecal, 1, 14),StdLogic.extraction(inDecal, 1, 0),StdLogic.extraction(inDecal, 1, 15),StdLogic.extraction(inDecal, 1, 0));
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		duréeActivationInstruction=0;
		// The result is kept in a local so that zout and nout are derived from the same value that
		// is assigned to outDecal.
		StdLogic outDecalLocal;
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		duréeActivationInstruction=0;
		// The entries, in order, are: shift left with cin entering bit 0; shift right with cin
		// entering bit 15; rotate left; rotate right; shift left keeping the sign bit; shift right
		// copying the sign bit; logical shift left; logical shift right. The fifth and the last
		// two fill with 0. For example, the fifth entry turns inDecal 0x8001 into 0x8002, and cout
		// is bit 14, which is 0.
		outDecalLocal = StdLogic.multiplexeur(this,fct,StdLogic.concatenation(StdLogic.extractionFromDownto(inDecal, 14, 0), cin),StdLogic.concatenation(cin, StdLogic.extractionFromDownto(inDecal, 15, 1)),StdLogic.concatenation(StdLogic.extractionFromDownto(inDecal, 14, 0), StdLogic.extraction(inDecal, 1, 15)),StdLogic.concatenation(StdLogic.extraction(inDecal, 1, 0), StdLogic.extractionFromDownto(inDecal, 15, 1)),StdLogic.concatenation(StdLogic.extraction(inDecal, 1, 15), StdLogic.extractionFromDownto(inDecal, 13, 0), zero1),StdLogic.concatenation(StdLogic.extraction(inDecal, 1, 15), StdLogic.extractionFromDownto(inDecal, 15, 1)),StdLogic.concatenation(StdLogic.extractionFromDownto(inDecal, 14, 0), zero1),StdLogic.concatenation(zero1, StdLogic.extractionFromDownto(inDecal, 15, 1)));
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		duréeActivationInstruction=0;
		this.outDecal = outDecalLocal;
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		duréeActivationInstruction=0;
		// zout is 1 only when all 16 result bits are 0; for example, a logical right shift of
		// 0x0001 gives 0x0000 and zout 1.
		this.zout = outDecalLocal.equals(this, zero16)?StdLogic.V1b:StdLogic.F1b;
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		duréeActivationInstruction=0;
		// nout copies bit 15 of the result, so the 0x8002 from the earlier example gives nout 1.
		this.nout = StdLogic.extraction(outDecalLocal, 1, 15);
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
	}// activation
}// class Decaleur_LILAS
