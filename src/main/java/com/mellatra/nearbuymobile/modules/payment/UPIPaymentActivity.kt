package com.mellatra.nearbuymobile.modules.payment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri

import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.transaction.payment.TransactionScreenBundle

@SuppressLint("UseSparseArrays")
fun getUpiCdMap(transactionBundle: TransactionScreenBundle?): HashMap<Int, String>{
    val hashMap = HashMap<Int, String>()
    // Order matters: entries from gaHitCdMap overwrite same-key entries from gaCdMap, and the name
    // then overwrites key 168.
    transactionBundle?.gaPayload?.gaCdMap?.let { hashMap.putAll(it) }
    transactionBundle?.gaPayload?.gaHitCdMap?.let { hashMap.putAll(it) }
    // Custom dimension 168 carries the payload name
    transactionBundle?.gaPayload?.name?.let { hashMap[168] = it }
    return hashMap
}

fun fetchUPICapableActivities(url: String, context: Context): ArrayList<ResolveInfo>{
    val partnerIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    val resultList = ArrayList<ResolveInfo>()
    if (partnerIntent.resolveActivity(context.packageManager) != null) {
        // Collect the installed apps that can handle the UPI intent
        val packageManager: PackageManager = context.packageManager
        val upiPaymentAppInfoList: List<ResolveInfo> = packageManager.queryIntentActivities(partnerIntent, PackageManager.MATCH_DEFAULT_ONLY)
        if(upiPaymentAppInfoList is ArrayList)
            resultList.addAll(upiPaymentAppInfoList)
    }
    // Always appended, even when no app resolves, so the list is never empty. Its package name
    // marks the other-UPI-ID option, not an installed app.
    resultList.add(ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "other_upi_id" } })
    return resultList
}
