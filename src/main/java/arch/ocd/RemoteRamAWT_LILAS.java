package arch.ocd;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Ram élément de TimDebug.
 * 
 */
public abstract class RemoteRamAWT_LILAS extends Module
{

	/** taille en bit des mots de données du bus debug. */
	public final Integer sizeDataDebug;
	/** Port de sizeDataDebug */
	public Port<Integer> sizeDataDebug_port;
	/** taille en bit des mots dans la ram. */
	public final Integer sizeWord;
	/** Port de sizeWord */
	public Port<Integer> sizeWord_port;
	/** accès à la ram sur le bus debug. InUestLoade. */
	public StdLogic dataDebugIn;
	/** Port de dataDebugIn */
	public Port<StdLogic> dataDebugIn_port;
	/** accès à la ram sur le bus debug. OutUestReceive. */
	public StdLogic dataDebugOut;
	/** Port de dataDebugOut */
	public Port<StdLogic> dataDebugOut_port;
	/** écriture valide à la ram sur le bus debug. openDebugSys */
	public Boolean ackDebug;
	/** Port de ackDebug */
	public Port<Boolean> ackDebug_port;

	/** clock émulé d'une fsm de commande de l'accés à la ram. */
	public StdLogic cmdGenClk;
	/** Port de cmdGenClk */
	public Port<StdLogic> cmdGenClk_port;

	/** signal debug (lecture uniquement ici) pour affichage de la zone dans la fenêtre du bus debug. */
	public StdLogic noZoneDebug;
	/** Port de noZoneDebug */
	public Port<StdLogic> noZoneDebug_port;

	/** SourceTest gère la mémoire externe à l'aide d'un objet "mémoire délocalisé". */
	public RemoteArrayStdLogic mem;
	/** Port de mem */
	public Port<RemoteArrayStdLogic> mem_port;

	/** indique s'il reste des indices de la mémoire à rafraichir */
	public Boolean hasToBeRefreshed;
	/** Port de hasToBeRefreshed */
	public Port<Boolean> hasToBeRefreshed_port;

	/** Signal START_REFRESH en synchro avec Horloge */
	public Boolean startRefresh;
	/** Port de startRefresh */
	public Port<Boolean> startRefresh_port;

	/**
	 * The internal fields from here to InDonnee have no constructor parameter. Their ports are
	 * created at the end of the constructor with literal initial values.
	 */
	public StdLogic OutLE;
	/** Port de OutLE */
	public Port<StdLogic> OutLE_port;

	public StdLogic InLE;
	/** Port de InLE */
	public Port<StdLogic> InLE_port;

	public StdLogic OutMO;
	/** Port de OutMO */
	public Port<StdLogic> OutMO_port;

	public StdLogic InMO;
	/** Port de InMO */
	public Port<StdLogic> InMO_port;

	public StdLogic OutDR;
	/** Port de OutDR */
	public Port<StdLogic> OutDR_port;

	public StdLogic InDR;
	/** Port de InDR */
	public Port<StdLogic> InDR_port;

	public StdLogic OutDA;
	/** Port de OutDA */
	public Port<StdLogic> OutDA_port;

	public StdLogic InDA;
	/** Port de InDA */
	public Port<StdLogic> InDA_port;

	public StdLogic OutBRi;
	/** Port de OutBRi */
	public Port<StdLogic> OutBRi_port;

	public StdLogic BusBRi;
	/** Port de BusBRi */
	public Port<StdLogic> BusBRi_port;

	public StdLogic BusBGi;
	/** Port de BusBGi */
	public Port<StdLogic> BusBGi_port;

	public StdLogic ClrBBY;
	/** Port de ClrBBY */
	public Port<StdLogic> ClrBBY_port;

	public StdLogic BusBBY;
	/** Port de BusBBY */
	public Port<StdLogic> BusBBY_port;

	public StdLogic OutBusError;
	/** Port de OutBusError */
	public Port<StdLogic> OutBusError_port;

	public StdLogic InBusError;
	/** Port de InBusError */
	public Port<StdLogic> InBusError_port;

	public StdLogic OutAdresse;
	/** Port de OutAdresse */
	public Port<StdLogic> OutAdresse_port;

	public StdLogic OutDonnee;
	/** Port de OutDonnee */
	public Port<StdLogic> OutDonnee_port;

	public StdLogic InAdresse;
	/** Port de InAdresse */
	public Port<StdLogic> InAdresse_port;

	public StdLogic InDonnee;
	/** Port de InDonnee */
	public Port<StdLogic> InDonnee_port;


	/**
	 * creator
	 * 
	 * @throws ExceptionLilas
	 */
	public RemoteRamAWT_LILAS(String nameInParentModule, Module parent,
		// taille en bit des mots de données du bus debug.
		final Signal<Integer> sizeDataDebug_signal,

		// taille en bit des mots dans la ram.
		final Signal<Integer> sizeWord_signal,

		// accès à la ram sur le bus debug. InUestLoade.
		final Signal<StdLogic> dataDebugIn_signal,

		// accès à la ram sur le bus debug. OutUestReceive.
		final Signal<StdLogic> dataDebugOut_signal,

		// écriture valide à la ram sur le bus debug. openDebugSys
		final Signal<Boolean> ackDebug_signal,

		// clock émulé d'une fsm de commande de l'accés à la ram.
		final Signal<StdLogic> cmdGenClk_signal,

		// signal debug (lecture uniquement ici) pour affichage de la zone dans la fenêtre du bus debug.
		final Signal<StdLogic> noZoneDebug_signal,

		// SourceTest gère la mémoire externe à l'aide d'un objet "mémoire délocalisé".
		final Signal<RemoteArrayStdLogic> mem_signal,

		// indique s'il reste des indices de la mémoire à rafraichir
		final Signal<Boolean> hasToBeRefreshed_signal,

		// Signal START_REFRESH en synchro avec Horloge
		final Signal<Boolean> startRefresh_signal

	) throws ExceptionLilas
	{
		// Java requires this call first, and every createPort call below is made on the module it
		// sets up.
		super(nameInParentModule, parent);

		// taille en bit des mots de données du bus debug.
		sizeDataDebug_port = createPort("sizeDataDebug", sizeDataDebug_signal, Port.Mode.CONSTANT);
		// The sizes are read once, at construction, from CONSTANT ports into final fields, so a
		// later change of the signal value never reaches these fields.
		sizeDataDebug = (Integer) sizeDataDebug_port.signal.getValue();
		// A constant signal with no value stops construction with ExceptionLilas, so subclasses
		// never unbox a null size when computing widths.
		if (sizeDataDebug == null)
		{
			throw new ExceptionLilas("Constante 'sizeDataDebug' non initialisée");
		}

		// taille en bit des mots dans la ram.
		sizeWord_port = createPort("sizeWord", sizeWord_signal, Port.Mode.CONSTANT);
		// This follows the same rule as sizeDataDebug: it is read once and must be non-null.
		sizeWord = (Integer) sizeWord_port.signal.getValue();
		if (sizeWord == null)
		{
			throw new ExceptionLilas("Constante 'sizeWord' non initialisée");
		}

		// accès à la ram sur le bus debug. InUestLoade.
		dataDebugIn_port = createPort("dataDebugIn", dataDebugIn_signal, Port.Mode.DUMMYEXTERN);
		// accès à la ram sur le bus debug. OutUestReceive.
		dataDebugOut_port = createPort("dataDebugOut", dataDebugOut_signal, Port.Mode.IN);
		// écriture valide à la ram sur le bus debug. openDebugSys
		if (ackDebug_signal != null)
		{
			// OUT ports accept a missing signal. The caller's signal is used when given, otherwise
			// a private one is made so the port always has a signal to drive.
			ackDebug_port = createPort("ackDebug", ackDebug_signal, Port.Mode.OUT);
		} else
		{
			// sans signal fourni, un signal local est créé
			final Signal<Boolean> sig = new Signal<Boolean>(this, new Boolean("false"), false);
			// A local ackDebug signal starts at false.
			ackDebug_port = createPort("ackDebug", sig, Port.Mode.OUT);
		}

		// clock émulé d'une fsm de commande de l'accés à la ram.
		if (cmdGenClk_signal != null)
		{
			cmdGenClk_port = createPort("cmdGenClk", cmdGenClk_signal, Port.Mode.OUT);
		} else
		{
			// Local cmdGenClk and noZoneDebug signals both start at StdLogic "0x0".
			final Signal<StdLogic> sig = new Signal<StdLogic>(this, new StdLogic("0x0"), false);
			cmdGenClk_port = createPort("cmdGenClk", sig, Port.Mode.OUT);
		}
		// signal debug (lecture uniquement ici) pour affichage de la zone dans la fenêtre du bus debug.
		if (noZoneDebug_signal != null)
		{
			noZoneDebug_port = createPort("noZoneDebug", noZoneDebug_signal, Port.Mode.OUT);
		} else
		{
			final Signal<StdLogic> sig = new Signal<StdLogic>(this, new StdLogic("0x0"), false);
			noZoneDebug_port = createPort("noZoneDebug", sig, Port.Mode.OUT);
		}
		// SourceTest gère la mémoire externe à l'aide d'un objet "mémoire délocalisé".
		mem_port = createPort("mem", mem_signal, Port.Mode.DUMMYEXTERN);
		// indique s'il reste des indices de la mémoire à rafraichir
		if (hasToBeRefreshed_signal != null)
		{
			hasToBeRefreshed_port = createPort("hasToBeRefreshed", hasToBeRefreshed_signal, Port.Mode.OUT);
		} else
		{
			// sans signal fourni, un signal local est créé
			final Signal<Boolean> sig = new Signal<Boolean>(this, new Boolean((String) null), false);
			// new Boolean((String) null) is false, so a local hasToBeRefreshed signal starts at
			// false, like ackDebug.
			hasToBeRefreshed_port = createPort("hasToBeRefreshed", sig, Port.Mode.OUT);
		}
		// Signal START_REFRESH en synchro avec Horloge
		startRefresh_port = createPort("startRefresh", startRefresh_signal, Port.Mode.IN, true);

		// The ports from here on are INTERNAL and start from literal values. Single-bit ones start
		// at "0b0"; address and data ones start at "0x0000".
		OutLE_port = createPort("OutLE", Port.Mode.INTERNAL, "0b0");

		InLE_port = createPort("InLE", Port.Mode.INTERNAL, "0b0");

		OutMO_port = createPort("OutMO", Port.Mode.INTERNAL, "0b0");

		// InMO is the only internal port created with the extra true argument, the same flag
		// startRefresh_port is created with.
		InMO_port = createPort("InMO", Port.Mode.INTERNAL, "0b0", true);

		OutDR_port = createPort("OutDR", Port.Mode.INTERNAL, "0b0");

		InDR_port = createPort("InDR", Port.Mode.INTERNAL, "0b0");

		OutDA_port = createPort("OutDA", Port.Mode.INTERNAL, "0b0");

		InDA_port = createPort("InDA", Port.Mode.INTERNAL, "0b0");

		OutBRi_port = createPort("OutBRi", Port.Mode.INTERNAL, "0b0");

		BusBRi_port = createPort("BusBRi", Port.Mode.INTERNAL, "0b0");

		BusBGi_port = createPort("BusBGi", Port.Mode.INTERNAL, "0b0");

		ClrBBY_port = createPort("ClrBBY", Port.Mode.INTERNAL, "0b0");

		BusBBY_port = createPort("BusBBY", Port.Mode.INTERNAL, "0b0");

		OutBusError_port = createPort("OutBusError", Port.Mode.INTERNAL, "0b0");

		InBusError_port = createPort("InBusError", Port.Mode.INTERNAL, "0b0");

		OutAdresse_port = createPort("OutAdresse", Port.Mode.INTERNAL, "0x0000");

		OutDonnee_port = createPort("OutDonnee", Port.Mode.INTERNAL, "0x0000");

		InAdresse_port = createPort("InAdresse", Port.Mode.INTERNAL, "0x0000");

		InDonnee_port = createPort("InDonnee", Port.Mode.INTERNAL, "0x0000");
	}

	/**
	 * activation
	 */
	protected abstract void activation() throws ExceptionLilas;
}
