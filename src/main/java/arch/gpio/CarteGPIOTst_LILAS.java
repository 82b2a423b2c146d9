package arch.gpio;

import arch.bus.InterfaceBus;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;

import lilas.awt.ListDisplay;
import lilas.awt.treetable.LilasTreeModel;
import lilas.awt.treetable.TreeNode;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Test bench that wires an InterfaceBus master (ibMaitre) and a CarteGPIO board onto one shared
 * set of bus lines, and drives the shared control lines from both sides in activation().
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public abstract class CarteGPIOTst_LILAS extends Module {

    // Ports
    public StdLogic BusAdresse; // @comment : Bus Adresse de l'interface Bus
    // Shared address bus, starting at Z (high impedance) on every bit, so either board can drive
    // it.
    public Port<StdLogic> BusAdresse_port = createPort("BusAdresse", Port.Mode.INTERNAL, "0xZZZZ"); // @comment : Bus Adresse de l'interface Bus

    public StdLogic BusDonnee; // @comment : Bus Donnée de l'interface Bus
    public Port<StdLogic> BusDonnee_port = createPort("BusDonnee", Port.Mode.INTERNAL, "0xZZZZ"); // @comment : Bus Donnée de l'interface Bus

    public StdLogic BusLE; // @comment : Signal Lecture/Ecriture (Lecture BusLE=1 / Ecriture BusLE=0) de l'interface Bus
    public Port<StdLogic> BusLE_port = createPort("BusLE", Port.Mode.INTERNAL, "0bZ"); // @comment : Signal Lecture/Ecriture (Lecture BusLE=1 / Ecriture BusLE=0) de l'interface Bus

    public StdLogic BusMO; // @comment : Commande de la mémoire de l'interface Bus
    public Port<StdLogic> BusMO_port = createPort("BusMO", Port.Mode.INTERNAL, "0bZ"); // @comment : Commande de la mémoire de l'interface Bus

    public StdLogic clk; // @comment : Horloge du module
    public Port<StdLogic> clk_port = createPort("clk", Port.Mode.INTERNAL, "0b0"); // @comment : Horloge du module

    public StdLogic reset; // @comment : Signal d'initialisation du module
    public Port<StdLogic> reset_port = createPort("reset", Port.Mode.INTERNAL, "0b0"); // @comment : Signal d'initialisation du module

    public StdLogic BusDRInv; // @comment : Demande de lecture inversée
    // Active-low control lines start at 1, which is their inactive level.
    public Port<StdLogic> BusDRInv_port = createPort("BusDRInv", Port.Mode.INTERNAL, "0b1"); // @comment : Demande de lecture inversée

    public StdLogic BusDAInv; // @comment : Signal de demande d'acceptation inversée
    public Port<StdLogic> BusDAInv_port = createPort("BusDAInv", Port.Mode.INTERNAL, "0b1"); // @comment : Signal de demande d'acceptation inversée

    public StdLogic BusBBYInv; // @comment : Signal de maître occupé (arbitre led) --> inversé
    public Port<StdLogic> BusBBYInv_port = createPort("BusBBYInv", Port.Mode.INTERNAL, "0b1", true); // @comment : Signal de maître occupé (arbitre led) --> inversé

    public StdLogic BusErrorInv; // @comment : Signal d'erreur Bus Cpu
    public Port<StdLogic> BusErrorInv_port = createPort("BusErrorInv", Port.Mode.INTERNAL, "0b1"); // @comment : Signal d'erreur Bus Cpu

    public StdLogic BusDRInvGPIO; // @comment : Demande de lecture inversée
    public Port<StdLogic> BusDRInvGPIO_port = createPort("BusDRInvGPIO", Port.Mode.INTERNAL, "0b1", true); // @comment : Demande de lecture inversée

    public StdLogic BusDAInvGPIO; // @comment : Signal de demande d'acceptation inversée
    public Port<StdLogic> BusDAInvGPIO_port = createPort("BusDAInvGPIO", Port.Mode.INTERNAL, "0b1", true); // @comment : Signal de demande d'acceptation inversée

    public StdLogic BusBRiInvGPIO; // @comment : Signal de demande de services arbitre
    public Port<StdLogic> BusBRiInvGPIO_port = createPort("BusBRiInvGPIO", Port.Mode.INTERNAL, "0b1", true); // @comment : Signal de demande de services arbitre

    public StdLogic BusBBYInvGPIO; // @comment : Signal de maître occupé (arbitre led) --> inversé
    public Port<StdLogic> BusBBYInvGPIO_port = createPort("BusBBYInvGPIO", Port.Mode.INTERNAL, "0b1"); // @comment : Signal de maître occupé (arbitre led) --> inversé

    public StdLogic BusErrorInvGPIO; // @comment : Signal d'erreur Bus Cpu
    public Port<StdLogic> BusErrorInvGPIO_port = createPort("BusErrorInvGPIO", Port.Mode.INTERNAL, "0b1", true); // @comment : Signal d'erreur Bus Cpu

    public StdLogic EiGPIO; // @comment : IT de la carte GPIO
    public Port<StdLogic> EiGPIO_port = createPort("EiGPIO", Port.Mode.INTERNAL, "0b0"); // @comment : IT de la carte GPIO

    public StdLogic MiGPIO; // @comment : IT de la carte GPIO
    public Port<StdLogic> MiGPIO_port = createPort("MiGPIO", Port.Mode.INTERNAL, "0b0", true); // @comment : IT de la carte GPIO

    public StdLogic BusBGiGPIO; // @comment : Bus maître Grant GPIO
    public Port<StdLogic> BusBGiGPIO_port = createPort("BusBGiGPIO", Port.Mode.INTERNAL, "0b0"); // @comment : Bus maître Grant GPIO

    public StdLogic OutAdresseTST; // @comment : Bus Adresse de l'interface Bus de la partie Teste
    public Port<StdLogic> OutAdresseTST_port = createPort("OutAdresseTST", Port.Mode.INTERNAL, "0x0000"); // @comment : Bus Adresse de l'interface Bus de la partie Teste

    public StdLogic InAdresseTST; // @comment : Bus Adresse de l'interface Bus renvoyé par la méthode tick de la partie teste
    public Port<StdLogic> InAdresseTST_port = createPort("InAdresseTST", Port.Mode.INTERNAL, "0x0000"); // @comment : Bus Adresse de l'interface Bus renvoyé par la méthode tick de la partie teste

    public StdLogic OutDonneeTST; // @comment : Bus Donnée de l'interface Bus de la partie Teste
    public Port<StdLogic> OutDonneeTST_port = createPort("OutDonneeTST", Port.Mode.INTERNAL, "0x0000"); // @comment : Bus Donnée de l'interface Bus de la partie Teste

    public StdLogic InDonneeTST; // @comment : Bus Donnée de l'interface Bus renvoyé par la méthode tick de la partie teste
    public Port<StdLogic> InDonneeTST_port = createPort("InDonneeTST", Port.Mode.INTERNAL, "0x0000"); // @comment : Bus Donnée de l'interface Bus renvoyé par la méthode tick de la partie teste

    public StdLogic InLETST; // @comment : Signal de lecture venant de la partie teste
    public Port<StdLogic> InLETST_port = createPort("InLETST", Port.Mode.INTERNAL, "0b0"); // @comment : Signal de lecture venant de la partie teste

    public StdLogic OutLETST; // @comment : Signal de lecture allant dans la partie teste
    public Port<StdLogic> OutLETST_port = createPort("OutLETST", Port.Mode.INTERNAL, "0b0"); // @comment : Signal de lecture allant dans la partie teste

    public StdLogic InMOTST; // @comment : Commande mémoire venant de la partie teste
    public Port<StdLogic> InMOTST_port = createPort("InMOTST", Port.Mode.INTERNAL, "0b0"); // @comment : Commande mémoire venant de la partie teste

    public StdLogic OutMOTST; // @comment : Commande mémoire allant dans la partie teste
    public Port<StdLogic> OutMOTST_port = createPort("OutMOTST", Port.Mode.INTERNAL, "0b0"); // @comment : Commande mémoire allant dans la partie teste

    public StdLogic InDRTST; // @comment : Demande de lecture InvDriverout bus (Active à '0')
    public Port<StdLogic> InDRTST_port = createPort("InDRTST", Port.Mode.INTERNAL, "0b0"); // @comment : Demande de lecture InvDriverout bus (Active à '0')

    public StdLogic OutDRTST; // @comment : Demande de lecture InvDrivein bus (Active à '0')
    public Port<StdLogic> OutDRTST_port = createPort("OutDRTST", Port.Mode.INTERNAL, "0b0"); // @comment : Demande de lecture InvDrivein bus (Active à '0')

    public StdLogic OutDATST; // @comment : Signal de demande d'acceptation inversé (Active à '0') ver le bus
    public Port<StdLogic> OutDATST_port = createPort("OutDATST", Port.Mode.INTERNAL, "0b0"); // @comment : Signal de demande d'acceptation inversé (Active à '0') ver le bus

    public StdLogic OutBRiTST; // @comment : Signal de demande de services arbitre inversée (bus maître) -> Vers le driver
    public Port<StdLogic> OutBRiTST_port = createPort("OutBRiTST", Port.Mode.INTERNAL, "0b0"); // @comment : Signal de demande de services arbitre inversée (bus maître) -> Vers le driver

    public StdLogic InDATST; // @comment : Signal de demande d'acceptation inversé (Active à '0') dans le bus
    public Port<StdLogic> InDATST_port = createPort("InDATST", Port.Mode.INTERNAL, "0b0"); // @comment : Signal de demande d'acceptation inversé (Active à '0') dans le bus

    public StdLogic InBBYTST; // @comment : Signal de maître occupé non inversé (bus maître) -> Provenant du driver
    public Port<StdLogic> InBBYTST_port = createPort("InBBYTST", Port.Mode.INTERNAL, "0b0"); // @comment : Signal de maître occupé non inversé (bus maître) -> Provenant du driver

    public StdLogic OutBusErrorTST; // @comment : Signal d'erreur Bus Cpu allant dans le driver
    public Port<StdLogic> OutBusErrorTST_port = createPort("OutBusErrorTST", Port.Mode.INTERNAL, "0b0"); // @comment : Signal d'erreur Bus Cpu allant dans le driver

    public StdLogic InBusErrorTST; // @comment : Signal d'erreur Bus Cpu provenant de la partie teste
    public Port<StdLogic> InBusErrorTST_port = createPort("InBusErrorTST", Port.Mode.INTERNAL, "0b0"); // @comment : Signal d'erreur Bus Cpu provenant de la partie teste

    public StdLogic ClrBBYTST; // @comment : clr de la Flip-Flop du signal BBY
    public Port<StdLogic> ClrBBYTST_port = createPort("ClrBBYTST", Port.Mode.INTERNAL, "0b0"); // @comment : clr de la Flip-Flop du signal BBY

    public StdLogic EiTST; // @comment : IT de la carte Interface Bus
    public Port<StdLogic> EiTST_port = createPort("EiTST", Port.Mode.INTERNAL, "0b0"); // @comment : IT de la carte Interface Bus

    public StdLogic MiTST; // @comment : IT de la carte Interface Bus
    public Port<StdLogic> MiTST_port = createPort("MiTST", Port.Mode.INTERNAL, "0b0", true); // @comment : IT de la carte Interface Bus

    public StdLogic BusBGiTST; // @comment : Bus maître Grant ITSignal
    public Port<StdLogic> BusBGiTST_port = createPort("BusBGiTST", Port.Mode.INTERNAL, "0b0"); // @comment : Bus maître Grant ITSignal

    public StdLogic BusDRInvTST; // @comment : Demande de lecture inversée
    public Port<StdLogic> BusDRInvTST_port = createPort("BusDRInvTST", Port.Mode.INTERNAL, "0b1", true); // @comment : Demande de lecture inversée

    public StdLogic BusDAInvTST; // @comment : Signal de demande d'acceptation inversée
    public Port<StdLogic> BusDAInvTST_port = createPort("BusDAInvTST", Port.Mode.INTERNAL, "0b1", true); // @comment : Signal de demande d'acceptation inversée

    public StdLogic BusBRiInvTST; // @comment : Signal de demande de services arbitre
    public Port<StdLogic> BusBRiInvTST_port = createPort("BusBRiInvTST", Port.Mode.INTERNAL, "0b1", true); // @comment : Signal de demande de services arbitre

    public StdLogic BusBBYInvTST; // @comment : Signal de maître occupé (arbitre led) --> inversé
    public Port<StdLogic> BusBBYInvTST_port = createPort("BusBBYInvTST", Port.Mode.INTERNAL, "0b1"); // @comment : Signal de maître occupé (arbitre led) --> inversé

    public StdLogic BusErrorInvTST; // @comment : Signal d'erreur Bus Cpu
    public Port<StdLogic> BusErrorInvTST_port = createPort("BusErrorInvTST", Port.Mode.INTERNAL, "0b1", true); // @comment : Signal d'erreur Bus Cpu

    public StdLogic PortIO7; // @comment : byte[7] du port de 8 bits.
    // The port lines start at Z, so nothing drives them until a board does.
    public Port<StdLogic> PortIO7_port = createPort("PortIO7", Port.Mode.INTERNAL, "0bZ"); // @comment : byte[7] du port de 8 bits.

    public StdLogic PortIO6; // @comment : byte[6] du port de 8 bits.
    public Port<StdLogic> PortIO6_port = createPort("PortIO6", Port.Mode.INTERNAL, "0bZ"); // @comment : byte[6] du port de 8 bits.

    public StdLogic PortIO5; // @comment : byte[5] du port de 8 bits.
    public Port<StdLogic> PortIO5_port = createPort("PortIO5", Port.Mode.INTERNAL, "0bZ"); // @comment : byte[5] du port de 8 bits.

    public StdLogic PortIO4; // @comment : byte[4] du port de 8 bits.
    public Port<StdLogic> PortIO4_port = createPort("PortIO4", Port.Mode.INTERNAL, "0bZ"); // @comment : byte[4] du port de 8 bits.

    public StdLogic PortIO3; // @comment : byte[3] du port de 8 bits.
    public Port<StdLogic> PortIO3_port = createPort("PortIO3", Port.Mode.INTERNAL, "0bZ"); // @comment : byte[3] du port de 8 bits.

    public StdLogic PortIO2; // @comment : byte[2] du port de 8 bits.
    public Port<StdLogic> PortIO2_port = createPort("PortIO2", Port.Mode.INTERNAL, "0bZ"); // @comment : byte[2] du port de 8 bits.

    public StdLogic PortIO1; // @comment : byte[1] du port de 8 bits.
    public Port<StdLogic> PortIO1_port = createPort("PortIO1", Port.Mode.INTERNAL, "0bZ"); // @comment : byte[1] du port de 8 bits.

    public StdLogic PortIO0; // @comment : byte[0] du port de 8 bits.
    public Port<StdLogic> PortIO0_port = createPort("PortIO0", Port.Mode.INTERNAL, "0bZ"); // @comment : byte[0] du port de 8 bits.

    public final StdLogic ibMaitre_AdresseCarte_cte;
    // Constant address of ibMaitre. It is created in the field initializer, while the other
    // constants are created in the constructor.
    public Port<StdLogic> ibMaitre_AdresseCarte_cte_port = createPort("ibMaitre_AdresseCarte_cte", Port.Mode.CONSTANT, "0xFFFF"); // @comment : Constante pour InterfaceBus ibMaitre<br>Signal IN de type CONSTANT.

    public final StdLogic ibMaitre_Masque_cte;
    public Port<StdLogic> ibMaitre_Masque_cte_port;

    public final StdLogic carteGPIO_AdresseCarte_cte;
    public Port<StdLogic> carteGPIO_AdresseCarte_cte_port;

    public final StdLogic carteGPIO_Masque_cte;
    public Port<StdLogic> carteGPIO_Masque_cte_port;

    // Instances
    public InterfaceBus ibMaitre; // @comment : Interface pour Maître

    public CarteGPIO carteGPIO; // @comment : La carte Gpio complète

    public GPIOPortIO portioLedSw; // @comment : Gestion des LEDs et Switches



    // Field initializers, including the port created on the ibMaitre_AdresseCarte_cte_port field,
    // run after super() and before this body, so that port already exists when its value is read.
    // The other constant ports are created here, each one before its value is read, and every
    // final constant is assigned exactly once.
    public CarteGPIOTst_LILAS(String nameInParentModule, Module parent) throws ExceptionLilas {
        super(nameInParentModule, parent);

        // Read constant value
        ibMaitre_AdresseCarte_cte = (StdLogic) ibMaitre_AdresseCarte_cte_port.signal.getValue();

        // ANDing any address with 0x0000 gives 0x0000, so with this mask no address bit survives
        // masking.
        ibMaitre_Masque_cte_port = createPort("ibMaitre_Masque_cte", Port.Mode.CONSTANT, "0x0000");
        ibMaitre_Masque_cte = (StdLogic) ibMaitre_Masque_cte_port.signal.getValue();

        carteGPIO_AdresseCarte_cte_port = createPort("carteGPIO_AdresseCarte_cte", Port.Mode.CONSTANT, "0x3000");
        carteGPIO_AdresseCarte_cte = (StdLogic) carteGPIO_AdresseCarte_cte_port.signal.getValue();

        // 0xFFFC clears only the two low bits. 0x3000, 0x3001, 0x3002 and 0x3003 all give 0x3000
        // after masking, while 0x3004 gives 0x3004.
        carteGPIO_Masque_cte_port = createPort("carteGPIO_Masque_cte", Port.Mode.CONSTANT, "0xFFFC");
        carteGPIO_Masque_cte = (StdLogic) carteGPIO_Masque_cte_port.signal.getValue();

        // Config Propagate
        BusDRInv_port.propagate = Port.Propagate.PERMANENT;
        // With the line above, these six are exactly the ports assigned in activation(). A new
        // line computed there should get the same setting.
        BusDAInv_port.propagate = Port.Propagate.PERMANENT;
        BusBBYInv_port.propagate = Port.Propagate.PERMANENT;
        BusErrorInv_port.propagate = Port.Propagate.PERMANENT;
        BusBGiTST_port.propagate = Port.Propagate.PERMANENT;
        BusBGiGPIO_port.propagate = Port.Propagate.PERMANENT;

        // Instances
        créerInstance("arch.bus.InterfaceBus", "ibMaitre", new Signal[]{ibMaitre_AdresseCarte_cte_port.signal, ibMaitre_Masque_cte_port.signal, BusAdresse_port.signal, OutAdresseTST_port.signal, InAdresseTST_port.signal, BusDonnee_port.signal, OutDonneeTST_port.signal, InDonneeTST_port.signal, BusLE_port.signal, OutLETST_port.signal, InLETST_port.signal, BusMO_port.signal, OutMOTST_port.signal, InMOTST_port.signal, BusDRInv_port.signal, BusDRInvTST_port.signal, OutDRTST_port.signal, InDRTST_port.signal, BusDAInv_port.signal, BusDAInvTST_port.signal, OutDATST_port.signal, InDATST_port.signal, BusBRiInvTST_port.signal, BusBRiInvTST_port.signal, OutBRiTST_port.signal, BusBGiTST_port.signal, BusBBYInv_port.signal, BusBBYInvTST_port.signal, InBBYTST_port.signal, ClrBBYTST_port.signal, BusErrorInv_port.signal, BusErrorInvTST_port.signal, OutBusErrorTST_port.signal, InBusErrorTST_port.signal, clk_port.signal, reset_port.signal, EiTST_port.signal, MiTST_port.signal});
        // Like the ibMaitre call above, each signal array carries no port names, so only its order
        // ties each signal to a port of the child. Reordering an entry rewires the board. The
        // instance names given here are the prefixes used by getSignal and getAwtInstance in
        // awt().
        créerInstance("arch.gpio.CarteGPIO", "carteGPIO", new Signal[]{clk_port.signal, reset_port.signal, BusAdresse_port.signal, BusDonnee_port.signal, BusLE_port.signal, BusMO_port.signal, BusBGiGPIO_port.signal, carteGPIO_AdresseCarte_cte_port.signal, carteGPIO_Masque_cte_port.signal, EiGPIO_port.signal, MiGPIO_port.signal, BusDRInv_port.signal, BusDRInvGPIO_port.signal, BusDAInv_port.signal, BusDAInvGPIO_port.signal, BusBRiInvGPIO_port.signal, BusBRiInvGPIO_port.signal, BusBBYInv_port.signal, BusBBYInvGPIO_port.signal, BusErrorInv_port.signal, BusErrorInvGPIO_port.signal, PortIO7_port.signal, PortIO6_port.signal, PortIO5_port.signal, PortIO4_port.signal, PortIO3_port.signal, PortIO2_port.signal, PortIO1_port.signal, PortIO0_port.signal});
        // The LED and switch block only sees PortIO2 and PortIO4 of the eight port lines.
        créerInstance("arch.gpio.GPIOPortIO", "portioLedSw", new Signal[]{PortIO2_port.signal, PortIO4_port.signal});
    }

    // Recomputes the six shared lines from the outputs of both boards. These are the same six
    // ports marked PERMANENT in the constructor.
    @Override
    protected void activation() throws ExceptionLilas {
        // Activate method
        duréeActivation = 1000L;

        // Signal attributions
        BusDRInv = StdLogic.and(this, new StdLogic[]{BusDRInvGPIO, BusDRInvTST});
        // Like the line above, these shared active-low lines are the AND of both boards' outputs.
        // Either side driving 0 pulls the bus line to 0, and it reads 1 only when both sides hold
        // 1.
        BusDAInv = StdLogic.and(this, new StdLogic[]{BusDAInvGPIO, BusDAInvTST});
        // Busy is active low. It goes to 0 as soon as MiTST or MiGPIO is 1, and it is 1 only when
        // both are 0.
        BusBBYInv = StdLogic.not(this, StdLogic.or(this, new StdLogic[]{MiTST, MiGPIO}));
        BusErrorInv = StdLogic.and(this, new StdLogic[]{BusErrorInvGPIO, BusErrorInvTST});
        // TST is granted when the bus is free (BusBBYInv = 1) and its active-low request
        // BusBRiInvTST is 0. This reads the BusBBYInv value assigned just above, so that line must
        // stay before this one or the grant would use the previous activation's value.
        BusBGiTST = StdLogic.and(this, new StdLogic[]{BusBBYInv, StdLogic.not(this, BusBRiInvTST)});
        // GPIO is granted only when the bus is free, TST is not requesting (BusBRiInvTST = 1) and
        // GPIO is requesting (BusBRiInvGPIO = 0). Because TST needs BusBRiInvTST = 0 and GPIO
        // needs it at 1, the two grants are never high together. If both request on a free bus,
        // TST gets 1 and GPIO gets 0, so TST has priority.
        BusBGiGPIO = StdLogic.and(this, new StdLogic[]{BusBBYInv, BusBRiInvTST, StdLogic.not(this, BusBRiInvGPIO)});

    }

    // Builds the view. The left column has both bus panels side by side on top and a signal list
    // below. The right column stacks lists in a single-column grid.
    public JComponent awt() {
        // VHDL comment : awt CarteGPIOTst[arch.CarteGPIOTst]
        JPanel awt = new JPanel();
        awt.setLayout(new BorderLayout());
        {
            // VHDL comment : awt Left Column
            JPanel awt_line_start = new JPanel();
            awt_line_start.setLayout(new BorderLayout());
            {
                // VHDL comment : awt Top Line
                JPanel awt_line_start_line_start = new JPanel();
                {
                    // The path starts with the child instance name "ibMaitre" given in the
                    // constructor. Renaming the instance there breaks this lookup.
                    JComponent awt_1488295739225 = getAwtInstance("ibMaitre.busawtTst.pan", false);
                    awt_line_start_line_start.add(awt_1488295739225);
                }
                {
                    JComponent awt_1488295739226 = getAwtInstance("carteGPIO.ib.busawt.pan", false);
                    awt_line_start_line_start.add(awt_1488295739226);
                }
                awt_line_start.add(awt_line_start_line_start, BorderLayout.PAGE_START);
            }
            {
                JPanel awt_line_start_center = new JPanel();

                Vector<TreeNode> pile_awt_1488295739228 = new Vector<>();

                // The root is pushed on the stack, a second node collects the signal entries, and
                // the root is then popped and given that node as its child. The model therefore
                // receives the root, not the signal node.
                TreeNode currentNode_awt_1488295739228 = new TreeNode("", true, "", "", null);
                pile_awt_1488295739228.add(currentNode_awt_1488295739228);

                currentNode_awt_1488295739228 = new TreeNode("", false, "", "", null);

                TreeNode tn_awt_1488295739228 = new TreeNode(getSignal("clk"), true, null, "clk");
                currentNode_awt_1488295739228.add(tn_awt_1488295739228);
                tn_awt_1488295739228 = new TreeNode(getSignal("reset"), true, null, "reset");
                currentNode_awt_1488295739228.add(tn_awt_1488295739228);
                // The "carteGPIO." prefix reaches a signal inside the child instance of that name.
                tn_awt_1488295739228 = new TreeNode(getSignal("carteGPIO.ceCR"), false, null, "carteGPIO.ceCR");
                currentNode_awt_1488295739228.add(tn_awt_1488295739228);
                tn_awt_1488295739228 = new TreeNode(getSignal("carteGPIO.ceODR"), false, null, "carteGPIO.ceODR");
                currentNode_awt_1488295739228.add(tn_awt_1488295739228);
                tn_awt_1488295739228 = new TreeNode(getSignal("carteGPIO.Din"), false, null, "carteGPIO.Din");
                currentNode_awt_1488295739228.add(tn_awt_1488295739228);
                tn_awt_1488295739228 = new TreeNode(getSignal("carteGPIO.Dout"), false, null, "carteGPIO.Dout");
                currentNode_awt_1488295739228.add(tn_awt_1488295739228);
                // Pops the root pushed before the signal node was built. The stack holds exactly
                // one entry here, so this leaves it empty.
                tn_awt_1488295739228 = pile_awt_1488295739228.remove(pile_awt_1488295739228.size() - 1);
                tn_awt_1488295739228.add(currentNode_awt_1488295739228);
                currentNode_awt_1488295739228 = tn_awt_1488295739228;


                LilasTreeModel model_awt_1488295739228 = new LilasTreeModel(currentNode_awt_1488295739228, 120, 60, 90, 400);
                ListDisplay awt_1488295739228 = new ListDisplay();
                awt_1488295739228.installModel(systemL, model_awt_1488295739228);

                awt_line_start_center.add(awt_1488295739228);
                awt_line_start.add(awt_line_start_center, BorderLayout.CENTER);
            }
            awt.add(awt_line_start, BorderLayout.BEFORE_LINE_BEGINS);
        }
        {
            // VHDL comment : awt Right Column
            JPanel awt_center = new JPanel();
            // Zero rows means the grid grows by one row per added component, all in one column.
            awt_center.setLayout(new GridLayout(0, 1));
            {
                // VHDL comment : awt 1st Line
                Vector<TreeNode> pile_awt_1488295739230 = new Vector<>();

                TreeNode currentNode_awt_1488295739230 = new TreeNode("Module : arch.carteGPIO.CarteGPIO", true, "", "", null);
                pile_awt_1488295739230.add(currentNode_awt_1488295739230);

                currentNode_awt_1488295739230 = new TreeNode("Module : arch.carteGPIO.CarteGPIO", false, "", "", null);

                TreeNode tn_awt_1488295739230 = new TreeNode(getSignal("clk"), true, null, "clk");
                currentNode_awt_1488295739230.add(tn_awt_1488295739230);
                tn_awt_1488295739230 = new TreeNode(getSignal("reset"), true, null, "reset");
                currentNode_awt_1488295739230.add(tn_awt_1488295739230);
                tn_awt_1488295739230 = pile_awt_1488295739230.remove(pile_awt_1488295739230.size() - 1);
                tn_awt_1488295739230.add(currentNode_awt_1488295739230);
                currentNode_awt_1488295739230 = tn_awt_1488295739230;


                LilasTreeModel model_awt_1488295739230 = new LilasTreeModel(currentNode_awt_1488295739230, 120, 60, 90, 400);
                ListDisplay awt_1488295739230 = new ListDisplay();
                awt_1488295739230.installModel(systemL, model_awt_1488295739230);

                awt_center.add(awt_1488295739230);
            }
            awt.add(awt_center, BorderLayout.CENTER);
        }
        return awt;
    }

}
