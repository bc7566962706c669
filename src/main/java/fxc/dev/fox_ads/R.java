package fxc.dev.fox_ads;

public final class R {
    public static final class color {
        public static int adsBackground;
        public static int adsBackgroundButton;
        public static int adsCancel;
        public static int adsExitApp;

        static {
            R.color.adsBackground = 2131034139;
            R.color.adsBackgroundButton = 2131034140;
            R.color.adsCancel = 2131034141;
            R.color.adsExitApp = 2131034142;
        }
    }

    public static final class drawable {
        public static int bg_btn_install;
        public static int ic_warning;

        static {
            R.drawable.bg_btn_install = 2131165329;
            R.drawable.ic_warning = 2131165489;
        }
    }

    public static final class id {
        public static int ad_advertiser;
        public static int ad_app_icon;
        public static int ad_body;
        public static int ad_call_to_action;
        public static int ad_headline;
        public static int ad_media;
        public static int ad_price;
        public static int ad_stars;
        public static int ad_store;
        public static int nativeView;
        public static int tvAdvertising;
        public static int tv_ad;

        static {
            R.id.ad_advertiser = 2131296329;
            R.id.ad_app_icon = 2131296330;
            R.id.ad_body = 2131296331;
            R.id.ad_call_to_action = 2131296332;
            R.id.ad_headline = 2131296333;
            R.id.ad_media = 2131296334;
            R.id.ad_price = 2131296335;
            R.id.ad_stars = 2131296336;
            R.id.ad_store = 2131296337;
            R.id.nativeView = 2131296701;
            R.id.tvAdvertising = 2131296914;
            R.id.tv_ad = 2131296937;
        }
    }

    public static final class layout {
        public static int layout_medium_native_ads;
        public static int layout_medium_native_ads_new;
        public static int layout_small_native_ads;

        static {
            R.layout.layout_medium_native_ads = 2131492954;
            R.layout.layout_medium_native_ads_new = 2131492955;
            R.layout.layout_small_native_ads = 2131492956;
        }
    }

    public static final class string {
        public static int ad;
        public static int open;

        static {
            R.string.ad = 2131951644;
            R.string.open = 2131951931;
        }
    }
}
