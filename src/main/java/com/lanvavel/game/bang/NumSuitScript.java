package com.lanvavel.game.bang;

/**
 * Card numbers of the face cards and the ace
 */

public class NumSuitScript {
    /**
     * Values getNumber uses for the face cards. The ace counts as 14, above the king.
     */
    private static int J = 11;
    private static int Q = 12;
    private static int K = 13;

    private static int A = 14;
}
