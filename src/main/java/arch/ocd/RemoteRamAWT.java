/*
 * Refreshes a remote RAM mirror one address per activation over a debug link. It takes the first
 * pending index from mem and sends a read or write frame on dataDebugIn. It then raises ackDebug
 * and waits for startRefresh to go false before reading the reply from dataDebugOut. A read stores
 * the reply into mem, and a write is checked against the echoed value. Last, it publishes
 * hasToBeRefreshed and lowers ackDebug, with a yield between each handshake step.
 */
package arch.ocd;

import lilas.base.Coroutine;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Sensibility;
import lilas.type.StdLogic;

public class RemoteRamAWT extends RemoteRamAWT_LILAS implements Coroutine{

	public RemoteRamAWT( String nomDansModuleParent, Module parent, 
			lilas.base.Signal<Integer> sizeDataDebug_signal, 
			lilas.base.Signal<Integer> sizeWord_signal, 
			lilas.base.Signal<lilas.type.StdLogic> dataDebugIn_signal, 
			lilas.base.Signal<lilas.type.StdLogic> dataDebugOut_signal, 
			lilas.base.Signal<java.lang.Boolean> ackDebug_signal, 
			lilas.base.Signal<lilas.type.StdLogic> cmdGenClk_signal, 
			lilas.base.Signal<lilas.type.StdLogic> noZoneDebug_signal, 
			lilas.base.Signal<RemoteArrayStdLogic> mem_signal, 
			lilas.base.Signal<java.lang.Boolean> hasToBeRefreshed_signal, 
			lilas.base.Signal<java.lang.Boolean> startRefresh_signal
			) throws ExceptionLilas 
	{
		super(nomDansModuleParent, parent, sizeDataDebug_signal, sizeWord_signal, dataDebugIn_signal, dataDebugOut_signal, ackDebug_signal, cmdGenClk_signal, noZoneDebug_signal, mem_signal, hasToBeRefreshed_signal, startRefresh_signal);
		mem.setSignauxDebug(systemL, hasToBeRefreshed_signal);
	}

	@Override
	protected final void activation() throws ExceptionLilas{
		if(mem.hasIndexToBeRefreshed()){
			//On recherche la premiere adresse à rafraichir...
			int index = mem.getFirstIndexToBeRefreshed();
			//ecriture/lecture dans la mémoire.		
			StdLogic OutAdresse= new StdLogic("" + (512 + (index << 1))+":16");
			StdLogic OutDonnee = mem.getFirstValueToBeRewrited();
			// A null pending value means this index needs a read rather than a write.
			boolean accèsLecture = OutDonnee == null;
			boolean ecritureOk = false;
			StdLogic OutLE;
			if(accèsLecture){
				ecritureOk = true;//pour dissocier une lecture veritable d'une ecriture ok en mauvaise adresse il suffit de récupérer l'adresse pour la comparer avec l'index recherché!
				OutLE = StdLogic. F1b;
				OutDonnee = new StdLogic("0x0000");
			}else{
				OutLE = StdLogic. V1b;
			}
			// The seven single bits plus 16 data bits and 16 address bits total 39, so the zero
			// padding of sizeDataDebug-39 bits fills the frame to exactly sizeDataDebug.
			propagateForceOnce("dataDebugIn", StdLogic.concatenation(new StdLogic("0b0:"+(sizeDataDebug-39)), StdLogic.F1b, OutLE, StdLogic.F1b, StdLogic.V1b, StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, OutDonnee, OutAdresse));
			propagateForceOnce("cmdGenClk", new StdLogic("0x4"));
			propagateForceOnce("noZoneDebug", new StdLogic("0x0"));
			yieldLilas();//rapport de lecture/ecriture ecriture donnée == precedente +1
			propagateOnce("ackDebug", true);
			waitSensibility(getSignal("startRefresh"), new Sensibility<java.lang.Boolean>(this, false){
				public boolean isSensible(java.lang.Boolean value){
					return value.equals(sensibleValue);
				};
			},true);
			StdLogic valueReceived = StdLogic.extraction(dataDebugOut,sizeWord,16);
			// Only writes are verified; on a mismatch the index stays pending, so the next
			// activation retries it.
			if(!ecritureOk){
				ecritureOk = valueReceived.equals(OutDonnee);
				if(!ecritureOk){
					System.out.println("Erreur commmunication mémoire ram, @="+index+" attendu="+OutDonnee+" reçu="+valueReceived+", on re-essaye!");
				}
			}
			if(accèsLecture){
				mem.maj(index, valueReceived);
			}
			if(ecritureOk){
				mem.removeFirstIndex();
			}
			// Publishes whether any index is still pending.
			propagateForceOnce("hasToBeRefreshed", mem.hasIndexToBeRefreshed());
			yieldLilas();//rapport de lecture/ecriture info == precedente +1 
			propagateOnce("ackDebug", false);
			yieldLilas();//rapport de lecture/ecriture ack = precedente +1			
		}		
	}
}
