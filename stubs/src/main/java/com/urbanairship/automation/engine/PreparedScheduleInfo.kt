// Stand-in for Airship's automation engine (com.urbanairship.automation.engine): see
// ../../Airship.kt. What a schedule was prepared with: its id ([a]), which the app's log lines name.
package com.urbanairship.automation.engine

import com.urbanairship.json.JsonMap
import com.urbanairship.json.JsonSerializable
import com.urbanairship.json.JsonValue

class PreparedScheduleInfo(@JvmField val a: String) : JsonSerializable {
    override fun toJsonValue(): JsonValue = JsonValue.wrap(JsonMap.newBuilder().put("schedule_id", a).build())
}
