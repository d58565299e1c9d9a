/*
 * Builds the page-list adapter that the bars show. On first use get creates one LruDrawableCache
 * and then wraps it in a new IconLoader on every call. PageList fills rows from two parallel
 * string arrays: each getView sets the title at once and queues an icon request for the loader's
 * worker, which runs on a new thread and delivers through an ImageViewTarget.
 */
package com.mivorio.dev622020.app627382;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Gives each page the list of the app's pages, whose icons load through one cache that all
 * pages share.
 */
final class ListHelper {
	/**
	 * Static, so every page and adapter shares it and it outlives any one activity.
	 */
	static LruDrawableCache cache;

	/**
	 * name is not used; every call returns a new adapter over the same cache.
	 */
	PageList get(Activity activity, String name) {
		if (cache == null) {
			// The application context keeps the long-lived cache from holding on to the first page
			// that built it.
			cache = new LruDrawableCache(activity.getApplicationContext());
		}
		return new PageList(activity, new IconLoader(cache, activity));
	}

	/**
	 * One row a page: its icon and title; classNames are relative to the package.
	 */
	static final class PageList extends BaseAdapter {
		final Activity activity;
		final IconLoader loader;
		final String[] titles;
		final String[] classNames;

		PageList(Activity activity, IconLoader loader) {
			this.activity = activity;
			this.loader = loader;
			titles = activity.getResources().getStringArray(R.array.page_titles);
			// getCount uses titles, so classNames must be at least as long as titles.
			classNames = activity.getResources().getStringArray(R.array.page_classes);
		}

		@Override
		public int getCount() {
			return titles.length;
		}

		@Override
		public Object getItem(int position) {
			return titles[position];
		}

		@Override
		public long getItemId(int position) {
			// The id is the position, which the bar hands back to the navigation callback.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView;
			// A recycled row keeps its views; only its title and icon tag are rebound.
			if (row == null) {
				row = activity.getLayoutInflater().inflate(R.layout.page_list_item, parent, false);
			}
			((TextView) row.findViewById(R.id.pageTitle)).setText(titles[position]);

			// The tag keeps an icon meant for this row's earlier position out of it.
			ImageView icon = (ImageView) row.findViewById(R.id.pageIcon);
			icon.setTag(Integer.valueOf(position));
			LoadRequest request = new LoadRequest(loader, (byte) 0);
			request.callback = new ImageViewTarget(icon, position);
			request.position = position;
			// The worker drains the queue holding its own lock.
			synchronized (loader.worker) {
				loader.queue.add(request);
			}
			// The thread starts after the add, so it finds this request even if earlier threads
			// have already drained the queue.
			new Thread(loader.worker).start();
			return row;
		}
	}
}
