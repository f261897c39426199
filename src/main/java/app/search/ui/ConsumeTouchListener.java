/*
 * Touch listener that reports every event as handled, so the view's own onTouchEvent never
 * receives them.
 */
package app.search.ui;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // Consume every touch event.
    return true;
  }
}
