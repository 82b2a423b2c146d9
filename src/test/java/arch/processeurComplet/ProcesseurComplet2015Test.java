package arch.processeurComplet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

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

	/** Le banc, avec les fichiers etape1 de ce programme (écrits dans dir) chargés par initEtape1. */
	static Module banc(Path dir, String programme) throws Exception {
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
		Module r = banc(dir, Etape1.PROGRAMME);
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

		// le texte des dumps lancés par les scripts : sur la console, et le dernier dans l'onglet Dump
		JTextArea onglet = VuesTest.chercher(r.getAwtInstance("instTool.awtDump", false), JTextArea.class, x -> true);
		PrintStream out = System.out;
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		System.setOut(new PrintStream(sortie, true));
		try {
			scripts(r, "dumpRegistres", "dumpCoeur", "dumpBus", "dumpPile");
		} finally {
			System.setOut(out);
		}
		String dump = sortie.toString();
		assertTrue(dump.contains("1 : 0x01 ==> 0x000C"), dump);
		assertTrue(dump.contains("15 : 0x0F ==> 0x0010"), dump);
		assertFalse(dump.contains("16 : 0x10"), dump);
		assertTrue(dump.contains("RI=0x81FE"), dump);
		assertTrue(dump.contains("SP=0x0400"), dump);
		SwingUtilities.invokeAndWait(() -> {
		});
		assertTrue(onglet.getText().contains("SP=0x0400"), onglet.getText());
	}

	@Test
	void tstPhaseInit() throws Exception {
		Module r = banc(dir, Etape1.PROGRAMME);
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
	void leProgrammeAtteintLesCartes() throws Exception {
		Module r = banc(dir, String.join("\n", "        MOVMB [#0x3002], #0x0F", "        MOVMB [#0x3000], #0x05",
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
		// carte audio : l'octet 0x40 écrit en 0x1001 est le niveau du PWM. Clk100M, constant en
		// simulation, est battu ici : le niveau est chargé au 1024e cycle, puis toute fenêtre de 1024
		// cycles (une période du compteur, 256 pas de 4 cycles) a AUDIOout (PmodC9) à 1 pendant
		// 0x40 pas, soit 256 cycles
		assertEquals("0x0040", val(r, C + "carteAudio.instPWM.din16b"));
		ModuleExternalEvent<StdLogic> clk100M = new ModuleExternalEvent<>((Signal<StdLogic>) r.getSignal("Clk100M"));
		int uns = 0;
		for (int cycle = 0; cycle < 2100; cycle++) {
			clk100M.setValueFromAWT(StdLogic.V1b);
			r.getSystemL().attendreStable();
			clk100M.setValueFromAWT(StdLogic.F1b);
			r.getSystemL().attendreStable();
			if (cycle >= 2100 - 1024 && val(r, "instanceVariable.PmodC9").equals("0b1"))
				uns++;
		}
		assertEquals("0x40", val(r, C + "carteAudio.instPWM.regDrOut"));
		assertEquals(0x40 * 4, uns);
	}

	@Test
	void leProgrammeAtteintNexys3EtRamDisk() throws Exception {
		Module r = banc(dir, String.join("\n", "        LDR R1, #0x00A5", "        STR R1, [#0x4002]", "        LDR R1, #0x1234",
				"        STR R1, [#0x4004]", "        STR R1, [#0x0202]", "        LDR R2, #2", "        STR R2, [#0x5000]",
				"        STR R2, [#0x5002]", "        LDR R2, #0x0200", "        STR R2, [#0x5004]", "        LDR R2, #3",
				"        STR R2, [#0x5006]", "fin:    BRA fin", ""));
		List<String> écrits = new ArrayList<>(), états = new ArrayList<>();
		Signal<?> we = r.getSignal("instanceVariable.CellRamWE"), sm = r.getSignal(C + "carteRamDisk.sm.etatMoore");
		we.addListener(() -> {
			if (StdLogic.V1b.equals(we.getValue()))
				écrits.add(val(r, "instanceVariable.CellRamAdr") + "=" + val(r, "instanceVariable.CellRamData"));
		});
		sm.addListener(() -> états.add(String.valueOf(sm.getValue())));
		for (int i = 0; i < 40; i++)
			scripts(r, "Fetch");
		// carte Nexys3 : 0x00A5 en 0x4002 allume les LED et passe l'afficheur en hexadécimal (bit 0),
		// 0x1234 en 0x4004 met « 4 » (segments actifs à 0) sur le chiffre 0
		assertEquals("0xA5", val(r, "instanceVariable.LedsPins"));
		assertEquals("0x99", val(r, "instanceVariable.SegPins"));
		// carte RamDisk : bloc 2/2, zone 0x0200, commande 3 (zone → CellRAM) : la machine d'états
		// quitte Attente, copie les huit mots de la zone (0x1234 est le mot 1) puis s'arrête
		assertEquals("PriseDuBus", états.get(0));
		assertEquals("FinEchange", états.get(états.size() - 1));
		assertEquals(8, écrits.size(), écrits.toString());
		assertEquals(new StdLogic(String.format("0x%06X:23", (2 << 19) | (2 << 3) | 1)) + "=0x1234", écrits.get(1));
	}

	/** Tops d'horloge jusqu'à la micro-adresse µ ; renvoie le nombre de tops. */
	static int clkJusquA(Module r, String µ) throws Exception {
		int n = 0;
		for (; !val(r, C + "microPC").equals(µ); n++) {
			assertTrue(n < 20, "µPC " + val(r, C + "microPC") + " au lieu de " + µ);
			scripts(r, "Clk");
		}
		return n;
	}

	@Test
	void leProgrammeReprendApresUnDump() throws Exception {
		Module r = banc(dir, Etape1.PROGRAMME);
		scripts(r, "Fetch", "Fetch", "dumpPile", "dumpRegistres");
		// la zone de débug est rendue (0) et le bus libéré : LDR R2, ADD puis STR s'exécutent
		for (int i = 0; i < 3; i++) {
			scripts(r, "Clk");
			clkJusquA(r, "0xF0");
		}
		String reg = COEUR + "cdd.Registres.mem";
		assertEquals("0x000C", mot(r, reg, 1));
		assertEquals("0x0010", mot(r, reg, 15));
		assertEquals("0x000C", mot(r, C + "carteRam.laram.mem", 0));
	}

	@Test
	void reglesDuCoeur() throws Exception {
		Module r = banc(dir, String.join("\n", "        LDR R1, #5", "        LDR R2, #5", "        CMP R1, R2",
				"        BNE faux", "        LDR R3, #1", "        BEQ vrai", "faux:   LDR R3, #2", "vrai:   LDR R4, #7",
				"fin:    BRA fin", ""));
		// décodage : à µ3 (SP <- 0x0400), les champs ALU1 (bits 40..55), RegAdr1 (34..37) et SelRegIn
		// (63..64) du mot sont sur leurs signaux de commande
		clkJusquA(r, "0x03");
		assertEquals("0x0400", val(r, COEUR + "ALU1"));
		assertEquals("0xD", val(r, COEUR + "RegAdr1"));
		assertEquals("0b10", val(r, COEUR + "SelRegIn"));
		// retour par microReturn : µ10 (LDR Ra, #v) appelle µ50 avec ldRet, µ52 revient en µ11
		scripts(r, "Fetch", "Decode");
		clkJusquA(r, "0x10");
		clkJusquA(r, "0x50");
		assertEquals("0x11", val(r, COEUR + "seqCtrl.microReturn.dOut"));
		clkJusquA(r, "0x52");
		scripts(r, "Clk");
		assertEquals("0x11", val(r, C + "microPC"));
		// branchements : BNE non pris (R3 <- 1 est exécuté), BEQ pris (R3 <- 2 est sauté)
		for (int i = 0; i < 8; i++)
			scripts(r, "Fetch");
		String reg = COEUR + "cdd.Registres.mem";
		assertEquals("0x0001", mot(r, reg, 3));
		assertEquals("0x0007", mot(r, reg, 4));
	}
}
