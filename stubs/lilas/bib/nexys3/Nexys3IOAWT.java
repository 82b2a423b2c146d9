// Stand-in for the simulator library's picture of the Nexys3 board (lilas.bib.nexys3.Nexys3IOAWT),
// written for this project from its caller CarteNexys3IO (7-segment display, LEDs, switches and
// buttons of the card).
package lilas.bib.nexys3;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.ModuleExternalEvent;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Vue de la carte Nexys3 : les 4 chiffres de digitsG (4 × 8 bits, chiffre 3 à gauche dans l'octet
 * de poids fort ; segments actifs à 0, bit 7 = a ... bit 1 = g, bit 0 = point), les 8 LEDs de leds
 * (LED 7 à gauche), 8 interrupteurs qui écrivent switchs et 5 boutons qui mettent leur bit de
 * buttons à 1 tant qu'ils sont enfoncés. Aucun comportement de circuit.
 */
public class Nexys3IOAWT extends Module {

	public StdLogic digitsG;
	public Port<StdLogic> digitsG_port;

	public StdLogic leds;
	public Port<StdLogic> leds_port;

	public StdLogic buttons;
	public Port<StdLogic> buttons_port;

	public StdLogic switchs;
	public Port<StdLogic> switchs_port;

	public Nexys3IOAWT(String nameInParentModule, Module parent,
			Signal<StdLogic> digitsG_signal,
			Signal<StdLogic> leds_signal,
			Signal<StdLogic> buttons_signal,
			Signal<StdLogic> switchs_signal) throws ExceptionLilas {
		super(nameInParentModule, parent);
		digitsG_port = createPort("digitsG", digitsG_signal, Port.Mode.DUMMYEXTERN);
		leds_port = createPort("leds", leds_signal, Port.Mode.DUMMYEXTERN);
		buttons_port = createPort("buttons", buttons_signal, Port.Mode.DUMMYEXTERN);
		switchs_port = createPort("switchs", switchs_signal, Port.Mode.DUMMYEXTERN);
	}

	protected void activation() throws ExceptionLilas {
	}

	public JComponent awt() {
		JPanel pan = new JPanel(new BorderLayout());

		JComponent afficheur = new Afficheur();
		JComponent rangéeLeds = new RangéeLeds();
		digitsG_port.signal.addListener(() -> SwingUtilities.invokeLater(afficheur::repaint));
		leds_port.signal.addListener(() -> SwingUtilities.invokeLater(rangéeLeds::repaint));

		JPanel haut = new JPanel(new GridLayout(2, 1));
		haut.add(afficheur);
		haut.add(rangéeLeds);
		pan.add(haut, BorderLayout.NORTH);

		// interrupteurs, SW7 à gauche
		int nbInter = largeur(switchs_port.signal, 8);
		JPanel inter = new JPanel(new FlowLayout(FlowLayout.CENTER, 2, 2));
		JToggleButton[] boutonsInter = new JToggleButton[nbInter];
		for (int i = nbInter - 1; i >= 0; i--) {
			final int n = i;
			JToggleButton t = new JToggleButton("SW" + i);
			t.setMargin(new java.awt.Insets(1, 2, 1, 2));
			t.addActionListener(e -> écrireBit(switchs_port.signal, n, t.isSelected()));
			boutonsInter[i] = t;
			inter.add(t);
		}
		Runnable suivreInter = () -> {
			for (int i = 0; i < nbInter; i++)
				boutonsInter[i].setSelected(bitA1(switchs_port.signal.getValue(), i));
		};
		suivreInter.run();
		switchs_port.signal.addListener(() -> SwingUtilities.invokeLater(suivreInter));
		pan.add(inter, BorderLayout.CENTER);

		// boutons poussoirs, BTN4 à gauche
		int nbBoutons = largeur(buttons_port.signal, 5);
		JPanel poussoirs = new JPanel(new FlowLayout(FlowLayout.CENTER, 2, 2));
		for (int i = nbBoutons - 1; i >= 0; i--) {
			final int n = i;
			JButton b = new JButton("BTN" + i);
			b.setMargin(new java.awt.Insets(1, 2, 1, 2));
			b.addMouseListener(new MouseAdapter() {
				@Override
				public void mousePressed(MouseEvent e) {
					écrireBit(buttons_port.signal, n, true);
				}

				@Override
				public void mouseReleased(MouseEvent e) {
					écrireBit(buttons_port.signal, n, false);
				}
			});
			poussoirs.add(b);
		}
		pan.add(poussoirs, BorderLayout.SOUTH);
		return pan;
	}

	private static int largeur(Signal<StdLogic> s, int défaut) {
		StdLogic v = s.getValue();
		return v == null ? défaut : v.getSize();
	}

	private static boolean bitA1(StdLogic x, int i) {
		return x != null && i < x.getSize() && StdLogic.extraction(x, 1, i).equals(StdLogic.V1b);
	}

	private static boolean bitA0(StdLogic x, int i) {
		return x != null && i < x.getSize() && StdLogic.extraction(x, 1, i).equals(StdLogic.F1b);
	}

	/** Écrit le bit n du signal (les autres bits gardent leur valeur, 0 s'ils ne sont pas binaires). */
	private static void écrireBit(Signal<StdLogic> s, int n, boolean valeur) {
		StdLogic v = s.getValue();
		int taille = v == null ? n + 1 : v.getSize();
		StringBuilder sb = new StringBuilder("0b");
		for (int i = taille - 1; i >= 0; i--)
			sb.append(i == n ? (valeur ? '1' : '0') : (bitA1(v, i) ? '1' : '0'));
		try {
			new ModuleExternalEvent<>(s).setValueFromAWT(new StdLogic(sb.toString()));
		} catch (ExceptionLilas e) {
			// texte binaire construit ici : toujours valide
		}
	}

	/** Les 4 chiffres 7 segments */
	private class Afficheur extends JComponent {
		private static final long serialVersionUID = 1L;

		Afficheur() {
			setPreferredSize(new Dimension(4 * 40 + 20, 70));
		}

		@Override
		protected void paintComponent(Graphics g) {
			g.setColor(Color.DARK_GRAY);
			g.fillRect(0, 0, getWidth(), getHeight());
			StdLogic v = digitsG_port.signal.getValue();
			int nbChiffres = v == null ? 4 : v.getSize() / 8;
			for (int c = 0; c < nbChiffres; c++) {
				int x = 12 + (nbChiffres - 1 - c) * 40;
				int base = 8 * c;
				// a b c d e f g, puis le point
				segment(g, bitA0(v, base + 7), x + 4, 6, 20, 4);
				segment(g, bitA0(v, base + 6), x + 24, 10, 4, 22);
				segment(g, bitA0(v, base + 5), x + 24, 36, 4, 22);
				segment(g, bitA0(v, base + 4), x + 4, 58, 20, 4);
				segment(g, bitA0(v, base + 3), x, 36, 4, 22);
				segment(g, bitA0(v, base + 2), x, 10, 4, 22);
				segment(g, bitA0(v, base + 1), x + 4, 32, 20, 4);
				segment(g, bitA0(v, base), x + 31, 58, 4, 4);
			}
		}

		private void segment(Graphics g, boolean allumé, int x, int y, int l, int h) {
			g.setColor(allumé ? Color.RED : new Color(70, 40, 40));
			g.fillRect(x, y, l, h);
		}
	}

	/** Les LEDs, LED 7 à gauche */
	private class RangéeLeds extends JComponent {
		private static final long serialVersionUID = 1L;

		RangéeLeds() {
			setPreferredSize(new Dimension(8 * 22 + 10, 26));
		}

		@Override
		protected void paintComponent(Graphics g) {
			StdLogic v = leds_port.signal.getValue();
			int n = v == null ? 8 : v.getSize();
			for (int i = 0; i < n; i++) {
				int x = 6 + (n - 1 - i) * 22;
				g.setColor(bitA1(v, i) ? Color.GREEN : bitA0(v, i) ? new Color(30, 70, 30) : Color.GRAY);
				g.fillOval(x, 5, 16, 16);
				g.setColor(Color.BLACK);
				g.drawOval(x, 5, 16, 16);
			}
		}
	}
}
