/*
 * Clears focus from the search view's k view and hides the soft keyboard. It prefers the window
 * insets controller when the search view's F field is true, and falls back to InputMethodManager
 * otherwise.
 */
package app.search.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.material.search.SearchView;

public final class HideKeyboardRunnable implements Runnable {
  public final SearchView searchView;

  public HideKeyboardRunnable(SearchView searchView) {
    this.searchView = searchView;
  }

  @Override
  public void run() {
    View input = this.searchView.k;
    input.clearFocus();

    boolean imeVisible = searchView.F;
    if (imeVisible) {
      WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(input);
      if (controller != null) {
        controller.hide(WindowInsetsCompat.Type.ime());
        // Returning here skips the InputMethodManager fallback; without a controller, or when F is
        // false, the fallback runs.
        return;
      }
    }

    InputMethodManager imm =
      ContextCompat.getSystemService(input.getContext(), InputMethodManager.class);
    if (imm != null) {
      imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
    }
  }
}
