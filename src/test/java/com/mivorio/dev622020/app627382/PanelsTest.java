/*
 * Robolectric tests for panels placed in a holder. A SlidePanel subclass using the progress layout
 * is shown in a plain LinearLayout, and the main looper is advanced by hand to see whether the
 * panel slides off. The tests also check that a page's own holder stays empty, that a panel which
 * may not show or has no holder adds nothing, and that AudioItem survives a parcel.
 */
package com.mivorio.dev622020.app627382;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Parcel;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PanelsTest {
	static final class ProgressPanel extends SlidePanel {
		/**
		 * Lets a test make canShow refuse.
		 */
		boolean allowed = true;

		@Override
		protected boolean canShow() {
			return allowed;
		}

		@Override
		protected int getLayoutId() {
			return R.layout.actionbar_indeterminate_progress;
		}

		@Override
		protected boolean attachView(Activity hostIn, View viewIn) {
			return true;
		}
	}

	private static View show(LayoutMode mode) {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		LinearLayout holder = new LinearLayout(host);
		assertTrue(new ProgressPanel().showIn(host, holder, mode));
		// The panel's view must be the holder's only child.
		return holder.getChildAt(0);
	}

	@Test
	public void aPageHolderStaysEmptyWithTheAppsPanel() {
		Custompage424632 page = Robolectric.buildActivity(Custompage424632.class).setup().get();
		// The app's EmptyPanel adds no view to the page's contentLayout.
		assertEquals(0, ((LinearLayout) page.findViewById(R.id.contentLayout)).getChildCount());
	}

	@Test
	public void downAndUpSlideOffAfterTwentySecondsAndEndGone() {
		for (LayoutMode mode : new LayoutMode[] {LayoutMode.DOWN, LayoutMode.UP}) {
			View view = show(mode);
			// At 19 s nothing has animated. Two more seconds pass the twenty-second mark, so
			// exactly one slide has run and its listener has set the view GONE.
			ShadowLooper.idleMainLooper(19, TimeUnit.SECONDS);
			assertTrue(shadowOf(view).getAnimations().isEmpty());
			ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
			assertEquals(1, shadowOf(view).getAnimations().size());
			assertEquals(View.GONE, view.getVisibility());
		}
	}

	@Test
	public void noneNeverSlidesNorAGoneView() {
		View still = show(LayoutMode.NONE);
		View gone = show(LayoutMode.DOWN);
		// A DOWN panel that is already GONE before the delay must not be animated.
		gone.setVisibility(View.GONE);
		// 21 s is past the slide delay for both panels.
		ShadowLooper.idleMainLooper(21, TimeUnit.SECONDS);
		assertTrue(shadowOf(still).getAnimations().isEmpty());
		assertEquals(View.VISIBLE, still.getVisibility());
		assertTrue(shadowOf(gone).getAnimations().isEmpty());
	}

	@Test
	@Config(qualifiers = "large")
	public void aLargeScreenKeepsThePanel() {
		// The large qualifier makes shouldAnimate false, so even an UP panel stays put.
		View view = show(LayoutMode.UP);
		ShadowLooper.idleMainLooper(21, TimeUnit.SECONDS);
		assertTrue(shadowOf(view).getAnimations().isEmpty());
	}

	@Test
	public void aPanelThatMayNotShowOrHasNoHolderAddsNothing() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		LinearLayout holder = new LinearLayout(host);
		ProgressPanel panel = new ProgressPanel();
		// canShow is still true here, so the null holder alone makes showIn return false.
		assertFalse(panel.showIn(host, null, LayoutMode.DOWN));
		panel.allowed = false;
		// A refusing canShow also returns false and leaves the holder empty.
		assertFalse(panel.showIn(host, holder, LayoutMode.DOWN));
		assertEquals(0, holder.getChildCount());
	}

	@Test
	public void audioItemsComeFromAParcelAndArraysOfTheAskedSize() {
		Parcel parcel = Parcel.obtain();
		parcel.writeParcelable(new AudioItem((byte) 0), 0);
		parcel.setDataPosition(0);
		// writeParcelable stores the class name with an empty body, and readParcelable finds
		// CREATOR through the given class loader.
		assertTrue(parcel.readParcelable(AudioItem.class.getClassLoader()) instanceof AudioItem);
		// newArray must return an array of exactly the requested length.
		assertEquals(3, AudioItem.CREATOR.newArray(3).length);
		parcel.recycle();
	}
}
