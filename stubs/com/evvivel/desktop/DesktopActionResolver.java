package com.evvivel.desktop;

import com.badlogic.gdx.Gdx;
import com.evvivel.EWHelpers.ActionResolver;

/**
 * Stand-in for the phone's game-services leaderboard and social share, which the desktop does not
 * have: it only logs each call.
 */
public class DesktopActionResolver implements ActionResolver {

    @Override
    public void displayLeaderboard() {
        Gdx.app.log("ActionResolver", "displayLeaderboard");
    }

    @Override
    public void shareFacebook() {
        Gdx.app.log("ActionResolver", "shareFacebook");
    }
}
