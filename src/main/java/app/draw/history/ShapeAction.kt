/*
 * Records one shape in a list, so undo removes that shape from container and redo appends it
 * again.
 */
package app.draw.history

import actions.UndoableAction
import com.calmetor.draw.widget.contract.IMode
import java.util.ArrayList

class ShapeAction(@JvmField val container: ArrayList<Any>, @JvmField val shape: IMode): UndoableAction {
    override fun undo() {
       container.remove(shape)
    }

    override fun redo() {
       container.add(shape)
    }
}
