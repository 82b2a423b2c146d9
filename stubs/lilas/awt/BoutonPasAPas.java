// Stand-in for the simulator's step-by-step buttons (lilas.awt), written for this project: a
// "Pas à pas" toggle (SystemL.setModePasAPas) and a "Pas" button (SystemL.pas), with the static
// registry lstBoutonsPasAPas of the created instances.
package lilas.awt;

import java.awt.FlowLayout;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

import lilas.base.SystemL;

/**
 * Bascule du mode pas à pas de la simulation et bouton d'avance d'un pas.
 */
public class BoutonPasAPas extends JPanel
{
	private static final long serialVersionUID = 1L;

	/** Tous les boutons pas à pas créés, dans l'ordre de création. */
	public static Vector<BoutonPasAPas> lstBoutonsPasAPas = new Vector<>();

	private final SystemL systemL;
	private final JToggleButton bascule = new JToggleButton("Pas à pas");
	private final JButton pas = new JButton("Pas");

	/** @param s inutilisé (toujours "") */
	public BoutonPasAPas(SystemL systemL, String s)
	{
		super(new FlowLayout(FlowLayout.LEFT, 2, 0));
		this.systemL = systemL;
		boolean mode = systemL != null && systemL.isModePasAPas();
		bascule.setSelected(mode);
		pas.setEnabled(mode);
		bascule.addActionListener(e -> {
			pas.setEnabled(bascule.isSelected());
			if (this.systemL != null)
				this.systemL.setModePasAPas(bascule.isSelected());
		});
		pas.addActionListener(e -> {
			if (this.systemL != null)
				this.systemL.pas();
		});
		add(bascule);
		add(pas);
		lstBoutonsPasAPas.add(this);
	}

	/** Passe la simulation en mode pas à pas (et enfonce la bascule). */
	public void setModePasAPas()
	{
		if (systemL != null)
			systemL.setModePasAPas(true);
		SwingUtilities.invokeLater(() -> {
			bascule.setSelected(true);
			pas.setEnabled(true);
		});
	}
}
