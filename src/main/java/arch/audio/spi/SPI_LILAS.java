/*
 * Structural model of the SPI audio interface. The constructor creates the external and internal
 * ports and two constant size ports set to 16, then four sub-module instances joined through
 * shared port signals. regDecal gets size 16, outReg=outDecal, in1b=AUDIOin, en=enBCK, clk=clk100M
 * and clr=reset, so each enabled, selected high clk100M shifts one AUDIOin bit into bit 0. regDR
 * receives clk100M, enLRCK, reset, outDecal and data16b, and regCmd and regPretSM run on clk with
 * reset. activation then puts bits 15 down to 8 of data16b on data.
 */
package arch.audio.spi;

import arch.audio.RegPretSM;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.bib.logic.register.RegisterEnAC;
import lilas.type.StdLogic;

/*Modèle d'architecture structurelle de l'interface audio SPI*/

public abstract class SPI_LILAS extends Module {

	// Ports ---------------- réservé pour LILAS -------------------
	// ports en entrée/sortie et fils concernés
	public StdLogic enBCK;
	public Port <StdLogic> enBCK_port;
	public StdLogic LRCK;
	public Port <StdLogic> LRCK_port;
	public StdLogic enLRCK;
	public Port <StdLogic> enLRCK_port;
	public StdLogic AUDIOin;
	public Port <StdLogic> AUDIOin_port;
	public StdLogic data;
	public Port <StdLogic> data_port;
	public StdLogic cmd;
	public Port <StdLogic> cmd_port;
	public StdLogic ldCmd;
	public Port <StdLogic> ldCmd_port;
	public StdLogic pret;
	public Port <StdLogic> pret_port;
	public StdLogic clrPret;
	public Port <StdLogic> clrPret_port;
	public StdLogic FMT;
	public Port <StdLogic> FMT_port;
	public StdLogic BYPASS;
	public Port <StdLogic> BYPASS_port;
	public StdLogic clk; 
	public Port <StdLogic> clk_port;
	public StdLogic clk100M;
	public Port <StdLogic> clk100M_port;
	public StdLogic reset;
	public Port <StdLogic> reset_port;
	public String etat;
	public Port <String> etat_port;
	// Ports en entrées/sorties
	public StdLogic outDecal;
	/**
	 * INOUT because this signal carries regDecal's outReg output and is also handed to regDR
	 * within this module.
	 */
	public Port <StdLogic> outDecal_port; 
	// port interne et fil concernés
	public StdLogic data16b;
	/**
	 * Internal 16-bit word, initially all U, connected to regDR; activation reads its upper byte
	 * to produce data.
	 */
	public Port <StdLogic> data16b_port;
	// Constantes locales: notamment les paramètres des blocs utilisés
	public final Integer regDecal_size_cte ;
	/**
	 * Both sizes are read back from constant ports created with the literal 16, so regDecal's
	 * width and the 15..8 extraction in activation agree.
	 */
	public Port <Integer> regDecal_size_cte_port ;
	public final Integer regDR_size_cte ;
	public Port <Integer> regDR_size_cte_port ;
	//Instances
	public RegistreDecalage regDecal;
	public RegisterEnAC regDR; 
	// blocs supplémentaires pour les registres Cmd et PretSM
	public RegistreCmd regCmd ;
	public RegPretSM regPretSM ;
	//------------------------------------------------------

	public SPI_LILAS( String nameInParentModule, Module parent,
		Signal <  StdLogic > enBCK_signal,
		Signal <  StdLogic > LRCK_signal,
		Signal <  StdLogic > enLRCK_signal,
		Signal <  StdLogic > AUDIOin_signal,
		Signal <  StdLogic > data_signal,
		Signal <  StdLogic > cmd_signal,
		Signal <  StdLogic > ldCmd_signal,
		Signal <  StdLogic > pret_signal,
		Signal <  StdLogic > clrPret_signal,
		Signal <  StdLogic > FMT_signal,
		Signal <  StdLogic > BYPASS_signal,
		Signal <  StdLogic > clk_signal,
		Signal <  StdLogic > clk100M_signal,
		Signal <  StdLogic > reset_signal,
		Signal <  StdLogic > outDecal_signal) throws ExceptionLilas {

	super(nameInParentModule, parent);
	//Module. Création et liaison des signaux aux ports
	enBCK_port = createPort("enBCK" , enBCK_signal, Port.Mode.IN) ;
	LRCK_port = createPort("LRCK" , LRCK_signal, Port.Mode.IN) ;
	enLRCK_port = createPort("enLRCK" , enLRCK_signal, Port.Mode.IN) ;
	AUDIOin_port = createPort("AUDIOin" , AUDIOin_signal, Port.Mode.IN) ;
	// Without a caller signal, an undefined local signal is created so the port still exists; only
	// a supplied data signal gets permanent propagation below.
	if (data_signal != null) data_port = createPort("data" , data_signal, Port.Mode.OUT) ;
	else data_port = createPort("data" , new Signal(this, new StdLogic ("0xUU"), false), Port.Mode.OUT) ;
	cmd_port = createPort("cmd" , cmd_signal, Port.Mode.IN) ;
	ldCmd_port = createPort("ldCmd" , ldCmd_signal, Port.Mode.IN) ;
	// pret, FMT and BYPASS use the same fallback with a one-bit undefined local signal.
	if (pret_signal != null) pret_port = createPort("pret" , pret_signal, Port.Mode.OUT) ;
	else pret_port = createPort("pret" , new Signal(this, new StdLogic ("0bU"), false), Port.Mode.OUT) ;
	clrPret_port = createPort("clrPret" , clrPret_signal, Port.Mode.IN) ;
	if (FMT_signal != null) FMT_port = createPort("FMT" , FMT_signal, Port.Mode.OUT) ;
	else FMT_port = createPort("FMT" , new Signal(this, new StdLogic ("0bU"), false), Port.Mode.OUT) ;
	if (BYPASS_signal != null) BYPASS_port = createPort("BYPASS" , BYPASS_signal, Port.Mode.OUT) ;
	else BYPASS_port = createPort("BYPASS" , new Signal(this, new StdLogic ("0bU"), false), Port.Mode.OUT) ;
	clk_port = createPort("clk" , clk_signal, Port.Mode.IN) ;
	clk100M_port = createPort("clk100M" , clk100M_signal, Port.Mode.IN) ;
	reset_port = createPort("reset" , reset_signal, Port.Mode.IN) ;
	// outDecal_signal is passed straight through with no fallback; its port signal is the link
	// between regDecal and regDR.
	outDecal_port = createPort("outDecal" , outDecal_signal , Port.Mode.INOUT) ;
	etat_port = createPort ("etat", Port.Mode.INTERNAL, "") ;
	data16b_port = createPort("data16b" , Port.Mode.INTERNAL, "0xUUUU", true) ;

	//Constantes locales 
	 regDecal_size_cte_port =
		 createPort("regDecal_size_cte" , Port.Mode.CONSTANT, "16") ;
	regDecal_size_cte = (Integer) regDecal_size_cte_port.signal.getValue() ;
	regDR_size_cte_port =
		 createPort("regDR_size_cte" , Port.Mode.CONSTANT, "16") ;
	regDR_size_cte = (Integer) regDR_size_cte_port.signal.getValue() ;

	//propagations dans l'instance
	if (data_signal != null) data_port.propagate = Port.Propagate.PERMANENT ;
	// Instances
	créerInstance("arch.audio.spi.RegistreDecalage", "regDecal", 
		new Signal[]{regDecal_size_cte_port.signal,
		outDecal_port.signal, AUDIOin_port.signal, 	// sortie, entrée, en
		enBCK_port.signal, clk100M_port.signal, reset_port.signal}) ;
	// The array is positional, in the order the regDR constructor takes: size first, then clk100M,
	// enLRCK, reset, outDecal and data16b.
	créerInstance("lilas.bib.logic.register.RegisterEnAC", "regDR", 
		new Signal[]{
		regDR_size_cte_port.signal, // size
		clk100M_port.signal, enLRCK_port.signal, reset_port.signal, 
		outDecal_port.signal, data16b_port.signal}) ;
	// regCmd maps cmd to cmd, ldCmd to en, clk to clk and reset to clr. A high ldCmd on a selected
	// high clk therefore loads cmd, and a high reset forces 00 so BYPASS and FMT both read 0.
	créerInstance("arch.audio.spi.RegistreCmd", "regCmd", 
		new Signal[]{
		cmd_port.signal, ldCmd_port.signal, FMT_port.signal, BYPASS_port.signal,
		clk_port.signal, reset_port.signal});
	// regPretSM receives LRCK, pret, clrPret, clk and reset in that order; like regCmd it is
	// clocked by clk rather than clk100M.
	créerInstance("arch.audio.RegPretSM", "regPretSM", 
		new Signal[]{
		LRCK_port.signal, pret_port.signal, clrPret_port.signal, 
		clk_port.signal, reset_port.signal});
		// placer ici les instances avec leurs signaux associés
}
// data : octet de poids fort du mot de 16 bits mémorisé
protected void activation() throws ExceptionLilas {
	// placer ici le code de la méthode activation()
	//*** Début code réservé pour LILAS
	duréeActivation = 1000 ;
	//*** Fin du code réservé pour LILAS

	// placer ici le code de la méthode activation()

 data =  StdLogic.extractionFromDownto(data16b, 15, 8) ;
}
}
