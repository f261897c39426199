// Stand-in for Airship's JavaScript environment (com.urbanairship.javascript): see ../Airship.kt.
// It writes the script that gives a web page its getters: each returns the value it was given.
package com.urbanairship.javascript

import org.json.JSONObject

class JavaScriptEnvironment private constructor(private val getters: List<Pair<String, String?>>) {
    /** The script that defines window._UAirship with one function a getter. */
    fun getJavaScript(): String = getters.joinToString("", "var _UAirship = {};") { (name, value) ->
        "_UAirship.$name = function(){return ${if (value == null) "null" else JSONObject.quote(value)};};"
    } + "window._UAirship = _UAirship;"

    class Builder {
        private val getters = mutableListOf<Pair<String, String?>>()

        fun addGetter(functionName: String, value: String?) = apply { getters += functionName to value }
        fun build() = JavaScriptEnvironment(getters.toList())
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}
