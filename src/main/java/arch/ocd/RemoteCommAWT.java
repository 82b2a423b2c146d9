/*
 * Colours the SVG status, send and receive rectangles. When the state port is selected, all three
 * groups turn white for the state "idle" and take the active colour for any other state.
 */
package arch.ocd;

import java.awt.Color;

import lilas.awt.ElementSVG;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

public class RemoteCommAWT extends RemoteCommAWT_LILAS {

    public RemoteCommAWT(String nomDansModuleParent, Module parent, Signal<Integer> sizeDataDebug_signal, Signal<String> state_signal, Signal<StdLogic> dataDebugIn_signal, Signal<StdLogic> dataDebugOut_signal) throws ExceptionLilas {
        super(nomDansModuleParent, parent, sizeDataDebug_signal, state_signal, dataDebugIn_signal, dataDebugOut_signal);
    }

    @Override
    final protected void activation() throws ExceptionLilas {

        // When the state port is not selected, the fills are left as they were.
        if (state_port.isSelected()) {
            if (state.equals("idle")) {
                for (ElementSVG elSVG: commRectStatus) elSVG.setStyle("fill", couleurPassif);
                for (ElementSVG elSVG: commRectReceive) elSVG.setStyle("fill", couleurPassif);
                for (ElementSVG elSVG: commRectSend) elSVG.setStyle("fill", couleurPassif);
            } else {
                for (ElementSVG elSVG: commRectStatus) elSVG.setStyle("fill", couleurActif);
                for (ElementSVG elSVG: commRectReceive) elSVG.setStyle("fill", couleurActif);
                for (ElementSVG elSVG: commRectSend) elSVG.setStyle("fill", couleurActif);
            }
        }

    }
    private String couleurActif = toColorStr(new Color(182, 102, 210));
    private String couleurPassif = toColorStr(Color.white);

    /**
     * Masks off the alpha byte and left-pads to six hex digits. For example, Color(182, 102, 210)
     * gives "#b666d2", and Color(0, 0, 255) gives "ff", padded to "#0000ff".
     */
    public String toColorStr(Color couleur) {
        String couleurStr = Integer.toHexString(couleur.getRGB() & 0xFFFFFF);
        while (couleurStr.length() < 6) {
            couleurStr = "0" + couleurStr;
        }
        return "#" + couleurStr;
    }
  
}
