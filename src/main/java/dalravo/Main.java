package dalravo;

import prinetia.PrinetiaMIC3;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.logging.Level;

import lilas.Parameter;
import lilas.base.ExceptionLilas;
import lilas.xml.DocumentXML;

/**
 * Classe principale du programme pour corriger rapidement les contrôles ou
 * exercices LILAS
 * 
 * utilisation :
 * java dalravo.Main [options]  d'exécution
 * <p>
 *           options :
 *                -dirComptes=rep : répertoire des comptes des élèves
 *                -checkPrinetia : pour vérifier si l'assemblage ne fait pas de message d'erreur
 *                -saveErrAss : pour sauvegarder les erreurs d'assemblage dans un fichier
 *                -correction : pour corriger
 *                -fichCorrection : pour écrire la correction dans un fichier Correction.txt
 *                -mergeNotes : pour générer le fichier des notes  
 *                -modifRomProgramme : pour modifier le fichier RomProgramme
 *                -deb=n : première interro à corriger
 *                -fin=n : dernière interro à corriger
 *                -date=dd/MM/yyyy-HH:mm et -durée=HH:mm : vérification des dates des fichiers
 *                options d'exécution : 
 *                les autres options sont transmises à l'exécution lilas
 * les répertoires des élèves sont lus dans le répertoire dirComptes
 * vue que l'on dispose de plusieurs élèves, la structure est la suivante :
 * <pre>
 * session/
 *  MainSimulateurDalravo.lilas
 * interro1
 * interro2
 * 
 * ...
 * interro40
 * </pre>
 * où session contient le programme de correction
 * et les interroXX sont les répertoires des élèves
 * 
 * l'option -saveErrAss s'utilise avec -checkPrinetia
 * modifiation du fichier dans chaque répertoire élève
 * /RomProgramme au format XML demande les balises :
 * <debut> balise de debut
 * <fin> balise de fin
 * <texte> texte 
 *
 */
public class Main {
	/** nom et extension de la ressource lue : fichier ou url */
	String nomRessource=null;
	/** extension de la ressource lue : fichier ou url ou null*/
	String extRessource=null;
	/** pour les balises de position de syntaxe d'un fichier, nom de la ressource
	 * tel qu'il était au départ (les / ne sont pas remplacés par . */
	String nomRessourceInitial=null;
	/** le répertoire des comptes des élèves */
	File dirComptes=null;
	/** liste des contrôles à corriger */
	File[] lstInterros=null;
	/** première interro à corriger */
	int deb=-1;
	/** dernière interro à corriger */
	int fin=-1;
	/** true si l'on veut crée un fichier de correction (sinon c'est sur sortie standard) */
	boolean creationFichierCorrection=false;
	/** date de début du contrôle lue sur la ligne de commande et vérifiée à partir des timestamps des fichiers */
	Date dateDébutControle;
	/** durée du contrôle*/
	Date duréeControle;
	/** date de début du contrôle +  durée du contrôle + 1 heure */
	Date dateFinControle1;
	/** date de début du contrôle +  (durée du contrôle + 1 heure) *4/3 */
	Date dateFinControle2;

	boolean checkPrinetia=false;
	boolean saveErrAss=false;
	boolean doCorrection=false;
	boolean doModifRomProgramme=false;
	boolean doMergeNotes=false;

	
	/** paramètres pour l'exécution lilas contenus dans un StringBuffer pour faire un full parse */
	StringBuffer parametresExecutionLilas;
	
	/** Le constructeur
	 * @param args : les arguments
	 */
	public Main(String[] args) {
		parametresExecutionLilas=new StringBuffer();
		try {
			// args is replaced by what loadConfig returns, and only that array is parsed below.
			args=Parameter.loadConfig(args);
		} catch(ExceptionLilas e) {
			System.out.println("Erreur lors de la configuration de lilas : "+e);
			System.exit(5);
		}

		if (args.length==0)
		{
			System.out.println("Vous n'avez donné aucun paramètre !");
			System.exit(5);
		}
		
		// on regarde si l'on est dans la hiérarchie directe du projet
		// si oui, on prend le chemin relatif au projet
		boolean dansLaHierarchieDuProjet=
				System.getProperty("user.dir").startsWith(Parameter.dirSrc);
		String packageCourant=dansLaHierarchieDuProjet?
			System.getProperty("user.dir").substring(Parameter.dirSrc.length()):"";


		
		 // lecture des arguments
		int noArg=0;
		while(noArg<args.length)
		{
			if (args[noArg].startsWith("-logLevel="))
				Parameter.setLevel(Level.parse(args[noArg].substring("-logLevel=".length())));
			else if (args[noArg].equals("-verbose"))
			{
				Parameter.verbose=true;
				Parameter.logLevel=Level.FINE;
			}
			else if (args[noArg].startsWith("-verbose="))
			{
				Parameter.verbose=true;
				Parameter.logLevel=Level.parse(args[noArg].substring("-verbose=".length()));
			}
			else if (args[noArg].startsWith("-dirComptes="))
			{
				dirComptes=new File(args[noArg].substring("-dirComptes=".length()));
				if (!dirComptes.exists() || !dirComptes.isDirectory())
				{
					System.out.println("répertoire dirComptes "+dirComptes+" incorrect");
					System.exit(5);
				}
			}
			else if (args[noArg].startsWith("-deb="))
			{
				// A -deb option alone selects a single interro, because fin takes the same number
				// while it is still unset.
				deb=Integer.parseInt(args[noArg].substring("-deb=".length()));
				// Since fin is copied only while it is -1, a -fin option wins whichever side of
				// -deb it appears on. A bare -fin removes the upper bound.
				if (fin==-1)
					fin=deb;
			}
			else if (args[noArg].equals("-fin"))
				fin=Integer.MAX_VALUE;
			else if (args[noArg].startsWith("-fin="))
				fin=Integer.parseInt(args[noArg].substring("-fin=".length()));
			
			else if (args[noArg].startsWith("-date="))
			{
				// The hyphen between the day and the time is a literal, so the argument must hold
				// exactly one hyphen there.
				SimpleDateFormat sdt=new SimpleDateFormat("dd/MM/yyyy'-'HH:mm");
				try {
					dateDébutControle=sdt.parse(args[noArg].substring("-date=".length()));
				}
				catch(ParseException e)
				{
					System.out.println("Date début contrôle erronée (format : dd/MM/yyyy-HH:mm");
					System.exit(5);
				}
			}
			else if (args[noArg].startsWith("-durée="))
			{
				SimpleDateFormat sdt=new SimpleDateFormat("HH:mm");
				try {
					duréeControle=sdt.parse(args[noArg].substring("-durée=".length()));
				}
				catch(ParseException e)
				{
					System.out.println("Durée contrôle erronée (format : HH:mm");
					System.exit(5);
				}
			}
			else if (args[noArg].equals("-checkPrinetia"))
				checkPrinetia=true;
			else if (args[noArg].equals("-saveErrAss"))
				saveErrAss=true;
			else if (args[noArg].equals("-modifRomProgramme"))
				doModifRomProgramme=true;
			else if (args[noArg].equals("-correction"))
				doCorrection=true;
			else if (args[noArg].equals("-mergeNotes"))
				doMergeNotes=true;
			else if (args[noArg].equals("-fichCorrection"))
				creationFichierCorrection=true;


			else if (args[noArg].equals("-help")) {
				printUsage();
				System.exit(0);
			}

			else {
				// Every option not recognised above is kept, separated by single spaces, and
				// passed unchanged to each lilas run.
				if (parametresExecutionLilas.length()!=0)
					parametresExecutionLilas.append(" ");
				parametresExecutionLilas.append(args[noArg]);
			}
			noArg++;
		}
	
		// paramètre de type fichier à traiter et disant avec quel main on exécute
		if (nomRessource!=null)
		{
			nomRessourceInitial=nomRessource;
			nomRessource=nomRessource.replaceAll(System.getProperty("file.separator"), ".");
		}
		
		// traitement des paramètres globaux
		// le répertoire des élèves
		if (dirComptes==null)
		{
			System.out.println("répertoire dirComptes manquant");
			System.exit(5);
		}
		
		// si aucun des deux n'est fixé on met la fin à Max
		if (deb==-1 && fin==-1)
			fin=Integer.MAX_VALUE;
		
		// on lit la liste des contrôles 
		lstInterros=dirComptes.listFiles(new FileFilter()
		{	
			@Override
			public boolean accept(File fich) {
				String name=fich.getName();
				int pos=name.lastIndexOf("interro");
				if (pos==-1)
					return false;
				// The text after the last "interro" must be a number; any other name containing
				// "interro" makes parseInt throw here.
				int no= Integer.parseInt(name.substring(pos+"interro".length()));
				// With no bounds given, deb stays -1 and fin is MAX_VALUE, so every interro
				// directory is accepted. With only -fin=n, every number up to n is accepted.
				if (fich.isDirectory() && no>=deb && no<=fin)
					return true;
				else
					return false;
			}	
		});
		// et on les trie (sinon l'ordre serait interro1, interro10, ...
		Arrays.sort(lstInterros,new Comparator<File>()
		{

			@Override
			public int compare(File o1, File o2) {
				String name=o1.getName();
				int pos=name.lastIndexOf("interro");
				int no1= Integer.parseInt(name.substring(pos+"interro".length()));
				
				name=o2.getName();
				pos=name.lastIndexOf("interro");
				int no2= Integer.parseInt(name.substring(pos+"interro".length()));
				// Sorting by number gives interro2 before interro10, which plain name order would
				// not.
				return no1-no2;
			}			
		});

		// -date and -durée only make sense together, so giving just one of them stops the program.
		if (dateDébutControle==null && duréeControle!=null ||
				dateDébutControle!=null && duréeControle==null)
		{
			System.out.println("date ou incomplète");
			System.exit(5);
		}
		else if (dateDébutControle!=null)
		{
			// The 1000L makes the sum use long arithmetic. For a duration whose getTime() is 2 h
			// (7,200,000 ms), the first limit is start + 3 h.
			dateFinControle1=new Date(dateDébutControle.getTime()+duréeControle.getTime()+3600*1000L); // date.getTime() retourne en millisecondes
			// Multiplying before dividing keeps the long exact. With the same 2 h, (2 h + 1 h) * 4
			// / 3 gives a second limit of start + 4 h.
			dateFinControle2=new Date(dateDébutControle.getTime()+(duréeControle.getTime()+3600*1000L)*4/3); // date.getTime() retourne en millisecondes
			System.out.println("dateDébutControle="+dateDébutControle);
			System.out.println("duréeControle="+duréeControle+" "+duréeControle.getTime());
			System.out.println("dateFinControle1="+dateFinControle1);
			System.out.println("dateFinControle2="+dateFinControle2);
			vérifDate();
		}
		
		// The steps run in this order so that the edited RomProgramme.ass is what gets assembled
		// and run. The merge reads the Correction.txt files written by the correction step.
		if (doModifRomProgramme)
			doModifRomProgramme();
		
		if (checkPrinetia)
			vérifPrinetia();
		
		if (doCorrection)
			doCorrection(parametresExecutionLilas.toString());
		
		if (doMergeNotes)
			doMergeNotes();
		System.out.println("Correction terminée");
	}
	
	/** modifier le fichier RomProgramme.ass de chaque élève :
	 *  les lignes situées entre la ligne de début et la ligne de fin décrites dans
	 *  session/RomProgramme.xml sont remplacées par le texte de ce document
	 */
	private void doModifRomProgramme()
	{
		System.out.println("Modification RomProgramme.ass");
		int ctr=0;
		try {
			DocumentXML docModif=DocumentXML.findDocumentXML("session/RomProgramme", "xml");
			String txtDebut=DocumentXML.getFirstChildElementByName(docModif.getRacine(),"debut").getTextContent();
			String txtFin=DocumentXML.getFirstChildElementByName(docModif.getRacine(),"fin").getTextContent();
			String texte=DocumentXML.getFirstChildElementByName(docModif.getRacine(),"texte").getTextContent();
			lilas.Main.debug("txtDebut="+txtDebut);
			lilas.Main.debug("txtFin="+txtFin);
			lilas.Main.debug("txt="+texte);
			
			for(int i=0;i<lstInterros.length;i++)
			{
				File dirInterro=new File(dirComptes,lstInterros[i].getName());
				File dirSession=new File(dirInterro,"session");
				File fichSrc=new File(dirSession,"RomProgramme.ass");
				File fichDst=new File(dirSession,"RomProgrammeTMP.ass");
				
				FileInputStream ips=new FileInputStream(fichSrc); 
				InputStreamReader ipsr=new InputStreamReader(ips);
				BufferedReader br=new BufferedReader(ipsr);
				
				// Lines are written to a temporary file, which permuterAvecHistorique then swaps
				// with the source at the end.
				PrintWriter fw=new PrintWriter(new FileWriter(fichDst));
				String ligne=br.readLine();
				while(ligne!=null)
				{
					fw.println(ligne);
					// Only whole lines equal to the start text match. The start and end lines are
					// both kept, and everything between them is replaced by texte.
					if (ligne.equals(txtDebut))
					{
						fw.println(texte);
						// The end line must follow the start line. Otherwise readLine returns
						// null, equals throws, and the catch below ends the program with status 1.
						while(!ligne.equals(txtFin))
						{
							ligne=br.readLine();
						}
						fw.println(ligne);
					}
					ligne=br.readLine();
				}
				fw.close();
				if (DocumentXML.permuterAvecHistorique(fichDst,fichSrc))
					System.out.println("** toRomProgramme-> "+fichSrc.getAbsolutePath());
			}
		} catch(Exception e) {
			System.out.println(""+e);
			e.printStackTrace();
			System.exit(1);
		}
	}
	
	/** affichage du mode d'emploi
	 */
	public static void printUsage()
	{
		DocumentXML doc;

		try {
			doc = DocumentXML.findDocumentXML("dalravo.UsageDalravo", "xml");
			doc.printDocument("text",System.out);
		} catch(Exception e) {
			e.printStackTrace();
		}
}

	/**
	 * @param args
	 */
	public static void main(String[] args) {
			new Main(args);
	}
	
	/** vérifier la date du fichier */
	private void vérifDate()
	{
		System.out.println("VérifDate");
		int ctr=0;
		for(int i=0;i<lstInterros.length;i++)
		{
			File repControle=new File(lstInterros[i],"session");
			File romProgramme=new File(repControle,"RomProgramme.ass");
			File romTranscode=new File(repControle,"RomTranscode.mem");
			File romMicrocode=new File(repControle,"RomMicrocode.mem");
			
			// The later limit is tested first, so a student past both limits is reported as "hors
			// délai" and not as "1/3 temps". Only "non traité" students are left out of the count.
			if (checkAllInf(romProgramme, romTranscode, romMicrocode, dateDébutControle))
				System.out.println(lstInterros[i].getName()+" non traité");
			else 
				if (checkOneSup(lstInterros[i].getName(),romProgramme, romTranscode, romMicrocode, dateFinControle2,"hors délai"))
					ctr++;
				else
					if (checkOneSup(lstInterros[i].getName(),romProgramme, romTranscode, romMicrocode, dateFinControle1,"1/3 temps"))
						ctr++;
					else
					{
						System.out.println(lstInterros[i].getName()+" ok");
						ctr++;
					}
		}
		System.out.println("==> "+ctr+" Ok");

	}
	
	/** tous les fichiers ont été modifiés avant la date indiquée
	 * 
	 * @param romProgramme
	 * @param romTranscode
	 * @param romMicrocode
	 * @param date
	 * @return true si tous les fichiers sont antérieurs à la date
	 */
	private boolean checkAllInf(File romProgramme, File romTranscode, File romMicrocode, Date date)
	{
		// File.lastModified returns 0 for a missing file, so a missing file counts as older than
		// any date.
		if (romTranscode.lastModified()<date.getTime() &&
			romMicrocode.lastModified()<date.getTime() &&
			romProgramme.lastModified()<date.getTime())
			return true;
		else
			return false;
	}
	
	/** au moins un des fichiers a été modifié après la date indiquée
	 * 
	 * @param romProgramme
	 * @param romTranscode
	 * @param romMicrocode
	 * @param date date durée limite
	 * @param msg message à afficher
	 * @return true si au moins un fichier a été modifié après la date limite
	 */
	private boolean checkOneSup(String nameControle,File romProgramme, File romTranscode, File romMicrocode, Date date,String msg)
	{
		StringBuffer res=new StringBuffer();
		
		// The delay is shown in whole minutes, truncated. For example, 150,000 ms past the limit
		// shows as 2.
		if (romTranscode.lastModified()>date.getTime())
			res.append(" romTranscode ("+((romTranscode.lastModified()-date.getTime())/(60*1000))+")");
			
		if (romMicrocode.lastModified()>date.getTime())
			res.append(" romMicrocode ("+((romMicrocode.lastModified()-date.getTime())/(60*1000))+")");
		
		if (romProgramme.lastModified()>date.getTime())
			res.append(" romProgramme ("+((romProgramme.lastModified()-date.getTime())/(60*1000))+")");
			
		if (res.length()!=0)
		{
			System.out.println(nameControle+" "+msg+" :"+res.toString());
			return true;
		}
		else
			return false;
	}
	
	
	/** vérifier si l'assemblage se passe sans erreur
	 *  si l'option save des erreurs est activée, les erreurs sont sauvées dans RomProgramme.err
	 *  pour une analyse ultérieure.
	 *  Permet déjà d'éliminer les fautes de syntaxe et d'orthographe 
	 * 
	 * @return true si tout est ok
	 */
	public boolean vérifPrinetia()
	{
		System.out.println("VérifPrinetia");
		int ctr=0;
		for(int i=0;i<lstInterros.length;i++)
		{
			// A new assembler is built for each student, so nothing carries over from one source
			// to the next.
			PrinetiaMIC3 prinetia=new PrinetiaMIC3();
			
			File dirInterro=new File(dirComptes,lstInterros[i].getName());
			File dirSession=new File(dirInterro,"session");
			File fichSrc=new File(dirSession,"RomProgramme.ass");
			File fichErr=new File(dirSession,"RomProgramme.err");		
			try {
				prinetia.assemble(fichSrc);
			} catch(ExceptionLilas e) {
				System.out.println(lstInterros[i].getName()+" Erreur "+e.getMessage());
				if (saveErrAss) {
					try {
						// The file is opened in append mode, so errors from repeated runs pile up
						// in the same RomProgramme.err.
						FileWriter fw=new FileWriter(fichErr,true);
						fw.write(lstInterros[i].getName()+" Erreur "+e.getMessage()+"\n");
						fw.write("=========================================\n");
						fw.close();
					} catch(IOException e1) {
						e1.printStackTrace();
					}
				}
				ctr++;
			} 
		}
		if (ctr!=0)
		{
			System.out.print("Terminé, "+ctr+" fichiers erronés");
			if (!saveErrAss)
				System.out.print(" (No Save Err Ass)");
			System.out.println();
		}
		if (ctr==0)
			return true;
		else
			return false;
	}
	
	
	/**
	 * Lancement du simulateur lilas pour chaque élève
	 */
	private void doCorrection(String parametres)
	{
		File fichCorrection;
	
		if (Parameter.verbose)
			System.out.println("Parametres="+parametres);
		int ctr=0;
		for(int i=0;i<lstInterros.length;i++)
		{
			System.out.print("Correction "+lstInterros[i].getName()+" ");
			System.out.flush();
			try {
				File dirInterro=new File(dirComptes,lstInterros[i].getName());
				File dirSession=new File(dirInterro,"session");
				
				if (Parameter.verbose)
					System.out.println("java -cp /home/utilisateur/PubliTool/webapps/ROOT/Git/gitLILASV4/LILASV4/bin"
							+" lilas.Main -dirSrc="+dirInterro.getAbsolutePath()
			 				+" session/MainSimulateurDalravo.lilas -config="+Parameter.currentConfigFile
			 				+" "+parametres
			 				);
			 
				// The child JVM runs with the student's directory as its working directory. exec
				// splits the command on whitespace, so an extra parameter containing a space
				// becomes several arguments.
				Process process=Runtime.getRuntime().exec(
					"java -cp /home/utilisateur/PubliTool/webapps/ROOT/Git/gitLILASV4/LILASV4/bin"
						+" lilas.Main -dirSrc="+dirInterro.getAbsolutePath()
				 		+" session/MainSimulateurDalravo.lilas -config="+Parameter.currentConfigFile
				 		+" "+parametres
				 		,null,dirInterro);
				int res;
				PrintStream fos;
				if (creationFichierCorrection)
				{
					fichCorrection=new File(dirInterro,"Correction.txt");
					fos = new PrintStream(fichCorrection);
				}
				else
				{
					fichCorrection=new File(dirInterro,"Correction.txt");
					fos=System.out;
				}
				// Both output streams of the child are read while it runs. A full pipe buffer
				// would otherwise block the child and waitFor would never return.
				ThreadStream streamout=new ThreadStream(process.getInputStream(),fos);
				ThreadStream streamerr=new ThreadStream(process.getErrorStream(),System.err);
				if (streamout !=null)
					streamout.start();
				if (streamerr !=null)
					streamerr.start();
				res = process.waitFor();
				// The copies are awaited to the end of the child's output: the file is closed below.
				if (streamout !=null)
					streamout.join();
				if (streamerr !=null)
					streamerr.join();
				// Only a stream opened on Correction.txt is closed; System.out stays open for the
				// following students.
				if (creationFichierCorrection)
					fos.close();

				if (res ==0)
				{
					System.out.println("==> Ok");
					ctr++;
				}
				else 
					System.out.println(lstInterros[i].getName()+" ==> erreur exécution "+res);
			
			} catch(Exception e) {
				System.out.println(lstInterros[i].getName()+" Erreur "+e.getMessage());
			} 
		}
		System.out.println("Terminé ==> "+ctr+" Ok");
	}
	
	/**
	 * fusion des fichiers Correction pour créer un fichier notes.csv dans le répertoire
	 * comptes qui contienne toutes les notes 
	 */
	public void doMergeNotes()
	{
		PrintWriter fichierSortie=null;
		 
		try {
			File fichNotes=new File(dirComptes,"notes.csv");
			FileWriter fw = new FileWriter(fichNotes); // Le "vrai" flux: vers le fichier
			BufferedWriter tampon = new BufferedWriter(fw); // Le "tampon" entre les deux flux
			fichierSortie = new PrintWriter(tampon); // Le "faux" flux: celui à utiliser
			String ligne;
			
			for(int i=0;i<lstInterros.length;i++)
			{
				// Correction.txt exists only after a correction run with -fichCorrection. An interro
				// without it, or without a "Recapitulatif=" line in it (an absent student), is
				// reported and left out of notes.csv; the following interros are still merged.
				File noteControle=new File(lstInterros[i],"Correction.txt");
				if (!noteControle.exists())
				{
					System.err.println("Erreur Merge notes "+noteControle.getPath()+" absent");
					continue;
				}
				FileInputStream ips=new FileInputStream(noteControle); 
				InputStreamReader ipsr=new InputStreamReader(ips);
				BufferedReader br=new BufferedReader(ipsr);
				ligne=br.readLine();
				while(ligne!=null && !ligne.startsWith("Recapitulatif="))
				{
					ligne=br.readLine();
				}
				if (ligne==null)
				{
					System.err.println("Erreur Merge notes pas de Recapitulatif dans "+noteControle.getPath());
					br.close();
					continue;
				}
				// For example, "Recapitulatif=12,5,3" in interro7 becomes "interro7;12;5;3" once
				// the commas are replaced.
				ligne=lstInterros[i].getName()+","+ligne.substring("Recapitulatif=".length());
				ligne=ligne.replaceAll(",", ";");
				fichierSortie.println(ligne);
				br.close();
			}
		 
		}
		catch(IOException e)
		{
			System.err.println("Erreur Merge notes "+e.getMessage());
		}
		finally
		{
			// Quoi qu'il arrive, on ferme le fichier
			if (fichierSortie!=null)
				fichierSortie.close();
		}
	}
}
