package extras;

import java.io.Serializable;

/**
 * What a bill payment screen hands to BillPaymentStatusActivity under the "BILL_EXTRA_DATA"
 * extra: the bill type the status screen switches on, and the values it shows as rows.
 */
public class BillExtraData implements Serializable {
    public String billType;
    public String fieldLabel;
    public String fieldValue;
    public String customerNumber;
    public String meterNumber;
    public String meterType;
    public String billerName;
    public String meterAddress;
}
