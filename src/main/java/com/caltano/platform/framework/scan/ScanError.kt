/*
 * Scan lookup failures: a missing product, or a GenericError carrying an optional Error.
 */
package com.caltano.platform.framework.scan

import com.caltano.platform.framework.errors.Error

sealed class ScanError {
    class ProductNotFound() : ScanError() {

        /**
         * Every ProductNotFound equals every other and hashes to 0, so it behaves like a value.
         */
        override fun equals(other: Any?): Boolean {
            return if(other is ProductNotFound) true else super.equals(other)
        }

        override fun hashCode(): Int {
            return 0
        }

        override fun toString(): String {
            return "ProductNotFound(message=null)"
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    data class GenericError(val error: Error?) : ScanError()
}
