/*
 * Runnable that, whenever run, asks the captured view to be measured and laid out again through
 * requestLayout, and changes no other state.
 */
package app.bottombar;

import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class ViewLayoutRunner implements Runnable {
    public final /* synthetic */ View view;

    public ViewLayoutRunner(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        View view = this.view;
        int bottomAppBarField = BottomAppBar.z0;
        view.requestLayout();
    }
}
