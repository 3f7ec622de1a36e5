package app.websocket;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.welvodex.anp3.utils.LayoutParamsFactory;

public final class SocketWatchdogTask implements Runnable {
    // 0 schedules action 1 on a new looper; action 1 runs the timeout handling.
    public final int action;
    public final NotificationSocketListener listener;

    public SocketWatchdogTask(NotificationSocketListener notificationSocketListener, int i) {
        this.action = i;
        this.listener = notificationSocketListener;
    }

    @Override
    public final void run() {
        int i = this.action;
        NotificationSocketListener notificationSocketListener = this.listener;
        switch (i) {
            case 0:
                // A new thread has no looper, and the Handler below needs one. loop() then blocks
                // this thread while the delayed task waits.
                Looper.prepare();
                // The timeout handling runs on this same thread after 40,000 ms (40 s).
                new Handler().postDelayed(new SocketWatchdogTask(notificationSocketListener, 1), 40000);
                Looper.loop();
                return;
            default:
                Context context = notificationSocketListener.context;
                LayoutParamsFactory.handleTimeout();
                return;
        }
    }
}
