// Stand-in for Airship's in-app message (com.urbanairship.iam): see ../Airship.kt. Only its name ([a]).
package com.urbanairship.iam

class InAppMessage(@JvmField val a: String)
