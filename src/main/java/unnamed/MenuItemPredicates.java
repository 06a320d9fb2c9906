/*
 * A predicate that answers TRUE for every value, null included, so nothing is filtered out.
 */
package unnamed;

public final class MenuItemPredicates implements Predicate<Object, Boolean> {
    public static final MenuItemPredicates INSTANCE = new MenuItemPredicates();

    private MenuItemPredicates() {
    }

    @Override
    public Boolean call(Object value) {
        return Boolean.TRUE;
    }
}
