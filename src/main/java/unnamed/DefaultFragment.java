/*
 * Final fragment that adds nothing to BaseFragmentHelper and inherits all of its behavior
 * unchanged.
 */
package unnamed;

public final class DefaultFragment extends BaseFragmentHelper { }
