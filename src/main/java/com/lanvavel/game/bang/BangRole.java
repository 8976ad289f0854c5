package com.lanvavel.game.bang;

/**
 * the role that a player assumes at the begining of the game
 */
public interface BangRole {

    /**
     * StartGame compares getName() against these ignoring case.
     */
    public static String SHERIFF = "SHERIFF";
    public static String OUTLAW = "OUTLAW";
    public static String VICE = "VICE";
    public static String RENEGADE = "RENEGADE";

    /**
     * the name of the role, must be one of "SHERIFF, OUTLAW, VICE, OR RENEGADE,"
     */
    public String getName();
}
