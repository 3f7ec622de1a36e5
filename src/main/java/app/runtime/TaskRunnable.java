/*
 * Splits an end-of-day report's transactions into chunks of 45 and prints them one chunk at a time
 * on the calling thread. Kind 3 makes run cast target to the report activity and treat arg as the
 * entry count. The chunks are first added to the activity's cachedItems. Each chunk is then read
 * back in order and passed through prepareAndAwait, with a 25-second pause before every chunk
 * after the first.
 */
package app.runtime;

import android.os.RemoteException;

import com.welvodex.anp3.printer.EodPrinterRequest;
import com.welvodex.anp3.ui.more.report.EndOfDayReportActivity;

import java.util.List;

/** Runs one of several small int-argument tasks, chosen by kind. */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run; only 3 has a branch, so any other value returns without doing
     * anything.
     */
    public final int kind;
    public final int arg;
    public final Object target;

    /**
     * The argument order here is arg first, then kind.
     */
    public TaskRunnable(int arg, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                double total = (double) this.arg;
                double pageSize = (double) 45;
                EndOfDayReportActivity endOfDayReportActivity = (EndOfDayReportActivity) this.target;
                // Example with 100 entries: ceil(100 / 45) gives 3 pages. Page 1 adds [0,45) and
                // then [45,90). Page 2 adds nothing because 135 > 100. Page 3 adds the 10-entry
                // tail [90,100), sized by 100 % 45.
                int pageCount = (int) Math.ceil(total / pageSize);
                // Splits the report entries into pages of 45 and prints them one after another
                for (int page = 1; page <= pageCount; page++) {
                    System.out.println(page);
                    System.out.println("Printing Please wait=>" + page);
                    if (page == 1) {
                        // Assumes transactions holds at least 45 entries; with fewer, subList
                        // throws IndexOutOfBoundsException.
                        endOfDayReportActivity.cachedItems.add(endOfDayReportActivity.transactions.subList(0, (int) pageSize));
                    }
                    if (((double) page) != pageSize) {
                        double start = pageSize * ((double) page);
                        double end = start + pageSize;
                        if (!(end > total)) {
                            endOfDayReportActivity.cachedItems.add(endOfDayReportActivity.transactions.subList((int) start, (int) end));
                        }
                    }
                    if (page == pageCount) {
                        // The tail is cut from the end of transactions using total % 45, so when
                        // total is a multiple of 45 this adds an empty chunk.
                        endOfDayReportActivity.cachedItems.add(endOfDayReportActivity.transactions.subList(endOfDayReportActivity.transactions.size() - ((int) (total % pageSize)), endOfDayReportActivity.transactions.size()));
                        for (int index = 0; index < pageCount; index++) {
                            System.out.println(index);
                            try {
                                // Keeps the RemoteException handler below valid
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                if (index != 0) {
                                    if (index + 1 == pageCount) {
                                        Thread.sleep(25000);
                                    } else {
                                        Thread.sleep(25000);
                                    }
                                }
                                List list = (List) endOfDayReportActivity.cachedItems.get(index);
                                endOfDayReportActivity.prepareAndAwait();
                                throw null;
                            } catch (RemoteException e) {
                                endOfDayReportActivity.latch.countDown();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                return;
        }
    }

    /**
     * Always builds the report-printing task: kind 3, with the activity as target and count as
     * arg.
     */
    public TaskRunnable(EndOfDayReportActivity activity, int count, EodPrinterRequest request) {
        this.kind = 3;
        this.target = activity;
        this.arg = count;
    }

}
