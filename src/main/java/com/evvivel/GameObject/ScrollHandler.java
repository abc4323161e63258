/*
 * Owns a fixed ring of three pipes that GameWorld moves each frame. restart lays them out one
 * spacing, PIPE_WIDTH + PIPE_HORIZONTAL_GAP, apart from GAME_WIDTH onward. update recycles any
 * pipe that is wholly past the left edge to one spacing after the pipe before it in the ring, so
 * array order stays screen order.
 */
package com.evvivel.GameObject;

import static com.evvivel.EWHelpers.Constants.*;

/**
 * The obstacles: three pipes scroll in from the right edge, and each that leaves by the left edge
 * comes back behind the last one with a new opening.
 */
public class ScrollHandler {

    private final Pipe[] pipes = {new Pipe(), new Pipe(), new Pipe()};

    public ScrollHandler() {
        restart();
    }

    /**
     * Scroll the pipes
     * @param delta seconds since the last frame
     */
    public void update(float delta) {
        for (Pipe pipe : pipes) {
            // SCROLL_SPEED * delta is added to x, so pipes move left only while SCROLL_SPEED is
            // negative.
            pipe.scroll(SCROLL_SPEED * delta);
        }
        for (int i = 0; i < pipes.length; i++) {
            // Runs after every pipe has moved, so the predecessor's x is this frame's x. For i =
            // 0, (0 + 3 - 1) % 3 picks pipe 2.
            if (pipes[i].getX() + PIPE_WIDTH < 0) {
                // The pipe before this one in the ring is the last.
                pipes[i].reset(pipes[(i + pipes.length - 1) % pipes.length].getX() + PIPE_WIDTH + PIPE_HORIZONTAL_GAP);
            }
        }
    }

    /**
     * Put the pipes back at their starting places, entering from the right edge
     */
    public void restart() {
        for (int i = 0; i < pipes.length; i++) {
            // Pipe i starts i spacings past the right edge. For example, pipe 2 starts at
            // GAME_WIDTH + 2 * (PIPE_WIDTH + PIPE_HORIZONTAL_GAP).
            pipes[i].reset(GAME_WIDTH + i * (PIPE_WIDTH + PIPE_HORIZONTAL_GAP));
        }
    }

    /**
     * Whether the bird touches any pipe
     */
    public boolean collides(Bird bird) {
        for (Pipe pipe : pipes) {
            if (pipe.collides(bird)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the bird has just passed a pipe
     */
    public boolean isPassed(Bird bird) {
        for (Pipe pipe : pipes) {
            // Stops at the first pipe passed. The other pipes keep their flags and are checked
            // again on the next frame.
            if (pipe.isPassed(bird)) {
                return true;
            }
        }
        return false;
    }

    public Pipe[] getPipes() {
        return pipes;
    }
}
