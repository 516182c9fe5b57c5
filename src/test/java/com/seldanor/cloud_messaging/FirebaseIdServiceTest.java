/*
 * Signs in, runs the token-refresh service, and captures standard output until the server's line
 * for the current token appears.
 */
package com.seldanor.cloud_messaging;

import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;
import com.seldanor.AppHost;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A refreshed push token reaches the server, which prints each device token it stores. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseIdServiceTest {

    @Test
    public void tokenRefreshSendsTheTokenToTheServer() throws Exception {
        AppHost.signIn("doctor@example.com", "secret123");
        String expected = "Device token of doctor@example.com: " + FirebaseInstanceId.getInstance().getToken();
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // The server's line goes to System.out, so it is swapped for a capturing stream; autoflush
        // makes each println visible to the polling condition, and finally restores the real
        // stream even when waitFor times out.
        System.setOut(new PrintStream(console, true));
        try {
            Robolectric.buildService(FirebaseIdService.class, new Intent("com.google.firebase.INSTANCE_ID_EVENT"))
                    .create().startCommand(0, 1);
            AppHost.waitFor(() -> console.toString().contains(expected));
        } finally {
            System.setOut(out);
        }
    }
}
