/*
 * Loads every texture, sound and the bitmap font the game draws with, keeps them in public static
 * fields that the rest of the game reads directly, and frees them again. load() must run before
 * any field is read or dispose() is called, because until then the fields are null. It also opens
 * the preferences store holding the high score, which setHighScore and getHighScore then write and
 * read under the single key highScore.
 */
package com.evvivel.EWHelpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * AssetLoader Class: all the asset loader and access of the game
 */
public class AssetLoader {

    /**
     * Whole textures own the image memory; the TextureRegion fields below are only views cut from
     * them, so a texture must stay alive while any region taken from it is still drawn.
     */
    public static Texture texture, textureBird, textureGrass, textureBg, textureBar, textureFont;
    public static TextureRegion fg, grass, fontReg;
    public static Animation birdAnimation;
    public static TextureRegion skullUp, skullDown, bar, back;
    public static BitmapFont font;

    public static Texture textureBirdUp, textureBirdDown, textureSkull, textureFg,
            textureButtonPlay, textureButtonRestart, textureButtonRate, textureButtonRank,
            textureButtonFb, textureTitle, textureAgeRating, textureScoreBg;

    public static TextureRegion birdUp, birdDown, bird, buttonPlay, buttonRestart, buttonRate,
            buttonRank, buttonFb, ageRating, scoreBg, title;

    public static Sound dead, touch, score, main;
    public static Preferences prefs;

    /**
     * Load the assets and add filtering
     */
    public static void load() {
        // Opens the named preferences store, or creates it if absent; the same name must be used
        // on later runs to find the saved high score.
        prefs = Gdx.app.getPreferences("Go!Ghost");
        // Seeds the score with 0 only on the first run, so an existing high score is never
        // overwritten; this write is not flushed here and stays in memory until a later flush.
        if (!prefs.contains("highScore")) {
            prefs.putInteger("highScore", 0);
        }

        dead = Gdx.audio.newSound(Gdx.files.internal("data/dead.wav"));

        touch = Gdx.audio.newSound(Gdx.files.internal("data/tap.ogg"));

        score = Gdx.audio.newSound(Gdx.files.internal("data/score.ogg"));

        textureFont = new Texture(Gdx.files.internal("data/GhostFont.png"));
        // Linear filtering smooths a texture when it is drawn scaled; every texture loaded below
        // gets the same filter.
        textureFont.setFilter(TextureFilter.Linear, TextureFilter.Linear);

        // The font's glyphs are read from the already filtered texture, so the text shares
        // textureFont's filtering instead of the font loading its own image.
        font = new BitmapFont(Gdx.files.internal("data/GhostFont.fnt"), new TextureRegion(textureFont), false);
        // Shrinks glyphs to about a tenth of their size and inverts Y, the same vertical flip that
        // every TextureRegion below receives.
        font.setScale(0.11f, -0.11f);

        texture = new Texture(Gdx.files.internal("data/texture.png"));
        texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);

        // set texture GHOST
        textureBird = new Texture(Gdx.files.internal("data/cghost.png"));
        textureBird.setFilter(TextureFilter.Linear, TextureFilter.Linear);

        // set texture GHOST up
        textureBirdUp = new Texture(Gdx.files.internal("data/cghost_up.png"));
        textureBirdUp.setFilter(TextureFilter.Linear, TextureFilter.Linear);

        // set texture GHOST down
        textureBirdDown = new Texture(Gdx.files.internal("data/cghost_down.png"));
        textureBirdDown.setFilter(TextureFilter.Linear, TextureFilter.Linear);

        // set texture GRASS
        textureGrass = new Texture(Gdx.files.internal("data/cgrass.png"));
        textureGrass.setFilter(TextureFilter.Linear, TextureFilter.Linear);

        // set texture background
        textureBg = new Texture(Gdx.files.internal("data/cbackground.png"));
        textureBg.setFilter(TextureFilter.Linear, TextureFilter.Linear);

        // set texture foreground
        textureFg = new Texture(Gdx.files.internal("data/cground_all.png"));
        textureFg.setFilter(TextureFilter.Linear, TextureFilter.Linear);

        // set texture obstacle
        textureBar = new Texture(Gdx.files.internal("data/cobstacle_up.png"));
        textureBar.setFilter(TextureFilter.Linear, TextureFilter.Linear);

        // set texture obstacle skull
        textureSkull = new Texture(Gdx.files.internal("data/cobstacle_down.png"));
        textureSkull.setFilter(TextureFilter.Linear, TextureFilter.Linear);

        // Buttons
        textureButtonPlay = new Texture(Gdx.files.internal("data/cstart_btn.png"));
        textureButtonPlay.setFilter(TextureFilter.Linear, TextureFilter.Linear);

        textureButtonRestart = new Texture(Gdx.files.internal("data/crestart_btn.png"));
        textureButtonRestart.setFilter(TextureFilter.Linear, TextureFilter.Linear);

        textureTitle = new Texture(Gdx.files.internal("data/ctitle.png"));
        textureTitle.setFilter(TextureFilter.Linear, TextureFilter.Linear);

        textureButtonRate = new Texture(Gdx.files.internal("data/crate_btn.png"));
        textureButtonRate.setFilter(TextureFilter.Linear, TextureFilter.Linear);

        textureButtonRank = new Texture(Gdx.files.internal("data/crank_btn.png"));
        textureButtonRank.setFilter(TextureFilter.Linear, TextureFilter.Linear);

        textureButtonFb = new Texture(Gdx.files.internal("data/f_btn.png"));
        textureButtonFb.setFilter(TextureFilter.Linear, TextureFilter.Linear);

        textureScoreBg = new Texture(Gdx.files.internal("data/cscore_bg.png"));
        textureScoreBg.setFilter(TextureFilter.Linear, TextureFilter.Linear);

        textureAgeRating = new Texture(Gdx.files.internal("data/age_rating.png"));
        textureAgeRating.setFilter(TextureFilter.Linear, TextureFilter.Linear);

        // load texture or drawing ---------------------------------------
        back = new TextureRegion(textureBg, 0, 0, 640, 960);
        // Each region cuts a fixed pixel rectangle starting at the top-left corner of its texture
        // and is then flipped vertically, so these sizes must match the image files; for example,
        // back takes 640 by 960 pixels.
        back.flip(false, true);

        fg = new TextureRegion(textureFg, 0, 0, 638, 340);
        fg.flip(false, true);

        grass = new TextureRegion(textureGrass, 0, 0, 640, 155);
        grass.flip(false, true);

        birdDown = new TextureRegion(textureBirdDown, 0, 0, 67, 75);
        birdDown.flip(false, true);

        bird = new TextureRegion(textureBird, 0, 0, 67, 75);
        bird.flip(false, true);

        birdUp = new TextureRegion(textureBirdUp, 0, 0, 67, 75);
        birdUp.flip(false, true);

        // Frame order matters for the ping-pong loop: at 0.1 seconds per frame it plays down,
        // normal, up, normal and then repeats, so one full cycle lasts 0.4 seconds.
        TextureRegion[] birds = {birdDown, bird, birdUp};
        birdAnimation = new Animation(0.1f, birds);
        birdAnimation.setPlayMode(Animation.LOOP_PINGPONG); // ZigZag

        skullUp = new TextureRegion(textureSkull, 0, 0, 75, 9);
        skullUp.flip(false, true);

        // The copy keeps skullUp's flipped state, so flipping it again restores the image's
        // original orientation, making skullDown the vertical mirror of skullUp while both share
        // one texture.
        skullDown = new TextureRegion(skullUp);
        skullDown.flip(false, true);

        bar = new TextureRegion(textureBar, 0, 0, 75, 11);
        bar.flip(false, true);

        buttonPlay = new TextureRegion(textureButtonPlay, 0, 0, 295, 90);
        buttonPlay.flip(false, true);

        buttonRestart = new TextureRegion(textureButtonRestart, 0, 0, 295, 90);
        buttonRestart.flip(false, true);

        buttonRate = new TextureRegion(textureButtonRate, 0, 0, 295, 90);
        buttonRate.flip(false, true);

        buttonRank = new TextureRegion(textureButtonRank, 0, 0, 295, 90);
        buttonRank.flip(false, true);

        // The share button region is square, 61 by 61 pixels, unlike the 295 by 90 regions of the
        // wide buttons above.
        buttonFb = new TextureRegion(textureButtonFb, 0, 0, 61, 61);
        buttonFb.flip(false, true);

        title = new TextureRegion(textureTitle, 0, 0, 720, 340);
        title.flip(false, true);

        scoreBg = new TextureRegion(textureScoreBg, 0, 0, 490, 330);
        scoreBg.flip(false, true);

        ageRating = new TextureRegion(textureAgeRating, 0, 0, 121, 141);
        ageRating.flip(false, true);

    }

    /**
     * Dispose the assets
     */
    public static void dispose() {
        // Requires load() to have run, otherwise the first call throws a NullPointerException;
        // afterwards the regions, the animation and the font must not be drawn again.
        texture.dispose();
        textureBird.dispose();
        textureBirdUp.dispose();
        textureBirdDown.dispose();
        textureGrass.dispose();
        textureBg.dispose();
        textureBar.dispose();
        textureSkull.dispose();
        textureFont.dispose();
        textureFg.dispose();
        textureButtonPlay.dispose();
        textureButtonRestart.dispose();
        textureButtonRank.dispose();
        textureButtonRate.dispose();
        textureButtonFb.dispose();
        textureTitle.dispose();
        textureScoreBg.dispose();
        textureAgeRating.dispose();

        // Preferences are not disposed; only the sound effects and the font are freed after the
        // textures.
        dead.dispose();
        touch.dispose();
        score.dispose();
        font.dispose();
    }

    /**
     * Set the high score in this app to prefs file
     * @param val  score number
     */
    public static void setHighScore(int val) {
        // Flushing right after the write saves the score to storage at once rather than leaving it
        // in memory.
        prefs.putInteger("highScore", val);
        prefs.flush();
    }

    /**
     * Get the high score in this app from prefs file
     * @return score high score number
     */
    public static int getHighScore() {
        // Gives 0 when no score was ever saved, because load() seeds the key with 0; load() must
        // have run first or prefs is null.
        return prefs.getInteger("highScore");
    }
}
