package com.cyvalia.uh2;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ca.barrenechea.widget.recyclerview.decoration.DividerDecoration;
import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;

import com.cyvalia.uh2.account.AccountManager;
import com.cyvalia.uh2.adapters.OrdersListAdapter;
import com.cyvalia.uh2.contract.ContractCombo;
import com.cyvalia.uh2.contract.ContractUtils;
import com.cyvalia.uh2.models.customer.ContractTypeCodeEnum;
import com.cyvalia.uh2.models.customer.GetOrdersForCustomerResult;
import com.cyvalia.uh2.utils.GenUtils;

import java.util.List;

import retrofit2.HttpException;

import rx.Subscriber;

public class MyContractsActivity extends FenvoTorAppBarActivity {
    private static final String TAG = "ContractsActivity";
    @SuppressWarnings("WeakerAccess")
    public static View.OnClickListener mMenuClickListener;
    public static final int MENU_ORDERS = -11;
    private List<ContractCombo> mContractCombos;
    private StickyHeaderDecoration mHeaderDecor;
    /**
     * True while mHeaderDecor is attached to the recycler view.
     */
    private boolean decorAdded = false;
    private SharedPreferences mSharedPreferences;
    private RelativeLayout mAdditionalOrderListLayout;
    private RelativeLayout mFullOrderListLayout;
    private TextView mNoContracts;
    /**
     * The default RENTAL matches the equipment "no contracts" text set in onCreate.
     */
    private ContractTypeCodeEnum orderTypeEnum = ContractTypeCodeEnum.RENTAL;
    private MenuItem mPreviousItem;

    private RecyclerView mRecyclerView;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        mFullOrderListLayout = findViewById(R.id.full_order_list);
        // Once the full list is enabled, the prompt offering it is hidden for good.
        if (mSharedPreferences.getBoolean("SHOW_FULL_ORDER_LIST", false)) {
            mFullOrderListLayout.setVisibility(View.GONE);
        }

        // Initialize the "No Contracts" text view.
        mNoContracts = findViewById(R.id.no_contracts);
        mNoContracts.setText(getString(R.string.no_equipment_contracts));

        mRecyclerView = findViewById(R.id.recycler_view);
        mAdditionalOrderListLayout = findViewById(R.id.additional_order_list);

        // Initialize SwipeRefreshLayout
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.black_fenvotor);  // Color for swipe refresh loading circle.

        // Set up the RecyclerView.
        // use a linear layout manager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        // Add a row divider.
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.divider_height)
                .setColorResource(R.color.line_seperator)
                .build();
        mRecyclerView.addItemDecoration(divider);

        // Implements a menu option click for the recycler view items.
        mMenuClickListener = new MenuClickListener();

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Swipe refresh goes through the token refresh. executeTokenTask then reloads
                // contracts without the centered bar.
                refreshToken();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The list is rebuilt from local data on every start, filtered by the current type, which
        // is RENTAL by default.
        mContractCombos = ContractUtils.returnContractsOfType(ContractUtils.getContractCombosLocal(!mSharedPreferences.getBoolean("SHOW_FULL_ORDER_LIST", false)), orderTypeEnum);

        setContractData(true);

        // This clears a swipe spinner that may have been left running when the activity was
        // stopped.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected boolean displayFenvotorLogo() {
        return false;
    }

    @Override
    protected boolean showSignInOption() {
        return false;
    }

    @Override
    protected CharSequence getBackAsUpButtonText() {
        return null;
    }

    @Override
    protected boolean suppressFooter() {
        return true;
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
    protected int getUnderToolbarLayoutResId() {
        return 0;
    }

    @Override
    protected boolean displayThreeDots() {
        return false;
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_my_contracts;
    }

    @Override
    protected boolean shouldShowExitToDashboardConfirmation() {
        return false;
    }

    @Override
    public int getDrawerGravity() {
        return Gravity.END;
    }

    @Override
    protected String getCustomTitle() {
        return getString(R.string.orders_header);
    }

    @Override
    public void executeTokenTask(String locale, String countryCode) {
        // No centered bar is used here, because the swipe spinner already shows progress and
        // getContracts stops it on result or error.
        getContracts(false);
    }

    @Override
    public void onFetchTokenFailed() {
        // Do nothing for now.
    }

    // Release the static click listener so it doesn't outlive this activity.
    @Override
    protected void onDestroy() {
        mMenuClickListener = null;
        super.onDestroy();
    }

    public void onLinkOrdersClick(View view) {
        // The user has clicked the link to Find Orders.
        // Allow the user to associate additional orders.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setTitle(getString(R.string.find_orders));
        builder.setMessage(getString(R.string.find_orders_text));

        // Set up the buttons
        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Intent to AssociateOrderActivity.
                Intent intent = new Intent(MyContractsActivity.this, AssociateOrderActivity.class);
                startActivity(intent);
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.create();

        dialog.show();
    }

    public void onFullListClick(View view) {
        // The user wants to display the full order list.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setTitle(getString(R.string.full_list_dialog_title));
        builder.setMessage(getString(R.string.full_list_dialog_text));

        // Set up the buttons
        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Persisted with apply(), which updates the in-memory preferences at once, so the
                // getContracts call below already reads true. Nothing here ever resets this flag,
                // so once chosen the full list stays on.
                mSharedPreferences.edit().putBoolean("SHOW_FULL_ORDER_LIST", true).apply();
                mFullOrderListLayout.setVisibility(View.GONE);
                // A centered bar is shown because this reload is user-initiated and not from a
                // swipe.
                getContracts(true);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.create();

        dialog.show();
    }

    // Inflate the order type filter menu.
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_orders_filter, menu);

        return super.onCreateOptionsMenu(menu);
    }

    // Handle menu options.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // On the first selection the previous item is the item itself. Unchecking it before
        // checking leaves it checked.
        if (mPreviousItem == null) {
            mPreviousItem = item;
        }
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.equipment:
                mPreviousItem.setChecked(false);
                item.setChecked(true);
                setContractFilter(ContractTypeCodeEnum.RENTAL);
                break;
            case R.id.hitch:
                mPreviousItem.setChecked(false);
                item.setChecked(true);
                setContractFilter(ContractTypeCodeEnum.HITCH);
                break;
            case R.id.store:
                mPreviousItem.setChecked(false);
                item.setChecked(true);
                setContractFilter(ContractTypeCodeEnum.STORE);
                break;
            case R.id.moving_help:
                mPreviousItem.setChecked(false);
                item.setChecked(true);
                setContractFilter(ContractTypeCodeEnum.MOVING_HELP);
                break;
            default:
                break;
        }
        // Only checkable items are remembered, so selecting home does not replace the last filter
        // item.
        if (item.isCheckable()) {
            mPreviousItem = item;
        }
        return super.onOptionsItemSelected(item);
    }

    // This method gets the most recent user contract data and then notifies
    // the recycler view adapter to load the data into the appropriate rows of the UI.
    public void getContracts(boolean enableLoadingBar) {
        if (enableLoadingBar) {
            showCenteredProgressBar(getString(R.string.retrieving_contract_history));
        }
        // The first argument is the negated preference: true while the full list is off, false
        // once it has been turned on.
        ContractUtils.refreshContracts(!mSharedPreferences.getBoolean("SHOW_FULL_ORDER_LIST", false)
                , true, false, new Subscriber<List<ContractCombo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (enableLoadingBar) {
                            hideCenteredProgressBar();
                        }
                        // HTTP errors are only logged; any other failure also shows a toast. Both
                        // paths stop the swipe spinner.
                        if (e instanceof HttpException) {
                            mSwipeRefreshLayout.setRefreshing(false);
                            int httpStatusCode = ((HttpException) e).code();
                            GenUtils.logE(TAG, "Error: " + e.getLocalizedMessage() + "Error Code: " + httpStatusCode, e);
                        } else {
                            mSwipeRefreshLayout.setRefreshing(false);
                            GenUtils.logE(TAG, "Error: Cannot get contracts: " + e.getLocalizedMessage(), e);
                            Toast.makeText(MyContractsActivity.this, getString(R.string.cant_get_contracts), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(List<ContractCombo> contractCombos) {
                        // Filters with orderTypeEnum as it stands when results arrive, so a filter
                        // chosen during the request still applies.
                        List<ContractCombo> co = ContractUtils.returnContractsOfType(contractCombos, orderTypeEnum);

                        mContractCombos = co;
                        // A null result leaves the views and the swipe spinner as they are; the
                        // centered bar is still hidden below.
                        if (mContractCombos != null) {
                            setContractData(true);

                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        if (enableLoadingBar) {
                            hideCenteredProgressBar();
                        }
                    }
                });
    }

    /**
     * Passing true detaches the sticky header decoration and clears decorAdded. A new one is then
     * built around the new adapter, since each StickyHeaderDecoration is tied to the adapter it
     * was made with. Callers must set mContractCombos to a non-null list first, because size() is
     * read without a check.
     */
    public void setContractData(boolean removeStickHeader) {
        // Clear current data.
        if (removeStickHeader) {
            if (mHeaderDecor != null) {
                mRecyclerView.removeItemDecoration(mHeaderDecor);
                decorAdded = false;
            }
        }
        // With an empty list the old adapter stays attached but hidden, and only the "no
        // contracts" text shows.
        if (mContractCombos.size() > 0) {
            // Bind the new contract data to the adapter.
            OrdersListAdapter adapter = new OrdersListAdapter(mContractCombos);
            mRecyclerView.setAdapter(adapter);

            if (!decorAdded) {
                // Add extra decoration.
                decorAdded = true;
                mHeaderDecor = new StickyHeaderDecoration(adapter);
                // Index 1 places the header decoration after the row divider added in onCreate.
                mRecyclerView.addItemDecoration(mHeaderDecor, 1);
            }

            mRecyclerView.setVisibility(View.VISIBLE);
            mNoContracts.setVisibility(View.GONE);
        } else {
            GenUtils.logD(TAG, "No contracts returned");

            mNoContracts.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
        // The additional order list appears only at five or more combos of the current type: 4
        // hides it, 5 shows it.
        if (mContractCombos.size() >= 5) {
            mAdditionalOrderListLayout.setVisibility(View.VISIBLE);
        } else {
            mAdditionalOrderListLayout.setVisibility(View.GONE);
        }
    }

    // Allow the user to redirect to the orders page for contract info, or certain info from orders web view.
    private class MenuClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Get item position from menu click and add data to it to take to extra data if needed.
            int position = mRecyclerView.getChildLayoutPosition(view);
            ContractCombo thisContractCombo = mContractCombos.get(position);
            // If we are launching to the ContractSummary page, no additional data is needed since we already have the
            // contract info.
            Bundle extras = new Bundle();
            // A summary opens the details screen by combined key. Otherwise the metadata opens the
            // web view. With neither, the click does nothing.
            if (thisContractCombo.getContractSummary() != null) {
                Intent intent = new Intent(view.getContext(), MyContractDetailsActivity.class);
                extras.putString("combinedKey", thisContractCombo.getCombinedKey());
                intent.putExtras(extras);
                intent.putExtra("EXTRA_USER_FLOW", getUserFlow(getString(R.string.my_moving_orders)));
                view.getContext().startActivity(intent);
            } else {
                // We then test to see if we are launching to the OrdersWebView.  If so, we grab a reference to the
                // GetOrdersForCustomerResult model object and strip the External Contract ID from it.
                GetOrdersForCustomerResult orderInfo = thisContractCombo.getCustomerOrderMetadata();
                if (orderInfo != null) {
                    Intent intent = new Intent(view.getContext(), OrdersWebViewActivity.class);
                    // STORE orders are keyed by the system key; all other types use the external
                    // key, and HITCH also passes the customer's last name.
                    if (orderInfo.getContractTypeCodeEnum() == ContractTypeCodeEnum.STORE) {
                        extras.putString("ORDER_KEY", thisContractCombo.getSystemKey());
                    } else {
                        extras.putString("ORDER_KEY", orderInfo.getExternalKey());
                        if (orderInfo.getContractTypeCodeEnum() == ContractTypeCodeEnum.HITCH) {
                            String lastName = AccountManager.getInstance().getCustomer(true).getLastName();
                            extras.putString("LAST_NAME", lastName);
                        }
                    }
                    // The type is passed as its int value, not as the enum.
                    extras.putInt("ORDER_TYPE_ID", orderInfo.getContractTypeCodeEnum().value());
                    intent.putExtras(extras);
                    view.getContext().startActivity(intent);
                }
            }
        }
    }

    /**
     * Create a contract filter to include a certain type, such as equipment, hitch, etc.
     *
     * @param contractType valid values included in ContractTypeCodeEnum.java
     */
    public void setContractFilter(ContractTypeCodeEnum contractType) {
        // The filter is stored before the list is rebuilt so later reloads in onStart and onNext
        // use the same type.
        orderTypeEnum = contractType;
        mContractCombos = ContractUtils.getContractCombosLocal(!mSharedPreferences.getBoolean("SHOW_FULL_ORDER_LIST", false));
        mContractCombos = ContractUtils.returnContractsOfType(mContractCombos, orderTypeEnum);
        switch (contractType) {
            case HITCH:
                mNoContracts.setText(getString(R.string.no_hitch_contracts));
                break;
            case STORE:
                mNoContracts.setText(getString(R.string.no_store_contracts));
                break;
            case MOVING_HELP:
                mNoContracts.setText(getString(R.string.no_moving_help_contracts));
                break;
            // RENTAL and any other type fall back to the equipment text, matching the default set
            // in onCreate.
            default:
                mNoContracts.setText(getString(R.string.no_equipment_contracts));
                break;
        }

        setContractData(true);
    }
}
