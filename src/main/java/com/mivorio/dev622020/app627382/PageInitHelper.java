/*
 * Looks up the page's simple class name in page_classes and selects that index in the bar's list.
 */
package com.mivorio.dev622020.app627382;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import java.util.Arrays;

public final class PageInitHelper {
	/**
	 * Selects the page's own entry in its bar's page list.
	 */
	public static void init(SherlockActivity activity) {
		ActionBar bar = activity.getSupportActionBar();
		if (bar != null) {
			String[] classNames = activity.getResources().getStringArray(R.array.page_classes);
			// A page missing from page_classes gives indexOf -1. Because the entry is the page's
			// own, setupActionBar's listener opens nothing.
			bar.setSelectedNavigationItem(Arrays.asList(classNames).indexOf(activity.getClass().getSimpleName()));
		}
	}
}
