package etape3;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Each port has a matching value field; activation reads the input fields, including Ei and Dout,
 * and assigns every output field.
 */
public abstract class ControleGPIO_LILAS extends Module {
	
	// Déclaration des ports.	
	public StdLogic InAdresse;
	public Port<StdLogic> InAdresse_port;	
	public StdLogic OutDonnee;
	public Port<StdLogic> OutDonnee_port;	
	public StdLogic InDonnee;
	public Port<StdLogic> InDonnee_port;	
	public StdLogic InLE;
	public Port<StdLogic> InLE_port;	
	public StdLogic InMO;
	public Port<StdLogic> InMO_port;	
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
	public StdLogic Ei;
	public Port<StdLogic> Ei_port;	
	public StdLogic Din;
	public Port<StdLogic> Din_port;	
	public StdLogic Dout;
	public Port<StdLogic> Dout_port;	
	public StdLogic ceCR;
	public Port<StdLogic> ceCR_port;	
	public StdLogic ceODR;
	public Port<StdLogic> ceODR_port;	

	// Déclaration des signaux internes.
	StdLogic zerosPrefix;
	
	
	
	/**
	* Constructeur de la classe ControleGPIO_LILAS.
	*
	* @param nameInParentModule Le nom de l'instance
	* @param parent Le module parent
	* @param InAdresse_signal	Le signal en entrée utilisé pour le port
	* @param OutDonnee_signal	Le signal en sortie utilisé pour le port
	* @param InDonnee_signal	Le signal en entrée utilisé pour le port
	* @param InLE_signal	Le signal en entrée utilisé pour le port
	* @param InMO_signal	Le signal en entrée utilisé pour le port
	* @param InDR_signal	Le signal en entrée utilisé pour le port
	* @param OutDA_signal	Le signal en sortie utilisé pour le port
	* @param InDA_signal	Le signal en entrée utilisé pour le port
	* @param OutBusError_signal	Le signal en sortie utilisé pour le port
	* @param InBusError_signal	Le signal en entrée utilisé pour le port
	* @param Ei_signal	Le signal en entrée utilisé pour le port
	* @param Din_signal	Le signal en sortie utilisé pour le port
	* @param Dout_signal	Le signal en entrée utilisé pour le port
	* @param ceCR_signal	Le signal en sortie utilisé pour le port
	* @param ceODR_signal	Le signal en sortie utilisé pour le port
	*
	*/

	public ControleGPIO_LILAS(String nameInParentModule, Module parent, Signal<StdLogic> InAdresse_signal, Signal<StdLogic> OutDonnee_signal, Signal<StdLogic> InDonnee_signal, Signal<StdLogic> InLE_signal, Signal<StdLogic> InMO_signal, Signal<StdLogic> InDR_signal, Signal<StdLogic> OutDA_signal, Signal<StdLogic> InDA_signal, Signal<StdLogic> OutBusError_signal, Signal<StdLogic> InBusError_signal, Signal<StdLogic> Ei_signal, Signal<StdLogic> Din_signal, Signal<StdLogic> Dout_signal, Signal<StdLogic> ceCR_signal, Signal<StdLogic> ceODR_signal) throws ExceptionLilas{
		super(nameInParentModule, parent);

		// Initialisation des ports.
		InAdresse_port = createPort("InAdresse",  InAdresse_signal,   Port.Mode.IN, true);
		// A null output signal is replaced by a local signal with a default value: 16 zero bits
		// for OutDonnee, 8 undefined bits for Din, undefined for ceCR and ceODR, 0 for OutDA and
		// OutBusError. Such ports are left out of the permanent propagation set below.
		if(  OutDonnee_signal != null)
			OutDonnee_port = createPort("OutDonnee",  OutDonnee_signal,   Port.Mode.OUT);
		else
			OutDonnee_port = createPort("OutDonnee",  new Signal<StdLogic>(this, new StdLogic("0x0000"), false),   Port.Mode.OUT);
		InDonnee_port = createPort("InDonnee",  InDonnee_signal,   Port.Mode.IN, true);
		InLE_port = createPort("InLE",  InLE_signal,   Port.Mode.IN, true);
		InMO_port = createPort("InMO",  InMO_signal,   Port.Mode.IN, true);
		InDR_port = createPort("InDR",  InDR_signal,   Port.Mode.IN, true);
		if(  OutDA_signal != null)
			OutDA_port = createPort("OutDA",  OutDA_signal,   Port.Mode.OUT);
		else
			OutDA_port = createPort("OutDA",  new Signal<StdLogic>(this, new StdLogic("0b0"), false),   Port.Mode.OUT);
		InDA_port = createPort("InDA",  InDA_signal,   Port.Mode.IN);
		if(  OutBusError_signal != null)
			OutBusError_port = createPort("OutBusError",  OutBusError_signal,   Port.Mode.OUT);
		else
			OutBusError_port = createPort("OutBusError",  new Signal<StdLogic>(this, new StdLogic("0b0"), false),   Port.Mode.OUT);
		InBusError_port = createPort("InBusError",  InBusError_signal,   Port.Mode.IN, true);
		Ei_port = createPort("Ei",  Ei_signal,   Port.Mode.IN, true);
		if(  Din_signal != null)
			Din_port = createPort("Din",  Din_signal,   Port.Mode.OUT);
		else
			Din_port = createPort("Din",  new Signal<StdLogic>(this, new StdLogic("0xUU"), false),   Port.Mode.OUT);
		Dout_port = createPort("Dout",  Dout_signal,   Port.Mode.IN, true);
		if(  ceCR_signal != null)
			ceCR_port = createPort("ceCR",  ceCR_signal,   Port.Mode.OUT);
		else
			ceCR_port = createPort("ceCR",  new Signal<StdLogic>(this, new StdLogic("0bU"), false),   Port.Mode.OUT);
		if(  ceODR_signal != null)
			ceODR_port = createPort("ceODR",  ceODR_signal,   Port.Mode.OUT);
		else
			ceODR_port = createPort("ceODR",  new Signal<StdLogic>(this, new StdLogic("0bU"), false),   Port.Mode.OUT);

		// Initialisation des signaux internes.

		zerosPrefix  =   new StdLogic("0b00000000");

		// On met en propagation permanente toutes les sorties reliées
		// à des signaux fournis par l'appelant.

		if(  Din_signal != null)
			Din_port.propagate = Port.Propagate.PERMANENT;
		if(  OutDonnee_signal != null)
			OutDonnee_port.propagate = Port.Propagate.PERMANENT;
		if(  OutDA_signal != null)
			OutDA_port.propagate = Port.Propagate.PERMANENT;
		if(  OutBusError_signal != null)
			OutBusError_port.propagate = Port.Propagate.PERMANENT;
		if(  ceCR_signal != null)
			ceCR_port.propagate = Port.Propagate.PERMANENT;
		if(  ceODR_signal != null)
			ceODR_port.propagate = Port.Propagate.PERMANENT;
	}
	

	/**
	* Fonction d'activation de la classe ControleGPIO_LILAS.
	* Cette fonction met à jour les signaux de sortie du module à partir
	* de ses signaux d'entrée.
	*/
	@Override
	protected void activation() throws ExceptionLilas {

		// Durée d'exécution de la fonction d'activation.
		duréeActivation = 1000L;

		// Préparation des deux LSB de l'adresse en entrée.
		StdLogic adr0 = StdLogic.extraction(InAdresse, 1, 0);
		// adr0 is bit 0 and adr1 is bit 1 of the address. With Ei and InDR high, erreur is set for
		// address 3, for address 1 with InLE high, and for addresses 0 and 2 with InLE low. It is
		// also set whenever InMO is low.
		StdLogic adr1 = StdLogic.extraction(InAdresse, 1, 1);

		// Préparation du signal d'erreur Erreur
		StdLogic erreur = StdLogic.and(this, Ei, InDR, StdLogic.or(this,   StdLogic.and(this, adr0, adr1),   StdLogic.and(this, StdLogic.not(this, adr0), StdLogic.not(this, adr1), StdLogic.not(this, InLE)),   StdLogic.and(this, adr0, StdLogic.not(this, adr1), InLE),   StdLogic.and(this, StdLogic.not(this, adr0), adr1, StdLogic.not(this, InLE)),   StdLogic.not(this, InMO)));
		
		
		// Only bits 7 down to 0 of InDonnee reach Din, and the upper bits are dropped.
		Din = StdLogic.extractionFromDownto(InDonnee, 7, 0);
		// Eight zero bits are prepended, so an 8-bit Dout of 0xA5 gives 0x00A5, the same 16-bit
		// width as the OutDonnee default.
		OutDonnee = StdLogic.concatenation(zerosPrefix, Dout);
		// Acknowledge only a selected request that has neither a local nor an incoming bus error.
		OutDA = StdLogic.and(this, InDR, Ei, StdLogic.not(this,   StdLogic.or(this, erreur, InBusError)));
		// Only the local decode error is reported here, and InBusError is not forwarded.
		OutBusError = erreur;
		// Register enables need InLE and no error: ceCR for address 2 and ceODR for address 0.
		// Because the addresses differ, at most one of them is high.
		ceCR = StdLogic.and(this, Ei, InDR, InLE, StdLogic.not(this,   StdLogic.or(this, erreur, InBusError)), adr1, StdLogic.not(this, adr0));
		ceODR = StdLogic.and(this, Ei, InDR, InLE, StdLogic.not(this,   StdLogic.or(this, erreur, InBusError)), StdLogic.not(this, adr1), StdLogic.not(this, adr0));
	}


}
