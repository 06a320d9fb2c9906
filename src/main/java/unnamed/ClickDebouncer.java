/*
 * Its INSTANCE is ClickBinder.INSTANCE itself, and ClickAction adds no members.
 */
package unnamed;

/** ClickBinder under another name. */
public final class ClickDebouncer {
    public static final ClickBinder INSTANCE = ClickBinder.INSTANCE;

    public interface ClickAction extends ClickBinder.ClickAction {
    }
}
