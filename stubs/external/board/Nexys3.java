// Stand-in for the Digilent Nexys3 board reached through the Adept JTAG link (external.board.Nexys3),
// written for this project: no device is reached. The board is simulated: the named FPGA design is
// built as the root of its own simulator system, which runs on a background thread, and the JTAG
// USER3/USER4 data registers are the design's ToFPGA/FromFPGA frames. Like a board left powered
// between two programs, its state is kept in a file from one run to the next.
package external.board;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Properties;
import java.util.Set;
import java.util.function.BiConsumer;

import external.xilinx.Spartan6;
import lilas.base.ArrayLilas;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.base.SystemL;
import lilas.bib.logic.jtag.FromFPGA;
import lilas.bib.logic.jtag.ToFPGA;
import lilas.bib.nexys3.ram128Mb.Ram128Mb;
import lilas.type.StdLogic;

/**
 * Carte Nexys3 simulée. Le constructeur construit le module FPGA nommé, racine de son propre
 * système, ses broches reliées à des signaux de la carte : interrupteurs et boutons à 0, Clk100M
 * constant à 0 (le ClkGen du circuit produit lui-même son horloge en simulation), rien sur les
 * Pmod, la PSRAM (Ram128Mb) sur les broches CellRam. openJTAG lance la simulation en tâche de
 * fond ; une écriture USER3 donne la trame au ToFPGA du circuit, une lecture USER4 attend que le
 * circuit soit stable et rend la trame de son FromFPGA. Les appelants verrouillent l'objet autour
 * de chaque séquence IR puis DR.
 * <p>
 * La carte reste sous tension d'un programme à l'autre : à la fin du programme qui a ouvert le
 * lien JTAG, les valeurs des signaux du circuit (mémoires comprises, hors PSRAM) sont écrites dans
 * le fichier d'état (propriété système {@code nexys3.etat}, par défaut
 * {@code <java.io.tmpdir>/Nexys3-<circuit>.etat}) ; la carte suivante les reprend à sa construction.
 * Effacer ce fichier revient à remettre la carte sous tension.
 */
public class Nexys3 {

	/** Broches du module FPGA, dans l'ordre de son constructeur, avec leur valeur de départ. */
	private static final String[][] BROCHES = {
		{"SegPins", "0x00"}, {"ANPins", "0x0"}, {"LedsPins", "0x00"},
		{"SwitchsPins", "0x00"}, {"ButtonsPins", "0x00:5"}, {"Clk100M", "0b0"},
		{"PmodA1", "0bZ"}, {"PmodA2", "0bZ"}, {"PmodA3", "0bZ"}, {"PmodA4", "0bZ"},
		{"PmodA7", "0bZ"}, {"PmodA8", "0bZ"}, {"PmodA9", "0bZ"}, {"PmodA10", "0bZ"},
		{"PmodC1", "0b0"}, {"PmodC2", "0b0"}, {"PmodC3", "0b0"}, {"PmodC4", "0b0"},
		{"PmodC7", "0b0"}, {"PmodC8", "0b0"}, {"PmodC9", "0b0"}, {"PmodC10", "0b0"},
		{"CellRamAdr", "0x00_0000:23"}, {"CellRamData", "0xZZZZ"}, {"CellRamOE", "0bU"},
		{"CellRamWE", "0bU"}, {"CellRamCLK", "0bU"}, {"CellRamADV", "0bU"}, {"CellRamCE", "0bU"},
		{"CellRamUB", "0bU"}, {"CellRamLB", "0bU"}, {"CellRamCRE", "0bU"}};

	/** Temps simulé (ps) que la carte tourne après la fin du programme : 10 µs, quelque 660 cycles. */
	private static final long APRÈS_PROGRAMME = 10_000_000L;

	private final SystemL systemL;
	private final Module fpga;
	private final Path fichierEtat;
	private final ToFPGA versFPGA;
	private final FromFPGA depuisFPGA;
	private boolean jtagOuvert;
	/** Instruction chargée dans IR (-1 : aucune). */
	private int instruction = -1;

	/**
	 * Construit le circuit fpgaTopModule (classe de module à 2 + 32 paramètres : nom, parent,
	 * broches) et la PSRAM, dans l'état laissé par le programme précédent s'il y en a un.
	 */
	public Nexys3(String fpgaTopModule) throws ExceptionLilas {
		Object[] args = new Object[2 + BROCHES.length];
		args[0] = "fpga";
		for (int i = 0; i < BROCHES.length; i++)
			args[2 + i] = new Signal<StdLogic>(null, new StdLogic(BROCHES[i][1]), false);
		try {
			Constructor<?> ctor = null;
			for (Constructor<?> c : Class.forName(fpgaTopModule).getConstructors())
				if (c.getParameterCount() == args.length) ctor = c;
			if (ctor == null)
				throw new ExceptionLilas("Nexys3 : " + fpgaTopModule + " n'a pas de constructeur à "
						+ BROCHES.length + " broches");
			fpga = (Module) ctor.newInstance(args);
		} catch (InvocationTargetException e) {
			Throwable c = e.getCause();
			throw c instanceof ExceptionLilas ? (ExceptionLilas) c : new ExceptionLilas(c);
		} catch (ReflectiveOperationException | ClassCastException e) {
			throw new ExceptionLilas(e);
		}
		systemL = fpga.getSystemL();
		versFPGA = chercher(fpga, ToFPGA.class);
		depuisFPGA = chercher(fpga, FromFPGA.class);
		if (versFPGA == null || depuisFPGA == null)
			throw new ExceptionLilas("Nexys3 : " + fpgaTopModule + " n'a pas de ToFPGA et de FromFPGA");
		int c = args.length - 10; // broches CellRam, dans l'ordre du constructeur de Ram128Mb
		new Ram128Mb("cellRam", fpga, broche(args[c]), broche(args[c + 1]), broche(args[c + 2]), broche(args[c + 3]),
				broche(args[c + 4]), broche(args[c + 5]), broche(args[c + 6]), broche(args[c + 7]), broche(args[c + 8]),
				broche(args[c + 9]));
		fichierEtat = Path.of(System.getProperty("nexys3.etat",
				Path.of(System.getProperty("java.io.tmpdir"), "Nexys3-" + fpgaTopModule + ".etat").toString()));
		restaurer();
	}

	@SuppressWarnings("unchecked")
	private static Signal<StdLogic> broche(Object signal) {
		return (Signal<StdLogic>) signal;
	}

	/** Applique f à chaque signal (non constant) du circuit, nommé par son chemin. */
	private static void parcourir(Module m, String chemin, BiConsumer<String, Signal<?>> f) {
		for (Port<?> p : m.getPorts())
			if (p.getMode() != Port.Mode.CONSTANT && p.signal != null) f.accept(chemin + "." + p.getName(), p.signal);
		for (Module e : m.getChildren())
			parcourir(e, chemin + "." + e.getName(), f);
	}

	/** Reprend l'état laissé par le dernier programme, s'il y en a un. */
	@SuppressWarnings("unchecked")
	private void restaurer() throws ExceptionLilas {
		if (!Files.exists(fichierEtat)) return;
		Properties état = new Properties();
		try (Reader r = Files.newBufferedReader(fichierEtat)) {
			état.load(r);
			parcourir(fpga, "fpga", (nom, s) -> {
				Object v = s.getValue();
				try {
					if (v instanceof ArrayLilas) {
						ArrayLilas<Object> a = (ArrayLilas<Object>) v;
						for (int i = 0; i < a.getSize(); i++) {
							String mot = état.getProperty(nom + "[" + i + "]");
							if (mot != null) a.set(i, new StdLogic(mot));
						}
					} else if (état.getProperty(nom) != null)
						((Signal<Object>) s).setInitialValue(s.createVal(état.getProperty(nom)));
				} catch (ExceptionLilas e) {
					throw new IllegalArgumentException(nom + " : " + e.getMessage());
				}
			});
		} catch (IOException | IllegalArgumentException e) {
			throw new ExceptionLilas("Nexys3 : état de la carte illisible (" + fichierEtat
					+ ", effacez-le pour repartir d'une carte neuve) : " + e.getMessage());
		}
	}

	/**
	 * Écrit l'état du circuit (fin du programme). La carte tourne d'abord APRÈS_PROGRAMME de plus,
	 * comme restée sous tension : un programme lancé sous horloge libre (loadReset auto,
	 * -chargement) y avance. Sous horloge libre, la simulation passe ensuite en pas à pas et avance
	 * d'une date à la fois jusqu'à un circuit stable : l'état n'est pas relevé au milieu d'une
	 * propagation.
	 */
	private void sauver() {
		systemL.avancer(APRÈS_PROGRAMME);
		systemL.attendreStable();
		systemL.setModePasAPas(true);
		for (int pas = 0; pas < 1000; pas++) {
			Thread témoin = new Thread(systemL::attendreStable);
			témoin.setDaemon(true);
			try {
				attendreArrêt();
				témoin.start();
				témoin.join(20);
			} catch (InterruptedException e) {
				break;
			}
			if (!témoin.isAlive()) break;
			systemL.pas();
		}
		Properties état = new Properties();
		Set<Signal<?>> vus = Collections.newSetFromMap(new IdentityHashMap<>());
		parcourir(fpga, "fpga", (nom, s) -> {
			Object v = s.getValue();
			if (!vus.add(s)) return;
			if (v instanceof ArrayLilas) {
				ArrayLilas<?> a = (ArrayLilas<?>) v;
				for (int i = 0; i < a.getSize(); i++)
					if (a.get(i) instanceof StdLogic) état.setProperty(nom + "[" + i + "]", a.get(i).toString());
			} else if (v instanceof StdLogic || v instanceof Number || v instanceof Boolean || v instanceof String)
				état.setProperty(nom, v.toString());
		});
		if (!Files.isDirectory(fichierEtat.toAbsolutePath().getParent())) return; // dossier disparu : rien à garder
		// plusieurs cartes d'un même programme : une écriture à la fois, par un fichier remplacé d'un coup
		synchronized (Nexys3.class) {
			Path tmp = fichierEtat.resolveSibling(fichierEtat.getFileName() + ".tmp");
			try (Writer w = Files.newBufferedWriter(tmp)) {
				état.store(w, "Nexys3 (stand-in) : état du circuit");
			} catch (IOException e) {
				System.err.println("Nexys3 : état de la carte non enregistré dans " + fichierEtat + " : " + e);
				return;
			}
			try {
				Files.move(tmp, fichierEtat, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
			} catch (IOException e) {
				System.err.println("Nexys3 : état de la carte non enregistré dans " + fichierEtat + " : " + e);
			}
		}
	}

	/** Attend que la date de la simulation ne bouge plus (arrêtée en pas à pas, ou sans rien à faire). */
	private void attendreArrêt() throws InterruptedException {
		long date;
		do {
			date = systemL.getCurrentDate();
			Thread.sleep(5);
		} while (date != systemL.getCurrentDate());
	}

	/** Premier descendant de m (m compris) de la classe c, sinon null. */
	private static <M extends Module> M chercher(Module m, Class<M> c) {
		if (c.isInstance(m)) return c.cast(m);
		for (Module f : m.getChildren()) {
			M r = chercher(f, c);
			if (r != null) return r;
		}
		return null;
	}

	/**
	 * Ouvre le lien JTAG : la simulation du circuit démarre et tourne en tâche de fond ; son état
	 * sera écrit à la fin du programme.
	 */
	public synchronized void openJTAG() throws ExceptionLilas {
		if (!jtagOuvert) {
			systemL.démarrerEnTâcheDeFond();
			Runtime.getRuntime().addShutdownHook(new Thread(this::sauver));
		}
		jtagOuvert = true;
	}

	/** Place le TAP en Run-Test/Idle. */
	public synchronized void toRTI() throws ExceptionLilas {
		vérifierOuvert();
	}

	/** Charge l'instruction instr (Spartan6.BSCMD_USER3 ou BSCMD_USER4) dans IR. */
	public synchronized void setIRfromRTItoRTI(int instr) throws ExceptionLilas {
		vérifierOuvert();
		if (instr != Spartan6.BSCMD_USER3 && instr != Spartan6.BSCMD_USER4)
			throw new ExceptionLilas("Nexys3 : instruction JTAG non gérée 0b" + Integer.toBinaryString(instr));
		instruction = instr;
	}

	/**
	 * Sous USER3, décale la trame dans DR : le bit i de trame arrive sur le bit i de ToFPGA. Comme
	 * sur la carte, où une trame reste en place bien plus longtemps qu'un cycle du circuit, on rend
	 * la main une fois le circuit stable : deux trames de suite (clkManual à 0 puis à 1) font un front.
	 */
	public synchronized void setDRfromRTItoRTI(StdLogic trame) throws ExceptionLilas {
		vérifierInstruction(Spartan6.BSCMD_USER3);
		try {
			versFPGA.écrireTrame(trame);
		} catch (IllegalArgumentException e) {
			throw new ExceptionLilas(e);
		}
		systemL.attendreStable();
	}

	/** Sous USER4, laisse le circuit se stabiliser puis rend les n bits de poids faible de FromFPGA. */
	public synchronized StdLogic getDRfromRTItoRTI(int n) throws ExceptionLilas {
		vérifierInstruction(Spartan6.BSCMD_USER4);
		systemL.attendreStable();
		StdLogic trame = depuisFPGA.lireTrame();
		if (n < 1 || n > trame.getSize())
			throw new ExceptionLilas("Nexys3 : lecture de " + n + " bits, la trame en a " + trame.getSize());
		return StdLogic.extraction(trame, n, 0);
	}

	private void vérifierOuvert() throws ExceptionLilas {
		if (!jtagOuvert) throw new ExceptionLilas("Nexys3 : lien JTAG non ouvert (openJTAG)");
	}

	private void vérifierInstruction(int attendue) throws ExceptionLilas {
		vérifierOuvert();
		if (instruction != attendue)
			throw new ExceptionLilas("Nexys3 : registre de données sous l'instruction 0b"
					+ Integer.toBinaryString(instruction) + ", 0b" + Integer.toBinaryString(attendue) + " attendue");
	}
}
