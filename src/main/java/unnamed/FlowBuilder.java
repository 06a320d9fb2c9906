/*
 * Declares a builder that registers handler blocks for several kinds of clause. Each block
 * receives a ResumeHandle for the result type R, and parameterized or value clauses also pass
 * their output Q. The nested Defaults class registers a parameterized clause by sending null as
 * its parameter.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface FlowBuilder<R> {
    <P, Q> void onParamClause(@NotNull ParamClause<? super P, ? extends Q> clause,
            @NotNull BinaryFunction<? super Q, ? super ResumeHandle<? super R>, ? extends Object> block);

    @ExperimentalApi
    void onTimeout(long timeout, @NotNull UnaryFunction<? super ResumeHandle<? super R>, ? extends Object> block);

    <P, Q> void onParamClauseWithParam(@NotNull ParamClause<? super P, ? extends Q> clause, P param,
            @NotNull BinaryFunction<? super Q, ? super ResumeHandle<? super R>, ? extends Object> block);

    /**
     * A plain clause yields no value, so its block receives only the resume handle.
     */
    void onPlainClause(@NotNull PlainClause clause,
            @NotNull UnaryFunction<? super ResumeHandle<? super R>, ? extends Object> block);

    <Q> void onValueClause(@NotNull ValueClause<? extends Q> clause,
            @NotNull BinaryFunction<? super Q, ? super ResumeHandle<? super R>, ? extends Object> block);

    final class Defaults {
        // Registers the clause with a null parameter.
        public static <R, P, Q> void onParamClauseNoParam(@NotNull FlowBuilder<? super R> builder,
                @NotNull ParamClause<? super P, ? extends Q> clause,
                @NotNull BinaryFunction<? super Q, ? super ResumeHandle<? super R>, ? extends Object> block) {
            builder.onParamClauseWithParam(clause, null, block);
        }
    }
}
