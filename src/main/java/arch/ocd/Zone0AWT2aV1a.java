/*
 * Drives a clock and debug zone from the ports of a module. activation() first reacts to whichever
 * of the mode, noClk, clkEvent or clkNexys3 ports is selected by forcing boutonClk and a cmdGenClk
 * code. It then recolours the SVG rectangles tied to the E0–EF and M0–MF signals and may run a
 * debug exchange. In that exchange the Out* and ClrBBY values are packed into dataDebugIn and the
 * code waits on dataDebugOut; when noZoneDebug equals 0x0 the reply is split into bus, state, mask
 * and input signals. refreshElement redraws a single element, and fields such as mode, noClk,
 * clkNexys3 and the el_rect_* lists are inherited from the superclass.
 */
package arch.ocd;

import lilas.awt.ElementSVG;
import lilas.base.EventLilas;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Sensibility;
import lilas.base.Signal;
import lilas.type.StdLogic;

/**
 * Adds behaviour only and declares no fields, so all the state it reads and writes lives in the
 * superclass.
 */
public class Zone0AWT2aV1a extends Zone0AWT2aV1a_LILAS {

	
	/**
	 * Hands every signal to the superclass unchanged and in the same order, since the superclass
	 * matches sizeDataDebug, the clock signals and the event signals by position.
	 */
	public Zone0AWT2aV1a(String nomDansModuleParent, 
						 Module parent,
						 Signal<Integer> sizeDataDebug_signal,
						 Signal<StdLogic> clkNexys3_signal, 
						 Signal<StdLogic> noClk_signal, 
						 Signal<StdLogic> noZoneDebug_signal, 
						 Signal<StdLogic> cmdGenClk_signal,
						 Signal<StdLogic> dataDebugIn_signal,
						 Signal<StdLogic> dataDebugOut_signal, 
						 Signal<StdLogic> reset_signal, 
						 Signal<EventLilas> refreshEM_signal,
						 Signal<EventLilas> refresh_signal,
						 Signal<EventLilas> clkEvent_signal,
						 Signal<EventLilas> pasApasEvent_signal) throws ExceptionLilas {
		super(nomDansModuleParent, 
			  parent,
			  sizeDataDebug_signal,
			  clkNexys3_signal, 
			  noClk_signal, 
			  noZoneDebug_signal, 
			  cmdGenClk_signal,
			  dataDebugIn_signal,
			  dataDebugOut_signal, 
			  reset_signal, 
			  refreshEM_signal,
			  refresh_signal,
			  clkEvent_signal,
			  pasApasEvent_signal);
	}

	/**
	 * Works in four stages. First, one clock-control branch runs, picked by the first selected
	 * port among mode, noClk, clkEvent and clkNexys3; the else-if chain lets at most one run per
	 * call. Next comes independent recolouring for each selected E or M port, then an optional
	 * debug exchange, and last the decoding of dataDebugOut when noZoneDebug equals 0x0.
	 */
	protected final void activation() throws ExceptionLilas
	{
		// A mode change sets both outputs for the new mode. In Clk manuel, boutonClk follows the
		// current clkNexys3 level; in every other listed mode it is held at F1b.
		if (getPort("mode").isSelected())
		{
			if (mode.equals("Clk manuel"))
			{
				propagateForceOnce("boutonClk", clkNexys3);
				propagateForceOnce("cmdGenClk", new StdLogic("0x2"));
			}
			else if (mode.equals("Soft reset"))
			{
				propagateForceOnce("boutonClk", StdLogic.F1b);
				propagateForceOnce("cmdGenClk", new StdLogic("0x1"));/* soft reset */
			}
			else if (mode.equals("Clk pulse"))
			{
				propagateForceOnce("boutonClk", StdLogic.F1b);
				propagateForceOnce("cmdGenClk", new StdLogic("0x0"));/* pas de Clk */
			}
			else if (mode.equals("Clk permanent"))
			{
				propagateForceOnce("boutonClk", StdLogic.F1b);
				// noClk values 0 to 3 map to codes 0x4 to 0x7, and 4 maps to 0x3; for example,
				// noClk 2 sends 0x6. Any other value leaves cmdGenClk at its previous code.
				switch (noClk.toInt())
				{
				case 0:
					propagateForceOnce("cmdGenClk", new StdLogic("0x4"));
					break;
				case 1:
					propagateForceOnce("cmdGenClk", new StdLogic("0x5"));
					break;
				case 2:
					propagateForceOnce("cmdGenClk", new StdLogic("0x6"));
					break;
				case 3:
					propagateForceOnce("cmdGenClk", new StdLogic("0x7"));
					break;
				case 4:
					propagateForceOnce("cmdGenClk", new StdLogic("0x3"));
					break;
				default:
					break;
				}
			}
			else if (mode.equals("Pas de Clk"))
			{
				propagateForceOnce("boutonClk", StdLogic.F1b);
				propagateForceOnce("cmdGenClk", new StdLogic("0x0"));/* Pas de clk */
			}
		}
		else if (getPort("noClk").isSelected())
		{
			// Unlike the mode branch, Clk manuel and Soft reset here only write boutonClk, so
			// cmdGenClk keeps its previous code when just noClk changes in those modes.
			if (mode.equals("Clk manuel"))
			{
				propagateForceOnce("boutonClk", clkNexys3);
			}
			else if (mode.equals("Soft reset"))
			{
				propagateForceOnce("boutonClk", StdLogic.F1b);
			}
			else if (mode.equals("Clk pulse"))
			{
				propagateForceOnce("boutonClk", StdLogic.F1b);
				propagateForceOnce("cmdGenClk", new StdLogic("0x0"));/* pas de Clk */
			}
			else if (mode.equals("Clk permanent"))
			{
				propagateForceOnce("boutonClk", StdLogic.F1b);
				// Uses the same noClk-to-code table as a mode change, so a new clock number takes
				// effect at once in permanent mode.
				switch (noClk.toInt())
				{
				case 0:
					propagateForceOnce("cmdGenClk", new StdLogic("0x4"));
					break;
				case 1:
					propagateForceOnce("cmdGenClk", new StdLogic("0x5"));
					break;
				case 2:
					propagateForceOnce("cmdGenClk", new StdLogic("0x6"));
					break;
				case 3:
					propagateForceOnce("cmdGenClk", new StdLogic("0x7"));
					break;
				case 4:
					propagateForceOnce("cmdGenClk", new StdLogic("0x3"));
					break;
				default:
					break;
				}
			}
			else if (mode.equals("Pas de Clk"))
			{
				propagateForceOnce("boutonClk", StdLogic.F1b);
				propagateForceOnce("cmdGenClk", new StdLogic("0x0"));/* Pas de clk */
			}
		}
		else if (getPort("clkEvent").isSelected())
		{
			if (mode.equals("Clk manuel"))
			{
				// Each clock event in Clk manuel flips the clkNexys3 level. The flipped value is
				// kept in a local and used for both writes, so clkNexys3 and boutonClk receive the
				// same toggled level rather than the value the field held before the event.
				StdLogic nextClkNexys3 = StdLogic.not(clkNexys3);
				propagateForceOnce("clkNexys3", nextClkNexys3);
				propagateForceOnce("boutonClk", nextClkNexys3);
				propagateForceOnce("cmdGenClk", new StdLogic("0x2"));
			}
			else if (mode.equals("Clk permanent"))
			{
				// In permanent mode an event only re-sends the code for noClk and leaves boutonClk
				// alone. In Pas de Clk mode no branch matches, so an event changes nothing.
				switch (noClk.toInt())
				{
				case 0:
					propagateForceOnce("cmdGenClk", new StdLogic("0x4"));
					break;
				case 1:
					propagateForceOnce("cmdGenClk", new StdLogic("0x5"));
					break;
				case 2:
					propagateForceOnce("cmdGenClk", new StdLogic("0x6"));
					break;
				case 3:
					propagateForceOnce("cmdGenClk", new StdLogic("0x7"));
					break;
				case 4:
					propagateForceOnce("cmdGenClk", new StdLogic("0x3"));
					break;
				default:
					break;
				}
			}
			else if (mode.equals("Clk pulse"))
			{
				// Pulse codes: noClk 0 to 3 give 0x8 to 0xB, and 4 gives 0x8, the same as 0. Other
				// values leave the previous code in place, and the raise and reset below still
				// run.
				switch (noClk.toInt())
				{
				case 0:
					propagateForceOnce("cmdGenClk", new StdLogic("0x8"));
					break;
				case 1:
					propagateForceOnce("cmdGenClk", new StdLogic("0x9"));
					break;
				case 2:
					propagateForceOnce("cmdGenClk", new StdLogic("0xA"));
					break;
				case 3:
					propagateForceOnce("cmdGenClk", new StdLogic("0xB"));
					break;
				case 4:
					propagateForceOnce("cmdGenClk", new StdLogic("0x8"));
					break;
				default:
					break;
				}
				// boutonClk is raised while the pulse code is in place. yieldLilas then separates
				// that state from the return to 0x0 and F1b, so one event produces a single
				// high-then-low sequence on both outputs.
				propagateForceOnce("boutonClk", StdLogic.V1b);
				yieldLilas();
				propagateForceOnce("cmdGenClk", new StdLogic("0x0")); /* pas de Clk */
				propagateForceOnce("boutonClk", StdLogic.F1b);
			}
			else if(mode.equals("Soft reset"))
			{
				propagateForceOnce("boutonClk", StdLogic.F1b);
				propagateForceOnce("cmdGenClk", new StdLogic("0x1"));/* soft reset */
			}
		}
		else if (getPort("clkNexys3").isSelected())
		{
			// A change of the clkNexys3 level is copied to boutonClk only in Clk manuel; other
			// modes ignore it.
			if(mode.equals("Clk manuel"))
			{
				propagateForceOnce("boutonClk", clkNexys3);
			}
		}
		// Each selected E or M signal repaints two element lists, the main rectangles and their
		// bis copies, with the fill colour from toColorStr prefixed by #. Signals whose port is
		// not selected keep their current colour.
		if (getPort("E0").isSelected())
		{
			for(ElementSVG elSVG : el_rect_E0)
			{
				elSVG.setStyle("fill", "#"+E0.toColorStr());
			}
			for(ElementSVG elSVG : el_rect_E0bis)
			{
				elSVG.setStyle("fill", "#"+E0.toColorStr());
			}
		}
		if (getPort("M0").isSelected())
		{
			for(ElementSVG elSVG : el_rect_M0)
			{
				elSVG.setStyle("fill", "#"+M0.toColorStr());
			}
			for(ElementSVG elSVG : el_rect_M0bis)
			{
				elSVG.setStyle("fill", "#"+M0.toColorStr());
			}
		}
		if (getPort("E1").isSelected())
		{
			for(ElementSVG elSVG : el_rect_E1)
			{
				elSVG.setStyle("fill", "#"+E1.toColorStr());
			}
			for(ElementSVG elSVG : el_rect_E1bis)
			{
				elSVG.setStyle("fill", "#"+E1.toColorStr());
			}
		}
		if (getPort("M1").isSelected())
		{
			for(ElementSVG elSVG : el_rect_M1)
			{
				elSVG.setStyle("fill", "#"+M1.toColorStr());
			}
			for(ElementSVG elSVG : el_rect_M1bis)
			{
				elSVG.setStyle("fill", "#"+M1.toColorStr());
			}
		}
		if (getPort("E2").isSelected())
		{
			for(ElementSVG elSVG : el_rect_E2)
			{
				elSVG.setStyle("fill", "#"+E2.toColorStr());
			}
			for(ElementSVG elSVG : el_rect_E2bis)
			{
				elSVG.setStyle("fill", "#"+E2.toColorStr());
			}
		}
		if (getPort("M2").isSelected())
		{
			for(ElementSVG elSVG : el_rect_M2)
			{
				elSVG.setStyle("fill", "#"+M2.toColorStr());
			}
			for(ElementSVG elSVG : el_rect_M2bis)
			{
				elSVG.setStyle("fill", "#"+M2.toColorStr());
			}
		}
		if (getPort("E3").isSelected())
		{
			for(ElementSVG elSVG : el_rect_E3)
			{
				elSVG.setStyle("fill", "#"+E3.toColorStr());
			}
			for(ElementSVG elSVG : el_rect_E3bis)
			{
				elSVG.setStyle("fill", "#"+E3.toColorStr());
			}
		}
		if (getPort("M3").isSelected())
		{
			for(ElementSVG elSVG : el_rect_M3)
			{
				elSVG.setStyle("fill", "#"+M3.toColorStr());
			}
			for(ElementSVG elSVG : el_rect_M3bis)
			{
				elSVG.setStyle("fill", "#"+M3.toColorStr());
			}
		}
		if (getPort("E4").isSelected())
		{
			for(ElementSVG elSVG : el_rect_E4)
			{
				elSVG.setStyle("fill", "#"+E4.toColorStr());
			}
			for(ElementSVG elSVG : el_rect_E4bis)
			{
				elSVG.setStyle("fill", "#"+E4.toColorStr());
			}
		}
		if (getPort("M4").isSelected())
		{
			for(ElementSVG elSVG : el_rect_M4)
			{
				elSVG.setStyle("fill", "#"+M4.toColorStr());
			}
			for(ElementSVG elSVG : el_rect_M4bis)
			{
				elSVG.setStyle("fill", "#"+M4.toColorStr());
			}
		}
		if (getPort("E5").isSelected())
		{
			for(ElementSVG elSVG : el_rect_E5)
			{
				elSVG.setStyle("fill", "#"+E5.toColorStr());
			}
			for(ElementSVG elSVG : el_rect_E5bis)
			{
				elSVG.setStyle("fill", "#"+E5.toColorStr());
			}
		}
		if (getPort("M5").isSelected())
		{
			for(ElementSVG elSVG : el_rect_M5)
			{
				elSVG.setStyle("fill", "#"+M5.toColorStr());
			}
			for(ElementSVG elSVG : el_rect_M5bis)
			{
				elSVG.setStyle("fill", "#"+M5.toColorStr());
			}
		}
		if (getPort("E6").isSelected())
		{
			for(ElementSVG elSVG : el_rect_E6)
			{
				elSVG.setStyle("fill", "#"+E6.toColorStr());
			}
			for(ElementSVG elSVG : el_rect_E6bis)
			{
				elSVG.setStyle("fill", "#"+E6.toColorStr());
			}
		}
		if (getPort("M6").isSelected())
		{
			for(ElementSVG elSVG : el_rect_M6)
			{
				elSVG.setStyle("fill", "#"+M6.toColorStr());
			}
			for(ElementSVG elSVG : el_rect_M6bis)
			{
				elSVG.setStyle("fill", "#"+M6.toColorStr());
			}
		}
		if (getPort("E7").isSelected())
		{
			for(ElementSVG elSVG : el_rect_E7)
			{
				elSVG.setStyle("fill", "#"+E7.toColorStr());
			}
			for(ElementSVG elSVG : el_rect_E7bis)
			{
				elSVG.setStyle("fill", "#"+E7.toColorStr());
			}
		}
		if (getPort("M7").isSelected())
		{
			for(ElementSVG elSVG : el_rect_M7)
			{
				elSVG.setStyle("fill", "#"+M7.toColorStr());
			}
			for(ElementSVG elSVG : el_rect_M7bis)
			{
				elSVG.setStyle("fill", "#"+M7.toColorStr());
			}
		}
		if (getPort("E8").isSelected())
		{
			for(ElementSVG elSVG : el_rect_E8)
			{
				elSVG.setStyle("fill", "#"+E8.toColorStr());
			}
			for(ElementSVG elSVG : el_rect_E8bis)
			{
				elSVG.setStyle("fill", "#"+E8.toColorStr());
			}
		}
		if (getPort("M8").isSelected())
		{
			for(ElementSVG elSVG : el_rect_M8)
			{
				elSVG.setStyle("fill", "#"+M8.toColorStr());
			}
			for(ElementSVG elSVG : el_rect_M8bis)
			{
				elSVG.setStyle("fill", "#"+M8.toColorStr());
			}
		}
		if (getPort("E9").isSelected())
		{
			for(ElementSVG elSVG : el_rect_E9)
			{
				elSVG.setStyle("fill", "#"+E9.toColorStr());
			}
			for(ElementSVG elSVG : el_rect_E9bis)
			{
				elSVG.setStyle("fill", "#"+E9.toColorStr());
			}
		}
		if (getPort("M9").isSelected())
		{
			for(ElementSVG elSVG : el_rect_M9)
			{
				elSVG.setStyle("fill", "#"+M9.toColorStr());
			}
			for(ElementSVG elSVG : el_rect_M9bis)
			{
				elSVG.setStyle("fill", "#"+M9.toColorStr());
			}
		}
		if (getPort("EA").isSelected())
		{
			for(ElementSVG elSVG : el_rect_EA)
			{
				elSVG.setStyle("fill", "#"+EA.toColorStr());
			}
			for(ElementSVG elSVG : el_rect_EAbis)
			{
				elSVG.setStyle("fill", "#"+EA.toColorStr());
			}
		}
		if (getPort("MA").isSelected())
		{
			for(ElementSVG elSVG : el_rect_MA)
			{
				elSVG.setStyle("fill", "#"+MA.toColorStr());
			}
			for(ElementSVG elSVG : el_rect_MAbis)
			{
				elSVG.setStyle("fill", "#"+MA.toColorStr());
			}
		}
		if (getPort("EB").isSelected())
		{
			for(ElementSVG elSVG : el_rect_EB)
			{
				elSVG.setStyle("fill", "#"+EB.toColorStr());
			}
			for(ElementSVG elSVG : el_rect_EBbis)
			{
				elSVG.setStyle("fill", "#"+EB.toColorStr());
			}
		}
		if (getPort("MB").isSelected())
		{
			for(ElementSVG elSVG : el_rect_MB)
			{
				elSVG.setStyle("fill", "#"+MB.toColorStr());
			}
			for(ElementSVG elSVG : el_rect_MBbis)
			{
				elSVG.setStyle("fill", "#"+MB.toColorStr());
			}
		}
		if (getPort("EC").isSelected())
		{
			for(ElementSVG elSVG : el_rect_EC)
			{
				elSVG.setStyle("fill", "#"+EC.toColorStr());
			}
			for(ElementSVG elSVG : el_rect_ECbis)
			{
				elSVG.setStyle("fill", "#"+EC.toColorStr());
			}
		}
		if (getPort("MC").isSelected())
		{
			for(ElementSVG elSVG : el_rect_MC)
			{
				elSVG.setStyle("fill", "#"+MC.toColorStr());
			}
			for(ElementSVG elSVG : el_rect_MCbis)
			{
				elSVG.setStyle("fill", "#"+MC.toColorStr());
			}
		}
		if (getPort("ED").isSelected())
		{
			for(ElementSVG elSVG : el_rect_ED)
			{
				elSVG.setStyle("fill", "#"+ED.toColorStr());
			}
			for(ElementSVG elSVG : el_rect_EDbis)
			{
				elSVG.setStyle("fill", "#"+ED.toColorStr());
			}
		}
		if (getPort("MD").isSelected())
		{
			for(ElementSVG elSVG : el_rect_MD)
			{
				elSVG.setStyle("fill", "#"+MD.toColorStr());
			}
			for(ElementSVG elSVG : el_rect_MDbis)
			{
				elSVG.setStyle("fill", "#"+MD.toColorStr());
			}
		}
		if (getPort("EE").isSelected())
		{
			for(ElementSVG elSVG : el_rect_EE)
			{
				elSVG.setStyle("fill", "#"+EE.toColorStr());
			}
			for(ElementSVG elSVG : el_rect_EEbis)
			{
				elSVG.setStyle("fill", "#"+EE.toColorStr());
			}
		}
		if (getPort("ME").isSelected())
		{
			for(ElementSVG elSVG : el_rect_ME)
			{
				elSVG.setStyle("fill", "#"+ME.toColorStr());
			}
			for(ElementSVG elSVG : el_rect_MEbis)
			{
				elSVG.setStyle("fill", "#"+ME.toColorStr());
			}
		}
		if (getPort("EF").isSelected())
		{
			for(ElementSVG elSVG : el_rect_EF)
			{
				elSVG.setStyle("fill", "#"+EF.toColorStr());
			}
			for(ElementSVG elSVG : el_rect_EFbis)
			{
				elSVG.setStyle("fill", "#"+EF.toColorStr());
			}
		}
		if (getPort("MF").isSelected())
		{
			for(ElementSVG elSVG : el_rect_MF)
			{
				elSVG.setStyle("fill", "#"+MF.toColorStr());
			}
			for(ElementSVG elSVG : el_rect_MFbis)
			{
				elSVG.setStyle("fill", "#"+MF.toColorStr());
			}
		}

		// A change in any output sent over the debug link, or either refresh event, triggers a
		// full exchange. The whole word is rebuilt each time, not only the changed field.
		if (getPort("OutLE").isSelected() ||
			getPort("OutMO").isSelected() ||
			getPort("OutDR").isSelected() ||
			getPort("OutDA").isSelected() ||
			getPort("OutBRi").isSelected() ||
			getPort("ClrBBY").isSelected() ||
			getPort("OutBusError").isSelected() ||
			getPort("OutAdresse").isSelected() ||
			getPort("OutDonnee").isSelected() ||
			getPort("refreshEvent").isSelected() ||
			getPort("refreshEM").isSelected()
		   )
		{
			// The zero prefix is sizeDataDebug-39 bits wide, leaving 39 bits for the fields after
			// it; for example, a sizeDataDebug of 72 gives a 33-bit prefix. The order of the
			// arguments fixes each field's place in dataDebugIn.
			propagateForceOnce("dataDebugIn", StdLogic.concatenation(new StdLogic("0b0:"+(sizeDataDebug.intValue()-39)), 
					   						  						  ClrBBY,	   
					   						  						  OutLE,  OutMO,  OutDR,  OutDA,  OutBRi, 
					   						  						  OutBusError,   
					   						  						  OutDonnee,
					   						  						  OutAdresse
					   						  		 				 ));
			propagateForceOnce("noZoneDebug", getSignal("noZoneDebug").createVal("0:4"));
			// The command sent here is two zero bits followed by noClk, not one of the fixed codes
			// used by the clock branches.
			propagateForceOnce("cmdGenClk", StdLogic.concatenation(new StdLogic("0b00"), 
										 	noClk			
										)
							  			);
			// Waits on dataDebugOut. isSensible accepts every value, so any update ends the wait,
			// and the decoding below then reads the reply to this request.
			waitSensibility(getSignal("dataDebugOut"), new Sensibility<StdLogic>(this, dataDebugOut){
														public boolean isSensible(StdLogic value)
														{
															return true;
														}
													     }
						    , true);
		}

		/**** Recuperation des signaux de debug *****/
		if (noZoneDebug.equals(new StdLogic("0x0")) )
		{
			// pos walks dataDebugOut from offset 0. The address sits at 0–15 and the data at
			// 16–31. LE, MO, DR and DA take 32–35, then BRi, BGi, BBY and the bus error take
			// 36–39. Masks M0–MF fill 40–55 and inputs E0–EF fill 56–71, so 72 bits are read in
			// all. This decoding runs whenever noZoneDebug equals 0x0, even when no exchange
			// happened in this call, and reordering any line shifts every later field.
			int pos = 0;
 			/* Bus */
 			propagateOnce("InAdresse", StdLogic.extraction(dataDebugOut, 16, pos));
 			pos += 16;
 			propagateOnce("InDonnee", StdLogic.extraction(dataDebugOut,   16, pos));
 			pos += 16;
 			
 			/* Etats Bus */
 			propagateOnce("InLE",  		StdLogic.extraction(dataDebugOut,1 ,pos++));
 			propagateOnce("InMO",  		StdLogic.extraction(dataDebugOut,1 ,pos++));
 			propagateOnce("InDR",  		StdLogic.extraction(dataDebugOut,1 ,pos++));
 			propagateOnce("InDA",  		StdLogic.extraction(dataDebugOut,1 ,pos++));
 			
			propagateOnce("BusBRi", 	StdLogic.extraction(dataDebugOut, 1, pos++));
 			propagateOnce("BusBGi",   	StdLogic.extraction(dataDebugOut, 1, pos++));
 			propagateOnce("BusBBY",    	StdLogic.extraction(dataDebugOut, 1, pos++));
 			propagateOnce("InBusError", StdLogic.extraction(dataDebugOut,1, pos++));
 			
 			/* Masque */
 			propagateOnce("M0", StdLogic.extraction(dataDebugOut, 1, pos++));
 			propagateOnce("M1", StdLogic.extraction(dataDebugOut, 1, pos++));
 			propagateOnce("M2", StdLogic.extraction(dataDebugOut, 1, pos++));
 			propagateOnce("M3", StdLogic.extraction(dataDebugOut, 1, pos++));
 			propagateOnce("M4", StdLogic.extraction(dataDebugOut, 1, pos++));
 			propagateOnce("M5", StdLogic.extraction(dataDebugOut, 1, pos++));
 			propagateOnce("M6", StdLogic.extraction(dataDebugOut, 1, pos++));
 			propagateOnce("M7", StdLogic.extraction(dataDebugOut, 1, pos++));
 			propagateOnce("M8", StdLogic.extraction(dataDebugOut, 1, pos++));
 			propagateOnce("M9", StdLogic.extraction(dataDebugOut, 1, pos++));
 			propagateOnce("MA", StdLogic.extraction(dataDebugOut, 1, pos++));
 			propagateOnce("MB", StdLogic.extraction(dataDebugOut, 1, pos++));
 			propagateOnce("MC", StdLogic.extraction(dataDebugOut, 1, pos++));
 			propagateOnce("MD", StdLogic.extraction(dataDebugOut, 1, pos++));
 			propagateOnce("ME", StdLogic.extraction(dataDebugOut, 1, pos++));
 			propagateOnce("MF", StdLogic.extraction(dataDebugOut, 1, pos++));
 			
 			/* Entrees */
 			propagateOnce("E0", StdLogic.extraction(dataDebugOut, 1, pos++));
 			propagateOnce("E1", StdLogic.extraction(dataDebugOut, 1, pos++));
 			propagateOnce("E2", StdLogic.extraction(dataDebugOut, 1, pos++));
 			propagateOnce("E3", StdLogic.extraction(dataDebugOut, 1, pos++));
 			propagateOnce("E4", StdLogic.extraction(dataDebugOut, 1, pos++));
 			propagateOnce("E5", StdLogic.extraction(dataDebugOut, 1, pos++));
 			propagateOnce("E6", StdLogic.extraction(dataDebugOut, 1, pos++));
 			propagateOnce("E7", StdLogic.extraction(dataDebugOut, 1, pos++));
 			propagateOnce("E8", StdLogic.extraction(dataDebugOut, 1, pos++));
 			propagateOnce("E9", StdLogic.extraction(dataDebugOut, 1, pos++));
 			propagateOnce("EA", StdLogic.extraction(dataDebugOut, 1, pos++));
 			propagateOnce("EB", StdLogic.extraction(dataDebugOut, 1, pos++));
 			propagateOnce("EC", StdLogic.extraction(dataDebugOut, 1, pos++));
 			propagateOnce("ED", StdLogic.extraction(dataDebugOut, 1, pos++));
 			propagateOnce("EE", StdLogic.extraction(dataDebugOut, 1, pos++));
 			propagateOnce("EF", StdLogic.extraction(dataDebugOut, 1, pos++));
		}
		
	}
	
	/**
	 * Elements bound to the clkEvent signal are always painted with the F1b colour, whatever
	 * events occur. Every other element is redrawn from its own signal through signalChange.
	 */
	public void refreshElement(ElementSVG elSVG)
	{	
		if(elSVG.getSignal().equals(clkEvent_port.signal))
			elSVG.setStyle("fill", "#"+StdLogic.F1b.toColorStr());
		else
			elSVG.signalChange(elSVG.getSignal());
	}
}
