/*
 * Fades a DrawerLayout's scrim during an animation. On each frame, the alpha is interpolated from
 * DrawerLayoutUtils.a down to 0 by the animated fraction and set on a fixed base colour.
 */
package v4;

import android.animation.ValueAnimator;

import androidx.core.graphics.ColorUtils;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.navigation.DrawerLayoutUtils;

public final class DrawerScrimListener implements ValueAnimator.AnimatorUpdateListener {

    public final DrawerLayout drawer;

    public DrawerScrimListener(DrawerLayout drawer) {
        this.drawer = drawer;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float animationFraction = animation.getAnimatedFraction();

        // setAlphaComponent keeps the base RGB and replaces only the alpha; at fraction 0 the
        // alpha is DrawerLayoutUtils.a, and at fraction 1 it is 0, a fully transparent scrim.
        int scrimColor = ColorUtils.setAlphaComponent(-1728053248,
                AnimationUtils.lerp(DrawerLayoutUtils.a, 0, animationFraction));
        drawer.setScrimColor(scrimColor);
    }

}
