// Stand-in for the simulator's signal (lilas.base), written for this project.
package lilas.base;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import lilas.type.StdLogic;

/**
 * Signal : une valeur partagée par les ports qui s'y lient. Plusieurs pilotes peuvent l'écrire ;
 * pour un StdLogic, les bits à Z d'un pilote sont pris aux autres pilotes, du plus récent au plus
 * ancien (bus à trois états). Pour les autres types, la dernière écriture l'emporte.
 */
public class Signal<T> {

	T valeur;
	final Module owner;
	SystemL systemL;
	String nom;
	Class<?> type;
	boolean horlogeLibre;
	final List<Port<?>> ports = new ArrayList<>();
	final List<Runnable> listeners = new CopyOnWriteArrayList<>();
	/** Conditions attachées : paires (condition, port ou module à réveiller). */
	final List<Object[]> sensibilités = new ArrayList<>();
	/** Dernière valeur de chaque pilote, la plus récente en dernier. */
	final LinkedHashMap<Object, T> pilotes = new LinkedHashMap<>();

	public Signal(Module owner, T initialValue, boolean b) {
		this.owner = owner;
		this.valeur = initialValue;
		if (owner != null) {
			systemL = owner.systemL;
		}
		if (initialValue != null) {
			type = initialValue.getClass();
		}
	}

	public T getValue() {
		return valeur;
	}

	@SuppressWarnings("unchecked")
	public T createVal(String s) throws ExceptionLilas {
		Class<?> t = valeur != null ? valeur.getClass() : type;
		return (T) Port.convertir(s, t == null ? String.class : t);
	}

	/** Valeur de départ ou de remise à zéro, sans événement. */
	public void setInitialValue(T v) {
		valeurInitiale(v);
	}

	void valeurInitiale(T v) {
		valeur = v;
		pilotes.clear();
		if (v != null && type == null) {
			type = v.getClass();
		}
	}

	/** Les écritures multiples ne sont pas contrôlées ici : rien à autoriser. */
	public void setWriteMultipleAuthorizedPermanently() {
	}

	public void removeSensibility(Sensibility<T> s) {
		synchronized (sensibilités) {
			sensibilités.removeIf(p -> p[0] == s);
		}
	}

	void ajouterSensibilité(Sensibility<T> s, Object cible) {
		synchronized (sensibilités) {
			sensibilités.add(new Object[] { s, cible });
		}
	}

	public String varName() {
		return nom;
	}

	public void addListener(Runnable r) {
		listeners.add(r);
	}

	/** Les événements d'une horloge libre ne retardent pas waitStable. */
	public void setHorlogeLibre(boolean libre) {
		horlogeLibre = libre;
	}

	/**
	 * Applique l'écriture d'un pilote ; rend vrai si la valeur résolue change (ou si l'écriture est
	 * forcée, ou porte un tableau modifié en place).
	 */
	@SuppressWarnings("unchecked")
	boolean appliquer(Object pilote, T v, boolean forcer) {
		T avant = valeur;
		pilotes.remove(pilote);
		pilotes.put(pilote, v);
		T résolu = v;
		if (v instanceof StdLogic && pilotes.size() > 1 && ((StdLogic) v).contientZ()) {
			List<T> autres = new ArrayList<>(pilotes.values());
			for (int i = autres.size() - 2; i >= 0; i--) {
				T w = autres.get(i);
				if (w instanceof StdLogic && ((StdLogic) w).getSize() == ((StdLogic) v).getSize()) {
					résolu = (T) StdLogic.résoudre((StdLogic) résolu, (StdLogic) w);
				}
			}
		}
		valeur = résolu;
		if (résolu != null && type == null) {
			type = résolu.getClass();
		}
		return forcer || résolu instanceof ArrayLilas || résolu instanceof EventLilas
				|| (avant == null ? résolu != null : !avant.equals(résolu));
	}

	/** Retire les conditions satisfaites pour la valeur courante et rend leurs cibles. */
	@SuppressWarnings("unchecked")
	List<Object> ciblesSensibles() {
		List<Object> cibles = new ArrayList<>();
		synchronized (sensibilités) {
			for (Iterator<Object[]> it = sensibilités.iterator(); it.hasNext();) {
				Object[] p = it.next();
				boolean ok;
				try {
					ok = ((Sensibility<T>) p[0]).isSensible(valeur);
				} catch (RuntimeException e) {
					ok = false;
				}
				if (ok) {
					cibles.add(p[1]);
				}
			}
		}
		return cibles;
	}

	@Override
	public String toString() {
		return (nom == null ? "signal" : nom) + "=" + valeur;
	}
}
