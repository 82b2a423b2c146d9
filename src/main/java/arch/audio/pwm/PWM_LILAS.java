package arch.audio.pwm;

import arch.audio.RegPretSM;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.bib.logic.register.RegisterEnAC;
import lilas.type.StdLogic;

/*Modèle d'architecture structurelle de la sortie audio PWM*/

/**
 * regDin loads the 16-bit word from InDonnee on clk when ldData is 1. The card takes byte writes
 * at its odd address, so the sample is the low byte: on clk100M, regDrOut takes bits 7..0 of regDin
 * at each enLRCK, and the 8-bit counter valCNT8b is cleared by razCNT (each
 * LRCK toggle) and counts on enSCKI, 256 steps per LRCK half period. AUDIOout is 1 while
 * valCNT8b is below regDrOut. regPretSM raises pwmPret at each LRCK and clrPret clears it.
 */
public abstract class PWM_LILAS extends Module {

	// Ports ---------------- réservé pour LILAS -------------------
	public StdLogic pwmPret;
	public Port <StdLogic> pwmPret_port;
	public StdLogic clrPret;
	public Port <StdLogic> clrPret_port;
	public StdLogic LRCK;
	public Port <StdLogic> LRCK_port;
	public StdLogic enLRCK;
	public Port <StdLogic> enLRCK_port;
	public StdLogic enSCKI;
	public Port <StdLogic> enSCKI_port;
	public StdLogic SCKI;
	public Port <StdLogic> SCKI_port;
	public StdLogic razCNT;
	public Port <StdLogic> razCNT_port;
	public StdLogic InDonnee;
	public Port <StdLogic> InDonnee_port;
	public StdLogic ldData;
	public Port <StdLogic> ldData_port;
	public StdLogic AUDIOout;
	public Port <StdLogic> AUDIOout_port;
	public StdLogic clk;
	public Port <StdLogic> clk_port;
	public StdLogic clk100M;
	public Port <StdLogic> clk100M_port;
	public StdLogic reset;
	public Port <StdLogic> reset_port;
	public StdLogic regDrOut;
	public Port <StdLogic> regDrOut_port;
	public StdLogic valCNT8b;
	public Port <StdLogic> valCNT8b_port;
	// port interne : le mot de 16 bits mémorisé dans regDin
	public StdLogic din16b;
	public Port <StdLogic> din16b_port;
	// Constantes locales
	public final Integer regDin_size_cte ;
	public Port <Integer> regDin_size_cte_port ;
	//Instances
	public RegisterEnAC regDin;
	public RegPretSM regPretSM;
	//------------------------------------------------------

	StdLogic zeroBit;
	StdLogic zero8b;
	StdLogic un8b;

	public PWM_LILAS( String nameInParentModule, Module parent,
		Signal <  StdLogic > pwmPret_signal,
		Signal <  StdLogic > clrPret_signal,
		Signal <  StdLogic > LRCK_signal,
		Signal <  StdLogic > enLRCK_signal,
		Signal <  StdLogic > enSCKI_signal,
		Signal <  StdLogic > SCKI_signal,
		Signal <  StdLogic > razCNT_signal,
		Signal <  StdLogic > InDonnee_signal,
		Signal <  StdLogic > ldData_signal,
		Signal <  StdLogic > AUDIOout_signal,
		Signal <  StdLogic > clk_signal,
		Signal <  StdLogic > clk100M_signal,
		Signal <  StdLogic > reset_signal,
		Signal <  StdLogic > regDrOut_signal,
		Signal <  StdLogic > valCNT8b_signal) throws ExceptionLilas {

	super(nameInParentModule, parent);
	//Module. Création et liaison des signaux aux ports
	// Null outputs get a private signal, so each port and the signal handed to regPretSM exist.
	if (pwmPret_signal != null) pwmPret_port = createPort("pwmPret" , pwmPret_signal, Port.Mode.OUT) ;
	else pwmPret_port = createPort("pwmPret" , new Signal<StdLogic>(this, new StdLogic ("0b0"), false), Port.Mode.OUT) ;
	clrPret_port = createPort("clrPret" , clrPret_signal, Port.Mode.IN) ;
	LRCK_port = createPort("LRCK" , LRCK_signal, Port.Mode.IN) ;
	enLRCK_port = createPort("enLRCK" , enLRCK_signal, Port.Mode.IN) ;
	enSCKI_port = createPort("enSCKI" , enSCKI_signal, Port.Mode.IN) ;
	SCKI_port = createPort("SCKI" , SCKI_signal, Port.Mode.IN) ;
	razCNT_port = createPort("razCNT" , razCNT_signal, Port.Mode.IN) ;
	InDonnee_port = createPort("InDonnee" , InDonnee_signal, Port.Mode.IN) ;
	ldData_port = createPort("ldData" , ldData_signal, Port.Mode.IN) ;
	if (AUDIOout_signal != null) AUDIOout_port = createPort("AUDIOout" , AUDIOout_signal, Port.Mode.OUT) ;
	else AUDIOout_port = createPort("AUDIOout" , new Signal<StdLogic>(this, new StdLogic ("0b0"), false), Port.Mode.OUT) ;
	clk_port = createPort("clk" , clk_signal, Port.Mode.IN) ;
	clk100M_port = createPort("clk100M" , clk100M_signal, Port.Mode.IN, true) ;
	reset_port = createPort("reset" , reset_signal, Port.Mode.IN, true) ;
	// regDrOut and valCNT8b hold the state read back at each activation, so they are always
	// published, even on a private signal.
	if (regDrOut_signal != null) regDrOut_port = createPort("regDrOut" , regDrOut_signal, Port.Mode.OUT) ;
	else regDrOut_port = createPort("regDrOut" , new Signal<StdLogic>(this, new StdLogic ("0xUU"), false), Port.Mode.OUT) ;
	if (valCNT8b_signal != null) valCNT8b_port = createPort("valCNT8b" , valCNT8b_signal, Port.Mode.OUT) ;
	else valCNT8b_port = createPort("valCNT8b" , new Signal<StdLogic>(this, new StdLogic ("0xUU"), false), Port.Mode.OUT) ;
	din16b_port = createPort("din16b" , Port.Mode.INTERNAL, "0xUUUU") ;

	//Constantes locales
	regDin_size_cte_port = createPort("regDin_size_cte" , Port.Mode.CONSTANT, "16") ;
	regDin_size_cte = (Integer) regDin_size_cte_port.signal.getValue() ;
	zeroBit = new StdLogic("0b0");
	zero8b = new StdLogic("0x00");
	un8b = new StdLogic("0x01");

	//propagations dans l'instance
	if (AUDIOout_signal != null) AUDIOout_port.propagate = Port.Propagate.PERMANENT ;
	regDrOut_port.propagate = Port.Propagate.PERMANENT ;
	valCNT8b_port.propagate = Port.Propagate.PERMANENT ;
	// Instances, signaux par position dans l'ordre de leur constructeur
	// regDin loads the sample on clk, the clock of the bus that drives ldData.
	créerInstance("lilas.bib.logic.register.RegisterEnAC", "regDin",
		new Signal[]{
		regDin_size_cte_port.signal, // size
		clk_port.signal, ldData_port.signal, reset_port.signal,
		InDonnee_port.signal, din16b_port.signal}) ;
	// regPretSM is wired as in SPI: LRCK, pret, clrPret, clk, reset.
	créerInstance("arch.audio.RegPretSM", "regPretSM",
		new Signal[]{
		LRCK_port.signal, pwmPret_port.signal, clrPret_port.signal,
		clk_port.signal, reset_port.signal});
}

protected void activation() throws ExceptionLilas {
	//*** Début code réservé pour LILAS
	duréeActivation = 1000 ;
	//*** Fin du code réservé pour LILAS

	// Asynchronous reset; otherwise registers and counter change on a rising edge of clk100M.
	if (reset.equals(StdLogic.V1b)) {
		valCNT8b = zero8b;
		regDrOut = zero8b;
	} else if (clk100M_port.isSelected() && clk100M.equals(StdLogic.V1b)) {
		if (razCNT.equals(StdLogic.V1b)) valCNT8b = zero8b;
		else if (enSCKI.equals(StdLogic.V1b)) valCNT8b = StdLogic.extraction(StdLogic.plus(this, valCNT8b, un8b), 8, 0);
		if (enLRCK.equals(StdLogic.V1b)) regDrOut = StdLogic.extractionFromDownto(din16b, 7, 0);
	}
	// Comparator: the borrow (bit 8) of the 9-bit difference valCNT8b - regDrOut is 1 exactly when
	// valCNT8b < regDrOut. For example, regDrOut 0x40 gives AUDIOout 1 for counts 0x00 to 0x3F.
	AUDIOout = StdLogic.extraction(StdLogic.minus(this, StdLogic.concatenation(zeroBit, valCNT8b),
		StdLogic.concatenation(zeroBit, regDrOut)), 1, 8);
}
}
