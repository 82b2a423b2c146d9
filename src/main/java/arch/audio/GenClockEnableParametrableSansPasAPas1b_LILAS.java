/*
 * Single-bit form of the programmable clock-enable generator: the sm state machine drives a
 * one-bit counter, CtrDownARSLclk1b, through loadCtr and enCtr, and activation derives the two
 * flags that sm reads. autoReloadSize is a constant port fixed at "1" rather than a parameter, yet
 * sm still receives it. With one bit, no comparison constants are needed: autoReloadZero is the
 * inverse of autoReload, and valCtrUn is valCtr itself.
 */
package arch.audio;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

public abstract class GenClockEnableParametrableSansPasAPas1b_LILAS extends Module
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

	public CtrDownARSLclk1b CtrDownARSLclk1b_1488295737058;

	public GenClockEnableParametrableSansPasAPas1b_LILAS(String nameInParentModule, Module parent,
		 Signal<StdLogic> reset_signal,
		 Signal<StdLogic> clk100M_signal,
		 Signal<StdLogic> autoReload_signal,
		 Signal<StdLogic> clkEn_signal) throws ExceptionLilas {

		super(nameInParentModule, parent);

		reset_port = createPort("reset", reset_signal, Port.Mode.IN, true);

		clk100M_port = createPort("clk100M", clk100M_signal, Port.Mode.IN, true);

		autoReload_port = createPort("autoReload", autoReload_signal, Port.Mode.IN, true);

		if (clkEn_signal != null)
			clkEn_port = createPort("clkEn", clkEn_signal, Port.Mode.OUT);
		else
			clkEn_port = createPort("clkEn", new Signal<StdLogic>(this, new StdLogic("0b0"), false), Port.Mode.OUT);

		// The value comes from the literal "1" rather than from a caller's signal, so this version
		// has no null check for it.
		autoReloadSize_port = createPort("autoReloadSize", Port.Mode.CONSTANT, "1");
		autoReloadSize = autoReloadSize_port.signal.getValue();

		loadCtr_port = createPort("loadCtr", Port.Mode.INTERNAL, "0b0");

		enCtr_port = createPort("enCtr", Port.Mode.INTERNAL, "0b0");

		autoReloadZero_port = createPort("autoReloadZero", Port.Mode.INTERNAL, "0b0");

		valCtrUn_port = createPort("valCtrUn", Port.Mode.INTERNAL, "0b0");

		valCtr_port = createPort("valCtr", Port.Mode.INTERNAL, "0:" + 1, true);

		autoReloadZero_port.propagate = Port.Propagate.PERMANENT;

		valCtrUn_port.propagate = Port.Propagate.PERMANENT;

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

		// Same wiring as the parametrable counter minus the size signal: valCtr, clk100M, loadCtr,
		// autoReload, reset, enCtr.
		créerInstance("arch.audio.CtrDownARSLclk1b", "CtrDownARSLclk1b_1488295737058",
				 new Signal[] {valCtr_port.signal,						 clk100M_port.signal,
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
					// A one-bit autoReload of 0 gives autoReloadZero 1, which keeps sm in
					// normalPulse; a 1 gives 0.
					autoReloadZero = (StdLogic.not(this, autoReload));
					duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);
					duréeActivationInstruction = 0L;
					// A one-bit valCtr is all ones exactly when it is 1, so it is copied unchanged
					// into valCtrUn.
					valCtrUn = valCtr;
					duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);
	}
}
