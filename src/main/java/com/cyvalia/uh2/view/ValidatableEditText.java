/*
 * An EditText that checks its own text and keeps a list of ValidationError entries typed 1
 * (required but empty), 2 (length out of bounds), 3 (invalid for the configured input type) and 4
 * (custom, set by callers). The constructor reads the settings from styled XML attributes, then
 * either attaches a live date formatter for the date type or loads the word arrays for the
 * password type. validateInput runs its stages in order (required, then length, then
 * type-specific) and stops at the first stage that fails; getValidationErrors and
 * hasValidationError rerun it before they read the list. Each mark method adds at most one error
 * of its type and can show it through setError, and each unmark method removes that error and
 * clears the shown message.
 */
package com.cyvalia.uh2.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.cyvalia.uh2.R;
import com.cyvalia.uh2.utils.GenUtils;
import com.cyvalia.uh2.utils.PasswordUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * EditText that validates its input according to a configurable validation type.
 * Validation error types: 1 = empty required field, 2 = out of bound length, 3 = invalid input, 4 = custom error.
 */
public class ValidatableEditText extends AppCompatEditText implements Validatable {

	/**
	 * Values for mInputValidationType, read from XML attribute index 0 or set through
	 * setInputValidationType; the switches in validateInput and markInvalidFieldError map each
	 * value to a checker and to a message.
	 */
	public static final int INPUT_VALIDATION_TYPE_ANY = 0;
	public static final int INPUT_VALIDATION_TYPE_EMAIL = 1;
	public static final int INPUT_VALIDATION_TYPE_PHONE = 2;
	public static final int INPUT_VALIDATION_TYPE_MM_DD_YYYY = 3;
	public static final int INPUT_VALIDATION_TYPE_ZIP_CODE_US = 4;
	public static final int INPUT_VALIDATION_TYPE_ZIP_CODE_CANADIAN = 5;
	public static final int INPUT_VALIDATION_TYPE_ZIP_CODE_US_CANADIAN = 6;
	public static final int INPUT_VALIDATION_TYPE_PASSWORD = 7;
	public static final int INPUT_VALIDATION_TYPE_CARD_NUM = 8;
	public static final int INPUT_VALIDATION_TYPE_CARD_MONTH = 9;
	public static final int INPUT_VALIDATION_TYPE_CARD_YEAR = 10;
	public static final int INPUT_VALIDATION_TYPE_CARD_CSC = 11;

	private boolean mRequired = false;
	private int mInputValidationType = INPUT_VALIDATION_TYPE_ANY;
	/**
	 * Required and length errors are inserted at index 0, while invalid and custom errors are
	 * appended, so a required or length error comes before the others in the list.
	 */
	private ArrayList<ValidationError> validationErrors = new ArrayList<>();
	/**
	 * The length bounds are inclusive and are applied to the trimmed text; the defaults 0 and
	 * Integer.MAX_VALUE let any length pass.
	 */
	private int mMinLength;
	private int mMaxLength;


	/**
	 * Both arrays are loaded only when the type is password at construction, and otherwise stay
	 * null; validatePassword passes them to PasswordUtil.
	 */
	private String[] mBannedWords;
	private String[] mCantContain;

	private boolean mValidateOnFocusLoss;

	public ValidatableEditText(Context context) {
		this(context, null);
	}

	public ValidatableEditText(Context context, AttributeSet attrs) {
		this(context, attrs, R.attr.editTextStyle);
	}

	public ValidatableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		// The attributes are read by their raw index within R.styleable.ValidatableEditText, so
		// these indices must follow the order of that styleable.
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ValidatableEditText, defStyleAttr, 0);
		try {
			mRequired = a.getBoolean(3, false);                                            // field required
			mValidateOnFocusLoss = a.getBoolean(4, false);                                 // validate on focus loss
			mInputValidationType = a.getInteger(0, INPUT_VALIDATION_TYPE_ANY);             // input validation type
			mMinLength = a.getInteger(2, 0);                                               // min length
			mMaxLength = a.getInteger(1, Integer.MAX_VALUE);                               // max length
		} finally {
			// Recycling in finally returns the TypedArray even if one of the reads throws.
			a.recycle();
		}

        // This runs only during construction, so a later setInputValidationType call neither adds
        // nor removes the formatter and does not load the word arrays.
        if (mInputValidationType == INPUT_VALIDATION_TYPE_MM_DD_YYYY) {
            addTextChangedListener(new TextWatcher(){
                // Set before each edit: after < count means the replacement is shorter than the
                // replaced text, e.g. a backspace gives count 1 and after 0.
                private boolean isDelete;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    // the user is deleting input
                    isDelete = after < count;
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // only apply date formatting when not deleting
                    if (!isDelete) {
                        // Formatting runs only for edits that did not shrink the text, such as
                        // typing a digit, and it receives the current cursor end.
                        GenUtils.performLiveDateFormatting(s, getSelectionEnd());
                    }
                }
            });
        } else if (mInputValidationType == INPUT_VALIDATION_TYPE_PASSWORD) {
            mBannedWords = getResources().getStringArray(R.array.banned_words);
            mCantContain = getResources().getStringArray(R.array.cant_contain);
        }
	}

	@Override
	protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(focused, direction, previouslyFocusedRect);

		// Runs only when the view loses focus, and always shows the error icon.
		if (mValidateOnFocusLoss && !focused) {
			validateInput(true);
		}
	}

	@Override
	public void validateInput(boolean showErrorIcon) {

		// Removes the old type 1 and type 3 results so that a stale verdict cannot survive; type 2
		// is handled by its own unmark call below, and custom errors stay until the caller removes
		// them.
		clearNoncustomValidationErrors();

		// The text is trimmed, so " ab " counts as length 2 for the bounds check.
		String inputString = getText().toString().trim();

		// Check whether only white spaces are entered
		if (mRequired && GenUtils.isEmptyOrWhitespaceOnly(inputString)) {
			// The early return skips the length and format checks, so a required field holding
			// only spaces gets just the type-1 error.
			markEmptyRequiredFieldError(showErrorIcon);
			return;
		}

		// The unmark call also calls setError(null), which clears any shown message before a later
		// stage may set a new one.
		unmarkEmptyRequiredFieldErrorIfAny();

		// Example: with min 5 and max 5, "1234" fails this check and the method stops here.
		if (!checkBounds(inputString)) {
			// markOutOfBoundFieldError returns early if a type-2 error already exists, so removing
			// the old one first rebuilds the message from the current hint and bounds and shows it
			// again.
			unmarkOutOfBoundFieldErrorIfAny();
			markOutOfBoundFieldError(showErrorIcon);
			return;
		} else {
			unmarkOutOfBoundFieldErrorIfAny();
		}

        // The password branch checks the untrimmed text and replaces the generic type check with
        // its own rule chain.
        if (mInputValidationType == INPUT_VALIDATION_TYPE_PASSWORD) {
            validatePassword(showErrorIcon);
        } else {
            // empty input is considered valid here
            boolean valid = GenUtils.isEmptyOrWhitespaceOnly(inputString);

            if (!valid) {
                switch (mInputValidationType) {
                    case INPUT_VALIDATION_TYPE_EMAIL:
                        valid = GenUtils.isEmailValid(inputString);
                        break;

                    case INPUT_VALIDATION_TYPE_PHONE:
                        String number = GenUtils.extractValidPhoneNumber(inputString);
                        valid = (number != null);
                        break;

                    case INPUT_VALIDATION_TYPE_MM_DD_YYYY:
                        try {
                            // getCalendar throwing ParseException leaves valid false, which marks
                            // the date invalid.
                            GenUtils.getCalendar(inputString);
                            valid = true;
                        } catch (ParseException e) {
                            // ignore
                        }
                        break;

                    case INPUT_VALIDATION_TYPE_ZIP_CODE_US:
                        valid = GenUtils.isValidUSZipCode(inputString);
                        break;

                    case INPUT_VALIDATION_TYPE_ZIP_CODE_CANADIAN:
                        valid = GenUtils.isValidCanadianZipCode(inputString);
                        break;

                    case INPUT_VALIDATION_TYPE_ZIP_CODE_US_CANADIAN:
                        valid = (GenUtils.isValidUSZipCode(inputString) || GenUtils.isValidCanadianZipCode(inputString));
                        break;

                    case INPUT_VALIDATION_TYPE_CARD_NUM:
                        valid = GenUtils.extractValidCardNumber(inputString) != null;
                        break;

                    case INPUT_VALIDATION_TYPE_CARD_MONTH:
                        valid = GenUtils.isValidCardExpMonth(inputString);
                        break;

                    case INPUT_VALIDATION_TYPE_CARD_YEAR:
                        valid = GenUtils.isValidCardExpYear(inputString);
                        break;

                    case INPUT_VALIDATION_TYPE_CARD_CSC:
                        valid = GenUtils.isValidCardCSC(inputString);
                        break;

                    // ANY and any unrecognised type value accept all non-empty text.
                    case INPUT_VALIDATION_TYPE_ANY:
                    default:
                        valid = true;
                }
            }

            if (!valid) {
                markInvalidFieldError(showErrorIcon);
            } else {
                unmarkInvalidFieldErrorIfAny();
            }
        }
	}

	/**
	 * iterator.remove deletes entries during the loop without a ConcurrentModificationException;
	 * only types 1 and 3 are removed here.
	 */
	private void clearNoncustomValidationErrors() {
		for (Iterator<ValidationError> iterator = validationErrors.iterator();iterator.hasNext();) {
			ValidationError validationError = iterator.next();

			// empty required field and invalid field errors
			if (validationError.getType() == 1
					|| validationError.getType() == 3) {
				iterator.remove();
			}
		}
	}

	/**
	 * Inclusive at both ends, so text of exactly mMinLength or mMaxLength characters passes.
	 */
	private boolean checkBounds(String inputString) {
		return (inputString.length() >= mMinLength && inputString.length() <= mMaxLength);
	}

	/**
	 * The rules form an else-if chain, so only the first one that fails gives the message. The raw
	 * text is used, so leading and trailing spaces count toward its checks.
	 */
	private void validatePassword(boolean addFocusAndErrorIcon) {
	    String password = getText().toString();

        if (!PasswordUtil.hasEnoughCharacters(password)) {
            markInvalidFieldError(addFocusAndErrorIcon, R.string.error_password_length_small);
        } else if (PasswordUtil.hasTooManyCharacters(password)) {
            markInvalidFieldError(addFocusAndErrorIcon, R.string.error_password_length_large);
        } else if (!PasswordUtil.hasLowerCase(password)) {
            markInvalidFieldError(addFocusAndErrorIcon, R.string.error_password_lowercase);
        } else if (!PasswordUtil.hasUpperCase(password)) {
            markInvalidFieldError(addFocusAndErrorIcon, R.string.error_password_uppercase);
        } else if (!PasswordUtil.hasNumber(password)) {
            markInvalidFieldError(addFocusAndErrorIcon, R.string.error_password_no_number);
        } else if (PasswordUtil.hasBannedWord(mBannedWords, password)) {
            markInvalidFieldError(addFocusAndErrorIcon, R.string.error_password_bad_words);
        } else if (PasswordUtil.containsBannedWord(mCantContain, password)) {
            markInvalidFieldError(addFocusAndErrorIcon, R.string.error_password_contains_bad_word);
        } else {
            unmarkInvalidFieldErrorIfAny();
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

	public int getInputValidationType() {
		return mInputValidationType;
	}

	public void setInputValidationType(int newType) {
		mInputValidationType = newType;
	}

	/**
	 * Uses the same trimming as validateInput.
	 */
	public String toTrimmedString() {
		return getText().toString().trim();
	}

	/**
	 * Reruns validation first, which can change the shown error, and then returns the live list
	 * itself.
	 */
	@Override
	public ArrayList<ValidationError> getValidationErrors(boolean showErrorIcon) {
		validateInput(showErrorIcon);
		return validationErrors;
	}

	@Override
	public boolean hasValidationError(boolean showErrorIcon) {
		validateInput(showErrorIcon);
		return !validationErrors.isEmpty();
	}

	/**
	 * At most one type-1 error is kept; a repeated call leaves the list and the shown error
	 * unchanged.
	 */
	private void markEmptyRequiredFieldError(boolean showErrorIcon) {
		// If an error of the type already exists, then we don't have to re-add it
		for (ValidationError validationError : validationErrors) {
			if (validationError.getType() == 1) return;
		}

		String errorMsg = getResources().getString(R.string.error_field_required);
		ValidationError error = new ValidationError(1, errorMsg);
		validationErrors.add(0, error);

		if (showErrorIcon) {
			this.setError(errorMsg);
		}
	}

	/**
	 * The break right after remove ends the for-each loop before its iterator can throw a
	 * ConcurrentModificationException.
	 */
	private void unmarkEmptyRequiredFieldErrorIfAny() {
		for (ValidationError validationError : validationErrors) {
			if (validationError.getType() == 1) {
				validationErrors.remove(validationError);
				break;
			}
		}

		// Clears the shown error even when errors of other types remain in the list.
		this.setError(null);
	}

	private void markOutOfBoundFieldError(boolean showErrorIcon) {
		// If an error of the type already exists, then we don't have to re-add it
		for (ValidationError validationError : validationErrors) {
			if (validationError.getType() == 2) return;
		}

		CharSequence hint = getHint();
		String errorMsg;
		// Example: min 3 and max 10 give the out-of-bound message with hint, 3 and 10; min 5 and
		// max 5 give the exact-length message with hint and 5. The hint may be null.
		if (mMinLength != mMaxLength) {
            errorMsg = getResources().getString(R.string.error_field_out_of_bound, hint, mMinLength, mMaxLength);
        } else {
		    errorMsg = getResources().getString(R.string.error_field_not_meet_length, hint, mMinLength);
        }

		ValidationError error = new ValidationError(2, errorMsg);
		validationErrors.add(0, error);

		if (showErrorIcon) {
			this.setError(errorMsg);
		}
	}

	private void unmarkOutOfBoundFieldErrorIfAny() {
		for (ValidationError validationError : validationErrors) {
			if (validationError.getType() == 2) {
				validationErrors.remove(validationError);
				break;
			}
		}

		this.setError(null);
	}

	private void markInvalidFieldError(boolean showErrorIcon) {
	    // Types without a case here keep the generic R.string.invalid message; the Canadian and
	    // combined postal types share one message.
	    int messageId = R.string.invalid;
	    switch (mInputValidationType) {
            case INPUT_VALIDATION_TYPE_EMAIL:
                messageId = R.string.error_invalid_email;
                break;

            case INPUT_VALIDATION_TYPE_PHONE:
                messageId = R.string.error_invalid_phone;
                break;

            case INPUT_VALIDATION_TYPE_MM_DD_YYYY:
                messageId = R.string.mm_dd_yyyy;
                break;

            case INPUT_VALIDATION_TYPE_ZIP_CODE_US:
                messageId = R.string.error_invalid_zip_code;
                break;

            case INPUT_VALIDATION_TYPE_ZIP_CODE_US_CANADIAN:
            case INPUT_VALIDATION_TYPE_ZIP_CODE_CANADIAN:
                messageId = R.string.error_invalid_postal_code;
                break;

            case INPUT_VALIDATION_TYPE_CARD_NUM:
                messageId = R.string.error_invalid_card_number;
                break;

            case INPUT_VALIDATION_TYPE_CARD_MONTH:
                messageId = R.string.error_invalid_card_month;
                break;

            case INPUT_VALIDATION_TYPE_CARD_YEAR:
                messageId = R.string.error_invalid_card_year;
                break;

            case INPUT_VALIDATION_TYPE_CARD_CSC:
                messageId = R.string.error_invalid_card_csc;
                break;
        }

        markInvalidFieldError(showErrorIcon, messageId);
    }

	/**
	 * The first type-3 error wins, and a later call with a different resId is ignored until that
	 * error is removed; validateInput clears type 3 at its start, so each run can set its own
	 * message.
	 */
	private void markInvalidFieldError(boolean showErrorIcon, int resId) {
		// If an error of the type already exists, then we don't have to re-add it
		for (ValidationError validationError : validationErrors) {
			if (validationError.getType() == 3) return;
		}
		String errorMsg = getResources().getString(resId);
		ValidationError error = new ValidationError(3, errorMsg);
		validationErrors.add(error);

		if (showErrorIcon) {
			this.setError(errorMsg);
		}
	}

	private void unmarkInvalidFieldErrorIfAny() {
		for (ValidationError validationError : validationErrors) {
			if (validationError.getType() == 3) {
				validationErrors.remove(validationError);
				break;
			}
		}
		this.setError(null);
	}

	/**
	 * Custom errors are never removed by validateInput; they stay until unmarkCustomErrorIfAny or
	 * setEnabled(false) removes them.
	 */
	public void markCustomError(boolean showErrorIcon, String errorMsg) {
		// If an error of the type already exists, then we don't have to re-add it
		for (ValidationError validationError : validationErrors) {
			if (validationError.getType() == 4) return;
		}

		ValidationError error = new ValidationError(4, errorMsg);
		validationErrors.add(error);

		if (showErrorIcon) {
			this.setError(errorMsg);
		}
	}

	public void unmarkCustomErrorIfAny() {
		for (ValidationError validationError : validationErrors) {
			if (validationError.getType() == 4) {
				validationErrors.remove(validationError);
				break;
			}
		}

		this.setError(null);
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
	 * Disabling removes the type 1, 3 and 4 errors, and unmarkCustomErrorIfAny also clears the
	 * shown message.
	 */
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);

		if (!enabled) {
			clearNoncustomValidationErrors();
			unmarkCustomErrorIfAny();
		}
	}
}
