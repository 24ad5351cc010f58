/*
 * Collects the return odometer reading, the fuel level and up to three dashboard photos for the
 * self-return record that SelfReturnRepository hands back, then uploads the photos and opens the
 * next screen. onCreate wires every listener. The odometer field is checked when it loses focus,
 * which sets mOdometerCheck and the miles-traveled label. The fuel bar snaps to sixteenths of a
 * tank, sets mFuelValue and colors itself against the pickup level. Photos go through the camera
 * app into a FileProvider URI held in mCurrentUri, and onActivityResult puts each into the first
 * free of three slots. The continue button clears focus so the check runs, copies the readings and
 * photos into the record, stores it, and starts one upload per photo, with nextStep choosing the
 * following screen.
 */
package com.cyvalia.uh2.selfreturn;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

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
import com.cyvalia.uh2.utils.SelfReturnValidations;

import io.realm.RealmList;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * getToken, showCenteredProgressBar and hideCenteredProgressBar, used by the continue button, are
 * inherited; nextStep passes this screen's origin extra on to whichever screen follows.
 */
public class SelfReturnMilesAndFuelActivity extends FenvoTorAppBarActivity {

    private static final String FUEL_VALUE = "fuel_value";
    private static final String ODOMETER_VALUE = "odometer_value";
    private EditText mOdometer;
    private TextView mFuelLevel, mPhotoError;
    private TextView mMilesTraveled, mStepCounter;
    private TextView mOdometerIn, mOdometerOutView;
    private TextView mOdometerWarning, mFuelWarning;
    /**
     * The record being edited. Nearly every listener reads it, and onResume replaces it with the
     * object the repository returns, so listeners read the field each time instead of keeping
     * their own reference.
     */
    private SelfReturn mSelfReturn;
    private Animation mSlideDownAnim, mSlideUpAnim;
    /**
     * Where the camera app was told to write the pending photo. It is set just before the capture
     * intent starts and cleared once onActivityResult files the photo into a slot or the capture
     * fails; a result that arrives while it is null is ignored.
     */
    private Uri mCurrentUri = null;
    private ImageView mImageView1, mImageView2, mImageView3;
    /**
     * Photo slots, filled in order 1, 2, 3 by onActivityResult and emptied by the delete dialog. A
     * null URI marks a free slot, and on continue the slot number, not the order of filling,
     * decides the picture id.
     */
    private Uri mImageUri1, mImageUri2, mImageUri3;
    /**
     * Request code on the capture intent, so onActivityResult can pick out its own result.
     */
    private static final int CAMERA_REQUEST = 2;
    private SeekBar mFuelBar;
    /**
     * Fuel level as a fraction of a tank, 0 for empty to 1 for full; written by the fuel bar
     * callback and copied into the record on continue.
     */
    private float mFuelValue;
    /**
     * Odometer and fuel readings at pickup, read from the record at the end of onCreate; mFuelOut
     * is the baseline the fuel bar compares against.
     */
    private double mOdometerOut, mFuelOut;
    /**
     * True only after the focus listener accepts the odometer text, with or without a warning;
     * while it is false, continue neither saves the readings nor uploads.
     */
    private boolean mOdometerCheck = false;
    /**
     * True when the chosen fuel level is below mFuelOut. The sense is the reverse of
     * mOdometerCheck: true here means a warning is due, and the slide-up handler hides the fuel
     * warning only while it is false.
     */
    private boolean mFuelCheck = false;


    /**
     * Loads the record, looks up the views and wires every listener; the fuel bar is positioned
     * last, once the rest of the setup is done.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first, because the findViewById calls below rely on the layout being in place once
        // it returns.
        super.onCreate(savedInstanceState);

        mSelfReturn = SelfReturnRepository.getUnmanagedSelfReturn();
        // Without a record there is nothing to edit, so the user goes back to MainActivity with
        // the activities above it cleared. The early return matters because every later step reads
        // mSelfReturn.
        if (mSelfReturn == null) {
            Toast.makeText(this, R.string.error_unexpected_try_again, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
            return;
        }

        mStepCounter = findViewById(R.id.step_counter);
        // Needs mStepCounter, assigned just above, and the loaded record, since setSteps writes
        // the step text into that label.
        setSteps();

        // slide_down brings a warning into view; slide_up takes it out, and the listener below
        // then hides the view when the animation ends.
        mSlideDownAnim = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        mSlideUpAnim = AnimationUtils.loadAnimation(this, R.anim.slide_up);

        // Both the odometer and the fuel warnings use this slide-up animation, so its end handler
        // checks both. The warning fields are assigned further down; the handler only runs when an
        // animation ends, after onCreate has set them.
        mSlideUpAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Hides the odometer warning only while it is showing and the reading has been
                // accepted, and also clears any error left on the input field.
                if (mOdometerWarning.getVisibility() == View.VISIBLE && mOdometerCheck) {
                    mOdometerWarning.setVisibility(View.GONE);
                    mOdometer.setError(null);
                    mOdometerWarning.setText(null);
                }

                // mFuelCheck false means the level is at or above the pickup level, so no fuel
                // warning is due.
                if (!mFuelCheck) {
                    mFuelWarning.setVisibility(View.GONE);
                }
            }
        });

        mOdometerWarning = findViewById(R.id.odometer_warning);
        mOdometerOutView = findViewById(R.id.odometer_out_miles);
        mOdometerIn = findViewById(R.id.odometer_in_miles);
        mMilesTraveled = findViewById(R.id.miles_traveled_miles);
        mFuelWarning = findViewById(R.id.fuel_warning);
        TextView mTakePhotoText = findViewById(R.id.take_photo_text);
        mPhotoError = findViewById(R.id.photo_error);

        mFuelLevel = findViewById(R.id.fuel_level);

        // Shows the pickup reading with its decimal part, such as 12345.0; for whole-number
        // odometers the branch below replaces it.
        mOdometerOutView.setText(Double.toString(mSelfReturn.getOdometerOut()));

        // Shows the pickup fuel level as a decimal for now; the bar callback fired at the end of
        // onCreate replaces it with a fraction or with the full or empty label.
        mFuelLevel.setText(Double.toString(mSelfReturn.getFuelOut()));

        mOdometer = findViewById(R.id.odometer_input);
        // Must run before the decimal check below, because it sets the record's decimal-odometer
        // flag and the input font from the equipment model, suffix and year.
        getOdometerType();

        // Whole-number odometers show the pickup reading truncated, so 12345.9 becomes 12345, and
        // the keyboard is limited to digits. The miles-traveled sums later parse this label as an
        // int, so they depend on this form.
        if (!mSelfReturn.isHasDecimalOdometer()) {
            mOdometerOutView.setText(Integer.toString((int) mSelfReturn.getOdometerOut()));
            mOdometer.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // Allows up to eight whole digits and one decimal digit; DecimalDigitsInputFilter shows
        // how each edit is judged.
        mOdometer.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(8,1)});

        mOdometer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cursor is hidden again when the keyboard's done action fires.
                mOdometer.setCursorVisible(true);
            }
        });


        mOdometer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done clears focus, which fires the focus listener below and so checks the
                // reading. Returning false leaves the action unconsumed, so the default done
                // handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mOdometer.clearFocus();
                    mOdometer.setCursorVisible(false);
                }
                return false;
            }
        });

        mOdometer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The check runs only when the field loses focus, never on each keystroke.
                if (!hasFocus) {
                    if (mOdometer.getText().toString().isEmpty()) {
                        mOdometer.setError(getResources().getString(R.string.empty_miles));
                        mOdometerCheck = false;
                    } else {
                        // checkTraveledMiles compares the entry with the pickup reading and
                        // returns a code. Codes -1, 3 and 4 accept the reading, with 3 and 4
                        // adding a warning; 0, 1 and 2 reject it with an error on the field. Any
                        // other code matches no case and leaves the earlier state as it was.
                        switch (SelfReturnValidations.checkTraveledMiles(mSelfReturn.getOdometerOut(), mOdometer.getText().toString())) {
                            case -1:
                                // A plain acceptance slides the warning away. mOdometerCheck is
                                // set on the next line, before the animation ends, so the shared
                                // end handler hides the warning and clears the error.
                                mOdometerWarning.startAnimation(mSlideUpAnim);
                                mOdometerCheck = true;

                                // Copies the entry to the return-reading label and works out miles
                                // traveled from the two labels. Whole numbers: 12400 minus 12345
                                // gives 55. Decimal: 12400.5 minus 12345.0 gives 55.5, formatted
                                // to one place in the default locale.
                                mOdometerIn.setText(mOdometer.getText());
                                if (!mSelfReturn.isHasDecimalOdometer()) {
                                    int miles = Integer.parseInt(mOdometerIn.getText().toString()) - Integer.parseInt(mOdometerOutView.getText().toString());
                                    mMilesTraveled.setText(Integer.toString(miles));
                                } else {
                                    double miles = Double.parseDouble(mOdometerIn.getText().toString()) - Double.parseDouble(mOdometerOutView.getText().toString());
                                    mMilesTraveled.setText(String.format("%.1f", miles));
                                }
                                break;
                            case 0:
                                // INVISIBLE rather than GONE keeps the warning's space in the
                                // layout while the error is shown on the input itself.
                                mOdometerWarning.setVisibility(View.INVISIBLE);
                                mOdometer.setError(getResources().getString(R.string.less_than_zero));
                                mOdometerWarning.setText(null);
                                mOdometerCheck = false;
                                break;
                            case 1:
                                mOdometerWarning.setVisibility(View.INVISIBLE);
                                mOdometer.setError(getResources().getString(R.string.more_than_limit));
                                mOdometerWarning.setText(null);
                                mOdometerCheck = false;
                                break;
                            case 2:
                                mOdometerWarning.setVisibility(View.INVISIBLE);
                                mOdometer.setError(getString(R.string.decimal_value));
                                mOdometerWarning.setText(null);
                                mOdometerCheck = false;
                                break;
                            case 3:
                                // Accepts the reading with a caution: the warning is made visible,
                                // slides down with the less_than_five text, and the miles label is
                                // updated as in the plain case.
                                mOdometerWarning.setVisibility(View.VISIBLE);
                                mOdometerWarning.startAnimation(mSlideDownAnim);
                                mOdometerWarning.setText(getResources().getString(R.string.less_than_five));
                                mOdometerCheck = true;

                                mOdometerIn.setText(mOdometer.getText());
                                if (!mSelfReturn.isHasDecimalOdometer()) {
                                    int miles = Integer.parseInt(mOdometerIn.getText().toString()) - Integer.parseInt(mOdometerOutView.getText().toString());
                                    mMilesTraveled.setText(Integer.toString(miles));
                                } else {
                                    double miles = Double.parseDouble(mOdometerIn.getText().toString()) - Double.parseDouble(mOdometerOutView.getText().toString());
                                    mMilesTraveled.setText(String.format("%.1f", miles));
                                }
                                break;
                            case 4:
                                // Same as case 3, but with the more_than_five_thousand text.
                                mOdometerWarning.setVisibility(View.VISIBLE);
                                mOdometerWarning.startAnimation(mSlideDownAnim);
                                mOdometerWarning.setText(getResources().getString(R.string.more_than_five_thousand));
                                mOdometerCheck = true;

                                mOdometerIn.setText(mOdometer.getText());
                                if (!mSelfReturn.isHasDecimalOdometer()) {
                                    int miles = Integer.parseInt(mOdometerIn.getText().toString()) - Integer.parseInt(mOdometerOutView.getText().toString());
                                    mMilesTraveled.setText(Integer.toString(miles));
                                } else {
                                    double miles = Double.parseDouble(mOdometerIn.getText().toString()) - Double.parseDouble(mOdometerOutView.getText().toString());
                                    mMilesTraveled.setText(String.format("%.1f", miles));
                                }
                                break;
                        }
                    }
                }
            }
        });

        mTakePhotoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The three thumbnails' visibility stands for slot use. The delete dialog and
                // onActivityResult change a view and its URI together, so this check agrees with
                // the URI checks elsewhere.
                if (mImageView1.getVisibility() == View.VISIBLE &&
                        mImageView2.getVisibility() == View.VISIBLE &&
                        mImageView3.getVisibility() == View.VISIBLE) {
                    // We've already got three images. No more.
                    AlertDialog.Builder builder = new AlertDialog.Builder(SelfReturnMilesAndFuelActivity.this, R.style.AlertDialogTheme);
                    builder.setMessage(R.string.self_return_image_limit_miles)
                            .setCancelable(true)
                            .setPositiveButton(R.string.self_return_okay, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();

                } else {
                    // Starting a capture clears the no-photo error left by an earlier continue.
                    mPhotoError.setVisibility(View.GONE);

                    Intent capturePhotoIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);

                    // The URI is kept because the camera app writes the full image there, and
                    // onActivityResult finds the image through mCurrentUri rather than through the
                    // returned intent. If no file could be made, it is null and the result is
                    // ignored later.
                    mCurrentUri = getOutputMediaFileUri(SelfReturnMilesAndFuelActivity.this);
                    capturePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCurrentUri);
                    startActivityForResult(capturePhotoIntent, CAMERA_REQUEST);
                }
            }
        });

        // All three thumbnails share one dialog. Each tap rebinds the positive button to clear the
        // slot just tapped, so the button acts on the most recent tap.
        final AlertDialog deleteImage = new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setTitle(R.string.delete_image_title)
                .setMessage(R.string.delete_image_text)
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();


        mImageView1 = findViewById(R.id.imageView1);
        mImageView1.setVisibility(View.GONE);
        if (mImageView1 != null) {
            mImageView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the URI as well as the view frees the slot, so the next photo taken
                    // fills slot 1 again and gets picture id 0 on continue.
                    deleteImage.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.yes),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    mImageView1.setImageDrawable(null);
                                    mImageUri1 = null;
                                    mImageView1.setVisibility(View.GONE);
                                }
                            });
                    deleteImage.show();
                }
            });
        }
        mImageView2 = findViewById(R.id.imageView2);
        mImageView2.setVisibility(View.GONE);
        mImageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same delete behaviour as slot 1, for the slot whose photo gets picture id 1.
                deleteImage.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.yes),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                mImageView2.setImageDrawable(null);
                                mImageUri2 = null;
                                mImageView2.setVisibility(View.GONE);
                            }
                        });
                deleteImage.show();
            }
        });
        mImageView3 = findViewById(R.id.imageView3);
        mImageView3.setVisibility(View.GONE);
        mImageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteImage.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.yes),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                mImageView3.setImageDrawable(null);
                                mImageUri3 = null;
                                mImageView3.setVisibility(View.GONE);
                            }
                        });
                deleteImage.show();
            }
        });

        TextView imageHelpText = findViewById(R.id.image_help_text);

        imageHelpText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the title and the equipment category, model code, year and make to the
                // hint fragment as arguments; the tag string is only the fragment manager's name
                // for it.
                HintImageDialogFragment newFragment = new HintImageDialogFragment();
                Bundle args = new Bundle();
                args.putInt(HintImageDialogFragment.ARG_TITLE_RES_ID, R.string.popup_dashboard_title);
                args.putInt("ARG_TYPE", 0);

                args.putInt("ARG_CATEGORY", mSelfReturn.getEquipmentModelCategoryCode());
                args.putString("ARG_MODEL", mSelfReturn.getEquipmentModelCode());
                args.putInt("ARG_YEAR", mSelfReturn.getEquipmentModelYear());
                args.putString("ARG_MAKE", mSelfReturn.getEquipmentMake());

                newFragment.setArguments(args);

                newFragment.show(getSupportFragmentManager(), "Taking a dashboard Photo");
            }
        });

        mFuelBar = findViewById(R.id.seekBar);

        // With 16 steps, each step of the bar is one sixteenth of a tank and interval works out to
        // 1; the divider ticks sized in setSeekBar line up with these steps.
        int accuracy = 16;
        final int interval = accuracy / 16;

        mFuelBar.setMax(accuracy);

        mFuelBar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {


                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                        // Only changes made by the user go through handleSeekBarChanged;
                        // programmatic changes, such as those at the end of onCreate, skip it.
                        if (fromUser) {
                            handleSeekBarChanged(progress);
                        }

                        // Ensure that the value is a multiple of interval
                        int newProgress = progress / interval;
                        Math.round(newProgress);
                        newProgress *= interval;
                        // Setting the same progress back does not fire this callback again,
                        // because the bar only reports changes.
                        mFuelBar.setProgress(newProgress);


                        // Turns steps into a tank fraction: progress 12 gives 12 / 16 = 0.75.
                        mFuelValue = (float) newProgress / 16;

                        // Compares the level with the pickup level: red with mFuelCheck true when
                        // lower, green otherwise. onStopTrackingTouch uses the same comparison to
                        // show or hide the warning.
                        if (mFuelValue < mFuelOut) {
                            //Chose a Negative Color
                            mFuelBar.getProgressDrawable().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
                            mFuelBar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
                            mFuelCheck = true;

                        } else {
                            //Choose the cool green one
                            mFuelBar.getProgressDrawable().setColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN);
                            mFuelBar.getThumb().setColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN);
                            mFuelCheck = false;
                        }

                        // convertToFraction turns 1.0 into 1/1 and 0.0 into 0/1, which show as the
                        // full and empty labels; every other step shows a reduced fraction such as
                        // 3/4 or 5/16.
                        if (convertToFraction(mFuelValue).equals("1/1")) {
                            mFuelLevel.setText(getString(R.string.full_text));
                        } else if (convertToFraction(mFuelValue).equals("0/1")) {
                            mFuelLevel.setText(getString(R.string.empty_text));
                        } else {
                            mFuelLevel.setText(convertToFraction(mFuelValue));
                        }
                    }

                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    public void onStopTrackingTouch(SeekBar seekBar) {

                        // Logs the thumb's pixel position. With a width of 340 and 20 of padding
                        // on each side, w is 300, and progress 8 of 16 gives 20 + 300 * 8 / 16 =
                        // 170; multiplying before dividing keeps integer precision.
                        int w = seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight();
                        int pos = seekBar.getPaddingLeft() + w * seekBar.getProgress() / seekBar.getMax();
                        GenUtils.logD("TAG", "POS: " + pos);


                        GenUtils.logD("TAG", "POS: " + seekBar.getProgress());

                        // Warn for negative fuel

                        if (mFuelValue < mFuelOut) {
                            //set warning text
                            mFuelWarning.setText(getResources().getString(R.string.less_fuel));
                            // Made visible before it slides down, because an earlier slide-up may
                            // have left the view GONE.
                            mFuelWarning.setVisibility(View.VISIBLE);
                            mFuelWarning.startAnimation(mSlideDownAnim);


                        } else {

                            // mFuelCheck is false on this path, so the slide-up end handler hides
                            // the fuel warning.
                            mFuelWarning.startAnimation(mSlideUpAnim);
                        }
                    }


                });

        Button continueButton = findViewById(R.id.continue_button);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing focus fires the odometer focus listener straight away, so an entry
                // typed but never confirmed is checked and mOdometerCheck is current before it is
                // read. If the field was not focused, nothing happens and the earlier result
                // stands.
                mOdometer.clearFocus();


                if (mOdometerCheck) {
                    GenUtils.logD("MilesAndFuel", "All set, send them on their way");
                    // Parses the raw text as a double, which handles both whole and decimal
                    // entries: 12400 becomes 12400.0.
                    mSelfReturn.setOdometerIn(Double.parseDouble(mOdometer.getText().toString()));
                    GenUtils.logD("MilesAndFuel", "Fuel Value: " + mFuelValue);
                    // This is the bar's sixteenth if the user moved the bar, or else the exact
                    // pickup level set at the end of onCreate.
                    mSelfReturn.setFuelIn(mFuelValue);


                }

                // Picture ids 0 to 2 follow the slot, not the count, so deleting the first photo
                // leaves ids 1 and 2. A slot whose image cannot be read stops here with a message,
                // so the user can retake it.
                RealmList<Picture> picturesList = new RealmList<>();

                // Builds the slot-1 Picture with a fixed name, the user's location from the
                // record, and a timestamp taken when continue is pressed rather than when the
                // photo was taken.
                if (mImageUri1 != null) {
                    try {
                        String base64String = SelfReturn.getImageBase64String(SelfReturnMilesAndFuelActivity.this, mImageUri1);
                        final Picture picture = new Picture();
                        picture.setName("Dashboard-1");
                        picture.setDescription("Dashboard-1");
                        picture.setOriginalFileName("Dashboard-1");
                        // Stores the MIME type that the content resolver reports for the URI, such
                        // as image/jpeg, in the file extension field.
                        picture.setFileExtension(getContentResolver().getType(mImageUri1));
                        picture.setTags(null);
                        picture.setLatitude(mSelfReturn.getUserLatitude());
                        picture.setLongitude(mSelfReturn.getUserLongitude());
                        picture.setDateCreated(GenUtils.convertToFenvoTorTimestamp(System.currentTimeMillis()));
                        picture.setPictureId(0);
                        picture.setPictureUri(mImageUri1.toString());
                        picture.setEncodedImage(base64String); // so we have it right here in case we need it later
                        picture.setTypeCode(11);
                        picturesList.add(picture);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(SelfReturnMilesAndFuelActivity.this, R.string.error_unexpected_try_again, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // Slot 2 follows the same steps with the name Dashboard-2.
                if (mImageUri2 != null) {
                    try {
                        String base64String = SelfReturn.getImageBase64String(SelfReturnMilesAndFuelActivity.this, mImageUri2);
                        final Picture picture = new Picture();
                        picture.setName("Dashboard-2");
                        picture.setDescription("Dashboard-2");
                        picture.setOriginalFileName("Dashboard-2");
                        picture.setFileExtension(getContentResolver().getType(mImageUri2));
                        picture.setTags(null);
                        picture.setLatitude(mSelfReturn.getUserLatitude());
                        picture.setLongitude(mSelfReturn.getUserLongitude());
                        picture.setDateCreated(GenUtils.convertToFenvoTorTimestamp(System.currentTimeMillis()));
                        picture.setPictureId(1);
                        picture.setPictureUri(mImageUri2.toString());
                        picture.setEncodedImage(base64String); // so we have it right here in case we need it later
                        picture.setTypeCode(11);
                        picturesList.add(picture);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(SelfReturnMilesAndFuelActivity.this, R.string.error_unexpected_try_again, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // Slot 3 follows the same steps with the name Dashboard-3.
                if (mImageUri3 != null) {
                    try {
                        String base64String = SelfReturn.getImageBase64String(SelfReturnMilesAndFuelActivity.this, mImageUri3);
                        final Picture picture = new Picture();
                        picture.setName("Dashboard-3");
                        picture.setDescription("Dashboard-3");
                        picture.setOriginalFileName("Dashboard-3");
                        picture.setFileExtension(getContentResolver().getType(mImageUri3));
                        picture.setTags(null);
                        picture.setLatitude(mSelfReturn.getUserLatitude());
                        picture.setLongitude(mSelfReturn.getUserLongitude());
                        picture.setDateCreated(GenUtils.convertToFenvoTorTimestamp(System.currentTimeMillis()));
                        picture.setPictureId(2);
                        picture.setPictureUri(mImageUri3.toString());
                        picture.setEncodedImage(base64String); // so we have it right here in case we need it later
                        picture.setTypeCode(11);
                        picturesList.add(picture);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(SelfReturnMilesAndFuelActivity.this, R.string.error_unexpected_try_again, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // Reached on every press where all photos were read, so the record holds the
                // current photo set even when the check below stops the upload.
                mSelfReturn.setPictures(picturesList);

                // Uploading needs an accepted odometer reading and at least one photo.
                if (mOdometerCheck && (mImageUri1 != null || mImageUri2 != null || mImageUri3 != null)) {
                    mSelfReturn.setPictures(picturesList);

                    // The first equipment entry gets the same odometer and fuel values as the
                    // record itself.
                    mSelfReturn.getEquipments().get(0).setOdometer(Double.parseDouble(mOdometer.getText().toString()));

                    mSelfReturn.getEquipments().get(0).setFuelLevel(mFuelValue);

                    // Stored before the uploads start, so the readings and pictures are in the
                    // repository whatever the uploads later report.
                    SelfReturnRepository.storeSelfReturn(mSelfReturn);

                    showCenteredProgressBar(getString(R.string.uploading_photos));
                    // A one-element array gives the anonymous listeners a flag they can change. It
                    // is declared outside the loop, so all the pictures' listeners share one flag,
                    // and the first completion from any upload moves the flow on.
                    final boolean[] done = {false};
                    for (int i = 0; i < mSelfReturn.getPictures().size(); i++) {
                        // Each picture gets its own upload with its own listener. The upload
                        // process may report completion more than once, so only the first report
                        // hides the progress bar and calls nextStep.
                        ImageUploadListener listener = new ImageUploadListener() {
                            @Override
                            public void onCompleted() {
                                if (!done[0]) {
                                    done[0] = true;
                                    hideCenteredProgressBar();
                                    nextStep();
                                }
                            }

                            @Override
                            public void onFailed() {
                                hideCenteredProgressBar();
                                Toast.makeText(SelfReturnMilesAndFuelActivity.this, R.string.error_unexpected_try_again, Toast.LENGTH_SHORT).show();
                            }
                        };
                        SelfReturnUploadMediaProcess task = new SelfReturnUploadMediaProcess();
                        // Each picture is handed to its own task together with the inherited token
                        // and its own listener.
                        task.createTask(getToken(), mSelfReturn.getPictures().get(i), listener);
                    }

                } else if (mImageUri1 == null && mImageUri2 == null && mImageUri3 == null) {
                    // Shown only when no slot holds a photo; starting a capture hides it again.
                    mPhotoError.setVisibility(View.VISIBLE);
                }
            }
        });

        if (mSelfReturn != null) {
            // The pickup values are read before the bar is positioned, because the progress
            // callback compares against mFuelOut.
            mOdometerOut = mSelfReturn.getOdometerOut();
            mFuelOut = mSelfReturn.getFuelOut();

            // Fuel out is a fraction of a tank, so 0.5 becomes progress 8. The cast truncates, so
            // 0.7 becomes 11.
            // Starting from full makes the callback run even when the target equals the current
            // progress.
            mFuelBar.setProgress(mFuelBar.getMax());
            mFuelBar.setProgress((int) (mFuelOut * 16));

            // Keeps the exact pickup level rather than the snapped step, so 0.7 stays 0.7 while
            // the bar shows 11/16; continue saves this value unless the user moves the bar.
            mFuelValue = (float) mFuelOut;


            GenUtils.logD("MilesAndFuel", "Original Odometer: " + mOdometerOut + " Original Fuel Level: " + mFuelOut + " SeekBar: " + (int) (mFuelOut * 100));

        }
    }

    //<editor-fold desc="Override & Protected Methods">
    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_self_return_miles_and_fuel;

    }

    @Override
    protected int getUnderToolbarLayoutResId() {
        return 0;
    }

    @Override
    protected CharSequence getHeader() {
        return null;
    }

    @Override
    protected String getCustomTitle() {
        return null;
    }

    @Override
    protected boolean displayFenvotorLogo() {
        return true;
    }

    @Override
    protected boolean showSignInOption() {
        return false;
    }

    @Override
    protected boolean suppressFooter() {
        return true;
    }

    @Override
    protected boolean suppressUpButton() {
        return false;
    }

    @Override
    protected CharSequence getBackAsUpButtonText() {
        // The back-as-up button is labeled cancel, and tapping it asks for confirmation through
        // showExitAlertDialog.
        return getString(R.string.cancel);
    }


    @Override
    public void executeTokenTask(String userName, String password) {

    }

    @Override
    public void onFetchTokenFailed() {

    }

    @Override
    public void onBackAsUpButtonClick(View view) {
        showExitAlertDialog();
    }

    /**
     * onProgressChanged calls this only for changes made by the user; it is protected, so a
     * subclass can replace it.
     */
    protected void handleSeekBarChanged(int progress) {
        mFuelValue = (float)progress / 100;
    }


    /**
     * Judges each edit by the text already in the field (dest), not by the characters being added.
     * Returning an empty string drops the incoming characters; returning null keeps them.
     */
    private class DecimalDigitsInputFilter implements InputFilter {

        Pattern mPattern;

        DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
            // With (8, 1), the pattern accepts up to seven digits optionally followed by a point
            // with no digits, or an empty string, or a lone point. Because the check uses the text
            // before the edit, 1234567 accepts one more digit to make eight, 12345678 refuses
            // more, and 123. accepts one decimal digit, after which 123.5 refuses more.
            mPattern = Pattern.compile("[0-9]{0," + (digitsBeforeZero - 1) + "}+((\\.[0-9]{0," + (digitsAfterZero - 1) + "})?)||(\\.)?");
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // A deletion passes an empty source, so even when the check fails, replacing it with
            // an empty string still lets the characters be removed.
            Matcher matcher = mPattern.matcher(dest);
            if (!matcher.matches())
                return "";
            return null;
        }

    }


    /**
     * Sets the record's decimal-odometer flag and the input font from the model code, suffix and
     * year, then stores the record. String.matches needs the whole suffix to match, so only a
     * single listed letter qualifies. For example, model TT with suffix E and year 2012 gets a
     * decimal odometer and the digital font, while the same with year 2010 changes neither. A
     * listed model whose suffix or year does not qualify keeps its stored flag and the layout's
     * font; an unlisted model is decimal with otherFont.
     */
    private void getOdometerType() {
        String model = mSelfReturn.getEquipmentModelCode();
        String suffix = mSelfReturn.getEquipmentSuffix();
        int year = mSelfReturn.getEquipmentModelYear();

        Typeface odometerFont = Typeface.createFromAsset(getAssets(), "fonts/Digital_Regular.ttf");
        Typeface otherFont = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");

        switch (model) {
            case "DC":
                if (suffix.matches("M|K|T|D|N|G|F|H|L") && year >= 2006) {

                    mSelfReturn.setHasDecimalOdometer(true);
                    mOdometer.setTypeface(odometerFont);

                }
                break;

            case "TT":
                if (suffix.matches("D|E|F") && year >= 2011) {
                    mSelfReturn.setHasDecimalOdometer(true);
                    mOdometer.setTypeface(odometerFont);
                }
                break;

            case "BP":
                if (suffix.matches("K|N|S|X") && year >= 2012) {
                    mSelfReturn.setHasDecimalOdometer(true);
                    mOdometer.setTypeface(odometerFont);

                } else if (suffix.equals("Z") && year >= 2015) {
                    mSelfReturn.setHasDecimalOdometer(false);
                    mOdometer.setTypeface(odometerFont);
                }
                break;

            case "EL":
                if (suffix.matches("K|M|B|C|D") && (year >= 2006 && year <= 2010)) {
                    mSelfReturn.setHasDecimalOdometer(true);
                    mOdometer.setTypeface(odometerFont);
                }
                break;

            case "JH":
                if (suffix.matches("K|M|A|B") && (year >= 2005 && year <= 2008)) {
                    mSelfReturn.setHasDecimalOdometer(false);
                    mOdometer.setTypeface(odometerFont);
                } else if (suffix.equals("H") && year == 2000) {
                    mSelfReturn.setHasDecimalOdometer(true);
                    mOdometer.setTypeface(otherFont);
                }
                break;

            case "BE":
                if (suffix.matches("K|J|N|R|S|T|X") && (year >= 2012 && year <= 2014)) {
                    mSelfReturn.setHasDecimalOdometer(true);
                    mOdometer.setTypeface(odometerFont);
                } else if (suffix.matches("W|Z|Y") && year >= 2014) {
                    mSelfReturn.setHasDecimalOdometer(false);
                    mOdometer.setTypeface(odometerFont);
                }
                break;

            case "TM":
                if (suffix.matches("K|M|A|B|C|D|N|F|E|H|S") && year >= 2005) {
                    mSelfReturn.setHasDecimalOdometer(false);
                    mOdometer.setTypeface(odometerFont);
                }
                break;

            case "GH":
                if (suffix.equals("J") && (year == 1999 || year == 2000)) {
                    mSelfReturn.setHasDecimalOdometer(true);
                    mOdometer.setTypeface(otherFont);
                }
                break;

            default:

                mSelfReturn.setHasDecimalOdometer(true);
                mOdometer.setTypeface(otherFont);
                break;
        }
        // Stored straight away, because onResume swaps mSelfReturn for the object the repository
        // returns.
        SelfReturnRepository.storeSelfReturn(mSelfReturn);
    }

    //<editor-fold desc="Camera Code">
    private static Uri getOutputMediaFileUri(Context context) {
        // Wraps the new file in a content URI from FileProvider, which the camera app writes into.
        // The authority, the package name plus .fileprovider, must match a provider declared in
        // the manifest, or getUriForFile throws. Returns null when no file could be made.
        File mediaFile = getOutputMediaFile(context);
        if (mediaFile != null) {
            return FileProvider.getUriForFile(context,
                    context.getApplicationContext().getPackageName() + ".fileprovider", mediaFile);
        } else {
            return null;
        }
    }


    /**
     * Returns a file, not yet created, in a folder named after the app under the shared Pictures
     * directory. It returns null when external storage is not mounted or the folder cannot be
     * made. The name carries a timestamp to the second in yyyyMMdd_HHmmss form, with Locale.US so
     * the digits stay ASCII whatever the device language.
     */
    private static File getOutputMediaFile(Context context) {
        File mediaFile = null;
        boolean isSdPresent = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());

        if (isSdPresent) {
            File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), context.getString(R.string.app_name));

            // This location works best if you want the created images to be shared
            // between applications and persist after your app has been uninstalled.

            // Create the storage directory if it does not exist
            if (!mediaStorageDir.exists()) {
                if (!mediaStorageDir.mkdirs()) {
                    Log.d("MyCameraApp", "failed to create directory");
                    return null;
                }
            }

            // Create a media file name
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US) .format(new Date());
            mediaFile = new File(mediaStorageDir.getPath() + File.separator +
                    "IMG_" + timeStamp + ".jpg");
        }
        return mediaFile;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only capture results are handled. The image is found through mCurrentUri rather than
        // through the returned intent, because the capture was started with EXTRA_OUTPUT.
        if (requestCode == CAMERA_REQUEST) {
            if (resultCode == RESULT_OK && mCurrentUri != null) {
                // Fills the first free slot in order; if all three are full, nothing changes and
                // mCurrentUri stays set. Glide loads the thumbnail asynchronously before the view
                // is shown.
                if (mImageUri1 == null) {
                    mImageUri1 = mCurrentUri;
                    mCurrentUri = null;
                    Glide.with(this).load(mImageUri1).into(mImageView1);
                    mImageView1.setVisibility(View.VISIBLE);

                } else if (mImageUri2 == null) {
                    mImageUri2 = mCurrentUri;
                    mCurrentUri = null;
                    Glide.with(this).load(mImageUri2).into(mImageView2);
                    mImageView2.setVisibility(View.VISIBLE);

                } else if (mImageUri3 == null) {
                    mImageUri3 = mCurrentUri;
                    mCurrentUri = null;
                    Glide.with(this).load(mImageUri3).into(mImageView3);
                    mImageView3.setVisibility(View.VISIBLE);
                }
            } else {  // Result was a failure
                mCurrentUri = null;
            }
        }
    }

    //</editor-fold>

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button goes through the same exit confirmation as the back-as-up
        // button, and the event is consumed here.
        switch (item.getItemId()) {
            case android.R.id.home:
                showExitAlertDialog();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks before leaving the flow. Yes goes to MainActivity when the origin extra equals
     * SelfReturnActivity.ORIGIN_DASHBOARD, and otherwise to MyContractDetailsActivity with the
     * contract's combined key; a missing origin extra reads as 0.
     */
    private void showExitAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);

                builder.setMessage(getString(R.string.exit_prompt))
                        .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent intent;
                                Bundle bundle = new Bundle();
                                if (getIntent().getIntExtra("origin", 0) == SelfReturnActivity.ORIGIN_DASHBOARD) {
                                    intent = new Intent(SelfReturnMilesAndFuelActivity.this, MainActivity.class);
                                } else { // Assume it must be coming from My Contracts and relaunch in My Contracts content
                                    intent = new Intent(SelfReturnMilesAndFuelActivity.this, MyContractDetailsActivity.class);
                                    bundle.putString("combinedKey", ContractUtils.getCombinedKey(mSelfReturn.getContractId()));
                                }
                                // If the target activity is already in the task, CLEAR_TOP brings
                                // it forward and removes the activities above it.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs after onCreate and on every return to the screen, such as coming back from the
        // camera, and replaces mSelfReturn with the repository's object; the view fields and photo
        // slots are left as they were.
        mSelfReturn = SelfReturnRepository.getUnmanagedSelfReturn();
        if (mSelfReturn == null) {
            Toast.makeText(this, R.string.error_unexpected_try_again, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    //</editor-fold>

    //<editor-fold desc="Helper Methods">

    public void nextStep() {

        // A picture counts as uploaded when its server id is non-zero. A single picture still at 0
        // sends the flow to SelfReturnKeyDropActivity instead of
        // SelfReturnPerformanceQuestionsActivity. The record is stored before either screen
        // starts, and the origin extra is passed on, defaulting to 0.
        SelfReturn selfReturn = mSelfReturn;
        Boolean allPicturesUploaded = true;
        for (int i = 0; i < selfReturn.getPictures().size(); i++) {
            if (selfReturn.getPictures().get(i).getServerId() == 0) {
                allPicturesUploaded = false;
            }
        }
        SelfReturnRepository.storeSelfReturn(mSelfReturn);

        if (allPicturesUploaded) {
            Intent intent = new Intent(SelfReturnMilesAndFuelActivity.this, SelfReturnPerformanceQuestionsActivity.class);
            intent.putExtra("origin", getIntent().getIntExtra("origin", 0));
            startActivity(intent);
        } else {
            Intent intent = new Intent(SelfReturnMilesAndFuelActivity.this, SelfReturnKeyDropActivity.class);
            intent.putExtra("origin", getIntent().getIntExtra("origin", 0));
            startActivity(intent);
        }
    }


    /**
     * Turns a tank fraction into a reduced fraction string by counting its printed decimal digits.
     * 0.75 has two, so 75/100 reduced by the gcd 25 gives 3/4, and 0.0625 gives 625/10000, reduced
     * to 1/16. 1.0 gives 10/10 and then 1/1; 0.0 gives 0/10, and since the gcd of 0 and 10 is 10,
     * the result is 0/1. Every sixteenth is exact in binary, so widening the float to a double
     * adds no stray digits.
     */
    public String convertToFraction(float val) {
        String valAsText = Double.toString(Math.abs(val));
        int digitsDec = valAsText.length() - valAsText.indexOf('.') - 1;


        int numerator = (int) (val * power(10, digitsDec));
        int denominator = (int) (power(10, digitsDec) * 1.0);
        int gcd = commonFactor(numerator, denominator);


        return Integer.toString(numerator / gcd) + "/" + Integer.toString(denominator / gcd);
    }

    /**
     * Integer power by repeated multiplication: power(10, 4) is 10000, and an exponent of 0
     * returns 1. Results beyond the int range wrap around.
     */
    static int power(int a, int b) {
        int pow = 1;
        for (int i = 1; i <= b; i++) {
            pow = pow * a;
        }
        return pow;
    }

    /**
     * Greatest common divisor by Euclid's method: (75, 100) becomes (100, 75), then (75, 25), then
     * (25, 0), giving 25. A zero first argument returns the second, which is how the empty fuel
     * level reduces to 0/1.
     */
    private static int commonFactor(int a, int b) {
        if (b == 0) {
            return a;
        }
        return commonFactor(b, a % b);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        // Views have a width of 0 until they are laid out. Window focus arrives after the first
        // layout, so setSeekBar can read the bar's real width here; it runs again on every later
        // gain or loss of focus.
        super.onWindowFocusChanged(hasFocus);

        setSeekBar();

    }

    /**
     * Gives the seventeen divider views, one per step from empty to full, the empty divider's
     * width and vertical margins by rank: 5dp for empty, half and full, 7dp for the quarters, 10dp
     * for the eighths and 12dp for the sixteenths. Each divider fills the parent's height minus
     * its margins, so a larger margin draws a shorter tick.
     */
    private void setSeekBar(){

        View seek_divider_empty = findViewById(R.id.seek_divider_empty);

        View seek_divider_1_16 = findViewById(R.id.seek_divider_1_16);

        View seek_divider_1_8 = findViewById(R.id.seek_divider_1_8);

        View seek_divider_3_16 = findViewById(R.id.seek_divider_3_16);

        View seek_divider_1_4 = findViewById(R.id.seek_divider_1_4);

        View seek_divider_5_16 = findViewById(R.id.seek_divider_5_16);

        View seek_divider_3_8 = findViewById(R.id.seek_divider_3_8);

        View seek_divider_7_16 = findViewById(R.id.seek_divider_7_16);

        View seek_divider_half = findViewById(R.id.seek_divider_half);

        View seek_divider_9_16 = findViewById(R.id.seek_divider_9_16);

        View seek_divider_5_8 = findViewById(R.id.seek_divider_5_8);

        View seek_divider_11_16 = findViewById(R.id.seek_divider_11_16);

        View seek_divider_3_4 = findViewById(R.id.seek_divider_3_4);

        View seek_divider_13_16 = findViewById(R.id.seek_divider_13_16);

        View seek_divider_7_8 = findViewById(R.id.seek_divider_7_8);

        View seek_divider_15_16 = findViewById(R.id.seek_divider_15_16);

        View seek_divider_full = findViewById(R.id.seek_divider_full);

        double availableSeekWidth = (mFuelBar.getWidth() - mFuelBar.getPaddingLeft())/17.0;

        int currentX = mFuelBar.getPaddingLeft();

        // A new LayoutParams object is made for each divider because setLayoutParams keeps the
        // instance it is given; reusing one would tie every divider to the same margins.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(seek_divider_empty.getWidth(), LinearLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, GenUtils.dp2Px(5), 0,GenUtils.dp2Px(5));
        seek_divider_empty.setLayoutParams(params);



        currentX+=availableSeekWidth;
        currentX = (int) Math.ceil(currentX);

        params = new LinearLayout.LayoutParams(seek_divider_empty.getWidth(), LinearLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, GenUtils.dp2Px(12), 0,GenUtils.dp2Px(12));
        seek_divider_1_16.setLayoutParams(params);

        currentX+=availableSeekWidth;
        currentX = (int) Math.ceil(currentX);

        params = new LinearLayout.LayoutParams(seek_divider_empty.getWidth(), LinearLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, GenUtils.dp2Px(10), 0,GenUtils.dp2Px(10));
        seek_divider_1_8.setLayoutParams(params);

        currentX+=availableSeekWidth;
        currentX = (int) Math.ceil(currentX);

        params = new LinearLayout.LayoutParams(seek_divider_empty.getWidth(), LinearLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, GenUtils.dp2Px(12), 0,GenUtils.dp2Px(12));
        seek_divider_3_16.setLayoutParams(params);

        currentX+=availableSeekWidth;
        currentX = (int) Math.ceil(currentX);

        params = new LinearLayout.LayoutParams(seek_divider_empty.getWidth(), LinearLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, GenUtils.dp2Px(7), 0,GenUtils.dp2Px(7));
        seek_divider_1_4.setLayoutParams(params);

        currentX+=availableSeekWidth;
        currentX = (int) Math.ceil(currentX);

        params = new LinearLayout.LayoutParams(seek_divider_empty.getWidth(), LinearLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, GenUtils.dp2Px(12), 0,GenUtils.dp2Px(12));
        seek_divider_5_16.setLayoutParams(params);

        currentX+=availableSeekWidth;
        currentX = (int) Math.ceil(currentX);

        params = new LinearLayout.LayoutParams(seek_divider_empty.getWidth(), LinearLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, GenUtils.dp2Px(10), 0,GenUtils.dp2Px(10));
        seek_divider_3_8.setLayoutParams(params);

        currentX+=availableSeekWidth;
        currentX = (int) Math.ceil(currentX);

        params = new LinearLayout.LayoutParams(seek_divider_empty.getWidth(), LinearLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, GenUtils.dp2Px(12), 0,GenUtils.dp2Px(12));
        seek_divider_7_16.setLayoutParams(params);

        currentX+=availableSeekWidth;
        currentX = (int) Math.ceil(currentX);

        params = new LinearLayout.LayoutParams(seek_divider_empty.getWidth(), LinearLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, GenUtils.dp2Px(5), 0,GenUtils.dp2Px(5));
        seek_divider_half.setLayoutParams(params);

        currentX+=availableSeekWidth;
        currentX = (int) Math.ceil(currentX);

        params = new LinearLayout.LayoutParams(seek_divider_empty.getWidth(), LinearLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, GenUtils.dp2Px(12), 0,GenUtils.dp2Px(12));
        seek_divider_9_16.setLayoutParams(params);

        currentX+=availableSeekWidth;
        currentX = (int) Math.ceil(currentX);

        params = new LinearLayout.LayoutParams(seek_divider_empty.getWidth(), LinearLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, GenUtils.dp2Px(10), 0,GenUtils.dp2Px(10));
        seek_divider_5_8.setLayoutParams(params);

        currentX+=availableSeekWidth;
        currentX = (int) Math.ceil(currentX);

        params = new LinearLayout.LayoutParams(seek_divider_empty.getWidth(), LinearLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, GenUtils.dp2Px(12), 0,GenUtils.dp2Px(12));
        seek_divider_11_16.setLayoutParams(params);

        currentX+=availableSeekWidth;
        currentX = (int) Math.ceil(currentX);

        params = new LinearLayout.LayoutParams(seek_divider_empty.getWidth(), LinearLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, GenUtils.dp2Px(7), 0,GenUtils.dp2Px(7));
        seek_divider_3_4.setLayoutParams(params);

        currentX+=availableSeekWidth;
        currentX = (int) Math.ceil(currentX);

        params = new LinearLayout.LayoutParams(seek_divider_empty.getWidth(), LinearLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, GenUtils.dp2Px(12), 0,GenUtils.dp2Px(12));
        seek_divider_13_16.setLayoutParams(params);

        currentX+=availableSeekWidth;
        currentX = (int) Math.ceil(currentX);

        params = new LinearLayout.LayoutParams(seek_divider_empty.getWidth(), LinearLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, GenUtils.dp2Px(10), 0,GenUtils.dp2Px(10));
        seek_divider_7_8.setLayoutParams(params);

        currentX+=availableSeekWidth;
        currentX = (int) Math.ceil(currentX);

        params = new LinearLayout.LayoutParams(seek_divider_empty.getWidth(), LinearLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, GenUtils.dp2Px(12), 0, GenUtils.dp2Px(12));
        seek_divider_15_16.setLayoutParams(params);


        int seekPadding = mFuelBar.getPaddingLeft();
        int usableSeekbarSize = mFuelBar.getWidth();


        usableSeekbarSize-=seekPadding;

        params = new LinearLayout.LayoutParams(seek_divider_empty.getWidth(), LinearLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, GenUtils.dp2Px(5), 0,GenUtils.dp2Px(5));
        seek_divider_full.setLayoutParams(params);


    }

    /**
     * Hides step markers 6 and 7 for a five-step flow and marker 7 for a six-step flow; any other
     * total leaves both visible.
     */
    private void setSteps(){
        int currentStep = mSelfReturn.getStepCounter();



        View step6 = findViewById(R.id.step6);
        View step7 = findViewById(R.id.step7);

        if(mSelfReturn.getStepsAmount() == 5){
            step6.setVisibility(View.GONE);
            step7.setVisibility(View.GONE);
        }else if(mSelfReturn.getStepsAmount() == 6){

            step7.setVisibility(View.GONE);
        }

        // The label is built from the step and of strings with spaces between: for a current step
        // of 1 and a total of 6, it reads step 1 of 6.
        if(currentStep == 1){
            mStepCounter.setText(getString(R.string.step) + " "+ currentStep +  " "+ getString(R.string.of)  + " "+ mSelfReturn.getStepsAmount());
        }else {
            mStepCounter.setText(getString(R.string.step) + " 1 "+  getString(R.string.of)  + " "+ mSelfReturn.getStepsAmount());

        }
    }




}
