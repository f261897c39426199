/*
 * One-argument callback that ignores its argument. Each time it runs, it asks the OIDC login view
 * model to update its state through a newly created LoginSubmitStateMapper and then returns Unit.
 */
package app.state.mappers;

import com.caltano.platform.feature.identity.presentation.oidclogin.DefaultOIDCLoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OidcLoginStateUpdate implements Function1 {
    public final DefaultOIDCLoginViewModel viewModel;

    public OidcLoginStateUpdate(DefaultOIDCLoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object path) {
        this.viewModel.updateState((Function1) new LoginSubmitStateMapper());
        return Unit.INSTANCE;
    }
}
