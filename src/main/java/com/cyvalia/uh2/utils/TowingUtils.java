/*
 * Fills the towing vehicle pickers (year, make, model, features) from the towing web service and
 * reads the selections back. Each load method builds a request and calls the service with the
 * current auth token, running the call on a new thread. Back on the main thread it replaces the
 * given spinner's adapter, enables the spinner and, if asked, preselects an entry, then hands the
 * response to the caller's subscriber or to a default one that only logs errors.
 * fetchVehicleFeaturesAsync chains two calls to turn a vehicle ID into a VehicleInfo, and
 * resetSpinner clears and disables a spinner between loads.
 */
package com.cyvalia.uh2.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvalia.uh2.R;
import com.cyvalia.uh2.account.VehicleInfo;
import com.cyvalia.uh2.models.towing.FeatureDetails;
import com.cyvalia.uh2.models.towing.GetAllYearsRequest;
import com.cyvalia.uh2.models.towing.GetAllYearsResponse;
import com.cyvalia.uh2.models.towing.GetMakesRequest;
import com.cyvalia.uh2.models.towing.GetMakesResponse;
import com.cyvalia.uh2.models.towing.GetModelsRequest;
import com.cyvalia.uh2.models.towing.GetVehicleByIDRequest;
import com.cyvalia.uh2.models.towing.GetVehicleByIDResponse;
import com.cyvalia.uh2.models.towing.GetVehicleFeaturesRequest;
import com.cyvalia.uh2.models.towing.ModelDetails;
import com.cyvalia.uh2.services.ServiceGenerator;
import com.cyvalia.uh2.services.interfaces.TowingServiceInterface;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TowingUtils {
    private final static String TAG = TowingUtils.class.getSimpleName();

    /**
     * Returns the Subscription so the caller can unsubscribe, which also stops the spinner update
     * from running; preferSelect is the year text to preselect, and null or blank skips
     * preselection.
     */
    public static Subscription loadVehicleYearAsync(final Spinner yearSpinner,
                                                     final String preferSelect,
                                                     Subscriber<GetAllYearsResponse> subscriber){

        // The token is read here, when the method is called, not when the request later runs on
        // the background thread.
        TowingServiceInterface TowingService = ServiceGenerator.provideTowingService();
        GetAllYearsRequest request = new GetAllYearsRequest();

        // subscribeOn runs the request on a fresh thread, and observeOn moves doOnNext and the
        // subscriber onto the main thread, which the spinner changes need because Android views
        // may only be touched there.
        return TowingService.GetAllYears( request, AuthToken.getInstance().getToken() )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<GetAllYearsResponse>() {
                    @Override
                    public void call(GetAllYearsResponse response) {
                        Context context = yearSpinner.getContext();
                        List<Integer> vehicleYearList = response.getGetAllYearsResult();
                        // An empty result leaves the spinner as it was, so one cleared by
                        // resetSpinner stays disabled. The R.string.year prompt row is put first
                        // only when there are two or more years; with a single year the list holds
                        // just that year, so it becomes the shown selection.
                        if (vehicleYearList.size() > 0) {
                            List<String> vehicleYearTextList;
                            if (vehicleYearList.size() > 1) {
                                vehicleYearTextList = new ArrayList<>(vehicleYearList.size() + 1);
                                vehicleYearTextList.add(context.getString(R.string.year));
                            } else {
                                vehicleYearTextList = new ArrayList<>(vehicleYearList.size());
                            }
                            for (Integer year : vehicleYearList) {
                                vehicleYearTextList.add(year.toString());
                            }

                            ArrayAdapter<String> yearAdapter = new ArrayAdapter<>(context,
                                    android.R.layout.simple_spinner_item, vehicleYearTextList);
                            yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            yearSpinner.setAdapter(yearAdapter);
                            yearSpinner.setEnabled(true);

                            // The search runs over the list that includes the prompt row, so the
                            // index found is already the spinner position; a negative result means
                            // no match, and the current selection stays. The false passed to
                            // setSelection turns off the animation.
                            if (!GenUtils.isEmptyOrWhitespaceOnly(preferSelect)) {
                                int pos = GenUtils.getPositionInStringArray(vehicleYearTextList.toArray(new String[vehicleYearTextList.size()]),
                                        preferSelect, false);
                                if (pos >= 0) {
                                    yearSpinner.setSelection(pos, false);
                                }
                            }
                        }
                    }
                })
                .subscribe(subscriber != null ? subscriber : new Subscriber<GetAllYearsResponse>() {
                    // Default used when the caller passes null: items and completion are ignored
                    // and only errors are logged; a caller's own subscriber gets each response
                    // after the spinner has been filled.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        GenUtils.logE(TAG, "Error fetching vehicle years", e);
                    }

                    @Override
                    public void onNext(GetAllYearsResponse response) {
                    }
                });
    }

    /**
     * year is sent as the request's filter; the response is handled like the year list, except as
     * noted below.
     */
    public static Subscription loadVehicleMakeAsync(final Spinner makeSpinner, final int year,
                                                    final String preferSelect,
                                                    Subscriber<GetMakesResponse> subscriber){

        TowingServiceInterface TowingService = ServiceGenerator.provideTowingService();
        GetMakesRequest getMakesRequest = new GetMakesRequest();
        getMakesRequest.setYear(year);
        return TowingService.GetMakes(getMakesRequest, AuthToken.getInstance().getToken() )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> {
                    Context context = makeSpinner.getContext();
                    List<String> vehicleMakeList = response.getPostMakesResult();
					// The R.string.make prompt is inserted at index 0 of the list returned by
					// getPostMakesResult rather than into a new list, and that same list backs the
					// adapter and the preselection search.
					if ( vehicleMakeList.size() > 0 ){
						if (vehicleMakeList.size() > 1) {
							vehicleMakeList.add(0, context.getString(R.string.make));
						}
						ArrayAdapter<String> yearAdapter = new ArrayAdapter<>(context,
								android.R.layout.simple_spinner_item, vehicleMakeList);
						yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
						makeSpinner.setAdapter(yearAdapter);
						makeSpinner.setEnabled(true);

						if (!GenUtils.isEmptyOrWhitespaceOnly(preferSelect)) {
							int pos = GenUtils.getPositionInStringArray(vehicleMakeList.toArray(new String[vehicleMakeList.size()]),
									preferSelect, false);
							if (pos >= 0) {
								makeSpinner.setSelection(pos, false);
							}
						}
					}
                })
                .subscribe(subscriber != null ? subscriber : new Subscriber<GetMakesResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        GenUtils.logE(TAG, "Error fetching vehicle makes", e);
                    }

                    @Override
                    public void onNext(GetMakesResponse response) {
                    }
                });
    }

    /**
     * preferSelect and preferTrim name the model and trim to preselect; they are combined below
     * into the same display form the entries use.
     */
    public static Subscription loadVehicleModelAsync(final Spinner modelSpinner, int year,
                                                     String make, final String preferSelect,
                                                     final String preferTrim,
                                                     Subscriber<List<ModelDetails>> subscriber){

        TowingServiceInterface TowingService = ServiceGenerator.provideTowingService();
        GetModelsRequest getModelsRequest = new GetModelsRequest();
        getModelsRequest.setYear(year);
        getModelsRequest.setMake(make);

        return TowingService.GetModels( getModelsRequest, AuthToken.getInstance().getToken() )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<List<ModelDetails>>() {
                    @Override
                    public void call(List<ModelDetails> response) {
                        Context context = modelSpinner.getContext();
                        List<ModelDetails> vehicleModelList = response;
                        // Entries show getDisplayText, so the spinner holds only text;
                        // getVehicleModelDetails maps a chosen text back to its ModelDetails.
                        if (vehicleModelList.size() > 0) {
                            List<String> modelListAdapterList;
                            if (vehicleModelList.size() > 1) {
                                modelListAdapterList = new ArrayList<>(vehicleModelList.size() + 1);
                                modelListAdapterList.add(context.getString(R.string.model));
                            } else {
                                modelListAdapterList = new ArrayList<>(vehicleModelList.size());
                            }
                            for (ModelDetails model : vehicleModelList) {
                                modelListAdapterList.add(model.getDisplayText());
                            }
                            ArrayAdapter<String> modelSpinnerAdapter = new ArrayAdapter<String>(context,
                                    android.R.layout.simple_spinner_item, modelListAdapterList) {
                                // Overridden so dropdown rows wrap onto several lines instead of
                                // being cut to one, which suits long model texts; the closed
                                // spinner still uses simple_spinner_item.
                                @Override
                                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                    View view = super.getDropDownView(position, convertView, parent);
                                    if (view instanceof TextView) {
                                        ((TextView) view).setSingleLine(false);
                                    }
                                    return view;
                                }
                            };
                            modelSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            modelSpinner.setAdapter(modelSpinnerAdapter);
                            modelSpinner.setEnabled(true);

                            if (!GenUtils.isEmptyOrWhitespaceOnly(preferSelect)) {
                                // The search compares against getDisplayText values, so the target
                                // is built with ModelDetails.createDisplayText from the model and
                                // trim rather than using preferSelect directly.
                                String modelText = ModelDetails.createDisplayText(preferSelect, preferTrim);
                                int pos = GenUtils.getPositionInStringArray(modelListAdapterList.toArray(new String[modelListAdapterList.size()]),
                                        modelText, false);
                                if (pos >= 0) {
                                    modelSpinner.setSelection(pos, false);
                                }
                            }
                        }
                    }
                })
                .subscribe(subscriber != null ? subscriber : new Subscriber<List<ModelDetails>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        GenUtils.logE(TAG, "Error fetching vehicle models", e);
                    }

                    @Override
                    public void onNext(List<ModelDetails> response) {
                    }
                });
    }

    public static Subscription loadVehicleFeaturesAsync(final Spinner featureSpinner, int year,
                                                         String make, String model,
                                                         String trimPackage, String vehicleType,
                                                         final String preferSelect,
                                                         Subscriber<List<FeatureDetails>> subscriber){
        TowingServiceInterface TowingService = ServiceGenerator.provideTowingService();
        GetVehicleFeaturesRequest getFeaturesRequest = new GetVehicleFeaturesRequest();
        getFeaturesRequest.setYear(year);
        getFeaturesRequest.setMake(make);
        getFeaturesRequest.setModel(model);
        // A null trim leaves the request's trim field unset rather than calling the setter with
        // null; the other fields are set as given.
        if ( trimPackage != null ) {
            getFeaturesRequest.setTrimDetails(trimPackage);
        }
        getFeaturesRequest.setVehicleType(vehicleType);

        return TowingService.GetVehicleFeatures( getFeaturesRequest, AuthToken.getInstance().getToken())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<List<FeatureDetails>>() {
                    @Override
                    public void call(List<FeatureDetails> response) {
                        Context context = featureSpinner.getContext();
                        List<FeatureDetails> vehicleFeatureList = response;
                        // Same shape as the model list: an R.string.features prompt when there are
                        // two or more entries, feature descriptions as entries, and wrapping
                        // dropdown rows; getVehicleFeatureDetails maps a chosen description back
                        // to its FeatureDetails.
                        if (vehicleFeatureList.size() > 0) {
                            List<String> featureListAdapterList;
                            if (vehicleFeatureList.size() > 1) {
                                featureListAdapterList = new ArrayList<>(vehicleFeatureList.size() + 1);
                                featureListAdapterList.add(context.getString(R.string.features));
                            } else {
                                featureListAdapterList = new ArrayList<>(vehicleFeatureList.size());
                            }
                            for (FeatureDetails feature : vehicleFeatureList) {
                                featureListAdapterList.add(feature.getDescription());
                            }
                            ArrayAdapter<String> featureSpinnerAdapter = new ArrayAdapter<String>(context,
                                    android.R.layout.simple_spinner_item, featureListAdapterList) {
                                @Override
                                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                    View view = super.getDropDownView(position, convertView, parent);
                                    if (view instanceof TextView) {
                                        ((TextView) view).setSingleLine(false);
                                    }
                                    return view;
                                }
                            };
                            featureSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            featureSpinner.setAdapter(featureSpinnerAdapter);
                            featureSpinner.setEnabled(true);

                            // Here preferSelect is compared directly with the feature
                            // descriptions.
                            if (!GenUtils.isEmptyOrWhitespaceOnly(preferSelect)) {
                                int pos = GenUtils.getPositionInStringArray(featureListAdapterList.toArray(new String[featureListAdapterList.size()]),
                                        preferSelect, false);
                                if (pos >= 0) {
                                    featureSpinner.setSelection(pos, false);
                                }
                            }
                        }

                    }
                })
                .subscribe(subscriber != null ? subscriber : new Subscriber<List<FeatureDetails>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        GenUtils.logE(TAG, "Error fetching features", e);
                    }

                    @Override
                    public void onNext(List<FeatureDetails> response) {
                    }
                });
    }

    /**
     * Emits at most one VehicleInfo: year, make, model, trim and type from the vehicle lookup,
     * plus the description of the first returned feature whose vehicle ID equals vehicleId. If no
     * feature matches, nothing is emitted. Completion of either call is not passed on, so the
     * caller sees only onNext or onError. Both inner subscriptions are added to the subscriber, so
     * unsubscribing it cancels whichever call is running.
     */
    public static void fetchVehicleFeaturesAsync(final int vehicleId,
                                                 final Subscriber<VehicleInfo> subscriber) {

        // we go through two stages to fetch features:
        // 1. get vehicle info by id
        // 2. resolve to specific feature for id

        GetVehicleByIDRequest vehicleByIDRequest = new GetVehicleByIDRequest();

        vehicleByIDRequest.setVehicleID(vehicleId);

        final TowingServiceInterface service = ServiceGenerator.provideTowingService();
        // Only this first call has subscribeOn, and no observeOn is applied to it, so its
        // callbacks are not moved to the main thread.
        subscriber.add(service.GetVehicleByID(vehicleByIDRequest, AuthToken.getInstance().getToken())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<GetVehicleByIDResponse>() {
                               @Override
                               public void onCompleted() {
                               }

                               @Override
                               public void onError(Throwable e) {
                                   subscriber.onError(e);
                               }

                               @Override
                               public void onNext(final GetVehicleByIDResponse response) {
                                   // The second request is built from the first response, so it
                                   // asks for features of the same year, make, model, trim and
                                   // vehicle type; subscribing from inside this callback is what
                                   // orders the two calls.
                                   GetVehicleFeaturesRequest vehicleFeaturesRequest = new GetVehicleFeaturesRequest();

                                   vehicleFeaturesRequest.setYear(response.getYear());
                                   vehicleFeaturesRequest.setMake(response.getMake());
                                   vehicleFeaturesRequest.setModel(response.getModel());
                                   if (response.getTrimPackage() != null) {
                                       vehicleFeaturesRequest.setTrimDetails(response.getTrimPackage());
                                   }
                                   vehicleFeaturesRequest.setVehicleType(response.getVehicleType());
                                   // With no subscribeOn, this call is subscribed on the thread
                                   // running the outer onNext; observeOn makes the caller's onNext
                                   // and onError for this stage arrive on the main thread.
                                   subscriber.add(service.GetVehicleFeatures(vehicleFeaturesRequest, AuthToken.getInstance().getToken())
                                           .observeOn(AndroidSchedulers.mainThread())
                                           .subscribe(new Observer<List<FeatureDetails>>() {
                                               @Override
                                               public void onCompleted() {
                                               }

                                               @Override
                                               public void onError(Throwable e) {
                                                   subscriber.onError(e);
                                               }

                                               @Override
                                               public void onNext(List<FeatureDetails> featureDetails) {
                                                   if (featureDetails != null) {
                                                       for (FeatureDetails feature : featureDetails) {
                                                           // The loop keeps only the first feature whose
                                                           // vehicle ID matches; break makes onNext fire at
                                                           // most once, and a null list emits nothing.
                                                           if (GenUtils.equals(feature.getVehicleID(), vehicleId)) {
                                                               VehicleInfo vehicleInfo = new VehicleInfo();
                                                               vehicleInfo.setVehicleID(vehicleId);
                                                               vehicleInfo.setYear(response.getYear());
                                                               vehicleInfo.setMake(response.getMake());
                                                               vehicleInfo.setModel(response.getModel());
                                                               vehicleInfo.setTrimPackage(response.getTrimPackage());
                                                               vehicleInfo.setVehicleType(response.getVehicleType());
                                                               vehicleInfo.setFeatures(feature.getDescription());

                                                               subscriber.onNext(vehicleInfo);
                                                               break;
                                                           }
                                                       }
                                                   }
                                               }
                                           }));

                               }
                           }
                ));
    }

    /**
     * Linear search that returns the first entry whose display text equals preferSelect exactly,
     * skipping entries with null text; it returns null when nothing matches, including when
     * preferSelect is null, since equals(null) is false.
     */
    public static ModelDetails getVehicleModelDetails(String preferSelect,
                                                      List<ModelDetails> vehicleModelList){
        for ( ModelDetails modelDetails : vehicleModelList ) {
            if ( modelDetails.getDisplayText() != null && modelDetails.getDisplayText().equals(preferSelect)){
                return modelDetails;
            }
        }
        return null;
    }

    /**
     * Same search over feature descriptions.
     */
    public static FeatureDetails getVehicleFeatureDetails(String preferSelect,
                                                          List<FeatureDetails> vehicleFeatures){
        for ( FeatureDetails featureDetails : vehicleFeatures ) {
            if ( featureDetails.getDescription() != null && featureDetails.getDescription().equals(preferSelect)){
                return featureDetails;
            }
        }
        return null;
    }

    /**
     * Treats the R.string.choose text as no selection; the load methods use other prompts (year,
     * make, model, features), so for those spinners the overload with the matching prompt text is
     * needed. Non-String items and an empty spinner, whose selected item is null, also give null.
     */
    @Deprecated
    public static String getSelectedItem(Spinner spinner){
        Object selected = spinner.getSelectedItem();
        if ( selected instanceof String ) {
            String selectedStr = (String)selected;

            if(  !selectedStr.equals(spinner.getContext().getString(R.string.choose) )) {
                return selectedStr;
            }
        }
        return null;
    }

    /**
     * Returns the selected string unless it equals defaultTextForChoose; non-String items and an
     * empty spinner give null. To treat a loaded spinner's prompt as no selection, pass that
     * prompt's text, for example the R.string.year string.
     */
    public static String getSelectedItem(Spinner spinner, String defaultTextForChoose ){
        Object selected = spinner.getSelectedItem();
        if ( selected instanceof String ) {
            String selectedStr = (String)selected;

            if(  !selectedStr.equals( defaultTextForChoose)) {
                return selectedStr;
            }
        }
        return null;
    }

    /**
     * Replaces the adapter with the R.array.blank entries, selects the first and disables the
     * spinner; the load methods enable it again only when the service returns at least one entry,
     * so a reset picker stays disabled until then.
     */
    public static void resetSpinner(Spinner itemSpinner){
        ArrayAdapter<CharSequence> resetAdapter = ArrayAdapter.createFromResource(itemSpinner.getContext(),
                R.array.blank, android.R.layout.simple_spinner_item);
        resetAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        itemSpinner.setAdapter(resetAdapter);
        itemSpinner.setSelection(0);
        itemSpinner.setEnabled(false);
    }
}
