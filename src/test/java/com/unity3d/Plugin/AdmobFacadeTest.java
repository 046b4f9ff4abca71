package com.unity3d.Plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdmobFacadeTest {
	@Test
	public void bannerMovesBetweenCornersAndLeaves() {
		Activity activity = UnityExample.activity();
		AdmobFacade.Init(activity, "pub-1");
		assertSame(activity.findViewById(android.R.id.content), AdmobFacade.layout.getParent());
		assertEquals("320x50 banner at right top", UnityExample.banner());
		AdmobFacade.ShowAdsBottomLeft();
		assertEquals("320x50 banner at left bottom, 50 px up", UnityExample.banner());
		AdmobFacade.ShowAdsBottomRight();
		assertEquals("320x50 banner at right bottom, 50 px up", UnityExample.banner());
		AdmobFacade.ShowAdsTopRight();
		assertEquals("320x50 banner at right top", UnityExample.banner());
		AdmobFacade.DisableAds();
		assertEquals("banner off the screen", UnityExample.banner());
	}
}
