package app.websocket;

import android.content.Context;

import com.welvodex.anp3.utils.LayoutParamsFactory;

public final class SocketWatchdogTask implements Runnable {
    // 0 runs action 1 after 40 s on the same thread; action 1 runs the timeout handling.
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
                // The timeout handling runs on this same thread after 40,000 ms (40 s). The thread
                // is then free again and gets no looper, so a pool thread can take the next round.
                try {
                    Thread.sleep(40000);
                } catch (InterruptedException e) {
                    return;
                }
                new SocketWatchdogTask(notificationSocketListener, 1).run();
                return;
            default:
                Context context = notificationSocketListener.context;
                LayoutParamsFactory.handleTimeout();
                return;
        }
    }
}
