/*
 * Holds fixed app-wide values: integer codes for four pattern screen modes, a set of package names
 * offered as recommendations, and two colour palettes stored as hex strings. Every collection is
 * filled once in the static initializer when the class loads. The INSTANCE singleton's getters
 * return those same static objects, so all callers share one mutable set and the same two lists
 * rather than copies.
 */
package fxc.dev.applock.constants;

import fxc.dev.applock.data.model.GradientColor;

import java.util.HashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class Constants {

    /**
     * The four mode codes are the distinct values 0 to 3, so any code that switches on them needs
     * each one to stay unique.
     */
    public static final int PATTERN_CREATE_NEW = 0;
    public static final int PATTERN_RECREATE = 1;
    public static final int PATTERN_VALIDATION = 2;
    public static final int PATTERN_OPEN_APP_VALIDATION = 3;

    @NotNull
    public static final Constants INSTANCE;
    @NotNull
    public static final HashSet<String> RECOMMENDED_PACKAGES;
    @NotNull
    public static final List<String> BACKGROUND_COLORS;
    @NotNull
    public static final List<GradientColor> GRADIENT_COLORS;

    static {
        INSTANCE = new Constants();
        // The set is a mutable HashSet shared by every caller. It gives constant-time lookup by
        // package name, and a repeated name would be stored only once.
        RECOMMENDED_PACKAGES = new HashSet<>();
        RECOMMENDED_PACKAGES.add("com.android.settings");
        RECOMMENDED_PACKAGES.add("com.android.vending");
        RECOMMENDED_PACKAGES.add("com.google.android.gm");
        RECOMMENDED_PACKAGES.add("com.android.chrome");
        RECOMMENDED_PACKAGES.add("com.google.android.calendar");
        RECOMMENDED_PACKAGES.add("com.google.android.contacts");
        RECOMMENDED_PACKAGES.add("com.google.android.dialer");
        RECOMMENDED_PACKAGES.add("com.google.android.apps.docs");
        RECOMMENDED_PACKAGES.add("com.google.android.apps.photos");
        RECOMMENDED_PACKAGES.add("com.google.android.youtube");
        RECOMMENDED_PACKAGES.add("com.instagram.android");
        RECOMMENDED_PACKAGES.add("com.whatsapp");
        RECOMMENDED_PACKAGES.add("org.telegram.messenger");
        RECOMMENDED_PACKAGES.add("com.facebook.orca");
        RECOMMENDED_PACKAGES.add("com.facebook.katana");
        RECOMMENDED_PACKAGES.add("com.facebook.lite");
        RECOMMENDED_PACKAGES.add("com.twitter.android");
        RECOMMENDED_PACKAGES.add("com.sec.android.app.samsungapps");

        // Each entry is an #AARRGGBB string. Every one begins with the alpha byte 26 hex, which is
        // 38 of 255, about 15% opacity, so all nine are faint tints of their base RGB.
        BACKGROUND_COLORS = CollectionsKt.listOf(new String[]{
                "#26FFC107", "#26677BB5", "#26EA4335"
                , "#264CAF50", "#262196F3", "#26FBBC04"
                , "#260086F9", "#26E94335", "#2628A265"
        });
        // Each of the thirteen GradientColor entries is built from two opaque #RRGGBB strings,
        // with no alpha byte.
        GRADIENT_COLORS = CollectionsKt.listOf(new GradientColor[]{
                new GradientColor("#4530B2","#6655D6"),
                new GradientColor("#654EA3","#EAAFC8"),
                new GradientColor("#B721FF","#21D4FD"),
                new GradientColor("#ACB6E5","#86FDE8"),
                new GradientColor("#536976","#292E49"),
                new GradientColor("#F24645","#EBC08D"),
                new GradientColor("#45BA82","#3ACAFA"),
                new GradientColor("#EE9CA7","#FFDDE1"),
                new GradientColor("#5433FF","#A5FECB"),
                new GradientColor("#96DEDA","#50C9C3"),
                new GradientColor("#EC008C","#FC6767"),
                new GradientColor("#FF758C","#FF7EB3"),
                new GradientColor("#77A1D3","#E684AE"),
        });
    }

    /**
     * The private constructor leaves INSTANCE, created in the static block before the collections,
     * as the only object of this class.
     */
    private Constants() {

    }

    /**
     * The getters return the static fields themselves, so changes made through one caller's
     * reference are seen by every other caller.
     */
    @NotNull
    public final List<String> getBACKGROUND_COLORS() {
        return BACKGROUND_COLORS;
    }

    @NotNull
    public final List<GradientColor> getGRADIENT_COLORS() {
        return GRADIENT_COLORS;
    }

    @NotNull
    public final HashSet<String> getRECOMMENDED_PACKAGES() {
        return RECOMMENDED_PACKAGES;
    }
}
