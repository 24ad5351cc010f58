/*
 * Scores how complete the signed-in customer's profile is and keeps the local customer record in
 * step with the server. computeProfileStrength() fetches payment cards and the customer in
 * parallel and zips them. On success it caches the cards, stores the customer, stamps a read time
 * and starts per-vehicle feature lookups, then scores. computeProfileStrengthLocally() scores the
 * stored customer with the last cached cards and makes no customer or payment request. Both paths
 * go through the private overload, which adds weighted points per profile section and maps the
 * total to LOW, MEDIUM or HIGH.
 */
package com.cyvalia.uh2.account;

import android.content.SharedPreferences;

import com.cyvalia.uh2.MyApplication;
import com.cyvalia.uh2.models.customer.Address;
import com.cyvalia.uh2.models.customer.AddressTypeEnum;
import com.cyvalia.uh2.models.customer.Customer;
import com.cyvalia.uh2.models.customer.DriversLicense;
import com.cyvalia.uh2.models.customer.EmailAddress;
import com.cyvalia.uh2.models.customer.GetCustomerResponse;
import com.cyvalia.uh2.models.customer.GetCustomerSecureByGuidRequest;
import com.cyvalia.uh2.models.customer.PaymentInformation;
import com.cyvalia.uh2.models.customer.Phone;
import com.cyvalia.uh2.models.customer.Photo;
import com.cyvalia.uh2.models.customer.PhotoTypeEnum;
import com.cyvalia.uh2.models.customer.Vehicle;
import com.cyvalia.uh2.repository.RealmHelper;
import com.cyvalia.uh2.services.ServiceGenerator;
import com.cyvalia.uh2.services.interfaces.CustomerServiceInterface;
import com.cyvalia.uh2.utils.AuthToken;
import com.cyvalia.uh2.utils.GenUtils;
import com.cyvalia.uh2.utils.TowingUtils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func2;

public class CustomerUtils {

    /**
     * Log tag used when a vehicle feature lookup fails.
     */
    private static String TAG = CustomerUtils.class.getSimpleName();

    /**
     * Returns the stored last customer read time in the timestamp format GenUtils converts to, or
     * null when no AccountInfo row exists or no read time was ever recorded.
     */
    public static String getLastReadTime() {
        AccountInfo accountInfo = new RealmHelper<>(AccountInfo.class).getUnmanagedFirstRecord();
        if (accountInfo != null && accountInfo.getLastCustomerReadTime() != null) {
            return GenUtils.convertToFenvoTorTimestamp(accountInfo.getLastCustomerReadTime());
        }

        return null;
    }

    /**
     * Stamps the current epoch milliseconds as the last customer read time, creating an
     * AccountInfo when none is stored yet.
     */
    public static void updateLastReadTime() {
        RealmHelper<AccountInfo> realmHelper = new RealmHelper<>(AccountInfo.class);
        AccountInfo accountInfo = realmHelper.getUnmanagedFirstRecord();
        if (accountInfo == null) {
            accountInfo = new AccountInfo();
        }
        accountInfo.setLastCustomerReadTime(System.currentTimeMillis());
        realmHelper.storeData(accountInfo);
    }

    /**
     * Starts one feature lookup per vehicle that has no VehicleInfo and a non-null, non-zero ID;
     * the method returns at once without waiting for any of them.
     */
    public static void fetchVehicleInfoAsync(Customer customer) {
        for (final Vehicle v: customer.getVehicles()) {
            if (v.getVehicleInfo() == null && v.getVehicleID() != null && v.getVehicleID() != 0) {
                TowingUtils.fetchVehicleFeaturesAsync(v.getVehicleID(), new Subscriber<VehicleInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        GenUtils.logD(TAG, "Error fetching vehicle info", e);
                    }

                    // Each result is attached to its vehicle and the vehicle is stored again;
                    // failures are only logged, so that vehicle stays without info until a later
                    // call retries it.
                    @Override
                    public void onNext(VehicleInfo vehicleInfo) {
                        v.setVehicleInfo(vehicleInfo);
                        new RealmHelper<>(Vehicle.class).storeData(v);
                    }
                });
            }
        }
    }

    /**
     * Picks the CUSTOMER-type photo with the newest creation timestamp; non-customer photos are
     * ignored, null is returned when there is none, and on equal timestamps the earlier one in the
     * list wins because the comparison is strict.
     */
    public static Photo getLatestCustomerPhoto(Customer customer) {
        Photo ph = null;
        long photoLatestDateCreated = Long.MIN_VALUE;
        for (Photo p: customer.getPhotos()) {
            if (p.getPhotoTypeCodeId() == PhotoTypeEnum.CUSTOMER.getValue()) {
                if (ph == null) {
                    photoLatestDateCreated = GenUtils.parseFenvoTorTimestamp(p.getDateCreated(), true);
                    ph = p;
                } else if (GenUtils.parseFenvoTorTimestamp(p.getDateCreated(), true) > photoLatestDateCreated) {
                    photoLatestDateCreated = GenUtils.parseFenvoTorTimestamp(p.getDateCreated(), true);
                    ph = p;
                }
            }
        }
        return ph;
    }

    /**
     * The customer is held in an AtomicReference so the zip callback can swap in the server copy
     * while the variable stays effectively final.
     */
    public static Observable<ProfileStrength> computeProfileStrength() {
        final AtomicReference<Customer> customer = new AtomicReference<>(
                AccountManager.getInstance().getCustomer(true));

        // The body is the customer GUID wrapped in double quotes, a JSON string literal; a failed
        // request becomes an empty card list so the zip still emits.
        Observable<List<PaymentInformation>> getPaymentInfoObservable = ServiceGenerator.provideCustomerService()
                .GetCustomerPaymentInformation(
                        RequestBody.create(MediaType.parse("application/json"), "\"" + customer.get().getCustomerGuid() + "\""),
                        AuthToken.getInstance().getToken())
                .onErrorResumeNext(Observable.<List<PaymentInformation>>just(new ArrayList<PaymentInformation>()));

        CustomerServiceInterface csi = ServiceGenerator.provideCustomerService();
        GetCustomerSecureByGuidRequest req = new GetCustomerSecureByGuidRequest();
        req.setCustomerGuid(customer.get().getCustomerGuid());
        req.setAuthenticationGuid(customer.get().getAuthenticationGuid());
        // The last read date is sent only when one was recorded before; it is read before
        // updateLastReadTime() runs in the callback.
        String lastReadDate = getLastReadTime();
        if (lastReadDate != null) {
            req.setLastReadDate(lastReadDate);
        }

        // A failed customer request resumes with null rather than an error, so scoring still runs,
        // on the locally stored customer.
        Observable<GetCustomerResponse> getCustomerObservable = csi.GetCustomerSecureByCustomerGuid(req, AuthToken.getInstance().getToken())
                .onErrorResumeNext(Observable.<GetCustomerResponse>just(null));

        return Observable.zip(getPaymentInfoObservable, getCustomerObservable,
                new Func2<List<PaymentInformation>, GetCustomerResponse, ProfileStrength>() {
                    @Override
                    public ProfileStrength call (List<PaymentInformation> paymentInformationList, GetCustomerResponse getCustomerResponse){
                        // Cached before the null check, so even when the customer request failed,
                        // later local scoring sees these cards.
                        paymentInformationListCached = paymentInformationList;

                        if (getCustomerResponse != null && getCustomerResponse.getCustomer() != null) {
                            customer.set(getCustomerResponse.getCustomer());

                            // Storing, stamping the read time and vehicle lookups happen only for
                            // a signed-in session; when not signed in, the fresh customer is
                            // scored but not persisted.
                            if (AccountManager.getInstance().isSignedIn()) {
                                updateLastReadTime();
                                AccountManager.getInstance().storeCustomer(customer.get());
                                fetchVehicleInfoAsync(customer.get());
                            }
                        }

                        return computeProfileStrength(customer.get(), paymentInformationList);
                    }
                });
    }

    /**
     * Set only when the zip in computeProfileStrength() emits, and stays null until then.
     * computeProfileStrengthLocally() scores with an empty list while it is null.
     */
    private static List<PaymentInformation> paymentInformationListCached;

    /**
     * Deferred until subscription. Vehicle lookups started here finish after scoring, so their
     * results only affect a later score.
     */
    public static Observable<ProfileStrength> computeProfileStrengthLocally() {
        return Observable.fromCallable(new Callable<ProfileStrength>() {
            @Override
            public ProfileStrength call() throws Exception {
                Customer customer = AccountManager.getInstance().getCustomer(true);
                fetchVehicleInfoAsync(customer);
                List<PaymentInformation> cached = paymentInformationListCached;
                return computeProfileStrength(customer, cached != null ? cached : new ArrayList<PaymentInformation>());
            }
        });
    }

    /**
     * Sections worth 7: first name, last name, an email, a phone, a street address, a complete
     * license. Worth 15: a full mailing address, a profile photo URI, a complete vehicle, a
     * complete card. The maximum is 6*7 + 4*15 = 102.
     */
    private static ProfileStrength computeProfileStrength(Customer customer, List<PaymentInformation> paymentInformationList) {


        // Each section adds at most once; every loop breaks after its first match.
        AtomicInteger points = new AtomicInteger(0);

        boolean nameOkAtomic = false;
        boolean lastNameOkAtomic = false;
        boolean phoneAtomic = false;
        boolean emailOkAtomic = false;
        boolean addressAtomic = false;
        boolean licenseOkAtomic = false;

        // check basic customer details first
        if (!GenUtils.isEmptyOrWhitespaceOnly(customer.getFirstName())) {
            points.addAndGet(7);
            nameOkAtomic = true;
        }

        if (!GenUtils.isEmptyOrWhitespaceOnly(customer.getLastName())) {
            points.addAndGet(7);
            lastNameOkAtomic = true;
        }

        for (EmailAddress e : customer.getEmailAddresses()) {
            if (!GenUtils.isEmptyOrWhitespaceOnly(e.getEmail())) {
                points.addAndGet(7);
                emailOkAtomic = true;
                break;
            }
        }

        // The primary phone is tried first; only when it is missing or blank does any phone in the
        // list count, and either way the phone earns 7 once.
        RealmList<Phone> phoneList = customer.getPhones();
        Phone phone = customer.getPrimaryPhone();
        if (phone == null || GenUtils.isEmptyOrWhitespaceOnly(phone.getPhoneNumber())) {
            for (Phone p : phoneList) {
                if (!GenUtils.isEmptyOrWhitespaceOnly(p.getPhoneNumber())) {
                    points.addAndGet(7);
                    phoneAtomic = true;
                    break;
                }
            }
        } else {
            // primary phone exists
            points.addAndGet(7);
            phoneAtomic = true;
        }

        RealmList<Address> addressList = customer.getAddresses();
        for (Address a : addressList) {
            if (!GenUtils.isEmptyOrWhitespaceOnly(a.getStreetAddress())) {
                points.addAndGet(7);
                addressAtomic = true;
                break;
            }
        }

        // Separate from the street-address check above, so one full mailing address earns both, 7
        // + 15 = 22.
        for (Address a : addressList) {
            if (a.getAddressTypeCodeId() == AddressTypeEnum.MAILING.value() &&
                    !GenUtils.isEmptyOrWhitespaceOnly(a.getStreetAddress()) &&
                    !GenUtils.isEmptyOrWhitespaceOnly(a.getCity()) &&
                    !GenUtils.isEmptyOrWhitespaceOnly(a.getStateProvinceCode()) &&
                    !GenUtils.isEmptyOrWhitespaceOnly(a.getZipCode())) {
                points.addAndGet(15);
                break;
            }
        }

        RealmList<Photo> photos = customer.getPhotos();

        // must have license info
        List<DriversLicense> licenseList = customer.getDriversLicenses();
        for (DriversLicense l : licenseList) {
            if (!GenUtils.isEmptyOrWhitespaceOnly(l.getDateOfBirth()) &&
                    !GenUtils.isEmptyOrWhitespaceOnly(l.getExpirationDate()) &&
                    !GenUtils.isEmptyOrWhitespaceOnly(l.getLicenseNumber())) {
                points.addAndGet(7);
                licenseOkAtomic = true;
                break;
            }
        }


        // profile photo
        SharedPreferences prefs = AccountManager.getInstance().getCustomerPreferences(MyApplication.getInstance());
        String photoUri = prefs.getString("PROFILE_PHOTO_URI_STRING", null);
        if (!GenUtils.isEmptyOrWhitespaceOnly(photoUri)) {
            points.addAndGet(15);
        }

        // at least one complete vehicle
        List<Vehicle> vehicleList = customer.getVehicles();
        // Year must be non-null and above 1, and features must be non-blank, so a vehicle still
        // waiting on its feature lookup may not count.
        for (Vehicle v: vehicleList) {
            if (!GenUtils.isEmptyOrWhitespaceOnly(v.getLicensePlateNumber()) &&
                    !GenUtils.isEmptyOrWhitespaceOnly(v.getLicensePlateState()) &&
                    v.getYear() != null && v.getYear() > 1 &&
                    !GenUtils.isEmptyOrWhitespaceOnly(v.getMake()) &&
                    !GenUtils.isEmptyOrWhitespaceOnly(v.getModel()) &&
                    !GenUtils.isEmptyOrWhitespaceOnly(v.getFeatures())) {
                points.addAndGet(15);
                break;
            }
        }

        // at least one complete credit card
        for (PaymentInformation p: paymentInformationList) {
            if (!GenUtils.isEmptyOrWhitespaceOnly(p.getAccountNumber()) &&
                    p.getExpirationMonth() != null && p.getExpirationYear() != null &&
                    p.getAddress() != null) {
                points.addAndGet(15);
                break;
            }
        }

        // Counts every card, complete or not; zero for an empty list.
        int cardCount = 0;
        List<PaymentInformation> allPaymentInfoList = paymentInformationList;
        if (!allPaymentInfoList.isEmpty()) {
            cardCount = allPaymentInfoList.size();
        }

        // HIGH or MEDIUM needs all six 7-point sections and more than 49 points. Example: those
        // six (42) plus a mailing address (15) give 57, MEDIUM; adding a photo and a vehicle gives
        // 87, HIGH.
        if (nameOkAtomic && lastNameOkAtomic && phoneAtomic && emailOkAtomic && addressAtomic && licenseOkAtomic && points.get() > 49) {
            if (points.get() > 49 && points.get() <= 75) {
                return new ProfileStrength(ProfileStrengthEnum.MEDIUM, points.get(), cardCount);
            }
            // The full 102 is clamped to 100 for HIGH.
            if (points.get() > 100) {
                points.set(100);
            }
            return new ProfileStrength(ProfileStrengthEnum.HIGH, points.get(), cardCount);
        } else {
            // Failing any required section clamps to 49. Example: everything but a license gives
            // 95, reported as LOW with 49.
            if (points.get() > 49) {
                points.set(49);
            }
            return new ProfileStrength(ProfileStrengthEnum.LOW, points.get(), cardCount);
        }
    }

    /**
     * Scoring result: the band, points from 0 to 100, and the number of payment cards returned,
     * complete or not.
     */
    public static class ProfileStrength {
        public ProfileStrengthEnum strengthEnum;
        public int points;
        public int totalCards;

        public ProfileStrength(ProfileStrengthEnum strengthEnum, int points, int totalCards) {
            this.strengthEnum = strengthEnum;
            this.points = points;
            this.totalCards = totalCards;
        }
    }
}
