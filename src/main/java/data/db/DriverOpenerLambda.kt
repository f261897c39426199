package data.db

import androidx.room.BaseRoomConnectionManager.DriverWrapper
import com.caltano.platform.domain.analytics.AnalyticsInteractorImpl
import org.koin.core.scope.Scope

class DriverOpenerLambda(val captured: Any?, val selector: Int) : () -> Any? {
	override fun invoke(): Any? {
		when (selector) {
			// Selector 0 opens an in-memory SQLite database; other selectors return the install-id
			// header pair.
			0 -> return (this.captured as DriverWrapper).open(":memory:")
		}
		val appInstallId = (this.captured as Scope).get<AnalyticsInteractorImpl>().appInstallId
		return Pair("X-Swiftly-App-InstallId", appInstallId)
	}
}
