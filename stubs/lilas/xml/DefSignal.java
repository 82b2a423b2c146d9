// Stand-in for the simulator's signal-declaration type (lilas.xml), written for this project: only
// the parameter type of the value classes' initSpecificParamDefSignal hook.
package lilas.xml;

/**
 * Déclaration d'un signal, passée aux crochets d'enregistrement des types de valeur.
 */
public class DefSignal {
}
