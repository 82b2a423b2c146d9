/*
 * Assembles a small assembly language into an XML memory image of 16-bit words, and builds a text
 * listing alongside it. The constructor loads an opcode table from an XML resource. assemble
 * parses the source into a syntax tree with AssParser. passe1 then gives byte addresses to labels
 * and to each instruction or data word, and passe2 encodes those entries in address order into
 * Word elements of a MemoryImage document. The label table, the address-to-node map and the
 * listing are instance state that assemble resets, and passe1 must fill them before passe2 reads
 * them.
 */
package arch.prinetia;

import arch.prinetia.ass.AssParser;
import arch.prinetia.ass.MonToken;
import arch.prinetia.ass.ParseException;
import arch.prinetia.ass.SimpleNode;
import arch.prinetia.ass.Token;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import lilas.Parameter;
import lilas.base.ExceptionLilas;
import lilas.type.StdLogic;
import lilas.util.LilasPath;
import lilas.xml.DocumentXML;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Prinetia implements lilas.awt.Prinetia {

	/**
	 * Byte addresses per memory word. passe1 advances the current address by this amount for each
	 * word, and passe2 divides byte addresses by it to get word indexes. Being static and public,
	 * a change affects every instance.
	 */
	public static int nbreAdressesParMot = 2;

	/**
	 * Width in bits of a register number: 3 allows R0 to R7, 4 allows R0 to R15. With 3, the spare
	 * top bit of a register nibble is used for the byte flag and the memory-operand flag; with 4,
	 * both flags are dropped.
	 */
	public static int tailleAdrRegistre = 3;

	/**
	 * Label name to value, normally a byte address, or the constant of a following equ directive.
	 * Filled only by passe1.
	 */
	Hashtable<String, Integer> tableEtiquettes = new Hashtable<String, Integer>();

	/**
	 * Root of the syntax tree returned by AssParser. Its direct children are the labels,
	 * directives and instructions that passe1 walks in source order.
	 */
	SimpleNode racine;

	/**
	 * Byte address to the DirWord or Instruction node stored there. Being a TreeMap, it makes
	 * passe2 emit words in ascending address order whatever the source order.
	 */
	TreeMap<Integer, SimpleNode> tableInst = new TreeMap<Integer, SimpleNode>();

	/**
	 * Replaced only at the end of a successful passe2, so a failed assembly leaves the previous
	 * image in place.
	 */
	public DocumentXML docLilas; // le document XML stockant le résultat de la
									// compilation.

	Vector<String> listing = new Vector<String>();

	/**
	 * One row per "cop" element of the opcode table. Column 0 is the mnemonic, and columns 1 to 6
	 * hold the opcode text for each addressing mode, indexed by the mode constants below. A mode
	 * the element does not declare is stored as an empty string.
	 */
	String[][] tabCOP;

	/**
	 * Per opcode row, true when the element carries byte="true". rechercheBYTE turns this into the
	 * byte-flag bit.
	 */
	boolean[] tabCOP_BYTE;

	// Les différents modes d'instructions
	private static int paramRegistre = 1;

	private static int paramImm16 = 2;

	private static int paramDirect = 3;

	private static int paramIndirect = 4;

	private static int paramImm8 = 5;

	private static int paramAucun = 6;

	/**
	 * Index i names addressing mode i. The param constants are used both as indexes into this
	 * array and as tabCOP columns, so their values must stay aligned with this order.
	 */
	private static String[] modeStr = { "", "registre", "imm16", "direct",
			"indirect", "imm8", "aucun" };

	/**
	 * Uses the default opcode table resource, looked up with an "xml" extension.
	 */
	public Prinetia() {
		this("arch.prinetia.TableCOP");
	}

	public Prinetia(String ressourceTableCOP) {
		try {
			URL tableCOPurl = LilasPath.findRessource(ressourceTableCOP, "xml");
			DocumentXML docTableCOP = new DocumentXML(tableCOPurl);
			NodeList nl = docTableCOP.getRacine().getElementsByTagName("cop");
			// The column count comes from modeStr, so every mode, including "aucun", gets a
			// column.
			tabCOP = new String[nl.getLength()][modeStr.length];
			tabCOP_BYTE = new boolean[nl.getLength()];
			for (int i = 0; i < nl.getLength(); i++) {
				Element elCOP = (Element) nl.item(i);
				tabCOP[i][0] = elCOP.getAttribute("nom");
				for (int j = 1; j < modeStr.length; j++)
					tabCOP[i][j] = elCOP.getAttribute(modeStr[j]);
				// Only the exact text "true" sets the flag; any other value, or no attribute at
				// all, leaves it false.
				if (elCOP.hasAttribute("byte")) {
					if (elCOP.getAttribute("byte").equals("true")) {
						tabCOP_BYTE[i] = true;
					}
				}
			}
		} catch (Exception e) {
			// Any failure while loading the table stops the whole JVM with status 3 rather than
			// returning a half-built instance.
			System.out.println("Impossible de créer une instance de la classe "
					+ getClass() + " : " + e.getMessage());
			System.out.println("Système lilas arr\u00eat\u00e9!");
			System.exit(3);
		}
	}

	/**
	 * Parses the file and runs both passes. Any exception, including parse errors and unknown
	 * labels or opcodes, is wrapped in ExceptionLilas and is printed only when Parameter.verbose
	 * is set.
	 */
	public void assemble(File fichAss) throws ExceptionLilas {
		// Fresh tables for each run, so labels and addresses from an earlier assembly cannot clash
		// with this one.
		tableEtiquettes = new Hashtable<String, Integer>();
		tableInst = new TreeMap<Integer, SimpleNode>();
		listing = new Vector<String>();
		FileReader fr = null;
		try {
			fr = new FileReader(fichAss);
			AssParser parser = new AssParser(fr);
			// The tree must exist before passe1, and passe1 must finish before passe2, because
			// passe2 resolves forward labels through tableEtiquettes.
			racine = parser.Start(); // Racine de l'arbre syntaxique
			passe1();
			passe2();
		} catch (Exception e) {
			if (Parameter.verbose) {
				System.out.println("Erreur durant l'assemblage : "
						+ e.getMessage());
				e.printStackTrace();
			}
			// The reader is still closed by the finally block after this throw.
			throw new ExceptionLilas(e);
		} finally {
			if (fr != null) {
				try {
					fr.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/**
	 * Same sequence as the File variant, but errors are always printed. The stream is not closed
	 * here, so the caller keeps ownership of it.
	 */
	public void assemble(InputStream streamAss) throws ExceptionLilas {
		tableEtiquettes = new Hashtable<String, Integer>();
		tableInst = new TreeMap<Integer, SimpleNode>();
		listing = new Vector<String>();
		try {
			AssParser parser = new AssParser(streamAss);
			racine = parser.Start(); // Racine de l'arbre syntaxique
			passe1();
			passe2();
		} catch (Exception e) {
			System.out.println("Erreur durant l'assemblage : " + e.getMessage());
			e.printStackTrace();
			throw new ExceptionLilas(e);
		} finally {
			// Printed on failure as well, because it sits in the finally block.
			System.out.println("Assemblage Terminé");
		}
	}

	@Override
	public DocumentXML getDomLilas() {
		return docLilas;
	}

	/**
	 * Prints the lines that passe2 collected; empty before any assembly.
	 */
	public void listing() {
		for (int i = 0; i < listing.size(); i++)
			System.out.println(listing.elementAt(i));
	}

	/**
	 * Creates or truncates the file, then writes one listing line per line.
	 */
	public void listing(File fich) throws FileNotFoundException {
		PrintWriter fw = new PrintWriter(fich);
		for (int i = 0; i < listing.size(); i++)
			fw.println(listing.elementAt(i));
		fw.close();
	}

	/**
	 * Defaults to replacing spaces with &nbsp;.
	 */
	public void listing(MessagePrinter mp) {
		listing(mp,true);
	}	
	
	/**
	 * With withNbSp, spaces become &nbsp; so the columns survive HTML rendering.
	 */
	public void listing(MessagePrinter mp, boolean withNbSp) {
		for (int i = 0; i < listing.size(); i++)
			if(withNbSp)
				mp.println(listing.elementAt(i).replace(" ", "&nbsp;"));
			else
				mp.println(listing.elementAt(i));
	}

	/**
	 * Parses a literal with a 0x/0X hexadecimal or 0b/0B binary prefix, otherwise as decimal; for
	 * example "0x1F" gives 31 and "0b101" gives 5. Malformed text throws NumberFormatException
	 * from Integer.parseInt.
	 */
	private int valeurEntier(String valStr) {
		if (valStr.startsWith("0X") || valStr.startsWith("0x")) {
			return Integer.parseInt(valStr.substring(2), 16);
		} else if (valStr.startsWith("0B") || valStr.startsWith("0b")) {
			return Integer.parseInt(valStr.substring(2), 2);
		} else {
			return Integer.parseInt(valStr, 10);
		}
	}

	/**
	 * Accepts "r" or "R" followed by a decimal number within the range set by tailleAdrRegistre,
	 * for example "R5" gives 5. With 3-bit registers, "R8" is rejected.
	 */
	private int noRegistre(String valStr) throws ParseException {
		if (valStr.length() == 0
				|| (valStr.charAt(0) != 'r' && valStr.charAt(0) != 'R'))
			throw new ParseException(
					"D\u00e9signation de registre incorrecte : " + valStr);
		try {
			int no = Integer.parseInt(valStr.substring(1), 10);
			if (tailleAdrRegistre == 3 && no > 7 || tailleAdrRegistre == 4
					&& no > 15)
				throw new ParseException(
						"D\u00e9signation de registre incorrecte : " + valStr);
			return no;
		} catch (Exception e) {
			// This also catches the range ParseException thrown above and any
			// NumberFormatException, so every rejection reports the same message.
			throw new ParseException(
					"D\u00e9signation de registre incorrecte : " + valStr);
		}
	}

	/**
	 * Returns the source comment that follows a node. It takes the node's last token, or its only
	 * token, then looks at the special tokens that JavaCC attaches to the next token. The " ?? "
	 * and " ??? " markers come back when the node carries no token to start from.
	 */
	private String commentAprès(SimpleNode dernierNoeud) {
		MonToken noeudValue = (MonToken) dernierNoeud.jjtGetValue();
		if (noeudValue == null)
			return " ?? " + dernierNoeud;
		Token dernierToken = noeudValue.dernier;
		if (dernierToken == null)
			dernierToken = noeudValue.token;
		if (dernierToken == null)
			return " ??? " + dernierNoeud;
		// JavaCC chains special tokens backwards from the following token, so the loop below walks
		// to the earliest one, which is the comment written directly after this node.
		Token commentaire = dernierToken.next.specialToken;
		if (commentaire == null)
			return "";
		while (commentaire.specialToken != null) {
			commentaire = commentaire.specialToken;
		}
		return ("" + commentaire.image).trim();
	}

	/**
	 * Address allocation pass. It records label values and maps each word-producing node to its
	 * byte address, starting from 0. For example, an instruction with one 16-bit immediate at 0x10
	 * takes 0x10 and 0x12, so the next one starts at 0x14.
	 */
	public void passe1() throws ParseException {
		int nombreFils = racine.jjtGetNumChildren();
		int adresseCourante = 0;
		for (int i = 0; i < nombreFils; i++) {
			SimpleNode fils = (SimpleNode) racine.jjtGetChild(i);
			MonToken filsValue = (MonToken) fils.jjtGetValue();
			// A label normally takes the current address, but it is checked against the next
			// sibling first so that "label org X" and "label equ X" bind to X.
			if (fils.toString().equals("Etiquette")) {
				int valEtiq = adresseCourante;
				String nomEtiq = filsValue.toString();
				// Vérifier si après l'étiquette il y a une directive d'origine
				// ou d'équivalence
				if (i + 1 < nombreFils) {
					// An org after a label moves the address here, and the org node itself is
					// handled again on the next iteration with the same value.
					SimpleNode filsSuivant = (SimpleNode) racine.jjtGetChild(i
							+ 1);
					if (filsSuivant.toString().equals("DirOrg")) {
						adresseCourante = valeurEntier(filsSuivant
								.jjtGetValue().toString());
						valEtiq = adresseCourante;
					} else if (filsSuivant.toString().equals("DirEqu")) {
						// equ gives the label a constant without moving the current address.
						valEtiq = valeurEntier(filsSuivant.jjtGetValue().toString());
					}
				}
				// A label defined twice is an error, reported with its position when the token is
				// present.
				if (tableEtiquettes.containsKey(nomEtiq)) {
					String mesg = "";
					if (filsValue != null)
						mesg = " ligne " + filsValue.beginLine + ", colonne "
								+ filsValue.beginColumn + ", ";
					throw new ParseException(mesg
							+ "Etiquette d\u00e9ja d\u00e9finie : " + nomEtiq);
				}
				tableEtiquettes.put(nomEtiq, valEtiq);
			}
			// org only changes where the next word goes; it produces no word itself.
			if (fils.toString().equals("DirOrg")) {
				adresseCourante = valeurEntier(fils.jjtGetValue().toString());
			} else if (fils.toString().equals("DirWord")
					|| fils.toString().equals("Instruction")) {
				// Two words at the same byte address, for example after an org that goes
				// backwards, are rejected rather than overwritten.
				if (tableInst.containsKey(adresseCourante)) {
					String mesg = "";
					if (filsValue != null)
						mesg = " ligne " + filsValue.beginLine + ", colonne "
								+ filsValue.beginColumn + ", ";
					throw new ParseException(
							mesg
									+ "Adresse d'instruction d\u00e9j\u00e0 initialis\u00e9e : 0x"
									+ Integer.toHexString(adresseCourante));
				}
				tableInst.put(adresseCourante, fils);
				// The first word belongs to the node; extra words for 16-bit operands are counted
				// just below.
				adresseCourante += nbreAdressesParMot;
				// Chaque donnée immédiate 16 bits occupe un mot supplémentaire
				for (int noFils = 0; noFils < fils.jjtGetNumChildren(); noFils++) {
					// Only top-level operand nodes count. A 16-bit immediate, direct or indirect,
					// adds exactly one word, so MOVM with two such operands takes three words.
					String nomPetitFils = fils.jjtGetChild(noFils).toString();
					if (nomPetitFils.equals("Immediat16")
							|| nomPetitFils.equals("IndirectImmediat16"))
						adresseCourante += nbreAdressesParMot;
				}
			}
		}
	}

	/**
	 * Parses the literal with valeurEntier and formats it like the int overload.
	 */
	private String hexa(int nbrChiffre, String valIntStr)
			throws NumberFormatException, ExceptionLilas {
		return hexa(nbrChiffre, valeurEntier(valIntStr));
	}

	/**
	 * Formats val as a StdLogic of nbrChiffre*4 bits and keeps its text minus the first two
	 * characters; callers prepend "0x" themselves.
	 */
	private String hexa(int nbrChiffre, int val) throws ExceptionLilas {
		return new StdLogic(val + ":" + (nbrChiffre * 4)).toString().substring(
				2);
	}

	/**
	 * With 3-bit registers, bitIndB goes into the top bit of the nibble, for example
	 * hexa1chiffre(1, 5) gives 8+5 = 13, which is "D". With 4-bit registers there is no room for
	 * it and only val is written.
	 */
	private String hexa1chiffre(int bitIndB, int val) throws ExceptionLilas {
		if (tailleAdrRegistre == 3) {
			return hexa(1, 8 * bitIndB + val);
		} else {
			return hexa(1, val);
		}
	}

	/**
	 * Looks up the mnemonic case-insensitively by upper-casing it, so table names must be upper
	 * case to match. Returns "0x" followed by the opcode text for the given mode.
	 */
	private String rechercheCOP(String cop, int modeParam, MonToken token)
			throws ParseException {
		String res = null;
		String copMaj = cop.toUpperCase();
		for (int j = 0; j < tabCOP.length; j++)
			if (tabCOP[j][0].equals(copMaj)) {
				res = tabCOP[j][modeParam];
				break;
			}
		if (res == null)
			throw new ParseException("Instruction inconnue (ligne "
					+ token.beginLine + ", colonne " + token.beginColumn
					+ ") " + cop);
		// An empty cell means the table defines this mnemonic but not this addressing mode.
		if (res.length() == 0) {
			throw new ParseException("Instruction erron\u00e9e, mode "
					+ modeStr[modeParam]
					+ " non pr\u00e9vu pour "
					+ cop
					+ " (ligne "
					+ token.beginLine + ", colonne " + token.beginColumn + ") ");
		}
		return "0x" + res;
	}

	/**
	 * Returns the value of the byte-flag bit for the register nibble: 8 when the opcode is marked
	 * byte, 0 otherwise. An unknown mnemonic throws as in rechercheCOP.
	 */
	private int rechercheBYTE(String cop, int modeParam, MonToken token)
			throws ParseException {
		// With 4-bit registers the nibble has no spare bit, so the flag is always 0.
		if (tailleAdrRegistre == 4)
			return 0;
		int res = -1;
		String copMaj = cop.toUpperCase();
		for (int j = 0; j < tabCOP.length; j++)
			if (tabCOP[j][0].equals(copMaj)) {
				res = tabCOP_BYTE[j] ? 8 : 0;
				break;
			}
		if (res == -1)
			throw new ParseException("Instruction inconnue (ligne "
					+ token.beginLine + ", colonne " + token.beginColumn
					+ ") " + cop);
		return res;
	}

	/**
	 * Encoding pass. It turns each entry of tableInst into a Word element whose val holds the hex
	 * code followed by a "/" comment text, adds the extra words needed by 16-bit operands, and
	 * records listing lines. It then renumbers and pads the words as word indexes.
	 */
	public void passe2() throws ParseException,
			ParserConfigurationException, DOMException, ExceptionLilas {
		DocumentBuilderFactory builderSchFactory = DocumentBuilderFactory
				.newInstance();
		DocumentBuilder builderSch = builderSchFactory.newDocumentBuilder();
		Document doc = builderSch.newDocument();
		// This local racine shadows the syntax-tree field; inside this method it is the XML root.
		Element racine = doc.createElement("MemoryImage");
		doc.appendChild(racine);

		// Only nodes at recorded addresses get an adr attribute; the extra operand words created
		// below follow them in document order without one.
		Iterator<Integer> it = tableInst.keySet().iterator();
		while (it.hasNext()) {
			int adr = it.next();
			// Ajout de la mémoire
			Element mot = doc.createElement("Word");
			// adr holds the byte address in four hex digits at first; the renumbering loop after
			// the main loop reads it back and converts it.
			mot.setAttribute("adr", "0x" + hexa(4, adr));
			racine.appendChild(mot);
			SimpleNode noeud = tableInst.get(adr);
			int nbrFils = noeud.jjtGetNumChildren();
			SimpleNode fils1 = (SimpleNode) noeud.jjtGetChild(0);
			// The comment text starts with "/", then the label at this address if there is one,
			// padded to 10 characters, then the mnemonic and its operands.
			String comment = "/";
			// Recherche du nom de l'étiquette
			if (tableEtiquettes.containsValue(adr)) {
				Enumeration<String> e = tableEtiquettes.keys();
				while (e.hasMoreElements()) {
					String etiq = e.nextElement();
					if (adr == tableEtiquettes.get(etiq).intValue()) {
						comment += etiq + ":";
						break;
					}
				}
			}
			// Pads the label column, for example "/loop:" becomes "/loop:    ", so mnemonics line
			// up in the listing.
			while (comment.length() < 10)
				comment += " ";
			// premier noeud fils suivant le noeud DirWord
			if (!noeud.toString().equals("DirWord")) {
				String cop = fils1.jjtGetValue().toString();
				MonToken tokenCop = (MonToken) fils1.jjtGetValue();
				comment += cop;
				SimpleNode param1;
				SimpleNode param2;
				// An instruction node has one child beyond the mnemonic and its operands, so
				// operand 1 exists only with more than 2 children, and operand 2 only with more
				// than 3.
				if (nbrFils > 2)
					param1 = (SimpleNode) noeud.jjtGetChild(1);
				else
					param1 = null;
				if (nbrFils > 3)
					param2 = (SimpleNode) noeud.jjtGetChild(2);
				else
					param2 = null;
				// No operand: the opcode is followed by two zero digits.
				if (param1 == null) {
					mot
							.setAttribute("val", rechercheCOP(cop, paramAucun,
									tokenCop)
									+ "00" + comment);
					addListing(mot);
				} else if (param1.toString().equals("Immediat8")) {
					MonToken tokenEtiq = (MonToken) param1.jjtGetValue();
					String étiquette = tokenEtiq.toString();
					if (nbrFils != 3)
						throw new ParseException(
								"Nombre de param\u00e8tres erron\u00e9 dans une instruction faisant r\u00e9f\u00e9rence \u00e0 une \u00e9tiquette (ligne "
										+ tokenEtiq.beginLine + ", colonne "
										+ tokenEtiq.beginColumn + ") ");
					if (!tableEtiquettes.containsKey(étiquette))
						throw new ParseException("Etiquette " + étiquette
								+ " inconnue (ligne " + tokenEtiq.beginLine
								+ ", colonne " + tokenEtiq.beginColumn + ") ");
					comment += " " + étiquette;
					// For example, an instruction at 0x10 branching to a label at 0x04 gives 0x04
					// - 0x10 - 2 = -14, which fits the signed 8-bit range checked next.
					int imm8 = tableEtiquettes.get(étiquette).intValue() - adr
							- nbreAdressesParMot;
					// Accepts -128 to 127 only.
					if (imm8 >= 0 ? imm8 > 127 : imm8 < -128)
						throw new ParseException(
								"D\u00e9placement non r\u00e9alisable sur 8 bits : "
										+ imm8 + " (ligne "
										+ tokenEtiq.beginLine + ", colonne "
										+ tokenEtiq.beginColumn + ") ");
					mot.setAttribute("val", rechercheCOP(cop, paramImm8,
							tokenCop)
							+ hexa(2, imm8) + comment);
					addListing(mot);
				} 
				else if (param1.toString().equals("Immediat16")) {
					// A lone 16-bit operand must be a label. Its address goes into a second word,
					// and the low digits of the first word are the byte flag and 0.
					if (param2 == null) {
						// Passage en code étendu, instruction sur 2 mots
						// consécutifs.
						MonToken tokenEtiq = (MonToken) ((SimpleNode) param1
								.jjtGetChild(0)).jjtGetValue();
						if (!((SimpleNode) param1.jjtGetChild(0)).toString()
								.equals("Identificateur"))
							throw new ParseException(
									"Le premier param\u00e8tre doit \u00eatre une \u00e9tiquette (ligne "
											+ tokenEtiq.beginLine
											+ ", colonne "
											+ tokenEtiq.beginColumn + ") ");
						String étiquette = tokenEtiq.toString();
						if (!tableEtiquettes.containsKey(étiquette))
							throw new ParseException("Etiquette " + étiquette
									+ " inconnue (ligne "
									+ tokenEtiq.beginLine + ", colonne "
									+ tokenEtiq.beginColumn + ") ");
						comment += " #" + étiquette;
						// rechercheBYTE returns 0 or 8, and string concatenation writes it as a
						// single decimal digit, which is also the right hex digit.
						mot.setAttribute("val", rechercheCOP(cop, paramImm16,
								tokenCop)
								+ rechercheBYTE(cop, paramImm16, tokenCop)
								+ "0" + comment);
						// Nouveau Mot
						Element motSuivant = doc.createElement("Word");
						// The extension word has no adr, so its address comes from its position
						// right after the instruction word.
						motSuivant.setAttribute("val", "0x"
								+ hexa(4, tableEtiquettes.get(étiquette)
										.intValue()));
						racine.appendChild(motSuivant);
						addListing(mot, motSuivant);
					} else {
						// Idem précédent, mais deuxième paramètre
						if (nbrFils != 4)
							throw new ParseException(
									"Nombre de param\u00e8tres erron\u00e9 dans une instruction faisant r\u00e9f\u00e9rence \u00e0 une donn\u00e9e imm\u00e9diate en premier argument (ligne "
											+ tokenCop.beginLine + ") ");
						if (!param2.toString().equals("Registre"))
							throw new ParseException(
									"Le deuxi\u00e8me argument doit \u00eatre un registre dans une instruction faisant r\u00e9f\u00e9rence \u00e0 une donn\u00e9e imm\u00e9diate en premier argument (ligne "
											+ tokenCop.beginLine + ") ");
						// Immediate first and register second is allowed only for LDR. The
						// register number follows the byte-flag digit, and the immediate, a number
						// or a label address, goes into the next word.
						if (!cop.toUpperCase().equals("LDR"))
							throw new ParseException(
									"Seule l'instruction LDR peut avoir une donn\u00e9e imm\u00e9diate en premier argument (ligne "
											+ tokenCop.beginLine + ") ");
						int valImm;
						if (param1.jjtGetChild(0).toString().equals("Entier")) {
							valImm = valeurEntier(((SimpleNode) param1
									.jjtGetChild(0)).jjtGetValue().toString());
							comment += " #0x" + hexa(4, valImm);
						} else {
							MonToken tokenEtiq = (MonToken) ((SimpleNode) param1
									.jjtGetChild(0)).jjtGetValue();
							String étiquette = tokenEtiq.toString();
							if (!tableEtiquettes.containsKey(étiquette))
								throw new ParseException("Etiquette "
										+ étiquette + " inconnue (ligne "
										+ tokenEtiq.beginLine + ", colonne "
										+ tokenEtiq.beginColumn + ") ");
							valImm = tableEtiquettes.get(
									tokenEtiq.toString()).intValue();
							comment += " #" + étiquette;
						}
						String reg2Str = param2.jjtGetValue().toString();
						int reg2 = noRegistre(reg2Str);
						comment += ", " + reg2Str;
						String commentaire = commentAprès(param2);
						// Nouveau Mot
						Element motSuivant = doc.createElement("Word");
						motSuivant.setAttribute("val", "0x" + hexa(4, valImm));
						// The opcode comes from the imm16 column and is followed by the byte digit
						// and the register digit.
						mot.setAttribute("val", rechercheCOP(cop, paramImm16,
								tokenCop)
								+ rechercheBYTE(cop, paramImm16, tokenCop)
								+ hexa(1, reg2)
								+ comment
								+ commentaire);
						racine.appendChild(motSuivant);
						addListing(mot, motSuivant);
					}
				} else if (param1.toString().equals("IndirectImmediat16")) {
					// Only MOVM and MOVMB take a bracketed immediate address as first operand.
					// They encode to three words: the instruction, then the address, then the
					// value.
					if (!cop.toUpperCase().equals("MOVM")
							&& !cop.toUpperCase().equals("MOVMB"))
						throw new ParseException(
								"Seule l'instruction MOVM peut avoir une donn\u00e9e directe en premier argument repr\u00e9sentant une adresse et une donn\u00e9e imm\u00e9diate en deuxi\u00e8me argument repr\u00e9sentant une donn\u00e9e (ligne "
										+ tokenCop.beginLine + ") ");
					MonToken tokenEtiq = (MonToken) ((SimpleNode) param1
							.jjtGetChild(0)).jjtGetValue();
					int valImm1;
					if (((SimpleNode) param1.jjtGetChild(0)).toString().equals(
							"Identificateur")) {
						String étiquette = tokenEtiq.toString();
						if (!tableEtiquettes.containsKey(étiquette))
							throw new ParseException("Etiquette " + étiquette
									+ " inconnue (ligne " + tokenEtiq.beginLine
									+ ", colonne " + tokenEtiq.beginColumn
									+ ") ");
						valImm1 = tableEtiquettes.get(étiquette).intValue();
						comment += " [#" + étiquette + "]";
					} else {
						valImm1 = valeurEntier(tokenEtiq.toString());
						comment += " [#0x" + hexa(4, valImm1) + "]";
					}
					comment += ", ";
					if (param2 == null)
						throw new ParseException(
								"MOVM ou MOVMB ne poss\u00e8de qu'un seul argument, or il en faut 2 (ligne "
										+ tokenEtiq.beginLine + ", colonne "
										+ tokenEtiq.beginColumn + ") ");
					SimpleNode ndParam2 = (SimpleNode) param2.jjtGetChild(0);
					MonToken tokenParam2 = (MonToken) ndParam2.jjtGetValue();
					int valImm;
					if (ndParam2.toString().equals("Entier")) {
						valImm = valeurEntier(tokenParam2.toString());
						comment += "#0x" + hexa(4, valImm);
					} else {
						String étiquette2 = tokenParam2.toString();
						if (!tableEtiquettes.containsKey(étiquette2))
							throw new ParseException("Etiquette " + étiquette2
									+ " inconnue (ligne "
									+ tokenParam2.beginLine + ", colonne "
									+ tokenParam2.beginColumn + ") ");
						valImm = tableEtiquettes.get(étiquette2).intValue();
						comment += "#" + étiquette2;
					}
					// Unlike the LDR case, the byte flag here goes through hexa, and the register
					// nibble is 0.
					mot.setAttribute("val", rechercheCOP(cop, paramImm16,
							tokenCop)
							+ hexa(1, rechercheBYTE(cop, paramImm16, tokenCop))
							+ "0"
							+ comment
							+ commentAprès(ndParam2));
					// Nouveau Mot 1
					Element motSuivant = doc.createElement("Word");
					// The address word is appended before the value word, matching the order of
					// the listing.
					motSuivant.setAttribute("val", "0x" + hexa(4, valImm1));
					racine.appendChild(motSuivant);
					// Nouveau Mot 2
					Element motSuivant2 = doc.createElement("Word");
					motSuivant2.setAttribute("val", "0x" + hexa(4, valImm));
					addListing(mot, motSuivant, motSuivant2);
					racine.appendChild(motSuivant2);
				} else {
					// Every remaining first operand is read as a register, so noRegistre rejects
					// any other node text.
					String reg1Str = param1.jjtGetValue().toString();
					int reg1 = noRegistre(reg1Str);
					comment += " " + reg1Str;
					if (param2 == null) {
						// Instruction sur 1 seul registre
						comment += commentAprès(param1);
						// A single register is written into both nibbles, for example R3 of a
						// non-byte opcode gives "33" after the opcode.
						mot.setAttribute("val", rechercheCOP(cop, paramRegistre,
								tokenCop)
								+ hexa(1, rechercheBYTE(cop, paramRegistre,
										tokenCop)
										+ reg1) + hexa(1, reg1) + comment);
						addListing(mot);
					} else {
						if (param2.toString().equals("Registre")) {
							String reg2Str = param2.jjtGetValue().toString();
							int reg2 = noRegistre(reg2Str);
							comment += ", " + reg2Str + " " + commentAprès(param2);
							// Two registers: the first nibble is the byte flag plus reg1, the
							// second is reg2.
							mot.setAttribute("val", rechercheCOP(cop,
									paramRegistre, tokenCop)
									+ hexa(1, rechercheBYTE(cop, paramRegistre,
											tokenCop)
											+ reg1) + hexa(1, reg2) + comment);
							addListing(mot);
						} else if (param2.toString().equals("Immediat16")) {
							comment += ", ";
							SimpleNode ndParam2 = (SimpleNode) param2
									.jjtGetChild(0);
							MonToken tokenParam2 = (MonToken) ndParam2
									.jjtGetValue();
							int valImm;
							if (ndParam2.toString().equals("Entier")) {
								valImm = valeurEntier(tokenParam2.toString());
								comment += "#0x" + hexa(4, valImm);
							} else {
								String étiquette = tokenParam2.toString();
								if (!tableEtiquettes.containsKey(étiquette))
									throw new ParseException("Etiquette "
											+ étiquette + " inconnue (ligne "
											+ tokenParam2.beginLine
											+ ", colonne "
											+ tokenParam2.beginColumn + ") ");
								valImm = tableEtiquettes.get(étiquette)
										.intValue();
								comment += "#" + étiquette;
							}
							// Register with a 16-bit immediate: the second nibble is 0 and the
							// value goes into the next word.
							mot
									.setAttribute("val", rechercheCOP(cop,
											paramImm16, tokenCop)
											+ hexa(1, rechercheBYTE(cop,
													paramImm16, tokenCop)
													+ reg1)
											+ "0" + comment
											+ commentAprès(ndParam2));
							// Nouveau Mot
							Element motSuivant = doc.createElement("Word");
							motSuivant.setAttribute("val", "0x"
									+ hexa(4, valImm));
							racine.appendChild(motSuivant);
							addListing(mot, motSuivant);
						} else if (param2.toString().equals("IndirectImmediat16")) {
							comment += ", [";
							SimpleNode ndParam2 = (SimpleNode) param2
									.jjtGetChild(0);
							MonToken tokenParam2 = (MonToken) ndParam2
									.jjtGetValue();
							String commentaire = "" + commentAprès(param2);
							int valImm;
							if (ndParam2.toString().equals("Entier")) {
								valImm = valeurEntier(tokenParam2.toString());
								comment += "#0x" + hexa(4, valImm);
							} else {
								String étiquette = tokenParam2.toString();
								if (!tableEtiquettes.containsKey(étiquette))
									throw new ParseException("Etiquette "
											+ étiquette + " inconnue (ligne "
											+ tokenParam2.beginLine
											+ ", colonne "
											+ tokenParam2.beginColumn + ") ");
								valImm = tableEtiquettes.get(étiquette)
										.intValue();
								comment += "#" + étiquette;
							}
							comment += "]";
							// A bracketed immediate uses the direct mode column. With 3-bit
							// registers, hexa1chiffre(1, 0) gives "8", marking a memory operand,
							// and the address goes into the next word.
							mot
									.setAttribute("val", rechercheCOP(cop,
											paramDirect, tokenCop)
											+ hexa(1, rechercheBYTE(cop,
													paramDirect, tokenCop)
													+ reg1)
											+ hexa1chiffre(1, 0)
											+ comment
											+ commentaire);
							// Nouveau Mot
							Element motSuivant = doc.createElement("Word");
							motSuivant.setAttribute("val", "0x"
									+ hexa(4, valImm));
							racine.appendChild(motSuivant);
							addListing(mot, motSuivant);
						} else if (param2.toString().equals("IndirectRegistre")) {
							comment += ", [";
							SimpleNode ndParam2 = (SimpleNode) param2
									.jjtGetChild(0);
							MonToken tokenParam2 = (MonToken) ndParam2
									.jjtGetValue();
							String reg2Str = tokenParam2.toString();
							int reg2 = noRegistre(reg2Str);
							comment += reg2Str + "]" + commentAprès(param2);

							// A bracketed register uses the indirect mode column. With 3-bit
							// registers its nibble carries the same top bit, for example [R5]
							// gives "D"; there is no extension word.
							mot.setAttribute("val", rechercheCOP(cop,
									paramIndirect, tokenCop)
									+ hexa(1, rechercheBYTE(cop, paramIndirect,
											tokenCop)
											+ reg1) + hexa1chiffre(1, reg2)
									+ comment);
							addListing(mot);
						} else {
							MonToken tokenParam2 = (MonToken) param2
									.jjtGetValue();
							throw new ParseException(
									"Erreur, deuxi\u00e8me param\u00e8tre "
											+ tokenParam2 + " (type "
											+ param2.toString()
											+ ") non trait\u00e9 (ligne "
											+ tokenParam2.beginLine
											+ ", colonne "
											+ tokenParam2.beginColumn + ") ");
						}
					}
				}
			} else {
				// A word directive stores either a literal or a label's value in four hex digits.
				if (fils1.toString().equals("Entier")) {
					mot
							.setAttribute("val", "0x"
									+ hexa(4, fils1.jjtGetValue().toString())
									+ comment + commentAprès(fils1));
				} else {
					String etiq = fils1.jjtGetValue().toString();
					if (tableEtiquettes.get(etiq) == null) {
						MonToken tokenEtiq = (MonToken) fils1.jjtGetValue();
						throw new ParseException("Etiquette " + etiq
								+ " inconnue (ligne " + tokenEtiq.beginLine
								+ ", colonne " + tokenEtiq.beginColumn + ") ");
					}
					// An unknown label fails here before the get below would return null.
					mot.setAttribute("val", "0x"
							+ hexa(4, tableEtiquettes.get(etiq).intValue())
							+ comment + fils1.jjtGetValue().toString()
							+ commentAprès(fils1));
				}
				addListing(mot);
			}
		} // Fin While - il ne reste plus qu'à parcourir tous les noeuds à la
			// recherche d'adresses sautées
		Element fils = DocumentXML.getFirstChildElement(racine);
		int adresseProchainMot = 0;
		StdLogic valDefaut = new StdLogic("0b" + Parameter.bitValueDefault
				+ ":16");
		while (fils != null) {
			if (fils.hasAttribute("adr")) {
				// Drops the "0x" prefix before parsing the hex byte address written above, then
				// divides by the bytes per word.
				int adr = Integer.parseInt(fils.getAttribute("adr")
						.substring(2), 16)
						/ nbreAdressesParMot;
				// A gap or a start other than 0: the new decimal index stays on the word, and one
				// default Word goes in front of it.
				if (adr != adresseProchainMot) {
					fils.setAttribute("adr", "" + adr);
					// The inserted word is placed before fils, so getNextSiblingElement(fils)
					// never visits it and it does not shift adresseProchainMot.
					if (adresseProchainMot != 0) {
						Element motDefaut = doc.createElement("Word");
						motDefaut.setAttribute("val", valDefaut + "");
						racine.insertBefore(motDefaut, fils);
					} else {
						Element motDefaut = doc.createElement("Word");
						motDefaut.setAttribute("val", valDefaut + "");
						motDefaut.setAttribute("adr", "0");
						racine.insertBefore(motDefaut, fils);
					}
				} else if (adr != 0) {
					// Contiguous with the previous word, so the position alone gives its index and
					// the attribute is dropped.
					fils.removeAttribute("adr");
				} else {
					// Index 0 at the start keeps an explicit adr of "0", now in decimal.
					fils.setAttribute("adr", "" + adr);
				}
				adresseProchainMot = adr + 1;
			} else {
				// Extension words without adr take the next index in sequence.
				adresseProchainMot++;
			}
			fils = DocumentXML.getNextSiblingElement(fils);
		}
		// Unless the words end exactly at index 256, one more default word is appended after the
		// last one.
		if (adresseProchainMot != 256) {
			Element motDefaut = doc.createElement("Word");
			motDefaut.setAttribute("val", valDefaut + "");
			racine.appendChild(motDefaut);
		}
		// Publishes the result only after the whole image is built.
		docLilas = new DocumentXML(doc);
	}

	/**
	 * Reads adr before the renumbering loop runs, so listing lines show the hex byte address.
	 */
	private void addListing(Element mot) {
		listing.add(mot.getAttribute("adr") + " : " + mot.getAttribute("val"));
	}

	/**
	 * Extension words have no address of their own and are indented under their instruction.
	 */
	private void addListing(Element mot, Element motSuivant) {
		addListing(mot);
		listing.add("       : " + motSuivant.getAttribute("val"));
	}

	/**
	 * Used by MOVM/MOVMB, which produce an address word and then a value word.
	 */
	private void addListing(Element mot, Element motSuivant, Element motSuivant2) {
		addListing(mot);
		listing.add("       : " + motSuivant.getAttribute("val"));
		listing.add("       : " + motSuivant2.getAttribute("val"));
	}

	/**
	 * Debug dump of a syntax subtree: two spaces of indent per depth level, then each node's name,
	 * value and trailing comment, recursing in child order.
	 */
	public void print(int niveau, SimpleNode n) {
		for (int i = 0; i < niveau; i++)
			System.out.print("  ");
		System.out.print(n.toString() + "");
		System.out.println("=" + n.jjtGetValue() + " ! " + commentAprès(n));
		for (int i = 0; i < n.jjtGetNumChildren(); i++)
			print(niveau + 1, (SimpleNode) n.jjtGetChild(i));
	}
}
