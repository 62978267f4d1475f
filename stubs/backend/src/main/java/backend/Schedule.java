package backend;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.LongSupplier;

/**
 * What the backend stand-in does later on its own (what happens on the merchant's side), on a clock in
 * milliseconds: the wall clock, or the one a test sets (the app's, so that the app's time drives it).
 * A thread looks for tasks that are due every 50 ms.
 */
final class Schedule {

    private volatile LongSupplier clock = System::currentTimeMillis;
    private final Map<Runnable, Long> tasks = new LinkedHashMap<>(); // task -> when it is due, guarded by this
    private final ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "backend-schedule");
        t.setDaemon(true);
        return t;
    });

    Schedule() {
        ticker.scheduleWithFixedDelay(this::runDue, 50, 50, TimeUnit.MILLISECONDS);
    }

    void clock(LongSupplier clock) {
        this.clock = clock;
    }

    /** Runs the task once the clock has moved on by this much. */
    synchronized void later(long delayMs, Runnable task) {
        tasks.put(task, clock.getAsLong() + delayMs);
    }

    private void runDue() {
        long now = clock.getAsLong();
        List<Runnable> due = new ArrayList<>();
        synchronized (this) {
            for (Iterator<Map.Entry<Runnable, Long>> i = tasks.entrySet().iterator(); i.hasNext(); ) {
                Map.Entry<Runnable, Long> task = i.next();
                if (task.getValue() <= now) {
                    due.add(task.getKey());
                    i.remove();
                }
            }
        }
        for (Runnable task : due) {
            try {
                task.run();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }
}
