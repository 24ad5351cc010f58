/*
 * Runs the cleanliness step of a self return: the user answers whether the equipment is clean,
 * takes photos and then moves on to the damage screen. onCreate loads a SelfReturn from
 * SelfReturnRepository, and when the return has both a truck and a trailer it adds a second
 * question and photo strip through displaySecondaryItems. Each camera launch leaves a pending URI
 * in mCurrentUri or mSecondaryCurrentUri. onActivityResult moves that URI into the first empty
 * slot of mImageUri or mSecondaryUri and shows it in the matching ImageView, and deleting a photo
 * empties the slot again. The continue button turns filled slots into Picture records, adds
 * customer notes and stores the SelfReturn, then either uploads the new pictures through
 * uploadImages or goes to the damage screen directly.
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
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.cyvalia.uh2.models.selfreturn.Notes;
import com.cyvalia.uh2.models.selfreturn.Picture;
import com.cyvalia.uh2.models.selfreturn.SelfReturn;
import com.cyvalia.uh2.repository.SelfReturnRepository;
import com.cyvalia.uh2.utils.GenUtils;

import io.realm.RealmList;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Extends the app-bar base activity. The small overrides further down supply its layout, title and
 * toolbar choices, and the camera, permission and upload callbacks drive the photo flow.
 */
public class SelfReturnCleanlinessActivity extends FenvoTorAppBarActivity {

    private TextView imageHelp;

    private TextView mTakePhoto;
    private TextView mSecondaryTakePhoto;
    private TextView mStepCounter;

    private RadioGroup mCleanlinessGroup;
    private RadioGroup mSecondaryGroup;

    private HorizontalScrollView mImageContainer;
    private HorizontalScrollView mSecondaryImageContainer;

    /**
     * Primary photo slots: slot i is shown in mImageViews[i] and its URI is kept in mImageUri[i].
     * A slot is free when its URI is null and its view is hidden, and onActivityResult and the
     * delete dialog always set and clear the two together.
     */
    private ImageView[] mImageViews = new ImageView[10];
    /**
     * Secondary photo slots, paired with mSecondaryUri in the same way. These views are only
     * looked up in displaySecondaryItems, so the array holds nulls unless that method ran.
     */
    private  ImageView[] mSecondaryImageViews = new ImageView[10];

    private RadioButton cleanlinessAnswerYes;
    private RadioButton cleanlinessAnswerNo;
    private RadioButton secondaryAnswerYes;
    private RadioButton secondaryAnswerNo;

    /**
     * Used both as the camera activity request code and as the permission request code, so
     * onActivityResult and onRequestPermissionsResult can tell which photo strip started the
     * request.
     */
    private static final int CAMERA_REQUEST = 2;
    private static final int CAMERA_REQUEST_SECONDARY = 3;

    /**
     * Note type code id given to every note this screen adds.
     */
    private static final int CUSTOMER = 19;

    private RelativeLayout mSecondaryContainer;

    private TextView mCleanlinessText;
    private TextView mSecondaryCleanlinessText;

    private Uri[] mImageUri = new Uri[10];
    /**
     * Output URI returned by launchCamera for a primary capture in progress. It is moved into a
     * slot and reset to null when the camera returns OK, and dropped when it does not.
     */
    private Uri mCurrentUri;

    private Uri[] mSecondaryUri = new Uri[10];
    /**
     * Pending URI for a secondary capture, handled like mCurrentUri but only set by the secondary
     * photo button or a secondary permission result.
     */
    private Uri mSecondaryCurrentUri;

    private SelfReturn mSelfReturn;

    /**
     * Note text in the form "question - answer". Each answer click rebuilds it, and the continue
     * button copies it into a customer note, so only the last choice is recorded.
     */
    private String mPrimaryNote;
    private String mSecondaryNote;

    /**
     * Size of the picture list before this screen first added to it; -1 until the first press.
     */
    private int mPictureBase = -1;

    @Override
    protected boolean displayFenvotorLogo() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSelfReturn = SelfReturnRepository.getUnmanagedSelfReturn();
        // Without a SelfReturn nothing on this screen can work. The user is sent back to
        // MainActivity in a cleared task, and this activity finishes before any view is wired.
        if (mSelfReturn == null) {
            Toast.makeText(this, R.string.error_unexpected_try_again, Toast.LENGTH_SHORT).show();

            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return;
        }

        mTakePhoto = findViewById(R.id.take_photo_text);
        mSecondaryTakePhoto = findViewById(R.id.secondary_photo_text);

        mStepCounter = findViewById(R.id.step_counter);
        // setSteps writes labels into mTakePhoto and mSecondaryTakePhoto, so it must run after
        // both are looked up.
        setSteps();

        mCleanlinessGroup = findViewById(R.id.cleanliness_answer_group);
        mSecondaryGroup = findViewById(R.id.secondary_answer_group);

        mSecondaryContainer = findViewById(R.id.secondary_container);

        mCleanlinessText = findViewById(R.id.cleanliness_text);
        mSecondaryCleanlinessText = findViewById(R.id.secondary_text);

        mImageContainer = findViewById(R.id.image_container);
        mSecondaryImageContainer = findViewById(R.id.secondary_image_container);

        cleanlinessAnswerYes = findViewById(R.id.cleanliness_answer_yes);
        cleanlinessAnswerNo = findViewById(R.id.cleanliness_answer_no);

        secondaryAnswerYes = findViewById(R.id.secondary_answer_yes);
        secondaryAnswerNo = findViewById(R.id.secondary_answer_no);

        // With both truck and trailer, the primary question is about the truck and the secondary
        // block about the trailer. With a single item, the primary question names it and the
        // secondary container is not touched here.
        if (mSelfReturn.isHasTrailer() && mSelfReturn.isHasTruck()) {
            displaySecondaryItems();
        } else if (mSelfReturn.isHasTrailer()){
            mCleanlinessText.setText(getResources().getString(R.string.trailer_cleanliness_question));
        } else {
            mCleanlinessText.setText(getResources().getString(R.string.truck_cleanliness_question));
        }

        int year = mSelfReturn.getEquipmentModelYear();
        String model = mSelfReturn.getEquipmentModelCode();

        // A Yes answer always opens the primary photo strip. The listener reads imageHelp at click
        // time, and by then it has been looked up further down in onCreate.
        cleanlinessAnswerYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GenUtils.vibrationFeedback(getApplicationContext());
                mImageContainer.setVisibility(View.VISIBLE);
                mTakePhoto.setVisibility(View.VISIBLE);

                imageHelp.setVisibility(View.VISIBLE);

                mPrimaryNote = mCleanlinessText.getText().toString() + " - " + cleanlinessAnswerYes.getText().toString();
                // The clean flag goes to the trailer only when the trailer is the sole item. In
                // the truck-and-trailer case the primary question is the truck one, so the truck
                // flag is set.
                if (mSelfReturn.isHasTrailer() && !mSelfReturn.isHasTruck()) {
                    mSelfReturn.setIsTrailerClean(true);
                } else {
                    mSelfReturn.setIsTruckClean(true);
                }
            }
        });

        cleanlinessAnswerNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GenUtils.vibrationFeedback(getApplicationContext());
                // After a No, photos stay available only for a truck carrying a dolly or pad rack;
                // otherwise the strip and hint are hidden. The continue button's branches use the
                // same condition to decide whether a photo is required.
                if ((mSelfReturn.isHasDolly() || mSelfReturn.isHasPadRack()) && (mSelfReturn.isHasTruck())) {
                    mImageContainer.setVisibility(View.VISIBLE);
                    mTakePhoto.setVisibility(View.VISIBLE);

                    imageHelp.setVisibility(View.VISIBLE);
                } else {
                    mImageContainer.setVisibility(View.GONE);
                    mTakePhoto.setVisibility(View.GONE);

                    imageHelp.setVisibility(View.GONE);
                }

                mPrimaryNote = mCleanlinessText.getText().toString() + " - " + cleanlinessAnswerNo.getText().toString();
                if (mSelfReturn.isHasTrailer() && !mSelfReturn.isHasTruck()) {
                    mSelfReturn.setIsTrailerClean(false);
                } else {
                    mSelfReturn.setIsTruckClean(false);
                }
            }
        });

        imageHelp = findViewById(R.id.image_help_text);
        // Opens the photo hint dialog with a title, a type of 1 and the SelfReturn's equipment
        // category code and model code as arguments.
        imageHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HintImageDialogFragment fragment = new HintImageDialogFragment();

                Bundle args = new Bundle();
                args.putInt(HintImageDialogFragment.ARG_TITLE_RES_ID, R.string.popup_cleanliness_title);
                args.putInt("ARG_TYPE",1);
                args.putInt("ARG_CATEGORY",mSelfReturn.getEquipmentModelCategoryCode());
                args.putString("ARG_MODEL",mSelfReturn.getEquipmentModelCode());

                fragment.setArguments(args);
                fragment.show(getSupportFragmentManager(), "Taking a cleanliness Photo");
            }
        });

        Button continueButton = findViewById(R.id.continue_button);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // New pictures and notes are appended to these lists, which are then set back on
                // the SelfReturn.
                RealmList<Notes> notes = mSelfReturn.getNotes();
                RealmList<Picture> pictures = mSelfReturn.getPictures();
                // Pictures added by an earlier press are dropped so each press starts from the
                // same list.
                if (mPictureBase < 0) {
                    mPictureBase = pictures.size();
                }
                // Example: if three pictures exist on the first press, the base becomes 3. That
                // press appends two pictures, and the next press trims the list back to three
                // before adding them again, so pressing continue twice does not duplicate photos.
                while (pictures.size() > mPictureBase) {
                    pictures.remove(pictures.size() - 1);
                }
                boolean imageCheck = false;
                // Each filled primary slot becomes a Picture named after its slot index, so slot 2
                // gives "Cleanliness-2". Empty slots are skipped, which means names can have gaps
                // after a deletion.
                for (int i = 0; i < mImageUri.length; i ++){
                    if (mImageUri[i] != null) {
                        try {
                            // If reading or encoding the image throws IOException, that slot is
                            // skipped and does not count toward imageCheck.
                            String encodedString = SelfReturn.getImageBase64String(SelfReturnCleanlinessActivity.this, mImageUri[i]);

                            String name = "Cleanliness-" + Integer.toString(i);
                            Picture picture = new Picture();
                            picture.setName(name);
                            picture.setDescription(name);
                            picture.setOriginalFileName(name);
                            // Stores the MIME type that the content resolver reports for the URI.
                            picture.setFileExtension(getContentResolver().getType(mImageUri[i]));
                            picture.setTags(null); //should be null
                            picture.setLatitude(mSelfReturn.getUserLatitude());
                            picture.setLongitude(mSelfReturn.getUserLongitude());
                            // The creation time is the current clock converted by GenUtils, so
                            // pictures rebuilt on a later press get a new timestamp.
                            picture.setDateCreated(GenUtils.convertToFenvoTorTimestamp(System.currentTimeMillis()));
                            // The id is the list size before adding, and inserting at that index
                            // appends, so ids match list positions. With a base of 3, the first
                            // two new pictures get ids 3 and 4.
                            picture.setPictureId(pictures.size());
                            picture.setPictureUri(mImageUri[i].toString());

                            picture.setEncodedImage(encodedString);
                            picture.setTypeCode(13);
                            pictures.add(picture.getPictureId(), picture);
                            imageCheck = true;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Same conversion for the secondary strip, with names starting
                // "Secondary-Cleanliness-". These pictures come after the primary ones in the list
                // and continue the id sequence.
                boolean secondaryImageCheck = false;
                if (mSecondaryUri != null){
                    for (int i = 0; i < mSecondaryUri.length; i++) {
                        if (mSecondaryUri[i] != null) {
                            try {
                                String encodedString = SelfReturn.getImageBase64String(SelfReturnCleanlinessActivity.this, mSecondaryUri[i]);
                                secondaryImageCheck = true;
                                String name = "Secondary-Cleanliness-" + Integer.toString(i);
                                Picture picture = new Picture();
                                picture.setName(name);
                                picture.setDescription(name);
                                picture.setOriginalFileName(name);
                                picture.setFileExtension(getContentResolver().getType(mSecondaryUri[i]));
                                picture.setTags(null); //should be null
                                picture.setLatitude(mSelfReturn.getUserLatitude());
                                picture.setLongitude(mSelfReturn.getUserLongitude());
                                picture.setDateCreated(GenUtils.convertToFenvoTorTimestamp(System.currentTimeMillis()));
                                picture.setPictureId(pictures.size());
                                picture.setPictureUri(mSecondaryUri[i].toString());

                                picture.setEncodedImage(encodedString);
                                picture.setTypeCode(13);
                                pictures.add(picture.getPictureId(), picture);
                                secondaryImageCheck = true;
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                mSelfReturn.setPictures(pictures);

                //check if both sides have been answered
                if ((mSelfReturn.isHasTrailer() && mSelfReturn.isHasTruck() &&(mCleanlinessGroup.getCheckedRadioButtonId() != -1) && (mSecondaryGroup.getCheckedRadioButtonId() != -1)) && ((imageCheck || (cleanlinessAnswerNo.isChecked() && !mSelfReturn.isHasDolly() && !mSelfReturn.isHasPadRack())) && (secondaryImageCheck || secondaryAnswerNo.isChecked()))) {
                    // Both-equipment case. Both questions must be answered and each set needs at
                    // least one encoded photo unless its "No" answer hides that set's photos. It
                    // adds one customer note per question before storing and uploading.
                    Notes note = new Notes();
                    note.setNoteTypeCodeId(CUSTOMER);
                    note.setNoteText(mPrimaryNote);
                    notes.add(note);
                    Notes secondaryNote = new Notes();
                    secondaryNote.setNoteTypeCodeId(CUSTOMER);
                    secondaryNote.setNoteText(mSecondaryNote);
                    notes.add(secondaryNote);
                    mSelfReturn.setNotes(notes);

                    // The record is stored with its new pictures and notes before any upload
                    // starts. If neither strip produced a photo, no upload runs and nextStep opens
                    // the damage screen.
                    SelfReturnRepository.storeSelfReturn(mSelfReturn);
                    if (imageCheck || secondaryImageCheck) {
                        uploadImages();
                    } else {
                        nextStep();
                    }
                } else if (!(mSelfReturn.isHasTrailer() && mSelfReturn.isHasTruck()) && cleanlinessAnswerYes.isChecked() && imageCheck) {
                    Notes note = new Notes();
                    note.setNoteTypeCodeId(CUSTOMER);
                    note.setNoteText(mPrimaryNote);
                    notes.add(note);
                    mSelfReturn.setNotes(notes);

                    SelfReturnRepository.storeSelfReturn(mSelfReturn);
                    uploadImages();
                } else if (!(mSelfReturn.isHasTrailer() && mSelfReturn.isHasTruck()) && cleanlinessAnswerNo.isChecked() && mSelfReturn.isHasTruck() && ((mSelfReturn.isHasDolly()) || mSelfReturn.isHasPadRack()) && imageCheck){
                    Notes note = new Notes();
                    note.setNoteTypeCodeId(CUSTOMER);
                    note.setNoteText(mPrimaryNote);
                    notes.add(note);
                    mSelfReturn.setNotes(notes);

                    SelfReturnRepository.storeSelfReturn(mSelfReturn);
                    uploadImages();
                } else if (!(mSelfReturn.isHasTrailer() && mSelfReturn.isHasTruck()) && cleanlinessAnswerNo.isChecked() && !(mSelfReturn.isHasTruck() && (mSelfReturn.isHasDolly() || mSelfReturn.isHasPadRack())) && !imageCheck) {
                    Notes note = new Notes();
                    note.setNoteTypeCodeId(CUSTOMER);
                    note.setNoteText(mPrimaryNote);
                    notes.add(note);
                    mSelfReturn.setNotes(notes);

                    SelfReturnRepository.storeSelfReturn(mSelfReturn);
                    Intent intent = new Intent(SelfReturnCleanlinessActivity.this,SelfReturnDamageActivity.class);

                    // "origin" is passed on so later screens keep the same return target as
                    // showExitAlertDialog (ORIGIN_DASHBOARD means MainActivity).
                    intent.putExtra("origin", getIntent().getIntExtra("origin", 0));
                    startActivity(intent);
                } else {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SelfReturnCleanlinessActivity.this, R.style.AlertDialogTheme);
                    // Message choice: in the two-item case an unanswered question gives the
                    // questions error, and so does having no primary answer at all. Any other
                    // failed check shows the picture validation message.
                    if ((mSelfReturn.isHasTrailer() && mSelfReturn.isHasTruck() && ((mCleanlinessGroup.getCheckedRadioButtonId() == -1) || (mSecondaryGroup.getCheckedRadioButtonId() == -1)))) {
                        alertDialogBuilder.setMessage(R.string.self_return_questions_error);
                    } else if (!(cleanlinessAnswerYes.isChecked() || cleanlinessAnswerNo.isChecked())) {
                        alertDialogBuilder.setMessage(R.string.self_return_questions_error);
                    } else {
                        alertDialogBuilder.setMessage(R.string.picture_validation);
                    }
                    alertDialogBuilder.setCancelable(true);
                    alertDialogBuilder.setPositiveButton(R.string.self_return_okay, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    alertDialogBuilder.create().show();
                }
            }
        });

        mTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boolean imageChoice = false;
                // A hidden image view marks a free slot, so the camera opens only while at least
                // one of the ten slots is empty; otherwise the image limit alert is shown.
                for (int i = 0; i != mImageViews.length; i ++) {
                    if (mImageViews[i].getVisibility() != View.VISIBLE) {
                        imageChoice = true;
                    }
                }
                if (imageChoice) {
                    // The returned URI stays pending until onActivityResult places it in a slot.
                    mCurrentUri = GenUtils.launchCamera(SelfReturnCleanlinessActivity.this, CAMERA_REQUEST);
                } else {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SelfReturnCleanlinessActivity.this, R.style.AlertDialogTheme);
                    alertDialogBuilder.setMessage(R.string.image_limit);
                    alertDialogBuilder.setCancelable(true);
                    alertDialogBuilder.setPositiveButton(R.string.self_return_okay, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    alertDialogBuilder.create().show();
                }

            }
        });

        // One delete dialog serves all ten slots. Each tap on a photo replaces the dialog's
        // positive button, so Yes clears the slot that was tapped last.
        AlertDialog deleteImage = new AlertDialog.Builder(SelfReturnCleanlinessActivity.this, R.style.AlertDialogTheme)
                .setTitle(R.string.delete_image_title)
                .setMessage(R.string.delete_image_text)
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();

        // Slot i is bound to the view whose id name is imageView followed by i + 1, giving
        // imageView1 through imageView10. Every slot starts hidden and empty.
        for (int i = 0; i != mImageViews.length; i ++) {
            String string = "imageView" + Integer.toString(i + 1);
            int resID = getResources().getIdentifier(string, "id", getPackageName());

            mImageViews[i] = findViewById(resID);
            mImageViews[i].setVisibility(View.GONE);

            final int finalI = i;
            mImageViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteImage.setButton(AlertDialog.BUTTON_POSITIVE,getResources().getString(R.string.yes),new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Clearing the drawable, nulling the URI and hiding the view frees the
                            // slot for both onActivityResult's search and the take-photo check.
                            mImageViews[finalI].setImageDrawable(null);
                            if (finalI == 0){
                                mImageUri[0] = null;
                            } else if (finalI == 1){
                                mImageUri[1] = null;
                            } else if (finalI == 2){
                                mImageUri[2] = null;
                            } else if (finalI == 3){
                                mImageUri[3] = null;
                            } else if (finalI == 4){
                                mImageUri[4] = null;
                            } else if (finalI == 5){
                                mImageUri[5] = null;
                            } else if (finalI == 6){
                                mImageUri[6] = null;
                            } else if (finalI == 7){
                                mImageUri[7] = null;
                            } else if (finalI == 8){
                                mImageUri[8] = null;
                            } else if (finalI == 9){
                                mImageUri[9] = null;
                            }
                            mImageViews[finalI].setVisibility(View.GONE);
                        }
                    });
                    deleteImage.show();
                }
            });
        }

        // The photo prompt and hint stay hidden until an answer listener reveals them.
        mTakePhoto.setVisibility(View.GONE);
        imageHelp.setVisibility(View.GONE);
    }

    @Override
    protected String getCustomTitle() {
        return null;
    }

    @Override
    protected CharSequence getBackAsUpButtonText() {
        return getString(R.string.cancel);
    }

    /**
     * On Yes, the user returns to where the flow started: the dashboard origin goes back to
     * MainActivity, and any other origin opens the contract details for this SelfReturn's contract
     * by its combined key. origin defaults to 0 when the extra is missing, and both targets clear
     * the activities above them.
     */
    private void showExitAlertDialog(){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SelfReturnCleanlinessActivity.this, R.style.AlertDialogTheme);
        alertDialogBuilder.setMessage(getString(R.string.exit_prompt));
        alertDialogBuilder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Bundle bundle = new Bundle();
                int origin = getIntent().getIntExtra("origin",0);
                Intent intent;
                if (origin == SelfReturnActivity.ORIGIN_DASHBOARD) {
                    intent = new Intent(SelfReturnCleanlinessActivity.this, MainActivity.class);
                } else {
                    intent = new Intent(SelfReturnCleanlinessActivity.this, MyContractDetailsActivity.class);
                    bundle.putString("combinedKey", ContractUtils.getCombinedKey(mSelfReturn.getContractId()));
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        alertDialogBuilder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        alertDialogBuilder.create().show();
    }

    @Override
    public void onBackAsUpButtonClick(View view) {
        showExitAlertDialog();
    }

    @Override
    protected boolean showSignInOption() {
        return false;
    }

    @Override
    protected boolean suppressUpButton() {
        return false;
    }

    @Override
    protected boolean suppressFooter() {
        return true;
    }

    @Override
    protected CharSequence getHeader() {
        return null;
    }

    /**
     * Supplies the layout whose views onCreate looks up, including the image views it finds by id
     * name.
     */
    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_self_return_cleanliness;
    }

    @Override
    protected int getUnderToolbarLayoutResId() {
        return 0;
    }

    @Override
    public void executeTokenTask(String s, String location) {
    }

    @Override
    public void onFetchTokenFailed() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent results) {
        // Both request codes share this handler. Which strip receives the photo depends on which
        // pending URI is set, and the primary one is checked first.
        if (requestCode == CAMERA_REQUEST ||requestCode == CAMERA_REQUEST_SECONDARY) {
            if (resultCode == RESULT_OK) {
                if (mCurrentUri != null) {
                    // Fills the first of the ten empty slots and returns. If all slots are full,
                    // the pending URI is left as it is.
                    for (int i = 0; i <=9; i++) {
                        if (mImageUri[i] == null) {
                            mImageUri[i] = mCurrentUri;
                            // Clearing the pending URI keeps a later result from filling a second
                            // slot with the same capture.
                            mCurrentUri = null;
                            Glide.with(this).load(mImageUri[i]).into(mImageViews[i]);
                            mImageViews[i].setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                } else if (mSecondaryCurrentUri != null) {
                    for (int o = 0; o <=9; o++) {
                        if (mSecondaryUri[o] == null) {
                            mSecondaryUri[o] = mSecondaryCurrentUri;
                            mSecondaryCurrentUri = null;
                            Glide.with(this).load(mSecondaryUri[o]).into(mSecondaryImageViews[o]);
                            mSecondaryImageViews[o].setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                }
            } else {
                // A cancelled or failed capture drops both pending URIs so neither is placed
                // later.
                mCurrentUri = null;
                mSecondaryCurrentUri = null;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] intArray) {
        switch (requestCode) {
            case CAMERA_REQUEST: {
                // The camera is relaunched only when exactly two results came back and both were
                // granted. The permission request code doubles as the camera request code for the
                // relaunch.
                if ((intArray.length == 2) && (intArray[0] == PackageManager.PERMISSION_GRANTED) && (intArray[1] == PackageManager.PERMISSION_GRANTED)) {
                    mCurrentUri = GenUtils.launchCamera(this, requestCode);
                }
                break;
            }
            case CAMERA_REQUEST_SECONDARY: {
                if ((intArray.length == 2) && (intArray[0] == PackageManager.PERMISSION_GRANTED) && (intArray[1] == PackageManager.PERMISSION_GRANTED)) {
                    mSecondaryCurrentUri = GenUtils.launchCamera(this, requestCode);
                }
                break;
            }

            default: {
                super.onRequestPermissionsResult(requestCode, permissions, intArray);
            }
        }
    }


    /**
     * Called from onCreate only when the return has both a truck and a trailer. Shows the
     * secondary block, relabels the questions as truck and trailer, and wires the secondary
     * answer, photo and delete handlers like the primary ones, except that a secondary No always
     * hides its photos.
     */
    public void displaySecondaryItems() {
        mSecondaryContainer.setVisibility(View.VISIBLE);

        mCleanlinessText.setText(getString(R.string.truck_cleanliness_question));
        mSecondaryCleanlinessText.setText(getString(R.string.trailer_cleanliness_question));

        secondaryAnswerYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GenUtils.vibrationFeedback(getApplicationContext());
                mSecondaryImageContainer.setVisibility(View.VISIBLE);
                mSecondaryTakePhoto.setVisibility(View.VISIBLE);

                // The secondary question is about the trailer, so this side only ever sets the
                // trailer flag.
                mSelfReturn.setIsTrailerClean(true);

                mSecondaryNote = mSecondaryCleanlinessText.getText().toString() + " - " + secondaryAnswerYes.getText().toString();
            }
        });

        secondaryAnswerNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GenUtils.vibrationFeedback(getApplicationContext());
                mSecondaryImageContainer.setVisibility(View.GONE);
                mSecondaryTakePhoto.setVisibility(View.GONE);

                mSelfReturn.setIsTrailerClean(false);
                mSecondaryNote = mSecondaryCleanlinessText.getText().toString() + " - " + secondaryAnswerNo.getText().toString();
            }
        });

        mSecondaryTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Boolean imageChoice = false;
                for (int i = 0; i != mSecondaryImageViews.length; i ++) {
                    if (mSecondaryImageViews[i].getVisibility() != View.VISIBLE) {
                        imageChoice = true;
                    }
                }
                if (imageChoice) {
                mSecondaryCurrentUri = GenUtils.launchCamera(SelfReturnCleanlinessActivity.this, CAMERA_REQUEST_SECONDARY);
            } else {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SelfReturnCleanlinessActivity.this, R.style.AlertDialogTheme);
                alertDialogBuilder.setMessage(R.string.image_limit);
                alertDialogBuilder.setCancelable(true);
                alertDialogBuilder.setPositiveButton(R.string.self_return_okay, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                alertDialogBuilder.create().show();
            }
            }
        });

        AlertDialog deleteImage = new AlertDialog.Builder(SelfReturnCleanlinessActivity.this, R.style.AlertDialogTheme)
                .setTitle(R.string.delete_image_title)
                .setMessage(R.string.delete_image_text)
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();

        // View ids are secondary_imageView1 through secondary_imageView10, bound to slots 0 to 9
        // and started hidden.
        for (int i = 0; i != mSecondaryImageViews.length; i ++) {
            String string = "secondary_imageView" + Integer.toString(i + 1);
            int resID = getResources().getIdentifier(string, "id", getPackageName());

            mSecondaryImageViews[i] = findViewById(resID);
            mSecondaryImageViews[i].setVisibility(View.GONE);

            final int finalI = i;
            mSecondaryImageViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteImage.setButton(AlertDialog.BUTTON_POSITIVE,getResources().getString(R.string.yes),new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            mSecondaryImageViews[finalI].setImageDrawable(null);
                            if (finalI == 0){
                                mSecondaryUri[0] = null;
                            } else if (finalI == 1){
                                mSecondaryUri[1] = null;
                            } else if (finalI == 2){
                                mSecondaryUri[2] = null;
                            } else if (finalI == 3){
                                mSecondaryUri[3] = null;
                            } else if (finalI == 4){
                                mSecondaryUri[4] = null;
                            } else if (finalI == 5){
                                mSecondaryUri[5] = null;
                            } else if (finalI == 6){
                                mSecondaryUri[6] = null;
                            } else if (finalI == 7){
                                mSecondaryUri[7] = null;
                            } else if (finalI == 8){
                                mSecondaryUri[8] = null;
                            } else if (finalI == 9){
                                mSecondaryUri[9] = null;
                            }
                            mSecondaryImageViews[finalI].setVisibility(View.GONE);
                        }
                    });
                    deleteImage.show();
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home: {
                // The toolbar home button asks before leaving, the same as the back-as-up button.
                showExitAlertDialog();
                return true;
            }
            default: {
                return super.onOptionsItemSelected(menuItem);
            }
        }
    }

    /**
     * Shows a progress bar and starts one upload process, with its own listener, for each picture
     * from index getRequestCount() to the end of the SelfReturn's picture list.
     */
    public void uploadImages() {
        showCenteredProgressBar(getString(R.string.uploading_photos));
        // The upload process may report completion more than once; only the first moves on.
        final AtomicBoolean done = new AtomicBoolean();
        for (int i = mSelfReturn.getRequestCount(); i < mSelfReturn.getPictures().size(); i++){
            ImageUploadListener imageUploadListener = new ImageUploadListener() {
                @Override
                public void onCompleted() {
                    if (!done.getAndSet(true)) {
                        hideCenteredProgressBar();
                        nextStep();
                    }
                }

                @Override
                public void onFailed() {
                    // Every failure hides the progress bar and shows a toast. A failure does not
                    // set done, so a later completed upload still moves on to the next step.
                    hideCenteredProgressBar();
                    Toast.makeText(SelfReturnCleanlinessActivity.this, R.string.error_unexpected_try_again, Toast.LENGTH_SHORT).show();
                }
            };
            SelfReturnUploadMediaProcess selfReturnUploadMediaProcess = new SelfReturnUploadMediaProcess();
            selfReturnUploadMediaProcess.createTask(getToken(),mSelfReturn.getPictures().get(i),imageUploadListener);
        }
    }

    /**
     * Stores the SelfReturn again and opens the damage screen, passing on the origin extra as the
     * continue button's direct path does.
     */
    public void nextStep(){
        SelfReturnRepository.storeSelfReturn(mSelfReturn);
        Intent intent = new Intent(SelfReturnCleanlinessActivity.this,SelfReturnDamageActivity.class);
        intent.putExtra("origin", getIntent().getIntExtra("origin", 0));
        startActivity(intent);
    }

    /**
     * Marks this screen's place in the step indicator. A steps amount of 5 hides indicators 6 and
     * 7, and 6 hides only 7. For every truck set-up the step is 4 when a dolly or pad rack is
     * present without a move deal, which also highlights step4; otherwise it is 3. A trailer-only
     * return is step 2. Example: a truck with a pad rack, no move deal and 7 steps shows step 4 of
     * 7 with steps 2 to 4 highlighted.
     */
    private void setSteps() {
        View step2 = findViewById(R.id.step2);
        View step3 = findViewById(R.id.step3);
        View step4 = findViewById(R.id.step4);
        View step6 = findViewById(R.id.step6);
        View step7 = findViewById(R.id.step7);

        if(mSelfReturn.getStepsAmount() == 5){
            step6.setVisibility(View.GONE);
            step7.setVisibility(View.GONE);
        } else if(mSelfReturn.getStepsAmount() == 6) {
            step7.setVisibility(View.GONE);
        }
        int step = 0;
        // Truck alone, with neither a trailer nor towing; only the primary photo label is set.
        if((mSelfReturn.isHasTruck())&&(!mSelfReturn.isHasTrailer())&&(!mSelfReturn.isHasTowing())) {
            step = 4;
            mTakePhoto.setText(getString(R.string.truck_photo));
            if ((mSelfReturn.isHasDolly() || mSelfReturn.isHasPadRack()) && !mSelfReturn.isHasMoveDeal()) {
                step2.setBackgroundResource(R.drawable.selected_item_rectangle);
                step3.setBackgroundResource(R.drawable.selected_item_rectangle);
                step4.setBackgroundResource(R.drawable.selected_item_rectangle);
            } else {
                step2.setBackgroundResource(R.drawable.selected_item_rectangle);
                step3.setBackgroundResource(R.drawable.selected_item_rectangle);
                step = 3;
            }
            mStepCounter.setText(getString(R.string.step) + " " + step + " " + getString(R.string.of) + " " + mSelfReturn.getStepsAmount());
        } else if ((mSelfReturn.isHasTruck())&&(mSelfReturn.isHasTrailer())){
            mTakePhoto.setText(getString(R.string.truck_photo));
            mSecondaryTakePhoto.setText(R.string.trailer_photo);
            step = 4;
            if ((mSelfReturn.isHasDolly() || mSelfReturn.isHasPadRack()) && !mSelfReturn.isHasMoveDeal()) {
                step2.setBackgroundResource(R.drawable.selected_item_rectangle);
                step3.setBackgroundResource(R.drawable.selected_item_rectangle);
                step4.setBackgroundResource(R.drawable.selected_item_rectangle);
            } else {
                step2.setBackgroundResource(R.drawable.selected_item_rectangle);
                step3.setBackgroundResource(R.drawable.selected_item_rectangle);
                step = 3;
            }
            mStepCounter.setText(getString(R.string.step) + " " + step + " " + getString(R.string.of) + " "
                    + mSelfReturn.getStepsAmount());
        } else if ((mSelfReturn.isHasTruck())&&(mSelfReturn.isHasTowing())){
            mTakePhoto.setText(getString(R.string.truck_photo));
            mSecondaryTakePhoto.setText(R.string.towing_photo);
            step = 4;
            if ((mSelfReturn.isHasDolly() || mSelfReturn.isHasPadRack()) && !mSelfReturn.isHasMoveDeal()) {
                step2.setBackgroundResource(R.drawable.selected_item_rectangle);
                step3.setBackgroundResource(R.drawable.selected_item_rectangle);
                step4.setBackgroundResource(R.drawable.selected_item_rectangle);
            } else {
                step2.setBackgroundResource(R.drawable.selected_item_rectangle);
                step3.setBackgroundResource(R.drawable.selected_item_rectangle);
                step = 3;
            }
            mStepCounter.setText(getString(R.string.step) + " " + step + " " + getString(R.string.of) + " "
                    + mSelfReturn.getStepsAmount());
        } else if(mSelfReturn.isHasTrailer()){
            mTakePhoto.setText(getString(R.string.trailer_photo));
            step = 2;
            step2.setBackgroundResource(R.drawable.selected_item_rectangle);
            mStepCounter.setText(getString(R.string.step) + " " + step + " " + getString(R.string.of) + " "
                    + mSelfReturn.getStepsAmount());
        }
    }
}
