/*
 * Keeps a full-screen content view sized to the visible window area. On each global layout pass it
 * reads the visible display frame of the workaround's a view. Only when the usable height differs
 * from the one stored in the workaround's b does it rewrite the height in the c layout params,
 * request a new layout and store the new usable height.
 */
package app.compose.lazy;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.urbanairship.android.layout.util.FullScreenAdjustResizeWorkaround;

public final class FullScreenResizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FullScreenAdjustResizeWorkaround workaround;

    public FullScreenResizeListener(FullScreenAdjustResizeWorkaround fullScreenAdjustResizeWorkaround) {
        this.workaround = fullScreenAdjustResizeWorkaround;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        FullScreenAdjustResizeWorkaround workaround = this.workaround;
        FrameLayout.LayoutParams layoutParams = workaround.c;
        Rect rect = new Rect();
        View content = workaround.a;
        content.getWindowVisibleDisplayFrame(rect);
        int usableHeight = rect.bottom - rect.top;
        if (usableHeight != workaround.b) {
            int height = content.getRootView().getHeight();
            int heightDifference = height - rect.bottom;
            // Treat the keyboard as shown when it covers more than a quarter of the screen
            if (heightDifference > height / 4) {
                // height minus the difference equals rect.bottom. For example, a root of 2000 and
                // a bottom of 1200 give a difference of 800, which is above 500, so the height
                // becomes 1200.
                layoutParams.height = height - heightDifference;
            } else {
                layoutParams.height = height;
            }
            content.requestLayout();
            workaround.b = usableHeight;
        }
    }
}
