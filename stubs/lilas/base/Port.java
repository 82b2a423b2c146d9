// Stand-in for the simulator's port (lilas.base), written for this project.
package lilas.base;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Port d'un module : lie le champ public du même nom au signal. Avant chaque activation le champ
 * reçoit la valeur du signal ; après, un port PERMANENT ou ONCE publie son champ sur le signal.
 */
public class Port<T> {

	public enum Mode {
		IN, OUT, INOUT, INTERNAL, CONSTANT, DUMMYEXTERN, DUMMYINTERN
	}

	public enum Propagate {
		PERMANENT, ONCE, FORCEONCE
	}

	public Signal<T> signal;
	public Port.Propagate propagate;

	final Module module;
	final String nom;
	final Mode mode;
	final boolean sensible;
	final Field champ;
	/** Numéro du pas où le signal a changé pour la dernière fois. */
	long pasSélection = -1;
	T dernierPublié;
	boolean aPublié;

	Port(Module module, String nom, Signal<T> signal, Mode mode, boolean sensible) {
		this.module = module;
		this.nom = nom;
		this.signal = signal;
		this.mode = mode;
		this.sensible = sensible;
		this.champ = champ(module.getClass(), nom);
	}

	static Field champ(Class<?> c, String nom) {
		try {
			Field f = c.getField(nom);
			return Modifier.isStatic(f.getModifiers()) ? null : f;
		} catch (NoSuchFieldException e) {
			return null;
		}
	}

	/** Le signal de ce port a changé au pas qui a causé l'activation en cours. */
	public boolean isSelected() {
		return pasSélection >= 0 && pasSélection == module.pasActivation;
	}

	public void addSensibility(Sensibility<T> s) {
		signal.ajouterSensibilité(s, this);
	}

	public void removeSensibility(Sensibility<T> s) {
		signal.removeSensibility(s);
	}

	public boolean checkSensibility(Sensibility<T> s) {
		return s.isSensible(signal.getValue());
	}

	public String getName() {
		return nom;
	}

	public Mode getMode() {
		return mode;
	}

	/** Copie la valeur vue par le module dans son champ. */
	void rafraîchirChamp() {
		if (champ == null || Modifier.isFinal(champ.getModifiers())) {
			return;
		}
		Object v = (propagate == Propagate.PERMANENT && aPublié && mode != Mode.INOUT) ? dernierPublié
				: signal.valeur;
		try {
			champ.set(module, v);
		} catch (IllegalArgumentException | IllegalAccessException e) {
			// champ d'un autre type que la valeur : laissé tel quel
		}
	}

	@SuppressWarnings("unchecked")
	T valeurChamp() {
		try {
			return (T) champ.get(module);
		} catch (IllegalArgumentException | IllegalAccessException e) {
			return null;
		}
	}

	/** Convertit un texte d'initialisation dans le type du champ. */
	static Object convertir(String s, Class<?> t) throws ExceptionLilas {
		if (s == null || t == null || t == String.class || t == Object.class) {
			return s;
		}
		String v = s.trim();
		try {
			if (t == Integer.class || t == int.class) {
				return Integer.decode(v);
			}
			if (t == Long.class || t == long.class) {
				return Long.decode(v);
			}
			if (t == Boolean.class || t == boolean.class) {
				return Boolean.valueOf(v);
			}
			if (t == Float.class || t == float.class) {
				return Float.valueOf(v);
			}
			if (t == Double.class || t == double.class) {
				return Double.valueOf(v);
			}
			if (t == EventLilas.class) {
				return new EventLilas(null);
			}
			if (v.isEmpty()) {
				return null;
			}
			Constructor<?> c = t.getConstructor(String.class);
			return c.newInstance(v);
		} catch (java.lang.reflect.InvocationTargetException e) {
			Throwable c = e.getCause();
			throw c instanceof ExceptionLilas ? (ExceptionLilas) c : new ExceptionLilas(c);
		} catch (ReflectiveOperationException | RuntimeException e) {
			throw new ExceptionLilas("Valeur '" + s + "' non convertible en " + t.getSimpleName());
		}
	}

	@Override
	public String toString() {
		return module.longVarName() + "." + nom;
	}
}
