/*
 * Concrete SPI audio interface module that adds no behaviour of its own. SPI_LILAS builds the
 * ports, wires the four sub-blocks and copies the high byte of the stored 16-bit word to data.
 */
package arch.audio.spi;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

/*Modèle d'architecture fonctionnelle de l'interface audio SPI*/

public class SPI extends SPI_LILAS {
public SPI( String nameInParentModule, Module parent,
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
// The fifteen signals are passed in the order the superclass constructor declares; swapping two
// StdLogic signals would still compile but would rewire the module.
super( nameInParentModule, parent,enBCK_signal, LRCK_signal,
		enLRCK_signal, AUDIOin_signal, data_signal,
		 cmd_signal, ldCmd_signal, pret_signal, clrPret_signal,
		 FMT_signal, BYPASS_signal,  clk_signal, clk100M_signal,
		 reset_signal, outDecal_signal) ;
	}
}
