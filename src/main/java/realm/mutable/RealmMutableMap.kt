/*
 * A MutableMap under a Realm name that declares no members of its own.
 */
package realm.mutable

interface RealmMutableMap<K, V> : MutableMap<K, V>
