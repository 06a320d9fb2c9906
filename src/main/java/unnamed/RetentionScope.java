package unnamed;

/** How long an annotation is kept. */
public enum RetentionScope {
    SOURCE,
    BINARY,
    RUNTIME
}
