package arch.ocd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.RepaintManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import arch.processeurComplet.VuesTest;
import exemples.ocd.LiaisonOCD;
import external.xilinx.Spartan6;
import lilas.Main;
import lilas.awt.MemoryDisplay;
import lilas.base.EventLilas;
import lilas.base.Module;
import lilas.base.ModuleExternalEvent;
import lilas.type.StdLogic;

/**
 * Les trois débogueurs distants de l'exemple exemples.ocd, reliés à ProcesseurComplet2015 sur la
 * carte : leurs scripts remplissent les mémoires miroirs et les panneaux avec ce que tient le
 * processeur, et y écrivent les modifications ; puis la disposition des trames de debug. Le
 * processeur est lu et écrit directement par les trames de ProcesseurCompletTools (zone, mot, RW).
 */
class RemoteOCDTest {

	/** La carte garde son état dans un fichier d'un programme à l'autre : ici, une carte neuve. */
	private static final Path ÉTAT = Path.of(System.getProperty("java.io.tmpdir"), "RemoteOCDTest-Nexys3.etat");
	private String étatAvant;

	@BeforeEach
	void carteNeuve() throws Exception {
		Files.deleteIfExists(ÉTAT);
		étatAvant = System.setProperty("nexys3.etat", ÉTAT.toString());
	}

	@AfterEach
	void rétablir() {
		if (étatAvant == null)
			System.clearProperty("nexys3.etat");
		else
			System.setProperty("nexys3.etat", étatAvant);
	}

	private static Module système(String exemple) throws Exception {
		Module racine = Main.construire("exemples.ocd." + exemple);
		racine.getSystemL().exécuterScripts();
		assertFalse(racine.getAwtInstance("ocd.pan1", false) instanceof JLabel, "vue pan1");
		return racine;
	}

	private static RemoteArrayStdLogic miroir(Module racine, String mémoire) {
		return (RemoteArrayStdLogic) racine.getSignal("ocd." + mémoire).getValue();
	}

	/** Une valeur venue de la fenêtre (bouton, saisie) sur un signal, puis la simulation. */
	@SuppressWarnings("unchecked")
	private static void saisir(Module racine, String signal, Object valeur) {
		new ModuleExternalEvent<Object>(racine.getSignal(signal)).setValueFromAWT(valeur);
		racine.getSystemL().exécuterScripts();
	}

	private static String val(Module racine, String signal) {
		return racine.getSignal(signal).getValue().toString();
	}

	/** Trame de ProcesseurCompletTools (clkMode 1) vers la carte, puis dataDebugOut. */
	private static StdLogic trame(Module racine, int clkManual, int zone, StdLogic dataDebugIn) throws Exception {
		LiaisonOCD liaison = (LiaisonOCD) racine.getField("liaison");
		synchronized (liaison.carte) {
			liaison.carte.toRTI();
			liaison.carte.setIRfromRTItoRTI(Spartan6.BSCMD_USER3);
			liaison.carte.setDRfromRTItoRTI(StdLogic.concatenation(new StdLogic[] { StdLogic.F1b, StdLogic.V1b,
					new StdLogic(1, clkManual), new StdLogic(4, zone), dataDebugIn }));
			liaison.carte.toRTI();
			liaison.carte.setIRfromRTItoRTI(Spartan6.BSCMD_USER4);
			return StdLogic.extraction(liaison.carte.getDRfromRTItoRTI(94), 84, 0);
		}
	}

	/** dataDebugIn d'une zone mémoire : 0..., RW, mot, adresse sur 8 bits. */
	private static StdLogic mot(int rw, StdLogic mot, int adr) throws Exception {
		return StdLogic.concatenation(new StdLogic[] { new StdLogic("0:" + (83 - mot.getSize() - 8)), new StdLogic(1, rw),
				mot, new StdLogic(8, adr) });
	}

	private static String lire(Module racine, int zone, int adr, int taille) throws Exception {
		return StdLogic.extraction(trame(racine, 0, zone, mot(0, new StdLogic(taille, 0), adr)), taille, 0).toString();
	}

	private static void écrire(Module racine, int zone, int adr, String valeur) throws Exception {
		StdLogic d = mot(1, new StdLogic(valeur), adr);
		trame(racine, 0, zone, d);
		trame(racine, 1, zone, d);
		trame(racine, 0, zone, d);
	}

	/** RAM par le bus (zone 0) : un mot écrit puis relu, la carte de bus ayant pris le bus. */
	private static void ramParLeBus(Module r) throws Exception {
		RemoteArrayStdLogic ram = miroir(r, "memRemoteCarteRam");
		ram.set(2, new StdLogic("0x5A5A"));
		r.getSystemL().exécuterScripts();
		ram.maj(2, new StdLogic("0xUUUU"));
		ram.get(2);
		r.getSystemL().exécuterScripts();
		assertEquals("0x5A5A", ram.get(2).toString());
	}

	@Test
	void remoteOCD() throws Exception {
		Module r = système("ExempleRemoteOCD");
		// la vue lit les registres miroirs : la machine d'états lance runInitRegistres
		for (int i = 0; i < 16; i++)
			écrire(r, 5, i, String.format("0x%04X", 0x1010 + i));
		RemoteArrayStdLogic registres = miroir(r, "memRemoteRegistres");
		for (int i = 0; i < 16; i++)
			registres.get(i);
		r.getSystemL().exécuterScripts();
		for (int i = 0; i < 16; i++)
			assertEquals(new StdLogic(16, 0x1010 + i), registres.get(i), "R" + i);
		// une saisie dans un miroir est écrite dans le processeur (zones 5 et 2)
		registres.set(3, new StdLogic("0xBEEF"));
		RemoteArrayStdLogic microcode = miroir(r, "memRemoteRomCtrl");
		microcode.set(0, new StdLogic("0:68"));
		microcode.set(1, new StdLogic("0:68"));
		r.getSystemL().exécuterScripts();
		assertEquals("0xBEEF", lire(r, 5, 3, 16));
		assertEquals(new StdLogic("0:68").toString(), lire(r, 2, 1, 68));
		// cycles d'horloge (micro-instructions nulles : microPC+1) et reset, vus dans le panneau du coeur
		saisir(r, "ocd.clkEvent", new EventLilas(null));
		saisir(r, "ocd.clkEvent", new EventLilas(null));
		assertEquals("0x02", val(r, "ocd.awtZone4.valmicroPC"));
		saisir(r, "ocd.reset", StdLogic.V1b);
		saisir(r, "ocd.clkEvent", new EventLilas(null));
		assertEquals("0x01", val(r, "ocd.awtZone4.valmicroPC"));
		assertEquals("0b1", val(r, "modePasAPasFPGA"));
		// pas à pas : le processeur repart, puis s'arrête
		saisir(r, "ocd.pasApasEvent", new EventLilas(null));
		assertEquals("0b0", val(r, "modePasAPasFPGA"));
		saisir(r, "ocd.pasApasEvent", new EventLilas(null));
		assertEquals("0b1", val(r, "modePasAPasFPGA"));
		// priseDuBus attend la réponse de chaque trame jusqu'à ce que la carte de bus soit maître
		ramParLeBus(r);
	}

	/** Noyau de fond : attend que le débogueur n'ait plus ni script ni mot des registres à transférer. */
	private static void calme(Module r) throws Exception {
		RemoteArrayStdLogic registres = miroir(r, "memRemoteRegistres");
		Module ocd = (Module) r.getField("ocd");
		for (int i = 0, calme = 0; i < 500 && calme < 5; i++) {
			Thread.sleep(20);
			SwingUtilities.invokeAndWait(() -> {
			});
			calme = !ocd.scriptEnCours() && !registres.hasIndexToBeRefreshed() ? calme + 1 : 0;
		}
	}

	@Test
	void saisieDansUneTableDistantePendantLesLecturesDeSesLignes() throws Exception {
		Module r = système("ExempleRemoteOCD");
		écrire(r, 5, 9, "0x0666");
		JTable table = VuesTest.chercher(r.getAwtInstance("ocd.pan1", false), MemoryDisplay.class,
				m -> m.getTable().getRowCount() == 16).getTable();
		r.getSystemL().démarrerEnTâcheDeFond();
		// la saisie se termine quand le script lit les lignes que la table vient de peindre
		AtomicBoolean saisie = new AtomicBoolean();
		r.getSignal("ocd.startRefreshRemoteRegistres").addListener(() -> {
			try {
				if (saisie.compareAndSet(false, true))
					SwingUtilities.invokeAndWait(() -> table.setValueAt("0x2468", 9, 1));
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		for (int i = 0; i < 10; i++)
			table.getValueAt(i, 1);
		while (!saisie.get())
			Thread.sleep(20);
		calme(r);
		assertEquals("0x2468", lire(r, 5, 9, 16));
	}

	@Test
	void tableDistanteRelueApresChaqueCycleDHorloge() throws Exception {
		Module r = système("ExempleRemoteOCD");
		JTable table = VuesTest.chercher(r.getAwtInstance("ocd.pan1", false), MemoryDisplay.class,
				m -> m.getTable().getRowCount() == 16).getTable();
		RepaintManager avant = RepaintManager.currentManager(table);
		RepaintManager.setCurrentManager(new RepaintManager() {
			@Override
			public void addDirtyRegion(JComponent c, int x, int y, int w, int h) {
				// la table se peint, ce qui lit ses lignes
				if (c == table) {
					table.setSize(table.getPreferredSize());
					table.paint(new BufferedImage(table.getWidth(), table.getHeight(), BufferedImage.TYPE_INT_RGB).getGraphics());
				}
				super.addDirtyRegion(c, x, y, w, h);
			}
		});
		try {
			for (int i = 0; i < 4; i++)
				écrire(r, 2, i, "0:68");
			r.getSystemL().démarrerEnTâcheDeFond();
			// chaque cycle d'horloge (micro-instruction nulle) laisse le PC que la carte tient alors
			for (int pc = 0x40; pc < 0x48; pc += 2) {
				calme(r);
				String valeur = String.format("0x%04X", pc);
				écrire(r, 5, 15, valeur);
				new ModuleExternalEvent<EventLilas>(r.getSignal("ocd.clkEvent")).setValueFromAWT(new EventLilas(null));
				Thread.sleep(100);
				calme(r);
				assertEquals(valeur, table.getValueAt(15, 1), "PC après le cycle");
			}
		} finally {
			RepaintManager.setCurrentManager(avant);
		}
	}

	@Test
	void remoteOCD2aV1() throws Exception {
		Module r = système("ExempleRemoteOCD2aV1");
		// ROM programme (zone 1) et transcodage (zone 3) : saisies écrites, lecture du processeur
		RemoteArrayStdLogic rom = miroir(r, "memRemoteCarteRom");
		rom.set(7, new StdLogic("0x1234"));
		miroir(r, "memRemoteRomTranscode").set(9, new StdLogic("0xA5"));
		r.getSystemL().exécuterScripts();
		assertEquals("0x1234", lire(r, 1, 7, 16));
		assertEquals("0xA5", lire(r, 3, 9, 8));
		écrire(r, 1, 8, "0x4321");
		rom.get(8);
		r.getSystemL().exécuterScripts();
		assertEquals("0x4321", rom.get(8).toString());
		ramParLeBus(r);
	}

	@Test
	void remoteOCD2aV1a() throws Exception {
		Module r = système("ExempleRemoteOCD2aV1a");
		// sa machine d'états lance runInitRegistres quand la vue lit les registres miroirs
		écrire(r, 5, 2, "0x2222");
		RemoteArrayStdLogic registres = miroir(r, "memRemoteRegistres");
		registres.get(2);
		r.getSystemL().exécuterScripts();
		assertEquals("0x2222", registres.get(2).toString());
		écrire(r, 2, 0, "0:68");
		saisir(r, "ocd.clkEvent", new EventLilas(null));
		saisir(r, "ocd.reset", StdLogic.V1b);
		saisir(r, "ocd.clkEvent", new EventLilas(null));
		assertEquals("0x01", val(r, "ocd.awtZone4.valmicroPC"));
	}

	@Test
	void dispositionDesTrames() throws Exception {
		Module r = système("ExempleRemoteOCD");
		// commande du panneau bus (Zone0AWT) : adresse en 15-0, donnée en 31-16, comme les lit CarteBus
		saisir(r, "ocd.awtZone0.OutAdresse", new StdLogic("0x0204"));
		saisir(r, "ocd.awtZone0.OutDonnee", new StdLogic("0x1234"));
		saisir(r, "cmdGenClk", new StdLogic("0xC"));
		StdLogic commande = (StdLogic) r.getSignal("dataDebugIn").getValue();
		assertEquals("0x0204", StdLogic.extraction(commande, 16, 0).toString());
		assertEquals("0x1234", StdLogic.extraction(commande, 16, 16).toString());
		assertTrue(RemoteOCD.dataDebugInToStr(0, commande).endsWith("OutDonnee=0x1234, OutAdresse=0x0204"));
		// réponse de CarteBus, la carte de bus ayant pris le bus (OutBRi, bit 33) : M0 au bit 40
		StdLogic demande = StdLogic.concatenation(new StdLogic[] { new StdLogic("0:50"), StdLogic.V1b, new StdLogic("0:33") });
		StdLogic réponse = trame(r, 0, 0, demande);
		for (int i = 0; i < 16 && !StdLogic.extraction(réponse, 1, 40).equals(StdLogic.V1b); i++) {
			trame(r, 1, 0, demande);
			réponse = trame(r, 0, 0, demande);
		}
		for (String s : new String[] { RemoteOCD.dataDebugOutToStr(0, réponse), RemoteOCD2aV1.dataDebugOutToStr(0, réponse),
				RemoteOCD2aV1a.dataDebugOutToStr(0, réponse) })
			assertTrue(s.contains(", M=0x0001, E="), s);
		// mot d'une zone mémoire : RW juste au-dessus du mot, là où le processeur le prend
		StdLogic microInst = mot(1, new StdLogic("0x1_0000_0000_0000_0002"), 5);
		assertEquals("@=0x05, Data=0x10000000000000002, RW=0b1", RemoteOCD2aV1a.dataDebugInToStr(2, microInst));
		assertEquals("@=0x05, Data=0x02, RW=0b0", RemoteOCD2aV1.dataDebugInToStr(3, microInst));
	}
}
