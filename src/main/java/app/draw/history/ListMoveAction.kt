/*
 * Undoes and redoes clearing a whole list: redo moves every element of container into redoStack,
 * and undo moves them back.
 */
package app.draw.history

import actions.UndoableAction
import java.util.ArrayList

class ListMoveAction(@JvmField val container:ArrayList<Any>): UndoableAction{
    @JvmField val redoStack= ArrayList<Any>()
    override fun undo() {
        container.addAll(redoStack)
        redoStack.clear()
    }

    override fun redo() {
       redoStack.addAll(container)
        container.clear()
    }
}
