/*
 * Hands each result to the current listener or, while no listener is set, holds the latest result
 * until one arrives.
 */
package unnamed;

public final class ResultStream<T> {
    private PermissionResultListener<T> listener;
    private T pending;
    /**
     * The separate flag lets a null result be held too. A second result that arrives before any
     * listener replaces the first.
     */
    private boolean hasPending;

    public void setResultListener(PermissionResultListener<T> listener) {
        this.listener = listener;
        // A result that arrived before the listener is handed over now.
        if (this.hasPending && listener != null) {
            T result = this.pending;
            this.pending = null;
            this.hasPending = false;
            listener.onResult(result);
        }
    }

    public void deliver(T result) {
        if (this.listener != null) {
            this.listener.onResult(result);
        } else {
            this.pending = result;
            this.hasPending = true;
        }
    }
}
