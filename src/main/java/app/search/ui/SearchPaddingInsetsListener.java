package app.search.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

public final class SearchPaddingInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {
  public final SearchView searchView;

  public SearchPaddingInsetsListener(SearchView searchView) {
     this.searchView = searchView;
  }

  @NonNull
  @Override
  public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, WindowInsetsCompat insets, @NonNull ViewUtils.RelativePadding initialPadding) {
    // Padding is rebuilt from initialPadding on every call, so repeated dispatches do not stack.
    boolean isRtl = ViewUtils.isLayoutRtl(this.searchView.g);
    // In RTL the a and c values trade places, so start and end follow the layout direction.
    int start = isRtl ? initialPadding.c : initialPadding.a;
    int end = isRtl ? initialPadding.a : initialPadding.c;
    // Use padding for start and end since RTL flipping does not apply padding
    // automatically by default.
    Insets systemInsets = insets.getInsets(647);

    // Apply left/right padding so the contents don't overlap with the system UI.
    this.searchView.g.setPadding(
      start + systemInsets.left,
      initialPadding.b,
      end + systemInsets.right,
      initialPadding.d
    );

    // Top and bottom keep their initial values. The insets are returned unconsumed.
    return insets;
  }
}
