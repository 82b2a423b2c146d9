/*
 * Drives the debug port of a processor design, either on a Nexys3 board over JTAG or in a
 * simulated Lilas module, to reset it, read and zero its memories and register zones, load memory
 * images and run bit-level tests. Each operation builds a frame with toFPGA from three control
 * bits, a zone number and an 84-bit data part made by debugIn or debugInBUS, pushes it with send
 * and usually reads the reply with receive. send and receive take the board path when fpga is set
 * and the simulation path otherwise; the constructors set one of the two. run parses a command
 * line, dispatches it while holding a lock on the board, and clears zone 0 after a dump or raz.
 */
package arch.processeurComplet;

import arch.prinetia.MessagePrinter;
import arch.prinetia.MessagePrinterSystem;

import prinetia.PrinetiaMIC3;

import external.board.Nexys3;
import external.xilinx.Spartan6;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import lilas.Parameter;
import lilas.base.ExceptionLilas;
import lilas.base.Module;
import lilas.type.StdLogic;
import lilas.util.LilasPath;
import lilas.xml.DocumentXML;

import org.w3c.dom.Element;

public class ProcesseurCompletTools {
	/**
	 * Shared by all instances: set gives up after this many failed write-and-readback attempts,
	 * and tst4 lowers it to 1 for the rest of the run.
	 */
	public static int nbrTentativesMax=10;
	/**
	 * Board link; when non-null, send and receive go over JTAG and module is not used.
	 */
	Nexys3 fpga;
	/**
	 * Simulated circuit whose inputs are forced and whose outputs are read when fpga is null.
	 */
	Module module;
	MessagePrinter mp;
	
	/**
	 * In remote mode the board is reached through the source module's parent: its instanceVariable
	 * field, then that module's circuit field, then fpga, and module stays null. Otherwise the
	 * source module itself is driven in simulation and fpga stays null.
	 */
	public ProcesseurCompletTools(Module moduleSource,Boolean isRemoteExecution,MessagePrinter mp) throws ExceptionLilas{
		if (isRemoteExecution) {
			Module instanceVariable=(Module)moduleSource.parent.getField("instanceVariable");
			Module circuit=(Module)instanceVariable.getField("circuit");
			fpga=(Nexys3)circuit.getField("fpga");
		} else
			module=moduleSource;
		this.mp=mp;
	}
		
	/**
	 * Direct board access, printing to the standard output through MessagePrinterSystem.
	 */
	public ProcesseurCompletTools(Nexys3 fpga) throws ExceptionLilas{
		this.fpga=fpga;
		mp=new MessagePrinterSystem();
	}
	
	
	/**
	 * Opens the board's JTAG link before any frame is sent, then runs the arguments as one
	 * command, e.g. "dump RomMicrocode 0:0x10".
	 */
	public static void main(String[] args) throws ExceptionLilas, InterruptedException {
		Nexys3 fpga=new Nexys3("arch.processeurComplet.ProcesseurComplet2015_nexys3_fpga");
		fpga.openJTAG();
	
		ProcesseurCompletTools dm=new ProcesseurCompletTools(fpga);
		dm.run(args);
	}
	
	/**
	 * Dispatches on args[0], with args[1] naming a zone (see getNoZoneDebug) and later arguments
	 * as each command needs; "dump Pile" is matched before the generic dump. load sizes a zone at
	 * 16 words for Registres and 256 otherwise. Any other command except "none" goes to test, and
	 * every exception is wrapped in ExceptionLilas.
	 */
	public void run(String ... args) throws ExceptionLilas{
		try {
			// Locks on the board object when there is one, so commands from instances sharing the
			// same Nexys3 do not interleave their frames; in simulation each instance locks only
			// itself.
			synchronized(fpga!=null?fpga:this){
				if (args[0].equals("raz")) 					raz(getNoZoneDebug(args[1]),Integer.parseInt(args[2]),Integer.parseInt(args[3]));
				else if (args[0].equals("dump") && 
									args[1].equals("Pile")) dumpPile(getNoZoneDebug("Bus"));
				else if (args[0].equals("dump")) 			dump(getNoZoneDebug(args[1]),args.length<3?"":args[2]);
				else if (args[0].equals("raz")) 			raz(getNoZoneDebug(args[1]),Integer.parseInt(args[2]),Integer.parseInt(args[3]));
				else if (args[0].equals("load")) 			load(getNoZoneDebug(args[1]),args[2],args[1].equals("Registres")?16:256);
				else if (args[0].equals("loadReset")) 		{
																load(getNoZoneDebug(args[1]),args[2],args[1].equals("Registres")?16:256);
																// With "manual" the processor is left in clkMode 1
																// after the reset, otherwise in clkMode 0.
																reset(args[3].equals("manual")?StdLogic.V1b:StdLogic.F1b);
															}
				else if (args[0].equals("remoteResetAndStart")) reset(Parameter.runWithFrame?StdLogic.V1b:StdLogic.F1b);
				else if (!args[0].equals("none"))			test(args);			
				// Leaves zone 0 selected with an all-zero data part once a dump or raz has
				// finished.
				if (args[0].equals("dump") || args[0].equals("raz")) razZoneDebug();
			}
			
		} catch (Exception e) {throw new ExceptionLilas(e);}
			
	}
	
	/**
	 * args[1] is the zone and args[2] the test number. The word size is looked up first, so every
	 * test, test 1 included, throws for the Coeur zone.
	 */
	public void test(String ... args) throws ExceptionLilas, InterruptedException, IOException{
		StdLogic noZoneDebug=getNoZoneDebug(args[1]);
		int tailleMot=getTailleMot(noZoneDebug);

		int no=Integer.parseInt(args[2]);
		switch (no) {
			case 1 : 
				int decal=Integer.parseInt(args[3]);
				// A shift of -1 runs an interactive sweep starting at the shift given in args[4];
				// any other value sends a single frame.
				if (decal==-1) {
					BufferedReader clavier=new BufferedReader(new InputStreamReader(System.in));
					for(decal=Integer.parseInt(args[4]);decal<92;decal++) {
						// A single 1 bit in a 91-bit frame, the width of toFPGA's output (3
						// control bits, 4-bit zone, 84 data bits), shifted left by decal, so each
						// step sets exactly one frame bit.
						StdLogic toFpga=StdLogic.rotateLeft(new StdLogic(91,1),decal);
						send(toFpga);
						StdLogic fromFpga=receive();
						System.out.print(decal+ " Envoyé "+toFpga+ " Recu "+fromFpga);
						System.out.flush();
						// Waits for Enter before the next shift.
						clavier.readLine();
					}
					
				} else {
					StdLogic toFpga=StdLogic.rotateLeft(new StdLogic(91,1),decal);
					System.out.println("Envoie "+toFpga);
					send(toFpga);
				}
				
				break;
			case 2: 
				// Reads the word at address 2 of the zone.
				System.out.println(""+get(noZoneDebug,2,tailleMot));
				break;
			case 3 : tst3(noZoneDebug,args); break; 
			case 4 : tst4(noZoneDebug,args); break;
			default : System.out.println("Test inexistant : "+no);
		}			
	}
	
	/**
	 * For each i below the word size, writes a word with only bit i set at address i, reads it
	 * back and marks any mismatch with ***. For the 8-bit RomTranscode this covers addresses 0 to
	 * 7.
	 */
	private void tst3(StdLogic noZoneDebug, String ... args) throws ExceptionLilas{
		int k=1;
		int tailleMot=getTailleMot(noZoneDebug);
		StdLogic val=new StdLogic(tailleMot,k);
		for (int i=0;i<tailleMot;i++) {
			StdLogic val1=StdLogic.rotateLeft(val, i);
			set(noZoneDebug,i,val1);
			StdLogic valRecu=get(noZoneDebug,i,tailleMot);
			System.out.println(""+i+" ==> "+valRecu+" | "+val1+" " + (valRecu.equalsBinaryOnlyWithZAndUConvertion(val1)?"":" ***") );
			k*=2;
		}

	}
	private void tst4(StdLogic noZoneDebug, String ... args) throws ExceptionLilas{
		// Static, so every later set in this JVM also stops after a single attempt.
		nbrTentativesMax=1;
		int tailleMot=getTailleMot(noZoneDebug);
		int i=Integer.parseInt(args[3]);
		// With exactly four arguments, the address in args[3] is read; a fifth argument is a
		// StdLogic literal written there.
		if (args.length==4) {
			StdLogic valRecu=get(noZoneDebug,i,tailleMot);
			System.out.println(""+i+" ==> "+valRecu);
		} else {
			StdLogic val=new StdLogic(args[4]);
			set(noZoneDebug,i,val);
		}

	}
	/**
	 * Accepts hexadecimal with 0x, binary with 0b, or decimal: "0x1F" gives 31, "0b101" gives 5,
	 * "12" gives 12.
	 */
	private int intValue(String valStr) {
		if (valStr.startsWith("0x") || valStr.startsWith("0X"))
			return Integer.parseInt(valStr.substring(2), 16);
		if (valStr.startsWith("0b") || valStr.startsWith("0B"))
			return Integer.parseInt(valStr.substring(2),2);
		return Integer.parseInt(valStr);
	}
	
	/**
	 * debutFin is "deb:fin" with inclusive bounds in any intValue form, and zone 0 then goes to
	 * dumpBus. Without a colon, including the empty string run passes, dump(zone,0,0) prints the
	 * Coeur or Bus status, or only address 0 of a memory zone.
	 */
	public void dump(StdLogic noZoneDebug, String debutFin) throws ExceptionLilas, InterruptedException{
		int posDP=debutFin.indexOf(':');
		
		if (posDP!=-1) {
			// format debut:fin
			if (noZoneDebug.toInt()==0) 
				dumpBus(noZoneDebug,intValue(debutFin.substring(0,posDP)),intValue(debutFin.substring(posDP+1)));
			else
				dump(noZoneDebug,intValue(debutFin.substring(0,posDP)),intValue(debutFin.substring(posDP+1)));
		} else 
			dump(noZoneDebug,0,0);
	}
	
	/**
	 * Reads memory through the processor bus: it requests the bus, then reads 16-bit words from
	 * byte address deb to fin in steps of 2, printing each reply's address (bits 0-15) and data
	 * (bits 16-31).
	 */
	public void dumpBus(StdLogic noZoneDebug,int deb,int fin) throws ExceptionLilas{
		StdLogic BG=StdLogic.F1b,res,adrLog,motLog;
		StdLogic zeroWord=new StdLogic(16,0);
		
		mp.println("*** DUMP Bus ***");
		// Polls until bit 37 of the reply (BusBGi) is 1. A reply without the grant is followed by a
		// clock edge, so that a processor holding the bus ends its transfer and releases it. There
		// is no timeout.
		while (BG.equals(StdLogic.F1b)) {
			send(toFPGA(StdLogic.F1b,StdLogic.V1b,StdLogic.F1b,noZoneDebug,debugInBUS(StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, StdLogic.V1b, StdLogic.F1b, new StdLogic(16,0), new StdLogic(16,0)))); // lecture @ 0:0
			res=receive();
			BG=StdLogic.extraction(res,37);
			if (BG.equals(StdLogic.F1b)) send(toFPGA(StdLogic.F1b,StdLogic.V1b,StdLogic.V1b,noZoneDebug,debugInBUS(StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, StdLogic.V1b, StdLogic.F1b, new StdLogic(16,0), new StdLogic(16,0))));
		}
		
		int nbrMotsZero=0;
		
		// A clock edge with BR still set, taken once the grant has been seen and before the reads
		// start.
		send(toFPGA(StdLogic.F1b,StdLogic.V1b,StdLogic.V1b,noZoneDebug,debugInBUS(StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, StdLogic.V1b, StdLogic.F1b, new StdLogic(16,0), new StdLogic(16,0)))); // lecture de get next pour BG=0
		
		// adresses d'octets, un mot de 16 bits tous les 2 octets
		for (int adr=deb;adr<=fin;adr+=2) {
			// Read cycle: only DR is set, the byte address goes in the low 16 bits, BR is no
			// longer set and clkManual stays low.
			send(toFPGA(StdLogic.F1b,StdLogic.V1b,StdLogic.F1b,noZoneDebug,debugInBUS(StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, StdLogic.V1b, StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, new StdLogic(16,0), new StdLogic(16,adr))));
			res=receive();

			adrLog=StdLogic.extraction(res,16,0);
			motLog=StdLogic.extraction(res,16,16);
			
			// Runs of zero words are shortened: the first zero is printed, the second becomes
			// "....", and the rest are skipped until a non-zero word resets the count. E.g. words
			// 5,0,0,0,7 print 5, 0, ...., 7.
			if (!motLog.equals(zeroWord)) {
				nbrMotsZero=0;
				mp.println(" @ "+adrLog+" : "+motLog);
			} else {
				if (nbrMotsZero==0)
					mp.println(" @ "+adrLog+" : "+motLog);
				else if (nbrMotsZero==1)
					mp.println("....");
				
				nbrMotsZero++;
			}
		}
		
		// Clears BBY through the first control bit, sent with clkManual low then high (the edge
		// loads the cleared BBY), then sends an all-low frame so that no bus control stays set.
		send(toFPGA(StdLogic.F1b,StdLogic.V1b,StdLogic.F1b,noZoneDebug,debugInBUS(StdLogic.V1b, StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, new StdLogic(16,0), new StdLogic(16,0)))); // reset Bus
		send(toFPGA(StdLogic.F1b,StdLogic.V1b,StdLogic.V1b,noZoneDebug,debugInBUS(StdLogic.V1b, StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, new StdLogic(16,0), new StdLogic(16,0))));
		send(toFPGA(StdLogic.F1b,StdLogic.V1b,StdLogic.F1b,noZoneDebug,debugInBUS(StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, new StdLogic(16,0), new StdLogic(16,0)))); 
	}
	
	/**
	 * Prints the stack: reads register 13 of the Registres zone as SP, takes the bus as dumpBus
	 * does, then prints every 16-bit word from SP up to byte address 1022, with no zero
	 * compression.
	 */
	public void dumpPile(StdLogic noZoneDebug) throws ExceptionLilas{
		StdLogic zero68b=new StdLogic("0:68");
		// Register read: write bit low, a 68-bit zero word field and address 13, with clkManual
		// low.
		send(toFPGA(StdLogic.F1b, StdLogic.V1b, StdLogic.F1b, getNoZoneDebug("Registres"),debugIn(StdLogic.F1b,zero68b,new StdLogic(8,13))));
		int tailleMot=16;
		StdLogic res=StdLogic.extraction(receive(),tailleMot,0);
		
		mp.println("**** Dump Pile ****");
		mp.println("SP="+res);
		// If SP is 1024 or more, the word loop prints nothing, but the bus is still acquired and
		// released.
		int adrSP=res.toInt();
		StdLogic BG=StdLogic.F1b,adrLog,motLog;
		
		// Waits on bit 37 of the reply (BusBGi). A reply without the grant is followed by a clock
		// edge, so that a processor holding the bus ends its transfer and releases it. There is no
		// timeout.
		while (BG.equals(StdLogic.F1b)) {
			send(toFPGA(StdLogic.F1b,StdLogic.V1b,StdLogic.F1b,noZoneDebug,debugInBUS(StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, StdLogic.V1b, StdLogic.F1b, new StdLogic(16,0), new StdLogic(16,0)))); // lecture @ 0:0
			res=receive();
			BG=StdLogic.extraction(res,37);
			if (BG.equals(StdLogic.F1b)) send(toFPGA(StdLogic.F1b,StdLogic.V1b,StdLogic.V1b,noZoneDebug,debugInBUS(StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, StdLogic.V1b, StdLogic.F1b, new StdLogic(16,0), new StdLogic(16,0))));
		}
		
		send(toFPGA(StdLogic.F1b,StdLogic.V1b,StdLogic.V1b,noZoneDebug,debugInBUS(StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, StdLogic.V1b, StdLogic.F1b, new StdLogic(16,0), new StdLogic(16,0)))); // lecture de get next
		
		for (int adr1=adrSP;adr1<1024;adr1+=2) {
			send(toFPGA(StdLogic.F1b,StdLogic.V1b,StdLogic.F1b,noZoneDebug,debugInBUS(StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, StdLogic.V1b, StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, new StdLogic(16,0), new StdLogic(16,adr1))));
			res=receive();
			adrLog=StdLogic.extraction(res,16,0);
			motLog=StdLogic.extraction(res,16,16);
			mp.print(" @ "+adrLog);
			mp.println(" : "+motLog);
		}
		
		// Releases the bus with the same three frames as the end of dumpBus.
		send(toFPGA(StdLogic.F1b,StdLogic.V1b,StdLogic.F1b,noZoneDebug,debugInBUS(StdLogic.V1b, StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, new StdLogic(16,0), new StdLogic(16,0)))); // reset Bus
		send(toFPGA(StdLogic.F1b,StdLogic.V1b,StdLogic.V1b,noZoneDebug,debugInBUS(StdLogic.V1b, StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, new StdLogic(16,0), new StdLogic(16,0))));
		send(toFPGA(StdLogic.F1b,StdLogic.V1b,StdLogic.F1b,noZoneDebug,debugInBUS(StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, StdLogic.F1b, new StdLogic(16,0), new StdLogic(16,0)))); 
		
	}
	
	/**
	 * Zone 4 (Coeur) and zone 0 (Bus) answer a single all-zero frame with a status word decoded
	 * field by field. Every other zone is read word by word from deb to fin inclusive, with zero
	 * runs shortened as in dumpBus.
	 */
	public void dump(StdLogic noZoneDebug,int deb,int fin) throws ExceptionLilas, InterruptedException{
		StdLogic zero68b=new StdLogic("0:68");
		if (noZoneDebug.equals(new StdLogic("0x4"))) { // ZoneDebug Coeur
			send(toFPGA(StdLogic.F1b, StdLogic.V1b, StdLogic.F1b,noZoneDebug,new StdLogic("0:84")));
			StdLogic res=receive();
			int pos=0;
			// Reply layout: adrRI bits 0-15, RI 16-31, flags V Z N C at 32-35, microPC 36-43, CTR
			// 44-51, microReturn 52-59, indicAlu 60; the step of 3 after it puts BG at 63, IT at
			// 64 and DA at 65.
			mp.println("adrRI="+StdLogic.extraction(res,16,pos)); pos+=16;
			mp.println("RI="+StdLogic.extraction(res,16,pos));    pos+=16;
			mp.println("V="+StdLogic.extraction(res,1,pos));    pos+=1;
			mp.println("Z="+StdLogic.extraction(res,1,pos));    pos+=1;
			mp.println("N="+StdLogic.extraction(res,1,pos));    pos+=1;
			mp.println("C="+StdLogic.extraction(res,1,pos));    pos+=1;
			mp.println("microPC="+StdLogic.extraction(res,8,pos));    pos+=8;
			mp.println("CTR="+StdLogic.extraction(res,8,pos));    pos+=8;
			mp.println("microReturn="+StdLogic.extraction(res,8,pos)); pos+=8;
			mp.println("indicAlu="+StdLogic.extraction(res,1,pos));    pos+=3;
			mp.println("BG="+StdLogic.extraction(res,1,pos));    pos+=1;
			mp.println("IT="+StdLogic.extraction(res,1,pos));    pos+=1;
			mp.println("DA="+StdLogic.extraction(res,1,pos));    pos+=1;
		} else {
			if (noZoneDebug.equals(new StdLogic("0x0"))) { // ZoneDebug Bus
				send(toFPGA(StdLogic.F1b, StdLogic.V1b, StdLogic.F1b,noZoneDebug,new StdLogic("0:84")));
				StdLogic res=receive();
				int pos=0;
				// Reply layout: addresses 0-15, data 16-31, LE MO DR DA at 32-35, BRi 36, BGi 37,
				// BBY 38, BusError 39, M 40-55, E 56-71. Bit 37 is the grant that dumpBus and
				// dumpPile wait for.
				mp.println("InAdresse="+StdLogic.extraction(res,16,pos)); pos+=16;
				mp.println("InDonnee="+StdLogic.extraction(res,16,pos));  pos+=16;
				mp.println("InLE="+StdLogic.extraction(res,1,pos));       pos+=1;
				mp.println("InMO="+StdLogic.extraction(res,1,pos));	  pos+=1;
				mp.println("InDR="+StdLogic.extraction(res,1,pos));	  pos+=1;
				mp.println("InDA="+StdLogic.extraction(res,1,pos));       pos+=1;
				mp.println("BusBRi="+StdLogic.extraction(res,1,pos));     pos+=1;
				mp.println("BusBGi="+StdLogic.extraction(res,1,pos));	  pos+=1;
				mp.println("BusBBY="+StdLogic.extraction(res,1,pos));	  pos+=1;
				mp.println("InBusError="+StdLogic.extraction(res,1,pos));	  pos+=1;
				mp.println("M="+StdLogic.extraction(res,16,pos));		  pos+=16;
				mp.println("E="+StdLogic.extraction(res,16,pos));		  pos+=16;
			} else { // Memoires
			
				int tailleMot=getTailleMot(noZoneDebug);
				
				StdLogic zeroWord=new StdLogic(tailleMot,0);
				int pasAdr=1;
				StdLogic res,adr;
				int  nbrMotsZero=0;
				for (int adr1=deb;adr1<=fin;adr1+=pasAdr) {
					// Addresses are sent in an 8-bit field.
					adr=new StdLogic(8,adr1);
					// Read with the write bit low. The 68-bit zero word keeps the whole data part
					// zero whatever the zone's own word size, because debugIn only pads it with
					// zeros.
					send(toFPGA(StdLogic.F1b,StdLogic.V1b,StdLogic.F1b,noZoneDebug,debugIn(StdLogic.F1b,zero68b,adr)));
					res=StdLogic.extraction(receive(),tailleMot,0);
		
					if (!res.equals(zeroWord)) {
						nbrMotsZero=0;
						mp.println(adr1+" : "+adr+" ==> "+StdLogic.extraction(res,tailleMot,0));
					} else {
						if (nbrMotsZero==0)
							mp.println(adr1+" : "+adr+" ==> "+StdLogic.extraction(res,tailleMot,0));
						else if (nbrMotsZero==1)
							mp.println("....");
						
						nbrMotsZero++;
					}
				}
			}
		}
	}
	
	/**
	 * Writes zero at every address from deb up to but not including fin, with clkManual low then
	 * high for each; the step is 2 for zone 1 and 1 otherwise. Each reply is read and dropped, and
	 * unlike set nothing is checked. E.g. "raz Registres 0 16" clears registers 0 to 15.
	 */
	public void raz(StdLogic noZoneDebug,int deb,int fin) throws ExceptionLilas, InterruptedException{
		int tailleMot=getTailleMot(noZoneDebug);
		StdLogic zeroWord=new StdLogic(tailleMot,0);
		int pasAdr=noZoneDebug.toInt()==1?2:1;
		
		for (int adr1=deb;adr1<fin;adr1+=pasAdr) {
			StdLogic adr=new StdLogic(8,adr1);
			send(toFPGA(StdLogic.F1b,StdLogic.V1b,StdLogic.F1b,noZoneDebug,debugIn(StdLogic.V1b,zeroWord,adr)));
			send(toFPGA(StdLogic.F1b,StdLogic.V1b,StdLogic.V1b,noZoneDebug,debugIn(StdLogic.V1b,zeroWord,adr)));
			receive();
		}
	}
	
	/**
	 * Maps a zone name to its zone number; Bus and RamProgramme share zone 0, and any other name
	 * throws.
	 */
	private StdLogic getNoZoneDebug(String memoire) throws ExceptionLilas{
		if (memoire.equals("Bus")) return new StdLogic("0x0");
		if (memoire.equals("RamProgramme")) return new StdLogic("0x0");
		if (memoire.equals("RomProgramme")) return new StdLogic("0x1");
		if (memoire.equals("RomMicrocode")) return new StdLogic("0x2");
		if (memoire.equals("RomTranscode")) return new StdLogic("0x3");
		if (memoire.equals("Coeur")) return new StdLogic("0x4");
		if (memoire.equals("Registres")) return new StdLogic("0x5");
		throw new ExceptionLilas("Mémoire inconnu : "+memoire);
	}
	
	/**
	 * Word width in bits of each zone, used to size written words and to cut read words from the
	 * low bits of a reply; the Coeur zone has none and throws.
	 */
	private int getTailleMot(StdLogic noZoneDebug) throws ExceptionLilas{
		if (noZoneDebug.toInt()==0) return 16;
		if (noZoneDebug.toInt()==1) return 16;
		if (noZoneDebug.toInt()==2) return 68;
		if (noZoneDebug.toInt()==3) return 8;
		if (noZoneDebug.toInt()==4) throw new ExceptionLilas("Taille mot indéterminé pour coeur");
		if (noZoneDebug.toInt()==5) return 16;
		
		throw new ExceptionLilas("zone debug inconnu : "+noZoneDebug);
		
	}
	
	
	/*
	 * Sequence :
	 * on envoie resetFromPC=V1b, clkMode=F1b
	 * on envoie resetFromPC=F1b, clkMode
	 */
	
	public void reset(StdLogic clkMode) throws ExceptionLilas{
		// resetFromPC high with clkMode and clkManual low, on zone 0 with an all-zero data part;
		// no reply is read after either frame.
		send(toFPGA(StdLogic.V1b, StdLogic.F1b, StdLogic.F1b,new StdLogic("0x0"),debugIn(StdLogic.F1b,new StdLogic("0:68"),new StdLogic(8,0))));

		// Releases reset and selects the given clkMode.
		send(toFPGA(StdLogic.F1b, clkMode, StdLogic.F1b,new StdLogic("0x0"),debugIn(StdLogic.F1b,new StdLogic("0:68"),new StdLogic(8,0))));
	}
	
	/**
	 * For zone 1, an "ass" resource is tried first and assembled with PrinetiaMIC3, printing its
	 * listing. Otherwise, or when none is found, a "mem" resource is used, and its XML root must
	 * be MemoryImage. Failures are printed, never thrown.
	 */
	public void load(StdLogic noZoneDebug,String memInit,int memSize){
		try {			
			DocumentXML doc=null;
			
			if (noZoneDebug.equals(new StdLogic("0x1"))) { // RomProgramme
				// 	on test si cela correspond a un fichier prinetia	
				
				InputStream isAss=LilasPath.findRessourceAsStream(memInit,"ass");
				if (isAss!=null) {
					PrinetiaMIC3 prinetia=new PrinetiaMIC3();
					prinetia.assemble(isAss);
					if (mp!=null) prinetia.listing(mp, false);
					doc=prinetia.docLilas;
					System.out.println("Fichier prinetia "+memInit+" ok");
				}
			}
			
			if (doc==null) {
				InputStream is=LilasPath.findRessourceAsStream(memInit,"mem");
				if (is==null) System.out.println("load memory erroné : "+memInit+" inexistant");
				else { 
					doc=new DocumentXML(is);
					if (!doc.getRacine().getNodeName().equals("MemoryImage")) {
						System.out.println("Erreur, "+memInit+" n'est pas une image mémoire");
						doc=null;
					}	
				}
			}
			// Nothing is written when no usable image was found.
			if (doc!=null) load(noZoneDebug,memInit,memSize,doc);

		} catch(Exception e) {
			System.out.println("Erreur lors du chargement de "+memInit+" : "+e.getMessage());
			if (Parameter.verbose) e.printStackTrace();
		}
	}
	
	/**
	 * Walks the image's child elements in order, writing each val with set. The first always goes
	 * to address 0, and each later one to the next address or to its adr attribute; skipped
	 * addresses and the rest of the memory up to memSize-1 get the last value. E.g. first word A,
	 * then adr=3 with val B, memSize 5: 0 gets A, 1 and 2 repeat A, 3 gets B, 4 repeats B.
	 */
	public void load(StdLogic noZoneDebug,String memInit,int memSize,DocumentXML docImageMemoire){
		try {
			int pasAdr=1;
			if (docImageMemoire!=null) {
				
				int lastAdr=0;
				Element elWord=DocumentXML.getFirstChildElement(docImageMemoire.getRacine());
				String lastVal=elWord.getAttribute("val");
				set(noZoneDebug,lastAdr,lastVal);
				elWord=DocumentXML.getNextSiblingElement(elWord);
			
				while(elWord!=null) { // Pour tous les mots
					if (elWord.hasAttribute("adr")) { // les adresses sautees recoivent la derniere valeur
						int adr=Integer.parseInt(elWord.getAttribute("adr"));
						// An address below the last written one aborts the load, and zone 0 is
						// then not cleared.
						if (adr<lastAdr) {
							System.out.println("Erreur de format (adresse "+adr+") de "+memInit+".");
							return;
						}
						lastAdr+=pasAdr;
						while (lastAdr<adr) {
							set(noZoneDebug,lastAdr,lastVal);
							lastAdr+=pasAdr;
						}
					} else lastAdr+=pasAdr;
						
					lastVal=elWord.getAttribute("val");
					set(noZoneDebug,lastAdr,lastVal);
		
					elWord=DocumentXML.getNextSiblingElement(elWord);
				}
				
				lastAdr+=pasAdr;
				
				while (lastAdr<memSize) { // la derniere valeur est repetee jusqu'a la fin de la memoire
					set(noZoneDebug,lastAdr,lastVal);
					lastAdr+=pasAdr;
				}
				
			}
			// Also reached when the document is null.
			razZoneDebug();
			System.out.println("Chargement terminé");
		} catch(Exception e) {
			System.out.println("Erreur lors du chargement de "+memInit+" : "+e.getMessage());
			if (Parameter.verbose) e.printStackTrace();
		}
	}
	
	/**
	 * val is parsed as a StdLogic literal, and its width sets the width of the word field in
	 * debugIn.
	 */
	private void set(StdLogic noZoneDebug,int lastAdr,String val) throws ExceptionLilas{
		set(noZoneDebug,lastAdr,new StdLogic(val));
	}
	
	/*
	 * Envoie des donnees de debug nulles sur la zone 0
	 */
	private void razZoneDebug() throws ExceptionLilas {
		StdLogic debugData = new StdLogic(84,0);
		StdLogic noZoneDebug=new StdLogic(4,0);
		StdLogic dataToFpga=toFPGA(StdLogic.F1b, StdLogic.V1b, StdLogic.F1b,noZoneDebug,debugData);
		send(dataToFpga);
		receive();
	}
	
	/**
	 * Sends the same two frames as reset with clkMode 0, but reads a reply after each.
	 */
	public void remoteResetAndStart() throws ExceptionLilas {
		StdLogic debugData = new StdLogic(84,0);
		StdLogic noZoneDebug=new StdLogic(4,0);
		
		StdLogic dataToFpga=toFPGA(StdLogic.V1b, StdLogic.F1b, StdLogic.F1b,noZoneDebug,debugData);
		send(dataToFpga);
		StdLogic dataFromFpga=receive();
		dataToFpga=toFPGA(StdLogic.F1b, StdLogic.F1b,StdLogic.F1b,noZoneDebug,debugData);
		send(dataToFpga);
		dataFromFpga=receive();
	}
	
	/**
	 * Writes as set does, with clkManual low then high, and reads one reply without comparing it
	 * or retrying.
	 */
	private void setSansVerif(StdLogic noZoneDebug, int lastAdr,StdLogic valLogic) throws ExceptionLilas{
		StdLogic lastAdrLogic=new StdLogic(8,lastAdr);
		StdLogic debugData = debugIn(StdLogic.V1b,valLogic,lastAdrLogic);
		StdLogic dataToFpga0=toFPGA(StdLogic.F1b, StdLogic.V1b, StdLogic.F1b,noZoneDebug,debugData);
		StdLogic dataToFpga1=toFPGA(StdLogic.F1b, StdLogic.V1b, StdLogic.V1b,noZoneDebug,debugData);
		StdLogic debugOut=null;
	
		send(dataToFpga0);
		send(dataToFpga1);
		StdLogic dataFromFpga=receive();
		debugOut=StdLogic.extraction(dataFromFpga,valLogic.getSize(),0);
	}
	
	/**
	 * Writes valLogic at lastAdr by sending the frame with clkManual low then high. The low bits
	 * of the reply, as wide as valLogic, are compared with equalsBinaryOnlyWithZAndUConvertion.
	 * Each failure prints a dot, or a detailed line in verbose mode; after nbrTentativesMax
	 * failures the write is abandoned with a message and no exception.
	 */
	private void set(StdLogic noZoneDebug, int lastAdr,StdLogic valLogic) throws ExceptionLilas{
		StdLogic lastAdrLogic=new StdLogic(8,lastAdr);
		StdLogic debugData = debugIn(StdLogic.V1b,valLogic,lastAdrLogic);

		StdLogic dataToFpga0=toFPGA(StdLogic.F1b, StdLogic.V1b, StdLogic.F1b,noZoneDebug,debugData);
		StdLogic dataToFpga1=toFPGA(StdLogic.F1b, StdLogic.V1b, StdLogic.V1b,noZoneDebug,debugData);
	
		boolean erreur=true;
		int ctrErreur=0;
		StdLogic debugOut=null;
		do {
			send(dataToFpga0);
			send(dataToFpga1);
			StdLogic dataFromFpga=receive();
			debugOut=StdLogic.extraction(dataFromFpga,valLogic.getSize(),0);
			erreur=!valLogic.equalsBinaryOnlyWithZAndUConvertion(debugOut);
	
			if (erreur) {
				ctrErreur++;

				if (Parameter.verbose)
					System.out.println("tentative "+ctrErreur+", écriture raté adr="+lastAdrLogic+", reçu "+debugOut+" (attendu "+valLogic+")");
				else 
					System.out.print(".");
				// With nbrTentativesMax at 10, the frames go out at most 10 times.
				if (ctrErreur>=nbrTentativesMax) break;
			}
		
		}
		while (erreur);
		
		if (erreur) {
			if (!Parameter.verbose) System.out.println("dernière tentative, reçu : "+debugOut+" (attendu "+valLogic+")");
			System.out.println("Abandon écriture après "+ctrErreur+" tentative(s) sur adr="+lastAdrLogic+" mémoire erronée !");
		}
	}
	
	
	/**
	 * Reads the word at lastAdr with a single clkManual-low frame and returns the low tailleMot
	 * bits of the reply.
	 */
	private StdLogic get(StdLogic noZoneDebug, int lastAdr,int tailleMot) throws ExceptionLilas {
		StdLogic valLogic=new StdLogic(tailleMot,0);
		StdLogic debugData = debugIn(StdLogic.V1b,valLogic,new StdLogic(8,lastAdr));
		StdLogic dataToFpga0=toFPGA(StdLogic.F1b, StdLogic.V1b, StdLogic.F1b,noZoneDebug,debugData);
		
		send(dataToFpga0);
		StdLogic dataFromFpga=receive();
		StdLogic debugOut=StdLogic.extraction(dataFromFpga,tailleMot,0);
	

		return debugOut;
	}
	
	
	/*
	 * Procedure d'envoi vers le processeur complet
	 * 
	 */
	
	private void send(StdLogic dataToFpga) throws ExceptionLilas {
		if (Parameter.verbose) System.out.println("ProcesseurCompletTools send to fpga : "+dataToFpga);
		// Board path: from Run-Test/Idle, loads the USER3 instruction and shifts the frame into
		// the data register.
		if (fpga!=null) {
			fpga.toRTI();
			fpga.setIRfromRTItoRTI(Spartan6.BSCMD_USER3);
			fpga.setDRfromRTItoRTI(dataToFpga);
		} else {
			int pos=0;
			// Simulation path: forces each input from the frame starting at bit 0, dataDebugIn
			// first, then holds the frame until the circuit is stable, as the board does.
			module.propagateForceOnce("dataDebugIn",StdLogic.extraction(dataToFpga,((StdLogic)module.getField("dataDebugIn")).getSize(),pos));
											pos+=((StdLogic)module.getField("dataDebugIn")).getSize();
			module.propagateForceOnce("noZoneDebug",StdLogic.extraction(dataToFpga,((StdLogic)module.getField("noZoneDebug")).getSize(),pos));
											pos+=((StdLogic)module.getField("noZoneDebug")).getSize();
			module.propagateForceOnce("clkManual",StdLogic.extraction(dataToFpga,1,pos));
											pos+=1;
			module.propagateForceOnce("clkMode",StdLogic.extraction(dataToFpga,1,pos));
											pos+=1;
			module.propagateForceOnce("resetFromPC",StdLogic.extraction(dataToFpga,1,pos));
			module.yieldLilas();
			module.waitStable();
		}
	}
	
	/**
	 * Board path: shifts 94 bits (7*13+3) out through USER4. Simulation path: builds the reply
	 * from the circuit outputs, with dataDebugOut in the low bits, then the BBY and bus-error
	 * LEDs, then microPC. Readers that cut from bit 0 therefore see the same debug word either
	 * way.
	 */
	private StdLogic receive() throws ExceptionLilas{
		StdLogic dataFromFPGA=null;
		if (fpga!=null) {
			fpga.toRTI();
			fpga.setIRfromRTItoRTI(Spartan6.BSCMD_USER4);
			
			dataFromFPGA=fpga.getDRfromRTItoRTI(7*13+3);
		} else {
			module.waitStable();
			
			dataFromFPGA=StdLogic.concatenation(new StdLogic[]{
												(StdLogic)module.getField("microPC"),
												(StdLogic)module.getField("BusErrorLed"),
												(StdLogic)module.getField("BusBBYLed"),
												(StdLogic)module.getField("dataDebugOut")});
		}
		
		if (Parameter.verbose) System.out.println("ProcesseurCompletTools receive from fpga : "+dataFromFPGA);
		return dataFromFPGA;
	}
	
	/**
	 * The first element lands in the most significant bits, as send's simulation path reads them:
	 * dataDebugIn from bit 0, noZoneDebug above it, then clkManual, clkMode and resetFromPC on
	 * top. With a 4-bit zone and 84 data bits the frame is 91 bits.
	 */
	private static StdLogic toFPGA(StdLogic resetFromPC, StdLogic clkMode,StdLogic clkManual,StdLogic noZoneDebug,StdLogic dataDebugIn) throws ExceptionLilas {
				return StdLogic.concatenation(new StdLogic[]{resetFromPC,clkMode,clkManual,noZoneDebug,dataDebugIn});
	}
	
	/**
	 * Builds the 84-bit data part: 83-mot-adr padding bits, the write bit, the word, then the
	 * address at bit 0. E.g. a 16-bit word with an 8-bit address gives 59 padding bits, address
	 * 0-7, word 8-23 and write at 24.
	 */
	private static StdLogic debugIn(StdLogic write, StdLogic mot,StdLogic adr) throws ExceptionLilas{
		return StdLogic.concatenation(new StdLogic[]{new StdLogic("0:"+(83-mot.getSize()-adr.getSize())),write,mot,adr});
	}
	
	/**
	 * 84-bit data part for the bus zone: address in bits 0-15, word in 16-31, then BusError 32, BR
	 * 33, DA 34, DR 35, MO 36, LE 37, ClrBBY 38, and 45 zero bits above.
	 */
	private static StdLogic debugInBUS(StdLogic ClrBBY,StdLogic LE,StdLogic MO,StdLogic DR,StdLogic DA,StdLogic BR,StdLogic BusError,StdLogic mot,StdLogic adr) throws ExceptionLilas{
		return StdLogic.concatenation(new StdLogic[]{new StdLogic("0:45"),ClrBBY,LE,MO,DR,DA,BR,BusError,mot,adr});
	}
}
