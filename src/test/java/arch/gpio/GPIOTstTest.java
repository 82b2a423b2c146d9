package arch.gpio;

import static arch.ual2a.Banc.poser;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import lilas.Main;
import lilas.base.EventLilas;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.ModuleExternalEvent;
import lilas.type.StdLogic;

/**
 * Le banc GPIOTst après son script main, piloté comme depuis sa vue : CR donne le sens de chaque
 * broche, ODR sa valeur en sortie (la LED sur PortIO2) ; l'interrupteur sur PortIO4 se relit dans
 * Dout quand la broche est en entrée.
 */
class GPIOTstTest {

	/** Charge v dans le registre dont ce est l'autorisation, sur un front d'horloge. */
	private static void charger(Module banc, String ce, String v) throws ExceptionLilas {
		poser(banc, "Din", v, ce, "0b1");
		poser(banc, "clk", "0b1");
		poser(banc, "clk", "0b0", ce, "0b0");
	}

	private static String val(Module banc, String chemin) {
		return banc.getSignal(chemin).getValue().toString();
	}

	@Test
	void pilotesUneLedParCREtODREtRelitLInterrupteur() throws Exception {
		Module banc = Main.construire("arch.gpio.GPIOTst");
		banc.getSystemL().exécuterScripts(); // main : CR = ODR = 0, toutes les broches en entrée
		// broche sans pilote : Z ; l'interrupteur (éteint) l'emporte sur le tampon du GPIO à Z
		assertEquals("0bZ 0b0", val(banc, "PortIO7") + " " + val(banc, "PortIO4"));
		charger(banc, "ceCR", "0x04");
		charger(banc, "ceODR", "0x04");
		assertEquals("0x04 0x04", val(banc, "leGPIO.regCR.Q") + " " + val(banc, "leGPIO.regODR.Q"));
		assertEquals("0b1 0b1", val(banc, "PortIO2") + " " + val(banc, "portioLedSw.led")); // LED allumée
		new ModuleExternalEvent<EventLilas>(banc.getSignal("portioLedSw.zoneONsig"))
				.setValueFromAWT(new EventLilas(null)); // clic sur ON
		banc.getSystemL().attendreStable();
		StdLogic dout = (StdLogic) banc.getSignal("Dout").getValue();
		assertEquals("0b1 0b1", StdLogic.extraction(dout, 1, 4) + " " + StdLogic.extraction(dout, 1, 2), dout.toString());
	}
}
