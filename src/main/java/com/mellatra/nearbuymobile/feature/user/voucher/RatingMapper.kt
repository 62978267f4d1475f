/*
 * Converts a RewardRating, built from nested reasons and comments, into the Rating response model.
 * Each reason becomes a Score keyed by its numeric rating, and that Score's reasons are the
 * reason's review comments.
 */
package com.mellatra.nearbuymobile.feature.user.voucher

import com.mellatra.nearbuymobile.model.apiResponse.Rating
import com.mellatra.nearbuymobile.model.apiResponse.Reasons
import com.mellatra.nearbuymobile.model.apiResponse.Score
import java.util.TreeMap

object RatingMapper {

    data class RewardRating(
        val title: String?,
        val ratingReasons: ArrayList<RatingReason>?,
    )

    data class RatingReason(
        val rating: Int?,
        val ratingSentiment: String?,
        val scoreResponse: String?,
        val reviewComments: ArrayList<ReviewComment>?,
    )

    data class ReviewComment(
        val id: Long?,
        val comments: String?,
        val editable : Boolean?
    )

    fun mapRating(rating: RewardRating): Rating {
        val ratingObj = Rating()

        ratingObj.ratingText = rating.title
        /**
         * The scale is fixed at five, whatever the input holds.
         */
        ratingObj.scoreSystem = 5

        /**
         * The TreeMap keeps scores in ascending rating order, and a repeated rating overwrites the
         * earlier Score.
         */
        val scoreDetails = TreeMap<Int, Score?>()

        rating.ratingReasons?.forEach { ratingReason ->
            val score = Score()
            score.scoreResponse = ratingReason.ratingSentiment
            score.hintText = ratingReason.scoreResponse
            score.reasons = ArrayList()
            ratingReason.reviewComments?.forEach { reviewComment ->
                val reason = Reasons()
                reason.reasonText = reviewComment.comments
                reason.reasonId = reviewComment.id
                score.reasons.add(reason)
            }
            // Every reason must carry a rating, because a null rating makes !! throw and aborts
            // the whole mapping.
            scoreDetails[ratingReason.rating!!] = score
        }
        ratingObj.scoreDetails = scoreDetails

        return ratingObj
    }
}
