/*
 * Builds a four-bit stage from four AddModifie instances chained through their carries. The
 * external ci feeds the first instance, the internal signals c1, c2 and c3 pass each carry on to
 * the next, and the last instance drives ciplus1. Each activation splits xi and yi into the
 * single-bit internal signals x0..x3 and y0..y3 that the instances read, and packs their bit
 * outputs s0..s3 back into si with s3 as the high bit. All four instances share the one fct
 * signal, so they apply the same function together. The constructor must create every port before
 * calling créerInstance, because the instance signal arrays are read from those ports.
 */
package arch.ual2a;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

public abstract class Add4bModifie_LILAS extends Module {
	/**
	 * Width of the stage, read back from the constant port size, so it is fixed once the
	 * constructor ends.
	 */
	public final Integer size;
	public Port<Integer> size_port;
	public StdLogic xi;
	public Port<StdLogic> xi_port;
	public StdLogic yi;
	public Port<StdLogic> yi_port;
	public StdLogic ci;
	public Port<StdLogic> ci_port;
	public StdLogic ciplus1;
	public Port<StdLogic> ciplus1_port;
	public StdLogic si;
	public Port<StdLogic> si_port;
	public StdLogic fct;
	public Port<StdLogic> fct_port;
	/**
	 * c1 to c3 link the carry output of one slice to the carry input of the next, and each starts
	 * at 0b0.
	 */
	public StdLogic c1;
	public Port<StdLogic> c1_port;
	public StdLogic c2;
	public Port<StdLogic> c2_port;
	public StdLogic c3;
	public Port<StdLogic> c3_port;
	/**
	 * x0..x3 and y0..y3 each hold one bit of xi or yi; activation writes them, and the slice with
	 * the same index reads them.
	 */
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
	/**
	 * s0..s3 receive the si output of each slice and are packed into si by activation.
	 */
	public StdLogic s0;
	public Port<StdLogic> s0_port;
	public StdLogic s1;
	public Port<StdLogic> s1_port;
	public StdLogic s2;
	public Port<StdLogic> s2_port;
	public StdLogic s3;
	public Port<StdLogic> s3_port;
	public arch.ual2a.AddModifie AddModifie_1488295738649;
	public arch.ual2a.AddModifie AddModifie_1488295738650;
	public arch.ual2a.AddModifie AddModifie_1488295738651;
	public arch.ual2a.AddModifie AddModifie_1488295738652;
	
	public Add4bModifie_LILAS(String nameInParentModule,Module parent,Signal<StdLogic> xi_signal,Signal<StdLogic> yi_signal,Signal<StdLogic> ci_signal,Signal<StdLogic> ciplus1_signal,Signal<StdLogic> si_signal,Signal<StdLogic> fct_signal) throws ExceptionLilas {
		super(nameInParentModule, parent);
		this.xi_port = this.createPort("xi",xi_signal, Port.Mode.IN,true);
		this.yi_port = this.createPort("yi",yi_signal, Port.Mode.IN,true);
		this.ci_port = this.createPort("ci",ci_signal, Port.Mode.IN);
		// A null ciplus1 or si means the caller leaves that output unconnected, so a new Signal
		// owned by this module is made and the last slice still has a signal to drive.
		if(ciplus1_signal==null){			
			this.ciplus1_port = this.createPort("ciplus1",new Signal<StdLogic>(this, new StdLogic("0b0"), false), Port.Mode.OUT);
		}else {
			this.ciplus1_port = this.createPort("ciplus1",ciplus1_signal, Port.Mode.OUT);
		}// else
		if(si_signal==null){			
			this.si_port = this.createPort("si",new Signal<StdLogic>(this, new StdLogic("0bU:4"), false), Port.Mode.OUT);
		}else {
			this.si_port = this.createPort("si",si_signal, Port.Mode.OUT);
		}// else
		this.fct_port = this.createPort("fct",fct_signal, Port.Mode.IN,true);
		this.size_port = this.createPort("size", Port.Mode.CONSTANT,"4");
		// The cast throws ClassCastException if the constant port's value is not an Integer.
		size = (Integer)size_port.signal.getValue();
		this.c1_port = this.createPort("c1",Port.Mode.INTERNAL,"0b0");
		this.c2_port = this.createPort("c2",Port.Mode.INTERNAL,"0b0");
		this.c3_port = this.createPort("c3",Port.Mode.INTERNAL,"0b0");
		this.x0_port = this.createPort("x0",Port.Mode.INTERNAL,"0b0");
		this.x1_port = this.createPort("x1",Port.Mode.INTERNAL,"0b0");
		this.x2_port = this.createPort("x2",Port.Mode.INTERNAL,"0b0");
		this.x3_port = this.createPort("x3",Port.Mode.INTERNAL,"0b0");
		this.y0_port = this.createPort("y0",Port.Mode.INTERNAL,"0b0");
		this.y1_port = this.createPort("y1",Port.Mode.INTERNAL,"0b0");
		this.y2_port = this.createPort("y2",Port.Mode.INTERNAL,"0b0");
		this.y3_port = this.createPort("y3",Port.Mode.INTERNAL,"0b0");
		this.s0_port = this.createPort("s0",Port.Mode.INTERNAL,"0b0",true);
		this.s1_port = this.createPort("s1",Port.Mode.INTERNAL,"0b0",true);
		this.s2_port = this.createPort("s2",Port.Mode.INTERNAL,"0b0",true);
		this.s3_port = this.createPort("s3",Port.Mode.INTERNAL,"0b0",true);
		// The split x and y bits always get PERMANENT propagation, but si gets it only when it is
		// the caller's signal rather than the local placeholder made above.
		this.x0_port.propagate = Port.Propagate.PERMANENT;
		this.x1_port.propagate = Port.Propagate.PERMANENT;
		this.x2_port.propagate = Port.Propagate.PERMANENT;
		this.x3_port.propagate = Port.Propagate.PERMANENT;
		this.y0_port.propagate = Port.Propagate.PERMANENT;
		this.y1_port.propagate = Port.Propagate.PERMANENT;
		this.y2_port.propagate = Port.Propagate.PERMANENT;
		this.y3_port.propagate = Port.Propagate.PERMANENT;
		if(si_signal!=null) {
			this.si_port.propagate = Port.Propagate.PERMANENT;
		}// if
		// The signal order must match the AddModifie constructor (xi, yi, ci, ciplus1, si, fct).
		// Slice 0 takes the external ci and writes c1, and slice 3 reads c3 and writes ciplus1,
		// which closes the ripple chain.
		this.créerInstance("arch.ual2a.AddModifie", "AddModifie_1488295738649", new Signal[]{x0_port.signal,y0_port.signal,ci_port.signal,c1_port.signal,s0_port.signal,fct_port.signal});
		this.créerInstance("arch.ual2a.AddModifie", "AddModifie_1488295738650", new Signal[]{x1_port.signal,y1_port.signal,c1_port.signal,c2_port.signal,s1_port.signal,fct_port.signal});
		this.créerInstance("arch.ual2a.AddModifie", "AddModifie_1488295738651", new Signal[]{x2_port.signal,y2_port.signal,c2_port.signal,c3_port.signal,s2_port.signal,fct_port.signal});
		this.créerInstance("arch.ual2a.AddModifie", "AddModifie_1488295738652", new Signal[]{x3_port.signal,y3_port.signal,c3_port.signal,ciplus1_port.signal,s3_port.signal,fct_port.signal});
	}// Constructeur de Add4bModifie_LILAS

	/**
	 * Each statement resets duréeActivationInstruction to 0 and then folds it into duréeActivation
	 * with max, so duréeActivation ends as the largest value any single statement reached.
	 */
	protected void activation() throws ExceptionLilas {
		duréeActivationInstruction=0;
		// extraction takes one bit at the given index, so xi = 0b1010 yields x0=0, x1=1, x2=0 and
		// x3=1.
		this.x0 = StdLogic.extraction(xi,1,0);
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		duréeActivationInstruction=0;
		this.x1 = StdLogic.extraction(xi,1,1);
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		duréeActivationInstruction=0;
		this.x2 = StdLogic.extraction(xi,1,2);
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		duréeActivationInstruction=0;
		this.x3 = StdLogic.extraction(xi,1,3);
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		duréeActivationInstruction=0;
		this.y0 = StdLogic.extraction(yi,1,0);
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		duréeActivationInstruction=0;
		this.y1 = StdLogic.extraction(yi,1,1);
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		duréeActivationInstruction=0;
		this.y2 = StdLogic.extraction(yi,1,2);
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		duréeActivationInstruction=0;
		this.y3 = StdLogic.extraction(yi,1,3);
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		duréeActivationInstruction=0;
		// s3 is listed first, so it becomes the high bit: s3=1, s2=0, s1=1 and s0=1 give si =
		// 0b1011.
		this.si = StdLogic.concatenation(s3, s2, s1, s0);
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
	}// activation
}// class Add4bModifie_LILAS
