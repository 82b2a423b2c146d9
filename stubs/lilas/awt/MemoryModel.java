// Stand-in for the simulator's memory display model (lilas.awt), written for this project: tells
// a MemoryDisplay how to label the address of each word of a memory signal.
package lilas.awt;

import lilas.base.Signal;

/**
 * Modèle d'affichage d'une mémoire : texte de la colonne adresse.
 *
 * @param <T> type de la valeur du signal mémoire (ArrayLilas)
 */
public class MemoryModel<T>
{
	/** Signal de la mémoire décrite. */
	protected final Signal<T> mem;

	public MemoryModel(Signal<T> mem)
	{
		this.mem = mem;
	}

	/** Signal de la mémoire décrite. */
	public Signal<T> getSignal()
	{
		return mem;
	}

	/** Texte de la colonne adresse pour le mot d'indice adr : par défaut l'indice en hexadécimal ("0x0f"). */
	protected String getColAdr(int adr)
	{
		return String.format("0x%02x", adr);
	}
}
