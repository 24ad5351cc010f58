package com.cyvalia.uh2.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyvalia.uh2.MyApplication;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.account.AccountManager;
import com.cyvalia.uh2.utils.GenUtils;

/**
 * Asks the user to rate the app. No, later and yes each record the answer in the customer
 * preferences before dismissing.
 */
public class UserRatingDialogFragment extends DialogFragment {
    private DialogInterface.OnDismissListener mDismissListener;
    /**
     * The Handler binds to the Looper of the thread that constructs the fragment, so the delayed
     * store launch runs there.
     */
    private final Handler mHandler = new Handler();


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final SharedPreferences preferences = AccountManager.getInstance().getCustomerPreferences(getContext());

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.RatingDialogTheme);

        LayoutInflater inflater = getActivity().getLayoutInflater();

        View feedbackView = inflater.inflate(R.layout.fragment_user_rating, null);
        RatingBar ratingBar = feedbackView.findViewById(R.id.ratingBar);
        // Tints the rating bar's stars with the app's orange.
        int orange = getResources().getColor(R.color.orange_fenvotor);
        Drawable progressDrawable = ratingBar.getProgressDrawable();
        DrawableCompat.setTint(progressDrawable, orange);

        TextView no = feedbackView.findViewById(R.id.noFeedback);
        TextView later = feedbackView.findViewById(R.id.laterFeedback);
        TextView yes = feedbackView.findViewById(R.id.yesFeedback);

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No turns off further feedback requests.
                preferences.edit().putBoolean("requestFeedback", false).apply();
                UserRatingDialogFragment.this.dismiss();
            }
        });

        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Later keeps requests on and stores the current time in milliseconds as the
                // reference for the next prompt.
                preferences.edit().putBoolean("requestFeedback", true).apply();
                preferences.edit().putLong("feedbackTime", System.currentTimeMillis()).apply();
                UserRatingDialogFragment.this.dismiss();
            }
        });

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preferences.edit().putBoolean("requestFeedback", true).apply();
                // Yes also records that feedback was already given.
                preferences.edit().putBoolean("previousFeedback", true).apply();
                String packageName = getActivity().getPackageName();
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                if (GenUtils.isAppAvailable(intent, getActivity())) {
                    // The launch waits 500 ms while the dialog dismisses. By then the activity may
                    // be gone, so it falls back to the application context, which needs
                    // FLAG_ACTIVITY_NEW_TASK.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Activity context = getActivity();
                            if (context == null || context.isDestroyed() || context.isFinishing()) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                MyApplication.getInstance().getApplicationContext().startActivity(intent);
                            } else {
                                context.startActivity(intent);
                            }
                        }
                    }, 500);
                } else {
                    Toast.makeText(getActivity(), R.string.no_store, Toast.LENGTH_SHORT).show();
                }
                // Dismissal happens right away in both branches, before the delayed launch runs.
                UserRatingDialogFragment.this.dismiss();
            }
        });

        builder.setView(feedbackView);
        return builder.create();
    }

    public void setDismissListener(DialogInterface.OnDismissListener listener){
        mDismissListener = listener;
    }

    /**
     * The caller's listener runs after the fragment's own dismiss handling.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if(mDismissListener != null){
            mDismissListener.onDismiss(dialog);
        }
    }

    /**
     * If state was already saved, the fragment is added with commitAllowingStateLoss instead of
     * throwing.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        }
    }
}
