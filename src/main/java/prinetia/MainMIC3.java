/*
 * Command-line entry that assembles one '.ass' source for the MIC3 processor. The constructor
 * loads the Lilas configuration, parses options and the single resource name, then does one of
 * three things: opens the Prinetia window, assembles a file on disk (optionally writing '.mem' and
 * '.lst' beside it), or assembles a stream found as a resource. The assembled XML document can
 * then be sent to a Nexys3 board through chargementProgramme. Most argument errors end the process
 * with status 5, and main only delegates to Lilas's own Main.
 */
package prinetia;

import arch.prinetia.FenetrePrinetia;
import arch.processeurComplet.ProcesseurCompletTools;

import external.board.Nexys3;

import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.logging.Level;

import lilas.Main;
import lilas.Parameter;
import lilas.awt.tree.MainFrame;
import lilas.base.ExceptionLilas;
import lilas.type.StdLogic;
import lilas.util.LilasPath;
import lilas.xml.DocumentXML;

/**
 * Une main pour assembler un fichier, avec la possibilité de charger le
 * code en mémoire sur la carte d'évaluation.
 * 
 * Avec l'option -out, cette Main stocke aussi le résultat de l'assemblage dans
 * un fichier '.mem' et le listing dans un fichier '.lst'.
 *
 */
public class MainMIC3 {
	/**
	 * -1 until the resource is opened, 0 once a batch run starts, reset to -1 when the window is
	 * launched, 5 on configuration or argument errors.
	 */
	public int codeRetour = -1;

	public MainMIC3(String[] args) {
		String[] argsSansConfig = null;
		try {
			// From here on, the array returned by loadConfig, not args, is what gets parsed.
			argsSansConfig = Parameter.loadConfig(args);
		} catch (ExceptionLilas e) {
			System.out.println("Erreur lors de la configuration de lilas : " + e);
			codeRetour = 5;
			System.exit(codeRetour);
		}
		if (argsSansConfig.length == 0) {
			System.out.println("Vous n'avez donné aucun paramètre !");
			System.out.println(
					"Usage : java prinetia.PrinetiaMIC3 [-listing] [-chargement] [-awt] [-out] [-f] nomFichier.ass");
			codeRetour = 5;
			System.exit(codeRetour);
		}

		// Inside the source tree, user.dir minus the dirSrc prefix becomes the package path
		// prepended to relative names; dirSrc '/p/src/' and user.dir '/p/src/prinetia' give
		// 'prinetia'.
		boolean dansLaHierarchieDuProjet = System.getProperty("user.dir").startsWith(Parameter.dirSrc);
		String packageCourant = dansLaHierarchieDuProjet
				? System.getProperty("user.dir").substring(Parameter.dirSrc.length())
				: ""; // on suppose que l'on donne nécessairement package.nomRessource

		// valeurs par défaut "de base" :
		Parameter.verbose = false;
		boolean force = false;
		boolean sortie = false;
		boolean listing = false;
		boolean test = false;
		boolean chargement = false;
		boolean awt = false;
		boolean exitOnError = false;

		String nomRessource = null;
		String extRessource = null;

		// traitements des options
		for (int noArg = 0; noArg < argsSansConfig.length; noArg++) {
			if (argsSansConfig[noArg].startsWith("-logLevel=")) {
				Parameter.setLevel(Level.parse(argsSansConfig[noArg].substring("-logLevel=".length())));
			} else if (argsSansConfig[noArg].equals("-verbose")) {
				Parameter.verbose = true;
				Parameter.logLevel = Level.FINE;
			} else if (argsSansConfig[noArg].startsWith("-verbose=")) {
				Parameter.verbose = true;
				Parameter.logLevel = Level.parse(argsSansConfig[noArg].substring("-verbose=".length()));
			} else if (argsSansConfig[noArg].equals("-f")) {
				force = true;
			} else if (argsSansConfig[noArg].equals("-out")) {
				sortie = true;
			} else if (argsSansConfig[noArg].equals("-listing")) {
				listing = true;
			} else if (argsSansConfig[noArg].equals("-test")) {
				test = true;
			} else if (argsSansConfig[noArg].equals("-awt")) {
				awt = true;
			} else if (argsSansConfig[noArg].equals("-exitOnError")) {
				exitOnError = true;
			} else if (argsSansConfig[noArg].equals("-chargement")) {
				chargement = true;
			} else if (argsSansConfig[noArg].equals("-version")) {
				System.out.println("Lilas " + Parameter.versionJarLilas);
				System.exit(0);
			} else if (argsSansConfig[noArg].contains("=")) {
				int pos = argsSansConfig[noArg].indexOf('=');
				String nom = argsSansConfig[noArg].substring(0, pos);
				String val = argsSansConfig[noArg].substring(pos + 1);
				Field varField = null;
				try {
					varField = Parameter.class.getDeclaredField(nom);
				} catch (Exception e) {
					// A failed lookup leaves varField null, which is reported below as an unknown
					// parameter.
					;
				}
				if (varField != null) {
					try {
						Parameter.setField(varField, val);
					} catch (ExceptionLilas e) {
						System.out.println("Erreur lors de l'initialisation du paramètre " + nom + " : "
								+ e.getMessage());
						System.exit(5);

					}
				} else {
					System.out.println("Paramètre inconnu : " + argsSansConfig[noArg]);
					printUsage();
					System.exit(5);
				}
			} else if (argsSansConfig[noArg].startsWith("-")) {
				System.out.println("Paramètre inconnu : " + argsSansConfig[noArg]);
				printUsage();
				System.exit(5);
			} else {
				// Si les ressources dans le répertoire courant, alors il
				// faut les faire précéder par ce répertoire.
				if (nomRessource == null) {

					// A leading '/' makes the name root-relative; otherwise the package path is
					// prepended. For example, 'tests/prog.ass' in package 'prinetia' yields
					// resource name 'prinetia.tests.prog' with extension 'ass'.
					String pathRessourcePossible = argsSansConfig[noArg].charAt(0) == '/'
							? argsSansConfig[noArg].substring(1)
							: (packageCourant.length() == 0 ? argsSansConfig[noArg]
									: packageCourant + System.getProperty("file.separator") + argsSansConfig[noArg]);
					int pos = pathRessourcePossible.lastIndexOf('.');
					// With no dot there is no extension, and the argument is reported as a
					// directory.
					if (pos == -1) {

						System.out.println("Erreur " + argsSansConfig[noArg] + " est un répertoire.");
						System.exit(5);

					} else {
						nomRessource = pathRessourcePossible.substring(0, pos).replace(
								System.getProperty("file.separator"), ".");
						extRessource = pathRessourcePossible.substring(pos + 1);
						if (!extRessource.equals("ass")) {
							System.out.println("Erreur : l'extension doit être '.ass'.");
							System.exit(5);
						}
					}
				} else {
					// Only one resource is accepted; a second non-option argument prints usage and
					// exits.
					System.out.println("une ressource a déjà été donnée (" + nomRessource + "), "
							+ argsSansConfig[noArg] + " est de trop!");
					printUsage();
					System.exit(5);
				}
			}
		}

		// Both a stream and a file are looked up. The branches below prefer the file, and the
		// stream serves resources only reachable that way.
		try (InputStream assIS = LilasPath.findRessourceAsStream(nomRessource, "ass")) {

			File fichSrc = LilasPath.findRessourceFile(nomRessource, "ass");
			codeRetour = 0;
			// The window branch requires a real '.ass' file; MainFrameRunning is set true after
			// the frame is created.
			if (awt && fichSrc != null && fichSrc.getName().endsWith(".ass")) {
				System.out.println("Lancement Fenêtre Prinetia : " + fichSrc.getAbsolutePath());
				FenetrePrinetia.créerFrame(chargement, fichSrc, null);
				codeRetour = -1;
				MainFrame.MainFrameRunning = true;
			} else if (fichSrc != null && !fichSrc.getAbsolutePath().contains(".jar")) {

				System.out.println("Lancement batch Prinetia " + nomRessource);
				PrinetiaMIC3 prinetia = new PrinetiaMIC3();

				prinetia.assemble(fichSrc);

				DocumentXML docLilas = prinetia.docLilas;

				// The output sits beside the source: prog.ass gives prog.mem, and later prog.lst.
				File fichLilas = new File(fichSrc.getParentFile(), fichSrc.getName().replace(".ass", ".mem"));
				// -f only has effect together with -out: an existing .mem file is deleted before
				// being rewritten.
				if (force && sortie && fichLilas.exists()) {
					fichLilas.delete();
				}
				if (sortie) {

					try (PrintStream psMem = new PrintStream((fichLilas))) {
						docLilas.printDocument("xml", psMem);
					}

					File fichListing = new File(fichSrc.getParentFile(), fichSrc.getName().replace(".ass", ".lst"));
					prinetia.listing(fichListing);
					System.out.println(fichListing);
				}
				if (listing) {
					prinetia.listing(); // dans la console
				}

				if (chargement) {
					chargementProgramme(docLilas);
				}

			} else if (assIS != null) {

				System.out.println("Lancement batch Prinetia " + nomRessource);
				PrinetiaMIC3 prinetia = new PrinetiaMIC3();

				// The stream branch never writes .mem or .lst files, even with -out; only the
				// console listing and board loading apply.
				prinetia.assemble(assIS);

				DocumentXML docLilas = prinetia.docLilas;

				if (listing) {
					prinetia.listing(); // dans la console
				}

				if (chargement) {
					chargementProgramme(docLilas);
				}

			} else {
				System.out.println("Fichier prinetia " + nomRessource + " non trouvé !");
			}
		} catch (Exception e) {
			System.out.println("Erreur " + e);
			e.printStackTrace();
			if (exitOnError) {
				System.exit(2);
			}
		}

	}

	/**
	 * Opens JTAG on a Nexys3 board set up with the named ProcesseurComplet design. It then passes
	 * the document to ProcesseurCompletTools.load with the fixed arguments shown, and finally
	 * resets and starts the processor remotely.
	 */
	public static void chargementProgramme(DocumentXML doc) throws ExceptionLilas {
		Nexys3 fpga = new Nexys3("arch.processeurComplet.ProcesseurComplet2015_nexys3_fpga");
		fpga.openJTAG();
		ProcesseurCompletTools dm = new ProcesseurCompletTools(fpga);
		dm.load(new StdLogic("0x1"), "0x0000", 256, doc);
		dm.remoteResetAndStart();
	}

	/**
	 * Prints the 'prinetia.doc.Usage' XML resource as text. Failures only print a stack trace, and
	 * callers still exit afterwards.
	 */
	public static void printUsage() {
		try {
			DocumentXML usageLilas = DocumentXML.findDocumentXML("prinetia.doc.Usage", "xml");
			usageLilas.printDocument("text", System.out);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs the usual Lilas entry point; this class's constructor is not invoked here.
	 */
	public static void main(String[] args) {
		// Exécution habituelle de Lilas :
		Main.main(args);
	}
}
