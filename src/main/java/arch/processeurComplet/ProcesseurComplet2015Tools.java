/*
 * Connects the simulated processor to a ProcesseurCompletTools driver and to two Swing tabs: one
 * where a .ass file is chosen and loaded into RomProgramme, and one that dumps registers, a bus
 * range or the stack. Requests come from two sides. The simulation side uses the start, cmd, mem
 * and memInit signals in activation and answers with a done handshake. The GUI side uses button
 * clicks in actionPerformed. Both sides create the same pct on first use and read its text from
 * the shared printer mp. activation also calls refresh, which slices the dataDebugOut word into
 * named debug outputs according to noZoneDebug. awtAss and awtDump must run before their buttons
 * can fire, because they create every component actionPerformed reads.
 */
package arch.processeurComplet;

import arch.prinetia.MessagePrinterStringBuffer;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileNameExtensionFilter;

import lilas.Parameter;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;
import lilas.util.LilasPath;

/**
 * One actionPerformed serves all three buttons (file choice, go, dump go) and dispatches on the
 * event source.
 */
public class ProcesseurComplet2015Tools extends ProcesseurComplet2015Tools_LILAS implements ActionListener {

    //---------------------------------------------- Valeurs métier

    // - - - - - - - - - - -  Langage prinetia

    public ProcesseurCompletTools pct;    // outils de pilotage du processeur

    /**
     * mp is never reassigned here, so the printer handed to pct when pct is built stays the one
     * whose stb every caller reads after a run.
     */
    private MessagePrinterStringBuffer mp = new MessagePrinterStringBuffer(); // Pour récupérer le listing après assemblage


    //---------------------------------------------- Composants graphiques

    // - - - - - - - - - - -  Langage prinetia

    protected JButton boutonChoixFichier;
    JButton go;
    JPanel panel;
    JPanel panelBoutons;
    protected JFileChooser fc;

    /**
     * Set only when getFichier returns a file, so cancelling the dialog keeps the previous choice.
     */
    protected File fichSrc;

    /**
     * Stays null until a file is chosen, and the go button does nothing while it is null.
     */
    String nomRessource;

    /**
     * Shows the chosen path relative to Parameter.dirSrc, extension included.
     */
    protected JTextField nomRessourceTxtField;

    protected JTextArea listingArea;


    // - - - - - - - - - - -  Dump

    JPanel panelDump;
    JPanel panelDumpBoutons;

    /**
     * Null until awtDump runs, which is why the script dump in activation checks it before
     * writing.
     */
    protected JTextArea listingDumpArea;

    // Liste pour les dump possibles
    JList listDump;
    JButton goDump;


    public ProcesseurComplet2015Tools(String nameInParentModule, Module parent, Signal<Boolean> isRemoteExecution_signal, Signal<Boolean> start_signal, Signal<String> cmd_signal, Signal<String> mem_signal, Signal<String> memInit_signal, Signal<Boolean> done_signal, Signal<StdLogic> resetFromPC_signal, Signal<StdLogic> clkMode_signal, Signal<StdLogic> clkManual_signal, Signal<StdLogic> microPC_signal, Signal<StdLogic> BusErrorLed_signal, Signal<StdLogic> BusBBYLed_signal, Signal<StdLogic> noZoneDebug_signal, Signal<StdLogic> dataDebugIn_signal, Signal<StdLogic> dataDebugOut_signal) throws ExceptionLilas {
        super(nameInParentModule, parent, isRemoteExecution_signal, start_signal, cmd_signal, mem_signal, memInit_signal, done_signal, resetFromPC_signal, clkMode_signal, clkManual_signal, microPC_signal, BusErrorLed_signal, BusBBYLed_signal, noZoneDebug_signal, dataDebugIn_signal, dataDebugOut_signal);

        // Mis à jour permanente des outputs debug
        done_port.propagate = Port.Propagate.PERMANENT;
        // The list matches, one for one, done plus every field that refresh writes, so a field
        // added to refresh needs its line here too.
        adrRIDebug_port.propagate = Port.Propagate.PERMANENT;
        RIDebug_port.propagate = Port.Propagate.PERMANENT;
        VDebug_port.propagate = Port.Propagate.PERMANENT;
        ZDebug_port.propagate = Port.Propagate.PERMANENT;
        NDebug_port.propagate = Port.Propagate.PERMANENT;
        CDebug_port.propagate = Port.Propagate.PERMANENT;
        microPCDebug_port.propagate = Port.Propagate.PERMANENT;
        CTRDebug_port.propagate = Port.Propagate.PERMANENT;
        microReturnDebug_port.propagate = Port.Propagate.PERMANENT;
        indicAluDebug_port.propagate = Port.Propagate.PERMANENT;
        BGDebug_port.propagate = Port.Propagate.PERMANENT;
        ITDebug_port.propagate = Port.Propagate.PERMANENT;
        DADebug_port.propagate = Port.Propagate.PERMANENT;
        InAdresseDebug_port.propagate = Port.Propagate.PERMANENT;
        InDonneeDebug_port.propagate = Port.Propagate.PERMANENT;
        InLEDebug_port.propagate = Port.Propagate.PERMANENT;
        InMODebug_port.propagate = Port.Propagate.PERMANENT;
        InDRDebug_port.propagate = Port.Propagate.PERMANENT;
        InDADebug_port.propagate = Port.Propagate.PERMANENT;
        BusBRiDebug_port.propagate = Port.Propagate.PERMANENT;
        BusBGiDebug_port.propagate = Port.Propagate.PERMANENT;
        BusBBYDebug_port.propagate = Port.Propagate.PERMANENT;
        InBusErrorDebug_port.propagate = Port.Propagate.PERMANENT;
        MDebug_port.propagate = Port.Propagate.PERMANENT;
        EDebug_port.propagate = Port.Propagate.PERMANENT;
        EiRmtBusDebug_port.propagate = Port.Propagate.PERMANENT;
        MiRmtBusDebug_port.propagate = Port.Propagate.PERMANENT;
        EiCoeurDebug_port.propagate = Port.Propagate.PERMANENT;
        MiCoeurDebug_port.propagate = Port.Propagate.PERMANENT;
        EiRomDebug_port.propagate = Port.Propagate.PERMANENT;
        MiRomDebug_port.propagate = Port.Propagate.PERMANENT;
        EiRamDebug_port.propagate = Port.Propagate.PERMANENT;
        MiRamDebug_port.propagate = Port.Propagate.PERMANENT;
        EiNexys3IODebug_port.propagate = Port.Propagate.PERMANENT;
        MiNexys3IODebug_port.propagate = Port.Propagate.PERMANENT;
        EiAudioDebug_port.propagate = Port.Propagate.PERMANENT;
        MiAudioDebug_port.propagate = Port.Propagate.PERMANENT;
        EiNvicDebug_port.propagate = Port.Propagate.PERMANENT;
        MiNvicDebug_port.propagate = Port.Propagate.PERMANENT;
        EiGpioDebug_port.propagate = Port.Propagate.PERMANENT;
        MiGpioDebug_port.propagate = Port.Propagate.PERMANENT;
        EiRamDiskDebug_port.propagate = Port.Propagate.PERMANENT;
        MiRamDiskDebug_port.propagate = Port.Propagate.PERMANENT;

    }

    /**
     * A pending script request is handled first and the debug refresh last, so refresh is not
     * reached until the done handshake has finished.
     */
    protected final void activation() throws ExceptionLilas {


        if (start && start_port.isSelected()) {
            if (pct == null)
                pct = new ProcesseurCompletTools(this, isRemoteExecution, mp); // Construit une seule fois

            mp.raz();
            // cmd picks the action, and mem and memInit fill the same two argument slots that the
            // go button fills with "RomProgramme" and the resource name.
            pct.run(cmd, mem, memInit);
            // Le texte d'un dump demandé par un script va sur la console et dans l'onglet Dump
            if (cmd.equals("dump")) {
                // toString takes a String snapshot, so a later raz on mp cannot change the text
                // queued for the Dump tab below.
                String texte = mp.stb.toString();
                System.out.print(texte);
                if (listingDumpArea != null)
                    SwingUtilities.invokeLater(() -> listingDumpArea.setText(texte));
            }
            // done rises only after run has returned, so whatever drives start can wait on done to
            // know the command and its output are complete.
            done = true;
            yieldLilas(); // laisse done à true au moins un pas de simulation
            while (start)
                yieldLilas(); // laisse done à true tant que start est vrai

            // Cleared only once start is false, so the next rising start begins a fresh request.
            done = false;
        }

        // Without a value on dataDebugOut or a selected port, the debug fields keep their previous
        // values.
        if (dataDebugOut != null && dataDebugOut_port.isSelected())
            refresh();

    }


    /**
     * Decodes dataDebugOut by moving pos across consecutive fields with
     * StdLogic.extraction(source, width, offset); the field set depends on noZoneDebug, and any
     * zone other than 0x4 or 0x0 leaves every debug field unchanged.
     */
    public void refresh() throws ExceptionLilas {

        // Zone 0x4 trace: adrRI 0–15, RI 16–31, V 32, Z 33, N 34, C 35, microPC 36–43, CTR 44–51,
        // microReturn 52–59, indicAlu 60; pos then moves by 3, so BG, IT and DA come from 63, 64
        // and 65.
        if (noZoneDebug.equals(new StdLogic("0x4"))) {
            int pos = 0;
            adrRIDebug = StdLogic.extraction(dataDebugOut, 16, pos);
            pos += 16;
            RIDebug = StdLogic.extraction(dataDebugOut, 16, pos);
            pos += 16;
            VDebug = StdLogic.extraction(dataDebugOut, 1, pos);
            pos += 1;
            ZDebug = StdLogic.extraction(dataDebugOut, 1, pos);
            pos += 1;
            NDebug = StdLogic.extraction(dataDebugOut, 1, pos);
            pos += 1;
            CDebug = StdLogic.extraction(dataDebugOut, 1, pos);
            pos += 1;
            microPCDebug = StdLogic.extraction(dataDebugOut, 8, pos);
            pos += 8;
            CTRDebug = StdLogic.extraction(dataDebugOut, 8, pos);
            pos += 8;
            microReturnDebug = StdLogic.extraction(dataDebugOut, 8, pos);
            pos += 8;
            indicAluDebug = StdLogic.extraction(dataDebugOut, 1, pos);
            pos += 3;
            BGDebug = StdLogic.extraction(dataDebugOut, 1, pos);
            pos += 1;
            ITDebug = StdLogic.extraction(dataDebugOut, 1, pos);
            pos += 1;
            DADebug = StdLogic.extraction(dataDebugOut, 1, pos);
            pos += 1;

        } else if (noZoneDebug.equals(new StdLogic("0x0"))) {
            int pos = 0;
            InAdresseDebug = StdLogic.extraction(dataDebugOut, 16, pos);
            pos += 16;
            InDonneeDebug = StdLogic.extraction(dataDebugOut, 16, pos);
            pos += 16;
            InLEDebug = StdLogic.extraction(dataDebugOut, 1, pos);
            pos += 1;
            InMODebug = StdLogic.extraction(dataDebugOut, 1, pos);
            pos += 1;
            InDRDebug = StdLogic.extraction(dataDebugOut, 1, pos);
            pos += 1;
            InDADebug = StdLogic.extraction(dataDebugOut, 1, pos);
            pos += 1;
            BusBRiDebug = StdLogic.extraction(dataDebugOut, 1, pos);
            pos += 1;
            BusBGiDebug = StdLogic.extraction(dataDebugOut, 1, pos);
            pos += 1;
            BusBBYDebug = StdLogic.extraction(dataDebugOut, 1, pos);
            pos += 1;
            InBusErrorDebug = StdLogic.extraction(dataDebugOut, 1, pos);
            pos += 1;
            MDebug = StdLogic.extraction(dataDebugOut, 16, pos);
            pos += 16;
            EDebug = StdLogic.extraction(dataDebugOut, 16, pos);
            pos += 16;

            // pos restarts at 0 because the per-unit bits come from the MDebug and EDebug words
            // just extracted, not from dataDebugOut, so this block must stay after them; bit k of
            // each gives one Ei/Mi pair, from RmtBus at 0 to RamDisk at 8, and bits 9–15 are not
            // read.
            pos = 0;
            EiRmtBusDebug = StdLogic.extraction(EDebug, 1, pos);
            MiRmtBusDebug = StdLogic.extraction(MDebug, 1, pos);
            pos += 1;
            EiCoeurDebug = StdLogic.extraction(EDebug, 1, pos);
            MiCoeurDebug = StdLogic.extraction(MDebug, 1, pos);
            pos += 1;
            EiRomDebug = StdLogic.extraction(EDebug, 1, pos);
            MiRomDebug = StdLogic.extraction(MDebug, 1, pos);
            pos += 1;
            EiRamDebug = StdLogic.extraction(EDebug, 1, pos);
            MiRamDebug = StdLogic.extraction(MDebug, 1, pos);
            pos += 1;
            EiNexys3IODebug = StdLogic.extraction(EDebug, 1, pos);
            MiNexys3IODebug = StdLogic.extraction(MDebug, 1, pos);
            pos += 1;
            EiAudioDebug = StdLogic.extraction(EDebug, 1, pos);
            MiAudioDebug = StdLogic.extraction(MDebug, 1, pos);
            pos += 1;
            EiNvicDebug = StdLogic.extraction(EDebug, 1, pos);
            MiNvicDebug = StdLogic.extraction(MDebug, 1, pos);
            pos += 1;
            EiGpioDebug = StdLogic.extraction(EDebug, 1, pos);
            MiGpioDebug = StdLogic.extraction(MDebug, 1, pos);
            pos += 1;
            EiRamDiskDebug = StdLogic.extraction(EDebug, 1, pos);
            MiRamDiskDebug = StdLogic.extraction(MDebug, 1, pos);
            pos += 1;
        }

    }

    /**
     * Builds the assembly tab and creates fc, which getFichier relies on; the file button that
     * leads there exists only after this call.
     */
    @Override
    public JComponent awtAss() {
        panel = new JPanel(new BorderLayout());

        // Panneau boutons
        panelBoutons = new JPanel();
        panel.add(panelBoutons, BorderLayout.PAGE_START);

        boutonChoixFichier = new JButton("Choix fichier");
        panelBoutons.add(boutonChoixFichier);
        boutonChoixFichier.addActionListener(this);

        // Read-only, so its text can come only from the file-choice branch of actionPerformed.
        nomRessourceTxtField = new JTextField("");
        nomRessourceTxtField.setEditable(false);
        panelBoutons.add(nomRessourceTxtField);

        go = new JButton("go");
        panelBoutons.add(go);
        go.addActionListener(this);

        // Choix de fichier
        fc = new JFileChooser(Parameter.getCurrentDir());
        // The filter only narrows what the dialog lists; getFichier still checks the name itself.
        FileNameExtensionFilter filter = new FileNameExtensionFilter("Fichier arch.prinetia", "ass");
        fc.setFileFilter(filter);

        // Résult
        listingArea = new JTextArea();
        panel.add(listingArea, BorderLayout.CENTER);

        return panel;
    }


    /**
     * Order matters: the index from listDump.getSelectedIndex() picks the case in actionPerformed,
     * with 0 for registers, 1 for the bus range and 2 for the stack.
     */
    String[] dataLst = {
            "Dump registres",
            "Dump Ram",
            "Dump Pile"
    };


    /**
     * listDump, goDump and listingDumpArea exist only after this call, and the goDump branch reads
     * all three without a null check.
     */
    @Override
    public JComponent awtDump() {
        panelDump = new JPanel(new BorderLayout());

        // Panneau boutons
        panelDumpBoutons = new JPanel();
        // Ajout de la liste de choix
        listDump = new JList(dataLst);
        panelDumpBoutons.add(listDump);

        panelDump.add(panelDumpBoutons, BorderLayout.PAGE_START);

        goDump = new JButton("go");
        panelDumpBoutons.add(goDump);
        goDump.addActionListener(this);


        // Résult
        listingDumpArea = new JTextArea();
        panelDump.add(listingDumpArea, BorderLayout.CENTER);

        return panelDump;
    }


    //---------------------------------------------- Outils pour la sélection de fichier

    // Fenêtre pour la sélection du fichier ass
    protected File getFichier() {
        File resultat = null;
        int returnVal = fc.showOpenDialog(panel);
        // Returns null on cancel or when the name does not end in ".ass"; endsWith is
        // case-sensitive, so a name ending in ".ASS" is refused with a message.
        if (returnVal == JFileChooser.APPROVE_OPTION) { // Vérifie si l'extension est prise en compte
            if (!(fc.getSelectedFile().getName().endsWith(".ass"))) {
                JOptionPane.showMessageDialog(panel, "L'extension du fichier doit être .ass");
                return null;
            }
            return fc.getSelectedFile();
        }
        return resultat;
    }


    //---------------------------------------------- Réactions aux actions graphiques

    @Override
    public void actionPerformed(ActionEvent event) {
        // go loads the program chosen earlier, and does nothing until a file has been picked.
        if (event.getSource() == go) {
            if (nomRessource != null) {
                try {

                    mp.raz();
                    if (pct == null)
                        pct = new ProcesseurCompletTools(this, isRemoteExecution, mp);
                    // The last argument is "permanent" when clkMode equals StdLogic.V1b and
                    // "manual" for any other clkMode value.
                    pct.run("loadReset", "RomProgramme", nomRessource, clkMode.equals(StdLogic.V1b) ? "permanent" : "manual");
                } catch (ExceptionLilas e) {
                    // After a failure the listing below is still set, showing whatever mp gathered
                    // before the exception.
                    e.printStackTrace();
                }
                listingArea.setText(mp.stb.toString());
                panel.revalidate();
            }
        }

        else if (event.getSource() == goDump) {

            try {
                mp.raz();
                if (pct == null)
                    pct = new ProcesseurCompletTools(this, isRemoteExecution, mp);
                // With nothing selected, getSelectedIndex returns -1, so no case matches, no dump
                // runs, and the area gets whatever mp.stb holds after raz.
                switch (listDump.getSelectedIndex()) {
                    // Arguments are fixed per choice: registers 0:15, bus addresses 0x0200 to
                    // 0x03FE, and the stack with no range.
                    case 0:
                        pct.run("dump", "Registres", "0:15");
                        break;
                    case 1:
                        pct.run("dump", "Bus", "0x0200:0x03FE");
                        break;
                    case 2:
                        pct.run("dump", "Pile");
                        break;
                }
            } catch (ExceptionLilas e) {
                e.printStackTrace();
            }
            // Placed after the try so a failed dump still shows any partial output.
            listingDumpArea.setText(mp.stb.toString());
            panelDump.revalidate();
        }

        else if (event.getSource() == boutonChoixFichier) {
            File fichSelected = getFichier();
            if (fichSelected != null) {
                fichSrc = fichSelected;
                // getFichier guarantees a ".ass" suffix, so pos finds the extension dot; the path
                // must start with Parameter.dirSrc, since that many characters are cut from the
                // front. Example: with dirSrc "/w/src/" and the file "/w/src/prog/add.ass", the
                // substring is "prog/add", which goes through replaceFileSeparatorToDot, while the
                // field shows "prog/add.ass".
                int pos = fichSrc.getAbsolutePath().lastIndexOf('.');
                nomRessource = LilasPath.replaceFileSeparatorToDot(fichSrc.getAbsolutePath().substring(Parameter.dirSrc.length(), pos));
                nomRessourceTxtField.setText(fichSrc.getAbsolutePath().substring(Parameter.dirSrc.length()));
                panel.revalidate();
            }
        }
    }
}
