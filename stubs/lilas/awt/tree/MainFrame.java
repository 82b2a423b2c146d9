// Stand-in for the simulator's main window (lilas.awt.tree), written for this project: opens a
// JFrame showing the root view of a system (and sets systemL.frame); closing it ends the
// program. MainFrameRunning tells that a window keeps the program alive. Headless: no window.
package lilas.awt.tree;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import lilas.base.SystemL;

/**
 * Fenêtre principale de la simulation.
 */
public class MainFrame
{
	/** Vrai quand une fenêtre principale est ouverte : le programme ne doit pas s'arrêter. */
	public static boolean MainFrameRunning;

	private JFrame frame;

	/**
	 * Ouvre la fenêtre (rien en mode headless).
	 * @param view  vue racine du système
	 * @param title titre de la fenêtre
	 */
	public MainFrame(SystemL systemL, JComponent view, String title)
	{
		if (GraphicsEnvironment.isHeadless())
			return;
		Runnable ouvrir = () -> {
			JFrame f = new JFrame(title);
			f.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
			f.addWindowListener(new WindowAdapter()
			{
				@Override
				public void windowClosing(WindowEvent e)
				{
					System.exit(0);
				}
			});
			if (view != null)
			{
				JScrollPane défilement = new JScrollPane(view);
				défilement.getHorizontalScrollBar().setUnitIncrement(16);
				défilement.getVerticalScrollBar().setUnitIncrement(16);
				f.getContentPane().add(défilement);
			}
			f.pack();
			// place pour les barres de défilement quand la vue dépasse l'écran
			Dimension écran = Toolkit.getDefaultToolkit().getScreenSize();
			int l = f.getWidth(), h = f.getHeight();
			f.setSize(Math.min(h > écran.height - 40 ? l + 20 : l, écran.width),
					Math.min(l > écran.width ? h + 20 : h, écran.height - 40));
			f.setLocationRelativeTo(null);
			f.setVisible(true);
			frame = f;
		};
		if (SwingUtilities.isEventDispatchThread())
			ouvrir.run();
		else
			try
			{
				SwingUtilities.invokeAndWait(ouvrir);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		if (systemL != null)
			systemL.frame = frame;
		if (frame != null)
			MainFrameRunning = true;
	}
}
