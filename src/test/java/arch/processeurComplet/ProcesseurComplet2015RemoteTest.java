package arch.processeurComplet;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

import lilas.Main;
import lilas.Parameter;
import lilas.base.Module;
import lilas.type.StdLogic;

/**
 * Le banc du processeur sur la carte (isRemoteExecution) : initEtape1 charge les mémoires par JTAG,
 * puis Clk fait avancer le micro-PC de la carte, que le banc relit.
 */
class ProcesseurComplet2015RemoteTest {

	@TempDir
	Path dir;

	@Test
	@Timeout(value = 60, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
	void initEtape1PuisClkFaitAvancerLeMicroPCDeLaCarte() throws Exception {
		Files.createDirectories(dir.resolve("etape1"));
		// microcode tout à zéro : le séquenceur avance d'un pas à chaque front
		Files.writeString(dir.resolve("etape1/RomMicrocode.mem"), "<MemoryImage><Word val=\"0x00000000000000000\"/></MemoryImage>");
		Files.writeString(dir.resolve("etape1/RomTranscode.mem"), "<MemoryImage><Word val=\"0x00\"/></MemoryImage>");
		Files.writeString(dir.resolve("etape1/RomProgramme.ass"), "fin:\tBRA fin\n");
		String dirSrc = Parameter.dirSrc;
		Parameter.dirSrc = dir.toString();
		Parameter.isRemoteExecution = true;
		System.setProperty("nexys3.etat", dir.resolve("carte.etat").toString());
		try {
			Module banc = Main.construire("arch.processeurComplet.ProcesseurComplet2015_tst");
			banc.getSystemL().exécuterScripts();
			banc.runScript("initEtape1");
			banc.getSystemL().exécuterScripts();
			assertEquals(new StdLogic("0x00"), banc.getSignal("microPC").getValue()); // après le Reset final
			for (String attendu : new String[] { "0x01", "0x02" }) {
				banc.runScript("Clk");
				banc.getSystemL().exécuterScripts();
				assertEquals(new StdLogic(attendu), banc.getSignal("microPC").getValue());
			}
		} finally {
			Parameter.dirSrc = dirSrc;
			Parameter.isRemoteExecution = false;
			System.clearProperty("nexys3.etat");
		}
	}
}
