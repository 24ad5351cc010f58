/*
 * Shows the signed-in customer's account screen: the name, a saved profile photo, and a list of
 * rows summarizing reservations, contact email, payment cards, addresses and vehicles. On each
 * resume with a token, updateViews starts the profile-strength computation off the main thread.
 * When it delivers a result, mMenuItems is rebuilt from local customer and contract data and
 * handed to a fresh MenuItemAdapter. Without a token, onResume asks the base class for one, and
 * executeTokenTask later runs updateViews the same way. MenuItemAdapter draws rows through
 * ItemHolder and maps a tapped row's type to the screen it opens, while
 * mProfileStrengthSubscription lets onPause cancel a computation still running.
 */
package com.cyvalia.uh2.account;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyvalia.uh2.MyAccountEditActivity;
import com.cyvalia.uh2.MyContractDetailsActivity;
import com.cyvalia.uh2.MyContractsActivity;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.FenvoTorAppBarActivity;
import com.cyvalia.uh2.contract.ContractCombo;
import com.cyvalia.uh2.contract.ContractUtils;
import com.cyvalia.uh2.models.customer.Address;
import com.cyvalia.uh2.models.customer.AddressTypeEnum;
import com.cyvalia.uh2.models.customer.Customer;
import com.cyvalia.uh2.models.customer.Vehicle;
import com.cyvalia.uh2.utils.GenUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Activity for displaying information about the user's account.
 */
public class MyProfileActivity extends FenvoTorAppBarActivity {
    private static final String TAG = MyProfileActivity.class.getSimpleName();

    private List<MenuItem> mMenuItems;
    private CircleImageView mProfileImageView;
    private TextView mNameText;
    private Customer mCustomer;
    private View mProfilePlaceHolder;
    private MenuItemAdapter mMenuItemAdapter;
    private RecyclerView mMenuRecycler;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Set by updateViews and cleared by onPause; it is the only handle through which a running
     * computation can be cancelled.
     */
    private Subscription mProfileStrengthSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mProfileImageView = findViewById(R.id.circle_image_profile_photo);
        mProfilePlaceHolder = findViewById(R.id.image_profile_placeholder);
        mNameText = findViewById(R.id.text_name);
        mMenuRecycler = findViewById(R.id.menu_item_recycler);
        // Created once here, then cleared and refilled by each profile-strength result, so the
        // adapter built over it sees the latest rows.
        mMenuItems = new ArrayList<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rows are rebuilt on every resume that has a token, so customer data changed in screens
        // opened from here is read again on return.
        if (getToken() != null) {
            updateViews();
        } else {
            //get the token via executeTokenTask on FenvoTorAppBarActivity
            refreshToken();
        }
    }

    @Override
    protected void onPause() {
        // The screen is rebuilt on every resume, so a pending computation is dropped here.
        if (mProfileStrengthSubscription != null) {
            mProfileStrengthSubscription.unsubscribe();
            mProfileStrengthSubscription = null;
        }
        super.onPause();
    }

    private void updateViews() {
        // Nothing loads while signed out; the progress bar is shown only on this path, and each
        // subscriber callback hides it again.
        if (AccountManager.getInstance().isSignedIn()) {
            showToolbarProgressBar(true);
            // newThread runs the computation in the background, and observeOn delivers the
            // callbacks on the main thread, which every view change below requires.
            mProfileStrengthSubscription = CustomerUtils.computeProfileStrength().subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<CustomerUtils.ProfileStrength>() {
                        @Override
                        public void onCompleted() {
                            hideToolbarProgressBar();
                        }

                        @Override
                        public void onError(Throwable e) {
                            GenUtils.logE(TAG, "Error calculating profile strength", e);
                            hideToolbarProgressBar();
                        }

                        @Override
                        public void onNext(CustomerUtils.ProfileStrength profileStrength) {
                            hideToolbarProgressBar();
                            // Sign-in is checked again because the user may have signed out while
                            // the computation ran; in that case the strength meter container is
                            // hidden and no rows are built.
                            if (AccountManager.getInstance().isSignedIn()) {
                                mCustomer = AccountManager.getInstance().getCustomer(true);
                                setupOrUpdateCustomerInfo();
                                setupProfilePhoto(false);
                                hideToolbarProgressBar();
                                mMenuItems.clear();

                                String contractSubText;
                                // Zero active contracts gives the empty text; exactly one also
                                // records its combined key so tapping the row opens that contract;
                                // two or more leave the key null so the row opens the contract
                                // list.
                                List<ContractCombo> activeContracts = ContractUtils.getActiveContracts(
                                        ContractUtils.getContractCombosLocal(true));
                                String contractComboKey = null;
                                if (activeContracts.size() == 0) {
                                    contractSubText = getString(R.string.no_active_reservation_text);
                                } else if (activeContracts.size() == 1) {
                                    contractSubText = getString(R.string.one_active_reservation_text);
                                    contractComboKey = activeContracts.get(0).getCombinedKey();
                                } else {
                                    contractSubText = getString(R.string.multiple_active_reservations_text);
                                }
                                // The reservation row is added first, so it sits at the top of the
                                // list.
                                mMenuItems.add(new MenuItem(R.drawable.dashboardcard_orders_img, getString(R.string.equipment_reservations), contractSubText, MenuItem.ACCOUNT_MENU_ITEM_EQUIP_RESERVATION, contractComboKey));

                                // Set up sub-text for email
                                String emailSubText = getString(R.string.no_email_assoc);
                                // The primary email wins, then the first listed email; with
                                // neither, the no-email text stays.
                                if (mCustomer.getPrimaryEmailAddress() != null) {
                                    emailSubText = mCustomer.getPrimaryEmailAddress().getEmail();
                                } else if (!mCustomer.getEmailAddresses().isEmpty()) {
                                    emailSubText = mCustomer.getEmailAddresses().get(0).getEmail();
                                }

                                // Set up sub-text for payments
                                String paymentSubText = getString(R.string.no_card_assoc);
                                // totalCards fills the format argument of the payment string, so 2
                                // cards produce that string formatted with 2; zero keeps the
                                // no-card text.
                                if (profileStrength.totalCards > 0) {
                                    paymentSubText = getString(R.string.available_payment_option, profileStrength.totalCards);
                                }

                                // Set up sub-text for address book
                                String addressSubText = getString(R.string.no_address_assoc);
                                // First, check primary address then mailing and then billing
                                boolean primaryMailing = true;
                                // A primary address wins at once and ends the loop; otherwise the
                                // last mailing address wins, and a billing address counts only
                                // while no mailing address has been seen. Example: [billing B1,
                                // mailing M, billing B2] gives M, [billing B1, billing B2] gives
                                // B2, [mailing M, primary P] gives P.
                                if (!mCustomer.getAddresses().isEmpty()) {
                                    for (Address address : mCustomer.getAddresses()) {
                                        // save the primary, if not, then mailing and lastly billing
                                        if (address != null && address.isPrimary()) {
                                            addressSubText = address.getStreetAddress() + "\n" + address.getCity() + ", " +
                                                    address.getStateProvinceCode() + ", " + address.getZipCode();
                                            break;
                                        }
                                        if (address.getAddressTypeCodeId() == AddressTypeEnum.MAILING.value()) {
                                            addressSubText = address.getStreetAddress() + "\n" + address.getCity() + ", " +
                                                    address.getStateProvinceCode() + ", " + address.getZipCode();
                                            // Once a mailing address is found, later billing
                                            // addresses no longer replace it.
                                            primaryMailing = false;
                                        } else if (address.getAddressTypeCodeId() == AddressTypeEnum.BILLING.value() && primaryMailing) {
                                            addressSubText = address.getStreetAddress() + "\n" + address.getCity() + ", " +
                                                    address.getStateProvinceCode() + ", " + address.getZipCode();
                                        }
                                    }
                                }

                                // Set up sub-text for vehicles
                                String vehicleSubText = getString(R.string.no_vehicles_assoc);
                                // The vehicle with the highest year is picked, and a null year
                                // counts as 0. Because the comparison is strict, the earliest of
                                // equal years is kept, so years [2015, null, 2018, 2018] pick the
                                // first 2018 vehicle.
                                if (!mCustomer.getVehicles().isEmpty()) {
                                    // get the newest one
                                    Vehicle latestVehicle = mCustomer.getVehicles().get(0);
                                    for (Vehicle v : mCustomer.getVehicles()) {
                                        int vYear = (v.getYear() != null) ? v.getYear() : 0;
                                        int latestYear = (latestVehicle.getYear() != null) ? latestVehicle.getYear() : 0;
                                        if (vYear > latestYear) {
                                            latestVehicle = v;
                                        }
                                    }
                                    // Year, make and model are joined by single spaces; a missing
                                    // part becomes empty but keeps its space, so year 2018, a null
                                    // make and model X give "2018  X".
                                    vehicleSubText = (latestVehicle.getYear() != null) ? String.valueOf(latestVehicle.getYear()) : "";
                                    vehicleSubText = vehicleSubText + " " + ((latestVehicle.getMake() != null) ? latestVehicle.getMake() : "");
                                    vehicleSubText = vehicleSubText + " " + ((latestVehicle.getModel() != null) ? latestVehicle.getModel() : "");
                                }

                                // Rows are added in display order: reservations, then contact,
                                // payment, addresses and vehicles.
                                mMenuItems.add(new MenuItem(R.drawable.ms_ic_chevron_right, getString(R.string.contact_info), emailSubText, MenuItem.ACCOUNT_MENU_ITEM_CONTACT));
                                mMenuItems.add(new MenuItem(R.drawable.ms_ic_chevron_right, getString(R.string.payment_preferences), paymentSubText, MenuItem.ACCOUNT_MENU_ITEM_PAYMENT));
                                mMenuItems.add(new MenuItem(R.drawable.ms_ic_chevron_right, getString(R.string.address_book), addressSubText, MenuItem.ACCOUNT_MENU_ITEM_ADDRESS));
                                mMenuItems.add(new MenuItem(R.drawable.ms_ic_chevron_right, getString(R.string.vehicles), vehicleSubText, MenuItem.ACCOUNT_MENU_ITEM_VEHICLES));

                                // Each result replaces the adapter and layout manager with new
                                // ones built over the same mMenuItems list.
                                mMenuItemAdapter = new MenuItemAdapter(getApplicationContext(), mMenuItems);
                                // Setup and attach layout manager for menu list
                                mLayoutManager = new LinearLayoutManager(getApplicationContext());
                                mMenuRecycler.setAdapter(mMenuItemAdapter);
                                mMenuRecycler.setLayoutManager(mLayoutManager);
                                // Item decorations stay on the RecyclerView across adapter swaps,
                                // so the divider is added only the first time; otherwise each
                                // resume would stack another one.
                                if (mMenuRecycler.getItemDecorationCount() == 0) {
                                    mMenuRecycler.addItemDecoration(new DividerItemDecoration(getApplicationContext(), LinearLayout.VERTICAL));
                                }
                            } else {
                                findViewById(R.id.strength_meter_container).setVisibility(View.GONE);
                            }
                        }
                    });
        }
    }

    /**
     * A failed token fetch leaves the screen as inflated; no progress bar is showing, because
     * updateViews has not run.
     */
    @Override
    public void onFetchTokenFailed() {

    }

    @Override
    public void executeTokenTask(String token, String tokenType) {
        updateViews();
    }

    /**
     * Fills the name text from the loaded customer.
     */
    private void setupOrUpdateCustomerInfo() {

        // Use loaded full name
        String firstName = mCustomer.getFirstName();
        String lastName = mCustomer.getLastName();
        // The name is shown only when both parts are non-empty; otherwise the view keeps whatever
        // text and visibility it already had.
        if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)) {
            mNameText.setText(firstName + " " + lastName);
            mNameText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the saved profile photo, if any.
     */
    private void setupProfilePhoto(boolean force) {
        // The photo is stored as a URI string in the customer's preferences; a missing or blank
        // value leaves the placeholder visible and the border unchanged.
        String profilePhotoUriString = AccountManager.getInstance().getCustomerPreferences(this).getString("PROFILE_PHOTO_URI_STRING", null);
        if (!GenUtils.isEmptyOrWhitespaceOnly(profilePhotoUriString)) {
            Uri uri = Uri.parse(profilePhotoUriString);
            // Glide loads the image asynchronously, while the placeholder is hidden and the circle
            // border removed at once.
            Glide.with(this).load(uri).into(mProfileImageView);
            mProfilePlaceHolder.setVisibility(View.GONE);
            mProfileImageView.setBorderWidth(0);
        }
    }

    /**
     * Layout and toolbar settings for the base activity: this layout, a custom title, no
     * under-toolbar layout, header, back text, sign-in option or logo, an up button left enabled,
     * and the footer suppressed.
     */
    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_my_profile;
    }

    @Override
    protected int getUnderToolbarLayoutResId() {
        return 0;
    }

    @Override
    protected CharSequence getCustomTitle() {
        return getString(R.string.account_header);
    }

    @Override
    protected CharSequence getHeader() {
        return null;
    }

    @Override
    protected boolean suppressUpButton() {
        return false;
    }

    @Override
    protected CharSequence getBackAsUpButtonText() {
        return null;
    }

    @Override
    protected boolean showSignInOption() {
        return false;
    }

    @Override
    protected boolean displayFenvotorLogo() {
        return false;
    }

    @Override
    protected boolean suppressFooter() {
        return true;
    }

    /*
     * MenuItem class that represents an item in the list displayed on the
     * account screen
     */
    private class MenuItem {
        // Account Menu Item types
        private static final int ACCOUNT_MENU_ITEM_CONTACT = 0;
        /**
         * These type codes also serve as RecyclerView view types through getItemViewType.
         * PROFILE_METER rows use the meter layout and a strength number; every other type uses the
         * standard layout with a subtitle.
         */
        private static final int ACCOUNT_MENU_ITEM_PAYMENT = 1;
        private static final int ACCOUNT_MENU_ITEM_ADDRESS = 2;
        private static final int ACCOUNT_MENU_ITEM_VEHICLES = 3;
        private static final int ACCOUNT_MENU_ITEM_EQUIP_RESERVATION = 4;
        private static final int ACCOUNT_MENU_ITEM_PROFILE_METER = 5;
        /**
         * icon for the menu item
         */
        private Integer icon;

        /**
         * title for the menu item (first line)
         */
        private String title;

        /**
         * subtitle (second line) for the menu item
         */
        private String subTitle;

        /**
         * type of the menu item, one of the account menu item types
         */
        private Integer type;

        /* additional info attached to a menu item */
        private Integer number;
        /**
         * key holds a contract's combined key for the reservation row; number holds a meter
         * strength, which is read as a layout weight against 100.
         */
        private String key;

        /**
         * The overloads differ only in their last argument: a String sets key, an Integer sets
         * number, and the four-argument form sets neither.
         */
        public MenuItem(Integer icon, String title, String subTitle,
                        Integer type, String key) {
            this(icon, title, subTitle, type);
            this.key = key;
        }

        public MenuItem(Integer icon, String title, String subTitle,
                        Integer type, Integer number) {
            this(icon, title, subTitle, type);
            this.number = number;
        }

        public MenuItem(Integer icon, String title, String subTitle,
                        Integer type) {
            this.icon = icon;
            this.title = title;
            this.subTitle = subTitle;
            this.type = type;
        }

        public Integer getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public Integer getType() {
            return type;
        }
    }

    /**
     * RecyclerView adapter for {@link MenuItem}s.
     */
    private class MenuItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The application context passed in by updateViews; it is used only to build intents.
         */
        private Context context;
        private List<MenuItem> menuItems;

        private MenuItemAdapter(Context context, List<MenuItem> menuItems) {
            this.context = context;
            this.menuItems = menuItems;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType is the MenuItem type, so meter rows inflate the meter layout and all other
            // types the standard list item; ItemHolder then looks up the matching child views.
            View layout = viewType != MenuItem.ACCOUNT_MENU_ITEM_PROFILE_METER ? LayoutInflater.from(parent.getContext()).inflate(R.layout.list_account_item, parent, false) :
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.list_account_profile_meter_item, parent, false);
            ItemHolder itemHolder = new ItemHolder(layout, viewType);
            return itemHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemHolder itemHolder = (ItemHolder) holder;

            ImageView icon = itemHolder.icon;
            TextView title = itemHolder.title;

            icon.setImageResource(menuItems.get(position).getIcon());
            title.setText(menuItems.get(position).getTitle());
            // Fill and background share the row by layout weight: strength 70 gives weights 70 and
            // 30, so the fill takes 70% of the width, and values above 100 clamp the background
            // weight to 0. A null number leaves the meter's visibility as it was.
            if (getItemViewType(position) == MenuItem.ACCOUNT_MENU_ITEM_PROFILE_METER) {
                Integer strengthVal = menuItems.get(position).number;
                if (strengthVal != null) {
                    View fill = itemHolder.profileMeterView.findViewById(R.id.strength_meter_fill);
                    LinearLayout.LayoutParams lay_params = (LinearLayout.LayoutParams) fill.getLayoutParams();
                    lay_params.weight = strengthVal;
                    fill.setLayoutParams(lay_params);

                    View bg = itemHolder.profileMeterView.findViewById(R.id.strength_meter_bg);
                    lay_params = (LinearLayout.LayoutParams) bg.getLayoutParams();
                    lay_params.weight = Math.max(0, 100 - strengthVal);
                    bg.setLayoutParams(lay_params);

                    itemHolder.profileMeterView.setVisibility(View.VISIBLE);
                }
            } else {
                itemHolder.subTitle.setText(menuItems.get(position)
                        .getSubTitle());
            }

            // The position is looked up again at click time through getAdapterPosition rather than
            // taken from the bind-time argument, so a row that moved after binding still opens the
            // right target.
            itemHolder.itemView.setOnClickListener((v -> {
                MenuItem mi = menuItems.get(holder.getAdapterPosition());

                Intent intent = null;

                switch (mi.type) {
                    case MenuItem.ACCOUNT_MENU_ITEM_CONTACT:
                        // Contact Info
                        intent = new Intent(context, MyAccountEditActivity.class);
                        break;
                    case MenuItem.ACCOUNT_MENU_ITEM_PAYMENT:
                        // Payment Info
                        intent = new Intent(context, PaymentPreferencesActivity.class);
                        break;
                    case MenuItem.ACCOUNT_MENU_ITEM_ADDRESS:
                        // Address book
                        intent = new Intent(context, AddressBookActivity.class);
                        break;
                    case MenuItem.ACCOUNT_MENU_ITEM_VEHICLES:
                        // Vehicle menu
                        intent = new Intent(context,
                                VehicleActivity.class);
                        break;
                    case MenuItem.ACCOUNT_MENU_ITEM_EQUIP_RESERVATION:
                        // The reservation row's key is set only when exactly one contract is
                        // active; it is passed as the combinedKey extra, and otherwise the full
                        // contract list opens.
                        if (mi.key != null) {
                            intent = new Intent(context, MyContractDetailsActivity.class);
                            intent.putExtra("combinedKey", mi.key);
                        } else {
                            intent = new Intent(context, MyContractsActivity.class);
                        }
                        break;
                    case MenuItem.ACCOUNT_MENU_ITEM_PROFILE_METER:
                        // Meter rows show an explanatory dialog instead of opening a screen;
                        // intent stays null, so nothing is started.
                        MyProfileActivity.this.showAlertDialog(R.string.profile_strength, R.string.profile_strength_info);
                }// end switch

                if (intent != null) {
                    startActivity(intent);

                }
            }));
        }

        @Override
        public int getItemCount() {
            return menuItems.size();
        }

        @Override
        public int getItemViewType(int position) {
            return menuItems.get(position).getType();
        }

        /**
         * Exactly one of subTitle and profileMeterView is set, chosen by the view type, and
         * onBindViewHolder reads the one that matches the same type.
         */
        private class ItemHolder extends RecyclerView.ViewHolder {
            private ImageView icon;
            private TextView title;
            private TextView subTitle;
            private LinearLayout profileMeterView;

            private ItemHolder(View itemView, int type) {
                super(itemView);
                icon = itemView.findViewById(R.id.account_item_image);
                title = itemView.findViewById(R.id.account_item_title);
                if (type != MenuItem.ACCOUNT_MENU_ITEM_PROFILE_METER) {
                    subTitle = itemView.findViewById(R.id.account_item_sub_title);
                } else {
                    profileMeterView = itemView.findViewById(R.id.strength_meter);
                }
            }
        }
    }
}
