// Stand-in for the Google Navigation SDK (com.google.android.libraries.navigation, Google Maven only, not served
// by Maven Central): written from the callers in this tree, only the members they use.
package com.google.android.libraries.navigation;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * The navigation view as a fragment. There is no map renderer here: it shows a placeholder text and the app's
 * custom control; getMapAsync never answers, and the view stays in day mode.
 */
public class SupportNavigationFragment extends Fragment {
    public interface OnNightModeChangedListener {
        void onNightModeChanged(NightModeChangedEvent event);
    }

    public static class NightModeChangedEvent {
        private final boolean nightMode;

        NightModeChangedEvent(boolean nightMode) {
            this.nightMode = nightMode;
        }

        public boolean inNightMode() {
            return nightMode;
        }
    }

    private FrameLayout root;
    private View customControl;
    private StylingOptions stylingOptions;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = new FrameLayout(inflater.getContext());
        TextView placeholder = new TextView(inflater.getContext());
        placeholder.setText("Navigation");
        placeholder.setGravity(Gravity.CENTER);
        root.addView(placeholder, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        applyStyling();
        if (customControl != null) setCustomControl(customControl, CustomControlPosition.BOTTOM_END_BELOW);
        return root;
    }

    public void setStylingOptions(StylingOptions options) {
        stylingOptions = options;
        applyStyling();
    }

    private void applyStyling() {
        if (root == null || stylingOptions == null || stylingOptions.primaryDay == null) return;
        TextView header = (TextView) root.getChildAt(0);
        header.setBackgroundColor(stylingOptions.primaryDay);
        if (stylingOptions.secondaryDay != null) header.setTextColor(stylingOptions.secondaryDay);
    }

    public void setCustomControl(View view, CustomControlPosition position) {
        if (root != null && customControl != null && customControl != view) root.removeView(customControl);
        customControl = view;
        if (root == null || view == null || view.getParent() == root) return;
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        root.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    /** No map renderer on this stand-in, so no GoogleMap is ever handed out. */
    public void getMapAsync(OnMapReadyCallback callback) {
    }

    /** Always day mode here, so the listener is never called. */
    public void addOnNightModeChangedListener(OnNightModeChangedListener listener) {
    }
}
