@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.debugmenu.token

import androidx.compose.ui.text.ParagraphInfo
import com.caltano.platform.data.federatedcontent.impl.toDomain
import com.caltano.platform.feature.debugmenu.presentation.tokenoverride.TokenOverrideModelState
import com.caltano.platform.swiftlyservice.federatedcontent.model.SwiftlyFeaturedCardList
import text.builders.IntCharAppender

internal class TokenOverrideMapper(private val selector: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? = when (selector) {
        0 -> (it as TokenOverrideModelState).copy(accessTokenOverride = null)
        1 -> {
            val info = it as ParagraphInfo
            // For a startIndex of 3 the builder already holds "[3, " when endIndex and ')' are
            // handed to the appender.
            IntCharAppender.appendIntChar(
                StringBuilder("[").append(info.startIndex).append(", "),
                info.endIndex,
                ')',
            )
        }
        else -> (it as SwiftlyFeaturedCardList).toDomain()
    }
}
