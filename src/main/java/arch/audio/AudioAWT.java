/*
 * Display-side module for the audio board. It hands its thirteen StdLogic signals to
 * AudioAWT_LILAS, which binds them to ports and builds the SVG panel. This subclass adds an
 * activation step and a hook that re-sends one SVG element's signal to that element.
 */
package arch.audio;

import lilas.awt.ElementSVG;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

public class AudioAWT extends AudioAWT_LILAS{

	private String fillInitialSegment;
	
	public AudioAWT(String nameInParentModule, Module parent, Signal<StdLogic> spiData_signal,
					Signal<StdLogic> spiPret_signal, Signal<StdLogic> BYPASS_signal, Signal<StdLogic> FMT_signal, Signal<StdLogic> cmd_signal, 
			Signal<StdLogic> pwmPret_signal, Signal<StdLogic> dataPwm_signal, Signal<StdLogic> dataPwmIn_signal, Signal<StdLogic> AUDIOin_signal,
			Signal<StdLogic> AUDIOout_signal, Signal<StdLogic> RegDecal_signal, Signal<StdLogic> Ctr_signal, 
			Signal<StdLogic> RegDR_signal) throws ExceptionLilas {
		super(nameInParentModule, parent, spiData_signal,
				spiPret_signal, BYPASS_signal, FMT_signal, cmd_signal, 
				pwmPret_signal, dataPwm_signal, dataPwmIn_signal, AUDIOin_signal,
				AUDIOout_signal, RegDecal_signal, Ctr_signal, 
				RegDR_signal);
	}
	
	@Override
	protected void activation() throws ExceptionLilas {
		// Activation computes nothing here; it only calls yieldLilas.
		yieldLilas();
	}

	
	public void refreshElement(ElementSVG elSVG) {
		
		// Elements with no attached signal are skipped. Otherwise the element's own current signal
		// is passed back into its signalChange.
		if (elSVG.getSignal() != null)
			elSVG.signalChange(elSVG.getSignal());
	}

}
