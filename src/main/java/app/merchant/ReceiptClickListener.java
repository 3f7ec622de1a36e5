/*
 * Handles the buttons on the transfer status screen. Type 0 marks the receipt as the merchant
 * copy, builds one receipt field from the activity's receiptData, sends it to the printer and then
 * returns home. Any other type returns home without printing. Going home starts EvsaZoActivity and
 * calls finishAffinity, which clears this screen and those under it in the task.
 */
package app.merchant;

import android.content.Intent;
import android.view.View;

import com.welvodex.anp3.R;
import com.welvodex.anp3.printer.receipt.Receipt;
import com.welvodex.anp3.printer.receipt.ReceiptField;
import com.welvodex.anp3.ui.merchantapp.home.EvsaZoActivity;
import com.welvodex.anp3.ui.merchantapp.transfer.RXBTransferStatusActivity;
import com.welvodex.anp3.utils.ImageHelper;
import app.receipt.ReceiptBuilder;

import java.util.ArrayList;

public final class ReceiptClickListener implements View.OnClickListener{

    public final RXBTransferStatusActivity context;
    public final int type;


    public ReceiptClickListener(RXBTransferStatusActivity context, int caller){
        this.context = context;
        this.type = caller;
    }



    @Override
    public void onClick(View v){
        switch (this.type){

            default:
                context.startActivity(new Intent(context, EvsaZoActivity.class));
                context.finishAffinity();
                break;
            case 0:

                // This writes into the activity's own receiptData before the fields are built from
                // it, so the label stays on that object afterwards.
                context.receiptData.setReceiptCopy(context.getString(R.string.merchant_copy));
                ReceiptField merchField = new ReceiptField();


                ImageHelper imageHelper = new ImageHelper(context);
                imageHelper.saveLogoToStorage();
                merchField.setLogoPath("https://assets.example/app_logo_print.bmp");

                merchField.setStringFields(ReceiptBuilder.buildFields(context,
                        context.receiptData));
                ArrayList<ReceiptField> fields;

                fields = new ArrayList<>();
                fields.add(merchField);


                // The receipt holds a single field, the merchant copy, so only one copy is sent to
                // print here.
                Receipt receipt = new Receipt(fields);
                android.support.v4.media.session.PosBaseApp.printReceipt(context, receipt,
                        context, context.requestCode);


                context.startActivity(new Intent(context, EvsaZoActivity.class));
                context.finishAffinity();

                break;
        }
    }
}
