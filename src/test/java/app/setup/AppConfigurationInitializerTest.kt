/*
 * Runs the initializer on a fresh builder and checks the tile list it leaves there.
 */
package app.setup

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.caltano.platform.app.sdk.AndroidEnvironmentSwitcher
import com.caltano.platform.framework.config.AppConfigurationBuilder
import com.caltano.platform.framework.config.EnvironmentSwitcherConfiguration
import com.caltano.platform.framework.config.NavTileType
import com.caltano.savemart.overrides.AndroidPlatformConfigurator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The app's configuration as App builds it at start.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppConfigurationInitializerTest {
    @Test
    fun theNavTileMenuHoldsTheShippedTilesInOrder() {
        val switcher = AndroidEnvironmentSwitcher(
            ApplicationProvider.getApplicationContext(),
            EnvironmentSwitcherConfiguration("PROD", listOf("PROD"), false),
        )
        val builder = AppConfigurationBuilder()
        // The initializer fills the builder in place, so the builder is read afterwards.
        AppConfigurationInitializer(AndroidPlatformConfigurator(switcher))(builder)

        // The !! fails the test with a NullPointerException if the initializer set no menu
        // configuration.
        val tiles = builder.dalreRoMenuConfiguration!!.dalreRo
        assertEquals(4, tiles.size)
        // The cast fails the test with a ClassCastException unless the first tile is Shop.
        assertEquals("https://shop.grocer.example/store/grocer/storefront", (tiles[0] as NavTileType.Shop).url)
        // The remaining three are compared by equality, in this exact order.
        assertEquals(listOf(NavTileType.Coupons, NavTileType.WeeklyAds, NavTileType.Products), tiles.drop(1))
    }
}
