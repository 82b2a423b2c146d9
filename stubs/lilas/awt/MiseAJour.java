// Plumbing of the screen stand-ins (lilas.awt), written for this project: the views refresh
// from signal listeners that a free-running clock fires thousands of times a second; each view
// asks here for one refresh, and the requests are run together in the Swing thread at most
// every 40 ms, so the window stays responsive.
package lilas.awt;

import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Rafraîchissements groupés des vues, dans le fil Swing.
 */
final class MiseAJour
{
	private static final List<Runnable> enAttente = new ArrayList<>();
	private static final Timer minuterie = new Timer(40, e -> exécuter());

	static
	{
		minuterie.setRepeats(false);
	}

	private MiseAJour()
	{
	}

	/** Lance r dans le fil Swing au prochain top ; l'appelant évite lui-même les doublons. */
	static void plusTard(Runnable r)
	{
		boolean premier;
		synchronized (enAttente)
		{
			premier = enAttente.isEmpty();
			enAttente.add(r);
		}
		if (premier)
			SwingUtilities.invokeLater(minuterie::start);
	}

	private static void exécuter()
	{
		List<Runnable> lot;
		synchronized (enAttente)
		{
			lot = new ArrayList<>(enAttente);
			enAttente.clear();
		}
		for (Runnable r : lot)
			try
			{
				r.run();
			} catch (RuntimeException e)
			{
				e.printStackTrace();
			}
	}
}
