/*
 * Holds fixed string tokens for the tracking layer and exposes each one in two ways: as a public
 * static constant for direct use, and through an overridden getter. Code that only knows the
 * IAdjustTokenConstants interface reads the same values through the shared INSTANCE object.
 * Nothing changes after the class loads, so the getters can be called in any order.
 */
package fxc.dev.applock.utils;

import fxc.dev.fox_tracking.adjust.IAdjustTokenConstants;

import org.jetbrains.annotations.NotNull;

public final class AdjustTokenConstants implements IAdjustTokenConstants {
   /**
    * Each field is a static final String set from a literal, so Java treats it as a compile-time
    * constant and copies its value into any class that reads the field directly. After editing a
    * value, those callers must be recompiled; code that calls the getters picks up the new value
    * once this class is rebuilt.
    */
   @NotNull
   public static final String ADJUST_TOKEN = "YOUR_ADJUST_APP_TOKEN";
   @NotNull
   public static final String PURCHASE_KEY = "quy65w";
   @NotNull
   public static final String RESTORE_PURCHASE_KEY = "5brgs9";
   @NotNull
   public static final String WEEKLY_PURCHASED_KEY = "nff83w";
   @NotNull
   public static final String MONTHLY_PURCHASED_KEY = "u2ig4p";
   @NotNull
   public static final String YEARLY_PURCHASED_KEY = "uw21qk";
   @NotNull
   public static final String ONETIME_PURCHASED_KEY = "lzke4o";
   @NotNull
   public static final String FIRST_OPEN_ADJUST_KEY = "es23bp";
   @NotNull
   public static final String BANNER_AD_CLICK = "dmp47n";
   @NotNull
   public static final String BANNER_AD_IMPRESSION = "xiedwj";
   @NotNull
   public static final String INTER_AD_CLICK = "pij9l9";
   @NotNull
   public static final String INTER_AD_IMPRESSION = "72iasi";
   @NotNull
   public static final String NATIVE_AD_CLICK = "tvfpj7";
   @NotNull
   public static final String NATIVE_AD_IMPRESSION = "vkstir";
   @NotNull
   public static final String OPEN_AD_CLICK = "jwpjxn";
   @NotNull
   public static final String OPEN_AD_IMPRESSION = "abl57z";
   /**
    * Shared instance to pass wherever the interface is expected; the class has no per-instance
    * state, so every instance returns identical values.
    */
   @NotNull
   public static final AdjustTokenConstants INSTANCE = new AdjustTokenConstants();

   /**
    * Each getter below returns its matching constant, with no lookup or fallback.
    */
   @Override
   @NotNull
   public String getADJUST_TOKEN() {
      return ADJUST_TOKEN;
   }

   @Override
   @NotNull
   public String getBANNER_AD_CLICK() {
      return BANNER_AD_CLICK;
   }

   @Override
   @NotNull
   public String getBANNER_AD_IMPRESSION() {
      return BANNER_AD_IMPRESSION;
   }

   @Override
   @NotNull
   public String getINTER_AD_CLICK() {
      return INTER_AD_CLICK;
   }

   @Override
   @NotNull
   public String getINTER_AD_IMPRESSION() {
      return INTER_AD_IMPRESSION;
   }

   @Override
   @NotNull
   public String getMONTHLY_PURCHASED_KEY() {
      return MONTHLY_PURCHASED_KEY;
   }

   @Override
   @NotNull
   public String getNATIVE_AD_CLICK() {
      return NATIVE_AD_CLICK;
   }

   @Override
   @NotNull
   public String getNATIVE_AD_IMPRESSION() {
      return NATIVE_AD_IMPRESSION;
   }

   @Override
   @NotNull
   public String getONETIME_PURCHASED_KEY() {
      return ONETIME_PURCHASED_KEY;
   }

   @Override
   @NotNull
   public String getOPEN_AD_CLICK() {
      return OPEN_AD_CLICK;
   }

   @Override
   @NotNull
   public String getOPEN_AD_IMPRESSION() {
      return OPEN_AD_IMPRESSION;
   }

   @Override
   @NotNull
   public String getPURCHASE_KEY() {
      return PURCHASE_KEY;
   }

   @Override
   @NotNull
   public String getRESTORE_PURCHASE_KEY() {
      return RESTORE_PURCHASE_KEY;
   }

   @Override
   @NotNull
   public String getWEEKLY_PURCHASED_KEY() {
      return WEEKLY_PURCHASED_KEY;
   }

   @Override
   @NotNull
   public String getYEARLY_PURCHASED_KEY() {
      return YEARLY_PURCHASED_KEY;
   }
}
