/*
 * Collects a photo of type OTHER with the device camera and shows it for review before the user
 * submits it. Tapping take photo stores the URI returned by GenUtils.launchCamera, and
 * onActivityResult reads that stored URI rather than the result intent. For that reason, the URI
 * is written to the saved instance state and restored in onCreate, so it survives the fragment
 * being recreated while the camera is open. The continue button passes the URI to the host
 * activity, which is captured in onAttach.
 */
package com.cyvalia.uh2.liveverification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.fragments.CustomAlertDialogFragment;
import com.cyvalia.uh2.models.customer.PhotoTypeEnum;
import com.cyvalia.uh2.utils.GenUtils;

public class DriverPhotoOtherFragment extends Fragment implements View.OnClickListener {
    private static final int REQUEST_CODE_TAKE_PHOTO = 1;
    private LiveVerificationActivity mParent;
    private TextView mPromptText;
    private TextView mTakePhotoButtonText;
    private ImageView mReviewImage;
    /**
     * This URI is set when the camera is launched, before any photo exists. It is cleared only
     * when the camera result is not OK.
     */
    private Uri mPhotoUri;
    private Button mContinueButton;
    private TextView mAgentComment;

    public static final String ARG_AGENT_COMMENT = "ARG_AGENT_COMMENT";
    /**
     * This key keeps mPhotoUri across recreation, because the camera result carries no URI of its
     * own.
     */
    private static final String STATE_PHOTO_URI = "STATE_PHOTO_URI";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The URI is restored here, in onCreate, so it is in place before onActivityResult runs
        // for a camera launched by the previous instance.
        if (savedInstanceState != null) {
            mPhotoUri = savedInstanceState.getParcelable(STATE_PHOTO_URI);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null URI is stored as well, so a restore after a cancel yields null again.
        outState.putParcelable(STATE_PHOTO_URI, mPhotoUri);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fragment_driver_photo_other,container, false);

        LinearLayout showExample = view.findViewById(R.id.see_example);
        View fab = view.findViewById(R.id.take_photo);
        mContinueButton = view.findViewById(R.id.continue_button);
        mPromptText = view.findViewById(R.id.text_prompt);
        mAgentComment = view.findViewById(R.id.text_agent_comment);
        mTakePhotoButtonText = view.findViewById(R.id.text_button_take_photo);
        mReviewImage = view.findViewById(R.id.review_image);

        Bundle incomingArgs = getArguments();
        // The agent comment is shown only when it is present and not blank. Otherwise its view
        // keeps the layout's visibility.
        if (incomingArgs != null && incomingArgs.containsKey(ARG_AGENT_COMMENT)) {
            String agentComment = incomingArgs.getString(ARG_AGENT_COMMENT);
            if (!GenUtils.isEmptyOrWhitespaceOnly(agentComment)) {
                mAgentComment.setText(agentComment);
                mAgentComment.setVisibility(View.VISIBLE);
            }
        }

        mContinueButton.setOnClickListener(this);
        showExample.setOnClickListener(this);
        fab.setOnClickListener(this);

        return view;
    }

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
                alertArgs.putInt(CustomAlertDialogFragment.ARG_CONTENT_VIEW_RES_ID, R.layout.popup_show_headshot_example);
                alertArgs.putInt(CustomAlertDialogFragment.ARG_TITLE_RES_ID, R.string.photo_example);
                alertDialogFragment.setArguments(alertArgs);
                alertDialogFragment.show(getFragmentManager(), "other_photo_example");
                break;
            case R.id.take_photo:
                // The returned URI is kept before the result arrives, because onActivityResult
                // depends on it being non-null.
                mPhotoUri = GenUtils.launchCamera(this, REQUEST_CODE_TAKE_PHOTO);
                break;
            case R.id.continue_button:
                if (mPhotoUri != null) {
                    mParent.savePhoto(mPhotoUri, PhotoTypeEnum.OTHER);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_TAKE_PHOTO) {
            if (resultCode == Activity.RESULT_OK) {
                // A successful result with no stored URI changes nothing on screen.
                if (mPhotoUri != null) {
                    Glide.with(getContext())
                            .load(mPhotoUri)
                            .into(mReviewImage);
                    mReviewImage.setVisibility(View.VISIBLE);
                    mPromptText.setText(R.string.other_photo_upload_review_txt);
                    mTakePhotoButtonText.setText(R.string.retake_photo);
                    mContinueButton.setVisibility(View.VISIBLE);
                }
            }
            else {
                // Any result other than OK clears the URI, hides the preview and continue, and
                // restores the take photo label.
                mPhotoUri = null;
                mReviewImage.setVisibility(View.GONE);
                // Unlike the license screen, the prompt is emptied rather than reset to an
                // instruction string.
                mPromptText.setText("");
                mTakePhotoButtonText.setText(R.string.take_photo);
                mContinueButton.setVisibility(View.GONE);
            }
        }
        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode ==  REQUEST_CODE_TAKE_PHOTO) {
            // Both requested permissions must be granted, in a result array of exactly two, before
            // the camera is relaunched and its URI stored again.
            if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                mPhotoUri = GenUtils.launchCamera(this, REQUEST_CODE_TAKE_PHOTO);
            }
        }
        else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
