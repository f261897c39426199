/*
 * Resolves TenantLoginViewModel from the given Scope and returns it wrapped in
 * AndroidTenantLoginViewModel. A new wrapper is built on every invocation, and the
 * ParametersHolder is ignored.
 */
package app.di.definitions2

import com.caltano.platform.feature.identity.presentation.tenantlogin.AndroidTenantLoginViewModel
import com.caltano.platform.feature.identity.presentation.tenantlogin.TenantLoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TenantLoginDefinition : Function2<Scope, ParametersHolder, AndroidTenantLoginViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = AndroidTenantLoginViewModel(
        p1.get<TenantLoginViewModel>(),
    )
}
