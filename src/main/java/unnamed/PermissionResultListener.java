/*
 * Callback that receives one result of type T.
 */
package unnamed;

public interface PermissionResultListener<T> {
    void onResult(T result);
}
