// Stand-in for the simulator's tree-table model (lilas.awt.treetable), written for this project:
// the tree of TreeNode rows shown by a ListDisplay, with its four column widths.
package lilas.awt.treetable;

import javax.swing.tree.DefaultTreeModel;

/**
 * Modèle d'arbre de signaux et largeurs de ses colonnes (nom, -, valeur, chronogramme).
 */
public class LilasTreeModel extends DefaultTreeModel
{
	private static final long serialVersionUID = 1L;

	private final int[] largeurs;

	public LilasTreeModel(TreeNode root, int a, int b, int c, int d)
	{
		super(root);
		largeurs = new int[] { a, b, c, d };
	}

	/** Largeur de la colonne i (0 à 3) donnée au constructeur. */
	public int getLargeur(int i)
	{
		return largeurs[i];
	}
}
