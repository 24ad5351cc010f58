/*
 * A Spinner that can fill itself from a built-in data set chosen by an XML attribute, and that
 * reports an error when a required selection is left at position 0. Every constructor path reaches
 * setupCustomAttrs, which reads the attributes, maps the data-set type to a string-array resource
 * or builds a year list, and installs an ArrayAdapter. Errors are kept as ValidationError entries
 * of type 1 or 4. validateInput runs when the window regains focus after a click opened the
 * dropdown, and whenever the errors are queried. The private setError shows a message by writing
 * it into the selected item's TextView.
 */
package com.cyvalia.uh2.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.cyvalia.uh2.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

/**
 * Spinner that validates its selection.
 * Validation error types: 1 = empty required field, 4 = custom error.
 */
public class ValidatableSpinner extends AppCompatSpinner implements Validatable {

	/**
	 * Bit-flag values: the combination US_STATES | CAD_PROVINCES (2 | 4 = 6) selects the combined
	 * state and province list in setupCustomAttrs.
	 */
	public static final int DATA_SET_TYPE_NONE = 1;
	public static final int DATA_SET_TYPE_US_STATES = 2;
	public static final int DATA_SET_TYPE_CAD_PROVINCES = 4;
	public static final int DATA_SET_TYPE_MONTH = 8;
	public static final int DATA_SET_TYPE_YEAR = 16;

	private boolean mRequired = false;
	private int mDataSetType = DATA_SET_TYPE_NONE;
	private String[] mEntries = null;
	private int mProvidedDataSetResId;
	/**
	 * Every constructor runs setupCustomAttrs, whose default of false replaces this initial value.
	 */
	private boolean mValidateOnFocusLoss = true;

	/**
	 * Set when the type matched a built-in set; the two data getters throw while it is false.
	 */
	private boolean mKnownDataSetFound = false;

	// Does NOT mean the dropdown is currently open;
	// tracks whether the dropdown was opened at some point so that
	// validation can run once it closes
	private boolean mDropdownOpen = false;

	private ArrayList<ValidationError> validationErrors = new ArrayList<>();

	public ValidatableSpinner(Context context) {
		this(context, null);
	}

	public ValidatableSpinner(Context context, int mode) {
		this(context, null, R.attr.spinnerStyle, mode);
	}

	public ValidatableSpinner(Context context, AttributeSet attrs) {
		this(context, attrs, R.attr.spinnerStyle);
	}

	public ValidatableSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setupCustomAttrs(context, attrs, defStyleAttr);
	}

	public ValidatableSpinner(Context context, AttributeSet attrs, int defStyleAttr, int mode) {
		this(context, attrs, defStyleAttr, mode, null);
	}

	public ValidatableSpinner(Context context, AttributeSet attrs, int defStyleAttr, int mode, Resources.Theme popupTheme) {
		super(context, attrs, defStyleAttr, mode, popupTheme);
		setupCustomAttrs(context, attrs, defStyleAttr);
	}

	private void setupCustomAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ValidatableSpinner, defStyleAttr, 0);
		try {
			mRequired = a.getBoolean(1, false);                                // field required
			mValidateOnFocusLoss = a.getBoolean(2, false);                     // validate on focus loss
			mDataSetType = a.getInteger(0, DATA_SET_TYPE_NONE);                // data set type
		} finally {
			a.recycle();
		}

		switch (mDataSetType) {
			case DATA_SET_TYPE_US_STATES:
				mProvidedDataSetResId = R.array.us_state_list;
				mKnownDataSetFound = true;
				break;

			case DATA_SET_TYPE_CAD_PROVINCES:
				mProvidedDataSetResId = R.array.cad_province_list;
				mKnownDataSetFound = true;
				break;

			// Value 6 selects the combined state and province list.
			case DATA_SET_TYPE_US_STATES | DATA_SET_TYPE_CAD_PROVINCES:
				mProvidedDataSetResId = R.array.state_province_list;
				mKnownDataSetFound = true;
				break;

			case DATA_SET_TYPE_MONTH:
				mProvidedDataSetResId = R.array.month_list;
				mKnownDataSetFound = true;
				break;
		}

		if (mKnownDataSetFound) {
			try {
				mEntries = context.getResources().getStringArray(mProvidedDataSetResId);

			} catch (Resources.NotFoundException e) {
				// do nothing
			}
		} else if (mDataSetType == DATA_SET_TYPE_YEAR) {
		    mKnownDataSetFound = true;

		    // With a current year Y, the list holds the prompt followed by Y-5 through Y+19, which
		    // is 25 years; the prompt sits at position 0, which validateInput treats as no choice.
		    int startYear = Calendar.getInstance().get(Calendar.YEAR) - 5;
		    ArrayList<String> list = new ArrayList<>();
		    list.add(context.getResources().getString(R.string.choose_year));

		    for (int i = 0; i < 25; i++) {
		        list.add(Integer.toString(startYear + i));
            }

		    mEntries = list.toArray(new String[list.size()]);
        }

		// For NONE, an unknown type or a missing resource, mEntries stays null and the adapter is
		// left to the caller.
		if (mEntries != null) {
			final ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, mEntries);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			setAdapter(adapter);
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		// Window focus returns after a dropdown opened by performClick closes, so validation runs
		// once per opening.
		if (hasWindowFocus && mDropdownOpen) {
			mDropdownOpen = false;

			validateInput(true);
		}

		super.onWindowFocusChanged(hasWindowFocus);
	}

	@Override
	public boolean performClick() {
		// Remember that the dropdown was opened so validation runs when the window regains focus
		mDropdownOpen = true;

		return super.performClick();
	}

	public int getDataSourceResId() throws IllegalStateException {
		if (!mKnownDataSetFound) {
			throw new IllegalStateException("Resource id not provided");
		} else
			return mProvidedDataSetResId;
	}

	public String[] getDataEntries() throws IllegalStateException {
		if (!mKnownDataSetFound) {
			throw new IllegalStateException("Resource id not provided");
		} else
			return mEntries;
	}


	@Override
	public void validateInput(boolean showErrorIcon) {
		clearNoncustomValidationErrors();

		// Position 0 counts as no choice only for an enabled spinner whose adapter has more than
		// one item; e.g. with 3 items at position 0, the required error is added.
		if (mRequired && isEnabled() && getSelectedItemPosition() == 0 && getAdapter() != null && getAdapter().getCount() > 1) {
			markRequiredFieldError(showErrorIcon);
		} else {
			unmarkRequiredFieldErrorIfAny();
		}
	}

	@Override
	public boolean isRequired() {
		return mRequired;
	}

	@Override
	public void setRequired(boolean required) {
		mRequired = required;
	}

	@Override
	public boolean hasValidationError(boolean showErrorIcon) {
		validateInput(showErrorIcon);
		return !validationErrors.isEmpty();
	}

	@Override
	public ArrayList<ValidationError> getValidationErrors(boolean showErrorIcon) {
		validateInput(showErrorIcon);
		return validationErrors;
	}

	@Override
	public boolean isValidateOnFocusLoss() {
		return mValidateOnFocusLoss;
	}

	@Override
	public void setValidateOnFocusLoss(boolean validateOnFocusLoss) {
		mValidateOnFocusLoss = validateOnFocusLoss;
	}

	/**
	 * Only stores the value; the adapter built at construction is not rebuilt.
	 */
	public void setDataSetType(int type) {
		mDataSetType = type;
	}

	private void markRequiredFieldError(boolean showErrorIcon) {
		for (ValidationError validationError : validationErrors) {
			if (validationError.getType() == 1) return;
		}

		String errorMsg = getResources().getString(R.string.error_field_required);
		ValidationError error = new ValidationError(1, errorMsg);
		validationErrors.add(0, error);

		if (showErrorIcon) {
			setError(errorMsg);
		}
	}

	private void unmarkRequiredFieldErrorIfAny() {
		for (ValidationError validationError : validationErrors) {
			if (validationError.getType() == 1) {
				validationErrors.remove(validationError);
				break;
			}
		}

		// The selected view is reset only when no error remains, so a custom error that is still
		// listed stays shown.
		if (validationErrors.isEmpty()) {
			setError(null);
		}
	}

	/**
	 * Removes every error except custom ones (type 4).
	 */
	private void clearNoncustomValidationErrors() {
		for (Iterator<ValidationError> iterator = validationErrors.iterator();iterator.hasNext();) {
			if (iterator.next().getType() != 4) {
				iterator.remove();
			}
		}
	}

	public void markCustomError(boolean showErrorIcon, String errorMsg) {
		for (ValidationError validationError : validationErrors) {
			if (validationError.getType() == 4) return;
		}

		ValidationError error = new ValidationError(4, errorMsg);
		validationErrors.add(error);

		if (showErrorIcon) {
			setError(errorMsg);
		}
	}

	public void unmarkCustomErrorIfAny() {
		for (ValidationError validationError : validationErrors) {
			if (validationError.getType() == 4) {
				validationErrors.remove(validationError);
				break;
			}
		}

		setError(null);
	}

	/**
	 * Casts the selected view to TextView, which the simple_spinner_item layout used in
	 * setupCustomAttrs provides; before any view exists, nothing is shown.
	 */
	private void setError(String error) {
		// Shows the error on the selected item's TextView
		TextView selectedTextView = (TextView) getSelectedView();
		if (selectedTextView != null) {
			if(error != null) {
				selectedTextView.setText(error);
				// The message replaces the item's text, and the empty error string adds the error
				// marker without popup text.
				selectedTextView.setError("");
			} else {
				// Restores the selected item's own text in place of the message.
				selectedTextView.setText(getSelectedItem().toString());
				selectedTextView.setError(null);
			}
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);

		// Disabling removes every error and resets the selected view.
		if (!enabled) {
			clearNoncustomValidationErrors();
			unmarkCustomErrorIfAny();
		}
	}
}
