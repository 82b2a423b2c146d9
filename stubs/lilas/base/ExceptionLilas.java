// Stand-in for the simulator's error type (lilas.base), written for this project.
package lilas.base;

/**
 * Erreur du simulateur : construction d'un module, conversion d'une valeur, script.
 */
public class ExceptionLilas extends Exception {

	private static final long serialVersionUID = 1L;

	public ExceptionLilas(String msg) {
		super(msg);
	}

	public ExceptionLilas(Throwable cause) {
		super(cause == null ? null : cause.toString(), cause);
	}
}
