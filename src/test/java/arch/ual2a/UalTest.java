package arch.ual2a;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import lilas.base.ExceptionLilas;

/**
 * L'UAL 16 bits (UAL16b, ses tranches Add4bModifie, AddModifie et AddComplet), le décaleur, l'unité
 * multiplication/division UAL16bMD et le sélecteur UALD16b, câblés chacun comme le fait son parent.
 */
class UalTest {

	/** Les indicateurs nommés, bits collés (ex. "0101" pour C=0, N=1, Z=0, V=1). */
	static String bits(Banc b, String... noms) {
		StringBuilder sb = new StringBuilder();
		for (String n : noms)
			sb.append(b.val(n).substring(2));
		return sb.toString();
	}

	/** UAL16b câblée dans b comme dans UAL16bMD. */
	static Banc ual16b(Banc b) throws ExceptionLilas {
		b.créerInstance("arch.ual2a.UAL16b", "ual", b.signal("x", "0xUUUU"), b.signal("y", "0xUUUU"),
				b.signal("cIn", "0bU"), b.signal("cOut", "0bU"), b.signal("C", "0b0"), b.signal("N", "0b0"),
				b.signal("Z", "0b0"), b.signal("V", "0b0"), b.signal("s", "0xUUUU"), b.signal("fct", "0xU:3"));
		return b;
	}

	/** UAL16bMD câblée comme dans UALD16b. */
	static Banc ual16bMD() throws ExceptionLilas {
		Banc b = new Banc();
		b.créerInstance("arch.ual2a.UAL16bMD", "md", b.signal("x", "0x0000"), b.signal("y", "0x0000"),
				b.signal("C", "0b0"), b.signal("N", "0b0"), b.signal("Z", "0b0"), b.signal("V", "0b0"),
				b.signal("s", "0xUUUU"), b.signal("fct", "0xU"), b.signal("clk", "0b0"));
		return b;
	}

	@Test
	void ual16bCalculeSesHuitFonctionsEtLesIndicateurs() throws Exception {
		Banc b = ual16b(new Banc());
		String[][] cas = { // fct, x, y, cIn, s, CNZV
				{ "0b000", "0x7FFF", "0x0000", "0b1", "0x8000", "0101" }, // x + cIn, débordement
				{ "0b001", "0xFFFF", "0x0001", "0b0", "0x0000", "1010" }, // x + y, retenue
				{ "0b010", "0x0003", "0x0005", "0b1", "0xFFFE", "1100" }, // x - y, emprunt
				{ "0b010", "0x8000", "0x0001", "0b1", "0x7FFF", "0001" }, // x - y, débordement
				{ "0b011", "0x1234", "0xFFFF", "0b1", "0x0000", "1010" }, // y + cIn ; C forcé à 1
				{ "0b100", "0x0F0F", "0x00FF", "0b1", "0x0FFF", "0000" }, // x ou y
				{ "0b101", "0x0F0F", "0x00FF", "0b1", "0x0FF0", "0000" }, // x ou exclusif y
				{ "0b110", "0x0F0F", "0x00FF", "0b1", "0x000F", "0000" }, // x et y
				{ "0b111", "0x0F0F", "0x00FF", "0b1", "0xFF00", "0100" }, // non y
		};
		for (String[] c : cas) {
			b.poser("fct", c[0], "x", c[1], "y", c[2], "cIn", c[3]);
			assertEquals(c[4] + " " + c[5], b.val("s") + " " + bits(b, "C", "N", "Z", "V"), String.join(" ", c));
		}
	}

	@Test
	void decaleurFaitSesHuitDecalagesEtRotations() throws Exception {
		Banc b = new Banc(); // câblé comme dans UALD16b
		b.créerInstance("arch.ual2a.Decaleur", "decal", b.signal("y", "0x8003"), b.signal("cIn", "0b0"),
				b.signal("s", "0xUUUU"), b.signal("C", "0b0"), b.signal("Z", "0b0"), b.signal("N", "0b0"),
				b.signal("fct", "0xU:3"));
		// fct : 0 LSR, 1 LSL, 2 ASR, 3 ASL, 4 ROR, 5 ROL, 6 rotation droite par C, 7 gauche par C
		String[][] cas = { { "0x0", "0x4001", "100" }, { "0x1", "0x0006", "100" }, { "0x2", "0xC001", "101" },
				{ "0x3", "0x8006", "001" }, { "0x4", "0xC001", "101" }, { "0x5", "0x0007", "100" },
				{ "0x6", "0x4001", "100" }, { "0x7", "0x0006", "100" } }; // fct, s, C Z N
		for (String[] c : cas) {
			b.poser("fct", c[0] + ":3");
			assertEquals(c[1] + " " + c[2], b.val("s") + " " + bits(b, "C", "Z", "N"), c[0]);
		}
		b.poser("y", "0x0001", "cIn", "0b1", "fct", "0x0:3"); // le 1 sort : résultat nul
		assertEquals("0x0000 110", b.val("s") + " " + bits(b, "C", "Z", "N"));
	}

	@Test
	void ual16bMDMultiplieEtDiviseParPasSurLHorloge() throws Exception {
		Banc b = ual16bMD();
		// fct 8 : P <- 0, A <- x, B <- y ; 12 : pas de multiplication ; 9 / 10 : lecture de P / A
		b.poser("fct", "0x8", "x", "0x03E8", "y", "0x03E8"); // 1000 * 1000
		b.front("clk");
		b.poser("fct", "0xC");
		for (int i = 0; i < 16; i++)
			b.front("clk");
		b.poser("fct", "0x9");
		assertEquals("0x000F", b.val("s")); // 1 000 000 = 0x000F_4240
		b.poser("fct", "0xA");
		assertEquals("0x4240", b.val("s"));
		// fct 13 : pas de division ; A reçoit le quotient et P le reste
		b.poser("fct", "0x8", "x", "0x03E8", "y", "0x0007");
		b.front("clk");
		b.poser("fct", "0xD");
		for (int i = 0; i < 16; i++)
			b.front("clk");
		b.poser("fct", "0xA");
		assertEquals("0x008E", b.val("s")); // 1000 = 7 * 142 + 6
		b.poser("fct", "0x9");
		assertEquals("0x0006", b.val("s"));
		// fct 0 à 7 : l'UAL seule, sur x et y
		b.poser("fct", "0x2", "x", "0x0005", "y", "0x0007");
		assertEquals("0xFFFE 1100", b.val("s") + " " + bits(b, "C", "N", "Z", "V"));
	}

	@Test
	void uald16bChoisitLUALOuLeDecaleur() throws Exception {
		Banc b = new Banc(); // câblée comme dans CheminDeDonnee2a
		b.créerInstance("arch.ual2a.UALD16b", "uald", b.signal("x", "0x0005"), b.signal("y", "0x8003"),
				b.signal("cIn", "0b1"), b.signal("C", "0b0"), b.signal("N", "0b0"), b.signal("Z", "0b0"),
				b.signal("V", "0b0"), b.signal("s", "0xUUUU"), b.signal("mode", "0b0"), b.signal("fct", "0x0"),
				b.signal("clk", "0b0"));
		b.poser("mode", "0b0", "fct", "0x2"); // UAL : x - y
		assertEquals("0x8002 1101", b.val("s") + " " + bits(b, "C", "N", "Z", "V"));
		b.poser("mode", "0b1", "fct", "0x1"); // décaleur : y décalé à gauche, V à 0
		assertEquals("0x0006 1000", b.val("s") + " " + bits(b, "C", "N", "Z", "V"));
	}
}
