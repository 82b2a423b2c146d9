package arch.ual2a;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Sensibility;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Les règles du simulateur sur lesquelles reposent les modèles : valeurs U des std_logic dans les
 * portes de l'UAL, publication ONCE contre PERMANENT, attentes d'un script.
 */
class ReglesTest {

	@Test
	void lesBitsUTraversentLesPortesDeLUALSelonLesTablesStdLogic() throws Exception {
		Banc b = UalTest.ual16b(new Banc());
		b.poser("fct", "0b110", "x", "0xUUUU", "y", "0x00FF", "cIn", "0b0"); // 0 et U = 0
		assertEquals("0x00UU 0000", b.val("s") + " " + UalTest.bits(b, "C", "N", "Z", "V"));
		b.poser("fct", "0b100", "y", "0xFF00"); // 1 ou U = 1
		assertEquals("0xFFUU", b.val("s"));
		b.poser("fct", "0b001"); // x + y : tout indéfini, sauf Z (comparaison à 0 qui échoue)
		assertEquals("0xUUUU UU0U", b.val("s") + " " + UalTest.bits(b, "C", "N", "Z", "V"));
		// littéral d'initialisation "0xU_UUUU:17" du registre p, jamais chargé
		assertEquals("0b" + "U".repeat(17), UalTest.ual16bMD().val("md.p"));
	}

	/** Recopie e sur p (PERMANENT) et sur o, publié une seule fois (ONCE) quand e vaut 1. */
	public static class Recopie extends Module {
		public StdLogic e, p, o;
		public Port<StdLogic> e_port, p_port, o_port;

		public Recopie(String nom, Module parent, Signal<StdLogic> e, Signal<StdLogic> p, Signal<StdLogic> o)
				throws ExceptionLilas {
			super(nom, parent);
			e_port = createPort("e", e, Port.Mode.IN, true);
			p_port = createPort("p", p, Port.Mode.OUT);
			o_port = createPort("o", o, Port.Mode.OUT);
			p_port.propagate = Port.Propagate.PERMANENT;
		}

		@Override
		protected void activation() {
			p = e;
			o = e;
			if (e.equals(StdLogic.V1b))
				o_port.propagate = Port.Propagate.ONCE; // comme les champs décodés de CoeurAWT2a
		}
	}

	@Test
	void onceNePublieQuALActivationQuiLeDemandePermanentATouteActivation() throws Exception {
		Banc b = new Banc();
		new Recopie("r", b, b.signal("e", "0b0"), b.signal("p", "0bU"), b.signal("o", "0bU"));
		b.poser("e", "0b1");
		assertEquals("11", UalTest.bits(b, "p", "o"));
		b.poser("e", "0b0"); // o n'est pas republié
		assertEquals("01", UalTest.bits(b, "p", "o"));
	}

	/** Banc dont le script note la date et la somme de l'UAL après chaque attente. */
	static class BancAttentes extends Banc {
		final List<Long> dates = new ArrayList<>();
		final List<String> sommes = new ArrayList<>();

		BancAttentes() throws ExceptionLilas {
		}

		private void noter() {
			dates.add(systemL.getCurrentDate());
			sommes.add(val("s"));
		}

		public void attentes() {
			try {
				noter();
				propagateOnce("x", new StdLogic("0x0FFF")); // 0x0FFF + 1 : la retenue traverse trois tranches
				yieldLilas();
				noter();
				// jusqu'au premier changement de s
				waitSensibility(getSignal("s"), new Sensibility<StdLogic>(this, new StdLogic("0x0001")) {
					@Override
					public boolean isSensible(StdLogic v) {
						return !v.equals(sensibleValue);
					}
				});
				noter();
				waitStable();
				noter();
				waitDélai(10000);
				noter();
			} catch (Exception e) {
				loggerSevere(MSG.ErrActivateScriptName, e, "attentes");
			}
			traitementFinScript("attentes");
		}
	}

	@Test
	void lesAttentesDUnScript() throws Exception {
		BancAttentes b = new BancAttentes();
		UalTest.ual16b(b);
		b.poser("fct", "0b001", "x", "0x0000", "y", "0x0001", "cIn", "0b0");
		b.runScript("attentes");
		b.getSystemL().exécuterScripts();
		List<Long> d = b.dates;
		List<String> s = b.sommes;
		assertTrue(d.get(1) > d.get(0)); // yieldLilas : la date suivante, l'UAL n'a pas fini
		assertEquals("0x0001", s.get(1));
		assertTrue(d.get(2) < d.get(3)); // waitSensibility : dès que s change, avant la stabilité
		assertTrue(!s.get(2).equals("0x0001"));
		assertEquals("0x1000", s.get(3)); // waitStable : la somme finale
		assertEquals(d.get(3) + 10000, d.get(4)); // waitDélai
	}
}
