/*
 * Builds, when the class initializes, a table that turns PropertyType ordinals 0 to 12 into branch
 * numbers 1 to 13. The array length comes from PropertyType.values(), and each entry is set in its
 * own try block, so an entry whose lookup throws NoSuchFieldError stays 0 and a later entry is
 * still set.
 */
package app.realm;


import io.realm.kotlin.internal.interop.PropertyType;

/** Ordinal-to-branch table used by switches over {@link PropertyType}. */
public abstract class EnumMappings {
    /**
     * A switch reads this as $EnumSwitchMapping$0[ordinal]; for example, ordinal 4 gives branch 5,
     * and ordinal 12 gives branch 13.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is indexed by PropertyType ordinal. Branch numbers start at 1, so an entry left at 0
        // matches no case.
        int[] mapping = new int[PropertyType.values().length];
        // Each constant is handled in its own try block, so one failing lookup does not keep the
        // remaining entries from being filled.
        try {
            PropertyType.getEntries();
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PropertyType.getEntries();
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PropertyType.getEntries();
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            PropertyType.getEntries();
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            PropertyType.getEntries();
            mapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            PropertyType.getEntries();
            mapping[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            PropertyType.getEntries();
            mapping[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            PropertyType.getEntries();
            mapping[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            PropertyType.getEntries();
            mapping[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            PropertyType.getEntries();
            mapping[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            PropertyType.getEntries();
            mapping[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            PropertyType.getEntries();
            mapping[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            PropertyType.getEntries();
            mapping[12] = 13;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every entry has been attempted.
        $EnumSwitchMapping$0 = mapping;
    }
}
