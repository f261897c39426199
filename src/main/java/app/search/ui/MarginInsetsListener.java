/*
 * Keeps the left and right margins of the given layout params at fixed base values plus the
 * current system insets on those sides.
 */
package app.search.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class MarginInsetsListener implements OnApplyWindowInsetsListener {
  public final ViewGroup.MarginLayoutParams layoutParams;
  public final int startInset;
  public final int endInset;

  public MarginInsetsListener(
    ViewGroup.MarginLayoutParams layoutParams,
    int startInset,
    int endInset) {
    this.layoutParams = layoutParams;
    this.startInset = startInset;
    this.endInset = endInset;
  }

  @NonNull
  @Override
  public WindowInsetsCompat onApplyWindowInsets(@NonNull View v,
    WindowInsetsCompat insets) {
    Insets systemInsets =
      insets.getInsets(647);
    // Apply the insets as a margin to the view.
    this.layoutParams.leftMargin = startInset + systemInsets.left;
    // The base is added afresh on each callback, so margins never accumulate; for example,
    // endInset 16 with a right inset of 24 gives rightMargin 40.
    this.layoutParams.rightMargin = endInset + systemInsets.right;
    return insets;
  }
}
