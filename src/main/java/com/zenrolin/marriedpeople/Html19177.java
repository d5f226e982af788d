/*
 * Shows bundled HTML pages in a WebView under a themed Sherlock action bar, with ads and a refresh
 * menu item. onCreate sets up the action bar. It then attaches chrome, page and download handlers,
 * each of which receives this activity, and turns on JavaScript, storage and zoom. Finally it
 * loads an asset page named by the intent extra, or else the saved WebView state, or else the URL
 * in a string resource. The lifecycle overrides pass start, stop, pause, resume and destroy on to
 * AdHelper, and pause or resume the WebView and cookie syncing.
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

public class Html19177 extends SherlockActivity
{
	/**
	 * Static, so one ThemeHelper serves every instance of this activity; onCreate asks it for the
	 * "classic" style.
	 */
	private static ThemeHelper styler = new ThemeHelper();
	/**
	 * Null until onCreateOptionsMenu runs, and still null if neither menu has the refresh id; both
	 * spinner methods do nothing while it is null.
	 */
	private MenuItem refreshItem;
	private int fallbackId = -1;
	WebView webView;
	
	/**
	 * -1 means no theme chosen yet, so onCreate fills it from ActionBarHelper; a value set earlier
	 * is kept, and onStart applies it again.
	 */
	int themeId = -1;
	boolean autoRefresh = false;
	boolean showProgressOnCreate = false;
	boolean geolocationEnabled = false;
	/**
	 * One flag drives all four zoom and viewport settings in onCreate.
	 */
	private boolean zoomEnabled = true;

	// Invokes a no-argument WebView method by name, if this platform provides it
	private void callWebViewMethod(String name)
	{
		if (webView != null)
		{
			try
			{
				// getMethod finds public methods, inherited ones included. All three failures are
				// swallowed, so an exception thrown by the called method itself is dropped as
				// well.
				Method method = WebView.class.getMethod(name);
				method.invoke(webView);
			}
			catch (NoSuchMethodException ex)
			{
				//proceed
			}
			catch (IllegalAccessException ex)
			{
				// Ignore
			}
			catch (InvocationTargetException ex)
			{
				// Ignore
			}
		}
	}

	protected final void showRefreshSpinner()
	{
		if(this.refreshItem != null)
		{
			this.refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}	

	protected final void hideRefreshSpinner()
	{
		if(this.refreshItem != null)
		{
			this.refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed()
	{		
		// Ads hear of the press before super.onBackPressed, which by default finishes the
		// activity.
		AdHelper.onBackPressed(this);
		super.onBackPressed();
	}
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        this.setContentView(R.layout.html19177);
		if (this.themeId == -1)
		{
	    	this.themeId = ActionBarHelper.getThemeId(this);
	    }

        ActionBar actionBar = this.getSupportActionBar();

        if (actionBar != null)
        {
            ActionBarHelper.configure(actionBar, false, styler.getStyle(this, "classic"));
            ActionBarHelper.applyTheme(actionBar, this.themeId);
        }
        
        // Creates the cookie sync singleton that onPause and onResume later fetch with
        // getInstance.
        CookieSyncManager.createInstance(this);

        // The layout must hold a WebView with id webView1, or this cast or the calls below fail.
        this.webView = (WebView) this.findViewById(R.id.webView1);
        
        this.webView.setWebChromeClient(new Page19177ChromeClient(this));

        if (this.geolocationEnabled)
        {
        	this.webView.getSettings().setGeolocationEnabled(true);
        }
        
        this.webView.setWebViewClient(new Page19177WebViewClient(this));
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.webView.getSettings().setLightTouchEnabled(true);
        this.webView.getSettings().setDatabaseEnabled(true);
        // Built from the package name: for com.zenrolin.marriedpeople this gives
        // "/data/data/com.zenrolin.marriedpeople/databases/".
        this.webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
        this.webView.getSettings().setDomStorageEnabled(true);

        // PluginState exists only from API level 8 (FROYO), so older platforms skip this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO)
        {
        	this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }

        this.webView.getSettings().setBuiltInZoomControls(this.zoomEnabled);
        this.webView.getSettings().setSupportZoom(this.zoomEnabled);
        this.webView.getSettings().setLoadWithOverviewMode(this.zoomEnabled);
        this.webView.getSettings().setUseWideViewPort(this.zoomEnabled);
        
        this.webView.setDownloadListener(new Page19177DownloadListener(this));
        
        String pageParameter = "";
        Intent intent = this.getIntent();
        
        if (intent != null)
        {
            // getStringExtra returns null when the extra is absent and replaces the empty default,
            // hence the null check below.
            pageParameter = intent.getStringExtra("com.zenrolin.marriedpeople.NAVIGATION_PAGE");
        }        
        // A non-empty extra wins over saved state, so recreating the activity with the extra
        // reloads that asset page instead of restoring its history.
        if (pageParameter != null && !pageParameter.equals(""))
        {
        	// other pages are loaded here 
        	String path = "file:///android_asset/Html19177" + pageParameter;
        	
        	this.webView.loadUrl(path);
        }
        else
        {
        	// first page is loaded here
	        if (savedInstanceState != null)
			{
				this.webView.restoreState(savedInstanceState);
			}
			else
			{
				this.webView.loadUrl(this.getString(R.string.Html19177_webview_content));
			}	
        }

        LinearLayout contentLayout = (LinearLayout) this.findViewById(R.id.contentLayout);
        
		AdHelper.setupAds(this, contentLayout, AdPosition.NONE);
	
		ActivityHelper.onCreate(this);
	}

	@Override
	protected Dialog onCreateDialog(int id)
	{
		Dialog dialog = null;
			
		switch (id)
		{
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
	public boolean onCreateOptionsMenu(Menu menu)
	{
	    MenuInflater inflater = this.getSupportMenuInflater();

	    inflater.inflate(R.menu.webview_options_menu, menu);
	    inflater.inflate(R.menu.default_options_menu, menu);
		
	    this.refreshItem = menu.findItem(R.id.refresh);
		
		if(this.showProgressOnCreate)
		{
			// showRefreshSpinner did nothing while refreshItem was null, so a spinner requested
			// earlier is shown here once the item exists.
			showRefreshSpinner();
		}	
	    
	    return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy()
	{
		AdHelper.onDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean retValue = false;
		
		// BACK steps through WebView history first and is consumed there. Only when there is no
		// history does it reach the superclass and normal back handling.
		if(keyCode == KeyEvent.KEYCODE_BACK && this.webView.canGoBack())
	    {
			this.webView.goBack();
	        retValue = true;
	    }
	    else
	    {
	    	retValue = super.onKeyDown(keyCode, event);
	    }
	    
		return retValue;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean isMenuItemSelected = true;
		
	    switch (item.getItemId())
	    {
		    case R.id.refresh:		    	
		    	if(this.webView != null)
		    	{
					this.webView.reload();
		    	}	    	
		    	break;

	    	default:
	    		// ActionBarHelper gets the first chance at other items; the superclass sees only
	    		// the ones it declines.
	    		isMenuItemSelected = ActionBarHelper.handleMenuItem(this, item);

	    		if(!isMenuItemSelected)
	    		{
	    			isMenuItemSelected = super.onOptionsItemSelected(item);
	    		}
	    		break;
	    }

	    return isMenuItemSelected;
	}

	@Override
	protected void onPause()
	{		
		// Ads pause before super.onPause. Then the WebView is paused by reflection, which does
		// nothing where WebView has no public onPause, and cookie syncing stops.
		AdHelper.pause();
		AdHelper.onPause(this);
		super.onPause();
		this.callWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog)
	{
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Reverse of onPause: the WebView resumes and cookie syncing restarts before the ads
		// resume.
		this.callWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		AdHelper.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Stores WebView history in the bundle that onCreate restores when no navigation extra is
		// given.
		this.webView.saveState(outState);
	}
	
	@Override
	protected void onStart()
	{
		super.onStart();
		AdHelper.onStart(this);	        
        // Runs on every start, not only in onCreate, so the action bar gets themeId each time the
        // activity becomes visible.
        ActionBarHelper.refreshTheme(this.getSupportActionBar(), this.themeId);
	}
	
	@Override
	protected void onStop()
	{
		super.onStop();
		AdHelper.onStop();	
	}
}
