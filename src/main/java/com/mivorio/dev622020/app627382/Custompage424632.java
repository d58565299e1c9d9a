/*
 * Shows one web page in a WebView under an ActionBarSherlock action bar, with a refresh menu item
 * and back-key navigation through page history. onCreate sets up the action bar, configures the
 * WebView and picks the content in this order: an asset page named by an intent extra, then the
 * saved WebView state, then a URL from a string resource. Each lifecycle callback is passed to
 * ActivityRunner, and onPause and onResume also pause or resume the WebView and cookie syncing.
 * The fields webView, refreshItem and themeId are filled in onCreate or onCreateOptionsMenu and
 * read by the later callbacks.
 */
package com.mivorio.dev622020.app627382;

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

public class Custompage424632 extends SherlockActivity {
	/**
	 * Static, so every instance of this activity shares one helper; its result for the key "list"
	 * is passed to setupActionBar in onCreate.
	 */
	private static ListHelper listHelper = new ListHelper();
	
	/**
	 * -1 means no theme is chosen yet; onCreate replaces it with ActionBarHelper's theme id, and
	 * onStart reapplies that value.
	 */
	int themeId = -1;
	private int navigationIndex = -1;
	boolean loadingVisible = true;
	WebView webView;
	/**
	 * When this is true at menu creation, the refresh item starts out showing the indeterminate
	 * progress view instead of its icon.
	 */
	boolean showProgressOnMenu = false;
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;
	/**
	 * Null until onCreateOptionsMenu runs, so showProgress and hideProgress do nothing before the
	 * menu exists.
	 */
	private MenuItem refreshItem;
	
	// Calls a no-argument WebView method by reflection, ignoring it when unavailable
	private void invokeWebViewMethod(String methodName){
		if(webView != null){
			try {
				// getMethod finds only public methods; a missing one throws NoSuchMethodException,
				// which is swallowed, so the call is skipped on a WebView without it.
				Method savedMethod = WebView.class.getMethod(methodName);
				
				savedMethod.invoke(webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
	}
	
	/**
	 * Swaps the refresh item's icon for the indeterminate progress layout.
	 */
	protected final void showProgress(){
		if(refreshItem != null){
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}
	
	/**
	 * Clearing the action view brings back the refresh item's normal icon.
	 */
	protected final void hideProgress(){
		if(refreshItem != null){
			refreshItem.setActionView(null);
		}
	}
	
	@Override
	public void onBackPressed() {
		// ActivityRunner hears of the press before super.onBackPressed finishes the activity.
		ActivityRunner.onBackPressed(this);
		super.onBackPressed();
	}
    	
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.custompage424632);
        
		// The theme is fetched only while themeId is still -1, so a value set before onCreate is
		// kept.
		if (themeId == -1){
			themeId = ActionBarHelper.getThemeId(this);
		}
		
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setupActionBar(actionBar, false, listHelper.get(this, "list"));
			
			ActionBarHelper.applyTheme(this, actionBar, themeId);
		}

        // This must run before CookieSyncManager.getInstance, which onResume and onPause call;
        // getInstance throws IllegalStateException without it.
        CookieSyncManager.createInstance(this);

        webView = (WebView)findViewById(R.id.webView1);
        webView.setWebChromeClient(new Custompage424632ChromeClient(this));
		if(geolocationEnabled){
        	webView.getSettings().setGeolocationEnabled(geolocationEnabled);
		}
        webView.setWebViewClient(new Custompage424632WebViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);  
		webView.getSettings().setLightTouchEnabled(true);   
		webView.getSettings().setDatabaseEnabled(true);
		// Example: a package named a.b gives /data/data/a.b/databases/, the app's private database
		// folder.
		String databasePath = "/data/data/" + this.getPackageName() + "/databases/";
		webView.getSettings().setDatabasePath(databasePath);
		webView.getSettings().setDomStorageEnabled(true);
		// ECLAIR_MR1 is API 7, so plugins are switched on from API 8 upward.
		if(Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1){
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		// The single zoomEnabled flag drives all four zoom and viewport settings together.
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new Custompage424632DownloadListener(this));
		
		String navigationPage = "";
		Intent callerIntent = getIntent();
       	if(callerIntent != null){
       		// getStringExtra returns null when the extra is absent, and the check below treats
       		// null the same as an empty string.
       		navigationPage = callerIntent.getStringExtra("com.mivorio.dev622020.app627382.NAVIGATION_PAGE");
       	}
		
    	// The extra wins over saved state, so a recreated activity whose intent still carries the
    	// extra reloads that page instead of restoring its history.
    	if(navigationPage != null && !navigationPage.equals("")){ 
			String pageUrl = "file:///android_asset/Custompage424632" + navigationPage;
			webView.loadUrl(pageUrl);
    	}else if(savedInstanceState != null){
    		webView.restoreState(savedInstanceState);
    	}else{
			webView.loadUrl(getString(R.string.Custompage424632_webview_content));
		}
    	
		LinearLayout frame = (LinearLayout) findViewById(R.id.contentLayout);

		ActivityRunner.initLayout(this, frame, LayoutMode.NONE);
		
		PageInitHelper.init(this);
    }
    
    @Override
    protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		// Only id 0 is built here, through DialogFactory; other ids go to Activity, which returns
		// null for ids it does not know.
		switch (id) {
			case 0:
				dialog = DialogFactory.create(this);
				break;
			default:
				dialog = super.onCreateDialog(id);
				break;
		}
		return dialog;
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	MenuInflater inflater = this.getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		
    	ActionBarHelper.inflateCommonMenu(inflater, menu);
        // A newly built refresh item has no action view, so the check below sets a pending
        // progress state again.
        refreshItem = menu.findItem(R.id.refresh);

        if(showProgressOnMenu){
         	showProgress();
         }
        return super.onCreateOptionsMenu(menu);
    }
    
    @Override
    protected void onDestroy() {    	
    	ActivityRunner.onDestroy(this);
        super.onDestroy();
    }
    
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first walks the WebView's history; only when there is none does super
        // handle the key, which leads to onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
        	webView.goBack();
        	return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
    	switch (item.getItemId()) {
			case R.id.refresh:
				if(webView != null){
					webView.reload();
				}
				break;
			default:
				// Items that ActionBarHelper does not claim go to super, and its result is
				// returned; everything handled here returns true.
				if (!ActionBarHelper.handleMenuItem(this, item)) {
					return super.onOptionsItemSelected(item);
				}
		}
		return true;
    }
    
    @Override
    protected void onPause() {
    	// onResume calls super first and ActivityRunner last, the reverse of the order used here
    	// for those two calls.
    	ActivityRunner.onPause(this);
    	super.onPause();
    	invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();

    }
    
    /*
     * (non-Javadoc)
     * @see android.app.Activity#onPrepareDialog(int, android.app.Dialog)
     */
    @Override
	protected void onPrepareDialog(int id, Dialog dialog) {

		super.onPrepareDialog(id, dialog);

	}
    
    @Override
    protected void onResume() {
        super.onResume();
        invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
    	ActivityRunner.onResume(this);
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    	// The superclass keeps the managed dialog and the views; the WebView's state is added,
    	// and onCreate restores it when no page extra is supplied.
    	super.onSaveInstanceState(outState);
    	webView.saveState(outState);
    }
    
    @Override
    protected void onStart() {
    	super.onStart();
    	ActivityRunner.onStart(this);
		ActionBar actionBar = getSupportActionBar();
		// themeId was set in onCreate, which runs before onStart, so the theme is reapplied each
		// time the activity becomes visible.
		ActionBarHelper.refreshTheme(actionBar, themeId);
    }
    
    @Override
    protected void onStop() {
    	super.onStop();
    	ActivityRunner.onStop(this);
    }
}
