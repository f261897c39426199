package app.ui.lambdas2

import com.caltano.platform.data.loyalty.rebates.DefaultRebatesRemoteDataSource
import com.caltano.platform.swiftlyservice.loyalty.model.BonusOffersResponse

/**
 * Maps a [BonusOffersResponse] through [DefaultRebatesRemoteDataSource] when created with a source;
 * created without one, it accepts a string and does nothing.
 */
internal class BonusOffersMapper : (Any?) -> Any? {
    private val mode: Int
    private var source: DefaultRebatesRemoteDataSource? = null

    constructor() {
        mode = 1
    }

    constructor(source: DefaultRebatesRemoteDataSource) {
        mode = 0
        this.source = source
    }

    /**
     * Mode 0 needs a BonusOffersResponse, or the cast throws ClassCastException. Any other mode
     * ignores its input and returns Unit.
     */
    override fun invoke(value: Any?): Any? = when (mode) {
        0 -> with(source!!) { (value as BonusOffersResponse).toDomain() }
        else -> Unit
    }
}
