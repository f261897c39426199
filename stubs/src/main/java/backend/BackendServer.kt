/*
 * Stand-in for the app's backend platform API, which can't be had here: the services that the
 * API clients of com.caltano.platform.swiftlyservice call (loyalty coupons, rebates, rewards,
 * challenges, wallet, products, taxonomy, search, shopping list, shopping cart and addresses,
 * stores, flyers, home page, brand pages, ad segments, consumer account, telemetry).
 *
 * A small HTTP server on 127.0.0.1 (port 0 takes a free one) that answers those routes with JSON
 * in the shapes that the API models decode. It is seeded with a little data of its own and keeps
 * what the app sends (a clipped coupon, a shopping-list item, a cart line, an address) in memory,
 * so that a later read shows it. The app reaches it through its own base URL configuration; run
 * `main` to start one and print its base URL.
 */
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class BackendServer(port: Int = 0) {

    /** One request as the handlers see it: path parameters, query values and the parsed body. */
    class Call(val path: Map<String, String>, val query: Map<String, List<String>>, val body: JsonElement?, val bearer: String? = null) {
        fun query(name: String): String? = query[name]?.firstOrNull()
        fun queryList(name: String): List<String> = query[name].orEmpty().flatMap { it.split(",") }.filter { it.isNotEmpty() }
        fun bodyString(name: String): String? = (body as? JsonObject)?.get(name)?.let { (it as? JsonPrimitive)?.content }
    }

    /** [location]: where a redirect (a 302) sends the caller. */
    class Reply(val status: Int, val json: JsonElement, val location: String? = null)

    private class Route(val method: String, template: String, val handler: (Call) -> Reply) {
        val names = Regex("\\{([^}]+)}").findAll(template).map { it.groupValues[1] }.toList()
        val regex = Regex(template.replace(Regex("\\{[^}]+}"), "([^/]+)"))
    }

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val routes = mutableListOf<Route>()
    private val lock = Any()

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    // ---- state, seeded below and changed by what the app sends ----
    private val coupons = LinkedHashMap<String, JsonObject>()
    private val clippedCoupons = HashMap<String, LinkedHashSet<String>>()
    private val products = LinkedHashMap<String, JsonObject>()
    private val productsOnSale = setOf("p3") // the week's sale: the sparkling water
    private val stores = mutableListOf<JsonObject>()
    // Each shopper's lists (by shopper and list id) and cart (by shopper), as the bearer token names them.
    private val shoppingLists = HashMap<String, ShoppingList>()
    private val carts = HashMap<String, MutableList<CartLine>>()
    private val addresses = LinkedHashMap<String, JsonObject>()
    private var defaultAddressId: String? = null
    private val clippedRebates = HashMap<String, LinkedHashSet<String>>()
    private val activatedRewards = HashMap<String, LinkedHashSet<String>>()
    private val rewardCatalog = linkedMapOf("w1" to ("Free Coffee" to 100), "w2" to ("\$5 Off Your Order" to 300))
    private val activatedChallenges = HashMap<String, LinkedHashSet<String>>()
    private val cashedOutCents = HashMap<String, Int>()
    private val telemetry = mutableListOf<JsonElement>()
    /** Shopper ids by the sign-in user that a bearer token names, and the accounts that shoppers registered. */
    private val shopperIds = HashMap<String, String>()
    private val accounts = HashMap<String, JsonObject>()
    /** The SMS outbox of phone sign-in: each phone number with the code last sent to it, as its text would read. */
    val sentCodes: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()
    /** The sign-in user of each verified phone number, and the number that each shopper verified. */
    private val phoneUsers = HashMap<String, String>()
    private val verifiedPhones = HashMap<String, String>()

    private class ShoppingList(var revision: Int = 1, val items: MutableList<JsonObject> = mutableListOf())
    private class CartLine(val id: String, val productId: String, var quantity: String, var note: String?)

    init {
        seed()
        registerLoyalty()
        registerCashbackClaims()
        registerShopping()
        registerStores()
        registerContent()
        registerAccount()
        registerOidcProvider()
        server.createContext("/") { exchange -> handle(exchange) }
    }

    fun start(): BackendServer = apply { server.start() }

    fun stop() = server.stop(0)

    private fun route(method: String, template: String, handler: (Call) -> Reply) {
        routes += Route(method, template, handler)
    }

    private val inFlight = java.util.concurrent.atomic.AtomicInteger()
    private val answered = java.util.concurrent.atomic.AtomicInteger()

    /** How many calls it has answered, and whether one is being answered now (for a caller that waits for quiet). */
    val answeredCalls: Int get() = answered.get()
    val busy: Boolean get() = inFlight.get() > 0

    /** Path prefixes of services that are down: their calls answer 503 until a test takes them out. */
    val down: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    private fun handle(exchange: HttpExchange) {
        inFlight.incrementAndGet()
        try {
            answer(exchange)
        } finally {
            answered.incrementAndGet()
            inFlight.decrementAndGet()
        }
    }

    private fun answer(exchange: HttpExchange) {
        val reply = try {
            val method = exchange.requestMethod.uppercase()
            val path = exchange.requestURI.rawPath.trimEnd('/').ifEmpty { "/" }
            val bodyText = exchange.requestBody.readBytes().decodeToString()
            val body = if (bodyText.isBlank()) null else Json.parseToJsonElement(bodyText)
            val candidates = routes.filter { it.regex.matches(path) }
            val route = candidates.firstOrNull { it.method == method }
            when {
                down.any { path.startsWith(it) } -> error(503, "$path is down")
                route != null -> {
                    val values = route.regex.matchEntire(path)!!.groupValues.drop(1).map { decode(it) }
                    val bearer = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
                    synchronized(lock) { route.handler(Call(route.names.zip(values).toMap(), parseQuery(exchange.requestURI.rawQuery), body, bearer)) }
                }
                // This 405 has no Allow header, although HTTP requires an origin server to send
                // one with a 405.
                candidates.isNotEmpty() -> error(405, "Method $method not allowed on $path")
                else -> error(404, "No route for $method $path")
            }
        } catch (e: Exception) {
            error(400, e.message ?: e.toString())
        }
        val bytes = reply.json.toString().encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        reply.location?.let { exchange.responseHeaders.add("Location", it) }
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun decode(text: String) = URLDecoder.decode(text.replace("+", "%2B"), "UTF-8")

    private fun parseQuery(raw: String?): Map<String, List<String>> =
        raw.orEmpty().split("&").filter { it.isNotEmpty() }.map { pair ->
            val name = decode(pair.substringBefore("="))
            name to URLDecoder.decode(pair.substringAfter("=", ""), "UTF-8")
        }.groupBy({ it.first }, { it.second })

    // ---- JSON helpers ----
    private fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject(pairs.associate { (k, v) -> k to json(v) })

    private fun json(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is JsonElement -> value
        is String -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to json(it.value) })
        is Iterable<*> -> JsonArray(value.map { json(it) })
        else -> JsonPrimitive(value.toString())
    }

    private fun ok(vararg pairs: Pair<String, Any?>) = Reply(200, obj(*pairs))
    private fun ok(json: JsonElement) = Reply(200, json)
    private fun error(status: Int, message: String) = Reply(status, obj("code" to status.toString(), "message" to message))
    private fun JsonObject.with(vararg pairs: Pair<String, Any?>) = JsonObject(this + pairs.associate { (k, v) -> k to json(v) })
    private fun JsonObject.string(name: String) = (this[name] as? JsonPrimitive)?.content

    // ---- seed data ----
    private fun seed() {
        val day = 24 * 60 * 60 * 1000L
        val now = System.currentTimeMillis()
        listOf(
            Triple("c1", "Save \$1.00 on Oat Cereal", "p1"),
            Triple("c2", "Save \$0.50 on Whole Milk", "p2"),
            Triple("c3", "Buy 2 Get 1 Free Sparkling Water", "p3"),
            Triple("c4", "Save \$2.00 on Coffee Beans", "p4"),
        ).forEachIndexed { index, (id, title, productId) ->
            val category = obj("id" to "cat${index % 2 + 1}", "displayName" to if (index % 2 == 0) "Pantry" else "Dairy")
            coupons[id] = obj(
                "id" to id,
                "offer" to obj(
                    "id" to "offer-$id", "banner" to "banner", "title" to title, "type" to "COUPON",
                    "categoryDisplayNames" to listOf(category.string("displayName")), "source" to "stand-in",
                    "sourceId" to id, "swiftlyCategorization" to obj("mappingStatus" to "MANUAL", "categories" to listOf(category)),
                    "beginAt" to now - day, "endAt" to now + 14 * day, "summary" to title, "description" to title,
                    "brandName" to "House Brand", "saveValue" to "1.00", "upcs" to emptyList<Any>(),
                    "imageUrls" to emptyList<Any>(), "category" to category, "productIds" to listOf(productId),
                    "expireDateString" to java.time.LocalDate.now().plusDays(14).toString(),
                ),
                "storeExclusionStatus" to "Included", "value" to "1.00", "displayValue" to title.substringBefore(" on"),
                "expirationDate" to java.time.LocalDate.now().plusDays(14).toString(),
            )
        }
        listOf(
            Triple("p1", "Oat Cereal 12 oz", "3.99"),
            Triple("p2", "Whole Milk 1 gal", "4.49"),
            Triple("p3", "Sparkling Water 12 pk", "5.99"),
            Triple("p4", "Coffee Beans 1 lb", "9.99"),
        ).forEachIndexed { index, (id, title, price) ->
            // In the catalog's shape (name, price result, aisle), with a barcode each.
            products[id] = obj(
                "id" to id, "productId" to id, "title" to title, "name" to title, "brand" to "House Brand", "description" to title,
                "images" to emptyList<Any>(), "imageUrl" to "", "amount" to price, "priceText" to "\$$price",
                "price" to obj("ok" to obj("regPriceText" to "\$$price", "template" to "RegPrice")),
                "aisle" to obj("displayText" to "Aisle ${index + 1}", "aisle" to "${index + 1}"), "upc" to "00000000000${index + 1}",
                "isAvailable" to true, "categories" to listOf("Pantry"), "categoryId" to "cat1",
            )
        }
        // Pantry's subcategories: Breakfast holds the cereal, Drinks the water and the coffee.
        mapOf("p1" to "cat1-1", "p3" to "cat1-2", "p4" to "cat1-2").forEach { (id, sub) -> products[id] = products[id]!!.with("subcategoryId" to sub) }
        listOf(
            listOf("101", "Downtown Market", "100 Main St", "Modesto", "95354", 37.6391, -120.9969),
            listOf("102", "Riverside Market", "2500 River Rd", "Modesto", "95351", 37.6100, -121.0200),
            listOf("103", "Hillview Market", "77 Hill Ave", "Sacramento", "95814", 38.5816, -121.4944),
        ).forEach { (id, name, street, city, postal, lat, lng) ->
            val daily = obj("type" to "OPEN", "open" to obj("open" to "07:00", "close" to "22:00"))
            stores += obj(
                "storeId" to id, "displayName" to name,
                "location" to obj(
                    "address1" to street, "city" to city, "timezone" to "America/Los_Angeles", "postalCode" to postal,
                    "latitude" to lat, "longitude" to lng, "state" to "CA", "country" to "US",
                ),
                "phoneNumbers" to listOf(obj("value" to "209-555-0${id}", "description" to "Main")),
                "hours" to obj(
                    "weekly" to listOf("MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY")
                        .map { obj("day" to it, "daily" to daily) },
                    "special" to emptyList<Any>(),
                ),
                "amenities" to listOf("PHARMACY"), "waysToShop" to listOf("PICKUP_IN_STORE", "DELIVERY", "IN_STORE"),
                "departments" to emptyList<Any>(), "payments" to listOf("CARD"), "webLinks" to emptyList<Any>(),
                "languages" to listOf("en"), "darkStore" to false,
            )
        }
    }

    private operator fun <T> List<T>.component6() = this[5]
    private operator fun <T> List<T>.component7() = this[6]

    // ---- loyalty: coupons, rebates, rewards, challenges, wallet, deals, flyers ----
    private fun couponFor(customer: String?, id: String): JsonObject? {
        val coupon = coupons[id] ?: return null
        val clipped = customer != null && clippedCoupons[customer]?.contains(id) == true
        // The clipping id is what the app activates a coupon by: its offer's id.
        return coupon.with("state" to if (clipped) "CLAIMED" else "UNCLAIMED", "clippingId" to "offer-$id")
    }

    private fun couponList(customer: String?, call: Call, ids: Collection<String> = coupons.keys): Reply {
        val wanted = call.queryList("couponId").ifEmpty { (call.body as? JsonArray)?.map { it.jsonPrimitive.content } ?: emptyList() }
        val term = call.query("searchTerm") ?: call.query("query")
        val status = call.query("status")
        var list = ids.mapNotNull { couponFor(customer, it) }
            .filter { wanted.isEmpty() || it.string("id") in wanted }
            .filter { term == null || it["offer"]!!.jsonObject.string("title")!!.contains(term, ignoreCase = true) }
            .filter { status == null || it.string("state").equals(status, ignoreCase = true) }
            // A category list keeps the coupons of those categories ("*", the app's all-categories id, keeps every one).
            .filter { c -> call.queryList("category").let { cats -> cats.isEmpty() || "*" in cats || c["offer"]!!.jsonObject["swiftlyCategorization"]!!.jsonObject["categories"]!!.jsonArray.any { it.jsonObject.string("id") in cats } } }
        val offset = call.query("offset")?.toIntOrNull() ?: 0
        val limit = call.query("limit")?.toIntOrNull() ?: call.query("size")?.toIntOrNull() ?: list.size
        list = orderedCoupons(list, call.query("ordering")).drop(offset).take(limit)
        val orderings = listOf(obj("id" to "relevance", "displayName" to "Relevance"), obj("id" to "expiring", "displayName" to "Expiring soon"), obj("id" to "title", "displayName" to "Title"))
        val current = orderings.firstOrNull { it.string("id") == call.query("ordering") } ?: orderings.first()
        return ok("coupons" to list, "availableOrderings" to orderings, "currentOrdering" to current, "totalCount" to list.size)
    }

    // The coupon lists' orderings: relevance keeps the seed's order, "expiring" puts the soonest
    // expiry first, "title" sorts by the offer's title.
    private fun orderedCoupons(list: List<JsonObject>, ordering: String?): List<JsonObject> = when (ordering) {
        "expiring" -> list.sortedBy { it.string("expirationDate") }
        "title" -> list.sortedBy { it["offer"]!!.jsonObject.string("title") }
        else -> list
    }

    // Cash back: each customer has earned \$5.00 on one approved receipt; cashing out spends it.
    private fun cashbackCents(customer: String) = 500 - (cashedOutCents[customer] ?: 0)

    private fun dollars(cents: Int) = "\$%d.%02d".format(cents / 100, cents % 100)

    private fun cashbackActivity(customer: String): List<JsonObject> {
        val day = java.time.LocalDate.now()
        return listOf(obj(
            "id" to "a1", "activityType" to "RECEIPT_SCAN", "status" to "APPROVED", "purchasedOn" to day.minusDays(3).toString(),
            "submittedOn" to day.minusDays(2).toString(), "rebateId" to "r-c2", "title" to "Cash back: Save \$0.50 on Whole Milk",
            "brand" to "House Brand", "shortDescription" to "Whole Milk 1 gal", "cashbackValue" to "\$5.00", "claimId" to "claim-$customer",
        )) + rejectedCashbackActivity(customer)
    }

    // Cash back claims: a receipt whose offer wasn't clipped was rejected; a claim filed for it (an
    // e-mail is required) is kept by the activity's id, and the activity then names it.
    private val cashbackClaims = HashMap<String, String>()

    private fun rejectedCashbackActivity(customer: String): JsonObject {
        val day = java.time.LocalDate.now()
        return obj(
            "id" to "a2", "activityType" to "RECEIPT_SCAN", "status" to "REJECTED", "purchasedOn" to day.minusDays(2).toString(),
            "submittedOn" to day.minusDays(1).toString(), "rebateId" to "r-c1", "title" to "Cash back: Save \$1.00 on Oat Cereal",
            "brand" to "House Brand", "shortDescription" to "Oat Cereal 12 oz", "rejectionReason" to "OFFER_NOT_CLIPPED",
            "claimId" to cashbackClaims["$customer/a2"],
        )
    }

    private fun registerCashbackClaims() {
        route("POST", "/loyalty-v2/claims/{bannerId}/customer/{customer}") { call ->
            val customer = call.path["customer"]!!
            val activityId = call.bodyString("activityId").orEmpty()
            if (call.bodyString("email").isNullOrBlank()) return@route error(400, "An e-mail is required")
            if (cashbackActivity(customer).none { it.string("id") == activityId }) return@route error(404, "Activity $activityId not found")
            ok("claimId" to cashbackClaims.getOrPut("$customer/$activityId") { "claim-${UUID.randomUUID()}" })
        }
    }

    private fun cashbackWallet(customer: String) = obj(
        "cashbackDisplay" to dollars(cashbackCents(customer)), "cashbackInCents" to cashbackCents(customer),
        "expiringSoonDisplay" to dollars(0), "expiringSoonInCents" to 0, "expiringSoon" to emptyList<Any>(),
        "lifetimeRebateDisplay" to obj("cashbackDisplay" to dollars(500), "cashbackInCents" to 500, "rebateCount" to 1),
        "recentActivity" to cashbackActivity(customer), "clippedRebatesCount" to clippedRebates[customer].orEmpty().size,
    )

    // Points history: the 250 points that a purchase at the first store earned, then each reward
    // redeemed with them, oldest first.
    private fun pointsHistory(customer: String): List<JsonObject> {
        val day = java.time.LocalDate.now().minusDays(7)
        var balance = 250
        val earned = obj(
            "id" to "ph-earned", "type" to "InStorePurchase", "entryDescription" to "In-store purchase", "pointsChange" to 250,
            "resultingPointsBalance" to balance, "issuedDate" to "${day}T12:00:00Z", "displayIssuedDate" to day.toString(), "storeName" to "Downtown Market",
        )
        return listOf(earned) + activatedRewards[customer].orEmpty().mapNotNull { id ->
            val (name, cost) = rewardCatalog[id] ?: return@mapNotNull null
            balance -= cost
            obj(
                "id" to "ph-$id", "type" to "RewardPurchased", "entryDescription" to name, "pointsChange" to -cost, "resultingPointsBalance" to balance,
                "issuedDate" to "${day.plusDays(1)}T12:00:00Z", "displayIssuedDate" to day.plusDays(1).toString(), "rewardId" to id,
            )
        }
    }

    private fun registerLoyalty() {
        val c = "/loyalty/coupon/{tenantId}"
        route("GET", "$c/list/all") { couponList(null, it) }
        route("POST", "$c/filter") { couponList(null, it) }
        route("GET", "$c/product/{productId}") { call -> couponList(null, call, coupons.filterValues { productMatch(it, call.path["productId"]) }.keys) }
        route("GET", "$c/customer/{customer}/list/all") { couponList(it.path["customer"], it) }
        route("POST", "$c/customer/{customer}/filter") { couponList(it.path["customer"], it) }
        route("GET", "$c/customer/{customer}/clipped") { couponList(it.path["customer"], it, clippedCoupons[it.path["customer"]].orEmpty()) }
        route("GET", "$c/customer/{customer}/redeemed") { couponList(it.path["customer"], it, emptyList()) }
        route("GET", "$c/customer/{customer}/product/{productId}") { call ->
            couponList(call.path["customer"], call, coupons.filterValues { productMatch(it, call.path["productId"]) }.keys)
        }
        route("PUT", "$c/customer/{customer}/activate") { call ->
            val given = call.query("couponId") ?: call.bodyString("couponId") ?: return@route error(400, "couponId is required")
            val id = given.removePrefix("offer-")
            if (id !in coupons) return@route error(404, "Coupon $given not found")
            clippedCoupons.getOrPut(call.path["customer"]!!) { LinkedHashSet() } += id
            ok(couponFor(call.path["customer"], id)!!)
        }
        route("GET", "$c/customer/{customer}/{couponId}") { call ->
            couponFor(call.path["customer"], call.path["couponId"]!!)?.let { ok(it) } ?: error(404, "Coupon not found")
        }
        route("GET", "$c/{couponId}") { call -> couponFor(null, call.path["couponId"]!!)?.let { ok(it) } ?: error(404, "Coupon not found") }

        // Rebates (cash back) reuse the seeded offers; a clipped rebate is kept per customer.
        fun rebate(coupon: JsonObject, customer: String?): JsonObject {
            val id = "r-" + coupon.string("id")
            val offer = coupon["offer"]!!.jsonObject
            val clipped = customer != null && clippedRebates[customer]?.contains(id) == true
            return obj(
                "rebateId" to id, "category" to offer["category"]!!.jsonObject.string("id"), "title" to "Cash back: " + offer.string("title"),
                "shortDescription" to offer.string("summary"), "valueDisplay" to "\$1.00", "valueInCents" to 100,
                "status" to if (clipped) "Clipped" else "Available", "decorator" to "None", "brand" to offer.string("brandName"),
                "longDescription" to offer.string("description"), "expirationDate" to coupon.string("expirationDate"),
                "maximumRedemptions" to 1, "redemptionsRemaining" to 1,
            )
        }
        fun rebates(call: Call, customer: String?, onlyClipped: Boolean = false): Reply {
            val ids = call.queryList("rebateIds")
            val statuses = call.queryList("status")
            val category = call.query("category")
            val list = coupons.values.map { rebate(it, customer) }
                .filter { category == null || it.string("category") == category }
                .filter { ids.isEmpty() || it.string("rebateId") in ids }
                .filter { statuses.isEmpty() || it.string("status") in statuses }
                .filter { !onlyClipped || it.string("status") == "Clipped" }
            return ok("tenant" to (call.path["tenant"] ?: call.path["bannerId"]), "activatedRebates" to list)
        }
        fun rebateById(call: Call): Reply =
            coupons.values.map { rebate(it, call.path["customer"]) }.firstOrNull { it.string("rebateId") == call.path["rebateId"] }?.let { ok(it) }
                ?: error(404, "Rebate ${call.path["rebateId"]} not found")
        listOf("/rebates/active/{tenant}", "/rebates/active/{tenant}/list", "/rebates/active/{tenant}/state/{usstate}",
            "/rebates/active/{bannerId}/store/{storeId}", "/rebates/active/{bannerId}/location/{latitude}/{longitude}/list")
            .forEach { path -> route("GET", path) { rebates(it, null) } }
        listOf("/rebates/active/{tenant}/customer/{customer}", "/rebates/active/{tenant}/customer/{customer}/list",
            "/rebates/active/{tenant}/state/{usstate}/customer/{customer}")
            .forEach { path -> route("GET", path) { rebates(it, it.path["customer"]) } }
        route("GET", "/rebates/clipped/{tenant}/customer/{customer}") { rebates(it, it.path["customer"], onlyClipped = true) }
        route("GET", "/rebates/clipped/{tenant}/customer/{customer}/redeemed") { ok("tenant" to it.path["tenant"], "activatedRebates" to emptyList<Any>()) }
        route("POST", "/rebates/clipped/{tenant}/customer/{customer}") { call ->
            val ids = (call.body as? JsonArray)?.map { it.jsonPrimitive.content }.orEmpty()
            val unknown = ids.filter { id -> coupons.keys.none { "r-$it" == id } }
            if (ids.isEmpty() || unknown.isNotEmpty()) return@route error(404, "Rebate ${unknown.joinToString()} not found")
            clippedRebates.getOrPut(call.path["customer"]!!) { LinkedHashSet() } += ids
            ok()
        }
        route("GET", "/rebates/active/{tenant}/{rebateId}/{customer}") { rebateById(it) }
        route("GET", "/rebates/active/{tenant}/{rebateId}") { rebateById(it) }
        route("GET", "/rebates/wallet/{bannerId}/{customerId}") { ok(cashbackWallet(it.path["customerId"]!!)) }
        route("GET", "/rebates/activity/{bannerId}/customer/{customerId}/type/{activityType}/id/{id}") { call ->
            cashbackActivity(call.path["customerId"]!!).firstOrNull { it.string("id") == call.path["id"] }?.let { ok(it) }
                ?: error(404, "Activity ${call.path["id"]} not found")
        }

        // Rewards: each customer starts with 250 points and a small catalogue; redeeming a reward
        // spends its points and issues it to the customer.
        fun points(customer: String?) = 250 - activatedRewards[customer].orEmpty().sumOf { rewardCatalog[it]?.second ?: 0 }
        fun reward(id: String, customer: String?): JsonObject? {
            val (title, cost) = rewardCatalog[id] ?: return null
            val issued = activatedRewards[customer]?.contains(id) == true
            val state = when {
                issued -> "Issued"
                points(customer) >= cost -> "Actionable"
                else -> "InsufficientPoints"
            }
            return obj(
                "rewardId" to id, "issuedId" to if (issued) "issued-$id" else null, "title" to title, "value" to "$cost pts",
                "description" to "Redeem $cost points for $title", "brand" to "House Brand", "pointCost" to cost,
                "pointMissing" to maxOf(0, cost - points(customer)), "source" to "Points", "state" to state,
                "expirationDate" to java.time.Instant.now().plus(java.time.Duration.ofDays(30)).truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString(),
            )
        }
        // The wallet: points, the clipped coupons and the rewards that the customer hasn't redeemed.
        fun wallet(customer: String): JsonObject {
            val clipped = clippedCoupons[customer].orEmpty()
            val available = rewardCatalog.keys.filter { activatedRewards[customer]?.contains(it) != true }.mapNotNull { reward(it, customer) }
            val next = rewardCatalog.values.map { it.second }.filter { it > points(customer) }.minOrNull()
            return obj(
                "points" to points(customer), "pointsNeededForNextReward" to (next?.minus(points(customer)) ?: 0),
                "pointsProgress" to (next?.let { points(customer).toFloat() / it } ?: 1f), "expiringPoints" to 0,
                "clippedCouponsCount" to clipped.size, "addedRewardsCount" to activatedRewards[customer].orEmpty().size,
                "clippedCoupons" to clipped.mapNotNull { couponFor(customer, it) },
                "availableRewardsCount" to available.size, "availableRewards" to available, "rebatesWallet" to cashbackWallet(customer),
            )
        }
        route("GET", "/loyalty/wallet/{tenant}/customer/{customer}") { ok(wallet(it.path["customer"]!!)) }
        route("GET", "/loyalty/wallet/{tenant}/customer/{customer}/long") { ok(wallet(it.path["customer"]!!)) }
        route("GET", "/loyalty/wallet/{bannerId}/customer/{customer}/balance-summary") { ok("pointsBalance" to points(it.path["customer"]), "balance" to "${points(it.path["customer"])}", "cashBalance" to "0.00") }
        route("POST", "/loyalty/rewards/redeem/{tenant}/customer/{customer}/reward/{rewardId}") { call ->
            val customer = call.path["customer"]!!
            val id = call.path["rewardId"]!!
            val cost = rewardCatalog[id]?.second ?: return@route error(404, "Reward $id not found")
            if (activatedRewards[customer]?.contains(id) == true) return@route error(409, "Reward $id is already added")
            if (points(customer) < cost) return@route error(400, "Not enough points for reward $id")
            activatedRewards.getOrPut(customer) { LinkedHashSet() } += id
            val wallet = wallet(customer)
            ok(
                "rewardId" to id, "issuedId" to "issued-$id", "endingBalance" to "${points(customer)}", "points" to cost,
                "pointsProgress" to wallet["pointsProgress"], "pointsNeededForNextReward" to wallet["pointsNeededForNextReward"],
                "addedRewardsCount" to activatedRewards[customer]!!.size, "expiringPoints" to 0,
            )
        }
        fun issued(call: Call) = ok("tenantId" to call.path["tenant"], "rewards" to activatedRewards[call.path["customer"]].orEmpty().mapNotNull { reward(it, call.path["customer"]) })
        route("GET", "/loyalty/rewards/issued/{tenant}/customer/{customer}") { issued(it) }
        route("POST", "/loyalty/rewards/issued/{tenant}/customer/{customer}") { issued(it) }
        route("GET", "/loyalty/rewards/consumed/{tenant}/customer/{customer}") { ok("tenantId" to it.path["tenant"], "rewards" to emptyList<Any>()) }
        route("GET", "/loyalty/rewards/expired/{bannerId}/customer/{customerId}") { ok("tenantId" to it.path["bannerId"], "rewards" to emptyList<Any>()) }
        listOf("/loyalty/rewards/{tenant}/customer/{customer}/reward/{rewardId}", "/loyalty-v2/v2/loyalty/rewards/{tenant}/customer/{customer}/reward/{rewardId}")
            .forEach { path -> route("GET", path) { call -> reward(call.path["rewardId"]!!, call.path["customer"])?.let { ok(it) } ?: error(404, "Reward ${call.path["rewardId"]} not found") } }
        route("GET", "/loyalty/rewards/points/{tenant}/customer/{customer}") { ok("points" to 250, "balance" to 250) }
        route("GET", "/loyalty/rewards/points/history/{tenant}/customer/{customer}") { ok("entries" to emptyList<Any>(), "history" to emptyList<Any>()) }
        route("GET", "/loyalty-v2/loyalty/rewards/points/history/{bannerId}/customer/{customer}") { call ->
            ok("pointsBalance" to points(call.path["customer"]), "history" to pointsHistory(call.path["customer"]!!).reversed(), "expiringSoon" to emptyList<Any>())
        }
        route("GET", "/loyalty-v2/loyalty/rewards/points/history/{bannerId}/customer/{customer}/entry/{entryId}") { call ->
            pointsHistory(call.path["customer"]!!).firstOrNull { it.string("id") == call.path["entryId"] }?.let { ok(it) }
                ?: error(404, "Points history entry ${call.path["entryId"]} not found")
        }
        route("GET", "/loyalty/rewards/{bannerId}/customer/{customer}/reward/{rewardId}/location/{latitude}/{longitude}/stores") { call -> storesNear(call.path["latitude"], call.path["longitude"], null) }
        // Cashing out pays the whole cash-back balance to the PayPal e-mail or Venmo handle sent.
        route("POST", "/cashout/{tenant}/customer/{customer}") { call ->
            val customer = call.path["customer"]!!
            if (call.bodyString("email").isNullOrBlank() && call.bodyString("venmo").isNullOrBlank()) {
                return@route error(400, "A PayPal e-mail or Venmo handle is required")
            }
            if (cashbackCents(customer) == 0) return@route error(400, "There is no cash back to cash out")
            cashedOutCents[customer] = cashedOutCents[customer] ?: 0
            cashedOutCents[customer] = cashedOutCents[customer]!! + cashbackCents(customer)
            ok("payoutBatchId" to "batch-${UUID.randomUUID()}", "batchStatus" to "PENDING")
        }

        // Challenges: two seeded challenges in the API's shape; activating one is kept per customer.
        val challengeNames = linkedMapOf("ch1" to "Buy 3 breakfast items", "ch2" to "Try a new coffee")
        fun challenge(id: String, customer: String?): JsonObject? {
            val name = challengeNames[id] ?: return null
            val activated = customer != null && activatedChallenges[customer]?.contains(id) == true
            val now = java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS)
            return obj(
                "bannerId" to "banner", "challengeId" to id, "status" to if (activated) "Activated" else "Available",
                "brandName" to "House Brand", "displayName" to name, "summary" to "Earn 50 points", "description" to "$name to earn 50 points",
                "startDate" to now.minus(java.time.Duration.ofDays(1)).toString(), "endDate" to now.plus(java.time.Duration.ofDays(10)).toString(),
                "goal" to 3, "progress" to obj("progressDisplay" to "0", "delimiter" to "/", "totalDisplay" to "3", "progress" to 0, "total" to 3),
                "prize" to obj("id" to "prize-$id", "type" to "Points"), "exclusionStatus" to "Included",
            )
        }
        fun challenges(customer: String?) = ok(JsonArray(challengeNames.keys.mapNotNull { challenge(it, customer) }))
        listOf("/challenges/{bannerId}", "/challenges/{bannerId}/store/{storeId}/list", "/challenges/{bannerId}/location/{latitude}/{longitude}/list")
            .forEach { path -> route("GET", path) { challenges(null) } }
        listOf("/challenges/{bannerId}/customer/{customer}/list", "/challenges/{bannerId}/customer/{customer}/store/{storeId}/list",
            "/challenges/{bannerId}/customer/{customer}/location/{latitude}/{longitude}/list")
            .forEach { path -> route("GET", path) { challenges(it.path["customer"]) } }
        route("POST", "/challenges/{bannerId}/customer/{customer}/activate") { call ->
            val customer = call.path["customer"]!!
            val id = call.bodyString("challengeId") ?: return@route error(400, "challengeId is required")
            if (id !in challengeNames) return@route error(404, "Challenge $id not found")
            if (activatedChallenges[customer]?.contains(id) == true) return@route error(409, "Challenge $id is already activated")
            activatedChallenges.getOrPut(customer) { LinkedHashSet() } += id
            ok(challenge(id, customer)!!)
        }
        fun challengeDetails(call: Call) =
            challenge(call.path["challengeId"]!!, call.path["customer"])?.let { ok(it) } ?: error(404, "Challenge ${call.path["challengeId"]} not found")
        route("GET", "/challenges/{bannerId}/{challengeId}/details") { challengeDetails(it) }
        route("GET", "/challenges/{bannerId}/{challengeId}/customer/{customer}/details") { challengeDetails(it) }
        listOf("/challenges/{bannerId}/challenge/{challengeId}/location/{latitude}/{longitude}/stores",
            "/challenges/{bannerId}/customer/{customer}/challenge/{challengeId}/location/{latitude}/{longitude}/stores")
            .forEach { path -> route("GET", path) { storesNear(it.path["latitude"], it.path["longitude"], null) } }

        // Deals, bonus offers and claims answer from the seeded offers.
        listOf("/deals/{bannerId}/list/all", "/deals/{bannerId}/store/{storeId}/list/all", "/deals/{bannerId}/location/{latitude}/{longitude}/list")
            .forEach { path -> route("GET", path) { ok("deals" to coupons.values.map { it["offer"] }) } }
        route("GET", "/deals/{bannerId}/deal/{dealId}") { call -> coupons.values.map { it["offer"]!!.jsonObject }.firstOrNull { it.string("id") == call.path["dealId"] }?.let { ok(it) } ?: error(404, "Deal not found") }
        listOf("/loyalty-v2/bonus-offers/active/{bannerId}", "/loyalty-v2/bonus-offers/active/{bannerId}/filter")
            .forEach { path -> route("GET", path) { ok("bonusOffers" to emptyList<Any>()) } }
        route("GET", "/loyalty-v2/bonus-offers/redeemed/{bannerId}/customer/{customer}") { ok("bonusOffers" to emptyList<Any>()) }

    }

    private fun productMatch(coupon: JsonObject, productId: String?) =
        coupon["offer"]!!.jsonObject["productIds"]?.jsonArray?.any { it.jsonPrimitive.content == productId } == true

    // ---- shopping list, shopping cart, addresses, products, search, taxonomy ----
    private fun shoppingList(call: Call, id: String) = shoppingLists.getOrPut("${shopperId(call).orEmpty()}/$id") { ShoppingList() }

    private fun listReply(call: Call, id: String): Reply {
        val list = shoppingList(call, id)
        return ok("id" to id, "revision" to list.revision.toString(), "items" to list.items)
    }

    private fun applyAction(list: ShoppingList, action: JsonObject): String? {
        val key = action.string("key")
        val index = list.items.indexOfFirst { it.string("key") == key }
        when (action.string("action")) {
            "ADD_ITEM" -> {
                val item = action["item"] as? JsonObject ?: return "item is required"
                list.items += obj(
                    "key" to (key ?: UUID.randomUUID().toString()), "title" to item.string("title"), "status" to "ACTIVE",
                    "type" to (item.string("type") ?: "PRODUCT"), "attributes" to item["attributes"],
                )
            }
            "DELETE_ITEM" -> if (index < 0) return "No item $key" else list.items.removeAt(index)
            "UPDATE_ITEM_TITLE" -> if (index < 0) return "No item $key" else list.items[index] = list.items[index].with("title" to action.string("title"))
            "UPDATE_ITEM_ATTRIBUTES" -> if (index < 0) return "No item $key" else list.items[index] = list.items[index].with("attributes" to action["attributes"])
            "SET_ITEM_ACTIVE" -> if (index < 0) return "No item $key" else list.items[index] = list.items[index].with("status" to "ACTIVE")
            "SET_ITEM_COMPLETED" -> if (index < 0) return "No item $key" else list.items[index] = list.items[index].with("status" to "COMPLETED")
            "CHANGE_ITEM_ORDER" -> {
                val order = action["itemOrder"]?.jsonArray?.map { it.jsonPrimitive.content } ?: return "itemOrder is required"
                list.items.sortBy { item -> order.indexOf(item.string("key")).let { if (it < 0) Int.MAX_VALUE else it } }
            }
            else -> return "Unknown action ${action.string("action")}"
        }
        return null
    }

    private fun cartItems(call: Call) = carts.getOrPut(shopperId(call).orEmpty()) { mutableListOf() }

    private fun cartReply(call: Call): Reply {
        val cartItems = cartItems(call)
        var total = 0.0
        val items = cartItems.map { line ->
            val product = products[line.productId]
            val price = product?.string("amount")?.toDoubleOrNull() ?: 0.0
            val lineTotal = price * (line.quantity.toDoubleOrNull() ?: 0.0)
            total += lineTotal
            obj(
                "id" to line.id, "productId" to line.productId, "title" to (product?.string("title") ?: line.productId),
                "imageUrl" to "", "note" to line.note,
                "quantity" to obj("selected" to line.quantity, "unitOfMeasureText" to "ea", "incrementBy" to "1", "minimumAllowed" to "1", "maximumAllowed" to "99"),
                "price" to obj("listPriceText" to "%.2f".format(price), "totalListPriceText" to "%.2f".format(lineTotal)),
            )
        }
        return ok(
            "id" to "default", "items" to items,
            // Amounts without a currency, which the summary's symbol precedes.
            "price" to obj("totalListPriceText" to "%.2f".format(total)),
            "summary" to obj("currencySymbolText" to "\$", "itemCount" to cartItems.size),
        )
    }

    private fun registerShopping() {
        val v1 = "/shopping-list/api/v1/shopping-lists/{id}"
        route("GET", v1) { listReply(it, it.path["id"]!!) }
        route("POST", "$v1/actions") { call ->
            val list = shoppingList(call, call.path["id"]!!)
            val actions = call.body?.jsonObject?.get("actions")?.jsonArray ?: return@route error(400, "actions are required")
            val results = actions.map { it.jsonObject }.map { action ->
                val failure = applyAction(list, action)
                obj("correlationId" to action.string("correlationId"), "result" to if (failure == null) "SUCCESS" else "FAILED",
                    "failure" to failure?.let { obj("failureCode" to "INVALID_ACTION", "failureMessage" to it) })
            }
            list.revision++
            ok("actionResults" to results)
        }
        route("POST", "$v1/copy") { call ->
            val from = call.bodyString("fromShoppingListId") ?: return@route error(400, "fromShoppingListId is required")
            // The list of the shopper whose lists are copied (the one signed in before).
            val source = shoppingLists["${call.bodyString("fromShopperId").orEmpty()}/$from"] ?: return@route error(404, "Shopping list $from not found")
            val target = shoppingList(call, call.path["id"]!!)
            target.items += source.items.map { it.with("key" to UUID.randomUUID().toString()) }
            target.revision++
            listReply(call, call.path["id"]!!)
        }
        route("GET", "/shopping-list/api/legacy/shopping-lists/default") { listReply(it, "default") }
        route("PUT", "/shopping-list/api/legacy/shopping-lists/default") { call ->
            val list = shoppingList(call, "default")
            list.items.clear()
            call.body?.jsonObject?.get("items")?.jsonArray?.forEach { item ->
                val o = item.jsonObject
                list.items += obj("key" to (o.string("key") ?: UUID.randomUUID().toString()), "title" to o.string("title"),
                    "status" to (o.string("status") ?: "ACTIVE"), "type" to (o.string("type") ?: "PRODUCT"), "attributes" to o["attributes"])
            }
            list.revision++
            listReply(call, "default")
        }

        val cart = "/shopping-cart/api/v1/shopping-carts/default"
        route("GET", cart) { cartReply(it) }
        route("DELETE", cart) { cartItems(it).clear(); cartReply(it) }
        route("POST", "$cart/items") { call ->
            val cartItems = cartItems(call)
            val productId = call.bodyString("productId") ?: call.query("productId") ?: products.keys.first()
            val quantity = call.bodyString("quantity") ?: "1"
            val existing = cartItems.firstOrNull { it.productId == productId }
            if (existing != null) {
                existing.quantity = ((existing.quantity.toDoubleOrNull() ?: 0.0) + (quantity.toDoubleOrNull() ?: 1.0)).toString().removeSuffix(".0")
            } else {
                cartItems += CartLine("item-${UUID.randomUUID()}", productId, quantity, null)
            }
            cartReply(call)
        }
        route("DELETE", "$cart/items/{itemId}") { call ->
            if (!cartItems(call).removeIf { it.id == call.path["itemId"] }) error(404, "No cart item ${call.path["itemId"]}") else cartReply(call)
        }
        route("PUT", "$cart/items/{itemId}/quantity") { call ->
            val line = cartItems(call).firstOrNull { it.id == call.path["itemId"] } ?: return@route error(404, "No cart item ${call.path["itemId"]}")
            val selected = call.bodyString("selected") ?: return@route error(400, "selected is required")
            if ((selected.toDoubleOrNull() ?: 0.0) > 99) return@route error(400, "Max quantity allowed has been reached")
            // Kept as the cart's own count ("2"), whatever form of number was sent ("2.0").
            if ((selected.toDoubleOrNull() ?: 0.0) <= 0) cartItems(call).remove(line) else line.quantity = selected.removeSuffix(".0")
            cartReply(call)
        }
        route("PUT", "$cart/items/{itemId}/note") { call ->
            val line = cartItems(call).firstOrNull { it.id == call.path["itemId"] } ?: return@route error(404, "No cart item ${call.path["itemId"]}")
            line.note = call.bodyString("note")
            cartReply(call)
        }

        val addr = "/shopping-cart/api/v1/addresses"
        fun address(id: String) = addresses[id]?.with("isDefault" to (id == defaultAddressId))
        route("GET", addr) { ok("records" to addresses.keys.mapNotNull { address(it) }) }
        route("POST", addr) { call ->
            val body = call.body?.jsonObject ?: return@route error(400, "address is required")
            addressValidationError(body)?.let { return@route it }
            val id = "addr-${addresses.size + 1}"
            addresses[id] = body.with("id" to id)
            if (defaultAddressId == null) defaultAddressId = id
            ok(address(id)!!)
        }
        route("GET", "$addr/default") { defaultAddressId?.let { address(it) }?.let { ok(it) } ?: error(404, "No default address") }
        route("GET", "$addr/default/nearest-stores") { call ->
            val postal = defaultAddressId?.let { addresses[it]?.string("postalCode") } ?: return@route error(404, "No default address")
            nearestStores(postal, call)
        }
        route("POST", "$addr/validate") { call ->
            val body = call.body?.jsonObject ?: return@route error(400, "address is required")
            val valid = !body.string("postalCode").isNullOrBlank() && !body.string("firstLine").isNullOrBlank()
            ok("status" to if (valid) "VALID" else "INVALID", "suggestedAddress" to if (valid) body else null, "invalidComponents" to emptyList<Any>())
        }
        route("GET", "$addr/{id}") { call -> address(call.path["id"]!!)?.let { ok(it) } ?: error(404, "No address ${call.path["id"]}") }
        route("PUT", "$addr/{id}") { call ->
            val id = call.path["id"]!!
            if (id !in addresses) return@route error(404, "No address $id")
            addressValidationError(call.body?.jsonObject ?: JsonObject(emptyMap()))?.let { return@route it }
            addresses[id] = (call.body?.jsonObject ?: JsonObject(emptyMap())).with("id" to id)
            ok(address(id)!!)
        }
        route("DELETE", "$addr/{id}") { call ->
            val id = call.path["id"]!!
            if (addresses.remove(id) == null) return@route error(404, "No address $id")
            if (defaultAddressId == id) defaultAddressId = addresses.keys.firstOrNull()
            ok("records" to addresses.keys.mapNotNull { address(it) })
        }
        route("PUT", "$addr/{id}/default") { call ->
            val id = call.path["id"]!!
            if (id !in addresses) return@route error(404, "No address $id")
            defaultAddressId = id
            ok(address(id)!!)
        }
        route("POST", "/shopping-cart/api/v1/nearest-stores") { call ->
            val address = call.bodyString("address") ?: return@route error(400, "address is required")
            nearestStores(address, call)
        }

        // Products, search and taxonomy answer from the seeded products. The catalog answers a list
        // as a plain array: the products asked for by id, or those that a coupon names.
        fun productList(call: Call): Reply {
            val ids = call.queryList("productIds").ifEmpty { call.queryList("ids") }
            val couponProducts = call.path["couponId"]?.let { coupons[it]?.get("offer")?.jsonObject?.get("productIds")?.jsonArray?.map { id -> id.jsonPrimitive.content }.orEmpty() }
            return ok(JsonArray(products.values.filter { p -> (ids.isEmpty() || p.string("id") in ids) && (couponProducts == null || p.string("id") in couponProducts) }))
        }
        fun byBarcode(barcode: String?) = products.values.firstOrNull { it.string("upc") == barcode }
        val p = "/product/api/v2"
        // The store's products on sale: those that the week's sale names.
        route("GET", "$p/stores/{storeId}/products/onsale") { ok(JsonArray(products.values.filter { it.string("id") in productsOnSale })) }
        listOf("$p/products", "$p/stores/{storeId}/products", "$p/admin/products",
            "$p/products/coupon/{couponId}", "$p/stores/{storeId}/products/coupon/{couponId}")
            .forEach { path -> route("GET", path) { productList(it) } }
        listOf("$p/products/barcode/{barcode}", "$p/stores/{storeId}/products/barcode/{barcode}")
            .forEach { path -> route("GET", path) { call -> byBarcode(call.path["barcode"])?.let { ok(it) } ?: error(404, "No product has barcode ${call.path["barcode"]}") } }
        listOf("$p/products/barcodes", "$p/stores/{storeId}/products/barcodes", "$p/admin/products/barcodes")
            .forEach { path -> route("GET", path) { call -> ok(JsonArray(call.queryList("codes").map { obj("barcode" to it, "product" to byBarcode(it)) })) } }
        listOf("$p/products/{productId}", "$p/stores/{storeId}/products/{productId}")
            .forEach { path -> route("GET", path) { call -> products[call.path["productId"]]?.let { ok(it) } ?: error(404, "No product ${call.path["productId"]}") } }
        // Search answers in the search API's own shape: products as items with a price text, coupons
        // with their offer's search fields, each part with its count.
        fun productResults(call: Call, category: String? = null): JsonObject {
            val term = call.query("q")
            val found = products.values.filter { p ->
                (term == null || p.string("title")!!.contains(term, true)) &&
                    (category == null || category == p.string("categoryId") || category == p.string("subcategoryId"))
            }
            // Filters read "name:value,value": the aisle filter keeps the products in the aisles named.
            val aisles = call.query["filter"].orEmpty().filter { it.startsWith("aisle:") }.flatMap { it.removePrefix("aisle:").split(',') }
            val aisleOf = { p: JsonObject -> p["aisle"]!!.jsonObject.string("displayText")!! }
            val facets = listOf(obj("displayName" to "Aisle", "filter" to "aisle", "type" to "ValueFilter",
                "items" to found.groupingBy(aisleOf).eachCount().map { (aisle, count) -> obj("name" to aisle, "count" to count) }))
            val items = found.filter { p -> aisles.isEmpty() || aisleOf(p) in aisles }.map { p ->
                obj("id" to p.string("id"), "categories" to p["categories"], "name" to p.string("title"),
                    "brand" to p.string("brand"), "description" to p.string("description"),
                    "price" to obj("ok" to obj("regPriceText" to p.string("priceText"), "template" to "RegPrice")))
            }
            return obj("info" to obj("count" to items.size), "items" to items, "facets" to facets)
        }
        fun couponResults(call: Call): JsonObject {
            val term = call.query("q")
            val list = coupons.keys.mapNotNull { couponFor(null, it) }
                .filter { term == null || it["offer"]!!.jsonObject.string("title")!!.contains(term, ignoreCase = true) }
                .map { coupon ->
                    val offer = coupon["offer"]!!.jsonObject
                    coupon.with("offer" to offer.with("createdAt" to offer["beginAt"], "updatedAt" to offer["beginAt"],
                        "sameTransactionRedeem" to false, "activated" to false))
                }
            return obj("info" to obj("count" to list.size), "couponDto" to obj("coupons" to list))
        }
        route("GET", "/search/api/v1/products") { ok("products" to productResults(it)) }
        route("GET", "/search/api/v1/coupons") { ok("coupons" to couponResults(it)) }
        route("GET", "/search/api/v1/all") { call -> ok("products" to productResults(call), "coupons" to couponResults(call)) }
        route("GET", "/search/api/v1/coupons/categories") { ok("coupons" to couponResults(it)) }
        route("GET", "/search/api/v1/products/categories") { call -> ok("products" to productResults(call, call.query("cat"))) }
        route("GET", "/search/api/v1/products/categories/grouped") { call ->
            val ids = call.query("cat").orEmpty().split(',').filter { it.isNotBlank() }
            ok("categories" to obj(*ids.map { it to obj("products" to productResults(call, it)) }.toTypedArray()))
        }
        val categories = listOf(obj("id" to "cat1", "displayName" to "Pantry", "name" to "Pantry"), obj("id" to "cat2", "displayName" to "Dairy", "name" to "Dairy"))
        // Coupon categories carry their alt text and menu order; Frozen has no offers.
        val couponCategories = categories + obj("id" to "cat3", "displayName" to "Frozen", "name" to "Frozen")
        route("GET", "/taxonomy/api/v2/coupons") { ok(JsonArray(couponCategories.mapIndexed { i, c -> c.with("altText" to c.string("name"), "ordinal" to i) })) }
        // A node's nav options: the ids of its subcategories.
        val subcategories = mapOf("cat1" to listOf(obj("id" to "cat1-1", "displayName" to "Breakfast", "name" to "Breakfast"), obj("id" to "cat1-2", "displayName" to "Drinks", "name" to "Drinks")))
        listOf("/taxonomy/api/v2/categories/navOptions", "/taxonomy/api/v2/stores/{storeId}/categories/navOptions").forEach { path ->
            route("GET", path) { call -> ok(JsonArray(subcategories[call.query("taxonomyNodeId")].orEmpty().map { JsonPrimitive(it.string("id")) })) }
        }
        listOf("/taxonomy/api/v2/categories/browse", "/taxonomy/api/v2/categories/navOptions", "/taxonomy/api/v2/categories/previews",
            "/taxonomy/api/v2/stores/{storeId}/categories/browse", "/taxonomy/api/v2/stores/{storeId}/categories/navOptions",
            "/taxonomy/api/v2/stores/{storeId}/categories/previews", "/taxonomy/api/v2/taxonomies",
            "/taxonomy/api/v2/stores/{storeId}/taxonomies")
            .forEach { path -> route("GET", path) { ok("categories" to categories, "nodes" to categories) } }
        // Taxonomy nodes: each asked-for node that the taxonomy holds, keyed by its id.
        listOf("/taxonomy/api/v2/taxonomies/nodes", "/taxonomy/api/v2/stores/{storeId}/taxonomies/nodes").forEach { path ->
            route("GET", path) { call ->
                ok(obj(*(categories + subcategories.values.flatten()).filter { it.string("id") in call.queryList("taxonomyNodeIds") }.map {
                    it.string("id")!! to obj("type" to "Product", "renderingTemplate" to "Default", "displayName" to it.string("displayName"), "images" to emptyList<Any>())
                }.toTypedArray()))
            }
        }
    }

    // ---- stores ----
    private fun distanceMiles(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val r = 3958.8
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2) * sin(dLng / 2)
        return r * 2 * atan2(sqrt(a), sqrt(1 - a))
    }

    private fun location(store: JsonObject) = store["location"]!!.jsonObject.let {
        it.string("latitude")!!.toDouble() to it.string("longitude")!!.toDouble()
    }

    private fun storesNear(latitude: String?, longitude: String?, miles: Double?, limit: Int? = null): Reply {
        val lat = latitude?.toDoubleOrNull()
        val lng = longitude?.toDoubleOrNull()
        val list = if (lat == null || lng == null) stores else stores
            .map { it to location(it).let { (sLat, sLng) -> distanceMiles(lat, lng, sLat, sLng) } }
            .filter { miles == null || it.second <= miles }
            .sortedBy { it.second }
            .map { it.first }
        return ok("stores" to list.take(limit ?: list.size))
    }

    /** Nearest stores to an address; a postal code of a seeded store stands for that store's place. */
    private fun nearestStores(address: String, call: Call): Reply {
        val origin = stores.firstOrNull { address.contains(it["location"]!!.jsonObject.string("postalCode")!!) } ?: stores.first()
        val (lat, lng) = location(origin)
        val limit = call.query("limit")?.toIntOrNull() ?: stores.size
        val nearest = stores.map { it to location(it).let { (sLat, sLng) -> distanceMiles(lat, lng, sLat, sLng) } }
            .sortedBy { it.second }
            .filter { call.query("storeId") == null || it.first.string("storeId") == call.query("storeId") }
            .take(limit)
            .map { (store, miles) ->
                obj("distanceInMiles" to "%.1f".format(miles), "storeId" to store.string("storeId"),
                    "store" to obj("title" to store.string("displayName")), "inDeliveryRegion" to (miles <= 10))
            }
        return ok("nearest" to nearest, "normalizedAddress" to address.trim())
    }

    /**
     * Address validation as an add or an edit meets it: null for a verified address; otherwise the
     * validation error (code 2011) with the validation result. The stand-in knows the places of its
     * stores: a ZIP code that isn't five digits or a state that isn't two letters is invalid, a ZIP
     * code of no known place is unverified, and a known ZIP code with another city is partially
     * verified, with the place's own city suggested.
     */
    private fun addressValidationError(address: JsonObject): Reply? {
        val postal = address.string("postalCode").orEmpty().trim()
        val invalid = listOfNotNull(
            obj("component" to "postal_code", "reasonCode" to "FORMAT", "reason" to "Enter a 5-digit ZIP code").takeIf { !postal.matches(Regex("\\d{5}")) },
            obj("component" to "state", "reasonCode" to "FORMAT", "reason" to "Enter a 2-letter state").takeIf { !address.string("state").orEmpty().trim().matches(Regex("[A-Za-z]{2}")) },
        )
        val place = stores.map { it["location"]!!.jsonObject }.firstOrNull { it.string("postalCode") == postal }
        val (status, suggested) = when {
            invalid.isNotEmpty() -> "invalid" to emptyList()
            place == null -> "unverified" to emptyList()
            !place.string("city").equals(address.string("city")?.trim(), ignoreCase = true) -> "partially_verified" to listOf(
                obj("firstLine" to address.string("firstLine"), "city" to place.string("city"), "state" to place.string("state"), "postalCode" to postal),
            )
            else -> return null
        }
        return Reply(400, obj(
            "errorCode" to 2011, "errorTitle" to "Address validation failed",
            "additionalData" to obj("status" to status, "invalidComponents" to invalid, "suggestedAddresses" to suggested),
        ))
    }

    private fun registerStores() {
        route("GET", "/store/api/v2/stores") { call ->
            val coordinates = call.query("coordinates")?.split(",")
            storesNear(coordinates?.getOrNull(0), coordinates?.getOrNull(1), call.query("miles")?.toDoubleOrNull(), call.query("limit")?.toIntOrNull())
        }
        route("GET", "/store/api/v2/stores/{storeId}") { call -> stores.firstOrNull { it.string("storeId") == call.path["storeId"] }?.let { ok(it) } ?: error(404, "No store ${call.path["storeId"]}") }
        route("GET", "/store/api/v2/admin/stores/{storeId}/attributes") { ok("attributes" to emptyMap<String, String>()) }
        route("PUT", "/store/api/v2/admin/stores/{storeId}/attributes") { call -> ok(call.body ?: JsonObject(emptyMap())) }
        route("GET", "/store/api/v2/management/stores/schema") { ok("type" to "object") }
        route("POST", "/store/api/v2/management/stores/verify") { ok("errors" to emptyList<Any>()) }
        route("POST", "/store/api/v2/stores/events/blobs") { ok() }
        route("GET", "/api/stores") { ok("stores" to stores) }
        route("GET", "/api/stores/{number}") { call -> stores.firstOrNull { it.string("storeId") == call.path["number"] }?.let { ok(it) } ?: error(404, "No store ${call.path["number"]}") }
        route("GET", "/api/public/{bannerId}/stores") { ok("stores" to stores) }
        route("GET", "/api/public/{bannerId}/stores/{number}") { call -> stores.firstOrNull { it.string("storeId") == call.path["number"] }?.let { ok(it) } ?: error(404, "No store ${call.path["number"]}") }
    }

    // ---- content: home page, brand pages, featured content, ads, ad segments, telemetry ----
    private fun registerContent() {
        route("GET", "/homepage/api/v2/content") { ok("items" to homeContent) }
        route("GET", "/content/api/v1/components/{id}/swiftly-featured-card-list") { call ->
            featuredCardLists[call.path["id"]]?.let { ok(it) } ?: error(404, "No component ${call.path["id"]}")
        }
        // The pages that featured cards and banners open in the app's web view.
        route("GET", "/pages/{name}") { call -> ok("page" to call.path["name"]) }
        registerFlyers()
        val landing = "/ads/landingPage"
        route("GET", landing) { ok("landingPages" to emptyList<Any>()) }
        route("POST", landing) { call -> ok(call.body ?: JsonObject(emptyMap())) }
        route("PUT", landing) { call -> ok(call.body ?: JsonObject(emptyMap())) }
        route("GET", "$landing/ids") { ok(JsonArray(emptyList())) }
        // A brand page as the app reads it: the page's items, each with its type's part.
        listOf("$landing/id/{name}", "$landing/name/{name}/placement/{placement}", "$landing/ad/name/{name}/placement/{placement}")
            .forEach { path -> route("GET", path) { call -> brandPages[call.path["name"]]?.let { ok("items" to it) } ?: error(404, "No landing page ${call.path["name"]}") } }
        listOf("/content/api/v1/components/{id}/swiftly-featured-card",
            "/content/api/v1/components/{screenName}/swiftly-featured-cards-list", "/content/api/v1/retailer/landing-pages/{id}/teasers")
            .forEach { path -> route("GET", path) { ok("items" to emptyList<Any>(), "cards" to emptyList<Any>()) } }
        route("POST", "/ads/placements/batch") { ok("placements" to emptyList<Any>()) }
        route("POST", "/ads/placements") { ok("ads" to emptyList<Any>()) }
        // A placement's ads: a banner that the app loads through the ad SDK, by its external id.
        route("GET", "/ads/placements") { call -> ok("ads" to adPlacements[call.query("placement")].orEmpty()) }
        route("POST", "/ads/sponsoredProducts/{siteId}") { ok("productCodes" to emptyList<Any>()) }
        route("GET", "/ads/{nid}/{pid}") { ok("ads" to emptyList<Any>()) }
        route("GET", "/ads/{nid}/{sid}/{pid}") { ok("ads" to emptyList<Any>()) }
        route("GET", "/segments/membership/get-ids-for-shopper") { ok("segmentIds" to emptyList<Any>()) }
        route("POST", "/segments/membership/get-ids-for-shopper") { ok("segmentIds" to emptyList<Any>()) }
        route("POST", "/api/telemetry/log") { call -> telemetry += call.body ?: JsonNull; ok() }
        route("GET", "/api/telemetry/metadata") { call -> ok("clientId" to call.query("clientId"), "enabled" to true, "received" to telemetry.size) }
        route("GET", "/receipt-scanner/api/scan/user") { ok("scans" to emptyList<Any>()) }
        route("GET", "/receipt-scanner/api/scan/loading-widget") { ok("enabled" to false) }
        route("GET", "/receipt-scanner/api/scan/{id}") { call -> ok("id" to call.path["id"], "status" to "PENDING") }
    }

    // The home page's components, in the home content API's shape: each item names its type and
    // carries that type's part.
    private val homeContent = listOf(
        obj("ordinal" to 0, "type" to "TopCategories", "topCategories" to obj("categoryIds" to listOf("cat1", "cat2"))),
        obj("ordinal" to 1, "type" to "InteractiveContent", "interactiveContent" to obj("landingPageIds" to listOf("featured"), "title" to "Featured")),
        obj("ordinal" to 2, "type" to "CouponPreview", "couponPreview" to obj("title" to "Pantry Coupons", "categoryId" to "cat1")),
        obj("ordinal" to 3, "type" to "ProductPreview", "productPreview" to obj("title" to "Pantry Picks", "categoryId" to "cat1")),
        obj("ordinal" to 4, "type" to "OnSaleForYou", "onSaleForYou" to obj("title" to "On Sale For You")),
    )

    // Featured card lists by component id (home page components and banner lists); a card without
    // the out-arrow icon opens in the app's web view, one with it in the browser.
    private val featuredCardLists: Map<String, JsonObject> by lazy {
        fun card(id: String, title: String, page: String, external: Boolean) = obj(
            "id" to id, "title" to title, "description" to "$title this week", "image" to "$baseUrl/images/$id.png",
            "imageAlignment" to "Left", "iconIsVisible" to external, "extLink" to "$baseUrl/pages/$page", "authIsRequired" to false,
        )
        mapOf(
            "featured" to obj("title" to "Weekly Highlights", "cards" to listOf(
                card("card1", "Summer Recipes", "recipes", false),
                card("card2", "Store Events", "events", true),
            )),
            // The order tab's card list (the configuration's order card list id); a card without a
            // link opens the banner list of its own id.
            "2" to obj("title" to "Order Ahead", "cards" to listOf(
                card("cakes", "Cake Orders", "cakes", false),
                card("deli", "Deli Trays", "deli", false).with("extLink" to ""),
            )),
            "deli" to obj("title" to "Deli Trays", "cards" to listOf(card("trays", "Party Trays", "trays", false))),
        )
    }

    // The ads of each placement: the home page's hero banner and the interstitial that the splash shows.
    private val adPlacements = mapOf(
        "HeroTop" to listOf(obj("placementId" to "HeroTop", "ad" to obj("type" to "Banner", "externalPlacementId" to "xandr-hero-top", "sizes" to listOf(obj("width" to 320, "height" to 50))))),
        "Interstitial" to listOf(obj("placementId" to "Interstitial", "ad" to obj("type" to "Interstitial", "externalPlacementId" to "xandr-interstitial"))),
    )

    // Brand landing pages by name: a title, a list of the brand's products, its coupons and a recipe.
    private val brandPages = mapOf(
        "b1" to listOf(
            obj("type" to "title", "titleItemDTO" to obj("type" to "title", "title" to "House Brand")),
            obj("type" to "productList", "productListItemDTO" to obj("type" to "productList", "title" to "House Brand Favorites", "products" to listOf("p1", "p2"), "upcs" to emptyList<Any>())),
            obj("type" to "offerList", "offerListItemDTO" to obj("type" to "offerList", "title" to "House Brand Coupons", "offers" to listOf("c1", "c2"))),
            obj("type" to "recipe", "recipeItemDTO" to obj(
                "type" to "recipe", "title" to "Overnight Oats", "description" to "Oats soaked in milk overnight",
                "preparationTime" to "5 min", "totalTime" to "8 h", "servings" to "2",
                "ingredients" to listOf("1 cup Oat Cereal", "1 cup Whole Milk"), "directions" to listOf("Stir", "Chill overnight"),
            )),
        ),
    )

    // ---- weekly flyers: a store's flyers and a flyer's pages, with the products and coupons that
    // a page's areas point at ----
    private fun registerFlyers() {
        val from = java.time.LocalDate.now().minusDays(1).toString()
        val to = java.time.LocalDate.now().plusDays(6).toString()
        fun flyer(id: String, name: String, pages: Int) = obj(
            "flyerId" to id, "thumbnailUrl" to "$baseUrl/images/$id.png", "name" to name, "validFrom" to from, "validTo" to to,
            "totalPageCount" to pages, "hasUpcs" to true, "flyerType" to "INTERACTIVE",
        )
        fun area(top: Float) = obj("left" to 0.1, "top" to top, "right" to 0.9, "bottom" to top + 0.3)
        // Page 1 shows a product and a coupon, page 2 another product; products are named by barcode.
        val pageItems = listOf(
            listOf(
                obj("type" to "PRODUCT", "itemId" to listOf("000000000001"), "areaRect" to area(0.1f), "name" to "Oat Cereal 12 oz", "brand" to "House Brand", "regularPrice" to "\$3.99", "offerDescription" to "2 for \$6", "tapTargetId" to "t1"),
                obj("type" to "COUPON", "itemId" to listOf("c2"), "areaRect" to area(0.5f), "name" to "Save \$0.50 on Whole Milk", "brand" to "House Brand", "tapTargetId" to "t2"),
            ),
            listOf(obj("type" to "PRODUCT", "itemId" to listOf("000000000004"), "areaRect" to area(0.1f), "name" to "Coffee Beans 1 lb", "brand" to "House Brand", "regularPrice" to "\$9.99", "tapTargetId" to "t3")),
        )
        fun page(flyerId: String, store: String, number: Int) = obj(
            "bannerId" to "banner", "storeId" to store, "imageUrl" to "$baseUrl/images/$flyerId-$number.png", "validFrom" to from,
            "validTo" to to, "flyerType" to "INTERACTIVE", "name" to "Weekly Ad", "totalPageCount" to pageItems.size, "pageNumber" to number,
            "interactiveData" to obj("totalPageCount" to pageItems.size, "pageNumber" to number, "rect" to obj("left" to 0, "top" to 0, "right" to 1, "bottom" to 1), "items" to pageItems[number - 1]),
        )
        val flyers = mapOf("f1" to flyer("f1", "Weekly Ad", pageItems.size))
        route("GET", "/swiftly-flyer/stores/{storeId}") { call ->
            if (stores.none { it.string("storeId") == call.path["storeId"] }) error(404, "No store ${call.path["storeId"]}") else ok(JsonArray(flyers.values.toList()))
        }
        route("GET", "/swiftly-flyer") { ok(JsonArray(flyers.values.toList())) }
        // A flyer's pages, or with pageNumber (counted from 1; 0 is the first) only that page.
        route("GET", "/swiftly-flyer/{flyerId}") { call ->
            val id = call.path["flyerId"]!!
            if (id !in flyers) return@route error(404, "No flyer $id")
            val store = call.query("storeId") ?: "101"
            val number = call.query("pageNumber")?.toIntOrNull()
            val numbers = if (number == null) pageItems.indices.map { it + 1 } else listOf(number.coerceIn(1, pageItems.size))
            ok(JsonArray(numbers.map { page(id, store, it) }))
        }
    }

    // ---- consumer account ----
    /**
     * The shopper whom the call's bearer token names. The sign-in stand-in's id tokens read
     * "local.<user>.<expiry>" (".anonymous" after an anonymous user's); each user gets a shopper id
     * the first time one of its tokens is seen.
     */
    private fun shopperId(call: Call): String? =
        call.bearer?.split('.')?.getOrNull(1)?.let { user -> shopperIds.getOrPut(user) { "shopper-${shopperIds.size + 1}" } }
            // An anonymous shopper has an account of its own at once; a signed-in one registers it.
            ?.also { id -> if (call.bearer.endsWith(".anonymous")) accounts.getOrPut(id) { obj() } }

    private fun accountValue(shopperId: String, attributes: JsonObject?) = obj(
        "_links" to obj("self" to obj("href" to "/api/account")).let {
            // A shopper whose number the grocer already knows signs in with that tenant account.
            if (shopperId in tenantSignInsDue) it.with("signIn" to obj("href" to "/api/account/signIn")) else it
        },
        "attributes" to (attributes ?: obj()).with("id" to shopperId),
    )

    /**
     * The grocer's own (tenant) accounts, by phone number: the password that signs in to each, and
     * the attributes that it brings to the shopper's account.
     */
    private val tenantAccounts = mapOf(
        "+12095550199" to ("grocer-pass" to obj("givenName" to "Tess", "surName" to "Tenant", "email" to "tess@example.com")),
        "+12095550198" to ("market-pass" to obj("givenName" to "Theo", "surName" to "Tenant", "email" to "theo@example.com")),
    )

    /** The shoppers (by id) who verified a tenant account's number and haven't signed in to it yet. */
    private val tenantSignInsDue = HashSet<String>()

    /**
     * The grocer's loyalty card holders, by phone number: the card's number, which a holder's first
     * phone sign-in asks for, and the attributes that the card brings to the shopper's account.
     */
    private val loyaltyCards = mapOf(
        "+12095550197" to ("41234567890" to obj("givenName" to "Lou", "surName" to "Loyal")),
    )

    /** The card holders' numbers whose code was right and whose card's number is asked for next. */
    private val loyaltyIdsDue = HashSet<String>()

    /** The card's number finishes a card holder's sign-in: the number's own user, with the card's attributes; another number is refused. */
    private fun finishWithLoyaltyId(phone: String, call: Call): Reply {
        val (number, attributes) = loyaltyCards.getValue(phone)
        val sent = (call.body?.jsonObject?.get("attributes")?.jsonObject?.get("loyaltyNumber") as? JsonPrimitive)?.content
        if (sent != number) return error(422, "No card has the number $sent")
        loyaltyIdsDue -= phone
        val user = phoneUsers.getOrPut(phone) { "phone-user-${phoneUsers.size + 1}" }
        val id = shopperIds.getOrPut(user) { "shopper-${shopperIds.size + 1}" }
        verifiedPhones[id] = phone
        accounts[id] = JsonObject(attributes + accounts[id].orEmpty() + ("phone" to JsonPrimitive(phone)) + ("loyaltyId" to JsonPrimitive(number)))
        return ok(accountValue(id, accounts[id]).with("verificationToken" to user))
    }

    /** How many password reset e-mails the app asked for. */
    val passwordResetsRequested = java.util.concurrent.atomic.AtomicInteger()

    /** Signing in with a tenant account: the password of the number's tenant account adds its attributes; a reset e-mail. */
    private fun registerTenantAccounts(api: String, withShopper: (Call, (String) -> Reply) -> Reply) {
        route("POST", "$api/signIn") { call ->
            withShopper(call) { id ->
                val phone = verifiedPhones[id] ?: accounts[id]?.string("phone")
                val (password, attributes) = tenantAccounts[phone] ?: return@withShopper error(404, "No tenant account")
                if (call.bodyString("accountNumber") != password) return@withShopper error(401, "Wrong password")
                tenantSignInsDue.remove(id)
                accounts[id] = JsonObject(accounts[id].orEmpty() + attributes)
                ok(accountValue(id, accounts[id]))
            }
        }
        // The app asks for the e-mail without naming the shopper: the request is counted.
        route("POST", "$api/forgotPassword") { passwordResetsRequested.incrementAndGet(); ok() }
    }

    /** The registration form: names are required, e-mail, phone and birth date optional, the rest left out. */
    private fun accountMetadata(): JsonObject {
        fun input(title: String, registration: String, update: String) = obj(
            "title" to title, "registrationUsage" to registration, "updateUsage" to update, "errorHint" to "Enter your $title",
            "rules" to emptyList<Any>(), "links" to emptyList<Any>(), "min" to "1900-01-01", "max" to java.time.LocalDate.now().toString(),
        )
        val excluded = input("", "EXCLUDED", "EXCLUDED")
        return obj("attributes" to obj(
            "givenName" to input("First name", "REQUIRED", "MUTABLE"), "surName" to input("Last name", "REQUIRED", "MUTABLE"),
            "email" to input("Email", "OPTIONAL", "MUTABLE"), "phone" to input("Phone", "OPTIONAL", "MUTABLE"),
            "dob" to input("Date of birth", "OPTIONAL", "WRITE_ONCE"),
            "street" to excluded, "city" to excluded, "state" to excluded, "zipCode" to excluded, "optInAccount" to excluded,
            "optInEmail" to excluded, "optInPush" to excluded, "optInOver21" to excluded, "paypalEmail" to excluded,
            "venmoAccount" to excluded, "selectedStore" to excluded, "password" to excluded, "loyaltyId" to excluded, "waysToShop" to excluded,
        ))
    }

    // The OIDC provider that the configuration's issuer names (an outside sign-in service, under
    // /oidc): its discovery document, and its sign-in page, which signs the shopper in at once and
    // sends the browser back to the client's redirect URI with a new id token. A request that
    // names no client or redirect URI is refused on the page (no redirect), as a provider does.
    private fun registerOidcProvider() {
        route("GET", "/oidc/.well-known/openid-configuration") {
            // This discovery document carries only the issuer and the authorization endpoint. An
            // OpenID Provider's metadata must also list jwks_uri, response_types_supported,
            // subject_types_supported and id_token_signing_alg_values_supported.
            ok("issuer" to "$baseUrl/oidc", "authorization_endpoint" to "$baseUrl/oidc/authorize")
        }
        route("GET", "/oidc/authorize") { call ->
            val client = call.query("client_id")
            val redirectUri = call.query("redirect_uri")
            if (client.isNullOrEmpty() || redirectUri.isNullOrEmpty()) return@route error(400, "invalid_request")
            // The id token goes back in the query string as a plain string, with response_type,
            // state and nonce ignored. An OpenID Provider returns any state it was given, issues
            // the id token as a signed JWT and, for an id token from the authorization endpoint,
            // uses the fragment by default.
            Reply(302, obj(), location = "$redirectUri?id_token=oidc-id-token-${UUID.randomUUID()}")
        }
    }

    private fun registerAccount() {
        val api = "/api/account"
        fun withShopper(call: Call, handler: (String) -> Reply): Reply = shopperId(call)?.let(handler) ?: error(401, "Sign in first")
        fun accountReply(shopperId: String): Reply = accounts[shopperId]?.let { ok(accountValue(shopperId, it)) } ?: error(404, "No account")
        // The values that the app sends, without the nulls that it leaves unset.
        fun sent(call: Call): JsonObject = JsonObject(((call.body?.jsonObject?.get("attributes") ?: call.body)?.jsonObject ?: obj()).filterValues { it != JsonNull })
        route("GET", api) { call -> withShopper(call) { accountReply(it) } }
        route("POST", "$api/register") { call ->
            withShopper(call) { id ->
                val verified = verifiedPhones[id]?.let { mapOf("phone" to JsonPrimitive(it)) }.orEmpty()
                accounts[id] = JsonObject(verified + accounts[id].orEmpty() + sent(call) - "password")
                accountReply(id)
            }
        }
        route("POST", "$api/update") { call ->
            withShopper(call) { id -> accounts[id]?.let { accounts[id] = JsonObject(it + sent(call) - "password"); accountReply(id) } ?: error(404, "No account") }
        }
        route("POST", "$api/update/selectedStore") { call ->
            withShopper(call) { id ->
                val store = call.bodyString("selectedStore") ?: call.query("selectedStore") ?: return@withShopper error(400, "selectedStore is required")
                accounts[id]?.let { accounts[id] = it.with("selectedStore" to store); accountReply(id) } ?: error(404, "No account")
            }
        }
        route("POST", "$api/delete") { call -> withShopper(call) { accounts.remove(it); ok() } }
        route("GET", "$api/metadata") { ok(accountMetadata()) }
        registerTenantAccounts(api, ::withShopper)
        route("POST", "$api/exchange-token") { ok("accessToken" to "stand-in-token", "expiresIn" to 3600) }
        // Phone sign-in: a code is "texted" to the number (kept in sentCodes) and the number goes on
        // the asking shopper's account; the right code names the number's own user (a new one the
        // first time), whose custom sign-in token is that user's id.
        route("POST", "$api/phoneVerification") { call ->
            withShopper(call) { id ->
                val phone = call.bodyString("phone") ?: return@withShopper error(400, "phone is required")
                sentCodes[phone] = (1000..9999).random().toString()
                accounts[id] = JsonObject(accounts[id].orEmpty()).with("phone" to phone)
                ok()
            }
        }
        route("POST", "$api/phoneVerification/{verificationId}") { call ->
            val phone = call.path["verificationId"]!!
            if (phone in loyaltyIdsDue) return@route finishWithLoyaltyId(phone, call)
            val sent = sentCodes[phone] ?: return@route error(404, "No code was sent to $phone")
            if ((call.body?.jsonObject?.get("secret") as? JsonPrimitive)?.content != sent) return@route error(400, "The code is not the one sent")
            sentCodes.remove(phone)
            if (phone in loyaltyCards && phone !in phoneUsers) {
                loyaltyIdsDue += phone
                return@route ok(accountValue("", null).with("_links" to obj("self" to obj("href" to "/api/account"), "finishPhoneVerificationWithLoyaltyId" to obj("href" to "/api/account/phoneVerification/$phone"))))
            }
            val user = phoneUsers.getOrPut(phone) { "phone-user-${phoneUsers.size + 1}" }
            val id = shopperIds.getOrPut(user) { "shopper-${shopperIds.size + 1}" }
            verifiedPhones[id] = phone
            if (phone in tenantAccounts && accounts[id] == null) {
                accounts[id] = obj("phone" to phone)
                tenantSignInsDue += id
            }
            ok(accountValue(id, accounts[id]?.with("phone" to phone)).with("verificationToken" to user))
        }
        route("GET", "$api/eaiv") { ok("status" to "NONE") }
        route("POST", "$api/eaiv") { ok("status" to "PENDING") }
        // The shopper root: the shopper whom the token names, with the account it registered (or
        // only its id while it has none) and its banner.
        route("GET", "/api/shopper/20230715") { call ->
            withShopper(call) { id ->
                val user = call.bearer!!.split('.')[1]
                ok(
                    "_links" to obj("self" to obj("href" to "/api/shopper/20230715")),
                    "_embedded" to obj(
                        "account" to accountValue(id, accounts[id]),
                        "stores" to obj("_links" to obj("query" to obj("href" to "/api/stores"), "more" to obj("href" to "/api/stores")), "_embedded" to obj("matches" to emptyList<Any>())),
                    ),
                    "banner" to obj("id" to "banner", "name" to "Sample Grocer", "abbreviation" to "SG", "firebaseId" to "stand-in", "auth0Id" to "stand-in"),
                    "shopper" to obj("firebaseId" to user, "anonymous" to call.bearer.endsWith(".anonymous"), "id" to id),
                )
            }
        }
    }
}

fun main(args: Array<String>) {
    val server = BackendServer(args.firstOrNull()?.toIntOrNull() ?: 0).start()
    println(server.baseUrl)
}
