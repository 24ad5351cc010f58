/*
 * Collects one parking-location photo as a step of a self-return flow, then moves the flow on.
 * onCreate loads an unmanaged SelfReturn from SelfReturnRepository and, if there is none, returns
 * the user to MainActivity. A camera launch stores a pending URI in mCurrentUri, and
 * onActivityResult turns a successful capture into mImageUri1, shows it as a thumbnail, and lets a
 * dialog delete it. On continue, damaged equipment skips the photo and saves the contract.
 * Otherwise the photo is encoded into a Picture, appended to the record, stored and uploaded
 * before the charges details screen opens. The int "origin" extra is passed to the next screen and
 * also decides where the exit dialog leads.
 */
package com.cyvalia.uh2.selfreturn;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.cyvalia.uh2.MainActivity;
import com.cyvalia.uh2.MyContractDetailsActivity;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.FenvoTorAppBarActivity;
import com.cyvalia.uh2.contract.ContractUtils;
import com.cyvalia.uh2.fragments.HintImageDialogFragment;
import com.cyvalia.uh2.models.selfreturn.Picture;
import com.cyvalia.uh2.models.selfreturn.SelfReturn;
import com.cyvalia.uh2.repository.SelfReturnRepository;
import com.cyvalia.uh2.utils.GenUtils;

import io.realm.RealmList;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public class SelfReturnParkingLocationActivity extends FenvoTorAppBarActivity {

    /**
     * Used both as the camera activity request code and as the permission request code, so
     * onActivityResult and onRequestPermissionsResult both key on it.
     */
    private static final int CAMERA_REQUEST = 2;
    /**
     * Pending capture URI from GenUtils.launchCamera while the camera is open. onActivityResult
     * moves it into mImageUri1 on success and clears it on any other result.
     */
    private Uri mCurrentUri;
    /**
     * Working copy of the self-return record. It is changed here and written back with
     * storeSelfReturn before each save or upload starts.
     */
    private SelfReturn mSelfReturn;
    private TextView mStepCounter;
    private TextView mPhotoError;
    private ImageView mImageView1;
    private TextView mTakePhoto;
    /**
     * The single accepted parking photo. Null means none was taken or it was deleted, and then
     * continue shows mPhotoError instead of uploading.
     */
    private Uri mImageUri1;

    /**
     * These overrides set up the shared app-bar base for this screen: no footer, logo shown, no
     * sign-in option, and no header or custom title. The up/back control stays visible and uses
     * the cancel string as its label.
     */
    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_self_return_parking_location;
    }

    @Override
    protected boolean suppressFooter() {
        return true;
    }

    @Override
    protected boolean displayFenvotorLogo() {
        return true;
    }

    @Override
    protected boolean suppressUpButton() {
        return false;
    }

    @Override
    protected int getUnderToolbarLayoutResId() {
        return 0;
    }

    @Override
    protected boolean showSignInOption() {
        return false;
    }

    @Override
    protected CharSequence getHeader() {
        return null;
    }

    @Override
    protected CharSequence getBackAsUpButtonText() {
        return getString(R.string.cancel);
    }

    @Override
    protected String getCustomTitle() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a stored self return the screen has nothing to work on, so it shows an error,
        // returns to MainActivity and returns before any view is wired.
        mSelfReturn = SelfReturnRepository.getUnmanagedSelfReturn();

        if (mSelfReturn == null) {
            Toast.makeText(this, R.string.error_unexpected_try_again, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, MainActivity.class);
            // With CLEAR_TOP, any activities above an existing MainActivity in the task are
            // removed, so this flow does not stay on the back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return;
        }

        mPhotoError = findViewById(R.id.photo_error);
        mSelfReturn = SelfReturnRepository.getUnmanagedSelfReturn();
        mTakePhoto = findViewById(R.id.take_photo_text);
        mStepCounter = findViewById(R.id.step_counter);
        // setSteps reads mSelfReturn, so it must run after the null check above.
        setSteps();


        mTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The returned URI is kept so that onActivityResult can load the capture when the
                // camera returns.
                mCurrentUri = GenUtils.launchCamera(SelfReturnParkingLocationActivity.this, CAMERA_REQUEST);
            }
        });

        Button continueButton = findViewById(R.id.continue_button);

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If either the truck or the trailer is damaged, no parking photo is needed. The
                // record is stored and the contract save runs. Success opens the thank-you screen;
                // failure shows a toast and stays here.
                if (mSelfReturn.isTrailerDamaged() || mSelfReturn.isTruckDamaged()) {

                    SelfReturnRepository.storeSelfReturn(mSelfReturn);
                    showCenteredProgressBar(getString(R.string.loading));
                    ContractSaveListener contractSaveListener = new ContractSaveListener() {
                        @Override
                        public void onContractSaveCompleted() {
                            hideCenteredProgressBar();
                            Intent intent = new Intent(SelfReturnParkingLocationActivity.this, SelfReturnThankYouActivity.class);
                            // The origin extra is forwarded unchanged and reads as 0 when absent.
                            intent.putExtra("origin", getIntent().getIntExtra("origin", 0));
                            startActivity(intent);
                        }

                        @Override
                        public void onContractSavedFailed() {
                            hideCenteredProgressBar();
                            Toast.makeText(SelfReturnParkingLocationActivity.this, getString(R.string.contract_not_closed), Toast.LENGTH_SHORT).show();
                        }
                    };
                    SelfReturnSaveContract.saveContract(getToken(), SelfReturnParkingLocationActivity.this, contractSaveListener);
                } else {
                    if (mImageUri1 != null) {
                        try {
                            // Encoding runs before the pictures list or any record field is
                            // touched, so a failed read leaves the record exactly as it was.
                            String image64Base= SelfReturn.getImageBase64String(SelfReturnParkingLocationActivity.this, mImageUri1);
                            RealmList<Picture> picturesList = mSelfReturn.getPictures();
                            Picture temp = new Picture();
                            temp.setName("Parking-1");
                            temp.setDescription("Parking-1");
                            temp.setOriginalFileName("Parking-1");
                            // Stores the MIME type the content resolver reports for the URI rather
                            // than a bare extension. The resolver can return null for an unknown
                            // type.
                            temp.setFileExtension(getContentResolver().getType(mImageUri1));
                            temp.setTags(null);
                            // The picture is tagged with the user position already held on the
                            // record, not with a fresh location fix.
                            temp.setLatitude(mSelfReturn.getUserLatitude());
                            temp.setLongitude(mSelfReturn.getUserLongitude());
                            temp.setDateCreated(GenUtils.convertToFenvoTorTimestamp(System.currentTimeMillis()));
                            // The id equals the current list size, and the picture is inserted at
                            // that same index, so it is appended. With 3 pictures present it gets
                            // id 3 and lands at position 3. Each press of continue with a photo
                            // appends another such picture.
                            temp.setPictureId(picturesList.size());
                            temp.setPictureUri(mImageUri1.toString());
                            temp.setEncodedImage(image64Base);
                            temp.setTypeCode(0);
                            picturesList.add(temp.getPictureId(), temp);
                            mSelfReturn.setPictures(picturesList);

                        } catch (IOException e) {
                            // If encoding fails, no parking picture is added and the flow stays
                            // here with an error message.
                            e.printStackTrace();
                            Toast.makeText(SelfReturnParkingLocationActivity.this, R.string.error_unexpected_try_again, Toast.LENGTH_SHORT).show();
                            return;
                        }


                        // Stored before the uploads start, so the persisted record already holds
                        // the new picture.
                        SelfReturnRepository.storeSelfReturn(mSelfReturn);
                        showCenteredProgressBar(getString(R.string.uploading_photos));
                        // Uploading starts at getRequestCount, so pictures counted there are
                        // skipped, and one task is created for each remaining picture.
                        // The upload process may report completion more than once; only the first
                        // moves on.
                        final AtomicBoolean done = new AtomicBoolean();
                        // For example, a request count of 2 with 4 pictures creates upload tasks
                        // for indexes 2 and 3 only. Each task gets its own listener but shares the
                        // done flag.
                        for (int i = mSelfReturn.getRequestCount(); i < mSelfReturn.getPictures().size(); i++) {
                            ImageUploadListener mImageUploadListener = new ImageUploadListener() {
                                @Override
                                public void onCompleted() {
                                    if (done.getAndSet(true)) {
                                        return;
                                    }
                                    hideCenteredProgressBar();
                                    SelfReturnRepository.storeSelfReturn(mSelfReturn);
                                    Intent intent = new Intent(getApplicationContext(), SelfReturnChargesDetailsActivity.class);
                                    intent.putExtra("origin", getIntent().getIntExtra("origin", 0));
                                    startActivity(intent);

                                }

                                @Override
                                public void onFailed() {
                                    // A failed task hides the progress bar and shows an error. The
                                    // screen stays open, so continue can be pressed again.
                                    hideCenteredProgressBar();
                                    Toast.makeText(SelfReturnParkingLocationActivity.this, R.string.error_unexpected_try_again, Toast.LENGTH_SHORT).show();
                                }
                            };
                            SelfReturnUploadMediaProcess process = new SelfReturnUploadMediaProcess();
                            process.createTask(getToken(), mSelfReturn.getPictures().get(i), mImageUploadListener);

                        }
                    } else {
                        // No damage and no photo: nothing is stored or sent, and only the error
                        // label appears.
                        mPhotoError.setVisibility(View.VISIBLE);
                    }

                }

            }
        });

        // The dialog is built once and reused. Its positive button is attached on each thumbnail
        // tap, just before the dialog is shown.
        final AlertDialog deleteImage = new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setTitle(R.string.delete_image_title)
                .setMessage(R.string.delete_image_text)
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();

        mImageView1 = findViewById(R.id.imageView1);
        // The thumbnail stays hidden until onActivityResult accepts a capture.
        mImageView1.setVisibility(View.GONE);
        if (mImageView1 != null) {
            mImageView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteImage.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.yes),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Clearing mImageUri1 lets the next camera result be accepted
                                    // again and makes continue require a new photo.
                                    mImageView1.setImageDrawable(null);
                                    mImageUri1 = null;
                                    mImageView1.setVisibility(View.GONE);
                                }
                            });
                    deleteImage.show();
                }
            });
        }

        TextView helpTextTextView = findViewById(R.id.image_help_text);
        helpTextTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HintImageDialogFragment newFragment = new HintImageDialogFragment();
                Bundle args = new Bundle();
                args.putInt(HintImageDialogFragment.ARG_TITLE_RES_ID, R.string.popup_parking_title);
                // The hint dialog gets the type value 3 plus the equipment category and model from
                // the record, next to the parking title resource.
                args.putInt("ARG_TYPE", 3);
                args.putInt("ARG_CATEGORY", mSelfReturn.getEquipmentModelCategoryCode());
                args.putString("ARG_MODEL", mSelfReturn.getEquipmentModelCode());
                newFragment.setArguments(args);
                newFragment.show(getSupportFragmentManager(), "Taking a parking Photo");

            }
        });
    }

    /**
     * Asks before leaving the flow. Yes clears back to the screen chosen by origin; No only
     * dismisses the dialog.
     */
    private void showExitAlertDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setMessage(getString(R.string.exit_prompt));
        builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent;
                Bundle args = new Bundle();
                // A missing origin extra reads as 0 before the comparison with ORIGIN_DASHBOARD.
                if (getIntent().getIntExtra("origin", 0) == SelfReturnActivity.ORIGIN_DASHBOARD) {
                    intent = new Intent(SelfReturnParkingLocationActivity.this, MainActivity.class);

                } else {
                    intent = new Intent(SelfReturnParkingLocationActivity.this, MyContractDetailsActivity.class);
                    // A non-dashboard origin opens the contract details screen and passes it the
                    // key built from this record's contract id under "combinedKey".
                    args.putString("combinedKey", ContractUtils.getCombinedKey(mSelfReturn.getContractId()));
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtras(args);

                startActivity(intent);
            }
        });
        builder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // User cancelled the dialog

                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void onBackAsUpButtonClick(View v) {
        // Both the back-as-up button and the home menu item end here, so either way out through
        // the app bar asks first.
        showExitAlertDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the camera request code is handled; any other code falls through with no action.
        switch (requestCode) {
            case CAMERA_REQUEST:
                // A result counts only when it is RESULT_OK; any other result discards the
                // pending URI.
                if (resultCode == RESULT_OK) {

                    if (mCurrentUri != null) {
                        // There is only one photo slot. If a photo is already accepted, a new
                        // successful capture is neither shown nor stored, and mCurrentUri keeps
                        // its value.
                        if (mImageUri1 == null) {
                            mImageUri1 = mCurrentUri;
                            mCurrentUri = null;
                            Glide.with(this).load(mImageUri1).into(mImageView1);
                            mImageView1.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    mCurrentUri = null;
                }

                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // Permission results for other request codes go to the base activity unchanged.
        if (requestCode != CAMERA_REQUEST) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else {
            // The camera relaunches only when exactly two results come back and both are granted.
            // Any other outcome does nothing and shows no message.
            if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                mCurrentUri = GenUtils.launchCamera(SelfReturnParkingLocationActivity.this, requestCode);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            showExitAlertDialog();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Marks finished steps in the step indicator and writes the "Step X of N" counter, where N is
     * getStepsAmount.
     */
    private void setSteps() {

        View step2 = findViewById(R.id.step2);
        View step3 = findViewById(R.id.step3);
        View step4 = findViewById(R.id.step4);
        View step5 = findViewById(R.id.step5);
        View step6 = findViewById(R.id.step6);
        View step7 = findViewById(R.id.step7);

        int step;

        // A total of 5 hides steps 6 and 7, and a total of 6 hides step 7. Any other total leaves
        // all step views as they are.
        if (mSelfReturn.getStepsAmount() == 5) {
            step6.setVisibility(View.GONE);
            step7.setVisibility(View.GONE);
        } else if (mSelfReturn.getStepsAmount() == 6) {
            step7.setVisibility(View.GONE);
        }

        // The branches are checked in order. Truck-only comes first, then truck with trailer
        // (whether or not towing is set), then truck with towing, then trailer or towing without a
        // truck. If none matches, the counter text is left unchanged.
        if (mSelfReturn.isHasTruck() && !mSelfReturn.isHasTrailer() && !mSelfReturn.isHasTowing()) {
            // In every truck branch, a dolly or pad rack without a move deal pushes this screen
            // one step later.
            if ((mSelfReturn.isHasDolly() || mSelfReturn.isHasPadRack()) && !mSelfReturn.isHasMoveDeal()) {
                step = 6;
                step2.setBackgroundResource(R.drawable.selected_item_rectangle);
                step3.setBackgroundResource(R.drawable.selected_item_rectangle);
                step4.setBackgroundResource(R.drawable.selected_item_rectangle);
                step5.setBackgroundResource(R.drawable.selected_item_rectangle);
                step6.setBackgroundResource(R.drawable.selected_item_rectangle);
            } else {
                step = 5;
                step2.setBackgroundResource(R.drawable.selected_item_rectangle);
                step3.setBackgroundResource(R.drawable.selected_item_rectangle);
                step4.setBackgroundResource(R.drawable.selected_item_rectangle);
                step5.setBackgroundResource(R.drawable.selected_item_rectangle);
            }


            // For example, truck only, with a dolly and no move deal, highlights steps 2 to 6 and
            // shows "Step 6 of" followed by the total.
            mStepCounter.setText(getString(R.string.step) + " " + step + " " + getString(R.string.of) + " " + mSelfReturn.getStepsAmount());
        } else if (mSelfReturn.isHasTruck() && mSelfReturn.isHasTrailer()) {
            if ((mSelfReturn.isHasDolly() || mSelfReturn.isHasPadRack()) && !mSelfReturn.isHasMoveDeal()) {
                step = 6;
                step2.setBackgroundResource(R.drawable.selected_item_rectangle);
                step3.setBackgroundResource(R.drawable.selected_item_rectangle);
                step4.setBackgroundResource(R.drawable.selected_item_rectangle);
                step5.setBackgroundResource(R.drawable.selected_item_rectangle);
                step6.setBackgroundResource(R.drawable.selected_item_rectangle);
            } else {
                step = 5;
                step2.setBackgroundResource(R.drawable.selected_item_rectangle);
                step3.setBackgroundResource(R.drawable.selected_item_rectangle);
                step4.setBackgroundResource(R.drawable.selected_item_rectangle);
                step5.setBackgroundResource(R.drawable.selected_item_rectangle);
            }


            mStepCounter.setText(getString(R.string.step) + " " + step + " " + getString(R.string.of) + " " + mSelfReturn.getStepsAmount());
        } else if (mSelfReturn.isHasTruck() && mSelfReturn.isHasTowing()) {
            if ((mSelfReturn.isHasDolly() || mSelfReturn.isHasPadRack()) && !mSelfReturn.isHasMoveDeal()) {
                step = 7;
                step2.setBackgroundResource(R.drawable.selected_item_rectangle);
                step3.setBackgroundResource(R.drawable.selected_item_rectangle);
                step4.setBackgroundResource(R.drawable.selected_item_rectangle);
                step5.setBackgroundResource(R.drawable.selected_item_rectangle);
                step6.setBackgroundResource(R.drawable.selected_item_rectangle);
                step7.setBackgroundResource(R.drawable.selected_item_rectangle);
            } else {
                step = 6;
                step2.setBackgroundResource(R.drawable.selected_item_rectangle);
                step3.setBackgroundResource(R.drawable.selected_item_rectangle);
                step4.setBackgroundResource(R.drawable.selected_item_rectangle);
                step5.setBackgroundResource(R.drawable.selected_item_rectangle);
                step6.setBackgroundResource(R.drawable.selected_item_rectangle);
            }


            mStepCounter.setText(getString(R.string.step) + " " + step + " " + getString(R.string.of) + " " + mSelfReturn.getStepsAmount());
        } else if (mSelfReturn.isHasTrailer()) {
            step2.setBackgroundResource(R.drawable.selected_item_rectangle);
            step3.setBackgroundResource(R.drawable.selected_item_rectangle);
            step4.setBackgroundResource(R.drawable.selected_item_rectangle);
            step5.setBackgroundResource(R.drawable.selected_item_rectangle);

            mStepCounter.setText(getString(R.string.step) + " " + 5 + " " + getString(R.string.of) + " " + mSelfReturn.getStepsAmount());
        } else if (mSelfReturn.isHasTowing()) {
            step2.setBackgroundResource(R.drawable.selected_item_rectangle);
            step3.setBackgroundResource(R.drawable.selected_item_rectangle);
            step4.setBackgroundResource(R.drawable.selected_item_rectangle);
            step5.setBackgroundResource(R.drawable.selected_item_rectangle);
            mStepCounter.setText(getString(R.string.step) + " " + 5 + " " + getString(R.string.of) + " " + mSelfReturn.getStepsAmount());
        }
    }

    /**
     * This screen ignores token fetch failures; the callback does nothing.
     */
    @Override
    public void onFetchTokenFailed() {

    }

    /**
     * Token tasks passed to this screen have no effect here.
     */
    @Override
    public void executeTokenTask(String code, String action) {

    }

}
