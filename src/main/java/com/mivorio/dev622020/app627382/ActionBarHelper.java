/*
 * Static helpers every page uses for its action bar. applyTheme and refreshTheme paint the
 * background with a colour resource. setupActionBar turns the bar into a drop-down of the app's
 * pages. inflateCommonMenu and handleMenuItem add and answer the shared menu, whose about item
 * asks the activity for dialog 0.
 */
package com.mivorio.dev622020.app627382;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * The action bar parts that all pages share: colour, page list and common menu.
 */
public final class ActionBarHelper {
	/**
	 * The theme id is the colour resource of the bar's background.
	 */
	public static int getThemeId(Activity activity) {
		// The activity is not consulted, so every page gets the same colour.
		return R.color.action_bar;
	}

	public static void applyTheme(Activity activity, ActionBar bar, int themeId) {
		bar.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(themeId)));
	}

	// onStart passes whatever getSupportActionBar gave, null included.
	public static void refreshTheme(ActionBar bar, int themeId) {
		if (bar != null) {
			// The colour is resolved through the bar's themed context, so no activity is needed
			// here.
			bar.setBackgroundDrawable(new ColorDrawable(bar.getThemedContext().getResources().getColor(themeId)));
		}
	}

	/**
	 * Shows the list as the bar's list navigation; choosing another page than the list's own
	 * opens it.
	 */
	public static void setupActionBar(ActionBar bar, boolean showTitle, final ListHelper.PageList list) {
		bar.setDisplayShowTitleEnabled(showTitle);
		bar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
		bar.setListNavigationCallbacks(list, new ActionBar.OnNavigationListener() {
			@Override
			public boolean onNavigationItemSelected(int itemPosition, long itemId) {
				// itemPosition indexes classNames and titles alike, so the two arrays must stay in
				// the same order.
				String className = list.classNames[itemPosition];
				// Comparing simple names means that selecting the page's own entry, as
				// PageInitHelper does at start, opens nothing.
				if (!className.equals(list.activity.getClass().getSimpleName())) {
					IntentLauncher.launchNamed(list.activity, className, list.titles[itemPosition]);
				}
				// Every selection counts as handled, whether or not a page was opened.
				return true;
			}
		});
	}

	public static void inflateCommonMenu(MenuInflater inflater, Menu menu) {
		inflater.inflate(R.menu.common_menu, menu);
	}

	public static boolean handleMenuItem(Activity activity, MenuItem item) {
		if (item.getItemId() == R.id.about) {
			activity.showDialog(0);
			return true;
		}
		// False lets the caller handle items outside the common menu.
		return false;
	}
}
