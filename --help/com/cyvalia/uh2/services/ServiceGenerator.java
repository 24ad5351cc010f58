package com.cyvalia.uh2.services;

import com.cyvalia.uh2.BuildConfig;
import com.cyvalia.uh2.models.contract.Contract;
import com.cyvalia.uh2.models.contract.ContractSummary;
import com.cyvalia.uh2.models.contract.GetAnyRelatedContractSummariesMobileResponse;
import com.cyvalia.uh2.models.contract.GetAnyRelatedContractsMobileResponse;
import com.cyvalia.uh2.models.contract.Response;
import com.cyvalia.uh2.models.contract.TransferContract;
import com.cyvalia.uh2.services.interfaces.AuthCookieServiceInterface;
import com.cyvalia.uh2.services.interfaces.CertificateServiceInterface;
import com.cyvalia.uh2.services.interfaces.ContractChargesServiceInterface;
import com.cyvalia.uh2.services.interfaces.ContractServiceInterface;
import com.cyvalia.uh2.services.interfaces.CustomerServiceInterface;
import com.cyvalia.uh2.services.interfaces.EquipmentInventoryServiceInterface;
import com.cyvalia.uh2.services.interfaces.InspectionServiceInterface;
import com.cyvalia.uh2.services.interfaces.LiveVerificationInterface;
import com.cyvalia.uh2.services.interfaces.LocationServiceInterface;
import com.cyvalia.uh2.services.interfaces.MediaServiceInterface;
import com.cyvalia.uh2.services.interfaces.PaymentServiceInterface;
import com.cyvalia.uh2.services.interfaces.PrintServiceInterface;
import com.cyvalia.uh2.services.interfaces.SelfDispatchInterface;
import com.cyvalia.uh2.services.interfaces.TowingServiceInterface;
import com.cyvalia.uh2.services.interfaces.TwilioServiceInterface;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.realm.RealmList;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * Builds the Retrofit clients of the legacy module. Most services go through the routing server ("Rest/" plus
 * urn-routing-* headers); the token, auth-cookie, web (autocomplete) and Twilio services have hosts of their own.
 * The system property "backend.url", when set, points every one of them at that server.
 */
public class ServiceGenerator {

    private static final Gson GSON = new GsonBuilder().create();

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    private ServiceGenerator() {
    }

    private static String baseUrl(String configured) {
        String override = System.getProperty("backend.url");
        return override != null ? override : configured;
    }

    private static <S> S create(String baseUrl, Class<S> serviceClass) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl(baseUrl))
                .client(CLIENT)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(new QualifiedTypeConverterFactory(
                        GsonConverterFactory.create(GSON), SimpleXmlConverterFactory.create()))
                .build()
                .create(serviceClass);
    }

    public static CustomerServiceInterface provideCustomerService() {
        return create(BuildConfig.SERVER_URL, CustomerServiceInterface.class);
    }

    /** The customer service interface on the identity server, for its "token" call. */
    public static CustomerServiceInterface provideAuthService() {
        return create(BuildConfig.AUTH_URL, CustomerServiceInterface.class);
    }

    public static AuthCookieServiceInterface provideAuthCookieService() {
        return create(BuildConfig.AUTH_COOKIE_URL, AuthCookieServiceInterface.class);
    }

    public static ContractServiceInterface provideContractService() {
        return create(BuildConfig.SERVER_URL, ContractServiceInterface.class);
    }

    public static CertificateServiceInterface provideCertificateService() {
        return create(BuildConfig.SERVER_URL, CertificateServiceInterface.class);
    }

    public static ContractChargesServiceInterface provideContractChargesService() {
        return create(BuildConfig.SERVER_URL, ContractChargesServiceInterface.class);
    }

    public static EquipmentInventoryServiceInterface provideEquipmentInventoryService() {
        return create(BuildConfig.SERVER_URL, EquipmentInventoryServiceInterface.class);
    }

    public static InspectionServiceInterface provideInspectionService() {
        return create(BuildConfig.SERVER_URL, InspectionServiceInterface.class);
    }

    public static LiveVerificationInterface provideLiveVerificationInterface() {
        return create(BuildConfig.SERVER_URL, LiveVerificationInterface.class);
    }

    public static LocationServiceInterface provideLocationService() {
        return create(BuildConfig.SERVER_URL, LocationServiceInterface.class);
    }

    /** The location service interface on the web host, for its suggest.axd autocomplete. */
    public static LocationServiceInterface provideAutoCompleteService() {
        return create(BuildConfig.WEB_URL, LocationServiceInterface.class);
    }

    public static MediaServiceInterface provideMediaService() {
        return create(BuildConfig.SERVER_URL, MediaServiceInterface.class);
    }

    public static PaymentServiceInterface providePaymentService() {
        return create(BuildConfig.SERVER_URL, PaymentServiceInterface.class);
    }

    public static PrintServiceInterface providePrintService() {
        return create(BuildConfig.SERVER_URL, PrintServiceInterface.class);
    }

    public static SelfDispatchInterface provideSelfDispatchService() {
        return create(BuildConfig.SERVER_URL, SelfDispatchInterface.class);
    }

    public static TowingServiceInterface provideTowingService() {
        return create(BuildConfig.SERVER_URL, TowingServiceInterface.class);
    }

    public static TwilioServiceInterface provideTwilioServiceInterface() {
        return create(BuildConfig.TWILIO_URL, TwilioServiceInterface.class);
    }

    /** Web host that serves equipment insurance and registration documents (ends with "/"). */
    public static String provideEquipmentRegistrationUrl() {
        return baseUrl(BuildConfig.WEB_URL);
    }

    /** A related-contract item with a "BaseContract" is a transfer; the others are contracts. */
    private static boolean isTransfer(JsonElement item) {
        return item.isJsonObject() && item.getAsJsonObject().has("BaseContract");
    }

    /** Splits "Result" into the contracts and the transfer contracts. */
    public static class CustomGetAnyRelatedContractsTypeAdapter extends TypeAdapter<GetAnyRelatedContractsMobileResponse> {
        @Override
        public void write(JsonWriter out, GetAnyRelatedContractsMobileResponse value) throws IOException {
            JsonObject json = new JsonObject();
            json.add("Response", GSON.toJsonTree(value.getResponse()));
            List<Object> result = new ArrayList<>(value.getResult());
            result.addAll(value.getTransferContracts());
            json.add("Result", GSON.toJsonTree(result));
            GSON.toJson(json, out);
        }

        @Override
        public GetAnyRelatedContractsMobileResponse read(JsonReader in) throws IOException {
            JsonObject json = JsonParser.parseReader(in).getAsJsonObject();
            GetAnyRelatedContractsMobileResponse response = new GetAnyRelatedContractsMobileResponse();
            response.setResponse(GSON.fromJson(json.get("Response"), Response.class));
            RealmList<Contract> contracts = new RealmList<>();
            RealmList<TransferContract> transfers = new RealmList<>();
            if (json.has("Result") && json.get("Result").isJsonArray()) {
                for (JsonElement item : json.getAsJsonArray("Result")) {
                    if (isTransfer(item)) {
                        transfers.add(GSON.fromJson(item, TransferContract.class));
                    } else {
                        contracts.add(GSON.fromJson(item, Contract.class));
                    }
                }
            }
            response.setResult(contracts);
            response.setTransferContracts(transfers);
            return response;
        }
    }

    /** Splits "Result" into the contract summaries and the transfer contracts. */
    public static class CustomGetAnyRelatedContractSummariesTypeAdapter extends TypeAdapter<GetAnyRelatedContractSummariesMobileResponse> {
        @Override
        public void write(JsonWriter out, GetAnyRelatedContractSummariesMobileResponse value) throws IOException {
            JsonObject json = new JsonObject();
            json.add("Response", GSON.toJsonTree(value.getResponse()));
            List<Object> result = new ArrayList<>();
            if (value.getResult() != null) result.addAll(value.getResult());
            if (value.getTransferContracts() != null) result.addAll(value.getTransferContracts());
            json.add("Result", GSON.toJsonTree(result));
            GSON.toJson(json, out);
        }

        @Override
        public GetAnyRelatedContractSummariesMobileResponse read(JsonReader in) throws IOException {
            JsonObject json = JsonParser.parseReader(in).getAsJsonObject();
            List<ContractSummary> summaries = new ArrayList<>();
            List<TransferContract> transfers = new ArrayList<>();
            if (json.has("Result") && json.get("Result").isJsonArray()) {
                for (JsonElement item : json.getAsJsonArray("Result")) {
                    if (isTransfer(item)) {
                        transfers.add(GSON.fromJson(item, TransferContract.class));
                    } else {
                        summaries.add(GSON.fromJson(item, ContractSummary.class));
                    }
                }
            }
            GetAnyRelatedContractSummariesMobileResponse response =
                    new GetAnyRelatedContractSummariesMobileResponse(GSON.fromJson(json.get("Response"), Response.class), summaries);
            response.setTransferContracts(transfers);
            return response;
        }
    }
}
