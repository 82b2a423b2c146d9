// Stand-in for the Digilent Adept SDK binding adept.DSTM, streaming (DSTM), written for this project:
// no native library is loaded and no device is reached.
package adept;

import jni.ResString;

/**
 * Stand-in of the Adept streaming (DSTM) library.
 */
public class DSTM {
	/** Version string of this stand-in. */
	private static final String VERSION = "stand-in";

	/**
	 * Puts this stand-in's version string in v.val; always succeeds.
	 */
	public static boolean dstmGetVersion(ResString v) {
		v.val = VERSION;
		return true;
	}
}
