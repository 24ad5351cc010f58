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
import com.cyvalia.uh2.fragments.CustomAlertDialogFragment;
import com.cyvalia.uh2.models.customer.PhotoTypeEnum;
import com.cyvalia.uh2.utils.GenUtils;

/**
 * Takes a front-camera headshot, previews it, and on Continue hands it to the parent as a CUSTOMER
 * photo.
 */
public class DriverHeadShotFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = DriverHeadShotFragment.class.getSimpleName();
    /**
     * The same code tags both the camera result and the permission result, so both come back to
     * this fragment's handlers.
     */
    private static final int REQUEST_CODE_TAKE_PHOTO = 1;

    // String arguments
    public static final String ARG_AGENT_COMMENT = "ARG_AGENT_COMMENT";

    private LiveVerificationActivity mParent;
    private TextView mAgentComment, mPromptText, mTakePhotoButtonText;
    private ImageView mReviewImage;
    private Button mContinueButton;
    private Uri mPhotoUri;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_driver_headshot,
                container, false);

        LinearLayout mSeeExample = (LinearLayout) view.findViewById(R.id.see_example);
        View mTakePhotoView = view.findViewById(R.id.take_photo);
        mContinueButton = (Button) view.findViewById(R.id.continue_button);
        mPromptText = (TextView) view.findViewById(R.id.text_prompt);
        mAgentComment = (TextView) view.findViewById(R.id.text_agent_comment);
        mTakePhotoButtonText = (TextView) view.findViewById(R.id.text_button_take_photo);
        mReviewImage = (ImageView) view.findViewById(R.id.review_image);

        Bundle args = getArguments();
        // The agent comment appears only when the argument is present and not blank.
        if (args != null && args.containsKey(ARG_AGENT_COMMENT)) {
            String comment = args.getString(ARG_AGENT_COMMENT);
            if (!GenUtils.isEmptyOrWhitespaceOnly(comment)) {
                mAgentComment.setText(comment);
                mAgentComment.setVisibility(View.VISIBLE);
            }
        }

        mContinueButton.setOnClickListener(this);
        mSeeExample.setOnClickListener(this);
        mTakePhotoView.setOnClickListener(this);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Keeps the first parent across re-attaches. If the context is not a
        // LiveVerificationActivity, mParent stays null.
        try {
            if (mParent == null) {
                mParent = (LiveVerificationActivity) context;
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.continue_button:
                // Does nothing until a photo has been taken. The button is only shown after one
                // arrives.
                if (mPhotoUri != null) {
                    mParent.savePhoto(mPhotoUri, PhotoTypeEnum.CUSTOMER);
                }
                break;
            case R.id.see_example:
                CustomAlertDialogFragment dialog = new CustomAlertDialogFragment();
                Bundle args = new Bundle();
                args.putInt(CustomAlertDialogFragment.ARG_CONTENT_VIEW_RES_ID, R.layout.popup_show_headshot_example);
                args.putInt(CustomAlertDialogFragment.ARG_TITLE_RES_ID, R.string.photo_example);

                dialog.setArguments(args);
                dialog.show(getFragmentManager(), "headshot_photo_example");
                break;
            case R.id.take_photo:
                GenUtils.takePhoto(this, CameraPreview.CameraTypeEnum.FRONT, REQUEST_CODE_TAKE_PHOTO);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_TAKE_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    // The photo Uri is read from the "EXTRA_RESULT" extra. If it is absent, an OK
                    // result leaves the screen unchanged.
                    Parcelable retrievedUri = data.getParcelableExtra("EXTRA_RESULT");
                    if (retrievedUri != null) {
                        mPhotoUri = (Uri) retrievedUri;
                        Glide.with(getContext()).load(mPhotoUri).into(mReviewImage);
                        mReviewImage.setVisibility(View.VISIBLE);
                        mPromptText.setText(R.string.head_shot_review_txt);
                        mTakePhotoButtonText.setText(R.string.retake_photo);
                        mContinueButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Any result other than OK, such as a cancel, discards an earlier photo too
                    // and resets the screen to its initial prompt.
                    mPhotoUri = null;
                    mReviewImage.setVisibility(View.GONE);
                    mPromptText.setText(R.string.driver_headshot_info);
                    mTakePhotoButtonText.setText(R.string.take_photo);
                    mContinueButton.setVisibility(View.GONE);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_TAKE_PHOTO:
                // Retries only when exactly two permissions came back and both were granted. Any
                // denial leaves the screen unchanged.
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    GenUtils.takePhoto(this, CameraPreview.CameraTypeEnum.FRONT, REQUEST_CODE_TAKE_PHOTO);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
