/*
 * Declares an abstract simulation module whose constructor binds fourteen StdLogic signals and one
 * String signal to named ports, and whose awt() builds a Swing panel around an SVG image with
 * fourteen named elements. A subclass supplies activation(). The public vectors stay empty until
 * awt() runs, so code that reads them must run after the view is built. Each call to awt() appends
 * one more element to every vector.
 */
package arch.ramDisk;

import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;

import lilas.awt.ElementSVG;
import lilas.awt.ImageSVG;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Only the fourteen ports and the SVG links live here. A concrete subclass must implement
 * activation().
 */
public abstract class SMRamDiskAWT_LILAS extends Module
{
	// donnees membres
	public StdLogic outCmd; public Port<StdLogic> outCmd_port;
	/**
	 * Each signal has a value field next to its port field. The constructor fills only the port
	 * fields.
	 */
	public StdLogic BusBGi; public Port<StdLogic> BusBGi_port;
	public StdLogic coutNoMot; public Port<StdLogic> coutNoMot_port;
	public StdLogic InDA; public Port<StdLogic> InDA_port;
	public StdLogic validerCellRamWE; public Port<StdLogic> validerCellRamWE_port;
	public StdLogic CellRamADV; public Port<StdLogic> CellRamADV_port;
	public StdLogic CellRamCEInv; public Port<StdLogic> CellRamCEInv_port;
	public StdLogic CellRamLBUBInv; public Port<StdLogic> CellRamLBUBInv_port;
	public StdLogic status; public Port<StdLogic> status_port;
	public StdLogic ceNoMot; public Port<StdLogic> ceNoMot_port;
	public StdLogic incrChgtNoMot; public Port<StdLogic> incrChgtNoMot_port;
	public StdLogic OutBRi; public Port<StdLogic> OutBRi_port;
	public StdLogic OutDR; public Port<StdLogic> OutDR_port;
	public StdLogic ClrBBY; public Port<StdLogic> ClrBBY_port;
	/**
	 * This is the only port carrying a String rather than a StdLogic.
	 */
	public String etatCourant;public Port<String> etatCourant_port;

	/* Liens SVG <-> LILAS */
	public Vector<ElementSVG> el_pathAttente = new Vector<ElementSVG>();
	/**
	 * These six vectors hold the elements linked on the "fill" attribute in awt().
	 */
	public Vector<ElementSVG> el_pathPriseDuBus = new Vector<ElementSVG>();
	public Vector<ElementSVG> el_pathEchange = new Vector<ElementSVG>();
	public Vector<ElementSVG> el_pathEchange1 = new Vector<ElementSVG>();
	public Vector<ElementSVG> el_pathSuiteEchange = new Vector<ElementSVG>();
	public Vector<ElementSVG> el_pathFinEchange = new Vector<ElementSVG>();

	/**
	 * These eight vectors hold the elements linked on the "stroke" attribute. Each name joins two
	 * of the six fill element names, for example Attente and PriseDuBus.
	 */
	public Vector<ElementSVG> el_pathAttente_PriseDuBus = new Vector<ElementSVG>();
	public Vector<ElementSVG> el_pathPriseDuBus_Attente = new Vector<ElementSVG>();
	public Vector<ElementSVG> el_pathPriseDuBus_Echange = new Vector<ElementSVG>();
	public Vector<ElementSVG> el_pathEchange_Echange1 = new Vector<ElementSVG>();
	public Vector<ElementSVG> el_pathEchange1_SuiteEchange = new Vector<ElementSVG>();
	public Vector<ElementSVG> el_pathSuiteEchange_PriseDuBus = new Vector<ElementSVG>();
	public Vector<ElementSVG> el_pathSuiteEchange_FinEchange = new Vector<ElementSVG>();
	public Vector<ElementSVG> el_pathFinEchange_Attente = new Vector<ElementSVG>();

	// constructeur
	public SMRamDiskAWT_LILAS (String nameInParentModule,
		Module parent,
		Signal<StdLogic> outCmd_signal,
		Signal<StdLogic> BusBGi_signal,
		Signal<StdLogic> coutNoMot_signal,
		Signal<StdLogic> InDA_signal,
		Signal<StdLogic> validerCellRamWE_signal,
		Signal<StdLogic> CellRamADV_signal,
		Signal<StdLogic> CellRamCEInv_signal,
		Signal<StdLogic> CellRamLBUBInv_signal,
		Signal<StdLogic> status_signal,
		Signal<StdLogic> ceNoMot_signal,
		Signal<StdLogic> incrChgtNoMot_signal,
		Signal<StdLogic> OutBRi_signal,
		Signal<StdLogic> OutDR_signal,
		Signal<StdLogic> ClrBBY_signal,
		Signal<String> etatCourant_signal
		) throws ExceptionLilas
	{
		// appel du constructeur de la classe mere
		super(nameInParentModule, parent);

		// creation des ports
		outCmd_port = createPort("outCmd", outCmd_signal, Port.Mode.IN, true);
		// The first four ports, together with etatCourant, use Mode.IN with the extra true
		// argument. The other ten use Mode.DUMMYEXTERN without it.
		BusBGi_port = createPort("BusBGi", BusBGi_signal, Port.Mode.IN, true);
		coutNoMot_port = createPort("coutNoMot", coutNoMot_signal, Port.Mode.IN, true);
		InDA_port = createPort("InDA", InDA_signal, Port.Mode.IN, true);
		// The ten DUMMYEXTERN ports run from validerCellRamWE through ClrBBY, and every one of
		// them is built with the shorter createPort overload.
		validerCellRamWE_port = createPort("validerCellRamWE", validerCellRamWE_signal, Port.Mode.DUMMYEXTERN);
		CellRamADV_port = createPort("CellRamADV", CellRamADV_signal, Port.Mode.DUMMYEXTERN);
		CellRamCEInv_port = createPort("CellRamCEInv", CellRamCEInv_signal, Port.Mode.DUMMYEXTERN);
		CellRamLBUBInv_port = createPort("CellRamLBUBInv", CellRamLBUBInv_signal, Port.Mode.DUMMYEXTERN);
		status_port = createPort("status", status_signal, Port.Mode.DUMMYEXTERN);
		ceNoMot_port = createPort("ceNoMot", ceNoMot_signal, Port.Mode.DUMMYEXTERN);
		incrChgtNoMot_port = createPort("incrChgtNoMot", incrChgtNoMot_signal, Port.Mode.DUMMYEXTERN);
		OutBRi_port = createPort("OutBRi", OutBRi_signal, Port.Mode.DUMMYEXTERN);
		OutDR_port = createPort("OutDR", OutDR_signal, Port.Mode.DUMMYEXTERN);
		ClrBBY_port = createPort("ClrBBY", ClrBBY_signal, Port.Mode.DUMMYEXTERN);
		etatCourant_port = createPort("etatCourant", etatCourant_signal, Port.Mode.IN, true);
	}

	// methodes de gestion de l'activation
	protected abstract void activation() throws ExceptionLilas;

	/**
	 * Builds a new panel and a new image on every call, so the vectors keep growing if the view is
	 * requested more than once.
	 */
	public JComponent awt()
	{
		JPanel awt = new JPanel();
		// The image is named by the identifier "arch.ramDisk.MachineEtat", and every ElementSVG
		// below is built against this same instance.
		ImageSVG imageSVG = new ImageSVG("arch.ramDisk.MachineEtat");

		// Liens SVG <-> LILAS
		ElementSVG el_pathAttente = new ElementSVG(imageSVG, "pathAttente", null, "fill", null, this);
		// The local variable shadows the field of the same name, so "this." is needed to reach the
		// vector rather than the element just created.
		this.el_pathAttente.add(el_pathAttente);
		ElementSVG el_pathPriseDuBus = new ElementSVG(imageSVG, "pathPriseDuBus", null, "fill", null, this);
		this.el_pathPriseDuBus.add(el_pathPriseDuBus);
		ElementSVG el_pathEchange = new ElementSVG(imageSVG, "pathEchange", null, "fill", null, this);
		this.el_pathEchange.add(el_pathEchange);
		ElementSVG el_pathEchange1 = new ElementSVG(imageSVG, "pathEchange1", null, "fill", null, this);
		this.el_pathEchange1.add(el_pathEchange1);
		ElementSVG el_pathSuiteEchange = new ElementSVG(imageSVG, "pathSuiteEchange", null, "fill", null, this);
		this.el_pathSuiteEchange.add(el_pathSuiteEchange);
		ElementSVG el_pathFinEchange = new ElementSVG(imageSVG, "pathFinEchange", null, "fill", null, this);
		this.el_pathFinEchange.add(el_pathFinEchange);

		// From here on, elements are linked on "stroke" instead of "fill", which separates the
		// eight two-part names from the six single names above.
		ElementSVG el_pathAttente_PriseDuBus = new ElementSVG(imageSVG, "pathAttente_PriseDuBus", null, "stroke", null, this);
		this.el_pathAttente_PriseDuBus.add(el_pathAttente_PriseDuBus);
		ElementSVG el_pathPriseDuBus_Attente = new ElementSVG(imageSVG, "pathPriseDuBus_Attente", null, "stroke", null, this);
		this.el_pathPriseDuBus_Attente.add(el_pathPriseDuBus_Attente);
		ElementSVG el_pathPriseDuBus_Echange = new ElementSVG(imageSVG, "pathPriseDuBus_Echange", null, "stroke", null, this);
		this.el_pathPriseDuBus_Echange.add(el_pathPriseDuBus_Echange);
		ElementSVG el_pathEchange_Echange1 = new ElementSVG(imageSVG, "pathEchange_Echange1", null, "stroke", null, this);
		this.el_pathEchange_Echange1.add(el_pathEchange_Echange1);
		ElementSVG el_pathEchange1_SuiteEchange = new ElementSVG(imageSVG, "pathEchange1_SuiteEchange", null, "stroke", null, this);
		this.el_pathEchange1_SuiteEchange.add(el_pathEchange1_SuiteEchange);
		ElementSVG el_pathSuiteEchange_PriseDuBus = new ElementSVG(imageSVG, "pathSuiteEchange_PriseDuBus", null, "stroke", null, this);
		this.el_pathSuiteEchange_PriseDuBus.add(el_pathSuiteEchange_PriseDuBus);
		ElementSVG el_pathSuiteEchange_FinEchange = new ElementSVG(imageSVG, "pathSuiteEchange_FinEchange", null, "stroke", null, this);
		this.el_pathSuiteEchange_FinEchange.add(el_pathSuiteEchange_FinEchange);
		ElementSVG el_pathFinEchange_Attente = new ElementSVG(imageSVG, "pathFinEchange_Attente", null, "stroke", null, this);
		this.el_pathFinEchange_Attente.add(el_pathFinEchange_Attente);

		// The image is added only after all fourteen elements have been created against it.
		awt.add(imageSVG);
		return awt;

	}




}
