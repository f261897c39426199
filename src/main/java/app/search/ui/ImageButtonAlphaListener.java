/*
 * Sets the image button's alpha from each frame of a ValueAnimator, fading it in or out.
 */
package app.search.ui;

import android.animation.ValueAnimator;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

public final class ImageButtonAlphaListener implements ValueAnimator.AnimatorUpdateListener {
  public final ImageButton imageButton;

  public ImageButtonAlphaListener(ImageButton imageButton) {
    this.imageButton = imageButton;
  }

  @Override
  public void onAnimationUpdate(@NonNull ValueAnimator animation) {
    // Expects Float animated values; other types throw ClassCastException.
    float value = (float) animation.getAnimatedValue();
    this.imageButton.setAlpha(value);
  }
}
