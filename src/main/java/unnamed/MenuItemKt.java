/*
 * Turns Android MenuItem callbacks into RxJava Observables and turns MenuItem setters into
 * Consumers, all as static helpers on a class that can't be instantiated. The event helpers wrap
 * the item in an on-subscribe object, so each subscription to Observable.create runs it afresh. A
 * handled predicate goes with it, and the NoFilter variants supply MenuItemPredicates.INSTANCE as
 * that predicate. Each setter helper returns a new Consumer bound to the one item it was given.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.CheckResult;
import com.jakewharton.rxbinding.view.MenuItemActionViewEvent;
import rx.Observable;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

public final class MenuItemKt {
    public MenuItemKt() {
        // Throwing here blocks creating instances, including through reflection.
        throw new AssertionError("No instances.");
    }

    @NotNull
    @CheckResult
    public static Observable<MenuItemActionViewEvent> actionViewEvents(@NotNull MenuItem menuItem, @NotNull Predicate<? super MenuItemActionViewEvent, Boolean> handled) {
        return Observable.create(new MenuItemActionViewOnSubscribe(menuItem, handled));
    }

    @NotNull
    @CheckResult
    public static Consumer<? super Boolean> checked(@NotNull MenuItem menuItem) {
        return new Consumer<Boolean>() {
            @Override
            public void accept(Boolean checked) {
                // Boolean unboxing here throws NullPointerException if a null value arrives;
                // enabled and visible behave the same way.
                menuItem.setChecked(checked);
            }
        };
    }

    @NotNull
    @CheckResult
    public static Consumer<? super Boolean> enabled(@NotNull MenuItem menuItem) {
        return new Consumer<Boolean>() {
            @Override
            public void accept(Boolean enabled) {
                menuItem.setEnabled(enabled);
            }
        };
    }

    @NotNull
    @CheckResult
    public static Consumer<? super Drawable> icon(@NotNull MenuItem menuItem) {
        return new Consumer<Drawable>() {
            @Override
            public void accept(Drawable drawable) {
                menuItem.setIcon(drawable);
            }
        };
    }

    @NotNull
    @CheckResult
    public static Consumer<? super Integer> iconRes(@NotNull MenuItem menuItem) {
        return new Consumer<Integer>() {
            @Override
            public void accept(Integer iconRes) {
                // intValue throws NullPointerException on a null resource id; titleRes has the
                // same rule.
                menuItem.setIcon(iconRes.intValue());
            }
        };
    }

    @NotNull
    @CheckResult
    public static Observable<MenuItemActionViewEvent> actionViewEventsNoFilter(@NotNull MenuItem menuItem) {
        // Same as actionViewEvents, but the handled predicate is fixed to
        // MenuItemPredicates.INSTANCE.
        return Observable.create(new MenuItemActionViewOnSubscribe(menuItem, MenuItemPredicates.INSTANCE));
    }

    @NotNull
    @CheckResult
    public static Consumer<? super CharSequence> title(@NotNull MenuItem menuItem) {
        return new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence title) {
                menuItem.setTitle(title);
            }
        };
    }

    @NotNull
    @CheckResult
    public static Consumer<? super Integer> titleRes(@NotNull MenuItem menuItem) {
        return new Consumer<Integer>() {
            @Override
            public void accept(Integer titleRes) {
                menuItem.setTitle(titleRes.intValue());
            }
        };
    }

    @NotNull
    @CheckResult
    public static Observable<Void> clicks(@NotNull MenuItem menuItem, @NotNull Predicate<? super MenuItem, Boolean> handled) {
        return Observable.create(new MenuItemClickOnSubscribe(menuItem, handled));
    }

    @NotNull
    @CheckResult
    public static Observable<Void> clicksNoFilter(@NotNull MenuItem menuItem) {
        // Same as clicks, with MenuItemPredicates.INSTANCE as the handled predicate.
        return Observable.create(new MenuItemClickOnSubscribe(menuItem, MenuItemPredicates.INSTANCE));
    }

    @NotNull
    @CheckResult
    public static Consumer<? super Boolean> visible(@NotNull MenuItem menuItem) {
        return new Consumer<Boolean>() {
            @Override
            public void accept(Boolean visible) {
                menuItem.setVisible(visible);
            }
        };
    }
}
