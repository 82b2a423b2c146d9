/*
 * Defines a core card as a simulation module. Its bus lines, IT, clock and reset, and debug lines
 * are exposed as ports, and internally it wires a bus-interface instance to a core instance
 * through shared internal signals. The constructor does all the wiring in a fixed order: the
 * constant first, then the external ports, then the internal ports, and only after that the two
 * submodules, which receive those signals as positional arrays. activation then assigns MiIntern
 * and EiIntern to Mi and Ei, and a fixed 0b0 value to OutBusError.
 */
package arch.coeur;

import arch.bus.InterfaceBus;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Abstract, so only a concrete subclass can be instantiated; it inherits createPort, créerInstance
 * and duréeActivation from Module.
 */
public abstract class CarteCoeur2a_LILAS extends Module {
    
    /**
     * Read once from its CONSTANT port in the constructor and final afterwards; it sizes the
     * default dataDebugOut signal and is also handed to coeur through its port signal.
     */
    public final Integer sizeDataDebug;
    public Port<Integer> sizeDataDebug_port;
    
    //Ports liés au bus
    public StdLogic IT;
    /**
     * Each external connection is a pair matched by name: a StdLogic field that activation reads
     * or assigns, and the Port the constructor binds to the caller's signal.
     */
    public Port<StdLogic> IT_port;

    public StdLogic BusAdresse;
    public Port<StdLogic> BusAdresse_port;
    
    public StdLogic BusDonnee;
    public Port<StdLogic> BusDonnee_port;
    
    public StdLogic BusLE;
    public Port<StdLogic> BusLE_port;
    
    public StdLogic BusMO;
    public Port<StdLogic> BusMO_port;

    /**
     * The Inv lines come in In/Out pairs: the In half is always an IN port on the caller's signal,
     * while the Out half is an OUT port that falls back to a locally created signal when the
     * caller passes null.
     */
    public StdLogic BusDRInvIn;
    public Port<StdLogic> BusDRInvIn_port;
    
    public StdLogic BusDRInvOut;
    public Port<StdLogic> BusDRInvOut_port;
    
    public StdLogic BusDAInvIn;
    public Port<StdLogic> BusDAInvIn_port;
    
    public StdLogic BusDAInvOut;
    public Port<StdLogic> BusDAInvOut_port;

    public StdLogic BusBRiInvIn;
    public Port<StdLogic> BusBRiInvIn_port;
    
    public StdLogic BusBRiInvOut;
    public Port<StdLogic> BusBRiInvOut_port;
    
    public StdLogic BusBBYInvIn;
    public Port<StdLogic> BusBBYInvIn_port;
    
    public StdLogic BusBBYInvOut;
    public Port<StdLogic> BusBBYInvOut_port;
    
    public StdLogic BusErrorInvIn;
    public Port<StdLogic> BusErrorInvIn_port;
    
    public StdLogic BusErrorInvOut;
    public Port<StdLogic> BusErrorInvOut_port;
    
    public StdLogic BusBGi;
    public Port<StdLogic> BusBGi_port;
    
    public StdLogic AdresseCarte;
    public Port<StdLogic> AdresseCarte_port;
    
    public StdLogic Masque;
    public Port<StdLogic> Masque_port;
    
    public StdLogic Ei;
    public Port<StdLogic> Ei_port;
    
    public StdLogic Mi;
    public Port<StdLogic> Mi_port;
    
    public StdLogic clk;
    public Port<StdLogic> clk_port;
    
    public StdLogic reset;
    public Port<StdLogic> reset_port;
    
    /**
     * OUT port; when no signal is supplied it starts at 0x00 and is handed to coeur as its last
     * argument.
     */
    public StdLogic microPC;
    public Port<StdLogic> microPC_port;
    
    public StdLogic noZoneDebug;
    public Port<StdLogic> noZoneDebug_port;
    
    public StdLogic dataDebugIn;
    public Port<StdLogic> dataDebugIn_port;
    
    /**
     * OUT port; its default signal is as wide as sizeDataDebug, so sizeDataDebug must already be
     * read before this port is created.
     */
    public StdLogic dataDebugOut;
    public Port<StdLogic> dataDebugOut_port;

    //Ports internes :
    //Les variables OutXXX_port correspondent aux signaux vers le bus en sortie de la carte.
    //Les variables InXXX_port correspondent aux signaux en provenance du bus.
    public StdLogic OutAdresse;
    /**
     * Each Out/In pair below carries one bus line between the two submodules. The same signal
     * object appears in both ib's and coeur's argument arrays, and that sharing is the only path
     * between them.
     */
    public Port<StdLogic> OutAdresse_port;
    
    public StdLogic InAdresse;
    public Port<StdLogic> InAdresse_port;
    
    public StdLogic OutDonnee;
    public Port<StdLogic> OutDonnee_port;
    
    public StdLogic InDonnee;
    public Port<StdLogic> InDonnee_port;
    
    public StdLogic OutLE;
    public Port<StdLogic> OutLE_port;
    
    public StdLogic OutMO;
    public Port<StdLogic> OutMO_port;
    
    public StdLogic InDR;
    public Port<StdLogic> InDR_port;
    
    public StdLogic OutDA;
    public Port<StdLogic> OutDA_port;
    
    public StdLogic InDA;
    public Port<StdLogic> InDA_port;
    
    public StdLogic OutBusError;
    public Port<StdLogic> OutBusError_port;
    
    public StdLogic InBusError;
    public Port<StdLogic> InBusError_port;
    
    public StdLogic OutBRi;
    public Port<StdLogic> OutBRi_port;
    
    public StdLogic InBBY;
    public Port<StdLogic> InBBY_port;
    
    public StdLogic ClrBBY;
    public Port<StdLogic> ClrBBY_port;
    
    public StdLogic OutDR;
    public Port<StdLogic> OutDR_port;
    
    public StdLogic rwMem;
    public Port<StdLogic> rwMem_port;
    
    public StdLogic inD;
    public Port<StdLogic> inD_port;
    
    public StdLogic outD;
    public Port<StdLogic> outD_port;
    
    public StdLogic adr81;
    public Port<StdLogic> adr81_port;
    
    /**
     * EiIntern goes to ib only, while MiIntern goes to both ib and coeur; activation republishes
     * both on Ei and Mi.
     */
    public StdLogic EiIntern;
    public Port<StdLogic> EiIntern_port;
    
    public StdLogic MiIntern;
    public Port<StdLogic> MiIntern_port;
    
    public StdLogic adrInit;
    public Port<StdLogic> adrInit_port;
    
    public StdLogic enWrData;
    public Port<StdLogic> enWrData_port;
    
    //Non utilisés
    public StdLogic unused_InLE;
    public Port<StdLogic> unused_InLE_port;
    
    public StdLogic unused_InMO;
    public Port<StdLogic> unused_InMO_port;

    /**
     * Named like the "ib" and "coeur" instances the constructor creates with créerInstance.
     */
    public InterfaceBus ib;
    public CoeurModifiable2a coeur;
    
    /**
     * Built once in the constructor, so every activation assigns the same StdLogic object to
     * OutBusError.
     */
    StdLogic busErrorDefault;

    public CarteCoeur2a_LILAS(String nameInParentModule, Module parent, Signal<Integer> sizeDataDebug_signal, Signal<
        StdLogic > IT_signal, Signal<
        StdLogic > BusAdresse_signal, Signal<
        StdLogic > BusDonnee_signal, Signal<
        StdLogic > BusLE_signal, Signal<
        StdLogic > BusMO_signal, Signal<
        StdLogic > BusDRInvIn_signal, Signal<
        StdLogic > BusDRInvOut_signal, Signal<
        StdLogic > BusDAInvIn_signal, Signal<
        StdLogic > BusDAInvOut_signal, Signal<
        StdLogic > BusBRiInvIn_signal, Signal<
        StdLogic > BusBRiInvOut_signal, Signal<
        StdLogic > BusBBYInvIn_signal, Signal<
        StdLogic > BusBBYInvOut_signal, Signal<
        StdLogic > BusErrorInvIn_signal, Signal<
        StdLogic > BusErrorInvOut_signal, Signal<
        StdLogic > BusBGi_signal, Signal<
        StdLogic > AdresseCarte_signal, Signal<
        StdLogic > Masque_signal, Signal<
        StdLogic > Ei_signal, Signal<
        StdLogic > Mi_signal, Signal<
        StdLogic > clk_signal, Signal<
        StdLogic > reset_signal, Signal<
        StdLogic > microPC_signal, Signal<
        StdLogic > noZoneDebug_signal, Signal<
        StdLogic > dataDebugIn_signal, Signal<
        StdLogic > dataDebugOut_signal) throws ExceptionLilas{
        // Must run before any createPort call, since the ports are created on this module.
        super(nameInParentModule, parent);
        
        // The constant is read right away, before any other port exists. A null value means the
        // caller's signal carries nothing, and construction stops with ExceptionLilas.
        this.sizeDataDebug_port = createPort("sizeDataDebug", sizeDataDebug_signal, Port.Mode.CONSTANT);
        this.sizeDataDebug = this.sizeDataDebug_port.signal.getValue();
        if (this.sizeDataDebug == null) {
            throw new ExceptionLilas("Constante 'sizeDataDebug' non initialisée");
        }
        this.IT_port = createPort("IT", IT_signal, Port.Mode.IN);
        this.BusAdresse_port = createPort("BusAdresse", BusAdresse_signal, Port.Mode.INOUT);
        this.BusDonnee_port = createPort("BusDonnee", BusDonnee_signal, Port.Mode.INOUT);
        this.BusLE_port = createPort("BusLE", BusLE_signal, Port.Mode.INOUT);
        this.BusMO_port = createPort("BusMO", BusMO_signal, Port.Mode.INOUT);
        this.BusDRInvIn_port = createPort("BusDRInvIn", BusDRInvIn_signal, Port.Mode.IN);
        // When the caller leaves this output unconnected, a Signal owned by this module and driven
        // 1 takes its place. This keeps BusDRInvOut_port.signal non-null for ib's array; the same
        // pattern follows for the DA, BRi, BBY and Error outputs.
        if (BusDRInvOut_signal != null) {
            this.BusDRInvOut_port = createPort("BusDRInvOut", BusDRInvOut_signal, Port.Mode.OUT);
        }
        else {
            this.BusDRInvOut_port = createPort("BusDRInvOut", new Signal(this, new StdLogic("0b1"), false), Port.Mode.OUT);
        }
        this.BusDAInvIn_port = createPort("BusDAInvIn", BusDAInvIn_signal, Port.Mode.IN);
        if (BusDAInvOut_signal != null) {
            this.BusDAInvOut_port = createPort("BusDAInvOut", BusDAInvOut_signal, Port.Mode.OUT);
        }
        else {
            this.BusDAInvOut_port = createPort("BusDAInvOut", new Signal(this, new StdLogic("0b1"), false), Port.Mode.OUT);
        }
        this.BusBRiInvIn_port = createPort("BusBRiInvIn", BusBRiInvIn_signal, Port.Mode.IN);
        if (BusBRiInvOut_signal != null) {
            this.BusBRiInvOut_port = createPort("BusBRiInvOut", BusBRiInvOut_signal, Port.Mode.OUT);
        }
        else {
            this.BusBRiInvOut_port = createPort("BusBRiInvOut", new Signal(this, new StdLogic("0b1"), false), Port.Mode.OUT);
        }
        this.BusBBYInvIn_port = createPort("BusBBYInvIn", BusBBYInvIn_signal, Port.Mode.IN);
        if (BusBBYInvOut_signal != null) {
            this.BusBBYInvOut_port = createPort("BusBBYInvOut", BusBBYInvOut_signal, Port.Mode.OUT);
        }
        else {
            this.BusBBYInvOut_port = createPort("BusBBYInvOut", new Signal(this, new StdLogic("0b1"), false), Port.Mode.OUT);
        }
        this.BusErrorInvIn_port = createPort("BusErrorInvIn", BusErrorInvIn_signal, Port.Mode.IN);
        if (BusErrorInvOut_signal != null) {
            this.BusErrorInvOut_port = createPort("BusErrorInvOut", BusErrorInvOut_signal, Port.Mode.OUT);
        }
        else {
            this.BusErrorInvOut_port = createPort("BusErrorInvOut", new Signal(this, new StdLogic("0b1"), false), Port.Mode.OUT);
        }
        this.BusBGi_port = createPort("BusBGi", BusBGi_signal, Port.Mode.IN);
        this.AdresseCarte_port = createPort("AdresseCarte", AdresseCarte_signal, Port.Mode.IN);
        this.Masque_port = createPort("Masque", Masque_signal, Port.Mode.IN);
        // Ei and Mi fall back to a signal holding 0bU when not supplied; such defaults are not
        // given PERMANENT propagation further down.
        if (Ei_signal != null) {
            this.Ei_port = createPort("Ei", Ei_signal, Port.Mode.OUT);
        }
        else {
            this.Ei_port = createPort("Ei", new Signal(this, new StdLogic("0bU"), false), Port.Mode.OUT);
        }
        if (Mi_signal != null) {
            this.Mi_port = createPort("Mi", Mi_signal, Port.Mode.OUT);
        }
        else {
            this.Mi_port = createPort("Mi", new Signal(this, new StdLogic("0bU"), false), Port.Mode.OUT);
        }
        this.clk_port = createPort("clk", clk_signal, Port.Mode.IN);
        this.reset_port = createPort("reset", reset_signal, Port.Mode.IN);
        // An absent microPC gets a local 0x00 signal, so coeur still receives a non-null last
        // argument.
        if (microPC_signal != null) {
            this.microPC_port = createPort("microPC", microPC_signal, Port.Mode.OUT);
        }
        else {
            this.microPC_port = createPort("microPC", new Signal(this, new StdLogic("0x00"), false), Port.Mode.OUT);
        }
        this.noZoneDebug_port = createPort("noZoneDebug", noZoneDebug_signal, Port.Mode.IN);
        this.dataDebugIn_port = createPort("dataDebugIn", dataDebugIn_signal, Port.Mode.IN);
        if (dataDebugOut_signal != null) {
            this.dataDebugOut_port = createPort("dataDebugOut", dataDebugOut_signal, Port.Mode.OUT);
        }
        else {
            // The literal is assembled at run time: with sizeDataDebug = 16 the string passed to
            // StdLogic is "0bZ:16".
            this.dataDebugOut_port = createPort("dataDebugOut", new Signal(this, new StdLogic("0b" + "Z" + ":" + sizeDataDebug), false), Port.Mode.OUT);
        }
        // Internal ports take no external signal, only an initial literal: 0x0000 for the address
        // and data lines, 0x00 for adr81 and adrInit, and 0b0 for single-bit controls.
        this.OutAdresse_port = createPort("OutAdresse", Port.Mode.INTERNAL, "0x0000");
        this.InAdresse_port = createPort("InAdresse", Port.Mode.INTERNAL, "0x0000");
        this.OutDonnee_port = createPort("OutDonnee", Port.Mode.INTERNAL, "0x0000");
        this.InDonnee_port = createPort("InDonnee", Port.Mode.INTERNAL, "0x0000");
        this.OutLE_port = createPort("OutLE", Port.Mode.INTERNAL, "0b0");
        this.OutMO_port = createPort("OutMO", Port.Mode.INTERNAL, "0b0");
        this.InDR_port = createPort("InDR", Port.Mode.INTERNAL, "0b0");
        this.OutDA_port = createPort("OutDA", Port.Mode.INTERNAL, "0b0");
        this.InDA_port = createPort("InDA", Port.Mode.INTERNAL, "0b0");
        this.OutBusError_port = createPort("OutBusError", Port.Mode.INTERNAL, "0b0");
        this.InBusError_port = createPort("InBusError", Port.Mode.INTERNAL, "0b0");
        this.OutBRi_port = createPort("OutBRi", Port.Mode.INTERNAL, "0b0");
        this.InBBY_port = createPort("InBBY", Port.Mode.INTERNAL, "0b0");
        this.ClrBBY_port = createPort("ClrBBY", Port.Mode.INTERNAL, "0b0");
        this.OutDR_port = createPort("OutDR", Port.Mode.INTERNAL, "0b0");
        this.rwMem_port = createPort("rwMem", Port.Mode.INTERNAL, "0b0");
        this.inD_port = createPort("inD", Port.Mode.INTERNAL, "0x0000");
        this.outD_port = createPort("outD", Port.Mode.INTERNAL, "0x0000");
        this.adr81_port = createPort("adr81", Port.Mode.INTERNAL, "0x00");
        // EiIntern and MiIntern are the only internal ports created with the extra true argument,
        // and they are the ones activation reads.
        this.EiIntern_port = createPort("EiIntern", Port.Mode.INTERNAL, "0b0", true);
        this.MiIntern_port = createPort("MiIntern", Port.Mode.INTERNAL, "0b0", true);
        this.adrInit_port = createPort("adrInit", Port.Mode.INTERNAL, "0x00");
        this.enWrData_port = createPort("enWrData", Port.Mode.INTERNAL, "0b0");
        this.unused_InLE_port = createPort("unused_InLE", Port.Mode.INTERNAL, "0b0");
        this.unused_InMO_port = createPort("unused_InMO", Port.Mode.INTERNAL, "0b0");
        
        // Must exist before the first activation, which assigns it to OutBusError.
        busErrorDefault = new StdLogic("0b0");
        
        // PERMANENT is set on Mi and Ei only when the caller supplied their signals; OutBusError
        // gets it in every case, and activation assigns it each time.
        if (Mi_signal != null) Mi_port.propagate = Port.Propagate.PERMANENT;
        if (Ei_signal != null) Ei_port.propagate = Port.Propagate.PERMANENT;
        OutBusError_port.propagate = Port.Propagate.PERMANENT;
        
        // The array is positional, so its order must match InterfaceBus's constructor. Each bus
        // line is grouped as bus-side signal(s), then the card-side Out signal, then the In
        // signal. It ends with clk, reset, EiIntern and MiIntern. All port signals must be
        // non-null by now, which the fallbacks above ensure for the optional outputs.
        this.créerInstance("arch.bus.InterfaceBus", "ib", new Signal[] {
            AdresseCarte_port.signal, Masque_port.signal, 
            BusAdresse_port.signal, 
            OutAdresse_port.signal, 
            InAdresse_port.signal, 
            BusDonnee_port.signal, 
            OutDonnee_port.signal, 
            InDonnee_port.signal, 
            BusLE_port.signal, 
            OutLE_port.signal, 
            unused_InLE_port.signal, 
            BusMO_port.signal, 
            OutMO_port.signal, 
            unused_InMO_port.signal, 
            BusDRInvIn_port.signal, 
            BusDRInvOut_port.signal, 
            OutDR_port.signal, 
            InDR_port.signal, 
            BusDAInvIn_port.signal, 
            BusDAInvOut_port.signal, 
            OutDA_port.signal, 
            InDA_port.signal, 
            BusBRiInvIn_port.signal, 
            BusBRiInvOut_port.signal, 
            OutBRi_port.signal, 
            BusBGi_port.signal, 
            BusBBYInvIn_port.signal, 
            BusBBYInvOut_port.signal, 
            InBBY_port.signal, 
            ClrBBY_port.signal, 
            BusErrorInvIn_port.signal, 
            BusErrorInvOut_port.signal, 
            OutBusError_port.signal, 
            InBusError_port.signal, 
            clk_port.signal, 
            reset_port.signal, 
            EiIntern_port.signal, 
            MiIntern_port.signal
        });
        
        // Also positional, matching CoeurModifiable2a's constructor. Of the internal signals,
        // InDonnee, OutDonnee, OutAdresse, OutLE, OutMO, OutBRi, InBusError, ClrBBY, OutDR, InDA,
        // MiIntern and InBBY are the same objects given to ib, so whatever one submodule writes
        // there the other sees.
        this.créerInstance("arch.coeur.CoeurModifiable2a", "coeur", new Signal[] {
            sizeDataDebug_port.signal, 
            InDonnee_port.signal, 
            OutDonnee_port.signal, 
            OutAdresse_port.signal, 
            OutLE_port.signal, 
            OutMO_port.signal, 
            IT_port.signal, 
            OutBRi_port.signal, 
            BusBGi_port.signal, 
            InBusError_port.signal, 
            ClrBBY_port.signal, 
            OutDR_port.signal, 
            InDA_port.signal, 
            reset_port.signal, 
            clk_port.signal, 
            dataDebugIn_port.signal, 
            dataDebugOut_port.signal, 
            noZoneDebug_port.signal, 
            MiIntern_port.signal, 
            InBBY_port.signal, 
            microPC_port.signal
        });
    }

    /**
     * Runs after construction on each activation, with its duration set to 1000 each time. It
     * assigns Mi and Ei from the values in MiIntern and EiIntern, and OutBusError from
     * busErrorDefault.
     */
    @Override
    protected void activation() throws ExceptionLilas {
        duréeActivation = 1000;
        // Mi follows MiIntern, which both submodules receive. Ei follows EiIntern, which only ib
        // receives.
        Mi = MiIntern;
        Ei = EiIntern;
        // Assigns the 0b0 object from the constructor, not a fresh value, on every activation.
        OutBusError= busErrorDefault;
    }

}
