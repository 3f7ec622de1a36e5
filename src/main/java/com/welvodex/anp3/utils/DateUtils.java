/*
 * Offers shared date formatters plus helpers that format timestamps, long dates and amounts, and
 * build random digit codes, references and tokens. The formatting helpers return an empty string
 * instead of throwing when input cannot be handled, and the generators draw each character from a
 * fresh SecureRandom.
 */
package com.welvodex.anp3.utils;

import com.welvodex.anp3.data.workers.WorkerHelper;

import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class DateUtils {
  public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
  public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a");
  public static final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");
  public static final SimpleDateFormat isoDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
  /**
   * Same pattern as isoDateTimeFormat but a separate instance; DATE_FORMAT, DATE_TIME_FORMAT,
   * requestFormat and notificationFormat are aliases of existing instances, not copies.
   */
  public static final SimpleDateFormat isoDateTime24Format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
  public static final SimpleDateFormat slashDateFormat;
  public static final SimpleDateFormat DATE_FORMAT = dateFormat;
  public static final SimpleDateFormat DATE_TIME_FORMAT = dateTimeFormat;
  /** The date sent in a card transaction's initiate request. */
  public static final SimpleDateFormat requestFormat = isoDateFormat;
  /** The date-time sent in a card transaction notification. */
  public static final SimpleDateFormat notificationFormat = isoDateTimeFormat;

  /**
   * Formats with isoDateTimeFormat; any exception, such as one from a null date, is printed and
   * yields an empty string.
   */
  public static String formatTimestamp(Date date) {
    String dateTime = "";

    try {
      dateTime = isoDateTimeFormat.format(date);
    } catch (Exception e) {
      e.printStackTrace();
    }

    return dateTime;
  }

  /**
   * Builds length characters, each a uniform pick from 0-9; a length of 0 gives an empty string
   * and a negative length throws NegativeArraySizeException.
   */
  public static String randomDigits(int length) {
    char[] digits = new char[length];

    for(int i = 0; i < length; ++i) {
      digits[i] = "0123456789".charAt((new SecureRandom()).nextInt(10));
    }

    return new String(digits);
  }

  public static String generatePwtReference() {
    char[] randomDigits = new char[9];

    for(int i = 0; i < 9; ++i) {
      // nextInt returns a single digit, so the first character of its string form is that digit;
      // the result is PWT plus nine digits, twelve characters in all.
      String value = Integer.toString((new SecureRandom()).nextInt(9));
      randomDigits[i] = value.toCharArray()[0];
    }

    String digits = new String(randomDigits);
    return ("PWT" + digits).trim();
  }

  public static String generateToken() {
    char[] digits = new char[7];

    for(int i = 0; i < 3; ++i) {
      digits[i] = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt((new SecureRandom()).nextInt(26));
    }

    DateFormat minuteFormatter = new SimpleDateFormat("mmss");
    Date currentTime = new Date();

    for(int j = 3; j < 7; ++j) {
      digits[j] = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt((new SecureRandom()).nextInt(9));
    }

    // The string passed here is three random uppercase letters, four more letters and the current
    // minutes and seconds, eleven characters before WorkerHelper.withPrefix adds TOKEN.
    return WorkerHelper.withPrefix("TOKEN", new String(digits) + minuteFormatter.format(currentTime));
  }

  public static String generateSixDigitCode() {
    char[] digits = new char[6];

    for(int i = 0; i < 6; ++i) {
      String value = Integer.toString((new SecureRandom()).nextInt(9));
      digits[i] = value.toCharArray()[0];
    }

    String codeString = new String(digits);
    return codeString.trim();
  }

  /**
   * Reparses a dd-MM-yyyy string as full month name, two-digit day and four-digit year in the
   * default locale; unparsable input returns an empty string.
   */
  public static String formatLongDate(String date) {
    DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");

    try {
      Date parsedDate = formatter.parse(date);
      SimpleDateFormat outputFormat = new SimpleDateFormat("MMMM dd, yyyy");
      date = outputFormat.format(parsedDate);
    } catch (ParseException e) {
      e.printStackTrace();
      date = "";
    }

    return date;
  }

  /**
   * Groups thousands and always shows two decimals, so 1234.5 becomes 1,234.50 with default-locale
   * separators.
   */
  public static String formatAmount(double amount) {
    String formatted = new DecimalFormat("#,##0.00").format(amount);
    return formatted;
  }

  static {
    new SimpleDateFormat("MM-DD-yy hhmm a");
    new SimpleDateFormat("dd-MMM-yyyy hhmmss a");
    new SimpleDateFormat("DDMMyyyy");
    new SimpleDateFormat("dd-MMM hh:mm a");
    new SimpleDateFormat("yyyy-MMM-dd");
    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+SS:00");
    new SimpleDateFormat("dd-MMM-yyyy");
    new SimpleDateFormat("MMyyyydd");
    // The single d writes the day without a leading zero, for example 5 rather than 05.
    SimpleDateFormat shortDateFormat = new SimpleDateFormat("d/MM/yyyy");
    slashDateFormat = shortDateFormat;
  }
}
