/*
 * Builds the shared frame for many screens: a toolbar with a logo or custom title, an optional
 * header bar and under-toolbar area, a content area filled from the subclass layout, a side drawer
 * and a bottom navigation bar. Subclasses shape the frame through overridable hooks, and onCreate
 * reads each hook once. On the main screen (content layout activity_main_invisible) the bottom bar
 * swaps dashboard and settings fragments by tag inside the content container, and setFragment also
 * handles the services fragment. Other screens hand tab taps to MainActivity. Three generation
 * counters let a later hide call cancel a delayed progress indicator; the class also runs sign-in
 * and sign-out menu items, login and photo results, and back navigation.
 */
package com.cyvalia.uh2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvalia.uh2.account.AccountManager;
import com.cyvalia.uh2.fragments.ProgressDialogFragment;
import com.cyvalia.uh2.fragments.WebFragment;
import com.cyvalia.uh2.location.MapViewActivity;
import com.cyvalia.uh2.models.customer.Customer;
import com.cyvalia.uh2.models.web.SubMenuItem;
import com.cyvalia.uh2.services.interfaces.AuthTokenInterface;
import com.cyvalia.uh2.submenu.SubMenuExpandableListAdapter;
import com.cyvalia.uh2.utils.AuthToken;
import com.cyvalia.uh2.utils.GenUtils;
import com.cyvalia.userinterface.camera.PhotoMetadata;

import io.github.cfva14.navigationbar.NavigationBar;
import io.github.cfva14.navigationbar.OnTabSelectListener;
import io.github.cfva14.navigationbar.TabSelectionInterceptor;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Subclasses supply the abstract hooks and may override the defaulted ones. onCreate reads fields
 * such as menuClose and displayMenu and calls the hooks, so a subclass must set those fields
 * before it calls super.onCreate.
 */
public abstract class FenvoTorAppBarActivity extends FenvoTorBaseActivity implements AuthTokenInterface, ProgressDialogFragment.OnCenterProgressDialogCancelListener {
    private static final String TAG = FenvoTorAppBarActivity.class.getSimpleName();

    private CoordinatorLayout mRootView;
    private Toolbar mToolbar;

    private ProgressBar mToolbarProgressBar;
    public NavigationBar mNavigationBar;

    private FloatingActionButton mFloatingActionButton;

    private View mEmbeddedCenteredBar;

    private FrameLayout mContentContainer;

    /**
     * Guards the centered progress dialog and its cancel listener. A delayed show runnable and
     * hideCenteredProgressBar take the lock around their lookup, show and dismiss steps, so
     * neither sees half of the other's work.
     */
    private final Object mCenteredProgressDialogLock = new Object();
    public ActionBarDrawerToggle drawerToggle;
    private DrawerLayout drawerLayout;
    private ExpandableListView mDrawerMenu;
    private SubMenuExpandableListAdapter mMenuAdapter;

    /**
     * Called at most once, by onProgressDialogCancel, which clears it afterwards.
     * hideCenteredProgressBar also clears it, so a listener never outlives the dialog it was
     * registered with.
     */
    private ProgressDialogFragment.OnCenterProgressDialogCancelListener mOnCenteredProgressDialogCancelListener;

    /**
     * Generation counters, one per indicator; only the matching hide method increments each. A
     * delayed show records the value and acts only if it is unchanged when its timer fires.
     * Example: the count is 0, showToolbarProgressBar(false) captures 0, then
     * hideToolbarProgressBar runs within the delay and makes it 1; the runnable sees 1 != 0 and
     * leaves the bar hidden.
     */
    private AtomicInteger mProgressBarCount = new AtomicInteger(0);
    private AtomicInteger mCenteredProgressBarCount = new AtomicInteger(0);
    private AtomicInteger mEmbeddedCenteredProgressBarCount = new AtomicInteger(0);

    private AuthToken mAuthToken;

    /**
     * Passed to startActivityForResult for LoginActivity and matched in onActivityResult.
     */
    public static final int REQUEST_CODE_LOGIN = 0x01;


    public static final String FRAGMENT_DASHBOARD_TAG = "FRAGMENT_DASHBOARD_TAG";
    public static final String FRAGMENT_LOCATION_SEARCH_TAG = "FRAGMENT_LOCATION_SEARCH_TAG";
    protected static final String FRAGMENT_SERVICES_TAG = "FRAGMENT_SERVICES_TAG";
    private static final String FRAGMENT_SETTINGS_TAG = "FRAGMENT_SETTINGS_TAG";

    /**
     * Tag of the fragment currently swapped into the content container; it is null until the first
     * setFragment call. setFragment reads the old value to hide or detach the outgoing fragment
     * before it stores the new tag.
     */
    private String fragmentTag;
    private ActionBar actionBar;

    public final static int FRAGMENT_DASHBOARD = 0;
    public final static int FRAGMENT_LOCATION_SEARCH = 1;
    public final static int FRAGMENT_SERVICES = 2;
    private final static int FRAGMENT_SETTINGS = 3;

    /**
     * canServicesGoBack holds the last result of the services page's goBack in
     * tryToGoBackOnWebView. tryGoToDashboard leaves the screen only while this flag and
     * canSearchGoBack are both false.
     */
    private boolean canSearchGoBack = false;
    private boolean canServicesGoBack = false;

    public Menu mMenu;

    /**
     * While true, the tab interceptor blocks tab switches and asks whether to discard the edit;
     * choosing discard clears it and selects the tab again.
     */
    public boolean isEdited = false;

    /**
     * When false, addMenu ignores the items it is given, so the drawer stays locked and keeps no
     * entries.
     */
    protected boolean displayMenu = true;

    /** Set by a subclass before onCreate: the toolbar shows a close button that finishes the screen. */
    protected boolean menuClose = false;

    /** A subclass returns true to show the thin line under the toolbar. */
    protected boolean addTopLineView() {
        return false;
    }

    public interface OnPictureCompleteWebCallback {
        void onPictureComplete(Uri uri, PhotoMetadata photoMetadata);
    }

    /**
     * Set through setOnPictureCompleteWebCallback and called from onActivityResult when a photo
     * capture result arrives; while it is null, the result is only logged.
     */
    protected OnPictureCompleteWebCallback onPictureCompleteWebCallback = null;

    public DrawerLayout getDrawerLayout(){
        return drawerLayout;
    }

    /**
     * Changes only the text. The view is visible only if getCustomTitle returned non-null during
     * onCreate; otherwise it stays GONE.
     */
    public void setCustomTitle(String customTitle){
        TextView customTitleTextView = (TextView) findViewById(R.id.tv_custom_title);
        customTitleTextView.setText(customTitle);
    }

    /**
     * Builds the whole frame in order: layout, drawer, toolbar, hooks, then navigation listeners.
     * Each findViewById depends on the setContentView call coming first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fenvotor_app_bar);

        // With PAN, the window slides up to keep the focused field visible when the soft keyboard
        // opens, instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        mFloatingActionButton = (FloatingActionButton) findViewById(R.id.fab);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        // The drawer starts locked closed. addMenu unlocks it once it has items, and selecting a
        // tab locks it again.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // The two zeros are the open and close description string resources.
        // onConfigurationChanged forwards to this toggle so its state follows configuration
        // changes.
        drawerToggle = new ActionBarDrawerToggle(this,drawerLayout,0,0) {

            /** Called when a drawer has settled in a completely open state. */
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            /** Called when a drawer has settled in a completely closed state. */
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }
        };
        drawerLayout.addDrawerListener(drawerToggle);
        mAuthToken = AuthToken.getInstance();

        mRootView = (CoordinatorLayout) findViewById(R.id.coordinator_root_layout);

        mDrawerMenu = (ExpandableListView) findViewById(R.id.drawer_menu_list);

        // Starts empty; addMenu later replaces the items through updateItems.
        mMenuAdapter = new SubMenuExpandableListAdapter(this,new ArrayList<SubMenuItem>());
        mDrawerMenu.setAdapter(mMenuAdapter);

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        // Must run before getSupportActionBar, which returns the toolbar's bar only after this
        // call. The title is then hidden because the logo or custom title views take its place.
        setSupportActionBar(mToolbar);

        actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
        }

        // When a subclass supplies text, it is shown uppercased, so "Back" becomes "BACK". When
        // the hook returns null, the view keeps its visibility from the layout.
        if (getBackAsUpButtonText() != null) {
            TextView backAsUpButton = (TextView) findViewById(R.id.text_back_as_up_button);
            backAsUpButton.setText(getBackAsUpButtonText().toString().toUpperCase());
            backAsUpButton.setVisibility(View.VISIBLE);
        }

        mToolbarProgressBar = (ProgressBar) findViewById(R.id.toolbar_progress_bar);

        mEmbeddedCenteredBar = findViewById(R.id.embedded_entered_progress_bar);

        mNavigationBar = findViewById(R.id.bottom_bar);

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        final FrameLayout underToolbarContainer = (FrameLayout) findViewById(R.id.frameLayout_under_toolbar);

        // A zero id means no under-toolbar content. Otherwise the content is inflated and the
        // progress bar gets the gray background, which the header branch below then keeps.
        if(getUnderToolbarLayoutResId() != 0) {
            inflater.inflate(getUnderToolbarLayoutResId(), underToolbarContainer, true);
            mToolbarProgressBar.setBackgroundColor(getResources().getColor(R.color.light_gray_fenvotor));
        }

        mContentContainer = (FrameLayout) findViewById(R.id.frameLayout_container_main);
        // The subclass layout fills the content container. The same id is compared with
        // activity_main_invisible below to detect the main screen.
        inflater.inflate(getContentLayoutResId(), mContentContainer, true);

        final TextView customTitleTextView = (TextView) findViewById(R.id.tv_custom_title);
        // Two logo views exist in the layout, and displayFenvotorLogo picks which one is shown and
        // made clickable.
        final ImageView icon = displayFenvotorLogo() ? findViewById(R.id.fenvotor_full_logo) : findViewById(R.id.image_fenvotor_logo);
        icon.setVisibility(View.VISIBLE);
        // A logo tap goes through goToDashboard, which may show a confirmation dialog or do
        // nothing when disableGoToDashboard is true.
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToDashboard();
            }
        });

        FrameLayout titleLogoContainer = (FrameLayout) findViewById(R.id.frameLayout_title_logo_container);

        // INVISIBLE, unlike GONE, keeps the container's space in the toolbar, so the toolbar
        // height does not change.
        if (hideAllHeaders()) {
            titleLogoContainer.setVisibility(View.INVISIBLE);
        }

        // Changing the existing params object in place sets gravity: START when a custom title is
        // shown, CENTER when the logo is shown. The cast assumes the container sits directly
        // inside the Toolbar.
        Toolbar.LayoutParams params = (Toolbar.LayoutParams) titleLogoContainer.getLayoutParams();

        if (getCustomTitle() != null) {
            params.gravity = Gravity.START;
            icon.setVisibility(View.GONE);
            customTitleTextView.setText(getCustomTitle());
            customTitleTextView.setVisibility(View.VISIBLE);
        }
        else {
            params.gravity = Gravity.CENTER;
            customTitleTextView.setVisibility(View.GONE);
            icon.setVisibility(View.VISIBLE);
        }

        TextView headerTextView = (TextView) findViewById(R.id.text_header);
        View headerLayout = findViewById(R.id.frameLayout_header_bar);

        // getHeader defaults to the activity title, so the header bar shows unless a subclass
        // returns null. Without a header, the progress bar turns transparent only when nothing was
        // inflated under the toolbar; this keeps the gray set above for under-toolbar content.
        if (getHeader() != null) {
            headerTextView.setText(getHeader());
            headerLayout.setVisibility(View.VISIBLE);
            mToolbarProgressBar.setBackgroundColor(getResources().getColor(R.color.light_gray_fenvotor));
        }
        else {
            headerLayout.setVisibility(View.GONE);
            if (underToolbarContainer.getChildCount() == 0) {
                mToolbarProgressBar.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            }
        }

        // The floating button appears only when the footer is hidden and a subclass returns a
        // non-null icon id.
        if (suppressFooter()) {
            mNavigationBar.setVisibility(View.GONE);
            if (getFloatingActionButtonIconResId() != null) {
                mFloatingActionButton.setImageResource(getFloatingActionButtonIconResId());
                mFloatingActionButton.setVisibility(View.VISIBLE);
            }
        }
        // Only the main screen hosts fragments, and on it the dashboard is added as soon as the
        // screen is created.
        if (getContentLayoutResId() == R.layout.activity_main_invisible) {
            setFragment(FRAGMENT_DASHBOARD);
        }

        // The interceptor returns true to block a tab change. The values are tab view ids compared
        // with R.id constants, not positions. The locations tab always opens MapViewActivity and
        // is blocked. Any other tab locks and closes the drawer and restores the active colors
        // that setFragment dims for services.
        mNavigationBar.setTabSelectionInterceptor(new TabSelectionInterceptor() {
            @Override
            public boolean shouldInterceptTabSelection(int oldIndex, int newIndex) {
                if(newIndex == R.id.nb_action_locations) {
                    Intent locationsActivity = new Intent(FenvoTorAppBarActivity.this, MapViewActivity.class);
                    startActivity(locationsActivity);
                    return true;
                } else {
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    actionBar.setDisplayHomeAsUpEnabled(false);
                    drawerLayout.closeDrawer(getDrawerGravity());

                    mNavigationBar.setActiveTabIconColor(ResourcesCompat.getColor(getResources(),R.color.orange_fenvotor,null));
                    mNavigationBar.setActiveTabTextColor(ResourcesCompat.getColor(getResources(),R.color.blue_fenvotor,null));


                    // Reselecting the current tab is always blocked; for the dashboard it first
                    // calls setFragment, which hides and re-shows the same fragment in one
                    // transaction.
                    if (oldIndex == newIndex) {
                        if(newIndex == R.id.nb_action_dashboard){
                            setFragment(FRAGMENT_DASHBOARD);
                        }
                        return true;
                    }
                    // While editing, the change is blocked and a dialog asks what to do. Discard
                    // clears isEdited and calls selectTabWithId, which runs this interceptor
                    // again; this time it returns false and the change goes through.
                    if (isEdited) {
                        new AlertDialog.Builder(FenvoTorAppBarActivity.this, R.style.AlertDialogTheme)
                                .setMessage(R.string.quit_edit_confirm_txt)
                                .setPositiveButton(R.string.discard, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int int_) {
                                        isEdited = false;
                                        dialog.dismiss();
                                        mNavigationBar.selectTabWithId(newIndex);
                                    }
                                })
                                .setNegativeButton(R.string.keep_editing, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                })
                                .create()
                                .show();
                    }
                }

                // Reached only for a different tab, so the result is false when nothing is being
                // edited and true (blocked) while an edit is pending.
                return isEdited;
            }
        });

        // On any screen but the main one, the tapped tab id goes to MainActivity as the
        // SELECTED_FRAGMENT extra. FLAG_ACTIVITY_CLEAR_TOP closes the screens above an existing
        // MainActivity. On the main screen only the dashboard and settings tabs swap fragments
        // here; other ids change nothing.
        mNavigationBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(int newIndex) {
                 if(getContentLayoutResId() != R.layout.activity_main_invisible){
                     Intent iMainActivity = new Intent(getApplicationContext(), MainActivity.class);
                     iMainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                     iMainActivity.putExtra("SELECTED_FRAGMENT",newIndex);
                     startActivity(iMainActivity);
                 }
                 else {
                     if(newIndex == R.id.nb_action_dashboard) {
                         drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                         actionBar.setDisplayHomeAsUpEnabled(false);
                         drawerLayout.closeDrawer(getDrawerGravity());
                         setFragment(FRAGMENT_DASHBOARD);
                     }else if(newIndex == R.id.nb_action_settings) {
                         actionBar.setDisplayHomeAsUpEnabled(false);
                         drawerLayout.closeDrawer(getDrawerGravity());
                         drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                         setFragment(FRAGMENT_SETTINGS);
                     }
                 }
            }
        },false);

        // The border views are shown only below API 21; on newer versions they keep the visibility
        // set in the layout.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            findViewById(R.id.app_bar_border).setVisibility(View.VISIBLE);
            findViewById(R.id.bottom_bar_border).setVisibility(View.VISIBLE);
        }
        // menuClose is read only here, at the end of onCreate. The close icon then replaces any
        // navigation icon, and tapping it finishes this activity.
        findViewById(R.id.topLineView).setVisibility(addTopLineView() ? View.VISIBLE : View.GONE);
        if (menuClose) {
            mToolbar.setNavigationIcon(R.drawable.ic_close);
            mToolbar.setNavigationOnClickListener(v -> finish());
        }
    }

    /**
     * Swaps fragments inside the content container by tag in one transaction. Dashboard, location
     * search and services fragments are hidden, which keeps their views and state. The settings
     * fragment is detached and later attached, so its view is rebuilt each time. An existing
     * fragment is reused; otherwise the fresh instance is added under its tag.
     * executePendingTransactions applies the change right away, so later findFragmentByTag calls
     * see the new state.
     */
    public void setFragment(int fragmentIndex){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        String oldFragmentTag = fragmentTag;

        // Passing false hides both sign-in and sign-out items; only the dashboard case then
        // restores the one that matches the account state.
        updateSignInLabel(false);
        Fragment currentFragment = new Fragment();

        switch (fragmentIndex){
            case FRAGMENT_DASHBOARD:
                updateSignInLabel(true);
                currentFragment = new DashboardFragment();
                fragmentTag = FRAGMENT_DASHBOARD_TAG;
                break;
            case FRAGMENT_SERVICES:
                currentFragment = new ServicesFragment();
                fragmentTag = FRAGMENT_SERVICES_TAG;
                // The services tab's active color is set to the inactive color. The tab
                // interceptor restores the orange and blue colors on the next tab selection.
                mNavigationBar.setActiveTabIconColor(ResourcesCompat.getColor(getResources(),R.color.nb_inActiveNavigationBarItemColor,null));
                mNavigationBar.setActiveTabTextColor(ResourcesCompat.getColor(getResources(),R.color.nb_inActiveNavigationBarItemColor,null));
                break;
            case FRAGMENT_SETTINGS:
                currentFragment = new SettingsFragment();
                fragmentTag = FRAGMENT_SETTINGS_TAG;
                break;
        }

        // The previous fragment is told it is swapped out before it is hidden, or detached in the
        // settings case.
        Fragment oldFragment = getSupportFragmentManager().findFragmentByTag(oldFragmentTag);
        if(oldFragment != null) {
            if(oldFragment instanceof DashboardFragment) {
                ((DashboardFragment) oldFragment).setSwappedIn(false);
                fragmentTransaction.hide(oldFragment);
            } else if(oldFragment instanceof LocationSearchFragment) {
                ((LocationSearchFragment) oldFragment).setSwappedIn(false);
                fragmentTransaction.hide(oldFragment);
            } else if(oldFragment instanceof ServicesFragment) {
                ((ServicesFragment) oldFragment).setSwappedIn(false);
                fragmentTransaction.hide(oldFragment);
            } else if(oldFragment instanceof SettingsFragment){
                ((SettingsFragment) oldFragment).setSwappedIn(false);
                fragmentTransaction.detach(oldFragment);
            }
        }

        // When the new tag equals the old one, the fragment was just hidden above and is shown
        // again here in the same transaction.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
        if (fragment != null) {
            final boolean isSettingsFragment = fragment instanceof SettingsFragment;
            if(isSettingsFragment){
                fragmentTransaction.attach(fragment);
            }
            else {
                fragmentTransaction.show(fragment);
            }
            if(fragment instanceof DashboardFragment) {
                ((DashboardFragment) fragment).setSwappedIn(true);
            } else if(fragment instanceof LocationSearchFragment) {
                ((LocationSearchFragment) fragment).setSwappedIn(true);
            } else if(fragment instanceof ServicesFragment) {
                ((ServicesFragment) fragment).setSwappedIn(true);
            } else if(isSettingsFragment) {
                ((SettingsFragment) fragment).setSwappedIn(true);
            }
        } else{
            fragmentTransaction.add(R.id.frameLayout_container_main, currentFragment, fragmentTag);
        }
        // commit needs a live state. executePendingTransactions then runs it at once instead of on
        // a later message.
        fragmentTransaction.commit();
        getSupportFragmentManager().executePendingTransactions();
    }

    protected abstract int getContentLayoutResId();

    protected abstract int getUnderToolbarLayoutResId();

    /**
     * The default shows the activity title in the header bar; returning null hides the bar.
     */
    protected CharSequence getHeader() {
        return getTitle();
    }

    protected abstract boolean showSignInOption();

    protected abstract CharSequence getBackAsUpButtonText();

    protected abstract CharSequence getCustomTitle();

    protected abstract boolean suppressUpButton();

    protected abstract boolean suppressFooter();

    public void onBackAsUpButtonClick(View view) {
        onBackPressed();
    }

    protected boolean hideAllHeaders() {
        return false;
    }

    protected Integer getFloatingActionButtonIconResId() {
        return null;
    }

    public void onFloatingActionButtonClick(View view) {

    }

    protected boolean displayFenvotorLogo() {
        return false;
    }

    /**
     * goToDashboard does nothing while this returns true. By default that is the case when the
     * dashboard fragment is the current one, since fragmentTag is given the same constant.
     */
    protected boolean disableGoToDashboard() {
        return fragmentTag == FRAGMENT_DASHBOARD_TAG;
    }

    public void showEmbeddedCenteredProgressBar(boolean immediate) {
        showEmbeddedCenteredProgressBar(immediate, null);
    }

    /**
     * Replaces the content with a full-area spinner by making the content container INVISIBLE. A
     * blank or null label hides the label view. The delayed path waits 500 ms and shows only if no
     * hide happened meanwhile; the immediate path shows at once and ignores the counter. Neither
     * path increments the counter.
     */
    public void showEmbeddedCenteredProgressBar(boolean immediate, final String label) {
        if (!isAlive()) {
            return;
        }
        if (!immediate) {
            final int currentCount = mEmbeddedCenteredProgressBarCount.get();
            mEmbeddedCenteredBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isAlive()
                            && currentCount == mEmbeddedCenteredProgressBarCount.get()) {
                        mContentContainer.setVisibility(View.INVISIBLE);
                        if(!GenUtils.isEmptyOrWhitespaceOnly(label)) {
                            TextView progressBarTextView = (TextView) mEmbeddedCenteredBar.findViewById(R.id.text_embedded_entered_progress_bar);
                            progressBarTextView.setText(label);
                            progressBarTextView.setVisibility(View.VISIBLE);
                        } else {
                            mEmbeddedCenteredBar.findViewById(R.id.text_embedded_entered_progress_bar).setVisibility(View.GONE);
                        }
                        mEmbeddedCenteredBar.setVisibility(View.VISIBLE);
                    }
                }
            }, 500);
        } else {
            mContentContainer.setVisibility(View.INVISIBLE);
            if(!GenUtils.isEmptyOrWhitespaceOnly(label)) {
                TextView progressBarTextView = (TextView) mEmbeddedCenteredBar.findViewById(R.id.text_embedded_entered_progress_bar);
                progressBarTextView.setText(label);
                progressBarTextView.setVisibility(View.VISIBLE);
            } else {
                mEmbeddedCenteredBar.findViewById(R.id.text_embedded_entered_progress_bar).setVisibility(View.GONE);
            }
            mEmbeddedCenteredBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Incrementing first invalidates every delayed show still pending, then restores the content
     * and hides the spinner.
     */
    public void hideEmbeddedCenteredProgressBar() {
        if (!isAlive()) {
            return;
        }
        mEmbeddedCenteredProgressBarCount.incrementAndGet();

        mEmbeddedCenteredBar.setVisibility(View.GONE);
        mContentContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Delayed shows wait 1000 ms, so quick work never flashes the bar; a hide in that window
     * cancels the show through the counter.
     */
    public void showToolbarProgressBar(boolean immediate) {
        if (!isAlive()) {
            return;
        }
        if (!immediate) {
            final int currentCount = mProgressBarCount.get();
            mToolbarProgressBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isAlive()
                        && currentCount == mProgressBarCount.get()) {
                        mToolbarProgressBar.setVisibility(View.VISIBLE);
                    }
                }
            }, 1000);
        } else {
            mToolbarProgressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * INVISIBLE keeps the bar's space in the layout, so the content below does not shift when it
     * toggles.
     */
    public void hideToolbarProgressBar() {
        if (!isAlive()) {
            return;
        }
        mProgressBarCount.incrementAndGet();
        mToolbarProgressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Delayed by 500 ms, not cancelable by the user, and without a cancel listener.
     */
    public void showCenteredProgressBar(String label) {
        showCenteredProgressBar(false, label, true, null);
    }

    private void showCenteredProgressBar(String label, boolean notCancelable, ProgressDialogFragment.OnCenterProgressDialogCancelListener onCenterProgressDialogCancelListener) {
        showCenteredProgressBar(false, label, notCancelable, onCenterProgressDialogCancelListener);
    }

    /**
     * The dialog fragment and its arguments are built at once under the lock, and the listener is
     * stored even for a delayed show. A blank label becomes the loading string. Only one dialog
     * exists per tag: if one is already shown, its label is updated, a stack trace is logged, and
     * the new instance is dropped. The delayed path repeats that check after 500 ms, but only if
     * the activity is alive and no hide has changed the counter.
     */
    private void showCenteredProgressBar(boolean immediate, final String label, final boolean notCancelable, ProgressDialogFragment.OnCenterProgressDialogCancelListener onCenterProgressDialogCancelListener){
        if (!isAlive()) {
            return;
        }

        synchronized (mCenteredProgressDialogLock){
            final ProgressDialogFragment centeredProgressDialogFragment = new ProgressDialogFragment();
            mOnCenteredProgressDialogCancelListener = onCenterProgressDialogCancelListener;
            centeredProgressDialogFragment.setCancelable(!notCancelable);
            final String loadLabel = (GenUtils.isEmptyOrWhitespaceOnly(label)) ? getString(R.string.loading) : label;

            Bundle args = new Bundle();
            if(!GenUtils.isEmptyOrWhitespaceOnly(loadLabel)) {
                args.putString("ARG_LABEL", loadLabel);
            }
            centeredProgressDialogFragment.setArguments(args);

            if (immediate) {
                final Fragment oldProgressDialogFragment = getSupportFragmentManager().findFragmentByTag(ProgressDialogFragment.class.getSimpleName());
                if(oldProgressDialogFragment != null){
                    ((ProgressDialogFragment) oldProgressDialogFragment).setLabel(loadLabel);
                    GenUtils.logE(
                            TAG,
                            "Found existing showCenteredProgressBar",
                            new Exception()
                    );
                } else {
                    centeredProgressDialogFragment.show(getSupportFragmentManager(), ProgressDialogFragment.class.getSimpleName());
                }
            } else {
                final int currentCount = mCenteredProgressBarCount.get();
                getRootView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(isAlive()) {
                            synchronized (mCenteredProgressDialogLock) {
                                if (currentCount == mCenteredProgressBarCount.get()) {
                                    final Fragment oldProgressDialogFragment = getSupportFragmentManager().findFragmentByTag(ProgressDialogFragment.class.getSimpleName());
                                    if (oldProgressDialogFragment != null) {
                                        ((ProgressDialogFragment) oldProgressDialogFragment).setLabel(loadLabel);
                                        GenUtils.logE(
                                                TAG,
                                                "Found existing showCenteredProgressBar",
                                                new Exception()
                                        );
                                    } else {
                                        centeredProgressDialogFragment.show(getSupportFragmentManager(), ProgressDialogFragment.class.getSimpleName());
                                    }
                                }
                            }
                        }
                    }
                }, 500);
            }
        }
    }

    /**
     * Clears the listener so a later user cancel does not reach it, dismisses any dialog found by
     * tag, and increments the counter so a pending delayed show never appears.
     */
    public void hideCenteredProgressBar(){
        if (!isAlive()) {
            return;
        }
        synchronized (mCenteredProgressDialogLock){
            mOnCenteredProgressDialogCancelListener = null;

            Fragment obj = getSupportFragmentManager().findFragmentByTag(ProgressDialogFragment.class.getSimpleName());

            if(obj != null) {
                ProgressDialogFragment dialog = (ProgressDialogFragment) obj;
                dialog.dismiss();
            }
            mCenteredProgressBarCount.incrementAndGet();
        }
    }

    /**
     * Hands the cancel to the listener stored by the last show and clears it, so the listener runs
     * once per registration.
     */
    @Override
    public void onProgressDialogCancel(){
        if(mOnCenteredProgressDialogCancelListener != null){
            mOnCenteredProgressDialogCancelListener.onProgressDialogCancel();
            mOnCenteredProgressDialogCancelListener = null;
        }
    }

    /**
     * Keeps the menu for updateSignInLabel, onSignOut and onActivityResult. The sign-in menu wins
     * when showSignInOption is true; otherwise the three-dots menu is used if displayThreeDots
     * allows it; else the default result applies.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu){
        mMenu = menu;
        if (showSignInOption()) {
            getMenuInflater().inflate(R.menu.menu_fenvotor_app_bar, menu);
            updateSignInLabel(true);
            return true;
        } else {
            if (displayThreeDots()){
                getMenuInflater().inflate(R.menu.menu_three_dots, menu);
                return true;
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * With shouldUpdate true, only the item that matches the account state is visible: sign-out
     * when signed in, sign-in otherwise. With false, both are hidden. A null menu or a missing
     * item is skipped.
     */
    public void updateSignInLabel (boolean shouldUpdate){
        if (mMenu != null && shouldUpdate) {
            if (AccountManager.getInstance().isSignedIn()) {
                final MenuItem signInItem = mMenu.findItem(R.id.sign_in);
                if (signInItem != null) {
                    signInItem.setVisible(false);
                }

                final MenuItem signOutItem = mMenu.findItem(R.id.sign_out);
                if (signOutItem != null) {
                    signOutItem.setVisible(true);
                }
            }else{
                final MenuItem signOutItem = mMenu.findItem(R.id.sign_out);
                if (signOutItem != null) {
                    signOutItem.setVisible(false);
                }

                final MenuItem signInItem = mMenu.findItem(R.id.sign_in);
                if (signInItem != null) {
                    signInItem.setVisible(true);
                }
            }
        } else if (mMenu != null) {
            final MenuItem signInItem =  mMenu.findItem(R.id.sign_in);
            if (signInItem != null) {
                signInItem.setVisible(false);
            }

            final MenuItem signOutItem =  mMenu.findItem(R.id.sign_out);
            if (signOutItem != null) {
                signOutItem.setVisible(false);
            }
        }
    }

    /**
     * Sign-in opens LoginActivity for a result, and sign-out asks for confirmation first. For the
     * home button: if the services fragment exists and is visible, the drawer toggles; if it
     * exists but is hidden, nothing happens; if it is absent, it acts as back. Other ids go to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.sign_in:
                Intent iLoginActivity = new Intent(this, LoginActivity.class);
                startActivityForResult(iLoginActivity, REQUEST_CODE_LOGIN);
                return true;
            case R.id.sign_out:
                new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                        .setTitle(R.string.sign_out)
                        .setMessage(R.string.sign_out_confirm)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                item.setVisible(false);
                                signOut();
                            }
                        })
                        .setNegativeButton(R.string.no, null).show();
                return true;
            default:
                return super.onOptionsItemSelected(item);
            case android.R.id.home:
                if(getSupportFragmentManager().findFragmentByTag(FRAGMENT_SERVICES_TAG) != null) {
                    if(getSupportFragmentManager().findFragmentByTag(FRAGMENT_SERVICES_TAG).isVisible()) {
                     if (drawerLayout.isDrawerOpen(getDrawerGravity())) {
                       drawerLayout.closeDrawer(getDrawerGravity());
                        } else {
                        drawerLayout.openDrawer(getDrawerGravity());
                      }
                    }
                }else{
                    onBackPressed();
                }
                return true;
        }
    }

    /**
     * onSignOut clears the account and broadcasts the change before shortcuts are disabled. Any
     * screen other than LoginActivity then starts a fresh login task; CLEAR_TASK drops every
     * screen in the old one.
     */
    public void signOut(){
        onSignOut();

        GenUtils.disableShortcuts(this);

        if (!(this instanceof LoginActivity)) {
            Intent iLoginActivity = new Intent(this, LoginActivity.class);
            iLoginActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            iLoginActivity.putExtra("EXTRA_SIGNING_OUT_BOOL", true);
            startActivity(iLoginActivity);
        }
    }

    /**
     * Login success hides the sign-in item, rebuilds the menu and broadcasts the sign-in. The
     * location-services result reaches the search fragment whether it was OK or canceled. A
     * captured photo's Uri and optional metadata go to the web callback. Unhandled codes go to the
     * superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        GenUtils.logD(getLoggingTag(), "onActivityResult: " + requestCode + ", " + resultCode);

        switch (requestCode) {
            case REQUEST_CODE_LOGIN:
                if (resultCode == RESULT_OK) {
                    final MenuItem item = mMenu.findItem(R.id.sign_in);
                    if (item != null) {
                        item.setVisible(false);
                    }
                    invalidateOptionsMenu();
                    onSignIn();
                }
                break;
            case LocationSearchFragment.REQUEST_LOCATION_SERVICES:
                if ((resultCode == RESULT_OK || resultCode == RESULT_CANCELED) && getSupportFragmentManager().findFragmentByTag(FRAGMENT_LOCATION_SEARCH_TAG) != null) {
                    ((LocationSearchFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_LOCATION_SEARCH_TAG)).onPermissionAccepted();
                }
                break;
            case WebFragment.REQUEST_CAPTURE_PHOTO:
                if(resultCode == RESULT_OK && data.getData() != null) {
                    final Uri uri  = data.getData();
                    if (uri != null) {
                        if(onPictureCompleteWebCallback != null) {
                            // Metadata is optional: without the extra, the callback gets null
                            // alongside the Uri.
                            PhotoMetadata photoMetadata = data.hasExtra("extra_photo_metadata") ?
                                    (PhotoMetadata) data.getParcelableExtra("extra_photo_metadata") : null;
                            onPictureCompleteWebCallback.onPictureComplete(uri, photoMetadata);
                        }
                        else {
                            Log.e(TAG, "Failed to process web picture request");
                        }
                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    public void hideKeyboard() {
        super.hideKeyboard(mRootView);
    }

    /**
     * The single button is the negative one, labeled OK, and only closes the dialog.
     */
    protected void showAlertDialog(int titleRes, int messageRes) {
        new AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle(titleRes)
            .setMessage(messageRes)
            .setNegativeButton(R.string.ok, null)
            .create()
            .show();
    }

    /**
     * Only the positive button runs the caller's listener; the negative one just closes the
     * dialog.
     */
    protected void showUnsavedDataLossOnExitAlertDialog(DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setMessage(R.string.unsaved_data_loss_alert_txt)
                .setTitle(R.string.are_you_sure)
                .setPositiveButton(R.string.yes, listener)
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .create()
                .show();
    }

    /**
     * Same discard or keep-editing choice the tab interceptor shows; the caller decides what
     * discard does.
     */
    protected void showUnsavedEditLossOnExitAlertDialog(DialogInterface.OnClickListener listener){
        new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setMessage(R.string.quit_edit_confirm_txt)
                .setPositiveButton(R.string.discard, listener)
                .setNegativeButton(R.string.keep_editing, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .create()
                .show();
    }

    /**
     * LocalBroadcastManager delivers only to receivers registered in this app process.
     */
    protected void onSignIn() {
        Intent intent = new Intent();
        intent.setAction("com.fenvotor.android.myuhaul.USER_SIGNED_IN");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * The account is signed out before the broadcast is sent, so receivers already see the
     * signed-out state.
     */
    protected void onSignOut() {
        AccountManager.getInstance().signOut();

        if (mMenu != null) {
            MenuItem signInItem = mMenu.findItem(R.id.sign_in);
            if (signInItem != null) {
                signInItem.setVisible(true);
            }
        }
        Intent intent = new Intent();
        intent.setAction("com.fenvotor.android.myuhaul.USER_SIGNED_OUT");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    protected void refreshToken() {
        refreshToken(null);
    }

    /**
     * Passes this activity, which implements AuthTokenInterface, together with the optional
     * workflow object id.
     */
    protected void refreshToken(String workflowObjectID) {
        mAuthToken.checkToken(this, workflowObjectID);
    }

    public String getToken() {
        return mAuthToken.getToken();
    }

    public CoordinatorLayout getRootView() {
        return mRootView;
    }

        //Sets Default Gravity to Start
    public int getDrawerGravity( ){ return Gravity.START;}

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The drawer toggle must be told about configuration changes to keep its icon state in
        // step.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    /**
     * With the override on, the services web view first tries to go back in its history.
     * tryGoToDashboard then leaves the screen only if that did not happen. Without the override,
     * back acts as usual.
     */
    @Override
    public void onBackPressed() {

        if (overrideBackButtonBehavior()) {
            canServicesGoBack = false;
            tryToGoBackOnWebView(FRAGMENT_SERVICES_TAG);
            tryToGoBackOnWebView(FRAGMENT_SETTINGS_TAG);
           tryGoToDashboard();
        }
        else {
            super.onBackPressed();
        }
    }

    /**
     * Acts only on the services tag and only while that fragment is visible; the flag then records
     * whether its web view went back.
     */
    private void tryToGoBackOnWebView(String tag){
        if(getSupportFragmentManager().findFragmentByTag(tag) != null) {
            if (getSupportFragmentManager().findFragmentByTag(tag).isVisible()
                    && tag.equals(FRAGMENT_SERVICES_TAG)) {
                if(!((ServicesFragment) getSupportFragmentManager().findFragmentByTag(tag)).goBack()) {
                    canServicesGoBack = false;
                }else {
                    canServicesGoBack = true;
                }
            }
        }
    }

    /**
     * With location search visible, back always goes to the superclass. Otherwise the screen is
     * left only when neither page consumed the press; for example, a services page that went back
     * in its history keeps the user on this screen.
     */
    private void tryGoToDashboard() {
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_LOCATION_SEARCH_TAG) != null
                && getSupportFragmentManager().findFragmentByTag(FRAGMENT_LOCATION_SEARCH_TAG).isVisible()) {
            if(getSupportFragmentManager().findFragmentByTag(FRAGMENT_DASHBOARD_TAG) != null
                    && !getSupportFragmentManager().findFragmentByTag(FRAGMENT_DASHBOARD_TAG).isVisible()) {
                super.onBackPressed();
            }else {
                super.onBackPressed();
            }
        }
        else if (canSearchGoBack == false && canServicesGoBack == false) {
            if(getSupportFragmentManager().findFragmentByTag(FRAGMENT_DASHBOARD_TAG) != null
                    && !getSupportFragmentManager().findFragmentByTag(FRAGMENT_DASHBOARD_TAG).isVisible()) {
                super.onBackPressed();
            }else {
                super.onBackPressed();
            }
        }
    }

    protected boolean overrideBackButtonBehavior(){
        return false;
    }

    protected boolean displayThreeDots(){ return false; }

    protected boolean shouldShowExitToDashboardConfirmation(){ return true; }

    /**
     * CLEAR_TOP with NEW_TASK brings an existing MainActivity forward and closes what lies above
     * it. By default the user confirms first; cancel only closes the dialog.
     */
    private void goToDashboard() {
        final Intent iDashboardActivity = new Intent(this, MainActivity.class);
        iDashboardActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (!disableGoToDashboard()) {
            if (shouldShowExitToDashboardConfirmation()) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                alertDialogBuilder.setTitle(getString(R.string.dashboard_dialog_title));
                alertDialogBuilder.setMessage(getString(R.string.dashboard_dialog_text));
                alertDialogBuilder.setPositiveButton(R.string.ok,new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        startActivity(iDashboardActivity);
                    }
                });
                alertDialogBuilder.setNegativeButton(R.string.cancel,new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        dialog.cancel();
                    }
                });
                alertDialogBuilder.show();
            } else {
                startActivity(iDashboardActivity);
            }
        }
    }

    /**
     * If the services fragment exists, the URL loads into its web view; if it is absent, the call
     * is ignored.
     */
    public void loadUrlFromExternalClass(final String webURL){

        if(getSupportFragmentManager().findFragmentByTag(FRAGMENT_SERVICES_TAG) != null) {
            WebView webView = ((ServicesFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_SERVICES_TAG)).getWebView();
            ((ServicesFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_SERVICES_TAG)).loadUrl(webView, webURL);
        }
    }

    /**
     * A zero message id leaves the arguments unset, so the dialog falls back to its default
     * sign-in message.
     */
    public void showSignInRequiredAlertDialog(int messageResId) {
        SignInRequiredAlertDialogFragment signInRequiredAlertDialogFragment = new SignInRequiredAlertDialogFragment();

        if (messageResId != 0) {
            Bundle bundle = new Bundle();
            bundle.putInt(SignInRequiredAlertDialogFragment.ARG_MESSAGE_RES_ID, messageResId);
            signInRequiredAlertDialogFragment.setArguments(bundle);
        }

        signInRequiredAlertDialogFragment.show(getSupportFragmentManager(), SignInRequiredAlertDialogFragment.class.getSimpleName());
    }

    /**
     * Static, with no constructor arguments, so the fragment manager can recreate it after a
     * configuration change; the message id travels in the arguments bundle.
     */
    public static class SignInRequiredAlertDialogFragment extends DialogFragment {
        static final  String ARG_MESSAGE_RES_ID = "ARG_MESSAGE_RES_ID";

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);

            if (getArguments() != null && getArguments().containsKey(ARG_MESSAGE_RES_ID)) {
                builder.setMessage(getArguments().getInt(ARG_MESSAGE_RES_ID));
            }
            else {
                builder.setMessage(R.string.sign_in_to_continue);
            }

            builder.setTitle(R.string.user_not_signed_in)
                    .setCancelable(true)
                    .setPositiveButton(R.string.action_sign_in, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // CLEAR_TASK makes the login screen the only one in a new task.
                            Intent loginIntent = new Intent(getContext(), LoginActivity.class);
                            loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(loginIntent);
                        }
                    });

            builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });

            return builder.create();
        }
    }

    /**
     * Method used to reset interaction timer
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Runs on every touch or key event; only a visible dashboard gets its refresh timer reset.
        if(getSupportFragmentManager().findFragmentByTag(FRAGMENT_DASHBOARD_TAG) != null) {
            if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_DASHBOARD_TAG).isVisible()) {
                ((DashboardFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_DASHBOARD_TAG)).resetRefreshTimer();
            }
        }
    }

    /**
     * Drawer click handling belongs to the caller; this class only fills the adapter and opens or
     * closes the drawer.
     */
    public void setDrawerMenuGroupClick(ExpandableListView.OnGroupClickListener listener){
        mDrawerMenu.setOnGroupClickListener(listener);
    }
    public void setDrawerMenuItemClick(ExpandableListView.OnChildClickListener listener){
        mDrawerMenu.setOnChildClickListener(listener);
    }
    public void setDrawerHeaderName(String name){
        ((TextView)findViewById(R.id.nav_menu_header_text)).setText(name);
    }

    /**
     * May be called off the UI thread; the update runs via runOnUiThread. A non-empty list shows
     * the menu icon and unlocks the drawer, and a signed-in user's name fills the header. An empty
     * list only hides the up button and leaves the drawer lock as it was.
     */
    public void addMenu(final ArrayList<SubMenuItem> menuItems){
        if(displayMenu) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mMenuAdapter.updateItems(menuItems);
                    if (menuItems.size() > 0) {
                        actionBar.setDisplayHomeAsUpEnabled(true);
                        mToolbar.setNavigationIcon(R.drawable.ic_menu_black_24dp);
                        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                        if (AccountManager.getInstance().isSignedIn()) {
                            Customer customer = AccountManager.getInstance().getCustomer(false);
                            // The name shown is first and last name joined by one space, so "Ana"
                            // and "Ruiz" give "Ana Ruiz".
                            setDrawerHeaderName(customer.getFirstName() + " " + customer.getLastName());
                            findViewById(R.id.nav_header_sub_menu).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(R.id.nav_header_sub_menu).setVisibility(View.GONE);
                        }
                    } else {
                        actionBar.setDisplayHomeAsUpEnabled(false);
                    }
                }
            });
        }
    }

    /**
     * Stored for the next photo capture result and replaced by each later call.
     */
    public void setOnPictureCompleteWebCallback(OnPictureCompleteWebCallback onPictureCompleteWebCallback) {
        this.onPictureCompleteWebCallback = onPictureCompleteWebCallback;
    }
}
