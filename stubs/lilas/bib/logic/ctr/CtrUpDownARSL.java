// Stand-in for the simulator library's up/down counter with asynchronous reset and synchronous load
// (lilas.bib.logic.ctr.CtrUpDownARSL), written for this project from its callers: the word counter
// ctrNoMot (up) and the access-cycle counter ctrCycleAccess (down) of the RamDisk card.
package lilas.bib.logic.ctr;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Compteur/décompteur de size bits. clr à 1 le met à 0 à toute activation. Sinon, sur un front
 * montant de clk avec ce à 1 : load à 1 charge ctrIn, load à 0 compte (upDown à 1) ou décompte
 * (upDown à 0), modulo 2^size. cout signale le terme du comptage : tous les bits à 1 en comptant,
 * tous à 0 en décomptant ; il est calculé sur la valeur courante, sans horloge.
 */
public class CtrUpDownARSL extends Module {

	public final Integer size;
	public Port<Integer> size_port;

	public StdLogic q;
	public Port<StdLogic> q_port;

	public StdLogic clk;
	public Port<StdLogic> clk_port;

	public StdLogic load;
	public Port<StdLogic> load_port;

	public StdLogic ctrIn;
	public Port<StdLogic> ctrIn_port;

	public StdLogic clr;
	public Port<StdLogic> clr_port;

	public StdLogic ce;
	public Port<StdLogic> ce_port;

	public StdLogic upDown;
	public Port<StdLogic> upDown_port;

	public StdLogic cout;
	public Port<StdLogic> cout_port;

	/** Valeur interne du compteur */
	public StdLogic valCtr;
	public Port<StdLogic> valCtr_port;

	StdLogic zero;
	StdLogic one;

	public CtrUpDownARSL(String nameInParentModule, Module parent,
			Signal<Integer> size_signal,
			Signal<StdLogic> q_signal,
			Signal<StdLogic> clk_signal,
			Signal<StdLogic> load_signal,
			Signal<StdLogic> ctrIn_signal,
			Signal<StdLogic> clr_signal,
			Signal<StdLogic> ce_signal,
			Signal<StdLogic> upDown_signal,
			Signal<StdLogic> cout_signal) throws ExceptionLilas {
		super(nameInParentModule, parent);

		size_port = createPort("size", size_signal, Port.Mode.CONSTANT);
		size = (Integer) size_port.signal.getValue();

		q_port = createPort("q", q_signal, Port.Mode.OUT);
		clk_port = createPort("clk", clk_signal, Port.Mode.IN, true);
		load_port = createPort("load", load_signal, Port.Mode.IN, true);
		ctrIn_port = createPort("ctrIn", ctrIn_signal, Port.Mode.IN, true);
		clr_port = createPort("clr", clr_signal, Port.Mode.IN, true);
		ce_port = createPort("ce", ce_signal, Port.Mode.IN, true);
		upDown_port = createPort("upDown", upDown_signal, Port.Mode.IN, true);
		cout_port = createPort("cout", cout_signal, Port.Mode.OUT);

		// valCtr reste indéfini jusqu'au premier effacement ou chargement
		valCtr_port = createPort("valCtr", Port.Mode.INTERNAL, "0bU:" + size, true);

		zero = new StdLogic("0:" + size);
		one = new StdLogic("1:" + size);

		valCtr_port.propagate = Port.Propagate.PERMANENT;
		q_port.propagate = Port.Propagate.PERMANENT;
		cout_port.propagate = Port.Propagate.PERMANENT;
	}

	protected void activation() throws ExceptionLilas {
		duréeActivation = 1000L;
		duréeActivationInstruction = 0L;
		// effacement asynchrone, chargement et comptage synchrones
		if (clr.equals(StdLogic.V1b)) valCtr = zero;
		else if (clk_port.isSelected() && clk.equals(StdLogic.V1b) && ce.equals(StdLogic.V1b)) {
			if (load.equals(StdLogic.V1b)) valCtr = ctrIn;
			else if (upDown.equals(StdLogic.V1b)) valCtr = StdLogic.plus(this, valCtr, one);
			else valCtr = StdLogic.minus(this, valCtr, one);
		}
		duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);

		// sortie de la valeur
		q = valCtr;

		// terme du comptage : ET des bits en comptant, NON-OU des bits en décomptant
		duréeActivationInstruction = 0L;
		StdLogic[] bits = new StdLogic[size];
		for (int i = 0; i < size; i++) bits[i] = StdLogic.extraction(valCtr, 1, i);
		StdLogic tousA1 = StdLogic.and(this, bits);
		StdLogic tousA0 = StdLogic.not(this, StdLogic.or(this, bits));
		cout = StdLogic.multiplexeur(this, upDown, tousA1, tousA0);
		duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);
	}
}
