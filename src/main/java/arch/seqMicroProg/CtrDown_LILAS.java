package arch.seqMicroProg;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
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

public abstract class CtrDown_LILAS extends Module{

  /** Donnée chargés (bus d'entrée)
  */
  public StdLogic dIn;
  public Port <StdLogic> dIn_port;

  /** Donnée du compteur (valeur du compteur : bus de sortie)
  */
  public StdLogic dOut;
  public Port <StdLogic> dOut_port;

  /** Sortie terminaison
  */
  public StdLogic cOut; // signal de terminaison
  public Port <StdLogic> cOut_port;

  /** Horloge
  */
  public StdLogic clk; // horloge ascendante
  public Port <StdLogic> clk_port;

   /** Autorisation de fonctionnement (enable à 1)
  */
  public StdLogic en; // autorisation de fonctionnement
  public Port <StdLogic> en_port;

  /** Valide chargement (1) ou décrementation (0)
  */
  public StdLogic decrLoad; // valide chargement (1)...
  public Port <StdLogic> decrLoad_port;

  /** Effacement
  */
  public StdLogic clr; // effacement
  public Port <StdLogic> clr_port;

  /** Valeur interne du compteur
  */
  public StdLogic valCtr; // valeur interne du compteur
  public Port <StdLogic> valCtr_port;

  StdLogic zeroValue;
  StdLogic oneValue;

  /**
   * dOut and cOut may be null. Each then gets a private signal that starts undefined ("0xUU" for 8
   * bits, "0bU" for 1 bit). Only outputs supplied by the caller are made PERMANENT below.
   */
  public CtrDown_LILAS(String nameInParentModule, Module parent, Signal<StdLogic> dIn, Signal<StdLogic> dOut, Signal<StdLogic> cOut, Signal<StdLogic> clk, Signal<StdLogic> en, Signal<StdLogic> decrLoad, Signal<StdLogic> clr) throws ExceptionLilas{
    super(nameInParentModule, parent);
    dIn_port=createPort("dIn",dIn, Port.Mode.IN, true);
   if (dOut!=null)  dOut_port=createPort("dOut",dOut, Port.Mode.OUT);
     else dOut_port=createPort("dOut",new Signal<StdLogic> (this, new StdLogic("0xUU"), false) ,Port.Mode.OUT);
    if (cOut!=null) cOut_port=createPort("cOut",cOut, Port.Mode.OUT);
     else cOut_port=createPort("cOut",new Signal<StdLogic> (this, new StdLogic("0bU"), false) ,Port.Mode.OUT);

    clk_port=createPort("clk",clk, Port.Mode.IN, true);
    en_port=createPort("en",en, Port.Mode.IN, true);
    decrLoad_port=createPort("decrLoad",decrLoad, Port.Mode.IN, true);
    clr_port=createPort("clr",clr, Port.Mode.IN, true);
    // valCtr stays undefined until a clear or a load, so a decrement before either works on an
    // undefined value.
    valCtr_port=createPort("valCtr", Port.Mode.INTERNAL, "0xUU", true);
    zeroValue = new StdLogic("0b00000000");
    oneValue = new StdLogic("0b1");
    valCtr_port.propagate=lilas.base.Port.Propagate.PERMANENT;
    if (dOut!=null) dOut_port.propagate=lilas.base.Port.Propagate.PERMANENT;
    if (cOut!=null) cOut_port.propagate=lilas.base.Port.Propagate.PERMANENT;
  }


  /**
   * clr is tested first and without the clock, so it wins over load and decrement whenever
   * activation runs. Load or decrement happens only when clk is the port that triggered
   * activation, clk is 1 and en is 1.
   */
  protected void activation() throws ExceptionLilas  {
      // Effacement
    duréeActivationInstruction=0;
    if (clr.equals(StdLogic.V1b)) valCtr=zeroValue;
    // Chargement si decrLoad à 1
    else if ((clk_port.isSelected()) && (clk.equals(StdLogic.V1b)) && (en.equals(StdLogic.V1b)) )
    {
      // decrLoad at 1 copies dIn. At 0 it subtracts one, e.g. 0x05 becomes 0x04.
      if (decrLoad.equals(StdLogic.V1b)) {valCtr=dIn;}
      // Décrémentation si decrLoad à 0
      else {valCtr=StdLogic.minus(this, valCtr, oneValue);}
    }
    // duréeActivationInstruction is reset after each step, so duréeActivation keeps the longest
    // single step, not their sum.
    duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
    duréeActivationInstruction=0;

      // Sortie des données
    dOut=valCtr;
    duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
    // cOut is the NOR of the 8 bits of valCtr: it is 1 only for 0x00, and 0x01 gives 0. It reads
    // the value cleared, loaded or decremented in this same activation.
    duréeActivationInstruction=0;
      // Signal terminaison
       cOut = StdLogic.not(this,
       StdLogic.or(this, new StdLogic[]{StdLogic.extraction(valCtr,1,7), StdLogic.extraction(valCtr,1,6), StdLogic.extraction(valCtr,1,5), StdLogic.extraction(valCtr,1,4),StdLogic.extraction(valCtr,1,3),StdLogic.extraction(valCtr,1,2),StdLogic.extraction(valCtr,1,1),StdLogic.extraction(valCtr,1,0)}));
      duréeActivation=Math.max(duréeActivation,duréeActivationInstruction);
  }

}
