package com.seldanor.user_interface.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.seldanor.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J1: the launcher's splash and where it leads. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void loggedOutSplashGoesToLoginAfterItsDelay() throws Exception {
        Activity splash = AppHost.launch();
        assertEquals(SplashActivity.class, splash.getClass());

        AppHost.idleFor(3000);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        AppHost.idleFor(1000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
