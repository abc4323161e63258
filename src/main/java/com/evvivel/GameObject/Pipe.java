/*
 * One obstacle, made of two rectangles that share an x. reset picks a random opening and sizes
 * both bars to fill the rest of the space between CEILING and FLOOR. scroll moves both bars
 * together, and collides tests the bird's circle against each. A scored flag, cleared by reset,
 * makes isPassed report each pass only once.
 */
package com.evvivel.GameObject;

import static com.evvivel.EWHelpers.Constants.*;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;

/**
 * One obstacle: a bar down from CEILING and a bar up from FLOOR, each capped by a skull at the
 * opening between them.
 */
public class Pipe {

    private final Rectangle barDown = new Rectangle(), barUp = new Rectangle();
    private boolean scored;

    /**
     * Place the pipe at x with a new opening that leaves each bar at least PIPE_HEIGHT long
     */
    public void reset(float x) {
        // MathUtils.random(int, int) includes both ends. The lowest pick leaves the top bar
        // exactly PIPE_HEIGHT long, and the highest leaves the bottom bar, FLOOR - gapY -
        // PIPE_VERTICAL_GAP, exactly PIPE_HEIGHT long.
        int gapY = MathUtils.random(CEILING + PIPE_HEIGHT, FLOOR - PIPE_HEIGHT - PIPE_VERTICAL_GAP);
        barDown.set(x, CEILING, PIPE_WIDTH, gapY - CEILING);
        barUp.set(x, gapY + PIPE_VERTICAL_GAP, PIPE_WIDTH, FLOOR - gapY - PIPE_VERTICAL_GAP);
        scored = false;
    }

    /**
     * Move the pipe sideways
     */
    public void scroll(float dx) {
        barDown.x += dx;
        // barUp copies barDown's x rather than adding dx itself, so the two bars cannot drift
        // apart.
        barUp.x = barDown.x;
    }

    /**
     * Whether the bird touches a bar or its skull
     */
    public boolean collides(Bird bird) {
        return Intersector.overlaps(bird.getBoundingCircle(), barDown)
                || Intersector.overlaps(bird.getBoundingCircle(), barUp);
    }

    /**
     * True once, when the bird's middle first passes the pipe's middle
     */
    public boolean isPassed(Bird bird) {
        // Compares centres. For example, a bird 20 wide at x 50 has its centre at 60, and it
        // passes a pipe at x 45 that is 26 wide once 60 reaches 58.
        if (scored || bird.getX() + bird.getWidth() / 2f < barDown.x + PIPE_WIDTH / 2f) {
            return false;
        }
        scored = true;
        return true;
    }

    public float getX() {
        return barDown.x;
    }

    public Rectangle getBarDown() {
        return barDown;
    }

    public Rectangle getBarUp() {
        return barUp;
    }
}
