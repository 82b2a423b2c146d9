/*
 * Subclass of RemoteOCDSM_LILAS. Its constructor forwards the reset, refresh-flag, clock,
 * step-by-step and microPCstop signals unchanged. Its only added behaviour is to hand any script
 * given to runScriptParent to the parent module's abortScriptCourantAndRun.
 */
package arch.ocd;

import lilas.base.EventLilas;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

public class RemoteOCDSM extends RemoteOCDSM_LILAS
{
	public RemoteOCDSM (String nameInParentModule, Module parent, Signal<StdLogic> reset_signal, Signal<Boolean> scriptRunning_signal, Signal<Boolean> remoteRomCtrltoBeRefreshed_signal, Signal<Boolean> remoteRegistrestoBeRefreshed_signal, Signal<Boolean> remoteRomTranscodetoBeRefreshed_signal, Signal<Boolean> remoteRomtoBeRefreshed_signal, Signal<Boolean> remoteRamtoBeRefreshed_signal, Signal<EventLilas> clkEvent_signal, Signal<EventLilas> pasApasEvent_signal, Signal<StdLogic> noClk_signal, Signal<StdLogic> microPCstop_signal, Signal<StdLogic> modePasAPasFPGA_signal, Signal<StdLogic> currentVal_modePasAPasFPGA_signal) throws ExceptionLilas
	{
		super(nameInParentModule, parent, reset_signal, scriptRunning_signal, remoteRomCtrltoBeRefreshed_signal, remoteRegistrestoBeRefreshed_signal, remoteRomTranscodetoBeRefreshed_signal, remoteRomtoBeRefreshed_signal, remoteRamtoBeRefreshed_signal, clkEvent_signal, pasApasEvent_signal, noClk_signal, microPCstop_signal, modePasAPasFPGA_signal, currentVal_modePasAPasFPGA_signal);
	}

	@Override
	protected void runScriptParent (String script) throws ExceptionLilas
	{
		// Delegates entirely to the inherited parent reference, so no script runs on this module
		// itself.
		parent.abortScriptCourantAndRun(script);
	}

}
