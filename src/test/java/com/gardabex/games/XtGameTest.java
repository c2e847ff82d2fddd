package com.gardabex.games;

import static java.util.Arrays.asList;
import static java.util.stream.Collectors.toList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import java.util.List;
import net.youmi.android.offers.PointsManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class XtGameTest {
	private static List<String> log(String tag) {
		// Keeps only the message texts, in logging order, so tests compare plain string lists.
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(toList());
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String shared(XtGame game) {
		idle();
		Intent chooser = shadowOf(game).getNextStartedActivity();
		// The share stub wraps a SEND intent in a chooser, so the text sits inside the chooser's
		// EXTRA_INTENT, not on the chooser itself.
		return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
	}

	@Test
	public void startRunsServicesAndSession() {
		ActivityController<XtGame> controller = Robolectric.buildActivity(XtGame.class).setup();
		assertSame(controller.get(), XtGame.getInstance());
		assertEquals(asList("update check"), log("UmengUpdateAgent"));
		assertEquals(asList("init YOUR_APP_ID"), log("AdManager"));
		assertEquals(asList("loaded"), log("SpotManager"));
		// Teardown is expected to clear the static instance and end the analytics session and
		// offers service.
		controller.pause().stop().destroy();
		assertNull(XtGame.getInstance());
		assertEquals(asList("resume", "pause"), log("MobclickAgent"));
		assertEquals(asList("launch", "exit"), log("OffersManager"));
	}

	@Test
	public void pointsExchangeForStars() {
		XtGame game = Robolectric.setupActivity(XtGame.class);
		PointsManager.getInstance(game).awardPoints(30);
		// The query returns the 30 awarded points and spends them, so the next query gives 0.
		assertEquals(30, XtGame.ImJniGetAdPoint());
		idle();
		assertTrue(ShadowToast.getTextOfLatestToast().contains("获得30星星"));
		assertEquals(0, XtGame.ImJniGetAdPoint());
		idle();
		// With no points left, a different toast follows.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("在此页面"));
	}

	@Test
	public void sharesOpenChooserWithText() {
		XtGame game = Robolectric.setupActivity(XtGame.class);
		game.ImShareBtnJni(1234);
		assertTrue(shared(game).contains("1234分"));
		game.ImLevelWinShareBtnJni();
		assertTrue(shared(game).contains("通关成功"));
		game.ImLevelLoseShareBtnJni();
		assertTrue(shared(game).contains("被菜鸟给虐了"));
	}

	@Test
	public void adsShowInterstitialsAndOffersWall() {
		XtGame game = Robolectric.setupActivity(XtGame.class);
		XtGame.ImJniHelper();
		XtGame.ImJniHelper();
		// Setup loads one ad. Each helper call shows it and loads the next: loaded, then shown and
		// loaded twice.
		assertEquals(asList("loaded", "shown", "loaded", "shown", "loaded"), log("SpotManager"));
		game.ImJniHelperToast();
		idle();
		// "launch" comes from setup, and the toast helper adds the offers wall.
		assertEquals(asList("launch", "offers wall"), log("OffersManager"));
	}
}
