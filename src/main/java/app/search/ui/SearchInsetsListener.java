/*
 * Window insets listener that hands each insets update to the static SearchView.a together with
 * the held search view.
 */
package app.search.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

public final class SearchInsetsListener implements OnApplyWindowInsetsListener {
  public final SearchView searchView;

  public SearchInsetsListener(SearchView searchView) {
    this.searchView = searchView;
  }

  @NonNull
  @Override
  public WindowInsetsCompat onApplyWindowInsets(@NonNull View v,
    WindowInsetsCompat insets) {
    SearchView.a(this.searchView, insets);
    // Insets are returned as received, so they stay available to other views.
    return insets;
  }
}
