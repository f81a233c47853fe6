/*
 * Defines a final Matchable TypedEntry whose field type is always 1 and whose wildcard defaults to
 * "*".
 */
package app.match;

import core.TypedEntry;

public final class WildcardFilter extends TypedEntry implements Matchable {

    public String wildcard = "*";

    public WildcardFilter() {
        super(1);
    }
}
