/*
 * Groups two nullable error models with a non-null coach mark model, forming one story detail
 * configuration value.
 */
package com.mellatra.nearbuymobile.feature

data class StoryDetailConfigModel(val networkError: StoryDetailErrorModel?,
                                  val loadingError: StoryDetailErrorModel?,
                                  val coachmarkData: GenericCoachMarkModel)
