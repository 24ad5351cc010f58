/*
 * Shows a hint dialog with only an OK button, whose picture and text are chosen from the
 * arguments. ARG_TYPE picks the hint kind (dashboard, cleanliness, damage or parking),
 * ARG_CATEGORY the vehicle group, and ARG_MODEL, ARG_YEAR and ARG_MAKE narrow down the picture. A
 * cleanliness hint for a truck gets a layout of its own, and every other request fills a generic
 * image-and-text layout. The cleanliness and parking helpers write image and text ids into the
 * shared contentDetails field and return that same object, while the damage and dashboard helpers
 * return only a drawable id and the text is fixed per type.
 */
package com.cyvalia.uh2.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.cyvalia.uh2.R;

public class HintImageDialogFragment extends DialogFragment {

    /**
     * Values compared against ARG_TYPE.
     */
    public static final int DASHBOARD = 0;
    public static final int CLEANLINESS = 1;
    public static final int DAMAGE = 2;
    public static final int PARKING = 3;
    /**
     * Values compared against ARG_CATEGORY. They reuse the numbers 1 to 3 of the type values, so
     * the two keys have to be kept apart.
     */
    public static final int TRUCK = 1;
    public static final int TRAILER = 2;
    public static final int TOWING = 3;
    public static final String ARG_TYPE = "ARG_TYPE";
    public static final String ARG_CATEGORY = "ARG_CATEGORY";
    public static final String ARG_MODEL = "ARG_MODEL";
    public static final String ARG_YEAR = "ARG_YEAR";
    public static final String ARG_MAKE = "ARG_MAKE";
    public static String ARG_TITLE_RES_ID = "ARG_TITLE_RES_ID";
    private static final String TAG = HintImageDialogFragment.class.getSimpleName();
    /**
     * Created in onCreateDialog before getCleanlinessContent or getParkingContent runs, because
     * both of them write into it rather than making a new object.
     */
    private ContentDetails contentDetails;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();

        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view;

        // Checked before the switch because this case uses a different layout that has no image or
        // text view to fill.
        if (arguments.getInt(ARG_TYPE) == CLEANLINESS && arguments.getInt(ARG_CATEGORY) == TRUCK) {
            view = inflater.inflate(R.layout.fragment_hint_dialog_truck_cleanliness, null);
        } else {
            view = inflater.inflate(R.layout.fragment_hint_dialog, null);
            ImageView image = (ImageView) view.findViewById(R.id.imageview);
            TextView text = (TextView) view.findViewById(R.id.textview);
            contentDetails = new ContentDetails();

            // A type outside 0 to 3 matches no case, and the generic layout is then left as
            // inflated.
            switch (arguments.getInt(ARG_TYPE)) {
                case CLEANLINESS:
                    contentDetails = getCleanlinessContent(arguments.getInt(ARG_CATEGORY), arguments.getString(ARG_MODEL));
                    image.setImageResource(contentDetails.getImage());
                    text.setText(contentDetails.getText());
                    break;
                case DAMAGE:
                    image.setImageResource(getDamageContent(arguments.getInt(ARG_CATEGORY), arguments.getString(ARG_MODEL)));
                    text.setText(R.string.popup_damage_body);
                    break;
                case DASHBOARD:
                    image.setImageResource(getDashboardContent(arguments.getString(ARG_MODEL), arguments.getInt(ARG_YEAR), arguments.getString(ARG_MAKE)));
                    text.setText(R.string.popup_dashboard_body);
                    break;
                case PARKING:
                    contentDetails = getParkingContent(arguments.getInt(ARG_CATEGORY), arguments.getString(ARG_MODEL));
                    image.setImageResource(contentDetails.getImage());
                    text.setText(contentDetails.getText());
                    break;
            }
        }

        // The title key is read with no presence check, so callers always have to supply it.
        builder.setTitle(arguments.getInt(ARG_TITLE_RES_ID));
        builder.setView(view)
                .setNeutralButton(R.string.ok, null);

        return builder.create();
    }


    //MODEL: AT (automatic), TD (manual), others
    private ContentDetails getCleanlinessContent(int category, String model) {
        // Only the towing category with model "AT" or "TD" gets its own picture; every other
        // category or model ends at the trailer image and text below. A null model throws
        // NullPointerException at the switch, but only when the category is TOWING.
        if (category == TOWING) {
            switch (model) {
                case "AT":
                    contentDetails.setImage(R.drawable.photo_at);
                    contentDetails.setText(R.string.popup_parking_body_at);
                    return contentDetails;
                case "TD":
                    contentDetails.setImage(R.drawable.photo_td);
                    contentDetails.setText(R.string.popup_parking_body_td);
                    return contentDetails;
            }
        }

        contentDetails.setImage(R.drawable.photo_cleanliness_trailer);
        contentDetails.setText(R.string.popup_parking_body_trailer);
        return contentDetails;

    }

    /**
     * Trucks and unknown categories get the truck image. A towing model other than "AT" or "TD"
     * breaks out of the inner switch and reaches the same truck default.
     */
    private int getDamageContent(int category, String model) {
        switch (category) {
            case TRUCK:
                return R.drawable.photo_damage_truck;
            case TRAILER:
                return R.drawable.photo_damage_trailer;
            case TOWING:
                switch (model) {
                    case "AT":
                        return R.drawable.photo_damage_at;
                    case "TD":
                        return R.drawable.photo_damage_td;
                }
                break;
        }
        return R.drawable.photo_damage_truck;
    }

    private ContentDetails getParkingContent(int category, String model) {
        // Trailers return at once, so their model is never read.
        if (category == TRAILER) {
            contentDetails.setImage(R.drawable.photo_parking_trailer);
            contentDetails.setText(R.string.popup_parking_body_trailer);
            return contentDetails;
        }

        if (category == TOWING) {
            switch (model) {
                case "AT":
                    contentDetails.setImage(R.drawable.photo_at);
                    contentDetails.setText(R.string.popup_parking_body_at);
                    return contentDetails;
                case "TD":
                    contentDetails.setImage(R.drawable.photo_td);
                    contentDetails.setText(R.string.popup_parking_body_td);
                    return contentDetails;
            }
        }

        contentDetails.setImage(R.drawable.photo_parking_truck);
        contentDetails.setText(R.string.popup_parking_body_truck);
        return contentDetails;
    }

    /**
     * Returns a dashboard drawable id for the model, year and make. The make is tested by calling
     * equals on the literal, so a null make only skips the make branches.
     */
    private int getDashboardContent(String model, int year, String make) {
        // Models with specific images: GH, JH, TM, BE, BP; all others use the default image
        Log.e(TAG, "DASHBOARD: " + model + " - " + year + " - " + make);

        // The cases fall through so that a model that misses the year rules at its own level is
        // tried against the later cases, ending at the shared default. For example, "GH" from 2010
        // misses the 1999–2000 and 2005–2008 checks, then meets year >= 2005 under "TM". A null
        // model throws NullPointerException here.
        switch (model) {
            case "GH":
                // Fallthrough
            case "JH":
                if ((year == 1999 || year == 2000))
                    return R.drawable.photo_dashboard_99_00_gh_jh;
                if (year == 2005 || year == 2006 || year == 2007 || year == 2008)
                    return R.drawable.photo_dashboard_2005_2008_jh;
                // Fallthrough
            case "TM":
                // Any "GH", "JH" or "TM" year that gets past this check is before 2005, so the
                // 2012-and-later make checks below never match for those models, and they end at
                // the default image.
                if(year >= 2005)
                    return R.drawable.photo_dashboard_2005_2015_tm;
                // Fallthrough
            case "BE":
                // A Ford "BE" outside 2012–2015 or a GMC "BE" outside 2014–2015 falls into the
                // "BP" rules. For example, a GMC "BE" from 2013 fails the GMC 2015 check there and
                // gets the default image.
                if ("FRD".equals(make)) {
                    if (year == 2012 || year == 2013 || year == 2014)
                        return R.drawable.photo_dashboard_2012_2014_ford_be;
                    else if (year == 2015)
                        return R.drawable.photo_dashboard_2015_ford_be;
                } else if ("GMC".equals(make)) {
                    if (year == 2014 || year == 2015)
                        return R.drawable.photo_dashboard_2014_2015_gmc_be;
                }
                // Fallthrough
            case "BP":
                if ("FRD".equals(make)) {
                    if (year == 2012 || year == 2013 || year == 2014 || year == 2015)
                        return R.drawable.photo_dashboard_2012_2015_ford_bp;
                } else if ("GMC".equals(make)) {
                    if (year == 2015)
                        return R.drawable.photo_dashboard_2015_gmc_bp;
                }
                return R.drawable.photo_dashboard_dc_el_tt;
            default:
                return R.drawable.photo_dashboard_dc_el_tt;
        }
    }

    /**
     * Mutable pair of a drawable id and a string id; both stay 0 until set.
     */
    private class ContentDetails {
        private int image;
        private int text;

        public int getImage() {
            return image;
        }

        public void setImage(int image) {
            this.image = image;
        }

        public int getText() {
            return text;
        }

        public void setText(int text) {
            this.text = text;
        }
    }
}
