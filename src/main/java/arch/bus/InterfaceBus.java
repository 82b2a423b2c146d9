/*
 * InterfaceBus adds no behaviour of its own: its constructor takes a name, a parent module and the
 * bus signals, and hands all of them unchanged to InterfaceBus_LILAS. The signals come in groups
 * for each line of the bus. Most groups have a Bus, an Out and an In variant. The DR, DA, BRi, BBY
 * and Error groups instead carry paired BusXInvIn and BusXInvOut signals. The clk, reset, Ei and
 * Mi signals come last. Any wiring or behaviour therefore lives in the superclass, and the caller
 * must supply every signal in the declared order.
 */
package arch.bus;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
Ce module décrit uniquement l'interface du bus. Elle est constituée 
d'un ensemble de lignes de communication portant le schéma de
protocole du bus. Il n'y a donc pas de fonctionnalité particulière 
à décrire autre que leurs interconnexions par des objets Signal.
*/
public class InterfaceBus  
extends InterfaceBus_LILAS
{



//##############################################################
//#################### CONSTRUCTEUR INTERFACEBUS #################
//##############################################################

    public InterfaceBus(String nameInParentModule,Module parent,
	       Signal<StdLogic > AdresseCarte_signal,
	       Signal<StdLogic > Masque_signal,
	       Signal<StdLogic > BusAdresse_signal,
	       Signal<StdLogic > OutAdresse_signal,
	       Signal<StdLogic > InAdresse_signal,
	       Signal<StdLogic > BusDonnee_signal,
	       Signal<StdLogic > OutDonnee_signal,
	       Signal<StdLogic > InDonnee_signal,
	       Signal<StdLogic > BusLE_signal,
	       Signal<StdLogic > OutLE_signal,
	       Signal<StdLogic > InLE_signal,
	       Signal<StdLogic > BusMO_signal,
	       Signal<StdLogic > OutMO_signal,
	       Signal<StdLogic > InMO_signal,
	       Signal<StdLogic > BusDRInvIn_signal,
			    Signal<StdLogic > BusDRInvOut_signal,
	       Signal<StdLogic > OutDR_signal,
	       Signal<StdLogic > InDR_signal,
	       Signal<StdLogic > BusDAInvIn_signal,
			    Signal<StdLogic > BusDAInvOut_signal,
	       Signal<StdLogic > OutDA_signal,
	       Signal<StdLogic > InDA_signal,
	       Signal<StdLogic > BusBRiInvIn_signal,
	       Signal<StdLogic > BusBRiInvOut_signal,
	       Signal<StdLogic > OutBRi_signal,
	       Signal<StdLogic > BusBGi_signal,
	       Signal<StdLogic > BusBBYInvIn_signal,
	       Signal<StdLogic > BusBBYInvOut_signal,
	       Signal<StdLogic > InBBY_signal,
	       Signal<StdLogic > ClrBBY_signal,
	       Signal<StdLogic > BusErrorInvIn_signal,
	       Signal<StdLogic > BusErrorInvOut_signal,
	       Signal<StdLogic > OutBusError_signal,
	       Signal<StdLogic > InBusError_signal,
		   Signal<StdLogic> clk_signal,                
		   Signal<StdLogic> reset_signal,              
		   Signal<StdLogic> Ei_signal,                  
		   Signal<StdLogic> Mi_signal                 
	    ) throws ExceptionLilas
	{
		// The arguments are passed in exactly the order of the parameter list, and the superclass
		// must declare them in the same order. Every one has the type Signal<StdLogic>, so
		// swapping two of them still compiles but silently connects the wrong line. Adding a
		// signal therefore means changing both constructors in step. An ExceptionLilas raised by
		// the superclass propagates to whoever builds this module.
		super(nameInParentModule,parent, AdresseCarte_signal, Masque_signal, BusAdresse_signal,OutAdresse_signal,InAdresse_signal, 
				BusDonnee_signal,OutDonnee_signal,InDonnee_signal,
				BusLE_signal, OutLE_signal, InLE_signal, 
				BusMO_signal, OutMO_signal, InMO_signal, 
				BusDRInvIn_signal, BusDRInvOut_signal, OutDR_signal, InDR_signal, 
				BusDAInvIn_signal, BusDAInvOut_signal, OutDA_signal, InDA_signal, 
				BusBRiInvIn_signal, BusBRiInvOut_signal, OutBRi_signal, 
				BusBGi_signal, BusBBYInvIn_signal, BusBBYInvOut_signal, 
				InBBY_signal, ClrBBY_signal, BusErrorInvIn_signal, 
				BusErrorInvOut_signal, OutBusError_signal, InBusError_signal,
				clk_signal, reset_signal, Ei_signal, Mi_signal);
		
	}

}
