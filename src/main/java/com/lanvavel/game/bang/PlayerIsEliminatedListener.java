package com.lanvavel.game.bang;

public interface PlayerIsEliminatedListener {
    /**
     * killer is null when no character caused the elimination.
     */
    public void handlePlayerIsEliminated(BangCharacter playerEliminated, BangCharacter killer);
}
