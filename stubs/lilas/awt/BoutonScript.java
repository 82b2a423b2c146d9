// Stand-in for the simulator's script button (lilas.awt), written for this project: a button
// named after a script method of a module; a click runs it with Module.runScriptFromAWT.
package lilas.awt;

import javax.swing.JButton;

import lilas.base.Module;

/**
 * Bouton qui lance un script (méthode publique sans paramètre) d'un module.
 */
public class BoutonScript extends JButton
{
	private static final long serialVersionUID = 1L;

	public BoutonScript(Module m, String scriptName)
	{
		super(scriptName);
		addActionListener(e -> {
			if (m != null)
				m.runScriptFromAWT(scriptName);
		});
	}
}
