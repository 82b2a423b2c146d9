package arch.gpio;

import lilas.awt.ElementSVG;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.ModuleExternalEvent;
import lilas.base.Signal;
import lilas.type.StdLogic;

/** 
 * Module d'animation d'une broche du port GPIO dans le schéma SVG :
 * affiche l'état de l'interrupteur et le modifie par clic sur les zones ON/OFF.
 */
public class GPIOPortIO extends GPIOPortIO_LILAS {

	/**
	 * Constructeur du module.
	 */
	public GPIOPortIO(String nomDansModuleParent, Module parent, Signal<StdLogic> led_signal, Signal<StdLogic> sw_signal) throws ExceptionLilas
    {
        super(nomDansModuleParent, parent, led_signal, sw_signal);
    }
	
	/** 
	 * Événement externe qui fixe la valeur de swIntern depuis l'interface graphique.
	 */
	private ModuleExternalEvent<StdLogic> ma= new ModuleExternalEvent<StdLogic>(swIntern_port.signal);


	/**
	 * A click never edits the drawing directly. It sets swIntern through ma, and the ON and OFF
	 * groups are redrawn when swIntern is selected. Any value other than V1b, unknown included,
	 * shows OFF.
	 */
	@Override
	protected final void activation() throws ExceptionLilas {
		// Gestion du clic.
		if (swIntern_port.isSelected()) {
			for(ElementSVG elSVG : elSVGon){
				if (swIntern.equals(StdLogic.V1b)) {
					elSVG.setAttributeGroup("visibility", "visible");
				} else {
					elSVG.setAttributeGroup("visibility", "hidden");
				}
			}
						
						
			for(ElementSVG elSVG : elSVGoff){
				if (!swIntern.equals(StdLogic.V1b)) {
					elSVG.setAttributeGroup("visibility", "visible");
				} else {
					elSVG.setAttributeGroup("visibility", "hidden");
				}
			}

		}
		
		if (zoneONsig_port.isSelected()) {
			ma.setValueFromAWT(StdLogic.V1b);
		}
		if (zoneOFFsig_port.isSelected()) {
			ma.setValueFromAWT(StdLogic.F1b);
		}
	}
	
	/**
	 * Redraws one element from the current swIntern with the same rule as activation: the ON group
	 * is shown only for V1b and the OFF group otherwise. Other elements only get signalChange.
	 */
	@Override
	public void refreshElement(ElementSVG elSVG) {
		elSVG.signalChange(elSVG.getSignal());

		if (elSVG.getSignal() == gONsig_port.signal) {
			if (swIntern.equals(StdLogic.V1b)) {
				elSVG.setAttributeGroup("visibility", "visible");
			} else {
				elSVG.setAttributeGroup("visibility", "hidden");
			}
		} else if (elSVG.getSignal() == gOFFsig_port.signal) {
			if (!swIntern.equals(StdLogic.V1b)) {
				elSVG.setAttributeGroup("visibility", "visible");
			} else {
				elSVG.setAttributeGroup("visibility", "hidden");
			}
		}
	}
}
