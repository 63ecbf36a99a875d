/*
 * Holds one mutable item reference, which starts out null.
 */
package app.animation;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionItemHolder {

    public Object item;

    public CollectionItemHolder(AccessibilityNodeInfo.CollectionItemInfo collectionItemInfo) {
    }
}
