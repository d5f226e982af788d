/*
 * Shows one web page in a themed action-bar screen that also hosts ads. onCreate wires the WebView
 * to its own chrome, page and download handlers, each given this activity. It then picks what to
 * load: a page named in the launching intent, else the saved WebView state, else a URL from a
 * string resource. The lifecycle callbacks pause and resume the WebView, cookie syncing and the ad
 * helper together. The refresh menu item reloads the page and can show a spinner.
 */
package com.zenrolin.marriedpeople;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Html19172 extends SherlockActivity {

	private static ThemeHelper themeHelper = new ThemeHelper();
	WebView webView;
	/**
	 * -1 means unset: onCreate then asks ActionBarHelper for a theme id, and onStart reapplies
	 * whatever value it holds on every start.
	 */
	int themeStyle = -1;
	private int pendingIndex = -1;
	boolean enabledFlag = false;
	/**
	 * showProgress does nothing until the menu exists, so this flag lets the spinner appear as
	 * soon as onCreateOptionsMenu builds it.
	 */
	boolean progressOnCreate = false;
	/**
	 * Read once in onCreate; changing it afterwards leaves the configured WebView as it was.
	 */
	boolean geolocationEnabled = false;
	private MenuItem refreshItem;
	private boolean zoomEnabled = true;

	// Calls the named no-argument WebView method reflectively; failures are ignored.
	private void invokeWebViewMethod(String methodName) {
		if (webView != null) {
			try {
				// getMethod sees only public methods; if this platform's WebView lacks the name,
				// NoSuchMethodException is swallowed and the call does nothing.
				Method method = WebView.class.getMethod(methodName);
				method.invoke(webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
	}


	protected final void showProgress() {
		if (refreshItem != null)
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
	}

	protected final void hideProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed() {
			AdHelper.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.html19172);
		
		if (themeStyle == -1)
			themeStyle = ActionBarHelper.getThemeId(this);
	    ActionBar actionBar = getSupportActionBar();
	    if (actionBar != null) {
	    	ActionBarHelper.configure(actionBar, false, themeHelper.getStyle(this, "classic"));
			ActionBarHelper.applyTheme(actionBar, themeStyle);
	    }
	    
	    // Must run before onPause and onResume call CookieSyncManager.getInstance, which fails
	    // until an instance exists.
	    CookieSyncManager.createInstance(this);
	    webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new PageChromeClient19172(this));
		if (geolocationEnabled)
			webView.getSettings().setGeolocationEnabled(true);
		webView.setWebViewClient(new PageWebClient19172(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
    		webView.getSettings().setDomStorageEnabled(true);
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
	    	webView.getSettings().setPluginState(WebSettings.PluginState.ON);
	    }
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new PageDownloadListener19172(this));

		String page = "";
		Intent intent = getIntent();
		if (intent != null) {
			page = intent.getStringExtra("com.zenrolin.marriedpeople.NAVIGATION_PAGE");
		}
		if (page != null && !page.equals("")) {
			String url = "file:///android_asset/Html19172" + page;
			webView.loadUrl(url);
		} else if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		} else {
		    webView.loadUrl(getString(R.string.Html19172_webview_content));
		}
		
		AdHelper.setupAds(this, (LinearLayout) findViewById(R.id.contentLayout), AdPosition.NONE);
		ActivityHelper.onCreate(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case 0:
			return DialogFactory.createDialog(this);
		}
		return super.onCreateDialog(id);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		inflater.inflate(R.menu.default_options_menu, menu);
		refreshItem = menu.findItem(R.id.refresh);
		if (progressOnCreate)
			showProgress();
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
			AdHelper.onDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back walks the WebView's history first; only when there is no earlier page does the key
		// go to the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean taken = true;
		switch (item.getItemId()) {
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			break;
		default:
			// Other items try ActionBarHelper, then the base class; false is returned only when
			// neither handles the item.
			if (!ActionBarHelper.handleMenuItem(this, item) && !super.onOptionsItemSelected(item)) {
				taken = false;
			}
		}
		return taken;
	}

	@Override
	protected void onPause() {
		AdHelper.pause();
			AdHelper.onPause(this);
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		AdHelper.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves WebView history into the bundle that onCreate restores from when no page extra is
		// given.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
			AdHelper.onStart(this);
	    // Runs on every start, not only creation, so the action bar is themed again each time the
	    // screen becomes visible.
	    ActionBarHelper.refreshTheme(getSupportActionBar(), themeStyle);
	}

	@Override
	protected void onStop() {
		super.onStop();
			AdHelper.onStop();
	}

}
