/*
 * Read-only random-access list over a fixed ByteString array, with an int directory stored
 * alongside it; BufferedSource.select takes this type as its options.
 */
package okio;

import java.util.RandomAccess;

import kotlin.collections.AbstractList;

public final class ByteStringList extends AbstractList implements RandomAccess {
    public static final int INITIAL_INDEX;
    public final ByteString[] segments;
    public final int[] directory;

    static {
        INITIAL_INDEX = 0;
    }
    
    public ByteStringList(ByteString[] segments, int[] directory) {
        super();
        this.segments = segments;
        this.directory = directory;
    }
    @Override
    public final boolean contains(Object element) {
        // contains, indexOf and lastIndexOf reject non-ByteString arguments up front, returning
        // false or -1, and otherwise defer to the base list's search.
        if (!(element instanceof ByteString)) return false;
        return super.contains((ByteString)element);
    }
    @Override
    public final Object get(int index) {
        // An out-of-range index fails with ArrayIndexOutOfBoundsException from the array access.
        return this.segments[index];
    }
    @Override
    public final int getSize() {
        // Kotlin maps size to getSize, so the list's size is the segment count; the directory
        // length plays no part.
        return this.segments.length;
    }
    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof ByteString)) return -1;
        return super.indexOf((ByteString)element);
    }
    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof ByteString)) return -1;
        return super.lastIndexOf((ByteString)element);
    }

}
