package com.mellatra.nearbuymobile;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps integer binding ids to binding key names.
  private static class InnerBrLookup {
    /**
     * Initial capacity 56 matches the 56 entries, ids 0 to 55, so filling the array here never has
     * to grow it. Raise it if keys are added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(56);

    static {
        // Id 0 is "_all", the data binding id meaning every property changed. It must stay at 0.
        sKeys.put(0, "_all");
        // The other ids run from 1 to 55 with no gaps, in alphabetical order of name. Looking up
        // any other id with SparseArray.get returns null.
        sKeys.put(1, "animClickHandler");
        sKeys.put(2, "boardingScreen");
        sKeys.put(3, "bookingCancel");
        sKeys.put(4, "bookingCancelModel");
        sKeys.put(5, "bookingStatusSection");
        sKeys.put(6, "calendarScreen");
        sKeys.put(7, "category");
        sKeys.put(8, "clickHandler");
        sKeys.put(9, "context");
        sKeys.put(10, "creditsScreenItem");
        sKeys.put(11, "dealOption");
        sKeys.put(12, "division");
        sKeys.put(13, "enterCardDetailScreen");
        sKeys.put(14, "errorMessages");
        sKeys.put(15, "imageCount");
        sKeys.put(16, "infoItem");
        sKeys.put(17, "infoListItem");
        sKeys.put(18, "initPaymentResponse");
        sKeys.put(19, "itemData");
        sKeys.put(20, "keyboardDoneClickHandler");
        sKeys.put(21, "landingPageResponse");
        sKeys.put(22, "locationScreen");
        sKeys.put(23, "loginScreen");
        sKeys.put(24, "merchant");
        sKeys.put(25, "merchantRating");
        sKeys.put(26, "moldata");
        sKeys.put(27, "opItem");
        sKeys.put(28, "orderSummaryParams");
        sKeys.put(29, "orderSummaryScreen");
        sKeys.put(30, "panelMessage");
        sKeys.put(31, "paymentScreen");
        sKeys.put(32, "postRatingResponse");
        sKeys.put(33, "prefix");
        sKeys.put(34, "present");
        sKeys.put(35, "profileScreen");
        sKeys.put(36, "profileSubItem");
        sKeys.put(37, "rating");
        sKeys.put(38, "record");
        sKeys.put(39, "redemptionLocation");
        sKeys.put(40, "review");
        sKeys.put(41, "savedCard");
        sKeys.put(42, "score");
        sKeys.put(43, "section");
        sKeys.put(44, "sectionHeader");
        sKeys.put(45, "socialCardData");
        sKeys.put(46, "splashScreen");
        sKeys.put(47, "splashScreenText");
        sKeys.put(48, "staticSavedCard");
        sKeys.put(49, "subRating");
        sKeys.put(50, "tAReviewResponse");
        sKeys.put(51, "timer");
        sKeys.put(52, "titleName");
        sKeys.put(53, "total");
        sKeys.put(54, "transactionResponse");
        sKeys.put(55, "user");
    }
  }

}
