/*
 * Runnable that, when run, passes the stored side sheet behavior and state to SideSheetBehavior.a.
 */
package sidesheet;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetStateRunnable implements Runnable {
    public final SideSheetBehavior behavior;
    public final int state;

    public SideSheetStateRunnable(SideSheetBehavior sideSheetBehavior, int i) {
        this.behavior = sideSheetBehavior;
        this.state = i;
    }

    @Override
    public final void run() {
        SideSheetBehavior.a(this.behavior, this.state);
    }
}
