/*
 * Wraps two unrelated actions in one Function0 chosen by kind. Kind 0 looks up the
 * BaseNavigationRouter bound to the PrireTix router qualifier in the Koin scope held in target and
 * returns it. Any other kind sends OnConfirmClicked to the force-update view model held in target
 * and returns Unit.
 */
package app.di.definitions2;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.feature.forceupdate.presentation.AndroidForceUpdateViewModel;
import com.caltano.platform.feature.forceupdate.presentation.ForceUpdateIntent;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class ForceUpdateConfirmLambda implements Function0 {
    public final int kind;
    /**
     * Must be a Scope when kind is 0 and an AndroidForceUpdateViewModel otherwise; a mismatch
     * throws ClassCastException inside invoke.
     */
    public final Object target;

    public ForceUpdateConfirmLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Scope scope = (Scope) target;
                StringQualifier stringQualifier = QualifiersKt.getPrireTixNavigationRouter();
                return (BaseNavigationRouter) scope.get(Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), stringQualifier, null);
            default:
                ((AndroidForceUpdateViewModel) target).onIntent(ForceUpdateIntent.OnConfirmClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
