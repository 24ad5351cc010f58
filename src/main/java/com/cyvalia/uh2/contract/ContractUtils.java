/*
 * Synchronizes a customer's orders and contract summaries with remote services, caches the results
 * in Realm as ContractCombo records, and answers eligibility and equipment questions about those
 * records. refreshContracts holds a static single-permit lock and runs one shared Rx chain. The
 * chain zips the order list with the contract statuses and stores the deduplicated orders. It then
 * builds combos in refreshContractCombos, which may also pull related contracts for UBox
 * summaries. Read times for orders and contracts live in one stored ContractSyncData record that
 * the chain updates once it ends. Most other methods are stateless filters and lookups over lists
 * the caller passes in or over stored records.
 */
package com.cyvalia.uh2.contract;

import android.content.Context;

import com.cyvalia.uh2.ContractSyncData;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.UHILocationManager;
import com.cyvalia.uh2.account.AccountManager;
import com.cyvalia.uh2.models.contract.AgreementTypeCodeEnum;
import com.cyvalia.uh2.models.contract.BusinessWarning;
import com.cyvalia.uh2.models.contract.Contact;
import com.cyvalia.uh2.models.contract.ContactAddress;
import com.cyvalia.uh2.models.contract.ContactAddressTypeEnum;
import com.cyvalia.uh2.models.contract.ContactSummaryItem;
import com.cyvalia.uh2.models.contract.ContactTypeEnum;
import com.cyvalia.uh2.models.contract.Contract;
import com.cyvalia.uh2.models.contract.ContractStatusCodeEnum;
import com.cyvalia.uh2.models.contract.ContractStatusResultItem;
import com.cyvalia.uh2.models.contract.ContractSummary;
import com.cyvalia.uh2.models.contract.ContractSummaryStatusTypeCodeEnum;
import com.cyvalia.uh2.models.contract.ContractSummaryTypeCodeEnum;
import com.cyvalia.uh2.models.contract.Contracts;
import com.cyvalia.uh2.models.contract.CustomerAgreement;
import com.cyvalia.uh2.models.contract.GetAnyRelatedContractSummariesMobileRequest;
import com.cyvalia.uh2.models.contract.GetAnyRelatedContractSummariesMobileResponse;
import com.cyvalia.uh2.models.contract.GetContractStatusByCustomerIDRequest;
import com.cyvalia.uh2.models.contract.GetContractStatusByCustomerIDResponse;
import com.cyvalia.uh2.models.contract.GetContractSummariesMobileRequest;
import com.cyvalia.uh2.models.contract.GetContractSummariesMobileResponse;
import com.cyvalia.uh2.models.contract.MobileEquipmentSummary;
import com.cyvalia.uh2.models.contract.ModelCategoryCode;
import com.cyvalia.uh2.models.contract.ModelLT;
import com.cyvalia.uh2.models.contract.OrderTypeCodeEnum;
import com.cyvalia.uh2.models.contract.RelatedContract;
import com.cyvalia.uh2.models.contract.ReservedEquipment;
import com.cyvalia.uh2.models.contract.SearchContractsForCustomerRequest;
import com.cyvalia.uh2.models.contract.TransferContract;
import com.cyvalia.uh2.models.customer.ContractTypeCodeEnum;
import com.cyvalia.uh2.models.customer.Customer;
import com.cyvalia.uh2.models.customer.GetOrdersByCustomerRequest;
import com.cyvalia.uh2.models.customer.GetOrdersByCustomerResponse;
import com.cyvalia.uh2.models.customer.GetOrdersForCustomerResult;
import com.cyvalia.uh2.models.equipment.EquipmentManifestHelper;
import com.cyvalia.uh2.models.locationservice.LocationServiceResponse;
import com.cyvalia.uh2.models.locationservice.LocationServiceResponseAddress;
import com.cyvalia.uh2.models.pickup.CanConvertRequest;
import com.cyvalia.uh2.models.pickup.CanConvertResponse;
import com.cyvalia.uh2.models.print.ModelCategoryCodeEnum;
import com.cyvalia.uh2.repository.RealmHelper;
import com.cyvalia.uh2.services.ServiceGenerator;
import com.cyvalia.uh2.services.interfaces.ContractServiceInterface;
import com.cyvalia.uh2.services.interfaces.CustomerServiceInterface;
import com.cyvalia.uh2.services.interfaces.SelfDispatchInterface;
import com.cyvalia.uh2.utils.AuthToken;
import com.cyvalia.uh2.utils.GenUtils;
import com.cyvalia.uh2.utils.NetworkUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * All members are static. The blocking waits in refreshContractCombos and
 * fetchUBoxRelatedContracts run inside the chain that refreshContracts subscribes on a new thread,
 * so they do not hold up the main thread when reached that way.
 */
public class ContractUtils {
    /**
     * Caps two groups separately: returned (RECEIVED) rentals and rentals in any other status.
     * reduceContractComboList keeps at most five of each, and the forced refresh fetches at most
     * five of each.
     */
    public static final int MAX_REDUCED_CONTRACT_LIST_COUNT = 5;
    public static final String STATE_CODE_INTERNATIONAL = "IT";
    /**
     * Fair single-permit lock that lets only one contract sync run at a time. refreshContracts
     * takes it on the calling thread, and the shared chain releases it when it terminates or every
     * listener unsubscribes.
     */
    private static final Semaphore syncContractLock = new Semaphore(1, true);
    private static final String TAG = ContractUtils.class.getSimpleName();
    /**
     * Bit values for searchCategory: 1 asks for a truck, 2 for a trailer, and 3 (1 | 2) for both
     * on the same combo. Any other value makes searchCategory return false.
     */
    private static final int FLAG_CATEGORY_TRUCK = 1;
    private static final int FLAG_CATEGORY_TRAILER = 2;
    private static final int MAX_CONTRACT_SERVICE_HITS = 20;
    /**
     * Passed with an order's create date to GenUtils.isOlderThan. Both reduce and
     * reduceContractComboList drop anything that helper reports as older.
     */
    private static final int MAX_AGE_IN_MONTHS = 3;

    /**
     * True while a sync holds the single permit. That lasts from the acquire in refreshContracts
     * until the chain terminates, every listener unsubscribes, or setup fails. It only reads the
     * permit count, so the answer can change right after it is returned.
     */
    public static boolean isSyncingContracts() {
        return syncContractLock.availablePermits() <= 0;
    }

    /**
     * Concatenates three filtered lists in a fixed order: express check-in candidates, then
     * pick-ups, then self-returns. The tests exclude each other: check-in needs express check-in
     * not done, pick-up needs it done, and self-return needs DISPATCHED instead of RESERVATION. So
     * no combo is added twice. Null or empty input gives an empty list.
     */
    public static List<ContractCombo> getActiveContracts(List<ContractCombo> contractComboList) {
        ArrayList<ContractCombo> activeContractList = new ArrayList<>();
        if (contractComboList != null && !contractComboList.isEmpty()) {
            activeContractList.addAll(getExpCheckInReservations(contractComboList));
            activeContractList.addAll(getPickUpReservations(contractComboList));
            activeContractList.addAll(getSelfReturnContracts(contractComboList));
        }
        return activeContractList;
    }

    /**
     * Reads every cached combo as unmanaged copies, so the list can be sorted and handed out
     * freely. Sorting newest first before reducing matters: reduceContractComboList keeps the
     * first five of each rental kind it meets, and after this sort those are the five most recent.
     */
    public static List<ContractCombo> getContractCombosLocal(boolean reduceList) {
        RealmHelper<ContractCombo> realmHelper = new RealmHelper<>(ContractCombo.class);

        // Ensure ordered by descending timestamp order
        //
        List<ContractCombo> clonedList = realmHelper.getUnmanagedData();
        sortContractCombosDescending(clonedList);
        return reduceList ? reduceContractComboList(clonedList) : clonedList;
    }

    /**
     * Keeps only combos whose order metadata exists and is at most three months old. Rentals need
     * a summary and are capped per kind; non-rental orders pass uncapped. Example: seven recent
     * returned rentals followed by two active ones yield the first five returned plus both active,
     * in input order.
     */
    private static List<ContractCombo> reduceContractComboList(List<ContractCombo> list) {
        // Compile reduced list
        //
        List<ContractCombo> comboList = new ArrayList<>();
        int activeRental = 0;
        int recentRental = 0;
        for (ContractCombo combo : list) {
            GetOrdersForCustomerResult orderMetadata = combo.getCustomerOrderMetadata();
            if (orderMetadata != null && !GenUtils.isOlderThan(orderMetadata.getCreateDate(), MAX_AGE_IN_MONTHS)) {
                if (orderMetadata.getContractTypeCodeEnum() == ContractTypeCodeEnum.RENTAL) {
                    // Handle rental contract filtering
                    //
                    ContractSummary summary = combo.getContractSummary();
                    if (summary != null) {
                        // RECEIVED counts toward the returned cap. Every other status, including a
                        // null one, counts toward the active cap.
                        if (summary.getContractStatusCodeEnum() == ContractSummaryStatusTypeCodeEnum.RECEIVED) {
                            // Handle most recent returned contracts
                            //
                            if (recentRental < MAX_REDUCED_CONTRACT_LIST_COUNT) {
                                comboList.add(combo);
                                recentRental += 1;
                            }
                        } else {
                            // Handle current active contracts
                            //
                            if (activeRental < MAX_REDUCED_CONTRACT_LIST_COUNT) {
                                comboList.add(combo);
                                activeRental += 1;
                            }
                        }
                    }
                } else {
                    // Add non-rental contracts
                    //
                    comboList.add(combo);
                }
            }
        }
        return comboList;
    }

    /**
     * Runs a full order sync (all orders are requested and stored orders may be wiped) with
     * includeInactive set to false.
     */
    public static void refreshContracts(boolean forceRefresh,
            Subscriber<List<ContractCombo>>... contractModelListeners) {
        refreshContracts(forceRefresh, true, false, contractModelListeners);
    }

    /**
     * forceRefresh selects the per-order fetch path in refreshContractCombos and keeps the last
     * contracts read time unchanged. fullOrderSync requests all orders and wipes the stored ones
     * before storing the new set. When fullOrderSync is false, the request carries the last order
     * read time so the service can report only changes. Listeners receive the combo list on the
     * main thread.
     */
    public static void refreshContracts(boolean forceRefresh, boolean fullOrderSync, boolean includeInactive,
            Subscriber<List<ContractCombo>>... contractModelListeners) {
        try {
            GenUtils.logD(TAG, "refreshContracts starts");
            // Acquiring before any setup means a second caller blocks here, on whatever thread
            // called, until the running sync gives the permit back.
            syncContractLock.acquire();
            // Set inside the zip on the worker thread and read in doAfterTerminate. The lambdas
            // cannot reassign a captured local, so a mutable atomic holder carries the flag
            // between them.
            AtomicBoolean ordersHaveChanged = new AtomicBoolean(false);
            // Guards the single release. doAfterTerminate and doOnUnsubscribe can both run for one
            // chain, and compareAndSet lets only the first of them return the permit.
            AtomicBoolean lockReleased = new AtomicBoolean(false);
            try {
                Customer currCustomerModel = AccountManager.getInstance().getCustomer(true);
                long startTime = System.currentTimeMillis();

                // Fetch updated Orders
                //
                CustomerServiceInterface customerService = ServiceGenerator.provideCustomerService();
                GetOrdersByCustomerRequest customerRequest = new GetOrdersByCustomerRequest();
                customerRequest.setCustomerGuid(currCustomerModel.getCustomerGuid());

                // Only ask for orders changed since the last read when not doing a full sync
                //
                if (!fullOrderSync) {
                    // The date sent is the stored order read time or, with no record yet, the
                    // formatted timestamp for 0 ms.
                    customerRequest.setLastReadDate(getLastOrdersReadTime());
                }
                Observable<GetOrdersByCustomerResponse> customerOrderListModel =
                        customerService.GetOrdersByCustomer(customerRequest, AuthToken.getInstance().getToken());

                // Fetch contract statuses
                //
                ContractServiceInterface rentalService = ServiceGenerator.provideContractService();
                GetContractStatusByCustomerIDRequest statusRequestModel = new GetContractStatusByCustomerIDRequest();
                statusRequestModel.setUserClientIPAddress(NetworkUtils.getDeviceIPAddress("IpAddress"));
                statusRequestModel.setCustomerID(currCustomerModel.getCustomerGuid());
                Observable<GetContractStatusByCustomerIDResponse> statusListModel =
                        rentalService.GetContractStatusByCustomerID(statusRequestModel,
                                AuthToken.getInstance().getToken());

                // Zip the observables together
                //
                Observable<List<ContractCombo>> refreshModel = Observable.zip(customerOrderListModel, statusListModel,
                        (customerOrderListResponse, statusListResponse) -> {
                    // Filter the fetched orders for duplicates, store them and read them back from cache
                    //
                    RealmHelper<GetOrdersForCustomerResult> customerOrderMetadataRealmHelper =
                            new RealmHelper<>(GetOrdersForCustomerResult.class);
                    // When the service reports no change, the stored orders stay as they are and
                    // the cached set is used unchanged.
                    if (customerOrderListResponse.getOrdersHaveChangedSinceLastRead()) {
                        ordersHaveChanged.set(true);

                        // On a full sync, wipe all previously stored orders first
                        //
                        if (fullOrderSync) {
                            // Clearing happens only inside the changed branch, so a full sync with
                            // no reported changes keeps the old cache.
                            customerOrderMetadataRealmHelper.clearData();
                        }
                        List<GetOrdersForCustomerResult> filteredOrderList =
                                filterOrders(customerOrderListResponse.getResult(), includeInactive);
                        customerOrderMetadataRealmHelper.storeData(filteredOrderList);
                        GenUtils.logD(TAG, "filteredOrders: " + filteredOrderList.size());
                    }
                    // Reading back from storage rather than using filteredOrderList means the next
                    // step sees whatever the cache holds, including orders stored by earlier syncs
                    // when nothing was cleared.
                    List<GetOrdersForCustomerResult> cachedOrderList =
                            customerOrderMetadataRealmHelper.getUnmanagedData();
                    // false sorts newest first with undated orders last, which is the order
                    // refreshContractCombos walks.
                    sortOrders(cachedOrderList, false);
                    GenUtils.logD(TAG, "cachedOrders: " + cachedOrderList.size());
                    // OrderStatus also sorts the status list two ways so orders can be matched to
                    // statuses by binary search.
                    return new OrderStatus(cachedOrderList, statusListResponse.getContractStatusResult());
                })
                        .flatMap(orderStatus -> refreshContractCombos(orderStatus, forceRefresh, includeInactive))
                        .doAfterTerminate(() -> {
                            // doAfterTerminate runs after success and after error alike. The order
                            // read time advances only when changes were reported, and the
                            // contracts read time only on non-forced runs.
                            if (ordersHaveChanged.get()) {
                                updateLastOrdersReadTime();
                            }

                            // Note, do not use force sync to update last contract read time
                            //
                            if (!forceRefresh) {
                                updateLastContractsReadTime();
                            }
                            GenUtils.logD(TAG, "refreshContracts ends");
                            // compareAndSet makes the release happen once even when unsubscription
                            // follows termination.
                            if (lockReleased.compareAndSet(false, true)) {
                                syncContractLock.release();
                            }
                        })
                        .doOnUnsubscribe(() -> {
                            // Covers listeners that leave before the chain finishes. With share(),
                            // this runs only when the last listener unsubscribes, and the flag
                            // stops it from releasing a second time.
                            if (lockReleased.compareAndSet(false, true)) {
                                syncContractLock.release();
                            }
                        })
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .share();
                // The chain is shared, so every listener joins one upstream run: one zip, one set
                // of service calls, one lock release. The chain only starts, and the lock is only
                // released when it terminates or every listener unsubscribes, once at least one
                // listener subscribes here.
                for (Subscriber<List<ContractCombo>> modelListener : contractModelListeners) {
                    // Subscribing starts the work on a new thread, so refreshContracts returns
                    // while the sync is still running.
                    refreshModel.subscribe(modelListener);
                }
            } catch (Throwable e) {
                // Release the lock if the sync could not be set up
                //
                syncContractLock.release();
            }
        } catch (InterruptedException e) {
            // Reached only when the wait for the lock is interrupted. No permit was taken, so none
            // is released.
            e.printStackTrace();
        }
    }

    /**
     * Pairs the cached orders with the contract statuses sorted two ways. A rental order can then
     * be matched by its system key as a contract ID or, failing that, by its external key as a
     * document number. The ID view is the passed list sorted in place; the document-number view is
     * a separate copy.
     */
    private static class OrderStatus {
        private List<GetOrdersForCustomerResult> orderList;
        private List<ContractStatusResultItem> contractStatusListSortedByDocNum;
        private List<ContractStatusResultItem> contractStatusListSortedByID;

        private OrderStatus(List<GetOrdersForCustomerResult> orderList,
                List<ContractStatusResultItem> contractStatusListSortedByID) {
            this.orderList = orderList;
            // With no status list both views stay null and both searches return null. Every rental
            // order then goes to the fetch step without a status check.
            if (contractStatusListSortedByID != null) {
                this.contractStatusListSortedByDocNum = new Vector<>(contractStatusListSortedByID.size());
                this.contractStatusListSortedByDocNum.addAll(contractStatusListSortedByID);
                Collections.sort(this.contractStatusListSortedByDocNum, new Comparator<ContractStatusResultItem>() {
                    @Override
                    public int compare(ContractStatusResultItem lhs, ContractStatusResultItem rhs) {
                        // Both comparators unbox the document number and the contract ID, so every
                        // status item must carry both.
                        return lhs.getDocumentNumber().intValue() - rhs.getDocumentNumber().intValue();
                    }
                });
                this.contractStatusListSortedByID = contractStatusListSortedByID;
                Collections.sort(this.contractStatusListSortedByID, new Comparator<ContractStatusResultItem>() {
                    @Override
                    public int compare(ContractStatusResultItem lhs, ContractStatusResultItem rhs) {
                        return lhs.getContractId().intValue() - rhs.getContractId().intValue();
                    }
                });
            }
        }

        /**
         * Binary search using the same ID comparator the list was sorted with; the key item
         * carries only the ID. Returns null for a null ID, a missing list, or no match. With
         * duplicate IDs, binarySearch may return any one of them.
         */
        private ContractStatusResultItem searchContractStatusByContractID(Integer contractID) {
            if (contractID != null && this.contractStatusListSortedByID != null) {
                ContractStatusResultItem keyModel = new ContractStatusResultItem();
                keyModel.setContractId(contractID);
                int index = Collections.binarySearch(this.contractStatusListSortedByID, keyModel,
                        new Comparator<ContractStatusResultItem>() {
                            @Override
                            public int compare(ContractStatusResultItem lhs, ContractStatusResultItem rhs) {
                                return lhs.getContractId().intValue() - rhs.getContractId().intValue();
                            }
                        });
                if (index >= 0) {
                    return this.contractStatusListSortedByID.get(index);
                }
            }
            return null;
        }

        /**
         * Same lookup over the document-number view, so it depends on that view's sort by document
         * number.
         */
        private ContractStatusResultItem searchContractStatusByDocNum(Integer docNum) {
            if (docNum != null && this.contractStatusListSortedByDocNum != null) {
                ContractStatusResultItem keyModel = new ContractStatusResultItem();
                keyModel.setDocumentNumber(docNum);
                int index = Collections.binarySearch(this.contractStatusListSortedByDocNum, keyModel,
                        new Comparator<ContractStatusResultItem>() {
                            @Override
                            public int compare(ContractStatusResultItem lhs, ContractStatusResultItem rhs) {
                                return lhs.getDocumentNumber().intValue() - rhs.getDocumentNumber().intValue();
                            }
                        });
                if (index >= 0) {
                    return this.contractStatusListSortedByDocNum.get(index);
                }
            }
            return null;
        }
    }

    /**
     * order false sorts newest first with null dates last; order true sorts oldest first with null
     * dates first. Example with false: dates at 10, 30 and null sort as 30, 10, null.
     */
    private static void sortOrders(List<GetOrdersForCustomerResult> orders, boolean order) {
        Collections.sort(orders, new Comparator<GetOrdersForCustomerResult>() {
            @Override
            public int compare(GetOrdersForCustomerResult lhs, GetOrdersForCustomerResult rhs) {
                String leftDateStr = lhs.getCreateDate();
                String rightDateStr = rhs.getCreateDate();
                if (leftDateStr == null && rightDateStr == null) {
                    return 0;
                } else if (leftDateStr == null) {
                    return !order ? 1 : -1;
                } else if (rightDateStr == null) {
                    return order ? 1 : -1;
                }

                // Descending order of timestamps unless ascending order is requested
                //
                long leftTimestamp = Long.parseLong(GenUtils.parseFenvoTorTimestamp(leftDateStr)[0]);
                long rightTimestamp = Long.parseLong(GenUtils.parseFenvoTorTimestamp(rightDateStr)[0]);
                if (leftTimestamp < rightTimestamp) {
                    return !order ? 1 : -1;
                } else if (leftTimestamp > rightTimestamp) {
                    return order ? 1 : -1;
                }
                return 0;
            }
        });
    }

    /**
     * Sorts newest create date first. Combos with metadata but no date come after all dated ones,
     * and combos with no metadata come last.
     */
    private static void sortContractCombosDescending(List<ContractCombo> contractCombos) {
        Collections.sort(contractCombos, new Comparator<ContractCombo>() {
            @Override
            public int compare(ContractCombo lhs, ContractCombo rhs) {
                GetOrdersForCustomerResult lhsSummary = lhs.getCustomerOrderMetadata();
                GetOrdersForCustomerResult rhsSummary = rhs.getCustomerOrderMetadata();
                String lhsDate;
                String rhsDate;
                if (lhsSummary == null && rhsSummary == null) {
                    // Nothing to do
                    //
                    return 0;
                } else if (lhsSummary == null) {
                    return 1;
                } else if (rhsSummary == null) {
                    return -1;
                }
                lhsDate = lhsSummary.getCreateDate();
                rhsDate = rhsSummary.getCreateDate();
                if (lhsDate == null && rhsDate == null) {
                    // Nothing to do
                    //
                    return 0;
                } else if (lhsDate == null) {
                    return 1;
                } else if (rhsDate == null) {
                    return -1;
                }

                // Descending order of timestamps
                //
                long leftTimestamp = Long.parseLong(GenUtils.parseFenvoTorTimestamp(lhsDate)[0]);
                long rightTimestamp = Long.parseLong(GenUtils.parseFenvoTorTimestamp(rhsDate)[0]);
                if (leftTimestamp < rightTimestamp) {
                    return 1;
                } else if (leftTimestamp > rightTimestamp) {
                    return -1;
                }
                return 0;
            }
        });
    }

    /**
     * Keeps only the Orders that are not older than three months.
     *
     * @param orders
     * List of GetOrdersForCustomerResult
     * @return List of filtered GetOrdersForCustomerResults
     */
    private static List<GetOrdersForCustomerResult> reduce(List<GetOrdersForCustomerResult> orders) {
        // Input order is kept, so the newest-first order from sortOrders carries into the forced
        // fetch loop.
        List<GetOrdersForCustomerResult> reduced = new ArrayList<>();
        for (GetOrdersForCustomerResult order : orders) {
            if (!GenUtils.isOlderThan(order.getCreateDate(), MAX_AGE_IN_MONTHS)) {
                reduced.add(order);
            }
        }
        return reduced;
    }

    /**
     * Builds the combo list in one of two ways. The forced path fetches summaries one order at a
     * time for recent orders and stops at five returned and five active rentals. The normal path
     * sends every rental ID in one batch and pairs the results with orders. Both paths store the
     * combos, look up UBox related contracts, and emit the list.
     */
    private static Observable<List<ContractCombo>> refreshContractCombos(OrderStatus orderStatus,
            boolean forceRefresh, boolean includeInactive) {
        GenUtils.logD(TAG, "Fetching contract summaries");
        long startTime = System.currentTimeMillis();
        Vector<ContractCombo> contractComboList = new Vector<>();
        RealmHelper<ContractCombo> contractComboHelper = new RealmHelper<>(ContractCombo.class);

        if (forceRefresh) {
            // Filter out older than certain number of months
            //
            List<GetOrdersForCustomerResult> orders = reduce(orderStatus.orderList);
            // Counts of returned and non-returned rentals claimed so far. The callbacks bump them
            // with getAndIncrement, so they can pass five; any value of five or more means that
            // kind is full.
            AtomicInteger terminateClosedFetch = new AtomicInteger(0);
            AtomicInteger terminateActiveFetch = new AtomicInteger(0);
            // One-permit gate taken before each summary request and given back in its callback.
            // Each request starts only after the previous one has answered, and the acquire and
            // release after the loop wait for the last one.
            Semaphore filteredContractsCompletion = new Semaphore(1, true);
            for (GetOrdersForCustomerResult order : orders) {
                GenUtils.logD(TAG, "Fetching contract summary for order: " + order);
                if (order.getContractTypeCodeEnum() == ContractTypeCodeEnum.RENTAL) {
                    // Stop fetching once enough returned and outstanding contracts are collected
                    //
                    if (terminateClosedFetch.get() >= MAX_REDUCED_CONTRACT_LIST_COUNT
                            && terminateActiveFetch.get() >= MAX_REDUCED_CONTRACT_LIST_COUNT) {
                        continue;
                    }
                    try {
                        // The system key is sent as the contract ID. If it, or the external key
                        // used for the fallback lookup, is null or not a number, parseInt throws
                        // and the order is skipped.
                        Integer searchID = Integer.parseInt(order.getSystemKey());
                        ContractStatusResultItem contractStatus = orderStatus.searchContractStatusByContractID(searchID);
                        if (contractStatus == null) {
                            contractStatus = orderStatus.searchContractStatusByDocNum(
                                    Integer.parseInt(order.getExternalKey()));
                        }

                        // Do not retrieve contracts that have been cancelled, and do not retrieve
                        // more than the limit of returned or outstanding contracts.
                        //
                        if (contractStatus != null && (contractStatus.getContractStatusCodeEnum()
                                == ContractSummaryStatusTypeCodeEnum.CANCELLED
                                || (contractStatus.getContractStatusCodeEnum()
                                == ContractSummaryStatusTypeCodeEnum.RECEIVED
                                ? terminateClosedFetch.get() >= MAX_REDUCED_CONTRACT_LIST_COUNT
                                : contractStatus.getContractStatusCodeEnum() == null
                                || terminateActiveFetch.get() >= MAX_REDUCED_CONTRACT_LIST_COUNT))) {
                            continue;
                        }
                        try {
                            filteredContractsCompletion.acquire();
                        } catch (InterruptedException e) {
                        }
                        GenUtils.logD(TAG, "Fetching contract summary for contractStatus: " + contractStatus);
                        // getContractSummary turns a service error into a null list, so onNext
                        // still runs and gives the gate back. onError covers failures that escape
                        // that conversion.
                        getContractSummary(new Integer[]{searchID})
                                .subscribe(new Subscriber<List<ContractSummary>>() {
                                    @Override
                                    public void onCompleted() {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        filteredContractsCompletion.release();
                                    }

                                    @Override
                                    public void onNext(List<ContractSummary> contractSummaryList) {
                                        // The first summary in the reply is used. Its own status,
                                        // not the earlier status lookup, decides which counter it
                                        // counts against.
                                        if (contractSummaryList != null && !contractSummaryList.isEmpty()) {
                                            ContractSummary contractSummary = contractSummaryList.get(0);
                                            ContractSummaryStatusTypeCodeEnum statusCodeEnum =
                                                    contractSummary.getContractStatusCodeEnum();
                                            if (statusCodeEnum == ContractSummaryStatusTypeCodeEnum.RECEIVED) {
                                                // Handle most recent returned contracts
                                                //
                                                if (terminateClosedFetch.getAndIncrement()
                                                        < MAX_REDUCED_CONTRACT_LIST_COUNT) {
                                                    ContractCombo sCombo = new ContractCombo();
                                                    sCombo.setContractSummary(contractSummary);
                                                    // The order takes the summary's associated flag
                                                    // before it becomes the combo's metadata.
                                                    order.setAssociatedOrder(contractSummary.isAssociatedOrder());
                                                    sCombo.setCustomerOrderMetadata(order);
                                                    contractComboList.add(sCombo);
                                                }
                                            } else {
                                                // Handle current active contracts
                                                //
                                                if (terminateActiveFetch.getAndIncrement()
                                                        < MAX_REDUCED_CONTRACT_LIST_COUNT) {
                                                    ContractCombo sCombo = new ContractCombo();
                                                    sCombo.setContractSummary(contractSummary);
                                                    order.setAssociatedOrder(contractSummary.isAssociatedOrder());
                                                    sCombo.setCustomerOrderMetadata(order);
                                                    contractComboList.add(sCombo);
                                                }
                                            }
                                        }
                                        filteredContractsCompletion.release();
                                    }
                                });
                    } catch (NumberFormatException e) {
                        // The gate is not taken before the keys are parsed, so nothing is given back
                    }
                } else {
                    // Store other types of contracts
                    //
                    ContractCombo combo = new ContractCombo();
                    combo.setCustomerOrderMetadata(order);
                    contractComboList.add(combo);
                }
            }

            // Wait for completion of filtered contract service hits
            //
            try {
                // Taking the single permit succeeds only after the last outstanding callback has
                // released it, so the list is complete before it is stored.
                filteredContractsCompletion.acquire(1);
                filteredContractsCompletion.release(1);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // No clearData call comes before this store, unlike the non-forced path.
            contractComboHelper.storeData(contractComboList);
            // Runs synchronously and waits for its own requests before the list is emitted.
            fetchUBoxRelatedContracts(contractComboList);
            return Observable.just(contractComboList);
        } else {
            // Collect rental contract IDs to fetch their summaries; other supported
            // contract types are stored directly.
            //
            List<Integer> orderedFilteredContractIDList = new ArrayList<>();
            // Walks all cached orders, not only recent ones, and gathers every rental ID for one
            // batch request.
            for (GetOrdersForCustomerResult order : orderStatus.orderList) {
                if (order.getContractTypeCodeEnum() == ContractTypeCodeEnum.RENTAL) {
                    // Fetch contract IDs to get contract summary
                    //
                    try {
                        // Rental orders whose system key is null or not a number are left out of
                        // the batch request.
                        int contractID = Integer.parseInt(order.getSystemKey());
                        orderedFilteredContractIDList.add(contractID);
                    } catch (NumberFormatException e) {
                    }
                } else if (order.getContractTypeCodeEnum() == ContractTypeCodeEnum.HITCH
                        || order.getContractTypeCodeEnum() == ContractTypeCodeEnum.MOVING_HELP
                        || order.getContractTypeCodeEnum() == ContractTypeCodeEnum.STORE) {
                    // Store other types of contracts
                    //
                    ContractCombo contractMetadata = new ContractCombo();
                    contractMetadata.setCustomerOrderMetadata(order);
                    contractComboList.add(contractMetadata);
                }
            }
            if (!orderedFilteredContractIDList.isEmpty()) {
                Integer[] contractIDList = orderedFilteredContractIDList.toArray(new Integer[0]);
                // The fetched summaries are paired with orders in compileRentalContractComboList.
                // The direct non-rental combos stay at the front of the stored list.
                return getContractSummary(contractIDList).map(contractSummaries -> {
                    Vector<ContractCombo> comboList =
                            compileRentalContractComboList(orderStatus, contractSummaries, includeInactive);
                    contractComboList.addAll(comboList);

                    // Always perform full refresh here by first clearing old data
                    //
                    contractComboHelper.clearData();
                    contractComboHelper.storeData(contractComboList);
                    // Only the rental combos are passed on, since the non-rental ones carry no
                    // summary to check.
                    fetchUBoxRelatedContracts(comboList);
                    return contractComboList;
                });
            } else {
                // No rental contracts, store only the other contract types
                //
                contractComboHelper.clearData();
                contractComboHelper.storeData(contractComboList);
                return Observable.just(contractComboList);
            }
        }
    }

    /**
     * Gathers stored summaries with this order ID, then transfer contracts whose base contract has
     * it. Both are copied out of Realm so they stay usable after the try block closes the
     * instance. The field paths "orderID" and "BaseContract.OrderID" must match the stored schema.
     */
    public static List<RelatedContract> getLocalRelatedContracts(Integer orderId) {
        List<RelatedContract> contractList = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            // Get contract summaries and transfer contracts for matching Order ID
            contractList.addAll(realm.copyFromRealm(
                    realm.where(ContractSummary.class).equalTo("orderID", orderId).findAll()));
            contractList.addAll(realm.copyFromRealm(
                    realm.where(TransferContract.class).equalTo("BaseContract.OrderID", orderId).findAll()));
        }
        return contractList;
    }

    private static void fetchUBoxRelatedContracts(Vector<ContractCombo> contractComboList) {
        // Four permits let at most four related-contract requests run at once. A fifth UBox
        // summary waits in acquire until one finishes.
        Semaphore semaphore = new Semaphore(4, true);
        String authHeader = AuthToken.getInstance().getToken();
        ContractServiceInterface contractService = ServiceGenerator.provideContractService();
        RealmHelper<ContractSummary> contractRealmHelper = new RealmHelper<>(ContractSummary.class);
        RealmHelper<TransferContract> transferContractRealmHelper = new RealmHelper<>(TransferContract.class);
        for (int i = 0; i < contractComboList.size(); i++) {
            // Only fetch related contracts for UBox contracts
            //
            ContractSummary contractSummary = contractComboList.get(i).getContractSummary();
            if (contractSummary != null && contractSummary.isUbox()) {
                try {
                    semaphore.acquire();
                    GetAnyRelatedContractSummariesMobileRequest request =
                            new GetAnyRelatedContractSummariesMobileRequest();
                    request.setCustomerId(AccountManager.getInstance().getCustomer(true).getCustomerGuid());
                    request.setContractId(contractSummary.getContractId());
                    request.setUserClientIPAddress(NetworkUtils.getDeviceIPAddress("IpAddress"));
                    // Each request runs on its own new thread and releases its permit on
                    // termination, whether it completed or failed.
                    contractService.GetAnyRelatedContractSummariesMobile(request, authHeader)
                            .subscribeOn(Schedulers.newThread())
                            .doOnTerminate(semaphore::release)
                            .subscribe(new Subscriber<GetAnyRelatedContractSummariesMobileResponse>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    GenUtils.logD(TAG, "Error fetching related contracts", e);
                                }

                                @Override
                                public void onNext(GetAnyRelatedContractSummariesMobileResponse response) {
                                    // Save the contracts
                                    //
                                    List<ContractSummary> contractSummaries = response.getResult();
                                    if (contractSummaries != null) {
                                        for (ContractSummary summary : contractSummaries) {
                                            // Will not update an Existing Summary
                                            //
                                            if (!contractRealmHelper.exist("contractId",
                                                    summary.getContractId().intValue())) {
                                                contractRealmHelper.storeData(summary);
                                            }
                                        }
                                    }
                                    List<TransferContract> transferContracts = response.getTransferContracts();
                                    if (transferContracts != null) {
                                        for (TransferContract contract : transferContracts) {
                                            // Will not update an Existing TransferContract
                                            //
                                            if (!transferContractRealmHelper.exist("ContractId",
                                                    contract.getContractId().intValue())) {
                                                transferContractRealmHelper.storeData(contract);
                                            }
                                        }
                                    }
                                }
                            });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            // Taking all four permits succeeds only once every request has released its own, so
            // the method returns after all related contracts are handled. The permits are then
            // handed back.
            semaphore.acquire(4);
            semaphore.release(4);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pairs each rental order with a summary, first by system key as contract ID and then by
     * external key as document number. Orders whose summary lacks a type or status, or is
     * cancelled, get no combo. Summaries that match no order at all are added on their own.
     * Non-rental orders are not handled here.
     */
    private static Vector<ContractCombo> compileRentalContractComboList(OrderStatus orderStatus,
            List<ContractSummary> contractSummaries, boolean includeInactive) {
        long startTime = System.currentTimeMillis();
        Vector<ContractCombo> combos = new Vector<>();

        // Rental orders without a usable contract summary
        //
        List<GetOrdersForCustomerResult> bufferedOrders = new ArrayList<>();
        // A copy sorted by document number serves binary search by external key. The original
        // list, which belongs to the caller, is sorted by contract ID in place.
        List<ContractSummary> sortedDocNumSummaries = new ArrayList<>(contractSummaries);
        Collections.sort(sortedDocNumSummaries, new Comparator<ContractSummary>() {
            @Override
            public int compare(ContractSummary lhs, ContractSummary rhs) {
                return lhs.getDocumentNumber().intValue() - rhs.getDocumentNumber().intValue();
            }
        });
        Collections.sort(contractSummaries, new Comparator<ContractSummary>() {
            @Override
            public int compare(ContractSummary lhs, ContractSummary rhs) {
                return lhs.getContractId().intValue() - rhs.getContractId().intValue();
            }
        });

        for (GetOrdersForCustomerResult order : orderStatus.orderList) {
            // Filter based on rental orders
            //
            if (order.getContractTypeCodeEnum() == ContractTypeCodeEnum.RENTAL) {
                ContractSummary summary = null;
                try {
                    // searchContractSummaryByContractID scans linearly, so it does not rely on the
                    // ID sort. That sort decides the order in which unmatched summaries are
                    // appended below.
                    summary = searchContractSummaryByContractID(contractSummaries,
                            Integer.parseInt(order.getSystemKey()));
                } catch (NumberFormatException ignored) {
                }
                if (summary == null) {
                    try {
                        summary = searchContractSummaryByDocumentNumber(sortedDocNumSummaries,
                                Integer.parseInt(order.getExternalKey()));
                    } catch (NumberFormatException ignored) {
                    }
                }
                if (summary != null) {
                    // Skip summaries without contract type or status, and cancelled ones
                    //
                    if (summary.getContractTypeCodeEnum() == null
                            || summary.getContractStatusCodeEnum() == null
                            || summary.getContractStatusCodeEnum() == ContractSummaryStatusTypeCodeEnum.CANCELLED) {
                        // Such orders only add to the warning count; they get no combo.
                        bufferedOrders.add(order);
                        continue;
                    }
                    ContractCombo combo = new ContractCombo();
                    combo.setContractSummary(summary);

                    // Store the contract combo
                    //
                    combo.setCustomerOrderMetadata(order);
                    combos.add(combo);
                } else {
                    // Handle and buffer unmatched order
                    //
                    bufferedOrders.add(order);
                }
            }
        }

        // Add contract summaries that have no matching order
        //
        if (!contractSummaries.isEmpty()) {
            // Orders of every type, sorted by numeric system key with null or non-numeric keys
            // first. Summaries can then be checked by contract ID with binary search using this
            // same comparator.
            List<GetOrdersForCustomerResult> sortedSystemKeyOrders = new ArrayList<>(orderStatus.orderList);
            Comparator<GetOrdersForCustomerResult> systemKeyComparator = new Comparator<GetOrdersForCustomerResult>() {
                @Override
                public int compare(GetOrdersForCustomerResult lhs, GetOrdersForCustomerResult rhs) {
                    Integer lhsVal = null;
                    Integer rhsVal = null;
                    if (lhs.getSystemKey() != null) {
                        try {
                            lhsVal = Integer.parseInt(lhs.getSystemKey());
                        } catch (NumberFormatException ignored) {
                        }
                    }
                    if (rhs.getSystemKey() != null) {
                        try {
                            rhsVal = Integer.parseInt(rhs.getSystemKey());
                        } catch (NumberFormatException ignored) {
                        }
                    }
                    if (lhsVal == null && rhsVal == null) {
                        return 0;
                    } else if (lhsVal == null) {
                        return -1;
                    } else if (rhsVal == null) {
                        return 1;
                    }
                    // Ascending by parsed value. Example: "12" sorts before "100", unlike a plain
                    // string compare.
                    return lhsVal.intValue() - rhsVal.intValue();
                }
            };
            Collections.sort(sortedSystemKeyOrders, systemKeyComparator);
            List<GetOrdersForCustomerResult> sortedExternalKeyOrders = new ArrayList<>(orderStatus.orderList);
            Comparator<GetOrdersForCustomerResult> externalKeyComparator =
                    new Comparator<GetOrdersForCustomerResult>() {
                @Override
                public int compare(GetOrdersForCustomerResult lhs, GetOrdersForCustomerResult rhs) {
                    Integer lhsVal = null;
                    Integer rhsVal = null;
                    if (lhs.getExternalKey() != null) {
                        try {
                            lhsVal = Integer.parseInt(lhs.getExternalKey());
                        } catch (NumberFormatException ignored) {
                        }
                    }
                    if (rhs.getExternalKey() != null) {
                        try {
                            rhsVal = Integer.parseInt(rhs.getExternalKey());
                        } catch (NumberFormatException ignored) {
                        }
                    }
                    if (lhsVal == null && rhsVal == null) {
                        return 0;
                    } else if (lhsVal == null) {
                        return -1;
                    } else if (rhsVal == null) {
                        return 1;
                    }
                    return lhsVal.intValue() - rhsVal.intValue();
                }
            };
            Collections.sort(sortedExternalKeyOrders, externalKeyComparator);
            // A summary stands alone only if no order has its contract ID as system key or its
            // document number as external key, and it has a type and a non-cancelled status. These
            // combos carry no order metadata, so sortContractCombosDescending places them last.
            for (ContractSummary summary : contractSummaries) {
                // Try to search using whole numbers
                //
                if (searchOrderBySystemKey(sortedSystemKeyOrders, summary.getContractId(), systemKeyComparator) == null
                        && searchOrderByExternalKey(sortedExternalKeyOrders, summary.getDocumentNumber(),
                        externalKeyComparator) == null
                        && summary.getContractTypeCodeEnum() != null
                        && summary.getContractStatusCodeEnum() != null
                        && summary.getContractStatusCodeEnum() != ContractSummaryStatusTypeCodeEnum.CANCELLED) {
                    ContractCombo combo = new ContractCombo();
                    combo.setContractSummary(summary);
                    combos.add(combo);
                }
            }
        }
        // Unmatched and rejected rental orders are only reported in this log and do not appear in
        // the result.
        if (!bufferedOrders.isEmpty()) {
            GenUtils.logW(TAG, "Found unmatched rental orders: " + bufferedOrders.size());
        }
        return combos;
    }

    /**
     * Requires the list sorted ascending by document number with this same comparison, as
     * sortedDocNumSummaries is. Returns null when no summary has that number.
     */
    private static ContractSummary searchContractSummaryByDocumentNumber(List<ContractSummary> list, int searchID) {
        ContractSummary keyModel = new ContractSummary();
        keyModel.setDocumentNumber(searchID);
        int index = Collections.binarySearch(list, keyModel, new Comparator<ContractSummary>() {
            @Override
            public int compare(ContractSummary lhs, ContractSummary rhs) {
                return lhs.getDocumentNumber().intValue() - rhs.getDocumentNumber().intValue();
            }
        });
        if (index >= 0) {
            return list.get(index);
        }
        return null;
    }

    /**
     * Binary search over contracts. The list must already be sorted ascending by document number,
     * and every entry must carry one.
     */
    private static Contract searchContractByDocumentNumber(List<Contract> list, int searchID) {
        Contract keyModel = new Contract();
        keyModel.setDocumentNumber(searchID);
        int index = Collections.binarySearch(list, keyModel, new Comparator<Contract>() {
            @Override
            public int compare(Contract lhs, Contract rhs) {
                return lhs.getDocumentNumber().intValue() - rhs.getDocumentNumber().intValue();
            }
        });
        if (index >= 0) {
            return list.get(index);
        }
        return null;
    }

    /**
     * Linear scan that returns the first summary whose ID equals searchID, skipping summaries
     * without an ID. The list needs no particular order.
     */
    public static ContractSummary searchContractSummaryByContractID(List<ContractSummary> list, int searchID) {
        for (ContractSummary summary : list) {
            if (summary.getContractId() != null && summary.getContractId().intValue() == searchID) {
                return summary;
            }
        }
        return null;
    }

    /**
     * Binary search over contracts. The list must be sorted ascending by contract ID, and every
     * entry must carry one.
     */
    private static Contract searchContractByContractID(List<Contract> list, int searchID) {
        Contract keyModel = new Contract();
        keyModel.setContractId(searchID);
        int index = Collections.binarySearch(list, keyModel, new Comparator<Contract>() {
            @Override
            public int compare(Contract lhs, Contract rhs) {
                return lhs.getContractId().intValue() - rhs.getContractId().intValue();
            }
        });
        if (index >= 0) {
            return list.get(index);
        }
        return null;
    }

    /**
     * The key order gets searchID as its system key string, which the comparator parses back. The
     * list must be sorted with the same comparator. Null or non-numeric keys sort first and never
     * equal a numeric key.
     */
    private static GetOrdersForCustomerResult searchOrderBySystemKey(List<GetOrdersForCustomerResult> list,
            int searchID, Comparator<GetOrdersForCustomerResult> comparator) {
        GetOrdersForCustomerResult keyModel = new GetOrdersForCustomerResult();
        keyModel.setSystemKey(Integer.toString(searchID));
        int index = Collections.binarySearch(list, keyModel, comparator);
        if (index >= 0) {
            return list.get(index);
        }
        return null;
    }

    /**
     * Same lookup by external key, paired with the external-key comparator and the list sorted by
     * it.
     */
    private static GetOrdersForCustomerResult searchOrderByExternalKey(List<GetOrdersForCustomerResult> list,
            int searchID, Comparator<GetOrdersForCustomerResult> comparator) {
        GetOrdersForCustomerResult keyModel = new GetOrdersForCustomerResult();
        keyModel.setExternalKey(Integer.toString(searchID));
        int index = Collections.binarySearch(list, keyModel, comparator);
        if (index >= 0) {
            return list.get(index);
        }
        return null;
    }

    /**
     * Fetches one summary. When storeResult is set, the whole returned list is stored before the
     * first item is emitted. An empty or missing reply, including a failed request, emits null.
     */
    public static Observable<ContractSummary> refreshContractSummary(Integer contractID, boolean storeResult) {
        return getContractSummary(new Integer[]{contractID}).map(contractSummaryList -> {
            if (contractSummaryList != null && !contractSummaryList.isEmpty()) {
                // Update storage
                //
                if (storeResult) {
                    RealmHelper<ContractSummary> contractSummaryRealmHelper =
                            new RealmHelper<>(ContractSummary.class);
                    contractSummaryRealmHelper.storeData(contractSummaryList);
                }
                return contractSummaryList.get(0);
            }
            return null;
        });
    }

    /**
     * Sends all IDs in one request for the current customer. A failed request becomes a single
     * null, which the map turns into a null list, so callers get null instead of an error.
     */
    private static Observable<List<ContractSummary>> getContractSummary(Integer[] contractIDlist) {
        // Fetch updated contract summary for current customer
        //
        Customer currCustomerModel = AccountManager.getInstance().getCustomer(true);
        ContractServiceInterface rentalService = ServiceGenerator.provideContractService();
        GetContractSummariesMobileRequest rentalRequest = new GetContractSummariesMobileRequest();
        rentalRequest.setCustomerId(currCustomerModel.getCustomerGuid());
        rentalRequest.setContractIDs(contractIDlist);
        rentalRequest.setUserClientIPAddress(NetworkUtils.getDeviceIPAddress("IpAddress"));
        Observable<GetContractSummariesMobileResponse> rentalListModel = rentalService
                .GetContractSummariesMobile(rentalRequest, AuthToken.getInstance().getToken())
                .onErrorResumeNext(throwable -> {
                    GenUtils.logD(TAG, "getContractSummary onErrorResumeNext", throwable);

                    // Continue processing if this instance fails
                    //
                    return Observable.just(null);
                });
        return rentalListModel
                .map(rentalListResponse -> {
                    List<ContractSummary> summaryList;
                    summaryList = rentalListResponse != null ? rentalListResponse.getContractSummariesResult() : null;
                    if (summaryList != null) {
                        for (ContractSummary contractSummary : summaryList) {
                            // Prefetch the from and to locations
                            //
                            if (contractSummary.getFromEntityCode() != null) {
                                // Each location request is subscribed and not awaited; the
                                // summaries are returned unchanged while the lookups run.
                                UHILocationManager.INSTANCE.getLocation(contractSummary.getFromEntityCode().intValue(),
                                        true).subscribe();
                            }
                            if (contractSummary.getToEntityCode() != null) {
                                UHILocationManager.INSTANCE.getLocation(contractSummary.getToEntityCode().intValue(),
                                        true).subscribe();
                            }
                        }
                    }
                    return summaryList;
                });
    }

    /**
     * Looks up a contract by document number for the given customer, sending the last name plus
     * email and phone when present. A found contract is stored when asked, then marked associated.
     * A missing result is emitted as null.
     */
    private static Observable<Contract> searchContract(Customer currCustomerModel, Integer searchID,
            ContractServiceInterface contractService, boolean storeResult) {
        String email = null;
        String phone = null;
        if (currCustomerModel.getPrimaryEmailAddress() != null) {
            email = currCustomerModel.getPrimaryEmailAddress().getEmail();
        }
        if (currCustomerModel.getPrimaryPhone() != null) {
            phone = currCustomerModel.getPrimaryPhone().getPhoneNumber();
        }
        SearchContractsForCustomerRequest contractRequest = new SearchContractsForCustomerRequest();
        contractRequest.setDocumentNumber(searchID);
        contractRequest.setCustomerLastName(currCustomerModel.getLastName());
        if (email != null) {
            contractRequest.setCustomerEmail(email);
        }
        if (phone != null) {
            contractRequest.setCustomerPhone(phone);
        }
        return contractService
                .SearchContractsForCustomer(contractRequest, AuthToken.getInstance().getToken())
                .flatMap(contractListResponse -> {
                    GenUtils.logD(TAG, "searchContract flatMap");

                    Contract contract = contractListResponse.getContractSearchResult();
                    if (contract != null && storeResult) {
                        RealmHelper<Contract> contractHelper = new RealmHelper<>(Contract.class);
                        contractHelper.storeData(contract);
                    }
                    if (contract != null) {
                        contract.setAssociatedOrder(true);
                    }
                    return Observable.just(contract);
                });
    }

    /**
     * Removes duplicate orders.
     *
     * @param list
     * The list of GetOrdersForCustomerResult that should be filtered.
     * @return The filtered orders
     */
    private static List<GetOrdersForCustomerResult> filterOrders(List<GetOrdersForCustomerResult> list,
            boolean includeNonRentalContracts) {
        long startTime = System.currentTimeMillis();

        // Orders keyed by their key with a rental or non-rental suffix
        //
        Hashtable<String, GetOrdersForCustomerResult> hash = new Hashtable<>();

        // Walks from the last order to the first, so whether a later visit may replace an entry
        // decides which duplicate wins. UNKNOWN orders and orders with both keys blank never enter
        // the table. The result order follows the hash table, not the input; refreshContracts
        // sorts after reading back.
        for (int i = list.size() - 1; i >= 0; i--) {
            GetOrdersForCustomerResult current = list.get(i);
            String systemKey = current.getSystemKey();
            String externalKey = current.getExternalKey();
            if (current.getContractTypeCodeEnum() != ContractTypeCodeEnum.UNKNOWN) {
                if (current.getContractTypeCodeEnum() == ContractTypeCodeEnum.RENTAL) {
                    if (!GenUtils.isEmptyOrWhitespaceOnly(externalKey)) {
                        String rentalUniqueString = externalKey + "rental";
                        // A rental replaces an entry with the same key unless its external and
                        // system keys are equal. Example: for [A (external 5, system 5), B
                        // (external 5, system 9)], B is seen first and stored, then A leaves B in
                        // place. For [B, A], A is stored first and B then replaces it.
                        if (!hash.containsKey(rentalUniqueString) || !externalKey.equals(systemKey)) {
                            // If this is a unique (not linked) order, we replace as well
                            //
                            hash.put(rentalUniqueString, current);
                        }
                    } else if (!GenUtils.isEmptyOrWhitespaceOnly(systemKey)) {
                        // Same rule keyed by system key when the external key is blank.
                        String rentalUniqueString = systemKey + "rental";
                        if (!hash.containsKey(rentalUniqueString) || !systemKey.equals(externalKey)) {
                            // If this is a unique (not linked) order, we replace as well
                            //
                            hash.put(rentalUniqueString, current);
                        }
                    }
                } else {
                    // Add non-rental contracts based on external key
                    //
                    if (!GenUtils.isEmptyOrWhitespaceOnly(externalKey)) {
                        // External keys containing "OR-" never enter the table.
                        if (!externalKey.contains("OR-")) {
                            String uniqueString = externalKey + "non-rental";
                            // Example: after "ab" was stored, "AB" removes the "abnon-rental"
                            // entry and takes its place under "ABnon-rental". Keys of digits only
                            // never take this branch.
                            if (!externalKey.matches("[0-9]+") && externalKey.equals(externalKey.toUpperCase())
                                    && hash.remove(externalKey.toLowerCase() + "non-rental") != null) {
                                // An alphabetic UPPERCASE key replaces its lowercase duplicate
                                //
                                hash.put(uniqueString, current);
                            } else {
                                // An existing entry whose system key contains a dash, and is upper
                                // case or faces a current system key that is null or not upper
                                // case, is replaced only by an order whose keys are both all
                                // digits. Otherwise the current order replaces it. Example:
                                // existing "AB-1" gives way to keys "77" and "77", but not to
                                // system key "X1".
                                GetOrdersForCustomerResult existing = hash.get(uniqueString);
                                if (existing != null && !GenUtils.isEmptyOrWhitespaceOnly(existing.getSystemKey())
                                        && (existing.getSystemKey().equals(existing.getSystemKey().toUpperCase())
                                        || systemKey == null || !systemKey.equals(systemKey.toUpperCase()))
                                        && existing.getSystemKey().contains("-")) {
                                    // Replace the existing order only if both keys of the current one
                                    // are numeric
                                    //
                                    if (externalKey.matches("[0-9]+") && systemKey != null
                                            && systemKey.matches("[0-9]+")) {
                                        hash.put(uniqueString, current);
                                    }
                                } else {
                                    hash.put(uniqueString, current);
                                }
                            }
                        }
                    } else if (!GenUtils.isEmptyOrWhitespaceOnly(systemKey)) {

                        // Handle non-rental contract based on system key
                        //
                        String nonRentalUniqueString = systemKey + "non-rental";

                        // An alphabetic UPPERCASE key replaces its lowercase duplicate,
                        // otherwise the first found order is kept
                        //
                        if (!systemKey.matches("[0-9]+") && systemKey.equals(systemKey.toUpperCase())
                                && hash.remove(systemKey.toLowerCase() + "non-rental") != null) {
                            hash.put(nonRentalUniqueString, current);
                        } else if (!hash.containsKey(nonRentalUniqueString)) {
                            hash.put(nonRentalUniqueString, current);
                        }
                    }
                }
            }
        }

        // Initialize the new list (from the hash) and return it.
        //
        return new ArrayList<>(hash.values());
    }

    /**
     * True when any stored order has exactly this external key; no service call is made.
     */
    public static boolean isOrderLinked(String externalKey) {
        RealmHelper<GetOrdersForCustomerResult> contractSummaryRealmHelper =
                new RealmHelper<>(GetOrdersForCustomerResult.class);
        return contractSummaryRealmHelper.exist("ExternalKey", externalKey);
    }

    /**
     * Returns false only when the response carries a warning list with an entry whose code is 0
     * and whose type id is 2. Every other case, including no response, counts as changed.
     */
    public static boolean hasChangedSinceLastRead(Contracts contracts) {
        boolean lastServiceCallButNoNewContracts = contracts.getResponse() != null
                && contracts.getResponse().hasWarning()
                && contracts.getResponse().getBusinessWarningList() != null;
        if (lastServiceCallButNoNewContracts) {
            for (BusinessWarning warning : contracts.getResponse().getBusinessWarningList()) {
                if (GenUtils.equals(warning.getCode(), 0)
                        && GenUtils.equals(warning.getWarningTypeId(), 2)) {
                    return false;
                }
            }
        }
        return true;
    }

    // Read Time when contracts were fetched from service
    //
    private static String getLastContractsReadTime() {
        // Only the first stored sync record is read. With no record or no stored time, the
        // timestamp for 0 ms is formatted instead.
        RealmHelper<ContractSyncData> contractSyncDataRealmHelper = new RealmHelper<>(ContractSyncData.class);
        ContractSyncData unSyncData = contractSyncDataRealmHelper.getUnmanagedFirstRecord();
        if (unSyncData != null) {
            Long contractSyncData = unSyncData.getLastContractsReadTime();
            if (contractSyncData != null) {
                return GenUtils.convertToFenvoTorTimestamp(contractSyncData.longValue());
            }
        }
        return GenUtils.convertToFenvoTorTimestamp(0L);
    }

    /**
     * Reads the single record, sets the contracts read time to the current milliseconds, and
     * stores it back, creating the record on first use. The order read time in that record is left
     * as read.
     */
    private static void updateLastContractsReadTime() {
        RealmHelper<ContractSyncData> contractSyncDataRealmHelper = new RealmHelper<>(ContractSyncData.class);
        ContractSyncData unSyncData = contractSyncDataRealmHelper.getUnmanagedFirstRecord();
        if (unSyncData == null) {
            // No data record yet? Fine, create one
            //
            unSyncData = new ContractSyncData();
        }
        unSyncData.setLastContractsReadTime(System.currentTimeMillis());
        contractSyncDataRealmHelper.storeData(unSyncData);
    }

    // Read Time when orders were synced with service
    //
    private static String getLastOrdersReadTime() {
        // Supplies the last read date for incremental order syncs, falling back to 0 ms like the
        // contracts time.
        RealmHelper<ContractSyncData> contractSyncDataRealmHelper = new RealmHelper<>(ContractSyncData.class);
        ContractSyncData unSyncData = contractSyncDataRealmHelper.getUnmanagedFirstRecord();
        if (unSyncData != null) {
            Long contractSyncData = unSyncData.getLastCustomerOrdersReadTime();
            if (contractSyncData != null) {
                return GenUtils.convertToFenvoTorTimestamp(contractSyncData.longValue());
            }
        }
        return GenUtils.convertToFenvoTorTimestamp(0L);
    }

    /**
     * Same read, set and store cycle for the order read time. refreshContracts calls it only after
     * changes were reported.
     */
    private static void updateLastOrdersReadTime() {
        RealmHelper<ContractSyncData> contractSyncDataRealmHelper = new RealmHelper<>(ContractSyncData.class);
        ContractSyncData unSyncData = contractSyncDataRealmHelper.getUnmanagedFirstRecord();
        if (unSyncData == null) {
            // No data record yet? Fine, create one
            //
            unSyncData = new ContractSyncData();
        }
        unSyncData.setLastCustomerOrdersReadTime(System.currentTimeMillis());
        contractSyncDataRealmHelper.storeData(unSyncData);
    }

    /**
     * Keeps input order. Each of these filters returns a new list and leaves the input untouched.
     */
    public static List<ContractCombo> getSelfReturnContracts(List<ContractCombo> list) {
        ArrayList<ContractCombo> selfReturnReservations = new ArrayList<>();
        for (ContractCombo model : list) {
            if (isEligibleForSelfReturn(model)) {
                selfReturnReservations.add(model);
            }
        }
        return selfReturnReservations;
    }

    public static List<ContractCombo> getExpCheckInReservations(List<ContractCombo> list) {
        ArrayList<ContractCombo> expCheckInReservations = new ArrayList<>();
        for (ContractCombo model : list) {
            if (isEligibleForExpressCheckIn(model)) {
                expCheckInReservations.add(model);
            }
        }
        return expCheckInReservations;
    }

    public static List<ContractCombo> getPickUpReservations(List<ContractCombo> list) {
        ArrayList<ContractCombo> pickUpReservations = new ArrayList<>();
        for (ContractCombo model : list) {
            if (isEligibleForPickUp(model)) {
                pickUpReservations.add(model);
            }
        }
        return pickUpReservations;
    }

    /**
     * This and getSelfPickUpReservations split the pick-up eligible combos by the self dispatch
     * flag, so together they hold the same combos as getPickUpReservations.
     */
    public static List<ContractCombo> getStandardPickUpReservations(List<ContractCombo> list) {
        ArrayList<ContractCombo> standardPickUpReservations = new ArrayList<>();
        for (ContractCombo model : list) {
            if (isEligibleForStandardPickUp(model)) {
                standardPickUpReservations.add(model);
            }
        }
        return standardPickUpReservations;
    }

    public static List<ContractCombo> getSelfPickUpReservations(List<ContractCombo> list) {
        ArrayList<ContractCombo> selfPickUpReservations = new ArrayList<>();
        for (ContractCombo model : list) {
            if (isEligibleForSelfPickUp(model)) {
                selfPickUpReservations.add(model);
            }
        }
        return selfPickUpReservations;
    }

    /**
     * A null equipment list, or entries without a category, count as no truck.
     */
    public static boolean hasReservedTruck(ContractCombo contractCombo) {
        // True if any truck is associated with the reservation
        //
        List<MobileEquipmentSummary> summaryList = contractCombo.getEquipmentSummaries();
        if (summaryList != null) {
            for (MobileEquipmentSummary summary : summaryList) {
                ModelCategoryCodeEnum categoryType = summary.getModelCategoryCodeEnum();
                if (categoryType != null && categoryType == ModelCategoryCodeEnum.TRK) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Requires self-service eligibility, RESERVATION status, and express check-in not yet done.
     * The equipment list must then be non-null.
     */
    public static boolean isEligibleForExpressCheckIn(ContractCombo contractCombo) {
        if (contractCombo.isEligibleForSelfService() && contractCombo.getContractStatusCodeEnum()
                == ContractSummaryStatusTypeCodeEnum.RESERVATION && !hasCompletedExpCheckIn(contractCombo)) {
            // Should return true only for reservations with at least one truck, trailer or tow
            // and no UBox attached
            //
            boolean hasValidEquip = false;
            // A UBX anywhere ends the check at once, even after a truck was found. Example: [TRK,
            // UBX] gives false, [TOW] gives true, and an empty list gives false.
            for (MobileEquipmentSummary summary : contractCombo.getEquipmentSummaries()) {
                ModelCategoryCodeEnum categoryType = summary.getModelCategoryCodeEnum();
                if (categoryType == null) {
                    continue;
                }
                if (categoryType == ModelCategoryCodeEnum.TRK || categoryType == ModelCategoryCodeEnum.TRL
                        || categoryType == ModelCategoryCodeEnum.TOW) {
                    hasValidEquip = true;
                } else if (categoryType == ModelCategoryCodeEnum.UBX) {
                    // Switch off if a UBox is present
                    //
                    return false;
                }
            }
            return hasValidEquip;
        }
        return false;
    }

    /**
     * Unlike express check-in, no truck, trailer or tow is needed. An empty equipment list is
     * eligible as long as no UBX appears.
     */
    private static boolean isEligibleForPickUp(ContractCombo contractCombo) {
        if (contractCombo.isEligibleForSelfService() && contractCombo.getContractStatusCodeEnum()
                == ContractSummaryStatusTypeCodeEnum.RESERVATION && hasCompletedExpCheckIn(contractCombo)) {
            // Reservations that have completed express check-in and have no UBox
            //
            for (MobileEquipmentSummary summary : contractCombo.getEquipmentSummaries()) {
                ModelCategoryCodeEnum categoryType = summary.getModelCategoryCodeEnum();
                if (categoryType != null && categoryType == ModelCategoryCodeEnum.UBX) {
                    // Switch off if a UBox is present
                    //
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static boolean isEligibleForSelfPickUp(ContractCombo contractCombo) {
        return isEligibleForPickUp(contractCombo) && contractCombo.isSelfDispatch();
    }

    public static boolean isEligibleForStandardPickUp(ContractCombo contractCombo) {
        return isEligibleForPickUp(contractCombo) && !contractCombo.isSelfDispatch();
    }

    /**
     * Asks the self dispatch service whether this contract can be converted. The call runs on a
     * new thread, and the answer reaches the subscriber on the main thread.
     */
    public static void isPickUpConvervionAvailable(int contractId, Subscriber<CanConvertResponse> subscriber) {
        // Start the Service call
        //
        SelfDispatchInterface pickupService = ServiceGenerator.provideSelfDispatchService();
        CanConvertRequest request = new CanConvertRequest();
        request.setContractId(contractId);
        pickupService.CanConvert(request, AuthToken.getInstance().getToken())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Needs DISPATCHED status and a nonzero destination entity code. The code is unboxed, so it
     * must be present. The equipment rule is the same as for express check-in.
     */
    public static boolean isEligibleForSelfReturn(ContractCombo contractCombo) {
        if (contractCombo.isEligibleForSelfService() && contractCombo.getContractStatusCodeEnum()
                == ContractSummaryStatusTypeCodeEnum.DISPATCHED && contractCombo.getToEntityCode().intValue() != 0) {
            // Should return true only for dispatched orders with at least one truck, trailer or tow
            // and no UBox attached
            //
            boolean hasValidEquip = false;
            for (MobileEquipmentSummary summary : contractCombo.getEquipmentSummaries()) {
                ModelCategoryCodeEnum categoryType = summary.getModelCategoryCodeEnum();
                if (categoryType == null) {
                    continue;
                }
                if (categoryType == ModelCategoryCodeEnum.TRK || categoryType == ModelCategoryCodeEnum.TRL
                        || categoryType == ModelCategoryCodeEnum.TOW) {
                    hasValidEquip = true;
                } else if (categoryType == ModelCategoryCodeEnum.UBX) {
                    // Switch off if a UBox is present
                    //
                    return false;
                }
            }
            return hasValidEquip;
        }
        return false;
    }

    public static boolean isReadyForSelfPickUp(String entityTime) {
        long currentTime = System.currentTimeMillis();
        // The expected time is parsed with the flag true and shifted by GenUtils for the local
        // offset before it is compared with the device clock.
        long entityTimestamp = GenUtils.adjustTimeForLocalOffset(GenUtils.parseFenvoTorTimestamp(entityTime, true));
        // One hour in milliseconds: 60 × 60 × 1000 = 3,600,000. Example: for an expected time of
        // 14:00, the check is true strictly between 13:00 and 15:00, and false at exactly either
        // edge.
        long TopHour = 60 * 60 * 1000;

        // Self-PickUp is available only if current time is within one
        // hour before expected time or within one hour after that
        //
        return (currentTime > entityTimestamp - TopHour)
                && (currentTime < entityTimestamp + TopHour);
    }

    /**
     * Only reservations qualify. Returns the equipment number of the first TRL entry, or null for
     * any other status or when no trailer is listed.
     */
    public static String getTrailerTrimID(ContractSummary summary) {
        if (summary.getContractStatusCodeEnum() == ContractSummaryStatusTypeCodeEnum.RESERVATION) {
            for (MobileEquipmentSummary equipment : summary.getEquipmentSummaries()) {
                if (equipment.getModelCategoryCodeEnum() == ModelCategoryCodeEnum.TRL) {
                    return equipment.getEquipmentNumber();
                }
            }
        }
        return null;
    }

    /**
     * Compares the type id with RESERVATION from the contract model package, not the customer
     * ContractTypeCodeEnum imported above. The first reserved equipment whose model has the TRL
     * category id supplies the trim id. That category id is unboxed, so it must be set whenever a
     * model is present.
     */
    public static String getTrailerTrimID(Contract contract) {
        if (contract.getContractTypeCodeId() != null && contract.getContractTypeCodeId().intValue()
                == com.cyvalia.uh2.models.contract.ContractTypeCodeEnum.RESERVATION.value()) {
            for (ReservedEquipment equipment : contract.getReservedEquipments()) {
                ModelLT modelLT = equipment.getModelLT();
                if (modelLT != null && ModelCategoryCode.TRL.id() == modelLT.getModelCategoryCodeId().intValue()) {
                    return equipment.getEquipmentTrimId();
                }
            }
        }
        return null;
    }

    /**
     * Same reservation and TRL test as the Contract version of getTrailerTrimID, returning the
     * matching model itself.
     */
    public static ModelLT getTrailerModelLT(Contract contract) {
        if (contract.getContractTypeCodeId() != null && contract.getContractTypeCodeId().intValue()
                == com.cyvalia.uh2.models.contract.ContractTypeCodeEnum.RESERVATION.value()) {
            for (ReservedEquipment equipment : contract.getReservedEquipments()) {
                ModelLT modelLT = equipment.getModelLT();
                if (modelLT != null && ModelCategoryCode.TRL.id() == modelLT.getModelCategoryCodeId().intValue()) {
                    return modelLT;
                }
            }
        }
        return null;
    }

    /**
     * Same reservation and TRL test as the summary version of getTrailerTrimID, returning the
     * whole equipment entry.
     */
    public static MobileEquipmentSummary getTrailerEquipmentSummary(ContractSummary summary) {
        if (summary.getContractStatusCodeEnum() == ContractSummaryStatusTypeCodeEnum.RESERVATION) {
            for (MobileEquipmentSummary equipment : summary.getEquipmentSummaries()) {
                if (equipment.getModelCategoryCodeEnum() == ModelCategoryCodeEnum.TRL) {
                    return equipment;
                }
            }
        }
        return null;
    }

    /**
     * True for a reservation summary listing any TRL equipment; other statuses give false without
     * a scan.
     */
    public static boolean hasTrailer(ContractSummary summary) {
        if (summary.getContractStatusCodeEnum() == ContractSummaryStatusTypeCodeEnum.RESERVATION) {
            for (MobileEquipmentSummary equipment : summary.getEquipmentSummaries()) {
                ModelCategoryCodeEnum categoryType = equipment.getModelCategoryCodeEnum();
                if (categoryType != null && categoryType == ModelCategoryCodeEnum.TRL) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Contract counterpart using the type id and model category id, with the same unboxing
     * requirement.
     */
    public static boolean hasTrailer(Contract contract) {
        if (contract.getContractTypeCodeId() != null && contract.getContractTypeCodeId().intValue()
                == com.cyvalia.uh2.models.contract.ContractTypeCodeEnum.RESERVATION.value()) {
            for (ReservedEquipment equipment : contract.getReservedEquipments()) {
                ModelLT modelLT = equipment.getModelLT();
                if (modelLT != null && ModelCategoryCode.TRL.id() == modelLT.getModelCategoryCodeId().intValue()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Read from the combo's summary flag. A combo without a summary has not completed it.
     */
    public static boolean hasCompletedExpCheckIn(ContractCombo contractCombo) {
        ContractSummary summary = contractCombo.getContractSummary();
        return summary != null && summary.isExpressCheckIn();
    }

    /**
     * Any agreement of that type counts. An empty agreement list gives false, and a null one
     * throws.
     */
    public static boolean hasCompletedExpCheckIn(Contract contract) {
        for (CustomerAgreement model : contract.getCustomerAgreements()) {
            if (model.getAgreementTypeCodeEnum() == AgreementTypeCodeEnum.TERMS_AND_CONDITIONS) {
                // Terms and conditions are signed as part of express check-in
                //
                return true;
            }
        }
        return false;
    }

    /**
     * Example with flags 3 and equipment [TRK, TOW, TRL]: the truck sets one flag, TOW changes
     * nothing, and the trailer sets the other, returning true at the third entry. With flags 1,
     * the first TRK returns true at once.
     */
    public static boolean searchCategory(ContractCombo combo, int flags) {
        boolean containsTruck = false;
        boolean containsTrailer = false;
        for (MobileEquipmentSummary summary : combo.getEquipmentSummaries()) {
            ModelCategoryCodeEnum categoryType = summary.getModelCategoryCodeEnum();
            if (categoryType == null) {
                continue;
            }
            if (flags == FLAG_CATEGORY_TRUCK) {
                if (categoryType == ModelCategoryCodeEnum.TRK) {
                    return true;
                }
            } else if (flags == FLAG_CATEGORY_TRAILER) {
                if (categoryType == ModelCategoryCodeEnum.TRL) {
                    return true;
                }
            } else if (flags == (FLAG_CATEGORY_TRUCK | FLAG_CATEGORY_TRAILER)) {
                if (categoryType == ModelCategoryCodeEnum.TRK) {
                    containsTruck = true;
                } else if (categoryType == ModelCategoryCodeEnum.TRL) {
                    containsTrailer = true;
                }
                if (containsTruck && containsTrailer) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Decided by the summary's contract type code.
     */
    public static boolean isInTown(ContractSummary summary) {
        return summary.getContractTypeCodeEnum() == ContractSummaryTypeCodeEnum.IN_TOWN;
    }

    /**
     * For a Contract, the same question is answered from its status code, compared with
     * ContractStatusCodeEnum.IN_TOWN.
     */
    public static boolean isInTown(Contract contract) {
        return contract.getContractStatusCodeEnum() == ContractStatusCodeEnum.IN_TOWN;
    }

    public static boolean isOneWay(ContractSummary summary) {
        return summary.getContractTypeCodeEnum() == ContractSummaryTypeCodeEnum.ONE_WAY;
    }

    public static boolean isOneWay(Contract combo) {
        return combo.getContractStatusCodeEnum() == ContractStatusCodeEnum.ONE_WAY;
    }

    /**
     * In-town summaries get the pick_up_drop_off string and all others pick_up, both read from app
     * resources through the context.
     */
    public static String getExpCheckInReservationType(ContractSummary summary, Context context) {
        if (isInTown(summary)) {
            return context.getString(R.string.pick_up_drop_off);
        }
        return context.getString(R.string.pick_up);
    }

    public static String getExpCheckInReservationType(Contract contract, Context context) {
        if (isInTown(contract)) {
            return context.getString(R.string.pick_up_drop_off);
        }
        return context.getString(R.string.pick_up);
    }

    /**
     * Linear scan using equals, so boxed IDs compare by value. A null ID returns null without
     * scanning.
     */
    public static Contact getContactFromListById(List<Contact> list, Integer contactId) {
        if (contactId != null) {
            for (Contact contactModel : list) {
                if (contactId.equals(contactModel.getContactId())) {
                    return contactModel;
                }
            }
        }
        return null;
    }

    /**
     * Looks up model metadata for each equipment entry. When a category repeats, the last entry of
     * that category wins. Null or empty input gives null.
     */
    public static com.cyvalia.uh2.models.equipment.ModelLT getProminentModelLT(List<MobileEquipmentSummary> equipmentList) {
        if (equipmentList != null && !equipmentList.isEmpty()) {
            com.cyvalia.uh2.models.equipment.ModelLT truck = null;
            com.cyvalia.uh2.models.equipment.ModelLT trailer = null;
            com.cyvalia.uh2.models.equipment.ModelLT tow = null;
            com.cyvalia.uh2.models.equipment.ModelLT ubox = null;
            for (int i = 0; i < equipmentList.size(); i++) {
                MobileEquipmentSummary mes = equipmentList.get(i);
                if (mes.getModelCategoryCodeEnum() == ModelCategoryCodeEnum.TRK) {
                    truck = EquipmentManifestHelper.getEquipmentMetadataByModel(mes.getModel());
                } else if (mes.getModelCategoryCodeEnum() == ModelCategoryCodeEnum.TRL) {
                    trailer = EquipmentManifestHelper.getEquipmentMetadataByModel(mes.getModel());
                } else if (mes.getModelCategoryCodeEnum() == ModelCategoryCodeEnum.TOW) {
                    tow = EquipmentManifestHelper.getEquipmentMetadataByModel(mes.getModel());
                } else if (mes.getModelCategoryCodeEnum() == ModelCategoryCodeEnum.UBX) {
                    ubox = EquipmentManifestHelper.getEquipmentMetadataByModel(mes.getModel());
                }
            }
            // Priority is truck, then trailer, then tow, then UBox. Example: [TOW, TRK] returns
            // the truck model, and [TRL model "UB", UBX] returns the UBox model.
            if (truck != null) {
                return truck;
            } else if (trailer != null) {
                // Prefer the UBox when the trailer model is "UB"
                //
                if (ubox != null && "UB".equals(trailer.getModel())) {
                    return ubox;
                }
                return trailer;
            } else if (tow != null) {
                return tow;
            } else if (ubox != null) {
                return ubox;
            }
            // Reached when no category matched or every lookup returned null. The first entry's
            // model is then looked up as a last resort.
            return EquipmentManifestHelper.getEquipmentMetadataByModel(equipmentList.get(0).getModel());
        }
        return null;
    }

    /**
     * Removes in place every combo whose order type differs from type, and returns the same list.
     * The caller's list changes and must support removal through its iterator.
     */
    public static List<ContractCombo> returnContractsOfType(List<ContractCombo> list, ContractTypeCodeEnum type) {
        Iterator<ContractCombo> iterator = list.iterator();
        while (iterator.hasNext()) {
            ContractCombo model = iterator.next();
            if (model.getOrderTypeCodeEnum() != type) {
                iterator.remove();
            }
        }
        return list;
    }

    /**
     * True only while the parsed reservation time lies strictly after the device clock; equal
     * times return false.
     */
    public static boolean shouldShowModifyReservationButton(String dateString) {
        long reservationMillis = GenUtils.parseFenvoTorTimestamp(dateString, true);
        long currentMillis = System.currentTimeMillis();
        return reservationMillis > currentMillis;
    }

    /**
     * Uses the first stored summary with this contract ID to build the key, and returns null when
     * none is stored. The ID is unboxed, so a null argument throws.
     */
    public static String getCombinedKey(Integer contractIdKey) {
        RealmHelper<ContractSummary> contractSummaryRealmHelper = new RealmHelper<>(ContractSummary.class);
        List<ContractSummary> summaries =
                contractSummaryRealmHelper.getUnmanagedRecord("contractId", contractIdKey.intValue());
        if (!summaries.isEmpty()) {
            return ContractCombo.constructCombinedKey(summaries.get(0));
        }
        return null;
    }

    /**
     * Formats "City, State" from the first address of the origin location for ORIGIN orders, or of
     * the destination for DESTINATION orders. It returns an empty string when either code is
     * missing, either lookup has no address, or the order type is null or other.
     */
    public static String getOriginOrDestinationEntityLocation(ContractSummary summary) {
        if ((summary.getFromEntityCode() != null) && (summary.getToEntityCode() != null)) {
            LocationServiceResponse fromLocationServiceResponse =
                    UHILocationManager.INSTANCE.getLocation(summary.getFromEntityCode().intValue());
            LocationServiceResponse toLocationServiceResponse =
                    UHILocationManager.INSTANCE.getLocation(summary.getToEntityCode().intValue());
            OrderTypeCodeEnum orderTypeCodeEnum = summary.getOrderTypeCodeEnum();
            // Both lookups must yield at least one address even though only one of them is used.
            if (orderTypeCodeEnum != null && fromLocationServiceResponse != null
                    && !fromLocationServiceResponse.getAddresses().isEmpty()
                    && toLocationServiceResponse != null && !toLocationServiceResponse.getAddresses().isEmpty()) {
                LocationServiceResponseAddress fromLocationServiceResponseAddress =
                        fromLocationServiceResponse.getAddresses().get(0);
                LocationServiceResponseAddress toLocationServiceResponseAddress =
                        toLocationServiceResponse.getAddresses().get(0);
                switch (orderTypeCodeEnum) {
                    case ORIGIN:
                        return String.format("%s, %s", fromLocationServiceResponseAddress.getCity(),
                                fromLocationServiceResponseAddress.getState());
                    case DESTINATION:
                        return String.format("%s, %s", toLocationServiceResponseAddress.getCity(),
                                toLocationServiceResponseAddress.getState());
                    default:
                        break;
                }
            }
        }
        return "";
    }

    /**
     * Returns the from code for ORIGIN, the to code for DESTINATION, and 0 for a null or other
     * order type. A missing code on the chosen side comes back as null.
     */
    public static Integer getOriginOrDestinationEntityCode(ContractSummary contractSummary) {
        OrderTypeCodeEnum orderTypeCodeEnum = contractSummary.getOrderTypeCodeEnum();
        if (orderTypeCodeEnum != null) {
            switch (orderTypeCodeEnum) {
                case ORIGIN:
                    return contractSummary.getFromEntityCode();
                case DESTINATION:
                    return contractSummary.getToEntityCode();
                default:
                    break;
            }
        }
        return 0;
    }

    public static ContactAddress getLatestContactAddress(ContractSummary contractSummary,
            ContactAddressTypeEnum contactAddressType) {
        // Get the owner's contact summary
        //
        ContactSummaryItem contactSummary = null;
        // The loop does not stop at a match, so the last owner contact with at least one address
        // is used.
        for (ContactSummaryItem cs : contractSummary.getContactSummaries()) {
            if ((cs.getContactTypeCodeEnum() == ContactTypeEnum.OWNER) && !cs.getContactAddresses().isEmpty()) {
                contactSummary = cs;
            }
        }
        if (contactSummary != null) {
            ContactAddress latestContactAddress = null;
            for (ContactAddress contactAddressModel : contactSummary.getContactAddresses()) {
                if (contactAddressModel.getAddressTypeEnum() == contactAddressType) {
                    // A candidate with no change date, or a current pick without one, always takes
                    // over; dates are only compared when both exist. Example: addresses dated t1
                    // then t2 with t2 later end with t2, and if the second had no date it would
                    // win regardless.
                    if (latestContactAddress == null || contactAddressModel.getChangeDate() == null
                            || latestContactAddress.getChangeDate() == null) {
                        latestContactAddress = contactAddressModel;
                    } else {
                        // If both have a change date, get the more recent.
                        //
                        long pickedUpAddressChangeDate =
                                GenUtils.parseFenvoTorTimestamp(contactAddressModel.getChangeDate(), true);
                        long currentAddressChangeDate =
                                GenUtils.parseFenvoTorTimestamp(latestContactAddress.getChangeDate(), true);
                        if (pickedUpAddressChangeDate > currentAddressChangeDate) {
                            latestContactAddress = contactAddressModel;
                        }
                    }
                }
            }
            if (latestContactAddress != null) {
                return latestContactAddress;
            }
        }
        return null;
    }
}
