// Stand-in for the simulator's StdLogic SVG element (lilas.bib.awt), written for this project:
// an ElementSVG whose colour follows the StdLogic value of its signal ("#" + toColorStr() on the
// attributes named in `attribut`, "fill" when none is named), and whose text is the value.
package lilas.bib.awt;

import lilas.awt.ElementSVG;
import lilas.awt.ImageSVG;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Élément SVG coloré selon la valeur StdLogic (0, 1, U, Z...) de son signal.
 */
public class ElementSVG_StdLogic extends ElementSVG<StdLogic>
{
	public ElementSVG_StdLogic(ImageSVG img, String idRef, Signal<StdLogic> signal, String attribut,
			String codeToUse, Module parent)
	{
		super(img, idRef, signal, attribut, codeToUse, parent);
	}

	/** Texte = valeur, et couleur de la valeur sur "fill" et/ou "stroke". */
	@Override
	public void signalChange(Signal<StdLogic> signal)
	{
		super.signalChange(signal);
		if (signal == null)
			return;
		Object v = signal.getValue();
		if (!(v instanceof StdLogic))
			return;
		String couleur = "#" + ((StdLogic) v).toColorStr();
		boolean colorié = false;
		for (String attr : getAttribut().trim().split("\\s+"))
			if (attr.equals("fill") || attr.equals("stroke"))
			{
				setStyle(attr, couleur);
				colorié = true;
			}
		if (!colorié)
			setStyle("fill", couleur);
	}
}
