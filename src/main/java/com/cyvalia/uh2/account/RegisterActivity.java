/*
 * Drives a four-step registration flow in a pager that cannot be swiped: contact details, names,
 * verification method, and sending the verification PIN. The page fragments move through the flow
 * with goToNextStep, tryGoingToPrevStep and goToStep, and share state through the host's getters
 * and setters for password, verification method, start time and dirty flag. When started with
 * EXTRA_STEP_IDX, it opens directly at that step with no dot indicator, and back then cancels
 * instead of stepping back. Cancelling asks for confirmation only after a fragment has marked the
 * flow dirty. importUserInformation can prefill a stored RegisterInfo record from the device,
 * asking for three permissions first if they are missing.
 */
package com.cyvalia.uh2.account;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cyvalia.uh2.AdjustableViewPager;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.FenvoTorAppBarActivity;
import com.cyvalia.uh2.repository.RealmHelper;

import java.util.Calendar;
import java.util.regex.Pattern;

public class RegisterActivity extends FenvoTorAppBarActivity implements ViewPager.OnPageChangeListener {

    /**
     * Pager positions; they must match the cases in PageAdapter.getItem and stay below MAX_COUNT.
     */
    public static final int FRAGMENT_POS_CONTACT = 0;
    public static final int FRAGMENT_POS_NAMES = 1;
    public static final int FRAGMENT_POS_VERIFICATION_METHODS = 2;
    public static final int FRAGMENT_POS_SEND_VERIFICATION = 3;
    public static final String EXTRA_STEP_IDX = "EXTRA_STEP_IDX";
    public static final String EXTRA_PASSWORD = "EXTRA_PASSWORD";
    /**
     * Request code that onRequestPermissionsResult matches to resume importUserInformation.
     */
    public static final int IMPORT_INFO_PERMISSION = 99;

    /**
     * Set only by setUiPageViewController, so when the activity starts at a fixed step, dotsCount
     * stays 0 and dots stays null.
     */
    private int dotsCount;
    private ImageView[] dots;
    private LinearLayout pagerIndicator;
    private AdjustableViewPager mViewPager;
    private PageAdapter mPagerAdapter;
    private int mVerificationMethod;
    /**
     * Wall-clock milliseconds at creation, read by pages through getStartTime.
     */
    private long mStartTime;
    private String mPassword;
    /**
     * True when launched with EXTRA_STEP_IDX; onBackPressed then skips stepping back and cancels
     * straight away.
     */
    private boolean mIsFixed = false;
    /**
     * Set by pages through setDirty; it decides whether cancel asks before leaving.
     */
    private boolean mIsDirty = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mStartTime = Calendar.getInstance().getTimeInMillis();

        pagerIndicator = (LinearLayout)findViewById(R.id.pager_indicator);
        mViewPager = (AdjustableViewPager) findViewById(R.id.vp_register_pages);
        mPagerAdapter = new PageAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(this);
        // With swiping off, pages change only through the step methods below.
        mViewPager.setSwipeEnabled(false);

        // Without the extra, the dots are built and the pager stays on page 0; with it, there are
        // no dots and the pager jumps to the given step. An index of 4 or more makes goToStep
        // return false and leaves page 0, and that result is ignored here.
        if (!containsExtraKey(EXTRA_STEP_IDX)) {
            setUiPageViewController();
        } else {
            mIsFixed = true;
            goToStep(getIntent().getExtras().getInt(EXTRA_STEP_IDX));
        }

        if (containsExtraKey(EXTRA_PASSWORD)) {
            mPassword = getIntent().getExtras().getString(EXTRA_PASSWORD);
        }
    }

    @Override
    protected CharSequence getHeader() {
        return null;
    }

    @Override
    protected CharSequence getBackAsUpButtonText() {
        return getString(R.string.cancel);
    }

    @Override
    protected boolean displayFenvotorLogo() {
        return true;
    }

    @Override
    protected int getUnderToolbarLayoutResId() {
        return 0;
    }

    @Override
    protected boolean showSignInOption() {
        return false;
    }

    @Override
    protected boolean disableGoToDashboard() {
        return true;
    }

    @Override
    protected boolean suppressUpButton() {
        return true;
    }

    @Override
    protected boolean suppressFooter() {
        return true;
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_register_old;
    }

    @Override
    protected CharSequence getCustomTitle() {
        return null;
    }

    @Override
    public void onBackAsUpButtonClick(View view) {
        cancel();
    }

    @Override
    public void onPageSelected(int position) {
        // Repeats onCreate's extra check, so the dots are only touched when they were built.
        if (!containsExtraKey(EXTRA_STEP_IDX)) {
            for (int i = 0; i < dotsCount; i++) {
                dots[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselected_item_dot));
            }

            dots[position].setImageDrawable(getResources().getDrawable(R.drawable.selected_item_dot));
        }

        // Set by PageAdapter.setPrimaryItem; it can be null when no page implementing the
        // interface has been made primary yet.
        RegisterActivity.PageOpenListener pageOpenListener = mPagerAdapter.getCurrentItem();
        if (pageOpenListener != null) {
            pageOpenListener.onOpen();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageScrollStateChanged(int state) {}

    /**
     * Jumps without animation and rejects indices of MAX_COUNT or more; negative indices pass this
     * check.
     */
    public boolean goToStep(int stepIdx) {
        if (stepIdx < PageAdapter.MAX_COUNT) {
            mViewPager.setCurrentItem(stepIdx);
            return true;
        }

        return false;
    }

    public void setDirty(boolean isDirty) {
        mIsDirty = isDirty;
    }

    /**
     * For example, on page 3 the next index is 4, which is not below 4, so it returns false and
     * the page stays.
     */
    public boolean goToNextStep() {
        int stepIdx = mViewPager.getCurrentItem() + 1;
        if (stepIdx < PageAdapter.MAX_COUNT) {
            mViewPager.setCurrentItem(stepIdx, true);
            return true;
        }

        return false;
    }

    /**
     * On page 0 the index becomes -1, so it returns false, and onBackPressed turns that into
     * cancel.
     */
    public boolean tryGoingToPrevStep() {
        int stepIdx = mViewPager.getCurrentItem() - 1;

        if (stepIdx >= 0) {
            mViewPager.setCurrentItem(stepIdx, true);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds one dot per page with micro horizontal margins, and marks the first one selected
     * because the pager starts at page 0.
     */
    private void setUiPageViewController() {

        dotsCount = PageAdapter.MAX_COUNT;
        dots = new ImageView[dotsCount];

        for(int i = 0; i < dotsCount; i++){
            dots[i] = new ImageView(this);
            dots[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselected_item_dot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins((int)getResources().getDimension(R.dimen.spacing_micro), 0, (int)getResources().getDimension(R.dimen.spacing_micro), 0);

            pagerIndicator.addView(dots[i], params);
        }

        dots[0].setImageDrawable(getResources().getDrawable(R.drawable.selected_item_dot));
    }

    @Override
    public void executeTokenTask(String input, String type) {

    }

    @Override
    public void onFetchTokenFailed() {

    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    /**
     * When not fixed, back moves one page back if there is one; on the first page, or in fixed
     * mode, it falls through to cancel.
     */
    @Override
    public void onBackPressed() {
        if (!mIsFixed) {
            if (tryGoingToPrevStep()) {
                return; // work done.
            }
        }

        cancel();
    }

    /**
     * A discard confirmed from the dialog calls super.onBackPressed directly, because calling this
     * class's onBackPressed would step back a page or open the dialog again. If the flow is not
     * dirty, the activity is left right away.
     */
    private void cancel() {
        if (mIsDirty) {
            new AlertDialog.Builder(this, R.style.AlertDialogTheme).setMessage(R.string.cancel_account_setup_txt)
                    .setPositiveButton(R.string.discard, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            RegisterActivity.super.onBackPressed();
                        }
                    })
                    .setNegativeButton(R.string.keep_creating_account, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    })
                .create().show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Switches the pager to the verification-methods page without animation.
     */
    public void launchPinRequestActivity() {
        mViewPager.setCurrentItem(FRAGMENT_POS_VERIFICATION_METHODS);
    }

    public long getStartTime() {
        return mStartTime;
    }

    public void setVerificationMethod(int verificationMethod) {
        mVerificationMethod = verificationMethod;
    }

    public int getVerificationMethod() {
        return mVerificationMethod;
    }

    //fetch user info
    public void importUserInformation() {

        //reuse the stored RegisterInfo record if there is one
        RealmHelper repo = new RealmHelper<>(RegisterInfo.class);
        RegisterInfo registerInfo = (RegisterInfo)repo.getUnmanagedFirstRecord();
        if(registerInfo == null)
            registerInfo = new RegisterInfo();

        // All three permissions must be granted; if any is missing, all three are requested again,
        // and onRequestPermissionsResult calls this method again only if all three are granted.
        boolean permissionsOk = true;

        for(String permission : new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.GET_ACCOUNTS, Manifest.permission.READ_CONTACTS}){
            if(ActivityCompat.checkSelfPermission(RegisterActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsOk = false;
            }
        }

        if(permissionsOk){
            //Device's phone number
            TelephonyManager tMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            // A phone number is stored only when the telephony service reports a line number.
            if(tMgr != null && tMgr.getLine1Number() != null) {
                registerInfo.setPhone(tMgr.getLine1Number());
            }

            //Email address
            Pattern gmailPattern = Patterns.EMAIL_ADDRESS;
            for (Account account : AccountManager.get(RegisterActivity.this).getAccounts()) {
                if(gmailPattern.matcher(account.name).matches()) {
                    registerInfo.setEmail(account.name);
                }
            }

            //First and last name
            Cursor c = getApplication().getContentResolver().query(ContactsContract.Profile.CONTENT_URI, null, null, null, null);
            if (c != null && c.moveToFirst()) {
                // Splits the profile name at the first space: "Ana Maria Lopez" gives first name
                // "Ana" and last name "Maria Lopez". A name with no space sets only the first
                // name, and the stored last name is kept.
                String displayName = c.getString(c.getColumnIndex("display_name"));
                int spaceIdx = displayName != null ? displayName.indexOf(" ") : -1;
                if (spaceIdx >= 0) {
                    registerInfo.setFirstName(displayName.substring(0, spaceIdx));
                    registerInfo.setLastName(displayName.substring(spaceIdx).trim());
                } else if (displayName != null) {
                    registerInfo.setFirstName(displayName);
                }
            }
            // The cursor is closed whether or not the profile had a row.
            if (c != null) {
                c.close();
            }

            // The record is saved even when nothing was found, and then the current page's onOpen
            // runs.
            repo.storeData(registerInfo);
            mPagerAdapter.getCurrentItem().onOpen();
        } else {
            ActivityCompat.requestPermissions(RegisterActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.GET_ACCOUNTS, Manifest.permission.READ_CONTACTS}, IMPORT_INFO_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The check needs at least three results with the first three granted; the order follows
        // the array requested in importUserInformation. Anything else goes to the superclass.
        if (requestCode == IMPORT_INFO_PERMISSION && grantResults.length >= 3 &&
                (grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[2] == PackageManager.PERMISSION_GRANTED))  {
            importUserInformation();
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Implemented by pages that want a call each time they become the primary page.
     */
    interface PageOpenListener {
        void onOpen();
    }

    private static class PageAdapter extends FragmentPagerAdapter {
        static final int MAX_COUNT = 4;
        /**
         * Holds the last primary page that implements PageOpenListener; a primary page that does
         * not implement it leaves the previous value in place.
         */
        private PageOpenListener currentItem;

        PageAdapter(FragmentManager fm) {
            super(fm);
        }

        public PageOpenListener getCurrentItem(){
            return currentItem;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            if(object instanceof PageOpenListener) {
                currentItem = (PageOpenListener) object;
            }
        }

        @Override
        public Fragment getItem(int position) {

            // Positions outside 0 to 3 return null, and getCount keeps the pager within that
            // range.
            switch (position) {
                case FRAGMENT_POS_CONTACT:
                    return new RegisterContactInfoFragment();
                case FRAGMENT_POS_NAMES:
                    return new RegisterNameFragment();
                case FRAGMENT_POS_VERIFICATION_METHODS:
                    return new RegisterVerifcationMethodsFragment();
                case FRAGMENT_POS_SEND_VERIFICATION:
                    return new RegisterSendVerificationPinFragment();
            }

            return null;
        }

        @Override
        public int getCount() {
            return MAX_COUNT;
        }

        /**
         * Returning POSITION_NONE for every object makes ViewPager treat all pages as changed
         * whenever notifyDataSetChanged is called.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
