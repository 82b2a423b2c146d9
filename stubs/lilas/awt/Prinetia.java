// Stand-in for the simulator's assembler hook (lilas.awt.Prinetia), written for this project: what a
// memory needs from an assembler to load an .ass source.
package lilas.awt;

import java.io.InputStream;

import lilas.base.ExceptionLilas;
import lilas.xml.DocumentXML;

/**
 * Assembleur attaché à une mémoire : assemble un source, puis donne l'image mémoire produite.
 */
public interface Prinetia {

	/** Assemble le source lu dans le flot. */
	void assemble(InputStream source) throws ExceptionLilas;

	/** Image mémoire (racine MemoryImage) du dernier assemblage. */
	DocumentXML getDomLilas();
}
