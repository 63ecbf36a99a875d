/*
 * Defines seventeen fixed colour presets, each a ColorSchemeConfig built once during static
 * initialisation from an id, a display name and a long positional run of colours, two AppColors
 * sets and colour lists. Colours come from Compose's ColorKt.Color as packed long values. Those
 * that go into lists are wrapped in Color2, so that ListUtils.listOf can convert them through
 * boxColor while passing nested lists and configs through unchanged. AllColorSchemes fixes the
 * order of the presets, and getColorSchemeById walks that order to resolve an id, falling back to
 * the Pure White preset when nothing matches. The remaining getters return the same shared
 * instances that the list holds.
 */
package com.brinobex.music.ui.theme;

import androidx.compose.ui.graphics.ColorKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

// Preset color schemes. Each one holds a dark and a light AppColors set plus its own
// extra colors and gradient lists; the trailing null argument of the AppColors and
// ColorSchemeConfig constructors is their marker parameter.
public final class ColorSchemeConfigKt {
    /**
     * Arguments are positional: id, display name, one lone colour, two AppColors sets of 27
     * colours each, 26 colours, a list of ten two-colour lists, 26 colours, five two-colour lists,
     * 12 colours, a six-colour list and a trailing null. All colours share one type, so swapping
     * two neighbours still compiles and silently trades their roles. Here the lone colour repeats
     * the first entry of the second AppColors set. The third and eighth pairs of the ten-pair list
     * reappear as the first two of the five short lists; each copy is a separate literal, so
     * editing one leaves the others unchanged.
     */
    private static final ColorSchemeConfig GreenColorScheme = new ColorSchemeConfig("green", "自定义绿色",
            ColorKt.Color(4283215696L),
            new AppColors(ColorKt.Color(4286695300L), ColorKt.Color(4283289825L), ColorKt.Color(4289058471L),
                    ColorKt.Color(4292932337L), ColorKt.Color(4289912795L), ColorKt.Color(4286630852L),
                    ColorKt.Color(2159206363L), ColorKt.Color(4279969824L), ColorKt.Color(3425055288L),
                    ColorKt.Color(3861790005L), ColorKt.Color(810406113), ColorKt.Color(810406113),
                    ColorKt.Color(1342177280), ColorKt.Color(4280693304L), ColorKt.Color(357421281),
                    ColorKt.Color(4283289825L), ColorKt.Color(4286695300L), ColorKt.Color(4294948685L),
                    ColorKt.Color(4291728344L), ColorKt.Color(4294217649L), ColorKt.Color(4283289825L),
                    ColorKt.Color(4279969824L), ColorKt.Color(4280693304L), ColorKt.Color(4286695300L),
                    ColorKt.Color(4294948685L), ColorKt.Color(4293874512L), ColorKt.Color(4283289825L), null),
            new AppColors(ColorKt.Color(4283215696L), ColorKt.Color(4278238420L), ColorKt.Color(4284922730L),
                    ColorKt.Color(4280361249L), ColorKt.Color(4285887861L), ColorKt.Color(4288585374L),
                    ColorKt.Color(2155181429L), ColorKt.Color(4294047977L), ColorKt.Color(3439329279L),
                    ColorKt.Color(3874617577L), ColorKt.Color(805354708), ColorKt.Color(4294967295L),
                    ColorKt.Color(805306368), ColorKt.Color(4293457385L), ColorKt.Color(536919252),
                    ColorKt.Color(4278238420L), ColorKt.Color(4283215696L), ColorKt.Color(4294940672L),
                    ColorKt.Color(4288423856L), ColorKt.Color(4293467747L), ColorKt.Color(4278238420L),
                    ColorKt.Color(4294047977L), ColorKt.Color(4293457385L), ColorKt.Color(4283215696L),
                    ColorKt.Color(4294940672L), ColorKt.Color(4294198070L), ColorKt.Color(4278238420L), null),
            ColorKt.Color(4279969824L), ColorKt.Color(4280693304L), ColorKt.Color(4279969824L),
            ColorKt.Color(3425055288L), ColorKt.Color(3861790005L), ColorKt.Color(4281812815L),
            ColorKt.Color(4294047977L), ColorKt.Color(3439329279L), ColorKt.Color(3874617577L),
            ColorKt.Color(4294967295L), ColorKt.Color(4280693304L), ColorKt.Color(4293457385L),
            ColorKt.Color(810406113), ColorKt.Color(1342177280), ColorKt.Color(1078841569),
            ColorKt.Color(1610612736), ColorKt.Color(810406113), ColorKt.Color(1347277025),
            ColorKt.Color(4292932337L), ColorKt.Color(4289912795L), ColorKt.Color(4286630852L),
            ColorKt.Color(4280361249L), ColorKt.Color(4285887861L), ColorKt.Color(4288585374L),
            ColorKt.Color(4284513675L), ColorKt.Color(357421281),
            ListUtils.listOf(new List[]{
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4281220405L)), Color2.of(ColorKt.Color(4279969824L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4281812815L)), Color2.of(ColorKt.Color(4280693304L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4281236786L)), Color2.of(ColorKt.Color(4279983648L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4278217052L)), Color2.of(ColorKt.Color(4278209856L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4279983648L)), Color2.of(ColorKt.Color(4279057170L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4280723098L)), Color2.of(ColorKt.Color(4278225275L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4281896508L)), Color2.of(ColorKt.Color(4281236786L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4278223759L)), Color2.of(ColorKt.Color(4278214756L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4282622023L)), Color2.of(ColorKt.Color(4281236786L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4278228616L)), Color2.of(ColorKt.Color(4278221163L))})}),
            ColorKt.Color(4293874512L), ColorKt.Color(4283289825L), ColorKt.Color(4286695300L),
            ColorKt.Color(4294948685L), ColorKt.Color(4291728344L), ColorKt.Color(4294217649L),
            ColorKt.Color(4283289825L), ColorKt.Color(4286695300L), ColorKt.Color(4294948685L),
            ColorKt.Color(4293874512L), ColorKt.Color(4283289825L), ColorKt.Color(4286695300L),
            ColorKt.Color(4283289825L), ColorKt.Color(4286635754L), ColorKt.Color(4278223759L),
            ColorKt.Color(4279969824L), ColorKt.Color(4280693304L), ColorKt.Color(4284513675L),
            ColorKt.Color(4286091420L), ColorKt.Color(4283723386L), ColorKt.Color(4283215696L),
            ColorKt.Color(4286695300L), ColorKt.Color(4281236786L), ColorKt.Color(4278238420L),
            ColorKt.Color(4283289825L), ColorKt.Color(4278223759L),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4281236786L)), Color2.of(ColorKt.Color(4279983648L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4278223759L)), Color2.of(ColorKt.Color(4278214756L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4283215696L)), Color2.of(ColorKt.Color(4281896508L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4284922730L)), Color2.of(ColorKt.Color(4282622023L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4294940672L)), Color2.of(ColorKt.Color(4294278144L))}),
            ColorKt.Color(810406113), ColorKt.Color(805354708), ColorKt.Color(1350682500),
            ColorKt.Color(1078767440), ColorKt.Color(897697668), ColorKt.Color(810331984),
            ColorKt.Color(891695672), ColorKt.Color(810406113), ColorKt.Color(310495108),
            ColorKt.Color(3723032041L), ColorKt.Color(441233232), ColorKt.Color(578930564),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4283215696L)), Color2.of(ColorKt.Color(4284922730L)),
                    Color2.of(ColorKt.Color(4283289825L)), Color2.of(ColorKt.Color(4280723098L)),
                    Color2.of(ColorKt.Color(4286695300L)), Color2.of(ColorKt.Color(4278225275L))}),
            null);

    /**
     * The 26-colour run after the two AppColors sets largely copies values from them, using
     * zero-based slots. Its first five entries repeat slots 7, 13, 7, 8 and 9 of the first set.
     * After one new colour, the next three repeat slots 7 to 9 of the second set. Entries 18 to 23
     * repeat slots 3 to 5 of the first set, then of the second. In this preset the first and third
     * AppColors entries are swapped between the two sets, and the lone colour equals the first
     * entry of the second set.
     */
    private static final ColorSchemeConfig SpotifyColorScheme = new ColorSchemeConfig("spotify", "Spotify",
            ColorKt.Color(4280138068L),
            new AppColors(ColorKt.Color(4280211296L), ColorKt.Color(4289967027L), ColorKt.Color(4280138068L),
                    ColorKt.Color(4294967295L), ColorKt.Color(4289967027L), ColorKt.Color(4285690482L),
                    ColorKt.Color(2159260595L), ColorKt.Color(4279374354L), ColorKt.Color(3424131096L),
                    ColorKt.Color(3861391400L), ColorKt.Color(622778208), ColorKt.Color(622778208),
                    ColorKt.Color(1342177280), ColorKt.Color(4279769112L), ColorKt.Color(354342752),
                    ColorKt.Color(4280138068L), ColorKt.Color(4280211296L), ColorKt.Color(4294948685L),
                    ColorKt.Color(4291728344L), ColorKt.Color(4294217649L), ColorKt.Color(4283289825L),
                    ColorKt.Color(4279374354L), ColorKt.Color(4279769112L), ColorKt.Color(4280211296L),
                    ColorKt.Color(4294948685L), ColorKt.Color(4293465129L), ColorKt.Color(4283289825L), null),
            new AppColors(ColorKt.Color(4280138068L), ColorKt.Color(4283650899L), ColorKt.Color(4280211296L),
                    ColorKt.Color(4279833620L), ColorKt.Color(4283650899L), ColorKt.Color(4287730065L),
                    ColorKt.Color(2152944467L), ColorKt.Color(4294506744L), ColorKt.Color(3439329279L),
                    ColorKt.Color(3874550000L), ColorKt.Color(622704980), ColorKt.Color(4294967295L),
                    ColorKt.Color(805306368), ColorKt.Color(4293980400L), ColorKt.Color(538818900),
                    ColorKt.Color(4280138068L), ColorKt.Color(4280211296L), ColorKt.Color(4294940672L),
                    ColorKt.Color(4288423856L), ColorKt.Color(4293467747L), ColorKt.Color(4278238420L),
                    ColorKt.Color(4294506744L), ColorKt.Color(4293980400L), ColorKt.Color(4280138068L),
                    ColorKt.Color(4294940672L), ColorKt.Color(4293465129L), ColorKt.Color(4280138068L), null),
            ColorKt.Color(4279374354L), ColorKt.Color(4279769112L), ColorKt.Color(4279374354L),
            ColorKt.Color(3424131096L), ColorKt.Color(3861391400L), ColorKt.Color(4280821800L),
            ColorKt.Color(4294506744L), ColorKt.Color(3439329279L), ColorKt.Color(3874550000L),
            ColorKt.Color(4294967295L), ColorKt.Color(4279769112L), ColorKt.Color(4293980400L),
            ColorKt.Color(622778208), ColorKt.Color(1342177280), ColorKt.Color(891213664),
            ColorKt.Color(1610612736), ColorKt.Color(622778208), ColorKt.Color(1075763040),
            ColorKt.Color(4294967295L), ColorKt.Color(4289967027L), ColorKt.Color(4285690482L),
            ColorKt.Color(4279833620L), ColorKt.Color(4283650899L), ColorKt.Color(4287730065L),
            ColorKt.Color(4285690482L), ColorKt.Color(354342752),
            ListUtils.listOf(new List[]{
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4280138068L)), Color2.of(ColorKt.Color(4279935818L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4280821800L)), Color2.of(ColorKt.Color(4279769112L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4279935818L)), Color2.of(ColorKt.Color(4279537471L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4280211296L)), Color2.of(ColorKt.Color(4280138068L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4281545523L)), Color2.of(ColorKt.Color(4280821800L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4280138068L)), Color2.of(ColorKt.Color(4279374354L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4281236786L)), Color2.of(ColorKt.Color(4279983648L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4280821800L)), Color2.of(ColorKt.Color(4279900698L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4280211296L)), Color2.of(ColorKt.Color(4279537471L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4280138068L)), Color2.of(ColorKt.Color(4279204412L))})}),
            ColorKt.Color(4293465129L), ColorKt.Color(4280138068L), ColorKt.Color(4280211296L),
            ColorKt.Color(4294948685L), ColorKt.Color(4291728344L), ColorKt.Color(4294217649L),
            ColorKt.Color(4283289825L), ColorKt.Color(4280211296L), ColorKt.Color(4294948685L),
            ColorKt.Color(4293465129L), ColorKt.Color(4280138068L), ColorKt.Color(4280211296L),
            ColorKt.Color(4280138068L), ColorKt.Color(4280211296L), ColorKt.Color(4279935818L),
            ColorKt.Color(4279374354L), ColorKt.Color(4279769112L), ColorKt.Color(4283650899L),
            ColorKt.Color(4289967027L), ColorKt.Color(4285690482L), ColorKt.Color(4280138068L),
            ColorKt.Color(4280211296L), ColorKt.Color(4279935818L), ColorKt.Color(4283289825L),
            ColorKt.Color(4286635754L), ColorKt.Color(4278223759L),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4280138068L)), Color2.of(ColorKt.Color(4279935818L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4280211296L)), Color2.of(ColorKt.Color(4280138068L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4280138068L)), Color2.of(ColorKt.Color(4279537471L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4280211296L)), Color2.of(ColorKt.Color(4280138068L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4294940672L)), Color2.of(ColorKt.Color(4294278144L))}),
            ColorKt.Color(622778208), ColorKt.Color(622704980), ColorKt.Color(1075763040),
            ColorKt.Color(1075689812), ColorKt.Color(891213664), ColorKt.Color(807254356),
            ColorKt.Color(890771480), ColorKt.Color(622778208), ColorKt.Color(304011104),
            ColorKt.Color(3723359467L), ColorKt.Color(438155604), ColorKt.Color(572373332),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4280138068L)), Color2.of(ColorKt.Color(4280211296L)),
                    Color2.of(ColorKt.Color(4283289825L)), Color2.of(ColorKt.Color(4279833620L)),
                    Color2.of(ColorKt.Color(4289967027L)), Color2.of(ColorKt.Color(4283650899L))}),
            null);

    /**
     * The lone colour is the same value as zero-based slots 0, 5, 15, 20 and 26 of the second
     * AppColors set, while the first set repeats one other value in those same five slots. Apart
     * from id, display name and the closing six-colour list, the whole preset is value for value
     * the same as the Mint preset further down. A colour change meant for both must therefore be
     * made in both places.
     */
    private static final ColorSchemeConfig TealColorScheme = new ColorSchemeConfig("teal", "青碧",
            ColorKt.Color(4281894282L),
            new AppColors(ColorKt.Color(4286564553L), ColorKt.Color(4283803820L), ColorKt.Color(4289716446L),
                    ColorKt.Color(4294179577L), ColorKt.Color(4289716446L), ColorKt.Color(4286564553L),
                    ColorKt.Color(2159010014L), ColorKt.Color(4280368448L), ColorKt.Color(3424864332L),
                    ColorKt.Color(3861338718L), ColorKt.Color(813680841), ColorKt.Color(813680841),
                    ColorKt.Color(1342177280), ColorKt.Color(4280502348L), ColorKt.Color(360696009),
                    ColorKt.Color(4286564553L), ColorKt.Color(4283803820L), ColorKt.Color(4294948685L),
                    ColorKt.Color(4291728344L), ColorKt.Color(4294217649L), ColorKt.Color(4286564553L),
                    ColorKt.Color(4280368448L), ColorKt.Color(4280502348L), ColorKt.Color(4283803820L),
                    ColorKt.Color(4294948685L), ColorKt.Color(4293874512L), ColorKt.Color(4286564553L), null),
            new AppColors(ColorKt.Color(4281894282L), ColorKt.Color(4281167476L), ColorKt.Color(4283803820L),
                    ColorKt.Color(4280368448L), ColorKt.Color(4281167476L), ColorKt.Color(4281894282L),
                    ColorKt.Color(2151187850L), ColorKt.Color(4294179577L), ColorKt.Color(3439329279L),
                    ColorKt.Color(3872911599L), ColorKt.Color(809010570), ColorKt.Color(4294967295L),
                    ColorKt.Color(805306368), ColorKt.Color(4292341999L), ColorKt.Color(540575114),
                    ColorKt.Color(4281894282L), ColorKt.Color(4283803820L), ColorKt.Color(4294940672L),
                    ColorKt.Color(4288423856L), ColorKt.Color(4293467747L), ColorKt.Color(4281894282L),
                    ColorKt.Color(4294179577L), ColorKt.Color(4292341999L), ColorKt.Color(4283803820L),
                    ColorKt.Color(4294940672L), ColorKt.Color(4294198070L), ColorKt.Color(4281894282L), null),
            ColorKt.Color(4280368448L), ColorKt.Color(4280502348L), ColorKt.Color(4280368448L),
            ColorKt.Color(3424864332L), ColorKt.Color(3861338718L), ColorKt.Color(4281167476L),
            ColorKt.Color(4294179577L), ColorKt.Color(3439329279L), ColorKt.Color(3872911599L),
            ColorKt.Color(4294967295L), ColorKt.Color(4280502348L), ColorKt.Color(4292341999L),
            ColorKt.Color(813680841), ColorKt.Color(1342177280), ColorKt.Color(1082116297),
            ColorKt.Color(1610612736), ColorKt.Color(813680841), ColorKt.Color(1350551753),
            ColorKt.Color(4294179577L), ColorKt.Color(4289716446L), ColorKt.Color(4286564553L),
            ColorKt.Color(4280368448L), ColorKt.Color(4281167476L), ColorKt.Color(4281894282L),
            ColorKt.Color(4283803820L), ColorKt.Color(360696009),
            ListUtils.listOf(new List[]{
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4280769118L)), Color2.of(ColorKt.Color(4280368448L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4281167476L)), Color2.of(ColorKt.Color(4280502348L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4281894282L)), Color2.of(ColorKt.Color(4281167476L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4283803820L)), Color2.of(ColorKt.Color(4281894282L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4281167476L)), Color2.of(ColorKt.Color(4280368448L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4286564553L)), Color2.of(ColorKt.Color(4283803820L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4281894282L)), Color2.of(ColorKt.Color(4280769118L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4283803820L)), Color2.of(ColorKt.Color(4281167476L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4286564553L)), Color2.of(ColorKt.Color(4281894282L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4283803820L)), Color2.of(ColorKt.Color(4280769118L))})}),
            ColorKt.Color(4293874512L), ColorKt.Color(4286564553L), ColorKt.Color(4283803820L),
            ColorKt.Color(4294948685L), ColorKt.Color(4291728344L), ColorKt.Color(4294217649L),
            ColorKt.Color(4286564553L), ColorKt.Color(4283803820L), ColorKt.Color(4294948685L),
            ColorKt.Color(4293874512L), ColorKt.Color(4286564553L), ColorKt.Color(4286564553L),
            ColorKt.Color(4286564553L), ColorKt.Color(4289716446L), ColorKt.Color(4281167476L),
            ColorKt.Color(4280368448L), ColorKt.Color(4280502348L), ColorKt.Color(4283803820L),
            ColorKt.Color(4286564553L), ColorKt.Color(4281894282L), ColorKt.Color(4283803820L),
            ColorKt.Color(4286564553L), ColorKt.Color(4281167476L), ColorKt.Color(4281894282L),
            ColorKt.Color(4286564553L), ColorKt.Color(4280769118L),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4281894282L)), Color2.of(ColorKt.Color(4281167476L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4283803820L)), Color2.of(ColorKt.Color(4281894282L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4286564553L)), Color2.of(ColorKt.Color(4283803820L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4283803820L)), Color2.of(ColorKt.Color(4281894282L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4294940672L)), Color2.of(ColorKt.Color(4294278144L))}),
            ColorKt.Color(813680841), ColorKt.Color(809010570), ColorKt.Color(1350551753),
            ColorKt.Color(1077446026), ColorKt.Color(897566921), ColorKt.Color(809010570),
            ColorKt.Color(891504716), ColorKt.Color(813680841), ColorKt.Color(310364361),
            ColorKt.Color(3721916655L), ColorKt.Color(439911818), ColorKt.Color(578799817),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4286564553L)), Color2.of(ColorKt.Color(4283803820L)),
                    Color2.of(ColorKt.Color(4281894282L)), Color2.of(ColorKt.Color(4281167476L)),
                    Color2.of(ColorKt.Color(4289716446L)), Color2.of(ColorKt.Color(4280769118L))}),
            null);

    /**
     * The lone colour is the same value as zero-based slots 0, 15, 16 and 23 of the first
     * AppColors set; the second set also repeats one shared value across those four slots. Slot 25
     * of the first set differs from the value the green preset uses there, and that same value
     * opens the 26-colour run after the ten-pair list. The second and eighth entries of the
     * ten-pair list are identical pairs, so that list holds nine distinct gradients.
     */
    private static final ColorSchemeConfig ForestColorScheme = new ColorSchemeConfig("forest", "翠林",
            ColorKt.Color(4285716903L),
            new AppColors(ColorKt.Color(4285716903L), ColorKt.Color(4290170044L), ColorKt.Color(4288858839L),
                    ColorKt.Color(4293457385L), ColorKt.Color(4290170044L), ColorKt.Color(4287271820L),
                    ColorKt.Color(2156565388L), ColorKt.Color(4279835674L), ColorKt.Color(3424526880L),
                    ColorKt.Color(3861195046L), ColorKt.Color(812833191), ColorKt.Color(812833191),
                    ColorKt.Color(1342177280), ColorKt.Color(4280164896L), ColorKt.Color(359848359),
                    ColorKt.Color(4285716903L), ColorKt.Color(4285716903L), ColorKt.Color(4294948685L),
                    ColorKt.Color(4291728344L), ColorKt.Color(4294217649L), ColorKt.Color(4288858839L),
                    ColorKt.Color(4279835674L), ColorKt.Color(4280164896L), ColorKt.Color(4285716903L),
                    ColorKt.Color(4294948685L), ColorKt.Color(4294948011L), ColorKt.Color(4288858839L), null),
            new AppColors(ColorKt.Color(4281166415L), ColorKt.Color(4283458392L), ColorKt.Color(4282279022L),
                    ColorKt.Color(4278198548L), ColorKt.Color(4283458392L), ColorKt.Color(4285561202L),
                    ColorKt.Color(2154854770L), ColorKt.Color(4294704632L), ColorKt.Color(3439329279L),
                    ColorKt.Color(3874419437L), ColorKt.Color(808282703), ColorKt.Color(4294967295L),
                    ColorKt.Color(805306368), ColorKt.Color(4293849837L), ColorKt.Color(539847247),
                    ColorKt.Color(4281166415L), ColorKt.Color(4281166415L), ColorKt.Color(4294940672L),
                    ColorKt.Color(4288423856L), ColorKt.Color(4293467747L), ColorKt.Color(4282279022L),
                    ColorKt.Color(4294704632L), ColorKt.Color(4293849837L), ColorKt.Color(4281166415L),
                    ColorKt.Color(4294940672L), ColorKt.Color(4290386458L), ColorKt.Color(4282279022L), null),
            ColorKt.Color(4279835674L), ColorKt.Color(4280164896L), ColorKt.Color(4279835674L),
            ColorKt.Color(3424526880L), ColorKt.Color(3861195046L), ColorKt.Color(4281085996L),
            ColorKt.Color(4294704632L), ColorKt.Color(3439329279L), ColorKt.Color(3874419437L),
            ColorKt.Color(4294967295L), ColorKt.Color(4280164896L), ColorKt.Color(4293849837L),
            ColorKt.Color(812833191), ColorKt.Color(1342177280), ColorKt.Color(1081268647),
            ColorKt.Color(1610612736), ColorKt.Color(812833191), ColorKt.Color(1349704103),
            ColorKt.Color(4293457385L), ColorKt.Color(4290170044L), ColorKt.Color(4287271820L),
            ColorKt.Color(4278198548L), ColorKt.Color(4283458392L), ColorKt.Color(4285561202L),
            ColorKt.Color(4285561202L), ColorKt.Color(359848359),
            ListUtils.listOf(new List[]{
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4280625446L)), Color2.of(ColorKt.Color(4279835674L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4281085996L)), Color2.of(ColorKt.Color(4280164896L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4281166415L)), Color2.of(ColorKt.Color(4278211128L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4278211128L)), Color2.of(ColorKt.Color(4278204707L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4278204707L)), Color2.of(ColorKt.Color(4278198548L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4285716903L)), Color2.of(ColorKt.Color(4281166415L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4281896508L)), Color2.of(ColorKt.Color(4281166415L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4281085996L)), Color2.of(ColorKt.Color(4280164896L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4290246354L)), Color2.of(ColorKt.Color(4285716903L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4281166415L)), Color2.of(ColorKt.Color(4279983648L))})}),
            ColorKt.Color(4294948011L), ColorKt.Color(4285716903L), ColorKt.Color(4285716903L),
            ColorKt.Color(4294948685L), ColorKt.Color(4291728344L), ColorKt.Color(4294217649L),
            ColorKt.Color(4288858839L), ColorKt.Color(4285716903L), ColorKt.Color(4294948685L),
            ColorKt.Color(4294948011L), ColorKt.Color(4288858839L), ColorKt.Color(4285716903L),
            ColorKt.Color(4285716903L), ColorKt.Color(4290246354L), ColorKt.Color(4278211128L),
            ColorKt.Color(4279835674L), ColorKt.Color(4280164896L), ColorKt.Color(4283458392L),
            ColorKt.Color(4290170044L), ColorKt.Color(4281944896L), ColorKt.Color(4281166415L),
            ColorKt.Color(4285716903L), ColorKt.Color(4278211128L), ColorKt.Color(4282279022L),
            ColorKt.Color(4288858839L), ColorKt.Color(4278203711L),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4281166415L)), Color2.of(ColorKt.Color(4278211128L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4285716903L)), Color2.of(ColorKt.Color(4281166415L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4281166415L)), Color2.of(ColorKt.Color(4278204707L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4285716903L)), Color2.of(ColorKt.Color(4281166415L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4294940672L)), Color2.of(ColorKt.Color(4294278144L))}),
            ColorKt.Color(812833191), ColorKt.Color(808282703), ColorKt.Color(1349704103),
            ColorKt.Color(1076718159), ColorKt.Color(896719271), ColorKt.Color(808282703),
            ColorKt.Color(891167264), ColorKt.Color(812833191), ColorKt.Color(309516711),
            ColorKt.Color(3723031277L), ColorKt.Color(439183951), ColorKt.Color(577952167),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4285716903L)), Color2.of(ColorKt.Color(4283215696L)),
                    Color2.of(ColorKt.Color(4281236786L)), Color2.of(ColorKt.Color(4289058471L)),
                    Color2.of(ColorKt.Color(4284922730L)), Color2.of(ColorKt.Color(4279983648L))}),
            null);

    /**
     * Zero-based slot 18 of each AppColors set repeats that set's slot 2, where many other presets
     * share one value. The 26-colour run after the ten-pair list also carries the first set's
     * slot-2 value as its fifth entry. The lone colour matches first-set slots 0, 15, 16, 20, 23
     * and 26. The second and eighth pairs of the ten-pair list are identical.
     */
    private static final ColorSchemeConfig NavyColorScheme = new ColorSchemeConfig("navy", "星蓝",
            ColorKt.Color(4289185535L),
            new AppColors(ColorKt.Color(4289185535L), ColorKt.Color(4290561756L), ColorKt.Color(4292394208L),
                    ColorKt.Color(4293126399L), ColorKt.Color(4290561756L), ColorKt.Color(4287467929L),
                    ColorKt.Color(2156761497L), ColorKt.Color(4279901214L), ColorKt.Color(3424592164L),
                    ColorKt.Color(3861260332L), ColorKt.Color(816301823), ColorKt.Color(816301823),
                    ColorKt.Color(1342177280), ColorKt.Color(4280230180L), ColorKt.Color(363316991),
                    ColorKt.Color(4289185535L), ColorKt.Color(4289185535L), ColorKt.Color(4294948685L),
                    ColorKt.Color(4292394208L), ColorKt.Color(4294217649L), ColorKt.Color(4289185535L),
                    ColorKt.Color(4279901214L), ColorKt.Color(4280230180L), ColorKt.Color(4289185535L),
                    ColorKt.Color(4294948685L), ColorKt.Color(4294948011L), ColorKt.Color(4289185535L), null),
            new AppColors(ColorKt.Color(4282211466L), ColorKt.Color(4283850609L), ColorKt.Color(4285486455L),
                    ColorKt.Color(4278196801L), ColorKt.Color(4283850609L), ColorKt.Color(4285757311L),
                    ColorKt.Color(2155050879L), ColorKt.Color(4294704383L), ColorKt.Color(3439329279L),
                    ColorKt.Color(3874418936L), ColorKt.Color(809327754), ColorKt.Color(4294967295L),
                    ColorKt.Color(805306368), ColorKt.Color(4293849336L), ColorKt.Color(540892298),
                    ColorKt.Color(4282211466L), ColorKt.Color(4282211466L), ColorKt.Color(4294940672L),
                    ColorKt.Color(4285486455L), ColorKt.Color(4293467747L), ColorKt.Color(4282211466L),
                    ColorKt.Color(4294704383L), ColorKt.Color(4293849336L), ColorKt.Color(4282211466L),
                    ColorKt.Color(4294940672L), ColorKt.Color(4290386458L), ColorKt.Color(4282211466L), null),
            ColorKt.Color(4279901214L), ColorKt.Color(4280230180L), ColorKt.Color(4279901214L),
            ColorKt.Color(3424592164L), ColorKt.Color(3861260332L), ColorKt.Color(4281151540L),
            ColorKt.Color(4294704383L), ColorKt.Color(3439329279L), ColorKt.Color(3874418936L),
            ColorKt.Color(4294967295L), ColorKt.Color(4280230180L), ColorKt.Color(4293849336L),
            ColorKt.Color(816301823), ColorKt.Color(1342177280), ColorKt.Color(1084737279),
            ColorKt.Color(1610612736), ColorKt.Color(816301823), ColorKt.Color(1353172735),
            ColorKt.Color(4293126399L), ColorKt.Color(4290561756L), ColorKt.Color(4287467929L),
            ColorKt.Color(4278196801L), ColorKt.Color(4283850609L), ColorKt.Color(4285757311L),
            ColorKt.Color(4285757311L), ColorKt.Color(363316991),
            ListUtils.listOf(new List[]{
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4280690732L)), Color2.of(ColorKt.Color(4279901214L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4281151540L)), Color2.of(ColorKt.Color(4280230180L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4282211466L)), Color2.of(ColorKt.Color(4280501360L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4280501360L)), Color2.of(ColorKt.Color(4278202200L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4278202200L)), Color2.of(ColorKt.Color(4278196801L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4289185535L)), Color2.of(ColorKt.Color(4282211466L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4284246976L)), Color2.of(ColorKt.Color(4282211466L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4281151540L)), Color2.of(ColorKt.Color(4280230180L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4292142079L)), Color2.of(ColorKt.Color(4289185535L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4282211466L)), Color2.of(ColorKt.Color(4279903102L))})}),
            ColorKt.Color(4294948011L), ColorKt.Color(4289185535L), ColorKt.Color(4289185535L),
            ColorKt.Color(4294948685L), ColorKt.Color(4292394208L), ColorKt.Color(4294217649L),
            ColorKt.Color(4289185535L), ColorKt.Color(4289185535L), ColorKt.Color(4294948685L),
            ColorKt.Color(4294948011L), ColorKt.Color(4289185535L), ColorKt.Color(4289185535L),
            ColorKt.Color(4289185535L), ColorKt.Color(4292142079L), ColorKt.Color(4280501360L),
            ColorKt.Color(4279901214L), ColorKt.Color(4280230180L), ColorKt.Color(4283850609L),
            ColorKt.Color(4290561756L), ColorKt.Color(4282271577L), ColorKt.Color(4282211466L),
            ColorKt.Color(4289185535L), ColorKt.Color(4280501360L), ColorKt.Color(4285486455L),
            ColorKt.Color(4292394208L), ColorKt.Color(4282000449L),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4282211466L)), Color2.of(ColorKt.Color(4280501360L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4289185535L)), Color2.of(ColorKt.Color(4282211466L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4282211466L)), Color2.of(ColorKt.Color(4278202200L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4289185535L)), Color2.of(ColorKt.Color(4282211466L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4294940672L)), Color2.of(ColorKt.Color(4294278144L))}),
            ColorKt.Color(816301823), ColorKt.Color(809327754), ColorKt.Color(1353172735),
            ColorKt.Color(1077763210), ColorKt.Color(900187903), ColorKt.Color(809327754),
            ColorKt.Color(891232548), ColorKt.Color(816301823), ColorKt.Color(312985343),
            ColorKt.Color(3723030008L), ColorKt.Color(440229002), ColorKt.Color(581420799),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4289185535L)), Color2.of(ColorKt.Color(4284254950L)),
                    Color2.of(ColorKt.Color(4282211466L)), Color2.of(ColorKt.Color(4286154443L)),
                    Color2.of(ColorKt.Color(4283657726L)), Color2.of(ColorKt.Color(4279903102L))}),
            null);

    /**
     * The lone colour matches zero-based slots 0, 15, 16 and 23 of the first AppColors set, while
     * slots 20 and 26 there repeat slot 2 instead. The second and eighth pairs of the ten-pair
     * list are identical. The second set's slot-0 value opens the third pair and the first and
     * third of the five short lists, and the second and fourth short lists are the same pair.
     */
    private static final ColorSchemeConfig CyanColorScheme = new ColorSchemeConfig("cyan", "湖蓝",
            ColorKt.Color(4283422947L),
            new AppColors(ColorKt.Color(4283422947L), ColorKt.Color(4289842382L), ColorKt.Color(4290496234L),
                    ColorKt.Color(4292933626L), ColorKt.Color(4289842382L), ColorKt.Color(4287140499L),
                    ColorKt.Color(2156434067L), ColorKt.Color(4279835677L), ColorKt.Color(3424526883L),
                    ColorKt.Color(3861195050L), ColorKt.Color(810539235), ColorKt.Color(810539235),
                    ColorKt.Color(1342177280), ColorKt.Color(4280164899L), ColorKt.Color(357554403),
                    ColorKt.Color(4283422947L), ColorKt.Color(4283422947L), ColorKt.Color(4294948685L),
                    ColorKt.Color(4291728344L), ColorKt.Color(4294217649L), ColorKt.Color(4290496234L),
                    ColorKt.Color(4279835677L), ColorKt.Color(4280164899L), ColorKt.Color(4283422947L),
                    ColorKt.Color(4294948685L), ColorKt.Color(4294948011L), ColorKt.Color(4290496234L), null),
            new AppColors(ColorKt.Color(4278216816L), ColorKt.Color(4283065189L), ColorKt.Color(4283588221L),
                    ColorKt.Color(4278198050L), ColorKt.Color(4283065189L), ColorKt.Color(4285495674L),
                    ColorKt.Color(2154789242L), ColorKt.Color(4294639101L), ColorKt.Color(3439329279L),
                    ColorKt.Color(3874419442L), ColorKt.Color(805333104), ColorKt.Color(4294967295L),
                    ColorKt.Color(805306368), ColorKt.Color(4293849842L), ColorKt.Color(536897648),
                    ColorKt.Color(4278216816L), ColorKt.Color(4278216816L), ColorKt.Color(4294940672L),
                    ColorKt.Color(4288423856L), ColorKt.Color(4293467747L), ColorKt.Color(4283588221L),
                    ColorKt.Color(4294639101L), ColorKt.Color(4293849842L), ColorKt.Color(4278216816L),
                    ColorKt.Color(4294940672L), ColorKt.Color(4290386458L), ColorKt.Color(4283588221L), null),
            ColorKt.Color(4279835677L), ColorKt.Color(4280164899L), ColorKt.Color(4279835677L),
            ColorKt.Color(3424526883L), ColorKt.Color(3861195050L), ColorKt.Color(4281086001L),
            ColorKt.Color(4294639101L), ColorKt.Color(3439329279L), ColorKt.Color(3874419442L),
            ColorKt.Color(4294967295L), ColorKt.Color(4280164899L), ColorKt.Color(4293849842L),
            ColorKt.Color(810539235), ColorKt.Color(1342177280), ColorKt.Color(1078974691),
            ColorKt.Color(1610612736), ColorKt.Color(810539235), ColorKt.Color(1347410147),
            ColorKt.Color(4292933626L), ColorKt.Color(4289842382L), ColorKt.Color(4287140499L),
            ColorKt.Color(4278198050L), ColorKt.Color(4283065189L), ColorKt.Color(4285495674L),
            ColorKt.Color(4285495674L), ColorKt.Color(357554403),
            ListUtils.listOf(new List[]{
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4280625450L)), Color2.of(ColorKt.Color(4279835677L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4281086001L)), Color2.of(ColorKt.Color(4280164899L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4278216816L)), Color2.of(ColorKt.Color(4278210132L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4278210132L)), Color2.of(ColorKt.Color(4278203962L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4278203962L)), Color2.of(ColorKt.Color(4278198050L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4283422947L)), Color2.of(ColorKt.Color(4278216816L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4278228903L)), Color2.of(ColorKt.Color(4278216816L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4281086001L)), Color2.of(ColorKt.Color(4280164899L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4285526268L)), Color2.of(ColorKt.Color(4283422947L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4278216816L)), Color2.of(ColorKt.Color(4278209856L))})}),
            ColorKt.Color(4294948011L), ColorKt.Color(4283422947L), ColorKt.Color(4283422947L),
            ColorKt.Color(4294948685L), ColorKt.Color(4291728344L), ColorKt.Color(4294217649L),
            ColorKt.Color(4290496234L), ColorKt.Color(4283422947L), ColorKt.Color(4294948685L),
            ColorKt.Color(4294948011L), ColorKt.Color(4290496234L), ColorKt.Color(4283422947L),
            ColorKt.Color(4283422947L), ColorKt.Color(4285526268L), ColorKt.Color(4278210132L),
            ColorKt.Color(4279835677L), ColorKt.Color(4280164899L), ColorKt.Color(4283065189L),
            ColorKt.Color(4289842382L), ColorKt.Color(4281551693L), ColorKt.Color(4278216816L),
            ColorKt.Color(4283422947L), ColorKt.Color(4278210132L), ColorKt.Color(4283588221L),
            ColorKt.Color(4290496234L), ColorKt.Color(4280561740L),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4278216816L)), Color2.of(ColorKt.Color(4278210132L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4283422947L)), Color2.of(ColorKt.Color(4278216816L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4278216816L)), Color2.of(ColorKt.Color(4278203962L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4283422947L)), Color2.of(ColorKt.Color(4278216816L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4294940672L)), Color2.of(ColorKt.Color(4294278144L))}),
            ColorKt.Color(810539235), ColorKt.Color(805333104), ColorKt.Color(1347410147),
            ColorKt.Color(1073768560), ColorKt.Color(894425315), ColorKt.Color(805333104),
            ColorKt.Color(891167267), ColorKt.Color(810539235), ColorKt.Color(307222755),
            ColorKt.Color(3723031282L), ColorKt.Color(436234352), ColorKt.Color(575658211),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4283422947L)), Color2.of(ColorKt.Color(4278238420L)),
                    Color2.of(ColorKt.Color(4278228903L)), Color2.of(ColorKt.Color(4286635754L)),
                    Color2.of(ColorKt.Color(4280731354L)), Color2.of(ColorKt.Color(4278214756L))}),
            null);

    /**
     * Apart from id, display name and the closing six-colour list, every argument repeats the Teal
     * preset above value for value, the lone colour included. Only the closing list tells the two
     * apart in colour. getColorSchemeById matches on id alone, so both stay separately selectable.
     */
    private static final ColorSchemeConfig MintColorScheme = new ColorSchemeConfig("mint", "薄荷青",
            ColorKt.Color(4281894282L),
            new AppColors(ColorKt.Color(4286564553L), ColorKt.Color(4283803820L), ColorKt.Color(4289716446L),
                    ColorKt.Color(4294179577L), ColorKt.Color(4289716446L), ColorKt.Color(4286564553L),
                    ColorKt.Color(2159010014L), ColorKt.Color(4280368448L), ColorKt.Color(3424864332L),
                    ColorKt.Color(3861338718L), ColorKt.Color(813680841), ColorKt.Color(813680841),
                    ColorKt.Color(1342177280), ColorKt.Color(4280502348L), ColorKt.Color(360696009),
                    ColorKt.Color(4286564553L), ColorKt.Color(4283803820L), ColorKt.Color(4294948685L),
                    ColorKt.Color(4291728344L), ColorKt.Color(4294217649L), ColorKt.Color(4286564553L),
                    ColorKt.Color(4280368448L), ColorKt.Color(4280502348L), ColorKt.Color(4283803820L),
                    ColorKt.Color(4294948685L), ColorKt.Color(4293874512L), ColorKt.Color(4286564553L), null),
            new AppColors(ColorKt.Color(4281894282L), ColorKt.Color(4281167476L), ColorKt.Color(4283803820L),
                    ColorKt.Color(4280368448L), ColorKt.Color(4281167476L), ColorKt.Color(4281894282L),
                    ColorKt.Color(2151187850L), ColorKt.Color(4294179577L), ColorKt.Color(3439329279L),
                    ColorKt.Color(3872911599L), ColorKt.Color(809010570), ColorKt.Color(4294967295L),
                    ColorKt.Color(805306368), ColorKt.Color(4292341999L), ColorKt.Color(540575114),
                    ColorKt.Color(4281894282L), ColorKt.Color(4283803820L), ColorKt.Color(4294940672L),
                    ColorKt.Color(4288423856L), ColorKt.Color(4293467747L), ColorKt.Color(4281894282L),
                    ColorKt.Color(4294179577L), ColorKt.Color(4292341999L), ColorKt.Color(4283803820L),
                    ColorKt.Color(4294940672L), ColorKt.Color(4294198070L), ColorKt.Color(4281894282L), null),
            ColorKt.Color(4280368448L), ColorKt.Color(4280502348L), ColorKt.Color(4280368448L),
            ColorKt.Color(3424864332L), ColorKt.Color(3861338718L), ColorKt.Color(4281167476L),
            ColorKt.Color(4294179577L), ColorKt.Color(3439329279L), ColorKt.Color(3872911599L),
            ColorKt.Color(4294967295L), ColorKt.Color(4280502348L), ColorKt.Color(4292341999L),
            ColorKt.Color(813680841), ColorKt.Color(1342177280), ColorKt.Color(1082116297),
            ColorKt.Color(1610612736), ColorKt.Color(813680841), ColorKt.Color(1350551753),
            ColorKt.Color(4294179577L), ColorKt.Color(4289716446L), ColorKt.Color(4286564553L),
            ColorKt.Color(4280368448L), ColorKt.Color(4281167476L), ColorKt.Color(4281894282L),
            ColorKt.Color(4283803820L), ColorKt.Color(360696009),
            ListUtils.listOf(new List[]{
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4280769118L)), Color2.of(ColorKt.Color(4280368448L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4281167476L)), Color2.of(ColorKt.Color(4280502348L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4281894282L)), Color2.of(ColorKt.Color(4281167476L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4283803820L)), Color2.of(ColorKt.Color(4281894282L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4281167476L)), Color2.of(ColorKt.Color(4280368448L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4286564553L)), Color2.of(ColorKt.Color(4283803820L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4281894282L)), Color2.of(ColorKt.Color(4280769118L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4283803820L)), Color2.of(ColorKt.Color(4281167476L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4286564553L)), Color2.of(ColorKt.Color(4281894282L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4283803820L)), Color2.of(ColorKt.Color(4280769118L))})}),
            ColorKt.Color(4293874512L), ColorKt.Color(4286564553L), ColorKt.Color(4283803820L),
            ColorKt.Color(4294948685L), ColorKt.Color(4291728344L), ColorKt.Color(4294217649L),
            ColorKt.Color(4286564553L), ColorKt.Color(4283803820L), ColorKt.Color(4294948685L),
            ColorKt.Color(4293874512L), ColorKt.Color(4286564553L), ColorKt.Color(4286564553L),
            ColorKt.Color(4286564553L), ColorKt.Color(4289716446L), ColorKt.Color(4281167476L),
            ColorKt.Color(4280368448L), ColorKt.Color(4280502348L), ColorKt.Color(4283803820L),
            ColorKt.Color(4286564553L), ColorKt.Color(4281894282L), ColorKt.Color(4283803820L),
            ColorKt.Color(4286564553L), ColorKt.Color(4281167476L), ColorKt.Color(4281894282L),
            ColorKt.Color(4286564553L), ColorKt.Color(4280769118L),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4281894282L)), Color2.of(ColorKt.Color(4281167476L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4283803820L)), Color2.of(ColorKt.Color(4281894282L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4286564553L)), Color2.of(ColorKt.Color(4283803820L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4283803820L)), Color2.of(ColorKt.Color(4281894282L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4294940672L)), Color2.of(ColorKt.Color(4294278144L))}),
            ColorKt.Color(813680841), ColorKt.Color(809010570), ColorKt.Color(1350551753),
            ColorKt.Color(1077446026), ColorKt.Color(897566921), ColorKt.Color(809010570),
            ColorKt.Color(891504716), ColorKt.Color(813680841), ColorKt.Color(310364361),
            ColorKt.Color(3721916655L), ColorKt.Color(439911818), ColorKt.Color(578799817),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4281894282L)), Color2.of(ColorKt.Color(4286564553L)),
                    Color2.of(ColorKt.Color(4283283116L)), Color2.of(ColorKt.Color(4286630852L)),
                    Color2.of(ColorKt.Color(4280723098L)), Color2.of(ColorKt.Color(4278217052L))}),
            null);

    /**
     * The closing six-colour list is a ramp built from values defined above it, using zero-based
     * slots: first-set slot 7, second-set slot 0, then first-set slots 1, 0, 2 and 3, in that
     * order. Slots 1 and 3 of the second set hold that same slot-7 value. The lone colour equals
     * second-set slots 0, 4, 15, 20 and 26.
     */
    private static final ColorSchemeConfig ForestFreshColorScheme = new ColorSchemeConfig("forest_fresh", "森野清翠",
            ColorKt.Color(4283141221L),
            new AppColors(ColorKt.Color(4288532912L), ColorKt.Color(4285707146L), ColorKt.Color(4291159250L),
                    ColorKt.Color(4293785585L), ColorKt.Color(4291159250L), ColorKt.Color(4288532912L),
                    ColorKt.Color(2160452818L), ColorKt.Color(4281163586L), ColorKt.Color(3426381648L),
                    ColorKt.Color(3863116376L), ColorKt.Color(815649200), ColorKt.Color(815649200),
                    ColorKt.Color(1342177280), ColorKt.Color(4282019664L), ColorKt.Color(362664368),
                    ColorKt.Color(4288532912L), ColorKt.Color(4285707146L), ColorKt.Color(4294948685L),
                    ColorKt.Color(4291728344L), ColorKt.Color(4294217649L), ColorKt.Color(4288532912L),
                    ColorKt.Color(4281163586L), ColorKt.Color(4282019664L), ColorKt.Color(4285707146L),
                    ColorKt.Color(4294948685L), ColorKt.Color(4293874512L), ColorKt.Color(4288532912L), null),
            new AppColors(ColorKt.Color(4283141221L), ColorKt.Color(4281163586L), ColorKt.Color(4285707146L),
                    ColorKt.Color(4281163586L), ColorKt.Color(4283141221L), ColorKt.Color(4285707146L),
                    ColorKt.Color(2155000714L), ColorKt.Color(4293785585L), ColorKt.Color(3439329279L),
                    ColorKt.Color(3871728850L), ColorKt.Color(810257509), ColorKt.Color(4294967295L),
                    ColorKt.Color(805306368), ColorKt.Color(4291159250L), ColorKt.Color(541822053),
                    ColorKt.Color(4283141221L), ColorKt.Color(4285707146L), ColorKt.Color(4294940672L),
                    ColorKt.Color(4288423856L), ColorKt.Color(4293467747L), ColorKt.Color(4283141221L),
                    ColorKt.Color(4293785585L), ColorKt.Color(4291159250L), ColorKt.Color(4285707146L),
                    ColorKt.Color(4294940672L), ColorKt.Color(4294198070L), ColorKt.Color(4283141221L), null),
            ColorKt.Color(4281163586L), ColorKt.Color(4282019664L), ColorKt.Color(4281163586L),
            ColorKt.Color(3426381648L), ColorKt.Color(3863116376L), ColorKt.Color(4283141221L),
            ColorKt.Color(4293785585L), ColorKt.Color(3439329279L), ColorKt.Color(3871728850L),
            ColorKt.Color(4294967295L), ColorKt.Color(4282019664L), ColorKt.Color(4291159250L),
            ColorKt.Color(815649200), ColorKt.Color(1342177280), ColorKt.Color(1084084656),
            ColorKt.Color(1610612736), ColorKt.Color(815649200), ColorKt.Color(1352520112),
            ColorKt.Color(4293785585L), ColorKt.Color(4291159250L), ColorKt.Color(4288532912L),
            ColorKt.Color(4281163586L), ColorKt.Color(4283141221L), ColorKt.Color(4285707146L),
            ColorKt.Color(4285707146L), ColorKt.Color(362664368),
            ListUtils.listOf(new List[]{
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4282546776L)), Color2.of(ColorKt.Color(4281163586L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4283141221L)), Color2.of(ColorKt.Color(4282019664L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4285707146L)), Color2.of(ColorKt.Color(4283141221L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4288532912L)), Color2.of(ColorKt.Color(4285707146L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4283141221L)), Color2.of(ColorKt.Color(4281163586L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4291159250L)), Color2.of(ColorKt.Color(4288532912L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4285707146L)), Color2.of(ColorKt.Color(4282546776L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4288532912L)), Color2.of(ColorKt.Color(4283141221L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4291159250L)), Color2.of(ColorKt.Color(4285707146L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4288532912L)), Color2.of(ColorKt.Color(4282546776L))})}),
            ColorKt.Color(4293874512L), ColorKt.Color(4288532912L), ColorKt.Color(4285707146L),
            ColorKt.Color(4294948685L), ColorKt.Color(4291728344L), ColorKt.Color(4294217649L),
            ColorKt.Color(4288532912L), ColorKt.Color(4285707146L), ColorKt.Color(4294948685L),
            ColorKt.Color(4293874512L), ColorKt.Color(4288532912L), ColorKt.Color(4288532912L),
            ColorKt.Color(4288532912L), ColorKt.Color(4291159250L), ColorKt.Color(4283141221L),
            ColorKt.Color(4281163586L), ColorKt.Color(4282019664L), ColorKt.Color(4285707146L),
            ColorKt.Color(4288532912L), ColorKt.Color(4283141221L), ColorKt.Color(4283141221L),
            ColorKt.Color(4288532912L), ColorKt.Color(4281163586L), ColorKt.Color(4283141221L),
            ColorKt.Color(4288532912L), ColorKt.Color(4281163586L),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4283141221L)), Color2.of(ColorKt.Color(4281163586L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4285707146L)), Color2.of(ColorKt.Color(4283141221L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4288532912L)), Color2.of(ColorKt.Color(4285707146L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4285707146L)), Color2.of(ColorKt.Color(4283141221L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4294940672L)), Color2.of(ColorKt.Color(4294278144L))}),
            ColorKt.Color(815649200), ColorKt.Color(810257509), ColorKt.Color(1352520112),
            ColorKt.Color(1078692965), ColorKt.Color(899535280), ColorKt.Color(810257509),
            ColorKt.Color(893022032), ColorKt.Color(815649200), ColorKt.Color(312332720),
            ColorKt.Color(3720733906L), ColorKt.Color(441158757), ColorKt.Color(580768176),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4281163586L)), Color2.of(ColorKt.Color(4283141221L)),
                    Color2.of(ColorKt.Color(4285707146L)), Color2.of(ColorKt.Color(4288532912L)),
                    Color2.of(ColorKt.Color(4291159250L)), Color2.of(ColorKt.Color(4293785585L))}),
            null);

    /**
     * The lone colour equals zero-based slots 2, 5, 16 and 23 of the second AppColors set, while
     * that set's slot 0 holds a different colour shared with slots 15, 20 and 26. The closing
     * six-colour list runs second-set slots 0 and 2, then first-set slots 1, 0, 2 and 3.
     * Second-set slots 1 and 3 both repeat first-set slot 7.
     */
    private static final ColorSchemeConfig LimeVitalityColorScheme = new ColorSchemeConfig("lime_vitality", "青柠元气",
            ColorKt.Color(4285977202L),
            new AppColors(ColorKt.Color(4290375349L), ColorKt.Color(4288209556L), ColorKt.Color(4292409044L),
                    ColorKt.Color(4294114800L), ColorKt.Color(4292409044L), ColorKt.Color(4290375349L),
                    ColorKt.Color(2161702612L), ColorKt.Color(4281232172L), ColorKt.Color(3426581818L),
                    ColorKt.Color(3863514949L), ColorKt.Color(817491637), ColorKt.Color(817491637),
                    ColorKt.Color(1342177280), ColorKt.Color(4282219834L), ColorKt.Color(364506805),
                    ColorKt.Color(4290375349L), ColorKt.Color(4288209556L), ColorKt.Color(4294948685L),
                    ColorKt.Color(4291728344L), ColorKt.Color(4294217649L), ColorKt.Color(4290375349L),
                    ColorKt.Color(4281232172L), ColorKt.Color(4282219834L), ColorKt.Color(4288209556L),
                    ColorKt.Color(4294948685L), ColorKt.Color(4293874512L), ColorKt.Color(4290375349L), null),
            new AppColors(ColorKt.Color(4283610959L), ColorKt.Color(4281232172L), ColorKt.Color(4285977202L),
                    ColorKt.Color(4281232172L), ColorKt.Color(4283610959L), ColorKt.Color(4285977202L),
                    ColorKt.Color(2155270770L), ColorKt.Color(4294114800L), ColorKt.Color(3439329279L),
                    ColorKt.Color(3872978644L), ColorKt.Color(810727247), ColorKt.Color(4294967295L),
                    ColorKt.Color(805306368), ColorKt.Color(4292409044L), ColorKt.Color(542291791),
                    ColorKt.Color(4283610959L), ColorKt.Color(4285977202L), ColorKt.Color(4294940672L),
                    ColorKt.Color(4288423856L), ColorKt.Color(4293467747L), ColorKt.Color(4283610959L),
                    ColorKt.Color(4294114800L), ColorKt.Color(4292409044L), ColorKt.Color(4285977202L),
                    ColorKt.Color(4294940672L), ColorKt.Color(4294198070L), ColorKt.Color(4283610959L), null),
            ColorKt.Color(4281232172L), ColorKt.Color(4282219834L), ColorKt.Color(4281232172L),
            ColorKt.Color(3426581818L), ColorKt.Color(3863514949L), ColorKt.Color(4283610959L),
            ColorKt.Color(4294114800L), ColorKt.Color(3439329279L), ColorKt.Color(3872978644L),
            ColorKt.Color(4294967295L), ColorKt.Color(4282219834L), ColorKt.Color(4292409044L),
            ColorKt.Color(817491637), ColorKt.Color(1342177280), ColorKt.Color(1085927093),
            ColorKt.Color(1610612736), ColorKt.Color(817491637), ColorKt.Color(1354362549),
            ColorKt.Color(4294114800L), ColorKt.Color(4292409044L), ColorKt.Color(4290375349L),
            ColorKt.Color(4281232172L), ColorKt.Color(4283610959L), ColorKt.Color(4285977202L),
            ColorKt.Color(4285977202L), ColorKt.Color(364506805),
            ListUtils.listOf(new List[]{
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4282945349L)), Color2.of(ColorKt.Color(4281232172L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4283610959L)), Color2.of(ColorKt.Color(4282219834L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4285977202L)), Color2.of(ColorKt.Color(4283610959L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4288209556L)), Color2.of(ColorKt.Color(4285977202L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4283610959L)), Color2.of(ColorKt.Color(4281232172L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4290375349L)), Color2.of(ColorKt.Color(4288209556L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4285977202L)), Color2.of(ColorKt.Color(4282945349L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4288209556L)), Color2.of(ColorKt.Color(4283610959L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4292409044L)), Color2.of(ColorKt.Color(4288209556L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4288209556L)), Color2.of(ColorKt.Color(4282945349L))})}),
            ColorKt.Color(4293874512L), ColorKt.Color(4290375349L), ColorKt.Color(4288209556L),
            ColorKt.Color(4294948685L), ColorKt.Color(4291728344L), ColorKt.Color(4294217649L),
            ColorKt.Color(4290375349L), ColorKt.Color(4288209556L), ColorKt.Color(4294948685L),
            ColorKt.Color(4293874512L), ColorKt.Color(4290375349L), ColorKt.Color(4290375349L),
            ColorKt.Color(4290375349L), ColorKt.Color(4292409044L), ColorKt.Color(4283610959L),
            ColorKt.Color(4281232172L), ColorKt.Color(4282219834L), ColorKt.Color(4285977202L),
            ColorKt.Color(4290375349L), ColorKt.Color(4283610959L), ColorKt.Color(4283610959L),
            ColorKt.Color(4290375349L), ColorKt.Color(4281232172L), ColorKt.Color(4283610959L),
            ColorKt.Color(4290375349L), ColorKt.Color(4281232172L),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4283610959L)), Color2.of(ColorKt.Color(4281232172L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4285977202L)), Color2.of(ColorKt.Color(4283610959L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4290375349L)), Color2.of(ColorKt.Color(4288209556L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4288209556L)), Color2.of(ColorKt.Color(4283610959L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4294940672L)), Color2.of(ColorKt.Color(4294278144L))}),
            ColorKt.Color(817491637), ColorKt.Color(810727247), ColorKt.Color(1354362549),
            ColorKt.Color(1079162703), ColorKt.Color(901377717), ColorKt.Color(810727247),
            ColorKt.Color(893222202), ColorKt.Color(817491637), ColorKt.Color(314175157),
            ColorKt.Color(3721983700L), ColorKt.Color(441628495), ColorKt.Color(582610613),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4283610959L)), Color2.of(ColorKt.Color(4285977202L)),
                    Color2.of(ColorKt.Color(4288209556L)), Color2.of(ColorKt.Color(4290375349L)),
                    Color2.of(ColorKt.Color(4292409044L)), Color2.of(ColorKt.Color(4294114800L))}),
            null);

    /**
     * Zero-based first-set slots 2 and 3 share one value, which the second set repeats at slot 7;
     * in the other direction, second-set slot 13 repeats first-set slot 0. The lone colour is
     * second-set slot 2, not slot 0. The closing six-colour list is first-set slot 7, second-set
     * slots 0 and 2, then first-set slots 1, 0 and 2, so it ends on the value shared by slots 2
     * and 3.
     */
    private static final ColorSchemeConfig InkBambooColorScheme = new ColorSchemeConfig("ink_bamboo", "墨竹国风",
            ColorKt.Color(4283731058L),
            new AppColors(ColorKt.Color(4288858036L), ColorKt.Color(4286228627L), ColorKt.Color(4291879897L),
                    ColorKt.Color(4291879897L), ColorKt.Color(4288858036L), ColorKt.Color(4286228627L),
                    ColorKt.Color(2158151604L), ColorKt.Color(4280239928L), ColorKt.Color(3425393994L),
                    ColorKt.Color(3861998421L), ColorKt.Color(815974324), ColorKt.Color(815974324),
                    ColorKt.Color(1342177280), ColorKt.Color(4281032010L), ColorKt.Color(362989492),
                    ColorKt.Color(4288858036L), ColorKt.Color(4286228627L), ColorKt.Color(4294948685L),
                    ColorKt.Color(4291728344L), ColorKt.Color(4294217649L), ColorKt.Color(4288858036L),
                    ColorKt.Color(4280239928L), ColorKt.Color(4281032010L), ColorKt.Color(4286228627L),
                    ColorKt.Color(4294948685L), ColorKt.Color(4293874512L), ColorKt.Color(4288858036L), null),
            new AppColors(ColorKt.Color(4281756502L), ColorKt.Color(4280239928L), ColorKt.Color(4283731058L),
                    ColorKt.Color(4280239928L), ColorKt.Color(4281756502L), ColorKt.Color(4283731058L),
                    ColorKt.Color(2153024626L), ColorKt.Color(4291879897L), ColorKt.Color(3439329279L),
                    ColorKt.Color(3869427636L), ColorKt.Color(808872790), ColorKt.Color(4294967295L),
                    ColorKt.Color(805306368), ColorKt.Color(4288858036L), ColorKt.Color(540437334),
                    ColorKt.Color(4281756502L), ColorKt.Color(4283731058L), ColorKt.Color(4294940672L),
                    ColorKt.Color(4288423856L), ColorKt.Color(4293467747L), ColorKt.Color(4281756502L),
                    ColorKt.Color(4291879897L), ColorKt.Color(4288858036L), ColorKt.Color(4283731058L),
                    ColorKt.Color(4294940672L), ColorKt.Color(4294198070L), ColorKt.Color(4281756502L), null),
            ColorKt.Color(4280239928L), ColorKt.Color(4281032010L), ColorKt.Color(4280239928L),
            ColorKt.Color(3425393994L), ColorKt.Color(3861998421L), ColorKt.Color(4281756502L),
            ColorKt.Color(4291879897L), ColorKt.Color(3439329279L), ColorKt.Color(3869427636L),
            ColorKt.Color(4294967295L), ColorKt.Color(4281032010L), ColorKt.Color(4288858036L),
            ColorKt.Color(815974324), ColorKt.Color(1342177280), ColorKt.Color(1084409780),
            ColorKt.Color(1610612736), ColorKt.Color(815974324), ColorKt.Color(1352845236),
            ColorKt.Color(4291879897L), ColorKt.Color(4288858036L), ColorKt.Color(4286228627L),
            ColorKt.Color(4280239928L), ColorKt.Color(4281756502L), ColorKt.Color(4283731058L),
            ColorKt.Color(4286228627L), ColorKt.Color(362989492),
            ListUtils.listOf(new List[]{
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4281428821L)), Color2.of(ColorKt.Color(4280239928L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4281756502L)), Color2.of(ColorKt.Color(4281032010L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4283731058L)), Color2.of(ColorKt.Color(4281756502L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4286228627L)), Color2.of(ColorKt.Color(4283731058L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4281756502L)), Color2.of(ColorKt.Color(4280239928L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4288858036L)), Color2.of(ColorKt.Color(4286228627L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4283731058L)), Color2.of(ColorKt.Color(4281428821L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4286228627L)), Color2.of(ColorKt.Color(4281756502L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4291879897L)), Color2.of(ColorKt.Color(4288858036L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4286228627L)), Color2.of(ColorKt.Color(4281428821L))})}),
            ColorKt.Color(4293874512L), ColorKt.Color(4288858036L), ColorKt.Color(4286228627L),
            ColorKt.Color(4294948685L), ColorKt.Color(4291728344L), ColorKt.Color(4294217649L),
            ColorKt.Color(4288858036L), ColorKt.Color(4286228627L), ColorKt.Color(4294948685L),
            ColorKt.Color(4293874512L), ColorKt.Color(4288858036L), ColorKt.Color(4288858036L),
            ColorKt.Color(4288858036L), ColorKt.Color(4291879897L), ColorKt.Color(4281756502L),
            ColorKt.Color(4280239928L), ColorKt.Color(4281032010L), ColorKt.Color(4286228627L),
            ColorKt.Color(4288858036L), ColorKt.Color(4283731058L), ColorKt.Color(4281756502L),
            ColorKt.Color(4288858036L), ColorKt.Color(4280239928L), ColorKt.Color(4281756502L),
            ColorKt.Color(4288858036L), ColorKt.Color(4280239928L),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4281756502L)), Color2.of(ColorKt.Color(4280239928L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4283731058L)), Color2.of(ColorKt.Color(4281756502L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4288858036L)), Color2.of(ColorKt.Color(4286228627L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4286228627L)), Color2.of(ColorKt.Color(4281756502L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4294940672L)), Color2.of(ColorKt.Color(4294278144L))}),
            ColorKt.Color(815974324), ColorKt.Color(808872790), ColorKt.Color(1352845236),
            ColorKt.Color(1077308246), ColorKt.Color(899860404), ColorKt.Color(808872790),
            ColorKt.Color(892034378), ColorKt.Color(815974324), ColorKt.Color(312657844),
            ColorKt.Color(3718432692L), ColorKt.Color(439774038), ColorKt.Color(581093300),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4280239928L)), Color2.of(ColorKt.Color(4281756502L)),
                    Color2.of(ColorKt.Color(4283731058L)), Color2.of(ColorKt.Color(4286228627L)),
                    Color2.of(ColorKt.Color(4288858036L)), Color2.of(ColorKt.Color(4291879897L))}),
            null);

    /**
     * Zero-based slot 19 of each AppColors set repeats that set's slot 0, where many presets use a
     * shared value, and the 26-colour run after the ten-pair list does the same at its sixth
     * entry. The lone colour is second-set slot 2, and second-set slots 1 and 3 repeat first-set
     * slot 7. The closing six-colour list runs second-set slots 0 and 2, then first-set slots 1,
     * 0, 2 and 3.
     */
    private static final ColorSchemeConfig SweetPeachColorScheme = new ColorSchemeConfig("sweet_peach", "温柔蜜桃粉",
            ColorKt.Color(4293176508L),
            new AppColors(ColorKt.Color(4294431453L), ColorKt.Color(4293836751L), ColorKt.Color(4294698219L),
                    ColorKt.Color(4294898679L), ColorKt.Color(4294698219L), ColorKt.Color(4294431453L),
                    ColorKt.Color(2163991787L), ColorKt.Color(4285217354L), ColorKt.Color(3430894942L),
                    ColorKt.Color(3868090221L), ColorKt.Color(821547741), ColorKt.Color(821547741),
                    ColorKt.Color(1342177280), ColorKt.Color(4286532958L), ColorKt.Color(368562909),
                    ColorKt.Color(4294431453L), ColorKt.Color(4293836751L), ColorKt.Color(4294948685L),
                    ColorKt.Color(4291728344L), ColorKt.Color(4294431453L), ColorKt.Color(4294431453L),
                    ColorKt.Color(4285217354L), ColorKt.Color(4286532958L), ColorKt.Color(4293836751L),
                    ColorKt.Color(4294948685L), ColorKt.Color(4293874512L), ColorKt.Color(4294431453L), null),
            new AppColors(ColorKt.Color(4292450472L), ColorKt.Color(4285217354L), ColorKt.Color(4293176508L),
                    ColorKt.Color(4285217354L), ColorKt.Color(4292450472L), ColorKt.Color(4293176508L),
                    ColorKt.Color(2162470076L), ColorKt.Color(4294898679L), ColorKt.Color(3439329279L),
                    ColorKt.Color(3875267819L), ColorKt.Color(819566760), ColorKt.Color(4294967295L),
                    ColorKt.Color(805306368), ColorKt.Color(4294698219L), ColorKt.Color(551131304),
                    ColorKt.Color(4292450472L), ColorKt.Color(4293176508L), ColorKt.Color(4294940672L),
                    ColorKt.Color(4288423856L), ColorKt.Color(4292450472L), ColorKt.Color(4292450472L),
                    ColorKt.Color(4294898679L), ColorKt.Color(4294698219L), ColorKt.Color(4293176508L),
                    ColorKt.Color(4294940672L), ColorKt.Color(4294198070L), ColorKt.Color(4292450472L), null),
            ColorKt.Color(4285217354L), ColorKt.Color(4286532958L), ColorKt.Color(4285217354L),
            ColorKt.Color(3430894942L), ColorKt.Color(3868090221L), ColorKt.Color(4292450472L),
            ColorKt.Color(4294898679L), ColorKt.Color(3439329279L), ColorKt.Color(3875267819L),
            ColorKt.Color(4294967295L), ColorKt.Color(4286532958L), ColorKt.Color(4294698219L),
            ColorKt.Color(821547741), ColorKt.Color(1342177280), ColorKt.Color(1089983197),
            ColorKt.Color(1610612736), ColorKt.Color(821547741), ColorKt.Color(1358418653),
            ColorKt.Color(4294898679L), ColorKt.Color(4294698219L), ColorKt.Color(4294431453L),
            ColorKt.Color(4285217354L), ColorKt.Color(4292450472L), ColorKt.Color(4293176508L),
            ColorKt.Color(4293176508L), ColorKt.Color(368562909),
            ListUtils.listOf(new List[]{
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4287520621L)), Color2.of(ColorKt.Color(4285217354L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4292450472L)), Color2.of(ColorKt.Color(4286532958L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4293176508L)), Color2.of(ColorKt.Color(4292450472L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4293836751L)), Color2.of(ColorKt.Color(4293176508L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4292450472L)), Color2.of(ColorKt.Color(4285217354L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4294431453L)), Color2.of(ColorKt.Color(4293836751L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4293176508L)), Color2.of(ColorKt.Color(4287520621L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4293836751L)), Color2.of(ColorKt.Color(4292450472L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4294698219L)), Color2.of(ColorKt.Color(4294431453L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4293836751L)), Color2.of(ColorKt.Color(4287520621L))})}),
            ColorKt.Color(4293874512L), ColorKt.Color(4294431453L), ColorKt.Color(4293836751L),
            ColorKt.Color(4294948685L), ColorKt.Color(4291728344L), ColorKt.Color(4294431453L),
            ColorKt.Color(4294431453L), ColorKt.Color(4293836751L), ColorKt.Color(4294948685L),
            ColorKt.Color(4293874512L), ColorKt.Color(4294431453L), ColorKt.Color(4294431453L),
            ColorKt.Color(4294431453L), ColorKt.Color(4294698219L), ColorKt.Color(4292450472L),
            ColorKt.Color(4285217354L), ColorKt.Color(4286532958L), ColorKt.Color(4293176508L),
            ColorKt.Color(4294431453L), ColorKt.Color(4292450472L), ColorKt.Color(4292450472L),
            ColorKt.Color(4294431453L), ColorKt.Color(4285217354L), ColorKt.Color(4292450472L),
            ColorKt.Color(4294431453L), ColorKt.Color(4285217354L),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4292450472L)), Color2.of(ColorKt.Color(4285217354L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4293176508L)), Color2.of(ColorKt.Color(4292450472L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4294431453L)), Color2.of(ColorKt.Color(4293836751L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4293836751L)), Color2.of(ColorKt.Color(4292450472L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4294940672L)), Color2.of(ColorKt.Color(4294278144L))}),
            ColorKt.Color(821547741), ColorKt.Color(819566760), ColorKt.Color(1358418653),
            ColorKt.Color(1088002216), ColorKt.Color(905433821), ColorKt.Color(819566760),
            ColorKt.Color(897535326), ColorKt.Color(821547741), ColorKt.Color(318231261),
            ColorKt.Color(3724272875L), ColorKt.Color(450468008), ColorKt.Color(586666717),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4292450472L)), Color2.of(ColorKt.Color(4293176508L)),
                    Color2.of(ColorKt.Color(4293836751L)), Color2.of(ColorKt.Color(4294431453L)),
                    Color2.of(ColorKt.Color(4294698219L)), Color2.of(ColorKt.Color(4294898679L))}),
            null);

    /**
     * Follows the same slot pattern as the InkBamboo preset above. Zero-based first-set slots 2
     * and 3 share a value that the second set repeats at slot 7, and second-set slot 13 repeats
     * first-set slot 0. The lone colour equals second-set slots 2, 5, 16 and 23. The closing
     * six-colour list is first-set slot 7, second-set slots 0 and 2, then first-set slots 1, 0 and
     * 2.
     */
    private static final ColorSchemeConfig SeaSaltBlueColorScheme = new ColorSchemeConfig("sea_salt_blue", "海盐蓝",
            ColorKt.Color(4284189887L),
            new AppColors(ColorKt.Color(4289775842L), ColorKt.Color(4286752978L), ColorKt.Color(4292733170L),
                    ColorKt.Color(4292733170L), ColorKt.Color(4289775842L), ColorKt.Color(4286752978L),
                    ColorKt.Color(2159069410L), ColorKt.Color(4281031308L), ColorKt.Color(3426184350L),
                    ColorKt.Color(3862919339L), ColorKt.Color(816892130), ColorKt.Color(816892130),
                    ColorKt.Color(1342177280), ColorKt.Color(4281822366L), ColorKt.Color(363907298),
                    ColorKt.Color(4289775842L), ColorKt.Color(4286752978L), ColorKt.Color(4294948685L),
                    ColorKt.Color(4291728344L), ColorKt.Color(4294217649L), ColorKt.Color(4289775842L),
                    ColorKt.Color(4281031308L), ColorKt.Color(4281822366L), ColorKt.Color(4286752978L),
                    ColorKt.Color(4294948685L), ColorKt.Color(4293874512L), ColorKt.Color(4289775842L), null),
            new AppColors(ColorKt.Color(4282413992L), ColorKt.Color(4281031308L), ColorKt.Color(4284189887L),
                    ColorKt.Color(4281031308L), ColorKt.Color(4282413992L), ColorKt.Color(4284189887L),
                    ColorKt.Color(2153483455L), ColorKt.Color(4292733170L), ColorKt.Color(3439329279L),
                    ColorKt.Color(3870345442L), ColorKt.Color(809530280), ColorKt.Color(4294967295L),
                    ColorKt.Color(805306368), ColorKt.Color(4289775842L), ColorKt.Color(541094824),
                    ColorKt.Color(4282413992L), ColorKt.Color(4284189887L), ColorKt.Color(4294940672L),
                    ColorKt.Color(4288423856L), ColorKt.Color(4293467747L), ColorKt.Color(4282413992L),
                    ColorKt.Color(4292733170L), ColorKt.Color(4289775842L), ColorKt.Color(4284189887L),
                    ColorKt.Color(4294940672L), ColorKt.Color(4294198070L), ColorKt.Color(4282413992L), null),
            ColorKt.Color(4281031308L), ColorKt.Color(4281822366L), ColorKt.Color(4281031308L),
            ColorKt.Color(3426184350L), ColorKt.Color(3862919339L), ColorKt.Color(4282413992L),
            ColorKt.Color(4292733170L), ColorKt.Color(3439329279L), ColorKt.Color(3870345442L),
            ColorKt.Color(4294967295L), ColorKt.Color(4281822366L), ColorKt.Color(4289775842L),
            ColorKt.Color(816892130), ColorKt.Color(1342177280), ColorKt.Color(1085327586),
            ColorKt.Color(1610612736), ColorKt.Color(816892130), ColorKt.Color(1353763042),
            ColorKt.Color(4292733170L), ColorKt.Color(4289775842L), ColorKt.Color(4286752978L),
            ColorKt.Color(4281031308L), ColorKt.Color(4282413992L), ColorKt.Color(4284189887L),
            ColorKt.Color(4286752978L), ColorKt.Color(363907298),
            ListUtils.listOf(new List[]{
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4282349739L)), Color2.of(ColorKt.Color(4281031308L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4282413992L)), Color2.of(ColorKt.Color(4281822366L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4284189887L)), Color2.of(ColorKt.Color(4282413992L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4286752978L)), Color2.of(ColorKt.Color(4284189887L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4282413992L)), Color2.of(ColorKt.Color(4281031308L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4289775842L)), Color2.of(ColorKt.Color(4286752978L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4284189887L)), Color2.of(ColorKt.Color(4282349739L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4286752978L)), Color2.of(ColorKt.Color(4282413992L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4292733170L)), Color2.of(ColorKt.Color(4289775842L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4286752978L)), Color2.of(ColorKt.Color(4282349739L))})}),
            ColorKt.Color(4293874512L), ColorKt.Color(4289775842L), ColorKt.Color(4286752978L),
            ColorKt.Color(4294948685L), ColorKt.Color(4291728344L), ColorKt.Color(4294217649L),
            ColorKt.Color(4289775842L), ColorKt.Color(4286752978L), ColorKt.Color(4294948685L),
            ColorKt.Color(4293874512L), ColorKt.Color(4289775842L), ColorKt.Color(4289775842L),
            ColorKt.Color(4289775842L), ColorKt.Color(4292733170L), ColorKt.Color(4282413992L),
            ColorKt.Color(4281031308L), ColorKt.Color(4281822366L), ColorKt.Color(4286752978L),
            ColorKt.Color(4289775842L), ColorKt.Color(4284189887L), ColorKt.Color(4282413992L),
            ColorKt.Color(4289775842L), ColorKt.Color(4281031308L), ColorKt.Color(4282413992L),
            ColorKt.Color(4289775842L), ColorKt.Color(4281031308L),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4282413992L)), Color2.of(ColorKt.Color(4281031308L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4284189887L)), Color2.of(ColorKt.Color(4282413992L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4289775842L)), Color2.of(ColorKt.Color(4286752978L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4286752978L)), Color2.of(ColorKt.Color(4282413992L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4294940672L)), Color2.of(ColorKt.Color(4294278144L))}),
            ColorKt.Color(816892130), ColorKt.Color(809530280), ColorKt.Color(1353763042),
            ColorKt.Color(1077965736), ColorKt.Color(900778210), ColorKt.Color(809530280),
            ColorKt.Color(892824734), ColorKt.Color(816892130), ColorKt.Color(313575650),
            ColorKt.Color(3719350498L), ColorKt.Color(440431528), ColorKt.Color(582011106),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4281031308L)), Color2.of(ColorKt.Color(4282413992L)),
                    Color2.of(ColorKt.Color(4284189887L)), Color2.of(ColorKt.Color(4286752978L)),
                    Color2.of(ColorKt.Color(4289775842L)), Color2.of(ColorKt.Color(4292733170L))}),
            null);

    /**
     * Zero-based slots 17 and 24 of both AppColors sets hold the first set's slot-2 value, where
     * many presets put two other shared values. That value replaces them again at the fourth and
     * ninth entries of the 26-colour run after the ten-pair list. The last of the five short lists
     * is also this preset's own pair rather than the pair many presets share. The closing
     * six-colour list runs first-set slot 7, second-set slot 0, then first-set slots 1, 0, 2 and
     * 3.
     */
    private static final ColorSchemeConfig CaramelBrownColorScheme = new ColorSchemeConfig("caramel_brown", "焦糖暖棕",
            ColorKt.Color(4287391046L),
            new AppColors(ColorKt.Color(4291404930L), ColorKt.Color(4289430367L), ColorKt.Color(4292921264L),
                    ColorKt.Color(4294108632L), ColorKt.Color(4292921264L), ColorKt.Color(4291404930L),
                    ColorKt.Color(2162214832L), ColorKt.Color(4285221426L), ColorKt.Color(3430767679L),
                    ColorKt.Color(3867698762L), ColorKt.Color(818521218), ColorKt.Color(818521218),
                    ColorKt.Color(1342177280), ColorKt.Color(4286405695L), ColorKt.Color(365536386),
                    ColorKt.Color(4291404930L), ColorKt.Color(4289430367L), ColorKt.Color(4292921264L),
                    ColorKt.Color(4291728344L), ColorKt.Color(4294217649L), ColorKt.Color(4291404930L),
                    ColorKt.Color(4285221426L), ColorKt.Color(4286405695L), ColorKt.Color(4289430367L),
                    ColorKt.Color(4292921264L), ColorKt.Color(4293874512L), ColorKt.Color(4291404930L), null),
            new AppColors(ColorKt.Color(4287391046L), ColorKt.Color(4285221426L), ColorKt.Color(4289430367L),
                    ColorKt.Color(4285221426L), ColorKt.Color(4287391046L), ColorKt.Color(4289430367L),
                    ColorKt.Color(2158723935L), ColorKt.Color(4294108632L), ColorKt.Color(3439329279L),
                    ColorKt.Color(3873490864L), ColorKt.Color(814507334), ColorKt.Color(4294967295L),
                    ColorKt.Color(805306368), ColorKt.Color(4292921264L), ColorKt.Color(546071878),
                    ColorKt.Color(4287391046L), ColorKt.Color(4289430367L), ColorKt.Color(4292921264L),
                    ColorKt.Color(4288423856L), ColorKt.Color(4293467747L), ColorKt.Color(4287391046L),
                    ColorKt.Color(4294108632L), ColorKt.Color(4292921264L), ColorKt.Color(4289430367L),
                    ColorKt.Color(4292921264L), ColorKt.Color(4294198070L), ColorKt.Color(4287391046L), null),
            ColorKt.Color(4285221426L), ColorKt.Color(4286405695L), ColorKt.Color(4285221426L),
            ColorKt.Color(3430767679L), ColorKt.Color(3867698762L), ColorKt.Color(4287391046L),
            ColorKt.Color(4294108632L), ColorKt.Color(3439329279L), ColorKt.Color(3873490864L),
            ColorKt.Color(4294967295L), ColorKt.Color(4286405695L), ColorKt.Color(4292921264L),
            ColorKt.Color(818521218), ColorKt.Color(1342177280), ColorKt.Color(1086956674),
            ColorKt.Color(1610612736), ColorKt.Color(818521218), ColorKt.Color(1355392130),
            ColorKt.Color(4294108632L), ColorKt.Color(4292921264L), ColorKt.Color(4291404930L),
            ColorKt.Color(4285221426L), ColorKt.Color(4287391046L), ColorKt.Color(4289430367L),
            ColorKt.Color(4289430367L), ColorKt.Color(365536386),
            ListUtils.listOf(new List[]{
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4287129162L)), Color2.of(ColorKt.Color(4285221426L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4287391046L)), Color2.of(ColorKt.Color(4286405695L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4289430367L)), Color2.of(ColorKt.Color(4287391046L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4291404930L)), Color2.of(ColorKt.Color(4289430367L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4287391046L)), Color2.of(ColorKt.Color(4285221426L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4292921264L)), Color2.of(ColorKt.Color(4291404930L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4289430367L)), Color2.of(ColorKt.Color(4287129162L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4291404930L)), Color2.of(ColorKt.Color(4287391046L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4294108632L)), Color2.of(ColorKt.Color(4292921264L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4291404930L)), Color2.of(ColorKt.Color(4287129162L))})}),
            ColorKt.Color(4293874512L), ColorKt.Color(4291404930L), ColorKt.Color(4289430367L),
            ColorKt.Color(4292921264L), ColorKt.Color(4291728344L), ColorKt.Color(4294217649L),
            ColorKt.Color(4291404930L), ColorKt.Color(4289430367L), ColorKt.Color(4292921264L),
            ColorKt.Color(4293874512L), ColorKt.Color(4291404930L), ColorKt.Color(4291404930L),
            ColorKt.Color(4291404930L), ColorKt.Color(4292921264L), ColorKt.Color(4287391046L),
            ColorKt.Color(4285221426L), ColorKt.Color(4286405695L), ColorKt.Color(4289430367L),
            ColorKt.Color(4291404930L), ColorKt.Color(4287391046L), ColorKt.Color(4287391046L),
            ColorKt.Color(4291404930L), ColorKt.Color(4285221426L), ColorKt.Color(4287391046L),
            ColorKt.Color(4291404930L), ColorKt.Color(4285221426L),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4287391046L)), Color2.of(ColorKt.Color(4285221426L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4289430367L)), Color2.of(ColorKt.Color(4287391046L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4291404930L)), Color2.of(ColorKt.Color(4289430367L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4289430367L)), Color2.of(ColorKt.Color(4287391046L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4292921264L)), Color2.of(ColorKt.Color(4291404930L))}),
            ColorKt.Color(818521218), ColorKt.Color(814507334), ColorKt.Color(1355392130),
            ColorKt.Color(1082942790), ColorKt.Color(902407298), ColorKt.Color(814507334),
            ColorKt.Color(897408063), ColorKt.Color(818521218), ColorKt.Color(315204738),
            ColorKt.Color(3722495920L), ColorKt.Color(445408582), ColorKt.Color(583640194),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4285221426L)), Color2.of(ColorKt.Color(4287391046L)),
                    Color2.of(ColorKt.Color(4289430367L)), Color2.of(ColorKt.Color(4291404930L)),
                    Color2.of(ColorKt.Color(4292921264L)), Color2.of(ColorKt.Color(4294108632L))}),
            null);

    /**
     * Zero-based slot 18 of each AppColors set repeats that set's slot 0. The 26-colour run after
     * the ten-pair list carries the first set's slot-0 value at its fifth entry, where many
     * presets use a shared value. The lone colour is second-set slot 0. The closing six-colour
     * list runs first-set slot 7, second-set slots 0 and 2, then first-set slots 1, 0 and 2.
     */
    private static final ColorSchemeConfig GrapePurpleColorScheme = new ColorSchemeConfig("grape_purple", "葡萄紫",
            ColorKt.Color(4285682841L),
            new AppColors(ColorKt.Color(4291278560L), ColorKt.Color(4289302732L), ColorKt.Color(4293320690L),
                    ColorKt.Color(4293320690L), ColorKt.Color(4291278560L), ColorKt.Color(4289302732L),
                    ColorKt.Color(2160572128L), ColorKt.Color(4284104058L), ColorKt.Color(3429584268L),
                    ColorKt.Color(3866515353L), ColorKt.Color(818394848), ColorKt.Color(818394848),
                    ColorKt.Color(1342177280), ColorKt.Color(4285222284L), ColorKt.Color(365410016),
                    ColorKt.Color(4291278560L), ColorKt.Color(4289302732L), ColorKt.Color(4294948685L),
                    ColorKt.Color(4291278560L), ColorKt.Color(4294217649L), ColorKt.Color(4291278560L),
                    ColorKt.Color(4284104058L), ColorKt.Color(4285222284L), ColorKt.Color(4289302732L),
                    ColorKt.Color(4294948685L), ColorKt.Color(4293874512L), ColorKt.Color(4291278560L), null),
            new AppColors(ColorKt.Color(4285682841L), ColorKt.Color(4284104058L), ColorKt.Color(4287393971L),
                    ColorKt.Color(4284104058L), ColorKt.Color(4285682841L), ColorKt.Color(4287393971L),
                    ColorKt.Color(2156687539L), ColorKt.Color(4293320690L), ColorKt.Color(3439329279L),
                    ColorKt.Color(3871848160L), ColorKt.Color(812799129), ColorKt.Color(4294967295L),
                    ColorKt.Color(805306368), ColorKt.Color(4291278560L), ColorKt.Color(544363673),
                    ColorKt.Color(4285682841L), ColorKt.Color(4287393971L), ColorKt.Color(4294940672L),
                    ColorKt.Color(4285682841L), ColorKt.Color(4293467747L), ColorKt.Color(4285682841L),
                    ColorKt.Color(4293320690L), ColorKt.Color(4291278560L), ColorKt.Color(4287393971L),
                    ColorKt.Color(4294940672L), ColorKt.Color(4294198070L), ColorKt.Color(4285682841L), null),
            ColorKt.Color(4284104058L), ColorKt.Color(4285222284L), ColorKt.Color(4284104058L),
            ColorKt.Color(3429584268L), ColorKt.Color(3866515353L), ColorKt.Color(4285682841L),
            ColorKt.Color(4293320690L), ColorKt.Color(3439329279L), ColorKt.Color(3871848160L),
            ColorKt.Color(4294967295L), ColorKt.Color(4285222284L), ColorKt.Color(4291278560L),
            ColorKt.Color(818394848), ColorKt.Color(1342177280), ColorKt.Color(1086830304),
            ColorKt.Color(1610612736), ColorKt.Color(818394848), ColorKt.Color(1355265760),
            ColorKt.Color(4293320690L), ColorKt.Color(4291278560L), ColorKt.Color(4289302732L),
            ColorKt.Color(4284104058L), ColorKt.Color(4285682841L), ColorKt.Color(4287393971L),
            ColorKt.Color(4287393971L), ColorKt.Color(365410016),
            ListUtils.listOf(new List[]{
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4285945753L)), Color2.of(ColorKt.Color(4284104058L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4285682841L)), Color2.of(ColorKt.Color(4285222284L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4287393971L)), Color2.of(ColorKt.Color(4285682841L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4289302732L)), Color2.of(ColorKt.Color(4287393971L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4285682841L)), Color2.of(ColorKt.Color(4284104058L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4291278560L)), Color2.of(ColorKt.Color(4289302732L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4287393971L)), Color2.of(ColorKt.Color(4285945753L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4289302732L)), Color2.of(ColorKt.Color(4285682841L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4293320690L)), Color2.of(ColorKt.Color(4291278560L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4289302732L)), Color2.of(ColorKt.Color(4285945753L))})}),
            ColorKt.Color(4293874512L), ColorKt.Color(4291278560L), ColorKt.Color(4289302732L),
            ColorKt.Color(4294948685L), ColorKt.Color(4291278560L), ColorKt.Color(4294217649L),
            ColorKt.Color(4291278560L), ColorKt.Color(4289302732L), ColorKt.Color(4294948685L),
            ColorKt.Color(4293874512L), ColorKt.Color(4291278560L), ColorKt.Color(4291278560L),
            ColorKt.Color(4291278560L), ColorKt.Color(4293320690L), ColorKt.Color(4285682841L),
            ColorKt.Color(4284104058L), ColorKt.Color(4285222284L), ColorKt.Color(4287393971L),
            ColorKt.Color(4291278560L), ColorKt.Color(4285682841L), ColorKt.Color(4285682841L),
            ColorKt.Color(4291278560L), ColorKt.Color(4284104058L), ColorKt.Color(4285682841L),
            ColorKt.Color(4291278560L), ColorKt.Color(4284104058L),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4285682841L)), Color2.of(ColorKt.Color(4284104058L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4287393971L)), Color2.of(ColorKt.Color(4285682841L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4291278560L)), Color2.of(ColorKt.Color(4289302732L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4289302732L)), Color2.of(ColorKt.Color(4285682841L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4294940672L)), Color2.of(ColorKt.Color(4294278144L))}),
            ColorKt.Color(818394848), ColorKt.Color(812799129), ColorKt.Color(1355265760),
            ColorKt.Color(1081234585), ColorKt.Color(902280928), ColorKt.Color(812799129),
            ColorKt.Color(896224652), ColorKt.Color(818394848), ColorKt.Color(315078368),
            ColorKt.Color(3720853216L), ColorKt.Color(443700377), ColorKt.Color(583513824),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4284104058L)), Color2.of(ColorKt.Color(4285682841L)),
                    Color2.of(ColorKt.Color(4287393971L)), Color2.of(ColorKt.Color(4289302732L)),
                    Color2.of(ColorKt.Color(4291278560L)), Color2.of(ColorKt.Color(4293320690L))}),
            null);

    /**
     * As in the caramel preset, zero-based slots 17 and 24 of both AppColors sets share one value,
     * here the first set's slot 2; it appears again at the fourth and ninth entries of the
     * 26-colour run after the ten-pair list. A colour first written at slot 5 of the earlier
     * 26-colour run opens the closing six-colour list and appears in four of the ten pairs. The
     * rest of that closing list is second-set slot 0, then first-set slots 1, 0, 2 and 3.
     */
    private static final ColorSchemeConfig SunsetOrangeColorScheme = new ColorSchemeConfig("sunset_orange", "落日橙",
            ColorKt.Color(4292901439L),
            new AppColors(ColorKt.Color(4294555783L), ColorKt.Color(4294088796L), ColorKt.Color(4294825912L),
                    ColorKt.Color(4294897892L), ColorKt.Color(4294825912L), ColorKt.Color(4294555783L),
                    ColorKt.Color(2164119480L), ColorKt.Color(4286200350L), ColorKt.Color(3431943726L),
                    ColorKt.Color(3868875832L), ColorKt.Color(821672071), ColorKt.Color(821672071),
                    ColorKt.Color(1342177280), ColorKt.Color(4287581742L), ColorKt.Color(368687239),
                    ColorKt.Color(4294555783L), ColorKt.Color(4294088796L), ColorKt.Color(4294825912L),
                    ColorKt.Color(4291728344L), ColorKt.Color(4294217649L), ColorKt.Color(4294555783L),
                    ColorKt.Color(4286200350L), ColorKt.Color(4287581742L), ColorKt.Color(4294088796L),
                    ColorKt.Color(4294825912L), ColorKt.Color(4293874512L), ColorKt.Color(4294555783L), null),
            new AppColors(ColorKt.Color(4292901439L), ColorKt.Color(4286200350L), ColorKt.Color(4294088796L),
                    ColorKt.Color(4286200350L), ColorKt.Color(4292901439L), ColorKt.Color(4294088796L),
                    ColorKt.Color(2163382364L), ColorKt.Color(4294897892L), ColorKt.Color(3439329279L),
                    ColorKt.Color(3875395512L), ColorKt.Color(820017727), ColorKt.Color(4294967295L),
                    ColorKt.Color(805306368), ColorKt.Color(4294825912L), ColorKt.Color(551582271),
                    ColorKt.Color(4292901439L), ColorKt.Color(4294088796L), ColorKt.Color(4294825912L),
                    ColorKt.Color(4288423856L), ColorKt.Color(4293467747L), ColorKt.Color(4292901439L),
                    ColorKt.Color(4294897892L), ColorKt.Color(4294825912L), ColorKt.Color(4294088796L),
                    ColorKt.Color(4294825912L), ColorKt.Color(4294198070L), ColorKt.Color(4292901439L), null),
            ColorKt.Color(4286200350L), ColorKt.Color(4287581742L), ColorKt.Color(4286200350L),
            ColorKt.Color(3431943726L), ColorKt.Color(3868875832L), ColorKt.Color(4291256110L),
            ColorKt.Color(4294897892L), ColorKt.Color(3439329279L), ColorKt.Color(3875395512L),
            ColorKt.Color(4294967295L), ColorKt.Color(4287581742L), ColorKt.Color(4294825912L),
            ColorKt.Color(821672071), ColorKt.Color(1342177280), ColorKt.Color(1090107527),
            ColorKt.Color(1610612736), ColorKt.Color(821672071), ColorKt.Color(1358542983),
            ColorKt.Color(4294897892L), ColorKt.Color(4294825912L), ColorKt.Color(4294555783L),
            ColorKt.Color(4286200350L), ColorKt.Color(4292901439L), ColorKt.Color(4294088796L),
            ColorKt.Color(4294088796L), ColorKt.Color(368687239),
            ListUtils.listOf(new List[]{
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4288306232L)), Color2.of(ColorKt.Color(4286200350L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4291256110L)), Color2.of(ColorKt.Color(4287581742L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4292901439L)), Color2.of(ColorKt.Color(4291256110L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4294088796L)), Color2.of(ColorKt.Color(4292901439L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4291256110L)), Color2.of(ColorKt.Color(4286200350L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4294555783L)), Color2.of(ColorKt.Color(4294088796L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4292901439L)), Color2.of(ColorKt.Color(4288306232L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4294088796L)), Color2.of(ColorKt.Color(4291256110L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4294825912L)), Color2.of(ColorKt.Color(4294555783L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4294088796L)), Color2.of(ColorKt.Color(4288306232L))})}),
            ColorKt.Color(4293874512L), ColorKt.Color(4294555783L), ColorKt.Color(4294088796L),
            ColorKt.Color(4294825912L), ColorKt.Color(4291728344L), ColorKt.Color(4294217649L),
            ColorKt.Color(4294555783L), ColorKt.Color(4294088796L), ColorKt.Color(4294825912L),
            ColorKt.Color(4293874512L), ColorKt.Color(4294555783L), ColorKt.Color(4294555783L),
            ColorKt.Color(4294555783L), ColorKt.Color(4294825912L), ColorKt.Color(4292901439L),
            ColorKt.Color(4286200350L), ColorKt.Color(4287581742L), ColorKt.Color(4294088796L),
            ColorKt.Color(4294555783L), ColorKt.Color(4292901439L), ColorKt.Color(4292901439L),
            ColorKt.Color(4294555783L), ColorKt.Color(4286200350L), ColorKt.Color(4292901439L),
            ColorKt.Color(4294555783L), ColorKt.Color(4286200350L),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4292901439L)), Color2.of(ColorKt.Color(4286200350L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4294088796L)), Color2.of(ColorKt.Color(4292901439L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4294555783L)), Color2.of(ColorKt.Color(4294088796L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4294088796L)), Color2.of(ColorKt.Color(4292901439L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4294825912L)), Color2.of(ColorKt.Color(4294555783L))}),
            ColorKt.Color(821672071), ColorKt.Color(820017727), ColorKt.Color(1358542983),
            ColorKt.Color(1088453183), ColorKt.Color(905558151), ColorKt.Color(820017727),
            ColorKt.Color(898584110), ColorKt.Color(821672071), ColorKt.Color(318355591),
            ColorKt.Color(3724400568L), ColorKt.Color(450918975), ColorKt.Color(586791047),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4291256110L)), Color2.of(ColorKt.Color(4292901439L)),
                    Color2.of(ColorKt.Color(4294088796L)), Color2.of(ColorKt.Color(4294555783L)),
                    Color2.of(ColorKt.Color(4294825912L)), Color2.of(ColorKt.Color(4294897892L))}),
            null);

    /**
     * The ten-pair list repeats itself: zero-based pairs 0 and 4, 2 and 6, and 7 and 9 are
     * identical, leaving seven distinct gradients. The lone colour is second-set slot 2, and
     * first-set slots 2 and 3 share a value. The closing six-colour list runs first-set slot 7,
     * second-set slots 0 and 2, then first-set slots 1, 0 and 2.
     */
    private static final ColorSchemeConfig SmokeCyanColorScheme = new ColorSchemeConfig("smoke_cyan", "烟灰青",
            ColorKt.Color(4286483594L),
            new AppColors(ColorKt.Color(4290562246L), ColorKt.Color(4288325798L), ColorKt.Color(4293060582L),
                    ColorKt.Color(4293060582L), ColorKt.Color(4290562246L), ColorKt.Color(4288325798L),
                    ColorKt.Color(2159855814L), ColorKt.Color(4283062615L), ColorKt.Color(3428477287L),
                    ColorKt.Color(3865277040L), ColorKt.Color(817678534), ColorKt.Color(817678534),
                    ColorKt.Color(1342177280), ColorKt.Color(4284115303L), ColorKt.Color(364693702),
                    ColorKt.Color(4290562246L), ColorKt.Color(4288325798L), ColorKt.Color(4294948685L),
                    ColorKt.Color(4291728344L), ColorKt.Color(4294217649L), ColorKt.Color(4290562246L),
                    ColorKt.Color(4283062615L), ColorKt.Color(4284115303L), ColorKt.Color(4288325798L),
                    ColorKt.Color(4294948685L), ColorKt.Color(4293874512L), ColorKt.Color(4290562246L), null),
            new AppColors(ColorKt.Color(4284707440L), ColorKt.Color(4283062615L), ColorKt.Color(4286483594L),
                    ColorKt.Color(4283062615L), ColorKt.Color(4284707440L), ColorKt.Color(4286483594L),
                    ColorKt.Color(2155777162L), ColorKt.Color(4293060582L), ColorKt.Color(3439329279L),
                    ColorKt.Color(3871131846L), ColorKt.Color(811823728), ColorKt.Color(4294967295L),
                    ColorKt.Color(805306368), ColorKt.Color(4290562246L), ColorKt.Color(543388272),
                    ColorKt.Color(4284707440L), ColorKt.Color(4286483594L), ColorKt.Color(4294940672L),
                    ColorKt.Color(4288423856L), ColorKt.Color(4293467747L), ColorKt.Color(4284707440L),
                    ColorKt.Color(4293060582L), ColorKt.Color(4290562246L), ColorKt.Color(4286483594L),
                    ColorKt.Color(4294940672L), ColorKt.Color(4294198070L), ColorKt.Color(4284707440L), null),
            ColorKt.Color(4283062615L), ColorKt.Color(4284115303L), ColorKt.Color(4283062615L),
            ColorKt.Color(3428477287L), ColorKt.Color(3865277040L), ColorKt.Color(4284707440L),
            ColorKt.Color(4293060582L), ColorKt.Color(3439329279L), ColorKt.Color(3871131846L),
            ColorKt.Color(4294967295L), ColorKt.Color(4284115303L), ColorKt.Color(4290562246L),
            ColorKt.Color(817678534), ColorKt.Color(1342177280), ColorKt.Color(1086113990),
            ColorKt.Color(1610612736), ColorKt.Color(817678534), ColorKt.Color(1354549446),
            ColorKt.Color(4293060582L), ColorKt.Color(4290562246L), ColorKt.Color(4288325798L),
            ColorKt.Color(4283062615L), ColorKt.Color(4284707440L), ColorKt.Color(4286483594L),
            ColorKt.Color(4286483594L), ColorKt.Color(364693702),
            ListUtils.listOf(new List[]{
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4284707440L)), Color2.of(ColorKt.Color(4283062615L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4284707440L)), Color2.of(ColorKt.Color(4284115303L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4286483594L)), Color2.of(ColorKt.Color(4284707440L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4288325798L)), Color2.of(ColorKt.Color(4286483594L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4284707440L)), Color2.of(ColorKt.Color(4283062615L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4290562246L)), Color2.of(ColorKt.Color(4288325798L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4286483594L)), Color2.of(ColorKt.Color(4284707440L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4288325798L)), Color2.of(ColorKt.Color(4284707440L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4293060582L)), Color2.of(ColorKt.Color(4290562246L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4288325798L)), Color2.of(ColorKt.Color(4284707440L))})}),
            ColorKt.Color(4293874512L), ColorKt.Color(4290562246L), ColorKt.Color(4288325798L),
            ColorKt.Color(4294948685L), ColorKt.Color(4291728344L), ColorKt.Color(4294217649L),
            ColorKt.Color(4290562246L), ColorKt.Color(4288325798L), ColorKt.Color(4294948685L),
            ColorKt.Color(4293874512L), ColorKt.Color(4290562246L), ColorKt.Color(4290562246L),
            ColorKt.Color(4290562246L), ColorKt.Color(4293060582L), ColorKt.Color(4284707440L),
            ColorKt.Color(4283062615L), ColorKt.Color(4284115303L), ColorKt.Color(4286483594L),
            ColorKt.Color(4290562246L), ColorKt.Color(4284707440L), ColorKt.Color(4284707440L),
            ColorKt.Color(4290562246L), ColorKt.Color(4283062615L), ColorKt.Color(4284707440L),
            ColorKt.Color(4290562246L), ColorKt.Color(4283062615L),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4284707440L)), Color2.of(ColorKt.Color(4283062615L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4286483594L)), Color2.of(ColorKt.Color(4284707440L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4290562246L)), Color2.of(ColorKt.Color(4288325798L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4288325798L)), Color2.of(ColorKt.Color(4284707440L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4294940672L)), Color2.of(ColorKt.Color(4294278144L))}),
            ColorKt.Color(817678534), ColorKt.Color(811823728), ColorKt.Color(1354549446),
            ColorKt.Color(1080259184), ColorKt.Color(901564614), ColorKt.Color(811823728),
            ColorKt.Color(895117671), ColorKt.Color(817678534), ColorKt.Color(314362054),
            ColorKt.Color(3720136902L), ColorKt.Color(442724976), ColorKt.Color(582797510),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4283062615L)), Color2.of(ColorKt.Color(4284707440L)),
                    Color2.of(ColorKt.Color(4286483594L)), Color2.of(ColorKt.Color(4288325798L)),
                    Color2.of(ColorKt.Color(4290562246L)), Color2.of(ColorKt.Color(4293060582L))}),
            null);

    /**
     * Declared last yet listed first in AllColorSchemes, and returned by getColorSchemeById when
     * no id matches. Its first AppColors set has different values in zero-based slots 10 and 11,
     * which the other sets shown here fill with one shared value. It also uses values of its own
     * in slot 12 of each set and at positions 13 and 15 of the 26-colour run after them.
     * AllColorSchemes must stay below this declaration, because static fields initialise top to
     * bottom and an earlier initializer would see these preset fields still null.
     */
    private static final ColorSchemeConfig PureWhiteColorScheme = new ColorSchemeConfig("pure_white", "纯白极简",
            ColorKt.Color(4280640491L),
            new AppColors(ColorKt.Color(4284190191L), ColorKt.Color(4286293236L), ColorKt.Color(4288396024L),
                    ColorKt.Color(4294111991L), ColorKt.Color(4289638066L), ColorKt.Color(4287532691L),
                    ColorKt.Color(4284703590L), ColorKt.Color(4279505940L), ColorKt.Color(3860601886L),
                    ColorKt.Color(3861654574L), ColorKt.Color(574109754), ColorKt.Color(4282006076L),
                    ColorKt.Color(855638016), ColorKt.Color(4280032286L), ColorKt.Color(4280953386L),
                    ColorKt.Color(4284190191L), ColorKt.Color(4283215696L), ColorKt.Color(4294948685L),
                    ColorKt.Color(4290406600L), ColorKt.Color(4293943954L), ColorKt.Color(4283289825L),
                    ColorKt.Color(4279505940L), ColorKt.Color(4280032286L), ColorKt.Color(4283215696L),
                    ColorKt.Color(4294948685L), ColorKt.Color(4293874512L), ColorKt.Color(4284190191L), null),
            new AppColors(ColorKt.Color(4280640491L), ColorKt.Color(4282090230L), ColorKt.Color(4284524026L),
                    ColorKt.Color(4280032286L), ColorKt.Color(4284703590L), ColorKt.Color(4287532691L),
                    ColorKt.Color(4289638066L), ColorKt.Color(4294507002L), ColorKt.Color(3875536895L),
                    ColorKt.Color(4293980659L), ColorKt.Color(348637132), ColorKt.Color(4294967295L),
                    ColorKt.Color(167772160), ColorKt.Color(4293980659L), ColorKt.Color(4293848814L),
                    ColorKt.Color(4280640491L), ColorKt.Color(4279673674L), ColorKt.Color(4293548044L),
                    ColorKt.Color(4287837162L), ColorKt.Color(4292552567L), ColorKt.Color(4278751666L),
                    ColorKt.Color(4294507002L), ColorKt.Color(4293980659L), ColorKt.Color(4279673674L),
                    ColorKt.Color(4293548044L), ColorKt.Color(4292617766L), ColorKt.Color(4280640491L), null),
            ColorKt.Color(4279505940L), ColorKt.Color(4280032286L), ColorKt.Color(4279505940L),
            ColorKt.Color(3860601886L), ColorKt.Color(3861654574L), ColorKt.Color(4281084974L),
            ColorKt.Color(4294507002L), ColorKt.Color(3875536895L), ColorKt.Color(4293980659L),
            ColorKt.Color(4294967295L), ColorKt.Color(4280032286L), ColorKt.Color(4293980659L),
            ColorKt.Color(4282006076L), ColorKt.Color(855638016), ColorKt.Color(4282927178L),
            ColorKt.Color(1140850688), ColorKt.Color(348637132), ColorKt.Color(684181452),
            ColorKt.Color(4294111991L), ColorKt.Color(4289638066L), ColorKt.Color(4287532691L),
            ColorKt.Color(4280032286L), ColorKt.Color(4284703590L), ColorKt.Color(4287532691L),
            ColorKt.Color(4291282892L), ColorKt.Color(4293848814L),
            ListUtils.listOf(new List[]{
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4294507002L)), Color2.of(ColorKt.Color(4293980659L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4293980659L)), Color2.of(ColorKt.Color(4293256682L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4280640491L)), Color2.of(ColorKt.Color(4280110808L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4282090230L)), Color2.of(ColorKt.Color(4280640491L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4284524026L)), Color2.of(ColorKt.Color(4282090230L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4287874557L)), Color2.of(ColorKt.Color(4284524026L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4292602622L)), Color2.of(ColorKt.Color(4290763774L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4293916415L)), Color2.of(ColorKt.Color(4292602622L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4293980659L)), Color2.of(ColorKt.Color(4293256682L))}),
                    ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4280640491L)), Color2.of(ColorKt.Color(4280172719L))})}),
            ColorKt.Color(4293870660L), ColorKt.Color(4282090230L), ColorKt.Color(4280468830L),
            ColorKt.Color(4294286859L), ColorKt.Color(4289222135L), ColorKt.Color(4293675161L),
            ColorKt.Color(4278630100L), ColorKt.Color(4280468830L), ColorKt.Color(4294286859L),
            ColorKt.Color(4293870660L), ColorKt.Color(4282090230L), ColorKt.Color(4282090230L),
            ColorKt.Color(4280640491L), ColorKt.Color(4284524026L), ColorKt.Color(4280110808L),
            ColorKt.Color(4279505940L), ColorKt.Color(4280032286L), ColorKt.Color(4285231744L),
            ColorKt.Color(4288455599L), ColorKt.Color(4283127139L), ColorKt.Color(4280640491L),
            ColorKt.Color(4284190191L), ColorKt.Color(4280110808L), ColorKt.Color(4278751666L),
            ColorKt.Color(4278630100L), ColorKt.Color(4279137424L),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4280640491L)), Color2.of(ColorKt.Color(4280110808L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4282090230L)), Color2.of(ColorKt.Color(4280640491L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4284524026L)), Color2.of(ColorKt.Color(4282090230L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4280468830L)), Color2.of(ColorKt.Color(4279673674L))}),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4294286859L)), Color2.of(ColorKt.Color(4292441862L))}),
            ColorKt.Color(574109754), ColorKt.Color(348637132), ColorKt.Color(861638127),
            ColorKt.Color(673539051), ColorKt.Color(442207727), ColorKt.Color(337994731),
            ColorKt.Color(3860601886L), ColorKt.Color(574109754), ColorKt.Color(307989999),
            ColorKt.Color(3875536895L), ColorKt.Color(180864972), ColorKt.Color(136668139),
            ListUtils.listOf(new Color2[]{Color2.of(ColorKt.Color(4280640491L)), Color2.of(ColorKt.Color(4282090230L)),
                    Color2.of(ColorKt.Color(4284524026L)), Color2.of(ColorKt.Color(4287874557L)),
                    Color2.of(ColorKt.Color(4292602622L)), Color2.of(ColorKt.Color(4293916415L))}),
            null);

    // Every preset scheme, Pure White first.
    private static final List<ColorSchemeConfig> AllColorSchemes = ListUtils.listOf(new ColorSchemeConfig[]{
            PureWhiteColorScheme,
            GreenColorScheme,
            SpotifyColorScheme,
            TealColorScheme,
            ForestColorScheme,
            NavyColorScheme,
            CyanColorScheme,
            MintColorScheme,
            ForestFreshColorScheme,
            LimeVitalityColorScheme,
            InkBambooColorScheme,
            SweetPeachColorScheme,
            SeaSaltBlueColorScheme,
            CaramelBrownColorScheme,
            GrapePurpleColorScheme,
            SunsetOrangeColorScheme,
            SmokeCyanColorScheme});

    /**
     * Returns the shared ArrayList itself, not a copy. Callers see the order getColorSchemeById
     * searches, and any change made through this list affects that search too.
     */
    public static final List<ColorSchemeConfig> getAllColorSchemes() {
        // Holds seventeen entries: index 0 is the Pure White preset and index 16 the smoke cyan
        // one.
        return AllColorSchemes;
    }

    /**
     * Each getter hands out the same instance stored in AllColorSchemes, so an identity comparison
     * with a getColorSchemeById result works; this one is index 13 of that list.
     */
    public static final ColorSchemeConfig getCaramelBrownColorScheme() {
        return CaramelBrownColorScheme;
    }

    /** Returns the scheme with the given id, or the pure white scheme when none matches. */
    public static final ColorSchemeConfig getColorSchemeById(String id) {
        // Typed Object and cast later; it ends the loop as either the matched preset or null, and
        // the final check reads only that.
        Object candidate;
        // Searches in AllColorSchemes order, so if two presets ever reported the same id, the one
        // listed first would win; the Pure White preset is tested first.
        Iterator<ColorSchemeConfig> it = AllColorSchemes.iterator();
        // Exits only through one of the two breaks, list exhausted or id matched, so at most
        // seventeen getId comparisons run.
        while (true) {
            // The exhaustion check comes before next(), so next() never runs past the end and
            // NoSuchElementException cannot arise here.
            if (!it.hasNext()) {
                // Without this reset, candidate would still hold the last preset tested, the smoke
                // cyan one, and an unknown id would return it instead of falling back.
                candidate = null;
                break;
            }
            // AllColorSchemes holds only ColorSchemeConfig instances, so the cast in the
            // comparison below cannot fail.
            candidate = it.next();
            // Intrinsics.areEqual is used instead of id.equals so that a null id does not throw;
            // a null id matches only a scheme whose own id is null.
            if (Intrinsics.areEqual(((ColorSchemeConfig) candidate).getId(), id)) {
                // Leaves candidate pointing at the matched preset; the search stops at the first
                // match.
                break;
            }
        }
        // Casting null is legal in Java, so the no-match path reaches the check below without
        // error.
        ColorSchemeConfig match = (ColorSchemeConfig) candidate;
        // Never returns null once class initialisation has assigned PureWhiteColorScheme. For
        // example, an id matching none of the seventeen getId values runs all seventeen
        // comparisons, resets candidate to null and returns the Pure White preset.
        return match == null ? PureWhiteColorScheme : match;
    }

    /**
     * Index 6 of AllColorSchemes.
     */
    public static final ColorSchemeConfig getCyanColorScheme() {
        return CyanColorScheme;
    }

    /**
     * Index 4 of AllColorSchemes.
     */
    public static final ColorSchemeConfig getForestColorScheme() {
        return ForestColorScheme;
    }

    /**
     * Index 8 of AllColorSchemes.
     */
    public static final ColorSchemeConfig getForestFreshColorScheme() {
        return ForestFreshColorScheme;
    }

    /**
     * Index 14 of AllColorSchemes.
     */
    public static final ColorSchemeConfig getGrapePurpleColorScheme() {
        return GrapePurpleColorScheme;
    }

    /**
     * Index 1 of AllColorSchemes, directly after the Pure White fallback.
     */
    public static final ColorSchemeConfig getGreenColorScheme() {
        return GreenColorScheme;
    }

    /**
     * Index 10 of AllColorSchemes.
     */
    public static final ColorSchemeConfig getInkBambooColorScheme() {
        return InkBambooColorScheme;
    }

    /**
     * Index 9 of AllColorSchemes.
     */
    public static final ColorSchemeConfig getLimeVitalityColorScheme() {
        return LimeVitalityColorScheme;
    }

    /**
     * Index 7 of AllColorSchemes. Its colour data matches the Teal getter's preset apart from id,
     * name and closing list, so only those three tell the two apart.
     */
    public static final ColorSchemeConfig getMintColorScheme() {
        return MintColorScheme;
    }

    /**
     * Index 5 of AllColorSchemes.
     */
    public static final ColorSchemeConfig getNavyColorScheme() {
        return NavyColorScheme;
    }

    /**
     * Same instance that getColorSchemeById falls back to, so comparing a lookup result with it
     * cannot distinguish an explicit match from an unknown id.
     */
    public static final ColorSchemeConfig getPureWhiteColorScheme() {
        return PureWhiteColorScheme;
    }

    /**
     * Index 12 of AllColorSchemes.
     */
    public static final ColorSchemeConfig getSeaSaltBlueColorScheme() {
        return SeaSaltBlueColorScheme;
    }

    /**
     * Index 16, the last entry of AllColorSchemes and therefore the last preset getColorSchemeById
     * tests.
     */
    public static final ColorSchemeConfig getSmokeCyanColorScheme() {
        return SmokeCyanColorScheme;
    }

    /**
     * Index 2 of AllColorSchemes.
     */
    public static final ColorSchemeConfig getSpotifyColorScheme() {
        return SpotifyColorScheme;
    }

    /**
     * Index 15 of AllColorSchemes.
     */
    public static final ColorSchemeConfig getSunsetOrangeColorScheme() {
        return SunsetOrangeColorScheme;
    }

    /**
     * Index 11 of AllColorSchemes.
     */
    public static final ColorSchemeConfig getSweetPeachColorScheme() {
        return SweetPeachColorScheme;
    }

    /**
     * Index 3 of AllColorSchemes.
     */
    public static final ColorSchemeConfig getTealColorScheme() {
        return TealColorScheme;
    }

    /** One packed preset colour; ListUtils.listOf turns it into a Compose Color. */
    private static final class Color2 {
        /**
         * Packed colour exactly as returned by ColorKt.Color. ListUtils reads it directly, which
         * Java allows because both classes are nested in the same outer class.
         */
        private final long value;

        /**
         * Private, so instances come only from of().
         */
        private Color2(long value) {
            this.value = value;
        }

        /**
         * Allocates a fresh wrapper on each call, so equal values give distinct objects. That is
         * harmless because listOf adds the converted colour, never the wrapper itself.
         */
        static Color2 of(long value) {
            return new Color2(value);
        }
    }

    /** Builds the preset lists, boxing Color2 entries as Compose Colors. */
    private static final class ListUtils {
        /**
         * Returns a raw List, so its element type is checked only where entries are read;
         * AllColorSchemes receives it as List<ColorSchemeConfig>. A null array throws
         * NullPointerException at items.length, and an empty array yields an empty list.
         */
        static List listOf(Object[] items) {
            // Sized to the array so no regrowth happens; the result is a mutable ArrayList.
            List<Object> list = new ArrayList<>(items.length);
            // Keeps the array's order, which fixes both the order getColorSchemeById searches and
            // the order of each gradient's colours.
            for (Object item : items) {
                // Only Color2 items are converted; anything else, such as an inner list or a
                // ColorSchemeConfig, is added as is. Inner lists arrive already converted because
                // Java evaluates each inner listOf call as an argument before the outer call runs,
                // so a list of lists ends up with converted colours at every level.
                list.add(item instanceof Color2 ? com.brinobex.music.ui.theme.ColorKt.boxColor(((Color2) item).value) : item);
            }
            // Each call returns a new list, so presets whose gradient pairs hold the same colours
            // still own separate list objects, and editing one does not change another.
            return list;
        }
    }
}
