/*
 * Puts a function-select stage in front of one AddComplet. Each activation reads bits 2, 1 and 0
 * of fct and uses them to rewrite the data bits xi and yi and the carry ci into xiMod, yiMod and
 * ciMod, which are the only inputs the AddComplet receives. The AddComplet drives ciplus1 and si
 * directly, so activation never writes this module's outputs itself. When the caller passes null
 * for an output, a local Signal owned by this module stands in, so the AddComplet always has a
 * signal to drive.
 */
package arch.ual2a;

import arch.ual2a.add.AddComplet;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

public abstract class AddModifie_LILAS extends Module {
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
	 * xiMod, yiMod and ciMod are the rewritten inputs: activation writes them and the AddComplet
	 * reads them.
	 */
	public StdLogic xiMod;
	public Port<StdLogic> xiMod_port;
	public StdLogic yiMod;
	public Port<StdLogic> yiMod_port;
	public StdLogic ciMod;
	public Port<StdLogic> ciMod_port;
	public AddComplet AddComplet_1488295738629;
	
	public AddModifie_LILAS(String nameInParentModule,Module parent,Signal<StdLogic> xi_signal,Signal<StdLogic> yi_signal,Signal<StdLogic> ci_signal,Signal<StdLogic> ciplus1_signal,Signal<StdLogic> si_signal,Signal<StdLogic> fct_signal) throws ExceptionLilas {
		super(nameInParentModule, parent);
		this.xi_port = this.createPort("xi",xi_signal, Port.Mode.IN,true);
		this.yi_port = this.createPort("yi",yi_signal, Port.Mode.IN,true);
		this.ci_port = this.createPort("ci",ci_signal, Port.Mode.IN,true);
		if(ciplus1_signal==null){			
			this.ciplus1_port = this.createPort("ciplus1",new Signal<StdLogic>(this, new StdLogic("0b0"), false), Port.Mode.OUT);
		}else {
			this.ciplus1_port = this.createPort("ciplus1",ciplus1_signal, Port.Mode.OUT);
		}// else
		if(si_signal==null){			
			this.si_port = this.createPort("si",new Signal<StdLogic>(this, new StdLogic("0b0"), false), Port.Mode.OUT);
		}else {
			this.si_port = this.createPort("si",si_signal, Port.Mode.OUT);
		}// else
		this.fct_port = this.createPort("fct",fct_signal, Port.Mode.IN,true);
		this.xiMod_port = this.createPort("xiMod",Port.Mode.INTERNAL,"0bU");
		this.yiMod_port = this.createPort("yiMod",Port.Mode.INTERNAL,"0bU");
		this.ciMod_port = this.createPort("ciMod",Port.Mode.INTERNAL,"0bU");
		this.xiMod_port.propagate = Port.Propagate.PERMANENT;
		this.yiMod_port.propagate = Port.Propagate.PERMANENT;
		this.ciMod_port.propagate = Port.Propagate.PERMANENT;
		// The positional order must match the AddComplet constructor. fct is not passed on, so the
		// function choice reaches the adder only through the rewritten bits.
		this.créerInstance("arch.ual2a.add.AddComplet", "AddComplet_1488295738629", new Signal[]{xiMod_port.signal,yiMod_port.signal,ciMod_port.signal,ciplus1_port.signal,si_port.signal});
	}// Constructeur de AddModifie_LILAS

	protected void activation() throws ExceptionLilas {
		duréeActivationInstruction=0;
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		duréeActivationInstruction=0;
		// f2, f1 and f0 are bits 2, 1 and 0 of fct, and any higher bits of fct are ignored.
		StdLogic f2 = StdLogic.extraction(fct,1,2);
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		duréeActivationInstruction=0;
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		duréeActivationInstruction=0;
		StdLogic f1 = StdLogic.extraction(fct,1,1);
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		duréeActivationInstruction=0;
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		duréeActivationInstruction=0;
		StdLogic f0 = StdLogic.extraction(fct,1,0);
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		duréeActivationInstruction=0;
		// Traced for each fct value f2f1f0: 000, 001, 010 and 101 give xiMod = xi; 011 and 111
		// give 0; 100 gives xi OR yi; 110 gives xi OR NOT yi.
		this.xiMod = StdLogic.or(this,StdLogic.and(this,xi, StdLogic.or(this,StdLogic.and(this,StdLogic.not(this,f2), StdLogic.not(this,f1)), StdLogic.and(this,StdLogic.not(this,f1), f0), StdLogic.and(this,StdLogic.not(this,f2), StdLogic.not(this,f0)))), StdLogic.and(this,StdLogic.or(this,xi, yi), f2, StdLogic.not(this,f1), StdLogic.not(this,f0)), StdLogic.and(this,StdLogic.or(this,xi, StdLogic.not(this,yi)), f2, f1, StdLogic.not(this,f0)));
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		duréeActivationInstruction=0;
		// Traced for each fct value: 001, 011 and 101 pass yi; 010, 110 and 111 give NOT yi; 000
		// and 100 give 0. For example, fct=110 gives xiMod = xi OR NOT yi and yiMod = NOT yi.
		this.yiMod = StdLogic.or(this,StdLogic.and(this,StdLogic.or(this,StdLogic.not(this,f2), StdLogic.not(this,f1)), f0, yi), StdLogic.and(this,StdLogic.or(this,f2, StdLogic.not(this,f0)), f1, StdLogic.not(this,yi)));
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
		duréeActivationInstruction=0;
		// The incoming carry passes only when f2 is 0, so for fct 100 to 111 ciMod is 0 and the
		// carry from the previous slice is dropped.
		this.ciMod = StdLogic.and(this,StdLogic.not(this,f2), ci);
		duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
		
	}// activation
}// class AddModifie_LILAS
