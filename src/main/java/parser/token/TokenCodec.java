package parser.token;

import java.util.HashMap;
import java.util.Map;

import socket.events.TypeCodeMap;

/**
 * Encoder and decoder for parser tokens.
 */
public abstract class TokenCodec {

	/**
	 * The code of each token type.
	 */
	public static final TypeCodeMap forwardCodes = new TypeCodeMap(2);

	/**
	 * Reverse tokens map.
	 */
	public static final HashMap reverseCodes = new HashMap<Integer, String>();

	static {
		// Inverts forwardCodes so a code maps back to its type name; if two types share a code,
		// the last one visited wins.
		for (Object item : forwardCodes.entrySet()) {
			Map.Entry e = (Map.Entry) item;
			reverseCodes.put(e.getValue(), e.getKey());
		}
	}

	/**
	 * Placeholder token that indicates a parser error.
	 */
	public static final Token PARSER_ERROR = new Token("error", "parser error");

	/**
	 * Packs the specified token and writes it to the specified
	 * parser writer.
	 *
	 * @param t
	 *            the token to encode
	 * @param tw
	 *            the parser writer
	 */
	public static void writeToken(Token t, TokenWriter tw) {
		if (t.value instanceof byte[]) {
			tw.write(t.value);
		} else {
			// Writes the type code followed by the value text; for example, code 4 with value "hi"
			// gives "4hi". A null value writes only the code.
			tw.write(String.valueOf(forwardCodes.get(t.type)) + (
					t.value != null ? String.valueOf(t.value) : ""));
		}// end-if-else
	}

	/**
	 * Unpacks the specified parser token.
	 *
	 * @param json
	 *            the token in packed form
	 * @return the token
	 */
	public static Token parseToken(String json) {
		if (json == null) {
			return PARSER_ERROR;
		}// end-if

		int i = -1;

		try {
			// Only the first character holds the code. An empty string leaves i at -1.
			i = Character.getNumericValue(json.charAt(0));
		} catch (IndexOutOfBoundsException e) {
		}// end-try-catch

		// Assumes codes run from 0 to size minus 1. Anything outside that range gives
		// PARSER_ERROR, and for example "2abc" yields the value "abc".
		return i < 0 || i >= reverseCodes.size() ? PARSER_ERROR :
				json.length() > 1
						? new Token((String) reverseCodes.get(i),
						json.substring(1))
						: new Token((String) reverseCodes.get(i),
						null);
	}
}
