/*
 * Entry point the libGDX backends start. create loads the static assets before it builds the one
 * GameScreen, whose world and renderer read them. dispose lets Game finish with the screen before
 * the assets are released.
 */
package com.evvivel;

import com.badlogic.gdx.Game;
import com.evvivel.EWHelpers.ActionResolver;
import com.evvivel.EWHelpers.AssetLoader;
import com.evvivel.Screens.GameScreen;

/**
 * The game: loads the assets and shows the game screen.
 */
public class EWGame extends Game {

    private final ActionResolver actionResolver;

    public EWGame(ActionResolver actionResolver) {
        this.actionResolver = actionResolver;
    }

    /**
     * Load the assets and show the game screen
     */
    @Override
    public void create() {
        // Runs before the screen exists, so the first frame finds the regions, font and sounds
        // already loaded.
        AssetLoader.load();
        setScreen(new GameScreen(actionResolver));
    }

    /**
     * Dispose the screen and the assets
     */
    @Override
    public void dispose() {
        super.dispose();
        AssetLoader.dispose();
    }
}
