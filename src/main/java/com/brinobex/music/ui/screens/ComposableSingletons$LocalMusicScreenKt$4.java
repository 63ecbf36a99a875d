/*
 * Draws a checklist icon with content description 批量删除 (batch delete), tinted with the current
 * content color. The vector is built from path commands on first use and stored in the static
 * ChecklistIcons.checklist, so later runs skip building and reuse that ImageVector.
 */
package com.brinobex.music.ui.screens;

import animation.ChecklistIcons;
import app.animation.Color2;
import animation.Colors;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import animation.IconKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import animation.ImageVectorBuilder;
import kotlin.jvm.internal.Lambda;
import animation.LocalsKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import animation.PathFillType;
import animation.SolidColor;
import kotlin.Unit;

import java.util.ArrayList;

final class ComposableSingletons$LocalMusicScreenKt$4 extends Lambda implements Function2 {
    public static final ComposableSingletons$LocalMusicScreenKt$4 INSTANCE = new ComposableSingletons$LocalMusicScreenKt$4();

    public ComposableSingletons$LocalMusicScreenKt$4() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skip when nothing changed
        if ((i & 11) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // Build the checklist icon once and cache it
        ImageVector imageVector = ChecklistIcons.checklist;
        // Only a run that finds the cache empty builds the vector; it is stored before Icon is
        // called, so both paths draw the same instance.
        if (imageVector == null) {
            // All path coordinates below stay between 2 and 22, inside the 24-unit sizes given
            // here.
            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Checklist", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int i2 = PathFillType.NonZero;
            SolidColor solidColor = new SolidColor(Color2.Black);
            PathBuilder pathBuilder = new PathBuilder();
            // Upper bar: from (22,7) left 9 to x=13, down 2 to y=9, right 9 to x=22, then back to
            // y=7, closing a 9 by 2 rectangle.
            pathBuilder.moveTo(22.0f, 7.0f);
            pathBuilder.horizontalLineToRelative(-9.0f);
            pathBuilder.verticalLineToRelative(2.0f);
            pathBuilder.horizontalLineToRelative(9.0f);
            pathBuilder.verticalLineTo(7.0f);
            pathBuilder.close();
            // Lower bar repeats the upper one 8 units further down, spanning y 15 to 17.
            pathBuilder.moveTo(22.0f, 15.0f);
            pathBuilder.horizontalLineToRelative(-9.0f);
            pathBuilder.verticalLineToRelative(2.0f);
            pathBuilder.horizontalLineToRelative(9.0f);
            pathBuilder.verticalLineTo(15.0f);
            pathBuilder.close();
            // Check mark from (5.54,11): to (2,7.46), then relative steps reach (3.41,6.05),
            // (5.53,8.17), (9.77,3.93) and (11.18,5.34) before returning to the start.
            pathBuilder.moveTo(5.54f, 11.0f);
            pathBuilder.lineTo(2.0f, 7.46f);
            pathBuilder.lineToRelative(1.41f, -1.41f);
            pathBuilder.lineToRelative(2.12f, 2.12f);
            pathBuilder.lineToRelative(4.24f, -4.24f);
            pathBuilder.lineToRelative(1.41f, 1.41f);
            pathBuilder.lineTo(5.54f, 11.0f);
            pathBuilder.close();
            // Second check mark is the first shifted down by 8, beside the lower bar.
            pathBuilder.moveTo(5.54f, 19.0f);
            pathBuilder.lineTo(2.0f, 15.46f);
            pathBuilder.lineToRelative(1.41f, -1.41f);
            pathBuilder.lineToRelative(2.12f, 2.12f);
            pathBuilder.lineToRelative(4.24f, -4.24f);
            pathBuilder.lineToRelative(1.41f, 1.41f);
            pathBuilder.lineTo(5.54f, 19.0f);
            pathBuilder.close();
            // All four closed subpaths go into one path filled with the black solid color.
            ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.getNodes(), solidColor);
            imageVector = imageVectorBuilder.build();
            // Storing in the shared static means any later reader of ChecklistIcons.checklist gets
            // this instance.
            ChecklistIcons.checklist = imageVector;
        }
        IconKt.Icon(imageVector, "批量删除", null, Colors.contentColor(((Composer) composer).consume(LocalsKt.LocalContentColor)), composer, 48, 4);
    }
}
