package unnamed;

import android.view.MenuItem;

import com.jakewharton.rxbinding.internal.MainThreadSubscription;
import com.jakewharton.rxbinding.internal.Preconditions;
import com.jakewharton.rxbinding.view.MenuItemActionViewEvent;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Turns a menu item's action-view expand and collapse into an rx Observable: each subscription
 * installs an OnActionExpandListener that asks handled about each event, emits the accepted ones,
 * and is removed on unsubscribe.
 */
public final class MenuItemActionViewOnSubscribe implements Observable.OnSubscribe<MenuItemActionViewEvent> {
    public final MenuItem menuItem;
    public final Func1<? super MenuItemActionViewEvent, Boolean> handled;

    public MenuItemActionViewOnSubscribe(MenuItem menuItem, Func1<? super MenuItemActionViewEvent, Boolean> handled) {
        this.menuItem = menuItem;
        this.handled = handled;
    }

    @Override
    public void call(final Subscriber<? super MenuItemActionViewEvent> subscriber) {
        // Must be subscribed on the main thread; the check throws otherwise.
        Preconditions.checkUiThread();
        MenuItem.OnActionExpandListener listener = new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Both kinds go through onEvent and carry the field menuItem, not the listener's
                // item argument.
                return onEvent(MenuItemActionViewEvent.create(menuItem, MenuItemActionViewEvent.Kind.EXPAND));
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                return onEvent(MenuItemActionViewEvent.create(menuItem, MenuItemActionViewEvent.Kind.COLLAPSE));
            }

            private boolean onEvent(MenuItemActionViewEvent event) {
                // Returning true lets the item expand or collapse; false blocks it, and a blocked
                // event is not emitted.
                if (handled.call(event)) {
                    // After unsubscribe the event is still allowed through, only not emitted.
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(event);
                    }
                    return true;
                }
                return false;
            }
        };
        // A MenuItem holds one such listener, so this replaces any listener set earlier.
        this.menuItem.setOnActionExpandListener(listener);
        subscriber.add(new MainThreadSubscription() {
            // Detaches the listener when the subscription ends.
            @Override
            protected void onUnsubscribe() {
                MenuItemActionViewOnSubscribe.this.menuItem.setOnActionExpandListener(null);
            }
        });
    }
}
