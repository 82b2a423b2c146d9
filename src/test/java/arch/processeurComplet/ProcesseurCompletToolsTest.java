package arch.processeurComplet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import external.board.Nexys3;
import lilas.Parameter;
import lilas.base.ExceptionLilas;

/**
 * L'outil de la carte (ProcesseurCompletTools) sur la carte Nexys3 simulée : chargement puis dump
 * des zones de debug, noms de zones et tailles de mots, écriture refusée.
 */
class ProcesseurCompletToolsTest {

	static final String CIRCUIT = "arch.processeurComplet.ProcesseurComplet2015_nexys3_fpga";

	@TempDir
	Path dir;
	private String dirSrc;

	@BeforeEach
	void carteNeuve() {
		dirSrc = Parameter.dirSrc;
		Parameter.dirSrc = dir.toString();
		System.setProperty("nexys3.etat", dir.resolve("carte.etat").toString());
	}

	@AfterEach
	void remettre() {
		Parameter.dirSrc = dirSrc;
		System.clearProperty("nexys3.etat");
	}

	/** Les commandes données, l'une après l'autre, sur la carte ; rend ce qu'elles écrivent. */
	static String outil(Nexys3 carte, String... commandes) throws ExceptionLilas {
		PrintStream avant = System.out;
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		System.setOut(new PrintStream(sortie, true, StandardCharsets.UTF_8));
		try {
			ProcesseurCompletTools outil = new ProcesseurCompletTools(carte);
			for (String c : commandes)
				outil.run(c.split(" "));
		} finally {
			System.setOut(avant);
		}
		return sortie.toString(StandardCharsets.UTF_8);
	}

	static Nexys3 carte() throws ExceptionLilas {
		Nexys3 carte = new Nexys3(CIRCUIT);
		carte.openJTAG();
		return carte;
	}

	@Test
	void loadPuisDumpRendLesMotsCharges() throws Exception {
		Files.writeString(dir.resolve("prog.ass"), "debut:\tLDR R1, #0x1234\n\tADD R1, R2\nfin:\tBRA fin\n");
		Files.writeString(dir.resolve("image.mem"),
				"<MemoryImage><Word val=\"0xAAAA\"/><Word val=\"0xBBBB\" adr=\"3\"/><Word val=\"0x0000\"/></MemoryImage>");
		Nexys3 carte = carte();
		String dump = outil(carte, "load RomProgramme prog", "dump RomProgramme 0:3");
		assertTrue(dump.contains("Fichier prinetia prog ok"), dump);
		assertTrue(dump.contains("0 : 0x00 ==> 0x6110\n1 : 0x01 ==> 0x1234\n2 : 0x02 ==> 0x1112\n3 : 0x03 ==> 0x81FE"), dump);
		dump = outil(carte, "load RomProgramme image", "dump RomProgramme 0:5");
		assertTrue(dump.contains("0 : 0x00 ==> 0xAAAA\n1 : 0x01 ==> 0xAAAA\n2 : 0x02 ==> 0xAAAA\n3 : 0x03 ==> 0xBBBB\n"
				+ "4 : 0x04 ==> 0x0000\n....\n"), dump);
	}

	@Test
	void zonesEtTaillesDeMots() throws Exception {
		Nexys3 carte = carte();
		String[][] zones = { { "RomProgramme", "16" }, { "RomMicrocode", "68" }, { "RomTranscode", "8" }, { "Registres", "16" } };
		for (String[] z : zones) {
			// un 1 qui marche sur la largeur du mot, écrit puis relu à l'adresse de même rang
			String[] lignes = outil(carte, "test " + z[0] + " 3").split("\n");
			assertEquals(Integer.parseInt(z[1]), lignes.length, z[0]);
			assertFalse(String.join("\n", lignes).contains("***"), z[0]);
		}
		assertTrue(outil(carte, "dump Coeur").startsWith("adrRI="));
		assertTrue(outil(carte, "dump Bus").startsWith("InAdresse="));
		// le Coeur n'a pas de taille de mot ; une zone inconnue est refusée
		assertTrue(assertThrows(ExceptionLilas.class, () -> outil(carte, "test Coeur 3")).getMessage().contains("coeur"));
		assertTrue(assertThrows(ExceptionLilas.class, () -> outil(carte, "dump Pilote 0:3")).getMessage()
				.contains("Mémoire inconnu : Pilote"));
	}

	@Test
	void uneEcritureQuiNeSeRelitPasEstReessayeePuisAbandonnee() throws Exception {
		Files.writeString(dir.resolve("mots.mem"), "<MemoryImage><Word val=\"0x1111\"/><Word val=\"0x0000\"/></MemoryImage>");
		// la zone Coeur se lit mais ne s'écrit pas : le mot 0 ne se relit jamais
		String sortie = outil(carte(), "load Coeur mots");
		assertTrue(sortie.contains(".".repeat(ProcesseurCompletTools.nbrTentativesMax) + "dernière tentative"), sortie);
		assertTrue(sortie.contains("Abandon écriture après " + ProcesseurCompletTools.nbrTentativesMax
				+ " tentative(s) sur adr=0x00"), sortie);
		assertTrue(sortie.endsWith("Chargement terminé\n"), sortie);
	}
}
