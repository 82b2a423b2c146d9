/*
 * Simulation bench that joins a remote debugger module to LiaisonOCD. The constructor reads the
 * two constants, creates the internal signals with their starting values, and then instantiates
 * the debugger and the link on those shared signals. Subclasses change only the debugger class
 * name.
 */
package exemples.ocd;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.type.StdLogic;

/**
 * Exemple : le débogueur distant arch.ocd.RemoteOCD (instance ocd, vue ocd.pan1) et ses huit
 * signaux, reliés à ProcesseurComplet2015 par LiaisonOCD. ExempleRemoteOCD2aV1 et
 * ExempleRemoteOCD2aV1a font de même avec les deux autres débogueurs.
 */
public class ExempleRemoteOCD extends Module {

	public final Integer sizeDataDebug;
	public Port<Integer> sizeDataDebug_port;
	public final Boolean codage2aV1a;
	public Port<Boolean> codage2aV1a_port;
	public StdLogic modePasAPasFPGA;
	public Port<StdLogic> modePasAPasFPGA_port;
	public StdLogic clkNexys3;
	public Port<StdLogic> clkNexys3_port;
	public StdLogic cmdGenClk;
	public Port<StdLogic> cmdGenClk_port;
	public StdLogic microPCstop;
	public Port<StdLogic> microPCstop_port;
	public StdLogic noZoneDebug;
	public Port<StdLogic> noZoneDebug_port;
	public StdLogic dataDebugIn;
	public Port<StdLogic> dataDebugIn_port;
	public StdLogic dataDebugOut;
	public Port<StdLogic> dataDebugOut_port;
	public StdLogic clkDebug;
	public Port<StdLogic> clkDebug_port;

	/** Le débogueur */
	public Module ocd;
	public LiaisonOCD liaison;

	public ExempleRemoteOCD(String nomDansModuleParent, Module parent) throws ExceptionLilas {
		this(nomDansModuleParent, parent, "arch.ocd.RemoteOCD");
	}

	/**
	 * The public constructor passes "arch.ocd.RemoteOCD", while subclasses pass the other debugger
	 * class names.
	 */
	protected ExempleRemoteOCD(String nomDansModuleParent, Module parent, String débogueur) throws ExceptionLilas {
		super(nomDansModuleParent, parent);
		sizeDataDebug_port = createPort("sizeDataDebug", Port.Mode.CONSTANT, "84");
		sizeDataDebug = sizeDataDebug_port.signal.getValue();
		// The constant is true only when the class name ends with "2aV1a". For example,
		// "arch.ocd.RemoteOCD2aV1a" gives "true" and "arch.ocd.RemoteOCD" gives "false".
		codage2aV1a_port = createPort("codage2aV1a", Port.Mode.CONSTANT, "" + débogueur.endsWith("2aV1a"));
		codage2aV1a = codage2aV1a_port.signal.getValue();
		// au départ le processeur est arrêté (pas à pas) et le débogueur regarde la zone du coeur
		modePasAPasFPGA_port = createPort("modePasAPasFPGA", Port.Mode.INTERNAL, "0b1");
		clkNexys3_port = createPort("clkNexys3", Port.Mode.INTERNAL, "0b0");
		cmdGenClk_port = createPort("cmdGenClk", Port.Mode.INTERNAL, "0xC");
		microPCstop_port = createPort("microPCstop", Port.Mode.INTERNAL, "0x00");
		noZoneDebug_port = createPort("noZoneDebug", Port.Mode.INTERNAL, "0x4");
		// 84 bits, to match sizeDataDebug and the 84 low bits that LiaisonOCD takes from each
		// frame returned by the board.
		dataDebugIn_port = createPort("dataDebugIn", Port.Mode.INTERNAL, "0:84");
		dataDebugOut_port = createPort("dataDebugOut", Port.Mode.INTERNAL, "0:84");
		clkDebug_port = createPort("clkDebug", Port.Mode.INTERNAL, "0b0");

		// In the 2aV1a coding the debugger drives clkNexys3, which LiaisonOCD uses as the manual
		// clock. Otherwise it gets modePasAPasFPGA, which LiaisonOCD drives only in that other
		// coding.
		créerInstance(débogueur, "ocd", sizeDataDebug_port.signal,
				codage2aV1a ? clkNexys3_port.signal : modePasAPasFPGA_port.signal, cmdGenClk_port.signal,
				microPCstop_port.signal, noZoneDebug_port.signal, dataDebugIn_port.signal,
				dataDebugOut_port.signal, clkDebug_port.signal);
		// LiaisonOCD reads cmdGenClk, noZoneDebug and dataDebugIn and drives dataDebugOut back to
		// the debugger. microPCstop and clkDebug reach only the debugger.
		créerInstance("exemples.ocd.LiaisonOCD", "liaison", codage2aV1a_port.signal, modePasAPasFPGA_port.signal,
				clkNexys3_port.signal, cmdGenClk_port.signal, noZoneDebug_port.signal, dataDebugIn_port.signal,
				dataDebugOut_port.signal);
	}

	/**
	 * Empty because the bench only wires signals, and all behaviour lives in the two instances.
	 */
	protected void activation() throws ExceptionLilas {
	}
}
