// Stand-in for the simulator's SVG picture component (lilas.awt), written for this project:
// no SVG file is read or drawn; the panel lists the ElementSVG bound to it, one row per element
// (id, live value, fill colour, visibility), in a grid of three columns each as wide as its widest row.
package lilas.awt;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Image SVG d'un module : ici un panneau qui montre chaque élément SVG rattaché
 * (identifiant et valeur courante de son signal).
 */
public class ImageSVG extends JPanel
{
	private static final long serialVersionUID = 1L;

	private int nbElements;

	/**
	 * @param ressource nom pointé du fichier .svg ; seul son dernier segment sert de titre
	 */
	public ImageSVG(String ressource)
	{
		super(new GridBagLayout());
		String titre = ressource == null ? "" : ressource.substring(ressource.lastIndexOf('.') + 1);
		setBorder(BorderFactory.createTitledBorder(titre));
	}

	/** Ajoute la ligne d'un élément (appelé par le constructeur d'ElementSVG). */
	void ajouterElement(Component ligne)
	{
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = nbElements % 3;
		c.gridy = nbElements / 3;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(1, 2, 1, 2);
		nbElements++;
		add(ligne, c);
	}

	/** Assez large pour le titre, même sans élément. */
	@Override
	public Dimension getPreferredSize()
	{
		Dimension d = super.getPreferredSize();
		if (getBorder() instanceof TitledBorder)
			d.width = Math.max(d.width, ((TitledBorder) getBorder()).getMinimumSize(this).width + 10);
		return d;
	}
}
