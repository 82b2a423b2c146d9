// Stand-in for the Digilent Adept SDK binding adept.DMGR, device manager (DMGR), written for this project:
// no native library is loaded and no device is reached.
package adept;

import jni.ResString;

/**
 * Stand-in of the Adept device manager (DMGR) library.
 */
public class DMGR {
	/** Version string of this stand-in. */
	private static final String VERSION = "stand-in";

	/**
	 * Puts this stand-in's version string in v.val; always succeeds.
	 */
	public static boolean dmgrGetVersion(ResString v) {
		v.val = VERSION;
		return true;
	}
}
