/*
 * Gives a mutable Long holder the behaviour of Number and Comparable by reading the value of
 * RealmMutableIntImpl. Every method casts this, and compareTo and equals also cast the other
 * object, to that class, so any other subclass throws ClassCastException.
 */
package realm.mutable

import model.RealmMutableIntImpl

abstract class RealmMutableInt : Number(), Comparable<RealmMutableInt> {

    /**
     * Narrowing keeps only the low bits, so 300 becomes 44.
     */
    final override fun toByte(): Byte {
        return (this as RealmMutableIntImpl).value.toByte()
    }

    final override fun compareTo(other: RealmMutableInt): Int {
        return (this as RealmMutableIntImpl).value.compareTo((other as RealmMutableIntImpl).value)
    }

    final override fun toDouble(): Double {
        return (this as RealmMutableIntImpl).value.toDouble()
    }

    final override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        } else if (other == null) {
            return false
        } else if (other !is RealmMutableInt) {
            return false
        }
        return (this as RealmMutableIntImpl).value == (other as RealmMutableIntImpl).value
    }

    final override fun toFloat(): Float {
        return (this as RealmMutableIntImpl).value.toFloat()
    }

    /**
     * Folds the high 32 bits into the low ones, as Long.hashCode does: 1L shl 32 gives 1, and -1
     * gives 0. Equal values always hash equally, which matches equals.
     */
    final override fun hashCode(): Int {
        val value = (this as RealmMutableIntImpl).value
        return (value xor (value ushr 32)).toInt()
    }

    final override fun toInt(): Int {
        return (this as RealmMutableIntImpl).value.toInt()
    }

    final override fun toLong(): Long {
        return (this as RealmMutableIntImpl).value
    }

    final override fun toShort(): Short {
        return (this as RealmMutableIntImpl).value.toShort()
    }

    final override fun toString(): String {
        return "RealmMutableInt{${(this as RealmMutableIntImpl).value}}"
    }
}
