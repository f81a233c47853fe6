/*
 * Joins MutableList with RealmCollectionMarker without adding members of its own.
 */
package realm.mutable

import collection.RealmCollectionMarker

interface RealmMutableList<T> : MutableList<T>, RealmCollectionMarker<T>
