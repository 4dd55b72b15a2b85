/*
 * Activity that shows app content in a WebView under an action bar. onCreate themes the action
 * bar, turns on JavaScript, DOM storage, databases, plugins and zoom, then loads a page named by
 * the intent from the assets, the saved WebView state or a default URL string resource. The
 * lifecycle callbacks report to LifecycleHooks and pause and resume the WebView and cookie sync
 * with the activity. The refresh menu item reloads the page and can show an indeterminate progress
 * view in place of its icon.
 */
package me.mivorio.dev260931.app290132;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Website173334 extends SherlockActivity {

    /**
     * Shared by all instances; onCreate uses it to resolve the theme handed to the action bar.
     */
    private static ThemeHelper themeHelper = new ThemeHelper();

    /**
     * -1 means not loaded yet; onCreate fills it from ActionBarHelper and onStart passes it back
     * when restoring the action bar style.
     */
    int themeIndex = -1;
	private int defaultNavigation = -1;
	boolean keepLocation = false;
	/**
	 * When true at menu creation, the refresh item starts out showing the progress view.
	 */
	boolean showRefreshProgress = false;

	/**
	 * One switch for the four zoom and viewport settings applied in onCreate.
	 */
	private boolean zoomEnabled = true;

	WebView webView;
	/**
	 * Read only in onCreate before the page loads; setting it later does not change the WebView.
	 */
	boolean geolocationEnabled = false;

    /**
     * Set in onCreateOptionsMenu and null until then, which both indicator methods check.
     */
    private MenuItem refreshMenuItem;

    // Calls a public no-argument WebView method by name, ignoring it when unavailable
    private void callWebViewMethod(String methodName) {
        // An exception thrown inside the invoked method is dropped as well, so a failing call
        // leaves the activity running.
        if (webView != null) {
            try {
                Method method = WebView.class.getMethod(methodName);
                method.invoke(webView);
            } catch (NoSuchMethodException e) {
                // ignore
            } catch (IllegalAccessException e) {
                // ignore
            } catch (InvocationTargetException e) {
                // ignore
            }
        }
    }

    protected final void showLoadingIndicator() {
        if (refreshMenuItem != null) {
            // Replaces the item's icon with the indeterminate progress layout until
            // hideLoadingIndicator clears it.
            refreshMenuItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    protected final void hideLoadingIndicator() {
        if (refreshMenuItem != null) {
            // A null action view brings the plain icon back.
            refreshMenuItem.setActionView(null);
        }
    }

    @Override
    public void onBackPressed() {
        // The hook runs before super, whose default handling finishes the activity.
        LifecycleHooks.backPressed(this);
        super.onBackPressed();
    }

	@SuppressWarnings("deprecation")
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		setContentView(R.layout.website173334);

        if (themeIndex == -1) {
            themeIndex = ActionBarHelper.loadThemeIndex(this);
        }

        // Set up the action bar
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
        	ActionBarHelper.applyTheme(actionBar, false, themeHelper.resolveTheme(this, "classic"));
            ActionBarHelper.applyActionBarStyle(this, actionBar, themeIndex);
        }

        // CookieSyncManager has to exist before onPause and onResume call getInstance on it.
        CookieSyncManager.createInstance(this);

        webView = (WebView) findViewById(R.id.webView1);

        webView.setWebChromeClient(new ChromeClient(this));

		// Geolocation is enabled only when the flag was set before this point.
		if (geolocationEnabled) {
		    webView.getSettings().setGeolocationEnabled(true);
		}

		webView.setWebViewClient(new PageClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);

		webView.getSettings().setDatabaseEnabled(true);
		// Database storage goes in the app's own databases folder, built from the package name.
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);

        // Plugin state exists only from API level 8, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }

        // All four settings follow zoomEnabled, so zoom controls and the wide viewport switch on
        // or off together.
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled );
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);

	    webView.setDownloadListener(new DownloadHandler(this));
		
		String pageName = "";
        Intent intent = getIntent();
		if (intent != null) {
			// The extra may be absent, leaving pageName null, which the check below treats like an
			// empty name.
			pageName = intent.getStringExtra("me.mivorio.dev260931.app290132.NAVIGATION_PAGE");
		}
		
		// Source order: a page named by the intent, then the saved WebView state, then the default
		// content string. The name is appended to the asset base with no separator, so a name
		// without a leading slash joins onto the folder name.
		if (pageName != null && !pageName.equals("")) {
			String baseUrl = "file:///android_asset/Website173334";
			webView.loadUrl(baseUrl + pageName);
		} else if (savedInstanceState != null) {
			// Runs only when no page is named, so an intent extra wins over a restored history
			// after recreation.
			webView.restoreState(savedInstanceState);
		} else {
			webView.loadUrl(getString(R.string.Website173334_webview_content));
		}
		
		findViewById(R.id.contentLayout);
		
		LifecycleHooks.initialize();

        // Runs last, after the page load has begun.
        StartupHelper.start(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
	    Dialog dialog;
	    switch (id) {
	    // Dialog id 0 is the About dialog; any other id goes to the default handling.
	    case 0:
			dialog = AboutDialogFactory.createAboutDialog(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater menuInflater = getSupportMenuInflater();
	
		menuInflater.inflate(R.menu.webview_options_menu, menu);
	
	    ActionBarHelper.inflateMenuExtras(menuInflater, menu);
	    
	    // Kept so the indicator methods can swap its action view later.
	    refreshMenuItem = menu.findItem(R.id.refresh);
        
        // If the flag is set, the item starts in progress mode; before this point the indicator
        // methods had no item to change.
        if (showRefreshProgress) {
        	showLoadingIndicator();
        }

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		LifecycleHooks.destroyed(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history; only when there is none does the default handling
        // run.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

	@SuppressWarnings("deprecation")
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Starts true so the refresh branch reports the event as consumed.
		boolean handled = true;
		switch (item.getItemId()) {
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			break;

		default:
			if (ActionBarHelper.handleMenuItem(this, item)) {
				handled = true;
			} else {
				handled = super.onOptionsItemSelected(item);
			}
			break;
		}
		return handled;
	}

	@Override
	protected void onPause() {
		// The hook runs before super.onPause, and the WebView is paused after it.
		LifecycleHooks.paused(this);

		super.onPause();
		callWebViewMethod("onPause");
	    // Stopping sync here pairs with startSync in onResume.
	    CookieSyncManager.getInstance().stopSync();
	} 

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// The WebView resumes before the hook is told the activity resumed, mirroring the order in
		// onPause.
		callWebViewMethod("onResume");
	    CookieSyncManager.getInstance().startSync();
	    
	    LifecycleHooks.resumed(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		// The state saved here is what onCreate restores when the intent names no page.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		
		LifecycleHooks.started(this);
		// Reapplies the style from themeIndex each time the activity becomes visible.
		ActionBarHelper.restoreActionBarStyle(getSupportActionBar(), themeIndex);
	}

	@Override
	protected void onStop() {
		super.onStop();
		
		// The hook runs after super.onStop, as the start hook runs after super.onStart.
		LifecycleHooks.stopped(this);
	}

}
