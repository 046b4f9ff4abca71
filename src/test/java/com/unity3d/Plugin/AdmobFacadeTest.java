/*
 * Checks under Robolectric that the banner starts at the top right after Init and follows each
 * corner call. It also checks that DisableAds takes the banner off the screen while its container
 * keeps the same ad child.
 */
package com.unity3d.Plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdmobFacadeTest {
	@Test
	public void bannerMovesBetweenCornersAndLeaves() {
		AdmobFacade.Init(UnityExample.activity(), "pub-1");
		assertEquals("320x50 banner at right top", UnityExample.banner());
		AdmobFacade.ShowAdsBottomLeft();
		assertEquals("320x50 banner at left bottom, 50 px up", UnityExample.banner());
		AdmobFacade.ShowAdsBottomRight();
		assertEquals("320x50 banner at right bottom, 50 px up", UnityExample.banner());
		AdmobFacade.ShowAdsTopRight();
		assertEquals("320x50 banner at right top", UnityExample.banner());
		// Held across DisableAds to check that the ad child is kept, not replaced.
		Object ad = AdmobFacade.adView.getChildAt(0);
		AdmobFacade.DisableAds();
		assertEquals("banner off the screen", UnityExample.banner());
		assertSame(ad, AdmobFacade.adView.getChildAt(0));
	}
}
