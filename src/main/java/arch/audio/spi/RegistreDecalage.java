package arch.audio.spi;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

/** Modéle de registre à décalage*/
public class RegistreDecalage extends RegistreDecalage_LILAS {
/**
 * size_signal must hold an Integer: the base class reads it once at construction and throws if it
 * is null.
 */
public RegistreDecalage( String nameInParentModule, Module parent,
		Signal <  Integer > size_signal,	// registre de "size" bits
		Signal <  StdLogic > outReg_signal,	// sortie du registre
		Signal <  StdLogic > in1b_signal,	// entrée du registe
		Signal <  StdLogic > en_signal,		// validation du décalage
		Signal <  StdLogic > clk_signal,	// horloge
		Signal <  StdLogic > clr_signal) throws ExceptionLilas {	//clr
	super(nameInParentModule, parent, size_signal, outReg_signal, in1b_signal, 
		en_signal, clk_signal, clr_signal) ;
}
}
