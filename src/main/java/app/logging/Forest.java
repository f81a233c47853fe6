/*
 * Holds one shared LogTree and a volatile array of trees that starts empty; treeCount returns that
 * array's length.
 */
package app.logging;

import java.util.ArrayList;

public abstract class Forest {
    public static final LogTree FOREST = new LogTree();
    public static volatile LogTree[] trees;

    static {
        new ArrayList<>();
        trees = new LogTree[0];
    }

    public static final int treeCount() {
        FOREST.getClass();
        return trees.length;
    }
}
