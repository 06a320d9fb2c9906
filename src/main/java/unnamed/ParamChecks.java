package unnamed;

/** NullChecks under another name. */
public final class ParamChecks extends NullChecks {
}
