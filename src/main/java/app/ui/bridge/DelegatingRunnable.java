/*
 * Runnable that defers one of two actions chosen by kind. Kind 0 asks for window insets to be
 * dispatched again to a pager view holder's item view, and any other kind tells a camera listener
 * that an open is available.
 */
package app.ui.bridge;

import androidx.camera.core.impl.CameraStateRegistry;
import androidx.core.view.ViewCompat;

import com.urbanairship.android.layout.widget.PagerAdapter;

public final class DelegatingRunnable implements Runnable {
    // Selects which action run() performs on the target.
    public final int kind;
    public final Object target;

    public DelegatingRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // requestApplyInsets asks the framework to dispatch insets to this view again,
                // rather than applying them immediately.
                ViewCompat.requestApplyInsets(((PagerAdapter.ViewHolder) this.target).itemView);
                return;
            default:
                ((CameraStateRegistry.OnOpenAvailableListener) this.target).onOpenAvailable();
                return;
        }
    }
}
