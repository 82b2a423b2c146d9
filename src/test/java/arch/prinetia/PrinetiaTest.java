/*
 * Assembles small MIC3 sources and checks the output three ways: the word values and the adr
 * attributes of the XML memory image, and the text listing. assembler writes each source to
 * prog.ass in the test's temporary directory and hands that file to PrinetiaMIC3.assemble. The
 * other helpers only read the assembled object afterwards, through docLilas and listing. Errors
 * must surface as ExceptionLilas wrapping the grammar's ParseException.
 */
package arch.prinetia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Element;

import arch.prinetia.ass.ParseException;
import lilas.Parameter;
import lilas.base.ExceptionLilas;
import lilas.xml.DocumentXML;
import prinetia.PrinetiaMIC3;

/**
 * L'assembleur MIC3 (grammaire AssParser + table prinetia/TableCOPMIC3.xml) sur des sources écrits
 * dans des fichiers temporaires.
 */
class PrinetiaTest {

	/**
	 * JUnit gives each test its own directory, but every assembler call in a test rewrites the
	 * same prog.ass, so a second assembly replaces the first source.
	 */
	@TempDir
	Path dir;

	/** Mot de remplissage des trous : 16 bits à Parameter.bitValueDefault. */
	private static String défaut() {
		// One default bit character per hex digit: a default character c gives "0x" followed by
		// cccc.
		return "0x" + String.valueOf(Parameter.bitValueDefault).repeat(4);
	}

	private PrinetiaMIC3 assembler(String source) throws IOException, ExceptionLilas {
		File f = dir.resolve("prog.ass").toFile();
		Files.writeString(f.toPath(), source);
		PrinetiaMIC3 p = new PrinetiaMIC3();
		p.assemble(f);
		return p;
	}

	/** Valeurs des mots de l'image mémoire, sans commentaire. */
	private static List<String> mots(Prinetia p) {
		List<String> l = new ArrayList<>();
		for (Element m : éléments(p))
			l.add(m.getAttribute("val").split("/")[0]);
		return l;
	}

	/** Attributs adr des mots ("" pour un mot sans adresse). */
	private static List<String> adresses(Prinetia p) {
		List<String> l = new ArrayList<>();
		for (Element m : éléments(p))
			l.add(m.getAttribute("adr"));
		return l;
	}

	private static List<Element> éléments(Prinetia p) {
		List<Element> l = new ArrayList<>();
		// Visits the root's child elements in sibling order, so list positions match word order in
		// the image.
		for (Element m = DocumentXML.getFirstChildElement(p.docLilas.getRacine()); m != null; m = DocumentXML
				.getNextSiblingElement(m))
			l.add(m);
		return l;
	}

	private static List<String> listing(Prinetia p) {
		MessagePrinterStringBuffer mp = new MessagePrinterStringBuffer();
		// Each printed line becomes one list entry, because the text is split on the platform line
		// separator.
		p.listing(mp, false);
		return Arrays.asList(mp.stb.toString().split(System.lineSeparator()));
	}

	@Test
	void assembleUnProgrammeComplet() throws Exception {
		PrinetiaMIC3 p = assembler(String.join("\n",
				"; tous les modes d'opérande",
				"        ORG 0x0000",
				"N:      EQU 5",
				"debut:  NOP",
				"        LDR R1, #N          ; constante EQU",
				"        LDR #tab, R2",
				"        LDR R3, [#var]",
				"        LDR R4, [R3]",
				"        add r1, r2          // minuscules",
				"        NOT R5",
				"        STR R1, [#var]",
				"        MOVM [#var], #0x12",
				"        CMP R1, #0b11",
				"        BEQ fin",
				"        BNE debut",
				"        CALL #fin",
				"        JMP #debut",
				"tab:    WORD 0x1234",
				"var:    WORD tab",
				"fin:    RET"));
		// An immediate or absolute operand adds an extension word after the opcode word. For
		// example, LDR R1, #N gives 0x6110 followed by 0x0005, the value of the EQU. The listing
		// steps by 2 per word, so LDR at 0x0002 is followed by the next instruction at 0x0006.
		assertEquals(List.of("0x0000", "0x6110", "0x0005", "0x6102", "0x002E", "0x6230", "0x0030", "0x6343",
				"0x1112", "0x1755", "0x7210", "0x0030", "0x7400", "0x0030", "0x0012", "0x4210", "0x0003",
				"0x860E", "0x87DA", "0xA000", "0x0032", "0x9100", "0x0000", "0x1234", "0x002E", "0xA100", défaut()),
				mots(p));
		assertEquals(List.of(
				"0x0000 : 0x0000/debut:   NOP",
				"0x0002 : 0x6110/         LDR R1, #N; constante EQU",
				"       : 0x0005",
				"0x0006 : 0x6102/         LDR #tab, R2",
				"       : 0x002E",
				"0x000A : 0x6230/         LDR R3, [#var]",
				"       : 0x0030",
				"0x000E : 0x6343/         LDR R4, [R3]",
				"0x0010 : 0x1112/         add r1, r2 // minuscules",
				"0x0012 : 0x1755/         NOT R5",
				"0x0014 : 0x7210/         STR R1, [#var]",
				"       : 0x0030",
				"0x0018 : 0x7400/         MOVM [#var], #0x0012",
				"       : 0x0030",
				"       : 0x0012",
				"0x001E : 0x4210/         CMP R1, #0x0003",
				"       : 0x0003",
				"0x0022 : 0x860E/         BEQ fin",
				"0x0024 : 0x87DA/         BNE debut",
				"0x0026 : 0xA000/         CALL #fin",
				"       : 0x0032",
				"0x002A : 0x9100/         JMP #debut",
				"       : 0x0000",
				"0x002E : 0x1234/tab:     ",
				"0x0030 : 0x002E/var:     tab",
				"0x0032 : 0xA100/fin:     RET"), listing(p));
	}

	@Test
	void erreursDeLAssembleur() {
		String[][] cas = {
				{ "FOO R1\n", "Instruction inconnue (ligne 1, colonne 1) FOO" },
				{ "NOP\n  STR R1, #3\n", "Instruction erronée, mode imm16 non prévu pour STR (ligne 2, colonne 3)" },
				{ "BRA nulle\n", "Etiquette nulle inconnue (ligne 1, colonne 5)" },
				{ "a: NOP\na: NOP\n", "ligne 2, colonne 1, Etiquette déja définie : a" },
				// caractère inconnu : erreur de syntaxe, pas TokenMgrError
				{ "ADD R1, #-1\n", "line 1, column 10" } };
		for (String[] c : cas) {
			// The wrapper may add its own text, so c[1] is only required to appear somewhere in
			// the message.
			ExceptionLilas e = assertThrows(ExceptionLilas.class, () -> assembler(c[0]), c[0]);
			assertInstanceOf(ParseException.class, e.getCause(), c[0]);
			assertTrue(e.getMessage().contains(c[1]), e.getMessage());
		}
	}

	@Test
	void reglesDesPasses() throws Exception {
		PrinetiaMIC3 p = assembler(String.join("\n",
				"        LDR R1, #0x1234",
				"        NOP",
				"deb:    ORG 0x10",
				"        ADD R1, R2",
				"M:      EQU 0x20",
				"        WORD deb",
				"        WORD M",
				""));
		// mot d'extension après LDR, trou 0x06..0x0E remplacé par un mot et adresse décimale (mot 8)
		assertEquals(List.of("0x6110", "0x1234", "0x0000", défaut(), "0x1112", "0x0010", "0x0020", défaut()),
				mots(p));
		// ORG 0x10 is a byte address: 16 bytes / 2 = word 8. It is written in decimal on the first
		// word after the hole, and the very first word carries "0".
		assertEquals(List.of("0", "", "", "", "8", "", "", ""), adresses(p));
		List<String> adrListing = new ArrayList<>();
		// The first six characters are the address column. An extension word's line is blank
		// there, and the ORG and EQU lines produce no line at all.
		for (String l : listing(p))
			adrListing.add(l.substring(0, 6));
		assertEquals(List.of("0x0000", "      ", "0x0004", "0x0010", "0x0012", "0x0014"), adrListing);
		// premier mot hors de l'adresse 0 : il garde son adresse, un mot par défaut tient l'adresse 0
		p = assembler("        ORG 0x10\n        NOP\n");
		assertEquals(List.of(défaut(), "0x0000", défaut()), mots(p));
		// The default word at index 0 holds adr "0", and NOP keeps "8", its word address for byte
		// 0x10.
		assertEquals(List.of("0", "8", ""), adresses(p));
	}
}
