/*
 * Gives each thread its own event loop, creating and storing one bound to the calling thread on
 * its first request.
 */
package unnamed;

public abstract class ThreadLocalEventLoop {
    public static final ThreadLocal threadLocalEventLoop = new ThreadLocal();

    public static EventLoop currentEventLoop() {
        ThreadLocal threadLocal = threadLocalEventLoop;
        EventLoop eventLoop = (EventLoop) threadLocal.get();
        if (eventLoop != null) {
            return eventLoop;
        }
        EventLoopImpl eventLoopImpl = new EventLoopImpl(Thread.currentThread());
        // Later calls on the same thread return this stored loop instead of creating another.
        threadLocal.set(eventLoopImpl);
        return eventLoopImpl;
    }
}
