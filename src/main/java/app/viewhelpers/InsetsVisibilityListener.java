/*
 * Mirrors one bit of the controllable inset types into an AtomicBoolean shared with the code that
 * created it.
 */
package app.viewhelpers;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsVisibilityListener
        implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final /* synthetic */ AtomicBoolean $imeVisible;

    public InsetsVisibilityListener(AtomicBoolean atomicBoolean) {
        $imeVisible = atomicBoolean;
    }

    /**
     * Every callback overwrites the flag: typeMask 9 gives 9 & 8 = 8, which is true, and typeMask
     * 7 gives 0, which is false.
     */
    public void onControllableInsetsChanged(WindowInsetsController windowInsetsController,
            int typeMask) {
        // 8 is the IME inset type bit
        $imeVisible.set((typeMask & 8) != 0);
    }
}
