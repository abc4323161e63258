/*
 * Builds the world, the input handler and the renderer for the only screen, then runs them each
 * frame. The world updates before the draw, so each frame shows the state just computed.
 */
package com.evvivel.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.evvivel.EWHelpers.ActionResolver;
import com.evvivel.EWHelpers.Constants;
import com.evvivel.EWHelpers.InputHandler;
import com.evvivel.GameWorld.GameRenderer;
import com.evvivel.GameWorld.GameWorld;

/**
 * The one screen: joins the world, the input and the renderer.
 */
public class GameScreen extends ScreenAdapter {

    private final GameWorld world;
    private final GameRenderer renderer;

    public GameScreen(ActionResolver actionResolver) {
        world = new GameWorld(actionResolver);
        // The factors are window pixels per world unit, read once here. A window three times the
        // world size gives 3 on both axes, as MenuTest uses.
        InputHandler input = new InputHandler(world,
                Gdx.graphics.getWidth() / (float) Constants.GAME_WIDTH,
                Gdx.graphics.getHeight() / (float) Constants.GAME_HEIGHT);
        // From here on, every touch goes to this handler, which shares the world and the buttons
        // with the renderer.
        Gdx.input.setInputProcessor(input);
        renderer = new GameRenderer(world, input);
    }

    /**
     * Update the world and draw it
     * @param delta seconds since the last frame
     */
    @Override
    public void render(float delta) {
        world.update(delta);
        renderer.render(delta);
    }
}
