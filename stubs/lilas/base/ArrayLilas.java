// Stand-in for the simulator's array value type (lilas.base), written for this project: a
// fixed-size array of words carried by one signal (memories, register files).
package lilas.base;

import java.util.Objects;

/**
 * Tableau de mots de taille fixe porté par un signal. {@link #set} modifie le tableau en place :
 * le signal ne le voit pas, il faut une propagation forcée (FORCEONCE ou propagateOnce).
 */
public class ArrayLilas<T> {

	/** Les mots ; les sous-classes y accèdent directement (sans passer par get/set redéfinis). */
	protected Object[] mots;
	/** Écritures qui ont changé un mot : une vue sait si le tableau a changé depuis qu'elle l'a lu. */
	private volatile int changements;
	/** Toutes les écritures, même d'un mot égal. */
	private volatile int écritures;

	public ArrayLilas(int taille) {
		mots = new Object[taille];
	}

	/** Mot à l'index donné. */
	@SuppressWarnings("unchecked")
	public T get(int index) {
		return (T) mots[index];
	}

	/** Écrit le mot à l'index donné. */
	public void set(int index, T value) throws ExceptionLilas {
		if (index < 0 || index >= mots.length)
			throw new ExceptionLilas("index " + index + " hors du tableau (" + mots.length + " mots)");
		if (!Objects.equals(mots[index], value))
			changements++;
		écritures++;
		mots[index] = value;
	}

	public int getChangements() {
		return changements;
	}

	public int getÉcritures() {
		return écritures;
	}

	/** Nombre de mots. */
	public int getSize() {
		return mots.length;
	}
}
