/*
 * Runs every test once for each screen class Html19168 to Html19178, loaded by name so one list
 * covers all eleven. Each screen is expected to show pages from its own asset folder named after
 * the class, starting at index.html, and to wire a chrome client, a view client and a download
 * listener into the WebView with id webView1. The tests reach those through the WebView's
 * Robolectric shadow and drive them directly rather than loading real pages.
 */
package com.zenrolin.marriedpeople;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/** Each of the eleven screens, as the app starts and uses it. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreenTest {

	@Parameters(name = "{0}")
	public static List<Object[]> screens() {
		List<Object[]> screens = new ArrayList<>();
		// The range is inclusive: 19168 to 19178 gives eleven names, matching the launcher's
		// eleven rows.
		for (int n = 19168; n <= 19178; n++) {
			screens.add(new Object[] { "Html" + n });
		}
		return screens;
	}

	private final String name;
	private final Class<? extends Activity> screen;

	public ScreenTest(String name) throws ClassNotFoundException {
		this.name = name;
		// Class.forName fails the run with ClassNotFoundException if a number in the range has no
		// screen class.
		screen = Class.forName("com.zenrolin.marriedpeople." + name).asSubclass(Activity.class);
	}

	private String page(String path) {
		return "file:///android_asset/" + name + path;
	}

	private static WebView webView(Activity activity) {
		return (WebView) activity.findViewById(R.id.webView1);
	}

	private static MenuItem refreshItem(Activity activity) {
		return OptionsMenu.of(activity).findItem(R.id.refresh);
	}

	/** Opens page2 from the first page, as the WebView records a link that it loads. */
	private WebView onSecondPage(Activity activity) {
		WebView webView = webView(activity);
		// The shadow records history without loading anything; after these two pushes the current
		// URL is page2 with index one step behind.
		shadowOf(webView).pushEntryToHistory(page("/index.html"));
		shadowOf(webView).pushEntryToHistory(page("/page2.html"));
		return webView;
	}

	private static void pressBack(Activity activity) {
		// Both events are sent because the activity acts on Back at key-up, after tracking the
		// key-down.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void startsOnItsOwnFirstPage() throws Exception {
		Activity activity = Robolectric.buildActivity(screen).setup().get();

		// With no page extra, the screen opens its own index.html.
		assertEquals(page("/index.html"), webView(activity).getUrl());
		// Opening the asset proves the file exists, not just that the URL was built; open throws
		// IOException when it is missing.
		activity.getAssets().open(name + "/index.html").close();
	}

	@Test
	public void pageExtraOpensThatPage() {
		// The extra holds a path relative to the screen's asset folder and is joined after the
		// screen's name.
		Intent intent = new Intent(Intent.ACTION_MAIN).setClassName("com.zenrolin.marriedpeople", screen.getName())
				.putExtra("com.zenrolin.marriedpeople.NAVIGATION_PAGE", "/page2.html");
		Activity activity = Robolectric.buildActivity(screen, intent).setup().get();

		assertEquals(page("/page2.html"), webView(activity).getUrl());
	}

	@Test
	public void progressShowsSpinnerInRefreshItemUntilLoaded() {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		WebView webView = webView(activity);
		WebChromeClient chrome = shadowOf(webView).getWebChromeClient();

		// 40 stands for any value under 100: the refresh item must turn into a spinner.
		chrome.onProgressChanged(webView, 40);
		assertTrue(refreshItem(activity).getActionView() instanceof ProgressBar);

		// Rebuilding the menu mid-load must keep the spinner, so the loading state has to live on
		// the activity rather than in the old item.
		activity.invalidateOptionsMenu();
		assertTrue("a menu built while loading", refreshItem(activity).getActionView() instanceof ProgressBar);

		// At 100 the spinner goes, and it stays gone after another rebuild.
		chrome.onProgressChanged(webView, 100);
		assertNull(refreshItem(activity).getActionView());
		activity.invalidateOptionsMenu();
		assertNull(refreshItem(activity).getActionView());
	}

	@Test
	public void assetLinksLoadInPlaceAndOtherLinksGoToAnotherApp() {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		WebView webView = webView(activity);

		// false means the WebView loads the asset itself, and no intent is started.
		assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, page("/page2.html")));
		assertNull(shadowOf(activity).getNextStartedActivity());

		// An outside link is taken over with true: the WebView keeps index.html and an ACTION_VIEW
		// intent carries the URL.
		assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.com/a"));
		assertEquals(page("/index.html"), webView.getUrl());
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("https://example.com/a"), started.getData());
	}

	@Test
	public void downloadGoesToAnotherApp() {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		// Only the URL matters to the listener; the other arguments are arbitrary.
		shadowOf(webView(activity)).getDownloadListener().onDownloadStart("https://example.com/a.pdf", "agent", "", "application/pdf", 10);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("https://example.com/a.pdf"), started.getData());
	}

	@Test
	public void backWalksHistoryThenLeaves() {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		WebView webView = onSecondPage(activity);

		// The first Back goes from page2 to index inside the WebView and keeps the activity open.
		pressBack(activity);
		assertEquals(page("/index.html"), webView.getUrl());
		assertFalse(activity.isFinishing());

		// With no history left, Back falls through to the activity, which finishes.
		pressBack(activity);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void recreatedScreenRestoresHistory() {
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
		onSecondPage(controller.get());
		Bundle saved = new Bundle();
		// Saves state as the system would before recreating the activity.
		controller.saveInstanceState(saved);
		// The key shows that the superclass saved the view hierarchy alongside whatever the screen
		// stores.
		assertTrue("the window's view state is saved too", saved.containsKey("android:viewHierarchyState"));

		// recreate destroys and rebuilds the activity with the saved state, so the new WebView
		// must come back on page2 with index behind it.
		WebView restored = webView(controller.recreate().get());
		assertEquals(page("/page2.html"), restored.getUrl());
		assertTrue(restored.canGoBack());
	}

	@Test
	public void runsWholeLifeCycleWithItsWebView() {
		// Built step by step rather than with setup, so the pause can be checked before and after.
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).create().start().resume();
		ShadowWebView webView = shadowOf(webView(controller.get()));
		// Resuming the activity must reach the WebView's own onResume, while its onPause has not
		// yet run.
		assertTrue(webView.wasOnResumeCalled());
		assertFalse(webView.wasOnPauseCalled());

		controller.pause();
		assertTrue(webView.wasOnPauseCalled());
		// The rest of the life cycle, down to destroy, must complete without error.
		controller.stop().destroy();
		assertTrue(controller.get().isDestroyed());
	}
}
