package arch.processeurComplet;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;

/**
 * Fichiers d'étudiant pour les tests du processeur complet : un microcode, un transcodage et un
 * programme écrits dans {@code dir/etape1/} (RomMicrocode.mem, RomTranscode.mem, RomProgramme.ass).
 * <p>
 * Micro-instruction (68 bits, CoeurAWT2a.activation()) : adrSuivante 0..7, selIndic 8..10,
 * selAdr0 11, selAdr1 12, ldRet 13, decrLdCtr 14, enCtr 15, BRintern 16, ClrBBY 17, OutDR 18,
 * MOintern 19, LEintern 20, LdRI 21, LdCNZV 22, SelCNZV 23, SelIndicALU 24..26, LdReg 27,
 * SelRegAdr2 28..29, RegAdr2 30..33, RegAdr1 34..37, SelRegAdr1 38..39, ALU1 40..55, Fct 56..59,
 * SelFct 60, SelALU2 61, SelALU1 62, SelRegIn 63..64, ModeAlu 65.
 * <p>
 * Premier argument d'un multiplexeur = plus grande valeur du sélecteur, d'où : adresse suivante
 * (selAdr1, condition xor selAdr0) 00 microPC+1, 01 adrSuivante, 10 microReturn, 11 transcodage ;
 * selIndic 0 faux, 1 IndicALU, 4 BG, 5 IT, 6 DA, 7 fin du compteur ; SelRegIn 0 BusIn, 1 CNZV,
 * 2 sortie UAL ; SelRegAdr 0 RegAdr, 1 RI[3..0], 2 RI[7..4] ; SelALU1 0 ALU1, 1 port 1 ;
 * SelALU2 0 RI[7..0] étendu, 1 port 2 (= adresse du bus) ; SelFct 1 : fonction = SCO ;
 * SelIndicALU 5 : condition = SCO. R14 sert de registre de travail au microcode.
 */
public final class Etape1 {

	private Etape1() {
	}

	private static final Map<String, int[]> CHAMPS = Map.ofEntries(Map.entry("adrSuivante", new int[] { 0, 8 }),
			Map.entry("selIndic", new int[] { 8, 3 }), Map.entry("selAdr0", new int[] { 11, 1 }),
			Map.entry("selAdr1", new int[] { 12, 1 }), Map.entry("ldRet", new int[] { 13, 1 }),
			Map.entry("decrLdCtr", new int[] { 14, 1 }), Map.entry("enCtr", new int[] { 15, 1 }),
			Map.entry("BRintern", new int[] { 16, 1 }), Map.entry("ClrBBY", new int[] { 17, 1 }),
			Map.entry("OutDR", new int[] { 18, 1 }), Map.entry("MOintern", new int[] { 19, 1 }),
			Map.entry("LEintern", new int[] { 20, 1 }), Map.entry("LdRI", new int[] { 21, 1 }),
			Map.entry("LdCNZV", new int[] { 22, 1 }), Map.entry("SelCNZV", new int[] { 23, 1 }),
			Map.entry("SelIndicALU", new int[] { 24, 3 }), Map.entry("LdReg", new int[] { 27, 1 }),
			Map.entry("SelRegAdr2", new int[] { 28, 2 }), Map.entry("RegAdr2", new int[] { 30, 4 }),
			Map.entry("RegAdr1", new int[] { 34, 4 }), Map.entry("SelRegAdr1", new int[] { 38, 2 }),
			Map.entry("ALU1", new int[] { 40, 16 }), Map.entry("Fct", new int[] { 56, 4 }),
			Map.entry("SelFct", new int[] { 60, 1 }), Map.entry("SelALU2", new int[] { 61, 1 }),
			Map.entry("SelALU1", new int[] { 62, 1 }), Map.entry("SelRegIn", new int[] { 63, 2 }),
			Map.entry("ModeAlu", new int[] { 65, 1 }));

	/** Mot de 68 bits ("0x" + 17 chiffres) décrit par "champ=valeur ..." (champs absents à 0). */
	static String mot(String champs) {
		BigInteger v = BigInteger.ZERO;
		for (String c : champs.trim().split("\\s+")) {
			String[] nv = c.split("=");
			int[] pl = CHAMPS.get(nv[0]);
			if (pl == null)
				throw new IllegalArgumentException("champ inconnu " + nv[0]);
			v = v.or(BigInteger.valueOf(Integer.decode(nv[1]) & ((1 << pl[1]) - 1)).shiftLeft(pl[0]));
		}
		return String.format("0x%017X", v);
	}

	// morceaux de micro-instructions
	static final String ATTENTE_BG = "BRintern=1 selIndic=4 selAdr0=1 adrSuivante=";
	static final String ATTENTE_DA = " BRintern=1 OutDR=1 selIndic=6 selAdr0=1 adrSuivante=";
	static final String PC_PLUS_2 = " ClrBBY=1 SelALU1=0 ALU1=2 SelALU2=1 RegAdr2=15 Fct=1 SelRegIn=2 LdReg=1 RegAdr1=15";
	static final String SUITE = "selAdr0=1 adrSuivante=";
	static final String FETCH = SUITE + "0xE0";

	/** Le microcode : micro-adresse → champs, avec un commentaire. */
	static Map<Integer, String[]> microcode() {
		Map<Integer, String[]> m = new TreeMap<>();
		// phase d'initialisation après Reset (tstPhaseInit : 5 tops jusqu'à 0xF0, bus libéré) :
		// PC <- 0, premier fetch, SP <- 0x0400
		m.put(0x00, new String[] { "Fct=0 SelRegIn=2 LdReg=1 RegAdr1=15 " + ATTENTE_BG + "0x00", "init : PC <- 0, attente BG" });
		m.put(0x01, new String[] { "LdRI=1 RegAdr2=15" + ATTENTE_DA + "0x01", "init : RI <- mém[PC]" });
		m.put(0x02, new String[] { PC_PLUS_2.trim(), "init : libère le bus, PC <- PC + 2" });
		m.put(0x03, new String[] { "ALU1=0x0400 Fct=0 SelRegIn=2 LdReg=1 RegAdr1=13", "init : SP <- 0x0400" });
		m.put(0x04, new String[] { SUITE + "0xF0", "init : fin" });
		// fetch : RI <- mém[PC], PC <- PC + 2 ; fin de chaque instruction
		m.put(0xE0, new String[] { ATTENTE_BG + "0xE0", "fetch : attente BG" });
		m.put(0xE1, new String[] { "LdRI=1 RegAdr2=15" + ATTENTE_DA + "0xE1", "fetch : RI <- mém[PC]" });
		m.put(0xE2, new String[] { PC_PLUS_2 + " " + SUITE + "0xF0", "fetch : libère le bus, PC <- PC + 2" });
		m.put(0xF0, new String[] { SUITE + "0xFF", "instruction chargée" });
		m.put(0xFF, new String[] { "selAdr1=1 selAdr0=1", "décodage" });
		// LDR Ra, #v
		m.put(0x10, new String[] { "ldRet=1 selAdr0=1 adrSuivante=0x50", "LDR Ra, #v : R14 <- v" });
		m.put(0x11, new String[] { "SelALU2=1 RegAdr2=14 Fct=3 SelRegIn=2 LdReg=1 SelRegAdr1=2 " + FETCH,
				"LDR Ra, #v : Ra <- R14" });
		// Ra <- Ra op Rb, indicateurs ; CMP : indicateurs seuls
		m.put(0x20, new String[] { "SelALU1=1 SelRegAdr1=2 SelALU2=1 SelRegAdr2=1 SelFct=1 SelRegIn=2 LdReg=1 LdCNZV=1 "
				+ FETCH, "UAL Ra, Rb" });
		m.put(0x22, new String[] { "SelALU1=1 SelRegAdr1=2 SelALU2=1 SelRegAdr2=1 SelFct=1 LdCNZV=1 " + FETCH,
				"CMP Ra, Rb" });
		// STR Ra, [#adr]
		m.put(0x30, new String[] { "ldRet=1 selAdr0=1 adrSuivante=0x50", "STR Ra, [#adr] : R14 <- adr" });
		m.put(0x31, new String[] { ATTENTE_BG + "0x31", "STR : attente BG" });
		m.put(0x32, new String[] { "LEintern=1 RegAdr2=14 SelALU1=1 SelRegAdr1=2 Fct=0" + ATTENTE_DA + "0x32",
				"STR : mém[R14] <- Ra" });
		m.put(0x33, new String[] { "ClrBBY=1 " + FETCH, "STR : libère le bus" });
		// LDR Ra, [#adr]
		m.put(0x14, new String[] { "ldRet=1 selAdr0=1 adrSuivante=0x50", "LDR Ra, [#adr] : R14 <- adr" });
		m.put(0x15, new String[] { ATTENTE_BG + "0x15", "LDR Ra, [#adr] : attente BG" });
		m.put(0x16, new String[] { "RegAdr2=14 SelRegIn=0 LdReg=1 SelRegAdr1=2" + ATTENTE_DA + "0x16",
				"LDR Ra, [#adr] : Ra <- mém[R14]" });
		m.put(0x17, new String[] { "ClrBBY=1 " + FETCH, "LDR Ra, [#adr] : libère le bus" });
		// MOVMB [#adr], #v : l'octet v passe par RI[7..0]
		m.put(0x60, new String[] { "ldRet=1 selAdr0=1 adrSuivante=0x50", "MOVMB : R14 <- adr" });
		m.put(0x61, new String[] { ATTENTE_BG + "0x61", "MOVMB : attente BG" });
		m.put(0x62, new String[] { "LdRI=1 RegAdr2=15" + ATTENTE_DA + "0x62", "MOVMB : RI <- v" });
		m.put(0x63, new String[] { "BRintern=1 SelALU1=0 ALU1=2 SelALU2=1 RegAdr2=15 Fct=1 SelRegIn=2 LdReg=1 RegAdr1=15",
				"MOVMB : PC <- PC + 2" });
		m.put(0x64, new String[] { "LEintern=1 MOintern=1 RegAdr2=14 SelALU2=0 Fct=3" + ATTENTE_DA + "0x64",
				"MOVMB : octet mém[R14] <- v" });
		m.put(0x65, new String[] { "ClrBBY=1 " + FETCH, "MOVMB : libère le bus" });
		// branchements relatifs : si condition(SCO), PC <- PC + RI[7..0]
		m.put(0x40, new String[] { "SelIndicALU=5 selIndic=1 " + FETCH, "Bcc : condition SCO ?" });
		m.put(0x41, new String[] { "SelALU1=1 RegAdr1=15 SelALU2=0 Fct=1 SelRegIn=2 LdReg=1 " + FETCH,
				"Bcc : PC <- PC + dd" });
		// PUSH Ra : SP <- SP - 2, mém[SP] <- Ra
		m.put(0x70, new String[] { "ALU1=0xFFFE SelALU2=1 RegAdr2=13 Fct=1 SelRegIn=2 LdReg=1 RegAdr1=13", "PUSH : SP <- SP - 2" });
		m.put(0x71, new String[] { ATTENTE_BG + "0x71", "PUSH : attente BG" });
		m.put(0x72, new String[] { "LEintern=1 RegAdr2=13 SelALU1=1 SelRegAdr1=2 Fct=0" + ATTENTE_DA + "0x72",
				"PUSH : mém[SP] <- Ra" });
		m.put(0x73, new String[] { "ClrBBY=1 " + FETCH, "PUSH : libère le bus" });
		// sous-programme : R14 <- mém[PC], PC <- PC + 2, retour par microReturn
		m.put(0x50, new String[] { ATTENTE_BG + "0x50", "lecture : attente BG" });
		m.put(0x51, new String[] { "RegAdr2=15 SelRegIn=0 LdReg=1 RegAdr1=14" + ATTENTE_DA + "0x51",
				"lecture : R14 <- mém[PC]" });
		m.put(0x52, new String[] { PC_PLUS_2 + " selAdr1=1", "lecture : PC <- PC + 2, retour" });
		return m;
	}

	/** Transcodage : COP&SCO → micro-adresse (0x00 pour les autres codes : retour au fetch). */
	static Map<Integer, Integer> transcode() {
		Map<Integer, Integer> t = new TreeMap<>();
		t.put(0x61, 0x10);
		for (int sco = 1; sco <= 7; sco++)
			t.put(0x10 + sco, 0x20);
		t.put(0x32, 0x22);
		t.put(0x62, 0x14);
		t.put(0x72, 0x30);
		t.put(0x75, 0x60);
		t.put(0xA2, 0x70);
		for (int sco = 0; sco <= 15; sco++)
			t.put(0x80 + sco, 0x40);
		return t;
	}

	/** Programme de base : 5 + 7 rangé en 0x0200, puis boucle. */
	public static final String PROGRAMME = String.join("\n", "        LDR R1, #5", "        LDR R2, #7",
			"        ADD R1, R2", "        STR R1, [#0x0200]", "fin:    BRA fin", "");

	/** Écrit les trois fichiers etape1 sous dir, avec ce programme. */
	public static void écrire(Path dir, String programme) throws IOException {
		Path e = Files.createDirectories(dir.resolve("etape1"));
		Map<Integer, String[]> m = microcode();
		StringBuilder mc = new StringBuilder("<MemoryImage>\n");
		for (int a = 0; a < 256; a++) {
			String[] w = m.getOrDefault(a, new String[] { "selAdr0=0", "" });
			mc.append("<Word val=\"").append(mot(w[0])).append(w[1].isEmpty() ? "" : "/" + w[1].replace("<", "&lt;")).append("\"/>\n");
		}
		Files.writeString(e.resolve("RomMicrocode.mem"), mc.append("</MemoryImage>\n"));
		Map<Integer, Integer> t = transcode();
		StringBuilder tc = new StringBuilder("<MemoryImage>\n");
		for (int a = 0; a < 256; a++)
			tc.append(String.format("<Word val=\"0x%02X\"/>%n", t.getOrDefault(a, 0)));
		Files.writeString(e.resolve("RomTranscode.mem"), tc.append("</MemoryImage>\n"));
		Files.writeString(e.resolve("RomProgramme.ass"), programme);
	}
}
