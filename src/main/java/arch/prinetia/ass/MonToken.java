package arch.prinetia.ass;

/**
 * classe de token
 */
public class MonToken{

	/**
	 * le token construit par le parser
	 */
	public Token token;
	
	/**
	 * le dernier token associé
	 */
	public Token dernier;
	
	/**
	 * numéro de ligne du token
	 */
	public int beginLine;
	
	/**
	 * position du token dans la ligne
	 */
	public int beginColumn;

	/**
	 * constructeur
	 * @param token le token construit par le parser
	 */
	public MonToken(Token token) {
		// This constructor leaves dernier null, so readers must check it.
		super();
		this.token = token;
		// The position always comes from the first token, even when a last token is given.
		this.beginLine = token.beginLine;
		this.beginColumn = token.beginColumn;
	}

	/**
	 * Constructeur 2
	 * @param token le token construit par le parser
	 * @param dernier le dernier token associé
	 */
	public MonToken(Token token, Token dernier) {
		super();
		this.token = token;
		this.dernier = dernier;
		this.beginLine = token.beginLine;
		this.beginColumn = token.beginColumn;
	}

	/**
	 * la façon de l'afficher
	 */
	@Override
	public String toString() {
		// Only the first token is shown, and dernier is ignored.
		return token.toString();
	}
	
}
