// Stand-in for the simulator's StdLogic memory display model (lilas.bib.logic.memoire), written
// for this project: addresses are word indexes in hexadecimal, as many digits as the memory size
// needs (e.g. "0x0f" for a 256-word ROM).
package lilas.bib.logic.memoire;

import lilas.awt.MemoryModel;
import lilas.base.ArrayLilas;
import lilas.base.Signal;

/**
 * Modèle d'affichage d'une mémoire de StdLogic adressée par mot.
 */
public class ModeleMemoireStdLogic extends MemoryModel<ArrayLilas>
{
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public ModeleMemoireStdLogic(Signal<?> mem)
	{
		super((Signal) mem);
	}

	/** Indice du mot en hexadécimal. */
	@Override
	protected String getColAdr(int adr)
	{
		Object v = mem == null ? null : mem.getValue();
		int taille = v instanceof ArrayLilas ? ((ArrayLilas<?>) v).getSize() : 256;
		int chiffres = Math.max(2, Integer.toHexString(Math.max(taille - 1, 0)).length());
		return String.format("0x%0" + chiffres + "x", adr);
	}
}
