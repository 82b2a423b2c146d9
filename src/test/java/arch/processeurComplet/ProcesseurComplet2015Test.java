package arch.processeurComplet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import arch.prinetia.MessagePrinterStringBuffer;
import lilas.Main;
import lilas.Parameter;
import lilas.base.ArrayLilas;
import lilas.base.Module;
import lilas.base.ModuleExternalEvent;
import lilas.base.Signal;
import lilas.type.ArrayStdLogic;
import lilas.type.StdLogic;

/**
 * Le banc ProcesseurComplet2015_tst (simulation locale) avec le microcode, le transcodage et le
 * programme d'Etape1 écrits dans un dossier temporaire (Parameter.dirSrc).
 */
class ProcesseurComplet2015Test {

	static final String C = "instanceVariable.circuit.";
	static final String COEUR = C + "carteCoeur.coeur.";

	@TempDir
	Path dir;

	private String dirSrc;

	@BeforeEach
	void dirSrc() {
		dirSrc = Parameter.dirSrc;
		Parameter.dirSrc = dir.toString();
	}

	@AfterEach
	void restaure() {
		Parameter.dirSrc = dirSrc;
	}

	/** Le banc, avec les fichiers etape1 de ce programme chargés par initEtape1. */
	Module banc(String programme) throws Exception {
		Etape1.écrire(dir, programme);
		Module r = Main.construire("arch.processeurComplet.ProcesseurComplet2015_tst");
		r.getSystemL().exécuterScripts();
		scripts(r, "initEtape1");
		return r;
	}

	static void scripts(Module r, String... noms) throws Exception {
		for (String n : noms) {
			r.runScript(n);
			r.getSystemL().exécuterScripts();
		}
	}

	static String val(Module r, String signal) {
		return String.valueOf(r.getSignal(signal).getValue());
	}

	static String mot(Module r, String mémoire, int i) {
		return String.valueOf(((ArrayLilas<?>) r.getSignal(mémoire).getValue()).get(i));
	}

	@Test
	void programmeDeBoutEnBout() throws Exception {
		Module r = banc(Etape1.PROGRAMME);
		scripts(r, "Fetch");
		assertEquals("0xF0", val(r, C + "microPC"));
		scripts(r, "Decode");
		assertEquals("0xFF", val(r, C + "microPC"));
		assertEquals("0x6110", val(r, COEUR + "cdd.riOut"));
		scripts(r, "Fetch", "Fetch", "Fetch", "Fetch");
		String reg = COEUR + "cdd.Registres.mem";
		assertEquals("0x000C", mot(r, reg, 1));
		assertEquals("0x0007", mot(r, reg, 2));
		assertEquals("0x0400", mot(r, reg, 13));
		assertEquals("0x0010", mot(r, reg, 15));
		assertEquals("0x000C", mot(r, C + "carteRam.laram.mem", 0));
		assertEquals("0x81FE", val(r, COEUR + "cdd.riOut"));

		scripts(r, "dumpRegistres", "dumpCoeur", "dumpBus", "dumpPile");
		String dump = ((MessagePrinterStringBuffer) ((ProcesseurComplet2015Tools) r.getField("instTool")).pct.mp).stb
				.toString();
		assertTrue(dump.contains("1 : 0x01 ==> 0x000C"), dump);
		assertTrue(dump.contains("RI=0x81FE"), dump);
		assertTrue(dump.contains("SP=0x0400"), dump);
	}

	@Test
	void tstPhaseInit() throws Exception {
		Module r = banc(Etape1.PROGRAMME);
		scripts(r, "tstPhaseInit");
		assertEquals(0, r.getSystemL().getNbChecksEchoués());
		// µ1 qui ne boucle pas sur lui-même : le check de la ligne 375 échoue
		((ArrayStdLogic) r.getSignal(COEUR + "laRomCtl.mem").getValue()).set(1,
				new StdLogic(Etape1.mot("LdRI=1 RegAdr2=15" + Etape1.ATTENTE_DA + "0x02")));
		PrintStream out = System.out;
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		System.setOut(new PrintStream(sortie, true));
		try {
			scripts(r, "tstPhaseInit");
		} finally {
			System.setOut(out);
		}
		assertEquals(1, r.getSystemL().getNbChecksEchoués());
		assertTrue(sortie.toString().contains("Erreur check ligne 375"), sortie.toString());
	}

	@Test
	@SuppressWarnings("unchecked")
	void exitSauveLeMicrocodeEdite() throws Exception {
		Module r = banc(Etape1.PROGRAMME);
		// édition d'un champ hors script (microPC = 0) : flash dans la mémoire de microcode
		new ModuleExternalEvent<StdLogic>((Signal<StdLogic>) r.getSignal(COEUR + "coeurAWT.ALU1"))
				.setValueFromAWT(new StdLogic("0x1234"));
		r.getSystemL().attendreStable();
		scripts(r, "exit");
		Path sauvé = dir.resolve("etape1/SaveRomMicrocode.mem");
		String attendu = Etape1.mot("ALU1=0x1234 Fct=0 SelRegIn=2 LdReg=1 RegAdr1=15 " + Etape1.ATTENTE_BG + "0x00");
		assertTrue(Files.readString(sauvé).contains("<Word val=\"" + attendu + "/init : PC"), attendu);
		assertTrue(Files.notExists(dir.resolve("etape1/SaveRomTranscode.mem")));
	}

	@Test
	@SuppressWarnings("unchecked")
	void leProgrammeAtteintLesCartes() throws Exception {
		Module r = banc(String.join("\n", "        MOVMB [#0x3002], #0x0F", "        MOVMB [#0x3000], #0x05",
				"        MOVMB [#0x2001], #0x08", "        MOVMB [#0x1001], #0x40", "fin:    BRA fin", ""));
		scripts(r, "Fetch", "Fetch", "Fetch", "Fetch", "Fetch");
		// GPIO : CR = 0x0F (broches 0..3 en sortie), ODR = 0x05 allume les broches 0 et 2
		assertEquals("0x0F", val(r, C + "carteGpio.leGPIO.regCR.Q"));
		assertEquals("0b1", val(r, "instanceVariable.PmodA3"));
		assertEquals("0b0", val(r, "instanceVariable.PmodA2"));
		// NVIC : ligne 3 (bouton 3) démasquée, le bouton monte jusqu'à l'IT du coeur
		assertEquals("0x08", val(r, C + "carteNvic.nvic.masqueOut"));
		assertEquals("0b0", val(r, COEUR + "IT"));
		new ModuleExternalEvent<StdLogic>((Signal<StdLogic>) r.getSignal("ButtonsPins"))
				.setValueFromAWT(new StdLogic("0b01000"));
		r.getSystemL().attendreStable();
		assertEquals("0b1", val(r, COEUR + "IT"));
		// carte audio : l'échantillon écrit est dans le registre du PWM
		assertEquals("0x0040", val(r, C + "carteAudio.instPWM.din16b"));
	}
}
