/*
 * An abstract graphical view of the bus interface. The constructor wraps each received StdLogic
 * signal in an external port and adds internal ports for two rectangle events and four text
 * strings. pan() loads the SVG image "arch.bus.InterfaceBusEditable" and binds one SVG element per
 * signal. It stores each element in a matching public vector and returns the image inside a
 * JPanel. Subclasses implement activation() and reach the drawn elements only through these
 * vectors, which stay empty until pan() has been called.
 */
package arch.bus;

import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;

import lilas.awt.ElementSVG;
import lilas.awt.ImageSVG;
import lilas.base.EventLilas;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.bib.awt.ElementSVG_StdLogic;
import lilas.type.StdLogic;

/**
Description de l'interface AWT du bus
*/
public abstract class InterfaceBusAWT_LILAS 
extends Module
{
	public StdLogic OutLE;
	public Port<StdLogic > OutLE_port;
	public StdLogic InLE;
	public Port<StdLogic > InLE_port;
	public StdLogic OutMO;
	public Port<StdLogic > OutMO_port;
	public StdLogic InMO;
	public Port<StdLogic > InMO_port;
	public StdLogic OutDR;
	public Port<StdLogic > OutDR_port;
	public StdLogic InDR;
	public Port<StdLogic > InDR_port;
	public StdLogic OutDA;
	public Port<StdLogic > OutDA_port;
	public StdLogic InDA;
	public Port<StdLogic > InDA_port;
	public StdLogic OutBRi;
	public Port<StdLogic > OutBRi_port;
	public StdLogic BusBGi;
	public Port<StdLogic > BusBGi_port;
	public StdLogic ClrBBY;
	public Port<StdLogic > ClrBBY_port;
	public StdLogic InBBY;
	public Port<StdLogic > InBBY_port;
	public StdLogic OutBusError;
	public Port<StdLogic > OutBusError_port;
	public StdLogic InBusError;
	public Port<StdLogic > InBusError_port;
	public StdLogic Ei;
	public Port<StdLogic > Ei_port;
	//  allumer rectangle Ei 
	public EventLilas rect_Ei;
	/**
	 * This port is created as DUMMYINTERN with a null initial value, and pan() binds the rect-Ei
	 * element to its signal.
	 */
	public Port<EventLilas > rect_Ei_port;
	public StdLogic Mi;
	public Port<StdLogic > Mi_port;
	//  allumer rectangle Mi 
	public EventLilas rect_Mi;
	/**
	 * This port is created like rect_Ei_port: internal, starting at null, and bound to the rect-Mi
	 * element in pan().
	 */
	public Port<EventLilas > rect_Mi_port;
	public StdLogic OutAdresse;
	public Port<StdLogic > OutAdresse_port;
	/**
	 * The matching port is internal and starts with the empty string; it is not linked to any
	 * caller signal.
	 */
	public String txtOutAdresse;
	public Port<String > txtOutAdresse_port;
	public StdLogic InAdresse;
	public Port<StdLogic > InAdresse_port;
	public String txtInAdresse;
	public Port<String > txtInAdresse_port;
	public StdLogic OutDonnee;
	public Port<StdLogic > OutDonnee_port;
	public String txtOutDonnee;
	public Port<String > txtOutDonnee_port;
	public StdLogic InDonnee;
	public Port<StdLogic > InDonnee_port;
	public String txtInDonnee;
	public Port<String > txtInDonnee_port;
	public StdLogic Masque;
	public Port<StdLogic > Masque_port;
	//  Adresse de la carte 
	public StdLogic AdresseCarte;
	public Port<StdLogic > AdresseCarte_port;

	//*************************************************************************
	// VECTEUR ELEMENTSVG
	//*************************************************************************
	public Vector<ElementSVG > el_OutAdresse = new Vector< ElementSVG >() ;
	/**
	 * Each call to pan() appends one new element to each of these vectors, so a second call leaves
	 * two elements per vector.
	 */
	public Vector<ElementSVG > el_InAdresse = new Vector< ElementSVG >() ;
	public Vector<ElementSVG > el_OutDonnee = new Vector< ElementSVG >() ;
	public Vector<ElementSVG > el_InDonnee = new Vector< ElementSVG >() ;
	public Vector<ElementSVG > el_Masque = new Vector< ElementSVG >() ;
	public Vector<ElementSVG > el_AdresseCarte = new Vector< ElementSVG >() ;
	/**
	 * The el_text_ vectors receive ElementSVG_StdLogic instances but are declared with the base
	 * type, so code reading them sees only ElementSVG methods.
	 */
	public Vector< ElementSVG > el_text_OutLE = new Vector<ElementSVG>();
	public Vector< ElementSVG > el_text_InLE = new Vector<ElementSVG>();
	public Vector< ElementSVG > el_text_OutMO = new Vector<ElementSVG>();
	public Vector< ElementSVG > el_text_InMO = new Vector<ElementSVG>();
	public Vector< ElementSVG > el_text_OutDR = new Vector<ElementSVG>();
	public Vector< ElementSVG > el_text_InDR = new Vector<ElementSVG>();
	public Vector< ElementSVG > el_text_OutDA = new Vector<ElementSVG>();
	public Vector< ElementSVG > el_text_InDA = new Vector<ElementSVG>();
	public Vector< ElementSVG > el_text_OutBRi = new Vector<ElementSVG>();
	public Vector< ElementSVG > el_text_BusBGi = new Vector<ElementSVG>();
	public Vector< ElementSVG > el_text_ClrBBY = new Vector<ElementSVG>();
	public Vector< ElementSVG > el_text_InBBY = new Vector<ElementSVG>();
	public Vector< ElementSVG > el_text_OutBusError = new Vector<ElementSVG>();
	public Vector< ElementSVG > el_text_InBusError = new Vector<ElementSVG>();
	/**
	 * InterfaceBusAWT.activation loops over this vector and the next one to set the fill colour.
	 */
	public Vector< ElementSVG > el_rect_Ei = new Vector<ElementSVG>();
	public Vector< ElementSVG > el_rect_Mi = new Vector<ElementSVG>();

	/** constructeur de InterfaceBusAWT_LILAS */
	public InterfaceBusAWT_LILAS(String nameInParentModule, Module parent, 
		Signal<StdLogic > OutLE_signal, 
		Signal<StdLogic > InLE_signal, 
		Signal<StdLogic > OutMO_signal, 
		Signal<StdLogic > InMO_signal, 
		Signal<StdLogic > OutDR_signal, 
		Signal<StdLogic > InDR_signal, 
		Signal<StdLogic > OutDA_signal, 
		Signal<StdLogic > InDA_signal, 
		Signal<StdLogic > OutBRi_signal, 
		Signal<StdLogic > BusBGi_signal, 
		Signal<StdLogic > ClrBBY_signal, 
		Signal<StdLogic > InBBY_signal, 
		Signal<StdLogic > OutBusError_signal, 
		Signal<StdLogic > InBusError_signal, 
		Signal<StdLogic > Ei_signal, 
		Signal<StdLogic > Mi_signal, 
		Signal<StdLogic > OutAdresse_signal, 
		Signal<StdLogic > InAdresse_signal, 
		Signal<StdLogic > OutDonnee_signal, 
		Signal<StdLogic > InDonnee_signal, 
		Signal<StdLogic > Masque_signal, 
		Signal<StdLogic > AdresseCarte_signal
			)	throws ExceptionLilas
	{
		// The name and parent go to Module first; Java requires this call before any createPort
		// call on this instance.
		super( nameInParentModule, parent);
		// creation de port
		OutLE_port = createPort("OutLE", OutLE_signal, Port.Mode.DUMMYEXTERN, true);
		// Each external port pairs a name with the caller's signal in DUMMYEXTERN mode. The name
		// string is what getPort and getSignal later look up, such as getPort("Ei") in the
		// subclass or getSignal("OutAdresse") in pan().
		InLE_port = createPort("InLE", InLE_signal, Port.Mode.DUMMYEXTERN, true);
		OutMO_port = createPort("OutMO", OutMO_signal, Port.Mode.DUMMYEXTERN, true);
		InMO_port = createPort("InMO", InMO_signal, Port.Mode.DUMMYEXTERN, true);
		OutDR_port = createPort("OutDR", OutDR_signal, Port.Mode.DUMMYEXTERN, true);
		InDR_port = createPort("InDR", InDR_signal, Port.Mode.DUMMYEXTERN, true);
		OutDA_port = createPort("OutDA", OutDA_signal, Port.Mode.DUMMYEXTERN, true);
		InDA_port = createPort("InDA", InDA_signal, Port.Mode.DUMMYEXTERN, true);
		OutBRi_port = createPort("OutBRi", OutBRi_signal, Port.Mode.DUMMYEXTERN, true);
		BusBGi_port = createPort("BusBGi", BusBGi_signal, Port.Mode.DUMMYEXTERN, true);
		ClrBBY_port = createPort("ClrBBY", ClrBBY_signal, Port.Mode.DUMMYEXTERN, true);
		InBBY_port = createPort("InBBY", InBBY_signal, Port.Mode.DUMMYEXTERN, true);
		OutBusError_port = createPort("OutBusError", OutBusError_signal, Port.Mode.DUMMYEXTERN, true);
		InBusError_port = createPort("InBusError", InBusError_signal, Port.Mode.DUMMYEXTERN, true);
		// The subclass's activation() tests getPort("Ei"), and the line below creates the port it
		// reads for Mi, so these two names must stay as they are.
		Ei_port = createPort("Ei", Ei_signal, Port.Mode.DUMMYEXTERN, true);
		Mi_port = createPort("Mi", Mi_signal, Port.Mode.DUMMYEXTERN, true);
		OutAdresse_port = createPort("OutAdresse", OutAdresse_signal, Port.Mode.DUMMYEXTERN, true);
		InAdresse_port = createPort("InAdresse", InAdresse_signal, Port.Mode.DUMMYEXTERN, true);
		OutDonnee_port = createPort("OutDonnee", OutDonnee_signal, Port.Mode.DUMMYEXTERN, true);
		InDonnee_port = createPort("InDonnee", InDonnee_signal, Port.Mode.DUMMYEXTERN, true);
		Masque_port = createPort("Masque", Masque_signal, Port.Mode.DUMMYEXTERN, true);
		AdresseCarte_port = createPort("AdresseCarte", AdresseCarte_signal, Port.Mode.DUMMYEXTERN, true);
		// Internal ports use the other overload of createPort: name, mode, then an initial value
		// instead of a signal. The rect ports start at null.
		rect_Ei_port = createPort("rect_Ei", Port.Mode.DUMMYINTERN, null, true);
		rect_Mi_port = createPort("rect_Mi", Port.Mode.DUMMYINTERN, null, true);
		// The four text ports start from the empty string, the initial value for their String
		// type.
		txtOutAdresse_port = createPort("txtOutAdresse", Port.Mode.DUMMYINTERN, "", true);
		txtInAdresse_port = createPort("txtInAdresse", Port.Mode.DUMMYINTERN, "", true);
		txtOutDonnee_port = createPort("txtOutDonnee", Port.Mode.DUMMYINTERN, "", true);
		txtInDonnee_port = createPort("txtInDonnee", Port.Mode.DUMMYINTERN, "", true);
	}   

	///////////////////////////////////////////////////
	// **** activation  ****
	//////////////////////////////////////////////////
	protected abstract void activation() throws ExceptionLilas;

	
	/**
	 * Each call builds a new JPanel and a new ImageSVG, so the returned component is never shared
	 * between callers.
	 */
	public  JComponent pan()
      {
	JPanel pan = new JPanel();

	//***** Version si modèle SVG dans interface *******
	ImageSVG imageSVG = new ImageSVG("arch.bus.InterfaceBusEditable");

	// An ElementSVG gets the image, the SVG element id, the signal looked up by its port name, an
	// empty string, a mode string and this module. The Out, Masque and AdresseCarte elements pass
	// "default".
	ElementSVG el_OutAdresse = new ElementSVG(imageSVG, "text-OutAdresse",getSignal("OutAdresse") ,"","default",this); 
	this.el_OutAdresse.add(el_OutAdresse );
	// The In-side address and data elements pass "none" where their Out counterparts pass
	// "default".
	ElementSVG el_InAdresse = new ElementSVG(imageSVG, "text-InAdresse",getSignal("InAdresse") ,"","none",this); 
	this.el_InAdresse.add(el_InAdresse );
	ElementSVG el_OutDonnee = new ElementSVG(imageSVG, "text-OutDonnee",getSignal("OutDonnee") ,"","default",this); 
	this.el_OutDonnee.add(el_OutDonnee );
	ElementSVG el_InDonnee = new ElementSVG(imageSVG, "text-InDonnee",getSignal("InDonnee") ,"","none",this); 
	this.el_InDonnee.add(el_InDonnee );
	ElementSVG el_Masque = new ElementSVG(imageSVG, "text-Masque",getSignal("Masque") ,"","default",this); 
	this.el_Masque.add(el_Masque );
	ElementSVG el_AdresseCarte = new ElementSVG(imageSVG, "text-AdresseCarte",getSignal("AdresseCarte") ,"","default",this); 
	this.el_AdresseCarte.add(el_AdresseCarte );
	// les elements StdLogic sont ranges dans les vecteurs via le type brut
	ElementSVG_StdLogic el_text_OutLE = new ElementSVG_StdLogic( imageSVG, "gOutLE" ,getSignal("OutLE"),"","default",this );
	// The add stores the ElementSVG_StdLogic in a Vector<ElementSVG>, so the element keeps its
	// subclass at runtime but is typed as its base.
	this.el_text_OutLE.add(el_text_OutLE );
	// The In-side line elements, and BusBGi, pass null in the position where the Out-side ones
	// pass "default".
	ElementSVG_StdLogic el_text_InLE = new ElementSVG_StdLogic( imageSVG, "gInLE" ,getSignal("InLE"),"",null,this );
	this.el_text_InLE.add(el_text_InLE );
	ElementSVG_StdLogic el_text_OutMO = new ElementSVG_StdLogic( imageSVG, "gOutMO" ,getSignal("OutMO"),"","default",this );
	this.el_text_OutMO.add(el_text_OutMO );
	ElementSVG_StdLogic el_text_InMO = new ElementSVG_StdLogic( imageSVG, "gInMO" ,getSignal("InMO"),"",null,this );
	this.el_text_InMO.add(el_text_InMO );
	ElementSVG_StdLogic el_text_OutDR = new ElementSVG_StdLogic( imageSVG, "gOutDR" ,getSignal("OutDR"),"","default",this );
	this.el_text_OutDR.add(el_text_OutDR );
	ElementSVG_StdLogic el_text_InDR = new ElementSVG_StdLogic( imageSVG, "gInDR" ,getSignal("InDR"),"",null,this );
	this.el_text_InDR.add(el_text_InDR );
	ElementSVG_StdLogic el_text_OutDA = new ElementSVG_StdLogic( imageSVG, "gOutDA" ,getSignal("OutDA"),"","default",this );
	this.el_text_OutDA.add(el_text_OutDA );
	ElementSVG_StdLogic el_text_InDA = new ElementSVG_StdLogic( imageSVG, "gInDA" ,getSignal("InDA"),"",null,this );
	this.el_text_InDA.add(el_text_InDA );
	ElementSVG_StdLogic el_text_OutBRi = new ElementSVG_StdLogic( imageSVG, "gOutBRi" ,getSignal("OutBRi"),"","default",this );
	this.el_text_OutBRi.add(el_text_OutBRi );
	ElementSVG_StdLogic el_text_BusBGi = new ElementSVG_StdLogic( imageSVG, "gBusBGi" ,getSignal("BusBGi"),"",null,this );
	this.el_text_BusBGi.add(el_text_BusBGi );
	ElementSVG_StdLogic el_text_ClrBBY = new ElementSVG_StdLogic( imageSVG, "gClrBBY" ,getSignal("ClrBBY"),"","default",this );
	this.el_text_ClrBBY.add(el_text_ClrBBY );
	ElementSVG_StdLogic el_text_InBBY = new ElementSVG_StdLogic( imageSVG, "gInBBY" ,getSignal("InBBY"),"",null,this );
	this.el_text_InBBY.add(el_text_InBBY );
	ElementSVG_StdLogic el_text_OutBusError = new ElementSVG_StdLogic( imageSVG, "gOutBusError" ,getSignal("OutBusError"),"","default",this );
	this.el_text_OutBusError.add(el_text_OutBusError );
	ElementSVG_StdLogic el_text_InBusError = new ElementSVG_StdLogic( imageSVG, "gInBusError" ,getSignal("InBusError"),"",null,this );
	this.el_text_InBusError.add(el_text_InBusError );
	// The rectangle elements are bound to the internal rect_ ports with the "event" mode. Their
	// colour comes from the subclass, which finds them through el_rect_Ei and el_rect_Mi.
	ElementSVG el_rect_Ei = new ElementSVG(imageSVG, "rect-Ei",getSignal("rect_Ei") ,"","event",this); 
	this.el_rect_Ei.add(el_rect_Ei );
	ElementSVG el_rect_Mi = new ElementSVG(imageSVG, "rect-Mi",getSignal("rect_Mi") ,"","event",this); 
	this.el_rect_Mi.add(el_rect_Mi );
	// Only the ImageSVG goes into the panel. Every element created above works through that image,
	// and the panel is returned as a plain JComponent.
	pan.add(imageSVG);
	//***** fin:Version si modèle SVG dans interface

	return pan;
}




} // end of class InterfaceBusAWT_LILAS
