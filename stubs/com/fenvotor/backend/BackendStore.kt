// Stand-in for the app's backend: the in-memory store and the routing table of BackendStandIn. Customers, contacts,
// cards, addresses, licences, vehicles, sessions, codes, uploads and requests are made and changed by the requests;
// locations, orders, vehicle makes/models, feature toggles, enterprise users and applications, Airship inbox
// messages come from the seed.
package com.fenvotor.backend

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.UUID
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

class BackendStore(private val seed: JsonObject) {
    class Customer(val guid: UUID, var firstName: String, var lastName: String, var password: String?) {
        val items = KINDS.keys.associateWith { mutableListOf<JsonObject>() }
        var military: JsonObject? = null
        var corporate: List<JsonElement> = emptyList()
        var legacyProfile: JsonObject? = null              // the older customer service's record (CustomerServiceV3)
        var legacyPayments: List<JsonObject> = emptyList()
        fun emails() = items.getValue("EmailAddress").mapNotNull { it.s("emailAddress")?.lowercase() }
        fun owns(target: String) = items.getValue("EmailAddress").any { norm(it.s("emailAddress")) == target } ||
            items.getValue("PhoneNumber").any { norm(it.s("phoneNumber")) == target }
    }

    /** kind (path segment) -> field that names the item (null: none). */
    private companion object {
        val KINDS = mapOf("Address" to null, "PaymentMethod" to null, "DriversLicense" to null,
            "EmailAddress" to "emailAddress", "PhoneNumber" to "phoneNumber", "Vehicle" to null)
        const val ZERO_GUID = "00000000-0000-0000-0000-000000000000"
        fun norm(v: String?) = v.orEmpty().trim().let { if ('@' in it) it.lowercase() else it.filter(Char::isDigit) }
        fun code6(v: String?) = v.orEmpty().trim().padStart(6, '0')
    }

    private class Session(val kind: String, val id: String)

    private val started = Instant.now()
    private var nextId = 1000
    private val customers = mutableListOf<Customer>()
    private val sessions = HashMap<String, Session>()
    private val legacyExpiry = HashMap<String, LocalDateTime>() // legacy web sign-in cookie -> its expiry (UTC)
    private val devices = HashMap<String, MutableSet<UUID>>()
    private val codes = HashMap<String, Int>()          // "purpose|owner|target" -> code
    private val lastCode = HashMap<String, Int>()       // target -> last code sent
    private val passwords = HashMap<String, String>()   // enterprise user key -> password changed by a request
    private val media = HashMap<String, Instant>()      // "contract|type" -> upload time
    private val orderChanges = HashMap<String, String>() // storage contract -> unit status set by a request
    private val selfDispatched = HashMap<Int, Boolean>() // rental contract id -> self pick-up (true) or standard (false), converted by a request
    private val pickupTimes = HashMap<Int, String>()     // rental contract id -> pick-up time chosen when it was converted to standard
    private val scheduled = HashMap<String, String>()    // notification id -> entity code
    val requests = mutableListOf<JsonObject>()          // propane, analytics, licence info, contracts, chats (inspectable)
    private val chats = HashMap<String, String>()        // live chat token -> identity
    private val carts = HashMap<String, MutableList<JsonObject>>() // session cookie -> cart lines
    private val pickups = HashMap<String, JsonObject>()  // proximity SDK pickup id -> last state posted
    private val bindings = HashMap<String, Pair<String, String>>() // chat push binding sid -> identity, device address
    private val readMessages = HashSet<String>()          // inbox message ids marked read by a request
    private val links = HashMap<String, UUID>()           // order key -> customer who added it to the account (LinkOrderToCustomer)

    private val locations = seed.objs("locations")
    private val vehicles = seed.objs("vehicles")

    init {
        seed.objs("customers").forEach { c ->
            val cu = Customer(UUID.fromString(c.s("customerGuid")), c.s("firstName")!!, c.s("lastName")!!, c.s("password"))
            c.arr("emails").forEachIndexed { n, e -> cu.items.getValue("EmailAddress") += obj("id" to ++nextId, "emailAddress" to (e as JsonPrimitive).content, "isVerified" to true, "isPrimary" to (n == 0)) }
            c.arr("phones").forEachIndexed { n, p -> cu.items.getValue("PhoneNumber") += obj("id" to ++nextId, "phoneNumber" to (p as JsonPrimitive).content, "isVerified" to true, "isPrimary" to (n == 0)) }
            cu.corporate = c.arr("corporateAccounts")
            customers += cu
        }
    }

    fun sentCode(target: String) = lastCode[norm(target)]

    fun chatBindings() = bindings.toMap()

    // ---------------------------------------------------------------- routing
    private val routes = listOf(
        // Mobile API: sign-in, sign-up, codes (AuthNativeServiceImpl, CustomerLookupServiceImpl)
        Route("POST", "CustomerService/Customer") { signUp(it.body) },
        Route("POST", "CustomerService/CustomerAuth/Authenticate") { authenticate(it.body) },
        Route("GET", "CustomerService/CustomerAuth/FindCustomer") { findCustomer(it) },
        Route("GET", "CustomerService/CustomerAuth/RefreshAuthCookie") { cookie(customer(it), it.query["recognizedDeviceToken"]) },
        Route("POST", "CustomerService/CustomerAuth/SendSignInCode") { sendCode("signin", it.body) },
        Route("POST", "CustomerService/CustomerAuth/SendPasswordResetCode") { sendCode("reset", it.body) },
        Route("POST", "CustomerService/CustomerAuth/VerifySignInCode") { verifySignInCode(it.body) },
        Route("POST", "CustomerService/CustomerAuth/ResetPasswordWithCode") { resetPassword(it.body) },
        Route("POST", "CustomerService/CustomerAuth/Impersonate") { impersonate(it) },
        // Mobile API: customer profile (CustomerRemoteServiceCookieAuthImpl, v1 paths and v2 "{guid}/..." paths)
        Route("GET", "CustomerService/Customer/branch") { militaryBranches(it.query["country"]) },
        Route("GET", "CustomerService/Customer/rank") { militaryRanks(it.query["branch"]) },
        Route("GET", "CustomerService/Customer/PaymentMethods/{guid}") { customer(it, it.p("guid")).items.getValue("PaymentMethod") },
        Route("POST", "CustomerService/Customer/EmailVerification") { customer(it); sendVerification(it.body.s("emailAddress")) },
        Route("POST", "CustomerService/Customer/PhoneVerification") { customer(it); sendVerification(it.body.s("phoneNumber")) },
        Route("PUT", "CustomerService/Customer/Name/{first}/{last}") { rename(customer(it), it.p("first"), it.p("last")) },
        Route("PUT", "CustomerService/Customer/Name") { rename(customer(it), it.body.s("firstName"), it.body.s("lastName")) },
        Route("GET", "CustomerService/MilitaryInfo/{guid}") { customer(it, it.p("guid")).military ?: throw HttpFail(404, "No military info") },
        Route("PUT", "CustomerService/MilitaryInfo/{guid}") { setMilitary(customer(it, it.p("guid")), it.body) },
        Route("DELETE", "CustomerService/MilitaryInfo/{guid}") { customer(it, it.p("guid")).military = null },
        Route("POST", "CustomerService/Customer/MilitaryInfo") { setMilitary(customer(it), it.body) },
        Route("DELETE", "CustomerService/Customer/MilitaryInfo") { customer(it).military = null },
        Route("GET", "CustomerService/Customer/{guid}") { customerDto(customer(it, it.p("guid"))) },
        Route("PUT", "CustomerService/Customer/{kind}/{id}/SetAsPrimary") { setPrimary(customer(it), it.p("kind"), it.p("id")) },
        Route("POST", "CustomerService/Customer/{kind}") { addItem(customer(it), it.p("kind"), it.body) },
        Route("POST", "CustomerService/Customer/{kind}/{guid}") { addItem(customer(it, it.p("guid")), it.p("kind"), it.body) },
        Route("PUT", "CustomerService/Customer/{kind}") { updateItem(customer(it), it.p("kind"), it.body.s("id"), it.body) },
        Route("PUT", "CustomerService/Customer/{kind}/{id}") { updateItem(customer(it), it.p("kind"), it.p("id"), it.body) },
        Route("DELETE", "CustomerService/Customer/{kind}/{id}") { deleteItem(customer(it), it.p("kind"), it.p("id")) },
        // Mobile API: feature toggles, locations, orders, storage, retail, uMove, live chat, analytics, moving help
        Route("GET", "FeatureToggleService/FeatureToggle/{abbr}/EnabledFeatures") { enabledFeatures(it) },
        Route("GET", "FeatureToggleService/FeatureToggle/{abbr}/{name}") { toggleItem(it.p("abbr"), it.p("name")) },
        Route("POST", "LocationFinderService/LocationFinder/Search") { searchLocations(it.body) },
        // older location service (app's LocationService): POST GetLocations with a camelCase body
        Route("POST", "GetLocations") { legacyLocationList(it.body) },
        // its single-store lookup: POST GetLocation {"entityNumber": "702"}, the same store shape as the list
        Route("POST", "GetLocation") { r -> legacyLocationList(obj("maxDistance" to Double.MAX_VALUE))
            .firstOrNull { it.s("entityNumber") == code6(r.body.s("entityNumber")) } ?: throw HttpFail(404, "No location") },
        // older geocode service (app's GeoCodeService): GET GeoCodeAddress?address=<postal code or city>
        Route("GET", "GeoCodeAddress") { geoCode(it.query["address"].orEmpty()) },
        Route("GET", "LocationFinderService/LocationFinder/{code}") { locationDto(location(it.p("code")), null) },
        Route("GET", "OrderService/Order/Detail") { orderDetail(it) },
        Route("GET", "OrderService/Order/Card") { orderCards(it) },
        Route("GET", "OrderService/Order/Snippet") { orderSnippet(it) },
        // Airship's message server (the Airship stand-in's inbox): the named user's seeded messages and read marks
        Route("GET", "api/user/{user}/messages") { obj("messages" to inboxMessages(it.p("user"))) },
        Route("POST", "api/user/{user}/messages/read") { r ->
            val own = inboxMessages(r.p("user")).map { it.s("message_id") }
            readMessages += r.body.arr("messages").map { (it as JsonPrimitive).content }.filter { it in own }; Unit
        },
        Route("POST", "StorageService/Storage/{contract}/GeofenceEntered/MoveIn") { moveIn(it) },
        Route("POST", "RetailService/Propane/RefillRequest") { propane(it) },
        Route("HEAD", "UMoveService/Contract/{id}/Media") { mediaExists(it) },
        Route("GET", "UMoveService/Contract/{id}/Media") { mediaExists(it) },
        Route("POST", "UMoveService/Contract/{id}/Media") { uploadMedia(it) },
        Route("POST", "UMoveService/Contract/{id}/DriversLicenseInfo") { uMoveOrder(it); requests += obj("licenseInfo" to it.p("id"), "json" to it.body.s("licenseInfoJson")); Unit },
        Route("GET", "UMoveService/Contract/{id}/Roadside") { roadside(it) },
        Route("GET", "CommunicationService/LiveChat/Queue") { seed.arr("liveChatQueues") },
        Route("POST", "CommunicationService/LiveChat") { startChat(it.body) },
        Route("GET", "CommunicationService/LiveChat/Refresh") { refreshChat(it.body.s("token")) },
        Route("POST", "AnalyticsService/Analytics/{level}") { requests += obj("analytics" to it.p("level"), "entry" to it.body); Unit },
        // the web shop's cart (CartServiceImpl reads the count; the cart pages add items), one cart per session cookie
        Route("POST", "FenvotorComMvc/AddToCart") { addToCart(it) },
        Route("GET", "FenvotorComMvc/GetCartCount") { obj("cartCount" to cartOf(it).sumOf { line -> line.i("quantity") ?: 1 }) },
        Route("GET", "MovingHelpService/MovingHelp/Sitehop") { "sitehop-" + customer(it).guid + "-" + token().take(8) },
        Route("GET", "vehicles/decodevinvalues/{vin}") { decodeVin(it.p("vin")) },
        // MobileEnterpriseAPI (com.cyvalia.network.service.*)
        Route("GET", "MobileEnterpriseAPI/systemmemberservice/User") { memberLogin(it) },
        Route("POST", "MobileEnterpriseAPI/systemmemberservice/Auth/PinAuthentication") { pinLogin(it) },
        Route("GET", "MobileEnterpriseAPI/systemmemberservice/Auth/Token") { obj("type" to "session", "id" to newSession("member", member(it).s("username")!!)) },
        Route("GET", "MobileEnterpriseAPI/systemmemberservice/Auth/Cookie") { memberCookie(it) },
        Route("GET", "MobileEnterpriseAPI/systemmemberservice/Application") { apps(it, null, true) },
        Route("GET", "MobileEnterpriseAPI/applicationservice/Application") { apps(it, null, false) },
        Route("GET", "MobileEnterpriseAPI/applicationservice/Application/{slug}") { apps(it, it.p("slug"), false) },
        Route("GET", "MobileEnterpriseAPI/applicationservice/Application/{slug}/version") { versions(it.p("slug")) },
        Route("POST", "MobileEnterpriseAPI/uhauldealerservice/DealerAuth/Authenticate") { dealerAuth(it.body) },
        Route("POST", "MobileEnterpriseAPI/uhauldealerservice/DealerAuth/VerifySession") { dealerAuthResponse(dealerBySession(it.body.s("sessionId")), it.body.s("sessionId")!!) },
        Route("GET", "MobileEnterpriseAPI/uhauldealerservice/User/{user}/Entity") { dealer(it.p("user")).arr("entities") },
        Route("POST", "MobileEnterpriseAPI/MovingHelperService/Authentication/Authenticate") { helperLogin(it.body) },
        Route("POST", "MobileEnterpriseAPI/MovingHelperService/Authentication/SendPasswordResetCode") { helperCode(it.body) },
        Route("POST", "MobileEnterpriseAPI/MovingHelperService/Authentication/ResetPasswordWithCode") { helperReset(it.body) },
        Route("POST", "MobileEnterpriseAPI/NotificationService/{op}") { notification(it) },
        Route("GET", "MobileEnterpriseAPI/OfflinePOSService/Entity/{code}") { entityDetails(location(it.p("code"))) },
        Route("GET", "MobileEnterpriseAPI/OfflinePOSService/Entity/{code}/User") { entityUsers(it.p("code")) },
        Route("POST", "MobileEnterpriseAPI/OfflinePOSService/Contract") { uploadContract(it.body) },
        // Dealer services (com.cyvalia.dealer.service.*)
        Route("POST", "AuthService/AuthenticationService.svc/External/LoginDealer") { uhdLogin(it.body) },
        Route("POST", "AuthService/AuthenticationService.svc/External/ExternalVerifySystemUserSession") { uhdVerify(it.body) },
        Route("GET", "api/Fetch/GetEntityDetails") { entityDetails(location(it.query["entityCode"])) },
        Route("GET", "applications/application/{slug}/version") { versions(it.p("slug")) },
        // Older customer service (ProfileServiceImpl): one path, the body's __type (or a bare GUID) names the call
        Route("POST", "CustomerServiceV3") { customerV3(it.body) },
        // Older sign-in service (LoginServiceImpl, "Native/" under the auth host): a reset code to a contact of the customer
        Route("POST", "SendPasswordResetCode") { obj("success" to (sendCode("reset", it.body) != ZERO_GUID)) },
        // Vehicle lookup (VehicleServiceImpl): years, makes, models and features of the seed's vehicles
        Route("GET", "GetAllYears") { obj("GetAllYearsResult" to vehicles.mapNotNull { it.i("year") }.distinct().sortedDescending()) },
        Route("POST", "GetMakes") { r -> obj("PostMakesResult" to vehicles.filter { it.i("year") == r.body.i("year") }.mapNotNull { it.s("make") }.distinct().sorted()) },
        Route("POST", "GetModels") { r -> vehicles.filter { it.i("year") == r.body.i("year") && it.s("make") == r.body.s("make") }.map { carModel(it) } },
        Route("POST", "GetVehicleByID") { r -> carModel(vehicleById(r.body.i("vehicleID"))) },
        Route("POST", "GetVehicleFeatures") { r -> vehicles.filter { it.s("model") == r.body.s("model") && it.i("year") == r.body.i("year") }
            .map { obj("VehicleID" to it.i("vehicleId"), "Description" to listOfNotNull(it.s("trimPackage"), it.s("bodyClass")).joinToString(" "), "CabType" to it.s("trimPackage")) } },
        // Towing service's vehicle lookup (NativeTowingServiceImpl): a seeded vehicle by id
        Route("GET", "TowingService/Vehicle/{id}") { r -> vehicleById(r.p("id").toIntOrNull()).let { v -> JsonObject(v.filterKeys { it in setOf("vehicleId", "year", "make", "model", "trimPackage") }) } },
        // Routing service token (RoutingServiceImpl, client credentials)
        Route("POST", "token") { obj("access_token" to token(), "expires_in" to 3600, "token_type" to "Bearer") },
        // Legacy routing service (uh2 Retrofit interfaces): one path, the handler named by two headers
        Route("POST", "Rest") { rest(it) },
        // legacy web sign-in cookie (uh2 AuthCookieServiceInterface)
        Route("POST", "CreateFullAuthCookie") { legacyCookie(it.body) },
        Route("POST", "ValidateAuthCookie") { validateLegacyCookie(it.body.s("authCookie")) },
        Route("POST", "RefreshAuthCookie") { refreshLegacyCookie(it.body.s("authCookie")) },
        // Google routes API (GoogleRoutingServiceImpl)
        Route("POST", "directions/v2:computeRoutes") { computeRoutes(it.body) },
        // Google Places API (New) (the host's Places client, PlacesShadow): address suggestions and a place's details
        Route("POST", "v1/places:autocomplete") { r -> obj("suggestions" to places().filter { matches(it, r.body.s("input")) }.map { obj("placePrediction" to it.o("prediction")) }) },
        Route("GET", "v1/places/{id}") { r -> places().firstOrNull { it.s("id") == r.p("id") }?.let { JsonObject(it - "prediction") } ?: throw HttpFail(404, "No place ${r.p("id")}") },
        // Chat push bindings (TwilioServiceImpl, base FlavorConfig.twilioBase): one binding per identity and device
        Route("POST", "register") { bind(it.body) },
        Route("POST", "remove") { unbind(it.body.s("bindingSID")) },
        // Proximity SDK pickups (com.ralrelix PickupSyncWorker): each state change, read back by GET
        Route("POST", "v1/pickups/{id}/{op}") { pickupChange(it) },
        Route("GET", "v1/pickups/{id}") { pickups[it.p("id").lowercase()] ?: throw HttpFail(404, "No pickup ${it.p("id")}") },
    )
    private val roots = routes.map { it.segs.first().lowercase() }.toSet()

    fun dispatch(method: String, segs: List<String>, query: Map<String, String>, headers: Map<String, List<String>>, raw: ByteArray): Any? {
        // Base URLs may carry a prefix ("MobileAPI/", "api/"...): try the path from each known root segment on.
        for (start in segs.indices.filter { segs[it].lowercase() in roots }) {
            var path = segs.drop(start)
            val params = HashMap<String, String>()
            // v2 customer paths put the GUID right after "Customer": Customer/{guid}/Address/7 -> Customer/Address/7.
            if (path.size > 3 && path[1] == "Customer" && runCatching { UUID.fromString(path[2]) }.isSuccess) {
                params["pathGuid"] = path[2]; path = path.take(2) + path.drop(3)
            }
            for (r in routes) if (r.method == method) r.bind(path)?.let { return r.handle(Req(method, it + params, query, headers, raw)) }
        }
        // The routing services reached on the API host's root (PaymentServiceImpl): the two headers name the handler
        if (segs.isEmpty() && method == "POST" && headers.keys.any { it.equals("urn-routing-service", true) }) {
            return rest(Req(method, emptyMap(), query, headers, raw))
        }
        // The media server takes uploads on its own root (MediaServiceImpl posts to the media base URL itself)
        if (segs.isEmpty() && method == "POST") return uploadMediaFile(Req(method, emptyMap(), query, headers, raw))
        val joined = segs.joinToString("/")
        if (method == "GET") seed.o("checklists")?.let { it as JsonObject }?.entries
            ?.firstOrNull { joined.endsWith(it.key.trim('/')) }?.let { return it.value }
        throw HttpFail(404, "No route for $method /$joined")
    }

    // ---------------------------------------------------------------- sessions
    private fun token() = UUID.randomUUID().toString().replace("-", "")
    private fun newSession(kind: String, id: String) = token().also { sessions[it] = Session(kind, id) }
    private fun session(req: Req, kind: String) = req.tokens.firstNotNullOfOrNull { t -> sessions[t]?.takeIf { it.kind == kind } }

    /** The signed-in customer of the request; a GUID in the path must be that customer. */
    private fun customer(req: Req, guid: String? = null): Customer {
        val s = session(req, "customer") ?: throw HttpFail(401, "Not signed in")
        val c = customers.first { it.guid.toString() == s.id }
        val asked = guid ?: req.params["pathGuid"]
        if (asked != null && !asked.equals(c.guid.toString(), true)) throw HttpFail(403, "Not your customer record")
        return c
    }

    private fun byUsername(name: String?) = norm(name).takeIf { it.isNotEmpty() }?.let { n -> customers.firstOrNull { it.owns(n) } }
    private fun byGuid(guid: String?) = customers.firstOrNull { it.guid.toString().equals(guid, true) }

    private fun legacyCookie(b: JsonElement): JsonObject {
        val c = byUsername(b.s("username"))?.takeIf { it.password != null && it.password == b.s("password") } ?: throw HttpFail(401, "Invalid credentials")
        return issueLegacyCookie(c.guid.toString())
    }

    private fun issueLegacyCookie(guid: String): JsonObject {
        val cookie = newSession("customer", guid)
        val expires = LocalDateTime.now(ZoneOffset.UTC).plusDays(14).also { legacyExpiry[cookie] = it }
        return obj("contractStatusResult" to "Valid", "customerGuid" to guid, "authCookieName" to ".customer_auth", "authCookie" to cookie,
            "expiresUtc" to cookieTime(expires))
    }

    // the cookie service's UTC date-time text (as the app's ServerDateSerializer and GenUtils.convertCookieUtcToEpoch read it)
    private fun cookieTime(t: LocalDateTime) = DateTimeFormatter.ofPattern("M/d/yyyy h:mm:ss a", Locale.US).format(t)

    /** A legacy cookie is valid while the store issued it, its customer's session stands and it has not expired. */
    private fun validateLegacyCookie(cookie: String?): JsonObject {
        val s = sessions[cookie]?.takeIf { it.kind == "customer" }
        val expires = legacyExpiry[cookie]
        val valid = s != null && expires != null && LocalDateTime.now(ZoneOffset.UTC).isBefore(expires)
        return obj("isValid" to valid, "customerGuid" to s?.id, "expiresUtc" to expires?.let(::cookieTime), "authLevel" to if (valid) "Full" else null)
    }

    /** A new cookie for the customer of one the store issued (as CreateFullAuthCookie makes it); any other is refused. */
    private fun refreshLegacyCookie(cookie: String?): JsonObject =
        sessions[cookie]?.takeIf { it.kind == "customer" && cookie in legacyExpiry }?.let { issueLegacyCookie(it.id) } ?: obj("contractStatusResult" to "Invalid")

    private fun cookie(c: Customer, deviceToken: String?): JsonObject {
        val device = deviceToken?.takeIf { it in devices } ?: deviceJwt()
        devices.getOrPut(device) { mutableSetOf() } += c.guid
        return obj("name" to ".customer_auth", "value" to newSession("customer", c.guid.toString()),
            "expires" to Instant.now().plus(14, ChronoUnit.DAYS).toString(), "customerGuid" to c.guid,
            "recognizedDeviceToken" to device)
    }

    /** Recognized-device token: the app decodes it as a JWT and checks nbf/exp, so it is an unsigned one valid for a year. */
    private fun deviceJwt(): String {
        val b64 = java.util.Base64.getUrlEncoder().withoutPadding()
        val now = Instant.now().epochSecond
        val payload = obj("jti" to token(), "iat" to now, "nbf" to now, "exp" to now + 365 * 86400L).toString()
        return listOf("""{"alg":"none","typ":"JWT"}""", payload, "stand-in").joinToString(".") { b64.encodeToString(it.toByteArray()) }
    }

    // ---------------------------------------------------------------- sign-in and sign-up
    private fun signUp(b: JsonElement): JsonObject {
        val email = b.s("emailAddress"); val phone = b.s("phoneNumber")
        val errors = listOf("firstName", "lastName", "emailAddress", "phoneNumber").filter { b.s(it).isNullOrBlank() }
            .associateWith { listOf("$it is required") }
        if (errors.isNotEmpty()) throw HttpFail(400, "Validation failed", errors)
        if (byUsername(email) != null || byUsername(phone) != null) throw HttpFail(409, "An account already uses this email or phone")
        val c = Customer(UUID.randomUUID(), b.s("firstName")!!, b.s("lastName")!!, b.s("password")) // the app sets it later by code
        c.items.getValue("EmailAddress") += obj("id" to ++nextId, "emailAddress" to email, "isVerified" to false, "isPrimary" to true)
        c.items.getValue("PhoneNumber") += obj("id" to ++nextId, "phoneNumber" to phone, "isVerified" to false, "isPrimary" to true)
        customers += c
        return customerDto(c)
    }

    private fun authenticate(b: JsonElement): JsonObject {
        val c = byUsername(b.s("username"))
        val result = when {
            c == null -> "InvalidCredentials"
            c.password == null -> "PasswordNotSet"
            c.password != b.s("password") -> "InvalidCredentials"
            else -> "Success"
        }
        return obj("success" to (result == "Success"), "result" to result,
            "authenticationCookie" to if (result == "Success") cookie(c!!, b.s("recognizedDeviceToken")) else null)
    }

    private fun findCustomer(req: Req): JsonObject {
        val name = req.query["username"]
        val c = if (name != null) byUsername(name) else byGuid(req.query["customerGuid"])
        val contacts = c?.let { it.items.getValue("EmailAddress") + it.items.getValue("PhoneNumber") }.orEmpty()
        val named = contacts.firstOrNull { norm(it.s("emailAddress") ?: it.s("phoneNumber")) == norm(name) }
        return obj("username" to (if (c == null) null else name ?: c.emails().firstOrNull()),
            "usernameIsVerified" to (named?.b("isVerified") ?: false), "customerGuid" to c?.guid,
            "customerIsVerified" to contacts.any { it.b("isVerified") == true }, "customerHasPassword" to (c?.password != null),
            "customerExistsInRecognizedDeviceToken" to (c != null && devices[req.query["recognizedDeviceToken"]]?.contains(c.guid) == true))
    }

    private fun issueCode(key: String, target: String): Int =
        (100000 + java.util.Random().nextInt(900000)).also { codes[key] = it; lastCode[target] = it; println("[backend] code $it sent to $target") }

    /** Sends a sign-in or reset code to one of the customer's own email addresses/phones; answers the code id or the zero GUID. */
    private fun sendCode(purpose: String, b: JsonElement): String {
        val c = byGuid(b.s("customerGuid")); val target = norm(b.s("emailOrPhone"))
        if (c == null || !c.owns(target)) return ZERO_GUID
        issueCode("$purpose|${c.guid}|$target", target)
        return UUID.randomUUID().toString()
    }

    /** Checks and spends a code; on success the contact it was sent to counts as verified. */
    private fun spendCode(purpose: String, c: Customer, target: String?, code: Int?): String {
        val key = codes.keys.firstOrNull { it.startsWith("$purpose|${c.guid}|") && (target == null || it.endsWith("|" + norm(target))) }
            ?: return "PinNotCreated"
        if (codes[key] != code) return "InvalidPin"
        codes.remove(key)
        val t = key.substringAfterLast('|')
        for (kind in listOf("EmailAddress", "PhoneNumber")) c.items.getValue(kind).replaceAll { if (norm(it.s(KINDS[kind]!!)) == t) it.with("isVerified" to true) else it }
        return "Verified"
    }

    private fun verifySignInCode(b: JsonElement): JsonObject {
        val c = byGuid(b.s("customerGuid")) ?: return obj("success" to false, "result" to "PinNotCreated")
        val r = spendCode("signin", c, b.s("emailOrPhone"), b.i("code"))
        return obj("success" to (r == "Verified"), "result" to r, "authenticationCookie" to if (r == "Verified") cookie(c, b.s("recognizedDeviceToken")) else null)
    }

    private fun resetPassword(b: JsonElement): JsonObject {
        val c = byGuid(b.s("customerGuid")) ?: return obj("success" to false, "result" to "PinNotCreated")
        val r = spendCode("reset", c, null, b.i("verificationCode")).let { if (it == "Verified") "Success" else it }
        if (r == "Success") c.password = b.s("password")
        return obj("success" to (r == "Success"), "result" to r, "authenticationCookie" to if (r == "Success") cookie(c, b.s("recognizedDeviceToken")) else null)
    }

    private fun impersonate(req: Req): JsonObject {
        member(req)
        val c = byGuid(req.body.s("customerGuid")) ?: return obj("success" to false, "result" to "InvalidCredentials", "authenticationCookie" to null)
        return obj("success" to true, "result" to "Success", "authenticationCookie" to cookie(c, null))
    }

    // ---------------------------------------------------------------- customer profile
    private fun customerDto(c: Customer) = obj("customerGuid" to c.guid, "firstName" to c.firstName, "lastName" to c.lastName,
        "isPasswordSet" to (c.password != null), "addresses" to c.items["Address"], "driversLicenses" to c.items["DriversLicense"],
        "emailAddresses" to c.items["EmailAddress"], "phoneNumbers" to c.items["PhoneNumber"], "vehicles" to c.items["Vehicle"],
        "corporateAccounts" to c.corporate, "militaryInfo" to c.military)

    private fun rename(c: Customer, first: String?, last: String?): JsonObject {
        if (first.isNullOrBlank() || last.isNullOrBlank()) throw HttpFail(400, "Validation failed", mapOf("firstName" to listOf("First and last name are required")))
        c.firstName = first; c.lastName = last
        return obj("firstName" to first, "lastName" to last)
    }

    private fun sendVerification(target: String?): String {
        val t = norm(target)
        if (t.isEmpty()) throw HttpFail(400, "Validation failed", mapOf("emailOrPhone" to listOf("Email address or phone number is required")))
        issueCode("verify|-|$t", t)
        return UUID.randomUUID().toString()
    }

    private fun list(c: Customer, kind: String) = c.items[kind] ?: throw HttpFail(404, "Unknown item kind $kind")
    private fun find(c: Customer, kind: String, id: String?) =
        list(c, kind).indexOfFirst { it.s("id") == id }.takeIf { it >= 0 } ?: throw HttpFail(404, "$kind $id not found")

    /** Validates an address/card/licence/contact/vehicle and fills what the server owns (id, masks, flags). */
    private fun checked(c: Customer, kind: String, b: JsonObject, old: JsonObject?): JsonObject {
        fun fail(field: String, msg: String): Nothing = throw HttpFail(400, "Validation failed", mapOf(field to listOf(msg)))
        fun need(vararg f: String) = f.forEach { if (b.s(it).isNullOrBlank()) fail(it, "$it is required") }
        return when (kind) {
            "Address" -> {
                need("addressLine1", "city", "stateProvince", "zipCode", "addressType")
                if (b.s("addressType") !in setOf("Billing", "Mailing", "CardBilling")) fail("addressType", "Unknown address type")
                b
            }
            "PaymentMethod" -> {
                need("nameOnCard", "addressLine1", "city", "stateProvince", "zipCode")
                val number = b.s("accountNumber").orEmpty()
                val masked = if (old != null && number == old.s("accountNumber")) number else {
                    val digits = number.filter(Char::isDigit)
                    val luhn = digits.reversed().mapIndexed { i, ch -> (ch - '0').let { d -> if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d } }.sum() % 10 == 0
                    if (digits.length !in 13..19 || digits.length != number.length || !luhn) fail("accountNumber", "Card number is not valid")
                    "*".repeat(digits.length - 4) + digits.takeLast(4)
                }
                val month = b.i("expirationMonth") ?: 0; val year = (b.i("expirationYear") ?: 0).let { if (it < 100) 2000 + it else it }
                if (month !in 1..12) fail("expirationMonth", "Expiration month is not valid")
                if (YearMonth.of(year, month) < YearMonth.now()) fail("expirationYear", "Card has expired")
                b.with("accountNumber" to masked)
            }
            "DriversLicense" -> {
                need("dateOfBirth", "expirationDate", "stateProvince")
                val number = b.s("licenseNumber") ?: old?.s("licenseNumber") ?: fail("licenseNumber", "licenseNumber is required")
                if (runCatching { LocalDate.parse(b.s("expirationDate")) }.getOrNull()?.isBefore(LocalDate.now()) != false) fail("expirationDate", "Licence has expired")
                b.with("licenseNumber" to number, "obfuscatedLicenseNumber" to "*".repeat((number.length - 4).coerceAtLeast(0)) + number.takeLast(4))
            }
            "EmailAddress", "PhoneNumber" -> {
                val field = KINDS.getValue(kind)!!; val t = norm(b.s(field))
                if (t.isEmpty()) fail(field, "$field is required")
                // The customer's own unverified contact may be added again with its code (complete-profile wizard).
                if (customers.any { it !== c && it.owns(t) } || list(c, kind).any { norm(it.s(field)) == t && it.b("isVerified") == true })
                    fail(field, "Already used by an account")
                if (codes["verify|-|$t"]?.toString() != b.s("verificationCode")?.trim()) fail("verificationCode", "Verification code is not valid")
                codes.remove("verify|-|$t")
                obj(field to b.s(field), "isVerified" to true, "isPrimary" to false)
            }
            else -> { // Vehicle
                val vid = b.i("vehicleId")
                if (vehicles.none { it.i("vehicleId") == vid }) fail("vehicleId", "Unknown vehicle")
                if (list(c, kind).any { it.i("vehicleId") == vid }) fail("vehicleId", "Vehicle already added")
                obj("vehicleId" to vid)
            }
        }
    }

    /** Keeps one primary (default) item per address type / per list, and makes the first item primary. */
    private fun primaryRules(c: Customer, kind: String, item: JsonObject): JsonObject {
        val flag = when (kind) { "PaymentMethod" -> "isDefault"; "Vehicle" -> return item; else -> "isPrimary" }
        val items = list(c, kind)
        val peers = items.filter { it.s("id") != item.s("id") && it.s("addressType") == item.s("addressType") }
        val primary = item.b(flag) == true || peers.none { it.b(flag) == true }
        if (primary) items.replaceAll { if (it in peers) it.with(flag to false) else it }
        return item.with(flag to primary)
    }

    private fun addItem(c: Customer, kind: String, body: JsonElement): JsonObject {
        val checkedItem = checked(c, kind, body as? JsonObject ?: obj(), null)
        // Verifying a contact the customer already holds marks that entry verified instead of adding a second one.
        val field = KINDS.getValue(kind)
        val own = if (field == null) -1 else list(c, kind).indexOfFirst { norm(it.s(field)) == norm(checkedItem.s(field)) }
        if (own >= 0) return list(c, kind)[own].with("isVerified" to true).also { list(c, kind)[own] = it }
        val item = primaryRules(c, kind, checkedItem.with("id" to ++nextId))
        list(c, kind) += item
        return item
    }

    private fun updateItem(c: Customer, kind: String, id: String?, body: JsonElement): JsonObject {
        val i = find(c, kind, id)
        val merged = list(c, kind)[i].let { old -> checked(c, kind, JsonObject(old + (body as? JsonObject ?: obj())), old) }
        val item = primaryRules(c, kind, merged.with("id" to list(c, kind)[i].i("id")))
        list(c, kind)[i] = item
        return item
    }

    private fun deleteItem(c: Customer, kind: String, id: String) {
        val items = list(c, kind)
        val gone = items.removeAt(find(c, kind, id))
        val flag = if (kind == "PaymentMethod") "isDefault" else "isPrimary"
        if (gone.b(flag) == true) items.indexOfFirst { it.s("addressType") == gone.s("addressType") }.takeIf { it >= 0 }
            ?.let { items[it] = items[it].with(flag to true) }
    }

    private fun setPrimary(c: Customer, kind: String, id: String): JsonObject {
        val i = find(c, kind, id)
        return primaryRules(c, kind, list(c, kind)[i].with("isPrimary" to true)).also { list(c, kind)[i] = it }
    }

    private fun militaryBranches(country: String?) = (seed.o("military").o(country.orEmpty()) as? JsonObject)?.keys?.toList()
        ?: throw HttpFail(400, "Unknown country $country")

    private fun militaryRanks(branch: String?): JsonObject {
        val (country, ranks) = (seed.o("military") as JsonObject).entries.firstNotNullOfOrNull { (k, v) -> v.o(branch.orEmpty())?.let { k to it } }
            ?: throw HttpFail(400, "Unknown branch $branch")
        return obj("country" to country, "branchName" to branch, "ranks" to ranks)
    }

    private fun setMilitary(c: Customer, b: JsonElement): JsonObject {
        val branch = b.s("branchName") ?: throw HttpFail(400, "Validation failed", mapOf("branchName" to listOf("branchName is required")))
        val rank = b.s("rankName")?.let { name -> militaryRanks(branch).objs("ranks").firstOrNull { it.s("rankName") == name } ?: throw HttpFail(400, "Unknown rank $name") }
        if (rank == null) militaryRanks(branch)
        return obj("branchName" to branch, "dodIdentificationNumber" to b.s("dodIdentificationNumber"),
            "rankName" to rank?.s("rankName"), "rankAbbreviation" to rank?.s("abbreviation")).also { c.military = it }
    }

    // ---------------------------------------------------------------- feature toggles
    /** System property backend.toggles.status (e.g. 503): the toggle service answers every request with that status. */
    private fun toggles(abbr: String) = System.getProperty("backend.toggles.status")?.let { throw HttpFail(it.toInt(), "Feature toggle service unavailable") }
        ?: (seed.o("featureToggles").o(abbr) ?: seed.o("featureToggles").o("default"))
        ?: throw HttpFail(404, "Unknown application $abbr")

    private fun enabledFeatures(req: Req) = toggles(req.p("abbr")).objs("features").filter { f ->
        fun allows(key: String, v: String?) = f.arr(key).isEmpty() || f.arr(key).any { (it as JsonPrimitive).content == v }
        allows("userTypes", req.query["userType"]) && allows("entityCodes", req.query["entityCode"]) &&
            allows("customers", req.query["customerGuid"]) && (f.b("employeesOnly") != true || req.query["hrGuid"] != null)
    }.map { it.s("name") }

    private fun toggleItem(abbr: String, name: String) = toggles(abbr).o("items").s(name) ?: throw HttpFail(404, "No toggle $name")

    // ---------------------------------------------------------------- locations
    private fun location(code: String?) = locations.firstOrNull { code6(it.s("entityCode")) == code6(code) }
        ?: throw HttpFail(404, "No location $code")

    private fun miles(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val r = Math.toRadians(1.0)
        val h = sin((lat2 - lat1) * r / 2).let { it * it } + cos(lat1 * r) * cos(lat2 * r) * sin((lon2 - lon1) * r / 2).let { it * it }
        return 2 * 3958.8 * asin(sqrt(h))
    }

    private fun hours(l: JsonObject, key: String): JsonObject {
        val h = l.o(key) ?: l.o("businessHours")
        val days = listOf("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday")
        val closed = h.arr("closedDays").map { it.toString().trim('"') }
        val open = h.s("open") ?: "08:00:00"; val close = h.s("close") ?: "18:00:00"
        val perDay = days.associateWith { d ->
            if (d in closed) obj("isOpen" to false, "isOpen24Hours" to false, "isOnCall" to false)
            else obj("isOpen" to true, "isOpen24Hours" to (h.b("open24Hours") == true), "isOnCall" to false, "openTime" to open, "closeTime" to close)
        }
        val display = days.map { d -> d.replaceFirstChar(Char::uppercase) + ": " + if (d in closed) "Closed" else "${open.take(5)} - ${close.take(5)}" }
        return JsonObject(perDay + ("displayHours" to js(display)))
    }

    private fun locationDto(l: JsonObject, proximity: Double?): JsonObject {
        val names = seed.o("services") as? JsonObject
        return obj("entityId" to l.i("entityId"), "entityCode" to code6(l.s("entityCode")), "mobilePickUpOnly" to (l.b("mobilePickUpOnly") ?: false),
            "district" to (l.i("district") ?: 0), "marketingCompany" to (l.i("marketingCompany") ?: 0), "route" to (l.i("route") ?: 0),
            "name" to l.s("name"), "entityTypeId" to (l.s("entityTypeId") ?: "1"), "entityType" to (l.s("entityType") ?: "Center"),
            "isFenvotorOwned" to (l.b("isFenvotorOwned") ?: true), "proximity" to proximity?.let { (it * 10).roundToInt() / 10.0 },
            "url" to l.s("url"), "phoneNumber" to l.s("phoneNumber"), "numberOfReviews" to (l.i("numberOfReviews") ?: 0),
            "averageRating" to l.i("averageRating"), "address" to l.o("address"),
            "availableServices" to l.arr("services").map { val id = it.toString().trim('"'); obj("id" to id.toInt(), "displayName" to names.s(id)) },
            "businessHours" to hours(l, "businessHours"), "gateHours" to hours(l, "gateHours"), "exceptionHours" to l.arr("exceptionHours"))
    }

    // ---------------------------------------------------------------- legacy routing service (POST Rest/)
    /** urn-routing-service / urn-routing-method -> handler; bodies and replies use the legacy PascalCase keys. */
    private val restMethods: Map<Pair<String, String>, (Req) -> Any?> = mapOf(
        ("LocationFinderService" to "GetLocation") to { r -> legacyLocation(location(r.body.s("EntityNumber"))) },
        ("LocationFinderService" to "GetLocations3") to { r -> legacyLocations3(r.body) },
        ("LocationFinderService" to "GeoCodeAddress") to { r -> geoCode(r.body.s("Address").orEmpty()).map { obj("Latitude" to it.d("latitude"), "Longitude" to it.d("longitude")) } },
        ("SelfDispatchService" to "CanConvert") to { r -> legacyCanConvert(r.body.i("ContractId")) },
        ("SelfDispatchService" to "ConvertStandardToSelfDispatch") to { r -> r.body.i("ContractId").let { id ->
            obj("Success" to (legacyCanConvert(id).b("CanConvertToSelfDispatch") == true).also { if (it) selfDispatched[id!!] = true }) } },
        ("SelfDispatchService" to "GetStandardPickupHours") to { r -> legacyStandardHours(r.body.i("ContractId")) },
        // back to a standard pick-up at one of the offered times
        ("SelfDispatchService" to "ConvertSelfDispatchToStandard") to { r -> r.body.i("ContractId").let { id ->
            val time = r.body.o("AvailabilityDate").s("Date")
            val ok = legacyCanConvert(id).b("CanConvertToStandard") == true && legacyStandardHours(id).any { it.s("Date") == time }
            if (ok) { selfDispatched[id!!] = false; pickupTimes[id] = time!! }
            obj("Success" to ok) } },
        ("CustomerServiceV3" to "AuthenticateCustomer") to { r -> legacyAuthenticate(r.body) },
        ("CustomerServiceV3" to "GetOrdersByCustomer") to { r -> legacyOrders(r.body) },
        ("PaymentAuthorizationService" to "GetTokenFromAccountNumber") to { r -> cardToken(r.body.s("accountNumber")) },
        ("CustomerServiceV3" to "GetCustomerPaymentInformation") to { r -> customerV3(r.body) },
        ("CustomerServiceV3" to "SaveCustomerPaymentInformation") to { r -> customerV3(r.body) },
        ("ContractService" to "GetContractStatusesByCustomerID") to { r -> legacyContractStatus(r.body) },
        ("ContractService" to "GetContractSummariesMobile") to { r -> legacySummaries(r.body) },
        // The legacy screens send their token in urn-routing-Authorization; the profile screens' client signs in by bearer
        ("CustomerServiceV3" to "GetCustomer") to { r -> if (!r.legacy()) customerV3(r.body) else obj("Result" to legacyCustomer(byGuid(r.body.s("CustomerGuid")) ?: throw HttpFail(404, "No customer")), "Response" to legacyErrors(emptyList())) },
        ("LiveVerification" to "GetNextQualification") to { r -> approval(r.body.i("ApprovalTaskId")).firstOrNull()?.takeIf { it.b("Submitted") != true }?.let { obj("Id" to it.i("Id"), "AgentComment" to null, "Qualification" to it) } ?: Resp(200, "null") },
        ("LiveVerification" to "PassFailQualification") to { r -> legacyPassFail(r.body) },
        ("LiveVerification" to "GetApprovalTaskStatus") to { r -> legacyApprovalStatus(r.body.i("ApprovalTaskId")) },
        // the fingerprint sign-in: the customer of the stored GUIDs, when the authentication GUID is one the customer was given
        ("CustomerServiceV3" to "GetSecureCustomerByCustomerGuid") to { r -> byGuid(r.body.s("CustomerGuid"))
            ?.takeIf { c -> sessions[r.body.s("AuthenticationGuid")]?.let { it.kind == "customer" && it.id == c.guid.toString() } == true }
            ?.let(::legacyCustomer) ?: throw HttpFail(404, "No customer ${r.body.s("CustomerGuid")} for this authentication") },
        ("ContractService" to "SearchContractsForCustomer") to { r -> legacySearchOrder(r.body) },
        ("CustomerServiceV3" to "LinkOrderToCustomer") to { r -> legacyLinkOrder(r.body) },
        ("CustomerServiceV3" to "SaveCustomerChanges") to { r -> submitPhotos(r.body.o("Customer").objs("Photos")); if (!r.legacy()) customerV3(r.body) else legacySaveCustomer(r.body) },
        ("CustomerServiceV3" to "SendVerificationWithPin") to { r -> legacySendPin("verify", byGuid(r.body.s("CustomerGuid")), r.body.s("Email") ?: r.body.s("Phone")) },
        ("CustomerServiceV3" to "VerifyWithPin") to { r -> legacyVerifyPin(r.body) },
        ("CustomerServiceV3" to "SendPasswordResetWithPin") to { r -> legacySendPin("reset", byUsername(r.body.s("Username")), r.body.s("Username")) },
        ("CustomerServiceV3" to "ResetPasswordWithPin") to { r -> legacyResetPassword(r.body) },
    )

    /**
     * The older customer service (GetCustomer, SaveCustomerChanges, Get/SaveCustomerPaymentInformation): the whole
     * profile or the whole card list is read and written back at once. The call is told by the body: a bare GUID
     * string asks for the cards, a Customer saves the profile, PaymentInformations save the cards (the client leaves
     * out a __type it holds as a default), else the __type names it.
     */
    private fun customerV3(b: JsonElement): Any {
        fun owner(guid: String?) = byGuid(guid) ?: throw HttpFail(404, "No customer $guid")
        if (b is JsonPrimitive) return owner(b.content).legacyPayments
        val call = when {
            b.o("Customer") != null -> "SaveCustomerRequest"
            b.o("PaymentInformations") != null -> "SavePaymentsRequest"
            else -> b.s("__type").orEmpty().substringBefore(':')
        }
        return when (call) {
            "GetCustomerSecureByGuidRequest" -> owner(b.s("CustomerGuid")).let { c -> obj("Result" to legacyProfile(c).with("Addresses" to legacyAddresses(c))) }
            "SaveCustomerRequest" -> {
                val p = b.o("Customer") as? JsonObject ?: throw HttpFail(400, "Customer is required")
                val c = owner(p.s("CustomerGuid"))
                if (p.s("FirstName").isNullOrBlank() || p.s("LastName").isNullOrBlank()) throw HttpFail(400, "First and last name are required")
                c.firstName = p.s("FirstName")!!; c.lastName = p.s("LastName")!!
                saveLegacyAddresses(c, p.objs("Addresses"))
                c.legacyProfile = p.with(*listOf("EmailAddresses", "Phones", "DriversLicenses", "Photos", "Vehicles")
                    .map { k -> k to p.objs(k).map { withLegacyId(it) } }.toTypedArray())
                obj("Customer" to c.legacyProfile!!.with("Addresses" to legacyAddresses(c)))
            }
            "SavePaymentsRequest" -> {
                val c = owner(b.s("CustomerGuid"))
                c.legacyPayments = b.objs("PaymentInformations").map { card ->
                    val number = card.s("AccountNumber").orEmpty()
                    if (number.length < 4) throw HttpFail(400, "AccountNumber is required")
                    withLegacyId(card).with("AccountNumber" to "*".repeat(number.length - 4) + number.takeLast(4))
                }
                obj("PaymentInformations" to c.legacyPayments, "Response" to obj("IsValid" to true))
            }
            else -> throw HttpFail(400, "Unknown request ${b.s("__type")}")
        }
    }

    private fun vehicleById(id: Int?) = vehicles.firstOrNull { it.i("vehicleId") == id } ?: throw HttpFail(404, "No vehicle $id")
    private fun carModel(v: JsonObject) = obj("Year" to v.i("year"), "Make" to v.s("make"), "Model" to v.s("model"),
        "TrimPackage" to v.s("trimPackage"), "VehicleType" to v.s("vehicleType"))

    /** The customer's addresses (one store with the Mobile API's) in the older service's form: type 1 billing, 2 mailing; country 1 US, 2 CA. */
    private fun legacyAddresses(c: Customer) = c.items.getValue("Address").map { a ->
        obj("ID" to a.i("id"), "IsPrimary" to (a.b("isPrimary") == true), "StreetAddress" to a.s("addressLine1"), "ApartmentNumber" to a.s("addressLine2").orEmpty(),
            "City" to a.s("city"), "StateProvinceCode" to a.s("stateProvince"), "ZipCode" to a.s("zipCode"),
            "CountryCodeId" to if (a.s("stateProvince") in CANADA) 2 else 1,
            "AddressTypeCodeId" to when (a.s("addressType")) { "Mailing" -> 2; "Billing", "CardBilling" -> 1; else -> 0 })
    }

    /** A saved profile's address list replaces the customer's: kept ids are updated, new ones get an id, missing ones go. */
    private fun saveLegacyAddresses(c: Customer, addresses: List<JsonObject>) {
        val list = c.items.getValue("Address")
        val old = list.associateBy { it.i("id") }
        val saved = addresses.map { a ->
            (old[a.i("ID")] ?: obj("id" to ++nextId)).with("isPrimary" to (a.b("IsPrimary") == true), "addressLine1" to a.s("StreetAddress"),
                "addressLine2" to a.s("ApartmentNumber")?.takeIf { it.isNotBlank() }, "city" to a.s("City"), "stateProvince" to a.s("StateProvinceCode"),
                "zipCode" to a.s("ZipCode"), "addressType" to if (a.i("AddressTypeCodeId") == 2) "Mailing" else "Billing")
        }
        list.clear(); list += saved
    }

    private val CANADA = setOf("AB", "BC", "MB", "NB", "NL", "NS", "NT", "NU", "ON", "PE", "QC", "SK", "YT")

    /** A card number's token as the tokenisation service answers it: the first six and last four digits kept. */
    private fun cardToken(number: String?): Resp {
        val digits = number.orEmpty().filter(Char::isDigit)
        if (digits.length < 12) throw HttpFail(400, "Invalid account number")
        val token = digits.take(6) + token().filter(Char::isDigit).padEnd(digits.length - 10, '0').take(digits.length - 10) + digits.takeLast(4)
        return Resp(200, "<GetTokenFromAccountNumberResult>$token</GetTokenFromAccountNumberResult>", "text/xml")
    }

    private fun withLegacyId(item: JsonObject) = if ((item.i("ID") ?: 0) != 0) item else item.with("ID" to ++nextId)

    /** The record as the older service keeps it; a customer it has not seen yet starts from the name, emails and phones. */
    private fun legacyProfile(c: Customer): JsonObject = c.legacyProfile ?: obj(
        "ID" to c.guid.hashCode().and(0xFFFFFF), "FirstName" to c.firstName, "LastName" to c.lastName,
        "CustomerGuid" to c.guid.toString(), "AuthenticationGuid" to c.guid.toString(), "Username" to c.emails().firstOrNull().orEmpty(),
        "EmailAddresses" to c.items.getValue("EmailAddress").map { obj("ID" to it.i("id"), "Email" to it.s("emailAddress"), "IsPrimary" to it.b("isPrimary"), "IsVerified" to it.b("isVerified")) },
        "Phones" to c.items.getValue("PhoneNumber").map { obj("ID" to it.i("id"), "PhoneNumber" to it.s("phoneNumber"), "IsPrimary" to it.b("isPrimary"), "IsVerified" to it.b("isVerified"), "PhoneTypeCodeId" to 1) },
        "DriversLicenses" to emptyList<JsonObject>(), "Photos" to emptyList<JsonObject>(), "Vehicles" to emptyList<JsonObject>(),
    ).also { c.legacyProfile = it }

    private fun Req.legacy() = headers.keys.any { it.equals("urn-routing-Authorization", true) }

    /** The seed's rental orders of the asked contract ids, as contract summaries (status: the order's detail status); the
     *  order the customer is linking is asked for while the link is made, so any order of the seed is answered. */
    private fun legacySummaries(b: JsonElement): JsonObject {
        byGuid(b.s("CustomerId")) ?: throw HttpFail(404, "No customer ${b.s("CustomerId")}")
        val ids = b.objs("ContractSummaryRequestItems").mapNotNull { it.i("ContractId") }.toSet()
        return obj("Result" to seed.objs("orders").map { rental(it.o("detail") as JsonObject) }.filter { it.i("contractId") in ids }.map { d ->
            obj("ContractId" to d.i("contractId"), "DocumentNumber" to d.i("documentNumber"), "ContractTypeCodeId" to 2,
                "ContractStatusCodeId" to legacyStatus(d), "PickupDate" to legacyDate(d.s("pickupDate")),
                "PreferredPickupDate" to legacyDate(d.s("preferredPickupDate") ?: d.s("pickupDate")),
                "ExpectedReceiveDate" to legacyDate(d.s("expectedReceiveDate")), "ReceiveDate" to d.s("receiveDate")?.let { legacyDate(it) },
                // a U-Box order's entity: its origin's
                "FromEntityCode" to (d.s("fromEntityCode") ?: d.o("originDetails").s("entityCode")),
                "ToEntityCode" to (d.s("toEntityCode") ?: d.o("originDetails").s("entityCode")), "PreferredPickupEntityCode" to d.s("preferredPickupEntityCode"),
                "IsExpressCheckin" to d.b("isExpressCheckin"), "IsSelfDispatch" to d.b("isSelfDispatch"),
                "MovingHelpOrderID" to d.s("movingHelpOrderId"),
                "ReservationScheduled" to d.b("reservationScheduled"), "ContactSummaries" to emptyList<JsonObject>(),
                "MinutesRequested" to runCatching { ChronoUnit.MINUTES.between(LocalDateTime.parse(d.s("pickupDate")), LocalDateTime.parse(d.s("expectedReceiveDate"))) }.getOrDefault(0L),
                // model category ids as the legacy module counts them (truck 1, trailer 2, tow 3, U-Box 6); a reserved
                // unit's number is its model between zeros
                "EquipmentSummaries" to d.objs("equipment").map { e ->
                    obj("ModelCategoryCodeId" to (LEGACY_CATEGORIES.indexOf(e.s("modelCategory")) + 1).takeIf { it > 0 },
                        "Quantity" to e.i("quantity"), "RentalRate" to e.d("rentalRate"), "EquipmentNumber" to "0000${e.s("equipmentModel")}0000")
                })
        })
    }

    /** A reservation converts to self pick-up once express check-in is done, and a self pick-up back to a standard one. */
    private fun legacyCanConvert(id: Int?): JsonObject {
        val d = seed.objs("orders").map { rental(it.o("detail") as JsonObject) }.firstOrNull { it.i("contractId") == id } ?: throw HttpFail(404, "No contract $id")
        val reserved = d.s("status") == "Reservation"
        return obj("CanConvertToSelfDispatch" to (reserved && d.b("isSelfDispatch") != true && d.b("isExpressCheckin") == true),
            "CanConvertToStandard" to (reserved && d.b("isSelfDispatch") == true))
    }

    /** A rental's detail as the store holds it: self pick-up or standard as last converted, at the time chosen for a standard one. */
    private fun rental(d: JsonObject): JsonObject {
        val id = d.i("contractId") ?: return d
        val converted = selfDispatched[id]?.let { d.with("isSelfDispatch" to it) } ?: d
        return pickupTimes[id]?.let { converted.with("pickupDate" to it) } ?: converted
    }

    /** The standard pick-up times of a rental: each hour its pick-up store is open on its pick-up day (none on a closed day);
     *  the order's own time is the recommended one. */
    private fun legacyStandardHours(id: Int?): List<JsonObject> {
        val d = seed.objs("orders").map { rental(it.o("detail") as JsonObject) }.firstOrNull { it.i("contractId") == id } ?: throw HttpFail(404, "No contract $id")
        val pickup = LocalDateTime.parse(d.s("pickupDate"))
        val h = location(d.s("preferredPickupEntityCode") ?: d.s("fromEntityCode")).o("businessHours")
        if (pickup.dayOfWeek.name.lowercase() in h.arr("closedDays").map { it.toString().trim('"') }) return emptyList()
        val close = LocalTime.parse(h.s("close") ?: "18:00:00")
        val quantity = d.objs("equipment").sumOf { it.i("quantity") ?: 1 }
        return generateSequence(LocalTime.parse(h.s("open") ?: "08:00:00")) { it.plusHours(1) }.takeWhile { it < close }.map { t ->
            obj("Date" to pickup.toLocalDate().atTime(t).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME), "Quantity" to quantity,
                "IsRecommended" to (t == pickup.toLocalTime()), "IsRotation" to false, "TowedModelIsRotation" to false,
                "TowingModelIsRotation" to false, "IsSelfPickUp" to false, "IsPreferredLocation" to true)
        }.toList()
    }

    private val LEGACY_CATEGORIES = listOf("TRK", "TRL", "TOW", "SRI", "GRI", "UBX")

    /** The customer's orders that carry a contract id (rentals and U-Box), as their details. */
    private fun legacyRentals(c: Customer) = orders(c).map { it.o("detail") as JsonObject }.filter { it.i("contractId") != null }

    /** ContractStatusCodeId: 1 cancelled, 2 reserved, 3 dispatched, 4 received (a U-Box order: its origin's status), else 0. */
    private fun legacyStatus(d: JsonObject) =
        mapOf("Reservation" to 2, "Dispatched" to 3, "Received" to 4, "Cancelled" to 1)[d.s("status") ?: d.o("originDetails").s("status")] ?: 0

    /** Live verification (pick-up): an approval task's open qualifications, licence front, headshot, colour test, in order;
     *  one at a time: a photo sent for the first waits for the agent's pass before the next is asked for. */
    private val approvals = HashMap<Int, MutableList<JsonObject>>()

    private fun approval(id: Int?): MutableList<JsonObject> = approvals.getOrPut(id ?: throw HttpFail(400, "ApprovalTaskId is required")) {
        mutableListOf(obj("Id" to ++nextId, "QualificationType" to "CustomerPhotoQualification", "PhotoType" to 2),
            obj("Id" to ++nextId, "QualificationType" to "CustomerPhotoQualification", "PhotoType" to 1),
            obj("Id" to ++nextId, "QualificationType" to "ReactionTestQualification", "ReactionTestType" to "ColorTest"))
    }

    /** A passed qualification closes; a failed one stays open for another try (a photo is asked for again). */
    private fun legacyPassFail(b: JsonElement): JsonObject {
        val task = approvals.values.firstOrNull { list -> list.any { it.i("Id") == b.i("QualificationId") } } ?: throw HttpFail(404, "No qualification ${b.s("QualificationId")}")
        if (b.b("Pass") == true) task.removeAll { it.i("Id") == b.i("QualificationId") }
        else task.replaceAll { if (it.i("Id") == b.i("QualificationId")) JsonObject(it - "Submitted") else it }
        return obj("Success" to true)
    }

    /** ApprovalTaskStatusEnum: 3 the next qualification waits for the customer, 4 for the agent (its photo sent), 5 all passed. */
    private fun legacyApprovalStatus(id: Int?) = approval(id).firstOrNull().let { next ->
        obj("Status" to when { next == null -> 5; next.b("Submitted") == true -> 4; else -> 3 })
    }

    /** Photos the customer sends (new ones, without an ID) answer the open photo qualifications of their type: the agent reviews them. */
    private fun submitPhotos(photos: List<JsonObject>) {
        val types = photos.filter { (it.i("ID") ?: 0) == 0 }.mapNotNull { it.i("PhotoTypeCodeId") }.toSet()
        approvals.values.forEach { list -> list.replaceAll { if (it.i("PhotoType") in types) it.with("Submitted" to true) else it } }
    }

    /** SearchContractsForCustomer: the rental of that document number booked under that last name (its owner's, or the name it was booked under). */
    private fun legacySearchOrder(b: JsonElement): JsonObject {
        val d = seed.objs("orders").firstOrNull { o -> o.o("detail").i("documentNumber") == b.i("DocumentNumber") && o.o("detail").i("contractId") != null &&
            (o.s("lastName") ?: byUsername(o.s("owner"))?.lastName).equals(b.s("CustomerLastName")?.trim(), true) }?.o("detail") as JsonObject?
        return obj("Response" to obj("BusinessWarningList" to emptyList<JsonObject>()), "Result" to d?.let {
            obj("ContractId" to it.i("contractId"), "DocumentNumber" to it.i("documentNumber"), "ContractStatusCodeId" to legacyStatus(it)) })
    }

    /** LinkOrderToCustomer: the order of that number (ExternalKey) joins the customer's orders, unless another account owns it. */
    private fun legacyLinkOrder(b: JsonElement): JsonObject {
        val c = byGuid(b.s("CustomerGuid")) ?: throw HttpFail(404, "No customer ${b.s("CustomerGuid")}")
        val o = seed.objs("orders").firstOrNull { it.o("detail").s("documentNumber") == b.s("ExternalKey")?.trim() && (it.s("owner") == null || it in orders(c)) }
            ?: throw HttpFail(404, "No order ${b.s("ExternalKey")} to link")
        links[key(o)] = c.guid
        return obj("ID" to ++nextId, "ContractTypeCodeId" to 1, "ExternalKey" to o.o("detail").s("documentNumber"), "SystemKey" to key(o), "CreateDate" to legacyDate(null))
    }

    private fun legacyErrors(violations: List<JsonObject>) = obj("IsValid" to violations.isEmpty(), "Violations" to violations, "Warnings" to emptyList<JsonObject>())

    /** Creates the customer (zero or unknown CustomerGuid) or changes its names, adds its new contacts and keeps the addresses sent; a contact of another account is a violation. */
    private fun legacySaveCustomer(b: JsonElement): JsonObject {
        val cu = b.o("Customer")
        val old = byGuid(cu.s("CustomerGuid"))
        val emails = cu.arr("EmailAddresses").mapNotNull { it.s("Email") }
        val phones = cu.arr("Phones").mapNotNull { it.s("PhoneNumber") }
        val taken = (emails + phones).filter { t -> customers.any { it !== old && it.owns(norm(t)) } }
        if (taken.isNotEmpty()) return obj("Customer" to null, "Response" to legacyErrors(taken.map {
            obj("PropertyTypeName" to if ('@' in it) "EmailAddress" else "Phone", "Message" to "$it is used by another account") }))
        val c = old ?: Customer(UUID.randomUUID(), "", "", null).also { customers += it }
        c.firstName = cu.s("FirstName") ?: c.firstName; c.lastName = cu.s("LastName") ?: c.lastName
        for ((kind, values) in listOf("EmailAddress" to emails, "PhoneNumber" to phones)) values.filterNot { c.owns(norm(it)) }.forEach {
            c.items.getValue(kind) += obj("id" to ++nextId, KINDS.getValue(kind)!! to it, "isVerified" to false, "isPrimary" to c.items.getValue(kind).isEmpty())
        }
        saveLegacyAddresses(c, cu.objs("Addresses"))
        return obj("Customer" to legacyCustomer(c), "Response" to legacyErrors(emptyList()))
    }

    /** Sends a PIN to one of the customer's own contacts; the answer is the routing service's plain "OK". */
    private fun legacySendPin(purpose: String, c: Customer?, target: String?): String {
        val t = norm(target)
        if (c == null || !c.owns(t)) throw HttpFail(400, "No account for $target")
        issueCode("legacy$purpose|${c.guid}|$t", t)
        return "OK"
    }

    /** VerifyWithPin status as text: 1 verified (the password sent with it is set), 2 wrong PIN, 4 no PIN was sent. */
    private fun legacyVerifyPin(b: JsonElement): String {
        val c = byGuid(b.s("CustomerGuid")) ?: return "4"
        return when (spendCode("legacyverify", c, b.s("Email") ?: b.s("Phone"), b.s("PIN")?.toIntOrNull())) {
            "Verified" -> { b.s("Password")?.let { c.password = it }; "1" }
            "InvalidPin" -> "2"
            else -> "4"
        }
    }

    /** ResetPasswordWithPin status: 1 reset, 2 wrong PIN, 4 no PIN was sent, 6 no account for the username. */
    private fun legacyResetPassword(b: JsonElement): Int {
        val c = byUsername(b.s("Username")) ?: return 6
        return when (spendCode("legacyreset", c, b.s("Username"), b.s("Pin")?.toIntOrNull())) {
            "Verified" -> { c.password = b.s("Password"); 1 }
            "InvalidPin" -> 2
            else -> 4
        }
    }

    /** AuthenticationResultId: 1 signed in (with the customer), 2 no such user, 3 wrong password, 4 contact not verified. */
    private fun legacyAuthenticate(b: JsonElement): JsonObject {
        val c = byUsername(b.s("Username"))
        val verified = c != null && (c.items.getValue("EmailAddress") + c.items.getValue("PhoneNumber"))
            .any { norm(it.s("emailAddress") ?: it.s("phoneNumber")) == norm(b.s("Username")) && it.b("isVerified") == true }
        val id = when {
            c == null -> 2
            c.password == null || c.password != b.s("Password") -> 3
            !verified -> 4
            else -> 1
        }
        return obj("AuthenticationResultId" to id, "Customer" to if (id == 1) legacyCustomer(c!!) else null)
    }

    private fun legacyCustomer(c: Customer) = obj("CustomerGuid" to c.guid.toString(), "AuthenticationGuid" to newSession("customer", c.guid.toString()),
        "FirstName" to c.firstName, "LastName" to c.lastName, "Username" to c.emails().firstOrNull(),
        "EmailAddresses" to c.items.getValue("EmailAddress").map { obj("ID" to it.i("id"), "Email" to it.s("emailAddress"), "IsPrimary" to it.b("isPrimary"), "IsVerified" to it.b("isVerified")) },
        "Phones" to c.items.getValue("PhoneNumber").map { obj("ID" to it.i("id"), "PhoneNumber" to it.s("phoneNumber"), "IsPrimary" to it.b("isPrimary"), "IsVerified" to it.b("isVerified")) },
        "Addresses" to legacyAddresses(c), "DriversLicenses" to emptyList<JsonObject>(), "Vehicles" to emptyList<JsonObject>(), "Photos" to emptyList<JsonObject>())

    /** The customer's orders of the seed, as the legacy order list (changed since LastReadDate: always, the store keeps no read marks). */
    private fun legacyOrders(b: JsonElement): JsonObject {
        val c = byGuid(b.s("CustomerGuid")) ?: throw HttpFail(404, "No customer ${b.s("CustomerGuid")}")
        return obj("Response" to obj("BusinessWarningList" to emptyList<JsonObject>()), "Result" to orders(c).mapIndexed { n, o ->
            obj("ID" to n + 1, "SystemKey" to key(o), "ExternalKey" to (o.o("detail").s("documentNumber") ?: key(o)), "ContractTypeCodeId" to (if (o.s("type") == "Storage") 2 else 1),
                "CreateDate" to legacyDate(o.o("detail").s("pickupDate") ?: o.o("detail").objs("storageUnits").firstOrNull().s("moveInDate"))) })
    }

    /** The routing service's WCF date form, "/Date(ms-0700)/" (Arizona time); no date: now. */
    private fun legacyDate(local: String?): String {
        val ms = local?.let { LocalDateTime.parse(it).toInstant(java.time.ZoneOffset.ofHours(-7)).toEpochMilli() } ?: Instant.now().toEpochMilli()
        return "/Date($ms-0700)/"
    }

    private fun legacyContractStatus(b: JsonElement): JsonObject {
        val c = byGuid(b.s("CustomerID")) ?: throw HttpFail(404, "No customer ${b.s("CustomerID")}")
        return obj("Result" to legacyRentals(c).map { d ->
            obj("ContractId" to d.i("contractId"), "DocumentNumber" to d.i("documentNumber"), "ContractStatusCodeId" to legacyStatus(d))
        })
    }

    private fun rest(req: Req): Any? {
        val key = (req.header("urn-routing-service") ?: "") to (req.header("urn-routing-method") ?: "")
        val handler = restMethods[key] ?: throw HttpFail(404, "No routing method ${key.first}/${key.second}")
        return handler(req)
    }

    private fun legacyLocation(l: JsonObject): JsonObject {
        val a = l.o("address")
        return obj("ID" to l.i("entityId"), "EntityNumber" to code6(l.s("entityCode")), "Name" to l.s("name"),
            "Addresses" to listOf(obj("AddressType" to "Location", "AddressLine1" to a.s("addressLine1"), "City" to a.s("city"),
                "State" to a.s("stateProvince"), "PostalCode" to a.s("postalCode"), "Latitude" to a.d("latitude"), "Longitude" to a.d("longitude"))),
            "Phones" to listOf(obj("Number" to l.s("phoneNumber"))),
            "Rating" to obj("AverageRating" to l.i("averageRating"), "NumberOfReviews" to (l.i("numberOfReviews") ?: 0)))
    }

    /** The legacy map search: the seed's locations within MaxDistance miles offering any of AvailableServices, nearest first. */
    private fun legacyLocations3(b: JsonElement): List<JsonObject> = searchLocations(obj("latitude" to b.d("Latitude"), "longitude" to b.d("Longitude"),
        "radiusInMiles" to (b.d("MaxDistance") ?: 25.0), "serviceIds" to b.arr("AvailableServices"), "isOnlyFenvotorOwned" to b.b("OnlyFenvotorOwned")))
        .take(b.i("MaxRows") ?: 18).map { d -> legacyLocation(location(d.s("entityCode"))).with("Proximity" to d.d("proximity"),
            "AvailableServices" to d.objs("availableServices").map { obj("Service" to it.s("displayName")) },
            "StoreHoursOfOperation" to legacyStoreHours(location(d.s("entityCode")))) }

    /** Opening hours per open weekday, as the routing service's WCF times ("/Date(ms)/" of that time on 2000-01-01, Arizona). */
    private fun legacyStoreHours(l: JsonObject): JsonObject {
        val h = l.o("businessHours"); val closed = h.arr("closedDays").map { it.toString().trim('"') }
        fun time(t: String) = "/Date(" + LocalDateTime.parse("2000-01-01T$t").toInstant(java.time.ZoneOffset.ofHours(-7)).toEpochMilli() + ")/"
        return JsonObject(listOf("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday").filter { it !in closed }
            .associate { d -> d.replaceFirstChar(Char::uppercase) to obj("Open" to time(h.s("open") ?: "08:00:00"), "Close" to time(h.s("close") ?: "18:00:00")) })
    }

    /** The older LocationService's list: stores within maxDistance miles offering any asked service, nearest first. */
    private fun legacyLocationList(b: JsonElement): List<JsonObject> {
        val lat = b.d("latitude") ?: 0.0; val lon = b.d("longitude") ?: 0.0
        val radius = b.d("maxDistance") ?: 700.0
        val wanted = b.arr("locationServices").map { it.toString().trim('"') }.toSet()
        val names = seed.o("services") as? JsonObject
        val days = listOf("sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday")
        return locations.map { it to miles(lat, lon, it.o("address").d("latitude")!!, it.o("address").d("longitude")!!) }
            .filter { (l, dist) -> dist <= radius && (b.b("onlyFenvotorOwned") != true || l.b("isFenvotorOwned") != false) &&
                (wanted.isEmpty() || l.arr("services").any { it.toString().trim('"') in wanted }) }
            .sortedBy { it.second }.map { (l, dist) ->
                val a = l.o("address"); val h = l.o("businessHours")
                val closed = h.arr("closedDays").map { it.toString().trim('"') }
                obj("id" to l.i("entityId"), "entityNumber" to code6(l.s("entityCode")), "name" to l.s("name"), "proximity" to (dist * 100).roundToInt() / 100.0,
                    "addresses" to listOf(obj("addressLine1" to a.s("addressLine1"), "addressLine2" to "", "city" to a.s("city"), "state" to a.s("stateProvince"),
                        "postalCode" to a.s("postalCode"), "county" to "", "country" to "USA", "countryCode" to "US", "latitude" to a.d("latitude"),
                        "longitude" to a.d("longitude"), "landmarks" to "", "addressType" to "Location")),
                    "phones" to listOf(obj("number" to l.s("phoneNumber"), "phoneType" to "Business")),
                    "rating" to obj("entityNumber" to code6(l.s("entityCode")), "averageRating" to (l.i("averageRating") ?: 0), "numberOfReviews" to (l.i("numberOfReviews") ?: 0)),
                    "availableServices" to l.arr("services").map { val id = it.toString().trim('"')
                        obj("id" to id.toInt(), "service" to names.s(id), "description" to names.s(id), "ordinal" to id.toInt(), "isSearchable" to true, "isDisplayed" to true, "isPreferred" to false) },
                    "storeHoursOfOperation" to JsonObject(days.withIndex().filter { it.value !in closed }.associate { (i, d) ->
                        d to obj("day" to i, "open" to "2000-01-01T" + (h.s("open") ?: "08:00:00"), "close" to "2000-01-01T" + (h.s("close") ?: "18:00:00"), "isOnCall" to false) }),
                    "gateHoursOfOperation" to JsonObject(emptyMap()))
            }
    }

    /** A postal code or city to coordinates: the centre of the seeded stores there (no other places are known). */
    private fun geoCode(address: String): List<JsonObject> {
        val hits = locations.map { it.o("address") }.filter { a -> listOf("postalCode", "city").any { address.trim().equals(a.s(it), true) } }
        if (hits.isEmpty()) return emptyList()
        return listOf(obj("latitude" to hits.map { it.d("latitude")!! }.average(), "longitude" to hits.map { it.d("longitude")!! }.average()))
    }

    private fun searchLocations(b: JsonElement): List<JsonObject> {
        val lat = b.d("latitude") ?: 0.0; val lon = b.d("longitude") ?: 0.0
        val radius = b.d("radiusInMiles") ?: b.d("length") ?: 25.0
        val wanted = b.arr("serviceIds").map { it.toString().trim('"') }.toSet()
        return locations.map { it to miles(lat, lon, it.o("address").d("latitude")!!, it.o("address").d("longitude")!!) }
            .filter { (l, dist) ->
                dist <= radius && (b.b("isOnlyFenvotorOwned") != true || l.b("isFenvotorOwned") != false) &&
                    (wanted.isEmpty() || l.arr("services").any { it.toString().trim('"') in wanted })
            }.sortedBy { it.second }.map { (l, dist) -> locationDto(l, dist) }
    }

    // ---------------------------------------------------------------- orders
    /** The customer's orders: the seed's of its e-mail and those it linked (an order without owner was booked under a last name only). */
    private fun orders(c: Customer) = seed.objs("orders").filter { it.s("owner")?.lowercase() in c.emails() || links[key(it)] == c.guid }
    private fun key(o: JsonObject) = o.o("detail").s("contractNumber") ?: o.o("detail").s("contractId") ?: ""

    private fun detailOf(o: JsonObject): JsonObject {
        val d = rental(o.o("detail") as JsonObject)
        val state = o.s("state") ?: "Active"
        return if (o.s("type") == "Storage") d.with("storageUnits" to d.objs("storageUnits").map { u ->
            u.with("orderState" to state, "status" to (orderChanges[key(o)] ?: u.s("status")))
        }) else d.with("orderState" to state)
    }

    private fun orderCustomer(req: Req): Customer? {
        val s = session(req, "customer") ?: return null
        val c = customers.first { it.guid.toString() == s.id }
        req.query["customerGuid"]?.takeIf { it.isNotEmpty() && !it.equals(c.guid.toString(), true) }?.let { throw HttpFail(403, "Not your orders") }
        return c
    }

    private fun orderDetail(req: Req): JsonObject {
        val c = orderCustomer(req) ?: throw HttpFail(401, "Not signed in")
        val states = req.query["orderState"].orEmpty().split('|').filter { it.isNotEmpty() }
        val types = req.query["orderType"].orEmpty().split('|').filter { it.isNotEmpty() }
        val hits = orders(c).filter { (states.isEmpty() || it.s("state") in states) && (types.isEmpty() || it.s("type") in types) }
        fun group(t: String) = hits.filter { it.s("type") == t }.map(::detailOf)
        return obj("storageOrders" to group("Storage"), "uMoveOrders" to group("UMove"), "uBoxOrders" to group("UBox"))
    }

    private fun describe(o: JsonObject): Triple<String, String, String> {
        val d = o.o("detail")
        return when (o.s("type")) {
            "UMove" -> Triple(d.objs("equipment").firstOrNull().s("equipmentDescription") ?: "Truck rental",
                "${d.s("fromCity")}, ${d.s("fromState")} to ${d.s("toCity")}, ${d.s("toState")}", "Contract #${d.s("documentNumber")}")
            "Storage" -> Triple("Storage unit ${d.objs("storageUnits").firstOrNull().s("unitNumber").orEmpty()}".trim(),
                runCatching { location(d.s("entityCode")).s("name")!! }.getOrDefault(""), "Contract #${d.s("contractNumber")}")
            "UBox" -> Triple("U-Box containers (${d.i("numberOfBoxes") ?: 0})",
                "${d.o("originDetails").s("city")}, ${d.o("originDetails").s("state")}", "Order #${d.s("documentNumber")}")
            else -> Triple(o.s("type").orEmpty(), "", "Order #${key(o)}")
        }
    }

    /** The order type a snippet names: the Orders tab's filter names (a rental is trucks or trailers by its equipment). */
    private fun snippetType(o: JsonObject) = when (o.s("type")) {
        "UMove" -> if (o.o("detail").objs("equipment").any { it.s("modelCategory") == "TRK" }) "Trucks" else "Trailers & Towing"
        "Storage" -> "Self-Storage"
        "UBox" -> "U-Box"
        "MovingSupplies" -> "Moving Supplies"
        else -> o.s("type")
    }

    private fun rows(o: JsonObject, rowType: String): List<JsonObject> {
        val (title, subtitle, info) = describe(o)
        val details = o.s("detailsUrl")?.let { obj("__type" to "url", "target" to it) }
        // A card's main row opens the order's native feature, a snippet's the order's details page
        val action = details?.takeIf { rowType == "snippetRow" }
            ?: obj("__type" to "nativeFeature", "target" to if (o.o("roadside") != null) "RoadsideAssistance" else "Orders")
        val main = obj("__type" to rowType, "state" to o.s("state"), "title" to title, "subtitle" to subtitle, "action" to action) +
            if (rowType == "cardRow") mapOf("information" to js(info)) else mapOf("orderType" to js(snippetType(o)))
        val checklist = o.s("checklist")?.let {
            obj("__type" to "actionRow", "title" to "Checklist", "isPrimary" to true,
                "action" to obj("__type" to "deepLink", "target" to "fenvotor://?nativeFeature=Checklist&checklistPath=$it"))
        }
        val detailsRow = details?.let { obj("__type" to "actionRow", "title" to "Details", "isPrimary" to (checklist == null), "action" to it) }
        return listOfNotNull(JsonObject(main), checklist, detailsRow)
    }

    private fun orderCards(req: Req): List<JsonObject> {
        val c = orderCustomer(req) ?: return emptyList()
        val here = req.query["entityCode"]?.let(::code6)
        return orders(c).filter { it.s("state") == "Active" || it.s("state") == "Upcoming" }
            .sortedBy { if (here != null && here in it.o("detail").toString()) 0 else 1 }
            .map { obj("__type" to "order", "layout" to rows(it, "cardRow")) }
    }

    private fun orderSnippet(req: Req): JsonObject {
        val c = orderCustomer(req) ?: throw HttpFail(401, "Not signed in")
        val hits = orders(c).filter { req.query["status"] == null || it.s("state") == req.query["status"] }
        return obj("orders" to hits.map { obj("__type" to "order", "layout" to rows(it, "snippetRow")) },
            "orderTypes" to hits.mapNotNull(::snippetType).distinct())
    }

    /** The seed's inbox messages of an Airship named user (the customer GUID), unread until a request marks them read. */
    private fun inboxMessages(user: String) = seed.objs("inboxMessages").filter { it.s("namedUser").equals(user, true) }.map { m ->
        obj("message_id" to m.s("id"), "title" to m.s("title"), "sent_date" to m.s("sentDate"), "body" to m.s("body"),
            "unread" to (m.b("unread") != false && m.s("id") !in readMessages))
    }

    private fun moveIn(req: Req) {
        val c = orderCustomer(req) ?: throw HttpFail(401, "Not signed in")
        val o = orders(c).firstOrNull { it.s("type") == "Storage" && key(it) == req.p("contract") } ?: throw HttpFail(404, "No storage contract ${req.p("contract")}")
        if (detailOf(o).objs("storageUnits").none { it.s("status") == "Reservation" && it.b("availableForOnlineMoveIn") == true }) throw HttpFail(409, "Nothing to move in")
        orderChanges[key(o)] = "MovedIn"
    }

    /** A device's push binding for chat notifications; registering the same identity and address again keeps its sid. */
    private fun bind(body: JsonElement): JsonObject {
        val binding = (body.s("identity") ?: throw HttpFail(400, "No identity")) to (body.s("address") ?: throw HttpFail(400, "No address"))
        val sid = bindings.entries.firstOrNull { it.value == binding }?.key ?: ("BS" + token().take(16)).also { bindings[it] = binding }
        return obj("message" to "Binding registered", "bindingSID" to sid)
    }

    private fun unbind(sid: String?) = bindings.remove(sid)?.let { obj("message" to "Binding $sid removed") } ?: throw HttpFail(404, "No binding $sid")

    /** A pickup state change: the path names the step, the body's pickup the state (the close step takes COMPLETED or CANCELLED). */
    private fun pickupChange(req: Req): JsonObject {
        val steps = mapOf("onTheWay" to setOf("ON_THE_WAY", "NEARBY"), "arrived" to setOf("ARRIVED"),
            "awaiting" to setOf("AWAITING", "ARRIVAL_CONFIRMED"), "close" to setOf("COMPLETED", "CANCELLED"))
        val allowed = steps[req.p("op")] ?: throw HttpFail(404, "No pickup step ${req.p("op")}")
        val state = req.body.o("pickup").s("state")
        if (state !in allowed) throw HttpFail(400, "State $state does not fit step ${req.p("op")}")
        val id = req.p("id").lowercase() // the close step upper-cases the id
        if (pickups[id]?.s("state") in steps.getValue("close")) throw HttpFail(409, "Pickup $id is closed")
        return obj("pickupUuid" to id, "placeUuid" to req.body.o("pickup").s("placeUuid"), "state" to state,
            "attributes" to req.body.o("pickup").o("attributes"), "awaitingItem" to req.body.b("awaitingItem"),
            "currentLocation" to req.body.o("currentLocation")).also { pickups[id] = it }
    }

    private fun propane(req: Req) {
        val l = location(req.body.s("entityCode"))
        if (l.arr("services").none { it.toString().trim('"') == "6" }) throw HttpFail(400, "Location ${l.s("name")} does not refill propane")
        requests += obj("propane" to code6(l.s("entityCode")), "customerGuid" to req.body.s("customerGuid"), "message" to req.body.s("message"), "at" to Instant.now().toString())
    }

    // ---------------------------------------------------------------- web shop cart
    private fun cartOf(req: Req): MutableList<JsonObject> =
        carts.getOrPut(req.header("Cookie")?.split(';')?.map { it.trim() }?.sorted()?.joinToString(";") ?: throw HttpFail(401, "No session cookie")) { mutableListOf() }

    private fun addToCart(req: Req): Int {
        val item = req.body.s("sku") ?: throw HttpFail(400, "sku missing")
        cartOf(req) += obj("sku" to item, "quantity" to (req.body.i("quantity") ?: 1))
        return cartOf(req).size
    }

    // ---------------------------------------------------------------- uMove contracts
    private fun uMoveOrder(req: Req): JsonObject {
        val c = customer(req)
        return orders(c).firstOrNull { it.s("type") == "UMove" && it.o("detail").s("contractId") == req.p("id") } ?: throw HttpFail(404, "No contract ${req.p("id")}")
    }

    private fun mediaExists(req: Req): Resp {
        uMoveOrder(req)
        val at = media["${req.p("id")}|${req.query["type"]}"]
        val maxAge = req.query["maxAge"]?.toLongOrNull() ?: Long.MAX_VALUE
        return if (at != null && ChronoUnit.SECONDS.between(at, Instant.now()) <= maxAge) Resp(200) else Resp(404)
    }

    private fun uploadMedia(req: Req): String {
        uMoveOrder(req)
        val boundary = req.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"').orEmpty()
        val parts = String(req.raw, Charsets.ISO_8859_1).split("--$boundary").filter { "name=" in it }
        val type = parts.firstOrNull { "name=\"mediaType\"" in it }?.substringAfter("\r\n\r\n")?.substringBefore("\r\n")
        val file = parts.firstOrNull { "name=\"media\"" in it }?.substringAfter("\r\n\r\n")?.removeSuffix("\r\n")
        if (type == null || file.isNullOrEmpty()) throw HttpFail(400, "mediaType and media are required")
        media["${req.p("id")}|$type"] = Instant.now()
        return UUID.randomUUID().toString()
    }

    /** Media server upload: the JSON body carries the file as a byte array, its type/extension codes and who sent it. */
    private fun uploadMediaFile(req: Req): JsonObject {
        val size = req.body.arr("file").size
        if (size == 0 || req.body.i("fileType") == null) throw HttpFail(400, "file and fileType are required")
        val id = ++nextId
        val location = "media/$id"
        requests += obj("media" to id, "fileType" to req.body.i("fileType"), "fileExtension" to req.body.i("fileExtension"),
            "fileSize" to size, "description" to req.body.s("description"), "uploadingUserID" to req.body.s("uploadingUserID"),
            "entityCode" to req.body.i("entityCode"))
        return obj("id" to id, "fileSize" to size, "fileLocation" to location,
            "thumbnailLocation" to if (req.body.b("doNotCreateThumbnail") == false) "$location/thumbnail" else null,
            "hasWarning" to false, "warningMessage" to null)
    }

    private fun roadside(req: Req): JsonObject {
        val r = uMoveOrder(req).o("roadside") ?: throw HttpFail(404, "No roadside event")
        val eta = r.i("etaMinutes") ?: 0
        val left = (eta - ChronoUnit.MINUTES.between(started, Instant.now()).toInt()).coerceAtLeast(0)
        return obj("etaMinutesRemaining" to left, "etaInitialEstimate" to eta, "providerName" to r.s("providerName"),
            "status" to if (left > 0) "EnRoute" else "Arrived")
    }

    // ---------------------------------------------------------------- live chat
    private fun startChat(b: JsonElement): JsonObject {
        if (seed.objs("liveChatQueues").none { it.s("queueTypeName") == b.s("queue") }) throw HttpFail(400, "Unknown queue ${b.s("queue")}")
        val t = "chat-" + token()
        chats[t] = b.s("email") ?: b.s("customerName").orEmpty()
        val sid = "CH" + token()
        requests += obj("chat" to t, "conversationSid" to sid, "question" to b.s("question"), "contractId" to b.s("contractId"))
        return obj("token" to t, "conversationSid" to sid, "identity" to chats[t], "expiration" to Instant.now().plus(1, ChronoUnit.HOURS).toString())
    }

    private fun refreshChat(old: String?): JsonObject {
        val identity = chats.remove(old) ?: throw HttpFail(401, "Unknown chat token")
        val t = "chat-" + token()
        chats[t] = identity
        return obj("token" to t, "identity" to identity, "expiration" to Instant.now().plus(1, ChronoUnit.HOURS).toString())
    }

    // ---------------------------------------------------------------- vehicles
    private fun decodeVin(vin: String): JsonObject {
        val v = vehicles.firstOrNull { it.s("vin").equals(vin, true) }
        val result = obj("ErrorCode" to if (v != null) "0" else "8", "ErrorText" to if (v != null) "0 - VIN decoded clean" else "8 - No detailed data available",
            "VIN" to vin, "VehicleDescriptor" to vin.take(8) + "*" + vin.drop(9).take(2), "ModelYear" to v.s("year").orEmpty(),
            "Make" to v.s("make").orEmpty().uppercase(), "Model" to v.s("model").orEmpty(), "BodyCabType" to "", "Trim" to v.s("trimPackage").orEmpty(),
            "Trim2" to "", "BodyClass" to v.s("bodyClass").orEmpty(), "VehicleType" to v.s("vehicleType").orEmpty())
        return obj("Count" to 1, "Message" to "Results returned successfully", "SearchCriteria" to "VIN:$vin", "Results" to listOf(result))
    }

    // ---------------------------------------------------------------- enterprise: system members, apps
    private fun user(list: String, field: String, value: String?) = seed.objs(list).firstOrNull { it.s(field).equals(value, true) }
    private fun pwd(list: String, u: JsonObject, field: String) = passwords["$list|${u.s(field)}"] ?: u.s("password")
    private fun member(req: Req) = session(req, "member")?.let { user("systemMembers", "username", it.id) } ?: throw HttpFail(401, "Not signed in")

    private fun memberDto(m: JsonObject, session: String) = obj("sessionID" to session, "firstName" to m.s("firstName"), "lastName" to m.s("lastName"),
        "emailAddress" to m.s("emailAddress"), "jobCode" to m.s("jobCode"), "jobGroup" to m.s("jobGroup"), "jobTitle" to m.s("jobTitle"),
        "smid" to m.s("smid"), "mco" to m.s("mco"), "hrGuid" to m.s("hrGuid"), "district" to m.s("district"))

    private fun memberLogin(req: Req): JsonObject {
        val auth = req.header("Authorization").orEmpty()
        if (!auth.startsWith("Basic ", true)) return member(req).let { memberDto(it, req.tokens.first { t -> sessions[t]?.kind == "member" }) }
        val (name, pass) = String(java.util.Base64.getDecoder().decode(auth.substringAfter(' ').trim())).split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        val m = user("systemMembers", "username", name)?.takeIf { pwd("systemMembers", it, "username") == pass } ?: throw HttpFail(401, "Invalid user name or password")
        return memberDto(m, newSession("member", m.s("username")!!))
    }

    private fun pinLogin(req: Req): JsonObject {
        val m = member(req)
        if (m.s("quickPin") != req.body.s("quickPin")) throw HttpFail(401, "Invalid PIN")
        return memberDto(m, newSession("member", m.s("username")!!))
    }

    private fun memberCookie(req: Req): JsonObject {
        member(req)
        return obj("name" to ".system_member_auth", "value" to newSession("memberCookie", token()), "domain" to "127.0.0.1", "path" to "/",
            "expires" to Instant.now().plus(8, ChronoUnit.HOURS).toString(), "isSecure" to false)
    }

    /** Applications the signed-in enterprise user (member, dealer or moving helper) may use. */
    private fun apps(req: Req, slug: String?, memberShape: Boolean): List<JsonObject> {
        val s = req.tokens.firstNotNullOfOrNull { sessions[it] }?.takeIf { it.kind in setOf("member", "dealer", "helper") } ?: throw HttpFail(401, "Not signed in")
        val u = when (s.kind) { "member" -> user("systemMembers", "username", s.id); "dealer" -> user("dealers", "userId", s.id); else -> user("movingHelpers", "username", s.id) }
        val allowed = u.arr("applications").map { it.toString().trim('"') }
        return seed.objs("applications").filter { it.s("slug") in allowed && (slug == null || it.s("slug") == slug) }.map { a ->
            val base = obj("name" to a.s("name"), "slug" to a.s("slug"), "description" to a.s("description"), "url" to a.s("url"),
                "platform" to a.s("platform"), "favicon" to a.s("favicon"), "isActive" to (a.b("isActive") ?: true))
            if (memberShape) base.with("permissionManagerGUID" to a.s("permissionManagerGuid"), "permissions" to a.o("permissions"), "features" to a.arr("features"))
            else base.with("permissionManagerGuid" to a.s("permissionManagerGuid"))
        }
    }

    private fun versions(slug: String) = (seed.objs("applications").firstOrNull { it.s("slug") == slug } ?: throw HttpFail(404, "No application $slug"))
        .objs("versions").map { it.with("applicationSlug" to slug) }

    // ---------------------------------------------------------------- enterprise: dealers, moving helpers
    private fun dealer(userId: String?) = user("dealers", "userId", userId) ?: throw HttpFail(404, "No dealer $userId")
    private fun dealerBySession(id: String?) = sessions[id]?.takeIf { it.kind == "dealer" }?.let { dealer(it.id) } ?: throw HttpFail(401, "Session is not valid")

    private fun dealerAuthResponse(d: JsonObject, session: String) = obj("firstName" to d.s("firstName"), "lastName" to d.s("lastName"),
        "dealerGuid" to d.s("dealerGuid"), "dealerId" to d.i("dealerId"), "username" to d.s("userId"), "sessionId" to session,
        "entityCode" to code6(d.s("entityCode")))

    private fun dealerAuth(b: JsonElement): JsonObject {
        val d = user("dealers", "userId", b.s("userId"))?.takeIf { pwd("dealers", it, "userId") == b.s("password") } ?: throw HttpFail(401, "Invalid user ID or password")
        b.s("entityCode")?.let { e -> if (code6(e) != code6(d.s("entityCode"))) throw HttpFail(403, "Dealer is not assigned to entity $e") }
        return dealerAuthResponse(d, newSession("dealer", d.s("userId")!!))
    }

    private val failedLogins = HashMap<String, Int>()
    private fun uhd(d: JsonObject?, session: String?, warning: String?) = obj(
        "BusinessWarningList" to listOfNotNull(warning?.let { obj("Code" to 1, "Field" to "UserId", "Message" to it, "WarningType" to 1) }),
        "HasWarning" to (warning != null), "AuthenticationStatusId" to if (warning == null) 1 else 2,
        "Result" to d?.let {
            obj("FirstName" to it.s("firstName"), "LastName" to it.s("lastName"), "MiddleName" to "", "NickName" to "", "Status" to "Active",
                "ConsecutiveFailedLogins" to (failedLogins[it.s("userId")] ?: 0), "DealerGuid" to it.s("dealerGuid"), "DealerId" to it.s("dealerId"),
                "EntityNumber" to code6(it.s("entityCode")), "HasPinSet" to false, "IsMasterAccount" to (it.b("isMasterAccount") ?: false),
                "LastLogin" to started.toString(), "LastPasswordUpdate" to null, "LockedUntil" to null, "Username" to it.s("userId"), "SessionId" to session)
        })

    private fun uhdLogin(b: JsonElement): JsonObject {
        val d = user("dealers", "userId", b.s("UserId"))
        if (d == null || pwd("dealers", d, "userId") != b.s("Password")) {
            d?.let { failedLogins.merge(it.s("userId")!!, 1, Int::plus) }
            return uhd(null, null, "Invalid user ID or password.")
        }
        failedLogins.remove(d.s("userId"))
        return uhd(d, newSession("dealer", d.s("userId")!!), null)
    }

    private fun uhdVerify(b: JsonElement): JsonObject {
        val d = sessions[b.s("SessionId")]?.takeIf { it.kind == "dealer" }?.let { user("dealers", "userId", it.id) }
            ?: return uhd(null, null, "Session is not valid.")
        return uhd(d, b.s("SessionId"), null)
    }

    private fun helperDto(h: JsonObject) = obj("serviceProviderID" to h.s("serviceProviderID"), "firstName" to h.s("firstName"),
        "lastName" to h.s("lastName"), "businessName" to h.s("businessName"), "emailAddress" to h.s("emailAddress"))

    private fun helperLogin(b: JsonElement): JsonObject {
        val h = user("movingHelpers", "username", b.s("username"))?.takeIf { pwd("movingHelpers", it, "username") == b.s("password") }
            ?: throw HttpFail(401, "Invalid user name or password")
        sessions[h.s("serviceProviderID")!!] = Session("helper", h.s("username")!!) // the app sends serviceProviderID as its session
        return helperDto(h)
    }

    private fun helperCode(b: JsonElement): JsonObject {
        val t = norm(b.s("emailOrPhone"))
        val h = seed.objs("movingHelpers").firstOrNull { norm(it.s("emailAddress")) == t || norm(it.s("phoneNumber")) == t } ?: throw HttpFail(404, "No moving helper for ${b.s("emailOrPhone")}")
        val guid = UUID.randomUUID().toString()
        issueCode("helper|$guid|${h.s("username")}", t)
        return obj("serviceProviderContactId" to h.i("serviceProviderContactId"), "authenticationGuid" to guid)
    }

    private fun helperReset(b: JsonElement) {
        val key = codes.keys.firstOrNull { it.startsWith("helper|${b.s("authenticationGuid")}|") } ?: throw HttpFail(400, "No reset code was sent")
        if (codes[key] != b.i("verificationCode")) throw HttpFail(400, "Verification code is not valid")
        if (b.s("password").isNullOrBlank() || b.s("password") != b.s("confirmationPassword")) throw HttpFail(400, "Passwords do not match")
        codes.remove(key)
        passwords["movingHelpers|${key.substringAfterLast('|')}"] = b.s("password")!!
    }

    // ---------------------------------------------------------------- enterprise: notifications, offline POS
    private fun notification(req: Req): Any {
        if (req.tokens.none { sessions[it] != null }) throw HttpFail(401, "Not signed in")
        val b = req.body
        return when (req.p("op")) {
            "GeofenceEntered" -> {
                val code = code6(location(b.s("entityCode")).s("entityCode"))
                val id = "notif-" + token().take(12)
                scheduled[id] = code
                obj("scheduledNotificationIds" to scheduled.filterValues { it == code }.keys.toList())
            }
            "GeofenceExited" -> { b.arr("scheduledNotificationIds").forEach { scheduled.remove(it.toString().trim('"')) }; Unit }
            "Scheduler" -> obj("geofences" to locations.filter { it.b("geofence") == true }.map {
                obj("coordinates" to obj("latitude" to it.o("address").d("latitude"), "longitude" to it.o("address").d("longitude")), "entityCode" to code6(it.s("entityCode")))
            }, "scheduledNotificationIds" to b.arr("scheduledNotificationIds").map { it.toString().trim('"') }.filter { it in scheduled })
            else -> throw HttpFail(404, "Unknown operation ${req.p("op")}")
        }
    }

    private fun entityDetails(l: JsonObject) = obj("partitionKey" to code6(l.s("entityCode")), "rowKey" to code6(l.s("entityCode")),
        "timestamp" to LocalDateTime.now().withNano(0).toString(), "eTag" to "W/\"${l.i("entityId")}\"", "name" to l.s("name"),
        "entityCode" to code6(l.s("entityCode")), "address" to l.o("address").s("addressLine1"), "city" to l.o("address").s("city"),
        "state" to l.o("address").s("stateProvince"), "zipCode" to l.o("address").s("postalCode"), "country" to (l.s("country") ?: "US"),
        "route" to (l.i("route") ?: 0), "mco" to (l.i("marketingCompany") ?: 0), "district" to (l.i("district") ?: 0), "isActive" to true,
        "elavonMerchantId" to null, "terminalId" to null, "visaMasterCardMerchId" to null, "isDealer" to (l.b("isFenvotorOwned") == false),
        "timeZone" to l.s("timeZone"), "daylightSavingsTime" to (l.b("daylightSavingsTime") ?: false))

    private fun entityUsers(code: String): JsonObject {
        location(code)
        return obj("users" to seed.objs("dealers").filter { code6(it.s("entityCode")) == code6(code) }
            .map { obj("firstName" to it.s("firstName"), "lastName" to it.s("lastName"), "userId" to it.s("userId")) })
    }

    private fun uploadContract(b: JsonElement): JsonObject {
        val key = b.s("contractKey")
        if (key.isNullOrBlank() || b.s("data").isNullOrBlank()) return obj("hasError" to true, "errorMessage" to "contractKey and data are required")
        if (b.s("entityCode") != null && locations.none { code6(it.s("entityCode")) == code6(b.s("entityCode")) }) return obj("hasError" to true, "errorMessage" to "Unknown entity ${b.s("entityCode")}")
        requests.removeAll { it.s("contractKey") == key }
        requests += obj("contractKey" to key, "metaData" to b.o("metaData"), "data" to b.s("data"))
        return obj("hasError" to false, "errorMessage" to null)
    }

    // ---------------------------------------------------------------- Google places
    /** The places known here: the seeded stores' addresses, each with its autocomplete prediction. */
    private fun places() = locations.map { l ->
        val a = l.o("address"); val line1 = a.s("addressLine1"); val line2 = "${a.s("city")}, ${a.s("stateProvince")} ${a.s("postalCode")}"
        fun text(t: String?) = obj("text" to t)
        val id = "place-" + code6(l.s("entityCode"))
        obj("id" to id, "formattedAddress" to "$line1, $line2", "displayName" to text(line1), "location" to obj("latitude" to a.d("latitude"), "longitude" to a.d("longitude")),
            "prediction" to obj("placeId" to id, "text" to text("$line1, $line2"), "structuredFormat" to obj("mainText" to text(line1), "secondaryText" to text(line2))))
    }

    /** Autocomplete: each word typed starts a word of the address. */
    private fun matches(place: JsonObject, input: String?): Boolean {
        // Google's Places autocomplete predicts and ranks places anywhere from partial input; here
        // only the seeded store addresses can match, they come back in seed order, and blank input
        // gives no suggestions at all.
        val words = place.s("formattedAddress").orEmpty().lowercase().split(Regex("[^a-z0-9]+"))
        val typed = input.orEmpty().lowercase().split(Regex("[^a-z0-9]+")).filter { it.isNotEmpty() }
        return typed.isNotEmpty() && typed.all { t -> words.any { it.startsWith(t) } }
    }

    // ---------------------------------------------------------------- Google routes
    private fun encode(points: List<Pair<Double, Double>>): String = buildString {
        var pLat = 0; var pLon = 0
        for ((lat, lon) in points) {
            val la = (lat * 1e5).roundToInt(); val lo = (lon * 1e5).roundToInt()
            for (delta in listOf(la - pLat, lo - pLon)) {
                var v = if (delta < 0) (delta shl 1).inv() else delta shl 1
                while (v >= 0x20) { append(((0x20 or (v and 0x1f)) + 63).toChar()); v = v shr 5 }
                append((v + 63).toChar())
            }
            pLat = la; pLon = lo
        }
    }

    private fun computeRoutes(b: JsonElement): JsonObject {
        fun ll(e: JsonElement?) = (e.o("latLng") ?: e.o("location").o("latLng")).let { (it.d("latitude") ?: 0.0) to (it.d("longitude") ?: 0.0) }
        val points = listOf(ll(b.o("origin"))) + b.arr("intermediates").map { ll(it) } + listOf(ll(b.o("destination")))
        val speed = when (b.s("travelMode")) { "WALK" -> 1.4; "BICYCLE" -> 4.5; "TRUCK" -> 22.0; else -> 25.0 } // metres per second
        fun latLng(p: Pair<Double, Double>) = obj("latitude" to p.first, "longitude" to p.second)
        val legs = points.zipWithNext { a, z ->
            val m = (miles(a.first, a.second, z.first, z.second) * 1609.344 * 1.25).roundToInt()
            val step = obj("distanceMeters" to m, "staticDuration" to "${(m / speed).roundToInt()}s", "polyline" to obj("encodedPolyline" to encode(listOf(a, z))),
                "startLocation" to obj("latLng" to latLng(a)), "endLocation" to obj("latLng" to latLng(z)))
            obj("distanceMeters" to m, "duration" to "${(m / speed).roundToInt()}s", "polyline" to obj("encodedPolyline" to encode(listOf(a, z))),
                "startLocation" to obj("latLng" to latLng(a)), "endLocation" to obj("latLng" to latLng(z)), "steps" to listOf(step))
        }
        val meters = legs.sumOf { it.i("distanceMeters")!! }
        return obj("routes" to listOf(obj("distanceMeters" to meters, "duration" to "${(meters / speed).roundToInt()}s",
            "polyline" to obj("encodedPolyline" to encode(points)), "legs" to legs, "warnings" to emptyList<String>(),
            "viewport" to obj("low" to latLng(points.minOf { it.first } to points.minOf { it.second }),
                "high" to latLng(points.maxOf { it.first } to points.maxOf { it.second })), "routeToken" to token())))
    }
}
