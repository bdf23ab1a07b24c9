/*
 * A Canvas shown before the main screen. It paints the welcome line and, when waitsForKey is set,
 * a prompt one line lower. Any key sets state to 0 and switches the display to appHandler. It uses
 * the fonts and line height from ScreenContext, so those must be set before it paints.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The start page: the welcome line, and under it the prompt to go on when it waits for a key.
 */
public class StartPage extends Canvas {

    /**
     * Set by startPoint: true keeps the start page open until a key is pressed.
     */
    public boolean waitsForKey = false;

    /**
     * 1 while the start page is open, 0 once the user has left it.
     */
    public int state = 0;

    /**
     * The MIDlet whose display this screen switches.
     */
    private WebClient midlet;

    /**
     * Built by startPoint with the MIDlet.
     */
    public StartPage(WebClient midlet) {
	this.midlet = midlet;
    }

    /**
     * Sets state and repaints.
     */
    public void setState(int state) {
	this.state = state;
	repaint();
    }

    /**
     * White background, startupMessages[9] in the bold font and, when waitsForKey is set,
     * startupMessages[25] under it.
     */
    protected void paint(Graphics g) {
	g.setColor(0xFFFFFF);
	g.fillRect(0, 0, ScreenContext.width, ScreenContext.height);
	g.setColor(0x000000);
	g.setFont(ScreenContext.boldFont);
	g.drawString(WebClient.startupMessages[9], 0, 0, Graphics.TOP | Graphics.LEFT);
	if (this.waitsForKey) {
	    g.setFont(ScreenContext.font);
	    // The y of lineHeight puts the prompt just below the bold line, however tall either font
	    // is.
	    g.drawString(WebClient.startupMessages[25], 0, ScreenContext.lineHeight, Graphics.TOP | Graphics.LEFT);
	}
    }

    /**
     * Any key leaves the start page for the main screen.
     */
    protected void keyPressed(int keyCode) {
	// State is cleared before the switch, in the same order keepStartPage uses.
	setState(0);
	this.midlet.display.setCurrent(WebClient.appHandler);
    }

}
