package com.fenvotor.android.myuhaul.core.utils.validation

import com.fenvotor.android.myuhaul.core.component.password.PasswordStrength
import com.fenvotor.android.myuhaul.core.utils.Validation

/**
 * Immutable password validation state derived from the current password and optional confirmation value.
 *
 * **Thread Safety**: This class is immutable and thread-safe. All state is computed at construction
 * and stored in read-only properties.
 *
 * **Performance**: State is computed once during construction. If the password or confirmation
 * value changes, a new instance should be created rather than mutating this one.
 *
 * @param password Password string being validated
 * @param confirmPassword Optional password confirmation; must match [password] for [isValid] to be true
 * @param forbiddenKeyword Optional set of case-insensitive words/phrases that are disallowed in the
 *   password. Password is invalid if it contains any non-blank keyword from this set.
 */
public class PasswordValidationState(
  password: String,
  confirmPassword: String? = null,
  forbiddenKeyword: Set<String>? = null,
) {
  /**
   * Evaluates whether the password satisfies a minimum length requirement of at least 8 characters.
   */
  public val atLeastEightCharacters: Boolean = password.length >= 8

  /**
   * Evaluates whether the password contains at least one uppercase and at least one lowercase character.
   */
  public val uppercaseLowercaseRequirementSatisfied: Boolean =
    password.any { it.isUpperCase() } && password.any { it.isLowerCase() }

  /**
   * Evaluates whether the password satisfies symbol requirement.
   * Uses hardcoded set: ! @ # $ % ^ & * ? _ ~ \ -
   */
  public val symbolRequirementSatisfied: Boolean =
    password.any { it in AVAILABLE_SPECIAL_CHAR }

  /**
   * Evaluates whether the password satisfies minimum digit count requirement.
   * At least 1 digit is required.
   */
  public val numberRequirementSatisfied: Boolean = 
    password.any { it.isDigit() }

  /**
   * Evaluates whether the password does NOT contain any forbidden keywords.
   * If forbiddenKeyword is null or has no non-blank entries, returns true. Otherwise, returns false if the
   * password contains any non-blank keyword from the set (case-insensitive).
   */
  public val forbiddenTextSatisfied: Boolean = forbiddenKeyword
    ?.none { keyword -> !keyword.isNullOrBlank() && password.contains(keyword, ignoreCase = true) }
    ?: true

  /**
   * Returns the UI-friendly strength bucket for rendering the strength indicator.
   */
  public val strengthLevel: PasswordStrength = calculateStrength(password)

  /**
   * Indicates whether the password satisfies all validation rules.
   * Returns true only if: length >= 8, uppercase and lowercase characters present, symbol present,
   * digit present, forbidden text not present, and confirmation matches.
   *
   * Use this as your primary signal for enabling UI actions (buttons, inputs).
   */
  public val isValid: Boolean
    get() = atLeastEightCharacters &&
      uppercaseLowercaseRequirementSatisfied &&
      symbolRequirementSatisfied &&
      numberRequirementSatisfied &&
      forbiddenTextSatisfied &&
      isConfirmPasswordMatched

  /**
   * Indicates whether the provided confirm password field matches the password field.
   */
  public val isConfirmPasswordMatched: Boolean = password == confirmPassword

  /**
   * Called from the strengthLevel initializer, so it runs once per instance. The strength bucket
   * does not feed isValid, so a password can rate VERY_STRONG and still fail a rule.
   */
  private fun calculateStrength(password: String): PasswordStrength {
    val score = Validation.getPasswordStrength(password)
    return when {
      // Each bound is an exclusive upper limit: 39.9 is WEAK, 40.0 MEDIUM, 75.0 STRONG, and 90.0
      // or more VERY_STRONG. The branches must stay in ascending order, since each one relies on
      // the earlier checks having failed.
      score < 40.0 -> PasswordStrength.WEAK
      score < 75.0 -> PasswordStrength.MEDIUM
      score < 90.0 -> PasswordStrength.STRONG
      else -> PasswordStrength.VERY_STRONG
    }
  }

  /**
   * The special-character set lives in the companion so it is ready before the instance
   * initializers run, because symbolRequirementSatisfied reads it during construction. Only these
   * thirteen characters count, so '.', '+' or a space never satisfy the symbol rule.
   */
  public companion object {
    /**
     * Hardcoded set of special characters allowed for password validation.
     */
    private val AVAILABLE_SPECIAL_CHAR = setOf(
      '!', '@', '#', '$', '%', '^', '&', '*', '?', '_', '~', '\\', '-'
    )
  }
}
