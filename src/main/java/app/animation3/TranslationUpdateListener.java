package app.animation3;

import android.animation.ValueAnimator;
import android.view.View;

public final class TranslationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final View view;

    public TranslationUpdateListener(View view) {
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Slides the view from -30 px back to its resting position as the animation runs.
        float f = -30.0f;
        this.view.setTranslationX((1.0f - valueAnimator.getAnimatedFraction()) * f);
    }
}
