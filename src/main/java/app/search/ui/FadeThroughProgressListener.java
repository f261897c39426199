/*
 * Drives the fade-through drawable's progress from each frame of a ValueAnimator.
 */
package app.search.ui;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.google.android.material.internal.FadeThroughDrawable;

public final class FadeThroughProgressListener implements ValueAnimator.AnimatorUpdateListener {
  public final FadeThroughDrawable drawable;

  public FadeThroughProgressListener(FadeThroughDrawable drawable) {
    this.drawable = drawable;
  }

  @Override
  public void onAnimationUpdate(@NonNull ValueAnimator animation) {
    // Requires a float animator; a non-Float animated value throws ClassCastException on this
    // cast.
    float value = (float) animation.getAnimatedValue();
      this.drawable.setProgress(value);
  }
}
