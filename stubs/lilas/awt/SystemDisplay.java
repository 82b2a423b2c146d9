// Stand-in for the simulator's whole-system view (lilas.awt), written for this project: a JTree
// of the module hierarchy (Module.getChildren) with each module's ports and their live values
// (refreshed when a port's signal changes). No chronogram: setDuréePixel is only stored.
package lilas.awt;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.base.SystemL;

/**
 * Arbre de tout le système : modules, ports et valeurs courantes.
 */
public class SystemDisplay extends JPanel
{
	private static final long serialVersionUID = 1L;

	private long duréePixel;
	private final DefaultTreeModel modèle;
	private final Map<Signal<?>, List<DefaultMutableTreeNode>> nœudsParSignal = new IdentityHashMap<>();
	private final Set<DefaultMutableTreeNode> àRafraîchir = new LinkedHashSet<>();

	/** Largeurs a, b, c, d des colonnes (nom, -, valeur, chronogramme) : donnent la largeur préférée. */
	public SystemDisplay(SystemL systemL, int a, int b, int c, int d)
	{
		super(new BorderLayout());
		Module racine = systemL == null ? null : systemL.moduleRacine;
		DefaultMutableTreeNode nœudRacine = racine == null
				? new DefaultMutableTreeNode("(pas de module racine)")
				: construire(racine);
		modèle = new DefaultTreeModel(nœudRacine);
		JTree arbre = new JTree(modèle);
		for (Map.Entry<Signal<?>, List<DefaultMutableTreeNode>> e : nœudsParSignal.entrySet())
		{
			List<DefaultMutableTreeNode> nœuds = e.getValue();
			e.getKey().addListener(() -> marquer(nœuds));
		}
		JScrollPane défilement = new JScrollPane(arbre);
		défilement.setPreferredSize(new Dimension(Math.max(a + b + c + Math.min(d, 300), 200), 400));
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

	private DefaultMutableTreeNode construire(Module m)
	{
		String nom = m.getName();
		if (nom == null || nom.isEmpty())
			nom = m.getClass().getSimpleName();
		DefaultMutableTreeNode n = new DefaultMutableTreeNode(nom + " (" + m.getClass().getSimpleName() + ")");
		for (Port<?> p : new ArrayList<>(m.getPorts()))
		{
			DefaultMutableTreeNode np = new DefaultMutableTreeNode(new LignePort(p));
			n.add(np);
			if (p.signal != null)
				nœudsParSignal.computeIfAbsent(p.signal, s -> new ArrayList<>()).add(np);
		}
		for (Module fils : new ArrayList<>(m.getChildren()))
			n.add(construire(fils));
		return n;
	}

	private void marquer(List<DefaultMutableTreeNode> nœuds)
	{
		boolean planifier;
		synchronized (àRafraîchir)
		{
			planifier = àRafraîchir.isEmpty();
			àRafraîchir.addAll(nœuds);
		}
		if (planifier)
			MiseAJour.plusTard(this::rafraîchir);
	}

	private void rafraîchir()
	{
		List<DefaultMutableTreeNode> nœuds;
		synchronized (àRafraîchir)
		{
			nœuds = new ArrayList<>(àRafraîchir);
			àRafraîchir.clear();
		}
		for (DefaultMutableTreeNode n : nœuds)
			modèle.nodeChanged(n);
	}

	/** Texte d'un port : "nom = valeur" lu à chaque affichage. */
	private static final class LignePort
	{
		private final Port<?> port;

		LignePort(Port<?> port)
		{
			this.port = port;
		}

		@Override
		public String toString()
		{
			Object v = port.signal == null ? null : port.signal.getValue();
			String t = String.valueOf(v);
			if (t.length() > 80)
				t = t.substring(0, 77) + "...";
			return port.getName() + " = " + t;
		}
	}
}
