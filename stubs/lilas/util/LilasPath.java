// Stand-in for the simulator's resource lookup (lilas.util), written for this project: dotted
// resource names ("etape1.RomMicrocode" + "mem") resolved under Parameter.dirSrc, the current
// directory, then the classpath.
package lilas.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;

import lilas.Parameter;

/**
 * Recherche des ressources nommées {@code a.b.c} + extension, soit le chemin relatif
 * {@code a/b/c.ext}, dans cet ordre : sous {@link Parameter#dirSrc}, dans le répertoire courant,
 * puis dans le classpath.
 */
public class LilasPath {

	/** URL de la ressource, ou null si elle n'existe pas. */
	public static URL findRessource(String name, String ext) {
		File f = fichierExistant(name, ext);
		if (f != null) {
			try {
				return f.toURI().toURL();
			} catch (MalformedURLException e) {
				// on essaie le classpath
			}
		}
		return chargeur().getResource(cheminRelatif(name, ext));
	}

	/** Flot de la ressource (fichier ou entrée de jar), ou null si elle n'existe pas. */
	public static InputStream findRessourceAsStream(String name, String ext) {
		File f = fichierExistant(name, ext);
		if (f != null) {
			try {
				return new FileInputStream(f);
			} catch (IOException e) {
				// on essaie le classpath
			}
		}
		return chargeur().getResourceAsStream(cheminRelatif(name, ext));
	}

	/** Fichier existant de la ressource (une ressource du classpath compte si c'est un fichier), ou null. */
	public static File findRessourceFile(String name, String ext) {
		File f = fichierExistant(name, ext);
		if (f != null)
			return f;
		URL u = chargeur().getResource(cheminRelatif(name, ext));
		if (u != null && "file".equals(u.getProtocol())) {
			try {
				File c = new File(u.toURI());
				if (c.isFile())
					return c;
			} catch (URISyntaxException | IllegalArgumentException e) {
				return null;
			}
		}
		return null;
	}

	/**
	 * Avec {@code forWrite}, le fichier où écrire la ressource : sous dirSrc (ou le répertoire
	 * courant si dirSrc est null), répertoires parents créés. Sinon comme
	 * {@link #findRessourceFile(String, String)}.
	 */
	public static File findRessourceFile(String name, String ext, boolean forWrite) {
		if (!forWrite)
			return findRessourceFile(name, ext);
		File f = Parameter.dirSrc != null ? new File(Parameter.dirSrc, cheminRelatif(name, ext))
				: new File(cheminRelatif(name, ext));
		File parent = f.getAbsoluteFile().getParentFile();
		if (parent != null)
			parent.mkdirs();
		return f;
	}

	/** Chemin relatif vers nom pointé : séparateurs remplacés par des points, sans point de tête. */
	public static String replaceFileSeparatorToDot(String path) {
		String s = path.replace(File.separatorChar, '.').replace('/', '.');
		int i = 0;
		while (i < s.length() && s.charAt(i) == '.')
			i++;
		return s.substring(i);
	}

	private static String cheminRelatif(String name, String ext) {
		String chemin = name.replace('.', '/');
		return ext == null || ext.isEmpty() ? chemin : chemin + "." + ext;
	}

	private static File fichierExistant(String name, String ext) {
		String rel = cheminRelatif(name, ext);
		if (Parameter.dirSrc != null) {
			File f = new File(Parameter.dirSrc, rel);
			if (f.isFile())
				return f;
		}
		File f = new File(rel);
		if (f.isFile())
			return f;
		return null;
	}

	private static ClassLoader chargeur() {
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		return cl != null ? cl : LilasPath.class.getClassLoader();
	}
}
