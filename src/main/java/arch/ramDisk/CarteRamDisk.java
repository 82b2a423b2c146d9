/*
 * Wraps a simulated board by taking its clock, reset, shared-bus, inverted bus handshake,
 * interrupt and CellRam memory-interface signals and handing every one of them unchanged to the
 * CarteRamDisk_LILAS constructor. The subclass adds no state or behaviour of its own. Whatever the
 * board does is set up by that superclass.
 */
package arch.ramDisk;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

public class CarteRamDisk extends CarteRamDisk_LILAS
{
  public CarteRamDisk(String nomInstance, Module parent
  , Signal<StdLogic> clk
  , Signal<StdLogic> reset
  , Signal<StdLogic> BusAdresse
  , Signal<StdLogic> BusDonnee
  , Signal<StdLogic> BusLE
  , Signal<StdLogic> BusMO
  , Signal<StdLogic> BusBGi
  , Signal<StdLogic> AdresseCarte
  , Signal<StdLogic> Masque
  , Signal<StdLogic> Ei
  , Signal<StdLogic> Mi
  , Signal<StdLogic> BusDRInvIn
  , Signal<StdLogic> BusDRInvOut
  , Signal<StdLogic> BusDAInvIn
  , Signal<StdLogic> BusDAInvOut
  , Signal<StdLogic> BusBRiInvIn
  , Signal<StdLogic> BusBRiInvOut
  , Signal<StdLogic> BusBBYInvIn
  , Signal<StdLogic> BusBBYInvOut
  , Signal<StdLogic> BusErrorInvIn
  , Signal<StdLogic> BusErrorInvOut
  , Signal<StdLogic> itRamDisk
  , Signal<StdLogic> CellRamAdr
  , Signal<StdLogic> CellRamData
  , Signal<StdLogic> CellRamOE
  , Signal<StdLogic> CellRamWE
  , Signal<StdLogic> CellRamCLK
  , Signal<StdLogic> CellRamADV
  , Signal<StdLogic> CellRamCE
  , Signal<StdLogic> CellRamUB
  , Signal<StdLogic> CellRamLB
  , Signal<StdLogic> CellRamCRE)  throws ExceptionLilas 
  {
    // The arguments are passed in exactly the order the constructor receives them, so any signal
    // added to or removed from the parameter list must be changed here in the same position.
    // Otherwise a signal will be bound to the wrong port.
    super(nomInstance,parent, clk,reset, BusAdresse,BusDonnee,BusLE,
         BusMO,BusBGi, AdresseCarte,Masque,Ei,Mi,
         BusDRInvIn, BusDRInvOut,
         BusDAInvIn, BusDAInvOut,
         BusBRiInvIn, BusBRiInvOut,
         BusBBYInvIn, BusBBYInvOut,
         BusErrorInvIn,BusErrorInvOut
         ,itRamDisk,CellRamAdr,CellRamData,CellRamOE,CellRamWE,
         CellRamCLK, CellRamADV,CellRamCE,CellRamUB,CellRamLB,CellRamCRE  
        );
  }
}
