package welcome;

import android.os.Handler;

import java.util.TimerTask;

/**
 * Timer task of the welcome screen. The Timer runs it on its own thread, so it only posts the
 * page-advance runnable to the handler made on the screen's thread.
 */
public final class AutoSlideTask extends TimerTask {
    public final Handler handler;
    public final Runnable update;

    public AutoSlideTask(Handler handler, Runnable update) {
        this.handler = handler;
        this.update = update;
    }

    @Override
    public void run() {
        handler.post(update);
    }
}
