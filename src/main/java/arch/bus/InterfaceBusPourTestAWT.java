/*
 * Links a bus-test drawing to the simulation in both directions. activation handles only the ports
 * reported as selected. When a signal changes, it repaints or rewrites the SVG elements that the
 * parent's pan() stored in the el_ vectors. When a click or a text is entered in the drawing, it
 * propagates the new value onto the matching signal. refreshElement redraws a single element from
 * the current field values. Because the el_ vectors are filled only by pan(), the display branches
 * do nothing until the panel has been built.
 */
package arch.bus;

import lilas.awt.ElementSVG;
import lilas.base.EventLilas;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Classe d'interface VHDL<->Lilas
 */
public class InterfaceBusPourTestAWT extends InterfaceBusPourTestAWT_LILAS
{

    /**
     * Constructeur
     */
    public InterfaceBusPourTestAWT(String nomDansModuleParent,
        Module parent,
        Signal<StdLogic> OutLE_signal,
        Signal<StdLogic> InLE_signal,
        Signal<StdLogic> OutMO_signal,
        Signal<StdLogic> InMO_signal,
        Signal<StdLogic> OutDR_signal,
        Signal<StdLogic> InDR_signal,
        Signal<StdLogic> OutDA_signal,
        Signal<StdLogic> InDA_signal,
        Signal<StdLogic> OutBRi_signal,
        Signal<StdLogic> BusBGi_signal,
        Signal<StdLogic> ClrBBY_signal,
        Signal<StdLogic> InBBY_signal,
        Signal<StdLogic> OutBusError_signal,
        Signal<StdLogic> InBusError_signal,
        Signal<StdLogic> Ei_signal,
        Signal<StdLogic> Mi_signal,
        Signal<StdLogic> OutAdresse_signal,
        Signal<StdLogic> InAdresse_signal,
        Signal<StdLogic> OutDonnee_signal,
        Signal<StdLogic> InDonnee_signal,
        Signal<StdLogic> Masque_signal,
        Signal<StdLogic> AdresseCarte_signal
    ) throws ExceptionLilas
    {
        super(nomDansModuleParent,
            parent,
            OutLE_signal,
            InLE_signal,
            OutMO_signal,
            InMO_signal,
            OutDR_signal,
            InDR_signal,
            OutDA_signal,
            InDA_signal,
            OutBRi_signal,
            BusBGi_signal,
            ClrBBY_signal,
            InBBY_signal,
            OutBusError_signal,
            InBusError_signal,
            Ei_signal,
            Mi_signal,
            OutAdresse_signal,
            InAdresse_signal,
            OutDonnee_signal,
            InDonnee_signal,
            Masque_signal,
            AdresseCarte_signal
        );
    }


    /**
     * Activation du module : mise à jour des éléments SVG et propagation des saisies
     */
    @Override
    protected void activation()
        throws ExceptionLilas
    {
        // Each block runs only when its port is selected in this activation, so a change to Ei
        // refills the fill colour of every rectangle in el_rect_Ei with the colour string of the
        // current Ei value.
        if (getPort("Ei").isSelected())
        {
            for (ElementSVG elSVG_iter : el_rect_Ei)
                elSVG_iter.setStyle("fill", "#"+Ei.toColorStr());
        }
        // A click on the Ei rectangle arrives on the internal rect_Ei port, and its event is
        // fetched by name through getField.
        if (getPort("rect_Ei").isSelected())
        {
            EventLilas pathEvent = (EventLilas) getField("rect_Ei");
            // An event without a value string toggles Ei through StdLogic.not. An event carrying a
            // string is read as a binary literal, so a value of "1" becomes new StdLogic("0b1")
            // and is propagated.
            if (pathEvent.getValStr() == null)
                propagateOnce("Ei", StdLogic.not(Ei));
             else
                propagateOnce("Ei", new StdLogic("0b"+pathEvent.getValStr()));
        }
        // Same colour refresh as Ei, for the Mi rectangles.
        if (getPort("Mi").isSelected())
        {
            for (ElementSVG elSVG_iter : el_rect_Mi)
                elSVG_iter.setStyle("fill", "#"+Mi.toColorStr());
        }
        // Same toggle-or-set rule as rect_Ei: a null value string inverts Mi, any other string is
        // prefixed with "0b" and parsed.
        if (getPort("rect_Mi").isSelected())
        {
            EventLilas pathEvent = (EventLilas) getField("rect_Mi");
            if (pathEvent.getValStr() == null)
                propagateOnce("Mi", StdLogic.not(Mi));
             else
                propagateOnce("Mi", new StdLogic("0b"+pathEvent.getValStr()));
        }
        // Address and data vectors show the value as text through toString rather than as a
        // colour.
        if (getPort("OutAdresse").isSelected())
        {
            for (ElementSVG elSVG_iter : el_OutAdresse)
                elSVG_iter.setText(OutAdresse.toString());
        }
        // Text typed in the OutAdresse field is converted by the StdLogic string constructor and
        // sent to the OutAdresse signal. The text is passed as is, with no "0b" prefix.
        if (getPort("txtOutAdresse").isSelected())
        {
            propagateOnce("OutAdresse", new StdLogic(txtOutAdresse));
        }
        // InAdresse is only displayed. No text handler here writes back to it.
        if (getPort("InAdresse").isSelected())
        {
            for (ElementSVG elSVG_iter : el_InAdresse)
                elSVG_iter.setText(InAdresse.toString());
        }
        if (getPort("OutDonnee").isSelected())
        {
            for (ElementSVG elSVG_iter : el_OutDonnee)
                elSVG_iter.setText(OutDonnee.toString());
        }
        // Same text-to-signal path as txtOutAdresse, for the outgoing data.
        if (getPort("txtOutDonnee").isSelected())
        {
            propagateOnce("OutDonnee", new StdLogic(txtOutDonnee));
        }
        if (getPort("InDonnee").isSelected())
        {
            for (ElementSVG elSVG_iter : el_InDonnee)
                elSVG_iter.setText(InDonnee.toString());
        }
        if (getPort("Masque").isSelected())
        {
            for (ElementSVG elSVG_iter : el_Masque)
                elSVG_iter.setText(Masque.toString());
        }
        // Masque and AdresseCarte are both shown and editable, following the same pattern as
        // OutAdresse.
        if (getPort("text_Masque").isSelected())
        {
            propagateOnce("Masque", new StdLogic(text_Masque));
        }
        if (getPort("AdresseCarte").isSelected())
        {
            for (ElementSVG elSVG_iter : el_AdresseCarte)
                elSVG_iter.setText(AdresseCarte.toString());
        }
        if (getPort("text_AdresseCarte").isSelected())
        {
            propagateOnce("AdresseCarte", new StdLogic(text_AdresseCarte));
        }
    }


    /** Màj des éléments SVG */
    public void refreshElement(ElementSVG elSVG)
    {
        // signalChange is applied first with the element's own signal. The branches below then
        // overwrite text or style, so these elements show the bus value instead of the raw string
        // on their internal port. Elements whose signal name matches no branch get only
        // signalChange.
        elSVG.signalChange(elSVG.getSignal());

        if (elSVG.getSignal().varName().equals("txtOutAdresse"))
        {
            // String concatenation calls toString on the StdLogic, the same text that activation
            // writes.
            elSVG.setText(""+OutAdresse);
        }
        else if (elSVG.getSignal().varName().equals("txtOutDonnee"))
        {
            elSVG.setText(""+OutDonnee);
        }
        else if (elSVG.getSignal().varName().equals("text_Masque"))
        {
            elSVG.setText(""+Masque);
        }
        else if (elSVG.getSignal().varName().equals("text_AdresseCarte"))
        {
            elSVG.setText(""+AdresseCarte);
        }
        else if (elSVG.getSignal().varName().equals("rect_Ei"))
        {
            // Rectangles are recoloured from the current Ei value, as activation does on a change
            // of Ei.
            elSVG.setStyle("fill","#"+Ei.toColorStr());
        }
        else if (elSVG.getSignal().varName().equals("rect_Mi"))
        {
            elSVG.setStyle("fill","#"+Mi.toColorStr());
        }
    }
}
