/*
 * Saves and loads objects as private files in the app's internal storage, one file per key, using
 * Java object serialization. writeCache creates or replaces the file, readCache deserializes it
 * back, and deleteCache removes it.
 */
package com.belritec.android.database

import android.content.Context
import java.io.File
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class KotlinCacheInternalStorage {
    companion object {
        // cache key
        const val KEY_TOPICS = "cache_key_topics"
        const val KEY_QOTD = "cache_key_qotd"

        @JvmStatic
        @Throws(IOException::class)
        fun writeCache(context: Context, key: String?, obj: Any?) {
            // MODE_PRIVATE replaces any earlier file for the key. obj must be Serializable, or
            // writeObject throws.
            val fos = context.openFileOutput(key, Context.MODE_PRIVATE)
            val oos = ObjectOutputStream(fos)
            oos.writeObject(obj)
            oos.close()
            fos.close()
        }

        @JvmStatic
        @Throws(IOException::class, ClassNotFoundException::class)
        fun readCache(context: Context, key: String?): Any? {
            // Throws FileNotFoundException when nothing was written under key. The use blocks
            // close both streams even if readObject throws.
            val fis = context.openFileInput(key)
            return fis.use {
                val ois = ObjectInputStream(fis)
                ois.use { ois.readObject() }
            }
        }

        @JvmStatic
        fun deleteCache(context: Context, key: String?): Boolean {
            // Looks in filesDir, the same directory openFileOutput writes to. Returns false when
            // no file exists for the key.
            val file = File(context.filesDir, key)
            return file.delete()
        }

    }

}
