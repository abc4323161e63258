package com.evvivel.GameWorld;

import static com.evvivel.EWHelpers.Constants.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.evvivel.EWHelpers.AssetLoader;
import com.evvivel.EWHelpers.InputHandler;

/**
 * Draws the world with y growing downward, matching the flipped regions.
 */
public class GameRenderer {

    private final GameWorld world;
    private final InputHandler input;
    private final SpriteBatch batch = new SpriteBatch();

    public GameRenderer(GameWorld world, InputHandler input) {
        this.world = world;
        this.input = input;
        OrthographicCamera cam = new OrthographicCamera();
        cam.setToOrtho(true, GAME_WIDTH, GAME_HEIGHT);
        batch.setProjectionMatrix(cam.combined);
    }

    /**
     * Draw the active screen
     * @param delta seconds since the last frame
     */
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.begin();
        batch.draw(AssetLoader.back, BACKGROUND_X, BACKGROUND_Y, GAME_WIDTH, GAME_HEIGHT);
        if (world.isMenu()) {
            drawGround();
            batch.draw(AssetLoader.title, TITLE_X, TITLE_Y, TITLE_WIDTH, TITLE_HEIGHT);
            // The badge is a button high, in its own proportions.
            float width = BUTTON_HEIGHT * AssetLoader.ageRating.getRegionWidth() / (float) AssetLoader.ageRating.getRegionHeight();
            batch.draw(AssetLoader.ageRating, GAME_WIDTH - width, GAME_HEIGHT - BUTTON_HEIGHT, width, BUTTON_HEIGHT);
            input.getPlayButton().draw(batch);
            input.getRankButton().draw(batch);
            input.getRateButton().draw(batch);
            input.getFbButton().draw(batch);
        }
        batch.end();
    }

    private void drawGround() {
        batch.draw(AssetLoader.bg, FOREGROUND_X, GAME_MID_HEIGHT + FOREGROUND_Y, FOREGROUND_WIDTH, FOREGROUND_HEIGHT);
        batch.draw(AssetLoader.grass, GRASS_X, GAME_MID_HEIGHT + GRASS_Y, GRASS_WIDTH, GRASS_HEIGHT);
    }
}
