/*
 * Shows a signed-in customer's dashboard: a greeting, shortcut cards to other screens, and cards
 * for their current express check-in, pick-up and self-return rental contracts. Contracts come
 * from ContractUtils, either refetched through an auth-token check in sendRequest or read from the
 * local store. updateDashboardProminentItems sorts them into per-category fields, and the contract
 * click handlers read those fields. When only one such contract exists, its own card is filled
 * through getLocation and setLocation, which look up the branch location and register geofences
 * for it; with more than one, a combined card takes over. A Handler repeats the refresh every five
 * minutes while the fragment is resumed, and most contract-related taps show a wait toast instead
 * while a sync runs.
 */
package com.cyvalia.uh2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvalia.uh2.account.AccountManager;
import com.cyvalia.uh2.account.MyProfileActivity;
import com.cyvalia.uh2.contract.ContractCombo;
import com.cyvalia.uh2.contract.ContractListActivity;
import com.cyvalia.uh2.contract.ContractUtils;
import com.cyvalia.uh2.expresscheckin.ExpressCheckInWebActivity;
import com.cyvalia.uh2.geofencing.GeofenceItem;
import com.cyvalia.uh2.geofencing.GeofenceManager;
import com.cyvalia.uh2.liveverification.LiveVerificationActivity;
import com.cyvalia.uh2.models.customer.ContractTypeCodeEnum;
import com.cyvalia.uh2.models.customer.Customer;
import com.cyvalia.uh2.models.locationservice.LocationServiceResponse;
import com.cyvalia.uh2.models.locationservice.LocationServiceResponseAddress;
import com.cyvalia.uh2.models.pickup.ConvertStandardToSelfDispatchRequest;
import com.cyvalia.uh2.models.pickup.ConvertStandardToSelfDispatchResponse;
import com.cyvalia.uh2.models.testing.FakeLocation;
import com.cyvalia.uh2.selfCheckouts.SelfCheckOutMainActivity;
import com.cyvalia.uh2.selfreturn.SelfReturnActivity;
import com.cyvalia.uh2.selfreturn.SelfReturnWebActivity;
import com.cyvalia.uh2.services.ServiceGenerator;
import com.cyvalia.uh2.services.interfaces.AuthTokenInterface;
import com.cyvalia.uh2.services.interfaces.SelfDispatchInterface;
import com.cyvalia.uh2.smartlabels.SmartLabelsDashboardActivity;
import com.cyvalia.uh2.storage.StorageActivity;
import com.cyvalia.uh2.utils.AppCenterAnalyticsUtils;
import com.cyvalia.uh2.utils.AuthToken;
import com.cyvalia.uh2.utils.GenUtils;
import com.cyvalia.uh2.view.HighlightableCardView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The fragment is its own OnClickListener for the top-level cards. The inner sections of the
 * combined, pick-up and self-return cards get separate lambdas, set in onCreateView.
 */
public class DashboardFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = DashboardFragment.class.getSimpleName();

    /**
     * Card types passed to getLocation, setLocation and setCardDetails. SELF_RETURN selects the
     * self return contract and its to-entity. EXPRESS_CHECKIN selects the express check-in
     * contract. PICK_UP selects whichever pick-up contract is set, standard first.
     */
    public static final int SELF_RETURN = 1;
    public static final int EXPRESS_CHECKIN = 2;
    public static final int PICK_UP = 3;
    public static final int STANDARD_PICK_UP = 4;
    public static final int SELF_PICK_UP = 5;

    private static final String FRAGMENT_ROADSIDE_ASSISTANCE_TAG = "FRAGMENT_ROADSIDE_ASSISTANCE_TAG";

    public static final int LOCATION_PERMISSION_REQUEST_CODE = 1;

    /**
     * Passed through sendRequest as the token task ID. When it comes back as the request code, a
     * successful refresh opens MyContractsActivity instead of updating the cards, and the full
     * order list may be requested.
     */
    private static final String TASK_ID_REFETCH_CONTRACTS_FOR_ORDER_HISTORY = "TASK_ID_REFETCH_CONTRACTS_FOR_ORDER_HISTORY";

    /**
     * Host activity, set once in onAttach. It shows the progress bars and sign-in prompts,
     * switches fragments, and is the Context for most intents started here.
     */
    private FenvoTorAppBarActivity mParent;
    private View mRootView;
    private HighlightableCardView mSelfReturnCard, mExpressCheckInCard, mPickUpCard, mSelfServiceContainerCard,
        mOrderHistoryCard, mReservationCard, mProfileCard, mStorageCard, mScanGo, mSmartLabels;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RelativeLayout mContainerMainLayout, mContainerSecondLayout, mContainerThirdLayout, mContainerFourthLayout;
    private ScrollView mScrollView;
    /**
     * One contract chosen per category by updateDashboardProminentItems, or null when that
     * category is empty; the click handlers, getLocation and setLocation all read these. With
     * exactly one pick-up only one of the two pick-up fields is set, while several pick-ups can
     * set both.
     */
    private ContractCombo mExpCheckInContract,
            mStandardPickUpInContract,
            mSelfPickUpInContract,
            mSelfReturnContract;
    /**
     * True only when the latest update counted more than one contract across the three categories.
     * In that case the combined card is shown, and single-contract taps open contract details
     * rather than a web flow.
     */
    private boolean mHasMultipleSelfServiceContracts;
    /**
     * Each ID list holds every contract of its category only when that category had more than one
     * entry; with exactly one, the list stays empty and the single contract field is used instead.
     * For pick-ups both lists fill whenever there are several pick-ups in total, so one self and
     * one standard pick-up give a list of one each, and each opens details rather than a list.
     */
    private ArrayList<Integer> mReservationContractIDs = new ArrayList<>();
    private ArrayList<Integer> mDispatchedContractIDs = new ArrayList<>();
    private ArrayList<Integer> mStandardPickUpContractIDs = new ArrayList<>();
    private ArrayList<Integer> mSelfPickUpContractIDs = new ArrayList<>();
    private SharedPreferences mSharedPreferences;

    private boolean mSwappedIn = true;
    private GeofenceManager geofenceManager;
    /**
     * Geofences collected by setLocation during the current update. The list is cleared at the
     * start of updateDashboardProminentItems and compared with the cached list when a location
     * lookup completes.
     */
    private List<GeofenceItem> geofenceItemList = new ArrayList<>();

    /**
     * Created without a Looper argument, so it posts to the looper of the thread that creates the
     * fragment. It only ever runs mRefreshCallback.
     */
    private Handler mRefreshHandler = new Handler();

    /**
     * Five minutes in milliseconds: 5 * 60 * 1000 = 300000.
     */
    private static final long REFRESH_TIMEOUT = 5 * 60 * 1000;

    /**
     * Refreshes only while the fragment is visible, but always re-posts itself. The check
     * therefore repeats every REFRESH_TIMEOUT until stopRefreshTimer removes it in onPause or
     * onDestroy.
     */
    private Runnable mRefreshCallback = () -> {
        if (isVisible()) {
            refreshContracts(null);
        }

        resetRefreshTimer();
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set up in onCreate so both exist before any view or lifecycle callback below reads them.
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        geofenceManager = new GeofenceManager(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_dashboard, container, false);

        // With no customer the host activity is finished and the inflated but unwired view is
        // returned. In that case no view fields are assigned and no refresh is posted.
        Customer customer = AccountManager.getInstance().getCustomer(true);

        if(customer == null) {
            FragmentActivity activity = getActivity();

            // isDestroyed keeps finish from being called on an activity that is already gone.
            if (activity != null && !activity.isDestroyed()) {
                activity.finish();
            }
        } else {
            TextView userGreeting = mRootView.findViewById(R.id.user_hello);
            userGreeting.setText(getString(R.string.hello_text_dashboard, customer.getFirstName(), customer.getLastName()));

            mSelfServiceContainerCard = mRootView.findViewById(R.id.card_self_service_container);
            mSelfReturnCard = mRootView.findViewById(R.id.card_self_return);
            mExpressCheckInCard = mRootView.findViewById(R.id.card_exp_check_in);
            mPickUpCard = mRootView.findViewById(R.id.card_pick_up);
            mReservationCard = mRootView.findViewById(R.id.card_reservation);
            mStorageCard = mRootView.findViewById(R.id.card_storage);
            mOrderHistoryCard = mRootView.findViewById(R.id.card_order_history);
            mProfileCard = mRootView.findViewById(R.id.card_my_profile);
            mScanGo = mRootView.findViewById(R.id.scan_and_go);
            mSmartLabels = mRootView.findViewById(R.id.card_smart_labels);

            // Second sections of the pick-up and self-return cards. As wired below, the pick-up
            // one starts the standard-to-self conversion and the self-return one opens roadside
            // assistance.
            RelativeLayout roadsideLayout = mPickUpCard.findViewById(R.id.highlightable_second_card);
            RelativeLayout fetchTruckLayout = mSelfReturnCard.findViewById(R.id.highlightable_second_card);
            
            // The four sections of the combined card map, in order, to express check-in, self
            // return, self pick-up and standard pick-up, per the listeners below.
            mContainerMainLayout = mSelfServiceContainerCard.findViewById(R.id.highlightable_main_card);
            // View.setForeground exists only from API 23 (M), so older devices get no ripple
            // foreground here. setOnClickListener below still makes each section clickable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mContainerMainLayout.setForeground(getActivity().getDrawable(R.drawable.button_bg_borderless));
                mContainerMainLayout.setClickable(true);
            }
            
            mContainerSecondLayout = mSelfServiceContainerCard.findViewById(R.id.highlightable_second_card);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
	            mContainerSecondLayout.setForeground(getActivity().getDrawable(R.drawable.button_bg_borderless));
	            mContainerSecondLayout.setClickable(true);
	        }
            
            mContainerThirdLayout = mSelfServiceContainerCard.findViewById(R.id.highlightable_third_card);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
	            mContainerThirdLayout.setForeground(getActivity().getDrawable(R.drawable.button_bg_borderless));
	            mContainerThirdLayout.setClickable(true);
	        }
            
            mContainerFourthLayout = mSelfServiceContainerCard.findViewById(R.id.highlightable_fourth_card);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
	            mContainerFourthLayout.setForeground(getActivity().getDrawable(R.drawable.button_bg_borderless));
	            mContainerFourthLayout.setClickable(true);
	        }
            
            TextView learnMore = mPickUpCard.findViewById(R.id.highlightable_second_card_learn_more);

            mSelfReturnCard.setOnClickListener(this);
            mExpressCheckInCard.setOnClickListener(this);
            mPickUpCard.setOnClickListener(this);
            mReservationCard.setOnClickListener(this);
            mStorageCard.setOnClickListener(this);
            mOrderHistoryCard.setOnClickListener(this);
            mProfileCard.setOnClickListener(this);
            mScanGo.setOnClickListener(this);
            mSmartLabels.setOnClickListener(this);

            // Every section listener repeats the same guard. While ContractUtils reports a sync,
            // the action is replaced by a short wait toast, so it does not read contract fields
            // that the running sync will replace.
            roadsideLayout.setOnClickListener((view) -> {
                if(!ContractUtils.isSyncingContracts()) {
                    // convertToSelfPickUp reads mStandardPickUpInContract directly for the
                    // contract to convert.
                    convertToSelfPickUp();
                } else {
                    Toast.makeText(getContext(), R.string.wait_on_contract_update_text, Toast.LENGTH_SHORT).show();
                }
            });

            fetchTruckLayout.setOnClickListener((view) -> {
                if (!ContractUtils.isSyncingContracts()) {
                    // Opens roadside assistance for mSelfReturnContract; the tap does nothing when
                    // that field is null.
                    onRoadsideAssistanceClick();
                } else {
                    Toast.makeText(getContext(), R.string.wait_on_contract_update_text, Toast.LENGTH_SHORT).show();
                }
            });

            mContainerMainLayout.setOnClickListener((view) -> {
                if (!ContractUtils.isSyncingContracts()) {
                    onExpCheckInClick();
                } else {
                    Toast.makeText(getContext(), R.string.wait_on_contract_update_text, Toast.LENGTH_SHORT).show();
                }
            });

            mContainerSecondLayout.setOnClickListener((view) -> {
                if (!ContractUtils.isSyncingContracts()) {
                    onSelfReturnClick();
                } else {
                    Toast.makeText(getContext(), R.string.wait_on_contract_update_text, Toast.LENGTH_SHORT).show();
                }
            });

            mContainerThirdLayout.setOnClickListener((view) -> {
                if (!ContractUtils.isSyncingContracts()) {
                    onSelfPickUpClick();
                } else {
                    Toast.makeText(getContext(), R.string.wait_on_contract_update_text, Toast.LENGTH_SHORT).show();
                }
            });

            mContainerFourthLayout.setOnClickListener((view) -> {
                if (!ContractUtils.isSyncingContracts()) {
                    onStandardPickUpClick();
                } else {
                    Toast.makeText(getContext(), R.string.wait_on_contract_update_text, Toast.LENGTH_SHORT).show();
                }
            });

            learnMore.setOnClickListener((view) -> {
                if(!ContractUtils.isSyncingContracts()) {
                    startActivity(new Intent(getActivity(), LearnMoreActivity.class));
                } else {
                    Toast.makeText(getContext(), R.string.wait_on_contract_update_text, Toast.LENGTH_SHORT).show();
                }
            });

            mScrollView = mRootView.findViewById(R.id.activity_main);
            mSwipeRefreshLayout = mRootView.findViewById(R.id.swipe_refresh);
            mSwipeRefreshLayout.setColorSchemeResources(R.color.black_fenvotor);
            mSwipeRefreshLayout.setRefreshing(false);
            // The pull spinner is cleared right after the refresh is requested, so progress shows
            // only through the toolbar bar that sendRequest toggles. A refresh that
            // refreshContracts skips gives no feedback.
            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    refreshContracts(null);
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });

            // First post of the periodic refresh. onResume's resetRefreshTimer removes it and
            // posts it again, so only one callback is ever pending.
            mRefreshHandler.postDelayed(mRefreshCallback, REFRESH_TIMEOUT);
        }

        return mRootView;
    }

    @Override
    public void onClick(View v) {
        // Reservation, storage, profile, scan-and-go and smart labels are not blocked during a
        // contract sync; the other cards are.
        switch(v.getId()) {
            case R.id.card_self_return:
                if(!ContractUtils.isSyncingContracts()) {
                    onSelfReturnClick();
                } else {
                    Toast.makeText(getContext(), R.string.wait_on_contract_update_text, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.card_exp_check_in:
                if(!ContractUtils.isSyncingContracts()) {
                    onExpCheckInClick();
                } else {
                    Toast.makeText(getContext(), R.string.wait_on_contract_update_text, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.card_pick_up:
                if(!ContractUtils.isSyncingContracts()) {
                    onPickUpClick();
                } else {
                    Toast.makeText(getContext(), R.string.wait_on_contract_update_text, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.card_reservation:
                onReservationClick();
                break;
            case R.id.card_storage:
                onStorageClick();
                break;
            case R.id.card_order_history:
                if(!ContractUtils.isSyncingContracts()) {
                    onOrderHistoryClick();
                } else {
                    Toast.makeText(getContext(), R.string.wait_on_contract_update_text, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.card_my_profile:
                onMyProfileClick();
                break;
            case R.id.scan_and_go:
                onScanAndGoClick();
                break;
            case R.id.card_smart_labels:
                onSmartLabelsClick();
                break;
        }
    }

    /**
     * Order history first refetches contracts with the order-history task ID. The history screen
     * opens only from that refresh's onNext, so nothing opens if a sync is already running or the
     * refresh fails.
     */
    private void onOrderHistoryClick() {
        if(AccountManager.getInstance().isSignedIn()) {
            refreshContracts(TASK_ID_REFETCH_CONTRACTS_FOR_ORDER_HISTORY);
        } else {
            mParent.showSignInRequiredAlertDialog(R.string.sign_in_to_view_history_prompt);
        }
    }

    private void onMyProfileClick() {
        if(AccountManager.getInstance().isSignedIn()) {
            Intent i = new Intent(mParent, MyProfileActivity.class);
            startActivity(i);
        } else {
            mParent.showSignInRequiredAlertDialog(R.string.sign_in_to_view_account_prompt);
        }
    }

    /**
     * Passes the self return contract's ID under CONTRACT_ID_EXTRA; with no self return contract
     * the tap is ignored.
     */
    private void onRoadsideAssistanceClick() {
        if(mSelfReturnContract != null) {
            Intent i = new Intent(getActivity(), RoadsideAssistanceActivity.class);
            i.putExtra("CONTRACT_ID_EXTRA", mSelfReturnContract.getContractId());
            startActivity(i);
        }
    }

     private void onStorageClick() {
        if(AccountManager.getInstance().isSignedIn()) {
            startActivity(new Intent(getContext(), StorageActivity.class));
        } else {
            mParent.showSignInRequiredAlertDialog(R.string.sign_in_to_view_storage_prompt);
        }
     }

     /**
      * A non-empty cache_location entity in preferences starts the checkout flow straight away.
      * Otherwise SelfCheckOutMainActivity is opened for result 60002, and onActivityResult then
      * starts it again with the entity it returns.
      */
     private void onScanAndGoClick() {
        if (AccountManager.getInstance().isSignedIn()) {
            String entity = mSharedPreferences.getString("cache_location", "");
            if (!TextUtils.isEmpty(entity)) {
                startScanAndGo(entity);
            } else {
                startActivityForResult(new Intent(getContext(), SelfCheckOutMainActivity.class),
                        60002);
            }
        } else {
            mParent.showSignInRequiredAlertDialog(R.string.sign_in_to_view_storage_prompt);
        }
     }

     private void onSmartLabelsClick() {
        if (AccountManager.getInstance().isSignedIn()) {
            startActivity(new Intent(getContext(), SmartLabelsDashboardActivity.class));
        } else {
            mParent.showSignInRequiredAlertDialog(R.string.sign_in_to_view_smart_labels_prompt);
        }
     }

    /**
     * Sets the active tab icon and text colors to the inactive color, then switches the host to
     * its fragment index 2.
     */
    private void onReservationClick() {
        mParent.mNavigationBar.setActiveTabIconColor(ResourcesCompat.getColor(getResources(), R.color.nb_inActiveNavigationBarItemColor, null));
        mParent.mNavigationBar.setActiveTabTextColor(ResourcesCompat.getColor(getResources(), R.color.nb_inActiveNavigationBarItemColor, null));
        mParent.setFragment(2);
    }

    /**
     * With several express check-ins this opens the contract list. With one, it opens
     * contract details in multi-contract mode or the check-in web flow otherwise. With none, it
     * refreshes.
     */
    private void onExpCheckInClick() {
        if(mReservationContractIDs.size() > 1) {
            Intent i = new Intent(mParent, ContractListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("EXTRA_CONTRACT_TYPE", ContractListActivity.CONTRACT_TYPE_EXPRESS_CHECK_IN);
            bundle.putIntegerArrayList("EXTRA_CONTRACT_ID_LIST", mReservationContractIDs);
            i.putExtras(bundle);
            startActivity(i);
        } else if(mExpCheckInContract != null) {
            Intent i;

            // Details are keyed by combinedKey and the web check-in by contractId; both receive
            // EXTRA_USER_FLOW set to the dashboard label.
            if(mHasMultipleSelfServiceContracts) {
                i = new Intent(mParent, MyContractDetailsActivity.class);
                i.putExtra("combinedKey", mExpCheckInContract.getCombinedKey());
            } else {
                i = new Intent(mParent, ExpressCheckInWebActivity.class);
                i.putExtra("contractId", mExpCheckInContract.getContractId());
            }

            i.putExtra("EXTRA_USER_FLOW", getString(R.string.main_dashboard));
            startActivity(i);
        } else {
            refreshContracts(null);
        }
    }

    /**
     * Same three-way choice as express check-in, for self returns. More than one dispatched
     * contract opens the list, one opens details or the self-return web flow, and none refreshes.
     */
    private void onSelfReturnClick() {
        if(mDispatchedContractIDs.size() > 1) {
            Intent i = new Intent(mParent, ContractListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("EXTRA_CONTRACT_TYPE", ContractListActivity.CONTRACT_TYPE_SELF_RETURN);
            bundle.putIntegerArrayList("EXTRA_CONTRACT_ID_LIST", mDispatchedContractIDs);
            i.putExtras(bundle);
            startActivity(i);
        } else if(mSelfReturnContract != null) {
            Intent i;
            // The bundle carries combinedKey in the multi-contract case and always carries origin.
            // contractId goes onto the intent directly, and putExtras merges the bundle in without
            // dropping it.
            Bundle bundle = new Bundle();

            if(mHasMultipleSelfServiceContracts) {
                i = new Intent(mParent, MyContractDetailsActivity.class);
                bundle.putString("combinedKey", mSelfReturnContract.getCombinedKey());
            } else {
                i = new Intent(mParent, SelfReturnWebActivity.class);
                i.putExtra("contractId", mSelfReturnContract.getContractId());
            }

            bundle.putInt("origin", SelfReturnActivity.ORIGIN_DASHBOARD);
            i.putExtras(bundle);

            startActivity(i);
        } else {
            refreshContracts(null);
        }
    }

    /**
     * A list opens only when more than one standard pick-up ID was collected. A single standard
     * contract always opens details, never a web flow.
     */
    private void onStandardPickUpClick() {
        if (mStandardPickUpContractIDs.size() > 1) {
            Intent i = new Intent(mParent, ContractListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("EXTRA_CONTRACT_TYPE", ContractListActivity.CONTRACT_TYPE_STANDARD_PICK_UP);
            bundle.putIntegerArrayList("EXTRA_CONTRACT_ID_LIST", mStandardPickUpContractIDs);
            i.putExtras(bundle);
            startActivity(i);
        } else if (mStandardPickUpInContract != null) {
            Intent i = new Intent(mParent, MyContractDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("combinedKey", mStandardPickUpInContract.getCombinedKey());
            i.putExtras(bundle);
            startActivity(i);
        } else {
            refreshContracts(null);
        }
    }

    /**
     * Mirrors onStandardPickUpClick, but for self-dispatch pick-ups and their own ID list.
     */
    private void onSelfPickUpClick() {
        if (mSelfPickUpContractIDs.size() > 1) {
            Intent i = new Intent(mParent, ContractListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("EXTRA_CONTRACT_TYPE", ContractListActivity.CONTRACT_TYPE_SELF_PICK_UP);
            bundle.putIntegerArrayList("EXTRA_CONTRACT_ID_LIST", mSelfPickUpContractIDs);
            i.putExtras(bundle);
            startActivity(i);
        } else if (mSelfPickUpInContract != null) {
            Intent i = new Intent(mParent, MyContractDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("combinedKey", mSelfPickUpInContract.getCombinedKey());
            i.putExtras(bundle);
            startActivity(i);
        } else {
            refreshContracts(null);
        }
    }

    /**
     * The single pick-up card prefers the standard contract when one is set, opening its details
     * by combinedKey.
     */
    private void onPickUpClick() {
        if(mStandardPickUpInContract != null) {
            Intent i = new Intent(mParent, MyContractDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("combinedKey", mStandardPickUpInContract.getCombinedKey());
            i.putExtras(bundle);
            startActivity(i);
        } else if(mSelfPickUpInContract != null) {
            // Live verification starts only outside multi-contract mode, for a self-dispatch
            // contract whose preferred pickup date isReadyForSelfPickUp accepts. It receives the
            // contract ID and whether a truck is reserved. Any other self pick-up opens contract
            // details.
            if(!mHasMultipleSelfServiceContracts && mSelfPickUpInContract.isSelfDispatch() &&
                    ContractUtils.isReadyForSelfPickUp(mSelfPickUpInContract.getPreferredPickupDate())) {
                Intent i = new Intent(getContext(), LiveVerificationActivity.class);
                i.putExtra("EXTRA_CONTRACT_ID", mSelfPickUpInContract.getContractId());
                i.putExtra("EXTRA_HAS_TRUCK", ContractUtils.hasReservedTruck(mSelfPickUpInContract));
                startActivity(i);
            } else {
                Intent i = new Intent(mParent, MyContractDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("combinedKey", mSelfPickUpInContract.getCombinedKey());
                i.putExtras(bundle);
                startActivity(i);
            }
        } else {
            refreshContracts(null);
        }
    }

    /**
     * Rebuilds every contract field, ID list and contract-card visibility from the given rental
     * contracts. It resets all state first, then picks one contract per category and counts
     * contracts across categories. Finally it shows either the combined card, when the count is
     * above one, or the single matching card. A null list hides all four contract cards.
     */
    private void updateDashboardProminentItems(List<ContractCombo> reservations)
    {
        mReservationContractIDs.clear();
        mDispatchedContractIDs.clear();
        mStandardPickUpContractIDs.clear();
        mSelfPickUpContractIDs.clear();
        geofenceItemList.clear();
        mHasMultipleSelfServiceContracts = false;

        // The previous picks are kept so that the express check-in and self-return cards are not
        // reloaded below when their pick has not changed.
        ContractCombo oldSelfReturn = mSelfReturnContract;
        ContractCombo oldExpCheckIn = mExpCheckInContract;
        mSelfReturnContract = null;
        mExpCheckInContract = null;
        mStandardPickUpInContract = null;
        mSelfPickUpInContract = null;

        if(reservations != null)
        {
            // For each type keep the contract with the earliest time
            int count = 0;
            // Holds the best parsed time so far and is reset to null before each category's loop.
            Long tempTime;

            List<ContractCombo> expCheckInReservations = ContractUtils.getExpCheckInReservations(reservations);
            mExpCheckInContract = null;

            if(!expCheckInReservations.isEmpty()) {
                // With exactly one entry no time is parsed and no ID is listed.
                if(expCheckInReservations.size() == 1) {
                    count++;
                    mExpCheckInContract = expCheckInReservations.get(0);
                } else {
                    tempTime = null;

                    for(ContractCombo reservation : expCheckInReservations) {
                        mReservationContractIDs.add(reservation.getContractId());
                        count++;

                        if(tempTime == null) {
                            tempTime = GenUtils.parseFenvoTorTimestamp(reservation.getPreferredPickupDate(), true);
                            mExpCheckInContract = reservation;
                        } else {
                            Long pickUpTime = GenUtils.parseFenvoTorTimestamp(reservation.getExpectedReceiveDate(), true);

                            // A later entry replaces the pick only when its parsed time is
                            // strictly smaller, so on a tie the earlier entry stays. Parsed times
                            // 300, 200, 200 select the second entry.
                            if(tempTime > pickUpTime) {
                                tempTime = pickUpTime;
                                mExpCheckInContract = reservation;
                            }
                        }
                    }
                }
            }
            else {
                // An empty category hides its own card here, and the later steps cannot show it
                // again in this call because its contract field stays null.
                mExpressCheckInCard.setVisibility(View.GONE);
            }

            List<ContractCombo> pickUpReservations = ContractUtils.getPickUpReservations(reservations);
            mStandardPickUpInContract = null;
            mSelfPickUpInContract = null;

            if(!pickUpReservations.isEmpty()) {
                // A single pick-up lands in exactly one of the two fields, according to
                // isSelfDispatch.
                if(pickUpReservations.size() == 1) {
                    count++;
                    if(pickUpReservations.get(0).isSelfDispatch()) {
                        mSelfPickUpInContract = pickUpReservations.get(0);
                    }
                    else {
                        mStandardPickUpInContract = pickUpReservations.get(0);
                    }
                } else {
                    // Self-dispatch and standard pick-ups are tracked separately, each with its
                    // own best time and pick, so both fields can end up set.
                    Long tempStandardTime = null, tempSelfTime = null;
                    ContractCombo tempStandard = null, tempSelf = null;

                    for(ContractCombo reservation : pickUpReservations) {
                        count++;
                        if(reservation.isSelfDispatch()) {
                            mSelfPickUpContractIDs.add(reservation.getContractId());
                        } else {
                            mStandardPickUpContractIDs.add(reservation.getContractId());
                        }

                        if(reservation.isSelfDispatch()) {

                            if(tempSelfTime == null) {
                                tempSelfTime = GenUtils.parseFenvoTorTimestamp(reservation.getPreferredPickupDate(), true);
                                tempSelf = reservation;
                            } else {
                                Long pickUpTime = GenUtils.parseFenvoTorTimestamp(reservation.getExpectedReceiveDate(), true);
                                if (tempSelfTime > pickUpTime) {
                                    tempSelfTime = pickUpTime;
                                    tempSelf = reservation;
                                }
                            }
                        } else {
                            if(tempStandardTime == null) {
                                tempStandardTime = GenUtils.parseFenvoTorTimestamp(reservation.getPreferredPickupDate(), true);
                                tempStandard = reservation;
                            } else {
                                Long pickUpTime = GenUtils.parseFenvoTorTimestamp(reservation.getExpectedReceiveDate(), true);
                                if (tempStandardTime > pickUpTime) {
                                    tempStandardTime = pickUpTime;
                                    tempStandard = reservation;
                                }
                            }
                        }
                    }

                    // Either side stays null if no contract of that kind was in the list.
                    if(tempSelf != null) {
                        mSelfPickUpInContract = tempSelf;
                    }

                    if(tempStandard != null) {
                        mStandardPickUpInContract = tempStandard;
                    }
                }
            } else {
                mPickUpCard.setVisibility(View.GONE);
            }

            List<ContractCombo> selfReturnContracts = ContractUtils.getSelfReturnContracts(reservations);
            mSelfReturnContract = null;

            if (!selfReturnContracts.isEmpty()) {
                if (selfReturnContracts.size() == 1) {
                    count++;
                    mSelfReturnContract = selfReturnContracts.get(0);
                } else {
                    tempTime = null;

                    for (ContractCombo reservation : selfReturnContracts) {
                        // Self-return IDs go to mDispatchedContractIDs, which onSelfReturnClick
                        // opens as a list.
                        mDispatchedContractIDs.add(reservation.getContractId());
                        count++;

                        // Here a NumberFormatException is logged and that entry is skipped. If the
                        // first entry fails, tempTime stays null and the next entry seeds the
                        // pick. If every entry fails, count still rises but mSelfReturnContract
                        // stays null.
                        if (tempTime == null) {
                            try {
                                tempTime = GenUtils.parseFenvoTorTimestamp(reservation.getExpectedReceiveDate(), true);
                                mSelfReturnContract = reservation;
                            } catch (NumberFormatException e) {
                                GenUtils.logW(TAG, e);
                            }
                        } else {
                            try {
                                Long pickUpTime = GenUtils.parseFenvoTorTimestamp(reservation.getExpectedReceiveDate(), true);

                                if (tempTime > pickUpTime) {
                                    tempTime = pickUpTime;
                                    mSelfReturnContract = reservation;
                                }
                            } catch (NumberFormatException e) {
                                GenUtils.logW(TAG, e);
                            }
                        }
                    }
                }
            } else {
                mSelfReturnCard.setVisibility(View.GONE);
            }

            boolean scrollToTop = false;

            // count adds one for a single-entry category and the full size for a larger one. One
            // express check-in plus one self return gives 2, so the separate cards are hidden, the
            // combined card shows, and no location lookup or geofence update runs. One pick-up
            // alone gives 1 and uses the pick-up card.
            if(count > 1) {
                mExpressCheckInCard.setVisibility(View.GONE);
                mSelfReturnCard.setVisibility(View.GONE);
                mPickUpCard.setVisibility(View.GONE);

                mHasMultipleSelfServiceContracts = true;
                // The combined card gets the full per-category lists, not just the picked
                // contracts.
                mSelfServiceContainerCard.setCardContainer(expCheckInReservations, pickUpReservations, selfReturnContracts);
                mSelfServiceContainerCard.setVisibility(View.VISIBLE);
            } else {
                mSelfServiceContainerCard.setVisibility(View.GONE);

                // The express check-in card is reloaded only when it is hidden (as after the
                // combined card) or the contract ID, preferred pickup date or from-entity differs
                // from the previous pick. An unchanged shown selection is neither refetched nor
                // scrolled to.
                if (mExpCheckInContract != null && (oldExpCheckIn == null ||
                        mExpressCheckInCard.getVisibility() != View.VISIBLE ||
                        !oldExpCheckIn.getContractId().equals(mExpCheckInContract.getContractId()) ||
                        !oldExpCheckIn.getPreferredPickupDate().equals(mExpCheckInContract.getPreferredPickupDate()) ||
                        !oldExpCheckIn.getFromEntityCode().equals(mExpCheckInContract.getFromEntityCode()))) {
                    scrollToTop = true;
                        // When the fragment is not attached, neither the lookup nor the visibility
                        // change happens, though scrollToTop is still set.
                        if (isAdded()) {
                        getLocation(mExpressCheckInCard, EXPRESS_CHECKIN);
                        mExpressCheckInCard.setVisibility(View.VISIBLE);
                    }
                }

                // The pick-up card has no change check, so every update that has a pick-up
                // contract reloads its location and scrolls to the top.
                if (mStandardPickUpInContract != null) {
                    scrollToTop = true;
                    if (isAdded()) {
                        getLocation(mPickUpCard, PICK_UP);
                        mPickUpCard.setVisibility(View.VISIBLE);
                    }
                }

                // count is at most one in this branch, so only one pick-up field can be set and
                // getLocation runs for the pick-up card at most once.
                if (mSelfPickUpInContract != null) {
                    scrollToTop = true;
                    if (isAdded()) {
                        getLocation(mPickUpCard, PICK_UP);
                        mPickUpCard.setVisibility(View.VISIBLE);
                    }
                }

                // The self return card is compared with the previous pick by contract ID only, and
                // reloaded when hidden.
                if (mSelfReturnContract != null && (oldSelfReturn == null ||
                        mSelfReturnCard.getVisibility() != View.VISIBLE ||
                        !oldSelfReturn.getContractId().equals(mSelfReturnContract.getContractId()))) {
                    scrollToTop = true;

                    if (isAdded()) {
                        getLocation(mSelfReturnCard, SELF_RETURN);
                        mSelfReturnCard.setVisibility(View.VISIBLE);
                    }
                }
            }

            if (scrollToTop) {
                // Scroll to top so that the updated cards are in view
               mScrollView.fullScroll(View.FOCUS_UP);
            }
        } else {
            // A null list hides all four contract cards directly. An empty list reaches the same
            // result through the per-category branches above.
            mSelfServiceContainerCard.setVisibility(View.GONE);
            mSelfReturnCard.setVisibility(View.GONE);
            mExpressCheckInCard.setVisibility(View.GONE);
            mPickUpCard.setVisibility(View.GONE);
        }
    }

    /**
     * Drops the request silently when the user is signed out or a sync is already running. taskId
     * is null for a dashboard refresh or the order-history ID.
     */
    private void refreshContracts(final String taskId) {
        if(AccountManager.getInstance().isSignedIn() && !ContractUtils.isSyncingContracts()) {
            sendRequest(taskId);
        }
    }

    private void sendRequest(String taskId)
    {
        // taskId is handed to checkToken together with the callback and is compared with the
        // requestCode that executeTokenTask receives.
        AuthToken.getInstance().checkToken(new AuthTokenInterface() {
            // A failed token fetch leaves the screen unchanged: no progress bar is shown and no
            // refresh runs.
            @Override
            public void onFetchTokenFailed() {

            }

            @Override
            public void executeTokenTask(final String token, final String requestCode) {
                // The toolbar progress bar shown here is hidden by the subscriber's onCompleted or
                // onError.
                mParent.showToolbarProgressBar(true);

                // The first argument is false only for an order-history refetch with
                // SHOW_FULL_ORDER_LIST set; every dashboard refresh passes true. For example,
                // order history with the preference off passes true.
                ContractUtils.refreshContracts(!TASK_ID_REFETCH_CONTRACTS_FOR_ORDER_HISTORY.equals(requestCode) ||
                    !mSharedPreferences.getBoolean("SHOW_FULL_ORDER_LIST", false), true, false, new Subscriber<List<ContractCombo>>() {
                    @Override
                    public void onCompleted() {
                        mParent.hideToolbarProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mParent.hideToolbarProgressBar();
                        if (e != null) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(List<ContractCombo> contractCombos) {
                        // Results are ignored if the user signed out meanwhile or the list is
                        // null. Order-history results open MyContractsActivity only while this
                        // fragment is visible. Other results go to the card update after only
                        // RENTAL contracts are kept.
                        if(AccountManager.getInstance().isSignedIn() && contractCombos != null) {
                            if(TASK_ID_REFETCH_CONTRACTS_FOR_ORDER_HISTORY.equals(requestCode)) {
                                if(isVisible()) {
                                    Intent i = new Intent(mParent, MyContractsActivity.class);
                                    i.putExtra("EXTRA_USER_FLOW", getString(R.string.main_dashboard));
                                    startActivity(i);
                                }
                            } else {
                                updateDashboardProminentItems(ContractUtils.returnContractsOfType(contractCombos, ContractTypeCodeEnum.RENTAL));
                            }
                        }
                    }
                });
            }
        }, taskId);
    }

    /**
     * Resolves the branch entity for the card type and looks it up through UHILocationManager on a
     * new thread, handling the answer on the main thread. onNext fills the card via setLocation,
     * which may add a geofence. onCompleted then syncs the registered geofences with the cached
     * list.
     */
    private void getLocation(final HighlightableCardView cardView, int type)
    {
        // Stays 0 for any type other than the three handled. SELF_RETURN uses the contract's
        // to-entity and the others use its from-entity, with a standard pick-up taking precedence
        // over a self pick-up.
        Integer entityCode = 0;
        switch (type) {
            case DashboardFragment.SELF_RETURN:
                entityCode = mSelfReturnContract.getToEntityCode();
                break;
            case DashboardFragment.EXPRESS_CHECKIN:
                entityCode = mExpCheckInContract.getFromEntityCode();
                break;
            case DashboardFragment.PICK_UP:
                if (mStandardPickUpInContract != null) {
                    entityCode = mStandardPickUpInContract.getFromEntityCode();
                } else {
                    entityCode = mSelfPickUpInContract.getFromEntityCode();
                }
                break;
        }

        UHILocationManager.INSTANCE.getLocation(entityCode.intValue(), true)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LocationServiceResponse>() {
                    @Override
                    public void onCompleted() {
                        // On location update complete we can draw geofence
                        mParent.hideToolbarProgressBar();
                        // Geofences are touched only when permission is granted and GPS is
                        // supported. The cached list is the JSON stored under pref_geofence, and
                        // Gson returns null when that entry is missing.
                        if (geofenceManager.isPermissionGranted() && geofenceManager.deviceSupportGps()) {
                            String geofenceJson = mSharedPreferences.getString("pref_geofence", null);
                            List<GeofenceItem> cachedGeofenceList = new Gson().fromJson(geofenceJson, new TypeToken<List<GeofenceItem>>(){}.getType());

                            // Skip re-registering when the cached geofence list is the same
                            if(cachedGeofenceList == null ||
                                    !geofenceManager.areGeofenceListsTheSame(geofenceItemList, cachedGeofenceList)) {
                                // When the lists differ, old geofences are removed only if a cache
                                // existed. The current list is registered and its location IDs
                                // logged only if it is non-empty. The current list then replaces
                                // the cache, so an empty one stores "[]" without registering
                                // anything.
                                List<String> locationIds = new ArrayList<>();
                                if (cachedGeofenceList != null) {
                                    geofenceManager.removeGeofenceList();
                                }

                                if (!geofenceItemList.isEmpty()) {
                                    geofenceManager.addGeofenceList(geofenceManager.generateGeofenceList(geofenceItemList));
                                    for (GeofenceItem geofenceItem : geofenceItemList) {
                                        locationIds.add(Integer.toString(geofenceItem.getId()));
                                    }

                                    AppCenterAnalyticsUtils.INSTANCE.logGeofenceTriggered(locationIds);
                                }

                                // Serialize the current geofence list
                                String json = new Gson().toJson(geofenceItemList);
                                // Cache the geofence list in preferences
                                mSharedPreferences.edit().putString("pref_geofence", json).apply();
                            }
                        }
                    }

                    // A failed lookup hides the toolbar bar and shows a toast. setLocation is not
                    // called, so the card is not filled.
                    @Override
                    public void onError(Throwable e) {
                        mParent.hideToolbarProgressBar();
                        Toast.makeText(mParent, R.string.error_loading_information, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(LocationServiceResponse locationService) {
                        setLocation(locationService, cardView, type);
                    }
                });
    }

    /**
     * Fills the card only when the response has a typed address; without one the card is left as
     * it was. locationAddress has the form "line1, city, state postal".
     */
    private void setLocation(LocationServiceResponse locationResponse, final HighlightableCardView cardView, final int cardType)
    {
        LocationServiceResponseAddress address = locationResponse.getLocationTypedAddress();
        if(address != null) {
            String locationName = locationResponse.getName();
            // For line1 "100 Oak St", city "Lakeview", state "TX" and postal "75001" this yields
            // "100 Oak St, Lakeview, TX 75001".
            String locationAddress = address.getAddressLine1() + ", "
                    + address.getCity() + ", "
                    + address.getState() + " "
                    + address.getPostalCode();
            switch (cardType) {
                case DashboardFragment.SELF_RETURN:
                    cardView.setCardDetails(mSelfReturnContract, locationName, locationAddress, cardType);
                    break;
                case DashboardFragment.EXPRESS_CHECKIN:
                    cardView.setCardDetails(mExpCheckInContract, locationName, locationAddress, cardType);
                    break;
                case DashboardFragment.PICK_UP:
                    if (mStandardPickUpInContract != null) {
                        cardView.setCardDetails(mStandardPickUpInContract, locationName, locationAddress, cardType);
                    } else {
                        cardView.setCardDetails(mSelfPickUpInContract, locationName, locationAddress, cardType);
                    }
                    break;
            }

            // Outside multi-contract mode the card is made visible once its details are filled; in
            // that mode its visibility is left alone.
            if(!mHasMultipleSelfServiceContracts) {
                cardView.setVisibility(View.VISIBLE);
            }

            // Add geofence location
            if (cardView.getVisibility() == View.VISIBLE &&
                    geofenceManager.isPermissionGranted() && geofenceManager.deviceSupportGps()) {

                // The geofence uses the response ID, its name, and the address's latitude and
                // longitude. getLocation's onCompleted registers the collected list after this
                // onNext.
                LatLng location = new LatLng(address.getLatitude().doubleValue(), address.getLongitude().doubleValue());
                GeofenceItem geofenceItem = new GeofenceItem(locationResponse.getID().intValue(), locationResponse.getName(), location);

                // Prepare geofence items for update
                geofenceItemList.add(geofenceItem);
            }
        }
    }

    /**
     * Fills a card from a FakeLocation the way setLocation does from a service response, with the
     * zip code appended as an int, but it adds no geofence.
     */
    private void setFakeLocation(FakeLocation entityInfo, final HighlightableCardView cardView, final int cardType)
    {
        String locationName = entityInfo.getEntityName();
        String locationAddress = entityInfo.getEntityStreetAddress() + ", "
                + entityInfo.getEntityCity() + ", "
                + entityInfo.getEntityState() + " "
                + entityInfo.getEntityZipCode().intValue();
        switch (cardType) {
            case DashboardFragment.SELF_RETURN:
                cardView.setCardDetails(mSelfReturnContract, locationName, locationAddress, cardType);
                break;
            case DashboardFragment.EXPRESS_CHECKIN:
                cardView.setCardDetails(mExpCheckInContract, locationName, locationAddress, cardType);
                break;
            case DashboardFragment.PICK_UP:
                if (mStandardPickUpInContract != null) {
                    cardView.setCardDetails(mStandardPickUpInContract, locationName, locationAddress, cardType);
                } else {
                    cardView.setCardDetails(mSelfPickUpInContract, locationName, locationAddress, cardType);
                }
                break;
        }

        if(!mHasMultipleSelfServiceContracts) {
            cardView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Many methods call mParent without a null check, so the host must be a FenvoTorAppBarActivity.
     * Only the first host is kept.
     */
    @Override
    public void onAttach(Activity context) {
        // If the host cannot be cast, the exception is printed and mParent stays null.
        super.onAttach(context);
        try {
            if (mParent == null) {
                mParent = (FenvoTorAppBarActivity) context;
            }
        } catch (ClassCastException castException) {
            castException.printStackTrace();
        }
    }


    private void convertToSelfPickUp()
    {
        // Requires mStandardPickUpInContract to be set. Its ID is sent with the current auth
        // token, the call runs on a new thread, and results are handled on the main thread.
        mParent.showCenteredProgressBar(getString(R.string.converting));

        SelfDispatchInterface apiService = ServiceGenerator.provideSelfDispatchService();
        ConvertStandardToSelfDispatchRequest request = new ConvertStandardToSelfDispatchRequest();
        request.setContractId(mStandardPickUpInContract.getContractId());
        apiService.ConvertStandardToSelfDispatch(request, AuthToken.getInstance().getToken())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ConvertStandardToSelfDispatchResponse>() {
                    @Override
                    public void onCompleted() {
                        mParent.hideCenteredProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed call shows the failure dialog but does not refresh contracts.
                        e.printStackTrace();
                        mParent.hideCenteredProgressBar();
                        showDialog(R.string.conversion_failure_title, R.string.conversion_failure_message_self);
                    }

                    @Override
                    public void onNext(ConvertStandardToSelfDispatchResponse selfDispatchResponse) {
                        mParent.hideCenteredProgressBar();
                        // Both outcomes of a response show a dialog, and the refresh that follows
                        // lets the cards reflect the converted contract.
                        if(selfDispatchResponse.getSuccess()) {
                            showDialog(R.string.conversion_success_title, R.string.conversion_success_message_self);
                        } else {
                            showDialog(R.string.conversion_failure_title, R.string.conversion_failure_message_self);
                        }
                        mParent.hideCenteredProgressBar();
                        refreshContracts(null);
                    }
                });
    }



    /**
     * Single-button dialog on the host activity; OK simply dismisses it.
     */
    private void showDialog(int titleRes, int messageRes) {
        new AlertDialog.Builder(getActivity())
                .setTitle(titleRes)
                .setMessage(messageRes)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending callback here and in onPause keeps the handler from refreshing a
        // paused or destroyed fragment.
        stopRefreshTimer();

        GenUtils.logD(TAG, "DESTROY");
    }

    @Override
    public void onPause()
    {
        super.onPause();
        stopRefreshTimer();
        GenUtils.logD(TAG, "PAUSE");
    }

    @Override
    public void onResume() {
        super.onResume();

        // The refresh timer runs only between onResume and onPause and restarts its full five
        // minutes on each resume.
        resetRefreshTimer();

        // Hide the soft keyboard when the dashboard is shown
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mScrollView.getWindowToken(), 0);

        // Unless AccountManager asks to suppress it, a network refresh runs. When it is
        // suppressed, the cards are rebuilt at once from locally stored contracts filtered to
        // RENTAL, and the flag passed is the negation of SHOW_FULL_ORDER_LIST.
        if(!AccountManager.getInstance().shouldSuppressContractRefresh()) {
            refreshContracts(null);
        } else {
            updateDashboardProminentItems(ContractUtils.returnContractsOfType(
                    ContractUtils.getContractCombosLocal(!mSharedPreferences.getBoolean("SHOW_FULL_ORDER_LIST",
                            false)), ContractTypeCodeEnum.RENTAL));
        }

        // If a sync was already running, refreshContracts skipped its request, so the toolbar bar
        // is shown here to reflect that sync.
        if(ContractUtils.isSyncingContracts() && mParent != null) {
            mParent.showToolbarProgressBar(true);
        }
    }

    @Override
    public void onStop() {
        // Hides the conversion progress bar before stopping, so it is not left over the host while
        // a conversion is still running.
        mParent.hideCenteredProgressBar();
        super.onStop();
    }

    /**
     * Removing before posting keeps at most one pending refresh callback, however often this is
     * called.
     */
    public void resetRefreshTimer() {
        mRefreshHandler.removeCallbacks(mRefreshCallback);
        mRefreshHandler.postDelayed(mRefreshCallback, REFRESH_TIMEOUT);
    }

    public void stopRefreshTimer() {
        mRefreshHandler.removeCallbacks(mRefreshCallback);
    }

    /**
     * When swapped in, this loads contracts just as onResume does; swapping out only records the
     * flag.
     */
    public void setSwappedIn(boolean swappedIn) {
        mSwappedIn = swappedIn;

        if(mSwappedIn) {
            if(!AccountManager.getInstance().shouldSuppressContractRefresh()) {
                refreshContracts(null);
            } else {
                updateDashboardProminentItems(ContractUtils.returnContractsOfType(
                        ContractUtils.getContractCombosLocal(!mSharedPreferences.getBoolean("SHOW_FULL_ORDER_LIST",
                                false)), ContractTypeCodeEnum.RENTAL));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from the activity launched with request code 60002 in onScanAndGoClick
        // continues. Its entity extra then starts the checkout flow.
        if (requestCode == 60002 && resultCode == Activity.RESULT_OK) {
            startScanAndGo(data.getStringExtra("entity"));
        }
    }

    /**
     * Opens SelfCheckOutMainActivity with the entity extra, whether the entity came from the
     * cached preference or from a returned result.
     */
    private void startScanAndGo(String entity) {
        Intent i = new Intent(getActivity(), SelfCheckOutMainActivity.class);
        i.putExtra("entity", entity);
        startActivity(i);
    }
}
