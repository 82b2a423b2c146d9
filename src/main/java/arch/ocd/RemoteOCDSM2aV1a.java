/*
 * Plays the same role as RemoteOCDSM for its own base class, with a shorter signal list that has
 * no step-event signal and no step-mode FPGA signals. Its constructor forwards every argument
 * unchanged, and runScriptParent passes the script to the parent module's
 * abortScriptCourantAndRun.
 */
package arch.ocd;

import lilas.base.EventLilas;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

public class RemoteOCDSM2aV1a extends RemoteOCDSM2aV1a_LILAS
{
	public RemoteOCDSM2aV1a (String nameInParentModule, Module parent, Signal<StdLogic> reset_signal, Signal<Boolean> scriptRunning_signal, Signal<Boolean> remoteRomCtrltoBeRefreshed_signal, Signal<Boolean> remoteRegistrestoBeRefreshed_signal, Signal<Boolean> remoteRomTranscodetoBeRefreshed_signal, Signal<Boolean> remoteRomtoBeRefreshed_signal, Signal<Boolean> remoteRamtoBeRefreshed_signal, Signal<EventLilas> clkEvent_signal, Signal<StdLogic> noClk_signal, Signal<StdLogic> microPCstop_signal) throws ExceptionLilas
	{
		super(nameInParentModule, parent, reset_signal, scriptRunning_signal, remoteRomCtrltoBeRefreshed_signal, remoteRegistrestoBeRefreshed_signal, remoteRomTranscodetoBeRefreshed_signal, remoteRomtoBeRefreshed_signal, remoteRamtoBeRefreshed_signal, clkEvent_signal, noClk_signal, microPCstop_signal);
	}

	@Override
	protected void runScriptParent (String script) throws ExceptionLilas
	{
		// Hands over the script text as is; nothing here checks or alters it.
		parent.abortScriptCourantAndRun(script);
	}

}
