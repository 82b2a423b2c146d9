/*
 * Lets a microinstruction be edited field by field: a newly loaded current microinstruction is
 * split into fields that go out on separate ports, and edits arriving on those ports are
 * reassembled and written back into the microcode memory at microPC. Whenever microPC changes, the
 * word stored there is snapshotted. That snapshot is the undo target and decides whether the
 * edit-marker rectangles show the edition colour or the base colour recorded by refreshElement.
 * When no field port changed, activation serves the minus-one, plus-one and undo commands instead.
 */
package arch.coeur;

import lilas.Main;
import lilas.Parameter;
import lilas.awt.ElementSVG;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.ArrayStdLogic;
import lilas.type.StdLogic;

/**
 * Activation may first refresh the snapshot, then takes exactly one of four paths: decode a new
 * word, handle a command when no field port is selected, do nothing while a script runs, or flash
 * the edited word. The rectangle colouring runs after whichever path was taken.
 */
public class CoeurAWT2a extends CoeurAWT2a_LILAS {
    /**
     * Snapshot of microPC and of the word stored there. This field initialiser runs right after
     * the superclass constructor returns, so microPCCourantInitial starts from the microPC value
     * that constructor left. The word itself is set at the end of this class's constructor.
     */
    StdLogic microInstructionCouranteInitiale,microPCCourantInitial=microPC;
    //visibilité private => ne sera pas re-généré par une saisie dans l'éditeur
    private String couleurInitialeBoutonsUndoFlash;
    
    /**
     * Pure pass-through of every signal, in the same order, to the superclass, which owns the
     * matching ports and fields.
     */
    public CoeurAWT2a(String nomDansModuleParent,Module parent, // informations sur le module
            Signal<Integer> sizeWordMicroCode_signal,Signal<Integer> sizeAdrMicroCode_signal,
            Signal<Integer> sizeMemMicroCode_signal,
            Signal<Integer> sizeWordTranscode_signal,Signal<Integer> sizeAdrTranscode_signal,
            Signal<Integer> sizeMemTranscode_signal,
            Signal<ArrayStdLogic> memMicroCode_signal,
            Signal<ArrayStdLogic> memTranscode_signal,
            Signal<StdLogic> microPC_signal,
            Signal<StdLogic> microInstCourante_signal,
            Signal<StdLogic> modeInit_signal,
            Signal<StdLogic> regRI_signal,
            Signal<StdLogic> regAdrRiOut_signal,
            Signal<StdLogic> adr1_signal,
            Signal<StdLogic> adr2_signal,
            Signal<StdLogic> in1_signal,
            Signal<StdLogic> CNZVin_signal,
            Signal<StdLogic> IndicALU_signal,
            Signal<StdLogic> CNZV_signal,
            Signal<StdLogic> C_signal,
            Signal<StdLogic> N_signal,
            Signal<StdLogic> Z_signal,
            Signal<StdLogic> V_signal,
            Signal<StdLogic> COPSCO_signal,
            Signal<StdLogic> SCO_signal,
            Signal<StdLogic> BusAdr_signal,
            Signal<StdLogic> BusIn_signal,
            Signal<StdLogic> BusOut_signal,
            Signal<StdLogic> out1_signal,
            Signal<StdLogic> inA_signal,
            Signal<StdLogic> inB_signal,
            Signal<StdLogic> Mcoeur_signal,
            Signal<StdLogic> BusBBY_signal,
            Signal<StdLogic> BusError_signal,
            Signal<StdLogic> microPCin_signal,
            Signal<StdLogic> adrMemPlus1_signal,
            Signal<StdLogic> outMicroReturn_signal,
            Signal<StdLogic> outCtr_signal,
            Signal<StdLogic> coutCtr_signal,
            Signal<StdLogic> DA_signal,
            Signal<StdLogic> IT_signal,
            Signal<StdLogic> BG_signal,
            Signal<StdLogic> outSelect_signal,
            Signal<StdLogic> selectAdr_signal,
            Signal<StdLogic> adrExterne_signal
            ) throws ExceptionLilas {
        super(nomDansModuleParent,parent,
                sizeWordMicroCode_signal,sizeAdrMicroCode_signal,
                sizeMemMicroCode_signal,
                sizeWordTranscode_signal,sizeAdrTranscode_signal,
                sizeMemTranscode_signal,
                memMicroCode_signal,
                memTranscode_signal,
            microPC_signal,
            microInstCourante_signal,
            modeInit_signal,
            regRI_signal,
            regAdrRiOut_signal,
            adr1_signal,
            adr2_signal,
            in1_signal,
            CNZVin_signal,
            IndicALU_signal,
            CNZV_signal,
            C_signal,
            N_signal,
            Z_signal,
            V_signal,
            COPSCO_signal,
            SCO_signal,
            BusAdr_signal,
            BusIn_signal,
            BusOut_signal,
            out1_signal,
            inA_signal,
            inB_signal,
            Mcoeur_signal,
            BusBBY_signal,
            BusError_signal,
            microPCin_signal,
            adrMemPlus1_signal,
            outMicroReturn_signal,
            outCtr_signal,
            coutCtr_signal,
            DA_signal,
            IT_signal,
            BG_signal,
            outSelect_signal,
            selectAdr_signal,
            adrExterne_signal);
        // Seed the snapshot with the current word as the superclass left it, so undo and the
        // colour test already have a reference before microPC first changes.
        microInstructionCouranteInitiale=microInstCourante; 
    }
    
    protected void activation() throws ExceptionLilas {  
        // When microPC moves, the snapshot becomes the word now stored at that address. If reading
        // fails, for example because microPC cannot be converted to an integer, the exception is
        // logged as severe and the previous snapshot stays.
        if (microPC_port.isSelected()) {
            try { microPCCourantInitial=microPC;
                  microInstructionCouranteInitiale=memMicroCode.get(microPC.toInt()); }
            catch (Exception e) { Parameter.logger.severe("Mémorisation InstructionCourante non réalisé, microPC non convertible en entier : "+microPC + " date=" + systemL.getCurrentDate() ); }
        }

        if (microInstCourante_port.isSelected() && !modeInit.equals(StdLogic.V1b)) {// il y a une nouvelle microInstruction chargée et ce n'est pas une edition pour flash mémoire
            // pos is the running bit offset: each field is read at pos, and pos then advances by
            // the field's width. The resulting layout uses 66 bits: adrSuivante 0-7, selIndic
            // 8-10, thirteen single bits 11-23 from selAdr0 to SelCNZV, SelIndicALU 24-26, LdReg
            // 27, SelRegAdr2 28-29, RegAdr2 30-33, RegAdr1 34-37, SelRegAdr1 38-39, ALU1 40-55,
            // Fct 56-59, SelFct 60, SelALU2 61, SelALU1 62, SelRegIn 63-64, ModeAlu 65. Any change
            // here must be mirrored in the concatenation of the flash path.
            int pos = 0; //extraire les infos de la microInstruction vers les ports du module
            adrSuivante = StdLogic.extraction(microInstCourante, 8, pos); 
            pos += 8;
            selIndic = StdLogic.extraction(microInstCourante, 3, pos);
            pos += 3;
            selAdr0 = StdLogic.extraction(microInstCourante, 1, pos++);
            selAdr1 = StdLogic.extraction(microInstCourante, 1, pos++);
            ldRet = StdLogic.extraction(microInstCourante, 1, pos++);
            decrLdCtr = StdLogic.extraction(microInstCourante, 1, pos++);
            enCtr = StdLogic.extraction(microInstCourante, 1, pos++);
            BRintern = StdLogic.extraction(microInstCourante, 1, pos++);
            ClrBBY = StdLogic.extraction(microInstCourante, 1, pos++);
            OutDR = StdLogic.extraction(microInstCourante, 1, pos++);
            MOintern = StdLogic.extraction(microInstCourante, 1, pos++);
            LEintern = StdLogic.extraction(microInstCourante, 1, pos++);
            LdRI = StdLogic.extraction(microInstCourante, 1, pos++);
            LdCNZV = StdLogic.extraction(microInstCourante, 1, pos++);
            SelCNZV = StdLogic.extraction(microInstCourante, 1, pos++);
            SelIndicALU = StdLogic.extraction(microInstCourante, 3, pos);
            pos += 3;
            LdReg = StdLogic.extraction(microInstCourante, 1, pos++);
            SelRegAdr2 = StdLogic.extraction(microInstCourante, 2, pos);
            pos += 2;
            RegAdr2 = StdLogic.extraction(microInstCourante, 4, pos);
            pos += 4;
            RegAdr1 = StdLogic.extraction(microInstCourante, 4, pos);
            pos += 4;
            SelRegAdr1 = StdLogic.extraction(microInstCourante, 2, pos);
            pos += 2;
            ALU1 = StdLogic.extraction(microInstCourante, 16, pos);
            pos += 16;
            Fct = StdLogic.extraction(microInstCourante, 4, pos);
            pos += 4;
            SelFct = StdLogic.extraction(microInstCourante, 1, pos++);
            SelALU2 = StdLogic.extraction(microInstCourante, 1, pos++);
            SelALU1 = StdLogic.extraction(microInstCourante, 1, pos++);
            SelRegIn = StdLogic.extraction(microInstCourante, 2, pos);
            pos += 2;
            // ModeAlu is the last field, so pos is not advanced after it.
            ModeAlu = StdLogic.extraction(microInstCourante, 1, pos);
            // All 28 field ports assigned above are flagged for one propagation each, so every new
            // field value is sent out.
            adrSuivante_port.propagate = Port.Propagate.ONCE; // demande de propagation
            selIndic_port.propagate = Port.Propagate.ONCE;
            selAdr0_port.propagate= Port.Propagate.ONCE;
            selAdr1_port.propagate= Port.Propagate.ONCE;
            ldRet_port.propagate= Port.Propagate.ONCE;
            decrLdCtr_port.propagate= Port.Propagate.ONCE;
            enCtr_port.propagate= Port.Propagate.ONCE;
            BRintern_port.propagate= Port.Propagate.ONCE;
            ClrBBY_port.propagate= Port.Propagate.ONCE;
            OutDR_port.propagate= Port.Propagate.ONCE;
            MOintern_port.propagate= Port.Propagate.ONCE;
            LEintern_port.propagate= Port.Propagate.ONCE;
            LdRI_port.propagate= Port.Propagate.ONCE;
            LdCNZV_port.propagate= Port.Propagate.ONCE;
            SelCNZV_port.propagate= Port.Propagate.ONCE;
            SelIndicALU_port.propagate= Port.Propagate.ONCE;
            LdReg_port.propagate= Port.Propagate.ONCE;
            SelRegAdr2_port.propagate= Port.Propagate.ONCE;
            RegAdr2_port.propagate= Port.Propagate.ONCE;
            RegAdr1_port.propagate= Port.Propagate.ONCE;
            SelRegAdr1_port.propagate= Port.Propagate.ONCE;
            ALU1_port.propagate= Port.Propagate.ONCE;
            Fct_port.propagate= Port.Propagate.ONCE;
            SelFct_port.propagate= Port.Propagate.ONCE;
            SelALU2_port.propagate= Port.Propagate.ONCE;
            SelALU1_port.propagate= Port.Propagate.ONCE;
            SelRegIn_port.propagate= Port.Propagate.ONCE;
            ModeAlu_port.propagate= Port.Propagate.ONCE;
            
        } else 
            if ( !adrSuivante_port.isSelected() &&
                 !selIndic_port.isSelected() &&
                 !selAdr0_port.isSelected() &&
                 !selAdr1_port.isSelected() &&
                 !ldRet_port.isSelected() &&
                 !decrLdCtr_port.isSelected() &&
                 !enCtr_port.isSelected() &&
                 !BRintern_port.isSelected() &&
                 !ClrBBY_port.isSelected() &&
                 !OutDR_port.isSelected() &&
                 !MOintern_port.isSelected() &&
                 !LEintern_port.isSelected() &&
                 !LdRI_port.isSelected() &&
                 !LdCNZV_port.isSelected() &&
                 !SelCNZV_port.isSelected() &&
                 !SelIndicALU_port.isSelected() &&
                 !LdReg_port.isSelected() &&
                 !SelRegAdr2_port.isSelected() &&
                 !RegAdr2_port.isSelected() &&
                 !RegAdr1_port.isSelected() &&
                 !SelRegAdr1_port.isSelected() &&
                 !ALU1_port.isSelected() &&
                 !Fct_port.isSelected() &&
                 !SelFct_port.isSelected() &&
                 !SelALU2_port.isSelected() &&
                 !SelALU1_port.isSelected() &&
                 !SelRegIn_port.isSelected() &&
                 !ModeAlu_port.isSelected() ) {
            //aucun signal n'a changé....
            //test si boutons cmdMoinsUn ou cmdPlusUn => modifier microPC (et propagate)
            if ( cmdMoinsUn_port.isSelected() ) {
                // This branch is reached only when none of the 28 field ports is selected. The
                // commands are tested in the order minus-one, plus-one, undo, so only the first
                // selected one acts. For example, microPC 0b0110 minus one gives 0b0101, and the
                // microPC port is flagged so the new address propagates.
                microPC=StdLogic.minus(microPC, new StdLogic("0b1"));
                microPC_port.propagate=Port.Propagate.ONCE;}
            else if ( cmdPlusUn_port.isSelected() ) { 
                microPC=StdLogic.plus(microPC, new StdLogic("0b1"));
                microPC_port.propagate=Port.Propagate.ONCE;}
            else
            //test si bouton cmdUndo => undo sur la case mem en cours de edition (remettre ancienne valeur)
            if ( cmdUndo_port.isSelected() ) { 
                // Undo writes the snapshot back at microPC, which discards anything flashed there
                // since the last microPC change or since construction. A failed conversion is
                // logged as a warning and leaves memory as it was.
                try { 
                       memMicroCode.set(microPC.toInt(),microInstructionCouranteInitiale); 
                       // set changes the memory array in place, and its port is flagged FORCEONCE,
                       // the same as in the flash path.
                       memMicroCode_port.propagate=Port.Propagate.FORCEONCE; }
                catch (Exception e) { Parameter.logger.warning("Undo non réalisé, microPC non convertible en entier : "+microPC + " date=" + systemL.getCurrentDate()); }
            }               
        } else if (systemL.moduleRacine.scriptEnCours())
            {} //Si un script est en cours, alors ignorer le Flash automatique
        else {
            //sinon c'est que la nouvelle microInstCourante est modifiée (effectivement, adrSuivante peut propager des X suite à instRi à X)
            // => editer la valeur de la mémoire microCode (si nouvelle microInst est construite automatiquement)
            StdLogic nouvelleMicroInst=
                StdLogic.concatenation(StdLogic.F1b, StdLogic.F1b,   //bits de poids fort
                                       ModeAlu,
                                       SelRegIn, SelALU1, SelALU2, SelFct, Fct, ALU1, SelRegAdr1, RegAdr1, RegAdr2, SelRegAdr2, 
                                       LdReg, SelIndicALU, SelCNZV, LdCNZV, LdRI, LEintern, MOintern, OutDR, ClrBBY, BRintern, enCtr, 
                                       decrLdCtr, ldRet, selAdr1, selAdr0, selIndic, adrSuivante); 
            // Flash path, reached when no new word was decoded, at least one field port is
            // selected and no script runs. The fields are concatenated most significant first: the
            // two F1b bits, then ModeAlu down to adrSuivante. This exactly reverses the extraction
            // order, so 2 + 66 bits give a 68-bit word. The rebuilt word also takes over the
            // comment text of the current word.
            nouvelleMicroInst.setCommentaire(microInstCourante.getCommentaire());
            // A rebuilt word containing any X bit is never written; the outer else only logs a
            // warning.
            if (!nouvelleMicroInst.containBitX() )
            try {Parameter.logger.info("FLASH MICROCODE => "+nouvelleMicroInst+" @="+microPC+" à "+systemL.getCurrentDate());
                // If microPC cannot be converted, the exception is caught below, a warning is
                // logged and memory is not touched.
                int index=microPC.toInt();
                // The word is written only if memory at microPC still holds exactly the current
                // word. If that memory word changed in some other way, the edit is dropped and a
                // dialog reports that nothing was flashed at that address.
                if (memMicroCode.get(index).equals(microInstCourante)) { // il n'y a pas eu de modification de la RAMMicrocode depuis la mémorisation de microInstCourante
                    memMicroCode.set(index,nouvelleMicroInst); //ne pas oublier de FORCER la propagation de cette mémoire
                    memMicroCode_port.propagate=Port.Propagate.FORCEONCE;
                }
                else Main.msgDialog("Pas de flash sur "+microPC+" à " + systemL.getCurrentDate() );
            }
            catch (Exception e) {Parameter.logger.warning("Flash automatique non réalisé, microPC non convertible en entier : "+microPC); }
        else Parameter.logger.warning("Flash automatique non réalisé, microInstruction contenant un bit à X : "+nouvelleMicroInst + " date=" + systemL.getCurrentDate());
        }
        // Runs after every path. The rectangles take the base colour while a script runs or while
        // the current word equals the snapshot, comments included, and the edition colour
        // otherwise. The edition colour is the low 24 bits of getRGB() as six hex digits, so
        // 0xFFFFC800 formats as #ffc800. Exceptions here are printed and do not propagate out of
        // activation.
        try {   // mise à jour des rectangles svg bascul boutonUndoFlash en fonction de mode édition, nouvelle microInstCourante, modif du commentaire 
                String couleur;
                if ( systemL.moduleRacine.scriptEnCours() || 
                     microInstCourante.equalsAndSameComments(microInstructionCouranteInitiale)
                   ) couleur=couleurInitialeBoutonsUndoFlash;
                else couleur=String.format("#%06x", Parameter.backgroundColorEditionMode.getRGB() & 0x00FFFFFF);
                // Every rectangle in rectRomMicrocode gets the same fill.
                for (ElementSVG elsvg : rectRomMicrocode) 
                    elsvg.setStyle("fill",couleur);
        } catch (Exception e) {e.printStackTrace();}
    }    
    
    /**
     * First fires signalChange on the element's own signal. Then, only for the element bound to
     * cmdRectRomMicrocode's signal, stores its current fill as the base colour used by activation;
     * a later call overwrites the stored value.
     */
    public void refreshElement(ElementSVG elSVG) { //appelé par le clic sur un svg élément pour callback (ou par le callback _Svg de l'éditeur)
        //elSVG décrit un svg Element _Svg et son signal associé
        //ici, mémoriser la couleur de ces rectangles de fond
        elSVG.signalChange(elSVG.getSignal()); //déclencher changement de ce signal par exemple pour rafraichir ses affichages ailleurs
        if (elSVG.getSignal().equals(cmdRectRomMicrocode_port.signal)) couleurInitialeBoutonsUndoFlash=elSVG.getStyle("fill");
    }
    
}
