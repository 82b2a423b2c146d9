package etape0;

import adept.DEPP;
import adept.DJTG;
import adept.DMGR;
import adept.DSTM;

import jni.ResString;

public class TestInstallation {
	/**
	 * Cleared by any failed check and never set back, so the final message reports failure if even
	 * one check failed.
	 */
	static private boolean ok = true;
	/**
	 * Contrôle d'une chaine
	 * @param errMsg		Préfixe du message d'erreur
	 * @param current		Chaine effective
	 * @param attendu		Chaine attendue
	 * @param startWith		Compare start-with si true, égalité stricte sinon.
	 */
	private static void check(String errMsg, String current, String attendu, boolean startWith) {
		boolean test = startWith ? current.startsWith(attendu) : current.equals(attendu); 
		if (!test) {
			System.out.println(errMsg + " : " + current + " (attendu " + attendu + (startWith ? "..." : "") + ")");
			ok = false;
		}
	}
	/**
	 * Contrôle d'une chaine
	 * @param errMsg		Préfixe du message d'erreur
	 * @param current		Chaine effective
	 * @param attendu		Liste des chaine valables (elles sont acceptées si current commence par...
	 */
	private static void check(String errMsg, String current, String[] attendu, boolean startWith) {
		// The list of accepted values is printed only when no candidate matches; an empty array
		// always fails.
		StringBuffer msg = new StringBuffer(current + " (attendu ");
		for (int i = 0; i < attendu.length; i ++) {
			boolean test = startWith ? current.startsWith(attendu[i]) : current.equals(attendu[i]); 
			if (test) {
				return;
			}
			if (i > 0) {
				msg.append(" ou ");
			}
			msg.append(attendu[i] + (startWith ? "..." : ""));
		}
		ok = false;
		msg.append(")");
		System.out.println(errMsg + " : " + msg.toString());
			
	}
/**
 * Lancement du test.
 * @param args
 */
	public static void main(String[] args) {
		String lstJavaVM[] = {"/usr/lib/jvm/java-7-openjdk", "/usr/local/jdk1.7"};
		check("Machine java incorrecte",System.getProperty("java.home"), lstJavaVM, true);
		// One holder is reused for all four libraries; each get-version call overwrites val before
		// its own check.
		ResString szVersion = new ResString();
		try {
			DMGR.dmgrGetVersion(szVersion);
			check("Version Adept DMGR incorrecte", szVersion.val, "2.7.2", false);
			DJTG.djtgGetVersion(szVersion);
			check("Version Adept DJTG incorrecte", szVersion.val, "2.9.3", false);
			DSTM.dstmGetVersion(szVersion);
			check("Version Adept DSTM incorrecte", szVersion.val, "2.7.2", false);
			DEPP.deppGetVersion(szVersion);
			check("Version Adept DEPP incorrecte", szVersion.val, "2.7.2", false);
		} catch (Throwable e) {
			System.out.println("Bibliothèque Adept absente");
			ok = false;
		}
		if (ok) {
			System.out.println("Configuration machine correcte");
		} else {
			System.out.println("** Configuration machine incorrecte **");
		}
	}

}
