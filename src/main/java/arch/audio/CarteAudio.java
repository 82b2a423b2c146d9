/*
 * Concrete audio-board module that adds nothing of its own. Its constructor passes all 31 signals
 * straight to CarteAudio_LILAS in the same order, so port binding and behaviour come entirely from
 * that base class.
 */
package arch.audio;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

public class CarteAudio extends CarteAudio_LILAS{

	/**
	 * Parameter order must match CarteAudio_LILAS's constructor exactly. Every argument is a
	 * Signal<StdLogic>, so a swapped pair would still compile while binding the wrong signals.
	 */
	public CarteAudio(String nameInParentModule, Module parent, Signal<StdLogic> BusAdresse_signal, Signal<StdLogic> BusDonnee_signal,
					Signal<StdLogic> BusLE_signal, Signal<StdLogic> BusMO_signal, Signal<StdLogic> BusBGi_signal, 
					Signal<StdLogic> AdresseCarte_signal, Signal<StdLogic> Masque_signal, Signal<StdLogic> Ei_signal, Signal<StdLogic> Mi_signal,
					Signal<StdLogic> clk_signal, Signal<StdLogic> reset_signal, Signal<StdLogic> BusDRInvIn_signal, Signal<StdLogic> BusDRInvOut_signal,	
					Signal<StdLogic> BusDAInvIn_signal, Signal<StdLogic> BusDAInvOut_signal, Signal<StdLogic> BusBRiInvIn_signal, Signal<StdLogic> BusBRiInvOut_signal,
					Signal<StdLogic> BusBBYInvIn_signal, Signal<StdLogic> BusBBYInvOut_signal, Signal<StdLogic> BusErrorInvIn_signal, Signal<StdLogic> BusErrorInvOut_signal,
					Signal<StdLogic> itAudio_signal, Signal<StdLogic> SCKI_signal, Signal<StdLogic> BCK_signal, Signal<StdLogic> LRCK_signal, Signal<StdLogic> AUDIOin_signal,
					Signal<StdLogic> AUDIOout1_signal, Signal<StdLogic> AUDIOout2_signal, Signal<StdLogic> clk100M_signal, Signal<StdLogic> FMT_signal, 
					Signal<StdLogic> BYPASS_signal) throws ExceptionLilas {
		// Arguments are forwarded unchanged, including any null; what a null signal means is
		// decided by the base class.
		super(nameInParentModule, parent, BusAdresse_signal, BusDonnee_signal,
				BusLE_signal, BusMO_signal, BusBGi_signal, 
				AdresseCarte_signal, Masque_signal, Ei_signal, Mi_signal,
				clk_signal, reset_signal, BusDRInvIn_signal, BusDRInvOut_signal,	
				BusDAInvIn_signal, BusDAInvOut_signal, BusBRiInvIn_signal, BusBRiInvOut_signal,
				BusBBYInvIn_signal, BusBBYInvOut_signal, BusErrorInvIn_signal, BusErrorInvOut_signal,
				itAudio_signal, SCKI_signal, BCK_signal, LRCK_signal, AUDIOin_signal,
				AUDIOout1_signal, AUDIOout2_signal, clk100M_signal, FMT_signal,
				BYPASS_signal);
	}

}
