/*
 * Lets the user pick service types as toggle buttons and hands the chosen service codes to the
 * hosting LocationsActivity. Each toggle's selection state lives only in its background tint:
 * orange means selected and white means not. When the fragment is created it reads the parent's
 * previously chosen codes and turns the matching buttons orange. When a search is started, the
 * orange buttons are translated back into numeric codes and display labels; the codes go to the
 * parent, the labels go to analytics, and then the parent runs the search. Clearing turns every
 * button white and gives the parent an empty list before clearing its map.
 */
package com.cyvalia.uh2.locations;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.utils.AppCenterAnalyticsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the single click listener for the search button, the clear link and all ten service
 * toggles, so onClick tells them apart by view id.
 */
public class LocationsSearchOptionsFragment extends Fragment implements View.OnClickListener {

    private Location mUserLocation;

    //Parent
    private LocationsActivity mParent;

    //UI Elements
    private FloatingActionButton mTruckButton;
    private FloatingActionButton mTrailerButton;
    private FloatingActionButton mHitchButton;
    private FloatingActionButton mUboxButton;
    private FloatingActionButton mPropaneButton;
    private FloatingActionButton mSelfStorageButton;
    private FloatingActionButton mTruckSalesButton;
    private FloatingActionButton mMovingSuppliesButton;
    private FloatingActionButton mBoxReturn;
    private FloatingActionButton mPlasticBox;

    //Values
    private ArrayList<String> mLocationEntityNumbers = new ArrayList<>();
    /**
     * Service codes read from the parent when the fragment is created; buttonSetUp uses them only
     * to restore which toggles look selected.
     */
    private ArrayList<Integer> mAvailableServices = new ArrayList<>();
    private static final String SERVICES_LIST = "servicesList";

    //AppCenter
    private List<String> mAnalyticsList = new ArrayList<>();

    /**
     * Runs after onAttach has set mParent and after onViewCreated has looked up the buttons, so
     * both the parent and the button fields are ready to use here.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
        // A null list from the parent means there is no earlier selection, so the buttons keep the
        // look set in the layout.
        if(mParent.getAvailableServices()!=null){
            // An empty list also leaves the buttons alone and skips buttonSetUp.
            if(mParent.getAvailableServices().isEmpty()){
                return;
            }
            // Stores the parent's list so buttonSetUp can check which codes it contains.
            mAvailableServices = mParent.getAvailableServices();
            buttonSetUp();
        }
    }

    /**
     * Passes false for attachToRoot because the fragment framework adds the returned view to the
     * container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_location_search_options, container, false);
    }

    /**
     * Looks up every clickable view once and keeps the ten toggles in fields, because onClick,
     * getAvailableServices and buttonSetUp read and change their tints later.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Button search_btn = (Button)view.findViewById(R.id.search_button);
        search_btn.setOnClickListener(this);

        TextView clear_search_btn = (TextView) view.findViewById(R.id.clear_search);
        clear_search_btn.setOnClickListener(this);

        //Floating Action Buttons
        mTruckButton = (FloatingActionButton)view.findViewById(R.id.truck_button);
        mTruckButton.setOnClickListener(this);

        mTrailerButton = (FloatingActionButton)view.findViewById(R.id.trailers_button);
        mTrailerButton.setOnClickListener(this);

        mHitchButton = (FloatingActionButton)view.findViewById(R.id.hitches_button);
        mHitchButton.setOnClickListener(this);

        mUboxButton = (FloatingActionButton)view.findViewById(R.id.ubox_button);
        mUboxButton.setOnClickListener(this);

        mPropaneButton = (FloatingActionButton)view.findViewById(R.id.propane_button);
        mPropaneButton.setOnClickListener(this);

        mSelfStorageButton = (FloatingActionButton)view.findViewById(R.id.self_storage_button);
        mSelfStorageButton.setOnClickListener(this);

        mTruckSalesButton = (FloatingActionButton)view.findViewById(R.id.truck_sales_button);
        mTruckSalesButton.setOnClickListener(this);

        mMovingSuppliesButton = (FloatingActionButton)view.findViewById(R.id.moving_supplies_button);
        mMovingSuppliesButton.setOnClickListener(this);

        mBoxReturn = (FloatingActionButton)view.findViewById(R.id.box_return_button);
        mBoxReturn.setOnClickListener(this);

        mPlasticBox = (FloatingActionButton)view.findViewById(R.id.plastic_box_button);
        mPlasticBox.setOnClickListener(this);
    }

    /**
     * The local searchList is never filled; the codes sent to the parent come from
     * getAvailableServices, which reads the buttons' current tints.
     */
    @Override
    public void onClick(View v) {
        ArrayList<Integer> searchList = new ArrayList<>();
        switch (v.getId())
        {
            // Resets each toggle to white with a gray icon, the same look a toggle has after being
            // deselected.
            case R.id.clear_search:
                //clear button backgrounds
                mTruckButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                mTrailerButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                mHitchButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                mUboxButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                mPropaneButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                mSelfStorageButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                mTruckSalesButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                mMovingSuppliesButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                mBoxReturn.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                mPlasticBox.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));

                //clear button images
                mTruckButton.setColorFilter(getResources().getColor(R.color.gray_fenvotor));
                mTrailerButton.setColorFilter(getResources().getColor(R.color.gray_fenvotor));
                mHitchButton.setColorFilter(getResources().getColor(R.color.gray_fenvotor));
                mUboxButton.setColorFilter(getResources().getColor(R.color.gray_fenvotor));
                mPropaneButton.setColorFilter(getResources().getColor(R.color.gray_fenvotor));
                mSelfStorageButton.setColorFilter(getResources().getColor(R.color.gray_fenvotor));
                mTruckSalesButton.setColorFilter(getResources().getColor(R.color.gray_fenvotor));
                mMovingSuppliesButton.setColorFilter(getResources().getColor(R.color.gray_fenvotor));
                mBoxReturn.setColorFilter(getResources().getColor(R.color.gray_fenvotor));
                mPlasticBox.setColorFilter(getResources().getColor(R.color.gray_fenvotor));

                //clear list and markers
                ArrayList<Integer> clearAvailableServices = getAvailableServices();
                // getAvailableServices runs after the reset, and the returned list is emptied as
                // well, so the parent always receives an empty list here.
                clearAvailableServices.clear();
                // The parent is given the empty list before its map is cleared.
                mParent.setAvailableServices(clearAvailableServices);
                mParent.clearMap();
                break;

            // Each toggle case follows the same pattern: a button whose tint does not compare
            // equal to white becomes white with a gray icon, and a white button becomes orange
            // with a white icon. getAvailableServices treats only orange as selected.
            case R.id.moving_supplies_button:
                if(!mMovingSuppliesButton.getBackgroundTintList().equals(getResources().getColorStateList(R.color.white))) {
                    mMovingSuppliesButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                    mMovingSuppliesButton.setColorFilter(getResources().getColor(R.color.gray_fenvotor));
                } else {
                    mMovingSuppliesButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.orange_fenvotor)));
                    mMovingSuppliesButton.setColorFilter(Color.WHITE);
                }
                break;

            case R.id.ubox_button:
                if(!mUboxButton.getBackgroundTintList().equals(getResources().getColorStateList(R.color.white))) {
                    mUboxButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                    mUboxButton.setColorFilter(getResources().getColor(R.color.gray_fenvotor));
                } else {
                    mUboxButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.orange_fenvotor)));
                    mUboxButton.setColorFilter(Color.WHITE);
                }
                break;

            case R.id.box_return_button:
                if(!mBoxReturn.getBackgroundTintList().equals(getResources().getColorStateList(R.color.white))) {
                    mBoxReturn.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                    mBoxReturn.setColorFilter(getResources().getColor(R.color.gray_fenvotor));
                } else {
                    mBoxReturn.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.orange_fenvotor)));
                    mBoxReturn.setColorFilter(Color.WHITE);
                }
                break;

            case R.id.plastic_box_button:
                if(!mPlasticBox.getBackgroundTintList().equals(getResources().getColorStateList(R.color.white))) {
                    mPlasticBox.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                    mPlasticBox.setColorFilter(getResources().getColor(R.color.gray_fenvotor));
                } else {
                    mPlasticBox.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.orange_fenvotor)));
                    mPlasticBox.setColorFilter(Color.WHITE);
                }
                break;

            case R.id.truck_sales_button:
                if(!mTruckSalesButton.getBackgroundTintList().equals(getResources().getColorStateList(R.color.white))) {
                    mTruckSalesButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                    mTruckSalesButton.setColorFilter(getResources().getColor(R.color.gray_fenvotor));
                } else {
                    mTruckSalesButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.orange_fenvotor)));
                    mTruckSalesButton.setColorFilter(Color.WHITE);
                }
                break;

            case R.id.self_storage_button:
                if(!mSelfStorageButton.getBackgroundTintList().equals(getResources().getColorStateList(R.color.white))) {
                    mSelfStorageButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                    mSelfStorageButton.setColorFilter(getResources().getColor(R.color.gray_fenvotor));
                } else {
                    mSelfStorageButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.orange_fenvotor)));
                    mSelfStorageButton.setColorFilter(Color.WHITE);
                }
                break;

            case R.id.propane_button:
                if(!mPropaneButton.getBackgroundTintList().equals(getResources().getColorStateList(R.color.white))) {
                    mPropaneButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                    mPropaneButton.setColorFilter(getResources().getColor(R.color.gray_fenvotor));
                } else {
                    mPropaneButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.orange_fenvotor)));
                    mPropaneButton.setColorFilter(Color.WHITE);
                }
                break;

            case R.id.hitches_button:
                if(!mHitchButton.getBackgroundTintList().equals(getResources().getColorStateList(R.color.white))) {
                    mHitchButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                    mHitchButton.setColorFilter(getResources().getColor(R.color.gray_fenvotor));
                } else {
                    mHitchButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.orange_fenvotor)));
                    mHitchButton.setColorFilter(Color.WHITE);
                }
                break;

            case R.id.trailers_button:
                if(!mTrailerButton.getBackgroundTintList().equals(getResources().getColorStateList(R.color.white))) {
                    mTrailerButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                    mTrailerButton.setColorFilter(getResources().getColor(R.color.gray_fenvotor));
                } else {
                    mTrailerButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.orange_fenvotor)));
                    mTrailerButton.setColorFilter(Color.WHITE);
                }
                break;

            case R.id.truck_button:
                if(!mTruckButton.getBackgroundTintList().equals(getResources().getColorStateList(R.color.white))) {
                    mTruckButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                    mTruckButton.setColorFilter(getResources().getColor(R.color.gray_fenvotor));
                } else {
                    mTruckButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.orange_fenvotor)));
                    mTruckButton.setColorFilter(Color.WHITE);
                }
                break;

            // Starting a search sends the codes of the orange toggles to the parent, logs their
            // labels, and then starts the search.
            case R.id.search_button:
                // getAvailableServices must run before the log call because it rebuilds
                // mAnalyticsList, and that rebuilt list is what gets logged.
                mParent.setAvailableServices(getAvailableServices());
                AppCenterAnalyticsUtils.INSTANCE.logLocationSearched(mAnalyticsList);
                mParent.startLocationsSearch();
                break;
        }
    }

    /**
     * Builds the search codes from the toggles in a fixed order: truck 1, trailer 2, hitch 4, ubox
     * 15, propane 6, self storage 3, truck sales 12, moving supplies 19, plastic box 27. Only
     * buttons whose tint compares equal to orange count, and a fresh analytics label list is
     * filled at the same time. For example, with truck and propane selected the result is [1, 6]
     * and the labels are Truck, Propane.
     */
    private ArrayList<Integer> getAvailableServices(){
        ArrayList<Integer> searchList = new ArrayList<>();
        // A new list replaces the old labels, so each call reflects only the buttons that are
        // orange right now.
        mAnalyticsList = new ArrayList<>();
        //truck
        if(mTruckButton.getBackgroundTintList().equals(getResources().getColorStateList(R.color.orange_fenvotor))) {
            searchList.add(1);
            mAnalyticsList.add("Truck");
        }
        //trailer
        if(mTrailerButton.getBackgroundTintList().equals(getResources().getColorStateList(R.color.orange_fenvotor))) {
            searchList.add(2);
            mAnalyticsList.add("Trailer");
        }
        //hitch 4
        if(mHitchButton.getBackgroundTintList().equals(getResources().getColorStateList(R.color.orange_fenvotor))) {
            searchList.add(4);
            mAnalyticsList.add("Hitch");
        }
        //ubox 15
        if(mUboxButton.getBackgroundTintList().equals(getResources().getColorStateList(R.color.orange_fenvotor))) {
            searchList.add(15);
            mAnalyticsList.add("Ubox");
        }
        //Propane 6
        if(mPropaneButton.getBackgroundTintList().equals(getResources().getColorStateList(R.color.orange_fenvotor))) {
            searchList.add(6);
            mAnalyticsList.add("Propane");
        }
        //Self storage 3
        if(mSelfStorageButton.getBackgroundTintList().equals(getResources().getColorStateList(R.color.orange_fenvotor))) {
            searchList.add(3);
            mAnalyticsList.add("Self Storage");
        }
        //Truck Sales 12
        if(mTruckSalesButton.getBackgroundTintList().equals(getResources().getColorStateList(R.color.orange_fenvotor))) {
            searchList.add(12);
            mAnalyticsList.add("Truck Sales");
        }
        //Moving Supplies 19
        if(mMovingSuppliesButton.getBackgroundTintList().equals(getResources().getColorStateList(R.color.orange_fenvotor))) {
            searchList.add(19);
            mAnalyticsList.add("Moving Supplies");
        }
        //Plastic Box 27
        if(mPlasticBox.getBackgroundTintList().equals(getResources().getColorStateList(R.color.orange_fenvotor))) {
            searchList.add(27);
            mAnalyticsList.add("Plastic Box");
        }
        //Box Return 19
        if(mBoxReturn.getBackgroundTintList().equals(getResources().getColorStateList(R.color.orange_fenvotor)) && !mMovingSuppliesButton.getBackgroundTintList().equals(getResources().getColorStateList(R.color.orange_fenvotor))) {
            // Box return uses the same code as moving supplies and adds no analytics label. The
            // extra condition keeps 19 from being added twice: box return plus moving supplies
            // gives [19] once, and box return alone gives [19] with no labels.
            searchList.add(19);
        }

        // Returns an empty list when no toggle is orange. The clear case depends on this list
        // being a new object each time it clears it.
        return searchList;
    }

    /**
     * Turns a button orange for each code found in mAvailableServices. The icon color filter is
     * not changed here, and no button is turned white, so buttons whose codes are absent keep the
     * look set in the layout.
     */
    private void buttonSetUp(){
        // A code shared by several buttons, such as 19, restores only the moving supplies button.
        if(mAvailableServices.contains(1)) {
            mTruckButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.orange_fenvotor)));
        }
        if(mAvailableServices.contains(2)) {
            mTrailerButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.orange_fenvotor)));
        }
        if(mAvailableServices.contains(4)) {
            mHitchButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.orange_fenvotor)));
        }
        if(mAvailableServices.contains(15)) {
            mUboxButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.orange_fenvotor)));
        }
        if(mAvailableServices.contains(6)) {
            mPropaneButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.orange_fenvotor)));
        }
        if(mAvailableServices.contains(3)) {
            mSelfStorageButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.orange_fenvotor)));
        }
        if(mAvailableServices.contains(12)) {
            mTruckSalesButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.orange_fenvotor)));
        }
        if(mAvailableServices.contains(19)) {
            mMovingSuppliesButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.orange_fenvotor)));
        }
        if(mAvailableServices.contains(27)) {
            mPlasticBox.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.orange_fenvotor)));
        }
    }

    //Override to set Parent
    @Override
    public void onAttach(Context context) {
        // Keeps the host activity as mParent. The cast requires the fragment to be attached to a
        // LocationsActivity, and onActivityCreated and onClick both call methods on it.
        super.onAttach(context);
        mParent = (LocationsActivity) context;
    }

}
