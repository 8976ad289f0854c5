package com.lanvavel.game.bang;

public class MakeItGo {
    /**
     * The UI must be set first, since the StartGame constructor asks it for the player count. The
     * single argument gui starts the window; otherwise the game runs in the console.
     */
    public static void main(String[] args) {
        if (args.length == 1 && args[0].equals("gui")) {
            Util.setUI(new GraphicalUI());
        } else {
            Util.setUI(new TextUI());
        }
        new StartGame();
    }
}
