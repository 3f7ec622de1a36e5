/*
 * Drives the BVN consent web page inside ValidateBVN and turns its final redirect into the next
 * onboarding step. Every finished page dismisses the host's progress HUD and logs the URL and the
 * callback URL from sparams. Finishes of the login page are counted in bvn.retryCount, but only
 * while bvn.isLoading is true. On the second counted finish, the URL's query is parsed and its
 * "code" value is passed to CreateAccountActivity2, and then both fields are reset.
 * ValidateBvnDialogListener resets the same two fields before it asks for a fresh page, so the
 * count restarts from zero.
 */
package app.onboarding;

import timber.log.Timber;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welvodex.anp3.data.model.igree.NIBSSparams;
import com.welvodex.anp3.ui.createAccount.CreateAccountActivity2;
import com.welvodex.anp3.ui.createAccount.ValidateBVN;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

public final class BvnWebViewClient extends WebViewClient {
    /**
     * The host screen is shared mutable state: its progressHud, isLoading and retryCount are read
     * and written here, and it starts the next activity.
     */
    public final ValidateBVN bvn;
    /**
     * Only getCallBackUrl() is read from it, and only for logging.
     */
    public final NIBSSparams sparams;

    public BvnWebViewClient(ValidateBVN bvn, NIBSSparams sparams) {
        this.bvn = bvn;
        this.sparams = sparams;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        ValidateBVN bvn = this.bvn;
        // The HUD is dismissed on every finished page, not just the login page, so any redirect
        // clears it.
        bvn.progressHud.dismiss();
        String msg = "onPageFinished url==>" + url;
        Object[] logArgs = new Object[0];
        Timber.Tree logger = Timber.Forest;
        logger.d(msg, logArgs);
        msg = this.sparams.getCallBackUrl();
        msg = "onPageFinished url==>" + msg;
        logger.d(msg);

        // The query of the login page is read on its second load only
        if (url.contains("https://portal.example/login") && this.bvn.isLoading) {
            ValidateBVN bvn2  = this.bvn;
            // The counter grows only on login-page finishes while isLoading holds. With equality
            // against 2, the first finish (count 1) does nothing and the second (count 2) is
            // handled. If a third finish came without a reset, the count would be 3 and nothing
            // would happen.
            bvn2.retryCount++;
            bvn2 = this.bvn;
            if (bvn2.retryCount == 2) {
                msg = "DEVLOG  url==>2";
                logger.d(msg);

                msg = "DEVLOG  url==>".concat(url);
                logger.d(msg);

                try {
                    // An unparseable url throws MalformedURLException. The catch only prints the
                    // trace, so no activity starts, but the reset below still runs.
                    URL parsedUrl = new URL(url);
                    System.out.println("protocol = " + parsedUrl.getProtocol());
                    System.out.println("authority = " + parsedUrl.getAuthority());
                    System.out.println("host = " + parsedUrl.getHost());
                    System.out.println("port = " + parsedUrl.getPort());
                    System.out.println("path = " + parsedUrl.getPath());
                    System.out.println("ref = " + parsedUrl.getRef());

                    // A missing query gives an empty map, and a pair without "=" or a non-empty
                    // value is skipped. For example,
                    // "code=ab&scope=x" gives {code=ab, scope=x}. Values are not URL-decoded, a
                    // later duplicate key wins, and text after a second "=" is dropped.
                    String query = parsedUrl.getQuery();
                    String[] params = query == null ? new String[0] : query.split("&");
                    HashMap<String, String> queryMap = new HashMap<>();

                    for (String param : params) {
                        String[] pair = param.split("=");
                        if (pair.length < 2) {
                            continue;
                        }
                        queryMap.put(pair[0].trim(), pair[1].trim());
                    }

                    System.out.println("The scope is: " + queryMap.get("scope"));

                    // Only "code" is forwarded. If the query had no usable "code" pair, the extra
                    // is null.
                    Intent intent = new Intent(this.bvn, CreateAccountActivity2.class);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                    intent.putExtra("code", queryMap.get("code"));
                    this.bvn.startActivity(intent);

                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // The reset runs whether or not parsing succeeded, so later login-page finishes
                // are ignored until isLoading is set true again.
                ValidateBVN current = this.bvn;
                current.isLoading = false;
                current.retryCount = 0;
            }
        }
    }
}
