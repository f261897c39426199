/*
 * Three deferred actions behind one Function0, selected by kind. Kind 0 sends a back-press intent
 * to an MVI view model, kind 1 does a Koin lookup of a navigation router, and any other kind
 * creates a data-access object for a frequency-limit database. Each branch casts captured to its
 * own type, so the object and the kind must be chosen together.
 */
package app.ui.lazy;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.framework.mvi.CommonIntent;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.urbanairship.automation.limits.storage.FrequencyLimitDao_Impl;
import com.urbanairship.automation.limits.storage.FrequencyLimitDatabase_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class FrequencyLimitDaoThunk implements Function0 {
    // Selects which action invoke() runs on the captured object.
    public final int kind;
    public final Object captured;

    public FrequencyLimitDaoThunk(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.captured;
        switch (i) {
            case 0:
                ((MviViewModelWrapper) obj).onIntent(CommonIntent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                Scope scope = (Scope) obj;
                StringQualifier qualifier = QualifiersKt.getCashbackNavigationRouter();
                // Asks the Koin scope for the BaseNavigationRouter registered under the qualifier
                // from QualifiersKt.getCashbackNavigationRouter(), with no parameters.
                return (BaseNavigationRouter) scope.get(Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), qualifier, null);
            default:
                FrequencyLimitDatabase_Impl frequencyLimitDatabase_Impl = (FrequencyLimitDatabase_Impl) obj;
                // Each call in this branch builds a new DAO over the captured database; nothing is
                // cached here.
                return new FrequencyLimitDao_Impl(frequencyLimitDatabase_Impl);
        }
    }
}
