// Stand-in for the simulator's StdLogic value type (lilas.type), written for this project: an
// immutable std_logic_vector of any width (bit 0 = LSB), its literal parser and printer, and the
// gate functions the models call (they add their gate delay to the calling module).
package lilas.type;

import java.math.BigInteger;
import java.util.Arrays;

import lilas.Parameter;
import lilas.base.ExceptionLilas;
import lilas.base.Module;

/**
 * Valeur std_logic_vector. Chaque bit vaut 0, 1, U, X ou Z ; les bits ne changent jamais, seul le
 * commentaire (mot mémoire) peut être modifié.
 * <p>
 * Littéraux acceptés par {@link #StdLogic(String)} :
 * <ul>
 * <li>{@code 0b...} : un bit par symbole (0, 1, U, Z, X) ;</li>
 * <li>{@code 0x...} : quatre bits par chiffre hexa ou par symbole U, Z, X ; les {@code _} sont ignorés ;</li>
 * <li>décimal {@code valeur:largeur} (complément à deux si la valeur est négative) ;</li>
 * <li>suffixe {@code :largeur} : une largeur plus petite garde les bits de poids faible, une plus
 * grande complète avec le symbole de tête ;</li>
 * <li>{@code /texte} à la fin : le texte devient le commentaire (format des mots d'une MemoryImage).</li>
 * </ul>
 * {@link #toString()} écrit {@code 0x...} quand la largeur est multiple de 4 et que chaque quartet
 * est soit binaire soit formé d'un seul symbole U, X ou Z ; sinon {@code 0b...}. Le résultat se
 * relit avec {@link #StdLogic(String)}.
 */
public class StdLogic {

	/** Valeur d'un bit. */
	public enum ValeurBit {
		ZERO('0'), ONE('1'), U('U'), X('X'), Z('Z');

		private final char symbole;

		ValeurBit(char symbole) {
			this.symbole = symbole;
		}
	}

	/** 1 bit à 0. */
	public static final StdLogic F1b = new StdLogic(new char[] { '0' });

	/** 1 bit à 1. */
	public static final StdLogic V1b = new StdLogic(new char[] { '1' });

	/** bits[i] = symbole du bit i, bit 0 = poids faible. Jamais modifié après construction. */
	private final char[] bits;

	private String commentaire = "";

	private StdLogic(char[] bits) {
		this.bits = bits;
	}

	/** Voir les formats dans la description de la classe. */
	public StdLogic(String littéral) throws ExceptionLilas {
		if (littéral == null)
			throw new ExceptionLilas("littéral StdLogic null");
		String s = littéral;
		int barre = s.indexOf('/');
		if (barre >= 0) {
			commentaire = s.substring(barre + 1);
			s = s.substring(0, barre);
		}
		s = s.trim();
		try {
			Integer largeur = null;
			int deuxPoints = s.lastIndexOf(':');
			if (deuxPoints >= 0) {
				largeur = Integer.parseInt(s.substring(deuxPoints + 1).trim());
				if (largeur < 0)
					throw new NumberFormatException("largeur négative");
				s = s.substring(0, deuxPoints).trim();
			}
			char[] b;
			if (s.startsWith("0b") || s.startsWith("0B")) {
				b = lireBinaire(s.substring(2));
			} else if (s.startsWith("0x") || s.startsWith("0X")) {
				b = lireHexa(s.substring(2));
			} else {
				BigInteger v = new BigInteger(s);
				int n = largeur != null ? largeur : Math.max(1, v.bitLength() + (v.signum() < 0 ? 1 : 0));
				b = depuisEntier(v, n);
			}
			if (b == null || b.length == 0)
				throw new NumberFormatException("aucun bit");
			bits = largeur != null ? ajuster(b, largeur) : b;
		} catch (NumberFormatException e) {
			throw new ExceptionLilas("littéral StdLogic incorrect : '" + littéral + "' (" + e.getMessage() + ")");
		}
	}

	/** Valeur {@code value} sur {@code width} bits (bits de poids faible, extension de signe au-delà de 32 bits). */
	public StdLogic(int width, int value) {
		this(depuisEntier(BigInteger.valueOf(value), largeurValide(width)));
	}

	/** Tous les bits à {@code bit}. */
	public StdLogic(int width, ValeurBit bit) {
		this(rempli(largeurValide(width), bit.symbole));
	}

	// ---------------------------------------------------------------- accès

	/** Largeur en bits. */
	public int getSize() {
		return bits.length;
	}

	/** Valeur non signée ; ExceptionLilas si un bit vaut U, X ou Z ou si la valeur dépasse 32 bits. */
	public int toInt() throws ExceptionLilas {
		if (!estBinaire())
			throw new ExceptionLilas(this + " non convertible en entier");
		long v = 0;
		for (int i = bits.length - 1; i >= 0; i--) {
			if (i >= 32 && bits[i] == '1')
				throw new ExceptionLilas(this + " non convertible en entier (plus de 32 bits)");
			if (i < 32 && bits[i] == '1')
				v |= 1L << i;
		}
		return (int) v;
	}

	/** Commentaire du mot (jamais null). */
	public String getCommentaire() {
		return commentaire;
	}

	public void setCommentaire(String commentaire) {
		this.commentaire = commentaire == null ? "" : commentaire;
	}

	/** Un bit au moins vaut X. */
	public boolean containBitX() {
		for (char c : bits)
			if (c == 'X')
				return true;
		return false;
	}

	/** Tous les bits valent U. */
	public boolean isAllBitsU() {
		for (char c : bits)
			if (c != 'U')
				return false;
		return true;
	}

	/**
	 * Couleur de remplissage SVG, 6 chiffres hexa sans '#'. Un bit : 0 blanc, 1 rouge, U bleu clair,
	 * Z jaune, X magenta. Plusieurs bits : couleur de U ou Z s'ils sont tous U ou tous Z, magenta
	 * s'il y a un X, gris sinon.
	 */
	public String toColorStr() {
		if (bits.length == 1)
			return couleur(bits[0]);
		if (bits.length == 0)
			return "C0C0C0";
		if (isAllBitsU())
			return couleur('U');
		if (uniforme('Z'))
			return couleur('Z');
		if (containBitX())
			return couleur('X');
		return "C0C0C0";
	}

	// ---------------------------------------------------------------- comparaisons

	/** Même largeur et mêmes bits (le commentaire est ignoré). */
	@Override
	public boolean equals(Object o) {
		return o instanceof StdLogic && Arrays.equals(bits, ((StdLogic) o).bits);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(bits);
	}

	/** Comparateur : comme equals, avec le délai d'un comparateur compté dans m. */
	public boolean equals(Module m, StdLogic o) {
		compter(m, 1 + log2sup(bits.length));
		return equals(o);
	}

	/** Mêmes bits et même commentaire. */
	public boolean equalsAndSameComments(StdLogic o) {
		return equals(o) && commentaire.equals(o.commentaire);
	}

	/** Compare après avoir remplacé les bits U et Z par 0 des deux côtés (relecture d'un mot). */
	public boolean equalsBinaryOnlyWithZAndUConvertion(StdLogic o) {
		if (o == null || o.bits.length != bits.length)
			return false;
		for (int i = 0; i < bits.length; i++)
			if (sansZU(bits[i]) != sansZU(o.bits[i]))
				return false;
		return true;
	}

	// ---------------------------------------------------------------- texte

	@Override
	public String toString() {
		int n = bits.length;
		if (n > 0 && n % 4 == 0) {
			StringBuilder sb = new StringBuilder("0x");
			for (int q = n / 4 - 1; q >= 0; q--) {
				char c = chiffreHexa(q);
				if (c == 0) {
					sb = null;
					break;
				}
				sb.append(c);
			}
			if (sb != null)
				return sb.toString();
		}
		StringBuilder sb = new StringBuilder("0b");
		for (int i = n - 1; i >= 0; i--)
			sb.append(bits[i]);
		return sb.toString();
	}

	// ---------------------------------------------------------------- fonctions sans délai

	/** {@code n} bits à partir du bit {@code pos} (compté depuis le poids faible). */
	public static StdLogic extraction(StdLogic x, int n, int pos) {
		if (n < 0 || pos < 0 || pos + n > x.bits.length)
			throw new IllegalArgumentException("extraction de " + n + " bits au bit " + pos + " hors de " + x
					+ " (" + x.bits.length + " bits)");
		return new StdLogic(Arrays.copyOfRange(x.bits, pos, pos + n));
	}

	/** Le bit {@code pos}. */
	public static StdLogic extraction(StdLogic x, int pos) {
		return extraction(x, 1, pos);
	}

	/** Les bits {@code hi} downto {@code lo}. */
	public static StdLogic extractionFromDownto(StdLogic x, int hi, int lo) {
		return extraction(x, hi - lo + 1, lo);
	}

	/** Concaténation ; le premier argument donne les bits de poids fort. */
	public static StdLogic concatenation(StdLogic... parts) {
		int n = 0;
		for (StdLogic p : parts)
			n += p.bits.length;
		char[] r = new char[n];
		int pos = 0;
		for (int k = parts.length - 1; k >= 0; k--) {
			System.arraycopy(parts[k].bits, 0, r, pos, parts[k].bits.length);
			pos += parts[k].bits.length;
		}
		return new StdLogic(r);
	}

	/** Rotation à gauche de {@code n} positions dans la largeur (n négatif : à droite). */
	public static StdLogic rotateLeft(StdLogic x, int n) {
		int w = x.bits.length;
		char[] r = new char[w];
		if (w == 0)
			return new StdLogic(r);
		int d = ((n % w) + w) % w;
		for (int i = 0; i < w; i++)
			r[(i + d) % w] = x.bits[i];
		return new StdLogic(r);
	}

	/** ⌈log2 n⌉ (0 pour n ≤ 1). */
	public static int log2sup(int n) {
		if (n <= 1)
			return 0;
		return 32 - Integer.numberOfLeadingZeros(n - 1);
	}

	/** NOT bit à bit, sans compte de délai. */
	public static StdLogic not(StdLogic x) {
		char[] r = new char[x.bits.length];
		for (int i = 0; i < r.length; i++)
			r[i] = non(x.bits[i]);
		return new StdLogic(r);
	}

	/** Addition non signée ; le résultat garde la largeur de a (modulo). */
	public static StdLogic plus(StdLogic a, StdLogic b) {
		return arithmétique(true, a, b);
	}

	/** Soustraction non signée ; le résultat garde la largeur de a (modulo). */
	public static StdLogic minus(StdLogic a, StdLogic b) {
		return arithmétique(false, a, b);
	}

	// ---------------------------------------------------------------- portes (délai compté dans m)

	/** ET bit à bit (tables std_logic : 0 l'emporte, puis U, puis X). Délai : log2sup(nombre d'entrées). */
	public static StdLogic and(Module m, StdLogic... in) {
		return porte(m, "and", in, StdLogic::et);
	}

	/** OU bit à bit (1 l'emporte, puis U, puis X). Délai : log2sup(nombre d'entrées). */
	public static StdLogic or(Module m, StdLogic... in) {
		return porte(m, "or", in, StdLogic::ou);
	}

	/** OU exclusif bit à bit (U si une entrée est U, X si une entrée est X ou Z). */
	public static StdLogic xor(Module m, StdLogic... in) {
		return porte(m, "xor", in, StdLogic::ouExclusif);
	}

	/** NOT bit à bit (Z donne X). Délai : 1. */
	public static StdLogic not(Module m, StdLogic x) {
		compter(m, 1);
		return not(x);
	}

	/**
	 * Multiplexeur à k entrées : rend {@code in[k-1-sel]}, la première entrée correspond à la plus
	 * grande valeur du sélecteur. Sélecteur avec X : tout à X ; avec U ou Z, ou sans entrée pour sa
	 * valeur : tout à U (largeur de la première entrée). Délai : log2sup(k).
	 */
	public static StdLogic multiplexeur(Module m, StdLogic sel, StdLogic... in) {
		int k = in.length;
		if (k == 0)
			throw new IllegalArgumentException("multiplexeur sans entrée");
		compter(m, Math.max(1, log2sup(k)));
		int largeur = in[0].bits.length;
		if (sel.containBitX())
			return new StdLogic(largeur, ValeurBit.X);
		if (!sel.estBinaire())
			return new StdLogic(largeur, ValeurBit.U);
		BigInteger s = sel.valeurNonSignée();
		if (s.compareTo(BigInteger.valueOf(k - 1)) > 0)
			return new StdLogic(largeur, ValeurBit.U);
		return in[k - 1 - s.intValue()];
	}

	/** Somme non signée des entrées, largeur de la première (modulo). Délai : sa largeur. */
	public static StdLogic plus(Module m, StdLogic... in) {
		compter(m, in[0].bits.length);
		return arithmétique(true, in);
	}

	/** in[0] - in[1] - ..., non signé, largeur de la première (modulo). Délai : sa largeur. */
	public static StdLogic minus(Module m, StdLogic... in) {
		compter(m, in[0].bits.length);
		return arithmétique(false, in);
	}

	// ---------------------------------------------------------------- pour le noyau (bus à plusieurs pilotes)

	/** Un bit au moins vaut Z (la valeur laisse le bus à un autre pilote). */
	public boolean contientZ() {
		for (char c : bits)
			if (c == 'Z')
				return true;
		return false;
	}

	/**
	 * Résolution de deux pilotes de même largeur, a le plus récent : les bits à Z de a sont pris à
	 * b, les autres bits de a restent.
	 */
	public static StdLogic résoudre(StdLogic a, StdLogic b) {
		if (a.bits.length != b.bits.length)
			throw new IllegalArgumentException("résolution : largeurs différentes (" + a + " et " + b + ")");
		char[] r = new char[a.bits.length];
		for (int i = 0; i < r.length; i++) {
			r[i] = a.bits[i] == 'Z' ? b.bits[i] : a.bits[i];
		}
		return new StdLogic(r);
	}

	// ---------------------------------------------------------------- pour ArrayStdLogic

	/** Copie indépendante (mêmes bits, même commentaire). */
	StdLogic copie() {
		StdLogic c = new StdLogic(bits);
		c.commentaire = commentaire;
		return c;
	}

	/** Même valeur ramenée à {@code largeur} bits (règle du suffixe :largeur), commentaire conservé. */
	StdLogic àLaLargeur(int largeur) {
		StdLogic c = new StdLogic(ajuster(bits, largeur));
		c.commentaire = commentaire;
		return c;
	}

	// ---------------------------------------------------------------- interne

	private interface Table {
		char appliquer(char a, char b);
	}

	private static StdLogic porte(Module m, String nom, StdLogic[] in, Table t) {
		if (in.length == 0)
			throw new IllegalArgumentException(nom + " sans entrée");
		int n = in[0].bits.length;
		char[] r = in[0].bits.clone();
		for (int k = 1; k < in.length; k++) {
			if (in[k].bits.length != n)
				throw new IllegalArgumentException(nom + " : largeurs différentes (" + in[0] + " et " + in[k] + ")");
			for (int i = 0; i < n; i++)
				r[i] = t.appliquer(r[i], in[k].bits[i]);
		}
		compter(m, Math.max(1, log2sup(in.length)));
		return new StdLogic(r);
	}

	private static void compter(Module m, long coût) {
		if (m != null)
			m.duréeActivationInstruction += Parameter.elementaryGateDelay * coût;
	}

	private static StdLogic arithmétique(boolean addition, StdLogic... in) {
		int n = in[0].bits.length;
		for (StdLogic x : in)
			if (!x.estBinaire())
				return new StdLogic(n, ValeurBit.X);
		BigInteger r = in[0].valeurNonSignée();
		for (int k = 1; k < in.length; k++)
			r = addition ? r.add(in[k].valeurNonSignée()) : r.subtract(in[k].valeurNonSignée());
		return new StdLogic(depuisEntier(r, n));
	}

	private static char et(char a, char b) {
		if (a == '0' || b == '0')
			return '0';
		if (a == 'U' || b == 'U')
			return 'U';
		if (a == '1' && b == '1')
			return '1';
		return 'X';
	}

	private static char ou(char a, char b) {
		if (a == '1' || b == '1')
			return '1';
		if (a == 'U' || b == 'U')
			return 'U';
		if (a == '0' && b == '0')
			return '0';
		return 'X';
	}

	private static char ouExclusif(char a, char b) {
		if (a == 'U' || b == 'U')
			return 'U';
		if (!binaire(a) || !binaire(b))
			return 'X';
		return a == b ? '0' : '1';
	}

	private static char non(char a) {
		switch (a) {
		case '0':
			return '1';
		case '1':
			return '0';
		case 'U':
			return 'U';
		default:
			return 'X';
		}
	}

	private static boolean binaire(char c) {
		return c == '0' || c == '1';
	}

	private static char sansZU(char c) {
		return c == 'U' || c == 'Z' ? '0' : c;
	}

	private boolean estBinaire() {
		for (char c : bits)
			if (!binaire(c))
				return false;
		return true;
	}

	private boolean uniforme(char s) {
		for (char c : bits)
			if (c != s)
				return false;
		return true;
	}

	private BigInteger valeurNonSignée() {
		BigInteger v = BigInteger.ZERO;
		for (int i = 0; i < bits.length; i++)
			if (bits[i] == '1')
				v = v.setBit(i);
		return v;
	}

	/** Chiffre du quartet q (bits 4q+3..4q), ou 0 s'il mélange binaire et U/X/Z. */
	private char chiffreHexa(int q) {
		int v = 0;
		char premier = bits[4 * q];
		if (!binaire(premier)) {
			for (int i = 1; i < 4; i++)
				if (bits[4 * q + i] != premier)
					return 0;
			return premier;
		}
		for (int i = 0; i < 4; i++) {
			char c = bits[4 * q + i];
			if (!binaire(c))
				return 0;
			if (c == '1')
				v |= 1 << i;
		}
		return Character.toUpperCase(Character.forDigit(v, 16));
	}

	private static String couleur(char c) {
		switch (c) {
		case '0':
			return "FFFFFF";
		case '1':
			return "FF3030";
		case 'U':
			return "A0C8FF";
		case 'Z':
			return "FFD700";
		default:
			return "FF00FF";
		}
	}

	private static int largeurValide(int width) {
		if (width < 0)
			throw new IllegalArgumentException("largeur négative : " + width);
		return width;
	}

	private static char[] rempli(int n, char c) {
		char[] r = new char[n];
		Arrays.fill(r, c);
		return r;
	}

	/** Les n bits de poids faible de v (complément à deux). */
	private static char[] depuisEntier(BigInteger v, int n) {
		char[] r = new char[n];
		for (int i = 0; i < n; i++)
			r[i] = v.testBit(i) ? '1' : '0';
		return r;
	}

	/** Garde les bits de poids faible, ou complète avec le symbole de tête. */
	private static char[] ajuster(char[] b, int n) {
		if (n == b.length)
			return b;
		char[] r = Arrays.copyOf(b, n);
		char tête = b.length == 0 ? '0' : b[b.length - 1];
		for (int i = b.length; i < n; i++)
			r[i] = tête;
		return r;
	}

	private static char symbole(char c) {
		char s = Character.toUpperCase(c);
		if (s == '0' || s == '1' || s == 'U' || s == 'X' || s == 'Z')
			return s;
		throw new NumberFormatException("symbole '" + c + "'");
	}

	private static char[] lireBinaire(String chiffres) {
		StringBuilder sb = new StringBuilder();
		for (char c : chiffres.toCharArray())
			if (c != '_')
				sb.append(symbole(c));
		char[] r = new char[sb.length()];
		for (int i = 0; i < r.length; i++)
			r[i] = sb.charAt(r.length - 1 - i);
		return r;
	}

	private static char[] lireHexa(String chiffres) {
		StringBuilder sb = new StringBuilder();
		for (char c : chiffres.toCharArray())
			if (c != '_')
				sb.append(c);
		int nq = sb.length();
		char[] r = new char[4 * nq];
		for (int q = 0; q < nq; q++) {
			char c = sb.charAt(nq - 1 - q);
			int v = Character.digit(c, 16);
			for (int i = 0; i < 4; i++)
				r[4 * q + i] = v >= 0 ? ((v >> i) & 1) == 1 ? '1' : '0' : symboleNonBinaire(c);
		}
		return r;
	}

	private static char symboleNonBinaire(char c) {
		char s = symbole(c);
		if (binaire(s))
			throw new NumberFormatException("symbole '" + c + "'");
		return s;
	}
}
