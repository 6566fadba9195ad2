/*
 * Races connection attempts drawn from the planner. While earlier attempts are still pending, a
 * new plan starts at most once per 250 ms, and finished attempts are taken from the readyPlans
 * queue. tryConnect asks the planner for a plan and returns at once for a plan that is ready or
 * failed; otherwise it records the plan as pending and schedules a ConnectTask for it. next loops
 * until some result succeeds, then cancels every other pending attempt and returns the connection.
 * IOExceptions are collected, with the first one carrying later ones as suppressed, and that first
 * one is thrown once no routes or pending attempts remain.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

public final class ConnectionFinder
implements ConnectionSource {
    public final ConnectionPlanner pool;
    public final TaskScheduler taskRunner;
    /**
     * A System.nanoTime value; before it passes, next waits on pending attempts instead of
     * launching another. Long.MIN_VALUE lets the first pass launch at once.
     */
    public long idleAtNanos;
    /**
     * Plans started by tryConnect that have not been taken back as results yet; cancelPending
     * empties it.
     */
    public final CopyOnWriteArrayList pendingConnections;
    /**
     * Results of attempts wait here until next polls them.
     */
    public final LinkedBlockingDeque readyPlans;

    public ConnectionFinder(ConnectionPlanner connectionPlanner, TaskScheduler taskScheduler) {
        taskScheduler.getClass();
        this.pool = connectionPlanner;
        this.taskRunner = taskScheduler;
        this.idleAtNanos = Long.MIN_VALUE;
        this.pendingConnections = new CopyOnWriteArrayList();
        this.readyPlans = new LinkedBlockingDeque();
    }

    @Override
    public final Connection next() {
        try {
            IOException firstException = null;
            try {
                // The loop runs while attempts are pending or the planner has another route. When
                // both run out, control falls to the collected exception below.
                while (!this.pendingConnections.isEmpty() || this.pool.hasNextRoute(null)) {
                    // Checked on every pass, so a cancelled call stops with an IOException, and
                    // the finally block still cancels the pending attempts.
                    if (this.pool.call.canceled) {
                        throw new IOException("Canceled");
                    }
                    TaskBackend backend = this.taskRunner.backend;
                    long now = System.nanoTime();
                    // A positive value is the time left in the stagger window. For example, if the
                    // last launch was 100 ms ago, 150 ms remain and this pass only waits for
                    // pending results.
                    long waitNanos = this.idleAtNanos - now;
                    ConnectResult result;
                    // A launch is skipped only when attempts are pending and the window is still
                    // open. After a launch, the full 250 ms becomes both the wait and the new
                    // window.
                    if (!this.pendingConnections.isEmpty() && waitNanos > 0L) {
                        result = null;
                    } else {
                        result = this.tryConnect();
                        waitNanos = 250000000L;
                        this.idleAtNanos = now + 250000000L;
                    }
                    if (result == null) {
                        TimeUnit unit = TimeUnit.NANOSECONDS;
                        CopyOnWriteArrayList pending = this.pendingConnections;
                        // Waits up to waitNanos for a finished attempt and drops its plan from the
                        // pending list. With nothing pending or nothing arriving, the loop starts
                        // over.
                        if (!pending.isEmpty() && (result = (ConnectResult) this.readyPlans.poll(waitNanos, unit)) != null) {
                            pending.remove(result.plan);
                        } else {
                            result = null;
                        }
                        if (result == null) {
                            continue;
                        }
                    }
                    // A result with neither a follow-up plan nor an error counts as a success.
                    // Other racers are cancelled before the winner is completed, and finishConnect
                    // can still turn it into a failure that falls through below.
                    if (result.nextPlan == null && result.throwable == null) {
                        this.cancelPending();
                        if (!result.plan.isReady()) {
                            result = result.plan.finishConnect();
                        }
                        if (result.nextPlan == null && result.throwable == null) {
                            return result.plan.handleSuccess();
                        }
                    }
                    Throwable failure = result.throwable;
                    if (failure != null) {
                        // A failure that is not an IOException leaves the loop at once, and the
                        // finally block still cancels pending attempts.
                        if (!(failure instanceof IOException)) {
                            throw failure;
                        }
                        if (firstException == null) {
                            firstException = (IOException) failure;
                        } else {
                            ExceptionUtils.addSuppressed(firstException, failure);
                        }
                    }
                    // A follow-up plan is put at the front of the planner's deferred plans.
                    ConnectPlan nextPlan = result.nextPlan;
                    if (nextPlan != null) {
                        this.pool.deferredPlans.addFirst(nextPlan);
                    }
                }
            } finally {
                this.cancelPending();
            }
            // Reached only when the loop ends with no success. The getClass call serves as a null
            // check on the collected exception before it is thrown.
            firstException.getClass();
            throw firstException;
        } catch (Throwable throwable) {
            // Rethrows any throwable, checked or not, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Cancels each pending plan and appends any retry plan it offers to the end of deferredPlans,
     * then empties the list. The iterator walks a snapshot of the list.
     */
    public final void cancelPending() {
        CopyOnWriteArrayList copyOnWriteArrayList = this.pendingConnections;
        Iterator iterator = copyOnWriteArrayList.iterator();
        iterator.getClass();
        while (iterator.hasNext()) {
            ConnectPlan plan = (ConnectPlan) iterator.next();
            plan.cancel();
            ConnectPlan retry = plan.retry();
            if (retry == null) continue;
            this.pool.deferredPlans.addLast(retry);
        }
        copyOnWriteArrayList.clear();
    }

    /**
     * Returns null both when no route remains and when an attempt was started in the background.
     * In both cases the caller then looks to readyPlans.
     */
    public final ConnectResult tryConnect() {
        ConnectionPlanner planner = this.pool;
        if (planner.hasNextRoute(null)) {
            ConnectPlan plan;
            try {
                plan = planner.plan();
            }
            catch (Throwable throwable) {
                // A planning error is wrapped in FailedPlan so that it comes back as an ordinary
                // failed result.
                plan = new FailedPlan(throwable);
            }
            if (plan.isReady()) {
                // A plan that is already ready gives a result immediately, with no background
                // task.
                return new ConnectResult(plan, null, 6);
            }
            if (plan instanceof FailedPlan) {
                return ((FailedPlan) plan).result;
            }
            this.pendingConnections.add(plan);
            // The task name contains the redacted address URL, and the task is scheduled with zero
            // delay.
            String string = ClientInfo.name + " connect " + planner.address.url.redact();
            this.taskRunner.newQueue().schedule(new ConnectTask(string, plan, this), 0L);
        }
        return null;
    }

    @Override
    public final ConnectionPlanner getPool() {
        return this.pool;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
