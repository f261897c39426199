/*
 * Builds the home page data source from the routes API resolved in the scope; the home page
 * repository is built in turn on this data source.
 */
package app.di.home

import com.caltano.platform.data.homepage.impl.DefaultHomePageDataSource
import com.caltano.platform.swiftlyservice.homepage.api.HomepageRoutesApi
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class HomePageDataSourceDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        return DefaultHomePageDataSource(scope.get<HomepageRoutesApi>())
    }
}
