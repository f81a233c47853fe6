/*
 * A shared, mutable set of Kotlin classes that holds only InputStream at first; ClassRegistry
 * copies it into each new registry.
 */
package app.registry;

import java.io.InputStream;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public abstract class StreamTypes {
    public static final Set<KClass<?>> defaultTypes = SetsKt.mutableSetOf(Reflection.getOrCreateKotlinClass(InputStream.class));
}
