/*
 * Declares a module that creates typed ports from parent signals and internal defaults, then
 * builds two Swing panels of SVG elements bound to those ports' signals. The constructor must
 * finish first. It makes six CONSTANT Integer ports and copies their values into final fields,
 * failing on any null. It then connects the remaining parent signals, creates internal ports with
 * initial value strings, and creates six event ports. panCdd and panMicroseq each wrap one
 * ImageSVG, look signals up by the names registered in the constructor, and store every element in
 * a public vector field. Subclasses supply the behaviour through activation.
 */
package arch.coeur;

import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;

import lilas.awt.ElementSVG;
import lilas.awt.ImageSVG;
import lilas.base.EventLilas;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.bib.awt.ElementSVG_StdLogic;
import lilas.type.ArrayStdLogic;
import lilas.type.StdLogic;

/**
 * Declared abstract because activation has no body here, so only a subclass that implements it can
 * be instantiated; all ports exist as soon as this constructor returns, before any subclass code
 * runs.
 */
public abstract class CoeurAWT2a_LILAS extends Module {
///////////////////////////////////////////////////////////////////////////
//  B - Description algorithmique de la logique du programme
//  (partie spécifique au programme)
///////////////////////////////////////////////////////////////////////////

// definition des ports du bloc logique de l'application 
public final Integer sizeWordMicroCode;
/**
 * Each value field is paired with a port field named after it with a _port suffix. For the six
 * Integer sizes, the constructor reads the signal once into the final field, so later changes to
 * the signal object are not seen through that field.
 */
public Port<Integer> sizeWordMicroCode_port;
public final Integer sizeAdrMicroCode;
public Port<Integer> sizeAdrMicroCode_port;
public final Integer sizeMemMicroCode;
public Port<Integer> sizeMemMicroCode_port;
public final Integer sizeWordTranscode;
public Port<Integer> sizeWordTranscode_port;
public final Integer sizeAdrTranscode;
public Port<Integer> sizeAdrTranscode_port;
public final Integer sizeMemTranscode;
public Port<Integer> sizeMemTranscode_port;
/**
 * Of the two ArrayStdLogic ports, only memMicroCode is created in INOUT mode; memTranscode is
 * created as DUMMYEXTERN like most of the other parent-supplied signals.
 */
public ArrayStdLogic memMicroCode;
public Port<ArrayStdLogic> memMicroCode_port;
public ArrayStdLogic memTranscode;
public Port<ArrayStdLogic> memTranscode_port;
/**
 * The constructor never assigns the StdLogic value fields from here on; it sets only their _port
 * counterparts, and the panels reach values by passing the port name to getSignal.
 */
public StdLogic microPC;
public Port<StdLogic>  microPC_port;
public StdLogic microInstCourante;
public Port<StdLogic>  microInstCourante_port;
public StdLogic modeInit;
public Port<StdLogic>  modeInit_port;
/**
 * SelRegIn and the other ports that are not constructor parameters have no parent signal; the
 * constructor creates them in DUMMYINTERN mode with an initial value string instead.
 */
public StdLogic SelRegIn;
public Port<StdLogic>  SelRegIn_port;
public StdLogic SelFct;
public Port<StdLogic>  SelFct_port;
public StdLogic ModeAlu;
public Port<StdLogic>  ModeAlu_port;
public StdLogic Fct;
public Port<StdLogic>  Fct_port;
public StdLogic SelRegAdr1;
public Port<StdLogic>  SelRegAdr1_port;
public StdLogic RegAdr1;
public Port<StdLogic>  RegAdr1_port;
public StdLogic RegAdr2;
public Port<StdLogic>  RegAdr2_port;
public StdLogic ALU1;
public Port<StdLogic>  ALU1_port;
public StdLogic SelRegAdr2;
public Port<StdLogic>  SelRegAdr2_port;
public StdLogic regRI;
public Port<StdLogic>  regRI_port;
public StdLogic regAdrRiOut;
public Port<StdLogic>  regAdrRiOut_port;
public StdLogic adr1;
public Port<StdLogic>  adr1_port;
public StdLogic adr2;
public Port<StdLogic>  adr2_port;
public StdLogic in1;
public Port<StdLogic>  in1_port;
public StdLogic CNZVin;
public Port<StdLogic>  CNZVin_port;
public StdLogic SelIndicALU;
public Port<StdLogic>  SelIndicALU_port;
public StdLogic IndicALU;
public Port<StdLogic>  IndicALU_port;
public StdLogic CNZV;
public Port<StdLogic>  CNZV_port;
public StdLogic C;
public Port<StdLogic>  C_port;
public StdLogic N;
public Port<StdLogic>  N_port;
public StdLogic Z;
public Port<StdLogic>  Z_port;
public StdLogic V;
public Port<StdLogic>  V_port;
public StdLogic COPSCO;
public Port<StdLogic>  COPSCO_port;
public StdLogic SCO;
public Port<StdLogic>  SCO_port;
public StdLogic BusAdr;
public Port<StdLogic>  BusAdr_port;
public StdLogic BusIn;
public Port<StdLogic>  BusIn_port;
public StdLogic BusOut;
public Port<StdLogic>  BusOut_port;
public StdLogic out1;
public Port<StdLogic>  out1_port;
public StdLogic SelALU1;
public Port<StdLogic>  SelALU1_port;
public StdLogic SelALU2;
public Port<StdLogic>  SelALU2_port;
public StdLogic LdReg;
public Port<StdLogic>  LdReg_port;
public StdLogic SelCNZV;
public Port<StdLogic>  SelCNZV_port;
public StdLogic LdCNZV;
public Port<StdLogic>  LdCNZV_port;
public StdLogic LdRI;
public Port<StdLogic>  LdRI_port;
public StdLogic inA;
public Port<StdLogic>  inA_port;
public StdLogic inB;
public Port<StdLogic>  inB_port;
public StdLogic adrSuivante;
public Port<StdLogic>  adrSuivante_port;
public StdLogic selAdr0;
public Port<StdLogic>  selAdr0_port;
public StdLogic selAdr1;
public Port<StdLogic>  selAdr1_port;
public StdLogic selIndic;
public Port<StdLogic>  selIndic_port;
public StdLogic enCtr;
public Port<StdLogic>  enCtr_port;
public StdLogic decrLdCtr;
public Port<StdLogic>  decrLdCtr_port;
public StdLogic ldRet;
public Port<StdLogic>  ldRet_port;
public StdLogic Mcoeur;
public Port<StdLogic>  Mcoeur_port;
public StdLogic BusBBY;
public Port<StdLogic>  BusBBY_port;
public StdLogic BusError;
public Port<StdLogic>  BusError_port;
public StdLogic microPCin;
public Port<StdLogic>  microPCin_port;
public StdLogic adrMemPlus1;
public Port<StdLogic>  adrMemPlus1_port;
public StdLogic outMicroReturn;
public Port<StdLogic>  outMicroReturn_port;
public StdLogic outCtr;
public Port<StdLogic>  outCtr_port;
public StdLogic coutCtr;
public Port<StdLogic>  coutCtr_port;
public StdLogic DA;
public Port<StdLogic>  DA_port;
public StdLogic IT;
public Port<StdLogic>  IT_port;
public StdLogic BG;
public Port<StdLogic>  BG_port;
public StdLogic outSelect;
public Port<StdLogic>  outSelect_port;
public StdLogic selectAdr;
public Port<StdLogic>  selectAdr_port;
public StdLogic adrExterne;
public Port<StdLogic>  adrExterne_port;
public StdLogic  BRintern;
public Port<StdLogic>  BRintern_port;
public StdLogic  MOintern;
public Port<StdLogic>  MOintern_port;
public StdLogic  ClrBBY;
public Port<StdLogic>  ClrBBY_port;
public StdLogic  OutDR;
public Port<StdLogic>  OutDR_port;
public StdLogic  LEintern;
public Port<StdLogic>  LEintern_port;
/**
 * Six EventLilas ports start with a null value. panMicroseq binds cmdUndo, cmdRectRomMicrocode,
 * cmdPlusUn and cmdMoinsUn to elements with style "event"; neither panel binds cmdReset or cmdClk.
 */
public EventLilas cmdUndo;
public Port<EventLilas>  cmdUndo_port;
public EventLilas cmdRectRomMicrocode;
public Port<EventLilas>  cmdRectRomMicrocode_port;
public EventLilas cmdPlusUn;
public Port<EventLilas>  cmdPlusUn_port;
public EventLilas cmdMoinsUn;
public Port<EventLilas>  cmdMoinsUn_port;
public EventLilas cmdReset;
public Port<EventLilas>  cmdReset_port;
public EventLilas cmdClk;
public Port<EventLilas>  cmdClk_port;

// définition de la liste des composants graphiques associés aux ports et signaux logiques de l'application :
// controle chemin de données
public Vector<ElementSVG> ElementSVG_1488295738931 = new Vector<ElementSVG>();
/**
 * This vector, the one declared just above and the rest up to ElementSVG_1488295738969 are filled
 * by panCdd, one element each per call. Names containing StdLogic receive ElementSVG_StdLogic
 * instances, although every vector is typed Vector<ElementSVG>.
 */
public Vector<ElementSVG> ElementSVG_StdLogic_1488295738932 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_StdLogic_1488295738933 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_1488295738934 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_1488295738935 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_1488295738936 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_1488295738937 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_1488295738938 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_1488295738939 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_1488295738940 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_1488295738941 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_1488295738942 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_1488295738943 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_1488295738944 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_1488295738945 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_1488295738946 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_1488295738947 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_1488295738948 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_1488295738949 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_StdLogic_1488295738950 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_StdLogic_1488295738951 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_StdLogic_1488295738952 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_StdLogic_1488295738953 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_StdLogic_1488295738954 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_1488295738955 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_1488295738956 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_1488295738957 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_1488295738958 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_1488295738959 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_1488295738960 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_1488295738961 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_StdLogic_1488295738962 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_StdLogic_1488295738963 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_StdLogic_1488295738964 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_StdLogic_1488295738965 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_StdLogic_1488295738966 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_StdLogic_1488295738967 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_1488295738968 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_1488295738969 = new Vector<ElementSVG>();

// controle séquenceur de microprogramme 
public Vector<ElementSVG> ElementSVG_1488295738971 = new Vector<ElementSVG>();
/**
 * Together with the vector declared just above, these vectors up to ElementSVG_1488295738994, plus
 * undo and rectRomMicrocode, are filled by panMicroseq, one element per vector on each call.
 */
public Vector<ElementSVG> ElementSVG_1488295738972 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_1488295738973 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_StdLogic_1488295738974 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_StdLogic_1488295738975 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_StdLogic_1488295738976 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_StdLogic_1488295738977 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_StdLogic_1488295738978 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_1488295738979 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_StdLogic_1488295738980 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_StdLogic_1488295738981 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_StdLogic_1488295738982 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_StdLogic_1488295738983 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_StdLogic_1488295738984 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_StdLogic_1488295738985 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_1488295738986 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_1488295738987 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_1488295738988 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_1488295738989 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_1488295738990 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_1488295738991 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_1488295738992 = new Vector<ElementSVG>();
/**
 * In panMicroseq a local variable has the same name as this field, so the code there must write
 * this.undo to reach the vector.
 */
public Vector<ElementSVG> undo = new Vector<ElementSVG>();
/**
 * Shadowed in panMicroseq in the same way as undo, so it is reached there through
 * this.rectRomMicrocode.
 */
public Vector<ElementSVG> rectRomMicrocode = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_1488295738993 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_1488295738994 = new Vector<ElementSVG>();
// controles memoire
public Vector<ElementSVG> ElementSVG_StdLogic_1488295738995 = new Vector<ElementSVG>();
/**
 * These vectors, starting with the one declared just above, sit under their own heading but are
 * filled by panMicroseq with elements of the microsequencer image, not by a separate panel method.
 */
public Vector<ElementSVG> ElementSVG_StdLogic_1488295738996 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_StdLogic_1488295738997 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_StdLogic_1488295738998 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_StdLogic_1488295738999 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_StdLogic_1488295739000 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_StdLogic_1488295739001 = new Vector<ElementSVG>();
public Vector<ElementSVG> ElementSVG_StdLogic_1488295739002 = new Vector<ElementSVG>();


/*
 * Phase 1 de la creation de l'application
 */
/**
 * Phase de construction de la structure hiérachique et d'interconnexion de
 * l'application.
 * L'application est assimilée à un module feuille (elle n'a
 * pas de sous-module).
 * 
 * ==> Cette phase consiste d'abord à instancier les ports, tout en les
 * "connectant" avec les signaux du module parent (selon le mode de connection).
 * 
 */
public CoeurAWT2a_LILAS(String nameInParentModule,// nom de l'instance de ce module
                 Module parent,
                 Signal<Integer> sizeWordMicroCode_signal,
                 Signal<Integer> sizeAdrMicroCode_signal,
                 Signal<Integer> sizeMemMicroCode_signal,
                 Signal<Integer> sizeWordTranscode_signal,
                 Signal<Integer> sizeAdrTranscode_signal,
                 Signal<Integer> sizeMemTranscode_signal,
                 Signal<ArrayStdLogic> memMicroCode_signal, //INOUT
                 Signal<ArrayStdLogic> memTranscode_signal,
                 Signal<StdLogic> microPC_signal, //:  DUMMYEXTERN
                 Signal<StdLogic> microInstCourante_signal, //:  DUMMYEXTERN
                 Signal<StdLogic> modeInit_signal,
                 Signal<StdLogic> regRI_signal, //:  DUMMYEXTERN
                 Signal<StdLogic> regAdrRiOut_signal, //:  DUMMYEXTERN
                 Signal<StdLogic> adr1_signal, //:  DUMMYEXTERN
                 Signal<StdLogic> adr2_signal, //:  DUMMYEXTERN
                 Signal<StdLogic> in1_signal, //:  DUMMYEXTERN
                 Signal<StdLogic> CNZVin_signal, //:  DUMMYEXTERN
                 Signal<StdLogic> IndicALU_signal, //:  DUMMYEXTERN
                 Signal<StdLogic> CNZV_signal, //:  DUMMYEXTERN
                 Signal<StdLogic> C_signal, //:  DUMMYEXTERN
                 Signal<StdLogic> N_signal, //:  DUMMYEXTERN
                 Signal<StdLogic> Z_signal, //:  DUMMYEXTERN
                 Signal<StdLogic> V_signal, //:  DUMMYEXTERN
                 Signal<StdLogic> COPSCO_signal, //:  DUMMYEXTERN
                 Signal<StdLogic> SCO_signal, //:  DUMMYEXTERN
                 Signal<StdLogic> BusAdr_signal, //:  DUMMYEXTERN
                 Signal<StdLogic> BusIn_signal, //:  DUMMYEXTERN
                 Signal<StdLogic> BusOut_signal, //:  DUMMYEXTERN
                 Signal<StdLogic> out1_signal, //:  DUMMYEXTERN
                 Signal<StdLogic> inA_signal, //:  DUMMYEXTERN
                 Signal<StdLogic> inB_signal, //:  DUMMYEXTERN
                 Signal<StdLogic> Mcoeur_signal,
                 Signal<StdLogic> BusBBY_signal,
                 Signal<StdLogic> BusError_signal,
                 Signal<StdLogic> microPCin_signal,
                 Signal<StdLogic> adrMemPlus1_signal,
                 Signal<StdLogic> outMicroReturn_signal,
                 Signal<StdLogic> outCtr_signal,
                 Signal<StdLogic> coutCtr_signal,
                 Signal<StdLogic> DA_signal,
                 Signal<StdLogic> IT_signal,
                 Signal<StdLogic> BG_signal,
                 Signal<StdLogic> outSelect_signal,
                 Signal<StdLogic> selectAdr_signal,
                 Signal<StdLogic> adrExterne_signal
                ) throws ExceptionLilas {
                 
    // Java requires the super call first; every createPort call below runs on the module that this
    // call has set up with its name and parent.
    super(nameInParentModule, parent);
    // Each constant follows one pattern: create the port from the parent signal in CONSTANT mode,
    // copy the signal's current value into the final field, then stop construction if it is null.
    // For example, a null value for sizeAdrMicroCode throws after the sizeWordMicroCode port
    // already exists, and no later port is created.
    this.sizeWordMicroCode_port = createPort("sizeWordMicroCode",sizeWordMicroCode_signal,Port.Mode.CONSTANT);
    this.sizeWordMicroCode = this.sizeWordMicroCode_port.signal.getValue(); 
	// The fields are Integer, not int, so a missing value arrives as null rather than failing on
	// unboxing; this explicit check turns it into an ExceptionLilas whose message names the
	// constant.
	if(this.sizeWordMicroCode == null){ throw new ExceptionLilas("Constante 'sizeWordMicroCode' non initialisée");}
    this.sizeAdrMicroCode_port = createPort("sizeAdrMicroCode",sizeAdrMicroCode_signal,Port.Mode.CONSTANT);
    this.sizeAdrMicroCode = this.sizeAdrMicroCode_port.signal.getValue(); 
	if(this.sizeAdrMicroCode == null){ throw new ExceptionLilas("Constante 'sizeAdrMicroCode' non initialisée");}
    this.sizeMemMicroCode_port = createPort("sizeMemMicroCode",sizeMemMicroCode_signal,Port.Mode.CONSTANT);
    this.sizeMemMicroCode = this.sizeMemMicroCode_port.signal.getValue(); 
	if(this.sizeMemMicroCode == null){ throw new ExceptionLilas("Constante 'sizeMemMicroCode' non initialisée");}
    this.sizeWordTranscode_port = createPort("sizeWordTranscode",sizeWordTranscode_signal,Port.Mode.CONSTANT);
    this.sizeWordTranscode = this.sizeWordTranscode_port.signal.getValue(); 
	if(this.sizeWordTranscode == null){ throw new ExceptionLilas("Constante 'sizeWordTranscode' non initialisée");}
    this.sizeAdrTranscode_port = createPort("sizeAdrTranscode",sizeAdrTranscode_signal,Port.Mode.CONSTANT);
    this.sizeAdrTranscode = this.sizeAdrTranscode_port.signal.getValue(); 
	if(this.sizeAdrTranscode == null){ throw new ExceptionLilas("Constante 'sizeAdrTranscode' non initialisée");}
    this.sizeMemTranscode_port = createPort("sizeMemTranscode",sizeMemTranscode_signal,Port.Mode.CONSTANT);
    this.sizeMemTranscode = this.sizeMemTranscode_port.signal.getValue(); 
	if(this.sizeMemTranscode == null){ throw new ExceptionLilas("Constante 'sizeMemTranscode' non initialisée");}
    // This is the only INOUT port in the constructor; every other non-constant parent signal is
    // connected in DUMMYEXTERN mode.
    this.memMicroCode_port = createPort("memMicroCode",memMicroCode_signal,Port.Mode.INOUT,true);
    // memTranscode, modeInit and the ports from Mcoeur to adrExterne are created without the
    // trailing true argument that the other external ports pass. Keep each call's argument list as
    // it is when adding or moving ports.
    this.memTranscode_port = createPort("memTranscode",memTranscode_signal,Port.Mode.DUMMYEXTERN);
    this.microPC_port = createPort("microPC",microPC_signal,Port.Mode.DUMMYEXTERN,true);
    this.microInstCourante_port = createPort("microInstCourante",microInstCourante_signal,Port.Mode.DUMMYEXTERN,true);
    this.modeInit_port = createPort("modeInit",modeInit_signal,Port.Mode.DUMMYEXTERN);
    this.regRI_port = createPort("regRI",regRI_signal,Port.Mode.DUMMYEXTERN,true);
    this.regAdrRiOut_port = createPort("regAdrRiOut",regAdrRiOut_signal,Port.Mode.DUMMYEXTERN,true);
    this.adr1_port = createPort("adr1",adr1_signal,Port.Mode.DUMMYEXTERN,true);
    this.adr2_port = createPort("adr2",adr2_signal,Port.Mode.DUMMYEXTERN,true);
    this.in1_port = createPort("in1",in1_signal,Port.Mode.DUMMYEXTERN,true);
    this.CNZVin_port = createPort("CNZVin",CNZVin_signal,Port.Mode.DUMMYEXTERN,true);
    this.IndicALU_port = createPort("IndicALU",IndicALU_signal,Port.Mode.DUMMYEXTERN,true);
    this.CNZV_port = createPort("CNZV",CNZV_signal,Port.Mode.DUMMYEXTERN,true);
    this.C_port = createPort("C",C_signal,Port.Mode.DUMMYEXTERN,true);
    this.N_port = createPort("N",N_signal,Port.Mode.DUMMYEXTERN,true);
    this.Z_port = createPort("Z",Z_signal,Port.Mode.DUMMYEXTERN,true);
    this.V_port = createPort("V",V_signal,Port.Mode.DUMMYEXTERN,true);
    this.COPSCO_port = createPort("COPSCO",COPSCO_signal,Port.Mode.DUMMYEXTERN,true);
    this.SCO_port = createPort("SCO",SCO_signal,Port.Mode.DUMMYEXTERN,true);
    this.BusAdr_port = createPort("BusAdr",BusAdr_signal,Port.Mode.DUMMYEXTERN,true);
    this.BusIn_port = createPort("BusIn",BusIn_signal,Port.Mode.DUMMYEXTERN,true);
    this.BusOut_port = createPort("BusOut",BusOut_signal,Port.Mode.DUMMYEXTERN,true);
    this.out1_port = createPort("out1",out1_signal,Port.Mode.DUMMYEXTERN,true);
    this.inA_port = createPort("inA",inA_signal,Port.Mode.DUMMYEXTERN,true);
    this.inB_port = createPort("inB",inB_signal,Port.Mode.DUMMYEXTERN,true);
    // Each port from Mcoeur to adrExterne is displayed in panMicroseq. There the null-style
    // single-bit elements are all bound to these parent signals or to IndicALU.
    this.Mcoeur_port = createPort("Mcoeur",Mcoeur_signal,Port.Mode.DUMMYEXTERN);
    this.BusBBY_port = createPort("BusBBY",BusBBY_signal,Port.Mode.DUMMYEXTERN);
    this.BusError_port = createPort("BusError",BusError_signal,Port.Mode.DUMMYEXTERN);
    this.microPCin_port = createPort("microPCin",microPCin_signal,Port.Mode.DUMMYEXTERN);
    this.adrMemPlus1_port = createPort("adrMemPlus1",adrMemPlus1_signal,Port.Mode.DUMMYEXTERN);
    this.outMicroReturn_port = createPort("outMicroReturn",outMicroReturn_signal,Port.Mode.DUMMYEXTERN);
    this.outCtr_port = createPort("outCtr",outCtr_signal,Port.Mode.DUMMYEXTERN);
    this.coutCtr_port = createPort("coutCtr",coutCtr_signal,Port.Mode.DUMMYEXTERN);
    this.DA_port = createPort("DA",DA_signal,Port.Mode.DUMMYEXTERN);
    this.IT_port = createPort("IT",IT_signal,Port.Mode.DUMMYEXTERN);
    this.BG_port = createPort("BG",BG_signal,Port.Mode.DUMMYEXTERN);
    this.outSelect_port = createPort("outSelect",outSelect_signal,Port.Mode.DUMMYEXTERN);
    this.selectAdr_port = createPort("selectAdr",selectAdr_signal,Port.Mode.DUMMYEXTERN);
    this.adrExterne_port = createPort("adrExterne",adrExterne_signal,Port.Mode.DUMMYEXTERN);
		// ports internes
    this.SelRegIn_port = createPort("SelRegIn",Port.Mode.DUMMYINTERN,"0xU:2",true);
    // Every port created with "0bU" here is displayed by an ElementSVG_StdLogic in one of the two
    // panels, never by a plain ElementSVG.
    this.SelFct_port = createPort("SelFct",Port.Mode.DUMMYINTERN,"0bU",true);
    this.ModeAlu_port = createPort("ModeAlu",Port.Mode.DUMMYINTERN,"0bU",true);
    // Fct, RegAdr1 and RegAdr2 start as "0xU" with no suffix, matching their sixteen menu values
    // "0x0" to "0xF", which also carry no suffix.
    this.Fct_port = createPort("Fct",Port.Mode.DUMMYINTERN,"0xU",true);
    this.SelRegAdr1_port = createPort("SelRegAdr1",Port.Mode.DUMMYINTERN,"0xU:2",true);
    this.RegAdr1_port = createPort("RegAdr1",Port.Mode.DUMMYINTERN,"0xU",true);
    this.RegAdr2_port = createPort("RegAdr2",Port.Mode.DUMMYINTERN,"0xU",true);
    // ALU1 starts with four U digits and has no value list; panCdd displays it with style
    // "default".
    this.ALU1_port = createPort("ALU1",Port.Mode.DUMMYINTERN,"0xUUUU",true);
    this.SelRegAdr2_port = createPort("SelRegAdr2",Port.Mode.DUMMYINTERN,"0xU:2",true);
    // SelIndicALU and selIndic use the ":3" suffix, like the value strings of their menus in
    // panCdd and panMicroseq respectively.
    this.SelIndicALU_port = createPort("SelIndicALU",Port.Mode.DUMMYINTERN,"0xU:3",true);
    this.SelALU1_port = createPort("SelALU1",Port.Mode.DUMMYINTERN,"0bU",true);
    this.SelALU2_port = createPort("SelALU2",Port.Mode.DUMMYINTERN,"0bU",true);
    this.LdReg_port = createPort("LdReg",Port.Mode.DUMMYINTERN,"0bU",true);
    this.SelCNZV_port = createPort("SelCNZV",Port.Mode.DUMMYINTERN,"0bU",true);
    this.LdCNZV_port = createPort("LdCNZV",Port.Mode.DUMMYINTERN,"0bU",true);
    this.LdRI_port = createPort("LdRI",Port.Mode.DUMMYINTERN,"0bU",true);
    // adrSuivante starts with two U digits and is displayed in panMicroseq with style "default"
    // and no value list.
    this.adrSuivante_port = createPort("adrSuivante",Port.Mode.DUMMYINTERN,"0xUU",true);
    this.selAdr0_port = createPort("selAdr0",Port.Mode.DUMMYINTERN,"0bU",true);
    this.selAdr1_port = createPort("selAdr1",Port.Mode.DUMMYINTERN,"0bU",true);
   this.selIndic_port = createPort("selIndic",Port.Mode.DUMMYINTERN,"0xU:3",true);
     this.enCtr_port = createPort("enCtr",Port.Mode.DUMMYINTERN,"0bU",true);
    this.decrLdCtr_port = createPort("decrLdCtr",Port.Mode.DUMMYINTERN,"0bU",true);
    this.ldRet_port = createPort("ldRet",Port.Mode.DUMMYINTERN,"0bU",true);
   this.BRintern_port = createPort("BRintern",Port.Mode.DUMMYINTERN,"0bU",true);
    this.MOintern_port = createPort("MOintern",Port.Mode.DUMMYINTERN,"0bU",true);
    this.ClrBBY_port = createPort("ClrBBY",Port.Mode.DUMMYINTERN,"0bU",true);
    this.OutDR_port = createPort("OutDR",Port.Mode.DUMMYINTERN,"0bU",true);
    this.LEintern_port = createPort("LEintern",Port.Mode.DUMMYINTERN,"0bU",true);
		
    // EVENTS
    this.cmdUndo_port = createPort("cmdUndo",Port.Mode.DUMMYINTERN,(EventLilas)null,true);
    // cmdRectRomMicrocode is the only event port created without the trailing true argument.
    this.cmdRectRomMicrocode_port = createPort("cmdRectRomMicrocode",Port.Mode.DUMMYINTERN,(EventLilas)null);
    this.cmdPlusUn_port = createPort("cmdPlusUn",Port.Mode.DUMMYINTERN,(EventLilas)null,true);
    this.cmdMoinsUn_port = createPort("cmdMoinsUn",Port.Mode.DUMMYINTERN,(EventLilas)null,true);
    this.cmdReset_port = createPort("cmdReset",Port.Mode.DUMMYINTERN,(EventLilas)null,true);
    this.cmdClk_port = createPort("cmdClk",Port.Mode.DUMMYINTERN,(EventLilas)null,true);
  }
  		

/*
\brief ajout des processus <activation>.
 */  
  protected abstract void activation() throws ExceptionLilas;

  

/*
 * Phase 3 : etape AWT de la creation de l'application
 */
///////////////////////////////////////////////////////////////////////////
//  G - PANNEAUX : (dépendant de l'application)
///////////////////////////////////////////////////////////////////////////
	 
	public JComponent panCdd() {
		// Each call builds a new JPanel and ImageSVG but appends the new elements to the same
		// long-lived field vectors. Calling panCdd twice therefore leaves two elements in each
		// vector, the first tied to the earlier image.
		JPanel panCdd = new JPanel();
		// The image is named by a dotted string; every element below is attached to this instance,
		// and the image is then added as the panel's only child.
		ImageSVG cddImage = new ImageSVG("arch.cdd.CheminDeDonnee2a");
		// The arguments are the image, the element id, the signal found by name, an empty string,
		// a style ("menu" here) and this module. The name given to getSignal must match the one
		// used in createPort, while the id is a separate string and can differ from it.
		ElementSVG selRegInTxt = new ElementSVG(cddImage,"SelRegInTxt",getSignal("SelRegIn"), "", "menu",this);
		// The values and texts are parallel arrays: the entry at index i of one pairs with the
		// entry at index i of the other, so "0x1:2" is shown as "CNZV" and "0x2:2" as "OutAlu".
		String[] selRegInTxtValeurs = {"0x0:2","0x1:2","0x2:2"};
		String[] selRegInTxtTextes = {"BusIn","CNZV","OutAlu"};
		// The value list is set after the element is built and before it is stored. In every call
		// of this kind in both panels, the two arrays have the same length: 3, 6 or 16.
		selRegInTxt.setListeValeurs(selRegInTxtValeurs, selRegInTxtTextes);
		// Each vector field receives exactly this one element per call, so position 0 of the
		// vector holds the element from the first panCdd call.
		ElementSVG_1488295738931.add(selRegInTxt);
		// Single-bit controls use ElementSVG_StdLogic with style "default". Adding it to a
		// Vector<ElementSVG> compiles only because it is an ElementSVG.
		ElementSVG_StdLogic gSelFct = new ElementSVG_StdLogic(cddImage, "gSelFct", getSignal("SelFct"),"","default",this);
		ElementSVG_StdLogic_1488295738932.add(gSelFct);
		ElementSVG_StdLogic gModeAlu = new ElementSVG_StdLogic(cddImage, "gModeAlu", getSignal("ModeAlu"),"","default",this);
		ElementSVG_StdLogic_1488295738933.add(gModeAlu);
		// Fct has its own menu element. The same sixteen labels are reused below for SCO with a
		// different style.
		ElementSVG fctTxt = new ElementSVG(cddImage,"fctTxt",getSignal("Fct"),"","menu",this);
		// The Fct menu covers every hex digit from 0x0 to 0xF. Each of the first fourteen labels
		// holds two alternatives separated by " / ", and the last two have no slash.
		String[] fctTxtValeurs = {"0x0","0x1","0x2","0x3","0x4","0x5","0x6","0x7","0x8","0x9","0xA","0xB","0xC","0xD","0xE","0xF"};
		String[] fctTxtTextes = {"A / décal. simple droit(B)","A + B / décal. simple gauche(B)","A - B / décal. arith. droit(B)","B / décal. arith. gauche(B)",
                                     "A ∨ B / décal. circ. droit(B)","A ⊕ B / décal. circ. gauche(B)","A ∧ B / décal. circ. droit(B,C)","\u00AC B / décal. circ. gauche(B,C)",
                                     "P\u21900, Aalu\u2190X, Balu\u2190Y / nop","P / nop","Aalu / nop", "Balu / nop","cycle mult / nop", "cycle div / nop","Aalu \u2194 Y", "Balu \u2194 Y"};
		fctTxt.setListeValeurs(fctTxtValeurs, fctTxtTextes);
		ElementSVG_1488295738934.add(fctTxt);
		// SCO gets the same value and label arrays as the Fct menu, with style "txt" instead of
		// "menu", so a given SCO value is shown with the same wording Fct uses. SCO is bound to
		// three elements in this panel: this one, selIndicSCOTxt and SCOTxt.
		ElementSVG fctSCOTxt = new ElementSVG(cddImage,"fctSCOTxt",getSignal("SCO"),"","txt",this);
		String[] fctSCOTxtValeurs = {"0x0","0x1","0x2","0x3","0x4","0x5","0x6","0x7","0x8","0x9","0xA","0xB","0xC","0xD","0xE","0xF"};
		String[] fctSCOTxtTextes = {"A / décal. simple droit(B)","A + B / décal. simple gauche(B)","A - B / décal. arith. droit(B)","B / décal. arith. gauche(B)",
                                     "A ∨ B / décal. circ. droit(B)","A ⊕ B / décal. circ. gauche(B)","A ∧ B / décal. circ. droit(B,C)","\u00AC B / décal. circ. gauche(B,C)",
                                     "P\u21900, Aalu\u2190X, Balu\u2190Y / nop","P / nop","Aalu / nop", "Balu / nop","cycle mult / nop", "cycle div / nop","Aalu \u2194 Y", "Balu \u2194 Y"};
		// The arrays are duplicated rather than shared with fctTxt, so changing one label set does
		// not change the other; both must be edited to keep them matching.
		fctSCOTxt.setListeValeurs(fctSCOTxtValeurs, fctSCOTxtTextes);
		ElementSVG_1488295738935.add(fctSCOTxt);
		// The SelRegAdr1 and SelRegAdr2 menus share the values "0x0:2" to "0x2:2" and the labels
		// "RI_B" and "RI_A"; only the first label differs, RegAdr1 versus RegAdr2.
		ElementSVG selRegAdr1Txt = new ElementSVG(cddImage,"SelRegAdr1Txt",getSignal("SelRegAdr1"),"","menu",this);
		String[] selRegAdr1TxtValeurs = {"0x0:2","0x1:2","0x2:2"};
		String[] selRegAdr1TxtTextes = {"RegAdr1","RI_B","RI_A"};
		selRegAdr1Txt.setListeValeurs(selRegAdr1TxtValeurs, selRegAdr1TxtTextes);
		ElementSVG_1488295738936.add(selRegAdr1Txt);
		// Element id and signal name differ in case ("RegAdr1Txt" versus "RegAdr1"): the id
		// follows the image, and the signal name follows createPort.
		ElementSVG regAdr1Txt = new ElementSVG(cddImage,"RegAdr1Txt",getSignal("RegAdr1"),"","menu",this);
		String[] regAdr1TxtValeurs = {"0x0","0x1","0x2","0x3","0x4","0x5","0x6","0x7","0x8","0x9","0xA","0xB","0xC","0xD","0xE","0xF"};
		// The labels map 0x0 to 0xC to R0 to R12, then 0xD to SP, 0xE to TabIT and 0xF to PC; for
		// example, index 13 pairs "0xD" with "SP". The RegAdr2 menu below repeats the same arrays.
		String[] regAdr1TxtTextes = {"R0","R1","R2","R3","R4","R5","R6","R7","R8","R9","R10","R11","R12","SP","TabIT","PC"};
		regAdr1Txt.setListeValeurs(regAdr1TxtValeurs, regAdr1TxtTextes);
		ElementSVG_1488295738937.add(regAdr1Txt);
		ElementSVG regAdr2Txt = new ElementSVG(cddImage,"RegAdr2Txt",getSignal("RegAdr2"),"","menu",this);
		String[] regAdr2TxtValeurs = {"0x0","0x1","0x2","0x3","0x4","0x5","0x6","0x7","0x8","0x9","0xA","0xB","0xC","0xD","0xE","0xF"};
		String[] regAdr2TxtTextes = {"R0","R1","R2","R3","R4","R5","R6","R7","R8","R9","R10","R11","R12","SP","TabIT","PC"};
		regAdr2Txt.setListeValeurs(regAdr2TxtValeurs, regAdr2TxtTextes);
		ElementSVG_1488295738938.add(regAdr2Txt);
                
		// ALU1 gets no value list, so it is shown through style "default" rather than as a menu.
		ElementSVG alu1Txt = new ElementSVG(cddImage,"ALU1Txt", getSignal("ALU1"), "", "default", this);
		ElementSVG_1488295738939.add(alu1Txt);
		ElementSVG selRegAdr2Txt = new ElementSVG(cddImage,"SelRegAdr2Txt",getSignal("SelRegAdr2"),"","menu",this);
		String[] selRegAdr2TxtValeurs = {"0x0:2","0x1:2","0x2:2"};
		String[] selRegAdr2TxtTextes = {"RegAdr2","RI_B","RI_A"};
		selRegAdr2Txt.setListeValeurs(selRegAdr2TxtValeurs, selRegAdr2TxtTextes);
		ElementSVG_1488295738940.add(selRegAdr2Txt);
		// The id "SelIndicTxt" is bound to the signal SelIndicALU. Its menu has six values,
		// "0x0:3" to "0x5:3", labelled "0", "C", "N", "Z", "V" and "par SCO", and no label is
		// given for ":3" values above 0x5.
		ElementSVG selIndicTxt = new ElementSVG(cddImage,"SelIndicTxt",getSignal("SelIndicALU"),"","menu",this);
		// Index 5, "0x5:3", pairs with "par SCO", the one entry that names another signal instead
		// of a flag.
		String[] selIndicTxtValeurs = {"0x0:3","0x1:3","0x2:3","0x3:3","0x4:3","0x5:3"};
		String[] selIndicTxtTextes = {"0","C","N","Z","V","par SCO"};
		selIndicTxt.setListeValeurs(selIndicTxtValeurs, selIndicTxtTextes);
		ElementSVG_1488295738941.add(selIndicTxt);
		// A second SCO element with the same sixteen values as fctSCOTxt but different labels, so
		// one SCO value is shown with two readings at once. For example, 0x2 reads "A - B / décal.
		// arith. droit(B)" in fctSCOTxt and "N" here.
		ElementSVG selIndicSCOTxt = new ElementSVG(cddImage,"selIndicSCOTxt",getSignal("SCO"),"","txt",this);
		String[] selIndicSCOTxtValeurs = {"0x0","0x1","0x2","0x3","0x4","0x5","0x6","0x7","0x8","0x9","0xA","0xB","0xC","0xD","0xE","0xF"};
		// Sixteen labels, in value order from 0x0 to 0xF, with the signed comparisons followed by
		// the unsigned ones.
		String[] selIndicSCOTxtTextes = {"0","1","N","\u00AC N","V","\u00AC V","A=B","A#B","A\u203AB signé","A\u2264B signé","A\u2265B signé","A\u2039B signé","A\u203AB non signé","A\u2264B non signé","A\u2265B non signé",
                                          "A\u2039B non signé"};
                selIndicSCOTxt.setListeValeurs(selIndicSCOTxtValeurs, selIndicSCOTxtTextes);
		ElementSVG_1488295738942.add(selIndicSCOTxt);
		// adrRi and gIndicALU are the only elements in this panel created with a null style
		// instead of a style string.
		ElementSVG adrRi = new ElementSVG(cddImage,"adrRi",getSignal("regAdrRiOut"),"",null,this);
		ElementSVG_1488295738943.add(adrRi);
		// regRI is displayed with style "default", while the neighbouring address and data signals
		// use "texte".
		ElementSVG riOutTxt = new ElementSVG(cddImage,"riOutTxt",getSignal("regRI"),"","default",this);
		ElementSVG_1488295738944.add(riOutTxt); 
                // "texte" is a different literal from the "txt" used for the SCO label elements,
                // and both appear in this panel, so keep the exact string each element uses when
                // copying one.
                ElementSVG adr1Txt = new ElementSVG(cddImage,"adr1Txt",getSignal("adr1"),"","texte",this);
                ElementSVG_1488295738945.add(adr1Txt);
                ElementSVG adr2Txt = new ElementSVG(cddImage,"adr2Txt",getSignal("adr2"),"","texte",this);
                ElementSVG_1488295738946.add(adr2Txt);
                ElementSVG in1Txt = new ElementSVG(cddImage,"in1Txt",getSignal("in1"),"","texte",this);
		ElementSVG_1488295738947.add(in1Txt);
		ElementSVG CNZVinTxt = new ElementSVG(cddImage,"CNZVinTxt",getSignal("CNZVin"),"","texte",this);
		ElementSVG_1488295738948.add(CNZVinTxt); 
                ElementSVG CNZVTxt = new ElementSVG(cddImage,"CNZVTxt",getSignal("CNZV"),"","texte",this);
		ElementSVG_1488295738949.add(CNZVTxt);
		// The four flags are bound one by one to the signals C, N, Z and V, separately from the
		// grouped CNZV and CNZVin text displays above.
		ElementSVG_StdLogic cVal = new ElementSVG_StdLogic(cddImage,"Cval",getSignal("C"),"","default",this);
		ElementSVG_StdLogic_1488295738950.add(cVal);
		ElementSVG_StdLogic nVal = new ElementSVG_StdLogic(cddImage,"Nval",getSignal("N"),"","default",this);
		ElementSVG_StdLogic_1488295738951.add(nVal);
		ElementSVG_StdLogic zVal = new ElementSVG_StdLogic(cddImage,"Zval",getSignal("Z"),"","default",this);
		ElementSVG_StdLogic_1488295738952.add(zVal);
		ElementSVG_StdLogic vVal = new ElementSVG_StdLogic(cddImage,"Vval",getSignal("V"),"","default",this);
		ElementSVG_StdLogic_1488295738953.add(vVal);
		// IndicALU is displayed here and also in panMicroseq as valIndicAlu, each element in its
		// own vector and image.
		ElementSVG_StdLogic gIndicAlu = new ElementSVG_StdLogic(cddImage,"gIndicALU",getSignal("IndicALU"),"",null,this);
		ElementSVG_StdLogic_1488295738954.add(gIndicAlu);
                // COPSCO is also bound in panMicroseq as textCOPSCO, so the same signal drives one
                // element in each panel.
                ElementSVG COPSCOTxt = new ElementSVG(cddImage,"COPSCOTxt", getSignal("COPSCO"), "", "texte", this);
		ElementSVG_1488295738955.add(COPSCOTxt);
                ElementSVG SCOTxt = new ElementSVG(cddImage,"SCOTxt", getSignal("SCO"), "", "texte", this);
		ElementSVG_1488295738956.add(SCOTxt);
                ElementSVG BusAdrTxt = new ElementSVG(cddImage,"BusAdrTxt", getSignal("BusAdr"), "", "texte", this);
		ElementSVG_1488295738957.add(BusAdrTxt);
                // BusAdr is bound twice in this image, under the distinct ids BusAdrTxt and
                // BusAdrTxtBis, and each element goes into its own vector.
                ElementSVG BusAdrTxtBis = new ElementSVG(cddImage,"BusAdrTxtBis", getSignal("BusAdr"), "", "texte", this);
		ElementSVG_1488295738958.add(BusAdrTxtBis);
                ElementSVG BusInTxt = new ElementSVG(cddImage,"BusInTxt", getSignal("BusIn"), "", "texte", this);
		ElementSVG_1488295738959.add(BusInTxt);
                ElementSVG BusOutTxt = new ElementSVG(cddImage,"BusOutTxt", getSignal("BusOut"), "", "texte", this);
		ElementSVG_1488295738960.add(BusOutTxt);
                ElementSVG out1Txt = new ElementSVG(cddImage,"out1Txt", getSignal("out1"), "", "texte", this);
		ElementSVG_1488295738961.add(out1Txt);
		// The six single-bit controls from gSelALU1 to gLdRI all use style "default" and internal
		// ports created with "0bU".
		ElementSVG_StdLogic gSelALU1 = new ElementSVG_StdLogic(cddImage,"gSelALU1",getSignal("SelALU1"),"","default",this);
		ElementSVG_StdLogic_1488295738962.add(gSelALU1);
                ElementSVG_StdLogic gSelALU2 = new ElementSVG_StdLogic(cddImage,"gSelALU2",getSignal("SelALU2"),"","default",this);
		ElementSVG_StdLogic_1488295738963.add(gSelALU2);
                ElementSVG_StdLogic gLdReg = new ElementSVG_StdLogic(cddImage,"gLdReg",getSignal("LdReg"),"","default",this);
		ElementSVG_StdLogic_1488295738964.add(gLdReg);
                ElementSVG_StdLogic gSelCNZV = new ElementSVG_StdLogic(cddImage,"gSelCNZV",getSignal("SelCNZV"),"","default",this);
		ElementSVG_StdLogic_1488295738965.add(gSelCNZV);
                ElementSVG_StdLogic gLdCNZV = new ElementSVG_StdLogic(cddImage,"gLdCNZV",getSignal("LdCNZV"),"","default",this);
		ElementSVG_StdLogic_1488295738966.add(gLdCNZV);
                ElementSVG_StdLogic gLdRI = new ElementSVG_StdLogic(cddImage,"gLdRI",getSignal("LdRI"),"","default",this);
		ElementSVG_StdLogic_1488295738967.add(gLdRI);
                // inA and inB are shown under the ids AluATxt and AluBTxt; the id does not repeat
                // the signal name.
                ElementSVG AluATxt = new ElementSVG(cddImage,"AluATxt", getSignal("inA"), "", "texte", this);
		ElementSVG_1488295738968.add(AluATxt);
                ElementSVG AluBTxt = new ElementSVG(cddImage,"AluBTxt", getSignal("inB"), "", "texte", this);
		ElementSVG_1488295738969.add(AluBTxt);
                
		// All elements are attached to the image before the image is added, and the image is the
		// panel's only component.
		panCdd.add(cddImage);
		// Returned as a JComponent, so callers depend only on that type and not on the JPanel
		// inside.
		return panCdd;
	}
  
// panneau du séquenceur de microprogramme
	public JComponent panMicroseq() {
		// Follows the same pattern as panCdd with a second image, filling the vectors from
		// ElementSVG_1488295738971 to ElementSVG_1488295739002 plus undo and rectRomMicrocode.
		// Each call appends one more element to each of them.
		JPanel panMicroseq = new JPanel();
		ImageSVG microseqImage = new ImageSVG("arch.seqMicroProg.UniteSeqMicroProg2a");
		// adrSuivante is an internal port; it is shown with style "default" and no value list.
		ElementSVG valAdrSuivante = new ElementSVG(microseqImage,"valAdrSuivante",getSignal("adrSuivante"),"","default",this);
		ElementSVG_1488295738971.add(valAdrSuivante);
		// selectAdr and adrExterne come from parent signals and are shown as "texte" elements.
		ElementSVG valSelectAdr = new ElementSVG(microseqImage,"valSelectAdr",getSignal("selectAdr"),"","texte",this);
		ElementSVG_1488295738972.add(valSelectAdr);
		ElementSVG valAdrExterne = new ElementSVG(microseqImage,"valAdrExterne",getSignal("adrExterne"),"","texte",this);
		ElementSVG_1488295738973.add(valAdrExterne);
		// The id "valCtrZero" is bound to the signal coutCtr. In this panel, every
		// ElementSVG_StdLogic with a null style is bound to a parent signal, and every one with
		// style "default" is bound to an internal port.
		ElementSVG_StdLogic valCtrZero = new ElementSVG_StdLogic(microseqImage,"valCtrZero",getSignal("coutCtr"),"",null,this);
		ElementSVG_StdLogic_1488295738974.add(valCtrZero);
		ElementSVG_StdLogic valDA = new ElementSVG_StdLogic(microseqImage,"valDA",getSignal("DA"),"",null,this);
		ElementSVG_StdLogic_1488295738975.add(valDA);
		ElementSVG_StdLogic valIT = new ElementSVG_StdLogic(microseqImage,"valIT",getSignal("IT"),"",null,this);
		ElementSVG_StdLogic_1488295738976.add(valIT);
		ElementSVG_StdLogic valBG = new ElementSVG_StdLogic(microseqImage,"valBG",getSignal("BG"),"",null,this);
		ElementSVG_StdLogic_1488295738977.add(valBG);
		ElementSVG_StdLogic valIndicAlu = new ElementSVG_StdLogic(microseqImage,"valIndicAlu",getSignal("IndicALU"),"",null,this);
		ElementSVG_StdLogic_1488295738978.add(valIndicAlu);
		// A menu element on the internal selIndic port, whose initial value "0xU:3" uses the same
		// suffix as the values below.
		ElementSVG valSelIndic = new ElementSVG(microseqImage,"valSelIndic",getSignal("selIndic"),"","menu",this);
		// The six values skip "0x2:3" and "0x3:3", so a label's position differs from its value:
		// the third label, "BG", pairs with "0x4:3", and the sixth, "ctr==0", pairs with "0x7:3".
		String[] valSelIndicValeurs = {"0x0:3","0x1:3","0x4:3","0x5:3","0x6:3","0x7:3"};
		String[] valSelIndicTextes = {"0","indicALU","BG","IT","DA","ctr==0"};
		valSelIndic.setListeValeurs(valSelIndicValeurs, valSelIndicTextes);
		ElementSVG_1488295738979.add(valSelIndic);
		// selAdr0 and selAdr1 are two separate single-bit ports, each with its own element and
		// vector.
		ElementSVG_StdLogic gselAdr0 = new ElementSVG_StdLogic(microseqImage,"gselAdr0",getSignal("selAdr0"),"","default",this);
		ElementSVG_StdLogic_1488295738980.add(gselAdr0);
                ElementSVG_StdLogic gselAdr1 = new ElementSVG_StdLogic(microseqImage,"gselAdr1",getSignal("selAdr1"),"","default",this);
		ElementSVG_StdLogic_1488295738981.add(gselAdr1);
		ElementSVG_StdLogic genCtr = new ElementSVG_StdLogic(microseqImage,"genCtr",getSignal("enCtr"),"","default",this);
		ElementSVG_StdLogic_1488295738982.add(genCtr);
		ElementSVG_StdLogic gdecrLdCtr = new ElementSVG_StdLogic(microseqImage,"gdecrLdCtr",getSignal("decrLdCtr"),"","default",this);
		ElementSVG_StdLogic_1488295738983.add(gdecrLdCtr);
                ElementSVG_StdLogic gldRet = new ElementSVG_StdLogic(microseqImage,"gldRet",getSignal("ldRet"),"","default",this);
		ElementSVG_StdLogic_1488295738984.add(gldRet);
                // outSelect comes from the parent and uses a null style, as do the other
                // parent-driven single-bit displays in this panel.
                ElementSVG_StdLogic goutSelect = new ElementSVG_StdLogic(microseqImage,"goutSelect",getSignal("outSelect"),"",null,this);
		ElementSVG_StdLogic_1488295738985.add(goutSelect);
		ElementSVG outMicroReturnTxt = new ElementSVG(microseqImage,"outMicroReturnTxt",getSignal("outMicroReturn"),"","texte",this);
		ElementSVG_1488295738986.add(outMicroReturnTxt);
		ElementSVG adrMemPlus1Txt = new ElementSVG(microseqImage,"adrMemPlus1Txt",getSignal("adrMemPlus1"),"","texte",this);
		ElementSVG_1488295738987.add(adrMemPlus1Txt);
		// A second element for COPSCO, besides COPSCOTxt in panCdd.
		ElementSVG textCOPSCO = new ElementSVG(microseqImage,"textCOPSCO",getSignal("COPSCO"),"","texte",this);
		ElementSVG_1488295738988.add(textCOPSCO);
		ElementSVG outCtrTxt = new ElementSVG(microseqImage,"outCtrTxt",getSignal("outCtr"),"","texte",this);
		ElementSVG_1488295738989.add(outCtrTxt);
		// microPCin and microPC are shown by ids that differ only by the "In" suffix; microPC uses
		// "default" while microPCin uses "texte".
		ElementSVG adrMemControleTxtIn = new ElementSVG(microseqImage,"adrMemControleTxtIn",getSignal("microPCin"),"","texte",this);
		ElementSVG_1488295738990.add(adrMemControleTxtIn);
		ElementSVG adrMemControleTxt = new ElementSVG(microseqImage,"adrMemControleTxt",getSignal("microPC"),"","default",this);
		ElementSVG_1488295738991.add(adrMemControleTxt);
		ElementSVG outMemControleTxt = new ElementSVG(microseqImage,"outMemControleTxt",getSignal("microInstCourante"),"","texte",this);
		ElementSVG_1488295738992.add(outMemControleTxt);
		// The local variable undo shadows the field of the same name, so the next line needs
		// this.undo to reach the vector; without it, undo would refer to this ElementSVG.
		ElementSVG undo = new ElementSVG(microseqImage,"gUndoMem",getSignal("cmdUndo"),"","event",this);
		this.undo.add(undo);
		// Shadows the rectRomMicrocode field in the same way, which is why the next line uses
		// this.
		ElementSVG rectRomMicrocode = new ElementSVG(microseqImage,"rectRomMicrocode",getSignal("cmdRectRomMicrocode"),"","event",this);
		this.rectRomMicrocode.add(rectRomMicrocode);
		// cmdPlusUn and cmdMoinsUn are bound with style "event" to the ids gPlusUnMem and
		// gMoinsUnMem.
		ElementSVG gPlusUnMem = new ElementSVG(microseqImage,"gPlusUnMem",getSignal("cmdPlusUn"),"","event",this);
		ElementSVG_1488295738993.add(gPlusUnMem);
		ElementSVG gMoinsUnMem = new ElementSVG(microseqImage,"gMoinsUnMem",getSignal("cmdMoinsUn"),"","event",this);
		ElementSVG_1488295738994.add(gMoinsUnMem);
		// The eight elements from gMO to gMcoeur go into the vectors declared under the
		// memory-controls heading, although they belong to this image.
		ElementSVG_StdLogic gMO = new ElementSVG_StdLogic(microseqImage,"gMO",getSignal("MOintern"),"","default",this);
		ElementSVG_StdLogic_1488295738995.add(gMO);
                ElementSVG_StdLogic gLE = new ElementSVG_StdLogic(microseqImage,"gLE",getSignal("LEintern"),"","default",this);
		ElementSVG_StdLogic_1488295738996.add(gLE);
                ElementSVG_StdLogic gDR = new ElementSVG_StdLogic(microseqImage,"gDR",getSignal("OutDR"),"","default",this);
		ElementSVG_StdLogic_1488295738997.add(gDR);
		ElementSVG_StdLogic gClrBBY = new ElementSVG_StdLogic(microseqImage,"gClrBBY",getSignal("ClrBBY"),"","default",this);
		ElementSVG_StdLogic_1488295738998.add(gClrBBY);
                ElementSVG_StdLogic gBR = new ElementSVG_StdLogic(microseqImage,"gBR",getSignal("BRintern"),"","default",this);
		ElementSVG_StdLogic_1488295738999.add(gBR);
                // BusBBY, BusError and Mcoeur are parent signals shown with a null style.
                ElementSVG_StdLogic gBusBBY = new ElementSVG_StdLogic(microseqImage,"gBusBBY",getSignal("BusBBY"),"",null,this);
		ElementSVG_StdLogic_1488295739000.add(gBusBBY);
                ElementSVG_StdLogic gBusError = new ElementSVG_StdLogic(microseqImage,"gBusError",getSignal("BusError"),"",null,this);
		ElementSVG_StdLogic_1488295739001.add(gBusError);
                ElementSVG_StdLogic gMcoeur = new ElementSVG_StdLogic(microseqImage,"gMcoeur",getSignal("Mcoeur"),"",null,this);
		ElementSVG_StdLogic_1488295739002.add(gMcoeur);
                   

		// As in panCdd, the image is added only after all its elements are created, and the panel
		// holds only that image.
		panMicroseq.add(microseqImage);
		return panMicroseq;
	}
}
