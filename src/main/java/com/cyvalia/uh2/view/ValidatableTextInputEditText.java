/*
 * Validates the field's own text against a required flag, length bounds and one format rule chosen
 * by a layout attribute or setter, and records failures as ValidationError entries, showing a
 * message through setError when asked. initAttrs reads the settings once at construction and may
 * attach a live date formatter or load password word lists. validateInput checks in a fixed order
 * (required, then bounds, then format or password rules) and stops at the first stage that fails.
 * The shared validationErrors list holds types 1 to 3, which are rebuilt on every validation, and
 * type 4 custom errors, which stay until unmarked or the field is disabled.
 */
package com.cyvalia.uh2.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.utils.GenUtils;
import com.cyvalia.uh2.utils.PasswordUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;

public class ValidatableTextInputEditText extends TextInputEditText implements Validatable {
    // for validation
    private boolean mRequired = false;
    /**
     * Read only in onFocusChanged; when true, losing focus runs validateInput with the indicator
     * shown.
     */
    private boolean mValidateOnFocusLoss;
    /**
     * Selects the format branch in validateInput and the message in markInvalidFieldError; the
     * date watcher is attached only from the value present at construction.
     */
    private int mInputValidationType = INPUT_VALIDATION_TYPE_ANY;
    /**
     * Bounds apply to the trimmed length; the defaults 0 and Integer.MAX_VALUE make the check pass
     * for any length.
     */
    private int mMinLength;
    private int mMaxLength;
    /**
     * Type 1 and 2 errors are inserted at index 0 and types 3 and 4 are appended, so a required or
     * length error always comes before custom ones.
     */
    private ArrayList<ValidationError> validationErrors = new ArrayList<>();
    /**
     * Both word arrays stay null unless the type is password at construction or is later set to
     * password through setInputValidationType.
     */
    private String[] mBannedWords;
    private String[] mCantContain;

    // validation types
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
    public static final int INPUT_VALIDATION_TYPE_NAME = 12;

    public ValidatableTextInputEditText(Context context) {
        super(context);
        // Passes R.attr.editTextStyle as the default style attribute so an inflated view and one
        // built in code resolve attributes from the same theme style.
        initAttrs(context, null, R.attr.editTextStyle);
    }

    public ValidatableTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs, R.attr.editTextStyle);
    }

    public ValidatableTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs, defStyleAttr);
    }

    private void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        // The numeric indexes read below are positions in R.styleable.ValidatableTextInputEditText
        // and must match that array's order, or a value lands in the wrong field.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.ValidatableTextInputEditText, defStyleAttr, 0);
        try {
            mRequired = attributes.getBoolean(3, false);
            mValidateOnFocusLoss = attributes.getBoolean(4, false);
            mInputValidationType = attributes.getInteger(0, INPUT_VALIDATION_TYPE_ANY);
            mMinLength = attributes.getInteger(2, 0);
            mMaxLength = attributes.getInteger(1, Integer.MAX_VALUE);
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading a value throws.
            attributes.recycle();
        }

        // The watcher is added only here, so switching to or from the date type later through the
        // setter neither adds nor removes live formatting.
        if(mInputValidationType == INPUT_VALIDATION_TYPE_MM_DD_YYYY)
        {
            // live date entry formatting
            addTextChangedListener(new TextWatcher()
            {
                private boolean isDelete;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after)
                {
                    // True when the edit replaces more characters than it inserts, for example a
                    // backspace gives count 1 and after 0.
                    isDelete = after < count;
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count)
                {}

                @Override
                public void afterTextChanged(Editable s)
                {
                    // Formatting is skipped on deletions so removing characters is not undone by
                    // reformatting; getSelectionEnd gives the cursor position after the edit.
                    if(!isDelete)
                        GenUtils.performLiveDateFormatting(s, getSelectionEnd());
                }
            });
        }
        else if(mInputValidationType == INPUT_VALIDATION_TYPE_PASSWORD) {
            // These arrays are loaded when the type is password, here or in the setter.
            // validatePassword reads them.
            mBannedWords = getResources().getStringArray(R.array.banned_words);
            mCantContain = getResources().getStringArray(R.array.cant_contain);
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Validation is tied to losing focus, not gaining it, so it runs once the user leaves the
        // field.
        if (mValidateOnFocusLoss && !focused) {
            validateInput(true);
        }
    }

    @Override
    public void validateInput(boolean showIndicator) {
        // Removes stale type 1 to 3 errors first, so the duplicate checks in the mark methods
        // start from an empty set for those types and at most one of them is added per run.
        clearNoncustomValidationErrors();
        String trimmedText = getText().toString().trim();
        // The text is already trimmed, so whitespace-only input reduces to an empty string and
        // counts as missing.
        if(mRequired && GenUtils.isEmptyOrWhitespaceOnly(trimmedText)) {
            markEmptyRequiredFieldError(showIndicator);
            // Returning here skips the bounds and format checks, so an empty required field
            // reports only the required error.
            return;
        }
        else {
            unmarkEmptyRequiredFieldErrorIfAny();
        }

        // An optional empty field still runs this check: with mMinLength 5, empty text has length
        // 0 and gets an out-of-bounds error.
        if(!checkBounds(trimmedText))
        {
            markOutOfBoundFieldError(showIndicator);
            return;
        }
        else
        {
            unmarkOutOfBoundFieldErrorIfAny();
        }

        // Password rules replace the format switch and read the untrimmed text, so leading and
        // trailing spaces count there.
        if(mInputValidationType == INPUT_VALIDATION_TYPE_PASSWORD) {
            // validate password
            validatePassword(showIndicator);
        }
        else {
            boolean valid = false;
            // An empty optional field passes format checks, so a blank optional email is accepted.
            if(GenUtils.isEmptyOrWhitespaceOnly(trimmedText)) {
                valid = true;
            }
            else {
                switch (mInputValidationType) {
                    case INPUT_VALIDATION_TYPE_EMAIL:
                        valid = GenUtils.isEmailValid(trimmedText);
                        break;
                    case INPUT_VALIDATION_TYPE_PHONE:
                        valid = GenUtils.extractValidPhoneNumber(trimmedText) != null;
                        break;
                    case INPUT_VALIDATION_TYPE_MM_DD_YYYY:
                        // Valid only when getCalendar parses the text without a ParseException;
                        // the parsed value is discarded.
                        try {
                            GenUtils.getCalendar(trimmedText);
                            valid = true;
                        } catch (ParseException pe) {
                            // invalid date format
                        }
                        break;
                    case INPUT_VALIDATION_TYPE_ZIP_CODE_US:
                        valid = GenUtils.isValidUSZipCode(trimmedText);
                        break;
                    case INPUT_VALIDATION_TYPE_ZIP_CODE_CANADIAN:
                        valid = GenUtils.isValidCanadianZipCode(trimmedText);
                        break;
                    case INPUT_VALIDATION_TYPE_ZIP_CODE_US_CANADIAN:
                        valid = GenUtils.isValidUSZipCode(trimmedText) ||
                                GenUtils.isValidCanadianZipCode(trimmedText);
                        break;
                    case INPUT_VALIDATION_TYPE_CARD_NUM:
                        valid = GenUtils.extractValidCardNumber(trimmedText) != null;
                        break;
                    case INPUT_VALIDATION_TYPE_CARD_MONTH:
                        valid = GenUtils.isValidCardExpMonth(trimmedText);
                        break;
                    case INPUT_VALIDATION_TYPE_CARD_YEAR:
                        valid = GenUtils.isValidCardExpYear(trimmedText);
                        break;
                    case INPUT_VALIDATION_TYPE_CARD_CSC:
                        valid = GenUtils.isValidCardCSC(trimmedText);
                        break;
                    case INPUT_VALIDATION_TYPE_NAME:
                        valid = GenUtils.isNameValid(trimmedText);
                        break;
                    // Covers INPUT_VALIDATION_TYPE_ANY and any number without a case, which all
                    // pass.
                    default:
                        valid = true;
                        break;
                }
            }
            if(!valid) {
                markInvalidFieldError(showIndicator);
            }
            else {
                unmarkInvalidFieldErrorIfAny();
            }
        }
    }

    /**
     * Inclusive on both ends: with min 2 and max 4, lengths 2, 3 and 4 pass and 1 or 5 fail.
     */
    private boolean checkBounds(String trimmedText)
    {
        int len = trimmedText.length();
        return len >= mMinLength && len <= mMaxLength;
    }

    /**
     * Rules run in order and only the first failure is recorded, so a short password with no digit
     * reports the length message alone.
     */
    private void validatePassword(boolean showIndicator) {
        String password = getText().toString();
        if(!PasswordUtil.hasEnoughCharacters(password)) {
            markInvalidFieldError(showIndicator, R.string.error_password_length_small);
        }
        else if(PasswordUtil.hasTooManyCharacters(password)) {
            markInvalidFieldError(showIndicator, R.string.error_password_length_large);
        }
        else if(!PasswordUtil.hasLowerCase(password)) {
            markInvalidFieldError(showIndicator, R.string.error_password_lowercase);
        }
        else if(!PasswordUtil.hasUpperCase(password)) {
            markInvalidFieldError(showIndicator, R.string.error_password_uppercase);
        }
        else if(!PasswordUtil.hasNumber(password)) {
            markInvalidFieldError(showIndicator, R.string.error_password_no_number);
        }
        else if(PasswordUtil.hasBannedWord(mBannedWords, password)) {
            markInvalidFieldError(showIndicator, R.string.error_password_bad_words);
        }
        else if(PasswordUtil.containsBannedWord(mCantContain, password)) {
            markInvalidFieldError(showIndicator, R.string.error_password_contains_bad_word);
        }
        else {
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

    /**
     * The word lists are loaded on the first switch to password only, because later calls find
     * mBannedWords non-null.
     */
    public void setInputValidationType(int inputValidationType) {
        mInputValidationType = inputValidationType;
        if(mInputValidationType == INPUT_VALIDATION_TYPE_PASSWORD && mBannedWords == null) {
            mBannedWords = getResources().getStringArray(R.array.banned_words);
            mCantContain = getResources().getStringArray(R.array.cant_contain);
        }
    }

    /**
     * Same trimming as validateInput, so the returned value is the one the checks judged.
     */
    public String toTrimmedString() {
        return getText().toString().trim();
    }

    @Override
    public ArrayList<ValidationError> getValidationErrors(boolean showIndicator)
    {
        // Revalidates before returning and hands back the internal list itself, so changes by the
        // caller alter this field's error state.
        validateInput(showIndicator);
        return validationErrors;
    }

    @Override
    public boolean hasValidationError(boolean showIndicator) {
        // Runs a full validation, which can also set or clear the visible error when showIndicator
        // is true.
        validateInput(showIndicator);
        return !validationErrors.isEmpty();
    }

    // removes the empty-required, out-of-bounds and invalid-value errors, keeping custom ones
    private void clearNoncustomValidationErrors() {
        // Removes through the iterator so entries can be deleted while looping without a
        // ConcurrentModificationException.
        for(Iterator<ValidationError> iter = validationErrors.iterator(); iter.hasNext();) {
            ValidationError error = iter.next();
            if(error.getType() == 1 ||
                    error.getType() == 2 ||
                    error.getType() == 3) {
                iter.remove();
            }
        }
    }

    private void markEmptyRequiredFieldError(boolean showIndicator)
    {
        // Returns early if a type 1 error already exists, keeping a single entry of each type.
        for(ValidationError pureError : validationErrors) {
            if(pureError.getType() == 1) {
                return;
            }
        }

        String error = getResources().getString(R.string.error_field_required);

        ValidationError newError = new ValidationError(1, error);
        // Added at index 0 so the required message is the first error a caller sees.
        validationErrors.add(0, newError);

        if (showIndicator) setError(error);
    }

    private void unmarkEmptyRequiredFieldErrorIfAny() {
        for(ValidationError pureError : validationErrors) {
            if(pureError.getType() == 1) {
                // Breaking right after removal ends the for-each loop before it can throw a
                // ConcurrentModificationException.
                validationErrors.remove(pureError);
                break;
            }
        }
        // Runs even when nothing was removed, so it clears whatever error is shown, including one
        // set by markCustomError.
        setError(null);
    }

    private void markOutOfBoundFieldError(boolean showIndicator)
    {
        for(ValidationError pureError : validationErrors) {
            if(pureError.getType() == 2) {
                return;
            }
        }

        // the hint names the field in the message
        CharSequence story = getHint();
        String err;
        // With min 2 and max 10 the range message gets hint, 2 and 10; with min and max both 5 the
        // exact-length message gets hint and 5.
        if(mMinLength != mMaxLength) {
            err = getResources().getString(R.string.error_field_out_of_bound,
                    story, mMinLength, mMaxLength);
        } else {
            err = getResources().getString(R.string.error_field_not_meet_length,
                    story, mMinLength);
        }
        ValidationError newError = new ValidationError(2, err);
        validationErrors.add(0, newError);

        if (showIndicator) setError(err);
    }

    private void unmarkOutOfBoundFieldErrorIfAny() {
        for(ValidationError pureError : validationErrors) {
            if(pureError.getType() == 2) {
                validationErrors.remove(pureError);
                break;
            }
        }
        // Like the other unmark methods, this clears the visible error whether or not an entry was
        // found.
        setError(null);
    }

    private void markInvalidFieldError(boolean showIndicator) {
        int err;
        // Maps the current type to a message resource; both Canadian and combined US/Canadian
        // postal types share one message.
        switch (mInputValidationType) {
            case INPUT_VALIDATION_TYPE_EMAIL:
                err = R.string.error_invalid_email;
                break;
            case INPUT_VALIDATION_TYPE_PHONE:
                err = R.string.error_invalid_phone;
                break;
            case INPUT_VALIDATION_TYPE_MM_DD_YYYY:
                err = R.string.mm_dd_yyyy;
                break;
            case INPUT_VALIDATION_TYPE_ZIP_CODE_US:
                err = R.string.error_invalid_zip_code;
                break;
            case INPUT_VALIDATION_TYPE_ZIP_CODE_CANADIAN:
            case INPUT_VALIDATION_TYPE_ZIP_CODE_US_CANADIAN:
                err = R.string.error_invalid_postal_code;
                break;
            case INPUT_VALIDATION_TYPE_CARD_NUM:
                err = R.string.error_invalid_card_number;
                break;
            case INPUT_VALIDATION_TYPE_CARD_MONTH:
                err = R.string.error_invalid_card_month;
                break;
            case INPUT_VALIDATION_TYPE_CARD_YEAR:
                err = R.string.error_invalid_card_year;
                break;
            case INPUT_VALIDATION_TYPE_CARD_CSC:
                err = R.string.error_invalid_card_csc;
                break;
            case INPUT_VALIDATION_TYPE_NAME:
                err = R.string.invalid_character;
                break;
            default:
                err = R.string.invalid;
                break;
        }
        markInvalidFieldError(showIndicator, err);
    }

    /**
     * Used both for format failures and for the specific password messages; the first type 3 error
     * recorded is kept.
     */
    private void markInvalidFieldError(boolean showIndicator, int error) {
        for(ValidationError pureError : validationErrors) {
            if(pureError.getType() == 3) {
                return;
            }
        }

        String err = getResources().getString(error);
        ValidationError newError = new ValidationError(3, err);
        // Appended to the end, unlike the required and bounds errors, so it follows any custom
        // error already present.
        validationErrors.add(newError);

        if (showIndicator) setError(err);
    }

    private void unmarkInvalidFieldErrorIfAny() {
        for(ValidationError pureError : validationErrors) {
            if(pureError.getType() == 3) {
                validationErrors.remove(pureError);
                break;
            }
        }
        setError(null);
    }


    /**
     * Only one custom error is kept: a second call with a different message is ignored until
     * unmarkCustomErrorIfAny runs.
     */
    public void markCustomError(boolean showIndicator, String msg) {
        for(ValidationError pureError : validationErrors) {
            if(pureError.getType() == 4) {
                return;
            }
        }

        ValidationError newError = new ValidationError(4, msg);
        // Type 4 survives validateInput because clearNoncustomValidationErrors removes only types
        // 1 to 3, though a later unmark in validateInput can hide its visible message.
        validationErrors.add(newError);

        if (showIndicator) setError(msg);
    }


    /**
     * Removes the single custom entry and clears the displayed error.
     */
    public void unmarkCustomErrorIfAny() {
        for(ValidationError pureError : validationErrors) {
            if(pureError.getType() == 4) {
                validationErrors.remove(pureError);
                break;
            }
        }
        setError(null);
    }

    @Override
    public boolean isValidateOnFocusLoss() {
        return mValidateOnFocusLoss;
    }

    @Override
    public void setValidateOnFocusLoss(boolean validateOnFocusLoss) {
        mValidateOnFocusLoss = validateOnFocusLoss;
    }
    
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling drops every recorded error and clears the indicator; enabling again does not
        // revalidate, so errors return only on the next validation.
        if(!enabled) {
            clearNoncustomValidationErrors();
            unmarkCustomErrorIfAny();
        }
    }
}
