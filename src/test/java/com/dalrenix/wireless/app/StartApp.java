package com.dalrenix.wireless.app;

import android.app.Activity;
import android.content.Intent;

import com.dalrenix.wireless.app.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import backend.BackendServer;

/**
 * The program's start (see README): starts the backend stand-in and launches SplashActivity
 * through ComApp as a device would, follows each screen the app starts, prints the screen
 * reached and writes a screenshot of it to target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer.start();
        Activity screen = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (Activity next = AppHost.next(5000); next != null; next = AppHost.next(5000)) {
            screen = next;
            System.out.println("Screen: " + screen.getClass().getSimpleName());
        }
        File shot = new File("target/screenshots/start.png");
        AppHost.screenshot(screen, shot);
        System.out.println("Screen reached: " + screen.getClass().getSimpleName() + ", screenshot " + shot);
    }
}
