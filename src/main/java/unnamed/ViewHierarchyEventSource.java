/*
 * Backs an RxJava 1 Observable of child add and remove events for one ViewGroup. Each subscription
 * installs a hierarchy-change listener that emits events while the subscriber is still subscribed,
 * and unsubscribing clears that listener. A ViewGroup holds only one such listener, so each new
 * subscription replaces the previous one, and ending any subscription sets the listener to null.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding.internal.MainThreadSubscription;
import com.jakewharton.rxbinding.internal.Preconditions;
import com.jakewharton.rxbinding.view.ViewGroupHierarchyChangeEvent;
import com.jakewharton.rxbinding.view.ViewGroupHierarchyChildViewAddEvent;
import com.jakewharton.rxbinding.view.ViewGroupHierarchyChildViewRemoveEvent;

import rx.Observable;
import rx.Subscriber;

public final class ViewHierarchyEventSource implements Observable.OnSubscribe<ViewGroupHierarchyChangeEvent> {
    public final ViewGroup viewGroup;

    public ViewHierarchyEventSource(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public void call(final Subscriber<? super ViewGroupHierarchyChangeEvent> subscriber) {
        // RxBinding's checkUiThread throws unless it is called on the main thread.
        Preconditions.checkUiThread();
        ViewGroup.OnHierarchyChangeListener listener = new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View view, View child) {
                if (!subscriber.isUnsubscribed()) {
                    // The parent passed to this callback is the ViewGroup the listener was set on,
                    // so the cast holds.
                    subscriber.onNext(ViewGroupHierarchyChildViewAddEvent.create((ViewGroup) view, child));
                }
            }

            @Override
            public void onChildViewRemoved(View view, View child) {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(ViewGroupHierarchyChildViewRemoveEvent.create((ViewGroup) view, child));
                }
            }
        };
        this.viewGroup.setOnHierarchyChangeListener(listener);
        subscriber.add(new MainThreadSubscription() {
            // Detaches the listener when the subscription ends.
            @Override
            public void onUnsubscribe() {
                ViewHierarchyEventSource.this.viewGroup.setOnHierarchyChangeListener(null);
            }
        });
    }
}
