/*
 * Simulation bench whose constructor only passes the instance name and parent up to
 * CarteRamDiskTstSimulation_LILAS.
 */
package arch.ramDisk;

import lilas.base.ExceptionLilas;
import lilas.base.Module;

public class CarteRamDiskTstSimulation extends CarteRamDiskTstSimulation_LILAS
{
  public CarteRamDiskTstSimulation(final String nomInstance, final Module parent) throws ExceptionLilas
  {
    super(nomInstance, parent);
  }
}
