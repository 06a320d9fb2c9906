package unnamed;

public interface FlowBuilder<R> {
    <P, Q> void onParamClause(@NotNullValue ParamClause<? super P, ? extends Q> clause,
            @NotNullValue BinaryFunction<? super Q, ? super ResumeHandle<? super R>, ? extends Object> block);

    @ExperimentalApi
    void onTimeout(long timeout, @NotNullValue UnaryFunction<? super ResumeHandle<? super R>, ? extends Object> block);

    <P, Q> void onParamClauseWithParam(@NotNullValue ParamClause<? super P, ? extends Q> clause, P param,
            @NotNullValue BinaryFunction<? super Q, ? super ResumeHandle<? super R>, ? extends Object> block);

    void onPlainClause(@NotNullValue PlainClause clause,
            @NotNullValue UnaryFunction<? super ResumeHandle<? super R>, ? extends Object> block);

    <Q> void onValueClause(@NotNullValue ValueClause<? extends Q> clause,
            @NotNullValue BinaryFunction<? super Q, ? super ResumeHandle<? super R>, ? extends Object> block);

    final class Defaults {
        // Registers the clause with a null parameter.
        public static <R, P, Q> void onParamClauseNoParam(@NotNullValue FlowBuilder<? super R> builder,
                @NotNullValue ParamClause<? super P, ? extends Q> clause,
                @NotNullValue BinaryFunction<? super Q, ? super ResumeHandle<? super R>, ? extends Object> block) {
            builder.onParamClauseWithParam(clause, null, block);
        }
    }
}
