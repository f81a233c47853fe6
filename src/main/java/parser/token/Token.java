package parser.token;

import java.io.Serializable;

/**
 * A parser token: a type and an optional value.
 */
public final class Token {

	/**
	 * The type of this token.
	 */
	public final String type;

	/**
	 * The data contained by this token.
	 */
	public final Object value;

	/**
	 * Creates a new Token instance.
	 *
	 * @param type
	 *            the token type
	 * @param value
	 *            the token value
	 */
	public Token(String type, Serializable value) {
		// Neither argument is checked; TokenCodec builds tokens with a null value when there is no
		// body.
		this.type = type;
		this.value = value;
	}
}
