// Stand-in for the simulator library's JTAG receiver on the FPGA side (lilas.bib.logic.jtag.ToFPGA),
// written for this project from its caller ProcesseurComplet2015_nexys3_fpga (91-bit USER3 frame)
// and for the board stand-in external.board.Nexys3.
package lilas.bib.logic.jtag;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.ModuleExternalEvent;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Trame reçue du PC par JTAG : data (size bits) porte la dernière trame écrite par le côté PC
 * (écrireTrame). Le bit i de la trame arrive sur le bit i de data.
 */
public class ToFPGA extends Module {

	public final Integer size;
	public Port<Integer> size_port;

	public StdLogic data;
	public Port<StdLogic> data_port;

	public ToFPGA(String nameInParentModule, Module parent,
			Signal<Integer> size_signal,
			Signal<StdLogic> data_signal) throws ExceptionLilas {
		super(nameInParentModule, parent);
		size_port = createPort("size", size_signal, Port.Mode.CONSTANT);
		size = (Integer) size_port.signal.getValue();
		if (size == null) throw new ExceptionLilas("Constante 'size' non initialisée");
		if (data_signal != null)
			data_port = createPort("data", data_signal, Port.Mode.OUT);
		else
			data_port = createPort("data", new Signal<StdLogic>(this, new StdLogic("0:" + size), false), Port.Mode.OUT);
	}

	protected void activation() throws ExceptionLilas {
	}

	/**
	 * Écrit une trame venue du PC (appel possible depuis un autre thread que la simulation).
	 * @throws IllegalArgumentException si la trame n'a pas size bits
	 */
	public void écrireTrame(StdLogic trame) {
		if (trame == null || trame.getSize() != size)
			throw new IllegalArgumentException("ToFPGA " + longVarName() + " : trame de "
					+ (trame == null ? 0 : trame.getSize()) + " bits, " + size + " attendus");
		new ModuleExternalEvent<>(data_port.signal).setValueFromAWT(trame);
	}
}
