/*
 * Animates an SVG drawing of the RAM-disk state machine from the etatCourant string. Each
 * activation paints the current state's box in couleurSelection and the other boxes white. It
 * paints each transition arrow in couleurSelection when its source state is current and its
 * condition on outCmd, BusBGi, InDA or coutNoMot holds, and black otherwise. All painting goes
 * through setColor, which writes a #rrggbb string built by rgb and hexa.
 */
package arch.ramDisk;

import java.awt.Color;
import java.util.Vector;

import lilas.awt.ElementSVG;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

public class SMRamDiskAWT extends SMRamDiskAWT_LILAS {

	public SMRamDiskAWT(String nomDansModuleParent, Module parent, Signal<StdLogic> outCmd_signal, Signal<StdLogic> BusBGi_signal,
			Signal<StdLogic> coutNoMot_signal, Signal<StdLogic> InDA_signal, Signal<StdLogic> validerCellRamWE_signal, Signal<StdLogic> CellRamADV_signal,
			Signal<StdLogic> CellRamCEInv_signal, Signal<StdLogic> CellRamLBUBInv_signal, Signal<StdLogic> status_signal,
			Signal<StdLogic> ceNoMot_signal, Signal<StdLogic> incrChgtNoMot_signal, Signal<StdLogic> OutBRi_signal,
			Signal<StdLogic> OutDR_signal, Signal<StdLogic> ClrBBY_signal, Signal<String> etatCourant_signal) throws ExceptionLilas {
		super(nomDansModuleParent, parent, outCmd_signal, BusBGi_signal, coutNoMot_signal, InDA_signal, validerCellRamWE_signal,
				CellRamADV_signal, CellRamCEInv_signal, CellRamLBUBInv_signal, status_signal, ceNoMot_signal, incrChgtNoMot_signal,
				OutBRi_signal, OutDR_signal, ClrBBY_signal, etatCourant_signal) ;
	}


	/**
	 * Every box and arrow is repainted on each pass, so an element left out here would keep its
	 * last colour. Each test compares extraction(signal, 1, 0) with V1b or F1b, so a value equal
	 * to neither leaves both arrows governed by that signal black.
	 */
	@Override
	protected void activation() throws ExceptionLilas {
		
		// Affichage des états
		
		// Attente
		if (etatCourant.equals("Attente")) {
			setColor(el_pathAttente, couleurSelection) ;}
		else {
			setColor(el_pathAttente,  Color.white) ;
		}
		// PriseDuBus
		if (etatCourant.equals("PriseDuBus")) {
			setColor(el_pathPriseDuBus, couleurSelection) ;}
		else {
			setColor(el_pathPriseDuBus,  Color.white) ;
		}
		// Echange
		if (etatCourant.equals("Echange")) {
			setColor(el_pathEchange, couleurSelection) ;}
		else {
			setColor(el_pathEchange,  Color.white) ;
		}
		// Echange1
		if (etatCourant.equals("Echange1")) {
			setColor(el_pathEchange1, couleurSelection) ;}
		else {
			setColor(el_pathEchange1,  Color.white) ;
		}
		// SuiteEchange
		if (etatCourant.equals("SuiteEchange")) {
			setColor(el_pathSuiteEchange, couleurSelection) ;}
		else {
			setColor(el_pathSuiteEchange,  Color.white) ;
		}
		// FinEchange
		if (etatCourant.equals("FinEchange")) {
			setColor(el_pathFinEchange, couleurSelection) ;}
		else {
			setColor(el_pathFinEchange,  Color.white) ;
		}
		
		
		// Affichages des transitions
		
		// Attente_PriseDuBus
		if ( (etatCourant.equals("Attente")) && StdLogic.extraction(outCmd, 1, 0).equals(StdLogic.V1b)) {
			setColor(el_pathAttente_PriseDuBus, couleurSelection) ;
		}
		else {
			setColor(el_pathAttente_PriseDuBus, Color.black) ;
		}
		// PriseDuBus_Attente
		if ( (etatCourant.equals("PriseDuBus")) && StdLogic.extraction(outCmd, 1, 0).equals(StdLogic.F1b)) {
			setColor(el_pathPriseDuBus_Attente, couleurSelection) ;
		}
		else {
			setColor(el_pathPriseDuBus_Attente, Color.black) ;
		}				
		// PriseDuBus_Echange
		if ( (etatCourant.equals("PriseDuBus")) && StdLogic.extraction(BusBGi, 1, 0).equals(StdLogic.V1b)) {
			setColor(el_pathPriseDuBus_Echange, couleurSelection) ;
		}
		else {
			setColor(el_pathPriseDuBus_Echange, Color.black) ;
		}				
		// Echange_Echange1
		if (etatCourant.equals("Echange")) {
			// This transition has no condition, so the arrow is highlighted whenever the state is
			// Echange.
			setColor(el_pathEchange_Echange1, couleurSelection) ;
		}
		else {
			setColor(el_pathEchange_Echange1, Color.black) ;
		}
		// Echange1_SuiteEchange
		if (etatCourant.equals("Echange1")&& StdLogic.extraction(InDA, 1, 0).equals(StdLogic.V1b)) {
			setColor(el_pathEchange1_SuiteEchange, couleurSelection) ;
		}
		else {
			setColor(el_pathEchange1_SuiteEchange, Color.black) ;
		}				
		// SuiteEchange_PriseDuBus
		if ( (etatCourant.equals("SuiteEchange")) && StdLogic.extraction(coutNoMot, 1, 0).equals(StdLogic.F1b)) {
			// coutNoMot splits the two exits of SuiteEchange: F1b leads back to PriseDuBus and V1b
			// leads to FinEchange.
			setColor(el_pathSuiteEchange_PriseDuBus, couleurSelection) ;
		}
		else {
			setColor(el_pathSuiteEchange_PriseDuBus, Color.black) ;
		}				
		// SuiteEchange_FinEchange
		if ( (etatCourant.equals("SuiteEchange")) && StdLogic.extraction(coutNoMot, 1, 0).equals(StdLogic.V1b)) {
			setColor(el_pathSuiteEchange_FinEchange, couleurSelection) ;
		}
		else {
			setColor(el_pathSuiteEchange_FinEchange, Color.black) ;
		}				
		// FinEchange_Attente
		if ( (etatCourant.equals("FinEchange")) && StdLogic.extraction(outCmd, 1, 0).equals(StdLogic.F1b)) {
			setColor(el_pathFinEchange_Attente, couleurSelection) ;
		}
		else {
			setColor(el_pathFinEchange_Attente, Color.black) ;
		}				
	}
	
	/**
	 * Packed RGB value passed to the Color(int) constructor: red EE, green 9A, blue 00.
	 */
	private Color couleurSelection = new Color(0xEE9A00) ;
	
	// rafraîchissement d'un élément du diagramme
	public void refreshElement(ElementSVG elSVG) {
        // Handles three ids only, and ignores any other. pathAttente is always highlighted and
        // pathFinEchange always white, regardless of etatCourant. pathAttente_PriseDuBus follows
        // the same outCmd test as activation() but without the state check.
        String idRef = elSVG.getIdRef();
        if (idRef.equals("pathAttente")) {
        	setColor(el_pathAttente, couleurSelection) ;
		}
        else if (idRef.equals("pathFinEchange")) {
        	setColor(el_pathFinEchange, Color.white) ;
		}
        else if (idRef.equals("pathAttente_PriseDuBus")) {
        	// If extraction throws, setColor is never called and the arrow keeps its previous
        	// colour.
        	try {
    			if (StdLogic.extraction(outCmd, 1, 0).equals(StdLogic.V1b)) {
    				setColor(el_pathAttente_PriseDuBus, couleurSelection) ;}
    			else {
    				setColor(el_pathAttente_PriseDuBus, Color.black) ;
    			}
	        }
        	catch(Exception e) {};
        }
	}

	
	  private String hexa(int i) {
		    // Always returns two lowercase hex digits: 10 gives "0a" and 255 gives "ff"; Color
		    // components stay within 0 to 255.
		    String str = Integer.toHexString(i);
		    if (str.length() < 2) {
		      return "0" + str;
		    } else {
		      return str.substring(str.length() - 2);
		    }
		  }

		  private String rgb(Color couleur) {
		    // For example, couleurSelection becomes "ee9a00" and Color.white becomes "ffffff".
		    return hexa(couleur.getRed()) + hexa(couleur.getGreen()) + hexa(couleur.getBlue());
		  }

		  private void setColor(Vector<ElementSVG> vectEl, Color couleur) {
		    for (ElementSVG elSVG : vectEl) {
		      // Fill and stroke get the same colour, so each element is drawn in a single tone.
		      elSVG.setStyle("fill", "#" + rgb(couleur));
		      elSVG.setStyle("stroke", "#" + rgb(couleur));
		    }
		  }
}
