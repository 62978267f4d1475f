package com.mellatra.nearbuymobile.modules.rating_module

/**
 * Three rating levels, each pairing an emoji name with a number.
 */
enum class NBRatingValues(val emojiName: String, val value: Int) {
    Good("emoji_happy", 1),
    Okay("emoji_neutral", 2),
    Bad("emoji_sad", 3);
}
