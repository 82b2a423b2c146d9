package arch.bus;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import lilas.base.ModuleExternalEvent;
import lilas.base.Signal;
import lilas.type.StdLogic;

/** L'arbitre centralisé du bus : demande (BRInv à 0), accord (BG), bus occupé (BBYInv à 0). */
class ArbitreCentraliseTest {

	@Test
	void accordeLeBusAuPlusPrioritaireSeulementQuandIlEstLibre() throws Exception {
		Signal<StdLogic> br = new Signal<>(null, new StdLogic("0xFFFF"), false);
		Signal<StdLogic> bby = new Signal<>(null, new StdLogic("0b1"), false);
		Signal<StdLogic> bg = new Signal<>(null, new StdLogic("0x0000"), false);
		ArbitreCentralise arbitre = new ArbitreCentralise("arbitre", null, br, bby, bg);
		String[][] cas = { // BRInv, BBYInv, BG attendu
				{ "0xFFFF", "0b1", "0x0000" }, // aucune demande
				{ "0xFFF5", "0b1", "0x0002" }, // demandes 1 et 3 : la 1 passe
				{ "0x7FFF", "0b1", "0x8000" }, // seule la 15
				{ "0xFFF5", "0b0", "0x0000" }, // bus occupé : aucun accord
		};
		for (String[] c : cas) {
			new ModuleExternalEvent<>(br).setValueFromAWT(new StdLogic(c[0]));
			new ModuleExternalEvent<>(bby).setValueFromAWT(new StdLogic(c[1]));
			arbitre.getSystemL().attendreStable();
			assertEquals(new StdLogic(c[2]), bg.getValue(), c[0] + " " + c[1]);
		}
	}
}
