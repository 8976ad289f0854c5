package com.lanvavel.game.bang;

public class MakeItGo {
    /**
     * The UI must be set first, since the StartGame constructor asks it for the player count.
     */
    public static void main(String[] args) {
        Util.setUI(new TextUI());
        new StartGame();
    }
}
