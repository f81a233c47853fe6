/*
 * Pairs a View with its position in one immutable record; both fields are set once in the
 * constructor.
 */
package app.view;

import android.view.View;

public final class ViewEntry implements StateObserverFunction {
   public final int position;
   public final View view;

   public ViewEntry(View view, int position) {
      this.position = position;
      this.view = view;
   }
}
