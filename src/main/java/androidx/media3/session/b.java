/*
 * Holds a receiver and four arguments as Objects and, when run, casts them back and calls one of
 * six static methods spread over the session classes, chosen by the variant tag. The first
 * constructor fixes the tag at 0 for the ConnectedControllersManager case. The generic constructor
 * takes the tag from its caller, who must supply arguments in the order and types the matching
 * branch casts to; a mismatch surfaces only at run time as a ClassCastException.
 */
package androidx.media3.session;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat$Token;

import androidx.media3.common.Timeline;
import androidx.media3.common.util.ConditionVariable;

import shared.ResultBatch;
import app.animation.ResultFuture;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class b implements Runnable {
    public final int i;
    public final Object j;
    public final Object k;
    public final Object l;
    public final Object m;
    public final Object n;

    /**
     * Stores record in n and secondFlag in m, the reverse of the parameter order; branch 0 undoes
     * this by passing fourth as the record and third as the second flag.
     */
    public b(ConnectedControllersManager manager, ConnectedControllersManager.AsyncCommand command, AtomicBoolean firstFlag, ConnectedControllersManager.ConnectedControllerRecord record, AtomicBoolean secondFlag) {
        this.i = 0;
        this.j = manager;
        this.k = command;
        this.l = firstFlag;
        this.n = record;
        this.m = secondFlag;
    }

    /**
     * Generic form for tags 1 to 5; slots fill in parameter order, owner into j through fourth
     * into n.
     */
    public b(Object owner, Object first, Object second, Object third, Object fourth, int variant) {
        this.i = variant;
        this.j = owner;
        this.k = first;
        this.l = second;
        this.m = third;
        this.n = fourth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.i;
        Object fourth = this.n;
        Object third = this.m;
        Object second = this.l;
        Object first = this.k;
        Object owner = this.j;
        switch (i) {
            // Example: when built with the first constructor, run calls the manager method with
            // (command, firstFlag, record, secondFlag), the same order the constructor received
            // them in.
            case 0:
                ConnectedControllersManager.c((ConnectedControllersManager) owner, (ConnectedControllersManager.AsyncCommand) first, (AtomicBoolean) second, (ConnectedControllersManager.ConnectedControllerRecord) fourth, (AtomicBoolean) third);
                return;
            case 1:
                MediaLibraryServiceLegacyStub.i((MediaLibraryServiceLegacyStub) owner, (AtomicReference) first, (MediaSession.ControllerInfo) second, (MediaLibraryService.LibraryParams) third, (ConditionVariable) fourth);
                return;
            case 2:
                MediaLibraryServiceLegacyStub.g((MediaLibraryServiceLegacyStub) owner, (AtomicInteger) first, (ResultBatch) second, (List) third, (ResultFuture) fourth);
                return;
            case 3:
                MediaNotificationManager.h((MediaNotificationManager) owner, (MediaSession) first, (String) second, (Bundle) third, (MediaController) fourth);
                return;
            case 4:
                MediaSessionLegacyStub.ControllerLegacyCbForBroadcast.a((MediaSessionLegacyStub.ControllerLegacyCbForBroadcast) owner, (AtomicInteger) first, (List) second, (List) third, (Timeline) fourth);
                return;
            // Tag 5 and any unlisted value reach this branch, where owner must be a Context rather
            // than a session object.
            default:
                SessionToken.a((Context) owner, (String) first, (MediaSessionCompat$Token) second, (android.support.v4.media.session.i) third, (ResultFuture) fourth);
                return;
        }
    }
}
