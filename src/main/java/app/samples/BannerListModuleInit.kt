package app.samples

import org.koin.core.module.Module

import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow
import com.caltano.platform.domain.bannerlist.DefaultBannerListFeatureInteractor
import com.caltano.platform.feature.core.bannerlist.koin.QualifiersKt
import com.caltano.platform.util.koin.set
import com.urbanairship.PreferenceData
import org.koin.dsl.module

internal val noOpBannerTextHandler: (String) -> Unit = {}

/**
 * Reads every stored preference row as a [PreferenceData].
 */
internal val loadAllPreferences: (SQLiteConnection) -> List<PreferenceData> = { connection ->
    val statement = connection.prepare("SELECT * FROM preferences")
    try {
        // Both column lookups throw if the result lacks _id or value, so a schema mismatch fails
        // before any row is read.
        val idIndex = getColumnIndexOrThrow(statement, "_id")
        val valueIndex = getColumnIndexOrThrow(statement, "value")
        val result = ArrayList<PreferenceData>()
        // step() returns false once rows run out; an empty table yields an empty list.
        while (statement.step()) {
            val key = statement.getText(idIndex)
            // A null column stays null rather than being read as text.
            val value = if (statement.isNull(valueIndex)) null else statement.getText(valueIndex)
            result.add(PreferenceData(key, value))
        }
        result
    } finally {
        // Runs even when a lookup or step throws, so the statement is always closed.
        statement.close()
    }
}

internal val noOpRowTextHandler: (String) -> Unit = {}

// The cashback history row's default tap action: it ignores the text.
internal val cashbackHistoryTextAction: (String) -> Unit = {}

/**
 * Koin module setup for banner list components.
 */
val bannerListInteractorModule = module {
    set(QualifiersKt.bannerListInteractorSetQualifier)
    single {
        DefaultBannerListFeatureInteractor()
    }
}

/**
 * The banner list module's lambdas in the order they stand above: 0 ignores a banner text, 1
 * loads the preferences, 2 ignores a row text (the Koin start-up also hands it a module, which
 * gets the banner list interactor bindings), 3 is the cashback history text action, and any other
 * kind installs the banner list interactor bindings.
 */
@Suppress("UNCHECKED_CAST")
class BannerListModuleInit(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> noOpBannerTextHandler(p1 as String)
        1 -> loadAllPreferences(p1 as SQLiteConnection)
        2 -> if (p1 is Module) p1.includes(bannerListInteractorModule) else noOpRowTextHandler(p1 as String)
        3 -> cashbackHistoryTextAction(p1 as String)
        else -> (p1 as Module).includes(bannerListInteractorModule)
    }
}
