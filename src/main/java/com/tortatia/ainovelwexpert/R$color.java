/*
 * Lists the app's color resources as int IDs, one field per color, numbered 2131034159 to
 * 2131034264 with no gaps. The IDs rise by one in the character order of the field names, so a
 * field's position in the list and its value agree. Each ID has to be resolved through the app's
 * resources before it can be used as a drawing color.
 */
package com.tortatia.ainovelwexpert;

/**
 * Final with a private constructor only, so it serves purely as a holder of static fields and is
 * never instantiated.
 */
public final class R$color {
    /**
     * The stored int is a resource ID, not an ARGB value. Because both are plain ints, passing
     * color000000 straight to a method that expects a color compiles but paints with 2131034159
     * itself, so the ID must first go through a lookup such as ContextCompat.getColor or
     * Resources.getColor.
     */
    public static int color000000 = 2131034159;
    public static int color00000000 = 2131034160;
    public static int color052B52 = 2131034161;
    public static int color08C77B = 2131034162;
    public static int color171613 = 2131034163;
    public static int color1A1920 = 2131034164;
    public static int color1C1C18 = 2131034165;
    /**
     * Names are ordered character by character, not by length: color1F727EF6 (2131034166) comes
     * after color1C1C18 (2131034165) because 'F' sorts after 'C', and before color212121
     * (2131034167).
     */
    public static int color1F727EF6 = 2131034166;
    public static int color212121 = 2131034167;
    public static int color222230 = 2131034168;
    public static int color262324 = 2131034169;
    public static int color2C2A33 = 2131034170;
    public static int color342E44 = 2131034171;
    public static int color37302B = 2131034172;
    public static int color3C7DF9 = 2131034173;
    public static int color3DF0F0F0 = 2131034174;
    public static int color45392D = 2131034175;
    public static int color4C4C4C = 2131034176;
    public static int color4D000000 = 2131034177;
    public static int color52727EF6 = 2131034178;
    public static int color52F48A38 = 2131034179;
    public static int color62440D = 2131034180;
    public static int color666666 = 2131034181;
    public static int color727EF6 = 2131034182;
    public static int color767887 = 2131034183;
    public static int color777C97 = 2131034184;
    public static int color787877 = 2131034185;
    public static int color7B8FA5 = 2131034186;
    public static int color7C4A17 = 2131034187;
    public static int color7F672A = 2131034188;
    public static int color801C1C18 = 2131034189;
    public static int color884500 = 2131034190;
    public static int color980AF9 = 2131034191;
    /**
     * color99000000 (2131034192) precedes color999999 (2131034193) because, after the shared "99",
     * '0' sorts before '9'.
     */
    public static int color99000000 = 2131034192;
    public static int color999999 = 2131034193;
    public static int color9B9B9A = 2131034194;
    public static int color9D9EA2 = 2131034195;
    public static int color9E92F9 = 2131034196;
    public static int colorA39F90 = 2131034197;
    public static int colorA9ABBD = 2131034198;
    public static int colorAAADBE = 2131034199;
    public static int colorB86032 = 2131034200;
    public static int colorC0C0C2 = 2131034201;
    public static int colorC0C1C3 = 2131034202;
    public static int colorC7C7C7 = 2131034203;
    public static int colorCACFFF = 2131034204;
    public static int colorDACBED = 2131034205;
    /**
     * Eight- and six-character suffixes are interleaved by the same ordering, so colorE0727EF6
     * (2131034206) sits between colorDACBED and colorE1EEFF rather than being grouped with the
     * other long names.
     */
    public static int colorE0727EF6 = 2131034206;
    public static int colorE1EEFF = 2131034207;
    public static int colorE49B50 = 2131034208;
    public static int colorE6E9F0 = 2131034209;
    public static int colorE9D19A = 2131034210;
    public static int colorE9EAF1 = 2131034211;
    public static int colorEBC9E1 = 2131034212;
    public static int colorED248D = 2131034213;
    public static int colorED8331 = 2131034214;
    public static int colorEDEEF0 = 2131034215;
    public static int colorEEE6FE = 2131034216;
    public static int colorEEEEEE = 2131034217;
    public static int colorEEF5FF = 2131034218;
    public static int colorEF3B3B = 2131034219;
    public static int colorEFF1F5 = 2131034220;
    public static int colorF0DAB1 = 2131034221;
    public static int colorF0F0F0 = 2131034222;
    public static int colorF0F7FF = 2131034223;
    public static int colorF1F2FF = 2131034224;
    public static int colorF2E1C6 = 2131034225;
    public static int colorF2EAFE = 2131034226;
    public static int colorF2F2F2 = 2131034227;
    public static int colorF3C87B = 2131034228;
    public static int colorF3F2F1 = 2131034229;
    public static int colorF48A38 = 2131034230;
    public static int colorF4F4F4 = 2131034231;
    public static int colorF4F5F9 = 2131034232;
    public static int colorF5C380 = 2131034233;
    public static int colorF5F5F5 = 2131034234;
    public static int colorF5F6FF = 2131034235;
    public static int colorF7A656 = 2131034236;
    public static int colorF7F7F7 = 2131034237;
    public static int colorF8B988 = 2131034238;
    public static int colorF8F8F8 = 2131034239;
    public static int colorFAE5C5 = 2131034240;
    public static int colorFAFAFA = 2131034241;
    public static int colorFBE9D0 = 2131034242;
    public static int colorFBF4E4 = 2131034243;
    public static int colorFBF6FD = 2131034244;
    public static int colorFBF9FD = 2131034245;
    public static int colorFCE1B4 = 2131034246;
    public static int colorFDD877 = 2131034247;
    public static int colorFDE8AF = 2131034248;
    public static int colorFDFAE8 = 2131034249;
    public static int colorFDFCE0 = 2131034250;
    public static int colorFEFAEE = 2131034251;
    public static int colorFF2827 = 2131034252;
    public static int colorFFD50F = 2131034253;
    public static int colorFFE0AA = 2131034254;
    public static int colorFFEAF5 = 2131034255;
    public static int colorFFECC8 = 2131034256;
    public static int colorFFEDF9 = 2131034257;
    public static int colorFFEFD5 = 2131034258;
    public static int colorFFF1E6 = 2131034259;
    public static int colorFFF5ED = 2131034260;
    public static int colorFFF5EE = 2131034261;
    public static int colorFFF6E0 = 2131034262;
    public static int colorFFF9EF = 2131034263;
    /**
     * colorFFFFFF holds the highest value, 2131034264. The fields are not final, so code compiled
     * against this class picks up each value at run time instead of inlining it.
     */
    public static int colorFFFFFF = 2131034264;

    private R$color() {
    }
}
