/*
 * Test circuit that forwards its instance name and parent module to CarteRamDiskTst_LILAS.
 */
package arch.ramDisk;

import lilas.base.ExceptionLilas;
import lilas.base.Module;

public class CarteRamDiskTst extends CarteRamDiskTst_LILAS
{
  public CarteRamDiskTst(String nomInstance, Module parent) throws ExceptionLilas
  {
    super (nomInstance, parent);
  }
}
