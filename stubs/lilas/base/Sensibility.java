// Stand-in for the simulator's sensitivity condition (lilas.base), written for this project.
package lilas.base;

/**
 * Condition sur la valeur d'un signal : le module est réveillé quand le signal prend une valeur
 * pour laquelle isSensible rend vrai.
 */
public abstract class Sensibility<T> {

	protected T sensibleValue;
	protected final Module module;

	public Sensibility(Module m, T sensibleValue) {
		this.module = m;
		this.sensibleValue = sensibleValue;
	}

	public Sensibility(Module m, Class<T> type) {
		this.module = m;
	}

	public abstract boolean isSensible(T value);
}
