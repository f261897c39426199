package app.viewmodel.intents;

import com.caltano.platform.feature.identity.presentation.tenantlogin.AndroidTenantForgotPasswordViewModel;
import com.caltano.platform.feature.identity.presentation.tenantlogin.forgotpassword.TenantForgotPasswordIntent;
import com.caltano.platform.feature.webview.presentation.DefaultWebViewViewModel;
import com.caltano.platform.feature.webview.presentation.WebViewIntent;
import com.caltano.platform.framework.mvi.ScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback that forwards a fixed intent to the view model it holds, chosen by
 * classId. Case 0 sends a web error dialog dismiss to a DefaultWebViewViewModel. Any other value
 * sends a sign-in press to an AndroidTenantForgotPasswordViewModel.
 */
public final class IntentDispatcher implements Function0 {
    /**
     * Must match the concrete type of viewModel, because each case casts it; a mismatch throws
     * ClassCastException.
     */
    public final int classId;
    public final ScreenViewModel viewModel;

    public IntentDispatcher(ScreenViewModel model, int i) {
        this.classId = i;
        this.viewModel = model;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                ((DefaultWebViewViewModel) this.viewModel).onIntent(WebViewIntent.OnWebErrorDialogDismissClicked.INSTANCE);
                // Returns Unit, so the callback's value carries no data.
                return Unit.INSTANCE;
            default:
                ((AndroidTenantForgotPasswordViewModel) this.viewModel).onIntent(TenantForgotPasswordIntent.OnSignInPressed.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
