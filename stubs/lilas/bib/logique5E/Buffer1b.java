// Stand-in for the simulator library's 1-bit tri-state buffer (lilas.bib.logique5E.Buffer1b),
// written for this project from its callers: the eight GPIO pin drivers (CR bit, ODR bit, pin).
package lilas.bib.logique5E;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Tampon trois états d'un bit : out = in quand en vaut 1, sinon out est à Z (haute impédance),
 * ce qui laisse la broche aux autres pilotes (relue par le GPIO quand elle est en entrée).
 */
public class Buffer1b extends Module {

	public StdLogic en;
	public Port<StdLogic> en_port;

	public StdLogic in;
	public Port<StdLogic> in_port;

	public StdLogic out;
	public Port<StdLogic> out_port;

	StdLogic highImpedance;

	public Buffer1b(String nameInParentModule, Module parent,
			Signal<StdLogic> en_signal,
			Signal<StdLogic> in_signal,
			Signal<StdLogic> out_signal) throws ExceptionLilas {
		super(nameInParentModule, parent);

		en_port = createPort("en", en_signal, Port.Mode.IN, true);
		in_port = createPort("in", in_signal, Port.Mode.IN, true);
		out_port = createPort("out", out_signal, Port.Mode.OUT);

		highImpedance = new StdLogic("0bZ");

		out_port.propagate = Port.Propagate.PERMANENT;
	}

	protected void activation() throws ExceptionLilas {
		duréeActivation = 1000L;
		// seul un 1 exact fait piloter la sortie ; 0, U, Z ou X la relâchent
		if (en.equals(StdLogic.V1b)) out = in;
		else out = highImpedance;
	}
}
