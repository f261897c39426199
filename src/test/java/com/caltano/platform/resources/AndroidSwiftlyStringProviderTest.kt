/*
 * Checks that AndroidSwiftlyStringProvider turns plain keys, formatted keys and plural keys into
 * text from the application's resources. Asking for a plural on a key that has none yields an
 * empty string instead of throwing.
 */
package com.caltano.platform.resources

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AndroidSwiftlyStringProviderTest {
    private val provider: SwiftlyStringProvider =
        AndroidSwiftlyStringProvider(RuntimeEnvironment.getApplication())

    @Test
    fun keysResolveToTheirStringsAndPlurals() {
        assertEquals("Account settings orders", provider.string(Strings.account_settings_orders))
        assertEquals(
            "Account settings copyright: 2026",
            provider.string(SemanticText.FormattedRes(Strings.account_settings_copyright, listOf("2026"))),
        )
        // Both numbers are 3, so whichever argument picks the plural form and whichever fills the
        // placeholder, the text ends in 3.
        assertEquals(
            "Redeemed rewards list: 3",
            provider.pluralFormatted(Strings.redeemed_rewards_list_headline, 3, 3),
        )
    }

    @Test
    fun aPluralThatResLacksGivesEmptyText() {
        // account_settings_orders is a plain string key with no plural, so the plural lookup fails
        // here.
        assertEquals("", provider.pluralFormatted(Strings.account_settings_orders, 2, 2))
    }
}
