/*
 * Models a 16-bit processor datapath as a simulation module. The constructor binds each external
 * signal to a named port and creates internal signals that start at undefined values. It then
 * instantiates an ALU, four flag flip-flops, a register file and two 16-bit registers loaded by
 * LdRI, all wired through those internal signals. activation() recomputes the combinational glue
 * between them on each call: operand and address multiplexers, the register-file input choice,
 * instruction-field splitting, flag packing and the condition bit IndicALU. Children and glue
 * share values only through port signals, so every port must already exist when créerInstance
 * takes its signal.
 */
package arch.cdd;

import arch.ual2a.UALD16b;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.bib.logic.flipflop.DEnAC;
import lilas.bib.logic.register.RegisterEnAC;
import lilas.type.StdLogic;

/**
 * Each StdLogic field that activation reads or assigns has a matching _port field, created in the
 * constructor under the same name string as the field.
 */
public abstract class CheminDeDonnee2a_LILAS extends Module {
    /*
     * ports
     * lister et gérer les signaux
     */

    // en mode CONSTANT    

    final public Integer sizeMicroInst;
    /**
     * Constant port whose value is read once into sizeMicroInst during construction.
     */
    public Port<Integer> sizeMicroInst_port;

    // micro séquenceur 

    public StdLogic outMemControle;
    public Port<StdLogic> outMemControle_port;


    // memoire 

    public StdLogic BusAdr;  // (16 bits)
    /**
     * Memory address output, driven in activation by BusAdrBis, the register file's second read
     * output.
     */
    public Port<StdLogic> BusAdr_port;
    public StdLogic BusIn;  // (16 bits)
    public Port<StdLogic> BusIn_port;
    /**
     * Driven in activation directly by the ALU result outAlu.
     */
    public StdLogic BusOut;  // (16 bits)
    public Port<StdLogic> BusOut_port;
    /**
     * Two-bit selector over the three register-file input candidates built in activation.
     */
    public StdLogic SelRegIn;  // (2 bits)
    public Port<StdLogic> SelRegIn_port;
    public StdLogic ALU1;  // (16 bits)
    public Port<StdLogic> ALU1_port;
    public StdLogic SelALU1;  // (1 bit)
    public Port<StdLogic> SelALU1_port;
    public StdLogic SelALU2;  // (1 bit)
    public Port<StdLogic> SelALU2_port;
    public StdLogic SelFct;  // (1 bit)
    public Port<StdLogic> SelFct_port;
    /**
     * Alternative ALU function code, chosen by SelFct against instruction bits 11..8.
     */
    public StdLogic Fct;  // (4 bits)
    public Port<StdLogic> Fct_port;
    public StdLogic SelRegAdr1;  // (1 bit)
    public Port<StdLogic> SelRegAdr1_port;
    public StdLogic RegAdr1;  // (4 bits)
    public Port<StdLogic> RegAdr1_port;
    public StdLogic RegAdr2;  // (4 bits)
    public Port<StdLogic> RegAdr2_port;
    public StdLogic SelRegAdr2;  // (1 bit)
    public Port<StdLogic> SelRegAdr2_port;
    public StdLogic LdReg;  // (1 bit)
    public Port<StdLogic> LdReg_port;
    public StdLogic SelCNZV;  // (1 bit)
    public Port<StdLogic> SelCNZV_port;
    public StdLogic LdCNZV;  // (1 bit)
    public Port<StdLogic> LdCNZV_port;
    /**
     * Three-bit selector over the six condition sources that feed IndicALU.
     */
    public StdLogic SelIndic;  // (3 bits)
    public Port<StdLogic> SelIndic_port;
    public StdLogic IndicALU;  // (1 bit)
    public Port<StdLogic> IndicALU_port;
    public StdLogic LdRI;  // (1 bit)
    public Port<StdLogic> LdRI_port;
    /**
     * Copy of instruction bits 11..8, which also select one of the sixteen conditions in indic5.
     */
    public StdLogic SCO;  // (4 bits)
    public Port<StdLogic> SCO_port;
    public StdLogic COP;  // (4 bits)
    public Port<StdLogic> COP_port;


    public StdLogic clk;  // (1 bit)
    public Port<StdLogic> clk_port;
    public StdLogic reset;  // (1 bit)
    public Port<StdLogic> reset_port;

    // Emulation phase debug

    public StdLogic modeInit;  // (1 bit)
    public Port<StdLogic> modeInit_port;
    public StdLogic adrInitReg;  // (4 bits)
    public Port<StdLogic> adrInitReg_port;
    public StdLogic dataDebugCDDIn;  // (16 bits)
    public Port<StdLogic> dataDebugCDDIn_port;
    /**
     * Debug view of the four stored flags followed by riOut, AdrRiOut and out1.
     */
    public StdLogic dataDebugCDDOut;  // (52 bits)
    public Port<StdLogic> dataDebugCDDOut_port;
    public StdLogic enWrData;  // (1 bit)
    public Port<StdLogic> enWrData_port;

    // signaux port internes

    public StdLogic AdrRiOut;  // (16 bits)
    public Port<StdLogic> AdrRiOut_port;
    /**
     * Write enable handed to the register file as its second constructor signal.
     */
    public StdLogic LdRegInterne;  // (1 bit)
    public Port<StdLogic> LdRegInterne_port;
    public StdLogic inA;  // (16 bits)
    public Port<StdLogic> inA_port;
    public StdLogic inB;  // (16 bits)
    public Port<StdLogic> inB_port;
    public StdLogic outAlu;  // (16 bits)
    public Port<StdLogic> outAlu_port;
    public StdLogic CNZVval;  // (4 bits)
    public Port<StdLogic> CNZVval_port;
    /**
     * Outputs of the four flag flip-flops, i.e. the stored C, N, Z and V flags.
     */
    public StdLogic Cval;  // (1 bit)
    public Port<StdLogic> Cval_port;
    public StdLogic Nval;  // (1 bit)
    public Port<StdLogic> Nval_port;
    public StdLogic Zval;  // (1 bit)
    public Port<StdLogic> Zval_port;
    public StdLogic Vval;  // (1 bit)
    public Port<StdLogic> Vval_port;
    /**
     * D inputs of the flag flip-flops, sliced from CNZVin in activation.
     */
    public StdLogic CvalIn;  // (1 bit)
    public Port<StdLogic> CvalIn_port;
    public StdLogic NvalIn;  // (1 bit)
    public Port<StdLogic> NvalIn_port;
    public StdLogic ZvalIn;  // (1 bit)
    public Port<StdLogic> ZvalIn_port;
    public StdLogic VvalIn;  // (1 bit)
    public Port<StdLogic> VvalIn_port;
    /**
     * Fresh flags produced by the ALU, before they are stored.
     */
    public StdLogic aluC;  // (1 bit)
    public Port<StdLogic> aluC_port;
    public StdLogic aluN;  // (1 bit)
    public Port<StdLogic> aluN_port;
    public StdLogic aluZ;  // (1 bit)
    public Port<StdLogic> aluZ_port;
    public StdLogic aluV;  // (1 bit)
    public Port<StdLogic> aluV_port;
    public StdLogic ModeAlu;
    public Port<StdLogic> ModeAlu_port;
    /**
     * Stored flags packed into four bits, C first, so they can be written to a register through
     * SelRegIn.
     */
    public StdLogic CNZVinterne;  // (4 bits)
    public Port<StdLogic> CNZVinterne_port;
    public StdLogic Fctinterne;  // (4 bits)
    public Port<StdLogic> Fctinterne_port;
    public StdLogic CNZVin;  // (4 bits)
    public Port<StdLogic> CNZVin_port;
    /**
     * Data input of the register file, chosen between debug data and the normal three-way input
     * mux.
     */
    public StdLogic in1;  // (16 bits)
    public Port<StdLogic> in1_port;
    /**
     * First read output of the register file, one candidate for ALU operand A.
     */
    public StdLogic out1;  // (16 bits)
    public Port<StdLogic> out1_port;
    /**
     * First register-file address after the modeInit mux, which chooses between adrInitReg and
     * adr1.
     */
    public StdLogic adr1Bis;  // (4 bits)
    public Port<StdLogic> adr1Bis_port;
    /**
     * Second read output of the register file. It feeds BusAdr, ALU operand B and regAdrRI.
     */
    public StdLogic BusAdrBis;  // (16 bits)
    public Port<StdLogic> BusAdrBis_port;
    public StdLogic adr1;  // (4 bits)
    public Port<StdLogic> adr1_port;
    public StdLogic adr2;  // (4 bits)
    public Port<StdLogic> adr2_port;
    public StdLogic riOut;  // (16 bits)
    public Port<StdLogic> riOut_port;
    /**
     * Width constants, both 16, passed as the first signal of each RegisterEnAC instance.
     */
    public final Integer regAdrRI_size_cte;
    public Port<Integer> regAdrRI_size_cte_port;
    public final Integer regRI_size_cte;
    public Port<Integer> regRI_size_cte_port;

    /*
     * instances
     */

    public UALD16b UAL;
    public DEnAC regC;
    public DEnAC regN;
    public DEnAC regZ;
    public DEnAC regV;
    public MemoireRegistres Registres;
    public RegisterEnAC regAdrRI;
    public RegisterEnAC regRI;

    /*
     * variables internes au composants
     */

    StdLogic zeroPad;
    /**
     * Constant one and zero bits used as fixed entries in the condition multiplexers.
     */
    StdLogic oneBit;
    StdLogic zeroBit;

    /*
     * constructeur
     */

    public CheminDeDonnee2a_LILAS(String nameInParentModule, Module parent,

                                  Signal<Integer> sizeMicroInst_signal,

                                  Signal<StdLogic> outMemControle_signal,

                                  Signal<StdLogic> BusAdr_signal,
                                  Signal<StdLogic> BusIn_signal,
                                  Signal<StdLogic> BusOut_signal,
                                  Signal<StdLogic> SelRegIn_signal,
                                  Signal<StdLogic> ALU1_signal,
                                  Signal<StdLogic> SelALU1_signal,
                                  Signal<StdLogic> SelALU2_signal,
                                  Signal<StdLogic> SelFct_signal,
                                  Signal<StdLogic> Fct_signal,
                                  Signal<StdLogic> SelRegAdr1_signal,
                                  Signal<StdLogic> RegAdr1_signal,
                                  Signal<StdLogic> RegAdr2_signal,
                                  Signal<StdLogic> SelRegAdr2_signal,
                                  Signal<StdLogic> LdReg_signal,
                                  Signal<StdLogic> SelCNZV_signal,
                                  Signal<StdLogic> LdCNZV_signal,
                                  Signal<StdLogic> SelIndic_signal,
                                  Signal<StdLogic> IndicALU_signal,
                                  Signal<StdLogic> LdRI_signal,
                                  Signal<StdLogic> SCO_signal,
                                  Signal<StdLogic> COP_signal,

                                  Signal<StdLogic> clk_signal,
                                  Signal<StdLogic> reset_signal,

                                  Signal<StdLogic> modeInit_signal,
                                  Signal<StdLogic> adrInitReg_signal,
                                  Signal<StdLogic> dataDebugCDDIn_signal,
                                  Signal<StdLogic> dataDebugCDDOut_signal,
                                  Signal<StdLogic> enWrData_signal,

                                  Signal<StdLogic> ModeAlu_signal) throws ExceptionLilas {
        // Must come first in Java. createPort and créerInstance below then attach ports and
        // children to this already-registered module.
        super(nameInParentModule, parent);

        /*
         * signaux externes
         * relier les ports avec les signaux
         */

        // en mode CONSTANT

        sizeMicroInst_port =
                createPort("sizeMicroInst", sizeMicroInst_signal, Port.Mode.CONSTANT);
        // The constant is read once here and stored in a final field. A null value aborts
        // construction, because nothing later could fill it.
        sizeMicroInst = (Integer) sizeMicroInst_port.signal.getValue();
        if (sizeMicroInst == null) {
            throw new ExceptionLilas("Constante 'sizeMicroInst' non initialis\u00e9e");
        }

        // en mode IN 

        outMemControle_port =
                createPort("outMemControle", outMemControle_signal, Port.Mode.IN, true);

        // en mode OUT

        // Sig de sortie sans connexion
        if (BusAdr_signal != null) {
            // An unconnected output still gets a port, backed by a private signal starting at 16
            // undefined bits, so activation always has a target to assign.
            BusAdr_port = createPort("BusAdr", BusAdr_signal, Port.Mode.OUT);
        } else {
            // "0xUUUU" is four hex digits, i.e. 16 bits, matching the 16-bit bus it stands in for.
            BusAdr_port = createPort("BusAdr", new Signal<StdLogic>(this, new StdLogic("0xUUUU"), false), Port.Mode.OUT);
        };

        BusIn_port =
                createPort("BusIn", BusIn_signal, Port.Mode.IN, true);

        // Sig de sortie sans connexion
        if (BusOut_signal != null) {
            BusOut_port = createPort("BusOut", BusOut_signal, Port.Mode.OUT);
        } else {
            BusOut_port = createPort("BusOut", new Signal<StdLogic>(this, new StdLogic("0xUUUU"), false), Port.Mode.OUT);
        };

        SelRegIn_port =
                createPort("SelRegIn", SelRegIn_signal, Port.Mode.IN, true);

        ALU1_port =
                createPort("ALU1", ALU1_signal, Port.Mode.IN, true);

        SelALU1_port =
                createPort("SelALU1", SelALU1_signal, Port.Mode.IN, true);

        SelALU2_port =
                createPort("SelALU2", SelALU2_signal, Port.Mode.IN, true);

        SelFct_port =
                createPort("SelFct", SelFct_signal, Port.Mode.IN, true);

        Fct_port =
                createPort("Fct", Fct_signal, Port.Mode.IN, true);

        SelRegAdr1_port =
                createPort("SelRegAdr1", SelRegAdr1_signal, Port.Mode.IN, true);

        RegAdr1_port =
                createPort("RegAdr1", RegAdr1_signal, Port.Mode.IN, true);

        RegAdr2_port =
                createPort("RegAdr2", RegAdr2_signal, Port.Mode.IN, true);

        SelRegAdr2_port =
                createPort("SelRegAdr2", SelRegAdr2_signal, Port.Mode.IN, true);

        LdReg_port =
                createPort("LdReg", LdReg_signal, Port.Mode.IN, true);

        SelCNZV_port =
                createPort("SelCNZV", SelCNZV_signal, Port.Mode.IN, true);

        LdCNZV_port =
                createPort("LdCNZV", LdCNZV_signal, Port.Mode.IN, true);

        SelIndic_port =
                createPort("SelIndic", SelIndic_signal, Port.Mode.IN, true);

        // Sig de sortie sans connexion
        if (IndicALU_signal != null) {
            IndicALU_port = createPort("IndicALU", IndicALU_signal, Port.Mode.OUT);
        } else {
            // One undefined bit, matching the 1-bit IndicALU.
            IndicALU_port = createPort("IndicALU", new Signal<StdLogic>(this, new StdLogic("0bU"), false), Port.Mode.OUT);
        };

        LdRI_port =
                createPort("LdRI", LdRI_signal, Port.Mode.IN, true);

        // Sig de sortie sans connexion
        if (SCO_signal != null) {
            SCO_port = createPort("SCO", SCO_signal, Port.Mode.OUT);
        } else {
            // One hex digit, 4 bits, matching the 4-bit SCO field.
            SCO_port = createPort("SCO", new Signal<StdLogic>(this, new StdLogic("0xU"), false), Port.Mode.OUT);
        };

        // Sig de sortie sans connexion
        if (COP_signal != null) {
            COP_port = createPort("COP", COP_signal, Port.Mode.OUT);
        } else {
            COP_port = createPort("COP", new Signal<StdLogic>(this, new StdLogic("0xU"), false), Port.Mode.OUT);
        };

        // en mode IN


        clk_port =
                createPort("clk", clk_signal, Port.Mode.IN);

        reset_port =
                createPort("reset", reset_signal, Port.Mode.IN, true);

        modeInit_port =
                createPort("modeInit", modeInit_signal, Port.Mode.IN, true);

        adrInitReg_port =
                createPort("adrInitReg", adrInitReg_signal, Port.Mode.IN, true);

        dataDebugCDDIn_port =
                createPort("dataDebugCDDIn", dataDebugCDDIn_signal, Port.Mode.IN, true);

        // en mode OUT

        // Sig de sortie sans connexion
        if (dataDebugCDDOut_signal != null) {
            dataDebugCDDOut_port = createPort("dataDebugCDDOut", dataDebugCDDOut_signal, Port.Mode.OUT);
        } else {
            // Thirteen hex digits give 52 undefined bits, the same width as the concatenation
            // assigned in activation.
            dataDebugCDDOut_port = createPort("dataDebugCDDOut", new Signal<StdLogic>(this, new StdLogic("0xU_UUUU_UUUU_UUUU"), false), Port.Mode.OUT);
        };

        enWrData_port =
                createPort("enWrData", enWrData_signal, Port.Mode.IN, true);

        // signaux de l'ALU

        ModeAlu_port = createPort("ModeAlu", ModeAlu_signal, Port.Mode.IN, true);

        // signaux internes

        AdrRiOut_port =
                createPort("AdrRiOut", Port.Mode.INTERNAL, "0xUUUU", true);

        LdRegInterne_port =
                createPort("LdRegInterne", Port.Mode.INTERNAL, "0bU");

        inA_port =
                createPort("inA", Port.Mode.INTERNAL, "0xUUUU", true);

        inB_port =
                createPort("inB", Port.Mode.INTERNAL, "0xUUUU", true);

        outAlu_port =
                createPort("outAlu", Port.Mode.INTERNAL, "0xUUUU", true);

        CNZVval_port =
                createPort("CNZVval", Port.Mode.INTERNAL, "0xU", true);

        Cval_port =
                createPort("Cval", Port.Mode.INTERNAL, "0bU", true);

        Nval_port =
                createPort("Nval", Port.Mode.INTERNAL, "0bU", true);

        Zval_port =
                createPort("Zval", Port.Mode.INTERNAL, "0bU", true);

        Vval_port =
                createPort("Vval", Port.Mode.INTERNAL, "0bU", true);

        CvalIn_port =
                createPort("CvalIn", Port.Mode.INTERNAL, "0bU", true);

        NvalIn_port =
                createPort("NvalIn", Port.Mode.INTERNAL, "0bU", true);

        ZvalIn_port =
                createPort("ZvalIn", Port.Mode.INTERNAL, "0bU", true);

        VvalIn_port =
                createPort("VvalIn", Port.Mode.INTERNAL, "0bU", true);

        aluC_port =
                createPort("aluC", Port.Mode.INTERNAL, "0bU", true);

        aluN_port =
                createPort("aluN", Port.Mode.INTERNAL, "0bU", true);

        aluZ_port =
                createPort("aluZ", Port.Mode.INTERNAL, "0bU", true);

        aluV_port =
                createPort("aluV", Port.Mode.INTERNAL, "0bU", true);

        CNZVinterne_port =
                createPort("CNZVinterne", Port.Mode.INTERNAL, "0xU", true);

        Fctinterne_port =
                createPort("Fctinterne", Port.Mode.INTERNAL, "0xU");

        CNZVin_port =
                createPort("CNZVin", Port.Mode.INTERNAL, "0xU", true);

        in1_port =
                createPort("in1", Port.Mode.INTERNAL, "0xUUUU", true);

        out1_port =
                createPort("out1", Port.Mode.INTERNAL, "0xUUUU", true);

        adr1Bis_port =
                createPort("adr1Bis", Port.Mode.INTERNAL, "0xU", true);

        BusAdrBis_port =
                createPort("BusAdrBis", Port.Mode.INTERNAL, "0xUUUU", true);

        adr1_port =
                createPort("adr1", Port.Mode.INTERNAL, "0xU", true);

        adr2_port =
                createPort("adr2", Port.Mode.INTERNAL, "0xU", true);

        riOut_port =
                createPort("riOut", Port.Mode.INTERNAL, "0xUUUU", true);


        // en mode CONSTANT                               

        regAdrRI_size_cte_port =
                createPort("regAdrRI_size_cte", Port.Mode.CONSTANT, "16");
        // The "16" string is read back as an Integer, giving 16-bit registers that match BusAdrBis
        // and BusIn.
        regAdrRI_size_cte =
                (Integer) regAdrRI_size_cte_port.signal.getValue();
        regRI_size_cte_port =
                createPort("regRI_size_cte", Port.Mode.CONSTANT, "16");
        regRI_size_cte =
                (Integer) regRI_size_cte_port.signal.getValue();

        // initialisation des signaux et cst

        zeroPad = new StdLogic("0b000000000000");
        oneBit = new StdLogic("0b1");
        zeroBit = new StdLogic("0b0");

        // Checked one by one, every signal that activation assigns gets PERMANENT here. Outputs
        // get it only when the caller supplied their signal.
        Fctinterne_port.propagate = Port.Propagate.PERMANENT;

        // The private placeholder signal built for a null BusOut_signal keeps the port's default
        // propagation setting.
        if (null != BusOut_signal) {
            BusOut_port.propagate = Port.Propagate.PERMANENT;
        };

        CNZVin_port.propagate = Port.Propagate.PERMANENT;

        CvalIn_port.propagate = Port.Propagate.PERMANENT;

        NvalIn_port.propagate = Port.Propagate.PERMANENT;

        ZvalIn_port.propagate = Port.Propagate.PERMANENT;

        VvalIn_port.propagate = Port.Propagate.PERMANENT;

        CNZVinterne_port.propagate = Port.Propagate.PERMANENT;

        LdRegInterne_port.propagate = Port.Propagate.PERMANENT;

        if (null != BusAdr_signal) {
            BusAdr_port.propagate = Port.Propagate.PERMANENT;
        };

        if (null != dataDebugCDDOut_signal) {
            dataDebugCDDOut_port.propagate = Port.Propagate.PERMANENT;
        };

        if (null != COP_signal) {
            COP_port.propagate = Port.Propagate.PERMANENT;
        };

        if (null != SCO_signal) {
            SCO_port.propagate = Port.Propagate.PERMANENT;
        };

        in1_port.propagate = Port.Propagate.PERMANENT;

        adr1_port.propagate = Port.Propagate.PERMANENT;

        adr2_port.propagate = Port.Propagate.PERMANENT;

        inA_port.propagate = Port.Propagate.PERMANENT;

        inB_port.propagate = Port.Propagate.PERMANENT;

        adr1Bis_port.propagate = Port.Propagate.PERMANENT;

        if (null != IndicALU_signal) {
            IndicALU_port.propagate = Port.Propagate.PERMANENT;
        };

        // The signal array is positional. The ALU receives operands inA and inB, the stored carry
        // Cval, four flag signals, outAlu, ModeAlu, the selected function Fctinterne and clk.
        créerInstance("arch.ual2a.UALD16b", "UAL",
                new Signal[]{
                        inA_port.signal,
                        inB_port.signal,
                        Cval_port.signal,
                        aluC_port.signal,
                        aluN_port.signal,
                        aluZ_port.signal,
                        aluV_port.signal,
                        outAlu_port.signal,
                        ModeAlu_port.signal,
                        Fctinterne_port.signal,
                        clk_port.signal
                });

        // All four flag flip-flops share clk, LdCNZV and reset, so C, N, Z and V load together and
        // can never be loaded one at a time. Each one takes its xIn signal and drives its xval
        // signal.
        créerInstance("lilas.bib.logic.flipflop.DEnAC", "regC",
                new Signal[]{
                        clk_port.signal,
                        LdCNZV_port.signal,
                        reset_port.signal,
                        CvalIn_port.signal,
                        Cval_port.signal
                });

        créerInstance("lilas.bib.logic.flipflop.DEnAC", "regN",
                new Signal[]{
                        clk_port.signal,
                        LdCNZV_port.signal,
                        reset_port.signal,
                        NvalIn_port.signal,
                        Nval_port.signal
                });

        créerInstance("lilas.bib.logic.flipflop.DEnAC", "regZ",
                new Signal[]{
                        clk_port.signal,
                        LdCNZV_port.signal,
                        reset_port.signal,
                        ZvalIn_port.signal,
                        Zval_port.signal
                });

        créerInstance("lilas.bib.logic.flipflop.DEnAC", "regV",
                new Signal[]{
                        clk_port.signal,
                        LdCNZV_port.signal,
                        reset_port.signal,
                        VvalIn_port.signal,
                        Vval_port.signal
                });

        // Positions match the MemoireRegistres constructor: clk, we=LdRegInterne, dIn=in1,
        // adr1=adr1Bis, adr2=adr2, dOut1=out1, dOut2=BusAdrBis.
        créerInstance("arch.cdd.MemoireRegistres", "Registres",
                new Signal[]{
                        clk_port.signal,
                        LdRegInterne_port.signal,
                        in1_port.signal,
                        adr1Bis_port.signal,
                        adr2_port.signal,
                        out1_port.signal,
                        BusAdrBis_port.signal
                });

        // Captures the register file's second read output under LdRI. The result appears as
        // AdrRiOut.
        créerInstance("lilas.bib.logic.register.RegisterEnAC", "regAdrRI",
                new Signal[]{
                        regAdrRI_size_cte_port.signal,
                        clk_port.signal,
                        LdRI_port.signal,
                        reset_port.signal,
                        BusAdrBis_port.signal,
                        AdrRiOut_port.signal
                });

        // Shares LdRI, clk and reset with regAdrRI, so both capture in the same load. BusIn is
        // latched into riOut, whose fields activation splits.
        créerInstance("lilas.bib.logic.register.RegisterEnAC", "regRI",
                new Signal[]{
                        regRI_size_cte_port.signal,
                        clk_port.signal,
                        LdRI_port.signal,
                        reset_port.signal,
                        BusIn_port.signal,
                        riOut_port.signal
                });
    } // -- CheminDeDonnee2a_LILAS --

    /**
     * Recomputes every combinational output from the current field values. Statement order
     * matters: CNZVin precedes its bit slices, in1_sub precedes in1, adr1 precedes adr1Bis, and
     * indic5 precedes IndicALU.
     */
    protected void activation() throws ExceptionLilas {
        // After the duration is set, Fctinterne picks the ALU function from instruction bits 11..8
        // or from the Fct input, under SelFct.
        duréeActivation = 1000L;

        // multiplexeurs
        Fctinterne = StdLogic.multiplexeur(
                this,
                SelFct,
                new StdLogic[]{
                        StdLogic.extractionFromDownto(riOut, 11, 8),
                        Fct
                }
        );

        // Memory receives the ALU result unchanged. The low four bits of that same result are one
        // of the two CNZVin candidates below.
        BusOut = outAlu;

        // Bits de poids forts (résultat non utilisé)
        StdLogic.extractionFromDownto(outAlu, 15, 4);

        // 4 bits de poids faibles
        StdLogic poidsFaibles = StdLogic.extractionFromDownto(outAlu, 3, 0);

        // SelCNZV 1 takes the ALU result's low 4 bits, so flags can be restored from a value.
        // SelCNZV 0 takes the fresh ALU flags. In both cases bit 3 is C and bit 0 is V.
        CNZVin = StdLogic.multiplexeur(this, SelCNZV,
                new StdLogic[]{
                        poidsFaibles,
                        StdLogic.concatenation(new StdLogic[]{aluC, aluN, aluZ, aluV})
                }
        );

        // Décomposition de CNZVin bit par bit
        // extraction(x, 1, i) takes the single bit i. The bit order here must stay the reverse of
        // the concatenation order, since concatenation puts its first element in the top bit.
        VvalIn = StdLogic.extraction(CNZVin, 1, 0); // bit 0
        ZvalIn = StdLogic.extraction(CNZVin, 1, 1); // bit 1
        NvalIn = StdLogic.extraction(CNZVin, 1, 2); // bit 2
        CvalIn = StdLogic.extraction(CNZVin, 1, 3); // bit 3

        // Same C,N,Z,V order as CNZVin, so a value stored via SelRegIn 01 and later reloaded via
        // SelCNZV 1 restores the same flags.
        CNZVinterne = StdLogic.concatenation(new StdLogic[]{
                Cval, Nval, Zval, Vval
        });

        // This mux, together with the in1 and adr1Bis muxes, switches on modeInit. In all three
        // the debug input (enWrData, dataDebugCDDIn, adrInitReg) is the first entry, so registers
        // can be written from debug inputs instead of from the microinstruction signals.
        LdRegInterne = StdLogic.multiplexeur(this, modeInit, new StdLogic[]{
                enWrData,
                LdReg
        });

        // The second register read port drives the memory address. The same value is a candidate
        // for ALU operand B and is captured by regAdrRI.
        BusAdr = BusAdrBis;

        // The width is 1+1+1+1+16+16+16 = 52 bits. With concatenation placing its first element on
        // top, Cval lands in bit 51 and out1 in bits 15..0.
        dataDebugCDDOut = StdLogic.concatenation(
                new StdLogic[]{Cval, Nval, Zval, Vval, riOut, AdrRiOut, out1}
        );

        // The instruction word splits into COP in bits 15..12 and SCO in bits 11..8. Bits 7..4 and
        // 3..0 serve as register numbers in adr1 and adr2.
        COP = StdLogic.extractionFromDownto(riOut, 15, 12);
        SCO = StdLogic.extractionFromDownto(riOut, 11, 8);

        // SelRegIn : 00 => outAlu | 01 => CNZVinterne étendu à 16 bits | 10 => BusIn
        StdLogic SelRegInput = StdLogic.concatenation(new StdLogic[]{zeroPad, CNZVinterne});
        // SelRegInput is 12 zero bits followed by the C, N, Z, V flags. For example, C=1, N=0,
        // Z=1, V=0 gives 0x000A.
        StdLogic in1_sub = StdLogic.multiplexeur(this, SelRegIn, new StdLogic[]{outAlu, SelRegInput, BusIn});
        // The normal three-way choice is overridden by debug data under modeInit.
        in1 = StdLogic.multiplexeur(this, modeInit, new StdLogic[]{dataDebugCDDIn, in1_sub});

        // The candidates are the two 4-bit register fields of the instruction and the RegAdr1
        // input. The result reaches the register file only through adr1Bis.
        adr1 = StdLogic.multiplexeur(this, SelRegAdr1, new StdLogic[]{
                StdLogic.extractionFromDownto(riOut, 7, 4),  // riOut[7..4]
                StdLogic.extractionFromDownto(riOut, 3, 0),  // riOut[3..0]
                RegAdr1
        });

        // The same three candidates as adr1, but the result goes straight to the register file's
        // second read address, whose output is BusAdrBis.
        adr2 = StdLogic.multiplexeur(this, SelRegAdr2, new StdLogic[]{
                StdLogic.extractionFromDownto(riOut, 7, 4),  // riOut[7..4]
                StdLogic.extractionFromDownto(riOut, 3, 0),  // riOut[3..0]
                RegAdr2
        });

        // Operand A is either the register file's first read output out1 or the external ALU1
        // input.
        inA = StdLogic.multiplexeur(this, SelALU1, new StdLogic[]{out1, ALU1});

        // -- Calcul du signe étendu de riOut[7] sur 8 bits.
        // En VHDL : (others => riOut(7))
        // ici, (riOut[7]) répété 8 fois
        StdLogic msb_riOut7 = StdLogic.extraction(riOut, 1, 7); // extrait un seul bit

        // Concaténation des 8 copies du MSB riOut[7] (signe étendu)
        StdLogic extendedSign = StdLogic.concatenation(
                new StdLogic[] {
                        msb_riOut7, msb_riOut7, msb_riOut7, msb_riOut7,
                        msb_riOut7, msb_riOut7, msb_riOut7, msb_riOut7,
                        StdLogic.extractionFromDownto(riOut, 7, 0) // riOut[7..0]
                }
        );

        // extendedSign repeats riOut bit 7 eight times above riOut[7..0]. For example, a low byte
        // of 0xF6 gives 0xFFF6 and 0x05 gives 0x0005. Operand B is that sign-extended byte or
        // BusAdrBis.
        inB = StdLogic.multiplexeur(this, SelALU2, new StdLogic[] {
                BusAdrBis, extendedSign
        });

        // In init mode the first register address comes from adrInitReg, so debug writes can
        // target any register regardless of riOut.
        adr1Bis = StdLogic.multiplexeur(this, modeInit, new StdLogic[]{adrInitReg, adr1});

        // SelIndic

        StdLogic indic5 = StdLogic.multiplexeur(this, SCO, new StdLogic[]{
                Cval,
                StdLogic.not(this, Cval),
                StdLogic.or(this, new StdLogic[]{Cval, Zval}),
                StdLogic.not(this, StdLogic.or(this, new StdLogic[]{Cval, Zval})),
                StdLogic.xor(this, new StdLogic[]{Vval, Nval}),
                StdLogic.not(this, StdLogic.xor(this, new StdLogic[]{Vval, Nval})),
                StdLogic.or(this, new StdLogic[]{
                        StdLogic.xor(this, new StdLogic[]{Vval, Nval}),
                        Zval
                }),
                StdLogic.and(this, new StdLogic[]{
                        StdLogic.not(this, StdLogic.xor(this, new StdLogic[]{Vval, Nval})),
                        StdLogic.not(this, Zval)
                }),
                StdLogic.not(this, Zval),
                Zval,
                StdLogic.not(this, Vval),
                Vval,
                StdLogic.not(this, Nval),
                Nval,
                oneBit,
                zeroBit
        });

        // indic5 holds 16 conditions, one per value of the 4-bit SCO field. Adjacent entries are
        // complements: C / not C, C or Z / its negation, V xor N / its negation, (V xor N) or Z /
        // not(V xor N) and not Z, not Z / Z, not V / V, not N / N, and 1 / 0. IndicALU then picks
        // among indic5, the four single flags and zero.
        IndicALU = StdLogic.multiplexeur(this, SelIndic, new StdLogic[]{
                indic5, Vval, Zval, Nval, Cval, zeroBit
        });
    } // -- activation --
} // -- CheminDeDonnee2a_LILAS ---
