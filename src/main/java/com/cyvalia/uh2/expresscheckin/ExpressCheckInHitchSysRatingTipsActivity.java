/*
 * Declares a screen built on the app-bar base activity that supplies no content or under-toolbar
 * layout (both resource ids are 0), hides the footer, offers no sign-in option and keeps the up
 * button. It gives no custom title or back-button text, and its token callbacks have empty bodies.
 */
package com.cyvalia.uh2.expresscheckin;

import com.cyvalia.uh2.FenvoTorAppBarActivity;

public class ExpressCheckInHitchSysRatingTipsActivity extends FenvoTorAppBarActivity {

    @Override
    protected int getContentLayoutResId() {
        return 0;
    }

    @Override
    protected int getUnderToolbarLayoutResId() {
        return 0;
    }

    @Override
    protected boolean suppressFooter() {
        return true;
    }

    @Override
    protected boolean showSignInOption() {
        return false;
    }

    @Override
    protected boolean suppressUpButton() {
        return false;
    }

    @Override
    public void onFetchTokenFailed() {

    }

    @Override
    public void executeTokenTask(String authToken, String username) {

    }

    @Override
    protected CharSequence getCustomTitle() {
        return null;
    }

    @Override
    protected CharSequence getBackAsUpButtonText() {
        return null;
    }

}
