package arch.prinetia;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import lilas.base.ExceptionLilas;
import lilas.xml.DocumentXML;
import prinetia.MainMIC3;
import prinetia.PrinetiaMIC3;

/**
 * Fenêtre d'assemblage d'un source MIC3 : le source en haut, le listing ou l'erreur en bas. Le
 * bouton "Assembler" relit le fichier (il peut avoir été modifié dans un éditeur) et l'assemble ;
 * avec le chargement, le bouton "Charger" envoie le dernier résultat sur la carte Nexys3 comme
 * MainMIC3 -chargement.
 */
public class FenetrePrinetia {

	/**
	 * Crée et affiche la fenêtre.
	 *
	 * @param chargement ajoute le bouton de chargement sur la carte
	 * @param fichSrc le source .ass
	 * @param parent composant près duquel placer la fenêtre, ou null
	 */
	public static JFrame créerFrame(boolean chargement, File fichSrc, Component parent) {
		JFrame frame = new JFrame("Prinetia : " + fichSrc.getName());
		frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		Font police = new Font(Font.MONOSPACED, Font.PLAIN, 12);
		JTextArea source = new JTextArea(25, 80);
		source.setEditable(false);
		source.setFont(police);
		JTextArea résultat = new JTextArea(15, 80);
		résultat.setEditable(false);
		résultat.setFont(police);
		DocumentXML[] image = new DocumentXML[1]; // résultat du dernier assemblage réussi

		JButton assembler = new JButton("Assembler");
		JButton charger = new JButton("Charger");
		charger.setEnabled(false);
		assembler.addActionListener(e -> {
			image[0] = null;
			try {
				source.setText(lire(fichSrc));
				source.setCaretPosition(0);
				PrinetiaMIC3 prinetia = new PrinetiaMIC3();
				prinetia.assemble(fichSrc);
				MessagePrinterStringBuffer mp = new MessagePrinterStringBuffer();
				prinetia.listing(mp, false);
				résultat.setText(mp.stb.toString());
				image[0] = prinetia.docLilas;
			} catch (IOException | ExceptionLilas ex) {
				résultat.setText("Erreur : " + ex.getMessage());
			}
			résultat.setCaretPosition(0);
			charger.setEnabled(image[0] != null);
		});
		charger.addActionListener(e -> {
			DocumentXML doc = image[0];
			charger.setEnabled(false);
			// Le JTAG peut être lent : hors du fil Swing.
			new Thread(() -> {
				String msg;
				try {
					MainMIC3.chargementProgramme(doc);
					msg = "Programme chargé et lancé.";
				} catch (Exception ex) {
					msg = "Erreur de chargement : " + ex.getMessage();
				}
				String texte = msg;
				SwingUtilities.invokeLater(() -> {
					résultat.append("\n" + texte + "\n");
					charger.setEnabled(image[0] != null);
				});
			}, "Chargement Prinetia").start();
		});

		JPanel boutons = new JPanel();
		boutons.add(assembler);
		if (chargement)
			boutons.add(charger);
		frame.getContentPane().add(new JSplitPane(JSplitPane.VERTICAL_SPLIT, new JScrollPane(source),
				new JScrollPane(résultat)), BorderLayout.CENTER);
		frame.getContentPane().add(boutons, BorderLayout.SOUTH);
		try {
			source.setText(lire(fichSrc));
			source.setCaretPosition(0);
		} catch (IOException ex) {
			résultat.setText("Erreur : " + ex.getMessage());
		}
		frame.pack();
		frame.setLocationRelativeTo(parent);
		SwingUtilities.invokeLater(() -> frame.setVisible(true));
		return frame;
	}

	/** Le source, lu avec le jeu de caractères de la plate-forme comme le fait Prinetia (FileReader). */
	private static String lire(File fich) throws IOException {
		return new String(Files.readAllBytes(fich.toPath()), Charset.defaultCharset());
	}
}
