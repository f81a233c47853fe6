/*
 * Extension helpers that turn a list into a map by applying caller-given key and value selectors
 * to each element in list order.
 */
package com.belritec.android.util

object CollectionConversion {
    /**
     * A repeated key keeps the last value, so elements a1 and a2 sharing key k leave only
     * value(a2).
     */
    fun <K, V, X: Any> List<X>.convertToMap(key: (X) -> K, value: (X) -> V): Map<K, V> {
        val map: MutableMap<K, V> = mutableMapOf()
        for (obj in this) {
            map[key(obj)] = value(obj)
        }
        return map
    }

    fun <K, V, X: Any> List<X>.convertToMapList(key: (X) -> K, value: (X) -> V): Map<K, List<V>> {
        val map: MutableMap<K, MutableList<V>> = mutableMapOf()
        for (obj in this) {
            val _key = key(obj)
            // Creates the bucket on a key's first sighting, so each list holds values in the
            // source list's order.
            if (!map.containsKey(_key)) {
                map[_key] = mutableListOf()
            }
            map[_key]?.add(value(obj))
        }
        return map
    }

    fun <X, Y> List<X>.mapValue(mapper: (X) -> Y): List<Y> = this.map { mapper(it) }

}
