// Stand-in for the simulator library's tri-state buffer (lilas.bib.logique5E.Buffer), written for
// this project from its callers: the RamDisk data bus driver and the GPIO switch drivers.
package lilas.bib.logique5E;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Tampon trois états de size bits : out = in quand en vaut 1, sinon out est à Z (haute
 * impédance), ce qui laisse le signal de sortie aux autres pilotes (bus partagé).
 */
public class Buffer extends Module {

	public final Integer size;
	public Port<Integer> size_port;

	public StdLogic en;
	public Port<StdLogic> en_port;

	public StdLogic in;
	public Port<StdLogic> in_port;

	public StdLogic out;
	public Port<StdLogic> out_port;

	StdLogic highImpedance;

	public Buffer(String nameInParentModule, Module parent,
			Signal<Integer> size_signal,
			Signal<StdLogic> en_signal,
			Signal<StdLogic> in_signal,
			Signal<StdLogic> out_signal) throws ExceptionLilas {
		super(nameInParentModule, parent);

		size_port = createPort("size", size_signal, Port.Mode.CONSTANT);
		size = (Integer) size_port.signal.getValue();

		en_port = createPort("en", en_signal, Port.Mode.IN, true);
		in_port = createPort("in", in_signal, Port.Mode.IN, true);
		out_port = createPort("out", out_signal, Port.Mode.OUT);

		highImpedance = new StdLogic("0bZ:" + size);

		out_port.propagate = Port.Propagate.PERMANENT;
	}

	protected void activation() throws ExceptionLilas {
		duréeActivation = 1000L;
		// seul un 1 exact fait piloter la sortie ; 0, U, Z ou X la relâchent
		if (en.equals(StdLogic.V1b)) out = in;
		else out = highImpedance;
	}
}
