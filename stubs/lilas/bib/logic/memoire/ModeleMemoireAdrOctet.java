// Stand-in for the simulator's byte-addressed memory display model (lilas.bib.logic.memoire),
// written for this project: 16-bit words, two bytes each, so word i is shown at byte address
// 0x%04x of 2*i.
package lilas.bib.logic.memoire;

import lilas.awt.MemoryModel;
import lilas.base.ArrayLilas;
import lilas.base.Signal;

/**
 * Modèle d'affichage d'une mémoire de mots de 16 bits adressée par octet.
 */
public class ModeleMemoireAdrOctet extends MemoryModel<ArrayLilas>
{
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public ModeleMemoireAdrOctet(Signal<?> mem)
	{
		super((Signal) mem);
	}

	/** Adresse octet du mot d'indice adr : "0x0006" pour 3. */
	@Override
	protected String getColAdr(int adr)
	{
		return String.format("0x%04x", 2 * adr);
	}
}
