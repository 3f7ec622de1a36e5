/*
 * Every mode takes the default branch, casting the target to WelcomeScreenActivity and updating
 * its currentPage counter, so repeated runs keep cycling through the pager.
 */
package app.ui.tasks2;

import androidx.viewpager.widget.ViewPager;

import com.welvodex.anp3.ui.welcomescreen.WelcomeScreenActivity;

/**
 * Advances the welcome pager by one page.
 */
public final class CallbackRunnable implements Runnable {
    public final Object target;
    public final int mode;


    public CallbackRunnable(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run() {
        switch(this.mode) {
            default:
                WelcomeScreenActivity activity = (WelcomeScreenActivity) this.target;
                // Wrap back to the first page after the last one.
                if (activity.currentPage == 4) {
                    activity.currentPage = 0;
                }
                ViewPager pager = (ViewPager) activity.binding.welcomePager;
                // The post-increment shows the current value and then stores the next one; from 3,
                // page 3 is shown and 4 is stored, which the next run resets to 0.
                int page = activity.currentPage++;
                pager.setCurrentItem(page, true);
        }
    }
}
