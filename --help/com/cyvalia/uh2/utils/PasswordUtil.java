package com.cyvalia.uh2.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Scores passwords additively and checks length and banned words. No method here checks for null,
 * so a null password throws NullPointerException.
 */
public class PasswordUtil {

    public static final int GOOD_PASSWORD_SCORE = 40;
    public static final int STRONG_PASSWORD_SCORE = 75;
    public static final int VERY_STRONG_PASSWORD_SCORE = 90;
    private static final int MIN_CHARACTERS = 8;
    private static final int MAX_CHARACTERS = 35;
    private static final String TAG = "PasswordUtil";
    private static PasswordUtil instance = new PasswordUtil();

    private PasswordUtil() {
    }

    public static PasswordUtil getInstance() {
        return instance;
    }

    /**
     * The threshold is inclusive. For example, "abcdefgh" scores about 18.4 + 16 = 34.4 and fails,
     * while "Abcdefg1" scores about 18.4 + 20 + 15 = 53.4 and passes.
     */
    public static boolean checkPasswordStrength(String password) {
        return getPasswordStrength(password) >= GOOD_PASSWORD_SCORE;
    }

    /**
     * The score is the sum of three parts and has no upper bound, since the length part keeps
     * growing. An empty string scores 0.
     */
    public static double getPasswordStrength(String password) {
        double score = 0.0;

        score += countCharacters(password);
        score += countUpperLowerCase(password);
        score += countNumbersCharacters(password);

        return score;
    }

    public static Boolean hasEnoughCharacters(String password) {
        if (password.length() >= PasswordUtil.MIN_CHARACTERS) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A password of exactly 35 characters is not too long. The score ignores both length limits.
     */
    public static Boolean hasTooManyCharacters(String password) {
        if (password.length() > PasswordUtil.MAX_CHARACTERS) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True when lowercasing changes the string. A password with no cased letters, such as "1234!",
     * gives false here and in hasLowerCase.
     */
    public static Boolean hasUpperCase(String password) {
        if (password.equals(password.toLowerCase())) {
            return false;
        } else {
            return true;
        }
    }

    public static Boolean hasLowerCase(String password) {
        if (password.equals(password.toUpperCase())) {
            return false;
        } else {
            return true;
        }
    }

    public static Boolean hasNumber(String password) {
        // matches() must cover the whole string, hence the leading and trailing ".*". Unlike
        // Character.isDigit used in scoring, "\d" accepts only ASCII 0-9.
        Pattern pattern = Pattern.compile(".*\\d+.*");
        Matcher matcher = pattern.matcher(password);
        return matcher.matches();
    }

    private static double countCharacters(String password) {
        double score = 0.0;
        // Length raised to 1.4, so 8 characters add about 18.4 and 20 characters about 66.3.
        score += Math.pow(password.length(), 1.4);
        GenUtils.logD(TAG, "Added " + score + " for all the characters ^ 1.4");
        return score;
    }

    private static double countUpperLowerCase(String password) {
        double score = 0.0;
        int uppers = 0;
        int lowers = 0;

        // Letter Points
        for (int i = 0; i < password.length(); ++i) {
            if (Character.isUpperCase(password.charAt(i))) {
                score += 3;
                // uppers and lowers hold points (3 or 2 per letter), not counts. The ">= 1" test
                // below still means "at least one letter of that case".
                uppers += 3;
            }
            if (Character.isLowerCase(password.charAt(i))) {
                score += 2;
                lowers += 2;
            }
        }
        GenUtils.logD(TAG, "Added " + uppers + " for Upper case");
        GenUtils.logD(TAG, "Added " + lowers + " for lower case");

        // Letter Bonus
        if (uppers >= 1 && lowers >= 1) {
            score += 5;
            GenUtils.logD(TAG, "Added 5 for having at least 1 upper and 1 lower");
        }

        return score;
    }

    private static double countNumbersCharacters(String password) {
        double score = 0.0;
        int numbers = 0;
        int letters = 0;
        int specials = 0;

        // Number and Special Criteria
        for (int i = 0; i < password.length(); ++i) {
            char c = password.charAt(i);
            if (Character.isLetter(c)) {
                ++letters;
            }
            if (Character.isDigit(c)) {
                ++numbers;
            }
            // Spaces, punctuation and every other non-letter, non-digit count as specials. Letters
            // with no case count in letters but earn no points in countUpperLowerCase.
            if (!(Character.isLetter(c) || Character.isDigit(c))) {
                ++specials;
            }
        }

        // Minimum Criteria Points
        if (numbers >= 1) {
            score += 10.0;
            GenUtils.logD(TAG, "Added 10 for at least 1 number");
        }

        // Number Bonus
        if (numbers >= 3) {
            score += 5;
            GenUtils.logD(TAG, "Added 5 for 3 or more numbers");
        }

        // Number and Letter Bonus
        if (letters > 0 && numbers > 0) {
            score += 5.0;
            GenUtils.logD(TAG, "Added 5 for at least 1 number and 1 letter");
        }

        // Special Character Points
        if (specials > 0) {
            score += 5.0;
            GenUtils.logD(TAG, "Added 5 for at least 1 special character");
        }

        // Special Character Bonus
        if (specials >= 2) {
            score += 10.0;
            GenUtils.logD(TAG, "Added 10 for two or more special characters");
        }

        // Combination Bonus
        if (letters >= 1 && numbers >= 1 && specials >= 1) {
            score += 10.0;
            GenUtils.logD(TAG, "Added 10 for at least 1 number, 1 letter, and 1 special character");
        }

        return score;
    }

    public static boolean isPasswordValid(String password) {
        // Accepts 4 or more characters, independent of MIN_CHARACTERS.
        return password.length() > 3;
    }

    public static boolean hasBannedWord(String[] bannedWords, String password){
        boolean passwordHasBannedWord = false;

        for(String word : bannedWords) {
            // Exact, case-sensitive whole-password match. containsBannedWord below matches
            // substrings instead.
            if(password.equals(word)) {
                passwordHasBannedWord = true;
                break;
            }
        }

        return passwordHasBannedWord;
    }

    public static boolean containsBannedWord(String[] bannedWords, String password){
        boolean passwordContainsBannedWord = false;

        for(String word : bannedWords) {
            if(password.contains(word)) {
                passwordContainsBannedWord = true;
                break;
            }
        }

        return passwordContainsBannedWord;
    }
}
