// Stand-in for Airship's frequency limit store (com.urbanairship.automation.limits.storage): see
// ../../../Airship.kt. The database and its reader, which the app only makes.
package com.urbanairship.automation.limits.storage

class FrequencyLimitDatabase_Impl
class FrequencyLimitDao_Impl(val database: FrequencyLimitDatabase_Impl)
