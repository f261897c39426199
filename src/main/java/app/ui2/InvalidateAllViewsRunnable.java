/*
 * Calls invalidateDescendants on every AndroidComposeView held in the shared static list N0, going
 * through the list once per run.
 */
package app.ui2;

import androidx.collection.ObjectList;
import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.Unit;

public final class InvalidateAllViewsRunnable implements Runnable {
    @Override
    public final void run() {
        ObjectList objectList = AndroidComposeView.N0;
        // Iterating under the list's own lock keeps the size and the backing array consistent, so
        // adds or removes made under the same lock cannot shift entries during the loop.
        synchronized (objectList) {
            Object[] objArr = objectList.content;
            int i = objectList._size;
            for (int i2 = 0; i2 < i; i2++) {
                ((AndroidComposeView) objArr[i2]).invalidateDescendants();
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
