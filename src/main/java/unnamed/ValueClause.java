package unnamed;

/** Of FlowBuilder: a select clause that gives a value. */
public interface ValueClause<Q> {
}
