package app.mapping.account

import com.caltano.platform.data.shopperaccount.mapping.toDomain
import com.caltano.platform.swiftlyservice.consumer.model.AccountValue
import kotlin.jvm.functions.Function1

class AccountToDomainMapper : Function1<AccountValue, Any?> {

    override fun invoke(original: AccountValue): Any? {
        // The result is typed Any?, so callers must cast it.
        return original.toDomain()
    }
}
