package arch.seqMicroProg;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

/** Compteur décrémenteur
Le compteur modélisé dans cette classe est un compteur paramétre/décrémenteur sur 8 bits
qui delivre en outre un signal indiquant lorsqu'il a atteint la valeur 0
Les differentes signaux utilisés dans sa modélisation sont :
<ul>
<li> dout : sortie des donnée chargés (valeur du compteur)
<li> cout : sortie de la to=terminaison
<li> en : autorisation de fonctionnement (enable à 1)
<li> decrload : valide chargement (1) ou décrementation (0)
<li> clr : effacement
<li> clk : horloge
</ul>
*/

public class CtrDown extends CtrDown_LILAS{

  /**
   * Signals keep the order dIn, dOut, cOut, clk, en, decrLoad, clr. SeqMicroProg_LILAS builds ctr
   * from a Signal array in exactly this order, so reordering these parameters breaks that wiring.
   */
  public CtrDown(String nameInParentModule, Module parent, Signal<StdLogic> dIn, Signal<StdLogic> dOut, Signal<StdLogic> cOut, Signal<StdLogic> clk, Signal<StdLogic> en, Signal<StdLogic> decrLoad, Signal<StdLogic> clr) throws ExceptionLilas {
    super(nameInParentModule, parent, dIn, dOut, cOut, clk, en, decrLoad, clr);
  }

}
