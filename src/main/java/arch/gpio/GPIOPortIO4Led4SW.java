/*
 * Simulates a GPIO port of four LEDs and four switches drawn in SVG, on top of the inherited
 * GPIOPortIO4Led4SW_LILAS ports and element lists. Clicks on ON and OFF zones drive a switch's
 * value through one of the four ModuleExternalEvent fields. When a switch signal changes,
 * activation shows either the "on" or the "off" SVG elements of that switch. refreshElement brings
 * one element back in line with the current switch state. The four channels repeat the same logic,
 * with suffixes _0 to _3.
 */
package arch.gpio;

import lilas.awt.ElementSVG;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.ModuleExternalEvent;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * <p> Port GPIO à 4 LEDs et 4 interrupteurs, avec affichage SVG </p>
 */
public class GPIOPortIO4Led4SW extends GPIOPortIO4Led4SW_LILAS
{
    /**
     * Java runs these initializers only after the super constructor returns, so the inherited
     * swIntern_x_port objects already exist when each event source wraps its signal.
     */
    private ModuleExternalEvent<StdLogic> ma_0 = new ModuleExternalEvent<StdLogic>(super.swIntern_0_port.signal);
    private ModuleExternalEvent<StdLogic> ma_1 = new ModuleExternalEvent<StdLogic>(super.swIntern_1_port.signal);
    private ModuleExternalEvent<StdLogic> ma_2 = new ModuleExternalEvent<StdLogic>(super.swIntern_2_port.signal);
    private ModuleExternalEvent<StdLogic> ma_3 = new ModuleExternalEvent<StdLogic>(super.swIntern_3_port.signal);

    /**
     * constructeur
     * @param nomDansModuleParent  nom dans le module parent
     * @param parent  module parent
     */
    public GPIOPortIO4Led4SW (String nomDansModuleParent,
                              Module  parent,
                              Signal<StdLogic> led_0_signal, Signal<StdLogic> led_1_signal,
                              Signal<StdLogic> led_2_signal, Signal<StdLogic> led_3_signal,
                              Signal<StdLogic> sw_0_signal,  Signal<StdLogic> sw_1_signal,
                              Signal<StdLogic> sw_2_signal,  Signal<StdLogic> sw_3_signal) throws ExceptionLilas
    {
        // Passes every LED and switch signal to the base class, which must build its ports before
        // the ma_ fields above are initialized.
        super(nomDansModuleParent, parent, led_0_signal, led_1_signal, led_2_signal, led_3_signal, sw_0_signal, sw_1_signal, sw_2_signal, sw_3_signal);
    }

    @Override
    protected void activation() throws ExceptionLilas
    {
    	// The display is redrawn only when this activation involves the channel 0 switch port. For
    	// example, swIntern_0 equal to V1b shows each elSVGon_0 element and hides each elSVGoff_0
    	// element, and any other value gives the reverse.
    	if (swIntern_0_port.isSelected())
    	{
    		for (ElementSVG elSVG : elSVGon_0)
    		{
    			if (swIntern_0.equals(StdLogic.V1b)) elSVG.setAttributeGroup("visibility", "visible");
    			else                                 elSVG.setAttributeGroup("visibility", "hidden");
    		}
    		for (ElementSVG elSVG : elSVGoff_0)
    		{
    			// Uses the negation of the test above, so every value other than V1b, not just
    			// F1b, makes the off elements visible.
    			if (!(swIntern_0.equals(StdLogic.V1b))) elSVG.setAttributeGroup("visibility", "visible");
    			else                                    elSVG.setAttributeGroup("visibility", "hidden");
    		}
    	}
    	// A selected ON zone pushes V1b and a selected OFF zone pushes F1b into the switch signal.
    	// If both zones are selected, both calls run, ON first.
    	if (zoneONsig_0_port.isSelected())  ma_0.setValueFromAWT(StdLogic.V1b);
    	if (zoneOFFsig_0_port.isSelected()) ma_0.setValueFromAWT(StdLogic.F1b);
    	
    	// Channel 1 repeats the channel 0 logic with its own lists, zones and event source.
    	if (swIntern_1_port.isSelected())
    	{
    		for (ElementSVG elSVG : elSVGon_1)
    		{
    			if (swIntern_1.equals(StdLogic.V1b)) elSVG.setAttributeGroup("visibility", "visible");
    			else                                 elSVG.setAttributeGroup("visibility", "hidden");
    		}
    		for (ElementSVG elSVG : elSVGoff_1)
    		{
    			if (!(swIntern_1.equals(StdLogic.V1b))) elSVG.setAttributeGroup("visibility", "visible");
    			else                                    elSVG.setAttributeGroup("visibility", "hidden");
    		}
    	}
    	if (zoneONsig_1_port.isSelected())  ma_1.setValueFromAWT(StdLogic.V1b);
    	if (zoneOFFsig_1_port.isSelected()) ma_1.setValueFromAWT(StdLogic.F1b);

    	// Channel 2 repeats the same pattern.
    	if (swIntern_2_port.isSelected())
    	{
    		for (ElementSVG elSVG : elSVGon_2)
    		{
    			if (swIntern_2.equals(StdLogic.V1b)) elSVG.setAttributeGroup("visibility", "visible");
    			else                                 elSVG.setAttributeGroup("visibility", "hidden");
    		}
    		for (ElementSVG elSVG : elSVGoff_2)
    		{
    			if (!(swIntern_2.equals(StdLogic.V1b))) elSVG.setAttributeGroup("visibility", "visible");
    			else                                    elSVG.setAttributeGroup("visibility", "hidden");
    		}
    	}
    	if (zoneONsig_2_port.isSelected())  ma_2.setValueFromAWT(StdLogic.V1b);
    	if (zoneOFFsig_2_port.isSelected()) ma_2.setValueFromAWT(StdLogic.F1b);
    	
    	// Channel 3 repeats the same pattern.
    	if (swIntern_3_port.isSelected())
    	{
    		for (ElementSVG elSVG : elSVGon_3)
    		{
    			if (swIntern_3.equals(StdLogic.V1b)) elSVG.setAttributeGroup("visibility", "visible");
    			else                                 elSVG.setAttributeGroup("visibility", "hidden");
    		}
    		for (ElementSVG elSVG : elSVGoff_3)
    		{
    			if (!(swIntern_3.equals(StdLogic.V1b))) elSVG.setAttributeGroup("visibility", "visible");
    			else                                    elSVG.setAttributeGroup("visibility", "hidden");
    		}
    	}
    	if (zoneONsig_3_port.isSelected())  ma_3.setValueFromAWT(StdLogic.V1b);
    	if (zoneOFFsig_3_port.isSelected()) ma_3.setValueFromAWT(StdLogic.F1b);
    }

    /**
     * First lets the element react to its own signal through signalChange, then overrides its
     * visibility if that signal is one of the eight gON or gOFF port signals. The match uses
     * reference equality, so only the exact Signal object counts. Any other element keeps whatever
     * signalChange set.
     */
    public void refreshElement(ElementSVG elSVG)
    {
    	elSVG.signalChange(elSVG.getSignal());
    	if (elSVG.getSignal() == gONsig_0_port.signal)
    	{
    		// An ON element of channel 0 is visible only while swIntern_0 equals V1b.
    		if (swIntern_0.equals(StdLogic.V1b)) elSVG.setAttributeGroup("visibility", "visible");
			else                                 elSVG.setAttributeGroup("visibility", "hidden");
    	}
    	else if (elSVG.getSignal() == gOFFsig_0_port.signal)
    	{
    		// An OFF element is the mirror image: it is visible for any value other than V1b.
    		if (!swIntern_0.equals(StdLogic.V1b)) elSVG.setAttributeGroup("visibility", "visible");
			else                                  elSVG.setAttributeGroup("visibility", "hidden");
    	}
    	else if (elSVG.getSignal() == gONsig_1_port.signal)
    	{
    		// Channels 1 to 3 apply the same ON and OFF rules to their own switch values.
    		if (swIntern_1.equals(StdLogic.V1b)) elSVG.setAttributeGroup("visibility", "visible");
			else                                 elSVG.setAttributeGroup("visibility", "hidden");
    	}
    	else if (elSVG.getSignal() == gOFFsig_1_port.signal)
    	{

    		if (!swIntern_1.equals(StdLogic.V1b)) elSVG.setAttributeGroup("visibility", "visible");
			else                                  elSVG.setAttributeGroup("visibility", "hidden");
    	}
    	else if (elSVG.getSignal() == gONsig_2_port.signal)
    	{
    		if (swIntern_2.equals(StdLogic.V1b)) elSVG.setAttributeGroup("visibility", "visible");
			else                                 elSVG.setAttributeGroup("visibility", "hidden");
    	}
    	else if (elSVG.getSignal() == gOFFsig_2_port.signal)
    	{
    		if (!swIntern_2.equals(StdLogic.V1b)) elSVG.setAttributeGroup("visibility", "visible");
			else                                  elSVG.setAttributeGroup("visibility", "hidden");
    	}
    	else if (elSVG.getSignal() == gONsig_3_port.signal)
    	{
    		if (swIntern_3.equals(StdLogic.V1b)) elSVG.setAttributeGroup("visibility", "visible");
			else                                 elSVG.setAttributeGroup("visibility", "hidden");
    	}
    	else if (elSVG.getSignal() == gOFFsig_3_port.signal)
    	{
    		// This is the last branch; an element bound to none of the eight signals gets no
    		// visibility change here.
    		if (!swIntern_3.equals(StdLogic.V1b)) elSVG.setAttributeGroup("visibility", "visible");
			else                                  elSVG.setAttributeGroup("visibility", "hidden");
    	}
    }
}
