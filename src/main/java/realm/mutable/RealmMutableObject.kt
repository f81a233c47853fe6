/*
 * Marker interface with no members: a RealmMutableBase that is also an object type.
 */
package realm.mutable

interface RealmMutableObject : RealmMutableBase
