/*
 * Seven constants name NB rewards section kinds, from CREDITS to ZERO_SAVINGS.
 */
package com.mellatra.nearbuymobile.config

enum class NBRewardsSectionTypes {
    CREDITS, SAVINGS, TOTAL, PAYABLE, REWARDS, TOTAL_SAVINGS, ZERO_SAVINGS
}
