// Stand-in for the Digilent Adept SDK binding adept.DJTG, JTAG access (DJTG), written for this project:
// no native library is loaded and no device is reached.
package adept;

import jni.ResString;

/**
 * Stand-in of the Adept JTAG access (DJTG) library.
 */
public class DJTG {
	/** Version string of this stand-in. */
	private static final String VERSION = "stand-in";

	/**
	 * Puts this stand-in's version string in v.val; always succeeds.
	 */
	public static boolean djtgGetVersion(ResString v) {
		v.val = VERSION;
		return true;
	}
}
