// Stand-in for the simulator's module base class (lilas.base), written for this project.
package lilas.base;

import java.awt.Color;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JLabel;

import lilas.Parameter;
import lilas.awt.ElementSVG;
import lilas.type.StdLogic;

/**
 * Module du simulateur : ports liés aux champs publics de même nom, sous-modules, scripts.
 * L'activation tourne dans le noyau (SystemL) et peut se suspendre (yieldLilas, wait...).
 */
public abstract class Module {

	public enum MSG {
		ErrActivateScriptName("Erreur dans le script %s"),
		ErrActivateScript("Erreur à l'exécution du script"),
		MsgErrStateMachine("Etat '%s' inconnu dans le module %s (%s)");

		private final String format;

		MSG(String format) {
			this.format = format;
		}

		public String getMsg(Object... args) {
			try {
				return String.format(format, args);
			} catch (java.util.IllegalFormatException e) {
				return format;
			}
		}
	}

	public Module parent;
	protected SystemL systemL;
	protected long duréeActivation;
	public long duréeActivationInstruction;
	protected Method scriptCourant;
	protected Object[] parameterScriptCourant;
	protected Sensibility<Long> sensibilityDate;

	final String nom;
	final List<Module> enfants = new ArrayList<>();
	final Map<String, Module> enfantsParNom = new LinkedHashMap<>();
	final List<Port<?>> ports = new ArrayList<>();
	final Map<String, Port<?>> portsParNom = new LinkedHashMap<>();
	/** Écritures demandées par propagateOnce, publiées ensemble. */
	final List<Object[]> écrituresEnAttente = new ArrayList<>();
	/** Pas du noyau de l'activation en cours. */
	long pasActivation = -2;
	/** Thread de la coroutine suspendue dans une attente, sinon null. */
	Thread thread;
	/** Thread qui a repris la coroutine, à qui rendre la main. */
	Thread reprenant;
	boolean abandon;

	protected Module(String nameInParentModule, Module parent) throws ExceptionLilas {
		this.nom = nameInParentModule;
		this.parent = parent;
		if (parent == null) {
			systemL = new SystemL(this);
		} else {
			systemL = parent.systemL;
			parent.enfants.add(this);
			parent.enfantsParNom.put(nameInParentModule, this);
			parent.remplirChamp(nameInParentModule, this);
		}
		systemL.modules.add(this);
	}

	void remplirChamp(String nomChamp, Object valeur) {
		Field f = Port.champ(getClass(), nomChamp);
		if (f != null && f.getType().isInstance(valeur)) {
			try {
				f.set(this, valeur);
			} catch (IllegalAccessException e) {
				// champ final : laissé au constructeur
			}
		}
	}

	protected abstract void activation() throws ExceptionLilas;

	public JComponent awt() {
		return null;
	}

	public JComponent debug() {
		return null;
	}

	public JComponent cadre() {
		return null;
	}

	/** Redessine un élément graphique à partir de son signal. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void refreshElement(ElementSVG el) {
		el.signalChange((Signal) el.getSignal());
	}

	// ---------------------------------------------------------------- ports

	public <T> Port<T> createPort(String name, Signal<T> s, Port.Mode m) throws ExceptionLilas {
		return createPort(name, s, m, false);
	}

	public <T> Port<T> createPort(String name, Signal<T> s, Port.Mode m, boolean sensitive) {
		if (s == null) {
			s = new Signal<>(this, null, false);
		}
		if (s.systemL == null) {
			s.systemL = systemL;
		}
		if (s.nom == null) {
			s.nom = name;
		}
		Port<T> p = new Port<>(this, name, s, m, sensitive);
		if (s.type == null && p.champ != null) {
			s.type = p.champ.getType();
		}
		s.ports.add(p);
		ports.add(p);
		portsParNom.put(name, p);
		p.rafraîchirChamp();
		return p;
	}

	public <T> Port<T> createPort(String name, Port.Mode m, Object init) throws ExceptionLilas {
		return createPort(name, m, init, false);
	}

	@SuppressWarnings("unchecked")
	public <T> Port<T> createPort(String name, Port.Mode m, Object init, boolean sensitive) throws ExceptionLilas {
		Field f = Port.champ(getClass(), name);
		Class<?> type = f == null ? String.class : f.getType();
		T v = (T) (init instanceof String ? Port.convertir((String) init, type) : init);
		Signal<T> s = new Signal<>(this, v, false);
		s.type = type;
		s.nom = name;
		return createPort(name, s, m, sensitive);
	}

	public void créerInstance(String className, String instanceName, Signal<?>... signals) throws ExceptionLilas {
		try {
			Class<?> c = Class.forName(className, true, getClass().getClassLoader());
			Object[] args = new Object[2 + signals.length];
			args[0] = instanceName;
			args[1] = this;
			System.arraycopy(signals, 0, args, 2, signals.length);
			for (java.lang.reflect.Constructor<?> k : c.getConstructors()) {
				if (k.getParameterCount() == args.length) {
					Module fils = (Module) k.newInstance(args);
					remplirChamp(instanceName, fils);
					return;
				}
			}
			throw new ExceptionLilas("Pas de constructeur à " + signals.length + " signaux dans " + className);
		} catch (InvocationTargetException e) {
			Throwable c = e.getCause();
			throw c instanceof ExceptionLilas ? (ExceptionLilas) c : new ExceptionLilas(c);
		} catch (ReflectiveOperationException e) {
			throw new ExceptionLilas(e);
		}
	}

	/** Module descendant désigné par un chemin pointé ("circuit.carteGPIO"). */
	Module descendant(String chemin) {
		Module m = this;
		if (chemin.isEmpty()) {
			return m;
		}
		for (String n : chemin.split("\\.")) {
			m = m.enfantsParNom.get(n);
			if (m == null) {
				return null;
			}
		}
		return m;
	}

	Port<?> portParChemin(String path) {
		int i = path.lastIndexOf('.');
		Module m = i < 0 ? this : descendant(path.substring(0, i));
		return m == null ? null : m.portsParNom.get(path.substring(i + 1));
	}

	@SuppressWarnings("rawtypes")
	public Signal getSignal(String path) {
		Port<?> p = portParChemin(path);
		if (p == null) {
			Parameter.logger.warning("Signal inconnu '" + path + "' dans " + longVarName());
			return null;
		}
		return p.signal;
	}

	@SuppressWarnings("rawtypes")
	public Port getPort(String name) {
		return portsParNom.get(name);
	}

	public Object getField(String name) {
		try {
			return getClass().getField(name).get(this);
		} catch (ReflectiveOperationException e) {
			Parameter.logger.warning("Champ inconnu '" + name + "' dans " + longVarName());
			return null;
		}
	}

	public JComponent getAwtInstance(String path, boolean b) {
		int i = path.lastIndexOf('.');
		Module m = i < 0 ? this : descendant(path.substring(0, i));
		String méthode = path.substring(i + 1);
		try {
			return (JComponent) m.getClass().getMethod(méthode).invoke(m);
		} catch (InvocationTargetException e) {
			Parameter.logger.severe("Vue '" + path + "' : " + e.getCause());
			return new JLabel("Vue " + path + " : " + e.getCause());
		} catch (ReflectiveOperationException | NullPointerException e) {
			Parameter.logger.severe("Vue '" + path + "' introuvable dans " + longVarName());
			return new JLabel("Vue " + path + " introuvable");
		}
	}

	public String longVarName() {
		return parent == null ? nom : parent.longVarName() + "." + nom;
	}

	public String getName() {
		return nom;
	}

	public List<Module> getChildren() {
		return enfants;
	}

	public List<Port<?>> getPorts() {
		return ports;
	}

	public SystemL getSystemL() {
		return systemL;
	}

	// ---------------------------------------------------------------- écritures

	public void propagateOnce(String path, Object value) {
		écrire(path, value, false);
	}

	public <T> void propagateOnce(Port<T> port, T value) {
		écrituresEnAttente.add(new Object[] { port, value, false });
	}

	public void propagateForceOnce(String path, Object value) {
		écrire(path, value, true);
	}

	private void écrire(String path, Object value, boolean forcer) {
		Port<?> p = portParChemin(path);
		if (p == null) {
			Parameter.logger.warning("Port inconnu '" + path + "' dans " + longVarName());
			return;
		}
		Object v = value;
		if (value instanceof String && p.signal.type != null && p.signal.type != String.class
				&& p.signal.type != Object.class) {
			try {
				v = Port.convertir((String) value, p.signal.type);
			} catch (ExceptionLilas e) {
				Parameter.logger.warning(e.getMessage());
			}
		}
		synchronized (écrituresEnAttente) {
			écrituresEnAttente.add(new Object[] { p, v, forcer });
		}
	}

	// ---------------------------------------------------------------- scripts

	public void runScript(String methodName) throws ExceptionLilas {
		try {
			scriptCourant = getClass().getMethod(methodName);
		} catch (NoSuchMethodException e) {
			throw new ExceptionLilas("Script '" + methodName + "' inconnu dans " + getClass().getName());
		}
		parameterScriptCourant = new Object[0];
		if (sensibilityDate != null) {
			systemL.getSignalDate().removeSensibility(sensibilityDate);
		}
		sensibilityDate = new Sensibility<Long>(this, Long.class) {
			@Override
			public boolean isSensible(Long value) {
				return true;
			}
		};
		systemL.getSignalDate().ajouterSensibilité(sensibilityDate, this);
		systemL.tic();
	}

	/** Lance un script depuis une fenêtre (autre thread que le noyau). */
	public void runScriptFromAWT(String name) {
		systemL.externe(() -> {
			try {
				runScript(name);
			} catch (ExceptionLilas e) {
				Parameter.logger.severe(e.getMessage());
			}
		});
	}

	public void abortScriptCourantAndRun(String methodName) {
		systemL.abandonner(this);
		try {
			runScript(methodName);
		} catch (ExceptionLilas e) {
			loggerSevere(MSG.ErrActivateScriptName, e, methodName);
		}
	}

	public boolean scriptEnCours() {
		return scriptCourant != null;
	}

	public void yieldLilas() throws ExceptionLilas {
		systemL.céder(this);
	}

	public void waitStable() throws ExceptionLilas {
		systemL.attendreStable(this);
	}

	public void waitDélai(long delay) throws ExceptionLilas {
		systemL.attendreDélai(this, delay);
	}

	public <T> void waitSensibility(Signal<T> s, Sensibility<T> cond) throws ExceptionLilas {
		systemL.attendreSensibilité(this, s, cond, false);
	}

	/** Attend le prochain événement de s dont la valeur satisfait cond. */
	public <T> void waitSensibility(Signal<T> s, Sensibility<T> cond, boolean b) throws ExceptionLilas {
		systemL.attendreSensibilité(this, s, cond, true);
	}

	public void waitValue(Signal<?> s, boolean a, boolean b) throws ExceptionLilas {
		systemL.attendreSensibilité(this, s, null, true);
	}

	public void traitementFinScript(String scriptName) {
		if (Parameter.verbose) {
			System.out.println("[" + systemL.getCurrentDate() + "] " + longVarName() + " : fin du script " + scriptName);
		}
	}

	public void loggerFineTraceScript(int scriptLine, String step) {
		if (Parameter.verbose) {
			System.out.println("[" + systemL.getCurrentDate() + "] " + longVarName() + " ligne " + scriptLine + " : " + step);
		}
	}

	public void loggerSevere(Module.MSG msg, Exception e, Object... args) {
		Throwable cause = e instanceof InvocationTargetException && e.getCause() != null ? e.getCause() : e;
		System.err.println("SEVERE " + longVarName() + " : " + msg.getMsg(args) + " : " + cause);
		if (Parameter.verbose) {
			cause.printStackTrace();
		}
	}

	public void printMsg(String msg, boolean b, Color c) {
		systemL.message(msg);
	}

	/** Vérifie la valeur d'un signal ; un échec est compté et signalé avec sa ligne. */
	@SuppressWarnings("rawtypes")
	public void check(Signal s, Object expected, int traceLine) {
		Object v = s == null ? null : s.getValue();
		boolean ok;
		if (expected instanceof Number && v instanceof StdLogic) {
			try {
				ok = ((StdLogic) v).toInt() == ((Number) expected).intValue();
			} catch (ExceptionLilas e) {
				ok = false;
			}
		} else {
			ok = v == null ? expected == null : v.equals(expected);
		}
		String nomSignal = s == null ? "?" : s.varName();
		if (ok) {
			if (Parameter.verbose) {
				System.out.println("check ligne " + traceLine + " ok : " + nomSignal + " = " + v);
			}
		} else {
			systemL.nbChecksEchoués++;
			System.out.println("Erreur check ligne " + traceLine + " : " + nomSignal + " = " + v + ", attendu " + expected);
		}
	}

	@SuppressWarnings("rawtypes")
	public boolean test(Signal s, int index, Object expected) {
		Object v = s == null ? null : s.getValue();
		return v instanceof ArrayLilas && expected != null && expected.equals(((ArrayLilas) v).get(index));
	}

	@Override
	public String toString() {
		return longVarName();
	}
}
