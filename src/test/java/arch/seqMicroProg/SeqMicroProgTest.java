package arch.seqMicroProg;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import arch.ual2a.Banc;
import lilas.base.Signal;

/**
 * Le séquenceur de microprogramme câblé comme dans CoeurModifiable2a : selAdr1 selAdr0 (le bit bas
 * inversé par la condition choisie par selIndic) donnent 00 microPC + 1, 01 adrSuivante,
 * 10 microReturn, 11 adrExterne ; CtrDown compte les répétitions (selIndic 7 : compteur nul).
 */
class SeqMicroProgTest {

	@Test
	void avanceSauteAppelleRevientEtRepeteSurLeCompteur() throws Exception {
		Banc b = new Banc();
		b.créerInstance("arch.seqMicroProg.SeqMicroProg", "seq", new Signal<>(b, 68, false),
				b.signal("adrExterne", "0xUU"), b.signal("adrSuivante", "0xUU"), b.signal("indic", "0xUU:6"),
				b.signal("adr", "0xUU"), b.signal("microInst", "0:68"), b.signal("dump", "0xUUUU_UUUU:30"),
				b.signal("selAdr0", "0bU"), b.signal("selAdr1", "0bU"), b.signal("selIndic", "0xU:3"),
				b.signal("enCtr", "0bU"), b.signal("decrLdCtr", "0bU"), b.signal("ldRet", "0bU"),
				b.signal("enMicroCode", "0bU"), b.signal("reset", "0b0"), b.signal("clk", "0b0"));
		b.poser("reset", "0b1", "enMicroCode", "0b1", "ldRet", "0b0", "enCtr", "0b0", "decrLdCtr", "0b0",
				"selIndic", "0x0:3", "selAdr1", "0b0", "selAdr0", "0b0", "indic", "0x00:6", "adrExterne", "0xF0",
				"adrSuivante", "0x40");
		b.poser("reset", "0b0");
		assertEquals("0x00", b.val("adr"));
		b.front("clk");
		b.front("clk");
		assertEquals("0x02", b.val("adr")); // 00 : pas à pas
		b.poser("selAdr0", "0b1");
		b.front("clk");
		assertEquals("0x40", b.val("adr")); // 01 : saut
		b.poser("adrSuivante", "0x80", "ldRet", "0b1");
		b.front("clk");
		assertEquals("0x80 0x41", b.val("adr") + " " + b.val("seq.outMicroReturn")); // appel
		b.poser("ldRet", "0b0", "selAdr1", "0b1", "selAdr0", "0b0");
		b.front("clk");
		assertEquals("0x41", b.val("adr")); // 10 : retour
		b.poser("selAdr0", "0b1");
		b.front("clk");
		assertEquals("0xF0", b.val("adr")); // 11 : adresse externe
		b.poser("selAdr1", "0b0", "selAdr0", "0b0", "adrSuivante", "0x02", "enCtr", "0b1", "decrLdCtr", "0b1");
		b.front("clk");
		assertEquals("0xF1 0x02", b.val("adr") + " " + b.val("seq.outCtr")); // compteur chargé à 2
		// reste en 0xF1 tant que le compteur n'est pas nul, en le décrémentant
		b.poser("adrSuivante", "0xF1", "selAdr0", "0b1", "selIndic", "0x7:3", "decrLdCtr", "0b0");
		b.front("clk");
		b.front("clk");
		assertEquals("0xF1 0x00", b.val("adr") + " " + b.val("seq.outCtr"));
		b.front("clk");
		assertEquals("0xF2", b.val("adr"));
	}
}
