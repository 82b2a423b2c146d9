package arch.ramDisk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import lilas.Main;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Banc de la carte RamDisk : TestEcriture (bloc 2/2, zone 0x0004) range dans la CellRAM les huit mots
 * que le maître lui donne, TestLecture (bloc 2/2, zone 0x0210) les relit et les rend au maître.
 */
class CarteRamDiskTstSimulationTest {

	/** Appelle action à chaque front montant du signal circuit.nom. */
	private static void surFrontMontant(Module racine, String nom, Runnable action) {
		Signal<StdLogic> s = racine.getSignal("circuit." + nom);
		boolean[] haut = { StdLogic.V1b.equals(s.getValue()) };
		s.addListener(() -> {
			boolean h = StdLogic.V1b.equals(s.getValue());
			if (h && !haut[0]) action.run();
			haut[0] = h;
		});
	}

	private static String val(Module racine, String nom) {
		return racine.getSignal("circuit." + nom).getValue().toString();
	}

	@Test
	void lesMotsEcritsArriventEnCellRamEtRevienentAuMaitre() throws Exception {
		Module racine = Main.construire("arch.ramDisk.CarteRamDiskTstSimulation");
		racine.getSystemL().exécuterScripts();
		List<String> écrits = new ArrayList<>(), rendus = new ArrayList<>(), attendus = new ArrayList<>(),
				attendusRendus = new ArrayList<>();
		Set<Object> états = new LinkedHashSet<>();
		racine.getSignal("circuit.carteRamDisk.sm.etatMoore").addListener(
				() -> états.add(racine.getSignal("circuit.carteRamDisk.sm.etatMoore").getValue()));
		// fin d'une écriture en CellRAM (WE remonte) ; accusé du maître pour un mot que la carte lui donne
		surFrontMontant(racine, "CellRamWE", () -> écrits.add(val(racine, "CellRamAdr") + "=" + val(racine, "CellRamData")));
		surFrontMontant(racine, "OutDAM", () -> rendus.add(val(racine, "InAdresseM") + "=" + val(racine, "InDonneeM")));
		racine.runScript("TestEcriture");
		racine.getSystemL().exécuterScripts();
		rendus.clear();
		racine.runScript("TestLecture");
		racine.getSystemL().exécuterScripts();
		for (int i = 0; i < 8; i++) {
			String mot = "0x" + String.valueOf(i).repeat(4);
			// adresse CellRAM = bloc fort (4 b) . bloc faible (16 b) . numéro du mot (3 b)
			attendus.add(new StdLogic(String.format("0x%06X:23", (2 << 19) | (2 << 3) | i)) + "=" + mot);
			attendusRendus.add(String.format("0x%04X=%s", 0x0210 + 2 * i, mot));
		}
		assertEquals(attendus, écrits);
		assertEquals(attendusRendus, rendus);
		assertTrue(états.containsAll(List.of("Attente", "PriseDuBus", "Echange", "Echange1", "SuiteEchange", "FinEchange")),
				états.toString());
	}
}
