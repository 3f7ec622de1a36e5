package share;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shares an account number through the system share sheet, and hides the soft keyboard.
 */
public final class AccountDetailsShare {

    private AccountDetailsShare() {
    }

    /** Opens the share sheet with the account number as plain text. */
    public static void share(Context context, String accountNumber) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "Account Number: " + accountNumber);
        Intent chooser = Intent.createChooser(intent, "Share account details");
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /** Hides the soft keyboard shown for the view's window. */
    public static void hideKeyboard(View view, Context context) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
