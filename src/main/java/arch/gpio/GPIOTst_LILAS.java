/*
 * Test bench that builds a GPIO instance and a GPIOPortIO pin on internal signals, then runs a
 * script to put them in a known state. Clock, reset, data, the two enables and eight PortIO lines
 * are created by field initialisers, so they exist before the constructor wires them into the two
 * instances. The constructor calls runScript with main; activation invokes whichever script is
 * pending, and main forces registers and buses to zero before yielding.
 */
package arch.gpio;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

import lilas.base.Coroutine;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.base.Port;
import lilas.base.Signal;
import lilas.type.StdLogic;

public abstract class GPIOTst_LILAS extends lilas.base.Module implements lilas.base.Coroutine {

    //ports Signal or external signal


    public StdLogic clk;

    public StdLogic reset;

    public StdLogic Din;

    public StdLogic Dout;

    public StdLogic ceCR;

    public StdLogic ceODR;

    public StdLogic PortIO7;

    public StdLogic PortIO6;

    public StdLogic PortIO5;

    public StdLogic PortIO4;

    public StdLogic PortIO3;

    public StdLogic PortIO2;

    public StdLogic PortIO1;

    public StdLogic PortIO0;

    public String currentScriptName;

    /**
     * Field initialisers run right after the Module constructor returns and before the constructor
     * body, so every port here is ready when créerInstance uses it.
     */
    public Port<StdLogic> clk_port = createPort("clk", Port.Mode.INTERNAL, "0b0");

    public Port<StdLogic> reset_port = createPort("reset", Port.Mode.INTERNAL, "0b0");

    /**
     * Din and Dout start at the byte 0x00, the control lines at 0, and each PortIO line at Z.
     */
    public Port<StdLogic> Din_port = createPort("Din", Port.Mode.INTERNAL, "0x00");

    public Port<StdLogic> Dout_port = createPort("Dout", Port.Mode.INTERNAL, "0x00");

    public Port<StdLogic> ceCR_port = createPort("ceCR", Port.Mode.INTERNAL, "0b0");

    public Port<StdLogic> ceODR_port = createPort("ceODR", Port.Mode.INTERNAL, "0b0");

    public Port<StdLogic> PortIO7_port = createPort("PortIO7", Port.Mode.INTERNAL, "0bZ");

    public Port<StdLogic> PortIO6_port = createPort("PortIO6", Port.Mode.INTERNAL, "0bZ");

    public Port<StdLogic> PortIO5_port = createPort("PortIO5", Port.Mode.INTERNAL, "0bZ");

    public Port<StdLogic> PortIO4_port = createPort("PortIO4", Port.Mode.INTERNAL, "0bZ");

    public Port<StdLogic> PortIO3_port = createPort("PortIO3", Port.Mode.INTERNAL, "0bZ");

    public Port<StdLogic> PortIO2_port = createPort("PortIO2", Port.Mode.INTERNAL, "0bZ");

    public Port<StdLogic> PortIO1_port = createPort("PortIO1", Port.Mode.INTERNAL, "0bZ");

    public Port<StdLogic> PortIO0_port = createPort("PortIO0", Port.Mode.INTERNAL, "0bZ");

    public Port<String> currentScriptName_port = createPort("currentScriptName", Port.Mode.INTERNAL, "");

    //instances

    public GPIO leGPIO;

    public GPIOPortIO portioLedSw;

    /**
     * @param nameInParentModule nom interne du module parent pour ce module
     * @param parent             module système ou module parent
     * @throws ExceptionLilas
     * @wbp.parser.entryPoint hide
     */
    public GPIOTst_LILAS(String nameInParentModule, lilas.base.Module parent) throws ExceptionLilas {
        super(nameInParentModule, parent);
        // Calls setWriteMultipleAuthorizedPermanently on the script-name signal before any script
        // runs.
        this.currentScriptName_port.signal.setWriteMultipleAuthorizedPermanently();

        // Signals are passed positionally: Din, Dout, ceCR, ceODR, clk, reset, then PortIO7 down
        // to PortIO0.
        créerInstance("arch.gpio.GPIO", "leGPIO"
                , this.Din_port.signal, this.Dout_port.signal, this.ceCR_port.signal, this.ceODR_port.signal, this.clk_port.signal, this.reset_port.signal, this.PortIO7_port.signal, this.PortIO6_port.signal, this.PortIO5_port.signal, this.PortIO4_port.signal, this.PortIO3_port.signal, this.PortIO2_port.signal, this.PortIO1_port.signal, this.PortIO0_port.signal);

        // Following the led-then-sw parameter order of GPIOPortIO_LILAS's constructor, PortIO2
        // becomes the pin's led and PortIO4 its sw.
        créerInstance("arch.gpio.GPIOPortIO", "portioLedSw"
                , this.PortIO2_port.signal, this.PortIO4_port.signal);
        // Must come after both instances exist, since main writes into leGPIO's registers by path.
        runScript("main");

    }

    /**
     * Runs the pending script, if any, then clears it and drops the date sensibility.
     */
    protected void activation() throws ExceptionLilas {
        // Does nothing when no script is pending.
        if (this.scriptCourant != null) {
            try {
                this.scriptCourant.invoke(this, this.parameterScriptCourant);
            } catch (Exception e) {
                // A failing script is logged, not rethrown, and is still cleared below, so it is
                // not retried on the next activation.
                loggerSevere(Module.MSG.ErrActivateScript, e);
            }
            this.scriptCourant = null;
            // Drops the sensibility registered on the system's date signal once the pending script
            // has run.
            this.systemL.getSignalDate().removeSensibility(this.sensibilityDate);
        }
    }

    public void main() {
        try {
            loggerFineTraceScript(37, "group");
            // propagateOnce takes a dotted path into child instances, here the Q outputs of
            // leGPIO's regCR and regODR.
            this.propagateOnce("leGPIO.regCR.Q", new StdLogic("0x00"));
            this.propagateOnce("leGPIO.regODR.Q", new StdLogic("0x00"));
            this.propagateOnce("Din", new StdLogic("0x00"));
            this.propagateOnce("Dout", new StdLogic("0x00"));

            // Hands control back to the simulator after the four writes.
            this.yieldLilas();
        } catch (Exception e) {
            this.loggerSevere(Module.MSG.ErrActivateScriptName, e, "main");

        }
        // Runs after both success and a logged failure, so the script is always closed.
        traitementFinScript("main");
    }


    /**
     * @return JComponent avec code awt pour module et ses modules internes
     */
    public JComponent awt() {
        JPanel awt = new JPanel();
        awt.setLayout(new BorderLayout());
        JPanel awt_center = new JPanel();
        // Each child view is fetched by instance name plus ".awt" and both sit side by side in the
        // centre panel.
        JComponent awt_1488295742777 = getAwtInstance("leGPIO.awt", false);
        awt_center.add(awt_1488295742777);
        JComponent awt_1488295742778 = getAwtInstance("portioLedSw.awt", false);
        awt_center.add(awt_1488295742778);
        awt.add(awt_center, BorderLayout.CENTER);
        return awt;
    }
}//GPIOTst_LILAS
