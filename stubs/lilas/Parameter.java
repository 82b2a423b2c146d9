// Stand-in for the simulator's settings (lilas.Parameter), written for this project.
package lilas;

import java.awt.Color;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.ConsoleHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

import lilas.base.ExceptionLilas;

/**
 * Réglages du simulateur, tous statiques. Un fichier de configuration (-config=F, format
 * nom=valeur) et les options nom=valeur règlent les champs par leur nom.
 */
public class Parameter {

	public static boolean verbose = false;
	public static Level logLevel = Level.INFO;
	public static Logger logger = Logger.getLogger("lilas");
	/** Racine des sources et ressources de l'utilisateur (paquetages etape1, session, ...). */
	public static String dirSrc = System.getProperty("user.dir");
	public static String currentConfigFile = null;
	public static String versionJarLilas = "stand-in 1.0";
	/** Avec fenêtre : la vue choisie (champ vue) de la racine s'ouvre dans la fenêtre principale. */
	public static boolean runWithFrame = false;
	/** Vue de la racine montrée avec runWithFrame. */
	public static String vue = "awt";
	/** Constante isRemoteExecution donnée à la racine par le lancement. */
	public static boolean isRemoteExecution = false;
	/** Délai d'une porte élémentaire, en unités de date (ps). */
	public static long elementaryGateDelay = 10L;
	public static char bitValueDefault = 'U';
	public static Color backgroundColorEditionMode = new Color(0xFFE0C0);

	static {
		logger.setUseParentHandlers(false);
		Handler h = new ConsoleHandler();
		h.setLevel(Level.ALL);
		logger.addHandler(h);
	}

	/** Lit -config=F et -dirSrc=D ; rend les autres arguments. */
	public static String[] loadConfig(String[] args) throws ExceptionLilas {
		List<String> reste = new ArrayList<>();
		for (String a : args) {
			if (a.startsWith("-config=")) {
				String nom = a.substring("-config=".length());
				// "-config=null" : lancement sans configuration (dalravo transmet currentConfigFile tel quel)
				if (nom.equals("null")) {
					continue;
				}
				// chemin absolu : il est transmis aux exécutions lancées dans un autre répertoire
				currentConfigFile = new File(nom).getAbsolutePath();
				lireConfig(currentConfigFile);
			} else if (a.startsWith("-dirSrc=")) {
				dirSrc = new File(a.substring("-dirSrc=".length())).getAbsolutePath();
			} else {
				reste.add(a);
			}
		}
		return reste.toArray(new String[0]);
	}

	private static void lireConfig(String nomFichier) throws ExceptionLilas {
		Properties p = new Properties();
		try (InputStream in = new FileInputStream(nomFichier)) {
			p.load(in);
		} catch (IOException e) {
			throw new ExceptionLilas("Fichier de configuration illisible : " + nomFichier);
		}
		for (String nom : p.stringPropertyNames()) {
			try {
				setField(Parameter.class.getDeclaredField(nom), p.getProperty(nom));
			} catch (NoSuchFieldException e) {
				throw new ExceptionLilas("Paramètre inconnu dans " + nomFichier + " : " + nom);
			}
		}
	}

	public static void setField(Field f, String v) throws ExceptionLilas {
		Class<?> t = f.getType();
		try {
			Object val;
			if (t == boolean.class) {
				val = Boolean.parseBoolean(v.trim());
			} else if (t == long.class) {
				val = Long.decode(v.trim());
			} else if (t == int.class) {
				val = Integer.decode(v.trim());
			} else if (t == char.class) {
				val = v.charAt(0);
			} else if (t == Level.class) {
				val = Level.parse(v.trim());
			} else if (t == Color.class) {
				val = Color.decode(v.trim());
			} else if (t == String.class) {
				val = v;
			} else {
				throw new ExceptionLilas("Paramètre " + f.getName() + " non modifiable");
			}
			f.set(null, val);
			if (t == Level.class) {
				setLevel((Level) val);
			}
		} catch (IllegalAccessException | RuntimeException e) {
			throw new ExceptionLilas("Valeur '" + v + "' incorrecte pour " + f.getName());
		}
	}

	public static void setLevel(Level l) {
		logLevel = l;
		logger.setLevel(l);
	}

	public static String getCurrentDir() {
		return System.getProperty("user.dir");
	}
}
