/*
 * Opens the system share chooser with a plain-text message that embeds the given race code. Init
 * must store the activity before OpenIntent, which builds the intent on the UI thread and keeps it
 * in the static field.
 */
package com.unity3d.Plugin;

import android.app.Activity;
import android.content.Intent;

public class IntentFacade {
	public static Activity activity;
	public static Intent intent;
	
	public static void Init(Activity currentActivity) {
		activity = currentActivity;
	}

	public static void OpenIntent(final String code) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				String message = "Insert this race code: " + code + " in the game #motomobile2012 for a multiplayer race against me! http://share.example/race @DemoStudio";
				intent.putExtra(Intent.EXTRA_TEXT, message);
				activity.startActivity(Intent.createChooser(intent, "Share"));
				
			};
		});
    }
}
