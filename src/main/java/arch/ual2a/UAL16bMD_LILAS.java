package arch.ual2a;

import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.bib.logic.register.RegisterEn;
import lilas.type.StdLogic;

/**
 * Datapath around a 16-bit UAL with a 17-bit register p and 16-bit registers a and b, steered by
 * the 4-bit command fct. Codes 0 to 7 pass x and y straight to the UAL, and codes 8 to 15 drive
 * the registers.
 */
public abstract class UAL16bMD_LILAS extends Module {
	
	/**
	 * x ue opérateur 1
	 */
	public StdLogic x;
	public Port<StdLogic> x_port;
	
	/**
	 * y ue opérateur 2
	 */
	public StdLogic y;
	public Port<StdLogic> y_port;
	
	/**
	 * ualC info retenue
	 */
	public StdLogic ualC;
	public Port<StdLogic> ualC_port;
	
	/**
	 * ualN
	 */
	public StdLogic ualN;
	public Port<StdLogic> ualN_port;
	
	/**
	 * ualZ
	 */
	public StdLogic ualZ;
	public Port<StdLogic> ualZ_port;
	
	/**
	 * ualV
	 */
	public StdLogic ualV;
	public Port<StdLogic> ualV_port;
	
	/**
	 * s résultat de l'UAL
	 */
	public StdLogic s;
	public Port<StdLogic> s_port;
	
	/**
	 * commande déterminant l'opération de l'UAL
	 */
	public StdLogic fct;
	public Port<StdLogic> fct_port;
	
	/**
	 * clk
	 */
	public StdLogic clk;
	public Port<StdLogic> clk_port;
	
	/**
	 * retenue de l'additionneur 1er étage
	 */
	public StdLogic c17;
	public Port<StdLogic> c17_port;
	
	/**
	 * résultat de l'additionneur 1er étage
	 */
	public StdLogic F17;
	public Port<StdLogic> F17_port;
	
	/**
	 * Bit 16 of p, fed back into the first-stage adder so that 17-bit steps carry through the top
	 * bit.
	 */
	public StdLogic pn;
	public Port<StdLogic> pn_port;
	
	/**
	 * retenue entrante de l'UAL16b
	 */
	public StdLogic ciIntern;
	public Port<StdLogic> ciIntern_port;
	
	/**
	 * info retenue sortie de l'UAL16b
	 */
	public StdLogic cOut;
	public Port<StdLogic> cOut_port;
	
	/**
	 * résultat de l'UAL16b
	 */
	public StdLogic F;
	public Port<StdLogic> F_port;
	
	public StdLogic xual;
	public Port<StdLogic> xual_port;
	
	public StdLogic yual;
	public Port<StdLogic> yual_port;
	
	public StdLogic fctual;
	public Port<StdLogic> fctual_port;
	
	public StdLogic pIn;
	public Port<StdLogic> pIn_port;
	
	/**
	 * sortie registre 1
	 */
	public StdLogic p;
	public Port<StdLogic> p_port;
	
	public StdLogic aIn;
	public Port<StdLogic> aIn_port;
	
	/**
	 * sortie registre 2
	 */
	public StdLogic a;
	public Port<StdLogic> a_port;
	
	public StdLogic bIn;
	public Port<StdLogic> bIn_port;
	
	/**
	 * sortie registre 3
	 */
	public StdLogic b;
	public Port<StdLogic> b_port;
	
	/**
	 * active l'écriture sur le registre 
	 */
	public StdLogic pEn;
	public Port<StdLogic> pEn_port;
	
	/**
	 * active l'écriture sur le registre 
	 */
	public StdLogic aEn;
	public Port<StdLogic> aEn_port;
	
	/**
	 * active l'écriture sur le registre 
	 */
	public StdLogic bEn;
	public Port<StdLogic> bEn_port;
	
	/**
	 * Constante 0 pour l'entrée yi de l'additionneur 1er étage
	 */
	public final StdLogic AddModifie_1488295738630_yi_cte;
	public Port<StdLogic> AddModifie_1488295738630_yi_cte_port;
	
	/**
	 * Première taille (registre 17 bits)
	 */
	public final Integer RegisterEn_1488295738658_size_cte;
	public Port<Integer> RegisterEn_1488295738658_size_cte_port;
	
	/**
	 * Seconde taille (registre 16 bits)
	 */
	public final Integer RegisterEn_1488295738659_size_cte;
	public Port<Integer> RegisterEn_1488295738659_size_cte_port;
	
	/**
	 * Troisième taille (registre 16 bits) 
	 */
	public final Integer RegisterEn_1488295738660_size_cte;
	public Port<Integer> RegisterEn_1488295738660_size_cte_port;
	
	
	/**
	 * Instance de l'additionneur 1er étage
	 */
	public AddModifie AddModifie_1488295738630;
	
	/**
	 * Instance de l'UAL 16 bits
	 */
	public UAL16b instUAL16b;
	
	/**
	 * Instance du registre produisant p
	 */
	public RegisterEn RegisterEn_1488295738658;
	
	/**
	 * Instance du registre produisant a
	 */
	public RegisterEn RegisterEn_1488295738659;
	
	/**
	 * Instance du registre produisant b
	 */
	public RegisterEn RegisterEn_1488295738660;
	
	/**
	 * Shared constants for activation(). Each width must match the port it feeds: 17 bits for pIn,
	 * 16 for a, b and the UAL operands, 3 for fctual.
	 */
	StdLogic code001;
	StdLogic code000;
	StdLogic zeroWord17;
	StdLogic code010;
	StdLogic zeroWord16;
	StdLogic oneBit;
	StdLogic zeroBit;
	
	
	
	/**
	 * Constructeur de la bibliothèque Lilas
	 * @param nameInParentModule Nom d'instance
	 * @param parent Entité parente
	 * @param x_signal ue opérateur 1
	 * @param y_signal ue opérateur 2
	 * @param ualC_signal info retenue
	 * @param ualN_signal 
	 * @param ualZ_signal 
	 * @param ualV_signal 
	 * @param s_signal résultat de l'UAL
	 * @param fct_signal commande déterminant l'opération de l'UAL
	 * @param clk_signal clock
	 * @throws ExceptionLilas
	 */
	public UAL16bMD_LILAS( String nameInParentModule, Module parent,
		Signal<StdLogic> x_signal,
		Signal<StdLogic> y_signal,
		Signal<StdLogic> ualC_signal,
		Signal<StdLogic> ualN_signal,
		Signal<StdLogic> ualZ_signal,
		Signal<StdLogic> ualV_signal,
		Signal<StdLogic> s_signal,
		Signal<StdLogic> fct_signal,
		Signal<StdLogic> clk_signal) throws ExceptionLilas {
		super(nameInParentModule, parent);
		
		x_port = createPort( "x", x_signal, Port.Mode.IN, true );
		y_port = createPort( "y", y_signal, Port.Mode.IN, true );
		// An absent flag output still gets an internal signal starting at 0, so the UAL instance
		// always has something to drive.
		if (ualC_signal != null) {
			ualC_port = createPort( "ualC", ualC_signal, Port.Mode.OUT );
		}
		else {
			ualC_port = createPort( "ualC", new Signal<StdLogic>(this,new StdLogic("0b0"), false), Port.Mode.OUT );
		}
		if (ualN_signal != null) {
			ualN_port = createPort( "ualN", ualN_signal, Port.Mode.OUT );
		}
		else {
			ualN_port = createPort( "ualN", new Signal<StdLogic>(this,new StdLogic("0b0"), false), Port.Mode.OUT );
		}
		if (ualZ_signal != null) {
			ualZ_port = createPort( "ualZ", ualZ_signal, Port.Mode.OUT );
		}
		else {
			ualZ_port = createPort( "ualZ", new Signal<StdLogic>(this,new StdLogic("0b0"), false), Port.Mode.OUT );
		}
		if (ualV_signal != null) {
			ualV_port = createPort( "ualV", ualV_signal, Port.Mode.OUT );
		}
		else {
			ualV_port = createPort( "ualV", new Signal<StdLogic>(this,new StdLogic("0b0"), false), Port.Mode.OUT );
		}
		if (s_signal != null) {
			s_port = createPort( "s", s_signal, Port.Mode.OUT );
		}
		else {
			// A missing s gets a 16-bit signal that starts undefined.
			s_port = createPort( "s", new Signal<StdLogic>(this,new StdLogic("0xUUUU"), false), Port.Mode.OUT );
		}
		fct_port = createPort( "fct", fct_signal, Port.Mode.IN, true );
		clk_port = createPort( "clk", clk_signal, Port.Mode.IN );
		c17_port = createPort( "c17", Port.Mode.INTERNAL, "0bU", true );
		F17_port = createPort( "F17", Port.Mode.INTERNAL, "0bU", true );
		pn_port = createPort( "pn", Port.Mode.INTERNAL, "0bU" );
		ciIntern_port = createPort( "ciIntern", Port.Mode.INTERNAL, "0bU" );
		cOut_port = createPort( "cOut", Port.Mode.INTERNAL, "0bU" );
		F_port = createPort( "F", Port.Mode.INTERNAL, "0xUUUU", true );
		xual_port = createPort( "xual", Port.Mode.INTERNAL, "0xUUUU" );
		yual_port = createPort( "yual", Port.Mode.INTERNAL, "0xUUUU" );
		// The UAL operation code is 3 bits, so only the low three bits of fct can reach it.
		fctual_port = createPort( "fctual", Port.Mode.INTERNAL, "0xU:3" );
		// p and pIn are 17 bits wide to hold the first-stage carry above the 16-bit result.
		pIn_port = createPort( "pIn", Port.Mode.INTERNAL, "0xU_UUUU:17" );
		p_port = createPort( "p", Port.Mode.INTERNAL, "0xU_UUUU:17", true );
		aIn_port = createPort( "aIn", Port.Mode.INTERNAL, "0xUUUU" );
		a_port = createPort( "a", Port.Mode.INTERNAL, "0xUUUU", true );
		bIn_port = createPort( "bIn", Port.Mode.INTERNAL, "0xUUUU" );
		b_port = createPort( "b", Port.Mode.INTERNAL, "0xUUUU", true );
		pEn_port = createPort( "pEn", Port.Mode.INTERNAL, "0bU" );
		aEn_port = createPort( "aEn", Port.Mode.INTERNAL, "0bU" );
		bEn_port = createPort( "bEn", Port.Mode.INTERNAL, "0bU" );
		AddModifie_1488295738630_yi_cte_port = createPort( "AddModifie_1488295738630_yi_cte", Port.Mode.CONSTANT, "0b0" );
		AddModifie_1488295738630_yi_cte = AddModifie_1488295738630_yi_cte_port.signal.getValue();
		// These register sizes must stay equal to the widths of pIn, aIn and bIn (17, 16, 16).
		RegisterEn_1488295738658_size_cte_port = createPort( "RegisterEn_1488295738658_size_cte", Port.Mode.CONSTANT, "17" );
		RegisterEn_1488295738658_size_cte = RegisterEn_1488295738658_size_cte_port.signal.getValue();
		RegisterEn_1488295738659_size_cte_port = createPort( "RegisterEn_1488295738659_size_cte", Port.Mode.CONSTANT, "16" );
		RegisterEn_1488295738659_size_cte = RegisterEn_1488295738659_size_cte_port.signal.getValue();
		RegisterEn_1488295738660_size_cte_port = createPort( "RegisterEn_1488295738660_size_cte", Port.Mode.CONSTANT, "16" );
		RegisterEn_1488295738660_size_cte = RegisterEn_1488295738660_size_cte_port.signal.getValue();
		code001 = new StdLogic("0b001");
		code000 = new StdLogic("0b000");
		zeroWord17 = new StdLogic("0b00000000000000000");
		code010 = new StdLogic("0b010");
		zeroWord16 = new StdLogic("0b0000000000000000");
		oneBit = new StdLogic("0b1");
		zeroBit = new StdLogic("0b0");
		// These signals are recomputed in activation() and must propagate permanently to reach the
		// instances that read them.
		pIn_port.propagate = Port.Propagate.PERMANENT;
		xual_port.propagate = Port.Propagate.PERMANENT;
		yual_port.propagate = Port.Propagate.PERMANENT;
		aIn_port.propagate = Port.Propagate.PERMANENT;
		bIn_port.propagate = Port.Propagate.PERMANENT;
		aEn_port.propagate = Port.Propagate.PERMANENT;
		bEn_port.propagate = Port.Propagate.PERMANENT;
		pEn_port.propagate = Port.Propagate.PERMANENT;
		ciIntern_port.propagate = Port.Propagate.PERMANENT;
		fctual_port.propagate = Port.Propagate.PERMANENT;
		// s is only marked for propagation when the caller supplied a signal for it.
		if (s_signal != null) {
			s_port.propagate = Port.Propagate.PERMANENT;
		}
		pn_port.propagate = Port.Propagate.PERMANENT;
		// The signal array is positional: p bit 16, constant 0, UAL carry out, then the c17 and
		// F17 outputs, then fctual.
		créerInstance(
			"arch.ual2a.AddModifie",
			"AddModifie_1488295738630",
			new Signal[] {
				pn_port.signal,
				AddModifie_1488295738630_yi_cte_port.signal,
				cOut_port.signal,
				c17_port.signal,
				F17_port.signal,
				fctual_port.signal
				}
			);
		// The UAL shares cOut with the first-stage adder and drives the caller's flag outputs and
		// F.
		créerInstance(
				"arch.ual2a.UAL16b",
				"instUAL16b",
				new Signal[] {
					xual_port.signal,
					yual_port.signal,
					ciIntern_port.signal,
					cOut_port.signal,
					ualC_port.signal,
					ualN_port.signal,
					ualZ_port.signal,
					ualV_port.signal,
					F_port.signal,
					fctual_port.signal
					}
				);
			// All three registers share clk and load only while their enable is 1.
			créerInstance(
				"lilas.bib.logic.register.RegisterEn",
				"RegisterEn_1488295738658",
				new Signal[] {
					RegisterEn_1488295738658_size_cte_port.signal,
					clk_port.signal,
					pEn_port.signal,
					pIn_port.signal,
					p_port.signal
					}
				);
			créerInstance(
				"lilas.bib.logic.register.RegisterEn",
				"RegisterEn_1488295738659",
				new Signal[] {
					RegisterEn_1488295738659_size_cte_port.signal,
					clk_port.signal,
					aEn_port.signal,
					aIn_port.signal,
					a_port.signal
					}
				);
			créerInstance(
				"lilas.bib.logic.register.RegisterEn",
				"RegisterEn_1488295738660",
				new Signal[] {
					RegisterEn_1488295738660_size_cte_port.signal,
					clk_port.signal,
					bEn_port.signal,
					bIn_port.signal,
					b_port.signal
					}
				);
	}
	
	@Override
	protected void activation() throws ExceptionLilas {
		duréeActivationInstruction = 0;
		duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);
		duréeActivationInstruction = 0;
		StdLogic zero16 = zeroWord16;
		duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);
		duréeActivationInstruction = 0;
		duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);
		duréeActivationInstruction = 0;
		StdLogic zero17 = zeroWord17;
		duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);
		duréeActivationInstruction = 0;
		duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);
		duréeActivationInstruction = 0;
		// Used only by fct 13. When F17 is 1, p takes p[15:0] followed by a[15], which is p and a
		// shifted left one bit as a pair. When F17 is 0, p takes the 17-bit result F17 followed by
		// F.
		StdLogic casDiv = StdLogic.multiplexeur(
			this,
			F17,
			new StdLogic[] {
				StdLogic.concatenation(new StdLogic[]{StdLogic.extractionFromDownto(p, 15, 0),StdLogic.extraction(a, 1, 15)}),
				StdLogic.concatenation(new StdLogic[]{F17,F})}
		);
		duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);
		duréeActivationInstruction = 0;
		// Only fct 13 and 12 load a non-zero p. For fct 12 the pieces are c17 (1 bit), F17 (1 bit)
		// and F[15:1] (15 bits), which makes 17 bits. F[0] moves into a, so p and a shift right
		// one bit as a pair.
		pIn = StdLogic.multiplexeur(
			this,
			fct,
			new StdLogic[] {
				zero17,
				zero17,
				casDiv,
				StdLogic.concatenation(new StdLogic[]{c17,F17, StdLogic.extractionFromDownto(F, 15, 1)}),
				zero17,
				zero17,
				zero17,
				zero17,
				zero17,
				zero17,
				zero17,
				zero17,
				zero17,
				zero17,
				zero17,
				zero17}
		);
		duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);
		duréeActivationInstruction = 0;
		// fct 13 feeds p[14:0] followed by a[15] (16 bits), the same left shift used by casDiv. fct
		// 8 feeds 0.
		xual = StdLogic.multiplexeur(
			this,
			fct,
			new StdLogic[] {
				b,
				a,
				StdLogic.concatenation(new StdLogic[]{StdLogic.extractionFromDownto(p, 14, 0),StdLogic.extraction(a, 1, 15)}),
				StdLogic.extractionFromDownto(p, 15, 0),
				b,
				a,
				StdLogic.extractionFromDownto(p, 15, 0),
				zero16,
				x,
				x,
				x,
				x,
				x,
				x,
				x,
				x}
		);
		duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);
		duréeActivationInstruction = 0;
		// b is the second operand only for the register steps 13 and 12. Otherwise it is 0, except
		// for the pass-through codes 0 to 7.
		yual = StdLogic.multiplexeur(
			this,
			fct,
			new StdLogic[] {
				zero16,
				zero16,
				b,
				b,
				zero16,
				zero16,
				zero16,
				zero16,
				y,
				y,
				y,
				y,
				y,
				y,
				y,
				y}
		);
		duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);
		duréeActivationInstruction = 0;
		// fct 13 shifts a left and brings in not F17 as bit 0. fct 12 shifts a right and brings in
		// F[0] as bit 15. fct 14 loads y, and fct 8 loads x.
		aIn = StdLogic.multiplexeur(
			this,
			fct,
			new StdLogic[] {
				zero16,
				y,
				StdLogic.concatenation(new StdLogic[]{StdLogic.extractionFromDownto(a, 14, 0),StdLogic.not( this,F17)}),
				StdLogic.concatenation(new StdLogic[]{StdLogic.extraction(F, 1, 0),StdLogic.extractionFromDownto(a, 15, 1)}),
				zero16,
				zero16,
				zero16,
				x,
				zero16,
				zero16,
				zero16,
				zero16,
				zero16,
				zero16,
				zero16,
				zero16}
		);
		duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);
		duréeActivationInstruction = 0;
		// b always sees y but is written only when bEn is 1 (fct 15 and 8).
		bIn = y;
		duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);
		duréeActivationInstruction = 0;
		// a is written for fct 14, 13, 12 and 8.
		aEn = StdLogic.multiplexeur(
				this,
				fct,
			new StdLogic[] {
					zeroBit,
					oneBit,
					oneBit,
					oneBit,
					zeroBit,
					zeroBit,
					zeroBit,
					oneBit,
					zeroBit,
					zeroBit,
					zeroBit,
					zeroBit,
					zeroBit,
					zeroBit,
					zeroBit,
					zeroBit
				}
		);
		duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);
		duréeActivationInstruction = 0;
		bEn = StdLogic.multiplexeur(
				this,
				fct,
				new StdLogic[] {
					oneBit,
					zeroBit,
					zeroBit,
					zeroBit,
					zeroBit,
					zeroBit,
					zeroBit,
					oneBit,
					zeroBit,
					zeroBit,
					zeroBit,
					zeroBit,
					zeroBit,
					zeroBit,
					zeroBit,
					zeroBit
				}
			);
		duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);
		duréeActivationInstruction = 0;
		// p is written for fct 13, 12 and 8. For fct 8 it loads 0 from pIn.
		pEn = StdLogic.multiplexeur(
			this,
			fct,
			new StdLogic[] {
				zeroBit,
				zeroBit,
				oneBit,
				oneBit,
				zeroBit,
				zeroBit,
				zeroBit,
				oneBit,
				zeroBit,
				zeroBit,
				zeroBit,
				zeroBit,
				zeroBit,
				zeroBit,
				zeroBit,
				zeroBit
			}
		);
		duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);
		duréeActivationInstruction = 0;
        // The carry-in is 1 only for fct 13 and for pass-through code 2 (UAL code 010).
        ciIntern = StdLogic.multiplexeur(
        	this,
			fct,
			new StdLogic[] {
				zeroBit,
				zeroBit,
				oneBit,
				zeroBit,
				zeroBit,
				zeroBit,
				zeroBit,
				zeroBit,
				zeroBit,
				zeroBit,
				zeroBit,
				zeroBit,
				zeroBit,
				oneBit,
				zeroBit,
				zeroBit
			}
        );
        duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);
        duréeActivationInstruction = 0;
		duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);
		duréeActivationInstruction = 0;
		duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);
		duréeActivationInstruction = 0;
		// Bit 0 of a picks the fct 12 operation. For example, a = 0x0002 gives casSel 0, which
		// selects code000, and a = 0x0003 selects code001.
		StdLogic casSel = StdLogic.extraction(a, 1, 0);
		duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);
		duréeActivationInstruction = 0;
		StdLogic casMul = StdLogic.multiplexeur(this, casSel, new StdLogic[] {code001,code000});
		duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);
		duréeActivationInstruction = 0;
		// casMul is a local variable and must be computed before this line. Codes 0 to 7 forward
		// fct[2:0], so fct 5 sends 101.
		fctual = StdLogic.multiplexeur(
			this,
			fct,
			new StdLogic[] {
				code000,
				code000,
				code010,
				casMul,
				code000,
				code000,
				code000,
				code000,
				StdLogic.extractionFromDownto(fct, 2, 0),
				StdLogic.extractionFromDownto(fct, 2, 0),
				StdLogic.extractionFromDownto(fct, 2, 0),
				StdLogic.extractionFromDownto(fct, 2, 0),
				StdLogic.extractionFromDownto(fct, 2, 0),
				StdLogic.extractionFromDownto(fct, 2, 0),
				StdLogic.extractionFromDownto(fct, 2, 0),
				StdLogic.extractionFromDownto(fct, 2, 0)
			}
		);
		duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);
		duréeActivationInstruction = 0;
		// s always shows the UAL result, whatever fct is.
		s = F;
		duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);
		duréeActivationInstruction = 0;
		// Read from the current register output p, not from pIn.
		pn = StdLogic.extraction(p, 1, 16);
		duréeActivation = Math.max(duréeActivation, duréeActivationInstruction);
	}
	
}
