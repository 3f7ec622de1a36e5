/*
 * Pulls a Transaction's amount out as a double so that transaction streams can be summed with
 * mapToDouble.
 */
package app.report;

import com.welvodex.anp3.data.model.transaction.Transaction;

import java.util.function.ToDoubleFunction;

public final class TransactionAmountFunction implements ToDoubleFunction
{
    @Override
    public final double applyAsDouble(final Object o) {
        return ((Transaction)o).getAmount();
    }
}
