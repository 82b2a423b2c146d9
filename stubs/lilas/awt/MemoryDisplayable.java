// Stand-in for the simulator's MemoryDisplayable interface (lilas.awt), written for this project:
// what a memory value offers to the load/save buttons and to the test scripts.
package lilas.awt;

import java.io.File;

import javax.swing.JFrame;

import lilas.base.ExceptionLilas;

/**
 * Mémoire affichable : chargement d'une ressource (.ass assemblé ou image .mem), sauvegarde,
 * état modifié, lecture d'un mot au format de la mémoire.
 */
public interface MemoryDisplayable {

	/** Charge la ressource pointée {@code ressource} (ex. "etape1.RomMicrocode"); frame peut être null. */
	void load(JFrame frame, String ressource) throws ExceptionLilas;

	/** Écrit le contenu au format MemoryImage dans f. */
	void save(JFrame frame, File f) throws ExceptionLilas;

	/** Vrai si la mémoire a été modifiée depuis le dernier chargement ou la dernière sauvegarde. */
	boolean getModifiedStatus() throws ExceptionLilas;

	/** Un mot lu depuis son texte, à la largeur des mots de la mémoire. */
	Object createVal(String s) throws ExceptionLilas;
}
