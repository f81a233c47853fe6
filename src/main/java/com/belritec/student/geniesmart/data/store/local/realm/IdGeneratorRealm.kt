package com.belritec.student.geniesmart.data.store.local.realm

import java.util.Calendar

import kotlin.random.Random

class IdGeneratorRealm {
    private companion object {
        private var lastId = 0L
    }

    /**
     * generates a new numeric id (ie no UUID) from the current time and a random number
     */
    fun generateId(): Int {
        val time = Calendar.getInstance().timeInMillis
        // the time alone may be repeated if called sequentially
        val timeRounded = time / 1E8.toInt()
        // *1000 to add 3 empty digits
        // and add a new random number between 0 -999 to the 3 empty digits
        // the result is truncated to an Int
        val candidate = (time - timeRounded) * 1000 + Random.nextInt(0, 1000)
        // never repeat or go below the previous value handed out in this process
        val new = synchronized(IdGeneratorRealm::class.java) {
            maxOf(candidate, lastId + 1).also { lastId = it }
        }
        // toInt keeps only the low 32 bits, so the id may be negative and does not grow with time.
        return new.toInt()
    }
}
