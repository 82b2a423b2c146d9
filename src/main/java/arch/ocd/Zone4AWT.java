/*
 * Concrete form of Zone4AWT_LILAS: the constructor passes the four signals straight through, and
 * refreshElement makes an SVG element redraw by feeding its own current signal back into
 * signalChange.
 */
package arch.ocd;

import lilas.awt.ElementSVG;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

public class Zone4AWT extends Zone4AWT_LILAS
{
	/**
	 * Any ExceptionLilas from the superclass, such as the one for an uninitialised sizeDataDebug
	 * constant, reaches the caller.
	 */
	public Zone4AWT(String nomDansModuleParent,
                       Module parent, 
					   Signal<Integer> sizeDataDebug_signal,
					   Signal<StdLogic> valArretMicroPC_signal, 
					   Signal<StdLogic> noZoneDebug_signal, 
					   Signal<StdLogic> dataDebugOut_signal )
	throws ExceptionLilas
	{ super(nomDansModuleParent, parent, 
				sizeDataDebug_signal, 
				valArretMicroPC_signal, 
				noZoneDebug_signal, 
				dataDebugOut_signal);
	}
	// changement d'un signal i_signal : propagation de la modification dans l'affichage AWT
	public void refreshElement(ElementSVG elSVG) { elSVG.signalChange(elSVG.getSignal()); }
}
