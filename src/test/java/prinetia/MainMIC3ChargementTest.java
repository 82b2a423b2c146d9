package prinetia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import arch.processeurComplet.ProcesseurCompletTools;
import external.board.Nexys3;
import external.xilinx.Spartan6;
import lilas.type.StdLogic;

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

	private static StdLogic microPC(Nexys3 carte) throws Exception {
		synchronized (carte) {
			carte.toRTI();
			carte.setIRfromRTItoRTI(Spartan6.BSCMD_USER4);
			return StdLogic.extraction(carte.getDRfromRTItoRTI(94), 8, 86);
		}
	}

	@Test
	void chargementChargeLeProgrammeEtLanceLeProcesseur() throws Exception {
		// microcode tout à zéro : le séquenceur avance d'un pas à chaque front d'horloge
		Files.writeString(dir.resolve("mc.mem"), "<MemoryImage><Word val=\"0x00000000000000000\"/></MemoryImage>");
		Files.writeString(dir.resolve("prog.ass"), "debut:\tLDR R1, #0x1234\nfin:\tBRA fin\n");
		jvm("arch.processeurComplet.ProcesseurCompletTools", "load", "RomMicrocode", "mc");
		assertTrue(jvm("prinetia.MainMIC3", "-chargement", "prog.ass").contains("Chargement terminé"));

		System.setProperty("nexys3.etat", dir.resolve("carte.etat").toString());
		try {
			Nexys3 carte = new Nexys3("arch.processeurComplet.ProcesseurComplet2015_nexys3_fpga");
			carte.openJTAG();
			// horloge libre : le micro-PC bouge sans qu'on envoie de trame
			StdLogic avant = microPC(carte);
			StdLogic après = avant;
			for (int i = 0; i < 250 && après.equals(avant); i++) {
				Thread.sleep(20);
				après = microPC(carte);
			}
			assertNotEquals(avant, après);
			// le programme est dans la RomProgramme
			ByteArrayOutputStream sortie = new ByteArrayOutputStream();
			PrintStream out = System.out;
			System.setOut(new PrintStream(sortie, true, StandardCharsets.UTF_8));
			try {
				new ProcesseurCompletTools(carte).run("dump", "RomProgramme", "0:2");
			} finally {
				System.setOut(out);
			}
			String dump = sortie.toString(StandardCharsets.UTF_8);
			assertTrue(dump.startsWith("0 : 0x00 ==> 0x6110\n1 : 0x01 ==> 0x1234\n2 : 0x02 ==> 0x81FE"), dump);
		} finally {
			System.clearProperty("nexys3.etat");
		}
	}
}
