/*
 * Loads two banner requests through the multiple-banner ad, with Koin supplying its IO dispatcher,
 * then drains the main looper so the ad calls answer. It checks that the banner that loaded is
 * reported and can be shown, and that the one without a placement id is reported as failed.
 */
package com.caltano.platform.xandr

import android.app.Application
import android.os.Looper
import com.caltano.platform.di.ioDispatcher
import com.caltano.platform.xandr.model.BannerAd
import com.caltano.platform.xandr.model.MultipleBannerAd
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultXandrMultipleBannerAdTest {
    @Before
    fun setUp() {
        // Dispatchers.Unconfined runs the ad's IO work on the calling thread until its first
        // suspension, so only the main looper's queue is left to drain.
        startKoin { modules(module { single<CoroutineDispatcher>(ioDispatcher) { Dispatchers.Unconfined } }) }
    }

    @After
    fun tearDown() {
        // Koin is stopped after each test because startKoin throws when a Koin application is
        // already started.
        stopKoin()
    }

    @Test
    fun loadAdsKeepsTheLoadedBannersAndReportsTheFailedOne() {
        val ad = DefaultXandrMultipleBannerAd(seatId = 1, adCount = 2)
        val loaded = mutableListOf<MultipleBannerAd>()
        val failed = mutableListOf<String>()
        val completed = mutableListOf<Unit>()
        ad.loadAds(
            context = RuntimeEnvironment.getApplication(),
            bannerAds = listOf(
                BannerAd("a", "a", listOf(320 to 50), 0, emptyMap()),
                // No placement id: the SDK refuses the request.
                BannerAd("", "", listOf(320 to 50), 0, emptyMap()),
            ),
            onAdsLoaded = { loaded += it },
            onAdClick = {},
            onAdLoadStart = {},
            onAdLoadSuccess = {},
            onAdLoadFailure = { placementId, _ -> failed += placementId },
            onAdImpressed = {},
            onMultiAdRequestCompleted = { completed += Unit },
            onMultiAdRequestFailed = {},
        )
        // The first answers, then the lazy load of the banner that loaded.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(MultipleBannerAd(1, true)), loaded)
        // The failing request is reported by its empty placement id.
        assertEquals(listOf(""), failed)
        // Completion is reported once for the whole two-banner request, not once per banner.
        assertEquals(1, completed.size)
        // show(0) gives the banner that loaded, whose pair's first value is "a".
        assertEquals("a", ad.show(0)?.first)
    }
}
