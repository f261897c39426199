/*
 * Adapts a ValueAnimator update callback to a ViewPropertyAnimatorUpdateListener, calling the
 * listener's no-argument onAnimationUpdate on every animator tick without passing the animator or
 * its value.
 */
package app.viewhelpers;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

public final class AnimatorUpdateWrapper implements ValueAnimator.AnimatorUpdateListener {
    public final /* synthetic */ ViewPropertyAnimatorUpdateListener $updateListener;

    public AnimatorUpdateWrapper(ViewPropertyAnimatorUpdateListener viewPropertyAnimatorUpdateListener,
                                 View view) {
        $updateListener = viewPropertyAnimatorUpdateListener;
    }

    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        $updateListener.onAnimationUpdate();
    }
}
