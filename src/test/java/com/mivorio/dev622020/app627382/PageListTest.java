/*
 * Robolectric tests for the page list: the bar's list navigation, binding rows with icons loaded
 * through the shared cache, and IntentLauncher.launchNamed. Because ListHelper.cache is static,
 * each test clears it first so that icons from one test cannot satisfy the next. Icon tests queue
 * requests, wait for the loader's worker to empty the queue, and then idle the main looper so that
 * deliveries reach the views.
 */
package com.mivorio.dev622020.app627382;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PageListTest {
	/** Not an Activity: launchNamed runs its runIntent methods. */
	public static class Probe {
		static Activity ranWith;

		public void runIntent(Activity activity) {
			// Kept static so the test can see which activity launchNamed passed in.
			ranWith = activity;
		}
	}

	@Before
	public void newApplicationNewCache() {
		ListHelper.cache = null;
	}

	// Waits (5 s at most) until the loader's worker has taken every request, then runs its deliveries.
	private static void drain(ListHelper.PageList list) throws InterruptedException {
		// 1000 tries of 5 ms make the 5 s limit. The queue is read under the worker's lock, the
		// same lock getView adds under.
		for (int wait = 0; wait < 1000; wait++) {
			synchronized (list.loader.worker) {
				if (list.loader.queue.isEmpty()) {
					break;
				}
			}
			Thread.sleep(5);
		}
		// Reached whether or not the queue emptied; the asserts that follow catch a timeout.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static ImageView iconOf(View row) {
		return (ImageView) row.findViewById(R.id.pageIcon);
	}

	@Test
	public void barListsThePagesAndOpensAnotherOnly() {
		Custompage424639 page = Robolectric.buildActivity(Custompage424639.class).setup().get();
		ActionBar bar = page.getSupportActionBar();
		assertEquals(ActionBar.NAVIGATION_MODE_LIST, bar.getNavigationMode());
		assertEquals(4, bar.getNavigationItemCount());
		// Custompage424639 is third in page_classes, so init must have selected index 2 of the
		// four entries.
		assertEquals(2, bar.getSelectedNavigationIndex());
		// Re-selecting the page's own entry must start nothing.
		bar.setSelectedNavigationItem(2);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(page).getNextStartedActivity());

		bar.setSelectedNavigationItem(0);
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(page).getNextStartedActivity();
		// launchNamed must resolve the relative name to the full class name and set
		// FLAG_ACTIVITY_CLEAR_TOP.
		assertEquals(Custompage424632.class.getName(), started.getComponent().getClassName());
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

	@Test
	public void rowsGetTheirIconsThenFromTheCacheAndNeverAReusedRow() throws Exception {
		Custompage424641 page = Robolectric.buildActivity(Custompage424641.class).setup().get();
		// A separate adapter from the bar's, but it shares the static cache.
		ListHelper.PageList list = new ListHelper().get(page, "list");
		FrameLayout parent = new FrameLayout(page);

		View row = list.getView(1, null, parent);
		assertEquals("Second page", ((TextView) row.findViewById(R.id.pageTitle)).getText().toString());
		drain(list);
		assertNotNull(iconOf(row).getDrawable());
		// The first load for position 1 must both set the icon and store it under key 1.
		assertTrue(ListHelper.cache.contains(1));

		Bitmap cached = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
		// Swapping in a known bitmap proves that the next bind reads the cache rather than loading
		// again.
		ListHelper.cache.put(1, new BitmapDrawable(page.getResources(), cached));
		View again = list.getView(1, null, parent);
		drain(list);
		assertSame(cached, ((BitmapDrawable) iconOf(again).getDrawable()).getBitmap());

		View reused = list.getView(2, null, parent);
		// A tag of 3 mimics the row being rebound to another position before delivery, so the icon
		// for position 2 must be dropped.
		iconOf(reused).setTag(Integer.valueOf(3));
		drain(list);
		assertNull(iconOf(reused).getDrawable());

		// Recycling twice must not throw, and later loads must still deliver.
		list.loader.recycleIcons();
		list.loader.recycleIcons();
		View afterRecycle = list.getView(0, null, parent);
		drain(list);
		assertNotNull(iconOf(afterRecycle).getDrawable());
	}

	@Test
	public void aPositionPastTheIconsGetsNoIconAndAnyDrawableIsCachedAsABitmap() throws Exception {
		Custompage424632 page = Robolectric.buildActivity(Custompage424632.class).setup().get();
		ListHelper.PageList list = new ListHelper().get(page, "list");
		ImageView icon = new ImageView(page);
		// The tag matches position 9, so a missing icon comes from 9 being past the icons and not
		// from the reuse check.
		icon.setTag(Integer.valueOf(9));
		LoadRequest request = new LoadRequest(list.loader, (byte) 0);
		request.callback = new ImageViewTarget(icon, 9);
		request.position = 9;
		// Added without the lock, because no worker thread is running yet.
		list.loader.queue.add(request);
		new Thread(list.loader.worker).start();
		drain(list);
		assertNull(icon.getDrawable());

		ListHelper.cache.put(7, new ColorDrawable(Color.RED));
		// put accepts any drawable, and get returns it as a BitmapDrawable, even for a
		// ColorDrawable.
		assertTrue(ListHelper.cache.get(7) instanceof BitmapDrawable);
	}

	@Test
	public void launchNamedRunsANonActivityAndIgnoresAnUnknownClass() {
		Custompage424633 page = Robolectric.buildActivity(Custompage424633.class).setup().get();
		// The name is relative to the package, and the dollar sign marks the nested class. Probe
		// is not an Activity, so launchNamed must call its runIntent with the page.
		IntentLauncher.launchNamed(page, "PageListTest$Probe", "probe");
		assertSame(page, Probe.ranWith);

		// An unknown class must neither throw nor start anything.
		IntentLauncher.launchNamed(page, "NoSuchPage", "none");
		assertNull(shadowOf(page).getNextStartedActivity());
	}
}
