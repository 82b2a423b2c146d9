package arch.prinetia;

/**
 * Définit un printer qui utilise un string buffer<br>
 * volontaire si une méthode ne doit pas faire grand chose dans cette implémentation
 *
 */
public class MessagePrinterStringBuffer implements MessagePrinter {
	
	/**
	 * le stringBuffer où sont accumulés les caractères
	 */
	public StringBuffer stb = new StringBuffer(); 

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void print(char c) {
		// Appends to the same buffer as the other print methods, so text builds up until raz is
		// called.
		this.stb.append(c);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void print(String txt) {
		this.stb.append(txt);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void println(String txt) {
		this.stb.append(txt);
		// Uses the platform line separator, as System.out.println does, so the buffered text
		// matches console output.
		this.stb.append(System.lineSeparator());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void println() {
		this.stb.append(System.lineSeparator());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void raz() {
		// Empties the content but keeps the same buffer object.
		this.stb.delete(0, this.stb.length());
	}

	/**
	 * ne fait rien dans cette implémentation de MessagePrinter
	 */
	@Override
	public void flush() {
	}

	/**
	 * ne fait rien dans cette implémentation de MessagePrinter
	 */
	@Override
	public void printStackTrace(Exception e) {
	}

}
