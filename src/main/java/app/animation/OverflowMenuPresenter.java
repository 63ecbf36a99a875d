/*
 * Lays out a menu's items in an ActionMenuView, either as action views in the bar or behind an
 * overflow button. initForMenu derives maxItems and availableWidth from the screen configuration.
 * flagActionItems spends those budgets to mark which visible items go in the bar. updateMenuView
 * then syncs the bar's child views and the overflow button with the menu. showOverflowMenu posts a
 * runnable that opens the overflow popup, and onSubMenuSelected anchors a submenu popup to the bar
 * view of its top-level item. initForMenu must run before flagActionItems, and menuView must be
 * set before updateMenuView, which casts it and calls requestLayout even when it is null.
 */
package app.animation;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;

import java.util.ArrayList;

public final class OverflowMenuPresenter implements MenuPresenter {

    /**
     * Context from construction; used for inflation and to create the overflow button, while
     * context below is replaced by initForMenu and used for popups.
     */
    public final Context appContext;
    public Context context;
    /**
     * Pairs with icon: an icon waiting for the overflow button, applied and cleared when
     * initForMenu first creates the button.
     */
    public boolean hasPendingIcon;
    public Drawable icon;
    public MenuBuilder menu;
    public MenuCallback callback;
    public MenuView menuView;
    /**
     * Pixels left for action items: half the display width minus the overflow button when one is
     * reserved; flagActionItems subtracts measured item widths from a copy of it.
     */
    public int availableWidth;
    /**
     * Slot limit for action items, from 2 to 5 depending on screen size; flagActionItems may lower
     * its copy by one for the overflow button, or to 0.
     */
    public int maxItems;
    /**
     * Whether the bar keeps a slot and an overflow button; initForMenu forces it true unless
     * widthConfigured is set.
     */
    public boolean overflowReserved;
    public final int itemLayoutId;
    public final int overflowLayoutId;
    public final UpdateCallback updateCallback;
    public final LayoutInflater inflater;
    public OverflowButton overflowButton;
    public OverflowPopup overflowPopup;
    public boolean limitMaxItems;
    /**
     * Group ids that currently have an item in the bar; flagActionItems rebuilds it from empty on
     * every call.
     */
    public final SparseBooleanArray visibleItemIds;
    /**
     * Non-null while an open is queued on menuView; showOverflowMenu refuses to queue a second
     * one, and dismissPopups cancels it.
     */
    public OpenMenuRunnable postedOpenRunnable;
    public OverflowPopup openPopup;
    /**
     * Half the display width in pixels; the starting budget for availableWidth.
     */
    public int halfScreenWidth;
    public boolean widthConfigured;
    /**
     * Created on first use in getItemView and shared by every item view after that.
     */
    public ItemPopupCallback popupCallback;

    public OverflowMenuPresenter(Context context) {
        this.appContext = context;
        this.inflater = LayoutInflater.from(context);
        this.itemLayoutId = 2131558403;
        this.overflowLayoutId = 2131558402;
        this.visibleItemIds = new SparseBooleanArray();
        this.updateCallback = new UpdateCallback(6, this);
    }

    /**
     * Returns the view for one item. An item with its own action view that needs no custom view
     * gets that view; otherwise convertView is reused if it is an ItemView, or a new one is
     * inflated. Either way the view's visibility and layout params are then set.
     */
    public final View getItemView(MenuItemImpl menuItemImpl, View view, ViewGroup viewGroup) {
        View actionView = menuItemImpl.getActionView();
        if (actionView == null || menuItemImpl.needsCustomView()) {
            ItemView itemView;
            if (view instanceof ItemView) {
                itemView = (ItemView) view;
            } else {
                itemView = (ItemView) this.inflater.inflate(this.overflowLayoutId, viewGroup, false);
            }
            itemView.initialize(menuItemImpl);
            ActionMenuItemView actionMenuItemView = (ActionMenuItemView) itemView;
            actionMenuItemView.setItemInvoker((ActionMenuView) this.menuView);
            if (this.popupCallback == null) {
                this.popupCallback = new ItemPopupCallback(this);
            }
            actionMenuItemView.setPopupCallback(this.popupCallback);
            actionView = (View) itemView;
        }
        // Hidden items get GONE (8) and all others VISIBLE (0), so reused views never keep a stale
        // visibility.
        actionView.setVisibility(menuItemImpl.hidden ? 8 : 0);
        ActionMenuView actionMenuView = (ActionMenuView) viewGroup;
        ViewGroup.LayoutParams layoutParams = actionView.getLayoutParams();
        // Only params that fail checkLayoutParams are replaced; params the bar already accepts are
        // left as they are.
        if (!actionMenuView.checkLayoutParams(layoutParams)) {
            actionView.setLayoutParams(ActionMenuView.l(layoutParams));
        }
        return actionView;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        dismissPopups();
        PopupHelper popupHelper = this.openPopup;
        if (popupHelper != null && popupHelper.isShowing()) {
            popupHelper.popup.dismiss();
        }
        MenuCallback menuCallback = this.callback;
        if (menuCallback != null) {
            menuCallback.onCloseMenu(menuBuilder, z);
        }
    }

    @Override
    public final boolean onItemSelected(MenuItemImpl menuItemImpl) {
        return false;
    }

    /**
     * Cancelling a queued open returns early and leaves overflowPopup alone. Otherwise the method
     * returns true whenever an overflow popup object exists, even one not showing. With menuView
     * null, the queued runnable is neither removed nor cleared.
     */
    public final boolean dismissPopups() {
        OpenMenuRunnable openMenuRunnable = this.postedOpenRunnable;
        if (openMenuRunnable != null) {
            MenuView menuView = this.menuView;
            if (menuView != null) {
                ((View) menuView).removeCallbacks(openMenuRunnable);
                this.postedOpenRunnable = null;
                return true;
            }
        }
        OverflowPopup overflowPopup = this.overflowPopup;
        if (overflowPopup != null) {
            if (overflowPopup.isShowing()) {
                overflowPopup.popup.dismiss();
            }
            return true;
        }
        return false;
    }

    @Override
    public final void updateMenuView() {
        ArrayList arrayList;
        MenuView menuView = this.menuView;
        ViewGroup viewGroup = (ViewGroup) menuView;
        int i = 0;
        // Matches shown visible items to children by index: child i2 is reused when possible, and
        // i2 counts views placed so far.
        if (viewGroup != null) {
            MenuBuilder menuBuilder = this.menu;
            int i2 = 0;
            if (menuBuilder != null) {
                menuBuilder.ensureItems();
                ArrayList visibleItems = menuBuilder.getVisibleItems();
                int size = visibleItems.size();
                for (int i4 = 0; i4 < size; i4++) {
                    MenuItemImpl menuItemImpl = (MenuItemImpl) visibleItems.get(i4);
                    if (menuItemImpl.isShown()) {
                        View childAt = viewGroup.getChildAt(i2);
                        MenuItemImpl itemData = childAt instanceof ItemView ? ((ItemView) childAt).getItemData() : null;
                        View itemView = getItemView(menuItemImpl, childAt, viewGroup);
                        // A reused view now showing a different item has its pressed and drawable
                        // state reset, so the old item's press feedback does not carry over.
                        if (menuItemImpl != itemData) {
                            itemView.setPressed(false);
                            itemView.jumpDrawablesToCurrentState();
                        }
                        // A View can have only one parent, so a view from elsewhere is detached
                        // before addView at index i2.
                        if (itemView != childAt) {
                            ViewGroup viewGroup2 = (ViewGroup) itemView.getParent();
                            if (viewGroup2 != null) {
                                viewGroup2.removeView(itemView);
                            }
                            ((ViewGroup) this.menuView).addView(itemView, i2);
                        }
                        i2++;
                    }
                }
                i = i2;
            }
            // Removes leftover children after the placed ones, except the overflow button; i
            // advances only past that button, because each removal shifts later children down.
            while (i < viewGroup.getChildCount()) {
                if (viewGroup.getChildAt(i) == this.overflowButton) {
                    i++;
                } else {
                    viewGroup.removeViewAt(i);
                }
            }
        }
        ((View) this.menuView).requestLayout();
        MenuBuilder menuBuilder2 = this.menu;
        if (menuBuilder2 != null) {
            menuBuilder2.ensureItems();
            ArrayList arrayList3 = menuBuilder2.allItems;
            int size2 = arrayList3.size();
            for (int i5 = 0; i5 < size2; i5++) {
                ActionItemProvider actionProvider = ((MenuItemImpl) arrayList3.get(i5)).actionProvider;
            }
        }
        MenuBuilder menuBuilder3 = this.menu;
        if (menuBuilder3 != null) {
            menuBuilder3.ensureItems();
            arrayList = menuBuilder3.nonActionItems;
        } else {
            arrayList = null;
        }
        // The overflow button is needed only when overflow is reserved and non-action items exist.
        // One such item counts only if not hidden; two or more always count, even if all are
        // hidden.
        if (this.overflowReserved && arrayList != null) {
            int size3 = arrayList.size();
            if (size3 == 1 ? !((MenuItemImpl) arrayList.get(0)).hidden : size3 > 0) {
                if (this.overflowButton == null) {
                    this.overflowButton = new OverflowButton(this, this.appContext);
                }
                ViewGroup viewGroup3 = (ViewGroup) this.overflowButton.getParent();
                // The button is moved only when it is not already in menuView, and it is re-added
                // with layout params marked as the overflow item.
                if (viewGroup3 != this.menuView) {
                    if (viewGroup3 != null) {
                        viewGroup3.removeView(this.overflowButton);
                    }
                    ActionMenuView actionMenuView = (ActionMenuView) this.menuView;
                    OverflowButton overflowButton = this.overflowButton;
                    actionMenuView.getClass();
                    MenuLayoutParams layoutParams = ActionMenuView.k();
                    layoutParams.overflowItem = true;
                    actionMenuView.addView(overflowButton, layoutParams);
                }
                ((ActionMenuView) this.menuView).setOverflowReserved(this.overflowReserved);
                return;
            }
        }
        // Without a need for overflow, the button leaves menuView if it is there; a button
        // parented elsewhere is left untouched.
        View view = this.overflowButton;
        if (view != null) {
            ViewParent parent = view.getParent();
            MenuView menuView2 = this.menuView;
            if (parent == menuView2) {
                ((ViewGroup) menuView2).removeView(this.overflowButton);
            }
        }
        ((ActionMenuView) this.menuView).setOverflowReserved(this.overflowReserved);
    }

    public final boolean isOverflowMenuShowing() {
        OverflowPopup overflowPopup = this.overflowPopup;
        return overflowPopup != null && overflowPopup.isShowing();
    }

    @Override
    public final void setCallback(MenuCallback menuCallback) {
        this.callback = menuCallback;
    }

    @Override
    public final boolean flagActionItems() {
        ArrayList arrayList;
        int size;
        MenuBuilder menuBuilder = this.menu;
        if (menuBuilder != null) {
            arrayList = menuBuilder.getVisibleItems();
            size = arrayList.size();
        } else {
            arrayList = null;
            size = 0;
        }
        int i = this.maxItems;
        int i2 = this.availableWidth;
        // Size 0 with mode 0 is an UNSPECIFIED spec, so each view reports its natural width.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewGroup viewGroup = (ViewGroup) this.menuView;
        boolean z = false;
        int i3 = 0;
        int i4 = 0;
        for (int i5 = 0; i5 < size; i5++) {
            MenuItemImpl menuItemImpl = (MenuItemImpl) arrayList.get(i5);
            int i6 = menuItemImpl.showAsActionFlags;
            if ((i6 & 2) == 2) {
                i3++;
            } else if ((i6 & 1) == 1) {
                i4++;
            } else {
                z = true;
            }
            // A single hidden item under limitMaxItems sets the slot limit to 0, so no bit-1 item
            // gets a slot unless its group is already in the bar.
            if (this.limitMaxItems && menuItemImpl.hidden) {
                i = 0;
            }
        }
        // One slot goes to the overflow button when some item never shows as an action, or when
        // more items ask for the bar than fit.
        if (this.overflowReserved && (z || i4 + i3 > i)) {
            i--;
        }
        int i7 = i - i3;
        SparseBooleanArray sparseBooleanArray = this.visibleItemIds;
        sparseBooleanArray.clear();
        int i8 = 0;
        for (int i9 = 0; i9 < size; i9++) {
            MenuItemImpl menuItemImpl2 = (MenuItemImpl) arrayList.get(i9);
            int i10 = menuItemImpl2.showAsActionFlags;
            boolean z2 = (i10 & 2) == 2;
            int i11 = menuItemImpl2.groupId;
            // Bit-2 items are always marked true, use up width whether or not it remains, and
            // record their group so later bit-1 items of that group also qualify.
            if (z2) {
                View itemView = getItemView(menuItemImpl2, null, viewGroup);
                itemView.measure(makeMeasureSpec, makeMeasureSpec);
                int measuredWidth = itemView.getMeasuredWidth();
                i2 -= measuredWidth;
                // i8 holds the first measured width and serves as slack for the check below. With
                // 100 px available, a 60 px item leaves 40 and a following 80 px item still fits,
                // since -40 + 60 > 0; after that, i2 is not positive, so later bit-1 items are
                // refused.
                if (i8 == 0) {
                    i8 = measuredWidth;
                }
                if (i11 != 0) {
                    sparseBooleanArray.put(i11, true);
                }
                menuItemImpl2.setInOverflow(true);
            } else if ((i10 & 1) == 1) {
                boolean z3 = sparseBooleanArray.get(i11);
                // A bit-1 item needs a free slot, or a group already in the bar, and positive
                // remaining width before it is measured.
                boolean z4 = (i7 > 0 || z3) && i2 > 0;
                if (z4) {
                    View itemView2 = getItemView(menuItemImpl2, null, viewGroup);
                    itemView2.measure(makeMeasureSpec, makeMeasureSpec);
                    int measuredWidth2 = itemView2.getMeasuredWidth();
                    i2 -= measuredWidth2;
                    if (i8 == 0) {
                        i8 = measuredWidth2;
                    }
                    z4 &= i2 + i8 > 0;
                }
                if (z4 && i11 != 0) {
                    sparseBooleanArray.put(i11, true);
                } else if (z3) {
                    sparseBooleanArray.put(i11, false);
                    for (int i12 = 0; i12 < i9; i12++) {
                        MenuItemImpl menuItemImpl3 = (MenuItemImpl) arrayList.get(i12);
                        if (menuItemImpl3.groupId == i11) {
                            if (menuItemImpl3.isShown()) {
                                i7++;
                            }
                            menuItemImpl3.setInOverflow(false);
                        }
                    }
                }
                if (z4) {
                    i7--;
                }
                menuItemImpl2.setInOverflow(z4);
            } else {
                menuItemImpl2.setInOverflow(false);
            }
        }
        // Always reports true; the result of the pass is the per-item marks and visibleItemIds.
        return true;
    }

    @Override
    public final void initForMenu(Context context, MenuBuilder menuBuilder) {
        this.context = context;
        LayoutInflater.from(context);
        this.menu = menuBuilder;
        Resources resources = context.getResources();
        if (!this.widthConfigured) {
            this.overflowReserved = true;
        }
        this.halfScreenWidth = context.getResources().getDisplayMetrics().widthPixels / 2;
        Configuration configuration = context.getResources().getConfiguration();
        int i = configuration.screenWidthDp;
        int i2 = configuration.screenHeightDp;
        // Screen buckets: 5 when smallest width or width exceeds 600 dp; 4 for width of at least
        // 500 dp, or the listed landscape and portrait pairs; 3 for width of at least 360 dp;
        // otherwise 2. For example, 411 x 731 dp gives 3.
        this.maxItems = (configuration.smallestScreenWidthDp > 600 || i > 600 || (i > 960 && i2 > 720) || (i > 720 && i2 > 960)) ? 5 : (i >= 500 || (i > 640 && i2 > 480) || (i > 480 && i2 > 640)) ? 4 : i >= 360 ? 3 : 2;
        int i3 = this.halfScreenWidth;
        // The button is created and measured once, taking any pending icon. Its width then comes
        // out of the budget: 1080 px gives 540, and a 126 px button leaves 414.
        if (this.overflowReserved) {
            if (this.overflowButton == null) {
                OverflowButton overflowButton = new OverflowButton(this, this.appContext);
                this.overflowButton = overflowButton;
                if (this.hasPendingIcon) {
                    overflowButton.setImageDrawable(this.icon);
                    this.icon = null;
                    this.hasPendingIcon = false;
                }
                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                this.overflowButton.measure(makeMeasureSpec, makeMeasureSpec);
            }
            i3 -= this.overflowButton.getMeasuredWidth();
        } else {
            // Without reserved overflow the button reference is dropped.
            this.overflowButton = null;
        }
        this.availableWidth = i3;
        float density = resources.getDisplayMetrics().density;
    }

    @Override
    public final boolean expandItemActionView(MenuItemImpl menuItemImpl) {
        return false;
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenuBuilder) {
        if (!subMenuBuilder.hasVisibleItems()) {
            return false;
        }
        SubMenuBuilder subMenuBuilder2 = subMenuBuilder;
        // Climbs parents until one is this.menu; each parent before that must be a SubMenuBuilder
        // for the cast to hold.
        while (true) {
            MenuBuilder menuBuilder = subMenuBuilder2.parent;
            if (menuBuilder == this.menu) {
                break;
            }
            subMenuBuilder2 = (SubMenuBuilder) menuBuilder;
        }
        MenuView menuView = this.menuView;
        View view = null;
        if (menuView != null) {
            ViewGroup viewGroup = (ViewGroup) menuView;
            int childCount = viewGroup.getChildCount();
            int i = 0;
            while (true) {
                if (i >= childCount) {
                    break;
                }
                View childAt = viewGroup.getChildAt(i);
                if (childAt instanceof ItemView) {
                    if (((ItemView) childAt).getItemData() == subMenuBuilder2.menuItem) {
                        view = childAt;
                        break;
                    }
                }
                i++;
            }
        }
        if (view == null) {
            return false;
        }
        subMenuBuilder.menuItem.getClass();
        int size = subMenuBuilder.menuItems.size();
        int i2 = 0;
        boolean z;
        // Icons are forced in the popup when any visible item of the submenu has one.
        while (true) {
            if (i2 >= size) {
                z = false;
                break;
            }
            MenuItem item = subMenuBuilder.getItem(i2);
            if (item.isVisible() && item.getIcon() != null) {
                z = true;
                break;
            }
            i2++;
        }
        OverflowPopup overflowPopup = new OverflowPopup(this, this.context, subMenuBuilder, view);
        this.openPopup = overflowPopup;
        overflowPopup.forceShowIcon = z;
        MenuPopup menuPopup = overflowPopup.popup;
        if (menuPopup != null) {
            menuPopup.setForceShowIcon(z);
        }
        OverflowPopup overflowPopup2 = this.openPopup;
        // A popup already showing is not shown again; a popup without an anchor throws
        // IllegalStateException.
        if (!overflowPopup2.isShowing()) {
            if (overflowPopup2.anchor != null) {
                overflowPopup2.show(0, 0, false, false);
            } else {
                throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
            }
        }
        MenuCallback menuCallback = this.callback;
        if (menuCallback != null) {
            menuCallback.onOpenSubMenu(subMenuBuilder);
        }
        return true;
    }

    /**
     * Opens the overflow popup by posting a runnable to menuView rather than showing it at once.
     * Returns true only when that post happened. This needs reserved overflow, no popup showing or
     * queued, both menu and menuView set, and at least one non-action item.
     */
    public final boolean showOverflowMenu() {
        if (this.overflowReserved && !isOverflowMenuShowing()) {
            MenuBuilder menuBuilder = this.menu;
            if (menuBuilder != null && this.menuView != null && this.postedOpenRunnable == null) {
                menuBuilder.ensureItems();
                if (!menuBuilder.nonActionItems.isEmpty()) {
                    OpenMenuRunnable openMenuRunnable = new OpenMenuRunnable(this, new OverflowPopup(this, this.context, this.menu, this.overflowButton), 1);
                    this.postedOpenRunnable = openMenuRunnable;
                    ((View) this.menuView).post(openMenuRunnable);
                    return true;
                }
            }
        }
        return false;
    }
}
