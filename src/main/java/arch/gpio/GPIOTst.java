/*
 * Concrete test bench that passes its name and parent straight to GPIOTst_LILAS.
 */
package arch.gpio;

import lilas.base.ExceptionLilas;
import lilas.base.Module;

public class GPIOTst extends GPIOTst_LILAS {
	public GPIOTst(String nameInParentModule, lilas.base.Module parent) throws ExceptionLilas {
		super(nameInParentModule, parent);
	}
}//class
