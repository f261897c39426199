// Stand-in for Airship's JSON values (com.urbanairship.json), part of the Airship SDK that no
// registry serves. Values are parsed from and written to JSON text for real (through org.json),
// and read back by the typed getters the app calls.
package com.urbanairship.json

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

class JsonException(message: String?, cause: Throwable? = null) : Exception(message, cause)

interface JsonSerializable {
    fun toJsonValue(): JsonValue
}

/** A JSON value: null, a string, a number, a boolean, a JsonMap or a JsonList. */
class JsonValue private constructor(val value: Any?) : JsonSerializable {
    val isNull: Boolean get() = value == null
    val isString: Boolean get() = value is String
    val isNumber: Boolean get() = value is Number
    val isBoolean: Boolean get() = value is Boolean
    val isJsonMap: Boolean get() = value is JsonMap
    val isJsonList: Boolean get() = value is JsonList

    fun getString(): String? = value as? String
    fun getString(defaultValue: String): String = value as? String ?: defaultValue
    fun optString(): String = value as? String ?: ""
    fun requireString(): String = value as? String ?: throw JsonException("Expected string: $this")

    fun getBoolean(defaultValue: Boolean): Boolean = value as? Boolean ?: defaultValue
    fun getInt(defaultValue: Int): Int = (value as? Number)?.toInt() ?: defaultValue
    fun getLong(defaultValue: Long): Long = (value as? Number)?.toLong() ?: defaultValue
    fun getDouble(defaultValue: Double): Double = (value as? Number)?.toDouble() ?: defaultValue
    fun getNumber(): Number? = value as? Number

    fun getMap(): JsonMap? = value as? JsonMap
    fun optMap(): JsonMap = value as? JsonMap ?: JsonMap.EMPTY_MAP
    fun requireMap(): JsonMap = value as? JsonMap ?: throw JsonException("Expected map: $this")

    val list: JsonList? get() = value as? JsonList
    fun optList(): JsonList = value as? JsonList ?: JsonList.EMPTY_LIST
    fun requireList(): JsonList = value as? JsonList ?: throw JsonException("Expected list: $this")

    override fun toJsonValue(): JsonValue = this

    /**
     * Every pair of numbers is compared as doubles in this stub, so whole numbers above 2^53 can
     * match when they differ (9007199254740993 and 9007199254740992 both become 9007199254740992.0
     * and count as equal). Airship compares two whole numbers as longs and would find these
     * unequal. It compares as doubles only when either value is a double.
     */
    override fun equals(other: Any?): Boolean = other is JsonValue && when {
        value is Number && other.value is Number -> value.toDouble() == other.value.toDouble()
        else -> value == other.value
    }

    override fun hashCode(): Int = if (value is Number) value.toDouble().hashCode() else value?.hashCode() ?: 0

    /** This value as JSON text. */
    override fun toString(): String = when (value) {
        null -> "null"
        is String -> JSONObject.quote(value)
        is JsonMap, is JsonList -> value.toString()
        else -> value.toString()
    }

    companion object {
        @JvmField val NULL = JsonValue(null)

        /** Wraps strings, numbers, booleans, maps, collections, arrays and serializables. */
        @JvmStatic
        @Throws(JsonException::class)
        fun wrap(any: Any?): JsonValue = when (any) {
            null, JSONObject.NULL -> NULL
            is JsonValue -> any
            is JsonMap, is JsonList -> JsonValue(any)
            is JsonSerializable -> any.toJsonValue()
            is String, is Boolean -> JsonValue(any)
            is Double -> if (any.isNaN() || any.isInfinite()) throw JsonException("Invalid number: $any") else JsonValue(any)
            is Float -> wrap(any.toDouble())
            is Number -> JsonValue(any)
            is Char -> JsonValue(any.toString())
            is Map<*, *> -> JsonValue(JsonMap(any.entries.associate { (k, v) -> k.toString() to wrap(v) }))
            is Collection<*> -> JsonValue(JsonList(any.map { wrap(it) }))
            is Array<*> -> wrap(any.toList())
            is JSONObject -> wrap(any.keys().asSequence().associateWith { any.opt(it) })
            is JSONArray -> wrap((0 until any.length()).map { any.opt(it) })
            else -> throw JsonException("Unsupported value: ${any.javaClass.name}")
        }

        /** Like wrap, but a value that can't be wrapped becomes NULL. */
        @JvmStatic
        fun wrapOpt(any: Any?): JsonValue = try { wrap(any) } catch (e: JsonException) { NULL }

        @JvmStatic
        @Throws(JsonException::class)
        fun parseString(json: String?): JsonValue {
            if (json.isNullOrEmpty()) return NULL
            return try {
                wrap(JSONTokener(json).nextValue())
            } catch (e: JSONException) {
                throw JsonException("Unable to parse string", e)
            }
        }
    }
}

class JsonMap(map: Map<String, JsonValue>?) : Iterable<Map.Entry<String, JsonValue>>, JsonSerializable {
    val map: Map<String, JsonValue> = LinkedHashMap(map ?: emptyMap())

    val size: Int get() = map.size
    fun isEmpty(): Boolean = map.isEmpty()
    fun containsKey(key: String): Boolean = map.containsKey(key)
    fun keySet(): Set<String> = map.keys
    fun entrySet(): Set<Map.Entry<String, JsonValue>> = map.entries
    fun values(): Collection<JsonValue> = map.values

    operator fun get(key: String): JsonValue? = map[key]
    fun opt(key: String): JsonValue = map[key] ?: JsonValue.NULL
    fun require(key: String): JsonValue = map[key]?.takeUnless { it.isNull } ?: throw JsonException("Missing required field: $key")

    override fun iterator(): Iterator<Map.Entry<String, JsonValue>> = map.entries.iterator()
    override fun toJsonValue(): JsonValue = JsonValue.wrapOpt(this)
    override fun equals(other: Any?): Boolean = other is JsonMap && map == other.map
    override fun hashCode(): Int = map.hashCode()
    override fun toString(): String = map.entries.joinToString(",", "{", "}") { (k, v) -> JSONObject.quote(k) + ":" + v }

    class Builder {
        private val map = LinkedHashMap<String, JsonValue>()

        fun put(key: String, value: Any?) = apply { JsonValue.wrapOpt(value).takeUnless { it.isNull }?.let { map[key] = it } ?: map.remove(key) }
        fun putOpt(key: String, value: Any?) = put(key, value)
        fun putAll(other: JsonMap) = apply { other.forEach { (k, v) -> put(k, v) } }
        fun build() = JsonMap(map)
    }

    companion object {
        @JvmField val EMPTY_MAP = JsonMap(null)

        @JvmStatic fun newBuilder() = Builder()
    }
}

class JsonList(list: List<JsonValue>?) : Iterable<JsonValue>, JsonSerializable {
    val list: List<JsonValue> = ArrayList(list ?: emptyList())
    /** The values ([list]). */
    @JvmField val a: List<JsonValue> = this.list

    val size: Int get() = list.size
    fun isEmpty(): Boolean = list.isEmpty()
    operator fun get(index: Int): JsonValue = list[index]

    override fun iterator(): Iterator<JsonValue> = list.iterator()
    override fun toJsonValue(): JsonValue = JsonValue.wrapOpt(this)
    override fun equals(other: Any?): Boolean = other is JsonList && list == other.list
    override fun hashCode(): Int = list.hashCode()
    override fun toString(): String = list.joinToString(",", "[", "]")

    companion object {
        @JvmField val EMPTY_LIST = JsonList(null)
    }
}
