/*
 * Colours an SVG element from a StdLogic signal, giving two values fixed fills and leaving all
 * others to ElementSVG_StdLogic's default rendering.
 */
package arch.nexys3io;

import lilas.awt.ImageSVG;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.bib.awt.ElementSVG_StdLogic;
import lilas.type.StdLogic;

public class ElementSVG_StdLogicSpecial extends
		ElementSVG_StdLogic
{
	/**
	 * Field initializers run after the superclass constructor returns, so this captures the fill
	 * as it stands once that constructor has finished.
	 */
	String fillInitial = this.getStyle("fill");
	public ElementSVG_StdLogicSpecial(ImageSVG img, String idRef,
			Signal<StdLogic> signal,
			String attribut,
			String codeToUse,
			Module parent)
	{
		super(img, idRef, signal, attribut, codeToUse, parent);
	}

	// 0 restores the initial fill colour, 1 shows red, other values use the default rendering
	@Override
	public void signalChange(Signal<StdLogic> signal)
	{
		// A null value leaves the current style untouched.
		if (signal.getValue() != null)
		{
			if (((StdLogic)signal.getValue()).equals(StdLogic.F1b))
			{
				this.setStyle("fill", "#" + this.fillInitial);
			} else if (((StdLogic)signal.getValue()).equals(StdLogic.V1b))
			{
				this.setStyle("fill", "#FF0000");
			} else
			{
				super.signalChange(signal);
			}
		}
	}

}
