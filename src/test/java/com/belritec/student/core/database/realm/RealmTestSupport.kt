/*
 * Helpers for Realm tests run under plain JUnit. realmModelsIn walks the class-file directories of
 * a package on the class path and keeps the concrete Realm object classes. MemoryPrefsContext is a
 * context whose SharedPreferences and editor are dynamic proxies over one map per preferences
 * name, and every write lands in that map at once.
 */
package com.belritec.student.core.database.realm

import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import io.realm.kotlin.types.BaseRealmObject
import java.io.File
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy

// The simple names of the Realm model classes (concrete, stored through a companion) built under the package.
fun realmModelsIn(packageName: String): Set<String> {
    // The loader of the core model classes, used both to find the package's directories and to
    // load each class.
    val loader = RealmModelCompanion::class.java.classLoader
    // Only directory roots are scanned, so classes packed in a jar are skipped.
    return loader.getResources(packageName.replace('.', '/')).toList().filter { it.protocol == "file" }.flatMap { root ->
        File(root.toURI()).walk().filter { it.extension == "class" }.map {
            // A path such as subject/RealmSubject.class becomes packageName.subject.RealmSubject.
            // Passing false loads the class without running its static initializers.
            Class.forName(packageName + "." + it.relativeTo(File(root.toURI())).path.removeSuffix(".class").replace(File.separatorChar, '.'), false, loader)
        }.toList()
    }.filter { BaseRealmObject::class.java.isAssignableFrom(it) && !it.isInterface && !Modifier.isAbstract(it.modifiers) }
        .map { it.simpleName }.toSet()
}

// A context whose preferences are kept in memory, for the sessions under plain JUnit.
class MemoryPrefsContext : ContextWrapper(null) {
    /**
     * Maps each preferences name to its values. The map is kept across calls, so tests can inspect
     * it directly.
     */
    val files = HashMap<String, MutableMap<String, Any?>>()

    /**
     * Returns itself, so code that goes through the application context still reaches the map.
     */
    override fun getApplicationContext(): Context = this

    override fun getSharedPreferences(name: String, mode: Int): SharedPreferences {
        // The same name always gets the same map back.
        val values = files.getOrPut(name) { HashMap() }
        // lateinit because the editor's handler returns the editor itself for chained calls.
        lateinit var editor: SharedPreferences.Editor
        // clear and remove act on the map at once. Every other method, such as the put calls,
        // stores its second argument under its first. commit reports true and apply does nothing.
        editor = proxy { m, a ->
            when (m.name) {
                "clear" -> editor.also { values.clear() }
                "remove" -> editor.also { values.remove(a!![0]) }
                "commit" -> true
                "apply" -> Unit
                else -> editor.also { values[a!![0] as String] = a[1] }
            }
        }
        // getAll returns the live map. Other get methods return the stored value, or the default
        // passed as the second argument when the key is missing or holds null. Remaining methods
        // return Unit.
        return proxy { m, a ->
            when (m.name) {
                "edit" -> editor
                "contains" -> values.containsKey(a!![0])
                "getAll" -> values
                else -> if (m.name.startsWith("get")) values[a!![0]] ?: a[1] else Unit
            }
        }
    }

    /**
     * Makes a dynamic proxy of interface T that routes every call, with its arguments, to answer.
     */
    private inline fun <reified T> proxy(crossinline answer: (Method, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m, a) } as T
}
