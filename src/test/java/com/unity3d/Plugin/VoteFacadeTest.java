/*
 * Each test starts from a fresh Init that must show the rating prompt, then presses one button and
 * checks whether the showVote preference marks the prompt as finished. OK also opens the market
 * link, Later lets the next Vote prompt again, and No Thanks stops later prompts.
 */
package com.unity3d.Plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class VoteFacadeTest {
	static final String MARKET = "market://details?id=race";
	static final String PROMPT = "prompt \"Just one second...\": If you liked the app please rate us [OK] [No Thanks] [Later]";
	Activity activity;

	/**
	 * Runs before every test, so each one starts with the prompt on screen.
	 */
	@Before
	public void initShowsThePrompt() {
		activity = UnityExample.activity();
		VoteFacade.Init(activity, MARKET);
		assertEquals(PROMPT, UnityExample.prompt());
	}

	/** Presses a button; tells whether the prompt is off. */
	boolean press(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Runs what the click posted to the main looper before the preference is read.
		shadowOf(Looper.getMainLooper()).idle();
		// A missing showVote key reads as true, so this returns true only once false has been
		// stored.
		return !PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("showVote", true);
	}

	@Test
	public void okStoresTheAnswerAndOpensTheMarket() {
		assertEquals(true, press(AlertDialog.BUTTON_POSITIVE));
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW + " " + MARKET, intent.getAction() + " " + intent.getDataString());
	}

	@Test
	public void laterAsksAgainOnTheNextVote() {
		assertFalse(press(AlertDialog.BUTTON_NEUTRAL));
		VoteFacade.Vote(MARKET);
		assertEquals(PROMPT, UnityExample.prompt());
	}

	@Test
	public void noThanksEndsThePrompts() {
		assertEquals(true, press(AlertDialog.BUTTON_NEGATIVE));
		VoteFacade.Vote(MARKET);
		assertEquals("no rating prompt", UnityExample.prompt());
	}
}
