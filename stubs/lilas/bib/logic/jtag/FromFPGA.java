// Stand-in for the simulator library's JTAG sender on the FPGA side (lilas.bib.logic.jtag.FromFPGA),
// written for this project from its caller ProcesseurComplet2015_nexys3_fpga (94-bit USER4 frame)
// and for the board stand-in external.board.Nexys3.
package lilas.bib.logic.jtag;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Trame envoyée au PC par JTAG : le côté PC lit (lireTrame) la valeur courante de l'entrée data
 * (size bits), bit i de data sur le bit i de la trame.
 */
public class FromFPGA extends Module {

	public final Integer size;
	public Port<Integer> size_port;

	public StdLogic data;
	public Port<StdLogic> data_port;

	public FromFPGA(String nameInParentModule, Module parent,
			Signal<Integer> size_signal,
			Signal<StdLogic> data_signal) throws ExceptionLilas {
		super(nameInParentModule, parent);
		size_port = createPort("size", size_signal, Port.Mode.CONSTANT);
		size = (Integer) size_port.signal.getValue();
		if (size == null) throw new ExceptionLilas("Constante 'size' non initialisée");
		data_port = createPort("data", data_signal, Port.Mode.IN);
	}

	protected void activation() throws ExceptionLilas {
	}

	/** Dernière valeur de data (appel possible depuis un autre thread que la simulation). */
	public StdLogic lireTrame() {
		return data_port.signal.getValue();
	}
}
