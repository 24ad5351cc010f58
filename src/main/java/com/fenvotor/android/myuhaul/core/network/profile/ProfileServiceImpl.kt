/*
 * Implements ProfileService over Ktor by posting JSON to one base URL built from server and
 * CustomerServiceV3, returning failures as Arrow Either values or raising them through a Raise
 * context. Reads go through getProfileResponse or getPaymentInfo, which wrap the call in
 * withApiError and map the UhiApiError into the operation's own error type. Every profile edit is
 * read-modify-write: fetch the current profile, copy it with the change, post the whole profile
 * back and convert the reply to a domain Profile. Payment edits do the same with the payment list.
 * Construction also launches a routing-token fetch whose result lands in initialToken.
 */
package com.fenvotor.android.myuhaul.core.network.profile

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.raise.Raise
import arrow.core.raise.catch
import arrow.core.raise.recover
import com.fenvotor.android.myuhaul.core.network.UhiScope
import com.fenvotor.android.myuhaul.core.network.defaultConfig
import com.fenvotor.android.myuhaul.core.network.error.UhiApiError
import com.fenvotor.android.myuhaul.core.network.error.isApiError
import com.fenvotor.android.myuhaul.core.network.error.toUhiError
import com.fenvotor.android.myuhaul.core.network.error.withApiError
import com.fenvotor.android.myuhaul.core.network.profile.error.GetProfileError
import com.fenvotor.android.myuhaul.core.network.profile.error.toGetProfileError
import com.fenvotor.android.myuhaul.core.network.profile.error.UpdatePaymentError
import com.fenvotor.android.myuhaul.core.network.profile.error.toUpdatePaymentError
import com.fenvotor.android.myuhaul.core.network.profile.error.UpdateProfileError
import com.fenvotor.android.myuhaul.core.network.profile.error.toEditProfileError
import com.fenvotor.android.myuhaul.core.network.profile.error.toUpdateProfileError
import com.fenvotor.android.myuhaul.core.network.profile.model.GetProfileResponse
import com.fenvotor.android.myuhaul.core.network.profile.model.Profile
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileAddress
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileDTO
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileDriverLicense
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfilePayment
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfilePaymentDTO
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileVehicle
import com.fenvotor.android.myuhaul.core.network.profile.model.UpdatePaymentResponse
import com.fenvotor.android.myuhaul.core.network.profile.model.UpdateProfilePaymentRequestBody
import com.fenvotor.android.myuhaul.core.network.profile.model.UpdateProfileRequestBody
import com.fenvotor.android.myuhaul.core.network.profile.model.UpdateProfileResponse
import com.fenvotor.android.myuhaul.core.network.profile.model.asDTOOrGetProfileError
import com.fenvotor.android.myuhaul.core.network.profile.model.toDTO
import com.fenvotor.android.myuhaul.core.network.profile.model.toDTOOrUpdateProfileError
import com.fenvotor.android.myuhaul.core.network.profile.model.toDomainOrGetProfileError
import com.fenvotor.android.myuhaul.core.network.profile.model.toDomainOrUpdatePaymentError
import com.fenvotor.android.myuhaul.core.network.profile.model.toDomainOrUpdateProfileError
import com.fenvotor.android.myuhaul.core.network.routing.RoutingService
import com.fenvotor.android.myuhaul.core.network.routing.model.RoutingToken
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.call.body
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Executes [block] and raises any [Exception] it throws through the
 * [Raise] context. Throwables that are not exceptions propagate.
 */
context(raise: Raise<Exception>)
fun <A> catchApiException(block: () -> A): A =
    try {
        block()
    } catch (e: kotlin.Exception) {
        raise.raise(e)
    }

/**
 * externalScope is used only to launch the token fetch in init. engine defaults to a new CIO
 * engine, and httpClientConfig is applied to the client before the base URL is set.
 */
class ProfileServiceImpl(
    externalScope: CoroutineScope,
    internal val server: String,
    internal val routingService: RoutingService,
    private val engine: HttpClientEngine = CIO.create(),
    httpClientConfig: HttpClientConfig<*>.() -> Unit = defaultConfig
) : ProfileService {

    /**
     * endpoint is the path segment appended to server, and oAuthScope is the scope passed when
     * fetching the routing token.
     */
    companion object {
        private const val endpoint = "CustomerServiceV3"
        val oAuthScope = UhiScope.profile
    }

    /**
     * Stays null until the coroutine launched in init assigns the token, so a reader may see
     * either state depending on timing.
     */
    internal var initialToken: RoutingToken? = null

    /**
     * Launching on the external scope keeps the constructor non-suspending; the fetch runs
     * concurrently with any request made right after construction.
     */
    init {
        externalScope.launch {
            initialToken = routingService.getRoutingToken(oAuthScope)
        }
    }

    /**
     * Built lazily on first request. None of the posts set a path, so each one goes to the default
     * URL itself: with server "S" that is "S/CustomerServiceV3/".
     */
    private val client by lazy {
        HttpClient(engine).config {
            httpClientConfig()
            defaultRequest {
                url("$server/$endpoint/")
            }
        }
    }

    /**
     * Shared by getProfile, getProfileDTO and the read step of the profile updateProfile, so all
     * three send the same request and map failures through toGetProfileError.
     */
    private suspend fun getProfileResponse(
        userGuid: UUID,
        authGuid: UUID
    ): Either<GetProfileError, GetProfileResponse> =
        withApiError {
            client.post {
                headers {
                    append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                }
                setBody(
                    buildJsonObject {
                        // The "__type" entry names the request type the server expects; it must
                        // stay exactly as written for the body to be recognised.
                        put(
                            "__type",
                            "GetCustomerSecureByGuidRequest:#FenvoTorCustomer.Models.RequestObjects"
                        )
                        put("AuthenticationGuid", authGuid.toString())
                        put("CustomerGuid", userGuid.toString())
                    }
                )
            }.body<GetProfileResponse>()
        }.mapLeft { error -> error.toGetProfileError() }

    /**
     * Only the conversion differs from getProfileDTO; a conversion failure becomes a Left without
     * a second request.
     */
    override suspend fun getProfile(userGuid: UUID, authGuid: UUID): Either<GetProfileError, Profile> =
        getProfileResponse(userGuid, authGuid).flatMap { response -> response.toDomainOrGetProfileError() }

    override suspend fun getProfileDTO(userGuid: UUID, authGuid: UUID): Either<GetProfileError, ProfileDTO> =
        getProfileResponse(userGuid, authGuid).flatMap { response -> response.asDTOOrGetProfileError() }

    /**
     * The error is returned as the raw UhiApiError; the payment update path maps it to an
     * UpdatePaymentError itself.
     */
    override suspend fun getPaymentInfo(userGuid: UUID): Either<UhiApiError, List<ProfilePaymentDTO>> =
        withApiError {
            client.post {
                headers {
                    append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                }
                // The body is just the GUID's string form, not a wrapping JSON object like the
                // profile request.
                setBody(userGuid.toString())
            }.body<List<ProfilePaymentDTO>>()
        }

    /**
     * Context-parameter variant: failures are raised through the Raise context instead of returned
     * as Either, and the result is the DTO the server sends back, not a domain Profile.
     */
    context(raise: Raise<UpdateProfileError>)
    override suspend fun updateProfileDTO(profileDTO: ProfileDTO): ProfileDTO = raise.saveProfileDTO(profileDTO)

    /**
     * catch turns any thrown Exception into a raise inside recover, whose handler then chooses the
     * UpdateProfileError to raise in the outer context.
     */
    private suspend fun Raise<UpdateProfileError>.saveProfileDTO(profileDTO: ProfileDTO): ProfileDTO {
        // Request failures are raised as exceptions first, then mapped to an UpdateProfileError
        val res = recover({
            catch({
                client.post {
                    headers {
                        append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                    }
                    setBody(UpdateProfileRequestBody(profile = profileDTO))
                }.body<UpdateProfileResponse>()
            }) { e: Exception -> raise(e) }
        }) { e: Exception ->
            if (e.isApiError()) raise(UpdateProfileError.ApiError(e.toUhiError()))
            // Reached only when the exception is not an API error, because raise on the previous
            // line never returns.
            raise(UpdateProfileError.UnknownUpdateProfileError)
        }
        // A successful reply with no profile still counts as a failure and raises
        // RetrieveProfileError.
        return res.profile ?: raise(UpdateProfileError.RetrieveProfileError)
    }

    /**
     * Posts the same UpdateProfileRequestBody as saveProfileDTO but returns an Either, mapping
     * request errors with toEditProfileError and the reply to a domain Profile.
     */
    private suspend fun updateProfile(profile: ProfileDTO): Either<UpdateProfileError, Profile> {
        return withApiError {
            client.post {
                headers {
                    append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                }
                setBody(
                    UpdateProfileRequestBody(profile = profile)
                )
            }.body<UpdateProfileResponse>()
        }
            .mapLeft { error -> error.toEditProfileError() }
            .flatMap { response -> response.toDomainOrUpdateProfileError() }
    }

    // Loads the current profile, applies the change and writes the whole profile back
    private suspend fun updateProfile(
        userGuid: UUID,
        authGuid: UUID,
        update: (ProfileDTO) -> ProfileDTO
    ): Either<UpdateProfileError, Profile> =
        getProfileResponse(userGuid, authGuid)
            .mapLeft { error -> error.toUpdateProfileError() }
            .flatMap { response -> response.toDTOOrUpdateProfileError() }
            .flatMap { profileDTO -> updateProfile(update(profileDTO)) }

    /**
     * Sends the customer GUID with the complete payment list and narrows any failure to
     * UpdatePaymentError.ApiError.
     */
    private suspend fun updatePayment(
        userGuid: UUID,
        paymentList: List<ProfilePaymentDTO>
    ): Either<UpdatePaymentError.ApiError, UpdatePaymentResponse> =
        withApiError {
            client.post {
                headers {
                    append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                }
                setBody(
                    UpdateProfilePaymentRequestBody(customerGuid = userGuid, paymentList = paymentList)
                )
            }.body<UpdatePaymentResponse>()
        }
            .mapLeft(UhiApiError::toUpdatePaymentError)

    // Loads the current payment list, applies the change and writes the whole list back
    private suspend fun updatePayment(
        userGuid: UUID,
        update: (List<ProfilePaymentDTO>) -> List<ProfilePaymentDTO>
    ): Either<UpdatePaymentError, List<ProfilePayment>> =
        getPaymentInfo(userGuid)
            .mapLeft(UhiApiError::toUpdatePaymentError)
            .flatMap { response ->
                val paymentList = update(response)
                // The whole edited list is written, so payments the edit did not touch are re-sent
                // unchanged.
                updatePayment(userGuid, paymentList)
            }
            .flatMap { response -> response.toDomainOrUpdatePaymentError() }

    /**
     * Two requests: a read of the current profile, then a save of the copy with both names
     * replaced.
     */
    override suspend fun updateName(
        userGuid: UUID,
        authGuid: UUID,
        firstName: String,
        lastName: String
    ): Either<UpdateProfileError, Profile> =
        updateProfile(userGuid, authGuid) { profile ->
            profile.copy(firstName = firstName, lastName = lastName)
        }

    /**
     * Appends without checking objectId, so adding a license whose objectId is already present
     * leaves two entries with it.
     */
    override suspend fun addDriverLicense(
        userGuid: UUID,
        authGuid: UUID,
        driversLicense: ProfileDriverLicense
    ): Either<UpdateProfileError, Profile> =
        updateProfile(userGuid, authGuid) { profile ->
            profile.copy(driversLicenses = profile.driversLicenses + driversLicense.toDTO())
        }

    /**
     * If no license matches, the profile is still written back unchanged.
     */
    override suspend fun updateDriverLicense(
        userGuid: UUID,
        authGuid: UUID,
        driversLicense: ProfileDriverLicense
    ): Either<UpdateProfileError, Profile> =
        updateProfile(userGuid, authGuid) { profile ->
            profile.copy(
                driversLicenses = profile.driversLicenses.map {
                    // With licenses of objectId 1 and 2 and an edit for 2, the result keeps entry
                    // 1 and holds the new entry 2 in the same position.
                    if (it.objectId == driversLicense.objectId) driversLicense.toDTO() else it
                }
            )
        }

    /**
     * Removes every license sharing the objectId; with no match the unchanged profile is still
     * saved.
     */
    override suspend fun deleteDriverLicense(
        userGuid: UUID,
        authGuid: UUID,
        driversLicense: ProfileDriverLicense
    ): Either<UpdateProfileError, Profile> =
        updateProfile(userGuid, authGuid) { profile ->
            profile.copy(driversLicenses = profile.driversLicenses.filterNot { it.objectId == driversLicense.objectId })
        }

    /**
     * Appends like addDriverLicense, with no duplicate check on objectId.
     */
    override suspend fun addVehicle(
        userGuid: UUID,
        authGuid: UUID,
        vehicle: ProfileVehicle
    ): Either<UpdateProfileError, Profile> =
        updateProfile(userGuid, authGuid) { profile ->
            profile.copy(vehicles = profile.vehicles + vehicle.toDTO())
        }

    /**
     * Replaces matching vehicles in place; no match leaves the list as it was.
     */
    override suspend fun updateVehicle(
        userGuid: UUID,
        authGuid: UUID,
        vehicle: ProfileVehicle
    ): Either<UpdateProfileError, Profile> =
        updateProfile(userGuid, authGuid) { profile ->
            profile.copy(
                vehicles = profile.vehicles.map { if (it.objectId == vehicle.objectId) vehicle.toDTO() else it }
            )
        }

    /**
     * Takes the bare objectId rather than a ProfileVehicle; every vehicle with that id is dropped.
     */
    override suspend fun deleteVehicle(
        userGuid: UUID,
        authGuid: UUID,
        vehicleObjectId: Int
    ): Either<UpdateProfileError, Profile> =
        updateProfile(userGuid, authGuid) { profile ->
            profile.copy(vehicles = profile.vehicles.filterNot { it.objectId == vehicleObjectId })
        }

    /**
     * Appends the converted address to the end of the list.
     */
    override suspend fun addAddress(
        userGuid: UUID,
        authGuid: UUID,
        address: ProfileAddress
    ): Either<UpdateProfileError, Profile> = updateProfile(userGuid, authGuid) { profile ->
        profile.copy(addresses = profile.addresses + address.toDTO())
    }

    /**
     * Replaces by objectId and keeps list order.
     */
    override suspend fun updateAddress(
        userGuid: UUID,
        authGuid: UUID,
        address: ProfileAddress
    ): Either<UpdateProfileError, Profile> = updateProfile(userGuid, authGuid) { profile ->
        profile.copy(
            addresses = profile.addresses.map { if (it.objectId == address.objectId) address.toDTO() else it }
        )
    }

    /**
     * Removes every address with the same objectId; the other fields of the passed address are
     * ignored.
     */
    override suspend fun deleteAddress(
        userGuid: UUID,
        authGuid: UUID,
        address: ProfileAddress
    ): Either<UpdateProfileError, Profile> = updateProfile(userGuid, authGuid) { profile ->
        profile.copy(addresses = profile.addresses.filterNot { it.objectId == address.objectId })
    }

    /**
     * Follows the payment path: fetch the list with getPaymentInfo, append, save the list, convert
     * the reply to domain payments.
     */
    override suspend fun addPayment(
        userGuid: UUID,
        payment: ProfilePayment
    ): Either<UpdatePaymentError, List<ProfilePayment>> = updatePayment(userGuid) { payments ->
        payments + payment.toDTO()
    }

    /**
     * Replaces matching payments by objectId; no match saves the list unchanged.
     */
    override suspend fun updatePayment(userGuid: UUID, payment: ProfilePayment): Either<UpdatePaymentError, List<ProfilePayment>> = updatePayment(userGuid) { payments ->
        payments.map { if (it.objectId == payment.objectId) payment.toDTO() else it }
    }

    /**
     * Drops every payment sharing the objectId before saving the remaining list.
     */
    override suspend fun deletePayment(userGuid: UUID, payment: ProfilePayment): Either<UpdatePaymentError, List<ProfilePayment>> = updatePayment(userGuid) { payments ->
        payments.filterNot { it.objectId == payment.objectId }
    }
}
