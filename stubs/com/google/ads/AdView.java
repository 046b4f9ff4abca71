// Stand-in for the AdMob SDK's AdView: it fetches no ad, and loadAd shows a solid placeholder of the
// ad's size where the ad would be.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
	private final AdSize adSize;

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		this.adSize = adSize;
	}

	public void loadAd(AdRequest request) {
		float density = getResources().getDisplayMetrics().density;
		View placeholder = new View(getContext());
		placeholder.setBackgroundColor(Color.rgb(255, 160, 0));
		removeAllViews();
		addView(placeholder, Math.round(adSize.width * density), Math.round(adSize.height * density));
	}

	// loadAd here is done at once, so no load is left to stop.
	public void stopLoading() {
	}
}
