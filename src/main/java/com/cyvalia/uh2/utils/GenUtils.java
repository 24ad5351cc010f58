/*
 * Static helpers for an Android app: turning HTML and regex matches into tappable links,
 * converting between epoch milliseconds, MM/dd/yyyy text and the wrapped "/Date(epoch±hhmm)/"
 * timestamp form, checking and formatting typed phone, card, postal, name and date input, reading
 * photo EXIF data, launching camera and gallery pickers, and reporting store hours for today.
 * Nothing is kept between calls except three tables built at class load: two name/code tables
 * whose names come from string resources through getString, and a character table filled by the
 * static block. MyApplication.getAppContext() must therefore return a context before the class is
 * first used. The timestamp methods are layered: the converters build the wrapped form from a date
 * via convertFormalDateToTimeMillis plus an MST offset, and the parsers strip the wrapper and
 * split off the offset that the formatters then use as a GMT±hhmm zone. The log helpers at the end
 * have empty bodies, so logging through them emits nothing.
 */
package com.cyvalia.uh2.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Icon;
import android.hardware.Camera;
import android.location.Location;
import androidx.exifinterface.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.format.Time;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.cyvalia.uh2.CameraPreview;
import com.cyvalia.uh2.MyApplication;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.account.AccountManager;
import com.cyvalia.uh2.models.geocodeaddress.GeoCodeAddressResponse;
import com.cyvalia.uh2.models.location.AutoComplete;
import com.cyvalia.uh2.models.locationservice.StoreHoursOfOperation;
import com.cyvalia.uh2.models.payments.CreditCardTypeCodeEnum;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Every member is static, so callers use the class directly and no method depends on an instance
 * or on earlier calls, apart from the tables filled during class initialization.
 */
public class GenUtils {
	private static final String TAG = GenUtils.class.getSimpleName();

	/**
	 * Rows are {display name, two-letter code}: 51 US rows (the 50 states plus DC) followed by 13
	 * Canadian rows. Lookups through this table therefore cover both countries, and its Canadian
	 * rows repeat CANADIAN_PROVINCE_NAME_PROVINCE_CODE_PAIRS. The names are resolved once, when
	 * the class initializes, in the locale active then, and a later language change does not
	 * refresh them.
	 */
	public static final String[][] STATE_NAME_STATE_CODE_PAIRS = {
			{ getString(R.string.alabama), "AL" }, { getString(R.string.alaska), "AK" },
			{ getString(R.string.arizona), "AZ" }, { getString(R.string.arkansas), "AR" },
			{ getString(R.string.california), "CA" }, { getString(R.string.colorado), "CO" },
			{ getString(R.string.connecticut), "CT" }, { getString(R.string.district_columbia), "DC" },
			{ getString(R.string.delaware), "DE" }, { getString(R.string.florida), "FL" },
			{ getString(R.string.georgia), "GA" }, { getString(R.string.hawaii), "HI" },
			{ getString(R.string.idaho), "ID" }, { getString(R.string.illinois), "IL" },
			{ getString(R.string.indiana), "IN" }, { getString(R.string.iowa), "IA" },
			{ getString(R.string.kansas), "KS" }, { getString(R.string.kentucky), "KY" },
			{ getString(R.string.louisiana), "LA" }, { getString(R.string.maine), "ME" },
			{ getString(R.string.maryland), "MD" }, { getString(R.string.massachusetts), "MA" },
			{ getString(R.string.michigan), "MI" }, { getString(R.string.minnesota), "MN" },
			{ getString(R.string.mississippi), "MS" }, { getString(R.string.missouri), "MO" },
			{ getString(R.string.montana), "MT" }, { getString(R.string.nebraska), "NE" },
			{ getString(R.string.nevada), "NV" }, { getString(R.string.new_hampshire), "NH" },
			{ getString(R.string.new_jersey), "NJ" }, { getString(R.string.new_mexico), "NM" },
			{ getString(R.string.new_york), "NY" }, { getString(R.string.north_carolina), "NC" },
			{ getString(R.string.north_dakota), "ND" }, { getString(R.string.ohio), "OH" },
			{ getString(R.string.oklahoma), "OK" }, { getString(R.string.oregon), "OR" },
			{ getString(R.string.pennsylvania), "PA" }, { getString(R.string.rhode_island), "RI" },
			{ getString(R.string.south_carolina), "SC" }, { getString(R.string.south_dakota), "SD" },
			{ getString(R.string.tennessee), "TN" }, { getString(R.string.texas), "TX" },
			{ getString(R.string.utah), "UT" }, { getString(R.string.vermont), "VT" },
			{ getString(R.string.virginia), "VA" }, { getString(R.string.washington), "WA" },
			{ getString(R.string.west_virginia), "WV" }, { getString(R.string.wisconsin), "WI" },
			{ getString(R.string.wyoming), "WY" },
	        { getString(R.string.alberta), "AB" },
	        { getString(R.string.british_columbia), "BC" },
	        { getString(R.string.manitoba), "MB" },
			{ getString(R.string.new_brunswick), "NB" },
	        { getString(R.string.newfoundland), "NL" },
			{ getString(R.string.northwest_territory), "NT" },
			{ getString(R.string.nova_scotia), "NS" },
			{ getString(R.string.nunavut), "NU" },
			{ getString(R.string.ontario), "ON" },
			{ getString(R.string.prince_edward_island), "PE" },
			{ getString(R.string.quebec), "QC" },
			{ getString(R.string.saskatchewan), "SK" },
			{ getString(R.string.yukon), "YT" }};

	/**
	 * Same row layout holding only the 13 Canadian rows, so isCanadianProvinceName and
	 * isCanadianProvinceCode never match a US entry.
	 */
	public static final String[][] CANADIAN_PROVINCE_NAME_PROVINCE_CODE_PAIRS = {
			{ getString(R.string.alberta), "AB" },
			{ getString(R.string.british_columbia), "BC" },
			{ getString(R.string.manitoba), "MB" },
			{ getString(R.string.new_brunswick), "NB" },
			{ getString(R.string.newfoundland), "NL" },
			{ getString(R.string.northwest_territory), "NT" },
			{ getString(R.string.nova_scotia), "NS" },
			{ getString(R.string.nunavut), "NU" },
			{ getString(R.string.ontario), "ON" },
			{ getString(R.string.prince_edward_island), "PE" },
			{ getString(R.string.quebec), "QC" },
			{ getString(R.string.saskatchewan), "SK" },
			{ getString(R.string.yukon), "YT" }};
	
	/**
	 * Turns every match of regex in the TextView's current text into a link. The TransformFilter
	 * ignores the matched text and returns the fixed link, so all matches lead to the same target.
	 * The text must already be set, because Linkify scans what the view holds at call time.
	 */
	public static void addLink(TextView textView, String regex, final String link) {
        Linkify.TransformFilter filter = new Linkify.TransformFilter() {
            public String transformUrl(final Matcher match, String url) {
            	return link;
            }
        };

        // A null match filter accepts every regex match, so no match is skipped.
        Linkify.MatchFilter matchFilter = null;
        Pattern pattern = Pattern.compile(regex);
        Linkify.addLinks(textView, pattern, null, matchFilter, filter);
	}

	/**
	 * Swaps one URLSpan for a ClickableSpan over the same range and flags. On tap the new span
	 * opens the web activity, named by class within the context's package, with the URL under
	 * EXTRA_URL unless the URL is empty or blank. It then calls the optional clickableSpan, so
	 * that shared callback fires for every link in the text, not just one of them.
	 */
	private static void makeLinkClickable(final Context context, SpannableStringBuilder spannableStringBuilder,
										  final URLSpan urlSpan, final ClickableSpan clickableSpan) {
		// Range and flags are read before removeSpan runs further down; once the URLSpan is
		// removed these lookups no longer describe it.
		int start = spannableStringBuilder.getSpanStart(urlSpan);
		int end = spannableStringBuilder.getSpanEnd(urlSpan);
		int flags = spannableStringBuilder.getSpanFlags(urlSpan);
		ClickableSpan clickable = new ClickableSpan() {
			public void onClick(View view) {
				String url = urlSpan.getURL();
				logI(TAG, "Opening url " + url);
				if (!GenUtils.isEmptyOrWhitespaceOnly(url)) {
					Intent intent = new Intent().setClassName(context, "com.cyvalia.uh2.FenvotorWebActivity");
					intent.putExtra("EXTRA_URL", url);
					context.startActivity(intent);
				}

                // The shared callback runs after the activity is started, and it runs for a blank
                // URL too, since only the launch is guarded.
                if (null != clickableSpan) {
                    clickableSpan.onClick(view);
                }
			}
		};

		// Reusing the original flags keeps the same behavior when text is later inserted at the
		// span's edges.
		spannableStringBuilder.setSpan(clickable, start, end, flags);
		spannableStringBuilder.removeSpan(urlSpan);
	}

	/**
	 * Parses html into styled text, replaces each URLSpan through makeLinkClickable, then sets
	 * LinkMovementMethod. Without the movement method, taps would not reach the ClickableSpans.
	 * tosClickable may be null and is passed to every link.
	 */
	public static void setTextViewHTML(Context context, TextView textView, String html, ClickableSpan tosClickable) {
		CharSequence sequence;
        // FROM_HTML_MODE_COMPACT exists from API 24; older releases use the one-argument form,
        // which separates block elements differently.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sequence = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
        } else {
            sequence = Html.fromHtml(html);
        }
		// fromHtml returns a Spanned, which offers no setSpan or removeSpan, so the text is copied
		// into a builder that can be edited in place.
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(sequence);
		// The spans are gathered into an array first, so replacing them inside the loop does not
		// disturb the iteration.
		URLSpan[] urlSpans = spannableStringBuilder.getSpans(0, sequence.length(), URLSpan.class);
		for (URLSpan span : urlSpans) {
			makeLinkClickable(context, spannableStringBuilder, span, tosClickable);
		}
		textView.setText(spannableStringBuilder);
		textView.setMovementMethod(LinkMovementMethod.getInstance());
	}

    /**
     * Adjusts a time by the difference between the MST offset and the device's time zone offset.
     *
     * @param time milliseconds since January 1, 1970, 00:00:00.0 UTC
     * @return time shifted by (MST offset - device offset)
     */
    public static long adjustTimeForLocalOffset(long time) {
        // get device offset
        int currentOffsetFromUTC = TimeZone.getDefault().getOffset(time);

        // get offset diff between MST and device offset
        TimeZone MSTTimeZone = TimeZone.getTimeZone("MST");
        // Both offsets are taken at the given instant, so a daylight-saving offset counts only if
        // it is in force at that moment.
        int MSTOffsetFromUTC = MSTTimeZone.getOffset(time);

        // Example: a device at UTC-4 (-14,400,000 ms) and MST reporting UTC-7 (-25,200,000 ms)
        // give an adjustment of -10,800,000, so the result is three hours earlier. On a device
        // already at the MST offset the time comes back unchanged.
        int adjustment = MSTOffsetFromUTC - currentOffsetFromUTC;
        return time + adjustment;
    }	

	//
	// Functional helper functions
	//

	public static String formatContractDateAndTime(String strDate, Context context) {
        // Delegates with dateOnly false, so the result always includes the time part.
        return formatContractDateAndTime(strDate, false, context);
    }

    /**
     * Splits the wrapped timestamp into epoch and a "GMT±hhmm" zone ID, then formats the epoch in
     * that zone, so the wall-clock text is the sender's local time rather than the device's.
     * Example: "/Date(3600000+0200)/" gives zone GMT+0200, and the time part prints as 3:00 AM
     * (1:00 UTC plus two hours). A non-numeric epoch makes Long.parseLong throw
     * NumberFormatException.
     */
    public static String formatContractDateAndTime(String strDate, boolean dateOnly, Context context) {
	    // New formatters on each call mean no SimpleDateFormat instance is shared between threads;
	    // Locale.US keeps month names and AM/PM in English on every device.
	    SimpleDateFormat dateFormatter = new SimpleDateFormat("MMMM dd", Locale.US);
	    SimpleDateFormat timeFormatter = new SimpleDateFormat("h:mm a", Locale.US);

		String[] dateAndTimeZone = parseFenvoTorTimestamp(strDate);
		// TimeZone.getTimeZone accepts custom IDs such as "GMT-0700" and returns GMT for any ID it
		// cannot parse, so a bad offset silently formats in UTC.
		dateFormatter.setTimeZone(TimeZone.getTimeZone(dateAndTimeZone[1]));
		timeFormatter.setTimeZone(TimeZone.getTimeZone(dateAndTimeZone[1]));
		Date date = new Date(Long.parseLong(dateAndTimeZone[0]));
        

        if (dateOnly) {
            return dateFormatter.format(date);
        } else {
            // R.string.at takes the formatted date and time as its two format arguments.
            return context.getString(R.string.at, dateFormatter.format(date), timeFormatter.format(date));
        }
    }	
    
    /**
     * True when the epoch is strictly earlier than now minus the given months. The offset part is
     * not used, because the epoch alone fixes the instant. Calendar.add clamps the day, so from
     * the 31st one month back lands on the last day of the shorter month. With months 0 the
     * cut-off is the current instant, and a negative count moves it into the future.
     */
    public static boolean isOlderThan(String strDate, int months) {
	 	String[] dateAndTimeZone = parseFenvoTorTimestamp(strDate);
	 	Calendar expired = Calendar.getInstance();
	 	expired.add(Calendar.MONTH, (-1) * months);
	 	return Long.parseLong(dateAndTimeZone[0])< expired.getTimeInMillis();
    }
	
	/**
	 * Trims the text and formats it as (XXX) XXX-XXXX only when exactly ten characters remain. Any
	 * other length comes back trimmed but unformatted, and null stays null. The characters are not
	 * checked for digits, so "abcdefghij" becomes "(abc) def-ghij".
	 */
	public static String formatPhoneNumber(String phone) {
		String result = phone;
		if (phone != null) {
			result = phone.trim();
			if (result.length() == 10) {
				result = "(" + result.substring(0, 3) + ") " + result.substring(3, 6) + "-" + result.substring(6, result.length());
			}
		}
		return result;
	}
	
    /**
     * Returns the epoch shifted by the embedded offset, or the bare epoch when forceMSTTimeZone is
     * true. Without a sign the original input is parsed, not the stripped text, so it must then be
     * plain digits; a wrapped value with no offset throws NumberFormatException.
     */
    public static long parseFenvoTorTimestamp(String strDate, boolean forceMSTTimeZone) {
    	String parsed = strDate.replace("/Date(", "");
    	parsed = parsed.replace(")/", "");
    	int positiveOffsetPos = parsed.lastIndexOf('+');
    	// only look for a negative offset when there is no positive one
    	int negativeOffsetPos = (positiveOffsetPos == -1) ? parsed.lastIndexOf('-') : -1;
    	// Example: "/Date(1000-0130)/" strips to "1000-0130", the '-' sits at index 4, the epoch
    	// text is "1000" and the offset text is "-0130". With no '+', the last '-' is read as the
    	// offset sign.
    	int offsetPos = (positiveOffsetPos >= 0) ? positiveOffsetPos : negativeOffsetPos;
    	if (offsetPos >= 0) {
    		long time = Long.parseLong(parsed.substring(0, offsetPos));
    		// When forcing MST the offset text is never read, so a malformed offset does not throw
    		// on this path.
    		if (forceMSTTimeZone == false) {
        		String timeZoneOffset = parsed.substring(offsetPos);
        		// The offset must be a sign, two hour digits, then minutes; the minutes are
        		// everything after the hours. So "+0530" gives 5 h 30 min = 19,800 s = 19,800,000
        		// ms, while "+05:30" throws NumberFormatException.
        		int offsetHours = Integer.parseInt(timeZoneOffset.substring(1, 3));
        		int offsetMinutes = Integer.parseInt(timeZoneOffset.substring(3));
        		int totalSeconds = offsetHours * 60 * 60 + offsetMinutes * 60;
        		// The 1000L literal widens the product to long; totalSeconds itself stays far
        		// inside int range for any two-digit hour.
        		long offsetInMillis = totalSeconds * 1000L;
        		// A '-' offset is subtracted and a '+' offset added, so "/Date(1000+0100)/"
        		// returns 3,601,000.
        		if (timeZoneOffset.charAt(0) == '-') {
        			time -= offsetInMillis;
        		} else {
        			time += offsetInMillis;
        		}
    		}
    		return time;
    	} else {
    		return Long.parseLong(strDate);
    	}
    }	
	
	/**
	 * 
	 * @param strDate
	 * @return element [0] is timestamp epoch, element [1] is time zone
	 */
    public static String[] parseFenvoTorTimestamp(String strDate) {
	 	// The returned array always has exactly two elements, both non-null.
	 	String[] dateAndTimeZone = new String[2];
	 	// strip the /Date() wrapper, keeping the epoch and any time zone offset
	 	String parsed = strDate.replace("/Date(", "");
	 	parsed = parsed.replace(")/", "");
	 	int positiveOffsetPos = parsed.lastIndexOf('+');
	 	// only look for a negative offset when there is no positive one
	 	int negativeOffsetPos = (positiveOffsetPos == -1) ? parsed.lastIndexOf('-') : -1;
	 	int offsetPos = (positiveOffsetPos >= 0) ? positiveOffsetPos : negativeOffsetPos;
	 	if (offsetPos >= 0) {
	 		// Example: "/Date(1000+0200)/" gives {"1000", "GMT+0200"}; the zone text is a custom
	 		// ID that TimeZone.getTimeZone reads in GMT±hhmm form.
	 		dateAndTimeZone[0] = parsed.substring(0, offsetPos);
	 		dateAndTimeZone[1] = "GMT" + parsed.substring(offsetPos);
	 	} else {
	 		// Without an offset, element [0] is the original input, not the stripped text, so
	 		// callers that parse it need plain digits here.
	 		dateAndTimeZone[0] = strDate;
	 		dateAndTimeZone[1] = "GMT";
	 	}
	 	return dateAndTimeZone;
    }

    /**
     * Formats a store opening or closing time. No offset is split off, so the stripped text must
     * be bare digits, and a value carrying "+hhmm" or "-hhmm" throws NumberFormatException. The
     * clock time is always shown in the MST zone as h:mm a, whatever the device zone. Example:
     * "/Date(3600000)/" is 1:00 UTC and prints 6:00 PM while MST is at UTC-7.
     */
    private static String parseFenvoTorTimestampForOpenAndCloseTimes(String strDate) {
    	String parsed = strDate.replace("/Date(", "");
    	parsed = parsed.replace(")/", "");

		Date date = new Date(Long.parseLong(parsed));
		SimpleDateFormat timeFormatter = new SimpleDateFormat("h:mm a", Locale.US);
		timeFormatter.setTimeZone(TimeZone.getTimeZone("MST"));
		return timeFormatter.format(date);
    }

    /**
     * Keeps the epoch's time of day, read in the device zone, but moves it onto today's year,
     * month and day, so getStoreStatus can compare it with the current moment. The time of day
     * comes from the device zone here, while the text form above uses MST.
     */
    private static Date parseFenvoTorTimestampForOpenAndCloseDates(String strDate) {
        String parsed = strDate.replace("/Date(", "");
        parsed = parsed.replace(")/", "");

        Calendar calendar = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        calendar.setTimeInMillis(Long.parseLong(parsed));
        // Setting only year, month and day leaves hour, minute, second and millisecond as they
        // came from the epoch.
        calendar.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }

    /**
     * Formats the epoch as MM/dd/yyyy in the zone carried by the timestamp, so the calendar day is
     * the sender's, not the device's.
     */
    public static String parseFenvoTorTimestampIntoFormalPrettyDateString(String timestamp) {
    	String[] parsed = parseFenvoTorTimestamp(timestamp);
    	return getFormalPrettyDateString(Long.parseLong(parsed[0]), parsed[1]);
    }

    /**
     * An unknown zone string makes TimeZone.getTimeZone return GMT, so formatting never fails on
     * the zone.
     */
    public static String getFormalPrettyDateString(long time, String timeZone) {
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
        format.setTimeZone(TimeZone.getTimeZone(timeZone));
        return format.format(new Date(time));
    }

    /**
     * Same MM/dd/yyyy pattern, in the device's default zone.
     */
    public static String getFormalPrettyDateString(long time) {
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
        format.setTimeZone(TimeZone.getDefault());
        return format.format(new Date(time));
    }

    /**
     * Parses MM/dd/yyyy as the start of that day in the device zone and returns its epoch.
     * SimpleDateFormat is lenient by default, so out-of-range fields roll over: month 13 lands in
     * January of the next year. parse throws ParseException only when the start of the text does
     * not fit the pattern, and any trailing text after the year is ignored.
     */
    public static long convertFormalDateStringToTimeMillis(String date) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
        format.setTimeZone(TimeZone.getDefault());
    	Date myDate = format.parse(date);
    	return myDate.getTime();
    }
    
    /**
     * Builds MM/dd/yyyy by left-padding with zeros, so month 3, day 7 and year 5 become "03", "07"
     * and "0005", then parses it in the device zone. month is 1-based here, unlike Calendar.MONTH.
     * The loops only pad and never cut, so a five-digit year passes through unchanged.
     */
    public static long convertFormalDateToTimeMillis(int year, int month, int day) throws ParseException {
    	String d = Integer.toString(day);
    	while (d.length() < 2) {
    		d = "0" + d;
    	}

    	String m = Integer.toString(month);
    	while (m.length() < 2) {
    		m = "0" + m;
    	}
    	
    	String y = Integer.toString(year);
    	while (y.length() < 4) {
    		y = "0" + y;
    	}
    	
    	String dateString = m + "/" + d + "/" + y;
    	return convertFormalDateStringToTimeMillis(dateString);
    }

    /**
     * Whole years between birthTime and now in the device zone: the year difference, minus one
     * when this year's month and day of birth have not yet come. A birth on the 29th of February
     * counts as reached on the 1st of March in non-leap years. A future birthTime gives zero or a
     * negative age.
     */
    public static int calculateAge(long birthTime) {
    	Calendar today = Calendar.getInstance();
    	Calendar birthday = Calendar.getInstance();
    	birthday.setTimeInMillis(birthTime);

    	int age = today.get(Calendar.YEAR) - birthday.get(Calendar.YEAR);
    	if (today.get(Calendar.MONTH) < birthday.get(Calendar.MONTH)) {
    		age--;
    	} else if ((today.get(Calendar.MONTH) == birthday.get(Calendar.MONTH)) &&
    			today.get(Calendar.DAY_OF_MONTH) < birthday.get(Calendar.DAY_OF_MONTH)) {
    		age--;
    	}
    	return age;
    }

    /**
     * Counts whole 24-hour periods since time, truncating toward zero: 47 hours gives 1, and a
     * future time gives zero or a negative count. It measures elapsed milliseconds, not calendar
     * days, so crossing midnight alone does not add a day.
     */
    public static int calculateAgeInDays(long time) {
    	long currentTime = System.currentTimeMillis();
    	long diff = (currentTime - time);

    	// All three are in milliseconds:
    	long msPerDay = 24 * 60 * 60 * 1000;
    	// The division runs in long before the cast, and the int result only wraps for spans of
    	// millions of years.
    	int diffDays = (int)(diff / msPerDay);

    	return diffDays;
    }

    public static boolean hasExpired(long time) {
    	// This starting value is always overwritten by one of the branches below.
    	boolean expired = true;

    	Calendar today = Calendar.getInstance();
    	Calendar expirationTime = Calendar.getInstance();
    	expirationTime.setTimeInMillis(time);

    	int currentYear = today.get(Calendar.YEAR); 
    	int expirationYear = expirationTime.get(Calendar.YEAR); 
    	// Year decides first, then month, then day, so only the calendar date in the device zone
    	// matters. An expiry at any hour of today is therefore not expired, and one from yesterday
    	// is.
    	if (expirationYear == currentYear) {
        	int currentMonth = today.get(Calendar.MONTH); 
        	int expirationMonth = expirationTime.get(Calendar.MONTH);
        	if (expirationMonth == currentMonth) {
            	int currentDay = today.get(Calendar.DAY_OF_MONTH); 
            	int expirationDay = expirationTime.get(Calendar.DAY_OF_MONTH);
            	expired = (expirationDay < currentDay);
        	} else {
        		expired = (expirationMonth < currentMonth);
        	}
    	} else {
    		expired = (expirationYear < currentYear);
    	}

    	return expired;    
    }

    /**
     * Splits milliseconds into days, hours, minutes and seconds and joins only the nonzero parts
     * with single spaces, each followed by its localized unit. Example: 90,061,000 ms is 90,061 s,
     * which is 1 day, 1 hour, 1 minute and 1 second. Sub-second remainders are dropped, so a
     * positive duration under 1000 ms returns an empty string, while zero or negative returns "0 "
     * plus the seconds unit.
     */
    public static String formatPrettyDuration(long duration) {
    	String secs = MyApplication.getAppContext().getString(R.string.secs);
    	if (duration > 0) {
    		String days = MyApplication.getAppContext().getString(R.string.days);
    		String hrs = MyApplication.getAppContext().getString(R.string.hrs);
    		String mins = MyApplication.getAppContext().getString(R.string.mins);

			// totalSecs fits an int for durations up to about 68 years; larger values wrap.
			int totalSecs = (int)(duration / 1000);
    		int numDays = totalSecs / (24 * 60 * 60); 
    		int numHours = (totalSecs % (24 * 60 * 60)) / (60 * 60);
    		int numMins = (totalSecs % (60 * 60)) / 60;
    		int numSecs = (totalSecs % 60);
    		StringBuilder stringBuilder = new StringBuilder();
    		if (numDays > 0) {
    			stringBuilder.append(numDays);
    			stringBuilder.append(" ");
    			stringBuilder.append(days);
    		}

    		if (numHours > 0) {
    			// A space is added only when something precedes, so the result never starts or
    			// ends with a space.
    			if (stringBuilder.length() > 0) { stringBuilder.append(" "); }
    			stringBuilder.append(numHours);
    			stringBuilder.append(" ");
    			stringBuilder.append(hrs);
    		}

    		if (numMins > 0) {
    			if (stringBuilder.length() > 0) { stringBuilder.append(" "); }
    			stringBuilder.append(numMins);
    			stringBuilder.append(" ");
    			stringBuilder.append(mins);
    		}

    		if (numSecs > 0) {
    			if (stringBuilder.length() > 0) { stringBuilder.append(" "); }
    			stringBuilder.append(numSecs);
    			stringBuilder.append(" ");
    			stringBuilder.append(secs);
    		}
    		return stringBuilder.toString();
    	}
    	return "0 " + secs;
    }

    /**
     * Compares a date with today in the device zone, field by field, and returns allowDateEquality
     * only when all three fields match. monthOfYear is 0-based like Time.month, unlike the 1-based
     * month that convertFormalDateToTimeMillis expects; dayOfMonth is 1-based like Time.monthDay.
     */
    public static boolean isPast(int year, int monthOfYear, int dayOfMonth, boolean allowDateEquality) {
    	// Time.set with the current clock fills year, month and monthDay in the default zone.
    	Time today = new Time();
    	today.set(System.currentTimeMillis());

    	if (year < today.year) {
    		return true;
    	} else if (year > today.year) {
    		return false;
    	} else {
    		// same year
        	if (monthOfYear < today.month) {
        		return true;
        	} else if (monthOfYear > today.month) {
        		return false;
        	} else {
        		// same month
            	if (dayOfMonth < today.monthDay) {
            		return true;
            	} else if (dayOfMonth > today.monthDay) {
            		return false;
            	} else {
            		// For the same day, true makes today count as past and false makes it count as
            		// not past.
            		return allowDateEquality;
            	}
        	}
    	}
    }

    /**
     * Picks a label by closeness to now in the device zone: "today", a weekday name within the
     * same week of the same month, "last week" one week-of-month earlier, "MMM d" for other weeks
     * of this month, "MMM" for another month this year, and "MMM, yyyy" for another year.
     * WEEK_OF_MONTH restarts each month, so a day late in the previous month gets a month name,
     * never "last week". Future times go through the same branches.
     */
    public static String getPrettyDateString(Context context, long time) {
    	if (DateUtils.isToday(time)) {
    		return context.getString(R.string.today);
    	} else {
    		SimpleDateFormat format;
    		Calendar today = Calendar.getInstance();
    		Calendar otherDay = Calendar.getInstance();
    		otherDay.setTimeInMillis(time);
        	int thisYear = today.get(Calendar.YEAR);
        	int yearOther = otherDay.get(Calendar.YEAR); 
    		if (thisYear == yearOther) {
    			int thisMonth = today.get(Calendar.MONTH);
    			int monthOther = otherDay.get(Calendar.MONTH); 
    			if (thisMonth == monthOther) {
    				int thisWeek = today.get(Calendar.WEEK_OF_MONTH);
    				int weekOther = otherDay.get(Calendar.WEEK_OF_MONTH); 
    				if (thisWeek == weekOther) {
    					// DAY_OF_WEEK only yields 1 to 7, so the default branch is reached exactly
    					// for Saturday.
    					switch (otherDay.get(Calendar.DAY_OF_WEEK)) {
    					case Calendar.SUNDAY:
    						return context.getString(R.string.sunday);
    					case Calendar.MONDAY:
    						return context.getString(R.string.monday);
     					case Calendar.TUESDAY:
    						return context.getString(R.string.tuesday);
    					case Calendar.WEDNESDAY:
    						return context.getString(R.string.wednesday);
    					case Calendar.THURSDAY:
    						return context.getString(R.string.thursday);
     					case Calendar.FRIDAY:
    						return context.getString(R.string.friday);
   						default:
    						return context.getString(R.string.saturday);
    					}
    				} else {
        				if (weekOther == (thisWeek - 1)) {
        					// this week and last week
        					return context.getString(R.string.last_week);
        				} else {
        					// this month, but further back -- e.g. Jan 23
        		    		format = new SimpleDateFormat("MMM d");
        		    		// No locale is given, so month abbreviations follow the device's
        		    		// default locale.
        		    		return format.format(otherDay.getTime());
        				}
    				}
    			} else {
    				// this year but another month -- e.g., Feb
    	    		format = new SimpleDateFormat("MMM");
    	    		return format.format(otherDay.getTime());
    			}
    		} else {
    			// another year -- e.g., Jan, 2014
        		format = new SimpleDateFormat("MMM, yyyy");
        		return format.format(otherDay.getTime());
    		}
    	}
    }

    /**
     * Parses MM/dd/yyyy as midnight in the default zone and returns a Calendar in that zone set to
     * it. It has the same lenient rollover and ParseException rules as
     * convertFormalDateStringToTimeMillis.
     */
    public static Calendar getCalendar(String formalDate) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
        TimeZone timeZone = TimeZone.getDefault();
        format.setTimeZone(timeZone);
    	Date myDate = format.parse(formalDate);
    	Calendar calendar = Calendar.getInstance(timeZone);
    	calendar.setTime(myDate);
    	return calendar;
    }

    /**
     * Get timezone offset string (e.g., -0400 or +0200)
     * @param timeZoneOffsetMillis
     * @return String formatted with standard timezone offset (e.g., -0700)
     */
    private static String getTimeZoneOffsetString(int timeZoneOffsetMillis) {
    	String prefix;

    	if (timeZoneOffsetMillis < 0) {
    		// negative number
    		prefix = "-";
    	} else {
    		prefix = "+";
    	}

    	// Example: -25,200,000 ms gives prefix "-", 25,200 s, 7 hours and 0 minutes, so "-0700";
    	// 19,800,000 gives "+0530". Zero gets "+" and becomes "+0000", and leftover seconds under
    	// a minute are dropped.
    	int totalSeconds = Math.abs(timeZoneOffsetMillis) / 1000;

    	// pull out number of hours
    	int hours = totalSeconds/3600;
    	int offsetSeconds = totalSeconds - hours*60*60;
    	int minutesInHour = offsetSeconds / 60;

    	StringBuilder builder = new StringBuilder(6);
    	builder.append(prefix);
    	// Padding both fields to two digits yields the four-digit hhmm that parseFenvoTorTimestamp
    	// reads back with substring(1, 3) and substring(3).
    	if (hours < 10) {
    		builder.append("0");
    	}

    	builder.append(Integer.toString(hours));

    	if (minutesInHour < 10) {
    		builder.append("0");
    	}

    	builder.append(Integer.toString(minutesInHour));

    	return builder.toString();
    }

    /**
     * Wraps the epoch unchanged with the offset the MST zone has at that instant. Epoch 1000
     * becomes "/Date(1000-0700)/" while MST is at UTC-7. Only the suffix depends on the zone, so
     * parseFenvoTorTimestamp(String) returns the same epoch together with a GMT-0700 zone.
     */
    public static String convertToFenvoTorTimestamp(long timestamp) {
        TimeZone timeZone = TimeZone.getTimeZone("MST");
        int timeZoneOffsetMillis = timeZone != null ? timeZone.getOffset(timestamp) : 0 - 7 * 60 * 60 * 1000;
    	return "/Date(" + timestamp + getTimeZoneOffsetString(timeZoneOffsetMillis) + ")/";
    }

    /**
     * Parses MM/dd/yyyy in the device zone, reads back the normalized year, month and day, and
     * rebuilds the timestamp from them. A lenient overflow such as month 13 has therefore already
     * rolled into the next year. The +1 below turns Calendar's 0-based month into the 1-based
     * month that convertFormalDateToTimeMillis pads.
     */
    public static String convertToFenvoTorTimestamp(String formalDate) throws ParseException {
    	SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
        TimeZone timeZone = TimeZone.getDefault();
        format.setTimeZone(timeZone);
    	Date myDate = format.parse(formalDate);
    	Calendar calendar = Calendar.getInstance(timeZone);
    	calendar.setTime(myDate);
    	
    	// converts to FenvoTor timestamp
        return convertToFenvoTorTimestamp(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Takes a 1-based month, builds the epoch for midnight of that day in the device's default
     * zone, and labels it with the MST offset at that instant.
     */
    public static String convertToFenvoTorTimestamp(int year, int month, int dayOfMonth) throws ParseException {
        return convertToFenvoTorTimestamp(GenUtils.convertFormalDateToTimeMillis(year, month, dayOfMonth));
    }

    /**
     * Pads day and month to two digits and year to four and joins them as MM/dd/yyyy, with no
     * parsing or range check, so month 13 or day 0 pass straight through. monthOfYear is printed
     * as given, so a 0-based month must be incremented first.
     */
    public static String getFormalPrettyDateString(int year, int monthOfYear, int dayOfMonth) {
    	String d = Integer.toString(dayOfMonth);
    	while (d.length() < 2) {
    		d = "0" + d;
    	}
    	
    	String m = Integer.toString(monthOfYear);
    	while (m.length() < 2) {
    		m = "0" + m;
    	}

    	String y = Integer.toString(year);
    	while (y.length() < 4) {
    		y = "0" + y;
    	}

    	String dateString = m + "/" + d + "/" + y;
    	return dateString;
    }

    /**
     * Formats to two decimals with an optional leading dollar sign; null gives an empty string.
     * String.format without a Locale uses the default locale, so on some devices the decimal
     * separator is a comma, such as "$3,50".
     */
    public static String getPrettyDollarsString(Double amount, boolean prefixWithCurrencySign) {
    	String result = "";
    	if (amount != null) {
    		if (prefixWithCurrencySign) {
    			result = String.format("$%1$.2f", amount); 
    		} else {
    			result = String.format("%1$.2f", amount);
    		}
    	}
    	return result;
    }    

    /**
     * Same formatting with the dollar sign always added.
     */
    public static String getPrettyDollarsString(Double amount) {
    	return getPrettyDollarsString(amount, true);
    }

    /**
     * Get the MIME type of a uri. (image/jpeg, etc.)
     *
     * @param context The activity context.
     * @param uri The content uri.
     * @return The MIME type, or null if the MIME type could not be
     * determined.
     */
    public static String getMimeType(Context context, Uri uri) {
        // content: URIs ask the ContentResolver, which reports the type the providing app
        // declares; any other scheme guesses from the file extension in the URI text. The URI must
        // have a scheme, since getScheme() returns null for a relative URI and equals would then
        // throw.
        String mimeType = null;

        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver cr = context.getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
        }

        return mimeType;
    }
    
    /**
     * Generic method for converting an InputStream to a String. Use sparingly.
     * @param inputStream Stream to convert to String.
     * @return A string that represents the contents of the given input stream.
     * @throws IOException
     */
    public static String inputStreamToString(InputStream inputStream)
            throws IOException {
        // Reads line by line and appends without separators, so line breaks are lost: "a\nb"
        // returns "ab". InputStreamReader without a charset uses the platform default, UTF-8 on
        // Android. Closing the reader also closes inputStream, so the stream cannot be reused
        // afterwards.
        BufferedReader reader = null;
        String toReturn;

        try {
            reader = new BufferedReader(new InputStreamReader(inputStream));

            StringBuilder builder = new StringBuilder();
            String line;

            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }

            toReturn = builder.toString();
        } finally {
            // A failure while closing is only printed, so it never replaces the read result or an
            // exception thrown while reading.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return toReturn;
    }

    /**
     * True when there is an active network that is connected or still connecting, so a link that
     * is still being set up already counts. It does not check that the network reaches the
     * internet.
     */
    public static boolean isConnectedOrConnecting(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * Divides by the system display density and truncates: at density 2.75, 100 px gives 36 dp
     * (36.36 cut down).
     */
    public static int px2Dp(int length) {
    	float density = Resources.getSystem().getDisplayMetrics().density;
    	int dp = (int)(length/density);
    	return dp;
    }
    
    /**
     * Multiplies by the system density and truncates: at density 2.75, 10 dp gives 27 px (27.5 cut
     * down).
     */
    public static int dp2Px(int length) {
    	float density = Resources.getSystem().getDisplayMetrics().density;
    	int px = (int)(length*density);
    	return px;
    }    
    
    public static void launchGalleryApp(Activity activity, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    requestCode);
        } else {
            Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
            photoPickerIntent.setType("image/*");
            activity.startActivityForResult(photoPickerIntent, requestCode);
        }
    }

    /**
     * Needs both CAMERA and WRITE_EXTERNAL_STORAGE. If either is missing it requests both and
     * returns null, leaving the retry to the caller's permission callback. Otherwise it makes a
     * FileProvider URI for a new picture file, passes it as EXTRA_OUTPUT so the camera app writes
     * the full image there, and returns that URI. The caller must keep it to read the photo later,
     * since the result intent may not carry it.
     */
    public static Uri launchCamera(Activity activity, int requestCode) {
        Uri cameraOutputUri = null;
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    requestCode);
        } else {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
                // A null URI means the picture folder could not be used; then nothing is launched
                // and null is returned.
                cameraOutputUri = getOutputMediaFileUri(activity);
                if (cameraOutputUri != null) {
                    logD(TAG, "cameraOutputUri: " + cameraOutputUri);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraOutputUri);
                    activity.startActivityForResult(takePictureIntent, requestCode);
                }
            }
        }
        return cameraOutputUri;
    }

    /**
     * Same flow as the Activity overload, but the permission request and the activity result go to
     * the fragment's own callbacks. getContext() is null while the fragment is detached, so it
     * must be called when attached.
     */
    public static Uri launchCamera(Fragment fragment, int requestCode) {
        Uri cameraOutputUri = null;
        Context context = fragment.getContext();
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            fragment.requestPermissions(new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        } else {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
                cameraOutputUri = getOutputMediaFileUri(context);
                if (cameraOutputUri != null) {
                    logD(TAG, "cameraOutputUri: " + cameraOutputUri);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraOutputUri);
                    fragment.startActivityForResult(takePictureIntent, requestCode);
                }
            }
        }
        return cameraOutputUri;
    }

    /**
     * Create a file Uri for saving an image or video
     */
    private static Uri getOutputMediaFileUri(Context context) {
        Uri toRet = null;

        File mediaFile = getOutputMediaFile(context);
        if (mediaFile != null) {
            logD(TAG, "Camera output file: " + mediaFile);
            // The authority is the app's package name plus ".fileprovider"; it must match a
            // FileProvider declared in the manifest whose paths cover this folder, or
            // getUriForFile throws IllegalArgumentException.
            toRet = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", mediaFile);
        }

        return toRet;
    }

    /**
     * Create a File for saving an image or video
     */
    private static File getOutputMediaFile(Context context) {
        // Returns a file path in a folder named after the app under the shared Pictures directory,
        // or null when storage is not mounted or the folder cannot be made. Only the path is
        // built; the camera app creates the file. Names have one-second precision, so two calls
        // within the same second return the same path.
        File toRet = null;
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            File subDirectory = new File(
                    Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES), context.getString(R.string.app_name));
            // Create the storage directory if it does not exist
            if (! subDirectory.exists()){
                if (! subDirectory.mkdirs()){
                    logD(TAG, "failed to create directory: " + subDirectory.getAbsolutePath());
                    return null;
                }
            }
            // Create a media file name
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
            toRet = new File(subDirectory.getPath() + File.separator +
                    "IMG_"+ timeStamp + ".jpg");
        }

        return toRet;
    }

    /**
     * @param context This will be used to create the containing directory
     *                within Downloads that has the app's name.
     * @param fileName Name of the file to download to device
     * @return The file, or null if external storage is unavailable
     */
    public static File getDownloadOutputFile(Context context, String fileName) {
        // Same pattern under the shared Downloads directory, using fileName as given. An existing
        // file of that name is not checked for, and writeDownloadFile would overwrite it.
        File toRet = null;

        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            File downloadDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), context.getString(R.string.app_name));
            if (!downloadDir.exists()) {
                if (!downloadDir.mkdirs()){
                    logD(TAG, "failed to create directory: " + downloadDir.getAbsolutePath());
                    return null;
                }
            }

            toRet = new File(downloadDir.getPath() + File.separator + fileName);
        }

        return toRet;
    }

    /**
     * @param file    File to write to
     * @param byteArr Array of bytes to write
     * @return Written file
     */
    public static File writeDownloadFile(File file, byte[] byteArr) throws IOException {
        // FileOutputStream truncates an existing file. The finally closes the stream even when the
        // write throws, and the exception still reaches the caller. The same File object is
        // returned.
        FileOutputStream fos = new FileOutputStream(file);
        try {
            fos.write(byteArr);
        } finally {
            fos.close();
        }

        return file;
    }

    public static Date getPhotoDate(Context context, Uri uri) throws IOException, ParseException {
        // The String overload returns null when the resolved path is null.
        return getPhotoDate(UriUtils.getPath(context, uri));
    }

    /**
     * Date taken format is yyyy:MM:dd HH:mm:ss
     * @param path
     * @return
     * @throws IOException
     * @throws ParseException
     */
    public static Date getPhotoDate(String path) throws IOException, ParseException {
        // Takes the first of DateTime, DateTimeOriginal and DateTimeDigitized that is present; the
        // latter two are only read on API 24+ and API 23+. EXIF dates carry no zone, so the text
        // is parsed as device-local time, and a value in another shape throws ParseException.
        Date toRet = null;

        if (path != null) {
            ExifInterface exif = new ExifInterface(path);
            String dateString = exif.getAttribute(ExifInterface.TAG_DATETIME);
            if (dateString == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                dateString = exif.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL);
            }

            if (dateString == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                dateString = exif.getAttribute(ExifInterface.TAG_DATETIME_DIGITIZED);
            }

            if (dateString != null) {
                toRet = (new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.getDefault())).parse(dateString);
            }
        }

        return toRet;
    }

    public static Location getPhotoLocation(Context context, Uri uri) throws IOException {
        return getPhotoLocation(UriUtils.getPath(context, uri));
    }

    /**
     * Needs all four GPS tags, latitude, longitude and both refs, or returns null. Each coordinate
     * is EXIF's "deg/den,min/den,sec/den" rationals, summed as degrees plus minutes/60 plus
     * seconds/3600 and negated for south or west. Only NumberFormatException is caught, which is
     * logged and leaves null; a rational without a '/' throws ArrayIndexOutOfBoundsException to
     * the caller.
     */
    public static Location getPhotoLocation(String path) throws IOException {
        Location loc = null;

        if (path != null) {
            ExifInterface exif = new ExifInterface(path);
            String latitude = exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
            String latitudeRef = exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF);
            String longitude = exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);
            String longitudeRef = exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);

            if (latitude != null && latitudeRef != null && longitude != null && longitudeRef != null) {
                try {
                    String[] parts = latitude.split(",");

                    double lat = 0.0;
                    // Degrees
                    if (parts.length > 0) {
                        String[] degree = parts[0].split("/");
                        double num = Integer.parseInt(degree[0]);
                        double denom = Integer.parseInt(degree[1]);

                        lat = (num / denom);
                    }

                    // Minutes
                    if (parts.length > 1) {
                        String[] minute = parts[1].split("/");
                        double num = Integer.parseInt(minute[0]);
                        double denom = Integer.parseInt(minute[1]);

                        // Example for "40/1,30/1,36/1": degrees 40, plus 30/60 = 0.5, plus 36/3600
                        // = 0.01, giving 40.51.
                        lat += (num / denom) / 60.0;
                    }

                    // Seconds
                    if (parts.length > 2) {
                        String[] second = parts[2].split("/");
                        double num = Integer.parseInt(second[0]);
                        double denom = Integer.parseInt(second[1]);

                        lat += (num / denom) / 3600.0;
                    }

                    // The case-insensitive compare accepts "s" as well as "S".
                    if (ExifInterface.LATITUDE_SOUTH.equalsIgnoreCase(latitudeRef)) {
                        lat = -lat;
                    }



                    parts = longitude.split(",");

                    double lng = 0.0;
                    // Degrees
                    if (parts.length > 0) {
                        String[] degree = parts[0].split("/");
                        double num = Integer.parseInt(degree[0]);
                        double denom = Integer.parseInt(degree[1]);

                        lng = (num / denom);
                    }

                    // Minutes
                    if (parts.length > 1) {
                        String[] minute = parts[1].split("/");
                        double num = Integer.parseInt(minute[0]);
                        double denom = Integer.parseInt(minute[1]);

                        lng += (num / denom) / 60.0;
                    }

                    // Seconds
                    if (parts.length > 2) {
                        String[] second = parts[2].split("/");
                        double num = Integer.parseInt(second[0]);
                        double denom = Integer.parseInt(second[1]);

                        lng += (num / denom) / 3600.0;
                    }

                    if (ExifInterface.LONGITUDE_WEST.equalsIgnoreCase(longitudeRef)) {
                        lng = -lng;
                    }



                    // The provider string is only a label; no accuracy, altitude or time is set on
                    // the Location.
                    loc = new Location("ExifInterface");
                    loc.setLatitude(lat);
                    loc.setLongitude(lng);
                } catch (NumberFormatException nfe) {
                    logE(TAG, "Error lifting photo's location", nfe);
                }
            }
        }

        return loc;
    }

    /**
     * Decodes the full bitmap through the media store, then rotates it upright from the EXIF
     * orientation of the file the URI maps to. When no file path can be found, the bitmap is
     * returned as decoded.
     */
    public static Bitmap getBitmapFromUriWithCorrectedOrientation(Context context, Uri uri) throws IOException {
        Bitmap toRet = getBitmapFromUri(context, uri);

        String path = UriUtils.getPath(context, uri);
        if (path != null) {
            ExifInterface exif = new ExifInterface(path);

            // A missing tag reads as ORIENTATION_UNDEFINED, so it also goes to the
            // media-store fallback. Mirrored orientations fall to the default branch and stay
            // unrotated.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    toRet = rotateImage(toRet, 90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    toRet = rotateImage(toRet, 180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    toRet = rotateImage(toRet, 270);
                    break;
                case ExifInterface.ORIENTATION_UNDEFINED:
                    // fall back to the orientation stored by the media provider
                    String[] projection = { MediaStore.Images.Media.ORIENTATION };
                    Cursor cursor = null;
                    try {
                        // A null cursor or one without rows leaves the bitmap as decoded, and the
                        // finally closes the cursor even if the rotation throws.
                        cursor = context.getContentResolver().query(uri, projection, null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            int orientationColumnIndex = cursor.getColumnIndex(projection[0]);
                            int rotation = cursor.getInt(orientationColumnIndex);
                            toRet = rotateImage(toRet, rotation);
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        return toRet;
    }

    /**
     * Same rotation for a File but with no media-store fallback, so undefined, normal, mirrored
     * and any other values keep the decoded bitmap. decodeFile returns null when the file cannot
     * be decoded, and the rotation cases need a non-null bitmap.
     */
    public static Bitmap getBitmapFromFileWithCorrectedOrientation(File file) throws IOException {
        Bitmap toRet = BitmapFactory.decodeFile(file.getAbsolutePath());

        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                toRet = rotateImage(toRet, 90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                toRet = rotateImage(toRet, 180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                toRet = rotateImage(toRet, 270);
                break;
            case ExifInterface.ORIENTATION_UNDEFINED:
            case ExifInterface.ORIENTATION_NORMAL:
            default:
                break;
        }

        return toRet;
    }

    public static Bitmap getBitmapFromUri(Context context, Uri uri) throws IOException {
        // Decodes at full resolution with no sampling, so a large photo takes its full pixel count
        // in memory.
        return MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
    }

    /**
     * Returns a new bitmap drawn through a rotation matrix; for 90 or 270 degrees width and height
     * swap, so 4000×3000 becomes 3000×4000. The source bitmap is not recycled, and both stay in
     * memory until the caller drops the old one.
     */
    private static Bitmap rotateImage(Bitmap toRotate, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);

        // recreate the new Bitmap
        return Bitmap.createBitmap(
                toRotate, 0, 0, toRotate.getWidth(), toRotate.getHeight(), matrix, true);
    }

    public static String getCurentUtcTime() {
        String toRet;

        // 'z' appends the short zone name directly after the seconds with no space, and Locale.US
        // keeps that name and the digits in English form.
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", Locale.US);
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = new Date();

        toRet = utcFormat.format(date);

        return toRet;
    }

    /**
     * No zone is set on the formatter, so the fields are read as device-local time. parse ignores
     * any text after the seconds, so a trailing zone suffix does not change the result.
     */
    public static Date convertUtc2ToEpoch(String dateString) throws ParseException {
        SimpleDateFormat epochFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        return epochFormat.parse(dateString);
    }

    public static boolean isEmptyOrWhitespaceOnly(String toCheck) {
        // trim() strips only characters up to U+0020, so a string of no-break spaces counts as
        // content here.
        return TextUtils.isEmpty(toCheck) || toCheck.trim().length() == 0;
    }
    
    public static boolean isEmptyOrWhitespaceOnly(Editable toCheck) {
        // toCheck must not be null, since toString() is called on it before any check.
        return isEmptyOrWhitespaceOnly(toCheck.toString());
    }

    /**
     * Removes trailing/leading whitespaces
     */
    public static String removeTrailingWhitespaces(String toTrim) {
        String toRet = toTrim;

        if (toTrim != null) {
            // Trims both ends; null is returned as null.
            toRet = toTrim.trim();
        }

        return toRet;
    }

    /**
     * Each overload treats null the same as zero.
     */
    public static boolean isNullOrZero(Long toCheck) {
        return (toCheck == null || toCheck == 0);
    }
    
    public static boolean isNullOrZero(Integer toCheck) {
        return (toCheck == null || toCheck == 0);
    }

    /**
     * The compare unboxes, so -0.0 also counts as zero here and in the Float overload, while NaN
     * does not.
     */
    public static boolean isNullOrZero(Double toCheck) {
        return (toCheck == null || toCheck == 0.0D);
    }    

    public static boolean isNullOrZero(Float toCheck) {
        return (toCheck == null || toCheck == 0.0D);
    }

    /**
     * Five digits, optionally a hyphen and four more: "12345" and "12345-6789" match, "12345 6789"
     * and "1234" do not. A null text throws NullPointerException.
     */
    public static boolean isValidUSZipCode(String text) {
        Pattern twoLetterPattern = Pattern.compile("^([0-9]{5})([\\-]{1}[0-9]{4})?$", Pattern.CASE_INSENSITIVE);
        Matcher m = twoLetterPattern.matcher(text);
        return m.matches();
    }

    /**
     * Letter-digit-letter, then a hyphen or space, then digit-letter-digit. CASE_INSENSITIVE lets
     * lowercase letters through, and the separator is required, so a six-character code with no
     * separator fails.
     */
    public static boolean isValidCanadianZipCode(String text) {
        Pattern twoLetterPattern = Pattern.compile("^([A-Z][0-9][A-Z])([\\- ][0-9][A-Z][0-9])$", Pattern.CASE_INSENSITIVE);
        Matcher m = twoLetterPattern.matcher(text);
        return m.matches();
    }
    
    /**
     * Accepts one or more word characters, dots, plus or minus signs, an '@', one or more
     * dot-ended labels, and a final part of 2 to 4 letters; a final part of five or more letters,
     * or one with digits, fails.
     */
    public static boolean isEmailValid(String email) {
        Pattern letterPattern = Pattern.compile("^[\\w.+-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$", Pattern.CASE_INSENSITIVE);
        Matcher m = letterPattern.matcher(email);
        return m.matches();
    }    

    /**
     * Accepts ten digits with optional parentheses around the area code and at most one space or
     * hyphen between groups, and returns the digits only: "(123) 456-7890" and "123-456-7890" both
     * give "1234567890". Each parenthesis is optional on its own, so one without the other also
     * passes. A country code, dots or doubled spaces give null, as does null input.
     */
    public static String extractValidPhoneNumber(String number) {
        String toRet = null;

        if (number != null) {
            Pattern letterPattern = Pattern.compile("^\\(?(\\d{3})\\)?[ -]?(\\d{3})[ -]?(\\d{4})$", Pattern.CASE_INSENSITIVE);
            Matcher m = letterPattern.matcher(number);
            if (m.matches()) {
                toRet = "" + m.group(1) + m.group(2) + m.group(3);
            }
        }
        
        return toRet;
    }

    /**
     * Same pattern, reformatted as "(123) 456-7890"; a non-match returns "" rather than null, and
     * null input throws NullPointerException.
     */
    public static String formatPrettyPhoneNumber(String number) {
        String prettyNumber = "";

        Pattern letterPattern = Pattern.compile("^\\(?(\\d{3})\\)?[ -]?(\\d{3})[ -]?(\\d{4})$", Pattern.CASE_INSENSITIVE);
        Matcher m = letterPattern.matcher(number);
        if (m.matches()) {
            prettyNumber = "(" + m.group(1) + ") " + m.group(2) + "-" + m.group(3);
        }
        
        return prettyNumber;
    }

    /**
     * Strips spaces and hyphens and keeps the result only when it is 12 to 19 digits, else returns
     * null. Only length and digits are checked. number must not be null.
     */
    public static String extractValidCardNumber(String number) {
        String toRet = number.replace(" ", "");
        toRet = toRet.replace("-", "");

        Pattern letterPattern = Pattern.compile("^(\\d{12,19})$", Pattern.CASE_INSENSITIVE);
        Matcher m = letterPattern.matcher(toRet);
        if (m.matches()) {
            toRet = m.group(1);
        } else {
            toRet = null;
        }
        
        return toRet;
    }

    /**
     * Exactly two digits from 01 to 12: "1", "00" and "13" all fail. Null input throws.
     */
    public static boolean isValidCardExpMonth(String month) {
        Pattern letterPattern = Pattern.compile("^(\\d{2})$", Pattern.CASE_INSENSITIVE);
        Matcher m = letterPattern.matcher(month);
        if (m.matches()) {
            int toInt = Integer.parseInt(m.group(1));
            if (toInt >= 1 && toInt <= 12) {
                return true;
            }
        }
        
        return false;
    }
    
    /** Opens the card.io scanner; the scanned card comes back to the launcher under its scan-result extra. */
    public static void scanCard(Activity activity, androidx.activity.result.ActivityResultLauncher<Intent> launcher) {
        Intent scanIntent = new Intent(activity, io.card.payment.CardIOActivity.class);
        scanIntent.putExtra(io.card.payment.CardIOActivity.EXTRA_REQUIRE_EXPIRY, true);
        // The scan result arrives through the callback registered with the launcher, not through
        // onActivityResult.
        launcher.launch(scanIntent);
    }

    /** An expiry written MM/YY: a valid month and a year not before this one. */
    public static boolean isValidCardExpMonthYear(String monthYear) {
        // Splits on '/' and trims both halves, so "MM / YY" with spaces passes, while text with no
        // slash, or a four-digit year, fails.
        String[] parts = monthYear.split("/");
        return parts.length == 2 && isValidCardExpMonth(parts[0].trim()) && isValidCardExpYear(parts[1].trim());
    }

    /**
     * Two digits no smaller than the current year modulo 1000, which for years numbered 20NN is
     * NN, so this year and later ones pass. Only the year is compared, not the month.
     */
    public static boolean isValidCardExpYear(String year) {
        Pattern letterPattern = Pattern.compile("^(\\d{2})$", Pattern.CASE_INSENSITIVE);
        Matcher m = letterPattern.matcher(year);
        if (m.matches()) {
            Calendar calendar = Calendar.getInstance();
            int thisYear = calendar.get(Calendar.YEAR);
            int toCheckYear = Integer.parseInt(m.group(1));

            // Compare against the last 3 digits of the current year
            if (toCheckYear >= (thisYear%1000)) {
                return true;
            }
        }
        
        return false;
    }    

    public static boolean isValidCardCSC(String csc) {
        // Three or four digits, whatever the card type.
        Pattern letterPattern = Pattern.compile("^(\\d{3,4})$", Pattern.CASE_INSENSITIVE);
        Matcher m = letterPattern.matcher(csc);
        
        return m.matches();
    }
    
    public static boolean isValidStateProvinceCode(String code) {
    	// should find cases where the text is two-letters in length, and all of those letters are either a-z or A-Z.
    	Pattern twoLetterPattern = Pattern.compile("^[a-zA-Z]{2}$", Pattern.CASE_INSENSITIVE);
    	// Only the shape is checked, so any two letters pass, including pairs in neither lookup
    	// table; getStateNameByStateCode confirms a listed code.
    	Matcher m = twoLetterPattern.matcher(code);
    	return m.matches();
    }
    
    /**
     * An empty string passes, since the * allows zero characters; digits, periods and accented
     * letters fail. The length limit counts characters, so a 21-character name fails even if every
     * character is allowed.
     */
    public static boolean isNameValid(String name) {
        boolean toRet = false;
        
        // Only letters, spaces, apostrophes, underscores and hyphens allowed
        Pattern pattern = Pattern.compile("^[a-zA-Z '_-]*$", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(name);
        toRet = matcher.matches() && name.length() <= 20; // Maximum 20 chars allowed
        
        return toRet;        
    }

    /**
     * Keeps the aspect ratio and only shrinks: 4000×3000 with maxDim 1000 uses ratio 0.25 and
     * becomes 1000×750, and a bitmap already within maxDim is returned as the same object.
     * Truncation can zero a side, so 5000×3 with maxDim 1000 gives height 0, which
     * createScaledBitmap rejects.
     */
    public static Bitmap scaleImageToMaxDims(Bitmap bitmap, int maxDim) {
    	int width = bitmap.getWidth();
    	int height = bitmap.getHeight();

    	int maxDimToCheck = Math.max(width, height);
    	if (maxDimToCheck > maxDim) {
    		// downscale so the larger side equals maxDim
        	double ratio = (double)maxDim / maxDimToCheck;
        	width = (int)(width * ratio);
        	height = (int)(height * ratio);
        	bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
    	}

    	return bitmap;
    }    

    public static String removeTrailingForwardSlash(String url) {
    	String toRet = url;
    	
    	// Removes one trailing '/' only: "a//" becomes "a/"; null and "" come back unchanged.
    	if (url != null && url.length() > 0 && url.charAt(url.length()-1) == '/') {
    		toRet = url.substring(0, url.length()-1);
    	}
    	
    	return toRet;
    }
    
    public static String removeLeadingForwardSlash(String url) {
    	String toRet = url;
    	
    	// Removes one leading '/'; unlike the trailing version, url must not be null.
    	if (url.length() > 0 && url.charAt(0) == '/') {
    		toRet = url.substring(1);
    	}
    	
    	return toRet;
    }

    /**
     * Returns the first index whose entry matches objectToFind, or -1. Strings compare directly,
     * and ignoreCase adds a case-insensitive try; an Integer, Long, Double, Float or Boolean is
     * compared after parsing each entry to its type, so 5.0 matches "5". An entry that fails to
     * parse stays a String and never equals the number. Boolean.valueOf turns every entry other
     * than "true" into false, so false matches the first such entry. A null objectToFind returns
     * -1.
     */
    public static int getPositionInStringArray(String[] array, Object objectToFind, boolean ignoreCase) {
    	int position = -1;
    	if (array.length > 0 && objectToFind != null) {
    		for (int i=0; i < array.length; i++) {
    			if (objectToFind instanceof String) {
    				if (ignoreCase && ((String)objectToFind).equalsIgnoreCase(array[i])) {
    					return i;
    				}

    				if (objectToFind.equals(array[i])) {
    		    		return i;
    		    	}
    			} else {
    				// conversion required
    				Object convertedObject = array[i];
    				try {
    					if (objectToFind instanceof Integer) {
    						convertedObject = Integer.valueOf(array[i]);
    					} else if (objectToFind instanceof Long) {
    						convertedObject = Long.valueOf(array[i]);
    					} else if (objectToFind instanceof Double) {
    						convertedObject = Double.valueOf(array[i]);
    					} else if (objectToFind instanceof Float) {
    						convertedObject = Float.valueOf(array[i]);
    					} else if (objectToFind instanceof Boolean) {
    						convertedObject = Boolean.valueOf(array[i]);
    					}
    				} catch (NumberFormatException nfe) {
    					// keep the unconverted string
    					convertedObject = array[i];
    				}

    				if (objectToFind.equals(convertedObject)) {
    		    		return i;
    		    	}
    			}
    		}
    	}

    	return position;
    }

    public static int getPositionInStringArray(Context context, int arrayResId, Object objectToFind, boolean ignoreCase) {
    	String[] array = context.getResources().getStringArray(arrayResId);
    	// Loads the string-array resource and searches it the same way.
    	return GenUtils.getPositionInStringArray(array, objectToFind, ignoreCase);
    }    

    /**
     * Searches the US and Canadian rows by display name, ignoring case, and returns the first code
     * or null. Names are compared in the language the table was built in at class load.
     */
    public static String getStateCodeByStateName(String stateName) {
    	String stateCode = null;

    	for (String[] pair : STATE_NAME_STATE_CODE_PAIRS) {
    		if (pair[0].equalsIgnoreCase(stateName)) {
    			stateCode = pair[1];
    			break;
    		}
    	}

    	return stateCode;
    }

    /**
     * The codes in the table are all distinct, so at most one row matches; an unknown or null code
     * returns null.
     */
    public static String getStateNameByStateCode(String stateCode) {
    	String stateName = null;

    	for (String[] pair : STATE_NAME_STATE_CODE_PAIRS) {
    		if (pair[1].equalsIgnoreCase(stateCode)) {
    			stateName = pair[0];
    			break;
    		}
    	}

    	return stateName;
    }

    /**
     * Checks only the 13 Canadian rows; null returns false, since equalsIgnoreCase(null) is false.
     */
    public static boolean isCanadianProvinceName(String provinceName) {
        for (String[] pair : CANADIAN_PROVINCE_NAME_PROVINCE_CODE_PAIRS) {
            if (pair[0].equalsIgnoreCase(provinceName)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Same as the name check but on the two-letter codes, ignoring case.
     */
    public static boolean isCanadianProvinceCode(String provinceCode) {
        for (String[] pair : CANADIAN_PROVINCE_NAME_PROVINCE_CODE_PAIRS) {
            if (pair[1].equalsIgnoreCase(provinceCode)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Reformats an edited date field as MM/dd/yyyy and writes the result back only when it
     * differs. It returns the Editable then, or null when nothing changed. start equal to the text
     * length selects live formatting for typing at the end; any other start takes the plain copy
     * path. If this runs from a TextWatcher, the replace fires the watcher again, and that second
     * call finds no change and returns null.
     */
    public static Editable performLiveDateFormatting(Editable s, int start) {
        String expString = s.toString();
        String updatedString = formatDateString(expString, start == expString.length());

        // Only want to do the below if necessary
        if (!expString.equals(updatedString)) {
            return s.replace(0, s.length(), updatedString);
        } else {
            return null;
        }
    }

    // NOTE: Only supports U.S. formatting
    private static String formatDateString(String expString, boolean userTyping) {
        // Maximum number of digits kept for the year field.
        int n = 4;

        StringBuilder stringBuilder = new StringBuilder();

        StringBuilder liveFormatBuilder = new StringBuilder();
        if (expString != null) {
            int strLength = expString.length();
            int slashCount = 0; // Format: ##/##/#### (2 slashes max)

            for (int i = 0; i < strLength; i++) {
                char c = expString.charAt(i);

                // Pasted or edited text: each digit is copied, every other character becomes '/',
                // and copying stops after the tenth character, so "12.34.5678xy" gives
                // "12/34/5678" with no range checks.
                if (!userTyping) {
                    if (c >= '0' && c <= '9') {
                        stringBuilder.append(c);
                    } else {
                        stringBuilder.append('/');
                    }

                    if (i == 9) {
                        break;
                    }
                } else {
                    // Typing path: slashCount selects the field (0 month, 1 day, 2 or more year),
                    // and liveFormatBuilder holds the field being typed. Text that is already
                    // formatted re-parses to itself, because a '/' with an empty field is ignored.
                    if (c >= '0' && c <= '9') {
                        if ((slashCount == 0) || (slashCount == 1)) { // MM.dd.####
                            if (liveFormatBuilder.length() < 2) {
                                try {
                                    int value = 0;
                                    String valueStr = liveFormatBuilder.toString() + Character.toString(c);
                                    value = Integer.parseInt(valueStr);
                                    // A first digit is always accepted. A second is kept only if
                                    // the two-digit value is 1 to 12 for month or 1 to 31 for day;
                                    // otherwise that digit is dropped. So "1" then "3" leaves "1",
                                    // "0" then "0" leaves "0", and "1" then "2" gives "12/" and
                                    // moves on to the day.
                                    if (((slashCount == 0) && (((liveFormatBuilder.length() == 0) && (value >= 0)) || (value >= 1)) && (value <= 12))
                                            || ((slashCount == 1) && (((liveFormatBuilder.length() == 0) && (value >= 0)) || (value >= 1)) && (value <= 31))) {
                                        liveFormatBuilder.append(c);
                                        if (liveFormatBuilder.length() == 2) {
                                            liveFormatBuilder.append('/');
                                            stringBuilder.append(liveFormatBuilder);
                                            liveFormatBuilder = new StringBuilder();
                                            slashCount++;
                                        }
                                    }
                                } catch (NumberFormatException nfe) {
                                    // Nothing
                                }
                            }
                        } else { // ("yyyy".length < n)
                            // Year digits are kept up to n; any further digits are dropped.
                            if (liveFormatBuilder.length() < n) {
                                liveFormatBuilder.append(c);
                            }
                        }
                    } else {
                        // A non-digit after a single month or day digit closes the field with a
                        // leading zero, so "3" then "-" gives "03/". With the field empty the
                        // character is ignored, and non-digits in the year are ignored too.
                        if ((slashCount == 0) || (slashCount == 1)) {
                            if (liveFormatBuilder.length() >= 1) {
                                liveFormatBuilder.append('/');
                                if (liveFormatBuilder.length() == 2) {
                                    liveFormatBuilder.insert(0, '0');
                                }
                                stringBuilder.append(liveFormatBuilder);
                                liveFormatBuilder = new StringBuilder();
                                slashCount++;
                            }
                        }
                    }
                }
            }

            // An unfinished field is appended as is, so "03/1" stays "03/1" while typing
            // continues.
            if (liveFormatBuilder.length() > 0) {
                stringBuilder.append(liveFormatBuilder);
            }
        }

        return stringBuilder.toString();
    }
    
    public static String getPrettyDistance(double distance) {
        // One decimal in the device locale with no unit appended: 12.345 gives "12.3", or "12,3"
        // where the comma is the decimal separator.
        return String.format(Locale.getDefault(), "%1$.1f", distance);
    }

    /**
     * Runs during static initialization of the tables above, so an exception here fails class
     * initialization, and later uses of the class then throw NoClassDefFoundError.
     */
    private static String getString(int resId) {
    	return MyApplication.getAppContext().getString(resId);
    }

    public static boolean equals(String one, String two, boolean bothNullsEqual) {
    	// Two nulls are equal only when bothNullsEqual is true; a null paired with a non-null is
    	// never equal, and non-null strings compare case-sensitively.
    	if (bothNullsEqual && one == null && two == null) {
    		return true;
    	} else {
    		// return true if and only if non-null and equal
        	return one != null && one.equals(two);
    	}
    }
    
    public static boolean sameUrl(String httpOrTelLinkOne, String httpOrTelLinkTwo) {
    	// Two nulls count as different here, unlike equals(one, two, true). Each side loses at
    	// most one trailing '/' and the rest is compared ignoring case, so links differing only by
    	// a final slash or by letter case match.
    	if ((httpOrTelLinkOne == null && httpOrTelLinkTwo == null) ||
    			(httpOrTelLinkOne == null || httpOrTelLinkTwo == null)) {
    		// either both are null, or one is and one isn't, so they aren't the same
    		return false;
    	} else {
    		// neither is null, so let's compare them
    		String normalizedLinkOne = GenUtils.removeTrailingForwardSlash(httpOrTelLinkOne);
    		String normalizedLinkTwo = GenUtils.removeTrailingForwardSlash(httpOrTelLinkTwo);
    		
    		return normalizedLinkOne.equalsIgnoreCase(normalizedLinkTwo);
    	}
    }

    /**
     * Each overload unboxes actual only when it is non-null, so a null never equals any primitive
     * value.
     */
    public static boolean equals(Integer actual, int expected) {
    	return (actual != null && actual == expected);
    }    

    public static boolean equals(Long actual, long expected) {
    	return (actual != null && actual == expected);
    }

    /**
     * Uses ==, so here and in the Float overload NaN never equals itself and 0.0 equals -0.0.
     */
    public static boolean equals(Double actual, double expected) {
    	return (actual != null && actual == expected);
    }

    public static boolean equals(Float actual, float expected) {
    	return (actual != null && actual == expected);
    }

    public static boolean equals(Boolean actual, boolean expected) {
    	return (actual != null && actual == expected);
    }
    
    /**
     * 
     * @return String containing new GUID
     */
    public static String generateGUID() {
    	// A random UUID string: 36 characters, lowercase hex in 8-4-4-4-12 groups.
    	return UUID.randomUUID().toString();
    }

    public static int minutesToHours(int minutes) {
    	// Integer division truncates toward zero: 119 gives 1, and -90 gives -1.
    	return minutes / 60;
    }

    /**
     * Check if an {@link Intent} would be able to resolve to at least one app on
     * this device
     * @param intent Intent to check
     * @param context Context object
     * @return True if the given intent can resolve to at least one app on this
     * device
     */
    public static boolean isAppAvailable(Intent intent, Context context) {
        PackageManager pm = context.getPackageManager();
        // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, the ones an
        // implicit startActivity can reach. From Android 11, package visibility rules can hide
        // other apps' activities from this query unless the manifest declares the matching
        // queries.
        List<ResolveInfo> activities = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        return activities.size() > 0;
    }

    public static Bitmap resizeBitmap(Bitmap b) {
        // Always 800×800, whatever the input shape, so non-square images are stretched; filtering
        // is off.
        return Bitmap.createScaledBitmap(b, 800, 800, false);
    }

    /**
     * Checks prefixes in a fixed order and stops at the first hit: first four digits 2221 to 2720,
     * then first two 51 to 55 (both MasterCard), then the Discover prefixes, then first six 622126
     * to 622925 (Discover). After that, a prefix of 34 or 37 becomes American Express and 4
     * becomes Visa; no earlier rule can match those. Example: "2300..." is MasterCard at the first
     * step. A non-digit prefix skips the numeric steps through NumberFormatException, and null
     * input throws.
     */
    public static CreditCardTypeCodeEnum getCreditCardType(String number) {
        // Intermediate Variables
        int numDigits = number.length();

        CreditCardTypeCodeEnum toRet = CreditCardTypeCodeEnum.UNKNOWN;

        // Check the first four digits
        if (numDigits >= 4) {
            try {
                int firstFour = Integer.parseInt(number.substring(0, 4));

                if (firstFour >= 2221 && firstFour <= 2720) { // First four digits is in between 2221 to 2720
                    // Is MasterCard!
                    toRet = CreditCardTypeCodeEnum.MASTERCARD;
                }
            } catch (NumberFormatException nfe) {
                // Nbd
            }
        }

        if (toRet == CreditCardTypeCodeEnum.UNKNOWN) {
            if (number.length() >= 2) {
                try {
                    int firstTwo = Integer.parseInt(number.substring(0, 2));

                    if (firstTwo >= 51 && firstTwo <= 55) { // First two digits is in between 51 to 55
                        // Is MasterCard!
                        toRet = CreditCardTypeCodeEnum.MASTERCARD;
                    }
                } catch (NumberFormatException nfe) {
                    // Nbd
                }
            }
        }

        if (toRet == CreditCardTypeCodeEnum.UNKNOWN) {
            // Check if the first Four Digits is 6011 or 644 or 65 or 645 or 646 or 647 or 648 or 649
            if (number.startsWith("6011") // 6011 prefix
                    || number.startsWith("644") // 644 prefix
                    || number.startsWith("65") // 65 prefix
                    || number.startsWith("645") // 645 prefix
                    || number.startsWith("646") // 646 prefix
                    || number.startsWith("647") // 647 prefix
                    || number.startsWith("648") // 648 prefix
                    || number.startsWith("649") // 649 prefix
                    || number.startsWith("65")) // 65 prefix
            {
                // Is Discover!
                toRet = CreditCardTypeCodeEnum.DISCOVER;
            }
        }

        if (toRet == CreditCardTypeCodeEnum.UNKNOWN) {
            // Check the first six digits
            if (numDigits >= 6) { // Create intermediate variable and try parsing it to integer
                try {
                    int firstSix = Integer.parseInt(number.substring(0, 6));

                    if (firstSix >= 622126 && firstSix <= 622925) { // First Six Digit is in between 622126 to 622925
                        // Is Discover!
                        toRet = CreditCardTypeCodeEnum.DISCOVER;
                    }
                } catch (NumberFormatException nfe) {
                    // Nbd
                }
            }
        }

        // Check if account_number starts with 34 or 37 -- American Express
        if (number.startsWith("34") || number.startsWith("37")) {
            toRet = CreditCardTypeCodeEnum.AMERICAN_EXPRESS;
        } else if (number.startsWith("4")) {
            toRet = CreditCardTypeCodeEnum.VISA;
        }

        return toRet;
    }

    public static Date convertCookieUtcToEpoch(String dateString) throws ParseException {
        // hh is the 12-hour clock and 'a' reads English AM/PM, so "12:30:00 AM" is half past
        // midnight. No zone is set, so the fields are read in the device zone.
        SimpleDateFormat epochFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
        return epochFormat.parse(dateString);
    }

	/**
	 * Reads the file's EXIF orientation and maps it to another code: normal gives 6, rotate-180
	 * gives 8, rotate-90 gives 1 and rotate-270 gives 3. Anything else, including a missing tag or
	 * a read error, returns 1. The URI's path is used directly as a file path.
	 */
	public static int getPhotoOrientationValue(Uri path) {
		int orientation = 1;
		try {
			ExifInterface exif = new ExifInterface(path.getPath());
			int originalOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
			Log.d(TAG, "originalOrientation: " + originalOrientation);
			switch (originalOrientation) {
			case ExifInterface.ORIENTATION_NORMAL: {
				orientation = 6;
				break;
			}
			case ExifInterface.ORIENTATION_ROTATE_180: {
				orientation = 8;
				break;
			}
			case ExifInterface.ORIENTATION_ROTATE_90: {
				orientation = 1;
				break;
			}
			case ExifInterface.ORIENTATION_ROTATE_270: {
				orientation = 3;
				break;
			}
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
		return orientation;
	}

    /**
     * The static block below fills it once with 37 keys, the ten digits, the 26 uppercase letters
     * and '-'; getHashCode reads it, and any other character counts as 0.
     */
    private static final HashMap<Character, Integer> char2ASCII = new HashMap<>();
    static {
        char2ASCII.put('0', 0x30);
        char2ASCII.put('1', 0x31);
        char2ASCII.put('2', 0x32);
        char2ASCII.put('3', 0x33);
        char2ASCII.put('4', 0x34);
        char2ASCII.put('5', 0x35);
        char2ASCII.put('6', 0x36);
        char2ASCII.put('7', 0x37);
        char2ASCII.put('8', 0x38);
        char2ASCII.put('9', 0x39);
        char2ASCII.put('A', 0x41);
        char2ASCII.put('B', 0x42);
        char2ASCII.put('C', 0x43);
        char2ASCII.put('D', 0x44);
        char2ASCII.put('E', 0x45);
        char2ASCII.put('F', 0x46);
        char2ASCII.put('G', 0x47);
        char2ASCII.put('H', 0x48);
        char2ASCII.put('I', 0x49);
        char2ASCII.put('J', 0x4A);
        char2ASCII.put('K', 0x4B);
        char2ASCII.put('L', 0x4C);
        char2ASCII.put('M', 0x4D);
        char2ASCII.put('N', 0x4E);
        char2ASCII.put('O', 0x4F);
        char2ASCII.put('P', 0x50);
        char2ASCII.put('Q', 0x51);
        char2ASCII.put('R', 0x52);
        char2ASCII.put('S', 0x53);
        char2ASCII.put('T', 0x54);
        char2ASCII.put('U', 0x55);
        char2ASCII.put('V', 0x56);
        char2ASCII.put('W', 0x57);
        char2ASCII.put('X', 0x58);
        char2ASCII.put('Y', 0x59);
        char2ASCII.put('Z', 0x5A);
        char2ASCII.put('-', 0x2D);
    }

    /**
     * Uppercases the input, then folds each character's table value in as toRet * 31 + value, with
     * int overflow wrapping. Characters outside the table add 0 but still multiply, so "A B" and
     * "A_B" hash the same while "A-B" differs. toUpperCase uses the default locale, so under a
     * Turkish locale "i" becomes a dotted capital I, which is not in the table. An empty string
     * gives 0; null throws.
     */
    public static int getHashCode(String toHash) {
        int toRet = 0;

        String str = toHash.toUpperCase();
        int len = str.length();
        if (len > 0) {
            for (int i = 0; i < len; i++) {
                Character charAt = str.charAt(i);
                Integer value = char2ASCII.get(charAt);
                if (value == null) {
                    value = 0;
                }
                toRet = toRet * 31 + value;
            }
        }

        return toRet;
    }

    /**
     * Strips spaces and hyphens, then returns the credit_card_mask text formatted with an empty
     * argument, followed by the last four digits. Numbers of four characters or fewer get only the
     * mask. Null, empty or blank input comes back unchanged.
     */
    public static String maskCreditCardNumber(String value, Context context) {
        String toRet = value;

        if (!isEmptyOrWhitespaceOnly(value)) {
            toRet = value.replace(" ", "");
            toRet = toRet.replace("-", "");

            StringBuilder builder = new StringBuilder();
            builder.append(context.getString(R.string.credit_card_mask, ""));
            if (toRet.length() > 4) {
                builder.append(toRet.substring(toRet.length() - 4));
            }

            toRet = builder.toString();
        }

        return toRet;
    }

    /**
     * Takes the part after 'T', drops its last three characters (a ":ss" seconds field) and
     * rewrites H:mm as h:mm a: "xT14:05:00" gives "14:05", then "2:05 PM". If parsing fails, the
     * shortened 24-hour text is returned as is. The input must contain a 'T', or storeTimes[1]
     * throws.
     */
    public static String formatAMPMTime(String storeTime) {

        String[] storeTimes = storeTime.split("T");
        String time = storeTimes[1];
        String newTime = time.substring(0,time.length()-3);
        Date date = null;

        try {
            SimpleDateFormat sdf2 = new SimpleDateFormat("H:mm", Locale.US);
            date = sdf2.parse(newTime);
            SimpleDateFormat sdf3= new SimpleDateFormat("h:mm a", Locale.US);
            newTime= sdf3.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return newTime;
    }

    public static String getCurrentLocalTime() {
        String time;
        Date date = new Date(System.currentTimeMillis());
        // No zone is set, so this is the device's wall-clock time, with English AM/PM.
        SimpleDateFormat sdf = new SimpleDateFormat("h:mm a", Locale.US);

        time = sdf.format(date);

        return time;
    }

    public static String getTimestampForFileName() {
        String timeStamp;
        Date date = new Date(System.currentTimeMillis());
        // Hyphens replace colons so the text can be used in file names; 'Z' appends the numeric
        // zone offset, and milliseconds make calls in different milliseconds produce different
        // names.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH-mm-ss.SSSZ", Locale.US);

        timeStamp = sdf.format(date);

        return timeStamp;
    }

    public static String getPrettyTime(Date currentSystemTime) {
        String timeStamp;

        // The shift uses the default zone's offset at the current moment, not at the given
        // instant, and the result is then formatted in the default zone.
        Date sampleDate = new Date(currentSystemTime.getTime()
                + TimeZone.getDefault().getOffset(System.currentTimeMillis()));

        SimpleDateFormat sdf = new SimpleDateFormat("h:mm a", Locale.US);
        timeStamp = sdf.format(sampleDate);

        return timeStamp;
    }

    /**
     * Writes data as text to fileName in the shared Documents folder on API 19+, or DCIM before
     * that, creating the folder if needed. Nothing is written when storage is not mounted or the
     * folder cannot be made. Write errors are only logged, so the method returns normally in every
     * case. An existing file is replaced, and OutputStreamWriter uses the platform default
     * charset, UTF-8 on Android.
     */
    public static void writeToFile(String fileName, String data) {

        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {

            // KITKAT(4.4) and higher use the public Documents directory, older versions DCIM
            File subDirectory;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                subDirectory  = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOCUMENTS);
            } else {
                subDirectory  = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DCIM);
            }

            // If the subdirectory does not exist create it
            if (!subDirectory.exists()) {
                if (!subDirectory.mkdirs()) {
                    return;
                }
            }

            OutputStreamWriter outputStreamWriter = null;
            try {
                FileOutputStream fOut = new FileOutputStream(new File( subDirectory, fileName));
                outputStreamWriter = new OutputStreamWriter(fOut);
                outputStreamWriter.write(data);
            } catch (IOException e) {
                Log.e(TAG, "Error writing to file " + fileName + ": " + e.toString());
            } finally {
                // Closing the writer flushes its buffer and closes the file stream beneath it;
                // without this the data could stay unwritten.
                if (outputStreamWriter != null) {
                    try {
                        outputStreamWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Maps each geocode result to an entry whose label and value are both "city, state", in input
     * order. Duplicates are kept, a null city or state prints as "null", and a null list throws.
     */
    public static ArrayList<AutoComplete> parseGeoCodedLocation(ArrayList<GeoCodeAddressResponse> geoCodeAddressResponses) {
        ArrayList<AutoComplete> autoCompleteLocations = new ArrayList<>();

        for (GeoCodeAddressResponse geoCodeAddressResponse: geoCodeAddressResponses) {
            AutoComplete autoComplete = new AutoComplete();
            autoComplete.setLabel(geoCodeAddressResponse.getCity() + ", " +  geoCodeAddressResponse.getState());
            autoComplete.setValue(geoCodeAddressResponse.getCity() + ", " +  geoCodeAddressResponse.getState());
            autoCompleteLocations.add(autoComplete);
         }

        return autoCompleteLocations;
    }

    public static void vibrationFeedback(Context context) {
        int intHapticSetting;
        // A missing setting reads as 0 and counts as off.
        intHapticSetting= Settings.System.getInt(context.getContentResolver(), Settings.System.HAPTIC_FEEDBACK_ENABLED, 0);
        if  (intHapticSetting != 0) {
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrates for 25 ms; the app needs the VIBRATE permission for this call.
            v.vibrate(25);
        }
    }

    public static String getTodayStoreHours(StoreHoursOfOperation storeHoursOfOperation) {
        Calendar calendar = Calendar.getInstance();
        int weekOfDay = calendar.get(Calendar.DAY_OF_WEEK);
        String strStoreHoursToday = getString(R.string.open_today);
        strStoreHoursToday = getString(R.string.closed_today);
        String open24Hours = getString(R.string.open_24_hours);
        String strOpen;
        String strClose;

        // DAY_OF_WEEK is always 1 to 7, so exactly one case runs, and the seven cases differ only
        // in which day's getter they call.
        switch (weekOfDay) {
            case Calendar.SUNDAY:
                if (storeHoursOfOperation.getSunday() == null
                        || storeHoursOfOperation.getSunday().getOpen() == null
                        || storeHoursOfOperation.getSunday().getOpen().isEmpty()
                        || storeHoursOfOperation.getSunday().getClose() == null
                        || storeHoursOfOperation.getSunday().getClose().isEmpty()) {
                    return strStoreHoursToday;
                }
                strOpen = parseFenvoTorTimestampForOpenAndCloseTimes(storeHoursOfOperation.getSunday().getOpen());
                strClose = parseFenvoTorTimestampForOpenAndCloseTimes(storeHoursOfOperation.getSunday().getClose());
                // The compare is on formatted text, so open at epoch 0 and close at 86,400,000,
                // one day later, print the same clock time and count as open 24 hours.
                if (strOpen.equals(strClose)) {
                    strStoreHoursToday = open24Hours;
                } else {
                    strStoreHoursToday = strOpen + " - " + strClose;
                }
                break;
            case Calendar.MONDAY:
                if (storeHoursOfOperation.getMonday() == null
                        || storeHoursOfOperation.getMonday().getOpen() == null
                        || storeHoursOfOperation.getMonday().getOpen().isEmpty()
                        || storeHoursOfOperation.getMonday().getClose() == null
                        || storeHoursOfOperation.getMonday().getClose().isEmpty()) {
                    return strStoreHoursToday;
                }
                strOpen = parseFenvoTorTimestampForOpenAndCloseTimes(storeHoursOfOperation.getMonday().getOpen());
                strClose = parseFenvoTorTimestampForOpenAndCloseTimes(storeHoursOfOperation.getMonday().getClose());
                if (strOpen.equals(strClose)) {
                    strStoreHoursToday = open24Hours;
                } else {
                    strStoreHoursToday = strOpen + " - " + strClose;
                }
                break;
            case Calendar.TUESDAY:
                if (storeHoursOfOperation.getTuesday() == null
                        || storeHoursOfOperation.getTuesday().getOpen() == null
                        || storeHoursOfOperation.getTuesday().getOpen().isEmpty()
                        || storeHoursOfOperation.getTuesday().getClose() == null
                        || storeHoursOfOperation.getTuesday().getClose().isEmpty()) {
                    return strStoreHoursToday;
                }
                strOpen = parseFenvoTorTimestampForOpenAndCloseTimes(storeHoursOfOperation.getTuesday().getOpen());
                strClose = parseFenvoTorTimestampForOpenAndCloseTimes(storeHoursOfOperation.getTuesday().getClose());
                if (strOpen.equals(strClose)) {
                    strStoreHoursToday = open24Hours;
                } else {
                    strStoreHoursToday = strOpen + " - " + strClose;
                }
                break;
            case Calendar.WEDNESDAY:
                if (storeHoursOfOperation.getWednesday() == null
                        || storeHoursOfOperation.getWednesday().getOpen() == null
                        || storeHoursOfOperation.getWednesday().getOpen().isEmpty()
                        || storeHoursOfOperation.getWednesday().getClose() == null
                        || storeHoursOfOperation.getWednesday().getClose().isEmpty()) {
                    return strStoreHoursToday;
                }
                strOpen = parseFenvoTorTimestampForOpenAndCloseTimes(storeHoursOfOperation.getWednesday().getOpen());
                strClose = parseFenvoTorTimestampForOpenAndCloseTimes(storeHoursOfOperation.getWednesday().getClose());
                if (strOpen.equals(strClose)) {
                    strStoreHoursToday = open24Hours;
                } else {
                    strStoreHoursToday = strOpen + " - " + strClose;
                }
                break;
            case Calendar.THURSDAY:
                if (storeHoursOfOperation.getThursday() == null
                        || storeHoursOfOperation.getThursday().getOpen() == null
                        || storeHoursOfOperation.getThursday().getOpen().isEmpty()
                        || storeHoursOfOperation.getThursday().getClose() == null
                        || storeHoursOfOperation.getThursday().getClose().isEmpty()) {
                    return strStoreHoursToday;
                }
                strOpen = parseFenvoTorTimestampForOpenAndCloseTimes(storeHoursOfOperation.getThursday().getOpen());
                strClose = parseFenvoTorTimestampForOpenAndCloseTimes(storeHoursOfOperation.getThursday().getClose());
                if (strOpen.equals(strClose)) {
                    strStoreHoursToday = open24Hours;
                } else {
                    strStoreHoursToday = strOpen + " - " + strClose;
                }
                break;
            case Calendar.FRIDAY:
                if (storeHoursOfOperation.getFriday() == null
                        || storeHoursOfOperation.getFriday().getOpen() == null
                        || storeHoursOfOperation.getFriday().getOpen().isEmpty()
                        || storeHoursOfOperation.getFriday().getClose() == null
                        || storeHoursOfOperation.getFriday().getClose().isEmpty()) {
                    return strStoreHoursToday;
                }
                strOpen = parseFenvoTorTimestampForOpenAndCloseTimes(storeHoursOfOperation.getFriday().getOpen());
                strClose = parseFenvoTorTimestampForOpenAndCloseTimes(storeHoursOfOperation.getFriday().getClose());
                if (strOpen.equals(strClose)) {
                    strStoreHoursToday = open24Hours;
                } else {
                    strStoreHoursToday = strOpen + " - " + strClose;
                }
                break;
            case Calendar.SATURDAY:
                if(storeHoursOfOperation.getSaturday() == null
                        || storeHoursOfOperation.getSaturday().getOpen() == null
                        || storeHoursOfOperation.getSaturday().getOpen().isEmpty()
                        || storeHoursOfOperation.getSaturday().getClose() == null
                        || storeHoursOfOperation.getSaturday().getClose().isEmpty()) {
                    return strStoreHoursToday;
                }
                strOpen = parseFenvoTorTimestampForOpenAndCloseTimes(storeHoursOfOperation.getSaturday().getOpen());
                strClose = parseFenvoTorTimestampForOpenAndCloseTimes(storeHoursOfOperation.getSaturday().getClose());
                if (strOpen.equals(strClose)) {
                    strStoreHoursToday = open24Hours;
                } else {
                    strStoreHoursToday = strOpen + " - " + strClose;
                }
                break;
        }

        return strStoreHoursToday;
    }

    /**
     * Same day selection, but open and close are moved onto today's date, and the open status is
     * returned when now lies in [open, close], both ends included. Equal instants give the
     * 24-hours text; anything else, including missing data, gives closed. A close time of day
     * earlier than the open time, as for hours past midnight, never contains now, so such days
     * read as closed.
     */
    public static String getStoreStatus(StoreHoursOfOperation storeHoursOfOperation) {
        Calendar calendar = Calendar.getInstance();
        int weekOfDay = calendar.get(Calendar.DAY_OF_WEEK);
        Date currentTime = calendar.getTime();
        String statusOpen = getString(R.string.status_open);
        String status = getString(R.string.status_closed);
        String open24Hours = getString(R.string.open_24_hours);
        Date open;
        Date close;

        switch (weekOfDay) {
            case Calendar.SUNDAY:
                if (storeHoursOfOperation.getSunday() == null
                        || storeHoursOfOperation.getSunday().getOpen() == null
                        || storeHoursOfOperation.getSunday().getOpen().isEmpty()
                        || storeHoursOfOperation.getSunday().getClose() == null
                        || storeHoursOfOperation.getSunday().getClose().isEmpty()) {
                    return status;
                }
                open = parseFenvoTorTimestampForOpenAndCloseDates(storeHoursOfOperation.getSunday().getOpen());
                close = parseFenvoTorTimestampForOpenAndCloseDates(storeHoursOfOperation.getSunday().getClose());
                // Date.equals compares milliseconds, so the seconds and milliseconds carried from
                // the epochs matter here, unlike the minute-level text compare in
                // getTodayStoreHours.
                if (open.equals(close)) {
                    status = open24Hours;
                } else if (!currentTime.before(open) && !currentTime.after(close)) {
                    status = statusOpen;
                }
                break;
            case Calendar.MONDAY:
                if (storeHoursOfOperation.getMonday() == null
                        || storeHoursOfOperation.getMonday().getOpen() == null
                        || storeHoursOfOperation.getMonday().getOpen().isEmpty()
                        || storeHoursOfOperation.getMonday().getClose() == null
                        || storeHoursOfOperation.getMonday().getClose().isEmpty()) {
                    return status;
                }
                open = parseFenvoTorTimestampForOpenAndCloseDates(storeHoursOfOperation.getMonday().getOpen());
                close = parseFenvoTorTimestampForOpenAndCloseDates(storeHoursOfOperation.getMonday().getClose());
                if (open.equals(close)) {
                    status = open24Hours;
                } else if (!currentTime.before(open) && !currentTime.after(close)) {
                    status = statusOpen;
                }
                break;
            case Calendar.TUESDAY:
                if (storeHoursOfOperation.getTuesday() == null
                        || storeHoursOfOperation.getTuesday().getOpen() == null
                        || storeHoursOfOperation.getTuesday().getOpen().isEmpty()
                        || storeHoursOfOperation.getTuesday().getClose() == null
                        || storeHoursOfOperation.getTuesday().getClose().isEmpty()) {
                    return status;
                }
                open = parseFenvoTorTimestampForOpenAndCloseDates(storeHoursOfOperation.getTuesday().getOpen());
                close = parseFenvoTorTimestampForOpenAndCloseDates(storeHoursOfOperation.getTuesday().getClose());
                if (open.equals(close)) {
                    status = open24Hours;
                } else if (!currentTime.before(open) && !currentTime.after(close)) {
                    status = statusOpen;
                }
                break;
            case Calendar.WEDNESDAY:
                if (storeHoursOfOperation.getWednesday() == null
                        || storeHoursOfOperation.getWednesday().getOpen() == null
                        || storeHoursOfOperation.getWednesday().getOpen().isEmpty()
                        || storeHoursOfOperation.getWednesday().getClose() == null
                        || storeHoursOfOperation.getWednesday().getClose().isEmpty()) {
                    return status;
                }
                open = parseFenvoTorTimestampForOpenAndCloseDates(storeHoursOfOperation.getWednesday().getOpen());
                close = parseFenvoTorTimestampForOpenAndCloseDates(storeHoursOfOperation.getWednesday().getClose());
                if (open.equals(close)) {
                    status = open24Hours;
                } else if (!currentTime.before(open) && !currentTime.after(close)) {
                    status = statusOpen;
                }
                break;
            case Calendar.THURSDAY:
                if (storeHoursOfOperation.getThursday() == null
                        || storeHoursOfOperation.getThursday().getOpen() == null
                        || storeHoursOfOperation.getThursday().getOpen().isEmpty()
                        || storeHoursOfOperation.getThursday().getClose() == null
                        || storeHoursOfOperation.getThursday().getClose().isEmpty()) {
                    return status;
                }
                open = parseFenvoTorTimestampForOpenAndCloseDates(storeHoursOfOperation.getThursday().getOpen());
                close = parseFenvoTorTimestampForOpenAndCloseDates(storeHoursOfOperation.getThursday().getClose());
                if (open.equals(close)) {
                    status = open24Hours;
                } else if (!currentTime.before(open) && !currentTime.after(close)) {
                    status = statusOpen;
                }
                break;
            case Calendar.FRIDAY:
                if (storeHoursOfOperation.getFriday() == null
                        || storeHoursOfOperation.getFriday().getOpen() == null
                        || storeHoursOfOperation.getFriday().getOpen().isEmpty()
                        || storeHoursOfOperation.getFriday().getClose() == null
                        || storeHoursOfOperation.getFriday().getClose().isEmpty()) {
                    return status;
                }
                open = parseFenvoTorTimestampForOpenAndCloseDates(storeHoursOfOperation.getFriday().getOpen());
                close = parseFenvoTorTimestampForOpenAndCloseDates(storeHoursOfOperation.getFriday().getClose());
                if (open.equals(close)) {
                    status = open24Hours;
                } else if (!currentTime.before(open) && !currentTime.after(close)) {
                    status = statusOpen;
                }
                break;
            case Calendar.SATURDAY:
                if(storeHoursOfOperation.getSaturday() == null
                        || storeHoursOfOperation.getSaturday().getOpen() == null
                        || storeHoursOfOperation.getSaturday().getOpen().isEmpty()
                        || storeHoursOfOperation.getSaturday().getClose() == null
                        || storeHoursOfOperation.getSaturday().getClose().isEmpty()) {
                    return status;
                }
                open = parseFenvoTorTimestampForOpenAndCloseDates(storeHoursOfOperation.getSaturday().getOpen());
                close = parseFenvoTorTimestampForOpenAndCloseDates(storeHoursOfOperation.getSaturday().getClose());
                if (open.equals(close)) {
                    status = open24Hours;
                } else if (!currentTime.before(open) && !currentTime.after(close)) {
                    status = statusOpen;
                }
                break;
        }

        return status;
    }

    /**
     * Reads requestFeedback (default true), previousFeedback (default false) and feedbackTime
     * (default 0) from the customer preferences. Returns true when the feature is on, no review is
     * recorded, and either no time was stored or more than a week of whole hours has passed.
     * Whenever more than a week has passed it also stores now, which always happens on the first
     * call, since now minus 0 is far beyond a week. A true result therefore restarts the week, and
     * calls within it return false.
     */
    public static boolean requestReview(Context context) {
        boolean requestReview = false;

        //Always ask for first time.
        boolean appReviewFeatureIsOn = AccountManager.getInstance().getCustomerPreferences(context).getBoolean("requestFeedback", true);
        boolean userHasReviewedApp = AccountManager.getInstance().getCustomerPreferences(context).getBoolean("previousFeedback", false);
        long oldFeedbackTime = AccountManager.getInstance().getCustomerPreferences(context).getLong("feedbackTime", 0);
        long currentFeedbackTime = System.currentTimeMillis();
        long diffTime = (currentFeedbackTime - oldFeedbackTime) / (60 * 60 * 1000);

        // Both sides are whole hours: the week is 168, and diffTime truncates, so at least 169
        // full hours are needed; 168 h 59 min still counts as within the week.
        if(diffTime > DateUtils.WEEK_IN_MILLIS / (60 * 60 * 1000)) {
            AccountManager.getInstance().getCustomerPreferences(context).edit().putLong("feedbackTime", currentFeedbackTime).apply();
        }

        if(appReviewFeatureIsOn && !userHasReviewedApp && (oldFeedbackTime == 0 || diffTime > DateUtils.WEEK_IN_MILLIS / (60 * 60 * 1000))) {
            requestReview = true;
        }

        return requestReview;
    }

    /**
     * Maps type to front facing for the FRONT enum value and back facing for anything else, and
     * returns that facing if some camera has it. Otherwise it returns the facing of the last
     * camera examined, or the field's initial value when the device reports no cameras.
     */
    public static int getCameraFacing(int type) {
        int cameraTypeNeeded = type == CameraPreview.CameraTypeEnum.FRONT.getType() ?
                Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int numCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == cameraTypeNeeded) {
                return cameraInfo.facing;
            }
        }

        return cameraInfo.facing;
    }

    /**
     * Starts the in-app camera preview activity by class name, with the enum's int value under
     * CAMERA_EXTRA_FACE; the result returns to onActivityResult with requestCode.
     */
    public static void takePhoto(Activity activity, CameraPreview.CameraTypeEnum type, int requestCode) {
        Intent intent = new Intent().setClassName(activity, "com.cyvalia.uh2.CameraPreviewActivity");
        intent.putExtra("CAMERA_EXTRA_FACE", type.getType());
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same launch with the result delivered to the fragment; getContext() must be non-null, so the
     * fragment must be attached.
     */
    public static void takePhoto(Fragment fragment, CameraPreview.CameraTypeEnum type, int requestCode) {
        Intent intent = new Intent().setClassName(fragment.getContext(), "com.cyvalia.uh2.CameraPreviewActivity");
        intent.putExtra("CAMERA_EXTRA_FACE", type.getType());
        fragment.startActivityForResult(intent, requestCode);
    }

    public static String getFormattedLocationName(String name) {
        String formattedLocationName;
        // replaceAll takes regexes, but neither "&" nor "-" is special, so every ampersand becomes
        // "and" with no added spaces and every hyphen is dropped: "A&B-C" gives "AandBC".
        formattedLocationName = name.replaceAll("&", "and");
        formattedLocationName = formattedLocationName.replaceAll("-", "");

        return formattedLocationName;
    }

    /**
     * FOR TESTING ONLY!!!!!!!!!!!!
     *
     */
    public static void testTimeUtils() {
        // Each call only builds strings for logI, which discards them; a ParseException from the
        // date conversions is printed.
        long time;

        time = System.currentTimeMillis();
        logI("testTimeUtils", "systemTime(" + time + "): " + convertToFenvoTorTimestamp(time));

        time = System.currentTimeMillis();
        logI("testTimeUtils", "systemTime(" + time + "): " + convertToFenvoTorTimestamp(time));

        time = System.currentTimeMillis();
        logI("testTimeUtils", "systemTime(" + time + "): " + convertToFenvoTorTimestamp(time));

        try {
            String dateString = "05/04/2018";
            logI("testTimeUtils", dateString + ":" + convertToFenvoTorTimestamp(dateString));

            int month = 5;
            int day = 4;
            int year = 2018;
            logI("testTimeUtils", dateString + ":" + convertToFenvoTorTimestamp(year, month, day));

            dateString = "05/04/2017";
            logI("testTimeUtils", dateString + ":" + convertToFenvoTorTimestamp(dateString));
            logI("testTimeUtils", "05/04/2017:" + convertToFenvoTorTimestamp(2017, 5, 4));


            dateString = "12/29/2016";
            logI("testTimeUtils", dateString + ":" + convertToFenvoTorTimestamp(dateString));
            logI("testTimeUtils", dateString + ":" + convertToFenvoTorTimestamp(2016, 12, 29));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        time = System.currentTimeMillis();
        logI("testTimeUtils", "systemTime(" + time + ") --Adjust-->" + adjustTimeForLocalOffset(time));

        time = 1525472100000L;
        logI("testTimeUtils", "systemTime(" + time + ") --Adjust-->" + adjustTimeForLocalOffset(time));
    }

    /**
     * Returns capture group 1 of the first match of patternStr in input, or null when nothing
     * matches or the pattern fails to compile. A pattern with no group makes group(1) throw
     * IndexOutOfBoundsException.
     */
    public static String getAppVersion(String patternStr, String input) {
        try {
            Pattern pattern = Pattern.compile(patternStr);
            if (pattern == null) {
                return null;
            }

            Matcher matcher = pattern.matcher(input);
            if (matcher.find()) {
                return matcher.group(1);
            }

        } catch (PatternSyntaxException ex) {
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * Downloads the page at appUrlString on the calling thread, with a desktop browser User-Agent,
     * and joins its lines without separators. It takes group 1 of the first regex, then the text
     * between htlgb"> and the next </s inside it. An IOException is logged and yields null, as
     * does a missing match. On Android's main thread this network call throws
     * NetworkOnMainThreadException, so it must run on a background thread.
     */
    public static String getPlayStoreAppVersion(String appUrlString) {
        final String PLAY_STORE_VERSION_REGEX = "<div[^>]*?>Current\\sVersion</div><span[^>]*?>(.*?)><div[^>]*?>(.*?)><span[^>]*?>(.*?)</span>";
        final String VERSION_ONLY_REGEX = "htlgb\">([^<]*)</s";
        String playStoreAppVersion = null;
        StringBuilder buffer = new StringBuilder();
        BufferedReader in = null;
        try{
            URL playStoreUrl = new URL(appUrlString);

            URLConnection conn = playStoreUrl.openConnection();
            if (conn == null) {
                return null;
            }

            conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6");

            in = new BufferedReader(new InputStreamReader(conn.getInputStream()));

            String line;

            // reading the response
            while ((line = in.readLine()) != null){
                buffer.append(line);
            }

            // getAppVersion returns only group 1 of the first pattern, so the second pattern runs
            // on that captured text, not on the whole page.
            line = getAppVersion(PLAY_STORE_VERSION_REGEX, buffer.toString());
            if (line == null) {
                return null;
            }

            playStoreAppVersion = getAppVersion(VERSION_ONLY_REGEX, line);

        } catch(IOException ex) {
            Log.e("GetPlayStoreAppVersion", TextUtils.isEmpty(ex.getLocalizedMessage()) ? "No Error" : ex.getLocalizedMessage());
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return playStoreAppVersion;
    }

    /**
     *compares version strings in the format of #.#.#.# (e.g. 2.6.14.0)
     */
    public static int compareVersions(String appVersion, String installedVersion) {
        // Compares dot-separated integer parts left to right and returns the first nonzero
        // Integer.compareTo result (-1, 0 or 1). When all shared parts match, the string with more
        // parts is greater, so "2.6" is less than "2.6.0". "1.10" against "1.9" compares 10 with 9
        // and returns 1, though as plain text it would sort lower. A null or empty argument
        // returns 1, and non-numeric parts throw NumberFormatException.
        if (TextUtils.isEmpty(appVersion) || TextUtils.isEmpty(installedVersion)) {
            return 1;
        }

        String[] appVerNums = appVersion.split("\\.");
        String[] installedVerNums = installedVersion.split("\\.");
        int len = Math.min(appVerNums.length, installedVerNums.length);

        for (int i = 0; i < len; i++) {
            Integer num1 = new Integer(appVerNums[i]);
            int num2 = Integer.parseInt(installedVerNums[i]);
            int compareToRet = num1.compareTo(num2);
            if (compareToRet != 0) {
                return compareToRet;
            }
        }

        return Integer.compare(appVerNums.length, installedVerNums.length);
    }

    /**
     * Replaces all dynamic launcher shortcuts with four, each opening an activity by class name
     * within the context's package. Each label string is also its shortcut ID, so IDs follow the
     * locale at call time, and a language change produces new IDs on the next call. Runs only on
     * API 25+, where ShortcutManager exists; earlier releases do nothing.
     */
    public static void enableShortcuts(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {

            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            // ShortcutInfo rejects an intent without an action, so each intent sets one even for a
            // plain activity launch.
            shortcutManager.setDynamicShortcuts(Arrays.asList(
                    new ShortcutInfo.Builder(context, getString(R.string.order_now_shortcut))
                            .setShortLabel(getString(R.string.order_now_shortcut))
                            .setIcon(Icon.createWithResource(context, R.drawable.dashboardcard_order_now_img))
                            .setDisabledMessage(getString(R.string.disabled_shortcut_message))
                            .setIntent(new Intent("com.cyvalia.uh2.SHORTCUT_ORDER_NOW",
                                    Uri.EMPTY).setClassName(context, "com.cyvalia.uh2.MainActivity"))
                            .build(),
                    new ShortcutInfo.Builder(context, getString(R.string.my_account_shortcut))
                            .setShortLabel(getString(R.string.my_account_shortcut))
                            .setIcon(Icon.createWithResource(context, R.drawable.dashboardcard_account_img))
                            .setDisabledMessage(getString(R.string.disabled_shortcut_message))
                            .setIntent(new Intent(Intent.ACTION_VIEW,
                                    Uri.EMPTY).setClassName(context, "com.cyvalia.uh2.account.MyProfileActivity"))
                            .build(),
                    new ShortcutInfo.Builder(context, getString(R.string.my_orders_shortcut))
                            .setShortLabel(getString(R.string.my_orders_shortcut))
                            .setIcon(Icon.createWithResource(context, R.drawable.ic_shortcut_my_orders_48dp))
                            .setDisabledMessage(getString(R.string.disabled_shortcut_message))
                            .setIntent(new Intent(Intent.ACTION_VIEW,
                                    Uri.EMPTY).setClassName(context, "com.cyvalia.uh2.MyContractsActivity"))
                            .build(),
                    new ShortcutInfo.Builder(context, getString(R.string.locations_shortcut))
                            .setShortLabel(getString(R.string.locations_shortcut))
                            .setIcon(Icon.createWithResource(context, R.drawable.ic_shortcut_map_48dp))
                            .setDisabledMessage(getString(R.string.disabled_shortcut_message))
                            .setIntent(new Intent(Intent.ACTION_VIEW,
                                    Uri.EMPTY).setClassName(context, "com.cyvalia.uh2.locations.LocationsActivity"))
                            .build()));
        }
    }

    public static void disableShortcuts(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // Removes every dynamic shortcut this app published, not only the four above; pinned
            // shortcuts stay on the launcher.
            context.getSystemService(ShortcutManager.class).removeAllDynamicShortcuts();
        }
    }
    
    /**
     * Joins a fixed base address, two query fragments from string resources, the barcode and the
     * location ID; the values are inserted as given, without URL encoding.
     */
    public static String getScanAndGoURL(String barcode, String locationId) {
    	return "https://moving.example/ScanAndGo/ProductDetails" + getString(R.string.s_and_g_barcode_url) + 
    			barcode + getString(R.string.s_and_g_entity_url) + locationId;
    }

	/**
	 * Same layout, with the seller location ID and the location ID inserted as given.
	 */
	public static String getScanAndGoSearch(String sellerLocationId, String locationId) {
		return "https://www.moving.example/ScanAndGo/Results/" + getString(R.string.s_and_g_query_url) +
				sellerLocationId + getString(R.string.s_and_g_entity_url) + locationId;
	}

	/**
	 * contractId prints in decimal, and last_name is inserted as given, without encoding.
	 */
	public static String getDownloadContractURL(int contractId, String last_name) {
		return "https://moving.example/Orders/OrderDetails/" + getString(R.string.download_contract_id) +
				contractId + getString(R.string.download_contract_last_name) + last_name;
	}

    public static double convertMeters2Miles(double meters) {
        // About 0.000621371 miles per meter, so 1609.344 m gives about 1.0 mile.
        return meters * 0.000621371;
    }

    public static String getBulletUnicodeString() {
    	// U+2022, the bullet character.
    	return "\u2022";
    }
    
    public static String getScanAndGoCart() { 
    	return "https://moving.example/ScanAndGo/Cart/";
    }
    
    public static boolean isProdBuild() {
    	// Returns true unconditionally, so every check of it sees true.
    	return true;
    }
    
    /**
     * This and every other log helper below has an empty body, so calls such as logD in
     * launchCamera or logE in getPhotoLocation emit nothing; their message arguments are still
     * built before the call.
     */
    public static void logV(String tag, String msg) {
    }    

	public static void logV(String tag, String msg, Throwable tr) {
	}

	public static void logD(String tag, String msg) {
	}
	
	public static void logD(String tag, String msg, Throwable tr) {
	}

	public static void logI(String tag, String msg) {
	}
	
	public static void logI(String tag, String msg, Throwable tr) {
	}
	
	public static void logW(String tag, String msg) {
	}
	
	public static void logW(String tag, Throwable tr) {
	}

	public static void logW(String tag, String msg, Throwable tr) {
	}
	
	public static void logE(String tag, String msg) {
	}
    
	public static void logE(String tag, String msg, Throwable tr) {
	}
	
	public static void logWTF(String tag, String msg) {
	}

	public static void logWTF(String tag, String msg, Throwable tr) {
	}

	public static void logWTF(String tag, Throwable tr) {
	}
}
