package app.navigation.listener;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;

/**
 * Listener that is set on the navigation bar item, and navigates to the selected navigation item. This is used to bind the
 * navigation bar item to the navigation controller, so that when the navigation item is selected, the navigation
 * controller navigates to the selected destination.
 */
public final class NavControllerItemListener implements NavigationBarView.OnItemSelectedListener {
  public final NavController navController;

  public NavControllerItemListener(NavController navController) {
    this.navController = navController;
  }

  @Override
  public boolean onNavigationItemSelected(MenuItem item) {
    // The returned value decides whether the bar shows the item as selected. It is false when
    // NavigationUI could not navigate to a destination for this item.
    return NavigationUI.onNavDestinationSelected(item, navController);
  }
}
