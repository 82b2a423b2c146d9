// Stand-in for the simulator's memory value type (lilas.type), written for this project: an array
// of StdLogic words of one width, loadable from an assembled .ass or a MemoryImage .mem resource and
// savable back to a .mem file.
package lilas.type;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;

import javax.swing.JFrame;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import lilas.awt.MemoryDisplayable;
import lilas.awt.Prinetia;
import lilas.base.ArrayLilas;
import lilas.base.ExceptionLilas;
import lilas.util.LilasPath;
import lilas.xml.DefSignal;
import lilas.xml.DocumentXML;

/**
 * Mémoire de mots StdLogic de même largeur. Spécification {@code "mots:littéral"}, par exemple
 * {@code "256:0xUUUU"} ou {@code "256:0bU:16"} : 256 mots initialisés à la valeur du littéral.
 * <p>
 * Format MemoryImage (.mem) : {@code <MemoryImage><Word val="0xHHHH[/commentaire]" [adr="n"]/>…}.
 * Le premier mot va à l'index 0 ; un mot sans adr va à l'index suivant ; un mot avec adr (index de
 * mot, décimal ou 0x…) va à cet index (au moins l'index suivant) et les index sautés reçoivent la valeur précédente ; la
 * dernière valeur est répétée jusqu'à la fin de la mémoire. Les mots au-delà de la taille sont ignorés.
 */
public class ArrayStdLogic extends ArrayLilas<StdLogic> implements MemoryDisplayable {

	/** Attributs de déclaration acceptés pour un signal de ce type. */
	public static String[] attributsAutorisés = { "!name", "!type", "sensitive", "mode", "init", "prinetia" };

	/** Largeur des mots en bits. */
	private final int largeurMot;

	private Prinetia prinetia;

	private boolean modifiée = false;

	public ArrayStdLogic(String spec) throws ExceptionLilas {
		super(nombreDeMots(spec));
		StdLogic init = new StdLogic(spec.substring(spec.indexOf(':') + 1));
		largeurMot = init.getSize();
		for (int i = 0; i < mots.length; i++)
			mots[i] = init.copie();
	}

	/** Crochet d'enregistrement du type (rien à faire ici). */
	public static void initSpecificParamDefSignal(DefSignal ds) throws ExceptionLilas {
	}

	/** Assembleur utilisé par load quand une ressource .ass existe. */
	public void setPrinetia(Prinetia p) {
		prinetia = p;
	}

	@Override
	public void set(int index, StdLogic value) throws ExceptionLilas {
		super.set(index, value);
		modifiée = true;
	}

	/**
	 * Charge {@code ressource} : si un assembleur est attaché et que {@code ressource.ass} existe, le
	 * résultat de son assemblage ; sinon l'image {@code ressource.mem}. Les mots sont écrits par set.
	 */
	@Override
	public void load(JFrame frame, String ressource) throws ExceptionLilas {
		DocumentXML doc = null;
		if (prinetia != null) {
			InputStream ass = LilasPath.findRessourceAsStream(ressource, "ass");
			if (ass != null) {
				try (InputStream in = ass) {
					prinetia.assemble(in);
				} catch (IOException e) {
					throw new ExceptionLilas(e);
				}
				doc = prinetia.getDomLilas();
				if (doc == null)
					throw new ExceptionLilas("assemblage de " + ressource + " sans image mémoire");
			}
		}
		if (doc == null) {
			InputStream mem = LilasPath.findRessourceAsStream(ressource, "mem");
			if (mem == null)
				throw new ExceptionLilas("ressource " + ressource + " (.mem" + (prinetia != null ? " ou .ass" : "")
						+ ") introuvable");
			doc = new DocumentXML(mem);
		}
		charger(doc, ressource);
		modifiée = false;
	}

	/** Écrit tous les mots, dans l'ordre, au format MemoryImage. */
	@Override
	public void save(JFrame frame, File f) throws ExceptionLilas {
		if (f == null)
			throw new ExceptionLilas("sauvegarde mémoire : fichier null");
		try {
			Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Element racine = d.createElement("MemoryImage");
			d.appendChild(racine);
			for (Object o : mots) {
				StdLogic mot = (StdLogic) o;
				Element w = d.createElement("Word");
				String com = mot.getCommentaire();
				w.setAttribute("val", com.isEmpty() ? mot.toString() : mot + "/" + com);
				racine.appendChild(w);
			}
			File parent = f.getAbsoluteFile().getParentFile();
			if (parent != null)
				parent.mkdirs();
			try (PrintStream out = new PrintStream(new FileOutputStream(f), false, "UTF-8")) {
				new DocumentXML(d).printDocument("xml", out);
			}
		} catch (ExceptionLilas e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionLilas("sauvegarde mémoire dans " + f + " impossible : " + e.getMessage());
		}
		modifiée = false;
	}

	@Override
	public boolean getModifiedStatus() {
		return modifiée;
	}

	/** Le mot décrit par s, ramené à la largeur des mots (commentaire après '/'). */
	@Override
	public Object createVal(String s) throws ExceptionLilas {
		return new StdLogic(s).àLaLargeur(largeurMot);
	}

	@Override
	public String toString() {
		return mots.length + " mots de " + largeurMot + " bits";
	}

	private void charger(DocumentXML doc, String ressource) throws ExceptionLilas {
		Element racine = doc.getRacine();
		if (racine == null || !racine.getNodeName().equals("MemoryImage"))
			throw new ExceptionLilas(ressource + " n'est pas une image mémoire");
		Element w = DocumentXML.getFirstChildElement(racine);
		if (w == null)
			return;
		int index = 0;
		StdLogic dernière = (StdLogic) createVal(w.getAttribute("val"));
		écrire(index, dernière);
		for (w = DocumentXML.getNextSiblingElement(w); w != null; w = DocumentXML.getNextSiblingElement(w)) {
			int suivant = index + 1;
			if (w.hasAttribute("adr")) {
				int adr;
				try {
					adr = Integer.decode(w.getAttribute("adr").trim());
				} catch (NumberFormatException e) {
					throw new ExceptionLilas("adresse incorrecte '" + w.getAttribute("adr") + "' dans " + ressource);
				}
				if (adr < index)
					throw new ExceptionLilas("adresse " + adr + " en recul dans " + ressource);
				for (; suivant < adr; suivant++)
					écrire(suivant, dernière);
			}
			index = suivant;
			dernière = (StdLogic) createVal(w.getAttribute("val"));
			écrire(index, dernière);
		}
		for (index++; index < mots.length; index++)
			écrire(index, dernière);
	}

	/** Écrit une copie (les mots ne partagent pas leur commentaire) ; ignore les index hors mémoire. */
	private void écrire(int index, StdLogic val) throws ExceptionLilas {
		if (index < mots.length)
			set(index, val.copie());
	}

	private static int nombreDeMots(String spec) throws ExceptionLilas {
		int p = spec == null ? -1 : spec.indexOf(':');
		try {
			if (p < 0)
				throw new NumberFormatException("':' absent");
			int n = Integer.parseInt(spec.substring(0, p).trim());
			if (n < 0)
				throw new NumberFormatException("nombre de mots négatif");
			return n;
		} catch (NumberFormatException e) {
			throw new ExceptionLilas("spécification de mémoire incorrecte : '" + spec + "' (" + e.getMessage() + ")");
		}
	}
}
