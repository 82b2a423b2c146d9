package arch.ual2a;

import lilas.base.Coroutine;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.ModuleExternalEvent;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Parent de test d'un sous-module du projet : ses signaux sont des ports du banc, le sous-module
 * est créé par créerInstance comme le fait son vrai parent, et ses entrées sont écrites par le
 * script {@link #écrire()}. Public : les tests de arch.cdd et arch.seqMicroProg s'en servent aussi.
 */
public class Banc extends Module implements Coroutine {

	private String[] écritures = {};

	public Banc() throws ExceptionLilas {
		super("banc", null);
	}

	/** Nouveau signal du banc, de valeur initiale le littéral init. */
	public Signal<StdLogic> signal(String nom, String init) throws ExceptionLilas {
		return createPort(nom, new Signal<>(this, new StdLogic(init), false), Port.Mode.INTERNAL).signal;
	}

	/** Écrit ensemble les signaux (nom, littéral, nom, littéral...), puis simule jusqu'à la stabilité. */
	public void poser(String... nomsEtValeurs) throws ExceptionLilas {
		écritures = nomsEtValeurs;
		runScript("écrire");
		systemL.exécuterScripts();
	}

	/**
	 * Écrit les signaux (nom, littéral...) du banc module comme un clic dans sa vue, puis attend
	 * la stabilité (GPIOTstTest, NVIC2TstTest).
	 */
	public static void poser(Module banc, String... nomsEtValeurs) throws ExceptionLilas {
		for (int i = 0; i < nomsEtValeurs.length; i += 2)
			new ModuleExternalEvent<StdLogic>(banc.getSignal(nomsEtValeurs[i]))
					.setValueFromAWT(new StdLogic(nomsEtValeurs[i + 1]));
		banc.getSystemL().attendreStable();
	}

	/** Un front montant puis descendant de l'horloge clk. */
	public void front(String clk) throws ExceptionLilas {
		poser(clk, "0b1");
		poser(clk, "0b0");
	}

	/** Valeur d'un signal (chemin pointé), en texte. */
	public String val(String chemin) {
		return getSignal(chemin).getValue().toString();
	}

	/** Script : les écritures en un pas, puis l'attente d'un circuit stable. */
	public void écrire() {
		try {
			for (int i = 0; i < écritures.length; i += 2)
				propagateOnce(écritures[i], new StdLogic(écritures[i + 1]));
			yieldLilas();
			waitStable();
		} catch (Exception e) {
			loggerSevere(MSG.ErrActivateScriptName, e, "écrire");
		}
		traitementFinScript("écrire");
	}

	@Override
	protected void activation() throws ExceptionLilas {
		if (scriptCourant != null) {
			try {
				scriptCourant.invoke(this, parameterScriptCourant);
			} catch (Exception e) {
				loggerSevere(MSG.ErrActivateScript, e);
			}
			scriptCourant = null;
			systemL.getSignalDate().removeSensibility(sensibilityDate);
		}
	}
}
