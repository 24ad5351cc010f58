/*
 * Sends customer account operations as JSON POST requests to a single customer service URL and
 * turns each reply into an Either holding either a typed error or a result. Every public method
 * follows the same path: it builds a body, wraps the Ktor call in withApiError, converts the left
 * side into the method's own error type with mapLeft, and then uses flatMap to turn the decoded
 * reply into a success or a further error. Construction launches a routing-token fetch on the
 * supplied scope, and that fetch writes initialToken when it finishes. The HTTP client is built
 * lazily on the first request and shared by all calls.
 */
package com.fenvotor.android.myuhaul.core.network.customer

import arrow.core.Either
import arrow.core.flatMap
import com.cyvalia.network.error.toUhiError
import com.fenvotor.android.myuhaul.core.network.UhiScope
import com.fenvotor.android.myuhaul.core.network.customer.error.CreateAccountError
import com.fenvotor.android.myuhaul.core.network.customer.error.GetOrdersByCustomerError
import com.fenvotor.android.myuhaul.core.network.customer.error.LoginError
import com.fenvotor.android.myuhaul.core.network.customer.error.SendVerificationError
import com.fenvotor.android.myuhaul.core.network.customer.error.VerifyPinForCustomerError
import com.fenvotor.android.myuhaul.core.network.customer.error.VerifyWithPinError
import com.fenvotor.android.myuhaul.core.network.customer.error.toCreateAccountError
import com.fenvotor.android.myuhaul.core.network.customer.error.toGetOrdersByCustomerError
import com.fenvotor.android.myuhaul.core.network.customer.error.toLoginError
import com.fenvotor.android.myuhaul.core.network.customer.error.toSendVerificationError
import com.fenvotor.android.myuhaul.core.network.customer.error.toVerifyPinForCustomerError
import com.fenvotor.android.myuhaul.core.network.customer.error.toVerifyWithPinError
import com.fenvotor.android.myuhaul.core.network.customer.model.AuthenticateResultDTO
import com.fenvotor.android.myuhaul.core.network.customer.model.AuthenticatedUser
import com.fenvotor.android.myuhaul.core.network.customer.model.CreateAccountRequestBody
import com.fenvotor.android.myuhaul.core.network.customer.model.CustomerOrderDTO
import com.fenvotor.android.myuhaul.core.network.customer.model.CustomerServiceResponse
import com.fenvotor.android.myuhaul.core.network.customer.model.GetOrdersByCustomerResponse
import com.fenvotor.android.myuhaul.core.network.customer.model.MinimalCustomerDTO
import com.fenvotor.android.myuhaul.core.network.customer.model.MinimalEmailAddressDTO
import com.fenvotor.android.myuhaul.core.network.customer.model.MinimalPhoneDTO
import com.fenvotor.android.myuhaul.core.network.customer.model.ResetPasswordResult
import com.fenvotor.android.myuhaul.core.network.customer.model.SignUpPageInfo
import com.fenvotor.android.myuhaul.core.network.customer.model.VerificationResult
import com.fenvotor.android.myuhaul.core.network.customer.model.toDomainOrCreateAccountError
import com.fenvotor.android.myuhaul.core.network.customer.model.toDomainOrGetOrdersByCustomerError
import com.fenvotor.android.myuhaul.core.network.customer.model.toDomainOrLoginError
import com.fenvotor.android.myuhaul.core.network.customer.model.toSuccessOrVerifyPinForCustomerError
import com.fenvotor.android.myuhaul.core.network.customer.model.toSuccessOrVerifyWithPinError
import com.fenvotor.android.myuhaul.core.network.customer.error.toSuccessOrSendVerificationError
import com.fenvotor.android.myuhaul.core.network.defaultConfig
import com.fenvotor.android.myuhaul.core.network.error.exception
import com.fenvotor.android.myuhaul.core.network.error.withApiError
import com.fenvotor.android.myuhaul.core.network.routing.RoutingService
import com.fenvotor.android.myuhaul.core.network.routing.model.RoutingToken
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.call.body
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The engine and client config default to CIO and defaultConfig but can be passed in;
 * externalScope is used only in the init block and is not stored.
 */
internal class CustomerServiceImpl(
    externalScope: CoroutineScope,
    internal val server: String,
    internal val routingService: RoutingService,
    private val engine: HttpClientEngine = CIO.create(),
    httpClientConfig: HttpClientConfig<*>.() -> Unit = defaultConfig,
) : CustomerService {
    /**
     * Stays null until the launched getRoutingToken call returns, so a read made right after
     * construction can see null; it is written from a coroutine in externalScope.
     */
    internal var initialToken: RoutingToken? = null
    /**
     * Created on first access, the client applies httpClientConfig first and then a default URL,
     * so every post below, none of which sets a URL, goes to server followed by
     * "/CustomerServiceV3"; with server "s" the target is "s/CustomerServiceV3".
     */
    private val client by lazy {
        HttpClient(engine).config {
            httpClientConfig()
            defaultRequest {
                url("$server/$endpoint")
            }
        }
    }

    init {
        // fetch a routing token as soon as the service is created
        externalScope.launch {
            // Runs without blocking the constructor, so a failure here surfaces in externalScope's
            // coroutine rather than being thrown by the constructor.
            initialToken = routingService.getRoutingToken(oAuthScope)
        }
    }

    override suspend fun loginWithPassword(username: String, password: String): Either<LoginError, AuthenticatedUser> {
        return withApiError {
            client.post {
                headers {
                    // All calls share one URL, so this header value and the body are what
                    // distinguish one operation from another.
                    append("urn-routing-method", "AuthenticateCustomer")
                }
                setBody(
                    buildJsonObject {
                        put("__type", "AuthenticateCustomerRequest:#FenvoTorCustomer.Models.RequestObjects")
                        put("Username", username)
                        put("Password", password)
                    },
                )
            }.body<AuthenticateResultDTO>()
        }.mapLeft {
            // Login and both send-verification calls convert through the error's exception and
            // toUhiError, while the other methods pass the error value straight to their
            // converter.
            it.exception.toUhiError().toLoginError()
        }.flatMap {
            it.toDomainOrLoginError()
        }
    }

    /**
     * Performs the request for account creation; the public overload forwards here, and Kotlin
     * tells the two apart by argument type.
     */
    private suspend fun createAccount(
        customerRequestBody: MinimalCustomerDTO,
    ): Either<CreateAccountError, AuthenticatedUser> {
        return withApiError {
            client.post {
                headers {
                    // Unlike the other methods, the routing header here is added by
                    // CreateAccountMethodHeader applied to this header builder.
                    CreateAccountMethodHeader(this)
                }
                setBody(
                    CreateAccountRequestBody(customer = customerRequestBody),
                )
            }.body<CustomerServiceResponse>()
        }.mapLeft {
            it.toCreateAccountError()
        }.flatMap {
            it.toDomainOrCreateAccountError()
        }
    }

    override suspend fun createAccount(
        signUpInfo: SignUpPageInfo,
    ): Either<CreateAccountError, AuthenticatedUser> {
        // Empty email or phone strings become empty lists rather than entries holding an empty
        // value; for example, email "x" with phone "" gives a DTO with one email and no phones.
        val minimalCustomerDTO = MinimalCustomerDTO(
            firstName = signUpInfo.firstName,
            lastName = signUpInfo.lastName,
            emailAddresses = if (signUpInfo.email.isNotEmpty()) listOf(MinimalEmailAddressDTO(signUpInfo.email)) else emptyList(),
            phones = if (signUpInfo.phone.isNotEmpty()) listOf(MinimalPhoneDTO(signUpInfo.phone)) else emptyList(),
        )
        // Resolves to the private overload because the argument is a MinimalCustomerDTO.
        return createAccount(minimalCustomerDTO)
    }

    /**
     * The server answers with a bare integer that is used as an index into
     * ResetPasswordResult.entries, so each code's meaning follows that enum's declaration order;
     * code 0 picks the first entry, and getOrElse also sends negative codes to UnknownError.
     */
    override suspend fun verifyPinForCustomer(
        customerGuid: String,
        pin: String,
    ): Either<VerifyPinForCustomerError, Unit> {
        return withApiError {
            client.post {
                headers {
                    append("urn-routing-method", "VerifyPinForCustomer")
                }
                setBody(
                    buildJsonObject {
                        // RequestSystemId is sent as the JSON number 19 here and in each of the
                        // four verification calls below.
                        put("RequestSystemId", 19)
                        put("CustomerGuid", customerGuid)
                        put("PIN", pin)
                    },
                )
            }.body<Int>()
        }.mapLeft {
            it.toVerifyPinForCustomerError()
        }.flatMap {
            // result codes outside the known range map to UnknownError
            ResetPasswordResult.entries.getOrElse(it) { ResetPasswordResult.UnknownError }
                .toSuccessOrVerifyPinForCustomerError()
        }
    }

    /**
     * Returns the String the server sends back once toSuccessOrSendVerificationError has checked
     * it; the phone variant below differs only in its routing method, __type, template GUID and
     * contact key.
     */
    override suspend fun sendEmailVerificationPin(customerGuid: String, email: String): Either<SendVerificationError, String> {
        return withApiError {
            client.post {
                headers {
                    append("urn-routing-method", "SendEmailVerificationWithPin")
                }
                setBody(
                    buildJsonObject {
                        put("__type", "SendEmailVerificationWithPinRequest:#FenvoTorCustomer.Models.RequestObjects")
                        put("RequestSystemId", 19)
                        // The template GUID is a fixed constant for this channel, and the phone
                        // variant sends a different one.
                        put("TemplateGuid", "ca6bccc4-97c6-46ff-8785-d449538bd633")
                        put("CustomerGuid", customerGuid)
                        put("Email", email)
                    },
                )
            }.body<String>()
        }.mapLeft {
            it.exception.toUhiError().toSendVerificationError()
        }.flatMap {
            it.toSuccessOrSendVerificationError()
        }
    }

    override suspend fun sendPhoneVerificationPin(customerGuid: String, phone: String): Either<SendVerificationError, String> {
        return withApiError {
            client.post {
                headers {
                    append("urn-routing-method", "SendPhoneVerificationWithPin")
                }
                setBody(
                    buildJsonObject {
                        put("__type", "SendPhoneVerificationWithPinRequest:#FenvoTorCustomer.Models.RequestObjects")
                        put("RequestSystemId", 19)
                        put("TemplateGuid", "61ee971f-e25d-4e6b-aa08-9c2aeea2303e")
                        put("CustomerGuid", customerGuid)
                        put("Phone", phone)
                    },
                )
            }.body<String>()
        }.mapLeft {
            it.exception.toUhiError().toSendVerificationError()
        }.flatMap {
            it.toSuccessOrSendVerificationError()
        }
    }

    /**
     * Uses the same integer-code scheme as verifyPinForCustomer, but the code indexes
     * VerificationResult.entries, so a code of -1, or one equal to the entry count, becomes
     * UnknownError.
     */
    override suspend fun verifyEmailWithPin(customerGuid: String, email: String, pin: String): Either<VerifyWithPinError, Unit> {
        return withApiError {
            client.post {
                headers {
                    append("urn-routing-method", "VerifyEmailWithPin")
                }
                setBody(
                    buildJsonObject {
                        put("__type", "VerifyEmailWithPinRequest:#FenvoTorCustomer.Models.RequestObjects")
                        put("RequestSystemId", 19)
                        put("CustomerGuid", customerGuid)
                        put("Email", email)
                        put("PIN", pin)
                    },
                )
            }.body<Int>()
        }.mapLeft {
            it.toVerifyWithPinError()
        }.flatMap {
            // The order of VerificationResult entries acts as part of the wire format: reordering
            // or inserting an entry changes which server code maps to which result.
            VerificationResult.entries.getOrElse(it) { VerificationResult.UnknownError }
                .toSuccessOrVerifyWithPinError()
        }
    }

    /**
     * Differs from verifyEmailWithPin only in its routing method, __type and the Phone key.
     */
    override suspend fun verifyPhoneWithPin(customerGuid: String, phone: String, pin: String): Either<VerifyWithPinError, Unit> {
        return withApiError {
            client.post {
                headers {
                    append("urn-routing-method", "VerifyPhoneWithPin")
                }
                setBody(
                    buildJsonObject {
                        put("__type", "VerifyPhoneWithPinRequest:#FenvoTorCustomer.Models.RequestObjects")
                        put("RequestSystemId", 19)
                        put("CustomerGuid", customerGuid)
                        put("Phone", phone)
                        put("PIN", pin)
                    },
                )
            }.body<Int>()
        }.mapLeft {
            it.toVerifyWithPinError()
        }.flatMap {
            VerificationResult.entries.getOrElse(it) { VerificationResult.UnknownError }
                .toSuccessOrVerifyWithPinError()
        }
    }

    override suspend fun getOrdersByCustomer(
        customerGuid: String,
    ): Either<GetOrdersByCustomerError, List<CustomerOrderDTO>> {
        return withApiError {
            client.post {
                // Sets the routing header with header() directly instead of a headers block, which
                // adds the same header.
                header("urn-routing-method", "GetOrdersByCustomer")
                setBody(
                    buildJsonObject {
                        // Unlike the verification calls, this body carries no __type or
                        // RequestSystemId.
                        put("CustomerGuid", customerGuid)
                    },
                )
            }.body<GetOrdersByCustomerResponse>()
        }.mapLeft {
            it.toGetOrdersByCustomerError()
        }.flatMap {
            it.toDomainOrGetOrdersByCustomerError()
        }
    }

    /**
     * Holds the endpoint path read by the lazy client and the scope passed to getRoutingToken in
     * init.
     */
    internal companion object {
        private const val endpoint: String = "CustomerServiceV3"
        internal val oAuthScope = UhiScope.customer
    }
}
