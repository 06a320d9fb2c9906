package unnamed;

/** Of FlowBuilder: a select clause that takes a parameter. */
public interface ParamClause<P, Q> {
}
