package fxc.dev.applock.ui.subscription.adapter

import android.content.Context

import com.android.billingclient.api.ProductDetails

import fxc.dev.applock.R

// Maps the ISO 8601 billing period to a plan name
fun ProductDetails.PricingPhase?.namePeriodPage(context: Context):String{
    // A null receiver or any other period yields an empty name.
    return when(this?.billingPeriod){
        "P1W" -> context.getString(R.string.weekly)
        "P1M" -> context.getString(R.string.monthly)
        "P1Y" -> context.getString(R.string.yearly)
        else -> ""
    }
}

// Maps the ISO 8601 billing period to a time unit
fun ProductDetails.PricingPhase?.timePeriodPage(context: Context):String{
    // A null receiver or any other period yields an empty unit, leaving the price ending in a bare
    // slash.
    return when(this?.billingPeriod){
        "P1W" -> context.getString(R.string.week)
        "P1M" -> context.getString(R.string.month)
        "P1Y" -> context.getString(R.string.year)
        else -> ""
    }
}
