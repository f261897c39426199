/*
 * Supplies a value on demand, chosen by kind. Kind 0 treats value as a Koin scope and resolves the
 * navigation router bound to the flyer-fullscreen qualifier. Any other kind treats value as a
 * String and builds a retry log message.
 */
package app.automation2;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import app.logging.StringConcat2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class PreprocessingChangeSupplier implements Function0 {
    public final int kind;
    public final Object value;

    public PreprocessingChangeSupplier(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The lookup runs on every invoke, not at construction.
                return (BaseNavigationRouter) ((Scope) this.value).get(Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), QualifiersKt.getFlyerFullscreenNavigationRouter(), null);
            default:
                return StringConcat2.concat2("Trigger data has changed since preprocessing, retrying ", (String) this.value);
        }
    }
}
