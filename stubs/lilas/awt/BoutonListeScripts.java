// Stand-in for the simulator's script list button (lilas.awt), written for this project: a
// combo box of script method names (given space-separated) and a "Go" button that runs the
// selected one with Module.runScriptFromAWT.
package lilas.awt;

import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;

import lilas.base.Module;

/**
 * Liste de scripts d'un module et bouton de lancement du script choisi.
 */
public class BoutonListeScripts extends JPanel
{
	private static final long serialVersionUID = 1L;

	/** @param scriptNames noms des méthodes scripts séparés par des espaces */
	public BoutonListeScripts(Module m, String scriptNames)
	{
		super(new FlowLayout(FlowLayout.LEFT, 2, 0));
		String t = scriptNames == null ? "" : scriptNames.trim();
		JComboBox<String> liste = new JComboBox<>(t.isEmpty() ? new String[0] : t.split("\\s+"));
		JButton go = new JButton("Go");
		go.addActionListener(e -> {
			Object nom = liste.getSelectedItem();
			if (m != null && nom != null)
				m.runScriptFromAWT(nom.toString());
		});
		add(liste);
		add(go);
	}
}
