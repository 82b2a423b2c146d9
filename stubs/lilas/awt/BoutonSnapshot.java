// Stand-in for the simulator's snapshot button (lilas.awt), written for this project: prints
// the current date and the value of every port of the system (module by module) to stdout.
package lilas.awt;

import java.io.PrintStream;

import javax.swing.JButton;

import lilas.base.Module;
import lilas.base.Port;
import lilas.base.SystemL;

/**
 * Bouton d'instantané : imprime l'état de tous les ports du système.
 */
public class BoutonSnapshot extends JButton
{
	private static final long serialVersionUID = 1L;

	public BoutonSnapshot(SystemL systemL)
	{
		super("Snapshot");
		addActionListener(e -> {
			if (systemL != null)
				imprimer(systemL, System.out);
		});
	}

	/** Imprime la date puis une ligne "module.port = valeur" par port, en parcourant les modules. */
	static void imprimer(SystemL systemL, PrintStream out)
	{
		out.println("Snapshot à la date " + systemL.getCurrentDate());
		if (systemL.moduleRacine != null)
			imprimer(systemL.moduleRacine, "", out);
		out.flush();
	}

	private static void imprimer(Module m, String chemin, PrintStream out)
	{
		for (Port<?> p : m.getPorts())
			out.println(chemin + p.getName() + " = " + (p.signal == null ? null : p.signal.getValue()));
		for (Module fils : m.getChildren())
			imprimer(fils, chemin + fils.getName() + ".", out);
	}
}
