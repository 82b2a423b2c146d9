package exemples.ocd;

import external.board.Nexys3;
import external.xilinx.Spartan6;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Liaison d'un débogueur distant (arch.ocd.RemoteOCD, RemoteOCD2aV1, RemoteOCD2aV1a) avec
 * ProcesseurComplet2015. Le processeur tourne sur la carte Nexys3, comme pour
 * ProcesseurCompletTools : chaque commande du débogueur (cmdGenClk, noZoneDebug, dataDebugIn)
 * devient des trames JTAG de 91 bits (resetFromPC, clkMode, clkManual, noZoneDebug, dataDebugIn),
 * et les 84 bits de poids faible de la trame de 94 bits reçue reviennent sur dataDebugOut. La
 * réponse arrive à la date suivante, quand le script du débogueur attend déjà dataDebugOut.
 *
 * Le processeur n'a pas le générateur d'horloge que commandent les débogueurs : la liaison en tient
 * lieu (voir décoder). Son micro-PC n'avance qu'en zone 0 : un cycle d'horloge est donné en zone 0,
 * puis la réponse est lue dans la zone demandée. Une écriture n'est cadencée que si le bit RW de sa
 * zone vaut 1. Chaque trame envoyée est suivie d'une lecture, pour que la carte voie chaque front.
 * Un transfert sur le bus (zone 0, OutDR à 1) commence par la prise du bus par la carte de bus du
 * processeur, que RemoteOCD2aV1 et RemoteOCD2aV1a ne font pas (leur priseDuBus est vide).
 */
public class LiaisonOCD extends Module {

	/** Codage de cmdGenClk : celui de RemoteOCD2aV1a (vrai) ou celui de RemoteOCD et RemoteOCD2aV1. */
	public final Boolean codage2aV1a;
	public Port<Boolean> codage2aV1a_port;
	public StdLogic modePasAPasFPGA;
	public Port<StdLogic> modePasAPasFPGA_port;
	public StdLogic clkNexys3;
	public Port<StdLogic> clkNexys3_port;
	public StdLogic cmdGenClk;
	public Port<StdLogic> cmdGenClk_port;
	public StdLogic noZoneDebug;
	public Port<StdLogic> noZoneDebug_port;
	public StdLogic dataDebugIn;
	public Port<StdLogic> dataDebugIn_port;
	public StdLogic dataDebugOut;
	public Port<StdLogic> dataDebugOut_port;

	/** La carte, qui porte ProcesseurComplet2015. */
	public final Nexys3 carte;

	private enum Ordre { RESET, MARCHE, ARRET, CYCLE, ACCES, MANUEL }

	public LiaisonOCD(String nomDansModuleParent, Module parent, Signal<Boolean> codage2aV1a_signal,
			Signal<StdLogic> modePasAPasFPGA_signal, Signal<StdLogic> clkNexys3_signal,
			Signal<StdLogic> cmdGenClk_signal, Signal<StdLogic> noZoneDebug_signal,
			Signal<StdLogic> dataDebugIn_signal, Signal<StdLogic> dataDebugOut_signal) throws ExceptionLilas {
		super(nomDansModuleParent, parent);
		codage2aV1a_port = createPort("codage2aV1a", codage2aV1a_signal, Port.Mode.CONSTANT);
		codage2aV1a = codage2aV1a_port.signal.getValue();
		modePasAPasFPGA_port = createPort("modePasAPasFPGA", modePasAPasFPGA_signal, Port.Mode.OUT);
		clkNexys3_port = createPort("clkNexys3", clkNexys3_signal, Port.Mode.IN, true);
		cmdGenClk_port = createPort("cmdGenClk", cmdGenClk_signal, Port.Mode.IN, true);
		noZoneDebug_port = createPort("noZoneDebug", noZoneDebug_signal, Port.Mode.IN, true);
		dataDebugIn_port = createPort("dataDebugIn", dataDebugIn_signal, Port.Mode.IN, true);
		dataDebugOut_port = createPort("dataDebugOut", dataDebugOut_signal, Port.Mode.OUT);
		carte = new Nexys3("arch.processeurComplet.ProcesseurComplet2015_nexys3_fpga");
		carte.openJTAG();
		// première trame au lancement : la carte passe dans l'état que commande cmdGenClk
		systemL.moduleAActiverAuLancement(this);
	}

	/**
	 * RemoteOCD, RemoteOCD2aV1 : ordre sur les 2 bits forts, noClk sur les 2 faibles ; 00 marche,
	 * 01 un cycle, 10 accès de debug, 11 pas à pas ; 0xF reset. RemoteOCD2aV1a : 0x1 reset, 0x2
	 * horloge manuelle (clkNexys3), 0x3 à 0x7 horloge permanente, 0x8 à 0xB une impulsion (un cycle
	 * en zone 0 ou 4, sinon l'écriture d'un accès), 0x0 et 0xC arrêt.
	 */
	private Ordre décoder(int cmd, int zone) {
		if (codage2aV1a) {
			if (cmd == 0x1) return Ordre.RESET;
			if (cmd == 0x2) return Ordre.MANUEL;
			if (cmd >= 0x3 && cmd <= 0x7) return Ordre.MARCHE;
			if (cmd >= 0x8 && cmd <= 0xB) return zone == 0 || zone == 4 ? Ordre.CYCLE : Ordre.ACCES;
			return Ordre.ARRET;
		}
		if (cmd == 0xF) return Ordre.RESET;
		return new Ordre[] { Ordre.MARCHE, Ordre.CYCLE, Ordre.ACCES, Ordre.ARRET }[cmd >> 2];
	}

	/** Bit RW des zones mémoire : juste au-dessus du mot (adresse 0-7, mot de 16, 68 ou 8 bits). */
	private static boolean écriture(int zone, StdLogic d) {
		int rw = zone == 1 || zone == 5 ? 24 : zone == 2 ? 76 : zone == 3 ? 16 : -1;
		return rw >= 0 && StdLogic.extraction(d, 1, rw).equals(StdLogic.V1b);
	}

	/** La carte de bus demande le bus (OutBRi, bit 33) ; un cycle d'horloge tant qu'elle n'est pas maître (M0, bit 40). */
	private void prendreBus() throws ExceptionLilas {
		StdLogic F = StdLogic.F1b, V = StdLogic.V1b;
		StdLogic demande = StdLogic.concatenation(new StdLogic[] { new StdLogic("0:50"), V, new StdLogic("0:33") });
		for (int i = 0; i < 16 && !StdLogic.extraction(échanger(F, V, F, 0, demande), 1, 40).equals(V); i++)
			échanger(F, V, V, 0, demande);
	}

	/** Une trame vers la carte, puis la trame de retour (la carte est alors stable). */
	private StdLogic échanger(StdLogic reset, StdLogic clkMode, StdLogic clkManual, int zone, StdLogic d)
			throws ExceptionLilas {
		synchronized (carte) {
			carte.toRTI();
			carte.setIRfromRTItoRTI(Spartan6.BSCMD_USER3);
			carte.setDRfromRTItoRTI(StdLogic.concatenation(new StdLogic[] { reset, clkMode, clkManual, new StdLogic(4, zone), d }));
			carte.toRTI();
			carte.setIRfromRTItoRTI(Spartan6.BSCMD_USER4);
			return carte.getDRfromRTItoRTI(94);
		}
	}

	protected void activation() throws ExceptionLilas {
		duréeActivation = 1;
		StdLogic F = StdLogic.F1b, V = StdLogic.V1b;
		int zone = noZoneDebug.toInt();
		// en zone 0 la carte de bus lit dataDebugIn : hors zone 0, un cycle s'y fait avec des zéros
		StdLogic donnéeBus = zone == 0 ? dataDebugIn : new StdLogic("0:84");
		Ordre ordre = décoder(cmdGenClk.toInt(), zone);
		if (zone == 0 && StdLogic.extraction(dataDebugIn, 1, 35).equals(V))
			prendreBus();
		StdLogic clkManual = ordre == Ordre.MANUEL ? clkNexys3 : F;
		if (ordre == Ordre.CYCLE) {
			échanger(F, V, F, 0, donnéeBus);
			échanger(F, V, V, 0, donnéeBus);
		} else if (ordre == Ordre.MANUEL) {
			échanger(F, V, clkManual, 0, donnéeBus);
		} else if (ordre == Ordre.ACCES && écriture(zone, dataDebugIn)) {
			échanger(F, V, F, zone, dataDebugIn);
			échanger(F, V, V, zone, dataDebugIn);
		}
		StdLogic réponse = échanger(ordre == Ordre.RESET ? V : F, V, clkManual, zone, dataDebugIn);
		if (ordre == Ordre.MARCHE)
			échanger(F, F, F, 0, donnéeBus);
		propagateForceOnce("dataDebugOut", StdLogic.extraction(réponse, 84, 0));
		if (!codage2aV1a && (ordre == Ordre.MARCHE || ordre == Ordre.ARRET))
			propagateOnce("modePasAPasFPGA", ordre == Ordre.ARRET ? V : F);
	}
}
