package com.evvivel.GameWorld;

import com.badlogic.gdx.Gdx;
import com.evvivel.EWHelpers.ActionResolver;
import com.evvivel.EWHelpers.GameState;
import com.evvivel.GameObject.Bird;

/**
 * The game world: its state and its objects.
 */
public class GameWorld {

    private final ActionResolver actionResolver;
    private final Bird bird = new Bird();
    private GameState state = GameState.MENU;

    public GameWorld(ActionResolver actionResolver) {
        this.actionResolver = actionResolver;
    }

    /**
     * Move the world on
     * @param delta seconds since the last frame
     */
    public void update(float delta) {
    }

    /**
     * Whether the end screen still waits for the bird
     */
    public boolean isBusy() {
        return false;
    }

    /**
     * Start a new round
     */
    public void restart() {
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
