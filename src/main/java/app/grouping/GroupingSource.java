/*
 * Wraps an Iterable as a Kotlin Grouping in which every element is its own key. sourceIterator
 * hands out the wrapped iterable's iterator, and keyOf returns each element cast to Class or
 * String depending on kind.
 */
package app.grouping;

import java.util.Iterator;

import kotlin.collections.Grouping;

public final class GroupingSource implements Grouping {
    /**
     * Only changes the cast in keyOf; an element of the other type throws ClassCastException.
     */
    public final int kind;
    public final Iterable source;

    public GroupingSource(Iterable source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    // Kind 0 groups classes, any other kind groups strings; each element is its own key.
    @Override
    public final Object keyOf(Object element) {
        switch (this.kind) {
            case 0:
                Class cls = (Class) element;
                return cls;
            default:
                String str = (String) element;
                return str;
        }
    }

    @Override
    public final Iterator sourceIterator() {
        int kind = this.kind;
        Iterable source = this.source;
        switch (kind) {
            case 0:
                // Both kinds return the same iterator.
                return source.iterator();
            default:
                return source.iterator();
        }
    }
}
