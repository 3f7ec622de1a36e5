/*
 * WebView client that acts when a page finishes loading; the mode fixed at construction also
 * decides the host activity type. In mode 0 it hides the mandate screen's HUD and sends the loaded
 * page to the system print service as a job. Any other mode only hides the terms screen's HUD.
 */
package app.synovo.listeners;

import android.print.PrintAttributes;
import android.print.PrintManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welvodex.anp3.ui.createAccount.TermsAndConditionsActivity;
import com.welvodex.anp3.ui.loan.loanrecord.synovo.PrintMandateActivity;

import base.BaseActivity;

public final class PrintWebViewClient extends WebViewClient {

    public final int mode;
    public final BaseActivity host;

    public PrintWebViewClient(BaseActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void onPageFinished(WebView view, String url) {

        switch (mode) {

            case 0:
                // The host must be a PrintMandateActivity in mode 0 and a
                // TermsAndConditionsActivity otherwise, or the cast throws ClassCastException.
                PrintMandateActivity mandateActivity = (PrintMandateActivity) host;
                {
                    mandateActivity.progressHud.dismiss();

                    PrintManager printManager = (PrintManager) mandateActivity.getSystemService(BaseActivity.PRINT_SERVICE);
                    // The print adapter comes from the WebView that just finished, so the job
                    // prints the loaded page, and the job and document share one label.
                    printManager.print("Debit Mandate Form", view.createPrintDocumentAdapter("Debit Mandate Form"),
                            new PrintAttributes.Builder().build());
                }
                break;

            default:
                TermsAndConditionsActivity tncActivity = (TermsAndConditionsActivity) host;
                {
                    tncActivity.progressHud.dismiss();
                }
        }
    }
}
