package unnamed;

import android.view.MenuItem;

import com.jakewharton.rxbinding.internal.MainThreadSubscription;
import com.jakewharton.rxbinding.internal.Preconditions;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Emits a null Void value for each click that handled accepts, through a click listener set per
 * subscription and cleared on unsubscribe.
 */
public final class MenuItemClickOnSubscribe implements Observable.OnSubscribe<Void> {
    public final MenuItem menuItem;
    public final Func1<? super MenuItem, Boolean> handled;

    public MenuItemClickOnSubscribe(MenuItem menuItem, Func1<? super MenuItem, Boolean> handled) {
        this.menuItem = menuItem;
        this.handled = handled;
    }

    @Override
    public void call(final Subscriber<? super Void> subscriber) {
        // Subscribing off the main thread throws here.
        Preconditions.checkUiThread();
        MenuItem.OnMenuItemClickListener listener = new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // True consumes the click, so the menu's other handling is skipped; false passes
                // it on without emitting.
                if (handled.call(item)) {
                    if (!subscriber.isUnsubscribed()) {
                        // Void has no instance, so null is the only value to emit.
                        subscriber.onNext(null);
                    }
                    return true;
                }
                return false;
            }
        };
        this.menuItem.setOnMenuItemClickListener(listener);
        subscriber.add(new MainThreadSubscription() {
            // Detaches the listener when the subscription ends.
            @Override
            protected void onUnsubscribe() {
                MenuItemClickOnSubscribe.this.menuItem.setOnMenuItemClickListener(null);
            }
        });
    }
}
