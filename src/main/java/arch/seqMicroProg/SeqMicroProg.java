package arch.seqMicroProg;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

/** Séquenceur de microprogrammmes
Ce séquenceur comporte tous les elements permettant le décodage et
le sequencement des microinstructions :
 <ul>
 <li> un registre microPC contenant l'adresse de la prochaine microinstruction
 à executer
 <li> un second registre microReturn utilisé pour le stockage temporaire
 de l'adresse de retour lors de l'exécution d'un microsous-programme
 <li> un multiplexeur servant à sélectionner l'adresse de la prochaine
 microinstruction; cette adresse à une valeur parmi les valeurs suivantes :
   <ul>
   <li> l'adresse de la prochaine microinstruction (microPC+1)
   <li> l'adresse suivante contenue dans la microinstruction (adrSuivante)
   <li> l'adresse d'entrée d'un microprogramme (contenue dans l'instructionmachine
   sous forme de son code opération)
   <li> l'adresse de retour (contenue dans microReturn)
   </ul>
 <li> un compteur paramètrable utilisé pour les repetitions  (dans l'isa de la
 {@link arch.Architecture15 Architecture15}, l'instruction
 répète impose la répétition de la microinstruction qui la suit).
 </ul>
*/

public class SeqMicroProg extends SeqMicroProg_LILAS {

  /**
   * Parameter order must match SeqMicroProg_LILAS. sizeMicroInst must carry a value, otherwise the
   * superclass throws ExceptionLilas. adrMemControle and dumpSeqCtrl may be null, and each then
   * drives an internal default signal instead of a caller's one.
   */
  public SeqMicroProg(String nameInParentModule, Module parent, Signal<Integer> sizeMicroInst, Signal<StdLogic> adrExterne, Signal<StdLogic> adrSuivante, Signal<StdLogic> indic, Signal<StdLogic> adrMemControle, Signal<StdLogic> outMemControle, Signal<StdLogic> dumpSeqCtrl, Signal<StdLogic> selAdr0, Signal<StdLogic> selAdr1, Signal<StdLogic> selIndic, Signal<StdLogic> enCtr, Signal<StdLogic> decrLdCtr, Signal<StdLogic> ldRet, Signal<StdLogic> enMicroCode, Signal<StdLogic> reset, Signal<StdLogic> clk) throws ExceptionLilas {
    super(nameInParentModule, parent, sizeMicroInst, adrExterne, adrSuivante, indic, adrMemControle, outMemControle, dumpSeqCtrl, selAdr0, selAdr1, selIndic, enCtr, decrLdCtr, ldRet, enMicroCode, reset, clk);
  }
}
