// Stand-in for the simulator's memory Load/Save buttons (lilas.awt), written for this project:
// "Charger" picks a .mem/.ass file under Parameter.dirSrc and calls MemoryDisplayable.load with
// its dotted name (made by the background kernel when no script of the memory's module is under
// way), "Sauver" picks a file and calls save; the array is then re-propagated (a
// ModuleExternalEvent write of the same object). No file chooser when headless.
package lilas.awt;

import java.awt.FlowLayout;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.filechooser.FileNameExtensionFilter;

import lilas.Parameter;
import lilas.base.ModuleExternalEvent;
import lilas.base.Signal;
import lilas.base.SystemL;
import lilas.util.LilasPath;

/**
 * Boutons de chargement et de sauvegarde du contenu d'une mémoire.
 */
public class BoutonsLoadSaveMem extends JPanel
{
	private static final long serialVersionUID = 1L;

	private final SystemL systemL;
	private final Signal<?> mem;

	/**
	 * @param titre nom de la mémoire affiché devant les boutons
	 * @param s     inutilisé (toujours "")
	 */
	public BoutonsLoadSaveMem(SystemL systemL, Signal<?> mem, String titre, String s)
	{
		super(new FlowLayout(FlowLayout.LEFT));
		this.systemL = systemL;
		this.mem = mem;
		add(new JLabel(titre));
		JButton charger = new JButton("Charger");
		charger.addActionListener(e -> charger());
		add(charger);
		JButton sauver = new JButton("Sauver");
		sauver.addActionListener(e -> sauver());
		add(sauver);
	}

	private MemoryDisplayable mémoire()
	{
		Object v = mem == null ? null : mem.getValue();
		return v instanceof MemoryDisplayable ? (MemoryDisplayable) v : null;
	}

	private JFileChooser sélecteur()
	{
		JFileChooser fc = new JFileChooser(Parameter.dirSrc);
		fc.setFileFilter(new FileNameExtensionFilter("Mémoire (.mem, .ass)", "mem", "ass"));
		return fc;
	}

	private void charger()
	{
		MemoryDisplayable md = mémoire();
		if (md == null || GraphicsEnvironment.isHeadless())
			return;
		JFileChooser fc = sélecteur();
		if (fc.showOpenDialog(this) != JFileChooser.APPROVE_OPTION)
			return;
		String nom = nomPointé(fc.getSelectedFile(), Parameter.dirSrc);
		if (nom == null)
		{
			JOptionPane.showMessageDialog(this, "Le fichier doit être sous " + Parameter.dirSrc);
			return;
		}
		systemL.agirSurSignal(mem, () -> {
			try
			{
				md.load(cadre(), nom);
				propager(md);
			} catch (Exception e)
			{
				MiseAJour.plusTard(() -> JOptionPane.showMessageDialog(this, "Chargement impossible de " + nom + "\n" + e.getMessage()));
			}
		});
	}

	private void sauver()
	{
		MemoryDisplayable md = mémoire();
		if (md == null || GraphicsEnvironment.isHeadless())
			return;
		JFileChooser fc = sélecteur();
		if (fc.showSaveDialog(this) != JFileChooser.APPROVE_OPTION)
			return;
		File f = fc.getSelectedFile();
		if (!f.getName().contains("."))
			f = new File(f.getPath() + ".mem");
		try
		{
			md.save(cadre(), f);
			propager(md);
		} catch (Exception e)
		{
			JOptionPane.showMessageDialog(this, "Sauvegarde impossible dans " + f + "\n" + e.getMessage());
		}
	}

	private javax.swing.JFrame cadre()
	{
		return systemL == null ? null : systemL.frame;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void propager(Object tableau)
	{
		new ModuleExternalEvent((Signal) mem).setValueFromAWT(tableau);
	}

	/**
	 * Nom pointé d'un fichier relatif à dirSrc, sans extension : dirSrc/etape1/RomMicrocode.mem
	 * donne "etape1.RomMicrocode" ; null si le fichier n'est pas sous dirSrc.
	 */
	static String nomPointé(File f, String dirSrc)
	{
		try
		{
			String racine = new File(dirSrc == null ? "." : dirSrc).getCanonicalPath();
			String chemin = f.getCanonicalPath();
			if (!chemin.startsWith(racine + File.separator))
				return null;
			String relatif = chemin.substring(racine.length() + 1);
			int point = relatif.lastIndexOf('.');
			if (point > relatif.lastIndexOf(File.separatorChar))
				relatif = relatif.substring(0, point);
			return LilasPath.replaceFileSeparatorToDot(relatif);
		} catch (IOException e)
		{
			return null;
		}
	}
}
