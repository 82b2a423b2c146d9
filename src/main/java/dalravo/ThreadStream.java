/*
 * Copies a child process's output to a PrintStream, one character at a time, on its own thread.
 * Main starts one copy per process stream, waits for the process, and joins both copies before
 * closing the file.
 */
package dalravo;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;

import lilas.Parameter;

/**
 * Thread recopiant caractère par caractère un flux d'entrée
 * vers un PrintStream
 *
 */
class ThreadStream extends Thread {

	InputStreamReader isr;
	PrintStream out;
	
	ThreadStream(InputStream is,PrintStream out) {
		isr=new InputStreamReader(is);
		this.out=out;
		if (Parameter.verbose)
			System.out.println("Creation threadStream");
	}
	
	public void run() {
		try {
			if (Parameter.verbose)
				System.out.println("Lancement threadStream");
			int c=isr.read();
			while(c!=-1)
			{
				out.print((char) c);
				c=isr.read();
			}
		} catch(IOException e) {
			System.out.println("Thread Stream : Exception "+e);
		} finally
		{
			// Flushing here, even after a read error, lets Main's join see all copied text before
			// it closes the stream.
			out.flush();
		}
	}


}
