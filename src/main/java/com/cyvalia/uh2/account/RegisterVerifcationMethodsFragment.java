/*
 * Lets a user pick email or phone as the way to verify a new account, then creates the customer on
 * the server and asks it to send a PIN. A tap stores the chosen method, gets a token from
 * AuthToken, and passes it to createCustomer. On success, createCustomer stores the returned
 * customer and calls requestVerification, which persists mRegisterInfo and moves the parent to the
 * next step. mRegisterInfo is an unmanaged Realm copy that is loaded in onCreateView and reloaded
 * in onOpen. onAttach must set mParent before any tap, and onCreateView must run before onOpen.
 */
package com.cyvalia.uh2.account;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.models.customer.Customer;
import com.cyvalia.uh2.models.customer.EmailAddress;
import com.cyvalia.uh2.models.customer.ErrorMessage;
import com.cyvalia.uh2.models.customer.Phone;
import com.cyvalia.uh2.models.customer.SaveCustomerRequest;
import com.cyvalia.uh2.models.customer.SaveCustomerResponse;
import com.cyvalia.uh2.models.customer.SendVerificationWithPinRequest;
import com.cyvalia.uh2.repository.RealmHelper;
import com.cyvalia.uh2.services.ServiceGenerator;
import com.cyvalia.uh2.services.interfaces.AuthTokenInterface;
import com.cyvalia.uh2.services.interfaces.CustomerServiceInterface;
import com.cyvalia.uh2.utils.AuthToken;
import com.cyvalia.uh2.utils.GenUtils;

import io.realm.RealmList;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterVerifcationMethodsFragment extends Fragment implements View.OnClickListener, RegisterActivity.PageOpenListener {

    private static final String TAG = RegisterVerifcationMethodsFragment.class.getSimpleName();
    /**
     * Host activity, set in onAttach; it drives the progress bar, holds the chosen method and
     * password, and advances the registration pages.
     */
    private RegisterActivity mParent;
    private Button mEmailButton, mMobilePhoneButton;
    /**
     * Unmanaged copy of the first stored RegisterInfo, or a new one; edits stay in memory until
     * the PIN request succeeds and storeData writes it back.
     */
    @Nullable
    private RegisterInfo mRegisterInfo;
    private RealmHelper<RegisterInfo> mRealmHelper;
    /**
     * Set only when an account is already signed in; used to tell whether the entered email
     * already belongs to that customer.
     */
    @Nullable
    private Customer mCustomer;


    public RegisterVerifcationMethodsFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_register_verification_methods, container, false);
        mRealmHelper = new RealmHelper<>(RegisterInfo.class);
        // An unmanaged record can be changed outside a Realm transaction, which the click and
        // response handlers rely on.
        mRegisterInfo = mRealmHelper.getUnmanagedFirstRecord();
        if (mRegisterInfo == null) {
            mRegisterInfo = new RegisterInfo();
        }

        if(AccountManager.getInstance().isSignedIn()) {
            mCustomer = AccountManager.getInstance().getCustomer(false);
        }

        mEmailButton = (Button) v.findViewById(R.id.btn_email);
        mEmailButton.setOnClickListener(this);
        mMobilePhoneButton = (Button) v.findViewById(R.id.btn_mobile_phone);
        mMobilePhoneButton.setOnClickListener(this);
        // If the signed-in customer already owns the entered email (ignoring case), the header
        // shows the new-code message instead of the default text.
        if (mCustomer != null) {
            for (EmailAddress emailAddr : mCustomer.getEmailAddresses()) {
                if (emailAddr.getEmail() != null && emailAddr.getEmail().equalsIgnoreCase(mRegisterInfo.getEmail())) {
                    TextView tv = (TextView) v.findViewById(R.id.text_header);
                    tv.setText(R.string.register_verification_methods_new_code_msg);
                    break;
                }
            }
        }
        return v;
    }

    private void showProgressIndicator() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mParent.showCenteredProgressBar(getString(R.string.loading));
            }
        });
    }

    @Override
    public void onClick(View v) {

        // Both buttons take the same path; they differ only in the method constant recorded below.
        if (v.getId() == R.id.btn_email || v.getId() == R.id.btn_mobile_phone) {
            showProgressIndicator();
            if (v.getId() == R.id.btn_email) {
                // The method is set on both the local record, which requestVerification reads, and
                // the parent activity.
                mRegisterInfo.setVerificationMethod(RegisterInfo.VERIFICATION_METHOD_EMAIL);
                mParent.setVerificationMethod(RegisterInfo.VERIFICATION_METHOD_EMAIL);
            } else {
                mRegisterInfo.setVerificationMethod(RegisterInfo.VERIFICATION_METHOD_PHONE);
                mParent.setVerificationMethod(RegisterInfo.VERIFICATION_METHOD_PHONE);
            }

            // On failure the spinner is hidden and a generic error is shown; on success the token
            // goes straight to createCustomer.
            AuthToken.getInstance().checkToken(new AuthTokenInterface() {
                @Override
                public void onFetchTokenFailed() {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mParent.hideCenteredProgressBar();
                            Snackbar.make(getView(), R.string.error_unexpected, Snackbar.LENGTH_LONG).show();
                        }
                    });
                }

                @Override
                public void executeTokenTask(@NonNull String token, @NonNull String endPoint) {
                    createCustomer(token);
                }
            });
        }
    }

    /**
     * Builds a customer from mRegisterInfo alone, with the email also used as the username and one
     * primary, unverified email and phone. Any field not taken from mRegisterInfo gets a fixed
     * default.
     */
    public void createCustomer(String token) {
        CustomerServiceInterface service = ServiceGenerator.provideCustomerService();

        SaveCustomerRequest request = new SaveCustomerRequest();
        Customer customer = new Customer();
        customer.setAddresses(new RealmList<>());
        customer.setCreateDate("/Date(0)/");
        customer.setCustomerGuid("00000000-0000-0000-0000-000000000000");
        customer.setAuthenticationGuid("00000000-0000-0000-0000-000000000000");
        customer.setCustomerTypeBitCodeId(0);
        customer.setDriversLicenses(new RealmList<>());
        RealmList<EmailAddress> emails = new RealmList<>();
        EmailAddress email = new EmailAddress();
        email.setCreateDate("/Date(0)/");
        email.setCustomerID(0);
        email.setEmail(mRegisterInfo.getEmail());
        email.setID(0);
        email.setIsPrimary(true);
        email.setIsVerified(false);
        emails.add(email);
        customer.setEmailAddresses(emails);
        customer.setFirstName(mRegisterInfo.getFirstName());
        customer.setID(0);
        customer.setLastName(mRegisterInfo.getLastName());
        RealmList<Phone> phones = new RealmList<>();
        Phone phone = new Phone();
        phone.setCreateDate("/Date(0)/");
        phone.setPhoneTypeCodeId(0);
        // The phone passes through the same extractValidPhoneNumber call used in
        // requestVerification, so both requests carry the same number.
        phone.setPhoneNumber(GenUtils.extractValidPhoneNumber(mRegisterInfo.getPhone()));
        phone.setIsPrimary(true);
        phone.setIsVerified(false);
        phones.add(phone);
        customer.setPhones(phones);
        customer.setPhotos(new RealmList<>());
        customer.setTaxExemptNumber("0");
        customer.setUsername(mRegisterInfo.getEmail());
        customer.setVehicles(new RealmList<>());

        // No verification email is requested here; the PIN is requested separately once the
        // customer comes back.
        request.setSendVerificationEmail(false);
        request.setSystemId(0);
        request.setSystemTypeCode(CustomerServiceInterface.SYSTEM_TYPE_CODE_ID);
        request.setCustomer(customer);

        Observable<SaveCustomerResponse> requestCall = service.UpdateCustomer(request, token);
        // The network call runs on a new thread, and the results come back on the main thread so
        // the subscriber can touch views and mParent.
        Observable<SaveCustomerResponse> responseObservable = requestCall.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
        Subscriber<SaveCustomerResponse> responseSubscriber = new Subscriber<SaveCustomerResponse>() {
            @Override
            public void onCompleted() {
                return;
            }

            @Override
            public void onError(Throwable e) {
                mParent.hideCenteredProgressBar();
                Snackbar.make(getView(), R.string.error_unexpected, Snackbar.LENGTH_LONG).show();
                GenUtils.logE(TAG, "Error While Creating Customer", e);
            }

            @Override
            public void onNext(SaveCustomerResponse response) {
                // A warning on the Phone property does not stop registration; it only sets the
                // archived-phone flag that is saved with the record later.
                if (response.hasWarnings()) {
                    for (int i = 0; i < response.getWarnings().size(); i++) {
                        if (response.getWarnings().get(i).getPropertyTypeName().equals("Phone")) {
                            mRegisterInfo.setArchivedPhone(true);
                        }
                    }
                }

                // Violations win over a returned customer: the spinner is hidden, the messages are
                // logged and shown, and the flow stops here.
                if (response.hasViolations()) {
                    mParent.hideCenteredProgressBar();
                    for (ErrorMessage msg : response.getViolations()) {
                        GenUtils.logD(TAG, "Violation: " + msg.getMessage());
                    }
                    setErrors(response.getViolations());
                } else if (response.getCustomer() != null) {
                    storeCustomerInfo(response.getCustomer());
                    mRegisterInfo.setGUID(response.getCustomer().getCustomerGuid());
                    requestVerification(token);
                } else {
                    // customer was null
                    mParent.hideCenteredProgressBar();
                }

            }
        };
        responseObservable.subscribe(responseSubscriber);
    }

    /**
     * Shows a snackbar only for messages about EmailAddress or Phone; messages with a null or
     * other property type are skipped.
     */
    private void setErrors(RealmList<ErrorMessage> errors) {
        for (ErrorMessage msg : errors) {
            if (msg.getPropertyTypeName() != null) {
                if (msg.getPropertyTypeName().equals("EmailAddress")) {
                    Snackbar.make(getView(), R.string.error_field_email_in_use, Snackbar.LENGTH_LONG).show();
                } else if (msg.getPropertyTypeName().equals("Phone")) {
                    Snackbar.make(getView(), R.string.error_field_phone_in_use, Snackbar.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Asks the server to send a PIN by the chosen method, using the token already fetched and the
     * password held by the parent.
     */
    private void requestVerification(String token) {
        final SendVerificationWithPinRequest request = new SendVerificationWithPinRequest();
        request.setUseExistingVerificationPassword(false);
        request.setPassword(mParent.getPassword());
        request.setCustomerGuid(mRegisterInfo.getGUID());
        // Only the two method constants fill in the request type, template, communication code and
        // contact field; email sends the raw address, and phone sends the normalized number.
        switch (mRegisterInfo.getVerificationMethod()) {
            case RegisterInfo.VERIFICATION_METHOD_EMAIL:
                request.setType("SendEmailVerificationWithPinRequest:#FenvoTorCustomer.Models.RequestObjects");
                request.setTemplateGuid("ca6bccc4-97c6-46ff-8785-d449538bd633");
                request.setCommunicationTypeCode(1);
                request.setEmail(mRegisterInfo.getEmail());
                break;
            case RegisterInfo.VERIFICATION_METHOD_PHONE:
                request.setType("SendPhoneVerificationWithPinRequest:#FenvoTorCustomer.Models.RequestObjects");
                request.setTemplateGuid("61ee971f-e25d-4e6b-aa08-9c2aeea2303e");
                request.setCommunicationTypeCode(2);
                request.setPhone(GenUtils.extractValidPhoneNumber(mRegisterInfo.getPhone()));
                break;
        }


        CustomerServiceInterface service = ServiceGenerator.provideCustomerService();

        // Uses the same threading as createCustomer, so the handlers below run on the main thread.
        Observable<String> requestCall = service.SendVerificationWithPin(request, token);
        Observable<String> responseObservable = requestCall.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
        Subscriber<String> responseSubscriber = new Subscriber<String>() {
            @Override
            public void onCompleted() {
                return;
            }

            @Override
            public void onError(Throwable e) {
                mParent.hideCenteredProgressBar();
                Snackbar.make(getView(), R.string.error_unable_to_send_code, Snackbar.LENGTH_LONG).show();
                GenUtils.logE(TAG, "Error While requesting pin", e);
            }

            @Override
            public void onNext(String response) {
                // The record is saved only after the PIN request succeeds, so the method, GUID and
                // archived-phone flag are stored together.
                mRealmHelper.storeData(mRegisterInfo);
                mParent.hideCenteredProgressBar();
                mParent.goToNextStep();
            }
        };
        responseObservable.subscribe(responseSubscriber);
    }

    /**
     * Deletes every stored Customer row before handing the new customer to AccountManager, so the
     * old and new customer do not both remain.
     */
    private void storeCustomerInfo(Customer customer) {
        RealmHelper<Customer> realmHelper = new RealmHelper<>(Customer.class);
        realmHelper.clearData();
        AccountManager accountManager = AccountManager.getInstance();
        accountManager.storeCustomer(customer);
    }

    /**
     * If the host is not a RegisterActivity, the cast error is printed and mParent stays null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            if (mParent == null) {
                mParent = (RegisterActivity) context;
            }
        } catch (ClassCastException cce) {
            cce.printStackTrace();
        }
    }

    /**
     * Older overload kept alongside the Context one; the null check means only the first of the
     * two to run assigns mParent.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            if (mParent == null) {
                mParent = (RegisterActivity) activity;
            }
        } catch (ClassCastException cce) {
            cce.printStackTrace();
        }
    }

    /**
     * Called when this page is shown; it reloads the record because earlier pages may have saved
     * new data since onCreateView. It needs the helper and buttons from onCreateView.
     */
    @Override
    public void onOpen() {
        mRegisterInfo = mRealmHelper.getUnmanagedFirstRecord();
        if (mRegisterInfo != null) {
            // Buttons show masked contacts; when no record exists, a new RegisterInfo is used and
            // the labels stay as inflated.
            mEmailButton.setText(maskUserEmail(mRegisterInfo.getEmail()));
            mMobilePhoneButton.setText(maskUserPhone(mRegisterInfo.getPhone()));
            if (mCustomer != null) {
                for (EmailAddress emailAddr : mCustomer.getEmailAddresses()) {
                    if (emailAddr.getEmail() != null && emailAddr.getEmail().equalsIgnoreCase(mRegisterInfo.getEmail())) {
                        TextView tv = (TextView) getView().findViewById(R.id.text_header);
                        tv.setText(R.string.register_verification_methods_new_code_msg);
                        break;
                    }
                }
            }
        } else {
            mRegisterInfo = new RegisterInfo();
        }

    }

    public String maskUserEmail(String email)
    {
        if(!TextUtils.isEmpty(email))
        {
            if(email.length()>=3)
            {
                email = email.substring(0,1)+"xxxxx"+email.substring(email.indexOf("@")-1);
            }
        }

        return email;
    }

    /**
     * For 10 or more characters, keeps the first three and everything from index 6 and hides
     * indexes 3 to 5; for example, "5551234567" becomes "(555) xxx-4567". Shorter input is
     * returned unchanged.
     */
    public String maskUserPhone(String phone)
    {
        if(!TextUtils.isEmpty(phone)) {
            if(phone.length()>=10) {
                phone = "("+phone.substring(0,3) + ") xxx-" + phone.substring(6);
            }
        }

        return phone;
    }
}
