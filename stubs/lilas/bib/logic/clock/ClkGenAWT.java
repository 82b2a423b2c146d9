// Stand-in for the simulator library's clock control panel (lilas.bib.logic.clock.ClkGenAWT),
// written for this project from its caller: the bar of the ProcesseurComplet2015 test bench.
package lilas.bib.logic.clock;

import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.ModuleExternalEvent;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Commande de l'horloge d'un ClkGen : un bouton bascule « manuel / permanent » écrit clkMode
 * (1 manuel, 0 permanent) et un bouton « Clk » met clkManual à 1 tant qu'il est enfoncé (il
 * repasse d'abord en manuel, comme le script Clk). Les deux signaux sont aussi écrits par les
 * scripts : la bascule suit la valeur de clkMode. Aucun comportement de circuit.
 */
public class ClkGenAWT extends Module {

	public StdLogic clkMode;
	public Port<StdLogic> clkMode_port;

	public StdLogic clkManual;
	public Port<StdLogic> clkManual_port;

	public ClkGenAWT(String nameInParentModule, Module parent,
			Signal<StdLogic> clkMode_signal,
			Signal<StdLogic> clkManual_signal) throws ExceptionLilas {
		super(nameInParentModule, parent);
		clkMode_port = createPort("clkMode", clkMode_signal, Port.Mode.DUMMYEXTERN);
		clkManual_port = createPort("clkManual", clkManual_signal, Port.Mode.DUMMYEXTERN);
	}

	protected void activation() throws ExceptionLilas {
	}

	public JComponent awt() {
		JPanel pan = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JToggleButton mode = new JToggleButton();
		JButton clk = new JButton("Clk");

		Runnable afficherMode = () -> {
			boolean manuel = StdLogic.V1b.equals(clkMode_port.signal.getValue());
			mode.setSelected(manuel);
			mode.setText(manuel ? "manuel" : "permanent");
		};
		afficherMode.run();
		clkMode_port.signal.addListener(() -> SwingUtilities.invokeLater(afficherMode));

		mode.addActionListener(e -> {
			mode.setText(mode.isSelected() ? "manuel" : "permanent");
			new ModuleExternalEvent<>(clkMode_port.signal).setValueFromAWT(mode.isSelected() ? StdLogic.V1b : StdLogic.F1b);
		});
		clk.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				if (!StdLogic.V1b.equals(clkMode_port.signal.getValue()))
					new ModuleExternalEvent<>(clkMode_port.signal).setValueFromAWT(StdLogic.V1b);
				new ModuleExternalEvent<>(clkManual_port.signal).setValueFromAWT(StdLogic.V1b);
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				new ModuleExternalEvent<>(clkManual_port.signal).setValueFromAWT(StdLogic.F1b);
			}
		});

		pan.add(mode);
		pan.add(clk);
		return pan;
	}
}
