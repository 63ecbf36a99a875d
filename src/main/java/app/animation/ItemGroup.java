/*
 * Holds a list of GroupItem values, picks the item with the highest order as maxItem, and keeps an
 * empty selection array and a key map that getItem reads by target.
 */
package app.animation;

import android.util.SparseBooleanArray;

import java.util.ArrayList;
import java.util.List;

public final class ItemGroup {
    public final SparseBooleanArray selected;
    public final ItemKeyMap map;
    public final List items;
    public final GroupItem maxItem;
    public static final ItemSentinel EMPTY = new ItemSentinel();
    public ItemGroup(ArrayList items, ArrayList previousItems) {
        SparseBooleanArray selected = new SparseBooleanArray();
        ItemKeyMap groups = new ItemKeyMap(0);
        GroupItem maxItem = null;
        int maxItemIndex = Integer.MIN_VALUE;
        int i = 0;
        int size = items.size();
        while (true) {
            if (i >= size) {
                break;
            } else {
                GroupItem item = (GroupItem) items.get(i);
                // Strict greater-than keeps the first item when orders tie. An item whose order is
                // Integer.MIN_VALUE is never chosen, so an empty list, or a list of only such
                // items, leaves maxItem null.
                if  (item.order > maxItemIndex) {
                    maxItem = item;
                    maxItemIndex = item.order;
                }
                i++;
            }
        }
        this.items = items;
        this.selected = selected;
        this.map = groups;
        this.maxItem = maxItem;
    }

    public final GroupItem getItem(ItemTarget target) {
        return (GroupItem) map.get(target);
    }
}
