/*
 * Static helpers that register a broadcast receiver, substituting a package-specific permission
 * when a flag asks for it, and start a foreground service.
 */
package app.animation;

import androidx.core.content.ContextCompat;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public abstract class BroadcastRegistrar {
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter,
                                          String broadcastPermission, Handler scheduler, int flags) {
        // When bit 4 of flags is clear, or the caller names a permission, registration passes
        // straight through with only the lowest flag bit kept; for example, flags 5 with
        // permission "p" registers with "p" and flags 1.
        if ((flags & 4) == 0 || broadcastPermission != null) {
            return context.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags & 1);
        }
        // Otherwise the app must hold the permission named after its package, or registration
        // fails with a RuntimeException; the receiver is then registered under that permission
        // with no flags argument.
        String str = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
        if (ContextCompat.checkSelfPermission(context, str) != 0) {
            throw new RuntimeException("Permission " + str + " is required by your application to receive broadcasts, please add it to your manifest");
        }
        return context.registerReceiver(receiver, filter, str, scheduler);
    }

    /**
     * Starts the intent through Context.startForegroundService and returns the component name it
     * gives back.
     */
    public static ComponentName startService(Context context, Intent name) {
        return context.startForegroundService(name);
    }
}
