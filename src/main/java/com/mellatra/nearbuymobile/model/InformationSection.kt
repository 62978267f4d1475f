/*
 * Holds the display data for one information section as a Parcelable value: text models, icons,
 * background image or gradient, status line, dialog data, and lists of reward sections, process
 * steps and descriptions. The items list nests further InformationSection values, so one instance
 * can describe a whole tree of sections.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcelable
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.Gradient
import com.mellatra.nearbuymobile.model.apiResponse.InAppData
import com.mellatra.nearbuymobile.util.TextModel
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so each property type must
 * itself be parcelable. Every field defaults to null except showDivider (false) and showShimmer
 * (true).
 */
@Parcelize
data class InformationSection(
    var type: String? = null,
    var title: TextModel? = null,
    val lockUrl: String? = null,
    val rewardsStateText: String? = null,
    val subTitle: TextModel? = null,
    val sections: ArrayList<InternalRewardSection>? = null,
    val headerIcon: Icon? = null,
    val secondaryIcon: Icon? = null,
    val bgImage: ImageV2? = null,
    val bgGradient: Gradient? = null,
    val line: OfferStatusLine? = null,
    var loadingSubTitle: TextModel? = null,
    val merchantLogo: String? = null,
    var dialogData: InAppData? = null,
    val shimmerBackground: String? = null,
    val defaultTitle: TextModel? = null,
    val desc: TextModel? = null,
    val cornerText: TextModel? = null,
    val icon: Icon? = null,
    val showDivider: Boolean? = false,
    var items: ArrayList<InformationSection>? = null,
    val processList: ArrayList<OfferStatusListModel>? = null,
    val descriptionList: ArrayList<DescriptionList>? = null,
    var showShimmer: Boolean? = true,
    var sectionTitle: String? = null,
    var deepLink: String? = null,
    var gaNavigation: String? = null,
    var sectionDesc: String? = null,
    val cornorText : String? = null,
    val heading : String? = null,
    val description : String? = null,
    val imgUrl :  String ? = null
) : Parcelable
