// Stand-in for the simulator's event value type (lilas.base), written for this project.
package lilas.base;

/**
 * Valeur d'un signal événement : chaque écriture est un nouvel événement, même sans valeur.
 */
public class EventLilas {

	private final String val;

	public EventLilas(String val) {
		this.val = val;
	}

	/** Valeur portée par l'événement, ou null. */
	public String getValStr() {
		return val;
	}
}
