/*
 * Gives typed access to the fingerprint_dialog_backup layout: a RelativeLayout root, the
 * description frame, two text views, the password field and a check box. inflate builds the layout
 * and delegates to bind, which finds each child by ID and throws a NullPointerException naming the
 * first missing one. A returned binding therefore has every field set.
 */
package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

public final class FingerprintDialogBackupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root view, since bind takes it by casting rootView rather than by an ID
   * lookup.
   */
  @NonNull
  public final RelativeLayout backupContainer;

  @NonNull
  public final FrameLayout description;

  @NonNull
  public final TextView newFingerprintEnrolledDescription;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView passwordDescription;

  @NonNull
  public final CheckBox useFingerprintInFutureCheck;

  /**
   * Private so that only bind, after all lookups succeed, can build an instance.
   */
  private FingerprintDialogBackupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backupContainer, @NonNull FrameLayout description,
      @NonNull TextView newFingerprintEnrolledDescription, @NonNull EditText password,
      @NonNull TextView passwordDescription, @NonNull CheckBox useFingerprintInFutureCheck) {
    this.rootView = rootView;
    this.backupContainer = backupContainer;
    this.description = description;
    this.newFingerprintEnrolledDescription = newFingerprintEnrolledDescription;
    this.password = password;
    this.passwordDescription = passwordDescription;
    this.useFingerprintInFutureCheck = useFingerprintInFutureCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FingerprintDialogBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FingerprintDialogBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so fitting layout params are created; attaching happens below so
    // that the root is what bind receives, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fingerprint_dialog_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingerprintDialogBackupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root doubles as the backup container; a root that is not a RelativeLayout fails here
      // with ClassCastException before any lookup runs.
      RelativeLayout backupContainer = (RelativeLayout) rootView;

      // Setting id before each lookup keeps the ID of whichever view was not found when the block
      // is left.
      id = R.id.description;
      FrameLayout description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.new_fingerprint_enrolled_description;
      TextView newFingerprintEnrolledDescription = rootView.findViewById(id);
      if (newFingerprintEnrolledDescription == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_description;
      TextView passwordDescription = rootView.findViewById(id);
      if (passwordDescription == null) {
        break missingId;
      }

      id = R.id.use_fingerprint_in_future_check;
      CheckBox useFingerprintInFutureCheck = rootView.findViewById(id);
      if (useFingerprintInFutureCheck == null) {
        break missingId;
      }

      return new FingerprintDialogBackupBinding((RelativeLayout) rootView, backupContainer,
          description, newFingerprintEnrolledDescription, password, passwordDescription,
          useFingerprintInFutureCheck);
    }
    // Converts the missing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
