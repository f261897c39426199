/*
 * Identity easing: transform returns its input unchanged, so 0.25f maps to 0.25f and progress
 * stays linear.
 */
package app.animation;

import androidx.compose.animation.core.Easing;

public final class LinearEasing implements Easing {
    @Override // androidx.compose.animation.core.Easing
    public final float transform(float f) {
        return f;
    }
}
