package arch.processeurComplet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

import external.board.Nexys3;
import lilas.Main;
import lilas.Parameter;
import lilas.base.Module;
import lilas.type.StdLogic;

/**
 * Le banc du processeur sur la carte (isRemoteExecution) : initEtape1 charge les mémoires par JTAG,
 * puis Clk fait avancer le micro-PC de la carte, que le banc relit.
 */
@Timeout(value = 60, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
class ProcesseurComplet2015RemoteTest {

	@TempDir
	Path dir;
	private String dirSrc;

	@BeforeEach
	void carteNeuve() {
		dirSrc = Parameter.dirSrc;
		Parameter.dirSrc = dir.toString();
		Parameter.isRemoteExecution = true;
		System.setProperty("nexys3.etat", dir.resolve("carte.etat").toString());
	}

	@AfterEach
	void remettre() {
		Parameter.dirSrc = dirSrc;
		Parameter.isRemoteExecution = false;
		System.clearProperty("nexys3.etat");
	}

	/** Le banc sur la carte, après initEtape1. */
	static Module banc() throws Exception {
		Module banc = Main.construire("arch.processeurComplet.ProcesseurComplet2015_tst");
		banc.getSystemL().exécuterScripts();
		ProcesseurComplet2015Test.scripts(banc, "initEtape1");
		return banc;
	}

	@Test
	void initEtape1PuisClkFaitAvancerLeMicroPCDeLaCarte() throws Exception {
		Files.createDirectories(dir.resolve("etape1"));
		// microcode tout à zéro : le séquenceur avance d'un pas à chaque front
		Files.writeString(dir.resolve("etape1/RomMicrocode.mem"), "<MemoryImage><Word val=\"0x00000000000000000\"/></MemoryImage>");
		Files.writeString(dir.resolve("etape1/RomTranscode.mem"), "<MemoryImage><Word val=\"0x00\"/></MemoryImage>");
		Files.writeString(dir.resolve("etape1/RomProgramme.ass"), "fin:\tBRA fin\n");
		Module banc = banc();
		assertEquals(new StdLogic("0x00"), banc.getSignal("microPC").getValue()); // après le Reset final
		for (String attendu : new String[] { "0x01", "0x02" }) {
			banc.runScript("Clk");
			banc.getSystemL().exécuterScripts();
			assertEquals(new StdLogic(attendu), banc.getSignal("microPC").getValue());
		}
	}

	@Test
	void lesDumpsDuBusEtDeLaPileAttendentQueLeProcesseurRendeLeBus() throws Exception {
		Etape1.écrire(dir, Etape1.PROGRAMME.replace("fin:", "        PUSH R1\n        PUSH R2\nfin:"));
		Module banc = banc();
		// le programme range 0x000C en 0x0200 et empile R1 puis R2, puis le processeur prend le bus
		// pour lire BRA fin et attend DA en µE1
		ProcesseurComplet2015Test.scripts(banc, "Fetch", "Fetch", "Fetch", "Fetch", "Fetch", "Fetch", "Fetch");
		ProcesseurComplet2015Test.clkJusquA(banc, "0xE1");
		Nexys3 carte = (Nexys3) ((Module) ((Module) banc.getField("instanceVariable")).getField("circuit")).getField("fpga");
		String dump = ProcesseurCompletToolsTest.outil(carte, "dump RamProgramme 0x200:0x200");
		assertTrue(dump.contains(" @ 0x0200 : 0x000C"), dump);
		// le banc ne relit le micro-PC qu'après un Clk : on repart jusqu'au fetch suivant
		ProcesseurComplet2015Test.scripts(banc, "Clk");
		ProcesseurComplet2015Test.clkJusquA(banc, "0xE1");
		dump = ProcesseurCompletToolsTest.outil(carte, "dump Pile");
		assertTrue(dump.contains("SP=0x03FC\n @ 0x03FC : 0x0007\n @ 0x03FE : 0x000C\n"), dump);
	}
}
