/*
 * Drives menu taps through InputHandler at a scale of 3, multiplying each world point by 3 so
 * presses and releases arrive as window pixels. It then checks the resulting state, the
 * ActionResolver calls and the URI that is opened. Gdx.net is replaced by a mock before each test
 * so that openURI can be verified.
 */
package com.evvivel.EWHelpers;

import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.evvivel.GameWorld.GameWorld;
import org.junit.Before;
import org.junit.Test;

/**
 * The menu through InputHandler as GameScreen joins it, in a window three times the world size.
 */
public class MenuTest {

    private final ActionResolver resolver = mock(ActionResolver.class);
    private final GameWorld world = new GameWorld(resolver);
    /**
     * A scale of 3 on both axes matches the multiplication in touch.
     */
    private final InputHandler input = new InputHandler(world, 3, 3);

    @Before
    public void mockNet() {
        Gdx.net = mock(Net.class);
    }

    private void touch(int downX, int downY, int upX, int upY) {
        input.touchDown(downX * 3, downY * 3, 0, 0);
        input.touchUp(upX * 3, upY * 3, 0, 0);
    }

    @Test
    public void playGoesToReady() {
        touch(60, 102, 60, 102);
        assertTrue(world.isReady());
    }

    @Test
    public void serviceButtonsReachThePlatform() {
        // None of the service buttons changes the state, which is checked once after all three.
        touch(60, 127, 60, 127);
        verify(resolver).displayLeaderboard();
        touch(41, 162, 41, 162);
        verify(resolver).shareFacebook();
        touch(60, 147, 60, 147);
        verify(Gdx.net).openURI("market://details?id=com.evvivel.EvvivelBird");
        assertTrue(world.isMenu());
    }

    @Test
    public void pressAndReleaseMustBothBeOnTheButton() {
        // Pressing off the button and releasing on it, then pressing on it and releasing off, are
        // both rejected as clicks.
        touch(5, 5, 60, 102);
        touch(60, 102, 5, 5);
        assertTrue(world.isMenu());
    }
}
