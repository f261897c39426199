/*
 * Maps an integer selector to one of several unrelated one-argument operations, each casting its
 * argument to the type its branch expects: counting activated challenges, registering a Koin
 * singleton, a no-op on a String, summing stored event sizes, rebuilding a SpanStyle from a saved
 * list, or setting showHelpCarousel to false on age-verification state. The selector is fixed at
 * construction, so an instance always runs the same branch. Any selector not listed, including
 * negative ones, falls through to the age-verification copy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.function.dispatch

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit
import androidx.sqlite.SQLiteConnection
import app.di.definitions3.SaverAndPreviewDefinitions
import com.caltano.platform.domain.loyalty.models.challenges.Challenge
import com.caltano.platform.domain.loyalty.models.challenges.ChallengeStatus
import com.caltano.platform.feature.presentation.age_verification.AgeVerificationDetailsModelState
import com.caltano.platform.framework.data.network.AndroidNetworkErrorChecker
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState
import org.koin.core.module.Module

class SelectorFunction(private val selector: Int) : (Any?) -> Any? {
    /**
     * The casts are unchecked, so a p1 of the wrong type throws ClassCastException. For
     * List<Challenge> only the List itself is checked, so a wrong element type fails later, inside
     * count.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        when (selector) {
            0 -> (p1 as List<Challenge>).count { it.status == ChallengeStatus.Activated }
            1 -> {
                (p1 as Module).single<AndroidNetworkErrorChecker> {
                    // Koin runs this body only when the checker is first resolved, not at
                    // registration. It forwards the scope and parameters and casts the result.
                    SaverAndPreviewDefinitions(0)(this, it) as AndroidNetworkErrorChecker
                }
                // The branch returns Unit because registering the definition is only a side effect
                // on the module.
                Unit
            }

            // The no-op default of the failed coupon card's button action
            2 -> {
                p1 as String
                Unit
            }

            // SUM without GROUP BY yields one row, so step() normally succeeds, and the 0 fallback
            // covers the no-row case. use closes the statement even if reading throws. toInt()
            // keeps only the low 32 bits, so totals above Int.MAX_VALUE wrap around.
            3 -> (p1 as SQLiteConnection).prepare("SELECT SUM(eventSize) FROM events")
                .use { if (it.step()) it.getLong(0).toInt() else 0 }

            // Restores a SpanStyle from its saved list; `false` marks an unspecified value,
            // and the font family (index 5) is not restored.
            4 -> (p1 as List<Any?>).let { values ->
                SpanStyle(
                    color = values[0]?.let { if (it == false) Color.Unspecified else Color(it as Int) } as Color,
                    fontSize = TextUnit.Saver.restore(values[1]!!)!!,
                    fontWeight = values[2]?.let { if (it == false) null else FontWeight.Saver.restore(it) },
                    fontStyle = values[3] as FontStyle?,
                    fontSynthesis = values[4] as FontSynthesis?,
                    fontFeatureSettings = values[6] as String?,
                    letterSpacing = TextUnit.Saver.restore(values[7]!!)!!,
                    baselineShift = values[8]?.let { if (it == false) null else BaselineShift.Saver.restore(it) },
                    textGeometricTransform = values[9]?.let { if (it == false) null else TextGeometricTransform.Saver.restore(it) },
                    localeList = values[10]?.let { if (it == false) null else LocaleList.Saver.restore(it) },
                    background = values[11]?.let { if (it == false) Color.Unspecified else Color(it as Int) } as Color,
                    textDecoration = values[12]?.let { if (it == false) null else TextDecoration.Saver.restore(it) },
                    shadow = values[13]?.let { if (it == false) null else Shadow.Saver.restore(it) })
            }


            else -> (p1 as AgeVerificationDetailsModelState).copy(showHelpCarousel = false)
        }
}
