package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Holds one reference per view of the activity_self_return_miles_and_fuel layout that has an ID,
 * plus the root. Instances come only from bind, which checks every lookup, so no field of a built
 * instance is null.
 */
public final class ActivitySelfReturnMilesAndFuelBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * This is the same RelativeLayout object as rootView. bind passes the root cast twice instead
     * of looking it up by ID, so getRoot() and this field always agree.
     */
    public final RelativeLayout activitySelfReturnMilesAndFuel;

    public final TextView confirmOdometerFuelLabel;

    public final TextView confirmOdometerFuelText;

    public final Button continueButton;

    public final TextView emptyLabel;

    public final RelativeLayout fuelContainer;

    public final TextView fuelLabel;

    public final TextView fuelLevel;

    public final TextView fuelText;

    public final TextView fuelWarning;

    public final TextView fullLabel;

    public final HorizontalScrollView imageContainer;

    public final TextView imageHelpText;

    public final ImageView imageView1;

    public final ImageView imageView2;

    public final ImageView imageView3;

    public final TextView label12;

    public final TextView label14;

    public final TextView label18;

    public final TextView label34;

    public final TextView label38;

    public final TextView label58;

    public final TextView label78;

    public final LinearLayout labelContainer;

    public final RelativeLayout milesContainer;

    public final TextView milesTraveledMiles;

    public final TextView milesTraveledText;

    public final TextView odometerInMiles;

    public final TextView odometerInText;

    public final EditText odometerInput;

    public final TextView odometerLabel;

    public final TextView odometerOutMiles;

    public final TextView odometerOutText;

    public final TextView odometerText;

    public final TextView odometerWarning;

    public final RelativeLayout photoContainer;

    public final TextView photoError;

    public final SeekBar seekBar;

    /**
     * Field names are the resource IDs with underscores dropped and each following part
     * capitalised. For example, seek_divider_11_16 becomes seekDivider1116 and seek_divider_1_16
     * becomes seekDivider116. An ID such as seek_divider_11_6 would also map to seekDivider1116
     * and clash, so new divider IDs need names that stay distinct after the underscores are
     * removed.
     */
    public final View seekDivider1116;

    public final View seekDivider116;

    public final View seekDivider1316;

    public final View seekDivider14;

    public final View seekDivider1516;

    public final View seekDivider18;

    public final View seekDivider316;

    public final View seekDivider34;

    public final View seekDivider38;

    public final View seekDivider516;

    public final View seekDivider58;

    public final View seekDivider716;

    public final View seekDivider78;

    public final View seekDivider916;

    public final View seekDividerEmpty;

    public final View seekDividerFull;

    public final View seekDividerHalf;

    public final FrameLayout seekbarContainer;

    public final View step1;

    public final View step2;

    public final View step3;

    public final View step4;

    public final View step5;

    public final View step6;

    public final View step7;

    public final RelativeLayout stepContainer;

    public final TextView stepCounter;

    public final RelativeLayout takePhotoHolder;

    public final TextView takePhotoText;

    /**
     * Private, so that bind's null checks are the only way in. Arguments follow the field order,
     * and the root is passed twice.
     */
    private ActivitySelfReturnMilesAndFuelBinding(RelativeLayout rootView,
            RelativeLayout activitySelfReturnMilesAndFuel, TextView confirmOdometerFuelLabel,
            TextView confirmOdometerFuelText, Button continueButton, TextView emptyLabel,
            RelativeLayout fuelContainer, TextView fuelLabel, TextView fuelLevel, TextView fuelText,
            TextView fuelWarning, TextView fullLabel, HorizontalScrollView imageContainer,
            TextView imageHelpText, ImageView imageView1, ImageView imageView2, ImageView imageView3,
            TextView label12, TextView label14, TextView label18, TextView label34, TextView label38,
            TextView label58, TextView label78, LinearLayout labelContainer,
            RelativeLayout milesContainer, TextView milesTraveledMiles, TextView milesTraveledText,
            TextView odometerInMiles, TextView odometerInText, EditText odometerInput,
            TextView odometerLabel, TextView odometerOutMiles, TextView odometerOutText,
            TextView odometerText, TextView odometerWarning, RelativeLayout photoContainer,
            TextView photoError, SeekBar seekBar, View seekDivider1116, View seekDivider116,
            View seekDivider1316, View seekDivider14, View seekDivider1516, View seekDivider18,
            View seekDivider316, View seekDivider34, View seekDivider38, View seekDivider516,
            View seekDivider58, View seekDivider716, View seekDivider78, View seekDivider916,
            View seekDividerEmpty, View seekDividerFull, View seekDividerHalf,
            FrameLayout seekbarContainer, View step1, View step2, View step3, View step4, View step5,
            View step6, View step7, RelativeLayout stepContainer, TextView stepCounter,
            RelativeLayout takePhotoHolder, TextView takePhotoText) {
        this.rootView = rootView;
        this.activitySelfReturnMilesAndFuel = activitySelfReturnMilesAndFuel;
        this.confirmOdometerFuelLabel = confirmOdometerFuelLabel;
        this.confirmOdometerFuelText = confirmOdometerFuelText;
        this.continueButton = continueButton;
        this.emptyLabel = emptyLabel;
        this.fuelContainer = fuelContainer;
        this.fuelLabel = fuelLabel;
        this.fuelLevel = fuelLevel;
        this.fuelText = fuelText;
        this.fuelWarning = fuelWarning;
        this.fullLabel = fullLabel;
        this.imageContainer = imageContainer;
        this.imageHelpText = imageHelpText;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.label12 = label12;
        this.label14 = label14;
        this.label18 = label18;
        this.label34 = label34;
        this.label38 = label38;
        this.label58 = label58;
        this.label78 = label78;
        this.labelContainer = labelContainer;
        this.milesContainer = milesContainer;
        this.milesTraveledMiles = milesTraveledMiles;
        this.milesTraveledText = milesTraveledText;
        this.odometerInMiles = odometerInMiles;
        this.odometerInText = odometerInText;
        this.odometerInput = odometerInput;
        this.odometerLabel = odometerLabel;
        this.odometerOutMiles = odometerOutMiles;
        this.odometerOutText = odometerOutText;
        this.odometerText = odometerText;
        this.odometerWarning = odometerWarning;
        this.photoContainer = photoContainer;
        this.photoError = photoError;
        this.seekBar = seekBar;
        this.seekDivider1116 = seekDivider1116;
        this.seekDivider116 = seekDivider116;
        this.seekDivider1316 = seekDivider1316;
        this.seekDivider14 = seekDivider14;
        this.seekDivider1516 = seekDivider1516;
        this.seekDivider18 = seekDivider18;
        this.seekDivider316 = seekDivider316;
        this.seekDivider34 = seekDivider34;
        this.seekDivider38 = seekDivider38;
        this.seekDivider516 = seekDivider516;
        this.seekDivider58 = seekDivider58;
        this.seekDivider716 = seekDivider716;
        this.seekDivider78 = seekDivider78;
        this.seekDivider916 = seekDivider916;
        this.seekDividerEmpty = seekDividerEmpty;
        this.seekDividerFull = seekDividerFull;
        this.seekDividerHalf = seekDividerHalf;
        this.seekbarContainer = seekbarContainer;
        this.step1 = step1;
        this.step2 = step2;
        this.step3 = step3;
        this.step4 = step4;
        this.step5 = step5;
        this.step6 = step6;
        this.step7 = step7;
        this.stepContainer = stepContainer;
        this.stepCounter = stepCounter;
        this.takePhotoHolder = takePhotoHolder;
        this.takePhotoText = takePhotoText;
    }

    /**
     * Returns the same object as activitySelfReturnMilesAndFuel, as narrowed by bind's cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach. With a null parent, LayoutInflater ignores the
     * layout_ attributes on the XML root. Use the three-argument form when those params matter.
     */
    @NonNull
    public static ActivitySelfReturnMilesAndFuelBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView throws a
     * NullPointerException after inflation has already happened.
     */
    @NonNull
    public static ActivitySelfReturnMilesAndFuelBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching is asked for. With true,
        // LayoutInflater.inflate would return the parent instead of the inflated root, and bind
        // would then search the wrong view. Passing the parent still lets it build the root's
        // layout params.
        View root = inflater.inflate(R.layout.activity_self_return_miles_and_fuel, parent, false);
        // Attaching by hand keeps root as the inflated view while still adding it to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required child and fails on the first one that is absent. rootView must be
     * the inflated root of this layout and a RelativeLayout; otherwise the cast below throws a
     * ClassCastException. findViewById searches rootView and its descendants, so the views may sit
     * at any depth. If an ID appears more than once, the first match found is used.
     */
    @NonNull
    public static ActivitySelfReturnMilesAndFuelBinding bind(@NonNull View rootView) {
        // Set before each lookup and read only after a failed lookup. At the throw it therefore
        // holds exactly the ID that came back null.
        int id;
        // A labelled block instead of a helper. Any break missingId skips the return and falls
        // through to the throw below. The only normal exit is the return at the end of the block.
        missingId: {
            // Lookups run in this fixed order. Order does not affect success. It only decides
            // which ID is reported when several are missing, since the first null in this sequence
            // wins. A new view needs both a lookup here and a matching constructor argument.
            id = R.id.confirm_odometer_fuel_label;
            TextView confirmOdometerFuelLabel = rootView.findViewById(id);
            if (confirmOdometerFuelLabel == null) {
                break missingId;
            }

            id = R.id.confirm_odometer_fuel_text;
            TextView confirmOdometerFuelText = rootView.findViewById(id);
            if (confirmOdometerFuelText == null) {
                break missingId;
            }

            id = R.id.continue_button;
            Button continueButton = rootView.findViewById(id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.empty_label;
            TextView emptyLabel = rootView.findViewById(id);
            if (emptyLabel == null) {
                break missingId;
            }

            id = R.id.fuel_container;
            RelativeLayout fuelContainer = rootView.findViewById(id);
            if (fuelContainer == null) {
                break missingId;
            }

            id = R.id.fuel_label;
            TextView fuelLabel = rootView.findViewById(id);
            if (fuelLabel == null) {
                break missingId;
            }

            id = R.id.fuel_level;
            TextView fuelLevel = rootView.findViewById(id);
            if (fuelLevel == null) {
                break missingId;
            }

            id = R.id.fuel_text;
            TextView fuelText = rootView.findViewById(id);
            if (fuelText == null) {
                break missingId;
            }

            id = R.id.fuel_warning;
            TextView fuelWarning = rootView.findViewById(id);
            if (fuelWarning == null) {
                break missingId;
            }

            id = R.id.full_label;
            TextView fullLabel = rootView.findViewById(id);
            if (fullLabel == null) {
                break missingId;
            }

            id = R.id.image_container;
            HorizontalScrollView imageContainer = rootView.findViewById(id);
            if (imageContainer == null) {
                break missingId;
            }

            id = R.id.image_help_text;
            TextView imageHelpText = rootView.findViewById(id);
            if (imageHelpText == null) {
                break missingId;
            }

            id = R.id.imageView1;
            ImageView imageView1 = rootView.findViewById(id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = rootView.findViewById(id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.label_1_2;
            TextView label12 = rootView.findViewById(id);
            if (label12 == null) {
                break missingId;
            }

            id = R.id.label_1_4;
            TextView label14 = rootView.findViewById(id);
            if (label14 == null) {
                break missingId;
            }

            id = R.id.label_1_8;
            TextView label18 = rootView.findViewById(id);
            if (label18 == null) {
                break missingId;
            }

            id = R.id.label_3_4;
            TextView label34 = rootView.findViewById(id);
            if (label34 == null) {
                break missingId;
            }

            id = R.id.label_3_8;
            TextView label38 = rootView.findViewById(id);
            if (label38 == null) {
                break missingId;
            }

            id = R.id.label_5_8;
            TextView label58 = rootView.findViewById(id);
            if (label58 == null) {
                break missingId;
            }

            id = R.id.label_7_8;
            TextView label78 = rootView.findViewById(id);
            if (label78 == null) {
                break missingId;
            }

            id = R.id.label_container;
            LinearLayout labelContainer = rootView.findViewById(id);
            if (labelContainer == null) {
                break missingId;
            }

            id = R.id.miles_container;
            RelativeLayout milesContainer = rootView.findViewById(id);
            if (milesContainer == null) {
                break missingId;
            }

            id = R.id.miles_traveled_miles;
            TextView milesTraveledMiles = rootView.findViewById(id);
            if (milesTraveledMiles == null) {
                break missingId;
            }

            id = R.id.miles_traveled_text;
            TextView milesTraveledText = rootView.findViewById(id);
            if (milesTraveledText == null) {
                break missingId;
            }

            id = R.id.odometer_in_miles;
            TextView odometerInMiles = rootView.findViewById(id);
            if (odometerInMiles == null) {
                break missingId;
            }

            id = R.id.odometer_in_text;
            TextView odometerInText = rootView.findViewById(id);
            if (odometerInText == null) {
                break missingId;
            }

            id = R.id.odometer_input;
            EditText odometerInput = rootView.findViewById(id);
            if (odometerInput == null) {
                break missingId;
            }

            id = R.id.odometer_label;
            TextView odometerLabel = rootView.findViewById(id);
            if (odometerLabel == null) {
                break missingId;
            }

            id = R.id.odometer_out_miles;
            TextView odometerOutMiles = rootView.findViewById(id);
            if (odometerOutMiles == null) {
                break missingId;
            }

            id = R.id.odometer_out_text;
            TextView odometerOutText = rootView.findViewById(id);
            if (odometerOutText == null) {
                break missingId;
            }

            id = R.id.odometer_text;
            TextView odometerText = rootView.findViewById(id);
            if (odometerText == null) {
                break missingId;
            }

            id = R.id.odometer_warning;
            TextView odometerWarning = rootView.findViewById(id);
            if (odometerWarning == null) {
                break missingId;
            }

            id = R.id.photo_container;
            RelativeLayout photoContainer = rootView.findViewById(id);
            if (photoContainer == null) {
                break missingId;
            }

            id = R.id.photo_error;
            TextView photoError = rootView.findViewById(id);
            if (photoError == null) {
                break missingId;
            }

            // This ID keeps its camel-case resource name, so the field name matches it directly.
            id = R.id.seekBar;
            SeekBar seekBar = rootView.findViewById(id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.seek_divider_11_16;
            View seekDivider1116 = rootView.findViewById(id);
            if (seekDivider1116 == null) {
                break missingId;
            }

            id = R.id.seek_divider_1_16;
            View seekDivider116 = rootView.findViewById(id);
            if (seekDivider116 == null) {
                break missingId;
            }

            id = R.id.seek_divider_13_16;
            View seekDivider1316 = rootView.findViewById(id);
            if (seekDivider1316 == null) {
                break missingId;
            }

            id = R.id.seek_divider_1_4;
            View seekDivider14 = rootView.findViewById(id);
            if (seekDivider14 == null) {
                break missingId;
            }

            id = R.id.seek_divider_15_16;
            View seekDivider1516 = rootView.findViewById(id);
            if (seekDivider1516 == null) {
                break missingId;
            }

            id = R.id.seek_divider_1_8;
            View seekDivider18 = rootView.findViewById(id);
            if (seekDivider18 == null) {
                break missingId;
            }

            id = R.id.seek_divider_3_16;
            View seekDivider316 = rootView.findViewById(id);
            if (seekDivider316 == null) {
                break missingId;
            }

            id = R.id.seek_divider_3_4;
            View seekDivider34 = rootView.findViewById(id);
            if (seekDivider34 == null) {
                break missingId;
            }

            id = R.id.seek_divider_3_8;
            View seekDivider38 = rootView.findViewById(id);
            if (seekDivider38 == null) {
                break missingId;
            }

            id = R.id.seek_divider_5_16;
            View seekDivider516 = rootView.findViewById(id);
            if (seekDivider516 == null) {
                break missingId;
            }

            id = R.id.seek_divider_5_8;
            View seekDivider58 = rootView.findViewById(id);
            if (seekDivider58 == null) {
                break missingId;
            }

            id = R.id.seek_divider_7_16;
            View seekDivider716 = rootView.findViewById(id);
            if (seekDivider716 == null) {
                break missingId;
            }

            id = R.id.seek_divider_7_8;
            View seekDivider78 = rootView.findViewById(id);
            if (seekDivider78 == null) {
                break missingId;
            }

            id = R.id.seek_divider_9_16;
            View seekDivider916 = rootView.findViewById(id);
            if (seekDivider916 == null) {
                break missingId;
            }

            // The empty, full and half dividers are required just like the fraction dividers.
            // Removing any one of them from the layout makes bind throw.
            id = R.id.seek_divider_empty;
            View seekDividerEmpty = rootView.findViewById(id);
            if (seekDividerEmpty == null) {
                break missingId;
            }

            id = R.id.seek_divider_full;
            View seekDividerFull = rootView.findViewById(id);
            if (seekDividerFull == null) {
                break missingId;
            }

            id = R.id.seek_divider_half;
            View seekDividerHalf = rootView.findViewById(id);
            if (seekDividerHalf == null) {
                break missingId;
            }

            id = R.id.seekbar_container;
            FrameLayout seekbarContainer = rootView.findViewById(id);
            if (seekbarContainer == null) {
                break missingId;
            }

            // step1 to step7 are plain Views with no narrower type, so any view class in the
            // layout satisfies these lookups.
            id = R.id.step1;
            View step1 = rootView.findViewById(id);
            if (step1 == null) {
                break missingId;
            }

            id = R.id.step2;
            View step2 = rootView.findViewById(id);
            if (step2 == null) {
                break missingId;
            }

            id = R.id.step3;
            View step3 = rootView.findViewById(id);
            if (step3 == null) {
                break missingId;
            }

            id = R.id.step4;
            View step4 = rootView.findViewById(id);
            if (step4 == null) {
                break missingId;
            }

            id = R.id.step5;
            View step5 = rootView.findViewById(id);
            if (step5 == null) {
                break missingId;
            }

            id = R.id.step6;
            View step6 = rootView.findViewById(id);
            if (step6 == null) {
                break missingId;
            }

            id = R.id.step7;
            View step7 = rootView.findViewById(id);
            if (step7 == null) {
                break missingId;
            }

            id = R.id.step_container;
            RelativeLayout stepContainer = rootView.findViewById(id);
            if (stepContainer == null) {
                break missingId;
            }

            id = R.id.step_counter;
            TextView stepCounter = rootView.findViewById(id);
            if (stepCounter == null) {
                break missingId;
            }

            id = R.id.take_photo_holder;
            RelativeLayout takePhotoHolder = rootView.findViewById(id);
            if (takePhotoHolder == null) {
                break missingId;
            }

            id = R.id.take_photo_text;
            TextView takePhotoText = rootView.findViewById(id);
            if (takePhotoText == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. rootView is cast and passed both as the
            // binding root and as activitySelfReturnMilesAndFuel.
            return new ActivitySelfReturnMilesAndFuelBinding((RelativeLayout) rootView,
                    (RelativeLayout) rootView, confirmOdometerFuelLabel, confirmOdometerFuelText,
                    continueButton, emptyLabel, fuelContainer, fuelLabel, fuelLevel, fuelText,
                    fuelWarning, fullLabel, imageContainer, imageHelpText, imageView1, imageView2,
                    imageView3, label12, label14, label18, label34, label38, label58, label78,
                    labelContainer, milesContainer, milesTraveledMiles, milesTraveledText,
                    odometerInMiles, odometerInText, odometerInput, odometerLabel, odometerOutMiles,
                    odometerOutText, odometerText, odometerWarning, photoContainer, photoError,
                    seekBar, seekDivider1116, seekDivider116, seekDivider1316, seekDivider14,
                    seekDivider1516, seekDivider18, seekDivider316, seekDivider34, seekDivider38,
                    seekDivider516, seekDivider58, seekDivider716, seekDivider78, seekDivider916,
                    seekDividerEmpty, seekDividerFull, seekDividerHalf, seekbarContainer, step1,
                    step2, step3, step4, step5, step6, step7, stepContainer, stepCounter,
                    takePhotoHolder, takePhotoText);
        }
        // getResourceName turns the failing ID into the "package:id/name" form for the message,
        // for example ending in id/fuel_label. If the ID is not a known resource, this call throws
        // Resources.NotFoundException instead of the exception below.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException thrown here, at binding time, with the
        // ID named. This happens instead of a later null dereference in the code that uses the
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
