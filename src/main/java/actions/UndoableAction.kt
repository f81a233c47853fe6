package actions

/**
 * One step of the drawing history: undo takes it back, redo applies it again.
 */
interface UndoableAction {
    fun undo()
    fun redo()
}
