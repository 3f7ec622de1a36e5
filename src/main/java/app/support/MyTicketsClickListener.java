/*
 * Routes a click on a MyTicketsActivity view to one of two actions, chosen by an integer fixed at
 * construction: 0 closes the screen, and any other value opens the dispute-type dialog.
 */
package app.support;

import android.view.View;

import com.welvodex.anp3.ui.more.support.MyTicketsActivity;

public final class MyTicketsClickListener implements View.OnClickListener {
    public final int actionType;
    public final MyTicketsActivity activity;

    public MyTicketsClickListener(MyTicketsActivity myTicketsActivity, int i) {
        this.actionType = i;
        this.activity = myTicketsActivity;
    }

    @Override
    public final void onClick(View view) {
        MyTicketsActivity myTicketsActivity = this.activity;
        // Case 1 and the default run the same call, so 1, 2 or -1 all open the dispute-type
        // dialog, and only 0 finishes the activity.
        switch (this.actionType) {
            case 0:
                int i = MyTicketsActivity.zeroValue;
                myTicketsActivity.finish();
                return;
            case 1:
                int i2 = MyTicketsActivity.zeroValue;
                myTicketsActivity.showDisputeTypeDialog();
                return;
            default:
                int i3 = MyTicketsActivity.zeroValue;
                myTicketsActivity.showDisputeTypeDialog();
                return;
        }
    }
}
