/*
 * Forwards its eight debug signals to the generated base class and offers static decoders that
 * turn debug words and FPGA message vectors into text. The decoders use one bit layout per zone.
 * The message decoders cut the 84-bit dataDebug field out from bit 1 and pass it, with a zone
 * number, to the per-zone formatters. Among the instance hooks, modePasAPas is the only one that
 * acts on another object. printCheck only prints a header, and priseDuBus returns at once without
 * touching any signal.
 */
package arch.ocd;

import lilas.awt.BoutonPasAPas;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Signal;
import lilas.type.StdLogic;

public class RemoteOCD2aV1 extends RemoteOCD2aV1_LILAS {
    
    /**
     * Hands every signal to the base class unchanged; nothing is stored in this class.
     */
    public RemoteOCD2aV1(String nomDansModuleParent, Module parent,
            Signal <Integer>sizeDataDebug,
            Signal <StdLogic>modePasAPasFPGA,
            Signal <StdLogic>cmdGenClk,
            Signal <StdLogic>microPCstop,
            Signal <StdLogic>noZoneDebug,            
            Signal <StdLogic>dataDebugIn,
            Signal <StdLogic>dataDebugOut,
            Signal <StdLogic>clkDebug
            ) throws ExceptionLilas {
     super(nomDansModuleParent, parent,
            sizeDataDebug,
            modePasAPasFPGA,
            cmdGenClk,
            microPCstop,
            noZoneDebug,
            dataDebugIn,
            dataDebugOut,
            clkDebug);
    }
 
 
    /**
     * Holds no names, in line with printCheck taking no arguments; it is public and static, so it
     * can be read without an instance.
     */
    static public String[] printCheck_paramsNames = new String[]{
    };
    
    public void printCheck() throws ExceptionLilas {
        System.out.println("**** print check");
    }

 
    /**
     * Calls setModePasAPas only when BoutonPasAPas.lstBoutonsPasAPas contains exactly one button;
     * an empty list or several buttons leave everything unchanged.
     */
    public void modePasAPas() throws ExceptionLilas{
            if (BoutonPasAPas.lstBoutonsPasAPas.size() == 1) {
                ((BoutonPasAPas) BoutonPasAPas.lstBoutonsPasAPas.elementAt(0)).setModePasAPas();
        }
    }

    public void doRestart() throws ExceptionLilas {
        }

    @Override
    public void refreshRegistersDisplay() throws ExceptionLilas {
        }

    public void setTrace(String val) throws ExceptionLilas {
        if (val.equals("on")) {
        }
    }

    /**
     * Every mode, including "force", returns without effect; the mem argument is not read. A null
     * mode throws, since equals is called on it.
     */
    @Override
    public void setRefreshing(String mem, String mode) throws ExceptionLilas {
            if (mode.equals("force")) {
            }
        }


 
    
    @Override
    public void priseDuBus() throws ExceptionLilas {

        
   }

 
    
    /**
     * extraction is called as (value, width, lowest bit). Zones 1 and 5 decode identically: 8-bit
     * address from bit 0, 16-bit data from bit 8, RW at 24. Zone 2 carries 68 data bits, moving RW
     * to 76, and zone 3 carries 8, moving RW to 16. Zone 4 or any other number returns "".
     */
    public static String dataDebugInToStr(int noZone, StdLogic dataDebugIn) throws ExceptionLilas { 
        StringBuffer dataDebugInStr = new StringBuffer();
        switch(noZone) {
        // Zone 0 fields are appended from bit 38 down to bit 0, with address and data as two
        // 16-bit fields at 0 and 16.
        case 0: 
            dataDebugInStr.append("ClrBBY="+StdLogic.extraction(dataDebugIn,1,38));
            dataDebugInStr.append(", OutLE="+StdLogic.extraction(dataDebugIn,1,37));
            dataDebugInStr.append(", OutMO="+StdLogic.extraction(dataDebugIn,1,36));
            dataDebugInStr.append(", OutDR="+StdLogic.extraction(dataDebugIn,1,35));
            dataDebugInStr.append(", OutDA="+StdLogic.extraction(dataDebugIn,1,34));
            dataDebugInStr.append(", OutBRi="+StdLogic.extraction(dataDebugIn,1,33));
            dataDebugInStr.append(", OutBusError="+StdLogic.extraction(dataDebugIn,1,32));
            dataDebugInStr.append(", OutDonnee="+StdLogic.extraction(dataDebugIn,16,16));
            dataDebugInStr.append(", OutAdresse="+StdLogic.extraction(dataDebugIn,16,0));
            break;
        case 1: 
            dataDebugInStr.append("@="+StdLogic.extraction(dataDebugIn,8,0));
            dataDebugInStr.append(", Data="+StdLogic.extraction(dataDebugIn,16,8));
            dataDebugInStr.append(", RW="+StdLogic.extraction(dataDebugIn,1,24));
            break;
        case 2: 
            dataDebugInStr.append("@="+StdLogic.extraction(dataDebugIn,8,0));
            dataDebugInStr.append(", Data="+StdLogic.extraction(dataDebugIn,68,8));
            dataDebugInStr.append(", RW="+StdLogic.extraction(dataDebugIn,1,76));
            break;
        case 3: 
            dataDebugInStr.append("@="+StdLogic.extraction(dataDebugIn,8,0));
            dataDebugInStr.append(", Data="+StdLogic.extraction(dataDebugIn,8,8));
            dataDebugInStr.append(", RW="+StdLogic.extraction(dataDebugIn,1,16));
            break;
        case 5: 
            dataDebugInStr.append("@="+StdLogic.extraction(dataDebugIn,8,0));
            dataDebugInStr.append(", Data="+StdLogic.extraction(dataDebugIn,16,8));
            dataDebugInStr.append(", RW="+StdLogic.extraction(dataDebugIn,1,24));
            break;
        default: break;
        }
        return dataDebugInStr.toString();
    }
    /**
     * Zone 0 decodes bus inputs and handshake bits 0-39 plus M (bits 40-55) and E (bits 56-71).
     * Data-only zones 1, 2, 3 and 5 read from bit 0 with widths 16, 68, 8 and 16, and their text
     * begins with ", ". Unknown zones return "".
     */
    public static String dataDebugOutToStr(int noZone, StdLogic dataDebugOut) throws ExceptionLilas { 
        StringBuffer dataDebugOutStr = new StringBuffer();
        switch(noZone) {
        case 0: 
            dataDebugOutStr.append("InAdresse="+StdLogic.extraction(dataDebugOut,16,0));
            dataDebugOutStr.append(", InDonnee="+StdLogic.extraction(dataDebugOut,16,16));
            dataDebugOutStr.append(", InLE="+StdLogic.extraction(dataDebugOut,1,32));
            dataDebugOutStr.append(", InMO="+StdLogic.extraction(dataDebugOut,1,33));
            dataDebugOutStr.append(", InDR="+StdLogic.extraction(dataDebugOut,1,34));
            dataDebugOutStr.append(", InDA="+StdLogic.extraction(dataDebugOut,1,35));
            dataDebugOutStr.append(", BusBRi="+StdLogic.extraction(dataDebugOut,1,36));
            dataDebugOutStr.append(", BusBGi="+StdLogic.extraction(dataDebugOut,1,37));
            dataDebugOutStr.append(", BusBBY="+StdLogic.extraction(dataDebugOut,1,38));
            dataDebugOutStr.append(", InBusError="+StdLogic.extraction(dataDebugOut,1,39));
            dataDebugOutStr.append(", M="+StdLogic.extraction(dataDebugOut,16,40));
            dataDebugOutStr.append(", E="+StdLogic.extraction(dataDebugOut,16,56));
            break;
        case 1: 
            dataDebugOutStr.append(", Data="+StdLogic.extraction(dataDebugOut,16,0));
            break;
        case 2:
            dataDebugOutStr.append(", Data="+StdLogic.extraction(dataDebugOut,68,0));
            break;
        case 3: 
            dataDebugOutStr.append(", Data="+StdLogic.extraction(dataDebugOut,8,0));
            break;
        case 5: 
            dataDebugOutStr.append(", Data="+StdLogic.extraction(dataDebugOut,16,0));
            break;
        // Only the output side decodes zone 4: 16-bit valadrRI and valRI, four flags at 32-35,
        // three 8-bit fields from 36 to 59, then single bits 60 to 65.
        case 4:
            dataDebugOutStr.append("valadrRI="+StdLogic.extraction(dataDebugOut,16,0));
            dataDebugOutStr.append(", valRI="+StdLogic.extraction(dataDebugOut,16,16));
            dataDebugOutStr.append(", valV="+StdLogic.extraction(dataDebugOut,1,32));
            dataDebugOutStr.append(", valZ="+StdLogic.extraction(dataDebugOut,1,33));
            dataDebugOutStr.append(", valN="+StdLogic.extraction(dataDebugOut,1,34));
            dataDebugOutStr.append(", valC="+StdLogic.extraction(dataDebugOut,1,35));
            dataDebugOutStr.append(", valmicroPC="+StdLogic.extraction(dataDebugOut,8,36));
            dataDebugOutStr.append(", valctr="+StdLogic.extraction(dataDebugOut,8,44));
            dataDebugOutStr.append(", valmicroReturn="+StdLogic.extraction(dataDebugOut,8,52));
            dataDebugOutStr.append(", valIndicAlu="+StdLogic.extraction(dataDebugOut,1,60));
            dataDebugOutStr.append(", valIndAi="+StdLogic.extraction(dataDebugOut,1,61));
            dataDebugOutStr.append(", valIndBi="+StdLogic.extraction(dataDebugOut,1,62));
            dataDebugOutStr.append(", valBG="+StdLogic.extraction(dataDebugOut,1,63));
            dataDebugOutStr.append(", valIT="+StdLogic.extraction(dataDebugOut,1,64));
            dataDebugOutStr.append(", valDA="+StdLogic.extraction(dataDebugOut,1,65));
            break;
        default: break;
        }
        return dataDebugOutStr.toString();
    }

    /**
     * Builds a StdLogic from the text with its string constructor and decodes it through the
     * StdLogic overload.
     */
    public static String toFPGAToStr(String valMsgStr) throws ExceptionLilas {
        return toFPGAToStr(new StdLogic(valMsgStr));
        
    }
    /**
     * The layout spans bits 1 to 106; bit 0 is not decoded. The bracketed part decodes bits 1-84
     * with the zone taken from bits 85-88 of the same vector. For example, zone 2 there shows a
     * 68-bit Data and RW from bit 76 of the field.
     */
    public static String toFPGAToStr(StdLogic valMsg) throws ExceptionLilas {
        StringBuffer res = new StringBuffer();
        res.append("microPCstop="+StdLogic.extraction(valMsg,8,99));
        res.append(", noClk="+StdLogic.extraction(valMsg,4,95));
        res.append(", modePasAPasIn="+StdLogic.extraction(valMsg,1,94));
        res.append(", clkPasAPasInterne="+StdLogic.extraction(valMsg,1,93));
        res.append(", softReset="+StdLogic.extraction(valMsg,1,92));
        res.append(", selectionEnableFromFPGA="+StdLogic.extraction(valMsg,2,90));
        res.append(", clkDebugIn="+StdLogic.extraction(valMsg,1,89));
        res.append(", noZoneDebug="+StdLogic.extraction(valMsg,4,85));
        res.append(", dataDebugIn="+StdLogic.extraction(valMsg,84,1));
        res.append(" ("+dataDebugInToStr(StdLogic.extraction(valMsg,4,85).toInt(),StdLogic.extraction(valMsg,84,1))+")");
        return res.toString();
    }
    
    /**
     * Converts the text to StdLogic, then decodes it through the StdLogic overload.
     */
    public static String fromFPGAToStr(String valMsgStr) throws ExceptionLilas {
        return fromFPGAToStr(new StdLogic(valMsgStr));
        
    }
    /**
     * Shows dataDebugOut (bits 1-84), enableFromFPGA (85) and modePasAPasOut (86). There is no
     * zone field, so only the raw data is printed.
     */
    public static String fromFPGAToStr(StdLogic valMsg) throws ExceptionLilas {
        StringBuffer res = new StringBuffer();
        res.append("modePasAPasOut="+StdLogic.extraction(valMsg,1,86));
        res.append(", enableFromFPGA="+StdLogic.extraction(valMsg,1,85));
        res.append(", dataDebugOut="+StdLogic.extraction(valMsg,84,1));
        return res.toString();
    }
    /**
     * Like the overload above but appends the per-zone detail, so the caller must pass the zone
     * that was selected when the reply was produced.
     */
    public static String fromFPGAToStr(int noZone, StdLogic valMsg) throws ExceptionLilas {
        StringBuffer res = new StringBuffer();
        res.append("modePasAPasOut="+StdLogic.extraction(valMsg,1,86));
        res.append(", enableFromFPGA="+StdLogic.extraction(valMsg,1,85));
        res.append(", dataDebugOut="+StdLogic.extraction(valMsg,84,1));
        res.append(" ("+dataDebugOutToStr(noZone,StdLogic.extraction(valMsg,84,1))+")");
        return res.toString();
    }

    
}
