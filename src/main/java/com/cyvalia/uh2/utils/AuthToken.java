/*
 * Keeps one shared access token for service calls and hands it to callers through
 * AuthTokenInterface. checkToken asks TokenRepository for the stored TokenResponse and compares
 * its age with its expiry. A valid token goes straight to executeTokenTask. Otherwise a
 * TokenRefresher requests a new client-credentials token, stores it with a timestamp, and then
 * calls executeTokenTask, or onFetchTokenFailed on an error status or network failure. The token
 * field holds the last token handed out on either path.
 */
package com.cyvalia.uh2.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.cyvalia.uh2.MyApplication;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.models.customer.TokenResponse;
import com.cyvalia.uh2.repository.TokenRepository;
import com.cyvalia.uh2.services.ServiceGenerator;
import com.cyvalia.uh2.services.interfaces.AuthTokenInterface;

import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Singleton class for getting and refreshing the token.
 */
public class AuthToken {
    private static final String TAG = "AuthToken";

    /**
     * Created eagerly when the class loads, so getInstance needs no locking and every caller
     * shares the same token field.
     */
    private static AuthToken ourInstance = new AuthToken();

    public static AuthToken getInstance() {
        return ourInstance;
    }

    private AuthToken() {
    }

    /**
     * Checks the token in the storage and executes the code
     * inside the token interface if token is valid.
     * Otherwise it refreshes the token and executes the code
     * inside the token interface if refresh successful.
     * @param tokenInterface   reference on the interface which implements the code
     */
    public void checkToken(AuthTokenInterface tokenInterface) {
        // A null request id means executeTokenTask later receives null as its second argument.
        checkToken(tokenInterface, null);
    }

    /**
     * Checks the token in the storage and executes the code
     * inside the token interface if token is valid.
     * Otherwise it refreshes the token and executes the code
     * inside the token interface if refresh successful.
     * @param tokenInterface   reference on the interface which implements the code
     * @param requestId        request id
     */
    public void checkToken(final AuthTokenInterface tokenInterface, final String requestId) {
        if (isTokenValid()) {
            TokenRepository.executeTokenResponse(tokenResponse -> {
                // Refreshes the cached field from storage before handing it over, so getToken
                // matches what the callback received.
                token = tokenResponse.getAccessToken();
                tokenInterface.executeTokenTask(token, requestId);
            });
        } else {
            // The argument order matters: TokenRefresher reads params[0] as the AuthTokenInterface
            // and params[1] as the request id, which may be null.
            new TokenRefresher().execute(tokenInterface, requestId);
        }
    }

    /**
     * Stays null until a checkToken path has delivered a token; after that it is overwritten by
     * each valid read or successful refresh.
     */
    private String token;

    public String getToken() {
        return token;
    }

    private void storeToken(TokenResponse tokenResponse) {
        // Add timestamp when token was stored
        long dateNow = new Date().getTime();
        // isTokenValid later subtracts this millisecond timestamp from the current time to get the
        // token's age.
        tokenResponse.setStoredDate(dateNow);
        TokenRepository.storeTokenResponse(tokenResponse);
    }

    // Checks token existance too
    private Boolean isTokenValid() {
        // Starts false, so a missing response, an expired one, or a callback that has not run by
        // the return all count as invalid.
        final AtomicReference<Boolean> result = new AtomicReference<>(false);
        TokenRepository.executeTokenResponse(tokenResponse -> {
            if (tokenResponse == null) {
                result.set(false);
                return;
            }
            int expire = tokenResponse.getExpiresIn(); //in days till it expires
            long storedDate = tokenResponse.getStoredDate(); //when it was stored in the cache
            //should be current date
            long dateNow = new Date().getTime();
            //converting miliseconds into 24h time (86400000L)
            double difference = ((Math.ceil(dateNow) - Math.ceil(storedDate))) / 86400000L;

            GenUtils.logD(TAG, "Expire Days: " + expire);
            GenUtils.logD(TAG, "Stored Date: " + storedDate);
            GenUtils.logD(TAG, "Now Date: " + dateNow);
            GenUtils.logD(TAG, "Difference: " + difference);

            // Equality counts as expired, so with expire 2 an age of exactly 2.0 days fails, and
            // an expire of 0 or less makes every stored token invalid.
            if (difference >= expire) {
                GenUtils.logD(TAG, "Token expired");
                result.set(false);
                return;
            }
            GenUtils.logD(TAG,"Token valid, difference between the token stored time and now in days: "+ difference);
            result.set(true);
        });
        return result.get();
    }

    /**
     * Runs one token request for each checkToken call that finds no valid token; execute's
     * parameters carry the callback target and request id, not request data.
     */
    private class TokenRefresher extends AsyncTask<Object, Void, Void> {

        Context context = MyApplication.getAppContext();
        /**
         * Built from the application context; onPreExecute shows it, and onPostExecute or
         * onFailure hide it.
         */
        private ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyle);

        String grantType = "client_credentials";
        String clientId = "YOUR_CLIENT_ID";
        String clientSecret = "YOUR_CLIENT_SECRET";
        String scope = "CustomerServiceV3-SendPasswordResetWithPin+CustomerServiceV3-GetSecureCustomerByCustomerGuid+CustomerServiceV3-GetCustomerPhotos+CustomerServiceV3-SaveCustomerChanges+CustomerServiceV3-SendPasswordReset+CustomerServiceV3-SendVerificationWithPin+CustomerServiceV3-VerifyWithPin+CustomerServiceV3-AuthenticateCustomer+CustomerServiceV3-ResetPasswordWithPin+CustomerServiceV3-SendVerificationWithPin+CustomerServiceV3-LinkOrderToCustomer+CustomerServiceV3-GetOrdersForCustomer+CustomerServiceV3-GetCustomer+CustomerServiceV3-GetOrdersByCustomer+CustomerServiceV3-GetCustomerPaymentInformation+CustomerServiceV3-SaveCustomerPaymentInformation+ContractService-GetContractsByCustomerID+ContractService-SaveContractNotesMobile+ContractService-SearchContractsForCustomer+ContractService-PerformExpressCheckin+ContractService-GetAnyRelatedContractsMobile+ContractService-ReceiveContractForMobile+ContractService-GetContractStatusesByCustomerID+ContractService-GetContractSummariesMobile+ContractService-GetAnyRelatedContractSummariesMobile+ContractChargesService-CalculateCharges+ContractChargesService-CalculateCharges+InspectionService-GetQuestions+InspectionService-SubmitAnswers+PaymentAuthorizationService-AuthorizePayments+PaymentAuthorizationService-GetTokenFromAccountNumber+LocationFinderService-GetLocation+LocationFinderService-GetLocations3+LocationFinderService-GeoCodeAddress+LocationFinderService-GetVirtualTours_Thumbnails+EquipmentInventoryService-GetEquipment+MediaService-UploadMediaFile+MediaService-UploadChunk+MediaService-FinalizeMediaUpload+PrintService-GetGeneralLegalTerms+PrintService-GetLatestReceipt+SelfDispatchService-CanConvert+SelfDispatchService-ConvertSelfDispatchToStandard+SelfDispatchService-GetStandardPickupHours+SelfDispatchService-ConvertStandardToSelfDispatch+LiveVerification-CreateApprovalTask+LiveVerification-GetNextQualification+LiveVerification-SkipQualificaiton+LiveVerification-GetApprovalTaskStatus+LiveVerification-GetApprovalTask+LiveVerification-GetChatMessages+LiveVerification-SendChatMessage+LiveVerification-PassFailQualification+TowingService-GetAllYears+TowingService-GetHitchFeatures+TowingService-GetHitchRelatedFeatures+TowingService-GetHookupRelatedFeatures+TowingService-GetMakes+TowingService-GetModels+TowingService-GetVehicleFeatures+TowingService-GetTowedVehicleData+TowingService-ValidateHookup+TowingService-ValidateMatrix+TowingService-ValidateTruckHookups+TowingService-GetVehicleByID+TowingService-ValidateVehicleHitch+CertificateService-GetCertificate+CertificateService-RedeemCertificate+FenvotorComAuth-CreateFullAuthCookie+FenvotorComAuth-RefreshAuthCookie+FenvotorComAuth-CreatePartialAuthCookie+FenvotorComAuth-ValidateAuthCookie";

        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(final Object... params) {
            // Sends the client-credentials grant with the fixed scope list through the auth
            // service from ServiceGenerator.
            Call<TokenResponse> call = ServiceGenerator.provideAuthService().GetAuthToken(grantType, clientId, clientSecret, scope);
            // enqueue returns at once, so doInBackground returns null and onPostExecute runs
            // without waiting for this response; the callback below does the real completion work.
            call.enqueue(new Callback<TokenResponse>() {
                @Override
                public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                    // Only a successful status with a body counts; anything else, including a
                    // success with an empty body, goes to the failure toast.
                    if (response.body() != null && response.isSuccessful()) {
                        // Store token in local storage
                        TokenResponse tokenResponse = new TokenResponse();
                        tokenResponse.setAccessToken(response.body().getAccessToken());
                        tokenResponse.setExpiresIn(response.body().getExpiresIn());
                        storeToken(tokenResponse);
                        // Caching the token here lets getToken return it after a refresh, as the
                        // valid path does.
                        token = tokenResponse.getAccessToken();

                        // Execute token response code
                        if (params[1] != null) {
                            ((AuthTokenInterface) params[0]).executeTokenTask(token, (String) params[1]);
                        } else {
                            ((AuthTokenInterface) params[0]).executeTokenTask(token, null);
                        }
                    } else {
                        // The toast shows the HTTP status code and raw response message after the
                        // localized error and message labels, and the caller is then told through
                        // onFetchTokenFailed.
                        Toast.makeText(MyApplication.getAppContext(), MyApplication.getAppContext().getString(R.string.error) + " " +
                                response.code() + " " + MyApplication.getAppContext().getString(R.string.message) + " " + response.raw().message(), Toast.LENGTH_SHORT).show();
                        (((AuthTokenInterface) params[0])).onFetchTokenFailed();
                    }
                }

                @Override
                public void onFailure(Call<TokenResponse> call, Throwable t) {
                    // A network failure hides the progress bar, shows a toast, then tells the
                    // caller through onFetchTokenFailed.
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(MyApplication.getAppContext(), MyApplication.getAppContext().getString(R.string.error) + " " +
                            t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    ((AuthTokenInterface) params[0]).onFetchTokenFailed();
                }
            });
            // The result is Void; the outcome reaches callers only through the AuthTokenInterface
            // callbacks.
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Hiding here covers the successful and error-status responses, whose handler does not
            // change the bar; onFailure also hides it.
            progressBar.setVisibility(View.GONE);
        }
    }
}
