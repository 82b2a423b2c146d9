// Stand-in for the simulator's external writer (lilas.base), written for this project.
package lilas.base;

/**
 * Écriture d'un signal venant de l'extérieur de la simulation (fenêtres, autre thread). L'écriture
 * est un événement forcé, pris en compte au prochain pas du noyau.
 */
public class ModuleExternalEvent<T> {

	private final Signal<T> cible;

	public ModuleExternalEvent(Signal<T> target) {
		this.cible = target;
	}

	public void setValueFromAWT(T v) {
		if (cible != null && cible.systemL != null) {
			cible.systemL.écritureExterne(cible, v);
		} else if (cible != null) {
			cible.valeurInitiale(v);
		}
	}
}
