/*
 * Builds a bus-interface module for the LILAS simulator. The constructor binds each caller signal
 * to a named port, and for any output the caller leaves null it substitutes a local signal with a
 * fixed default. It then adds internal and constant ports and instantiates twelve sub-components
 * that share those ports' signal objects. The connection components take the Out-side, In-side and
 * Bus-side signals of one bus line. The register DeBBY receives clk, reset, DeBBYen and
 * inBasculeBBY along with OutBBY. activation() combines these values: it matches the received
 * address against AdresseCarte under Masque, gates the outgoing request, acknowledge and Mi lines
 * with the bus-error state, and computes the enable and input of DeBBY. Every port must exist
 * before the first créerInstance call, because each instance is handed the port signals directly.
 */
package arch.bus;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.bib.logic.register.RegisterEnAC1b;
import lilas.type.StdLogic;

/**
 * Abstract, so only a concrete subclass can be constructed. Each StdLogic field below sits beside
 * the Port of the same name. The constructor works only on the Port fields, and activation() works
 * only on the StdLogic fields.
 */
public abstract class InterfaceBus_LILAS extends Module
{
	/**
	 * AdresseCarte and Masque are read only by the address match in activation(). A match needs
	 * the bits of InAdresseIntern kept by Masque to equal AdresseCarte exactly. Any AdresseCarte
	 * bit that lies outside Masque therefore makes a match impossible.
	 */
	public StdLogic AdresseCarte;
	public Port<StdLogic> AdresseCarte_port;
	public StdLogic Masque;
	public Port<StdLogic> Masque_port;
	/**
	 * BusAdresse is INOUT and is shared with adresseEM. OutAdresse is what this side offers, and
	 * InAdresse is re-driven from InAdresseIntern in activation().
	 */
	public StdLogic BusAdresse;
	public Port<StdLogic> BusAdresse_port;
	public StdLogic OutAdresse;
	public Port<StdLogic> OutAdresse_port;
	public StdLogic InAdresse;
	public Port<StdLogic> InAdresse_port;
	public StdLogic BusDonnee;
	public Port<StdLogic> BusDonnee_port;
	public StdLogic OutDonnee;
	public Port<StdLogic> OutDonnee_port;
	public StdLogic InDonnee;
	public Port<StdLogic> InDonnee_port;
	public StdLogic BusLE;
	public Port<StdLogic> BusLE_port;
	public StdLogic OutLE;
	public Port<StdLogic> OutLE_port;
	public StdLogic InLE;
	public Port<StdLogic> InLE_port;
	public StdLogic BusMO;
	public Port<StdLogic> BusMO_port;
	public StdLogic OutMO;
	public Port<StdLogic> OutMO_port;
	public StdLogic InMO;
	public Port<StdLogic> InMO_port;
	/**
	 * Each of these bus lines has a separate BusXInvIn input and BusXInvOut output rather than one
	 * INOUT port. When the caller passes no signal, the BusXInvOut output defaults to 0b1 rather
	 * than 0b0.
	 */
	public StdLogic BusDRInvIn;
	public Port<StdLogic> BusDRInvIn_port;
	public StdLogic BusDRInvOut;
	public Port<StdLogic> BusDRInvOut_port;
	public StdLogic OutDR;
	public Port<StdLogic> OutDR_port;
	public StdLogic InDR;
	public Port<StdLogic> InDR_port;
	public StdLogic BusDAInvIn;
	public Port<StdLogic> BusDAInvIn_port;
	public StdLogic BusDAInvOut;
	public Port<StdLogic> BusDAInvOut_port;
	public StdLogic OutDA;
	public Port<StdLogic> OutDA_port;
	public StdLogic InDA;
	public Port<StdLogic> InDA_port;
	public StdLogic BusBRiInvIn;
	public Port<StdLogic> BusBRiInvIn_port;
	public StdLogic BusBRiInvOut;
	public Port<StdLogic> BusBRiInvOut_port;
	public StdLogic OutBRi;
	public Port<StdLogic> OutBRi_port;
	public StdLogic BusBGi;
	public Port<StdLogic> BusBGi_port;
	public StdLogic BusBBYInvIn;
	public Port<StdLogic> BusBBYInvIn_port;
	public StdLogic BusBBYInvOut;
	public Port<StdLogic> BusBBYInvOut_port;
	public StdLogic InBBY;
	public Port<StdLogic> InBBY_port;
	public StdLogic ClrBBY;
	public Port<StdLogic> ClrBBY_port;
	public StdLogic BusErrorInvIn;
	public Port<StdLogic> BusErrorInvIn_port;
	public StdLogic BusErrorInvOut;
	public Port<StdLogic> BusErrorInvOut_port;
	public StdLogic OutBusError;
	public Port<StdLogic> OutBusError_port;
	public StdLogic InBusError;
	public Port<StdLogic> InBusError_port;
	/**
	 * clk and reset are passed only to the register DeBBY; activation() never reads them.
	 */
	public StdLogic clk;
	public Port<StdLogic> clk_port;
	public StdLogic reset;
	public Port<StdLogic> reset_port;
	/**
	 * Ei and Mi are outputs that activation() copies from EiIntern and MiIntern on every call.
	 */
	public StdLogic Ei;
	public Port<StdLogic> Ei_port;
	public StdLogic Mi;
	public Port<StdLogic> Mi_port;
	/**
	 * From here on the ports are INTERNAL and are created without a caller signal. Each starts at
	 * 0b0, except InAdresseIntern, which starts at 0x0000. They carry values between the
	 * sub-components and activation().
	 */
	public StdLogic OutDRinterne;
	public Port<StdLogic> OutDRinterne_port;
	public StdLogic OutDAsansErreur;
	public Port<StdLogic> OutDAsansErreur_port;
	public StdLogic OutBRisansErreur;
	public Port<StdLogic> OutBRisansErreur_port;
	public StdLogic InBRi;
	public Port<StdLogic> InBRi_port;
	public StdLogic MisansErreur;
	public Port<StdLogic> MisansErreur_port;
	/**
	 * InBusErrorDirect is held by BusErrorET and only read by activation(). It feeds inBasculeBBY,
	 * BusErrorIntern and InBusError.
	 */
	public StdLogic InBusErrorDirect;
	public Port<StdLogic> InBusErrorDirect_port;
	public StdLogic InBusErrorDirectTemp;
	public Port<StdLogic> InBusErrorDirectTemp_port;
	public StdLogic DeBBYen;
	public Port<StdLogic> DeBBYen_port;
	public StdLogic MiIntern;
	public Port<StdLogic> MiIntern_port;
	public StdLogic EiIntern;
	public Port<StdLogic> EiIntern_port;
	public StdLogic InLEIntern;
	public Port<StdLogic> InLEIntern_port;
	public StdLogic InAdresseIntern;
	public Port<StdLogic> InAdresseIntern_port;
	public StdLogic InDRIntern;
	public Port<StdLogic> InDRIntern_port;
	public StdLogic BusErrorIntern;
	public Port<StdLogic> BusErrorIntern_port;
	/**
	 * inBasculeBBY and OutBBY are the fourth and fifth signals given to DeBBY. OutBBY is read back
	 * in activation() as the selector of DeBBYen and as the source of MiIntern.
	 */
	public StdLogic inBasculeBBY;
	public Port<StdLogic> inBasculeBBY_port;
	public StdLogic OutBBY;
	public Port<StdLogic> OutBBY_port;

    //CONSTANTS
    public final Integer adresseEM_size_cte;
	/**
	 * Read back from its CONSTANT port as the Integer 16 and passed as the first signal to
	 * adresseEM. zeroAdresse and the 0xZZZZ and 0x0000 defaults are also 16 bits wide, so changing
	 * this width means changing those literals too.
	 */
	public Port<Integer> adresseEM_size_cte_port;

    //CONSTANTS
    public final Integer donneeEE_size_cte;
	/**
	 * Same scheme as the address width; this value goes as the first signal to donneeEE.
	 */
	public Port<Integer> donneeEE_size_cte_port;

    //VARIABLES
	public InterfaceBusAWT busawt;
	public InterfaceBusPourTestAWT busawtTst;
	public ConnexionEM adresseEM;
	public ConnexionEM1b LEEM;
	public ConnexionEM1b MOEM;
	public ConnexionET DRET;
	public ConnexionET DAET;
	public ConnexionEE donneeEE;
	public ConnexionET BRiEE;
	public ConnexionET BBYEE;
	public ConnexionET BusErrorET;
	/**
	 * Named like the DeBBY instance, whose signals are passed in this order: clk, DeBBYen, reset,
	 * inBasculeBBY, OutBBY.
	 */
	public RegisterEnAC1b DeBBY;
	/**
	 * A 16-bit all-zero value that verifAdr is compared with on each activation. It is
	 * package-private and set once in the constructor.
	 */
	StdLogic zeroAdresse;


	/**
	 * Only the OUT arguments are checked for null here. The instances created at the end take
	 * their signals by position, so each Signal array must follow the sub-component's own port
	 * order. busawt and busawtTst receive the same 22 signals. MiIntern goes to adresseEM, LEEM,
	 * MOEM and donneeEE. adresseEM, LEEM, DRET and BusErrorET are the only holders of
	 * InAdresseIntern, InLEIntern, InDRIntern and InBusErrorDirect, which activation() reads but
	 * never assigns.
	 */
	public InterfaceBus_LILAS(String nameInParentModule, Module parent, Signal<StdLogic> AdresseCarte_signal, Signal<StdLogic> Masque_signal, Signal<StdLogic> BusAdresse_signal, Signal<StdLogic> OutAdresse_signal, Signal<StdLogic> InAdresse_signal, Signal<StdLogic> BusDonnee_signal, Signal<StdLogic> OutDonnee_signal, Signal<StdLogic> InDonnee_signal, Signal<StdLogic> BusLE_signal, Signal<StdLogic> OutLE_signal, Signal<StdLogic> InLE_signal, Signal<StdLogic> BusMO_signal, Signal<StdLogic> OutMO_signal, Signal<StdLogic> InMO_signal, Signal<StdLogic> BusDRInvIn_signal, Signal<StdLogic> BusDRInvOut_signal, Signal<StdLogic> OutDR_signal, Signal<StdLogic> InDR_signal, Signal<StdLogic> BusDAInvIn_signal, Signal<StdLogic> BusDAInvOut_signal, Signal<StdLogic> OutDA_signal, Signal<StdLogic> InDA_signal, Signal<StdLogic> BusBRiInvIn_signal, Signal<StdLogic> BusBRiInvOut_signal, Signal<StdLogic> OutBRi_signal, Signal<StdLogic> BusBGi_signal, Signal<StdLogic> BusBBYInvIn_signal, Signal<StdLogic> BusBBYInvOut_signal, Signal<StdLogic> InBBY_signal, Signal<StdLogic> ClrBBY_signal, Signal<StdLogic> BusErrorInvIn_signal, Signal<StdLogic> BusErrorInvOut_signal, Signal<StdLogic> OutBusError_signal, Signal<StdLogic> InBusError_signal, Signal<StdLogic> clk_signal, Signal<StdLogic> reset_signal, Signal<StdLogic> Ei_signal, Signal<StdLogic> Mi_signal) throws ExceptionLilas
	{
		super(nameInParentModule, parent);
        //LINK PORT
		AdresseCarte_port = createPort("AdresseCarte", AdresseCarte_signal, Port.Mode.IN, true);
		Masque_port = createPort("Masque", Masque_signal, Port.Mode.IN, true);
		BusAdresse_port = createPort("BusAdresse", BusAdresse_signal, Port.Mode.INOUT);
		OutAdresse_port = createPort("OutAdresse", OutAdresse_signal, Port.Mode.IN);
        // When the caller passes null, the port gets a new Signal owned by this module, so the
        // sub-components still receive a signal object. The default is 0xZZZZ for the 16-bit
        // address and data outputs, 0b0 for ordinary one-bit outputs and 0b1 for BusXInvOut
        // outputs.
        if (InAdresse_signal != null){
            InAdresse_port = createPort("InAdresse", InAdresse_signal, Port.Mode.OUT);
        }
        else{
            InAdresse_port = createPort("InAdresse", new Signal(this, new StdLogic("0xZZZZ"),false), Port.Mode.OUT);
        }
		BusDonnee_port = createPort("BusDonnee", BusDonnee_signal, Port.Mode.INOUT);
		OutDonnee_port = createPort("OutDonnee", OutDonnee_signal, Port.Mode.IN);
        if (InDonnee_signal != null){
            InDonnee_port = createPort("InDonnee", InDonnee_signal, Port.Mode.OUT);
        }
        else{
            InDonnee_port = createPort("InDonnee", new Signal(this, new StdLogic("0xZZZZ"),false), Port.Mode.OUT);
        }
		BusLE_port = createPort("BusLE", BusLE_signal, Port.Mode.INOUT);
		OutLE_port = createPort("OutLE", OutLE_signal, Port.Mode.IN);
        if (InLE_signal != null){
            InLE_port = createPort("InLE", InLE_signal, Port.Mode.OUT);
        }
        else{
            InLE_port = createPort("InLE", new Signal(this, new StdLogic("0b0"),false), Port.Mode.OUT);
        }
		BusMO_port = createPort("BusMO", BusMO_signal, Port.Mode.INOUT);
		OutMO_port = createPort("OutMO", OutMO_signal, Port.Mode.IN);
        if (InMO_signal != null){
            InMO_port = createPort("InMO", InMO_signal, Port.Mode.OUT);
        }
        else{
            InMO_port = createPort("InMO", new Signal(this, new StdLogic("0b0"),false), Port.Mode.OUT);
        }
		BusDRInvIn_port = createPort("BusDRInvIn", BusDRInvIn_signal, Port.Mode.IN);
        if (BusDRInvOut_signal != null){
            BusDRInvOut_port = createPort("BusDRInvOut", BusDRInvOut_signal, Port.Mode.OUT);
        }
        else{
            // Inv outputs fall back to 0b1, unlike the 0b0 used for the other one-bit outputs.
            BusDRInvOut_port = createPort("BusDRInvOut", new Signal(this, new StdLogic("0b1"),false), Port.Mode.OUT);
        }
		OutDR_port = createPort("OutDR", OutDR_signal, Port.Mode.IN, true);
        if (InDR_signal != null){
            InDR_port = createPort("InDR", InDR_signal, Port.Mode.OUT);
        }
        else{
            InDR_port = createPort("InDR", new Signal(this, new StdLogic("0b0"),false), Port.Mode.OUT);
        }
		BusDAInvIn_port = createPort("BusDAInvIn", BusDAInvIn_signal, Port.Mode.IN);
        if (BusDAInvOut_signal != null){
            BusDAInvOut_port = createPort("BusDAInvOut", BusDAInvOut_signal, Port.Mode.OUT);
        }
        else{
            BusDAInvOut_port = createPort("BusDAInvOut", new Signal(this, new StdLogic("0b1"),false), Port.Mode.OUT);
        }
		OutDA_port = createPort("OutDA", OutDA_signal, Port.Mode.IN, true);
        if (InDA_signal != null){
            InDA_port = createPort("InDA", InDA_signal, Port.Mode.OUT);
        }
        else{
            InDA_port = createPort("InDA", new Signal(this, new StdLogic("0b0"),false), Port.Mode.OUT);
        }
		BusBRiInvIn_port = createPort("BusBRiInvIn", BusBRiInvIn_signal, Port.Mode.IN);
        if (BusBRiInvOut_signal != null){
            BusBRiInvOut_port = createPort("BusBRiInvOut", BusBRiInvOut_signal, Port.Mode.OUT);
        }
        else{
            BusBRiInvOut_port = createPort("BusBRiInvOut", new Signal(this, new StdLogic("0b1"),false), Port.Mode.OUT);
        }
		OutBRi_port = createPort("OutBRi", OutBRi_signal, Port.Mode.IN, true);
		BusBGi_port = createPort("BusBGi", BusBGi_signal, Port.Mode.IN, true);
		BusBBYInvIn_port = createPort("BusBBYInvIn", BusBBYInvIn_signal, Port.Mode.IN);
        if (BusBBYInvOut_signal != null){
            BusBBYInvOut_port = createPort("BusBBYInvOut", BusBBYInvOut_signal, Port.Mode.OUT);
        }
        else{
            BusBBYInvOut_port = createPort("BusBBYInvOut", new Signal(this, new StdLogic("0b1"),false), Port.Mode.OUT);
        }
        if (InBBY_signal != null){
            InBBY_port = createPort("InBBY", InBBY_signal, Port.Mode.OUT);
        }
        else{
            InBBY_port = createPort("InBBY", new Signal(this, new StdLogic("0b0"),false), Port.Mode.OUT);
        }
		ClrBBY_port = createPort("ClrBBY", ClrBBY_signal, Port.Mode.IN, true);
		BusErrorInvIn_port = createPort("BusErrorInvIn", BusErrorInvIn_signal, Port.Mode.IN);
        if (BusErrorInvOut_signal != null){
            BusErrorInvOut_port = createPort("BusErrorInvOut", BusErrorInvOut_signal, Port.Mode.OUT);
        }
        else{
            BusErrorInvOut_port = createPort("BusErrorInvOut", new Signal(this, new StdLogic("0b1"),false), Port.Mode.OUT);
        }
		OutBusError_port = createPort("OutBusError", OutBusError_signal, Port.Mode.IN, true);
        if (InBusError_signal != null){
            InBusError_port = createPort("InBusError", InBusError_signal, Port.Mode.OUT);
        }
        else{
            InBusError_port = createPort("InBusError", new Signal(this, new StdLogic("0b0"),false), Port.Mode.OUT);
        }
		clk_port = createPort("clk", clk_signal, Port.Mode.IN);
		reset_port = createPort("reset", reset_signal, Port.Mode.IN);
        if (Ei_signal != null){
            Ei_port = createPort("Ei", Ei_signal, Port.Mode.OUT);
        }
        else{
            Ei_port = createPort("Ei", new Signal(this, new StdLogic("0b0"),false), Port.Mode.OUT);
        }
        if (Mi_signal != null){
            Mi_port = createPort("Mi", Mi_signal, Port.Mode.OUT);
        }
        else{
            Mi_port = createPort("Mi", new Signal(this, new StdLogic("0b0"),false), Port.Mode.OUT);
        }
		// These internal ports are only assigned in activation() or by a sub-component. None of
		// them is tied to a caller signal.
		OutDRinterne_port = createPort("OutDRinterne", Port.Mode.INTERNAL, "0b0");
		OutDAsansErreur_port = createPort("OutDAsansErreur", Port.Mode.INTERNAL, "0b0");
		OutBRisansErreur_port = createPort("OutBRisansErreur", Port.Mode.INTERNAL, "0b0");
		InBRi_port = createPort("InBRi", Port.Mode.INTERNAL, "0b0");
		MisansErreur_port = createPort("MisansErreur", Port.Mode.INTERNAL, "0b0");
		InBusErrorDirect_port = createPort("InBusErrorDirect", Port.Mode.INTERNAL, "0b0", true);
		InBusErrorDirectTemp_port = createPort("InBusErrorDirectTemp", Port.Mode.INTERNAL, "0b0");
		DeBBYen_port = createPort("DeBBYen", Port.Mode.INTERNAL, "0b0");
		MiIntern_port = createPort("MiIntern", Port.Mode.INTERNAL, "0b0", true);
		EiIntern_port = createPort("EiIntern", Port.Mode.INTERNAL, "0b0", true);
		InLEIntern_port = createPort("InLEIntern", Port.Mode.INTERNAL, "0b0", true);
		// The only multi-bit internal port, started at 16 zero bits so that the first address
		// match works on a defined value.
		InAdresseIntern_port = createPort("InAdresseIntern", Port.Mode.INTERNAL, "0x0000", true);
		InDRIntern_port = createPort("InDRIntern", Port.Mode.INTERNAL, "0b0", true);
		BusErrorIntern_port = createPort("BusErrorIntern", Port.Mode.INTERNAL, "0b0", true);
		inBasculeBBY_port = createPort("inBasculeBBY", Port.Mode.INTERNAL, "0b0");
		OutBBY_port = createPort("OutBBY", Port.Mode.INTERNAL, "0b0", true);
		// The constant is created from the string 16 and cast back to Integer. If getValue
		// returned another type, the cast would throw a ClassCastException at construction.
		adresseEM_size_cte_port = createPort("adresseEM_size_cte", Port.Mode.CONSTANT, "16");
        adresseEM_size_cte = (Integer)adresseEM_size_cte_port.signal.getValue();
		donneeEE_size_cte_port = createPort("donneeEE_size_cte", Port.Mode.CONSTANT, "16");
        donneeEE_size_cte = (Integer)donneeEE_size_cte_port.signal.getValue();
		// Written as 16 binary digits so that its width matches InAdresseIntern and AdresseCarte
		// in the equals test.
		zeroAdresse = new StdLogic("0b0000000000000000");
        // PERMANENT is set on internal ports unconditionally. On an OUT port it is set only when
        // the caller supplied that port's signal, so a local fallback signal keeps the default
        // propagate mode. InDonnee, InMO, InDA, InBBY, the BusXInvOut outputs and OutBBY are not
        // changed here.
        inBasculeBBY_port.propagate = Port.Propagate.PERMANENT;
        if (InAdresse_signal != null){
            InAdresse_port.propagate = Port.Propagate.PERMANENT;
        }
        EiIntern_port.propagate = Port.Propagate.PERMANENT;
        if (InDR_signal != null){
            InDR_port.propagate = Port.Propagate.PERMANENT;
        }
        if (Ei_signal != null){
            Ei_port.propagate = Port.Propagate.PERMANENT;
        }
        if (InLE_signal != null){
            InLE_port.propagate = Port.Propagate.PERMANENT;
        }
        BusErrorIntern_port.propagate = Port.Propagate.PERMANENT;
        if (InBusError_signal != null){
            InBusError_port.propagate = Port.Propagate.PERMANENT;
        }
        DeBBYen_port.propagate = Port.Propagate.PERMANENT;
        MiIntern_port.propagate = Port.Propagate.PERMANENT;
        if (Mi_signal != null){
            Mi_port.propagate = Port.Propagate.PERMANENT;
        }
        OutDRinterne_port.propagate = Port.Propagate.PERMANENT;
        OutBRisansErreur_port.propagate = Port.Propagate.PERMANENT;
        OutDAsansErreur_port.propagate = Port.Propagate.PERMANENT;
        MisansErreur_port.propagate = Port.Propagate.PERMANENT;

		//create instance
			//create component InterfaceBusAWT
		créerInstance("arch.bus.InterfaceBusAWT",
				"busawt",
				new Signal[]{OutLE_port.signal, InLE_port.signal, OutMO_port.signal, InMO_port.signal, OutDR_port.signal, InDR_port.signal, OutDA_port.signal, InDA_port.signal, OutBRi_port.signal, BusBGi_port.signal, ClrBBY_port.signal, InBBY_port.signal, OutBusError_port.signal, InBusError_port.signal, Ei_port.signal, Mi_port.signal, OutAdresse_port.signal, InAdresse_port.signal, OutDonnee_port.signal, InDonnee_port.signal, Masque_port.signal, AdresseCarte_port.signal});
			//create component InterfaceBusPourTestAWT
		créerInstance("arch.bus.InterfaceBusPourTestAWT",
				"busawtTst",
				new Signal[]{OutLE_port.signal, InLE_port.signal, OutMO_port.signal, InMO_port.signal, OutDR_port.signal, InDR_port.signal, OutDA_port.signal, InDA_port.signal, OutBRi_port.signal, BusBGi_port.signal, ClrBBY_port.signal, InBBY_port.signal, OutBusError_port.signal, InBusError_port.signal, Ei_port.signal, Mi_port.signal, OutAdresse_port.signal, InAdresse_port.signal, OutDonnee_port.signal, InDonnee_port.signal, Masque_port.signal, AdresseCarte_port.signal});
			//create component ConnexionEM
		créerInstance("arch.bus.ConnexionEM",
				"adresseEM",
				new Signal[]{adresseEM_size_cte_port.signal, OutAdresse_port.signal, InAdresseIntern_port.signal, BusAdresse_port.signal, MiIntern_port.signal});
			//create component ConnexionEM1b
		créerInstance("arch.bus.ConnexionEM1b",
				"LEEM",
				new Signal[]{OutLE_port.signal, InLEIntern_port.signal, BusLE_port.signal, MiIntern_port.signal});
			//create component ConnexionEM1b
		créerInstance("arch.bus.ConnexionEM1b",
				"MOEM",
				new Signal[]{OutMO_port.signal, InMO_port.signal, BusMO_port.signal, MiIntern_port.signal});
			//create component ConnexionET
		créerInstance("arch.bus.ConnexionET",
				"DRET",
				new Signal[]{OutDRinterne_port.signal, InDRIntern_port.signal, BusDRInvIn_port.signal, BusDRInvOut_port.signal});
			//create component ConnexionET
		créerInstance("arch.bus.ConnexionET",
				"DAET",
				new Signal[]{OutDAsansErreur_port.signal, InDA_port.signal, BusDAInvIn_port.signal, BusDAInvOut_port.signal});
			//create component ConnexionEE
		créerInstance("arch.bus.ConnexionEE",
				"donneeEE",
				new Signal[]{donneeEE_size_cte_port.signal, OutDonnee_port.signal, InDonnee_port.signal, BusDonnee_port.signal, MiIntern_port.signal, EiIntern_port.signal, InLEIntern_port.signal});
			//create component ConnexionET
		créerInstance("arch.bus.ConnexionET",
				"BRiEE",
				new Signal[]{OutBRisansErreur_port.signal, InBRi_port.signal, BusBRiInvIn_port.signal, BusBRiInvOut_port.signal});
			//create component ConnexionET
		créerInstance("arch.bus.ConnexionET",
				"BBYEE",
				new Signal[]{OutBBY_port.signal, InBBY_port.signal, BusBBYInvIn_port.signal, BusBBYInvOut_port.signal});
			//create component ConnexionET
		créerInstance("arch.bus.ConnexionET",
				"BusErrorET",
				new Signal[]{OutBusError_port.signal, InBusErrorDirect_port.signal, BusErrorInvIn_port.signal, BusErrorInvOut_port.signal});
			//create component RegisterEnAC1b
		créerInstance("lilas.bib.logic.register.RegisterEnAC1b",
				"DeBBY",
				new Signal[]{clk_port.signal, DeBBYen_port.signal, reset_port.signal, inBasculeBBY_port.signal, OutBBY_port.signal});
	}


    /**
     * Recomputes every combinational value from the current field values. Some results are reused
     * later in the same call: verifAdr, EiIntern, BusErrorIntern and MiIntern are each assigned
     * before the lines that read them. Moving the gating lines above their sources would make them
     * use the value left from the previous activation.
     */
    protected void activation() throws ExceptionLilas
	{
		// Reassigned to 1000 on each call; this method does nothing else with the inherited field.
		duréeActivation = 1000;
		// Goes to 1 only when OutBRi and BusBGi are both 1 and InBusErrorDirect is 0. For example,
		// OutBRi 1, BusBGi 1 and InBusErrorDirect 1 give 0. This is the value offered to DeBBY.
		inBasculeBBY = StdLogic.and(this, new StdLogic[]{OutBRi, BusBGi, StdLogic.not(this, InBusErrorDirect)});
		// Masks the received address and compares it to AdresseCarte by XOR. For example, with
		// Masque 0xFF00, AdresseCarte 0x1200 and address 0x1234, AND gives 0x1200 and XOR gives
		// 0x0000, which is a match. With address 0x1334, AND gives 0x1300 and XOR gives 0x0100, so
		// there is no match.
		StdLogic verifAdr = StdLogic.xor(this, new StdLogic[]{StdLogic.and(this, new StdLogic[]{InAdresseIntern, Masque}), AdresseCarte});
		// InAdresse mirrors the received address whether or not it matched.
		InAdresse = InAdresseIntern;
		// EiIntern is 1 only when verifAdr equals zeroAdresse and InDRIntern is 1. A verifAdr of
		// 0x0000 with InDRIntern 1 gives 1, while 0x0100 gives 0 whatever InDRIntern is. EiIntern
		// is also passed to donneeEE.
		EiIntern = StdLogic.and(this, new StdLogic[]{(verifAdr.equals(this, zeroAdresse)) ? StdLogic.V1b : StdLogic.F1b, InDRIntern});
		InDR = InDRIntern;
		// Ei and EiIntern always carry the same value after this call.
		Ei = EiIntern;
		InLE = InLEIntern;
		// Combines the error seen on the bus with the one this module emits on OutBusError. Either
		// one alone blocks the three gated outputs at the end of this method.
		BusErrorIntern = StdLogic.or(this, new StdLogic[]{InBusErrorDirect, OutBusError});
		// Reports only the bus-side error; an error this module emits through OutBusError does not
		// show up here.
		InBusError = InBusErrorDirect;
		// OutBBY is the selector, and the two-entry array holds ClrBBY and BusBGi. The enable that
		// lets DeBBY change therefore depends on DeBBY's own current output.
		DeBBYen = StdLogic.multiplexeur(this, OutBBY, new StdLogic[]{ClrBBY, BusBGi});
		// The register output becomes MiIntern, which is shared with adresseEM, LEEM, MOEM and
		// donneeEE and copied to Mi.
		MiIntern = OutBBY;
		Mi = MiIntern;
		// Passed to DRET unchanged; unlike OutDA and OutBRi, it is not gated by BusErrorIntern.
		OutDRinterne = OutDR;
		// OutBRi 1 with BusErrorIntern 1 gives 0, so any bus error withholds the value given to
		// BRiEE.
		OutBRisansErreur = StdLogic.and(this, new StdLogic[]{OutBRi, StdLogic.not(this, BusErrorIntern)});
		// Same gating for the value given to DAET: OutDA reaches it only while BusErrorIntern is
		// 0.
		OutDAsansErreur = StdLogic.and(this, new StdLogic[]{OutDA, StdLogic.not(this, BusErrorIntern)});
		// Applies the same error gating to MiIntern.
		MisansErreur = StdLogic.and(this, new StdLogic[]{MiIntern, StdLogic.not(this, BusErrorIntern)});
	}


}
