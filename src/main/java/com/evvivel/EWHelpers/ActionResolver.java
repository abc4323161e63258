package com.evvivel.EWHelpers;

/**
 * Platform services that the game calls but does not hold; the start hands them in.
 */
public interface ActionResolver {

    /**
     * Show the game-services leaderboard
     */
    void displayLeaderboard();

    /**
     * Share the game on the social network
     */
    void shareFacebook();
}
