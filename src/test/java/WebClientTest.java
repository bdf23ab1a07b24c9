/*
 * Tests drive WebClient as the platform would, launching it under MicroEmulator's Headless host
 * and sending startApp, pauseApp, destroyApp and keys through MIDletAccess. Each launch joins
 * startThread, so startPoint has finished before any assertion reads its state. Display switches
 * are polled, since setCurrent applies later. The cases cover the start page with and without the
 * JAD, resuming with and without resumeLast, a second startApp without pause, and shutdown.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;

import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.launcher.Launcher;

/**
 * Runs WebClient in-process under MicroEmulator's Headless host, calling it as the platform does.
 */
public class WebClientTest {

    /**
     * Launches WebClient, with the built JAD's attributes when withJad is set, and waits for
     * startPoint to finish.
     */
    private static WebClient launch(boolean withJad) throws Exception {
	Headless.main(withJad
		? new String[] { "--rms", "memory", "--appclassloader", "system", "--propertiesjad", "target/WebClient.jad", "WebClient" }
		: new String[] { "--rms", "memory", "--appclassloader", "system", "WebClient" });
	WebClient.startThread.join();
	return WebClient.instance;
    }

    /**
     * The platform's handle on the MIDlet: startApp, pauseApp, destroyApp and the keys.
     */
    private static MIDletAccess platform(WebClient midlet) {
	return MIDletBridge.getMIDletAccess(midlet);
    }

    /**
     * Polls until the display shows screen, as setCurrent takes effect later.
     */
    private static void assertShows(WebClient midlet, Displayable screen) throws InterruptedException {
	// Gives up after 100 tries of 50 ms, about 5 seconds, and then assertSame reports the screen
	// actually shown.
	for (int i = 0; i < 100 && midlet.display.getCurrent() != screen; i++) {
	    Thread.sleep(50);
	}
	assertSame(screen, midlet.display.getCurrent());
    }

    /**
     * Pauses and starts the MIDlet again, as the platform does on resume.
     */
    private static void pauseAndResume(WebClient midlet) throws Exception {
	platform(midlet).pauseApp();
	platform(midlet).startApp();
	WebClient.startThread.join();
    }

    @Test
    public void startAppRunsStartPointOnHandlerThread() throws Exception {
	WebClient midlet = launch(false);
	assertTrue(WebClient.startThread instanceof HandlerUI);
	// The thread has ended because launch joined it, so startPoint ran to completion off the
	// platform's thread.
	assertFalse(WebClient.startThread.isAlive());
	assertNotNull(midlet.display);
    }

    @Test
    public void startPageStaysUntilKeyThenMainScreen() throws Exception {
	WebClient midlet = launch(true);
	assertTrue(midlet.startPage.waitsForKey);
	assertShows(midlet, midlet.startPage);
	assertEquals(1, midlet.startPage.state);
	// KEY_NUM5 stands for any key, as keyPressed ignores keyCode.
	platform(midlet).getDisplayAccess().keyPressed(Canvas.KEY_NUM5);
	assertShows(midlet, WebClient.appHandler);
	assertEquals(0, midlet.startPage.state);
	assertEquals(WebClient.commonStrings[19], WebClient.appHandler.getTitle());
    }

    @Test
    public void withoutStartPageMainScreenShowsAtOnce() throws Exception {
	WebClient midlet = launch(false);
	assertFalse(midlet.startPage.waitsForKey);
	assertShows(midlet, WebClient.appHandler);
	assertEquals(0, midlet.startPage.state);
    }

    @Test
    public void resumeShowsStartPageOrLastScreen() throws Exception {
	WebClient midlet = launch(true);
	platform(midlet).getDisplayAccess().keyPressed(Canvas.KEY_NUM5);
	assertShows(midlet, WebClient.appHandler);
	pauseAndResume(midlet);
	// Without resumeLast, resuming shows the start page again even after the user left it.
	assertShows(midlet, midlet.startPage);

	midlet = launch(true);
	midlet.resumeLast = true;
	pauseAndResume(midlet);
	assertShows(midlet, midlet.startPage);
	platform(midlet).getDisplayAccess().keyPressed(Canvas.KEY_NUM5);
	assertShows(midlet, WebClient.appHandler);
	pauseAndResume(midlet);
	// With resumeLast set, resuming returns to the main screen the user last reached.
	assertShows(midlet, WebClient.appHandler);
    }

    @Test
    public void startAgainWithoutPauseShowsMainScreen() throws Exception {
	WebClient midlet = launch(true);
	assertShows(midlet, midlet.startPage);
	platform(midlet).startApp();
	WebClient.startThread.join();
	// A second startApp with no pause in between goes straight to the main screen, past the start
	// page.
	assertShows(midlet, WebClient.appHandler);
    }

    @Test
    public void destroyAppEndsTheMidlet() throws Exception {
	WebClient midlet = launch(false);
	platform(midlet).destroyApp(true);
	// After destroyApp, the bridge's current MIDlet is the emulator's Launcher, which shows that
	// WebClient has ended.
	assertTrue(MIDletBridge.getCurrentMIDlet() instanceof Launcher);
    }

}
