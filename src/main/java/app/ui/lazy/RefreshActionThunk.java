/*
 * Function0 whose kind picks one of three actions on captured. Kind 0 sends a refresh intent to an
 * MVI view model, and kind 1 resolves the router bound under
 * QualifiersKt.getRewardsNavigationRouter() from a Koin scope. Any kind other than 0 or 1 sets a
 * boolean Compose state to false.
 */
package app.ui.lazy;

import androidx.compose.runtime.MutableState;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.framework.mvi.CommonIntent;
import com.caltano.platform.framework.mvi.CommonIntent.OnRefresh;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class RefreshActionThunk implements Function0 {
    // Selects which action invoke() runs on the captured object.
    public final int kind;
    public final Object captured;

    public RefreshActionThunk(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.captured;
        switch (i) {
            case 0:
                ((MviViewModelWrapper) obj).onIntent(CommonIntent.OnRefresh.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                Scope scope = (Scope) obj;
                StringQualifier qualifier = QualifiersKt.getRewardsNavigationRouter();
                return (BaseNavigationRouter) scope.get(Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), qualifier, null);
            default:
                ((MutableState) obj).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
