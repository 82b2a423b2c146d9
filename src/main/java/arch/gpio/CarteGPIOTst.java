/*
 * Test-bench circuit class that only passes its name and parent to CarteGPIOTst_LILAS.
 */
package arch.gpio;

import lilas.base.ExceptionLilas;
import lilas.base.Module;

public class CarteGPIOTst extends CarteGPIOTst_LILAS {

    public CarteGPIOTst(String nameInParentModule, Module parent) throws ExceptionLilas {
        super(nameInParentModule, parent);
    }
    
}
