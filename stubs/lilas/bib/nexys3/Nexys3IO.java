// Stand-in for the simulator library's Nexys3 board I/O block (lilas.bib.nexys3.Nexys3IO), written
// for this project from its caller ProcesseurComplet2015 (LEDs, 7-segment display, switches,
// buttons and hard reset of the board).
package lilas.bib.nexys3;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Entrées/sorties de la carte Nexys3.
 * <ul>
 * <li>Affichage : l'interrupteur 7 (SwitchsPins bit 7, que ledDebug recopie sur la LED 7) choisit
 * le mode. À 0, LedsPins montre ledIO et l'afficheur les segments bruts de digitIO (4 × 8 bits,
 * actifs à 0, chiffre 3 dans l'octet de poids fort) ; à 1, LedsPins montre ledDebug et
 * l'afficheur les 4 chiffres hexadécimaux de digitDebug. Le balayage des 4 chiffres n'est pas
 * simulé (Clk100M est constant en simulation) : ANPins (actif à 0) choisit le chiffre 0 et
 * SegPins porte ses segments.
 * <li>Entrées : SwitchsIO recopie SwitchsPins, ButtonsIO recopie ButtonsPins, et hardReset est
 * le bouton 0 (ButtonsPins bit 0). Un bit non binaire (broche indéfinie) donne 0, comme la sortie
 * d'un synchroniseur remis à zéro. Ces trois sorties ne sont écrites qu'au lancement et quand les
 * broches changent : la vue de la carte (Nexys3IOAWT) écrit aussi SwitchsIO et ButtonsIO.
 * </ul>
 */
public class Nexys3IO extends Module {

	public StdLogic ledDebug;
	public Port<StdLogic> ledDebug_port;

	public StdLogic ledIO;
	public Port<StdLogic> ledIO_port;

	public StdLogic digitDebug;
	public Port<StdLogic> digitDebug_port;

	public StdLogic digitIO;
	public Port<StdLogic> digitIO_port;

	public StdLogic SwitchsIO;
	public Port<StdLogic> SwitchsIO_port;

	public StdLogic ButtonsIO;
	public Port<StdLogic> ButtonsIO_port;

	public StdLogic hardReset;
	public Port<StdLogic> hardReset_port;

	public StdLogic LedsPins;
	public Port<StdLogic> LedsPins_port;

	public StdLogic SwitchsPins;
	public Port<StdLogic> SwitchsPins_port;

	public StdLogic ButtonsPins;
	public Port<StdLogic> ButtonsPins_port;

	public StdLogic Clk100M;
	public Port<StdLogic> Clk100M_port;

	public StdLogic SegPins;
	public Port<StdLogic> SegPins_port;

	public StdLogic ANPins;
	public Port<StdLogic> ANPins_port;

	/**
	 * Codes 7 segments des chiffres 0 à F, actifs à 0 : bit 7 = a ... bit 1 = g, bit 0 = point
	 * (mêmes codes que CarteNexys3IO).
	 */
	static final String[] CODES_7SEG = {
		"0b00000011", "0b10011111", "0b00100101", "0b00001101",
		"0b10011001", "0b01001001", "0b01000001", "0b00011111",
		"0b00000001", "0b00001001", "0b00010001", "0b11000001",
		"0b01100011", "0b10000101", "0b01100001", "0b01110001" };

	StdLogic[] codes7seg;
	StdLogic segmentsEteints;
	StdLogic chiffre0Choisi;
	boolean premièreActivation = true;

	public Nexys3IO(String nameInParentModule, Module parent,
			Signal<StdLogic> ledDebug_signal,
			Signal<StdLogic> ledIO_signal,
			Signal<StdLogic> digitDebug_signal,
			Signal<StdLogic> digitIO_signal,
			Signal<StdLogic> SwitchsIO_signal,
			Signal<StdLogic> ButtonsIO_signal,
			Signal<StdLogic> hardReset_signal,
			Signal<StdLogic> LedsPins_signal,
			Signal<StdLogic> SwitchsPins_signal,
			Signal<StdLogic> ButtonsPins_signal,
			Signal<StdLogic> Clk100M_signal,
			Signal<StdLogic> SegPins_signal,
			Signal<StdLogic> ANPins_signal) throws ExceptionLilas {
		super(nameInParentModule, parent);

		ledDebug_port = createPort("ledDebug", ledDebug_signal, Port.Mode.IN, true);
		ledIO_port = createPort("ledIO", ledIO_signal, Port.Mode.IN, true);
		digitDebug_port = createPort("digitDebug", digitDebug_signal, Port.Mode.IN, true);
		digitIO_port = createPort("digitIO", digitIO_signal, Port.Mode.IN, true);
		if (SwitchsIO_signal != null)
			SwitchsIO_port = createPort("SwitchsIO", SwitchsIO_signal, Port.Mode.OUT);
		else
			SwitchsIO_port = createPort("SwitchsIO", new Signal<StdLogic>(this, new StdLogic("0x00"), false), Port.Mode.OUT);
		if (ButtonsIO_signal != null)
			ButtonsIO_port = createPort("ButtonsIO", ButtonsIO_signal, Port.Mode.OUT);
		else
			ButtonsIO_port = createPort("ButtonsIO", new Signal<StdLogic>(this, new StdLogic("0x00:5"), false), Port.Mode.OUT);
		if (hardReset_signal != null)
			hardReset_port = createPort("hardReset", hardReset_signal, Port.Mode.OUT);
		else
			hardReset_port = createPort("hardReset", new Signal<StdLogic>(this, new StdLogic("0b0"), false), Port.Mode.OUT);
		if (LedsPins_signal != null)
			LedsPins_port = createPort("LedsPins", LedsPins_signal, Port.Mode.OUT);
		else
			LedsPins_port = createPort("LedsPins", new Signal<StdLogic>(this, new StdLogic("0x00"), false), Port.Mode.OUT);
		SwitchsPins_port = createPort("SwitchsPins", SwitchsPins_signal, Port.Mode.IN, true);
		ButtonsPins_port = createPort("ButtonsPins", ButtonsPins_signal, Port.Mode.IN, true);
		// horloge de balayage et de synchronisation sur la carte ; constante en simulation
		Clk100M_port = createPort("Clk100M", Clk100M_signal, Port.Mode.IN);
		if (SegPins_signal != null)
			SegPins_port = createPort("SegPins", SegPins_signal, Port.Mode.OUT);
		else
			SegPins_port = createPort("SegPins", new Signal<StdLogic>(this, new StdLogic("0xFF"), false), Port.Mode.OUT);
		if (ANPins_signal != null)
			ANPins_port = createPort("ANPins", ANPins_signal, Port.Mode.OUT);
		else
			ANPins_port = createPort("ANPins", new Signal<StdLogic>(this, new StdLogic("0xF"), false), Port.Mode.OUT);

		codes7seg = new StdLogic[CODES_7SEG.length];
		for (int i = 0; i < CODES_7SEG.length; i++) codes7seg[i] = new StdLogic(CODES_7SEG[i]);
		segmentsEteints = new StdLogic("0xFF");
		chiffre0Choisi = new StdLogic("0b1110");

		if (LedsPins_signal != null) LedsPins_port.propagate = Port.Propagate.PERMANENT;
		if (SegPins_signal != null) SegPins_port.propagate = Port.Propagate.PERMANENT;
		if (ANPins_signal != null) ANPins_port.propagate = Port.Propagate.PERMANENT;

		// première activation : les sorties sont définies dès le lancement
		systemL.moduleAActiverAuLancement(this);
	}

	protected void activation() throws ExceptionLilas {
		duréeActivation = 1000L;
		boolean modeDebug = bit(SwitchsPins, 7);

		// LEDs et afficheur (chiffre 0 seul, sans balayage)
		LedsPins = modeDebug ? ledDebug : ledIO;
		ANPins = chiffre0Choisi;
		if (modeDebug) SegPins = code7seg(digitDebug);
		else SegPins = digitIO == null || digitIO.getSize() < 8 ? segmentsEteints : StdLogic.extractionFromDownto(digitIO, 7, 0);

		// interrupteurs, boutons et reset matériel : au lancement et quand les broches changent
		if (premièreActivation || SwitchsPins_port.isSelected())
			propagateOnce(SwitchsIO_port, binaire(SwitchsPins, SwitchsIO_port.signal.getValue()));
		if (premièreActivation || ButtonsPins_port.isSelected()) {
			StdLogic boutons = binaire(ButtonsPins, ButtonsIO_port.signal.getValue());
			propagateOnce(ButtonsIO_port, boutons);
			propagateOnce(hardReset_port, StdLogic.extraction(boutons, 1, 0));
		}
		premièreActivation = false;
	}

	/** Le bit i de x vaut 1 */
	private static boolean bit(StdLogic x, int i) {
		return x != null && x.getSize() > i && StdLogic.extraction(x, 1, i).equals(StdLogic.V1b);
	}

	/** Code 7 segments du chiffre de poids faible de x ; éteint si ce chiffre n'est pas binaire. */
	private StdLogic code7seg(StdLogic x) {
		if (x == null || x.getSize() < 4) return segmentsEteints;
		try {
			return codes7seg[StdLogic.extractionFromDownto(x, 3, 0).toInt()];
		} catch (ExceptionLilas | RuntimeException e) {
			return segmentsEteints;
		}
	}

	/**
	 * Copie binaire des broches : les bits non binaires valent 0. Largeur : celle de la sortie
	 * (modèle) si les broches sont absentes.
	 */
	private static StdLogic binaire(StdLogic broches, StdLogic modèle) throws ExceptionLilas {
		if (broches == null) return new StdLogic(modèle == null ? 1 : modèle.getSize(), 0);
		StringBuilder sb = new StringBuilder("0b");
		for (int i = broches.getSize() - 1; i >= 0; i--)
			sb.append(StdLogic.extraction(broches, 1, i).equals(StdLogic.V1b) ? '1' : '0');
		return new StdLogic(sb.toString());
	}
}
