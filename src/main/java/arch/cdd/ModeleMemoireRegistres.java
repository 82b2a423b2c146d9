/*
 * Supplies a memory display model that labels each register-file address with a fixed name, for
 * example address 13 as SP.
 */
package arch.cdd;

import lilas.awt.MemoryModel;
import lilas.base.ArrayLilas;
import lilas.base.Signal;

public class ModeleMemoireRegistres extends MemoryModel<ArrayLilas> {

	final int base = Integer.parseInt("200",16);
	final int nbrOctetsParMot = 2;
	final int nbrChiffresHexa = 4;

	public ModeleMemoireRegistres(Signal<ArrayLilas> mem_signal) {
		super(mem_signal);
	}

	private String[] nomRegistres =
		{"R0", "R1", "R2", "R3", "R4", "R5",  "R6", "R7",
			"Rmp8","Rmp9","Rmp10","Rmp11","TabIT", "SP",  "Rmp14", "PC"};

	// nom du registre à l'adresse indiquée
	protected String getColAdr(int adr) {
		// Addresses outside 0 to 15 throw ArrayIndexOutOfBoundsException.
		return nomRegistres[adr];
	}

}
