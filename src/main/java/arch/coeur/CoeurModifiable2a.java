/*
 * Board that forwards all its signals unchanged to its superclass and adds one lookup.
 * accesCadreCarteRom finds the modifiable ROM board held two module levels up and returns its
 * display frame, or null when that fails.
 */
package arch.coeur;

import arch.memoire.CarteRomModifiable;

import javax.swing.JComponent;

import lilas.Main;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

//Carte avec coeur LILAS-AWT pouvant être modifié graphiquement

public class CoeurModifiable2a extends CoeurModifiable2a_LILAS {
/**
 * Pure pass-through: every signal goes to the superclass in the same order, and no state of its
 * own is added.
 */
public CoeurModifiable2a(String nomDansModuleParent,Module parent, // informations sur le module
                 Signal<Integer> sizeDataDebug_signal,
                 Signal<StdLogic> DataIn_signal,
                 Signal<StdLogic> DataOut_signal,     
                 Signal<StdLogic> Adr_signal,     
                 Signal<StdLogic> LE_signal,     
                 Signal<StdLogic> MO_signal,         
                 Signal<StdLogic> IT_signal,         
                 Signal<StdLogic> BR_signal,         
                 Signal<StdLogic> BG_signal,         
                 Signal<StdLogic> InBusError_signal,         
                 Signal<StdLogic> ClrBBY_signal,         
                 Signal<StdLogic> OutDR_signal,         
                 Signal<StdLogic> InDA_signal,         
                 Signal<StdLogic> reset_signal,         
                 Signal<StdLogic> clk_signal,      
                 
                 Signal<StdLogic> dataDebugIn_signal,
                 Signal<StdLogic> dataDebugOut_signal,
                 Signal<StdLogic> noZoneDebug_signal,
                 Signal<StdLogic> Mcoeur_signal,
                 Signal<StdLogic> BusBBY_signal,
                 Signal<StdLogic> microPC_signal
                 ) throws ExceptionLilas {
   super(nomDansModuleParent,parent,
         sizeDataDebug_signal,
         DataIn_signal,
         DataOut_signal,     
         Adr_signal,     
         LE_signal,     
         MO_signal,         
         IT_signal,         
         BR_signal,         
         BG_signal,         
         InBusError_signal,         
         ClrBBY_signal,         
         OutDR_signal,         
         InDA_signal,         
         reset_signal,         
         clk_signal,         
         dataDebugIn_signal,
         dataDebugOut_signal,  
         noZoneDebug_signal,
         Mcoeur_signal,
         BusBBY_signal,
         microPC_signal);
    }
    /**
     * The ROM board is looked up by field name on parent.parent, because that board hangs off the
     * grandparent module. Null is returned, after a debug message, in several cases: the field is
     * null, getField throws, the value is not a CarteRomModifiable, or a parent is null. All
     * exceptions are caught and handled the same way, so callers must be ready for null.
     */
    public JComponent accesCadreCarteRom () {        
        //Carte de ROM modifiable n'est pas fille de ce module, mais du module père => pouvoir y accéder par réflexivité
        try { CarteRomModifiable carteRom=(CarteRomModifiable)this.parent.parent.getField("carteRom");
              if (carteRom!=null) return carteRom.cadre();
                 else { Main.debug("Attention, cadreCarteRom non trouvé.");return null; }
            } catch (Exception e) { Main.debug("Attention, cadreCarteRom non trouvé.");return null; }
    }

}
