/*
 * Simulation class that only passes its name and parent to CarteGPIOTstSimulation_LILAS.
 */
package arch.gpio;

import lilas.base.ExceptionLilas;
import lilas.base.Module;

public class CarteGPIOTstSimulation extends CarteGPIOTstSimulation_LILAS {

    public CarteGPIOTstSimulation(String nameInParentModule, Module parent) throws ExceptionLilas {
        super(nameInParentModule, parent);
    }
    
}
