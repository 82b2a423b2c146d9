package arch.bus;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 *
 * Connexion d'une carte au bus.
 */
public class CarteBus extends CarteBus_LILAS {
    /**
     * Constructeur d'une carte au bus.
     *
     * @param nameInParentModule   Nom de l'instance de cette classe.
     * @param parent               Parent du module à instancier.
     * @param sizeDataDebug_signal Taille en bits des informations de debug.
     * @param clk_signal           Entrée d'horloge.
     * @param reset_signal         Entrée de RAZ.
     * @param noZoneDebug_signal   Numéro de la zone mémoire à visualiser.
     * @param dataDebugIn_signal   Sortie de l'information du registre du RDM pour la zone mémoire (sert au debug uniquement).
     * @param dataDebugOut_signal  Entrée d'une inforamtion à écrire dans le registre du RDM pour la zone mémoire (sert au debug uniquement).
     * @param E_signal             commande Entrée/Sortie (1 pour entrée, 0 pour sortie)
     * @param M_signal             commande Mémoire (1 pour mémoire)
     * @param BusAdresse_signal    Bus d'adresse.
     * @param BusDonnee_signal     Bus de donnée.
     * @param BusLE_signal         Bus occupé.
     * @param BusMO_signal         Bus libre.
     * @param BusBGi_signal        Votes pour I/C pour pondérer
     * @param AdresseCarte_signal  Adresse de la carte (bits 39 downto 16 de l'adresse)
     * @param Masque_signal        Masque de la carte (quelle partie de l'adresse sur 16 bits doit être comparée).
     * @param Ei_signal            Connexion sur la cmd entrée/sortie.
     * @param Mi_signal            Connexion sur la cmd mémoire.
     * @param BusDRInvIn_signal    BR Entrée.
     * @param BusDRInvOut_signal   BR Sortie.
     * @param BusDAInvIn_signal    BA Entrée.
     * @param BusDAInvOut_signal   BA Sortie.
     * @param BusBRiInvIn_signal   BUS DBY Entrée.
     * @param BusBRiInvOut_signal  BUS DBY Sortie.
     * @param BusBBYInvIn_signal   BUS DBY Entrée.
     * @param BusBBYInvOut_signal  BUS DBY Sortie.
     * @param BusErrorInvIn_signal  Connexion sur le signal d'erreur dans le cas d'une cible E/S erronée.
     * @param BusErrorInvOut_signal Connexion sur la valeur de sortie du signal d'erreur.
     * @throws ExceptionLilas Exception LILAS.
     */
    public CarteBus(String nameInParentModule, Module parent, Signal<Integer> sizeDataDebug_signal, Signal<StdLogic> clk_signal, Signal<StdLogic> reset_signal, Signal<StdLogic> noZoneDebug_signal, Signal<StdLogic> dataDebugIn_signal, Signal<StdLogic> dataDebugOut_signal, Signal<StdLogic> E_signal, Signal<StdLogic> M_signal, Signal<StdLogic> BusAdresse_signal, Signal<StdLogic> BusDonnee_signal, Signal<StdLogic> BusLE_signal, Signal<StdLogic> BusMO_signal, Signal<StdLogic> BusBGi_signal, Signal<StdLogic> AdresseCarte_signal, Signal<StdLogic> Masque_signal, Signal<StdLogic> Ei_signal, Signal<StdLogic> Mi_signal, Signal<StdLogic> BusDRInvIn_signal, Signal<StdLogic> BusDRInvOut_signal, Signal<StdLogic> BusDAInvIn_signal, Signal<StdLogic> BusDAInvOut_signal, Signal<StdLogic> BusBRiInvIn_signal, Signal<StdLogic> BusBRiInvOut_signal, Signal<StdLogic> BusBBYInvIn_signal, Signal<StdLogic> BusBBYInvOut_signal, Signal<StdLogic> BusErrorInvIn_signal, Signal<StdLogic> BusErrorInvOut_signal) throws ExceptionLilas {
        // All 27 signals are passed positionally, in exactly the order of the base constructor.
        // Every signal after sizeDataDebug is a Signal<StdLogic>, so swapping two arguments, such
        // as an In/Out pair, still compiles and silently cross-wires the card. Any change to this
        // parameter list must be made in the same order in both constructors.
        super(nameInParentModule, parent, sizeDataDebug_signal, clk_signal, reset_signal, noZoneDebug_signal, dataDebugIn_signal, dataDebugOut_signal, E_signal, M_signal, BusAdresse_signal, BusDonnee_signal, BusLE_signal, BusMO_signal, BusBGi_signal, AdresseCarte_signal, Masque_signal, Ei_signal, Mi_signal, BusDRInvIn_signal, BusDRInvOut_signal, BusDAInvIn_signal, BusDAInvOut_signal, BusBRiInvIn_signal, BusBRiInvOut_signal, BusBBYInvIn_signal, BusBBYInvOut_signal, BusErrorInvIn_signal, BusErrorInvOut_signal);
    }
}
