/*
 * Gives typed access to seven OdometerSpinner views inside a TableLayout root, one per field,
 * named with a suffix of 0, 1, 10, 100, 1k, 10k or 100k. inflate creates the widget layout and
 * passes it to bind, which looks up each spinner by ID. bind returns only when all seven are
 * present, and otherwise throws with the name of the first one absent. The root is cast to
 * TableLayout, so the layout's top element must be one.
 */
package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;
import com.cyvalia.uh2.utils.OdometerSpinner;

/**
 * Every field is final and set once by the private constructor, so a binding never holds a null
 * spinner.
 */
public final class WidgetOdometerBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final OdometerSpinner widgetOdometerSpinner0;

  @NonNull
  public final OdometerSpinner widgetOdometerSpinner1;

  @NonNull
  public final OdometerSpinner widgetOdometerSpinner10;

  @NonNull
  public final OdometerSpinner widgetOdometerSpinner100;

  @NonNull
  public final OdometerSpinner widgetOdometerSpinner100k;

  @NonNull
  public final OdometerSpinner widgetOdometerSpinner10k;

  @NonNull
  public final OdometerSpinner widgetOdometerSpinner1k;

  /**
   * The parameters follow the same string order as the lookups in bind, not the numeric order of
   * the suffixes.
   */
  private WidgetOdometerBinding(@NonNull TableLayout rootView,
      @NonNull OdometerSpinner widgetOdometerSpinner0,
      @NonNull OdometerSpinner widgetOdometerSpinner1,
      @NonNull OdometerSpinner widgetOdometerSpinner10,
      @NonNull OdometerSpinner widgetOdometerSpinner100,
      @NonNull OdometerSpinner widgetOdometerSpinner100k,
      @NonNull OdometerSpinner widgetOdometerSpinner10k,
      @NonNull OdometerSpinner widgetOdometerSpinner1k) {
    this.rootView = rootView;
    this.widgetOdometerSpinner0 = widgetOdometerSpinner0;
    this.widgetOdometerSpinner1 = widgetOdometerSpinner1;
    this.widgetOdometerSpinner10 = widgetOdometerSpinner10;
    this.widgetOdometerSpinner100 = widgetOdometerSpinner100;
    this.widgetOdometerSpinner100k = widgetOdometerSpinner100k;
    this.widgetOdometerSpinner10k = widgetOdometerSpinner10k;
    this.widgetOdometerSpinner1k = widgetOdometerSpinner1k;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOdometerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the widget is not attached and its XML layout attributes are not
    // applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOdometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView below does that when asked and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.widget_odometer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOdometerBinding bind(@NonNull View rootView) {
    int id;
    // IDs are tried in string order: 0, 1, 10, 100, 100k, 10k, 1k. So if both
    // widget_odometer_spinner_1k and widget_odometer_spinner_100k are missing, the error names the
    // 100k one.
    missingId: {
      id = R.id.widget_odometer_spinner_0;
      OdometerSpinner widgetOdometerSpinner0 = rootView.findViewById(id);
      if (widgetOdometerSpinner0 == null) {
        break missingId;
      }

      id = R.id.widget_odometer_spinner_1;
      OdometerSpinner widgetOdometerSpinner1 = rootView.findViewById(id);
      if (widgetOdometerSpinner1 == null) {
        break missingId;
      }

      id = R.id.widget_odometer_spinner_10;
      OdometerSpinner widgetOdometerSpinner10 = rootView.findViewById(id);
      if (widgetOdometerSpinner10 == null) {
        break missingId;
      }

      id = R.id.widget_odometer_spinner_100;
      OdometerSpinner widgetOdometerSpinner100 = rootView.findViewById(id);
      if (widgetOdometerSpinner100 == null) {
        break missingId;
      }

      id = R.id.widget_odometer_spinner_100k;
      OdometerSpinner widgetOdometerSpinner100k = rootView.findViewById(id);
      if (widgetOdometerSpinner100k == null) {
        break missingId;
      }

      id = R.id.widget_odometer_spinner_10k;
      OdometerSpinner widgetOdometerSpinner10k = rootView.findViewById(id);
      if (widgetOdometerSpinner10k == null) {
        break missingId;
      }

      id = R.id.widget_odometer_spinner_1k;
      OdometerSpinner widgetOdometerSpinner1k = rootView.findViewById(id);
      if (widgetOdometerSpinner1k == null) {
        break missingId;
      }

      // Reached only with all seven spinners found; a root that is not a TableLayout throws
      // ClassCastException here.
      return new WidgetOdometerBinding((TableLayout) rootView, widgetOdometerSpinner0,
          widgetOdometerSpinner1, widgetOdometerSpinner10, widgetOdometerSpinner100,
          widgetOdometerSpinner100k, widgetOdometerSpinner10k, widgetOdometerSpinner1k);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
