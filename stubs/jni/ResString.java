// Stand-in for the device SDK's JNI string out-parameter (jni.ResString), written for this project:
// a plain holder that a call fills.
package jni;

/**
 * Holder of a string returned by a call through its argument.
 */
public class ResString {
	/** Valeur rendue par l'appel. */
	public String val;
}
