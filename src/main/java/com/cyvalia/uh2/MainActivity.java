/*
 * Hosts the app's main screen, which switches content through a navigation bar and fragments
 * supplied by the base app-bar activity. New intents pick a tab by id. On resume it handles the
 * order-now shortcut action and sets the sign-in label from whether the dashboard is visible. Its
 * token callbacks do nothing.
 */
package com.cyvalia.uh2;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * The main host Activity of the application.
 */
public class MainActivity extends FenvoTorAppBarActivity {

    public static final String SELECTED_FRAGMENT = "SELECTED_FRAGMENT";
    private static final String TAG = MainActivity.class.getSimpleName();

    public MainActivity(){
        super();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The extra holds a tab view id, not a position. It defaults to the dashboard tab's id and
        // goes straight to selectTabWithId.
        int selectedFragmentIndex = intent.getIntExtra(SELECTED_FRAGMENT, R.id.nb_action_dashboard);
        mNavigationBar.selectTabWithId(selectedFragmentIndex);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The shortcut action opens fragment position 2. The action is then cleared, so later
        // resumes of the same intent do not switch again.
        if ("com.cyvalia.uh2.SHORTCUT_ORDER_NOW".equals(getIntent().getAction())) {
            setFragment(2);
            getIntent().setAction(null);
        }

        // The label gets true only when the dashboard fragment exists and is currently visible.
        if (getSupportFragmentManager().findFragmentByTag("FRAGMENT_DASHBOARD_TAG") != null && getSupportFragmentManager().findFragmentByTag("FRAGMENT_DASHBOARD_TAG").isVisible()) {
            updateSignInLabel(true);
        } else {
            updateSignInLabel(false);
        }
    }

    @Override
    protected boolean shouldShowExitToDashboardConfirmation() {
        Fragment servicesFragment = getSupportFragmentManager().findFragmentByTag("FRAGMENT_SERVICES_TAG");

        // A confirmation is required only while the services fragment is present and visible.
        return servicesFragment != null && servicesFragment.isVisible();
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_main_invisible;
    }

    @Override
    protected CharSequence getHeader() {
        return null;
    }

    @Override
    protected int getUnderToolbarLayoutResId() {
        return 0;
    }

    @Override
    protected String getCustomTitle() {
        return null;
    }

    @Override
    protected boolean suppressUpButton() {
        return true;
    }

    @Override
    protected boolean displayFenvotorLogo() {
        return true;
    }

    @Override
    protected boolean overrideBackButtonBehavior() {
        return true;
    }

    @Override
    protected boolean showSignInOption() {
        return false;
    }

    @Override
    protected boolean suppressFooter() {
        return false;
    }

    @Override
    protected CharSequence getBackAsUpButtonText() {
        return null;
    }

    @Override
    public void executeTokenTask(String token, String requestCode) {
        //do nothing
    }

    @Override
    public void onFetchTokenFailed() {

    }
}
