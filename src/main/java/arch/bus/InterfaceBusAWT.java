/*
 * A graphical view of the bus interface: the constructor forwards the display signals to
 * InterfaceBusAWT_LILAS, which creates the ports and, in pan(), the SVG elements, and this class
 * supplies the colouring. activation() repaints the rect-Ei and rect-Mi elements from the current
 * Ei and Mi values when their ports are selected. refreshElement() does the same for one element,
 * chosen by the name of its signal. Both work through the el_rect_Ei and el_rect_Mi vectors, which
 * pan() fills, so before pan() runs the loops in activation() find nothing to paint.
 */
package arch.bus;

import lilas.awt.ElementSVG;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
Description de l'interface AWT du bus
*/
public class InterfaceBusAWT 
extends InterfaceBusAWT_LILAS
{
///////////////////////////////////////////////////////////
	public InterfaceBusAWT(String nomDansModuleParent, Module parent, 
		Signal<StdLogic > OutLE_signal, 
		Signal<StdLogic > InLE_signal, 
		Signal<StdLogic > OutMO_signal, 
		Signal<StdLogic > InMO_signal, 
		Signal<StdLogic > OutDR_signal, 
		Signal<StdLogic > InDR_signal, 
		Signal<StdLogic > OutDA_signal, 
		Signal<StdLogic > InDA_signal, 
		Signal<StdLogic > OutBRi_signal,
		Signal<StdLogic > BusBGi_signal, 
		Signal<StdLogic > ClrBBY_signal, 
		Signal<StdLogic > InBBY_signal, 
		Signal<StdLogic > OutBusError_signal, 
		Signal<StdLogic > InBusError_signal, 
		Signal<StdLogic > Ei_signal, 
		Signal<StdLogic > Mi_signal,
		Signal<StdLogic > OutAdresse_signal, 
		Signal<StdLogic > InAdresse_signal,
		Signal<StdLogic > OutDonnee_signal, 
		Signal<StdLogic > InDonnee_signal, 
		Signal<StdLogic > Masque_signal, 
		Signal<StdLogic > AdresseCarte_signal
			)	throws ExceptionLilas
	{
		// This order must match the superclass constructor argument for argument; all of them are
		// Signal<StdLogic>, so a swap would compile and quietly mis-wire the display.
		super( nomDansModuleParent, parent, 
			 OutLE_signal, 
			 InLE_signal, 
			 OutMO_signal, 
			 InMO_signal, 
			 OutDR_signal, 
			 InDR_signal, 
			 OutDA_signal, 
			 InDA_signal, 
			 OutBRi_signal,
			 BusBGi_signal, 
			 ClrBBY_signal, 
			 InBBY_signal, 
			 OutBusError_signal, 
			 InBusError_signal, 
			 Ei_signal, 
			 Mi_signal,
			 OutAdresse_signal, 
			 InAdresse_signal,
			 OutDonnee_signal, 
			 InDonnee_signal, 
			 Masque_signal, 
			 AdresseCarte_signal
		);

	}   
    
	///////////////////////////////////////////////////
      // **** activation  ****
	//////////////////////////////////////////////////

      @Override
      protected void activation() throws ExceptionLilas {
                  // Ei
          if(getPort("Ei").isSelected()){
                  //Version si modèle SVG dans interface
                for (ElementSVG elSVG:el_rect_Ei) {
                    // The "#" prefix is added here, so the string from toColorStr() becomes the
                    // rest of the fill value, and it is read from Ei at the moment of activation.
                    elSVG.setStyle("fill", "#" + Ei.toColorStr());
                }
          }

          // This is a separate if, not an else, so when both ports are selected both rectangles
          // are repainted in the same activation.
          if(getPort("Mi").isSelected()){

                  //Version si modèle SVG dans interface
              for (ElementSVG elSVG:el_rect_Mi) {
                    elSVG.setStyle("fill", "#"+Mi.toColorStr());
              }
          }

      } // end of method


	////////////////////////////////
    public void refreshElement(ElementSVG elSVG)
    {
    	// signalChange runs first for every element, so elements other than the two rectangles
    	// still get that call even though no fill is set for them.
    	elSVG.signalChange(elSVG.getSignal());
        // The dispatch compares the element's signal name with "rect_Ei" and "rect_Mi", the same
        // strings used to create the internal ports in the base class; renaming a port without
        // changing these strings means that element loses its colour update.
        if ( elSVG.getSignal().varName().equals("rect_Ei") )
              elSVG.setStyle("fill", "#"+Ei.toColorStr());
          else if ( elSVG.getSignal().varName().equals("rect_Mi") )
              elSVG.setStyle("fill", "#"+Mi.toColorStr());
    }

}
