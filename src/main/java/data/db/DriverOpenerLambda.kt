package data.db

import com.caltano.platform.domain.analytics.AnalyticsInteractorImpl
import org.koin.core.scope.Scope

class DriverOpenerLambda(val captured: Any?, val selector: Int) : () -> Any? {
	override fun invoke(): Any? {
		// Selectors return the install-id header pair. (Selector 0, a copy of a newer Room's
		// in-memory driver opener, is left out: the served Room has no such class.)
		val appInstallId = (this.captured as Scope).get<AnalyticsInteractorImpl>().getAppInstallId()
		return Pair("X-Swiftly-App-InstallId", appInstallId)
	}
}
