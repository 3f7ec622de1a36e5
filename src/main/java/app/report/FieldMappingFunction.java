/*
 * A Function whose selector, set at construction, decides how its input is cast and what is
 * returned. The result is a name, code or ID getter, a mapping to a request object, a trimmed
 * string, or an EodSummary over a list of transactions.
 */
package app.report;

import com.welvodex.anp3.data.model.collections.request.CollectionPaymentDataRequest;
import com.welvodex.anp3.data.model.collections.response.CollectionBiller;
import com.welvodex.anp3.data.model.collections.response.CollectionPaymentData;
import com.welvodex.anp3.data.model.collections.response.CollectionProduct;
import com.welvodex.anp3.data.model.eod.EodSummary;
import com.welvodex.anp3.data.model.login.MenuInfo;
import com.welvodex.anp3.data.model.transaction.Transaction;


import java.util.List;
import java.util.function.Function;

public final class FieldMappingFunction implements Function
{
    public final int selector;

    public FieldMappingFunction(final int selector) {
        this.selector = selector;
    }

    @Override
    public final Function andThen(final Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(final Object o) {
        // The input must have the type its case casts to, or apply throws ClassCastException. Any
        // selector outside 0 to 6 trims a String.
        switch (this.selector) {
            case 6: {
                return ((CollectionBiller)o).getBillerName();
            }
            case 4: {
                return CollectionPaymentData.mapToCollectionPaymentDataRequest((CollectionPaymentData)o);
            }
            case 3: {
                return ((CollectionProduct)o).getProductName();
            }
            case 2: {
                return ((CollectionPaymentDataRequest)o).getFieldId();
            }
            case 5: {
                return ((MenuInfo)o).getTranCode();
            }
            case 0: {
                return ((Transaction)o).getTranType();
            }
            // Expects a list of Transaction and builds a count-and-total summary. For example,
            // amounts 100.0 and 250.5 give EodSummary(2, 350.5), and an empty list gives
            // EodSummary(0, 0.0).
            case 1: {
                final List list = (List)o;
                return new EodSummary(list.size(), list.stream().mapToDouble(new TransactionAmountFunction()).sum());
            }
            default: {
                return ((String)o).trim();
            }
        }
    }

    @Override
    public final Function compose(final Function function) {
        return Function.super.compose(function);
    }
}
