/*
 * Drives the facades in the order a game would and prints what the player sees after each call.
 * The publisher id, the comma-separated codes and the market come from system properties. Its
 * static helpers turn what is visible into one-line strings that the other tests compare against:
 * banner placement, the intent last shared and the rating prompt shown.
 */
package com.unity3d.Plugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Plays the Unity game's part and prints what the player sees after each call (see README). */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
	@Test
	public void play() {
		Activity activity = activity();
		AdmobFacade.Init(activity, System.getProperty("publisherId"));
		System.out.println("Init: " + banner());
		AdmobFacade.ShowAdsBottomLeft();
		System.out.println("ShowAdsBottomLeft: " + banner());
		AdmobFacade.ShowAdsBottomRight();
		System.out.println("ShowAdsBottomRight: " + banner());
		AdmobFacade.ShowAdsTopRight();
		System.out.println("ShowAdsTopRight: " + banner());
		AdmobFacade.DisableAds();
		System.out.println("DisableAds: " + banner());
		IntentFacade.Init(activity);
		// Each code starts one chooser, which shared() takes off the started-activity queue at
		// once, so each printed line matches its own call.
		for (String code : System.getProperty("codes").split(",")) {
			IntentFacade.OpenIntent(code);
			System.out.println("OpenIntent(" + code + "): " + shared(activity));
		}
		VoteFacade.Init(activity, System.getProperty("market"));
		System.out.println("VoteFacade.Init: " + prompt());
	}

	static Activity activity() {
		// setup() takes the activity through create, start and resume, so its views are attached
		// and laid out.
		return Robolectric.buildActivity(Activity.class).setup().get();
	}

	/** Where the ad sits in the facade's layout, which covers the screen. */
	static String banner() {
		// Runs pending main-looper work so the layout reflects the last facade call before it is
		// measured.
		shadowOf(Looper.getMainLooper()).idle();
		if (AdmobFacade.adView.getParent() == null) return "banner off the screen";
		View ad = AdmobFacade.adView.getChildAt(0), screen = AdmobFacade.layout;
		int[] at = new int[2], origin = new int[2];
		ad.getLocationInWindow(at);
		screen.getLocationInWindow(origin);
		// Example: a layout at y 0 with height 480 and a 50 px ad at y 380 gives below = 480 - 380
		// + 0 - 50 = 50.
		int x = at[0] - origin[0], below = screen.getHeight() - at[1] + origin[1] - ad.getHeight();
		return ad.getWidth() + "x" + ad.getHeight() + " banner at " + (x == 0 ? "left" : x + ad.getWidth() == screen.getWidth() ? "right" : "x=" + x)
				+ (at[1] == origin[1] ? " top" : " bottom, " + below + " px up");
	}

	static String shared(Activity activity) {
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		return "chooser \"" + chooser.getCharSequenceExtra(Intent.EXTRA_TITLE) + "\" " + send.getAction()
				+ " " + send.getType() + ": " + send.getStringExtra(Intent.EXTRA_TEXT);
	}

	static String prompt() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog == null || !dialog.isShowing()) return "no rating prompt";
		String line = "prompt \"" + shadowOf(dialog).getTitle() + "\": " + shadowOf(dialog).getMessage();
		// BUTTON_POSITIVE is -1, BUTTON_NEGATIVE is -2 and BUTTON_NEUTRAL is -3, so the buttons
		// print in that order.
		for (int button = AlertDialog.BUTTON_POSITIVE; button >= AlertDialog.BUTTON_NEUTRAL; button--) {
			line += " [" + dialog.getButton(button).getText() + "]";
		}
		return line;
	}
}
