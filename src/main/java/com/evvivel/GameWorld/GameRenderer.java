/*
 * Draws each frame from GameWorld's state and InputHandler's buttons with one SpriteBatch, through
 * a flipped camera GAME_WIDTH by GAME_HEIGHT, so world, touch and drawing share the same units.
 * The menu shows ground, title, an age badge and four buttons. Any other state shows pipes,
 * ground, the bird and the running score, and once a round ends it adds a result panel with the
 * best score and two buttons. The renderer only reads state, and its own runTime clock drives the
 * flap.
 */
package com.evvivel.GameWorld;

import static com.evvivel.EWHelpers.Constants.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.evvivel.EWHelpers.AssetLoader;
import com.evvivel.EWHelpers.InputHandler;
import com.evvivel.GameObject.Bird;
import com.evvivel.GameObject.Pipe;

/**
 * Draws the world with y growing downward, matching the flipped regions.
 */
public class GameRenderer {

    private final GameWorld world;
    private final InputHandler input;
    private final SpriteBatch batch = new SpriteBatch();
    private float runTime;

    public GameRenderer(GameWorld world, InputHandler input) {
        this.world = world;
        this.input = input;
        OrthographicCamera cam = new OrthographicCamera();
        // true flips y, so y grows downward as in Bird and Pipe. The batch keeps this matrix
        // because the camera is never moved afterwards.
        cam.setToOrtho(true, GAME_WIDTH, GAME_HEIGHT);
        batch.setProjectionMatrix(cam.combined);
    }

    /**
     * Draw the active screen
     * @param delta seconds since the last frame
     */
    public void render(float delta) {
        // Accumulates in every state, so the flap animation plays from the total time drawn.
        runTime += delta;
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.begin();
        // Draw order inside begin and end is paint order, so the background goes first and
        // everything later covers it.
        batch.draw(AssetLoader.back, BACKGROUND_X, BACKGROUND_Y, GAME_WIDTH, GAME_HEIGHT);
        if (world.isMenu()) {
            drawGround();
            batch.draw(AssetLoader.title, TITLE_X, TITLE_Y, TITLE_WIDTH, TITLE_HEIGHT);
            // The badge is a button high, in its own proportions.
            float width = BUTTON_HEIGHT * AssetLoader.ageRating.getRegionWidth() / (float) AssetLoader.ageRating.getRegionHeight();
            // Anchored to the bottom-right corner. For example, a 40 by 20 region at a button
            // height of 30 is drawn 60 wide, from GAME_WIDTH - 60.
            batch.draw(AssetLoader.ageRating, GAME_WIDTH - width, GAME_HEIGHT - BUTTON_HEIGHT, width, BUTTON_HEIGHT);
            input.getPlayButton().draw(batch);
            input.getRankButton().draw(batch);
            input.getRateButton().draw(batch);
            input.getFbButton().draw(batch);
        } else {
            // Pipes go before the ground so that the ground covers their lower ends, and the bird
            // is drawn over both.
            for (Pipe pipe : world.getScroller().getPipes()) {
                drawPipe(pipe);
            }
            drawGround();
            drawBird(world.getBird());
            // The score sits at the top, below the ad space.
            drawCentred(world.getScore(), AD_SPACE_HEIGHT);
            // The panel appears as soon as the state changes, while the dead bird may still be
            // falling behind it.
            if (world.isGameOver() || world.isHighScore()) {
                batch.draw(AssetLoader.scoreBg, SCORE_BG_X, SCORE_BG_Y, SCORE_BG_WIDTH, SCORE_BG_HEIGHT);
                // The round's score sits a quarter of the way down the panel and the best sits
                // five-eighths down. For example, a panel at y 100 that is 80 high puts them at
                // 120 and 150.
                drawCentred(world.getScore(), SCORE_BG_Y + SCORE_BG_HEIGHT / 4);
                drawCentred(AssetLoader.getHighScore(), SCORE_BG_Y + SCORE_BG_HEIGHT * 5 / 8);
                input.getRestartButton().draw(batch);
                input.getRankButtonEnd().draw(batch);
            }
        }
        batch.end();
    }

    private void drawGround() {
        batch.draw(AssetLoader.fg, FOREGROUND_X, GAME_MID_HEIGHT + FOREGROUND_Y, FOREGROUND_WIDTH, FOREGROUND_HEIGHT);
        batch.draw(AssetLoader.grass, GRASS_X, GAME_MID_HEIGHT + GRASS_Y, GRASS_WIDTH, GRASS_HEIGHT);
    }

    private void drawPipe(Pipe pipe) {
        Rectangle down = pipe.getBarDown(), up = pipe.getBarUp();
        // Each rectangle includes its skull. The top bar's plain part stops SKULL_HEIGHT short so
        // its skull fills the end at the opening. The bottom bar starts with its skull and
        // continues below it.
        batch.draw(AssetLoader.bar, down.x, down.y, down.width, down.height - SKULL_HEIGHT);
        batch.draw(AssetLoader.skullDown, down.x, down.y + down.height - SKULL_HEIGHT, SKULL_WIDTH, SKULL_HEIGHT);
        batch.draw(AssetLoader.skullUp, up.x, up.y, SKULL_WIDTH, SKULL_HEIGHT);
        batch.draw(AssetLoader.bar, up.x, up.y + SKULL_HEIGHT, up.width, up.height - SKULL_HEIGHT);
    }

    private void drawBird(Bird bird) {
        // Flaps while it rises or waits, holds still while it falls.
        TextureRegion frame = bird.getVelocity().y > 0 ? AssetLoader.bird : AssetLoader.birdAnimation.getKeyFrame(runTime);
        // The origin at half the width and height turns the sprite about its centre, the same
        // point getBoundingCircle uses.
        batch.draw(frame, bird.getX(), bird.getY(), bird.getWidth() / 2f, bird.getHeight() / 2f,
                bird.getWidth(), bird.getHeight(), 1, 1, bird.getRotation());
    }

    private void drawCentred(int number, float y) {
        String text = Integer.toString(number);
        // Subtracting half the measured width centres the text. For example, text 18 wide is drawn
        // from GAME_MID_WIDTH - 9.
        AssetLoader.font.draw(batch, text, GAME_MID_WIDTH - AssetLoader.font.getBounds(text).width / 2, y);
    }
}
