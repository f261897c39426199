/*
 * Accessibility action that moves a side sheet to a fixed target state when performed, ignoring
 * any command arguments.
 */
package sidesheet;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetAccessibilityCommand implements AccessibilityViewCommand {
    public final SideSheetBehavior behavior;
    public final int state;

    public SideSheetAccessibilityCommand(SideSheetBehavior sideSheetBehavior, int i) {
        this.behavior = sideSheetBehavior;
        this.state = i;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        return perform(view);
    }

    /**
     * Always reports the action as handled by returning true after calling setState with the
     * stored state.
     */
    public final boolean perform(View view) {
        this.behavior.setState(this.state);
        return true;
    }
}
