/*
 * Turns raw touch events into game actions: each touch point is first divided by the
 * screen-to-game scale factors, then routed by the world's current phase. On the menu and end
 * screens a touch down only arms the on-screen buttons, and the matching touch up fires a button's
 * action when its isTouchUp reports true. In the ready phase a touch starts the run, and while
 * running it makes the bird jump. Keyboard, mouse-move, drag and scroll events are left unhandled
 * and return false.
 */
package com.evvivel.EWHelpers;

import com.badlogic.gdx.InputProcessor;
import com.evvivel.GameObject.Bird;
import com.evvivel.GameObject.CustomButton;
import com.evvivel.GameWorld.GameWorld;

import java.util.ArrayList;
import java.util.List;

public class InputHandler implements InputProcessor {

    /**
     * Cached from the world once in the constructor; touches while running always go to this
     * instance.
     */
    private Bird myBird;
    private GameWorld gWorld;

    /**
     * Device pixels per game unit on each axis; scaleX and scaleY divide by them.
     */
    private float scaleFactorX, scaleFactorY;

    private List<CustomButton> menuButtons;
    private CustomButton playButton, restartButton, rankButtonEnd, rankButton, rateButton, fbButton;

    public InputHandler(GameWorld gWorld, float scaleFactorX,  float scaleFactorY) {
        this.gWorld = gWorld;

        myBird = gWorld.getBird();
        this.scaleFactorX = scaleFactorX;
        this.scaleFactorY = scaleFactorY;

        menuButtons = new ArrayList<CustomButton>();
        // Each button's y is a base height moved up by half a button and down by half a bird; with
        // integer division 20/2 is 10 and 15/2 is 7, so the play button sits at 95 - 10 + 7 = 92.
        playButton = new CustomButton(Constants.BUTTON_X, 95-Constants.BUTTON_HEIGHT/2 + Constants.BIRD_HEIGHT/2,
                Constants.BUTTON_WIDTH, Constants.BUTTON_HEIGHT, AssetLoader.buttonPlay,
                AssetLoader.buttonPlay, gWorld);
        restartButton = new CustomButton(Constants.BUTTON_X, 148 - Constants.BUTTON_HEIGHT/2 + Constants.BIRD_HEIGHT/2,
                Constants.BUTTON_WIDTH, Constants.BUTTON_HEIGHT, AssetLoader.buttonRestart,
                AssetLoader.buttonRestart, gWorld);
        rankButtonEnd = new CustomButton(Constants.BUTTON_X, 168-Constants.BUTTON_HEIGHT/2 + Constants.BIRD_HEIGHT/2,
                Constants.BUTTON_WIDTH, Constants.BUTTON_HEIGHT, AssetLoader.buttonRank,
                AssetLoader.buttonRank, gWorld);

        rankButton = new CustomButton(Constants.BUTTON_X, 120-Constants.BUTTON_HEIGHT/2 + Constants.BIRD_HEIGHT/2,
                Constants.BUTTON_WIDTH, Constants.BUTTON_HEIGHT, AssetLoader.buttonRank,
                AssetLoader.buttonRank, gWorld);
        rateButton = new CustomButton(Constants.BUTTON_X, 140-Constants.BUTTON_HEIGHT/2 + Constants.BIRD_HEIGHT/2,
                Constants.BUTTON_WIDTH, Constants.BUTTON_HEIGHT, AssetLoader.buttonRate,
                AssetLoader.buttonRate, gWorld);
        // The share button is 11 by 11 game units instead of the shared button size, placed at 160
        // - 10 + 7 = 157.
        fbButton = new CustomButton(Constants.BUTTON_X, 160-Constants.BUTTON_HEIGHT/2 + Constants.BIRD_HEIGHT/2,
                11, 11, AssetLoader.buttonFb,
                AssetLoader.buttonFb, gWorld);

        // Only the play and restart buttons go into this list; the others are reached through
        // their own getters.
        menuButtons.add(playButton);
        menuButtons.add(restartButton);
    }

    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Scaling first makes every button test below compare game coordinates, matching the
        // positions set in the constructor.
        screenX = scaleX(screenX);
        screenY = scaleY(screenY);

        if(gWorld.isMenu()) {
            playButton.isTouchDown(screenX, screenY);
            rankButton.isTouchDown(screenX, screenY);
            rateButton.isTouchDown(screenX, screenY);
            fbButton.isTouchDown(screenX, screenY);
        } else if(gWorld.isReady() ) {
            gWorld.setRunning();
        } else if(gWorld.isRunning()) {
            myBird.onClick();
        } else if (gWorld.isGameOver() || gWorld.isHighScore()) {
            // While the world reports busy, the end-screen buttons are not armed by this touch.
            if (!gWorld.isBusy()) {
                restartButton.isTouchDown(screenX, screenY);
                rankButtonEnd.isTouchDown(screenX, screenY);
            }
        }

        // Always consumes the touch, whatever the phase, so a processor chained after this one
        // does not receive touch downs.
        return true;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        screenX = scaleX(screenX);
        screenY = scaleY(screenY);

        if(gWorld.isMenu()) {
            if(playButton.isTouchUp(screenX, screenY)) {
                gWorld.setReady();
                return true;
            }

            if(rankButton.isTouchUp(screenX, screenY)) {
                gWorld.displayLeaderboard();
                return true;
            }
            if(rateButton.isTouchUp(screenX, screenY)) {
                gWorld.openUri("market://details?id=com.evvivel.EvvivelBird");
                return true;
            }
            if(fbButton.isTouchUp(screenX, screenY)) {
                gWorld.shareFacebook();
                return true;
            }
        } else {
            if(gWorld.isGameOver() || gWorld.isHighScore()) {
                if(restartButton.isTouchUp(screenX, screenY)) {
                    // Puts the world back in the ready phase before restarting it, the same phase
                    // a play press on the menu leads to.
                    gWorld.setReady();
                    gWorld.restart();
                    return true;
                }

                if(rankButtonEnd.isTouchUp(screenX, screenY)) {
                    gWorld.displayLeaderboard();
                    return true;
                }
            }
        }

        // False when no button fired, including releases in the ready and running phases, which
        // act on touch down only.
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(int amount) {
        return false;
    }

    // Convert device coordinates into experienced game coordinates
    private int scaleX(int screenX) {
        // The cast truncates toward zero: with a factor of 7.94, pixel 540 maps to 540 / 7.94 =
        // 68.0, and pixel 545 maps to 68.64, which also becomes 68.
        return (int) ((screenX) / scaleFactorX);
    }

    private int scaleY(int screenY) {
        return (int) ((screenY) / scaleFactorY);
    }

    /**
     * Returns the field itself, not a copy, so callers see and can change the same list.
     */
    public List<CustomButton> getMenuButtons() {
        return menuButtons;
    }

    public CustomButton getPlayButton() {
        return playButton;
    }

    public CustomButton getRestartButton() {
        return restartButton;
    }

    public CustomButton getRankButton() {
        return rankButton;
    }

    public CustomButton getRankButtonEnd() {
        return rankButtonEnd;
    }

    public CustomButton getRateButton() {
        return rateButton;
    }

    public CustomButton getFbButton() {
        return fbButton;
    }
}
