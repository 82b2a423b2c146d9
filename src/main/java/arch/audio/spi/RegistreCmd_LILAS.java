package arch.audio.spi;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

/** Registre de commande 2 bits (BYPASS, FMT)*/

public abstract class RegistreCmd_LILAS extends Module {

	// Ports ---------------- réservé pour LILAS -------------------
	// ports en entrée/sortie et fils concernés
	public StdLogic cmd;
	public Port <StdLogic> cmd_port;
	public StdLogic en;
	public Port <StdLogic> en_port;
	public StdLogic FMT;
	public Port <StdLogic> FMT_port;
	public StdLogic BYPASS;
	public Port <StdLogic> BYPASS_port;
	public StdLogic clk;
	public Port <StdLogic> clk_port;
	public StdLogic clr;
	public Port <StdLogic> clr_port;
	// port interne et fil concernés
	public StdLogic regVal;
	public Port <StdLogic> regVal_port;
	StdLogic resetValue;
	//------------------------------------------------

	public RegistreCmd_LILAS( String nameInParentModule, Module parent,
		Signal <  StdLogic > cmd_signal,
		Signal <  StdLogic > en_signal,
		Signal <  StdLogic > FMT_signal,
		Signal <  StdLogic > BYPASS_signal,
		Signal <  StdLogic > clk_signal,
		Signal <  StdLogic > clr_signal) throws ExceptionLilas {

	super(nameInParentModule, parent);
	//Module. Création et liaison aux signaux des ports
	cmd_port = createPort("cmd" , cmd_signal, Port.Mode.IN, true) ;
	en_port = createPort("en" , en_signal, Port.Mode.IN, true) ;
	// A null output still gets a private signal holding U, so FMT_port is never null. BYPASS below
	// follows the same rule.
	if ( FMT_signal != null)
		FMT_port = createPort ("FMT", FMT_signal, Port.Mode.OUT) ;
	else
		FMT_port = createPort ("FMT", new Signal(this, new StdLogic("0bU"),false), Port.Mode.OUT) ;
	if ( BYPASS_signal != null)
		BYPASS_port = createPort ("BYPASS", BYPASS_signal, Port.Mode.OUT) ;
	else
		BYPASS_port = createPort ("BYPASS", new Signal(this, new StdLogic("0bU"),false), Port.Mode.OUT) ;
	clk_port = createPort("clk" , clk_signal, Port.Mode.IN, true) ;
	clr_port = createPort("clr" , clr_signal, Port.Mode.IN, true) ;
	
	// Two-bit internal state that stays unknown until the first clear or load.
	regVal_port = createPort ("regVal" , Port.Mode.INTERNAL, "0xU:2", true); 
	resetValue = new StdLogic ("0b00") ;
	
	//propagations permanentes
	regVal_port.propagate = Port.Propagate.PERMANENT ;
	// Permanent propagation is set only on outputs the caller supplied, never on the private
	// fallbacks.
	if ( BYPASS_signal != null)
		BYPASS_port.propagate = Port.Propagate.PERMANENT ;
	if ( FMT_signal != null)
		FMT_port.propagate = Port.Propagate.PERMANENT ;
}

/**
 * Clear overrides the clock and needs no edge. A load needs en at 1 and an activation raised by
 * clk while clk is 1.
 */
protected void activation() throws ExceptionLilas {
	// placer ici le code de la méthode activation()
	//*** Début code réservé pour LILAS
	duréeActivation = 1000 ;
	//*** Fin du code réservé pour LILAS

	// placer ici le code de la méthode activation()

	if (clr.equals(StdLogic.V1b)) regVal = resetValue;
	else if ( clk_port.isSelected() && clk.equals(StdLogic.V1b) && en.equals(StdLogic.V1b))
		 regVal = cmd;
	// Outputs are rebuilt from regVal on every activation, even without a load. Bit 1 gives BYPASS
	// and bit 0 gives FMT, so regVal 0b10 yields BYPASS 1 and FMT 0.
	BYPASS = StdLogic.extraction(regVal, 1, 1);
	FMT = StdLogic.extraction(regVal, 1, 0);
}
}
