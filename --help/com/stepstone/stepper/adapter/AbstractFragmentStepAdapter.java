// Stand-in for stepstone material-stepper's AbstractFragmentStepAdapter (not on Maven Central): makes the
// fragment of each step.
package com.stepstone.stepper.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.stepstone.stepper.Step;

public abstract class AbstractFragmentStepAdapter {
    protected final FragmentManager mFragmentManager;
    protected final Context context;

    public AbstractFragmentStepAdapter(FragmentManager fm, Context context) {
        this.mFragmentManager = fm;
        this.context = context;
    }

    /** The step at position; a Fragment that implements Step. */
    public abstract Step createStep(int position);

    public abstract int getCount();

    public FragmentManager getFragmentManager() {
        return mFragmentManager;
    }
}
