/*
 * Turns one ControllerInfo into a ListenerSet.Event that passes it, with each Player.Listener the
 * event is invoked on, to one of twelve static MediaControllerImplLegacy methods. The variant int
 * picks the method and is fixed at construction, so a single instance stands for one kind of call
 * and can be invoked on every registered listener.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class ay implements ListenerSet.Event {
    /**
     * Tags 0 to 10 each name a distinct target; 11 and any other value share the default branch,
     * giving twelve targets in all.
     */
    public final int i;
    /**
     * Captured once, so every listener reached through this event sees the same ControllerInfo
     * instance.
     */
    public final MediaControllerImplLegacy.ControllerInfo j;

    public ay(MediaControllerImplLegacy.ControllerInfo controllerInfo, int i) {
        this.i = i;
        this.j = controllerInfo;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object input) {
        // The listener arrives as Object; this cast requires that the set holds Player.Listener
        // values, or a ClassCastException is thrown.
        Player.Listener listener = (Player.Listener) input;
        int i = this.i;
        MediaControllerImplLegacy.ControllerInfo controllerInfo = this.j;
        switch (i) {
            case 0:
                MediaControllerImplLegacy.v(controllerInfo, listener);
                return;
            case 1:
                MediaControllerImplLegacy.g(controllerInfo, listener);
                return;
            case 2:
                MediaControllerImplLegacy.f(controllerInfo, listener);
                return;
            case 3:
                MediaControllerImplLegacy.o(controllerInfo, listener);
                return;
            case 4:
                MediaControllerImplLegacy.j(controllerInfo, listener);
                return;
            case 5:
                MediaControllerImplLegacy.k(controllerInfo, listener);
                return;
            case 6:
                MediaControllerImplLegacy.e(controllerInfo, listener);
                return;
            case 7:
                MediaControllerImplLegacy.w(controllerInfo, listener);
                return;
            case 8:
                MediaControllerImplLegacy.b(controllerInfo, listener);
                return;
            case 9:
                MediaControllerImplLegacy.h(controllerInfo, listener);
                return;
            case 10:
                MediaControllerImplLegacy.m(controllerInfo, listener);
                return;
            // Reached for every tag outside 0 to 10, for example 11 or -1.
            default:
                MediaControllerImplLegacy.a(controllerInfo, listener);
                return;
        }
    }
}
