/*
 * Models a complete processor board as a Module. The constructor creates a port for each
 * constructor signal and each internal wire, and reads constant ports back into final fields. It
 * then creates a clock generator, a bus arbiter, nine cards sharing BusAdresse and BusDonnee, a
 * board I/O block and a display zone, all wired through those port signals. activation() merges
 * the per-card bus lines into shared vectors and AND-ed handshake lines, builds the interrupt
 * request byte and picks the value for the debug digits. The remaining methods build Swing panels
 * and tab sets showing memories, registers and traced signals, fetching child views by dotted
 * path.
 */
package arch.processeurComplet;

import arch.audio.CarteAudio;
import arch.bus.ArbitreCentralise;
import arch.bus.CarteBus;
import arch.coeur.CarteCoeur2a;
import arch.gpio.CarteGPIO;
import arch.memoire.CarteRam;
import arch.memoire.CarteRomModifiable;
import arch.cdd.ModeleMemoireRegistres;
import arch.nexys3io.CarteNexys3IO;
import arch.nvic.CarteNVIC;
import arch.ocd.Zone0EMsimple;
import arch.ramDisk.CarteRamDisk;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import lilas.awt.BoutonsLoadSaveMem;
import lilas.awt.ListDisplay;
import lilas.awt.MemoryDisplay;
import lilas.awt.MemoryModel;
import lilas.awt.SystemDisplay;
import lilas.awt.treetable.LilasTreeModel;
import lilas.awt.treetable.TreeNode;
import lilas.base.ArrayLilas;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.bib.logic.clock.ClkGen;
import lilas.bib.logic.memoire.ModeleMemoireStdLogic;
import lilas.bib.nexys3.Nexys3IO;
import lilas.type.StdLogic;

/**
 * Declared abstract, so it is used through a subclass. Almost every wire appears twice: a StdLogic
 * field that activation() reads and writes by name, and a Port field holding the Signal that child
 * instances and displays receive. When adding a wire, keep both, and create its port in the
 * constructor before any créerInstance call that lists its signal.
 */
public abstract class ProcesseurComplet2015_LILAS extends Module { 
// Constantes (final) et port sur constantes
  public final Integer           sizeDataDebug;
  /**
   * Constant port built from the text "84"; its value is copied into sizeDataDebug. It goes to
   * carteRom, carteCoeur and carteBus, and activation() slices dataDebugIn in 16-bit steps down
   * from bit 83. Changing the width therefore means changing those slices as well.
   */
  public Port<Integer>           sizeDataDebug_port;
// Signaux externes et internes
  public	StdLogic	clkCircuit;
  /**
   * Internal clock, starting at 1. It sits in the ClkGen signal array after Clk100M and before
   * clkMode and clkManual, and each bus card lists it. The arbiter and instNexys3IO do not list
   * it.
   */
  public	Port<StdLogic>	clkCircuit_port;
  /**
   * Input from the caller. activation() ORs it with hardReset, so either source alone drives reset
   * to 1.
   */
  public	StdLogic	resetFromPC;
  public	Port<StdLogic>	resetFromPC_port;
  public	StdLogic	reset;
  /**
   * Shared reset, starting at 0. Only activation() writes it, by copying resetlocal. All nine bus
   * cards list it; the arbiter and the board I/O block do not.
   */
  public	Port<StdLogic>	reset_port;
  public	StdLogic	clkMode;
  public	Port<StdLogic>	clkMode_port;
  public	StdLogic	clkManual;
  public	Port<StdLogic>	clkManual_port;
  public	StdLogic	Clk100M;
  public	Port<StdLogic>	Clk100M_port;
  public	StdLogic	microPC;
  /**
   * Output copy of microPClocal, assigned at the end of every activation() pass.
   */
  public	Port<StdLogic>	microPC_port;
  public	StdLogic	microPClocal;
  /**
   * Listed among carteCoeur's signals. activation() reads it twice: once widened into valMicroPC
   * for the digits, and once copied unchanged to microPC.
   */
  public	Port<StdLogic>	microPClocal_port;
  public	StdLogic	BusErrorLed;
  public	Port<StdLogic>	BusErrorLed_port;
  public	StdLogic	BusBBYLed;
  public	Port<StdLogic>	BusBBYLed_port;
  public	StdLogic	ledDebug;
  /**
   * Eight-bit LED word built in activation() and passed to instNexys3IO together with ledIO.
   * LedsPins is also in that instance's signal list.
   */
  public	Port<StdLogic>	ledDebug_port;
  public	StdLogic	ledIO;
  public	Port<StdLogic>	ledIO_port;
  public	StdLogic	digitDebug;
  /**
   * Sixteen-bit word for the debug digits, passed to instNexys3IO beside digitIO. activation()
   * sets it from valDebug, or to all ones while resetlocal is 1.
   */
  public	Port<StdLogic>	digitDebug_port;
  public	StdLogic	digitIO;
  /**
   * Digit value listed by both carteNexys3IO and instNexys3IO. Its initial value 0x0101_0101 has
   * eight hex digits, so it is 32 bits wide, twice the width of digitDebug.
   */
  public	Port<StdLogic>	digitIO_port;
  public	StdLogic	SwitchsIO;
  /**
   * Switch state listed by both carteNexys3IO and instNexys3IO. activation() also uses its bits 3
   * to 0 to select the debug word, so the switches change the digits regardless of what the
   * program does with them.
   */
  public	Port<StdLogic>	SwitchsIO_port;
  public	StdLogic	ButtonsIO;
  /**
   * Button state shared by the two Nexys3IO instances, with initial text "0x00:5". Bits 2 and 3
   * also serve directly as interrupt sources in ITrequest.
   */
  public	Port<StdLogic>	ButtonsIO_port;
  public	StdLogic	hardReset;
  /**
   * Listed in instNexys3IO's signal array; activation() ORs it with resetFromPC to form
   * resetlocal.
   */
  public	Port<StdLogic>	hardReset_port;
  public	StdLogic	LedsPins;
  public	Port<StdLogic>	LedsPins_port;
  public	StdLogic	SwitchsPins;
  public	Port<StdLogic>	SwitchsPins_port;
  public	StdLogic	ButtonsPins;
  public	Port<StdLogic>	ButtonsPins_port;
  public	StdLogic	SegPins;
  public	Port<StdLogic>	SegPins_port;
  public	StdLogic	ANPins;
  public	Port<StdLogic>	ANPins_port;
  public	StdLogic	PmodC7;
  public	Port<StdLogic>	PmodC7_port;
  public	StdLogic	PmodC1;
  public	Port<StdLogic>	PmodC1_port;
  public	StdLogic	PmodC2;
  public	Port<StdLogic>	PmodC2_port;
  public	StdLogic	PmodC3;
  public	Port<StdLogic>	PmodC3_port;
  public	StdLogic	PmodC9;
  public	Port<StdLogic>	PmodC9_port;
  public	StdLogic	PmodC10;
  public	Port<StdLogic>	PmodC10_port;
  public	StdLogic	PmodC8;
  public	Port<StdLogic>	PmodC8_port;
  public	StdLogic	PmodC4;
  public	Port<StdLogic>	PmodC4_port;
  public	StdLogic	noZoneDebug;
  /**
   * Input shared by carteRom, carteCoeur and carteBus. It is four bits wide, since twelve zeros in
   * front of it make one 16-bit digit word. activation() also ORs its four bits into modeDebug.
   */
  public	Port<StdLogic>	noZoneDebug_port;
  public	StdLogic	dataDebugIn;
  /**
   * 84-bit input read by carteRom, carteCoeur and carteBus. activation() can show it on the digits
   * in six slices, selected through SwitchsIO.
   */
  public	Port<StdLogic>	dataDebugIn_port;
  public	StdLogic	dataDebugOut;
  /**
   * Output listed by carteRom, carteCoeur and carteBus. With no caller signal it starts
   * high-impedance, and its text carries the suffix ":84", the same number as sizeDataDebug.
   */
  public	Port<StdLogic>	dataDebugOut_port;
  public	StdLogic	BusAdresse;
  /**
   * Shared 16-bit address bus, starting at ZZZZ. All nine bus cards list it; activation() only
   * reads it, for the debug digits.
   */
  public	Port<StdLogic>	BusAdresse_port;
  public	StdLogic	BusDonnee;
  /**
   * Shared 16-bit data bus, with the same initial high-impedance value and the same nine cards as
   * BusAdresse.
   */
  public	Port<StdLogic>	BusDonnee_port;
  public	StdLogic	BusLE;
  /**
   * One-bit bus lines starting at Z. Like the address and data buses, BusLE and BusMO are passed
   * to each bus card and never written in activation().
   */
  public	Port<StdLogic>	BusLE_port;
  public	StdLogic	BusMO;
  public	Port<StdLogic>	BusMO_port;
  public	StdLogic	BusDRInv;
  /**
   * Shared line formed in activation() as the AND of the nine per-card DR lines, so it stays 1
   * only while every card holds its own line at 1. Each card receives both the shared line and its
   * own line, in that order.
   */
  public	Port<StdLogic>	BusDRInv_port;
  public	StdLogic	BusDAInv;
  public	Port<StdLogic>	BusDAInv_port;
  public	StdLogic	BusBBYInv;
  /**
   * Same AND rule as BusDRInv. Besides the cards, it goes to the arbiter, into ledDebug
   * uninverted, and onto BusBBYLed inverted.
   */
  public	Port<StdLogic>	BusBBYInv_port;
  public	StdLogic	BusErrorInv;
  /**
   * AND of the nine per-card error lines. Inverted it drives BusErrorLed; uninverted it sits in
   * ledDebug.
   */
  public	Port<StdLogic>	BusErrorInv_port;
  public	StdLogic	BRInv;
  /**
   * Sixteen-bit request vector given to the arbiter. activation() rebuilds it with one slot per
   * requesting card and ones everywhere else, replacing the initial 0x0000 on the first pass.
   */
  public	Port<StdLogic>	BRInv_port;
  public	StdLogic	BG;
  /**
   * Sixteen-bit vector listed in the arbiter's signals. activation() hands its bit k to the card
   * in slot k, using bits 0 to 8 only.
   */
  public	Port<StdLogic>	BG_port;
  public	StdLogic	E;
  /**
   * Sixteen bits holding the nine Ei enables. From bit 0 the order is RmtBus, Coeur, Rom, Ram,
   * Nexys3IO, Audio, Nvic, Gpio, RamDisk, and the top seven bits are zero. Only carteBus receives
   * it.
   */
  public	Port<StdLogic>	E_port;
  public	StdLogic	M;
  /**
   * Same layout as E but built from the Mi lines; only carteBus receives it.
   */
  public	Port<StdLogic>	M_port;
  public	StdLogic	EiRom;
  /**
   * Each bus card has the same group of eight wires: Ei and Mi, a request BusBRiInv, a grant
   * BusBGi, and its own DRInv, DAInv, BBYInv and ErrorInv lines. Adding a card means adding such a
   * group, a slot in E, M, BRInv and BG, and an input to each of the four AND gates in
   * activation().
   */
  public	Port<StdLogic>	EiRom_port;
  public	StdLogic	MiRom;
  public	Port<StdLogic>	MiRom_port;
  public	StdLogic	BusBRiInvRom;
  public	Port<StdLogic>	BusBRiInvRom_port;
  public	StdLogic	BusBGiRom;
  public	Port<StdLogic>	BusBGiRom_port;
  public	StdLogic	BusDRInvRom;
  public	Port<StdLogic>	BusDRInvRom_port;
  public	StdLogic	BusDAInvRom;
  public	Port<StdLogic>	BusDAInvRom_port;
  public	StdLogic	BusBBYInvRom;
  public	Port<StdLogic>	BusBBYInvRom_port;
  public	StdLogic	BusErrorInvRom;
  public	Port<StdLogic>	BusErrorInvRom_port;
  public	StdLogic	EiRam;
  public	Port<StdLogic>	EiRam_port;
  public	StdLogic	MiRam;
  public	Port<StdLogic>	MiRam_port;
  public	StdLogic	BusBRiInvRam;
  public	Port<StdLogic>	BusBRiInvRam_port;
  public	StdLogic	BusBGiRam;
  public	Port<StdLogic>	BusBGiRam_port;
  public	StdLogic	BusDRInvRam;
  public	Port<StdLogic>	BusDRInvRam_port;
  public	StdLogic	BusDAInvRam;
  public	Port<StdLogic>	BusDAInvRam_port;
  public	StdLogic	BusBBYInvRam;
  public	Port<StdLogic>	BusBBYInvRam_port;
  public	StdLogic	BusErrorInvRam;
  public	Port<StdLogic>	BusErrorInvRam_port;
  public	StdLogic	EiCoeur;
  public	Port<StdLogic>	EiCoeur_port;
  public	StdLogic	MiCoeur;
  public	Port<StdLogic>	MiCoeur_port;
  public	StdLogic	BusBRiInvCoeur;
  public	Port<StdLogic>	BusBRiInvCoeur_port;
  public	StdLogic	BusBGiCoeur;
  public	Port<StdLogic>	BusBGiCoeur_port;
  public	StdLogic	IT;
  public	Port<StdLogic>	IT_port;
  public	StdLogic	BusDRInvCoeur;
  public	Port<StdLogic>	BusDRInvCoeur_port;
  public	StdLogic	BusDAInvCoeur;
  public	Port<StdLogic>	BusDAInvCoeur_port;
  public	StdLogic	BusBBYInvCoeur;
  public	Port<StdLogic>	BusBBYInvCoeur_port;
  public	StdLogic	BusErrorInvCoeur;
  public	Port<StdLogic>	BusErrorInvCoeur_port;
  public	StdLogic	demandeIT;
  /**
   * carteNvic lists it right after ITrequest, and carteCoeur lists it right after sizeDataDebug.
   * It is the only wire in this class that both the interrupt controller and the core list.
   */
  public	Port<StdLogic>	demandeIT_port;
  public	StdLogic	EiNexys3IO;
  public	Port<StdLogic>	EiNexys3IO_port;
  public	StdLogic	MiNexys3IO;
  public	Port<StdLogic>	MiNexys3IO_port;
  public	StdLogic	BusBRiInvNexys3IO;
  public	Port<StdLogic>	BusBRiInvNexys3IO_port;
  public	StdLogic	BusBGiNexys3IO;
  public	Port<StdLogic>	BusBGiNexys3IO_port;
  public	StdLogic	BusDRInvNexys3IO;
  public	Port<StdLogic>	BusDRInvNexys3IO_port;
  public	StdLogic	BusDAInvNexys3IO;
  public	Port<StdLogic>	BusDAInvNexys3IO_port;
  public	StdLogic	BusBBYInvNexys3IO;
  public	Port<StdLogic>	BusBBYInvNexys3IO_port;
  public	StdLogic	BusErrorInvNexys3IO;
  public	Port<StdLogic>	BusErrorInvNexys3IO_port;
  public	StdLogic	EiAudio;
  public	Port<StdLogic>	EiAudio_port;
  public	StdLogic	MiAudio;
  public	Port<StdLogic>	MiAudio_port;
  public	StdLogic	BusBRiInvAudio;
  public	Port<StdLogic>	BusBRiInvAudio_port;
  public	StdLogic	BusBGiAudio;
  public	Port<StdLogic>	BusBGiAudio_port;
  public	StdLogic	BusDRInvAudio;
  public	Port<StdLogic>	BusDRInvAudio_port;
  public	StdLogic	BusDAInvAudio;
  public	Port<StdLogic>	BusDAInvAudio_port;
  public	StdLogic	BusBBYInvAudio;
  public	Port<StdLogic>	BusBBYInvAudio_port;
  public	StdLogic	BusErrorInvAudio;
  public	Port<StdLogic>	BusErrorInvAudio_port;
  public	StdLogic	itAudio;
  /**
   * Interrupt line from carteAudio's signal list; activation() places it at bit 4 of ITrequest.
   */
  public	Port<StdLogic>	itAudio_port;
  public	StdLogic	ITrequest;
  /**
   * Eight-bit interrupt request byte built in activation() and given to carteNvic as its first
   * signal.
   */
  public	Port<StdLogic>	ITrequest_port;
  public	StdLogic	EiNvic;
  public	Port<StdLogic>	EiNvic_port;
  public	StdLogic	MiNvic;
  public	Port<StdLogic>	MiNvic_port;
  public	StdLogic	BusBRiInvNvic;
  public	Port<StdLogic>	BusBRiInvNvic_port;
  public	StdLogic	BusBGiNvic;
  public	Port<StdLogic>	BusBGiNvic_port;
  public	StdLogic	BusDRInvNvic;
  public	Port<StdLogic>	BusDRInvNvic_port;
  public	StdLogic	BusDAInvNvic;
  public	Port<StdLogic>	BusDAInvNvic_port;
  public	StdLogic	BusBBYInvNvic;
  public	Port<StdLogic>	BusBBYInvNvic_port;
  public	StdLogic	BusErrorInvNvic;
  public	Port<StdLogic>	BusErrorInvNvic_port;
  public	StdLogic	EiGpio;
  public	Port<StdLogic>	EiGpio_port;
  public	StdLogic	MiGpio;
  public	Port<StdLogic>	MiGpio_port;
  public	StdLogic	BusBRiInvGpio;
  public	Port<StdLogic>	BusBRiInvGpio_port;
  public	StdLogic	BusBGiGpio;
  public	Port<StdLogic>	BusBGiGpio_port;
  public	StdLogic	BusDRInvGpio;
  public	Port<StdLogic>	BusDRInvGpio_port;
  public	StdLogic	BusDAInvGpio;
  public	Port<StdLogic>	BusDAInvGpio_port;
  public	StdLogic	BusBBYInvGpio;
  public	Port<StdLogic>	BusBBYInvGpio_port;
  public	StdLogic	BusErrorInvGpio;
  public	Port<StdLogic>	BusErrorInvGpio_port;
  public	StdLogic	PmodA10;
  /**
   * The eight PmodA ports are INOUT, and only carteGpio lists them, in the declared order from A10
   * down to A1.
   */
  public	Port<StdLogic>	PmodA10_port;
  public	StdLogic	PmodA9;
  public	Port<StdLogic>	PmodA9_port;
  public	StdLogic	PmodA8;
  public	Port<StdLogic>	PmodA8_port;
  public	StdLogic	PmodA7;
  public	Port<StdLogic>	PmodA7_port;
  public	StdLogic	PmodA4;
  public	Port<StdLogic>	PmodA4_port;
  public	StdLogic	PmodA3;
  public	Port<StdLogic>	PmodA3_port;
  public	StdLogic	PmodA2;
  public	Port<StdLogic>	PmodA2_port;
  public	StdLogic	PmodA1;
  public	Port<StdLogic>	PmodA1_port;
  public	StdLogic	EiRamDisk;
  public	Port<StdLogic>	EiRamDisk_port;
  public	StdLogic	MiRamDisk;
  public	Port<StdLogic>	MiRamDisk_port;
  public	StdLogic	BusBRiInvRamDisk;
  public	Port<StdLogic>	BusBRiInvRamDisk_port;
  public	StdLogic	BusBGiRamDisk;
  public	Port<StdLogic>	BusBGiRamDisk_port;
  public	StdLogic	BusDRInvRamDisk;
  public	Port<StdLogic>	BusDRInvRamDisk_port;
  public	StdLogic	BusDAInvRamDisk;
  public	Port<StdLogic>	BusDAInvRamDisk_port;
  public	StdLogic	BusBBYInvRamDisk;
  public	Port<StdLogic>	BusBBYInvRamDisk_port;
  public	StdLogic	BusErrorInvRamDisk;
  public	Port<StdLogic>	BusErrorInvRamDisk_port;
  public	StdLogic	CellRamAdr;
  /**
   * The CellRam group links carteRamDisk to the external memory pins; no other child lists these
   * signals.
   */
  public	Port<StdLogic>	CellRamAdr_port;
  public	StdLogic	CellRamData;
  public	Port<StdLogic>	CellRamData_port;
  public	StdLogic	CellRamOE;
  public	Port<StdLogic>	CellRamOE_port;
  public	StdLogic	CellRamWE;
  public	Port<StdLogic>	CellRamWE_port;
  public	StdLogic	CellRamCLK;
  public	Port<StdLogic>	CellRamCLK_port;
  public	StdLogic	CellRamADV;
  public	Port<StdLogic>	CellRamADV_port;
  public	StdLogic	CellRamCE;
  public	Port<StdLogic>	CellRamCE_port;
  public	StdLogic	CellRamUB;
  public	Port<StdLogic>	CellRamUB_port;
  public	StdLogic	CellRamLB;
  public	Port<StdLogic>	CellRamLB_port;
  public	StdLogic	CellRamCRE;
  public	Port<StdLogic>	CellRamCRE_port;
  public	StdLogic	itRamDisk;
  /**
   * Interrupt line from carteRamDisk; activation() places it at bit 6 of ITrequest.
   */
  public	Port<StdLogic>	itRamDisk_port;
  public	StdLogic	EiRmtBus;
  /**
   * Wire group of carteBus. This card fills slot 0 of E, M, BRInv and BG, and awtZone0 labels it
   * "Remote Bus".
   */
  public	Port<StdLogic>	EiRmtBus_port;
  public	StdLogic	MiRmtBus;
  public	Port<StdLogic>	MiRmtBus_port;
  public	StdLogic	BusBRiInvRmtBus;
  public	Port<StdLogic>	BusBRiInvRmtBus_port;
  public	StdLogic	BusBGiRmtBus;
  public	Port<StdLogic>	BusBGiRmtBus_port;
  public	StdLogic	BusDRInvRmtBus;
  public	Port<StdLogic>	BusDRInvRmtBus_port;
  public	StdLogic	BusDAInvRmtBus;
  public	Port<StdLogic>	BusDAInvRmtBus_port;
  public	StdLogic	BusBBYInvRmtBus;
  public	Port<StdLogic>	BusBBYInvRmtBus_port;
  public	StdLogic	BusErrorInvRmtBus;
  public	Port<StdLogic>	BusErrorInvRmtBus_port;
  public	final Integer	heightMemoryDisplay;
  /**
   * Constant 120. It is the height argument of the ROM views; the register views and the box
   * beside them use it plus 45.
   */
  public	Port<Integer>	heightMemoryDisplay_port;
// Variables constantes (final) et port sur constantes
  public	final Integer	ClkGen_1488295742133_clkMultiply_cte;
  /**
   * ClkGen settings: multiply 2, divide 3, input period 10.0 and printDelay false. Each is read
   * back from a constant port and passed first, in this order, in ClkGen's signal array.
   */
  public	Port<Integer>	ClkGen_1488295742133_clkMultiply_cte_port;
  public	final Integer	ClkGen_1488295742133_clkDivide_cte;
  public	Port<Integer>	ClkGen_1488295742133_clkDivide_cte_port;
  public	final Float	ClkGen_1488295742133_CLKIN_PERIOD_cte;
  public	Port<Float>	ClkGen_1488295742133_CLKIN_PERIOD_cte_port;
  public	final Boolean	ClkGen_1488295742133_printDelay_cte;
  public	Port<Boolean>	ClkGen_1488295742133_printDelay_cte_port;
  public	final StdLogic	carteRom_AdresseCarte_cte;
  /**
   * Address and mask pairs, one per bus card, each passed to its card right after the card's grant
   * input. carteCoeur and carteBus share address 0xFFFF with mask 0x0000; the other seven cards
   * each have a distinct address.
   */
  public	Port<StdLogic>	carteRom_AdresseCarte_cte_port;
  public	final StdLogic	carteRom_Masque_cte;
  public	Port<StdLogic>	carteRom_Masque_cte_port;
  public	final StdLogic	carteRam_AdresseCarte_cte;
  public	Port<StdLogic>	carteRam_AdresseCarte_cte_port;
  public	final StdLogic	carteRam_Masque_cte;
  public	Port<StdLogic>	carteRam_Masque_cte_port;
  public	final StdLogic	carteCoeur_AdresseCarte_cte;
  public	Port<StdLogic>	carteCoeur_AdresseCarte_cte_port;
  public	final StdLogic	carteCoeur_Masque_cte;
  public	Port<StdLogic>	carteCoeur_Masque_cte_port;
  public	final StdLogic	carteNexys3IO_AdresseCarte_cte;
  public	Port<StdLogic>	carteNexys3IO_AdresseCarte_cte_port;
  public	final StdLogic	carteNexys3IO_Masque_cte;
  public	Port<StdLogic>	carteNexys3IO_Masque_cte_port;
  public	final StdLogic	carteAudio_AdresseCarte_cte;
  public	Port<StdLogic>	carteAudio_AdresseCarte_cte_port;
  public	final StdLogic	carteAudio_Masque_cte;
  public	Port<StdLogic>	carteAudio_Masque_cte_port;
  public	final StdLogic	carteNvic_AdresseCarte_cte;
  public	Port<StdLogic>	carteNvic_AdresseCarte_cte_port;
  public	final StdLogic	carteNvic_Masque_cte;
  public	Port<StdLogic>	carteNvic_Masque_cte_port;
  public	final StdLogic	carteGpio_AdresseCarte_cte;
  public	Port<StdLogic>	carteGpio_AdresseCarte_cte_port;
  public	final StdLogic	carteGpio_Masque_cte;
  public	Port<StdLogic>	carteGpio_Masque_cte_port;
  public	final StdLogic	carteRamDisk_AdresseCarte_cte;
  public	Port<StdLogic>	carteRamDisk_AdresseCarte_cte_port;
  public	final StdLogic	carteRamDisk_Masque_cte;
  public	Port<StdLogic>	carteRamDisk_Masque_cte_port;
  public	final StdLogic	carteBus_AdresseCarte_cte;
  public	Port<StdLogic>	carteBus_AdresseCarte_cte_port;
  public	final StdLogic	carteBus_Masque_cte;
  public	Port<StdLogic>	carteBus_Masque_cte_port;
  public	final String	awtZone0_txtCarte0simple_cte;
  /**
   * Nine labels for awtZone0 in slot order, from "Remote Bus" to "Carte RamDisk". This is the same
   * order as bits 0 to 8 of E and BG.
   */
  public	Port<String>	awtZone0_txtCarte0simple_cte_port;
  public	final String	awtZone0_txtCarte1simple_cte;
  public	Port<String>	awtZone0_txtCarte1simple_cte_port;
  public	final String	awtZone0_txtCarte2simple_cte;
  public	Port<String>	awtZone0_txtCarte2simple_cte_port;
  public	final String	awtZone0_txtCarte3simple_cte;
  public	Port<String>	awtZone0_txtCarte3simple_cte_port;
  public	final String	awtZone0_txtCarte4simple_cte;
  public	Port<String>	awtZone0_txtCarte4simple_cte_port;
  public	final String	awtZone0_txtCarte5simple_cte;
  public	Port<String>	awtZone0_txtCarte5simple_cte_port;
  public	final String	awtZone0_txtCarte6simple_cte;
  public	Port<String>	awtZone0_txtCarte6simple_cte_port;
  public	final String	awtZone0_txtCarte7simple_cte;
  public	Port<String>	awtZone0_txtCarte7simple_cte_port;
  public	final String	awtZone0_txtCarte8simple_cte;
  public	Port<String>	awtZone0_txtCarte8simple_cte_port;
 // Instances de modules
  public ClkGen ClkGen_1488295742133;
  /**
   * Child instances. The awtZone0 call in the constructor dereferences carteBus and carteCoeur, so
   * both must be created before it.
   */
  public ArbitreCentralise arbitre;
  public CarteRomModifiable carteRom;
  public CarteRam carteRam;
  public CarteCoeur2a carteCoeur;
  public CarteNexys3IO carteNexys3IO;
  /**
   * Not a bus card. It lists the internal ledIO, digitIO, SwitchsIO and ButtonsIO wires, the two
   * debug words, hardReset and the board pin ports.
   */
  public Nexys3IO instNexys3IO;
  public CarteAudio carteAudio;
  public CarteNVIC carteNvic;
  public CarteGPIO carteGpio;
  public CarteRamDisk carteRamDisk;
  public CarteBus carteBus;
  public Zone0EMsimple awtZone0;
  StdLogic 		ldl1488295741975;
  StdLogic 		ldl1488295741972;
  StdLogic 		ldl1488295741970;
  StdLogic 		ldl1488295741976;
  StdLogic 		ldl1488295741968;
  StdLogic 		ldl1488295741973;
  StdLogic 		ldl1488295741969;
  StdLogic 		ldl1488295741971;

  /**
   * Order matters here: every port, including internal and constant ones, exists before the first
   * créerInstance call, because each instance receives port signals. The first instance,
   * ClkGen_1488295742133, gets the four ClkGen constants, Clk100M, clkCircuit, clkMode and
   * clkManual, in that order. The caller may pass null for any OUT signal and a local default
   * takes its place; IN and INOUT signals have no such fallback.
   */
  public ProcesseurComplet2015_LILAS(String nameInParentModule, Module parent, Signal<StdLogic> resetFromPC_signal, Signal<StdLogic> clkMode_signal, Signal<StdLogic> clkManual_signal, Signal<StdLogic> Clk100M_signal, Signal<StdLogic> microPC_signal, Signal<StdLogic> BusErrorLed_signal, Signal<StdLogic> BusBBYLed_signal, Signal<StdLogic> LedsPins_signal, Signal<StdLogic> SwitchsPins_signal, Signal<StdLogic> ButtonsPins_signal, Signal<StdLogic> SegPins_signal, Signal<StdLogic> ANPins_signal, Signal<StdLogic> PmodC7_signal, Signal<StdLogic> PmodC1_signal, Signal<StdLogic> PmodC2_signal, Signal<StdLogic> PmodC3_signal, Signal<StdLogic> PmodC9_signal, Signal<StdLogic> PmodC10_signal, Signal<StdLogic> PmodC8_signal, Signal<StdLogic> PmodC4_signal, Signal<StdLogic> noZoneDebug_signal, Signal<StdLogic> dataDebugIn_signal, Signal<StdLogic> dataDebugOut_signal, Signal<StdLogic> PmodA10_signal, Signal<StdLogic> PmodA9_signal, Signal<StdLogic> PmodA8_signal, Signal<StdLogic> PmodA7_signal, Signal<StdLogic> PmodA4_signal, Signal<StdLogic> PmodA3_signal, Signal<StdLogic> PmodA2_signal, Signal<StdLogic> PmodA1_signal, Signal<StdLogic> CellRamAdr_signal, Signal<StdLogic> CellRamData_signal, Signal<StdLogic> CellRamOE_signal, Signal<StdLogic> CellRamWE_signal, Signal<StdLogic> CellRamCLK_signal, Signal<StdLogic> CellRamADV_signal, Signal<StdLogic> CellRamCE_signal, Signal<StdLogic> CellRamUB_signal, Signal<StdLogic> CellRamLB_signal, Signal<StdLogic> CellRamCRE_signal) throws ExceptionLilas {
	super(nameInParentModule,parent);
	// Inputs are bound to the caller's signals with an extra true argument, as many internal ports
	// below are too.
	resetFromPC_port = createPort("resetFromPC", resetFromPC_signal, Port.Mode.IN, true);
	clkMode_port = createPort("clkMode", clkMode_signal, Port.Mode.IN, true);
	clkManual_port = createPort("clkManual", clkManual_signal, Port.Mode.IN, true);
	Clk100M_port = createPort("Clk100M", Clk100M_signal, Port.Mode.IN);
	// A null output signal is replaced by a new Signal owned by this module, with a default value,
	// so there is still a port to write. The default 0x00 is eight bits, the same width as
	// microPClocal.
	if (microPC_signal !=null) { microPC_port = createPort("microPC", microPC_signal, Port.Mode.OUT); }
	else { microPC_port = createPort("microPC", new Signal(this,new StdLogic("0x00"),false)  , Port.Mode.OUT); }
	if (BusErrorLed_signal !=null) { BusErrorLed_port = createPort("BusErrorLed", BusErrorLed_signal, Port.Mode.OUT); }
	else { BusErrorLed_port = createPort("BusErrorLed", new Signal(this,new StdLogic("0b0"),false)  , Port.Mode.OUT); }
	if (BusBBYLed_signal !=null) { BusBBYLed_port = createPort("BusBBYLed", BusBBYLed_signal, Port.Mode.OUT); }
	else { BusBBYLed_port = createPort("BusBBYLed", new Signal(this,new StdLogic("0b0"),false)  , Port.Mode.OUT); }
	// LedsPins, SegPins and ANPins appear only in instNexys3IO's array. Their defaults are 8, 8
	// and 4 bits wide.
	if (LedsPins_signal !=null) { LedsPins_port = createPort("LedsPins", LedsPins_signal, Port.Mode.OUT); }
	else { LedsPins_port = createPort("LedsPins", new Signal(this,new StdLogic("0x00"),false)  , Port.Mode.OUT); }
	SwitchsPins_port = createPort("SwitchsPins", SwitchsPins_signal, Port.Mode.IN, true);
	ButtonsPins_port = createPort("ButtonsPins", ButtonsPins_signal, Port.Mode.IN, true);
	if (SegPins_signal !=null) { SegPins_port = createPort("SegPins", SegPins_signal, Port.Mode.OUT); }
	else { SegPins_port = createPort("SegPins", new Signal(this,new StdLogic("0x00"),false)  , Port.Mode.OUT); }
	if (ANPins_signal !=null) { ANPins_port = createPort("ANPins", ANPins_signal, Port.Mode.OUT); }
	else { ANPins_port = createPort("ANPins", new Signal(this,new StdLogic("0x0"),false)  , Port.Mode.OUT); }
	if (PmodC7_signal !=null) { PmodC7_port = createPort("PmodC7", PmodC7_signal, Port.Mode.OUT); }
	else { PmodC7_port = createPort("PmodC7", new Signal(this,new StdLogic("0b0"),false)  , Port.Mode.OUT); }
	if (PmodC1_signal !=null) { PmodC1_port = createPort("PmodC1", PmodC1_signal, Port.Mode.OUT); }
	else { PmodC1_port = createPort("PmodC1", new Signal(this,new StdLogic("0b0"),false)  , Port.Mode.OUT); }
	if (PmodC2_signal !=null) { PmodC2_port = createPort("PmodC2", PmodC2_signal, Port.Mode.OUT); }
	else { PmodC2_port = createPort("PmodC2", new Signal(this,new StdLogic("0b0"),false)  , Port.Mode.OUT); }
	// PmodC3 is the only PmodC port created as an input. The other seven are outputs with a 0
	// default, and carteAudio lists all eight.
	PmodC3_port = createPort("PmodC3", PmodC3_signal, Port.Mode.IN);
	if (PmodC9_signal !=null) { PmodC9_port = createPort("PmodC9", PmodC9_signal, Port.Mode.OUT); }
	else { PmodC9_port = createPort("PmodC9", new Signal(this,new StdLogic("0b0"),false)  , Port.Mode.OUT); }
	if (PmodC10_signal !=null) { PmodC10_port = createPort("PmodC10", PmodC10_signal, Port.Mode.OUT); }
	else { PmodC10_port = createPort("PmodC10", new Signal(this,new StdLogic("0b0"),false)  , Port.Mode.OUT); }
	if (PmodC8_signal !=null) { PmodC8_port = createPort("PmodC8", PmodC8_signal, Port.Mode.OUT); }
	else { PmodC8_port = createPort("PmodC8", new Signal(this,new StdLogic("0b0"),false)  , Port.Mode.OUT); }
	if (PmodC4_signal !=null) { PmodC4_port = createPort("PmodC4", PmodC4_signal, Port.Mode.OUT); }
	else { PmodC4_port = createPort("PmodC4", new Signal(this,new StdLogic("0b0"),false)  , Port.Mode.OUT); }
	noZoneDebug_port = createPort("noZoneDebug", noZoneDebug_signal, Port.Mode.IN, true);
	dataDebugIn_port = createPort("dataDebugIn", dataDebugIn_signal, Port.Mode.IN, true);
	// The default text ends in ":84", the same number as sizeDataDebug, so a locally created
	// signal has the width the debug chain uses.
	if (dataDebugOut_signal !=null) { dataDebugOut_port = createPort("dataDebugOut", dataDebugOut_signal, Port.Mode.OUT); }
	else { dataDebugOut_port = createPort("dataDebugOut", new Signal(this,new StdLogic("0bZ:84"),false)  , Port.Mode.OUT); }
	// INOUT ports are bound directly, with no null fallback; carteGpio lists all of them.
	PmodA10_port = createPort("PmodA10", PmodA10_signal, Port.Mode.INOUT);
	PmodA9_port = createPort("PmodA9", PmodA9_signal, Port.Mode.INOUT);
	PmodA8_port = createPort("PmodA8", PmodA8_signal, Port.Mode.INOUT);
	PmodA7_port = createPort("PmodA7", PmodA7_signal, Port.Mode.INOUT);
	PmodA4_port = createPort("PmodA4", PmodA4_signal, Port.Mode.INOUT);
	PmodA3_port = createPort("PmodA3", PmodA3_signal, Port.Mode.INOUT);
	PmodA2_port = createPort("PmodA2", PmodA2_signal, Port.Mode.INOUT);
	PmodA1_port = createPort("PmodA1", PmodA1_signal, Port.Mode.INOUT);
	// The default is written as "0xUU_UUUU:23". The other CellRam outputs default to a single U,
	// and CellRamData is INOUT, so it has no default.
	if (CellRamAdr_signal !=null) { CellRamAdr_port = createPort("CellRamAdr", CellRamAdr_signal, Port.Mode.OUT); }
	else { CellRamAdr_port = createPort("CellRamAdr", new Signal(this,new StdLogic("0xUU_UUUU:23"),false)  , Port.Mode.OUT); }
	CellRamData_port = createPort("CellRamData", CellRamData_signal, Port.Mode.INOUT);
	if (CellRamOE_signal !=null) { CellRamOE_port = createPort("CellRamOE", CellRamOE_signal, Port.Mode.OUT); }
	else { CellRamOE_port = createPort("CellRamOE", new Signal(this,new StdLogic("0bU"),false)  , Port.Mode.OUT); }
	if (CellRamWE_signal !=null) { CellRamWE_port = createPort("CellRamWE", CellRamWE_signal, Port.Mode.OUT); }
	else { CellRamWE_port = createPort("CellRamWE", new Signal(this,new StdLogic("0bU"),false)  , Port.Mode.OUT); }
	if (CellRamCLK_signal !=null) { CellRamCLK_port = createPort("CellRamCLK", CellRamCLK_signal, Port.Mode.OUT); }
	else { CellRamCLK_port = createPort("CellRamCLK", new Signal(this,new StdLogic("0bU"),false)  , Port.Mode.OUT); }
	if (CellRamADV_signal !=null) { CellRamADV_port = createPort("CellRamADV", CellRamADV_signal, Port.Mode.OUT); }
	else { CellRamADV_port = createPort("CellRamADV", new Signal(this,new StdLogic("0bU"),false)  , Port.Mode.OUT); }
	if (CellRamCE_signal !=null) { CellRamCE_port = createPort("CellRamCE", CellRamCE_signal, Port.Mode.OUT); }
	else { CellRamCE_port = createPort("CellRamCE", new Signal(this,new StdLogic("0bU"),false)  , Port.Mode.OUT); }
	if (CellRamUB_signal !=null) { CellRamUB_port = createPort("CellRamUB", CellRamUB_signal, Port.Mode.OUT); }
	else { CellRamUB_port = createPort("CellRamUB", new Signal(this,new StdLogic("0bU"),false)  , Port.Mode.OUT); }
	if (CellRamLB_signal !=null) { CellRamLB_port = createPort("CellRamLB", CellRamLB_signal, Port.Mode.OUT); }
	else { CellRamLB_port = createPort("CellRamLB", new Signal(this,new StdLogic("0bU"),false)  , Port.Mode.OUT); }
	if (CellRamCRE_signal !=null) { CellRamCRE_port = createPort("CellRamCRE", CellRamCRE_signal, Port.Mode.OUT); }
	else { CellRamCRE_port = createPort("CellRamCRE", new Signal(this,new StdLogic("0bU"),false)  , Port.Mode.OUT); }
	// A constant port is created from its text first, and its value is then read back through
	// signal.getValue(). Reading the final field before this assignment would give null.
	sizeDataDebug_port = createPort("sizeDataDebug",Port.Mode.CONSTANT,"84");
	sizeDataDebug = sizeDataDebug_port.signal.getValue(); 
	// Internal wires start at fixed values: the clock at 1, reset at 0, the buses at Z, and the
	// shared Inv handshake lines at 1.
	clkCircuit_port = createPort("clkCircuit",Port.Mode.INTERNAL,"0b1");
	reset_port = createPort("reset",Port.Mode.INTERNAL,"0b0");
	microPClocal_port = createPort("microPClocal",Port.Mode.INTERNAL,"0x00",true);
	ledDebug_port = createPort("ledDebug",Port.Mode.INTERNAL,"0x00");
	ledIO_port = createPort("ledIO",Port.Mode.INTERNAL,"0x00");
	digitDebug_port = createPort("digitDebug",Port.Mode.INTERNAL,"0x0000");
	digitIO_port = createPort("digitIO",Port.Mode.INTERNAL,"0x0101_0101");
	SwitchsIO_port = createPort("SwitchsIO",Port.Mode.INTERNAL,"0x00",true);
	ButtonsIO_port = createPort("ButtonsIO",Port.Mode.INTERNAL,"0x00:5",true);
	hardReset_port = createPort("hardReset",Port.Mode.INTERNAL,"0b0",true);
	BusAdresse_port = createPort("BusAdresse",Port.Mode.INTERNAL,"0xZZZZ",true);
	BusDonnee_port = createPort("BusDonnee",Port.Mode.INTERNAL,"0xZZZZ",true);
	BusLE_port = createPort("BusLE",Port.Mode.INTERNAL,"0bZ");
	BusMO_port = createPort("BusMO",Port.Mode.INTERNAL,"0bZ");
	BusDRInv_port = createPort("BusDRInv",Port.Mode.INTERNAL,"0b1");
	BusDAInv_port = createPort("BusDAInv",Port.Mode.INTERNAL,"0b1");
	BusBBYInv_port = createPort("BusBBYInv",Port.Mode.INTERNAL,"0b1",true);
	BusErrorInv_port = createPort("BusErrorInv",Port.Mode.INTERNAL,"0b1",true);
	// BRInv and BG both start at 0x0000. activation() rewrites BRInv on every pass, while BG is in
	// the arbiter's signal list.
	BRInv_port = createPort("BRInv",Port.Mode.INTERNAL,"0x0000");
	BG_port = createPort("BG",Port.Mode.INTERNAL,"0x0000",true);
	E_port = createPort("E",Port.Mode.INTERNAL,"0x0000");
	M_port = createPort("M",Port.Mode.INTERNAL,"0x0000");
	// Each card's Ei and Mi start at 0 and its BusBRiInv at 1. The card lists these per-card lines
	// itself; only activation() combines them.
	EiRom_port = createPort("EiRom",Port.Mode.INTERNAL,"0b0",true);
	MiRom_port = createPort("MiRom",Port.Mode.INTERNAL,"0b0",true);
	BusBRiInvRom_port = createPort("BusBRiInvRom",Port.Mode.INTERNAL,"0b1",true);
	BusBGiRom_port = createPort("BusBGiRom",Port.Mode.INTERNAL,"0b0");
	BusDRInvRom_port = createPort("BusDRInvRom",Port.Mode.INTERNAL,"0b1",true);
	BusDAInvRom_port = createPort("BusDAInvRom",Port.Mode.INTERNAL,"0b1",true);
	BusBBYInvRom_port = createPort("BusBBYInvRom",Port.Mode.INTERNAL,"0b1",true);
	BusErrorInvRom_port = createPort("BusErrorInvRom",Port.Mode.INTERNAL,"0b1",true);
	EiRam_port = createPort("EiRam",Port.Mode.INTERNAL,"0b0",true);
	MiRam_port = createPort("MiRam",Port.Mode.INTERNAL,"0b0",true);
	BusBRiInvRam_port = createPort("BusBRiInvRam",Port.Mode.INTERNAL,"0b1",true);
	BusBGiRam_port = createPort("BusBGiRam",Port.Mode.INTERNAL,"0b0");
	BusDRInvRam_port = createPort("BusDRInvRam",Port.Mode.INTERNAL,"0b1",true);
	BusDAInvRam_port = createPort("BusDAInvRam",Port.Mode.INTERNAL,"0b1",true);
	BusBBYInvRam_port = createPort("BusBBYInvRam",Port.Mode.INTERNAL,"0b1",true);
	BusErrorInvRam_port = createPort("BusErrorInvRam",Port.Mode.INTERNAL,"0b1",true);
	EiCoeur_port = createPort("EiCoeur",Port.Mode.INTERNAL,"0b0",true);
	MiCoeur_port = createPort("MiCoeur",Port.Mode.INTERNAL,"0b0",true);
	BusBRiInvCoeur_port = createPort("BusBRiInvCoeur",Port.Mode.INTERNAL,"0b1",true);
	BusBGiCoeur_port = createPort("BusBGiCoeur",Port.Mode.INTERNAL,"0b0");
	IT_port = createPort("IT",Port.Mode.INTERNAL,"0b0");
	BusDRInvCoeur_port = createPort("BusDRInvCoeur",Port.Mode.INTERNAL,"0b1",true);
	BusDAInvCoeur_port = createPort("BusDAInvCoeur",Port.Mode.INTERNAL,"0b1",true);
	BusBBYInvCoeur_port = createPort("BusBBYInvCoeur",Port.Mode.INTERNAL,"0b1",true);
	BusErrorInvCoeur_port = createPort("BusErrorInvCoeur",Port.Mode.INTERNAL,"0b1",true);
	demandeIT_port = createPort("demandeIT",Port.Mode.INTERNAL,"0b0");
	EiNexys3IO_port = createPort("EiNexys3IO",Port.Mode.INTERNAL,"0b0",true);
	MiNexys3IO_port = createPort("MiNexys3IO",Port.Mode.INTERNAL,"0b0",true);
	BusBRiInvNexys3IO_port = createPort("BusBRiInvNexys3IO",Port.Mode.INTERNAL,"0b1");
	BusBGiNexys3IO_port = createPort("BusBGiNexys3IO",Port.Mode.INTERNAL,"0b0");
	BusDRInvNexys3IO_port = createPort("BusDRInvNexys3IO",Port.Mode.INTERNAL,"0b1",true);
	BusDAInvNexys3IO_port = createPort("BusDAInvNexys3IO",Port.Mode.INTERNAL,"0b1",true);
	BusBBYInvNexys3IO_port = createPort("BusBBYInvNexys3IO",Port.Mode.INTERNAL,"0b1",true);
	BusErrorInvNexys3IO_port = createPort("BusErrorInvNexys3IO",Port.Mode.INTERNAL,"0b1",true);
	EiAudio_port = createPort("EiAudio",Port.Mode.INTERNAL,"0b0",true);
	MiAudio_port = createPort("MiAudio",Port.Mode.INTERNAL,"0b0",true);
	BusBRiInvAudio_port = createPort("BusBRiInvAudio",Port.Mode.INTERNAL,"0b1");
	BusBGiAudio_port = createPort("BusBGiAudio",Port.Mode.INTERNAL,"0b0");
	BusDRInvAudio_port = createPort("BusDRInvAudio",Port.Mode.INTERNAL,"0b1",true);
	BusDAInvAudio_port = createPort("BusDAInvAudio",Port.Mode.INTERNAL,"0b1",true);
	BusBBYInvAudio_port = createPort("BusBBYInvAudio",Port.Mode.INTERNAL,"0b1",true);
	BusErrorInvAudio_port = createPort("BusErrorInvAudio",Port.Mode.INTERNAL,"0b1",true);
	itAudio_port = createPort("itAudio",Port.Mode.INTERNAL,"0b0",true);
	ITrequest_port = createPort("ITrequest",Port.Mode.INTERNAL,"0x00");
	EiNvic_port = createPort("EiNvic",Port.Mode.INTERNAL,"0b0",true);
	MiNvic_port = createPort("MiNvic",Port.Mode.INTERNAL,"0b0",true);
	BusBRiInvNvic_port = createPort("BusBRiInvNvic",Port.Mode.INTERNAL,"0b1");
	BusBGiNvic_port = createPort("BusBGiNvic",Port.Mode.INTERNAL,"0b0");
	BusDRInvNvic_port = createPort("BusDRInvNvic",Port.Mode.INTERNAL,"0b1",true);
	BusDAInvNvic_port = createPort("BusDAInvNvic",Port.Mode.INTERNAL,"0b1",true);
	BusBBYInvNvic_port = createPort("BusBBYInvNvic",Port.Mode.INTERNAL,"0b1",true);
	BusErrorInvNvic_port = createPort("BusErrorInvNvic",Port.Mode.INTERNAL,"0b1",true);
	EiGpio_port = createPort("EiGpio",Port.Mode.INTERNAL,"0b0",true);
	MiGpio_port = createPort("MiGpio",Port.Mode.INTERNAL,"0b0",true);
	BusBRiInvGpio_port = createPort("BusBRiInvGpio",Port.Mode.INTERNAL,"0b1");
	BusBGiGpio_port = createPort("BusBGiGpio",Port.Mode.INTERNAL,"0b0");
	BusDRInvGpio_port = createPort("BusDRInvGpio",Port.Mode.INTERNAL,"0b1",true);
	BusDAInvGpio_port = createPort("BusDAInvGpio",Port.Mode.INTERNAL,"0b1",true);
	BusBBYInvGpio_port = createPort("BusBBYInvGpio",Port.Mode.INTERNAL,"0b1",true);
	BusErrorInvGpio_port = createPort("BusErrorInvGpio",Port.Mode.INTERNAL,"0b1",true);
	EiRamDisk_port = createPort("EiRamDisk",Port.Mode.INTERNAL,"0b0",true);
	MiRamDisk_port = createPort("MiRamDisk",Port.Mode.INTERNAL,"0b0",true);
	BusBRiInvRamDisk_port = createPort("BusBRiInvRamDisk",Port.Mode.INTERNAL,"0b1",true);
	BusBGiRamDisk_port = createPort("BusBGiRamDisk",Port.Mode.INTERNAL,"0b0");
	BusDRInvRamDisk_port = createPort("BusDRInvRamDisk",Port.Mode.INTERNAL,"0b1",true);
	BusDAInvRamDisk_port = createPort("BusDAInvRamDisk",Port.Mode.INTERNAL,"0b1",true);
	BusBBYInvRamDisk_port = createPort("BusBBYInvRamDisk",Port.Mode.INTERNAL,"0b1",true);
	BusErrorInvRamDisk_port = createPort("BusErrorInvRamDisk",Port.Mode.INTERNAL,"0b1",true);
	itRamDisk_port = createPort("itRamDisk",Port.Mode.INTERNAL,"0b0",true);
	EiRmtBus_port = createPort("EiRmtBus",Port.Mode.INTERNAL,"0b0",true);
	MiRmtBus_port = createPort("MiRmtBus",Port.Mode.INTERNAL,"0b0",true);
	BusBRiInvRmtBus_port = createPort("BusBRiInvRmtBus",Port.Mode.INTERNAL,"0b1",true);
	BusBGiRmtBus_port = createPort("BusBGiRmtBus",Port.Mode.INTERNAL,"0b0");
	BusDRInvRmtBus_port = createPort("BusDRInvRmtBus",Port.Mode.INTERNAL,"0b1",true);
	BusDAInvRmtBus_port = createPort("BusDAInvRmtBus",Port.Mode.INTERNAL,"0b1",true);
	BusBBYInvRmtBus_port = createPort("BusBBYInvRmtBus",Port.Mode.INTERNAL,"0b1",true);
	BusErrorInvRmtBus_port = createPort("BusErrorInvRmtBus",Port.Mode.INTERNAL,"0b1",true);
	heightMemoryDisplay_port = createPort("heightMemoryDisplay",Port.Mode.CONSTANT,"120");
	heightMemoryDisplay = heightMemoryDisplay_port.signal.getValue(); 
	ClkGen_1488295742133_clkMultiply_cte_port = createPort("ClkGen_1488295742133_clkMultiply_cte",Port.Mode.CONSTANT,"2");
	ClkGen_1488295742133_clkMultiply_cte = ClkGen_1488295742133_clkMultiply_cte_port.signal.getValue(); 
	ClkGen_1488295742133_clkDivide_cte_port = createPort("ClkGen_1488295742133_clkDivide_cte",Port.Mode.CONSTANT,"3");
	ClkGen_1488295742133_clkDivide_cte = ClkGen_1488295742133_clkDivide_cte_port.signal.getValue(); 
	ClkGen_1488295742133_CLKIN_PERIOD_cte_port = createPort("ClkGen_1488295742133_CLKIN_PERIOD_cte",Port.Mode.CONSTANT,"10.0");
	ClkGen_1488295742133_CLKIN_PERIOD_cte = ClkGen_1488295742133_CLKIN_PERIOD_cte_port.signal.getValue(); 
	ClkGen_1488295742133_printDelay_cte_port = createPort("ClkGen_1488295742133_printDelay_cte",Port.Mode.CONSTANT,"false");
	ClkGen_1488295742133_printDelay_cte = ClkGen_1488295742133_printDelay_cte_port.signal.getValue(); 
	carteRom_AdresseCarte_cte_port = createPort("carteRom_AdresseCarte_cte",Port.Mode.CONSTANT,"0x0000");
	carteRom_AdresseCarte_cte = carteRom_AdresseCarte_cte_port.signal.getValue(); 
	carteRom_Masque_cte_port = createPort("carteRom_Masque_cte",Port.Mode.CONSTANT,"0xFE00");
	carteRom_Masque_cte = carteRom_Masque_cte_port.signal.getValue(); 
	carteRam_AdresseCarte_cte_port = createPort("carteRam_AdresseCarte_cte",Port.Mode.CONSTANT,"0x0200");
	carteRam_AdresseCarte_cte = carteRam_AdresseCarte_cte_port.signal.getValue(); 
	carteRam_Masque_cte_port = createPort("carteRam_Masque_cte",Port.Mode.CONSTANT,"0xFE00");
	carteRam_Masque_cte = carteRam_Masque_cte_port.signal.getValue(); 
	// carteCoeur and carteBus get the same pair, address 0xFFFF with mask 0x0000; every other card
	// has its own address.
	carteCoeur_AdresseCarte_cte_port = createPort("carteCoeur_AdresseCarte_cte",Port.Mode.CONSTANT,"0xFFFF");
	carteCoeur_AdresseCarte_cte = carteCoeur_AdresseCarte_cte_port.signal.getValue(); 
	carteCoeur_Masque_cte_port = createPort("carteCoeur_Masque_cte",Port.Mode.CONSTANT,"0x0000");
	carteCoeur_Masque_cte = carteCoeur_Masque_cte_port.signal.getValue(); 
	carteNexys3IO_AdresseCarte_cte_port = createPort("carteNexys3IO_AdresseCarte_cte",Port.Mode.CONSTANT,"0x4000");
	carteNexys3IO_AdresseCarte_cte = carteNexys3IO_AdresseCarte_cte_port.signal.getValue(); 
	carteNexys3IO_Masque_cte_port = createPort("carteNexys3IO_Masque_cte",Port.Mode.CONSTANT,"0xFFF0");
	carteNexys3IO_Masque_cte = carteNexys3IO_Masque_cte_port.signal.getValue(); 
	carteAudio_AdresseCarte_cte_port = createPort("carteAudio_AdresseCarte_cte",Port.Mode.CONSTANT,"0x1000");
	carteAudio_AdresseCarte_cte = carteAudio_AdresseCarte_cte_port.signal.getValue(); 
	carteAudio_Masque_cte_port = createPort("carteAudio_Masque_cte",Port.Mode.CONSTANT,"0xFFFC");
	carteAudio_Masque_cte = carteAudio_Masque_cte_port.signal.getValue(); 
	carteNvic_AdresseCarte_cte_port = createPort("carteNvic_AdresseCarte_cte",Port.Mode.CONSTANT,"0x2000");
	carteNvic_AdresseCarte_cte = carteNvic_AdresseCarte_cte_port.signal.getValue(); 
	carteNvic_Masque_cte_port = createPort("carteNvic_Masque_cte",Port.Mode.CONSTANT,"0xFFFE");
	carteNvic_Masque_cte = carteNvic_Masque_cte_port.signal.getValue(); 
	carteGpio_AdresseCarte_cte_port = createPort("carteGpio_AdresseCarte_cte",Port.Mode.CONSTANT,"0x3000");
	carteGpio_AdresseCarte_cte = carteGpio_AdresseCarte_cte_port.signal.getValue(); 
	carteGpio_Masque_cte_port = createPort("carteGpio_Masque_cte",Port.Mode.CONSTANT,"0xFFFC");
	carteGpio_Masque_cte = carteGpio_Masque_cte_port.signal.getValue(); 
	carteRamDisk_AdresseCarte_cte_port = createPort("carteRamDisk_AdresseCarte_cte",Port.Mode.CONSTANT,"0x5000");
	carteRamDisk_AdresseCarte_cte = carteRamDisk_AdresseCarte_cte_port.signal.getValue(); 
	carteRamDisk_Masque_cte_port = createPort("carteRamDisk_Masque_cte",Port.Mode.CONSTANT,"0xFFF0");
	carteRamDisk_Masque_cte = carteRamDisk_Masque_cte_port.signal.getValue(); 
	carteBus_AdresseCarte_cte_port = createPort("carteBus_AdresseCarte_cte",Port.Mode.CONSTANT,"0xFFFF");
	carteBus_AdresseCarte_cte = carteBus_AdresseCarte_cte_port.signal.getValue(); 
	carteBus_Masque_cte_port = createPort("carteBus_Masque_cte",Port.Mode.CONSTANT,"0x0000");
	carteBus_Masque_cte = carteBus_Masque_cte_port.signal.getValue(); 
	// The k-th label matches the k-th enable signal in awtZone0's array: "Remote Bus" with
	// EiRmtBus, "Carte Coeur" with EiCoeur, and so on up to "Carte RamDisk" with EiRamDisk.
	awtZone0_txtCarte0simple_cte_port = createPort("awtZone0_txtCarte0simple_cte",Port.Mode.CONSTANT,"Remote Bus");
	awtZone0_txtCarte0simple_cte = awtZone0_txtCarte0simple_cte_port.signal.getValue(); 
	awtZone0_txtCarte1simple_cte_port = createPort("awtZone0_txtCarte1simple_cte",Port.Mode.CONSTANT,"Carte Coeur");
	awtZone0_txtCarte1simple_cte = awtZone0_txtCarte1simple_cte_port.signal.getValue(); 
	awtZone0_txtCarte2simple_cte_port = createPort("awtZone0_txtCarte2simple_cte",Port.Mode.CONSTANT,"Carte Rom");
	awtZone0_txtCarte2simple_cte = awtZone0_txtCarte2simple_cte_port.signal.getValue(); 
	awtZone0_txtCarte3simple_cte_port = createPort("awtZone0_txtCarte3simple_cte",Port.Mode.CONSTANT,"Carte Ram");
	awtZone0_txtCarte3simple_cte = awtZone0_txtCarte3simple_cte_port.signal.getValue(); 
	awtZone0_txtCarte4simple_cte_port = createPort("awtZone0_txtCarte4simple_cte",Port.Mode.CONSTANT,"Carte Nexys3IO");
	awtZone0_txtCarte4simple_cte = awtZone0_txtCarte4simple_cte_port.signal.getValue(); 
	awtZone0_txtCarte5simple_cte_port = createPort("awtZone0_txtCarte5simple_cte",Port.Mode.CONSTANT,"Carte Audio");
	awtZone0_txtCarte5simple_cte = awtZone0_txtCarte5simple_cte_port.signal.getValue(); 
	awtZone0_txtCarte6simple_cte_port = createPort("awtZone0_txtCarte6simple_cte",Port.Mode.CONSTANT,"Carte NVIC");
	awtZone0_txtCarte6simple_cte = awtZone0_txtCarte6simple_cte_port.signal.getValue(); 
	awtZone0_txtCarte7simple_cte_port = createPort("awtZone0_txtCarte7simple_cte",Port.Mode.CONSTANT,"Carte GPIO");
	awtZone0_txtCarte7simple_cte = awtZone0_txtCarte7simple_cte_port.signal.getValue(); 
	awtZone0_txtCarte8simple_cte_port = createPort("awtZone0_txtCarte8simple_cte",Port.Mode.CONSTANT,"Carte RamDisk");
	awtZone0_txtCarte8simple_cte = awtZone0_txtCarte8simple_cte_port.signal.getValue(); 
	// These are the constant padding vectors for activation(). ldl1488295741975 (twelve zeros)
	// widens 4 bits to 16 in valDebug. ldl1488295741972 (three zeros) fills ITrequest bits 2 to 0.
	// ldl1488295741970 (four ones) holds BRInv bits 7 to 4. ldl1488295741976 (sixteen ones) is the
	// digitDebug value while resetlocal is 1. ldl1488295741968 (seven zeros) tops E and M.
	// ldl1488295741973 (eight zeros) widens microPClocal. ldl1488295741969 (seven ones) tops
	// BRInv. ldl1488295741971 (one zero) is ITrequest bit 7.
	ldl1488295741975 = new StdLogic("0b000000000000"); 
	ldl1488295741972 = new StdLogic("0b000"); 
	ldl1488295741970 = new StdLogic("0b1111"); 
	ldl1488295741976 = new StdLogic("0b1111111111111111"); 
	ldl1488295741968 = new StdLogic("0b0000000"); 
	ldl1488295741973 = new StdLogic("0b00000000"); 
	ldl1488295741969 = new StdLogic("0b1111111"); 
	ldl1488295741971 = new StdLogic("0b0"); 
	// Every port that activation() assigns gets PERMANENT here, and no other port does. A new
	// assignment in activation() needs a matching line here.
	E_port.propagate = Port.Propagate.PERMANENT;
	M_port.propagate = Port.Propagate.PERMANENT;
	BRInv_port.propagate = Port.Propagate.PERMANENT;
	BusBGiRmtBus_port.propagate = Port.Propagate.PERMANENT;
	BusBGiCoeur_port.propagate = Port.Propagate.PERMANENT;
	BusBGiRom_port.propagate = Port.Propagate.PERMANENT;
	BusBGiRam_port.propagate = Port.Propagate.PERMANENT;
	BusBGiNexys3IO_port.propagate = Port.Propagate.PERMANENT;
	BusBGiAudio_port.propagate = Port.Propagate.PERMANENT;
	BusBGiNvic_port.propagate = Port.Propagate.PERMANENT;
	BusBGiGpio_port.propagate = Port.Propagate.PERMANENT;
	BusBGiRamDisk_port.propagate = Port.Propagate.PERMANENT;
	BusDRInv_port.propagate = Port.Propagate.PERMANENT;
	BusDAInv_port.propagate = Port.Propagate.PERMANENT;
	BusBBYInv_port.propagate = Port.Propagate.PERMANENT;
	BusErrorInv_port.propagate = Port.Propagate.PERMANENT;
	ITrequest_port.propagate = Port.Propagate.PERMANENT;
	// For the three external outputs, the flag is set only when the caller supplied the signal; a
	// locally created default signal keeps its original setting.
	if (BusBBYLed_signal !=null) { BusBBYLed_port.propagate = Port.Propagate.PERMANENT; }
	if (BusErrorLed_signal !=null) { BusErrorLed_port.propagate = Port.Propagate.PERMANENT; }
	reset_port.propagate = Port.Propagate.PERMANENT;
	digitDebug_port.propagate = Port.Propagate.PERMANENT;
	ledDebug_port.propagate = Port.Propagate.PERMANENT;
	if (microPC_signal !=null) { microPC_port.propagate = Port.Propagate.PERMANENT; }



		// Instanciations de composants
		créerInstance
				(	"lilas.bib.logic.clock.ClkGen"
				,	"ClkGen_1488295742133"
				,	new Signal[] {ClkGen_1488295742133_clkMultiply_cte_port.signal
					, ClkGen_1488295742133_clkDivide_cte_port.signal
					, ClkGen_1488295742133_CLKIN_PERIOD_cte_port.signal
					, ClkGen_1488295742133_printDelay_cte_port.signal
					, Clk100M_port.signal
					, clkCircuit_port.signal
					, clkMode_port.signal
					, clkManual_port.signal
				}
				);
		// The arbiter receives the request vector BRInv, the shared busy line and the grant vector
		// BG. It gets neither the clock nor reset.
		créerInstance
				(	"arch.bus.ArbitreCentralise"
				,	"arbitre"
				,	new Signal[] {BRInv_port.signal
					, BusBBYInv_port.signal
					, BG_port.signal
				}
				);
		// Each bus card gets, in roughly this order, the shared buses, its grant, its address and
		// mask, its Ei and Mi, clock and reset, then each shared handshake line followed by its
		// own version. carteRom also takes the four debug signals, as carteCoeur and carteBus do.
		créerInstance
				(	"arch.memoire.CarteRomModifiable"
				,	"carteRom"
				,	new Signal[] {BusAdresse_port.signal
					, BusDonnee_port.signal
					, BusLE_port.signal
					, BusMO_port.signal
					, BusBGiRom_port.signal
					, carteRom_AdresseCarte_cte_port.signal
					, carteRom_Masque_cte_port.signal
					, EiRom_port.signal
					, MiRom_port.signal
					, clkCircuit_port.signal
					, reset_port.signal
					, BusDRInv_port.signal
					, BusDRInvRom_port.signal
					, BusDAInv_port.signal
					, BusDAInvRom_port.signal
					, BusBRiInvRom_port.signal
					, BusBRiInvRom_port.signal
					, BusBBYInv_port.signal
					, BusBBYInvRom_port.signal
					, BusErrorInv_port.signal
					, BusErrorInvRom_port.signal
					, sizeDataDebug_port.signal
					, noZoneDebug_port.signal
					, dataDebugIn_port.signal
					, dataDebugOut_port.signal
				}
				);
		// Same wiring as carteRom, without the debug signals.
		créerInstance
				(	"arch.memoire.CarteRam"
				,	"carteRam"
				,	new Signal[] {BusAdresse_port.signal
					, BusDonnee_port.signal
					, BusLE_port.signal
					, BusMO_port.signal
					, BusBGiRam_port.signal
					, carteRam_AdresseCarte_cte_port.signal
					, carteRam_Masque_cte_port.signal
					, EiRam_port.signal
					, MiRam_port.signal
					, clkCircuit_port.signal
					, reset_port.signal
					, BusDRInv_port.signal
					, BusDRInvRam_port.signal
					, BusDAInv_port.signal
					, BusDAInvRam_port.signal
					, BusBRiInvRam_port.signal
					, BusBRiInvRam_port.signal
					, BusBBYInv_port.signal
					, BusBBYInvRam_port.signal
					, BusErrorInv_port.signal
					, BusErrorInvRam_port.signal
				}
				);
		// The core also lists demandeIT and microPClocal. Its handshake lines come before its
		// grant and address, unlike the memory cards.
		créerInstance
				(	"arch.coeur.CarteCoeur2a"
				,	"carteCoeur"
				,	new Signal[] {sizeDataDebug_port.signal
					, demandeIT_port.signal
					, BusAdresse_port.signal
					, BusDonnee_port.signal
					, BusLE_port.signal
					, BusMO_port.signal
					, BusDRInv_port.signal
					, BusDRInvCoeur_port.signal
					, BusDAInv_port.signal
					, BusDAInvCoeur_port.signal
					, BusBRiInvCoeur_port.signal
					, BusBRiInvCoeur_port.signal
					, BusBBYInv_port.signal
					, BusBBYInvCoeur_port.signal
					, BusErrorInv_port.signal
					, BusErrorInvCoeur_port.signal
					, BusBGiCoeur_port.signal
					, carteCoeur_AdresseCarte_cte_port.signal
					, carteCoeur_Masque_cte_port.signal
					, EiCoeur_port.signal
					, MiCoeur_port.signal
					, clkCircuit_port.signal
					, reset_port.signal
					, microPClocal_port.signal
					, noZoneDebug_port.signal
					, dataDebugIn_port.signal
					, dataDebugOut_port.signal
				}
				);
		// Bus side of the board I/O. After the usual card wires it lists digitIO, ledIO, ButtonsIO
		// and SwitchsIO, which instNexys3IO lists as well.
		créerInstance
				(	"arch.nexys3io.CarteNexys3IO"
				,	"carteNexys3IO"
				,	new Signal[] {BusAdresse_port.signal
					, BusDonnee_port.signal
					, BusLE_port.signal
					, BusMO_port.signal
					, BusBGiNexys3IO_port.signal
					, carteNexys3IO_AdresseCarte_cte_port.signal
					, carteNexys3IO_Masque_cte_port.signal
					, EiNexys3IO_port.signal
					, MiNexys3IO_port.signal
					, clkCircuit_port.signal
					, reset_port.signal
					, BusDRInv_port.signal
					, BusDRInvNexys3IO_port.signal
					, BusDAInv_port.signal
					, BusDAInvNexys3IO_port.signal
					, BusBRiInvNexys3IO_port.signal
					, BusBRiInvNexys3IO_port.signal
					, BusBBYInv_port.signal
					, BusBBYInvNexys3IO_port.signal
					, BusErrorInv_port.signal
					, BusErrorInvNexys3IO_port.signal
					, digitIO_port.signal
					, ledIO_port.signal
					, ButtonsIO_port.signal
					, SwitchsIO_port.signal
				}
				);
		// Board I/O block. It lists the debug LED and digit words beside the I/O ones, then
		// hardReset, the pin ports, and Clk100M rather than clkCircuit.
		créerInstance
				(	"lilas.bib.nexys3.Nexys3IO"
				,	"instNexys3IO"
				,	new Signal[] {ledDebug_port.signal
					, ledIO_port.signal
					, digitDebug_port.signal
					, digitIO_port.signal
					, SwitchsIO_port.signal
					, ButtonsIO_port.signal
					, hardReset_port.signal
					, LedsPins_port.signal
					, SwitchsPins_port.signal
					, ButtonsPins_port.signal
					, Clk100M_port.signal
					, SegPins_port.signal
					, ANPins_port.signal
				}
				);
		// Audio card. Beyond the card wires it lists itAudio, the eight PmodC pins, and Clk100M in
		// addition to clkCircuit.
		créerInstance
				(	"arch.audio.CarteAudio"
				,	"carteAudio"
				,	new Signal[] {BusAdresse_port.signal
					, BusDonnee_port.signal
					, BusLE_port.signal
					, BusMO_port.signal
					, BusBGiAudio_port.signal
					, carteAudio_AdresseCarte_cte_port.signal
					, carteAudio_Masque_cte_port.signal
					, EiAudio_port.signal
					, MiAudio_port.signal
					, clkCircuit_port.signal
					, reset_port.signal
					, BusDRInv_port.signal
					, BusDRInvAudio_port.signal
					, BusDAInv_port.signal
					, BusDAInvAudio_port.signal
					, BusBRiInvAudio_port.signal
					, BusBRiInvAudio_port.signal
					, BusBBYInv_port.signal
					, BusBBYInvAudio_port.signal
					, BusErrorInv_port.signal
					, BusErrorInvAudio_port.signal
					, itAudio_port.signal
					, PmodC7_port.signal
					, PmodC1_port.signal
					, PmodC2_port.signal
					, PmodC3_port.signal
					, PmodC9_port.signal
					, PmodC10_port.signal
					, Clk100M_port.signal
					, PmodC8_port.signal
					, PmodC4_port.signal
				}
				);
		// Interrupt controller. Its list starts with ITrequest and demandeIT, followed by the
		// usual card wires.
		créerInstance
				(	"arch.nvic.CarteNVIC"
				,	"carteNvic"
				,	new Signal[] {ITrequest_port.signal
					, demandeIT_port.signal
					, BusAdresse_port.signal
					, BusDonnee_port.signal
					, BusLE_port.signal
					, BusMO_port.signal
					, BusBGiNvic_port.signal
					, carteNvic_AdresseCarte_cte_port.signal
					, carteNvic_Masque_cte_port.signal
					, EiNvic_port.signal
					, MiNvic_port.signal
					, clkCircuit_port.signal
					, reset_port.signal
					, BusDRInv_port.signal
					, BusDRInvNvic_port.signal
					, BusDAInv_port.signal
					, BusDAInvNvic_port.signal
					, BusBRiInvNvic_port.signal
					, BusBRiInvNvic_port.signal
					, BusBBYInv_port.signal
					, BusBBYInvNvic_port.signal
					, BusErrorInv_port.signal
					, BusErrorInvNvic_port.signal
				}
				);
		// GPIO card. Clock and reset come first in its list and the eight PmodA pins last.
		créerInstance
				(	"arch.gpio.CarteGPIO"
				,	"carteGpio"
				,	new Signal[] {clkCircuit_port.signal
					, reset_port.signal
					, BusAdresse_port.signal
					, BusDonnee_port.signal
					, BusLE_port.signal
					, BusMO_port.signal
					, BusBGiGpio_port.signal
					, carteGpio_AdresseCarte_cte_port.signal
					, carteGpio_Masque_cte_port.signal
					, EiGpio_port.signal
					, MiGpio_port.signal
					, BusDRInv_port.signal
					, BusDRInvGpio_port.signal
					, BusDAInv_port.signal
					, BusDAInvGpio_port.signal
					, BusBRiInvGpio_port.signal
					, BusBRiInvGpio_port.signal
					, BusBBYInv_port.signal
					, BusBBYInvGpio_port.signal
					, BusErrorInv_port.signal
					, BusErrorInvGpio_port.signal
					, PmodA10_port.signal
					, PmodA9_port.signal
					, PmodA8_port.signal
					, PmodA7_port.signal
					, PmodA4_port.signal
					, PmodA3_port.signal
					, PmodA2_port.signal
					, PmodA1_port.signal
				}
				);
		// RAM disk card. It has the same leading order as carteGpio, followed by itRamDisk and the
		// ten CellRam pins.
		créerInstance
				(	"arch.ramDisk.CarteRamDisk"
				,	"carteRamDisk"
				,	new Signal[] {clkCircuit_port.signal
					, reset_port.signal
					, BusAdresse_port.signal
					, BusDonnee_port.signal
					, BusLE_port.signal
					, BusMO_port.signal
					, BusBGiRamDisk_port.signal
					, carteRamDisk_AdresseCarte_cte_port.signal
					, carteRamDisk_Masque_cte_port.signal
					, EiRamDisk_port.signal
					, MiRamDisk_port.signal
					, BusDRInv_port.signal
					, BusDRInvRamDisk_port.signal
					, BusDAInv_port.signal
					, BusDAInvRamDisk_port.signal
					, BusBRiInvRamDisk_port.signal
					, BusBRiInvRamDisk_port.signal
					, BusBBYInv_port.signal
					, BusBBYInvRamDisk_port.signal
					, BusErrorInv_port.signal
					, BusErrorInvRamDisk_port.signal
					, itRamDisk_port.signal
					, CellRamAdr_port.signal
					, CellRamData_port.signal
					, CellRamOE_port.signal
					, CellRamWE_port.signal
					, CellRamCLK_port.signal
					, CellRamADV_port.signal
					, CellRamCE_port.signal
					, CellRamUB_port.signal
					, CellRamLB_port.signal
					, CellRamCRE_port.signal
				}
				);
		// Remote bus card. It is the only child that receives E and M, and it also takes the debug
		// signals.
		créerInstance
				(	"arch.bus.CarteBus"
				,	"carteBus"
				,	new Signal[] {sizeDataDebug_port.signal
					, clkCircuit_port.signal
					, reset_port.signal
					, noZoneDebug_port.signal
					, dataDebugIn_port.signal
					, dataDebugOut_port.signal
					, E_port.signal
					, M_port.signal
					, BusAdresse_port.signal
					, BusDonnee_port.signal
					, BusLE_port.signal
					, BusMO_port.signal
					, BusBGiRmtBus_port.signal
					, carteBus_AdresseCarte_cte_port.signal
					, carteBus_Masque_cte_port.signal
					, EiRmtBus_port.signal
					, MiRmtBus_port.signal
					, BusDRInv_port.signal
					, BusDRInvRmtBus_port.signal
					, BusDAInv_port.signal
					, BusDAInvRmtBus_port.signal
					, BusBRiInvRmtBus_port.signal
					, BusBRiInvRmtBus_port.signal
					, BusBBYInv_port.signal
					, BusBBYInvRmtBus_port.signal
					, BusErrorInv_port.signal
					, BusErrorInvRmtBus_port.signal
				}
				);
		// Display zone. It receives nine labels, then two signals per slot. For the Remote Bus and
		// Coeur slots the second signal is carteBus.ib.DeBBY.dOut or carteCoeur.ib.DeBBY.dOut,
		// reached through the child fields, so this call must stay after those two instances are
		// created.
		créerInstance
				(	"arch.ocd.Zone0EMsimple"
				,	"awtZone0"
				,	new Signal[] {awtZone0_txtCarte0simple_cte_port.signal
					, awtZone0_txtCarte1simple_cte_port.signal
					, awtZone0_txtCarte2simple_cte_port.signal
					, awtZone0_txtCarte3simple_cte_port.signal
					, awtZone0_txtCarte4simple_cte_port.signal
					, awtZone0_txtCarte5simple_cte_port.signal
					, awtZone0_txtCarte6simple_cte_port.signal
					, awtZone0_txtCarte7simple_cte_port.signal
					, awtZone0_txtCarte8simple_cte_port.signal
					, EiRmtBus_port.signal
					, carteBus.ib.DeBBY.dOut_port.signal
					, EiCoeur_port.signal
					, carteCoeur.ib.DeBBY.dOut_port.signal
					, EiRom_port.signal
					, MiRom_port.signal
					, EiRam_port.signal
					, MiRam_port.signal
					, EiNexys3IO_port.signal
					, MiNexys3IO_port.signal
					, EiAudio_port.signal
					, MiAudio_port.signal
					, EiNvic_port.signal
					, MiNvic_port.signal
					, EiGpio_port.signal
					, MiGpio_port.signal
					, EiRamDisk_port.signal
					, MiRamDisk_port.signal
				}
				);
} // Fin Constructeur
	/**
	 * Recomputes the glue logic from the current field values. Each assignment replaces a field
	 * whole, so the order of steps matters only where a local value feeds a later step:
	 * resetlocal, then valMicroPC, then valDebug, then digitDebug.
	 */
	protected void activation() throws ExceptionLilas {
	duréeActivation=1000;
  StdLogic 	resetlocal;
  StdLogic 	valMicroPC;
  StdLogic 	valDebug;
  StdLogic 	modeDebug;
		// Bit k of E is the enable of slot k. Example: with only EiRam at 1, the seven zeros
		// followed by 000001000 give E = 0x0008; EiNvic alone gives 0x0040.
		E		= StdLogic.concatenation(new StdLogic[] {ldl1488295741968, EiRamDisk, EiGpio, EiNvic, EiAudio, EiNexys3IO, EiRam, EiRom, EiCoeur, EiRmtBus});
		// M uses the same slot order as E, so bit k of M and bit k of E always belong to the same
		// card.
		M		= StdLogic.concatenation(new StdLogic[] {ldl1488295741968, MiRamDisk, MiGpio, MiNvic, MiAudio, MiNexys3IO, MiRam, MiRom, MiCoeur, MiRmtBus});
		// Slots 0 to 3 and 8 carry the requests of RmtBus, Coeur, Rom, Ram and RamDisk; bits 4 to
		// 7 and 9 to 15 are held at 1. With only BusBRiInvRam at 0, BRInv = 0xFFF7; with only
		// BusBRiInvRamDisk at 0 it is 0xFEFF. The BusBRiInv lines of Nexys3IO, Audio, Nvic and
		// Gpio are therefore not part of BRInv.
		BRInv		= StdLogic.concatenation(new StdLogic[] {ldl1488295741969, BusBRiInvRamDisk, ldl1488295741970, BusBRiInvRam, BusBRiInvRom, BusBRiInvCoeur, BusBRiInvRmtBus});
		// One bit of BG goes to each card, from RmtBus at bit 0 to RamDisk at bit 8, matching the
		// slots of E and BRInv; bits 9 to 15 reach no card. Moving a card to another slot means
		// changing all three places together.
		BusBGiRmtBus		= StdLogic.extraction ( BG, 1, 0);
		BusBGiCoeur		= StdLogic.extraction ( BG, 1, 1);
		BusBGiRom		= StdLogic.extraction ( BG, 1, 2);
		BusBGiRam		= StdLogic.extraction ( BG, 1, 3);
		BusBGiNexys3IO		= StdLogic.extraction ( BG, 1, 4);
		BusBGiAudio		= StdLogic.extraction ( BG, 1, 5);
		BusBGiNvic		= StdLogic.extraction ( BG, 1, 6);
		BusBGiGpio		= StdLogic.extraction ( BG, 1, 7);
		BusBGiRamDisk		= StdLogic.extraction ( BG, 1, 8);
		// Wired-AND of the nine DR lines. If only carteRam pulls BusDRInvRam to 0, BusDRInv
		// becomes 0; it returns to 1 only when all nine lines are 1.
		BusDRInv		= StdLogic.and (this, BusDRInvRom, BusDRInvRam, BusDRInvCoeur, BusDRInvNexys3IO, BusDRInvAudio, BusDRInvNvic, BusDRInvGpio, BusDRInvRamDisk, BusDRInvRmtBus);
		BusDAInv		= StdLogic.and (this, BusDAInvRom, BusDAInvRam, BusDAInvCoeur, BusDAInvNexys3IO, BusDAInvAudio, BusDAInvNvic, BusDAInvGpio, BusDAInvRamDisk, BusDAInvRmtBus);
		// The BBY and Error lines follow the same rule, and their combined values also feed the
		// LEDs below.
		BusBBYInv		= StdLogic.and (this, BusBBYInvRom, BusBBYInvRam, BusBBYInvCoeur, BusBBYInvNexys3IO, BusBBYInvAudio, BusBBYInvNvic, BusBBYInvGpio, BusBBYInvRamDisk, BusBBYInvRmtBus);
		BusErrorInv		= StdLogic.and (this, BusErrorInvRom, BusErrorInvRam, BusErrorInvCoeur, BusErrorInvNexys3IO, BusErrorInvAudio, BusErrorInvNvic, BusErrorInvGpio, BusErrorInvRamDisk, BusErrorInvRmtBus);
		// Between the constant padding, itRamDisk sits at bit 6, ButtonsIO bit 2 at bit 5, itAudio
		// at bit 4 and ButtonsIO bit 3 at bit 3. Example: with only itAudio at 1, ITrequest =
		// 0x10; ButtonsIO bit 2 alone gives 0x20, and both together give 0x30.
		ITrequest		= StdLogic.concatenation(new StdLogic[] {ldl1488295741971, itRamDisk, StdLogic.extraction ( ButtonsIO, 1, 2), itAudio, StdLogic.extraction ( ButtonsIO, 1, 3), ldl1488295741972});
		// The LEDs are the inverse of the combined lines, so BusBBYLed is 1 whenever any card
		// holds its BBY line at 0. Without a caller signal, the value goes to the local default
		// signal.
		BusBBYLed 		= StdLogic.not (this, BusBBYInv);
		BusErrorLed 		= StdLogic.not (this, BusErrorInv);

		 // resetlocal is 1 when either the PC-side reset or the board's hardReset is 1. It also
		 // selects the digit value further down (the first input of a multiplexer is taken for the
		 // highest selector value). While resetlocal is 0, digitDebug takes valDebug; while it is 1,
		 // it takes the sixteen ones of ldl1488295741976.
		 resetlocal 	= StdLogic.or (this, resetFromPC, hardReset);

		// reset is copied on the same pass that computes resetlocal, so the shared reset and the
		// all-ones digit value always switch together.
		reset			= resetlocal;
		 // valMicroPC widens the 8-bit microPClocal to 16 bits with the eight zeros of
		 // ldl1488295741973, to match the other digit values. valDebug then picks one 16-bit word
		 // by SwitchsIO bits 3 to 0, the first input for the highest value. Value 9 gives
		 // dataDebugIn bits 83 to 80 behind twelve zeros. Values 8 to 4 give bits 79-64, 63-48,
		 // 47-32, 31-16 and 15-0, so 4 + 5 × 16 = 84 bits, the full sizeDataDebug. Value 3 gives
		 // noZoneDebug behind twelve zeros, 2 gives BusAdresse, 1 gives BusDonnee and 0 gives
		 // valMicroPC. Only selector values 0 to 9 have an input listed.
		 valMicroPC 		= StdLogic.concatenation(new StdLogic[] {ldl1488295741973, microPClocal});
	// calcul de la valeur a mettre sur les digits
		 valDebug		= StdLogic.multiplexeur(this,StdLogic.extractionFromDownto ( SwitchsIO, 3, 0) 	,new StdLogic[] 
	{	StdLogic.concatenation(new StdLogic[] {ldl1488295741975, StdLogic.extractionFromDownto ( dataDebugIn, 83, 80)})
		,StdLogic.extractionFromDownto ( dataDebugIn, 79, 64)
		,StdLogic.extractionFromDownto ( dataDebugIn, 63, 48)
		,StdLogic.extractionFromDownto ( dataDebugIn, 47, 32)
		,StdLogic.extractionFromDownto ( dataDebugIn, 31, 16)
		,StdLogic.extractionFromDownto ( dataDebugIn, 15,  0)
		,StdLogic.concatenation(new StdLogic[] {ldl1488295741975, noZoneDebug})
		,BusAdresse, BusDonnee, valMicroPC
	});
	// calcul de la valeur a mettre sur les digits
		digitDebug		= StdLogic.multiplexeur(this,resetlocal ,new StdLogic[] 
	{ldl1488295741976,valDebug});
	// calcul du mode pour les leds
		 modeDebug	= StdLogic.or (this, StdLogic.extraction ( noZoneDebug, 1, 3), StdLogic.extraction ( noZoneDebug, 1, 2), StdLogic.extraction ( noZoneDebug, 1, 1), StdLogic.extraction ( noZoneDebug, 1, 0));
		// modeDebug, just above, is 1 when any of noZoneDebug's four bits is 1: 0b0100 gives 1,
		// and only 0b0000 gives 0. ledDebug then packs, from the top, SwitchsPins bits 7 to 5, the
		// combined BBY and Error lines uninverted, modeDebug, clkMode and clkManual.
		ledDebug		= StdLogic.concatenation(new StdLogic[] {StdLogic.extractionFromDownto ( SwitchsPins, 7, 5), BusBBYInv, BusErrorInv, modeDebug, clkMode, clkManual});
		// The output copy comes straight from microPClocal, not from the widened valMicroPC.
		microPC		= microPClocal;
	}

 /**
  * Vector declared next to panelCarteCoeur; the register-view local in that method has the same
  * name and shadows it.
  */
 public Vector<MemoryDisplay<ArrayLilas>>  awt_1488295741961				= new Vector<MemoryDisplay<ArrayLilas>>();

		/**
		 * Top row: the microcode ROM view with its load/save buttons, the transcode ROM view with
		 * its buttons, the register memory view, and a 300-pixel-wide box holding the
		 * accesCadreCarteRom view. Centre: the panMicroseq view above awtZone0's panel, beside the
		 * panCdd view. Each call builds new components; coeurAWT() and remoteAWT() repeat this
		 * layout inside a single tab.
		 */
		public JComponent panelCarteCoeur( ){ // Fenètre affichage carte coeur
	 		JPanel panelCarteCoeur = new JPanel();
			panelCarteCoeur.setLayout( new BorderLayout());
			JPanel panelCarteCoeur_page_start = new JPanel();
			JPanel awt_1488295741951 				= new JPanel();
			awt_1488295741951.setLayout(new BorderLayout());
			JPanel awt_1488295741951_page_start	= new JPanel();
			// A memory view is built on a signal looked up by path under carteCoeur.coeur; the
			// same path is given to the view and to its ModeleMemoireStdLogic model.
			MemoryDisplay<ArrayLilas> awt_1488295741953 	= new MemoryDisplay<ArrayLilas>(getSignal("carteCoeur.coeur.laRomCtl.mem"),
			(MemoryModel) new ModeleMemoireStdLogic(getSignal("carteCoeur.coeur.laRomCtl.mem")), this,  50, 400,+418, heightMemoryDisplay );
			awt_1488295741951_page_start.add(awt_1488295741953);
			awt_1488295741951.add(awt_1488295741951_page_start,BorderLayout.PAGE_START);
			JPanel awt_1488295741951_page_end	= new JPanel();
			// The load/save buttons act on the same memory signal as the view above, labelled
			// "RomMicrocode".
			BoutonsLoadSaveMem awt_1488295741955 	= new BoutonsLoadSaveMem( systemL,getSignal("carteCoeur.coeur.laRomCtl.mem"), "RomMicrocode", "");
			awt_1488295741951_page_end.add(awt_1488295741955);
			awt_1488295741951.add(awt_1488295741951_page_end,BorderLayout.PAGE_END);
			panelCarteCoeur_page_start.add(awt_1488295741951);
			JPanel awt_1488295741956 				= new JPanel();
			awt_1488295741956.setLayout(new BorderLayout());
			JPanel awt_1488295741956_center	= new JPanel();
			MemoryDisplay<ArrayLilas> awt_1488295741958 	= new MemoryDisplay<ArrayLilas>(getSignal("carteCoeur.coeur.laRomTranscode.mem"),
			(MemoryModel) new ModeleMemoireStdLogic(getSignal("carteCoeur.coeur.laRomTranscode.mem")), this,  50, 150, 200, heightMemoryDisplay );
			awt_1488295741956_center.add(awt_1488295741958);
			awt_1488295741956.add(awt_1488295741956_center,BorderLayout.CENTER);
			JPanel awt_1488295741956_page_end	= new JPanel();
			BoutonsLoadSaveMem awt_1488295741960 	= new BoutonsLoadSaveMem( systemL,getSignal("carteCoeur.coeur.laRomTranscode.mem"), "RomTranscode", "");
			awt_1488295741956_page_end.add(awt_1488295741960);
			awt_1488295741956.add(awt_1488295741956_page_end,BorderLayout.PAGE_END);
			panelCarteCoeur_page_start.add(awt_1488295741956);
			// The register view uses ModeleMemoireRegistres instead of ModeleMemoireStdLogic and
			// is 45 taller than the ROM views: 165 when heightMemoryDisplay is 120.
			MemoryDisplay<ArrayLilas> awt_1488295741961 	= new MemoryDisplay<ArrayLilas>(getSignal("carteCoeur.coeur.cdd.Registres.mem"),
			new ModeleMemoireRegistres(getSignal("carteCoeur.coeur.cdd.Registres.mem")), this,  60, 150, 150, heightMemoryDisplay+45 );
			panelCarteCoeur_page_start.add(awt_1488295741961);
			JPanel awt_1488295741962 				= new JPanel();
			awt_1488295741962.setLayout(new GridLayout(0,1));
			awt_1488295741962.setPreferredSize(new Dimension(300, heightMemoryDisplay+45));
			// getAwtInstance fetches a view by dotted path. These paths start with instance names
			// passed to créerInstance, such as carteCoeur and awtZone0, so renaming an instance
			// breaks them.
			JComponent awt_1488295741963 			= getAwtInstance( "carteCoeur.coeur.accesCadreCarteRom", false );
			awt_1488295741962.add(awt_1488295741963);
			panelCarteCoeur_page_start.add(awt_1488295741962);
			panelCarteCoeur.add(panelCarteCoeur_page_start,BorderLayout.PAGE_START);
			JPanel panelCarteCoeur_center	= new JPanel();
			JPanel awt_1488295741965 				= new JPanel();
			awt_1488295741965.setLayout(new BorderLayout());
			JPanel awt_1488295741965_center	= new JPanel();
			// Views of the core's own display children, fetched through carteCoeur.coeur.coeurAWT.
			JComponent awt_1488295741967 			= getAwtInstance( "carteCoeur.coeur.coeurAWT.panMicroseq", false );
			awt_1488295741965_center.add(awt_1488295741967);
			awt_1488295741965.add(awt_1488295741965_center,BorderLayout.CENTER);
			JPanel awt_1488295741965_page_end	= new JPanel();
			// Panel of the Zone0EMsimple instance created last in the constructor.
			JComponent awt_1488295741969 			= getAwtInstance( "awtZone0.panEMsimple", false );
			awt_1488295741965_page_end.add(awt_1488295741969);
			awt_1488295741965.add(awt_1488295741965_page_end,BorderLayout.PAGE_END);
			panelCarteCoeur_center.add(awt_1488295741965);
			JComponent awt_1488295741970 			= getAwtInstance( "carteCoeur.coeur.coeurAWT.panCdd", false );
			panelCarteCoeur_center.add(awt_1488295741970);
			panelCarteCoeur.add(panelCarteCoeur_center,BorderLayout.CENTER);
			return panelCarteCoeur;
	}

		/**
		 * Top row: a 150×300 register view, the 400×300 accesCadreCarteRom view and the 300×300
		 * carteRam.memoireRam view. Centre: a ListDisplay over a tree of traced signals, built
		 * with the stack below.
		 */
		public JComponent panelSignauxCoeur( ){ // Fenètre affichage entrees/sorties coeur
	 		JPanel panelSignauxCoeur = new JPanel();
			panelSignauxCoeur.setLayout( new BorderLayout());
			JPanel panelSignauxCoeur_page_start = new JPanel();
			JPanel awt_1488295741972 				= new JPanel();
			awt_1488295741972.setLayout(new GridLayout(0,1));
			awt_1488295741972.setPreferredSize(new Dimension(150, 300));
			// This register view uses the shorter constructor with only two size numbers, so it
			// does not depend on heightMemoryDisplay.
			MemoryDisplay<ArrayLilas> awt_1488295741973 	= new MemoryDisplay<ArrayLilas>(getSignal("carteCoeur.coeur.cdd.Registres.mem"),
			new ModeleMemoireRegistres(getSignal("carteCoeur.coeur.cdd.Registres.mem")), this,  60, 150 );
			awt_1488295741972.add(awt_1488295741973);
			panelSignauxCoeur_page_start.add(awt_1488295741972);
			JPanel awt_1488295741974 				= new JPanel();
			awt_1488295741974.setLayout(new GridLayout(0,1));
			awt_1488295741974.setPreferredSize(new Dimension(400, 300));
			JComponent awt_1488295741975 			= getAwtInstance( "carteCoeur.coeur.accesCadreCarteRom", false );
			awt_1488295741974.add(awt_1488295741975);
			panelSignauxCoeur_page_start.add(awt_1488295741974);
			JPanel awt_1488295741976 				= new JPanel();
			awt_1488295741976.setLayout(new GridLayout(0,1));
			awt_1488295741976.setPreferredSize(new Dimension(300, 300));
			// The only view in this panel that comes from carteRam rather than carteCoeur.
			JComponent awt_1488295741977 			= getAwtInstance( "carteRam.memoireRam", false );
			awt_1488295741976.add(awt_1488295741977);
			panelSignauxCoeur_page_start.add(awt_1488295741976);
			panelSignauxCoeur.add(panelSignauxCoeur_page_start,BorderLayout.PAGE_START);
			JPanel panelSignauxCoeur_center	= new JPanel();
			panelSignauxCoeur_center.setLayout(new GridLayout(0,1));
			// The tree is built with an explicit stack. The current node is pushed before a child
			// group is opened; a pop then returns the parent, which takes the finished group as a
			// child. Each push has one matching pop, so the stack is empty once the root is
			// restored.
			Vector<TreeNode> pile_awt_1488295741979 			= new Vector<TreeNode>();
			TreeNode currentNode_awt_1488295741979 	= new TreeNode("", true,"","",null);	pile_awt_1488295741979.add(currentNode_awt_1488295741979);
			// The first group holds the date and message signals from systemL, then clkCircuit.
			currentNode_awt_1488295741979 	= new TreeNode("", false,"","",null);	currentNode_awt_1488295741979.add( new TreeNode(systemL.getSignalDate(), false, null)); currentNode_awt_1488295741979.add( new TreeNode(systemL.getSignalMessages(), false, null));
				TreeNode tn_awt_1488295741979 	= new TreeNode(getSignal("clkCircuit"), true, null,"clkCircuit"); 
				currentNode_awt_1488295741979.add( tn_awt_1488295741979);
			// Opening "Niveau microProgramme": the outer group is pushed, so the stack holds the
			// root and then the outer group.
			pile_awt_1488295741979.add(currentNode_awt_1488295741979);	currentNode_awt_1488295741979 	= new TreeNode("Niveau microProgramme", true,"","",null);	
				tn_awt_1488295741979 	= new TreeNode(getSignal("carteCoeur.coeur.seqCtrl.microPC.dOut"), true, null,"microPC"); 
				currentNode_awt_1488295741979.add( tn_awt_1488295741979);
				tn_awt_1488295741979 	= new TreeNode(getSignal("carteCoeur.coeur.seqCtrl.microReturn.dOut"), true, null,"microReturn"); 
				currentNode_awt_1488295741979.add( tn_awt_1488295741979);
				tn_awt_1488295741979 	= new TreeNode(getSignal("carteCoeur.coeur.seqCtrl.ctr.valCtr"), true, null,"ctr"); 
				currentNode_awt_1488295741979.add( tn_awt_1488295741979);
			// Closing the micro-program group: the pop returns the outer group, which takes the
			// finished group as a child and becomes current again before "Niveau Programme" is
			// opened the same way.
			tn_awt_1488295741979 	= pile_awt_1488295741979.remove(pile_awt_1488295741979.size()-1);
			tn_awt_1488295741979.add(currentNode_awt_1488295741979); 
			currentNode_awt_1488295741979 = tn_awt_1488295741979;							pile_awt_1488295741979.add(currentNode_awt_1488295741979);	currentNode_awt_1488295741979 	= new TreeNode("Niveau Programme", true,"","",null);	
				tn_awt_1488295741979 	= new TreeNode(getSignal("carteCoeur.coeur.cdd.regAdrRI.dOut"), true, null,"regAdrRI"); 
				currentNode_awt_1488295741979.add( tn_awt_1488295741979);
				tn_awt_1488295741979 	= new TreeNode(getSignal("carteCoeur.coeur.cdd.regRI.dOut"), true, null,"regRI"); 
				currentNode_awt_1488295741979.add( tn_awt_1488295741979);
			tn_awt_1488295741979 	= pile_awt_1488295741979.remove(pile_awt_1488295741979.size()-1);
			tn_awt_1488295741979.add(currentNode_awt_1488295741979); 
			currentNode_awt_1488295741979 = tn_awt_1488295741979;
			// The final pop returns the root. The result is root, then outer group, which holds
			// date, messages, clkCircuit, the micro-program group (microPC, microReturn, ctr) and
			// the program group (regAdrRI, regRI).
			tn_awt_1488295741979 	= pile_awt_1488295741979.remove(pile_awt_1488295741979.size()-1);
			tn_awt_1488295741979.add(currentNode_awt_1488295741979); 
			currentNode_awt_1488295741979 = tn_awt_1488295741979;
			// The model wraps the finished root; installModel then binds it to systemL for
			// display.
			LilasTreeModel model_awt_1488295741979 	= new LilasTreeModel(currentNode_awt_1488295741979 , 100, 0, 50, 900);
			ListDisplay awt_1488295741979 				= new ListDisplay();																							
			awt_1488295741979.installModel(systemL, model_awt_1488295741979);																		
			// The same 200000000 is given to setDuréePixel in each ListDisplay here and in the
			// SystemDisplay of awt().
			awt_1488295741979.setDuréePixel(200000000);																								
			panelSignauxCoeur_center.add(awt_1488295741979);
			panelSignauxCoeur.add(panelSignauxCoeur_center,BorderLayout.CENTER);
			return panelSignauxCoeur;
	}

		/**
		 * Left column: the view at carteRamDisk.ib.busawt.pan above the one at
		 * carteRamDisk.sm.smawt.awt. Centre: the registresAWT view. All three paths go through
		 * names inside carteRamDisk.
		 */
		public JComponent panelRamDisk( ){ // Fenètre affichage RamDisk
	 		JPanel panelRamDisk = new JPanel();
			panelRamDisk.setLayout( new BorderLayout());
			JPanel panelRamDisk_line_start = new JPanel();
			panelRamDisk_line_start.setLayout( new BorderLayout());
			JPanel panelRamDisk_line_start_page_start = new JPanel();
			panelRamDisk_line_start_page_start.setLayout( new BorderLayout());
			JPanel panelRamDisk_line_start_page_start_page_start = new JPanel();
			JComponent awt_1488295741983 			= getAwtInstance( "carteRamDisk.ib.busawt.pan", false );
			panelRamDisk_line_start_page_start_page_start.add(awt_1488295741983);
			panelRamDisk_line_start_page_start.add(panelRamDisk_line_start_page_start_page_start,BorderLayout.PAGE_START);
			JPanel panelRamDisk_line_start_page_start_center = new JPanel();
			JComponent awt_1488295741985 			= getAwtInstance( "carteRamDisk.sm.smawt.awt", false );
			panelRamDisk_line_start_page_start_center.add(awt_1488295741985);
			panelRamDisk_line_start_page_start.add(panelRamDisk_line_start_page_start_center,BorderLayout.CENTER);
			panelRamDisk_line_start.add(panelRamDisk_line_start_page_start,BorderLayout.PAGE_START);
			panelRamDisk.add(panelRamDisk_line_start,BorderLayout.LINE_START);
			JPanel panelRamDisk_center = new JPanel();
			panelRamDisk_center.setLayout( new BorderLayout());
			JPanel panelRamDisk_center_center = new JPanel();
			JComponent awt_1488295741988 			= getAwtInstance( "carteRamDisk.registresAWT", false );
			panelRamDisk_center_center.add(awt_1488295741988);
			panelRamDisk_center.add(panelRamDisk_center_center,BorderLayout.CENTER);
			panelRamDisk.add(panelRamDisk_center,BorderLayout.CENTER);
			return panelRamDisk;
	}

		/**
		 * One flat group under the root: date and messages, then twenty-three named entries. These
		 * are the clock, reset, the four program and microcode memories, the register memory,
		 * microPC, the bit C, N, Z and V registers, regAdrRI, regRI, two carteCoeur signals, the
		 * remote bus DeBBY output, MiCoeur and five Ei lines.
		 */
		public JComponent panelSignauxScript( ){ // Fenètre affichage entrees/sorties script
	 		JPanel panelSignauxScript = new JPanel();
			panelSignauxScript.setLayout(new GridLayout(0,1));
			Vector<TreeNode> pile_awt_1488295741989 			= new Vector<TreeNode>();
			TreeNode currentNode_awt_1488295741989 	= new TreeNode("", true,"","",null);	pile_awt_1488295741989.add(currentNode_awt_1488295741989);
			currentNode_awt_1488295741989 	= new TreeNode("", false,"","",null);	currentNode_awt_1488295741989.add( new TreeNode(systemL.getSignalDate(), false, null)); currentNode_awt_1488295741989.add( new TreeNode(systemL.getSignalMessages(), false, null));
				TreeNode tn_awt_1488295741989 	= new TreeNode(getSignal("clkCircuit"), true, null,"clkCircuit"); 
				currentNode_awt_1488295741989.add( tn_awt_1488295741989);
				tn_awt_1488295741989 	= new TreeNode(getSignal("reset"), true, null,"reset"); 
				currentNode_awt_1488295741989.add( tn_awt_1488295741989);
				// Memory signals are added with false as the second argument; the single-valued
				// signals above and below use true.
				tn_awt_1488295741989 	= new TreeNode(getSignal("carteCoeur.coeur.laRomCtl.mem"), false, null,"RomMicrocode"); 
				currentNode_awt_1488295741989.add( tn_awt_1488295741989);
				tn_awt_1488295741989 	= new TreeNode(getSignal("carteCoeur.coeur.laRomTranscode.mem"), false, null,"RomTranscode"); 
				currentNode_awt_1488295741989.add( tn_awt_1488295741989);
				tn_awt_1488295741989 	= new TreeNode(getSignal("carteRom.larom.mem"), false, null,"ROM programme"); 
				currentNode_awt_1488295741989.add( tn_awt_1488295741989);
				tn_awt_1488295741989 	= new TreeNode(getSignal("carteRam.laram.mem"), false, null,"RAM programme"); 
				currentNode_awt_1488295741989.add( tn_awt_1488295741989);
				tn_awt_1488295741989 	= new TreeNode(getSignal("carteCoeur.coeur.cdd.Registres.mem"), false, null,"Registres"); 
				currentNode_awt_1488295741989.add( tn_awt_1488295741989);
				tn_awt_1488295741989 	= new TreeNode(getSignal("carteCoeur.coeur.seqCtrl.microPC.dOut"), true, null,"microPC"); 
				currentNode_awt_1488295741989.add( tn_awt_1488295741989);
				tn_awt_1488295741989 	= new TreeNode(getSignal("carteCoeur.coeur.cdd.regC.dOut"), true, null,"bit C"); 
				currentNode_awt_1488295741989.add( tn_awt_1488295741989);
				tn_awt_1488295741989 	= new TreeNode(getSignal("carteCoeur.coeur.cdd.regN.dOut"), true, null,"bit N"); 
				currentNode_awt_1488295741989.add( tn_awt_1488295741989);
				tn_awt_1488295741989 	= new TreeNode(getSignal("carteCoeur.coeur.cdd.regZ.dOut"), true, null,"bit Z"); 
				currentNode_awt_1488295741989.add( tn_awt_1488295741989);
				tn_awt_1488295741989 	= new TreeNode(getSignal("carteCoeur.coeur.cdd.regV.dOut"), true, null,"bit V"); 
				currentNode_awt_1488295741989.add( tn_awt_1488295741989);
				tn_awt_1488295741989 	= new TreeNode(getSignal("carteCoeur.coeur.cdd.regAdrRI.dOut"), true, null,"regAdrRI"); 
				currentNode_awt_1488295741989.add( tn_awt_1488295741989);
				tn_awt_1488295741989 	= new TreeNode(getSignal("carteCoeur.coeur.cdd.regRI.dOut"), true, null,"regRI"); 
				currentNode_awt_1488295741989.add( tn_awt_1488295741989);
				// These two entries read signals at the top of carteCoeur itself, not inside
				// carteCoeur.coeur.
				tn_awt_1488295741989 	= new TreeNode(getSignal("carteCoeur.InDA"), false, null,"DA sur carte coeur"); 
				currentNode_awt_1488295741989.add( tn_awt_1488295741989);
				tn_awt_1488295741989 	= new TreeNode(getSignal("carteCoeur.BusBGi"), false, null,"BG sur carte coeur"); 
				currentNode_awt_1488295741989.add( tn_awt_1488295741989);
				// The node labelled "M0 Remote Bus" shows carteBus.ib.DeBBY.dOut, the same signal
				// awtZone0 receives for slot 0.
				tn_awt_1488295741989 	= new TreeNode(getSignal("carteBus.ib.DeBBY.dOut"), true, null,"M0 Remote Bus"); 
				currentNode_awt_1488295741989.add( tn_awt_1488295741989);
				tn_awt_1488295741989 	= new TreeNode(getSignal("MiCoeur"), false, null,"MiCoeur"); 
				currentNode_awt_1488295741989.add( tn_awt_1488295741989);
				tn_awt_1488295741989 	= new TreeNode(getSignal("EiRom"), false, null,"EiRom"); 
				currentNode_awt_1488295741989.add( tn_awt_1488295741989);
				tn_awt_1488295741989 	= new TreeNode(getSignal("EiRam"), false, null,"EiRam"); 
				currentNode_awt_1488295741989.add( tn_awt_1488295741989);
				tn_awt_1488295741989 	= new TreeNode(getSignal("EiNexys3IO"), false, null,"EiNexys3IO"); 
				currentNode_awt_1488295741989.add( tn_awt_1488295741989);
				tn_awt_1488295741989 	= new TreeNode(getSignal("EiAudio"), false, null,"EiAudio"); 
				currentNode_awt_1488295741989.add( tn_awt_1488295741989);
				tn_awt_1488295741989 	= new TreeNode(getSignal("EiNvic"), false, null,"EiNvic"); 
				currentNode_awt_1488295741989.add( tn_awt_1488295741989);
			// A single pop suffices here: the root takes the one group, and the stack is left
			// empty.
			tn_awt_1488295741989 	= pile_awt_1488295741989.remove(pile_awt_1488295741989.size()-1);
			tn_awt_1488295741989.add(currentNode_awt_1488295741989); 
			currentNode_awt_1488295741989 = tn_awt_1488295741989;
			LilasTreeModel model_awt_1488295741989 	= new LilasTreeModel(currentNode_awt_1488295741989 , 100, 0, 50, 900);
			ListDisplay awt_1488295741989 				= new ListDisplay();																							
			awt_1488295741989.installModel(systemL, model_awt_1488295741989);																		
			awt_1488295741989.setDuréePixel(200000000);																								
			panelSignauxScript.add(awt_1488295741989);
			return panelSignauxScript;
	}

		/**
		 * Seven tabs: the two core panels, fetched by method name, then the debug views of the
		 * audio, Nexys IO, ROM, RAM and bus cards. awtEtape2 to awtEtape4 and awt() repeat this
		 * list and add one more view at each step.
		 */
		public JComponent awtEtape1( ){ // Onglets
	 		JTabbedPane awtEtape1 = new JTabbedPane();
			JPanel awtEtape1_0 = new JPanel();
			awtEtape1_0.setLayout(new GridLayout(0,1));
			// The name "panelCarteCoeur" matches the method of this class, so every tab set reuses
			// the panel builders above.
			JComponent awt_1488295741991 			= getAwtInstance( "panelCarteCoeur", false );
			awtEtape1_0.add(awt_1488295741991);
			awtEtape1.addTab("Carte coeur", awtEtape1_0);
			JPanel awtEtape1_1 = new JPanel();
			awtEtape1_1.setLayout(new GridLayout(0,1));
			JComponent awt_1488295741993 			= getAwtInstance( "panelSignauxCoeur", false );
			awtEtape1_1.add(awt_1488295741993);
			awtEtape1.addTab("Signaux coeur", awtEtape1_1);
			JPanel awtEtape1_2 = new JPanel();
			awtEtape1_2.setLayout(new GridLayout(0,1));
			JComponent awt_1488295741995 			= getAwtInstance( "carteAudio.debug", false );
			awtEtape1_2.add(awt_1488295741995);
			awtEtape1.addTab("Carte Audio", awtEtape1_2);
			JPanel awtEtape1_3 = new JPanel();
			awtEtape1_3.setLayout(new GridLayout(0,1));
			JComponent awt_1488295741997 			= getAwtInstance( "carteNexys3IO.debug", false );
			awtEtape1_3.add(awt_1488295741997);
			awtEtape1.addTab("Carte Nexys IO", awtEtape1_3);
			JPanel awtEtape1_4 = new JPanel();
			awtEtape1_4.setLayout(new GridLayout(0,1));
			JComponent awt_1488295741999 			= getAwtInstance( "carteRom.debug", false );
			awtEtape1_4.add(awt_1488295741999);
			awtEtape1.addTab("Carte ROM", awtEtape1_4);
			JPanel awtEtape1_5 = new JPanel();
			awtEtape1_5.setLayout(new GridLayout(0,1));
			JComponent awt_1488295742001 			= getAwtInstance( "carteRam.debug", false );
			awtEtape1_5.add(awt_1488295742001);
			awtEtape1.addTab("Carte RAM", awtEtape1_5);
			JPanel awtEtape1_6 = new JPanel();
			awtEtape1_6.setLayout(new GridLayout(0,1));
			JComponent awt_1488295742003 			= getAwtInstance( "carteBus.debug", false );
			awtEtape1_6.add(awt_1488295742003);
			awtEtape1.addTab("Carte Bus", awtEtape1_6);
			return awtEtape1;
	}

		/**
		 * Eight tabs: the awtEtape1 set plus the carteNvic debug view.
		 */
		public JComponent awtEtape2( ){ // Onglets
	 		JTabbedPane awtEtape2 = new JTabbedPane();
			JPanel awtEtape2_0 = new JPanel();
			awtEtape2_0.setLayout(new GridLayout(0,1));
			JComponent awt_1488295742005 			= getAwtInstance( "panelCarteCoeur", false );
			awtEtape2_0.add(awt_1488295742005);
			awtEtape2.addTab("Carte coeur", awtEtape2_0);
			JPanel awtEtape2_1 = new JPanel();
			awtEtape2_1.setLayout(new GridLayout(0,1));
			JComponent awt_1488295742007 			= getAwtInstance( "panelSignauxCoeur", false );
			awtEtape2_1.add(awt_1488295742007);
			awtEtape2.addTab("Signaux coeur", awtEtape2_1);
			JPanel awtEtape2_2 = new JPanel();
			awtEtape2_2.setLayout(new GridLayout(0,1));
			JComponent awt_1488295742009 			= getAwtInstance( "carteAudio.debug", false );
			awtEtape2_2.add(awt_1488295742009);
			awtEtape2.addTab("Carte Audio", awtEtape2_2);
			JPanel awtEtape2_3 = new JPanel();
			awtEtape2_3.setLayout(new GridLayout(0,1));
			JComponent awt_1488295742011 			= getAwtInstance( "carteNexys3IO.debug", false );
			awtEtape2_3.add(awt_1488295742011);
			awtEtape2.addTab("Carte Nexys IO", awtEtape2_3);
			JPanel awtEtape2_4 = new JPanel();
			awtEtape2_4.setLayout(new GridLayout(0,1));
			JComponent awt_1488295742013 			= getAwtInstance( "carteRom.debug", false );
			awtEtape2_4.add(awt_1488295742013);
			awtEtape2.addTab("Carte ROM", awtEtape2_4);
			JPanel awtEtape2_5 = new JPanel();
			awtEtape2_5.setLayout(new GridLayout(0,1));
			JComponent awt_1488295742015 			= getAwtInstance( "carteRam.debug", false );
			awtEtape2_5.add(awt_1488295742015);
			awtEtape2.addTab("Carte RAM", awtEtape2_5);
			JPanel awtEtape2_6 = new JPanel();
			awtEtape2_6.setLayout(new GridLayout(0,1));
			JComponent awt_1488295742017 			= getAwtInstance( "carteBus.debug", false );
			awtEtape2_6.add(awt_1488295742017);
			awtEtape2.addTab("Carte Bus", awtEtape2_6);
			JPanel awtEtape2_7 = new JPanel();
			awtEtape2_7.setLayout(new GridLayout(0,1));
			JComponent awt_1488295742019 			= getAwtInstance( "carteNvic.debug", false );
			awtEtape2_7.add(awt_1488295742019);
			awtEtape2.addTab("Carte NVIC", awtEtape2_7);
			return awtEtape2;
	}

		/**
		 * Nine tabs: the awtEtape2 set plus the carteGpio debug view.
		 */
		public JComponent awtEtape3( ){ // Onglets
	 		JTabbedPane awtEtape3 = new JTabbedPane();
			JPanel awtEtape3_0 = new JPanel();
			awtEtape3_0.setLayout(new GridLayout(0,1));
			JComponent awt_1488295742021 			= getAwtInstance( "panelCarteCoeur", false );
			awtEtape3_0.add(awt_1488295742021);
			awtEtape3.addTab("Carte coeur", awtEtape3_0);
			JPanel awtEtape3_1 = new JPanel();
			awtEtape3_1.setLayout(new GridLayout(0,1));
			JComponent awt_1488295742023 			= getAwtInstance( "panelSignauxCoeur", false );
			awtEtape3_1.add(awt_1488295742023);
			awtEtape3.addTab("Signaux coeur", awtEtape3_1);
			JPanel awtEtape3_2 = new JPanel();
			awtEtape3_2.setLayout(new GridLayout(0,1));
			JComponent awt_1488295742025 			= getAwtInstance( "carteAudio.debug", false );
			awtEtape3_2.add(awt_1488295742025);
			awtEtape3.addTab("Carte Audio", awtEtape3_2);
			JPanel awtEtape3_3 = new JPanel();
			awtEtape3_3.setLayout(new GridLayout(0,1));
			JComponent awt_1488295742027 			= getAwtInstance( "carteNexys3IO.debug", false );
			awtEtape3_3.add(awt_1488295742027);
			awtEtape3.addTab("Carte Nexys IO", awtEtape3_3);
			JPanel awtEtape3_4 = new JPanel();
			awtEtape3_4.setLayout(new GridLayout(0,1));
			JComponent awt_1488295742029 			= getAwtInstance( "carteRom.debug", false );
			awtEtape3_4.add(awt_1488295742029);
			awtEtape3.addTab("Carte ROM", awtEtape3_4);
			JPanel awtEtape3_5 = new JPanel();
			awtEtape3_5.setLayout(new GridLayout(0,1));
			JComponent awt_1488295742031 			= getAwtInstance( "carteRam.debug", false );
			awtEtape3_5.add(awt_1488295742031);
			awtEtape3.addTab("Carte RAM", awtEtape3_5);
			JPanel awtEtape3_6 = new JPanel();
			awtEtape3_6.setLayout(new GridLayout(0,1));
			JComponent awt_1488295742033 			= getAwtInstance( "carteBus.debug", false );
			awtEtape3_6.add(awt_1488295742033);
			awtEtape3.addTab("Carte Bus", awtEtape3_6);
			JPanel awtEtape3_7 = new JPanel();
			awtEtape3_7.setLayout(new GridLayout(0,1));
			JComponent awt_1488295742035 			= getAwtInstance( "carteNvic.debug", false );
			awtEtape3_7.add(awt_1488295742035);
			awtEtape3.addTab("Carte NVIC", awtEtape3_7);
			JPanel awtEtape3_8 = new JPanel();
			awtEtape3_8.setLayout(new GridLayout(0,1));
			JComponent awt_1488295742037 			= getAwtInstance( "carteGpio.debug", false );
			awtEtape3_8.add(awt_1488295742037);
			awtEtape3.addTab("Carte GPIO", awtEtape3_8);
			return awtEtape3;
	}

		/**
		 * Ten tabs: the awtEtape3 set plus panelRamDisk.
		 */
		public JComponent awtEtape4( ){ // Onglets
	 		JTabbedPane awtEtape4 = new JTabbedPane();
			JPanel awtEtape4_0 = new JPanel();
			awtEtape4_0.setLayout(new GridLayout(0,1));
			JComponent awt_1488295742039 			= getAwtInstance( "panelCarteCoeur", false );
			awtEtape4_0.add(awt_1488295742039);
			awtEtape4.addTab("Carte coeur", awtEtape4_0);
			JPanel awtEtape4_1 = new JPanel();
			awtEtape4_1.setLayout(new GridLayout(0,1));
			JComponent awt_1488295742041 			= getAwtInstance( "panelSignauxCoeur", false );
			awtEtape4_1.add(awt_1488295742041);
			awtEtape4.addTab("Signaux coeur", awtEtape4_1);
			JPanel awtEtape4_2 = new JPanel();
			awtEtape4_2.setLayout(new GridLayout(0,1));
			JComponent awt_1488295742043 			= getAwtInstance( "carteAudio.debug", false );
			awtEtape4_2.add(awt_1488295742043);
			awtEtape4.addTab("Carte Audio", awtEtape4_2);
			JPanel awtEtape4_3 = new JPanel();
			awtEtape4_3.setLayout(new GridLayout(0,1));
			JComponent awt_1488295742045 			= getAwtInstance( "carteNexys3IO.debug", false );
			awtEtape4_3.add(awt_1488295742045);
			awtEtape4.addTab("Carte Nexys IO", awtEtape4_3);
			JPanel awtEtape4_4 = new JPanel();
			awtEtape4_4.setLayout(new GridLayout(0,1));
			JComponent awt_1488295742047 			= getAwtInstance( "carteRom.debug", false );
			awtEtape4_4.add(awt_1488295742047);
			awtEtape4.addTab("Carte ROM", awtEtape4_4);
			JPanel awtEtape4_5 = new JPanel();
			awtEtape4_5.setLayout(new GridLayout(0,1));
			JComponent awt_1488295742049 			= getAwtInstance( "carteRam.debug", false );
			awtEtape4_5.add(awt_1488295742049);
			awtEtape4.addTab("Carte RAM", awtEtape4_5);
			JPanel awtEtape4_6 = new JPanel();
			awtEtape4_6.setLayout(new GridLayout(0,1));
			JComponent awt_1488295742051 			= getAwtInstance( "carteBus.debug", false );
			awtEtape4_6.add(awt_1488295742051);
			awtEtape4.addTab("Carte Bus", awtEtape4_6);
			JPanel awtEtape4_7 = new JPanel();
			awtEtape4_7.setLayout(new GridLayout(0,1));
			JComponent awt_1488295742053 			= getAwtInstance( "carteNvic.debug", false );
			awtEtape4_7.add(awt_1488295742053);
			awtEtape4.addTab("Carte NVIC", awtEtape4_7);
			JPanel awtEtape4_8 = new JPanel();
			awtEtape4_8.setLayout(new GridLayout(0,1));
			JComponent awt_1488295742055 			= getAwtInstance( "carteGpio.debug", false );
			awtEtape4_8.add(awt_1488295742055);
			awtEtape4.addTab("Carte GPIO", awtEtape4_8);
			JPanel awtEtape4_9 = new JPanel();
			awtEtape4_9.setLayout(new GridLayout(0,1));
			JComponent awt_1488295742057 			= getAwtInstance( "panelRamDisk", false );
			awtEtape4_9.add(awt_1488295742057);
			awtEtape4.addTab("Carte RamDisk", awtEtape4_9);
			return awtEtape4;
	}

 /**
  * Vector declared next to awt(). The SystemDisplay local in that method has the same name, so
  * awt() reaches the field through this.
  */
 public Vector<SystemDisplay>  awt_1488295742081				= new Vector<SystemDisplay>();

		/**
		 * Twelve tabs: the awtEtape4 set, panelSignauxScript, and a 1200×750 SystemDisplay built
		 * here rather than fetched by name.
		 */
		public JComponent awt( ){ // Onglets
	 		JTabbedPane awt = new JTabbedPane();
			JPanel awt_0 = new JPanel();
			awt_0.setLayout(new GridLayout(0,1));
			JComponent awt_1488295742059 			= getAwtInstance( "panelCarteCoeur", false );
			awt_0.add(awt_1488295742059);
			awt.addTab("Carte coeur", awt_0);
			JPanel awt_1 = new JPanel();
			awt_1.setLayout(new GridLayout(0,1));
			JComponent awt_1488295742061 			= getAwtInstance( "panelSignauxCoeur", false );
			awt_1.add(awt_1488295742061);
			awt.addTab("Signaux coeur", awt_1);
			JPanel awt_2 = new JPanel();
			awt_2.setLayout(new GridLayout(0,1));
			JComponent awt_1488295742063 			= getAwtInstance( "carteAudio.debug", false );
			awt_2.add(awt_1488295742063);
			awt.addTab("Carte Audio", awt_2);
			JPanel awt_3 = new JPanel();
			awt_3.setLayout(new GridLayout(0,1));
			JComponent awt_1488295742065 			= getAwtInstance( "carteNexys3IO.debug", false );
			awt_3.add(awt_1488295742065);
			awt.addTab("Carte Nexys IO", awt_3);
			JPanel awt_4 = new JPanel();
			awt_4.setLayout(new GridLayout(0,1));
			JComponent awt_1488295742067 			= getAwtInstance( "carteRom.debug", false );
			awt_4.add(awt_1488295742067);
			awt.addTab("Carte ROM", awt_4);
			JPanel awt_5 = new JPanel();
			awt_5.setLayout(new GridLayout(0,1));
			JComponent awt_1488295742069 			= getAwtInstance( "carteRam.debug", false );
			awt_5.add(awt_1488295742069);
			awt.addTab("Carte RAM", awt_5);
			JPanel awt_6 = new JPanel();
			awt_6.setLayout(new GridLayout(0,1));
			JComponent awt_1488295742071 			= getAwtInstance( "carteBus.debug", false );
			awt_6.add(awt_1488295742071);
			awt.addTab("Carte Bus", awt_6);
			JPanel awt_7 = new JPanel();
			awt_7.setLayout(new GridLayout(0,1));
			JComponent awt_1488295742073 			= getAwtInstance( "carteNvic.debug", false );
			awt_7.add(awt_1488295742073);
			awt.addTab("Carte NVIC", awt_7);
			JPanel awt_8 = new JPanel();
			awt_8.setLayout(new GridLayout(0,1));
			JComponent awt_1488295742075 			= getAwtInstance( "carteGpio.debug", false );
			awt_8.add(awt_1488295742075);
			awt.addTab("Carte GPIO", awt_8);
			JPanel awt_9 = new JPanel();
			awt_9.setLayout(new GridLayout(0,1));
			JComponent awt_1488295742077 			= getAwtInstance( "panelRamDisk", false );
			awt_9.add(awt_1488295742077);
			awt.addTab("Carte RamDisk", awt_9);
			JPanel awt_10 = new JPanel();
			awt_10.setLayout(new GridLayout(0,1));
			// The script signal list appears only in this tab set, not in the awtEtape ones.
			JComponent awt_1488295742079 			= getAwtInstance( "panelSignauxScript", false );
			awt_10.add(awt_1488295742079);
			awt.addTab("Signaux Script", awt_10);
			JPanel awt_11 = new JPanel();
			// Built directly on systemL; its four numbers are passed unchanged.
			SystemDisplay  awt_1488295742081				= new SystemDisplay(systemL, 250, 0, 150, 900);
			// this. selects the field. Each call to awt() appends another SystemDisplay, so the
			// vector grows with every call.
			this.awt_1488295742081.add(awt_1488295742081);
			awt_1488295742081.setDuréePixel(200000000);
			awt_1488295742081.setPreferredSize(new Dimension(1200, 750));
			awt_11.add(awt_1488295742081);
			awt.addTab("SystemDisplay", awt_11);
			return awt;
	}

 /**
  * Vector declared next to coeurAWT(); the register-view local in that method has the same name
  * and shadows it.
  */
 public Vector<MemoryDisplay<ArrayLilas>>  awt_1488295742094				= new Vector<MemoryDisplay<ArrayLilas>>();

		/**
		 * Single-tab version of panelCarteCoeur, with the same components and paths; it builds its
		 * own memory views and buttons rather than fetching that panel.
		 */
		public JComponent coeurAWT( ){ // Onglets
	 		JTabbedPane coeurAWT = new JTabbedPane();
			JPanel coeurAWT_0 = new JPanel();
			coeurAWT_0.setLayout(new BorderLayout());
			JPanel coeurAWT_0_page_start = new JPanel();
			JPanel awt_1488295742084 				= new JPanel();
			awt_1488295742084.setLayout(new BorderLayout());
			JPanel awt_1488295742084_page_start	= new JPanel();
			MemoryDisplay<ArrayLilas> awt_1488295742086 	= new MemoryDisplay<ArrayLilas>(getSignal("carteCoeur.coeur.laRomCtl.mem"),
			(MemoryModel) new ModeleMemoireStdLogic(getSignal("carteCoeur.coeur.laRomCtl.mem")), this,  50, 400,+418, heightMemoryDisplay );
			awt_1488295742084_page_start.add(awt_1488295742086);
			awt_1488295742084.add(awt_1488295742084_page_start,BorderLayout.PAGE_START);
			JPanel awt_1488295742084_page_end	= new JPanel();
			BoutonsLoadSaveMem awt_1488295742088 	= new BoutonsLoadSaveMem( systemL,getSignal("carteCoeur.coeur.laRomCtl.mem"), "RomMicrocode", "");
			awt_1488295742084_page_end.add(awt_1488295742088);
			awt_1488295742084.add(awt_1488295742084_page_end,BorderLayout.PAGE_END);
			coeurAWT_0_page_start.add(awt_1488295742084);
			JPanel awt_1488295742089 				= new JPanel();
			awt_1488295742089.setLayout(new BorderLayout());
			JPanel awt_1488295742089_center	= new JPanel();
			MemoryDisplay<ArrayLilas> awt_1488295742091 	= new MemoryDisplay<ArrayLilas>(getSignal("carteCoeur.coeur.laRomTranscode.mem"),
			(MemoryModel) new ModeleMemoireStdLogic(getSignal("carteCoeur.coeur.laRomTranscode.mem")), this,  50, 150, 200, heightMemoryDisplay );
			awt_1488295742089_center.add(awt_1488295742091);
			awt_1488295742089.add(awt_1488295742089_center,BorderLayout.CENTER);
			JPanel awt_1488295742089_page_end	= new JPanel();
			BoutonsLoadSaveMem awt_1488295742093 	= new BoutonsLoadSaveMem( systemL,getSignal("carteCoeur.coeur.laRomTranscode.mem"), "RomTranscode", "");
			awt_1488295742089_page_end.add(awt_1488295742093);
			awt_1488295742089.add(awt_1488295742089_page_end,BorderLayout.PAGE_END);
			coeurAWT_0_page_start.add(awt_1488295742089);
			MemoryDisplay<ArrayLilas> awt_1488295742094 	= new MemoryDisplay<ArrayLilas>(getSignal("carteCoeur.coeur.cdd.Registres.mem"),
			new ModeleMemoireRegistres(getSignal("carteCoeur.coeur.cdd.Registres.mem")), this,  60, 150, 150, heightMemoryDisplay+45 );
			coeurAWT_0_page_start.add(awt_1488295742094);
			JPanel awt_1488295742095 				= new JPanel();
			awt_1488295742095.setLayout(new GridLayout(0,1));
			awt_1488295742095.setPreferredSize(new Dimension(300, heightMemoryDisplay+45));
			JComponent awt_1488295742096 			= getAwtInstance( "carteCoeur.coeur.accesCadreCarteRom", false );
			awt_1488295742095.add(awt_1488295742096);
			coeurAWT_0_page_start.add(awt_1488295742095);
			coeurAWT_0.add(coeurAWT_0_page_start,BorderLayout.PAGE_START);
			JPanel coeurAWT_0_center	= new JPanel();
			JPanel awt_1488295742098 				= new JPanel();
			awt_1488295742098.setLayout(new BorderLayout());
			JPanel awt_1488295742098_center	= new JPanel();
			JComponent awt_1488295742100 			= getAwtInstance( "carteCoeur.coeur.coeurAWT.panMicroseq", false );
			awt_1488295742098_center.add(awt_1488295742100);
			awt_1488295742098.add(awt_1488295742098_center,BorderLayout.CENTER);
			JPanel awt_1488295742098_page_end	= new JPanel();
			JComponent awt_1488295742102 			= getAwtInstance( "awtZone0.panEMsimple", false );
			awt_1488295742098_page_end.add(awt_1488295742102);
			awt_1488295742098.add(awt_1488295742098_page_end,BorderLayout.PAGE_END);
			coeurAWT_0_center.add(awt_1488295742098);
			JComponent awt_1488295742103 			= getAwtInstance( "carteCoeur.coeur.coeurAWT.panCdd", false );
			coeurAWT_0_center.add(awt_1488295742103);
			coeurAWT_0.add(coeurAWT_0_center,BorderLayout.CENTER);
			coeurAWT.addTab("Carte coeur", coeurAWT_0);
			return coeurAWT;
	}

 /**
  * Vector declared next to remoteAWT(); the register-view local in that method has the same name
  * and shadows it.
  */
 public Vector<MemoryDisplay<ArrayLilas>>  awt_1488295742116				= new Vector<MemoryDisplay<ArrayLilas>>();

		/**
		 * Same single tab as coeurAWT(), component for component. A change to the core layout has
		 * to be made here, in coeurAWT() and in panelCarteCoeur alike.
		 */
		public JComponent remoteAWT( ){ // Onglets
	 		JTabbedPane remoteAWT = new JTabbedPane();
			JPanel remoteAWT_0 = new JPanel();
			remoteAWT_0.setLayout(new BorderLayout());
			JPanel remoteAWT_0_page_start = new JPanel();
			JPanel awt_1488295742106 				= new JPanel();
			awt_1488295742106.setLayout(new BorderLayout());
			JPanel awt_1488295742106_page_start	= new JPanel();
			MemoryDisplay<ArrayLilas> awt_1488295742108 	= new MemoryDisplay<ArrayLilas>(getSignal("carteCoeur.coeur.laRomCtl.mem"),
			(MemoryModel) new ModeleMemoireStdLogic(getSignal("carteCoeur.coeur.laRomCtl.mem")), this,  50, 400,+418, heightMemoryDisplay );
			awt_1488295742106_page_start.add(awt_1488295742108);
			awt_1488295742106.add(awt_1488295742106_page_start,BorderLayout.PAGE_START);
			JPanel awt_1488295742106_page_end	= new JPanel();
			BoutonsLoadSaveMem awt_1488295742110 	= new BoutonsLoadSaveMem( systemL,getSignal("carteCoeur.coeur.laRomCtl.mem"), "RomMicrocode", "");
			awt_1488295742106_page_end.add(awt_1488295742110);
			awt_1488295742106.add(awt_1488295742106_page_end,BorderLayout.PAGE_END);
			remoteAWT_0_page_start.add(awt_1488295742106);
			JPanel awt_1488295742111 				= new JPanel();
			awt_1488295742111.setLayout(new BorderLayout());
			JPanel awt_1488295742111_center	= new JPanel();
			MemoryDisplay<ArrayLilas> awt_1488295742113 	= new MemoryDisplay<ArrayLilas>(getSignal("carteCoeur.coeur.laRomTranscode.mem"),
			(MemoryModel) new ModeleMemoireStdLogic(getSignal("carteCoeur.coeur.laRomTranscode.mem")), this,  50, 150, 200, heightMemoryDisplay );
			awt_1488295742111_center.add(awt_1488295742113);
			awt_1488295742111.add(awt_1488295742111_center,BorderLayout.CENTER);
			JPanel awt_1488295742111_page_end	= new JPanel();
			BoutonsLoadSaveMem awt_1488295742115 	= new BoutonsLoadSaveMem( systemL,getSignal("carteCoeur.coeur.laRomTranscode.mem"), "RomTranscode", "");
			awt_1488295742111_page_end.add(awt_1488295742115);
			awt_1488295742111.add(awt_1488295742111_page_end,BorderLayout.PAGE_END);
			remoteAWT_0_page_start.add(awt_1488295742111);
			MemoryDisplay<ArrayLilas> awt_1488295742116 	= new MemoryDisplay<ArrayLilas>(getSignal("carteCoeur.coeur.cdd.Registres.mem"),
			new ModeleMemoireRegistres(getSignal("carteCoeur.coeur.cdd.Registres.mem")), this,  60, 150, 150, heightMemoryDisplay+45 );
			remoteAWT_0_page_start.add(awt_1488295742116);
			JPanel awt_1488295742117 				= new JPanel();
			awt_1488295742117.setLayout(new GridLayout(0,1));
			awt_1488295742117.setPreferredSize(new Dimension(300, heightMemoryDisplay+45));
			JComponent awt_1488295742118 			= getAwtInstance( "carteCoeur.coeur.accesCadreCarteRom", false );
			awt_1488295742117.add(awt_1488295742118);
			remoteAWT_0_page_start.add(awt_1488295742117);
			remoteAWT_0.add(remoteAWT_0_page_start,BorderLayout.PAGE_START);
			JPanel remoteAWT_0_center	= new JPanel();
			JPanel awt_1488295742120 				= new JPanel();
			awt_1488295742120.setLayout(new BorderLayout());
			JPanel awt_1488295742120_center	= new JPanel();
			JComponent awt_1488295742122 			= getAwtInstance( "carteCoeur.coeur.coeurAWT.panMicroseq", false );
			awt_1488295742120_center.add(awt_1488295742122);
			awt_1488295742120.add(awt_1488295742120_center,BorderLayout.CENTER);
			JPanel awt_1488295742120_page_end	= new JPanel();
			JComponent awt_1488295742124 			= getAwtInstance( "awtZone0.panEMsimple", false );
			awt_1488295742120_page_end.add(awt_1488295742124);
			awt_1488295742120.add(awt_1488295742120_page_end,BorderLayout.PAGE_END);
			remoteAWT_0_center.add(awt_1488295742120);
			JComponent awt_1488295742125 			= getAwtInstance( "carteCoeur.coeur.coeurAWT.panCdd", false );
			remoteAWT_0_center.add(awt_1488295742125);
			remoteAWT_0.add(remoteAWT_0_center,BorderLayout.CENTER);
			remoteAWT.addTab("Carte coeur", remoteAWT_0);
			return remoteAWT;
	}


} // Fin Module
