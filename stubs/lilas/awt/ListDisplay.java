// Stand-in for the simulator's signal list view (lilas.awt), written for this project: a table
// of the rows of a LilasTreeModel (groups indented, then signal name and live value). Rows whose
// TreeNode flag is true are user inputs: editing the value writes signal.createVal(text) through a
// ModuleExternalEvent. There is no chronogram; setDuréePixel is only stored.
package lilas.awt;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import lilas.awt.treetable.LilasTreeModel;
import lilas.awt.treetable.TreeNode;
import lilas.base.ModuleExternalEvent;
import lilas.base.Signal;
import lilas.base.SystemL;

/**
 * Liste de signaux (nom, valeur courante) décrite par un LilasTreeModel.
 */
public class ListDisplay extends JPanel
{
	private static final long serialVersionUID = 1L;

	private long duréePixel;
	private final List<TreeNode> lignes = new ArrayList<>();
	private final List<Integer> profondeurs = new ArrayList<>();
	private JTable table;
	private final AtomicBoolean majPrévue = new AtomicBoolean();

	public ListDisplay()
	{
		super(new BorderLayout());
	}

	/** Construit la table des signaux du modèle et s'abonne à leurs changements. */
	public void installModel(SystemL systemL, LilasTreeModel model)
	{
		lignes.clear();
		profondeurs.clear();
		Object racine = model.getRoot();
		if (racine instanceof TreeNode)
			parcourir((TreeNode) racine, 0);
		IdentityHashMap<Signal<?>, Boolean> abonnés = new IdentityHashMap<>();
		for (TreeNode n : lignes)
			if (n.getSignal() != null && abonnés.put(n.getSignal(), Boolean.TRUE) == null)
				n.getSignal().addListener(this::planifierMaj);

		table = new JTable(new Modèle());
		table.getColumnModel().getColumn(0).setPreferredWidth(Math.max(model.getLargeur(0), 60));
		table.getColumnModel().getColumn(1).setPreferredWidth(Math.max(model.getLargeur(2), 80));
		JScrollPane défilement = new JScrollPane(table);
		int largeur = Math.max(model.getLargeur(0), 60) + Math.max(model.getLargeur(2), 80) + 20;
		int hauteur = Math.min(table.getRowHeight() * lignes.size() + 30, 400);
		défilement.setPreferredSize(new Dimension(largeur, Math.max(hauteur, 60)));
		removeAll();
		add(défilement, BorderLayout.CENTER);
	}

	/** Temps simulé par pixel du chronogramme (mémorisé seulement). */
	public void setDuréePixel(long d)
	{
		duréePixel = d;
	}

	public long getDuréePixel()
	{
		return duréePixel;
	}

	/** Table affichée (null avant installModel). */
	public JTable getTable()
	{
		return table;
	}

	private void parcourir(TreeNode n, int profondeur)
	{
		boolean visible = n.getSignal() != null || !n.getLabel().isEmpty();
		if (visible)
		{
			lignes.add(n);
			profondeurs.add(profondeur);
		}
		for (Enumeration<javax.swing.tree.TreeNode> e = n.children(); e.hasMoreElements();)
		{
			Object fils = e.nextElement();
			if (fils instanceof TreeNode)
				parcourir((TreeNode) fils, visible ? profondeur + 1 : profondeur);
		}
	}

	private void planifierMaj()
	{
		if (majPrévue.compareAndSet(false, true))
			MiseAJour.plusTard(() -> {
				majPrévue.set(false);
				if (table != null)
					table.repaint();
			});
	}

	private class Modèle extends AbstractTableModel
	{
		private static final long serialVersionUID = 1L;

		@Override
		public int getRowCount()
		{
			return lignes.size();
		}

		@Override
		public int getColumnCount()
		{
			return 2;
		}

		@Override
		public String getColumnName(int c)
		{
			return c == 0 ? "Signal" : "Valeur";
		}

		@Override
		public Object getValueAt(int r, int c)
		{
			TreeNode n = lignes.get(r);
			if (c == 0)
				return "  ".repeat(profondeurs.get(r)) + n.getLabel();
			if (n.getSignal() == null)
				return "";
			Object v = n.getSignal().getValue();
			return v == null ? "" : v.toString();
		}

		@Override
		public boolean isCellEditable(int r, int c)
		{
			TreeNode n = lignes.get(r);
			return c == 1 && n.getSignal() != null && n.getFlag();
		}

		@Override
		@SuppressWarnings({ "unchecked", "rawtypes" })
		public void setValueAt(Object texte, int r, int c)
		{
			Signal s = lignes.get(r).getSignal();
			String t = String.valueOf(texte);
			if (!(s.getValue() instanceof String))
				t = t.trim();
			try
			{
				new ModuleExternalEvent(s).setValueFromAWT(s.createVal(t));
			} catch (Exception e)
			{
				String msg = "Valeur incorrecte pour " + lignes.get(r).getLabel() + " : " + t;
				if (GraphicsEnvironment.isHeadless())
					System.err.println(msg);
				else
					JOptionPane.showMessageDialog(ListDisplay.this, msg + "\n" + e.getMessage());
			}
		}
	}
}
