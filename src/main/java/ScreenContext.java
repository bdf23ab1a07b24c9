/*
 * Static fields shared by the screens, filled in a fixed order. chooseFont runs first, then
 * chooseBoldFont, which copies the face and size of font, then setLineHeight, which reads both
 * fonts; out of that order a null font is dereferenced. init keeps the MIDlet and the size from
 * measure. isAttributeTrue needs that MIDlet, so it works only after init.
 */
import javax.microedition.lcdui.Font;

/**
 * Static state that every screen reads: the fonts, the line height, the screen size and the
 * MIDlet.
 */
public class ScreenContext {

    /**
     * The font the screens write in, chosen by chooseFont.
     */
    public static Font font = null;

    /**
     * The bold font of the same size, for the first line of a screen, chosen by chooseBoldFont.
     */
    public static Font boldFont = null;

    /**
     * The height of one line of text, set by setLineHeight.
     */
    public static int lineHeight = 0;

    /**
     * The screen width, measured on the main screen and kept by init.
     */
    public static int width = 0;

    /**
     * The screen height, kept with the width.
     */
    public static int height = 0;

    /**
     * The running MIDlet, kept by init.
     */
    public static WebClient midlet = null;

    /**
     * Chooses the font the screens write in: system face, plain, medium.
     */
    public static void chooseFont() {
	font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
    }

    /**
     * Chooses the bold font of the same size as the one chosen by chooseFont.
     */
    public static void chooseBoldFont() {
	boldFont = Font.getFont(font.getFace(), Font.STYLE_BOLD, font.getSize());
    }

    /**
     * Sets the line height: the taller of the two fonts, plus a gap of 2.
     */
    public static void setLineHeight() {
	// Example: fonts 15 and 16 high give a line height of 18, so a second line drawn at lineHeight
	// clears the taller first one.
	lineHeight = Math.max(font.getHeight(), boldFont.getHeight()) + 2;
    }

    /**
     * Returns the screen size measured on the main screen, as {width, height}.
     */
    public static int[] measure(MainScreen screen) {
	return new int[] { screen.getWidth(), screen.getHeight() };
    }

    /**
     * Keeps the MIDlet and the screen size for the screens.
     */
    public static void init(WebClient midlet, int[] size) {
	ScreenContext.midlet = midlet;
	width = size[0];
	height = size[1];
    }

    /**
     * True when the suite's attribute of that name, the JAD's else the manifest's, is "true".
     */
    public static boolean isAttributeTrue(String attribute) {
	// The match is case-sensitive, and a missing attribute yields null, so "TRUE", "yes" or no
	// attribute at all give false.
	return "true".equals(midlet.getAppProperty(attribute));
    }

}
