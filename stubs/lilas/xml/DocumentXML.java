// Stand-in for the simulator's XML document wrapper (lilas.xml), written for this project: parse a
// resource or stream into a DOM, walk its elements, print it as XML or as plain text, and swap a
// rewritten file into place keeping a backup.
package lilas.xml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import lilas.base.ExceptionLilas;
import lilas.util.LilasPath;

/**
 * Document XML (DOM) : lecture, navigation par éléments, impression.
 */
public class DocumentXML {

	private final Document document;

	/** Lit le document depuis le flot (qui est fermé ensuite). */
	public DocumentXML(InputStream in) throws ExceptionLilas {
		if (in == null)
			throw new ExceptionLilas("document XML : flot null");
		try (InputStream is = in) {
			document = constructeur().parse(is);
		} catch (Exception e) {
			throw new ExceptionLilas("document XML illisible : " + e.getMessage());
		}
	}

	/** Lit le document à cette URL. */
	public DocumentXML(URL url) throws ExceptionLilas {
		this(ouvrir(url));
	}

	/** Enveloppe un DOM déjà construit. */
	public DocumentXML(Document document) {
		this.document = document;
	}

	/** Charge la ressource pointée {@code dottedName.ext} (voir LilasPath). */
	public static DocumentXML findDocumentXML(String dottedName, String ext) throws ExceptionLilas {
		InputStream in = LilasPath.findRessourceAsStream(dottedName, ext);
		if (in == null)
			throw new ExceptionLilas("ressource " + dottedName + "." + ext + " introuvable");
		return new DocumentXML(in);
	}

	/** Élément racine. */
	public Element getRacine() {
		return document.getDocumentElement();
	}

	/**
	 * Imprime le document : {@code "xml"} en XML indenté, {@code "text"} en texte seul (le texte de
	 * chaque élément, lignes rognées, comme une aide en clair).
	 */
	public void printDocument(String format, PrintStream out) throws ExceptionLilas {
		if ("xml".equals(format)) {
			try {
				Document copie = (Document) document.cloneNode(true);
				retirerBlancs(copie);
				Transformer t = TransformerFactory.newInstance().newTransformer();
				t.setOutputProperty(OutputKeys.INDENT, "yes");
				t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
				t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
				t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
				out.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
				t.transform(new DOMSource(copie), new StreamResult(out));
			} catch (Exception e) {
				throw new ExceptionLilas("impression XML impossible : " + e.getMessage());
			}
		} else if ("text".equals(format)) {
			imprimerTexte(getRacine(), out);
		} else {
			throw new ExceptionLilas("format d'impression inconnu : " + format);
		}
		out.flush();
	}

	/** Premier fils élément, ou null. */
	public static Element getFirstChildElement(Element el) {
		return élémentSuivant(el.getFirstChild());
	}

	/** Frère élément suivant, ou null. */
	public static Element getNextSiblingElement(Element el) {
		return élémentSuivant(el.getNextSibling());
	}

	/** Premier fils élément de ce nom, ou null. */
	public static Element getFirstChildElementByName(Element el, String name) {
		for (Element f = getFirstChildElement(el); f != null; f = getNextSiblingElement(f))
			if (f.getNodeName().equals(name))
				return f;
		return null;
	}

	/**
	 * Remplace {@code target} par {@code newF}. L'ancien {@code target} est gardé sous
	 * {@code <nom>.old<n>}, n étant le premier numéro libre (les sauvegardes précédentes restent).
	 * Faux si newF n'existe pas.
	 */
	public static boolean permuterAvecHistorique(File newF, File target) throws ExceptionLilas {
		if (newF == null || target == null || !newF.isFile())
			return false;
		try {
			if (target.exists()) {
				File sauvegarde;
				int n = 1;
				do {
					sauvegarde = new File(target.getAbsoluteFile().getParentFile(), target.getName() + ".old" + n++);
				} while (sauvegarde.exists());
				Files.move(target.toPath(), sauvegarde.toPath());
			}
			Files.move(newF.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
			return true;
		} catch (IOException e) {
			throw new ExceptionLilas("permutation de " + newF + " vers " + target + " impossible : " + e.getMessage());
		}
	}

	private static DocumentBuilder constructeur() throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(false);
		f.setValidating(false);
		f.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
		f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		return f.newDocumentBuilder();
	}

	private static InputStream ouvrir(URL url) throws ExceptionLilas {
		if (url == null)
			throw new ExceptionLilas("document XML : URL null");
		try {
			return url.openStream();
		} catch (IOException e) {
			throw new ExceptionLilas("document XML " + url + " illisible : " + e.getMessage());
		}
	}

	private static Element élémentSuivant(Node n) {
		while (n != null && n.getNodeType() != Node.ELEMENT_NODE)
			n = n.getNextSibling();
		return (Element) n;
	}

	/** Retire les nœuds texte blancs, pour que l'indentation du transformeur soit propre. */
	private static void retirerBlancs(Node n) {
		Node f = n.getFirstChild();
		while (f != null) {
			Node suivant = f.getNextSibling();
			if (f.getNodeType() == Node.TEXT_NODE && f.getNodeValue().trim().isEmpty())
				n.removeChild(f);
			else
				retirerBlancs(f);
			f = suivant;
		}
	}

	/** Texte des nœuds texte dans l'ordre du document, chaque ligne rognée, sans blancs de tête et de fin de bloc. */
	private static void imprimerTexte(Node n, PrintStream out) {
		for (Node f = n.getFirstChild(); f != null; f = f.getNextSibling()) {
			if (f.getNodeType() == Node.TEXT_NODE || f.getNodeType() == Node.CDATA_SECTION_NODE) {
				String[] lignes = f.getNodeValue().split("\r?\n", -1);
				int début = 0, fin = lignes.length - 1;
				while (début <= fin && lignes[début].trim().isEmpty())
					début++;
				while (fin >= début && lignes[fin].trim().isEmpty())
					fin--;
				for (int i = début; i <= fin; i++)
					out.println(lignes[i].trim());
			} else if (f.getNodeType() == Node.ELEMENT_NODE) {
				imprimerTexte(f, out);
			}
		}
	}
}
