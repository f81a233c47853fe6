package parser.token;

import kotlin.collections.ArrayDeque;

public abstract class TokenBuffer {
	public int mode;

	/**
	 * The container for stored tokens; only created for kind 1.
	 */
	public Object tokens;

	public TokenBuffer(int kind) {
		// Any kind other than 1 leaves tokens null.
		if (kind != 1) {
			return;
		}
		tokens = new ArrayDeque<>();
	}
}
