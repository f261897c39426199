/*
 * Zero-argument callback whose behaviour is chosen by an integer kind fixed at construction. The
 * two Object slots are cast to different types depending on that kind, so the caller must pair
 * each kind with arguments of the right types. Kind 0 returns Unit, and every other kind returns a
 * String.
 */
package app.shoppinglist.ui;

import androidx.compose.ui.focus.FocusOwner;
import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.urbanairship.http.Request;
import com.urbanairship.json.JsonSerializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// kind 0 hides the keyboard and clears focus; any other kind builds a log message
public final class KeyboardDismissAction implements Function0 {
    /**
     * Only 0 selects the keyboard and focus branch; every other value, including negatives, takes
     * the message branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public KeyboardDismissAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // These casts throw ClassCastException if first and second do not match the
                    // types this kind expects.
                    SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) first;
                    FocusOwner focusOwner = (FocusOwner) second;
                    // A null keyboard controller is allowed and simply skipped, but focusOwner is
                    // used without a null check, so it must be non-null.
                    if (keyboardController != null) {
                        ((DelegatingSoftwareKeyboardController) keyboardController).hide();
                    }
                    focusOwner.clearFocus(false);
                    return Unit.INSTANCE;
                }
            default:
                {
                    JsonSerializable payload = (JsonSerializable) first;
                    Request request = (Request) second;
                    // Plain string concatenation renders a null payload or request as "null"
                    // rather than throwing.
                    return "Resending opt-in for contact channel with payload " + payload + " request: " + request;
                }
        }
    }
}
