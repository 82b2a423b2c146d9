package etape0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/** La vérification de l'installation (lancée dans une JVM fille) : machine Java et versions Adept. */
class TestInstallationTest {

	@Test
	void signaleChaqueEcartPuisSonVerdict() throws Exception {
		Process p = new ProcessBuilder(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
				System.getProperty("java.class.path"), "etape0.TestInstallation")).redirectErrorStream(true).start();
		String sortie = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertTrue(p.waitFor(60, TimeUnit.SECONDS));
		// Java 17 ici, pas un JDK 7 ; la bibliothèque Adept répond, avec la version du stand-in
		assertEquals(List.of(
				"Machine java incorrecte : " + System.getProperty("java.home")
						+ " (attendu /usr/lib/jvm/java-7-openjdk... ou /usr/local/jdk1.7...)",
				"Version Adept DMGR incorrecte : stand-in (attendu 2.7.2)",
				"Version Adept DJTG incorrecte : stand-in (attendu 2.9.3)",
				"Version Adept DSTM incorrecte : stand-in (attendu 2.7.2)",
				"Version Adept DEPP incorrecte : stand-in (attendu 2.7.2)",
				"** Configuration machine incorrecte **"), sortie.lines().toList());
	}
}
