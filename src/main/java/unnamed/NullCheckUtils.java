package unnamed;

/** NullChecks under another name. */
public final class NullCheckUtils extends NullChecks {
}
