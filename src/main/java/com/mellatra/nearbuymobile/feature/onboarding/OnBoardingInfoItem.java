package com.mellatra.nearbuymobile.feature.onboarding;

/**
 * Type of the data-binding variable {@code infoItem} of item_onboarding_infolist. The layout binds
 * its views through {@code infoListItem}; nothing sets or reads this one, so it carries no data.
 */
public class OnBoardingInfoItem {
}
