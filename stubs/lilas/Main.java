// Stand-in for the simulator's launcher (lilas.Main), written for this project.
package lilas;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

import lilas.awt.tree.MainFrame;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.base.SystemL;

/**
 * Lancement : {@code java lilas.Main [options] <système> [script ...]}. Le système est une classe
 * module ou son chemin .lilas ; les scripts nommés s'exécutent l'un après l'autre, chacun jusqu'à
 * sa fin et un circuit stable. Une source .ass (ou un appel depuis prinetia.MainMIC3) est confiée
 * à l'assembleur.
 */
public class Main {

	public static void main(String[] args) {
		String appelant = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE)
				.walk(s -> s.skip(1).findFirst().map(f -> f.getClassName()).orElse(""));
		boolean assembleur = appelant.equals("prinetia.MainMIC3");
		for (String a : args) {
			assembleur |= !a.startsWith("-") && a.endsWith(".ass");
		}
		if (assembleur) {
			lancerAssembleur(args);
			return;
		}
		try {
			String[] reste = Parameter.loadConfig(args);
			List<String> positions = new ArrayList<>();
			for (String a : reste) {
				if (a.startsWith("-logLevel=")) {
					Parameter.setLevel(Level.parse(a.substring("-logLevel=".length())));
				} else if (a.equals("-verbose")) {
					Parameter.verbose = true;
				} else if (a.startsWith("-verbose=")) {
					Parameter.verbose = true;
					Parameter.setLevel(Level.parse(a.substring("-verbose=".length())));
				} else if (!a.startsWith("-") && a.contains("=")) {
					String nom = a.substring(0, a.indexOf('='));
					Field f;
					try {
						f = Parameter.class.getDeclaredField(nom);
					} catch (NoSuchFieldException e) {
						throw new ExceptionLilas("Paramètre inconnu : " + a);
					}
					Parameter.setField(f, a.substring(a.indexOf('=') + 1));
				} else if (a.startsWith("-")) {
					throw new ExceptionLilas("Option inconnue : " + a);
				} else {
					positions.add(a);
				}
			}
			if (positions.isEmpty()) {
				throw new ExceptionLilas("Usage : java lilas.Main [options] <système> [script ...]");
			}
			Module racine = construire(positions.get(0));
			SystemL systemL = racine.getSystemL();
			systemL.exécuterScripts();
			for (String script : positions.subList(1, positions.size())) {
				racine.runScript(script);
				systemL.exécuterScripts();
			}
			if (Parameter.runWithFrame) {
				JComponent vue = racine.getAwtInstance(Parameter.vue, false);
				new MainFrame(systemL, vue, racine.getName() + " : " + Parameter.vue);
				MainFrame.MainFrameRunning = true;
				systemL.démarrerEnTâcheDeFond();
				return;
			}
			if (systemL.getNbChecksEchoués() > 0) {
				System.out.println(systemL.getNbChecksEchoués() + " check(s) en échec");
			}
			System.exit(0);
		} catch (ExceptionLilas e) {
			System.out.println(e.getMessage());
			System.exit(1);
		}
	}

	private static void lancerAssembleur(String[] args) {
		try {
			Object mic3 = Class.forName("prinetia.MainMIC3").getConstructor(String[].class)
					.newInstance((Object) args);
			int code = mic3.getClass().getField("codeRetour").getInt(mic3);
			if (code >= 0) {
				System.exit(code);
			}
		} catch (ReflectiveOperationException e) {
			System.out.println("Assembleur indisponible : " + e);
			System.exit(1);
		}
	}

	/** Construit la racine du système nommé (classe ou chemin .lilas, cherché aussi sous dirSrc). */
	public static Module construire(String système) throws ExceptionLilas {
		String nom = système.endsWith(".lilas") ? système.substring(0, système.length() - ".lilas".length())
				: système;
		nom = nom.replace('/', '.').replace(File.separatorChar, '.');
		Class<?> c;
		try {
			c = Class.forName(nom);
		} catch (ClassNotFoundException e) {
			try {
				URLClassLoader cl = new URLClassLoader(new URL[] { new File(Parameter.dirSrc).toURI().toURL() },
						Main.class.getClassLoader());
				c = Class.forName(nom, true, cl);
			} catch (Exception e2) {
				throw new ExceptionLilas("Système introuvable : " + système);
			}
		}
		for (Constructor<?> k : c.getConstructors()) {
			Class<?>[] types = k.getParameterTypes();
			if (types.length < 2 || types[0] != String.class || !Module.class.isAssignableFrom(types[1])) {
				continue;
			}
			Object[] args = new Object[types.length];
			args[0] = c.getSimpleName();
			Type[] génériques = k.getGenericParameterTypes();
			for (int i = 2; i < types.length; i++) {
				Type t = génériques[i];
				boolean booléen = t instanceof ParameterizedType
						&& ((ParameterizedType) t).getActualTypeArguments()[0] == Boolean.class;
				args[i] = new Signal<Object>(null, booléen ? Parameter.isRemoteExecution : null, false);
			}
			try {
				return (Module) k.newInstance(args);
			} catch (java.lang.reflect.InvocationTargetException e) {
				Throwable t = e.getCause();
				throw t instanceof ExceptionLilas ? (ExceptionLilas) t : new ExceptionLilas(t);
			} catch (ReflectiveOperationException e) {
				throw new ExceptionLilas(e);
			}
		}
		throw new ExceptionLilas("Pas de constructeur de module dans " + nom);
	}

	public static void debug(String msg) {
		if (Parameter.verbose) {
			System.out.println(msg);
		}
	}

	public static void msgDialog(String msg) {
		System.out.println(msg);
		if (!java.awt.GraphicsEnvironment.isHeadless() && Parameter.runWithFrame) {
			JOptionPane.showMessageDialog(null, msg);
		}
	}

	/** Arrête la simulation sur une erreur. */
	public static void arrêtSurErreur(String msg, SystemL s) {
		System.out.println("Arrêt sur erreur : " + msg);
		System.exit(4);
	}
}
