/*
 * Builds a test bench that connects a bus master interface (ibMaitre), a RAM-disk card
 * (carteRamDisk) and a 128 Mb RAM model (laRamDisk) through internal signals, each kept as a
 * StdLogic field beside a Port made by createPort. The constructor first fixes the constant
 * address and mask ports and sets the lines that activation() recomputes to PERMANENT propagation.
 * It then instantiates the three children by class name, handing each an ordered Signal array. The
 * master interface and the card meet on the Bus signals, while the card and the RAM model share
 * the CellRam signals. On each activation the two sides' copies of the shared lines are merged,
 * and the bus grants are derived, with the master's request taking precedence.
 */
package arch.ramDisk;

import arch.bus.InterfaceBus;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.bib.nexys3.ram128Mb.Ram128Mb;
import lilas.type.StdLogic;

public abstract class CarteRamDiskTst_LILAS extends Module {
	// fils
	public InterfaceBus ibMaitre ;

	public CarteRamDisk carteRamDisk ;

	public Ram128Mb laRamDisk ;

	// IBMaitre
	public StdLogic BusAdresse  ;
	/**
	 * Shared bus lines start at Z, sixteen bits wide for address and data, so that both the master
	 * interface and the card can be attached to them.
	 */
	public Port<StdLogic> BusAdresse_port  = createPort("BusAdresse", Port.Mode.INTERNAL, "0xZZZZ")  ;

	public StdLogic BusDonnee  ;
	public Port<StdLogic> BusDonnee_port  = createPort("BusDonnee", Port.Mode.INTERNAL, "0xZZZZ")  ;

	public StdLogic BusLE  ;
	public Port<StdLogic> BusLE_port  = createPort("BusLE", Port.Mode.INTERNAL, "0bZ")  ;

	public StdLogic BusMO  ;
	public Port<StdLogic> BusMO_port  = createPort("BusMO", Port.Mode.INTERNAL, "0bZ")  ;

	public StdLogic clk  ;
	public Port<StdLogic> clk_port  = createPort("clk", Port.Mode.INTERNAL, "0b0")  ;
	public StdLogic reset  ;
	public Port<StdLogic> reset_port  = createPort("reset", Port.Mode.INTERNAL, "0b0")  ;

	// DRInv, DAInv, BBYInv, ErrorInv


	public StdLogic BusDRInv  ;
	/**
	 * activation() overwrites BusDRInv, BusDAInv, BusBBYInv and BusErrorInv on every pass, so the
	 * 0b1 start value only lasts until the first activation.
	 */
	public Port<StdLogic> BusDRInv_port  = createPort("BusDRInv", Port.Mode.INTERNAL, "0b1")  ;
	public StdLogic BusDAInv  ;
	public Port<StdLogic> BusDAInv_port  = createPort("BusDAInv", Port.Mode.INTERNAL, "0b1")  ;
	public StdLogic BusBRiInv  ;
	public Port<StdLogic> BusBRiInv_port  = createPort("BusBRiInv", Port.Mode.INTERNAL, "0b1")  ;
	public StdLogic BusBBYInv  ;
	public Port<StdLogic> BusBBYInv_port  = createPort("BusBBYInv", Port.Mode.INTERNAL, "0b1", true)  ;
	public StdLogic BusErrorInv  ;
	public Port<StdLogic> BusErrorInv_port  = createPort("BusErrorInv", Port.Mode.INTERNAL, "0b1")  ;

	// BusBRiInv ramDisk
	public StdLogic BusBRiInvRamDisk  ;
	public Port<StdLogic> BusBRiInvRamDisk_port  = createPort("BusBRiInvRamDisk", Port.Mode.INTERNAL, "0b1", true)  ;
	// DRInv ramDisk : concurrent à autres maîtres
	public StdLogic BusDRInvRamDisk  ;
	public Port<StdLogic> BusDRInvRamDisk_port  = createPort("BusDRInvRamDisk", Port.Mode.INTERNAL, "0b1", true)  ;
	// DAInv ramDisk
	public StdLogic BusDAInvRamDisk  ;
	public Port<StdLogic> BusDAInvRamDisk_port  = createPort("BusDAInvRamDisk", Port.Mode.INTERNAL, "0b1", true)  ;
	// BBYInv ramDisk
	public StdLogic BusBBYInvRamDisk  ;
	public Port<StdLogic> BusBBYInvRamDisk_port  = createPort("BusBBYInvRamDisk", Port.Mode.INTERNAL, "0b1")  ;
	// BGi ramDisk
	public StdLogic BusBGiRamDisk ;
	public Port<StdLogic> BusBGiRamDisk_port  = createPort("BusBGiRamDisk", Port.Mode.INTERNAL, "0b0")  ;
	// ErrorInv ramDisk
	public StdLogic BusErrorInvRamDisk  ;
	public Port<StdLogic> BusErrorInvRamDisk_port  = createPort("BusErrorInvRamDisk", Port.Mode.INTERNAL, "0b1", true)  ;
	// Ei Mi ramDisk
	public StdLogic EiRamDisk  ;
	public Port<StdLogic> EiRamDisk_port  = createPort("EiRamDisk", Port.Mode.INTERNAL, "0b0")  ;
	public StdLogic MiRamDisk  ;
	public Port<StdLogic> MiRamDisk_port  = createPort("MiRamDisk", Port.Mode.INTERNAL, "0b0", true)  ;

	// maître
	public StdLogic OutAdresseM  ;
	/**
	 * These master-side In/Out lines go only to ibMaitre; of the lines declared from here to MiM,
	 * activation() reads only MiM.
	 */
	public Port<StdLogic> OutAdresseM_port  = createPort("OutAdresseM", Port.Mode.INTERNAL, "0x0000")  ;

	public StdLogic InAdresseM  ;
	public Port<StdLogic> InAdresseM_port  = createPort("InAdresseM", Port.Mode.INTERNAL, "0x0000")  ;

	public StdLogic OutDonneeM  ;
	public Port<StdLogic> OutDonneeM_port  = createPort("OutDonneeM", Port.Mode.INTERNAL, "0x0000")  ;

	public StdLogic InDonneeM  ;
	public Port<StdLogic> InDonneeM_port  = createPort("InDonneeM", Port.Mode.INTERNAL, "0x0000")  ;

	public StdLogic InLEM  ;
	public Port<StdLogic> InLEM_port  = createPort("InLEM", Port.Mode.INTERNAL, "0b0")  ;

	public StdLogic OutLEM  ;
	public Port<StdLogic> OutLEM_port  = createPort("OutLEM", Port.Mode.INTERNAL, "0b0")  ;

	public StdLogic InMOM  ;
	public Port<StdLogic> InMOM_port  = createPort("InMOM", Port.Mode.INTERNAL, "0b0")  ;

	public StdLogic OutMOM  ;
	public Port<StdLogic> OutMOM_port  = createPort("OutMOM", Port.Mode.INTERNAL, "0b0")  ;

	public StdLogic InDRM  ;
	public Port<StdLogic> InDRM_port  = createPort("InDRM", Port.Mode.INTERNAL, "0b0")  ;

	public StdLogic OutDRM  ;
	public Port<StdLogic> OutDRM_port  = createPort("OutDRM", Port.Mode.INTERNAL, "0b0")  ;

	public StdLogic OutDAM  ;
	public Port<StdLogic> OutDAM_port  = createPort("OutDAM", Port.Mode.INTERNAL, "0b0")  ;

	public StdLogic OutBRiM  ;
	public Port<StdLogic> OutBRiM_port  = createPort("OutBRiM", Port.Mode.INTERNAL, "0b0")  ;

	public StdLogic InDAM  ;
	public Port<StdLogic> InDAM_port  = createPort("InDAM", Port.Mode.INTERNAL, "0b0")  ;

	public StdLogic InBBYM  ;
	public Port<StdLogic> InBBYM_port  = createPort("InBBYM", Port.Mode.INTERNAL, "0b0")  ;

	public StdLogic OutBusErrorM  ;
	public Port<StdLogic> OutBusErrorM_port  = createPort("OutBusErrorM", Port.Mode.INTERNAL, "0b0")  ;

	public StdLogic InBusErrorM  ;
	public Port<StdLogic> InBusErrorM_port  = createPort("InBusErrorM", Port.Mode.INTERNAL, "0b0")  ;

	public StdLogic ClrBBYM  ;
	public Port<StdLogic> ClrBBYM_port  = createPort("ClrBBYM", Port.Mode.INTERNAL, "0b0")  ;

	public StdLogic EiInternM  ;
	public Port<StdLogic> EiInternM_port  = createPort("EiInternM", Port.Mode.INTERNAL, "0b0")  ;

	public StdLogic MiM  ;
	public Port<StdLogic> MiM_port  = createPort("MiM", Port.Mode.INTERNAL, "0b0", true)  ;

	// BGi du maître
	public StdLogic BusBGiM  ;
	public Port<StdLogic> BusBGiM_port  = createPort("BusBGiM", Port.Mode.INTERNAL, "0b0")  ;

	// signaux du maître recomposés dans activation()
	public StdLogic BusDRInvM  ;
	/**
	 * The master's own copies: BusDRInvM, BusDAInvM and BusErrorInvM are ANDed with the card's
	 * copies, and BusBRiInvM decides which side may receive the grant.
	 */
	public Port<StdLogic> BusDRInvM_port  = createPort("BusDRInvM", Port.Mode.INTERNAL, "0b1", true)  ;

	public StdLogic BusDAInvM  ;
	public Port<StdLogic> BusDAInvM_port  = createPort("BusDAInvM", Port.Mode.INTERNAL, "0b1", true)  ;

	public StdLogic BusBRiInvM  ;
	public Port<StdLogic> BusBRiInvM_port  = createPort("BusBRiInvM", Port.Mode.INTERNAL, "0b1", true)  ;

	public StdLogic BusBBYInvM  ;
	public Port<StdLogic> BusBBYInvM_port  = createPort("BusBBYInvM", Port.Mode.INTERNAL, "0b1")  ;

	public StdLogic BusErrorInvM  ;
	public Port<StdLogic> BusErrorInvM_port  = createPort("BusErrorInvM", Port.Mode.INTERNAL, "0b1", true)  ;


	// lien avec carteRamDisk
	public StdLogic CellRamAdr ;
	/**
	 * carteRamDisk and laRamDisk receive the same ten CellRam signals in the same order, so any
	 * value one child sets on them is seen by the other.
	 */
	public Port<StdLogic> CellRamAdr_port = createPort("CellRamAdr", Port.Mode.INTERNAL, "0x00_0000:23") ;

	public StdLogic CellRamData ;
	public Port<StdLogic> CellRamData_port = createPort("CellRamData", Port.Mode.INTERNAL, "0xZZZZ") ;

	public StdLogic CellRamOE ;
	public Port<StdLogic> CellRamOE_port = createPort("CellRamOE", Port.Mode.INTERNAL, "0b0") ;

	public StdLogic CellRamWE ;
	public Port<StdLogic> CellRamWE_port = createPort("CellRamWE", Port.Mode.INTERNAL, "0b0") ;

	public StdLogic CellRamCLK ;
	public Port<StdLogic> CellRamCLK_port = createPort("CellRamCLK", Port.Mode.INTERNAL, "0b0") ;

	public StdLogic CellRamADV ;
	public Port<StdLogic> CellRamADV_port = createPort("CellRamADV", Port.Mode.INTERNAL, "0b0") ;

	public StdLogic CellRamCE ;
	public Port<StdLogic> CellRamCE_port = createPort("CellRamCE", Port.Mode.INTERNAL, "0b0") ;

	public StdLogic CellRamUB ;
	public Port<StdLogic> CellRamUB_port = createPort("CellRamUB", Port.Mode.INTERNAL, "0b0") ;

	public StdLogic CellRamLB ;
	public Port<StdLogic> CellRamLB_port = createPort("CellRamLB", Port.Mode.INTERNAL, "0b0") ;

	public StdLogic CellRamCRE ;
	public Port<StdLogic> CellRamCRE_port = createPort("CellRamCRE", Port.Mode.INTERNAL, "0b0") ;

	// lien itRamDisk
	public StdLogic itRamDisk ;
	/**
	 * Passed to the card only; no other child created here receives it.
	 */
	public Port<StdLogic> itRamDisk_port = createPort("itRamDisk", Port.Mode.INTERNAL, "0b0") ;

	// Paramètres maître
	public final StdLogic ibMaitre_AdresseCarte_cte ;
	/**
	 * Unlike the other three constants, this port is created in a field initializer, which runs
	 * right after super() and therefore before the constructor body reads its value.
	 */
	public Port<StdLogic> ibMaitre_AdresseCarte_cte_port = createPort("ibMaitre_AdresseCarte_cte", Port.Mode.CONSTANT, "0x0000") ;
	public final StdLogic ibMaitre_Masque_cte ;
	public Port<StdLogic> ibMaitre_Masque_cte_port ;

	// Paramètres ramDisk
	public final StdLogic carteRamDisk_AdresseCarte_cte ;
	public Port<StdLogic> carteRamDisk_AdresseCarte_cte_port ;
	public final StdLogic carteRamDisk_Masque_cte ;
	public Port<StdLogic> carteRamDisk_Masque_cte_port ;

	/**
	 * Order matters: each constant port must be created before its signal is read into the final
	 * field, otherwise the _port field is still null and the read throws NullPointerException.
	 */
	public CarteRamDiskTst_LILAS(String nomDansModuleParent, Module parent) throws ExceptionLilas {
		super(nomDansModuleParent, parent) ;

		// Ports
		ibMaitre_AdresseCarte_cte = (StdLogic) ibMaitre_AdresseCarte_cte_port.signal.getValue() ;
		// ibMaitre gets address 0x0000 with mask 0xF000 as the first two entries of its array; the
		// card gets 0x5000 with mask 0xFFF0 as the eighth and ninth entries of its array.
		ibMaitre_Masque_cte_port = createPort("ibMaitre_Masque_cte", Port.Mode.CONSTANT, "0xF000") ;
		ibMaitre_Masque_cte = (StdLogic) ibMaitre_Masque_cte_port.signal.getValue() ;
		carteRamDisk_AdresseCarte_cte_port = createPort("carteRamDisk_AdresseCarte_cte", Port.Mode.CONSTANT, "0x5000") ;
		carteRamDisk_AdresseCarte_cte = (StdLogic) carteRamDisk_AdresseCarte_cte_port.signal.getValue() ;
		carteRamDisk_Masque_cte_port = createPort("carteRamDisk_Masque_cte", Port.Mode.CONSTANT, "0xFFF0") ;
		carteRamDisk_Masque_cte = (StdLogic) carteRamDisk_Masque_cte_port.signal.getValue() ;

		// Propagations
		BusDRInv_port.propagate = Port.Propagate.PERMANENT ;
		// The six ports marked PERMANENT here are exactly the six fields that activation()
		// assigns.
		BusDAInv_port.propagate = Port.Propagate.PERMANENT ;
		BusBBYInv_port.propagate = Port.Propagate.PERMANENT ;
		BusErrorInv_port.propagate = Port.Propagate.PERMANENT ;
		BusBGiM_port.propagate = Port.Propagate.PERMANENT ;
		BusBGiRamDisk_port.propagate = Port.Propagate.PERMANENT ;

		// fils
		 créerInstance("arch.bus.InterfaceBus",
				"ibMaitre",
				new Signal[]{
				ibMaitre_AdresseCarte_cte_port.signal,
				ibMaitre_Masque_cte_port.signal,
				BusAdresse_port.signal,
				OutAdresseM_port.signal,
				InAdresseM_port.signal,
				BusDonnee_port.signal,
				OutDonneeM_port.signal,
				InDonneeM_port.signal,
				BusLE_port.signal,
				OutLEM_port.signal,
				InLEM_port.signal,
				BusMO_port.signal,
				OutMOM_port.signal,
				InMOM_port.signal,
				BusDRInv_port.signal,
				BusDRInvM_port.signal,
				OutDRM_port.signal,
				InDRM_port.signal,
				BusDAInv_port.signal,
				BusDAInvM_port.signal,
				OutDAM_port.signal,
				InDAM_port.signal,
				BusBRiInvM_port.signal,
				BusBRiInvM_port.signal,
				OutBRiM_port.signal,
				BusBGiM_port.signal,
				BusBBYInv_port.signal,
				BusBBYInvM_port.signal,
				InBBYM_port.signal,
				ClrBBYM_port.signal,
				BusErrorInv_port.signal,
				BusErrorInvM_port.signal,
				OutBusErrorM_port.signal,
				InBusErrorM_port.signal,
				clk_port.signal,
				reset_port.signal,
				EiInternM_port.signal,
				MiM_port.signal
				}) ;

		 // Each array carries no names, so an entry's position alone decides which child input it
		 // feeds. The card shares BusAdresse, BusDonnee, BusLE and BusMO with ibMaitre, and it
		 // receives each merged line next to its own copy (BusDRInv then BusDRInvRamDisk, and so
		 // on).
		 créerInstance("arch.ramDisk.CarteRamDisk",
					"carteRamDisk",
					new Signal[]{
					clk_port.signal,
					reset_port.signal,
					BusAdresse_port.signal,
					BusDonnee_port.signal,
					BusLE_port.signal,
					BusMO_port.signal,
					BusBGiRamDisk_port.signal, // se traduit par Eo
					carteRamDisk_AdresseCarte_cte_port.signal,
					carteRamDisk_Masque_cte_port.signal,
					EiRamDisk_port.signal,
					MiRamDisk_port.signal,
					BusDRInv_port.signal,
					BusDRInvRamDisk_port.signal,
					BusDAInv_port.signal,
					BusDAInvRamDisk_port.signal,
					BusBRiInvRamDisk_port.signal,
					BusBRiInvRamDisk_port.signal, // se traduit par Bo
					BusBBYInv_port.signal,
					BusBBYInvRamDisk_port.signal,
					BusErrorInv_port.signal,
					BusErrorInvRamDisk_port.signal,
					itRamDisk_port.signal,
					CellRamAdr_port.signal,
					CellRamData_port.signal,
					CellRamOE_port.signal,
					CellRamWE_port.signal,
					CellRamCLK_port.signal,
					CellRamADV_port.signal,
					CellRamCE_port.signal,
					CellRamUB_port.signal,
					CellRamLB_port.signal,
					CellRamCRE_port.signal
					}) ;

		 // The RAM model gets only the ten CellRam signals, in the same order as the tail of the
		 // card's array.
		 créerInstance("lilas.bib.nexys3.ram128Mb.Ram128Mb",
					"laRamDisk",
					new Signal[]{
					CellRamAdr_port.signal,
					CellRamData_port.signal,
					CellRamOE_port.signal,
					CellRamWE_port.signal,
					CellRamCLK_port.signal,
					CellRamADV_port.signal,
					CellRamCE_port.signal,
					CellRamUB_port.signal,
					CellRamLB_port.signal,
					CellRamCRE_port.signal
					}) ;

	}

	/**
	 * BusBBYInv is computed before the two grants that read it, so both grants use this pass's
	 * busy value. A master grant needs BusBBYInv at 1 and BusBRiInvM at 0, while a card grant
	 * needs BusBBYInv at 1, BusBRiInvM at 1 and BusBRiInvRamDisk at 0. Example: with MiM and
	 * MiRamDisk at 0, BusBBYInv is 1; if BusBRiInvM and BusBRiInvRamDisk are both 0, BusBGiM
	 * becomes 1 and BusBGiRamDisk 0. With 0/1 inputs the two grants are therefore never 1
	 * together.
	 */
	protected void activation() throws ExceptionLilas {
		duréeActivation = 1000L ;

		// Recompositions maître
			// BusDRInv, BusDAInv, BusBBYInv, BusErrorInv
		BusDRInv = StdLogic.and(CarteRamDiskTst_LILAS.this, new StdLogic[]{BusDRInvRamDisk, BusDRInvM}) ;
		// AND merges each pair, so a 0 from either side pulls the shared line to 0; for example,
		// BusDAInvRamDisk = 0 and BusDAInvM = 1 give BusDAInv = 0.
		BusDAInv = StdLogic.and(CarteRamDiskTst_LILAS.this, new StdLogic[]{BusDAInvRamDisk, BusDAInvM}) ;
		// Busy is taken from MiM and MiRamDisk, not from either side's BBY copy: BusBBYInv is 1
		// only when both are 0, so MiRamDisk = 1 gives 0.
		BusBBYInv = StdLogic.not(CarteRamDiskTst_LILAS.this, StdLogic.or(CarteRamDiskTst_LILAS.this, new StdLogic[]{MiM, MiRamDisk})) ;
		BusErrorInv = StdLogic.and(CarteRamDiskTst_LILAS.this, new StdLogic[]{BusErrorInvRamDisk, BusErrorInvM}) ;

			// BusBGiM
		BusBGiM = StdLogic.and(CarteRamDiskTst_LILAS.this, new StdLogic[]{BusBBYInv, StdLogic.not(CarteRamDiskTst_LILAS.this, BusBRiInvM)}) ;

		// BusBGiRamDisk
		BusBGiRamDisk = StdLogic.and(CarteRamDiskTst_LILAS.this, new StdLogic[]{BusBBYInv, BusBRiInvM, StdLogic.not(CarteRamDiskTst_LILAS.this, BusBRiInvRamDisk)}) ;

	}

}
