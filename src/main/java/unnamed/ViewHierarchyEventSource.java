package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding.internal.MainThreadSubscription;

public final class ViewHierarchyEventSource implements EventStream.SubscribeAction<HierarchyChangeEvent> {
    public final ViewGroup viewGroup;

    public ViewHierarchyEventSource(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public void call(final EventSubscriber<? super HierarchyChangeEvent> subscriber) {
        MainThreadChecks.verifyMainThread();
        ViewGroup.OnHierarchyChangeListener listener = new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View view, View child) {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(ChildAddedEvent.create((ViewGroup) view, child));
                }
            }

            @Override
            public void onChildViewRemoved(View view, View child) {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(ChildRemovedEvent.create((ViewGroup) view, child));
                }
            }
        };
        this.viewGroup.setOnHierarchyChangeListener(listener);
        subscriber.add(new MainThreadSubscription() {
            // Detaches the listener when the subscription ends.
            @Override
            public void ዶሀምዶዶምም() {
                ViewHierarchyEventSource.this.viewGroup.setOnHierarchyChangeListener(null);
            }
        });
    }
}
