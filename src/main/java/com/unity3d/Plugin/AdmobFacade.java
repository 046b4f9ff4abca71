/*
 * Places one banner ad inside a full-screen vertical layout laid over the activity's content, and
 * lets callers move it between corners or take it down. Init must run first: it stores the
 * activity and, on the UI thread, builds the shared layout and ad view that every other method
 * reuses. Each show method queues its work on the UI thread, detaches the banner, changes the
 * gravity of both layout and banner, then re-adds it.
 */
package com.unity3d.Plugin;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class AdmobFacade {
	public static Activity activity;
	public static AdView adView;
	public static LinearLayout layout;

	public static void Init(final Activity currentActivity, final String publisherId) {
		activity = currentActivity;
		activity.runOnUiThread(new Runnable() {
			public void run() {
				
				layout = new LinearLayout(currentActivity);
				layout.setOrientation(LinearLayout.VERTICAL);
				layout.setGravity(Gravity.RIGHT | Gravity.TOP);
				currentActivity.addContentView(layout, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
				
				adView = new AdView(currentActivity, AdSize.BANNER, publisherId);
				adView.setGravity(Gravity.RIGHT | Gravity.TOP);
				layout.addView(adView);
				adView.loadAd(new AdRequest());
			};
		});
	}
	
	public static void ShowAdsTopRight() {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				// The banner is detached before being re-added because adding a view that already
				// has a parent throws IllegalStateException.
				layout.removeView(adView);
				layout.setGravity(Gravity.RIGHT | Gravity.TOP);
				adView.setGravity(Gravity.RIGHT | Gravity.TOP);
				layout.addView(adView);
			}
		});
	}
	
	public static void ShowAdsBottomLeft() {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				layout.removeView(adView);
				layout.setGravity(Gravity.LEFT | Gravity.BOTTOM);
				ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
				// Margins are in pixels, so the banner sits 50 px above the bottom edge; these
				// params stay on the view after later moves, since the other show methods do not
				// replace them.
				layoutParams.setMargins(0, 0, 0, 50);
				adView.setLayoutParams(layoutParams);
				adView.setGravity(Gravity.LEFT | Gravity.BOTTOM);
				layout.addView(adView);
			}
		});
	}
	
	public static void ShowAdsBottomRight() {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				layout.removeView(adView);
				layout.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
				adView.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
				layout.addView(adView);
			}
		});
	}
	
	public static void DisableAds() {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				layout.removeView(adView);
				// The same view stays in the static field, so a later show call re-adds it.
				adView.stopLoading();
			}
		});
	}
}
