/*
 * Bundles three zero-argument suppliers behind one Function0, picked by kind. Kind 0 builds an
 * Airship layout-load failure message from a captured exception. Kind 1 hands a captured
 * MessageListItemAnimator to a static helper on that class. Any other kind resolves the inbox
 * navigation router from a captured Koin scope.
 */
package app.inbox.callbacks;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.urbanairship.messagecenter.ui.widget.MessageListItemAnimator;

import app.logging.StringConcat2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class AirshipLayoutFailureSupplier implements Function0 {
    // Selects which of the merged supplier bodies runs.
    public final int kind;
    // Value the selected body works on.
    public final Object captured;

    public AirshipLayoutFailureSupplier(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        // Nothing checks that captured matches kind, so a mismatched object fails with
        // ClassCastException only when invoke runs, not at construction.
        switch (this.kind) {
            case 0:
                return StringConcat2.concat2("Failed to load Airship layout: ", ((Exception) this.captured).getMessage());
            case 1:
                return MessageListItemAnimator.b((MessageListItemAnimator) this.captured);
            default:
                Scope scope = (Scope) this.captured;
                StringQualifier qualifier = QualifiersKt.getInboxNavigationRouter();
                return scope.get(Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), qualifier, null);
        }
    }
}
