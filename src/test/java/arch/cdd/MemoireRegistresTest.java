package arch.cdd;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import arch.ual2a.Banc;
import lilas.base.ExceptionLilas;

/** Le banc de 16 registres de 16 bits, câblé comme dans CheminDeDonnee2a. */
class MemoireRegistresTest {

	private static Banc registres() throws ExceptionLilas {
		Banc b = new Banc();
		b.créerInstance("arch.cdd.MemoireRegistres", "Registres", b.signal("clk", "0b0"), b.signal("we", "0bU"),
				b.signal("dIn", "0xUUUU"), b.signal("adr1", "0xU"), b.signal("adr2", "0xU"),
				b.signal("out1", "0xUUUU"), b.signal("out2", "0xUUUU"));
		return b;
	}

	private static String sorties(Banc b) {
		return b.val("out1") + " " + b.val("out2");
	}

	@Test
	void ecritSurLeFrontEtLitParSesDeuxPorts() throws Exception {
		Banc b = registres();
		b.poser("we", "0b1", "adr1", "0x3", "dIn", "0x1234", "adr2", "0x3");
		assertEquals("0xUUUU 0xUUUU", sorties(b)); // pas encore de front
		b.front("clk");
		assertEquals("0x1234 0x1234", sorties(b));
		b.poser("adr1", "0x4", "dIn", "0xBEEF");
		b.front("clk");
		assertEquals("0xBEEF 0x1234", sorties(b)); // R4 par le port 1, R3 par le port 2
		b.poser("we", "0b0", "dIn", "0x0000");
		b.front("clk");
		assertEquals("0xBEEF 0x1234", sorties(b)); // we à 0 : rien d'écrit
	}

	@Test
	void necritQuAuFrontMontantDeLHorloge() throws Exception {
		Banc b = registres();
		b.poser("we", "0b0", "adr1", "0x3", "adr2", "0x3", "dIn", "0x1111");
		b.poser("clk", "0b1"); // front avec we à 0
		b.poser("we", "0b1", "dIn", "0x2222"); // horloge déjà à 1 : pas de front
		assertEquals("0xUUUU", b.val("out2"));
		b.poser("clk", "0b0"); // front descendant
		assertEquals("0xUUUU", b.val("out2"));
		b.poser("clk", "0b1");
		assertEquals("0x2222", b.val("out2"));
	}
}
