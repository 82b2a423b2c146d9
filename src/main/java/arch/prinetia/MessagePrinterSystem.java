package arch.prinetia;

/**
 * classe MessagePrinter qui utilise la console système avec System.out 
 * raz ne fait rien<br>
 * appel au flush de System.out avec MessagePrinterSystem.flush()
 *
 */
public class MessagePrinterSystem implements MessagePrinter {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void print(char c) {
		System.out.print(c);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void print(String txt) {
		System.out.print(txt);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void println(String txt) {
		// Output goes to System.out, but stack traces below go to System.err, so the two may
		// interleave out of order.
		System.out.println(txt);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void println() {
		System.out.println();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void raz() {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void flush() {
		// Lets the printing thread push everything printed so far out at once.
		System.out.flush();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void printStackTrace(Exception e) {
		e.printStackTrace();
	}

}
