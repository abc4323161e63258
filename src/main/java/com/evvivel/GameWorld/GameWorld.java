/*
 * Holds the round's state machine together with the bird, the pipes and the score that
 * GameRenderer draws and InputHandler drives. update steps the bird and pipes only while RUNNING
 * and counts passes. On a hit or a landing it kills the bird and picks HIGHSCORE or GAMEOVER by
 * comparing with the stored best, after which it keeps only the bird falling. Every other state
 * change comes in through setReady, setRunning and restart.
 */
package com.evvivel.GameWorld;

import static com.evvivel.EWHelpers.Constants.*;

import com.badlogic.gdx.Gdx;
import com.evvivel.EWHelpers.ActionResolver;
import com.evvivel.EWHelpers.AssetLoader;
import com.evvivel.EWHelpers.GameState;
import com.evvivel.GameObject.Bird;
import com.evvivel.GameObject.ScrollHandler;

/**
 * The game world: its state and its objects.
 */
public class GameWorld {

    private final ActionResolver actionResolver;
    private final Bird bird = new Bird(BIRD_X, BIRD_Y, BIRD_WIDTH, BIRD_HEIGHT);
    private final ScrollHandler scroller = new ScrollHandler();
    /**
     * Only update sets GAMEOVER or HIGHSCORE here; the other states arrive through setReady and
     * setRunning.
     */
    private GameState state = GameState.MENU;
    private int score;

    public GameWorld(ActionResolver actionResolver) {
        this.actionResolver = actionResolver;
    }

    /**
     * Move the world on: the bird and the pipes while running, the dead bird until it lands
     * @param delta seconds since the last frame
     */
    public void update(float delta) {
        if (isRunning()) {
            bird.update(delta);
            scroller.update(delta);
            // Checked before the crash test, so a pass in the same frame as a crash still counts
            // and can set a new best.
            if (scroller.isPassed(bird)) {
                score++;
                AssetLoader.score.play();
            }
            // A bar, a skull or FLOOR kills the bird.
            if (scroller.collides(bird) || !isBusy()) {
                bird.die();
                AssetLoader.dead.play();
                // Strictly greater: with a best of 5, a score of 5 gives GAMEOVER and leaves the
                // stored value unchanged.
                if (score > AssetLoader.getHighScore()) {
                    AssetLoader.setHighScore(score);
                    state = GameState.HIGHSCORE;
                } else {
                    state = GameState.GAMEOVER;
                }
            }
        } else if (isGameOver() || isHighScore()) {
            // The dead bird falls until the clamp holds it at FLOOR. Taps do nothing to it because
            // it is no longer alive.
            bird.update(delta);
        }
    }

    /**
     * Whether the bird is still above FLOOR; the end screen waits until it lands
     */
    public boolean isBusy() {
        return bird.getY() + bird.getHeight() < FLOOR;
    }

    /**
     * Score 0, the bird and the pipes back at their start
     */
    public void restart() {
        // The state is left as it is, so the caller must set it afterwards.
        score = 0;
        bird.restart();
        scroller.restart();
    }

    public int getScore() {
        return score;
    }

    public ScrollHandler getScroller() {
        return scroller;
    }

    public Bird getBird() {
        return bird;
    }

    public boolean isMenu() {
        return state == GameState.MENU;
    }

    public boolean isReady() {
        return state == GameState.READY;
    }

    public boolean isRunning() {
        return state == GameState.RUNNING;
    }

    public boolean isGameOver() {
        return state == GameState.GAMEOVER;
    }

    public boolean isHighScore() {
        return state == GameState.HIGHSCORE;
    }

    public void setReady() {
        state = GameState.READY;
    }

    public void setRunning() {
        state = GameState.RUNNING;
    }

    /**
     * Show the leaderboard through the platform
     */
    public void displayLeaderboard() {
        actionResolver.displayLeaderboard();
    }

    /**
     * Share the game through the platform
     */
    public void shareFacebook() {
        actionResolver.shareFacebook();
    }

    /**
     * Open a URI, such as the store page
     */
    public void openUri(String uri) {
        Gdx.net.openURI(uri);
    }
}
