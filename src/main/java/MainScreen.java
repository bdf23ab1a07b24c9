/*
 * A Canvas that becomes the main screen. It paints a white background and sets its default title.
 * When asked, it closes the start page, and it ends the MIDlet through notifyDestroyed. It reads
 * the screen size from ScreenContext, so init must have run before its first paint.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The main screen.
 */
public class MainScreen extends Canvas {

    /**
     * The name of the suite attribute that turns the start page on.
     */
    public static String startPageAttribute = "Start-Page";

    /**
     * The MIDlet whose display this screen switches.
     */
    private WebClient midlet;

    /**
     * Built by startPoint with the MIDlet.
     */
    public MainScreen(WebClient midlet) {
	this.midlet = midlet;
    }

    /**
     * Sets the title to commonStrings[19], as no page is open yet.
     */
    public void setDefaultTitle() {
	setTitle(WebClient.commonStrings[19]);
    }

    /**
     * False leaves the start page at once for this screen; true leaves it open for the user.
     */
    public void keepStartPage(boolean startPage) {
	if (!startPage) {
	    // State drops to 0 before the display switch, so the start page counts as left even though
	    // setCurrent takes effect later.
	    this.midlet.startPage.setState(0);
	    this.midlet.display.setCurrent(this);
	}
    }

    /**
     * Repaints this screen.
     */
    public void refresh() {
	repaint();
    }

    /**
     * The shutdown: tells the platform the MIDlet has ended.
     */
    public void shutdown() {
	this.midlet.notifyDestroyed();
    }

    /**
     * White background over the screen size kept in ScreenContext.
     */
    protected void paint(Graphics g) {
	g.setColor(0xFFFFFF);
	g.fillRect(0, 0, ScreenContext.width, ScreenContext.height);
    }

}
