// Stand-in for the simulator's SVG picture component (lilas.awt), written for this project:
// no SVG file is read or drawn; the panel lists the ElementSVG bound to it, one row per element
// (id, live value, fill colour, visibility), in a grid.
package lilas.awt;

import java.awt.Component;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * Image SVG d'un module : ici un panneau qui montre chaque élément SVG rattaché
 * (identifiant et valeur courante de son signal).
 */
public class ImageSVG extends JPanel
{
	private static final long serialVersionUID = 1L;

	/** Nom pointé de la ressource SVG (par ex. "arch.gpio.moduleGPIO"). */
	private final String ressource;

	/**
	 * @param ressource nom pointé du fichier .svg ; seul son dernier segment sert de titre
	 */
	public ImageSVG(String ressource)
	{
		super(new GridLayout(0, 3, 4, 2));
		this.ressource = ressource;
		String titre = ressource == null ? "" : ressource.substring(ressource.lastIndexOf('.') + 1);
		setBorder(BorderFactory.createTitledBorder(titre));
	}

	/** Nom pointé de la ressource donnée au constructeur. */
	public String getRessource()
	{
		return ressource;
	}

	/** Ajoute la ligne d'un élément (appelé par le constructeur d'ElementSVG). */
	void ajouterElement(Component ligne)
	{
		add(ligne);
	}
}
