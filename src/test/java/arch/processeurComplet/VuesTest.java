/*
 * Builds the views of several test benches and checks that the circuit and its views act on each
 * other. The first test walks each bench's module tree and asks for every view by its path,
 * failing on a null result, a JLabel whose text starts with "Vue ", a SEVERE log record, or stderr
 * text mentioning SEVERE or Exception. It then checks that the benches reached every view method
 * declared by the project's compiled Module classes. The other tests edit microcode in a table,
 * use a menu and a clickable label, press the dump button, watch table repaints and click a GPIO
 * switch. Each test points Parameter.dirSrc at its own temporary folder and restores it
 * afterwards.
 */
package arch.processeurComplet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.stream.Stream;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.RepaintManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import arch.gpio.GPIOPortIO4Led4SW;
import lilas.Main;
import lilas.Parameter;
import lilas.awt.ElementSVG;
import lilas.awt.MemoryDisplay;
import lilas.awt.MemoryDisplayable;
import lilas.base.ArrayLilas;
import lilas.base.EventLilas;
import lilas.base.Module;
import lilas.base.ModuleExternalEvent;
import lilas.type.StdLogic;

/**
 * Les vues : chacune se construit dans son banc ; une mémoire éditée dans sa vue est vue par le
 * circuit, sauvée par exit et rechargée ; un menu et un bouton-événement agissent sur le circuit ;
 * l'affichage suit les signaux.
 */
public class VuesTest {

	/**
	 * Reuses the other test's path prefix so signal names resolve the same way in both.
	 */
	static final String COEUR = ProcesseurComplet2015Test.COEUR;
	static final String ROM = COEUR + "laRomCtl.mem";

	@TempDir
	Path dir;
	private String dirSrc;

	@BeforeEach
	void dirSrc() {
		// Saved and replaced so that the etape1 files and any Save*.mem written by exit land in
		// the temporary folder.
		dirSrc = Parameter.dirSrc;
		Parameter.dirSrc = dir.toString();
	}

	@AfterEach
	void restaure() {
		Parameter.dirSrc = dirSrc;
		// The view walk turns this on for its "remote" entry, so it is reset here or it would leak
		// into later tests.
		Parameter.isRemoteExecution = false;
	}

	/** Méthodes de vue (publiques, sans paramètre, rendant un JComponent) déclarées par c et ses ancêtres modules. */
	static List<Method> vues(Class<?> c) {
		List<Method> l = new ArrayList<>();
		// Climbs superclasses until Module (excluded) or null, so Module's own methods never
		// count. A method overridden at two levels is listed once per declaring class.
		for (; c != null && c != Module.class; c = c.getSuperclass())
			for (Method m : c.getDeclaredMethods())
				if (Modifier.isPublic(m.getModifiers()) && m.getParameterCount() == 0
						&& JComponent.class.isAssignableFrom(m.getReturnType()))
					l.add(m);
		return l;
	}

	/**
	 * Recursive walk: a child's views are requested at chemin + child name + ".", so the root's
	 * views have bare names such as "coeurAWT".
	 */
	static void parcourir(Module racine, Module m, String chemin, Set<String> atteintes, List<String> échecs) {
		Set<String> faites = new TreeSet<>();
		for (Method v : vues(m.getClass())) {
			atteintes.add(v.getDeclaringClass().getName() + "." + v.getName());
			// Every declaring class is recorded as reached, but each view name is built only once
			// per module. An override and its ancestor share one instance path.
			if (!faites.add(v.getName()))
				continue;
			String p = chemin + v.getName();
			JComponent c = racine.getAwtInstance(p, false);
			if (c == null || c instanceof JLabel && ((JLabel) c).getText().startsWith("Vue "))
				échecs.add(p + " : " + (c == null ? null : ((JLabel) c).getText()));
		}
		for (Module f : m.getChildren())
			parcourir(racine, f, chemin + f.getName() + ".", atteintes, échecs);
	}

	@Test
	void chaqueVueDeChaqueModuleSeConstruitDansSonBanc() throws Exception {
		Set<String> atteintes = new TreeSet<>();
		List<String> échecs = new ArrayList<>();
		// Collects every record at SEVERE or above into the failures, whichever thread logs it.
		Handler sévères = new Handler() {
			@Override
			public void publish(LogRecord r) {
				if (r.getLevel().intValue() >= Level.SEVERE.intValue())
					échecs.add("log : " + r.getMessage());
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		};
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		PrintStream errAvant = System.err;
		Parameter.logger.addHandler(sévères);
		try {
			// RemoteOCD* n'ont pas de banc : les exemples exemples.ocd leur passent les huit signaux
			for (String banc : new String[] { "arch.nvic.NVIC2_tst", "arch.gpio.GPIOTst",
					"arch.gpio.CarteGPIOTstSimulation", "arch.ramDisk.CarteRamDiskTstSimulation",
					"arch.processeurComplet.ProcesseurComplet2015_tst", "exemples.ocd.ExempleRemoteOCD",
					"exemples.ocd.ExempleRemoteOCD2aV1", "exemples.ocd.ExempleRemoteOCD2aV1a", "remote" }) {
				// "remote" builds the ProcesseurComplet2015_tst bench again, this time with
				// isRemoteExecution true.
				Parameter.isRemoteExecution = banc.equals("remote");
				Module r = Main.construire(banc.equals("remote") ? "arch.processeurComplet.ProcesseurComplet2015_tst" : banc);
				r.getSystemL().exécuterScripts();
				// stderr is captured only while views are built, not while the bench is
				// constructed.
				System.setErr(new PrintStream(err, true));
				parcourir(r, r, "", atteintes, échecs);
				// The pause and the empty EDT task let queued Swing work run, so its errors reach
				// the capture before stderr is restored.
				Thread.sleep(100);
				SwingUtilities.invokeAndWait(() -> {
				});
				System.setErr(errAvant);
			}
		} finally {
			System.setErr(errAvant);
			Parameter.logger.removeHandler(sévères);
		}
		if (err.toString().contains("SEVERE") || err.toString().contains("Exception"))
			échecs.add(err.toString());
		assertEquals(List.of(), échecs);

		// ce sont toutes les méthodes de vue des modules du projet (hors stand-ins)
		Path classes = Path.of(ProcesseurComplet2015.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		Set<String> déclarées = new TreeSet<>();
		try (Stream<Path> s = Files.walk(classes)) {
			for (Path p : (Iterable<Path>) s::iterator) {
				String n = classes.relativize(p).toString().replace('/', '.');
				if (!n.endsWith(".class") || n.matches("(lilas|external|adept|jni)\\..*"))
					continue;
				// Loaded without initialisation, so no static initialiser runs just for this
				// check.
				Class<?> c = Class.forName(n.substring(0, n.length() - 6), false, getClass().getClassLoader());
				if (Module.class.isAssignableFrom(c))
					for (Method v : vues(c))
						déclarées.add(v.getDeclaringClass().getName() + "." + v.getName());
			}
		}
		// Guards against a walk that found almost nothing and would make the next check pass
		// trivially.
		assertTrue(déclarées.size() > 90, "" + déclarées);
		déclarées.removeAll(atteintes);
		// Any view method left over was not reached by any bench above.
		assertEquals(Set.of(), déclarées);
	}

	/** Premier composant de ce type dans la vue, trouvé par le test. */
	public static <T> T chercher(Component c, Class<T> type, Predicate<T> test) {
		// Depth-first, parent before children; c itself may match. Returns null when nothing in
		// the tree passes.
		if (type.isInstance(c) && test.test(type.cast(c)))
			return type.cast(c);
		if (c instanceof Container)
			for (Component f : ((Container) c).getComponents()) {
				T t = chercher(f, type, test);
				if (t != null)
					return t;
			}
		return null;
	}

	/** Le composant de ce type à côté de l'étiquette id (une ligne d'image SVG). */
	static <T> T élément(JComponent vue, String id, Class<T> type) {
		JLabel l = chercher(vue, JLabel.class, x -> id.equals(x.getText()));
		assertNotNull(l, id);
		// The label itself is excluded, so asking for a JLabel gives the neighbouring label rather
		// than the id label.
		return chercher(l.getParent(), type, x -> x != l);
	}

	static void attendre(Supplier<Boolean> condition) throws Exception {
		// Up to 250 polls of 20 ms, about five seconds. It returns silently on timeout, so callers
		// assert the condition afterwards.
		for (int i = 0; i < 250 && !condition.get(); i++) {
			Thread.sleep(20);
			SwingUtilities.invokeAndWait(() -> {
			});
		}
	}

	@Test
	void motEditeVuParLeCircuitSauveParExitEtRecharge() throws Exception {
		Module r = ProcesseurComplet2015Test.banc(dir, Etape1.PROGRAMME);
		ArrayLilas<?> rom = (ArrayLilas<?>) r.getSignal(ROM).getValue();
		String original = rom.get(0).toString(), autre = rom.get(1).toString();
		// Word zero becomes an instruction that loads 0x1234 into R15 and waits for bus grant,
		// then goes to µ0.
		String nouveau = Etape1.mot("ALU1=0x1234 Fct=0 SelRegIn=2 LdReg=1 RegAdr1=15 " + Etape1.ATTENTE_BG + "0x00");
		JComponent vue = r.getAwtInstance("coeurAWT", false);
		@SuppressWarnings("rawtypes")
		MemoryDisplay md = chercher(vue, MemoryDisplay.class, m -> original.equals(m.getTable().getValueAt(0, 1)));
		JTable table = md.getTable();
		// Editing the table cell on the EDT is the only way the new word reaches the ROM here. The
		// circuit must then show it as the current micro-instruction.
		SwingUtilities.invokeAndWait(() -> table.setValueAt(nouveau, 0, 1));
		r.getSystemL().attendreStable();
		assertEquals(new StdLogic(nouveau), r.getSignal(COEUR + "microInstCourante").getValue());

		// exit saves the edited microcode into etape1/SaveRomMicrocode.mem; the test expects no
		// save file for the transcoding ROM.
		ProcesseurComplet2015Test.scripts(r, "exit");
		assertTrue(Files.readString(dir.resolve("etape1/SaveRomMicrocode.mem")).contains("<MemoryImage>"));
		assertTrue(Files.notExists(dir.resolve("etape1/SaveRomTranscode.mem")));
		MemoryDisplayable mémoire = (MemoryDisplayable) rom;
		// Reloading the source image restores word 0; loading the save then brings back the edit
		// and leaves word 1 as it was.
		mémoire.load(null, "etape1.RomMicrocode");
		assertEquals(original, rom.get(0).toString());
		mémoire.load(null, "etape1.SaveRomMicrocode");
		assertEquals(new StdLogic(nouveau), rom.get(0));
		assertEquals(autre, rom.get(1).toString());
	}

	@Test
	void menuEtEvenementAgissentSurLeCircuitEtLaVueSuit() throws Exception {
		Module r = ProcesseurComplet2015Test.banc(dir, Etape1.PROGRAMME);
		JComponent vue = r.getAwtInstance("coeurAWT", false);
		// The view updates asynchronously, so the test waits until the label shows µ0 before
		// acting.
		attendre(() -> "0x00".equals(élément(vue, "adrMemControleTxt", JLabel.class).getText()));
		assertEquals("0x00", élément(vue, "adrMemControleTxt", JLabel.class).getText());

		// menu SelRegIn → BusIn hors script : flash du mot de microcode courant (microPC = 0)
		@SuppressWarnings("unchecked")
		JComboBox<String> selRegIn = élément(vue, "SelRegInTxt", JComboBox.class);
		SwingUtilities.invokeAndWait(() -> selRegIn.setSelectedItem("BusIn"));
		r.getSystemL().attendreStable();
		assertEquals(new StdLogic("0b00"), r.getSignal(COEUR + "coeurAWT.SelRegIn").getValue());
		// The expected word is word zero with SelRegIn set to 0, as the menu wrote it back into
		// the ROM.
		assertEquals(new StdLogic(Etape1.mot("Fct=0 SelRegIn=0 LdReg=1 RegAdr1=15 " + Etape1.ATTENTE_BG + "0x00")),
				((ArrayLilas<?>) r.getSignal(ROM).getValue()).get(0));

		// clic sur gPlusUnMem (événement) : microPC + 1, que la vue affiche
		JLabel plusUn = chercher(vue, JLabel.class, x -> "gPlusUnMem".equals(x.getText()));
		// A single left click, built by hand and dispatched on the EDT like a real mouse event.
		SwingUtilities.invokeAndWait(() -> plusUn.dispatchEvent(
				new MouseEvent(plusUn, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false, MouseEvent.BUTTON1)));
		r.getSystemL().attendreStable();
		assertEquals(new StdLogic("0x01"), r.getSignal(COEUR + "seqCtrl.microPC.dOut").getValue());
		attendre(() -> "0x01".equals(élément(vue, "adrMemControleTxt", JLabel.class).getText()));
		assertEquals("0x01", élément(vue, "adrMemControleTxt", JLabel.class).getText());
	}

	@Test
	void boutonDumpEnSimulationLocale() throws Exception {
		Module r = ProcesseurComplet2015Test.banc(dir, Etape1.PROGRAMME);
		ProcesseurComplet2015Test.scripts(r, "Fetch", "Fetch", "Fetch", "Fetch", "Fetch");
		JComponent vue = r.getAwtInstance("instTool.awtDump", false);
		r.getSystemL().démarrerEnTâcheDeFond();
		// l'action du bouton attend la simulation, que le noyau de fond fait avancer
		JList<?> liste = chercher(vue, JList.class, x -> true);
		JButton go = chercher(vue, JButton.class, x -> "go".equals(x.getText()));
		// Selection and click run in one EDT task so the button sees the selection. Index 0
		// produces the register dump, R1 to R15.
		SwingUtilities.invokeAndWait(() -> {
			liste.setSelectedIndex(0);
			go.doClick();
		});
		String dump = chercher(vue, JTextArea.class, x -> true).getText();
		assertTrue(dump.contains("1 : 0x01 ==> 0x000C\n2 : 0x02 ==> 0x0007"), dump);
		assertTrue(dump.endsWith("15 : 0x0F ==> 0x0010\n"), dump);
	}

	@Test
	@SuppressWarnings("rawtypes")
	void tableRepeinteApresLePasQuiEcritSurPlace() throws Exception {
		Module r = ProcesseurComplet2015Test.banc(dir, Etape1.PROGRAMME);
		JTable registres = chercher(r.getAwtInstance("awt", false), MemoryDisplay.class,
				m -> m.getTable().getRowCount() == 16).getTable();
		List<Component> repeintes = new CopyOnWriteArrayList<>();
		// The repaint manager is global, so it is wrapped only for this test and restored in
		// finally. The wrapper records each component marked dirty.
		RepaintManager avant = RepaintManager.currentManager(registres);
		RepaintManager.setCurrentManager(new RepaintManager() {
			@Override
			public void addDirtyRegion(JComponent c, int x, int y, int w, int h) {
				repeintes.add(c);
				super.addDirtyRegion(c, x, y, w, h);
			}
		});
		try {
			// le banc des registres écrit le PC (R15) dans son tableau, sans événement sur le signal
			ProcesseurComplet2015Test.scripts(r, "Fetch");
			attendre(() -> repeintes.contains(registres));
			assertTrue(repeintes.contains(registres));
			// After one Fetch, R15 (row 15) holds 0x0002.
			assertEquals("0x0002", registres.getValueAt(15, 1));
		} finally {
			RepaintManager.setCurrentManager(avant);
		}
	}

	/** Un interrupteur du port GPIO, mis à ON par un clic, le reste quand sa vue redessine ses éléments ON et OFF. */
	@Test
	void interrupteurRedessineSansChangerDeValeur() throws Exception {
		Module r = ProcesseurComplet2015Test.banc(dir, Etape1.PROGRAMME);
		// The port is reached through the bench's concrete classes, so the casts tie this test to
		// those types.
		GPIOPortIO4Led4SW port = ((ProcesseurComplet2015_tst_1) ((ProcesseurComplet2015_tst) r).instanceVariable).portioLedSw;
		// Building the view creates the ON and OFF SVG elements used below.
		r.getAwtInstance("instanceVariable.portioLedSw.awt", false);
		// An event on the ON zone signal stands for the click that turns switch 0 on.
		new ModuleExternalEvent<EventLilas>(port.zoneONsig_0_port.signal).setValueFromAWT(new EventLilas(null));
		r.getSystemL().attendreStable();
		for (ElementSVG el : List.of(port.elSVGon_0.get(0), port.elSVGoff_0.get(0))) {
			port.refreshElement(el);
			r.getSystemL().attendreStable();
			// Redrawing either element, ON or OFF, must leave the switch at 1.
			assertEquals(StdLogic.V1b, port.swIntern_0, el.getIdRef());
		}
	}
}
