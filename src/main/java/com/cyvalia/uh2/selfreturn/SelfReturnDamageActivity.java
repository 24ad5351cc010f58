/*
 * Asks whether the equipment being returned is damaged, collects up to ten camera photos for each
 * question, and saves the answers and photos on the SelfReturn loaded from SelfReturnRepository
 * before moving to the next return step. onCreate loads that record, fills the step indicator,
 * picks the question wording and wires the Yes/No, camera and thumbnail-delete handlers;
 * displaySecondaryItems adds a second question group when a truck comes with a trailer or towing.
 * Camera results are filed into parallel arrays of Uris and thumbnails. The continue button turns
 * filled slots into Picture records plus notes, sets hold and decision flags, then either stores
 * and navigates or uploads first.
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

import androidx.annotation.Nullable;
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

public class SelfReturnDamageActivity extends FenvoTorAppBarActivity {
    private TextView mTakePhoto;
    private TextView mSecondaryTakePhoto;
    private TextView imageHelp;
    private HorizontalScrollView mImageContainer;
    private HorizontalScrollView mSecondaryImageContainer;
    /**
     * Ten thumbnail slots for the primary question, looked up by name in onCreate. Slot i is
     * visible exactly while mImageUri[i] holds a photo, so visibility doubles as the occupied
     * marker.
     */
    private ImageView[] mImageViews = new ImageView[10];
    /**
     * These stay null until displaySecondaryItems looks them up, which only happens for a truck
     * with a trailer or towing.
     */
    private ImageView[] mSecondaryImageViews = new ImageView[10];
    private SelfReturn mSelfReturn;
    /**
     * Uri returned by GenUtils.launchCamera while a primary photo is pending. onActivityResult
     * moves it into the first free mImageUri slot and clears it; a cancelled result also clears
     * it.
     */
    private Uri mCurrentUri;
    /**
     * Secondary counterpart of mCurrentUri, set only by the secondary camera button or a granted
     * secondary permission result.
     */
    private Uri mSecondaryCurrentUri;
    /**
     * Photo Uris by slot index; a null entry is an empty slot. The continue handler reads every
     * non-null entry, so deleted photos are skipped.
     */
    private Uri[] mImageUri = new Uri[10];
    private Uri[] mSecondaryUri = new Uri[10];
    /**
     * Passed to GenUtils.launchCamera and matched in onRequestPermissionsResult to relaunch the
     * camera for the right group; onActivityResult accepts either code.
     */
    private static final int CAMERA_REQUEST = 2;
    private static final int CAMERA_REQUEST_SECONDARY = 3;
    /**
     * Note type code put on every note this screen adds.
     */
    private static final int CUSTOMER = 19;
    /**
     * Intent extra key. The value this screen received (0 when absent) is forwarded to every next
     * screen and decides where the exit prompt leads.
     */
    private static final String ORIGIN = "origin";
    private RelativeLayout mSecondaryContainer;
    private RadioButton mDamageAnswerYes;
    private RadioButton mDamageAnswerNo;
    private RadioGroup mDamageGroup;
    private TextView mDamageText;
    /**
     * Built as the displayed question text, " - ", then the clicked answer's label, so it follows
     * whichever wording was chosen in onCreate; stays null until an answer is clicked.
     */
    private String mPrimaryNote;
    private RadioButton mSecondaryAnswerYes;
    private RadioButton mSecondaryAnswerNo;
    private RadioGroup mSecondaryGroup;
    private TextView mSecondaryDamageText;
    private String mSecondaryNote;
    private TextView mStepCounter;
    private TextView mOverheadTireDamage;
    private RadioGroup mOverheadTireGroup;
    private RadioButton mOverheadAnswerYes;
    private RadioButton mOverheadAnswerNo;

    @Override
    protected boolean suppressUpButton() {
        return false;
    }

    @Override
    protected boolean suppressFooter() {
        return true;
    }

    @Override
    protected boolean displayFenvotorLogo() {
        return true;
    }

    /**
     * Left empty: a token arriving or failing changes nothing here, and uploads read the token
     * through getToken() when Continue is pressed.
     */
    @Override
    public void executeTokenTask(String token, String type) {  }

    @Override
    public void onFetchTokenFailed() {  }

    @Override
    protected CharSequence getHeader() {
        return null;
    }

    @Override
    protected boolean showSignInOption() {
        return false;
    }

    /**
     * Every id looked up in this class, including imageView1 to imageView10 and
     * secondary_imageView1 to secondary_imageView10, must exist in this layout, because each found
     * view is used with no null check.
     */
    @Override
    protected int getContentLayoutResId()
    {
        return R.layout.activity_self_return_damage;
    }

    @Override
    protected int getUnderToolbarLayoutResId() {
        return 0;
    }

    @Override
    protected String getCustomTitle() {
        return null;
    }

    @Override
    protected CharSequence getBackAsUpButtonText()
    {
        // The up button is labelled with the cancel text; pressing it reaches
        // onBackAsUpButtonClick, which shows the exit prompt.
        return getString(R.string.cancel);
    }

    /**
     * Order matters here: the record is loaded first because every later step reads it, the three
     * views setSteps writes to are found before it runs, and the remaining views before
     * displaySecondaryItems, which uses them.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retrieve Self return object from database
        mSelfReturn = SelfReturnRepository.getUnmanagedSelfReturn();
        // Nothing on this screen works without a record, so the user is sent to MainActivity with
        // the activities above it cleared, this activity finishes, and the early return skips all
        // view setup.
        if (mSelfReturn == null) {
            Toast.makeText(this, R.string.error_unexpected_try_again, Toast.LENGTH_SHORT)
                    .show();
            Intent openMainActivity = new Intent(this, MainActivity.class);
            openMainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(openMainActivity);
            finish();
            return;
        }

        // Declare views
        mTakePhoto = findViewById(R.id.take_photo_text);
        mSecondaryTakePhoto = findViewById(R.id.secondary_photo_text);
        // setSteps, called next, writes to mTakePhoto, mSecondaryTakePhoto and this counter, so
        // all three must already be found.
        mStepCounter = findViewById(R.id.step_counter);

        // Update step
        setSteps();

        // These lookups must come before the displaySecondaryItems call below, which sets text and
        // listeners on the secondary views.
        mDamageGroup = findViewById(R.id.damage_answer_group);
        mSecondaryGroup = findViewById(R.id.secondary_answer_group);
        mOverheadTireGroup = findViewById(R.id.overhead_answer_group);
        mSecondaryContainer = findViewById(R.id.secondary_container);
        mDamageText = findViewById(R.id.damage_text);
        mSecondaryDamageText = findViewById(R.id.secondary_text);
        mOverheadTireDamage = findViewById(R.id.overhead_text);
        mImageContainer = findViewById(R.id.image_container);
        mSecondaryImageContainer = findViewById(R.id.secondary_image_container);
        mDamageAnswerYes = findViewById(R.id.damage_answer_yes);
        mDamageAnswerNo = findViewById(R.id.damage_answer_no);
        mSecondaryAnswerYes = findViewById(R.id.secondary_answer_yes);
        mSecondaryAnswerNo = findViewById(R.id.secondary_answer_no);
        mOverheadAnswerYes = findViewById(R.id.overhead_answer_yes);
        mOverheadAnswerNo = findViewById(R.id.overhead_answer_no);

        // Check if items have trailer & truck
        if (mSelfReturn.isHasTruck() && (mSelfReturn.isHasTrailer() || mSelfReturn.isHasTowing())) {
            // A truck with a trailer or towing gets two questions: the primary one about the truck
            // and a secondary one about the trailer, or about the towing when there is no trailer.
            displaySecondaryItems();
        } else if (mSelfReturn.isHasTrailer()) {
            // Single-item returns show only the primary question, worded for the trailer, the
            // towing, or otherwise the truck; e.g. a towing-only return gets the towing question.
            mDamageText.setText(getResources().getString(R.string.trailer_damage_question));
        } else if (mSelfReturn.isHasTowing()) {
            mDamageText.setText(getResources().getString(R.string.towing_damage_question));
        } else {
            mDamageText.setText(getResources().getString(R.string.truck_damage_question));
        }

        mDamageAnswerYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GenUtils.vibrationFeedback(getApplicationContext());
                // Yes reveals the primary photo strip, camera button and photo hint.
                mImageContainer.setVisibility(View.VISIBLE);
                mTakePhoto.setVisibility(View.VISIBLE);
                imageHelp.setVisibility(View.VISIBLE);
                mPrimaryNote = mDamageText.getText().toString() + " - "
                        + mDamageAnswerYes.getText().toString();
                // The overhead or tire question is offered only under safe move or CDW coverage;
                // its answer sets the extra-damage flag the continue handler uses to decide on
                // hold.
                if (mSelfReturn.isSafeMove() || mSelfReturn.isCDW()) {
                    mOverheadTireDamage.setVisibility(View.VISIBLE);
                    mOverheadTireGroup.setVisibility(View.VISIBLE);
                }
                // Only a trailer returned without a truck marks the trailer damaged. Every other
                // case, including truck plus trailer where the primary question is about the
                // truck, sets the truck flag; the secondary question sets the trailer flag itself.
                if (mSelfReturn.isHasTrailer() && !mSelfReturn.isHasTruck()) {
                    mSelfReturn.setIsTrailerDamaged(true);
                } else {
                    mSelfReturn.setIsTruckDamaged(true);
                }
            }
        });

        mDamageAnswerNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GenUtils.vibrationFeedback(getApplicationContext());
                // No hides the strip, but photos already taken stay in mImageUri and are still
                // turned into pictures when Continue is pressed.
                mImageContainer.setVisibility(View.GONE);
                mTakePhoto.setVisibility(View.GONE);
                imageHelp.setVisibility(View.GONE);
                mPrimaryNote = mDamageText.getText().toString() + " - "
                        + mDamageAnswerNo.getText().toString();
                if (mSelfReturn.isSafeMove() || mSelfReturn.isCDW()) {
                    mOverheadTireDamage.setVisibility(View.GONE);
                    mOverheadTireGroup.setVisibility(View.GONE);
                    // Clearing the overhead answer and the extra-damage flag keeps an earlier Yes
                    // there from affecting the hold decision after the main answer changes to No.
                    mOverheadTireGroup.clearCheck();
                    mSelfReturn.setExtraDamage(false);
                }
                if (mSelfReturn.isHasTrailer() && !mSelfReturn.isHasTruck()) {
                    mSelfReturn.setIsTrailerDamaged(false);
                } else {
                    mSelfReturn.setIsTruckDamaged(false);
                }
            }
        });

        mOverheadAnswerYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the flag changes; the continue checks never test whether the overhead group
                // was answered, so it stays optional.
                mSelfReturn.setExtraDamage(true);
            }
        });

        mOverheadAnswerNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelfReturn.setExtraDamage(false);
            }
        });

        // imageHelp is assigned only here, after the Yes/No listeners that use it; this works
        // because those listeners run on a click, after onCreate has finished.
        imageHelp = findViewById(R.id.image_help_text);
        imageHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The hint dialog receives its title resource, a type value, and the record's
                // equipment model category and model codes.
                HintImageDialogFragment hintImageDialogFragment = new HintImageDialogFragment();
                Bundle args = new Bundle();
                args.putInt(HintImageDialogFragment.ARG_TITLE_RES_ID, R.string.popup_damage_title);
                args.putInt("ARG_TYPE", 2);
                args.putInt("ARG_CATEGORY", mSelfReturn.getEquipmentModelCategoryCode());
                args.putString("ARG_MODEL", mSelfReturn.getEquipmentModelCode());
                hintImageDialogFragment.setArguments(args);
                hintImageDialogFragment.show(getSupportFragmentManager(), "Taking a damage Photo");
            }
        });

        Button continueButton = findViewById(R.id.continue_button);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // notes is filled and added only in the three success branches; the failure branch
                // never touches the note list.
                Notes notes = new Notes();
                // Pictures and notes are appended to the self return's own lists. storeSelfReturn
                // runs before and after the uploads, or straight away on the "No" path.
                RealmList<Notes> noteHolder = mSelfReturn.getNotes();
                RealmList<Picture> pictureHolder = mSelfReturn.getPictures();
                // Recorded before any picture is appended, so the failure branch can trim the list
                // back to this size.
                final int initialPictureCount = pictureHolder.size();

                // Check primary images
                Boolean primaryPhotos = false;
                // Each filled slot is encoded and appended. An IOException drops that slot only,
                // and primaryPhotos becomes true only if at least one encoding succeeded; e.g.
                // slots 0 and 2 filled with slot 2 failing adds one picture and sets the flag.
                for (int i = 0; i < mImageUri.length; i++) {
                    if (mImageUri[i] != null) {
                        try {
                            String stringUri = SelfReturn.getImageBase64String(SelfReturnDamageActivity.this, mImageUri[i]);
                            primaryPhotos = true;
                            // Names keep the slot index rather than a running count: slots 0 and 2
                            // give Damage-0 and Damage-2.
                            String disp = "Damage-" + Integer.toString(i);

                            Picture picture = new Picture();
                            picture.setName(disp);
                            picture.setDescription(disp);
                            picture.setOriginalFileName(disp);
                            // getType returns the content MIME type, which is stored as the file
                            // extension.
                            picture.setFileExtension(getContentResolver().getType(mImageUri[i]));
                            picture.setTags(null);
                            picture.setLatitude(mSelfReturn.getUserLatitude());
                            picture.setLongitude(mSelfReturn.getUserLongitude());
                            picture.setDateCreated(GenUtils.convertToFenvoTorTimestamp(System.currentTimeMillis()));
                            // The id is the current list size and the picture is inserted at that
                            // index, i.e. appended. With 3 pictures already present, two new
                            // photos get ids 3 and 4 at indexes 3 and 4.
                            picture.setPictureId(pictureHolder.size());
                            picture.setPictureUri(mImageUri[i].toString());
                            picture.setEncodedImage(stringUri);
                            picture.setTypeCode(12);
                            pictureHolder.add(picture.getPictureId(), picture);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Check secondary images
                Boolean additionalPhotos = false;
                // Same as the primary loop with names starting Secondary-Damage-; ids continue
                // where the primary loop stopped, e.g. 5 after ids 3 and 4.
                for (int i = 0; i < mSecondaryUri.length; i++) {
                    if (mSecondaryUri[i] != null) {
                        try {
                            String stringUri = SelfReturn.getImageBase64String(SelfReturnDamageActivity.this, mSecondaryUri[i]);
                            additionalPhotos = true;
                            String disp = "Secondary-Damage-" + Integer.toString(i);

                            Picture picture = new Picture();
                            picture.setName(disp);
                            picture.setDescription(disp);
                            picture.setOriginalFileName(disp);
                            picture.setFileExtension(getContentResolver().getType(mSecondaryUri[i]));
                            picture.setTags(null);
                            picture.setLatitude(mSelfReturn.getUserLatitude());
                            picture.setLongitude(mSelfReturn.getUserLongitude());
                            picture.setDateCreated(GenUtils.convertToFenvoTorTimestamp(System.currentTimeMillis()));
                            picture.setPictureId(pictureHolder.size());
                            picture.setPictureUri(mSecondaryUri[i].toString());
                            picture.setEncodedImage(stringUri);
                            picture.setTypeCode(12);
                            pictureHolder.add(picture.getPictureId(), picture);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Flags are set on every press, before validation. Super safe move or safe tow
                // always means no hold with a decision needed. Otherwise a safe-move truck marked
                // damaged without extra damage gets no hold, and with extra damage gets hold; CDW
                // splits on extra damage alone. If no case matches, both flags keep their earlier
                // values.
                if (mSelfReturn.isSuperSafeMove() || mSelfReturn.isSafeTow()) {
                    mSelfReturn.setOnHold(false);
                    mSelfReturn.setNeedDecision(true);
                } else {
                    if (mSelfReturn.isHasTruck() && mSelfReturn.isSafeMove()
                            && !mSelfReturn.isExtraDamage() && mSelfReturn.isTruckDamaged()) {
                        mSelfReturn.setOnHold(false);
                        mSelfReturn.setNeedDecision(true);
                    } else if (mSelfReturn.isHasTruck() && mSelfReturn.isSafeMove()
                            && mSelfReturn.isExtraDamage()) {
                        // E.g. a safe-move truck with primary Yes and overhead Yes has extra
                        // damage set, so the return goes on hold and needs a decision.
                        mSelfReturn.setOnHold(true);
                        mSelfReturn.setNeedDecision(true);
                    } else if (mSelfReturn.isCDW() && !mSelfReturn.isExtraDamage()) {
                        mSelfReturn.setOnHold(false);
                        mSelfReturn.setNeedDecision(true);
                    } else if (mSelfReturn.isCDW() && mSelfReturn.isExtraDamage()) {
                        mSelfReturn.setOnHold(true);
                        mSelfReturn.setNeedDecision(true);
                    }
                }

                // With a truck and a trailer or towing, the secondary question must be answered
                // and a "Yes" needs at least one encoded photo in its group. A secondary "Yes"
                // with photos is handled here, with both notes and all photos uploaded.
                boolean secondaryItem = mSelfReturn.isHasTruck()
                        && (mSelfReturn.isHasTrailer() || mSelfReturn.isHasTowing());
                // Example: truck plus trailer with the secondary Yes chosen but no secondary photo
                // encoded gives false, so only the failure branch can run. Without a second item
                // this is always true.
                boolean secondaryReady = !secondaryItem || mSecondaryAnswerNo.isChecked()
                        || (mSecondaryAnswerYes.isChecked() && additionalPhotos);
                // Taken when the second item is reported damaged with photos and the primary
                // answer is No, or Yes with photos; e.g. primary No plus secondary Yes with two
                // photos uploads those two.
                if (secondaryItem && mSecondaryAnswerYes.isChecked() && additionalPhotos
                        && (mDamageAnswerNo.isChecked() || (mDamageAnswerYes.isChecked() && primaryPhotos))) {
                    notes.setNoteTypeCodeId(CUSTOMER);
                    notes.setNoteText(mPrimaryNote);
                    noteHolder.add(notes);
                    Notes secondaryNotes = new Notes();
                    secondaryNotes.setNoteTypeCodeId(CUSTOMER);
                    secondaryNotes.setNoteText(mSecondaryNote);
                    noteHolder.add(secondaryNotes);
                    mSelfReturn.setNotes(noteHolder);

                    // The progress bar stays up until one listener's onCompleted or onFailed hides
                    // it.
                    showCenteredProgressBar(getString(R.string.uploading_photos));

                    // Only pictures from index getRequestCount() onward are uploaded, and each
                    // gets its own task and listener. mSelfReturn is stored before the uploads
                    // start, since each finished upload is counted against the stored pictures.
                    SelfReturnRepository.storeSelfReturn(mSelfReturn);
                    // A one-element array lets every listener created in this press share one
                    // mutable flag, so the first onCompleted from any upload stores and navigates
                    // and later ones return early.
                    final boolean[] done = {false};
                    for (int i = mSelfReturn.getRequestCount(); i < mSelfReturn.getPictures().size(); i++) {
                        ImageUploadListener listener = new ImageUploadListener() {
                            @Override
                            public void onCompleted()
                            {
                                // The upload process may report completion more than once.
                                if (done[0]) {
                                    return;
                                }
                                done[0] = true;
                                hideCenteredProgressBar();
                                SelfReturnRepository.storeSelfReturn(mSelfReturn);
                                // After uploads, any trailer leads to the disconnect-trailer
                                // screen, otherwise towing leads to the unload-car screen,
                                // otherwise the parking-location screen; each receives this
                                // screen's origin extra.
                                if (mSelfReturn.isHasTrailer()) {
                                    Intent detachTrailer = new Intent(SelfReturnDamageActivity.this, SelfReturnDisconnectTrailerActivity.class);
                                    detachTrailer.putExtra(ORIGIN, getIntent().getIntExtra(ORIGIN, 0));
                                    startActivity(detachTrailer);
                                } else if (mSelfReturn.isHasTowing()) {
                                    Intent detachTowing = new Intent(SelfReturnDamageActivity.this, SelfReturnUnloadCarActivity.class);
                                    detachTowing.putExtra(ORIGIN, getIntent().getIntExtra(ORIGIN, 0));
                                    startActivity(detachTowing);
                                } else {
                                    Intent parkingLocation = new Intent(SelfReturnDamageActivity.this, SelfReturnParkingLocationActivity.class);
                                    parkingLocation.putExtra(ORIGIN, getIntent().getIntExtra(ORIGIN, 0));
                                    startActivity(parkingLocation);
                                }
                            }

                            @Override
                            public void onFailed() {
                                // A failure hides the bar and shows a toast but leaves done unset,
                                // so a later onCompleted from another upload of the same press can
                                // still store and navigate.
                                hideCenteredProgressBar();
                                Toast.makeText(SelfReturnDamageActivity.this, R.string.error_unexpected_try_again, Toast.LENGTH_SHORT).show();
                            }
                        };
                        // Each task gets the current token and the picture at index i of the list
                        // the new pictures were appended to above.
                        new SelfReturnUploadMediaProcess().createTask(getToken(), mSelfReturn.getPictures().get(i), listener);
                    }
                } else if (mDamageAnswerYes.isChecked() && primaryPhotos && secondaryReady) {
                    notes.setNoteTypeCodeId(CUSTOMER);
                    notes.setNoteText(mPrimaryNote);
                    noteHolder.add(notes);
                    if (secondaryItem) {
                        Notes secondaryNotes = new Notes();
                        secondaryNotes.setNoteTypeCodeId(CUSTOMER);
                        secondaryNotes.setNoteText(mSecondaryNote);
                        noteHolder.add(secondaryNotes);
                    }
                    mSelfReturn.setNotes(noteHolder);

                    showCenteredProgressBar(getString(R.string.uploading_photos));

                    SelfReturnRepository.storeSelfReturn(mSelfReturn);
                    // Same shared one-shot completion flag and per-picture uploads as the branch
                    // above.
                    final boolean[] done = {false};
                    for (int i = mSelfReturn.getRequestCount(); i < mSelfReturn.getPictures().size(); i++) {
                        ImageUploadListener listener = new ImageUploadListener() {
                            @Override
                            public void onCompleted()
                            {
                                // The upload process may report completion more than once.
                                if (done[0]) {
                                    return;
                                }
                                done[0] = true;
                                hideCenteredProgressBar();
                                SelfReturnRepository.storeSelfReturn(mSelfReturn);
                                if (mSelfReturn.isHasTrailer()) {
                                    Intent detachTrailer = new Intent(SelfReturnDamageActivity.this, SelfReturnDisconnectTrailerActivity.class);
                                    detachTrailer.putExtra(ORIGIN, getIntent().getIntExtra(ORIGIN, 0));
                                    startActivity(detachTrailer);
                                } else if (mSelfReturn.isHasTowing()) {
                                    Intent detachTowing = new Intent(SelfReturnDamageActivity.this, SelfReturnUnloadCarActivity.class);
                                    detachTowing.putExtra(ORIGIN, getIntent().getIntExtra(ORIGIN, 0));
                                    startActivity(detachTowing);
                                } else {
                                    Intent parkingLocation = new Intent(SelfReturnDamageActivity.this, SelfReturnParkingLocationActivity.class);
                                    parkingLocation.putExtra(ORIGIN, getIntent().getIntExtra(ORIGIN, 0));
                                    startActivity(parkingLocation);
                                }
                            }

                            @Override
                            public void onFailed() {
                                hideCenteredProgressBar();
                                Toast.makeText(SelfReturnDamageActivity.this, R.string.error_unexpected_try_again, Toast.LENGTH_SHORT).show();
                            }
                        };
                        new SelfReturnUploadMediaProcess().createTask(getToken(), mSelfReturn.getPictures().get(i), listener);
                    }
                } else if (mDamageAnswerNo.isChecked() && secondaryReady) {
                    notes.setNoteTypeCodeId(CUSTOMER);
                    notes.setNoteText(mPrimaryNote);
                    noteHolder.add(notes);
                    if (secondaryItem) {
                        Notes secondaryNotes = new Notes();
                        secondaryNotes.setNoteTypeCodeId(CUSTOMER);
                        secondaryNotes.setNoteText(mSecondaryNote);
                        noteHolder.add(secondaryNotes);
                    }
                    mSelfReturn.setNotes(noteHolder);
                    SelfReturnRepository.storeSelfReturn(mSelfReturn);
                    // Only a trailer returned without a truck goes to disconnect-trailer here.
                    // Truck plus trailer with both answers No goes to unload-car if towing is set,
                    // otherwise to parking location.
                    if (mSelfReturn.isHasTrailer() && !mSelfReturn.isHasTruck()) {
                        Intent detachTrailer = new Intent(SelfReturnDamageActivity.this, SelfReturnDisconnectTrailerActivity.class);
                        detachTrailer.putExtra(ORIGIN, getIntent().getIntExtra(ORIGIN, 0));
                        startActivity(detachTrailer);
                    } else if (mSelfReturn.isHasTowing()) {
                        Intent detachTowing = new Intent(SelfReturnDamageActivity.this, SelfReturnUnloadCarActivity.class);
                        detachTowing.putExtra(ORIGIN, getIntent().getIntExtra(ORIGIN, 0));
                        startActivity(detachTowing);
                    } else {
                        Intent parkingLocation = new Intent(SelfReturnDamageActivity.this, SelfReturnParkingLocationActivity.class);
                        parkingLocation.putExtra(ORIGIN, getIntent().getIntExtra(ORIGIN, 0));
                        startActivity(parkingLocation);
                    }
                } else {
                    // Removes from the end only the pictures appended in this press; e.g. 3 before
                    // and 2 added removes indexes 4 then 3. The hold and decision flags set above
                    // are not reset.
                    while (pictureHolder.size() > initialPictureCount) {
                        pictureHolder.remove(pictureHolder.size() - 1);
                    }
                    // The message depends on the failure. An unanswered question for truck plus
                    // trailer or towing, or no answer at all, gives the questions error. An answer
                    // given without photos gives the picture validation message.
                    AlertDialog.Builder builder = new AlertDialog.Builder(SelfReturnDamageActivity.this,
                            R.style.AlertDialogTheme);
                    if (secondaryItem &&
                            (mDamageGroup.getCheckedRadioButtonId() == -1 || mSecondaryGroup.getCheckedRadioButtonId() == -1)) {
                        builder.setMessage(R.string.self_return_questions_error);
                    } else if (mDamageAnswerYes.isChecked() || mDamageAnswerNo.isChecked()) {
                        builder.setMessage(R.string.picture_validation);
                    } else {
                        builder.setMessage(R.string.self_return_questions_error);
                    }
                    // Both message variants only close on OK, leaving the user on this screen to
                    // answer or add photos.
                    builder.setCancelable(true);
                    builder.setPositiveButton(
                            R.string.self_return_okay,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });

                    AlertDialog alert = builder.create();
                    alert.show();
                }
            }
        });

        mTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The camera opens if at least one of the ten thumbnails is hidden, meaning a free
                // slot exists; with all ten visible the image-limit dialog shows instead.
                Boolean launchCamera = false;
                for (int i = 0; i != mImageViews.length; i++) {
                    if (mImageViews[i].getVisibility() != View.VISIBLE) {
                        launchCamera = true;
                    }
                }
                if (launchCamera) {
                    // The returned Uri stays pending until onActivityResult files it into a slot.
                    mCurrentUri = GenUtils.launchCamera(SelfReturnDamageActivity.this,
                            CAMERA_REQUEST);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(SelfReturnDamageActivity.this,
                            R.style.AlertDialogTheme);
                    builder.setMessage(R.string.image_limit);
                    builder.setCancelable(true);
                    builder.setPositiveButton(
                            R.string.self_return_okay,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });

                    AlertDialog alert = builder.create();
                    alert.show();
                }
            }
        });

        // One delete dialog serves all ten primary thumbnails; each thumbnail click replaces its
        // positive button, so Yes clears the slot that was tapped.
        AlertDialog deleteImage = new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setTitle(R.string.delete_image_title)
                .setMessage(R.string.delete_image_text)
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .create();

        for (int i = 0; i != mImageViews.length; i++) {
            String imageView = "imageView" + Integer.toString(i + 1);
            // Views are found by resource name, imageView1 through imageView10, hence i + 1; the
            // layout must define all ten because the result is used on the next line.
            int id = getResources().getIdentifier(imageView, "id", getPackageName());
            mImageViews[i] = (ImageView) findViewById(id);
            mImageViews[i].setVisibility(View.GONE);

            // finalI holds a copy of the loop index, since the changing loop variable cannot be
            // captured by the listeners.
            final int finalI = i;
            mImageViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteImage.setButton(AlertDialog.BUTTON_POSITIVE,
                            getResources().getString(R.string.yes),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    mImageViews[finalI].setImageDrawable(null);
                                    // For finalI 0 to 9 the chain clears exactly
                                    // mImageUri[finalI], so Continue no longer encodes that photo.
                                    if (finalI == 0) {
                                        mImageUri[0] = null;
                                    } else if (finalI == 1) {
                                        mImageUri[1] = null;
                                    } else if (finalI == 2) {
                                        mImageUri[2] = null;
                                    } else if (finalI == 3) {
                                        mImageUri[3] = null;
                                    } else if (finalI == 4) {
                                        mImageUri[4] = null;
                                    } else if (finalI == 5) {
                                        mImageUri[5] = null;
                                    } else if (finalI == 6) {
                                        mImageUri[6] = null;
                                    } else if (finalI == 7) {
                                        mImageUri[7] = null;
                                    } else if (finalI == 8) {
                                        mImageUri[8] = null;
                                    } else if (finalI == 9) {
                                        mImageUri[9] = null;
                                    }
                                    // Hiding the thumbnail is what lets the take-photo check and
                                    // onActivityResult treat the slot as free again.
                                    mImageViews[finalI].setVisibility(View.GONE);
                                }
                            });
                    deleteImage.show();
                }
            });
        }
        // Camera button and hint stay hidden until the primary Yes is clicked.
        mTakePhoto.setVisibility(View.GONE);
        imageHelp.setVisibility(View.GONE);
    }

    /**
     * Asks before leaving the return flow. Yes opens MainActivity or the contract details screen
     * with the activities above it cleared; No just closes the prompt.
     */
    private void showExitAlertDialog()
    {
        final AlertDialog.Builder builder = new AlertDialog.Builder(
                SelfReturnDamageActivity.this,
                R.style.AlertDialogTheme);
        builder.setMessage(
                getString(R.string.exit_prompt)
        );
        builder.setPositiveButton(getString(R.string.yes),
                new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        Intent greatExit;
                        Bundle bundle = new Bundle();
                        // Coming from the dashboard leads back to MainActivity with an empty
                        // bundle; any other origin value opens contract details keyed by the
                        // combined key built from the record's contract id.
                        if (getIntent().getIntExtra(ORIGIN, 0) == SelfReturnActivity.ORIGIN_DASHBOARD) {
                            greatExit = new Intent(SelfReturnDamageActivity.this, MainActivity.class);
                        } else {
                            greatExit = new Intent(SelfReturnDamageActivity.this, MyContractDetailsActivity.class);
                            bundle.putString("combinedKey", ContractUtils.getCombinedKey(mSelfReturn.getContractId()));
                        }
                        greatExit.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        greatExit.putExtras(bundle);
                        startActivity(greatExit);
                    }
                });
        builder.setNegativeButton(getString(R.string.no),
                new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        dialog.dismiss();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * The up/back button shows the same exit prompt as the toolbar home item.
     */
    @Override
    public void onBackAsUpButtonClick(View v)
    {
        showExitAlertDialog();
    }

    /**
     * Only the two camera request codes are handled; any other result does nothing here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CAMERA_REQUEST || requestCode == CAMERA_REQUEST_SECONDARY) {
            // The result needs RESULT_OK, since the photo is written to the pending Uri. A cancel
            // clears both pending Uris, so a stale one cannot be filed on a later result.
            if (resultCode == RESULT_OK) {
                // The primary pending Uri is checked first, so which array receives the photo
                // depends on which pending Uri is set, not on requestCode.
                if (mCurrentUri != null) {
                    // The photo goes to the lowest empty slot and is loaded into its thumbnail
                    // with Glide. E.g. with slots 0 to 2 filled and slot 1 deleted, the next photo
                    // fills slot 1. With no empty slot the pending Uri stays set.
                    for (int i = 0; i <= 9; i++) {
                        if (mImageUri[i] == null) {
                            mImageUri[i] = mCurrentUri;
                            mCurrentUri = null;
                            Glide.with(this).load(mImageUri[i]).into(mImageViews[i]);
                            mImageViews[i].setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                } else if (mSecondaryCurrentUri != null) {
                    // mSecondaryImageViews are filled by now, because a secondary pending Uri only
                    // comes from the button wired in displaySecondaryItems.
                    for (int i = 0; i <= 9; i++) {
                        if (mSecondaryUri[i] == null) {
                            mSecondaryUri[i] = mSecondaryCurrentUri;
                            mSecondaryCurrentUri = null;
                            Glide.with(this).load(mSecondaryUri[i]).into(mSecondaryImageViews[i]);
                            mSecondaryImageViews[i].setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                }
            } else {
                mCurrentUri = null;
                mSecondaryCurrentUri = null;
            }
        }
    }

    /**
     * Sets up the second question for a truck with a trailer or towing: shows its container,
     * rewords the primary question for the truck, and wires the secondary Yes/No, camera and
     * thumbnail-delete handlers.
     */
    public void displaySecondaryItems() {
        // Unhide relative layout for multiple items
        mSecondaryContainer.setVisibility(View.VISIBLE);
        mDamageText.setText(getString(R.string.truck_damage_question));
        // A trailer takes precedence: with both trailer and towing, the second question is about
        // the trailer.
        mSecondaryDamageText.setText(getString(mSelfReturn.isHasTrailer()
                ? R.string.trailer_damage_question : R.string.towing_damage_question));

        mSecondaryAnswerYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GenUtils.vibrationFeedback(getApplicationContext());
                mSecondaryImageContainer.setVisibility(View.VISIBLE);
                mSecondaryTakePhoto.setVisibility(View.VISIBLE);
                // The secondary answer sets the trailer damage flag whether the second item is a
                // trailer or towing.
                mSelfReturn.setIsTrailerDamaged(true);
                mSecondaryNote = mSecondaryDamageText.getText().toString() + " - "
                        + mSecondaryAnswerYes.getText().toString();
            }
        });

        mSecondaryAnswerNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GenUtils.vibrationFeedback(getApplicationContext());
                mSecondaryImageContainer.setVisibility(View.GONE);
                mSecondaryTakePhoto.setVisibility(View.GONE);
                mSelfReturn.setIsTrailerDamaged(false);
                mSecondaryNote = mSecondaryDamageText.getText().toString() + " - "
                        + mSecondaryAnswerNo.getText().toString();
            }
        });

        mSecondaryTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same free-slot test as the primary camera button, over the secondary thumbnails.
                Boolean launchCamera = false;
                for (int i = 0; i != mSecondaryImageViews.length; i++) {
                    if (mSecondaryImageViews[i].getVisibility() != View.VISIBLE) {
                        launchCamera = true;
                    }
                }
                if (launchCamera) {
                    mSecondaryCurrentUri = GenUtils.launchCamera(SelfReturnDamageActivity.this,
                            CAMERA_REQUEST_SECONDARY);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(SelfReturnDamageActivity.this,
                            R.style.AlertDialogTheme);
                    builder.setMessage(R.string.image_limit);
                    builder.setCancelable(true);
                    builder.setPositiveButton(
                            R.string.self_return_okay,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });

                    AlertDialog alert = builder.create();
                    alert.show();
                }
            }
        });

        // A separate shared delete dialog for the secondary thumbnails, reused the same way as the
        // primary one.
        AlertDialog deleteImage = new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setTitle(R.string.delete_image_title)
                .setMessage(R.string.delete_image_text)
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .create();

        // Ten secondary slots, found by the names secondary_imageView1 to secondary_imageView10
        // and hidden until a photo is filed.
        for (int i = 0; i != mImageViews.length; i++) {
            String imageView = "secondary_imageView" + Integer.toString(i + 1);
            int id = getResources().getIdentifier(imageView, "id", getPackageName());
            mSecondaryImageViews[i] = (ImageView) findViewById(id);
            mSecondaryImageViews[i].setVisibility(View.GONE);

            final int finalI = i;
            mSecondaryImageViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteImage.setButton(AlertDialog.BUTTON_POSITIVE,
                            getResources().getString(R.string.yes),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    mSecondaryImageViews[finalI].setImageDrawable(null);
                                    // For finalI 0 to 9 this clears exactly mSecondaryUri[finalI],
                                    // removing that photo from what Continue encodes.
                                    if (finalI == 0) {
                                        mSecondaryUri[0] = null;
                                    } else if (finalI == 1) {
                                        mSecondaryUri[1] = null;
                                    } else if (finalI == 2) {
                                        mSecondaryUri[2] = null;
                                    } else if (finalI == 3) {
                                        mSecondaryUri[3] = null;
                                    } else if (finalI == 4) {
                                        mSecondaryUri[4] = null;
                                    } else if (finalI == 5) {
                                        mSecondaryUri[5] = null;
                                    } else if (finalI == 6) {
                                        mSecondaryUri[6] = null;
                                    } else if (finalI == 7) {
                                        mSecondaryUri[7] = null;
                                    } else if (finalI == 8) {
                                        mSecondaryUri[8] = null;
                                    } else if (finalI == 9) {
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // The camera is relaunched for the matching group only when exactly two results arrive and
        // both are granted; otherwise the pending Uri keeps its earlier value. Other codes go to
        // super.
        switch(requestCode) {
            case CAMERA_REQUEST:
                if(grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    mCurrentUri = GenUtils.launchCamera(this,
                            requestCode);
                }
                break;
            case CAMERA_REQUEST_SECONDARY:
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    mSecondaryCurrentUri = GenUtils.launchCamera(this,
                            requestCode);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        // The toolbar home arrow shows the exit prompt and consumes the event instead of
        // navigating up.
        if (id == android.R.id.home) {
            showExitAlertDialog();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Fills the step indicator: hides unused boxes, highlights boxes 2 up to the current step,
     * writes the step line, and labels the photo buttons for the equipment mix.
     */
    private void setSteps() {
        // Step indicator views
        View step2 = findViewById(R.id.step2);
        View step3 = findViewById(R.id.step3);
        View step4 = findViewById(R.id.step4);
        View step5 = findViewById(R.id.step5);
        View step6 = findViewById(R.id.step6);
        View step7 = findViewById(R.id.step7);

        // Hide steps if less then 7 steps
        if (mSelfReturn.getStepsAmount() == 5) {
            // A total of 5 hides boxes 6 and 7 and a total of 6 hides box 7; any other total
            // leaves all boxes shown.
            step6.setVisibility(View.GONE);
            step7.setVisibility(View.GONE);
        } else if (mSelfReturn.getStepsAmount() == 6) {
            step7.setVisibility(View.GONE);
        }

        // Update label of current view
        if (mSelfReturn.isHasTruck() && !mSelfReturn.isHasTrailer()
                && !mSelfReturn.isHasTowing()) {
            // Truck only: this is step 4, or step 5 when a dolly or pad rack is present without a
            // move deal. E.g. total 6 with a dolly and no move deal reads as the step label, 5,
            // the of label, then 6.
            int stepCount = 4;
            mTakePhoto.setText(getString(R.string.truck_damage_photo));
            if ((mSelfReturn.isHasDolly() || mSelfReturn.isHasPadRack()) && !mSelfReturn.isHasMoveDeal()) {
                stepCount = 5;
                step2.setBackgroundResource(R.drawable.selected_item_rectangle);
                step3.setBackgroundResource(R.drawable.selected_item_rectangle);
                step4.setBackgroundResource(R.drawable.selected_item_rectangle);
                step5.setBackgroundResource(R.drawable.selected_item_rectangle);
            } else {
                step2.setBackgroundResource(R.drawable.selected_item_rectangle);
                step3.setBackgroundResource(R.drawable.selected_item_rectangle);
                step4.setBackgroundResource(R.drawable.selected_item_rectangle);
            }
            mStepCounter.setText(getString(R.string.step) + " " + stepCount
                    + " " + getString(R.string.of) + " " + mSelfReturn.getStepsAmount());
        } else if (mSelfReturn.isHasTruck() && mSelfReturn.isHasTrailer()) {
            // Truck plus trailer, which also catches truck plus trailer plus towing, uses the same
            // step rule and labels the secondary button for trailer photos.
            int stepCount = 4;
            mTakePhoto.setText(getString(R.string.truck_damage_photo));
            mSecondaryTakePhoto.setText(getString(R.string.trailer_damage_photo));
            if ((mSelfReturn.isHasDolly() || mSelfReturn.isHasPadRack()) && !mSelfReturn.isHasMoveDeal()) {
                stepCount = 5;
                step2.setBackgroundResource(R.drawable.selected_item_rectangle);
                step3.setBackgroundResource(R.drawable.selected_item_rectangle);
                step4.setBackgroundResource(R.drawable.selected_item_rectangle);
                step5.setBackgroundResource(R.drawable.selected_item_rectangle);
            } else {
                step2.setBackgroundResource(R.drawable.selected_item_rectangle);
                step3.setBackgroundResource(R.drawable.selected_item_rectangle);
                step4.setBackgroundResource(R.drawable.selected_item_rectangle);
            }
            mStepCounter.setText(getString(R.string.step) + " " + stepCount
                    + " " + getString(R.string.of) + " " + mSelfReturn.getStepsAmount());
        } else if (mSelfReturn.isHasTruck() && mSelfReturn.isHasTowing()) {
            int stepCount = 4;
            mTakePhoto.setText(getString(R.string.truck_damage_photo));
            // Truck plus towing without a trailer: same step rule, with the secondary button
            // labelled for towing photos.
            mSecondaryTakePhoto.setText(getString(R.string.towing_damage_photos));
            if ((mSelfReturn.isHasDolly() || mSelfReturn.isHasPadRack()) && !mSelfReturn.isHasMoveDeal()) {
                stepCount = 5;
                step2.setBackgroundResource(R.drawable.selected_item_rectangle);
                step3.setBackgroundResource(R.drawable.selected_item_rectangle);
                step4.setBackgroundResource(R.drawable.selected_item_rectangle);
                step5.setBackgroundResource(R.drawable.selected_item_rectangle);
            } else {
                step2.setBackgroundResource(R.drawable.selected_item_rectangle);
                step3.setBackgroundResource(R.drawable.selected_item_rectangle);
                step4.setBackgroundResource(R.drawable.selected_item_rectangle);
            }
            mStepCounter.setText(getString(R.string.step) + " " + stepCount
                    + " " + getString(R.string.of) + " " + mSelfReturn.getStepsAmount());
        } else if (mSelfReturn.isHasTrailer()) {
            // Trailer without truck is step 3 with boxes 2 and 3 highlighted. When none of truck,
            // trailer or towing is set, neither the labels nor the counter are changed.
            mTakePhoto.setText(getString(R.string.trailer_damage_photo));
            step2.setBackgroundResource(R.drawable.selected_item_rectangle);
            step3.setBackgroundResource(R.drawable.selected_item_rectangle);
            mStepCounter.setText(getString(R.string.step) + " 3 "
                    + getString(R.string.of) + " " + mSelfReturn.getStepsAmount());
        } else if (mSelfReturn.isHasTowing()) {
            // Towing without truck or trailer is step 2, with only box 2 highlighted.
            mTakePhoto.setText(getString(R.string.towing_damage_photos));
            step2.setBackgroundResource(R.drawable.selected_item_rectangle);
            mStepCounter.setText(getString(R.string.step) + " 2 "
                    + getString(R.string.of) + " " + mSelfReturn.getStepsAmount());
        }
    }
}
