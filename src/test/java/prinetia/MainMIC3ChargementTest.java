package prinetia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import arch.processeurComplet.Etape1;
import arch.processeurComplet.ProcesseurCompletTools;
import external.board.Nexys3;

/**
 * {@code MainMIC3 -chargement prog.ass} assemble le programme, le charge dans la RomProgramme de la
 * carte et lance le processeur ; la carte garde cet état pour le programme suivant.
 */
class MainMIC3ChargementTest {

	@TempDir
	Path dir;

	/** Lance classe args dans une JVM fille (répertoire dir, même carte) ; rend sa sortie. */
	private String jvm(String classe, String... args) throws Exception {
		List<String> cmd = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"), "-Dnexys3.etat=" + dir.resolve("carte.etat"), classe));
		cmd.addAll(List.of(args));
		Process p = new ProcessBuilder(cmd).directory(dir.toFile()).redirectErrorStream(true).start();
		String sortie = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertTrue(p.waitFor(60, TimeUnit.SECONDS));
		assertEquals(0, p.exitValue(), sortie);
		return sortie;
	}

	@Test
	void chargementChargeLeProgrammeEtLanceLeProcesseur() throws Exception {
		Etape1.écrire(dir, Etape1.PROGRAMME); // 5 + 7 dans R1, puis boucle
		jvm("arch.processeurComplet.ProcesseurCompletTools", "load", "RomMicrocode", "etape1/RomMicrocode");
		jvm("arch.processeurComplet.ProcesseurCompletTools", "load", "RomTranscode", "etape1/RomTranscode");
		assertTrue(jvm("prinetia.MainMIC3", "-chargement", "etape1/RomProgramme.ass").contains("Chargement terminé"));

		// le programme suivant trouve le programme chargé et déjà exécuté par le processeur lancé
		System.setProperty("nexys3.etat", dir.resolve("carte.etat").toString());
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		PrintStream out = System.out;
		System.setOut(new PrintStream(sortie, true, StandardCharsets.UTF_8));
		try {
			Nexys3 carte = new Nexys3("arch.processeurComplet.ProcesseurComplet2015_nexys3_fpga");
			carte.openJTAG();
			new ProcesseurCompletTools(carte).run("dump", "RomProgramme", "0:1");
			new ProcesseurCompletTools(carte).run("dump", "Registres", "1:2");
		} finally {
			System.setOut(out);
			System.clearProperty("nexys3.etat");
		}
		assertEquals("0 : 0x00 ==> 0x6110\n1 : 0x01 ==> 0x0005\n1 : 0x01 ==> 0x000C\n2 : 0x02 ==> 0x0007\n",
				sortie.toString(StandardCharsets.UTF_8));
	}
}
