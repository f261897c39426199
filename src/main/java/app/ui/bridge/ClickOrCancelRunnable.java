/*
 * Runnable whose kind picks the action: kind 0 performs a click on a ButtonLayoutView, and any
 * other kind cancels a ListenableFuture.
 */
package app.ui.bridge;

import com.google.common.util.concurrent.ListenableFuture;
import com.urbanairship.android.layout.view.ButtonLayoutView;

public final class ClickOrCancelRunnable implements Runnable {
    // Selects which action run() performs on the target.
    public final int kind;
    public final Object target;

    public ClickOrCancelRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ButtonLayoutView) this.target).performClick();
                return;
            default:
                ((ListenableFuture) this.target).cancel(true);
                return;
        }
    }
}
