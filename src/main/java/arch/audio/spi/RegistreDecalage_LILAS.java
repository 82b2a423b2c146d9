package arch.audio.spi;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

/** Modéle de registre à décalage*/

public abstract class RegistreDecalage_LILAS extends Module {
	// Ports ---------------- réservé pour LILAS -------------------
	// ports en entrée/sortie et fils concernés
	public final Integer size; //paramétre constant
	public Port <Integer> size_port; 
	public StdLogic outReg;
	public Port <StdLogic> outReg_port;
	public StdLogic in1b;
	public Port <StdLogic> in1b_port;
	public StdLogic en;
	public Port <StdLogic> en_port;
	public StdLogic clk;
	public Port <StdLogic> clk_port;
	public StdLogic clr;
	public Port <StdLogic> clr_port;
	// port interne et fil concernés
	public StdLogic regVal;
	public Port <StdLogic> regVal_port;
	StdLogic resetValue;
	//-------------------------------------------------
public RegistreDecalage_LILAS( String nameInParentModule, Module parent,
		Signal < Integer > size_signal,	// registre de "size" bits
		Signal <  StdLogic > outReg_signal,	// sortie du registre
		Signal <  StdLogic > in1b_signal,	// entrée du registe
		Signal <  StdLogic > en_signal,		// validation du décalage
		Signal <  StdLogic > clk_signal,	// horloge
		Signal <  StdLogic > clr_signal) throws ExceptionLilas {
	super(nameInParentModule, parent);
	//Création et liaisonaux signaux des ports
	size_port = createPort ("size", size_signal, Port.Mode.CONSTANT) ;
	// size is read once here, so later changes to size_signal never resize the register.
	size = (Integer) ( size_port.signal.getValue())  ;
	// The shift keeps bits size-2 down to 0, so it assumes size is at least 2.
	if (size == null) throw new ExceptionLilas ("Constante 'size' non initialisée" ) ;
	// Without an outReg signal, a private size-bit signal holding U is created and gets no
	// permanent propagation.
	if ( outReg_signal != null) outReg_port = createPort ("outReg", outReg_signal, Port.Mode.OUT) ;
	else outReg_port = createPort ("outReg", new Signal(this, new StdLogic("0bU:"+ size),false), Port.Mode.OUT) ;
	in1b_port = createPort("in1b" , in1b_signal, Port.Mode.IN, true) ;
	en_port = createPort("en" , en_signal, Port.Mode.IN, true) ;
	clk_port = createPort("clk" , clk_signal, Port.Mode.IN, true) ;
	clr_port = createPort("clr" , clr_signal, Port.Mode.IN, true) ;
	regVal_port = createPort ("regVal" , Port.Mode.INTERNAL, "0bU:"+ size, true); 
	// Clear loads zero on all size bits.
	resetValue = new StdLogic ("0:"+ size) ;	
	regVal_port.propagate = Port.Propagate.PERMANENT ;
	if ( outReg_signal != null) outReg_port.propagate = Port.Propagate.PERMANENT ;
}

// décalage vers les poids forts, in1b entre en bit 0
protected void activation() throws ExceptionLilas {
	// placer ici le code de la méthode activation()
	//*** Début code réservé pour LILAS
	duréeActivation = 1000 ;
	//*** Fin du code réservé pour LILAS

	// placer ici le code de la méthode activation()

	if (clr.equals(StdLogic.V1b)) regVal = resetValue ;
	else if ( clk_port.isSelected() && clk.equals(StdLogic.V1b) && en.equals(StdLogic.V1b))
		 regVal = StdLogic.concatenation(new StdLogic[]{
				StdLogic.extractionFromDownto(regVal, size-2, 0), in1b});
	// The whole register drives outReg on every activation. With size 4, regVal 1011 and in1b 0,
	// one shift gives 0110 and the top bit is lost.
	outReg = regVal ;
}
}
