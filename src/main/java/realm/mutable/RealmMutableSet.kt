/*
 * Joins MutableSet with RealmCollectionMarker without adding members of its own.
 */
package realm.mutable

import collection.RealmCollectionMarker

interface RealmMutableSet<T> : MutableSet<T>, RealmCollectionMarker<T>
