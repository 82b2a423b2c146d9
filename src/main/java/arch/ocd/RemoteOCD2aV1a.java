/*
 * Turns the raw bit vectors exchanged with the FPGA debug link into readable name=value text, and
 * links this module to the host's step-by-step button. toFPGAToStr splits an outgoing message into
 * its control fields, reads the 4-bit zone number from it and hands the 84-bit debug payload to
 * dataDebugInToStr, which lays out the fields differently for each zone. fromFPGAToStr does the
 * same for incoming messages with dataDebugOutToStr, but the incoming message holds no zone, so
 * only the overload given noZone decodes the payload. The decoding methods are static and keep no
 * state.
 */
package arch.ocd;

import lilas.awt.BoutonPasAPas;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

public class RemoteOCD2aV1a extends RemoteOCD2aV1a_LILAS
{
	/**
	 * Forwards the name, the parent and every signal to the superclass constructor in the same
	 * order, and adds nothing of its own.
	 */
	public RemoteOCD2aV1a (String nomDansModuleParent, Module parent, Signal<Integer> sizeDataDebug_signal, Signal<StdLogic> clkNexys3_signal, Signal<StdLogic> cmdGenClk_signal, Signal<StdLogic> microPCstop_signal, Signal<StdLogic> noZoneDebug_signal, Signal<StdLogic> dataDebugIn_signal, Signal<StdLogic> dataDebugOut_signal, Signal<StdLogic> clkDebug_signal) throws ExceptionLilas
	{
		super(nomDansModuleParent, parent, sizeDataDebug_signal, clkNexys3_signal, cmdGenClk_signal, microPCstop_signal, noZoneDebug_signal, dataDebugIn_signal, dataDebugOut_signal, clkDebug_signal);
	}

	public void printCheck() throws ExceptionLilas
	{
		System.out.println("**** print check");
	}

	public void modePasAPas() throws ExceptionLilas
	{
		// Acts only when exactly one step-by-step button is in the shared static list. With none
		// or several, the call returns and no button's mode changes.
		if (BoutonPasAPas.lstBoutonsPasAPas.size() == 1)
			((BoutonPasAPas)BoutonPasAPas.lstBoutonsPasAPas.elementAt(0)).setModePasAPas();
	}

	public void doRestart() throws ExceptionLilas
	{
	}

	@Override
	public void refreshRegistersDisplay() throws ExceptionLilas
	{
	}

	public void setTrace(String val) throws ExceptionLilas
	{
		if (val.equals("on"))
		{
		}
	}

	@Override
	public void setRefreshing(String mem, String mode) throws ExceptionLilas
	{
	}

	@Override
	public void priseDuBus() throws ExceptionLilas
	{
	}
	//============ Traitements ===========

	// Décode les champs de dataDebugIn selon la zone de debug
	public static String dataDebugInToStr (int noZone, StdLogic dataDebugIn) throws ExceptionLilas
	{
		// Each extraction call takes a field width and then its lowest bit, as the M and E comment
		// below reads it, so zone 0 packs the address in bits 0–15, the data in 16–31 and seven
		// flags in 32–38. A zone with no case (4, or anything above 5) leaves the buffer empty and
		// returns an empty string.
		StringBuffer dataDebugInStr = new StringBuffer();
		switch (noZone)
		{
			case 0 :
			{
				dataDebugInStr.append("ClrBBY=" + StdLogic.extraction(dataDebugIn, 1, 38));
				dataDebugInStr.append(", OutLE=" + StdLogic.extraction(dataDebugIn, 1, 37));
				dataDebugInStr.append(", OutMO=" + StdLogic.extraction(dataDebugIn, 1, 36));
				dataDebugInStr.append(", OutDR=" + StdLogic.extraction(dataDebugIn, 1, 35));
				dataDebugInStr.append(", OutDA=" + StdLogic.extraction(dataDebugIn, 1, 34));
				dataDebugInStr.append(", OutBRi=" + StdLogic.extraction(dataDebugIn, 1, 33));
				dataDebugInStr.append(", OutBusError=" + StdLogic.extraction(dataDebugIn, 1, 32));

				dataDebugInStr.append(", OutDonnee=" + StdLogic.extraction(dataDebugIn, 16, 16));
				dataDebugInStr.append(", OutAdresse=" + StdLogic.extraction(dataDebugIn, 16, 0));
				break;
			}
			case 1 :
			{
				dataDebugInStr.append("@=" + StdLogic.extraction(dataDebugIn, 8, 0));
				dataDebugInStr.append(", Data=" + StdLogic.extraction(dataDebugIn, 16, 8));
				dataDebugInStr.append(", RW=" + StdLogic.extraction(dataDebugIn, 1, 24));
				break;
			}
			case 2 :
			{
				dataDebugInStr.append("@=" + StdLogic.extraction(dataDebugIn, 8, 0));
				// Zone 2 carries a 68-bit data field in bits 8–75, so RW sits at bit 76 instead of
				// 24. The payload still fits in the 84 bits the callers extract.
				dataDebugInStr.append(", Data=" + StdLogic.extraction(dataDebugIn, 68, 8));
				dataDebugInStr.append(", RW=" + StdLogic.extraction(dataDebugIn, 1, 76));
				break;
			}
			case 3 :
			{
				dataDebugInStr.append("@=" + StdLogic.extraction(dataDebugIn, 8, 0));
				// Zone 3 has 8-bit data in bits 8–15, which moves RW down to bit 16.
				dataDebugInStr.append(", Data=" + StdLogic.extraction(dataDebugIn, 8, 8));
				dataDebugInStr.append(", RW=" + StdLogic.extraction(dataDebugIn, 1, 16));
				break;
			}
			case 5 :
			{
				dataDebugInStr.append("@=" + StdLogic.extraction(dataDebugIn, 8, 0));
				dataDebugInStr.append(", Data=" + StdLogic.extraction(dataDebugIn, 16, 8));
				dataDebugInStr.append(", RW=" + StdLogic.extraction(dataDebugIn, 1, 24));
				break;
			}
		}
		return (dataDebugInStr.toString());
	}

	// Décode les champs de dataDebugOut selon la zone de debug
	public static String dataDebugOutToStr (int noZone, StdLogic dataDebugOut) throws ExceptionLilas
	{
		// Zones 1, 2, 3 and 5 show only the data read back. Its width matches that zone's Data
		// field in dataDebugInToStr, but here it starts at bit 0 because no address precedes it.
		// An unmatched zone gives an empty string.
		StringBuffer dataDebugOutStr = new StringBuffer();
		switch (noZone)
		{
			case 0 :
			{
				// Zone 0 keeps the address in 0–15 and the data in 16–31, then eight single-bit
				// flags in 32–39, one more than on the incoming side.
				dataDebugOutStr.append("InAdresse=" + StdLogic.extraction(dataDebugOut, 16, 0));
				dataDebugOutStr.append(", InDonnee=" + StdLogic.extraction(dataDebugOut, 16, 16));
				dataDebugOutStr.append(", InLE=" + StdLogic.extraction(dataDebugOut, 1, 32));
				dataDebugOutStr.append(", InMO=" + StdLogic.extraction(dataDebugOut, 1, 33));
				dataDebugOutStr.append(", InDR=" + StdLogic.extraction(dataDebugOut, 1, 34));
				dataDebugOutStr.append(", InDA=" + StdLogic.extraction(dataDebugOut, 1, 35));
				dataDebugOutStr.append(", BusBRi=" + StdLogic.extraction(dataDebugOut, 1, 36));
				dataDebugOutStr.append(", BusBGi=" + StdLogic.extraction(dataDebugOut, 1, 37));
				dataDebugOutStr.append(", BusBBY=" + StdLogic.extraction(dataDebugOut, 1, 38));
				dataDebugOutStr.append(", InBusError=" + StdLogic.extraction(dataDebugOut, 1, 39));

				// M and E are 16 bits each, at bits 40–55 and 56–71. They come after the eight
				// single-bit flags at bits 32–39.
				dataDebugOutStr.append(", M=" + StdLogic.extraction(dataDebugOut, 16, 40));
				dataDebugOutStr.append(", E=" + StdLogic.extraction(dataDebugOut, 16, 56));
				break;
			}
			case 1 :
			{
				dataDebugOutStr.append(", Data=" + StdLogic.extraction(dataDebugOut, 16, 0));
				break;
			}
			case 2 :
			{
				dataDebugOutStr.append(", Data=" + StdLogic.extraction(dataDebugOut, 68, 0));
				break;
			}
			case 3 :
			{
				dataDebugOutStr.append(", Data=" + StdLogic.extraction(dataDebugOut, 8, 0));
				break;
			}
			case 4 :
			{
				// Zone 4 decodes only on this side: two 16-bit values in bits 0–31, the V, Z, N
				// and C flags at 32–35, and three 8-bit fields at 36–43, 44–51 and 52–59. Six
				// flags follow at 60–65, so bits 0–65 are decoded.
				dataDebugOutStr.append("valadrRI=" + StdLogic.extraction(dataDebugOut, 16, 0));
				dataDebugOutStr.append(", valRI=" + StdLogic.extraction(dataDebugOut, 16, 16));
				dataDebugOutStr.append(", valV=" + StdLogic.extraction(dataDebugOut, 1, 32));
				dataDebugOutStr.append(", valZ=" + StdLogic.extraction(dataDebugOut, 1, 33));
				dataDebugOutStr.append(", valN=" + StdLogic.extraction(dataDebugOut, 1, 34));
				dataDebugOutStr.append(", valC=" + StdLogic.extraction(dataDebugOut, 1, 35));
				dataDebugOutStr.append(", valmicroPC=" + StdLogic.extraction(dataDebugOut, 8, 36));
				dataDebugOutStr.append(", valctr=" + StdLogic.extraction(dataDebugOut, 8, 44));
				dataDebugOutStr.append(", valmicroReturn=" + StdLogic.extraction(dataDebugOut, 8, 52));

				dataDebugOutStr.append(", valIndicAlu=" + StdLogic.extraction(dataDebugOut, 1, 60));
				dataDebugOutStr.append(", valIndAi=" + StdLogic.extraction(dataDebugOut, 1, 61));
				dataDebugOutStr.append(", valIndBi=" + StdLogic.extraction(dataDebugOut, 1, 62));
				dataDebugOutStr.append(", valBG=" + StdLogic.extraction(dataDebugOut, 1, 63));
				dataDebugOutStr.append(", valIT=" + StdLogic.extraction(dataDebugOut, 1, 64));
				dataDebugOutStr.append(", valDA=" + StdLogic.extraction(dataDebugOut, 1, 65));
				break;
			}
			case 5 :
			{
				dataDebugOutStr.append(", Data=" + StdLogic.extraction(dataDebugOut, 16, 0));
				break;
			}
		}
		return (dataDebugOutStr.toString());
	}

	public static String toFPGAToStr(String valMsgStr) throws ExceptionLilas
	{
		// Parses the text form into a StdLogic and decodes it with the overload below.
		return (toFPGAToStr(new StdLogic(valMsgStr)));
	}

	public static String toFPGAToStr(StdLogic valMsg) throws ExceptionLilas
	{
		// Fields from the top down: microPCstop in bits 99–106, noClk in 95–98, three single flags
		// in 92–94, and a 2-bit selection in 90–91. Then clkDebugIn at 89, noZoneDebug in 85–88
		// and dataDebugIn in 1–84. Bit 0 is not shown.
		StringBuffer res = new StringBuffer();
		res.append("microPCstop=" + StdLogic.extraction(valMsg, 8, 99));
		res.append(", noClk=" + StdLogic.extraction(valMsg, 4, 95));
		res.append(", modePasAPasIn=" + StdLogic.extraction(valMsg, 1, 94));
		res.append(", clkPasAPasInterne=" + StdLogic.extraction(valMsg, 1, 93));
		res.append(", softReset=" + StdLogic.extraction(valMsg, 1, 92));
		res.append(", selectionEnableFromFPGA=" + StdLogic.extraction(valMsg, 2, 90));
		res.append(", clkDebugIn=" + StdLogic.extraction(valMsg, 1, 89));
		res.append(", noZoneDebug=" + StdLogic.extraction(valMsg, 4, 85));
		res.append(", dataDebugIn=" + StdLogic.extraction(valMsg, 84, 1));
		// Extracts the zone field again and turns it into an int to choose the layout. For
		// example, a zone field holding 3 selects an 8-bit address, 8-bit data and RW at bit 16.
		// An unmatched zone leaves the parentheses empty.
		res.append(" (" + dataDebugInToStr(StdLogic.extraction(valMsg, 4, 85).toInt(), StdLogic.extraction(valMsg, 84, 1)) + ")");
		return (res.toString());
	}

	public static String fromFPGAToStr(String valMsgStr) throws ExceptionLilas
	{
		// Parses the text form the same way as the string overload of toFPGAToStr.
		return (fromFPGAToStr(new StdLogic(valMsgStr)));
	}

	public static String fromFPGAToStr(StdLogic valMsg) throws ExceptionLilas
	{
		StringBuffer res = new StringBuffer();
		// The incoming message is narrower: modePasAPasOut at bit 86, enableFromFPGA at 85 and
		// dataDebugOut in bits 1–84. The payload is printed raw because no zone is known here.
		res.append("modePasAPasOut=" + StdLogic.extraction(valMsg, 1, 86));
		res.append(", enableFromFPGA=" + StdLogic.extraction(valMsg, 1, 85));
		res.append(", dataDebugOut=" + StdLogic.extraction(valMsg, 84, 1));
		return (res.toString());
	}

	public static String fromFPGAToStr(int noZone, StdLogic valMsg) throws ExceptionLilas
	{
		StringBuffer res = new StringBuffer();
		res.append("modePasAPasOut=" + StdLogic.extraction(valMsg, 1, 86));
		res.append(", enableFromFPGA=" + StdLogic.extraction(valMsg, 1, 85));
		res.append(", dataDebugOut=" + StdLogic.extraction(valMsg, 84, 1));
		// The caller supplies noZone because the incoming message has no zone field. An unmatched
		// zone leaves the parentheses empty.
		res.append(" (" + dataDebugOutToStr(noZone, StdLogic.extraction(valMsg, 84, 1)) + ")");
		return (res.toString());
	}

}
