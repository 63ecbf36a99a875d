/*
 * Adapts a controller and its ControllerInfo into a Consumer that is applied to each
 * MediaController.Listener it receives, with the int variant choosing which of three static
 * MediaControllerImplLegacy methods gets the listener. The same pair of objects is reused for
 * every call, so one instance can be applied to many listeners.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class ax implements Consumer {
    public final int i;
    public final MediaControllerImplLegacy j;
    public final MediaControllerImplLegacy.ControllerInfo k;

    public ax(MediaControllerImplLegacy mediaControllerImplLegacy, MediaControllerImplLegacy.ControllerInfo controllerInfo, int i) {
        this.i = i;
        this.j = mediaControllerImplLegacy;
        this.k = controllerInfo;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object input) {
        // The input must be a MediaController.Listener; anything else fails with
        // ClassCastException here.
        MediaController.Listener listener = (MediaController.Listener) input;
        int i = this.i;
        MediaControllerImplLegacy.ControllerInfo controllerInfo = this.k;
        MediaControllerImplLegacy mediaControllerImplLegacy = this.j;
        switch (i) {
            case 0:
                MediaControllerImplLegacy.d(mediaControllerImplLegacy, controllerInfo, listener);
                return;
            case 1:
                MediaControllerImplLegacy.i(mediaControllerImplLegacy, controllerInfo, listener);
                return;
            // Tags other than 0 and 1 all land here, so 2 and any larger or negative value behave
            // the same.
            default:
                MediaControllerImplLegacy.n(mediaControllerImplLegacy, controllerInfo, listener);
                return;
        }
    }
}
