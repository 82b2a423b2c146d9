package arch.gpio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import lilas.Main;
import lilas.base.Module;
import lilas.base.ModuleExternalEvent;
import lilas.type.StdLogic;

/**
 * Banc de la carte GPIO (0x3000, masque 0xFFFC) derrière un maître : ses scripts, la prise et la
 * libération du bus, la fenêtre d'adresses de la carte et l'erreur bus du décodeur etape3.ControleGPIO.
 */
class CarteGPIOTstSimulationTest {

	private static Module banc() throws Exception {
		Module racine = Main.construire("arch.gpio.CarteGPIOTstSimulation");
		racine.getSystemL().exécuterScripts();
		return racine;
	}

	private static void scripts(Module racine, String... noms) throws Exception {
		for (String nom : noms) {
			racine.runScript(nom);
			racine.getSystemL().exécuterScripts();
		}
	}

	private static String val(Module racine, String chemin) {
		return racine.getSignal("circuit." + chemin).getValue().toString();
	}

	/** Le maître (bus déjà pris) écrit donnée à adresse, sur un front d'horloge. */
	private static void écrire(Module racine, String adresse, String donnée) throws Exception {
		String[][] lignes = { { "OutAdresseTST", adresse }, { "OutDonneeTST", donnée }, { "OutLETST", "0b1" },
				{ "OutMOTST", "0b1" }, { "OutDRTST", "0b1" } };
		for (String[] l : lignes)
			new ModuleExternalEvent<StdLogic>(racine.getSignal("circuit." + l[0])).setValueFromAWT(new StdLogic(l[1]));
		racine.getSystemL().attendreStable();
	}

	@Test
	void testLoadODRetTestLoadCRPassentLeursChecks() throws Exception {
		Module racine = banc();
		scripts(racine, "Reset", "TestLoadODR");
		assertEquals("0x34", val(racine, "carteGPIO.leGPIO.regODR.Q"));
		scripts(racine, "Reset", "TestLoadCR");
		assertEquals("0x21", val(racine, "carteGPIO.leGPIO.regCR.Q"));
		assertEquals("0x00", val(racine, "carteGPIO.leGPIO.regODR.Q"));
		assertEquals(0, racine.getSystemL().getNbChecksEchoués());
	}

	@Test
	void priseEtLiberationDuBus() throws Exception {
		Module racine = banc();
		scripts(racine, "Reset", "PriseDuBus");
		assertEquals("0b1", val(racine, "InBBYTST"));
		assertEquals("0b0", val(racine, "BusBBYInv"));
		assertEquals("0b0", val(racine, "BusBGiTST")); // plus d'accord tant que le bus est pris
		scripts(racine, "LiberationDuBus");
		assertEquals("0b0", val(racine, "InBBYTST"));
		assertEquals("0b1", val(racine, "BusBBYInv"));
	}

	@Test
	void laCarteNeRepondQueDansSaFenetreEtRefuseLesAdressesInterdites() throws Exception {
		Module racine = banc();
		scripts(racine, "Reset", "PriseDuBus");
		écrire(racine, "0x3004", "0x1234"); // hors de la fenêtre : la carte se tait
		assertEquals("0b0", val(racine, "EiGPIO"));
		assertEquals("0b0", val(racine, "InDATST"));
		assertEquals("0b0", val(racine, "InBusErrorTST"));
		écrire(racine, "0x3000", "0x1234"); // ODR : acceptée
		assertEquals("0b1", val(racine, "InDATST"));
		assertEquals("0b0", val(racine, "InBusErrorTST"));
		for (String refusée : new String[] { "0x3001", "0x3003" }) { // écritures que le décodeur refuse
			écrire(racine, refusée, "0x00FF");
			assertEquals("0b1", val(racine, "InBusErrorTST"), refusée);
			assertEquals("0b0", val(racine, "InDATST"), refusée);
			assertEquals("0b0", val(racine, "carteGPIO.ceCR"), refusée);
			assertEquals("0b0", val(racine, "carteGPIO.ceODR"), refusée);
		}
	}
}
