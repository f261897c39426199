// Stand-in for Airship's clock (com.urbanairship.util): see ../Airship.kt. It tells the time that
// the SDK's parts stamp their changes with.
package com.urbanairship.util

open class Clock {
    open fun currentTimeMillis(): Long = System.currentTimeMillis()
}
