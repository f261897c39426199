/*
 * Runnable that calls Material's ViewUtils.showKeyboard on the stored view with false as the
 * second argument, each time it runs.
 */
package app.keyboard;

import android.view.View;

import com.google.android.material.internal.ViewUtils;

public final class HideKeyboardRunnable implements Runnable {
   public final View view;

   public HideKeyboardRunnable(View view) {
      this.view = view;
   }

   @Override
   public final void run() {
      ViewUtils.showKeyboard(this.view, false);
   }
}
