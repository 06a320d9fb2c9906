/*
 * Three severity levels; declaration order fixes the ordinals WARNING 0, ERROR 1, HIDDEN 2.
 */
package unnamed;

public enum Severity {
    WARNING,
    ERROR,
    HIDDEN;

    Severity() {
    }
}
