/*
 * Memory-view model that labels each row with a byte address: base 0 plus two bytes per word, in
 * at least four hex digits.
 */
package arch.memoire;

import lilas.awt.MemoryModel;
import lilas.base.ArrayLilas;
import lilas.base.Signal;

public class ModeleRomAdrOctet extends MemoryModel<ArrayLilas> {
	final int base = Integer.parseInt("000", 16);//0x000
	final int nbrOctetsParMot = 2;
	final int nbrChiffresHexa = 2*nbrOctetsParMot;
	public ModeleRomAdrOctet(Signal<ArrayLilas> mem_signal) {
		super(mem_signal);
	}
	protected String getColAdr(int adr) {
		// Row 5 gives 10 = "a", padded to "0x000a"; values over four digits are not cut.
		String res = Integer.toHexString(base+nbrOctetsParMot*adr);
		while(res.length()<nbrChiffresHexa) res = "0"+res;
		return "0x"+res;
}
	
	
}
