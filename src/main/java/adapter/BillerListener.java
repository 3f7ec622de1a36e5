package adapter;

import com.welvodex.anp3.data.model.billpayment.Biller;

/**
 * Told which biller was picked from a biller list.
 */
public interface BillerListener {
    void onBillerSelected(Biller biller);
}
