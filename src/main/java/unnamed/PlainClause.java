package unnamed;

/** Of FlowBuilder: a select clause without a value. */
public interface PlainClause {
}
