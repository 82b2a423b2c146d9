package exemples.ocd;

import lilas.base.ExceptionLilas;
import lilas.base.Module;

/** Exemple : le débogueur distant arch.ocd.RemoteOCD2aV1a relié à ProcesseurComplet2015 (voir ExempleRemoteOCD). */
public class ExempleRemoteOCD2aV1a extends ExempleRemoteOCD {

	public ExempleRemoteOCD2aV1a(String nomDansModuleParent, Module parent) throws ExceptionLilas {
		super(nomDansModuleParent, parent, "arch.ocd.RemoteOCD2aV1a");
	}
}
