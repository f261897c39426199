/*
 * Compares the old and new bounds that the view system reports, and acts only when the width or
 * height differs; moves that keep the size are ignored.
 */
package app.carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

/** Refreshes the carousel layout manager whenever the view's size changes. */
public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutChangeListener(CarouselLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A move such as left 0→10 with right 100→110 keeps the width at 100, so sizeChanged is
        // false and nothing is posted.
        boolean sizeChanged = (right - left) - (oldRight - oldLeft) != 0
                || (bottom - top) - (oldBottom - oldTop) != 0;

        if (!sizeChanged) {
            return;
        }

        // Posting puts the call on the view's message queue, so it runs after this layout callback
        // returns instead of inside it.
        v.post(() -> CarouselLayoutManager.a(layoutManager));
    }
}
