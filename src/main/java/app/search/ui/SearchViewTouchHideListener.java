package app.search.ui;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewTouchHideListener implements View.OnTouchListener {
  public final SearchView searchView;

  public SearchViewTouchHideListener(SearchView searchView) {
    this.searchView = searchView;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // Clear focus and hide keyboard when the soft input mode is adjustNothing.
    if (this.searchView.isAdjustNothingSoftInputMode()) {
      this.searchView.clearFocusAndHideKeyboard();
    }
    // Returns false so the view's normal touch handling still runs, whether or not the keyboard
    // was hidden.
    return false;
  }
}
