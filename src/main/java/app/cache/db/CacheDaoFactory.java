/*
 * Supplies either the stored database object or a data access object built on it, with the choice
 * fixed by the variant given at construction.
 */
package app.cache.db;

import com.urbanairship.cache.CacheDao_Impl;
import com.urbanairship.cache.CacheDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class CacheDaoFactory implements Function0 {

    public final int variant;
    public final Object database;

    public CacheDaoFactory(Object obj, int i) {
        this.variant = i;
        this.database = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 returns the database unchanged. Every other variant casts it to
        // CacheDatabase_Impl, which throws ClassCastException for any other type, and builds a new
        // CacheDao_Impl on each call.
        switch (this.variant) {
            case 0:
                return this.database;
            default:
                CacheDatabase_Impl databaseImpl = (CacheDatabase_Impl) this.database;
                return new CacheDao_Impl(databaseImpl);
        }
    }
}
