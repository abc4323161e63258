/*
 * Starts the game on the desktop in an LWJGL window three times the world size, and hands the game
 * a desktop ActionResolver for its platform calls.
 */
package com.evvivel.desktop;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.evvivel.EWGame;
import com.evvivel.EWHelpers.Constants;

/**
 * Desktop start: opens the game in a window.
 */
public class DesktopLauncher {

    /**
     * Open the game window at three times the game size
     * @param args unused
     */
    public static void main(String[] args) {
        LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
        config.title = "Go!Ghost";
        // Tripling both sides keeps the world's proportions. For example, a world 136 wide would
        // open 408 pixels wide.
        config.width = Constants.GAME_WIDTH * 3;
        config.height = Constants.GAME_HEIGHT * 3;
        // GL20 lets textures whose sizes are not powers of two load.
        config.useGL20 = true;
        // Lets the program end normally when the window closes.
        config.forceExit = false;
        // The LwjglApplication constructor starts the application, which then calls EWGame.create.
        new LwjglApplication(new EWGame(new DesktopActionResolver()), config);
    }
}
