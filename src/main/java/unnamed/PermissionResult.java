/*
 * Holds one permission answer: whether it was granted and whether it was permanently denied.
 */
package unnamed;

public final class PermissionResult {
    public final boolean isGranted;
    public final boolean isPermanentlyDenied;

    public PermissionResult(boolean isGranted, boolean isPermanentlyDenied) {
        this.isGranted = isGranted;
        this.isPermanentlyDenied = isPermanentlyDenied;
    }
}
