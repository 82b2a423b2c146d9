// Stand-in for the simulator library's FDCE register (lilas.bib.logique5E.FDCE), written for this
// project from its callers: the GPIO CR/ODR registers and the four RamDisk registers.
package lilas.bib.logique5E;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Registre de size bits à autorisation d'horloge (CE) et effacement asynchrone (CLR), sur le
 * modèle de la primitive Xilinx FDCE. CLR à 1 met Q à 0 à toute activation ; sinon, sur un front
 * montant de C avec CE à 1, Q prend D.
 * Q est aussi écrit de l'extérieur (scripts, élément graphique éditable) : le registre reprend
 * alors cette valeur, et republie la sienne dès qu'elle diffère de celle du signal.
 */
public class FDCE extends Module {

	public final Integer size;
	public Port<Integer> size_port;

	public StdLogic C;
	public Port<StdLogic> C_port;

	public StdLogic CE;
	public Port<StdLogic> CE_port;

	public StdLogic CLR;
	public Port<StdLogic> CLR_port;

	public StdLogic D;
	public Port<StdLogic> D_port;

	public StdLogic Q;
	public Port<StdLogic> Q_port;

	StdLogic zero;

	public FDCE(String nameInParentModule, Module parent,
			Signal<Integer> size_signal,
			Signal<StdLogic> C_signal,
			Signal<StdLogic> CE_signal,
			Signal<StdLogic> CLR_signal,
			Signal<StdLogic> D_signal,
			Signal<StdLogic> Q_signal) throws ExceptionLilas {
		super(nameInParentModule, parent);

		size_port = createPort("size", size_signal, Port.Mode.CONSTANT);
		size = (Integer) size_port.signal.getValue();

		C_port = createPort("C", C_signal, Port.Mode.IN, true);
		CE_port = createPort("CE", CE_signal, Port.Mode.IN, true);
		CLR_port = createPort("CLR", CLR_signal, Port.Mode.IN, true);
		D_port = createPort("D", D_signal, Port.Mode.IN, true);
		Q_port = createPort("Q", Q_signal, Port.Mode.OUT, true);

		zero = new StdLogic("0:" + size);

		Q_port.propagate = Port.Propagate.PERMANENT;
	}

	protected void activation() throws ExceptionLilas {
		duréeActivation = 1000L;
		StdLogic surSignal = Q_port.signal.getValue();
		// Q écrit de l'extérieur (script, élément graphique éditable) : le registre reprend la valeur
		if (Q_port.isSelected()) Q = surSignal;
		// effacement asynchrone, prioritaire sur l'horloge
		if (CLR.equals(StdLogic.V1b)) Q = zero;
		// chargement sur front montant
		else if (C_port.isSelected() && C.equals(StdLogic.V1b) && CE.equals(StdLogic.V1b)) Q = D;
		// publiée aussi quand elle ne diffère que d'une valeur écrite de l'extérieur
		if (Q != null && !Q.equals(surSignal)) propagateOnce(Q_port, Q);
	}
}
