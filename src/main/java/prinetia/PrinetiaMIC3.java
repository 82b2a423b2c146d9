package prinetia;

import arch.prinetia.Prinetia;

/**
 * un prinetia pour le processeur MIC3.
 *
 */
public class PrinetiaMIC3 extends Prinetia {
	/**
	 * constructeur de l'prinetia avec la table COP en objet java.
	 * 
	 */
	public PrinetiaMIC3() {
		// The opcode table is given as a class name.
		super("prinetia.TableCOPMIC3");
		// Set after super, so these values are the ones in force for this processor.
		nbreAdressesParMot = 2;
		tailleAdrRegistre = 4;
	}
}
