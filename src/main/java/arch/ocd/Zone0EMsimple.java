/*
 * Wraps Zone0EMsimple_LILAS, passing it the parent module, nine text signals and nine pairs of
 * StdLogic signals (E0/M0 through E8/M8) unchanged. On top of the superclass it adds only two
 * things: refreshing an SVG element from its own signal, and an activation step that computes
 * nothing.
 */
package arch.ocd;

import lilas.awt.ElementSVG;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

public class Zone0EMsimple extends Zone0EMsimple_LILAS
{
	
	/**
	 * The parameter order must match the superclass constructor exactly: the twenty-seven signals
	 * share one type within each group, so a swapped pair would still compile but bind the wrong
	 * signal.
	 */
	public Zone0EMsimple(String nomDansModuleParent,
                       Module parent, 
					   Signal<String> txtCarte0simple_signal, 
					   Signal<String> txtCarte1simple_signal, 
					   Signal<String> txtCarte2simple_signal, 
					   Signal<String> txtCarte3simple_signal, 
					   Signal<String> txtCarte4simple_signal, 
					   Signal<String> txtCarte5simple_signal, 
					   Signal<String> txtCarte6simple_signal, 
					   Signal<String> txtCarte7simple_signal, 
					   Signal<String> txtCarte8simple_signal, 
					   Signal<StdLogic> E0_signal, 
					   Signal<StdLogic> M0_signal, 
					   Signal<StdLogic> E1_signal, 
					   Signal<StdLogic> M1_signal, 
					   Signal<StdLogic> E2_signal, 
					   Signal<StdLogic> M2_signal, 
					   Signal<StdLogic> E3_signal, 
					   Signal<StdLogic> M3_signal, 
					   Signal<StdLogic> E4_signal, 
					   Signal<StdLogic> M4_signal, 
					   Signal<StdLogic> E5_signal, 
					   Signal<StdLogic> M5_signal, 
					   Signal<StdLogic> E6_signal, 
					   Signal<StdLogic> M6_signal, 
					   Signal<StdLogic> E7_signal, 
					   Signal<StdLogic> M7_signal, 
					   Signal<StdLogic> E8_signal, 
						  Signal<StdLogic> M8_signal
				   ) throws ExceptionLilas
	{
		// Any ExceptionLilas raised while the superclass binds these signals reaches the caller
		// unchanged.
		super(nomDansModuleParent, parent,
				txtCarte0simple_signal, 
				txtCarte1simple_signal, 
				txtCarte2simple_signal, 
				txtCarte3simple_signal, 
				txtCarte4simple_signal, 
				txtCarte5simple_signal, 
				txtCarte6simple_signal, 
				txtCarte7simple_signal, 
				txtCarte8simple_signal, 
				E0_signal, 
				M0_signal, 
				E1_signal, 
				M1_signal, 
				E2_signal, 
				M2_signal, 
				E3_signal, 
				M3_signal, 
				E4_signal, 
				M4_signal, 
				E5_signal, 
				M5_signal, 
				E6_signal, 
				M6_signal, 
				E7_signal, 
				M7_signal, 
				E8_signal, 
				M8_signal
				);
	}

  /**
   * Feeds the element's current signal back through signalChange, so the element redraws from the
   * value it is already bound to.
   */
  public void refreshElement(ElementSVG elSVG) {
    elSVG.signalChange(elSVG.getSignal());
  }

  /**
   * Activation does no work, so activating this module changes no values; its display elements are
   * updated through refreshElement instead.
   */
  protected void activation() throws ExceptionLilas {
    // Laisser vide.
  }


}
