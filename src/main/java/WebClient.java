/*
 * A MIDP application entry point that holds the browser's fixed UI text tables and drives which
 * screen the device display shows across the MIDlet lifecycle. startApp creates a HandlerUI around
 * this instance, and pauseApp and destroyApp report lifecycle changes. startPoint uses the
 * firstStart and paused flags to pick one of three paths. The first call builds MainScreen, sets
 * up ScreenContext fonts and measurements, and shows a StartPage. A call after a pause restores a
 * screen according to resumeLast and the start page's state. Any other call shows the main screen.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * Screen choice depends on the firstStart and paused flags, which only this class changes, so the
 * branches in startPoint must be read together with pauseApp.
 */
public class WebClient extends MIDlet implements HandlerUIIFace {

    /**
     * Stays null until the first startPoint call assigns it, so no setCurrent call can come before
     * that call.
     */
    public Display display = null;

    /**
     * Set by pauseApp and cleared only in the resume branch of startPoint. That branch therefore
     * runs at most once per pause.
     */
    private boolean paused = false;

    /**
     * Starts true and is cleared at the top of the first startPoint call, before the try block.
     * The setup runs at most once even if it throws part way through.
     */
    private boolean firstStart = true;

    /**
     * Read only in the paused branch of startPoint. When true, the last visible screen is
     * restored; when false, the start page is shown, if one exists.
     */
    public boolean resumeLast = false;

    /**
     * Holds the same value as startPage.waitsForKey, and is passed to appHandler.keepStartPage
     * during first start.
     */
    public boolean startPageFlag = false;

    /**
     * Static, so any class can reach the main screen through WebClient.appHandler. Null until the
     * first startPoint call constructs it.
     */
    public static MainScreen appHandler = null;

    /**
     * Created during first start, after ScreenContext.init. The resume logic checks it for null
     * and reads its state field to decide whether it takes priority.
     */
    public StartPage startPage = null;

    /**
     * Assigned in the constructor, so it refers to the MIDlet instance once the platform has built
     * it.
     */
    public static WebClient instance = null;

    /**
     * Menu labels, looked up by position; the trailing comment on each entry gives its index. Some
     * labels appear more than once, such as "Back" at 14 and 22, and each copy has its own index.
     * Inserting or removing an entry shifts every later index, so edits should replace entries in
     * place.
     */
    public static final String[] menuItems = {
	"Open" /* 0 */, "Navigation" /* 1 */,
	"Tools" /* 2 */, "Phone" /* 3 */,
	"Preference" /* 4 */, "Exit" /* 5 */,
	"Start Page" /* 6 */, "URL" /* 7 */,
	"Quick Search" /* 8 */, "Bookmark" /* 9 */,
	"Search" /* 10 */, "My Zone" /* 11 */,
	"Help" /* 12 */, "Reload" /* 13 */,
	"Back" /* 14 */, "Forward" /* 15 */,
	"Save As" /* 16 */, "General Settings" /* 17 */,
	"Display" /* 18 */, "Network" /* 19 */,
	"Browser" /* 20 */, "Forward" /* 21 */,
	"Back" /* 22 */, "Window" /* 23 */,
	"Next" /* 24 */, "Previous" /* 25 */,
	"New Window" /* 26 */, "Close Current" /* 27 */,
	"Open in Background" /* 28 */, "New Window" /* 29 */,
	"Open" /* 30 */, "Add Bookmark" /* 31 */,
	"Reload" /* 32 */, "Send SMS" /* 33 */,
	"Preference" /* 34 */, "Copy" /* 35 */,
	"Selected Text" /* 36 */, "Selected Link" /* 37 */,
	"Current Screen " /* 38 */, "File Management" /* 39 */,
	"File" /* 40 */, "Download Manager" /* 41 */,
	"Save As" /* 42 */, "Shortcuts" /* 43 */,
	"Restore Default" /* 44 */, "Clear History" /* 45 */,
	"Find in Page" /* 46 */, "View Image" /* 47 */,
	"Whole Page" /* 48 */, "Save to UC Disk" /* 49 */,
	"Call" /* 50 */, "Themes" /* 51 */,
	"Window Switch" /* 52 */, "Screen Rotate" /* 53 */,
	"Check Network" /* 54 */, "Run in Background" /* 55 */,
	"Close Others" /* 56 */, "Save Image As" /* 57 */,
	"Close Window" /* 58 */, "History" /* 59 */,
	"Context Menu" /* 60 */, "Font Size" /* 61 */,
	"Large" /* 62 */, "Medium" /* 63 */,
	"Small" /* 64 */, "About" /* 65 */,
	"Auto-Refresh" /* 66 */, "Send URL" /* 67 */,
	"Operation Mode" /* 68 */, "Classic" /* 69 */,
	"Mouse Mode" /* 70 */, "Help Contents" /* 71 */
    };

    /**
     * Soft-key labels by index. Index 6 is an empty string that still takes up a slot.
     */
    public static final String[] softKeys = {
	"Menu" /* 0 */, "Cancel" /* 1 */,
	"Save" /* 2 */, "Forward" /* 3 */,
	"Back" /* 4 */, "OK" /* 5 */,
	"" /* 6 */, "Back" /* 7 */,
	"Switch" /* 8 */, "Select" /* 9 */,
	"Search" /* 10 */, "Zoom Out" /* 11 */
    };

    /**
     * Labels for an input screen, indexed 0 to 4.
     */
    public static final String[] inputLabels = {
	"OK" /* 0 */, "Cancel" /* 1 */,
	"Clear" /* 2 */, "Paste" /* 3 */,
	"Input History" /* 4 */
    };

    /**
     * Progress texts by index. Only 0 to 4 have text; 5 to 14 are empty but keep the array at
     * fifteen entries.
     */
    public static final String[] loadingMessages = {
	"Connecting" /* 0 */, "Receiving data " /* 1 */,
	"Receiving image " /* 2 */, "Opening page" /* 3 */,
	"Reloading" /* 4 */, "" /* 5 */,
	"" /* 6 */, "" /* 7 */,
	"" /* 8 */, "" /* 9 */,
	"" /* 10 */, "" /* 11 */,
	"" /* 12 */, "" /* 13 */,
	"" /* 14 */
    };

    /**
     * Error-page texts by index. Entries 1 and 2 end in ": ", so anything printed after them
     * follows directly.
     */
    public static final String[] errorMessages = {
	"Error when Open" /* 0 */, "Error Code: " /* 1 */,
	"Responese Code: " /* 2 */, " *Please check your network configuration" /* 3 */,
	" *The site could be temporarily unavailable or too busy. Try again later." /* 4 */, "Please try following operations:" /* 5 */,
	"Back" /* 6 */, "Retry" /* 7 */,
	"Check Network" /* 8 */, "Search" /* 9 */
    };

    /**
     * Settings labels by index. Some words repeat, such as "Off" at 19 and 35 and "No" at 5, 36
     * and 44, so each index has to be addressed on its own.
     */
    public static final String[] browserSettings = {
	"Font Size" /* 0 */, "Small" /* 1 */,
	"Medium" /* 2 */, "Large" /* 3 */,
	"Image Quality" /* 4 */, "No" /* 5 */,
	"Micro" /* 6 */, "Low" /* 7 */,
	"Normal" /* 8 */, "High" /* 9 */,
	"Network" /* 10 */, "Monternet" /* 11 */,
	"Direct to Network" /* 12 */, "Cached page" /* 13 */,
	"Page Size" /* 14 */, "Block Size" /* 15 */,
	"Built-in Browser" /* 16 */, "Resume from break point" /* 17 */,
	"Pre-load" /* 18 */, "Off" /* 19 */,
	"On" /* 20 */, "" /* 21 */,
	"Smooth Scrolling" /* 22 */, "Full Screen" /* 23 */,
	"General Settings" /* 24 */, "Save successfully!" /* 25 */,
	"Twi-request" /* 26 */, "Save Login Records" /* 27 */,
	"Auto-login" /* 28 */, "Browser Type" /* 29 */,
	"User-Agent (UA)" /* 30 */, "WAP Access via Server" /* 31 */,
	"Browser" /* 32 */, "Page Optimization" /* 33 */,
	"Contents Folding" /* 34 */, "Off" /* 35 */,
	"No" /* 36 */, "UA Type" /* 37 */,
	"Shadow Connection (Sony Ericsson untouchscreen phones are strongly recommended to turn it on)" /* 38 */, "Backlight Settings" /* 39 */,
	"Rotate Setting" /* 40 */, "Rotate to left" /* 41 */,
	"Rotate to right" /* 42 */, "Scrollbar Setting" /* 43 */,
	"No" /* 44 */, "Proxy" /* 45 */,
	"Default" /* 46 */, "Pop-ups" /* 47 */,
	"Block up" /* 48 */, "Accept" /* 49 */,
	"URL Input Match" /* 50 */, "Zoom Mode" /* 51 */
    };

    /**
     * Shared prompts, notices and labels by index. The empty entries (4, 14 to 17, 22, 27, 86, 87)
     * keep the later indexes in place and must not be removed.
     */
    public static final String[] commonStrings = {
	"Summit" /* 0 */, "Reset" /* 1 */,
	"browser.example" /* 2 */, "Search" /* 3 */,
	"" /* 4 */, "Please select" /* 5 */,
	"Network Normal" /* 6 */, "Network connection failed, please contact local operator for network configuration." /* 7 */,
	"Suggest to exit UC Browser and reinitialize" /* 8 */, "Bookmarks" /* 9 */,
	"History" /* 10 */, "More" /* 11 */,
	"Reserved Key" /* 12 */, "Notice: Memory space insufficient, please clean your memory!" /* 13 */,
	"" /* 14 */, "" /* 15 */,
	"" /* 16 */, "" /* 17 */,
	"\"OK\" will call built-in browser to download; Notice that Nokia s40 v3 phones need to exit before click download link." /* 18 */, "Untitled" /* 19 */,
	"Please enter keywords" /* 20 */, "Statistics" /* 21 */,
	"" /* 22 */, "Phone number" /* 23 */,
	"SMS contents" /* 24 */, "Send" /* 25 */,
	"Tell a friend" /* 26 */, "" /* 27 */,
	"Send SMS" /* 28 */, "Notice" /* 29 */,
	"Sure to exit UC Browser?" /* 30 */, "Pixels" /* 31 */,
	"Tips" /* 32 */, "Copy failed!" /* 33 */,
	"Clipboard is empty!" /* 34 */, "Clipboard" /* 35 */,
	"OK" /* 36 */, "Edit" /* 37 */,
	"Delete" /* 38 */, "Delete All" /* 39 */,
	"Back" /* 40 */, "Register" /* 41 */,
	"Page Info" /* 42 */, "Page URL" /* 43 */,
	"Link URL" /* 44 */, "Image URL" /* 45 */,
	"Free Memory" /* 46 */, "Memory Capacity" /* 47 */,
	"Operation successfully!" /* 48 */, "Sure to processed?" /* 49 */,
	"Operation failed!" /* 50 */, "Browse.." /* 51 */,
	"No input record!" /* 52 */, "Page URL:" /* 53 */,
	"Focus Image URL:" /* 54 */, "Focus Link URL:" /* 55 */,
	"Page Title:" /* 56 */, "Image Total:" /* 57 */,
	"Object Total:" /* 58 */, "Total Memory:" /* 59 */,
	"Memory Available:" /* 60 */, "Upload" /* 61 */,
	"Download" /* 62 */, "Cache" /* 63 */,
	"Input History" /* 64 */, "Browsing History" /* 65 */,
	"Traffic Statistics" /* 66 */, "Cookies" /* 67 */,
	"Clear successfully!" /* 68 */, "Edit" /* 69 */,
	"Error" /* 70 */, "Search Engine" /* 71 */,
	"Maximum Window Number" /* 72 */, "Click \"OK\" to call built-in browser to download immediately; Notice that Nokia s40 v3 phones need to exit before click download link. Click \"Cancel\" to resume from broken point." /* 73 */,
	"Hey!..I'm playing UC Browser, a popular mobile browser, surfing the Internet, reading novels, watching video. It's cheap & fast! I strongly recommend you to try it! http://wap.example" /* 74 */, "Original Image" /* 75 */,
	"Adaptive" /* 76 */, "Filename" /* 77 */,
	"Install" /* 78 */, "Open" /* 79 */,
	"Save" /* 80 */, "Cancel" /* 81 */,
	": Call built-in browser to download and install" /* 82 */, ": Call built-in browser to download and open the file" /* 83 */,
	": Download the file and save it to your phone by UC Browser" /* 84 */, "Tips" /* 85 */,
	"" /* 86 */, "" /* 87 */,
	"Preview: view files directly" /* 88 */, ": Not recommended, only for advanced users" /* 89 */,
	" (Recommended)" /* 90 */, " (Not recommended)" /* 91 */,
	"Please enter interval(s)" /* 92 */, "Interval must between 30 and 999" /* 93 */,
	"Sure to restore UC Browser to default settings and clear all user data?" /* 94 */, "'1' to view large image (default)" /* 95 */,
	"Copy successfully!" /* 96 */, "Copy failed, too much contents" /* 97 */,
	"Paste failed, too much contents" /* 98 */, "Switch" /* 99 */,
	"Mode" /* 100 */, "Please enter" /* 101 */,
	"File type unsupported" /* 102 */
    };

    /**
     * Bookmark screen labels and prompts by index. Index 27 is a lone "/" string.
     */
    public static final String[] bookmarkStrings = {
	"Bookmarks" /* 0 */, "Menu" /* 1 */,
	"Back" /* 2 */, "Open" /* 3 */,
	"New" /* 4 */, "New Bookmark" /* 5 */,
	"New Folder" /* 6 */, "Management" /* 7 */,
	"Edit" /* 8 */, "Move Up" /* 9 */,
	"Move Down" /* 10 */, "Move to Folder" /* 11 */,
	"Sync. Management" /* 12 */, "Delete" /* 13 */,
	"Delete All" /* 14 */, "Export" /* 15 */,
	"Import" /* 16 */, "New Bookmark" /* 17 */,
	"Folder" /* 18 */, "Title" /* 19 */,
	"URL" /* 20 */, "Save" /* 21 */,
	"Edit Bookmark" /* 22 */, "Edit Folder" /* 23 */,
	"OK" /* 24 */, "Sure to delete bookmark?" /* 25 */,
	"Folder" /* 26 */, "/" /* 27 */,
	"Sure to delete all bookmarks?" /* 28 */, "Input incomplete, please fill out to continue!" /* 29 */,
	"Bookmark Sync." /* 30 */, "Open in Background" /* 31 */,
	"Same bookmark already exists, overwrite?" /* 32 */, "Move to Top" /* 33 */,
	"Move to Bottom" /* 34 */
    };

    /**
     * Texts for the shortcut settings, four entries.
     */
    public static final String[] shortcutStrings = {
	"Reset to default" /* 0 */, "Reserved Key" /* 1 */,
	"This shortcut cannot be changed!" /* 2 */, "Save successfully!" /* 3 */
    };

    /**
     * Texts for the update check. Index 4 is empty.
     */
    public static final String[] updateStrings = {
	"Check for Updates" /* 0 */, "Check details" /* 1 */,
	"Server is busy now, please try again later!" /* 2 */, "Update package URL (with built-in browser):" /* 3 */,
	"" /* 4 */, "Download Address (URL)" /* 5 */,
	"Update" /* 6 */
    };

    /**
     * Labels and an error text for an OMA download description, eleven entries.
     */
    public static final String[] omaStrings = {
	"OMA Download" /* 0 */, "Sure to download by OMA?" /* 1 */,
	"Type" /* 2 */, "Name" /* 3 */,
	"Size" /* 4 */, "Vendor" /* 5 */,
	"ObjectURI" /* 6 */, "InstallNotifyURI" /* 7 */,
	"NextURI" /* 8 */, "InstallParam" /* 9 */,
	"OMA description error, object URL not exists" /* 10 */
    };

    /**
     * File browser and download dialog texts by index, 0 to 46.
     */
    public static final String[] fileStrings = {
	"File System" /* 0 */, "Back" /* 1 */,
	"Menu" /* 2 */, "Open" /* 3 */,
	"Delete" /* 4 */, "Copy" /* 5 */,
	"Paste" /* 6 */, "Rename" /* 7 */,
	"Operation" /* 8 */, "Property" /* 9 */,
	"Path" /* 10 */, "Size" /* 11 */,
	"Modified" /* 12 */, "Readable" /* 13 */,
	"Writable" /* 14 */, "Hide" /* 15 */,
	"Name" /* 16 */, "Copy successfully, select folder to paste." /* 17 */,
	"Copy first!" /* 18 */, "Select Folder" /* 19 */,
	"Exit" /* 20 */, "Select File" /* 21 */,
	"Operation failed!" /* 22 */, "Download" /* 23 */,
	"Filename" /* 24 */, "Please enter filename" /* 25 */,
	"Download path" /* 26 */, "Please select folder" /* 27 */,
	"Save" /* 28 */, "*Please check the length" /* 29 */,
	"*Please check the validity" /* 30 */, "File already exists, please change the filename!" /* 31 */,
	"Fail to create file:" /* 32 */, "Suggest to modify permissions." /* 33 */,
	"Please try other folders" /* 34 */, "UC Browser will change the filename by the limitation of devices" /* 35 */,
	"Go to the download path of memory card or gallery to change '_' as '.' to install" /* 36 */, "Task added" /* 37 */,
	"Download successfully!" /* 38 */, "This file doesn't support resuming from break point. It will restart after stop, sure to processed?" /* 39 */,
	"Some tasks are in process, sure to exit?" /* 40 */, "Image" /* 41 */,
	"Music" /* 42 */, "Ring" /* 43 */,
	"Picture" /* 44 */, "Video" /* 45 */,
	"Cancel" /* 46 */
    };

    /**
     * Download manager labels by index. "Pause" appears at both 3 and 8, and index 14 is empty.
     */
    public static final String[] downloadStrings = {
	"Switch" /* 0 */, "Exit" /* 1 */,
	"Management" /* 2 */, "Pause" /* 3 */,
	"Resume" /* 4 */, "Restart" /* 5 */,
	"Remove" /* 6 */, "Wait" /* 7 */,
	"Pause" /* 8 */, "Finished" /* 9 */,
	"Error" /* 10 */, "Remove real file as well" /* 11 */,
	"Downloaded Tasks" /* 12 */, "Downloading Tasks" /* 13 */,
	"" /* 14 */, "Details" /* 15 */,
	"Download Path" /* 16 */, "File Size" /* 17 */,
	"Completed" /* 18 */, "Speed" /* 19 */,
	"File Management" /* 20 */, "Resume from break point" /* 21 */,
	"Remove All" /* 22 */, "Fail to create file" /* 23 */,
	"Uploading data" /* 24 */, "Insufficient storage space" /* 25 */,
	"Left" /* 26 */, "New Task" /* 27 */,
	"Downloading " /* 28 */, "Downloaded " /* 29 */,
	"Start All" /* 30 */, "Pause All" /* 31 */
    };

    /**
     * Theme list: index 0 is the heading and 1 to 4 are the theme names.
     */
    public static final String[] themeNames = {
	"Themes" /* 0 */, "Black" /* 1 */,
	"Pink" /* 2 */, "Classic" /* 3 */,
	"Night" /* 4 */
    };

    /**
     * Startup and network-test messages by index, with empty slots at 13 to 15.
     */
    public static final String[] startupMessages = {
	"Initializing: " /* 0 */, " UC Browser " /* 1 */,
	"Configuration" /* 2 */, "Dynamic data" /* 3 */,
	"Checking for update" /* 4 */, "Updating data" /* 5 */,
	"Loading complete" /* 6 */, "Operation cancelled" /* 7 */,
	"Testing network " /* 8 */, "Welcome to UC Browser" /* 9 */,
	"Starting " /* 10 */, "Testing complete" /* 11 */,
	"Checking device fonts, please wait" /* 12 */, "" /* 13 */,
	"" /* 14 */, "" /* 15 */,
	"Connection failed" /* 16 */, "Please contact local operators for GPRS service" /* 17 */,
	"CMCC: " /* 18 */, "Unicom: " /* 19 */,
	"CT: " /* 20 */, "Tel:10086" /* 21 */,
	"Tel:10010" /* 22 */, "Tel:10000" /* 23 */,
	"Click to dial" /* 24 */, "Click to enter start page" /* 25 */
    };

    /**
     * Labels for a text editor, six entries.
     */
    public static final String[] editorLabels = {
	"OK" /* 0 */, "Open in New" /* 1 */,
	"Symbol/Paste(*)" /* 2 */, "Clear" /* 3 */,
	"Back" /* 4 */, "Delete" /* 5 */
    };

    /**
     * Key hint texts, nine entries. Entries 4 and 7 are identical but keep separate indexes.
     */
    public static final String[] keyHints = {
	"'0' to Start Page" /* 0 */, "'9' to Forward" /* 1 */,
	"'7' to Back" /* 2 */, "'*' to Reload" /* 3 */,
	"'1' to New Window" /* 4 */, "'3' to Switch" /* 5 */,
	"'#+2' to open Bookmark Management" /* 6 */, "'1' to New Window" /* 7 */,
	"'1' to Add Bookmark" /* 8 */
    };

    /**
     * Key-mapping labels by index, thirty-two entries.
     */
    public static final String[] keyMapLabels = {
	"Back to Start Page" /* 0 */, "Context Menu" /* 1 */,
	"Move Up" /* 2 */, "Windows Switch" /* 3 */,
	"Page Up/Move to Left" /* 4 */, "OK" /* 5 */,
	"Page Down/Move to Right" /* 6 */, "Back" /* 7 */,
	"Move Down" /* 8 */, "Forward" /* 9 */,
	"Reload" /* 10 */, "browser.example" /* 11 */,
	"Open in Background" /* 12 */, "Bookmark" /* 13 */,
	"Window-Previous" /* 14 */, "Add Bookmark" /* 15 */,
	"Quick Search" /* 16 */, "Window-Close Current" /* 17 */,
	"File Management" /* 18 */, "Copy" /* 19 */,
	"Top/Bottom" /* 20 */, "Switch to No Image" /* 21 */,
	"Full Screen" /* 22 */, "General Settings" /* 23 */,
	"Pop-up Menu" /* 24 */, "Page Info" /* 25 */,
	"Clear History" /* 26 */, "Download Manager" /* 27 */,
	"Themes" /* 28 */, "Rotate Screen" /* 29 */,
	"Save Image" /* 30 */, "Click Pre-load Link" /* 31 */
    };

    /**
     * Static, and replaced by a new HandlerUI on every startApp call.
     */
    public static HandlerUI startThread;

    /**
     * Publishes the instance as soon as the platform constructs the MIDlet, before startApp runs.
     */
    public WebClient() {
        instance = this;
    }

    /**
     * Chooses what to show. The first call does the full setup, a call after pauseApp restores a
     * screen, and any other call shows appHandler. For example, with paused true and resumeLast
     * false, the start page is shown if it exists, and paused is reset to false.
     */
    public void startPoint() {
	if (this.firstStart) {
	    this.firstStart = false;
	    // Any Throwable from the setup, including errors, lands in the catch, so a partly finished
	    // setup still puts the main screen on the display.
	    try {
		// Must come before MainScreen is built and before any setCurrent call below.
		this.display = Display.getDisplay(this);
		// Must exist before ScreenContext.measure, which takes it as its argument.
		appHandler = new MainScreen(this);

		// These three calls run before ScreenContext.measure receives appHandler, and before the
		// start page is created.
		ScreenContext.chooseFont();
		ScreenContext.chooseBoldFont();
		ScreenContext.setLineHeight();

		// The value measured from appHandler is passed straight into init, together with this
		// MIDlet.
		ScreenContext.init(this, ScreenContext.measure(appHandler));

		this.startPage = new StartPage(this);
		// Chained assignment: startPage.waitsForKey and startPageFlag get the same value. The flag is
		// passed on to appHandler.keepStartPage below.
		this.startPageFlag = this.startPage.waitsForKey = ScreenContext.isAttributeTrue(MainScreen.startPageAttribute);

		// The start page becomes visible before startPage.setState(1) and the appHandler calls run.
		this.display.setCurrent(this.startPage);
		// Runs only after the start page is already current.
		this.startPage.setState(1);

		// These calls run after the start page is showing. A failure here still leads to the
		// catch, which replaces the start page with appHandler.
		appHandler.setDefaultTitle();
		appHandler.keepStartPage(this.startPageFlag);
	    } catch (Throwable e) {
		// A failure at any point in the setup makes appHandler the current screen, even when the
		// start page was already visible.
		this.display.setCurrent(appHandler);
	    } finally {
		// Runs after both success and failure. The null check covers a failure that happens before
		// appHandler is assigned.
		if (appHandler != null) {
		    // Refresh runs on both the success path and the failure path of the first start.
		    appHandler.refresh();
		}
	    }
	} else if (this.paused) {
	    // With resumeLast true, the checks run in order. First, a start page whose state is 1 is
	    // shown. Next, a current screen that is not a StartPage is shown again. Otherwise
	    // appHandler is shown. For example, a start page in state 0 with MainScreen current leads
	    // to the second branch.
	    if (this.resumeLast) {
		// A start page whose state is 1 takes priority over whatever screen is current.
		if ((this.startPage != null) && (this.startPage.state == 1)) {
		    this.display.setCurrent(this.startPage);
		} else if ((this.display.getCurrent() != null)
			&& (!(this.display.getCurrent() instanceof StartPage))) {
		    // Passing the current screen back to setCurrent asks the display to show it again
		    // after the pause, without switching screens.
		    this.display.setCurrent(this.display.getCurrent());
		} else {
		    // Reached when nothing is current, or when the current screen is a StartPage whose
		    // state is not 1. In both cases the main screen replaces it.
		    this.display.setCurrent(appHandler);
		}
	    } else if (this.startPage != null) {
		// When startPage is null, this branch changes nothing on the display; it only lets the
		// flag below be cleared.
		this.display.setCurrent(this.startPage);
	    }

	    // Clearing the flag here means a later startPoint call without a new pause goes to the
	    // plain branch below.
	    this.paused = false;
	} else {
	    // Reached when the first start has already happened and no pause is pending.
	    this.display.setCurrent(appHandler);
	}
    }

    /**
     * Only records the pause. The screen is restored later by startPoint when it sees this flag.
     */
    protected void pauseApp() {
	this.paused = true;
    }

    /**
     * The unconditional argument is not used; shutdown is called in every case.
     */
    protected void destroyApp(boolean unconditional) {
	appHandler.shutdown();
    }

    /**
     * Under MIDP the platform calls startApp at launch and again on each resume from a pause, so a
     * new HandlerUI is created on every one of these calls.
     */
    public void startApp() {
	startThread = new HandlerUI(this);
    }

}
