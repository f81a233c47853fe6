/*
 * Reuses four fields with a different meaning for each kind. target is the Journal for an edit,
 * the tail node while building a string, or the WriteTree for filtering. data is the EditorEntry,
 * the name, or the excluded write ids. payload is the per-file written flags, the head node, or
 * the path. closed means a finished editor, omitted null values, or included hidden writes. Each
 * method casts these fields for one kind only, so calling it on another kind fails with
 * ClassCastException.
 */
package database.write

import com.google.firebase.database.core.Path
import com.google.firebase.database.core.UserWriteRecord
import com.google.firebase.database.core.WriteTree
import com.google.firebase.database.core.utilities.Predicate
import shared.RequestTask
import java.util.Arrays
import storage.FilePath
import util.Closeables

/**
 * Shared implementation selected by [kind]: 0 edits a cache entry, 1 builds a
 * `name{key=value, ...}` string and 2 filters user write records.
 */
class WriteEditor : Predicate<Any?> {


    /**
     * Holds the EditorEntry, the name string or the excluded write-id list, depending on the
     * constructor.
     */
    @JvmField
    val data: Any?

    constructor(writeTree: WriteTree?, source: Boolean, writeIds: List<Long>?, relativePath: Path?) {
        // constructor: write operation predicate
        kind = 2
        this.target = writeTree
        // For this kind, closed means records are accepted even when they are not visible.
        closed = source
        data = writeIds
        payload = relativePath
    }

    /**
     * The size argument is ignored.
     */
    constructor(changedChildren: String?, size: Int) : this(changedChildren)

    constructor(changedChildren: String?) {
        // constructor: string
        kind = 1
        // The head node is an empty sentinel. payload keeps it so toString can start from
        // head.third, while target tracks the tail that addEntry appends to.
        val head = RequestTask()
        payload = head
        target = head
        // Starts false, so toString prints null values until closed is set.
        closed = false
        data = changedChildren
    }


    fun addIntEntry(value: Int, key: String?): Unit {
        addEntry(value.toString(), key)
    }

    fun addBoolEntry(key: String?, value: Boolean): Unit {
        addEntry(value.toString(), key)
    }

    constructor(journal: Journal, entry: EditorEntry?) {
        kind = 0
        this.target = journal
        this.data = entry
        // One written flag per file index; with size 2, getFile only accepts index 0 or 1.
        payload = BooleanArray(2)
    }

    /**
     * Links the new node after the current tail, then moves target to it, which keeps entries in
     * insertion order.
     */
    fun addEntry(value: Any?, key: String?): Unit {
        val it = RequestTask().also { newEntry ->
            (this.target as RequestTask).third = newEntry
            this.target = newEntry
        }
        it.first = value
        it.second = key
    }

    /**
     * Marks the file at [index] as written and returns it, creating it first if it does not exist.
     */
    fun getFile(index: Int): FilePath {
        val j = target as Journal
        synchronized(j) {
            check(!closed) { "editor is closed" }
            (payload as BooleanArray)[index] = true
            val dirty = (data as EditorEntry).dirty[index]
            val fileSystem = j.fileSystem
            val file = dirty as FilePath
            // Opening and closing a sink creates an empty file, so the returned path exists.
            if (!fileSystem.exists(file)) {
                Closeables.closeQuietly(fileSystem.sink(file))
            }
            return dirty as FilePath
        }
    }


    /**
     * Completes the edit if this editor is still the entry's current editor, then closes this editor.
     */
    fun commit(success: Boolean): Unit {
        val journal = (this.target as Journal)
        synchronized(journal) {
            check(
                !this.closed
            ) { "editor is closed" }
            // Only the entry's current editor completes the edit; a stale editor is just closed.
            if ((this.data as EditorEntry).currentEditor == this) {
                Journal.completeEdit(journal, this, success)
            }
            // A second commit then fails the check with IllegalStateException.
            closed = true
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun evaluate(entry: Any?): Boolean {
        // A record passes when it is visible (or closed is set), its writeId is not excluded, and
        // one of the two paths contains the other.
        val operation = entry as UserWriteRecord
        return (operation.isVisible || closed) && !(data as List<Any?>).contains(operation.writeId) && (operation.path.contains(
            payload as Path
        ) || (payload as Path).contains(operation.path))
    }


    @JvmField
    var kind: Int

    @JvmField
    var target: Any?

    @JvmField
    var closed: Boolean = false

    @JvmField
    val payload: Any?

    override fun toString(): String {
        // For example, name "Foo" with entries (1, "a") and (null, "b") gives "Foo{a=1, b=null}",
        // or "Foo{a=1}" when closed is set. An entry without a key prints only its value.
        when (kind) {
            1 -> {
                val omitNullValues = closed
                val builder = StringBuilder(32)
                builder.append(data as String?)
                builder.append('{')
                var holder = (payload as RequestTask).third as RequestTask?
                var separator = ""
                while (holder != null) {
                    val value = holder.first
                    if (!omitNullValues || value != null) {
                        builder.append(separator)
                        val name = holder.second as String?
                        if (name != null) {
                            builder.append(name)
                            builder.append('=')
                        }
                        if (value != null && value.javaClass.isArray) {
                            // Formats the array contents without the surrounding brackets.
                            val text = Arrays.deepToString(arrayOf(value))
                            // Wrapping the value lets deepToString handle primitive arrays; for
                            // example, an int array {1, 2} gives "[[1, 2]]", which is cut to "[1,
                            // 2]".
                            builder.append(text, 1, text.length - 1)
                        } else {
                            builder.append(value)
                        }
                        separator = ", "
                    }
                    holder = holder.third as RequestTask?
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }
}
