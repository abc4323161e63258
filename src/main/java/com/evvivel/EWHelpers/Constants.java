/*
 * Fixed sizes, positions and tuning values for the game, expressed in units of a 136 by 204
 * playing field rather than device pixels.
 */
package com.evvivel.EWHelpers;

/**
 * Constants Class: all the constants of the game
 **/

public class Constants {
    public static final int GAME_WIDTH = 136;
    public static final int GAME_HEIGHT = 204;
    /**
     * Integer division: 136/2 gives 68 and 204/2 gives 102; an odd size would round the midpoint
     * down.
     */
    public static final int GAME_MID_WIDTH = GAME_WIDTH/2;
    public static final int GAME_MID_HEIGHT = GAME_HEIGHT/2;

    /**
     * Negative, so scrolling moves content toward smaller x.
     */
    public static final int SCROLL_SPEED = -59;

    /**
     * InputHandler builds its buttons from these: starting at x 36 with width 65, a button spans
     * 36 to 101 around the midpoint 68.
     */
    public static final int BUTTON_WIDTH = 65;
    public static final int BUTTON_HEIGHT = 20;
    public static final int BUTTON_X = 36;
    /**
     * Negative because y grows downward in this field, where CEILING 0 lies above FLOOR 184, so a
     * jump moves the bird up.
     */
    public static final int BIRD_JUMP = -140;
    public static final int BIRD_WIDTH = 13;
    public static final int BIRD_HEIGHT = 15;

    public static final int BIRD_MAX_ROTATION_JUMP = 20;
    public static final int BIRD_MAX_ROTATION_FALL = 45;
    public static final int BIRD_DEAD_ROTATION = 0;

    public static final int BIRD_ACCELERATION_RAW = 360;
    public static final int BIRD_MAX_VELOCITY_Y = 200;

    public static final int BACKGROUND_X = 0;
    public static final int BACKGROUND_Y = 0;

    public static final int FOREGROUND_X = 0;
    public static final int FOREGROUND_Y = 45;
    public static final int FOREGROUND_WIDTH = 136;
    public static final int FOREGROUND_HEIGHT = 80;

    public static final int GRASS_X = 0;
    public static final int GRASS_Y = 75;
    public static final int GRASS_WIDTH = 163;
    public static final int GRASS_HEIGHT = 50;

    public static final int SCORE_BG_X = 15;
    public static final int SCORE_BG_Y = 40;
    public static final int SCORE_BG_WIDTH = 106;
    public static final int SCORE_BG_HEIGHT = 83;

    public static final int TITLE_X = 0;
    public static final int TITLE_Y = 15;
    public static final int TITLE_WIDTH = 137;
    public static final int TITLE_HEIGHT = 65;

    public static final int PIPE_WIDTH = 22;
    public static final int PIPE_HEIGHT = 30;

    public static final int SKULL_WIDTH = 22;
    public static final int SKULL_HEIGHT = 3;

    public static final int BIRD_X = 33;
    public static final int BIRD_Y = 97;

    public static final int CEILING = 0;
    public static final int FLOOR = 184;
    public static final int PIPE_HORIZONTAL_GAP = 49;
    public static final int PIPE_VERTICAL_GAP = 50;

    public static final int AD_SPACE_HEIGHT = 20;
}
