/*
 * Exposes one static DefaultsCompanion instance through the Companion field.
 */
package runtime.support;

import org.jetbrains.annotations.NotNull;

public abstract class Defaults
{
	@NotNull
	public static final DefaultsCompanion Companion = new DefaultsCompanion();
}
