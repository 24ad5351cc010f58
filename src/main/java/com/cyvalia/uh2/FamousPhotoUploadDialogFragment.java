/*
 * Shows an upload form for one photo: it decodes the photo named by the URI argument, fills a date
 * field from the photo's date or the current time, and fills city and state from a
 * reverse-geocoded location. The location comes from the photo itself when GenUtils finds one;
 * otherwise onActivityCreated asks a FenvoTorLocationAwareActivity host, and onLocationChange
 * passes the result to the same GeocodingAsyncTask. The upload button opens the terms dialog,
 * whose agree callback dismisses this one. onCreateView and onDestroyView keep isViewAlive and the
 * running task in step with the view's life, and lock portrait orientation while the view exists.
 */
package com.cyvalia.uh2;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.cyvalia.uh2.utils.GenUtils;

import java.io.IOException;
import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Serves as both the host's location callback and the terms dialog's listener, so both results
 * come back to this instance.
 */
public class FamousPhotoUploadDialogFragment extends DialogFragment implements FenvoTorLocationAwareActivity.LocationCallback, FamousPhotoUploadTAndCAlertDialogFragment.TermsAndConditionsAlertListener {

    /**
     * Argument key for the photo URI as a string; without it the form opens with no image, the
     * current date, and a location taken from the device.
     */
    public static final String ARG_PHOTO_URI_STRING = "ARG_PHOTO_URI_STRING";

    private TextInputEditText mCityEditText;
    private Spinner mStatesSpinner;

    private View mLocationLoadingIndicator;
    private View mLocationInfoContainer;

    /**
     * Most recently started lookup, kept so onDestroyView can cancel it.
     */
    private GeocodingAsyncTask mGeocodingAsyncTask;

    /**
     * Filled from the photo in onCreateDialog; when it stays null, onActivityCreated falls back to
     * the device location.
     */
    private Location mPhotoLocation;

    /**
     * True between onCreateView and onDestroyView; onLocationChange checks it so a location that
     * arrives after the view is gone starts no task and touches no views.
     */
    private AtomicBoolean isViewAlive = new AtomicBoolean(false);

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        // Inflated with no parent because the dialog attaches it through setView below.
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_famous_photo_upload_form, null);

        mLocationInfoContainer = view.findViewById(R.id.location_info_container);
        mLocationLoadingIndicator = view.findViewById(R.id.loading_location_indicator);

        //photo
        Date photoDate = null;
        if (getArguments() != null && getArguments().containsKey(ARG_PHOTO_URI_STRING)) {
            Uri photoUri = Uri.parse(getArguments().getString(ARG_PHOTO_URI_STRING));

            if (photoUri != null) {
                ImageView imagePhoto = (ImageView) view.findViewById(R.id.image_photo);
                // One try covers bitmap, date and location, so an IOException or ParseException
                // skips the remaining steps and leaves photoDate and mPhotoLocation null, which
                // triggers the fallbacks below.
                try {
                    imagePhoto.setImageBitmap(GenUtils.getBitmapFromUriWithCorrectedOrientation(getContext(), photoUri));

                    //get photo date
                    photoDate = GenUtils.getPhotoDate(getContext(), photoUri);

                    //get photo location
                    mPhotoLocation = GenUtils.getPhotoLocation(getContext(), photoUri);


                } catch (IOException|ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        //date
        final TextInputEditText photoDateEditText = (TextInputEditText) view.findViewById(R.id.edit_text_photo_date);
        // A photo with no readable date shows the current time, and the picker opens on that same
        // value.
        long photoDateLong = photoDate != null ? photoDate.getTime() : System.currentTimeMillis();
        String photoDateString = GenUtils.getFormalPrettyDateString(photoDateLong);
        photoDateEditText.setText(photoDateString);

        final com.cyvalia.uh2.DatePickerFragment datePickerFragment = new com.cyvalia.uh2.DatePickerFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("ARG_DATE_LONG", photoDateLong);
        datePickerFragment.setArguments(bundle);

        datePickerFragment.setOnDateSetListener(new com.cyvalia.uh2.DatePickerFragment.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months start at zero, so month 0 with day 5 is written as "1/5/"
                // followed by the year.
                photoDateEditText.setText((month + 1) + "/" + dayOfMonth + "/" + year);
            }
        });

        photoDateEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePickerFragment.show(getFragmentManager(), "DatePickerFragment");
            }
        });

        // Focus is cleared at once so the field never stays focused for typing; together with the
        // click listener, both focusing and tapping the field open the picker.
        photoDateEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    photoDateEditText.clearFocus();
                    datePickerFragment.show(getFragmentManager(), "DatePickerFragment");
                }
            }
        });

        //city
        mCityEditText = (TextInputEditText) view.findViewById(R.id.edit_text_photo_city);

        //state
        mStatesSpinner = (Spinner) view.findViewById(R.id.spinner_states);

        // The same array is searched in onPostExecute, so the array's order determines which index
        // the geocoded state selects.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                getContext(), R.array.state_province_list, android.R.layout.simple_spinner_item);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        mStatesSpinner.setAdapter(adapter);

        //terms and conditions agreement info box

        TextView infoBox = (TextView) view.findViewById(R.id.t_and_c_agree_text);
        GenUtils.setTextViewHTML(getContext(), infoBox, getString(R.string.agree_to_terms_and_conditions), null);

        //buttons
        view.findViewById(R.id.button_upload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FamousPhotoUploadTAndCAlertDialogFragment fragment = new FamousPhotoUploadTAndCAlertDialogFragment();
                fragment.setListener(FamousPhotoUploadDialogFragment.this);
                fragment.show(getFragmentManager(), "FamousPhotoUploadTAndCAlertDialogFragment");
            }
        });

        view.findViewById(R.id.button_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        builder.setView(view);

        return builder.create();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onCreateDialog, so mPhotoLocation and the view fields are already set.
        super.onActivityCreated(savedInstanceState);

        //start geocoding the image location
        if (mPhotoLocation != null) {
            // A location taken from the photo is used directly, and no device location is
            // requested.
            mGeocodingAsyncTask = new GeocodingAsyncTask(getContext());
            mGeocodingAsyncTask.execute(mPhotoLocation);

        } else { //we'll need to get the device location and then kick off geocoding
            FragmentActivity activity = getActivity();

            if (activity instanceof FenvoTorLocationAwareActivity) {
                //show field loading indicator
                mLocationLoadingIndicator.setVisibility(View.VISIBLE);
                ((FenvoTorLocationAwareActivity) activity).requestLocation(this, false);

            } else {
                //just show the fields
                mLocationInfoContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        isViewAlive.set(true);

        if (getActivity() != null) {
            // Portrait stays locked until onDestroyView releases it.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        isViewAlive.set(false);

        if (mGeocodingAsyncTask != null) {
            // Cancelling means AsyncTask skips onPostExecute, so a lookup that finishes late never
            // writes into destroyed views.
            mGeocodingAsyncTask.cancel(true);
        }

        super.onDestroyView();

        //Allow activity re-orientation once this dialog's view is no more
        if (getActivity() != null) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    // -- -- FenvoTorLocationAwareActivity.LocationCallback -- --

    @Override
    public void onLocationChange(Location location) {
        if (isViewAlive.get()) {
            if (location != null) {
                mGeocodingAsyncTask = new GeocodingAsyncTask(getContext());
                mGeocodingAsyncTask.execute(location);

            } else {
                // No location at all: stop the indicator and show blank fields.
                mLocationLoadingIndicator.setVisibility(View.INVISIBLE);
                mLocationInfoContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onLocationAcquisitionFailure() {
        // The fields appear without being filled in.
        mLocationLoadingIndicator.setVisibility(View.INVISIBLE);
        mLocationInfoContainer.setVisibility(View.VISIBLE);
    }

    // -- -- AsyncTask -- --

    private class GeocodingAsyncTask extends AsyncTask<Location, Void, Address> {

        /**
         * Captured at construction and used for both the Geocoder and the array lookup in
         * onPostExecute.
         */
        private Context mContext;

        GeocodingAsyncTask(Context context) {
            mContext = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            //show field loading indicator
            mLocationLoadingIndicator.setVisibility(View.VISIBLE);
        }

        @Override
        protected Address doInBackground(Location... params) {
            // Checked both before and after the blocking geocoder call, so a cancelled task
            // returns null instead of a result.
            if (isCancelled()) {
                return null;
            }

            Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
            try {
                // Asks for at most one match; only its locality and admin area are used.
                List<Address> addresses = geocoder.getFromLocation(
                        params[0].getLatitude(),
                        params[0].getLongitude(),
                        1);

                if (isCancelled()) {
                    return null;
                }

                if (addresses != null && !addresses.isEmpty()) {
                    return addresses.get(0);
                }

            } catch (IOException e) {
                // A network or service failure falls through to null, which still reveals the
                // fields empty.
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Address address) {
            if (address != null) {
                mCityEditText.setText(address.getLocality());

                // A negative position means the admin area is not in the list, and the spinner
                // keeps its current selection.
                int position = GenUtils.getPositionInStringArray(mContext, R.array.state_province_list, address.getAdminArea(), false);
                if (position >= 0) {
                    mStatesSpinner.setSelection(position, true);
                }
            }

            //hide field loading indicator
            mLocationLoadingIndicator.setVisibility(View.INVISIBLE);
            // Also runs when the address is null, so the fields appear once every lookup finishes.
            mLocationInfoContainer.setVisibility(View.VISIBLE);
        }
    }

    // -- -- FamousPhotoUploadTAndCAlertDialogFragment.TermsAndConditionsAlertListener -- --

    @Override
    public void onAgreeClick() {
        // Agreeing to the terms closes the form.
        dismiss();
    }
}
