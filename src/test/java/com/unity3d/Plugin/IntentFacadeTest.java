/*
 * Checks that OpenIntent starts a chooser titled Share around a plain-text SEND intent carrying
 * the code.
 */
package com.unity3d.Plugin;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntentFacadeTest {
	@Test
	public void openIntentSharesTheCodeThroughAChooser() {
		Activity activity = UnityExample.activity();
		IntentFacade.Init(activity);
		IntentFacade.OpenIntent("R42");
		String shared = UnityExample.shared(activity);
		// The shared string is the failure message, and the pattern needs R42 with a space on each
		// side.
		assertTrue(shared, shared.matches("chooser \"Share\" android.intent.action.SEND text/plain: .* R42 .*"));
	}
}
