// Stand-in for the simulator's SVG element binding (lilas.awt), written for this project:
// one element (by id) of an ImageSVG bound to a signal of its module. Without an SVG drawing the
// element is one row of the ImageSVG panel: its id and the live value of its signal, the
// "fill" style as background colour, the "visibility" group attribute as visibility, setText as
// text, setListeValeurs as value→label mapping. codeToUse: "menu" = pick a value in a list,
// "event" = a click writes an EventLilas, "default" = a click toggles a 1-bit StdLogic (or a
// Boolean) or asks for a value, "remove" = not shown; the others are display only.
package lilas.awt;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.GraphicsEnvironment;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import lilas.base.EventLilas;
import lilas.base.Module;
import lilas.base.ModuleExternalEvent;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Élément d'une image SVG lié à un signal du module parent.
 * Les méthodes peuvent être appelées depuis n'importe quel fil : l'affichage est
 * mis à jour plus tard dans le fil Swing.
 *
 * @param <T> type de la valeur du signal
 */
public class ElementSVG<T>
{
	/** Valeur initiale des styles "fill" et "stroke" : pas de couleur (il n'y a pas de dessin SVG). */
	public static final String AUCUNE_COULEUR = "none";

	private final String idRef;
	private final Signal<T> signal;
	private final String attribut;
	private final String codeToUse;
	private final Module parent;

	// état, protégé par this
	private final Map<String, String> styles = new HashMap<>();
	private boolean visible = true;
	private String texte = "";
	private int indexValeur = -1;
	private String[] valeurs;
	private String[] textes;
	private Object[] valeursParsées;
	private boolean listeModifiée;

	// composants Swing (modifiés dans le fil Swing après la construction)
	private final JPanel ligne = new JPanel(new BorderLayout(4, 0));
	private final JLabel labelId;
	private final JLabel labelValeur = new JLabel(" ");
	private final JComboBox<String> menu;
	private boolean majMenuEnCours;
	private final AtomicBoolean majPrévue = new AtomicBoolean();

	/**
	 * @param img       image qui affiche l'élément (peut être null)
	 * @param idRef     identifiant de l'élément dans le dessin
	 * @param signal    signal lié (peut être null)
	 * @param attribut  attribut SVG piloté par la valeur ("", "fill", "stroke", "stroke fill", "visibility")
	 * @param codeToUse mode : null, "default", "event", "menu", "remove", "texte", ...
	 * @param parent    module qui reçoit refreshElement après un clic
	 */
	public ElementSVG(ImageSVG img, String idRef, Signal<T> signal, String attribut, String codeToUse, Module parent)
	{
		this.idRef = idRef;
		this.signal = signal;
		this.attribut = attribut == null ? "" : attribut;
		this.codeToUse = codeToUse;
		this.parent = parent;
		styles.put("fill", AUCUNE_COULEUR);
		styles.put("stroke", AUCUNE_COULEUR);

		labelId = new JLabel(idRef);
		if (signal != null)
			labelId.setToolTipText(signal.varName());
		labelValeur.setBorder(BorderFactory.createEmptyBorder(0, 3, 0, 3));
		ligne.add(labelId, BorderLayout.WEST);
		if ("menu".equals(codeToUse))
		{
			menu = new JComboBox<>();
			menu.addActionListener(e -> choixMenu());
			ligne.add(menu, BorderLayout.CENTER);
		}
		else
		{
			menu = null;
			ligne.add(labelValeur, BorderLayout.CENTER);
		}
		if ("event".equals(codeToUse) || "default".equals(codeToUse))
		{
			MouseAdapter clic = new MouseAdapter()
			{
				@Override
				public void mouseClicked(MouseEvent e)
				{
					clic();
				}
			};
			ligne.addMouseListener(clic);
			labelId.addMouseListener(clic);
			labelValeur.addMouseListener(clic);
			ligne.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		}
		if ("remove".equals(codeToUse))
			return;
		if (img != null)
			img.ajouterElement(ligne);
		if (signal != null)
		{
			signal.addListener(this::surChangement);
			// premier affichage, une fois l'objet (et ses sous-classes) construit
			SwingUtilities.invokeLater(this::surChangement);
		}
	}

	/** Identifiant donné au constructeur. */
	public String getIdRef()
	{
		return idRef;
	}

	/** Le signal donné au constructeur (même objet). */
	public Signal<T> getSignal()
	{
		return signal;
	}

	/** Attribut SVG donné au constructeur ("" si null). */
	public String getAttribut()
	{
		return attribut;
	}

	/**
	 * Fixe un style. Les couleurs s'écrivent "#rrggbb" ; des '#' en trop ou absents sont tolérés,
	 * et une valeur non reconnue ("none") enlève la couleur.
	 */
	public void setStyle(String prop, String value)
	{
		synchronized (this)
		{
			styles.put(prop, value);
		}
		planifierMaj();
	}

	/** Rend la valeur telle qu'elle a été donnée à setStyle ("none" pour un fill jamais fixé). */
	public synchronized String getStyle(String prop)
	{
		return styles.get(prop);
	}

	/** ("visibility", "visible"/"hidden") montre ou cache l'élément. */
	public void setAttributeGroup(String attr, String value)
	{
		synchronized (this)
		{
			if ("visibility".equals(attr))
				visible = !"hidden".equals(value);
			else
				styles.put(attr, value);
		}
		planifierMaj();
	}

	/** Remplace le texte affiché. */
	public void setText(String t)
	{
		synchronized (this)
		{
			texte = t == null ? "" : t;
		}
		planifierMaj();
	}

	/** Texte affiché actuellement. */
	public synchronized String getText()
	{
		return texte;
	}

	/**
	 * Table valeur → libellé : une valeur du signal égale à valeurs[i] s'affiche textes[i] ;
	 * pour un élément "menu", les libellés forment la liste de choix.
	 */
	public void setListeValeurs(String[] valeurs, String[] textes)
	{
		int n = Math.min(valeurs.length, textes.length);
		Object[] parsées = new Object[n];
		for (int i = 0; i < n; i++)
			parsées[i] = créerValeur(valeurs[i]);
		synchronized (this)
		{
			this.valeurs = valeurs.clone();
			this.textes = textes.clone();
			this.valeursParsées = parsées;
			listeModifiée = true;
		}
		if (signal != null)
			signalChange(signal);
		else
			planifierMaj();
	}

	/** Redessine l'élément d'après la valeur courante du signal s. */
	public void signalChange(Signal<T> s)
	{
		if (s == null)
			return;
		Object v = s.getValue();
		synchronized (this)
		{
			indexValeur = indexDe(v);
			if (indexValeur >= 0)
				texte = textes[indexValeur];
			else if (v == null || v instanceof EventLilas)
				texte = "";
			else
				texte = v.toString();
		}
		planifierMaj();
	}

	private void surChangement()
	{
		try
		{
			signalChange(signal);
		} catch (RuntimeException e)
		{
			e.printStackTrace();
		}
	}

	private int indexDe(Object v)
	{
		if (valeurs == null || v == null)
			return -1;
		for (int i = 0; i < valeursParsées.length; i++)
			if (v.equals(valeursParsées[i]) || valeurs[i].equals(v.toString()))
				return i;
		return -1;
	}

	private Object créerValeur(String texteValeur)
	{
		if (signal == null)
			return null;
		try
		{
			return signal.createVal(texteValeur);
		} catch (Exception e)
		{
			return null;
		}
	}

	/* ---------------- actions de l'utilisateur (fil Swing) ---------------- */

	private void clic()
	{
		if (signal == null)
			return;
		if ("event".equals(codeToUse))
			écrire(new EventLilas(null));
		else if (!("default".equals(codeToUse) && modifierParDéfaut()))
			return;
		prévenirParent();
	}

	/** Mode "default" : bascule un bit (ou un Boolean), sinon demande la nouvelle valeur. */
	private boolean modifierParDéfaut()
	{
		Object v = signal.getValue();
		if (v instanceof StdLogic sl && sl.getSize() == 1)
		{
			écrire(sl.equals(StdLogic.V1b) ? StdLogic.F1b : StdLogic.V1b);
			return true;
		}
		if (v instanceof Boolean b)
		{
			écrire(!b);
			return true;
		}
		if (GraphicsEnvironment.isHeadless())
			return false;
		String saisie = JOptionPane.showInputDialog(ligne, "Nouvelle valeur de " + idRef, getText());
		if (saisie == null)
			return false;
		if (!(v instanceof String))
			saisie = saisie.trim();
		try
		{
			écrire(signal.createVal(saisie));
			return true;
		} catch (Exception e)
		{
			JOptionPane.showMessageDialog(ligne, "Valeur incorrecte pour " + idRef + " : " + saisie + "\n" + e.getMessage());
			return false;
		}
	}

	private void choixMenu()
	{
		if (majMenuEnCours || signal == null)
			return;
		int i = menu.getSelectedIndex();
		Object v;
		synchronized (this)
		{
			if (valeurs == null || i < 0 || i >= valeursParsées.length)
				return;
			v = valeursParsées[i];
			if (v == null)
			{
				System.err.println("ElementSVG " + idRef + " : valeur incorrecte " + valeurs[i]);
				return;
			}
		}
		écrire(v);
		prévenirParent();
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void écrire(Object v)
	{
		new ModuleExternalEvent(signal).setValueFromAWT(v);
	}

	private void prévenirParent()
	{
		if (parent == null)
			return;
		try
		{
			parent.refreshElement(this);
		} catch (RuntimeException e)
		{
			e.printStackTrace();
		}
	}

	/* ---------------- affichage ---------------- */

	private void planifierMaj()
	{
		if (majPrévue.compareAndSet(false, true))
			MiseAJour.plusTard(this::majComposant);
	}

	private void majComposant()
	{
		majPrévue.set(false);
		String t;
		String fill;
		String stroke;
		boolean vis;
		int index;
		String[] libellés = null;
		synchronized (this)
		{
			t = texte;
			fill = styles.get("fill");
			stroke = styles.get("stroke");
			vis = visible;
			index = indexValeur;
			if (listeModifiée)
			{
				libellés = textes;
				listeModifiée = false;
			}
		}
		Color c = couleur(fill);
		if (c == null)
			c = couleur(stroke);
		if (menu != null)
		{
			majMenuEnCours = true;
			try
			{
				if (libellés != null)
				{
					menu.removeAllItems();
					for (String l : libellés)
						menu.addItem(l);
				}
				if (index < menu.getItemCount())
					menu.setSelectedIndex(index);
				menu.setBackground(c);
			} finally
			{
				majMenuEnCours = false;
			}
		}
		labelValeur.setText(t.isEmpty() ? " " : t);
		labelValeur.setOpaque(c != null);
		labelValeur.setBackground(c);
		labelValeur.setForeground(c != null && (c.getRed() * 3 + c.getGreen() * 6 + c.getBlue()) < 1280 ? Color.WHITE : Color.BLACK);
		ligne.setVisible(vis);
		labelValeur.repaint();
	}

	/** "#rrggbb", "rrggbb", "##rrggbb" ou "#rgb" → couleur ; sinon null (pas de couleur). */
	static Color couleur(String s)
	{
		if (s == null)
			return null;
		String h = s.trim();
		while (h.startsWith("#"))
			h = h.substring(1);
		if (h.length() == 3)
			h = "" + h.charAt(0) + h.charAt(0) + h.charAt(1) + h.charAt(1) + h.charAt(2) + h.charAt(2);
		if (h.length() != 6)
			return null;
		try
		{
			return new Color(Integer.parseInt(h, 16));
		} catch (NumberFormatException e)
		{
			return null;
		}
	}
}
