/*
 * Decodes a packed debug word into the processor state shown in one zone of a simulator display,
 * and draws that state on an SVG image. The constructor binds the four external signals to ports
 * and creates fifteen internal ports, one per displayed value. Activation slices dataDebugOut into
 * those values, but only when noZoneDebug selects this zone. pan builds the Swing panel, binding
 * each internal port, plus valArretMicroPC, to an element of the Zone4coeur image, and keeps each
 * element in the vector named after its value.
 */
package arch.ocd;

import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;

import lilas.awt.ElementSVG;
import lilas.awt.ImageSVG;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.bib.awt.ElementSVG_StdLogic;
import lilas.type.StdLogic;

/**
 * Abstract, so it is used through a subclass such as Zone4AWT, which adds refreshElement.
 */
public abstract class Zone4AWT_LILAS extends Module
{
	/**
	 * Read once from its constant port in the constructor and then fixed; a null value is rejected
	 * during construction.
	 */
	public final Integer	sizeDataDebug;
	public Port<Integer> sizeDataDebug_port;
	/**
	 * Each StdLogic value field pairs with the port of the same name declared just after it;
	 * activation assigns the internal ones from the debug word.
	 */
	public StdLogic	valArretMicroPC;
	public Port<StdLogic> valArretMicroPC_port;
	public StdLogic	noZoneDebug;
	public Port<StdLogic> noZoneDebug_port;
	public StdLogic	dataDebugOut;
	public Port<StdLogic> dataDebugOut_port;
	public StdLogic	valDA;
	public Port<StdLogic> valDA_port;
	public StdLogic	valIT;
	public Port<StdLogic> valIT_port;
	public StdLogic	valBG;
	public Port<StdLogic> valBG_port;
	public StdLogic	valIndBi;
	public Port<StdLogic> valIndBi_port;
	public StdLogic	valIndAi;
	public Port<StdLogic> valIndAi_port;
	public StdLogic	valIndicAlu;
	public Port<StdLogic> valIndicAlu_port;
	public StdLogic	valC;
	public Port<StdLogic> valC_port;
	public StdLogic	valN;
	public Port<StdLogic> valN_port;
	public StdLogic	valZ;
	public Port<StdLogic> valZ_port;
	public StdLogic	valV;
	public Port<StdLogic> valV_port;
	public StdLogic	valctr;
	public Port<StdLogic> valctr_port;
	public StdLogic	valmicroReturn;
	public Port<StdLogic> valmicroReturn_port;
	public StdLogic	valmicroPC;
	public Port<StdLogic> valmicroPC_port;
	public StdLogic	valadrRI;
	public Port<StdLogic> valadrRI_port;
	public StdLogic	valRI;
	public Port<StdLogic> valRI_port;
	/**
	 * Selector pattern compared against noZoneDebug in activation; only a match makes this zone
	 * decode the debug word.
	 */
	StdLogic noZoneDebugActive;
	/**
	 * Each vector gathers the display elements that pan builds for one value; pan appends one
	 * element per call, so calling it twice leaves two entries in every vector.
	 */
	public Vector<ElementSVG> el_valDA = new Vector<ElementSVG>();
	public Vector<ElementSVG> el_valIT = new Vector<ElementSVG>();
	public Vector<ElementSVG> el_valBG = new Vector<ElementSVG>();
	public Vector<ElementSVG> el_valIndBi = new Vector<ElementSVG>();
	public Vector<ElementSVG> el_valIndAi = new Vector<ElementSVG>();
	public Vector<ElementSVG> el_valIndicAlu = new Vector<ElementSVG>();
	public Vector<ElementSVG> el_valC = new Vector<ElementSVG>();
	public Vector<ElementSVG> el_valN = new Vector<ElementSVG>();
	public Vector<ElementSVG> el_valZ = new Vector<ElementSVG>();
	public Vector<ElementSVG> el_valV = new Vector<ElementSVG>();
	public Vector<ElementSVG> el_valctr = new Vector<ElementSVG>();
	public Vector<ElementSVG> el_valmicroReturn = new Vector<ElementSVG>();
	public Vector<ElementSVG> el_valmicroPC = new Vector<ElementSVG>();
	public Vector<ElementSVG> el_valadrRI = new Vector<ElementSVG>();
	public Vector<ElementSVG> el_valRI = new Vector<ElementSVG>();
	public Vector<ElementSVG> el_microPC_arret = new Vector<ElementSVG>();
	
	/**
	 * The constant port is created first because its value is read and checked before any other
	 * port is set up.
	 */
	public Zone4AWT_LILAS(  String nameInParentModule, Module	parent, 
						   Signal<Integer> sizeDataDebug_signal,
                        Signal<StdLogic> valArretMicroPC_signal,
                        Signal<StdLogic> noZoneDebug_signal,
                        Signal<StdLogic> dataDebugOut_signal)
    throws ExceptionLilas
	{
		super(nameInParentModule, parent);
		
		// association des ports et des signaux
		sizeDataDebug_port = createPort("sizeDataDebug", sizeDataDebug_signal, Port.Mode.CONSTANT);
		// The value comes straight from the bound signal; a signal with no value yields null,
		// which the next check turns into an ExceptionLilas.
		sizeDataDebug = sizeDataDebug_port.signal.getValue();
		if (sizeDataDebug == null)
			throw new ExceptionLilas("Constante 'sizeDataDebug' non initialisée");
        // Activation never reads valArretMicroPC; its only use in this class is the
        // text-microPC-arret element built in pan.
        valArretMicroPC_port = createPort("valArretMicroPC", valArretMicroPC_signal, Port.Mode.DUMMYEXTERN);
        // These two IN ports feed activation: noZoneDebug decides whether to decode, and
        // dataDebugOut carries the packed word.
        noZoneDebug_port = createPort("noZoneDebug", noZoneDebug_signal, Port.Mode.IN,true);
        dataDebugOut_port = createPort("dataDebugOut", dataDebugOut_signal, Port.Mode.IN,true);
		// Internal ports start at zero, with the width of the slice they later receive; these are
		// one bit wide, for the flags and indicators.
		valDA_port = createPort("valDA", Port.Mode.INTERNAL, "0b0", true);
		valIT_port = createPort("valIT", Port.Mode.INTERNAL, "0b0", true);
		valBG_port = createPort("valBG", Port.Mode.INTERNAL, "0b0", true);
		valIndBi_port = createPort("valIndBi", Port.Mode.INTERNAL, "0b0", true);
		valIndAi_port = createPort("valIndAi", Port.Mode.INTERNAL, "0b0", true);
		valIndicAlu_port = createPort("valIndicAlu", Port.Mode.INTERNAL, "0b0", true);
		valC_port = createPort("valC", Port.Mode.INTERNAL, "0b0", true);
		valN_port = createPort("valN", Port.Mode.INTERNAL, "0b0", true);
		valZ_port = createPort("valZ", Port.Mode.INTERNAL, "0b0", true);
		valV_port = createPort("valV", Port.Mode.INTERNAL, "0b0", true);
		// Two hex digits give 8 bits, matching the 8-bit slices that activation extracts for ctr,
		// microReturn and microPC.
		valctr_port = createPort("valctr", Port.Mode.INTERNAL, "0x00", true);
		valmicroReturn_port = createPort("valmicroReturn", Port.Mode.INTERNAL, "0x00", true);
		valmicroPC_port = createPort("valmicroPC", Port.Mode.INTERNAL, "0x00", true);
		// Four hex digits give 16 bits, matching the 16-bit slices for adrRI and RI.
		valadrRI_port = createPort("valadrRI", Port.Mode.INTERNAL, "0x0000", true);
		valRI_port = createPort("valRI", Port.Mode.INTERNAL, "0x0000", true);
        
        // A 4-bit pattern; activation decodes only when noZoneDebug equals it.
        noZoneDebugActive = new StdLogic("0b0100");
        
        // propagation permanente pour les signaux en sortie
		valDA_port.propagate = Port.Propagate.PERMANENT;
		valIT_port.propagate = Port.Propagate.PERMANENT;
		valBG_port.propagate = Port.Propagate.PERMANENT;
		valIndBi_port.propagate = Port.Propagate.PERMANENT;
		valIndAi_port.propagate = Port.Propagate.PERMANENT;
		valIndicAlu_port.propagate = Port.Propagate.PERMANENT;
		valmicroReturn_port.propagate = Port.Propagate.PERMANENT;
		valctr_port.propagate = Port.Propagate.PERMANENT;
		valmicroPC_port.propagate = Port.Propagate.PERMANENT;
		valC_port.propagate = Port.Propagate.PERMANENT;
		valN_port.propagate = Port.Propagate.PERMANENT;
		valZ_port.propagate = Port.Propagate.PERMANENT;
		valV_port.propagate = Port.Propagate.PERMANENT;
		valRI_port.propagate = Port.Propagate.PERMANENT;
		valadrRI_port.propagate = Port.Propagate.PERMANENT;
		
	}
	
 	/**
 	 * Adds no duration of its own. When this zone is selected it rewrites every displayed value
 	 * from one debug word; when it is not, the previous values stay in place.
 	 */
 	protected void activation()
		throws ExceptionLilas
	{ 
	// The instruction duration is zero, so taking the running maximum leaves duréeActivation at
	// its earlier value; the same reset and maximum are repeated around the decode.
	duréeActivationInstruction = 0L; 
	duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);
	duréeActivationInstruction = 0L; 
	// Decoding is skipped unless the selector equals the pattern held in noZoneDebugActive.
	if (noZoneDebug.equals(noZoneDebugActive)) {
	    StdLogic dataDebug       = dataDebugOut;
      // Read as width then start bit, the slices tile bits 0 to 65 with no gaps: 16 bits at 0 for
      // adrRI, 16 at 16 for RI, then the single flags V, Z, N and C at bits 32 to 35.
      valadrRI                 = StdLogic.extraction(dataDebug, 16, 0); 
      valRI                    = StdLogic.extraction(dataDebug, 16, 16);
      valV                     = StdLogic.extraction(dataDebug, 1, 32);
      valZ                     = StdLogic.extraction(dataDebug, 1, 33);
      valN                     = StdLogic.extraction(dataDebug, 1, 34);
      valC                     = StdLogic.extraction(dataDebug, 1, 35);
      // Three 8-bit fields follow: microPC at bits 36-43, ctr at 44-51 and microReturn at 52-59,
      // each starting 8 bits after the previous one.
      valmicroPC               = StdLogic.extraction(dataDebug, 8, 36);
      valctr                   = StdLogic.extraction(dataDebug, 8, 44);
      valmicroReturn           = StdLogic.extraction(dataDebug, 8, 52);
      // The last six single bits, 60 to 65, hold IndicAlu, IndAi, IndBi, BG, IT and DA, so DA is
      // read from bit 65 of dataDebugOut.
      valIndicAlu              = StdLogic.extraction(dataDebug, 1, 60);
      valIndAi                 = StdLogic.extraction(dataDebug, 1, 61);
      valIndBi                 = StdLogic.extraction(dataDebug, 1, 62);
      valBG                    = StdLogic.extraction(dataDebug, 1, 63);
      valIT                    = StdLogic.extraction(dataDebug, 1, 64);
      valDA                    = StdLogic.extraction(dataDebug, 1, 65);
      }
	duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);
	}

	/**
	 * Builds a new panel on each call, loading the Zone4coeur image and binding elements to it;
	 * every name passed to getSignal must be a port name created in the constructor.
	 */
	public JComponent pan() {
		JPanel pan = new JPanel();
		// image SVG associée au fichier Zone4coeur.svg (l'extension svg n'est pas indiqué)
		ImageSVG imageSVG = new ImageSVG("arch.ocd.Zone4coeur");
		// création du ElementSVG_StdLogic el_valDA associé à un élément SVG défini par son identifiant "valDA"
		// et associé à signal valDA : un changement de valeur de valDA implique une mise à jour de la valeur
		// dans cet élément
		// this => cet élément est associé au module courant
		ElementSVG_StdLogic el_valDA= new ElementSVG_StdLogic(imageSVG,"valDA",getSignal("valDA"),"",null,this);

		// stockage de l'élément dans une liste
		this.el_valDA.add(el_valDA);
		// idem 
		ElementSVG_StdLogic el_valIT= new ElementSVG_StdLogic(imageSVG,"valIT",getSignal("valIT"),"",null,this);
		// Each of the ten one-bit values uses an ElementSVG_StdLogic whose element id is the
		// signal name itself.
		this.el_valIT.add(el_valIT);
		ElementSVG_StdLogic el_valBG= new ElementSVG_StdLogic(imageSVG,"valBG",getSignal("valBG"),"",null,this);
		this.el_valBG.add(el_valBG);
		ElementSVG_StdLogic el_valIndBi= new ElementSVG_StdLogic(imageSVG,"valIndBi",getSignal("valIndBi"),"",null,this);
		this.el_valIndBi.add(el_valIndBi);
		ElementSVG_StdLogic el_valIndAi= new ElementSVG_StdLogic(imageSVG,"valIndAi",getSignal("valIndAi"),"",null,this);
		this.el_valIndAi.add(el_valIndAi);
		ElementSVG_StdLogic el_valIndicAlu= new ElementSVG_StdLogic(imageSVG,"valIndicAlu",getSignal("valIndicAlu"),"",null,this);
		this.el_valIndicAlu.add(el_valIndicAlu);
		ElementSVG_StdLogic el_valC= new ElementSVG_StdLogic(imageSVG,"valC",getSignal("valC"),"",null,this);
		this.el_valC.add(el_valC);
		ElementSVG_StdLogic el_valN= new ElementSVG_StdLogic(imageSVG,"valN",getSignal("valN"),"",null,this);
		this.el_valN.add(el_valN);
		ElementSVG_StdLogic el_valZ= new ElementSVG_StdLogic(imageSVG,"valZ",getSignal("valZ"),"",null,this);
		this.el_valZ.add(el_valZ);
		ElementSVG_StdLogic el_valV= new ElementSVG_StdLogic(imageSVG,"valV",getSignal("valV"),"",null,this);
		this.el_valV.add(el_valV);
		// Multi-bit values use a plain ElementSVG bound to a text element whose id starts with
		// text-, passing default where the one-bit elements pass null.
		ElementSVG el_valctr= new ElementSVG(imageSVG,"text-ctr",getSignal("valctr"),"","default",this);
		this.el_valctr.add(el_valctr);
		ElementSVG el_valmicroReturn= new ElementSVG(imageSVG,"text-microReturn",getSignal("valmicroReturn"),"","default",this);
		this.el_valmicroReturn.add(el_valmicroReturn);
		ElementSVG el_valmicroPC= new ElementSVG(imageSVG,"text-microPC",getSignal("valmicroPC"),"","default",this);
		this.el_valmicroPC.add(el_valmicroPC);
		ElementSVG el_valadrRI= new ElementSVG(imageSVG,"text-adrRI",getSignal("valadrRI"),"","default",this);
		this.el_valadrRI.add(el_valadrRI);
		ElementSVG el_valRI= new ElementSVG(imageSVG,"text-RI",getSignal("valRI"),"","default",this);
		this.el_valRI.add(el_valRI);
		// This is the only element not tied to an internal port: it shows the external
		// valArretMicroPC signal.
		ElementSVG el_microPC_arret= new ElementSVG(imageSVG,"text-microPC-arret",getSignal("valArretMicroPC"),"","default",this);
		this.el_microPC_arret.add(el_microPC_arret);
		// Only imageSVG is added to the panel; every element above was built on that same image.
		pan.add(imageSVG);
		return pan;
	}

}
