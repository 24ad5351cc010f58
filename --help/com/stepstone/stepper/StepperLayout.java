// Stand-in for stepstone material-stepper's StepperLayout (not on Maven Central): shows one step fragment of
// its adapter at a time, moves on when the step verifies, and reports to its listener. No tabs or buttons.
package com.stepstone.stepper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;

public class StepperLayout extends FrameLayout {

    public interface StepperListener {
        void onCompleted(View completeButton);

        void onError(VerificationError verificationError);

        void onStepSelected(int newStepPosition);

        void onReturn();
    }

    private final FrameLayout container;
    private AbstractFragmentStepAdapter adapter;
    private StepperListener listener;
    private int currentStepPosition;
    private boolean showBottomNavigation = true;

    public StepperLayout(Context context) {
        this(context, null);
    }

    public StepperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new FrameLayout(context);
        container.setId(View.generateViewId());
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(AbstractFragmentStepAdapter adapter) {
        this.adapter = adapter;
        currentStepPosition = 0;
        show(0);
    }

    public AbstractFragmentStepAdapter getAdapter() {
        return adapter;
    }

    public void setListener(StepperListener listener) {
        this.listener = listener;
    }

    public void setShowBottomNavigation(boolean show) {
        showBottomNavigation = show;
    }

    public int getCurrentStepPosition() {
        return currentStepPosition;
    }

    /** Verifies the current step; on success shows the next one or, after the last, reports completion. */
    public void proceed() {
        Step step = currentStep();
        VerificationError error = step == null ? null : step.verifyStep();
        if (error != null) {
            step.onError(error);
            if (listener != null) listener.onError(error);
            return;
        }
        if (currentStepPosition >= adapter.getCount() - 1) {
            if (listener != null) listener.onCompleted(this);
            return;
        }
        show(++currentStepPosition);
    }

    public void onBackClicked() {
        if (currentStepPosition <= 0) {
            if (listener != null) listener.onReturn();
            return;
        }
        show(--currentStepPosition);
    }

    private Step currentStep() {
        if (adapter == null) return null;
        Fragment f = adapter.getFragmentManager().findFragmentById(container.getId());
        return f instanceof Step ? (Step) f : null;
    }

    private void show(int position) {
        Fragment fragment = (Fragment) adapter.createStep(position);
        adapter.getFragmentManager().beginTransaction().replace(container.getId(), fragment).commitNow();
        ((Step) fragment).onSelected();
        if (listener != null) listener.onStepSelected(position);
    }
}
