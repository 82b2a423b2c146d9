/*
 * Base module for the audio board view. The constructor binds thirteen named signals to ports, all
 * in DUMMYEXTERN mode. pan() later builds a Swing panel holding one SVG image with one element per
 * signal. The two halves are linked only by name: pan() fetches each signal with getSignal using
 * the same string that was given to createPort, so the two strings must stay identical. Each
 * element is also kept in a public Vector field so it can be reached after pan() returns, and
 * subclasses must supply activation().
 */
package arch.audio;

import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;

import lilas.awt.ElementSVG;
import lilas.awt.ImageSVG;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.bib.awt.ElementSVG_StdLogic;
import lilas.type.StdLogic;

public abstract class AudioAWT_LILAS extends Module{
	
	// SPI
	public StdLogic spiData;
	/**
	 * Each StdLogic field sits beside the Port created under the same name in the constructor. The
	 * constructor assigns only the ports, never these value fields.
	 */
	public Port<StdLogic> spiData_port;
	
	public StdLogic spiPret;
	public Port<StdLogic> spiPret_port;
	
	// PWM
	public StdLogic BYPASS;
	public Port<StdLogic> BYPASS_port;
	
	public StdLogic FMT;
	public Port<StdLogic> FMT_port;
	
	public StdLogic cmd;
	public Port<StdLogic> cmd_port;
	
	public StdLogic pwmPret;
	public Port<StdLogic> pwmPret_port;
	
	public StdLogic dataPwm;
	public Port<StdLogic> dataPwm_port;
	
	public StdLogic dataPwmIn;
	public Port<StdLogic> dataPwmIn_port;

	// Audio
	public StdLogic AUDIOin;
	public Port<StdLogic> AUDIOin_port;
	
	public StdLogic AUDIOout;
	public Port<StdLogic> AUDIOout_port;
	
	public StdLogic RegDecal;
	public Port<StdLogic> RegDecal_port;
	
	public StdLogic Ctr;
	public Port<StdLogic> Ctr_port;
	
	public StdLogic RegDR;
	public Port<StdLogic> RegDR_port;

	// SPI
	public Vector<ElementSVG>  el_PretSPI = new Vector<ElementSVG>();
	/**
	 * Each list starts empty and gains one element per call to pan(), so calling pan() twice
	 * leaves two elements in every list.
	 */
	public Vector<ElementSVG> el_spiData = new Vector<ElementSVG>();

	// PWM
	public Vector<ElementSVG>  el_bypass = new Vector<ElementSVG>();
	public Vector<ElementSVG>  el_fmt = new Vector<ElementSVG>();
	public Vector<ElementSVG>  el_cmd = new Vector<ElementSVG>();
	public Vector<ElementSVG>  el_pwmPret = new Vector<ElementSVG>();
	public Vector<ElementSVG> el_dataPwmIn = new Vector<ElementSVG>();
	public Vector<ElementSVG> el_dataPwm = new Vector<ElementSVG>();

	// Audio
	public Vector<ElementSVG>  el_dataAUDIOin = new Vector<ElementSVG>();
	public Vector<ElementSVG> el_dataAUDIOout = new Vector<ElementSVG>();
	public Vector<ElementSVG> el_dataRegDecal = new Vector<ElementSVG>();
	public Vector<ElementSVG>  el_dataCtr = new Vector<ElementSVG>();
	public Vector<ElementSVG> el_dataRegDR = new Vector<ElementSVG>();

	public AudioAWT_LILAS(String nameInParentModule, Module parent, Signal<StdLogic> spiData_signal,
			Signal<StdLogic> spiPret_signal, Signal<StdLogic> BYPASS_signal, Signal<StdLogic> FMT_signal, Signal<StdLogic> cmd_signal, 
			Signal<StdLogic> pwmPret_signal, Signal<StdLogic> dataPwm_signal, Signal<StdLogic> dataPwmIn_signal, Signal<StdLogic> AUDIOin_signal,
			Signal<StdLogic> AUDIOout_signal, Signal<StdLogic> RegDecal_signal, Signal<StdLogic> Ctr_signal, 
			Signal<StdLogic> RegDR_signal) throws ExceptionLilas {
		super(nameInParentModule, parent);
		// The name string given to createPort here is the key pan() later passes to getSignal; for
		// example "spiPret" here is fetched by getSignal("spiPret") for the textPretSPI element.
		spiData_port = createPort("spiData", spiData_signal, Port.Mode.DUMMYEXTERN);
		spiPret_port = createPort("spiPret", spiPret_signal, Port.Mode.DUMMYEXTERN);
		BYPASS_port = createPort("BYPASS", BYPASS_signal, Port.Mode.DUMMYEXTERN);
		FMT_port = createPort("FMT", FMT_signal, Port.Mode.DUMMYEXTERN);
		cmd_port = createPort("cmd", cmd_signal, Port.Mode.DUMMYEXTERN);
		pwmPret_port = createPort("pwmPret", pwmPret_signal, Port.Mode.DUMMYEXTERN);
		dataPwm_port = createPort("dataPwm", dataPwm_signal, Port.Mode.DUMMYEXTERN);
		dataPwmIn_port = createPort("dataPwmIn", dataPwmIn_signal, Port.Mode.DUMMYEXTERN);
		AUDIOin_port = createPort("AUDIOin", AUDIOin_signal, Port.Mode.DUMMYEXTERN);
		AUDIOout_port = createPort("AUDIOout", AUDIOout_signal, Port.Mode.DUMMYEXTERN);
		RegDecal_port = createPort("RegDecal", RegDecal_signal, Port.Mode.DUMMYEXTERN);
		Ctr_port = createPort("Ctr", Ctr_signal, Port.Mode.DUMMYEXTERN);
		RegDR_port = createPort("RegDR", RegDR_signal, Port.Mode.DUMMYEXTERN);
	}
	
	/**
	 * Subclasses define what one activation step does.
	 */
	protected abstract void activation() throws ExceptionLilas;
	
	/**
	 * The raw Vector casts below let ElementSVG_StdLogic instances be added to Vector<ElementSVG>
	 * fields without a compile-time element check. The annotation silences the unchecked and
	 * rawtypes warnings those casts produce.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public JComponent pan() {

		JPanel pan = new JPanel();
		// All thirteen elements are built against this single ImageSVG, which is the only
		// component added to the panel.
		ImageSVG carteAudioSVG = new ImageSVG("arch.audio.CarteAudioPourAWT");
		
		// SPI
		
		ElementSVG_StdLogic el_PretSPI = new ElementSVG_StdLogic(carteAudioSVG, "textPretSPI", getSignal("spiPret"), "", "texte", this);
		((Vector) this.el_PretSPI).add(el_PretSPI);

		// Each local shares its field's name and shadows it, so the this. prefix is what selects
		// the list field rather than the new element.
		ElementSVG el_spiData   = new ElementSVG(carteAudioSVG, "textValSPI", getSignal("spiData"), "", "default", this);
		this.el_spiData.add(el_spiData);
		
		// PWM
		
		ElementSVG_StdLogic el_bypass = new ElementSVG_StdLogic(carteAudioSVG, "textBYPASS", getSignal("BYPASS"), "", "none", this);
		((Vector) this.el_bypass).add(el_bypass);

		// The fifth constructor argument differs per element ("texte", "none" or "default") and is
		// passed through unchanged, so changing it changes only that one element.
		ElementSVG_StdLogic el_fmt = new ElementSVG_StdLogic(carteAudioSVG, "textFMT", getSignal("FMT"), "", "none", this);
		((Vector) this.el_fmt).add(el_fmt);

		ElementSVG el_cmd   = new ElementSVG(carteAudioSVG, "textCmdSPIin", getSignal("cmd"), "", "none", this);
		this.el_cmd.add(el_cmd);
		
		ElementSVG_StdLogic el_pwmPret = new ElementSVG_StdLogic(carteAudioSVG, "textPretPWM", getSignal("pwmPret"), "", "texte", this);
		((Vector) this.el_pwmPret).add(el_pwmPret);

		ElementSVG el_dataPwmIn   = new ElementSVG(carteAudioSVG, "textValPWMin", getSignal("dataPwmIn"), "", "none", this);
		this.el_dataPwmIn.add(el_dataPwmIn);

		ElementSVG el_dataPwm   = new ElementSVG(carteAudioSVG, "textValPWM", getSignal("dataPwm"), "", "default", this);
		this.el_dataPwm.add(el_dataPwm);

		// Audio
		
		ElementSVG_StdLogic el_dataAUDIOin = new ElementSVG_StdLogic(carteAudioSVG, "textAudioIn", getSignal("AUDIOin"), "", "texte", this);
		((Vector) this.el_dataAUDIOin).add(el_dataAUDIOin);
		
		ElementSVG_StdLogic el_dataAUDIOout = new ElementSVG_StdLogic(carteAudioSVG, "textAudioOut", getSignal("AUDIOout"), "", "none", this);
		((Vector) this.el_dataAUDIOout).add(el_dataAUDIOout);
		
		ElementSVG el_dataRegDecal   = new ElementSVG(carteAudioSVG, "textValRegDecal", getSignal("RegDecal"), "", "default", this);
		this.el_dataRegDecal.add(el_dataRegDecal);

		ElementSVG el_dataCtr   = new ElementSVG(carteAudioSVG, "textValCtr", getSignal("Ctr"), "", "none", this);
		this.el_dataCtr.add(el_dataCtr);
		
		ElementSVG el_dataRegDR   = new ElementSVG(carteAudioSVG, "textValRegDR", getSignal("RegDR"), "", "default", this);
		this.el_dataRegDR.add(el_dataRegDR);
		

		// A fresh panel and image are built on every call, while the element lists keep growing.
		// Elements from earlier calls therefore stay referenced from the fields.
		pan.add(carteAudioSVG);
		return pan;
	}
	
}
