package com.cyvalia.fenvotor.utility.security

import kotlin.math.pow

private const val MIN_CHAR_CNT = 8
private const val MAX_CHAR_CNT = 35
private const val GOOD_PASSWORD_SCORE = 40
private const val STRONG_PASSWORD_SCORE = 75
private const val VERY_STRONG_PASSWORD_SCORE = 90

val defaultBannedWords =
    arrayOf(
        "Welcome1",
        "Store123",
        "Password1",
        "Hello123",
        "Welcome2",
        "Happy123",
        "Welcome01",
        "Welcome123",
        "Changeme1",
        "Job12345",
        "Welcome4",
        "Password2",
        "Welcome3",
        "Welcome22",
        "Abcd1234",
        "Password123",
        "P@ssw0rd1",
        "Passw0rd",
        "Password3",
        "Password4",
        "Pa\$\$word1",
        "Pa\$\$w0rd",
        "P@ssw0rd",
        "P@ssword1",
        "Admin123",
        "Qwert123",
        "Abc12345",
        "Letmein1",
        "Trustno1",
        "1Qaz2wsx",
        "1qaz2wsX",
        "Qwertyuiop1",
        "1Qwertyuiop"
    )

val defaultCannotContain =
    arrayOf(
        "password",
        "Password",
        "PASSWORD",
        "passw0rd",
        "Passw0rd",
        "welcome",
        "Welcome",
        "WELCOME",
        "movingco",
        "Movingco",
        "MOVINGCO",
        "moving-co",
        "Moving-co",
        "Moving-Co",
        "MOVING-CO",
        "dealer",
        "Dealer",
        "DEALER",
        "letmein",
        "Letmein",
        "LETMEIN",
        "login",
        "Login",
        "LOGIN",
        "hello",
        "Hello",
        "HELLO",
        "baseball",
        "Baseball",
        "BASEBALL",
        "football",
        "Football",
        "FOOTBALL",
        "starwars",
        "StarWars",
        "STARWARS",
        "dragon",
        "Dragon",
        "DRAGON",
        "monkey",
        "Monkey",
        "MONKEY",
        "admin",
        "Admin",
        "ADMIN",
        "master",
        "Master",
        "MASTER",
        "mustang",
        "Mustang",
        "MUSTANG",
        "iloveyou",
        "Iloveyou",
        "ILOVEYOU",
        "pussy",
        "Pussy",
        "PUSSY",
        "fuckyou",
        "Fuckyou",
        "FUCKYOU",
        "fuckme",
        "Fuckme",
        "FUCKME",
        "asshole",
        "Asshole",
        "ASSHOLE",
        "abc123",
        "abcd",
        "12345",
        "111111",
        "6969",
        "qwerty",
        "qazwsx"
    )

/**
 * The minimum is inclusive: exactly 8 characters passes.
 */
fun String.hasEnoughChars(): Boolean = length >= MIN_CHAR_CNT

/**
 * The maximum is inclusive: 35 passes and 36 fails.
 */
fun String.hasTooManyChars(): Boolean = length > MAX_CHAR_CNT

fun String.hasUpperCase(): Boolean = any { it.isUpperCase() }

fun String.hasLowerCase(): Boolean = any { it.isLowerCase() }

fun String.hasDigit(): Boolean = any { it.isDigit() }

/**
 * Spaces and any other non-letter, non-digit character count as special.
 */
fun String.hasSpecialChar(): Boolean = any { !it.isLetterOrDigit() }

/**
 * Only checks for more than 3 characters. This is separate from the 8-character minimum in
 * hasEnoughChars.
 */
fun String.isPasswordValid(): Boolean {
    return length > 3
}

/**
 * Whole-string, case-sensitive match. Null falls back to defaultBannedWords, and an empty array
 * bans nothing.
 */
fun String.isBannedWord(bannedWord: Array<String>? = null): Boolean {
    val bannedWordList: List<String> = bannedWord?.toList() ?: defaultBannedWords.toList()
    return bannedWordList.contains(this)
}

/**
 * Case-sensitive substring match, which is why the list spells out case variants. "PassWord" is
 * not caught.
 */
fun String.containsBannedWord(cannotContain: Array<String>? = null): Boolean {
    val bannedWordList: List<String> = cannotContain?.toList() ?: defaultCannotContain.toList()
    return bannedWordList.any { this.contains(it) }
}

/**
 * Length raised to 1.4. For example, 8 characters scores about 18.4.
 */
fun String.countChars(): Double {
    val exponent: Double = 1.4

    return length.toDouble().pow(exponent)
}

/**
 * 2 points per lowercase letter and 3 per uppercase letter, plus 5 when both appear. For example,
 * "Abc" scores 3+2+2+5 = 12.
 */
fun String.countUpperLowerCase(): Double {
    var totalCharCode = 0.0

    for (aCodePoint in this) {
        if (aCodePoint.isLowerCase()) {
            totalCharCode += 2
        }
        if (aCodePoint.isUpperCase()) {
            totalCharCode += 3
        }
    }

    if (hasUpperCase() && hasLowerCase()) {
        totalCharCode += 5
    }

    return totalCharCode
}

/**
 * Each character falls in exactly one class. The most this can return is 45: digits 10 (+5 for 3
 * or more), specials 5 (+10 for 2 or more), letter and digit together 5 (+10 if a special is also
 * present).
 */
fun String.countDigitLetterSpecials(): Double {
    var alphaCount = 0
    var digitCount = 0
    var specialCharCount = 0
    var score = 0.0

    for (aCodePoint in this) {
        if (aCodePoint.isLetter()) {
            alphaCount++
        } else if (aCodePoint.isDigit()) {
            digitCount++
        } else {
            specialCharCount++
        }
    }

    if (digitCount > 0) {
        score += 10
        if (digitCount > 2) {
            score += 5
        }
    }

    if (specialCharCount > 0) {
        score += 5
        if (specialCharCount > 1) {
            score += 10
        }
    }

    // Boost if we have at least one Alpha - Digit - Special char present
    if (alphaCount > 0 && digitCount > 0) {
        score += 5

        if (specialCharCount > 0) {
            score += 10
        }
    }

    return score
}

// Sum of the length, letter-case and character-class scores
fun String.getPasswordScore(): Double {
    // Worked example, "Password1": 9^1.4 ≈ 21.7, case 3+14+5 = 22, classes 10+5 = 15, total ≈
    // 58.7.
    val score =
        countChars() +
            countUpperLowerCase() +
            countDigitLetterSpecials()

    return score
}

fun String.hasEnoughStrength(): Boolean {
    // The threshold of 40 is inclusive.
    return getPasswordScore() >= GOOD_PASSWORD_SCORE
}
