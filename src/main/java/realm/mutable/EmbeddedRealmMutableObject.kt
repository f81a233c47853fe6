/*
 * Marker interface with no members: an embedded object is a RealmMutableObject by type only.
 */
package realm.mutable

interface EmbeddedRealmMutableObject : RealmMutableObject
