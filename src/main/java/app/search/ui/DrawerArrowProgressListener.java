/*
 * Copies each animated value of a ValueAnimator into the drawer arrow drawable's progress.
 */
package app.search.ui;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

public final class DrawerArrowProgressListener implements ValueAnimator.AnimatorUpdateListener {
  public final DrawerArrowDrawable drawable;

  public DrawerArrowProgressListener(DrawerArrowDrawable drawable) {
    this.drawable = drawable;
  }

  @Override
  public void onAnimationUpdate(@NonNull ValueAnimator animation) {
    // The animator must produce Float values; any other boxed type throws ClassCastException here.
    float value = (float) animation.getAnimatedValue();
    this.drawable.setProgress(value);
  }
}
