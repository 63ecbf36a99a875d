/*
 * Lets Java callers reach a compiled text composable whose style parameter is a compose TextStyle,
 * by accepting either that type or the app.TextStyle wrapper and passing every other argument on
 * unchanged.
 */
package app;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function1;

/**
 * Readable alias of material3 Text(String, ...) in its compiled form; forwards to app.animation.w73.
 * The style is a compose TextStyle or an app.TextStyle holding one.
 */
public final class Text {
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        // The style may be an app.TextStyle, whose held compose TextStyle is passed on, or a
        // compose TextStyle. Null is neither, so it reaches the call as a null TextStyle, and any
        // other object makes the cast throw ClassCastException.
        app.animation.w73.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
                style instanceof app.TextStyle ? ((app.TextStyle) style).style : (TextStyle) style, composer, changed, changed1, defaults);
    }
}
