package runtime.support;

/**
 * An {@link Outcome} that carries a value.
 */
public final class Failure extends Outcome
{
	/**
	 * The value of this outcome.
	 */
	public final Object value;
	
	/**
	 * Construct a new {@link Failure}.
	 * 
	 * @param value
	 *        The failure value.
	 */
	public Failure (final Object value)
	{
		// The value is stored as given, and null is accepted.
		this.value = value;
	}
}
