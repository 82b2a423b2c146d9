package arch.prinetia;

/**
 * Interface pour afficher des messages :<br> 
 * tester raz au démarrage<br>
 * toutes les fonctions d'impressions doivent toutes avoir les mêmes comportements<br>
 * flush appelé par le thread permet une impression tout en une fois<br>
 * printStackTrace pour afficher les exceptions
 *
 */
public interface MessagePrinter {

	/**
	 * permet de vider le buffer ou autre chose
	 */
	public void raz();

	/**
	 * Affichage d'un caractère
	 */
	public void print(char c);

	/**
	 * Affichage d'un message
	 */
	public void print(String message);

	/**
	 * Affichage d'un message et passage à la ligne
	 */
	public void println(String message);

	/**
	 * Affichage passage à la ligne
	 */
	public void println();

	/**
	 * si nécessaire dans cette implémentation des printers
	 */
	public void flush();

	/**
	 * si nécessaire dans cette implémentation des printers
	 */
	public void printStackTrace(Exception e);

}
