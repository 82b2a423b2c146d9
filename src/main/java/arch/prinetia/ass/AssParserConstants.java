package arch.prinetia.ass;

/**
 * constants du parser
 *
 */
public interface AssParserConstants {

	/** End of File. 
	 * */
	public static final int EOF = 0;
	/** RegularExpression Id. */
	public static final int EQU = 3;
	/** RegularExpression Id. */
	public static final int ORG = 4;
	/** RegularExpression Id. */
	public static final int WORD = 5;
	/** RegularExpression Id. */
	public static final int DP = 6;
	/** RegularExpression Id. */
	public static final int VIRGULE = 7;
	/** RegularExpression Id. */
	public static final int DIEZE = 8;
	/** RegularExpression Id. */
	public static final int CrF = 9;
	/** RegularExpression Id. */
	public static final int CrO = 10;
	/** RegularExpression Id. */
	public static final int CR = 11;
	/** RegularExpression Id. */
	public static final int LF = 12;
	/** RegularExpression Id. */
	public static final int CRLF = 13;
	/** RegularExpression Id. */
	public static final int Registre = 14;
	/** RegularExpression Id. */
	public static final int INTEGER_LITERAL = 15;
	/** RegularExpression Id. */
	public static final int DECIMAL_LITERAL = 16;
	/** RegularExpression Id. */
	public static final int HEX_LITERAL = 17;
	/** RegularExpression Id. */
	public static final int BINARY_LITERAL = 18;
	/** RegularExpression Id. */
	public static final int IDENTIFIER = 19;
	/** RegularExpression Id. */
	public static final int LETTER = 20;
	/** RegularExpression Id. */
	public static final int DIGIT = 21;
	/** RegularExpression Id. */
	public static final int SINGLE_LINE_COMMENT = 22;

	/** Lexical state. */
	public static final int DEFAULT = 0;

	/** Literal token values. */
	public static final String[] tokenImage = {
				"<EOF>",
				"\" \"",
				"\"\\t\"",
				"\"EQU\"",
				"\"ORG\"",
				"\"WORD\"",
				"\":\"",
				"\",\"",
				"\"#\"",
				"\"]\"",
				"\"[\"",
				"\"\\r\"",
				"\"\\n\"",
				"\"\\r\\n\"",
				"<Registre>",
				"<INTEGER_LITERAL>",
				"<DECIMAL_LITERAL>",
				"<HEX_LITERAL>",
				"<BINARY_LITERAL>",
				"<IDENTIFIER>",
				"<LETTER>",
				"<DIGIT>",
				"<SINGLE_LINE_COMMENT>",
				"<token of kind 23>",
	};

}
