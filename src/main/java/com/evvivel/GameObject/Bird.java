/*
 * Models only the player's vertical motion: x never changes, while update adds a constant
 * acceleration to the speed, caps it, clamps the position between CEILING and FLOOR and derives a
 * lean from the speed. An alive flag, set by die and restart, gates jumping and chooses between
 * that lean and the fixed dead one. The collision circle is rebuilt from the position whenever it
 * is asked for.
 */
package com.evvivel.GameObject;

import static com.evvivel.EWHelpers.Constants.*;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.evvivel.EWHelpers.AssetLoader;

/**
 * The ghost the player flies; y grows downward.
 */
public class Bird {

    private final Vector2 position, velocity = new Vector2();
    private final float startY;
    private final int width, height;
    /**
     * One reused instance: each getBoundingCircle call overwrites it, so a reference kept
     * elsewhere changes with the bird.
     */
    private final Circle boundingCircle = new Circle();
    private float rotation;
    private boolean alive = true;

    public Bird(float x, float y, int width, int height) {
        position = new Vector2(x, y);
        startY = y;
        this.width = width;
        this.height = height;
    }

    /**
     * Fall under gravity between CEILING and FLOOR, leaning with the vertical speed
     * @param delta seconds since the last frame
     */
    public void update(float delta) {
        // Only the falling speed is capped. The jump speed is negative, since RoundTest's taps
        // carry the bird up to CEILING, and the acceleration wears it away frame by frame.
        velocity.y = Math.min(velocity.y + BIRD_ACCELERATION_RAW * delta, BIRD_MAX_VELOCITY_Y);
        // The bottom edge stops exactly at FLOOR, which GameWorld reads as landing. The speed is
        // not zeroed, so it stays at the cap while the bird rests there.
        position.y = MathUtils.clamp(position.y + velocity.y * delta, CEILING, FLOOR - height);
        // Positive is nose-down: full lean at the top falling speed.
        rotation = alive ? MathUtils.clamp(velocity.y * BIRD_MAX_ROTATION_FALL / BIRD_MAX_VELOCITY_Y,
                -BIRD_MAX_ROTATION_JUMP, BIRD_MAX_ROTATION_FALL) : BIRD_DEAD_ROTATION;
    }

    /**
     * Jump, while alive
     */
    public void onClick() {
        if (alive) {
            velocity.y = BIRD_JUMP;
            AssetLoader.touch.play();
        }
    }

    /**
     * Stop reacting to taps; it goes on falling
     */
    public void die() {
        alive = false;
    }

    /**
     * Back alive at its start, with no speed or lean
     */
    public void restart() {
        position.y = startY;
        velocity.y = 0;
        rotation = 0;
        alive = true;
    }

    public float getX() {
        return position.x;
    }

    public float getY() {
        return position.y;
    }

    public Vector2 getVelocity() {
        return velocity;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public float getRotation() {
        return rotation;
    }

    /**
     * The circle inscribed in the bird's width, at its middle, for collisions
     */
    public Circle getBoundingCircle() {
        boundingCircle.set(position.x + width / 2f, position.y + height / 2f, width / 2f);
        return boundingCircle;
    }
}
