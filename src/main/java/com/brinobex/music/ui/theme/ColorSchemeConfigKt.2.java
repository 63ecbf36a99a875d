package com.brinobex.music.ui.theme;

import core.ObjectEquality;

import java.util.Iterator;
import java.util.List;

/**
 * Holds the fixed set of color schemes as static finals; the getters hand out the same shared
 * instances on every call.
 */
public final class ColorSchemeConfigKt {
    private static final ColorSchemeConfig GreenColorScheme;
    private static final ColorSchemeConfig SpotifyColorScheme;
    private static final ColorSchemeConfig TealColorScheme;
    private static final ColorSchemeConfig ForestColorScheme;
    private static final ColorSchemeConfig NavyColorScheme;
    private static final ColorSchemeConfig CyanColorScheme;
    private static final ColorSchemeConfig MintColorScheme;
    private static final ColorSchemeConfig ForestFreshColorScheme;
    private static final ColorSchemeConfig LimeVitalityColorScheme;
    private static final ColorSchemeConfig InkBambooColorScheme;
    private static final ColorSchemeConfig SweetPeachColorScheme;
    private static final ColorSchemeConfig SeaSaltBlueColorScheme;
    private static final ColorSchemeConfig CaramelBrownColorScheme;
    private static final ColorSchemeConfig GrapePurpleColorScheme;
    private static final ColorSchemeConfig SunsetOrangeColorScheme;
    private static final ColorSchemeConfig SmokeCyanColorScheme;
    private static final ColorSchemeConfig PureWhiteColorScheme;
    /**
     * Lookup order for getColorSchemeById: the first scheme in this list whose id matches wins, so
     * duplicate ids resolve to the earlier entry.
     */
    private static final List<ColorSchemeConfig> AllColorSchemes;

    public static final List<ColorSchemeConfig> getAllColorSchemes() {
        return AllColorSchemes;
    }

    public static final ColorSchemeConfig getCaramelBrownColorScheme() {
        return CaramelBrownColorScheme;
    }

    /** Returns the scheme with the given id, or the pure white scheme when none matches. */
    public static final ColorSchemeConfig getColorSchemeById(String id) {
        Object candidate;
        // Linear scan over AllColorSchemes; a scheme that is declared above but left out of this
        // list cannot be found by id.
        Iterator<ColorSchemeConfig> it = AllColorSchemes.iterator();
        while (true) {
            if (!it.hasNext()) {
                // Reaching the end of the list without a match leaves candidate null, which
                // triggers the fallback below.
                candidate = null;
                break;
            }
            candidate = it.next();
            // ObjectEquality.equal is used instead of id.equals so that a null id does not throw;
            // a null id matches only a scheme whose own id is null.
            if (ObjectEquality.equal(((ColorSchemeConfig) candidate).getId(), id)) {
                break;
            }
        }
        ColorSchemeConfig match = (ColorSchemeConfig) candidate;
        // Every lookup that finds nothing, including one with a null or empty id, returns
        // PureWhiteColorScheme, so callers never receive null from this method.
        return match == null ? PureWhiteColorScheme : match;
    }

    public static final ColorSchemeConfig getCyanColorScheme() {
        return CyanColorScheme;
    }

    public static final ColorSchemeConfig getForestColorScheme() {
        return ForestColorScheme;
    }

    public static final ColorSchemeConfig getForestFreshColorScheme() {
        return ForestFreshColorScheme;
    }

    public static final ColorSchemeConfig getGrapePurpleColorScheme() {
        return GrapePurpleColorScheme;
    }

    public static final ColorSchemeConfig getGreenColorScheme() {
        return GreenColorScheme;
    }

    public static final ColorSchemeConfig getInkBambooColorScheme() {
        return InkBambooColorScheme;
    }

    public static final ColorSchemeConfig getLimeVitalityColorScheme() {
        return LimeVitalityColorScheme;
    }

    public static final ColorSchemeConfig getMintColorScheme() {
        return MintColorScheme;
    }

    public static final ColorSchemeConfig getNavyColorScheme() {
        return NavyColorScheme;
    }

    public static final ColorSchemeConfig getPureWhiteColorScheme() {
        return PureWhiteColorScheme;
    }

    public static final ColorSchemeConfig getSeaSaltBlueColorScheme() {
        return SeaSaltBlueColorScheme;
    }

    public static final ColorSchemeConfig getSmokeCyanColorScheme() {
        return SmokeCyanColorScheme;
    }

    public static final ColorSchemeConfig getSpotifyColorScheme() {
        return SpotifyColorScheme;
    }

    public static final ColorSchemeConfig getSunsetOrangeColorScheme() {
        return SunsetOrangeColorScheme;
    }

    public static final ColorSchemeConfig getSweetPeachColorScheme() {
        return SweetPeachColorScheme;
    }

    public static final ColorSchemeConfig getTealColorScheme() {
        return TealColorScheme;
    }
}
