// Stand-in for the simulator's coroutine marker (lilas.base), written for this project.
package lilas.base;

/**
 * Marque un module dont l'activation exécute des scripts. Dans ce simulateur toute activation
 * peut se suspendre ; l'interface ne sert plus que de marque.
 */
public interface Coroutine {
}
