/*
 * Handles one press per button. isTouchDown arms the pressed flag only when the press lands inside
 * the bounds. isTouchUp reports a click only if that armed press also ends inside, and it always
 * disarms. draw shows the down region while armed. Coordinates must already be in world units when
 * they reach these methods.
 */
package com.evvivel.GameObject;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.evvivel.GameWorld.GameWorld;

/**
 * A button in world units: a press inside, released inside, is a click.
 */
public class CustomButton {

    private final Rectangle bounds;
    private final TextureRegion buttonUp, buttonDown;
    private boolean isPressed;

    public CustomButton(float x, float y, float width, float height, TextureRegion buttonUp,
                        TextureRegion buttonDown, GameWorld gWorld) {
        bounds = new Rectangle(x, y, width, height);
        this.buttonUp = buttonUp;
        this.buttonDown = buttonDown;
    }

    /**
     * Record a press inside the bounds
     * @return whether the press is inside
     */
    public boolean isTouchDown(int screenX, int screenY) {
        // A press outside also clears an earlier armed state, so that press can no longer be
        // completed.
        isPressed = bounds.contains(screenX, screenY);
        return isPressed;
    }

    /**
     * Release the press
     * @return whether a press inside was released inside
     */
    public boolean isTouchUp(int screenX, int screenY) {
        boolean clicked = isPressed && bounds.contains(screenX, screenY);
        // Cleared on every release, so a later release without a new press never counts as a
        // click.
        isPressed = false;
        return clicked;
    }

    /**
     * Draw the down region while pressed, else the up one
     */
    public void draw(SpriteBatch batch) {
        batch.draw(isPressed ? buttonDown : buttonUp, bounds.x, bounds.y, bounds.width, bounds.height);
    }
}
