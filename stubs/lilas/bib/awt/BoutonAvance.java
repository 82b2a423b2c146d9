// Stand-in for the simulator library's "advance simulated time" button (lilas.bib.awt.BoutonAvance),
// written for this project from its callers: the ProcesseurComplet2015 and NVIC2 test benches.
package lilas.bib.awt;

import javax.swing.JButton;
import javax.swing.JComponent;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;

/**
 * Bouton « Avance &lt;délai&gt; » : chaque clic laisse le temps simulé avancer du délai donné par
 * la constante delaiInit ("10ns", "500ps", "1us"... ; un nombre seul compte en ps, l'unité de date).
 */
public class BoutonAvance extends Module {

	public final String delaiInit;
	public Port<String> delaiInit_port;

	/** Délai en unités de date (ps) */
	final long délai;

	public BoutonAvance(String nameInParentModule, Module parent,
			Signal<String> delaiInit_signal) throws ExceptionLilas {
		super(nameInParentModule, parent);
		delaiInit_port = createPort("delaiInit", delaiInit_signal, Port.Mode.CONSTANT);
		delaiInit = (String) delaiInit_port.signal.getValue();
		if (delaiInit == null) throw new ExceptionLilas("Constante 'delaiInit' non initialisée");
		délai = enPicoSecondes(delaiInit);
	}

	/** "10ns" → 10000 ; unités fs, ps, ns, us, ms, s. */
	static long enPicoSecondes(String texte) throws ExceptionLilas {
		String t = texte.trim().toLowerCase();
		int i = 0;
		while (i < t.length() && (Character.isDigit(t.charAt(i)) || t.charAt(i) == '.')) i++;
		String unité = t.substring(i).trim();
		double facteur;
		switch (unité) {
			case "fs": facteur = 1e-3; break;
			case "": case "ps": facteur = 1; break;
			case "ns": facteur = 1e3; break;
			case "us": case "µs": facteur = 1e6; break;
			case "ms": facteur = 1e9; break;
			case "s": facteur = 1e12; break;
			default: throw new ExceptionLilas("Délai '" + texte + "' : unité inconnue");
		}
		try {
			return Math.max(1L, Math.round(Double.parseDouble(t.substring(0, i)) * facteur));
		} catch (NumberFormatException e) {
			throw new ExceptionLilas("Délai '" + texte + "' non numérique");
		}
	}

	protected void activation() throws ExceptionLilas {
	}

	public JComponent awt() {
		JButton b = new JButton("Avance " + delaiInit);
		b.addActionListener(e -> getSystemL().avancer(délai));
		return b;
	}
}
