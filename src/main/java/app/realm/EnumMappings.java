package app.realm;

import enums.EntryList;

import io.realm.kotlin.internal.interop.r_2;

/** Ordinal-to-branch table used by switches over {@link r_2}. */
public abstract class EnumMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is indexed by r_2 ordinal. Branch numbers start at 1, so an entry left at 0
        // matches no case.
        int[] mapping = new int[r_2.values().length];
        // Catching NoSuchFieldError around each entry keeps static initialization going, so only
        // that entry stays 0. For example, ordinal 4 maps to branch 5.
        try {
            EntryList entries = r_2.A;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EntryList entries = r_2.A;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EntryList entries = r_2.A;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            EntryList entries = r_2.A;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            EntryList entries = r_2.A;
            mapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            EntryList entries = r_2.A;
            mapping[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            EntryList entries = r_2.A;
            mapping[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            EntryList entries = r_2.A;
            mapping[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            EntryList entries = r_2.A;
            mapping[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            EntryList entries = r_2.A;
            mapping[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            EntryList entries = r_2.A;
            mapping[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            EntryList entries = r_2.A;
            mapping[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            EntryList entries = r_2.A;
            mapping[12] = 13;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
