/*
 * Packs five unrelated no-argument results into one function class, picked by the kind given at
 * construction. The stored object is cast to a type that matches the kind, so the object and the
 * kind must be paired correctly, or invoke throws ClassCastException.
 */
package androidx.room;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import com.caltano.platform.framework.ui.navigation.sso.SsoScreenType.GoogleSignIn;
import com.urbanairship.embedded.AirshipEmbeddedView;

import app.logging.StringConcat3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class d_2 implements Function0 {
    public final int a;
    public final Object b;

    public d_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.a;
        Object obj = this.b;
        switch (i) {
            case 0:
                InvalidationTracker invalidationTracker = (InvalidationTracker) obj;
                // True when the database is not in compatibility mode, and otherwise true only if
                // it is already open internally.
                return Boolean.valueOf(!invalidationTracker.database.inCompatibilityMode() || invalidationTracker.database.isOpenInternal$room_runtime());
            case 1:
                return StringConcat3.concat("Drawable ", (String) obj, " no longer exists.");
            case 2:
                ((Function1) obj).invoke(GoogleSignIn.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                return StringConcat3.concat("(embeddedId: '", ((AirshipEmbeddedView) obj).g, "')");
            default:
                // Every kind outside 0 to 3 lands here, negative values included, so the object
                // must be a TextFieldSelectionManager; the result is the negation of its B field.
                return Boolean.valueOf(!((TextFieldSelectionManager) obj).B);
        }
    }
}
