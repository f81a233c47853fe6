package runtime.support;

/**
 * An {@link Outcome} that carries a value.
 */
public final class Success extends Outcome
{
	/**
	 * The value of this outcome.
	 */
	public final Object value;
	
	/**
	 * Construct a new {@link Success}.
	 * 
	 * @param value
	 *        The value to report.
	 */
	public Success (final Object value)
	{
		// The value is stored as given, and null is accepted.
		this.value = value;
	}
}
