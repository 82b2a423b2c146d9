/*
 * Concrete PWM audio output module that only forwards its constructor arguments to PWM_LILAS,
 * where the sample register, 8-bit counter and comparator that drive AUDIOout are built and
 * simulated.
 */
package arch.audio.pwm;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

/*Modèle d'architecture fonctionnelle de la sortie audio PWM*/

public class PWM extends PWM_LILAS {
/**
 * Fifteen signals pass by position to PWM_LILAS, in the order CarteAudio gives them.
 */
public PWM( String nameInParentModule, Module parent,
		Signal <  StdLogic > pwmPret_signal,
		Signal <  StdLogic > clrPret_signal,
		Signal <  StdLogic > LRCK_signal,
		Signal <  StdLogic > enLRCK_signal,
		Signal <  StdLogic > enSCKI_signal,
		Signal <  StdLogic > SCKI_signal,
		Signal <  StdLogic > razCNT_signal,
		Signal <  StdLogic > InDonnee_signal,
		Signal <  StdLogic > ldData_signal,
		Signal <  StdLogic > AUDIOout_signal,
		Signal <  StdLogic > clk_signal,
		Signal <  StdLogic > clk100M_signal,
		Signal <  StdLogic > reset_signal,
		Signal <  StdLogic > regDrOut_signal,
		Signal <  StdLogic > valCNT8b_signal) throws ExceptionLilas {
// pwmPret, AUDIOout, regDrOut and valCNT8b may be null here, because PWM_LILAS gives each null
// output its own private signal.
super( nameInParentModule, parent, pwmPret_signal, clrPret_signal,
		 LRCK_signal, enLRCK_signal, enSCKI_signal, SCKI_signal,
		 razCNT_signal, InDonnee_signal, ldData_signal, AUDIOout_signal,
		 clk_signal, clk100M_signal, reset_signal,
		 regDrOut_signal, valCNT8b_signal) ;
	}
}
