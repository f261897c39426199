/*
 * Click handler that empties the text in the search view's k field, then asks the search view to
 * refocus and show the keyboard if needed.
 */
package app.search.ui;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchClearClickListener implements View.OnClickListener {
  public final SearchView searchView;

  public SearchClearClickListener(SearchView searchView) {
    this.searchView = searchView;
  }

  @Override
  public void onClick(View v) {
    this.searchView.k.setText("");
    this.searchView.requestFocusAndShowKeyboardIfNeeded();
  }
}
