/*
 * Shows a WebView page picked in onCreate. The page comes from an asset path named by an intent
 * extra, or from the bundle saved before the activity was recreated, or from a string resource, in
 * that order. onCreate themes the action bar, sets up the WebView with its chrome, view and
 * download clients, and loads the page. Lifecycle callbacks pass start, stop, pause, resume, back
 * and destroy events to AdHelper, and pause or resume the WebView and cookie syncing. The back key
 * moves through WebView history before leaving, and the refresh item reloads the page.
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

public class Html19169 
			extends SherlockActivity {
	
	/**
	 * Set in onCreate from the layout; the key, menu, save-state and pause/resume handlers all use
	 * it afterwards.
	 */
	WebView webView;
	/**
	 * Static, so one ThemeHelper is shared by every instance of this activity.
	 */
	private static ThemeHelper themeHelper = new ThemeHelper();
	/**
	 * Null until onCreateOptionsMenu runs, which is why showProgress and hideProgress check it
	 * first.
	 */
	private MenuItem refreshItem;
	// custom settings
	int themeId = -1;
	private int cachedIndex = -1;
	boolean unusedFlag = false;
	/**
	 * When true, the spinner replaces the refresh icon as soon as the options menu is built.
	 */
	boolean progressOnCreate = false;
	boolean geolocationEnabled = false;
	/**
	 * One switch drives all four zoom and viewport settings applied in onCreate.
	 */
	private boolean zoomControlsEnabled = true;
	
	
	/** Web View functions **/
	
	/**
	 * Invokes a method on the WebView, if available.
	 * 
	 * @param methodName The method name to invoke.
	 */
	private void invokeWebViewMethod(String methodName) {
		// Does nothing before onCreate has assigned the WebView.
		if (webView!=null) {
			try {
				// The method is looked up by name at run time, so a WebView without a public
				// no-argument method of that name is skipped instead of failing; the empty catch
				// blocks also swallow anything the invoked method throws.
				Method method = WebView.class.getMethod(methodName);
				method.invoke(webView);
			}
			catch (NoSuchMethodException ex) {
			} catch (IllegalAccessException ex) {
			} catch (InvocationTargetException ex) {
			}
		}
	}
	
	/**
	 * Has no effect until the options menu exists.
	 */
	protected final void showProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
			}
	}
	protected final void hideProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
			}
	}
	
	
	@Override
	public void onBackPressed() {
		// Ad handling runs before the default back behaviour, which may finish the activity.
		AdHelper.onBackPressed(this);
		// back press
		super.onBackPressed();
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
        
        // Must come before the findViewById calls below, which look up views in this layout.
        setContentView(R.layout.html19169);
        // Looked up only while still -1, so a value set before onCreate is kept.
        if (themeId == -1) {
			themeId = ActionBarHelper.getThemeId(this);
		}
		// action bar
		ActionBar ab = getSupportActionBar();
		if (ab != null) {
			ActionBarHelper.configure(ab, false, themeHelper.getStyle(this, "classic"));
			ActionBarHelper.applyTheme(ab, themeId);
		}
        
        // The cookie sync manager must exist before onResume and onPause fetch it with
        // getInstance.
        CookieSyncManager.createInstance(this);
        webView = (WebView) findViewById(R.id.webView1);
        webView.setWebChromeClient(new Html19169ChromeClient(this));
        // Off by default, so geolocation stays untouched unless the flag is set.
        if (geolocationEnabled) {
        	webView.getSettings().setGeolocationEnabled(true);
        }
        
        webView.setWebViewClient(new Html19169ViewClient(this));
        
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        
        webView.getSettings().setLightTouchEnabled(true);
        
        webView.getSettings().setDatabaseEnabled(true);
        // Database storage goes under the app's own data directory, built from the package name.
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        // The plugin state is set only on FROYO or later releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
        	webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        webView.getSettings().setBuiltInZoomControls(zoomControlsEnabled);
        webView.getSettings().setSupportZoom(zoomControlsEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomControlsEnabled);
        webView.getSettings().setUseWideViewPort(zoomControlsEnabled);
        
        webView.setDownloadListener(new Html19169DownloadListener(this));
        
        // Starts empty so that a missing intent skips the asset branch; getStringExtra gives null
        // when the extra is absent, which also falls through.
        String navigationPage = "";
        Intent intent = getIntent();
		if (intent != null) {
			navigationPage = intent.getStringExtra("com.zenrolin.marriedpeople.NAVIGATION_PAGE");
		}
		// navigation
		if (navigationPage != null && !navigationPage.equals("")) {
			navigationPage = "file:///android_asset/Html19169" + navigationPage;
			webView.loadUrl(navigationPage);
		}
        else if (savedInstanceState != null) {
			// With no extra on a recreated activity, the WebView gets its history back from the
			// bundle written in onSaveInstanceState.
			webView.restoreState(savedInstanceState);
		}
        else {
        	// A first launch with no extra loads the URL held in the string resource.
        	webView.loadUrl(getString(R.string.Html19169_webview_content));
        }

        AdHelper.setupAds(this, (LinearLayout) findViewById(R.id.contentLayout), AdPosition.NONE);
        ActivityHelper.onCreate(this);
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		// Dialog id 0 comes from DialogFactory; other ids go to the superclass.
		case 0:
			dialog = DialogFactory.createDialog(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		inflater.inflate(R.menu.default_options_menu, menu);
        // Both menus are inflated first so that findItem can locate the refresh item.
        refreshItem = menu.findItem(R.id.refresh);
        if (progressOnCreate) {
        	showProgress();
        }
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	protected void onDestroy() {
		// ad view actions
		AdHelper.onDestroy(this);
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key while the WebView has history, so the activity
		// stays open; other keys, or an empty history, get the default handling.
		boolean ret = false;
		// navigating through history
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			ret = true;
		}
		else {
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Refresh reports the event handled even when webView is null; other items try
		// ActionBarHelper first and reach the superclass only if it returns false.
		boolean ret = true;
		switch (item.getItemId()) {
        // website refresh
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
            break;
        default:
        	ret = ActionBarHelper.handleMenuItem(this, item) || super.onOptionsItemSelected(item);
		}
		return ret;
	}
	
	@Override
	protected void onPause() {
		// ad view actions
		AdHelper.pause();
		AdHelper.onPause(this);
		
		super.onPause();

		// The WebView and cookie syncing are paused after the ads and super.onPause.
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
		// Resumes the WebView the same reflective way onPause paused it, then restarts cookie
		// syncing.
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		// ad view actions
		AdHelper.onResume(this);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Writes WebView history into the bundle that onCreate later passes to restoreState.
		webView.saveState(outState);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		
		// ad view actions
		AdHelper.onStart(this);
		// Reapplies themeId each time the activity becomes visible.
		ActionBarHelper.refreshTheme(getSupportActionBar(), themeId);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		
		// ad view actions
		AdHelper.onStop();
	}

} // End of Activity
