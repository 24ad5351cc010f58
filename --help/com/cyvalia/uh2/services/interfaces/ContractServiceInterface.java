package com.cyvalia.uh2.services.interfaces;

import com.cyvalia.uh2.models.contract.ContractNoteCollectionMobileRequest;
import com.cyvalia.uh2.models.contract.Contracts;
import com.cyvalia.uh2.models.contract.ContractsSearchRequest;
import com.cyvalia.uh2.models.contract.ExpressCheckInRequest;
import com.cyvalia.uh2.models.contract.ExpressCheckInResponse;
import com.cyvalia.uh2.models.contract.GetAnyRelatedContractSummariesMobileRequest;
import com.cyvalia.uh2.models.contract.GetAnyRelatedContractSummariesMobileResponse;
import com.cyvalia.uh2.models.contract.GetAnyRelatedContractsMobileRequest;
import com.cyvalia.uh2.models.contract.GetAnyRelatedContractsMobileResponse;
import com.cyvalia.uh2.models.contract.GetContractStatusByCustomerIDRequest;
import com.cyvalia.uh2.models.contract.GetContractStatusByCustomerIDResponse;
import com.cyvalia.uh2.models.contract.GetContractSummariesMobileRequest;
import com.cyvalia.uh2.models.contract.GetContractSummariesMobileResponse;
import com.cyvalia.uh2.models.contract.IsValidResponse;
import com.cyvalia.uh2.models.contract.SearchContractsForCustomerRequest;
import com.cyvalia.uh2.models.contract.SearchContractsForCustomerResponse;
import com.cyvalia.uh2.models.savecontract.ReceiveContractForMobileRequest;
import com.cyvalia.uh2.models.savecontract.ReceiveContractForMobileResponse;
import com.cyvalia.uh2.models.selfreturn.PerformanceQuestions;
import com.cyvalia.uh2.models.selfreturn.PerformanceQuestionsRequest;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Interface for the contract service
 */
public interface ContractServiceInterface {

    /**
     * The ID used to identify the calling application.
     */
    int SYSTEM_TYPE_CODE_ID = 40;

    /**
     * Every call in this interface posts to Rest/ and is told apart only by its urn-routing
     * headers, so a Java method name need not match the routed one. SaveContract runs
     * ReceiveContractForMobile, and GetContractStatusByCustomerID runs
     * GetContractStatusesByCustomerID. GetQuestions sits in this interface but routes to
     * InspectionService, not ContractService. In the last method the authorization header name is
     * split as "urn-routing" + "-Authorization"; the constant concatenation yields the same name
     * the other methods use. SYSTEM_TYPE_CODE_ID is 40 here and 37 in
     * ContractChargesServiceInterface, since each interface keeps its own value. A request goes
     * out only when its Observable is subscribed, and a null au omits the authorization header.
     */
    @Headers({
            "Content-Type: application/json",
            "urn-routing-service: ContractService",
            "urn-routing-method: ReceiveContractForMobile"
    })
    @POST("Rest/")
    Observable<ReceiveContractForMobileResponse> SaveContract(@Body ReceiveContractForMobileRequest request,
                                                              @Header(value = "urn-routing-Authorization") String au);

    /**
     * Interface for Search Contract request
     *
     * @param request - Business object
     * @param au      - Authorization
     * @return - Contracts description of contract
     */
    @Headers({
            "Content-Type: application/json",
            "urn-routing-service: ContractService",
            "urn-routing-method: GetContractsByCustomerID"
    })
    @POST("Rest/")
    Observable<Contracts> GetContractsByCustomerID(@Body ContractsSearchRequest request,
                                                   @Header(value = "urn-routing-Authorization") String au);

    /**
     * Interface for Dashboard Search Contract request
     *
     * @param request - ToDashboard Search Contract Request
     * @param au      - Authorization
     * @return - SearchContractsForCustomerResponse description of contracts
     */
    @Headers({
            "Content-Type: application/json",
            "urn-routing-service: ContractService",
            "urn-routing-method: SearchContractsForCustomer"
    })
    @POST("Rest/")
    Observable<SearchContractsForCustomerResponse> SearchContractsForCustomer(@Body SearchContractsForCustomerRequest
                                                                                      request,
                                                                              @Header(value =
                                                                                      "urn-routing-Authorization") String au);
    /**
     * Interface for Get Contract Statuses By Customer ID request
     *
     * @param request - ToDashboard Get Contract Status By CustomerIDRequest
     * @param au      - Authorization
     * @return - GetContractStatusByCustomerIDResponse description of contracts
     */
    @Headers({
            "Content-Type: application/json",
            "urn-routing-service: ContractService",
            "urn-routing-method: GetContractStatusesByCustomerID"
    })
    @POST("Rest/")
    Observable<GetContractStatusByCustomerIDResponse> GetContractStatusByCustomerID(@Body GetContractStatusByCustomerIDRequest
                                                                                            request,
                                                                                    @Header(value =
                                                                                            "urn-routing-Authorization") String au);

    /**
     * Interface for Get Contract Summaries request
     *
     * @param request - Service Interface Get ContractSummariesMobileRequest
     * @param au      - Authorization
     * @return - GetContractSummariesMobileResponse description of contracts
     */
    @Headers({
            "Content-Type: application/json",
            "urn-routing-service: ContractService",
            "urn-routing-method: GetContractSummariesMobile"
    })
    @POST("Rest/")
    Observable<GetContractSummariesMobileResponse> GetContractSummariesMobile(@Body GetContractSummariesMobileRequest
                                                                                      request,
                                                                              @Header(value =
                                                                                      "urn-routing-Authorization") String au);

    /**
     * Used to retrieve performance questions.
     *
     * @param request - The request.
     * @param au      - Authorization
     * @return - The questions.
     */
    @Headers({
            "Content-Type: application/json",
            "urn-routing-service: InspectionService",
            "urn-routing-method: GetQuestions"
    })
    @POST("Rest/")
    Observable<PerformanceQuestions> GetQuestions(@Body PerformanceQuestionsRequest request,
                                                  @Header(value = "urn-routing-Authorization") String au);

    /**
     * Interface for Perform Express Check In
     *
     * @param request The request.
     * @param au      Authorization
     * @return - The result.
     */
    @Headers({
            "Content-Type: application/json",
            "urn-routing-service: ContractService",
            "urn-routing-method: PerformExpressCheckin"
    })

    @POST("Rest/")
    Observable<ExpressCheckInResponse> PerformExpressCheckin(@Body ExpressCheckInRequest request,
                                                             @Header(value = "urn-routing-Authorization") String au);

    /**
     * Interface for Save Contract Notes
     *
     * @param request The request.
     * @param au      Authorization
     * @return - The result.
     */
    @Headers({
            "Content-Type: application/json",
            "urn-routing-service: ContractService",
            "urn-routing-method: SaveContractNotesMobile"
    })

    @POST("Rest/")
    Observable<IsValidResponse> SaveContractNotesMobile(@Body ContractNoteCollectionMobileRequest request,
                                                        @Header(value = "urn-routing-Authorization") String au);

    /**
     * Interface for Get Any Related Contracts
     *
     * @param request The request.
     * @param au      Authorization
     * @return - The result.
     */
    @Headers({
            "Content-Type: application/json",
            "urn-routing-service: ContractService",
            "urn-routing-method: GetAnyRelatedContractsMobile"
    })

    @POST("Rest/")
    Observable<GetAnyRelatedContractsMobileResponse> GetAnyRelatedContractsMobile(@Body GetAnyRelatedContractsMobileRequest request,
                                                                                  @Header(value =
                                                                                          "urn-routing-Authorization") String au);

    /**
     * Interface for Any Related Contract Summaries Mobile
     *
     * @param request The request.
     * @param au      Authorization
     * @return - The result.
     */
    @Headers({
            "Content-Type: application/json",
            "urn-routing-service: ContractService",
            "urn-routing-method: GetAnyRelatedContractSummariesMobile"
    })

    @POST("Rest/")
    Observable<GetAnyRelatedContractSummariesMobileResponse> GetAnyRelatedContractSummariesMobile(@Body GetAnyRelatedContractSummariesMobileRequest request,
                                                                                                 @Header(value =
                                                                                                         "urn-routing" +
                                                                                                                 "-Authorization") String au);
}
