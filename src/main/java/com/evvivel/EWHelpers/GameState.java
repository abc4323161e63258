/*
 * Phases of play: menu, ready, running, game over and high score.
 */
package com.evvivel.EWHelpers;

public enum GameState {
    MENU, READY, RUNNING, GAMEOVER, HIGHSCORE
}
