/*
 * Each new registry starts with an empty list and its own mutable copy of the union of
 * StreamTypes.defaultTypes and ButtonClickListener.types.
 */
package app.registry;

import java.util.ArrayList;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.reflect.KClass;

public final class ClassRegistry {
    public final ArrayList items = new ArrayList<>();
    public final Set<KClass<?>> types = CollectionsKt.toMutableSet((Iterable) SetsKt.plus(StreamTypes.defaultTypes, (Iterable) ButtonClickListener.types));
}
