// Stand-in for the Xilinx Spartan-6 JTAG constants (external.xilinx.Spartan6), written for this
// project: the two user instructions of the 6-bit instruction register (Xilinx UG380, Table 10-2).
package external.xilinx;

/**
 * JTAG instructions of the Spartan-6, as values of its 6-bit instruction register.
 */
public class Spartan6 {
	/** USER3 : écriture PC vers FPGA. */
	public static final int BSCMD_USER3 = 0b011010;
	/** USER4 : lecture FPGA vers PC. */
	public static final int BSCMD_USER4 = 0b011011;
}
