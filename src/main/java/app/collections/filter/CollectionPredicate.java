/*
 * Decides, from an integer id, which check to run on one object; each id casts the tested object
 * to one model type and tests a single field, usually with a case-insensitive string comparison.
 * The model types are a card notification request, a transaction, a payment-data request, a
 * product and payment data. Callers choose the id and must pass objects of the matching type,
 * because test() casts without checking the type first. The and, or and negate methods delegate to
 * the Predicate interface defaults, so a combined predicate still calls this instance's test().
 */
package app.collections.filter;

import com.welvodex.anp3.data.model.card.post.PostCardTranNotificationRequest;
import com.welvodex.anp3.data.model.collections.request.CollectionPaymentDataRequest;
import com.welvodex.anp3.data.model.collections.response.CollectionPaymentData;
import com.welvodex.anp3.data.model.collections.response.CollectionProduct;
import com.welvodex.anp3.data.model.transaction.Transaction;

import java.util.function.Predicate;

public final class CollectionPredicate implements Predicate {
    // Selects which of the checks in test() this predicate applies.
    public final int predicateId;

    public CollectionPredicate(int predicateId) {
        this.predicateId = predicateId;
    }

    public Predicate and(Predicate other) {
        return Predicate.super.and(other);
    }

    public Predicate negate() {
        return Predicate.super.negate();
    }

    public Predicate or(Predicate other) {
        return Predicate.super.or(other);
    }

    /**
     * Ids 0 to 22 have their own branches. Any other id, including a negative one, reaches the
     * default branch. That branch keeps payment data whose inputOrOutput is non-null and whose
     * field id is REMARK or whose inputOrOutput is non-empty. For example, REMARK with "" passes,
     * but another field with "" fails.
     */
    public final boolean test(final Object o) {
        boolean b = false;
        switch (predicateId) {
            default: {
                final CollectionPaymentData collectionPaymentData = (CollectionPaymentData)o;
                if (collectionPaymentData.getInputOrOutput() != null && (collectionPaymentData.getFieldID().equals("REMARK") || !collectionPaymentData.getInputOrOutput().isEmpty())) {
                    b = true;
                }
                return b;
            }
            case 0: {
                // True when the provider reference is blank (only whitespace).
                final PostCardTranNotificationRequest postCardTranNotificationRequest = (PostCardTranNotificationRequest)o;
                final String providerReference = postCardTranNotificationRequest.getProviderReference();
                final int length = providerReference.length();
                int n;
                // Steps by code point, so a supplementary character is read as one unit. The loop
                // returns false at the first non-whitespace character, so " A" gives false. Both "
                // " and an empty reference leave the loop and give true.
                for (int i = 0; i < length; i += Character.charCount(n)) {
                    n = providerReference.codePointAt(i);
                    if (!Character.isWhitespace(n)) {
                        return b;
                    }
                }
                b = true;
                return b;
            }
            case 1: {
                // Ids 1 and 3 both accept the status "Successful", and ids 2 and 4 both accept
                // "Failed", in any letter case.
                return ((Transaction)o).getStatus().equalsIgnoreCase("Successful");
            }
            case 2: {
                return ((Transaction)o).getStatus().equalsIgnoreCase("Failed");
            }
            case 3: {
                return ((Transaction)o).getStatus().equalsIgnoreCase("Successful");
            }
            case 4: {
                return ((Transaction)o).getStatus().equalsIgnoreCase("Failed");
            }
            case 5: {
                // Ids 5 to 18 each match the request's field id against one fixed name, ignoring
                // case. Id 9 instead compares the field name with UHID.
                return ((CollectionPaymentDataRequest)o).getFieldId().equalsIgnoreCase("INVOICE_AMOUNT");
            }
            case 6: {
                return ((CollectionPaymentDataRequest)o).getFieldId().equalsIgnoreCase("EST_CHARGES");
            }
            case 7: {
                return ((CollectionPaymentDataRequest)o).getFieldId().equalsIgnoreCase("TOTAL_PAYABLE");
            }
            case 8: {
                return ((CollectionPaymentDataRequest)o).getFieldId().equalsIgnoreCase("REMARK");
            }
            case 9: {
                return ((CollectionPaymentDataRequest)o).getFieldName().equalsIgnoreCase("UHID");
            }
            case 10: {
                return ((CollectionPaymentDataRequest)o).getFieldId().equalsIgnoreCase("DESCRIPTION");
            }
            case 11: {
                return ((CollectionPaymentDataRequest)o).getFieldId().equalsIgnoreCase("UHID_NAME");
            }
            case 12: {
                return ((CollectionPaymentDataRequest)o).getFieldId().equalsIgnoreCase("MOBILE_NO");
            }
            case 13: {
                return ((CollectionPaymentDataRequest)o).getFieldId().equalsIgnoreCase("EMAIL");
            }
            case 14: {
                return ((CollectionPaymentDataRequest)o).getFieldId().equalsIgnoreCase("GENDER");
            }
            case 15: {
                return ((CollectionPaymentDataRequest)o).getFieldId().equalsIgnoreCase("INVOICE_DATE");
            }
            case 16: {
                return ((CollectionPaymentDataRequest)o).getFieldId().equalsIgnoreCase("INVOICE_NO");
            }
            case 17: {
                return ((CollectionPaymentDataRequest)o).getFieldId().equalsIgnoreCase("RRR_NO");
            }
            case 18: {
                return ((CollectionPaymentDataRequest)o).getFieldId().equalsIgnoreCase("INVOICE_ITEMS");
            }
            case 19: {
                final CollectionProduct collectionProduct = (CollectionProduct)o;
                // Products pass only when their status is ACTIVE, in any letter case.
                return collectionProduct.getStatus().equalsIgnoreCase("ACTIVE");
            }
            case 20: {
                final CollectionPaymentData collectionPaymentData2 = (CollectionPaymentData)o;
                // Id 20 keeps payment data whose inputOrOutput is non-null and non-empty, with no
                // REMARK exception, unlike the default branch.
                if (collectionPaymentData2.getInputOrOutput() != null) {
                    if (!collectionPaymentData2.getInputOrOutput().isEmpty()) {
                        b = true;
                    }
                }
                return b;
            }
            case 21: {
                final CollectionPaymentData collectionPaymentData3 = (CollectionPaymentData)o;
                if (collectionPaymentData3.getInputOrOutput() != null) {
                    // Id 21 keeps entries whose inputOrOutput is "I" or "i", and gives false when
                    // it is null.
                    if (collectionPaymentData3.getInputOrOutput().equalsIgnoreCase("I")) {
                        b = true;
                    }
                }
                return b;
            }
            case 22: {
                final CollectionPaymentData collectionPaymentData4 = (CollectionPaymentData)o;
                return collectionPaymentData4.getInputOrOutput().equalsIgnoreCase("I");
            }
        }
    }
}
