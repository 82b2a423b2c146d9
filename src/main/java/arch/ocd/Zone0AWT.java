/*
 * Animates an SVG view of a bus module: each time a watched port changes, it recolours the
 * matching shapes and runs a request/answer exchange with a debug chain. When any outgoing bus
 * port or refresh event is selected, activation packs those outputs into a single dataDebugIn
 * word, sets noZoneDebug and cmdGenClk, and then blocks until dataDebugOut changes. When
 * noZoneDebug reads zone 0, the answer word is cut back into address, data, control and M/E bits,
 * each propagated to its own port. refreshElement repaints a single shape outside this cycle.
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
 * Fields such as E0..EF, M0..MF, the el_rect_* lists and the ports read by name all come from
 * Zone0AWT_LILAS. This subclass only adds the drawing and debug exchange behaviour.
 */
@SuppressWarnings("serial")
public class Zone0AWT extends Zone0AWT_LILAS {
	
	/**
	 * Hands every signal to the parent unchanged, in the parent's order. Adding or reordering a
	 * signal means changing both constructors together.
	 */
	public Zone0AWT(String nomDansModuleParent, Module parent, Signal<Integer> sizeDataDebug_signal, 
			Signal<StdLogic> noClk_signal, 
			Signal<StdLogic> modePasAPasIn_signal, Signal<StdLogic> noZoneDebug_signal, Signal<StdLogic> cmdGenClk_signal,
			Signal<StdLogic> dataDebugIn_signal, Signal<StdLogic> dataDebugOut_signal, Signal<StdLogic> reset_signal, 
			Signal<EventLilas> refreshEM_signal, Signal<EventLilas> refresh_signal, 
			Signal<EventLilas> clkEvent_signal, Signal<EventLilas> pasApasEvent_signal) throws ExceptionLilas {
		super(nomDansModuleParent, parent, sizeDataDebug_signal, noClk_signal, modePasAPasIn_signal, noZoneDebug_signal, 
				cmdGenClk_signal, dataDebugIn_signal, dataDebugOut_signal, reset_signal, refreshEM_signal, 
				refresh_signal, clkEvent_signal, pasApasEvent_signal);
	}

	
	/**
	 * Runs once per activation, in three steps whose order matters: recolour shapes for selected
	 * ports, then send the bus state and wait, then unpack the answer. Each block tests its own
	 * ports, so any mix of them may run in one call. Being final, subclasses cannot change this
	 * sequence.
	 */
	@Override
	protected final void activation() throws ExceptionLilas {
		
		// Each E/M port owns two shape lists, a main one and a "bis" copy. Both are painted with
		// the same colour so the two drawings of a bit always agree. A port that is not selected
		// leaves its shapes untouched.
		if (getPort("E0").isSelected()) {
			for (ElementSVG elSVG : el_rect_E0)
				elSVG.setStyle("fill", "#" + E0.toColorStr());
			for (ElementSVG elSVG : el_rect_E0bis)
				elSVG.setStyle("fill", "#" + E0.toColorStr());
		}

		// Same pattern as E0: the colour comes from the current value of the signal, prefixed with
		// '#' to form a CSS fill colour.
		if (getPort("M0").isSelected()) {
			for (ElementSVG elSVG : el_rect_M0)
				elSVG.setStyle("fill", "#" + M0.toColorStr());
			for (ElementSVG elSVG : el_rect_M0bis)
				elSVG.setStyle("fill", "#" + M0.toColorStr());
		}

		if (getPort("E1").isSelected()) {
			for (ElementSVG elSVG : el_rect_E1)
				elSVG.setStyle("fill", "#" + E1.toColorStr());
			for (ElementSVG elSVG : el_rect_E1bis)
				elSVG.setStyle("fill", "#" + E1.toColorStr());
		}

		if (getPort("M1").isSelected()) {
			for (ElementSVG elSVG : el_rect_M1)
				elSVG.setStyle("fill", "#" + M1.toColorStr());
			for (ElementSVG elSVG : el_rect_M1bis)
				elSVG.setStyle("fill", "#" + M1.toColorStr());
		}

		if (getPort("E2").isSelected()) {
			for (ElementSVG elSVG : el_rect_E2)
				elSVG.setStyle("fill", "#" + E2.toColorStr());
			for (ElementSVG elSVG : el_rect_E2bis)
				elSVG.setStyle("fill", "#" + E2.toColorStr());
		}

		if (getPort("M2").isSelected()) {
			for (ElementSVG elSVG : el_rect_M2)
				elSVG.setStyle("fill", "#" + M2.toColorStr());
			for (ElementSVG elSVG : el_rect_M2bis)
				elSVG.setStyle("fill", "#" + M2.toColorStr());
		}

		if (getPort("E3").isSelected()) {
			for (ElementSVG elSVG : el_rect_E3)
				elSVG.setStyle("fill", "#" + E3.toColorStr());
			for (ElementSVG elSVG : el_rect_E3bis)
				elSVG.setStyle("fill", "#" + E3.toColorStr());
		}

		if (getPort("M3").isSelected()) {
			for (ElementSVG elSVG : el_rect_M3)
				elSVG.setStyle("fill", "#" + M3.toColorStr());
			for (ElementSVG elSVG : el_rect_M3bis)
				elSVG.setStyle("fill", "#" + M3.toColorStr());
		}

		if (getPort("E4").isSelected()) {
			for (ElementSVG elSVG : el_rect_E4)
				elSVG.setStyle("fill", "#" + E4.toColorStr());
			for (ElementSVG elSVG : el_rect_E4bis)
				elSVG.setStyle("fill", "#" + E4.toColorStr());
		}

		if (getPort("M4").isSelected()) {
			for (ElementSVG elSVG : el_rect_M4)
				elSVG.setStyle("fill", "#" + M4.toColorStr());
			for (ElementSVG elSVG : el_rect_M4bis)
				elSVG.setStyle("fill", "#" + M4.toColorStr());
		}

		if (getPort("E5").isSelected()) {
			for (ElementSVG elSVG : el_rect_E5)
				elSVG.setStyle("fill", "#" + E5.toColorStr());
			for (ElementSVG elSVG : el_rect_E5bis)
				elSVG.setStyle("fill", "#" + E5.toColorStr());
		}

		if (getPort("M5").isSelected()) {
			for (ElementSVG elSVG : el_rect_M5)
				elSVG.setStyle("fill", "#" + M5.toColorStr());
			for (ElementSVG elSVG : el_rect_M5bis)
				elSVG.setStyle("fill", "#" + M5.toColorStr());
		}

		if (getPort("E6").isSelected()) {
			for (ElementSVG elSVG : el_rect_E6)
				elSVG.setStyle("fill", "#" + E6.toColorStr());
			for (ElementSVG elSVG : el_rect_E6bis)
				elSVG.setStyle("fill", "#" + E6.toColorStr());
		}

		if (getPort("M6").isSelected()) {
			for (ElementSVG elSVG : el_rect_M6)
				elSVG.setStyle("fill", "#" + M6.toColorStr());
			for (ElementSVG elSVG : el_rect_M6bis)
				elSVG.setStyle("fill", "#" + M6.toColorStr());
		}

		if (getPort("E7").isSelected()) {
			for (ElementSVG elSVG : el_rect_E7)
				elSVG.setStyle("fill", "#" + E7.toColorStr());
			for (ElementSVG elSVG : el_rect_E7bis)
				elSVG.setStyle("fill", "#" + E7.toColorStr());
		}

		if (getPort("M7").isSelected()) {
			for (ElementSVG elSVG : el_rect_M7)
				elSVG.setStyle("fill", "#" + M7.toColorStr());
			for (ElementSVG elSVG : el_rect_M7bis)
				elSVG.setStyle("fill", "#" + M7.toColorStr());
		}

		if (getPort("E8").isSelected()) {
			for (ElementSVG elSVG : el_rect_E8)
				elSVG.setStyle("fill", "#" + E8.toColorStr());
			for (ElementSVG elSVG : el_rect_E8bis)
				elSVG.setStyle("fill", "#" + E8.toColorStr());
		}

		if (getPort("M8").isSelected()) {
			for (ElementSVG elSVG : el_rect_M8)
				elSVG.setStyle("fill", "#" + M8.toColorStr());
			for (ElementSVG elSVG : el_rect_M8bis)
				elSVG.setStyle("fill", "#" + M8.toColorStr());
		}

		if (getPort("E9").isSelected()) {
			for (ElementSVG elSVG : el_rect_E9)
				elSVG.setStyle("fill", "#" + E9.toColorStr());
			for (ElementSVG elSVG : el_rect_E9bis)
				elSVG.setStyle("fill", "#" + E9.toColorStr());
		}

		if (getPort("M9").isSelected()) {
			for (ElementSVG elSVG : el_rect_M9)
				elSVG.setStyle("fill", "#" + M9.toColorStr());
			for (ElementSVG elSVG : el_rect_M9bis)
				elSVG.setStyle("fill", "#" + M9.toColorStr());
		}

		if (getPort("EA").isSelected()) {
			for (ElementSVG elSVG : el_rect_EA)
				elSVG.setStyle("fill", "#" + EA.toColorStr());
			for (ElementSVG elSVG : el_rect_EAbis)
				elSVG.setStyle("fill", "#" + EA.toColorStr());
		}

		if (getPort("MA").isSelected()) {
			for (ElementSVG elSVG : el_rect_MA)
				elSVG.setStyle("fill", "#" + MA.toColorStr());
			for (ElementSVG elSVG : el_rect_MAbis)
				elSVG.setStyle("fill", "#" + MA.toColorStr());
		}

		if (getPort("EB").isSelected()) {
			for (ElementSVG elSVG : el_rect_EB)
				elSVG.setStyle("fill", "#" + EB.toColorStr());
			for (ElementSVG elSVG : el_rect_EBbis)
				elSVG.setStyle("fill", "#" + EB.toColorStr());
		}

		if (getPort("MB").isSelected()) {
			for (ElementSVG elSVG : el_rect_MB)
				elSVG.setStyle("fill", "#" + MB.toColorStr());
			for (ElementSVG elSVG : el_rect_MBbis)
				elSVG.setStyle("fill", "#" + MB.toColorStr());
		}

		if (getPort("EC").isSelected()) {
			for (ElementSVG elSVG : el_rect_EC)
				elSVG.setStyle("fill", "#" + EC.toColorStr());
			for (ElementSVG elSVG : el_rect_ECbis)
				elSVG.setStyle("fill", "#" + EC.toColorStr());
		}

		if (getPort("MC").isSelected()) {
			for (ElementSVG elSVG : el_rect_MC)
				elSVG.setStyle("fill", "#" + MC.toColorStr());
			for (ElementSVG elSVG : el_rect_MCbis)
				elSVG.setStyle("fill", "#" + MC.toColorStr());
		}

		if (getPort("ED").isSelected()) {
			for (ElementSVG elSVG : el_rect_ED)
				elSVG.setStyle("fill", "#" + ED.toColorStr());
			for (ElementSVG elSVG : el_rect_EDbis)
				elSVG.setStyle("fill", "#" + ED.toColorStr());
		}

		if (getPort("MD").isSelected()) {
			for (ElementSVG elSVG : el_rect_MD)
				elSVG.setStyle("fill", "#" + MD.toColorStr());
			for (ElementSVG elSVG : el_rect_MDbis)
				elSVG.setStyle("fill", "#" + MD.toColorStr());
		}

		if (getPort("EE").isSelected()) {
			for (ElementSVG elSVG : el_rect_EE)
				elSVG.setStyle("fill", "#" + EE.toColorStr());
			for (ElementSVG elSVG : el_rect_EEbis)
				elSVG.setStyle("fill", "#" + EE.toColorStr());
		}

		if (getPort("ME").isSelected()) {
			for (ElementSVG elSVG : el_rect_ME)
				elSVG.setStyle("fill", "#" + ME.toColorStr());
			for (ElementSVG elSVG : el_rect_MEbis)
				elSVG.setStyle("fill", "#" + ME.toColorStr());
		}

		if (getPort("EF").isSelected()) {
			for (ElementSVG elSVG : el_rect_EF)
				elSVG.setStyle("fill", "#" + EF.toColorStr());
			for (ElementSVG elSVG : el_rect_EFbis)
				elSVG.setStyle("fill", "#" + EF.toColorStr());
		}

		if (getPort("MF").isSelected()) {
			for (ElementSVG elSVG : el_rect_MF)
				elSVG.setStyle("fill", "#" + MF.toColorStr());
			for (ElementSVG elSVG : el_rect_MFbis)
				elSVG.setStyle("fill", "#" + MF.toColorStr());
		}

		// Unlike the E/M ports, the step-by-step mode signal drives path shapes, and it has a
		// single list with no "bis" copy.
		if (getPort("modePasAPasIn").isSelected()) {
			for (ElementSVG elSVG : el_path_PasAPas)
				elSVG.setStyle("fill", "#" + modePasAPasIn.toColorStr());
		}

		// Send the outgoing bus state to the debug chain and wait for its answer
		if (getPort("OutLE").isSelected() || getPort("OutMO").isSelected() || getPort("OutDR").isSelected() || getPort("OutDA").isSelected() 
			|| getPort("OutBRi").isSelected() || getPort("ClrBBY").isSelected() || getPort("OutBusError").isSelected() 
			|| getPort("OutAdresse").isSelected() || getPort("OutDonnee").isSelected() 
			|| getPort("refreshEvent").isSelected() || getPort("refreshEM").isSelected()
			)
		{	
			// Builds the outgoing word from a zero prefix followed by nine fields, in the order
			// ClrBBY first and OutAdresse last. The prefix is sizeDataDebug minus 39 wide, so the
			// whole word fills sizeDataDebug; for example, with sizeDataDebug of 64 the prefix
			// takes 25 bits. The field order must match whatever decodes dataDebugIn downstream.
			propagateForceOnce("dataDebugIn", StdLogic.concatenation(
					new StdLogic("0b0:"+(sizeDataDebug.intValue()-39)),
					ClrBBY, OutLE, OutMO, OutDR, OutDA,
					OutBRi, OutBusError, OutDonnee, OutAdresse));
			
			// Selects the debug zone for this request. The answer is unpacked further down only
			// when noZoneDebug reads 0x0.
			propagateForceOnce("noZoneDebug", getSignal("noZoneDebug").createVal("0:4"));
			
			// Puts two fixed bits in front of the clock number noClk to form the command sent to
			// the clock generator.
			propagateForceOnce("cmdGenClk", StdLogic.concatenation(new StdLogic("0b00"), noClk));
			
			// Suspends this activation until dataDebugOut changes. Because isSensible always
			// returns true, any new value resumes it, whatever its content. Without this wait, the
			// unpacking below would read the previous answer.
			waitSensibility(getSignal("dataDebugOut"), new Sensibility<StdLogic>(this, dataDebugOut){
				@Override
				public boolean isSensible(StdLogic data) {
					return true;
				}
			}, true);
		}
		
		// Unpack the debug answer of zone 0 into the individual ports
		if (noZoneDebug.equals(new StdLogic("0x0"))) {
			
			// Bit offset into dataDebugOut. Each extraction reads a given width starting at pos,
			// and pos then advances by that width.
			int pos = 0;

			// The two 16-bit fields come first: InAdresse covers bits 0 to 15 and InDonnee covers
			// bits 16 to 31, leaving pos at 32.
			propagateOnce("InAdresse", StdLogic.extraction(dataDebugOut, 16, pos));pos+=16;
			propagateOnce("InDonnee", StdLogic.extraction(dataDebugOut, 16, pos));pos+=16;
			// Post-increment passes the current offset and then moves past the single bit. So InLE
			// is bit 32, InMO bit 33, InDR bit 34 and InDA bit 35.
			propagateOnce("InLE", StdLogic.extraction(dataDebugOut, 1, pos++));
			propagateOnce("InMO", StdLogic.extraction(dataDebugOut, 1, pos++));
			propagateOnce("InDR", StdLogic.extraction(dataDebugOut, 1, pos++));
			propagateOnce("InDA", StdLogic.extraction(dataDebugOut, 1, pos++));
			// The bus arbitration bits follow: BusBRi is bit 36, BusBGi bit 37, BusBBY bit 38 and
			// InBusError bit 39.
			propagateOnce("BusBRi", StdLogic.extraction(dataDebugOut, 1, pos++));
			propagateOnce("BusBGi", StdLogic.extraction(dataDebugOut, 1, pos++));
			propagateOnce("BusBBY", StdLogic.extraction(dataDebugOut, 1, pos++));
			propagateOnce("InBusError", StdLogic.extraction(dataDebugOut, 1, pos++));
			// M0 through MF occupy bits 40 to 55. These are the same ports whose selection
			// triggers the recolouring at the top of this method.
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
			// E0 through EF occupy bits 56 to 71. In total the unpacking reads 72 bits, so
			// dataDebugOut must be at least that wide. Moving any line here shifts every field
			// after it.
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
	 * Repaints one shape on demand, choosing its colour by which signal the shape is bound to. The
	 * two event signals carry no displayable level, so they get fixed or derived colours instead.
	 */
	public void refreshElement(ElementSVG elSVG) {

		// Shapes on the clock event signal are always filled with the colour of the constant
		// StdLogic.F1b. Shapes on the step-by-step event signal take the colour of modePasAPasIn.
		// Any other shape is redrawn through its own signalChange handling.
		if (elSVG.getSignal().equals(clkEvent_port.signal))
			elSVG.setStyle("fill", "#" + StdLogic.F1b.toColorStr());
		else if (elSVG.getSignal().equals(pasApasEvent_port.signal))
			elSVG.setStyle("fill", "#" + modePasAPasIn.toColorStr());
		else
			elSVG.signalChange(elSVG.getSignal());
	}

}
