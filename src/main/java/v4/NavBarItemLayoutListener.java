/*
 * Reacts to layout changes for a NavigationBarItemView. When the icon is visible and a badge is
 * present, the badge is re-anchored to the icon. When item.g0 is 1 and item.a0 is WRAP_CONTENT,
 * item.w is enlarged to cover the laid-out size plus item.v's margins. Its layout params are
 * reapplied only when a dimension actually changed.
 */
package v4;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.navigation.NavigationBarItemView;

public final class NavBarItemLayoutListener implements View.OnLayoutChangeListener {

    public final NavigationBarItemView item;

    public NavBarItemLayoutListener(NavigationBarItemView item) {
        this.item = item;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        View view = this.item.w;
        View icon = this.item.y;

        // Visibility 0 is View.VISIBLE; while the icon is hidden the badge is left untouched.
        if (icon.getVisibility() == 0) {
            BadgeDrawable badge = this.item.f0;

            if (badge != null) {
                // The badge takes the icon's drawing rectangle as its bounds, and its coordinates
                // are then recomputed against the icon with no custom parent.
                Rect bounds = new Rect();
                icon.getDrawingRect(bounds);

                badge.setBounds(bounds);
                badge.updateBadgeCoordinates(icon, null);
            }
        }

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.item.v.getLayoutParams();
        // For example, a 40-pixel-wide layout with 8-pixel left and right margins gives a width of
        // 56.
        int width = right - left + params.rightMargin + params.leftMargin;
        int height = bottom - top + params.topMargin + params.bottomMargin;

        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT
        if (this.item.g0 == 1 && this.item.a0 == -2) {
            // item.w's params are edited in place and applied only if a field below changed.
            FrameLayout.LayoutParams viewParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            boolean changed = false;

            if (item.a0 == -2) {
                if (view.getMeasuredWidth() != width) {
                    // Width is at least the computed width but may grow to the smaller of item.V
                    // and the measured width minus twice item.d0; for example, max(56, min(100,
                    // 120 - 40)) = 80.
                    viewParams.width = Math.max(width, Math.min(item.V, item.getMeasuredWidth() - item.d0 * 2));
                    changed = true;
                }
            }

            // Height only grows to the computed height and never shrinks.
            if (view.getMeasuredHeight() < height) {
                viewParams.height = height;
                changed = true;
            }

            // setLayoutParams requests another layout pass, so calling it only on change avoids a
            // re-layout on every layout pass.
            if (changed) {
                view.setLayoutParams(viewParams);
            }
        }
    }

}
