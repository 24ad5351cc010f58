package com.cyvalia.uh2;

import com.cyvalia.uh2.fragments.WebFragment;

public class ServicesFragment extends WebFragment {

    private static final String TAG = ServicesFragment.class.getSimpleName();

    /**
     * Starts true and changes only through setSwappedIn.
     */
    private boolean mSwappedIn = true;

    public ServicesFragment() {
    }

    public void setSwappedIn(boolean swappedIn) {
        mSwappedIn = swappedIn;
    }

}
