/*
 * Defines a final TypedEntry subtype implementing Labeled, with a public label and a field type
 * chosen by the caller.
 */
package app.match;

import core.TypedEntry;

public final class NamedFilter extends TypedEntry implements Labeled {

    /**
     * The constructor leaves this unset, so it stays null until a caller assigns it.
     */
    public String label;


    public NamedFilter(int fieldType) {
        super(fieldType);
    }
}
