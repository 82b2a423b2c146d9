/*
 * Mirrors ElementSVG_StdLogicSpecial with the fill choices for V1b and F1b swapped; each change
 * restores the captured fill, paints red, or defers to ElementSVG_StdLogic for any other value.
 */
package arch.nexys3io;

import lilas.awt.ImageSVG;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.bib.awt.ElementSVG_StdLogic;
import lilas.type.StdLogic;

public class ElementSVG_StdLogicSpecial_Inv extends
		ElementSVG_StdLogic
{
	/**
	 * Captured once, after the superclass constructor has run, and reused on every V1b change.
	 */
	String	fillInitial	= this.getStyle("fill");
	
	public ElementSVG_StdLogicSpecial_Inv(ImageSVG img, String idRef, Signal<StdLogic> signal,
	        String attribut
	        , String codeToUse, Module parent)
	{
		super(img, idRef, signal, attribut, codeToUse, parent);
	}
	
	// Inverted logic: 1 restores the initial fill colour, 0 shows red
	@Override
	public void signalChange(Signal<StdLogic> signal)
	{
		// Null values are ignored, so the last applied fill stays.
		if (signal.getValue() != null)
		{
			if (((StdLogic) signal.getValue()).equals(StdLogic.V1b))
			{
				this.setStyle("fill", "#" + fillInitial);
			}
			else
				if (((StdLogic) signal.getValue()).equals(StdLogic.F1b))
				{
					this.setStyle("fill", "#FF0000");
				}
				else
				{
					super.signalChange(signal);
				}
		}
	}
	
}
