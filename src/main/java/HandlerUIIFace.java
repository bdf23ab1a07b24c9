/**
 * What HandlerUI runs on its own thread: the MIDlet's screen setup and switching.
 */
public interface HandlerUIIFace {

    /**
     * Chooses and shows the screen; called once on HandlerUI's thread for each startApp.
     */
    void startPoint();

}
