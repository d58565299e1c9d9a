/*
 * Robolectric tests for the four web-view pages: which asset URL each loads, state restore, the
 * refresh spinner, back handling, bar colour, the about dialog, downloads and geolocation. open
 * builds a page with an optional navigation-page extra and runs setup. loadedUrl reads the last
 * URL that webView1 was asked to load. menuOf builds a new menu through the page's own
 * onCreateOptionsMenu, so each call shows the menu as it would be created at that moment.
 */
package com.mivorio.dev622020.app627382;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.actionbarsherlock.view.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
	/**
	 * The URL root for files packaged in the app's assets; each page's files sit in a folder named
	 * after the page class.
	 */
	private static final String ASSETS = "file:///android_asset/";

	private static String loadedUrl(SherlockActivity page) {
		return shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl();
	}

	private static <T extends SherlockActivity> T open(Class<T> page, String navigationPage) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), page);
		// A null argument leaves the extra out entirely, which differs from passing an empty
		// value.
		if (navigationPage != null) {
			intent.putExtra("com.mivorio.dev622020.app627382.NAVIGATION_PAGE", navigationPage);
		}
		return Robolectric.buildActivity(page, intent).setup().get();
	}

	private static MenuBuilder menuOf(SherlockActivity page) {
		MenuBuilder menu = new MenuBuilder(page);
		page.onCreateOptionsMenu(menu);
		return menu;
	}

	@Test
	public void launcherIntentOpensTheFirstPageWithItsBar() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The launcher entry in the manifest must be Custompage424632.
		assertEquals(Custompage424632.class.getName(), launch.getComponent().getClassName());

		Custompage424632 page = Robolectric.buildActivity(Custompage424632.class, launch).setup().get();
		assertNotNull(page.getSupportActionBar());
		assertEquals(ASSETS + "Custompage424632/index.html", loadedUrl(page));
		// open throws if the asset is missing, so this proves the loaded URL names a real file.
		page.getAssets().open("Custompage424632/index.html").close();
	}

	@Test
	public void eachPageOpensItsDefaultOrTheNamedPageOfItsFolder() throws Exception {
		for (Class<? extends SherlockActivity> type : List.of(Custompage424632.class,
				Custompage424633.class, Custompage424639.class, Custompage424641.class)) {
			String folder = ASSETS + type.getSimpleName();
			assertEquals(folder + "/index.html", loadedUrl(open(type, null)));
			// An empty extra falls back to index.html, as if no extra were given.
			assertEquals(folder + "/index.html", loadedUrl(open(type, "")));
			// The value is appended to the folder with no slash added: "/second.html" yields the
			// folder followed by /second.html.
			assertEquals(folder + "/second.html", loadedUrl(open(type, "/second.html")));
			// Checks that each page's default file exists in its folder.
			RuntimeEnvironment.getApplication().getAssets().open(type.getSimpleName() + "/index.html").close();
		}
	}

	@Test
	public void recreatedPageRestoresItsWebViewState() {
		ActivityController<Custompage424633> controller = Robolectric.buildActivity(Custompage424633.class).setup();
		// recreate must save the web view's state and restore this entry, not reload the default
		// page.
		shadowOf(controller.get().webView).pushEntryToHistory(ASSETS + "Custompage424633/other.html");
		controller.recreate();
		assertEquals(ASSETS + "Custompage424633/other.html", controller.get().webView.getUrl());
	}

	@Test
	public void refreshItemSpinsWhileLoadingAndReloads() {
		Custompage424639 page = open(Custompage424639.class, null);
		MenuItem refresh = menuOf(page).findItem(R.id.refresh);
		WebViewClient client = shadowOf(page.webView).getWebViewClient();

		// The page's own client is called directly. loadingVisible must be on when the page opens,
		// so the start puts the spinner on the refresh item.
		client.onPageStarted(page.webView, ASSETS, null);
		assertNotNull(refresh.getActionView());
		client.onPageFinished(page.webView, ASSETS);
		assertNull(refresh.getActionView());

		// Selecting refresh is handled and must reload the web view exactly once.
		assertTrue(page.onOptionsItemSelected(refresh));
		assertEquals(1, shadowOf(page.webView).getReloadInvocations());
	}

	@Test
	public void loadingBeforeTheMenuShowsOnItAndHiddenLoadingShowsNothing() {
		Custompage424641 page = open(Custompage424641.class, null);
		WebViewClient client = shadowOf(page.webView).getWebViewClient();
		client.onPageStarted(page.webView, ASSETS, null);
		// The load started before this menu existed, so the new menu must pick up the spinner
		// through showProgressOnMenu.
		assertNotNull(menuOf(page).findItem(R.id.refresh).getActionView());

		client.onPageFinished(page.webView, ASSETS);
		page.loadingVisible = false;
		// With loadingVisible off, the start leaves the flag false, so a new menu shows no
		// spinner.
		client.onPageStarted(page.webView, ASSETS, null);
		assertNull(menuOf(page).findItem(R.id.refresh).getActionView());
	}

	@Test
	public void backWalksTheHistoryThenLeaves() {
		Custompage424632 page = open(Custompage424632.class, null);
		shadowOf(page.webView).pushEntryToHistory(ASSETS + "Custompage424632/index.html");
		shadowOf(page.webView).pushEntryToHistory(ASSETS + "Custompage424632/other.html");
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

		// With two entries in the history, back steps once inside the web view and is consumed, so
		// the page stays open.
		assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertEquals(1, shadowOf(page.webView).getGoBackInvocations());
		assertFalse(page.isFinishing());

		// Now at the first entry, a full down-and-up back press reaches the activity, which
		// finishes without another goBack.
		page.dispatchKeyEvent(back);
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(1, shadowOf(page.webView).getGoBackInvocations());
		assertTrue(page.isFinishing());
	}

	@Test
	public void barTakesTheAppColourOnCreateAndOnStart() {
		// Only create has run, so the first check sees the colour set while creating.
		ActivityController<Custompage424633> controller = Robolectric.buildActivity(Custompage424633.class).create();
		Custompage424633 page = controller.get();
		int colour = page.getResources().getColor(R.color.action_bar);
		View container = page.getWindow().getDecorView().findViewById(
				page.getResources().getIdentifier("action_bar_container", "id", "android"));
		// The platform's bar container keeps the drawable it was given in its private mBackground
		// field.
		assertEquals(colour, ((ColorDrawable) ReflectionHelpers.getField(container, "mBackground")).getColor());

		// Painting the bar black and then starting checks that onStart restores the app colour.
		page.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
		controller.start();
		assertEquals(colour, ((ColorDrawable) ReflectionHelpers.getField(container, "mBackground")).getColor());
	}

	@Test
	public void aboutShowsDialogZeroAndOtherItemsAreNotTheCommonMenus() {
		Custompage424632 page = open(Custompage424632.class, null);
		// The about item is handled and shows the dialog titled with app_name.
		assertTrue(page.onOptionsItemSelected(menuOf(page).findItem(R.id.about)));
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(about.isShowing());
		assertEquals(page.getString(R.string.app_name), shadowOf(about).getTitle().toString());
		// The OK button has no listener, but the click must still close the dialog once the looper
		// runs.
		about.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertFalse(about.isShowing());

		MenuBuilder other = new MenuBuilder(page);
		// An item other than about is left for the caller.
		assertFalse(ActionBarHelper.handleMenuItem(page, other.add("Other")));
	}

	@Test
	public void downloadHandsItsUrlToTheSystem() {
		Custompage424633 page = open(Custompage424633.class, null);
		shadowOf(page.webView).getDownloadListener().onDownloadStart(
				"https://example.org/file.pdf", "agent", "attachment", "application/pdf", 10L);
		Intent started = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("https://example.org/file.pdf"), started.getData());
	}

	@Test
	public void geolocationAnswerFollowsThePage() {
		Custompage424639 page = open(Custompage424639.class, null);
		List<Boolean> answers = new ArrayList<>();
		shadowOf(page.webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("origin",
				(origin, allow, retain) -> { answers.add(allow); assertFalse(retain); });
		// The client reads the field at each prompt, so changing it now changes the next answer.
		page.geolocationEnabled = true;
		shadowOf(page.webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("origin",
				(origin, allow, retain) -> answers.add(allow));
		assertEquals(List.of(false, true), answers);
	}
}
