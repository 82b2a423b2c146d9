// Stand-in for the simulator library's clock generator (lilas.bib.logic.clock.ClkGen), written for
// this project from its caller: the clock of every card of ProcesseurComplet2015, manual or
// free-running.
package lilas.bib.logic.clock;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Générateur d'horloge. clkMode à 1 (manuel) : clkOut suit clkManual. clkMode à 0 (permanent) :
 * clkOut est une horloge libre de période CLKIN_PERIOD × clkDivide / clkMultiply (en ns),
 * produite par le module lui-même en temps simulé. Sur la carte, cette horloge dérive de clkIn
 * (100 MHz) ; en simulation clkIn est une constante et n'est pas lue.
 *
 * L'horloge libre tourne par deux activations alternées : un changement du port interne phase
 * (délai 1) recopie phase sur clkOut ; le changement de clkOut programme la bascule suivante de
 * phase une demi-période plus tard. phase est marqué horloge libre (ses événements n'empêchent
 * pas waitStable) ; clkOut ne l'est pas, pour qu'en mode manuel waitStable attende le front. Au
 * passage en manuel la chaîne s'arrête d'elle-même à la bascule suivante de phase, sans recopie
 * sur clkOut.
 */
public class ClkGen extends Module {

	public final Integer clkMultiply;
	public Port<Integer> clkMultiply_port;

	public final Integer clkDivide;
	public Port<Integer> clkDivide_port;

	public final Float CLKIN_PERIOD;
	public Port<Float> CLKIN_PERIOD_port;

	public final Boolean printDelay;
	public Port<Boolean> printDelay_port;

	public StdLogic clkIn;
	public Port<StdLogic> clkIn_port;

	public StdLogic clkOut;
	public Port<StdLogic> clkOut_port;

	public StdLogic clkMode;
	public Port<StdLogic> clkMode_port;

	public StdLogic clkManual;
	public Port<StdLogic> clkManual_port;

	/** Phase de l'horloge libre (signal interne qui réactive le module) */
	public StdLogic phase;
	public Port<StdLogic> phase_port;

	/** Demi-période de l'horloge libre, en unités de date (ps) */
	final long demiPériode;
	/** Une bascule de l'horloge libre est en cours (chaîne d'activations vivante) */
	boolean horlogeActive;

	public ClkGen(String nameInParentModule, Module parent,
			Signal<Integer> clkMultiply_signal,
			Signal<Integer> clkDivide_signal,
			Signal<Float> CLKIN_PERIOD_signal,
			Signal<Boolean> printDelay_signal,
			Signal<StdLogic> clkIn_signal,
			Signal<StdLogic> clkOut_signal,
			Signal<StdLogic> clkMode_signal,
			Signal<StdLogic> clkManual_signal) throws ExceptionLilas {
		super(nameInParentModule, parent);

		clkMultiply_port = createPort("clkMultiply", clkMultiply_signal, Port.Mode.CONSTANT);
		clkMultiply = (Integer) clkMultiply_port.signal.getValue();
		if (clkMultiply == null) throw new ExceptionLilas("Constante 'clkMultiply' non initialisée");
		clkDivide_port = createPort("clkDivide", clkDivide_signal, Port.Mode.CONSTANT);
		clkDivide = (Integer) clkDivide_port.signal.getValue();
		if (clkDivide == null) throw new ExceptionLilas("Constante 'clkDivide' non initialisée");
		CLKIN_PERIOD_port = createPort("CLKIN_PERIOD", CLKIN_PERIOD_signal, Port.Mode.CONSTANT);
		CLKIN_PERIOD = (Float) CLKIN_PERIOD_port.signal.getValue();
		if (CLKIN_PERIOD == null) throw new ExceptionLilas("Constante 'CLKIN_PERIOD' non initialisée");
		printDelay_port = createPort("printDelay", printDelay_signal, Port.Mode.CONSTANT);
		printDelay = (Boolean) printDelay_port.signal.getValue();
		if (printDelay == null) throw new ExceptionLilas("Constante 'printDelay' non initialisée");
		if (clkMultiply <= 0 || clkDivide <= 0 || CLKIN_PERIOD <= 0)
			throw new ExceptionLilas("ClkGen " + nameInParentModule + " : paramètres d'horloge invalides");

		clkIn_port = createPort("clkIn", clkIn_signal, Port.Mode.IN);
		if (clkOut_signal != null)
			clkOut_port = createPort("clkOut", clkOut_signal, Port.Mode.OUT, true);
		else
			clkOut_port = createPort("clkOut", new Signal<StdLogic>(this, new StdLogic("0b0"), false), Port.Mode.OUT, true);
		clkMode_port = createPort("clkMode", clkMode_signal, Port.Mode.IN, true);
		clkManual_port = createPort("clkManual", clkManual_signal, Port.Mode.IN, true);
		phase_port = createPort("phase", Port.Mode.INTERNAL, "0b0", true);
		phase_port.signal.setHorlogeLibre(true);

		// période en ps : CLKIN_PERIOD (ns) × 1000 × clkDivide / clkMultiply (15 000 pour 10 ns × 3 / 2)
		long période = Math.round(CLKIN_PERIOD * 1000.0 * clkDivide / clkMultiply);
		demiPériode = Math.max(2L, période / 2);
		if (printDelay)
			System.out.println("ClkGen " + longVarName() + " : période " + 2 * demiPériode + " ps");

		// activation au lancement : l'horloge libre démarre si clkMode vaut déjà 0
		systemL.moduleAActiverAuLancement(this);
	}

	protected void activation() throws ExceptionLilas {
		duréeActivation = 1000L;
		boolean manuel = clkMode.equals(StdLogic.V1b);
		boolean libre = clkMode.equals(StdLogic.F1b);

		if (horlogeActive && phase_port.isSelected()) {
			// bascule de phase : clkOut la suit aussitôt, sauf si l'on a quitté le mode permanent
			if (libre) {
				duréeActivation = 1L;
				propagateOnce(clkOut_port, phase);
				return;
			}
			horlogeActive = false;
		} else if (horlogeActive && clkOut_port.isSelected()) {
			// front de clkOut : bascule suivante de phase une demi-période plus tard
			if (libre) {
				duréeActivation = demiPériode - 1L;
				propagateOnce(phase_port, StdLogic.not(clkOut));
				return;
			}
			horlogeActive = false;
		}
		if (manuel) {
			// mode manuel : clkOut suit clkManual (réécrire une valeur égale ne fait aucun événement)
			propagateOnce(clkOut_port, clkManual);
		} else if (libre && !horlogeActive) {
			// passage en mode permanent : démarrage de la chaîne
			horlogeActive = true;
			if (phase.equals(clkOut)) propagateOnce(phase_port, StdLogic.not(clkOut));
			else propagateOnce(clkOut_port, phase);
		}
	}
}
