/*
 * Requests accessibility focus for the held LinearLayout each time it runs, passing null because
 * that action takes no arguments.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;

public final class AccessibilityClickRunnable implements Runnable {
  public final LinearLayout view;

  public AccessibilityClickRunnable(LinearLayout view) {
    this.view = view;
  }

  @Override
  public final void run() {
    this.view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
  }
}
