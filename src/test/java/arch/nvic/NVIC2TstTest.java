package arch.nvic;

import static arch.ual2a.Banc.poser;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import lilas.Main;
import lilas.base.ExceptionLilas;
import lilas.base.Module;

/**
 * Le banc NVIC2_tst, après son script main, piloté comme depuis sa vue (signaux éditables) : un
 * masque chargé, des demandes, la lecture du vecteur, la remise à zéro de l'interruption active.
 */
class NVIC2TstTest {

	private static void front(Module banc) throws ExceptionLilas {
		poser(banc, "clk", "0b1");
		poser(banc, "clk", "0b0");
	}

	private static String val(Module banc, String... noms) {
		StringBuilder sb = new StringBuilder();
		for (String n : noms)
			sb.append(sb.length() == 0 ? "" : " ").append(banc.getSignal(n).getValue());
		return sb.toString();
	}

	@Test
	void demandeLInterruptionNonMasqueeLaPlusPrioritaireEtRetientLesAutres() throws Exception {
		Module banc = Main.construire("arch.nvic.NVIC2_tst");
		banc.getSystemL().exécuterScripts(); // main : tout à 0, reset
		poser(banc, "masqueIn", "0x2A", "loadMasque", "0b1"); // IT1, IT3 et IT5 autorisées
		front(banc);
		poser(banc, "loadMasque", "0b0", "IT0", "0b1", "IT3", "0b1", "IT5", "0b1"); // IT0 masquée
		assertEquals("0x2A 0b1", val(banc, "masqueOut", "demandeIT"));
		poser(banc, "lectureVecteurIT", "0b1");
		assertEquals("0b011", val(banc, "vecteurIT")); // IT3 l'emporte
		front(banc);
		poser(banc, "lectureVecteurIT", "0b0");
		assertEquals("0x08 0b0", val(banc, "actifOut", "demandeIT")); // IT3 active : IT5 attend
		poser(banc, "IT1", "0b1"); // plus prioritaire que l'active
		assertEquals("0b1", val(banc, "demandeIT"));
		poser(banc, "IT1", "0b0", "resetActifIT", "0b1");
		front(banc);
		poser(banc, "resetActifIT", "0b0", "IT3", "0b0");
		assertEquals("0x00 0b1", val(banc, "actifOut", "demandeIT")); // IT5 se présente
		poser(banc, "lectureVecteurIT", "0b1");
		assertEquals("0b101", val(banc, "vecteurIT"));
	}
}
