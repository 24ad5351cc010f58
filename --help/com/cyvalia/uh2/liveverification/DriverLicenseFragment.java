package com.cyvalia.uh2.liveverification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.cyvalia.uh2.CameraPreview;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.account.AccountManager;
import com.cyvalia.uh2.fragments.CustomAlertDialogFragment;
import com.cyvalia.uh2.models.customer.Customer;
import com.cyvalia.uh2.models.customer.GetCustomerPhotosRequest;
import com.cyvalia.uh2.models.customer.Photo;
import com.cyvalia.uh2.models.customer.PhotoTypeEnum;
import com.cyvalia.uh2.services.ServiceGenerator;
import com.cyvalia.uh2.services.interfaces.CustomerServiceInterface;
import com.cyvalia.uh2.utils.AuthToken;
import com.cyvalia.uh2.utils.GenUtils;

import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Lets the user capture, or confirm an existing, driver's license photo. The front or back side is
 * chosen by ARG_PHOTO_TYPE_CODE_ID, and the result is handed to the hosting
 * LiveVerificationActivity.
 */
public class DriverLicenseFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = DriverLicenseFragment.class.getSimpleName();
    private static final int REQUEST_CODE_TAKE_PHOTO = 1;
    private LiveVerificationActivity mParent;
    private TextView mPromptText;
    private TextView mTakePhotoButtonText;
    private ImageView mReviewImage;
    private Uri mPhotoUri;
    private Button mContinueButton;
    private Button mCurrentDLConfirmButton;
    private TextView mHeaderText;
    private Photo mExistingPhotoCandidate;
    private PhotoTypeEnum mPhotoTypeEnum;
    private TextView mAgentComment;

    public static final String ARG_PHOTO_TYPE_CODE_ID = "ARG_PHOTO_TYPE_CODE_ID";
    public static final String ARG_AGENT_COMMENT = "ARG_AGENT_COMMENT";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_driver_license, container, false);

        LinearLayout showExample = view.findViewById(R.id.see_example);
        View fab = view.findViewById(R.id.take_photo);

        mContinueButton = view.findViewById(R.id.continue_button);
        mCurrentDLConfirmButton = view.findViewById(R.id.current_dl_confirm_button);
        mPromptText = view.findViewById(R.id.text_prompt);
        mHeaderText = view.findViewById(R.id.text_qualification_header);
        mAgentComment = view.findViewById(R.id.text_agent_comment);
        mTakePhotoButtonText = view.findViewById(R.id.text_button_take_photo);
        mReviewImage = view.findViewById(R.id.review_image);

        Bundle incomingArgs = getArguments();
        if (incomingArgs != null ) {
            if (incomingArgs.containsKey(ARG_AGENT_COMMENT)) {
                String agentComment = incomingArgs.getString(ARG_AGENT_COMMENT);
                if (!GenUtils.isEmptyOrWhitespaceOnly(agentComment)) {
                    mAgentComment.setText(agentComment);
                    mAgentComment.setVisibility(View.VISIBLE);
                }
            }
            // Only the back-side code selects DRIVERS_LICENSE_BACK; any other value means the
            // front. Without the key, mPhotoTypeEnum stays null and is passed on unchanged to the
            // parent.
            if (incomingArgs.containsKey(ARG_PHOTO_TYPE_CODE_ID)) {
                int photoTypeCode = incomingArgs.getInt(ARG_PHOTO_TYPE_CODE_ID);
                if (photoTypeCode == PhotoTypeEnum.DRIVERS_LICENSE_BACK.getValue()) {
                    mPhotoTypeEnum = PhotoTypeEnum.DRIVERS_LICENSE_BACK;
                    mPromptText.setText(R.string.driver_license_back_info);
                    mHeaderText.setText(R.string.back_of_drivers_license);
                }
                else {
                    mPhotoTypeEnum = PhotoTypeEnum.DRIVERS_LICENSE;
                }
            }
        }

        mContinueButton.setOnClickListener(this);
        mCurrentDLConfirmButton.setOnClickListener(this);
        showExample.setOnClickListener(this);
        fab.setOnClickListener(this);

        // mParent is set in onAttach, which runs before onCreateView. It is null only when the
        // host activity is not a LiveVerificationActivity.
        if (mParent != null) {
            mExistingPhotoCandidate = mParent.getDriversLicensePhotoCandidate(mPhotoTypeEnum);

            // With an existing candidate, the user may confirm it instead of taking a new photo.
            if (mExistingPhotoCandidate != null) {
                if (mExistingPhotoCandidate.getPhotoBytes() != null) {
                    byte[] photoBytes = mExistingPhotoCandidate.getPhotoBytes();

                    try {
                        // setPhoto sets the review prompt, so the confirm prompt must be set after
                        // it or it is overwritten.
                        setPhoto(photoBytes);
                        mPromptText.setText(R.string.drivers_license_current_confirm_text);
                        mContinueButton.setVisibility(View.GONE);
                        mCurrentDLConfirmButton.setVisibility(View.VISIBLE);
                        mTakePhotoButtonText.setText(R.string.no_retake_photo);
                    }
                    catch (Exception ex) {
                        GenUtils.logE(TAG, "Error decoding photo", ex);
                    }
                }
                else {
                    // The candidate has no image data yet, so fetch it from the server
                    Customer customer = AccountManager.getInstance().getCustomer(true);
                    CustomerServiceInterface customerServiceInterface = ServiceGenerator.provideCustomerService();
                    GetCustomerPhotosRequest getCustomerPhotosRequest = new GetCustomerPhotosRequest();
                    getCustomerPhotosRequest.setCustomerGuid(customer.getCustomerGuid());
                    getCustomerPhotosRequest.setPhotoID(mExistingPhotoCandidate.getID());
                    // The request is narrowed to the candidate's ID, but the reply is still a list
                    // and is matched by ID again below.
                    Observable<List<Photo>> call = customerServiceInterface.GetCustomerPhotos(getCustomerPhotosRequest, AuthToken.getInstance().getToken());

                    // Both terminal callbacks hide this progress bar. Rx delivers exactly one of
                    // onCompleted or onError, so it is always dismissed once.
                    mParent.showCenteredProgressBar(null);

                    // The request runs on a new thread, and results come back on the main thread
                    // because onNext updates views.
                    call.subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<List<Photo>>() {
                        @Override
                        public void onCompleted() {
                            mParent.hideCenteredProgressBar();
                        }

                        @Override
                        public void onError(Throwable e) {
                            GenUtils.logE(TAG, "Error fetching photos", e);
                            mParent.hideCenteredProgressBar();
                        }

                        @Override
                        public void onNext(List<Photo> photos) {
                            // Only the first photo whose ID matches the candidate is used. A match
                            // without bytes leaves the screen in capture mode.
                            for (Photo photo : photos) {
                                if (mExistingPhotoCandidate.getID().equals(photo.getID())) {
                                    if (photo.getPhotoBytes() != null) {
                                        byte[] photoBytes = photo.getPhotoBytes();
                                        // The bytes are cached on the candidate so the confirm
                                        // button can submit them without another fetch.
                                        mExistingPhotoCandidate.setPhotoBytes(photoBytes);

                                        try {
                                            // As above, the confirm prompt must follow setPhoto,
                                            // which sets the review prompt.
                                            setPhoto(photoBytes);
                                            mPromptText.setText(R.string.drivers_license_current_confirm_text);
                                            mContinueButton.setVisibility(View.GONE);
                                            mCurrentDLConfirmButton.setVisibility(View.VISIBLE);
                                            mTakePhotoButtonText.setText(R.string.no_retake_photo);
                                        }
                                        catch (Exception ex) {
                                            GenUtils.logE(TAG, "Error decoding photo", ex);
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                    });
                }
            }
        }

        return view;
    }

    /**
     * The first attached context is kept. A failed cast is only printed, which leaves mParent
     * null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            if (mParent == null) {
                mParent = (LiveVerificationActivity) context;
            }
        }
        catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.see_example:
                CustomAlertDialogFragment alertDialogFragment = new CustomAlertDialogFragment();
                Bundle alertArgs = new Bundle();
                // Any type other than DRIVERS_LICENSE, including null, shows the back-side
                // example.
                if (mPhotoTypeEnum == PhotoTypeEnum.DRIVERS_LICENSE) {
                    alertArgs.putInt(CustomAlertDialogFragment.ARG_CONTENT_VIEW_RES_ID,
                            R.layout.popup_show_driver_license_example);
                }
                else {
                    alertArgs.putInt(CustomAlertDialogFragment.ARG_CONTENT_VIEW_RES_ID,
                            R.layout.popup_show_driver_license_back_example);
                }
                alertArgs.putInt(CustomAlertDialogFragment.ARG_TITLE_RES_ID, R.string.photo_example);
                alertDialogFragment.setArguments(alertArgs);
                alertDialogFragment.show(getFragmentManager(), "driver_license_photo_example");
                break;
            case R.id.take_photo:
                // Dropping the candidate means the confirm button does nothing from here on; the
                // new capture arrives through onActivityResult.
                mExistingPhotoCandidate = null;
                GenUtils.takePhoto(this, CameraPreview.CameraTypeEnum.REAR, REQUEST_CODE_TAKE_PHOTO);
                break;
            case R.id.continue_button:
                // Only set once a capture returned a URI, so this does nothing before the first
                // successful photo.
                if (mPhotoUri != null) {
                    mParent.savePhoto(mPhotoUri, mPhotoTypeEnum);
                }
                break;
            case R.id.current_dl_confirm_button:
                if (mExistingPhotoCandidate != null) {
                    // Submits the cached candidate bytes with the candidate's own MIME type rather
                    // than a file URI.
                    mParent.savePhoto(mExistingPhotoCandidate.getPhotoBytes(), mPhotoTypeEnum,
                            mExistingPhotoCandidate.getMimeType());
                }
                break;
        }
    }

    /**
     * Also switches the prompt to the review text, like setPhoto.
     */
    private void setPhotoBitmap(Uri photoUri) {
        Glide.with(getContext())
                .load(photoUri)
                .into(mReviewImage);
        mReviewImage.setVisibility(View.VISIBLE);
        mPromptText.setText(R.string.drivers_license_review_txt);
    }

    private void setPhoto(byte[] photoBytes) {
        Glide.with(getContext())
                .load(photoBytes)
                .into(mReviewImage);
        mReviewImage.setVisibility(View.VISIBLE);
        mPromptText.setText(R.string.drivers_license_review_txt);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_TAKE_PHOTO) {
            if (resultCode == Activity.RESULT_OK) {
                // The camera screen returns the captured image URI under "EXTRA_RESULT". A null
                // extra leaves the screen unchanged.
                Parcelable uri = data.getParcelableExtra("EXTRA_RESULT");
                if (uri != null) {
                    mPhotoUri = (Uri) uri;
                    setPhotoBitmap(mPhotoUri);
                    mTakePhotoButtonText.setText(R.string.retake_photo);
                    mContinueButton.setText(R.string.continue_);
                    // A fresh capture replaces the confirm-existing path with the continue path.
                    mCurrentDLConfirmButton.setVisibility(View.GONE);
                    mContinueButton.setVisibility(View.VISIBLE);
                }
            }
            else {
                // A cancelled or failed capture resets the screen to its initial state. The
                // candidate was already cleared when capture started, so the confirm button stays
                // hidden.
                mPhotoUri = null;
                mReviewImage.setVisibility(View.GONE);
                mPromptText.setText(R.string.driver_license_info);
                mTakePhotoButtonText.setText(R.string.take_photo);
                mContinueButton.setVisibility(View.GONE);
                mCurrentDLConfirmButton.setVisibility(View.GONE);
            }
        }
        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // This uses the same code as the photo request. The capture is retried only when exactly
        // two permissions came back and both were granted; otherwise nothing happens.
        if (requestCode ==  REQUEST_CODE_TAKE_PHOTO) {
            if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                GenUtils.takePhoto(this, CameraPreview.CameraTypeEnum.REAR, REQUEST_CODE_TAKE_PHOTO);
            }
        }
        else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
