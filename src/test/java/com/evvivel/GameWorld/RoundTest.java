/*
 * Plays whole rounds through GameWorld.update at 1/60 s per frame and through InputHandler at a
 * scale of 1, with sounds mocked and preferences kept in a temporary file. MathUtils.random is
 * replaced so every Pipe.reset picks the lowest opening, and it is restored after each test. step
 * taps only while the bird falls below a chosen y, which steers the bird to land, to pass one pipe
 * or to hit a bar.
 */
package com.evvivel.GameWorld;

import static com.evvivel.EWHelpers.Constants.*;
import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.lwjgl.LwjglPreferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.MathUtils;
import com.evvivel.EWHelpers.ActionResolver;
import com.evvivel.EWHelpers.AssetLoader;
import com.evvivel.EWHelpers.InputHandler;
import com.evvivel.GameObject.Bird;
import java.io.File;
import java.util.Random;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Rounds driven by update and by InputHandler touches at world scale; every opening is the lowest.
 */
public class RoundTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final ActionResolver resolver = mock(ActionResolver.class);
    private File prefsFile;
    private GameWorld world;
    private InputHandler input;
    private Bird bird;

    @Before
    public void setUp() {
        AssetLoader.touch = mock(Sound.class);
        AssetLoader.score = mock(Sound.class);
        AssetLoader.dead = mock(Sound.class);
        prefsFile = new File(folder.getRoot(), "prefs");
        // A new file for each test keeps one test's stored best out of the next.
        AssetLoader.prefs = new LwjglPreferences(new FileHandle(prefsFile));
        MathUtils.random = new Random() {
            @Override
            public int nextInt(int bound) {
                // MathUtils.random(a, b) returns a + nextInt(b - a + 1). Here that is a + (b - a),
                // so it always returns b, the largest gapY.
                return bound - 1;
            }
        };
        world = new GameWorld(resolver);
        input = new InputHandler(world, 1, 1);
        bird = world.getBird();
    }

    @After
    public void restoreRandom() {
        // MathUtils.random is static, so leaving the override in place would fix the openings in
        // every later test.
        MathUtils.random = new Random();
    }

    private void touch(int x, int y) {
        input.touchDown(x, y, 0, 0);
        input.touchUp(x, y, 0, 0);
    }

    /** Play on the menu, then a tap anywhere starts the round. */
    private void start() {
        // The first tap hits the play button and gives READY, as MenuTest checks. The tap made
        // from READY starts the round, which aRoundEndsWhenTheBirdLandsOnTheFloor asserts.
        touch(60, 102);
        touch(0, 0);
    }

    /** One frame; a tap first when the bird falls below the given y. */
    private void step(float tapBelow) {
        // Tapping only while the speed is positive and the bird is below tapBelow holds it near
        // that height. With tapBelow set to FLOOR it never taps, because the clamp keeps y at
        // FLOOR - height or less.
        if (bird.getVelocity().y > 0 && bird.getY() > tapBelow) {
            touch(0, 0);
        }
        world.update(1 / 60f);
    }

    /** Frames, at most 600, until the round ends. */
    private void fly(float tapBelow) {
        // The 600-frame cap, ten seconds at 1/60 s, stops a round that never ends from looping
        // forever.
        for (int i = 0; i < 600 && world.isRunning(); i++) {
            step(tapBelow);
        }
    }

    /** Keeps the bird in the lowest opening past one pipe, then stops tapping until it lands. */
    private void scoreOneThenFall() {
        start();
        for (int i = 0; i < 150; i++) {
            // Keeps the bird's top below FLOOR - PIPE_HEIGHT - 20, inside the lowest opening,
            // whose bottom bar is PIPE_HEIGHT tall.
            step(FLOOR - PIPE_HEIGHT - 20);
        }
        assertEquals(1, world.getScore());
        verify(AssetLoader.score).play();
        // With FLOOR it stops tapping; once the round has ended, the next loop lets the dead bird
        // fall the rest of the way.
        fly(FLOOR);
        for (int i = 0; i < 600 && world.isBusy(); i++) {
            world.update(1 / 60f);
        }
    }

    @Test
    public void aRoundEndsWhenTheBirdLandsOnTheFloor() {
        start();
        assertTrue(world.isRunning());
        touch(0, 0);
        // A tap sets the speed to BIRD_JUMP rather than adding it to the speed.
        assertEquals(BIRD_JUMP, bird.getVelocity().y, 0);
        verify(AssetLoader.touch).play();
        fly(FLOOR);
        assertTrue(world.isGameOver());
        // The bird's bottom is exactly at FLOOR because of Bird's clamp.
        assertEquals(FLOOR, bird.getY() + BIRD_HEIGHT, 0);
        assertFalse(world.isBusy());
        world.update(1);
        // verify expects exactly one play, so the extra one-second update after game over did not
        // end the round again.
        verify(AssetLoader.dead).play();
    }

    @Test
    public void theCeilingHoldsTheBird() {
        start();
        for (int i = 0; i < 60; i++) {
            touch(0, 0);
            world.update(1 / 60f);
        }
        // Tapping every frame pushes the bird into CEILING, where the clamp holds it while the
        // round goes on running.
        assertEquals(CEILING, bird.getY(), 0);
        assertTrue(world.isRunning());
    }

    @Test
    public void passingAPipeScoresOnceAndSetsANewBest() {
        scoreOneThenFall();
        assertTrue(world.isHighScore());
        // A fresh LwjglPreferences on the same file shows the best was written there under
        // highScore.
        assertEquals(1, new LwjglPreferences(new FileHandle(prefsFile)).getInteger("highScore"));
    }

    @Test
    public void hittingAPipeEndsTheRoundAndALowerScoreKeepsTheBest() {
        AssetLoader.setHighScore(5);
        start();
        // Tapping below 2 * PIPE_HEIGHT keeps the bird high, above the lowest opening, so it
        // strikes the first pipe's top bar.
        fly(2 * PIPE_HEIGHT);
        assertTrue(world.isGameOver());
        // Still busy, because the bird died in the air and has not yet landed.
        assertTrue(world.isBusy());
        assertEquals(5, AssetLoader.getHighScore());
        // These are the restart and leaderboard points used in restartGivesANewRound; while the
        // bird is still falling they do nothing.
        touch(60, 150);
        touch(60, 175);
        assertTrue(world.isGameOver());
        verify(resolver, never()).displayLeaderboard();
    }

    @Test
    public void restartGivesANewRound() {
        scoreOneThenFall();
        // Once the bird has landed, the same two touches work: the leaderboard call goes out and
        // restart leads to READY.
        touch(60, 175);
        verify(resolver).displayLeaderboard();
        touch(60, 150);
        assertTrue(world.isReady());
        assertEquals(0, world.getScore());
        assertEquals(BIRD_Y, bird.getY(), 0);
        // Pipe 0 back at GAME_WIDTH shows that ScrollHandler.restart ran.
        assertEquals(GAME_WIDTH, world.getScroller().getPipes()[0].getX(), 0);
        // The first tap leaves READY and the second is a tap in the running round, after which the
        // speed is BIRD_JUMP.
        touch(0, 0);
        touch(0, 0);
        assertEquals(BIRD_JUMP, bird.getVelocity().y, 0);
    }
}
