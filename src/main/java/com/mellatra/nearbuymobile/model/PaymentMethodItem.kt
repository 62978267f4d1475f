/*
 * Holds one payment-method entry (display text, images, card details, gateway URLs and payloads,
 * wallet and deep-link data) and moves it between Android components through hand-written
 * Parcelable code, while also allowing Java serialization. writeToParcel writes every constructor
 * field in declaration order. CREATOR.createFromParcel reads them back in that same order and
 * passes them positionally to the constructor, so the two lists must stay aligned one for one.
 * Nullable objects, enums, Booleans and Doubles carry a leading int flag, 1 for present and 0 for
 * null; strings and Serializable fields rely on Parcel's own null handling. Items nested in
 * pgSpecificData reuse the same write/read pair recursively.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mellatra.nearbuymobile.config.PaymentMethodScreenTypes
import com.mellatra.nearbuymobile.config.PaymentMethodSupportedTypes
import com.mellatra.nearbuymobile.config.PaymentOtherMethodsTypes
import com.mellatra.nearbuymobile.feature.transaction.payment.NetBankingRequest
import com.mellatra.nearbuymobile.feature.transaction.payment.NetBankingResponse
import com.mellatra.nearbuymobile.feature.transaction.payment.PgDynamicKeys
import com.mellatra.nearbuymobile.feature.transaction.payment.WalletLinkingInfo
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.TextModel
import com.mellatra.nearbuymobile.view.movie.ExpansionLayout
import java.io.Serializable

@Keep
data class PaymentMethodItem(
    var titleObj: TextModel? = null,
    val subTitleObj: TextModel? = null,
    val itemType: PaymentMethodScreenTypes? = null,
    val imageObj: ImageV2? = null,
    val backgroundColor: String? = null,
    var icon: Icon? = null,
    var paymentMode: String? = null,
    val methodName: String? = null,
    val supportedType: PaymentMethodSupportedTypes? = null,
    var payload: HashMap<String, String>? = null,
    val pgSpecificData: HashMap<String, PaymentMethodItem>? = null,
    val removeCardPayload: HashMap<String, String>? = null,
    var gatewayPostUrl: String? = null,
    var genericCallbackUrl: String? = null,
    var dynamicKeys: PgDynamicKeys? = null,
    val banks: NetBankingResponse? = null,
    val payloadForBankCodeApi: NetBankingRequest? = null,

    val restrictions: CardRestrictions? = null,
    val cardName: TextModel? = null,
    var cardType: String? = null,
    var cardToken: String? = null,
    val cardMode: TextModel? = null,
    val cardNo: TextModel? = null,
    val cardBrand: TextModel? = null,
    val cardBin: TextModel? = null,
    val expiryYear: TextModel? = null,
    val expiryMonth: TextModel? = null,
    val cardExpiry: TextModel? = null,
    val showRemoveCard: Boolean? = null,
    val isExpired: Boolean? = null,
    val isExpand: Boolean? = null,
    val isDisable: Boolean? = null,
    val isRemovedClicked: Boolean? = null,
    var useSdk: Boolean = false,

    var subText: TextModel? = null,
    val isDebitFlow: Boolean = false,
    var payable: Double? = null,
    var remainingPayable: String? = null,
    var addMoneyPageLabel: String? = null,
    var info: WalletLinkingInfo? = null,
    var type: PaymentOtherMethodsTypes? = null,
    var displayColor: String? = null,
    var isLinked: Boolean? = null,
    var cvv: String? = null,
    var cta: CTA? = null,
    var priceText: String? = null,
    var balance: Double? = null,
    var isDismissible:Boolean? = false,
    var descriptionObj: TextModel? = null,
    var icons: ArrayList<Icon>? = null,
    var transactionToken: String? = null,
    var packageName: String? = null,
    var deepLink: String? = null,
    var popUp: DialogModel?= null,
    var separatorVisible: Boolean? = null,
) : Parcelable, Serializable
{
    /** A saved card's CVV layout on screen, set by PaymentViewModel.getPayNowLiveData; never parcelled. */
    @Transient
    var layout: ExpansionLayout? = null

    // Android locates a Parcelable's factory through a static field named CREATOR.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethodItem> = object : Parcelable.Creator<PaymentMethodItem> {
            // Each argument consumes exactly the bytes its matching block in writeToParcel
            // produced, in the same order. Reading one field too many or too few shifts every
            // later read and yields garbage or an exception, so a new field must be added at the
            // same position on both sides.
            override fun createFromParcel(`in`: Parcel): PaymentMethodItem {
                // The arguments are positional and follow the constructor's parameter order, so
                // this list, the constructor and writeToParcel form one sequence.
                return PaymentMethodItem(
                    `in`.run { if (readInt() != 0) TextModel.CREATOR.createFromParcel(`in`) else null },
                    `in`.run { if (readInt() != 0) TextModel.CREATOR.createFromParcel(`in`) else null },
                    `in`.run { if (readInt() != 0) PaymentMethodScreenTypes.valueOf(readString()!!) else null },
                    `in`.run { if (readInt() != 0) ImageV2.CREATOR.createFromParcel(`in`) else null },
                    `in`.readString(),
                    `in`.run { if (readInt() != 0) Icon.CREATOR.createFromParcel(`in`) else null },
                    `in`.readString(),
                    `in`.readString(),
                    `in`.run { if (readInt() != 0) PaymentMethodSupportedTypes.valueOf(readString()!!) else null },
                    `in`.run { if (readInt() != 0) {val size = readInt()
                        // Reads a map as its entry count, then that many key/value string pairs.
                        // The loop runs size times; a count of 0 leaves an empty map, which
                        // differs from the leading 0 flag that gives null. The !! asserts non-null
                        // keys and values, which the writer guarantees by the map's non-null
                        // String types.
                        val mf: HashMap<String, String> = HashMap(size)
                        for (i in size downTo 1) mf[readString()!!] = readString()!!
                        mf
                    } else null },
                    `in`.run { if (readInt() != 0) { val size = readInt()
                        // Each value is a full nested PaymentMethodItem read by this same CREATOR,
                        // so a nested item's pgSpecificData recurses the same way. No per-value
                        // presence flag is read, matching the writer, which writes values without
                        // one.
                        val mf: HashMap<String, PaymentMethodItem> = HashMap(size)
                        for (i in size downTo 1) mf[readString()!!] = PaymentMethodItem.CREATOR.createFromParcel(`in`)
                        mf
                    } else null },
                    `in`.run { if (readInt() != 0) { val size = readInt()
                        val mf: HashMap<String, String> = HashMap(size)
                        for (i in size downTo 1) mf[readString()!!] = readString()!!
                        mf
                    } else null },
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readSerializable() as PgDynamicKeys?,
                    `in`.readSerializable() as NetBankingResponse?,
                    `in`.readSerializable() as NetBankingRequest?,
                    `in`.run { if (readInt() != 0) CardRestrictions.CREATOR.createFromParcel(`in`) else null },
                    `in`.run { if (readInt() != 0) TextModel.CREATOR.createFromParcel(`in`) else null },
                    `in`.readString(),
                    `in`.readString(),
                    `in`.run { if (readInt() != 0) TextModel.CREATOR.createFromParcel(`in`) else null },
                    `in`.run { if (readInt() != 0) TextModel.CREATOR.createFromParcel(`in`) else null },
                    `in`.run { if (readInt() != 0) TextModel.CREATOR.createFromParcel(`in`) else null },
                    `in`.run { if (readInt() != 0) TextModel.CREATOR.createFromParcel(`in`) else null },
                    `in`.run { if (readInt() != 0) TextModel.CREATOR.createFromParcel(`in`) else null },
                    `in`.run { if (readInt() != 0) TextModel.CREATOR.createFromParcel(`in`) else null },
                    `in`.run { if (readInt() != 0) TextModel.CREATOR.createFromParcel(`in`) else null },
                    `in`.run { if (readInt() != 0) readInt() != 0 else null },
                    `in`.run { if (readInt() != 0) readInt() != 0 else null },
                    `in`.run { if (readInt() != 0) readInt() != 0 else null },
                    `in`.run { if (readInt() != 0) readInt() != 0 else null },
                    `in`.run { if (readInt() != 0) readInt() != 0 else null },
                    `in`.readInt() != 0,
                    `in`.run { if (readInt() != 0) TextModel.CREATOR.createFromParcel(`in`) else null },
                    `in`.readInt() != 0,
                    `in`.run { if (readInt() != 0) readDouble() else null },
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readSerializable() as WalletLinkingInfo?,
                    `in`.run { if (readInt() != 0) PaymentOtherMethodsTypes.valueOf(readString()!!) else null },
                `in`.readString(),
                `in`.run { if (readInt() != 0) readInt() != 0 else null },
                `in`.readString(),
                `in`.run { if (readInt() != 0) CTA.CREATOR.createFromParcel(`in`) else null },
                    `in`.readString(),
                    `in`.run { if (readInt() != 0) readDouble() else null },
                    `in`.run { if (readInt() != 0) readInt() != 0 else null },
                    `in`.run { if (readInt() != 0) TextModel.CREATOR.createFromParcel(`in`) else null },
                    `in`.run { if (readInt() != 0) { val size = readInt()
                        // Icons are read back in the order they were written, each as a full Icon
                        // with no per-element presence flag.
                        val arr = ArrayList<Icon>(size)
                        for (i in size downTo 1) arr.add(Icon.CREATOR.createFromParcel(`in`))
                        arr
                    } else null },
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.run { if (readInt() != 0) DialogModel.CREATOR.createFromParcel(`in`) else null },
                    `in`.run { if (readInt() != 0) readInt() != 0 else null },
                )
            }

            // Used when the platform needs a typed array of this class; it only allocates slots,
            // and each element stays null until filled.
            override fun newArray(size: Int): Array<PaymentMethodItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Returns 0 because nothing written here is a file descriptor, the only special content this
    // bitmask reports.
    override fun describeContents(): Int {
        return 0
    }

    // Writes fields in constructor order using the encodings createFromParcel expects. Example:
    // titleObj null, subTitleObj present gives 0, then 1 followed by subTitleObj's own bytes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // titleObj is a var, so Kotlin cannot smart-cast it after the null check and needs !!
        // here. Read-only fields such as subTitleObj below are smart-cast and need no !!.
        if (titleObj != null) {
            parcel.writeInt(1)
            titleObj!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (subTitleObj != null) {
            parcel.writeInt(1)
            subTitleObj.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Enums are written by constant name and rebuilt with valueOf. Renaming or removing a
        // constant makes valueOf throw IllegalArgumentException when reading a parcel that holds
        // the old name.
        if (itemType != null) {
            parcel.writeInt(1)
            parcel.writeString(itemType.name)
        } else {
            parcel.writeInt(0)
        }
        if (imageObj != null) {
            parcel.writeInt(1)
            imageObj.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Parcel.writeString accepts null and readString returns it again, so plain string fields
        // need no presence flag.
        parcel.writeString(backgroundColor)
        if (icon != null) {
            parcel.writeInt(1)
            icon!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(paymentMode)
        parcel.writeString(methodName)
        if (supportedType != null) {
            parcel.writeInt(1)
            parcel.writeString(supportedType.name)
        } else {
            parcel.writeInt(0)
        }
        // Map encoding: flag, entry count, then key and value for each entry. Example: {"a" to
        // "1"} becomes 1, 1, "a", "1".
        if (payload != null) {
            parcel.writeInt(1)
            parcel.writeInt(payload!!.size)
            for (entry in payload!!.entries) {
                parcel.writeString(entry.key)
                parcel.writeString(entry.value)
            }
        } else {
            parcel.writeInt(0)
        }
        // Nested items are written by calling writeToParcel on each value directly, so the reader
        // must call CREATOR.createFromParcel for each value, not readParcelable.
        if (pgSpecificData != null) {
            parcel.writeInt(1)
            parcel.writeInt(pgSpecificData.size)
            for (entry in pgSpecificData.entries) {
                parcel.writeString(entry.key)
                entry.value.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (removeCardPayload != null) {
            parcel.writeInt(1)
            parcel.writeInt(removeCardPayload.size)
            for (entry in removeCardPayload.entries) {
                parcel.writeString(entry.key)
                parcel.writeString(entry.value)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(gatewayPostUrl)
        parcel.writeString(genericCallbackUrl)
        // writeSerializable accepts null, and the reader casts readSerializable's result to a
        // nullable type, so these three fields carry no separate flag. Their classes must be
        // Serializable for this call to succeed.
        parcel.writeSerializable(dynamicKeys)
        parcel.writeSerializable(banks)
        parcel.writeSerializable(payloadForBankCodeApi)
        if (restrictions != null) {
            parcel.writeInt(1)
            restrictions.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (cardName != null) {
            parcel.writeInt(1)
            cardName.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(cardType)
        parcel.writeString(cardToken)

        if (cardMode != null) {
            parcel.writeInt(1)
            cardMode.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (cardNo != null) {
            parcel.writeInt(1)
            cardNo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (cardBrand != null) {
            parcel.writeInt(1)
            cardBrand.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (cardBin != null) {
            parcel.writeInt(1)
            cardBin.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (expiryYear != null) {
            parcel.writeInt(1)
            expiryYear.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (expiryMonth != null) {
            parcel.writeInt(1)
            expiryMonth.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (cardExpiry != null) {
            parcel.writeInt(1)
            cardExpiry.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        // A Boolean? takes up to two ints so that null, false and true stay distinct. null gives
        // 0; false gives 1, 0; true gives 1, 1. The reader checks the first int, then turns the
        // second into the value.
        if (showRemoveCard != null) {
            parcel.writeInt(1)
            if (showRemoveCard){
                parcel.writeInt(1)
            }else{
                parcel.writeInt(0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (isExpired != null) {
            parcel.writeInt(1)
            if (isExpired){
                parcel.writeInt(1)
            }else{
                parcel.writeInt(0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (isExpand != null) {
            parcel.writeInt(1)
            if (isExpand){
                parcel.writeInt(1)
            }else{
                parcel.writeInt(0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (isDisable != null) {
            parcel.writeInt(1)
            if (isDisable){
                parcel.writeInt(1)
            }else{
                parcel.writeInt(0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (isRemovedClicked != null) {
            parcel.writeInt(1)
            if (isRemovedClicked){
                parcel.writeInt(1)
            }else{
                parcel.writeInt(0)
            }
        } else {
            parcel.writeInt(0)
        }
        // useSdk is a non-null Boolean, so it is a single int with no presence flag; the reader
        // turns it back with readInt() != 0.
        if (useSdk){
            parcel.writeInt(1)
        }else{
            parcel.writeInt(0)
        }
        if (subText != null) {
            parcel.writeInt(1)
            subText!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Same single-int encoding as useSdk, because isDebitFlow is non-null.
        if (isDebitFlow){
            parcel.writeInt(1)
        }else{
            parcel.writeInt(0)
        }
        // Example: payable 250.0 writes 1, then the double 250.0; null writes only 0. The reader
        // calls readDouble only after seeing the 1.
        if (payable != null) {
            parcel.writeInt(1)
           parcel.writeDouble(payable!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(remainingPayable)
        parcel.writeString(addMoneyPageLabel)
        parcel.writeSerializable(info)
        // type is a var, so !! is needed after the check; the name is read back with
        // PaymentOtherMethodsTypes.valueOf.
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeString(type!!.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(displayColor)
        if (isLinked != null) {
            parcel.writeInt(1)
            if (isLinked!!){
                parcel.writeInt(1)
            }else{
                parcel.writeInt(0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(cvv)
        if (cta != null) {
            parcel.writeInt(1)
            cta!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(priceText)
        if (balance != null) {
            parcel.writeInt(1)
            parcel.writeDouble(balance!!)
        } else {
            parcel.writeInt(0)
        }
        // isDismissible defaults to false but can be set to null, so it keeps the three-state
        // encoding.
        if (isDismissible != null) {
            parcel.writeInt(1)
            if (isDismissible!!){
                parcel.writeInt(1)
            }else{
                parcel.writeInt(0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (descriptionObj != null) {
            parcel.writeInt(1)
            descriptionObj!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // List encoding: flag, element count, then each Icon written in list order without a
        // per-element flag.
        if (icons != null) {
            parcel.writeInt(1)
            parcel.writeInt(icons!!.size)
            for (entry in icons!!) {
                entry.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(transactionToken)
        parcel.writeString(packageName)
        parcel.writeString(deepLink)
        if (popUp != null) {
            parcel.writeInt(1)
            popUp!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // separatorVisible is the last constructor field, and this block ends the parcel. Anything
        // written after it must have a matching read after the last argument in createFromParcel.
        if (separatorVisible != null) {
            parcel.writeInt(1)
            if (separatorVisible!!){
                parcel.writeInt(1)
            }else{
                parcel.writeInt(0)
            }
        } else {
            parcel.writeInt(0)
        }


    }
}
