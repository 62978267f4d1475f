/*
 * Gives each of 56 names its own int id, from 0 to 55, numbered in alphabetical order of the names
 * with _all first. No two constants share a value, so any id in that range names exactly one
 * constant. Code that passes these ids around should use the constants, because a bare number
 * means something only through this table.
 */
package com.mellatra.nearbuymobile;

public class BR {
  /**
   * _all sorts first and so takes 0. Every other id starts at 1 and counts up by one per name.
   */
  public static final int _all = 0;

  public static final int animClickHandler = 1;

  public static final int boardingScreen = 2;

  public static final int bookingCancel = 3;

  public static final int bookingCancelModel = 4;

  public static final int bookingStatusSection = 5;

  public static final int calendarScreen = 6;

  public static final int category = 7;

  public static final int clickHandler = 8;

  public static final int context = 9;

  public static final int creditsScreenItem = 10;

  public static final int dealOption = 11;

  public static final int division = 12;

  public static final int enterCardDetailScreen = 13;

  public static final int errorMessages = 14;

  public static final int imageCount = 15;

  public static final int infoItem = 16;

  public static final int infoListItem = 17;

  public static final int initPaymentResponse = 18;

  public static final int itemData = 19;

  public static final int keyboardDoneClickHandler = 20;

  public static final int landingPageResponse = 21;

  public static final int locationScreen = 22;

  public static final int loginScreen = 23;

  public static final int merchant = 24;

  public static final int merchantRating = 25;

  /**
   * moldata keeps its lowercase spelling. Ids follow the names exactly as written, so it sorts
   * between merchantRating and opItem.
   */
  public static final int moldata = 26;

  public static final int opItem = 27;

  public static final int orderSummaryParams = 28;

  public static final int orderSummaryScreen = 29;

  public static final int panelMessage = 30;

  public static final int paymentScreen = 31;

  public static final int postRatingResponse = 32;

  public static final int prefix = 33;

  public static final int present = 34;

  public static final int profileScreen = 35;

  public static final int profileSubItem = 36;

  public static final int rating = 37;

  public static final int record = 38;

  public static final int redemptionLocation = 39;

  public static final int review = 40;

  public static final int savedCard = 41;

  public static final int score = 42;

  public static final int section = 43;

  public static final int sectionHeader = 44;

  public static final int socialCardData = 45;

  public static final int splashScreen = 46;

  public static final int splashScreenText = 47;

  public static final int staticSavedCard = 48;

  public static final int subRating = 49;

  /**
   * tAReviewResponse sorts after subRating and before timer because the capital A is compared as
   * written, and it sits below the i of timer.
   */
  public static final int tAReviewResponse = 50;

  public static final int timer = 51;

  public static final int titleName = 52;

  public static final int total = 53;

  public static final int transactionResponse = 54;

  /**
   * user is last and holds the highest id, 55, so the table has 56 ids once _all is counted.
   */
  public static final int user = 55;
}
