import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The start page: the welcome line, and under it the prompt to go on when it waits for a key.
 */
public class p extends Canvas {

    /**
     * Set by startPoint: true keeps the start page open until a key is pressed.
     */
    public boolean b = false;

    /**
     * 1 while the start page is open, 0 once the user has left it.
     */
    public int b_3 = 0;

    /**
     * The MIDlet whose display this screen switches.
     */
    private WebClient midlet;

    /**
     * Built by startPoint with the MIDlet.
     */
    public p(WebClient midlet) {
	this.midlet = midlet;
    }

    /**
     * Sets b_3 and repaints.
     */
    public void d(int state) {
	this.b_3 = state;
	repaint();
    }

    /**
     * White background, startupMessages[9] in the bold font and, when b is set,
     * startupMessages[25] under it.
     */
    protected void paint(Graphics g) {
	g.setColor(0xFFFFFF);
	g.fillRect(0, 0, f.width, f.height);
	g.setColor(0x000000);
	g.setFont(f.boldFont);
	g.drawString(WebClient.startupMessages[9], 0, 0, Graphics.TOP | Graphics.LEFT);
	if (this.b) {
	    g.setFont(f.font);
	    g.drawString(WebClient.startupMessages[25], 0, f.lineHeight, Graphics.TOP | Graphics.LEFT);
	}
    }

    /**
     * Any key leaves the start page for the main screen.
     */
    protected void keyPressed(int keyCode) {
	d(0);
	this.midlet.display.setCurrent(WebClient.appHandler);
    }

}
