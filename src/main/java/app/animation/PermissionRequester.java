/*
 * Requests runtime permissions from an activity after validating the names and dropping
 * POST_NOTIFICATIONS below API 33, where it is not a runtime permission.
 */
package app.animation;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;

public abstract class PermissionRequester extends ContextCompat {
    public static final int requestCodeBase = 0;

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        HashSet ignoredPermissions = new HashSet();
        // The first pass rejects the whole request if any name is null or empty, and records the
        // positions to skip.
        for (int idx = 0; idx < permissions.length; idx++) {
            if (TextUtils.isEmpty(permissions[idx])) {
                throw new IllegalArgumentException("Permission request for permissions " + Arrays.toString(permissions) + " must not contain null or empty values");
            }
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(permissions[idx], "android.permission.POST_NOTIFICATIONS")) {
                ignoredPermissions.add(Integer.valueOf(idx));
            }
        }
        int ignoreCount = ignoredPermissions.size();
        // The caller's array is reused when nothing is skipped, so an empty input array still
        // reaches requestPermissions.
        String[] permissionsToRequest = ignoreCount > 0 ? new String[permissions.length - ignoreCount] : permissions;
        if (ignoreCount > 0) {
            // When every entry is skipped, the method returns without requesting anything.
            if (ignoreCount == permissions.length) {
                return;
            }
            int newIdx = 0;
            // Copies the kept names in their original order; for example, ["CAMERA",
            // "POST_NOTIFICATIONS"] on API 32 skips index 1 and requests just ["CAMERA"].
            for (int oldIdx = 0; oldIdx < permissions.length; oldIdx++) {
                if (!ignoredPermissions.contains(Integer.valueOf(oldIdx))) {
                    permissionsToRequest[newIdx] = permissions[oldIdx];
                    newIdx++;
                }
            }
        }
        activity.requestPermissions(permissionsToRequest, requestCode);
    }
}
