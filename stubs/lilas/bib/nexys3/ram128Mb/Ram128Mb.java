// Stand-in for the simulator library's model of the Nexys3 128 Mbit cellular RAM
// (lilas.bib.nexys3.ram128Mb.Ram128Mb), written for this project from its callers: the RamDisk
// test benches (CarteRamDiskTst, ProcesseurComplet2015_tst_1).
package lilas.bib.nexys3.ram128Mb;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Mémoire PSRAM 8 M × 16 bits en mode asynchrone. Adr : adresse de mot sur 23 bits ; Data : bus de
 * données 16 bits partagé (INOUT). Commandes actives à 0 : CE (boîtier), OE (sortie), WE
 * (écriture), UB et LB (octets haut et bas).
 * <ul>
 * <li>lecture : CE=0, OE=0, WE=1 : Data reçoit le mot (U s'il n'a jamais été écrit), les octets
 * non choisis par UB/LB à Z ;
 * <li>écriture : CE=0, WE=0 : les octets choisis par UB/LB prennent Data, à niveau (la dernière
 * valeur vue avant la remontée de WE ou de CE reste) ; c'est la séquence de SMRamDisk, où la
 * donnée arrive pendant que WE est déjà à 0 ;
 * <li>sinon Data est laissé à Z.
 * </ul>
 * CLK et ADV (mode synchrone) ne sont pas modélisés ; CRE à 1 (registre de configuration) ne fait
 * aucun accès. Les mots écrits sont gardés dans une table creuse.
 */
public class Ram128Mb extends Module {

	public StdLogic Adr;
	public Port<StdLogic> Adr_port;

	public StdLogic Data;
	public Port<StdLogic> Data_port;

	public StdLogic OE;
	public Port<StdLogic> OE_port;

	public StdLogic WE;
	public Port<StdLogic> WE_port;

	public StdLogic CLK;
	public Port<StdLogic> CLK_port;

	public StdLogic ADV;
	public Port<StdLogic> ADV_port;

	public StdLogic CE;
	public Port<StdLogic> CE_port;

	public StdLogic UB;
	public Port<StdLogic> UB_port;

	public StdLogic LB;
	public Port<StdLogic> LB_port;

	public StdLogic CRE;
	public Port<StdLogic> CRE_port;

	/** Mots écrits, par adresse de mot (accès protégé par la table elle-même) */
	private final TreeMap<Integer, StdLogic> mots = new TreeMap<>();
	/** La dernière activation a mis un mot sur Data */
	private boolean pilote;
	/** Rafraîchissements des vues ouvertes */
	private final List<Runnable> vues = new CopyOnWriteArrayList<>();

	StdLogic motIndéfini;
	StdLogic octetZ;
	StdLogic hauteImpédance;

	public Ram128Mb(String nameInParentModule, Module parent,
			Signal<StdLogic> Adr_signal,
			Signal<StdLogic> Data_signal,
			Signal<StdLogic> OE_signal,
			Signal<StdLogic> WE_signal,
			Signal<StdLogic> CLK_signal,
			Signal<StdLogic> ADV_signal,
			Signal<StdLogic> CE_signal,
			Signal<StdLogic> UB_signal,
			Signal<StdLogic> LB_signal,
			Signal<StdLogic> CRE_signal) throws ExceptionLilas {
		super(nameInParentModule, parent);

		Adr_port = createPort("Adr", Adr_signal, Port.Mode.IN, true);
		if (Data_signal != null)
			Data_port = createPort("Data", Data_signal, Port.Mode.INOUT, true);
		else
			Data_port = createPort("Data", new Signal<StdLogic>(this, new StdLogic("0xZZZZ"), false), Port.Mode.INOUT, true);
		OE_port = createPort("OE", OE_signal, Port.Mode.IN, true);
		WE_port = createPort("WE", WE_signal, Port.Mode.IN, true);
		CLK_port = createPort("CLK", CLK_signal, Port.Mode.IN);
		ADV_port = createPort("ADV", ADV_signal, Port.Mode.IN);
		CE_port = createPort("CE", CE_signal, Port.Mode.IN, true);
		UB_port = createPort("UB", UB_signal, Port.Mode.IN, true);
		LB_port = createPort("LB", LB_signal, Port.Mode.IN, true);
		CRE_port = createPort("CRE", CRE_signal, Port.Mode.IN, true);

		motIndéfini = new StdLogic("0xUUUU");
		octetZ = new StdLogic("0xZZ");
		hauteImpédance = new StdLogic("0xZZZZ");

		if (Data_signal != null) Data_port.propagate = Port.Propagate.PERMANENT;
	}

	protected void activation() throws ExceptionLilas {
		duréeActivation = 1000L;
		// valeur résolue du bus, avant que le champ ne reçoive ce que la mémoire y met
		StdLogic bus = Data;
		Integer adresse = adresse(Adr);
		boolean actif = CE.equals(StdLogic.F1b) && !CRE.equals(StdLogic.V1b);
		boolean hautChoisi = UB.equals(StdLogic.F1b);
		boolean basChoisi = LB.equals(StdLogic.F1b);

		// écriture à niveau ; tant que la sortie de la mémoire est encore sur le bus, on attend
		// qu'elle soit relâchée pour ne pas réécrire le mot lu
		if (actif && WE.equals(StdLogic.F1b) && !pilote && adresse != null && bus != null
				&& bus.getSize() == 16 && (hautChoisi || basChoisi)) {
			écrire(adresse, bus, hautChoisi, basChoisi);
		}

		pilote = actif && WE.equals(StdLogic.V1b) && OE.equals(StdLogic.F1b);
		if (pilote) {
			StdLogic mot = adresse == null ? motIndéfini : lire(adresse);
			Data = StdLogic.concatenation(
					hautChoisi ? StdLogic.extractionFromDownto(mot, 15, 8) : octetZ,
					basChoisi ? StdLogic.extractionFromDownto(mot, 7, 0) : octetZ);
		} else Data = hauteImpédance;
	}

	/** Adresse de mot, ou null si Adr n'est pas binaire */
	private static Integer adresse(StdLogic adr) {
		if (adr == null) return null;
		try {
			return adr.toInt();
		} catch (ExceptionLilas | RuntimeException e) {
			return null;
		}
	}

	private StdLogic lire(int adresse) {
		synchronized (mots) {
			return mots.getOrDefault(adresse, motIndéfini);
		}
	}

	private void écrire(int adresse, StdLogic donnée, boolean haut, boolean bas) {
		boolean changé;
		synchronized (mots) {
			StdLogic ancien = mots.getOrDefault(adresse, motIndéfini);
			StdLogic nouveau = StdLogic.concatenation(
					StdLogic.extractionFromDownto(haut ? donnée : ancien, 15, 8),
					StdLogic.extractionFromDownto(bas ? donnée : ancien, 7, 0));
			changé = !mots.containsKey(adresse) || !nouveau.equals(ancien);
			mots.put(adresse, nouveau);
		}
		if (changé) {
			for (Runnable r : vues) SwingUtilities.invokeLater(r);
		}
	}

	/** Table des mots écrits (adresse de mot, valeur), mise à jour à chaque écriture. */
	public JComponent awt() {
		List<Object[]> lignes = new ArrayList<>();
		AbstractTableModel modèle = new AbstractTableModel() {
			private static final long serialVersionUID = 1L;

			@Override
			public int getRowCount() {
				return lignes.size();
			}

			@Override
			public int getColumnCount() {
				return 2;
			}

			@Override
			public String getColumnName(int c) {
				return c == 0 ? "Adresse" : "Valeur";
			}

			@Override
			public Object getValueAt(int l, int c) {
				return lignes.get(l)[c];
			}
		};
		JLabel titre = new JLabel();
		Runnable rafraîchir = () -> {
			lignes.clear();
			synchronized (mots) {
				for (Map.Entry<Integer, StdLogic> e : mots.entrySet())
					lignes.add(new Object[] { String.format("0x%06X", e.getKey()), e.getValue().toString() });
			}
			titre.setText("CellRAM 128 Mb : " + lignes.size() + " mot(s) écrit(s)");
			modèle.fireTableDataChanged();
		};
		rafraîchir.run();
		vues.add(rafraîchir);

		JPanel pan = new JPanel(new BorderLayout());
		pan.add(titre, BorderLayout.NORTH);
		JScrollPane défilement = new JScrollPane(new JTable(modèle));
		défilement.setPreferredSize(new Dimension(260, 200));
		pan.add(défilement, BorderLayout.CENTER);
		return pan;
	}
}
