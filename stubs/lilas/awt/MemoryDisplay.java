// Stand-in for the simulator's memory view (lilas.awt), written for this project: a JTable of
// the words of a memory signal whose value is an ArrayLilas (address from the MemoryModel,
// value, comment of a StdLogic word), refreshed when the signal changes and repainted at the end
// of each simulation step (words written in place carry no event). Editing a value does
// array.set(i, new StdLogic(text)) and re-propagates the same array object through a
// ModuleExternalEvent (external writes are forced events); the background kernel makes that
// write when no script of the memory's module is under way.
package lilas.awt;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import lilas.base.ArrayLilas;
import lilas.base.Module;
import lilas.base.ModuleExternalEvent;
import lilas.base.Signal;
import lilas.base.SystemL;
import lilas.type.StdLogic;

/**
 * Table des mots d'une mémoire : adresse, valeur (modifiable), commentaire.
 *
 * @param <T> type de la valeur du signal (ArrayLilas)
 */
public class MemoryDisplay<T> extends JPanel
{
	private static final long serialVersionUID = 1L;

	private final Signal<T> mem;
	private final MemoryModel<T> model;
	private final JTable table;
	private final SystemL systemL;
	private final Modèle modèleTable = new Modèle();
	private final AtomicBoolean majPrévue = new AtomicBoolean();
	private final AtomicBoolean repeintePrévue = new AtomicBoolean();
	/** Noyau seulement : changements du tableau au dernier pas, écritures à la dernière repeinte ou au dernier repos. */
	private int changementsVus, écrituresVues;

	/**
	 * @param mem   signal de la mémoire (valeur ArrayLilas)
	 * @param model libellé des adresses
	 * @param owner module propriétaire
	 * @param w1    largeur de la colonne adresse (60 au moins, pour "0x0000")
	 * @param w2    largeur de la colonne valeur (0 : défaut)
	 */
	public MemoryDisplay(Signal<T> mem, MemoryModel<T> model, Module owner, int w1, int w2)
	{
		this(mem, model, owner, w1, w2, 0, 0);
	}

	/** Idem, avec la largeur et la hauteur de la vue (0 : défaut). */
	public MemoryDisplay(Signal<T> mem, MemoryModel<T> model, Module owner, int w1, int w2, int width, int height)
	{
		super(new BorderLayout());
		this.mem = mem;
		this.model = model;
		table = new JTable(modèleTable)
		{
			private static final long serialVersionUID = 1L;

			/** Les lignes peintes sont lues d'un coup : une mémoire distante demande toutes leurs lectures avant d'en commencer une. */
			@Override
			protected void paintComponent(Graphics g)
			{
				systemL.dUnCoup(() -> super.paintComponent(g));
			}
		};
		int l1 = Math.max(w1, 60);
		int l2 = w2 > 0 ? w2 : 150;
		table.getColumnModel().getColumn(0).setPreferredWidth(l1);
		table.getColumnModel().getColumn(1).setPreferredWidth(l2);
		table.getColumnModel().getColumn(2).setPreferredWidth(150);
		JScrollPane défilement = new JScrollPane(table);
		défilement.setPreferredSize(new Dimension(width > 0 ? width : l1 + l2 + 170, height > 0 ? height : 250));
		add(défilement, BorderLayout.CENTER);
		if (mem != null)
			mem.addListener(this::planifierMaj);
		systemL = owner.getSystemL();
		systemL.àChaqueFinDePas(this::finDePas);
	}

	/**
	 * Fin d'un pas de simulation : la table est repeinte, ce qui relit les mots écrits sur place
	 * (sans événement sur le signal), quand ils ont changé, et quand la simulation s'arrête. La
	 * simulation qui s'arrête après des écritures du tableau qui n'ont rien changé depuis la
	 * dernière repeinte ou le dernier arrêt n'en demande pas d'autre : ce sont les réponses aux
	 * lectures qu'une mémoire distante demande pour les lignes affichées, qui sinon se
	 * relanceraient sans fin.
	 */
	private void finDePas(boolean auRepos)
	{
		ArrayLilas<?> a = tableau();
		int n = a == null ? 0 : a.getChangements(), e = a == null ? 0 : a.getÉcritures();
		boolean repeindre = n != changementsVus || auRepos && e == écrituresVues;
		if (repeindre || auRepos)
			écrituresVues = e;
		changementsVus = n;
		if (repeindre && repeintePrévue.compareAndSet(false, true))
			MiseAJour.plusTard(() -> {
				repeintePrévue.set(false);
				table.repaint();
			});
	}

	/** Table affichée. */
	public JTable getTable()
	{
		return table;
	}

	private ArrayLilas<?> tableau()
	{
		Object v = mem == null ? null : mem.getValue();
		return v instanceof ArrayLilas ? (ArrayLilas<?>) v : null;
	}

	private void planifierMaj()
	{
		if (majPrévue.compareAndSet(false, true))
			MiseAJour.plusTard(() -> {
				majPrévue.set(false);
				if (table.isEditing())
					table.repaint();
				else
					modèleTable.fireTableDataChanged();
			});
	}

	/**
	 * Mot saisi : sans largeur explicite (":n"), il prend celle de l'ancien mot
	 * (complété par des 0 à gauche ou tronqué à gauche).
	 */
	static StdLogic nouveauMot(String t, Object ancien) throws Exception
	{
		if (t.contains(":") || !(ancien instanceof StdLogic))
			return new StdLogic(t);
		int n = ((StdLogic) ancien).getSize();
		if (t.matches("\\d+"))
			return new StdLogic(t + ":" + n);
		StdLogic v = new StdLogic(t);
		if (v.getSize() > n)
			return StdLogic.extraction(v, n, 0);
		if (v.getSize() < n)
			return StdLogic.concatenation(new StdLogic(n - v.getSize(), 0), v);
		return v;
	}

	private class Modèle extends AbstractTableModel
	{
		private static final long serialVersionUID = 1L;

		@Override
		public int getRowCount()
		{
			ArrayLilas<?> a = tableau();
			return a == null ? 0 : a.getSize();
		}

		@Override
		public int getColumnCount()
		{
			return 3;
		}

		@Override
		public String getColumnName(int c)
		{
			return c == 0 ? "Adresse" : c == 1 ? "Valeur" : "Commentaire";
		}

		@Override
		public Object getValueAt(int r, int c)
		{
			if (c == 0)
				return model == null ? Integer.toString(r) : model.getColAdr(r);
			ArrayLilas<?> a = tableau();
			if (a == null || r >= a.getSize())
				return "";
			Object mot = a.get(r);
			if (c == 1)
				return mot == null ? "" : mot.toString();
			return mot instanceof StdLogic ? ((StdLogic) mot).getCommentaire() : "";
		}

		@Override
		public boolean isCellEditable(int r, int c)
		{
			return c == 1;
		}

		@Override
		@SuppressWarnings({ "unchecked", "rawtypes" })
		public void setValueAt(Object texte, int r, int c)
		{
			ArrayLilas a = tableau();
			if (a == null || r >= a.getSize())
				return;
			String t = String.valueOf(texte).trim();
			try
			{
				StdLogic mot = nouveauMot(t, a.get(r));
				systemL.agirSurSignal(mem, () -> {
					try
					{
						a.set(r, mot);
						new ModuleExternalEvent(mem).setValueFromAWT(a);
					} catch (Exception e)
					{
						System.err.println("Écriture à l'adresse " + r + " : " + e);
					}
				});
			} catch (Exception e)
			{
				String msg = "Valeur incorrecte à l'adresse " + getValueAt(r, 0) + " : " + texte;
				if (GraphicsEnvironment.isHeadless())
					System.err.println(msg);
				else
					JOptionPane.showMessageDialog(MemoryDisplay.this, msg + "\n" + e.getMessage());
			}
			fireTableRowsUpdated(r, r);
		}
	}
}
