/*
 * Runs a three-page password recovery flow in a ViewPager with swiping turned off, so pages change
 * only through goToStep, goToNextStep and tryGoingToPrevStep, which the page fragments call. The
 * activity holds the state the pages share: the contact entered on the first page, the new
 * password from the second, and the start time the last page uses for elapsed-time analytics. Each
 * time a page is selected, the page the adapter last recorded as primary is told through
 * PageOpenListener that it opened. Back steps to the previous page, and on the first page, or from
 * the up button, asks for confirmation before leaving.
 */
package com.cyvalia.uh2.account;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cyvalia.uh2.AdjustableViewPager;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.FenvoTorAppBarActivity;

import java.util.Calendar;

public class RecoveryPasswordActivity extends FenvoTorAppBarActivity implements  ViewPager.OnPageChangeListener {

    /**
     * Wall-clock milliseconds taken in onCreate; the PIN page subtracts it from the time the reset
     * response arrives. It is not written to the saved state, so a recreated activity starts
     * counting again.
     */
    private long startTime;
    /**
     * Page indices used by PageAdapter.getItem; the third page, the PIN check, falls to the
     * default branch and has no constant of its own.
     */
    public static final int FRAGMENT_CONTACT = 0;
    public static final int FRAGMENT_POS_PASSWORD = 1;
    private static final String EXTRA_EMAIL = "EXTRA_EMAIL";
    private static final String STATE_EMAIL = "STATE_EMAIL";
    private static final String STATE_PASSWORD = "STATE_PASSWORD";
    private String mEmail;
    private String mPassword;
    /**
     * When this extra is present the activity opens at that page and never builds the dot
     * indicator; onPageSelected checks the same key before it touches the dots.
     */
    public static final String EXTRA_STEP_IDX = "EXTRA_STEP_IDX";


    /**
     * The number of views in de viewpager
     */
    private int dotsCount;
    /**
     * The page indicator dots
     */
    private ImageView[] dots;

    private AdjustableViewPager viewPager;
    private PageAdapter mPagerAdapter;
    private LinearLayout pagerIndicator;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTime = Calendar.getInstance().getTimeInMillis();
        pagerIndicator = (LinearLayout) findViewById(R.id.rp_pager_indicator);
        viewPager = (AdjustableViewPager) findViewById(R.id.rp_register_pages);
        mPagerAdapter = new PageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mPagerAdapter);
        viewPager.addOnPageChangeListener(this);
        viewPager.setSwipeEnabled(false);

        // setCurrentItem does nothing while the pager has no adapter, so the adapter must be set
        // above first. The two branches are exclusive: either the dots are built with page 0
        // marked, or the pager jumps to the requested step with no dots.
        if(!containsExtraKey(EXTRA_STEP_IDX)) {
            setUiPageViewController();
        } else {
            goToStep(getIntent().getExtras().getInt(EXTRA_STEP_IDX));
        }
        if(containsExtraKey(EXTRA_EMAIL)){
            mEmail = getIntent().getExtras().getString(EXTRA_EMAIL);
        }
        // Saved state wins over the intent extra. getString with a default keeps the current value
        // when the key is missing or holds null, so a null saved email does not clear one taken
        // from the extra.
        if(savedInstanceState != null) {
            mEmail = savedInstanceState.getString(STATE_EMAIL, mEmail);
            mPassword = savedInstanceState.getString(STATE_PASSWORD, mPassword);
        }

    }

    /**
     * Hooks read by the base activity: this layout, 0 for no layout under the toolbar, the up
     * button shown with a cancel label, no dashboard link, sign-in option or footer, the logo
     * shown, and null for the custom title and the header.
     */
    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_recover_password;
    }

    @Override
    protected int getUnderToolbarLayoutResId() {
        return 0;
    }

    @Override
    protected boolean suppressUpButton() {
        return false;
    }

    @Override
    protected boolean disableGoToDashboard() {
        return true;
    }

    @Override
    protected boolean showSignInOption() {
        return false;
    }

    @Override
    protected boolean displayFenvotorLogo() {
        return true;
    }

    @Override
    protected String getCustomTitle() {
        return null;
    }

    @Override
    protected CharSequence getBackAsUpButtonText() {
        return getString(R.string.cancel);
    }

    @Override
    protected CharSequence getHeader() {
        return null;
    }

    @Override
    protected boolean suppressFooter() {
        return true;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        // The dots exist only when the activity started without a step extra, hence the same
        // check. All dots are reset and then the one at position is marked, e.g. moving to page 2
        // leaves dots 0 and 1 unselected.
        if(!containsExtraKey(EXTRA_STEP_IDX)) {
            for (int i = 0; i < dotsCount; i++) {
                dots[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselected_item_dot));
            }
            dots[position].setImageDrawable(getResources().getDrawable(R.drawable.selected_item_dot));
        }
        // Notify fragment of open
        PageOpenListener currentItem = mPagerAdapter.getCurrentItem();
        // Null until the adapter has recorded a primary page that implements PageOpenListener.
        if(currentItem != null) {
            currentItem.onOpen();
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Jumps without animation; a step of MAX_COUNT (3) or more returns false and leaves the page
     * unchanged.
     */
    public boolean goToStep(int step) {
        if(step < PageAdapter.MAX_COUNT) {
            viewPager.setCurrentItem(step);
            return true;
        }
        return false;
    }

    /**
     * Animated move forward; from page 2, 2 + 1 = 3 is not below MAX_COUNT, so it returns false
     * and the pager stays put.
     */
    public boolean goToNextStep() {
        int pageCount = viewPager.getCurrentItem() + 1;
        if(pageCount < PageAdapter.MAX_COUNT) {
            viewPager.setCurrentItem(pageCount,true);
            return true;
        }
        return false;
    }

    /**
     * Animated move back; from page 0 the target is -1, so it returns false and the caller decides
     * what happens next, as onBackPressed does by asking to cancel.
     */
    public boolean tryGoingToPrevStep() {
        int pageCount = viewPager.getCurrentItem() - 1;
        if(pageCount >= 0) {
            viewPager.setCurrentItem(pageCount,true);
            return true;
        }
        return false;
    }



    /**
     * Builds one dot per adapter page with micro spacing on both sides and marks dot 0, matching
     * the page the pager starts on.
     */
    private void setUiPageViewController() {

        dotsCount = PageAdapter.MAX_COUNT;
        dots = new ImageView[dotsCount];

        for (int i = 0; i < dotsCount; i++) {
            dots[i] = new ImageView(this);
            dots[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselected_item_dot));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins((int) getResources().getDimension(R.dimen.spacing_micro), 0, (int) getResources().getDimension(R.dimen.spacing_micro),  0);
            pagerIndicator.addView(dots[i], params);
        }

        dots[0].setImageDrawable(getResources().getDrawable(R.drawable.selected_item_dot));
    }

    @Override
    public void onBackAsUpButtonClick(View view) {
        cancel();
    }

    @Override
    public void onBackPressed() {
        // Back first walks to the previous page; only on the first page does it ask whether to
        // quit.
        if(!tryGoingToPrevStep()) {
            cancel();
        }
    }

    private void cancel() {
        new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setMessage(R.string.quit_password_reset_confirm_txt)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Calls the base onBackPressed directly, skipping this class's override,
                        // which would step back a page or reopen this dialog instead of leaving.
                        RecoveryPasswordActivity.super.onBackPressed();
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    /**
     * Password entered on the second page and read back by the PIN page for the reset and the
     * login; it and the email are kept across recreation through onSaveInstanceState.
     */
    public void setPassword(String password) {
        mPassword = password;
    }

    public String getPassword() {
        return mPassword;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public long getStartTime() {
        return startTime;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_EMAIL, mEmail);
        outState.putString(STATE_PASSWORD, mPassword);
    }

    /**
     * Implemented by page fragments that need to update themselves when they become the selected
     * page.
     */
    interface PageOpenListener {
        void onOpen();
    }

    /**
     * FragmentPagerAdapter creates each page's fragment once through getItem and reuses it
     * afterwards; setPrimaryItem records the current page so onPageSelected can notify it.
     */
    private static class PageAdapter extends FragmentPagerAdapter {

        static final int MAX_COUNT = 3;

        private PageOpenListener currentItem;

        PageAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        public PageOpenListener getCurrentItem() {
            return currentItem;
        }

        /**
         * Called by the ViewPager for the current page; a page that does not implement
         * PageOpenListener leaves the previously recorded one in place.
         */
        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            if(object instanceof PageOpenListener) {
                currentItem = (PageOpenListener) object;
            }
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case FRAGMENT_CONTACT:
                    return new RecoveryPasswordContactInfo();
                case FRAGMENT_POS_PASSWORD:
                    return new RecoveryPasswordFragment();
                default:
                    return new RecoveryPasswordConfirmPinFragment();
            }
        }

        @Override
        public int getCount() {
            return MAX_COUNT;
        }
    }

    /**
     * Both token callbacks are empty here; the PIN page fetches its own token through AuthToken.
     */
    @Override
    public void executeTokenTask(String token, String operationAfterLogin) {

    }

    @Override
    public void onFetchTokenFailed() {

    }
}
