package arch.seqMicroProg;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.bib.logic.register.RegisterEnAC;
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

public abstract class SeqMicroProg_LILAS extends Module{

/** Taille totale des microinstructions
*/
 public final Integer sizeMicroInst;
 public Port <Integer> sizeMicroInst_port;

/** Echappée de l'adresse du prochaine microinstruction
    (adresse du microprogramme associé à un code opération d'une instruction)
*/
 public StdLogic adrExterne;
 public Port <StdLogic> adrExterne_port;

/** Adresse suivante de la microinstruction courante
    (définie dans la microinstruction par etiquette)
*/
 public StdLogic adrSuivante;
 public Port <StdLogic> adrSuivante_port;

/** Indicateurs provenant de l'UAL
*/
 public StdLogic indic;
 public Port <StdLogic> indic_port;

/** Adresse de la mémoire de microprogramme
*/
 public StdLogic adrMemControle;
 public Port <StdLogic> adrMemControle_port;

/** Microinstruction en sortie de la mémoire de microprogramme
*/
 public StdLogic outMemControle;
 public Port <StdLogic> outMemControle_port;

 /** Signaux internes en sortie du microSequenceur
 */
 public StdLogic dumpSeqCtrl;
 public Port <StdLogic> dumpSeqCtrl_port;

/** Signal de sélection du multiplexeur en entrée de microPC
(bit de poids faible)
*/
 public StdLogic selAdr0;
 public Port <StdLogic> selAdr0_port;

 /** Signal de sélection du multiplexeur en entrée de microPC
 (bit de poids fort)
 */
  public StdLogic selAdr1;
  public Port <StdLogic> selAdr1_port;


/** Signal de sélection du multiplexeur en entrée de outSelect synchrone
*/
 public StdLogic selIndic;
 public Port <StdLogic> selIndic_port;

/** Autorisation de chargement de ctr (si decrLdCtr à 1)
ou de décrementation du compteur (si decrLdCtr à 0).
*/
 public StdLogic enCtr;
 public Port <StdLogic> enCtr_port;

/** Choix du mode du compteur (decrLdCtr à 1 : chargement,
decrLdCtr à 0 : décrémentation)
*/
 public StdLogic decrLdCtr;
 public Port <StdLogic> decrLdCtr_port;

/** Autorisation de chargement de microReturn
*/
 public StdLogic ldRet;
 public Port <StdLogic> ldRet_port;

/** Autorisation de chargement de microPC
*/
 public StdLogic enMicroCode;
 public Port <StdLogic> enMicroCode_port;

/** Remise à zéro
*/
 public StdLogic reset;
 public Port <StdLogic> reset_port;

/** Horloge ascendante
*/
 public StdLogic clk;
 public Port <StdLogic> clk_port;

 // internes
/**Adresse de la mémoire de microprogramme
*/
 public StdLogic adrMemControleBis;
 public Port <StdLogic> adrMemControleBis_port;

/** ENtrée du registre microPC
*/
 public StdLogic microPCin;
 public Port <StdLogic> microPCin_port;

 /** Adresse de la mémoire de microprogramme incrémentée de 1
 */
 public StdLogic adrMemPlus1;
 public Port <StdLogic> adrMemPlus1_port;

/**Sortie du registre d'ariguillage microReturn
*/
 public StdLogic outMicroReturn;
 public Port <StdLogic> outMicroReturn_port;

/**Sortie du compteur
*/
 public StdLogic outCtr;
 public Port <StdLogic> outCtr_port;

/**Indicateur de débordement de la sortie du compteur
*/
 public StdLogic coutCtr;
 public Port <StdLogic> coutCtr_port;

/**SIgnal d'indicateur provenant de l'unité arithmétique et logique
*/
 public StdLogic IndicAlu;
 public Port <StdLogic> IndicAlu_port;

 /** Indique si le signe du résultat produit par l'UAL
 extrait du signal indic de l'UAL  (0 : positif,1 : négatif)
  */
 public StdLogic DA;
 public Port <StdLogic> DA_port;

 /** Indique si le résultat produit par l'UAL provient d'une
 opération de test de bits extrait du signal indic de l'UAL
 */
 public StdLogic IT;
 public Port <StdLogic> IT_port;

 /** Indique que le resultat produit par l'UAL est arrivé à la borne
   superieure (0 : autres cas,1 : borne atteinte) extrait du signal indic de l'UAL
  */
 public StdLogic BG;
 public Port <StdLogic> BG_port;

 /** Indique si le résultat produit par l'UAL est une valeur binaire
    (0 : BCD,1 : Bianire) extrait du signal indic de l'UAL
  */
 public StdLogic IndBi;
 public Port <StdLogic> IndBi_port;

 /** Indique si le résultat produit par l'UAL est une valeur virgulée
    ou entière( 0 : décimal (virgulé),1 : entier non virgulé) extrait du signal indic de l'UAL
  */
 public StdLogic IndAi;
 public Port <StdLogic> IndAi_port;

 /** Bit obtenu aprés multiplexage de coutCtr et de indic(poids dort)
 */
 public StdLogic outSelect;
 public Port <StdLogic> outSelect_port;

 /** Sélection de l'adresse parmi les 4 valeurs : 00 : echappée (adrExterne), 01 : microReturn,
 10 : adresse suivante (adrSuivante), 11 : adresse incrémentée (adrMemPlus1)
 */
 public StdLogic selectAdr;
 public Port <StdLogic> selectAdr_port;

/** Bus comprenant quelques bits provenant de l'enregistreurs état (jamais utilisé ?)
*/
 public StdLogic COPSCO;
 public Port <StdLogic> COPSCO_port;

/** Nombre de bits de l'adresse microPC (par défaut 8)
*/
 public final Integer microPC_size_cte;
 public Port <Integer> microPC_size_cte_port;

/** Nombre de bits de l'adresse microReturn (par défaut 8)
*/
 public final Integer microReturn_size_cte;
 public Port <Integer> microReturn_size_cte_port;

 /** Registre correspondant au microPC
 */
 public RegisterEnAC microPC;

 /** Registre correspondant au microReturn
 */
 public RegisterEnAC microReturn;

 /** Compteur associé au décodage instruction
 */
 public CtrDown ctr;

 // variables internes
 StdLogic oneBit;
 /**
  * Last multiplexer input: selIndic 7 selects this constant 0, which makes the address choice
  * below unconditional.
  */
 StdLogic zeroBit;

 public SeqMicroProg_LILAS(String nameInParentModule, Module parent, Signal<Integer> sizeMicroInst, Signal<StdLogic> adrExterne, Signal<StdLogic> adrSuivante, Signal<StdLogic> indic, Signal<StdLogic> adrMemControle, Signal<StdLogic> outMemControle, Signal<StdLogic> dumpSeqCtrl, Signal<StdLogic> selAdr0, Signal<StdLogic> selAdr1, Signal<StdLogic> selIndic, Signal<StdLogic> enCtr, Signal<StdLogic> decrLdCtr, Signal<StdLogic> ldRet, Signal<StdLogic> enMicroCode, Signal<StdLogic> reset, Signal<StdLogic> clk) throws ExceptionLilas{
    super(nameInParentModule, parent);
    // sizeMicroInst is read once here as a constant. A signal with no value makes construction
    // fail with ExceptionLilas.
    sizeMicroInst_port=createPort("sizeMicroInst", sizeMicroInst, Port.Mode.CONSTANT);
    this.sizeMicroInst= sizeMicroInst_port.signal.getValue();
    if (this.sizeMicroInst==null)
    throw new ExceptionLilas("Constante 'sizeMicroInst' non initialisée");
    adrExterne_port=createPort("adrExterne",adrExterne, Port.Mode.IN, true);
    adrSuivante_port=createPort("adrSuivante",adrSuivante, Port.Mode.IN, true);
    indic_port=createPort("indic",indic, Port.Mode.IN, true);
    // With no caller signal, adrMemControle drives a local 8-bit signal starting at 0x00, left
    // non-PERMANENT below. dumpSeqCtrl follows the same pattern.
    if (adrMemControle!=null)  adrMemControle_port=createPort("adrMemControle",adrMemControle, Port.Mode.OUT);
    else  adrMemControle_port=createPort("adrMemControle",new Signal<StdLogic> (this, new StdLogic("0x00"), false), Port.Mode.OUT);
    outMemControle_port=createPort("outMemControle",outMemControle, Port.Mode.IN);
    if (dumpSeqCtrl!=null) dumpSeqCtrl_port=createPort("dumpSeqCtrl",dumpSeqCtrl, Port.Mode.OUT);
    else dumpSeqCtrl_port=createPort("dumpSeqCtrl",new Signal<StdLogic> (this, new StdLogic("0xUUUU_UUUU:30"), false), Port.Mode.OUT);
    selAdr0_port=createPort("selAdr0",selAdr0, Port.Mode.IN, true);
    selAdr1_port=createPort("selAdr1",selAdr1, Port.Mode.IN, true);
    selIndic_port=createPort("selIndic",selIndic, Port.Mode.IN, true);
    enCtr_port=createPort("enCtr",enCtr, Port.Mode.IN, true);
    decrLdCtr_port=createPort("decrLdCtr",decrLdCtr, Port.Mode.IN, true);
    ldRet_port=createPort("ldRet",ldRet, Port.Mode.IN, true);
    enMicroCode_port=createPort("enMicroCode",enMicroCode, Port.Mode.IN, true);
    reset_port=createPort("reset",reset, Port.Mode.IN, true);
    clk_port=createPort("clk",clk, Port.Mode.IN);

    adrMemControleBis_port=createPort("adrMemControleBis", Port.Mode.INTERNAL, "0x00", true);
    microPCin_port=createPort("microPCin", Port.Mode.INTERNAL, "0x00");
    adrMemPlus1_port=createPort("adrMemPlus1", Port.Mode.INTERNAL, "0x00", true);
    outMicroReturn_port=createPort("outMicroReturn", Port.Mode.INTERNAL, "0x00", true);
    outCtr_port=createPort("outCtr", Port.Mode.INTERNAL, "0x00", true);
    coutCtr_port=createPort("coutCtr", Port.Mode.INTERNAL, "0b0", true);
    IndicAlu_port=createPort("IndicAlu", Port.Mode.INTERNAL, "0b0");
    DA_port=createPort("DA", Port.Mode.INTERNAL, "0b0");
    IT_port=createPort("IT", Port.Mode.INTERNAL, "0b0");
    BG_port=createPort("BG", Port.Mode.INTERNAL, "0b0");
    IndBi_port=createPort("IndBi", Port.Mode.INTERNAL, "0b0");
    IndAi_port=createPort("IndAi", Port.Mode.INTERNAL, "0b0");
    outSelect_port=createPort("outSelect", Port.Mode.INTERNAL, "0b0", true);
    selectAdr_port=createPort("selectAdr", Port.Mode.INTERNAL, "0x0:2", true);
    COPSCO_port=createPort("COPSCO", Port.Mode.INTERNAL, "0x00");
    // Both address registers are fixed at 8 bits here, the width of the 0x00 internal address
    // signals.
    microPC_size_cte_port=createPort("microPC_size_cte",Port.Mode.CONSTANT, "8");
    microPC_size_cte= microPC_size_cte_port.signal.getValue();
    microReturn_size_cte_port=createPort("microReturn_size_cte",Port.Mode.CONSTANT, "8");
    microReturn_size_cte= microReturn_size_cte_port.signal.getValue();
    oneBit=new StdLogic("0b1");
    zeroBit=new StdLogic("0b0");

    adrMemPlus1_port.propagate=lilas.base.Port.Propagate.PERMANENT;
    if (adrMemControle!=null) adrMemControle_port.propagate=lilas.base.Port.Propagate.PERMANENT;

    outSelect_port.propagate=lilas.base.Port.Propagate.PERMANENT;
    selectAdr_port.propagate=lilas.base.Port.Propagate.PERMANENT;
    microPCin_port.propagate=lilas.base.Port.Propagate.PERMANENT;
    DA_port.propagate=lilas.base.Port.Propagate.PERMANENT;
    IT_port.propagate=lilas.base.Port.Propagate.PERMANENT;
    BG_port.propagate=lilas.base.Port.Propagate.PERMANENT;
    IndBi_port.propagate=lilas.base.Port.Propagate.PERMANENT;
    IndAi_port.propagate=lilas.base.Port.Propagate.PERMANENT;
    IndicAlu_port.propagate=lilas.base.Port.Propagate.PERMANENT;

    if (dumpSeqCtrl!=null) dumpSeqCtrl_port.propagate=lilas.base.Port.Propagate.PERMANENT;


    // Each Signal array follows the constructor order of the created class. microPC takes
    // microPCin and drives adrMemControleBis, which activation copies out and increments.
    créerInstance("lilas.bib.logic.register.RegisterEnAC","microPC", new Signal[]{microPC_size_cte_port.signal, clk_port.signal, enMicroCode_port.signal, reset_port.signal, microPCin_port.signal, adrMemControleBis_port.signal});
    // microReturn is loaded with adrMemPlus1 when ldRet allows it, so the stored return address is
    // the one after the current microinstruction.
    créerInstance("lilas.bib.logic.register.RegisterEnAC","microReturn", new Signal[]{microReturn_size_cte_port.signal, clk_port.signal, ldRet_port.signal, reset_port.signal, adrMemPlus1_port.signal, outMicroReturn_port.signal});
    // Matches CtrDown's order. The count is loaded from adrSuivante and read back as outCtr, and
    // coutCtr is 1 at zero. reset drives clr, so it clears the counter without waiting for the
    // clock.
    créerInstance("arch.seqMicroProg.CtrDown","ctr", new Signal[]{adrSuivante_port.signal, outCtr_port.signal, coutCtr_port.signal, clk_port.signal, enCtr_port.signal, decrLdCtr_port.signal, reset_port.signal});
  }


  protected void activation() throws ExceptionLilas  {
    // Fixed at 1000 on each activation, whatever the steps below cost.
    duréeActivation=1000;

    // Address of the next microinstruction in sequence, e.g. 0x1F gives 0x20. It feeds both
    // selectAdr 11 and microReturn.
    adrMemPlus1=StdLogic.plus(this,adrMemControleBis,oneBit);
    adrMemControle=adrMemControleBis;


    // jocker externe, outCtr filtré par indic entrée du multiplexeur séléction
    outSelect = StdLogic.multiplexeur(this, selIndic,
        new StdLogic[]{coutCtr, StdLogic.extraction(indic,1,5),
        StdLogic.extraction(indic,1,4), StdLogic.extraction(indic,1,3),
        StdLogic.extraction(indic,1,2), StdLogic.extraction(indic,1,1),
        StdLogic.extraction(indic,1,0),zeroBit});

    // outSelect is the chosen condition: array position 0 is coutCtr, 1 to 6 are indic bits 5 down
    // to 0, and 7 is zeroBit. XOR with selAdr0 flips the low select bit when the condition is 1.
    // Example: selAdr1=1 and selAdr0=1 pick 11 (adrMemPlus1) while the condition is 0, and 10
    // (adrSuivante) once it is 1. With zeroBit selected, selAdr0 passes unchanged.
    StdLogic selectAdr0 = StdLogic.xor(this, outSelect,selAdr0);
    // selAdr1 is the high bit, giving 00 adrExterne, 01 outMicroReturn, 10 adrSuivante and 11
    // adrMemPlus1 in the multiplexer below.
    selectAdr = StdLogic.concatenation(selAdr1, selectAdr0);

    // entrée du multiplexeur selection type d'adresse
    microPCin = StdLogic.multiplexeur(this, selectAdr,
     new StdLogic[]{adrExterne,outMicroReturn, adrSuivante, adrMemPlus1});

     // 6 sorties de l'indic
    DA=StdLogic.extraction(indic,1,5);
    IT =StdLogic.extraction(indic,1,4);
    BG=  StdLogic.extraction(indic,1,3);
    IndBi=  StdLogic.extraction(indic,1,2);
    IndAi=  StdLogic.extraction(indic,1,1);
    // These six bits are the same indic bits offered to outSelect, exposed here as separate
    // internal signals.
    IndicAlu=  StdLogic.extraction(indic,1,0);

    // Fields run from high to low as indic, outMicroReturn, outCtr, adrMemControleBis. With a
    // 6-bit indic and 8-bit addresses that is 6+8+8+8 = 30 bits, the 30 written in the default
    // dumpSeqCtrl value.
    dumpSeqCtrl = StdLogic.concatenation(indic, outMicroReturn, outCtr, adrMemControleBis);
  }
}
