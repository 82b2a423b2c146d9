// Stand-in for the simulator's kernel (lilas.base), written for this project.
package lilas.base;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import javax.swing.JFrame;

import lilas.Parameter;

/**
 * Noyau de simulation à événements discrets. Les écritures de signaux sont datées (date courante
 * plus la durée d'activation du module) ; à une même date elles sont traitées par pas successifs
 * (deltas). Un signal qui change active les modules dont le port est sensible, les conditions
 * attachées et réveille les scripts en attente.
 *
 * Une seule activité simulée tourne à la fois : celle qui tient le « témoin ». Une activation qui
 * se suspend (yieldLilas, waitStable, ...) garde son thread, et l'ordonnancement continue dans un
 * nouveau thread ; la reprise rend le témoin au thread suspendu, puis le reprend.
 */
public class SystemL {

	public JFrame frame;
	public Module moduleRacine;

	final List<Module> modules = new ArrayList<>();
	long date;
	long pas;
	private final Signal<Long> signalDate;
	private final Signal<String> signalMessages;
	/** Événements futurs, par date : écritures, réveils, tics. */
	private final TreeMap<Long, ArrayDeque<Object>> échéancier = new TreeMap<>();
	/** Événements en attente qui empêchent la stabilité (hors horloge libre). */
	private int nbNonLibres;
	private final List<Module> attenteStable = new ArrayList<>();
	private final List<Module> attenteDateSuivante = new ArrayList<>();
	private final List<Module> àActiverAuLancement = new ArrayList<>();
	private boolean lancé;
	/**
	 * Travail du pas en cours. Ces files sont des champs et non des variables locales : une
	 * activation qui se suspend laisse la suite du pas au nouvel ordonnanceur.
	 */
	private final ArrayDeque<Module> fileActivation = new ArrayDeque<>();
	private final ArrayDeque<Module> fileReprise = new ArrayDeque<>();
	int nbChecksEchoués;

	// témoin et sessions
	private final Object verrou = new Object();
	private Thread détenteur;
	private Thread ordonnanceur;
	private final ArrayDeque<Runnable> externes = new ArrayDeque<>();
	private long externesPostés, externesTraités;
	private boolean stableAprèsExternes = false;
	private boolean enFond;
	private boolean pasAPas;
	private int pasDemandés;
	/** Attentes demandées hors de la simulation en cours : le pas à pas ne les arrête pas. */
	private int attentesDehors;
	private Session session;
	/**
	 * Appelés à la fin de chaque pas de simulation, quand le circuit redevient stable, avec vrai
	 * quand en plus plus rien n'est à simuler (la simulation attend ou la session se termine).
	 */
	private final List<Consumer<Boolean>> finsDePas = new CopyOnWriteArrayList<>();
	private boolean stableVu;
	/** Actions des fenêtres (module, action) qui attendent que l'activation du module ne soit plus suspendue. */
	private final List<Object[]> actionsFenêtres = new ArrayList<>();

	private static final Object EXTERNE = "externe";

	private static final class Ecriture {
		final Signal<Object> signal;
		final Object pilote, valeur;
		final boolean forcer, libre;

		@SuppressWarnings("unchecked")
		Ecriture(Signal<?> signal, Object pilote, Object valeur, boolean forcer) {
			this.signal = (Signal<Object>) signal;
			this.pilote = pilote;
			this.valeur = valeur;
			this.forcer = forcer;
			this.libre = signal.horlogeLibre;
		}
	}

	private static final class Réveil {
		final Module module;

		Réveil(Module module) {
			this.module = module;
		}
	}

	private static final Object TIC = "tic";

	/** Cible d'une attente sur un signal : la reprise du module. */
	private static final class Reprise {
		final Module module;

		Reprise(Module module) {
			this.module = module;
		}
	}

	private static final class Session {
		final BooleanSupplier arrêt;
		boolean finie;

		Session(BooleanSupplier arrêt) {
			this.arrêt = arrêt;
		}
	}

	/** Fin du travail d'un thread de coroutine revenu dans une ancienne boucle d'ordonnancement. */
	private static final class FinThread extends Error {
		private static final long serialVersionUID = 1L;

		FinThread() {
			super(null, null, false, false);
		}
	}

	/** Abandon d'un script suspendu (abortScriptCourantAndRun). */
	private static final class Abandon extends Error {
		private static final long serialVersionUID = 1L;

		Abandon() {
			super(null, null, false, false);
		}
	}

	SystemL(Module racine) {
		moduleRacine = racine;
		signalDate = new Signal<>(null, 0L, false);
		signalDate.systemL = this;
		signalDate.nom = "date";
		signalMessages = new Signal<>(null, "", false);
		signalMessages.systemL = this;
		signalMessages.nom = "messages";
	}

	public long getCurrentDate() {
		return date;
	}

	public Signal<Long> getSignalDate() {
		return signalDate;
	}

	public Signal<String> getSignalMessages() {
		return signalMessages;
	}

	public void clearHistoric() {
	}

	public void àChaqueFinDePas(Consumer<Boolean> r) {
		finsDePas.add(r);
	}

	private void finDePas(boolean auRepos) {
		finsDePas.forEach(r -> r.accept(auRepos));
	}

	public void moduleAActiverAuLancement(Module m) {
		àActiverAuLancement.add(m);
	}

	public int getNbChecksEchoués() {
		return nbChecksEchoués;
	}

	void message(String msg) {
		System.out.println(msg);
		signalMessages.valeur = msg;
		for (Runnable r : signalMessages.listeners) {
			r.run();
		}
	}

	// ---------------------------------------------------------------- échéancier

	private void planifier(long d, Object ev, boolean libre) {
		échéancier.computeIfAbsent(d, k -> new ArrayDeque<>()).add(ev);
		if (!libre) {
			nbNonLibres++;
		}
	}

	private boolean libre(Object ev) {
		return ev instanceof Ecriture && ((Ecriture) ev).libre;
	}

	/** Force un changement de date (réveil des scripts attachés à la date). */
	void tic() {
		planifier(date + 1, TIC, false);
	}

	public void avancer(long délai) {
		externe(() -> planifier(date + Math.max(1, délai), TIC, false));
	}

	/** Publie les champs et les écritures en attente du module ; rend la date d'effet. */
	long publier(Module m) {
		long d = date + Math.max(0, m.duréeActivation);
		for (Port<?> p : m.ports) {
			if (p.propagate == null || p.champ == null) {
				continue;
			}
			Object v = p.valeurChamp();
			boolean forcer = p.propagate == Port.Propagate.FORCEONCE;
			if (p.propagate != Port.Propagate.PERMANENT || !p.aPublié || !mêmeValeur(v, p.dernierPublié)) {
				écrireDepuis(p, v, forcer, d);
			}
			if (p.propagate != Port.Propagate.PERMANENT) {
				p.propagate = null;
			}
		}
		synchronized (m.écrituresEnAttente) {
			for (Object[] w : m.écrituresEnAttente) {
				écrireDepuis((Port<?>) w[0], w[1], (Boolean) w[2], d);
			}
			m.écrituresEnAttente.clear();
		}
		return d;
	}

	@SuppressWarnings("unchecked")
	private void écrireDepuis(Port<?> p, Object v, boolean forcer, long d) {
		((Port<Object>) p).dernierPublié = v;
		p.aPublié = true;
		planifier(d, new Ecriture(p.signal, p, v, forcer), p.signal.horlogeLibre);
	}

	private static boolean mêmeValeur(Object a, Object b) {
		return a == b || (a != null && !(a instanceof ArrayLilas) && a.equals(b));
	}

	/** Écriture venue d'un autre thread (fenêtre, carte) : événement forcé au pas suivant. */
	<T> void écritureExterne(Signal<T> s, T v) {
		externe(() -> planifier(date, new Ecriture(s, EXTERNE, v, true), s.horlogeLibre));
	}

	/**
	 * Action d'une fenêtre sur la valeur d'un signal (saisie dans une table, chargement d'une
	 * mémoire) : le noyau de fond la fait quand l'activation du module propriétaire du signal n'est
	 * pas suspendue, donc pas au milieu d'un de ses scripts ; sans noyau de fond, aussitôt.
	 */
	public void agirSurSignal(Signal<?> s, Runnable action) {
		if (!enFond) {
			action.run();
			return;
		}
		externe(() -> actionsFenêtres.add(new Object[] { s.owner, action }));
	}

	/** Fait r d'un coup : le noyau ne prend les événements extérieurs, ceux que r poste compris, qu'après. */
	public void dUnCoup(Runnable r) {
		synchronized (verrou) {
			r.run();
		}
	}

	void externe(Runnable r) {
		synchronized (verrou) {
			externes.add(r);
			externesPostés++;
			verrou.notifyAll();
		}
	}

	// ---------------------------------------------------------------- activation

	private void activer(Module m) {
		m.pasActivation = pas;
		for (Port<?> p : m.ports) {
			p.rafraîchirChamp();
		}
		m.duréeActivation = 0;
		m.duréeActivationInstruction = 0;
		try {
			m.activation();
		} catch (Abandon a) {
			// script abandonné : rien à publier de plus
		} catch (FinThread f) {
			throw f;
		} catch (Exception | Error e) {
			System.err.println("SEVERE " + m.longVarName() + " : activation : " + e);
			if (Parameter.verbose) {
				e.printStackTrace();
			}
		}
		publier(m);
		if (Thread.currentThread() != ordonnanceur) {
			// Coroutine reprise qui a fini son activation : la main revient à celui qui l'a reprise.
			synchronized (verrou) {
				détenteur = m.reprenant;
				verrou.notifyAll();
			}
			throw new FinThread();
		}
	}

	private void reprendre(Module m) {
		if (m.thread == null) {
			return;
		}
		m.reprenant = Thread.currentThread();
		passerEtAttendre(m.thread);
		m.pasActivation = pas;
	}

	private void passerEtAttendre(Thread t) {
		Thread moi = Thread.currentThread();
		synchronized (verrou) {
			détenteur = t;
			verrou.notifyAll();
			while (détenteur != moi) {
				try {
					verrou.wait();
				} catch (InterruptedException e) {
					// on attend le témoin quoi qu'il arrive
				}
			}
		}
	}

	/**
	 * Une attente demandée hors de la simulation (l'action d'une fenêtre) : le noyau de fond passe
	 * le témoin à ce thread comme à un script repris, quand le module n'a pas d'activation
	 * suspendue ; rend vrai dans ce cas, et la fin de l'attente rend le témoin (rendre).
	 */
	private boolean entrer(Module m) throws ExceptionLilas {
		Thread moi = Thread.currentThread();
		synchronized (verrou) {
			if (détenteur == moi) {
				return false;
			}
			if (!enFond) {
				throw new ExceptionLilas("Attente hors de la simulation dans " + m.longVarName());
			}
			attentesDehors++;
		}
		externe(new Runnable() {
			@Override
			public void run() {
				if (m.thread != null) {
					externe(this);
					return;
				}
				m.reprenant = Thread.currentThread();
				passerEtAttendre(moi);
			}
		});
		attendreTémoin();
		return true;
	}

	private void rendre(Module m) {
		synchronized (verrou) {
			attentesDehors--;
			détenteur = m.reprenant;
			verrou.notifyAll();
		}
	}

	/** Suspend l'activation en cours du module jusqu'à sa reprise par l'ordonnanceur. */
	private void suspendre(Module m, boolean dehors) throws ExceptionLilas {
		Thread moi = Thread.currentThread();
		m.thread = moi;
		if (moi == ordonnanceur) {
			Thread suivant = nouvelOrdonnanceur();
			ordonnanceur = suivant;
			suivant.start();
			passerEtAttendre(suivant);
		} else {
			passerEtAttendre(m.reprenant);
		}
		m.thread = null;
		try {
			if (m.abandon) {
				m.abandon = false;
				throw new Abandon();
			}
			for (Port<?> p : m.ports) {
				p.rafraîchirChamp();
			}
		} finally {
			if (dehors) {
				rendre(m);
			}
		}
	}

	/** Publie, puis reprend au pas de temps suivant : à la prochaine date où quelque chose se passe. */
	void céder(Module m) throws ExceptionLilas {
		boolean dehors = entrer(m);
		publier(m);
		attenteDateSuivante.add(m);
		suspendre(m, dehors);
	}

	void attendreStable(Module m) throws ExceptionLilas {
		boolean dehors = entrer(m);
		publier(m);
		attenteStable.add(m);
		suspendre(m, dehors);
	}

	void attendreDélai(Module m, long délai) throws ExceptionLilas {
		boolean dehors = entrer(m);
		publier(m);
		planifier(date + Math.max(0, délai), new Réveil(m), false);
		suspendre(m, dehors);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	void attendreSensibilité(Module m, Signal s, Sensibility cond, boolean prochain) throws ExceptionLilas {
		boolean dehors = entrer(m);
		publier(m);
		Sensibility c = cond != null ? cond : new Sensibility<Object>(m, Object.class) {
			@Override
			public boolean isSensible(Object value) {
				return true;
			}
		};
		if (cond != null && !prochain && cond.isSensible(s.getValue())) {
			// condition déjà remplie : l'attente se termine aussitôt (sinon, au prochain événement)
			if (dehors) {
				rendre(m);
			}
			return;
		}
		Reprise r = new Reprise(m);
		s.ajouterSensibilité(new Sensibility<Object>(m, Object.class) {
			@Override
			public boolean isSensible(Object value) {
				return c.isSensible(value);
			}
		}, r);
		suspendre(m, dehors);
	}

	void abandonner(Module m) {
		if (m.sensibilityDate != null) {
			signalDate.removeSensibility(m.sensibilityDate);
		}
		if (m.thread != null) {
			attenteStable.remove(m);
			m.abandon = true;
			reprendre(m);
		}
	}

	// ---------------------------------------------------------------- boucle

	private Thread nouvelOrdonnanceur() {
		Thread t = new Thread(() -> {
			attendreTémoin();
			try {
				boucle();
			} catch (FinThread f) {
				// thread devenu coroutine, son travail est fini
			}
		}, "lilas-ordonnanceur");
		t.setDaemon(true);
		return t;
	}

	private void attendreTémoin() {
		Thread moi = Thread.currentThread();
		synchronized (verrou) {
			while (détenteur != moi) {
				try {
					verrou.wait();
				} catch (InterruptedException e) {
					// idem
				}
			}
		}
	}

	private boolean stable() {
		return nbNonLibres == 0;
	}

	private void boucle() {
		while (true) {
			List<Runnable> àFaire;
			synchronized (verrou) {
				àFaire = new ArrayList<>(externes);
				externes.clear();
				if (!àFaire.isEmpty()) {
					stableAprèsExternes = false;
				}
			}
			for (Runnable r : àFaire) {
				r.run();
			}
			if (!àFaire.isEmpty()) {
				synchronized (verrou) {
					externesTraités += àFaire.size();
				}
			}
			for (int i = 0; i < actionsFenêtres.size(); i++) {
				Object[] a = actionsFenêtres.get(i);
				if (a[0] == null || ((Module) a[0]).thread == null) {
					actionsFenêtres.remove(i--);
					((Runnable) a[1]).run();
				}
			}
			if (!fileActivation.isEmpty()) {
				Module m = fileActivation.poll();
				if (m.thread == null) {
					activer(m);
				}
				continue;
			}
			if (!fileReprise.isEmpty()) {
				reprendre(fileReprise.poll());
				continue;
			}
			if (!lancé) {
				lancé = true;
				pas++;
				LinkedHashSet<Module> tous = new LinkedHashSet<>(modules);
				tous.addAll(àActiverAuLancement);
				fileActivation.addAll(tous);
				continue;
			}
			if (stable() && !attenteStable.isEmpty()) {
				fileReprise.addAll(attenteStable);
				attenteStable.clear();
				pas++;
				continue;
			}
			boolean stableSansExternes;
			synchronized (verrou) {
				stableSansExternes = stable() && externes.isEmpty();
				stableAprèsExternes = stableSansExternes && externesTraités == externesPostés;
				if (stableAprèsExternes) {
					verrou.notifyAll();
				}
			}
			if (stable() != stableVu) {
				stableVu = !stableVu;
				if (stableVu) {
					finDePas(false);
				}
			}
			if (session.arrêt.getAsBoolean() && stableSansExternes && attenteDateSuivante.isEmpty()) {
				finDePas(true);
				synchronized (verrou) {
					session.finie = true;
					détenteur = null;
					verrou.notifyAll();
				}
				return;
			}
			Map.Entry<Long, ArrayDeque<Object>> e = échéancier.firstEntry();
			if (e == null && !attenteDateSuivante.isEmpty()) {
				reprendreDateSuivante();
				continue;
			}
			if (e == null || (e.getKey() > date && pasAPas && pasDemandés == 0 && attentesDehors == 0 && enFond)) {
				boolean attente;
				synchronized (verrou) {
					attente = externes.isEmpty();
				}
				if (attente) {
					finDePas(true);
				}
				if (!enFond) {
					// plus rien à simuler : la session se termine
					synchronized (verrou) {
						session.finie = true;
						détenteur = null;
						verrou.notifyAll();
					}
					return;
				}
				synchronized (verrou) {
					while (externes.isEmpty()) {
						try {
							verrou.wait();
						} catch (InterruptedException ex) {
							// idem
						}
					}
				}
				continue;
			}
			if (e.getKey() > date) {
				if (pasAPas && pasDemandés > 0) {
					pasDemandés--;
				}
				date = e.getKey();
				nouvelleDate();
				reprendreDateSuivante();
				continue;
			}
			échéancier.remove(date);
			traiterDelta(e.getValue());
		}
	}

	private void reprendreDateSuivante() {
		fileReprise.addAll(attenteDateSuivante);
		attenteDateSuivante.clear();
	}

	private void nouvelleDate() {
		pas++;
		signalDate.valeur = date;
		for (Runnable r : signalDate.listeners) {
			r.run();
		}
		for (Object c : signalDate.ciblesSensibles()) {
			if (c instanceof Module) {
				fileActivation.add((Module) c);
			}
		}
	}

	private void traiterDelta(ArrayDeque<Object> evs) {
		pas++;
		LinkedHashSet<Signal<?>> changés = new LinkedHashSet<>();
		LinkedHashSet<Module> àReprendre = new LinkedHashSet<>();
		for (Object ev : evs) {
			if (!libre(ev)) {
				nbNonLibres--;
			}
			if (ev instanceof Ecriture) {
				Ecriture w = (Ecriture) ev;
				if (w.signal.appliquer(w.pilote, w.valeur, w.forcer)) {
					changés.add(w.signal);
				}
			} else if (ev instanceof Réveil) {
				àReprendre.add(((Réveil) ev).module);
			}
		}
		LinkedHashSet<Module> àActiver = new LinkedHashSet<>();
		for (Signal<?> s : changés) {
			if (Parameter.verbose) {
				System.out.println("[" + date + "] " + (s.owner == null ? "" : s.owner.longVarName() + ".") + s.nom
						+ " = " + s.valeur);
			}
			for (Port<?> p : s.ports) {
				p.pasSélection = pas;
				if (p.sensible) {
					àActiver.add(p.module);
				}
			}
			for (Object c : s.ciblesSensibles()) {
				if (c instanceof Port) {
					àActiver.add(((Port<?>) c).module);
				} else if (c instanceof Module) {
					àActiver.add((Module) c);
				} else if (c instanceof Reprise) {
					àReprendre.add(((Reprise) c).module);
					synchronized (s.sensibilités) {
						s.sensibilités.removeIf(x -> x[1] == c);
					}
				}
			}
			for (Runnable r : s.listeners) {
				try {
					r.run();
				} catch (RuntimeException ex) {
					Parameter.logger.warning("Affichage de " + s.nom + " : " + ex);
				}
			}
		}
		fileActivation.addAll(àActiver);
		fileReprise.addAll(àReprendre);
	}

	// ---------------------------------------------------------------- sessions

	/** Simule jusqu'à ce que la condition soit vraie avec le circuit stable (ou plus rien à faire). */
	public void exécuter(BooleanSupplier arrêt) {
		Session s = new Session(arrêt);
		Thread t;
		synchronized (verrou) {
			session = s;
			t = nouvelOrdonnanceur();
			ordonnanceur = t;
		}
		t.start();
		synchronized (verrou) {
			détenteur = t;
			verrou.notifyAll();
			while (!s.finie) {
				try {
					verrou.wait();
				} catch (InterruptedException e) {
					// idem
				}
			}
		}
	}

	/** Simule jusqu'à ce qu'aucun script ne reste et que le circuit soit stable. */
	public void exécuterScripts() {
		exécuter(() -> modules.stream().noneMatch(Module::scriptEnCours));
	}

	/** Lance le noyau dans un thread de fond, qui attend les événements extérieurs. */
	public void démarrerEnTâcheDeFond() {
		Thread t;
		synchronized (verrou) {
			if (enFond) {
				return;
			}
			enFond = true;
			session = new Session(() -> false);
			t = nouvelOrdonnanceur();
			ordonnanceur = t;
		}
		t.start();
		synchronized (verrou) {
			détenteur = t;
			verrou.notifyAll();
		}
	}

	/**
	 * Attend, depuis un thread hors simulation, que les événements extérieurs soient traités et le
	 * circuit stable. Sans noyau de fond, simule jusque-là dans ce thread.
	 */
	public void attendreStable() {
		if (!enFond) {
			exécuter(() -> true);
			return;
		}
		synchronized (verrou) {
			long visé = externesPostés;
			while (!(stableAprèsExternes && externesTraités >= visé)) {
				try {
					verrou.wait();
				} catch (InterruptedException e) {
					// idem
				}
			}
		}
	}

	public void setModePasAPas(boolean b) {
		synchronized (verrou) {
			pasAPas = b;
			verrou.notifyAll();
		}
	}

	public boolean isModePasAPas() {
		return pasAPas;
	}

	public void pas() {
		externe(() -> pasDemandés++);
	}
}
