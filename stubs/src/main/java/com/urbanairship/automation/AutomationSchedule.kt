// Stand-in for Airship's automation schedule (com.urbanairship.automation): see ../Airship.kt. A
// schedule's identifier ([a]) and the data it shows; an in-app message's data holds the message.
package com.urbanairship.automation

import com.urbanairship.iam.InAppMessage

class AutomationSchedule(@JvmField val a: String, val data: ScheduleData) {
    sealed class ScheduleData {
        class InAppMessageData(@JvmField val a: InAppMessage) : ScheduleData()
    }
}
