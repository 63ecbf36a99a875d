/*
 * Runnable that applies one media UI action to a view. Kind 0 calls DefaultTimeBar.b on it, and
 * every other kind calls PlayerControlView.c. The view must have the matching type, or the cast in
 * run throws ClassCastException.
 */
package app.animation;

import android.view.View;

import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerControlView;

public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final View view;

    public ViewActionRunnable(final View view, final int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final View view = this.view;
        switch (kind) {
            case 0: {
                DefaultTimeBar.b((DefaultTimeBar)view);
                return;
            }
            default: {
                PlayerControlView.c((PlayerControlView)view);
                return;
            }
        }
    }
}
