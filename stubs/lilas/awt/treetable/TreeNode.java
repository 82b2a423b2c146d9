// Stand-in for the simulator's signal tree row (lilas.awt.treetable), written for this project:
// a DefaultMutableTreeNode that is either a group (label only) or a signal row (signal, label,
// and a flag telling whether the user may edit the value). add(TreeNode) is inherited.
package lilas.awt.treetable;

import javax.swing.tree.DefaultMutableTreeNode;

import lilas.base.Signal;

/**
 * Ligne d'un arbre de signaux : groupe ou signal.
 */
public class TreeNode extends DefaultMutableTreeNode
{
	private static final long serialVersionUID = 1L;

	private final Signal<?> signal;
	private final boolean flag;
	private final String label;

	/**
	 * Ligne de groupe.
	 * @param flag vrai sur la racine et sur certains groupes (déplié)
	 */
	public TreeNode(String label, boolean flag, String s2, String s3, Object o)
	{
		this.signal = null;
		this.flag = flag;
		this.label = label == null ? "" : label;
	}

	/**
	 * Ligne d'un signal.
	 * @param flag vrai si l'utilisateur peut modifier la valeur (entrée), faux si elle est observée
	 */
	public TreeNode(Signal<?> signal, boolean flag, Object o, String label)
	{
		this.signal = signal;
		this.flag = flag;
		this.label = label != null ? label : signal != null ? signal.varName() : "";
	}

	/** Ligne d'un signal, nommée par le nom du signal. */
	public TreeNode(Signal<?> signal, boolean flag, Object o)
	{
		this(signal, flag, o, null);
	}

	/** Signal de la ligne, null pour un groupe. */
	public Signal<?> getSignal()
	{
		return signal;
	}

	/** Vrai pour une ligne de signal modifiable par l'utilisateur (ou un groupe déplié). */
	public boolean getFlag()
	{
		return flag;
	}

	public String getLabel()
	{
		return label;
	}

	@Override
	public String toString()
	{
		return label;
	}
}
