package app.util;

/**
 * The parked "GmsDynamite" thread: it only waits, so that the class loader set on it stays
 * reachable for as long as the process lives. An interrupt ends it.
 */
final class ImageLoader extends Thread {

    ImageLoader(ThreadGroup group, String name) {
        super(group, name);
    }

    @Override
    public void run() {
        synchronized (this) {
            while (true) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
