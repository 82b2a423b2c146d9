package dalravo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * dalravo.Main sur un dossier de comptes écrit dans un dossier temporaire, lancé comme un processus
 * fils (il s'arrête par System.exit). Les dates sont lues à l'heure de Paris : la durée HH:mm est
 * une heure du 1er janvier 1970, et l'heure ajoutée aux limites compense ce fuseau, si bien que
 * -durée=02:00 donne les limites début + 2 h et début + 2 h 40.
 */
class MainTest {

	@TempDir
	Path dir;

	static final ZoneId PARIS = ZoneId.of("Europe/Paris");
	static final String DÉBUT = "-date=10/03/2025-14:00", DURÉE = "-durée=02:00";
	static final String BON = "debut:  NOP\n; <debut>\n        LDR R1, #5\n; <fin>\n        JMP #debut\n";

	/** Lance dalravo.Main ; rend sa sortie (erreurs comprises) suivie de "exit=code". */
	private String dalravo(String... args) throws Exception {
		List<String> cmd = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-Duser.timezone=Europe/Paris", "-cp", System.getProperty("java.class.path"), "dalravo.Main"));
		cmd.addAll(Arrays.asList(args));
		ProcessBuilder pb = new ProcessBuilder(cmd).directory(dir.toFile()).redirectErrorStream(true);
		pb.environment().put("LC_ALL", "C.UTF-8");
		Process p = pb.start();
		String sortie = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		return sortie + "exit=" + p.waitFor();
	}

	/** Écrit dir/D/interroN/session/fichier, daté de l'heure de Paris donnée si elle n'est pas null. */
	private Path fichier(String compte, String nom, String texte, LocalDateTime date) throws IOException {
		Path f = dir.resolve("D").resolve(compte).resolve("session").resolve(nom);
		Files.createDirectories(f.getParent());
		Files.writeString(f, texte);
		if (date != null)
			Files.setLastModifiedTime(f, FileTime.from(date.atZone(PARIS).toInstant()));
		return f;
	}

	/** Les trois fichiers d'un compte, datés de t sauf celui nommé, daté de tAutre. */
	private void compte(String compte, LocalDateTime t, String nomAutre, LocalDateTime tAutre) throws IOException {
		for (String n : List.of("RomProgramme.ass", "RomTranscode.mem", "RomMicrocode.mem"))
			fichier(compte, n, n.endsWith(".ass") ? BON : "<MemoryImage/>\n", n.equals(nomAutre) ? tAutre : t);
	}

	private static LocalDateTime à(int h, int m, int s) {
		return LocalDateTime.of(2025, 3, 10, h, m, s);
	}

	/** Comptes nommés dans l'ordre des lignes "interroN ..." de la sortie. */
	private static String comptes(String sortie) {
		return sortie.lines().filter(l -> l.startsWith("interro")).map(l -> l.split(" ")[0])
				.collect(Collectors.joining(","));
	}

	@Test
	void vérifPrinetia() throws Exception {
		fichier("interro1", "RomProgramme.ass", BON, null);
		Path err = fichier("interro2", "RomProgramme.err", "ancien\n", null);
		fichier("interro2", "RomProgramme.ass", "debut:  NOP\n        FOO R1\n", null);
		String sortie = dalravo("-dirComptes=D", "-checkPrinetia", "-saveErrAss");
		String msg = "interro2 Erreur arch.prinetia.ass.ParseException: Instruction inconnue (ligne 2, colonne 9) FOO";
		assertTrue(sortie.contains(msg + "\nTerminé, 1 fichiers erronés\nCorrection terminée\nexit=0"), sortie);
		assertEquals("ancien\n" + msg + "\n=========================================\n", Files.readString(err));
		assertFalse(Files.exists(dir.resolve("D/interro1/session/RomProgramme.err")));
	}

	@Test
	void modifRomProgramme() throws Exception {
		Path xml = dir.resolve("src/session/RomProgramme.xml");
		Files.createDirectories(xml.getParent());
		Files.writeString(xml, "<modif><debut>; &lt;debut&gt;</debut><fin>; &lt;fin&gt;</fin>"
				+ "<texte>        LDR R1, #7\n        LDR R2, #8</texte></modif>");
		Path f1 = fichier("interro1", "RomProgramme.ass", BON, null);
		Path f2 = fichier("interro2", "RomProgramme.ass", "NOP\n" + BON, null);
		String sortie = dalravo("-dirComptes=D", "-dirSrc=src", "-modifRomProgramme");
		assertTrue(sortie.contains("** toRomProgramme-> " + f2.toAbsolutePath()), sortie);
		String nouveau = "; <debut>\n        LDR R1, #7\n        LDR R2, #8\n; <fin>\n        JMP #debut\n";
		assertEquals("debut:  NOP\n" + nouveau, Files.readString(f1));
		assertEquals("NOP\ndebut:  NOP\n" + nouveau, Files.readString(f2));
		assertEquals(BON, Files.readString(f1.resolveSibling("RomProgramme.ass.old1")));
	}

	/**
	 * La correction lance lilas.Main depuis le chemin d'installation écrit dans le code. S'il n'existe
	 * pas, le test le crée (lien vers les classes du build) et le retire ensuite ; s'il ne peut pas le
	 * créer, le test est sauté.
	 */
	@Test
	void correction() throws Exception {
		Path session = dir.resolve("module/session/MainSimulateurDalravo.java");
		Files.createDirectories(session.getParent());
		Files.writeString(session, """
				package session;
				import lilas.Parameter;
				import lilas.base.ExceptionLilas;
				import lilas.base.Module;
				public class MainSimulateurDalravo extends Module {
					public MainSimulateurDalravo(String n, Module p) throws ExceptionLilas { super(n, p); }
					public void Note() {
						for (int i = 0; i < 2000; i++)
							System.out.println("check " + i + " ok");
						System.out.println("Recapitulatif=" + new java.io.File(Parameter.dirSrc).getName()
								+ "," + Parameter.elementaryGateDelay + ",20");
					}
					protected void activation() throws ExceptionLilas {
						if (scriptCourant == null) return;
						try { scriptCourant.invoke(this); } catch (Exception e) { throw new ExceptionLilas(e); }
						scriptCourant = null;
						getSystemL().getSignalDate().removeSensibility(sensibilityDate);
					}
				}
				""");
		Path classes = Path.of(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		for (String c : List.of("interro1", "interro3"))
			assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d",
					dir.resolve("D").resolve(c).toString(), "-cp", classes.toString(), session.toString()));
		Files.createDirectories(dir.resolve("D/interro2/session"));
		Path config = Files.writeString(dir.resolve("lilas.cfg"), "elementaryGateDelay=7\n");

		Path install = Path.of("/home/utilisateur/PubliTool/webapps/ROOT/Git/gitLILASV4/LILASV4/bin");
		Path haut = null; // premier dossier créé par le test, une fois le lien fait
		if (!Files.exists(install)) {
			Path h = install;
			while (!Files.exists(h.getParent()))
				h = h.getParent();
			try {
				Files.createDirectories(install.getParent());
				Files.createSymbolicLink(install, classes);
				haut = h;
			} catch (IOException | UnsupportedOperationException | SecurityException e) {
				assumeTrue(false, "chemin d'installation " + install + " impossible à créer : " + e);
			}
		}
		try {
			String sortie = dalravo("-dirComptes=D", "-config=" + config.toAbsolutePath(), "-correction",
					"-fichCorrection", "Note");
			assertTrue(sortie.contains("Correction interro1 ==> Ok\nCorrection interro2 interro2 ==> erreur exécution 1\n"
					+ "Correction interro3 ==> Ok\nTerminé ==> 2 Ok\n"), sortie);
			String correction = Files.readString(dir.resolve("D/interro3/Correction.txt"));
			assertTrue(correction.startsWith("check 0 ok\n") && correction.endsWith("ok\nRecapitulatif=interro3,7,20\n"));
			assertTrue(Files.readString(dir.resolve("D/interro2/Correction.txt")).startsWith("Système introuvable"));
		} finally {
			retirer(install, haut);
		}
	}

	/** Retire le lien d'installation et les dossiers créés pour lui, jusqu'à haut (rien si haut est null). */
	private static void retirer(Path install, Path haut) throws IOException {
		for (Path p = install; haut != null; p = p.getParent()) {
			Files.deleteIfExists(p);
			if (p.equals(haut))
				break;
		}
	}

	@Test
	void mergeNotes() throws Exception {
		Files.createDirectories(dir.resolve("D/interro3"));
		for (String[] c : new String[][] { { "interro10", "Recapitulatif=8,1,0" }, { "interro4", "" },
				{ "interro1", "Correction\nRecapitulatif=12,5,3\nfin" }, { "interro2", "Recapitulatif=9,9,9" } }) {
			Files.createDirectories(dir.resolve("D").resolve(c[0]));
			Files.writeString(dir.resolve("D").resolve(c[0]).resolve("Correction.txt"), c[1] + "\n");
		}
		String sortie = dalravo("-dirComptes=D", "-mergeNotes");
		assertEquals("interro1;12;5;3\ninterro2;9;9;9\ninterro10;8;1;0\n", Files.readString(dir.resolve("D/notes.csv")));
		// interro3 n'a pas de Correction.txt, celui d'interro4 est vide (élève absent) : les suivants restent
		assertTrue(sortie.contains("interro3") && sortie.contains("interro4"), sortie);
	}

	/** Comptes retenus par -deb/-fin, dans l'ordre des numéros (un fichier interro5 et le dossier autre ne comptent pas). */
	@Test
	void sélectionEtOrdreDesComptes() throws Exception {
		for (String c : List.of("interro10", "interro2", "interro1", "interro3", "autre"))
			Files.createDirectories(dir.resolve("D").resolve(c));
		Files.writeString(dir.resolve("D/interro5"), "");
		assertEquals("interro1,interro2,interro3,interro10", comptes(dalravo("-dirComptes=D", DÉBUT, DURÉE)));
		assertEquals("interro2", comptes(dalravo("-dirComptes=D", DÉBUT, DURÉE, "-deb=2")));
		assertEquals("interro2,interro3", comptes(dalravo("-dirComptes=D", DÉBUT, DURÉE, "-fin=3", "-deb=2")));
		assertEquals("interro3,interro10", comptes(dalravo("-dirComptes=D", DÉBUT, DURÉE, "-deb=3", "-fin")));
	}

	/** Une date égale à une limite reste en deçà ; un fichier absent compte comme antérieur au début. */
	@Test
	void limitesDeDate() throws Exception {
		compte("interro1", à(14, 0, 0), null, null);
		fichier("interro2", "RomProgramme.ass", BON, à(16, 0, 0));
		compte("interro3", à(15, 0, 0), "RomTranscode.mem", à(16, 0, 59));
		compte("interro4", à(15, 0, 0), "RomProgramme.ass", à(16, 40, 0));
		compte("interro5", à(15, 0, 0), "RomProgramme.ass", à(16, 41, 0));
		Files.createDirectories(dir.resolve("D/interro6"));
		String sortie = dalravo("-dirComptes=D", DÉBUT, DURÉE);
		assertTrue(sortie.contains("interro1 ok\ninterro2 ok\ninterro3 1/3 temps : romTranscode (0)\n"
				+ "interro4 1/3 temps : romProgramme (40)\ninterro5 hors délai : romProgramme (1)\n"
				+ "interro6 non traité\n==> 5 Ok\n"), sortie);
		assertEquals("date ou incomplète\nexit=5", dalravo("-dirComptes=D", DÉBUT));
		assertEquals("date ou incomplète\nexit=5", dalravo("-dirComptes=D", DURÉE));
	}

	@Test
	void aideEtComptesManquants() throws Exception {
		String aide = dalravo("-help");
		assertTrue(aide.startsWith("Usage : java dalravo.Main -dirComptes=rép") && aide.endsWith("exit=0"), aide);
		assertEquals("répertoire dirComptes manquant\nexit=5", dalravo("-checkPrinetia"));
	}
}
