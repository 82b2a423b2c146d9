/*
 * Builds a programmable clock-enable generator from two child modules that share internal signals:
 * the sm state machine and a down-counter of width autoReloadSize. The counter loads autoReload
 * when sm raises loadCtr and counts while enCtr is 1, writing valCtr. activation turns autoReload
 * and valCtr into the flags autoReloadZero and valCtrUn, which sm reads to decide when to pulse
 * clkEn. reset and clk100M feed both children, and every port must exist before créerInstance
 * receives its signal.
 */
package arch.audio;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

public abstract class GenClockEnableParametrableSansPasAPas_LILAS extends Module
{	
	// port déclarations
	public final Integer autoReloadSize;
	public Port<Integer> autoReloadSize_port;

	public StdLogic reset;
	public Port<StdLogic> reset_port;

	public StdLogic clk100M;
	public Port<StdLogic> clk100M_port;

	public StdLogic autoReload;
	public Port<StdLogic> autoReload_port;

	public StdLogic loadCtr;
	public Port<StdLogic> loadCtr_port;

	public StdLogic enCtr;
	public Port<StdLogic> enCtr_port;

	public StdLogic autoReloadZero;
	public Port<StdLogic> autoReloadZero_port;

	public StdLogic valCtrUn;
	public Port<StdLogic> valCtrUn_port;

	public StdLogic clkEn;
	public Port<StdLogic> clkEn_port;

	public StdLogic valCtr;
	public Port<StdLogic> valCtr_port;


	public GenClockEnableMooreSansPasAPas sm;

	public CtrDownARSLclk CtrDownARSLclk_1488295737099;


	StdLogic allOnes;
	StdLogic allZeros;
	StdLogic one;
	StdLogic zero;

	public GenClockEnableParametrableSansPasAPas_LILAS(String nameInParentModule, Module parent,
		 Signal<Integer> autoReloadSize_signal,
		 Signal<StdLogic> reset_signal,
		 Signal<StdLogic> clk100M_signal,
		 Signal<StdLogic> autoReload_signal,
		 Signal<StdLogic> clkEn_signal) throws ExceptionLilas {

		super(nameInParentModule, parent);

		autoReloadSize_port = createPort("autoReloadSize", autoReloadSize_signal, Port.Mode.CONSTANT);
		autoReloadSize = autoReloadSize_port.signal.getValue();

		// verifier que les constantes sont bien initialisees
		if (autoReloadSize == null) throw new ExceptionLilas("Constante 'autoReloadSize' non initialisée");

		reset_port = createPort("reset", reset_signal, Port.Mode.IN, true);

		clk100M_port = createPort("clk100M", clk100M_signal, Port.Mode.IN, true);

		autoReload_port = createPort("autoReload", autoReload_signal, Port.Mode.IN, true);

		if (clkEn_signal != null)
			clkEn_port = createPort("clkEn", clkEn_signal, Port.Mode.OUT);
		else
			clkEn_port = createPort("clkEn", new Signal<StdLogic>(this, new StdLogic("0b0"), false), Port.Mode.OUT);

		loadCtr_port = createPort("loadCtr", Port.Mode.INTERNAL, "0b0");

		enCtr_port = createPort("enCtr", Port.Mode.INTERNAL, "0b0");

		autoReloadZero_port = createPort("autoReloadZero", Port.Mode.INTERNAL, "0b0");

		valCtrUn_port = createPort("valCtrUn", Port.Mode.INTERNAL, "0b0");

		valCtr_port = createPort("valCtr", Port.Mode.INTERNAL, "0:" + autoReloadSize, true);

		// Built from autoReloadSize so they have the same width as autoReload and valCtr, which
		// activation compares against them.
		allOnes = new StdLogic("1:" + autoReloadSize);
		allZeros = new StdLogic("0:" + autoReloadSize);
		one = new StdLogic("0b1");
		zero = new StdLogic("0b0");

		autoReloadZero_port.propagate = Port.Propagate.PERMANENT;

		valCtrUn_port.propagate = Port.Propagate.PERMANENT;

		// Signals are matched by position to the GenClockEnableMooreSansPasAPas constructor: size,
		// reset, clk100M, autoReloadZero, valCtrUn, then the outputs clkEn, enCtr and loadCtr.
		// clkEn is passed straight through as this module's output.
		créerInstance("arch.audio.GenClockEnableMooreSansPasAPas", "sm",
				 new Signal[] {autoReloadSize_port.signal,
						 reset_port.signal,
						 clk100M_port.signal,
						 autoReloadZero_port.signal,
						 valCtrUn_port.signal,
						 clkEn_port.signal,						 enCtr_port.signal,
						 loadCtr_port.signal

				}
	);

		// The order follows the CtrDownARSLclk_LILAS constructor parameters (size, q, clk, load,
		// ctrIn, clr, ce). So valCtr receives the count, loadCtr selects loading autoReload, reset
		// clears, and enCtr enables counting.
		créerInstance("arch.audio.CtrDownARSLclk", "CtrDownARSLclk_1488295737099",
				 new Signal[] {autoReloadSize_port.signal,						 valCtr_port.signal,						 clk100M_port.signal,
						 loadCtr_port.signal,
						 autoReload_port.signal,
						 reset_port.signal,
						 enCtr_port.signal

				}
	);

	}

	protected void activation() throws ExceptionLilas {

		// -------------------- combinatory instructions --------------------
		duréeActivationInstruction = 0L;
					// autoReloadZero is 1 only when autoReload equals allZeros; any other value,
					// including one with U or X bits, gives 0.
					if (autoReload.equals(allZeros)) autoReloadZero = one; else { autoReloadZero = zero; }
					duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);
					duréeActivationInstruction = 0L;
					// valCtrUn is 1 only when valCtr equals allOnes, the condition sm waits for in
					// normalAttente before its next pulse.
					if (valCtr.equals(allOnes)) valCtrUn = one; else { valCtrUn = zero; }
					duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);
	}
}
