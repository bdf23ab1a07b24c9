/**
 * Runs startPoint off the platform's thread, so startApp returns to the platform at once.
 */
public class HandlerUI extends Thread {

    /**
     * Whose startPoint this thread runs.
     */
    private HandlerUIIFace handler;

    /**
     * Starts the thread at once.
     */
    public HandlerUI(HandlerUIIFace handler) {
	this.handler = handler;
	// The handler is stored before start, because the new thread may call run before this
	// constructor returns.
	start();
    }

    /**
     * Calls startPoint on this thread.
     */
    public void run() {
	this.handler.startPoint();
    }

}
